/*
 * Wraps the floating_content layout, a LinearLayout root holding a FrameLayout found by
 * to_top_layout and a Button found by top_fab. Both inflate overloads funnel into bind, which
 * finds the two children or throws, so callers never see a partly filled binding.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class FloatingContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout toTopLayout;

  @NonNull
  public final Button topFab;

  private FloatingContentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout toTopLayout, @NonNull Button topFab) {
    this.rootView = rootView;
    this.toTopLayout = toTopLayout;
    this.topFab = topFab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. attachToParent then adds the root by
    // hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.floating_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingContentBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookup order decides which id the error names: when both children are absent,
      // to_top_layout is the one reported.
      id = R.id.to_top_layout;
      FrameLayout toTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (toTopLayout == null) {
        break missingId;
      }

      id = R.id.top_fab;
      Button topFab = ViewBindings.findChildViewById(rootView, id);
      if (topFab == null) {
        break missingId;
      }

      return new FloatingContentBinding((LinearLayout) rootView, toTopLayout, topFab);
    }
    // id still holds the id whose lookup returned null, so the message names the child that was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
