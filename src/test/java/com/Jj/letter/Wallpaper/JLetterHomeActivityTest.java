/*
 * Tests that start the app the way the launcher does, through the package manager's launch intent,
 * so the manifest's launcher entry is checked along with the home screen. launch builds whatever
 * activity that intent names and casts it to JLetterHomeActivity. next takes the last intent an
 * activity started, asserts its target and builds that target, so flows chain screen by screen as
 * a user would. Other test classes reuse both helpers.
 */
package com.Jj.letter.Wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.widget.AppCompatButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JLetterHomeActivityTest {

    /** Starts the app as the launcher does: from the manifest's MAIN/LAUNCHER activity. */
    static JLetterHomeActivity launch() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.Jj.letter.Wallpaper");
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return (JLetterHomeActivity) Robolectric.buildActivity(launcher, intent).setup().get();
    }

    /** Builds the activity that the given one started last. */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        // getNextStartedActivity returns null when nothing was started, so the following line
        // fails the test with an exception rather than an assertion.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    @Test
    public void launcherShowsHomeWithAdsAndStartOpensGallery() throws Exception {
        JLetterHomeActivity home = launch();

        assertTrue(home.getApplication() instanceof MyApp);
        AppCompatButton start = home.findViewById(R.id.StartBtn);
        assertNotNull(home.findViewById(R.id.PPBtn));
        assertNotNull(home.findViewById(R.id.rateBtn));
        assertNotNull(MyApp.adsManager);
        assertSame(home, MyApp.adsManager.activity);
        // The ads load result arrives as a posted callback, so the looper must run before
        // adsLoaded is true.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MyApp.adsManager.adsLoaded);

        start.performClick();
        next(home, JLetterGallery.class);
    }
}
