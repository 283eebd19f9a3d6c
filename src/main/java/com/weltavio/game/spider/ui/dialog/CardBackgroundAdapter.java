/*
 * Supplies a fixed 13-cell grid to the card-back picker. Position 0 is an "add" cell with its own
 * view type and listener. Positions 1 to 12 show back bitmaps for card-back IDs position − 1, that
 * is 0 to 11. Tapping a back stores the ID, reloads the back bitmaps, rebinds every cell to move
 * the highlight, flags the theme change and logs analytics.
 */
package com.weltavio.game.spider.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.weltavio.game.spider.AppGlobals;
import com.weltavio.game.spider.Keys;
import com.weltavio.game.spider.model.Card;
import com.weltavio.game.spider.util.DisplayUtils;
import com.brookmountainview.spider.solitaire.card.games.R;

/**
 * 卡片 背景 适配器
 */
class CardBackgroundAdapter extends Adapter {
    final CardBackgroundGridPicker picker;

    CardBackgroundAdapter(CardBackgroundGridPicker picker) {
        this.picker = picker;
    }

    @Override
    public int getItemCount() {
        // One add cell plus twelve card backs.
        return 13;
    }

    @Override
    public int getItemViewType(int position) {
        // createCardBackground builds the add cell only for type 0, so only position 0 gets it.
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCardBackground(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The cast holds because createCardBackground returns only CardBackgroundViewHolder.
        bindCardBackground((CardBackgroundViewHolder) holder, position);
    }

    /**
     * 绑定卡片 背景
     *
     * @param holder   卡片 背景 hold
     * @param position 位置
     */
    public void bindCardBackground(final CardBackgroundViewHolder holder, int position) {
        if (position == 0) {
            holder.itemView.setOnClickListener(new AddCardBackgroundClickListener(this));
        } else {
            // For example, position 3 shows back ID 2 via getBackBitmap(2, 0).
            holder.image.setImageBitmap(AppGlobals.cardBitmaps.getBackBitmap(position - 1, 0));

            holder.image.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Reads the holder's position at click time rather than the bound position,
                    // then subtracts 1 to get the back ID.
                    AppGlobals.settings.setCardBackId(holder.getAdapterPosition() - 1);

                    Card.reloadBackBitmaps();

                    // Rebinds every cell so select_bg moves to the newly chosen back.
                    notifyDataSetChanged();

                    ThemeSettingsDialog.themeChanged = true;

                    Bundle bundle = new Bundle();
                    bundle.putInt("value", AppGlobals.settings.getCardBackId());
                    picker.activity.analytics.logEvent(Keys.menuThemeBackValueKey, bundle);
                }
            });

            // Highlights the cell whose back ID equals the stored one; back ID 0 highlights
            // position 1.
            if (AppGlobals.settings.getCardBackId() == position - 1) {
                holder.itemView.setBackgroundResource(R.drawable.select_bg);
            } else {
                holder.itemView.setBackground(null);
            }
        }
    }

    /**
     * 创建卡片 背景
     * @param parent 父视图
     * @param viewType viewType
     * @return CardBackgroundViewHolder
     */
    public CardBackgroundViewHolder createCardBackground(ViewGroup parent, int viewType) {
        // Both types use a 60×80 dp centered image with 6 dp padding. Type 0 also gets the add
        // background and icon, while the other type leaves the image empty until binding sets a
        // bitmap.
        if (viewType == 0) {
            FrameLayout itemView = new FrameLayout(picker.activity);

            final ImageView image = new ImageView(picker.activity);
            FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(DisplayUtils.dpToPx(60), DisplayUtils.dpToPx(80));
            imageParams.gravity = Gravity.CENTER;
            itemView.addView(image, imageParams);

            itemView.setPadding(DisplayUtils.dpToPx(6), DisplayUtils.dpToPx(6), DisplayUtils.dpToPx(6), DisplayUtils.dpToPx(6));

            image.setBackgroundResource(R.drawable.theme_pic_add_bg);

            image.setImageResource(R.drawable.theme_pic_add);
            image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

            return new CardBackgroundViewHolder(picker, itemView, image);
        } else {
            FrameLayout itemView = new FrameLayout(picker.activity);

            ImageView image = new ImageView(picker.activity);
            FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(DisplayUtils.dpToPx(60), DisplayUtils.dpToPx(80));
            imageParams.gravity = Gravity.CENTER;
            itemView.addView(image, imageParams);

            itemView.setPadding(DisplayUtils.dpToPx(6), DisplayUtils.dpToPx(6), DisplayUtils.dpToPx(6), DisplayUtils.dpToPx(6));

            return new CardBackgroundViewHolder(picker, itemView, image);
        }
    }
}
