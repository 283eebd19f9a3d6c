/*
 * Owns the Facebook Audience Network ad objects for the banner, interstitial and rewarded slots
 * and exposes them through three small controls built in initAds. The controls create the ad
 * arrays stored here on first use, load them, and check readiness through isInterstitialReady and
 * isRewardedReady; listeners attach the banner and reload rewarded videos. In the test group, the
 * first two placement ids in the banner, interstitial and rewarded lists trade places before
 * anything loads, and the logger is told, so its reports match the order used.
 */
package com.weltavio.game.spider.ads;

import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import com.weltavio.game.spider.GameActivity;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.RewardedVideoAd;

public class FacebookAdProvider extends AdProvider {
    /**
     * These arrays are static and swapped in place, so the order is shared by every reader, and a
     * second test-group construction would swap them back.
     */
    public static final String[] rewardedIds = {"YOUR_FB_REWARDED_PLACEMENT_ID_1", "YOUR_FB_REWARDED_PLACEMENT_ID_2",
            "YOUR_FB_REWARDED_PLACEMENT_ID_3"};
    public static final String[] bannerIds = {"YOUR_FB_BANNER_PLACEMENT_ID_1", "YOUR_FB_BANNER_PLACEMENT_ID_2",
            "YOUR_FB_BANNER_PLACEMENT_ID_3"};
    public static final String[] frontInterstitialIds = {"YOUR_FB_INTERSTITIAL_PLACEMENT_ID_1", "YOUR_FB_INTERSTITIAL_PLACEMENT_ID_2"};
    /**
     * Fallback placements are never swapped and are used only by the timed interstitial path.
     */
    public static final String[] frontFallbackId = {"YOUR_FB_INTERSTITIAL_PLACEMENT_ID_3"};
    public static final String[] backInterstitialIds = {"YOUR_FB_INTERSTITIAL_PLACEMENT_ID_4", "YOUR_FB_INTERSTITIAL_PLACEMENT_ID_5"};
    public static final String[] backFallbackId = {"YOUR_FB_INTERSTITIAL_PLACEMENT_ID_6"};
    private BannerControl bannerController;
    private RewardedControl rewardedController;
    private InterstitialControl interstitialController;

    RewardedVideoAd[] rewardedAds;
    AdView bannerView;
    InterstitialAd[] frontInterstitials;
    InterstitialAd[] backInterstitials;
    InterstitialAd[] frontFallback;
    InterstitialAd[] backFallback;
    AdLogger logger;
    /**
     * Index into bannerIds for each new banner view.
     */
    private int bannerIndex = 0;


    public FacebookAdProvider(GameActivity activity, RelativeLayout layout, boolean testGroup, String interType, String videoType) {
        super(activity, layout);
        logger = new AdLogger(activity.analytics);
        logger.setTestMode(testGroup);
        logger.setAdType(interType);
        if (testGroup) {
            swapIds(bannerIds);
            swapIds(frontInterstitialIds);
            swapIds(backInterstitialIds);
            swapIds(rewardedIds);
        }
        initAds();
    }

    /**
     * Each load gets a fresh listener holding this request's start time, so the autoShow window is
     * measured from the latest request.
     */
    final void loadInterstitial(InterstitialAd interstitialAd, boolean autoShow, long interval) {
        Log.d("FacebookAdHelper", "Interstitial ad initInterstitialAd." + interstitialAd.getPlacementId());
        long loadTime = System.currentTimeMillis();
        interstitialAd.setAdListener(new InterstitialListener(this, autoShow, loadTime, interval));
        interstitialAd.loadAd();
    }

    /**
     * Needs at least two entries; each list swapped has two or three.
     */
    private void swapIds(String[] ids) {
        String first = ids[0];
        ids[0] = ids[1];
        ids[1] = first;
    }

    final void loadRewardedVideo(RewardedVideoAd adView) {
        adView.setAdListener(new RewardedVideoListener(this, adView));
        Log.d("FacebookAdHelper", "RewardedVideoAd loadAd  PlacementId=" + adView.getPlacementId());
        adView.loadAd();
    }

    final void loadBanner() {
        // Banners load only once the ad interval since first launch has passed. Each call builds a
        // new AdView, kept invisible until showBanner; the listener attaches it to the layout when
        // it loads.
        if (AdManager.isAdExpired()) {
            bannerView = new AdView(activity, bannerIds[bannerIndex], AdSize.BANNER_HEIGHT_50);
            AdListener listener = new FacebookBannerListener(this);
            bannerView.setAdListener(listener);
            bannerView.setVisibility(View.INVISIBLE);
            bannerView.loadAd();
        }
    }

    @Override
    BannerControl getBanner() {
        return bannerController;
    }

    public boolean isInterstitialReady(InterstitialAd interstitialAd) {
        // An ad counts as ready only when loaded and not invalidated, so initialize reloads a
        // stale loaded ad instead of leaving it to be shown.
        return interstitialAd != null && interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated();
    }

    public boolean isRewardedReady(RewardedVideoAd rewardedAd) {
        return rewardedAd != null && rewardedAd.isAdLoaded() && !rewardedAd.isAdInvalidated();
    }

    @Override
    RewardedControl getRewarded() {
        return rewardedController;
    }

    @Override
    InterstitialControl getInterstitial() {
        return interstitialController;
    }

    void initAds() {
        // The SDK is set up before any control exists, and the controls are made only here, so the
        // getters return the same instances each time.
        AudienceNetworkAds.initialize(activity);
        AdSettings.setIntegrationErrorMode(AdSettings.IntegrationErrorMode.INTEGRATION_ERROR_CALLBACK_MODE);
        bannerController = new FacebookBannerAd(this);
        interstitialController = new FacebookInterstitialSource(this);
        rewardedController = new FacebookRewardedSource(this);
    }

    public void showBanner() {
        // Requires a view already attached by the load listener and not yet visible, so repeated
        // calls don't restart the slide. It slides up from one own height below into place over
        // 200 ms.
        if (bannerView != null && bannerView.getParent() != null && bannerView.getVisibility() != View.VISIBLE) {
            bannerView.setVisibility(View.VISIBLE);
            TranslateAnimation translateAnim = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0.0f);
            translateAnim.setDuration(200);
            translateAnim.setInterpolator(new DecelerateInterpolator());
            bannerView.startAnimation(translateAnim);
        }
    }

    public void hideBanner() {
        // Mirror of showBanner: the view slides down by its own height and stays attached to the
        // layout.
        if (bannerView != null && bannerView.getParent() != null && bannerView.getVisibility() == View.VISIBLE) {
            bannerView.setVisibility(View.INVISIBLE);
            TranslateAnimation translateAnim = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f);
            translateAnim.setDuration(200);
            translateAnim.setInterpolator(new DecelerateInterpolator());
            bannerView.startAnimation(translateAnim);
        }
    }

    public boolean isBannerShowing() {
        // True once attached, even while hidden, so FacebookBannerAd.initialize won't load a
        // replacement.
        return bannerView != null && bannerView.getParent() != null;
    }
}
