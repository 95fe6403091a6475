/*
 * Binds a history entry layout with a ForegroundLinearLayout root, exposing category, distance,
 * label, time and title text views, a framed image, and the root again as container. inflate
 * builds the tree from business_history_charge_item and passes its root to bind. bind resolves
 * child ids beneath the root in a fixed order, with the root cast placed after the first lookup.
 * It throws on the first view it cannot find.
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

public final class BusinessHistoryChargeItemBinding implements ViewBinding {
  @NonNull
  private final ForegroundLinearLayout rootView;

  @NonNull
  public final TextView categoryTextview;

  /**
   * Same object as rootView; bind sets it from a cast of the root, so it never comes from an id
   * lookup.
   */
  @NonNull
  public final ForegroundLinearLayout container;

  @NonNull
  public final TextView distanceTextview;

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

  private BusinessHistoryChargeItemBinding(@NonNull ForegroundLinearLayout rootView,
      @NonNull TextView categoryTextview, @NonNull ForegroundLinearLayout container,
      @NonNull TextView distanceTextview, @NonNull ImageView image, @NonNull FrameLayout imageFrame,
      @NonNull TextView labelTextview, @NonNull TextView timeTextview,
      @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.categoryTextview = categoryTextview;
    this.container = container;
    this.distanceTextview = distanceTextview;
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
  public static BusinessHistoryChargeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessHistoryChargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's own root, which bind must cast.
    // Attachment, when asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.business_history_charge_item, parent, false);
    // A null parent here makes addView throw NullPointerException, so attachToParent true needs a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessHistoryChargeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The order decides which error appears. If the root is not a ForegroundLinearLayout and
    // category_textview is missing, the result is a NullPointerException naming category_textview.
    // If category_textview is present, the cast fails with ClassCastException before any other
    // child is checked.
    missingId: {
      id = R.id.category_textview;
      TextView categoryTextview = ViewBindings.findChildViewById(rootView, id);
      if (categoryTextview == null) {
        break missingId;
      }

      // Cast placed after the category lookup, so only that one id is checked before a wrong root
      // type fails.
      ForegroundLinearLayout container = (ForegroundLinearLayout) rootView;

      id = R.id.distance_textview;
      TextView distanceTextview = ViewBindings.findChildViewById(rootView, id);
      if (distanceTextview == null) {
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

      // Both root and container receive the same cast view, so the two fields always refer to one
      // object.
      return new BusinessHistoryChargeItemBinding((ForegroundLinearLayout) rootView, categoryTextview,
          container, distanceTextview, image, imageFrame, labelTextview, timeTextview,
          titleTextview);
    }
    // Only the break path reaches here, with id naming the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
