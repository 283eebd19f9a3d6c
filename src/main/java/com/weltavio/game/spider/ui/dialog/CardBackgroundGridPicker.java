/*
 * Inflates the card-back page and fills its RecyclerView with a three-column grid spaced by 16 dp.
 * CardBackgroundAdapter supplies the cells and reads this picker's activity to build views and log
 * analytics.
 */
package com.weltavio.game.spider.ui.dialog;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltavio.game.spider.GameActivity;
import com.weltavio.game.spider.util.DisplayUtils;
import com.brookmountainview.spider.solitaire.card.games.R;

/**
 * 卡片 背景网格选取器
 */
public class CardBackgroundGridPicker {

    View root;
    GameActivity activity;

    public View getRoot() {
        return root;
    }

    /**
     * 卡片 背景网格选取器
     */
    public CardBackgroundGridPicker(GameActivity activity) {
        // Assigned before the adapter is created; the adapter reaches the activity through this
        // picker.
        this.activity = activity;

        root = LayoutInflater.from(activity).inflate(R.layout.dialog_card_background_set, null);

        RecyclerView list = (RecyclerView) root.findViewById(R.id.list);

        SpaceItemDecoration decoration = new SpaceItemDecoration(DisplayUtils.dpToPx(16));
        list.addItemDecoration(decoration);

        GridLayoutManager manager = new GridLayoutManager(activity, 3);
        list.setLayoutManager(manager);

        CardBackgroundAdapter adapter = new CardBackgroundAdapter(this);
        list.setAdapter(adapter);
    }
}
