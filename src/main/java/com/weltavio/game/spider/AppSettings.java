/*
 * Wraps two SharedPreferences handles behind typed getters and setters. prefs is the default store
 * for options, themes, coins, review and promo counters and the saved game. stats is a per-colour
 * statistics file: the constructor first opens it for the colour-number setting, and init switches
 * it when a game is dealt. reload reopens both handles and keeps the colour number last chosen.
 * Every setter writes with apply, which updates the in-memory values at once and saves to disk in
 * the background. Many getters are aliases that read another getter's key.
 */
package com.weltavio.game.spider;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.util.ArrayList;

/**
 * The settings store: options, the saved game state and the promo counters live in the default
 * SharedPreferences (the language key is the one LocaleUtils reads). Statistics are kept per colour
 * number, in one preference file each; useColorNumber picks the file the statistics calls use.
 */
public class AppSettings {
    /**
     * The suit-count setting; the constructor opens statistics for it, and getGameColorNumber
     * falls back to it.
     */
    private static final String KEY_COLOR_NUMBER = "pref_key_color_number";
    /**
     * Written only by init, so it names the colour number of the game last dealt rather than the
     * current setting.
     */
    private static final String KEY_GAME_COLOR_NUMBER = "pref_key_game_color_number";
    private static final String KEY_LANGUAGE = "pref_key_language";
    private static final String KEY_LEFT_HANDED = "pref_key_left_handed";
    private static final String KEY_SOUND = "pref_key_sound";
    private static final String KEY_END_ANIMATION = "pref_key_end_animation";
    private static final String KEY_ORIENTATION = "pref_key_orientation";
    private static final String KEY_HELPER = "pref_key_helper";
    private static final String KEY_SMART_PICK = "pref_key_smart_pick";
    private static final String KEY_DOUBLE_TAP = "pref_key_double_tap";
    private static final String KEY_AUTO_HINT = "pref_key_auto_hint";
    private static final String KEY_TAP_MODE = "pref_key_tap_mode";
    private static final String KEY_RANDOM_SHUFFLE = "pref_key_random_shuffle";
    private static final String KEY_SAVE_DISABLED = "pref_key_save_disabled";
    private static final String KEY_AUTO_DEAL = "pref_key_auto_deal";
    private static final String KEY_NEW_GAME_ON_START = "pref_key_new_game_on_start";
    private static final String KEY_REDRAW_ON_LOAD = "pref_key_redraw_on_load";
    private static final String KEY_FREE_SELECTION = "pref_key_free_selection";
    private static final String KEY_FREE_UNDO = "pref_key_free_undo";
    private static final String KEY_ALTERNATE_SCORING = "pref_key_alternate_scoring";
    private static final String KEY_MAX_UNDO = "pref_key_max_undo";
    private static final String KEY_MUSIC_TRACK = "pref_key_music_track";
    private static final String KEY_MUSIC_VOLUME = "pref_key_music_volume";
    private static final String KEY_CARD_THEME = "pref_key_card_theme";
    private static final String KEY_CARD_BACK = "pref_key_card_back";
    private static final String KEY_BACKGROUND = "pref_key_background";
    private static final String KEY_BACKGROUND_MODE = "pref_key_background_mode";
    private static final String KEY_BACKGROUND_COLOR_INDEX = "pref_key_background_color_index";
    private static final String KEY_BACKGROUND_COLOR = "pref_key_background_color";

    /**
     * These keys, like the saved-game keys below, live in prefs and are shared by all colour
     * numbers.
     */
    private static final String KEY_COINS = "coins";
    private static final String KEY_REVIEW_CONFIG = "review_config";
    private static final String KEY_RATING = "rating";
    private static final String KEY_PLAY_COUNT = "play_count";
    private static final String KEY_PROMO_STAGE = "promo_stage";
    private static final String KEY_PROMO_LAST_SHOWN = "promo_last_shown";
    private static final String KEY_PROMO_SCHEDULE = "promo_schedule";
    private static final String KEY_INSTALL_TIME = "install_time";
    private static final String KEY_RECENT_IDS = "recent_ids";
    private static final String KEY_LAST_SCREEN = "last_screen";
    private static final String KEY_AD_INTERVAL_DAYS = "ad_interval_days";

    private static final String KEY_FIRST_LAUNCH = "first_launch";
    /**
     * The stored name is "dealt" even though the getters speak of a win; changing the string would
     * make existing installs read the default true again.
     */
    private static final String KEY_GAME_WON = "dealt";
    private static final String KEY_PENDING_SAVE = "pending_save";
    private static final String KEY_HINTED = "hinted";
    private static final String KEY_GAME_ID = "game_id";
    private static final String KEY_CARD_ORDER = "card_order";
    private static final String KEY_ELAPSED_TIME = "elapsed_time";
    private static final String KEY_START_TIME = "start_time";
    private static final String KEY_RESUME_TIME = "resume_time";
    private static final String KEY_PAUSE_TIME = "pause_time";
    private static final String KEY_GAME_STARTED = "game_started";
    private static final String KEY_UNDO_COUNT = "undo_count";
    private static final String KEY_UNDO_HISTORY_SIZE = "undo_history_size";

    /**
     * From here on, the keys are read and written through stats, so the same names recur in each
     * statistics_n file and never collide with prefs.
     */
    private static final String KEY_GAMES_WON = "games_won";
    private static final String KEY_DEAL_COUNT = "deal_count";
    private static final String KEY_WIN_STREAK = "win_streak";
    private static final String KEY_WINS_WITHOUT_UNDO = "wins_without_undo";
    private static final String KEY_TOTAL_TIME = "total_time";
    private static final String KEY_HIGH_SCORE = "high_score";
    private static final String KEY_ALTERNATE_HIGH_SCORE = "alternate_high_score";
    private static final String KEY_LOW_SCORE = "low_score";
    private static final String KEY_LONGEST_TIME = "longest_time";
    private static final String KEY_SHORTEST_TIME = "shortest_time";
    private static final String KEY_MOST_MOVES = "most_moves";
    private static final String KEY_WON_COUNT = "won_count";
    private static final String KEY_PLAYED_COUNT = "played_count";
    private static final String KEY_SHORTEST_WON_TIME = "shortest_won_time";
    private static final String KEY_FEWEST_MOVES = "fewest_moves";

    /** One suit. */
    private static final String DEFAULT_COLOR_NUMBER = "1";
    /** Background theme 1, which GameBackground knows. */
    private static final int DEFAULT_BACKGROUND = 1;
    /** Dark green table, drawn when no background picture is chosen. */
    private static final int DEFAULT_BACKGROUND_COLOR = 0xFF1B5E20;
    /**
     * Returned by getMaxUndo until a limit is stored.
     */
    private static final int DEFAULT_MAX_UNDO = 100;
    /** Statistics of colour number n are kept in the preference file "statistics_n". */
    private static final String STATS_FILE = "statistics_";

    /**
     * Kept so reload can reopen both stores without a caller passing a context.
     */
    private Context context;
    private SharedPreferences prefs;
    /**
     * Points at the file of statsColorNumber and is replaced whenever useColorNumber or reload
     * runs, so statistics calls follow the latest switch.
     */
    private SharedPreferences stats;
    /**
     * Remembered so reload reopens the same statistics file instead of falling back to the
     * setting.
     */
    private String statsColorNumber;

    public AppSettings(Context context) {
        this.context = context;
        // prefs must be set first, because getColorNumber on the next line reads from it.
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Opens the setting's statistics, not the dealt game's; a later init call switches to the
        // game's colour number.
        useColorNumber(context, getColorNumber());
    }

    // Re-reads the stored preferences, and the statistics of the colour number in use.
    public void reload() {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Uses statsColorNumber, so after useColorNumber("4") a reload still reads statistics_4
        // even if the setting says "1".
        stats = context.getSharedPreferences(STATS_FILE + statsColorNumber, Context.MODE_PRIVATE);
    }

    // The new-game dialogs read the stored state afresh before they offer a redeal.
    public void refreshRedeal() {
        // Same as reload, so it also reopens the statistics of the colour number in use.
        reload();
    }

    // Opens the statistics of the given colour number ("1", "2" or "4").
    public void useColorNumber(Context context, String colorNumber) {
        statsColorNumber = colorNumber;
        // The context passed in, not the stored one, opens the file; for example, "2" opens
        // statistics_2.
        stats = context.getSharedPreferences(STATS_FILE + colorNumber, Context.MODE_PRIVATE);
    }

    // At start the activity opens the statistics of its game, keyed by getThemeKey; a new deal
    // starts its game with the colour number it is dealt with.
    public void init(Context context, String key) {
        // Stored before switching, so getGameColorNumber and getThemeKey return key at once.
        putString(KEY_GAME_COLOR_NUMBER, key);
        useColorNumber(context, key);
    }

    // The colour number the game is played with keys its statistics.
    public String getThemeKey() {
        return getGameColorNumber();
    }

    private void putBoolean(String key, boolean value) {
        // Each put opens its own editor and applies it, so consecutive setters are separate
        // writes, not one batch.
        prefs.edit().putBoolean(key, value).apply();
    }

    private void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    private void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    private void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    // ====================================== //
    // OPTIONS                                //
    // ====================================== //

    // The number of suits dealt: "1", "2" or "4".
    public String getColorNumber() {
        // Falls back to "1" when nothing is stored.
        return prefs.getString(KEY_COLOR_NUMBER, DEFAULT_COLOR_NUMBER);
    }

    public void setColorNumber(String colorNumber) {
        putString(KEY_COLOR_NUMBER, colorNumber);
    }

    // The colour number the game in play was dealt with; the setting applies from the next deal.
    public String getGameColorNumber() {
        // With no game recorded, this follows the setting: setting "4" gives "4". After init with
        // "2", it stays "2" even if the setting changes to "4".
        return prefs.getString(KEY_GAME_COLOR_NUMBER, getColorNumber());
    }

    // The colour number is the game's difficulty: "1" is the easy deal.
    public String getDifficulty() {
        return getColorNumber();
    }

    public boolean isFlagSet() {
        // Tests only whether the key is present: a fresh install reads false even though
        // getColorNumber already returns "1".
        return prefs.contains(KEY_COLOR_NUMBER);
    }

    public String getFlag() {
        return getColorNumber();
    }

    public String getLanguage() {
        // Returns "default" when no language has been stored.
        return prefs.getString(KEY_LANGUAGE, "default");
    }

    public void setLanguage(String language) {
        putString(KEY_LANGUAGE, language);
    }

    public boolean isLeftHandedMode() {
        return prefs.getBoolean(KEY_LEFT_HANDED, false);
    }

    public void setLeftHandedMode(boolean leftHanded) {
        putBoolean(KEY_LEFT_HANDED, leftHanded);
    }

    public boolean isSoundEnabled() {
        // Sound is on until turned off.
        return prefs.getBoolean(KEY_SOUND, true);
    }

    public void setSoundEnabled(boolean enabled) {
        putBoolean(KEY_SOUND, enabled);
    }

    public boolean isEndAnimationEnabled() {
        // The end animation is on until turned off.
        return prefs.getBoolean(KEY_END_ANIMATION, true);
    }

    public void setEndAnimationEnabled(boolean enabled) {
        putBoolean(KEY_END_ANIMATION, enabled);
    }

    // The animation played when a game is won is the end animation.
    public boolean isDealAnimationEnabled() {
        return isEndAnimationEnabled();
    }

    // 0 leaves the orientation to the manifest; 1 to 4 are the modes BaseActivity maps.
    public int getOrientationMode() {
        return prefs.getInt(KEY_ORIENTATION, 0);
    }

    public boolean isHelperEnabled() {
        // This switch and the next four default to on when not stored.
        return prefs.getBoolean(KEY_HELPER, true);
    }

    public boolean isSmartPickEnabled() {
        return prefs.getBoolean(KEY_SMART_PICK, true);
    }

    public boolean isDoubleTapEnabled() {
        return prefs.getBoolean(KEY_DOUBLE_TAP, true);
    }

    public boolean isAutoHintEnabled() {
        return prefs.getBoolean(KEY_AUTO_HINT, true);
    }

    public boolean isTapMode() {
        return prefs.getBoolean(KEY_TAP_MODE, true);
    }

    public boolean isRandomShuffle() {
        // This switch and the following ones, down to alternate scoring, default to off, except
        // redraw on load, which defaults to on.
        return prefs.getBoolean(KEY_RANDOM_SHUFFLE, false);
    }

    public boolean isSaveDisabled() {
        return prefs.getBoolean(KEY_SAVE_DISABLED, false);
    }

    public boolean isAutoDealEnabled() {
        return prefs.getBoolean(KEY_AUTO_DEAL, false);
    }

    public boolean shouldStartNewGame() {
        return prefs.getBoolean(KEY_NEW_GAME_ON_START, false);
    }

    public boolean shouldRedrawOnLoad() {
        return prefs.getBoolean(KEY_REDRAW_ON_LOAD, true);
    }

    public boolean isFreeSelection() {
        return prefs.getBoolean(KEY_FREE_SELECTION, false);
    }

    public boolean isFreeUndo() {
        return prefs.getBoolean(KEY_FREE_UNDO, false);
    }

    public boolean isAlternateScoring() {
        return prefs.getBoolean(KEY_ALTERNATE_SCORING, false);
    }

    public int getMaxUndo() {
        return prefs.getInt(KEY_MAX_UNDO, DEFAULT_MAX_UNDO);
    }

    public String getMusicTrack() {
        // Empty string when no track is stored.
        return prefs.getString(KEY_MUSIC_TRACK, "");
    }

    // 0 to 100.
    public int getMusicVolume() {
        // Full volume, 100, by default.
        return prefs.getInt(KEY_MUSIC_VOLUME, 100);
    }

    // ====================================== //
    // THEMES                                 //
    // ====================================== //

    // The card face deck, 1 to 4.
    public int getCardTheme() {
        // Deck 1 by default; getCardFaceStyle and getDeckStyle read and write this same key.
        return prefs.getInt(KEY_CARD_THEME, 1);
    }

    public void setCardTheme(int theme) {
        putInt(KEY_CARD_THEME, theme);
    }

    public int getCardFaceStyle() {
        return getCardTheme();
    }

    public void setCardFaceStyle(int style) {
        setCardTheme(style);
    }

    public int getDeckStyle() {
        return getCardTheme();
    }

    public void setDeckStyle(int style) {
        setCardTheme(style);
    }

    // The card back, 0 to 11, or Card.OWN_BACK for the picture the player picked.
    public int getCardBackId() {
        // Back 0 until one is chosen.
        return prefs.getInt(KEY_CARD_BACK, 0);
    }

    public void setCardBackId(int id) {
        putInt(KEY_CARD_BACK, id);
    }

    // The background theme id: 0 none, a GameBackground theme, or 99999 for the player's picture.
    public int getBackgroundId() {
        // Theme 1 when not stored; getBackgroundTheme, setBackgroundTheme and resetBackgroundTheme
        // all go through this key.
        return prefs.getInt(KEY_BACKGROUND, DEFAULT_BACKGROUND);
    }

    public void setBackgroundId(int id) {
        putInt(KEY_BACKGROUND, id);
    }

    public int getBackgroundTheme() {
        return getBackgroundId();
    }

    public void setBackgroundTheme(int theme) {
        setBackgroundId(theme);
    }

    public void resetBackgroundTheme() {
        setBackgroundId(DEFAULT_BACKGROUND);
    }

    // 1 paints the colour drawable at getBackgroundColorIndex, any other value getBackgroundColor.
    public int getBackgroundMode() {
        // Defaults to 0, so a fresh install paints getBackgroundColor, the dark green default.
        return prefs.getInt(KEY_BACKGROUND_MODE, 0);
    }

    public int getBackgroundColorIndex() {
        // Index 2 when none is stored.
        return prefs.getInt(KEY_BACKGROUND_COLOR_INDEX, 2);
    }

    public int getBackgroundColor() {
        return prefs.getInt(KEY_BACKGROUND_COLOR, DEFAULT_BACKGROUND_COLOR);
    }

    // ====================================== //
    // COINS, REVIEW AND ADS                  //
    // ====================================== //

    // Coins pay for the magic wand.
    public float getCoins() {
        // Kept as a float; the default is 0.
        return prefs.getFloat(KEY_COINS, 0f);
    }

    public void setCoins(float coins) {
        prefs.edit().putFloat(KEY_COINS, coins).apply();
    }

    public int getMagicWandCount() {
        // The cast truncates toward zero: 2.7 coins give 2 wands, and 0.9 gives 0.
        return (int) getCoins();
    }

    public String getReviewConfig() {
        // Empty string until setReviewConfig stores one.
        return prefs.getString(KEY_REVIEW_CONFIG, "");
    }

    public void setReviewConfig(String json) {
        putString(KEY_REVIEW_CONFIG, json);
    }

    // The stars the player gave, 0 before any.
    public int getRating() {
        // 0 stars until setRating stores a value; getStarRating and getReviewState return this
        // same number.
        return prefs.getInt(KEY_RATING, 0);
    }

    public void setRating(int stars) {
        putInt(KEY_RATING, stars);
    }

    public int getStarRating() {
        return getRating();
    }

    // Five stars given ends the review prompts.
    public int getReviewState() {
        return getRating();
    }

    // Plays since the last promo prompt.
    public long getPlayCount() {
        // Stored as a long; 0 when never set.
        return prefs.getLong(KEY_PLAY_COUNT, 0);
    }

    public void setPlayCount(long count) {
        putLong(KEY_PLAY_COUNT, count);
    }

    public int getPromoStage() {
        // Stage 0 until one is set.
        return prefs.getInt(KEY_PROMO_STAGE, 0);
    }

    public void setPromoStage(int stage) {
        putInt(KEY_PROMO_STAGE, stage);
    }

    public long getLastPromoTime() {
        // 0 until setPromoLastShown stores a time.
        return prefs.getLong(KEY_PROMO_LAST_SHOWN, 0);
    }

    public void setPromoLastShown(long time) {
        putLong(KEY_PROMO_LAST_SHOWN, time);
    }

    // The promo schedule "days-plays|days-plays" is the remote rate_dialog_rule.
    public String getPromoSchedule() {
        // Empty until setRateDialogRule stores the rule; both use the same key.
        return prefs.getString(KEY_PROMO_SCHEDULE, "");
    }

    public void setRateDialogRule(String rule) {
        putString(KEY_PROMO_SCHEDULE, rule);
    }

    // 0 until the first start writes it.
    public long getInstallTime() {
        // setInstallTime writes it; getFirstLaunchTime returns the same value.
        return prefs.getLong(KEY_INSTALL_TIME, 0);
    }

    public void setInstallTime(long time) {
        putLong(KEY_INSTALL_TIME, time);
    }

    public long getFirstLaunchTime() {
        return getInstallTime();
    }

    // Ids joined by "-", empty when there are none.
    public String getRecentIds() {
        return prefs.getString(KEY_RECENT_IDS, "");
    }

    public void setLastScreen(int screen) {
        putInt(KEY_LAST_SCREEN, screen);
    }

    public long getAdIntervalDays() {
        // 0 days when no interval is stored.
        return prefs.getLong(KEY_AD_INTERVAL_DAYS, 0);
    }

    public void setAdIntervalDays(long days) {
        putLong(KEY_AD_INTERVAL_DAYS, days);
    }

    // ====================================== //
    // SAVED GAME                             //
    // ====================================== //

    public boolean isFirstLaunch() {
        // True until setFirstLaunch(false) is stored.
        return prefs.getBoolean(KEY_FIRST_LAUNCH, true);
    }

    public void setFirstLaunch(boolean firstLaunch) {
        putBoolean(KEY_FIRST_LAUNCH, firstLaunch);
    }

    // Before the first save there is no unfinished game, so the first deal counts no game as lost.
    public boolean isGameWon() {
        return prefs.getBoolean(KEY_GAME_WON, true);
    }

    public void setGameWon(boolean won) {
        putBoolean(KEY_GAME_WON, won);
    }

    public boolean isPendingSave() {
        // This flag and isHinted both read false until set.
        return prefs.getBoolean(KEY_PENDING_SAVE, false);
    }

    public void setPendingSave(boolean pendingSave) {
        putBoolean(KEY_PENDING_SAVE, pendingSave);
    }

    public boolean isHinted() {
        return prefs.getBoolean(KEY_HINTED, false);
    }

    public void setHinted(boolean hinted) {
        putBoolean(KEY_HINTED, hinted);
    }

    public int getGameId() {
        // -1 when no game id has been stored.
        return prefs.getInt(KEY_GAME_ID, -1);
    }

    public void setGameId(int gameId) {
        putInt(KEY_GAME_ID, gameId);
    }

    // The card ids in deck order, stored as "3,17,...".
    public void saveCardOrder(ArrayList<Integer> ids) {
        // Example: [3, 17, 5] gives "3,17,5"; an empty list stores the empty string, which
        // getCardOrder reads back as an empty list.
        putString(KEY_CARD_ORDER, TextUtils.join(",", ids));
    }

    public ArrayList<Integer> getCardOrder() {
        ArrayList<Integer> ids = new ArrayList<>();
        // Empty when nothing is saved, so the loop is skipped and an empty list is returned.
        String order = prefs.getString(KEY_CARD_ORDER, "");
        if (!TextUtils.isEmpty(order)) {
            // split drops trailing empty pieces, so "3,17," yields [3, 17]; a piece that is not a
            // whole number makes Integer.valueOf throw NumberFormatException.
            for (String id : order.split(",")) {
                ids.add(Integer.valueOf(id));
            }
        }
        return ids;
    }

    public long getElapsedTime() {
        // This time, the start time and the pause time all read 0 when nothing is saved.
        return prefs.getLong(KEY_ELAPSED_TIME, 0);
    }

    public void setElapsedTime(long elapsed) {
        putLong(KEY_ELAPSED_TIME, elapsed);
    }

    public long getStartTime() {
        return prefs.getLong(KEY_START_TIME, 0);
    }

    public void setStartTime(long time) {
        putLong(KEY_START_TIME, time);
    }

    public void setResumeTime(long time) {
        putLong(KEY_RESUME_TIME, time);
    }

    public long getPauseTime() {
        return prefs.getLong(KEY_PAUSE_TIME, 0);
    }

    public void setGameStarted(boolean started) {
        putBoolean(KEY_GAME_STARTED, started);
    }

    // Undos in the current game.
    public int getUndoCount() {
        // 0 when no undo is recorded.
        return prefs.getInt(KEY_UNDO_COUNT, 0);
    }

    public void setUndoCount(int count) {
        putInt(KEY_UNDO_COUNT, count);
    }

    public int getUndoHistorySize() {
        // 0 until setUndoHistorySize stores a size.
        return prefs.getInt(KEY_UNDO_HISTORY_SIZE, 0);
    }

    public void setUndoHistorySize(int size) {
        putInt(KEY_UNDO_HISTORY_SIZE, size);
    }

    // ====================================== //
    // STATISTICS OF THE COLOUR NUMBER IN USE //
    // ====================================== //

    public int getGamesWon() {
        // Each statistics getter reads whichever file the last useColorNumber or reload opened.
        // The same call therefore returns different numbers for different colour numbers, and all
        // of them default to 0.
        return stats.getInt(KEY_GAMES_WON, 0);
    }

    public void setGamesWon(int count) {
        // Statistics setters write to the same switched file, so a switch between a read and its
        // write moves the update into another colour number's statistics.
        stats.edit().putInt(KEY_GAMES_WON, count).apply();
    }

    // The statistics dialog's wins, recorded when the win dialog shows.
    public int getWonCount() {
        return stats.getInt(KEY_WON_COUNT, 0);
    }

    public void setWonCount(int count) {
        stats.edit().putInt(KEY_WON_COUNT, count).apply();
    }

    // Every game that ended, won or lost, counts one deal.
    public int getDealCount() {
        return stats.getInt(KEY_DEAL_COUNT, 0);
    }

    public void setDealCount(int count) {
        stats.edit().putInt(KEY_DEAL_COUNT, count).apply();
    }

    // The statistics dialog's games played, counted when a game ends.
    public int getPlayedCount() {
        return stats.getInt(KEY_PLAYED_COUNT, 0);
    }

    public void setPlayedCount(int count) {
        stats.edit().putInt(KEY_PLAYED_COUNT, count).apply();
    }

    public void setWinStreak(long streak) {
        // Stored as a long, unlike the int counters around it.
        stats.edit().putLong(KEY_WIN_STREAK, streak).apply();
    }

    public int getWinsWithoutUndo() {
        return stats.getInt(KEY_WINS_WITHOUT_UNDO, 0);
    }

    public void setWinsWithoutUndo(int count) {
        stats.edit().putInt(KEY_WINS_WITHOUT_UNDO, count).apply();
    }

    public long getTotalTime() {
        return stats.getLong(KEY_TOTAL_TIME, 0);
    }

    public void setTotalTime(long time) {
        stats.edit().putLong(KEY_TOTAL_TIME, time).apply();
    }

    public long getHighScore() {
        // Like the other records here, 0 means no value has been stored yet for this colour
        // number.
        return stats.getLong(KEY_HIGH_SCORE, 0);
    }

    public void setHighScore(long score) {
        stats.edit().putLong(KEY_HIGH_SCORE, score).apply();
    }

    public long getAlternateHighScore() {
        return stats.getLong(KEY_ALTERNATE_HIGH_SCORE, 0);
    }

    public long getLowScore() {
        return stats.getLong(KEY_LOW_SCORE, 0);
    }

    public void setLowScore(long score) {
        stats.edit().putLong(KEY_LOW_SCORE, score).apply();
    }

    public long getLongestTime() {
        return stats.getLong(KEY_LONGEST_TIME, 0);
    }

    public void setLongestTime(long time) {
        stats.edit().putLong(KEY_LONGEST_TIME, time).apply();
    }

    public long getShortestTime() {
        return stats.getLong(KEY_SHORTEST_TIME, 0);
    }

    public void setShortestTime(long time) {
        stats.edit().putLong(KEY_SHORTEST_TIME, time).apply();
    }

    // 0 until a game is won.
    public long getShortestWonTime() {
        return stats.getLong(KEY_SHORTEST_WON_TIME, 0);
    }

    public void setShortestWonTime(long time) {
        stats.edit().putLong(KEY_SHORTEST_WON_TIME, time).apply();
    }

    public long getMostMoves() {
        return stats.getLong(KEY_MOST_MOVES, 0);
    }

    public void setMostMoves(long moves) {
        stats.edit().putLong(KEY_MOST_MOVES, moves).apply();
    }

    // 0 until a game is won.
    public long getFewestMoves() {
        return stats.getLong(KEY_FEWEST_MOVES, 0);
    }

    public void setFewestMoves(long moves) {
        stats.edit().putLong(KEY_FEWEST_MOVES, moves).apply();
    }
}
