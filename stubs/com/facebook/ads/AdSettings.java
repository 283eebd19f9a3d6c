// Stand-in for Facebook Audience Network's com.facebook.ads.AdSettings.
package com.facebook.ads;

public final class AdSettings {
    private AdSettings() {
    }

    /**
     * The stand-in makes no integration checks, so there are no errors to report in any mode.
     */
    public static void setIntegrationErrorMode(IntegrationErrorMode mode) {
    }

    public enum IntegrationErrorMode {
        INTEGRATION_ERROR_CALLBACK_MODE
    }
}
