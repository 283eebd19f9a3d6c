/*
 * Serves Facebook rewarded videos from three placements whose ad objects live on the provider.
 * initialize creates them once and starts loading each one that is not ready. showRewarded shows a
 * ready one, and destroy releases them all so the next initialize rebuilds the array.
 */
package com.weltavio.game.spider.ads;

import com.facebook.ads.RewardedVideoAd;

class FacebookRewardedSource implements RewardedControl {
    final FacebookAdProvider owner;

    FacebookRewardedSource(FacebookAdProvider owner) {
        this.owner = owner;
    }

    private RewardedVideoAd[] createRewardedAds(String... ids) {
        RewardedVideoAd[] videoAds = new RewardedVideoAd[ids.length];
        for(int k=0;k<ids.length;++k){
            videoAds[k]=new RewardedVideoAd(owner.activity,ids[k]);
        }
        return videoAds;
    }

    @Override
    public boolean isLoaded() {
        if(owner.rewardedAds==null)return false;
        for(RewardedVideoAd videoAd:owner.rewardedAds){
            if(owner.isRewardedReady(videoAd)){
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean showRewarded(int... ids) {
        // Returns early when nothing is ready, which also covers a null array after destroy.
        if (!isLoaded()) return false;
        if (ids.length >= 1) {
            for (int k = 0; k < ids.length; ++k) {
                int id = ids[k];
                // Listed indices are tried in order; the first that is in range and ready is
                // logged and shown, and out-of-range ones such as 3 are skipped.
                if (owner.rewardedAds.length > id) {
                    if (owner.isRewardedReady(owner.rewardedAds[id])) {
                        owner.logger.logVideo(false, id);
                        return owner.rewardedAds[id].show();
                    }
                }
            }
            return false;
        } else {
            // With no ids, the first ready unit in array order wins, and id tracks its index for
            // the log.
            int id = 0;
            for(RewardedVideoAd videoAd:owner.rewardedAds){
                if (owner.isRewardedReady(videoAd)) {
                    owner.logger.logVideo(false, id);
                    return videoAd.show();
                }
                id++;
            }
        }
        return false;
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void initialize() {
        if (owner.rewardedAds == null) {
            owner.rewardedAds = createRewardedAds(FacebookAdProvider.rewardedIds[0],
                    FacebookAdProvider.rewardedIds[1],FacebookAdProvider.rewardedIds[2]);
        }
        for (int k = 0; k < owner.rewardedAds.length; ++k) {
            if (!owner.isRewardedReady(owner.rewardedAds[k])) {
                owner.loadRewardedVideo(owner.rewardedAds[k]);
            }
        }
    }

    @Override
    public void destroy() {
        if (owner.rewardedAds != null) {
            for (RewardedVideoAd ad : owner.rewardedAds) {
                ad.destroy();
            }
            // Nulling the array makes isLoaded false and lets initialize build new ads.
            owner.rewardedAds = null;
        }
    }
}
