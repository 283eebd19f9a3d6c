/*
 * Handles the magic wand option of the no-moves dialog. It calls the activity's onMagicWandClick,
 * closes the dialog, then logs a magic_wand event under the lose-dialog key.
 */
package com.weltavio.game.spider.ui.dialog;

import android.os.Bundle;
import android.view.View;

import com.weltavio.game.spider.Keys;

class MagicWandListener implements View.OnClickListener {
    final NoMovableCardsDialog dialog;

    MagicWandListener( NoMovableCardsDialog dialog ) {
        this.dialog = dialog;
    }

    @Override
    public
    void onClick( View v ) {
        dialog.activity.onMagicWandClick();
        dialog.dismiss();
        Bundle params = new Bundle();
        params.putString( "event", "magic_wand" );
        dialog.activity.analytics.logEvent( Keys.dialogLoseKey, params );
    }
}
