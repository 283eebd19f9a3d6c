/*
 * Default cancel handler for MessageDialog: it closes the dialog and does nothing else.
 */
package com.weltavio.game.spider.ui.dialog;

import android.view.View;

class MessageDismissListener implements View.OnClickListener {
    final MessageDialog dialog;

    MessageDismissListener( MessageDialog dialog ) {
        this.dialog = dialog;
    }

    @Override
    public
    void onClick( View v ) {
        dialog.dismiss();
    }
}
