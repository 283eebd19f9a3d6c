/*
 * Applies the language picked in LanguageDialog. It maps the dialog's selected index into the
 * values array it was given. If that value differs from the current setting, it stores the value
 * and restarts the app; otherwise it only dismisses the dialog.
 */
package com.weltavio.game.spider.ui.dialog;

import android.view.View;

import com.weltavio.game.spider.AppGlobals;

class LanguageConfirmListener implements View.OnClickListener {
    final LanguageDialog dialog;
    final String[] languageValues;

    LanguageConfirmListener( LanguageDialog dialog, String[] languageValues ) {
        this.dialog = dialog;
        this.languageValues = languageValues;
    }

    @Override
    public
    void onClick( View v ) {
        // only act when a different language was picked
        if ( !languageValues[dialog.getSelectedIndex()].equals( AppGlobals.settings.getLanguage() ) ) {
            AppGlobals.settings.setLanguage( languageValues[dialog.getSelectedIndex()] );
            dialog.activity.restartApp();
        }
        else {
            dialog.dismiss();
        }
    }
}
