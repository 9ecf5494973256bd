/*
 * Tests start the splash activity and wait for it to finish, then check the screen it opened, the
 * ad IDs and the image list it left in static state; a second test clicks each start-screen button
 * and checks which activity that click started.
 */
package com.bririlix.Ramadan2018;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.bririlix.Ramadan2018.activity.RamadanCalMainActivity;
import com.bririlix.Ramadan2018.activity.RamadanCalMoreActivity;
import com.bririlix.Ramadan2018.activity.RamadanCalPrivacyActivity;
import com.bririlix.Ramadan2018.activity.RamadanCalSplashActivity;
import com.bririlix.Ramadan2018.activity.RamadanCalStartActivity;
import com.bririlix.Ramadan2018.adhelper.RamadanCalMyAdsIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherLoadsTheConfigAndOpensTheStartScreen() {
        // Wait.launch idles the main looper until the splash activity is finishing, so the asserts
        // below see what it set before closing; the test fails after 15 seconds.
        RamadanCalSplashActivity splash = Wait.launch();

        assertEquals(RamadanCalStartActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertEquals("admob-inter-1", RamadanCalMyAdsIds.getInstance().getAdMobInter());
        assertEquals("mb-native-u1", RamadanCalMyAdsIds.getInstance().getMintegralNative_unitId());
        // imagePojos and imagepojoname are read at the same index 1, so the test expects both
        // lists in the same order.
        assertEquals(3, RamadanCalSplashActivity.imagePojos.size());
        assertEquals("com.example.prayertimes", RamadanCalSplashActivity.imagePojos.get(1).getAdpkg());
        assertEquals("Prayer Times", RamadanCalSplashActivity.imagepojoname.get(1));
    }

    @Test
    public void startButtonsOpenTheirScreens() {
        Activity start = Robolectric.setupActivity(RamadanCalStartActivity.class);
        int[] buttons = {R.id.btnStartList, R.id.btnStartMore, R.id.btnStartPrivacy};
        Class<?>[] screens = {RamadanCalMainActivity.class, RamadanCalMoreActivity.class,
                RamadanCalPrivacyActivity.class};
        // Buttons and screens are paired by index, and getNextStartedActivity removes the intent
        // it returns, so each check sees only the click just made.
        for (int i = 0; i < buttons.length; i++) {
            start.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(),
                    shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
