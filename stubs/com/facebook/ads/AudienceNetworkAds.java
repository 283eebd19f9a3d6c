// Stand-in for Facebook Audience Network's com.facebook.ads.AudienceNetworkAds.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    /**
     * Nothing to start: there is no ad server.
     */
    public static void initialize(Context context) {
    }
}
