/*
 * Extends the list adapter with header and footer views shown as extra rows: adapter positions run
 * headers first, then data items, then footers. getItemViewType sorts each position into one of
 * the three kinds by comparing it with the header count and the header-plus-data count.
 * onCreateViewHolder gives headers and footers an empty FrameLayout holder, and onBindViewHolder
 * either puts the matching view into that frame or shifts the position down by the header count
 * before handing it to the base binding. setLayoutManager must be called with the list's manager
 * so grid and staggered layouts let headers and footers span the full width.
 */
package com.lannoro.view.recyclerview.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 给一个对象集以头尾视图
 */
public abstract class CustomWrapRecyclerAdapter<T> extends CustomRecyclerAdapter<T> {

    /**
     * View type codes returned by getItemViewType; onCreateViewHolder treats any type other than
     * TYPE_ITEM as a header or footer.
     */
    public static final int                        TYPE_FOOTER         = 12;
    public static final int                        TYPE_HEADER         = 11;
    public static final int                        TYPE_ITEM           = 13;
    /**
     * Kinds recorded by setLayoutManager in mManagerType; until that call the field stays 0, the
     * other kind.
     */
    static final        int                        TYPE_MANAGER_GRID   = 2;
    static final        int                        TYPE_MANAGER_LINEAR = 1;
    static final        int                        TYPE_MANAGER_OTHER  = 0;
    static final        int                        TYPE_MANAGER_STAGGERED_GRID = 3;

    private List<View>                   mFooters;
    private List<View>                   mHeaders;
    private RecyclerView.LayoutManager   mLayoutManager;
    private int                          mManagerType;
    /**
     * Installed only when setLayoutManager receives a GridLayoutManager; returns the full span
     * count for header and footer rows, e.g. 3 in a three-column grid, and 1 for data rows.
     */
    private GridLayoutManager.SpanSizeLookup mSpanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
        @Override
        public int getSpanSize(int pos) {
            // headers and footers take the whole row
            return (validHeader(pos) || validFooter(pos)) ? getSpanCount() : 1;
        }
    };

    public CustomWrapRecyclerAdapter(Context context, int layoutId, List data) {
        super(context, layoutId, data);
        // Both lists start empty, so adapter positions equal data indices until a view is added.
        mHeaders = new ArrayList<>();
        mFooters = new ArrayList<>();
    }

    private int getSpanCount() {
        if (mLayoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) mLayoutManager).getSpanCount();
        } else if (mLayoutManager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) mLayoutManager).getSpanCount();
        } else {
            // Any other manager counts as one span, so every row is one span wide.
            return 1;
        }
    }

    public void addFooterView(View v) {
        if (!mFooters.contains(v)) {
            mFooters.add(v);
            // After the add this sum is the last adapter position, where the new footer sits; e.g.
            // 2 headers, 5 items and now 1 footer give 7. A view already present is ignored.
            notifyItemInserted(mHeaders.size() + mDatas.size() + mFooters.size() - 1);
        }
    }

    public void addHeaderView(View v) {
        if (!mHeaders.contains(v)) {
            mHeaders.add(v);
            // Headers are appended, so the new one takes the last header position and every data
            // row shifts down by one.
            notifyItemInserted(mHeaders.size() - 1);
        }
    }

    public int getFooterCount() {
        return mFooters.size();
    }

    @SuppressWarnings("unused")
    public int getHeaderCount() {
        return mHeaders.size();
    }

    @Override
    public int getItemCount() {
        return mHeaders.size() + mDatas.size() + mFooters.size();
    }

    @Override
    public int getItemViewType(int pos) {
        return validHeader(pos) ? TYPE_HEADER : (validFooter(pos) ? TYPE_FOOTER : TYPE_ITEM);
    }

    public Object getValidItem(int pos) {
        // Expects the adapter position of a data row; a header position gives a negative index,
        // and positions after the data give null.
        return super.getItem(pos - getHeaderCount());
    }

    /**
     * Counting headers here makes getHeaderOffset equal the header count, so the inherited addData
     * and removeData notify at shifted positions.
     */
    public int getValidStart() {
        return mHeaders.size() + mDatas.size();
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int pos) {
        List<View> views;
        if (validHeader(pos)) {
            views = mHeaders;
        } else if (validFooter(pos)) {
            // Turns the adapter position into a footer index; e.g. 2 headers, 5 items and position
            // 7 give 7 - 7 = 0.
            pos -= (mDatas.size() + mHeaders.size());
            views = mFooters;
        } else {
            // Data row: e.g. position 3 with 2 headers binds data index 1.
            super.onBindViewHolder(holder, pos - getHeaderCount());
            return;
        }
        View v = views.get(pos);
        // The cast holds because header and footer positions get holders created as
        // HeaderFooterViewHolder.
        prepareHeaderFooter((HeaderFooterViewHolder) holder, v);
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        RecyclerViewHolder holder;
        if (type == TYPE_ITEM) {
            holder = super.onCreateViewHolder(parent, type);
        } else {
            // The frame starts empty and the real header or footer view is put in at bind time, so
            // one holder kind serves every header and footer.
            FrameLayout f = new FrameLayout(parent.getContext());
            f.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            holder = new HeaderFooterViewHolder(f);
        }
        return holder;
    }

    @Override
    public void onItemChanged(int pos) {
        // Takes a data index and adds the header count to get the adapter position.
        if (pos >= 0) {
            notifyItemChanged(mHeaders.size() + pos);
        }
    }

    @Override
    public void onItemChanged(Object o) {
        int pos = mDatas.indexOf(o);
        if (pos != -1) {
            notifyItemChanged(mHeaders.size() + pos);
        }
    }

    protected void prepareHeaderFooter(CustomWrapRecyclerAdapter<T>.HeaderFooterViewHolder holder, View v) {
        // Staggered grids do not use the span lookup, so full-span layout params are set on the
        // frame instead.
        if (mManagerType == TYPE_MANAGER_STAGGERED_GRID) {
            StaggeredGridLayoutManager.LayoutParams lp = new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setFullSpan(true);
            holder.itemView.setLayoutParams(lp);
        }
        // A view can have only one parent; this detaches it from any frame it was put into before,
        // such as another holder's after recycling.
        if (v.getParent() != null) {
            ((ViewGroup) v.getParent()).removeView(v);
        }
        // Clears whatever header or footer this recycled frame showed earlier.
        holder.base.removeAllViews();
        holder.base.addView(v);
    }

    public void removeFooterView(View v) {
        if (mFooters.contains(v)) {
            // The position is computed before removal because indexOf needs the view still in the
            // list.
            notifyItemRemoved(mHeaders.size() + mDatas.size() + mFooters.indexOf(v));
            mFooters.remove(v);
        }
    }

    public void removeHeaderView(View v) {
        if (mHeaders.contains(v)) {
            // Same order as for footers: the index is read before the view is removed.
            notifyItemRemoved(mHeaders.indexOf(v));
            mHeaders.remove(v);
        }
    }

    public void setLayoutManager(RecyclerView.LayoutManager manager) {
        mLayoutManager = manager;
        // GridLayoutManager is a subclass of LinearLayoutManager, so it is tested first; otherwise
        // grids would be recorded as linear and get no span lookup.
        if (mLayoutManager instanceof GridLayoutManager) {
            mManagerType = TYPE_MANAGER_GRID;
            ((GridLayoutManager) mLayoutManager).setSpanSizeLookup(mSpanSizeLookup);
        } else if (mLayoutManager instanceof LinearLayoutManager) {
            mManagerType = TYPE_MANAGER_LINEAR;
        } else if (mLayoutManager instanceof StaggeredGridLayoutManager) {
            // Full-span rows come from prepareHeaderFooter; this gap strategy lets items move
            // between spans to fill gaps.
            mManagerType = TYPE_MANAGER_STAGGERED_GRID;
            ((StaggeredGridLayoutManager) mLayoutManager).setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        } else {
            mManagerType = TYPE_MANAGER_OTHER;
        }
    }

    public boolean validFooter(int pos) {
        // Footers start right after the last data row; the position is not checked against
        // getItemCount.
        return pos >= mHeaders.size() + mDatas.size();
    }

    public boolean validHeader(int pos) {
        return pos < mHeaders.size();
    }

    /**
     * Inner class, so prepareHeaderFooter can type it with the adapter's T; base is the itemView
     * itself, cast to the frame made in onCreateViewHolder.
     */
    class HeaderFooterViewHolder extends RecyclerViewHolder {

        FrameLayout base;

        public HeaderFooterViewHolder(View v) {
            super(v);
            base = (FrameLayout) v;
        }
    }
}
