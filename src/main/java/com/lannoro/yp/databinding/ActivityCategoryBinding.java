/*
 * Binds the views of the activity_category layout to typed fields so callers reach them without
 * repeated lookups. inflate builds the view tree from the layout without attaching it, optionally
 * adds it to the parent, then hands the root to bind. bind looks up each required child by ID and
 * fails on the first one absent, so a returned binding always holds the root and all five
 * children.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class ActivityCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout categoryHotLayout;

  @NonNull
  public final ViewStub categoryToolbar;

  @NonNull
  public final RecyclerView circmRvNearby;

  @NonNull
  public final ViewStub commonToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout categoryHotLayout, @NonNull ViewStub categoryToolbar,
      @NonNull RecyclerView circmRvNearby, @NonNull ViewStub commonToolbar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.categoryHotLayout = categoryHotLayout;
    this.categoryToolbar = categoryToolbar;
    this.circmRvNearby = circmRvNearby;
    this.commonToolbar = commonToolbar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached with no parent, so the caller must attach it, for example
    // through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so attachment happens only in the next step
    // and parent serves only for layout params; with attachToParent true and a null parent,
    // addView throws.
    View root = inflater.inflate(R.layout.activity_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming exactly the view
    // that was missing; the checks run in a fixed order, so only the first missing view is ever
    // reported.
    missingId: {
      id = R.id.category_hot_layout;
      LinearLayout categoryHotLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryHotLayout == null) {
        break missingId;
      }

      id = R.id.category_toolbar;
      ViewStub categoryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (categoryToolbar == null) {
        break missingId;
      }

      id = R.id.circm_rv_nearby;
      RecyclerView circmRvNearby = ViewBindings.findChildViewById(rootView, id);
      if (circmRvNearby == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      ViewStub commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityCategoryBinding((LinearLayout) rootView, categoryHotLayout, categoryToolbar,
          circmRvNearby, commonToolbar, recyclerView);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
