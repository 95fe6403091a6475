/*
 * Binds item_vip_vip_redenve, whose LinearLayout root holds four TextViews and one ImageView. Both
 * inflate overloads end in bind, which resolves each child by id in a fixed order. bind builds the
 * holder once all five are found, and otherwise throws a NullPointerException with the first
 * missing id's resource name.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class ItemVipVipRedenveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView redenveDate;

  @NonNull
  public final TextView redenveDetails;

  @NonNull
  public final TextView redenveFaceValue;

  @NonNull
  public final ImageView redenveLogo;

  @NonNull
  public final TextView redenveTitle;

  private ItemVipVipRedenveBinding(@NonNull LinearLayout rootView,
      @NonNull TextView redenveDate, @NonNull TextView redenveDetails,
      @NonNull TextView redenveFaceValue, @NonNull ImageView redenveLogo,
      @NonNull TextView redenveTitle) {
    this.rootView = rootView;
    this.redenveDate = redenveDate;
    this.redenveDetails = redenveDetails;
    this.redenveFaceValue = redenveFaceValue;
    this.redenveLogo = redenveLogo;
    this.redenveTitle = redenveTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipVipRedenveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipVipRedenveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root, which is passed on to bind.
    View root = inflater.inflate(R.layout.item_vip_vip_redenve, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipVipRedenveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Order matters only for error reporting: with redenve_faceValue and redenve_title both
      // missing, the message names redenve_faceValue because it is checked first.
      id = R.id.redenve_date;
      TextView redenveDate = ViewBindings.findChildViewById(rootView, id);
      if (redenveDate == null) {
        break missingId;
      }

      id = R.id.redenve_details;
      TextView redenveDetails = ViewBindings.findChildViewById(rootView, id);
      if (redenveDetails == null) {
        break missingId;
      }

      id = R.id.redenve_faceValue;
      TextView redenveFaceValue = ViewBindings.findChildViewById(rootView, id);
      if (redenveFaceValue == null) {
        break missingId;
      }

      id = R.id.redenve_logo;
      ImageView redenveLogo = ViewBindings.findChildViewById(rootView, id);
      if (redenveLogo == null) {
        break missingId;
      }

      id = R.id.redenve_title;
      TextView redenveTitle = ViewBindings.findChildViewById(rootView, id);
      if (redenveTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
      return new ItemVipVipRedenveBinding((LinearLayout) rootView, redenveDate, redenveDetails,
          redenveFaceValue, redenveLogo, redenveTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
