/*
 * Gives typed, non-null references to the views of the activity_make_apppointment_detail layout.
 * It follows the same steps as the appointment form binding. The inflate methods build the tree
 * and call bind. bind finds each required child, wraps common_toolbar in a CommonToolbarBinding
 * and only then builds the object. Most fields are TextViews and ImageViews, with two Buttons. All
 * are final and set once.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

/**
 * An instance exists only after every required view was found; afterwards it holds its references
 * and has no other state.
 */
public final class ActivityMakeApppointmentDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included toolbar, so toolbar children are reached as fields of this
   * object.
   */
  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final Button makeBtn;

  @NonNull
  public final Button makeCodeBtn;

  @NonNull
  public final ImageView makeCodeIv;

  @NonNull
  public final TextView makeCodeTv;

  @NonNull
  public final TextView makeCustomerNameTv;

  @NonNull
  public final TextView makeDateTv;

  @NonNull
  public final ImageView makeLogoIv;

  @NonNull
  public final TextView makePhoneTv;

  @NonNull
  public final TextView makeReasonTv;

  @NonNull
  public final TextView makeRemarkTv;

  @NonNull
  public final TextView makeServiceTv;

  @NonNull
  public final TextView makeShopsNameTv;

  @NonNull
  public final TextView makeStaffName;

  @NonNull
  public final TextView makeStatusTv;

  /**
   * Private, so bind is the only caller and every argument has already been checked for null.
   */
  private ActivityMakeApppointmentDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbarBinding commonToolbar, @NonNull Button makeBtn,
      @NonNull Button makeCodeBtn, @NonNull ImageView makeCodeIv, @NonNull TextView makeCodeTv,
      @NonNull TextView makeCustomerNameTv, @NonNull TextView makeDateTv,
      @NonNull ImageView makeLogoIv, @NonNull TextView makePhoneTv,
      @NonNull TextView makeReasonTv, @NonNull TextView makeRemarkTv,
      @NonNull TextView makeServiceTv, @NonNull TextView makeShopsNameTv,
      @NonNull TextView makeStaffName, @NonNull TextView makeStatusTv) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.makeBtn = makeBtn;
    this.makeCodeBtn = makeCodeBtn;
    this.makeCodeIv = makeCodeIv;
    this.makeCodeTv = makeCodeTv;
    this.makeCustomerNameTv = makeCustomerNameTv;
    this.makeDateTv = makeDateTv;
    this.makeLogoIv = makeLogoIv;
    this.makePhoneTv = makePhoneTv;
    this.makeReasonTv = makeReasonTv;
    this.makeRemarkTv = makeRemarkTv;
    this.makeServiceTv = makeServiceTv;
    this.makeShopsNameTv = makeShopsNameTv;
    this.makeStaffName = makeStaffName;
    this.makeStatusTv = makeStatusTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMakeApppointmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params; use the three-argument form to get
    // params or to attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMakeApppointmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; with a non-null parent it only derives the root's layout
    // params, and attaching happens in the check below.
    View root = inflater.inflate(R.layout.activity_make_apppointment_detail, parent, false);
    // A true flag with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout holding all fifteen ids among its descendants; the root itself
   * is not searched.
   */
  @NonNull
  public static ActivityMakeApppointmentDetailBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves id set to the view that was not found and jumps past the return to
    // the error code.
    missingId: {
      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // Only the toolbar's root is checked here; CommonToolbarBinding.bind checks its inner views
      // and throws its own error if one is missing.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.make_btn;
      Button makeBtn = ViewBindings.findChildViewById(rootView, id);
      if (makeBtn == null) {
        break missingId;
      }

      id = R.id.make_code_btn;
      Button makeCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (makeCodeBtn == null) {
        break missingId;
      }

      id = R.id.make_code_iv;
      ImageView makeCodeIv = ViewBindings.findChildViewById(rootView, id);
      if (makeCodeIv == null) {
        break missingId;
      }

      id = R.id.make_code_tv;
      TextView makeCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (makeCodeTv == null) {
        break missingId;
      }

      id = R.id.make_CustomerName_tv;
      TextView makeCustomerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (makeCustomerNameTv == null) {
        break missingId;
      }

      id = R.id.make_date_tv;
      TextView makeDateTv = ViewBindings.findChildViewById(rootView, id);
      if (makeDateTv == null) {
        break missingId;
      }

      id = R.id.make_logo_iv;
      ImageView makeLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (makeLogoIv == null) {
        break missingId;
      }

      id = R.id.make_phone_tv;
      TextView makePhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (makePhoneTv == null) {
        break missingId;
      }

      id = R.id.make_reason_tv;
      TextView makeReasonTv = ViewBindings.findChildViewById(rootView, id);
      if (makeReasonTv == null) {
        break missingId;
      }

      id = R.id.make_remark_tv;
      TextView makeRemarkTv = ViewBindings.findChildViewById(rootView, id);
      if (makeRemarkTv == null) {
        break missingId;
      }

      id = R.id.make_service_tv;
      TextView makeServiceTv = ViewBindings.findChildViewById(rootView, id);
      if (makeServiceTv == null) {
        break missingId;
      }

      id = R.id.make_shopsName_tv;
      TextView makeShopsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (makeShopsNameTv == null) {
        break missingId;
      }

      id = R.id.make_StaffName;
      TextView makeStaffName = ViewBindings.findChildViewById(rootView, id);
      if (makeStaffName == null) {
        break missingId;
      }

      id = R.id.make_status_tv;
      TextView makeStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (makeStatusTv == null) {
        break missingId;
      }

      // The LinearLayout cast happens after all lookups, so a wrong root type gives
      // ClassCastException, not the missing-view message.
      return new ActivityMakeApppointmentDetailBinding((LinearLayout) rootView, binding_commonToolbar,
          makeBtn, makeCodeBtn, makeCodeIv, makeCodeTv, makeCustomerNameTv, makeDateTv, makeLogoIv,
          makePhoneTv, makeReasonTv, makeRemarkTv, makeServiceTv, makeShopsNameTv, makeStaffName,
          makeStatusTv);
    }
    // For example, if make_status_tv is the only missing view, all earlier lookups succeed and id
    // is R.id.make_status_tv, so the message ends with that view's full resource name; with
    // several missing, only the first in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
