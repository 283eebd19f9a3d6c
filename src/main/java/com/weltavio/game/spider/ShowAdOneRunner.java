/*
 * Runnable that calls the activity's showAd with 1, for deferred execution.
 */
package com.weltavio.game.spider;

class ShowAdOneRunner implements Runnable {

    final GameActivity activity;

    ShowAdOneRunner(GameActivity gameActivity) {
        activity = gameActivity;
    }

    public void run() {
        activity.showAd(1);
    }
}
