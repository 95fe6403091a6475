/*
 * Binds R.layout.activity_goods_bing_print to a LinearLayout root holding a toolbar and one
 * RecyclerView. The toolbar is wrapped as a nested CommonToolbarBinding, and the RecyclerView is
 * held in goodsBingLayout. inflate builds the tree and hands its root to bind. bind checks both
 * ids in order and builds the binding only when both exist; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class ActivityGoodsBingPrintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonToolbarBinding commonToolbar;

  /**
   * Nothing here sets its adapter or layout manager; the caller supplies both.
   */
  @NonNull
  public final RecyclerView goodsBingLayout;

  private ActivityGoodsBingPrintBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbarBinding commonToolbar, @NonNull RecyclerView goodsBingLayout) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.goodsBingLayout = goodsBingLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsBingPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsBingPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. parent, when given, only supplies the root's LayoutParams, and
    // attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_goods_bing_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsBingPrintBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.goods_bing_layout;
      RecyclerView goodsBingLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsBingLayout == null) {
        break missingId;
      }

      // The LinearLayout cast comes after both lookups, so a root of another class fails here with
      // ClassCastException rather than with the missing-view message.
      return new ActivityGoodsBingPrintBinding((LinearLayout) rootView, binding_commonToolbar,
          goodsBingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
