/*
 * Stand-in for the Audience Network ad SDK's start call (an ad service is not rebuilt here):
 * there is nothing to start.
 */
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /**
     * This does nothing here, while the Audience Network SDK's initialize starts the SDK.
     */
    public static void initialize(Context context) {
    }
}
