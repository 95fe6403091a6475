/*
 * Binds the category_list_item layout, a LinearLayout root. It holds title, address, distance,
 * index and total texts, an image and an image frame, navigation and phone buttons, a button
 * layout, a promotion layout with its text, and an ads layout with its own image and texts. Both
 * inflate overloads end in bind. bind resolves all seventeen children in alphabetical field order
 * before the private constructor stores them, so a returned binding always has every field set.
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

import com.lannoro.yp.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class CategoryListItemBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTextview;

  @NonNull
  public final TextView adsDescriptionTextview;

  @NonNull
  public final ImageView adsImage;

  /**
   * adsLayout, itemBtnLayout and promotionLayout are containers bound alongside the other views,
   * so both a whole group and individual views are reachable from one binding.
   */
  @NonNull
  public final LinearLayout adsLayout;

  @NonNull
  public final TextView adsTextview;

  @NonNull
  public final TextView adsTitleTextview;

  @NonNull
  public final FancyButton btnNavigation;

  @NonNull
  public final FancyButton btnPhone;

  @NonNull
  public final TextView categoryDistanceTextview;

  @NonNull
  public final ImageView image;

  /**
   * imageFrame is a FrameLayout bound separately from the image ImageView.
   */
  @NonNull
  public final FrameLayout imageFrame;

  @NonNull
  public final TextView indexTextview;

  @NonNull
  public final LinearLayout itemBtnLayout;

  @NonNull
  public final LinearLayout promotionLayout;

  @NonNull
  public final TextView promotionTextview;

  @NonNull
  public final TextView titleTextview;

  @NonNull
  public final TextView totalTextview;

  /**
   * Takes the root plus seventeen views in field order; being private, only bind calls it, so no
   * field is ever null.
   */
  private CategoryListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressTextview, @NonNull TextView adsDescriptionTextview,
      @NonNull ImageView adsImage, @NonNull LinearLayout adsLayout,
      @NonNull TextView adsTextview, @NonNull TextView adsTitleTextview,
      @NonNull FancyButton btnNavigation, @NonNull FancyButton btnPhone,
      @NonNull TextView categoryDistanceTextview, @NonNull ImageView image,
      @NonNull FrameLayout imageFrame, @NonNull TextView indexTextview,
      @NonNull LinearLayout itemBtnLayout, @NonNull LinearLayout promotionLayout,
      @NonNull TextView promotionTextview, @NonNull TextView titleTextview,
      @NonNull TextView totalTextview) {
    this.rootView = rootView;
    this.addressTextview = addressTextview;
    this.adsDescriptionTextview = adsDescriptionTextview;
    this.adsImage = adsImage;
    this.adsLayout = adsLayout;
    this.adsTextview = adsTextview;
    this.adsTitleTextview = adsTitleTextview;
    this.btnNavigation = btnNavigation;
    this.btnPhone = btnPhone;
    this.categoryDistanceTextview = categoryDistanceTextview;
    this.image = image;
    this.imageFrame = imageFrame;
    this.indexTextview = indexTextview;
    this.itemBtnLayout = itemBtnLayout;
    this.promotionLayout = promotionLayout;
    this.promotionTextview = promotionTextview;
    this.titleTextview = titleTextview;
    this.totalTextview = totalTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller gets a detached root and supplies layout params when
    // adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is always the item root; parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.category_list_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryListItemBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Every lookup below follows one pattern: set id, search the root's descendants, and break out
    // of this block on null. Once one lookup fails, no later lookup runs.
    missingId: {
      id = R.id.address_textview;
      TextView addressTextview = ViewBindings.findChildViewById(rootView, id);
      if (addressTextview == null) {
        break missingId;
      }

      id = R.id.ads_description_textview;
      TextView adsDescriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (adsDescriptionTextview == null) {
        break missingId;
      }

      id = R.id.ads_image;
      ImageView adsImage = ViewBindings.findChildViewById(rootView, id);
      if (adsImage == null) {
        break missingId;
      }

      id = R.id.ads_layout;
      LinearLayout adsLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.ads_textview;
      TextView adsTextview = ViewBindings.findChildViewById(rootView, id);
      if (adsTextview == null) {
        break missingId;
      }

      id = R.id.ads_title_textview;
      TextView adsTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (adsTitleTextview == null) {
        break missingId;
      }

      id = R.id.btn_navigation;
      FancyButton btnNavigation = ViewBindings.findChildViewById(rootView, id);
      if (btnNavigation == null) {
        break missingId;
      }

      id = R.id.btn_phone;
      FancyButton btnPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnPhone == null) {
        break missingId;
      }

      id = R.id.category_distance_textview;
      TextView categoryDistanceTextview = ViewBindings.findChildViewById(rootView, id);
      if (categoryDistanceTextview == null) {
        break missingId;
      }

      // R.id.image is the same id CategoryGridItemBinding looks up; each binding searches only its
      // own root, so the two do not collide.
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

      id = R.id.index_textview;
      TextView indexTextview = ViewBindings.findChildViewById(rootView, id);
      if (indexTextview == null) {
        break missingId;
      }

      id = R.id.item_btn_layout;
      LinearLayout itemBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemBtnLayout == null) {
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

      // title_textview is also looked up by the grid item and list group bindings; sharing the id
      // works because each lookup is limited to this rootView.
      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      id = R.id.total_textview;
      TextView totalTextview = ViewBindings.findChildViewById(rootView, id);
      if (totalTextview == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast needs a LinearLayout root and
      // throws ClassCastException for any other root type.
      return new CategoryListItemBinding((LinearLayout) rootView, addressTextview,
          adsDescriptionTextview, adsImage, adsLayout, adsTextview, adsTitleTextview, btnNavigation,
          btnPhone, categoryDistanceTextview, image, imageFrame, indexTextview, itemBtnLayout,
          promotionLayout, promotionTextview, titleTextview, totalTextview);
    }
    // id still holds the failing lookup: if ads_image and btn_phone are both missing, the block
    // stops at ads_image. getResourceName turns that id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
