package com.weltavio.game.spider.gameplay;

/**
 * Ends the win by calling the activity directly.
 */
class FinishWinRunnable implements Runnable {
   final GameManager manager;


   FinishWinRunnable(GameManager manager) {
      this.manager = manager;
   }

   @Override
   public void run() {
      // Runs once the animator is idle when no end animation is used.
      this.manager.activity.onWinAnimationDone();
   }
}
