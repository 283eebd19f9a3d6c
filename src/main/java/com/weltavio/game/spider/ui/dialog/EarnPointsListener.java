/*
 * Starts the rewarded video through the activity, then disables the earn button and dims it to
 * half opacity, so a second tap does nothing.
 */
package com.weltavio.game.spider.ui.dialog;

import android.view.View;

class EarnPointsListener implements View.OnClickListener {
    final PointsDialog dialog;

    EarnPointsListener( PointsDialog dialog ) {
        this.dialog = dialog;
    }

    @Override
    public
    void onClick( View v ) {
        dialog.activity.showRewardedVideo( true );
        dialog.earnPointsButton.setEnabled( false );
        dialog.earnPointsButton.setAlpha( 0.5f );
    }
}
