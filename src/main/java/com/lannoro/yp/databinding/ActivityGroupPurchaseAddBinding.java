/*
 * Wraps an inflated group-purchase form layout and hands the caller typed references to its views,
 * so no other code needs findViewById lookups. A caller either calls one of the inflate methods,
 * which build the view tree from R.layout.activity_group_purchase_add and pass its root to bind,
 * or calls bind directly on a view tree it already has. bind resolves every required id in a fixed
 * order and builds the binding only once all of them are found. The first id that cannot be found
 * stops the search and is reported by name in a NullPointerException. The resulting object's
 * fields are final and set once in the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.ui.ClearEditText;

/**
 * Implements ViewBinding so generic code can get the root view through getRoot without knowing
 * which concrete layout this is.
 */
public final class ActivityGroupPurchaseAddBinding implements ViewBinding {

  /**
   * Kept private and typed as LinearLayout because bind casts the view it is given to that type;
   * callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the view found under R.id.ada. Like every public field here, it is non-null in any
   * instance, because bind stops before construction when any lookup returns null.
   */
  @NonNull
  public final LinearLayout ada;

  @NonNull
  public final LinearLayout adad;

  /**
   * Holds a nested binding rather than a view. bind looks up the included toolbar view and wraps
   * it with CommonToolbarBinding.bind, so the toolbar's own child views are reached through this
   * object.
   */
  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final LinearLayout distributionWayLayout;

  @NonNull
  public final LinearLayout preferentialDescriptionCn;

  /**
   * Typed as the switch widget from the com.kyleduo.switchbutton library, so the owning screen can
   * use that widget's API directly without casting.
   */
  @NonNull
  public final SwitchButton purchaseAppointmentBtn;

  @NonNull
  public final LinearLayout purchaseAppointmentLayout;

  /**
   * The two action buttons are only referenced here; this class attaches no click listeners, so
   * their behaviour comes entirely from the code that uses the binding.
   */
  @NonNull
  public final Button purchaseBtnAudit;

  @NonNull
  public final Button purchaseBtnStorage;

  @NonNull
  public final LinearLayout purchaseContentCn;

  @NonNull
  public final LinearLayout purchaseContentEn;

  @NonNull
  public final LinearLayout purchaseDescriptionEn;

  @NonNull
  public final LinearLayout purchaseDistributionLayout;

  @NonNull
  public final TextView purchaseDistributionTv;

  @NonNull
  public final RelativeLayout purchaseDistributionWayLayout;

  /**
   * The text inputs use the app's ClearEditText type. findChildViewById is generic, so the field
   * type decides the cast, and a view of another class under this id would throw
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final ClearEditText purchaseEdtxContentCn;

  @NonNull
  public final ClearEditText purchaseEdtxContentEn;

  @NonNull
  public final ClearEditText purchaseEdtxCouponDescriptionCn;

  @NonNull
  public final ClearEditText purchaseEdtxCouponDescriptionEn;

  @NonNull
  public final ClearEditText purchaseEdtxNameCn;

  @NonNull
  public final ClearEditText purchaseEdtxNameEn;

  @NonNull
  public final ClearEditText purchaseEffectiveDayEtx;

  @NonNull
  public final ImageView purchaseIvContentCn;

  @NonNull
  public final ImageView purchaseIvDescriptionCn;

  @NonNull
  public final ImageView purchaseIvNameCn;

  @NonNull
  public final RelativeLayout purchaseMakeappointmentLayout;

  @NonNull
  public final TextView purchaseMakeappointmentTv;

  @NonNull
  public final ClearEditText purchaseMarketPriceEtx;

  @NonNull
  public final LinearLayout purchaseNameCn;

  @NonNull
  public final LinearLayout purchaseNameEn;

  @NonNull
  public final RelativeLayout purchaseNoEffectiveLayout;

  @NonNull
  public final TextView purchaseNoEffectiveTx;

  /**
   * RowLayout is a custom container from com.lannoro.view.custom. This binding only stores the
   * reference and adds no children to it.
   */
  @NonNull
  public final RowLayout purchasePhotoFileListLayout;

  @NonNull
  public final ClearEditText purchasePriceEtx;

  @NonNull
  public final ClearEditText purchasePurchasingEtx;

  @NonNull
  public final RelativeLayout purchaseRlFitBusiness;

  /**
   * Only the RecyclerView reference is stored. Nothing in this class sets an adapter or layout
   * manager, so the owning screen must do that before the list can show items.
   */
  @NonNull
  public final RecyclerView purchaseRvDistribution;

  @NonNull
  public final RecyclerView purchaseRvService;

  @NonNull
  public final SwitchButton purchaseSwitchBtn;

  @NonNull
  public final ClearEditText purchaseTotalEtv;

  @NonNull
  public final TextView purchaseTvContentCn;

  @NonNull
  public final TextView purchaseTvDescriptionCn;

  @NonNull
  public final TextView purchaseTvFitBusiness;

  @NonNull
  public final TextView purchaseTvNameCn;

  @NonNull
  public final TextView purchaseTxEndDate;

  @NonNull
  public final TextView purchaseTxStartDate;

  /**
   * Private so that bind is the only way to build an instance, which means every argument has
   * already been checked for null. The constructor itself does no checks and only copies
   * references.
   */
  private ActivityGroupPurchaseAddBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ada,
      @NonNull LinearLayout adad, @NonNull CommonToolbarBinding commonToolbar,
      @NonNull LinearLayout distributionWayLayout,
      @NonNull LinearLayout preferentialDescriptionCn,
      @NonNull SwitchButton purchaseAppointmentBtn,
      @NonNull LinearLayout purchaseAppointmentLayout, @NonNull Button purchaseBtnAudit,
      @NonNull Button purchaseBtnStorage, @NonNull LinearLayout purchaseContentCn,
      @NonNull LinearLayout purchaseContentEn, @NonNull LinearLayout purchaseDescriptionEn,
      @NonNull LinearLayout purchaseDistributionLayout,
      @NonNull TextView purchaseDistributionTv,
      @NonNull RelativeLayout purchaseDistributionWayLayout,
      @NonNull ClearEditText purchaseEdtxContentCn, @NonNull ClearEditText purchaseEdtxContentEn,
      @NonNull ClearEditText purchaseEdtxCouponDescriptionCn,
      @NonNull ClearEditText purchaseEdtxCouponDescriptionEn,
      @NonNull ClearEditText purchaseEdtxNameCn, @NonNull ClearEditText purchaseEdtxNameEn,
      @NonNull ClearEditText purchaseEffectiveDayEtx, @NonNull ImageView purchaseIvContentCn,
      @NonNull ImageView purchaseIvDescriptionCn, @NonNull ImageView purchaseIvNameCn,
      @NonNull RelativeLayout purchaseMakeappointmentLayout,
      @NonNull TextView purchaseMakeappointmentTv,
      @NonNull ClearEditText purchaseMarketPriceEtx, @NonNull LinearLayout purchaseNameCn,
      @NonNull LinearLayout purchaseNameEn, @NonNull RelativeLayout purchaseNoEffectiveLayout,
      @NonNull TextView purchaseNoEffectiveTx,
      @NonNull RowLayout purchasePhotoFileListLayout, @NonNull ClearEditText purchasePriceEtx,
      @NonNull ClearEditText purchasePurchasingEtx, @NonNull RelativeLayout purchaseRlFitBusiness,
      @NonNull RecyclerView purchaseRvDistribution, @NonNull RecyclerView purchaseRvService,
      @NonNull SwitchButton purchaseSwitchBtn, @NonNull ClearEditText purchaseTotalEtv,
      @NonNull TextView purchaseTvContentCn, @NonNull TextView purchaseTvDescriptionCn,
      @NonNull TextView purchaseTvFitBusiness, @NonNull TextView purchaseTvNameCn,
      @NonNull TextView purchaseTxEndDate, @NonNull TextView purchaseTxStartDate) {
    // Plain reference copies; nothing in the view tree is changed, so creating a binding has no
    // side effect on the views.
    this.rootView = rootView;
    this.ada = ada;
    this.adad = adad;
    this.commonToolbar = commonToolbar;
    this.distributionWayLayout = distributionWayLayout;
    this.preferentialDescriptionCn = preferentialDescriptionCn;
    this.purchaseAppointmentBtn = purchaseAppointmentBtn;
    this.purchaseAppointmentLayout = purchaseAppointmentLayout;
    this.purchaseBtnAudit = purchaseBtnAudit;
    this.purchaseBtnStorage = purchaseBtnStorage;
    this.purchaseContentCn = purchaseContentCn;
    this.purchaseContentEn = purchaseContentEn;
    this.purchaseDescriptionEn = purchaseDescriptionEn;
    this.purchaseDistributionLayout = purchaseDistributionLayout;
    this.purchaseDistributionTv = purchaseDistributionTv;
    this.purchaseDistributionWayLayout = purchaseDistributionWayLayout;
    this.purchaseEdtxContentCn = purchaseEdtxContentCn;
    this.purchaseEdtxContentEn = purchaseEdtxContentEn;
    this.purchaseEdtxCouponDescriptionCn = purchaseEdtxCouponDescriptionCn;
    this.purchaseEdtxCouponDescriptionEn = purchaseEdtxCouponDescriptionEn;
    this.purchaseEdtxNameCn = purchaseEdtxNameCn;
    this.purchaseEdtxNameEn = purchaseEdtxNameEn;
    this.purchaseEffectiveDayEtx = purchaseEffectiveDayEtx;
    this.purchaseIvContentCn = purchaseIvContentCn;
    this.purchaseIvDescriptionCn = purchaseIvDescriptionCn;
    this.purchaseIvNameCn = purchaseIvNameCn;
    this.purchaseMakeappointmentLayout = purchaseMakeappointmentLayout;
    this.purchaseMakeappointmentTv = purchaseMakeappointmentTv;
    this.purchaseMarketPriceEtx = purchaseMarketPriceEtx;
    this.purchaseNameCn = purchaseNameCn;
    this.purchaseNameEn = purchaseNameEn;
    this.purchaseNoEffectiveLayout = purchaseNoEffectiveLayout;
    this.purchaseNoEffectiveTx = purchaseNoEffectiveTx;
    this.purchasePhotoFileListLayout = purchasePhotoFileListLayout;
    this.purchasePriceEtx = purchasePriceEtx;
    this.purchasePurchasingEtx = purchasePurchasingEtx;
    this.purchaseRlFitBusiness = purchaseRlFitBusiness;
    this.purchaseRvDistribution = purchaseRvDistribution;
    this.purchaseRvService = purchaseRvService;
    this.purchaseSwitchBtn = purchaseSwitchBtn;
    this.purchaseTotalEtv = purchaseTotalEtv;
    this.purchaseTvContentCn = purchaseTvContentCn;
    this.purchaseTvDescriptionCn = purchaseTvDescriptionCn;
    this.purchaseTvFitBusiness = purchaseTvFitBusiness;
    this.purchaseTvNameCn = purchaseTvNameCn;
    this.purchaseTxEndDate = purchaseTxEndDate;
    this.purchaseTxStartDate = purchaseTxStartDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view passed to bind. After inflate, this is the root of the freshly
    // inflated layout, not the parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static ActivityGroupPurchaseAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root stays detached and LayoutInflater has no parent to
    // build layout params from. The caller attaches it later, for example by passing getRoot to
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupPurchaseAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is requested. When it attaches,
    // LayoutInflater.inflate returns the parent rather than the layout's own top view. Inflating
    // detached keeps root as the layout's top view, which bind then casts.
    View root = inflater.inflate(R.layout.activity_group_purchase_add, parent, false);
    // When attachToParent is true, parent must be non-null, since it is used without a check. The
    // manual addView gives the same tree as letting the inflater attach, while root still points
    // at the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // addView has already run at this point, so if bind throws for a missing id, the inflated view
    // stays attached to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree, not only one built by inflate, such as a layout inflated elsewhere. The
   * tree must contain every id below somewhere beneath rootView, and rootView itself must be a
   * LinearLayout.
   */
  @NonNull
  public static ActivityGroupPurchaseAddBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed and can be turned into a name for the error message.
    int id;
    // The labeled block is a single exit for all lookups. Every failed check breaks out of it,
    // skipping the return and landing on the throw after the block, so the error code is written
    // only once.
    missingId: {
      // Each lookup assigns id before searching, and this order of assignment is what lets the
      // error message name the view that was actually missing.
      id = R.id.ada;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null when no child view carries the id.
      LinearLayout ada = ViewBindings.findChildViewById(rootView, id);
      if (ada == null) {
        break missingId;
      }

      id = R.id.adad;
      LinearLayout adad = ViewBindings.findChildViewById(rootView, id);
      if (adad == null) {
        break missingId;
      }

      // The included toolbar is fetched as a plain View, since its root type is set by its own
      // layout. It is null-checked like the others before being wrapped.
      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // Built before the remaining lookups are done. If a later id is missing, this nested binding
      // is simply discarded along with the views already found.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.distribution_way_layout;
      LinearLayout distributionWayLayout = ViewBindings.findChildViewById(rootView, id);
      if (distributionWayLayout == null) {
        break missingId;
      }

      id = R.id.preferential_descriptionCn;
      LinearLayout preferentialDescriptionCn = ViewBindings.findChildViewById(rootView, id);
      if (preferentialDescriptionCn == null) {
        break missingId;
      }

      id = R.id.purchase_appointment_btn;
      SwitchButton purchaseAppointmentBtn = ViewBindings.findChildViewById(rootView, id);
      if (purchaseAppointmentBtn == null) {
        break missingId;
      }

      id = R.id.purchase_appointment_layout;
      LinearLayout purchaseAppointmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseAppointmentLayout == null) {
        break missingId;
      }

      id = R.id.purchase_btn_audit;
      Button purchaseBtnAudit = ViewBindings.findChildViewById(rootView, id);
      if (purchaseBtnAudit == null) {
        break missingId;
      }

      id = R.id.purchase_btn_storage;
      Button purchaseBtnStorage = ViewBindings.findChildViewById(rootView, id);
      if (purchaseBtnStorage == null) {
        break missingId;
      }

      id = R.id.purchase_contentCn;
      LinearLayout purchaseContentCn = ViewBindings.findChildViewById(rootView, id);
      if (purchaseContentCn == null) {
        break missingId;
      }

      id = R.id.purchase_contentEn;
      LinearLayout purchaseContentEn = ViewBindings.findChildViewById(rootView, id);
      if (purchaseContentEn == null) {
        break missingId;
      }

      id = R.id.purchase_descriptionEn;
      LinearLayout purchaseDescriptionEn = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDescriptionEn == null) {
        break missingId;
      }

      id = R.id.purchase_distribution_layout;
      LinearLayout purchaseDistributionLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDistributionLayout == null) {
        break missingId;
      }

      id = R.id.purchase_distribution_tv;
      TextView purchaseDistributionTv = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDistributionTv == null) {
        break missingId;
      }

      id = R.id.purchase_distributionWay_layout;
      RelativeLayout purchaseDistributionWayLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDistributionWayLayout == null) {
        break missingId;
      }

      id = R.id.purchase_edtx_contentCn;
      ClearEditText purchaseEdtxContentCn = ViewBindings.findChildViewById(rootView, id);
      if (purchaseEdtxContentCn == null) {
        break missingId;
      }

      id = R.id.purchase_edtx_contentEn;
      ClearEditText purchaseEdtxContentEn = ViewBindings.findChildViewById(rootView, id);
      if (purchaseEdtxContentEn == null) {
        break missingId;
      }

      id = R.id.purchase_edtx_couponDescriptionCn;
      ClearEditText purchaseEdtxCouponDescriptionCn = ViewBindings.findChildViewById(rootView, id);
      if (purchaseEdtxCouponDescriptionCn == null) {
        break missingId;
      }

      id = R.id.purchase_edtx_couponDescriptionEn;
      ClearEditText purchaseEdtxCouponDescriptionEn = ViewBindings.findChildViewById(rootView, id);
      if (purchaseEdtxCouponDescriptionEn == null) {
        break missingId;
      }

      id = R.id.purchase_edtx_nameCn;
      ClearEditText purchaseEdtxNameCn = ViewBindings.findChildViewById(rootView, id);
      if (purchaseEdtxNameCn == null) {
        break missingId;
      }

      id = R.id.purchase_edtx_nameEn;
      ClearEditText purchaseEdtxNameEn = ViewBindings.findChildViewById(rootView, id);
      if (purchaseEdtxNameEn == null) {
        break missingId;
      }

      id = R.id.purchase_effectiveDay_etx;
      ClearEditText purchaseEffectiveDayEtx = ViewBindings.findChildViewById(rootView, id);
      if (purchaseEffectiveDayEtx == null) {
        break missingId;
      }

      id = R.id.purchase_iv_contentCn;
      ImageView purchaseIvContentCn = ViewBindings.findChildViewById(rootView, id);
      if (purchaseIvContentCn == null) {
        break missingId;
      }

      id = R.id.purchase_iv_descriptionCn;
      ImageView purchaseIvDescriptionCn = ViewBindings.findChildViewById(rootView, id);
      if (purchaseIvDescriptionCn == null) {
        break missingId;
      }

      id = R.id.purchase_iv_nameCn;
      ImageView purchaseIvNameCn = ViewBindings.findChildViewById(rootView, id);
      if (purchaseIvNameCn == null) {
        break missingId;
      }

      id = R.id.purchase_Makeappointment_layout;
      RelativeLayout purchaseMakeappointmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseMakeappointmentLayout == null) {
        break missingId;
      }

      id = R.id.purchase_Makeappointment_tv;
      TextView purchaseMakeappointmentTv = ViewBindings.findChildViewById(rootView, id);
      if (purchaseMakeappointmentTv == null) {
        break missingId;
      }

      id = R.id.purchase_marketPrice_etx;
      ClearEditText purchaseMarketPriceEtx = ViewBindings.findChildViewById(rootView, id);
      if (purchaseMarketPriceEtx == null) {
        break missingId;
      }

      id = R.id.purchase_nameCn;
      LinearLayout purchaseNameCn = ViewBindings.findChildViewById(rootView, id);
      if (purchaseNameCn == null) {
        break missingId;
      }

      id = R.id.purchase_nameEn;
      LinearLayout purchaseNameEn = ViewBindings.findChildViewById(rootView, id);
      if (purchaseNameEn == null) {
        break missingId;
      }

      id = R.id.purchase_NoEffective_layout;
      RelativeLayout purchaseNoEffectiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseNoEffectiveLayout == null) {
        break missingId;
      }

      id = R.id.purchase_NoEffective_tx;
      TextView purchaseNoEffectiveTx = ViewBindings.findChildViewById(rootView, id);
      if (purchaseNoEffectiveTx == null) {
        break missingId;
      }

      // Lookups run in the listed order and stop at the first miss. For example, if both this id
      // and R.id.purchase_rv_service are absent, only this one is reported, because id never
      // advances past it.
      id = R.id.purchase_photoFileList_layout;
      RowLayout purchasePhotoFileListLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchasePhotoFileListLayout == null) {
        break missingId;
      }

      id = R.id.purchase_Price_etx;
      ClearEditText purchasePriceEtx = ViewBindings.findChildViewById(rootView, id);
      if (purchasePriceEtx == null) {
        break missingId;
      }

      id = R.id.purchase_purchasing_etx;
      ClearEditText purchasePurchasingEtx = ViewBindings.findChildViewById(rootView, id);
      if (purchasePurchasingEtx == null) {
        break missingId;
      }

      id = R.id.purchase_rl_fitBusiness;
      RelativeLayout purchaseRlFitBusiness = ViewBindings.findChildViewById(rootView, id);
      if (purchaseRlFitBusiness == null) {
        break missingId;
      }

      id = R.id.purchase_rv_distribution;
      RecyclerView purchaseRvDistribution = ViewBindings.findChildViewById(rootView, id);
      if (purchaseRvDistribution == null) {
        break missingId;
      }

      id = R.id.purchase_rv_service;
      RecyclerView purchaseRvService = ViewBindings.findChildViewById(rootView, id);
      if (purchaseRvService == null) {
        break missingId;
      }

      id = R.id.purchase_switch_btn;
      SwitchButton purchaseSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (purchaseSwitchBtn == null) {
        break missingId;
      }

      id = R.id.purchase_total_etv;
      ClearEditText purchaseTotalEtv = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTotalEtv == null) {
        break missingId;
      }

      id = R.id.purchase_tv_contentCn;
      TextView purchaseTvContentCn = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTvContentCn == null) {
        break missingId;
      }

      id = R.id.purchase_tv_descriptionCn;
      TextView purchaseTvDescriptionCn = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTvDescriptionCn == null) {
        break missingId;
      }

      id = R.id.purchase_tv_fitBusiness;
      TextView purchaseTvFitBusiness = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTvFitBusiness == null) {
        break missingId;
      }

      id = R.id.purchase_tv_nameCn;
      TextView purchaseTvNameCn = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTvNameCn == null) {
        break missingId;
      }

      id = R.id.purchase_tx_endDate;
      TextView purchaseTxEndDate = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTxEndDate == null) {
        break missingId;
      }

      // The last required lookup. Once it passes, every local holds a non-null view, and the
      // constructor call below can no longer fail for a missing id.
      id = R.id.purchase_tx_startDate;
      TextView purchaseTxStartDate = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTxStartDate == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a rootView that is not a LinearLayout
      // throws ClassCastException here instead of the missing-id error. Arguments are passed in
      // the same order as the constructor parameters.
      return new ActivityGroupPurchaseAddBinding((LinearLayout) rootView, ada, adad,
          binding_commonToolbar, distributionWayLayout, preferentialDescriptionCn,
          purchaseAppointmentBtn, purchaseAppointmentLayout, purchaseBtnAudit, purchaseBtnStorage,
          purchaseContentCn, purchaseContentEn, purchaseDescriptionEn, purchaseDistributionLayout,
          purchaseDistributionTv, purchaseDistributionWayLayout, purchaseEdtxContentCn,
          purchaseEdtxContentEn, purchaseEdtxCouponDescriptionCn, purchaseEdtxCouponDescriptionEn,
          purchaseEdtxNameCn, purchaseEdtxNameEn, purchaseEffectiveDayEtx, purchaseIvContentCn,
          purchaseIvDescriptionCn, purchaseIvNameCn, purchaseMakeappointmentLayout,
          purchaseMakeappointmentTv, purchaseMarketPriceEtx, purchaseNameCn, purchaseNameEn,
          purchaseNoEffectiveLayout, purchaseNoEffectiveTx, purchasePhotoFileListLayout,
          purchasePriceEtx, purchasePurchasingEtx, purchaseRlFitBusiness, purchaseRvDistribution,
          purchaseRvService, purchaseSwitchBtn, purchaseTotalEtv, purchaseTvContentCn,
          purchaseTvDescriptionCn, purchaseTvFitBusiness, purchaseTvNameCn, purchaseTxEndDate,
          purchaseTxStartDate);
    }
    // Reached only through a break. Resources.getResourceName turns the numeric id into its
    // qualified package:type/entry name, so the message shows a readable id instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a view tree that does not match this binding. For example, if
    // R.id.purchase_tx_startDate were absent, id would still hold that value from its assignment
    // just before the lookup, and the message would end with that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
