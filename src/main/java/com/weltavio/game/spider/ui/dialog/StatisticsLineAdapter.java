/*
 * Feeds one statistics page. drawType picks which of the dialog's three lists it reads, and each
 * row shows the label and value from one two-string array.
 */
package com.weltavio.game.spider.ui.dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brookmountainview.spider.solitaire.card.games.R;

import java.util.List;

class StatisticsLineAdapter extends RecyclerView.Adapter {
    final StatisticsDialog statistics;
    final int drawType;

    StatisticsLineAdapter(StatisticsDialog statistics, int drawType) {
        this.statistics = statistics;
        this.drawType = drawType;
    }

    @Override
    public int getItemCount() {
        // Any drawType other than 1 or 2 falls through to the color number 4 list.
        return (drawType == 1) ? statistics.draw1Stats.size() : (drawType == 2) ?
                statistics.draw2Stats.size() : statistics.draw4Stats.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row has the same layout, so there is only one view type.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((StatisticsLineHolder) holder, position);
    }

    public void bindHolder(StatisticsLineHolder holder, int i) {
        // The list is looked up on each bind. Because loadStats refills the same list objects,
        // notifyDataSetChanged shows the new values without a new adapter.
        List linesList = drawType == 1 ? this.statistics.draw1Stats : (drawType == 2 ? this.statistics.draw2Stats : this.statistics.draw4Stats);
        String[] line = (String[]) linesList.get(i);
        holder.nameView.setText(line[0]);
        holder.valueView.setText(line[1]);
    }

    public StatisticsLineHolder createHolder(ViewGroup p, int t) {
        // The row is inflated against the parent for its layout params but not attached, since
        // RecyclerView attaches holders itself.
        StatisticsLineHolder holder = new StatisticsLineHolder(this.statistics, LayoutInflater.from(this.statistics.getContext()).inflate(R.layout.statistics_line, p, false));
        return holder;
    }
}
