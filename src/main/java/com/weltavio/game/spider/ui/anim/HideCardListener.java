package com.weltavio.game.spider.ui.anim;

import android.view.View;
import android.view.animation.Animation;

import com.weltavio.game.spider.model.Card;

/**
 * When the hide animation ends, the card's view is made invisible and the card is passed to
 * CardAnimator.fadeOutCard.
 */
class HideCardListener implements Animation.AnimationListener {
    final CardAnimator activity;
    final Card card;

    HideCardListener(CardAnimator c, Card card2) {
        activity = c;
        card = card2;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        card.view.setVisibility(View.INVISIBLE);
        activity.fadeOutCard(card);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
