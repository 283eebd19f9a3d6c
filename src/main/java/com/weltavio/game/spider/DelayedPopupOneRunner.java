package com.weltavio.game.spider;

/**
 * Runs popup 1 after a delay from DialogDismissListener.
 */
class DelayedPopupOneRunner implements Runnable {

    final DialogDismissListener parent;

    DelayedPopupOneRunner(DialogDismissListener dialogDismissListener) {
        parent = dialogDismissListener;
    }

    public void run() {
        parent.activity.showAd(1);
    }
}
