package com.bririlix.Ramadan2018;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bririlix.Ramadan2018.activity.RamadanCalSplashActivity;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Runs the main looper until a condition holds: network and ad callbacks arrive there. */
public final class Wait {
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the launcher and waits until it has fetched the config and finished. */
    public static RamadanCalSplashActivity launch() {
        ActivityController<RamadanCalSplashActivity> splash =
                Robolectric.buildActivity(RamadanCalSplashActivity.class).setup();
        until(() -> splash.get().isFinishing());
        return splash.get();
    }
}
