/*
 * Holds typed references to the 26 views and nested bindings of the activity_forget_password
 * layout: a LinearLayout root with an AppBarLayout, a nested toolbar binding, three buttons, six
 * ClearEditText inputs, and the layouts, text views and plain views around them. inflate builds
 * the tree from that layout and passes it to bind, and bind can also be called on a tree built
 * elsewhere. bind looks up each view in turn and throws on the first one that is absent, so a
 * constructed binding always carries all 26 references. The fields are public and final, so
 * callers read the views directly and the set cannot change after binding.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityForgetPasswordBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as LinearLayout rather than
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * A binding object for the included view with ID common_toolbar, not a view.
   */
  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final Button forgetBtnCode;

  @NonNull
  public final Button forgetBtnNext;

  @NonNull
  public final Button forgetBtnSave;

  @NonNull
  public final ClearEditText forgetEdtxAreaCode;

  @NonNull
  public final ClearEditText forgetEdtxCode;

  @NonNull
  public final ClearEditText forgetEdtxEmail;

  @NonNull
  public final ClearEditText forgetEdtxTel;

  @NonNull
  public final LinearLayout forgetLlEnd;

  @NonNull
  public final LinearLayout forgetLlInptCode;

  @NonNull
  public final LinearLayout forgetLlNext;

  @NonNull
  public final LinearLayout forgetLlTop;

  @NonNull
  public final LinearLayout forgetLvTel;

  @NonNull
  public final RelativeLayout forgetRlAreatype;

  @NonNull
  public final RelativeLayout forgetRlEmail;

  @NonNull
  public final RelativeLayout forgetRlTel;

  @NonNull
  public final TextView forgetTvA;

  @NonNull
  public final TextView forgetTvArea;

  @NonNull
  public final TextView forgetTvEmail;

  @NonNull
  public final TextView forgetTvMCode;

  @NonNull
  public final TextView forgetTvTel;

  @NonNull
  public final View forgetVEmail;

  @NonNull
  public final View forgetVTel;

  /**
   * This field and the next follow the layout IDs register_edtx_Newpass and
   * register_edtx_Newpass_2, not the forget_ prefix used by the rest of this class.
   */
  @NonNull
  public final ClearEditText registerEdtxNewpass;

  @NonNull
  public final ClearEditText registerEdtxNewpass2;

  /**
   * Stores references only. No checks run here, because bind, the only caller, has already
   * rejected every null.
   */
  private ActivityForgetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CommonToolbarBinding commonToolbar,
      @NonNull Button forgetBtnCode, @NonNull Button forgetBtnNext, @NonNull Button forgetBtnSave,
      @NonNull ClearEditText forgetEdtxAreaCode, @NonNull ClearEditText forgetEdtxCode,
      @NonNull ClearEditText forgetEdtxEmail, @NonNull ClearEditText forgetEdtxTel,
      @NonNull LinearLayout forgetLlEnd, @NonNull LinearLayout forgetLlInptCode,
      @NonNull LinearLayout forgetLlNext, @NonNull LinearLayout forgetLlTop,
      @NonNull LinearLayout forgetLvTel, @NonNull RelativeLayout forgetRlAreatype,
      @NonNull RelativeLayout forgetRlEmail, @NonNull RelativeLayout forgetRlTel,
      @NonNull TextView forgetTvA, @NonNull TextView forgetTvArea, @NonNull TextView forgetTvEmail,
      @NonNull TextView forgetTvMCode, @NonNull TextView forgetTvTel, @NonNull View forgetVEmail,
      @NonNull View forgetVTel, @NonNull ClearEditText registerEdtxNewpass,
      @NonNull ClearEditText registerEdtxNewpass2) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.commonToolbar = commonToolbar;
    this.forgetBtnCode = forgetBtnCode;
    this.forgetBtnNext = forgetBtnNext;
    this.forgetBtnSave = forgetBtnSave;
    this.forgetEdtxAreaCode = forgetEdtxAreaCode;
    this.forgetEdtxCode = forgetEdtxCode;
    this.forgetEdtxEmail = forgetEdtxEmail;
    this.forgetEdtxTel = forgetEdtxTel;
    this.forgetLlEnd = forgetLlEnd;
    this.forgetLlInptCode = forgetLlInptCode;
    this.forgetLlNext = forgetLlNext;
    this.forgetLlTop = forgetLlTop;
    this.forgetLvTel = forgetLvTel;
    this.forgetRlAreatype = forgetRlAreatype;
    this.forgetRlEmail = forgetRlEmail;
    this.forgetRlTel = forgetRlTel;
    this.forgetTvA = forgetTvA;
    this.forgetTvArea = forgetTvArea;
    this.forgetTvEmail = forgetTvEmail;
    this.forgetTvMCode = forgetTvMCode;
    this.forgetTvTel = forgetTvTel;
    this.forgetVEmail = forgetVEmail;
    this.forgetVTel = forgetVTel;
    this.registerEdtxNewpass = registerEdtxNewpass;
    this.registerEdtxNewpass2 = registerEdtxNewpass2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent. The root has no container layout params until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout's own root rather
    // than the parent, which bind needs. Passing the parent still gives the root matching layout
    // params.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    // attachToParent true with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    // Hands the new tree to bind, so inflating and binding share one check path and fail in the
    // same way.
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so the first missing view can be named in the error.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw at its
    // end, with id still holding the ID that failed.
    missingId: {
      // appBar is checked first. With 26 lookups in sequence, a layout missing both app_bar and
      // forget_tv_tel reports only app_bar.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      // Looked up as a plain View because its only use is to be passed to
      // CommonToolbarBinding.bind. If it is absent, the error names common_toolbar, while failures
      // inside that call surface from the call itself.
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.forget_btn_code;
      Button forgetBtnCode = ViewBindings.findChildViewById(rootView, id);
      if (forgetBtnCode == null) {
        break missingId;
      }

      id = R.id.forget_btn_Next;
      Button forgetBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (forgetBtnNext == null) {
        break missingId;
      }

      id = R.id.forget_btn_save;
      Button forgetBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (forgetBtnSave == null) {
        break missingId;
      }

      id = R.id.forget_edtx_AreaCode;
      // Typed as ClearEditText. If the view under this ID is another class, the cast on assignment
      // throws ClassCastException instead of the missing-view error.
      ClearEditText forgetEdtxAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (forgetEdtxAreaCode == null) {
        break missingId;
      }

      id = R.id.forget_edtx_code;
      ClearEditText forgetEdtxCode = ViewBindings.findChildViewById(rootView, id);
      if (forgetEdtxCode == null) {
        break missingId;
      }

      id = R.id.forget_edtx_email;
      ClearEditText forgetEdtxEmail = ViewBindings.findChildViewById(rootView, id);
      if (forgetEdtxEmail == null) {
        break missingId;
      }

      id = R.id.forget_edtx_tel;
      ClearEditText forgetEdtxTel = ViewBindings.findChildViewById(rootView, id);
      if (forgetEdtxTel == null) {
        break missingId;
      }

      id = R.id.forget_ll_end;
      LinearLayout forgetLlEnd = ViewBindings.findChildViewById(rootView, id);
      if (forgetLlEnd == null) {
        break missingId;
      }

      id = R.id.forget_ll_InptCode;
      LinearLayout forgetLlInptCode = ViewBindings.findChildViewById(rootView, id);
      if (forgetLlInptCode == null) {
        break missingId;
      }

      id = R.id.forget_ll_next;
      LinearLayout forgetLlNext = ViewBindings.findChildViewById(rootView, id);
      if (forgetLlNext == null) {
        break missingId;
      }

      id = R.id.forget_ll_top;
      LinearLayout forgetLlTop = ViewBindings.findChildViewById(rootView, id);
      if (forgetLlTop == null) {
        break missingId;
      }

      id = R.id.forget_lv_tel;
      LinearLayout forgetLvTel = ViewBindings.findChildViewById(rootView, id);
      if (forgetLvTel == null) {
        break missingId;
      }

      id = R.id.forget_rl_areatype;
      RelativeLayout forgetRlAreatype = ViewBindings.findChildViewById(rootView, id);
      if (forgetRlAreatype == null) {
        break missingId;
      }

      id = R.id.forget_rl_email;
      RelativeLayout forgetRlEmail = ViewBindings.findChildViewById(rootView, id);
      if (forgetRlEmail == null) {
        break missingId;
      }

      id = R.id.forget_rl_tel;
      RelativeLayout forgetRlTel = ViewBindings.findChildViewById(rootView, id);
      if (forgetRlTel == null) {
        break missingId;
      }

      id = R.id.forget_tv_a;
      TextView forgetTvA = ViewBindings.findChildViewById(rootView, id);
      if (forgetTvA == null) {
        break missingId;
      }

      id = R.id.forget_tv_area;
      TextView forgetTvArea = ViewBindings.findChildViewById(rootView, id);
      if (forgetTvArea == null) {
        break missingId;
      }

      id = R.id.forget_tv_email;
      TextView forgetTvEmail = ViewBindings.findChildViewById(rootView, id);
      if (forgetTvEmail == null) {
        break missingId;
      }

      id = R.id.forget_tv_mCode;
      TextView forgetTvMCode = ViewBindings.findChildViewById(rootView, id);
      if (forgetTvMCode == null) {
        break missingId;
      }

      id = R.id.forget_tv_tel;
      TextView forgetTvTel = ViewBindings.findChildViewById(rootView, id);
      if (forgetTvTel == null) {
        break missingId;
      }

      id = R.id.forget_v_email;
      // Typed as plain View, so any view class under forget_v_email is accepted.
      View forgetVEmail = ViewBindings.findChildViewById(rootView, id);
      if (forgetVEmail == null) {
        break missingId;
      }

      id = R.id.forget_v_tel;
      View forgetVTel = ViewBindings.findChildViewById(rootView, id);
      if (forgetVTel == null) {
        break missingId;
      }

      id = R.id.register_edtx_Newpass;
      ClearEditText registerEdtxNewpass = ViewBindings.findChildViewById(rootView, id);
      if (registerEdtxNewpass == null) {
        break missingId;
      }

      id = R.id.register_edtx_Newpass_2;
      ClearEditText registerEdtxNewpass2 = ViewBindings.findChildViewById(rootView, id);
      if (registerEdtxNewpass2 == null) {
        break missingId;
      }

      // Many arguments share a type: five LinearLayouts, five TextViews and six ClearEditTexts.
      // The positional order here must therefore match the constructor's parameters exactly,
      // because a swap would still compile and bind the wrong view to a field. The cast also
      // requires the root to be a LinearLayout.
      return new ActivityForgetPasswordBinding((LinearLayout) rootView, appBar,
          binding_commonToolbar, forgetBtnCode, forgetBtnNext, forgetBtnSave, forgetEdtxAreaCode,
          forgetEdtxCode, forgetEdtxEmail, forgetEdtxTel, forgetLlEnd, forgetLlInptCode,
          forgetLlNext, forgetLlTop, forgetLvTel, forgetRlAreatype, forgetRlEmail, forgetRlTel,
          forgetTvA, forgetTvArea, forgetTvEmail, forgetTvMCode, forgetTvTel, forgetVEmail,
          forgetVTel, registerEdtxNewpass, registerEdtxNewpass2);
    }
    // Reached only after a break. id holds the ID whose lookup returned null, and getResourceName
    // turns it into a readable name such as package:id/forget_tv_tel for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure shows up as a NullPointerException at bind time, not later when a field is first
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
