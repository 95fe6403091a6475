/*
 * Binds twelve view fields and four click handlers of EmployeesActivity. Each clickable view is
 * also kept in a field here, so unbind can null the activity's fields and then detach the
 * listeners, leaving no view pointing back at the activity. The two-argument constructor does the
 * work; the one-argument form searches the window's decor view.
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

import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.ui.ClearEditText;

import mehdi.sakout.fancybuttons.FancyButton;

public class EmployeesActivity_ViewBinding implements Unbinder {
  private EmployeesActivity target;

  /**
   * Views whose listeners call into the activity; held only so unbind can remove those listeners.
   */
  private View navIvAddView;
  private View purchaseBtnAuditView;
  private View employeesPositionLayoutView;
  private View employeesAddPhotoLayoutView;

  @UiThread
  public EmployeesActivity_ViewBinding(EmployeesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it.
   */
  @UiThread
  public EmployeesActivity_ViewBinding(final EmployeesActivity target, View source) {
    this.target = target;

    View view;
    // nav_iv_add is both a field and a click target, so it is found once as a plain View and then
    // cast to FancyButton.
    view = Utils.findRequiredView(source, R.id.nav_iv_add, "field 'nav_iv_add' and method 'nav_iv_add'");
    target.nav_iv_add = Utils.castView(view, R.id.nav_iv_add, "field 'nav_iv_add'", FancyButton.class);
    navIvAddView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before the previous one
    // has been handled; doClick forwards to the activity method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nav_iv_add();
      }
    });
    target.employees_list_layout = Utils.findRequiredViewAsType(source, R.id.employees_list_layout, "field 'employees_list_layout'", RelativeLayout.class);
    target.employees_sw_layout = Utils.findRequiredViewAsType(source, R.id.employees_sw_layout, "field 'employees_sw_layout'", SwipeRefreshLayout.class);
    target.employees_tv_layout = Utils.findRequiredViewAsType(source, R.id.employees_tv_layout, "field 'employees_tv_layout'", TextView.class);
    target.goods_rl_progress = Utils.findRequiredViewAsType(source, R.id.goods_rl_progress, "field 'goods_rl_progress'", RelativeLayout.class);
    target.employees_content_layout = Utils.findRequiredViewAsType(source, R.id.employees_content_layout, "field 'employees_content_layout'", RecyclerView.class);
    target.employees_add_layout = Utils.findRequiredViewAsType(source, R.id.employees_add_layout, "field 'employees_add_layout'", LinearLayout.class);
    target.employees_etv_name = Utils.findRequiredViewAsType(source, R.id.employees_etv_name, "field 'employees_etv_name'", ClearEditText.class);
    target.employees_etv_number = Utils.findRequiredViewAsType(source, R.id.employees_etv_number, "field 'employees_etv_number'", ClearEditText.class);
    target.employees_tv_position = Utils.findRequiredViewAsType(source, R.id.employees_tv_position, "field 'employees_tv_position'", TextView.class);
    target.employees_etx_Introduction = Utils.findRequiredViewAsType(source, R.id.employees_etx_Introduction, "field 'employees_etx_Introduction'", ClearEditText.class);
    target.employees_photoFileList_layout = Utils.findRequiredViewAsType(source, R.id.employees_photoFileList_layout, "field 'employees_photoFileList_layout'", RowLayout.class);
    // The remaining three views are click targets only: they set no field on the activity and are
    // reachable only through this binder.
    view = Utils.findRequiredView(source, R.id.purchase_btn_audit, "method 'purchase_btn_audit'");
    purchaseBtnAuditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.purchase_btn_audit();
      }
    });
    view = Utils.findRequiredView(source, R.id.employees_position_layout, "method 'employees_position_layout'");
    employeesPositionLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.employees_position_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.employees_addPhoto_layout, "method 'employees_addPhoto_layout'");
    employeesAddPhotoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.employees_addPhoto_layout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds target null and throws.
    EmployeesActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Fields are nulled before listeners are removed; both steps run only after the target check
    // has passed.
    target.nav_iv_add = null;
    target.employees_list_layout = null;
    target.employees_sw_layout = null;
    target.employees_tv_layout = null;
    target.goods_rl_progress = null;
    target.employees_content_layout = null;
    target.employees_add_layout = null;
    target.employees_etv_name = null;
    target.employees_etv_number = null;
    target.employees_tv_position = null;
    target.employees_etx_Introduction = null;
    target.employees_photoFileList_layout = null;

    // Removing each listener drops the anonymous class's reference to target, so these views no
    // longer keep the activity reachable.
    navIvAddView.setOnClickListener(null);
    navIvAddView = null;
    purchaseBtnAuditView.setOnClickListener(null);
    purchaseBtnAuditView = null;
    employeesPositionLayoutView.setOnClickListener(null);
    employeesPositionLayoutView = null;
    employeesAddPhotoLayoutView.setOnClickListener(null);
    employeesAddPhotoLayoutView = null;
  }
}
