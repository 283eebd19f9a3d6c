/*
 * Closes the settings dialog before showing the support dialog; both flags are false, so star taps
 * there are not reported to analytics.
 */
package com.weltavio.game.spider.ui.dialog;

import android.view.View;

import com.weltavio.game.spider.Keys;

class RateClickListener implements View.OnClickListener {
    final SettingsDialog settings;

    RateClickListener(SettingsDialog settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        settings.dismiss();
        new SupportUsDialog(settings.activity, false, false).show();
        settings.activity.analytics.logEvent(Keys.menuSupportUsKey, null);
    }
}
