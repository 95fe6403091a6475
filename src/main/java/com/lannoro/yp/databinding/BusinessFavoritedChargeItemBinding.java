/*
 * Binds the business_favorited_charge_item layout, a LinearLayout root that contains two
 * FancyButtons and a SwipeLayout. Both inflate overloads end in bind, which finds each child by id
 * and throws on the first one that is missing. Only a complete lookup reaches the constructor, so
 * the fields stay non-null and fixed once set. The ids btn_label, btn_trash and swipe are the same
 * ones the ad and free item bindings look up.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.lannoro.yp.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class BusinessFavoritedChargeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FancyButton btnLabel;

  @NonNull
  public final FancyButton btnTrash;

  /**
   * Resolved by id beneath the root, so it is a separate view from the LinearLayout that getRoot
   * returns.
   */
  @NonNull
  public final SwipeLayout swipe;

  private BusinessFavoritedChargeItemBinding(@NonNull LinearLayout rootView,
      @NonNull FancyButton btnLabel, @NonNull FancyButton btnTrash, @NonNull SwipeLayout swipe) {
    this.rootView = rootView;
    this.btnLabel = btnLabel;
    this.btnTrash = btnTrash;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessFavoritedChargeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent with attachment off; the result is not shown until the caller
    // adds its root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessFavoritedChargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the item root that bind casts. Attachment
    // then happens only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.business_favorited_charge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If several ids are missing, only the first in the order btn_label, btn_trash, swipe reaches
   * the message.
   */
  @NonNull
  public static BusinessFavoritedChargeItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_label;
      FancyButton btnLabel = ViewBindings.findChildViewById(rootView, id);
      if (btnLabel == null) {
        break missingId;
      }

      id = R.id.btn_trash;
      FancyButton btnTrash = ViewBindings.findChildViewById(rootView, id);
      if (btnTrash == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw.
      return new BusinessFavoritedChargeItemBinding((LinearLayout) rootView, btnLabel, btnTrash,
          swipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
