/*
 * Holds the label and value text views of one inflated statistics row; they are looked up once
 * here so StatisticsLineAdapter can fill them on each bind.
 */
package com.weltavio.game.spider.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brookmountainview.spider.solitaire.card.games.R;

class StatisticsLineHolder extends RecyclerView.ViewHolder {
    final StatisticsDialog statistics;

    TextView nameView;
    TextView valueView;

    public StatisticsLineHolder(StatisticsDialog statistics, View v) {
        super(v);
        this.statistics = statistics;
        nameView = (TextView) v.findViewById(R.id.tv_name);
        valueView = (TextView) v.findViewById(R.id.tv_value);
    }
}
