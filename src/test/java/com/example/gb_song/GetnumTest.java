/*
 * Pins getnum's two mappings by spot values at block edges, then sweeps every openable number,
 * checking that its page is a valid index into the page image tables and that its MIDI index runs
 * without gaps across each book's parts tables. Each helper builds a fresh getnum, so calls share
 * no state.
 */
package com.example.gb_song;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The rules that send a song number to its page (getsn) and to its MIDI index (getmn). */
public class GetnumTest {

    private static int page(String sel, int nu) {
        return new getnum(sel, nu).getsn();
    }

    private static int midi(String sel, int nu) {
        return new getnum(sel, nu).getmn();
    }

    @Test
    public void mainBookPages() {
        assertEquals(1, page("db", 0));
        assertEquals(17, page("db", 1));
        // Pages are not linear: 40 and 41 are two pages apart, while 137 and 138 share page 161.
        assertEquals(56, page("db", 40));
        assertEquals(58, page("db", 41));
        assertEquals(161, page("db", 137));
        assertEquals(161, page("db", 138));
        assertEquals(163, page("db", 139));
        assertEquals(217, page("db", 184));
        assertEquals(219, page("db", 185));
        assertEquals(227, page("db", 193));
        assertEquals(341, page("db", 293));
        assertEquals(456, page("db", 393));
        assertEquals(701, page("db", 622));
        assertEquals(701, page("db", 623));
        assertEquals(865, page("db", 780));
        // Appendix songs 781-786 take the six pages after 780's page 865.
        assertEquals(866, page("db", 781));
        assertEquals(871, page("db", 786));
        // A number past 786 comes back as itself.
        assertEquals(787, page("db", 787));
        assertEquals(1, page("dm", 1));
    }

    @Test
    public void supplementPages() {
        assertEquals(15, page("xb", 1));
        assertEquals(36, page("xb", 27));
        // 28 lies between supplement blocks and comes back unchanged, as in the MIDI case below.
        assertEquals(28, page("xb", 28));
        assertEquals(37, page("xb", 101));
        assertEquals(65, page("xb", 137));
        assertEquals(127, page("xb", 401));
        assertEquals(128, page("xb", 404));
        assertEquals(202, page("xb", 702));
        assertEquals(204, page("xb", 703));
        assertEquals(225, page("xb", 730));
        assertEquals(305, page("xb", 1005));
    }

    @Test
    public void midiIndices() {
        assertEquals(0, midi("db", 1));
        assertEquals(785, midi("db", 786));
        assertEquals(26, midi("xb", 27));
        // 101 takes the index right after 27's, since indices run on across blocks without gaps.
        assertEquals(27, midi("xb", 101));
        assertEquals(64, midi("xb", 201));
        assertEquals(340, midi("xb", 1005));
        assertEquals(28, midi("xb", 28));
    }

    /** Every song that can be opened has its page image and both MIDI parts. */
    @Test
    public void everySongHasItsPageAndParts() {
        for (int nu = 1; nu <= 786; nu++) {
            assertTrue(page("db", nu) < db.images.length);
            assertEquals(nu - 1, midi("db", nu));
        }
        assertEquals(786, mdb.mid.length);
        assertEquals(786, mdbc.midc.length);
        // The supplement's numbered blocks; their sizes add to 341, and 27 + 37 = 64 is why 201
        // gets index 64.
        int[][] blocks = {{1, 27}, {101, 137}, {201, 247}, {301, 329}, {401, 429}, {501, 533},
                {601, 618}, {701, 752}, {801, 849}, {901, 915}, {1001, 1005}};
        int index = 0;
        for (int[] block : blocks) {
            for (int nu = block[0]; nu <= block[1]; nu++) {
                assertTrue(page("xb", nu) < b.bis.length);
                assertEquals(index++, midi("xb", nu));
            }
        }
        // After the sweep index is 341, so mb.mbs and mbc.mbcs must each hold exactly one entry
        // per supplement song.
        assertEquals(mb.mbs.length, index);
        assertEquals(mb.mbs.length, mbc.mbcs.length);
    }
}
