/*
 * Binds the activity_business_list layout: an app bar, a plain RecyclerView for attributes, a
 * toolbar include, a floating content include and a CustomRecyclerView. The inflate overloads
 * produce the root and pass it to bind. bind resolves the views in that order, wrapping each
 * include in its nested binding, and throws naming the first id it cannot find. All fields are
 * final and assigned once.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lannoro.view.recyclerview.CustomRecyclerView;
import com.lannoro.yp.R;

public final class ActivityBusinessListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * This is a standard RecyclerView, separate from the recyclerView field below, which has the
   * CustomRecyclerView type.
   */
  @NonNull
  public final RecyclerView attributeRecyclerview;

  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final FloatingContentBinding floatingContent;

  /**
   * This one is bound from R.id.recycler_view; do not confuse it with attributeRecyclerview.
   */
  @NonNull
  public final CustomRecyclerView recyclerView;

  private ActivityBusinessListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull RecyclerView attributeRecyclerview,
      @NonNull CommonToolbarBinding commonToolbar,
      @NonNull FloatingContentBinding floatingContent,
      @NonNull CustomRecyclerView recyclerView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.attributeRecyclerview = attributeRecyclerview;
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
  public static ActivityBusinessListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the return value is this layout's root, with
    // attachment done separately by addView. Passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_business_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessListBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order of the code below, and a break leaves id set to the first id
    // whose view was missing.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.attribute_recyclerview;
      RecyclerView attributeRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (attributeRecyclerview == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // Both includes are found as plain Views and converted to nested bindings before the next
      // lookup runs.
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

      // The cast happens after all five lookups pass, and it requires a CoordinatorLayout root.
      return new ActivityBusinessListBinding((CoordinatorLayout) rootView, appBar,
          attributeRecyclerview, binding_commonToolbar, binding_floatingContent, recyclerView);
    }
    // Example: if attribute_recyclerview is absent, id is R.id.attribute_recyclerview, and the
    // later toolbar, floating content and recycler view are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
