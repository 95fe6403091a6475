/*
 * Wraps an inflated activity_order_complete view tree and gives typed access to its toolbar, two
 * RecyclerViews, two layouts and three TextViews. Either inflate overload creates the tree and
 * hands it to bind, or bind can be called on a tree that is already inflated. bind resolves every
 * child once, and the constructor only stores the results, so every public field of a returned
 * binding is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

/**
 * View binding for the {@code activity_order_complete} layout resource.
 */
public final class ActivityOrderCompleteBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with its LinearLayout type, which bind guarantees by
   * casting the supplied root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding built from the view with id common_toolbar rather than the raw view, so
   * the toolbar's own children are reached through it.
   */
  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final TextView orderAdd;

  @NonNull
  public final RelativeLayout orderBottomLayout;

  @NonNull
  public final TextView orderBtn;

  @NonNull
  public final RecyclerView orderContentAddLayout;

  @NonNull
  public final RecyclerView orderContentLayout;

  @NonNull
  public final TextView orderTvPrice;

  @NonNull
  public final LinearLayout ordertAddLayout;

  /**
   * Private so that instances only come from bind; the arguments must stay in the same order as
   * the call in bind, because several share the TextView type and a swap would still compile.
   */
  private ActivityOrderCompleteBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbarBinding commonToolbar, @NonNull TextView orderAdd,
      @NonNull RelativeLayout orderBottomLayout, @NonNull TextView orderBtn,
      @NonNull RecyclerView orderContentAddLayout, @NonNull RecyclerView orderContentLayout,
      @NonNull TextView orderTvPrice, @NonNull LinearLayout ordertAddLayout) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.orderAdd = orderAdd;
    this.orderBottomLayout = orderBottomLayout;
    this.orderBtn = orderBtn;
    this.orderContentAddLayout = orderContentAddLayout;
    this.orderContentLayout = orderContentLayout;
    this.orderTvPrice = orderTvPrice;
    this.ordertAddLayout = ordertAddLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens separately below
    // so bind always receives the inflated root itself. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_order_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderCompleteBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the error path and skips the constructor; id
    // still holds the id that failed, so a missing order_btn leaves id at R.id.order_btn.
    missingId: {
      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // Built before the remaining lookups, so an error raised while binding the toolbar surfaces
      // ahead of any later missing id.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.order_add;
      TextView orderAdd = ViewBindings.findChildViewById(rootView, id);
      if (orderAdd == null) {
        break missingId;
      }

      id = R.id.order_bottom_layout;
      RelativeLayout orderBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderBottomLayout == null) {
        break missingId;
      }

      id = R.id.order_btn;
      TextView orderBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderBtn == null) {
        break missingId;
      }

      id = R.id.order_content_add_layout;
      RecyclerView orderContentAddLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderContentAddLayout == null) {
        break missingId;
      }

      id = R.id.order_content_layout;
      RecyclerView orderContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderContentLayout == null) {
        break missingId;
      }

      id = R.id.order_tv_price;
      TextView orderTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderTvPrice == null) {
        break missingId;
      }

      id = R.id.ordert_add_layout;
      LinearLayout ordertAddLayout = ViewBindings.findChildViewById(rootView, id);
      if (ordertAddLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child was found.
      return new ActivityOrderCompleteBinding((LinearLayout) rootView, binding_commonToolbar,
          orderAdd, orderBottomLayout, orderBtn, orderContentAddLayout, orderContentLayout,
          orderTvPrice, ordertAddLayout);
    }
    // getResourceName returns the full name in package:id/entry form and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
