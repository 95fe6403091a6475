/*
 * Wraps a row with a LinearLayout root containing a nested LinearLayout and three TextViews, and
 * exposes each as a final field. Inflating or binding both go through bind, which finds each child
 * by id in order. bind throws with the resource name of the first one missing, so a returned
 * instance is always complete.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class ItemManagementAccountLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child found by id under the root, not the root itself, unlike the root-aliased fields in the
   * sibling bindings.
   */
  @NonNull
  public final LinearLayout accountItemLayout;

  @NonNull
  public final TextView accountTvBooth;

  @NonNull
  public final TextView accountTvBusiness;

  @NonNull
  public final TextView accountTvName;

  private ItemManagementAccountLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountItemLayout, @NonNull TextView accountTvBooth,
      @NonNull TextView accountTvBusiness, @NonNull TextView accountTvName) {
    this.rootView = rootView;
    this.accountItemLayout = accountItemLayout;
    this.accountTvBooth = accountTvBooth;
    this.accountTvBusiness = accountTvBusiness;
    this.accountTvName = accountTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManagementAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row with no parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManagementAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is deliberately false; the parent only informs the layout params the inflater builds.
    View root = inflater.inflate(R.layout.item_management_account_layout, parent, false);
    // A null parent with attachToParent true fails here, so callers must supply one in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManagementAccountLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. id records which lookup that was for
    // the message after the block.
    missingId: {
      id = R.id.account_item_layout;
      LinearLayout accountItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountItemLayout == null) {
        break missingId;
      }

      id = R.id.account_tv_booth;
      TextView accountTvBooth = ViewBindings.findChildViewById(rootView, id);
      if (accountTvBooth == null) {
        break missingId;
      }

      // The id keeps its capital letter, account_tv_Business, while the field is named
      // accountTvBusiness.
      id = R.id.account_tv_Business;
      TextView accountTvBusiness = ViewBindings.findChildViewById(rootView, id);
      if (accountTvBusiness == null) {
        break missingId;
      }

      id = R.id.account_tv_name;
      TextView accountTvName = ViewBindings.findChildViewById(rootView, id);
      if (accountTvName == null) {
        break missingId;
      }

      // The root cast happens only after all four children are found. A non-LinearLayout ViewGroup
      // root throws ClassCastException here.
      return new ItemManagementAccountLayoutBinding((LinearLayout) rootView, accountItemLayout,
          accountTvBooth, accountTvBusiness, accountTvName);
    }
    // getResourceName renders the failing id in package:type/entry form, for example ending in
    // id/account_tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
