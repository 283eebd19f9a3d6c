/*
 * Forwards taps on the message dialog's cancel button to the dialog's current cancelListener, and
 * ignores the tap while that field is null.
 */
package com.weltavio.game.spider.ui.dialog;

import android.view.View;

class MessageCancelListener implements View.OnClickListener {
    final MessageDialog dialog;

    MessageCancelListener( MessageDialog dialog ) {
        this.dialog = dialog;
    }

    @Override
    public
    void onClick( View v ) {
        if ( dialog.cancelListener != null ) {
            dialog.cancelListener.onClick( v );
        }
    }
}
