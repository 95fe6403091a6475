/*
 * Butter Knife view binding for MerchantsHomeFragment. The constructor looks up required views in
 * the source layout, assigns them to the fragment's fields, and attaches debounced click listeners
 * that call the fragment's handler methods. Each view given a listener is also kept in a field of
 * its own so unbind can detach the listener later. unbind clears the fragment's view fields and
 * every listener, and a second call throws IllegalStateException.
 */
package com.lannoro.yp.fragment;

import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.yp.R;

public class MerchantsHomeFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private MerchantsHomeFragment target;

  /**
   * This and the seven view fields below each keep one clicked view so that unbind can remove its
   * listener.
   */
  private View view7f0a096b;

  private View view7f0a0810;

  private View view7f0a01c5;

  private View view7f0a01ca;

  private View view7f0a01c7;

  private View view7f0a0adc;

  private View view7f0a0805;

  private View view7f0a0806;

  @UiThread
  public MerchantsHomeFragment_ViewBinding(final MerchantsHomeFragment target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequired helpers fail with an error naming the field when the id is
    // absent or the view has another type, so the layout must contain every one of these views.
    target.merchants_home_rv_menu = Utils.findRequiredViewAsType(source, R.id.merchants_home_rv_menu, "field 'merchants_home_rv_menu'", RecyclerView.class);
    target.merchants_rv_advertise = Utils.findRequiredViewAsType(source, R.id.merchants_rv_advertise, "field 'merchants_rv_advertise'", ViewStub.class);
    target.home_tv_coupons = Utils.findRequiredViewAsType(source, R.id.home_tv_coupons, "field 'home_tv_coupons'", EditText.class);
    target.home_content = Utils.findRequiredViewAsType(source, R.id.home_content, "field 'home_content'", LinearLayout.class);
    target.coupons_content = Utils.findRequiredViewAsType(source, R.id.coupons_content, "field 'coupons_content'", LinearLayout.class);
    target.keyword_edittext = Utils.findRequiredViewAsType(source, R.id.keyword_edittext, "field 'keyword_edittext'", EditText.class);
    // keyword_clear and home_tv_code are both stored on the fragment and given click handlers, so
    // each view is found once and then cast to its field type.
    view = Utils.findRequiredView(source, R.id.keyword_clear, "field 'keyword_clear' and method 'keyword_clear'");
    target.keyword_clear = Utils.castView(view, R.id.keyword_clear, "field 'keyword_clear'", ImageView.class);
    view7f0a096b = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been dispatched,
    // so rapid taps reach the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.keyword_clear();
      }
    });
    target.merchants_tv_name = Utils.findRequiredViewAsType(source, R.id.merchants_tv_name, "field 'merchants_tv_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_tv_code, "field 'home_tv_code' and method 'home_tv_code'");
    target.home_tv_code = Utils.castView(view, R.id.home_tv_code, "field 'home_tv_code'", TextView.class);
    view7f0a0810 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.home_tv_code();
      }
    });
    // The remaining five views are bound only for their click handlers and are not stored on the
    // fragment.
    view = Utils.findRequiredView(source, R.id.btn_iv_left, "method 'btn_iv_left'");
    view7f0a01c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_iv_left();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_nav_left, "method 'btn_nav_left'");
    view7f0a01ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_nav_left();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_nav_Verify, "method 'btn_nav_Verify'");
    view7f0a01c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_nav_Verify();
      }
    });
    view = Utils.findRequiredView(source, R.id.merchants_ll_name, "method 'merchants_ll_name'");
    view7f0a0adc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.merchants_ll_name();
      }
    });
    view = Utils.findRequiredView(source, R.id.home_rl_CaptureVerify, "method 'home_rl_CaptureVerify'");
    view7f0a0805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.home_rl_CaptureVerify();
      }
    });
    view = Utils.findRequiredView(source, R.id.home_rl_VerifyRecord, "method 'home_rl_VerifyRecord'");
    view7f0a0806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.home_rl_VerifyRecord();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantsHomeFragment target = this.target;
    // Guards against a second unbind after the target has been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields stops it from keeping the destroyed view hierarchy reachable.
    target.merchants_home_rv_menu = null;
    target.merchants_rv_advertise = null;
    target.home_tv_coupons = null;
    target.home_content = null;
    target.coupons_content = null;
    target.keyword_edittext = null;
    target.keyword_clear = null;
    target.merchants_tv_name = null;
    target.home_tv_code = null;

    // Listeners are detached before the stored views are dropped, so the held views can no longer
    // call into the released fragment.
    view7f0a096b.setOnClickListener(null);
    view7f0a096b = null;
    view7f0a0810.setOnClickListener(null);
    view7f0a0810 = null;
    view7f0a01c5.setOnClickListener(null);
    view7f0a01c5 = null;
    view7f0a01ca.setOnClickListener(null);
    view7f0a01ca = null;
    view7f0a01c7.setOnClickListener(null);
    view7f0a01c7 = null;
    view7f0a0adc.setOnClickListener(null);
    view7f0a0adc = null;
    view7f0a0805.setOnClickListener(null);
    view7f0a0805 = null;
    view7f0a0806.setOnClickListener(null);
    view7f0a0806 = null;
  }
}
