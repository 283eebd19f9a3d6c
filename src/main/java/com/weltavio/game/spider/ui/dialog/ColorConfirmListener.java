/*
 * Handles the confirm button of the card-color choice dialog. It maps the chosen row back to its
 * value, then stores and shows that value only when it differs from the one the dialog opened
 * with. The dialog is closed in every case.
 */
package com.weltavio.game.spider.ui.dialog;

import android.view.View;

import com.weltavio.game.spider.AppGlobals;
import com.brookmountainview.spider.solitaire.card.games.R;

class ColorConfirmListener implements View.OnClickListener {
    final ColorNumberClickListener parent;

    final String[] colorValues;
    final ChoiceDialog dialog;
    final String originalColor;

    ColorConfirmListener(final ColorNumberClickListener parent, String[] colorValues, ChoiceDialog dialog, String originalColor) {
        this.parent = parent;
        this.colorValues = colorValues;
        this.dialog = dialog;
        this.originalColor = originalColor;
    }

    @Override
    public void onClick(View v) {
        // The index points into the same array the rows were built from, so row i is
        // colorValues[i].
        String selectedColor = colorValues[dialog.getSelectedIndex()];
        if (!selectedColor.equals(originalColor)) {
            AppGlobals.settings.setColorNumber(selectedColor);
            parent.colorNumberView.setText(selectedColor);
            AppGlobals.showMessage(parent.settings.activity.getString(R.string.setting_take_effect), parent.settings.activity);
        }
        dialog.dismiss();
    }
}
