// Stand-in for the Audience Network SDK: never fills, shows nothing.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeAd extends NativeAdBase {

    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }

    public String getAdvertiserName() {
        return null;
    }

    public String getAdBodyText() {
        return null;
    }

    public String getAdCallToAction() {
        return null;
    }

    /**
     * Binds nothing here, unlike the SDK, which tracks clicks and impressions.
     */
    public void registerViewForInteraction(View view, MediaView mediaView) {
    }
}
