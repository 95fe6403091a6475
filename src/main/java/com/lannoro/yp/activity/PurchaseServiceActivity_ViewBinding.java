/*
 * Connects PurchaseServiceActivity to its layout. It looks up every required view by ID, stores
 * most of them in the activity's fields, and attaches click listeners that call the activity's
 * handler methods. Each view that receives a listener is also kept in a private field here so that
 * unbind can detach it later. unbind nulls the activity's fields, removes these listeners and
 * drops the target, so it can run only once; a second call throws.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.lannoro.yp.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class PurchaseServiceActivity_ViewBinding implements Unbinder {
  private PurchaseServiceActivity target;

  /**
   * Views that carry click listeners, kept only so unbind can remove them. Several of them, such
   * as the one for service_Preview, have no matching field in the activity.
   */
  private View view7f0a01cd;

  private View view7f0a0318;

  private View view7f0a031a;

  private View view7f0a1048;

  private View view7f0a1051;

  private View view7f0a1057;

  private View view7f0a0e9c;

  private View view7f0a105a;

  private View view7f0a1055;

  private View view7f0a1053;

  private View view7f0a105c;

  private View view7f0a1049;

  private View view7f0a104c;

  @UiThread
  public PurchaseServiceActivity_ViewBinding(PurchaseServiceActivity target) {
    // The decor view is the search root, so the layout must already be set on the window when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseServiceActivity_ViewBinding(final PurchaseServiceActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is first found untyped and then cast, so one
    // lookup serves both purposes. The description string names the field and the method for the
    // error thrown when the ID is missing or the type is wrong.
    view = Utils.findRequiredView(source, R.id.btn_nav_save, "field 'btn_nav_save' and method 'btn_nav_save'");
    target.btn_nav_save = Utils.castView(view, R.id.btn_nav_save, "field 'btn_nav_save'", FancyButton.class);
    view7f0a01cd = view;
    // DebouncingOnClickListener ignores clicks that arrive before the re-enable task it posts to
    // the main thread has run, so a fast double tap calls btn_nav_save only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_nav_save();
      }
    });
    // Fields without handlers are found and type-checked in a single call.
    target.service_agreement = Utils.findRequiredViewAsType(source, R.id.service_agreement, "field 'service_agreement'", TextView.class);
    target.purchase_switchbtn = Utils.findRequiredViewAsType(source, R.id.purchase_switchbtn, "field 'purchase_switchbtn'", SwitchButton.class);
    target.pruchase_promote_content = Utils.findRequiredViewAsType(source, R.id.pruchase_promote_content, "field 'pruchase_promote_content'", LinearLayout.class);
    target.privilege_rv_content = Utils.findRequiredViewAsType(source, R.id.privilege_rv_content, "field 'privilege_rv_content'", RecyclerView.class);
    target.service_buy_content = Utils.findRequiredViewAsType(source, R.id.service_buy_content, "field 'service_buy_content'", RecyclerView.class);
    target.service_paymentOptions = Utils.findRequiredViewAsType(source, R.id.service_paymentOptions, "field 'service_paymentOptions'", RecyclerView.class);
    target.purchase_sb_layout = Utils.findRequiredViewAsType(source, R.id.purchase_sb_layout, "field 'purchase_sb_layout'", RelativeLayout.class);
    target.purchase_purcPublishTime_tv = Utils.findRequiredViewAsType(source, R.id.purchase_purcPublishTime_tv, "field 'purchase_purcPublishTime_tv'", TextView.class);
    target.service_coupons_tv = Utils.findRequiredViewAsType(source, R.id.service_coupons_tv, "field 'service_coupons_tv'", TextView.class);
    target.service_businessName_tv = Utils.findRequiredViewAsType(source, R.id.service_businessName_tv, "field 'service_businessName_tv'", TextView.class);
    target.service_tiem_tv = Utils.findRequiredViewAsType(source, R.id.service_tiem_tv, "field 'service_tiem_tv'", TextView.class);
    target.service_format_tv = Utils.findRequiredViewAsType(source, R.id.service_format_tv, "field 'service_format_tv'", TextView.class);
    target.service_customer_tv = Utils.findRequiredViewAsType(source, R.id.service_customer_tv, "field 'service_customer_tv'", TextView.class);
    target.service_age_tv = Utils.findRequiredViewAsType(source, R.id.service_age_tv, "field 'service_age_tv'", TextView.class);
    target.service_area_tv = Utils.findRequiredViewAsType(source, R.id.service_area_tv, "field 'service_area_tv'", TextView.class);
    target.servie_pay_tv = Utils.findRequiredViewAsType(source, R.id.servie_pay_tv, "field 'servie_pay_tv'", TextView.class);
    target.privilege_tv = Utils.findRequiredViewAsType(source, R.id.privilege_tv, "field 'privilege_tv'", TextView.class);
    // privilege_v is taken as a plain View, so no type check is made.
    target.privilege_v = Utils.findRequiredView(source, R.id.privilege_v, "field 'privilege_v'");
    // service_slogan_tv and service_content_tv are bound as EditText, so the layout must declare
    // editable views under these IDs.
    target.service_slogan_tv = Utils.findRequiredViewAsType(source, R.id.service_slogan_tv, "field 'service_slogan_tv'", EditText.class);
    target.service_content_tv = Utils.findRequiredViewAsType(source, R.id.service_content_tv, "field 'service_content_tv'", EditText.class);
    target.slogan_number_tv = Utils.findRequiredViewAsType(source, R.id.slogan_number_tv, "field 'slogan_number_tv'", TextView.class);
    target.content_number_tv = Utils.findRequiredViewAsType(source, R.id.content_number_tv, "field 'content_number_tv'", TextView.class);
    // claim_ll_EN and claim_ll_TC follow the same field-plus-click pattern as btn_nav_save.
    view = Utils.findRequiredView(source, R.id.claim_ll_EN, "field 'claim_ll_EN' and method 'claim_ll_EN'");
    target.claim_ll_EN = Utils.castView(view, R.id.claim_ll_EN, "field 'claim_ll_EN'", LinearLayout.class);
    view7f0a0318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.claim_ll_EN();
      }
    });
    view = Utils.findRequiredView(source, R.id.claim_ll_TC, "field 'claim_ll_TC' and method 'claim_ll_TC'");
    target.claim_ll_TC = Utils.castView(view, R.id.claim_ll_TC, "field 'claim_ll_TC'", LinearLayout.class);
    view7f0a031a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.claim_ll_TC();
      }
    });
    // From here on, views are bound for clicks only. None of them is written to the activity, and
    // the only reference is the one held in this binding.
    view = Utils.findRequiredView(source, R.id.service_Preview, "method 'service_Preview'");
    view7f0a1048 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.service_Preview();
      }
    });
    view = Utils.findRequiredView(source, R.id.service_coupons_bg, "method 'service_coupons_bg'");
    view7f0a1051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.service_coupons_bg();
      }
    });
    view = Utils.findRequiredView(source, R.id.service_info_bg, "method 'service_info_bg'");
    view7f0a1057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.service_info_bg();
      }
    });
    view = Utils.findRequiredView(source, R.id.purchase_rl_purcPublishTime, "method 'purchase_rl_purcPublishTime'");
    view7f0a0e9c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.purchase_rl_purcPublishTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.service_tiem_bg, "method 'service_tiem_bg'");
    view7f0a105a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.service_tiem_bg();
      }
    });
    view = Utils.findRequiredView(source, R.id.service_format_bg, "method 'service_format_bg'");
    view7f0a1055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.service_format_bg();
      }
    });
    view = Utils.findRequiredView(source, R.id.service_customer_bg, "method 'service_customer_bg'");
    view7f0a1053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.service_customer_bg();
      }
    });
    // servie_pay is a different ID from servie_pay_tv; clicks go to the servie_pay method, while
    // the TextView field was filled above.
    view = Utils.findRequiredView(source, R.id.servie_pay, "method 'servie_pay'");
    view7f0a105c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.servie_pay();
      }
    });
    view = Utils.findRequiredView(source, R.id.service_age_bg, "method 'service_age_bg'");
    view7f0a1049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.service_age_bg();
      }
    });
    view = Utils.findRequiredView(source, R.id.service_area_bg, "method 'service_area_bg'");
    view7f0a104c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.service_area_bg();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target makes unbind one-shot; the check above turns a repeated call into an
    // IllegalStateException instead of a NullPointerException further down.
    this.target = null;

    // After this, any use of these fields in the activity sees null.
    target.btn_nav_save = null;
    target.service_agreement = null;
    target.purchase_switchbtn = null;
    target.pruchase_promote_content = null;
    target.privilege_rv_content = null;
    target.service_buy_content = null;
    target.service_paymentOptions = null;
    target.purchase_sb_layout = null;
    target.purchase_purcPublishTime_tv = null;
    target.service_coupons_tv = null;
    target.service_businessName_tv = null;
    target.service_tiem_tv = null;
    target.service_format_tv = null;
    target.service_customer_tv = null;
    target.service_age_tv = null;
    target.service_area_tv = null;
    target.servie_pay_tv = null;
    target.privilege_tv = null;
    target.privilege_v = null;
    target.service_slogan_tv = null;
    target.service_content_tv = null;
    target.slogan_number_tv = null;
    target.content_number_tv = null;
    target.claim_ll_EN = null;
    target.claim_ll_TC = null;

    // The listeners are removed because their anonymous classes capture target and would otherwise
    // keep the activity reachable from the views. The stored views are still non-null here,
    // because only this method clears them and the guard stops a second run.
    view7f0a01cd.setOnClickListener(null);
    view7f0a01cd = null;
    view7f0a0318.setOnClickListener(null);
    view7f0a0318 = null;
    view7f0a031a.setOnClickListener(null);
    view7f0a031a = null;
    view7f0a1048.setOnClickListener(null);
    view7f0a1048 = null;
    view7f0a1051.setOnClickListener(null);
    view7f0a1051 = null;
    view7f0a1057.setOnClickListener(null);
    view7f0a1057 = null;
    view7f0a0e9c.setOnClickListener(null);
    view7f0a0e9c = null;
    view7f0a105a.setOnClickListener(null);
    view7f0a105a = null;
    view7f0a1055.setOnClickListener(null);
    view7f0a1055 = null;
    view7f0a1053.setOnClickListener(null);
    view7f0a1053 = null;
    view7f0a105c.setOnClickListener(null);
    view7f0a105c = null;
    view7f0a1049.setOnClickListener(null);
    view7f0a1049 = null;
    view7f0a104c.setOnClickListener(null);
    view7f0a104c = null;
  }
}
