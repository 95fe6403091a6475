/*
 * Callbacks a list adapter implements so a touch helper can report a row moved between positions,
 * a row swiped away, and a row being selected or cleared.
 */
package com.lannoro.yp.adapter;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemTouchHelperAdapter{

    /**
     * 移动时回调，你需要在这个方法中更新数据集
     * @param srcPosition
     * @param targetPosition
     */
    void onItemMove(RecyclerView.ViewHolder vh, int srcPosition, int targetPosition);

    /**
     * 侧滑时回调，你需要在这个方法中更新数据集
     */
    void onItemDismiss(RecyclerView.ViewHolder vh);

    void onItemSelect(RecyclerView.ViewHolder vh);

    void onItemClear(RecyclerView.ViewHolder vh);

}
