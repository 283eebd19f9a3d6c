package com.weltavio.game.spider.gameplay;

class PostDealRunnable implements Runnable {
   final DelayedDealRunnable parent;


   PostDealRunnable(DelayedDealRunnable parent) {
      this.parent = parent;
   }

   @Override
   public void run() {
      // Reaches the manager through the parent runnable.
      this.parent.manager.activity.onDealFinished();
   }
}
