/*
 * Listens to a card's fade-in view animation: it makes the card's view visible when the fade
 * starts and sets its alpha to full when it ends.
 */
package com.weltavio.game.spider.ui.anim;

import android.view.View;
import android.view.animation.Animation;

import com.weltavio.game.spider.model.Card;

/**
 * Ends a card's fade-in: the card stands fully shown.
 */
class CardFadeInListener implements Animation.AnimationListener {
    final CardAnimator activity;
    final Card card;

    CardFadeInListener(CardAnimator c, Card card2) {
        activity = c;
        card = card2;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        card.view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The view's own alpha is set apart from the animation's transform, so the card stays
        // opaque afterwards.
        card.view.setAlpha(1f);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
