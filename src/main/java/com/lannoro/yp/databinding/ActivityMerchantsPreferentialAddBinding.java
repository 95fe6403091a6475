/*
 * Binds the views of the activity_merchants_preferential_add layout to typed, non-null fields, so
 * callers reach the form's buttons, switch, edit texts, labels, lists and rows without calling
 * findViewById themselves. The work runs from inflate to bind to the private constructor.
 * Inflation always produces the layout's own root, and bind then looks up each required id below
 * that root in a fixed order. It stops at the first id that is missing and reports it by name.
 * Once constructed, the object never changes, and every field points into the one view tree
 * returned by getRoot.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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
 * Holds one reference per required view. Only bind creates instances, and bind has already checked
 * every reference, so code that uses a field never needs a null check after a binding object
 * exists.
 */
public final class ActivityMerchantsPreferentialAddBinding implements ViewBinding {
  /**
   * The top of the bound tree, kept private and reached only through getRoot. It is the same
   * object bind received, cast to LinearLayout, so every other field is a descendant of it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept under the name adad exactly as the layout's id gives it. Like every other field it is
   * checked before construction, so a layout without this id cannot produce a binding at all.
   */
  @NonNull
  public final LinearLayout adad;

  /**
   * A nested binding object rather than a View, because the toolbar part of the layout has its own
   * binding class. Views inside the toolbar are reached through this object's fields, not through
   * fields declared here.
   */
  @NonNull
  public final CommonToolbarBinding commonToolbar;

  /**
   * The only SwitchButton in the form. Its type comes from com.kyleduo.switchbutton, so its state
   * is read with that class's methods rather than a platform widget's.
   */
  @NonNull
  public final SwitchButton preferentialAutoPublish;

  /**
   * Both Buttons are found independently by id, and neither gets a click listener here, so
   * behaviour for these two buttons has to be wired by the code that owns this binding.
   */
  @NonNull
  public final Button preferentialBtnAudit;

  @NonNull
  public final Button preferentialBtnStorage;

  /**
   * The LinearLayout fields for coupon description, description, full title and short title come
   * in Cn and En pairs. Each pair wraps one ClearEditText of the matching name further down.
   */
  @NonNull
  public final LinearLayout preferentialCouponDescriptionCn;

  @NonNull
  public final LinearLayout preferentialCouponDescriptionEn;

  @NonNull
  public final RelativeLayout preferentialCoupons;

  @NonNull
  public final LinearLayout preferentialDescription;

  @NonNull
  public final LinearLayout preferentialDescriptionCn;

  @NonNull
  public final LinearLayout preferentialDescriptionEn;

  /**
   * Eight ClearEditText fields, one per Cn or En variant of the four text sections. The
   * ClearEditText class is part of this app's ui package, so its extra behaviour is defined there
   * and not here.
   */
  @NonNull
  public final ClearEditText preferentialEdtxCouponDescriptionCn;

  @NonNull
  public final ClearEditText preferentialEdtxCouponDescriptionEn;

  @NonNull
  public final ClearEditText preferentialEdtxDescriptionCn;

  @NonNull
  public final ClearEditText preferentialEdtxDescriptionEn;

  @NonNull
  public final ClearEditText preferentialEdtxFullTitleCn;

  @NonNull
  public final ClearEditText preferentialEdtxFullTitleEn;

  @NonNull
  public final ClearEditText preferentialEdtxShortTitleCn;

  @NonNull
  public final ClearEditText preferentialEdtxShortTitleEn;

  @NonNull
  public final LinearLayout preferentialFullTitleCn;

  @NonNull
  public final LinearLayout preferentialFullTitleEn;

  /**
   * ImageView and TextView companions exist only for the Cn variant of each text section. The En
   * sections have just their container and edit text, so code that handles both variants alike
   * must not expect an En image or label field.
   */
  @NonNull
  public final ImageView preferentialIvCouponDescriptionCn;

  @NonNull
  public final ImageView preferentialIvDescriptionCn;

  @NonNull
  public final ImageView preferentialIvFullTitleCn;

  @NonNull
  public final ImageView preferentialIvShortTitleCn;

  @NonNull
  public final LinearLayout preferentialLlContent;

  @NonNull
  public final RelativeLayout preferentialLogoFile;

  /**
   * A RecyclerView needs an adapter and a layout manager set by its owner before it shows
   * anything. Nothing here sets either one, so the list stays empty until the owning screen
   * supplies them.
   */
  @NonNull
  public final RecyclerView preferentialLogoFileContent;

  /**
   * This field and tagsRow are both typed as RowLayout from com.lannoro.view.custom. They are
   * separate views with separate ids, so filling one does not affect the other.
   */
  @NonNull
  public final RowLayout preferentialPhotoFileListContent;

  @NonNull
  public final RelativeLayout preferentialRlFitBusiness;

  @NonNull
  public final RelativeLayout preferentialRlPromotionType;

  @NonNull
  public final LinearLayout preferentialShortTitleCn;

  @NonNull
  public final LinearLayout preferentialShortTitleEn;

  /**
   * The ScrollView is bound from the id preferential_sv_, which has a trailing underscore. The
   * field name drops it, so a search for the id will not find the field name.
   */
  @NonNull
  public final ScrollView preferentialSv;

  @NonNull
  public final LinearLayout preferentialTags;

  @NonNull
  public final TextView preferentialTvCouponDescriptionCn;

  @NonNull
  public final TextView preferentialTvDescriptionCn;

  @NonNull
  public final TextView preferentialTvFitBusiness;

  @NonNull
  public final TextView preferentialTvFullTitleCn;

  @NonNull
  public final TextView preferentialTvPromotionType;

  @NonNull
  public final TextView preferentialTvShortTitleCn;

  /**
   * Start and end dates are TextViews, not edit fields. Whatever value they display is set from
   * code, not typed into them.
   */
  @NonNull
  public final TextView preferentialTxEndDate;

  @NonNull
  public final TextView preferentialTxStartDate;

  @NonNull
  public final RowLayout tagsRow;

  /**
   * Private, so bind is the only way in, and bind calls it only after every lookup has succeeded.
   * The arguments are positional and many share a type, so two LinearLayout or ClearEditText
   * arguments swapped in the call from bind would still compile and would quietly bind the wrong
   * views.
   */
  private ActivityMerchantsPreferentialAddBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adad, @NonNull CommonToolbarBinding commonToolbar,
      @NonNull SwitchButton preferentialAutoPublish, @NonNull Button preferentialBtnAudit,
      @NonNull Button preferentialBtnStorage,
      @NonNull LinearLayout preferentialCouponDescriptionCn,
      @NonNull LinearLayout preferentialCouponDescriptionEn,
      @NonNull RelativeLayout preferentialCoupons, @NonNull LinearLayout preferentialDescription,
      @NonNull LinearLayout preferentialDescriptionCn,
      @NonNull LinearLayout preferentialDescriptionEn,
      @NonNull ClearEditText preferentialEdtxCouponDescriptionCn,
      @NonNull ClearEditText preferentialEdtxCouponDescriptionEn,
      @NonNull ClearEditText preferentialEdtxDescriptionCn,
      @NonNull ClearEditText preferentialEdtxDescriptionEn,
      @NonNull ClearEditText preferentialEdtxFullTitleCn,
      @NonNull ClearEditText preferentialEdtxFullTitleEn,
      @NonNull ClearEditText preferentialEdtxShortTitleCn,
      @NonNull ClearEditText preferentialEdtxShortTitleEn,
      @NonNull LinearLayout preferentialFullTitleCn, @NonNull LinearLayout preferentialFullTitleEn,
      @NonNull ImageView preferentialIvCouponDescriptionCn,
      @NonNull ImageView preferentialIvDescriptionCn, @NonNull ImageView preferentialIvFullTitleCn,
      @NonNull ImageView preferentialIvShortTitleCn, @NonNull LinearLayout preferentialLlContent,
      @NonNull RelativeLayout preferentialLogoFile,
      @NonNull RecyclerView preferentialLogoFileContent,
      @NonNull RowLayout preferentialPhotoFileListContent,
      @NonNull RelativeLayout preferentialRlFitBusiness,
      @NonNull RelativeLayout preferentialRlPromotionType,
      @NonNull LinearLayout preferentialShortTitleCn,
      @NonNull LinearLayout preferentialShortTitleEn, @NonNull ScrollView preferentialSv,
      @NonNull LinearLayout preferentialTags,
      @NonNull TextView preferentialTvCouponDescriptionCn,
      @NonNull TextView preferentialTvDescriptionCn, @NonNull TextView preferentialTvFitBusiness,
      @NonNull TextView preferentialTvFullTitleCn, @NonNull TextView preferentialTvPromotionType,
      @NonNull TextView preferentialTvShortTitleCn, @NonNull TextView preferentialTxEndDate,
      @NonNull TextView preferentialTxStartDate, @NonNull RowLayout tagsRow) {
    this.rootView = rootView;
    this.adad = adad;
    this.commonToolbar = commonToolbar;
    this.preferentialAutoPublish = preferentialAutoPublish;
    this.preferentialBtnAudit = preferentialBtnAudit;
    this.preferentialBtnStorage = preferentialBtnStorage;
    this.preferentialCouponDescriptionCn = preferentialCouponDescriptionCn;
    this.preferentialCouponDescriptionEn = preferentialCouponDescriptionEn;
    this.preferentialCoupons = preferentialCoupons;
    this.preferentialDescription = preferentialDescription;
    this.preferentialDescriptionCn = preferentialDescriptionCn;
    this.preferentialDescriptionEn = preferentialDescriptionEn;
    this.preferentialEdtxCouponDescriptionCn = preferentialEdtxCouponDescriptionCn;
    this.preferentialEdtxCouponDescriptionEn = preferentialEdtxCouponDescriptionEn;
    this.preferentialEdtxDescriptionCn = preferentialEdtxDescriptionCn;
    this.preferentialEdtxDescriptionEn = preferentialEdtxDescriptionEn;
    this.preferentialEdtxFullTitleCn = preferentialEdtxFullTitleCn;
    this.preferentialEdtxFullTitleEn = preferentialEdtxFullTitleEn;
    this.preferentialEdtxShortTitleCn = preferentialEdtxShortTitleCn;
    this.preferentialEdtxShortTitleEn = preferentialEdtxShortTitleEn;
    this.preferentialFullTitleCn = preferentialFullTitleCn;
    this.preferentialFullTitleEn = preferentialFullTitleEn;
    this.preferentialIvCouponDescriptionCn = preferentialIvCouponDescriptionCn;
    this.preferentialIvDescriptionCn = preferentialIvDescriptionCn;
    this.preferentialIvFullTitleCn = preferentialIvFullTitleCn;
    this.preferentialIvShortTitleCn = preferentialIvShortTitleCn;
    this.preferentialLlContent = preferentialLlContent;
    this.preferentialLogoFile = preferentialLogoFile;
    this.preferentialLogoFileContent = preferentialLogoFileContent;
    this.preferentialPhotoFileListContent = preferentialPhotoFileListContent;
    this.preferentialRlFitBusiness = preferentialRlFitBusiness;
    this.preferentialRlPromotionType = preferentialRlPromotionType;
    this.preferentialShortTitleCn = preferentialShortTitleCn;
    this.preferentialShortTitleEn = preferentialShortTitleEn;
    this.preferentialSv = preferentialSv;
    this.preferentialTags = preferentialTags;
    this.preferentialTvCouponDescriptionCn = preferentialTvCouponDescriptionCn;
    this.preferentialTvDescriptionCn = preferentialTvDescriptionCn;
    this.preferentialTvFitBusiness = preferentialTvFitBusiness;
    this.preferentialTvFullTitleCn = preferentialTvFullTitleCn;
    this.preferentialTvPromotionType = preferentialTvPromotionType;
    this.preferentialTvShortTitleCn = preferentialTvShortTitleCn;
    this.preferentialTxEndDate = preferentialTxEndDate;
    this.preferentialTxStartDate = preferentialTxStartDate;
    this.tagsRow = tagsRow;
  }

  /**
   * Returns the same LinearLayout that bind was given, which is the view to hand to setContentView
   * or to place in a parent when inflate was asked not to attach.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantsPreferentialAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's own layout parameters are not resolved against
    // any container, and the returned tree is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantsPreferentialAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asked to attach.
    // LayoutInflater returns the parent instead of the layout's root when it attaches, and bind
    // needs the root.
    View root = inflater.inflate(R.layout.activity_merchants_preferential_add, parent, false);
    // Attaching is done by hand after inflation. So when attachToParent is true, parent must not
    // be null, or addView throws NullPointerException; with false, parent may be null and only
    // guides layout parameters.
    if (attachToParent) {
      parent.addView(root);
    }
    // The attached and the detached paths both end here with the layout's root, so the lookup
    // rules in bind apply the same way whichever one ran.
    return bind(root);
  }

  /**
   * Checks 44 required ids in a fixed order below rootView, and succeeds only if all are present.
   * A view found under the right id but of the wrong class fails with ClassCastException at its
   * assignment, because the generic lookup result is cast to the declared local type.
   */
  @NonNull
  public static ActivityMerchantsPreferentialAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives every failed lookup one common exit. Any break lands just after the
    // block, skips the constructor, and reaches the error path with id still holding the lookup
    // that failed.
    missingId: {
      // id is set before each lookup, not after it. That keeps the value right at the moment of a
      // break: if adad is found but common_toolbar is not, id equals R.id.common_toolbar when
      // control leaves the block.
      id = R.id.adad;
      LinearLayout adad = ViewBindings.findChildViewById(rootView, id);
      if (adad == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      // The toolbar is found as a plain View, not as a specific widget class, because the field
      // stores the nested binding built from it rather than the view itself.
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // The toolbar's own binding is built before any later id is checked. So the nested binding
      // exists before the preferential views have been verified, and it is dropped if a later
      // lookup breaks out.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.preferential_autoPublish;
      SwitchButton preferentialAutoPublish = ViewBindings.findChildViewById(rootView, id);
      if (preferentialAutoPublish == null) {
        break missingId;
      }

      id = R.id.preferential_btn_audit;
      Button preferentialBtnAudit = ViewBindings.findChildViewById(rootView, id);
      if (preferentialBtnAudit == null) {
        break missingId;
      }

      id = R.id.preferential_btn_storage;
      Button preferentialBtnStorage = ViewBindings.findChildViewById(rootView, id);
      if (preferentialBtnStorage == null) {
        break missingId;
      }

      id = R.id.preferential_couponDescriptionCn;
      LinearLayout preferentialCouponDescriptionCn = ViewBindings.findChildViewById(rootView, id);
      if (preferentialCouponDescriptionCn == null) {
        break missingId;
      }

      id = R.id.preferential_couponDescriptionEn;
      LinearLayout preferentialCouponDescriptionEn = ViewBindings.findChildViewById(rootView, id);
      if (preferentialCouponDescriptionEn == null) {
        break missingId;
      }

      id = R.id.preferential_coupons;
      RelativeLayout preferentialCoupons = ViewBindings.findChildViewById(rootView, id);
      if (preferentialCoupons == null) {
        break missingId;
      }

      id = R.id.preferential_description;
      LinearLayout preferentialDescription = ViewBindings.findChildViewById(rootView, id);
      if (preferentialDescription == null) {
        break missingId;
      }

      id = R.id.preferential_descriptionCn;
      LinearLayout preferentialDescriptionCn = ViewBindings.findChildViewById(rootView, id);
      if (preferentialDescriptionCn == null) {
        break missingId;
      }

      id = R.id.preferential_descriptionEn;
      LinearLayout preferentialDescriptionEn = ViewBindings.findChildViewById(rootView, id);
      if (preferentialDescriptionEn == null) {
        break missingId;
      }

      // The eight edit text lookups run Cn then En within each section, in alphabetical order of
      // their ids. When several are missing, the error names the first of them in that order.
      id = R.id.preferential_edtx_couponDescriptionCn;
      ClearEditText preferentialEdtxCouponDescriptionCn = ViewBindings.findChildViewById(rootView, id);
      if (preferentialEdtxCouponDescriptionCn == null) {
        break missingId;
      }

      id = R.id.preferential_edtx_couponDescriptionEn;
      ClearEditText preferentialEdtxCouponDescriptionEn = ViewBindings.findChildViewById(rootView, id);
      if (preferentialEdtxCouponDescriptionEn == null) {
        break missingId;
      }

      id = R.id.preferential_edtx_descriptionCn;
      ClearEditText preferentialEdtxDescriptionCn = ViewBindings.findChildViewById(rootView, id);
      if (preferentialEdtxDescriptionCn == null) {
        break missingId;
      }

      id = R.id.preferential_edtx_descriptionEn;
      ClearEditText preferentialEdtxDescriptionEn = ViewBindings.findChildViewById(rootView, id);
      if (preferentialEdtxDescriptionEn == null) {
        break missingId;
      }

      id = R.id.preferential_edtx_fullTitleCn;
      ClearEditText preferentialEdtxFullTitleCn = ViewBindings.findChildViewById(rootView, id);
      if (preferentialEdtxFullTitleCn == null) {
        break missingId;
      }

      id = R.id.preferential_edtx_fullTitleEn;
      ClearEditText preferentialEdtxFullTitleEn = ViewBindings.findChildViewById(rootView, id);
      if (preferentialEdtxFullTitleEn == null) {
        break missingId;
      }

      id = R.id.preferential_edtx_shortTitleCn;
      ClearEditText preferentialEdtxShortTitleCn = ViewBindings.findChildViewById(rootView, id);
      if (preferentialEdtxShortTitleCn == null) {
        break missingId;
      }

      id = R.id.preferential_edtx_shortTitleEn;
      ClearEditText preferentialEdtxShortTitleEn = ViewBindings.findChildViewById(rootView, id);
      if (preferentialEdtxShortTitleEn == null) {
        break missingId;
      }

      id = R.id.preferential_fullTitleCn;
      LinearLayout preferentialFullTitleCn = ViewBindings.findChildViewById(rootView, id);
      if (preferentialFullTitleCn == null) {
        break missingId;
      }

      id = R.id.preferential_fullTitleEn;
      LinearLayout preferentialFullTitleEn = ViewBindings.findChildViewById(rootView, id);
      if (preferentialFullTitleEn == null) {
        break missingId;
      }

      id = R.id.preferential_iv_couponDescriptionCn;
      ImageView preferentialIvCouponDescriptionCn = ViewBindings.findChildViewById(rootView, id);
      if (preferentialIvCouponDescriptionCn == null) {
        break missingId;
      }

      id = R.id.preferential_iv_descriptionCn;
      ImageView preferentialIvDescriptionCn = ViewBindings.findChildViewById(rootView, id);
      if (preferentialIvDescriptionCn == null) {
        break missingId;
      }

      id = R.id.preferential_iv_fullTitleCn;
      ImageView preferentialIvFullTitleCn = ViewBindings.findChildViewById(rootView, id);
      if (preferentialIvFullTitleCn == null) {
        break missingId;
      }

      id = R.id.preferential_iv_shortTitleCn;
      ImageView preferentialIvShortTitleCn = ViewBindings.findChildViewById(rootView, id);
      if (preferentialIvShortTitleCn == null) {
        break missingId;
      }

      id = R.id.preferential_ll_content;
      LinearLayout preferentialLlContent = ViewBindings.findChildViewById(rootView, id);
      if (preferentialLlContent == null) {
        break missingId;
      }

      id = R.id.preferential_logoFile;
      RelativeLayout preferentialLogoFile = ViewBindings.findChildViewById(rootView, id);
      if (preferentialLogoFile == null) {
        break missingId;
      }

      // The logo list is required just like the simple labels. A layout that removes or renames
      // preferential_logoFile_content makes bind throw even though nothing else depends on it.
      id = R.id.preferential_logoFile_content;
      RecyclerView preferentialLogoFileContent = ViewBindings.findChildViewById(rootView, id);
      if (preferentialLogoFileContent == null) {
        break missingId;
      }

      id = R.id.preferential_photoFileList_content;
      RowLayout preferentialPhotoFileListContent = ViewBindings.findChildViewById(rootView, id);
      if (preferentialPhotoFileListContent == null) {
        break missingId;
      }

      id = R.id.preferential_rl_fitBusiness;
      RelativeLayout preferentialRlFitBusiness = ViewBindings.findChildViewById(rootView, id);
      if (preferentialRlFitBusiness == null) {
        break missingId;
      }

      id = R.id.preferential_rl_promotionType;
      RelativeLayout preferentialRlPromotionType = ViewBindings.findChildViewById(rootView, id);
      if (preferentialRlPromotionType == null) {
        break missingId;
      }

      id = R.id.preferential_shortTitleCn;
      LinearLayout preferentialShortTitleCn = ViewBindings.findChildViewById(rootView, id);
      if (preferentialShortTitleCn == null) {
        break missingId;
      }

      id = R.id.preferential_shortTitleEn;
      LinearLayout preferentialShortTitleEn = ViewBindings.findChildViewById(rootView, id);
      if (preferentialShortTitleEn == null) {
        break missingId;
      }

      // The id name keeps its trailing underscore here. If the layout's id is renamed without it,
      // this line stops compiling instead of failing when it runs.
      id = R.id.preferential_sv_;
      ScrollView preferentialSv = ViewBindings.findChildViewById(rootView, id);
      if (preferentialSv == null) {
        break missingId;
      }

      id = R.id.preferential_tags;
      LinearLayout preferentialTags = ViewBindings.findChildViewById(rootView, id);
      if (preferentialTags == null) {
        break missingId;
      }

      id = R.id.preferential_tv_couponDescriptionCn;
      TextView preferentialTvCouponDescriptionCn = ViewBindings.findChildViewById(rootView, id);
      if (preferentialTvCouponDescriptionCn == null) {
        break missingId;
      }

      id = R.id.preferential_tv_descriptionCn;
      TextView preferentialTvDescriptionCn = ViewBindings.findChildViewById(rootView, id);
      if (preferentialTvDescriptionCn == null) {
        break missingId;
      }

      id = R.id.preferential_tv_fitBusiness;
      TextView preferentialTvFitBusiness = ViewBindings.findChildViewById(rootView, id);
      if (preferentialTvFitBusiness == null) {
        break missingId;
      }

      id = R.id.preferential_tv_fullTitleCn;
      TextView preferentialTvFullTitleCn = ViewBindings.findChildViewById(rootView, id);
      if (preferentialTvFullTitleCn == null) {
        break missingId;
      }

      id = R.id.preferential_tv_promotionType;
      TextView preferentialTvPromotionType = ViewBindings.findChildViewById(rootView, id);
      if (preferentialTvPromotionType == null) {
        break missingId;
      }

      id = R.id.preferential_tv_shortTitleCn;
      TextView preferentialTvShortTitleCn = ViewBindings.findChildViewById(rootView, id);
      if (preferentialTvShortTitleCn == null) {
        break missingId;
      }

      id = R.id.preferential_tx_endDate;
      TextView preferentialTxEndDate = ViewBindings.findChildViewById(rootView, id);
      if (preferentialTxEndDate == null) {
        break missingId;
      }

      id = R.id.preferential_tx_startDate;
      TextView preferentialTxStartDate = ViewBindings.findChildViewById(rootView, id);
      if (preferentialTxStartDate == null) {
        break missingId;
      }

      // The last check. Only when tags_row is also present does control fall through to the
      // constructor call, so no partially filled binding is ever built.
      id = R.id.tags_row;
      RowLayout tagsRow = ViewBindings.findChildViewById(rootView, id);
      if (tagsRow == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout, so bind also requires that the root passed in is a
      // LinearLayout. Any other root type throws ClassCastException here, after all 44 lookups
      // have already passed.
      return new ActivityMerchantsPreferentialAddBinding((LinearLayout) rootView, adad,
          binding_commonToolbar, preferentialAutoPublish, preferentialBtnAudit,
          preferentialBtnStorage, preferentialCouponDescriptionCn, preferentialCouponDescriptionEn,
          preferentialCoupons, preferentialDescription, preferentialDescriptionCn,
          preferentialDescriptionEn, preferentialEdtxCouponDescriptionCn,
          preferentialEdtxCouponDescriptionEn, preferentialEdtxDescriptionCn,
          preferentialEdtxDescriptionEn, preferentialEdtxFullTitleCn, preferentialEdtxFullTitleEn,
          preferentialEdtxShortTitleCn, preferentialEdtxShortTitleEn, preferentialFullTitleCn,
          preferentialFullTitleEn, preferentialIvCouponDescriptionCn, preferentialIvDescriptionCn,
          preferentialIvFullTitleCn, preferentialIvShortTitleCn, preferentialLlContent,
          preferentialLogoFile, preferentialLogoFileContent, preferentialPhotoFileListContent,
          preferentialRlFitBusiness, preferentialRlPromotionType, preferentialShortTitleCn,
          preferentialShortTitleEn, preferentialSv, preferentialTags,
          preferentialTvCouponDescriptionCn, preferentialTvDescriptionCn, preferentialTvFitBusiness,
          preferentialTvFullTitleCn, preferentialTvPromotionType, preferentialTvShortTitleCn,
          preferentialTxEndDate, preferentialTxStartDate, tagsRow);
    }
    // Reached only through a break out of the block. It turns the integer id into its full
    // resource name so the message says which view was missing, not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers either get a fully bound object or an exception
    // that names the first missing id. A caller that catches it gets no binding to work with.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
