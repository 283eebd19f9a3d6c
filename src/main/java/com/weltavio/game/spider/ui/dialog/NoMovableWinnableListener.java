/*
 * Winnable-game option of the no-moves dialog: it runs the same newGame, dismiss and onNewDeal
 * sequence as the plain new-game option, and differs only in logging new_winnable_game under
 * Keys.dialogLoseKey.
 */
package com.weltavio.game.spider.ui.dialog;

import android.os.Bundle;
import android.view.View;

import com.weltavio.game.spider.AppGlobals;
import com.weltavio.game.spider.Keys;

class NoMovableWinnableListener implements View.OnClickListener {
    final NoMovableCardsDialog dialog;

    NoMovableWinnableListener( NoMovableCardsDialog dialog ) {
        this.dialog = dialog;
    }

    @Override
    public
    void onClick( View v ) {
        AppGlobals.game.newGame();
        dialog.dismiss();
        Bundle params = new Bundle();
        params.putString( "event", "new_winnable_game" );
        dialog.activity.analytics.logEvent( Keys.dialogLoseKey, params );
        dialog.activity.onNewDeal();
    }
}
