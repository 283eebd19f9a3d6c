package com.weltavio.game.spider;

import android.view.View;

/**
 * Click handler of the auto-complete button: plays the game out.
 */
class OnClickTriggerListener implements View.OnClickListener {

    final GameActivity activity;

    OnClickTriggerListener(GameActivity gameActivity) {
        activity = gameActivity;
    }

    public void onClick(View view) {
        AppGlobals.autoPlay.start();
    }
}
