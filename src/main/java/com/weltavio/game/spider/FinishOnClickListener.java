/*
 * Click listener that ends the game screen by calling finish on the activity.
 */
package com.weltavio.game.spider;

import android.view.View;

class FinishOnClickListener implements View.OnClickListener {

    final GameActivity activity;

    FinishOnClickListener(GameActivity gameActivity) {
        activity = gameActivity;
    }

    public void onClick(View view) {
        activity.finish();
    }
}
