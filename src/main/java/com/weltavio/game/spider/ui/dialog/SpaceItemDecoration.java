package com.weltavio.game.spider.ui.dialog;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds half the spacing on each side of an item, so two neighbours end up a full spacing apart.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration
{
	private int halfSpacing;
	private int spacing;

	public SpaceItemDecoration(int spacing)
	{
		setSpacing(spacing);
	}

	public void setSpacing(int space)
	{
		this.spacing = space;
		// Integer division, so an odd spacing loses a pixel: 9 gives a half of 4.
		this.halfSpacing = space / 2;
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
	{
		RecyclerView.LayoutManager lm = parent.getLayoutManager();
		int spanCount = 1;
		int spanIndex = 1;

		if (lm instanceof GridLayoutManager)
		{
			GridLayoutManager lm2 = (GridLayoutManager) lm;
			spanCount = lm2.getSpanCount();
			spanIndex = lm2.getSpanSizeLookup().getSpanSize(parent.getChildAdapterPosition(view));
		}

		// Only a one-span item in a grid with more than one span gets side padding. Every other item,
		// including all list items, gets only top and bottom padding.
		if (spanCount > 1 && spanIndex == 1)
		{
			outRect.set(halfSpacing, halfSpacing, halfSpacing, halfSpacing);
		}
		else
		{
			outRect.set(0, halfSpacing, 0, halfSpacing);
		}
	}
}
