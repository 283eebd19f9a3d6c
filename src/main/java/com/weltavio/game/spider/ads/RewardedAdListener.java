/*
 * Receives callbacks for the shared rewarded video instance. Most callbacks only log, a close
 * reloads the current rewarded unit, and a reward credits coins to the player through the
 * activity.
 */
package com.weltavio.game.spider.ads;

import android.util.Log;

import com.weltavio.game.spider.gameplay.CoinUtils;
import com.brookmountainview.spider.solitaire.card.games.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

class RewardedAdListener implements RewardedVideoAdListener {
    final GoogleAdHelper p;
    RewardedAdListener(GoogleAdHelper p) {
        this.p = p;
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        Log.d(GoogleAdHelper.TAG, "RewardedVideoAd onRewardedVideoAdLoaded");
    }

    @Override
    public void onRewardedVideoAdOpened() {
        Log.d(GoogleAdHelper.TAG, "RewardedVideoAd onRewardedVideoAdOpened");
    }

    @Override
    public void onRewardedVideoStarted() {
        Log.d(GoogleAdHelper.TAG, "RewardedVideoAd onRewardedVideoStarted");
    }

    @Override
    public void onRewardedVideoAdClosed() {
        Log.d(GoogleAdHelper.TAG, "RewardedVideoAd onRewardedVideoAdClosed");
        // Reloads the same unit that was just shown instead of advancing. Only loadRewardedAd
        // moves rewardedIndex, so RewardedAdapter's slot matching still sees the same index after
        // this reload.
        p.rewardedAd.loadAd(p.currentRewardedUnitId(), new AdRequest.Builder().build());
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        Log.d(GoogleAdHelper.TAG, "RewardedVideoAd onRewarded");
        // Grants the video bonus, with its message, through CoinUtils.
        CoinUtils.addCoins(p.activity.getWandVideoBonus(), p.activity.getString(R.string.text_view_ad), true, p.activity);
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        Log.d(GoogleAdHelper.TAG, "RewardedVideoAd onRewardedVideoAdLeftApplication");
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        // Failures are only logged; nothing retries the load or moves on to another unit.
        Log.d(GoogleAdHelper.TAG, "RewardedVideoAd onRewardedVideoAdFailedToLoad errorCode=" + errorCode);
    }

    @Override
    public void onRewardedVideoCompleted() {
        Log.d(GoogleAdHelper.TAG, "RewardedVideoAd onRewardedVideoCompleted");
    }
}
