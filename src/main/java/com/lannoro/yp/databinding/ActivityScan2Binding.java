/*
 * Binds the activity_scan2 layout: a SurfaceView, a TextView and a ViewfinderView found under a
 * FrameLayout root. Inflation and binding follow one path: build or receive the tree, look up each
 * required id in turn, then construct an immutable holder or throw for the first missing view.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;
import com.lannoro.yp.zxing.view.ViewfinderView;

public final class ActivityScan2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SurfaceView previewView;

  @NonNull
  public final TextView txtResult;

  /**
   * Typed as the project's ViewfinderView. The generic lookup casts on assignment, so a view
   * carrying this id but of another class fails with a ClassCastException rather than a
   * missing-view error.
   */
  @NonNull
  public final ViewfinderView viewfinderView;

  private ActivityScan2Binding(@NonNull FrameLayout rootView, @NonNull SurfaceView previewView,
      @NonNull TextView txtResult, @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.previewView = previewView;
    this.txtResult = txtResult;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScan2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScan2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scan2, parent, false);
    // parent must be non-null when attachToParent is true. The view is added after inflation so
    // bind receives the inflated root itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScan2Binding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      id = R.id.preview_view;
      SurfaceView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.txtResult;
      TextView txtResult = ViewBindings.findChildViewById(rootView, id);
      if (txtResult == null) {
        break missingId;
      }

      id = R.id.viewfinder_view;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      return new ActivityScan2Binding((FrameLayout) rootView, previewView, txtResult,
          viewfinderView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception text
    // says which view is missing instead of printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
