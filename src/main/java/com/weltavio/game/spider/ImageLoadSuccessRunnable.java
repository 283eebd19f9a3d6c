package com.weltavio.game.spider;

/**
 * On the main thread, reloads the table background, so the new picture shows.
 */
class ImageLoadSuccessRunnable implements Runnable {

    final BackgroundImageLoader parent;

    ImageLoadSuccessRunnable(BackgroundImageLoader backgroundImageLoader) {
        parent = backgroundImageLoader;
    }

    public void run() {
        if (parent.activity.background != null) {
            parent.activity.background.reloadTheme(true);
        }
    }
}
