/*
 * Forwards taps on the feedback dialog's cancel button to the dialog's current cancelListener, and
 * ignores the tap while that field is null.
 */
package com.weltavio.game.spider.ui.dialog;

import android.view.View;

class FeedbackCancelListener implements View.OnClickListener {
    final FeedbackDialog dialog;

    FeedbackCancelListener( FeedbackDialog dialog ) {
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
