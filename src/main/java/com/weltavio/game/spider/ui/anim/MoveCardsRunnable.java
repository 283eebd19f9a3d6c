package com.weltavio.game.spider.ui.anim;

import android.graphics.PointF;

import com.weltavio.game.spider.AppGlobals;
import com.weltavio.game.spider.model.Card;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Self-reposting frame loop that moves cards around a ring of positions until duration has
 * elapsed. On each tick, card i is placed on the position found by rotating i by step. Cards come
 * first from AppGlobals.cards and then from extraCards, one card per position. When time is up,
 * every card is parked off-screen to the left, extra card views are removed from gameLayout and
 * the list is cleared, and onFinish runs if one was given.
 */
class MoveCardsRunnable implements Runnable {
    final CardAnimator activity;
    final long duration;
    final ArrayList extraCards;
    final Runnable onFinish;
    final List positions;
    final long startTime;
    /**
     * Grows by one per tick and rotates which position each card occupies.
     */
    int step;

    MoveCardsRunnable(CardAnimator c, List positions2, ArrayList extraCards2, long startTime2,
                      long duration2, Runnable onFinish2) {
        activity = c;
        positions = positions2;
        extraCards = extraCards2;
        startTime = startTime2;
        duration = duration2;
        onFinish = onFinish2;
        step = 0;
    }

    @Override
    public void run() {
        long now = System.currentTimeMillis();
        // positions.size() sets how many cards move, so extraCards must hold at least
        // positions.size() minus AppGlobals.cards.length cards.
        for (int i = 0; i < positions.size(); i++) {
            Card card;
            if (i < AppGlobals.cards.length) {
                card = AppGlobals.cards[i];
            } else {
                card = (Card) extraCards.get(i - AppGlobals.cards.length);
            }
            card.resetTransform();
            // With 4 positions and step 1, card 0 takes position 1 and card 3 wraps round to
            // position 0. Every card therefore advances one slot per tick.
            int index = (i + step) % positions.size();
            // Positions are card centres, so half the card size is subtracted to get the top-left
            // corner. The halves use integer division before the conversion to float.
            card.setPosX(((PointF) positions.get(index)).x - ((float) (Card.WIDTH / 2)));
            card.setPosY(((PointF) positions.get(index)).y - ((float) (Card.HEIGHT / 2)));
        }
        step++;
        // The time check comes after placement, so the final tick still draws one frame before the
        // cards are parked.
        if (System.currentTimeMillis() - startTime >= duration) {
            // move every card off screen to the left
            for (int i2 = 0; i2 < positions.size(); i2++) {
                Card card2;
                if (i2 < AppGlobals.cards.length) {
                    card2 = AppGlobals.cards[i2];
                } else {
                    card2 = (Card) extraCards.get(i2 - AppGlobals.cards.length);
                }
                // An x of minus two card widths puts each card fully off-screen to the left; y is
                // left unchanged.
                card2.setPosX((float) (0 - (Card.WIDTH * 2)));
            }
            if (extraCards.size() > 0) {
                Iterator it = extraCards.iterator();
                while (it.hasNext()) {
                    activity.activity.gameLayout.removeView(((Card) it.next()).view);
                }
                // Clearing the list means the views already removed are not touched again if
                // extraCards is used later.
                extraCards.clear();
            }
            if (onFinish != null) {
                onFinish.run();
                return;
            }
            return;
        }
        // The next tick is posted with no delay, so the step rate follows how fast the UI thread
        // drains its queue, not a fixed interval.
        activity.activity.animationContainer.post(this);
    }
}
