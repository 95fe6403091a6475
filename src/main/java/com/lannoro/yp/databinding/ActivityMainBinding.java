/*
 * Binds the main screen layout, whose root is a RelativeLayout holding a frame and a linear
 * container; inflate builds the layout and hands it to bind, which checks both children and throws
 * with the name of the first missing id.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout idDrawerLayout;

  @NonNull
  public final FrameLayout mainFrame;

  @NonNull
  public final LinearLayout mainStart;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout idDrawerLayout, @NonNull FrameLayout mainFrame,
      @NonNull LinearLayout mainStart) {
    this.rootView = rootView;
    this.idDrawerLayout = idDrawerLayout;
    this.mainFrame = mainFrame;
    this.mainStart = mainStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is no lookup for this field: the root itself fills it, so idDrawerLayout and
      // getRoot() refer to the same object. A root that is not a RelativeLayout throws
      // ClassCastException here, before any child is checked.
      RelativeLayout idDrawerLayout = (RelativeLayout) rootView;

      id = R.id.main_frame;
      FrameLayout mainFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainFrame == null) {
        break missingId;
      }

      // The ids are checked in order, so if both are absent the error names main_frame, never
      // main_Start.
      id = R.id.main_Start;
      LinearLayout mainStart = ViewBindings.findChildViewById(rootView, id);
      if (mainStart == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, idDrawerLayout, mainFrame,
          mainStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
