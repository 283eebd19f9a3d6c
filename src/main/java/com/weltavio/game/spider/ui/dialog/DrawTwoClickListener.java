/*
 * Switches the statistics pager to page 1, whose recycler StatisticsPagerAdapter builds for color
 * number 2.
 */
package com.weltavio.game.spider.ui.dialog;

import android.view.View;

class DrawTwoClickListener implements View.OnClickListener {
    final StatisticsDialog statistics;

    DrawTwoClickListener(StatisticsDialog statistics) {
        this.statistics = statistics;
    }

    @Override
    public void onClick(View v) {
        statistics.viewPager.setCurrentItem(1);
    }
}
