/*
 * Holds typed references to the views of the activity_order_type layout. inflate builds the view
 * tree and passes its root to bind. bind looks up each required child by id in a fixed order, and
 * either builds the binding or throws naming the first id it could not find. The included toolbar
 * is wrapped in its own CommonToolbarBinding, so callers reach the toolbar's children through
 * commonToolbar.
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

import com.lannoro.yp.R;

public final class ActivityOrderTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout appointmentOrderLayout;

  /**
   * This is the binding of the included toolbar, not a raw view; bind creates it from the view
   * found under R.id.common_toolbar.
   */
  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final LinearLayout purchaseOrderLayout;

  @NonNull
  public final LinearLayout ypOrderLayout;

  private ActivityOrderTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout appointmentOrderLayout, @NonNull CommonToolbarBinding commonToolbar,
      @NonNull LinearLayout purchaseOrderLayout, @NonNull LinearLayout ypOrderLayout) {
    this.rootView = rootView;
    this.appointmentOrderLayout = appointmentOrderLayout;
    this.commonToolbar = commonToolbar;
    this.purchaseOrderLayout = purchaseOrderLayout;
    this.ypOrderLayout = ypOrderLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout parameters, and the
   * root is added by hand when attachToParent is true. A true flag therefore needs a non-null
   * parent.
   */
  @NonNull
  public static ActivityOrderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appointment_order_layout;
      LinearLayout appointmentOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (appointmentOrderLayout == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // The wrapper is created as soon as the toolbar view is found, before the remaining lookups,
      // so it is built even when a later check fails.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.purchase_order_layout;
      LinearLayout purchaseOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseOrderLayout == null) {
        break missingId;
      }

      id = R.id.yp_order_layout;
      LinearLayout ypOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (ypOrderLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root view of another class ends in
      // ClassCastException instead of a binding.
      return new ActivityOrderTypeBinding((LinearLayout) rootView, appointmentOrderLayout,
          binding_commonToolbar, purchaseOrderLayout, ypOrderLayout);
    }
    // Example: with only yp_order_layout absent, the first three checks pass and the break leaves
    // id at R.id.yp_order_layout, so the message ends in that entry's full resource name,
    // id/yp_order_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
