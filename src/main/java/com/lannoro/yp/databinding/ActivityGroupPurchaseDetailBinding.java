/*
 * Binds the views of the activity_group_purchase_detail layout to typed fields, so callers can
 * reach each one without looking it up again. A caller either inflates the layout through one of
 * the inflate methods or passes an already inflated root to bind. Both paths end in bind, which
 * looks up every required id in a fixed order. Only when all of them are found does bind call the
 * private constructor, which stores each view in a final field. The object holds no other state,
 * so one instance matches exactly one inflated view tree for its whole life.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import com.lannoro.view.custom.RowLayout;
import com.lannoro.view.slide.SlideShowView;
import com.lannoro.yp.R;
import com.lannoro.yp.ui.StickyScrollView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Every public field is final and non-null once an instance exists, because bind refuses to
 * construct one while any view is absent. An instance never refreshes itself, so a freshly
 * inflated copy of the layout needs a new binding from inflate or bind.
 */
public final class ActivityGroupPurchaseDetailBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot. Bind casts whatever root
   * it receives to LinearLayout just before construction, so a root of any other type ends in a
   * ClassCastException and no binding is made.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adadada;

  /**
   * Declared as plain View rather than a subclass, so callers get only View methods here unless
   * they cast it themselves.
   */
  @NonNull
  public final View asdadad;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout distributionLayout;

  @NonNull
  public final LinearLayout groupDiscussLayout;

  @NonNull
  public final RelativeLayout groupLayout;

  @NonNull
  public final TextView groupTvPrice;

  @NonNull
  public final TextView purchaseAdvanceTv;

  @NonNull
  public final TextView purchaseAttentionNumberTv;

  @NonNull
  public final Button purchaseBtnStatus;

  @NonNull
  public final LinearLayout purchaseBusinessesLayout;

  /**
   * An ImageView despite the Tv suffix, matching the type that bind requests for
   * purchase_businessesLogo_tv.
   */
  @NonNull
  public final ImageView purchaseBusinessesLogoTv;

  @NonNull
  public final TextView purchaseBusinessesNameTv;

  @NonNull
  public final LinearLayout purchaseCouponDescriptionLayout;

  @NonNull
  public final TextView purchaseCouponDescriptionTv;

  @NonNull
  public final TextView purchaseDateTv;

  /**
   * Typed as HtmlTextView from the htmltextview library rather than a plain TextView, unlike
   * purchaseDescriptionTv2, which bind fills from its own separate id.
   */
  @NonNull
  public final HtmlTextView purchaseDescriptionTv;

  @NonNull
  public final TextView purchaseDescriptionTv2;

  @NonNull
  public final TextView purchaseDistanceTv;

  @NonNull
  public final LinearLayout purchaseDistributionLayout;

  @NonNull
  public final TextView purchaseDistributionTv;

  @NonNull
  public final RelativeLayout purchaseEditorLayout;

  @NonNull
  public final TextView purchaseFullTitleTv;

  @NonNull
  public final LinearLayout purchaseGroupLayout;

  @NonNull
  public final TextView purchaseInfoTv;

  @NonNull
  public final TextView purchaseLimitQuantityTv;

  @NonNull
  public final TextView purchaseOldePriceTv;

  /**
   * Declared as TextView even though its name ends in Iv. The field type follows what bind looks
   * up, so treat this view as text, not an image.
   */
  @NonNull
  public final TextView purchaseOtherBusinessesIv;

  @NonNull
  public final RelativeLayout purchaseOtherBusinessesLayout;

  /**
   * An ImageView despite the Tv suffix, matching the type that bind requests for
   * purchase_phone_tv.
   */
  @NonNull
  public final ImageView purchasePhoneTv;

  /**
   * Filled from id purchase_price_tv, while purchasePriceTv1 is filled from purchase_Price_tv. The
   * two ids differ only in letter case, so they are separate resources and the layout must contain
   * both.
   */
  @NonNull
  public final TextView purchasePriceTv;

  @NonNull
  public final TextView purchasePriceTv1;

  @NonNull
  public final LinearLayout purchaseRecommendedLayout;

  /**
   * Only the view itself is bound here. Nothing in this class sets an adapter or layout manager,
   * so the caller must supply both before the list can show rows.
   */
  @NonNull
  public final RecyclerView purchaseRecommendedRv;

  @NonNull
  public final RowLayout purchaseRowLayout;

  @NonNull
  public final RelativeLayout purchaseRulesLayout;

  @NonNull
  public final LinearLayout purchaseSpellGroupLayout;

  @NonNull
  public final TextView purchaseSpellGroupTv;

  @NonNull
  public final LinearLayout purchaseSpellLayout;

  @NonNull
  public final TextView purchaseSpellOldePriceTv;

  @NonNull
  public final TextView purchaseSpellPriceTv;

  @NonNull
  public final LinearLayout purchaseStatusLayout;

  @NonNull
  public final TextView purchaseTvEventCount;

  @NonNull
  public final TextView purchaseTvSoldOut;

  @NonNull
  public final RelativeLayout purchaseTypeLayout;

  /**
   * Typed as the app's StickyScrollView, so bind fails with a ClassCastException if the layout's
   * scroll_layout is a different view class.
   */
  @NonNull
  public final StickyScrollView scrollLayout;

  @NonNull
  public final RelativeLayout singleLayout;

  @NonNull
  public final TextView singleTvPrice;

  @NonNull
  public final FrameLayout slideLayout;

  @NonNull
  public final SlideShowView slideView;

  @NonNull
  public final LinearLayout spellGroupLayout;

  @NonNull
  public final TextView titleTextview;

  /**
   * Private, so bind is the only way to build an instance, and it does so only after every lookup
   * has succeeded. The arguments are positional and many share a type. Swapping two TextView
   * arguments would still compile but would wire fields to the wrong views, so any new view must
   * be added in the same position here, in the field list and in bind's call.
   */
  private ActivityGroupPurchaseDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adadada, @NonNull View asdadad, @NonNull LinearLayout contentLayout,
      @NonNull RelativeLayout distributionLayout, @NonNull LinearLayout groupDiscussLayout,
      @NonNull RelativeLayout groupLayout, @NonNull TextView groupTvPrice,
      @NonNull TextView purchaseAdvanceTv, @NonNull TextView purchaseAttentionNumberTv,
      @NonNull Button purchaseBtnStatus, @NonNull LinearLayout purchaseBusinessesLayout,
      @NonNull ImageView purchaseBusinessesLogoTv, @NonNull TextView purchaseBusinessesNameTv,
      @NonNull LinearLayout purchaseCouponDescriptionLayout,
      @NonNull TextView purchaseCouponDescriptionTv, @NonNull TextView purchaseDateTv,
      @NonNull HtmlTextView purchaseDescriptionTv, @NonNull TextView purchaseDescriptionTv2,
      @NonNull TextView purchaseDistanceTv, @NonNull LinearLayout purchaseDistributionLayout,
      @NonNull TextView purchaseDistributionTv, @NonNull RelativeLayout purchaseEditorLayout,
      @NonNull TextView purchaseFullTitleTv, @NonNull LinearLayout purchaseGroupLayout,
      @NonNull TextView purchaseInfoTv,
      @NonNull TextView purchaseLimitQuantityTv, @NonNull TextView purchaseOldePriceTv,
      @NonNull TextView purchaseOtherBusinessesIv,
      @NonNull RelativeLayout purchaseOtherBusinessesLayout, @NonNull ImageView purchasePhoneTv,
      @NonNull TextView purchasePriceTv, @NonNull TextView purchasePriceTv1,
      @NonNull LinearLayout purchaseRecommendedLayout, @NonNull RecyclerView purchaseRecommendedRv,
      @NonNull RowLayout purchaseRowLayout, @NonNull RelativeLayout purchaseRulesLayout,
      @NonNull LinearLayout purchaseSpellGroupLayout, @NonNull TextView purchaseSpellGroupTv,
      @NonNull LinearLayout purchaseSpellLayout, @NonNull TextView purchaseSpellOldePriceTv,
      @NonNull TextView purchaseSpellPriceTv, @NonNull LinearLayout purchaseStatusLayout,
      @NonNull TextView purchaseTvEventCount, @NonNull TextView purchaseTvSoldOut,
      @NonNull RelativeLayout purchaseTypeLayout, @NonNull StickyScrollView scrollLayout,
      @NonNull RelativeLayout singleLayout, @NonNull TextView singleTvPrice,
      @NonNull FrameLayout slideLayout, @NonNull SlideShowView slideView,
      @NonNull LinearLayout spellGroupLayout, @NonNull TextView titleTextview) {
    // Each field is written exactly once, here, which is what allows every field to be final.
    this.rootView = rootView;
    this.adadada = adadada;
    this.asdadad = asdadad;
    this.contentLayout = contentLayout;
    this.distributionLayout = distributionLayout;
    this.groupDiscussLayout = groupDiscussLayout;
    this.groupLayout = groupLayout;
    this.groupTvPrice = groupTvPrice;
    this.purchaseAdvanceTv = purchaseAdvanceTv;
    this.purchaseAttentionNumberTv = purchaseAttentionNumberTv;
    this.purchaseBtnStatus = purchaseBtnStatus;
    this.purchaseBusinessesLayout = purchaseBusinessesLayout;
    this.purchaseBusinessesLogoTv = purchaseBusinessesLogoTv;
    this.purchaseBusinessesNameTv = purchaseBusinessesNameTv;
    this.purchaseCouponDescriptionLayout = purchaseCouponDescriptionLayout;
    this.purchaseCouponDescriptionTv = purchaseCouponDescriptionTv;
    this.purchaseDateTv = purchaseDateTv;
    this.purchaseDescriptionTv = purchaseDescriptionTv;
    this.purchaseDescriptionTv2 = purchaseDescriptionTv2;
    this.purchaseDistanceTv = purchaseDistanceTv;
    this.purchaseDistributionLayout = purchaseDistributionLayout;
    this.purchaseDistributionTv = purchaseDistributionTv;
    this.purchaseEditorLayout = purchaseEditorLayout;
    this.purchaseFullTitleTv = purchaseFullTitleTv;
    this.purchaseGroupLayout = purchaseGroupLayout;
    this.purchaseInfoTv = purchaseInfoTv;
    this.purchaseLimitQuantityTv = purchaseLimitQuantityTv;
    this.purchaseOldePriceTv = purchaseOldePriceTv;
    this.purchaseOtherBusinessesIv = purchaseOtherBusinessesIv;
    this.purchaseOtherBusinessesLayout = purchaseOtherBusinessesLayout;
    this.purchasePhoneTv = purchasePhoneTv;
    this.purchasePriceTv = purchasePriceTv;
    this.purchasePriceTv1 = purchasePriceTv1;
    this.purchaseRecommendedLayout = purchaseRecommendedLayout;
    this.purchaseRecommendedRv = purchaseRecommendedRv;
    this.purchaseRowLayout = purchaseRowLayout;
    this.purchaseRulesLayout = purchaseRulesLayout;
    this.purchaseSpellGroupLayout = purchaseSpellGroupLayout;
    this.purchaseSpellGroupTv = purchaseSpellGroupTv;
    this.purchaseSpellLayout = purchaseSpellLayout;
    this.purchaseSpellOldePriceTv = purchaseSpellOldePriceTv;
    this.purchaseSpellPriceTv = purchaseSpellPriceTv;
    this.purchaseStatusLayout = purchaseStatusLayout;
    this.purchaseTvEventCount = purchaseTvEventCount;
    this.purchaseTvSoldOut = purchaseTvSoldOut;
    this.purchaseTypeLayout = purchaseTypeLayout;
    this.scrollLayout = scrollLayout;
    this.singleLayout = singleLayout;
    this.singleTvPrice = singleTvPrice;
    this.slideLayout = slideLayout;
    this.slideView = slideView;
    this.spellGroupLayout = spellGroupLayout;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, narrowed to LinearLayout, so callers can hand
    // it to setContentView or add it to a parent without a cast.
    return rootView;
  }

  /**
   * Convenience form for a root that belongs to no parent. It passes a null parent and false, so
   * no layout params are taken from a container and nothing is attached.
   */
  @NonNull
  public static ActivityGroupPurchaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because its addView is called directly
   * with no null check. When attachToParent is false, parent may be null; if given, it is used
   * only during inflation.
   */
  @NonNull
  public static ActivityGroupPurchaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asked to attach.
    // LayoutInflater returns the parent instead of the new view when it attaches, and bind needs
    // the layout's own LinearLayout root. Passing parent still lets the inflater build layout
    // params suited to that container.
    View root = inflater.inflate(R.layout.activity_group_purchase_detail, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation gives the same visible result as letting the inflater
      // attach, while keeping root pointed at the layout's top view.
      parent.addView(root);
    }
    // Inflation and lookup are separate steps, so a layout missing any required id fails here with
    // an exception that names the first missing id.
    return bind(root);
  }

  /**
   * Works on any view tree that already has this layout's shape, whether it came from inflate or
   * from elsewhere, such as setContentView. It returns a complete binding or throws; it never
   * returns null and never yields a partly filled instance.
   */
  @NonNull
  public static ActivityGroupPurchaseDetailBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the id being
    // sought. The success path returns from inside the block, so the code after it runs only when
    // a view is missing.
    missingId: {
      id = R.id.adadada;
      // The result is cast to the declared local type at this assignment. A view that exists under
      // the right id but has the wrong class throws a ClassCastException here rather than being
      // reported as missing.
      LinearLayout adadada = ViewBindings.findChildViewById(rootView, id);
      if (adadada == null) {
        break missingId;
      }

      id = R.id.asdadad;
      // Lookups run in a fixed order and stop at the first null. If both asdadad and
      // content_layout were absent, only asdadad's id would appear in the exception, and the
      // second gap would surface only after the first is fixed.
      View asdadad = ViewBindings.findChildViewById(rootView, id);
      if (asdadad == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.distribution_layout;
      RelativeLayout distributionLayout = ViewBindings.findChildViewById(rootView, id);
      if (distributionLayout == null) {
        break missingId;
      }

      id = R.id.group_discuss_layout;
      LinearLayout groupDiscussLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupDiscussLayout == null) {
        break missingId;
      }

      id = R.id.group_layout;
      RelativeLayout groupLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupLayout == null) {
        break missingId;
      }

      id = R.id.group_tv_price;
      TextView groupTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (groupTvPrice == null) {
        break missingId;
      }

      // Several ids mix letter case, such as purchase_Advance_tv and purchase_SpellGroup_tv. The R
      // constant must match the layout's id spelling exactly, or the build cannot resolve it.
      id = R.id.purchase_Advance_tv;
      TextView purchaseAdvanceTv = ViewBindings.findChildViewById(rootView, id);
      if (purchaseAdvanceTv == null) {
        break missingId;
      }

      id = R.id.purchase_attentionNumber_tv;
      TextView purchaseAttentionNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (purchaseAttentionNumberTv == null) {
        break missingId;
      }

      id = R.id.purchase_btn_status;
      Button purchaseBtnStatus = ViewBindings.findChildViewById(rootView, id);
      if (purchaseBtnStatus == null) {
        break missingId;
      }

      id = R.id.purchase_Businesses_layout;
      LinearLayout purchaseBusinessesLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseBusinessesLayout == null) {
        break missingId;
      }

      id = R.id.purchase_businessesLogo_tv;
      ImageView purchaseBusinessesLogoTv = ViewBindings.findChildViewById(rootView, id);
      if (purchaseBusinessesLogoTv == null) {
        break missingId;
      }

      id = R.id.purchase_businessesName_tv;
      TextView purchaseBusinessesNameTv = ViewBindings.findChildViewById(rootView, id);
      if (purchaseBusinessesNameTv == null) {
        break missingId;
      }

      id = R.id.purchase_couponDescription_layout;
      LinearLayout purchaseCouponDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseCouponDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.purchase_couponDescription_tv;
      TextView purchaseCouponDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (purchaseCouponDescriptionTv == null) {
        break missingId;
      }

      id = R.id.purchase_date_tv;
      TextView purchaseDateTv = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDateTv == null) {
        break missingId;
      }

      id = R.id.purchase_description_tv;
      HtmlTextView purchaseDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDescriptionTv == null) {
        break missingId;
      }

      id = R.id.purchase_description_tv2;
      TextView purchaseDescriptionTv2 = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDescriptionTv2 == null) {
        break missingId;
      }

      id = R.id.purchase_distance_tv;
      TextView purchaseDistanceTv = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDistanceTv == null) {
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

      id = R.id.purchase_editor_layout;
      RelativeLayout purchaseEditorLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseEditorLayout == null) {
        break missingId;
      }

      id = R.id.purchase_fullTitle_tv;
      TextView purchaseFullTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (purchaseFullTitleTv == null) {
        break missingId;
      }

      id = R.id.purchase_group_layout;
      LinearLayout purchaseGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseGroupLayout == null) {
        break missingId;
      }

      id = R.id.purchase_info_tv;
      TextView purchaseInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (purchaseInfoTv == null) {
        break missingId;
      }

      id = R.id.purchase_limitQuantity_tv;
      TextView purchaseLimitQuantityTv = ViewBindings.findChildViewById(rootView, id);
      if (purchaseLimitQuantityTv == null) {
        break missingId;
      }

      id = R.id.purchase_oldePrice_tv;
      TextView purchaseOldePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (purchaseOldePriceTv == null) {
        break missingId;
      }

      id = R.id.purchase_otherBusinesses_iv;
      TextView purchaseOtherBusinessesIv = ViewBindings.findChildViewById(rootView, id);
      if (purchaseOtherBusinessesIv == null) {
        break missingId;
      }

      id = R.id.purchase_otherBusinesses_layout;
      RelativeLayout purchaseOtherBusinessesLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseOtherBusinessesLayout == null) {
        break missingId;
      }

      id = R.id.purchase_phone_tv;
      ImageView purchasePhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (purchasePhoneTv == null) {
        break missingId;
      }

      id = R.id.purchase_price_tv;
      TextView purchasePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (purchasePriceTv == null) {
        break missingId;
      }

      // Differs from the purchase_price_tv lookup above only in letter case. It is a distinct
      // resource, bound to purchasePriceTv1.
      id = R.id.purchase_Price_tv;
      TextView purchasePriceTv1 = ViewBindings.findChildViewById(rootView, id);
      if (purchasePriceTv1 == null) {
        break missingId;
      }

      id = R.id.purchase_recommended_layout;
      LinearLayout purchaseRecommendedLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseRecommendedLayout == null) {
        break missingId;
      }

      id = R.id.purchase_recommended_rv;
      RecyclerView purchaseRecommendedRv = ViewBindings.findChildViewById(rootView, id);
      if (purchaseRecommendedRv == null) {
        break missingId;
      }

      id = R.id.purchase_row_layout;
      RowLayout purchaseRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseRowLayout == null) {
        break missingId;
      }

      id = R.id.purchase_rules_layout;
      RelativeLayout purchaseRulesLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseRulesLayout == null) {
        break missingId;
      }

      id = R.id.purchase_SpellGroup_layout;
      LinearLayout purchaseSpellGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseSpellGroupLayout == null) {
        break missingId;
      }

      id = R.id.purchase_SpellGroup_tv;
      TextView purchaseSpellGroupTv = ViewBindings.findChildViewById(rootView, id);
      if (purchaseSpellGroupTv == null) {
        break missingId;
      }

      id = R.id.purchase_spell_layout;
      LinearLayout purchaseSpellLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseSpellLayout == null) {
        break missingId;
      }

      id = R.id.purchase_spell_oldePrice_tv;
      TextView purchaseSpellOldePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (purchaseSpellOldePriceTv == null) {
        break missingId;
      }

      id = R.id.purchase_spell_Price_tv;
      TextView purchaseSpellPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (purchaseSpellPriceTv == null) {
        break missingId;
      }

      id = R.id.purchase_status_layout;
      LinearLayout purchaseStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseStatusLayout == null) {
        break missingId;
      }

      id = R.id.purchase_tv_eventCount;
      TextView purchaseTvEventCount = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTvEventCount == null) {
        break missingId;
      }

      id = R.id.purchase_tv_soldOut;
      TextView purchaseTvSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTvSoldOut == null) {
        break missingId;
      }

      id = R.id.purchase_type_layout;
      RelativeLayout purchaseTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTypeLayout == null) {
        break missingId;
      }

      // The scroll view is looked up under the root like every other view. Bind never checks which
      // views sit inside it; it only requires each id to exist somewhere beneath rootView.
      id = R.id.scroll_layout;
      StickyScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.single_layout;
      RelativeLayout singleLayout = ViewBindings.findChildViewById(rootView, id);
      if (singleLayout == null) {
        break missingId;
      }

      id = R.id.single_tv_price;
      TextView singleTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (singleTvPrice == null) {
        break missingId;
      }

      id = R.id.slide_layout;
      FrameLayout slideLayout = ViewBindings.findChildViewById(rootView, id);
      if (slideLayout == null) {
        break missingId;
      }

      id = R.id.slide_view;
      SlideShowView slideView = ViewBindings.findChildViewById(rootView, id);
      if (slideView == null) {
        break missingId;
      }

      id = R.id.spell_group_layout;
      LinearLayout spellGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (spellGroupLayout == null) {
        break missingId;
      }

      // This is the last required lookup. Reaching the return below means all the ids before it
      // were found, so every constructor argument is non-null.
      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after all lookups. A root that is not a
      // LinearLayout can therefore pass every lookup and still fail at the last step with a
      // ClassCastException.
      return new ActivityGroupPurchaseDetailBinding((LinearLayout) rootView, adadada, asdadad,
          contentLayout, distributionLayout, groupDiscussLayout, groupLayout, groupTvPrice,
          purchaseAdvanceTv, purchaseAttentionNumberTv, purchaseBtnStatus, purchaseBusinessesLayout,
          purchaseBusinessesLogoTv, purchaseBusinessesNameTv, purchaseCouponDescriptionLayout,
          purchaseCouponDescriptionTv, purchaseDateTv, purchaseDescriptionTv, purchaseDescriptionTv2,
          purchaseDistanceTv, purchaseDistributionLayout, purchaseDistributionTv, purchaseEditorLayout,
          purchaseFullTitleTv, purchaseGroupLayout, purchaseInfoTv, purchaseLimitQuantityTv,
          purchaseOldePriceTv, purchaseOtherBusinessesIv, purchaseOtherBusinessesLayout,
          purchasePhoneTv, purchasePriceTv, purchasePriceTv1, purchaseRecommendedLayout,
          purchaseRecommendedRv, purchaseRowLayout, purchaseRulesLayout, purchaseSpellGroupLayout,
          purchaseSpellGroupTv, purchaseSpellLayout, purchaseSpellOldePriceTv, purchaseSpellPriceTv,
          purchaseStatusLayout, purchaseTvEventCount, purchaseTvSoldOut, purchaseTypeLayout,
          scrollLayout, singleLayout, singleTvPrice, slideLayout, slideView, spellGroupLayout,
          titleTextview);
    }
    // Converts the numeric id kept in id into its full resource name, of the form
    // package:id/entry. For example, a missing title_textview would be named by its entry
    // title_textview rather than by an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resolved name appended, so a layout that lacks a
    // required view fails at bind time instead of later, when some caller touches the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
