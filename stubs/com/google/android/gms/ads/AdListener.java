// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdListener (pre-20 API).
package com.google.android.gms.ads;

/**
 * Callbacks of a banner or interstitial; each does nothing unless overridden.
 */
public abstract class AdListener {
    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClosed() {
    }
}
