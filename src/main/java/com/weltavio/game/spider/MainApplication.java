/*
 * Application class that records the default locale and wraps the base context through
 * LocaleUtils, reapplies the language on configuration changes, and on create stores itself in
 * AppContext before initialising AppGlobals.
 */
package com.weltavio.game.spider;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

import com.weltavio.game.spider.util.LocaleUtils;

public class MainApplication extends Application {
    @Override
    protected void attachBaseContext(Context base) {
        LocaleUtils.setDefaultLocale(Locale.getDefault());
        super.attachBaseContext(LocaleUtils.wrapContext(base));

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LocaleUtils.applyLanguage(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This is set first so that AppContext.context, which Keys reads when it loads, is
        // available to anything that runs from AppGlobals.init.
        AppContext.context = this;
        AppGlobals.init(this);
    }


}
