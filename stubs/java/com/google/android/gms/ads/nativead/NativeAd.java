// Stand-in for the Google Mobile Ads SDK: never fills, shows nothing.
package com.google.android.gms.ads.nativead;

// Never instantiated: no native ad is ever loaded.
public abstract class NativeAd {

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
