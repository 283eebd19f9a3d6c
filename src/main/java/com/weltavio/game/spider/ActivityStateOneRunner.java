package com.weltavio.game.spider;

/**
 * Posts popup 1 as a Runnable so it can be queued or delayed.
 */
class ActivityStateOneRunner implements Runnable {

    final GameActivity activity;

    ActivityStateOneRunner(GameActivity gameActivity) {
        activity = gameActivity;
    }

    public void run() {
        activity.showAd(1);
    }
}
