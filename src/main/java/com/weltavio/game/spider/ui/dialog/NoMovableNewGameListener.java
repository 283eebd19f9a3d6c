/*
 * Logs its new_game event under Keys.dialogLoseKey rather than a per-dialog screen name. It
 * dismisses the dialog after newGame has run and before the activity's onNewDeal is called.
 */
package com.weltavio.game.spider.ui.dialog;

import android.os.Bundle;
import android.view.View;

import com.weltavio.game.spider.AppGlobals;
import com.weltavio.game.spider.Keys;

/**
 * Starts a new deal from the no-moves dialog; newGame runs before onNewDeal.
 */
class NoMovableNewGameListener implements View.OnClickListener {
    final NoMovableCardsDialog dialog;

    NoMovableNewGameListener( NoMovableCardsDialog dialog ) {
        this.dialog = dialog;
    }

    @Override
    public
    void onClick( View v ) {
        AppGlobals.game.newGame();
        dialog.dismiss();
        Bundle params = new Bundle();
        params.putString( "event", "new_game" );
        dialog.activity.analytics.logEvent( Keys.dialogLoseKey, params );
        dialog.activity.onNewDeal();
    }
}
