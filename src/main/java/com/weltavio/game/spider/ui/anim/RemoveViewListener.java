package com.weltavio.game.spider.ui.anim;

import android.view.animation.Animation;
import android.widget.ImageView;

/**
 * Cleans up a one-shot overlay: when the animation ends, it clears the view's animation and
 * removes the view from animationContainer.
 */
class RemoveViewListener implements Animation.AnimationListener {
    final CardAnimator activity;
    final ImageView view;

    RemoveViewListener(CardAnimator c, ImageView view2) {
        activity = c;
        view = view2;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        view.clearAnimation();
        activity.activity.animationContainer.removeView(view);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
