/*
 * Drives Google Mobile Ads for the game with one banner view, two groups of interstitials and a
 * shared rewarded video instance, all held in fields here. The constructor sets up the event
 * logger, reorders the unit and event name tables in test mode, then creates the three adapters
 * that the game reaches through getBanner, getInterstitial and getRewarded. Each adapter's
 * initialize builds its ads lazily and calls back into loadBanner, loadInterstitial or
 * loadRewardedAd. The listener classes attach the banner once it loads and reload ads after they
 * close.
 */
package com.weltavio.game.spider.ads;

import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import com.weltavio.game.spider.GameActivity;
import com.weltavio.game.spider.util.CountryUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;

public class GoogleAdHelper extends AdProvider {
    private BannerControl bannerControl;
    private RewardedControl rewardedControl;
    private InterstitialControl interstitialControl;

    AdLogger tracker;
    public GoogleAdHelper(GameActivity activity, RelativeLayout layout, boolean testMode, String adGroup, String aiGroup) {
        super(activity, layout);
        tracker = new AdLogger(activity.analytics);
        tracker.setTestMode(testMode);
        tracker.setAdType(adGroup);
        // The swap must come before initAds and any adapter initialize, since those read the
        // arrays to build ads. The arrays are static, so every reader sees the new order. Banner
        // units and slot event names swap together, which keeps index i of each paired.
        if(testMode) {
            // Alternate order: the first two ad units and slot event names trade places
            swapFirstTwo(rewardedUnitIds);
            swapFirstTwo(bannerUnitIds);
            swapFirstTwo(interstitialUnitIdsA);
            swapFirstTwo(interstitialUnitIdsB);
            swapFirstTwo(admobSlotEventNames);
            // Test mode logs the BACD ordering event on the first banner load, to match the
            // swapped order.
            admobEventName = admobBacdEventName;
        }
        initAds();
    }

    static final String TAG = "GoogleAdHelper";

    public static String[] rewardedUnitIds = {
            "YOUR_REWARDED_AD_UNIT_ID_A",
            "YOUR_REWARDED_AD_UNIT_ID_B",
            "YOUR_REWARDED_AD_UNIT_ID_C",
            "YOUR_REWARDED_AD_UNIT_ID_D",
    };

    public static String[] bannerUnitIds = {
            "YOUR_BANNER_AD_UNIT_ID_A",
            "YOUR_BANNER_AD_UNIT_ID_B",
            "YOUR_BANNER_AD_UNIT_ID_C",
            "YOUR_BANNER_AD_UNIT_ID_D"
    };

    public static String[] interstitialUnitIdsA = {
            "YOUR_INTERSTITIAL_AD_UNIT_ID_A1",
            "YOUR_INTERSTITIAL_AD_UNIT_ID_A2",
            "YOUR_INTERSTITIAL_AD_UNIT_ID_A3",
            "YOUR_INTERSTITIAL_AD_UNIT_ID_A4"
    };

    public static String[] interstitialUnitIdsB = {
            "YOUR_INTERSTITIAL_AD_UNIT_ID_B1",
            "YOUR_INTERSTITIAL_AD_UNIT_ID_B2",
            "YOUR_INTERSTITIAL_AD_UNIT_ID_B3",
            "YOUR_INTERSTITIAL_AD_UNIT_ID_B4"
    };

    InterstitialAd[] interstitialAdsA;
    InterstitialAd[] interstitialAdsB;
    RewardedVideoAd rewardedAd;
    String[] rewardedLoadIds;
    AdView bannerView;
    String totalEventName = "banner_show_total";
    String admobAbcdEventName = "banner_show_admob_ABCD";
    String admobBacdEventName = "banner_show_admob_BACD";
    String admobEventName = admobAbcdEventName;
    String[] admobSlotEventNames = {
            "banner_show_admob_A",
            "banner_show_admob_B",
            "banner_show_admob_C",
            "banner_show_admob_D",
    };
    /**
     * Starts at -1 so that the first loadRewardedAd raises it to 0, the first rewarded unit.
     */
    int rewardedIndex = -1;

    int bannerIndex = 0;

    /**
     * Advances bannerIndex first when nextLoad is true, then reduces it modulo the table length.
     * For example, bannerIndex 5 with four units gives index 1, the second unit.
     */
    private String nextBannerUnitId(boolean nextLoad) {
        if(nextLoad) {
            bannerIndex++;
        }
        return bannerUnitIds[bannerIndex % bannerUnitIds.length];
    }

    private void swapFirstTwo(String[] slots) {
        String temp = slots[0];
        slots[0] = slots[1];
        slots[1] = temp;
    }

    /**
     * Requests only when no load is in flight for this ad, so repeated initialize calls don't
     * stack requests. The attached listener reloads the ad after it closes.
     */
    void loadInterstitial(final InterstitialAd ia) {
        Log.d(TAG, "InterstitialAd initInterstitialAd "+ ia.getAdUnitId()+" "+ ia.isLoading()+" "+ ia);
        if (!ia.isLoading()) {
            Log.d(TAG, "InterstitialAd initInterstitialAd "+" 0B "+ ia);
            ia.setAdListener(new GoogleInterstitialListener(this, ia));
            ia.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * The modulo keeps the index in range only while rewardedIndex is non-negative, which holds
     * once loadRewardedAd has run at least once.
     */
    final String currentRewardedUnitId() {
        return rewardedLoadIds[rewardedIndex%rewardedLoadIds.length];
    }

    /**
     * Creates the AdView on first use with the banner size and the current unit, then requests an
     * ad. The view stays invisible and unattached until GoogleBannerListener adds it on load.
     * Returns early while a request is running, and requests only when AdManager.isAdExpired
     * returns true.
     */
    final void loadBanner() {
        if(bannerView!=null&&bannerView.isLoading()) {
            return;
        }

        if(AdManager.isAdExpired()) {
            if(bannerView==null) {
                bannerView = new AdView(activity);
                bannerView.setAdSize(AdSize.BANNER);
                bannerView.setAdUnitId(nextBannerUnitId(false));
            }
            bannerView.setAdListener(new GoogleBannerListener(this));
            bannerView.setVisibility(View.INVISIBLE);
            AdRequest adRequest = new AdRequest.Builder().build();
            bannerView.loadAd(adRequest);
        }
    }

    /**
     * Moves to the next rewarded unit and loads it, wrapping past the end: index 3 with four units
     * becomes 4 and resets to 0. It needs rewardedAd and rewardedLoadIds, which
     * RewardedAdapter.initialize sets.
     */
    final void loadRewardedAd() {
        rewardedAd.setRewardedVideoAdListener(new RewardedAdListener(this));
        rewardedIndex++;
        if(rewardedIndex<0||rewardedIndex>=rewardedLoadIds.length) {
            rewardedIndex = 0;
        }
        String unitId = currentRewardedUnitId();
        Log.d(TAG, "RewardedVideoAd loadAd "+ unitId);
        rewardedAd.loadAd(unitId, new AdRequest.Builder().build());
    }

    @Override
    public BannerControl getBanner() {
        return bannerControl;
    }

    @Override
    public RewardedControl getRewarded() {
        return rewardedControl;
    }

    @Override
    public InterstitialControl getInterstitial() {
        return interstitialControl;
    }

    /**
     * Ads are not created here; each adapter builds and loads its own in initialize.
     */
    void initAds() {
        MobileAds.initialize(activity, CountryUtils.getAppId());
        Log.d(TAG, "RewardedVideoAd init");
        bannerControl = new BannerAdapter(this);
        interstitialControl = new InterstitialAdapter(this);
        rewardedControl = new RewardedAdapter(this);
    }

    /**
     * Acts only on an attached banner that is not yet visible, sliding it up from one banner
     * height below over 200 ms.
     */
    public void showBanner() {
        if (bannerView != null) {
            if (bannerView.getParent() != null) {
                if (bannerView.getVisibility() != View.VISIBLE) {
                    bannerView.setVisibility(View.VISIBLE);
                    Animation animation = new TranslateAnimation(
                            Animation.RELATIVE_TO_SELF, 0.0f,
                            Animation.RELATIVE_TO_SELF, 0.0f,
                            Animation.RELATIVE_TO_SELF, 1.0f,
                            Animation.RELATIVE_TO_SELF, 0.0f);
                    animation.setDuration(200);
                    animation.setInterpolator(new DecelerateInterpolator());
                    bannerView.startAnimation(animation);
                }
            }
        }
    }

    /**
     * Mirrors showBanner: an attached visible banner turns invisible and slides down by its own
     * height.
     */
    public void hideBanner() {
        if (bannerView != null) {
            if (bannerView.getParent() != null) {
                if (bannerView.getVisibility() == View.VISIBLE) {
                    bannerView.setVisibility(View.INVISIBLE);
                    Animation animation = new TranslateAnimation(
                            Animation.RELATIVE_TO_SELF, 0.0f,
                            Animation.RELATIVE_TO_SELF, 0.0f,
                            Animation.RELATIVE_TO_SELF, 0.0f,
                            Animation.RELATIVE_TO_SELF, 1.0f);
                    animation.setDuration(200);
                    animation.setInterpolator(new DecelerateInterpolator());
                    bannerView.startAnimation(animation);
                }
            }
        }
    }

    /**
     * True once the banner has been attached after its first load, whether or not it is visible,
     * so BannerAdapter.initialize stops requesting from then on.
     */
    public boolean isBannerShowing() {
        return bannerView != null && bannerView.getParent() != null;
    }


}
