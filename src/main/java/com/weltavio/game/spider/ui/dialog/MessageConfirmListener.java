/*
 * Forwards taps on the message dialog's confirm button to the dialog's current confirmListener,
 * and ignores the tap while that field is null.
 */
package com.weltavio.game.spider.ui.dialog;

import android.view.View;

class MessageConfirmListener implements View.OnClickListener {
    final MessageDialog dialog;

    MessageConfirmListener( MessageDialog dialog ) {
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
