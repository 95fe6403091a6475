/*
 * Connects CouponsActivity to the views of its layout and routes taps on six of them to its
 * handler methods, using ButterKnife's lookup helpers. The constructor finds each view by id
 * inside one root view. It assigns the view to a field of the activity and, for clickable views,
 * installs a debouncing listener that calls back into the activity. Every view that gets a
 * listener is also kept in a private field here. unbind reverses this: it clears the activity's
 * fields, detaches each listener, and accepts only one call per binding.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.yp.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class CouponsActivity_ViewBinding implements Unbinder {
  private CouponsActivity target;

  /**
   * Views that carry listeners are kept here, apart from the activity's own fields. This lets
   * unbind detach listeners even from views the activity never stores, such as the three rows
   * bound further down.
   */
  private View viewCouponBtnMore;

  private View viewCouponBtnGet;

  private View viewNavIvMore;

  private View viewCouponRlCanuse;

  private View viewCouponRlBeenUsed;

  private View viewCouponRlExpired;

  @UiThread
  public CouponsActivity_ViewBinding(CouponsActivity target) {
    // Uses the window's decor view as the search root. This form therefore works only after the
    // activity's content view is set; before that, each required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponsActivity_ViewBinding(final CouponsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the tree or the view is not of the
    // given class. The quoted text names the field in that error message.
    target.coupons_rl_progress = Utils.findRequiredViewAsType(source, R.id.coupons_rl_progress, "field 'coupons_rl_progress'", RelativeLayout.class);
    target.coupons_sr_ = Utils.findRequiredViewAsType(source, R.id.coupons_sr_, "field 'coupons_sr_'", SwipeRefreshLayout.class);
    target.coupons_rv_ = Utils.findRequiredViewAsType(source, R.id.coupons_rv_, "field 'coupons_rv_'", RecyclerView.class);
    target.coupons_rl_ = Utils.findRequiredViewAsType(source, R.id.coupons_rl_, "field 'coupons_rl_'", RelativeLayout.class);
    target.coupon_tx_content = Utils.findRequiredViewAsType(source, R.id.coupon_tx_content, "field 'coupon_tx_content'", TextView.class);
    // The view is found once, cast for the field, then reused as the listener owner. The field and
    // the click handler therefore refer to the same button.
    view = Utils.findRequiredView(source, R.id.coupon_btn_more, "field 'coupon_btn_more' and method 'more'");
    target.coupon_btn_more = Utils.castView(view, R.id.coupon_btn_more, "field 'coupon_btn_more'", Button.class);
    viewCouponBtnMore = view;
    // The debouncing listener drops taps that arrive before an earlier debounced click has been
    // handled on the main thread. A quick double tap thus calls more() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.more();
      }
    });
    view = Utils.findRequiredView(source, R.id.coupon_btn_get, "field 'coupon_btn_get' and method 'coupon'");
    target.coupon_btn_get = Utils.castView(view, R.id.coupon_btn_get, "field 'coupon_btn_get'", Button.class);
    viewCouponBtnGet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.coupon();
      }
    });
    target.coupon_tv_canuse = Utils.findRequiredViewAsType(source, R.id.coupon_tv_canuse, "field 'coupon_tv_canuse'", TextView.class);
    target.coupon_tv_BeenUsed = Utils.findRequiredViewAsType(source, R.id.coupon_tv_BeenUsed, "field 'coupon_tv_BeenUsed'", TextView.class);
    target.coupon_tv_expired = Utils.findRequiredViewAsType(source, R.id.coupon_tv_expired, "field 'coupon_tv_expired'", TextView.class);
    target.coupon_v_canuse = Utils.findRequiredView(source, R.id.coupon_v_canuse, "field 'coupon_v_canuse'");
    target.coupon_v_BeenUsed = Utils.findRequiredView(source, R.id.coupon_v_BeenUsed, "field 'coupon_v_BeenUsed'");
    target.coupon_v_expired = Utils.findRequiredView(source, R.id.coupon_v_expired, "field 'coupon_v_expired'");
    target.coupons_ll_no = Utils.findRequiredViewAsType(source, R.id.coupons_ll_no, "field 'coupons_ll_no'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.nav_iv_more, "field 'nav_iv_more' and method 'nav_iv_more'");
    target.nav_iv_more = Utils.castView(view, R.id.nav_iv_more, "field 'nav_iv_more'", FancyButton.class);
    viewNavIvMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.nav_iv_more();
      }
    });
    // Only the click is bound for this row, because the activity has no field for it.
    // viewCouponRlCanuse is the sole reference kept, so that unbind can clear the listener.
    view = Utils.findRequiredView(source, R.id.coupon_rl_canuse, "method 'Canuse'");
    viewCouponRlCanuse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Canuse();
      }
    });
    view = Utils.findRequiredView(source, R.id.coupon_rl_BeenUsed, "method 'BeenUsed'");
    viewCouponRlBeenUsed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.BeenUsed();
      }
    });
    view = Utils.findRequiredView(source, R.id.coupon_rl_expired, "method 'Expired'");
    viewCouponRlExpired = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Expired();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponsActivity target = this.target;
    // A second call throws here, because the first call sets target to null before clearing
    // anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding references to views that belong to a
    // discarded layout.
    target.coupons_rl_progress = null;
    target.coupons_sr_ = null;
    target.coupons_rv_ = null;
    target.coupons_rl_ = null;
    target.coupon_tx_content = null;
    target.coupon_btn_more = null;
    target.coupon_btn_get = null;
    target.coupon_tv_canuse = null;
    target.coupon_tv_BeenUsed = null;
    target.coupon_tv_expired = null;
    target.coupon_v_canuse = null;
    target.coupon_v_BeenUsed = null;
    target.coupon_v_expired = null;
    target.coupons_ll_no = null;
    target.nav_iv_more = null;

    // Each anonymous listener captures target. Removing it keeps these views from pointing back at
    // the activity after unbinding.
    viewCouponBtnMore.setOnClickListener(null);
    viewCouponBtnMore = null;
    viewCouponBtnGet.setOnClickListener(null);
    viewCouponBtnGet = null;
    viewNavIvMore.setOnClickListener(null);
    viewNavIvMore = null;
    viewCouponRlCanuse.setOnClickListener(null);
    viewCouponRlCanuse = null;
    viewCouponRlBeenUsed.setOnClickListener(null);
    viewCouponRlBeenUsed = null;
    viewCouponRlExpired.setOnClickListener(null);
    viewCouponRlExpired = null;
  }
}
