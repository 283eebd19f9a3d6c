/*
 * Chains one card animation into the next: when the animator ends, the card and flag are passed to
 * CardAnimator.flyToMiddle. Cancelling an Animator also delivers onAnimationEnd, so the hand-off
 * happens in that case too.
 */
package com.weltavio.game.spider.ui.anim;

import android.animation.Animator;

import com.weltavio.game.spider.model.Card;

class CardFinishListener implements Animator.AnimatorListener {
    final CardAnimator activity;
    final Card card;
    final boolean flag;

    CardFinishListener(CardAnimator c, Card card2, boolean flag2) {
        activity = c;
        card = card2;
        flag = flag2;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        activity.flyToMiddle(this.card, this.flag);
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }
}
