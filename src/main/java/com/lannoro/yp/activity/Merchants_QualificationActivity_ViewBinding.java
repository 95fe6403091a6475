/*
 * Binds the merchant-qualification screen's views to fields on Merchants_QualificationActivity and
 * routes clicks on ten views to same-named activity methods. The binding constructor looks up each
 * view by id under a root view, casts it and stores it on the activity. It also attaches a
 * debouncing click listener wherever a method handles that view's clicks. Clickable views are kept
 * in this object's own fields so that unbind() can remove their listeners. unbind() then nulls
 * every activity field it set. Construction must happen after the activity's layout is inflated,
 * and unbind() may be called only once.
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
import com.lannoro.yp.ui.RecycleScrollView;

public class Merchants_QualificationActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it stays set from construction until unbind() clears it, and a null
   * value marks the binding as already released.
   */
  private Merchants_QualificationActivity target;

  /**
   * One reference per clickable view, held only so unbind() can detach its listener; the first
   * four also back activity fields, while the other six exist only here.
   */
  private View mqLlTimeView;
  private View mqBtnHoursView;
  private View mqBtnAddressView;
  private View mqMapAddressView;
  private View mqBtnNextView;
  private View btnNavSaveView;
  private View mqBtnAuditView;
  private View merchantsLinView;
  private View toolbarView;
  private View mqLlView;

  @UiThread
  public Merchants_QualificationActivity_ViewBinding(Merchants_QualificationActivity target) {
    // Uses the window's decor view as the lookup root, so every id below must be present in the
    // activity's inflated layout when this runs, usually right after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Merchants_QualificationActivity_ViewBinding(final Merchants_QualificationActivity target,
      View source) {
    // Stored before any lookup so unbind() has the activity to clear even if this binding is later
    // released.
    this.target = target;

    // findRequiredViewAsType throws instead of returning null when the id is absent under source
    // or the view has another type; the quoted text names the field in that error.
    target.mq_sv_qualification = Utils.findRequiredViewAsType(source, R.id.mq_sv_qualification, "field 'mq_sv_qualification'", RecycleScrollView.class);
    target.mq_sv_info = Utils.findRequiredViewAsType(source, R.id.mq_sv_info, "field 'mq_sv_info'", ScrollView.class);
    target.mq_switch_btn = Utils.findRequiredViewAsType(source, R.id.mq_switch_btn, "field 'mq_switch_btn'", SwitchButton.class);
    // A scratch local reused for every clickable view: it is looked up untyped, cast into the
    // activity field when one exists, then kept in a binding field.
    View view;
    // The description names both the field and the method, since this one view backs an activity
    // field and a click handler.
    view = Utils.findRequiredView(source, R.id.mq_ll_time, "field 'mq_ll_time' and method 'mq_ll_time'");
    target.mq_ll_time = Utils.castView(view, R.id.mq_ll_time, "field 'mq_ll_time'", LinearLayout.class);
    mqLlTimeView = view;
    // DebouncingOnClickListener drops a second click arriving before the first has been processed,
    // so a double tap calls mq_ll_time() only once. The listener captures the final target
    // parameter, not this.target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mq_ll_time();
      }
    });
    // A plain lookup with no listener: the activity only reads or changes this view and handles no
    // clicks on it.
    target.mq_ll_OpenHour = Utils.findRequiredViewAsType(source, R.id.mq_ll_OpenHour, "field 'mq_ll_OpenHour'", LinearLayout.class);
    target.mq_tv_OpenHour = Utils.findRequiredViewAsType(source, R.id.mq_tv_OpenHour, "field 'mq_tv_OpenHour'", TextView.class);
    target.mq_tv_name = Utils.findRequiredViewAsType(source, R.id.mq_tv_name, "field 'mq_tv_name'", TextView.class);
    target.mq_tv_subCategories = Utils.findRequiredViewAsType(source, R.id.mq_tv_subCategories, "field 'mq_tv_subCategories'", TextView.class);
    target.mq_etv_contact = Utils.findRequiredViewAsType(source, R.id.mq_etv_contact, "field 'mq_etv_contact'", ClearEditText.class);
    target.mq_etv_contact_phone = Utils.findRequiredViewAsType(source, R.id.mq_etv_contact_phone, "field 'mq_etv_contact_phone'", ClearEditText.class);
    target.mq_etv_contact_email = Utils.findRequiredViewAsType(source, R.id.mq_etv_contact_email, "field 'mq_etv_contact_email'", ClearEditText.class);
    target.mq_iv_hours = Utils.findRequiredViewAsType(source, R.id.mq_iv_hours, "field 'mq_iv_hours'", ImageView.class);
    // Same pattern as mq_ll_time: the view is stored as a Button on the activity and its clicks
    // call mq_btn_hours().
    view = Utils.findRequiredView(source, R.id.mq_btn_hours, "field 'mq_btn_hours' and method 'mq_btn_hours'");
    target.mq_btn_hours = Utils.castView(view, R.id.mq_btn_hours, "field 'mq_btn_hours'", Button.class);
    mqBtnHoursView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mq_btn_hours();
      }
    });
    target.mq_tx_address = Utils.findRequiredViewAsType(source, R.id.mq_tx_address, "field 'mq_tx_address'", TextView.class);
    target.mq_tx_addressEN = Utils.findRequiredViewAsType(source, R.id.mq_tx_addressEN, "field 'mq_tx_addressEN'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mq_btn_address, "field 'mq_btn_address' and method 'mq_btn_address'");
    target.mq_btn_address = Utils.castView(view, R.id.mq_btn_address, "field 'mq_btn_address'", Button.class);
    mqBtnAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mq_btn_address();
      }
    });
    // A second address button with its own handler, mq_map_address(), separate from
    // mq_btn_address() above.
    view = Utils.findRequiredView(source, R.id.mq_map_address, "field 'mq_map_address' and method 'mq_map_address'");
    target.mq_map_address = Utils.castView(view, R.id.mq_map_address, "field 'mq_map_address'", Button.class);
    mqMapAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mq_map_address();
      }
    });
    target.mq_etx_address = Utils.findRequiredViewAsType(source, R.id.mq_etx_address, "field 'mq_etx_address'", ClearEditText.class);
    target.mq_etx_addressEN = Utils.findRequiredViewAsType(source, R.id.mq_etx_addressEN, "field 'mq_etx_addressEN'", ClearEditText.class);
    // The four photo containers are RowLayout views that the activity fills itself; they are bound
    // here without click handling.
    target.photo_mq_content = Utils.findRequiredViewAsType(source, R.id.photo_mq_content, "field 'photo_mq_content'", RowLayout.class);
    target.photo_cost_content = Utils.findRequiredViewAsType(source, R.id.photo_cost_content, "field 'photo_cost_content'", RowLayout.class);
    target.photo_facade_content = Utils.findRequiredViewAsType(source, R.id.photo_facade_content, "field 'photo_facade_content'", RowLayout.class);
    target.photo_logo_content = Utils.findRequiredViewAsType(source, R.id.photo_logo_content, "field 'photo_logo_content'", RowLayout.class);
    target.mq_OpenHour_content = Utils.findRequiredViewAsType(source, R.id.mq_OpenHour_content, "field 'mq_OpenHour_content'", LinearLayout.class);
    // Only "method" appears in the description because the activity has no field for this view;
    // the reference kept here is the sole handle unbind() has to remove its listener.
    view = Utils.findRequiredView(source, R.id.mq_btn_next, "method 'mq_btn_next'");
    mqBtnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mq_btn_next();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_nav_save, "method 'btn_nav_save'");
    btnNavSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_nav_save();
      }
    });
    view = Utils.findRequiredView(source, R.id.mq_btn_audit, "method 'mq_btn_audit'");
    mqBtnAuditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mq_btn_audit();
      }
    });
    // The id ends in an underscore and is used as it stands; the handler name matches it exactly.
    view = Utils.findRequiredView(source, R.id.merchants_lin_, "method 'merchants_lin_'");
    merchantsLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.merchants_lin_();
      }
    });
    // The toolbar's root view gets the click listener, so a click on the bar outside its own child
    // controls reaches toolbar().
    view = Utils.findRequiredView(source, R.id.toolbar, "method 'toolbar'");
    toolbarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toolbar();
      }
    });
    view = Utils.findRequiredView(source, R.id.mq_ll_, "method 'mq_ll_'");
    mqLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mq_ll_();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field into a local before clearing it, so the rest of the method still reaches
    // the activity.
    Merchants_QualificationActivity target = this.target;
    // A second unbind() fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls only the 24 fields the constructor assigned on the activity; the six click-only views
    // never had activity fields.
    target.mq_sv_qualification = null;
    target.mq_sv_info = null;
    target.mq_switch_btn = null;
    target.mq_ll_time = null;
    target.mq_ll_OpenHour = null;
    target.mq_tv_OpenHour = null;
    target.mq_tv_name = null;
    target.mq_tv_subCategories = null;
    target.mq_etv_contact = null;
    target.mq_etv_contact_phone = null;
    target.mq_etv_contact_email = null;
    target.mq_iv_hours = null;
    target.mq_btn_hours = null;
    target.mq_tx_address = null;
    target.mq_tx_addressEN = null;
    target.mq_btn_address = null;
    target.mq_map_address = null;
    target.mq_etx_address = null;
    target.mq_etx_addressEN = null;
    target.photo_mq_content = null;
    target.photo_cost_content = null;
    target.photo_facade_content = null;
    target.photo_logo_content = null;
    target.mq_OpenHour_content = null;

    // Removing each listener stops the view from holding the anonymous listener, which captures
    // the activity. The binding's own reference is then nulled so the view can be collected.
    mqLlTimeView.setOnClickListener(null);
    mqLlTimeView = null;
    mqBtnHoursView.setOnClickListener(null);
    mqBtnHoursView = null;
    mqBtnAddressView.setOnClickListener(null);
    mqBtnAddressView = null;
    mqMapAddressView.setOnClickListener(null);
    mqMapAddressView = null;
    mqBtnNextView.setOnClickListener(null);
    mqBtnNextView = null;
    btnNavSaveView.setOnClickListener(null);
    btnNavSaveView = null;
    mqBtnAuditView.setOnClickListener(null);
    mqBtnAuditView = null;
    merchantsLinView.setOnClickListener(null);
    merchantsLinView = null;
    toolbarView.setOnClickListener(null);
    toolbarView = null;
    // The last of the ten clickable views; each one set up in the constructor is released here in
    // the same order.
    mqLlView.setOnClickListener(null);
    mqLlView = null;
  }
}
