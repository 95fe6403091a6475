/*
 * Reserves room beside each RecyclerView item in getItemOffsets and paints the divider drawable
 * into that room in onDraw. Both methods use the same size() and span count, so the painted strips
 * line up with the gaps the layout left.
 */
package com.lannoro.yp.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the theme's list divider between RecyclerView items. With orientation VERTICAL (1) the
 * items are stacked and a line goes under each; with HORIZONTAL (0) a line goes after each. In a
 * grid, the columns get a line on their right side too.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable mDivider;
    private final int mOrientation;

    public DividerItemDecoration(Context context, int orientation) {
        // The divider is read from the context's theme; if the theme gives none, a plain colour
        // drawable is used instead.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        Drawable divider = a.getDrawable(0);
        a.recycle();
        mDivider = divider != null ? divider : new ColorDrawable(0xFFE5E5E5);
        mOrientation = orientation;
    }

    private int size() {
        // A horizontal divider's thickness is its width and a vertical one's is its height. A
        // drawable with no intrinsic size, such as a ColorDrawable, reports -1 and is drawn 1 px
        // thick.
        int size = mOrientation == LinearLayoutManager.HORIZONTAL ? mDivider.getIntrinsicWidth()
                : mDivider.getIntrinsicHeight();
        return size > 0 ? size : 1;
    }

    private static int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        // Any layout manager that is not a GridLayoutManager counts as a single column.
        return lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int size = size();
        if (mOrientation == LinearLayoutManager.HORIZONTAL) {
            outRect.set(0, 0, size, 0);
        } else {
            // The right offset is only added when there is more than one column, so a plain
            // vertical list keeps its full width.
            outRect.set(0, 0, spanCount(parent) > 1 ? size : 0, size);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int size = size();
        boolean grid = spanCount(parent) > 1;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The edges include the item's margins, so the line is drawn outside the margins and
            // not over the item.
            int left = child.getLeft() - params.leftMargin;
            int right = child.getRight() + params.rightMargin;
            int top = child.getTop() - params.topMargin;
            int bottom = child.getBottom() + params.bottomMargin;
            if (mOrientation == LinearLayoutManager.HORIZONTAL) {
                mDivider.setBounds(right, top, right + size, bottom);
                mDivider.draw(c);
            } else {
                // In a grid the bottom line runs on by size under the right-hand line, so the
                // corner where the two meet is filled and shows no gap.
                mDivider.setBounds(left, bottom, right + (grid ? size : 0), bottom + size);
                mDivider.draw(c);
                if (grid) {
                    mDivider.setBounds(right, top, right + size, bottom);
                    mDivider.draw(c);
                }
            }
        }
    }
}
