/*
 * Binds item_chair_layout, whose root is a SwipeMenuLayout, exposing its text views, tick icon,
 * inner LinearLayout and RecyclerView as final fields. inflate creates the tree and passes its
 * root to bind. bind resolves the children in a fixed order and throws on the first one that is
 * missing. The root is exposed twice, through getRoot() and as storeSwipe, and both refer to the
 * same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.SwipeMenuLayout;

public final class ItemChairLayoutBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final TextView chairAdd;

  @NonNull
  public final ImageView chairIvTick;

  @NonNull
  public final LinearLayout chairLayout;

  @NonNull
  public final TextView chairNameTv;

  @NonNull
  public final RecyclerView chairRvContent;

  @NonNull
  public final TextView chairTvName;

  @NonNull
  public final TextView changeLayout;

  @NonNull
  public final TextView deleteLayout;

  /**
   * Same instance as rootView: bind assigns it by casting the root rather than searching for a
   * child.
   */
  @NonNull
  public final SwipeMenuLayout storeSwipe;

  @NonNull
  public final TextView typeLayout;

  private ItemChairLayoutBinding(@NonNull SwipeMenuLayout rootView, @NonNull TextView chairAdd,
      @NonNull ImageView chairIvTick, @NonNull LinearLayout chairLayout,
      @NonNull TextView chairNameTv, @NonNull RecyclerView chairRvContent,
      @NonNull TextView chairTvName, @NonNull TextView changeLayout, @NonNull TextView deleteLayout,
      @NonNull SwipeMenuLayout storeSwipe, @NonNull TextView typeLayout) {
    this.rootView = rootView;
    this.chairAdd = chairAdd;
    this.chairIvTick = chairIvTick;
    this.chairLayout = chairLayout;
    this.chairNameTv = chairNameTv;
    this.chairRvContent = chairRvContent;
    this.chairTvName = chairTvName;
    this.changeLayout = changeLayout;
    this.deleteLayout = deleteLayout;
    this.storeSwipe = storeSwipe;
    this.typeLayout = typeLayout;
  }

  /**
   * Returns the SwipeMenuLayout type instead of a plain View, so callers need no cast to use it as
   * one.
   */
  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChairLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChairLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, which bind must receive.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.item_chair_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChairLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Order decides the reported ID. If chair_add and type_layout are both absent, chair_add is
    // checked first and named, and nothing after it is searched.
    missingId: {
      id = R.id.chair_add;
      TextView chairAdd = ViewBindings.findChildViewById(rootView, id);
      if (chairAdd == null) {
        break missingId;
      }

      id = R.id.chair_iv_tick;
      ImageView chairIvTick = ViewBindings.findChildViewById(rootView, id);
      if (chairIvTick == null) {
        break missingId;
      }

      id = R.id.chair_layout;
      LinearLayout chairLayout = ViewBindings.findChildViewById(rootView, id);
      if (chairLayout == null) {
        break missingId;
      }

      id = R.id.chair_name_tv;
      TextView chairNameTv = ViewBindings.findChildViewById(rootView, id);
      if (chairNameTv == null) {
        break missingId;
      }

      id = R.id.chair_rv_content;
      RecyclerView chairRvContent = ViewBindings.findChildViewById(rootView, id);
      if (chairRvContent == null) {
        break missingId;
      }

      id = R.id.chair_tv_name;
      TextView chairTvName = ViewBindings.findChildViewById(rootView, id);
      if (chairTvName == null) {
        break missingId;
      }

      id = R.id.change_layout;
      TextView changeLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeLayout == null) {
        break missingId;
      }

      id = R.id.delete_layout;
      TextView deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      // The root itself serves as storeSwipe, so no lookup or null check is needed. This cast runs
      // before type_layout is searched, so a root of another type throws ClassCastException even
      // when type_layout is missing.
      SwipeMenuLayout storeSwipe = (SwipeMenuLayout) rootView;

      id = R.id.type_layout;
      TextView typeLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeLayout == null) {
        break missingId;
      }

      return new ItemChairLayoutBinding((SwipeMenuLayout) rootView, chairAdd, chairIvTick,
          chairLayout, chairNameTv, chairRvContent, chairTvName, changeLayout, deleteLayout,
          storeSwipe, typeLayout);
    }
    // id holds whichever of the nine looked-up IDs broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
