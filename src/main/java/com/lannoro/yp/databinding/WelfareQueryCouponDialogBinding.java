/*
 * Binds the five child views of the welfare_query_coupon_dialog layout to final fields under a
 * LinearLayout root. Callers get an instance either by inflating through one of the two inflate
 * overloads or by passing an inflated root to bind. Both paths run the same ordered null checks in
 * bind. No binding exists unless every view was found, and the first missing view is reported by
 * name.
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

public final class WelfareQueryCouponDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView. The assignment in bind casts whatever view carries promotion_iv_get to this
   * type, so that view must be a TextView or a subclass, otherwise bind throws ClassCastException.
   */
  @NonNull
  public final TextView promotionIvGet;

  @NonNull
  public final ImageView promotionIvIcon;

  @NonNull
  public final TextView promotionTvCoupon;

  @NonNull
  public final TextView promotionTvDate;

  @NonNull
  public final TextView promotionTvTitle;

  /**
   * Private, so the only way in is through bind, which supplies non-null views.
   */
  private WelfareQueryCouponDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView promotionIvGet, @NonNull ImageView promotionIvIcon,
      @NonNull TextView promotionTvCoupon, @NonNull TextView promotionTvDate,
      @NonNull TextView promotionTvTitle) {
    this.rootView = rootView;
    this.promotionIvGet = promotionIvGet;
    this.promotionIvIcon = promotionIvIcon;
    this.promotionTvCoupon = promotionTvCoupon;
    this.promotionTvDate = promotionTvDate;
    this.promotionTvTitle = promotionTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelfareQueryCouponDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelfareQueryCouponDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added by hand when attachToParent is true. The
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.welfare_query_coupon_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelfareQueryCouponDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id first, so breaking out of this block leaves id pointing at the missing
    // view. If promotion_tv_coupon were absent, for example, the exception would name it and skip
    // the date and title lookups.
    missingId: {
      id = R.id.promotion_iv_get;
      TextView promotionIvGet = ViewBindings.findChildViewById(rootView, id);
      if (promotionIvGet == null) {
        break missingId;
      }

      id = R.id.promotion_iv_icon;
      ImageView promotionIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (promotionIvIcon == null) {
        break missingId;
      }

      id = R.id.promotion_tv_coupon;
      TextView promotionTvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (promotionTvCoupon == null) {
        break missingId;
      }

      id = R.id.promotion_tv_date;
      TextView promotionTvDate = ViewBindings.findChildViewById(rootView, id);
      if (promotionTvDate == null) {
        break missingId;
      }

      id = R.id.promotion_tv_title;
      TextView promotionTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (promotionTvTitle == null) {
        break missingId;
      }

      // Only reached with all five views present. The cast assumes the layout root is a
      // LinearLayout.
      return new WelfareQueryCouponDialogBinding((LinearLayout) rootView, promotionIvGet,
          promotionIvIcon, promotionTvCoupon, promotionTvDate, promotionTvTitle);
    }
    // Converts the numeric id into its full resource name, so the failure names the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
