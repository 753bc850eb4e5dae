package com.lanrerix.enigma.whitelabel.mobile.decorators;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Used for cleanly setting a spacing in between all elems
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

	/**
	 * spanCount must be nonzero, since every offset divides by it.
	 */
	private int spanCount;
	private int spacing;
	private boolean includeEdge;

	public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
		this.spanCount = spanCount;
		this.spacing = spacing;
		this.includeEdge = includeEdge;
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		int position = parent.getChildAdapterPosition(view); // item position
		// Columns come from adapter position alone, so this assumes each item takes exactly one
		// span.
		int column = position % spanCount; // item column

		if (includeEdge) {
			// With spanCount 3 and spacing 30, left/right are 30/10, 20/20 and 10/30, so every gap
			// is 30 and cells stay equal width.
			outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
			outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

			if (position < spanCount) { // top edge
				outRect.top = spacing;
			}
			outRect.bottom = spacing; // item bottom
		} else {
			outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
			outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
			// Only rows after the first get top spacing, so rows are separated without a gap above
			// the grid.
			if (position >= spanCount) {
				outRect.top = spacing; // item top
			}
		}
	}
}
