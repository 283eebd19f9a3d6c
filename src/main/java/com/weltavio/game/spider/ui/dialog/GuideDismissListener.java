/*
 * Closes the guide dialog when its OK view is tapped and has no other effect.
 */
package com.weltavio.game.spider.ui.dialog;

import android.view.View;

class GuideDismissListener implements View.OnClickListener {
    final GuideDialog dialog;

    GuideDismissListener( GuideDialog dialog ) {
        this.dialog = dialog;
    }

    @Override
    public
    void onClick( View v ) {
        dialog.dismiss();
    }
}
