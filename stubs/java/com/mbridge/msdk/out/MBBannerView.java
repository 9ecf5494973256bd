// Stand-in for the Mintegral SDK: never fills, shows nothing.
package com.mbridge.msdk.out;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MBBannerView extends FrameLayout {

    public MBBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(BannerSize size, String placementId, String unitId) {
    }

    // No listener can be set, so a failed load has no one to tell.
    public void load() {
    }

    public void onPause() {
    }

    public void onResume() {
    }
}
