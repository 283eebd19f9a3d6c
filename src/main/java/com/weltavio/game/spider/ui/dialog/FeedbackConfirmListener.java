/*
 * Forwards taps on the feedback dialog's confirm button to the dialog's current confirmListener,
 * and ignores the tap while that field is null.
 */
package com.weltavio.game.spider.ui.dialog;

import android.view.View;

class FeedbackConfirmListener implements View.OnClickListener {
    final FeedbackDialog dialog;

    FeedbackConfirmListener( FeedbackDialog dialog ) {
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
