/*
 * Converts dp to pixels with the app context's display density, truncating the fraction: 10 dp at
 * density 2.625 gives 26 px.
 */
package com.weltavio.game.spider.util;

import android.content.res.Resources;
import android.util.TypedValue;

import com.weltavio.game.spider.AppContext;

// Manages screen display settings.
public class DisplayUtils {

    public static int dpToPx(int dp) {
        Resources r = AppContext.context.getResources();
        int px = (int) TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            r.getDisplayMetrics()
        );

        return px;
    }
}
