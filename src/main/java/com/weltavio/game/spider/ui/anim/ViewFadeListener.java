package com.weltavio.game.spider.ui.anim;

import android.animation.Animator;

import com.weltavio.game.spider.ui.view.FadeView;

/**
 * Forwards animator lifecycle events to a FadeView: onAnimationBegin at start, and
 * onAnimationFinish with true on cancel or false on end. An Animator cancel also fires
 * onAnimationEnd, so a cancelled fade reports true and then false.
 */
class ViewFadeListener implements Animator.AnimatorListener {
    final CardAnimator activity;
    final FadeView view;

    ViewFadeListener(CardAnimator c, FadeView view2) {
        activity = c;
        view = view2;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        view.onAnimationFinish(true);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.onAnimationFinish(false);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationStart(Animator animation) {
        view.onAnimationBegin();
    }
}
