package com.weltavio.game.spider.ui.anim;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import com.weltavio.game.spider.ui.theme.StarShowerTheme;

/**
 * A View whose onDraw renders a StarShowerTheme frame and then schedules ViewInvalidator, which
 * redraws views[0]. When the theme reports that it has finished, onFinish runs once, guarded by
 * finished, and no further redraw is scheduled.
 */
class ThemeAnimationView extends View {
    final CardAnimator activity;
    final Runnable onFinish;
    Runnable redrawTask;
    final StarShowerTheme theme;
    final View[] views;
    boolean finished;

    ThemeAnimationView(CardAnimator c, Context context, View[] views2, StarShowerTheme theme2, Runnable onFinish2) {
        super(context);
        // Created once and reused for every post, so a single runnable object drives all frames.
        this.redrawTask = new ViewInvalidator(this);
        this.finished = false;
        this.activity = c;
        this.views = views2;
        this.theme = theme2;
        this.onFinish = onFinish2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (this.theme.allFinished()) {
            if (!this.finished && this.onFinish != null) {
                this.finished = true;
                this.onFinish.run();
            }
            return;
        }
        // Drawing time is subtracted from the 10 ms target. A 4 ms draw waits 6 ms, and a 15 ms
        // draw reschedules immediately.
        long k = System.currentTimeMillis();
        this.theme.draw(canvas);
        long l = System.currentTimeMillis();
        long dt = l - k;
        // keep roughly one frame every 10 ms
        this.activity.activity.animationContainer.postDelayed(this.redrawTask, dt > 10 ? 0 : 10 - dt);
    }
}
