package com.weltavio.game.spider.gameplay;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnDismissListener {
   final GameManager manager;


   DismissListener(GameManager manager) {
      this.manager = manager;
   }

   @Override
   public void onDismiss(DialogInterface dialogInterface) {
      // Clears the reference so showNoMovesDialog can build a new dialog next time.
      this.manager.dialog = null;
   }
}
