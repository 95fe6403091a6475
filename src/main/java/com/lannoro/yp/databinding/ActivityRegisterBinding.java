/*
 * Holds typed references to the forty-two views of the registration layout, with the shared
 * toolbar held as its own nested binding. inflate inflates the layout and hands its root to bind,
 * and bind may also be called on a root inflated elsewhere. bind resolves the ids one after
 * another in a fixed order, stops at the first that is absent and throws a NullPointerException
 * naming it, so an instance exists only when every view is present. Many inputs, buttons and rows
 * come in pairs whose second member has the suffix 2 and its own id, and both members are
 * required.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.ui.ClearEditText;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts the view it is given to LinearLayout, so a root of
   * another class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The first id checked, so a layout lacking every view reports app_bar.
   */
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Created from the view under common_toolbar by CommonToolbarBinding.bind; only the nested
   * binding is stored.
   */
  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final TextView loginAgreementEN;

  @NonNull
  public final TextView loginAgreementTC;

  @NonNull
  public final ImageView registerAgreementIv;

  @NonNull
  public final LinearLayout registerAgreementLayout;

  @NonNull
  public final TextView registerAgreementTv;

  /**
   * This button and the next three are each tied to a separate id; a layout that has only one
   * member of a pair still fails bind.
   */
  @NonNull
  public final Button registerBtnCode;

  @NonNull
  public final Button registerBtnCode2;

  @NonNull
  public final Button registerBtnSave;

  @NonNull
  public final Button registerBtnSave2;

  /**
   * These nine fields expect a ClearEditText, or a subclass of it, under their ids; a plain
   * EditText there would fail the cast in bind.
   */
  @NonNull
  public final ClearEditText registerEdtxAreaCode;

  @NonNull
  public final ClearEditText registerEdtxCode;

  @NonNull
  public final ClearEditText registerEdtxCode2;

  @NonNull
  public final ClearEditText registerEdtxOkpass;

  @NonNull
  public final ClearEditText registerEdtxOkpass2;

  @NonNull
  public final ClearEditText registerEdtxPass;

  @NonNull
  public final ClearEditText registerEdtxPass2;

  @NonNull
  public final ClearEditText registerEdtxUser;

  @NonNull
  public final ClearEditText registerEdtxUser2;

  @NonNull
  public final LinearLayout registerLlEN;

  @NonNull
  public final LinearLayout registerLlEN2;

  @NonNull
  public final LinearLayout registerLlEmail;

  @NonNull
  public final LinearLayout registerLlInptCode;

  /**
   * Declared as a TextView even though the neighbouring fields are LinearLayouts, so any TextView
   * under register_ll_mCode satisfies bind.
   */
  @NonNull
  public final TextView registerLlMCode;

  @NonNull
  public final LinearLayout registerLlTC;

  @NonNull
  public final LinearLayout registerLlTC2;

  @NonNull
  public final LinearLayout registerLlTel;

  @NonNull
  public final TextView registerLogin;

  @NonNull
  public final TextView registerPrivacyPolicyTv;

  /**
   * Both rows are RelativeLayouts; a LinearLayout under these ids would be rejected by the cast in
   * bind.
   */
  @NonNull
  public final RelativeLayout registerRlEmail;

  @NonNull
  public final RelativeLayout registerRlTel;

  @NonNull
  public final LinearLayout registerTabLayout;

  @NonNull
  public final LinearLayout registerTextLayout;

  @NonNull
  public final TextView registerTxEmail;

  @NonNull
  public final TextView registerTxTel;

  /**
   * Typed as plain View, so whatever class sits under these ids is accepted.
   */
  @NonNull
  public final View registerVEmail;

  @NonNull
  public final View registerVTel;

  @NonNull
  public final ImageView regusterIvAreatype;

  /**
   * Declared as a LinearLayout despite the Rl in its name, and looked up with that type.
   */
  @NonNull
  public final LinearLayout regusterRlAreatype;

  @NonNull
  public final TextView regusterTvArea;

  /**
   * Bound by the id textView2, which has no register prefix, unlike most other fields.
   */
  @NonNull
  public final TextView textView2;

  /**
   * Stores the references exactly as bind passes them; many parameters share a type, so swapping
   * two arguments would still compile but wire the wrong views.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CommonToolbarBinding commonToolbar, @NonNull TextView loginAgreementEN,
      @NonNull TextView loginAgreementTC, @NonNull ImageView registerAgreementIv,
      @NonNull LinearLayout registerAgreementLayout, @NonNull TextView registerAgreementTv,
      @NonNull Button registerBtnCode, @NonNull Button registerBtnCode2,
      @NonNull Button registerBtnSave, @NonNull Button registerBtnSave2,
      @NonNull ClearEditText registerEdtxAreaCode, @NonNull ClearEditText registerEdtxCode,
      @NonNull ClearEditText registerEdtxCode2, @NonNull ClearEditText registerEdtxOkpass,
      @NonNull ClearEditText registerEdtxOkpass2, @NonNull ClearEditText registerEdtxPass,
      @NonNull ClearEditText registerEdtxPass2, @NonNull ClearEditText registerEdtxUser,
      @NonNull ClearEditText registerEdtxUser2, @NonNull LinearLayout registerLlEN,
      @NonNull LinearLayout registerLlEN2, @NonNull LinearLayout registerLlEmail,
      @NonNull LinearLayout registerLlInptCode, @NonNull TextView registerLlMCode,
      @NonNull LinearLayout registerLlTC, @NonNull LinearLayout registerLlTC2,
      @NonNull LinearLayout registerLlTel, @NonNull TextView registerLogin,
      @NonNull TextView registerPrivacyPolicyTv, @NonNull RelativeLayout registerRlEmail,
      @NonNull RelativeLayout registerRlTel, @NonNull LinearLayout registerTabLayout,
      @NonNull LinearLayout registerTextLayout, @NonNull TextView registerTxEmail,
      @NonNull TextView registerTxTel, @NonNull View registerVEmail, @NonNull View registerVTel,
      @NonNull ImageView regusterIvAreatype, @NonNull LinearLayout regusterRlAreatype,
      @NonNull TextView regusterTvArea, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.commonToolbar = commonToolbar;
    this.loginAgreementEN = loginAgreementEN;
    this.loginAgreementTC = loginAgreementTC;
    this.registerAgreementIv = registerAgreementIv;
    this.registerAgreementLayout = registerAgreementLayout;
    this.registerAgreementTv = registerAgreementTv;
    this.registerBtnCode = registerBtnCode;
    this.registerBtnCode2 = registerBtnCode2;
    this.registerBtnSave = registerBtnSave;
    this.registerBtnSave2 = registerBtnSave2;
    this.registerEdtxAreaCode = registerEdtxAreaCode;
    this.registerEdtxCode = registerEdtxCode;
    this.registerEdtxCode2 = registerEdtxCode2;
    this.registerEdtxOkpass = registerEdtxOkpass;
    this.registerEdtxOkpass2 = registerEdtxOkpass2;
    this.registerEdtxPass = registerEdtxPass;
    this.registerEdtxPass2 = registerEdtxPass2;
    this.registerEdtxUser = registerEdtxUser;
    this.registerEdtxUser2 = registerEdtxUser2;
    this.registerLlEN = registerLlEN;
    this.registerLlEN2 = registerLlEN2;
    this.registerLlEmail = registerLlEmail;
    this.registerLlInptCode = registerLlInptCode;
    this.registerLlMCode = registerLlMCode;
    this.registerLlTC = registerLlTC;
    this.registerLlTC2 = registerLlTC2;
    this.registerLlTel = registerLlTel;
    this.registerLogin = registerLogin;
    this.registerPrivacyPolicyTv = registerPrivacyPolicyTv;
    this.registerRlEmail = registerRlEmail;
    this.registerRlTel = registerRlTel;
    this.registerTabLayout = registerTabLayout;
    this.registerTextLayout = registerTextLayout;
    this.registerTxEmail = registerTxEmail;
    this.registerTxTel = registerTxTel;
    this.registerVEmail = registerVEmail;
    this.registerVTel = registerVTel;
    this.regusterIvAreatype = regusterIvAreatype;
    this.regusterRlAreatype = regusterRlAreatype;
    this.regusterTvArea = regusterTvArea;
    this.textView2 = textView2;
  }

  /**
   * Returns the LinearLayout root, narrowing the View return type declared by ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no parent-derived layout params and is not attached.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attachToParent is true, then adds the root with
   * addView. The returned View is therefore the layout's own root, which bind needs, while parent
   * still supplies layout params. A null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup result is cast to the declared type, so a view of an unrelated class under a
   * listed id throws ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      // The checks run in field order, so when several ids are absent only the earliest one in
      // this sequence is reported.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // Any exception from CommonToolbarBinding.bind surfaces before the lookups further down are
      // tried.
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

      id = R.id.register_btn_code;
      Button registerBtnCode = ViewBindings.findChildViewById(rootView, id);
      if (registerBtnCode == null) {
        break missingId;
      }

      // The second button of the pair has a separate id; finding register_btn_code does not
      // satisfy this lookup.
      id = R.id.register_btn_code_2;
      Button registerBtnCode2 = ViewBindings.findChildViewById(rootView, id);
      if (registerBtnCode2 == null) {
        break missingId;
      }

      id = R.id.register_btn_save;
      Button registerBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (registerBtnSave == null) {
        break missingId;
      }

      id = R.id.register_btn_save_2;
      Button registerBtnSave2 = ViewBindings.findChildViewById(rootView, id);
      if (registerBtnSave2 == null) {
        break missingId;
      }

      // The ClearEditText lookups start here; the area-code field has no 2 counterpart, while the
      // code, Okpass, pass and user inputs each do.
      id = R.id.register_edtx_AreaCode;
      ClearEditText registerEdtxAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (registerEdtxAreaCode == null) {
        break missingId;
      }

      id = R.id.register_edtx_code;
      ClearEditText registerEdtxCode = ViewBindings.findChildViewById(rootView, id);
      if (registerEdtxCode == null) {
        break missingId;
      }

      id = R.id.register_edtx_code_2;
      ClearEditText registerEdtxCode2 = ViewBindings.findChildViewById(rootView, id);
      if (registerEdtxCode2 == null) {
        break missingId;
      }

      id = R.id.register_edtx_Okpass;
      ClearEditText registerEdtxOkpass = ViewBindings.findChildViewById(rootView, id);
      if (registerEdtxOkpass == null) {
        break missingId;
      }

      id = R.id.register_edtx_Okpass_2;
      ClearEditText registerEdtxOkpass2 = ViewBindings.findChildViewById(rootView, id);
      if (registerEdtxOkpass2 == null) {
        break missingId;
      }

      id = R.id.register_edtx_pass;
      ClearEditText registerEdtxPass = ViewBindings.findChildViewById(rootView, id);
      if (registerEdtxPass == null) {
        break missingId;
      }

      id = R.id.register_edtx_pass_2;
      ClearEditText registerEdtxPass2 = ViewBindings.findChildViewById(rootView, id);
      if (registerEdtxPass2 == null) {
        break missingId;
      }

      id = R.id.register_edtx_user;
      ClearEditText registerEdtxUser = ViewBindings.findChildViewById(rootView, id);
      if (registerEdtxUser == null) {
        break missingId;
      }

      id = R.id.register_edtx_user_2;
      ClearEditText registerEdtxUser2 = ViewBindings.findChildViewById(rootView, id);
      if (registerEdtxUser2 == null) {
        break missingId;
      }

      // The EN and TC rows are each doubled with a 2 version, while the email and tel rows that
      // follow are single.
      id = R.id.register_ll_EN;
      LinearLayout registerLlEN = ViewBindings.findChildViewById(rootView, id);
      if (registerLlEN == null) {
        break missingId;
      }

      id = R.id.register_ll_EN_2;
      LinearLayout registerLlEN2 = ViewBindings.findChildViewById(rootView, id);
      if (registerLlEN2 == null) {
        break missingId;
      }

      id = R.id.register_ll_email;
      LinearLayout registerLlEmail = ViewBindings.findChildViewById(rootView, id);
      if (registerLlEmail == null) {
        break missingId;
      }

      id = R.id.register_ll_InptCode;
      LinearLayout registerLlInptCode = ViewBindings.findChildViewById(rootView, id);
      if (registerLlInptCode == null) {
        break missingId;
      }

      // Looked up as a TextView; the Ll in the name plays no part in the lookup.
      id = R.id.register_ll_mCode;
      TextView registerLlMCode = ViewBindings.findChildViewById(rootView, id);
      if (registerLlMCode == null) {
        break missingId;
      }

      id = R.id.register_ll_TC;
      LinearLayout registerLlTC = ViewBindings.findChildViewById(rootView, id);
      if (registerLlTC == null) {
        break missingId;
      }

      id = R.id.register_ll_TC_2;
      LinearLayout registerLlTC2 = ViewBindings.findChildViewById(rootView, id);
      if (registerLlTC2 == null) {
        break missingId;
      }

      id = R.id.register_ll_tel;
      LinearLayout registerLlTel = ViewBindings.findChildViewById(rootView, id);
      if (registerLlTel == null) {
        break missingId;
      }

      id = R.id.register_Login;
      TextView registerLogin = ViewBindings.findChildViewById(rootView, id);
      if (registerLogin == null) {
        break missingId;
      }

      id = R.id.register_PrivacyPolicy_tv;
      TextView registerPrivacyPolicyTv = ViewBindings.findChildViewById(rootView, id);
      if (registerPrivacyPolicyTv == null) {
        break missingId;
      }

      id = R.id.register_rl_email;
      RelativeLayout registerRlEmail = ViewBindings.findChildViewById(rootView, id);
      if (registerRlEmail == null) {
        break missingId;
      }

      id = R.id.register_rl_tel;
      RelativeLayout registerRlTel = ViewBindings.findChildViewById(rootView, id);
      if (registerRlTel == null) {
        break missingId;
      }

      id = R.id.register_tab_layout;
      LinearLayout registerTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerTabLayout == null) {
        break missingId;
      }

      id = R.id.register_text_layout;
      LinearLayout registerTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerTextLayout == null) {
        break missingId;
      }

      id = R.id.register_tx_email;
      TextView registerTxEmail = ViewBindings.findChildViewById(rootView, id);
      if (registerTxEmail == null) {
        break missingId;
      }

      id = R.id.register_tx_tel;
      TextView registerTxTel = ViewBindings.findChildViewById(rootView, id);
      if (registerTxTel == null) {
        break missingId;
      }

      // Resolved without a narrower type, so this step can fail only when the id is absent.
      id = R.id.register_v_email;
      View registerVEmail = ViewBindings.findChildViewById(rootView, id);
      if (registerVEmail == null) {
        break missingId;
      }

      id = R.id.register_v_tel;
      View registerVTel = ViewBindings.findChildViewById(rootView, id);
      if (registerVTel == null) {
        break missingId;
      }

      id = R.id.reguster_iv_areatype;
      ImageView regusterIvAreatype = ViewBindings.findChildViewById(rootView, id);
      if (regusterIvAreatype == null) {
        break missingId;
      }

      id = R.id.reguster_rl_areatype;
      LinearLayout regusterRlAreatype = ViewBindings.findChildViewById(rootView, id);
      if (regusterRlAreatype == null) {
        break missingId;
      }

      id = R.id.reguster_tv_area;
      TextView regusterTvArea = ViewBindings.findChildViewById(rootView, id);
      if (regusterTvArea == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means all forty-two views were found.
      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The arguments follow the field order exactly, and the root is cast here, the only point
      // where its class is checked.
      return new ActivityRegisterBinding((LinearLayout) rootView, appBar, binding_commonToolbar,
          loginAgreementEN, loginAgreementTC, registerAgreementIv, registerAgreementLayout,
          registerAgreementTv, registerBtnCode, registerBtnCode2, registerBtnSave, registerBtnSave2,
          registerEdtxAreaCode, registerEdtxCode, registerEdtxCode2, registerEdtxOkpass,
          registerEdtxOkpass2, registerEdtxPass, registerEdtxPass2, registerEdtxUser,
          registerEdtxUser2, registerLlEN, registerLlEN2, registerLlEmail, registerLlInptCode,
          registerLlMCode, registerLlTC, registerLlTC2, registerLlTel, registerLogin,
          registerPrivacyPolicyTv, registerRlEmail, registerRlTel, registerTabLayout,
          registerTextLayout, registerTxEmail, registerTxTel, registerVEmail, registerVTel,
          regusterIvAreatype, regusterRlAreatype, regusterTvArea, textView2);
    }
    // getResourceName yields the full name, for example one ending in id/register_btn_save_2 when
    // that button is missing, which lets the message identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
