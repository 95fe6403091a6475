/*
 * Binds the search box, the pager and the tab layout of OrderRecordFragment's layout to its fields
 * and clears them again. The constructor fills the fields once the layout is inflated, and unbind
 * releases them, throwing if it was already called.
 */
package com.lannoro.yp.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.ui.ClearEditText;

public class OrderRecordFragment_ViewBinding implements Unbinder {
  private OrderRecordFragment target;

  @UiThread
  public OrderRecordFragment_ViewBinding(OrderRecordFragment target, View source) {
    this.target = target;

    // Each view is looked up by id and cast to its field type; a missing or wrongly typed view
    // throws and names the field.
    target.order_Search = Utils.findRequiredViewAsType(source, R.id.order_Search, "field 'order_Search'", ClearEditText.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.purchaseOrder_pager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.purchaseOrder_tabLayout, "field 'mTabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.order_Search = null;
    target.mViewPager = null;
    target.mTabLayout = null;
  }
}
