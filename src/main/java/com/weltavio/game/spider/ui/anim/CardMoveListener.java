/*
 * Finishes a card move. Whether the animator ends or is cancelled, the card view snaps to the slot
 * position for index in its pile and is faded in. The view then gets onAnimationFinish with a flag
 * telling it whether the move was cancelled. An Animator cancel also fires onAnimationEnd, so a
 * cancelled move runs both handlers: true first, then false.
 */
package com.weltavio.game.spider.ui.anim;

import android.animation.Animator;
import android.graphics.PointF;

import com.weltavio.game.spider.model.Card;
import com.weltavio.game.spider.model.CardPile;

class CardMoveListener implements Animator.AnimatorListener {
    final CardAnimator activity;
    final Card card;
    final CardPile slots;
    final int index;

    CardMoveListener(CardAnimator c, Card card2, CardPile decks2, int pos) {
        activity = c;
        card = card2;
        slots = decks2;
        index = pos;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // The target is read from the pile rather than from the animator's last value, so an
        // interrupted move still lands exactly in its slot.
        PointF pt = slots.getCardPosition(index);
        card.view.setX(pt.x);
        card.view.setY(pt.y);
        activity.fadeInCard(card);
        card.view.onAnimationFinish(true);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        PointF pt = slots.getCardPosition(index);
        card.view.setX(pt.x);
        card.view.setY(pt.y);
        activity.fadeInCard(card);
        card.view.onAnimationFinish(false);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationStart(Animator animation) {
        card.view.onAnimationBegin();
    }
}
