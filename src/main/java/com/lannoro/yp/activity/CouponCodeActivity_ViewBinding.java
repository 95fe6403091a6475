/*
 * Connects CouponCodeActivity's code field, detail text and use button to its fields, and sends
 * clicks on the use and query buttons to coupon_btn_use and coupon_btn_query through debouncing
 * listeners. Both clickable views are also kept in private fields so unbind can remove their
 * listeners; the query button has no field on the activity. The constructor throws at once if any
 * id is missing or a view has the wrong type. unbind sets the fields to null, detaches both
 * listeners, and throws if it is called twice.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.ClearEditText;

public class CouponCodeActivity_ViewBinding implements Unbinder {
  private CouponCodeActivity target;

  private View couponBtnUseView;

  private View couponBtnQueryView;

  @UiThread
  public CouponCodeActivity_ViewBinding(CouponCodeActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public CouponCodeActivity_ViewBinding(final CouponCodeActivity target, View source) {
    this.target = target;

    target.coupon_code_edit = Utils.findRequiredViewAsType(source, R.id.coupon_code_edit, "field 'coupon_code_edit'", ClearEditText.class);
    target.coupon_detail = Utils.findRequiredViewAsType(source, R.id.coupon_detail, "field 'coupon_detail'", TextView.class);
    View view;
    // The use button is looked up once and serves as both the activity field and the click source.
    view = Utils.findRequiredView(source, R.id.coupon_btn_use, "field 'coupon_btn_use' and method 'coupon_btn_use'");
    target.coupon_btn_use = Utils.castView(view, R.id.coupon_btn_use, "field 'coupon_btn_use'", Button.class);
    couponBtnUseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.coupon_btn_use();
      }
    });
    // Only the click method is bound, so couponBtnQueryView is the only reference to the query
    // button.
    view = Utils.findRequiredView(source, R.id.coupon_btn_query, "method 'coupon_btn_query'");
    couponBtnQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.coupon_btn_query();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coupon_code_edit = null;
    target.coupon_detail = null;
    target.coupon_btn_use = null;

    // Removing the listeners ends their hold on the activity through the captured target.
    couponBtnUseView.setOnClickListener(null);
    couponBtnUseView = null;
    couponBtnQueryView.setOnClickListener(null);
    couponBtnQueryView = null;
  }
}
