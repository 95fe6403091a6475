/*
 * Exposes the promotion_list_item layout, whose root is a CardView, as ten typed child references.
 * Callers go through inflate, which builds the tree and optionally adds it to a parent, or go
 * straight to bind with a tree they already have. bind resolves the IDs from ads_image to
 * to_textview and stops at the first one that is absent, throwing with its resource name. When all
 * are present, the private constructor stores them in final fields.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

/**
 * getRoot narrows the ViewBinding return type to CardView, so callers can use card methods on the
 * root without a cast.
 */
public final class PromotionListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView adsImage;

  @NonNull
  public final FrameLayout adsLayout;

  @NonNull
  public final TextView adsTextview;

  @NonNull
  public final TextView contentTextview;

  @NonNull
  public final TextView endtimeTextview;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout promotionLayout;

  @NonNull
  public final TextView starttimeTextview;

  @NonNull
  public final TextView titleTextview;

  @NonNull
  public final TextView toTextview;

  private PromotionListItemBinding(@NonNull CardView rootView, @NonNull ImageView adsImage,
      @NonNull FrameLayout adsLayout, @NonNull TextView adsTextview,
      @NonNull TextView contentTextview, @NonNull TextView endtimeTextview,
      @NonNull ImageView image, @NonNull LinearLayout promotionLayout,
      @NonNull TextView starttimeTextview, @NonNull TextView titleTextview,
      @NonNull TextView toTextview) {
    this.rootView = rootView;
    this.adsImage = adsImage;
    this.adsLayout = adsLayout;
    this.adsTextview = adsTextview;
    this.contentTextview = contentTextview;
    this.endtimeTextview = endtimeTextview;
    this.image = image;
    this.promotionLayout = promotionLayout;
    this.starttimeTextview = starttimeTextview;
    this.titleTextview = titleTextview;
    this.toTextview = toTextview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters. Attaching is a separate step, and it
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.promotion_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, the root has already been added to parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static PromotionListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Each null lookup breaks out of this block with id set to the ID that failed. The code after
    // the block relies on that value.
    missingId: {
      id = R.id.ads_image;
      ImageView adsImage = ViewBindings.findChildViewById(rootView, id);
      if (adsImage == null) {
        break missingId;
      }

      id = R.id.ads_layout;
      FrameLayout adsLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.ads_textview;
      TextView adsTextview = ViewBindings.findChildViewById(rootView, id);
      if (adsTextview == null) {
        break missingId;
      }

      id = R.id.content_textview;
      TextView contentTextview = ViewBindings.findChildViewById(rootView, id);
      if (contentTextview == null) {
        break missingId;
      }

      id = R.id.endtime_textview;
      TextView endtimeTextview = ViewBindings.findChildViewById(rootView, id);
      if (endtimeTextview == null) {
        break missingId;
      }

      // The same ID name, image, is also looked up by PromotionDialogItemBinding.
      // findChildViewById searches only under the rootView it is given, so the two layouts resolve
      // their own views.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.promotion_layout;
      LinearLayout promotionLayout = ViewBindings.findChildViewById(rootView, id);
      if (promotionLayout == null) {
        break missingId;
      }

      id = R.id.starttime_textview;
      TextView starttimeTextview = ViewBindings.findChildViewById(rootView, id);
      if (starttimeTextview == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      id = R.id.to_textview;
      TextView toTextview = ViewBindings.findChildViewById(rootView, id);
      if (toTextview == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView. A different root type throws
      // ClassCastException, even when all ten children were found.
      return new PromotionListItemBinding((CardView) rootView, adsImage, adsLayout, adsTextview,
          contentTextview, endtimeTextview, image, promotionLayout, starttimeTextview, titleTextview,
          toTextview);
    }
    // If only to_textview is missing, nine lookups succeed and the message ends in
    // "<package>:id/to_textview".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
