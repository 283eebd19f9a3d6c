/*
 * Builds the background-theme page of the theme dialog: it inflates the layout, pairs eleven
 * thumbnail views with background IDs, highlights the stored choice, and wires the click handlers.
 * Each click, including the "none" button that stands for ID 0, does the same steps. It writes the
 * ID to AppGlobals.settings, has the activity animate the new background, moves the highlight,
 * sets ThemeSettingsDialog.themeChanged and logs an analytics event carrying the ID. thumbs and
 * backgroundIds are parallel lists, so entry i of one belongs to entry i of the other.
 */
package com.weltavio.game.spider.ui.dialog;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.weltavio.game.spider.AppContext;
import com.weltavio.game.spider.AppGlobals;
import com.weltavio.game.spider.GameActivity;
import com.weltavio.game.spider.Keys;
import com.weltavio.game.spider.ui.view.SquareImageView;
import com.brookmountainview.spider.solitaire.card.games.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 背景选取器
 */
public class BackgroundPicker {
    View root;

    /**
     * Thumbnail views, kept in the same order as backgroundIds.
     */
    List thumbs = new ArrayList();
    /**
     * Boxed Integer IDs; highlightSelected and the click loop both read them by the same index as
     * thumbs.
     */
    List backgroundIds = new ArrayList();
    /**
     * Selects ID 0; it is not in thumbs, so highlightSelected never draws a highlight on it.
     */
    View noneButton;

    public View getRoot() {
        return root;
    }

    /**
     * 选定的
     *
     * @param backgroundId 背景 ID
     */
    final void highlightSelected(int backgroundId){
        // Loops over thumbs and reads backgroundIds at the same index, so backgroundIds must be at
        // least as long. Only the matching thumb gets select_bg; for example, ID 7 sits at index 5
        // and highlights that view. An ID not in the list, such as 0, clears every thumb.
        for (int i = 0; i < thumbs.size(); i++) {
            if (backgroundId == (Integer) backgroundIds.get(i)) {
                ((SquareImageView) thumbs.get(i)).setBackgroundResource(R.drawable.select_bg);
            } else {
                ((SquareImageView) thumbs.get(i)).setBackground(null);
            }
        }
    }

    public BackgroundPicker(GameActivity activity) {
        root = LayoutInflater.from(activity).inflate(R.layout.dialog_background_set, null);
        noneButton = root.findViewById(R.id.bg_0);

        thumbs.clear();
        backgroundIds.clear();

        // Order must match the IDs added below; the view IDs skip from 5 to 7 and from 11 to 20,
        // and the ID list skips the same way.
        thumbs.add((SquareImageView) root.findViewById(R.id.bg_1));
        thumbs.add((SquareImageView) root.findViewById(R.id.bg_2));
        thumbs.add((SquareImageView) root.findViewById(R.id.bg_3));
        thumbs.add((SquareImageView) root.findViewById(R.id.bg_4));
        thumbs.add((SquareImageView) root.findViewById(R.id.bg_5));
        thumbs.add((SquareImageView) root.findViewById(R.id.bg_7));
        thumbs.add((SquareImageView) root.findViewById(R.id.bg_9));
        thumbs.add((SquareImageView) root.findViewById(R.id.bg_10));
        thumbs.add((SquareImageView) root.findViewById(R.id.bg_11));
        thumbs.add((SquareImageView) root.findViewById(R.id.bg_20));
        thumbs.add((SquareImageView) root.findViewById(R.id.bg_21));

        // 将 ID 与视图匹配
        backgroundIds.add(1);
        backgroundIds.add(2);
        backgroundIds.add(3);
        backgroundIds.add(4);
        backgroundIds.add(5);
        backgroundIds.add(7);
        backgroundIds.add(9);
        backgroundIds.add(10);
        backgroundIds.add(11);
        backgroundIds.add(20);
        backgroundIds.add(21);


        //
        // 选择不
        //
        noneButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 设置 值
                AppGlobals.settings.setBackgroundTheme(0);

                // 重画游戏
        	    activity.animateBackground();

                // No entry in backgroundIds is 0, so this clears the highlight from every thumb.
                highlightSelected(0);

                // Static flag that ThemeSettingsDialog resets when it is constructed; any change
                // made on this page sets it.
                ThemeSettingsDialog.themeChanged = true;

                Bundle bundle = new Bundle();
    			// The analytics payload carries the chosen background ID under "value".
    			bundle.putInt("value", 0);
                activity.analytics.logEvent(Keys.menuThemeBackgroundValueKey, bundle);
            }
        });

        // Decoded once and shared as the corner badge of the first five thumbs (IDs 1 to 5).
        Bitmap bitmap = BitmapFactory.decodeResource(AppContext.context.getResources(), R.drawable.theme_play);

        ((SquareImageView)thumbs.get(0)).setCornerBitmap(bitmap);
        ((SquareImageView)thumbs.get(1)).setCornerBitmap(bitmap);
        ((SquareImageView)thumbs.get(2)).setCornerBitmap(bitmap);
        ((SquareImageView)thumbs.get(3)).setCornerBitmap(bitmap);
        ((SquareImageView)thumbs.get(4)).setCornerBitmap(bitmap);

        // Runs only after both lists are filled, because highlightSelected indexes into them.
        highlightSelected(AppGlobals.settings.getBackgroundTheme());

        //
        // 当我们使用背景
        //
        for (int i = 0; i < thumbs.size(); i++) {
		    // Copied into a final local so each listener keeps its own ID; for example, i = 9
		    // gives 20.
		    final int backgroundId = (Integer)backgroundIds.get(i);
        	
            ((SquareImageView)thumbs.get(i)).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // 设置 值
                	AppGlobals.settings.setBackgroundTheme(backgroundId);

                    // 重画游戏
            	    activity.animateBackground();

                    // The same steps as the none button, but with this thumb's ID, so this thumb
                    // alone ends up highlighted.
                    highlightSelected(backgroundId);
                    
                    ThemeSettingsDialog.themeChanged = true;

                    Bundle bundle = new Bundle();
        			bundle.putInt("value", backgroundId);
                    activity.analytics.logEvent(Keys.menuThemeBackgroundValueKey, bundle);
                }
            });
        }
    }
}
