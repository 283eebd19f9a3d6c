package com.weltavio.game.spider;

/**
 * On the main thread, tells the background listener, if one is set, that the background changed.
 */
class ImageLoadSuccessRunnable implements Runnable {

    final BackgroundImageLoader parent;

    ImageLoadSuccessRunnable(BackgroundImageLoader backgroundImageLoader) {
        parent = backgroundImageLoader;
    }

    public void run() {
        if (parent.activity.backgroundListener != null) {
            parent.activity.backgroundListener.notifyChanged(true);
        }
    }
}
