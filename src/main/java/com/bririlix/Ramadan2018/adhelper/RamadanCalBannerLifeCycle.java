/*
 * Finds the AdMob banner among a banner container's direct children and forwards the screen's
 * pause, resume or destroy to it. The lookup runs again on every call, and a null container or one
 * with no AdView makes the call do nothing, so a screen may call these before any banner has been
 * added.
 */
package com.bririlix.Ramadan2018.adhelper;

import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

/**
 * Passes a screen's pause, resume and destroy to the AdMob banner in its banner container.
 */
public class RamadanCalBannerLifeCycle {

    private static AdView adView(RelativeLayout container) {
        for (int i = 0; container != null && i < container.getChildCount(); i++) {
            if (container.getChildAt(i) instanceof AdView) {
                return (AdView) container.getChildAt(i);
            }
        }
        return null;
    }

    public static void onPause(RelativeLayout container) {
        AdView adView = adView(container);
        if (adView != null) {
            adView.pause();
        }
    }

    public static void onResume(RelativeLayout container) {
        AdView adView = adView(container);
        if (adView != null) {
            adView.resume();
        }
    }

    public static void onDestroy(RelativeLayout container) {
        AdView adView = adView(container);
        if (adView != null) {
            adView.destroy();
        }
    }
}
