/*
 * Connects CategoryActivity's two RecyclerView fields and its hot-section layout to views found by
 * id under a root view; unbind clears them again, and only once.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannoro.yp.R;

public class CategoryActivity_ViewBinding implements Unbinder {
    private CategoryActivity target;

    @UiThread
    public CategoryActivity_ViewBinding(CategoryActivity target) {
        // Uses the decor view, so binding must come after the content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CategoryActivity_ViewBinding(CategoryActivity target, View source) {
        this.target = target;

        // A missing or wrongly typed id throws an exception naming the field instead of leaving it
        // null.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.circm_rv_nearby = Utils.findRequiredViewAsType(source, R.id.circm_rv_nearby, "field 'circm_rv_nearby'", RecyclerView.class);
        target.category_hot_layout = Utils.findRequiredViewAsType(source, R.id.category_hot_layout, "field 'category_hot_layout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CategoryActivity target = this.target;
        // A second unbind throws, since the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.circm_rv_nearby = null;
        target.category_hot_layout = null;
    }
}
