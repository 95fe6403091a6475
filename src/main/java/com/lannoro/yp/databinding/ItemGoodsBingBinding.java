/*
 * Holds the item_goods_bing view tree, with a LinearLayout root, a nested RecyclerView, a title,
 * and a print row made of a LinearLayout, a name text and a state image. The inflate overloads
 * create the tree and hand the root to bind. bind finds each child, stops at the first one missing
 * and throws with its name. The holder only locates the views; filling them and wiring the list
 * are left to the caller.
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

public final class ItemGoodsBingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id only: no adapter or layout manager is set here, so the caller must provide both
   * before it shows items.
   */
  @NonNull
  public final RecyclerView goodsBingRv;

  @NonNull
  public final TextView goodsBingTitle;

  @NonNull
  public final LinearLayout goodsPrintLayout;

  @NonNull
  public final TextView printName;

  @NonNull
  public final ImageView printState;

  /**
   * Private, so a holder always comes from bind with all five children found.
   */
  private ItemGoodsBingBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView goodsBingRv,
      @NonNull TextView goodsBingTitle, @NonNull LinearLayout goodsPrintLayout,
      @NonNull TextView printName, @NonNull ImageView printState) {
    this.rootView = rootView;
    this.goodsBingRv = goodsBingRv;
    this.goodsBingTitle = goodsBingTitle;
    this.goodsPrintLayout = goodsPrintLayout;
    this.printName = printName;
    this.printState = printState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsBingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsBingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params without attaching it,
    // and the call returns the item root that bind expects.
    View root = inflater.inflate(R.layout.item_goods_bing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsBingBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // The RecyclerView is looked up first. If it is missing, bind throws naming goods_bing_rv
      // before checking anything else.
      id = R.id.goods_bing_rv;
      RecyclerView goodsBingRv = ViewBindings.findChildViewById(rootView, id);
      if (goodsBingRv == null) {
        break missingId;
      }

      id = R.id.goods_bing_title;
      TextView goodsBingTitle = ViewBindings.findChildViewById(rootView, id);
      if (goodsBingTitle == null) {
        break missingId;
      }

      id = R.id.goods_print_layout;
      LinearLayout goodsPrintLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsPrintLayout == null) {
        break missingId;
      }

      id = R.id.print_name;
      TextView printName = ViewBindings.findChildViewById(rootView, id);
      if (printName == null) {
        break missingId;
      }

      id = R.id.print_state;
      ImageView printState = ViewBindings.findChildViewById(rootView, id);
      if (printState == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemGoodsBingBinding((LinearLayout) rootView, goodsBingRv, goodsBingTitle,
          goodsPrintLayout, printName, printState);
    }
    // Reached only through a break, with id naming the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
