package com.weltavio.game.spider.ui;

/**
 * The game screen's base: full screen, language, orientation and the resumed-activity count come
 * from BaseActivity; GameActivity adds the game.
 */
public class GameActivityBase extends BaseActivity {
}
