/*
 * Builds a typed holder for the views of the activity_order_history layout: a toolbar include plus
 * RelativeLayouts, TextViews, plain Views, a SwipeRefreshLayout and a RecyclerView. inflate
 * creates the tree and delegates to bind. bind checks 19 ids in a fixed order and stops at the
 * first absent one with a NullPointerException that names it. The private constructor runs only
 * when every lookup succeeds, so all public final fields stay non-null for the binding's lifetime.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

/**
 * A view binding for the {@link LinearLayout} layout file {@code activity_order_history}.
 */
public final class ActivityOrderHistoryBinding implements ViewBinding {
  /**
   * The view that was passed to bind, stored as a LinearLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding built from the included common_toolbar view, not the view itself.
   */
  @NonNull
  public final CommonToolbarBinding commonToolbar;

  /**
   * Typed as TextView despite its name, because the lookup assigns it into a TextView variable.
   */
  @NonNull
  public final TextView orderAllLayout;

  @NonNull
  public final RelativeLayout orderRl;

  @NonNull
  public final RelativeLayout orderRlAll;

  @NonNull
  public final RelativeLayout orderRlCompleted;

  @NonNull
  public final RelativeLayout orderRlOther;

  @NonNull
  public final RelativeLayout orderRlPaid;

  @NonNull
  public final RelativeLayout orderRlProgress;

  @NonNull
  public final RecyclerView orderRvContent;

  /**
   * The SwipeRefreshLayout found under the id order_sr_, exactly as it is spelled in the
   * resources.
   */
  @NonNull
  public final SwipeRefreshLayout orderSr;

  @NonNull
  public final LinearLayout orderTabLayout;

  @NonNull
  public final TextView orderTvAll;

  @NonNull
  public final TextView orderTvCompleted;

  @NonNull
  public final TextView orderTvOther;

  @NonNull
  public final TextView orderTvPaid;

  /**
   * These four are held only as View, so whatever view class carries each id satisfies the lookup.
   */
  @NonNull
  public final View orderVAll;

  @NonNull
  public final View orderVCompleted;

  @NonNull
  public final View orderVOther;

  @NonNull
  public final View orderVPaid;

  /**
   * Private, so the only way to get an instance is through bind after all 19 lookups have
   * succeeded.
   */
  private ActivityOrderHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbarBinding commonToolbar, @NonNull TextView orderAllLayout,
      @NonNull RelativeLayout orderRl, @NonNull RelativeLayout orderRlAll,
      @NonNull RelativeLayout orderRlCompleted, @NonNull RelativeLayout orderRlOther,
      @NonNull RelativeLayout orderRlPaid, @NonNull RelativeLayout orderRlProgress,
      @NonNull RecyclerView orderRvContent, @NonNull SwipeRefreshLayout orderSr,
      @NonNull LinearLayout orderTabLayout, @NonNull TextView orderTvAll,
      @NonNull TextView orderTvCompleted, @NonNull TextView orderTvOther,
      @NonNull TextView orderTvPaid, @NonNull View orderVAll, @NonNull View orderVCompleted,
      @NonNull View orderVOther, @NonNull View orderVPaid) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.orderAllLayout = orderAllLayout;
    this.orderRl = orderRl;
    this.orderRlAll = orderRlAll;
    this.orderRlCompleted = orderRlCompleted;
    this.orderRlOther = orderRlOther;
    this.orderRlPaid = orderRlPaid;
    this.orderRlProgress = orderRlProgress;
    this.orderRvContent = orderRvContent;
    this.orderSr = orderSr;
    this.orderTabLayout = orderTabLayout;
    this.orderTvAll = orderTvAll;
    this.orderTvCompleted = orderTvCompleted;
    this.orderTvOther = orderTvOther;
    this.orderTvPaid = orderTvPaid;
    this.orderVAll = orderVAll;
    this.orderVCompleted = orderVCompleted;
    this.orderVOther = orderVOther;
    this.orderVPaid = orderVPaid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must place getRoot() into the
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params for the root;
    // attaching happens separately through addView. If attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each null result breaks to the code after this block, with id left at the failing lookup;
    // later ids are never checked.
    missingId: {
      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // Runs only after the include's view is known to be non-null, so the nested bind never
      // receives null.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.order_all_layout;
      TextView orderAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderAllLayout == null) {
        break missingId;
      }

      // The resource id is used with its trailing underscore as it stands; changing the layout's
      // id would make this lookup fail at runtime.
      id = R.id.order_rl_;
      RelativeLayout orderRl = ViewBindings.findChildViewById(rootView, id);
      if (orderRl == null) {
        break missingId;
      }

      id = R.id.order_rl_all;
      RelativeLayout orderRlAll = ViewBindings.findChildViewById(rootView, id);
      if (orderRlAll == null) {
        break missingId;
      }

      id = R.id.order_rl_completed;
      RelativeLayout orderRlCompleted = ViewBindings.findChildViewById(rootView, id);
      if (orderRlCompleted == null) {
        break missingId;
      }

      id = R.id.order_rl_other;
      RelativeLayout orderRlOther = ViewBindings.findChildViewById(rootView, id);
      if (orderRlOther == null) {
        break missingId;
      }

      id = R.id.order_rl_paid;
      RelativeLayout orderRlPaid = ViewBindings.findChildViewById(rootView, id);
      if (orderRlPaid == null) {
        break missingId;
      }

      id = R.id.order_rl_progress;
      RelativeLayout orderRlProgress = ViewBindings.findChildViewById(rootView, id);
      if (orderRlProgress == null) {
        break missingId;
      }

      id = R.id.order_rv_content;
      RecyclerView orderRvContent = ViewBindings.findChildViewById(rootView, id);
      if (orderRvContent == null) {
        break missingId;
      }

      id = R.id.order_sr_;
      SwipeRefreshLayout orderSr = ViewBindings.findChildViewById(rootView, id);
      if (orderSr == null) {
        break missingId;
      }

      id = R.id.order_tab_layout;
      LinearLayout orderTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderTabLayout == null) {
        break missingId;
      }

      id = R.id.order_tv_all;
      TextView orderTvAll = ViewBindings.findChildViewById(rootView, id);
      if (orderTvAll == null) {
        break missingId;
      }

      id = R.id.order_tv_completed;
      TextView orderTvCompleted = ViewBindings.findChildViewById(rootView, id);
      if (orderTvCompleted == null) {
        break missingId;
      }

      id = R.id.order_tv_other;
      TextView orderTvOther = ViewBindings.findChildViewById(rootView, id);
      if (orderTvOther == null) {
        break missingId;
      }

      id = R.id.order_tv_paid;
      TextView orderTvPaid = ViewBindings.findChildViewById(rootView, id);
      if (orderTvPaid == null) {
        break missingId;
      }

      id = R.id.order_v_all;
      View orderVAll = ViewBindings.findChildViewById(rootView, id);
      if (orderVAll == null) {
        break missingId;
      }

      id = R.id.order_v_completed;
      View orderVCompleted = ViewBindings.findChildViewById(rootView, id);
      if (orderVCompleted == null) {
        break missingId;
      }

      id = R.id.order_v_other;
      View orderVOther = ViewBindings.findChildViewById(rootView, id);
      if (orderVOther == null) {
        break missingId;
      }

      id = R.id.order_v_paid;
      View orderVPaid = ViewBindings.findChildViewById(rootView, id);
      if (orderVPaid == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new ActivityOrderHistoryBinding((LinearLayout) rootView, binding_commonToolbar,
          orderAllLayout, orderRl, orderRlAll, orderRlCompleted, orderRlOther, orderRlPaid,
          orderRlProgress, orderRvContent, orderSr, orderTabLayout, orderTvAll, orderTvCompleted,
          orderTvOther, orderTvPaid, orderVAll, orderVCompleted, orderVOther, orderVPaid);
    }
    // For example, if the first fifteen lookups through order_tv_paid succeed but order_v_all is
    // missing, id equals R.id.order_v_all and the message reports that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
