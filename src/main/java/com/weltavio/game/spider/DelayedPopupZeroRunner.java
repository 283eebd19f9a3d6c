/*
 * Posted by the win dialog dismiss listener with a 50 ms delay when the rule digit is at least 1;
 * it calls showAd with 0.
 */
package com.weltavio.game.spider;

/**
 * Runs popup 0 after a delay from WinDialogDismissListener.
 */
class DelayedPopupZeroRunner implements Runnable {

    final WinDialogDismissListener parent;

    DelayedPopupZeroRunner(WinDialogDismissListener dialogDismissListener) {
        parent = dialogDismissListener;
    }

    public void run() {
        parent.activity.showAd(0);
    }
}
