/*
 * Finds one choice row's icon, text and radio button once, when the row is created, so that
 * bindChoice can set them directly.
 */
package com.weltavio.game.spider.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.brookmountainview.spider.solitaire.card.games.R;

/**
 * 选择视图 hold
 */
class ChoiceViewHolder extends ViewHolder {
    final ChoiceDialog dialog;
    ImageView icon;
    TextView text;
    RadioButton radio;

    public ChoiceViewHolder(ChoiceDialog dialog, View itemView) {
        super(itemView);

        this.dialog = dialog;

        icon = (ImageView) itemView.findViewById(R.id.iv_icon);
        text = (TextView) itemView.findViewById(R.id.tv_text);
        radio = (RadioButton) itemView.findViewById(R.id.rb);
    }
}
