/*
 * Gives typed access to the activity_business_filter layout. Its FrameLayout root contains an app
 * bar, a CoordinatorLayout, a DropDownMenu, and included layouts for suggestions, the toolbar and
 * floating content. bind walks the ids in a fixed order, binds each included layout through its
 * own binding class right after finding it, and constructs the instance only when every step
 * succeeds. A missing id, here or inside an included layout, aborts with an exception instead of
 * returning a partial binding.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.ui.DropDownMenu;

public final class ActivityBusinessFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout businessCoordinatorLayout;

  /**
   * Nested binding for the included suggestion layout; its children are reached through this
   * object rather than as fields here.
   */
  @NonNull
  public final BusinessSuggestLayoutBinding businessSuggestLayout;

  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final DropDownMenu dropDownMenu;

  @NonNull
  public final FloatingContentBinding floatingContent;

  private ActivityBusinessFilterBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout businessCoordinatorLayout,
      @NonNull BusinessSuggestLayoutBinding businessSuggestLayout,
      @NonNull CommonToolbarBinding commonToolbar, @NonNull DropDownMenu dropDownMenu,
      @NonNull FloatingContentBinding floatingContent) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.businessCoordinatorLayout = businessCoordinatorLayout;
    this.businessSuggestLayout = businessSuggestLayout;
    this.commonToolbar = commonToolbar;
    this.dropDownMenu = dropDownMenu;
    this.floatingContent = floatingContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so root-level layout attributes in the XML are not applied to the returned
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation, not by the inflater, so the value passed to bind is
    // always the inflated root. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_business_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.business_coordinator_layout;
      CoordinatorLayout businessCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (businessCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.business_suggest_layout;
      View businessSuggestLayout = ViewBindings.findChildViewById(rootView, id);
      if (businessSuggestLayout == null) {
        break missingId;
      }
      BusinessSuggestLayoutBinding binding_businessSuggestLayout = BusinessSuggestLayoutBinding.bind(businessSuggestLayout);

      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.dropDownMenu;
      // Assigned directly as a DropDownMenu, so the view carrying this id must be that class or a
      // subclass, or the assignment throws ClassCastException.
      DropDownMenu dropDownMenu = ViewBindings.findChildViewById(rootView, id);
      if (dropDownMenu == null) {
        break missingId;
      }

      id = R.id.floating_content;
      View floatingContent = ViewBindings.findChildViewById(rootView, id);
      if (floatingContent == null) {
        break missingId;
      }
      // By this point the suggestion and toolbar bindings already exist, but a failure in
      // FloatingContentBinding.bind still discards them by throwing.
      FloatingContentBinding binding_floatingContent = FloatingContentBinding.bind(floatingContent);

      return new ActivityBusinessFilterBinding((FrameLayout) rootView, appBar,
          businessCoordinatorLayout, binding_businessSuggestLayout, binding_commonToolbar,
          dropDownMenu, binding_floatingContent);
    }
    // Reached only through a break. For example, if dropDownMenu is absent, id still holds that id
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
