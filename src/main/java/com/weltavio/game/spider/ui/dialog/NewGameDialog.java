/*
 * A menu of restart choices, new game and redeal, each wired to its own listener that logs under
 * screenName. The winnable-game view is hidden but still gets a listener. show() logs a show event
 * after the dialog appears.
 */
package com.weltavio.game.spider.ui.dialog;

import android.os.Bundle;
import android.view.View;

import com.weltavio.game.spider.AppGlobals;
import com.weltavio.game.spider.GameActivity;
import com.weltavio.game.spider.Keys;
import com.brookmountainview.spider.solitaire.card.games.R;

public class NewGameDialog extends ThemeBaseDialog {
    GameActivity activity;
    String screenName;

    public NewGameDialog(GameActivity activity ) {
        super( activity );
        this.activity = activity;
        // This is the shared analytics key: the listeners read it at click time and log their
        // events under it.
        this.screenName = Keys.dialogNewGameKey;
        setUpButtons();
    }

    private void setUpButtons() {
        setContentView( R.layout.dialog_new_game_menu );

        findViewById( R.id.tv_new_game ).setOnClickListener( new NewGameClickListener( this ) );
        findViewById( R.id.tv_new_winnable_game ).setVisibility( View.GONE );
        findViewById( R.id.tv_new_winnable_game ).setOnClickListener( new NewWinnableGameClickListener( this ) );
        AppGlobals.settings.refreshRedeal();
        findViewById( R.id.tv_redeal ).setOnClickListener( new ReplayClickListener( this ) );
    }

    @Override
    public void show() {
        super.show();
        Bundle params = new Bundle();
        params.putString( "event", "show" );
        activity.analytics.logEvent( screenName, params );
    }
}
