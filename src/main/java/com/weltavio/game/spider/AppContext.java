/*
 * Holds a global flag and the application context, which MainApplication sets during onCreate.
 */
package com.weltavio.game.spider;

import android.content.Context;

public class AppContext {
    public static boolean enabled = true;
    public static Context context;
}
