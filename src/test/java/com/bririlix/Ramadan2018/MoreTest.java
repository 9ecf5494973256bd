/*
 * Robolectric tests of the More screen: the grid built from the downloaded more-apps list, the
 * store page that a cell opens, and back presses with no interstitial ready or with one that fails
 * to show. handled registers a fake app for one view address, so that with activity checking on
 * only registered addresses can start. moreWithGrid waits until the grid has its adapter, since
 * the adapter is set after the screen has started.
 */
package com.bririlix.Ramadan2018;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.GridView;
import android.widget.TextView;

import com.bririlix.Ramadan2018.activity.RamadanCalMoreActivity;
import com.bririlix.Ramadan2018.adapter.RamadanCalmorepojo;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MoreTest {

    /** Lets an app handle the address, as a store or a browser would. */
    static void handled(String address) {
        // A ResolveInfo with a package and a class name is what lets the package manager resolve a
        // view intent for that exact address.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "handler";
        info.activityInfo.name = "Handler";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(address)), info);
    }

    static RamadanCalMoreActivity moreWithGrid() {
        RamadanCalMoreActivity more = Robolectric.setupActivity(RamadanCalMoreActivity.class);
        GridView grid = more.findViewById(R.id.more_grid);
        Wait.until(() -> grid.getAdapter() != null);
        return more;
    }

    @Test
    public void gridFillsFromTheListAndACellOpensItsStorePage() {
        RamadanCalMoreActivity more = moreWithGrid();
        GridView grid = more.findViewById(R.id.more_grid);
        // The stub list has four apps, and the second is the duas app.
        assertEquals(4, grid.getAdapter().getCount());
        assertEquals("com.example.duas", ((RamadanCalmorepojo) grid.getAdapter().getItem(1)).getPckgid());
        assertEquals("Daily Duas", ((TextView) grid.getAdapter().getView(1, null, grid)
                .findViewById(R.id.moreName)).getText().toString());

        // With activity checking on, startActivity succeeds only for intents some app resolves, so
        // the two registrations below decide what each click opens: the duas cell opens its market
        // address, and the hijri cell opens the web address, the only one registered for it.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        handled("market://details?id=com.example.duas");
        handled("http://play.google.com/store/apps/details?id=com.example.hijri");
        // The arguments are the view, the position and the id; the adapter's id equals the
        // position.
        grid.performItemClick(null, 1, 1);
        assertEquals("market://details?id=com.example.duas",
                shadowOf(more).getNextStartedActivity().getDataString());
        grid.performItemClick(null, 2, 2);
        assertEquals("http://play.google.com/store/apps/details?id=com.example.hijri",
                shadowOf(more).getNextStartedActivity().getDataString());
    }

    @Test
    public void backWithNoAdReadyFinishesTheScreen() {
        Wait.launch();
        RamadanCalMoreActivity more = moreWithGrid();
        // With no ad loaded, back must finish the screen at once.
        more.onBackPressed();
        assertTrue(more.isFinishing());
    }

    @Test
    public void anEntryWithTooFewFieldsIsSkipped() throws Exception {
        // The test overwrites the stub server's list file and restores its bytes in finally, so
        // later tests see the original list.
        Path list = Paths.get("stubs/server/files/moreapps.json");
        byte[] given = Files.readAllBytes(list);
        try {
            // Entries are split by ^^ and fields by ** in the order package, image, name; the
            // second entry has only a package, so the grid keeps a single cell.
            Files.write(list, ("{\"data\":[\"com.example.a**http://127.0.0.1:8765/icon1.png**A"
                    + "^^com.example.b\"]}").getBytes(StandardCharsets.UTF_8));
            GridView grid = moreWithGrid().findViewById(R.id.more_grid);
            assertEquals(1, grid.getAdapter().getCount());
        } finally {
            Files.write(list, given);
        }
    }

    @Test
    public void backWhenTheLoadedAdFailsToShowFinishesTheScreen() throws Exception {
        RamadanCalMoreActivity more = moreWithGrid();
        // Reflection puts a fake interstitial into the private field, as if one had loaded.
        Field interAdMob = RamadanCalMoreActivity.class.getDeclaredField("interAdMob");
        interAdMob.setAccessible(true);
        interAdMob.set(more, new InterstitialAd() {
            FullScreenContentCallback callback;

            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                this.callback = callback;
            }

            @Override
            public void show(Activity activity) {
                // The fake reports a failure to show at once through the callback the screen set,
                // so the screen's failure path must still finish it.
                callback.onAdFailedToShowFullScreenContent(new AdError());
            }
        });
        more.onBackPressed();
        assertTrue(more.isFinishing());
    }
}
