// Stand-in for the StartApp SDK: never fills, shows nothing.
package com.startapp.sdk.adsbase;

public abstract class Ad {
}
