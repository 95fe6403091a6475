/*
 * Binds the fragment_category_content layout, a FrameLayout root with two FrameLayouts, a
 * LinearLayout, a CustomRecyclerView and a SlidingUpPanelLayout found by id. Both inflate
 * overloads inflate without attaching, optionally add the root to the parent, and then hand it to
 * bind. bind resolves all five children in a fixed order and only then builds the instance. So a
 * returned binding has every field non-null, while a layout lacking one throws with the first
 * missing id.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.view.recyclerview.CustomRecyclerView;
import com.lannoro.yp.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class FragmentCategoryContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final FrameLayout dragBar;

  @NonNull
  public final LinearLayout dragView;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  /**
   * Only bind calls this, and only after every lookup succeeded, which is how the non-null fields
   * are kept.
   */
  private FragmentCategoryContentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bottomLayout, @NonNull FrameLayout dragBar,
      @NonNull LinearLayout dragView, @NonNull CustomRecyclerView recyclerView,
      @NonNull SlidingUpPanelLayout slidingLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.dragBar = dragBar;
    this.dragView = dragView;
    this.recyclerView = recyclerView;
    this.slidingLayout = slidingLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params without
    // adding it. The add below happens only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_category_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryContentBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // Checks run in field order, so if both bottom_layout and dragBar are absent, only
      // bottom_layout is reported.
      id = R.id.bottom_layout;
      FrameLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.dragBar;
      FrameLayout dragBar = ViewBindings.findChildViewById(rootView, id);
      if (dragBar == null) {
        break missingId;
      }

      id = R.id.dragView;
      LinearLayout dragView = ViewBindings.findChildViewById(rootView, id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The declared type must match the view in the layout. A view of another class fails with
      // ClassCastException at this assignment, not with the missing-view error.
      CustomRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sliding_layout;
      SlidingUpPanelLayout slidingLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingLayout == null) {
        break missingId;
      }

      // Root cast to FrameLayout; any other root type throws ClassCastException.
      return new FragmentCategoryContentBinding((FrameLayout) rootView, bottomLayout, dragBar,
          dragView, recyclerView, slidingLayout);
    }
    // Reached only through a break, with id left at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
