/*
 * Binds thirteen view fields of ShopsIntegralMallActivity and sends clicks on four views to its
 * handler methods. mall_integral_layout is both a field and a click target. The three coupon_rl_
 * views are click targets only: they are never stored on the activity and are held just in this
 * binding. Each clickable view is kept privately, so unbind can detach its listener after the
 * activity fields are nulled. Create the binding once the layout exists, and call unbind once.
 */
package com.lannoro.yp.activity;

import android.view.View;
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

public class ShopsIntegralMallActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind as the marker that the bindings have been cleared.
   */
  private ShopsIntegralMallActivity target;

  /**
   * Private references to the four clickable views; for the three coupon_rl_ views these are the
   * only references the binding keeps.
   */
  private View mallIntegralLayoutClickView;

  private View couponRlCanuseClickView;

  private View couponRlBeenUsedClickView;

  private View couponRlExpiredClickView;

  @UiThread
  public ShopsIntegralMallActivity_ViewBinding(ShopsIntegralMallActivity target) {
    // Uses the decor view as the root for every id lookup below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopsIntegralMallActivity_ViewBinding(final ShopsIntegralMallActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the requested class, and the
    // message names the field.
    target.mall_sr_ = Utils.findRequiredViewAsType(source, R.id.mall_sr_, "field 'mall_sr_'", SwipeRefreshLayout.class);
    target.mall_rv_content = Utils.findRequiredViewAsType(source, R.id.mall_rv_content, "field 'mall_rv_content'", RecyclerView.class);
    target.mall_rl_progress = Utils.findRequiredViewAsType(source, R.id.mall_rl_progress, "field 'mall_rl_progress'", RelativeLayout.class);
    target.mall_rl_ = Utils.findRequiredViewAsType(source, R.id.mall_rl_, "field 'mall_rl_'", RelativeLayout.class);
    target.mall_integral_tv = Utils.findRequiredViewAsType(source, R.id.mall_integral_tv, "field 'mall_integral_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mall_integral_layout, "field 'mall_integral_layout' and method 'mall_integral_layout'");
    target.mall_integral_layout = Utils.castView(view, R.id.mall_integral_layout, "field 'mall_integral_layout'", LinearLayout.class);
    mallIntegralLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mall_integral_layout();
      }
    });
    target.mall_coupon_layout = Utils.findRequiredViewAsType(source, R.id.mall_coupon_layout, "field 'mall_coupon_layout'", LinearLayout.class);
    target.coupon_tv_canuse = Utils.findRequiredViewAsType(source, R.id.coupon_tv_canuse, "field 'coupon_tv_canuse'", TextView.class);
    target.coupon_tv_BeenUsed = Utils.findRequiredViewAsType(source, R.id.coupon_tv_BeenUsed, "field 'coupon_tv_BeenUsed'", TextView.class);
    target.coupon_tv_expired = Utils.findRequiredViewAsType(source, R.id.coupon_tv_expired, "field 'coupon_tv_expired'", TextView.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.coupon_v_canuse = Utils.findRequiredView(source, R.id.coupon_v_canuse, "field 'coupon_v_canuse'");
    target.coupon_v_BeenUsed = Utils.findRequiredView(source, R.id.coupon_v_BeenUsed, "field 'coupon_v_BeenUsed'");
    target.coupon_v_expired = Utils.findRequiredView(source, R.id.coupon_v_expired, "field 'coupon_v_expired'");
    // Method-only binding: the description names just the method, and the view is not assigned to
    // any activity field.
    view = Utils.findRequiredView(source, R.id.coupon_rl_canuse, "method 'Canuse'");
    couponRlCanuseClickView = view;
    // A debounced click calls Canuse; BeenUsed and Expired below are wired the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Canuse();
      }
    });
    view = Utils.findRequiredView(source, R.id.coupon_rl_BeenUsed, "method 'BeenUsed'");
    couponRlBeenUsedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.BeenUsed();
      }
    });
    view = Utils.findRequiredView(source, R.id.coupon_rl_expired, "method 'Expired'");
    couponRlExpiredClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Expired();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopsIntegralMallActivity target = this.target;
    // A second unbind throws here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mall_sr_ = null;
    target.mall_rv_content = null;
    target.mall_rl_progress = null;
    target.mall_rl_ = null;
    target.mall_integral_tv = null;
    target.mall_integral_layout = null;
    target.mall_coupon_layout = null;
    target.coupon_tv_canuse = null;
    target.coupon_tv_BeenUsed = null;
    target.coupon_tv_expired = null;
    target.coupon_v_canuse = null;
    target.coupon_v_BeenUsed = null;
    target.coupon_v_expired = null;

    // Detaches all four listeners through the private references, which are then dropped so the
    // binding holds no views.
    mallIntegralLayoutClickView.setOnClickListener(null);
    mallIntegralLayoutClickView = null;
    couponRlCanuseClickView.setOnClickListener(null);
    couponRlCanuseClickView = null;
    couponRlBeenUsedClickView.setOnClickListener(null);
    couponRlBeenUsedClickView = null;
    couponRlExpiredClickView.setOnClickListener(null);
    couponRlExpiredClickView = null;
  }
}
