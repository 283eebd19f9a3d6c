/*
 * Runs once the card animator is idle after the end animation, and tells the activity the win
 * animation is done.
 */
package com.weltavio.game.spider.gameplay;

class PostEndAnimationRunnable implements Runnable {
   final EndAnimationRunnable parent;


   PostEndAnimationRunnable(EndAnimationRunnable parent) {
      this.parent = parent;
   }

   @Override
   public void run() {
      this.parent.manager.activity.onWinAnimationDone();
   }
}
