/*
 * Drives the page viewer as a user would: open goes through the launcher, builds maintouch from
 * the intent it started and runs pending main-looper work. The tests then check the selected
 * gallery page and page count, the menu panel, the help popup, context-menu text sizes, settings
 * kept across openings, BACK and home navigation, and pinch zoom. The static helpers are also used
 * by ContentTest and PlayTest.
 */
package com.example.gb_song;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MaintouchTest {

    /** Opens a page from the launcher screen as a user does: number, mode, button. */
    static maintouch open(String number, boolean appendix, int button) {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ((EditText) main.findViewById(R.id.number)).setText(number);
        if (appendix) {
            main.findViewById(R.id.appendix).performClick();
        }
        main.findViewById(button).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        maintouch viewer = Robolectric.buildActivity(maintouch.class, intent).setup().get();
        // Runs work posted during setup so the gallery has its selection and page views before
        // asserting.
        shadowOf(Looper.getMainLooper()).idle();
        return viewer;
    }

    static MyGallery gallery(maintouch viewer) {
        return viewer.findViewById(R.id.g1);
    }

    static void pressMenu(maintouch viewer) {
        viewer.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
    }

    private static boolean panelShown(maintouch viewer) {
        // The panel counts as shown only when menu2 is VISIBLE.
        return viewer.findViewById(R.id.menu2).getVisibility() == View.VISIBLE;
    }

    private static void assertPage(maintouch viewer, int page, int count) {
        assertEquals(page, gallery(viewer).getSelectedItemPosition());
        assertEquals(count, gallery(viewer).getAdapter().getCount());
        // A selected view shows the page was actually built, not only selected.
        assertNotNull(gallery(viewer).getSelectedView());
    }

    @Test
    public void opensSongsOnTheirPages() {
        // The main book has 872 pages and the supplement 317; song 1 is on page 17, 附歌 1 on 866
        // and supplement 101 on 37.
        assertPage(open("1", false, R.id.opendb), 17, 872);
        assertPage(open("1", true, R.id.opendb), 866, 872);
        assertPage(open("101", false, R.id.openxb), 37, 317);
    }

    @Test
    public void opensEachBooksContentsOnPageOne() {
        // Contents open with number 0 and land on page 1 of their own book.
        assertPage(open("", false, R.id.dm), 1, 872);
        assertPage(open("", false, R.id.xm), 1, 317);
    }

    @Test
    public void menuKeyShowsAndHidesPanelAndHomeGoesBack() {
        maintouch viewer = open("1", false, R.id.opendb);
        assertFalse(panelShown(viewer));
        pressMenu(viewer);
        assertTrue(panelShown(viewer));
        pressMenu(viewer);
        assertFalse(panelShown(viewer));
        // Shows the panel again so home is tapped the way a user reaches it.
        pressMenu(viewer);
        viewer.findViewById(R.id.retn).performClick();
        // Home starts the launcher and closes the viewer.
        assertEquals(MainActivity.class.getName(),
                shadowOf(viewer).getNextStartedActivity().getComponent().getClassName());
        assertTrue(viewer.isFinishing());
    }

    private static void assertHelpOpensAndCloses(maintouch viewer) {
        viewer.findViewById(R.id.grn).performClick();
        // The popup is taken as the latest one the application has shown.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        // A tap on the popup's own help view is what closes it.
        pop.getContentView().findViewById(R.id.help).performClick();
        assertFalse(pop.isShowing());
    }

    @Test
    public void helpOpensPopupThatATapCloses() {
        maintouch viewer = open("1", false, R.id.opendb);
        pressMenu(viewer);
        assertHelpOpensAndCloses(viewer);
        pressMenu(viewer);
        // After the help check the panel is shown again through the context item, which returns
        // true when it shows the panel.
        assertTrue(viewer.onContextItemSelected(new RoboMenuItem(R.id.showmenu)));
        assertHelpOpensAndCloses(viewer);
    }

    @Test
    public void contextMenuTextSizesAreSavedAndApplied() {
        maintouch viewer = open("1", false, R.id.opendb);
        assertTrue(viewer.findViewById(R.id.linear).showContextMenu());
        SharedPreferences setting = viewer.getSharedPreferences("setting", Activity.MODE_PRIVATE);
        int[] items = {R.id.small, R.id.middle, R.id.lager, R.id.xlager, R.id.inc, R.id.dec, R.id.dec};
        // The four fixed sizes are 25, 30, 35 and 40; inc adds 2 and dec subtracts 2 from the
        // current size, so 40 goes to 42, then 40 and 38.
        int[] sizes = {25, 30, 35, 40, 42, 40, 38};
        for (int i = 0; i < items.length; i++) {
            assertTrue(viewer.onContextItemSelected(new RoboMenuItem(items[i])));
            // Each choice is saved at once under "stextsize" in the "setting" preferences.
            assertEquals(sizes[i], setting.getInt("stextsize", 0));
            // All four panel labels follow the chosen size.
            for (int label : new int[] {R.id.homet, R.id.playt, R.id.stopt, R.id.helpt}) {
                assertEquals(sizes[i], ((TextView) viewer.findViewById(label)).getTextSize(), 0.01f);
            }
        }
        pressMenu(viewer);
        // Showing the panel again keeps the last size, 38.
        assertEquals(38, ((TextView) viewer.findViewById(R.id.playt)).getTextSize(), 0.01f);
    }

    @Test
    public void showmenuTogglesPanel() {
        maintouch viewer = open("1", false, R.id.opendb);
        assertTrue(viewer.onContextItemSelected(new RoboMenuItem(R.id.showmenu)));
        assertTrue(panelShown(viewer));
        // A second showmenu hides the panel and returns false.
        assertFalse(viewer.onContextItemSelected(new RoboMenuItem(R.id.showmenu)));
        assertFalse(panelShown(viewer));
    }

    @Test
    public void alwaysShowAndHideDecideTheNextOpening() {
        maintouch viewer = open("1", false, R.id.opendb);
        // alwayshow shows the panel now and is kept for later openings.
        viewer.onContextItemSelected(new RoboMenuItem(R.id.alwayshow));
        assertTrue(panelShown(viewer));
        assertHelpOpensAndCloses(viewer);
        maintouch next = open("2", false, R.id.opendb);
        assertTrue(panelShown(next));
        // In the next viewer the help button gives the toast "开发中" instead of a popup.
        next.findViewById(R.id.grn).performClick();
        assertEquals("开发中", ShadowToast.getTextOfLatestToast());
        // alwayhide hides the panel and is kept too, so the third opening starts hidden.
        next.onContextItemSelected(new RoboMenuItem(R.id.alwayhide));
        assertFalse(panelShown(next));
        assertFalse(panelShown(open("2", false, R.id.opendb)));
    }

    @Test
    public void backFromLauncherPageReturnsToLauncher() {
        maintouch viewer = open("1", false, R.id.opendb);
        // Opened from the launcher, BACK starts the launcher again rather than only finishing.
        viewer.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(MainActivity.class.getName(),
                shadowOf(viewer).getNextStartedActivity().getComponent().getClassName());
        assertTrue(viewer.isFinishing());
    }

    /**
     * Builds a MotionEvent with one pointer per y value, all at x 100, with pointer ids counting
     * up from 0; the trailing arguments set precision 1 and leave meta state, buttons, device,
     * edge flags, source and flags at 0.
     */
    private static MotionEvent touch(int action, float... ys) {
        int n = ys.length;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = 100;
            coords[i].y = ys[i];
        }
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /** Two fingers 100 px apart spread to 200 px on the gallery. */
    private static ViewGroup.LayoutParams spread(MyGallery gallery) {
        gallery.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 300));
        // The pointer index goes into the action's index bits, so this is the second finger going
        // down.
        gallery.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN
                | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 300, 400));
        // Each finger moves 50 px outward, widening the gap from 100 to 200 px.
        gallery.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 250, 450));
        gallery.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_UP
                | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 250, 450));
        gallery.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 250));
        // Returns the size that the selected page's layout params now hold.
        return gallery.getSelectedView().getLayoutParams();
    }

    @Test
    public void spreadEnlargesPageAndPageChangeResetsScale() {
        maintouch viewer = open("1", false, R.id.opendb);
        MyGallery gallery = gallery(viewer);
        // Expected growth is the 100 px spread over the page height 854, so 480 becomes (int)
        // 536.2 = 536 and 854 becomes 954.
        float scale = 1 + 100f / 854;
        ViewGroup.LayoutParams zoomed = spread(gallery);
        assertEquals((int) (480 * scale), zoomed.width);
        assertEquals((int) (854 * scale), zoomed.height);
        // Selecting page 18 must reset the scale, so the same spread there gives the same width
        // rather than a compounded one.
        gallery.setSelection(18);
        // Lets the posted page change run before checking.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(18, gallery.getSelectedItemPosition());
        zoomed = spread(gallery);
        assertEquals((int) (480 * scale), zoomed.width);
    }
}
