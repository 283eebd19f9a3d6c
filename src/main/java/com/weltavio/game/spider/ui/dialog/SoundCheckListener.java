/*
 * Reacts to the sound switch. It stores the new state, notifies the global settings listener with
 * the activity, logs the volume menu event with value 1 for on or 0 for off, and marks the
 * settings dialog as changed.
 */
package com.weltavio.game.spider.ui.dialog;

import android.os.Bundle;
import android.widget.CompoundButton;

import com.weltavio.game.spider.AppGlobals;
import com.weltavio.game.spider.Keys;

class SoundCheckListener implements CompoundButton.OnCheckedChangeListener {
    final SettingsDialog settings;

    SoundCheckListener(SettingsDialog settings) {
        this.settings = settings;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AppGlobals.settings.setSoundEnabled(isChecked);
        AppGlobals.settingsListener.onSettingsChanged(settings.activity);

        Bundle params = new Bundle();
        params.putInt("value", isChecked ? 1 : 0);
        settings.activity.analytics.logEvent(Keys.menuVolumeKey, params);
        settings.changed = true;
    }
}
