/*
 * Binds the merchants_order_record layout, a LinearLayout root with a ClearEditText search field,
 * a ViewPager and a TabLayout. inflate creates the view tree and hands it to bind, which finds the
 * three children by ID and produces a binding only when all of them are present.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.ui.ClearEditText;

public final class MerchantsOrderRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText orderSearch;

  /**
   * The pager and the tab layout are only stored here. This binding does not connect them to each
   * other.
   */
  @NonNull
  public final ViewPager purchaseOrderPager;

  @NonNull
  public final TabLayout purchaseOrderTabLayout;

  private MerchantsOrderRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText orderSearch, @NonNull ViewPager purchaseOrderPager,
      @NonNull TabLayout purchaseOrderTabLayout) {
    this.rootView = rootView;
    this.orderSearch = orderSearch;
    this.purchaseOrderPager = purchaseOrderPager;
    this.purchaseOrderTabLayout = purchaseOrderTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantsOrderRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation. When attachToParent is true,
   * parent must be non-null because addView is called on it.
   */
  @NonNull
  public static MerchantsOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.merchants_order_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order order_Search, purchaseOrder_pager, purchaseOrder_tabLayout. These
   * R.id names are case-sensitive, so order_Search must match the layout's ID exactly.
   */
  @NonNull
  public static MerchantsOrderRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.order_Search;
      ClearEditText orderSearch = ViewBindings.findChildViewById(rootView, id);
      if (orderSearch == null) {
        break missingId;
      }

      id = R.id.purchaseOrder_pager;
      ViewPager purchaseOrderPager = ViewBindings.findChildViewById(rootView, id);
      if (purchaseOrderPager == null) {
        break missingId;
      }

      id = R.id.purchaseOrder_tabLayout;
      TabLayout purchaseOrderTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseOrderTabLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Otherwise ClassCastException is thrown
      // even after all three children were found.
      return new MerchantsOrderRecordBinding((LinearLayout) rootView, orderSearch,
          purchaseOrderPager, purchaseOrderTabLayout);
    }
    // Reached only by a break, with id naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
