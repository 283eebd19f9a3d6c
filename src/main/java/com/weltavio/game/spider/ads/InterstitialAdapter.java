/*
 * Manages two groups of four interstitials stored on GoogleAdHelper. initialize creates each group
 * once and loads every ad not yet loaded. showInterstitial shows the first loaded ad from the
 * chosen group and logs it through the tracker.
 */
package com.weltavio.game.spider.ads;

import com.google.android.gms.ads.InterstitialAd;

class InterstitialAdapter implements InterstitialControl {
    GoogleAdHelper p;

    InterstitialAdapter(GoogleAdHelper p) {
        this.p = p;
    }

    private InterstitialAd[] createInterstitials(String... ids) {
        InterstitialAd[] result = new InterstitialAd[ids.length];
        for(int i = 0; i < ids.length; i++) {
            result[i] = new InterstitialAd(p.activity);
            result[i].setAdUnitId(ids[i]);
        }
        return result;
    }

    @Override
    public boolean showInterstitialTimed(int type, long millis) {
        return false;
    }

    @Override
    public boolean showInterstitial(int type, int... slots) {
        // Type 0 picks group A and any other value group B. initialize must have run first so that
        // both arrays exist.
        InterstitialAd[] interstitialAds = type==0?p.interstitialAdsA:p.interstitialAdsB;
        int usedIndex = -1;
        // Slots are tried in the given order, and indices at or past the group's length are
        // skipped. For example, slots (2, 0) with ad 2 still loading and ad 0 loaded shows ad 0.
        if(slots.length>=1) {
            for (int i = 0; i < slots.length; i++) {
                int iaIndex = slots[i];
                if(interstitialAds.length>iaIndex&&interstitialAds[iaIndex].isLoaded()) {
                    interstitialAds[iaIndex].show();
                    usedIndex = iaIndex;
                    break;
                }
            }
        } else {
            // With no slots given, the first loaded ad in array order is shown.
            for (int i = 0; i < interstitialAds.length; i++) {
                if (interstitialAds[i].isLoaded()) {
                    interstitialAds[i].show();
                    usedIndex = i;
                    break;
                }
            }
        }
        // Logging and the true result happen only when an ad was actually shown.
        if(usedIndex>=0) {
            p.tracker.logInterstitial(type, true, usedIndex);
            return true;
        }
        return false;
    }

    @Override
    public void initialize() {
        if (p.interstitialAdsA == null) {
            p.interstitialAdsA = createInterstitials(GoogleAdHelper.interstitialUnitIdsA[0],
                    GoogleAdHelper.interstitialUnitIdsA[1], GoogleAdHelper.interstitialUnitIdsA[2], GoogleAdHelper.interstitialUnitIdsA[3]);
        }

        if (p.interstitialAdsB == null) {
            p.interstitialAdsB = createInterstitials(GoogleAdHelper.interstitialUnitIdsB[0],
                    GoogleAdHelper.interstitialUnitIdsB[1], GoogleAdHelper.interstitialUnitIdsB[2], GoogleAdHelper.interstitialUnitIdsB[3]);
        }
        for (int i = 0; i < p.interstitialAdsA.length; i++) {
            if (!p.interstitialAdsA[i].isLoaded())
                p.loadInterstitial(p.interstitialAdsA[i]);
        }
        for (int i = 0; i < p.interstitialAdsB.length; i++) {
            if (!p.interstitialAdsB[i].isLoaded())
                p.loadInterstitial(p.interstitialAdsB[i]);
        }
    }
}
