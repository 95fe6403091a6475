/*
 * Flattens groups and the children of expanded groups into one list that RecyclerView shows row by
 * row. Each row's view type depends only on whether its entry is a group wrapper. Group holders
 * call back into onParentListItemExpanded and onParentListItemCollapsed. These map the adapter
 * position to a list index through getAdjustPosition, splice the children in or out after the
 * group, and send the matching range notification. Child objects reach onBindChildViewHolder
 * exactly as the group supplied them.
 */
package com.lannoro.yp.recyclerview.expandable;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over groups (ParentListItem) whose children are shown below the group row
 * while the group is expanded. The adapter keeps a flat list of group rows and the children of the
 * expanded groups, and inserts or removes the children when a group row is toggled.
 */
public abstract class ExpandableRecyclerAdapter<PVH extends ParentViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements ParentViewHolder.ParentListItemExpandCollapseListener {

    /**
     * View types: group rows and child rows.
     */
    private static final int TYPE_PARENT = 0;
    private static final int TYPE_CHILD = 1;

    /** Group wrappers and the children of expanded groups, in display order. */
    private final List<Object> mItemList = new ArrayList<>();

    private static class ParentWrapper {
        final ParentListItem item;
        /**
         * Current state. It starts from isInitiallyExpanded and changes only in the two toggle
         * callbacks.
         */
        boolean expanded;

        ParentWrapper(ParentListItem item) {
            this.item = item;
            this.expanded = item.isInitiallyExpanded();
        }

        List<?> children() {
            List<?> children = item.getChildItemList();
            // A group with null children acts like one with none, so expanding it inserts zero
            // rows.
            return children == null ? new ArrayList<>() : children;
        }
    }

    public ExpandableRecyclerAdapter(@NonNull List<? extends ParentListItem> parentItemList) {
        // Example: group A (expanded, children a1 and a2) and group B (collapsed) give the list
        // [A, a1, a2, B].
        for (ParentListItem item : parentItemList) {
            ParentWrapper wrapper = new ParentWrapper(item);
            mItemList.add(wrapper);
            if (wrapper.expanded) {
                mItemList.addAll(wrapper.children());
            }
        }
    }

    public abstract PVH onCreateParentViewHolder(ViewGroup parentViewGroup);

    public abstract CVH onCreateChildViewHolder(ViewGroup childViewGroup);

    public abstract void onBindParentViewHolder(PVH parentViewHolder, int parentPosition, ParentListItem parentListItem);

    public abstract void onBindChildViewHolder(CVH childViewHolder, int position, Object childListItem);

    /**
     * Maps a RecyclerView adapter position to an index of this adapter's list, for lists that show
     * rows in front of the adapter's own.
     */
    public int getAdjustPosition(int position) {
        // By default, positions and indexes are the same. A subclass that shows rows ahead of its
        // own should subtract them here. The callbacks use the result as the list index and the
        // raw position for notifications.
        return position;
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any entry that is not a group wrapper counts as a child row.
        return mItemList.get(position) instanceof ParentWrapper ? TYPE_PARENT : TYPE_CHILD;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_PARENT) {
            PVH pvh = onCreateParentViewHolder(viewGroup);
            // Only group holders get the listener; that is how a toggle on a group row reaches
            // this adapter.
            pvh.setParentListItemExpandCollapseListener(this);
            return pvh;
        }
        return onCreateChildViewHolder(viewGroup);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object item = mItemList.get(position);
        if (item instanceof ParentWrapper) {
            PVH pvh = (PVH) holder;
            // The expanded state is pushed to the holder before the subclass binds it, so a
            // recycled holder does not keep another group's state.
            pvh.setExpanded(((ParentWrapper) item).expanded);
            onBindParentViewHolder(pvh, position, ((ParentWrapper) item).item);
        } else {
            onBindChildViewHolder((CVH) holder, position, item);
        }
    }

    @Override
    public void onParentListItemExpanded(int position) {
        int index = getAdjustPosition(position);
        // Positions outside the list, or positions of a child row, are ignored.
        if (index < 0 || index >= mItemList.size() || !(mItemList.get(index) instanceof ParentWrapper)) {
            return;
        }
        ParentWrapper wrapper = (ParentWrapper) mItemList.get(index);
        // If the group is already expanded and its children are showing, nothing is done. A
        // repeated callback therefore does not insert the children twice: in [A, a1, B], expanding
        // A again returns here.
        if (wrapper.expanded && index + 1 < mItemList.size() && !(mItemList.get(index + 1) instanceof ParentWrapper)) {
            return;
        }
        wrapper.expanded = true;
        List<?> children = wrapper.children();
        mItemList.addAll(index + 1, children);
        // The notification uses the raw position, so the inserted rows appear just below the group
        // row even when getAdjustPosition shifts the index.
        notifyItemRangeInserted(position + 1, children.size());
    }

    @Override
    public void onParentListItemCollapsed(int position) {
        int index = getAdjustPosition(position);
        if (index < 0 || index >= mItemList.size() || !(mItemList.get(index) instanceof ParentWrapper)) {
            return;
        }
        ParentWrapper wrapper = (ParentWrapper) mItemList.get(index);
        wrapper.expanded = false;
        int count = 0;
        // Removes entries after the group until the next group or the end of the list. Example:
        // collapsing A in [A, a1, a2, B] removes two entries, leaves [A, B], and notifies two rows
        // from position + 1.
        while (index + 1 < mItemList.size() && !(mItemList.get(index + 1) instanceof ParentWrapper)) {
            mItemList.remove(index + 1);
            count++;
        }
        // A group with no children showing sends no notification.
        if (count > 0) {
            notifyItemRangeRemoved(position + 1, count);
        }
    }
}
