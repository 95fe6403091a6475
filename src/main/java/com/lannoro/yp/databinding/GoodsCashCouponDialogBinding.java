/*
 * Binds the four views of the goods_cash_coupon_dialog layout, a ClearEditText, an ImageView, a
 * Button and a TextView under cashCoupon ids, on a LinearLayout root. Both inflate overloads end
 * in bind. Bind finds each view by id and throws on the first one missing, so a binding is never
 * built with an absent view.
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
import com.lannoro.yp.ui.ClearEditText;

public final class GoodsCashCouponDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as the app's ClearEditText, so the view found under cashCoupon_edit_count must be of
   * that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ClearEditText cashCouponEditCount;

  @NonNull
  public final ImageView cashCouponIvDelete;

  @NonNull
  public final Button cashCouponSave;

  @NonNull
  public final TextView cashCouponTvMoney;

  private GoodsCashCouponDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText cashCouponEditCount, @NonNull ImageView cashCouponIvDelete,
      @NonNull Button cashCouponSave, @NonNull TextView cashCouponTvMoney) {
    this.rootView = rootView;
    this.cashCouponEditCount = cashCouponEditCount;
    this.cashCouponIvDelete = cashCouponIvDelete;
    this.cashCouponSave = cashCouponSave;
    this.cashCouponTvMoney = cashCouponTvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsCashCouponDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, since addView is then called on it.
   */
  @NonNull
  public static GoodsCashCouponDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToRoot false keeps the returned view the
    // layout root that bind casts.
    View root = inflater.inflate(R.layout.goods_cash_coupon_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsCashCouponDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if only cashCoupon_save is absent, the first two lookups succeed, id is left at
    // cashCoupon_save's value, and the message names that id.
    missingId: {
      id = R.id.cashCoupon_edit_count;
      ClearEditText cashCouponEditCount = ViewBindings.findChildViewById(rootView, id);
      if (cashCouponEditCount == null) {
        break missingId;
      }

      id = R.id.cashCoupon_iv_delete;
      ImageView cashCouponIvDelete = ViewBindings.findChildViewById(rootView, id);
      if (cashCouponIvDelete == null) {
        break missingId;
      }

      id = R.id.cashCoupon_save;
      Button cashCouponSave = ViewBindings.findChildViewById(rootView, id);
      if (cashCouponSave == null) {
        break missingId;
      }

      id = R.id.cashCoupon_tv_money;
      TextView cashCouponTvMoney = ViewBindings.findChildViewById(rootView, id);
      if (cashCouponTvMoney == null) {
        break missingId;
      }

      // All four views are non-null here; the cast on rootView is the last check that can fail.
      return new GoodsCashCouponDialogBinding((LinearLayout) rootView, cashCouponEditCount,
          cashCouponIvDelete, cashCouponSave, cashCouponTvMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
