// Stand-in for the Mintegral SDK: never fills, shows nothing.
package com.mbridge.msdk.interstitialvideo.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mbridge.msdk.out.MBridgeIds;

public class MBInterstitialVideoHandler {

    private InterstitialVideoListener listener;

    public MBInterstitialVideoHandler(Context context, String placementId, String unitId) {
    }

    public void setInterstitialVideoListener(InterstitialVideoListener listener) {
        this.listener = listener;
    }

    /**
     * Posts onVideoLoadFail to the main looper instead of fetching a video.
     */
    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onVideoLoadFail(new MBridgeIds(), "no fill");
            }
        });
    }

    public boolean isReady() {
        return false;
    }

    public void show() {
    }
}
