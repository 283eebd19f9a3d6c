package com.weltavio.game.spider;

/**
 * Hides the side toolbar once the banner has been up for a while.
 */
class GameActivityKRunner implements Runnable {

    final GameActivity activity;

    GameActivityKRunner(GameActivity gameActivity) {
        activity = gameActivity;
    }

    public void run() {
        activity.hideSideToolbar();
    }
}
