/*
 * Keeps the three tab labels in step with the statistics pager. On each page change it highlights
 * the selected label with the button background and text color and clears the others.
 */
package com.weltavio.game.spider.ui.dialog;

import androidx.viewpager.widget.ViewPager;

import com.brookmountainview.spider.solitaire.card.games.R;
import com.weltavio.game.spider.util.ResourceUtils;

class StatisticsPageListener implements ViewPager.OnPageChangeListener {
    final StatisticsDialog statistics;

    StatisticsPageListener(StatisticsDialog statistics) {
        this.statistics = statistics;
    }

    @Override
    public void onPageSelected(int arg0) {
        // All three labels are reset to white first, so only the selected one ends up with the
        // button text color.
        statistics.draw1View.setTextColor(ResourceUtils.getColor2(R.color.white));
        statistics.draw2View.setTextColor(ResourceUtils.getColor2(R.color.white));
        statistics.draw4View.setTextColor(ResourceUtils.getColor2(R.color.white));

        if (arg0 == 0) {
            statistics.draw1View.setBackgroundResource(R.drawable.tap_button);
            statistics.draw1View.setTextColor(ResourceUtils.getColor2(R.color.button_text_color));
            statistics.draw2View.setBackground(null);
        } else if (arg0 == 1) {
            statistics.draw1View.setBackground(null);
            statistics.draw2View.setBackgroundResource(R.drawable.tap_button);
            statistics.draw2View.setTextColor(ResourceUtils.getColor2(R.color.button_text_color));
        } else {
            statistics.draw1View.setBackground(null);
            statistics.draw2View.setBackground(null);
            statistics.draw4View.setBackgroundResource(R.drawable.tap_button);
            statistics.draw4View.setTextColor(ResourceUtils.getColor2(R.color.button_text_color));
            return;
        }

        // For example, selecting page 1 clears the first label's background, highlights the
        // second, then clears the third here.
        statistics.draw4View.setBackground(null);
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }
}
