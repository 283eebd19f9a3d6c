/*
 * Builds the settings dialog from the stored settings. Each row shows its current value and gets a
 * listener that writes changes back, opens another dialog or logs an event. The switch listeners
 * set the public changed flag, so the caller can tell after closing whether a switch was toggled.
 * When shown, the dialog is sized by orientation and logs a menu event.
 */
package com.weltavio.game.spider.ui.dialog;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltavio.game.spider.AppGlobals;
import com.weltavio.game.spider.GameActivity;
import com.weltavio.game.spider.Keys;
import com.weltavio.game.spider.ui.widget.SwitchWidget;
import com.weltavio.game.spider.util.DisplayUtils;
import com.weltavio.game.spider.util.ResourceUtils;
import com.brookmountainview.spider.solitaire.card.games.R;

// 设置
public class SettingsDialog extends ThemeBaseDialog
{
	/**
	 * Set to true by the sound, end-animation and left-handed switch listeners; the color row does
	 * not touch it.
	 */
	public boolean changed = false;
	
	GameActivity activity;

	public SettingsDialog(Context context, GameActivity activity)
	{
		super(context);
		this.activity = activity;
		// Settings are reloaded before the views read them, so the rows show the freshly loaded
		// values.
		AppGlobals.settings.reload();
		setupViews();
		// Cleared after setupViews, so the flag starts false for this dialog even if building the
		// rows reached a listener.
		changed = false;
	}
	
	/**
	 * Every option row gets its current value from AppGlobals.settings and a listener that writes the
	 * new value back.
	 */
	private void setupViews()
	{
		setContentView(R.layout.dialog_settings);
		TextView cardColorView = (TextView)findViewById(R.id.tv_color_number);
		cardColorView.setText(AppGlobals.settings.getColorNumber());

		cardColorView.setOnClickListener(new ColorNumberClickListener(this, cardColorView));

		// Each switch gets its state before its listener is attached, so the initial setChecked
		// cannot call the listener.
		SwitchWidget leftHandedMode = (SwitchWidget)findViewById(R.id.v_left_handed_mode);
		leftHandedMode.setLabels(ResourceUtils.getString(R.string.on), ResourceUtils.getString(R.string.off));
		leftHandedMode.setChecked(AppGlobals.settings.isLeftHandedMode());
		leftHandedMode.setOnCheckedChangeListener(new LeftHandedCheckListener(this));

		SwitchWidget sound = (SwitchWidget)findViewById(R.id.v_sound);
		sound.setLabels(ResourceUtils.getString(R.string.on), ResourceUtils.getString(R.string.off));
		sound.setChecked(AppGlobals.settings.isSoundEnabled());
		sound.setOnCheckedChangeListener(new SoundCheckListener(this));
		
		SwitchWidget endAnimation = (SwitchWidget)findViewById(R.id.v_end_animation);
		endAnimation.setLabels(ResourceUtils.getString(R.string.on), ResourceUtils.getString(R.string.off));
		endAnimation.setChecked(AppGlobals.settings.isEndAnimationEnabled());
		endAnimation.setOnCheckedChangeListener(new EndAnimationCheckListener(this));
		

		View statisticsView = findViewById(R.id.v_statistics);
		statisticsView.setOnClickListener(new StatisticsClickListener(this));

		View changeLanguageView = findViewById(R.id.v_settings_change_language);
		String languageTag = AppGlobals.settings.getLanguage();
		// Language tags and language icons are parallel resource arrays: the index of the stored
		// tag in the first array picks the icon in the second.
		String[] languageTags = activity.getResources().getStringArray(R.array.pref_language_values);
		int languageIndex;
        for (languageIndex = 0; languageIndex < languageTags.length; languageIndex++)
		{
			// If no tag matches, the loop ends without a break and the icon keeps whatever the
			// layout gives it; the click listener is attached either way.
			if (languageTag.equals(languageTags[languageIndex]))
			{
				ImageView iconView = (ImageView)findViewById(R.id.iv_setting_language);
				TypedArray languageIcons = activity.getResources().obtainTypedArray(R.array.pref_language_icons);
				iconView.setImageResource(languageIcons.getResourceId(languageIndex, 0));
				languageIcons.recycle();
				break;
			}
		}
        changeLanguageView.setOnClickListener(new LanguageClickListener(this));

		View guideView = findViewById(R.id.v_guide);
		guideView.setOnClickListener(new GuideClickListener(this));

		View rateView = findViewById(R.id.v_rate);
		rateView.setOnClickListener(new RateClickListener(this));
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
		// Landscape takes the display height minus 40dp. Portrait asks for MATCH_PARENT, so only
		// the landscape case uses the measured size.
		if (landscape) height = deviceHeight - DisplayUtils.dpToPx(40);
		else 		   height = ViewGroup.LayoutParams.MATCH_PARENT;
		super.showWithHeight(height);
		
		activity.analytics.logEvent(Keys.menuSettingTotalKey, null);
	}

}
