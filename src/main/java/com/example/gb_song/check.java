/*
 * Validates a song number for either the appendix (1 to 6) or the main book (1 to 780), showing a
 * toast and clearing the entered number when it fails. The caller must assign the text views shows
 * and shown before checkerrs runs, since each failing branch writes to one of them.
 */
package com.example.gb_song;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

public class check {

    String sele;
    int nui;
    boolean appendix;
    Context context;
    String number;
    boolean flag;


    //constructor
    check(Context context, String selection, int index, boolean appendix) {
        this.sele = selection;
        this.nui = index;
        this.appendix = appendix;
        this.context = context;
    }

    TextView shows;
    TextView shown;

    boolean checkerrs() {
        // In appendix mode only 1 to 6 pass. Otherwise only 1 to 780 pass.
        if (appendix) {
            if ((nui < 1 ) || (nui > 6)) {
                Toast.makeText(context, "附歌只有1-6首", Toast.LENGTH_SHORT).show();
                number = "";
                // An appendix failure resets shows to its label, while main-book failures blank
                // shown instead.
                shows.setText("附歌");
                return false;
            }
        } else {
            if (nui > 780) {
                Toast.makeText(context, "大本诗歌只有780首和附歌6首", Toast.LENGTH_SHORT).show();
                number = "";
                shown.setText(number);
                return false;
            }
            if (nui < 1) {
                Toast.makeText(context, "输入错误", Toast.LENGTH_SHORT).show();
                number = "";
                shown.setText(number);
                flag = false;
                return false;
            }
        }
        return true;
    }
}
