/*
 * Wraps a store_discuss_layout view tree whose root must be a LinearLayout, and keeps direct
 * references to four descendant views so callers need no repeated findViewById calls. Callers
 * either call inflate, which builds the tree and passes its root to bind, or call bind on a tree
 * they already hold. bind looks the views up in a fixed order and stops at the first one that is
 * absent, naming its id in the exception, so a binding is either complete or never created.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;

public final class StoreDiscussLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned once in the constructor from a lookup in bind and is
   * non-null afterwards.
   */
  @NonNull
  public final RelativeLayout storeDiscussRlProgress;

  @NonNull
  public final TextView storeDiscussTv;

  @NonNull
  public final RecyclerView storeRvContent;

  @NonNull
  public final RowLayout storeTypeLayout;

  private StoreDiscussLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout storeDiscussRlProgress, @NonNull TextView storeDiscussTv,
      @NonNull RecyclerView storeRvContent, @NonNull RowLayout storeTypeLayout) {
    this.rootView = rootView;
    this.storeDiscussRlProgress = storeDiscussRlProgress;
    this.storeDiscussTv = storeDiscussTv;
    this.storeRvContent = storeRvContent;
    this.storeTypeLayout = storeTypeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreDiscussLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreDiscussLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated detached. The parent is passed only so the inflater can build
    // layout params that suit it. When attachToParent is true the root is added afterwards, and
    // this throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.store_discuss_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreDiscussLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so a break leaves it holding the id of the first absent
    // view. For example, if store_discuss_tv is missing, id equals R.id.store_discuss_tv when
    // control leaves the block.
    missingId: {
      id = R.id.store_discuss_rl_progress;
      RelativeLayout storeDiscussRlProgress = ViewBindings.findChildViewById(rootView, id);
      if (storeDiscussRlProgress == null) {
        break missingId;
      }

      id = R.id.store_discuss_tv;
      TextView storeDiscussTv = ViewBindings.findChildViewById(rootView, id);
      if (storeDiscussTv == null) {
        break missingId;
      }

      id = R.id.store_rv_content;
      RecyclerView storeRvContent = ViewBindings.findChildViewById(rootView, id);
      if (storeRvContent == null) {
        break missingId;
      }

      id = R.id.store_type_layout;
      RowLayout storeTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeTypeLayout == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast throws ClassCastException when
      // rootView is not a LinearLayout.
      return new StoreDiscussLayoutBinding((LinearLayout) rootView, storeDiscussRlProgress,
          storeDiscussTv, storeRvContent, storeTypeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
