/*
 * Listens to a card's fade-out view animation and hides the card's view once the fade ends; the
 * start and repeat events do nothing.
 */
package com.weltavio.game.spider.ui.anim;

import android.view.View;
import android.view.animation.Animation;

import com.weltavio.game.spider.model.Card;

/**
 * Ends a card's fade-out: the card stays hidden.
 */
class CardFadeOutListener implements Animation.AnimationListener {
    final CardAnimator activity;
    final Card card;

    CardFadeOutListener(CardAnimator c, Card card2) {
        activity = c;
        card = card2;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // INVISIBLE keeps the card's layout space but stops it from drawing.
        card.view.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
