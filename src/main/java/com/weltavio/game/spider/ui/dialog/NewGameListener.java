/*
 * Win dialog button handler that starts a new winnable game and dismisses the dialog. It then logs
 * two analytics events: the choice, and how long the dialog was open.
 */
package com.weltavio.game.spider.ui.dialog;

import android.os.Bundle;
import android.view.View;

import com.weltavio.game.spider.AppGlobals;
import com.weltavio.game.spider.Keys;

class NewGameListener implements View.OnClickListener
{
  NewGameListener (WinDialog dialog)
  {
    this.dialog = dialog;
  }

  @Override
  public void onClick (View v)
  {
    // Start new
    AppGlobals.game.newWinnableGame();

    // Dismiss dialog
    this.dialog.dismiss();
    
    // Track that we started a new game
    Bundle bundle = new Bundle();
    bundle.putString ("event", "new_winnable_game");
    this.dialog.activity.analytics.logEvent (Keys.dialogWonKey, bundle);
    
    // Estimate how long it was open to the user
    bundle = new Bundle();
    long time = System.currentTimeMillis() - this.dialog.startTime;
    // Rounds up to the next 100 ms: 1234 ms gives 1300 and 1200 stays 1200. startTime is set in
    // WinDialog.show.
    time = ((time + 99) / 100) * 100;
    bundle.putLong ("time", time);
    this.dialog.activity.analytics.logEvent (Keys.dialogWonDisplayTimeKey, bundle);
  }

  // ====================================== //
  // VARIABLES                              //
  // ====================================== //
  final WinDialog dialog;
  // ====================================== //
}
