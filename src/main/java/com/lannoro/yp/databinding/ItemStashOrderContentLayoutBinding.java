/*
 * Gives typed, non-null access to the views of the item_stash_order_content_layout layout, whose
 * root is a FrameLayout rather than a LinearLayout. inflate builds the tree and passes it to bind.
 * bind resolves contentLayout, contentNameTv, contentTypeTv and nameTv in that order and throws on
 * the first one absent.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class ItemStashOrderContentLayoutBinding implements ViewBinding {
  /**
   * FrameLayout here; bind's cast and getRoot's return type both depend on this.
   */
  @NonNull private final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView contentNameTv;

  @NonNull
  public final TextView contentTypeTv;

  @NonNull
  public final TextView nameTv;

  private ItemStashOrderContentLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView contentNameTv,
      @NonNull TextView contentTypeTv, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.contentNameTv = contentNameTv;
    this.contentTypeTv = contentTypeTv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStashOrderContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params from XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStashOrderContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the item root itself, which bind requires;
    // attachToParent is honoured by the addView below.
    View root = inflater.inflate(R.layout.item_stash_order_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStashOrderContentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.content_name_tv;
      TextView contentNameTv = ViewBindings.findChildViewById(rootView, id);
      if (contentNameTv == null) {
        break missingId;
      }

      id = R.id.content_type_tv;
      TextView contentTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTypeTv == null) {
        break missingId;
      }

      // nameTv is looked up after the content views; if both content_type_tv and name_tv are
      // absent, the message reports content_type_tv because the earlier break wins.
      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a FrameLayout.
      return new ItemStashOrderContentLayoutBinding((FrameLayout) rootView, contentLayout,
          contentNameTv, contentTypeTv, nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
