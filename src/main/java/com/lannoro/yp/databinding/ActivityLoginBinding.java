/*
 * Holds direct references to the views of the login screen layout, so callers can reach them
 * without repeated id lookups. Callers get an instance from inflate, which builds the layout and
 * then hands it to bind, or they call bind directly on a root that was already inflated. bind
 * looks up every required child id in a fixed order. It either builds the instance with all
 * references in one constructor call or throws, naming the first id it could not find. The toolbar
 * region is wrapped in its own nested binding rather than exposed as a raw view, and every
 * reference is final once built.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.ui.ClearEditText;

/**
 * The views are exposed as public final fields and there are no setters, so an instance always
 * reflects the single root it was built from; to work with a different root, call bind again and
 * use the new instance.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which the ViewBinding interface requires; it is the view
   * passed into bind, cast to LinearLayout there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field is filled by one id looked up in bind, e.g. R.id.Other_login_layout fills
   * OtherLoginLayout. The field's declared type must match the view class used in the layout, or
   * the generic lookup in bind fails with a ClassCastException when its result is assigned.
   */
  @NonNull
  public final LinearLayout OtherLoginLayout;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout codeLayout;

  /**
   * Unlike the other fields this is a nested binding, not a view: bind finds the toolbar root by
   * R.id.common_toolbar and passes it to CommonToolbarBinding.bind, so the toolbar's own child
   * views are reached through this object.
   */
  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final TextView loginAgreementEN;

  @NonNull
  public final TextView loginAgreementTC;

  @NonNull
  public final TextView loginBtnCode;

  @NonNull
  public final Button loginBtnLodin;

  @NonNull
  public final Button loginBtnRegister;

  /**
   * The layout must declare this and the other ClearEditText ids with that class or a subclass; a
   * plain edit text there makes bind fail on the cast.
   */
  @NonNull
  public final ClearEditText loginEdtxAreaCode;

  @NonNull
  public final ClearEditText loginEdtxCode;

  @NonNull
  public final ClearEditText loginEdtxEmail;

  @NonNull
  public final ClearEditText loginEdtxPass;

  @NonNull
  public final ClearEditText loginEdtxTel;

  @NonNull
  public final ImageView loginIv;

  @NonNull
  public final ImageView loginIvAreatype;

  @NonNull
  public final LinearLayout loginLl;

  @NonNull
  public final LinearLayout loginLlFacebook;

  @NonNull
  public final LinearLayout loginLlInptCode;

  @NonNull
  public final LinearLayout loginLlIntpemail;

  @NonNull
  public final LinearLayout loginLlTel;

  @NonNull
  public final LinearLayout loginLlWx;

  @NonNull
  public final TextView loginRegisterTv;

  @NonNull
  public final LinearLayout loginRlAreatype;

  @NonNull
  public final TextView loginTavA;

  @NonNull
  public final TextView loginTextTv;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final TextView loginTvArea;

  @NonNull
  public final TextView loginTvMCode;

  @NonNull
  public final TextView loginTxFrogetpass;

  @NonNull
  public final TextView loginTxLayout;

  @NonNull
  public final LinearLayout passLayout;

  @NonNull
  public final ImageView registerAgreementIv;

  @NonNull
  public final LinearLayout registerAgreementLayout;

  @NonNull
  public final TextView registerAgreementTv;

  @NonNull
  public final LinearLayout registerLlEN;

  @NonNull
  public final LinearLayout registerLlTC;

  @NonNull
  public final TextView registerPrivacyPolicyTv;

  @NonNull
  public final TextView textView2;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only non-null lookups.
   * Argument order must match the call at the end of bind exactly: many parameters share a type,
   * so a swap would still compile but would wire the wrong view.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout OtherLoginLayout, @NonNull AppBarLayout appBar,
      @NonNull LinearLayout codeLayout, @NonNull CommonToolbarBinding commonToolbar,
      @NonNull TextView loginAgreementEN, @NonNull TextView loginAgreementTC,
      @NonNull TextView loginBtnCode, @NonNull Button loginBtnLodin,
      @NonNull Button loginBtnRegister, @NonNull ClearEditText loginEdtxAreaCode,
      @NonNull ClearEditText loginEdtxCode, @NonNull ClearEditText loginEdtxEmail,
      @NonNull ClearEditText loginEdtxPass, @NonNull ClearEditText loginEdtxTel,
      @NonNull ImageView loginIv, @NonNull ImageView loginIvAreatype,
      @NonNull LinearLayout loginLl, @NonNull LinearLayout loginLlFacebook,
      @NonNull LinearLayout loginLlInptCode, @NonNull LinearLayout loginLlIntpemail,
      @NonNull LinearLayout loginLlTel, @NonNull LinearLayout loginLlWx,
      @NonNull TextView loginRegisterTv, @NonNull LinearLayout loginRlAreatype,
      @NonNull TextView loginTavA, @NonNull TextView loginTextTv, @NonNull TextView loginTv,
      @NonNull TextView loginTvArea, @NonNull TextView loginTvMCode,
      @NonNull TextView loginTxFrogetpass, @NonNull TextView loginTxLayout,
      @NonNull LinearLayout passLayout, @NonNull ImageView registerAgreementIv,
      @NonNull LinearLayout registerAgreementLayout, @NonNull TextView registerAgreementTv,
      @NonNull LinearLayout registerLlEN, @NonNull LinearLayout registerLlTC,
      @NonNull TextView registerPrivacyPolicyTv, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.OtherLoginLayout = OtherLoginLayout;
    this.appBar = appBar;
    this.codeLayout = codeLayout;
    this.commonToolbar = commonToolbar;
    this.loginAgreementEN = loginAgreementEN;
    this.loginAgreementTC = loginAgreementTC;
    this.loginBtnCode = loginBtnCode;
    this.loginBtnLodin = loginBtnLodin;
    this.loginBtnRegister = loginBtnRegister;
    this.loginEdtxAreaCode = loginEdtxAreaCode;
    this.loginEdtxCode = loginEdtxCode;
    this.loginEdtxEmail = loginEdtxEmail;
    this.loginEdtxPass = loginEdtxPass;
    this.loginEdtxTel = loginEdtxTel;
    this.loginIv = loginIv;
    this.loginIvAreatype = loginIvAreatype;
    this.loginLl = loginLl;
    this.loginLlFacebook = loginLlFacebook;
    this.loginLlInptCode = loginLlInptCode;
    this.loginLlIntpemail = loginLlIntpemail;
    this.loginLlTel = loginLlTel;
    this.loginLlWx = loginLlWx;
    this.loginRegisterTv = loginRegisterTv;
    this.loginRlAreatype = loginRlAreatype;
    this.loginTavA = loginTavA;
    this.loginTextTv = loginTextTv;
    this.loginTv = loginTv;
    this.loginTvArea = loginTvArea;
    this.loginTvMCode = loginTvMCode;
    this.loginTxFrogetpass = loginTxFrogetpass;
    this.loginTxLayout = loginTxLayout;
    this.passLayout = passLayout;
    this.registerAgreementIv = registerAgreementIv;
    this.registerAgreementLayout = registerAgreementLayout;
    this.registerAgreementTv = registerAgreementTv;
    this.registerLlEN = registerLlEN;
    this.registerLlTC = registerLlTC;
    this.registerPrivacyPolicyTv = registerPrivacyPolicyTv;
    this.textView2 = textView2;
  }

  /**
   * Returns the same object that was passed to bind, so for inflate(inflater) this is the newly
   * inflated layout root, not attached to any parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for when there is no parent: the layout is inflated without a parent's layout params
   * and is not attached anywhere.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent, when given, only lets the inflater produce matching layout params; attaching is done
   * separately afterward. If attachToParent is true, parent must be non-null, since addView is
   * called on it directly.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself rather than the parent, which is
    // the view bind expects.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // The view is attached before bind runs, so if an id is missing the exception comes after
      // the view has already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy matches activity_login, including one inflated elsewhere.
   * The first required id that is absent ends the labeled block early and leaves its value in id
   * for the error message.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so after a break it identifies the view that was
    // missing.
    int id;
    // Labeled block used as a single exit for every failed lookup: a break jumps past it to the
    // error code, which runs only when a required view was not found.
    missingId: {
      id = R.id.Other_login_layout;
      // findChildViewById searches only the root's children and their subtrees, never the root
      // itself, and returns null when nothing matches.
      LinearLayout OtherLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (OtherLoginLayout == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.code_layout;
      LinearLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      // Looked up as a plain View because only its presence is checked here; the typed lookups
      // happen inside CommonToolbarBinding.bind, which can throw for its own missing ids.
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.login_agreement_EN;
      TextView loginAgreementEN = ViewBindings.findChildViewById(rootView, id);
      if (loginAgreementEN == null) {
        break missingId;
      }

      id = R.id.login_agreement_TC;
      TextView loginAgreementTC = ViewBindings.findChildViewById(rootView, id);
      if (loginAgreementTC == null) {
        break missingId;
      }

      id = R.id.login_btn_code;
      TextView loginBtnCode = ViewBindings.findChildViewById(rootView, id);
      if (loginBtnCode == null) {
        break missingId;
      }

      id = R.id.login_btn_Lodin;
      Button loginBtnLodin = ViewBindings.findChildViewById(rootView, id);
      if (loginBtnLodin == null) {
        break missingId;
      }

      id = R.id.login_btn_register;
      Button loginBtnRegister = ViewBindings.findChildViewById(rootView, id);
      if (loginBtnRegister == null) {
        break missingId;
      }

      id = R.id.login_edtx_AreaCode;
      ClearEditText loginEdtxAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (loginEdtxAreaCode == null) {
        break missingId;
      }

      id = R.id.login_edtx_code;
      ClearEditText loginEdtxCode = ViewBindings.findChildViewById(rootView, id);
      if (loginEdtxCode == null) {
        break missingId;
      }

      id = R.id.login_edtx_email;
      ClearEditText loginEdtxEmail = ViewBindings.findChildViewById(rootView, id);
      if (loginEdtxEmail == null) {
        break missingId;
      }

      id = R.id.login_edtx_pass;
      ClearEditText loginEdtxPass = ViewBindings.findChildViewById(rootView, id);
      if (loginEdtxPass == null) {
        break missingId;
      }

      id = R.id.login_edtx_tel;
      ClearEditText loginEdtxTel = ViewBindings.findChildViewById(rootView, id);
      if (loginEdtxTel == null) {
        break missingId;
      }

      // The id ends with an underscore but the field drops it (loginIv); login_ll_ and login_tv_
      // below follow the same pattern.
      id = R.id.login_iv_;
      ImageView loginIv = ViewBindings.findChildViewById(rootView, id);
      if (loginIv == null) {
        break missingId;
      }

      id = R.id.login_iv_areatype;
      ImageView loginIvAreatype = ViewBindings.findChildViewById(rootView, id);
      if (loginIvAreatype == null) {
        break missingId;
      }

      id = R.id.login_ll_;
      LinearLayout loginLl = ViewBindings.findChildViewById(rootView, id);
      if (loginLl == null) {
        break missingId;
      }

      id = R.id.login_ll_facebook;
      LinearLayout loginLlFacebook = ViewBindings.findChildViewById(rootView, id);
      if (loginLlFacebook == null) {
        break missingId;
      }

      id = R.id.login_ll_InptCode;
      LinearLayout loginLlInptCode = ViewBindings.findChildViewById(rootView, id);
      if (loginLlInptCode == null) {
        break missingId;
      }

      id = R.id.login_ll_intpemail;
      LinearLayout loginLlIntpemail = ViewBindings.findChildViewById(rootView, id);
      if (loginLlIntpemail == null) {
        break missingId;
      }

      id = R.id.login_ll_tel;
      LinearLayout loginLlTel = ViewBindings.findChildViewById(rootView, id);
      if (loginLlTel == null) {
        break missingId;
      }

      id = R.id.login_ll_wx;
      LinearLayout loginLlWx = ViewBindings.findChildViewById(rootView, id);
      if (loginLlWx == null) {
        break missingId;
      }

      id = R.id.login_register_tv;
      TextView loginRegisterTv = ViewBindings.findChildViewById(rootView, id);
      if (loginRegisterTv == null) {
        break missingId;
      }

      id = R.id.login_rl_areatype;
      LinearLayout loginRlAreatype = ViewBindings.findChildViewById(rootView, id);
      if (loginRlAreatype == null) {
        break missingId;
      }

      id = R.id.login_tav_a;
      TextView loginTavA = ViewBindings.findChildViewById(rootView, id);
      if (loginTavA == null) {
        break missingId;
      }

      id = R.id.login_text_tv;
      TextView loginTextTv = ViewBindings.findChildViewById(rootView, id);
      if (loginTextTv == null) {
        break missingId;
      }

      id = R.id.login_tv_;
      TextView loginTv = ViewBindings.findChildViewById(rootView, id);
      if (loginTv == null) {
        break missingId;
      }

      id = R.id.login_tv_area;
      TextView loginTvArea = ViewBindings.findChildViewById(rootView, id);
      if (loginTvArea == null) {
        break missingId;
      }

      id = R.id.login_tv_mCode;
      TextView loginTvMCode = ViewBindings.findChildViewById(rootView, id);
      if (loginTvMCode == null) {
        break missingId;
      }

      id = R.id.login_tx_frogetpass;
      TextView loginTxFrogetpass = ViewBindings.findChildViewById(rootView, id);
      if (loginTxFrogetpass == null) {
        break missingId;
      }

      id = R.id.login_tx_layout;
      TextView loginTxLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginTxLayout == null) {
        break missingId;
      }

      id = R.id.pass_layout;
      LinearLayout passLayout = ViewBindings.findChildViewById(rootView, id);
      if (passLayout == null) {
        break missingId;
      }

      id = R.id.register_agreement_iv;
      ImageView registerAgreementIv = ViewBindings.findChildViewById(rootView, id);
      if (registerAgreementIv == null) {
        break missingId;
      }

      id = R.id.register_agreement_layout;
      LinearLayout registerAgreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerAgreementLayout == null) {
        break missingId;
      }

      id = R.id.register_agreement_tv;
      TextView registerAgreementTv = ViewBindings.findChildViewById(rootView, id);
      if (registerAgreementTv == null) {
        break missingId;
      }

      id = R.id.register_ll_EN;
      LinearLayout registerLlEN = ViewBindings.findChildViewById(rootView, id);
      if (registerLlEN == null) {
        break missingId;
      }

      id = R.id.register_ll_TC;
      LinearLayout registerLlTC = ViewBindings.findChildViewById(rootView, id);
      if (registerLlTC == null) {
        break missingId;
      }

      id = R.id.register_PrivacyPolicy_tv;
      TextView registerPrivacyPolicyTv = ViewBindings.findChildViewById(rootView, id);
      if (registerPrivacyPolicyTv == null) {
        break missingId;
      }

      // This is the last check; passing it means every required view exists and the instance can
      // be built.
      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The cast succeeds only if the root is a LinearLayout; a root of another type throws
      // ClassCastException here, after all the child lookups have passed.
      return new ActivityLoginBinding((LinearLayout) rootView, OtherLoginLayout, appBar, codeLayout,
          binding_commonToolbar, loginAgreementEN, loginAgreementTC, loginBtnCode, loginBtnLodin,
          loginBtnRegister, loginEdtxAreaCode, loginEdtxCode, loginEdtxEmail, loginEdtxPass,
          loginEdtxTel, loginIv, loginIvAreatype, loginLl, loginLlFacebook, loginLlInptCode,
          loginLlIntpemail, loginLlTel, loginLlWx, loginRegisterTv, loginRlAreatype, loginTavA,
          loginTextTv, loginTv, loginTvArea, loginTvMCode, loginTxFrogetpass, loginTxLayout,
          passLayout, registerAgreementIv, registerAgreementLayout, registerAgreementTv,
          registerLlEN, registerLlTC, registerPrivacyPolicyTv, textView2);
    }
    // Reached only through a break. It converts the numeric id into its resource name, e.g.
    // com.lannoro.yp:id/login_edtx_pass, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // No instance is partly built on this path, because the constructor is never called when any
    // lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
