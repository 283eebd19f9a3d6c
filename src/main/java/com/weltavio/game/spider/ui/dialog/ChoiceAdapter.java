/*
 * Shows ChoiceDialog.items as rows, each with text, a radio button and an optional icon. Tapping a
 * row reports its position to owner.callback if one is set. With no callback, it stores the
 * position in owner.selectedIndex and rebinds all rows so the radio reflects the new choice. The
 * item count always follows owner.items.
 */
package com.weltavio.game.spider.ui.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.brookmountainview.spider.solitaire.card.games.R;

/**
 * 选择 适配器
 */
class ChoiceAdapter extends Adapter {
    final ChoiceDialog owner;

    ChoiceAdapter(ChoiceDialog owner) {
        this.owner = owner;
    }

    @Override
    public int getItemCount() {
        return owner.items.size();
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createChoice(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindChoice((ChoiceViewHolder) holder, position);
    }

    /**
     * 绑定选择
     *
     * @param holder   选择视图 hold
     * @param position 位置
     */
    public void bindChoice(final ChoiceViewHolder holder, int position) {
        // Items are expected to be CharSequence values; the cast fails for anything else.
        holder.text.setText((CharSequence) owner.items.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (owner.callback != null) {
                    // With a callback, selectedIndex is left unchanged, so the radio marks do not
                    // move.
                    owner.callback.onValueSelected(holder.getAdapterPosition());
                } else {
                    owner.selectedIndex = holder.getAdapterPosition();
                    notifyDataSetChanged();
                }
            }
        });

        // Only the row at selectedIndex is checked; every other row is unchecked on rebind.
        if (owner.selectedIndex == holder.getAdapterPosition()) {
            holder.radio.setChecked(true);
        } else {
            holder.radio.setChecked(false);
        }

        // When iconIds is set, it needs an entry for each item position.
        if (owner.iconIds != null) {
            holder.icon.setImageResource((Integer) owner.iconIds.get(position));
        } else {
            holder.icon.setVisibility(View.GONE);
        }
    }

    /**
     * 创建选择
     *
     * @param parent 父视图
     * @param viewType viewType
     * @return ChoiceViewHolder
     */
    public ChoiceViewHolder createChoice(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(owner.context).inflate(R.layout.dialog_choice_item, parent, false);
        return new ChoiceViewHolder(owner, itemView);
    }
}
