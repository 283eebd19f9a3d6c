/*
 * Switches the statistics pager to page 0, whose recycler StatisticsPagerAdapter builds for color
 * number 1.
 */
package com.weltavio.game.spider.ui.dialog;

import android.view.View;

class DrawOneClickListener implements View.OnClickListener {
    final StatisticsDialog statistics;

    DrawOneClickListener(StatisticsDialog statistics) {
        this.statistics = statistics;
    }

    @Override
    public void onClick(View v) {
        statistics.viewPager.setCurrentItem(0);
    }
}
