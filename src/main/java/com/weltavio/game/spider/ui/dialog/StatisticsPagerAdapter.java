/*
 * Supplies the three statistics pages. Positions 0 and 1 build a recycler for color numbers 1 and
 * 2, and any other position builds one for 4. Each recycler is stored back on the dialog so a
 * reset can refresh it.
 */
package com.weltavio.game.spider.ui.dialog;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

class StatisticsPagerAdapter extends PagerAdapter {
    final StatisticsDialog statistics;

    StatisticsPagerAdapter(final StatisticsDialog statistics) {
        this.statistics = statistics;
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // Each page object is the recycler view itself, so an identity check is enough.
        return arg0 == arg1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        RecyclerView r;

        if (position == 0) {
            r = statistics.createStatsRecycler(1);
            statistics.draw1Recycler = r;
        } else if (position == 1) {
            r = statistics.createStatsRecycler(2);
            statistics.draw2Recycler = r;
        } else {
            r = statistics.createStatsRecycler(4);
            statistics.draw4Recycler = r;
        }

        // The page spans the container's width and wraps its content's height.
        container.addView(r, new ViewGroup.LayoutParams(-1, -2));
        return r;
    }
}
