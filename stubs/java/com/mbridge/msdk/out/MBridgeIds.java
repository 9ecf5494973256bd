// Stand-in for the Mintegral SDK: never fills, shows nothing.
package com.mbridge.msdk.out;

public class MBridgeIds {
}
