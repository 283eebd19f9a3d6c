/*
 * Switches the statistics pager to page 2, whose recycler StatisticsPagerAdapter builds for color
 * number 4.
 */
package com.weltavio.game.spider.ui.dialog;

import android.view.View;

class DrawFourClickListener implements View.OnClickListener {
    final StatisticsDialog statistics;

    DrawFourClickListener(StatisticsDialog statistics) {
        this.statistics = statistics;
    }

    @Override
    public void onClick(View v) {
        statistics.viewPager.setCurrentItem(2);
    }
}
