/*
 * Connects a BusinessListActivity to its views. The constructor looks up the main
 * CustomRecyclerView, the back-to-top layout and the attribute RecyclerView in the given root view
 * and stores each one in the activity's field. unbind() sets those fields back to null.
 */
package com.lannoro.yp.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannoro.view.recyclerview.CustomRecyclerView;
import com.lannoro.yp.R;

public class BusinessListActivity_ViewBinding implements Unbinder {
  private BusinessListActivity target;

  @UiThread
  public BusinessListActivity_ViewBinding(BusinessListActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessListActivity_ViewBinding(BusinessListActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", CustomRecyclerView.class);
    target.toTopLayout = Utils.findRequiredView(source, R.id.to_top_layout, "field 'toTopLayout'");
    target.attributeRecyclerview = Utils.findRequiredViewAsType(source, R.id.attribute_recyclerview, "field 'attributeRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessListActivity target = this.target;
    // A second unbind() fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.toTopLayout = null;
    target.attributeRecyclerview = null;
  }
}
