/*
 * Binds the activity_purchase_service layout to typed fields. inflate turns the layout resource
 * into a view tree, then bind looks up each required child by id and hands them all to the private
 * constructor, which only stores them. Every field is final and set once, so a binding always
 * reflects a single inflated tree, and getRoot returns that tree's top-level LinearLayout. The
 * include with id common_toolbar is exposed as a nested CommonToolbarBinding rather than as a bare
 * view. Lookup is all-or-nothing: if any id is absent, no binding is built and a
 * NullPointerException names that id.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.lannoro.yp.R;

/**
 * Implements ViewBinding, so code written against that interface can reach the layout through
 * getRoot alone, while screen code uses the typed public fields.
 */
public final class ActivityPurchaseServiceBinding implements ViewBinding {
  /**
   * Top-level view of the tree; the same object bind received, narrowed to LinearLayout by the
   * cast there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout claimLlEN;

  @NonNull
  public final LinearLayout claimLlTC;

  /**
   * Nested binding rather than a view: toolbar children are reached through this object's own
   * fields.
   */
  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final TextView contentNumberTv;

  @NonNull
  public final RecyclerView privilegeRvContent;

  @NonNull
  public final TextView privilegeTv;

  /**
   * Declared as plain View, so only View methods are available on it without a further cast.
   */
  @NonNull
  public final View privilegeV;

  @NonNull
  public final LinearLayout pruchasePromoteContent;

  @NonNull
  public final TextView purchasePurcPublishTimeTv;

  @NonNull
  public final RelativeLayout purchaseRlPurcPublishTime;

  @NonNull
  public final RelativeLayout purchaseSbLayout;

  @NonNull
  public final SwitchButton purchaseSwitchbtn;

  @NonNull
  public final RelativeLayout serviceAgeBg;

  @NonNull
  public final TextView serviceAgeTv;

  @NonNull
  public final TextView serviceAgreement;

  @NonNull
  public final LinearLayout serviceAreaBg;

  @NonNull
  public final TextView serviceAreaTv;

  @NonNull
  public final TextView serviceBusinessNameTv;

  @NonNull
  public final RecyclerView serviceBuyContent;

  /**
   * An EditText rather than a plain TextView, so it takes user input; serviceSloganTv below is
   * typed the same way.
   */
  @NonNull
  public final EditText serviceContentTv;

  @NonNull
  public final RelativeLayout serviceCouponsBg;

  @NonNull
  public final TextView serviceCouponsTv;

  @NonNull
  public final LinearLayout serviceCustomerBg;

  @NonNull
  public final TextView serviceCustomerTv;

  @NonNull
  public final LinearLayout serviceFormatBg;

  @NonNull
  public final TextView serviceFormatTv;

  @NonNull
  public final RelativeLayout serviceInfoBg;

  @NonNull
  public final RecyclerView servicePaymentOptions;

  @NonNull
  public final RelativeLayout servicePreview;

  @NonNull
  public final EditText serviceSloganTv;

  @NonNull
  public final LinearLayout serviceTiemBg;

  @NonNull
  public final TextView serviceTiemTv;

  @NonNull
  public final RelativeLayout serviePay;

  @NonNull
  public final TextView serviePayTv;

  @NonNull
  public final TextView sloganNumberTv;

  /**
   * Private, so instances come only from bind, which null-checks every argument first. Many
   * adjacent parameters share a type, so reordering them here or at the call in bind would still
   * compile but would wire fields to the wrong views.
   */
  private ActivityPurchaseServiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout claimLlEN, @NonNull LinearLayout claimLlTC,
      @NonNull CommonToolbarBinding commonToolbar, @NonNull TextView contentNumberTv,
      @NonNull RecyclerView privilegeRvContent, @NonNull TextView privilegeTv,
      @NonNull View privilegeV, @NonNull LinearLayout pruchasePromoteContent,
      @NonNull TextView purchasePurcPublishTimeTv,
      @NonNull RelativeLayout purchaseRlPurcPublishTime, @NonNull RelativeLayout purchaseSbLayout,
      @NonNull SwitchButton purchaseSwitchbtn, @NonNull RelativeLayout serviceAgeBg,
      @NonNull TextView serviceAgeTv, @NonNull TextView serviceAgreement,
      @NonNull LinearLayout serviceAreaBg, @NonNull TextView serviceAreaTv,
      @NonNull TextView serviceBusinessNameTv, @NonNull RecyclerView serviceBuyContent,
      @NonNull EditText serviceContentTv, @NonNull RelativeLayout serviceCouponsBg,
      @NonNull TextView serviceCouponsTv, @NonNull LinearLayout serviceCustomerBg,
      @NonNull TextView serviceCustomerTv, @NonNull LinearLayout serviceFormatBg,
      @NonNull TextView serviceFormatTv, @NonNull RelativeLayout serviceInfoBg,
      @NonNull RecyclerView servicePaymentOptions, @NonNull RelativeLayout servicePreview,
      @NonNull EditText serviceSloganTv, @NonNull LinearLayout serviceTiemBg,
      @NonNull TextView serviceTiemTv, @NonNull RelativeLayout serviePay,
      @NonNull TextView serviePayTv, @NonNull TextView sloganNumberTv) {
    this.rootView = rootView;
    this.claimLlEN = claimLlEN;
    this.claimLlTC = claimLlTC;
    this.commonToolbar = commonToolbar;
    this.contentNumberTv = contentNumberTv;
    this.privilegeRvContent = privilegeRvContent;
    this.privilegeTv = privilegeTv;
    this.privilegeV = privilegeV;
    this.pruchasePromoteContent = pruchasePromoteContent;
    this.purchasePurcPublishTimeTv = purchasePurcPublishTimeTv;
    this.purchaseRlPurcPublishTime = purchaseRlPurcPublishTime;
    this.purchaseSbLayout = purchaseSbLayout;
    this.purchaseSwitchbtn = purchaseSwitchbtn;
    this.serviceAgeBg = serviceAgeBg;
    this.serviceAgeTv = serviceAgeTv;
    this.serviceAgreement = serviceAgreement;
    this.serviceAreaBg = serviceAreaBg;
    this.serviceAreaTv = serviceAreaTv;
    this.serviceBusinessNameTv = serviceBusinessNameTv;
    this.serviceBuyContent = serviceBuyContent;
    this.serviceContentTv = serviceContentTv;
    this.serviceCouponsBg = serviceCouponsBg;
    this.serviceCouponsTv = serviceCouponsTv;
    this.serviceCustomerBg = serviceCustomerBg;
    this.serviceCustomerTv = serviceCustomerTv;
    this.serviceFormatBg = serviceFormatBg;
    this.serviceFormatTv = serviceFormatTv;
    this.serviceInfoBg = serviceInfoBg;
    this.servicePaymentOptions = servicePaymentOptions;
    this.servicePreview = servicePreview;
    this.serviceSloganTv = serviceSloganTv;
    this.serviceTiemBg = serviceTiemBg;
    this.serviceTiemTv = serviceTiemTv;
    this.serviePay = serviePay;
    this.serviePayTv = serviePayTv;
    this.sloganNumberTv = sloganNumberTv;
  }

  /**
   * Covariant return: ViewBinding declares View, and this override gives callers the LinearLayout
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against a
   * container; the caller attaches the root itself, for example through
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityPurchaseServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false because inflating with true would return the parent, and bind needs the layout's
    // own root.
    View root = inflater.inflate(R.layout.activity_purchase_service, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as its root is a LinearLayout and every
   * required id is present below it; nothing is stored until all lookups succeed.
   */
  @NonNull
  public static ActivityPurchaseServiceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Labeled block: each break skips the return and falls through to the throw after the block,
    // so the block only completes by returning a finished binding.
    missingId: {
      // Checks run in source order and stop at the first failure. For example, when both
      // content_number_tv and slogan_number_tv are absent, only content_number_tv is reported.
      id = R.id.claim_ll_EN;
      // findChildViewById returns null when no view below rootView has the id. Its generic result
      // is cast to the declared type on assignment, so a view of another class under this id
      // throws ClassCastException instead of reaching the null check.
      LinearLayout claimLlEN = ViewBindings.findChildViewById(rootView, id);
      if (claimLlEN == null) {
        break missingId;
      }

      id = R.id.claim_ll_TC;
      LinearLayout claimLlTC = ViewBindings.findChildViewById(rootView, id);
      if (claimLlTC == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // Looked up as a plain View and then wrapped by CommonToolbarBinding.bind; that call runs
      // before any later id is checked.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.content_number_tv;
      TextView contentNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (contentNumberTv == null) {
        break missingId;
      }

      id = R.id.privilege_rv_content;
      // Only the view itself is taken here; this class sets no adapter or layout manager on this
      // or the other RecyclerView fields.
      RecyclerView privilegeRvContent = ViewBindings.findChildViewById(rootView, id);
      if (privilegeRvContent == null) {
        break missingId;
      }

      id = R.id.privilege_tv;
      TextView privilegeTv = ViewBindings.findChildViewById(rootView, id);
      if (privilegeTv == null) {
        break missingId;
      }

      id = R.id.privilege_v;
      View privilegeV = ViewBindings.findChildViewById(rootView, id);
      if (privilegeV == null) {
        break missingId;
      }

      id = R.id.pruchase_promote_content;
      LinearLayout pruchasePromoteContent = ViewBindings.findChildViewById(rootView, id);
      if (pruchasePromoteContent == null) {
        break missingId;
      }

      id = R.id.purchase_purcPublishTime_tv;
      TextView purchasePurcPublishTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (purchasePurcPublishTimeTv == null) {
        break missingId;
      }

      id = R.id.purchase_rl_purcPublishTime;
      RelativeLayout purchaseRlPurcPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (purchaseRlPurcPublishTime == null) {
        break missingId;
      }

      id = R.id.purchase_sb_layout;
      RelativeLayout purchaseSbLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseSbLayout == null) {
        break missingId;
      }

      id = R.id.purchase_switchbtn;
      // Declared as the library SwitchButton, so the view under purchase_switchbtn must be that
      // class or a subclass of it.
      SwitchButton purchaseSwitchbtn = ViewBindings.findChildViewById(rootView, id);
      if (purchaseSwitchbtn == null) {
        break missingId;
      }

      id = R.id.service_age_bg;
      RelativeLayout serviceAgeBg = ViewBindings.findChildViewById(rootView, id);
      if (serviceAgeBg == null) {
        break missingId;
      }

      id = R.id.service_age_tv;
      TextView serviceAgeTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceAgeTv == null) {
        break missingId;
      }

      id = R.id.service_agreement;
      TextView serviceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (serviceAgreement == null) {
        break missingId;
      }

      id = R.id.service_area_bg;
      LinearLayout serviceAreaBg = ViewBindings.findChildViewById(rootView, id);
      if (serviceAreaBg == null) {
        break missingId;
      }

      id = R.id.service_area_tv;
      TextView serviceAreaTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceAreaTv == null) {
        break missingId;
      }

      id = R.id.service_businessName_tv;
      TextView serviceBusinessNameTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceBusinessNameTv == null) {
        break missingId;
      }

      id = R.id.service_buy_content;
      RecyclerView serviceBuyContent = ViewBindings.findChildViewById(rootView, id);
      if (serviceBuyContent == null) {
        break missingId;
      }

      id = R.id.service_content_tv;
      EditText serviceContentTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceContentTv == null) {
        break missingId;
      }

      id = R.id.service_coupons_bg;
      RelativeLayout serviceCouponsBg = ViewBindings.findChildViewById(rootView, id);
      if (serviceCouponsBg == null) {
        break missingId;
      }

      id = R.id.service_coupons_tv;
      TextView serviceCouponsTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceCouponsTv == null) {
        break missingId;
      }

      id = R.id.service_customer_bg;
      LinearLayout serviceCustomerBg = ViewBindings.findChildViewById(rootView, id);
      if (serviceCustomerBg == null) {
        break missingId;
      }

      id = R.id.service_customer_tv;
      TextView serviceCustomerTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceCustomerTv == null) {
        break missingId;
      }

      id = R.id.service_format_bg;
      LinearLayout serviceFormatBg = ViewBindings.findChildViewById(rootView, id);
      if (serviceFormatBg == null) {
        break missingId;
      }

      id = R.id.service_format_tv;
      TextView serviceFormatTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceFormatTv == null) {
        break missingId;
      }

      id = R.id.service_info_bg;
      RelativeLayout serviceInfoBg = ViewBindings.findChildViewById(rootView, id);
      if (serviceInfoBg == null) {
        break missingId;
      }

      id = R.id.service_paymentOptions;
      RecyclerView servicePaymentOptions = ViewBindings.findChildViewById(rootView, id);
      if (servicePaymentOptions == null) {
        break missingId;
      }

      id = R.id.service_Preview;
      RelativeLayout servicePreview = ViewBindings.findChildViewById(rootView, id);
      if (servicePreview == null) {
        break missingId;
      }

      id = R.id.service_slogan_tv;
      EditText serviceSloganTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceSloganTv == null) {
        break missingId;
      }

      id = R.id.service_tiem_bg;
      LinearLayout serviceTiemBg = ViewBindings.findChildViewById(rootView, id);
      if (serviceTiemBg == null) {
        break missingId;
      }

      id = R.id.service_tiem_tv;
      TextView serviceTiemTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceTiemTv == null) {
        break missingId;
      }

      id = R.id.servie_pay;
      RelativeLayout serviePay = ViewBindings.findChildViewById(rootView, id);
      if (serviePay == null) {
        break missingId;
      }

      id = R.id.servie_pay_tv;
      TextView serviePayTv = ViewBindings.findChildViewById(rootView, id);
      if (serviePayTv == null) {
        break missingId;
      }

      // Last check; once it passes, every local handed to the constructor is non-null.
      id = R.id.slogan_number_tv;
      TextView sloganNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (sloganNumberTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout and runs only after every lookup has
      // passed, so a wrong root type surfaces here as a ClassCastException. Arguments follow the
      // constructor's parameter order exactly.
      return new ActivityPurchaseServiceBinding((LinearLayout) rootView, claimLlEN, claimLlTC,
          binding_commonToolbar, contentNumberTv, privilegeRvContent, privilegeTv, privilegeV,
          pruchasePromoteContent, purchasePurcPublishTimeTv, purchaseRlPurcPublishTime,
          purchaseSbLayout, purchaseSwitchbtn, serviceAgeBg, serviceAgeTv, serviceAgreement,
          serviceAreaBg, serviceAreaTv, serviceBusinessNameTv, serviceBuyContent, serviceContentTv,
          serviceCouponsBg, serviceCouponsTv, serviceCustomerBg, serviceCustomerTv, serviceFormatBg,
          serviceFormatTv, serviceInfoBg, servicePaymentOptions, servicePreview, serviceSloganTv,
          serviceTiemBg, serviceTiemTv, serviePay, serviePayTv, sloganNumberTv);
    }
    // getResourceName returns the full package:type/entry name for id, which still holds the value
    // set by the check that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Reaching this line means the tree lacks a required id; no binding, partial or otherwise, is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
