// Stand-in for the Mintegral SDK: never fills, shows nothing.
package com.mbridge.msdk.out;

public class BannerSize {

    public static final int STANDARD_TYPE = 1;

    public BannerSize(int type, int width, int height) {
    }
}
