/*
 * Checks that the privacy screen loads the bundled policy page into its WebView, that this asset
 * exists, and that the close icon finishes the screen.
 */
package com.bririlix.Ramadan2018;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.bririlix.Ramadan2018.activity.RamadanCalPrivacyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivacyTest {

    @Test
    public void showsTheBundledPolicyAndClosesOnItsIcon() throws Exception {
        RamadanCalPrivacyActivity privacy = Robolectric.setupActivity(RamadanCalPrivacyActivity.class);
        WebView page = privacy.findViewById(R.id.webview);
        assertEquals("file:///android_asset/islamicbookprivacypolicy.html",
                shadowOf(page).getLastLoadedUrl());
        // Opening the asset throws if the file is not bundled, which fails the test.
        privacy.getAssets().open("islamicbookprivacypolicy.html").close();

        privacy.findViewById(R.id.closepolicy).performClick();
        assertTrue(privacy.isFinishing());
    }
}
