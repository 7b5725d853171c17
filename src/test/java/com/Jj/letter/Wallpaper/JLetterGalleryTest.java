/*
 * Robolectric tests for the gallery screen. They check that the screen lists 20 bundled images in
 * a two-column grid and that a tap starts the show activity with that image's drawable id. They
 * also check that the show activity's button sets a display-wide home-screen wallpaper and that
 * interstitial ads are paced. openGallery reaches the gallery through the home screen, and tap
 * clicks a cell by adapter position; OnlineWallpapersTest reuses both. The UnityAds classes answer
 * by posting to the main looper, so tests idle the looper before reading adsLoaded.
 */
package com.Jj.letter.Wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class JLetterGalleryTest {

    /**
     * A test that shows an ad leaves MyApp.isOk false, so each test starts from the state where an
     * ad may show.
     */
    @Before
    public void resetAdPacing() {
        MyApp.isOk = true; // Robolectric keeps statics from earlier tests
    }

    /** Home first, so MyApp.adsManager is set, then its Start button, as a user goes. */
    static JLetterGallery openGallery() throws Exception {
        JLetterHomeActivity home = JLetterHomeActivityTest.launch();
        home.findViewById(R.id.StartBtn).performClick();
        JLetterGallery gallery = JLetterHomeActivityTest.next(home, JLetterGallery.class);
        // Runs queued main-looper work, such as the posted ads callbacks and the grid's layout, so
        // the returned gallery has its cells bound and its ad state settled.
        shadowOf(Looper.getMainLooper()).idle();
        return gallery;
    }

    static void tap(JLetterGallery gallery, int position) {
        RecyclerView grid = gallery.findViewById(R.id.wallyRec);
        // findViewHolderForAdapterPosition returns null for an item that is not laid out, so only
        // positions already bound on screen can be tapped here.
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void galleryShowsBundledImagesAndTapOpensThatImage() throws Exception {
        JLetterGallery gallery = openGallery();
        RecyclerView grid = gallery.findViewById(R.id.wallyRec);

        assertTrue(grid.getAdapter() instanceof JLetterAdapter);
        assertEquals(20, grid.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());

        // Positions are zero-based, so position 3 is the fourth image, which is why the expected
        // extra is j_letter4.
        tap(gallery, 3);
        Intent opened = shadowOf(gallery).getNextStartedActivity();
        assertEquals(JLetterShowTimeActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(R.drawable.j_letter4, opened.getIntExtra("wallcyId", 0));
    }

    @Test
    public void makeItWallySetsScreenWideWallpaper() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JLetterShowTimeActivity.class)
                .putExtra("wallcyId", R.drawable.j_letter7);
        JLetterShowTimeActivity show = Robolectric.buildActivity(JLetterShowTimeActivity.class, intent).setup().get();

        show.findViewById(R.id.MakeItWally).performClick();

        // FLAG_SYSTEM reads the home-screen wallpaper, the one the toast below reports.
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(show))
                .getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertEquals(show.getResources().getDisplayMetrics().widthPixels, wallpaper.getWidth());
        assertEquals("Wallpaper set to home screen", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void interstitialShowsOncePerThirtySeconds() throws Exception {
        JLetterGallery gallery = openGallery();
        assertTrue(MyApp.adsManager.adsLoaded);

        // The first tap shows an ad, which drops adsLoaded and isOk at once. Idling delivers the
        // show start and complete callbacks, after which the manager loads again.
        tap(gallery, 0);
        assertFalse(MyApp.adsManager.adsLoaded);
        assertFalse(MyApp.isOk);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the shown ad is followed by a fresh load", MyApp.adsManager.adsLoaded);

        // Within the pacing window no ad is shown, so adsLoaded stays true.
        tap(gallery, 1);
        assertTrue("no ad within 30 s", MyApp.adsManager.adsLoaded);

        // Advancing the looper clock by 30 s makes isOk true again, and the next tap shows an ad
        // once more.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertTrue(MyApp.isOk);
        tap(gallery, 2);
        assertFalse(MyApp.adsManager.adsLoaded);
    }

    @Test
    public void interstitialShowsWhenManagerHasApplicationContext() throws Exception {
        // The manager gets the application as its context and a home activity separately, to check
        // that showing still completes when the context is not an activity.
        UnityAdsMangingClass ads = new UnityAdsMangingClass(RuntimeEnvironment.getApplication(),
                JLetterHomeActivityTest.launch());

        ads.DisplayInterstitialAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the shown ad is followed by a fresh load", ads.adsLoaded);
    }
}
