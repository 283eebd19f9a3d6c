package com.weltavio.game.spider;

/**
 * On the main thread, shows the image load error to the user.
 */
class ImageLoadFailureRunnable implements Runnable {

    final BackgroundImageLoader parent;

    ImageLoadFailureRunnable(BackgroundImageLoader backgroundImageLoader) {
        parent = backgroundImageLoader;
    }

    public void run() {
        parent.activity.showImageLoadError();
    }
}
