/*
 * Drives the visual side of a card flip. When the animation starts, the card shows its face or
 * back according to faceUp. When it ends, any pending score is shown as a popup at the card's
 * position and then cleared, so each score is shown once.
 */
package com.weltavio.game.spider.ui.anim;

import android.animation.Animator;

import com.weltavio.game.spider.model.Card;

class CardFlipListener implements Animator.AnimatorListener {
    final CardAnimator activity;
    final boolean faceUp;
    final Card card;

    CardFlipListener(CardAnimator c, boolean faceUp2, Card card2) {
        activity = c;
        faceUp = faceUp2;
        card = card2;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Zero means no score is pending. The coordinates are truncated to int for the popup.
        if (card.getPendingScore() != 0) {
            activity.showScorePopup(this.card.getPendingScore(), (int) this.card.getX(), (int) this.card.getY());
            this.card.clearPendingScore();
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (faceUp) {
            card.showFace();
        } else {
            card.showBack();
        }
    }
}
