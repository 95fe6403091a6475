/*
 * Connects the two ButterKnife-annotated fields of BusinessHistoryActivity to views found by id
 * under a root view, and clears them again on unbind.
 */
package com.lannoro.yp.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannoro.view.recyclerview.CustomRecyclerView;
import com.lannoro.yp.R;

public class BusinessHistoryActivity_ViewBinding implements Unbinder {
  private BusinessHistoryActivity target;

  @UiThread
  public BusinessHistoryActivity_ViewBinding(BusinessHistoryActivity target) {
    // Without an explicit root, the views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessHistoryActivity_ViewBinding(BusinessHistoryActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", CustomRecyclerView.class);
    target.toTopLayout = Utils.findRequiredView(source, R.id.to_top_layout, "field 'toTopLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessHistoryActivity target = this.target;
    // A second unbind throws, because target is cleared after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.toTopLayout = null;
  }
}
