package com.example.gb_song;

/**
 * The supplement's second MIDI part of each song: 341 entries, indices 0..340, the same index as
 * mb.mbs, which getmn produces for xb inputs.
 */
public class mbc {
    // Resource ids, looked up by index
    public static int[] mbcs = new int[] {
            R.raw.bc1, R.raw.bc2, R.raw.bc3, R.raw.bc4, R.raw.bc5, R.raw.bc6, R.raw.bc7, R.raw.bc8, R.raw.bc9,
            R.raw.bc10, R.raw.bc11, R.raw.bc12, R.raw.bc13, R.raw.bc14, R.raw.bc15, R.raw.bc16, R.raw.bc17,
            R.raw.bc18, R.raw.bc19, R.raw.bc20, R.raw.bc21, R.raw.bc22, R.raw.bc23, R.raw.bc24, R.raw.bc25,
            R.raw.bc26, R.raw.bc27, R.raw.bc28, R.raw.bc29, R.raw.bc30, R.raw.bc31, R.raw.bc32, R.raw.bc33,
            R.raw.bc34, R.raw.bc35, R.raw.bc36, R.raw.bc37, R.raw.bc38, R.raw.bc39, R.raw.bc40, R.raw.bc41,
            R.raw.bc42, R.raw.bc43, R.raw.bc44, R.raw.bc45, R.raw.bc46, R.raw.bc47, R.raw.bc48, R.raw.bc49,
            R.raw.bc50, R.raw.bc51, R.raw.bc52, R.raw.bc53, R.raw.bc54, R.raw.bc55, R.raw.bc56, R.raw.bc57,
            R.raw.bc58, R.raw.bc59, R.raw.bc60, R.raw.bc61, R.raw.bc62, R.raw.bc63, R.raw.bc64, R.raw.bc65,
            R.raw.bc66, R.raw.bc67, R.raw.bc68, R.raw.bc69, R.raw.bc70, R.raw.bc71, R.raw.bc72, R.raw.bc73,
            R.raw.bc74, R.raw.bc75, R.raw.bc76, R.raw.bc77, R.raw.bc78, R.raw.bc79, R.raw.bc80, R.raw.bc81,
            R.raw.bc82, R.raw.bc83, R.raw.bc84, R.raw.bc85, R.raw.bc86, R.raw.bc87, R.raw.bc88, R.raw.bc89,
            R.raw.bc90, R.raw.bc91, R.raw.bc92, R.raw.bc93, R.raw.bc94, R.raw.bc95, R.raw.bc96, R.raw.bc97,
            R.raw.bc98, R.raw.bc99, R.raw.bc100, R.raw.bc101, R.raw.bc102, R.raw.bc103, R.raw.bc104,
            R.raw.bc105, R.raw.bc106, R.raw.bc107, R.raw.bc108, R.raw.bc109, R.raw.bc110, R.raw.bc111,
            R.raw.bc112, R.raw.bc113, R.raw.bc114, R.raw.bc115, R.raw.bc116, R.raw.bc117, R.raw.bc118,
            R.raw.bc119, R.raw.bc120, R.raw.bc121, R.raw.bc122, R.raw.bc123, R.raw.bc124, R.raw.bc125,
            R.raw.bc126, R.raw.bc127, R.raw.bc128, R.raw.bc129, R.raw.bc130, R.raw.bc131, R.raw.bc132,
            R.raw.bc133, R.raw.bc134, R.raw.bc135, R.raw.bc136, R.raw.bc137, R.raw.bc138, R.raw.bc139,
            R.raw.bc140, R.raw.bc141, R.raw.bc142, R.raw.bc143, R.raw.bc144, R.raw.bc145, R.raw.bc146,
            R.raw.bc147, R.raw.bc148, R.raw.bc149, R.raw.bc150, R.raw.bc151, R.raw.bc152, R.raw.bc153,
            R.raw.bc154, R.raw.bc155, R.raw.bc156, R.raw.bc157, R.raw.bc158, R.raw.bc159, R.raw.bc160,
            R.raw.bc161, R.raw.bc162, R.raw.bc163, R.raw.bc164, R.raw.bc165, R.raw.bc166, R.raw.bc167,
            R.raw.bc168, R.raw.bc169, R.raw.bc170, R.raw.bc171, R.raw.bc172, R.raw.bc173, R.raw.bc174,
            R.raw.bc175, R.raw.bc176, R.raw.bc177, R.raw.bc178, R.raw.bc179, R.raw.bc180, R.raw.bc181,
            R.raw.bc182, R.raw.bc183, R.raw.bc184, R.raw.bc185, R.raw.bc186, R.raw.bc187, R.raw.bc188,
            R.raw.bc189, R.raw.bc190, R.raw.bc191, R.raw.bc192, R.raw.bc193, R.raw.bc194, R.raw.bc195,
            R.raw.bc196, R.raw.bc197, R.raw.bc198, R.raw.bc199, R.raw.bc200, R.raw.bc201, R.raw.bc202,
            R.raw.bc203, R.raw.bc204, R.raw.bc205, R.raw.bc206, R.raw.bc207, R.raw.bc208, R.raw.bc209,
            R.raw.bc210, R.raw.bc211, R.raw.bc212, R.raw.bc213, R.raw.bc214, R.raw.bc215, R.raw.bc216,
            R.raw.bc217, R.raw.bc218, R.raw.bc219, R.raw.bc220, R.raw.bc221, R.raw.bc222, R.raw.bc223,
            R.raw.bc224, R.raw.bc225, R.raw.bc226, R.raw.bc227, R.raw.bc228, R.raw.bc229, R.raw.bc230,
            R.raw.bc231, R.raw.bc232, R.raw.bc233, R.raw.bc234, R.raw.bc235, R.raw.bc236, R.raw.bc237,
            R.raw.bc238, R.raw.bc239, R.raw.bc240, R.raw.bc241, R.raw.bc242, R.raw.bc243, R.raw.bc244,
            R.raw.bc245, R.raw.bc246, R.raw.bc247, R.raw.bc248, R.raw.bc249, R.raw.bc250, R.raw.bc251,
            R.raw.bc252, R.raw.bc253, R.raw.bc254, R.raw.bc255, R.raw.bc256, R.raw.bc257, R.raw.bc258,
            R.raw.bc259, R.raw.bc260, R.raw.bc261, R.raw.bc262, R.raw.bc263, R.raw.bc264, R.raw.bc265,
            R.raw.bc266, R.raw.bc267, R.raw.bc268, R.raw.bc269, R.raw.bc270, R.raw.bc271, R.raw.bc272,
            R.raw.bc273, R.raw.bc274, R.raw.bc275, R.raw.bc276, R.raw.bc277, R.raw.bc278, R.raw.bc279,
            R.raw.bc280, R.raw.bc281, R.raw.bc282, R.raw.bc283, R.raw.bc284, R.raw.bc285, R.raw.bc286,
            R.raw.bc287, R.raw.bc288, R.raw.bc289, R.raw.bc290, R.raw.bc291, R.raw.bc292, R.raw.bc293,
            R.raw.bc294, R.raw.bc295, R.raw.bc296, R.raw.bc297, R.raw.bc298, R.raw.bc299, R.raw.bc300,
            R.raw.bc301, R.raw.bc302, R.raw.bc303, R.raw.bc304, R.raw.bc305, R.raw.bc306, R.raw.bc307,
            R.raw.bc308, R.raw.bc309, R.raw.bc310, R.raw.bc311, R.raw.bc312, R.raw.bc313, R.raw.bc314,
            R.raw.bc315, R.raw.bc316, R.raw.bc317, R.raw.bc318, R.raw.bc319, R.raw.bc320, R.raw.bc321,
            R.raw.bc322, R.raw.bc323, R.raw.bc324, R.raw.bc325, R.raw.bc326, R.raw.bc327, R.raw.bc328,
            R.raw.bc329, R.raw.bc330, R.raw.bc331, R.raw.bc332, R.raw.bc333, R.raw.bc334, R.raw.bc335,
            R.raw.bc336, R.raw.bc337, R.raw.bc338, R.raw.bc339, R.raw.bc340, R.raw.bc341
    };
}
