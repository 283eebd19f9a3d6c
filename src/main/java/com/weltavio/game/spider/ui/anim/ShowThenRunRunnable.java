package com.weltavio.game.spider.ui.anim;

/**
 * Starts the victory chain. It shows the sparkle overlay, then StageRunnable starts the victory
 * effect, then FinishRunnable stops it and runs next.
 */
class ShowThenRunRunnable implements Runnable {
    final CardAnimator activity;
    final Runnable next;

    ShowThenRunRunnable(CardAnimator activity2, Runnable next2) {
        activity = activity2;
        next = next2;
    }

    @Override
    public void run() {
        activity.showSparkleOverlay(new StageRunnable(this));
    }
}
