// Stand-in for the Audience Network SDK: never fills, shows nothing.
package com.facebook.ads;

public interface Ad {
}
