/*
 * One-shot global layout listener. On the first layout pass it unregisters itself, applies the
 * layout for the current orientation, then relays out every card pile so the piles use the new
 * sizes.
 */
package com.weltavio.game.spider;

import android.os.Build;
import android.view.ViewTreeObserver;

import com.weltavio.game.spider.model.CardPile;

class LayoutFinishedListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final GameActivity activity;

    LayoutFinishedListener(GameActivity gameActivity) {
        activity = gameActivity;
    }

    public void onGlobalLayout() {
        // The removal method got its current name in API 16; older versions need the deprecated
        // name.
        if (Build.VERSION.SDK_INT >= 16) {
            activity.gameLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        } else {
            activity.gameLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
        activity.updateLayoutForOrientation();
        for (CardPile relayout :  AppGlobals.piles) {
            relayout.relayout();
        }
    }
}
