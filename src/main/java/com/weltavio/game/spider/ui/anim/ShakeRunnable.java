package com.weltavio.game.spider.ui.anim;

import com.weltavio.game.spider.model.Card;

/**
 * Shakes a card sideways around baseX by reposting itself on animationContainer. After 250 ms it
 * puts the card back at baseX and clears CardAnimator.animating.
 */
class ShakeRunnable implements Runnable {
    final CardAnimator activity;
    final float baseX;
    final Card card;
    boolean forward = true;
    int offset = 0;
    final long startTime;

    ShakeRunnable(CardAnimator c, Card card2, float baseX2, long startTime2) {
        activity = c;
        card = card2;
        baseX = baseX2;
        startTime = startTime2;
    }

    @Override
    public void run() {
        if (forward) {
            // Tracing from 0: offsets go 10, 20 (turn back), 10, 0, -10, -20 (turn forward), -10
            // and so on. The swing therefore covers -20 to +20 in steps of 10.
            offset += 10;
        } else {
            this.offset -= 10;
        }
        if (offset > 10) {
            forward = false;
        } else if (offset < -10) {
            forward = true;
        }
        card.setPosX(baseX + ((float) offset));
        // The card is snapped back to baseX so the shake never leaves a leftover offset.
        if (System.currentTimeMillis() - startTime >= 250) {
            card.setPosX(baseX);
            activity.animating = false;
            return;
        }
        activity.activity.animationContainer.post(this);
    }
}
