/*
 * Inflates or wraps the payment_options_item layout and exposes its root LinearLayout plus seven
 * children, among them a CheckBox and an untyped View. The inflate overloads only produce a root
 * view and then defer to bind. bind resolves every child before the private constructor runs, so
 * an instance can exist only when all seven ids were found under the root. The fields are public
 * and final, so callers read and change the views directly but can never swap one out.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class PaymentOptionsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView payDetail;

  @NonNull
  public final ImageView payIcon;

  @NonNull
  public final TextView payLabels;

  @NonNull
  public final TextView payName;

  @NonNull
  public final CheckBox paySelect;

  @NonNull
  public final TextView payStatus;

  /**
   * Looked up as a plain View, so any widget type carrying the pay_v id satisfies the lookup
   * without a cast.
   */
  @NonNull
  public final View payV;

  private PaymentOptionsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView payDetail,
      @NonNull ImageView payIcon, @NonNull TextView payLabels, @NonNull TextView payName,
      @NonNull CheckBox paySelect, @NonNull TextView payStatus, @NonNull View payV) {
    this.rootView = rootView;
    this.payDetail = payDetail;
    this.payIcon = payIcon;
    this.payLabels = payLabels;
    this.payName = payName;
    this.paySelect = paySelect;
    this.payStatus = payStatus;
    this.payV = payV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentOptionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false inflates a detached root that has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentOptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Adding to it is a separate step, and that step
    // throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.payment_options_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentOptionsItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The order of lookups decides which id is reported. With pay_select and pay_v both missing,
    // the loop stops at pay_select and pay_v is never searched.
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

      id = R.id.pay_labels;
      TextView payLabels = ViewBindings.findChildViewById(rootView, id);
      if (payLabels == null) {
        break missingId;
      }

      id = R.id.pay_name;
      TextView payName = ViewBindings.findChildViewById(rootView, id);
      if (payName == null) {
        break missingId;
      }

      id = R.id.pay_select;
      // The lookup's generic return type is inferred from the CheckBox variable, so a view of
      // another type with this id would fail at this assignment.
      CheckBox paySelect = ViewBindings.findChildViewById(rootView, id);
      if (paySelect == null) {
        break missingId;
      }

      id = R.id.pay_status;
      TextView payStatus = ViewBindings.findChildViewById(rootView, id);
      if (payStatus == null) {
        break missingId;
      }

      id = R.id.pay_v;
      View payV = ViewBindings.findChildViewById(rootView, id);
      if (payV == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; only its children were checked above, not the
      // root's own type.
      return new PaymentOptionsItemBinding((LinearLayout) rootView, payDetail, payIcon, payLabels,
          payName, paySelect, payStatus, payV);
    }
    // getResourceName gives the full name of the last id tried, which is the first one that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
