package com.lannoro.yp.ui.pinnedheader;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An adapter whose header rows stay pinned at the top of the list while their section scrolls,
 * drawn by {@link PinnedHeaderItemDecoration}.
 */
public abstract class PinnedHeaderAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * @return whether the row at position is a header that gets pinned
     */
    public abstract boolean isPinnedPosition(int position);
}
