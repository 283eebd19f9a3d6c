package com.weltavio.game.spider.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image view whose height always equals its width, with an optional small bitmap drawn in its
 * bottom-right corner (the background picker marks the animated backgrounds with it).
 */
public class SquareImageView extends ImageView {
    Bitmap cornerBitmap;
    Rect cornerRect = new Rect();

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setCornerBitmap(Bitmap bitmap) {
        // Null removes the mark; invalidate redraws the view with the new bitmap.
        cornerBitmap = bitmap;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measured height is replaced by the width, so the height the parent asked for is not
        // followed.
        int side = getMeasuredWidth();
        setMeasuredDimension(side, side);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cornerBitmap != null) {
            // The corner mark takes a quarter of the side, inside the padding.
            int size = getWidth() / 4;
            int right = getWidth() - getPaddingRight();
            int bottom = getHeight() - getPaddingBottom();
            // A 400 px wide view gives a 100 px mark whose bottom-right corner sits on the padding
            // edges. The rect is reused, so drawing allocates nothing.
            cornerRect.set(right - size, bottom - size, right, bottom);
            canvas.drawBitmap(cornerBitmap, null, cornerRect, null);
        }
    }
}
