/*
 * Win dialog button handler that replays the current game through AppGlobals.game.replay,
 * dismisses the dialog and logs a replay event under the dialog-won key.
 */
package com.weltavio.game.spider.ui.dialog;

import android.os.Bundle;
import android.view.View;

import com.weltavio.game.spider.AppGlobals;
import com.weltavio.game.spider.Keys;

class ReplayListener implements View.OnClickListener
{
  ReplayListener (WinDialog dialog)
  {
    this.dialog = dialog;
  }

  @Override
  public void onClick (View v)
  {
    // Restart the game
    AppGlobals.game.replay();
    
    // Dismiss the dialog
    this.dialog.dismiss();

    // Track that we replayed
    Bundle bundle = new Bundle();
    bundle.putString ("event", "replay");
    this.dialog.activity.analytics.logEvent (Keys.dialogWonKey, bundle);
  }
  
  // ====================================== //
  // VARIABLES                              //
  // ====================================== //
  final WinDialog dialog;
  // ====================================== //
}
