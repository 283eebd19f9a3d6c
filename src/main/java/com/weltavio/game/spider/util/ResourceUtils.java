/*
 * Static shortcuts that resolve strings, colors, dimensions and drawables by resource ID, reading
 * from AppContext.context unless a Resources is passed in.
 */
package com.weltavio.game.spider.util;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.weltavio.game.spider.AppContext;

// Manages retrieving and using the app resources.
public class ResourceUtils {

    public static final Drawable getDrawable(Resources resources, int resId) {
        return resources.getDrawable(resId);
    }

    public static final String getString(int resId) {
        return AppContext.context.getString(resId);
    }

    /**
     * formatArgs fill the string's format placeholders, e.g. a "%1$d cards" resource with 5 gives
     * "5 cards".
     */
    public static final String getFormattedString(int resId, Object... formatArgs) {
        return AppContext.context.getString(resId, formatArgs);
    }

    public static final int getColor2(int resId) {
        Resources r = AppContext.context.getResources();
        return r.getColor(resId);
    }

    public static final Drawable getDrawableById(int resId) {
        Resources r = AppContext.context.getResources();
        return getDrawable(r, resId);
    }

    /**
     * getDimension returns the value converted to pixels, as a float, for the current display.
     */
    public static final float getDimension2(int resId) {
        Resources r = AppContext.context.getResources();
        return r.getDimension(resId);
    }
}
