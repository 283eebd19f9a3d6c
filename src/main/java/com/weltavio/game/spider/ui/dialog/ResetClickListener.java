/*
 * Asks for confirmation before statistics are wiped. The question is the reset text followed by a
 * question mark, and the reset itself happens only through the confirm button's
 * ResetConfirmListener.
 */
package com.weltavio.game.spider.ui.dialog;

import android.view.View;

import com.weltavio.game.spider.util.ResourceUtils;
import com.brookmountainview.spider.solitaire.card.games.R;

class ResetClickListener implements View.OnClickListener {
    final StatisticsDialog statistics;

    ResetClickListener(StatisticsDialog statistics) {
        this.statistics = statistics;
    }

    @Override
    public void onClick(View v) {
        MessageDialog dialog = new MessageDialog(statistics.getContext(), ResourceUtils.getString(R.string.title_activity_hint),
                ResourceUtils.getString(R.string.statistics_reset) + "?");
        // This listener is passed along so the confirm step can reach the statistics dialog.
        dialog.setConfirmButton(R.string.button_confirm, new ResetConfirmListener(this, dialog));
        dialog.setDefaultCancelButton();
        dialog.show();
    }
}
