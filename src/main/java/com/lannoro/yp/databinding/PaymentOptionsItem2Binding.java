/*
 * Inflates the payment_options_item2 layout, or wraps a copy that is already inflated, and exposes
 * typed references to its root LinearLayout and five child views. Both inflate overloads end in
 * bind, which is the only place the views are looked up. The private constructor only stores what
 * bind found, so every instance holds non-null views that stay fixed for its lifetime. A layout
 * that lacks any of the five ids fails inside bind, not on the first use of a field.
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

public final class PaymentOptionsItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView payDetail;

  @NonNull
  public final ImageView payIcon;

  @NonNull
  public final LinearLayout payLayout;

  @NonNull
  public final TextView payName;

  @NonNull
  public final TextView payStatus;

  private PaymentOptionsItem2Binding(@NonNull LinearLayout rootView, @NonNull TextView payDetail,
      @NonNull ImageView payIcon, @NonNull LinearLayout payLayout, @NonNull TextView payName,
      @NonNull TextView payStatus) {
    this.rootView = rootView;
    this.payDetail = payDetail;
    this.payIcon = payIcon;
    this.payLayout = payLayout;
    this.payName = payName;
    this.payStatus = payStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentOptionsItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentOptionsItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from the parent's layout params
    // without adding it. Attaching happens separately below, so parent must be non-null whenever
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.payment_options_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentOptionsItem2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order. If both pay_icon and pay_name are absent, id still holds
    // pay_icon's value when the block is left, so only that view is named in the error.
    missingId: {
      id = R.id.pay_detail;
      TextView payDetail = ViewBindings.findChildViewById(rootView, id);
      if (payDetail == null) {
        break missingId;
      }

      id = R.id.pay_icon;
      ImageView payIcon = ViewBindings.findChildViewById(rootView, id);
      if (payIcon == null) {
        break missingId;
      }

      id = R.id.pay_layout;
      LinearLayout payLayout = ViewBindings.findChildViewById(rootView, id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.pay_name;
      TextView payName = ViewBindings.findChildViewById(rootView, id);
      if (payName == null) {
        break missingId;
      }

      id = R.id.pay_status;
      TextView payStatus = ViewBindings.findChildViewById(rootView, id);
      if (payStatus == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new PaymentOptionsItem2Binding((LinearLayout) rootView, payDetail, payIcon, payLayout,
          payName, payStatus);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
