/*
 * Exposes the shared rewarded video instance held on GoogleAdHelper. initialize fetches the
 * instance and the unit list once and starts a load. The other methods show the ad or forward
 * lifecycle calls, and do nothing while the instance is still null.
 */
package com.weltavio.game.spider.ads;

import com.google.android.gms.ads.MobileAds;

class RewardedAdapter implements RewardedControl {
    GoogleAdHelper p;

    RewardedAdapter(GoogleAdHelper p) {
        this.p = p;
    }

    @Override
    public boolean isLoaded() {
        return p.rewardedAd != null && p.rewardedAd.isLoaded();
    }

    @Override
    public boolean showRewarded(int... slots) {
        if (!isLoaded()) return false;
        if (slots.length < 1) {
            p.rewardedAd.show();
            p.tracker.logVideo(true, p.rewardedIndex);
            return true;
        }

        // With slots given, the ad shows only if the currently loaded unit index is listed. For
        // example, rewardedIndex 2 with slots (0, 2) shows the ad and logs 2, while slots (0, 1)
        // returns false without showing.
        for (int i = 0; i < slots.length; i++) {
            int index = slots[i];
            if (p.rewardedIndex == index) {
                p.rewardedAd.show();
                p.tracker.logVideo(true, index);
                return true;
            }
        }
        return false;
    }

    @Override
    public void pause() {
        if (p.rewardedAd != null) {
            p.rewardedAd.pause(p.activity);
        }
    }

    @Override
    public void resume() {
        if (p.rewardedAd != null) {
            p.rewardedAd.resume(p.activity);
        }
    }

    @Override
    public void initialize() {
        if (p.rewardedAd == null) {
            p.rewardedAd = MobileAds.getRewardedVideoAdInstance(p.activity);
        }
        if (p.rewardedLoadIds == null) {
            p.rewardedLoadIds = new String[]{GoogleAdHelper.rewardedUnitIds[0],
                    GoogleAdHelper.rewardedUnitIds[1], GoogleAdHelper.rewardedUnitIds[2], GoogleAdHelper.rewardedUnitIds[3]};
        }
        // Skipped when an ad is already loaded, so repeated initialize calls don't advance to the
        // next unit.
        if (!isLoaded()) {
            p.loadRewardedAd();
        }
    }

    @Override
    public void destroy() {
        if (p.rewardedAd != null) {
            p.rewardedAd.destroy(p.activity);
        }
    }
}
