/*
 * Binds item_vip_layout, whose root is a SwipeMenuLayout rather than a plain layout, and exposes
 * that root plus six children: a delete TextView, a LinearLayout, an ImageView and three more
 * TextViews. inflate inflates the layout and passes the root to bind. bind finds each child by id
 * in declaration order and builds the immutable holder, or throws a NullPointerException naming
 * the first missing id.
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
import com.lannoro.yp.ui.SwipeMenuLayout;

public final class ItemVipLayoutBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final TextView deleteLayout;

  @NonNull
  public final LinearLayout vipItemLayout;

  @NonNull
  public final ImageView vipLogoIv;

  @NonNull
  public final TextView vipTvLevelAlias;

  @NonNull
  public final TextView vipTvName;

  @NonNull
  public final TextView vipTvOpenId;

  private ItemVipLayoutBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull TextView deleteLayout, @NonNull LinearLayout vipItemLayout,
      @NonNull ImageView vipLogoIv, @NonNull TextView vipTvLevelAlias,
      @NonNull TextView vipTvName, @NonNull TextView vipTvOpenId) {
    this.rootView = rootView;
    this.deleteLayout = deleteLayout;
    this.vipItemLayout = vipItemLayout;
    this.vipLogoIv = vipLogoIv;
    this.vipTvLevelAlias = vipTvLevelAlias;
    this.vipTvName = vipTvName;
    this.vipTvOpenId = vipTvOpenId;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; attachToRoot false keeps the return value the
    // SwipeMenuLayout root, which bind casts.
    View root = inflater.inflate(R.layout.item_vip_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // delete_layout is checked first: if it is missing, id still equals R.id.delete_layout at
      // the break, whatever else is also missing.
      id = R.id.delete_layout;
      TextView deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.vip_item_layout;
      LinearLayout vipItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipItemLayout == null) {
        break missingId;
      }

      id = R.id.vip_logo_iv;
      ImageView vipLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (vipLogoIv == null) {
        break missingId;
      }

      id = R.id.vip_tv_levelAlias;
      TextView vipTvLevelAlias = ViewBindings.findChildViewById(rootView, id);
      if (vipTvLevelAlias == null) {
        break missingId;
      }

      id = R.id.vip_tv_name;
      TextView vipTvName = ViewBindings.findChildViewById(rootView, id);
      if (vipTvName == null) {
        break missingId;
      }

      id = R.id.vip_tv_openId;
      TextView vipTvOpenId = ViewBindings.findChildViewById(rootView, id);
      if (vipTvOpenId == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a SwipeMenuLayout, even when every child is
      // present.
      return new ItemVipLayoutBinding((SwipeMenuLayout) rootView, deleteLayout, vipItemLayout,
          vipLogoIv, vipTvLevelAlias, vipTvName, vipTvOpenId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
