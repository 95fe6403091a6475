/*
 * Binds the purchase order screen's views to fields of the activity and clears them on unbind.
 * These are two LinearLayouts, a SwipeRefreshLayout with its RecyclerView, two RelativeLayouts, a
 * ViewPager and a Material TabLayout. No click handlers are attached, so the binding holds only
 * the target reference. Every lookup is required and typed, so the content view must already be
 * set.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lannoro.yp.R;

public class PurchaseOrderActivity_ViewBinding implements Unbinder {
  private PurchaseOrderActivity target;

  @UiThread
  public PurchaseOrderActivity_ViewBinding(PurchaseOrderActivity target) {
    // Searches the window's decor view, which holds the activity's content once it is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseOrderActivity_ViewBinding(PurchaseOrderActivity target, View source) {
    this.target = target;

    target.order_layout = Utils.findRequiredViewAsType(source, R.id.order_layout, "field 'order_layout'", LinearLayout.class);
    target.today_order_layout = Utils.findRequiredViewAsType(source, R.id.today_order_layout, "field 'today_order_layout'", LinearLayout.class);
    target.purchaseOrder_sr_ = Utils.findRequiredViewAsType(source, R.id.purchaseOrder_sr_, "field 'purchaseOrder_sr_'", SwipeRefreshLayout.class);
    target.purchaseOrder_rv_layout = Utils.findRequiredViewAsType(source, R.id.purchaseOrder_rv_layout, "field 'purchaseOrder_rv_layout'", RecyclerView.class);
    target.purchaseOrder_rl_progress = Utils.findRequiredViewAsType(source, R.id.purchaseOrder_rl_progress, "field 'purchaseOrder_rl_progress'", RelativeLayout.class);
    target.purchaseOrder_rl_ = Utils.findRequiredViewAsType(source, R.id.purchaseOrder_rl_, "field 'purchaseOrder_rl_'", RelativeLayout.class);
    // The pager and tab fields come from the ids purchaseOrder_pager and purchaseOrder_tabLayout.
    // Renaming those ids in the layout must be matched here.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.purchaseOrder_pager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.purchaseOrder_tabLayout, "field 'mTabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseOrderActivity target = this.target;
    // unbind may run once; after target is nulled, a repeat call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.order_layout = null;
    target.today_order_layout = null;
    target.purchaseOrder_sr_ = null;
    target.purchaseOrder_rv_layout = null;
    target.purchaseOrder_rl_progress = null;
    target.purchaseOrder_rl_ = null;
    target.mViewPager = null;
    target.mTabLayout = null;
  }
}
