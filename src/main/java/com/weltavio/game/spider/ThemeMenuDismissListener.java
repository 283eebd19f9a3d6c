/*
 * When the theme dialog closes, this shows ad 0 if the theme changed, ads exist and have expired,
 * and enable_ads_for_theme_menu is 1.
 */
package com.weltavio.game.spider;

import android.content.DialogInterface;

import com.weltavio.game.spider.ads.AdManager;
import com.weltavio.game.spider.ui.dialog.ThemeSettingsDialog;

class ThemeMenuDismissListener implements DialogInterface.OnDismissListener {

    final GameActivity activity;

    ThemeMenuDismissListener(GameActivity gameActivity) {
        activity = gameActivity;
    }

    public void onDismiss(DialogInterface dialogInterface) {
        if (ThemeSettingsDialog.themeChanged && activity.adManager != null && AdManager.isAdExpired() && AppGlobals.remoteConfig.getLong("enable_ads_for_theme_menu") == 1) {
            activity.showAd(0);
        }
        // The reference is cleared on every dismiss, so the image loaders skip dismissing a dialog
        // that is already gone.
        activity.themeDialog = null;
    }
}
