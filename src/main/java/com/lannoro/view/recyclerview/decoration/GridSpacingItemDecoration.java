/*
 * Spaces a grid's items evenly by splitting the spacing between neighbouring columns, with or
 * without an outer margin, and adds row gaps above or below each item.
 */
package com.lannoro.view.recyclerview.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private boolean includeEdge;
    private int     spacing;
    private int     spanCount;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @SuppressWarnings("unused")
    public GridSpacingItemDecoration(int spanCount, int spacing) {
        this(spanCount, spacing, true);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The column comes from the adapter position, so this assumes every item takes one column
        // and rows fill from column 0; subclasses can override getValidPosition to supply another
        // position.
        final int pos     = this.getValidPosition(parent, view);
        final int column  = pos % spanCount;

        if (includeEdge) {
            // Each item gets spacing plus spacing/spanCount horizontally; e.g. 3 columns, spacing
            // 30: left 30, 20, 10 and right 10, 20, 30, so outer edges and inner gaps are all 30.
            // Integer division can drop a pixel.
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

            // The first row gets top spacing and every item bottom spacing, giving an outer border
            // and one gap between rows.
            if (pos < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        } else {
            // Without edges the outer sides get nothing; e.g. 3 columns, spacing 30: left 0, 10,
            // 20 and right 20, 10, 0, giving 30 between columns.
            outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
            // Only rows after the first get top space, so nothing is added above the first row or
            // below the last.
            if (pos >= spanCount) { outRect.top = spacing; } // item top
        }
    }

    public int getValidPosition(RecyclerView parent, View v) {
        return parent.getChildAdapterPosition(v);
    }
}
