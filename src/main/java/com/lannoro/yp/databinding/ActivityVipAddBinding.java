/*
 * Wraps an inflated activity_vip_add layout in an object whose final fields give typed access to
 * its input fields, labels, gender icons and containers. The inflate overloads build the view tree
 * and pass its root to bind, and bind also accepts an existing tree. bind checks twenty-four child
 * ids in a fixed order, throws naming the first one that is absent, and otherwise passes every
 * view to the private constructor. The root must be a LinearLayout, and it fills two fields: the
 * private root and vipAddLayout.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.ClearEditText;

/**
 * Immutable once built: every field is final and is assigned only by the private constructor,
 * which bind calls once every lookup has succeeded.
 */
public final class ActivityVipAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's ClearEditText, so a view with this id that is only a plain EditText fails
   * the cast in bind.
   */
  @NonNull
  public final ClearEditText loginEdtxAreaCode;

  @NonNull
  public final ImageView loginIvAreatype;

  @NonNull
  public final LinearLayout loginLlInptCode;

  /**
   * Typed LinearLayout, so the view with this id in the layout must be a LinearLayout or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout loginRlAreatype;

  @NonNull
  public final TextView loginTavA;

  @NonNull
  public final TextView loginTvMCode;

  /**
   * Not a separate child: bind assigns the root to it, so it and getRoot() always return the same
   * object.
   */
  @NonNull
  public final LinearLayout vipAddLayout;

  @NonNull
  public final TextView vipAddTv;

  @NonNull
  public final TextView vipBirthday;

  @NonNull
  public final TextView vipBirthdayTv;

  /**
   * vipEmail, vipIntroducer, vipName, vipPhone and vipRemark are the EditText inputs, and reading
   * their text gives the values currently entered.
   */
  @NonNull
  public final EditText vipEmail;

  @NonNull
  public final TextView vipEmailTv;

  @NonNull
  public final ImageView vipGenderIv;

  /**
   * vipGenderIv2 and vipGenderLayout2 use ids distinct from vipGenderIv and vipGenderLayout, and
   * each of the four is required on its own.
   */
  @NonNull
  public final ImageView vipGenderIv2;

  @NonNull
  public final LinearLayout vipGenderLayout;

  @NonNull
  public final LinearLayout vipGenderLayout2;

  @NonNull
  public final EditText vipIntroducer;

  @NonNull
  public final LinearLayout vipIntroducerLayout;

  @NonNull
  public final TextView vipIntroducerTv;

  @NonNull
  public final TextView vipLevelName;

  @NonNull
  public final EditText vipName;

  @NonNull
  public final TextView vipNameTv;

  @NonNull
  public final EditText vipPhone;

  @NonNull
  public final TextView vipPhoneTv;

  @NonNull
  public final EditText vipRemark;

  /**
   * Arguments are positional, and many share a type (seven LinearLayout, ten TextView and five
   * EditText), so swapping two in bind would compile and bind the wrong views without error.
   */
  private ActivityVipAddBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText loginEdtxAreaCode, @NonNull ImageView loginIvAreatype,
      @NonNull LinearLayout loginLlInptCode, @NonNull LinearLayout loginRlAreatype,
      @NonNull TextView loginTavA, @NonNull TextView loginTvMCode, @NonNull LinearLayout vipAddLayout,
      @NonNull TextView vipAddTv, @NonNull TextView vipBirthday, @NonNull TextView vipBirthdayTv,
      @NonNull EditText vipEmail, @NonNull TextView vipEmailTv, @NonNull ImageView vipGenderIv,
      @NonNull ImageView vipGenderIv2, @NonNull LinearLayout vipGenderLayout,
      @NonNull LinearLayout vipGenderLayout2, @NonNull EditText vipIntroducer,
      @NonNull LinearLayout vipIntroducerLayout, @NonNull TextView vipIntroducerTv,
      @NonNull TextView vipLevelName, @NonNull EditText vipName, @NonNull TextView vipNameTv,
      @NonNull EditText vipPhone, @NonNull TextView vipPhoneTv, @NonNull EditText vipRemark) {
    this.rootView = rootView;
    this.loginEdtxAreaCode = loginEdtxAreaCode;
    this.loginIvAreatype = loginIvAreatype;
    this.loginLlInptCode = loginLlInptCode;
    this.loginRlAreatype = loginRlAreatype;
    this.loginTavA = loginTavA;
    this.loginTvMCode = loginTvMCode;
    this.vipAddLayout = vipAddLayout;
    this.vipAddTv = vipAddTv;
    this.vipBirthday = vipBirthday;
    this.vipBirthdayTv = vipBirthdayTv;
    this.vipEmail = vipEmail;
    this.vipEmailTv = vipEmailTv;
    this.vipGenderIv = vipGenderIv;
    this.vipGenderIv2 = vipGenderIv2;
    this.vipGenderLayout = vipGenderLayout;
    this.vipGenderLayout2 = vipGenderLayout2;
    this.vipIntroducer = vipIntroducer;
    this.vipIntroducerLayout = vipIntroducerLayout;
    this.vipIntroducerTv = vipIntroducerTv;
    this.vipLevelName = vipLevelName;
    this.vipName = vipName;
    this.vipNameTv = vipNameTv;
    this.vipPhone = vipPhone;
    this.vipPhoneTv = vipPhoneTv;
    this.vipRemark = vipRemark;
  }

  /**
   * Returns the cast root held since bind ran; vipAddLayout refers to the same object.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout_ attributes produce no LayoutParams, and the caller has
   * to attach the returned root.
   */
  @NonNull
  public static ActivityVipAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching happens in the explicit addView below, so
    // bind is always given the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_vip_add, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView, because
    // nothing checks parent first.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing id makes bind throw, and by then the root may already be a child of parent.
    return bind(root);
  }

  /**
   * Each typed assignment below casts the found view, so a view with the right id but the wrong
   * class throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static ActivityVipAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so when a break jumps out it still names the view that was
    // not found.
    missingId: {
      id = R.id.login_edtx_AreaCode;
      // findChildViewById returns null when no descendant of rootView has the id; rootView itself
      // is not searched.
      ClearEditText loginEdtxAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (loginEdtxAreaCode == null) {
        break missingId;
      }

      id = R.id.login_iv_areatype;
      ImageView loginIvAreatype = ViewBindings.findChildViewById(rootView, id);
      if (loginIvAreatype == null) {
        break missingId;
      }

      id = R.id.login_ll_InptCode;
      LinearLayout loginLlInptCode = ViewBindings.findChildViewById(rootView, id);
      if (loginLlInptCode == null) {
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

      id = R.id.login_tv_mCode;
      TextView loginTvMCode = ViewBindings.findChildViewById(rootView, id);
      if (loginTvMCode == null) {
        break missingId;
      }

      // The layout's root view is the add layout itself
      LinearLayout vipAddLayout = (LinearLayout) rootView;

      // The root cast just above runs before this lookup, so a root that is not a LinearLayout
      // throws ClassCastException even when every later id is present.
      id = R.id.vip_add_tv;
      TextView vipAddTv = ViewBindings.findChildViewById(rootView, id);
      if (vipAddTv == null) {
        break missingId;
      }

      id = R.id.vip_birthday;
      TextView vipBirthday = ViewBindings.findChildViewById(rootView, id);
      if (vipBirthday == null) {
        break missingId;
      }

      id = R.id.vip_birthday_tv;
      TextView vipBirthdayTv = ViewBindings.findChildViewById(rootView, id);
      if (vipBirthdayTv == null) {
        break missingId;
      }

      id = R.id.vip_email;
      EditText vipEmail = ViewBindings.findChildViewById(rootView, id);
      if (vipEmail == null) {
        break missingId;
      }

      id = R.id.vip_email_tv;
      TextView vipEmailTv = ViewBindings.findChildViewById(rootView, id);
      if (vipEmailTv == null) {
        break missingId;
      }

      id = R.id.vip_gender_iv;
      ImageView vipGenderIv = ViewBindings.findChildViewById(rootView, id);
      if (vipGenderIv == null) {
        break missingId;
      }

      id = R.id.vip_gender_iv2;
      ImageView vipGenderIv2 = ViewBindings.findChildViewById(rootView, id);
      if (vipGenderIv2 == null) {
        break missingId;
      }

      id = R.id.vip_gender_layout;
      LinearLayout vipGenderLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipGenderLayout == null) {
        break missingId;
      }

      id = R.id.vip_gender_layout2;
      LinearLayout vipGenderLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (vipGenderLayout2 == null) {
        break missingId;
      }

      id = R.id.vip_introducer;
      EditText vipIntroducer = ViewBindings.findChildViewById(rootView, id);
      if (vipIntroducer == null) {
        break missingId;
      }

      id = R.id.vip_introducer_layout;
      LinearLayout vipIntroducerLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipIntroducerLayout == null) {
        break missingId;
      }

      id = R.id.vip_introducer_tv;
      TextView vipIntroducerTv = ViewBindings.findChildViewById(rootView, id);
      if (vipIntroducerTv == null) {
        break missingId;
      }

      id = R.id.vip_LevelName;
      TextView vipLevelName = ViewBindings.findChildViewById(rootView, id);
      if (vipLevelName == null) {
        break missingId;
      }

      id = R.id.vip_name;
      EditText vipName = ViewBindings.findChildViewById(rootView, id);
      if (vipName == null) {
        break missingId;
      }

      id = R.id.vip_name_tv;
      TextView vipNameTv = ViewBindings.findChildViewById(rootView, id);
      if (vipNameTv == null) {
        break missingId;
      }

      id = R.id.vip_phone;
      EditText vipPhone = ViewBindings.findChildViewById(rootView, id);
      if (vipPhone == null) {
        break missingId;
      }

      id = R.id.vip_phone_tv;
      TextView vipPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (vipPhoneTv == null) {
        break missingId;
      }

      id = R.id.vip_Remark;
      EditText vipRemark = ViewBindings.findChildViewById(rootView, id);
      if (vipRemark == null) {
        break missingId;
      }

      // The root is cast again for the private root field, and it ends up as the same object as
      // vipAddLayout.
      return new ActivityVipAddBinding((LinearLayout) rootView, loginEdtxAreaCode, loginIvAreatype,
          loginLlInptCode, loginRlAreatype, loginTavA, loginTvMCode, vipAddLayout, vipAddTv,
          vipBirthday, vipBirthdayTv, vipEmail, vipEmailTv, vipGenderIv, vipGenderIv2,
          vipGenderLayout, vipGenderLayout2, vipIntroducer, vipIntroducerLayout, vipIntroducerTv,
          vipLevelName, vipName, vipNameTv, vipPhone, vipPhoneTv, vipRemark);
    }
    // Example: if only vip_phone is absent, the twenty-one lookups before it succeed, id holds
    // R.id.vip_phone, the message ends with ":id/vip_phone", and vip_phone_tv and vip_Remark are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
