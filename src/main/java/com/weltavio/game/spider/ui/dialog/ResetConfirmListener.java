package com.weltavio.game.spider.ui.dialog;

import android.view.View;

/**
 * Closes the confirmation, then clears the statistics for all color counts.
 */
class ResetConfirmListener implements View.OnClickListener {
    final ResetClickListener resetListener;
    final MessageDialog dialog;

    ResetConfirmListener(final ResetClickListener resetListener, MessageDialog dialog) {
        this.resetListener = resetListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        resetListener.statistics.resetAllStatistics();
        // resetAllStatistics already reloads the lists, so this second load reads the same values
        // again.
        resetListener.statistics.loadStats();
    }
}
