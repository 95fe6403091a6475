/*
 * Binds the purchase_service_layout resource: a LinearLayout root with a description TextView, an
 * ImageView and a title TextView. inflate builds the tree and passes it to bind. bind resolves the
 * three children by ID in order and builds an instance, or throws with the resource name of the
 * first missing ID.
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

public final class PurchaseServiceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView purchaseDescriptionTv;

  @NonNull
  public final ImageView purchaseIv;

  @NonNull
  public final TextView purchaseServerTitleTv;

  private PurchaseServiceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView purchaseDescriptionTv, @NonNull ImageView purchaseIv,
      @NonNull TextView purchaseServerTitleTv) {
    this.rootView = rootView;
    this.purchaseDescriptionTv = purchaseDescriptionTv;
    this.purchaseIv = purchaseIv;
    this.purchaseServerTitleTv = purchaseServerTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseServiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent lends layout parameters during inflation. When attachToParent is true, it must also be
   * non-null, because addView is called on it.
   */
  @NonNull
  public static PurchaseServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.purchase_service_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseServiceLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; its ID is reported below.
    int id;
    missingId: {
      id = R.id.purchase_description_tv;
      TextView purchaseDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDescriptionTv == null) {
        break missingId;
      }

      id = R.id.purchase_iv;
      ImageView purchaseIv = ViewBindings.findChildViewById(rootView, id);
      if (purchaseIv == null) {
        break missingId;
      }

      // The field name drops the underscores of purchase_serverTitle_tv and keeps the capital T,
      // giving purchaseServerTitleTv.
      id = R.id.purchase_serverTitle_tv;
      TextView purchaseServerTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (purchaseServerTitleTv == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The root is cast here, so a
      // non-LinearLayout root surfaces only after the children are found.
      return new PurchaseServiceLayoutBinding((LinearLayout) rootView, purchaseDescriptionTv,
          purchaseIv, purchaseServerTitleTv);
    }
    // id still holds the failed step's ID: for example, purchase_iv if the description was found
    // but the image was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
