/*
 * Opens the guide dialog on top of the settings dialog, which stays open, and logs the guide menu
 * event.
 */
package com.weltavio.game.spider.ui.dialog;

import android.view.View;

import com.weltavio.game.spider.Keys;

class GuideClickListener implements View.OnClickListener {
    final SettingsDialog settings;

    GuideClickListener(SettingsDialog settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        new GuideDialog(settings.activity).show();
        settings.activity.analytics.logEvent(Keys.menuGuideKey, null);
    }
}
