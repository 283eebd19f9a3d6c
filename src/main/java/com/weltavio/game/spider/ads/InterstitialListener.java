/*
 * Listens to one interstitial load, logging each event, and shows the ad itself on load only for
 * the timed fallback path.
 */
package com.weltavio.game.spider.ads;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

class InterstitialListener implements InterstitialAdListener {
    final FacebookAdProvider owner;
    final boolean autoShow;
    final long requestTime;
    final long timeoutMillis;

    InterstitialListener(FacebookAdProvider owner, boolean autoShow, long loadTime, long interval) {
        this.owner = owner;
        this.autoShow = autoShow;
        this.requestTime = loadTime;
        this.timeoutMillis = interval;
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("FacebookAdHelper", "Interstitial ad clicked!");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d("FacebookAdHelper", "Interstitial ad is loaded and ready to be displayed!");
        // Shows only when the load finished within timeoutMillis of the request. Example:
        // requested at T with 2000, a load at T+1500 shows at once, while a load at T+2500 stays
        // loaded for a later show call.
        if (autoShow && System.currentTimeMillis() - requestTime <= timeoutMillis) {
            ((InterstitialAd) ad).show();
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("FacebookAdHelper", "Interstitial ad failed to load: " + adError.getErrorMessage());
        adError.getErrorCode();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.e("FacebookAdHelper", "Interstitial ad dismissed.");
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.e("FacebookAdHelper", "Interstitial ad displayed.");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("FacebookAdHelper", "Interstitial ad impression logged!");
    }
}
