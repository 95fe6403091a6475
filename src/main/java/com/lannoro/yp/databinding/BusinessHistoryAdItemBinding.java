/*
 * Binds a history entry layout whose root is a ForegroundLinearLayout, exposing a framed image and
 * four text views, and exposing the root a second time as container. inflate builds the tree from
 * business_history_ad_item and hands its root to bind. bind first casts the root, then searches
 * beneath it for each child id in turn, and throws on the first one not found.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.view.custom.ForegroundLinearLayout;
import com.lannoro.yp.R;

public final class BusinessHistoryAdItemBinding implements ViewBinding {
  @NonNull
  private final ForegroundLinearLayout rootView;

  /**
   * Refers to the root view itself, not a separate child, so container and getRoot return the same
   * object.
   */
  @NonNull
  public final ForegroundLinearLayout container;

  @NonNull
  public final TextView descriptionTextview;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout imageFrame;

  @NonNull
  public final TextView labelTextview;

  @NonNull
  public final TextView timeTextview;

  @NonNull
  public final TextView titleTextview;

  private BusinessHistoryAdItemBinding(@NonNull ForegroundLinearLayout rootView,
      @NonNull ForegroundLinearLayout container, @NonNull TextView descriptionTextview,
      @NonNull ImageView image, @NonNull FrameLayout imageFrame, @NonNull TextView labelTextview,
      @NonNull TextView timeTextview, @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.container = container;
    this.descriptionTextview = descriptionTextview;
    this.image = image;
    this.imageFrame = imageFrame;
    this.labelTextview = labelTextview;
    this.timeTextview = timeTextview;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public ForegroundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessHistoryAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root carries no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessHistoryAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the ForegroundLinearLayout root
    // that bind casts; the parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.business_history_ad_item, parent, false);
    // Requires a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessHistoryAdItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type fails here with
      // ClassCastException even when every child exists. Because container is the root, it needs
      // no id check.
      ForegroundLinearLayout container = (ForegroundLinearLayout) rootView;

      id = R.id.description_textview;
      TextView descriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextview == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_frame;
      FrameLayout imageFrame = ViewBindings.findChildViewById(rootView, id);
      if (imageFrame == null) {
        break missingId;
      }

      id = R.id.label_textview;
      TextView labelTextview = ViewBindings.findChildViewById(rootView, id);
      if (labelTextview == null) {
        break missingId;
      }

      id = R.id.time_textview;
      TextView timeTextview = ViewBindings.findChildViewById(rootView, id);
      if (timeTextview == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      return new BusinessHistoryAdItemBinding((ForegroundLinearLayout) rootView, container,
          descriptionTextview, image, imageFrame, labelTextview, timeTextview, titleTextview);
    }
    // id still holds the value set just before the failing lookup. For example, a layout lacking
    // label_textview reports that id, and time_textview and title_textview are never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
