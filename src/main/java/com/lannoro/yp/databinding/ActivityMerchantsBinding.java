/*
 * Wraps the activity_merchants layout so callers reach its views through typed fields instead of
 * repeated lookups. Both inflate overloads build the view tree and hand its root to bind. bind
 * finds every required child by id, wraps the three included layouts in their own binding classes,
 * and only then builds the instance. Because construction is private and comes after all checks,
 * every public field is non-null. A missing id ends in a NullPointerException that names that id,
 * so no partly filled binding is ever returned.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.ui.DropDownMenu;

public final class ActivityMerchantsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final LinearLayout merchantsLlAppBar;

  @NonNull
  public final LinearLayout merchantsLlAppSearchBar;

  @NonNull
  public final RelativeLayout merchantsRl;

  @NonNull
  public final RelativeLayout merchantsRlProgress;

  @NonNull
  public final RecyclerView merchantsRv;

  @NonNull
  public final SwipeRefreshLayout merchantsSr;

  @NonNull
  public final MerchantsToolbarBinding merchantsToolbar;

  @NonNull
  public final DropDownMenu promotionDropDownMenu;

  @NonNull
  public final SuggestLayoutBinding suggestLayout;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; it stores the
   * arguments without further checks.
   */
  private ActivityMerchantsBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CommonToolbarBinding commonToolbar, @NonNull LinearLayout merchantsLlAppBar,
      @NonNull LinearLayout merchantsLlAppSearchBar, @NonNull RelativeLayout merchantsRl,
      @NonNull RelativeLayout merchantsRlProgress, @NonNull RecyclerView merchantsRv,
      @NonNull SwipeRefreshLayout merchantsSr, @NonNull MerchantsToolbarBinding merchantsToolbar,
      @NonNull DropDownMenu promotionDropDownMenu, @NonNull SuggestLayoutBinding suggestLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.commonToolbar = commonToolbar;
    this.merchantsLlAppBar = merchantsLlAppBar;
    this.merchantsLlAppSearchBar = merchantsLlAppSearchBar;
    this.merchantsRl = merchantsRl;
    this.merchantsRlProgress = merchantsRlProgress;
    this.merchantsRv = merchantsRv;
    this.merchantsSr = merchantsSr;
    this.merchantsToolbar = merchantsToolbar;
    this.promotionDropDownMenu = promotionDropDownMenu;
    this.suggestLayout = suggestLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false so the call returns the layout root, which bind needs, rather than the parent.
    // Attaching is then done by hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_merchants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept in "id".
    int id;
    // The labeled block gives every lookup one shared error path below. Lookups run in a fixed
    // order, so when several views are absent only the first in this order is reported.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // The found include root is passed to CommonToolbarBinding.bind, and the resulting nested
      // binding is what the field stores.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.merchants_ll_app_bar;
      LinearLayout merchantsLlAppBar = ViewBindings.findChildViewById(rootView, id);
      if (merchantsLlAppBar == null) {
        break missingId;
      }

      id = R.id.merchants_ll_app_search_bar;
      LinearLayout merchantsLlAppSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (merchantsLlAppSearchBar == null) {
        break missingId;
      }

      id = R.id.merchants_rl_;
      RelativeLayout merchantsRl = ViewBindings.findChildViewById(rootView, id);
      if (merchantsRl == null) {
        break missingId;
      }

      id = R.id.merchants_rl_progress;
      RelativeLayout merchantsRlProgress = ViewBindings.findChildViewById(rootView, id);
      if (merchantsRlProgress == null) {
        break missingId;
      }

      id = R.id.merchants_rv_;
      RecyclerView merchantsRv = ViewBindings.findChildViewById(rootView, id);
      if (merchantsRv == null) {
        break missingId;
      }

      id = R.id.merchants_sr_;
      SwipeRefreshLayout merchantsSr = ViewBindings.findChildViewById(rootView, id);
      if (merchantsSr == null) {
        break missingId;
      }

      id = R.id.merchants_toolbar;
      View merchantsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (merchantsToolbar == null) {
        break missingId;
      }
      MerchantsToolbarBinding binding_merchantsToolbar = MerchantsToolbarBinding.bind(merchantsToolbar);

      id = R.id.promotion_dropDownMenu;
      DropDownMenu promotionDropDownMenu = ViewBindings.findChildViewById(rootView, id);
      if (promotionDropDownMenu == null) {
        break missingId;
      }

      id = R.id.suggest_layout;
      View suggestLayout = ViewBindings.findChildViewById(rootView, id);
      if (suggestLayout == null) {
        break missingId;
      }
      SuggestLayoutBinding binding_suggestLayout = SuggestLayoutBinding.bind(suggestLayout);

      // The cast requires the layout's top-level view to be a LinearLayout; any other root type
      // throws ClassCastException here, after all child lookups have passed.
      return new ActivityMerchantsBinding((LinearLayout) rootView, appBar, binding_commonToolbar,
          merchantsLlAppBar, merchantsLlAppSearchBar, merchantsRl, merchantsRlProgress, merchantsRv,
          merchantsSr, binding_merchantsToolbar, promotionDropDownMenu, binding_suggestLayout);
    }
    // Reached only through a break, so id holds the last value assigned: the one whose lookup
    // returned null. For example, if merchants_rv_ is absent, the message ends with the resource
    // name that getResourceName gives for R.id.merchants_rv_.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
