/*
 * Dialog base that sizes its window to the screen when shown and animates its content away on
 * dismiss. setContentView records the root view in contentView. dismiss uses that view to run a
 * 150 ms vertical collapse, then closes the window and starts the card animator's disappear
 * effect, removing its icon 200 ms later. The plain show passes −1, which keeps the layout's own
 * height.
 */
package com.weltavio.game.spider.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;

import com.weltavio.game.spider.AppContext;
import com.weltavio.game.spider.AppGlobals;
import com.weltavio.game.spider.util.DisplayUtils;
import com.weltavio.game.spider.util.WindowUtils;
import com.brookmountainview.spider.solitaire.card.games.R;

/**
 * 主题 基 对话框
 */
public class ThemeBaseDialog extends Dialog {

    /**
     * 高度
     *
     * @param height 高度
     */
    public void showWithHeight(int height) {
        // False applies the game's own system-UI handling rather than leaving the system bars as
        // they are.
        showWithHeightAndFlags(height, false);
    }

    /**
     * 和 高度 标识 显示
     *
     * @param height          高度
     * @param normalSystemUI 是否保留系统界面
     */
    public void showWithHeightAndFlags(int height, boolean normalSystemUI) {
        Window wdw = this.getWindow();
        WindowManager.LayoutParams attrs = wdw.getAttributes();

        // A landscape flag (1 or 0), not a height in pixels.
        int barHeight = 0;
        if (this.getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            barHeight = 1;
        }

        Display display = this.getWindow().getWindowManager().getDefaultDisplay();

        Point point1 = new Point();
        display.getSize(point1);
        int screenHeight = point1.y;
        int screenWidth = point1.x;

        // In landscape the width is the screen height, so a 2340×1080 display gives 1080; in
        // portrait it is the screen width less 20 dp.
        int barMargin = 0;
        if (barHeight == 1) {
            barMargin = screenHeight;
        } else {
            barMargin = screenWidth - DisplayUtils.dpToPx(20);
        }


        attrs.width = barMargin;

        // A height of zero or less leaves the window's height as it is.
        if (height > 0) {
            attrs.height = height;
        }

        // With normalSystemUI set, no flags are applied; otherwise, while AppContext.enabled is
        // set, immersive fullscreen flags are set before showing.
        if (AppContext.enabled || normalSystemUI) {
            if (!normalSystemUI) {
                wdw.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN);
            }

            super.show();
        } else {
            // The window is shown while not focusable with the system UI hidden, and focus is
            // allowed again only after show returns, so these calls must stay in this order.
            WindowUtils.setNotFocusable(wdw);
            WindowUtils.hideSystemUi(wdw);
            super.show();
            WindowUtils.clearNotFocusable(wdw);
        }
    }


    @Override
    public void dismiss() {
        if (contentView != null) {
            // Collapses the content vertically toward its middle over 150 ms; the real dismiss and
            // the disappear effect run only when the animation ends.
            ScaleAnimation animation = new ScaleAnimation(1.f, 1.f, 1.f, 0.0f, 0, contentView.getHeight() / 2);
            animation.setDuration(150);
            animation.setInterpolator(new DecelerateInterpolator());
            animation.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Calls the Dialog dismiss directly, because this.dismiss would start the
                    // animation again.
                    ThemeBaseDialog.super.dismiss();
                    AppGlobals.cardAnimator.showDisappearEffect(contentView.getWidth());
                    // The disappear icon shows over the table for 200 ms after the dialog window
                    // is gone.
                    AppGlobals.handler.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            AppGlobals.cardAnimator.removeDisappearIcon();
                        }
                    }, 200);
                }
            });
            contentView.startAnimation(animation);
        } else {
            // With no recorded content view, the dialog closes at once without the animation or
            // the disappear effect.
            super.dismiss();
        }
    }

    /**
     * Set by setContentView; while it is null, dismiss skips the animation.
     */
    protected View contentView = null;

    public ThemeBaseDialog(Context context) {
        super(context, R.style.dialog);
    }

    @Override
    public void setContentView(int layoutID) {
        // Inflates with the application context and no parent, then passes the view to the View
        // overload so that contentView is recorded.
        LayoutInflater inflater = LayoutInflater.from(AppContext.context);
        View view = inflater.inflate(layoutID, null);

        setContentView(view);
    }

    @Override
    public void setContentView(View view) {
        // Both overloads end here, so contentView always holds the last view set.
        super.setContentView(view);
        contentView = view;
    }

    @Override
    public void show() {
        showWithHeight(-1);
    }
}
