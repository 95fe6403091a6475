/*
 * Gives typed access to the promotion_content layout: a ForegroundLinearLayout root holding a
 * coupon image, a RowLayout and two text views for a promotion's name and time. inflate builds the
 * view tree and passes its root to bind. bind looks the four children up by id in a fixed order
 * and builds the binding only when all are present, so a caller holding an instance can use every
 * field without null checks.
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
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;

public final class PromotionContentBinding implements ViewBinding {
  @NonNull
  private final ForegroundLinearLayout rootView;

  @NonNull
  public final ImageView couponImage;

  @NonNull
  public final RowLayout hotRow;

  @NonNull
  public final TextView promotionNameTextview;

  @NonNull
  public final TextView promotionTimeTextview;

  private PromotionContentBinding(@NonNull ForegroundLinearLayout rootView,
      @NonNull ImageView couponImage, @NonNull RowLayout hotRow,
      @NonNull TextView promotionNameTextview, @NonNull TextView promotionTimeTextview) {
    this.rootView = rootView;
    this.couponImage = couponImage;
    this.hotRow = hotRow;
    this.promotionNameTextview = promotionNameTextview;
    this.promotionTimeTextview = promotionTimeTextview;
  }

  @Override
  @NonNull
  public ForegroundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached, and its root has no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the new root itself; attaching is done
    // by hand below, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.promotion_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each id is assigned before its lookup, so if hot_row is the first one absent, id still
    // equals R.id.hot_row when the block is left and the two text view ids are never looked up.
    missingId: {
      id = R.id.coupon_image;
      ImageView couponImage = ViewBindings.findChildViewById(rootView, id);
      if (couponImage == null) {
        break missingId;
      }

      id = R.id.hot_row;
      RowLayout hotRow = ViewBindings.findChildViewById(rootView, id);
      if (hotRow == null) {
        break missingId;
      }

      id = R.id.promotionName_textview;
      TextView promotionNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (promotionNameTextview == null) {
        break missingId;
      }

      id = R.id.promotionTime_textview;
      TextView promotionTimeTextview = ViewBindings.findChildViewById(rootView, id);
      if (promotionTimeTextview == null) {
        break missingId;
      }

      // rootView must be a ForegroundLinearLayout for this cast to succeed.
      return new PromotionContentBinding((ForegroundLinearLayout) rootView, couponImage, hotRow,
          promotionNameTextview, promotionTimeTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
