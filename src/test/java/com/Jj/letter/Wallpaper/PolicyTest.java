/*
 * Checks the privacy screen. The home's privacy button opens Policy, whose web view loads the
 * policy page with JavaScript enabled. The back arrow steps back through web history while history
 * remains, and otherwise finishes the activity.
 */
package com.Jj.letter.Wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class PolicyTest {

    @Test
    public void privacyButtonLoadsPolicyAndArrowGoesBackThenCloses() throws Exception {
        JLetterHomeActivity home = JLetterHomeActivityTest.launch();
        home.findViewById(R.id.PPBtn).performClick();
        Policy policy = JLetterHomeActivityTest.next(home, Policy.class);
        WebView page = policy.findViewById(R.id.Privacy_page);
        ShadowWebView shadowPage = shadowOf(page);

        assertEquals("https://privacy-policy.example/", shadowPage.getLastLoadedUrl());
        assertTrue(page.getSettings().getJavaScriptEnabled());

        // With two history entries the first click goes back once. On the second click the back
        // count stays at 1 and the activity finishes, showing it closed instead of going back
        // again.
        shadowPage.pushEntryToHistory("https://privacy-policy.example/");
        shadowPage.pushEntryToHistory("https://privacy-policy.example/more");
        policy.findViewById(R.id.PrivacybackArrow).performClick();
        assertEquals(1, shadowPage.getGoBackInvocations());
        assertFalse(policy.isFinishing());

        policy.findViewById(R.id.PrivacybackArrow).performClick();
        assertEquals(1, shadowPage.getGoBackInvocations());
        assertTrue(policy.isFinishing());
    }
}
