/*
 * Binds RegisterActivity's views and click handlers by id. The constructor looks each id up once
 * from the source view. Some results go into fields, some only get a click listener, and those
 * that need both are cast after the lookup. Each clicked view is also kept in a viewSource field
 * so unbind can detach its listener. unbind nulls every bound field on the activity and then
 * clears all sixteen listeners; it may run only once, because target is cleared on the first call.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.ClearEditText;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is null once unbind has run, which is how a second unbind call is
   * detected.
   */
  private RegisterActivity target;

  /**
   * Views that received a click listener, kept only so unbind can remove it. viewSource and
   * viewSource1 are the two code buttons and viewSource2 the area-type row. viewSource3 to
   * viewSource6 are register_ll_EN, register_ll_TC and their underscore variants, viewSource7 is
   * register_Login, and viewSource8 and viewSource9 are the agreement and privacy texts.
   * viewSource10 to viewSource15 are the views bound by click only.
   */
  private View viewSource;
  private View viewSource1;
  private View viewSource2;
  private View viewSource3;
  private View viewSource4;
  private View viewSource5;
  private View viewSource6;
  private View viewSource7;
  private View viewSource8;
  private View viewSource9;
  private View viewSource10;
  private View viewSource11;
  private View viewSource12;
  private View viewSource13;
  private View viewSource14;
  private View viewSource15;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have been called on
    // the activity first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener. findRequiredView throws if the id is
    // absent, and castView throws if the view is not a Button; the quoted text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.register_btn_code, "field 'register_btn_code' and method 'register_btn_code'");
    target.register_btn_code = Utils.castView(view, R.id.register_btn_code, "field 'register_btn_code'", Button.class);
    viewSource = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before the first one has been
    // handled, so a quick double tap does not call register_btn_code twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register_btn_code();
      }
    });
    // The underscore-suffixed views from here on are bound the same way as their unsuffixed
    // counterparts, each with its own field and its own handler.
    view = Utils.findRequiredView(source, R.id.register_btn_code_, "field 'register_btn_code_' and method 'register_btn_code_'");
    target.register_btn_code_ = Utils.castView(view, R.id.register_btn_code_, "field 'register_btn_code_'", Button.class);
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register_btn_code_();
      }
    });
    // Field-only views are found and type-checked in one call. If the layout gives any of these
    // ids another type, construction throws.
    target.register_edtx_user = Utils.findRequiredViewAsType(source, R.id.register_edtx_user, "field 'register_edtx_user'", ClearEditText.class);
    target.register_edtx_pass = Utils.findRequiredViewAsType(source, R.id.register_edtx_pass, "field 'register_edtx_pass'", ClearEditText.class);
    target.register_edtx_Okpass = Utils.findRequiredViewAsType(source, R.id.register_edtx_Okpass, "field 'register_edtx_Okpass'", ClearEditText.class);
    target.register_edtx_code = Utils.findRequiredViewAsType(source, R.id.register_edtx_code, "field 'register_edtx_code'", ClearEditText.class);
    target.register_edtx_user_ = Utils.findRequiredViewAsType(source, R.id.register_edtx_user_, "field 'register_edtx_user_'", ClearEditText.class);
    target.register_edtx_pass_ = Utils.findRequiredViewAsType(source, R.id.register_edtx_pass_, "field 'register_edtx_pass_'", ClearEditText.class);
    target.register_edtx_Okpass_ = Utils.findRequiredViewAsType(source, R.id.register_edtx_Okpass_, "field 'register_edtx_Okpass_'", ClearEditText.class);
    target.register_edtx_code_ = Utils.findRequiredViewAsType(source, R.id.register_edtx_code_, "field 'register_edtx_code_'", ClearEditText.class);
    target.register_ll_InptCode = Utils.findRequiredViewAsType(source, R.id.register_ll_InptCode, "field 'register_ll_InptCode'", LinearLayout.class);
    target.register_edtx_AreaCode = Utils.findRequiredViewAsType(source, R.id.register_edtx_AreaCode, "field 'register_edtx_AreaCode'", ClearEditText.class);
    target.reguster_tv_area = Utils.findRequiredViewAsType(source, R.id.reguster_tv_area, "field 'reguster_tv_area'", TextView.class);
    // This id is cast to LinearLayout, and castView throws if the layout declares another type for
    // it.
    view = Utils.findRequiredView(source, R.id.reguster_rl_areatype, "field 'reguster_rl_areatype' and method 'reguster_rl_areatype'");
    target.reguster_rl_areatype = Utils.castView(view, R.id.reguster_rl_areatype, "field 'reguster_rl_areatype'", LinearLayout.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reguster_rl_areatype();
      }
    });
    // register_ll_mCode and the tel and email labels are checked as TextView, while the tel and
    // email rows are checked as LinearLayout.
    target.register_ll_mCode = Utils.findRequiredViewAsType(source, R.id.register_ll_mCode, "field 'register_ll_mCode'", TextView.class);
    target.register_ll_tel = Utils.findRequiredViewAsType(source, R.id.register_ll_tel, "field 'register_ll_tel'", LinearLayout.class);
    target.register_ll_email = Utils.findRequiredViewAsType(source, R.id.register_ll_email, "field 'register_ll_email'", LinearLayout.class);
    target.register_tx_tel = Utils.findRequiredViewAsType(source, R.id.register_tx_tel, "field 'register_tx_tel'", TextView.class);
    target.register_tx_email = Utils.findRequiredViewAsType(source, R.id.register_tx_email, "field 'register_tx_email'", TextView.class);
    // These two are bound as plain View with no cast, so any view type is accepted for them.
    target.register_v_tel = Utils.findRequiredView(source, R.id.register_v_tel, "field 'register_v_tel'");
    target.register_v_email = Utils.findRequiredView(source, R.id.register_v_email, "field 'register_v_email'");
    view = Utils.findRequiredView(source, R.id.register_ll_EN, "field 'register_ll_EN' and method 'register_ll_EN'");
    target.register_ll_EN = Utils.castView(view, R.id.register_ll_EN, "field 'register_ll_EN'", LinearLayout.class);
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register_ll_EN();
      }
    });
    view = Utils.findRequiredView(source, R.id.register_ll_TC, "field 'register_ll_TC' and method 'register_ll_TC'");
    target.register_ll_TC = Utils.castView(view, R.id.register_ll_TC, "field 'register_ll_TC'", LinearLayout.class);
    viewSource4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register_ll_TC();
      }
    });
    view = Utils.findRequiredView(source, R.id.register_ll_EN_, "field 'register_ll_EN_' and method 'register_ll_EN_'");
    target.register_ll_EN_ = Utils.castView(view, R.id.register_ll_EN_, "field 'register_ll_EN_'", LinearLayout.class);
    viewSource5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register_ll_EN_();
      }
    });
    view = Utils.findRequiredView(source, R.id.register_ll_TC_, "field 'register_ll_TC_' and method 'register_ll_TC_'");
    target.register_ll_TC_ = Utils.castView(view, R.id.register_ll_TC_, "field 'register_ll_TC_'", LinearLayout.class);
    viewSource6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register_ll_TC_();
      }
    });
    // The tab and text layouts are fields only and get no click handler.
    target.register_tab_layout = Utils.findRequiredViewAsType(source, R.id.register_tab_layout, "field 'register_tab_layout'", LinearLayout.class);
    target.register_text_layout = Utils.findRequiredViewAsType(source, R.id.register_text_layout, "field 'register_text_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.register_Login, "field 'register_Login' and method 'register_Login'");
    target.register_Login = Utils.castView(view, R.id.register_Login, "field 'register_Login'", TextView.class);
    viewSource7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register_Login();
      }
    });
    target.login_agreement_EN = Utils.findRequiredViewAsType(source, R.id.login_agreement_EN, "field 'login_agreement_EN'", TextView.class);
    target.login_agreement_TC = Utils.findRequiredViewAsType(source, R.id.login_agreement_TC, "field 'login_agreement_TC'", TextView.class);
    target.register_agreement_iv = Utils.findRequiredViewAsType(source, R.id.register_agreement_iv, "field 'register_agreement_iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.register_agreement_tv, "field 'register_agreement_tv' and method 'register_agreement_tv'");
    target.register_agreement_tv = Utils.castView(view, R.id.register_agreement_tv, "field 'register_agreement_tv'", TextView.class);
    viewSource8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register_agreement_tv();
      }
    });
    view = Utils.findRequiredView(source, R.id.register_PrivacyPolicy_tv, "field 'register_PrivacyPolicy_tv' and method 'register_PrivacyPolicy_tv'");
    target.register_PrivacyPolicy_tv = Utils.castView(view, R.id.register_PrivacyPolicy_tv, "field 'register_PrivacyPolicy_tv'", TextView.class);
    viewSource9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register_PrivacyPolicy_tv();
      }
    });
    // From here on, views get only a click listener and no field. unbind has nothing to null for
    // them and only removes their listener.
    view = Utils.findRequiredView(source, R.id.register_agreement_layout, "method 'register_agreement_layout'");
    viewSource10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register_agreement_layout();
      }
    });
    // reguster_iv_areatype has its own handler, separate from reguster_rl_areatype above.
    view = Utils.findRequiredView(source, R.id.reguster_iv_areatype, "method 'reguster_iv_areatype'");
    viewSource11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reguster_iv_areatype();
      }
    });
    view = Utils.findRequiredView(source, R.id.register_btn_save, "method 'register_btn_save'");
    viewSource12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register_btn_save();
      }
    });
    view = Utils.findRequiredView(source, R.id.register_btn_save_, "method 'register_btn_save_'");
    viewSource13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register_btn_save_();
      }
    });
    view = Utils.findRequiredView(source, R.id.register_rl_tel, "method 'register_rl_tel'");
    viewSource14 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register_rl_tel();
      }
    });
    view = Utils.findRequiredView(source, R.id.register_rl_email, "method 'register_rl_email'");
    viewSource15 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register_rl_email();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local so its fields can still be cleared after this.target is set to
    // null.
    RegisterActivity target = this.target;
    // A second unbind call throws here, because the first one set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned, so the activity no longer holds these views. The
    // click-only views have no field and are absent from this list.
    target.register_btn_code = null;
    target.register_btn_code_ = null;
    target.register_edtx_user = null;
    target.register_edtx_pass = null;
    target.register_edtx_Okpass = null;
    target.register_edtx_code = null;
    target.register_edtx_user_ = null;
    target.register_edtx_pass_ = null;
    target.register_edtx_Okpass_ = null;
    target.register_edtx_code_ = null;
    target.register_ll_InptCode = null;
    target.register_edtx_AreaCode = null;
    target.reguster_tv_area = null;
    target.reguster_rl_areatype = null;
    target.register_ll_mCode = null;
    target.register_ll_tel = null;
    target.register_ll_email = null;
    target.register_tx_tel = null;
    target.register_tx_email = null;
    target.register_v_tel = null;
    target.register_v_email = null;
    target.register_ll_EN = null;
    target.register_ll_TC = null;
    target.register_ll_EN_ = null;
    target.register_ll_TC_ = null;
    target.register_tab_layout = null;
    target.register_text_layout = null;
    target.register_Login = null;
    target.login_agreement_EN = null;
    target.login_agreement_TC = null;
    target.register_agreement_iv = null;
    target.register_agreement_tv = null;
    target.register_PrivacyPolicy_tv = null;

    // Each listener captures target, so removing it stops these views from keeping the activity
    // reachable. This step relies on the constructor having completed and set all sixteen
    // viewSource fields.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
    viewSource4.setOnClickListener(null);
    viewSource4 = null;
    viewSource5.setOnClickListener(null);
    viewSource5 = null;
    viewSource6.setOnClickListener(null);
    viewSource6 = null;
    viewSource7.setOnClickListener(null);
    viewSource7 = null;
    viewSource8.setOnClickListener(null);
    viewSource8 = null;
    viewSource9.setOnClickListener(null);
    viewSource9 = null;
    viewSource10.setOnClickListener(null);
    viewSource10 = null;
    viewSource11.setOnClickListener(null);
    viewSource11 = null;
    viewSource12.setOnClickListener(null);
    viewSource12 = null;
    viewSource13.setOnClickListener(null);
    viewSource13 = null;
    viewSource14.setOnClickListener(null);
    viewSource14 = null;
    viewSource15.setOnClickListener(null);
    viewSource15 = null;
  }
}
