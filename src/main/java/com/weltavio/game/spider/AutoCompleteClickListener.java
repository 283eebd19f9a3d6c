package com.weltavio.game.spider;

import android.view.View;

/**
 * Click handler of the auto-complete button: plays the game out.
 */
class AutoCompleteClickListener implements View.OnClickListener {

    final GameActivity activity;

    AutoCompleteClickListener(GameActivity gameActivity) {
        activity = gameActivity;
    }

    /**
     * Any click starts auto-play; neither the view nor the activity is read here.
     */
    public void onClick(View view) {
        AppGlobals.autoPlay.start();
    }
}
