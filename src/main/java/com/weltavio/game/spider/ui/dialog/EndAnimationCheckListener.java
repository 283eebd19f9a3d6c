/*
 * Reacts to the end-animation switch in the settings dialog. It stores the new state, tells the
 * global settings listener, logs an analytics event whose value is 1 for on and 0 for off, and
 * marks the dialog as changed.
 */
package com.weltavio.game.spider.ui.dialog;

import android.os.Bundle;
import android.widget.CompoundButton;

import com.weltavio.game.spider.AppGlobals;
import com.weltavio.game.spider.Keys;

class EndAnimationCheckListener implements CompoundButton.OnCheckedChangeListener {
    final SettingsDialog settings;

    EndAnimationCheckListener(SettingsDialog settings) {
        this.settings = settings;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AppGlobals.settings.setEndAnimationEnabled(isChecked);
        AppGlobals.settingsListener.onSettingsChanged(settings.activity);

        Bundle params = new Bundle();
        params.putInt("value", isChecked ? 1 : 0);
        settings.activity.analytics.logEvent(Keys.menuEndAnimationKey, params);
        settings.changed = true;
    }
}
