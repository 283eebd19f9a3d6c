/*
 * Serves Facebook interstitials for two show types, 0 for the front set and 1 for the back set,
 * each with two regular placements and one fallback. initialize creates the regular arrays on the
 * provider and starts loading any unit that is not ready. The show methods display only units that
 * are already loaded, except the timed path, which loads the fallback and lets its listener show
 * it.
 */
package com.weltavio.game.spider.ads;

import com.facebook.ads.InterstitialAd;

class FacebookInterstitialSource implements InterstitialControl {
    final FacebookAdProvider owner;

    FacebookInterstitialSource(FacebookAdProvider owner) {
        this.owner = owner;
    }

    private InterstitialAd[] createInterstitials(String... strings) {
        InterstitialAd[] array = new InterstitialAd[strings.length];
        for (int k = 0; k < strings.length; ++k) {
            array[k] = new InterstitialAd(owner.activity, strings[k]);
        }
        return array;
    }

    @Override
    public boolean showInterstitialTimed(int showType, long interval) {
        // The fallback is created on first use. If it is not ready, a load starts with autoShow
        // on, so InterstitialListener shows it if it arrives within interval ms, and this call
        // returns false. Example: AdManager passes 2000, which gives a two-second window.
        if (showType == 0) {
            if (owner.frontFallback == null) {
                owner.frontFallback = createInterstitials(FacebookAdProvider.frontFallbackId[0]);
            }
            if (!owner.isInterstitialReady(owner.frontFallback[0])) {
                owner.loadInterstitial(owner.frontFallback[0], true, interval);
                return false;
            }
            // Logged as ad unit 2, after the two regular units.
            owner.logger.logInterstitial(showType, false, 2);
            return owner.frontFallback[0].show();
        } else if (showType == 1) {
            if (owner.backFallback == null) {
                owner.backFallback = createInterstitials(FacebookAdProvider.backFallbackId[0]);
            }
            if (!owner.isInterstitialReady(owner.backFallback[0])) {
                owner.loadInterstitial(owner.backFallback[0], true, interval);
                return false;
            }
            owner.logger.logInterstitial(showType, false, 2);
            return owner.backFallback[0].show();
        }
        // Show types other than 0 and 1 have no fallback.
        return false;
    }

    @Override
    public boolean showInterstitial(int showType, int... ids) {
        InterstitialAd[] interstitialAds;
        // Any nonzero type uses the back set.
        if (showType == 0) interstitialAds = owner.frontInterstitials;
        else interstitialAds = owner.backInterstitials;
        // Null until initialize runs.
        if (interstitialAds == null) return false;
        if (ids.length >= 1) {
            for (int k = 0; k < ids.length; ++k) {
                int id = ids[k];
                // The first listed index that is in range and ready is shown, and its result is
                // returned. Indices past the two regular units, such as 2 and 3 from AdManager,
                // are skipped. Example: ids (0, 1) with only unit 1 ready shows unit 1 and logs ad
                // unit 1.
                if (interstitialAds.length > id && owner.isInterstitialReady(interstitialAds[id])) {
                    boolean shown = interstitialAds[id].show();
                    owner.logger.logInterstitial(showType, false, id);
                    return shown;
                }
            }
            return false;
        } else {
            // With no ids, the first ready unit in array order is shown; id tracks its index for
            // the log.
            int id = 0;
            for (InterstitialAd ad : interstitialAds) {
                if (owner.isInterstitialReady(ad)) {
                    owner.logger.logInterstitial(showType, false, id);
                    return ad.show();
                }
                id++;
            }
            return false;
        }
    }

    @Override
    public void initialize() {
        if (owner.frontInterstitials == null) {
            owner.frontInterstitials = createInterstitials(FacebookAdProvider.frontInterstitialIds[0], FacebookAdProvider.frontInterstitialIds[1]);
        }
        if (owner.backInterstitials == null) {
            owner.backInterstitials = createInterstitials(FacebookAdProvider.backInterstitialIds[0], FacebookAdProvider.backInterstitialIds[1]);
        }
        for (int k = 0; k < owner.frontInterstitials.length; ++k) {
            if (!owner.isInterstitialReady(owner.frontInterstitials[k])) {
                // autoShow is off here, so the -1 interval is never compared.
                owner.loadInterstitial(owner.frontInterstitials[k], false, -1);
            }
        }
        for (int k = 0; k < owner.backInterstitials.length; ++k) {
            if (!owner.isInterstitialReady(owner.backInterstitials[k])) {
                owner.loadInterstitial(owner.backInterstitials[k], false, -1);
            }
        }
    }
}
