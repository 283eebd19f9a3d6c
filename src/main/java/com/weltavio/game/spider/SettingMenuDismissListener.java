/*
 * When the settings dialog closes, this shows ad 0 only if a setting changed, the ad manager
 * exists, the ad time has expired and enable_ads_for_setting_menu is 1.
 */
package com.weltavio.game.spider;

import android.content.DialogInterface;

import com.weltavio.game.spider.ads.AdManager;
import com.weltavio.game.spider.ui.dialog.SettingsDialog;

class SettingMenuDismissListener implements DialogInterface.OnDismissListener {

    final SettingsDialog menu;
    final GameActivity activity;

    SettingMenuDismissListener(GameActivity gameActivity, SettingsDialog gameMenuDialog) {
        activity = gameActivity;
        menu = gameMenuDialog;
    }

    public void onDismiss(DialogInterface dialogInterface) {
        // The checks short-circuit in order, so a null adManager stops evaluation before the
        // expiry and remote config checks.
        if (menu.changed && activity.adManager != null && AdManager.isAdExpired() && AppGlobals.remoteConfig.getLong("enable_ads_for_setting_menu") == 1) {
            activity.showAd(0);
        }
    }
}
