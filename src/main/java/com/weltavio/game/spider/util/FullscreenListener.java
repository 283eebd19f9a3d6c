package com.weltavio.game.spider.util;

import android.view.View;
import android.view.Window;

// A listener that ensures any launched fullscreen windows remain in fullscreen.
final class FullscreenListener implements View.OnSystemUiVisibilityChangeListener {
    final Window window;

    FullscreenListener(Window window) {
        this.window = window;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        // Sets the desired fullscreen mode to be restored.
        int options = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
            View.SYSTEM_UI_FLAG_FULLSCREEN |
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        window.getDecorView().setSystemUiVisibility(options);
    }
}
