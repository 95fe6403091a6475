/*
 * Wraps the inflated circum_item layout, holding an ImageView and a TextView under a LinearLayout
 * root; inflate builds the tree and bind looks both up by id or throws on the first absent.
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

public final class CircumItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView circmIvIcon;

  @NonNull
  public final TextView circmTvName;

  private CircumItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView circmIvIcon,
      @NonNull TextView circmTvName) {
    this.rootView = rootView;
    this.circmIvIcon = circmIvIcon;
    this.circmTvName = circmTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, since with true the inflater would return parent instead of the item
    // view that bind searches; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.circum_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircumItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Only two lookups run: if circm_iv_icon is absent, the name lookup never runs and the message
    // ends in id/circm_iv_icon.
    missingId: {
      id = R.id.circm_iv_icon;
      ImageView circmIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (circmIvIcon == null) {
        break missingId;
      }

      id = R.id.circm_tv_name;
      TextView circmTvName = ViewBindings.findChildViewById(rootView, id);
      if (circmTvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CircumItemBinding((LinearLayout) rootView, circmIvIcon, circmTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
