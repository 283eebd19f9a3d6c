package com.weltavio.game.spider.ui.anim;

import android.view.View;
import android.view.animation.Animation;

import com.weltavio.game.spider.model.Card;

/**
 * Makes a card appear as its show animation begins: at start the card is prepared and its view
 * made visible. Nothing happens at the end.
 */
class ShowCardListener implements Animation.AnimationListener {
    final Card card;
    final CardAnimator activity;

    ShowCardListener(CardAnimator cardAnimator, Card card2) {
        activity = cardAnimator;
        card = card2;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        this.card.prepareForShow();
        this.card.view.setVisibility(View.VISIBLE);
    }
}
