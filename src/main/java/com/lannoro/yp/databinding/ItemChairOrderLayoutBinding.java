/*
 * Binds item_chair_order_layout, a LinearLayout root with four TextViews, to final fields. inflate
 * produces the tree and delegates to bind. bind resolves chair_add, chair_name_tv,
 * chair_tv_orderNumber and chair_tv_status in that order. It returns a binding only when all four
 * exist and throws otherwise.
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

public final class ItemChairOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same chair_add ID as ItemChairLayoutBinding. Each bind searches only under its own
   * rootView, so the two lookups never pick up each other's views.
   */
  @NonNull
  public final TextView chairAdd;

  @NonNull
  public final TextView chairNameTv;

  @NonNull
  public final TextView chairTvOrderNumber;

  @NonNull
  public final TextView chairTvStatus;

  private ItemChairOrderLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView chairAdd,
      @NonNull TextView chairNameTv, @NonNull TextView chairTvOrderNumber,
      @NonNull TextView chairTvStatus) {
    this.rootView = rootView;
    this.chairAdd = chairAdd;
    this.chairNameTv = chairNameTv;
    this.chairTvOrderNumber = chairTvOrderNumber;
    this.chairTvStatus = chairTvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChairOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChairOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params. Attaching is explicit, so the returned
    // view is this layout's own root.
    View root = inflater.inflate(R.layout.item_chair_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChairOrderLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each lookup searches the views under rootView, and a missing one breaks out with its ID. For
    // example, a row without chair_tv_status passes three checks, fails the last and throws naming
    // chair_tv_status.
    missingId: {
      id = R.id.chair_add;
      TextView chairAdd = ViewBindings.findChildViewById(rootView, id);
      if (chairAdd == null) {
        break missingId;
      }

      id = R.id.chair_name_tv;
      TextView chairNameTv = ViewBindings.findChildViewById(rootView, id);
      if (chairNameTv == null) {
        break missingId;
      }

      id = R.id.chair_tv_orderNumber;
      TextView chairTvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (chairTvOrderNumber == null) {
        break missingId;
      }

      id = R.id.chair_tv_status;
      TextView chairTvStatus = ViewBindings.findChildViewById(rootView, id);
      if (chairTvStatus == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemChairOrderLayoutBinding((LinearLayout) rootView, chairAdd, chairNameTv,
          chairTvOrderNumber, chairTvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
