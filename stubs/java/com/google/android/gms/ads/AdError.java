// Stand-in for the Google Mobile Ads SDK: never fills, shows nothing.
package com.google.android.gms.ads;

public class AdError {
}
