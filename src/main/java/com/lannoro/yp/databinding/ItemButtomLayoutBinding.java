/*
 * Binds item_buttom_layout, a LinearLayout root holding an icon, a name TextView, a count TextView
 * and two RelativeLayouts, to final fields. inflate creates the tree, attaches it to the parent
 * only on request and passes the root to bind. bind checks the five IDs one after another and
 * constructs the binding only when all resolve. Because the constructor is private, bind is the
 * single place an instance can come from.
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

public final class ItemButtomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttomIcon;

  /**
   * Found by searching the views under the root, so it is a descendant, not the view that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout buttomLayout;

  @NonNull
  public final TextView buttomName;

  @NonNull
  public final TextView goodsCountTv;

  @NonNull
  public final RelativeLayout goodsDeleteLayout;

  private ItemButtomLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView buttomIcon,
      @NonNull RelativeLayout buttomLayout, @NonNull TextView buttomName,
      @NonNull TextView goodsCountTv, @NonNull RelativeLayout goodsDeleteLayout) {
    this.rootView = rootView;
    this.buttomIcon = buttomIcon;
    this.buttomLayout = buttomLayout;
    this.buttomName = buttomName;
    this.goodsCountTv = goodsCountTv;
    this.goodsDeleteLayout = goodsDeleteLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemButtomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemButtomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_buttom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemButtomLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Any failed lookup jumps to the end of this block. With goods_count_tv missing, four lookups
    // run, the exception names goods_count_tv, and goods_delete_layout is never searched.
    missingId: {
      id = R.id.buttom_icon;
      ImageView buttomIcon = ViewBindings.findChildViewById(rootView, id);
      if (buttomIcon == null) {
        break missingId;
      }

      id = R.id.buttom_layout;
      RelativeLayout buttomLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttomLayout == null) {
        break missingId;
      }

      id = R.id.buttom_name;
      TextView buttomName = ViewBindings.findChildViewById(rootView, id);
      if (buttomName == null) {
        break missingId;
      }

      id = R.id.goods_count_tv;
      TextView goodsCountTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsCountTv == null) {
        break missingId;
      }

      id = R.id.goods_delete_layout;
      RelativeLayout goodsDeleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsDeleteLayout == null) {
        break missingId;
      }

      return new ItemButtomLayoutBinding((LinearLayout) rootView, buttomIcon, buttomLayout,
          buttomName, goodsCountTv, goodsDeleteLayout);
    }
    // Reached only through a break, since the block's last statement returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
