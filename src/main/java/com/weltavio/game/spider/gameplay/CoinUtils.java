package com.weltavio.game.spider.gameplay;

import com.weltavio.game.spider.AppGlobals;
import com.weltavio.game.spider.GameActivity;

public class CoinUtils {
   public static float getCoins() {
      return AppGlobals.settings.getCoins();
   }

   /** Grants the amount in coins, shows the new count on the table and, when showTitle is set, the title. */
   public static void addCoins(float amount, String title, boolean showTitle, GameActivity activity) {
      AppGlobals.settings.setCoins(AppGlobals.settings.getCoins() + amount);
      activity.updateMagicWandCount();
      if(showTitle) {
         AppGlobals.showMessage(title, activity);
      }
   }

   public static int getCoinsInt() {
      return (int)AppGlobals.settings.getCoins();
   }

   public static void spendCoin() {
      float currentCoins = AppGlobals.settings.getCoins();
      // Never drops the balance below zero; spending with less than one coin does nothing.
      if(currentCoins >= 1.0F) {
         AppGlobals.settings.setCoins(currentCoins - 1.0F);
      }

   }
}
