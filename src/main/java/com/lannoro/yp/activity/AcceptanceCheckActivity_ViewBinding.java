package com.lannoro.yp.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.yp.R;
import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Binds AcceptanceCheckActivity's view fields to views found by id and routes clicks on them to its
 * handler methods. unbind() reverses this once.
 */
public class AcceptanceCheckActivity_ViewBinding implements Unbinder {
  private AcceptanceCheckActivity target;

  private View acceptanceDateLayoutView;

  private View formAddTvView;

  private View formGoodsLayoutView;

  private View formDeleteLayoutView;

  private View formStorageLayoutView;

  private View formWarehouseLayoutView;

  private View goodsOkTvView;

  private View goodsSelectLayoutView;

  private View goodsSelectTvView;

  @UiThread
  public AcceptanceCheckActivity_ViewBinding(AcceptanceCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AcceptanceCheckActivity_ViewBinding(final AcceptanceCheckActivity target, View source) {
    this.target = target;

    View view;
    target.form_goods_number_tv = Utils.findRequiredViewAsType(source, R.id.form_goods_number_tv, "field 'form_goods_number_tv'", TextView.class);
    target.form_goods_rv = Utils.findRequiredViewAsType(source, R.id.form_goods_rv, "field 'form_goods_rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.acceptance_date_layout, "field 'acceptance_date_layout' and method 'acceptance_date_layout'");
    target.acceptance_date_layout = Utils.castView(view, R.id.acceptance_date_layout, "field 'acceptance_date_layout'", LinearLayout.class);
    acceptanceDateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.acceptance_date_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.form_add_tv, "field 'form_add_tv' and method 'form_add_tv'");
    target.form_add_tv = Utils.castView(view, R.id.form_add_tv, "field 'form_add_tv'", TextView.class);
    formAddTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.form_add_tv();
      }
    });
    target.acceptance_date_tv = Utils.findRequiredViewAsType(source, R.id.acceptance_date_tv, "field 'acceptance_date_tv'", TextView.class);
    target.acceptance_check_top_layout = Utils.findRequiredViewAsType(source, R.id.acceptance_check_top_layout, "field 'acceptance_check_top_layout'", LinearLayout.class);
    target.acceptance_check_layout = Utils.findRequiredViewAsType(source, R.id.acceptance_check_layout, "field 'acceptance_check_layout'", LinearLayout.class);
    target.btn_nav_save = Utils.findRequiredViewAsType(source, R.id.btn_nav_save, "field 'btn_nav_save'", FancyButton.class);
    target.form_storage_tv = Utils.findRequiredViewAsType(source, R.id.form_storage_tv, "field 'form_storage_tv'", TextView.class);
    target.form_warehouseName_tv = Utils.findRequiredViewAsType(source, R.id.form_warehouseName_tv, "field 'form_warehouseName_tv'", TextView.class);
    target.goods_rv = Utils.findRequiredViewAsType(source, R.id.goods_rv, "field 'goods_rv'", RecyclerView.class);
    target.goods_rl_progress = Utils.findRequiredViewAsType(source, R.id.goods_rl_progress, "field 'goods_rl_progress'", RelativeLayout.class);
    target.acceptance_goods_layout = Utils.findRequiredViewAsType(source, R.id.acceptance_goods_layout, "field 'acceptance_goods_layout'", LinearLayout.class);
    target.order_select_goods_tv = Utils.findRequiredViewAsType(source, R.id.order_select_goods_tv, "field 'order_select_goods_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.form_goods_layout, "method 'form_goods_layout'");
    formGoodsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.form_goods_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.form_delete_layout, "method 'form_delete_layout'");
    formDeleteLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.form_delete_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.form_storage_layout, "method 'form_storage_layout'");
    formStorageLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.form_storage_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.form_warehouse_layout, "method 'form_warehouse_layout'");
    formWarehouseLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.form_warehouse_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_ok_tv, "method 'goods_ok_tv'");
    goodsOkTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goods_ok_tv();
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_select_layout, "method 'goods_select_layout'");
    goodsSelectLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goods_select_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_select_tv, "method 'goods_select_tv'");
    goodsSelectTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goods_select_tv();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AcceptanceCheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.form_goods_number_tv = null;
    target.form_goods_rv = null;
    target.acceptance_date_layout = null;
    target.form_add_tv = null;
    target.acceptance_date_tv = null;
    target.acceptance_check_top_layout = null;
    target.acceptance_check_layout = null;
    target.btn_nav_save = null;
    target.form_storage_tv = null;
    target.form_warehouseName_tv = null;
    target.goods_rv = null;
    target.goods_rl_progress = null;
    target.acceptance_goods_layout = null;
    target.order_select_goods_tv = null;

    acceptanceDateLayoutView.setOnClickListener(null);
    acceptanceDateLayoutView = null;
    formAddTvView.setOnClickListener(null);
    formAddTvView = null;
    formGoodsLayoutView.setOnClickListener(null);
    formGoodsLayoutView = null;
    formDeleteLayoutView.setOnClickListener(null);
    formDeleteLayoutView = null;
    formStorageLayoutView.setOnClickListener(null);
    formStorageLayoutView = null;
    formWarehouseLayoutView.setOnClickListener(null);
    formWarehouseLayoutView = null;
    goodsOkTvView.setOnClickListener(null);
    goodsOkTvView = null;
    goodsSelectLayoutView.setOnClickListener(null);
    goodsSelectLayoutView = null;
    goodsSelectTvView.setOnClickListener(null);
    goodsSelectTvView = null;
  }
}
