/*
 * Binds a merchant home screen whose LinearLayout root contains navigation buttons, coupon and
 * keyword input fields, a menu RecyclerView, an included toolbar and a ViewStub. inflate builds
 * the view tree and passes it to bind, which resolves fourteen children in a fixed order. The
 * toolbar child is wrapped in its own MerchantsHomeToolbarBinding, so that nested layout's ids are
 * checked as well. Any missing required view aborts bind with a NullPointerException naming the
 * id.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class MerchantsHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnIvLeft;

  @NonNull
  public final FrameLayout btnNavLeft;

  @NonNull
  public final FrameLayout btnNavVerify;

  @NonNull
  public final LinearLayout couponsContent;

  @NonNull
  public final LinearLayout homeContent;

  @NonNull
  public final RelativeLayout homeRlCaptureVerify;

  @NonNull
  public final RelativeLayout homeRlVerifyRecord;

  @NonNull
  public final TextView homeTvCode;

  @NonNull
  public final EditText homeTvCoupons;

  @NonNull
  public final ImageView keywordClear;

  @NonNull
  public final EditText keywordEdittext;

  @NonNull
  public final RecyclerView merchantsHomeRvMenu;

  /**
   * This is a nested binding rather than a raw view. Reach the toolbar's root through getRoot()
   * and its name views through this object's fields.
   */
  @NonNull
  public final MerchantsHomeToolbarBinding merchantsHomeToolbar;

  /**
   * Holds the stub itself, not whatever it inflates. Once inflated, a ViewStub leaves the
   * hierarchy, so use the view returned by the stub's inflate() for later access rather than this
   * field.
   */
  @NonNull
  public final ViewStub merchantsRvAdvertise;

  /**
   * Only bind calls this, and only after every required view has been found, so no field is ever
   * null.
   */
  private MerchantsHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnIvLeft,
      @NonNull FrameLayout btnNavLeft, @NonNull FrameLayout btnNavVerify,
      @NonNull LinearLayout couponsContent, @NonNull LinearLayout homeContent,
      @NonNull RelativeLayout homeRlCaptureVerify, @NonNull RelativeLayout homeRlVerifyRecord,
      @NonNull TextView homeTvCode, @NonNull EditText homeTvCoupons, @NonNull ImageView keywordClear,
      @NonNull EditText keywordEdittext, @NonNull RecyclerView merchantsHomeRvMenu,
      @NonNull MerchantsHomeToolbarBinding merchantsHomeToolbar,
      @NonNull ViewStub merchantsRvAdvertise) {
    this.rootView = rootView;
    this.btnIvLeft = btnIvLeft;
    this.btnNavLeft = btnNavLeft;
    this.btnNavVerify = btnNavVerify;
    this.couponsContent = couponsContent;
    this.homeContent = homeContent;
    this.homeRlCaptureVerify = homeRlCaptureVerify;
    this.homeRlVerifyRecord = homeRlVerifyRecord;
    this.homeTvCode = homeTvCode;
    this.homeTvCoupons = homeTvCoupons;
    this.keywordClear = keywordClear;
    this.keywordEdittext = keywordEdittext;
    this.merchantsHomeRvMenu = merchantsHomeRvMenu;
    this.merchantsHomeToolbar = merchantsHomeToolbar;
    this.merchantsRvAdvertise = merchantsRvAdvertise;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView lets the parent supply layout
    // parameters without attaching twice. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.merchants_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantsHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so on break the id variable names the view that was
    // missing. For example, with btn_iv_left present and btn_nav_left absent, the exception names
    // btn_nav_left.
    missingId: {
      id = R.id.btn_iv_left;
      // The found view is cast to the declared type at assignment. A view with this id but a
      // different class fails with ClassCastException rather than with the missing-id message.
      ImageView btnIvLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnIvLeft == null) {
        break missingId;
      }

      id = R.id.btn_nav_left;
      FrameLayout btnNavLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnNavLeft == null) {
        break missingId;
      }

      id = R.id.btn_nav_Verify;
      FrameLayout btnNavVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnNavVerify == null) {
        break missingId;
      }

      id = R.id.coupons_content;
      LinearLayout couponsContent = ViewBindings.findChildViewById(rootView, id);
      if (couponsContent == null) {
        break missingId;
      }

      id = R.id.home_content;
      LinearLayout homeContent = ViewBindings.findChildViewById(rootView, id);
      if (homeContent == null) {
        break missingId;
      }

      id = R.id.home_rl_CaptureVerify;
      RelativeLayout homeRlCaptureVerify = ViewBindings.findChildViewById(rootView, id);
      if (homeRlCaptureVerify == null) {
        break missingId;
      }

      id = R.id.home_rl_VerifyRecord;
      RelativeLayout homeRlVerifyRecord = ViewBindings.findChildViewById(rootView, id);
      if (homeRlVerifyRecord == null) {
        break missingId;
      }

      id = R.id.home_tv_code;
      TextView homeTvCode = ViewBindings.findChildViewById(rootView, id);
      if (homeTvCode == null) {
        break missingId;
      }

      id = R.id.home_tv_coupons;
      EditText homeTvCoupons = ViewBindings.findChildViewById(rootView, id);
      if (homeTvCoupons == null) {
        break missingId;
      }

      id = R.id.keyword_clear;
      ImageView keywordClear = ViewBindings.findChildViewById(rootView, id);
      if (keywordClear == null) {
        break missingId;
      }

      id = R.id.keyword_edittext;
      EditText keywordEdittext = ViewBindings.findChildViewById(rootView, id);
      if (keywordEdittext == null) {
        break missingId;
      }

      id = R.id.merchants_home_rv_menu;
      RecyclerView merchantsHomeRvMenu = ViewBindings.findChildViewById(rootView, id);
      if (merchantsHomeRvMenu == null) {
        break missingId;
      }

      // The include is first found as a plain View, then handed to the toolbar binding below.
      id = R.id.merchants_home_toolbar;
      View merchantsHomeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (merchantsHomeToolbar == null) {
        break missingId;
      }
      // Binding the toolbar here means its own missing ids throw from
      // MerchantsHomeToolbarBinding.bind, naming merchants_ll_name or merchants_tv_name. That
      // happens before merchants_rv_advertise is even checked.
      MerchantsHomeToolbarBinding binding_merchantsHomeToolbar = MerchantsHomeToolbarBinding.bind(merchantsHomeToolbar);

      id = R.id.merchants_rv_advertise;
      ViewStub merchantsRvAdvertise = ViewBindings.findChildViewById(rootView, id);
      if (merchantsRvAdvertise == null) {
        break missingId;
      }

      return new MerchantsHomeBinding((LinearLayout) rootView, btnIvLeft, btnNavLeft, btnNavVerify,
          couponsContent, homeContent, homeRlCaptureVerify, homeRlVerifyRecord, homeTvCode,
          homeTvCoupons, keywordClear, keywordEdittext, merchantsHomeRvMenu,
          binding_merchantsHomeToolbar, merchantsRvAdvertise);
    }
    // This is reached only through a break, so id names the first required view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
