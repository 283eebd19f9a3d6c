package com.weltavio.game.spider.gameplay;

import com.weltavio.game.spider.AppGlobals;

/**
 * Waits for the animator to go idle, then lets PostEndAnimationRunnable finish the win.
 */
class EndAnimationRunnable implements Runnable {
   final GameManager manager;


   EndAnimationRunnable(GameManager manager) {
      this.manager = manager;
   }

   @Override
   public void run() {
      // Waits until the animator is idle before finishing the win.
      AppGlobals.cardAnimator.runWhenIdle(new PostEndAnimationRunnable(this));
   }
}
