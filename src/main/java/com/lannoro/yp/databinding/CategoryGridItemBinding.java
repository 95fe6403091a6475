/*
 * Binds the category_grid_item layout: a ForegroundLinearLayout root with two images, three text
 * views and a plain View named spaceLine. bind checks the six children one at a time in a fixed
 * order and remembers the current id, so the first missing one can be named. Only when all six are
 * found does it build the binding that inflate returns.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.view.custom.ForegroundLinearLayout;
import com.lannoro.yp.R;

public final class CategoryGridItemBinding implements ViewBinding {
  @NonNull
  private final ForegroundLinearLayout rootView;

  @NonNull
  public final ImageView bookmark;

  @NonNull
  public final TextView distance;

  @NonNull
  public final ImageView image;

  /**
   * Declared as a plain View, so only View methods are reachable through this field without a
   * cast.
   */
  @NonNull
  public final View spaceLine;

  @NonNull
  public final TextView tagTextview;

  @NonNull
  public final TextView titleTextview;

  private CategoryGridItemBinding(@NonNull ForegroundLinearLayout rootView,
      @NonNull ImageView bookmark, @NonNull TextView distance, @NonNull ImageView image,
      @NonNull View spaceLine, @NonNull TextView tagTextview, @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.bookmark = bookmark;
    this.distance = distance;
    this.image = image;
    this.spaceLine = spaceLine;
    this.tagTextview = tagTextview;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public ForegroundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, so no layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the method can always return the item root; attachment,
    // if requested, happens next.
    View root = inflater.inflate(R.layout.category_grid_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryGridItemBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Lookup order is bookmark, distance, image, space_line, tag_textview, title_textview. If
    // image and title_textview are both absent, id is R.id.image when the block is left, so only
    // image is reported.
    missingId: {
      id = R.id.bookmark;
      ImageView bookmark = ViewBindings.findChildViewById(rootView, id);
      if (bookmark == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.space_line;
      View spaceLine = ViewBindings.findChildViewById(rootView, id);
      if (spaceLine == null) {
        break missingId;
      }

      id = R.id.tag_textview;
      TextView tagTextview = ViewBindings.findChildViewById(rootView, id);
      if (tagTextview == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null; the root cast throws
      // ClassCastException if the root is not a ForegroundLinearLayout.
      return new CategoryGridItemBinding((ForegroundLinearLayout) rootView, bookmark, distance,
          image, spaceLine, tagTextview, titleTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
