/*
 * Gives typed access to the activity_map layout: its LinearLayout root and the AMapNaviView with
 * ID map, found either by inflating the layout through inflate or by wrapping an existing
 * hierarchy through bind.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.navi.AMapNaviView;
import com.lannoro.yp.R;

public final class ActivityMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final AMapNaviView map;

  private ActivityMapBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout activityMain,
      @NonNull AMapNaviView map) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.map = map;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching happens separately, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as activityMain, so both fields always hold the same object. A root that
      // is not a LinearLayout throws ClassCastException here, before the map lookup runs.
      LinearLayout activityMain = (LinearLayout) rootView;

      id = R.id.map;
      AMapNaviView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      return new ActivityMapBinding((LinearLayout) rootView, activityMain, map);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
