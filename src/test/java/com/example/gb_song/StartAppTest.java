/*
 * Checks under Robolectric that the app's launch intent brings up MainActivity, which stays open
 * and shows the opendb view.
 */
package com.example.gb_song;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as Android does: the manifest's launcher activity, from its launch intent. */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {

    @Test
    public void launcherActivityComesUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The package manager returns null when no activity is declared as launcher, so the next
        // line would throw and fail the test.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives create, start, resume and visible, so the layout is attached and isShown
        // can be true.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        assertTrue(activity instanceof MainActivity);
        assertFalse(activity.isFinishing());
        assertTrue(activity.findViewById(R.id.opendb).isShown());
        System.out.println(launcher.getSimpleName() + " is up");
    }
}
