/*
 * Connects a VipShopsJoinActivity to the views of its layout and routes their clicks to it, then
 * undoes both. The constructor finds each view by resource id under the source view and stores it
 * in a field of the activity. For each clickable view it installs a debouncing listener that calls
 * the activity method of the same name, and keeps its own reference to that view. unbind clears
 * the activity's fields and those listeners, and works only once per binding, because the target
 * reference it nulls is what marks the bindings as live.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.yp.R;

public class VipShopsJoinActivity_ViewBinding implements Unbinder {
  private VipShopsJoinActivity target;

  /**
   * Each of these eight fields holds a view that got a click listener, so unbind can detach the
   * listener even after the activity's own field is nulled; the agreement text, privacy policy,
   * both title layouts and both buttons have no activity field at all.
   */
  private View registerAgreementIvView;

  private View registerBirthdayLayoutView;

  private View registerAgreementTvView;

  private View registerPrivacyPolicyTvView;

  private View registerMrLayoutView;

  private View registerMsLayoutView;

  private View registerAgreementBtnView;

  private View registerBtnOkView;

  @UiThread
  public VipShopsJoinActivity_ViewBinding(VipShopsJoinActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set; otherwise every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipShopsJoinActivity_ViewBinding(final VipShopsJoinActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, with the quoted description in its
    // message, when the id is absent or the view has another type, so a layout missing any of
    // these ids fails here rather than leaving a null field.
    target.register_phone_tv = Utils.findRequiredViewAsType(source, R.id.register_phone_tv, "field 'register_phone_tv'", TextView.class);
    target.shops_tv_shopsName = Utils.findRequiredViewAsType(source, R.id.shops_tv_shopsName, "field 'shops_tv_shopsName'", TextView.class);
    // A view that is both a field and a click target is fetched once as a plain View and then
    // cast, so the same object serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.register_agreement_iv, "field 'register_agreement_iv' and method 'register_agreement_iv'");
    target.register_agreement_iv = Utils.castView(view, R.id.register_agreement_iv, "field 'register_agreement_iv'", ImageView.class);
    registerAgreementIvView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap runs register_agreement_iv once; the anonymous class captures
    // target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.register_agreement_iv();
      }
    });
    target.register_nickName_tv = Utils.findRequiredViewAsType(source, R.id.register_nickName_tv, "field 'register_nickName_tv'", EditText.class);
    target.register_mr_iv = Utils.findRequiredViewAsType(source, R.id.register_mr_iv, "field 'register_mr_iv'", ImageView.class);
    target.register_ms_iv = Utils.findRequiredViewAsType(source, R.id.register_ms_iv, "field 'register_ms_iv'", ImageView.class);
    target.register_birthday_tv = Utils.findRequiredViewAsType(source, R.id.register_birthday_tv, "field 'register_birthday_tv'", TextView.class);
    target.register_email_tv = Utils.findRequiredViewAsType(source, R.id.register_email_tv, "field 'register_email_tv'", EditText.class);
    target.name_sex_layout = Utils.findRequiredViewAsType(source, R.id.name_sex_layout, "field 'name_sex_layout'", LinearLayout.class);
    target.register_nickName_layout = Utils.findRequiredViewAsType(source, R.id.register_nickName_layout, "field 'register_nickName_layout'", LinearLayout.class);
    target.register_nickName_ = Utils.findRequiredViewAsType(source, R.id.register_nickName_, "field 'register_nickName_'", TextView.class);
    target.register_sex_layout = Utils.findRequiredViewAsType(source, R.id.register_sex_layout, "field 'register_sex_layout'", LinearLayout.class);
    target.register_sex_tv = Utils.findRequiredViewAsType(source, R.id.register_sex_tv, "field 'register_sex_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.register_birthday_layout, "field 'register_birthday_layout' and method 'register_birthday_layout'");
    target.register_birthday_layout = Utils.castView(view, R.id.register_birthday_layout, "field 'register_birthday_layout'", LinearLayout.class);
    registerBirthdayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.register_birthday_layout();
      }
    });
    target.register_birthday_ = Utils.findRequiredViewAsType(source, R.id.register_birthday_, "field 'register_birthday_'", TextView.class);
    target.register_email_layout = Utils.findRequiredViewAsType(source, R.id.register_email_layout, "field 'register_email_layout'", LinearLayout.class);
    target.register_email_ = Utils.findRequiredViewAsType(source, R.id.register_email_, "field 'register_email_'", TextView.class);
    target.register_introducer_layout = Utils.findRequiredViewAsType(source, R.id.register_introducer_layout, "field 'register_introducer_layout'", LinearLayout.class);
    target.register_introducer_ = Utils.findRequiredViewAsType(source, R.id.register_introducer_, "field 'register_introducer_'", TextView.class);
    target.register_introducer_tv = Utils.findRequiredViewAsType(source, R.id.register_introducer_tv, "field 'register_introducer_tv'", EditText.class);
    // Views bound only for a click handler are kept in a binding field but never assigned to the
    // activity.
    view = Utils.findRequiredView(source, R.id.register_agreement_tv, "method 'register_agreement_tv'");
    registerAgreementTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.register_agreement_tv();
      }
    });
    view = Utils.findRequiredView(source, R.id.register_PrivacyPolicy_tv, "method 'register_PrivacyPolicy_tv'");
    registerPrivacyPolicyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.register_PrivacyPolicy_tv();
      }
    });
    view = Utils.findRequiredView(source, R.id.register_mr_layout, "method 'register_mr_layout'");
    registerMrLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.register_mr_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.register_ms_layout, "method 'register_ms_layout'");
    registerMsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.register_ms_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.register_agreement_btn, "method 'register_agreement_btn'");
    registerAgreementBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.register_agreement_btn();
      }
    });
    view = Utils.findRequiredView(source, R.id.register_btn_ok, "method 'register_btn_ok'");
    registerBtnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.register_btn_ok();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local and nulls the field before clearing anything, so a second unbind
    // hits the null check and throws instead of running against views that were already cleared.
    VipShopsJoinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that reads these fields gets null, so handlers must not run
    // past unbind.
    target.register_phone_tv = null;
    target.shops_tv_shopsName = null;
    target.register_agreement_iv = null;
    target.register_nickName_tv = null;
    target.register_mr_iv = null;
    target.register_ms_iv = null;
    target.register_birthday_tv = null;
    target.register_email_tv = null;
    target.name_sex_layout = null;
    target.register_nickName_layout = null;
    target.register_nickName_ = null;
    target.register_sex_layout = null;
    target.register_sex_tv = null;
    target.register_birthday_layout = null;
    target.register_birthday_ = null;
    target.register_email_layout = null;
    target.register_email_ = null;
    target.register_introducer_layout = null;
    target.register_introducer_ = null;
    target.register_introducer_tv = null;

    // Each listener is removed before its reference is dropped because the listener holds the
    // activity; a view that outlives the binding would otherwise keep the activity reachable and
    // could still call into it on a click.
    registerAgreementIvView.setOnClickListener(null);
    registerAgreementIvView = null;
    registerBirthdayLayoutView.setOnClickListener(null);
    registerBirthdayLayoutView = null;
    registerAgreementTvView.setOnClickListener(null);
    registerAgreementTvView = null;
    registerPrivacyPolicyTvView.setOnClickListener(null);
    registerPrivacyPolicyTvView = null;
    registerMrLayoutView.setOnClickListener(null);
    registerMrLayoutView = null;
    registerMsLayoutView.setOnClickListener(null);
    registerMsLayoutView = null;
    registerAgreementBtnView.setOnClickListener(null);
    registerAgreementBtnView = null;
    registerBtnOkView.setOnClickListener(null);
    registerBtnOkView = null;
  }
}
