/*
 * Holds typed references to every view with an id in the fragment_promotion_list layout, so
 * callers never look them up by hand. Both inflate overloads inflate the layout and end in bind;
 * bind can also be called on a tree that was inflated elsewhere. bind resolves each required id in
 * a fixed order and builds an instance only when all of them are present. Otherwise it throws
 * NullPointerException naming the first id that is missing. Every field is final and is set once
 * by the private constructor, so an instance always reflects the single tree it was bound from.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.ui.DropDownMenu;

public final class FragmentPromotionListBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the bound View to LinearLayout, so the layout's root element
   * must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * A nested binding for the included toolbar layout rather than a raw view, so the toolbar's own
   * child views are reached through this object.
   */
  @NonNull
  public final HomeToolbarBinding homeToolbar;

  @NonNull
  public final FrameLayout layout2;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final DropDownMenu promotionDropDownMenu;

  @NonNull
  public final ImageView promotionIvAn;

  @NonNull
  public final RowLayout promotionListRvHot;

  @NonNull
  public final LinearLayout promotionLlAn;

  @NonNull
  public final LinearLayout promotionLlHot;

  @NonNull
  public final RelativeLayout promotionRl;

  @NonNull
  public final RelativeLayout promotionRlProgress;

  @NonNull
  public final RecyclerView promotionRv;

  @NonNull
  public final RecyclerView promotionRvContent;

  @NonNull
  public final SwipeRefreshLayout promotionSrContent;

  /**
   * Holds the stub exactly as it was found at bind time. Inflating a ViewStub replaces it in the
   * hierarchy, so this field never refers to the view that the stub inflates.
   */
  @NonNull
  public final ViewStub promotionSuggestLayout;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already been
   * checked for null there.
   */
  private FragmentPromotionListBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull HomeToolbarBinding homeToolbar, @NonNull FrameLayout layout2,
      @NonNull NestedScrollView nestedScrollview, @NonNull DropDownMenu promotionDropDownMenu,
      @NonNull ImageView promotionIvAn, @NonNull RowLayout promotionListRvHot,
      @NonNull LinearLayout promotionLlAn, @NonNull LinearLayout promotionLlHot,
      @NonNull RelativeLayout promotionRl, @NonNull RelativeLayout promotionRlProgress,
      @NonNull RecyclerView promotionRv, @NonNull RecyclerView promotionRvContent,
      @NonNull SwipeRefreshLayout promotionSrContent, @NonNull ViewStub promotionSuggestLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.homeToolbar = homeToolbar;
    this.layout2 = layout2;
    this.nestedScrollview = nestedScrollview;
    this.promotionDropDownMenu = promotionDropDownMenu;
    this.promotionIvAn = promotionIvAn;
    this.promotionListRvHot = promotionListRvHot;
    this.promotionLlAn = promotionLlAn;
    this.promotionLlHot = promotionLlHot;
    this.promotionRl = promotionRl;
    this.promotionRlProgress = promotionRlProgress;
    this.promotionRv = promotionRv;
    this.promotionRvContent = promotionRvContent;
    this.promotionSrContent = promotionSrContent;
    this.promotionSuggestLayout = promotionSuggestLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout_ attributes with no parent to build
    // LayoutParams from, so the root uses default params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that LayoutParams are generated for it, but attaching is left false.
    // With true, inflate returns the parent instead of the new root, and bind would receive the
    // wrong view.
    View root = inflater.inflate(R.layout.fragment_promotion_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView is called on null and
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The ids are checked in a fixed order and the first miss wins. For example, if both layout2
      // and promotion_rv_ are absent, the error names layout2, because it is checked earlier.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.home_toolbar;
      // Fetched as a plain View because only the included layout's root is needed here; its
      // children are resolved by HomeToolbarBinding.bind.
      View homeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (homeToolbar == null) {
        break missingId;
      }
      HomeToolbarBinding binding_homeToolbar = HomeToolbarBinding.bind(homeToolbar);

      id = R.id.layout2;
      FrameLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.promotion_dropDownMenu;
      DropDownMenu promotionDropDownMenu = ViewBindings.findChildViewById(rootView, id);
      if (promotionDropDownMenu == null) {
        break missingId;
      }

      id = R.id.promotion_iv_an;
      ImageView promotionIvAn = ViewBindings.findChildViewById(rootView, id);
      if (promotionIvAn == null) {
        break missingId;
      }

      id = R.id.promotion_list_rv_hot;
      RowLayout promotionListRvHot = ViewBindings.findChildViewById(rootView, id);
      if (promotionListRvHot == null) {
        break missingId;
      }

      id = R.id.promotion_ll_an;
      LinearLayout promotionLlAn = ViewBindings.findChildViewById(rootView, id);
      if (promotionLlAn == null) {
        break missingId;
      }

      id = R.id.promotion_ll_hot;
      LinearLayout promotionLlHot = ViewBindings.findChildViewById(rootView, id);
      if (promotionLlHot == null) {
        break missingId;
      }

      id = R.id.promotion_rl_;
      RelativeLayout promotionRl = ViewBindings.findChildViewById(rootView, id);
      if (promotionRl == null) {
        break missingId;
      }

      id = R.id.promotion_rl_progress;
      RelativeLayout promotionRlProgress = ViewBindings.findChildViewById(rootView, id);
      if (promotionRlProgress == null) {
        break missingId;
      }

      id = R.id.promotion_rv_;
      RecyclerView promotionRv = ViewBindings.findChildViewById(rootView, id);
      if (promotionRv == null) {
        break missingId;
      }

      id = R.id.promotion_rv_content;
      RecyclerView promotionRvContent = ViewBindings.findChildViewById(rootView, id);
      if (promotionRvContent == null) {
        break missingId;
      }

      id = R.id.promotion_sr_content;
      SwipeRefreshLayout promotionSrContent = ViewBindings.findChildViewById(rootView, id);
      if (promotionSrContent == null) {
        break missingId;
      }

      id = R.id.promotion_suggest_layout;
      ViewStub promotionSuggestLayout = ViewBindings.findChildViewById(rootView, id);
      if (promotionSuggestLayout == null) {
        break missingId;
      }

      // The lookups above never inspect rootView itself, so this cast is the only check on the
      // root's type and throws ClassCastException if the root is not a LinearLayout.
      return new FragmentPromotionListBinding((LinearLayout) rootView, appBar, binding_homeToolbar,
          layout2, nestedScrollview, promotionDropDownMenu, promotionIvAn, promotionListRvHot,
          promotionLlAn, promotionLlHot, promotionRl, promotionRlProgress, promotionRv,
          promotionRvContent, promotionSrContent, promotionSuggestLayout);
    }
    // getResourceName turns the int id into its package:id/name form, so the message shows a
    // readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
