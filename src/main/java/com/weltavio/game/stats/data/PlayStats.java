package com.weltavio.game.stats.data;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.weltavio.game.spider.util.DateUtils;

/**
 * Play statistics for the review prompt: plays, games won, time in the foreground and how often
 * the prompt was asked. Counters are written as they change; the foreground time runs from
 * onActivityResumed and is added on save.
 */
public class PlayStats {
    private static final String FILE = "play_stats";
    private static final String KEY_PLAY_COUNT = "play_count";
    private static final String KEY_GAME_WON_COUNT = "game_won_count";
    private static final String KEY_PLAY_TIME = "play_time";
    private static final String KEY_SKIP_COUNT = "skip_count";
    private static final String KEY_TODAY_ASK_COUNT = "today_ask_count";
    private static final String KEY_TODAY_ASK_DATE = "today_ask_date";
    private static final String KEY_TOTAL_ASK_COUNT = "total_ask_count";
    private static final String KEY_LAST_ASK_DATE = "last_ask_date";

    private SharedPreferences prefs;
    /** When the running foreground session was last counted, 0 while in the background. */
    private long sessionStart;

    public PlayStats(Context context) {
        prefs = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    private void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    // One play; until the next ask it also counts as a skipped chance to ask.
    public void recordPlay() {
        // Each put is applied in memory at once, so the read in the next call sees the new count.
        putInt(KEY_PLAY_COUNT, getPlayCount() + 1);
        putInt(KEY_SKIP_COUNT, getSkipCount() + 1);
    }

    public int getPlayCount() {
        return prefs.getInt(KEY_PLAY_COUNT, 0);
    }

    public void recordGameWon() {
        putInt(KEY_GAME_WON_COUNT, getGameWonCount() + 1);
    }

    public int getGameWonCount() {
        return prefs.getInt(KEY_GAME_WON_COUNT, 0);
    }

    // Stored foreground time plus the running session.
    public long getPlayTimeMillis() {
        long time = prefs.getLong(KEY_PLAY_TIME, 0);
        if (sessionStart > 0) {
            // With 60000 stored and a session counted from 5000 ms ago, the result is 65000.
            time += System.currentTimeMillis() - sessionStart;
        }
        return time;
    }

    public void resetPlayStats() {
        if (sessionStart > 0) {
            // A running session restarts now, so time from before the reset is not added back on
            // the next save. The won, skip and ask counts are kept.
            sessionStart = System.currentTimeMillis();
        }
        prefs.edit().putInt(KEY_PLAY_COUNT, 0).putLong(KEY_PLAY_TIME, 0).apply();
    }

    public int getSkipCount() {
        return prefs.getInt(KEY_SKIP_COUNT, 0);
    }

    public void resetSkipCount() {
        putInt(KEY_SKIP_COUNT, 0);
    }

    // Asks on the current day; the count starts again at 0 each day.
    public int getTodayAskCount() {
        // A stored date other than today's means the count belongs to an earlier day.
        if (prefs.getInt(KEY_TODAY_ASK_DATE, 0) != DateUtils.formatDateInt(System.currentTimeMillis())) {
            return 0;
        }
        return prefs.getInt(KEY_TODAY_ASK_COUNT, 0);
    }

    public void incrementTodayAskCount() {
        // The day is written together with the count, so the first ask of a new day stores 1.
        prefs.edit()
            .putInt(KEY_TODAY_ASK_COUNT, getTodayAskCount() + 1)
            .putInt(KEY_TODAY_ASK_DATE, DateUtils.formatDateInt(System.currentTimeMillis()))
            .apply();
    }

    public int getTotalAskCount() {
        return prefs.getInt(KEY_TOTAL_ASK_COUNT, 0);
    }

    public void incrementTotalAskCount() {
        putInt(KEY_TOTAL_ASK_COUNT, getTotalAskCount() + 1);
    }

    // The day of the last ask as a yyyyMMdd number; before any ask it is the epoch's day, which
    // DateUtils.daysBetween can still read.
    public long getLastAskDate() {
        return prefs.getLong(KEY_LAST_ASK_DATE, 19700101);
    }

    public void setLastAskDate(long date) {
        prefs.edit().putLong(KEY_LAST_ASK_DATE, date).apply();
    }

    // A resumed activity starts the foreground session if none is running.
    public void onActivityResumed(Activity activity) {
        // A second resume while a session runs keeps the earlier start, so no time is dropped.
        if (sessionStart == 0) {
            sessionStart = System.currentTimeMillis();
        }
    }

    // Adds the foreground time counted so far to the stored play time.
    public void save() {
        if (sessionStart > 0) {
            long now = System.currentTimeMillis();
            prefs.edit().putLong(KEY_PLAY_TIME, prefs.getLong(KEY_PLAY_TIME, 0) + now - sessionStart).apply();
            // Moving the start to now keeps the next save from adding the same time again.
            sessionStart = now;
        }
    }

    // The app went to the background: the session's time is saved and the session ends.
    public void onAppBackground() {
        save();
        // Zero marks the background: getPlayTimeMillis and save add nothing more until the next
        // resume.
        sessionStart = 0;
    }
}
