/*
 * Holds references to the views of the activity_order_purchase layout, created either by inflate,
 * which builds the tree and hands it to bind, or by bind on an existing tree. bind looks up nine
 * required entries under the root, one of them the included toolbar wrapped in a nested
 * CommonToolbarBinding. It calls the private constructor only when all are present, so no public
 * field is ever null. A missing id stops binding with a NullPointerException naming that id.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lannoro.yp.R;

public final class ActivityOrderPurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final LinearLayout orderLayout;

  /**
   * Bound on its own from purchaseOrder_pager; bind does not link it to purchaseOrderTabLayout, so
   * any connection between the two is left to the caller.
   */
  @NonNull
  public final ViewPager purchaseOrderPager;

  @NonNull
  public final RelativeLayout purchaseOrderRl;

  @NonNull
  public final RelativeLayout purchaseOrderRlProgress;

  @NonNull
  public final RecyclerView purchaseOrderRvLayout;

  @NonNull
  public final SwipeRefreshLayout purchaseOrderSr;

  @NonNull
  public final TabLayout purchaseOrderTabLayout;

  @NonNull
  public final LinearLayout todayOrderLayout;

  private ActivityOrderPurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbarBinding commonToolbar, @NonNull LinearLayout orderLayout,
      @NonNull ViewPager purchaseOrderPager, @NonNull RelativeLayout purchaseOrderRl,
      @NonNull RelativeLayout purchaseOrderRlProgress,
      @NonNull RecyclerView purchaseOrderRvLayout, @NonNull SwipeRefreshLayout purchaseOrderSr,
      @NonNull TabLayout purchaseOrderTabLayout, @NonNull LinearLayout todayOrderLayout) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.orderLayout = orderLayout;
    this.purchaseOrderPager = purchaseOrderPager;
    this.purchaseOrderRl = purchaseOrderRl;
    this.purchaseOrderRlProgress = purchaseOrderRlProgress;
    this.purchaseOrderRvLayout = purchaseOrderRvLayout;
    this.purchaseOrderSr = purchaseOrderSr;
    this.purchaseOrderTabLayout = purchaseOrderTabLayout;
    this.todayOrderLayout = todayOrderLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so that the layout root, not parent, is returned and bound. When
   * attachToParent is true, addView attaches it afterwards and needs a non-null parent.
   */
  @NonNull
  public static ActivityOrderPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in the order below, and binding stops at the first absent one. A view of the
   * wrong type fails with ClassCastException at its assignment, and rootView must be a
   * LinearLayout for the final cast.
   */
  @NonNull
  public static ActivityOrderPurchaseBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still held in "id".
    int id;
    missingId: {
      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.order_layout;
      LinearLayout orderLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderLayout == null) {
        break missingId;
      }

      id = R.id.purchaseOrder_pager;
      ViewPager purchaseOrderPager = ViewBindings.findChildViewById(rootView, id);
      if (purchaseOrderPager == null) {
        break missingId;
      }

      // The id keeps its trailing underscore, as does purchaseOrder_sr_, so layout edits must keep
      // it.
      id = R.id.purchaseOrder_rl_;
      RelativeLayout purchaseOrderRl = ViewBindings.findChildViewById(rootView, id);
      if (purchaseOrderRl == null) {
        break missingId;
      }

      id = R.id.purchaseOrder_rl_progress;
      RelativeLayout purchaseOrderRlProgress = ViewBindings.findChildViewById(rootView, id);
      if (purchaseOrderRlProgress == null) {
        break missingId;
      }

      id = R.id.purchaseOrder_rv_layout;
      RecyclerView purchaseOrderRvLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseOrderRvLayout == null) {
        break missingId;
      }

      id = R.id.purchaseOrder_sr_;
      SwipeRefreshLayout purchaseOrderSr = ViewBindings.findChildViewById(rootView, id);
      if (purchaseOrderSr == null) {
        break missingId;
      }

      id = R.id.purchaseOrder_tabLayout;
      TabLayout purchaseOrderTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseOrderTabLayout == null) {
        break missingId;
      }

      id = R.id.today_order_layout;
      LinearLayout todayOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (todayOrderLayout == null) {
        break missingId;
      }

      // Arguments are positional, and several share the LinearLayout or RelativeLayout type, so a
      // swap would compile yet bind the wrong views.
      return new ActivityOrderPurchaseBinding((LinearLayout) rootView, binding_commonToolbar,
          orderLayout, purchaseOrderPager, purchaseOrderRl, purchaseOrderRlProgress,
          purchaseOrderRvLayout, purchaseOrderSr, purchaseOrderTabLayout, todayOrderLayout);
    }
    // id still names the failed lookup, and getResourceName turns it into a package:id/name string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
