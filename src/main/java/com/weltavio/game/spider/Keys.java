/*
 * Holds static file paths and string names used as keys, such as the event that is logged when a
 * card back is chosen. The two paths are built from AppContext.context when the class is first
 * loaded. That context must therefore be set before any field here is read, or class loading fails
 * with a null context. MainApplication.onCreate sets it.
 */
package com.weltavio.game.spider;

public class Keys {
    /**
     * Both image files live in the app's internal files directory. The image loaders write them
     * through ImageUtils.saveBitmap.
     */
    public static String backgroundPath = AppContext.context.getFilesDir().getPath() + "/bg.png";
    public static String cardBackPath = AppContext.context.getFilesDir().getPath() + "/card_back.png";

    public static String newGameKey = "new_game";
    //游戏总局数
    public static String gameWonTotalKey = "game_won_total";
    public static String gameLoseTotalKey = "game_lose_total";
    //弹出窗
    //胜利
    public static String dialogWonKey = "dialog_won";
    //失败
    public static String dialogLoseKey = "dialog_lose";
    public static String dialogNewGameKey = "dialog_new_game";

    public static String dialogWonDisplayTimeKey = "dialog_won_display_time";

    //菜单点击
    public static String menuSettingTotalKey = "menu_settting_total";
    public static String menuDrawCountKey = "menu_draw_count";
    public static String menuVegasModeKey = "menu_vegas_mode";
    public static String menuLeftHandModeKey = "menu_left_hand_mode";
    public static String menuVolumeKey = "menu_volume";
    public static String menuEndAnimationKey = "menu_end_animation";
    public static String menuStatisticsKey = "menu_statistics";
    public static String menuGuideKey = "menu_guide";
    public static String menuLanguageKey = "menu_language";
    public static String menuSupportUsKey = "menu_support_us";
    //主题
    public static String menuThemeBackgroundTotalKey = "menu_theme_background_total";
    public static String menuThemeFrontTotalKey = "menu_theme_front_total";
    public static String menuThemeBackTotalKey = "menu_theme_back_total";
    public static String menuThemeBackgroundValueKey = "menu_theme_background_value";
    public static String menuThemeFrontValueKey = "menu_theme_front_value";
    /**
     * CardBackImageLoader logs this event, with the chosen card back id stored under "value".
     */
    public static String menuThemeBackValueKey = "menu_theme_back_value";

    //好评菜单显示次数
    public static String reviewMenuShowTotalKey = "review_menu_show_total";
    //好评菜单点击次数
    public static String reviewMenuClickTotalKey = "review_menu_click_total";
}
