package com.weltavio.game.spider;

/**
 * On the main thread, shows the image load error after a card back load.
 */
class CardBackFailureRunnable implements Runnable {

    final CardBackImageLoader parent;

    CardBackFailureRunnable(CardBackImageLoader cardBackImageLoader) {
        parent = cardBackImageLoader;
    }

    public void run() {
        parent.activity.showImageLoadError();
    }
}
