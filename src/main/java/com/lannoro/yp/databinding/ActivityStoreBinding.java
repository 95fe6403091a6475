/*
 * Binds one inflated screen layout to typed fields. Either inflate builds the tree from
 * R.layout.activity_store, or bind receives a tree built elsewhere. bind then looks up every
 * required child by resource id in a fixed order and passes all of them to the private
 * constructor. Two ids resolve to included layouts, which are wrapped in their own binding objects
 * instead of raw views, and the root view itself fills two slots. The object keeps no mutable
 * state, only references into a view tree the caller owns. The first id that cannot be found
 * aborts bind with a NullPointerException naming that id.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.view.slide.SlideShowView;
import com.lannoro.yp.R;
import com.lannoro.yp.ui.RecycleScrollView;
import com.lannoro.yp.ui.ScrollForeverTextView;
import com.lannoro.yp.ui.pinnedheader.PinnedHeaderRecyclerView;
import com.lannoro.yp.ui.roundedimageview.CustomRoundAngleImageView;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Exposes each required view of the layout as a public final field, so callers reach views through
 * this object instead of repeated id lookups. Field names follow the ids with underscores dropped
 * and the next letter capitalised: store_back_bg_2 becomes storeBackBg2 and store_tv_levelAlias
 * becomes storeTvLevelAlias. An instance exists only after bind has found every view, so no field
 * of a returned object is null.
 */
public final class ActivityStoreBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout. getRoot returns it, and it is the same object
   * as shopsLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a CommonToolbarBinding built from the view with id common_toolbar. The toolbar's own
   * children are reached through this nested object, not as fields of this class.
   */
  @NonNull
  public final CommonToolbarBinding commonToolbar;

  /**
   * Same arrangement as commonToolbar: a nested CustomNestedSlideviewBinding built from the view
   * with id custom_nested_slideview.
   */
  @NonNull
  public final CustomNestedSlideviewBinding customNestedSlideview;

  @NonNull
  public final LinearLayout discountContentLayout;

  /**
   * Typed as HorizontalScrollView, so the view under discount_layout must be that class or a
   * subclass, or bind stops with a ClassCastException at its lookup.
   */
  @NonNull
  public final HorizontalScrollView discountLayout;

  @NonNull
  public final LinearLayout goodsContentLayout;

  @NonNull
  public final FrameLayout shopingContentLayout;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot()
   * return one and the same LinearLayout.
   */
  @NonNull
  public final LinearLayout shopsLayout;

  @NonNull
  public final RelativeLayout shopsVipJoinLayout;

  @NonNull
  public final TextView shopsVipJoinTv;

  @NonNull
  public final LinearLayout shopsVipLayout;

  @NonNull
  public final ImageView storeAutoIv;

  @NonNull
  public final LinearLayout storeAutoLayout;

  /**
   * Must be a FancyButton under store_back_bg. A view of another class with that id makes bind
   * fail with a ClassCastException at the lookup, not with the missing-view error.
   */
  @NonNull
  public final FancyButton storeBackBg;

  @NonNull
  public final FancyButton storeBackBg2;

  @NonNull
  public final LinearLayout storeBackLayout;

  @NonNull
  public final LinearLayout storeBackLayout2;

  @NonNull
  public final RecyclerView storeBottomLayout;

  /**
   * Declared as plain View, so any view class under store_bottom_v is accepted and this lookup can
   * never fail on type, only on absence.
   */
  @NonNull
  public final View storeBottomV;

  @NonNull
  public final LinearLayout storeBusinessLayout;

  @NonNull
  public final TextView storeBusinessTv2;

  @NonNull
  public final View storeBusinessV;

  @NonNull
  public final ImageView storeComposing;

  @NonNull
  public final LinearLayout storeContentLayout;

  @NonNull
  public final TextView storeCostTv;

  @NonNull
  public final LinearLayout storeCustomBackLayout;

  @NonNull
  public final RecyclerView storeCustomLayout;

  @NonNull
  public final RelativeLayout storeCustomTopLayout;

  @NonNull
  public final RelativeLayout storeDifferenceLayout;

  /**
   * Typed as ScrollForeverTextView, so callers can use that class's own methods without casting.
   * The layout must declare that class or a subclass under store_difference_tv.
   */
  @NonNull
  public final ScrollForeverTextView storeDifferenceTv;

  @NonNull
  public final TextView storeDiscountContent;

  @NonNull
  public final TextView storeDiscountContent2;

  @NonNull
  public final LinearLayout storeDiscountLayout;

  @NonNull
  public final LinearLayout storeDiscountLayout2;

  @NonNull
  public final TextView storeDiscountType;

  @NonNull
  public final TextView storeDiscountType2;

  /**
   * Points at the ViewStub with id store_discuss_layout. Inflating a ViewStub removes it from the
   * tree and puts the inflated view in its place. After that, this field still refers to the
   * detached stub, and the new content has to be taken from the view that inflate() returns.
   */
  @NonNull
  public final ViewStub storeDiscussLayout;

  @NonNull
  public final LinearLayout storeEvaluationLayout;

  @NonNull
  public final TextView storeEvaluationTv;

  @NonNull
  public final View storeEvaluationV;

  @NonNull
  public final LinearLayout storeFunctionLayout;

  /**
   * Typed as PinnedHeaderRecyclerView rather than RecyclerView, so its own methods are available
   * directly. The view under store_goods_content must be that exact class or a subclass.
   */
  @NonNull
  public final PinnedHeaderRecyclerView storeGoodsContent;

  @NonNull
  public final LinearLayout storeGoodsLayout;

  @NonNull
  public final RecyclerView storeGoodsSubCategories;

  @NonNull
  public final TextView storeGoodsTv;

  @NonNull
  public final RecyclerView storeGoodsTypes;

  @NonNull
  public final View storeGoodsV;

  @NonNull
  public final LinearLayout storeIndexLayout;

  /**
   * Same ViewStub rule as storeDiscussLayout: after inflate() this reference is no longer in the
   * tree. A second inflate() on the same stub throws IllegalStateException, because the stub no
   * longer has a parent.
   */
  @NonNull
  public final ViewStub storeInfoViewStub;

  @NonNull
  public final ImageView storeIvBg;

  @NonNull
  public final ImageView storeIvCollect;

  @NonNull
  public final ImageView storeIvCollect2;

  /**
   * Typed as CustomRoundAngleImageView. A plain ImageView under store_iv_logo would fail the
   * lookup's implicit cast.
   */
  @NonNull
  public final CustomRoundAngleImageView storeIvLogo;

  @NonNull
  public final ImageView storeIvMore;

  @NonNull
  public final ImageView storeIvMore2;

  @NonNull
  public final ImageView storeIvScan;

  @NonNull
  public final ImageView storeIvSearch;

  @NonNull
  public final LinearLayout storeLayout;

  @NonNull
  public final LinearLayout storeLlAnnouncement;

  /**
   * Bound from R.id.store_More, whose capital letter is part of the id. Any lookup of this id by
   * name, for example through Resources.getIdentifier, must match that case exactly.
   */
  @NonNull
  public final TextView storeMore;

  @NonNull
  public final RelativeLayout storeNotFoundLayout;

  /**
   * Typed as RecycleScrollView, so the view under store_ns_layout must be that class or a
   * subclass.
   */
  @NonNull
  public final RecycleScrollView storeNsLayout;

  @NonNull
  public final RelativeLayout storeOriginalLayout;

  @NonNull
  public final RelativeLayout storeProgress;

  @NonNull
  public final RelativeLayout storeRlInfo;

  @NonNull
  public final RelativeLayout storeRlProgress;

  /**
   * Typed as RowLayout, so the view under store_rw_preferential must be that class or a subclass.
   */
  @NonNull
  public final RowLayout storeRwPreferential;

  @NonNull
  public final FrameLayout storeSelectLayout;

  @NonNull
  public final RelativeLayout storeSettlementLayout;

  @NonNull
  public final TextView storeSettlementTv;

  @NonNull
  public final LinearLayout storeShoppingLayout;

  @NonNull
  public final LinearLayout storeShopsLayout;

  @NonNull
  public final TextView storeSizeTextview;

  @NonNull
  public final SlideShowView storeSlideView;

  /**
   * An AppBarLayout from the Material Components library, bound from store_slideview_layout. The
   * lookup's implicit cast requires that class or a subclass.
   */
  @NonNull
  public final AppBarLayout storeSlideviewLayout;

  @NonNull
  public final LinearLayout storeTelLayout;

  @NonNull
  public final TextView storeTitleTv;

  @NonNull
  public final ScrollForeverTextView storeTvAnnouncement;

  @NonNull
  public final TextView storeTvInfo;

  @NonNull
  public final TextView storeTvLayout;

  @NonNull
  public final TextView storeTvLevel;

  @NonNull
  public final TextView storeTvLevelAlias;

  @NonNull
  public final TextView storeTvLevelName;

  @NonNull
  public final TextView storeTvName;

  @NonNull
  public final TextView storeTvPrice;

  @NonNull
  public final TextView storeTvPriceType;

  /**
   * Bound from R.id.store_tv_Range. The capital R is part of the id, while the field name follows
   * the usual camel-case rule.
   */
  @NonNull
  public final TextView storeTvRange;

  @NonNull
  public final TextView storeTvSettlementName;

  @NonNull
  public final TextView storeTvStatus;

  @NonNull
  public final TextView storeTvStatus2;

  @NonNull
  public final FrameLayout storeVipInfo;

  @NonNull
  public final TextView vipBalanceTv;

  @NonNull
  public final LinearLayout vipInfoLayout;

  @NonNull
  public final TextView vipInfoTv;

  @NonNull
  public final LinearLayout vipLoginLayout;

  @NonNull
  public final ImageView vipLogoIv;

  @NonNull
  public final ImageView vipLogoutIv;

  @NonNull
  public final TextView vipNameTv;

  @NonNull
  public final TextView vipPointTv;

  /**
   * Private, so every instance comes through bind, its only caller. bind passes only references it
   * has already checked for null, and the constructor stores them without checking them again.
   * Parameter order mirrors field order, and the call in bind must match it position by position.
   */
  private ActivityStoreBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbarBinding commonToolbar,
      @NonNull CustomNestedSlideviewBinding customNestedSlideview,
      @NonNull LinearLayout discountContentLayout, @NonNull HorizontalScrollView discountLayout,
      @NonNull LinearLayout goodsContentLayout, @NonNull FrameLayout shopingContentLayout,
      @NonNull LinearLayout shopsLayout, @NonNull RelativeLayout shopsVipJoinLayout,
      @NonNull TextView shopsVipJoinTv, @NonNull LinearLayout shopsVipLayout,
      @NonNull ImageView storeAutoIv, @NonNull LinearLayout storeAutoLayout,
      @NonNull FancyButton storeBackBg, @NonNull FancyButton storeBackBg2,
      @NonNull LinearLayout storeBackLayout, @NonNull LinearLayout storeBackLayout2,
      @NonNull RecyclerView storeBottomLayout, @NonNull View storeBottomV,
      @NonNull LinearLayout storeBusinessLayout, @NonNull TextView storeBusinessTv2,
      @NonNull View storeBusinessV, @NonNull ImageView storeComposing,
      @NonNull LinearLayout storeContentLayout, @NonNull TextView storeCostTv,
      @NonNull LinearLayout storeCustomBackLayout, @NonNull RecyclerView storeCustomLayout,
      @NonNull RelativeLayout storeCustomTopLayout, @NonNull RelativeLayout storeDifferenceLayout,
      @NonNull ScrollForeverTextView storeDifferenceTv, @NonNull TextView storeDiscountContent,
      @NonNull TextView storeDiscountContent2, @NonNull LinearLayout storeDiscountLayout,
      @NonNull LinearLayout storeDiscountLayout2, @NonNull TextView storeDiscountType,
      @NonNull TextView storeDiscountType2, @NonNull ViewStub storeDiscussLayout,
      @NonNull LinearLayout storeEvaluationLayout, @NonNull TextView storeEvaluationTv,
      @NonNull View storeEvaluationV, @NonNull LinearLayout storeFunctionLayout,
      @NonNull PinnedHeaderRecyclerView storeGoodsContent, @NonNull LinearLayout storeGoodsLayout,
      @NonNull RecyclerView storeGoodsSubCategories, @NonNull TextView storeGoodsTv,
      @NonNull RecyclerView storeGoodsTypes, @NonNull View storeGoodsV,
      @NonNull LinearLayout storeIndexLayout, @NonNull ViewStub storeInfoViewStub,
      @NonNull ImageView storeIvBg, @NonNull ImageView storeIvCollect,
      @NonNull ImageView storeIvCollect2, @NonNull CustomRoundAngleImageView storeIvLogo,
      @NonNull ImageView storeIvMore, @NonNull ImageView storeIvMore2,
      @NonNull ImageView storeIvScan, @NonNull ImageView storeIvSearch,
      @NonNull LinearLayout storeLayout, @NonNull LinearLayout storeLlAnnouncement,
      @NonNull TextView storeMore, @NonNull RelativeLayout storeNotFoundLayout,
      @NonNull RecycleScrollView storeNsLayout, @NonNull RelativeLayout storeOriginalLayout,
      @NonNull RelativeLayout storeProgress, @NonNull RelativeLayout storeRlInfo,
      @NonNull RelativeLayout storeRlProgress, @NonNull RowLayout storeRwPreferential,
      @NonNull FrameLayout storeSelectLayout, @NonNull RelativeLayout storeSettlementLayout,
      @NonNull TextView storeSettlementTv, @NonNull LinearLayout storeShoppingLayout,
      @NonNull LinearLayout storeShopsLayout, @NonNull TextView storeSizeTextview,
      @NonNull SlideShowView storeSlideView, @NonNull AppBarLayout storeSlideviewLayout,
      @NonNull LinearLayout storeTelLayout, @NonNull TextView storeTitleTv,
      @NonNull ScrollForeverTextView storeTvAnnouncement, @NonNull TextView storeTvInfo,
      @NonNull TextView storeTvLayout, @NonNull TextView storeTvLevel,
      @NonNull TextView storeTvLevelAlias, @NonNull TextView storeTvLevelName,
      @NonNull TextView storeTvName, @NonNull TextView storeTvPrice,
      @NonNull TextView storeTvPriceType, @NonNull TextView storeTvRange,
      @NonNull TextView storeTvSettlementName, @NonNull TextView storeTvStatus,
      @NonNull TextView storeTvStatus2, @NonNull FrameLayout storeVipInfo,
      @NonNull TextView vipBalanceTv, @NonNull LinearLayout vipInfoLayout,
      @NonNull TextView vipInfoTv, @NonNull LinearLayout vipLoginLayout,
      @NonNull ImageView vipLogoIv, @NonNull ImageView vipLogoutIv, @NonNull TextView vipNameTv,
      @NonNull TextView vipPointTv) {
    // Only assignments: building the object never touches the view tree, so it has no effect on
    // layout, visibility or listeners.
    this.rootView = rootView;
    // Stores the nested binding object, not the raw included view. The included view is reachable
    // through commonToolbar.getRoot() when its binding exposes it.
    this.commonToolbar = commonToolbar;
    this.customNestedSlideview = customNestedSlideview;
    this.discountContentLayout = discountContentLayout;
    this.discountLayout = discountLayout;
    this.goodsContentLayout = goodsContentLayout;
    this.shopingContentLayout = shopingContentLayout;
    this.shopsLayout = shopsLayout;
    this.shopsVipJoinLayout = shopsVipJoinLayout;
    this.shopsVipJoinTv = shopsVipJoinTv;
    this.shopsVipLayout = shopsVipLayout;
    this.storeAutoIv = storeAutoIv;
    this.storeAutoLayout = storeAutoLayout;
    this.storeBackBg = storeBackBg;
    this.storeBackBg2 = storeBackBg2;
    this.storeBackLayout = storeBackLayout;
    this.storeBackLayout2 = storeBackLayout2;
    this.storeBottomLayout = storeBottomLayout;
    this.storeBottomV = storeBottomV;
    this.storeBusinessLayout = storeBusinessLayout;
    this.storeBusinessTv2 = storeBusinessTv2;
    this.storeBusinessV = storeBusinessV;
    this.storeComposing = storeComposing;
    this.storeContentLayout = storeContentLayout;
    this.storeCostTv = storeCostTv;
    this.storeCustomBackLayout = storeCustomBackLayout;
    this.storeCustomLayout = storeCustomLayout;
    this.storeCustomTopLayout = storeCustomTopLayout;
    this.storeDifferenceLayout = storeDifferenceLayout;
    this.storeDifferenceTv = storeDifferenceTv;
    this.storeDiscountContent = storeDiscountContent;
    this.storeDiscountContent2 = storeDiscountContent2;
    this.storeDiscountLayout = storeDiscountLayout;
    this.storeDiscountLayout2 = storeDiscountLayout2;
    this.storeDiscountType = storeDiscountType;
    this.storeDiscountType2 = storeDiscountType2;
    this.storeDiscussLayout = storeDiscussLayout;
    this.storeEvaluationLayout = storeEvaluationLayout;
    this.storeEvaluationTv = storeEvaluationTv;
    this.storeEvaluationV = storeEvaluationV;
    this.storeFunctionLayout = storeFunctionLayout;
    this.storeGoodsContent = storeGoodsContent;
    this.storeGoodsLayout = storeGoodsLayout;
    this.storeGoodsSubCategories = storeGoodsSubCategories;
    this.storeGoodsTv = storeGoodsTv;
    this.storeGoodsTypes = storeGoodsTypes;
    this.storeGoodsV = storeGoodsV;
    this.storeIndexLayout = storeIndexLayout;
    this.storeInfoViewStub = storeInfoViewStub;
    this.storeIvBg = storeIvBg;
    this.storeIvCollect = storeIvCollect;
    this.storeIvCollect2 = storeIvCollect2;
    this.storeIvLogo = storeIvLogo;
    this.storeIvMore = storeIvMore;
    this.storeIvMore2 = storeIvMore2;
    this.storeIvScan = storeIvScan;
    this.storeIvSearch = storeIvSearch;
    this.storeLayout = storeLayout;
    this.storeLlAnnouncement = storeLlAnnouncement;
    this.storeMore = storeMore;
    this.storeNotFoundLayout = storeNotFoundLayout;
    this.storeNsLayout = storeNsLayout;
    this.storeOriginalLayout = storeOriginalLayout;
    this.storeProgress = storeProgress;
    this.storeRlInfo = storeRlInfo;
    this.storeRlProgress = storeRlProgress;
    this.storeRwPreferential = storeRwPreferential;
    this.storeSelectLayout = storeSelectLayout;
    this.storeSettlementLayout = storeSettlementLayout;
    this.storeSettlementTv = storeSettlementTv;
    this.storeShoppingLayout = storeShoppingLayout;
    this.storeShopsLayout = storeShopsLayout;
    this.storeSizeTextview = storeSizeTextview;
    this.storeSlideView = storeSlideView;
    this.storeSlideviewLayout = storeSlideviewLayout;
    this.storeTelLayout = storeTelLayout;
    this.storeTitleTv = storeTitleTv;
    this.storeTvAnnouncement = storeTvAnnouncement;
    this.storeTvInfo = storeTvInfo;
    this.storeTvLayout = storeTvLayout;
    this.storeTvLevel = storeTvLevel;
    this.storeTvLevelAlias = storeTvLevelAlias;
    this.storeTvLevelName = storeTvLevelName;
    this.storeTvName = storeTvName;
    this.storeTvPrice = storeTvPrice;
    this.storeTvPriceType = storeTvPriceType;
    this.storeTvRange = storeTvRange;
    this.storeTvSettlementName = storeTvSettlementName;
    this.storeTvStatus = storeTvStatus;
    this.storeTvStatus2 = storeTvStatus2;
    this.storeVipInfo = storeVipInfo;
    this.vipBalanceTv = vipBalanceTv;
    this.vipInfoLayout = vipInfoLayout;
    this.vipInfoTv = vipInfoTv;
    this.vipLoginLayout = vipLoginLayout;
    this.vipLogoIv = vipLogoIv;
    this.vipLogoutIv = vipLogoutIv;
    this.vipNameTv = vipNameTv;
    this.vipPointTv = vipPointTv;
  }

  /**
   * Meets the ViewBinding contract by returning the LinearLayout root. Every call returns the same
   * instance, which is what a caller attaches to a window or parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorter form of the three-argument inflate: no parent and no attach. Because no parent is
   * given, the inflater cannot turn the root element's layout_ attributes into LayoutParams.
   */
  @NonNull
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null with false keeps the three-argument overload clear of its addView branch, so a
    // missing parent cannot throw here.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.activity_store and binds the result. parent may be null only when
   * attachToParent is false; with true and a null parent, parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing parent only lets the inflater build LayoutParams
    // of the parent's type from the root's layout_ attributes. Attaching is done below by hand, so
    // inflate returns the inflated root rather than the parent, and bind always gets the layout's
    // own root.
    View root = inflater.inflate(R.layout.activity_store, parent, false);
    // When attachToParent is true, the root is added as the parent's last child. When false, the
    // caller decides where the returned root goes.
    if (attachToParent) {
      // addView keeps the LayoutParams the inflater already set on root, so the root joins the
      // parent with the sizes declared in the layout file.
      parent.addView(root);
    }
    // Lookups search only under root, so binding after the optional attach gives the same views
    // either way.
    return bind(root);
  }

  /**
   * Wraps an existing tree: nothing is inflated, so any tree containing every id below can be
   * bound. Lookups run one by one, and the first missing id ends the method. rootView must be a
   * LinearLayout, because it is cast to one. Any other view type throws ClassCastException at the
   * cast that fills shopsLayout.
   */
  @NonNull
  public static ActivityStoreBinding bind(@NonNull View rootView) {
    // Every view is required; the first one missing leaves the block with its id.
    int id;
    // The labelled block stands in for a deep chain of nested ifs. Each failed lookup runs break
    // missingId, which jumps to the error code after the block while id still holds the id just
    // tried. The only normal way out is the return at the end of the block.
    missingId: {
      // id is always set before its lookup, never after, so when break runs it names exactly the
      // view that was not found. Swapping the assignment and the lookup would report the
      // previously tried id instead.
      id = R.id.common_toolbar;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, and returns null when nothing carries the id. If the id occurs more
      // than once, the first match found in that traversal is returned.
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // The found view goes to CommonToolbarBinding.bind, which builds the nested binding. Any
      // lookup problem inside that call is outside this block's missingId handling, so it is not
      // reported through the message built below.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.custom_nested_slideview;
      View customNestedSlideview = ViewBindings.findChildViewById(rootView, id);
      if (customNestedSlideview == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the remaining lookups. If
      // a later id is missing, this object is dropped along with everything else gathered so far.
      CustomNestedSlideviewBinding binding_customNestedSlideview = CustomNestedSlideviewBinding.bind(customNestedSlideview);

      id = R.id.discount_content_layout;
      // The generic return type of findChildViewById lets the result go into a LinearLayout
      // variable without a visible cast. The cast still happens, so a view of another class under
      // this id throws ClassCastException here instead of being reported as missing.
      LinearLayout discountContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountContentLayout == null) {
        break missingId;
      }

      id = R.id.discount_layout;
      HorizontalScrollView discountLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountLayout == null) {
        break missingId;
      }

      id = R.id.goods_content_layout;
      LinearLayout goodsContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsContentLayout == null) {
        break missingId;
      }

      id = R.id.shoping_content_layout;
      FrameLayout shopingContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopingContentLayout == null) {
        break missingId;
      }

      // The root fills shopsLayout directly, with no lookup and no null check. The cast sits after
      // six lookups, so a non-LinearLayout root that also lacks one of those six ids reports the
      // missing id first.
      LinearLayout shopsLayout = (LinearLayout) rootView;

      id = R.id.shops_vip_join_layout;
      RelativeLayout shopsVipJoinLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopsVipJoinLayout == null) {
        break missingId;
      }

      id = R.id.shops_vip_join_tv;
      TextView shopsVipJoinTv = ViewBindings.findChildViewById(rootView, id);
      if (shopsVipJoinTv == null) {
        break missingId;
      }

      id = R.id.shops_vip_layout;
      LinearLayout shopsVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopsVipLayout == null) {
        break missingId;
      }

      id = R.id.store_auto_iv;
      ImageView storeAutoIv = ViewBindings.findChildViewById(rootView, id);
      if (storeAutoIv == null) {
        break missingId;
      }

      id = R.id.store_auto_layout;
      LinearLayout storeAutoLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeAutoLayout == null) {
        break missingId;
      }

      id = R.id.store_back_bg;
      FancyButton storeBackBg = ViewBindings.findChildViewById(rootView, id);
      if (storeBackBg == null) {
        break missingId;
      }

      id = R.id.store_back_bg_2;
      FancyButton storeBackBg2 = ViewBindings.findChildViewById(rootView, id);
      if (storeBackBg2 == null) {
        break missingId;
      }

      id = R.id.store_back_layout;
      LinearLayout storeBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeBackLayout == null) {
        break missingId;
      }

      id = R.id.store_back_layout_2;
      LinearLayout storeBackLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (storeBackLayout2 == null) {
        break missingId;
      }

      id = R.id.store_bottom_layout;
      RecyclerView storeBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeBottomLayout == null) {
        break missingId;
      }

      // Declared as plain View, so only absence can end the method at this step. The same holds
      // for store_business_v, store_evaluation_v and store_goods_v.
      id = R.id.store_bottom_v;
      View storeBottomV = ViewBindings.findChildViewById(rootView, id);
      if (storeBottomV == null) {
        break missingId;
      }

      id = R.id.store_business_layout;
      LinearLayout storeBusinessLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeBusinessLayout == null) {
        break missingId;
      }

      id = R.id.store_business_tv2;
      TextView storeBusinessTv2 = ViewBindings.findChildViewById(rootView, id);
      if (storeBusinessTv2 == null) {
        break missingId;
      }

      id = R.id.store_business_v;
      View storeBusinessV = ViewBindings.findChildViewById(rootView, id);
      if (storeBusinessV == null) {
        break missingId;
      }

      id = R.id.store_composing;
      ImageView storeComposing = ViewBindings.findChildViewById(rootView, id);
      if (storeComposing == null) {
        break missingId;
      }

      id = R.id.store_content_layout;
      LinearLayout storeContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeContentLayout == null) {
        break missingId;
      }

      id = R.id.store_cost_tv;
      TextView storeCostTv = ViewBindings.findChildViewById(rootView, id);
      if (storeCostTv == null) {
        break missingId;
      }

      id = R.id.store_custom_back_layout;
      LinearLayout storeCustomBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeCustomBackLayout == null) {
        break missingId;
      }

      id = R.id.store_custom_layout;
      RecyclerView storeCustomLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeCustomLayout == null) {
        break missingId;
      }

      id = R.id.store_custom_top_layout;
      RelativeLayout storeCustomTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeCustomTopLayout == null) {
        break missingId;
      }

      id = R.id.store_difference_layout;
      RelativeLayout storeDifferenceLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeDifferenceLayout == null) {
        break missingId;
      }

      id = R.id.store_difference_tv;
      ScrollForeverTextView storeDifferenceTv = ViewBindings.findChildViewById(rootView, id);
      if (storeDifferenceTv == null) {
        break missingId;
      }

      id = R.id.store_discount_content;
      TextView storeDiscountContent = ViewBindings.findChildViewById(rootView, id);
      if (storeDiscountContent == null) {
        break missingId;
      }

      id = R.id.store_discount_content2;
      TextView storeDiscountContent2 = ViewBindings.findChildViewById(rootView, id);
      if (storeDiscountContent2 == null) {
        break missingId;
      }

      id = R.id.store_discount_layout;
      LinearLayout storeDiscountLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeDiscountLayout == null) {
        break missingId;
      }

      id = R.id.store_discount_layout2;
      LinearLayout storeDiscountLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (storeDiscountLayout2 == null) {
        break missingId;
      }

      id = R.id.store_discount_type;
      TextView storeDiscountType = ViewBindings.findChildViewById(rootView, id);
      if (storeDiscountType == null) {
        break missingId;
      }

      id = R.id.store_discount_type2;
      TextView storeDiscountType2 = ViewBindings.findChildViewById(rootView, id);
      if (storeDiscountType2 == null) {
        break missingId;
      }

      // A ViewStub is found here only while it has not been inflated. If the tree was bound after
      // its inflation, no view under this id is reported as missing, and a non-stub view that took
      // over the id throws ClassCastException.
      id = R.id.store_discuss_layout;
      ViewStub storeDiscussLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeDiscussLayout == null) {
        break missingId;
      }

      id = R.id.store_evaluation_layout;
      LinearLayout storeEvaluationLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeEvaluationLayout == null) {
        break missingId;
      }

      id = R.id.store_evaluation_tv;
      TextView storeEvaluationTv = ViewBindings.findChildViewById(rootView, id);
      if (storeEvaluationTv == null) {
        break missingId;
      }

      id = R.id.store_evaluation_v;
      View storeEvaluationV = ViewBindings.findChildViewById(rootView, id);
      if (storeEvaluationV == null) {
        break missingId;
      }

      id = R.id.store_function_layout;
      LinearLayout storeFunctionLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeFunctionLayout == null) {
        break missingId;
      }

      // A view under store_goods_content that is a plain RecyclerView fails the cast to
      // PinnedHeaderRecyclerView here.
      id = R.id.store_goods_content;
      PinnedHeaderRecyclerView storeGoodsContent = ViewBindings.findChildViewById(rootView, id);
      if (storeGoodsContent == null) {
        break missingId;
      }

      id = R.id.store_goods_layout;
      LinearLayout storeGoodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeGoodsLayout == null) {
        break missingId;
      }

      id = R.id.store_goods_subCategories;
      RecyclerView storeGoodsSubCategories = ViewBindings.findChildViewById(rootView, id);
      if (storeGoodsSubCategories == null) {
        break missingId;
      }

      id = R.id.store_goods_tv;
      TextView storeGoodsTv = ViewBindings.findChildViewById(rootView, id);
      if (storeGoodsTv == null) {
        break missingId;
      }

      id = R.id.store_goods_types;
      RecyclerView storeGoodsTypes = ViewBindings.findChildViewById(rootView, id);
      if (storeGoodsTypes == null) {
        break missingId;
      }

      id = R.id.store_goods_v;
      View storeGoodsV = ViewBindings.findChildViewById(rootView, id);
      if (storeGoodsV == null) {
        break missingId;
      }

      id = R.id.store_index_layout;
      LinearLayout storeIndexLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeIndexLayout == null) {
        break missingId;
      }

      // Same stub rule as store_discuss_layout: binding succeeds only while store_info_viewStub is
      // still an un-inflated ViewStub.
      id = R.id.store_info_viewStub;
      ViewStub storeInfoViewStub = ViewBindings.findChildViewById(rootView, id);
      if (storeInfoViewStub == null) {
        break missingId;
      }

      id = R.id.store_iv_bg;
      ImageView storeIvBg = ViewBindings.findChildViewById(rootView, id);
      if (storeIvBg == null) {
        break missingId;
      }

      id = R.id.store_iv_collect;
      ImageView storeIvCollect = ViewBindings.findChildViewById(rootView, id);
      if (storeIvCollect == null) {
        break missingId;
      }

      id = R.id.store_iv_collect_2;
      ImageView storeIvCollect2 = ViewBindings.findChildViewById(rootView, id);
      if (storeIvCollect2 == null) {
        break missingId;
      }

      id = R.id.store_iv_logo;
      CustomRoundAngleImageView storeIvLogo = ViewBindings.findChildViewById(rootView, id);
      if (storeIvLogo == null) {
        break missingId;
      }

      id = R.id.store_iv_more;
      ImageView storeIvMore = ViewBindings.findChildViewById(rootView, id);
      if (storeIvMore == null) {
        break missingId;
      }

      id = R.id.store_iv_more_2;
      ImageView storeIvMore2 = ViewBindings.findChildViewById(rootView, id);
      if (storeIvMore2 == null) {
        break missingId;
      }

      id = R.id.store_iv_scan;
      ImageView storeIvScan = ViewBindings.findChildViewById(rootView, id);
      if (storeIvScan == null) {
        break missingId;
      }

      id = R.id.store_iv_search;
      ImageView storeIvSearch = ViewBindings.findChildViewById(rootView, id);
      if (storeIvSearch == null) {
        break missingId;
      }

      id = R.id.store_layout;
      LinearLayout storeLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeLayout == null) {
        break missingId;
      }

      id = R.id.store_ll_announcement;
      LinearLayout storeLlAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (storeLlAnnouncement == null) {
        break missingId;
      }

      // The id is written store_More, and the lookup uses it exactly as it stands.
      id = R.id.store_More;
      TextView storeMore = ViewBindings.findChildViewById(rootView, id);
      if (storeMore == null) {
        break missingId;
      }

      id = R.id.store_not_found_layout;
      RelativeLayout storeNotFoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeNotFoundLayout == null) {
        break missingId;
      }

      id = R.id.store_ns_layout;
      RecycleScrollView storeNsLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeNsLayout == null) {
        break missingId;
      }

      id = R.id.store_original_layout;
      RelativeLayout storeOriginalLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeOriginalLayout == null) {
        break missingId;
      }

      id = R.id.store_progress;
      RelativeLayout storeProgress = ViewBindings.findChildViewById(rootView, id);
      if (storeProgress == null) {
        break missingId;
      }

      id = R.id.store_rl_info;
      RelativeLayout storeRlInfo = ViewBindings.findChildViewById(rootView, id);
      if (storeRlInfo == null) {
        break missingId;
      }

      id = R.id.store_rl_progress;
      RelativeLayout storeRlProgress = ViewBindings.findChildViewById(rootView, id);
      if (storeRlProgress == null) {
        break missingId;
      }

      id = R.id.store_rw_preferential;
      RowLayout storeRwPreferential = ViewBindings.findChildViewById(rootView, id);
      if (storeRwPreferential == null) {
        break missingId;
      }

      id = R.id.store_select_layout;
      FrameLayout storeSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeSelectLayout == null) {
        break missingId;
      }

      id = R.id.store_settlement_layout;
      RelativeLayout storeSettlementLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeSettlementLayout == null) {
        break missingId;
      }

      id = R.id.store_settlement_tv;
      TextView storeSettlementTv = ViewBindings.findChildViewById(rootView, id);
      if (storeSettlementTv == null) {
        break missingId;
      }

      id = R.id.store_shopping_layout;
      LinearLayout storeShoppingLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeShoppingLayout == null) {
        break missingId;
      }

      id = R.id.store_shops_layout;
      LinearLayout storeShopsLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeShopsLayout == null) {
        break missingId;
      }

      id = R.id.store_size_textview;
      TextView storeSizeTextview = ViewBindings.findChildViewById(rootView, id);
      if (storeSizeTextview == null) {
        break missingId;
      }

      id = R.id.store_slide_view;
      SlideShowView storeSlideView = ViewBindings.findChildViewById(rootView, id);
      if (storeSlideView == null) {
        break missingId;
      }

      id = R.id.store_slideview_layout;
      AppBarLayout storeSlideviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeSlideviewLayout == null) {
        break missingId;
      }

      id = R.id.store_tel_layout;
      LinearLayout storeTelLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeTelLayout == null) {
        break missingId;
      }

      id = R.id.store_title_tv;
      TextView storeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (storeTitleTv == null) {
        break missingId;
      }

      id = R.id.store_tv_announcement;
      ScrollForeverTextView storeTvAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (storeTvAnnouncement == null) {
        break missingId;
      }

      id = R.id.store_tv_info;
      TextView storeTvInfo = ViewBindings.findChildViewById(rootView, id);
      if (storeTvInfo == null) {
        break missingId;
      }

      id = R.id.store_tv_layout;
      TextView storeTvLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeTvLayout == null) {
        break missingId;
      }

      id = R.id.store_tv_level;
      TextView storeTvLevel = ViewBindings.findChildViewById(rootView, id);
      if (storeTvLevel == null) {
        break missingId;
      }

      id = R.id.store_tv_levelAlias;
      TextView storeTvLevelAlias = ViewBindings.findChildViewById(rootView, id);
      if (storeTvLevelAlias == null) {
        break missingId;
      }

      id = R.id.store_tv_levelName;
      TextView storeTvLevelName = ViewBindings.findChildViewById(rootView, id);
      if (storeTvLevelName == null) {
        break missingId;
      }

      id = R.id.store_tv_name;
      TextView storeTvName = ViewBindings.findChildViewById(rootView, id);
      if (storeTvName == null) {
        break missingId;
      }

      id = R.id.store_tv_price;
      TextView storeTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (storeTvPrice == null) {
        break missingId;
      }

      id = R.id.store_tv_priceType;
      TextView storeTvPriceType = ViewBindings.findChildViewById(rootView, id);
      if (storeTvPriceType == null) {
        break missingId;
      }

      // The id is written store_tv_Range with a capital R, while the variable name follows the
      // camel-case rule.
      id = R.id.store_tv_Range;
      TextView storeTvRange = ViewBindings.findChildViewById(rootView, id);
      if (storeTvRange == null) {
        break missingId;
      }

      id = R.id.store_tv_settlement_name;
      TextView storeTvSettlementName = ViewBindings.findChildViewById(rootView, id);
      if (storeTvSettlementName == null) {
        break missingId;
      }

      id = R.id.store_tv_status;
      TextView storeTvStatus = ViewBindings.findChildViewById(rootView, id);
      if (storeTvStatus == null) {
        break missingId;
      }

      id = R.id.store_tv_status2;
      TextView storeTvStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (storeTvStatus2 == null) {
        break missingId;
      }

      id = R.id.store_vip_info;
      FrameLayout storeVipInfo = ViewBindings.findChildViewById(rootView, id);
      if (storeVipInfo == null) {
        break missingId;
      }

      id = R.id.vip_balance_tv;
      TextView vipBalanceTv = ViewBindings.findChildViewById(rootView, id);
      if (vipBalanceTv == null) {
        break missingId;
      }

      id = R.id.vip_info_layout;
      LinearLayout vipInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipInfoLayout == null) {
        break missingId;
      }

      id = R.id.vip_info_tv;
      TextView vipInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (vipInfoTv == null) {
        break missingId;
      }

      id = R.id.vip_login_layout;
      LinearLayout vipLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipLoginLayout == null) {
        break missingId;
      }

      id = R.id.vip_logo_iv;
      ImageView vipLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (vipLogoIv == null) {
        break missingId;
      }

      id = R.id.vip_logout_iv;
      ImageView vipLogoutIv = ViewBindings.findChildViewById(rootView, id);
      if (vipLogoutIv == null) {
        break missingId;
      }

      id = R.id.vip_name_tv;
      TextView vipNameTv = ViewBindings.findChildViewById(rootView, id);
      if (vipNameTv == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means every id was found, because each
      // failure above leaves the block through break.
      id = R.id.vip_point_tv;
      TextView vipPointTv = ViewBindings.findChildViewById(rootView, id);
      if (vipPointTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout again for the rootView argument. This cast cannot fail
      // here, because the same cast already succeeded for shopsLayout. Arguments must line up with
      // the constructor's parameters position by position. Many neighbours share a type, such as
      // the long runs of TextViews, so swapping two of them would still compile and bind the wrong
      // views.
      return new ActivityStoreBinding((LinearLayout) rootView, binding_commonToolbar,
          binding_customNestedSlideview, discountContentLayout, discountLayout, goodsContentLayout,
          shopingContentLayout, shopsLayout, shopsVipJoinLayout, shopsVipJoinTv, shopsVipLayout,
          storeAutoIv, storeAutoLayout, storeBackBg, storeBackBg2, storeBackLayout,
          storeBackLayout2, storeBottomLayout, storeBottomV, storeBusinessLayout, storeBusinessTv2,
          storeBusinessV, storeComposing, storeContentLayout, storeCostTv, storeCustomBackLayout,
          storeCustomLayout, storeCustomTopLayout, storeDifferenceLayout, storeDifferenceTv,
          storeDiscountContent, storeDiscountContent2, storeDiscountLayout, storeDiscountLayout2,
          storeDiscountType, storeDiscountType2, storeDiscussLayout, storeEvaluationLayout,
          storeEvaluationTv, storeEvaluationV, storeFunctionLayout, storeGoodsContent,
          storeGoodsLayout, storeGoodsSubCategories, storeGoodsTv, storeGoodsTypes, storeGoodsV,
          storeIndexLayout, storeInfoViewStub, storeIvBg, storeIvCollect, storeIvCollect2,
          storeIvLogo, storeIvMore, storeIvMore2, storeIvScan, storeIvSearch, storeLayout,
          storeLlAnnouncement, storeMore, storeNotFoundLayout, storeNsLayout, storeOriginalLayout,
          storeProgress, storeRlInfo, storeRlProgress, storeRwPreferential, storeSelectLayout,
          storeSettlementLayout, storeSettlementTv, storeShoppingLayout, storeShopsLayout,
          storeSizeTextview, storeSlideView, storeSlideviewLayout, storeTelLayout, storeTitleTv,
          storeTvAnnouncement, storeTvInfo, storeTvLayout, storeTvLevel, storeTvLevelAlias,
          storeTvLevelName, storeTvName, storeTvPrice, storeTvPriceType, storeTvRange,
          storeTvSettlementName, storeTvStatus, storeTvStatus2, storeVipInfo, vipBalanceTv,
          vipInfoLayout, vipInfoTv, vipLoginLayout, vipLogoIv, vipLogoutIv, vipNameTv, vipPointTv);
    }
    // Reached only through break missingId. getResourceName turns the numeric id into its
    // package:type/entry name, so a missing store_goods_types view yields a name ending in
    // id/store_goods_types. It throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never get a partly
    // filled binding. The message is the fixed prefix followed by the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
