/*
 * Binds the coupon_code_dialog layout. inflate() builds the view tree and passes its root to
 * bind(), which finds the dismiss image and the content, date and name texts by ID and keeps them
 * in final fields. The lookups happen once, so the fields keep pointing at the same views for as
 * long as the binding lives, and getRoot() returns the LinearLayout root.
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

public final class CouponCodeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView promotionIvDismiss;

  @NonNull
  public final TextView promotionTvContent;

  @NonNull
  public final TextView promotionTvDate;

  @NonNull
  public final TextView promotionTvName;

  private CouponCodeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView promotionIvDismiss, @NonNull TextView promotionTvContent,
      @NonNull TextView promotionTvDate, @NonNull TextView promotionTvName) {
    this.rootView = rootView;
    this.promotionIvDismiss = promotionIvDismiss;
    this.promotionTvContent = promotionTvContent;
    this.promotionTvDate = promotionTvDate;
    this.promotionTvName = promotionTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout's own root, because with true
    // LayoutInflater would return the parent and bind() would get the wrong view. parent still
    // supplies layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.coupon_code_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponCodeDialogBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.promotion_iv_dismiss;
      // findChildViewById searches the views under rootView and returns null for a missing ID
      // instead of throwing. The lookups run in field order, and the first null decides which ID
      // is reported.
      ImageView promotionIvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (promotionIvDismiss == null) {
        break missingId;
      }

      id = R.id.promotion_tv_content;
      TextView promotionTvContent = ViewBindings.findChildViewById(rootView, id);
      if (promotionTvContent == null) {
        break missingId;
      }

      id = R.id.promotion_tv_date;
      TextView promotionTvDate = ViewBindings.findChildViewById(rootView, id);
      if (promotionTvDate == null) {
        break missingId;
      }

      id = R.id.promotion_tv_name;
      TextView promotionTvName = ViewBindings.findChildViewById(rootView, id);
      if (promotionTvName == null) {
        break missingId;
      }

      return new CouponCodeDialogBinding((LinearLayout) rootView, promotionIvDismiss,
          promotionTvContent, promotionTvDate, promotionTvName);
    }
    // id still holds the constant of the failed lookup, for example R.id.promotion_tv_date when
    // only that view is absent, so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
