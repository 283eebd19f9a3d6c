/*
 * Runnable that calls the activity's showAd with 0, for deferred execution.
 */
package com.weltavio.game.spider;

class ShowAdZeroRunner implements Runnable {

    final GameActivity activity;

    ShowAdZeroRunner(GameActivity gameActivity) {
        activity = gameActivity;
    }

    public void run() {
        activity.showAd(0);
    }
}
