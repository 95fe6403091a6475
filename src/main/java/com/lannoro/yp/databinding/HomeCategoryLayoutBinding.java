/*
 * Binds the home_category_layout layout, whose LinearLayout root also serves as the categoryLayout
 * field. inflate builds the tree and calls bind. bind searches the root's children for the icon,
 * the name and tag texts, the delete and more layouts and the more icon, and throws naming the
 * first one it cannot find. Because the root is taken as it is, getRoot and categoryLayout expose
 * the same LinearLayout.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class HomeCategoryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView categoryIvIcon;

  /**
   * Same object as rootView, so changes made through one are seen through the other.
   */
  @NonNull
  public final LinearLayout categoryLayout;

  @NonNull
  public final TextView categoryTvName;

  @NonNull
  public final TextView categoryTvTag;

  @NonNull
  public final RelativeLayout goodsDeleteLayout;

  @NonNull
  public final RelativeLayout moreIconLayout;

  @NonNull
  public final ImageView moreIvIcon;

  private HomeCategoryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView categoryIvIcon, @NonNull LinearLayout categoryLayout,
      @NonNull TextView categoryTvName, @NonNull TextView categoryTvTag,
      @NonNull RelativeLayout goodsDeleteLayout, @NonNull RelativeLayout moreIconLayout,
      @NonNull ImageView moreIvIcon) {
    this.rootView = rootView;
    this.categoryIvIcon = categoryIvIcon;
    this.categoryLayout = categoryLayout;
    this.categoryTvName = categoryTvName;
    this.categoryTvTag = categoryTvTag;
    this.goodsDeleteLayout = goodsDeleteLayout;
    this.moreIconLayout = moreIconLayout;
    this.moreIvIcon = moreIvIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only guides layout params. Attaching waits for the check below, so a
    // null parent works as long as attachToParent is false.
    View root = inflater.inflate(R.layout.home_category_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCategoryLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every search, so a break leaves it holding the id of the view that
    // failed.
    missingId: {
      id = R.id.category_iv_icon;
      ImageView categoryIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryIvIcon == null) {
        break missingId;
      }

      // Not searched for: the child lookup only looks below rootView, so the root itself is used
      // directly and needs no missing-view check.
      LinearLayout categoryLayout = (LinearLayout) rootView;

      id = R.id.category_tv_name;
      TextView categoryTvName = ViewBindings.findChildViewById(rootView, id);
      if (categoryTvName == null) {
        break missingId;
      }

      id = R.id.category_tv_tag;
      TextView categoryTvTag = ViewBindings.findChildViewById(rootView, id);
      if (categoryTvTag == null) {
        break missingId;
      }

      id = R.id.goods_delete_layout;
      RelativeLayout goodsDeleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsDeleteLayout == null) {
        break missingId;
      }

      id = R.id.more_icon_layout;
      RelativeLayout moreIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreIconLayout == null) {
        break missingId;
      }

      id = R.id.more_iv_icon;
      ImageView moreIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIvIcon == null) {
        break missingId;
      }

      // Casts rootView again, the same cast already made for categoryLayout. A root that is not a
      // LinearLayout would have thrown ClassCastException at that earlier cast.
      return new HomeCategoryLayoutBinding((LinearLayout) rootView, categoryIvIcon, categoryLayout,
          categoryTvName, categoryTvTag, goodsDeleteLayout, moreIconLayout, moreIvIcon);
    }
    // For example, if only more_iv_icon is absent, every earlier check passes, id holds
    // R.id.more_iv_icon, and the exception message ends with id/more_iv_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
