/*
 * Binds the views of the item_goods_class_layout resource to typed fields, so callers reach them
 * without repeated lookups. Callers either call inflate, which hands the new root to bind, or pass
 * an existing root straight to bind. bind finds each required child by ID in a fixed order and
 * throws on the first one it cannot find, so a constructed binding always holds all seven views.
 * The root must be a SwipeMenuLayout, and classSwipe is that same root object rather than a
 * separate child.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.SwipeMenuLayout;

public final class ItemGoodsClassLayoutBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final TextView changeLayout;

  @NonNull
  public final RecyclerView classContentLayout;

  @NonNull
  public final RelativeLayout classLayout;

  @NonNull
  public final TextView className;

  @NonNull
  public final ImageView classSelect;

  /**
   * This is the same object that getRoot returns, because bind fills it from the cast root instead
   * of from an ID lookup.
   */
  @NonNull
  public final SwipeMenuLayout classSwipe;

  @NonNull
  public final TextView deleteLayout;

  private ItemGoodsClassLayoutBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull TextView changeLayout, @NonNull RecyclerView classContentLayout,
      @NonNull RelativeLayout classLayout, @NonNull TextView className,
      @NonNull ImageView classSelect, @NonNull SwipeMenuLayout classSwipe,
      @NonNull TextView deleteLayout) {
    this.rootView = rootView;
    this.changeLayout = changeLayout;
    this.classContentLayout = classContentLayout;
    this.classLayout = classLayout;
    this.className = className;
    this.classSelect = classSelect;
    this.classSwipe = classSwipe;
    this.deleteLayout = deleteLayout;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsClassLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsClassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the next step, so with attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_goods_class_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsClassLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the view that
    // could not be found. For example, a layout lacking class_name exits here with id set to
    // R.id.class_name.
    missingId: {
      id = R.id.change_layout;
      TextView changeLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeLayout == null) {
        break missingId;
      }

      id = R.id.class_content_layout;
      RecyclerView classContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (classContentLayout == null) {
        break missingId;
      }

      id = R.id.class_layout;
      RelativeLayout classLayout = ViewBindings.findChildViewById(rootView, id);
      if (classLayout == null) {
        break missingId;
      }

      id = R.id.class_name;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.class_select;
      ImageView classSelect = ViewBindings.findChildViewById(rootView, id);
      if (classSelect == null) {
        break missingId;
      }

      // classSwipe is cast, not looked up, and the cast runs before the delete_layout check. A
      // root that is not a SwipeMenuLayout therefore fails with ClassCastException even when every
      // child exists.
      SwipeMenuLayout classSwipe = (SwipeMenuLayout) rootView;

      id = R.id.delete_layout;
      TextView deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      return new ItemGoodsClassLayoutBinding((SwipeMenuLayout) rootView, changeLayout,
          classContentLayout, classLayout, className, classSelect, classSwipe, deleteLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
