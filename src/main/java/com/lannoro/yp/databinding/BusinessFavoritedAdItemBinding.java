/*
 * Binds the business_favorited_ad_item layout: a LinearLayout root with two FancyButtons and a
 * SwipeLayout somewhere below it. inflate builds the tree and always ends in bind. bind locates
 * the three views by id, and the private constructor only runs once all are found. The resulting
 * fields are final and non-null for the life of the binding.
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

public final class BusinessFavoritedAdItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FancyButton btnLabel;

  @NonNull
  public final FancyButton btnTrash;

  /**
   * The SwipeLayout is looked up by id like the buttons, so it is a descendant of the root, not
   * the root itself.
   */
  @NonNull
  public final SwipeLayout swipe;

  private BusinessFavoritedAdItemBinding(@NonNull LinearLayout rootView,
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
  public static BusinessFavoritedAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; the caller must add getRoot() to a container before it can be
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessFavoritedAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return this layout's root instead of parent. The tree is
    // attached manually only when attachToParent is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.business_favorited_ad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is btn_label, btn_trash, swipe, and the first id not found is the one named in the
   * exception.
   */
  @NonNull
  public static BusinessFavoritedAdItemBinding bind(@NonNull View rootView) {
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

      // Fails with ClassCastException if the root view is not a LinearLayout.
      return new BusinessFavoritedAdItemBinding((LinearLayout) rootView, btnLabel, btnTrash, swipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
