/*
 * Tests the rating dialog that the home's rate button shows. openFromHome keeps the home activity
 * in a field so tests can read the intents it starts, and takes the dialog as the latest one
 * shown. rate sets the RatingBar directly, and the dialog reacts by changing its face image. The
 * tests check that the dialog cannot be cancelled and has a transparent background, that a 4-star
 * rating opens the store listing, that 3.5 only thanks the user, that no rating warns and keeps
 * the dialog open, and that the maybe button closes it.
 */
package com.Jj.letter.Wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;
import android.widget.RatingBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RateDiaTest {

    private JLetterHomeActivity home;

    private RateDia openFromHome() throws Exception {
        home = JLetterHomeActivityTest.launch();
        home.findViewById(R.id.rateBtn).performClick();
        return (RateDia) ShadowDialog.getLatestDialog();
    }

    private static void rate(RateDia dialog, float stars) {
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(stars);
    }

    @Test
    public void rateBtnShowsDialogThatSendsHighRatingsToStore() throws Exception {
        RateDia dialog = openFromHome();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        // An alpha of 0 on the window background's ColorDrawable means the dialog sits on a
        // transparent background.
        assertEquals(0, ((ColorDrawable) dialog.getWindow().getDecorView().getBackground()).getAlpha());

        // 4 stars sends the user to the store, while 3.5 in the other test only thanks them, so
        // the cut lies between those two values.
        rate(dialog, 4);
        dialog.findViewById(R.id.goRateBtn).performClick();

        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The intent is limited to the store app's package and names this app's own id.
        assertEquals("com.android.vending", store.getPackage());
        assertEquals("https://play.google.com/store/apps/details?id=com.Jj.letter.Wallpaper",
                store.getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void ratingPicksFaceByBand() throws Exception {
        RateDia dialog = openFromHome();
        ImageView face = dialog.findViewById(R.id.ratingImg);
        // Each rating is paired with the face expected at the same index. 2 and 2.5 get different
        // faces, and so do 4 and 4.5, which pins the band edges at those half steps.
        float[] ratings = {1, 2, 2.5f, 4, 4.5f};
        int[] faces = {R.drawable.dispointed, R.drawable.reculant, R.drawable.okay, R.drawable.nice,
                R.drawable.great};
        for (int i = 0; i < ratings.length; i++) {
            rate(dialog, ratings[i]);
            assertEquals("rating " + ratings[i], faces[i],
                    shadowOf(face.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void noRatingWarnsAndStaysOpenLowRatingThanksAndCloses() throws Exception {
        RateDia dialog = openFromHome();

        // No rate call precedes this click, so the bar still holds its starting rating.
        dialog.findViewById(R.id.goRateBtn).performClick();
        assertEquals("You did not choose a rating yet ", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        rate(dialog, 3.5f);
        dialog.findViewById(R.id.goRateBtn).performClick();
        assertEquals("Thank you for rating us", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        // Null here means the low rating started no activity, store or otherwise.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void maybeCloses() throws Exception {
        RateDia dialog = openFromHome();
        dialog.findViewById(R.id.maybeBtn).performClick();
        assertFalse(dialog.isShowing());
    }
}
