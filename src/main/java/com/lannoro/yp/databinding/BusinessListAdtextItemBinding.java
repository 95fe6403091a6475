/*
 * Binds the business_list_adtext_item layout: a FrameLayout root with title and description
 * TextViews, an ImageView and the FrameLayout meant to frame it. inflate builds the tree and
 * passes it to bind. bind finds the four children in field order and throws for the first missing
 * one.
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

import com.lannoro.yp.R;

public final class BusinessListAdtextItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView descriptionTextview;

  @NonNull
  public final ImageView image;

  /**
   * image and imageFrame are each searched for from the root; nothing in bind checks that image
   * actually sits inside imageFrame.
   */
  @NonNull
  public final FrameLayout imageFrame;

  @NonNull
  public final TextView titleTextview;

  private BusinessListAdtextItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView descriptionTextview, @NonNull ImageView image,
      @NonNull FrameLayout imageFrame, @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.descriptionTextview = descriptionTextview;
    this.image = image;
    this.imageFrame = imageFrame;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessListAdtextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessListAdtextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView separately means bind always receives the
    // layout's own root, never parent.
    View root = inflater.inflate(R.layout.business_list_adtext_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessListAdtextItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order matters only for reporting: with both description_textview and title_textview absent,
    // the error names description_textview because it is checked first.
    missingId: {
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

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // Built only when all four lookups succeeded; the root must also be a FrameLayout, or this
      // cast throws.
      return new BusinessListAdtextItemBinding((FrameLayout) rootView, descriptionTextview, image,
          imageFrame, titleTextview);
    }
    // The id still holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
