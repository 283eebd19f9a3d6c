/*
 * Offers new game, winnable game, redeal and magic wand options, each with a listener that acts
 * and then logs under the lose-dialog key. The wand label shows the wand count as read during
 * setup. show() logs a show event after the dialog appears.
 */
package com.weltavio.game.spider.ui.dialog;

import android.os.Bundle;
import android.widget.TextView;

import com.weltavio.game.spider.AppGlobals;
import com.weltavio.game.spider.GameActivity;
import com.weltavio.game.spider.Keys;
import com.weltavio.game.spider.util.ResourceUtils;
import com.brookmountainview.spider.solitaire.card.games.R;

public class NoMovableCardsDialog extends ThemeBaseDialog {

    GameActivity activity;

    public NoMovableCardsDialog(GameActivity activity ) {
        super( activity );
        this.activity = activity;
        setUpButtons();
    }

    private void setUpButtons() {
        setContentView( R.layout.dialog_no_movable_cards );

        findViewById( R.id.tv_new_game ).setOnClickListener( new NoMovableNewGameListener( this ) );
        findViewById( R.id.tv_new_winnable_game ).setOnClickListener( new NoMovableWinnableListener( this ) );
        AppGlobals.settings.refreshRedeal();
        findViewById( R.id.tv_redeal ).setOnClickListener( new NoMovableReplayListener( this ) );
        findViewById( R.id.v_magic_wand ).setOnClickListener( new MagicWandListener( this ) );
        ( (TextView) findViewById( R.id.tv_magic_wand ) ).setText(
                ResourceUtils.getString( R.string.magic_wand ) + " (" + AppGlobals.settings.getMagicWandCount() + ")" );
    }

    @Override
    public void show() {
        super.show();
        Bundle params = new Bundle();
        params.putString( "event", "show" );
        activity.analytics.logEvent( Keys.dialogLoseKey, params );
    }
}
