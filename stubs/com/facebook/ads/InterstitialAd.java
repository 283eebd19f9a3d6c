// Stand-in for Facebook Audience Network's com.facebook.ads.InterstitialAd.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * An interstitial with no network: a load succeeds on the main looper, and showing a loaded ad
 * reports it displayed and then dismissed.
 */
public class InterstitialAd implements Ad {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private InterstitialAdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public void setAdListener(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        mainHandler.post(() -> {
            loaded = true;
            if (adListener != null) {
                adListener.onAdLoaded(this);
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * A stand-in ad never expires.
     */
    public boolean isAdInvalidated() {
        return false;
    }

    /**
     * Returns false, showing nothing, unless an ad is loaded; the ad is used up by showing it.
     */
    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        mainHandler.post(() -> {
            InterstitialAdListener listener = adListener;
            if (listener != null) {
                listener.onInterstitialDisplayed(this);
                // Dismissed at once; in Audience Network the dismissal comes only when the user
                // closes the ad.
                listener.onInterstitialDismissed(this);
            }
        });
        return true;
    }
}
