/*
 * Provides typed access to the six views of the new_item_chair_layout layout, including a
 * RecyclerView and a nested LinearLayout. The inflate overloads produce the tree and pass its root
 * to bind. bind finds each view beneath the root in a set order, returns a binding only when all
 * six exist, and otherwise throws naming the first missing id. The class sets no adapter, layout
 * manager or text on any view; it only holds the references.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class NewItemChairLayoutBinding implements ViewBinding {
  /**
   * Outer root returned by getRoot, distinct from the inner chairLayout looked up by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chairAdd;

  /**
   * Found by id chair_layout below the root. It is a separate LinearLayout from rootView, because
   * the lookup does not match the root itself.
   */
  @NonNull
  public final LinearLayout chairLayout;

  @NonNull
  public final TextView chairNameTv;

  /**
   * Only the reference is kept here; no adapter or layout manager is set on it by this class.
   */
  @NonNull
  public final RecyclerView chairRvContent;

  @NonNull
  public final TextView chairStatus;

  @NonNull
  public final TextView chairTvOrderCount;

  private NewItemChairLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView chairAdd,
      @NonNull LinearLayout chairLayout, @NonNull TextView chairNameTv,
      @NonNull RecyclerView chairRvContent, @NonNull TextView chairStatus,
      @NonNull TextView chairTvOrderCount) {
    this.rootView = rootView;
    this.chairAdd = chairAdd;
    this.chairLayout = chairLayout;
    this.chairNameTv = chairNameTv;
    this.chairRvContent = chairRvContent;
    this.chairStatus = chairStatus;
    this.chairTvOrderCount = chairTvOrderCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewItemChairLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewItemChairLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so the method returns the item's root rather than the parent.
    // When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.new_item_chair_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws only once the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static NewItemChairLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Lookups follow the order chair_add, chair_layout, chair_name_tv, chair_rv_content,
    // chair_status, chair_tv_orderCount. If chair_rv_content and chair_status are both missing,
    // three lookups succeed, the break happens at chair_rv_content, and that is the id reported.
    missingId: {
      id = R.id.chair_add;
      TextView chairAdd = ViewBindings.findChildViewById(rootView, id);
      if (chairAdd == null) {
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
      // Assigning to RecyclerView casts the found view. A view with this id of another class
      // throws ClassCastException rather than the missing-view error.
      RecyclerView chairRvContent = ViewBindings.findChildViewById(rootView, id);
      if (chairRvContent == null) {
        break missingId;
      }

      id = R.id.chair_status;
      TextView chairStatus = ViewBindings.findChildViewById(rootView, id);
      if (chairStatus == null) {
        break missingId;
      }

      id = R.id.chair_tv_orderCount;
      TextView chairTvOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (chairTvOrderCount == null) {
        break missingId;
      }

      // Every lookup succeeded by this point. The cast requires the root to be a LinearLayout.
      return new NewItemChairLayoutBinding((LinearLayout) rootView, chairAdd, chairLayout,
          chairNameTv, chairRvContent, chairStatus, chairTvOrderCount);
    }
    // The resource name of the failing id goes into the message. The thrown NullPointerException
    // means no partially filled binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
