/*
 * Wraps the activity's restoreBoard call as a Runnable so it can run later.
 */
package com.weltavio.game.spider;

class RestoreBoardRunner implements Runnable {

    final GameActivity activity;

    RestoreBoardRunner(GameActivity gameActivity) {
        activity = gameActivity;
    }

    public void run() {
        activity.restoreBoard();
    }
}
