/*
 * Closes the feedback dialog without reading its input; FeedbackDialog installs this as its
 * default cancel handler.
 */
package com.weltavio.game.spider.ui.dialog;

import android.view.View;

class FeedbackDismissListener implements View.OnClickListener {
    final FeedbackDialog dialog;

    FeedbackDismissListener( FeedbackDialog dialog ) {
        this.dialog = dialog;
    }

    @Override
    public
    void onClick( View v ) {
        dialog.dismiss();
    }
}
