/*
 * Holds typed references to the views of the custom_nested_scroll layout, so callers use final
 * fields instead of repeated id lookups. Either inflate overload builds the tree and hands its
 * root to bind. bind checks every required child by id, casts the root to CoordinatorLayout and
 * wraps the included top bar in a CustomNestedTopbarBinding. The private constructor runs only
 * after all lookups succeed, so a binding always holds every view; otherwise bind throws a
 * NullPointerException that names the first missing id.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lannoro.yp.R;

public final class CustomNestedScrollBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Nested binding for the included top bar, so its views are reached as
   * customNestedTopbar.navBack and the like.
   */
  @NonNull
  public final CustomNestedTopbarBinding customNestedTopbar;

  @NonNull
  public final ViewStub errorView;

  @NonNull
  public final View placeholderView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final View topStatusBar;

  private CustomNestedScrollBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout coordinator,
      @NonNull CustomNestedTopbarBinding customNestedTopbar, @NonNull ViewStub errorView,
      @NonNull View placeholderView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull LinearLayout topBar, @NonNull View topStatusBar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.customNestedTopbar = customNestedTopbar;
    this.errorView = errorView;
    this.placeholderView = placeholderView;
    this.refreshLayout = refreshLayout;
    this.topBar = topBar;
    this.topStatusBar = topStatusBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNestedScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNestedScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it. Attaching is
    // left to addView below, so attachToParent true with a null parent fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.custom_nested_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNestedScrollBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing view's id.
    // Checks run in field order and stop at the first gap.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only below the root's children and never matches
      // the root itself, so the root is cast here instead. A root that is not a CoordinatorLayout
      // throws ClassCastException.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.custom_nested_topbar;
      View customNestedTopbar = ViewBindings.findChildViewById(rootView, id);
      if (customNestedTopbar == null) {
        break missingId;
      }
      // The nested bind throws on its own if the included view lacks one of its required ids,
      // before the rest of this layout is checked.
      CustomNestedTopbarBinding binding_customNestedTopbar = CustomNestedTopbarBinding.bind(customNestedTopbar);

      id = R.id.error_view;
      ViewStub errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.placeholder_view;
      View placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.top_status_bar;
      View topStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (topStatusBar == null) {
        break missingId;
      }

      return new CustomNestedScrollBinding((CoordinatorLayout) rootView, appBar, coordinator,
          binding_customNestedTopbar, errorView, placeholderView, refreshLayout, topBar,
          topStatusBar);
    }
    // getResourceName returns the full package:type/entry form, so a missing refresh layout yields
    // a message ending in id/refresh_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
