/*
 * Holds typed references to the views of the activity_shipping_cart layout: an included toolbar, a
 * cart RecyclerView, a select-all CheckBox, an image, text views for totals and names, and several
 * layout containers. inflate creates the layout and passes its root to bind. bind finds each view
 * by ID in a fixed order and either returns a fully populated binding or throws a
 * NullPointerException naming the first missing ID. The root must be a LinearLayout, and all other
 * views are found beneath it.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class ActivityShippingCartBinding implements ViewBinding {
  /**
   * Root of the layout, reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding for the included toolbar, built in bind from the view found under R.id.common_toolbar,
   * not the raw view.
   */
  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final RelativeLayout orderTypeLayout;

  @NonNull
  public final ImageView shippingAutoIv;

  @NonNull
  public final LinearLayout shippingAutoLayout;

  /**
   * Bound as found; its checked state and listener are not touched here, so it starts with
   * whatever the layout declares.
   */
  @NonNull
  public final CheckBox shippingBoxAll;

  /**
   * No adapter or layout manager is set here; the screen using this binding has to attach both
   * before cart rows can appear.
   */
  @NonNull
  public final RecyclerView shippingCartRv;

  @NonNull
  public final TextView shippingTvName;

  @NonNull
  public final LinearLayout shoppingLayout;

  @NonNull
  public final TextView shoppingPreferential;

  @NonNull
  public final RelativeLayout shoppingRlProgress;

  @NonNull
  public final TextView shoppingTotal;

  @NonNull
  public final TextView shoppingTotalAmount;

  /**
   * Private so that every instance comes from bind after all lookups succeed; parameters must stay
   * in the same order as the call in bind.
   */
  private ActivityShippingCartBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbarBinding commonToolbar, @NonNull RelativeLayout orderTypeLayout,
      @NonNull ImageView shippingAutoIv, @NonNull LinearLayout shippingAutoLayout,
      @NonNull CheckBox shippingBoxAll, @NonNull RecyclerView shippingCartRv,
      @NonNull TextView shippingTvName, @NonNull LinearLayout shoppingLayout,
      @NonNull TextView shoppingPreferential, @NonNull RelativeLayout shoppingRlProgress,
      @NonNull TextView shoppingTotal, @NonNull TextView shoppingTotalAmount) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.orderTypeLayout = orderTypeLayout;
    this.shippingAutoIv = shippingAutoIv;
    this.shippingAutoLayout = shippingAutoLayout;
    this.shippingBoxAll = shippingBoxAll;
    this.shippingCartRv = shippingCartRv;
    this.shippingTvName = shippingTvName;
    this.shoppingLayout = shoppingLayout;
    this.shoppingPreferential = shoppingPreferential;
    this.shoppingRlProgress = shoppingRlProgress;
    this.shoppingTotal = shoppingTotal;
    this.shoppingTotalAmount = shoppingTotalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShippingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShippingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so layout params fit its type, but attaching happens below, because
    // attaching inside inflate would return parent rather than the layout root. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_shipping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShippingCartBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block to the shared error path. Because id is
    // set before each lookup, it holds the missing view's ID at that point.
    missingId: {
      // The toolbar is checked first here, so if it and other views are missing, common_toolbar is
      // the one reported.
      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.order_type_layout;
      RelativeLayout orderTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeLayout == null) {
        break missingId;
      }

      id = R.id.shipping_auto_iv;
      ImageView shippingAutoIv = ViewBindings.findChildViewById(rootView, id);
      if (shippingAutoIv == null) {
        break missingId;
      }

      id = R.id.shipping_auto_layout;
      LinearLayout shippingAutoLayout = ViewBindings.findChildViewById(rootView, id);
      if (shippingAutoLayout == null) {
        break missingId;
      }

      id = R.id.shipping_box_all;
      CheckBox shippingBoxAll = ViewBindings.findChildViewById(rootView, id);
      if (shippingBoxAll == null) {
        break missingId;
      }

      id = R.id.shipping_cart_rv;
      RecyclerView shippingCartRv = ViewBindings.findChildViewById(rootView, id);
      if (shippingCartRv == null) {
        break missingId;
      }

      id = R.id.shipping_tv_name;
      TextView shippingTvName = ViewBindings.findChildViewById(rootView, id);
      if (shippingTvName == null) {
        break missingId;
      }

      id = R.id.shopping_layout;
      LinearLayout shoppingLayout = ViewBindings.findChildViewById(rootView, id);
      if (shoppingLayout == null) {
        break missingId;
      }

      id = R.id.shopping_preferential;
      TextView shoppingPreferential = ViewBindings.findChildViewById(rootView, id);
      if (shoppingPreferential == null) {
        break missingId;
      }

      id = R.id.shopping_rl_progress;
      RelativeLayout shoppingRlProgress = ViewBindings.findChildViewById(rootView, id);
      if (shoppingRlProgress == null) {
        break missingId;
      }

      id = R.id.shopping_total;
      TextView shoppingTotal = ViewBindings.findChildViewById(rootView, id);
      if (shoppingTotal == null) {
        break missingId;
      }

      id = R.id.shopping_total_amount;
      TextView shoppingTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (shoppingTotalAmount == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException even when every ID was found.
      return new ActivityShippingCartBinding((LinearLayout) rootView, binding_commonToolbar,
          orderTypeLayout, shippingAutoIv, shippingAutoLayout, shippingBoxAll, shippingCartRv,
          shippingTvName, shoppingLayout, shoppingPreferential, shoppingRlProgress, shoppingTotal,
          shoppingTotalAmount);
    }
    // getResourceName gives the ID's package:type/entry name, so the message names the missing
    // view rather than a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
