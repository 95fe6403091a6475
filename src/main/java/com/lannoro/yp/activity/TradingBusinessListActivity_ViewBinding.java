/*
 * Binds two views of TradingBusinessListActivity's layout to activity fields and clears them in
 * unbind. No click handler is attached, so unbind only nulls fields. The single-argument
 * constructor looks up under the window's decor view, so the content view must already be set.
 */
package com.lannoro.yp.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.DropDownMenu;

public class TradingBusinessListActivity_ViewBinding implements Unbinder {
  private TradingBusinessListActivity target;

  @UiThread
  public TradingBusinessListActivity_ViewBinding(TradingBusinessListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradingBusinessListActivity_ViewBinding(TradingBusinessListActivity target, View source) {
    this.target = target;

    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
    target.toTopLayout = Utils.findRequiredView(source, R.id.to_top_layout, "field 'toTopLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TradingBusinessListActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDropDownMenu = null;
    target.toTopLayout = null;
  }
}
