/*
 * One-shot global layout listener. Once the game layout is laid out, it removes itself, applies
 * the orientation layout, and sends message 0 to a new GameHandler after 200 ms.
 */
package com.weltavio.game.spider;

import android.os.Build;
import android.view.ViewTreeObserver;

import com.weltavio.game.spider.gameplay.handler.GameHandler;

class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final GameActivity activity;

    LayoutReadyListener(GameActivity gameActivity) {
        activity = gameActivity;
    }

    public void onGlobalLayout() {
        // Removing the listener first stops later layout passes from repeating this work.
        if (Build.VERSION.SDK_INT >= 16) {
            activity.gameLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        } else {
            activity.gameLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
        activity.updateLayoutForOrientation();
        new GameHandler(activity).sendEmptyMessageDelayed(0, 200);
    }
}
