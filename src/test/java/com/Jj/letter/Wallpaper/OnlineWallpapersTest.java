/*
 * Tests of the gallery's online mode against a local WallpaperServer, whose JSON list is built
 * from the image files of a temporary folder. Before each test the server starts and the
 * wallpapers.url system property is set to its list path; after each test the server stops and the
 * property is cleared. The app's fetch and download finish off the main thread, so idleUntil polls
 * while running the main looper. The tests cover the online list, switching back to bundled
 * images, a refresh while scrolled, a failed fetch, and setting a downloaded image, or none, as
 * wallpaper.
 */
package com.Jj.letter.Wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import wallpapers.WallpaperServer;

@RunWith(RobolectricTestRunner.class)
public class OnlineWallpapersTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private WallpaperServer server;

    @Before
    public void serveImages() throws Exception {
        // The files are w1, w2 and w3, each 40 px high and 30, 60 and 90 px wide. The server lists
        // them sorted by name, so index 2 is the 90 by 40 image.
        for (int i = 1; i <= 3; i++) {
            try (OutputStream out = new FileOutputStream(folder.newFile("w" + i + ".png"))) {
                Bitmap.createBitmap(30 * i, 40, Bitmap.Config.ARGB_8888)
                        .compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        // The server binds an ephemeral port, so its URL is known only after construction and the
        // property is set afterwards.
        server = new WallpaperServer(folder.getRoot());
        System.setProperty("wallpapers.url", server.url() + "main/J_letter");
    }

    @After
    public void stopServer() {
        // The property is cleared so a later test never sees this server's port.
        server.close();
        System.clearProperty("wallpapers.url");
    }

    /** Runs the main looper until the condition holds, as the app's background work posts back. */
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // The 10 s deadline is wall-clock time, because the work runs on real background threads.
        // The 10 ms sleep gives those threads time between looper passes. The final idle runs
        // anything posted alongside the result that met the condition.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void onlineCardShowsServedWallpapersAndOfflineCardBringsBundledBack() throws Exception {
        JLetterGallery gallery = JLetterGalleryTest.openGallery();
        RecyclerView grid = gallery.findViewById(R.id.wallyRec);
        View spinner = gallery.findViewById(R.id.psb);

        gallery.findViewById(R.id.onCard).performClick();
        // The spinner shows at once, before any response has come back.
        assertEquals(View.VISIBLE, spinner.getVisibility());
        idleUntil(() -> grid.getAdapter() instanceof JLetterAdapterOnline);

        // The adapter keeps the server's order, and the server sorts by file name.
        assertEquals(server.imageUrls(), ((JLetterAdapterOnline) grid.getAdapter()).wallciesLinkos);
        assertEquals(View.GONE, spinner.getVisibility());
        // Position 1 is the second listed URL, so the extra must be w2.png's URL.
        JLetterGalleryTest.tap(gallery, 1);
        Intent opened = shadowOf(gallery).getNextStartedActivity();
        assertEquals(OnlineJLetterShowTime.class.getName(), opened.getComponent().getClassName());
        assertEquals(server.imageUrls().get(1), opened.getStringExtra("wallcyUrl"));

        gallery.findViewById(R.id.offCard).performClick();
        // Switching back is checked without idling, so the bundled adapter is set synchronously by
        // the click.
        assertTrue(grid.getAdapter() instanceof JLetterAdapter);
        assertEquals(20, grid.getAdapter().getItemCount());
    }

    @Test
    public void onlineCardTappedAgainKeepsShownListScrollableUntilNewOneArrives() throws Exception {
        // Six more files, empty but with matching names, make the server list nine URLs, enough to
        // scroll.
        for (int i = 4; i <= 9; i++) {
            folder.newFile("w" + i + ".png");
        }
        JLetterGallery gallery = JLetterGalleryTest.openGallery();
        RecyclerView grid = gallery.findViewById(R.id.wallyRec);
        gallery.findViewById(R.id.onCard).performClick();
        idleUntil(() -> grid.getAdapter() instanceof JLetterAdapterOnline);
        // Kept to compare by identity: the wait below ends only when a different adapter instance
        // is set.
        RecyclerView.Adapter<?> shown = grid.getAdapter();

        // Tapping again refetches while the shown list is scrolled. The new list must still match
        // the server once it arrives.
        gallery.findViewById(R.id.onCard).performClick();
        grid.scrollBy(0, 1000);
        idleUntil(() -> grid.getAdapter() != shown);

        assertEquals(server.imageUrls(), ((JLetterAdapterOnline) grid.getAdapter()).wallciesLinkos);
    }

    @Test
    public void failedFetchSaysSoAndHidesSpinner() throws Exception {
        // Binding port 0 and closing the socket yields a local port with no listener by the time
        // the app connects.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // This overrides the URL set in serveImages; stopServer still clears it afterwards.
        System.setProperty("wallpapers.url", "http://127.0.0.1:" + closedPort + "/main/J_letter");
        JLetterGallery gallery = JLetterGalleryTest.openGallery();

        gallery.findViewById(R.id.onCard).performClick();
        idleUntil(() -> ShadowToast.getLatestToast() != null);

        assertEquals("Unable to load wallpapers, check your Internet connection and try again",
                ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, gallery.findViewById(R.id.psb).getVisibility());
    }

    static OnlineJLetterShowTime showOnline(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OnlineJLetterShowTime.class)
                .putExtra("wallcyUrl", url);
        return Robolectric.buildActivity(OnlineJLetterShowTime.class, intent).setup().get();
    }

    static Bitmap wallpaper() {
        return shadowOf(WallpaperManager.getInstance(RuntimeEnvironment.getApplication()))
                .getBitmap(WallpaperManager.FLAG_SYSTEM);
    }

    @Test
    public void oMakeItWallySetsDownloadedImage() throws Exception {
        // Index 2 is w3.png, hence the 90 by 40 size checked below.
        OnlineJLetterShowTime show = showOnline(server.imageUrls().get(2));

        show.findViewById(R.id.OMakeItWally).performClick();
        // The download and set happen in the background, so the test waits until a wallpaper
        // exists.
        idleUntil(() -> wallpaper() != null);

        assertEquals(90, wallpaper().getWidth());
        assertEquals(40, wallpaper().getHeight());
    }

    @Test
    public void imageThatCannotLoadSetsNoWallpaper() throws Exception {
        // missing.png is not in the folder, so the server answers 404.
        OnlineJLetterShowTime show = showOnline(server.url() + "missing.png");

        show.findViewById(R.id.OMakeItWally).performClick();
        idleUntil(() -> "Failed to load image....".equals(ShadowToast.getTextOfLatestToast()));

        assertNull(wallpaper());
    }
}
