/*
 * Decides whether to ask the player for a review. Thresholds start at the field defaults and can
 * be replaced from a JSON config. That config is read from settings in the constructor, and
 * setConfigJson updates and saves it. The constructor also publishes its PlayStats as
 * AppGlobals.statsTracker, so activity resumes reach the same counters. isCountryAllowed gates by
 * country, shouldShowReview checks the counters against the thresholds, and recordReviewShown
 * resets the counters after a prompt.
 */
package com.weltavio.game.spider.ui;

import android.text.TextUtils;

import com.weltavio.game.spider.AppContext;
import com.weltavio.game.spider.AppGlobals;
import com.weltavio.game.spider.util.CountryUtils;
import com.weltavio.game.spider.util.DateUtils;
import com.weltavio.game.stats.data.PlayStats;

import org.json.JSONObject;

public class ReviewPrompt {

    public PlayStats stats = new PlayStats(AppContext.context);
    String configJson = "";
    /**
     * False until a config sets "enable" to exactly 1, so isCountryAllowed returns false while no
     * config has been loaded.
     */
    boolean enabled = false;
    String reviewCountries = "IN;ID";
    int minUserAgeDays = 2;
    int minPlayMinutes = 10;
    int minPlayTimes = 4;
    int maxAskTimesPerDay = 3;
    int maxAskTimesTotal = 12;
    int skipDays = 2;
    int skipTimesPerDay = 2;

    public ReviewPrompt() {
        AppGlobals.statsTracker = stats;
        configJson = AppGlobals.settings.getReviewConfig();
        if (!TextUtils.isEmpty(configJson)) {
            parseConfig();
        }
    }

    private void parseConfig() {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(configJson);
            // For missing keys, the numeric thresholds fall back to the fixed defaults, not to
            // their previous values. The country list keeps its current value. If the JSON cannot
            // be parsed, the exception is caught and every field stays unchanged.
            enabled = jsonObject.optInt("enable") == 1;
            reviewCountries = jsonObject.optString("review_country_list", reviewCountries);
            minUserAgeDays = jsonObject.optInt("review_min_user_age_days", 2);
            minPlayMinutes = jsonObject.optInt("review_min_play_minutes", 10);
            minPlayTimes = jsonObject.optInt("review_min_play_times", 4);
            maxAskTimesPerDay = jsonObject.optInt("review_max_ask_times_per_day", 3);
            maxAskTimesTotal = jsonObject.optInt("review_max_ask_times_total", 12);
            skipDays = jsonObject.optInt("review_skip_days", 2);
            skipTimesPerDay = jsonObject.optInt("review_skip_times_per_day", 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves and re-parses only when the string actually differs from the current config, so
     * repeating the same config costs nothing.
     */
    public void setConfigJson(String jsonStr) {
        if (!configJson.equals(jsonStr)) {
            configJson = jsonStr;
            AppGlobals.settings.setReviewConfig(jsonStr);
            parseConfig();
        }
    }

    public boolean isCountryAllowed() {
        // Wrapping both sides in semicolons forces a match on the whole code, compared without
        // case. For example, "in" becomes ";in;", which is found in ";in;id;", but "i" becomes
        // ";i;", which is not found.
        String locale = ";" + CountryUtils.getCountryCode(AppContext.context).toLowerCase() + ";";
        String reviewPart = ";" + reviewCountries.toLowerCase() + ";";
        if (enabled && reviewPart.contains(locale)) return true;
        return false;
    }

    /**
     * The checks run in this order. The total ask count must not exceed the total cap. The install
     * must be at least minUserAgeDays old. Play time must be strictly above minPlayMinutes (10
     * gives 600000 ms) and the play count strictly above minPlayTimes. Today's ask count must be
     * below the daily cap. If the last ask was today, the result depends only on the skip count.
     * Otherwise at least skipDays must have passed before the skip count decides. Any exception
     * counts as false.
     */
    public boolean shouldShowReview() {
        try {
            if (stats.getTotalAskCount() > maxAskTimesTotal) {
                return false;
            }
            long dayInt = AppGlobals.settings.getInstallTime();
            long today = System.currentTimeMillis();
            // One day is 86,400,000 ms, and integer division truncates, so an install 47 hours old
            // counts as 1 day. abs() keeps the result non-negative if the clock is earlier than
            // the stored install time.
            long days = Math.abs(today - dayInt) / (1000 * 60 * 60 * 24);
            if (days < minUserAgeDays) return false;
            if (stats.getPlayTimeMillis() > (minPlayMinutes * 60 * 1000) && stats.getPlayCount() > minPlayTimes) {
                if (stats.getTodayAskCount() >= maxAskTimesPerDay) return false;
                long dt = DateUtils.formatDateInt(System.currentTimeMillis());
                if (dt == stats.getLastAskDate()) return stats.getSkipCount() > skipTimesPerDay;
                days = DateUtils.daysBetween("" + dt, "" + stats.getLastAskDate());
                if (days < skipDays) return false;
                return stats.getSkipCount() > skipTimesPerDay;
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /**
     * Clears play stats and the skip count, then stamps today's date. Before the next prompt the
     * player must therefore build up play time and skips again.
     */
    public void recordReviewShown() {
        stats.resetPlayStats();
        stats.incrementTodayAskCount();
        stats.incrementTotalAskCount();
        long dt = DateUtils.formatDateInt(System.currentTimeMillis());
        stats.setLastAskDate(dt);
        stats.resetSkipCount();
    }

}
