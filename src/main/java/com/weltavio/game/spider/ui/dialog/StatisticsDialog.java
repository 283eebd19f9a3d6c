/*
 * Shows won games, shortest winning time, fewest moves and high score for color numbers 1, 2 and 4
 * on three pager pages, each picked by a tab label. The stats are read by switching the shared
 * settings to each color number in turn, then back to the game's own color number. They land in
 * three lists that the page adapters read. Reset clears the stats for all three color numbers and
 * refreshes the pages through the recyclers the pager adapter stores here.
 */
package com.weltavio.game.spider.ui.dialog;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.weltavio.game.spider.AppContext;
import com.weltavio.game.spider.AppGlobals;
import com.weltavio.game.spider.util.CountryUtils;
import com.weltavio.game.spider.util.DisplayUtils;
import com.weltavio.game.spider.util.ResourceUtils;
import com.brookmountainview.spider.solitaire.card.games.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class StatisticsDialog extends ThemeBaseDialog
{
	ViewPager viewPager;
	/**
	 * Set by StatisticsPagerAdapter as each page is built; each one stays null until its page is
	 * built.
	 */
	RecyclerView draw1Recycler;
	TextView draw1View;
	RecyclerView draw2Recycler;
	TextView draw2View;
	RecyclerView draw4Recycler; 
	TextView draw4View;
	
	/**
	 * Rows of two-string arrays, label then value, one list per color number; the lists are
	 * cleared and refilled in place, so the adapters keep the same objects.
	 */
	final List draw1Stats = new ArrayList();
	final List draw2Stats = new ArrayList();
	final List draw4Stats = new ArrayList();

	public StatisticsDialog(Context context)
	{
		super(context);
		setupViews();
	}
	
	private void setupViews()
	{		
		// Stats are loaded before any view exists, so the lists are already full when the pager
		// first builds its pages.
		loadStats();
		setContentView(R.layout.dialog_statistics2);
		
		draw1View = (TextView)findViewById(R.id.v_draw1);
		draw2View = (TextView)findViewById(R.id.v_draw2);
		draw4View = (TextView)findViewById(R.id.v_draw4);
		
		draw1View.setBackgroundResource(R.drawable.tap_button);
		draw1View.setTextColor(ResourceUtils.getColor2(R.color.button_text_color));
		draw2View.setBackground(null);
		draw4View.setBackground(null);
		
		draw1View.setText(ResourceUtils.getFormattedString(R.string.statistics_text_color_x, new Object[]{1}));
		draw2View.setText(ResourceUtils.getFormattedString(R.string.statistics_text_color_x, new Object[]{2}));
		draw4View.setText(ResourceUtils.getFormattedString(R.string.statistics_text_color_x, new Object[]{4}));
		
		draw1View.setOnClickListener(new DrawOneClickListener(this));
		draw2View.setOnClickListener(new DrawTwoClickListener(this));
		draw4View.setOnClickListener(new DrawFourClickListener(this));
		
		viewPager = (ViewPager)findViewById(R.id.viewpager);
		// A limit of 3 keeps all three pages alive once they are built, so their recyclers remain
		// valid for resetAllStatistics.
		viewPager.setOffscreenPageLimit(3);
		viewPager.addOnPageChangeListener(new StatisticsPageListener(this));
		viewPager.setAdapter(new StatisticsPagerAdapter(this));
		
		findViewById(R.id.tv_reset).setOnClickListener(new ResetClickListener(this));
	}
	
	/**
	 * Appends four rows for whichever color number the settings are currently switched to, so
	 * callers must call useColorNumber first.
	 */
	private void collectStats(List lineList)
	{
		int won = AppGlobals.settings.getWonCount();
		int games = AppGlobals.settings.getPlayedCount();
		String str = "";
		// The percentage is added only when at least one game was played, which avoids dividing by
		// zero. For 3 wins in 8 games the value reads "3 (37.50%)"; with 0 games it is just the
		// win count.
		if (games > 0) 
		{
			DecimalFormat df = new DecimalFormat("0.00");
			str = " (" + df.format(won * 100f / games) + "%)";
        }
		
		lineList.add( new String[] { ResourceUtils.getString(R.string.statistics_text_won), ""+won + str });
		
		lineList.add( new String[] { ResourceUtils.getString(R.string.statistics_text_won_time_shortest), CountryUtils.formatTime(AppGlobals.settings.getShortestWonTime()) });
		
		lineList.add( new String[] { ResourceUtils.getString(R.string.statistics_text_won_fewest), ""+AppGlobals.settings.getFewestMoves() });
		
		lineList.add( new String[] { ResourceUtils.getString(R.string.statistics_high_scores), ""+AppGlobals.settings.getHighScore() });
	}

	/**
	 * Builds one page: a vertical list bound to the list for the given color number. Its 8dp
	 * spacing gives each row half of that above and half below.
	 */
	final RecyclerView createStatsRecycler(int record)
	{
		RecyclerView r = new RecyclerView(getContext());
		r.setLayoutManager(new LinearLayoutManager(getContext()));
		r.addItemDecoration(new SpaceItemDecoration(DisplayUtils.dpToPx(8)));
		
		StatisticsLineAdapter adapter = new StatisticsLineAdapter(this, record);
		r.setAdapter(adapter);
		return r;
	}

	/**
	 * AppGlobals.game must be set, since the reset goes through it once for each color number
	 * before the settings are switched back to the game's color number.
	 */
	final void resetAllStatistics()
	{
		AppGlobals.settings.useColorNumber(AppContext.context, "1");
		AppGlobals.game.resetStatistics();
		AppGlobals.settings.useColorNumber(AppContext.context, "2");
		AppGlobals.game.resetStatistics();
		AppGlobals.settings.useColorNumber(AppContext.context, "4");
		AppGlobals.game.resetStatistics();
		
		AppGlobals.settings.useColorNumber(AppContext.context, AppGlobals.settings.getGameColorNumber());
		
		loadStats();
		draw1Recycler.getAdapter().notifyDataSetChanged();
		draw2Recycler.getAdapter().notifyDataSetChanged();
		draw4Recycler.getAdapter().notifyDataSetChanged();
	}
	
	/**
	 * Switching to the game's color number at the end restores the settings the rest of the app
	 * uses; without that step they would stay on color number 4.
	 */
	final void loadStats()
	{
		draw1Stats.clear();
		AppGlobals.settings.useColorNumber(AppContext.context, "1");
		collectStats(draw1Stats);
		
		draw2Stats.clear();
		AppGlobals.settings.useColorNumber(AppContext.context, "2");
		collectStats(draw2Stats);
		
		draw4Stats.clear();
		AppGlobals.settings.useColorNumber(AppContext.context, "4");
		collectStats(draw4Stats);
		
		AppGlobals.settings.useColorNumber(AppContext.context, AppGlobals.settings.getGameColorNumber());
	}
	
	@Override
	public void show()
	{
		boolean landscape = getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
		WindowManager wm = getWindow().getWindowManager();
		Display display = wm.getDefaultDisplay();
        Point realSize = new Point();
        display.getSize(realSize);
        int height = realSize.y;
		int deviceHeight = realSize.y;
		int deviceWidth = realSize.x;
		// Landscape uses the display height minus 40dp; portrait uses the display width as the
		// height.
		if (landscape) height = deviceHeight - DisplayUtils.dpToPx(40);
		else 		   height = deviceWidth;
		super.showWithHeight(height);
	}
}
