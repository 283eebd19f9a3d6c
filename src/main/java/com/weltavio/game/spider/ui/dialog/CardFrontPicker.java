/*
 * Builds the card-front page by inflating the same layout as the card-back grid. It lays the rows
 * out in a vertical list with 16 dp spacing, fed by CardRowAdapter, and clamps an out-of-range
 * stored deck style.
 */
package com.weltavio.game.spider.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltavio.game.spider.AppGlobals;
import com.weltavio.game.spider.util.DisplayUtils;
import com.brookmountainview.spider.solitaire.card.games.R;

/**
 * 卡片 背景列表 Picker
 */
public class CardFrontPicker {
    View root;

    Context context;

    public View getRoot() {
        return root;
    }

    public CardFrontPicker(Context context) {
        this.context = context;

        root = LayoutInflater.from(context).inflate(R.layout.dialog_card_background_set, null);

        RecyclerView list = (RecyclerView) root.findViewById(R.id.list);

        SpaceItemDecoration decoration = new SpaceItemDecoration(DisplayUtils.dpToPx(16));
        list.addItemDecoration(decoration);

        LinearLayoutManager manager = new LinearLayoutManager(context);
        list.setLayoutManager(manager);

        CardRowAdapter adapter = new CardRowAdapter(this);
        list.setAdapter(adapter);

        // Deck styles above 4 fall back to 1; for example, a stored 6 becomes 1, while 4 is kept.
        if (AppGlobals.settings.getDeckStyle() > 4) {
        	AppGlobals.settings.setDeckStyle(1);
        }
    }
}
