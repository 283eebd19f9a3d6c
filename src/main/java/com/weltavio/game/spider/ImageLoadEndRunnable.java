package com.weltavio.game.spider;

/**
 * On the main thread, closes the progress dialog once the background load has ended, whether it
 * worked or not.
 */
class ImageLoadEndRunnable implements Runnable {

    final BackgroundImageLoader parent;

    ImageLoadEndRunnable(BackgroundImageLoader backgroundImageLoader) {
        parent = backgroundImageLoader;
    }

    /**
     * Reaches the activity through the background loader that posted this runnable.
     */
    public void run() {
        parent.activity.dismissProgressDialog();
    }
}
