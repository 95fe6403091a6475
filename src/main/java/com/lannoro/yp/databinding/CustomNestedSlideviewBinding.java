/*
 * Holds typed references to the views of the custom_nested_slideview layout: a SlideShowView, its
 * title and number text views, photo and video labels and a LinearLayout, all under a FrameLayout
 * root. inflate builds the tree from the layout and passes the root to bind. bind looks up each
 * required view by id in field order and only then calls the private constructor. Every public
 * field is therefore non-null for the binding's lifetime.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.view.slide.SlideShowView;
import com.lannoro.yp.R;

public final class CustomNestedSlideviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView numberTextview;

  /**
   * The root FrameLayout itself, set in bind by a cast, so slideLayout and getRoot() return the
   * same object.
   */
  @NonNull
  public final FrameLayout slideLayout;

  @NonNull
  public final TextView slidePhoto;

  @NonNull
  public final TextView slideVideo;

  @NonNull
  public final SlideShowView slideView;

  @NonNull
  public final TextView titleTextview;

  @NonNull
  public final LinearLayout typeViewLayout;

  private CustomNestedSlideviewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView numberTextview, @NonNull FrameLayout slideLayout,
      @NonNull TextView slidePhoto, @NonNull TextView slideVideo, @NonNull SlideShowView slideView,
      @NonNull TextView titleTextview, @NonNull LinearLayout typeViewLayout) {
    this.rootView = rootView;
    this.numberTextview = numberTextview;
    this.slideLayout = slideLayout;
    this.slidePhoto = slidePhoto;
    this.slideVideo = slideVideo;
    this.slideView = slideView;
    this.titleTextview = titleTextview;
    this.typeViewLayout = typeViewLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNestedSlideviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNestedSlideviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent without attaching it.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.custom_nested_slideview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNestedSlideviewBinding bind(@NonNull View rootView) {
    int id;
    // id is rewritten before every lookup, so a break leaves the first missing view's id for the
    // message below. Views after a missing one are never checked.
    missingId: {
      id = R.id.number_textview;
      TextView numberTextview = ViewBindings.findChildViewById(rootView, id);
      if (numberTextview == null) {
        break missingId;
      }

      // The root is cast because the id lookups search only its descendants. A root that is not a
      // FrameLayout throws ClassCastException.
      FrameLayout slideLayout = (FrameLayout) rootView;

      id = R.id.slide_photo;
      TextView slidePhoto = ViewBindings.findChildViewById(rootView, id);
      if (slidePhoto == null) {
        break missingId;
      }

      id = R.id.slide_video;
      TextView slideVideo = ViewBindings.findChildViewById(rootView, id);
      if (slideVideo == null) {
        break missingId;
      }

      id = R.id.slide_view;
      // The lookup's result type is taken from this variable. A view with this id but of another
      // class throws ClassCastException here rather than returning null.
      SlideShowView slideView = ViewBindings.findChildViewById(rootView, id);
      if (slideView == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      id = R.id.typeView_layout;
      LinearLayout typeViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeViewLayout == null) {
        break missingId;
      }

      return new CustomNestedSlideviewBinding((FrameLayout) rootView, numberTextview, slideLayout,
          slidePhoto, slideVideo, slideView, titleTextview, typeViewLayout);
    }
    // For example, if slide_video is absent, the message ends in id/slide_video and the exception
    // type is NullPointerException, not a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
