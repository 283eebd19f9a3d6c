package com.weltavio.game.spider;

/**
 * Runs popup 0 after a delay from DialogDismissListener.
 */
class DelayedPopupZeroRunner implements Runnable {

    final DialogDismissListener parent;

    DelayedPopupZeroRunner(DialogDismissListener dialogDismissListener) {
        parent = dialogDismissListener;
    }

    public void run() {
        parent.activity.showAd(0);
    }
}
