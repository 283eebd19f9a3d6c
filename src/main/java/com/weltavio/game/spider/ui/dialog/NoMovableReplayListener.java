/*
 * Calls game.replay rather than newGame, closes the dialog, logs a replay event under
 * Keys.dialogLoseKey, and only then calls the activity's onNewDeal.
 */
package com.weltavio.game.spider.ui.dialog;

import android.os.Bundle;
import android.view.View;

import com.weltavio.game.spider.AppGlobals;
import com.weltavio.game.spider.Keys;

/**
 * Replays the current deal from the no-moves dialog; replay runs before onNewDeal.
 */
class NoMovableReplayListener implements View.OnClickListener {
    final NoMovableCardsDialog dialog;

    NoMovableReplayListener( NoMovableCardsDialog dialog ) {
        this.dialog = dialog;
    }

    @Override
    public
    void onClick( View v ) {
        AppGlobals.game.replay();
        dialog.dismiss();
        Bundle params = new Bundle();
        params.putString( "event", "replay" );
        dialog.activity.analytics.logEvent( Keys.dialogLoseKey, params );
        dialog.activity.onNewDeal();
    }
}
