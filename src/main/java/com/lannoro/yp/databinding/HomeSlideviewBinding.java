/*
 * Wraps the home_slideview layout, whose root is itself the SlideShowView, so getRoot() and
 * slideView return the same object. The inflate overloads build the tree and pass it to bind,
 * which only checks for null and casts.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannoro.view.slide.SlideShowView;
import com.lannoro.yp.R;

public final class HomeSlideviewBinding implements ViewBinding {
  @NonNull
  private final SlideShowView rootView;

  @NonNull
  public final SlideShowView slideView;

  private HomeSlideviewBinding(@NonNull SlideShowView rootView, @NonNull SlideShowView slideView) {
    this.rootView = rootView;
    this.slideView = slideView;
  }

  @Override
  @NonNull
  public SlideShowView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSlideviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSlideviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_slideview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSlideviewBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, and there are no child lookups here
    // that would fail first, so null is rejected explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is any other view type.
    SlideShowView slideView = (SlideShowView) rootView;

    return new HomeSlideviewBinding((SlideShowView) rootView, slideView);
  }
}
