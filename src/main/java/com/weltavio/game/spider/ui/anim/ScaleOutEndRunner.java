package com.weltavio.game.spider.ui.anim;

import android.view.animation.Animation;

/**
 * End of the second stage started by ScaleOutListener. It runs that listener's onDone if one was
 * given.
 */
class ScaleOutEndRunner implements Animation.AnimationListener {
    final ScaleOutListener scaleOut;

    ScaleOutEndRunner(ScaleOutListener scaleOut2) {
        scaleOut = scaleOut2;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (scaleOut.onDone != null) {
            scaleOut.onDone.run();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
