/*
 * Forwards taps on the choice dialog's confirm button to whatever confirmListener the dialog holds
 * at tap time, and does nothing while that field is null.
 */
package com.weltavio.game.spider.ui.dialog;

import android.view.View;

class ChoiceConfirmListener implements View.OnClickListener {
    final ChoiceDialog dialog;

    ChoiceConfirmListener( ChoiceDialog dialog ) {
        this.dialog = dialog;
    }

    @Override
    public
    void onClick( View v ) {
        if ( dialog.confirmListener != null ) {
            dialog.confirmListener.onClick( v );
        }
    }
}
