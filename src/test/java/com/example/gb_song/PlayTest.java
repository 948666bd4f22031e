/*
 * Checks that each viewer's two players, mplay for a song's part and mplayc for its second part,
 * always change state together through play, pause, resume, stop, completion, restart, home and
 * destroy. Robolectric's MediaPlayer shadow needs media info for every source, which giveMedia
 * supplies before each test.
 */
package com.example.gb_song;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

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
        // Every source gets a 1000 ms duration and no preparation delay, so play starts at once
        // and finishes within the 2 s idle below.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    private static void assertBoth(maintouch viewer, State state) {
        assertEquals(state, shadowOf(viewer.mplay).getState());
        assertEquals(state, shadowOf(viewer.mplayc).getState());
    }

    private static void playPauseResumeStop(maintouch viewer, int part, int companion) {
        MaintouchTest.pressMenu(viewer);
        TextView label = (TextView) viewer.findViewById(R.id.playt);
        // The play button starts both players with the song's two raw MIDI resources.
        viewer.findViewById(R.id.play).performClick();
        assertEquals(part, shadowOf(viewer.mplay).getSourceResId());
        assertEquals(companion, shadowOf(viewer.mplayc).getSourceResId());
        assertBoth(viewer, State.STARTED);
        viewer.findViewById(R.id.play).performClick();
        assertBoth(viewer, State.PAUSED);
        // While paused the label reads "暫停", and after resuming it reads "播放".
        assertEquals("暫停", label.getText().toString());
        viewer.findViewById(R.id.play).performClick();
        assertBoth(viewer, State.STARTED);
        assertEquals("播放", label.getText().toString());
        MediaPlayer first = viewer.mplay;
        MediaPlayer firstCompanion = viewer.mplayc;
        // paus stops for good: both players are released and the fields set to null, so the next
        // play must build new ones.
        viewer.findViewById(R.id.paus).performClick();
        assertReleased(first, firstCompanion);
        assertNull(viewer.mplay);
        assertNull(viewer.mplayc);
        viewer.findViewById(R.id.play).performClick();
        assertNotSame(first, viewer.mplay);
        assertBoth(viewer, State.STARTED);
        // Running the main looper 2 s, past the 1000 ms duration, lets both players complete.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertBoth(viewer, State.PLAYBACK_COMPLETED);
        MediaPlayer finished = viewer.mplay;
        MediaPlayer finishedCompanion = viewer.mplayc;
        // After completion, play releases the finished pair and starts a new one rather than
        // restarting the old.
        viewer.findViewById(R.id.play).performClick();
        assertReleased(finished, finishedCompanion);
        assertBoth(viewer, State.STARTED);
        MediaPlayer last = viewer.mplay;
        MediaPlayer lastCompanion = viewer.mplayc;
        // Home also releases the players.
        viewer.findViewById(R.id.retn).performClick();
        assertReleased(last, lastCompanion);
    }

    @Test
    public void destroyingViewerReleasesPlayers() {
        maintouch viewer = MaintouchTest.open("1", false, R.id.opendb);
        MaintouchTest.pressMenu(viewer);
        viewer.findViewById(R.id.play).performClick();
        MediaPlayer part = viewer.mplay;
        MediaPlayer companion = viewer.mplayc;
        // Destroying the viewer releases a pair that is still playing.
        viewer.onDestroy();
        assertReleased(part, companion);
    }

    private static void assertReleased(MediaPlayer part, MediaPlayer companion) {
        assertEquals(State.END, shadowOf(part).getState());
        assertEquals(State.END, shadowOf(companion).getState());
    }

    @Test
    public void playsMainBookSongsTwoParts() {
        // Main-book song 1 has MIDI index 0, whose resources are d1 and dc1.
        playPauseResumeStop(MaintouchTest.open("1", false, R.id.opendb), R.raw.d1, R.raw.dc1);
    }

    @Test
    public void playsSupplementSongsTwoParts() {
        // Supplement 101 has MIDI index 27, whose resources are b28 and bc28 in the one-based
        // resource names.
        playPauseResumeStop(MaintouchTest.open("101", false, R.id.openxb), R.raw.b28, R.raw.bc28);
    }
}
