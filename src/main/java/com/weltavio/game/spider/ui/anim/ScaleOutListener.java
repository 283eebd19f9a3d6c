package com.weltavio.game.spider.ui.anim;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

/**
 * First stage of a two-stage "pop out". When the first animation ends, the view shrinks from 1.6x
 * to zero around the pivot. ScaleOutEndRunner then runs onDone.
 */
class ScaleOutListener implements Animation.AnimationListener {
    final CardAnimator activity;
    final Runnable onDone;
    final int pivotX;
    final int pivotY;
    final ImageView view;

    ScaleOutListener(CardAnimator c, ImageView view2, int pivotX2, int pivotY2, Runnable onDone2) {
        activity = c;
        view = view2;
        pivotX = pivotX2;
        pivotY = pivotY2;
        onDone = onDone2;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        view.clearAnimation();
        // The pivot is in absolute pixels. The shrink takes 200 ms with an accelerating curve and
        // ends at scale 0, so the view vanishes but stays in its parent.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.6f, 0.0f, 1.6f, 0.0f, (float) pivotX, (float) pivotY);
        scaleAnimation.setInterpolator(new AccelerateInterpolator());
        scaleAnimation.setDuration(200);
        view.setAnimation(scaleAnimation);
        scaleAnimation.setAnimationListener(new ScaleOutEndRunner(this));
        scaleAnimation.start();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
