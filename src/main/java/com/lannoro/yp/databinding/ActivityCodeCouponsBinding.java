/*
 * Binds the activity_code_coupons layout to typed references. inflate builds the view tree from
 * the layout resource and passes its root to bind. bind looks up each required child by id and
 * then calls the private constructor with all of them. The included toolbar is wrapped by
 * CommonToolbarBinding, so its views are reached through commonToolbar. An instance exists only
 * after every lookup has succeeded, so callers can use any field without null checks; a missing
 * view makes bind throw an exception naming that view instead of returning.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.ui.WrapContentHeightViewPager;

/**
 * the viewbinding for {@link R.layout#activity_code_coupons} layout.
 */

public final class ActivityCodeCouponsBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it with that narrower type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addad;

  /**
   * Holds the included toolbar's own binding object rather than the bare view, so the toolbar's
   * children are reached as fields of commonToolbar.
   */
  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final TextView couponCount;

  @NonNull
  public final LinearLayout couponDistributionLayout;

  @NonNull
  public final TextView couponPrice;

  @NonNull
  public final LinearLayout couponPromotionLayout;

  @NonNull
  public final ImageView couponPromotionLogo;

  @NonNull
  public final RowLayout couponRowLayout;

  @NonNull
  public final RecyclerView couponRvGoods;

  @NonNull
  public final TextView couponServiceTypeName;

  @NonNull
  public final TextView couponTvDescripiton;

  @NonNull
  public final CardView couponsCodeLayout;

  @NonNull
  public final TextView couponsIvName;

  @NonNull
  public final ImageView couponsIvPhoto;

  @NonNull
  public final TextView couponsIvPrice;

  @NonNull
  public final TextView couponsTvCount;

  @NonNull
  public final WrapContentHeightViewPager couponsViewPage;

  @NonNull
  public final TextView couponsViewPageCount;

  @NonNull
  public final LinearLayout distributionLayout;

  private ActivityCodeCouponsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addad,
      @NonNull CommonToolbarBinding commonToolbar, @NonNull TextView couponCount,
      @NonNull LinearLayout couponDistributionLayout, @NonNull TextView couponPrice,
      @NonNull LinearLayout couponPromotionLayout, @NonNull ImageView couponPromotionLogo,
      @NonNull RowLayout couponRowLayout, @NonNull RecyclerView couponRvGoods,
      @NonNull TextView couponServiceTypeName, @NonNull TextView couponTvDescripiton,
      @NonNull CardView couponsCodeLayout, @NonNull TextView couponsIvName,
      @NonNull ImageView couponsIvPhoto, @NonNull TextView couponsIvPrice,
      @NonNull TextView couponsTvCount, @NonNull WrapContentHeightViewPager couponsViewPage,
      @NonNull TextView couponsViewPageCount, @NonNull LinearLayout distributionLayout) {
    this.rootView = rootView;
    this.addad = addad;
    this.commonToolbar = commonToolbar;
    this.couponCount = couponCount;
    this.couponDistributionLayout = couponDistributionLayout;
    this.couponPrice = couponPrice;
    this.couponPromotionLayout = couponPromotionLayout;
    this.couponPromotionLogo = couponPromotionLogo;
    this.couponRowLayout = couponRowLayout;
    this.couponRvGoods = couponRvGoods;
    this.couponServiceTypeName = couponServiceTypeName;
    this.couponTvDescripiton = couponTvDescripiton;
    this.couponsCodeLayout = couponsCodeLayout;
    this.couponsIvName = couponsIvName;
    this.couponsIvPhoto = couponsIvPhoto;
    this.couponsIvPrice = couponsIvPrice;
    this.couponsTvCount = couponsTvCount;
    this.couponsViewPage = couponsViewPage;
    this.couponsViewPageCount = couponsViewPageCount;
    this.distributionLayout = distributionLayout;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, matching the cast bind applies to
   * the root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation: with no parent, the root's layout attributes are not turned into layout
   * params, and the tree is not added anywhere.
   */
  @NonNull
  public static ActivityCodeCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because parent.addView is called on it
   * without a check; with false it may be null.
   */
  @NonNull
  public static ActivityCodeCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because LayoutInflater returns the parent rather
    // than the new root when it attaches, and bind needs the layout's own top view. Passing parent
    // still lets the root's layout params be created against it.
    View root = inflater.inflate(R.layout.activity_code_coupons, parent, false);
    if (attachToParent) {
      // Adding the root afterwards gives the same tree as attaching during inflation, while root
      // still refers to the layout's top view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodeCouponsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is set before every lookup, so a break leaves it holding the id that failed, and the code
    // after the block reports that one. The block ends in a return, so the error code below runs
    // only after a break.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. If coupon_count and
      // coupon_price were both absent, the message would name only coupon_count, since it is
      // checked first.
      id = R.id.addad;
      LinearLayout addad = ViewBindings.findChildViewById(rootView, id);
      if (addad == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // The toolbar view is checked for null before its own binding is made; any failure inside
      // that call surfaces here, before the ids below are checked.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.coupon_count;
      TextView couponCount = ViewBindings.findChildViewById(rootView, id);
      if (couponCount == null) {
        break missingId;
      }

      id = R.id.coupon_distribution_layout;
      LinearLayout couponDistributionLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponDistributionLayout == null) {
        break missingId;
      }

      id = R.id.coupon_price;
      TextView couponPrice = ViewBindings.findChildViewById(rootView, id);
      if (couponPrice == null) {
        break missingId;
      }

      id = R.id.coupon_promotion_layout;
      LinearLayout couponPromotionLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponPromotionLayout == null) {
        break missingId;
      }

      id = R.id.coupon_promotionLogo;
      ImageView couponPromotionLogo = ViewBindings.findChildViewById(rootView, id);
      if (couponPromotionLogo == null) {
        break missingId;
      }

      id = R.id.coupon_row_layout;
      // The assignment casts the generic result to RowLayout, so a view with this id but another
      // class fails with ClassCastException instead of the missing-view message.
      RowLayout couponRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponRowLayout == null) {
        break missingId;
      }

      id = R.id.coupon_rv_goods;
      RecyclerView couponRvGoods = ViewBindings.findChildViewById(rootView, id);
      if (couponRvGoods == null) {
        break missingId;
      }

      id = R.id.coupon_serviceTypeName;
      TextView couponServiceTypeName = ViewBindings.findChildViewById(rootView, id);
      if (couponServiceTypeName == null) {
        break missingId;
      }

      id = R.id.coupon_tv_descripiton;
      TextView couponTvDescripiton = ViewBindings.findChildViewById(rootView, id);
      if (couponTvDescripiton == null) {
        break missingId;
      }

      id = R.id.coupons_code_layout;
      CardView couponsCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponsCodeLayout == null) {
        break missingId;
      }

      id = R.id.coupons_iv_name;
      TextView couponsIvName = ViewBindings.findChildViewById(rootView, id);
      if (couponsIvName == null) {
        break missingId;
      }

      id = R.id.coupons_iv_photo;
      ImageView couponsIvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (couponsIvPhoto == null) {
        break missingId;
      }

      id = R.id.coupons_iv_price;
      TextView couponsIvPrice = ViewBindings.findChildViewById(rootView, id);
      if (couponsIvPrice == null) {
        break missingId;
      }

      id = R.id.coupons_tv_count;
      TextView couponsTvCount = ViewBindings.findChildViewById(rootView, id);
      if (couponsTvCount == null) {
        break missingId;
      }

      id = R.id.coupons_viewPage;
      WrapContentHeightViewPager couponsViewPage = ViewBindings.findChildViewById(rootView, id);
      if (couponsViewPage == null) {
        break missingId;
      }

      id = R.id.coupons_viewPage_count;
      TextView couponsViewPageCount = ViewBindings.findChildViewById(rootView, id);
      if (couponsViewPageCount == null) {
        break missingId;
      }

      id = R.id.distribution_layout;
      LinearLayout distributionLayout = ViewBindings.findChildViewById(rootView, id);
      if (distributionLayout == null) {
        break missingId;
      }

      // The root cast is unchecked: a tree whose top view is not a LinearLayout passes every
      // lookup and fails only here.
      return new ActivityCodeCouponsBinding((LinearLayout) rootView, addad, binding_commonToolbar,
          couponCount, couponDistributionLayout, couponPrice, couponPromotionLayout,
          couponPromotionLogo, couponRowLayout, couponRvGoods, couponServiceTypeName,
          couponTvDescripiton, couponsCodeLayout, couponsIvName, couponsIvPhoto, couponsIvPrice,
          couponsTvCount, couponsViewPage, couponsViewPageCount, distributionLayout);
    }
    // Turns the numeric id into its full resource name, so the message names the view instead of
    // showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning a partly filled binding, so no caller ever receives an instance
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
