/*
 * Binds the views of R.layout.dialog_shopping to typed fields, with a FrameLayout root rather than
 * a LinearLayout. inflate builds the tree and calls bind, which takes the root itself as
 * shoppingCloseLayout. It then looks up four children in order: a RecyclerView, a delete TextView,
 * a LinearLayout and a RelativeLayout. Only when all are found is the binding built; otherwise a
 * NullPointerException names the absent ID.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class DialogShoppingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as the private rootView, so getRoot and this field return one view.
   */
  @NonNull
  public final FrameLayout shoppingCloseLayout;

  @NonNull
  public final RecyclerView shoppingContentLayout;

  @NonNull
  public final TextView shoppingDelete;

  @NonNull
  public final LinearLayout shoppingLayout;

  @NonNull
  public final RelativeLayout shoppingRlProgress;

  private DialogShoppingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout shoppingCloseLayout, @NonNull RecyclerView shoppingContentLayout,
      @NonNull TextView shoppingDelete, @NonNull LinearLayout shoppingLayout,
      @NonNull RelativeLayout shoppingRlProgress) {
    this.rootView = rootView;
    this.shoppingCloseLayout = shoppingCloseLayout;
    this.shoppingContentLayout = shoppingContentLayout;
    this.shoppingDelete = shoppingDelete;
    this.shoppingLayout = shoppingLayout;
    this.shoppingRlProgress = shoppingRlProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; addView below needs it non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_shopping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShoppingBinding bind(@NonNull View rootView) {
    int id;
    // shoppingCloseLayout is taken by a cast, not a lookup, since findChildViewById searches only
    // beneath rootView and would never return the root. A root that is not a FrameLayout throws
    // ClassCastException here, before any lookup.
    missingId: {
      // The root view itself is the close layout
      FrameLayout shoppingCloseLayout = (FrameLayout) rootView;

      id = R.id.shopping_content_layout;
      RecyclerView shoppingContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (shoppingContentLayout == null) {
        break missingId;
      }

      id = R.id.shopping_delete;
      TextView shoppingDelete = ViewBindings.findChildViewById(rootView, id);
      if (shoppingDelete == null) {
        break missingId;
      }

      id = R.id.shopping_layout;
      LinearLayout shoppingLayout = ViewBindings.findChildViewById(rootView, id);
      if (shoppingLayout == null) {
        break missingId;
      }

      id = R.id.shopping_rl_progress;
      RelativeLayout shoppingRlProgress = ViewBindings.findChildViewById(rootView, id);
      if (shoppingRlProgress == null) {
        break missingId;
      }

      // rootView is cast again for the root field. The same cast already succeeded above, so it
      // cannot fail here.
      return new DialogShoppingBinding((FrameLayout) rootView, shoppingCloseLayout,
          shoppingContentLayout, shoppingDelete, shoppingLayout, shoppingRlProgress);
    }
    // id holds the ID whose lookup failed. It is always assigned before the first break, because
    // the close layout needs no ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
