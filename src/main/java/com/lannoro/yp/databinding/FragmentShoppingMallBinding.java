/*
 * Wraps an inflated shopping-mall layout and hands out typed references to its views, so callers
 * never look views up by ID themselves. Both inflate overloads build the view tree and pass its
 * root to bind. bind finds every required view, wraps the suggest section in its own nested
 * binding, and passes all of them to the private constructor. The result is read-only after
 * construction. If any required view is absent, bind stops at the first one and throws a
 * NullPointerException naming that view's resource. It never returns a partly filled binding.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.ui.DropDownMenu;
import com.lannoro.yp.ui.NestedWebView;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Instances come only from bind, so every public field is non-null once a caller holds one.
 */
public final class FragmentShoppingMallBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot hands it out, and it is the same object as shoppingLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Keeps the ViewStub object itself; after ViewStub.inflate replaces the stub in the hierarchy,
   * this field still points at the detached stub, not the inflated content.
   */
  @NonNull
  public final ViewStub googdsViewstub;

  @NonNull
  public final FancyButton navIvShare;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ImageView shoppingCartIv;

  @NonNull
  public final LinearLayout shoppingContentLayout;

  @NonNull
  public final DropDownMenu shoppingDropDownMenu;

  @NonNull
  public final EditText shoppingEdittext;

  /**
   * Not found by ID: bind sets it to the root view itself, so it always equals getRoot().
   */
  @NonNull
  public final LinearLayout shoppingLayout;

  @NonNull
  public final RecyclerView shoppingMallGoodsTypeContent;

  @NonNull
  public final TabLayout shoppingMallTabLayout;

  @NonNull
  public final NestedWebView shoppingNsLayout;

  @NonNull
  public final RecyclerView shoppingPreferentialLayout;

  @NonNull
  public final RecyclerView shoppingPromoteContent;

  @NonNull
  public final CardView shoppingPromoteLayout;

  @NonNull
  public final TextView shoppingPromoteTvMore;

  @NonNull
  public final CardView shoppingPromotionLayout;

  @NonNull
  public final RelativeLayout shoppingRlProgress;

  @NonNull
  public final RecyclerView shoppingRvNearBusiness;

  @NonNull
  public final NestedScrollView shoppingScroll;

  /**
   * A nested binding rather than a view; its own fields give access to the suggest section's
   * children.
   */
  @NonNull
  public final ShoppingSuggestLayoutBinding shoppingSuggestLayout;

  @NonNull
  public final LinearLayout shoppingTypeLayout;

  /**
   * Same rule as googdsViewstub: this keeps the stub, not what it inflates into.
   */
  @NonNull
  public final ViewStub shoppingViewstub;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * Private so that only bind, after checking every view, can create an instance; it only stores
   * references.
   */
  private FragmentShoppingMallBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub googdsViewstub, @NonNull FancyButton navIvShare,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull ImageView shoppingCartIv,
      @NonNull LinearLayout shoppingContentLayout, @NonNull DropDownMenu shoppingDropDownMenu,
      @NonNull EditText shoppingEdittext, @NonNull LinearLayout shoppingLayout,
      @NonNull RecyclerView shoppingMallGoodsTypeContent, @NonNull TabLayout shoppingMallTabLayout,
      @NonNull NestedWebView shoppingNsLayout, @NonNull RecyclerView shoppingPreferentialLayout,
      @NonNull RecyclerView shoppingPromoteContent, @NonNull CardView shoppingPromoteLayout,
      @NonNull TextView shoppingPromoteTvMore, @NonNull CardView shoppingPromotionLayout,
      @NonNull RelativeLayout shoppingRlProgress, @NonNull RecyclerView shoppingRvNearBusiness,
      @NonNull NestedScrollView shoppingScroll,
      @NonNull ShoppingSuggestLayoutBinding shoppingSuggestLayout,
      @NonNull LinearLayout shoppingTypeLayout, @NonNull ViewStub shoppingViewstub,
      @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.googdsViewstub = googdsViewstub;
    this.navIvShare = navIvShare;
    this.refreshLayout = refreshLayout;
    this.shoppingCartIv = shoppingCartIv;
    this.shoppingContentLayout = shoppingContentLayout;
    this.shoppingDropDownMenu = shoppingDropDownMenu;
    this.shoppingEdittext = shoppingEdittext;
    this.shoppingLayout = shoppingLayout;
    this.shoppingMallGoodsTypeContent = shoppingMallGoodsTypeContent;
    this.shoppingMallTabLayout = shoppingMallTabLayout;
    this.shoppingNsLayout = shoppingNsLayout;
    this.shoppingPreferentialLayout = shoppingPreferentialLayout;
    this.shoppingPromoteContent = shoppingPromoteContent;
    this.shoppingPromoteLayout = shoppingPromoteLayout;
    this.shoppingPromoteTvMore = shoppingPromoteTvMore;
    this.shoppingPromotionLayout = shoppingPromotionLayout;
    this.shoppingRlProgress = shoppingRlProgress;
    this.shoppingRvNearBusiness = shoppingRvNearBusiness;
    this.shoppingScroll = shoppingScroll;
    this.shoppingSuggestLayout = shoppingSuggestLayout;
    this.shoppingTypeLayout = shoppingTypeLayout;
    this.shoppingViewstub = shoppingViewstub;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Callers attach or return this view, for example from a fragment's view creation.
    return rootView;
  }

  @NonNull
  public static FragmentShoppingMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a tree with no parent, so the root gets no layout params from a container; the caller
    // must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is wanted: LayoutInflater returns the
    // parent instead of the new root when asked to attach, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.fragment_shopping_mall, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; attachToParent true with a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingMallBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Every failed lookup breaks out of this block with id still holding the ID just tried. For
    // example, if nav_iv_share is absent, control skips to the report below with id equal to
    // R.id.nav_iv_share, and later lookups never run.
    missingId: {
      id = R.id.googds_viewstub;
      // findChildViewById searches below rootView and returns null when nothing matches; that null
      // is the only signal of a missing view.
      ViewStub googdsViewstub = ViewBindings.findChildViewById(rootView, id);
      if (googdsViewstub == null) {
        break missingId;
      }

      id = R.id.nav_iv_share;
      FancyButton navIvShare = ViewBindings.findChildViewById(rootView, id);
      if (navIvShare == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.shopping_cart_iv;
      ImageView shoppingCartIv = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartIv == null) {
        break missingId;
      }

      id = R.id.shopping_content_layout;
      LinearLayout shoppingContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (shoppingContentLayout == null) {
        break missingId;
      }

      id = R.id.shopping_dropDownMenu;
      DropDownMenu shoppingDropDownMenu = ViewBindings.findChildViewById(rootView, id);
      if (shoppingDropDownMenu == null) {
        break missingId;
      }

      id = R.id.shopping_edittext;
      EditText shoppingEdittext = ViewBindings.findChildViewById(rootView, id);
      if (shoppingEdittext == null) {
        break missingId;
      }

      // The root itself is the shopping layout, so no lookup or null check happens here; id keeps
      // the previous ID, but nothing breaks before it is reassigned. A root that is not a
      // LinearLayout fails with a ClassCastException rather than the missing-view report.
      LinearLayout shoppingLayout = (LinearLayout) rootView;

      id = R.id.shopping_mall_goodsType_content;
      RecyclerView shoppingMallGoodsTypeContent = ViewBindings.findChildViewById(rootView, id);
      if (shoppingMallGoodsTypeContent == null) {
        break missingId;
      }

      id = R.id.shopping_mall_tabLayout;
      TabLayout shoppingMallTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (shoppingMallTabLayout == null) {
        break missingId;
      }

      id = R.id.shopping_ns_layout;
      NestedWebView shoppingNsLayout = ViewBindings.findChildViewById(rootView, id);
      if (shoppingNsLayout == null) {
        break missingId;
      }

      id = R.id.shopping_preferential_layout;
      RecyclerView shoppingPreferentialLayout = ViewBindings.findChildViewById(rootView, id);
      if (shoppingPreferentialLayout == null) {
        break missingId;
      }

      id = R.id.shopping_promote_content;
      RecyclerView shoppingPromoteContent = ViewBindings.findChildViewById(rootView, id);
      if (shoppingPromoteContent == null) {
        break missingId;
      }

      id = R.id.shopping_promote_layout;
      CardView shoppingPromoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (shoppingPromoteLayout == null) {
        break missingId;
      }

      id = R.id.shopping_promote_tv_more;
      TextView shoppingPromoteTvMore = ViewBindings.findChildViewById(rootView, id);
      if (shoppingPromoteTvMore == null) {
        break missingId;
      }

      id = R.id.shopping_promotion_layout;
      CardView shoppingPromotionLayout = ViewBindings.findChildViewById(rootView, id);
      if (shoppingPromotionLayout == null) {
        break missingId;
      }

      id = R.id.shopping_rl_progress;
      RelativeLayout shoppingRlProgress = ViewBindings.findChildViewById(rootView, id);
      if (shoppingRlProgress == null) {
        break missingId;
      }

      id = R.id.shopping_rv_nearBusiness;
      RecyclerView shoppingRvNearBusiness = ViewBindings.findChildViewById(rootView, id);
      if (shoppingRvNearBusiness == null) {
        break missingId;
      }

      id = R.id.shopping_scroll;
      NestedScrollView shoppingScroll = ViewBindings.findChildViewById(rootView, id);
      if (shoppingScroll == null) {
        break missingId;
      }

      id = R.id.shopping_suggest_layout;
      // Looked up as a plain View because only the nested binding needs its concrete type; the
      // null check must come before bind, since the nested bind is given this view directly.
      View shoppingSuggestLayout = ViewBindings.findChildViewById(rootView, id);
      if (shoppingSuggestLayout == null) {
        break missingId;
      }
      // Binds the section's children through the nested binding, so a failure inside that section
      // comes from ShoppingSuggestLayoutBinding.bind, not from this method's report.
      ShoppingSuggestLayoutBinding binding_shoppingSuggestLayout = ShoppingSuggestLayoutBinding.bind(shoppingSuggestLayout);

      id = R.id.shopping_type_layout;
      LinearLayout shoppingTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (shoppingTypeLayout == null) {
        break missingId;
      }

      id = R.id.shopping_viewstub;
      ViewStub shoppingViewstub = ViewBindings.findChildViewById(rootView, id);
      if (shoppingViewstub == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no argument is null.
      return new FragmentShoppingMallBinding((LinearLayout) rootView, googdsViewstub, navIvShare,
          refreshLayout, shoppingCartIv, shoppingContentLayout, shoppingDropDownMenu,
          shoppingEdittext, shoppingLayout, shoppingMallGoodsTypeContent, shoppingMallTabLayout,
          shoppingNsLayout, shoppingPreferentialLayout, shoppingPromoteContent, shoppingPromoteLayout,
          shoppingPromoteTvMore, shoppingPromotionLayout, shoppingRlProgress, shoppingRvNearBusiness,
          shoppingScroll, binding_shoppingSuggestLayout, shoppingTypeLayout, shoppingViewstub,
          toolbar);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, giving a readable
    // message; it runs only after a break, never on success.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
