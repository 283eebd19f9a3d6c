package com.weltavio.game.spider.gameplay;

class FinishDealRunnable implements Runnable {
   final GameManager manager;


   FinishDealRunnable(GameManager manager) {
      this.manager = manager;
   }

   @Override
   public void run() {
      // Runs once the animator is idle when no deal animation is used.
      this.manager.activity.onDealFinished();
   }
}
