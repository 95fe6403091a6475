/*
 * Builds the category_bottom_content layout, whose root is a LinearLayout, and binds twenty-one
 * required child views of mixed types. These are TextViews, ImageViews, two FancyButtons, a
 * ForegroundLinearLayout, two RelativeLayouts, a LinearLayout and one plain View. inflate creates
 * the tree and hands the root to bind, which looks up each id in a fixed order, stops at the first
 * that is not found and throws with its resource name. Only a complete set of children reaches the
 * private constructor, so every public field of a returned instance is non-null.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.view.custom.ForegroundLinearLayout;
import com.lannoro.yp.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class CategoryBottomContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adad;

  @NonNull
  public final ImageView adada;

  @NonNull
  public final TextView addressTextview;

  @NonNull
  public final FancyButton btnNavigation;

  @NonNull
  public final FancyButton btnQuickCheck;

  /**
   * Typed as plain View, so bind accepts whatever view class carries the distance_line id.
   */
  @NonNull
  public final View distanceLine;

  @NonNull
  public final TextView distanceTextview;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ForegroundLinearLayout infoView;

  /**
   * Each thematic field without a trailing 1 is bound to an id without a trailing underscore. Its
   * partner ending in 1 is bound to the same id with an underscore appended, as bind shows for
   * thematic_oldePrice_tv and thematic_oldePrice_tv_.
   */
  @NonNull
  public final TextView thematicOldePriceTv;

  @NonNull
  public final TextView thematicOldePriceTv1;

  @NonNull
  public final TextView thematicPriceTv;

  @NonNull
  public final TextView thematicPriceTv1;

  @NonNull
  public final RelativeLayout thematicPromotionConent1;

  @NonNull
  public final RelativeLayout thematicPromotionConent2;

  @NonNull
  public final LinearLayout thematicPromotionLayout;

  @NonNull
  public final TextView thematicSoldOutTv;

  @NonNull
  public final TextView thematicSoldOutTv1;

  @NonNull
  public final TextView thematicTitleTv;

  @NonNull
  public final TextView thematicTitleTv1;

  @NonNull
  public final TextView titleTextview;

  /**
   * Parameters are positional and many share a type, so their order must match the argument order
   * in bind exactly; swapping two TextView arguments still compiles but binds the wrong view to
   * each field.
   */
  private CategoryBottomContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView adad,
      @NonNull ImageView adada, @NonNull TextView addressTextview,
      @NonNull FancyButton btnNavigation, @NonNull FancyButton btnQuickCheck,
      @NonNull View distanceLine, @NonNull TextView distanceTextview, @NonNull ImageView image,
      @NonNull ForegroundLinearLayout infoView, @NonNull TextView thematicOldePriceTv,
      @NonNull TextView thematicOldePriceTv1, @NonNull TextView thematicPriceTv,
      @NonNull TextView thematicPriceTv1, @NonNull RelativeLayout thematicPromotionConent1,
      @NonNull RelativeLayout thematicPromotionConent2,
      @NonNull LinearLayout thematicPromotionLayout, @NonNull TextView thematicSoldOutTv,
      @NonNull TextView thematicSoldOutTv1, @NonNull TextView thematicTitleTv,
      @NonNull TextView thematicTitleTv1, @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.adad = adad;
    this.adada = adada;
    this.addressTextview = addressTextview;
    this.btnNavigation = btnNavigation;
    this.btnQuickCheck = btnQuickCheck;
    this.distanceLine = distanceLine;
    this.distanceTextview = distanceTextview;
    this.image = image;
    this.infoView = infoView;
    this.thematicOldePriceTv = thematicOldePriceTv;
    this.thematicOldePriceTv1 = thematicOldePriceTv1;
    this.thematicPriceTv = thematicPriceTv;
    this.thematicPriceTv1 = thematicPriceTv1;
    this.thematicPromotionConent1 = thematicPromotionConent1;
    this.thematicPromotionConent2 = thematicPromotionConent2;
    this.thematicPromotionLayout = thematicPromotionLayout;
    this.thematicSoldOutTv = thematicSoldOutTv;
    this.thematicSoldOutTv1 = thematicSoldOutTv1;
    this.thematicTitleTv = thematicTitleTv;
    this.thematicTitleTv1 = thematicTitleTv1;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryBottomContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryBottomContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this point the parent only supplies layout params. Attaching happens separately, so a
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.category_bottom_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing, the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static CategoryBottomContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups follow this order and stop at the first null. For example, if btn_quick_check is
      // missing, id still holds R.id.btn_quick_check at the break, and distance_line through
      // title_textview are never searched.
      id = R.id.adad;
      ImageView adad = ViewBindings.findChildViewById(rootView, id);
      if (adad == null) {
        break missingId;
      }

      id = R.id.adada;
      ImageView adada = ViewBindings.findChildViewById(rootView, id);
      if (adada == null) {
        break missingId;
      }

      id = R.id.address_textview;
      TextView addressTextview = ViewBindings.findChildViewById(rootView, id);
      if (addressTextview == null) {
        break missingId;
      }

      id = R.id.btn_navigation;
      // The declared local type sets the generic return type of findChildViewById, so a view with
      // this id but an unrelated class throws ClassCastException here rather than taking the
      // missing-id path.
      FancyButton btnNavigation = ViewBindings.findChildViewById(rootView, id);
      if (btnNavigation == null) {
        break missingId;
      }

      id = R.id.btn_quick_check;
      FancyButton btnQuickCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnQuickCheck == null) {
        break missingId;
      }

      id = R.id.distance_line;
      View distanceLine = ViewBindings.findChildViewById(rootView, id);
      if (distanceLine == null) {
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

      id = R.id.info_view;
      ForegroundLinearLayout infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.thematic_oldePrice_tv;
      TextView thematicOldePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (thematicOldePriceTv == null) {
        break missingId;
      }

      // The trailing underscore is what separates this id from thematic_oldePrice_tv above, and
      // both must exist in the layout.
      id = R.id.thematic_oldePrice_tv_;
      TextView thematicOldePriceTv1 = ViewBindings.findChildViewById(rootView, id);
      if (thematicOldePriceTv1 == null) {
        break missingId;
      }

      id = R.id.thematic_Price_tv;
      TextView thematicPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (thematicPriceTv == null) {
        break missingId;
      }

      id = R.id.thematic_Price_tv_;
      TextView thematicPriceTv1 = ViewBindings.findChildViewById(rootView, id);
      if (thematicPriceTv1 == null) {
        break missingId;
      }

      id = R.id.thematic_promotion_conent_1;
      RelativeLayout thematicPromotionConent1 = ViewBindings.findChildViewById(rootView, id);
      if (thematicPromotionConent1 == null) {
        break missingId;
      }

      id = R.id.thematic_promotion_conent_2;
      RelativeLayout thematicPromotionConent2 = ViewBindings.findChildViewById(rootView, id);
      if (thematicPromotionConent2 == null) {
        break missingId;
      }

      id = R.id.thematic_promotion_layout;
      LinearLayout thematicPromotionLayout = ViewBindings.findChildViewById(rootView, id);
      if (thematicPromotionLayout == null) {
        break missingId;
      }

      id = R.id.thematic_soldOut_tv;
      TextView thematicSoldOutTv = ViewBindings.findChildViewById(rootView, id);
      if (thematicSoldOutTv == null) {
        break missingId;
      }

      id = R.id.thematic_soldOut_tv_;
      TextView thematicSoldOutTv1 = ViewBindings.findChildViewById(rootView, id);
      if (thematicSoldOutTv1 == null) {
        break missingId;
      }

      id = R.id.thematic_title_tv;
      TextView thematicTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (thematicTitleTv == null) {
        break missingId;
      }

      id = R.id.thematic_title_tv_;
      TextView thematicTitleTv1 = ViewBindings.findChildViewById(rootView, id);
      if (thematicTitleTv1 == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all twenty-one children are found, so a root
      // of another type fails with ClassCastException, not the missing-view exception.
      return new CategoryBottomContentBinding((LinearLayout) rootView, adad, adada, addressTextview,
          btnNavigation, btnQuickCheck, distanceLine, distanceTextview, image, infoView,
          thematicOldePriceTv, thematicOldePriceTv1, thematicPriceTv, thematicPriceTv1,
          thematicPromotionConent1, thematicPromotionConent2, thematicPromotionLayout,
          thematicSoldOutTv, thematicSoldOutTv1, thematicTitleTv, thematicTitleTv1, titleTextview);
    }
    // id holds the last value assigned before the break, which is exactly the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
