/*
 * Holds a SelectionTracker and a flag that starts false. This class only reads and clears the
 * flag.
 */
package com.weltavio.game.spider.gameplay;

import com.weltavio.game.spider.gameplay.handler.SelectionTracker;

public class FlagHolder {
   public SelectionTracker store = new SelectionTracker();
   private boolean flag = false;


   public void clearFlag() {
      this.flag = false;
   }

   public boolean isFlagged() {
      return this.flag;
   }
}
