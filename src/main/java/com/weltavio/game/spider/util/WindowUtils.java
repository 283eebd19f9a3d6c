package com.weltavio.game.spider.util;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

// Keeps windows in immersive fullscreen, with the system bars hidden.
public class WindowUtils {
    /**
     * Sticky immersive lets a swipe show the bars for a while. The LAYOUT flags lay the content
     * out as if the bars were gone, so it does not jump when they appear.
     */
    private static final int FULLSCREEN_OPTIONS = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
        View.SYSTEM_UI_FLAG_FULLSCREEN |
        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;

    // Hides the system bars and hides them again whenever they come back.
    public static void applyFlags(Window window) {
        hideSystemUi(window);
        // This replaces any earlier visibility listener on the decor view.
        window.getDecorView().setOnSystemUiVisibilityChangeListener(new FullscreenListener(window));
    }

    public static void applyWindowFlags(Window window) {
        applyFlags(window);
    }

    public static void hideSystemUi(Window window) {
        window.getDecorView().setSystemUiVisibility(FULLSCREEN_OPTIONS);
    }

    // A window that is not focusable can be shown without bringing the system bars back.
    public static void setNotFocusable(Window window) {
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    public static void clearNotFocusable(Window window) {
        // Only FLAG_NOT_FOCUSABLE is removed; all other window flags stay as they were.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    public static void prepareWindow(Window window) {
        setNotFocusable(window);
    }

    public static void restoreWindow(Window window) {
        clearNotFocusable(window);
    }
}
