/*
 * Binds the business_favorited_free_item layout: a LinearLayout root holding two FancyButtons and
 * a SwipeLayout below it. inflate creates the tree and passes its root to bind. bind resolves the
 * three children by id and fails fast with the name of the first one missing. The constructor runs
 * only with all three found, so every public field is final and non-null.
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

public final class BusinessFavoritedFreeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FancyButton btnLabel;

  @NonNull
  public final FancyButton btnTrash;

  /**
   * Found by id below the root, so this SwipeLayout is distinct from the LinearLayout returned by
   * getRoot.
   */
  @NonNull
  public final SwipeLayout swipe;

  private BusinessFavoritedFreeItemBinding(@NonNull LinearLayout rootView,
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
  public static BusinessFavoritedFreeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the tree detached; getRoot() must be added to a container by the caller before it
    // appears.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessFavoritedFreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here inflate returns the item root rather than parent because attachment is off. The root is
    // added to parent only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.business_favorited_free_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks btn_label, then btn_trash, then swipe; whichever fails first is the id reported.
   */
  @NonNull
  public static BusinessFavoritedFreeItemBinding bind(@NonNull View rootView) {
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

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new BusinessFavoritedFreeItemBinding((LinearLayout) rootView, btnLabel, btnTrash,
          swipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
