/*
 * Binds a row layout with a LinearLayout root and eleven child views, mostly text fields plus one
 * ImageView, and exposes them as final public fields. Callers either inflate a fresh row or pass
 * an existing root view to bind. bind looks up each child in a fixed order and stops at the first
 * one that is absent. It then throws with that view's resource name, so a returned instance always
 * has every field set.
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

public final class ItemMakeAppointmentOrderBinding implements ViewBinding {
  /**
   * Private root reference exposed through getRoot. Unlike the children, it is never looked up by
   * id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView makeDate;

  @NonNull
  public final ImageView makeLogo;

  @NonNull
  public final TextView makeName;

  @NonNull
  public final TextView makeNumber;

  @NonNull
  public final TextView makePhone;

  @NonNull
  public final TextView makePrice;

  @NonNull
  public final TextView makeRemark;

  @NonNull
  public final TextView makeStatus;

  @NonNull
  public final TextView makeTime;

  @NonNull
  public final TextView makeVip;

  @NonNull
  public final TextView makeWaiterName;

  /**
   * Only bind calls this, after all eleven lookups have succeeded.
   */
  private ItemMakeAppointmentOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView makeDate, @NonNull ImageView makeLogo, @NonNull TextView makeName,
      @NonNull TextView makeNumber, @NonNull TextView makePhone, @NonNull TextView makePrice,
      @NonNull TextView makeRemark, @NonNull TextView makeStatus, @NonNull TextView makeTime,
      @NonNull TextView makeVip, @NonNull TextView makeWaiterName) {
    this.rootView = rootView;
    this.makeDate = makeDate;
    this.makeLogo = makeLogo;
    this.makeName = makeName;
    this.makeNumber = makeNumber;
    this.makePhone = makePhone;
    this.makePrice = makePrice;
    this.makeRemark = makeRemark;
    this.makeStatus = makeStatus;
    this.makeTime = makeTime;
    this.makeVip = makeVip;
    this.makeWaiterName = makeWaiterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMakeAppointmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attach, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMakeAppointmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. Giving it the parent only lets it derive
    // matching layout params.
    View root = inflater.inflate(R.layout.item_make_appointment_order, parent, false);
    // Requires a non-null parent in this branch, since addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMakeAppointmentOrderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for every failed lookup. The id variable is assigned
    // before each lookup so the error path can report exactly which one returned null.
    missingId: {
      id = R.id.make_date;
      TextView makeDate = ViewBindings.findChildViewById(rootView, id);
      if (makeDate == null) {
        break missingId;
      }

      id = R.id.make_logo;
      ImageView makeLogo = ViewBindings.findChildViewById(rootView, id);
      if (makeLogo == null) {
        break missingId;
      }

      id = R.id.make_name;
      TextView makeName = ViewBindings.findChildViewById(rootView, id);
      if (makeName == null) {
        break missingId;
      }

      id = R.id.make_number;
      TextView makeNumber = ViewBindings.findChildViewById(rootView, id);
      if (makeNumber == null) {
        break missingId;
      }

      id = R.id.make_phone;
      TextView makePhone = ViewBindings.findChildViewById(rootView, id);
      if (makePhone == null) {
        break missingId;
      }

      id = R.id.make_price;
      TextView makePrice = ViewBindings.findChildViewById(rootView, id);
      if (makePrice == null) {
        break missingId;
      }

      id = R.id.make_remark;
      TextView makeRemark = ViewBindings.findChildViewById(rootView, id);
      if (makeRemark == null) {
        break missingId;
      }

      id = R.id.make_status;
      TextView makeStatus = ViewBindings.findChildViewById(rootView, id);
      if (makeStatus == null) {
        break missingId;
      }

      id = R.id.make_time;
      TextView makeTime = ViewBindings.findChildViewById(rootView, id);
      if (makeTime == null) {
        break missingId;
      }

      id = R.id.make_vip;
      TextView makeVip = ViewBindings.findChildViewById(rootView, id);
      if (makeVip == null) {
        break missingId;
      }

      id = R.id.make_waiterName;
      TextView makeWaiterName = ViewBindings.findChildViewById(rootView, id);
      if (makeWaiterName == null) {
        break missingId;
      }

      // The cast runs only after every lookup has passed. A root that is not a ViewGroup already
      // fails at the first lookup, because findChildViewById finds nothing there. A ViewGroup that
      // is not a LinearLayout throws ClassCastException here.
      return new ItemMakeAppointmentOrderBinding((LinearLayout) rootView, makeDate, makeLogo,
          makeName, makeNumber, makePhone, makePrice, makeRemark, makeStatus, makeTime, makeVip,
          makeWaiterName);
    }
    // Converts the last id tried into its resource name. For example, a layout lacking make_vip
    // reports a name ending in id/make_vip, even if later views like make_waiterName are also
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
