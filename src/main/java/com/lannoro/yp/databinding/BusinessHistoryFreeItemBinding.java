/*
 * Holds typed references to the views of the business_history_free_item layout, so callers never
 * search the tree themselves. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds each required child by id in a fixed order and throws at the first one that is
 * absent. When all are found, it packs them into a new instance through the private constructor.
 * Every reference is final, so one instance always describes one view tree, and binding another
 * tree needs another call to bind.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.view.custom.ForegroundLinearLayout;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;

public final class BusinessHistoryFreeItemBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the same object that backs the public
   * container field.
   */
  @NonNull
  private final ForegroundLinearLayout rootView;

  @NonNull
  public final RowLayout attributeRowlayout;

  @NonNull
  public final LinearLayout businessLayoutTag;

  @NonNull
  public final TextView businessTvTag;

  @NonNull
  public final TextView categoryTextview;

  /**
   * Same object as rootView: bind gets it by casting the root instead of searching for it, so it
   * can never be the missing view.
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
  public final LinearLayout promotionLayout;

  @NonNull
  public final TextView promotionTextview;

  @NonNull
  public final LinearLayout tiemContentLayout;

  @NonNull
  public final TextView timeTextview;

  @NonNull
  public final TextView titleTextview;

  private BusinessHistoryFreeItemBinding(@NonNull ForegroundLinearLayout rootView,
      @NonNull RowLayout attributeRowlayout, @NonNull LinearLayout businessLayoutTag,
      @NonNull TextView businessTvTag, @NonNull TextView categoryTextview,
      @NonNull ForegroundLinearLayout container, @NonNull TextView distanceTextview,
      @NonNull ImageView image, @NonNull FrameLayout imageFrame, @NonNull TextView labelTextview,
      @NonNull LinearLayout promotionLayout, @NonNull TextView promotionTextview,
      @NonNull LinearLayout tiemContentLayout, @NonNull TextView timeTextview,
      @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.attributeRowlayout = attributeRowlayout;
    this.businessLayoutTag = businessLayoutTag;
    this.businessTvTag = businessTvTag;
    this.categoryTextview = categoryTextview;
    this.container = container;
    this.distanceTextview = distanceTextview;
    this.image = image;
    this.imageFrame = imageFrame;
    this.labelTextview = labelTextview;
    this.promotionLayout = promotionLayout;
    this.promotionTextview = promotionTextview;
    this.tiemContentLayout = tiemContentLayout;
    this.timeTextview = timeTextview;
    this.titleTextview = titleTextview;
  }

  /**
   * Narrows the ViewBinding return type to ForegroundLinearLayout, so callers get the root's own
   * type without a cast.
   */
  @Override
  @NonNull
  public ForegroundLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML are not applied and the root
   * is left unattached for the caller to add.
   */
  @NonNull
  public static BusinessHistoryFreeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent may only be true with a non-null parent, because parent.addView is then called
   * on it directly.
   */
  @NonNull
  public static BusinessHistoryFreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value instead of parent; parent, when
    // given, still supplies layout params, and attaching happens through addView below.
    View root = inflater.inflate(R.layout.business_history_free_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the id if any of the thirteen looked-up views is absent.
   * Throws ClassCastException if rootView is not a ForegroundLinearLayout or if a found view has
   * another type.
   */
  @NonNull
  public static BusinessHistoryFreeItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so an early exit leaves it holding the id that failed; for
    // example, if image_frame is absent, every lookup through image has passed and id equals
    // R.id.image_frame.
    missingId: {
      id = R.id.attribute_rowlayout;
      RowLayout attributeRowlayout = ViewBindings.findChildViewById(rootView, id);
      if (attributeRowlayout == null) {
        break missingId;
      }

      id = R.id.business_layout_tag;
      LinearLayout businessLayoutTag = ViewBindings.findChildViewById(rootView, id);
      if (businessLayoutTag == null) {
        break missingId;
      }

      id = R.id.business_tv_tag;
      TextView businessTvTag = ViewBindings.findChildViewById(rootView, id);
      if (businessTvTag == null) {
        break missingId;
      }

      id = R.id.category_textview;
      TextView categoryTextview = ViewBindings.findChildViewById(rootView, id);
      if (categoryTextview == null) {
        break missingId;
      }

      // Neither searched for nor null-checked; a root of another type throws ClassCastException
      // here, but only after the four lookups above have succeeded.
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

      id = R.id.promotion_layout;
      LinearLayout promotionLayout = ViewBindings.findChildViewById(rootView, id);
      if (promotionLayout == null) {
        break missingId;
      }

      id = R.id.promotion_textview;
      TextView promotionTextview = ViewBindings.findChildViewById(rootView, id);
      if (promotionTextview == null) {
        break missingId;
      }

      id = R.id.tiem_content_layout;
      LinearLayout tiemContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (tiemContentLayout == null) {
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

      // Reached only when every lookup found a view; rootView and container go in as the same
      // object.
      return new BusinessHistoryFreeItemBinding((ForegroundLinearLayout) rootView,
          attributeRowlayout, businessLayoutTag, businessTvTag, categoryTextview,
          container, distanceTextview, image, imageFrame, labelTextview,
          promotionLayout, promotionTextview, tiemContentLayout, timeTextview,
          titleTextview);
    }
    // Runs only after a break; getResourceName turns the numeric id into a package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
