/*
 * Sets up a screen's banner from the config's ids: build adds an AdMob banner to the container and
 * loads it, and turns to the Mintegral view passed in when the config has no AdMob banner id or
 * the AdMob load fails. The Mintegral view that was actually loaded is kept in a static field so
 * that onPause and onResume can reach it; the AdMob banner, a child of the container, is what
 * RamadanCalBannerLifeCycle finds there.
 */
package com.bririlix.Ramadan2018.adhelper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.mbridge.msdk.out.BannerSize;
import com.mbridge.msdk.out.MBBannerView;

/**
 * A screen's banner: AdMob's in the container, or, where it fails or has no id, Mintegral's.
 */
public class RamadanCalBannerLoader {

    /**
     * The Mintegral banner loaded last, which onPause and onResume pass to.
     */
    @SuppressLint("StaticFieldLeak")
    private static MBBannerView mbBannerView;

    public static void build(Activity activity, RelativeLayout container, MBBannerView mbView) {
        String adMobId = RamadanCalMyAdsIds.getInstance().getAdMobBanner();
        if (adMobId == null) {
            loadMintegral(mbView);
            return;
        }
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(adMobId);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                loadMintegral(mbView);
            }
        });
        // Added before loadAd, so the AdView stays in the container whether or not its load
        // succeeds.
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    private static void loadMintegral(MBBannerView mbView) {
        String pId = RamadanCalMyAdsIds.getInstance().getMintegralBanner_pId();
        // Without a Mintegral placement id nothing loads, and mbBannerView keeps any view stored
        // by an earlier call.
        if (pId == null) {
            return;
        }
        mbBannerView = mbView;
        // 320 by 50 is the standard banner size that BannerSize's STANDARD_TYPE names.
        mbView.init(new BannerSize(BannerSize.STANDARD_TYPE, 320, 50), pId,
                RamadanCalMyAdsIds.getInstance().getMintegralBanner_unitId());
        mbView.load();
    }

    public static void onPause() {
        if (mbBannerView != null) {
            mbBannerView.onPause();
        }
    }

    public static void onResume() {
        if (mbBannerView != null) {
            mbBannerView.onResume();
        }
    }
}
