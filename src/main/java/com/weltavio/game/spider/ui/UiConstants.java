package com.weltavio.game.spider.ui;

/**
 * Screen ids are stored, so changing a value would no longer match a screen saved earlier.
 */
public class UiConstants {
    /** The game screen, as stored for the last screen shown. */
    public static final int GAME_SCREEN = 1;
}
