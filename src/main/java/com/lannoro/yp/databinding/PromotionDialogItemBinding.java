/*
 * Holds typed references to the five children of the promotion_dialog_item layout, found once by
 * bind and never changed afterward. Both inflate overloads create the view tree and delegate to
 * bind. bind checks date_tv, image, promotion_tv_faceDesc, promotion_tv_faceValue and title_tv in
 * that order and throws naming the first one that is absent.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

/**
 * Instances exist only after all five lookups succeed, so no field needs a null check where it is
 * used.
 */
public final class PromotionDialogItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView promotionTvFaceDesc;

  @NonNull
  public final TextView promotionTvFaceValue;

  @NonNull
  public final TextView titleTv;

  private PromotionDialogItemBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTv,
      @NonNull ImageView image, @NonNull TextView promotionTvFaceDesc,
      @NonNull TextView promotionTvFaceValue, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.image = image;
    this.promotionTvFaceDesc = promotionTvFaceDesc;
    this.promotionTvFaceValue = promotionTvFaceValue;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes have no container to resolve against and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView throws. With a non-null parent, the root
    // is added before bind and stays added if bind then throws.
    View root = inflater.inflate(R.layout.promotion_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionDialogItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks out with id left at the ID being tried. The code after the block
    // turns that ID into the error message.
    missingId: {
      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.promotion_tv_faceDesc;
      TextView promotionTvFaceDesc = ViewBindings.findChildViewById(rootView, id);
      if (promotionTvFaceDesc == null) {
        break missingId;
      }

      id = R.id.promotion_tv_faceValue;
      TextView promotionTvFaceValue = ViewBindings.findChildViewById(rootView, id);
      if (promotionTvFaceValue == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new PromotionDialogItemBinding((LinearLayout) rootView, dateTv, image,
          promotionTvFaceDesc, promotionTvFaceValue, titleTv);
    }
    // For a missing title_tv the message reads "Missing required view with ID:
    // <package>:id/title_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
