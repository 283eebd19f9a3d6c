package com.weltavio.game.spider.ui.anim;

import android.view.animation.Animation;

/**
 * End of the second stage started by ScaleInListener. It runs that listener's onDone if one was
 * given.
 */
class ScaleInEndRunner implements Animation.AnimationListener {
    final ScaleInListener scaleIn;

    ScaleInEndRunner(ScaleInListener scaleIn2) {
        scaleIn = scaleIn2;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (scaleIn.onDone != null) {
            scaleIn.onDone.run();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
