/*
 * Wraps the item_choose_layout view tree so callers reach its twelve child views through typed
 * final fields instead of repeated lookups. An instance comes from inflate, which inflates the
 * layout and hands the new tree to bind, or from calling bind on a tree that is already inflated.
 * The private constructor is reached only through bind. bind looks up every child by ID and fails
 * fast with an exception naming the first one absent, so a finished instance never holds a null
 * field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class ItemChooseLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout chooseConfirmLayout;

  @NonNull
  public final TextView chooseConfirmTv;

  @NonNull
  public final RecyclerView chooseContentLayout;

  @NonNull
  public final ImageView chooseIv;

  @NonNull
  public final LinearLayout chooseLayout;

  @NonNull
  public final LinearLayout chooseListLayout;

  @NonNull
  public final TextView chooseTitle;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final TextView selectTv;

  @NonNull
  public final RelativeLayout selectTvLayout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  /**
   * Stores the views exactly as bind found them and does no checks of its own, which is why bind
   * is the only way in.
   */
  private ItemChooseLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout chooseConfirmLayout, @NonNull TextView chooseConfirmTv,
      @NonNull RecyclerView chooseContentLayout, @NonNull ImageView chooseIv,
      @NonNull LinearLayout chooseLayout, @NonNull LinearLayout chooseListLayout,
      @NonNull TextView chooseTitle, @NonNull ImageView deleteIv, @NonNull TextView selectTv,
      @NonNull RelativeLayout selectTvLayout, @NonNull LinearLayout titleLayout,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.chooseConfirmLayout = chooseConfirmLayout;
    this.chooseConfirmTv = chooseConfirmTv;
    this.chooseContentLayout = chooseContentLayout;
    this.chooseIv = chooseIv;
    this.chooseLayout = chooseLayout;
    this.chooseListLayout = chooseListLayout;
    this.chooseTitle = chooseTitle;
    this.deleteIv = deleteIv;
    this.selectTv = selectTv;
    this.selectTvLayout = selectTvLayout;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attach. The parent is used only to build the root's
    // layout params, and attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.item_choose_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so a break out of this block leaves id holding the ID
    // that was not found. Lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.choose_confirm_layout;
      // findChildViewById searches the views under rootView and returns null when none matches.
      // The result is typed as RelativeLayout at the assignment, so a match of another type throws
      // ClassCastException instead of breaking.
      RelativeLayout chooseConfirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseConfirmLayout == null) {
        break missingId;
      }

      id = R.id.choose_confirm_tv;
      TextView chooseConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (chooseConfirmTv == null) {
        break missingId;
      }

      id = R.id.choose_content_layout;
      RecyclerView chooseContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseContentLayout == null) {
        break missingId;
      }

      id = R.id.choose_iv;
      ImageView chooseIv = ViewBindings.findChildViewById(rootView, id);
      if (chooseIv == null) {
        break missingId;
      }

      id = R.id.choose_layout;
      LinearLayout chooseLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseLayout == null) {
        break missingId;
      }

      id = R.id.choose_list_layout;
      LinearLayout chooseListLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseListLayout == null) {
        break missingId;
      }

      id = R.id.choose_title;
      TextView chooseTitle = ViewBindings.findChildViewById(rootView, id);
      if (chooseTitle == null) {
        break missingId;
      }

      id = R.id.delete_iv;
      ImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteIv == null) {
        break missingId;
      }

      id = R.id.select_tv;
      TextView selectTv = ViewBindings.findChildViewById(rootView, id);
      if (selectTv == null) {
        break missingId;
      }

      id = R.id.select_tv_layout;
      RelativeLayout selectTvLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectTvLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemChooseLayoutBinding((LinearLayout) rootView, chooseConfirmLayout,
          chooseConfirmTv, chooseContentLayout, chooseIv, chooseLayout, chooseListLayout,
          chooseTitle, deleteIv, selectTv, selectTvLayout, titleLayout, titleTv);
    }
    // Example: if choose_iv is absent, the first three lookups succeed and id is left at
    // R.id.choose_iv. The message then names that resource in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
