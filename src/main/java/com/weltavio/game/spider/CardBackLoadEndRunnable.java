package com.weltavio.game.spider;

/**
 * On the main thread, closes the progress dialog once a card back load has ended, whether it
 * worked or not.
 */
class CardBackLoadEndRunnable implements Runnable {

    final CardBackImageLoader parent;

    CardBackLoadEndRunnable(CardBackImageLoader cardBackImageLoader) {
        parent = cardBackImageLoader;
    }

    /**
     * Reaches the activity through the loader that posted this runnable.
     */
    public void run() {
        parent.activity.dismissProgressDialog();
    }
}
