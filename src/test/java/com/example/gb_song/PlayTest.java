package com.example.gb_song;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class PlayTest {

    @Before
    public void giveMedia() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    private static void assertBoth(maintouch viewer, State state) {
        assertEquals(state, shadowOf(viewer.mplay).getState());
        assertEquals(state, shadowOf(viewer.mplayc).getState());
    }

    private static void playPauseResumeStop(maintouch viewer, int part, int companion) {
        MaintouchTest.pressMenu(viewer);
        TextView label = (TextView) viewer.findViewById(R.id.playt);
        viewer.findViewById(R.id.play).performClick();
        assertEquals(part, shadowOf(viewer.mplay).getSourceResId());
        assertEquals(companion, shadowOf(viewer.mplayc).getSourceResId());
        assertBoth(viewer, State.STARTED);
        viewer.findViewById(R.id.play).performClick();
        assertBoth(viewer, State.PAUSED);
        assertEquals("暫停", label.getText().toString());
        viewer.findViewById(R.id.play).performClick();
        assertBoth(viewer, State.STARTED);
        assertEquals("播放", label.getText().toString());
        MediaPlayer first = viewer.mplay;
        MediaPlayer firstCompanion = viewer.mplayc;
        viewer.findViewById(R.id.paus).performClick();
        assertEquals(State.STOPPED, shadowOf(first).getState());
        assertEquals(State.STOPPED, shadowOf(firstCompanion).getState());
        assertNull(viewer.mplay);
        assertNull(viewer.mplayc);
        viewer.findViewById(R.id.play).performClick();
        assertNotSame(first, viewer.mplay);
        assertBoth(viewer, State.STARTED);
    }

    @Test
    public void playsMainBookSongsTwoParts() {
        playPauseResumeStop(MaintouchTest.open("1", false, R.id.opendb), R.raw.d1, R.raw.dc1);
    }

    @Test
    public void playsSupplementSongsTwoParts() {
        playPauseResumeStop(MaintouchTest.open("101", false, R.id.openxb), R.raw.b28, R.raw.bc28);
    }
}
