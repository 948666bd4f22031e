/*
 * Checks each launcher button: opening buttons must start maintouch with nu, sel and page "main"
 * and finish the launcher, search must start content for a result carrying the keyword, and
 * rejected input must show a toast, empty the field and start nothing. Tests launch afresh because
 * a successful open finishes the screen.
 */
package com.example.gb_song;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity launch() {
        return Robolectric.setupActivity(MainActivity.class);
    }

    private void assertOpens(MainActivity main, int nu, String sel) {
        // Pops the next started intent, so each intent can be taken only once.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(maintouch.class.getName(), intent.getComponent().getClassName());
        assertEquals(nu, intent.getIntExtra("nu", -1));
        assertEquals(sel, intent.getStringExtra("sel"));
        assertEquals("main", intent.getStringExtra("page"));
        assertTrue(main.isFinishing());
    }

    @Test
    public void opensMainBookSong() {
        MainActivity main = launch();
        ((EditText) main.findViewById(R.id.number)).setText("1");
        main.findViewById(R.id.opendb).performClick();
        assertOpens(main, 1, "db");
    }

    @Test
    public void opensAppendixSongAsNumberAfter780() {
        MainActivity main = launch();
        main.findViewById(R.id.appendix).performClick();
        assertEquals("附歌", ((TextView) main.findViewById(R.id.appendix)).getText().toString());
        ((EditText) main.findViewById(R.id.number)).setText("6");
        main.findViewById(R.id.opendb).performClick();
        // Appendix 6 is shifted past the 780 main songs to 786.
        assertOpens(main, 786, "db");
    }

    @Test
    public void opensSupplementSong() {
        MainActivity main = launch();
        ((EditText) main.findViewById(R.id.number)).setText("101");
        main.findViewById(R.id.openxb).performClick();
        assertOpens(main, 101, "xb");
    }

    @Test
    public void opensEachBooksContents() {
        MainActivity main = launch();
        main.findViewById(R.id.dm).performClick();
        assertOpens(main, 0, "dm");
        // A new launcher is needed because the first one finished after opening contents.
        main = launch();
        main.findViewById(R.id.xm).performClick();
        assertOpens(main, 0, "xm");
    }

    @Test
    public void searchesKeywordForResult() {
        MainActivity main = launch();
        ((EditText) main.findViewById(R.id.keyword)).setText("恩典");
        main.findViewById(R.id.search).performClick();
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(content.class.getName(), started.intent.getComponent().getClassName());
        assertEquals("恩典", started.intent.getStringExtra("cw"));
        // A negative request code would bring no result back, so the code must be non-negative.
        assertTrue(started.requestCode >= 0);
    }

    private void assertRejected(MainActivity main, int button, String toast) {
        main.findViewById(button).performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertEquals("", ((EditText) main.findViewById(R.id.number)).getText().toString());
        assertNull(shadowOf(main).getNextStartedActivity());
        // Clears the toast record so a later check cannot pass on an old toast.
        ShadowToast.reset();
    }

    @Test
    public void rejectsNumbersOutOfRangeAndOpensNothing() {
        MainActivity main = launch();
        EditText number = (EditText) main.findViewById(R.id.number);
        // The field starts empty, the first rejected case.
        assertRejected(main, R.id.opendb, "输入错误");
        number.setText("0");
        assertRejected(main, R.id.opendb, "输入错误");
        number.setText("781");
        // 781 in main-book mode gets its own message, since appendix songs must be entered as 1-6.
        assertRejected(main, R.id.opendb, "大本诗歌只有780首和附歌6首");
        // The previous rejection emptied the field, so the supplement button sees empty input.
        assertRejected(main, R.id.openxb, "输入错误");
        main.findViewById(R.id.appendix).performClick();
        number.setText("7");
        main.findViewById(R.id.opendb).performClick();
        // In appendix mode only 1-6 are accepted, so 7 gets the appendix message.
        assertEquals("附歌只有1-6首", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
