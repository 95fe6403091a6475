/*
 * Binds six views of the income detail screen, including a SwipeRefreshLayout, a RecyclerView and
 * the app's DropDownMenu, into a FinancialIncomDetailActivity's fields, and clears them again in
 * unbind. No view gets a listener, so unbind only drops references.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.DropDownMenu;

public class FinancialIncomDetailActivity_ViewBinding implements Unbinder {
  private FinancialIncomDetailActivity target;

  @UiThread
  public FinancialIncomDetailActivity_ViewBinding(FinancialIncomDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinancialIncomDetailActivity_ViewBinding(FinancialIncomDetailActivity target,
      View source) {
    // Each lookup below throws IllegalStateException if its id is missing or holds the wrong type,
    // and stops binding there.
    this.target = target;

    target.financial_layout = Utils.findRequiredViewAsType(source, R.id.financial_layout, "field 'financial_layout'", LinearLayout.class);
    // The field mDropDownMenu is filled from the id incom_dropDownMenu. The view must be an
    // instance of the app's DropDownMenu.
    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.incom_dropDownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
    target.incom_sr_ = Utils.findRequiredViewAsType(source, R.id.incom_sr_, "field 'incom_sr_'", SwipeRefreshLayout.class);
    target.incom_rv_content = Utils.findRequiredViewAsType(source, R.id.incom_rv_content, "field 'incom_rv_content'", RecyclerView.class);
    target.incom_rl_progress = Utils.findRequiredViewAsType(source, R.id.incom_rl_progress, "field 'incom_rl_progress'", RelativeLayout.class);
    target.incom_rl_ = Utils.findRequiredViewAsType(source, R.id.incom_rl_, "field 'incom_rl_'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinancialIncomDetailActivity target = this.target;
    // target is null after the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity must not use these fields, since each is null.
    target.financial_layout = null;
    target.mDropDownMenu = null;
    target.incom_sr_ = null;
    target.incom_rv_content = null;
    target.incom_rl_progress = null;
    target.incom_rl_ = null;
  }
}
