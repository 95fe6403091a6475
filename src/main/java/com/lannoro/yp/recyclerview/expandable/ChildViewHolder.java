package com.lannoro.yp.recyclerview.expandable;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder of a child row.
 */
public class ChildViewHolder extends RecyclerView.ViewHolder {

    public ChildViewHolder(View itemView) {
        super(itemView);
    }
}
