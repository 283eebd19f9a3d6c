/*
 * Opens a single-choice dialog listing every card color value from resources, with the stored
 * value preselected, and hands the confirm step to ColorConfirmListener.
 */
package com.weltavio.game.spider.ui.dialog;

import android.view.View;
import android.widget.TextView;

import com.weltavio.game.spider.AppGlobals;
import com.brookmountainview.spider.solitaire.card.games.R;

import java.util.ArrayList;
import java.util.List;

class ColorNumberClickListener implements View.OnClickListener {
    final SettingsDialog settings;
    final TextView colorNumberView;

    ColorNumberClickListener(final SettingsDialog settings, TextView colorNumberView) {
        this.settings = settings;
        this.colorNumberView = colorNumberView;
    }

    @Override
    public void onClick(View v) {
        final String[] colorNumbers = settings.activity.getResources().getStringArray(R.array.pref_card_color_values);
        final String currentColorNumber = AppGlobals.settings.getColorNumber();
        // Stays 0, the first row, when the stored value matches no entry; if several entries
        // match, the last one wins.
        int selectedIndex = 0;

        List<String> values = new ArrayList<String>();

        for (int i = 0; i < colorNumbers.length; i++) {
            if (currentColorNumber.equals(colorNumbers[i])) {
                selectedIndex = i;
            }
            values.add(colorNumbers[i]);
        }

        ChoiceDialog dialog = new ChoiceDialog(settings.activity, settings.activity.getString(R.string.settings_color_number));
        dialog.setChoices(values, null, selectedIndex, null);
        // The confirm listener gets the same array and the value at open time, so it can map the
        // index back and skip saving when nothing changed.
        dialog.setConfirmButton(R.string.button_confirm, new ColorConfirmListener(this, colorNumbers, dialog, currentColorNumber));
        dialog.setDefaultCancelButton();
        dialog.show();
    }
}
