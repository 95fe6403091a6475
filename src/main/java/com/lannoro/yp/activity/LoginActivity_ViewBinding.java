/*
 * Binds the login screen's widgets onto fields of a LoginActivity and routes clicks on sixteen
 * views to its handler methods. The constructor looks up each id under one root view and throws at
 * once if a required view is missing or has the wrong widget type. It then assigns the typed view
 * to the activity field and keeps a private reference to every clickable view. unbind() may run
 * only once. It nulls the activity's view fields and detaches each click listener it attached, so
 * neither side keeps the other reachable.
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

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. The constructor sets it and unbind() clears it, and a
   * null value there means the bindings were already released.
   */
  private LoginActivity target;

  /**
   * Clickable views are kept in these fields only so unbind() can remove their listeners. Several
   * of them, such as the register_agreement_layout view, have no matching field on the activity,
   * so this is the only reference to them.
   */
  private View loginRlAreatypeView;

  private View loginTxFrogetpassView;

  private View loginTxLayoutView;

  private View registerLlEnView;

  private View registerLlTcView;

  private View loginRegisterTvView;

  private View loginBtnCodeView;

  private View registerAgreementTvView;

  private View registerPrivacyPolicyTvView;

  private View registerAgreementLayoutView;

  private View loginBtnLodinView;

  private View loginBtnRegisterView;

  private View loginLlView;

  private View loginIvAreatypeView;

  private View loginLlFacebookView;

  private View loginLlWxView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the lookup root, so every id is searched across the whole
    // window. The activity's content view must be set before this runs, or the first required
    // lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    // The listeners below capture the final parameter rather than this field, so they keep calling
    // the activity until unbind() removes them.
    this.target = target;

    // Reused for each view that gets both a field and a click handler, so one lookup feeds the
    // cast, the stored reference and setOnClickListener.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent under source or
    // the view is not a ClearEditText. The quoted description is what that message names.
    target.login_edtx_pass = Utils.findRequiredViewAsType(source, R.id.login_edtx_pass, "field 'login_edtx_pass'", ClearEditText.class);
    target.login_iv_ = Utils.findRequiredViewAsType(source, R.id.login_iv_, "field 'login_iv_'", ImageView.class);
    target.login_tv_ = Utils.findRequiredViewAsType(source, R.id.login_tv_, "field 'login_tv_'", TextView.class);
    target.login_ll_tel = Utils.findRequiredViewAsType(source, R.id.login_ll_tel, "field 'login_ll_tel'", LinearLayout.class);
    // The description names both the field and the method, so a missing view is reported against
    // both bindings. The found view is cast separately in the next step.
    view = Utils.findRequiredView(source, R.id.login_rl_areatype, "field 'login_rl_areatype' and method 'login_rl_areatype'");
    target.login_rl_areatype = Utils.castView(view, R.id.login_rl_areatype, "field 'login_rl_areatype'", LinearLayout.class);
    loginRlAreatypeView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login_rl_areatype();
      }
    });
    target.login_ll_InptCode = Utils.findRequiredViewAsType(source, R.id.login_ll_InptCode, "field 'login_ll_InptCode'", LinearLayout.class);
    target.login_edtx_AreaCode = Utils.findRequiredViewAsType(source, R.id.login_edtx_AreaCode, "field 'login_edtx_AreaCode'", ClearEditText.class);
    target.login_tav_a = Utils.findRequiredViewAsType(source, R.id.login_tav_a, "field 'login_tav_a'", TextView.class);
    target.login_tv_mCode = Utils.findRequiredViewAsType(source, R.id.login_tv_mCode, "field 'login_tv_mCode'", TextView.class);
    target.login_edtx_tel = Utils.findRequiredViewAsType(source, R.id.login_edtx_tel, "field 'login_edtx_tel'", ClearEditText.class);
    target.login_ll_intpemail = Utils.findRequiredViewAsType(source, R.id.login_ll_intpemail, "field 'login_ll_intpemail'", LinearLayout.class);
    target.login_edtx_email = Utils.findRequiredViewAsType(source, R.id.login_edtx_email, "field 'login_edtx_email'", ClearEditText.class);
    target.login_edtx_code = Utils.findRequiredViewAsType(source, R.id.login_edtx_code, "field 'login_edtx_code'", ClearEditText.class);
    target.login_text_tv = Utils.findRequiredViewAsType(source, R.id.login_text_tv, "field 'login_text_tv'", TextView.class);
    target.Other_login_layout = Utils.findRequiredViewAsType(source, R.id.Other_login_layout, "field 'Other_login_layout'", LinearLayout.class);
    target.pass_layout = Utils.findRequiredViewAsType(source, R.id.pass_layout, "field 'pass_layout'", LinearLayout.class);
    target.code_layout = Utils.findRequiredViewAsType(source, R.id.code_layout, "field 'code_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.login_tx_frogetpass, "field 'login_tx_frogetpass' and method 'login_tx_frogetpass'");
    target.login_tx_frogetpass = Utils.castView(view, R.id.login_tx_frogetpass, "field 'login_tx_frogetpass'", TextView.class);
    loginTxFrogetpassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login_tx_frogetpass();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tx_layout, "field 'login_tx_layout' and method 'login_tx_layout'");
    target.login_tx_layout = Utils.castView(view, R.id.login_tx_layout, "field 'login_tx_layout'", TextView.class);
    loginTxLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login_tx_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.register_ll_EN, "field 'register_ll_EN' and method 'register_ll_EN'");
    target.register_ll_EN = Utils.castView(view, R.id.register_ll_EN, "field 'register_ll_EN'", LinearLayout.class);
    registerLlEnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register_ll_EN();
      }
    });
    view = Utils.findRequiredView(source, R.id.register_ll_TC, "field 'register_ll_TC' and method 'register_ll_TC'");
    target.register_ll_TC = Utils.castView(view, R.id.register_ll_TC, "field 'register_ll_TC'", LinearLayout.class);
    registerLlTcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register_ll_TC();
      }
    });
    target.login_agreement_EN = Utils.findRequiredViewAsType(source, R.id.login_agreement_EN, "field 'login_agreement_EN'", TextView.class);
    target.login_agreement_TC = Utils.findRequiredViewAsType(source, R.id.login_agreement_TC, "field 'login_agreement_TC'", TextView.class);
    // The field is login_register_tv, but the click calls login_btn_register(). That is the same
    // handler wired to the login_btn_register view further down, so clicks on either view run one
    // method.
    view = Utils.findRequiredView(source, R.id.login_register_tv, "field 'login_register_tv' and method 'login_register_tv'");
    target.login_register_tv = Utils.castView(view, R.id.login_register_tv, "field 'login_register_tv'", TextView.class);
    loginRegisterTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login_btn_register();
      }
    });
    // Bound as a Button, so the view with this id must be a Button or a subclass of it, otherwise
    // castView throws IllegalStateException.
    view = Utils.findRequiredView(source, R.id.login_btn_code, "field 'login_btn_code' and method 'login_btn_code'");
    target.login_btn_code = Utils.castView(view, R.id.login_btn_code, "field 'login_btn_code'", Button.class);
    loginBtnCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login_btn_code();
      }
    });
    target.register_agreement_iv = Utils.findRequiredViewAsType(source, R.id.register_agreement_iv, "field 'register_agreement_iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.register_agreement_tv, "field 'register_agreement_tv' and method 'register_agreement_tv'");
    target.register_agreement_tv = Utils.castView(view, R.id.register_agreement_tv, "field 'register_agreement_tv'", TextView.class);
    registerAgreementTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register_agreement_tv();
      }
    });
    view = Utils.findRequiredView(source, R.id.register_PrivacyPolicy_tv, "field 'register_PrivacyPolicy_tv' and method 'register_PrivacyPolicy_tv'");
    target.register_PrivacyPolicy_tv = Utils.castView(view, R.id.register_PrivacyPolicy_tv, "field 'register_PrivacyPolicy_tv'", TextView.class);
    registerPrivacyPolicyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register_PrivacyPolicy_tv();
      }
    });
    // From here on, views are bound only to handlers. The activity gets no field, and the private
    // reference kept here is the only way unbind() can reach them.
    view = Utils.findRequiredView(source, R.id.register_agreement_layout, "method 'register_agreement_layout'");
    registerAgreementLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register_agreement_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_btn_Lodin, "method 'login_btn_Lodin'");
    loginBtnLodinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login_btn_Lodin();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_btn_register, "method 'login_btn_register'");
    loginBtnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login_btn_register();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_ll_, "method 'login_ll_'");
    loginLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login_ll_();
      }
    });
    // This image view calls login_iv_areatype(), a different method from the login_rl_areatype()
    // wired to the row above.
    view = Utils.findRequiredView(source, R.id.login_iv_areatype, "method 'login_iv_areatype'");
    loginIvAreatypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login_iv_areatype();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_ll_facebook, "method 'login_ll_facebook'");
    loginLlFacebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login_ll_facebook();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_ll_wx, "method 'login_ll_wx'");
    loginLlWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login_ll_wx();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Copying target into a local and throwing on null makes a second call fail with
    // IllegalStateException before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the remaining steps, so a repeated call is rejected by the check above even
    // if something below throws.
    this.target = null;

    // Nulls every field this binding assigned on the activity, so the activity holds no widgets
    // after its views go away. Handler-only views never had a field and are not listed.
    target.login_edtx_pass = null;
    target.login_iv_ = null;
    target.login_tv_ = null;
    target.login_ll_tel = null;
    target.login_rl_areatype = null;
    target.login_ll_InptCode = null;
    target.login_edtx_AreaCode = null;
    target.login_tav_a = null;
    target.login_tv_mCode = null;
    target.login_edtx_tel = null;
    target.login_ll_intpemail = null;
    target.login_edtx_email = null;
    target.login_edtx_code = null;
    target.login_text_tv = null;
    target.Other_login_layout = null;
    target.pass_layout = null;
    target.code_layout = null;
    target.login_tx_frogetpass = null;
    target.login_tx_layout = null;
    target.register_ll_EN = null;
    target.register_ll_TC = null;
    target.login_agreement_EN = null;
    target.login_agreement_TC = null;
    target.login_register_tv = null;
    target.login_btn_code = null;
    target.register_agreement_iv = null;
    target.register_agreement_tv = null;
    target.register_PrivacyPolicy_tv = null;

    // Each listener is removed before its reference is dropped, because the anonymous listeners
    // hold the activity and would otherwise keep it reachable from the views.
    loginRlAreatypeView.setOnClickListener(null);
    loginRlAreatypeView = null;
    loginTxFrogetpassView.setOnClickListener(null);
    loginTxFrogetpassView = null;
    loginTxLayoutView.setOnClickListener(null);
    loginTxLayoutView = null;
    registerLlEnView.setOnClickListener(null);
    registerLlEnView = null;
    registerLlTcView.setOnClickListener(null);
    registerLlTcView = null;
    loginRegisterTvView.setOnClickListener(null);
    loginRegisterTvView = null;
    loginBtnCodeView.setOnClickListener(null);
    loginBtnCodeView = null;
    registerAgreementTvView.setOnClickListener(null);
    registerAgreementTvView = null;
    registerPrivacyPolicyTvView.setOnClickListener(null);
    registerPrivacyPolicyTvView = null;
    registerAgreementLayoutView.setOnClickListener(null);
    registerAgreementLayoutView = null;
    loginBtnLodinView.setOnClickListener(null);
    loginBtnLodinView = null;
    loginBtnRegisterView.setOnClickListener(null);
    loginBtnRegisterView = null;
    loginLlView.setOnClickListener(null);
    loginLlView = null;
    loginIvAreatypeView.setOnClickListener(null);
    loginIvAreatypeView = null;
    loginLlFacebookView.setOnClickListener(null);
    loginLlFacebookView = null;
    loginLlWxView.setOnClickListener(null);
    loginLlWxView = null;
  }
}
