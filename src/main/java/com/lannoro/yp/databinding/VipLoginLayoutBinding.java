/*
 * Wraps one inflated vip_login_layout tree in an object whose final fields point straight at its
 * 35 named child views, so callers reach the views without searching the tree. Instances are made
 * in only one way: inflate builds the view tree and passes its root to bind. bind looks up every
 * required id in a fixed order, fails fast on the first one absent, and otherwise hands all the
 * views to the private constructor. Callers then read the public fields, or getRoot to place the
 * tree in a window or parent.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

/**
 * All fields are final and set once in the private constructor, so a binding always describes
 * exactly the tree it was bound to. Re-inflating means a new binding.
 */
public final class VipLoginLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to LinearLayout
   * by the cast done in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ScanIv;

  @NonNull
  public final TextView ScanTv;

  @NonNull
  public final LinearLayout loginAreaCodeLayout;

  @NonNull
  public final LinearLayout loginAreaCodeLayout2;

  @NonNull
  public final ImageView loginCodeIv;

  @NonNull
  public final TextView loginSubmit;

  @NonNull
  public final Spinner loginTvMCode;

  @NonNull
  public final Spinner loginTvMCode2;

  @NonNull
  public final Spinner loginType;

  @NonNull
  public final LinearLayout loginTypeLayout;

  @NonNull
  public final LinearLayout registeredVipLayout;

  @NonNull
  public final TextView testTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView vipBirthday;

  @NonNull
  public final TextView vipBirthdayTv;

  @NonNull
  public final ImageView vipBlack;

  @NonNull
  public final ImageView vipDismiss;

  @NonNull
  public final EditText vipEmail;

  @NonNull
  public final TextView vipEmailTv;

  @NonNull
  public final ImageView vipGenderIv;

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
  public final LinearLayout vipLoginLayout;

  @NonNull
  public final EditText vipName;

  @NonNull
  public final TextView vipNameTv;

  @NonNull
  public final EditText vipPhone;

  @NonNull
  public final EditText vipPhone2;

  @NonNull
  public final TextView vipPhoneTv2;

  @NonNull
  public final LinearLayout vipRegisteredLayout;

  @NonNull
  public final TextView vipRegisteredTv;

  @NonNull
  public final EditText vipRemark;

  /**
   * Only bind calls this, and only after every argument has been checked non-null. That is what
   * makes the NonNull annotations on the public fields hold.
   */
  private VipLoginLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ScanIv,
      @NonNull TextView ScanTv, @NonNull LinearLayout loginAreaCodeLayout,
      @NonNull LinearLayout loginAreaCodeLayout2, @NonNull ImageView loginCodeIv,
      @NonNull TextView loginSubmit, @NonNull Spinner loginTvMCode, @NonNull Spinner loginTvMCode2,
      @NonNull Spinner loginType, @NonNull LinearLayout loginTypeLayout,
      @NonNull LinearLayout registeredVipLayout, @NonNull TextView testTv,
      @NonNull TextView titleTv, @NonNull TextView vipBirthday, @NonNull TextView vipBirthdayTv,
      @NonNull ImageView vipBlack, @NonNull ImageView vipDismiss, @NonNull EditText vipEmail,
      @NonNull TextView vipEmailTv, @NonNull ImageView vipGenderIv,
      @NonNull ImageView vipGenderIv2, @NonNull LinearLayout vipGenderLayout,
      @NonNull LinearLayout vipGenderLayout2, @NonNull EditText vipIntroducer,
      @NonNull LinearLayout vipIntroducerLayout, @NonNull TextView vipIntroducerTv,
      @NonNull LinearLayout vipLoginLayout, @NonNull EditText vipName, @NonNull TextView vipNameTv,
      @NonNull EditText vipPhone, @NonNull EditText vipPhone2, @NonNull TextView vipPhoneTv2,
      @NonNull LinearLayout vipRegisteredLayout, @NonNull TextView vipRegisteredTv,
      @NonNull EditText vipRemark) {
    this.rootView = rootView;
    this.ScanIv = ScanIv;
    this.ScanTv = ScanTv;
    this.loginAreaCodeLayout = loginAreaCodeLayout;
    this.loginAreaCodeLayout2 = loginAreaCodeLayout2;
    this.loginCodeIv = loginCodeIv;
    this.loginSubmit = loginSubmit;
    this.loginTvMCode = loginTvMCode;
    this.loginTvMCode2 = loginTvMCode2;
    this.loginType = loginType;
    this.loginTypeLayout = loginTypeLayout;
    this.registeredVipLayout = registeredVipLayout;
    this.testTv = testTv;
    this.titleTv = titleTv;
    this.vipBirthday = vipBirthday;
    this.vipBirthdayTv = vipBirthdayTv;
    this.vipBlack = vipBlack;
    this.vipDismiss = vipDismiss;
    this.vipEmail = vipEmail;
    this.vipEmailTv = vipEmailTv;
    this.vipGenderIv = vipGenderIv;
    this.vipGenderIv2 = vipGenderIv2;
    this.vipGenderLayout = vipGenderLayout;
    this.vipGenderLayout2 = vipGenderLayout2;
    this.vipIntroducer = vipIntroducer;
    this.vipIntroducerLayout = vipIntroducerLayout;
    this.vipIntroducerTv = vipIntroducerTv;
    this.vipLoginLayout = vipLoginLayout;
    this.vipName = vipName;
    this.vipNameTv = vipNameTv;
    this.vipPhone = vipPhone;
    this.vipPhone2 = vipPhone2;
    this.vipPhoneTv2 = vipPhoneTv2;
    this.vipRegisteredLayout = vipRegisteredLayout;
    this.vipRegisteredTv = vipRegisteredTv;
    this.vipRemark = vipRemark;
  }

  /**
   * Returns the same root view that bind received. Callers hand it to setContentView or add it to
   * a parent when they inflated without attaching.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The root therefore gets no layout parameters from a
   * parent, and the caller must place it somewhere before it is shown.
   */
  @NonNull
  public static VipLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build layout parameters that match that parent. Attaching
   * still happens here rather than in the inflater.
   */
  @NonNull
  public static VipLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the inflated root itself. With
    // true it would return the parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.vip_login_layout, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException. With false, a null parent is fine.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound after it is attached. Any missing view therefore fails with the tree
    // already added to the parent.
    return bind(root);
  }

  /**
   * Can also be called directly on a view inflated elsewhere, as long as that view is a
   * LinearLayout holding every id below. Each call searches the tree again, so a binding is best
   * kept rather than rebuilt on each use.
   */
  @NonNull
  public static VipLoginLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // The labeled block acts as a single failure exit. Any break skips the return and lands on the
    // throw below, with id still holding the id that was not found.
    missingId: {
      id = R.id.Scan_iv;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself. Its
      // generic result is cast to the local's type, so a view with this id but a different class
      // throws ClassCastException here.
      ImageView ScanIv = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first null. If several views are absent, only the earliest in this
      // order is reported, and the ones after it are never searched.
      if (ScanIv == null) {
        break missingId;
      }

      id = R.id.Scan_tv;
      TextView ScanTv = ViewBindings.findChildViewById(rootView, id);
      if (ScanTv == null) {
        break missingId;
      }

      id = R.id.login_areaCode_layout;
      LinearLayout loginAreaCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginAreaCodeLayout == null) {
        break missingId;
      }

      id = R.id.login_areaCode_layout2;
      LinearLayout loginAreaCodeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (loginAreaCodeLayout2 == null) {
        break missingId;
      }

      id = R.id.login_code_iv;
      ImageView loginCodeIv = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeIv == null) {
        break missingId;
      }

      id = R.id.login_submit;
      TextView loginSubmit = ViewBindings.findChildViewById(rootView, id);
      if (loginSubmit == null) {
        break missingId;
      }

      id = R.id.login_tv_mCode;
      Spinner loginTvMCode = ViewBindings.findChildViewById(rootView, id);
      if (loginTvMCode == null) {
        break missingId;
      }

      id = R.id.login_tv_mCode2;
      Spinner loginTvMCode2 = ViewBindings.findChildViewById(rootView, id);
      if (loginTvMCode2 == null) {
        break missingId;
      }

      id = R.id.login_type;
      Spinner loginType = ViewBindings.findChildViewById(rootView, id);
      if (loginType == null) {
        break missingId;
      }

      id = R.id.login_type_layout;
      LinearLayout loginTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginTypeLayout == null) {
        break missingId;
      }

      id = R.id.registered_vip_layout;
      LinearLayout registeredVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (registeredVipLayout == null) {
        break missingId;
      }

      id = R.id.test_tv;
      TextView testTv = ViewBindings.findChildViewById(rootView, id);
      if (testTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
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

      id = R.id.vip_black;
      ImageView vipBlack = ViewBindings.findChildViewById(rootView, id);
      if (vipBlack == null) {
        break missingId;
      }

      id = R.id.vip_dismiss;
      ImageView vipDismiss = ViewBindings.findChildViewById(rootView, id);
      if (vipDismiss == null) {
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

      id = R.id.vip_login_layout;
      LinearLayout vipLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipLoginLayout == null) {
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

      id = R.id.vip_phone2;
      EditText vipPhone2 = ViewBindings.findChildViewById(rootView, id);
      if (vipPhone2 == null) {
        break missingId;
      }

      id = R.id.vip_phone_tv2;
      TextView vipPhoneTv2 = ViewBindings.findChildViewById(rootView, id);
      if (vipPhoneTv2 == null) {
        break missingId;
      }

      id = R.id.vip_registered_layout;
      LinearLayout vipRegisteredLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipRegisteredLayout == null) {
        break missingId;
      }

      id = R.id.vip_registered_tv;
      TextView vipRegisteredTv = ViewBindings.findChildViewById(rootView, id);
      if (vipRegisteredTv == null) {
        break missingId;
      }

      // Last required view. Reaching the next line means all 35 lookups returned non-null.
      id = R.id.vip_Remark;
      EditText vipRemark = ViewBindings.findChildViewById(rootView, id);
      if (vipRemark == null) {
        break missingId;
      }

      // The root is cast only here, after all children are found. A tree whose root is not a
      // LinearLayout therefore fails with ClassCastException rather than the missing-view message.
      return new VipLoginLayoutBinding((LinearLayout) rootView, ScanIv, ScanTv, loginAreaCodeLayout,
          loginAreaCodeLayout2, loginCodeIv, loginSubmit, loginTvMCode, loginTvMCode2, loginType,
          loginTypeLayout, registeredVipLayout, testTv, titleTv, vipBirthday, vipBirthdayTv,
          vipBlack, vipDismiss, vipEmail, vipEmailTv, vipGenderIv, vipGenderIv2, vipGenderLayout,
          vipGenderLayout2, vipIntroducer, vipIntroducerLayout, vipIntroducerTv, vipLoginLayout,
          vipName, vipNameTv, vipPhone, vipPhone2, vipPhoneTv2, vipRegisteredLayout,
          vipRegisteredTv, vipRemark);
    }
    // getResourceName gives the full "package:id/name" form of the failed id. For example, a
    // missing R.id.vip_email yields a message ending in ":id/vip_email", which points the
    // maintainer to the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
