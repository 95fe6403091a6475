/*
 * Binds the guide_slideshow_item layout, a FrameLayout holding one ImageView, into a typed object.
 * inflate builds the tree and calls bind, which requires the image child and throws, naming its
 * id, if it is absent.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class GuideSlideshowItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  private GuideSlideshowItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideSlideshowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideSlideshowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only borrows the parent's layout parameters; addView
    // attaches afterwards when asked, and it throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.guide_slideshow_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideSlideshowItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.image;
      // findChildViewById searches under the root, so the root itself is not matched even if it
      // carries this id.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // An unchecked cast: a root that is not a FrameLayout throws ClassCastException only after
      // the image was found.
      return new GuideSlideshowItemBinding((FrameLayout) rootView, image);
    }
    // The only id that can reach here is image, so the message always names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
