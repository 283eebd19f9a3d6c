/*
 * Chooses which ad network supplies the banner, interstitial and rewarded slots from a JSON rule
 * list keyed by country. It builds the matching providers once, then routes show, pause, resume
 * and destroy calls to their controls. The constructor ends with refreshAds, so every chosen
 * control starts loading at once. The static intervalDays, read from and written back to settings,
 * sets how long after first launch ads stay off; isAdExpired checks it. When two interstitial or
 * rewarded sources are set, show calls alternate between them by ad unit index, so one network is
 * tried before the next unit of the other.
 */
package com.weltavio.game.spider.ads;

import android.text.TextUtils;
import android.util.Log;
import android.widget.RelativeLayout;

import com.weltavio.game.spider.AppGlobals;
import com.weltavio.game.spider.GameActivity;
import com.weltavio.game.spider.util.CountryUtils;

import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdManager {
    /**
     * Starts from the stored value, so isAdExpired works before any AdManager is built; a matching
     * rule replaces it.
     */
    private static long intervalDays = AppGlobals.settings.getAdIntervalDays();
    private static long[] timeRange;
    private InterstitialControl interstitialSecondary;
    private RewardedControl secondaryRewarded;
    private BannerControl banner;
    private InterstitialControl interstitial;
    private RewardedControl rewarded;
    private boolean testGroup;
    private String bannerType;
    private String interType;
    private String videoType;
    AdProvider bannerProvider;
    AdProvider facebookProvider;

    public AdManager(GameActivity activity, RelativeLayout layout, String rules, String timeRangeDays) {
        String countryZipCode = CountryUtils.getCountryZipCode(activity);
        // Coin flip for the test group, drawn anew on each construction and passed to each
        // provider.
        testGroup = new Random().nextInt(2) == 1;
        try {
            JSONObject jo = new JSONObject(rules);
            JSONArray rule = jo.getJSONArray("rule");
            int len = rule.length();
            for (int k = 0; k < len; ++k) {
                JSONObject rr = rule.optJSONObject(k);
                String country = rr.optString("country");
                String adSchema = rr.optString("ad");
                // A rule without "time" yields 0, which makes isAdExpired true at once.
                long days = rr.optLong("time");
                // Each per-slot key falls back to the shared "ad" schema.
                String banner = rr.optString("banner", adSchema);
                String inter = rr.optString("inter", adSchema);
                String video = rr.optString("video", adSchema);
                boolean b = countryZipCode.equalsIgnoreCase(country);
                // A "*" rule is a fallback that keeps scanning, so a later exact country match
                // overrides it, while an exact match stops the scan. Example:
                // [{"country":"*","ad":"A"},{"country":"US","ad":"F"}] with code "us" ends with
                // all three slots "F".
                if (b || "*".equals(country)) {
                    bannerType = banner;
                    interType = inter;
                    videoType = video;
                    intervalDays = days;
                    if (b) break;
                }
                Log.e("EEE", k + " " + country + " " + adSchema + " " + days + " CountryZipCode=" + countryZipCode + " ");
            }
            // Reached only when the "rule" list was read; it stores the matched interval, or the
            // prior one if nothing matched.
            AppGlobals.settings.setAdIntervalDays(intervalDays);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // With no matching rule, an empty rule list, or rules that can't be read (no "rule"
        // list, or not JSON), every slot defaults to "A".
        if (bannerType == null) bannerType = "A";
        if (interType == null) interType = "A";
        if (videoType == null) videoType = "A";
        try {
            // Accepts "min-max" in either order, or a single number. Example: "5-2" gives {2, 5}
            // and "7" gives {7}. Null or empty leaves timeRange as it was, and a bad number is
            // logged and ignored.
            if (!TextUtils.isEmpty(timeRangeDays)) {
                if (timeRangeDays.contains("-")) {
                    String[] split = timeRangeDays.split("-");
                    long min = Long.parseLong(split[0]);
                    long max = Long.parseLong(split[1]);
                    timeRange = new long[]{Math.min(min, max), Math.max(min, max)};
                } else {
                    timeRange = new long[]{Long.parseLong(timeRangeDays)};
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("EEE", "matched_ad_schema=" + bannerType + "/" + interType + "/" + videoType + " " + intervalDays + " countryZipCode=" + countryZipCode);
        // Schema letters: "A" selects the alternate provider, "F" the Facebook one; "FA"/"AF" give the order of both.
        if (!bannerType.equalsIgnoreCase("F")) {
            // Here "0" gives no banner; every other value, unknown ones included, takes the
            // alternate provider's banner.
            if (bannerType.equalsIgnoreCase("A") || bannerType.equalsIgnoreCase("FA") || bannerType.equalsIgnoreCase("AF") || !bannerType.equalsIgnoreCase("0")) {
                banner = getAltProvider(
                        activity, layout)
                        .getBanner();
            } else {
                banner = null;
            }
        }
        // The first letter of "FA" or "AF" picks the primary interstitial and the second picks the
        // secondary; an unknown schema falls back to the alternate provider alone.
        if (interType.equalsIgnoreCase("F")) {
            interstitial = getFacebookProvider(
                    activity, layout)
                    .getInterstitial();
        } else if (interType.equalsIgnoreCase("A")) {
            interstitial = getAltProvider(
                    activity, layout)
                    .getInterstitial();
        } else if (interType.equalsIgnoreCase("FA")) {
            interstitial = getFacebookProvider(
                    activity, layout)
                    .getInterstitial();
            interstitialSecondary = getAltProvider(
                    activity, layout)
                    .getInterstitial();
        } else if (interType.equalsIgnoreCase("AF")) {
            interstitial = getAltProvider(
                    activity, layout)
                    .getInterstitial();
            interstitialSecondary = getFacebookProvider(
                    activity, layout)
                    .getInterstitial();
        } else {
            interstitial = getAltProvider(
                    activity, layout)
                    .getInterstitial();
        }
        // A video schema of "F" leaves rewarded null; every other value takes the alternate
        // provider's rewarded control.
        if (!videoType.equalsIgnoreCase("F")) {
            if (videoType.equalsIgnoreCase("A") || videoType.equalsIgnoreCase("FA") || videoType.equalsIgnoreCase("AF")) {
                rewarded = getAltProvider(
                        activity, layout)
                        .getRewarded();
            } else {
                rewarded = getAltProvider(
                        activity, layout)
                        .getRewarded();
            }
        }
        refreshAds();
    }

    /**
     * Creates one GoogleAdHelper per manager on first use and reuses it, so all slots served by
     * the alternate network share one instance.
     */
    private AdProvider getAltProvider(GameActivity activity, RelativeLayout layout) {
        if (bannerProvider == null) {
            bannerProvider = new GoogleAdHelper(activity, layout, testGroup, interType, videoType);
        }
        return bannerProvider;
    }

    /**
     * Creates one FacebookAdProvider per manager on first use and reuses it, so its interstitial
     * and any other Facebook slot share one instance.
     */
    private AdProvider getFacebookProvider(GameActivity activity, RelativeLayout layout) {
        if (facebookProvider == null) {
            facebookProvider = new FacebookAdProvider(activity, layout, testGroup, interType, videoType);
        }
        return facebookProvider;
    }

    public static boolean isAdExpired() {
        // Ads count as due once the time since first launch reaches intervalDays. Example: 3 days
        // is 3 * 1000 * 24 * 3600 = 259,200,000 ms. The 1000L keeps the product in long
        // arithmetic.
        return (System.currentTimeMillis() - AppGlobals.settings.getFirstLaunchTime()) >= intervalDays * 1000L * 24 * 3600;
    }

    public void showBanner() {
        if (banner != null) banner.show();
    }

    public boolean showInterstitial(int show_type) {
        // With two sources, units 0 or 1 are tried on the primary and then the secondary, then
        // unit 2 on each, then unit 3; the first successful show ends the chain.
        if (interstitial != null && interstitialSecondary != null) {
            if (interstitial.showInterstitial(show_type, 0, 1)) return true;
            if (interstitialSecondary.showInterstitial(show_type, 0, 1)) return true;
            if (interstitial.showInterstitial(show_type, 2)) return true;
            if (interstitialSecondary.showInterstitial(show_type, 2)) return true;
            if (interstitial.showInterstitial(show_type, 3)) return true;
            if (interstitialSecondary.showInterstitial(show_type, 3)) return true;
            return false;
        } else if (interstitial != null) {
            // With one source, any ready unit is shown first; otherwise the timed call is tried
            // with a 2000 ms window.
            if (interstitial.showInterstitial(show_type)) return true;
            if (interstitial.showInterstitialTimed(show_type, 2000)) return true;
        }
        return false;
    }

    public void hideBanner() {
        if (banner != null) banner.hide();
    }

    public void pauseAds() {
        if (rewarded != null) rewarded.pause();
        if (secondaryRewarded != null) secondaryRewarded.pause();
    }

    public void resumeAds() {
        if (rewarded != null) rewarded.resume();
        if (secondaryRewarded != null) secondaryRewarded.resume();
    }

    /**
     * For the Facebook source this drops its video ads, and a later refreshAds builds new ones.
     */
    public void destroyAds() {
        if (rewarded != null) rewarded.destroy();
        if (secondaryRewarded != null) secondaryRewarded.destroy();
    }

    public boolean showRewardedVideo() {
        // Same alternating order as showInterstitial, by rewarded unit index.
        if (rewarded != null && secondaryRewarded != null) {
            if (rewarded.showRewarded(0, 1)) return true;
            if (secondaryRewarded.showRewarded(0, 1)) return true;
            if (rewarded.showRewarded(2)) return true;
            if (secondaryRewarded.showRewarded(2)) return true;
            if (rewarded.showRewarded(3)) return true;
            if (secondaryRewarded.showRewarded(3)) return true;
            return false;
        } else if (rewarded != null) {
            return rewarded.showRewarded();
        } else {
            return false;
        }
    }

    public boolean isRewardedVideoReady() {
        // True when either rewarded control has any unit loaded.
        if (rewarded != null && rewarded.isLoaded()) return true;
        if (secondaryRewarded != null && secondaryRewarded.isLoaded()) return true;
        return false;
    }

    public boolean isBannerShowing() {
        return banner != null && banner.isShowing();
    }

    public void refreshAds() {
        // The Facebook controls' initialize only loads units that are not ready, or a banner not
        // yet attached, so repeated refreshes don't reload loaded ads.
        if (banner != null) banner.initialize();
        if (interstitial != null) interstitial.initialize();
        if (rewarded != null) rewarded.initialize();
        if (interstitialSecondary != null) interstitialSecondary.initialize();
        if (secondaryRewarded != null) secondaryRewarded.initialize();
    }
}
