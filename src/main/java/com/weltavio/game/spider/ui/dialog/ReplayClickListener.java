package com.weltavio.game.spider.ui.dialog;

import android.os.Bundle;
import android.view.View;

import com.weltavio.game.spider.AppGlobals;

/**
 * Replays the current deal: replay is called before onNewDeal, then the dialog is closed and the
 * choice logged.
 */
class ReplayClickListener implements View.OnClickListener {
    final NewGameDialog dialog;

    ReplayClickListener( NewGameDialog dialog ) {
        this.dialog = dialog;
    }

    @Override
    public
    void onClick( View v ) {
        AppGlobals.game.replay();
        dialog.dismiss();
        Bundle params = new Bundle();
        params.putString( "event", "replay" );
        dialog.activity.analytics.logEvent( dialog.screenName, params );
        dialog.activity.onNewDeal();
    }
}
