/*
 * Sets ShuttleRouteListActivity.mRecyclerView from the recycler_view id, searching the window's
 * decor view unless a root view is given. A missing view or one of the wrong type throws. unbind
 * nulls the field.
 */
package com.lannoro.yp.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannoro.view.recyclerview.CustomRecyclerView;
import com.lannoro.yp.R;

public class ShuttleRouteListActivity_ViewBinding implements Unbinder {
  private ShuttleRouteListActivity target;

  @UiThread
  public ShuttleRouteListActivity_ViewBinding(ShuttleRouteListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShuttleRouteListActivity_ViewBinding(ShuttleRouteListActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", CustomRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShuttleRouteListActivity target = this.target;
    // unbind can run only once, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
