/*
 * Connects WifiStationListActivity's RecyclerView field to the view with id recycler_view, found
 * in the source view or, by default, in the window's decor view. unbind sets the field back to
 * null, and the binding cannot be unbound twice.
 */
package com.lannoro.yp.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannoro.view.recyclerview.CustomRecyclerView;
import com.lannoro.yp.R;

public class WifiStationListActivity_ViewBinding implements Unbinder {
  private WifiStationListActivity target;

  @UiThread
  public WifiStationListActivity_ViewBinding(WifiStationListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WifiStationListActivity_ViewBinding(WifiStationListActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", CustomRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WifiStationListActivity target = this.target;
    // The first unbind clears target, so any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
