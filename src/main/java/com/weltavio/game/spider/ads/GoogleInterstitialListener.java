/*
 * Listener bound to one interstitial ad. It logs lifecycle events and requests a new ad for the
 * same unit once the shown one closes.
 */
package com.weltavio.game.spider.ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

class GoogleInterstitialListener extends AdListener {
    final GoogleAdHelper p;
    final InterstitialAd ad;
    GoogleInterstitialListener(GoogleAdHelper p, InterstitialAd ad) {
        this.p = p;
        this.ad = ad;
    }

    @Override
    public void onAdLoaded() {
        Log.d(GoogleAdHelper.TAG, "InterstitialAd onAdLoaded");

    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.d(GoogleAdHelper.TAG, "InterstitialAd onAdFailedToLoad errorCode=" + errorCode + " AdUnitId=" + ad.getAdUnitId());
    }


    @Override
    public void onAdOpened() {
        Log.d(GoogleAdHelper.TAG, "InterstitialAd onAdOpened");
    }

    @Override
    public void onAdClosed() {
        Log.d(GoogleAdHelper.TAG, "InterstitialAd onAdClosed");
        // Reloading here keeps this ad ready for the next showInterstitial. Failed loads are only
        // logged and not retried.
        ad.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onAdClicked() {
        Log.d(GoogleAdHelper.TAG, "InterstitialAd onAdClicked");
    }

    @Override
    public void onAdLeftApplication() {

    }
}
