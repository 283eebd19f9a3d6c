/*
 * Stores the left-handed switch state. Only when a game exists is that game laid out again for the
 * new side; without a game the setting is just saved.
 */
package com.weltavio.game.spider.ui.dialog;

import android.os.Bundle;
import android.widget.CompoundButton;

import com.weltavio.game.spider.AppGlobals;
import com.weltavio.game.spider.Keys;

class LeftHandedCheckListener implements CompoundButton.OnCheckedChangeListener {
    final SettingsDialog settings;

    LeftHandedCheckListener(SettingsDialog settings) {
        this.settings = settings;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AppGlobals.settings.setLeftHandedMode(isChecked);
        if (AppGlobals.game != null) {
            AppGlobals.game.applyHandedMode();
            // The deals-left count sits on the stock, which has moved to the other side.
            settings.activity.updateDealsLeftVisibility();
        }

        // The logged value is 1 when the switch is turned on and 0 when it is turned off; after
        // logging, the dialog is marked as changed.
        Bundle params = new Bundle();
        params.putInt("value", isChecked?1:0);
        settings.activity.analytics.logEvent(Keys.menuLeftHandModeKey, params);
        settings.changed = true;
    }
}
