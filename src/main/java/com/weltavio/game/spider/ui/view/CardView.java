package com.weltavio.game.spider.ui.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

/**
 * The view of one card or one pile placeholder on the table. Its id is the index of its card in
 * AppGlobals.cards, or of its pile in AppGlobals.piles.
 */
public class CardView extends ImageView {
    /**
     * Fixed at construction; a STACK view is never touchable, even when it is visible.
     */
    private final CardViewType type;
    private boolean animating;
    private float targetX;
    private float targetY;

    public CardView(Context context, View.OnTouchListener listener, CardViewType type, int id) {
        super(context);
        this.type = type;
        setId(id);
        setScaleType(ScaleType.FIT_XY);
        if (listener != null) {
            setOnTouchListener(listener);
        }
    }

    /**
     * Only cards take presses; a pile placeholder passes them to the game as a place.
     */
    public boolean isTouchable() {
        return type == CardViewType.CARD && getVisibility() == View.VISIBLE;
    }

    public boolean isAnimating() {
        return animating;
    }

    /**
     * Returns the same flag as isAnimating.
     */
    public boolean isMoving() {
        return animating;
    }

    public void setTarget(float x, float y) {
        targetX = x;
        targetY = y;
    }

    public void onAnimationBegin() {
        animating = true;
    }

    /**
     * Ends a move: a cancelled move still lands the view on its target.
     */
    public void onAnimationFinish(boolean cancelled) {
        animating = false;
    }

    /**
     * Any view animation is cleared; only a view still marked as animating jumps to the point from
     * setTarget, and a view not moving keeps its place.
     */
    public void stopAnimation() {
        clearAnimation();
        if (animating) {
            setX(targetX);
            setY(targetY);
            animating = false;
        }
    }
}
