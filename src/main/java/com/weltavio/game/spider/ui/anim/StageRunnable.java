package com.weltavio.game.spider.ui.anim;

/**
 * Middle link of the victory chain. Once the sparkle overlay has finished, it starts the victory
 * effect and hands it a FinishRunnable.
 */
class StageRunnable implements Runnable {
    final ShowThenRunRunnable outer;

    StageRunnable(ShowThenRunRunnable outer2) {
        outer = outer2;
    }

    @Override
    public void run() {
        outer.activity.startVictory(new FinishRunnable(this));
    }
}
