/*
 * Binds the activity_coupon_code layout: a toolbar, two Buttons, a ClearEditText from
 * com.lannoro.yp.ui and a TextView. inflate inflates the layout and passes the root to bind.
 * bind resolves the five views in order, wraps the toolbar in CommonToolbarBinding, and constructs
 * the object only when none is missing. Otherwise it throws a NullPointerException naming the
 * first absent id.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.ClearEditText;

public final class ActivityCouponCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final Button couponBtnQuery;

  @NonNull
  public final Button couponBtnUse;

  /**
   * The typed lookup in bind throws ClassCastException if coupon_code_edit belongs to a view of
   * another class.
   */
  @NonNull
  public final ClearEditText couponCodeEdit;

  @NonNull
  public final TextView couponDetail;

  private ActivityCouponCodeBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbarBinding commonToolbar, @NonNull Button couponBtnQuery,
      @NonNull Button couponBtnUse, @NonNull ClearEditText couponCodeEdit,
      @NonNull TextView couponDetail) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.couponBtnQuery = couponBtnQuery;
    this.couponBtnUse = couponBtnUse;
    this.couponCodeEdit = couponCodeEdit;
    this.couponDetail = couponDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off here, so only the explicit addView below attaches the view, when
    // attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.activity_coupon_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponCodeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // The toolbar binding is created at once; if a later coupon view is missing, it is discarded
      // along with the failure.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.coupon_btn_query;
      Button couponBtnQuery = ViewBindings.findChildViewById(rootView, id);
      if (couponBtnQuery == null) {
        break missingId;
      }

      id = R.id.coupon_btn_use;
      Button couponBtnUse = ViewBindings.findChildViewById(rootView, id);
      if (couponBtnUse == null) {
        break missingId;
      }

      id = R.id.coupon_code_edit;
      ClearEditText couponCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (couponCodeEdit == null) {
        break missingId;
      }

      id = R.id.coupon_detail;
      TextView couponDetail = ViewBindings.findChildViewById(rootView, id);
      if (couponDetail == null) {
        break missingId;
      }

      // The LinearLayout cast matches getRoot's return type; any other root type throws here.
      return new ActivityCouponCodeBinding((LinearLayout) rootView, binding_commonToolbar,
          couponBtnQuery, couponBtnUse, couponCodeEdit, couponDetail);
    }
    // For example, if coupon_btn_use is absent, coupon_btn_query has already passed its check, so
    // the message names coupon_btn_use and coupon_code_edit is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
