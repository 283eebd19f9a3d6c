/*
 * Shows the statistics dialog, then closes the settings dialog and logs the statistics menu event,
 * so the statistics dialog replaces the settings dialog on screen.
 */
package com.weltavio.game.spider.ui.dialog;

import android.view.View;

import com.weltavio.game.spider.Keys;

class StatisticsClickListener implements View.OnClickListener {
    final SettingsDialog settings;

    StatisticsClickListener(SettingsDialog settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        new StatisticsDialog(settings.activity).show();
        settings.dismiss();

        settings.activity.analytics.logEvent(Keys.menuStatisticsKey, null);
    }
}
