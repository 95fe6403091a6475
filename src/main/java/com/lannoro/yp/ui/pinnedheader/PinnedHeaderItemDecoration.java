/*
 * On each draw pass, onDrawOver finds the nearest pinned position at or before the first visible
 * row and binds it into a private view holder made by the adapter. It measures and lays out that
 * header outside the list and paints it over the rows at the top padding. mPinnedRect and the
 * header holder are shared with the recycler view, which reads them through getPinnedRect and
 * getPinnedView for touch handling. A data observer on the current adapter clears mHeaderPosition,
 * so the next pass rebinds after any change.
 */
package com.lannoro.yp.ui.pinnedheader;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the header of the section at the top of a RecyclerView whose adapter is a
 * {@link PinnedHeaderAdapter}: the last pinned row at or above the first visible row is drawn over
 * the top edge, and the next header pushes it up as it arrives. The header is a view holder of
 * its own, bound from the adapter, so it looks like the row it stands for.
 */
public class PinnedHeaderItemDecoration extends RecyclerView.ItemDecoration {

    private RecyclerView.ViewHolder mHeaderHolder;
    /**
     * -1 forces a rebind on the next draw; it is cleared on an adapter swap, on a change of view
     * type and on every data change.
     */
    private int mHeaderPosition = -1;
    private int mHeaderViewType = -1;
    private final Rect mPinnedRect = new Rect();
    private RecyclerView.Adapter<?> mAdapter;
    /**
     * onDrawOver registers this observer on whichever adapter it last found on the list.
     */
    private final RecyclerView.AdapterDataObserver mDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            mHeaderPosition = -1;
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            mHeaderPosition = -1;
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            mHeaderPosition = -1;
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            mHeaderPosition = -1;
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            mHeaderPosition = -1;
        }
    };

    /**
     * The area the pinned header covers, empty when none is drawn.
     */
    Rect getPinnedRect() {
        return mPinnedRect;
    }

    View getPinnedView() {
        // This is null whenever the last pass drew no header, even if a holder is still cached.
        return mHeaderHolder != null && !mPinnedRect.isEmpty() ? mHeaderHolder.itemView : null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        // The rect is cleared first, so every early return below leaves it empty and no header is
        // reported.
        mPinnedRect.setEmpty();
        RecyclerView.Adapter<?> currentAdapter = parent.getAdapter();
        // This moves the observer to the new adapter and drops the old holder, whose view type may
        // not exist there.
        if (currentAdapter != mAdapter) {
            if (mAdapter != null) {
                mAdapter.unregisterAdapterDataObserver(mDataObserver);
            }
            if (currentAdapter != null) {
                currentAdapter.registerAdapterDataObserver(mDataObserver);
            }
            mAdapter = currentAdapter;
            mHeaderHolder = null;
            mHeaderPosition = -1;
        }
        if (!(parent.getAdapter() instanceof PinnedHeaderAdapter) || parent.getChildCount() == 0) {
            return;
        }
        PinnedHeaderAdapter adapter = (PinnedHeaderAdapter) parent.getAdapter();
        int firstPosition = parent.getChildAdapterPosition(parent.getChildAt(0));
        if (firstPosition == RecyclerView.NO_POSITION) {
            return;
        }
        int headerPosition = -1;
        // The walk goes back from the first visible row; if that row is itself a header, it is the
        // one pinned.
        for (int i = firstPosition; i >= 0; i--) {
            if (adapter.isPinnedPosition(i)) {
                headerPosition = i;
                break;
            }
        }
        if (headerPosition < 0) {
            return;
        }

        int viewType = adapter.getItemViewType(headerPosition);
        // One holder is reused until the header's view type changes.
        if (mHeaderHolder == null || mHeaderViewType != viewType) {
            mHeaderHolder = adapter.createViewHolder(parent, viewType);
            mHeaderViewType = viewType;
            mHeaderPosition = -1;
        }
        View header = mHeaderHolder.itemView;
        // Rebinding and remeasuring happen only when the section changes or the header has asked
        // for layout, which keeps scrolling cheap.
        if (mHeaderPosition != headerPosition || header.isLayoutRequested()) {
            adapter.bindViewHolder(mHeaderHolder, headerPosition);
            mHeaderPosition = headerPosition;
            // The header spans the list's width inside its padding.
            int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
            ViewGroup.LayoutParams lp = header.getLayoutParams();
            // A fixed layout height is honoured; otherwise the header takes its natural height.
            int heightSpec = lp != null && lp.height > 0
                    ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            header.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightSpec);
            // The header is laid out at the origin because drawing places it through the canvas
            // translation.
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        }

        // The next header pushes this one up once it reaches the bottom of the pinned area.
        int offset = 0;
        int headerHeight = header.getMeasuredHeight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position > headerPosition && position != RecyclerView.NO_POSITION && adapter.isPinnedPosition(position)) {
                int top = child.getTop() - parent.getPaddingTop();
                if (top < headerHeight) {
                    // With a 48 px header and the next header 30 px below the top padding, offset
                    // is -18, which draws the pinned header 18 px higher so the two meet.
                    offset = top - headerHeight;
                }
                break;
            }
        }

        int left = parent.getPaddingLeft();
        int top = parent.getPaddingTop() + offset;
        c.save();
        c.translate(left, top);
        // Clipping to the header's size keeps anything it draws from spilling onto the rows.
        c.clipRect(0, 0, header.getMeasuredWidth(), headerHeight);
        header.draw(c);
        c.restore();
        // The stored rect is where the header was drawn, offset included, for the recycler view's
        // touch checks.
        mPinnedRect.set(left, top, left + header.getMeasuredWidth(), top + headerHeight);
    }
}
