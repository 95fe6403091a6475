/*
 * Binds the tag_tv_content resource: a FrameLayout root with two required descendants, whose root
 * is exposed a second time as tagLayout. inflate builds the tree and defers to bind. bind finds
 * tag_iv_delete and tag_tv_content by id, casts the root, and throws a NullPointerException naming
 * the first missing id.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class TagTvContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView tagIvDelete;

  /**
   * Same object as rootView. It is the cast root, not a child view.
   */
  @NonNull
  public final FrameLayout tagLayout;

  @NonNull
  public final TextView tagTvContent;

  private TagTvContentBinding(@NonNull FrameLayout rootView, @NonNull ImageView tagIvDelete,
      @NonNull FrameLayout tagLayout, @NonNull TextView tagTvContent) {
    this.rootView = rootView;
    this.tagIvDelete = tagIvDelete;
    this.tagLayout = tagLayout;
    this.tagTvContent = tagTvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagTvContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagTvContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. The root is added to parent afterwards only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tag_tv_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagTvContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tag_iv_delete;
      ImageView tagIvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tagIvDelete == null) {
        break missingId;
      }

      // Taken from the root with no lookup and no id update. Only the reassignment on the next
      // step lets a later break report tag_tv_content rather than tag_iv_delete.
      FrameLayout tagLayout = (FrameLayout) rootView;

      id = R.id.tag_tv_content;
      TextView tagTvContent = ViewBindings.findChildViewById(rootView, id);
      if (tagTvContent == null) {
        break missingId;
      }

      return new TagTvContentBinding((FrameLayout) rootView, tagIvDelete, tagLayout, tagTvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
