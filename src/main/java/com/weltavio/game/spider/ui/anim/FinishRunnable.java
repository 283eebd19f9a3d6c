/*
 * Last link of the victory chain. It stops the victory effect and then runs the continuation
 * passed to ShowThenRunRunnable.
 */
package com.weltavio.game.spider.ui.anim;

class FinishRunnable implements Runnable {
    final StageRunnable stage;

    FinishRunnable(StageRunnable stage2) {
        stage = stage2;
    }

    @Override
    public void run() {
        stage.outer.activity.stopVictory();
        stage.outer.next.run();
    }
}
