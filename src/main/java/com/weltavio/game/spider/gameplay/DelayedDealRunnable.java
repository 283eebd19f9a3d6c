package com.weltavio.game.spider.gameplay;

import com.weltavio.game.spider.AppGlobals;

class DelayedDealRunnable implements Runnable {
   final GameManager manager;


   DelayedDealRunnable(GameManager manager) {
      this.manager = manager;
   }

   @Override
   public void run() {
      // Waits until the animator is idle before finishing the deal.
      AppGlobals.cardAnimator.runWhenIdle(new PostDealRunnable(this));
   }
}
