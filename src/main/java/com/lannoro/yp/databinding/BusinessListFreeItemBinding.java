/*
 * Gives typed access to the views of the business_list_free_item layout. inflate builds the view
 * tree from that layout, optionally adds it to a parent, and hands the root to bind. bind looks up
 * each required child by id and fails at the first one that is absent. The resulting object holds
 * the root and thirteen child views in final fields that never change after construction, so
 * callers read them directly instead of searching the tree again. Call bind directly only on a
 * view already inflated from this layout, since it casts the root to ForegroundLinearLayout.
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

public final class BusinessListFreeItemBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot so its narrowed
   * ForegroundLinearLayout type reaches callers.
   */
  @NonNull
  private final ForegroundLinearLayout rootView;

  @NonNull
  public final RowLayout attributeRowlayout;

  @NonNull
  public final TextView categoryTextview;

  @NonNull
  public final TextView distanceTextview;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout imageFrame;

  @NonNull
  public final LinearLayout promotionLayout;

  @NonNull
  public final TextView promotionTextview;

  @NonNull
  public final TextView promotionType;

  @NonNull
  public final TextView searchAutoMention;

  @NonNull
  public final TextView searchDistribution;

  @NonNull
  public final ImageView searchShops;

  @NonNull
  public final TextView titleIv;

  @NonNull
  public final TextView titleTextview;

  /**
   * Private, so every instance comes through bind, which has already checked that each argument
   * was found; the constructor itself checks nothing.
   */
  private BusinessListFreeItemBinding(@NonNull ForegroundLinearLayout rootView,
      @NonNull RowLayout attributeRowlayout, @NonNull TextView categoryTextview,
      @NonNull TextView distanceTextview, @NonNull ImageView image,
      @NonNull FrameLayout imageFrame, @NonNull LinearLayout promotionLayout,
      @NonNull TextView promotionTextview, @NonNull TextView promotionType,
      @NonNull TextView searchAutoMention, @NonNull TextView searchDistribution,
      @NonNull ImageView searchShops, @NonNull TextView titleIv, @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.attributeRowlayout = attributeRowlayout;
    this.categoryTextview = categoryTextview;
    this.distanceTextview = distanceTextview;
    this.image = image;
    this.imageFrame = imageFrame;
    this.promotionLayout = promotionLayout;
    this.promotionTextview = promotionTextview;
    this.promotionType = promotionType;
    this.searchAutoMention = searchAutoMention;
    this.searchDistribution = searchDistribution;
    this.searchShops = searchShops;
    this.titleIv = titleIv;
    this.titleTextview = titleTextview;
  }

  /**
   * Returns the same root object that was passed to bind, with its type narrowed from View.
   */
  @Override
  @NonNull
  public ForegroundLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static BusinessListFreeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static BusinessListFreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout parameters from the
    // parent while leaving attachment to the explicit addView below, so the returned root is
    // always the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.business_list_free_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds the thirteen child views in a fixed order, and if several are missing the exception
   * names only the first in that order; for example title_textview is reported only if all twelve
   * before it were found.
   */
  @NonNull
  public static BusinessListFreeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id of the view
      // that was not found.
      id = R.id.attribute_rowlayout;
      RowLayout attributeRowlayout = ViewBindings.findChildViewById(rootView, id);
      if (attributeRowlayout == null) {
        break missingId;
      }

      id = R.id.category_textview;
      TextView categoryTextview = ViewBindings.findChildViewById(rootView, id);
      if (categoryTextview == null) {
        break missingId;
      }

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

      id = R.id.promotion_type;
      TextView promotionType = ViewBindings.findChildViewById(rootView, id);
      if (promotionType == null) {
        break missingId;
      }

      id = R.id.search_autoMention;
      TextView searchAutoMention = ViewBindings.findChildViewById(rootView, id);
      if (searchAutoMention == null) {
        break missingId;
      }

      id = R.id.search_distribution;
      TextView searchDistribution = ViewBindings.findChildViewById(rootView, id);
      if (searchDistribution == null) {
        break missingId;
      }

      id = R.id.search_shops;
      ImageView searchShops = ViewBindings.findChildViewById(rootView, id);
      if (searchShops == null) {
        break missingId;
      }

      id = R.id.title_iv;
      TextView titleIv = ViewBindings.findChildViewById(rootView, id);
      if (titleIv == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if rootView
      // is not a ForegroundLinearLayout.
      return new BusinessListFreeItemBinding((ForegroundLinearLayout) rootView, attributeRowlayout,
          categoryTextview, distanceTextview, image, imageFrame, promotionLayout,
          promotionTextview, promotionType, searchAutoMention, searchDistribution, searchShops,
          titleIv, titleTextview);
    }
    // getResourceName turns the numeric id into its package-qualified name, so the message
    // identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
