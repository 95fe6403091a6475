/*
 * Looks up the recycler view and the back-to-top container by id under a root view and stores them
 * in the activity's fields; unbind clears both fields and may run only once.
 */
package com.lannoro.yp.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannoro.view.recyclerview.CustomRecyclerView;
import com.lannoro.yp.R;

public class BusinessFootprintActivity_ViewBinding implements Unbinder {
  private BusinessFootprintActivity target;

  @UiThread
  public BusinessFootprintActivity_ViewBinding(BusinessFootprintActivity target) {
    // Uses the window's decor view as the root, so both ids must exist in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessFootprintActivity_ViewBinding(BusinessFootprintActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", CustomRecyclerView.class);
    target.toTopLayout = Utils.findRequiredView(source, R.id.to_top_layout, "field 'toTopLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessFootprintActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind call throw.
    this.target = null;

    target.mRecyclerView = null;
    target.toTopLayout = null;
  }
}
