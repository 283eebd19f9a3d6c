package com.weltavio.game.spider;

/**
 * Hides the side toolbar once the banner has been up for a while.
 */
class HideToolbarRunnable implements Runnable {

    final GameActivity activity;

    HideToolbarRunnable(GameActivity gameActivity) {
        activity = gameActivity;
    }

    /**
     * Only hides the toolbar; nothing here shows it again.
     */
    public void run() {
        activity.hideSideToolbar();
    }
}
