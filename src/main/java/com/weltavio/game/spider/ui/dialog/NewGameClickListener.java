/*
 * Starts a fresh game from the new-game menu: it runs newGame, closes the dialog, logs a new_game
 * event under the dialog's screen name and then calls the activity's onNewDeal.
 */
package com.weltavio.game.spider.ui.dialog;

import android.os.Bundle;
import android.view.View;

import com.weltavio.game.spider.AppGlobals;

class NewGameClickListener implements View.OnClickListener {
    final NewGameDialog dialog;

    NewGameClickListener( NewGameDialog dialog ) {
        this.dialog = dialog;
    }

    @Override
    public
    void onClick( View v ) {
        // newGame runs before onNewDeal, so the restart uses the new deal.
        AppGlobals.game.newGame();
        dialog.dismiss();
        Bundle params = new Bundle();
        params.putString( "event", "new_game" );
        dialog.activity.analytics.logEvent( dialog.screenName, params );
        dialog.activity.onNewDeal();
    }
}
