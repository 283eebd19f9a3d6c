/*
 * Holds one grid cell's frame and the inner ImageView that the adapter fills with a back bitmap or
 * the add icon and listens on.
 */
package com.weltavio.game.spider.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * 卡片 背景 hold
 */
class CardBackgroundViewHolder extends ViewHolder {
    final CardBackgroundGridPicker picker;
    ImageView image;

    public CardBackgroundViewHolder(CardBackgroundGridPicker picker, View itemView, ImageView image) {
        super(itemView);
        this.picker = picker;

        this.image = image;
    }
}
