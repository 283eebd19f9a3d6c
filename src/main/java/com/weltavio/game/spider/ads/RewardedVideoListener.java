/*
 * Tracks one rewarded video: it logs its events, reloads it when closed, and grants coins on
 * completion.
 */
package com.weltavio.game.spider.ads;

import android.util.Log;

import com.weltavio.game.spider.gameplay.CoinUtils;
import com.brookmountainview.spider.solitaire.card.games.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;

class RewardedVideoListener implements RewardedVideoAdListener {
    final FacebookAdProvider owner;
    /**
     * Kept because the close callback receives no ad, and the reload needs this one.
     */
    final RewardedVideoAd ad;

    RewardedVideoListener(FacebookAdProvider owner, RewardedVideoAd ad) {
        this.owner = owner;
        this.ad = ad;
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("FacebookAdHelper", "RewardedVideoAd ad clicked!");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d("FacebookAdHelper", "RewardedVideoAd ad is loaded and ready to be displayed!");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.d("FacebookAdHelper", "RewardedVideoAd adError=" + adError.getErrorCode() + " " + adError.getErrorMessage());
        adError.getErrorCode();
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("FacebookAdHelper", "RewardedVideoAd ad impression logged!");
    }

    @Override
    public void onRewardedVideoClosed() {
        // Reloading right after close prepares the same placement for the next show, with a new
        // listener from loadRewardedVideo.
        owner.loadRewardedVideo(ad);
    }

    @Override
    public void onRewardedVideoCompleted() {
        // Completion grants the video bonus, with its message, through CoinUtils.
        CoinUtils.addCoins(owner.activity.getWandVideoBonus(),
                owner.activity.getString(R.string.text_view_ad), true, owner.activity);
    }
}
