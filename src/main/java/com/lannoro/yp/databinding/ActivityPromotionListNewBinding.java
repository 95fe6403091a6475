/*
 * Binds the activity_promotion_list_new layout to typed fields: an app bar, an included home
 * toolbar, a nested scroll view, a DropDownMenu, a RowLayout, two RecyclerViews, a
 * SwipeRefreshLayout, several plain layouts and an included promotion_suggest_layout. Both inflate
 * overloads end in bind, which resolves fifteen child ids in a fixed order, wraps the two included
 * layouts in their own binding classes, and only then calls the private constructor. A missing
 * child stops binding at once and raises a NullPointerException naming it, so a returned instance
 * has every field set.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityPromotionListNewBinding implements ViewBinding {
  /**
   * Private root, returned as a LinearLayout by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Nested binding for the included home toolbar, not the toolbar's raw view.
   */
  @NonNull
  public final HomeToolbarBinding homeToolbar;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final DropDownMenu promotionDropDownMenu;

  @NonNull
  public final ImageView promotionIvAn;

  @NonNull
  public final LinearLayout promotionLayout;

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
   * Nested binding for the included promotion_suggest_layout, built last in bind.
   */
  @NonNull
  public final PromotionSuggestLayoutBinding promotionSuggestLayout;

  private ActivityPromotionListNewBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull HomeToolbarBinding homeToolbar,
      @NonNull NestedScrollView nestedScrollview, @NonNull DropDownMenu promotionDropDownMenu,
      @NonNull ImageView promotionIvAn, @NonNull LinearLayout promotionLayout,
      @NonNull RowLayout promotionListRvHot, @NonNull LinearLayout promotionLlAn,
      @NonNull LinearLayout promotionLlHot, @NonNull RelativeLayout promotionRl,
      @NonNull RelativeLayout promotionRlProgress, @NonNull RecyclerView promotionRv,
      @NonNull RecyclerView promotionRvContent, @NonNull SwipeRefreshLayout promotionSrContent,
      @NonNull PromotionSuggestLayoutBinding promotionSuggestLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.homeToolbar = homeToolbar;
    this.nestedScrollview = nestedScrollview;
    this.promotionDropDownMenu = promotionDropDownMenu;
    this.promotionIvAn = promotionIvAn;
    this.promotionLayout = promotionLayout;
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
  public static ActivityPromotionListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromotionListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root itself; when attachToParent is
    // true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_promotion_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromotionListNewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    // Any break leaves id set to the lookup that failed, and the code after the block reports it;
    // only the return at the end skips that report.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.home_toolbar;
      View homeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (homeToolbar == null) {
        break missingId;
      }
      // The home toolbar is wrapped as soon as it is found, so its own bind runs before the
      // remaining lookups.
      HomeToolbarBinding binding_homeToolbar = HomeToolbarBinding.bind(homeToolbar);

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.promotion_dropDownMenu;
      // findChildViewById is generic, so the view is cast to DropDownMenu at this assignment; a
      // view of another class under this id fails with a ClassCastException rather than the
      // missing-view exception.
      DropDownMenu promotionDropDownMenu = ViewBindings.findChildViewById(rootView, id);
      if (promotionDropDownMenu == null) {
        break missingId;
      }

      id = R.id.promotion_iv_an;
      ImageView promotionIvAn = ViewBindings.findChildViewById(rootView, id);
      if (promotionIvAn == null) {
        break missingId;
      }

      id = R.id.promotion_layout;
      LinearLayout promotionLayout = ViewBindings.findChildViewById(rootView, id);
      if (promotionLayout == null) {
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
      View promotionSuggestLayout = ViewBindings.findChildViewById(rootView, id);
      if (promotionSuggestLayout == null) {
        break missingId;
      }
      // Wrapped only after every other lookup succeeds; if, for example, promotion_rv_content were
      // missing, this included layout would never be bound.
      PromotionSuggestLayoutBinding binding_promotionSuggestLayout = PromotionSuggestLayoutBinding.bind(promotionSuggestLayout);

      // Argument order must match the constructor's parameter list; several arguments share a
      // type, such as promotionRv and promotionRvContent, which are both RecyclerView, so a swap
      // would still compile.
      return new ActivityPromotionListNewBinding((LinearLayout) rootView, appBar,
          binding_homeToolbar, nestedScrollview, promotionDropDownMenu, promotionIvAn,
          promotionLayout, promotionListRvHot, promotionLlAn, promotionLlHot, promotionRl,
          promotionRlProgress, promotionRv, promotionRvContent, promotionSrContent,
          binding_promotionSuggestLayout);
    }
    // Resolves the failing id to its resource name; a missing promotion_ll_hot, for example,
    // yields a message ending in that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
