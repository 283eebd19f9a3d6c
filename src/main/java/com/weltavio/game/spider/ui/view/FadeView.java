package com.weltavio.game.spider.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/**
 * An image view that is faded by an animator: it is shown and drawn on a hardware layer while the
 * fade runs, and a fade that ends at zero alpha hides it.
 */
public class FadeView extends ImageView {

    public FadeView(Context context) {
        super(context);
    }

    public FadeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FadeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void onAnimationBegin() {
        // Made visible before the fade starts, so a fade in from an invisible view can be seen.
        setVisibility(View.VISIBLE);
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    /**
     * @param cancelled true when the fade was cancelled; the view then stays as it is
     */
    public void onAnimationFinish(boolean cancelled) {
        // The hardware layer is dropped on every finish, cancelled or not, so it lasts only while
        // the fade runs.
        setLayerType(View.LAYER_TYPE_NONE, null);
        if (!cancelled && getAlpha() == 0f) {
            setVisibility(View.INVISIBLE);
        }
    }
}
