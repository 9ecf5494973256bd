/*
 * Robolectric tests of the list screen: which rows are entries and which are ad rows, what a first
 * and a later entry click open, and where the banner goes. rows forces one layout pass large
 * enough that every row is bound, and row fetches a view by id from a bound row; AdRowTest uses
 * both helpers. Tests that need the loaded config call Wait.launch first.
 */
package com.bririlix.Ramadan2018;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bririlix.Ramadan2018.activity.RamadanCalMainActivity;
import com.bririlix.Ramadan2018.activity.RamadanCalWebActivity;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ListTest {

    /** Lays out every row of the list, so that each is bound. */
    static RecyclerView rows(Activity main) {
        RecyclerView recycler = main.findViewById(R.id.recycler);
        // An exact 1000 by 20000 pixel box leaves room for all twelve rows, so every position gets
        // a bound holder; row needs that, since findViewHolderForAdapterPosition gives null for a
        // position that is not bound.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1000, 20000);
        return recycler;
    }

    static View row(RecyclerView recycler, int position, int id) {
        // Gives null when the row's layout has no view with that id, which the ad-row checks below
        // rely on.
        return recycler.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void listShowsEveryEntryWithAdRowsAfterTheFirstAndEveryEighth() {
        RecyclerView recycler = rows(Robolectric.setupActivity(RamadanCalMainActivity.class));

        // Ten entries plus two ad rows: the ad rows sit at positions 1 and 10, that is after the
        // first entry and then after eight more.
        assertEquals(12, recycler.getAdapter().getItemCount());
        String[] titles = {"Ramadan Calendar", null, "Sehri Times", "Iftar Times", "Dua for Sehri",
                "Dua for Iftar", "Taraweeh", "Laylat al-Qadr", "Itikaf", "Zakat al-Fitr", null,
                "Eid al-Fitr"};
        for (int i = 0; i < titles.length; i++) {
            TextView title = (TextView) row(recycler, i, R.id.Recycleitem);
            // An ad row has no title view but does have the house-ad layout.
            if (titles[i] == null) {
                assertNull(title);
                assertTrue(row(recycler, i, R.id.rlCustomNative) != null);
            } else {
                assertEquals(titles[i], title.getText().toString());
            }
        }
    }

    @Test
    public void firstClickOpensTheEntrysPageAndChecksItsRow() {
        RamadanCalMainActivity main = Robolectric.setupActivity(RamadanCalMainActivity.class);
        row(rows(main), 2, R.id.Recycleitem).performClick();

        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(RamadanCalWebActivity.class.getName(), page.getComponent().getClassName());
        // Position 2 holds the second entry, whose link names the second bundled page.
        assertEquals("file:///android_asset/pages/page2.html", page.getStringExtra("link"));
        // The clicked adapter position is stored under "pos" in the activity's shared preferences.
        assertEquals(2, RamadanCalMainActivity.sharedPreferences.getInt("pos", -1));

        // After the first click that row counts as checked, and clicking its box must start no
        // activity.
        row(rows(main), 2, R.id.checkbox).performClick();
        assertNull("the checked row's box opens nothing", shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void secondClickRunsTheInterstitialChainThenOpensThePage() {
        // The first click opens a page directly; the next one shows a dialog while the
        // interstitial attempts run, then opens the page and dismisses the dialog.
        Wait.launch();
        RamadanCalMainActivity main = Robolectric.setupActivity(RamadanCalMainActivity.class);
        row(rows(main), 0, R.id.Recycleitem).performClick();
        assertTrue(shadowOf(main).getNextStartedActivity() != null);

        row(rows(main), 3, R.id.checkbox).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Polls instead of asserting at once, since the page opens only after the ad attempts
        // finish.
        Wait.until(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals("file:///android_asset/pages/page3.html",
                shadowOf(main).getNextStartedActivity().getStringExtra("link"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void bannerGoesIntoTheListsContainer() {
        Wait.launch();
        RelativeLayout banner = Robolectric.setupActivity(RamadanCalMainActivity.class)
                .findViewById(R.id.rlBannerMain);
        // With the config loaded, the container's first child must be the AdMob banner view.
        assertTrue(banner.getChildAt(0) instanceof AdView);
    }
}
