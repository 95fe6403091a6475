/*
 * Inflates or wraps the photo_album_list_item layout, whose root is a SquareFrameLayout, and
 * exposes an ImageView together with the binding of a nested progress layout. bind finds both
 * children, then hands the nested root to CommonImageProgressBinding.bind, so a caller gets the
 * inner views through imageProgress without a second lookup.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.view.custom.SquareFrameLayout;
import com.lannoro.yp.R;

public final class PhotoAlbumListItemBinding implements ViewBinding {
  @NonNull
  private final SquareFrameLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Holds a binding object rather than a View. The nested root is reached through
   * imageProgress.getRoot().
   */
  @NonNull
  public final CommonImageProgressBinding imageProgress;

  private PhotoAlbumListItemBinding(@NonNull SquareFrameLayout rootView, @NonNull ImageView image,
      @NonNull CommonImageProgressBinding imageProgress) {
    this.rootView = rootView;
    this.image = image;
    this.imageProgress = imageProgress;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoAlbumListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoAlbumListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.photo_album_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoAlbumListItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_progress;
      // Found as a plain View because it is only the root of the nested layout. Its own children
      // are resolved by the nested bind below.
      View imageProgress = ViewBindings.findChildViewById(rootView, id);
      if (imageProgress == null) {
        break missingId;
      }
      // This runs only after both outer ids were found, so the nested bind always receives a
      // non-null root.
      CommonImageProgressBinding binding_imageProgress = CommonImageProgressBinding.bind(imageProgress);

      // Casting the root assumes the layout's top element is a SquareFrameLayout.
      return new PhotoAlbumListItemBinding((SquareFrameLayout) rootView, image,
          binding_imageProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
