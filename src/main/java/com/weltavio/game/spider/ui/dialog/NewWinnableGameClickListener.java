/*
 * Runs the same sequence as the plain new-game option (newGame, dismiss, log, onNewDeal), but logs
 * the event as new_winnable_game under the dialog's screen name.
 */
package com.weltavio.game.spider.ui.dialog;

import android.os.Bundle;
import android.view.View;

import com.weltavio.game.spider.AppGlobals;

class NewWinnableGameClickListener implements View.OnClickListener {
    final NewGameDialog dialog;

    NewWinnableGameClickListener( NewGameDialog dialog ) {
        this.dialog = dialog;
    }

    @Override
    public
    void onClick( View v ) {
        AppGlobals.game.newGame();
        dialog.dismiss();
        Bundle params = new Bundle();
        params.putString( "event", "new_winnable_game" );
        dialog.activity.analytics.logEvent( dialog.screenName, params );
        dialog.activity.onNewDeal();
    }
}
