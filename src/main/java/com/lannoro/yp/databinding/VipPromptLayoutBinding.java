/*
 * Wraps one inflated vip_prompt_layout tree so that callers get direct final references to its
 * eleven named child views. inflate builds the tree and passes the root to bind. bind finds each
 * required id in order, throws on the first absent one, and otherwise builds the binding through
 * the private constructor. The returned object then serves the views through its public fields and
 * the root through getRoot.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

/**
 * Fields are set once at construction, so each binding always belongs to the single tree passed to
 * bind.
 */
public final class VipPromptLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView promptContent;

  @NonNull
  public final ImageView promptIcon;

  @NonNull
  public final RelativeLayout promptOk;

  @NonNull
  public final TextView promptOkTv;

  @NonNull
  public final TextView promptTitle;

  @NonNull
  public final TextView vipBirthTv;

  @NonNull
  public final LinearLayout vipCoedLayout;

  @NonNull
  public final ImageView vipQRCODEIv;

  @NonNull
  public final TextView vipQRCODETv;

  @NonNull
  public final TextView vipTipsTv;

  @NonNull
  public final ImageView vipUPCIv;

  /**
   * Private, and reached only from bind after every view has been found, which keeps the public
   * fields non-null.
   */
  private VipPromptLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView promptContent,
      @NonNull ImageView promptIcon, @NonNull RelativeLayout promptOk,
      @NonNull TextView promptOkTv, @NonNull TextView promptTitle, @NonNull TextView vipBirthTv,
      @NonNull LinearLayout vipCoedLayout, @NonNull ImageView vipQRCODEIv,
      @NonNull TextView vipQRCODETv, @NonNull TextView vipTipsTv, @NonNull ImageView vipUPCIv) {
    this.rootView = rootView;
    this.promptContent = promptContent;
    this.promptIcon = promptIcon;
    this.promptOk = promptOk;
    this.promptOkTv = promptOkTv;
    this.promptTitle = promptTitle;
    this.vipBirthTv = vipBirthTv;
    this.vipCoedLayout = vipCoedLayout;
    this.vipQRCODEIv = vipQRCODEIv;
    this.vipQRCODETv = vipQRCODETv;
    this.vipTipsTv = vipTipsTv;
    this.vipUPCIv = vipUPCIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipPromptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipPromptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the inflated root, not the parent. The
    // parent is used only for layout parameters.
    View root = inflater.inflate(R.layout.vip_prompt_layout, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a LinearLayout root. Each id is searched among its descendants, and each found view is
   * cast to its field's type.
   */
  @NonNull
  public static VipPromptLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // A break from this block skips the return, so the throw below only runs when a lookup came
    // back null.
    missingId: {
      id = R.id.prompt_content;
      TextView promptContent = ViewBindings.findChildViewById(rootView, id);
      if (promptContent == null) {
        break missingId;
      }

      id = R.id.prompt_icon;
      ImageView promptIcon = ViewBindings.findChildViewById(rootView, id);
      if (promptIcon == null) {
        break missingId;
      }

      id = R.id.prompt_ok;
      RelativeLayout promptOk = ViewBindings.findChildViewById(rootView, id);
      if (promptOk == null) {
        break missingId;
      }

      id = R.id.prompt_ok_tv;
      TextView promptOkTv = ViewBindings.findChildViewById(rootView, id);
      if (promptOkTv == null) {
        break missingId;
      }

      id = R.id.prompt_title;
      TextView promptTitle = ViewBindings.findChildViewById(rootView, id);
      if (promptTitle == null) {
        break missingId;
      }

      id = R.id.vip_birth_tv;
      TextView vipBirthTv = ViewBindings.findChildViewById(rootView, id);
      if (vipBirthTv == null) {
        break missingId;
      }

      id = R.id.vip_coed_layout;
      LinearLayout vipCoedLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipCoedLayout == null) {
        break missingId;
      }

      id = R.id.vip_QRCODE_iv;
      ImageView vipQRCODEIv = ViewBindings.findChildViewById(rootView, id);
      if (vipQRCODEIv == null) {
        break missingId;
      }

      id = R.id.vip_QRCODE_tv;
      TextView vipQRCODETv = ViewBindings.findChildViewById(rootView, id);
      if (vipQRCODETv == null) {
        break missingId;
      }

      id = R.id.vip_Tips_tv;
      TextView vipTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (vipTipsTv == null) {
        break missingId;
      }

      id = R.id.vip_UPC_iv;
      ImageView vipUPCIv = ViewBindings.findChildViewById(rootView, id);
      if (vipUPCIv == null) {
        break missingId;
      }

      // The cast of rootView happens last, after every child view has been checked.
      return new VipPromptLayoutBinding((LinearLayout) rootView, promptContent, promptIcon,
          promptOk, promptOkTv, promptTitle, vipBirthTv, vipCoedLayout, vipQRCODEIv, vipQRCODETv,
          vipTipsTv, vipUPCIv);
    }
    // Names the first missing id in "package:id/name" form, for example ending in ":id/prompt_ok"
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
