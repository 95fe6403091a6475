package com.lannoro.yp.ui;

import androidx.recyclerview.widget.ItemTouchHelper;

/**
 * An ItemTouchHelper that runs on a {@link DefaultItemCallback}; attach it to the RecyclerView
 * whose rows can be dragged.
 */
public class DefaultItemTouchHelper extends ItemTouchHelper {

    public DefaultItemTouchHelper(DefaultItemCallback callback) {
        super(callback);
    }
}
