/*
 * Connects the views of a VipManagementActivity layout to the activity. The constructor looks up
 * each required view by id under a root view, stores four of them in the activity's fields, and
 * attaches click listeners that call the activity's handler methods of the same name. The four
 * clickable views are also kept in this object's own fields so that unbind can detach their
 * listeners later. unbind may run once, after construction.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.yp.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class VipManagementActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null and uses that null to detect a repeated call.
   */
  private VipManagementActivity target;

  /**
   * Views that received click listeners. Only vip_back_bg is also stored on the activity, so
   * unbind needs these four fields to remove every listener.
   */
  private View vipBackBgView;
  private View vipManagementLayoutView;
  private View vipIntegralUpdateLayoutView;
  private View vipIntegralLayoutView;

  @UiThread
  public VipManagementActivity_ViewBinding(VipManagementActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set or the
    // required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipManagementActivity_ViewBinding(final VipManagementActivity target, View source) {
    this.target = target;

    View view;
    // Found once as a plain View and then cast, because the same view is both a field and a click
    // target. A missing id or a wrong class ends construction with an exception.
    view = Utils.findRequiredView(source, R.id.vip_back_bg, "field 'vip_back_bg' and method 'vip_back_bg'");
    target.vip_back_bg = Utils.castView(view, R.id.vip_back_bg, "field 'vip_back_bg'", FancyButton.class);
    vipBackBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vip_back_bg();
      }
    });
    target.management_layout = Utils.findRequiredViewAsType(source, R.id.management_layout, "field 'management_layout'", LinearLayout.class);
    target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", LinearLayout.class);
    target.nav_iv_add = Utils.findRequiredViewAsType(source, R.id.nav_iv_add, "field 'nav_iv_add'", FancyButton.class);
    // Bound only to a click handler, so no activity field is assigned.
    view = Utils.findRequiredView(source, R.id.vip_management_layout, "method 'vip_management_layout'");
    vipManagementLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vip_management_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_integral_update_layout, "method 'vip_integral_update_layout'");
    vipIntegralUpdateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vip_integral_update_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_integral_layout, "method 'vip_integral_layout'");
    vipIntegralLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vip_integral_layout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VipManagementActivity target = this.target;
    // A second call throws instead of passing, since the view fields below were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vip_back_bg = null;
    target.management_layout = null;
    target.content_layout = null;
    target.nav_iv_add = null;

    // Each listener captures target, so removing it drops the view's hold on the activity.
    vipBackBgView.setOnClickListener(null);
    vipBackBgView = null;
    vipManagementLayoutView.setOnClickListener(null);
    vipManagementLayoutView = null;
    vipIntegralUpdateLayoutView.setOnClickListener(null);
    vipIntegralUpdateLayoutView = null;
    vipIntegralLayoutView.setOnClickListener(null);
    vipIntegralLayoutView = null;
  }
}
