/*
 * Binds the activity_setting layout, giving typed access to its thirteen required children and a
 * nested toolbar binding. inflate creates the tree and passes the root to bind. bind can also be
 * used alone on a tree from another source. It resolves each id in a fixed sequence and returns a
 * binding only when every view was found. Otherwise it throws a NullPointerException naming the
 * first absent id, so a binding instance never holds a null field.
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

import com.lannoro.view.custom.ForegroundLinearLayout;
import com.lannoro.yp.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final ForegroundLinearLayout settingAccountPassword;

  @NonNull
  public final Button settingAccountUnregister;

  /**
   * Uses ForegroundLinearLayout from another package. The lookup casts to it, so a plain
   * LinearLayout carrying this id would throw a ClassCastException.
   */
  @NonNull
  public final ForegroundLinearLayout settingHeand;

  @NonNull
  public final ImageView settingIvHead;

  @NonNull
  public final LinearLayout settingLlAccount;

  @NonNull
  public final Button settingLogin;

  @NonNull
  public final ForegroundLinearLayout settingMails;

  @NonNull
  public final ForegroundLinearLayout settingTel;

  /**
   * Bound from the id setting_tv_emaill. The field name follows that id, so renaming one means
   * renaming both.
   */
  @NonNull
  public final TextView settingTvEmaill;

  @NonNull
  public final TextView settingTvNickName;

  @NonNull
  public final TextView settingTvTel;

  @NonNull
  public final ForegroundLinearLayout settingUserName;

  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbarBinding commonToolbar,
      @NonNull ForegroundLinearLayout settingAccountPassword,
      @NonNull Button settingAccountUnregister, @NonNull ForegroundLinearLayout settingHeand,
      @NonNull ImageView settingIvHead, @NonNull LinearLayout settingLlAccount,
      @NonNull Button settingLogin, @NonNull ForegroundLinearLayout settingMails,
      @NonNull ForegroundLinearLayout settingTel, @NonNull TextView settingTvEmaill,
      @NonNull TextView settingTvNickName, @NonNull TextView settingTvTel,
      @NonNull ForegroundLinearLayout settingUserName) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.settingAccountPassword = settingAccountPassword;
    this.settingAccountUnregister = settingAccountUnregister;
    this.settingHeand = settingHeand;
    this.settingIvHead = settingIvHead;
    this.settingLlAccount = settingLlAccount;
    this.settingLogin = settingLogin;
    this.settingMails = settingMails;
    this.settingTel = settingTel;
    this.settingTvEmaill = settingTvEmaill;
    this.settingTvNickName = settingTvNickName;
    this.settingTvTel = settingTvTel;
    this.settingUserName = settingUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The root is added to parent afterwards only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // The toolbar is bound before the remaining ids are looked up. An error from the nested bind
      // therefore stops the process before setting_account_password is checked.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.setting_account_password;
      ForegroundLinearLayout settingAccountPassword = ViewBindings.findChildViewById(rootView, id);
      if (settingAccountPassword == null) {
        break missingId;
      }

      // Ids here mix underscores and camel case, for example setting_accountUnregister and
      // setting_UserName. They must match the layout's spelling exactly.
      id = R.id.setting_accountUnregister;
      Button settingAccountUnregister = ViewBindings.findChildViewById(rootView, id);
      if (settingAccountUnregister == null) {
        break missingId;
      }

      id = R.id.setting_heand;
      ForegroundLinearLayout settingHeand = ViewBindings.findChildViewById(rootView, id);
      if (settingHeand == null) {
        break missingId;
      }

      id = R.id.setting_iv_head;
      ImageView settingIvHead = ViewBindings.findChildViewById(rootView, id);
      if (settingIvHead == null) {
        break missingId;
      }

      id = R.id.setting_ll_account;
      LinearLayout settingLlAccount = ViewBindings.findChildViewById(rootView, id);
      if (settingLlAccount == null) {
        break missingId;
      }

      id = R.id.setting_login;
      Button settingLogin = ViewBindings.findChildViewById(rootView, id);
      if (settingLogin == null) {
        break missingId;
      }

      id = R.id.setting_mails;
      ForegroundLinearLayout settingMails = ViewBindings.findChildViewById(rootView, id);
      if (settingMails == null) {
        break missingId;
      }

      id = R.id.setting_tel;
      ForegroundLinearLayout settingTel = ViewBindings.findChildViewById(rootView, id);
      if (settingTel == null) {
        break missingId;
      }

      id = R.id.setting_tv_emaill;
      TextView settingTvEmaill = ViewBindings.findChildViewById(rootView, id);
      if (settingTvEmaill == null) {
        break missingId;
      }

      id = R.id.setting_tv_nickName;
      TextView settingTvNickName = ViewBindings.findChildViewById(rootView, id);
      if (settingTvNickName == null) {
        break missingId;
      }

      id = R.id.setting_tv_tel;
      TextView settingTvTel = ViewBindings.findChildViewById(rootView, id);
      if (settingTvTel == null) {
        break missingId;
      }

      id = R.id.setting_UserName;
      ForegroundLinearLayout settingUserName = ViewBindings.findChildViewById(rootView, id);
      if (settingUserName == null) {
        break missingId;
      }

      // Arguments are positional. Five of them are ForegroundLinearLayout and three are TextView,
      // so swapping two of the same type compiles but silently attaches the wrong view to the
      // field.
      return new ActivitySettingBinding((LinearLayout) rootView, binding_commonToolbar,
          settingAccountPassword, settingAccountUnregister, settingHeand, settingIvHead,
          settingLlAccount, settingLogin, settingMails, settingTel, settingTvEmaill,
          settingTvNickName, settingTvTel, settingUserName);
    }
    // Only the break paths reach here, with id holding the first failed lookup. If setting_tel is
    // missing, the message names setting_tel, and the four later ids are never examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
