/*
 * Theme dialog with three pages in a ViewPager: background, card fronts and card backs. Tapping a
 * tab text jumps to its page, and each page change restyles the tabs and logs an analytics event.
 * Each page's view comes from its own picker when the pager first asks for that page. The
 * constructor builds the views and resets the static themeChanged flag, which the pickers set when
 * the user changes something. show computes a height for the current orientation and logs the
 * background-page event, since page 0 is shown first.
 */
package com.weltavio.game.spider.ui.dialog;

import android.content.res.Configuration;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.weltavio.game.spider.GameActivity;
import com.weltavio.game.spider.Keys;
import com.weltavio.game.spider.util.DisplayUtils;
import com.weltavio.game.spider.util.ResourceUtils;
import com.brookmountainview.spider.solitaire.card.games.R;

/**
 * 主题 设置 对话框
 */
public class ThemeSettingsDialog extends ThemeBaseDialog {
    GameActivity activity;

    private void setupViews() {
        // Goes through the ThemeBaseDialog override, so contentView is set and dismiss animates.
        this.setContentView(R.layout.dialog_theme_settings);

        pager = (ViewPager) this.findViewById(R.id.viewpager);
        backgroundTab = (TextView) this.findViewById(R.id.v_background);
        // The initial tab styling marks page 0 as selected to match the page the pager opens on.
        backgroundTab.setBackgroundResource(R.drawable.tap_button);
        backgroundTab.setTextColor(ResourceUtils.getColor2(R.color.button_text_color));

        cardsFrontTab = (TextView) this.findViewById(R.id.v_cards_front);
        cardsBackTab = (TextView) this.findViewById(R.id.v_cards_back);

        backgroundTab.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                pager.setCurrentItem(0);
            }
        });

        cardsFrontTab.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                pager.setCurrentItem(1);
            }
        });

        cardsBackTab.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                pager.setCurrentItem(2);
            }
        });

        // Page order is 0 background, 1 card fronts, 2 card backs; the tab listeners and
        // onPageSelected use the same indexes.
        androidx.viewpager.widget.PagerAdapter pagerAdapter = new androidx.viewpager.widget.PagerAdapter() {

            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // The page key returned by instantiateItem is the page view itself.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view;

                if (position == 0) {
                    BackgroundPicker picker = new BackgroundPicker(activity);
                    view = picker.getRoot();
                } else if (position == 1) {
                    CardFrontPicker picker = new CardFrontPicker(activity);
                    view = picker.getRoot();
                } else {
                    CardBackgroundGridPicker picker = new CardBackgroundGridPicker(activity);
                    view = picker.getRoot();
                }

                // Pages fill the pager's width and size their height to their content.
                container.addView(view, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));

                return view;
            }
        };

        pager.setAdapter(pagerAdapter);
        // With a limit of 3, all three pages stay alive once created, so each picker is built once
        // per dialog.
        pager.setOffscreenPageLimit(3);
        pager.addOnPageChangeListener(new androidx.viewpager.widget.ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int position) {
                // Resets every tab text to white first, then gives only the selected tab the
                // button color and the tap_button background.
                backgroundTab.setTextColor(ResourceUtils.getColor2(R.color.white));
                cardsFrontTab.setTextColor(ResourceUtils.getColor2(R.color.white));
                cardsBackTab.setTextColor(ResourceUtils.getColor2(R.color.white));
                if (position == 0) {
                    backgroundTab.setBackgroundResource(R.drawable.tap_button);
                    backgroundTab.setTextColor(ResourceUtils.getColor2(R.color.button_text_color));
                    cardsFrontTab.setBackground(null);
                    cardsBackTab.setBackground(null);

                    activity.analytics.logEvent(Keys.menuThemeBackgroundTotalKey, null);
                } else if (position == 1) {
                    backgroundTab.setBackground(null);
                    cardsFrontTab.setBackgroundResource(R.drawable.tap_button);
                    cardsFrontTab.setTextColor(ResourceUtils.getColor2(R.color.button_text_color));
                    cardsBackTab.setBackground(null);

                    activity.analytics.logEvent(Keys.menuThemeFrontTotalKey, null);
                } else {
                    backgroundTab.setBackground(null);
                    cardsFrontTab.setBackground(null);
                    cardsBackTab.setBackgroundResource(R.drawable.tap_button);
                    cardsBackTab.setTextColor(ResourceUtils.getColor2(R.color.button_text_color));

                    activity.analytics.logEvent(Keys.menuThemeBackTotalKey, null);
                }
            }
        });
    }

    ViewPager pager;
    TextView backgroundTab, cardsFrontTab, cardsBackTab;

    /**
     * Static, so it is shared by all instances; it is reset each time a dialog is constructed.
     */
    public static boolean themeChanged = false;

    public ThemeSettingsDialog(GameActivity activity) {
        super(activity);

        this.activity = activity;
        setupViews();

        // Reset after setupViews, so the flag starts false for each new dialog.
        themeChanged = false;
    }

    @Override
    public void show() {
        int barHeight = 0;
        if (this.getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            barHeight = 1;
        }

        Display display = this.getWindow().getWindowManager().getDefaultDisplay();

        Point point1 = new Point();
        display.getSize(point1);
        int screenHeight = point1.y;

        int barMargin = 0;
        if (barHeight == 1) {
            // Landscape height is the screen height minus 40 dp; portrait height is the screen
            // width plus 60 dp. At density 3, a 1080×2340 portrait display gives 1080 + 180 = 1260
            // px, and 2340×1080 landscape gives 1080 − 120 = 960 px.
            barMargin = DisplayUtils.dpToPx(40);
        } else {
            barMargin = DisplayUtils.dpToPx(60);
        }

        // Uses showWithHeight directly rather than the base show, which would pass −1.
        super.showWithHeight(barHeight == 1 ? point1.y - barMargin : point1.x + barMargin);

        // Logged here because page 0 is already showing when the dialog opens.
        activity.analytics.logEvent(Keys.menuThemeBackgroundTotalKey, null);
    }
}
