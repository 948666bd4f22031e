/*
 * Runs the keyword search end to end: the launcher's intent builds content, whose ListView rows
 * are read and tapped, and the intents those taps start are checked, down to a viewer opened from
 * one row and closed with BACK. The helpers keep each step to one call.
 */
package com.example.gb_song;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContentTest {

    private static content search(String keyword) {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ((EditText) main.findViewById(R.id.keyword)).setText(keyword);
        main.findViewById(R.id.search).performClick();
        // The launcher uses startActivityForResult, so the intent is taken from that queue.
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(content.class, intent).setup().get();
    }

    private static ListView list(content result) {
        // content is expected to install the ListView itself as the only root of its content view.
        return (ListView) ((ViewGroup) result.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static Intent tap(content result, int row) {
        ListView list = list(result);
        // Clicks with no row view, using the row as both position and id.
        list.performItemClick(null, row, row);
        return shadowOf(result).getNextStartedActivityForResult().intent;
    }

    @Test
    public void listsMainBookHitsFirstAndOpensTappedSong() {
        content result = search("恩典");
        assertEquals("共有匹配4首诗歌", result.getTitle().toString());
        // Expected order: main book before supplement, appendix songs after the main songs, and
        // supplement numbers ascending.
        String[] rows = {"大本诗歌: 第 1首", "大本诗歌: 附歌第 1首", "补充本诗歌: 第 101首", "补充本诗歌: 第 1005首"};
        ListView list = list(result);
        assertEquals(rows.length, list.getAdapter().getCount());
        for (int i = 0; i < rows.length; i++) {
            String match = (String) ((Map<?, ?>) list.getAdapter().getItem(i)).get("match");
            assertTrue(match, match.startsWith(rows[i]) && match.contains("恩典"));
        }

        Intent appendix = tap(result, 1);
        assertEquals(maintouch.class.getName(), appendix.getComponent().getClassName());
        // The appendix row opens as 781, the same shift the launcher's appendix mode applies.
        assertEquals(781, appendix.getIntExtra("nu", 0));
        assertEquals("db", appendix.getStringExtra("sel"));
        // "search" tells maintouch it was opened from the result list.
        assertEquals("search", appendix.getStringExtra("page"));
        Intent supplement = tap(result, 2);
        assertEquals(101, supplement.getIntExtra("nu", 0));
        assertEquals("xb", supplement.getStringExtra("sel"));

        maintouch viewer = Robolectric.buildActivity(maintouch.class, supplement).setup().get();
        // Supplement 101 lands on page 37, the same page GetnumTest pins for it.
        assertEquals(37, MaintouchTest.gallery(viewer).getSelectedItemPosition());
        // Opened from the result list, BACK finishes with RESULT_OK instead of starting the
        // launcher.
        viewer.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(viewer.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(viewer).getResultCode());
    }

    @Test
    public void keywordFoundNowhereListsNothing() {
        // "补充本" stands only in the supplement texts' first 3 characters, which the search skips.
        content result = search("补充本");
        assertEquals("找不到匹配", result.getTitle().toString());
        assertEquals(0, list(result).getAdapter().getCount());
        // Even with no matches, leaving by BACK reports RESULT_OK.
        result.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(Activity.RESULT_OK, shadowOf(result).getResultCode());
    }
}
