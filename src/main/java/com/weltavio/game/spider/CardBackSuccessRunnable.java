/*
 * Run through runOnMain by the card back loader once the picture is saved, so that card backs are
 * refreshed.
 */
package com.weltavio.game.spider;

import com.weltavio.game.spider.model.Card;

class CardBackSuccessRunnable implements Runnable {

    final CardBackImageLoader parent;

    CardBackSuccessRunnable(CardBackImageLoader cardBackImageLoader) {
        parent = cardBackImageLoader;
    }

    public void run() {
        Card.refreshBack();
    }
}
