/*
 * Wires a MerchantsInformationActivity to its layout. The two-argument constructor looks up each
 * required view under a source view, stores it in the activity's field after checking its class,
 * and attaches click listeners that call the activity's handler methods. Each view that gets a
 * listener is also kept in this binding's own fields, because unbind needs those references to
 * detach the listeners after it has nulled the activity's fields. The constructor runs on the main
 * thread. unbind may then be called once, and a second call throws.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.ui.ClearEditText;

import mehdi.sakout.fancybuttons.FancyButton;

public class MerchantsInformationActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity that receives the views. The constructor sets it, and unbind nulls it,
   * which marks the binding as already cleared.
   */
  private MerchantsInformationActivity target;

  /**
   * Each of these View fields is kept only so unbind can remove the click listener it was given.
   * Three of them (the toolbar, mi_ll_content and mq_btn_audit views) have no matching field in
   * the activity at all.
   */
  private View view2131624148;

  private View view2131624149;

  private View view2131624147;

  private View view2131624144;

  private View view2131624150;

  private View view2131624146;

  private View view2131624141;

  private View view2131624153;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set;
   * otherwise the first required lookup throws.
   */
  @UiThread
  public MerchantsInformationActivity_ViewBinding(MerchantsInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws IllegalStateException naming the field or method from the description
   * string when an id is missing. castView throws when the view has another class. A layout change
   * that drops or retypes one of these ids therefore fails here, not later as a
   * NullPointerException.
   */
  @UiThread
  public MerchantsInformationActivity_ViewBinding(final MerchantsInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // A view bound to both a field and a handler is found once, cast into the field, remembered
    // for unbind, and then given its listener. Its description string names both uses, so an error
    // points at either one.
    view = Utils.findRequiredView(source, R.id.btn_nav_save, "field 'btn_nav_save' and method 'btn_nav_save'");
    target.btn_nav_save = Utils.castView(view, R.id.btn_nav_save, "field 'btn_nav_save'", FancyButton.class);
    view2131624148 = view;
    // DebouncingOnClickListener ignores a click that follows too closely on a previous one, so a
    // quick double tap on save runs btn_nav_save once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_nav_save();
      }
    });
    target.mq_tv_name = Utils.findRequiredViewAsType(source, R.id.mq_tv_name, "field 'mq_tv_name'", TextView.class);
    target.mq_tv_subCategories = Utils.findRequiredViewAsType(source, R.id.mq_tv_subCategories, "field 'mq_tv_subCategories'", TextView.class);
    target.mq_etv_contact = Utils.findRequiredViewAsType(source, R.id.mq_etv_contact, "field 'mq_etv_contact'", ClearEditText.class);
    target.mq_etv_contact_phone = Utils.findRequiredViewAsType(source, R.id.mq_etv_contact_phone, "field 'mq_etv_contact_phone'", ClearEditText.class);
    target.mq_etv_contact_email = Utils.findRequiredViewAsType(source, R.id.mq_etv_contact_email, "field 'mq_etv_contact_email'", ClearEditText.class);
    target.mq_iv_hours = Utils.findRequiredViewAsType(source, R.id.mq_iv_hours, "field 'mq_iv_hours'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mq_btn_hours, "field 'mq_btn_hours' and method 'mq_btn_hours'");
    target.mq_btn_hours = Utils.castView(view, R.id.mq_btn_hours, "field 'mq_btn_hours'", Button.class);
    view2131624149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mq_btn_hours();
      }
    });
    target.mq_switch_btn = Utils.findRequiredViewAsType(source, R.id.mq_switch_btn, "field 'mq_switch_btn'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.mq_ll_time, "field 'mq_ll_time' and method 'mq_ll_time'");
    target.mq_ll_time = Utils.castView(view, R.id.mq_ll_time, "field 'mq_ll_time'", LinearLayout.class);
    view2131624147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mq_ll_time();
      }
    });
    target.mq_ll_OpenHour = Utils.findRequiredViewAsType(source, R.id.mq_ll_OpenHour, "field 'mq_ll_OpenHour'", LinearLayout.class);
    target.mq_tv_OpenHour = Utils.findRequiredViewAsType(source, R.id.mq_tv_OpenHour, "field 'mq_tv_OpenHour'", TextView.class);
    target.mq_OpenHour_content = Utils.findRequiredViewAsType(source, R.id.mq_OpenHour_content, "field 'mq_OpenHour_content'", LinearLayout.class);
    target.mq_tx_address = Utils.findRequiredViewAsType(source, R.id.mq_tx_address, "field 'mq_tx_address'", TextView.class);
    target.mq_tx_addressEN = Utils.findRequiredViewAsType(source, R.id.mq_tx_addressEN, "field 'mq_tx_addressEN'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mq_btn_address, "field 'mq_btn_address' and method 'mq_btn_address'");
    target.mq_btn_address = Utils.castView(view, R.id.mq_btn_address, "field 'mq_btn_address'", Button.class);
    view2131624144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mq_btn_address();
      }
    });
    view = Utils.findRequiredView(source, R.id.mq_map_address, "field 'mq_map_address' and method 'mq_map_address'");
    target.mq_map_address = Utils.castView(view, R.id.mq_map_address, "field 'mq_map_address'", Button.class);
    view2131624150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mq_map_address();
      }
    });
    target.mq_etx_address = Utils.findRequiredViewAsType(source, R.id.mq_etx_address, "field 'mq_etx_address'", ClearEditText.class);
    target.mq_etx_addressEN = Utils.findRequiredViewAsType(source, R.id.mq_etx_addressEN, "field 'mq_etx_addressEN'", ClearEditText.class);
    target.mq_sv_ = Utils.findRequiredViewAsType(source, R.id.mq_sv_, "field 'mq_sv_'", ScrollView.class);
    target.photo_facade_content = Utils.findRequiredViewAsType(source, R.id.photo_facade_content, "field 'photo_facade_content'", RowLayout.class);
    target.photo_logo_content = Utils.findRequiredViewAsType(source, R.id.photo_logo_content, "field 'photo_logo_content'", RowLayout.class);
    // The toolbar and mi_ll_content views are looked up only for their click handlers, so nothing
    // is stored in the activity. The binding's own field is the only reference kept for unbind.
    view = Utils.findRequiredView(source, R.id.toolbar, "method 'toolbar'");
    view2131624146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toolbar();
      }
    });
    view = Utils.findRequiredView(source, R.id.mi_ll_content, "method 'mi_ll_content'");
    view2131624141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mi_ll_content();
      }
    });
    view = Utils.findRequiredView(source, R.id.mq_btn_audit, "method 'mq_btn_audit'");
    view2131624153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mq_btn_audit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before anything is cleared, so any
    // second unbind call hits the IllegalStateException.
    MerchantsInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled so it no longer keeps these views reachable. Activity
    // code must not use these fields after unbind.
    target.btn_nav_save = null;
    target.mq_tv_name = null;
    target.mq_tv_subCategories = null;
    target.mq_etv_contact = null;
    target.mq_etv_contact_phone = null;
    target.mq_etv_contact_email = null;
    target.mq_iv_hours = null;
    target.mq_btn_hours = null;
    target.mq_switch_btn = null;
    target.mq_ll_time = null;
    target.mq_ll_OpenHour = null;
    target.mq_tv_OpenHour = null;
    target.mq_OpenHour_content = null;
    target.mq_tx_address = null;
    target.mq_tx_addressEN = null;
    target.mq_btn_address = null;
    target.mq_map_address = null;
    target.mq_etx_address = null;
    target.mq_etx_addressEN = null;
    target.mq_sv_ = null;
    target.photo_facade_content = null;
    target.photo_logo_content = null;

    // Each anonymous listener holds the activity through the captured target parameter. Removing
    // the listeners stops views that outlive the binding from keeping the activity reachable and
    // from forwarding clicks to it.
    view2131624148.setOnClickListener(null);
    view2131624148 = null;
    view2131624149.setOnClickListener(null);
    view2131624149 = null;
    view2131624147.setOnClickListener(null);
    view2131624147 = null;
    view2131624144.setOnClickListener(null);
    view2131624144 = null;
    view2131624150.setOnClickListener(null);
    view2131624150 = null;
    view2131624146.setOnClickListener(null);
    view2131624146 = null;
    view2131624141.setOnClickListener(null);
    view2131624141 = null;
    view2131624153.setOnClickListener(null);
    view2131624153 = null;
  }
}
