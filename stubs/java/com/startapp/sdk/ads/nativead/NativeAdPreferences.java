// Stand-in for the StartApp SDK: never fills, shows nothing.
package com.startapp.sdk.ads.nativead;

// The settings are ignored: nothing is ever downloaded.
public class NativeAdPreferences {

    public NativeAdPreferences setAutoBitmapDownload(boolean autoBitmapDownload) {
        return this;
    }

    public NativeAdPreferences setPrimaryImageSize(int size) {
        return this;
    }

    public NativeAdPreferences setSecondaryImageSize(int size) {
        return this;
    }
}
