/*
 * Binds a VipStoredInfoActivity to its layout views and click handlers, in the same way and with
 * the same constraints as the join screen binding. The constructor assigns sixteen activity fields
 * and installs five debouncing listeners, each of which calls the activity method named after its
 * view. unbind nulls those fields, detaches the listeners and rejects a second call.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.FrameLayout;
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

public class VipStoredInfoActivity_ViewBinding implements Unbinder {
  private VipStoredInfoActivity target;

  /**
   * These five fields keep the click-target views for unbind; stored_depositRecords_tv,
   * vip_recharge_btn and vip_legal_notices are held only here, never in the activity.
   */
  private View storedBtnView;

  private View storedVipCodeView;

  private View storedDepositRecordsTvView;

  private View vipRechargeBtnView;

  private View vipLegalNoticesView;

  @UiThread
  public VipStoredInfoActivity_ViewBinding(VipStoredInfoActivity target) {
    // Roots the lookups at the decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipStoredInfoActivity_ViewBinding(final VipStoredInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each id must resolve to the exact class given: stored_consumption_layout and stored_money_rv
    // must be RecyclerView, and stored_sr_ a SwipeRefreshLayout. A mismatch throws
    // IllegalStateException during construction.
    target.stored_top_layout = Utils.findRequiredViewAsType(source, R.id.stored_top_layout, "field 'stored_top_layout'", FrameLayout.class);
    target.stored_consumption_layout = Utils.findRequiredViewAsType(source, R.id.stored_consumption_layout, "field 'stored_consumption_layout'", RecyclerView.class);
    target.stored_money_tv = Utils.findRequiredViewAsType(source, R.id.stored_money_tv, "field 'stored_money_tv'", TextView.class);
    target.stored_giftStoredValue_tv = Utils.findRequiredViewAsType(source, R.id.stored_giftStoredValue_tv, "field 'stored_giftStoredValue_tv'", TextView.class);
    target.stored_money_layout = Utils.findRequiredViewAsType(source, R.id.stored_money_layout, "field 'stored_money_layout'", LinearLayout.class);
    target.stored_money_rv = Utils.findRequiredViewAsType(source, R.id.stored_money_rv, "field 'stored_money_rv'", RecyclerView.class);
    // stored_btn is both a field and a click target, so it is looked up once and cast; a tap calls
    // stored_btn() at most once per debounce window.
    view = Utils.findRequiredView(source, R.id.stored_btn, "field 'stored_btn' and method 'stored_btn'");
    target.stored_btn = Utils.castView(view, R.id.stored_btn, "field 'stored_btn'", TextView.class);
    storedBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.stored_btn();
      }
    });
    target.vip_recharge_layout = Utils.findRequiredViewAsType(source, R.id.vip_recharge_layout, "field 'vip_recharge_layout'", LinearLayout.class);
    target.stored_content_layout = Utils.findRequiredViewAsType(source, R.id.stored_content_layout, "field 'stored_content_layout'", LinearLayout.class);
    target.stored_sr_ = Utils.findRequiredViewAsType(source, R.id.stored_sr_, "field 'stored_sr_'", SwipeRefreshLayout.class);
    target.stored_rl_progress = Utils.findRequiredViewAsType(source, R.id.stored_rl_progress, "field 'stored_rl_progress'", RelativeLayout.class);
    target.stored_rl_ = Utils.findRequiredViewAsType(source, R.id.stored_rl_, "field 'stored_rl_'", RelativeLayout.class);
    target.stored_rl_layout = Utils.findRequiredViewAsType(source, R.id.stored_rl_layout, "field 'stored_rl_layout'", RelativeLayout.class);
    target.stored_tv = Utils.findRequiredViewAsType(source, R.id.stored_tv, "field 'stored_tv'", TextView.class);
    target.stored_announcement_tv = Utils.findRequiredViewAsType(source, R.id.stored_announcement_tv, "field 'stored_announcement_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.stored_vip_code, "field 'stored_vip_code' and method 'stored_vip_code'");
    target.stored_vip_code = Utils.castView(view, R.id.stored_vip_code, "field 'stored_vip_code'", LinearLayout.class);
    storedVipCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.stored_vip_code();
      }
    });
    // Only the click handler is wired for this view; the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.stored_depositRecords_tv, "method 'stored_depositRecords_tv'");
    storedDepositRecordsTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.stored_depositRecords_tv();
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_recharge_btn, "method 'vip_recharge_btn'");
    vipRechargeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.vip_recharge_btn();
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_legal_notices, "method 'vip_legal_notices'");
    vipLegalNoticesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.vip_legal_notices();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target field is nulled first, so calling unbind twice throws IllegalStateException.
    VipStoredInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stored_top_layout = null;
    target.stored_consumption_layout = null;
    target.stored_money_tv = null;
    target.stored_giftStoredValue_tv = null;
    target.stored_money_layout = null;
    target.stored_money_rv = null;
    target.stored_btn = null;
    target.vip_recharge_layout = null;
    target.stored_content_layout = null;
    target.stored_sr_ = null;
    target.stored_rl_progress = null;
    target.stored_rl_ = null;
    target.stored_rl_layout = null;
    target.stored_tv = null;
    target.stored_announcement_tv = null;
    target.stored_vip_code = null;

    // Listeners capture the activity, so they are cleared before their view references are
    // dropped, letting the activity be released even if these views live on.
    storedBtnView.setOnClickListener(null);
    storedBtnView = null;
    storedVipCodeView.setOnClickListener(null);
    storedVipCodeView = null;
    storedDepositRecordsTvView.setOnClickListener(null);
    storedDepositRecordsTvView = null;
    vipRechargeBtnView.setOnClickListener(null);
    vipRechargeBtnView = null;
    vipLegalNoticesView.setOnClickListener(null);
    vipLegalNoticesView = null;
  }
}
