/*
 * Adds gaps between RecyclerView items through getItemOffsets and fills them with the paint colour
 * in onDraw. The type set in the constructor picks which sides get a gap, and isLastColumn leaves
 * the right gap off grid cells that end a row.
 */
package com.lannoro.yp.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Separates RecyclerView items by space pixels filled with color. type 0 is a vertical list (a
 * line under each item), 1 a grid (a line under and right of each cell, none after the last
 * column) and 2 a horizontal list (a line after each item).
 */
public class RecyclerSpace extends RecyclerView.ItemDecoration {

    private final int space;
    private final int type;
    private final Paint mPaint = new Paint();

    public RecyclerSpace(int space, int color, int type) {
        this.space = space;
        this.type = type;
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Only a GridLayoutManager has columns; under any other manager this is false, so type 1 gives
     * every item a right gap.
     */
    private boolean isLastColumn(View view, RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (!(lm instanceof GridLayoutManager)) {
            return false;
        }
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        int spanCount = ((GridLayoutManager) lm).getSpanCount();
        // With 3 spans, a cell at span index 2 of size 1 reaches 3 and counts as last; a cell of
        // size 3 at index 0 fills the row and counts as last too.
        return params.getSpanIndex() + params.getSpanSize() >= spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Any type other than 1 or 2 falls to the default and is treated as a vertical list.
        switch (type) {
            case 1:
                outRect.set(0, 0, isLastColumn(view, parent) ? 0 : space, space);
                break;
            case 2:
                outRect.set(0, 0, space, 0);
                break;
            default:
                outRect.set(0, 0, 0, space);
                break;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int left = child.getLeft();
            int right = child.getRight();
            int top = child.getTop();
            int bottom = child.getBottom();
            if (type != 2) {
                // In a grid the bottom strip is lengthened by one gap to the right, filling the
                // corner where the bottom and right gaps cross.
                int extra = type == 1 && !isLastColumn(child, parent) ? space : 0;
                c.drawRect(left, bottom, right + extra, bottom + space, mPaint);
            }
            // The right strip is drawn for horizontal lists and for grid cells that are not last
            // in their row.
            if (type == 2 || (type == 1 && !isLastColumn(child, parent))) {
                c.drawRect(right, top, right + space, bottom, mPaint);
            }
        }
    }
}
