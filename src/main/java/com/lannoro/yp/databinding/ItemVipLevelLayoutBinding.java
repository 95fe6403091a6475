/*
 * Binds item_vip_level_layout, a LinearLayout root with two TextViews, which bind finds by id
 * either after inflate or on an existing tree. A missing child ends the lookup with a
 * NullPointerException that names it.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class ItemVipLevelLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView levelAliasTv;

  @NonNull
  public final TextView levelNameTv;

  private ItemVipLevelLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView levelAliasTv, @NonNull TextView levelNameTv) {
    this.rootView = rootView;
    this.levelAliasTv = levelAliasTv;
    this.levelNameTv = levelNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipLevelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipLevelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's root so that bind receives it;
    // parent only shapes the layout params.
    View root = inflater.inflate(R.layout.item_vip_level_layout, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipLevelLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // levelAlias_tv is tried before levelName_tv, so it is the one reported when both are
      // absent.
      id = R.id.levelAlias_tv;
      TextView levelAliasTv = ViewBindings.findChildViewById(rootView, id);
      if (levelAliasTv == null) {
        break missingId;
      }

      id = R.id.levelName_tv;
      TextView levelNameTv = ViewBindings.findChildViewById(rootView, id);
      if (levelNameTv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
      return new ItemVipLevelLayoutBinding((LinearLayout) rootView, levelAliasTv, levelNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
