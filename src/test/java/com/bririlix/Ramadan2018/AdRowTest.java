/*
 * Robolectric tests for the list's first ad row when it falls back to a house ad: the image it
 * shows, the saving of that image to the house-ad folder, its reuse from storage on a later
 * binding, and the click that opens the advertised app's store page. Before each test the folder
 * is emptied, so a saved image can only come from the test's own run. listWithHouseAd is the
 * shared setup and relies on the Wait and ListTest helpers.
 */
package com.bririlix.Ramadan2018;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bririlix.Ramadan2018.activity.RamadanCalMainActivity;
import com.bririlix.Ramadan2018.activity.RamadanCalStartActivity;
import com.bririlix.Ramadan2018.adhelper.RamadanCalGetImage;
import com.bririlix.Ramadan2018.util.RamadanCalConstant;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdRowTest {

    /**
     * getList makes the folder before listing it, so the loop sees an empty array rather than null
     * on a fresh run.
     */
    @Before
    public void emptyTheHouseAdFolder() {
        for (String name : RamadanCalGetImage.getList()) {
            new File(RamadanCalConstant.CUSTOM_AD_FOLDER_Path + name).delete();
        }
    }

    /** Opens the list with the config loaded and waits until its first ad row shows a house ad. */
    static RamadanCalMainActivity listWithHouseAd() {
        Wait.launch();
        RamadanCalMainActivity main = Robolectric.setupActivity(RamadanCalMainActivity.class);
        RecyclerView recycler = ListTest.rows(main);
        ImageView image = (ImageView) ListTest.row(recycler, 1, R.id.imgCustomAd);
        // The house-ad image loads asynchronously, so the helper polls until the ImageView has a
        // drawable.
        Wait.until(() -> image.getDrawable() != null);
        return main;
    }

    @Test
    public void unfilledAdRowShowsAHouseAdSavedForTheNextBinding() {
        // Without this grant the image is only shown, not saved, which the second test checks.
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RamadanCalMainActivity main = listWithHouseAd();
        RecyclerView recycler = ListTest.rows(main);
        assertEquals(View.VISIBLE, ListTest.row(recycler, 1, R.id.rlCustomNative).getVisibility());
        assertEquals(View.GONE, ListTest.row(recycler, 1, R.id.mTvAdTxCont).getVisibility());
        Wait.until(() -> RamadanCalGetImage.getList().contains("ad1.png"));

        // Cleared so that the search below sees only the second launch's logs, where a message
        // must show the image was read from the saved file.
        ShadowLog.clear();
        listWithHouseAd();
        assertTrue(ShadowLog.getLogsForTag("zzz").stream()
                .anyMatch(log -> log.msg.contains("FROM STORAGE")));

        // The click must start a view intent for the house ad's store page and set the shared call
        // flag.
        ListTest.row(recycler, 1, R.id.rlCustomNative).performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("http://play.google.com/store/apps/details?id=com.example.qiblacompass",
                store.getDataString());
        assertTrue(RamadanCalStartActivity.call);
    }

    @Test
    public void houseAdImageIsNotSavedWithoutTheStoragePermission() {
        listWithHouseAd();
        assertFalse(RamadanCalGetImage.getList().contains("ad1.png"));
    }
}
