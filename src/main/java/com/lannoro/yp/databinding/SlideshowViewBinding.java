/*
 * Binds the slideshow_view layout, whose RelativeLayout root holds a SlideViewPager and a
 * LinearLayout kept as slideIndicator. inflate creates the tree detached, attaches it by hand when
 * asked, then calls bind. bind requires both children before constructing the binding. Unlike the
 * other bindings here, the root is a RelativeLayout, so getRoot and the cast in bind use that
 * type.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.view.slide.SlideViewPager;
import com.lannoro.yp.R;

public final class SlideshowViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout slideIndicator;

  @NonNull
  public final SlideViewPager slideViewpager;

  private SlideshowViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout slideIndicator, @NonNull SlideViewPager slideViewpager) {
    this.rootView = rootView;
    this.slideIndicator = slideIndicator;
    this.slideViewpager = slideViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideshowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideshowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to the branch below, which throws
    // NullPointerException for a null parent.
    View root = inflater.inflate(R.layout.slideshow_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideshowViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.slide_indicator;
      LinearLayout slideIndicator = ViewBindings.findChildViewById(rootView, id);
      if (slideIndicator == null) {
        break missingId;
      }

      id = R.id.slide_viewpager;
      // The generic lookup casts to SlideViewPager on assignment, so a view of another class under
      // this id throws ClassCastException rather than reaching the null check.
      SlideViewPager slideViewpager = ViewBindings.findChildViewById(rootView, id);
      if (slideViewpager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new SlideshowViewBinding((RelativeLayout) rootView, slideIndicator, slideViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
