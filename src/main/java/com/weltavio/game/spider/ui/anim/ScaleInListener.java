package com.weltavio.game.spider.ui.anim;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import com.weltavio.game.spider.AppGlobals;

/**
 * First stage of a two-stage "pop in". The win sound plays when the first animation starts. When
 * that animation ends, the view is settled from 1.6x to normal size around the pivot.
 * ScaleInEndRunner then runs onDone.
 */
class ScaleInListener implements Animation.AnimationListener {
    final CardAnimator activity;
    final Runnable onDone;
    final int pivotX;
    final int pivotY;
    final ImageView view;

    ScaleInListener(CardAnimator c, ImageView view2, int pivotX2, int pivotY2, Runnable onDone2) {
        activity = c;
        view = view2;
        pivotX = pivotX2;
        pivotY = pivotY2;
        onDone = onDone2;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        view.clearAnimation();
        // The float pivot arguments are absolute pixel coordinates in the view. The settle takes
        // 80 ms with an accelerating curve, going from 1.6x to 1.0x on both axes.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.6f, 1.0f, 1.6f, 1.0f, (float) pivotX, (float) pivotY);
        scaleAnimation.setInterpolator(new AccelerateInterpolator());
        scaleAnimation.setDuration(80);
        // The animation is attached with setAnimation and then started, rather than through
        // startAnimation.
        view.setAnimation(scaleAnimation);
        scaleAnimation.setAnimationListener(new ScaleInEndRunner(this));
        scaleAnimation.start();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        AppGlobals.soundEffects.playWinSound();
    }
}
