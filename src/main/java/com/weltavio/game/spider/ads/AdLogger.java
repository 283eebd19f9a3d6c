/*
 * Turns each ad show into three analytics events, named from the event base, the placement slot,
 * the provider schema and the ad unit shown, and also writes them to the log. FacebookAdProvider
 * builds one logger per provider and sets the schema and test-group flag before any logging. The
 * schema must be set first, because adType is read on every call and a null value would throw.
 */
package com.weltavio.game.spider.ads;

import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AdLogger {
    FirebaseAnalytics analytics;
    String adType;
    boolean testMode;

    AdLogger(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }

    /**
     * Example: logInterstitial(0, false, 1) with adType "AF" and testMode off gives suffix "1_"
     * and personalMode "b", so the events are inter_1_AF_mode_total, inter_1_AF_mode_ABabCcDd and
     * inter_1_AF_mode_b.
     */
    private void logEvent(String eventBase, int id, boolean rewarded, int adId) {
        String personalMode;
        String suffix = "";
        // A negative id, which logVideo passes, leaves the suffix empty, so the events read
        // video_A_mode_total and so on.
        if (id >= 0) suffix = (id + 1) + "_";
        if (!testMode) {
            if (adId == 0) personalMode = "A";
            else if (adId == 1) personalMode = "B";
            else if (adId == 2) personalMode = "C";
            else if (adId == 3) personalMode = "D";
            else personalMode = "X";
        } else {
            // The test group swaps the letters for ad units 0 and 1, matching the swapped
            // placement order the provider uses in that group.
            if (adId == 0) personalMode = "B";
            else if (adId == 1) personalMode = "A";
            else if (adId == 2) personalMode = "C";
            else if (adId == 3) personalMode = "D";
            else personalMode = "X";
        }
        // Lower case marks a non-rewarded show; every caller shown passes false.
        if (!rewarded) personalMode = personalMode.toLowerCase();
        String typeMode = null;
        // A schema other than these four leaves typeMode null, which string concatenation writes
        // as "null".
        if (adType.equals("A")) {
            if (testMode) typeMode = "BACD";
            else typeMode = "ABCD";
        } else if (adType.equals("F")) {
            if (testMode) typeMode = "bacd";
            else typeMode = "abcd";
        } else if (adType.equals("AF")) {
            if (testMode) typeMode = "BAbaCcDd";
            else typeMode = "ABabCcDd";
        } else if (adType.equals("FA")) {
            if (testMode) typeMode = "baBAcCdD";
            else typeMode = "abABcCdD";
        }
        String b1 = eventBase + "_" + suffix + adType + "_mode_total";
        String b2 = eventBase + "_" + suffix + adType + "_mode_" + typeMode;
        String b3 = eventBase + "_" + suffix + adType + "_mode_" + personalMode;
        Log.e("AdLogEvent", "event " + b1 + " " + b2 + " " + b3);
        analytics.logEvent(b1, null);
        analytics.logEvent(b2, null);
        analytics.logEvent(b3, null);
    }

    public void logInterstitial(int id, boolean rewarded, int adId) {
        logEvent("inter", id, rewarded, adId);
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public void setTestMode(boolean testMode) {
        this.testMode = testMode;
    }

    public void logVideo(boolean rewarded, int adId) {
        logEvent("video", -1, rewarded, adId);
    }
}
