/*
 * Looks up each view id of CodeCouponsActivity's layout in a source view and stores it in the
 * activity's matching field, then nulls those fields again on unbind.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.ui.WrapContentHeightViewPager;

public class CodeCouponsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as released.
   */
  private CodeCouponsActivity target;

  /**
   * Uses the window's decor view as the search root, so each id may sit anywhere in the activity's
   * view tree.
   */
  @UiThread
  public CodeCouponsActivity_ViewBinding(CodeCouponsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CodeCouponsActivity_ViewBinding(CodeCouponsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or its view has another type; the quoted
    // field name is used to say which field failed.
    target.coupons_code_layout = Utils.findRequiredViewAsType(source, R.id.coupons_code_layout, "field 'coupons_code_layout'", CardView.class);
    target.coupon_distribution_layout = Utils.findRequiredViewAsType(source, R.id.coupon_distribution_layout, "field 'coupon_distribution_layout'", LinearLayout.class);
    target.distribution_layout = Utils.findRequiredViewAsType(source, R.id.distribution_layout, "field 'distribution_layout'", LinearLayout.class);
    target.coupon_promotionLogo = Utils.findRequiredViewAsType(source, R.id.coupon_promotionLogo, "field 'coupon_promotionLogo'", ImageView.class);
    target.coupon_serviceTypeName = Utils.findRequiredViewAsType(source, R.id.coupon_serviceTypeName, "field 'coupon_serviceTypeName'", TextView.class);
    target.coupon_row_layout = Utils.findRequiredViewAsType(source, R.id.coupon_row_layout, "field 'coupon_row_layout'", RowLayout.class);
    target.coupon_price = Utils.findRequiredViewAsType(source, R.id.coupon_price, "field 'coupon_price'", TextView.class);
    target.coupon_count = Utils.findRequiredViewAsType(source, R.id.coupon_count, "field 'coupon_count'", TextView.class);
    target.coupons_iv_photo = Utils.findRequiredViewAsType(source, R.id.coupons_iv_photo, "field 'coupons_iv_photo'", ImageView.class);
    target.coupons_viewPage = Utils.findRequiredViewAsType(source, R.id.coupons_viewPage, "field 'coupons_viewPage'", WrapContentHeightViewPager.class);
    target.coupons_viewPage_count = Utils.findRequiredViewAsType(source, R.id.coupons_viewPage_count, "field 'coupons_viewPage_count'", TextView.class);
    target.coupons_iv_name = Utils.findRequiredViewAsType(source, R.id.coupons_iv_name, "field 'coupons_iv_name'", TextView.class);
    target.coupons_iv_price = Utils.findRequiredViewAsType(source, R.id.coupons_iv_price, "field 'coupons_iv_price'", TextView.class);
    target.coupons_tv_count = Utils.findRequiredViewAsType(source, R.id.coupons_tv_count, "field 'coupons_tv_count'", TextView.class);
    target.coupon_tv_descripiton = Utils.findRequiredViewAsType(source, R.id.coupon_tv_descripiton, "field 'coupon_tv_descripiton'", TextView.class);
    target.coupon_promotion_layout = Utils.findRequiredViewAsType(source, R.id.coupon_promotion_layout, "field 'coupon_promotion_layout'", LinearLayout.class);
    target.coupon_rv_goods = Utils.findRequiredViewAsType(source, R.id.coupon_rv_goods, "field 'coupon_rv_goods'", RecyclerView.class);
  }

  /**
   * Must run on the activity that was bound, and only once.
   */
  @Override
  @CallSuper
  public void unbind() {
    CodeCouponsActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference first, so even if a later step fails it counts as
    // released.
    this.target = null;

    // Each field is nulled so the activity no longer holds its views after unbinding.
    target.coupons_code_layout = null;
    target.coupon_distribution_layout = null;
    target.distribution_layout = null;
    target.coupon_promotionLogo = null;
    target.coupon_serviceTypeName = null;
    target.coupon_row_layout = null;
    target.coupon_price = null;
    target.coupon_count = null;
    target.coupons_iv_photo = null;
    target.coupons_viewPage = null;
    target.coupons_viewPage_count = null;
    target.coupons_iv_name = null;
    target.coupons_iv_price = null;
    target.coupons_tv_count = null;
    target.coupon_tv_descripiton = null;
    target.coupon_promotion_layout = null;
    target.coupon_rv_goods = null;
  }
}
