/*
 * Wraps the activity_resource_map layout in one object that holds typed, non-null references to
 * its root and four required children. Either inflate overload builds the view tree and passes it
 * to bind. bind can also be called directly on a tree inflated elsewhere. bind finds each child by
 * id and either builds the binding or throws, naming the first absent id. Every field is set once
 * in the private constructor, so a binding always describes the exact tree it was built from.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class ActivityResourceMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bottomLayout;

  /**
   * Holds the ViewStub itself. When a stub is inflated, Android swaps it out of the hierarchy, so
   * this field keeps pointing at the stub and not at the content that replaced it.
   */
  @NonNull
  public final ViewStub commonMap;

  @NonNull
  public final LinearLayout mapLlBg;

  @NonNull
  public final Button mapSb;

  private ActivityResourceMapBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bottomLayout, @NonNull ViewStub commonMap,
      @NonNull LinearLayout mapLlBg, @NonNull Button mapSb) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.commonMap = commonMap;
    this.mapLlBg = mapLlBg;
    this.mapSb = mapSb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResourceMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResourceMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and the view is added to the parent separately below. This way
    // the inflated root, not the parent, is what reaches bind. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_resource_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResourceMapBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      FrameLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.common_map;
      ViewStub commonMap = ViewBindings.findChildViewById(rootView, id);
      if (commonMap == null) {
        break missingId;
      }

      id = R.id.map_ll_bg;
      LinearLayout mapLlBg = ViewBindings.findChildViewById(rootView, id);
      if (mapLlBg == null) {
        break missingId;
      }

      id = R.id.map_sb;
      Button mapSb = ViewBindings.findChildViewById(rootView, id);
      if (mapSb == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root class fails here
      // with a ClassCastException, even though all four children were found.
      return new ActivityResourceMapBinding((FrameLayout) rootView, bottomLayout, commonMap,
          mapLlBg, mapSb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
