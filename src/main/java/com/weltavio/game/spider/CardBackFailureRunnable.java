package com.weltavio.game.spider;

/**
 * On the main thread, closes the progress dialog once a card back load has ended, whether it
 * worked or not.
 */
class CardBackFailureRunnable implements Runnable {

    final CardBackImageLoader parent;

    CardBackFailureRunnable(CardBackImageLoader cardBackImageLoader) {
        parent = cardBackImageLoader;
    }

    public void run() {
        parent.activity.dismissProgressDialog();
    }
}
