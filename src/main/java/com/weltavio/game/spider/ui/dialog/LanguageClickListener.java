/*
 * Opens the language dialog, logs the language menu event and then closes the settings dialog, so
 * only the language choice stays on screen.
 */
package com.weltavio.game.spider.ui.dialog;

import android.view.View;

import com.weltavio.game.spider.Keys;

class LanguageClickListener implements View.OnClickListener {
    final SettingsDialog settings;

    LanguageClickListener(SettingsDialog settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        new LanguageDialog(settings.activity).show();
        settings.activity.analytics.logEvent(Keys.menuLanguageKey, null);
        settings.dismiss();
    }
}
