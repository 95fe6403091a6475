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
import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Binds BillDetailActivity's view fields to views found by id and routes clicks on them to its
 * handler methods. unbind() reverses this once.
 */
public class BillDetailActivity_ViewBinding implements Unbinder {
  private BillDetailActivity target;

  private View billTypeTradLayoutView;

  private View btnNavSaveView;

  private View billOkBtnView;

  @UiThread
  public BillDetailActivity_ViewBinding(BillDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillDetailActivity_ViewBinding(final BillDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bill_typeTrad_layout, "field 'bill_typeTrad_layout' and method 'bill_typeTrad_layout'");
    target.bill_typeTrad_layout = Utils.castView(view, R.id.bill_typeTrad_layout, "field 'bill_typeTrad_layout'", RelativeLayout.class);
    billTypeTradLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bill_typeTrad_layout();
      }
    });
    target.bill_typeTrad_tv = Utils.findRequiredViewAsType(source, R.id.bill_typeTrad_tv, "field 'bill_typeTrad_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_nav_save, "field 'btn_nav_save' and method 'btn_nav_save'");
    target.btn_nav_save = Utils.castView(view, R.id.btn_nav_save, "field 'btn_nav_save'", FancyButton.class);
    btnNavSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_nav_save();
      }
    });
    target.bill_money_tv = Utils.findRequiredViewAsType(source, R.id.bill_money_tv, "field 'bill_money_tv'", TextView.class);
    target.bill_date_tv = Utils.findRequiredViewAsType(source, R.id.bill_date_tv, "field 'bill_date_tv'", TextView.class);
    target.bill_status_tv = Utils.findRequiredViewAsType(source, R.id.bill_status_tv, "field 'bill_status_tv'", TextView.class);
    target.bill_ok_layout = Utils.findRequiredViewAsType(source, R.id.bill_ok_layout, "field 'bill_ok_layout'", RelativeLayout.class);
    target.bill_confirm_layout = Utils.findRequiredViewAsType(source, R.id.bill_confirm_layout, "field 'bill_confirm_layout'", LinearLayout.class);
    target.bill_date_confirm = Utils.findRequiredViewAsType(source, R.id.bill_date_confirm, "field 'bill_date_confirm'", TextView.class);
    target.bill_rv_content = Utils.findRequiredViewAsType(source, R.id.bill_rv_content, "field 'bill_rv_content'", RecyclerView.class);
    target.bill_sr_ = Utils.findRequiredViewAsType(source, R.id.bill_sr_, "field 'bill_sr_'", SwipeRefreshLayout.class);
    target.bill_rl_progress = Utils.findRequiredViewAsType(source, R.id.bill_rl_progress, "field 'bill_rl_progress'", RelativeLayout.class);
    target.bill_rl_ = Utils.findRequiredViewAsType(source, R.id.bill_rl_, "field 'bill_rl_'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.bill_ok_btn, "method 'bill_ok_btn'");
    billOkBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bill_ok_btn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BillDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bill_typeTrad_layout = null;
    target.bill_typeTrad_tv = null;
    target.btn_nav_save = null;
    target.bill_money_tv = null;
    target.bill_date_tv = null;
    target.bill_status_tv = null;
    target.bill_ok_layout = null;
    target.bill_confirm_layout = null;
    target.bill_date_confirm = null;
    target.bill_rv_content = null;
    target.bill_sr_ = null;
    target.bill_rl_progress = null;
    target.bill_rl_ = null;

    billTypeTradLayoutView.setOnClickListener(null);
    billTypeTradLayoutView = null;
    btnNavSaveView.setOnClickListener(null);
    btnNavSaveView = null;
    billOkBtnView.setOnClickListener(null);
    billOkBtnView = null;
  }
}
