/*
 * Gives typed access to the activity_business_favorited layout. Its CoordinatorLayout root holds
 * an app bar, a key layout, a CustomRecyclerView, a RowLayout and two included layouts. bind
 * resolves each id in turn and wraps the included toolbar and floating content in their own
 * bindings as soon as each is found, so those nested binds run before the later ids are checked.
 * The first failure, whether an absent id here or inside an included layout, ends binding with an
 * exception.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.view.recyclerview.CustomRecyclerView;
import com.lannoro.yp.R;

public final class ActivityBusinessFavoritedBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Held as a nested binding, not a View, so the included toolbar's own children are reached
   * through it.
   */
  @NonNull
  public final BusinessFavoritedToolbarBinding businessFavoritedToolbar;

  @NonNull
  public final FloatingContentBinding floatingContent;

  @NonNull
  public final LinearLayout keyLayout;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final RowLayout rowlayout;

  private ActivityBusinessFavoritedBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull BusinessFavoritedToolbarBinding businessFavoritedToolbar,
      @NonNull FloatingContentBinding floatingContent, @NonNull LinearLayout keyLayout,
      @NonNull CustomRecyclerView recyclerView, @NonNull RowLayout rowlayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.businessFavoritedToolbar = businessFavoritedToolbar;
    this.floatingContent = floatingContent;
    this.keyLayout = keyLayout;
    this.recyclerView = recyclerView;
    this.rowlayout = rowlayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessFavoritedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessFavoritedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching is manual so that the
    // inflated root, not the parent, reaches bind. A null parent with attachToParent true throws
    // at addView.
    View root = inflater.inflate(R.layout.activity_business_favorited, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessFavoritedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.business_favorited_toolbar;
      View businessFavoritedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (businessFavoritedToolbar == null) {
        break missingId;
      }
      // An exception from this nested bind propagates directly, so floating_content and the ids
      // after it are never checked.
      BusinessFavoritedToolbarBinding binding_businessFavoritedToolbar = BusinessFavoritedToolbarBinding.bind(businessFavoritedToolbar);

      id = R.id.floating_content;
      View floatingContent = ViewBindings.findChildViewById(rootView, id);
      if (floatingContent == null) {
        break missingId;
      }
      FloatingContentBinding binding_floatingContent = FloatingContentBinding.bind(floatingContent);

      id = R.id.key_layout;
      LinearLayout keyLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      CustomRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rowlayout;
      RowLayout rowlayout = ViewBindings.findChildViewById(rootView, id);
      if (rowlayout == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout; otherwise ClassCastException is
      // thrown even with every child found.
      return new ActivityBusinessFavoritedBinding((CoordinatorLayout) rootView, appBar,
          binding_businessFavoritedToolbar, binding_floatingContent, keyLayout, recyclerView,
          rowlayout);
    }
    // Reached only by a break, with id naming the missing view; for example, it names rowlayout if
    // that view alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
