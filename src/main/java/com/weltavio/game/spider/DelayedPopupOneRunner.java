/*
 * Posted by the win dialog dismiss listener with a 50 ms delay when the rule digit is at least 2;
 * it calls showAd with 1.
 */
package com.weltavio.game.spider;

/**
 * Runs popup 1 after a delay from WinDialogDismissListener.
 */
class DelayedPopupOneRunner implements Runnable {

    final WinDialogDismissListener parent;

    DelayedPopupOneRunner(WinDialogDismissListener dialogDismissListener) {
        parent = dialogDismissListener;
    }

    public void run() {
        parent.activity.showAd(1);
    }
}
