package com.weltavio.game.spider.ui.anim;

import android.view.animation.Animation;
import android.widget.ImageView;

/**
 * Plays a list of view Animations one after another on a single ImageView. frameIndex is a
 * one-element array, so the current position survives from one callback to the next. After the
 * last animation, the view leaves animationContainer, the optional onDone runs and magicPlaying is
 * cleared.
 */
class FrameSequenceListener implements Animation.AnimationListener {
    final CardAnimator activity;
    final int[] frameIndex;
    final Animation[] frames;
    final Runnable onDone;
    final ImageView view;

    FrameSequenceListener(CardAnimator c, ImageView view2, int[] frameIndex2, Animation[] frames2,
                          Runnable onDone2) {
        activity = c;
        view = view2;
        frameIndex = frameIndex2;
        frames = frames2;
        onDone = onDone2;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        view.clearAnimation();
        // With 3 animations, an index of 0 becomes 1 and frames[1] starts. An index of 2 becomes
        // 3, which equals the length, so cleanup runs.
        frameIndex[0] = frameIndex[0] + 1;
        if (frameIndex[0] < frames.length) {
            view.startAnimation(frames[frameIndex[0]]);
        } else {
            activity.activity.animationContainer.removeView(view);
            if (onDone != null) {
                onDone.run();
            }
            // Cleared after onDone runs, so the flag is still set while the completion callback
            // executes.
            activity.magicPlaying = false;
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
