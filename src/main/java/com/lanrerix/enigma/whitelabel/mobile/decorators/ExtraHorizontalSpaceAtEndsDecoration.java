package com.lanrerix.enigma.whitelabel.mobile.decorators;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * For a horizontal list: spaceBetween px between neighbouring items, spaceAtEnds px before the
 * first item and after the last one.
 */
public class ExtraHorizontalSpaceAtEndsDecoration extends RecyclerView.ItemDecoration {

	private int spaceBetween;
	private int spaceAtEnds;

	public ExtraHorizontalSpaceAtEndsDecoration(int spaceBetween, int spaceAtEnds) {
		this.spaceBetween = spaceBetween;
		this.spaceAtEnds = spaceAtEnds;
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		int position = parent.getChildAdapterPosition(view); // item position
		// Each gap is added once, on the left of every item but the first.
		outRect.left = position == 0 ? spaceAtEnds : spaceBetween;
		if (position == state.getItemCount() - 1) {
			outRect.right = spaceAtEnds;
		}
	}
}
