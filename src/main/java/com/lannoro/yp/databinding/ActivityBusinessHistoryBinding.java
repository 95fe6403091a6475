/*
 * Holds typed references to the views of the activity_business_history layout, so callers need not
 * look them up by id. The inflate overloads build the layout and pass its root to bind; bind can
 * also be called on a view that already exists. bind resolves the app bar, the toolbar include,
 * the floating content include and the recycler view in that order, and stops at the first one it
 * cannot find. All fields are final and set once by the private constructor.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lannoro.view.recyclerview.CustomRecyclerView;
import com.lannoro.yp.R;

public final class ActivityBusinessHistoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final FloatingContentBinding floatingContent;

  @NonNull
  public final CustomRecyclerView recyclerView;

  private ActivityBusinessHistoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CommonToolbarBinding commonToolbar,
      @NonNull FloatingContentBinding floatingContent,
      @NonNull CustomRecyclerView recyclerView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.commonToolbar = commonToolbar;
    this.floatingContent = floatingContent;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without parent layout params and
    // stays detached until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with false so the parent only supplies layout params. With
    // true, LayoutInflater would return the parent instead of the layout's root. A true flag with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_business_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so when a break leaves the block, id names the
    // first missing view.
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
      // The include is found as a plain View and then wrapped by its own binding's bind.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.floating_content;
      View floatingContent = ViewBindings.findChildViewById(rootView, id);
      if (floatingContent == null) {
        break missingId;
      }
      FloatingContentBinding binding_floatingContent = FloatingContentBinding.bind(floatingContent);

      id = R.id.recycler_view;
      CustomRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast only runs after all four lookups succeed, and it requires the layout root to be a
      // CoordinatorLayout.
      return new ActivityBusinessHistoryBinding((CoordinatorLayout) rootView, appBar,
          binding_commonToolbar, binding_floatingContent, recyclerView);
    }
    // Example: if app_bar is found but common_toolbar is not, id still holds R.id.common_toolbar,
    // so the message ends with the full resource name ending in id/common_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
