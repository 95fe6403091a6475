/*
 * Binds item_vip_shops_address, which has two nested LinearLayouts and three TextViews under a
 * LinearLayout root. inflate creates the tree and forwards its root to bind. bind looks up the
 * five children by id in a fixed order and returns an immutable holder, or throws a
 * NullPointerException naming the first id it cannot resolve. Fields are final, so a binding
 * cannot be repointed after creation.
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

public final class ItemVipShopsAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout pointContentLayout;

  @NonNull
  public final LinearLayout pointDistanceLayout;

  @NonNull
  public final TextView pointTvAddress;

  @NonNull
  public final TextView pointTvDistance;

  @NonNull
  public final TextView pointTvSingName;

  private ItemVipShopsAddressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout pointContentLayout, @NonNull LinearLayout pointDistanceLayout,
      @NonNull TextView pointTvAddress, @NonNull TextView pointTvDistance,
      @NonNull TextView pointTvSingName) {
    this.rootView = rootView;
    this.pointContentLayout = pointContentLayout;
    this.pointDistanceLayout = pointDistanceLayout;
    this.pointTvAddress = pointTvAddress;
    this.pointTvDistance = pointTvDistance;
    this.pointTvSingName = pointTvSingName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipShopsAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so no container shapes the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipShopsAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the layout's root rather than parent, and
    // that root is the view bind must receive.
    View root = inflater.inflate(R.layout.item_vip_shops_address, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipShopsAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run from point_content_layout to point_tv_singName. If point_tv_address and
      // point_tv_distance are both missing, id holds R.id.point_tv_address at the break, and that
      // name is reported.
      id = R.id.point_content_layout;
      LinearLayout pointContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointContentLayout == null) {
        break missingId;
      }

      id = R.id.point_distance_layout;
      LinearLayout pointDistanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointDistanceLayout == null) {
        break missingId;
      }

      id = R.id.point_tv_address;
      TextView pointTvAddress = ViewBindings.findChildViewById(rootView, id);
      if (pointTvAddress == null) {
        break missingId;
      }

      id = R.id.point_tv_distance;
      TextView pointTvDistance = ViewBindings.findChildViewById(rootView, id);
      if (pointTvDistance == null) {
        break missingId;
      }

      id = R.id.point_tv_singName;
      TextView pointTvSingName = ViewBindings.findChildViewById(rootView, id);
      if (pointTvSingName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ItemVipShopsAddressBinding((LinearLayout) rootView, pointContentLayout,
          pointDistanceLayout, pointTvAddress, pointTvDistance, pointTvSingName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
