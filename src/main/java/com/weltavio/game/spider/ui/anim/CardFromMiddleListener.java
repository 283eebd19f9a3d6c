package com.weltavio.game.spider.ui.anim;

import android.animation.Animator;

import com.weltavio.game.spider.model.Card;

/**
 * The second half of a flip: the card opens again showing its new side.
 */
class CardFromMiddleListener implements Animator.AnimatorListener {
    final CardAnimator activity;
    final boolean faceUp;
    final Card card;

    CardFromMiddleListener(CardAnimator c, boolean faceUp2, Card card2) {
        activity = c;
        faceUp = faceUp2;
        card = card2;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (faceUp) {
            card.showFace();
        } else {
            card.showBack();
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
