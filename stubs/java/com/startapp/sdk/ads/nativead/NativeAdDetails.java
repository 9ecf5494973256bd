// Stand-in for the StartApp SDK: never fills, shows nothing.
package com.startapp.sdk.ads.nativead;

import android.view.View;

public interface NativeAdDetails {

    String getTitle();

    String getDescription();

    String getImageUrl();

    String getCallToAction();

    void registerViewForInteraction(View view);
}
