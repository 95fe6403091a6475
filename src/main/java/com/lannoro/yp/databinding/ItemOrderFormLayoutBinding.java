/*
 * Holds typed references to the three views of item_order_form_layout: a LinearLayout container
 * and two TextViews. inflate builds the tree and passes its root to bind. bind looks each child up
 * by id in a fixed order and stops at the first one that is absent. The root itself must be a
 * LinearLayout, or the cast in bind throws ClassCastException.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class ItemOrderFormLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout orderContentLayout;

  @NonNull
  public final TextView orderOrderNumberTv;

  @NonNull
  public final TextView orderStatusTv;

  private ItemOrderFormLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout orderContentLayout, @NonNull TextView orderOrderNumberTv,
      @NonNull TextView orderStatusTv) {
    this.rootView = rootView;
    this.orderContentLayout = orderContentLayout;
    this.orderOrderNumberTv = orderOrderNumberTv;
    this.orderStatusTv = orderStatusTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderFormLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderFormLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_form_layout, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException. The one-argument inflate always passes false, so it never
    // attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderFormLayoutBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view and reports its resource name.
    int id;
    // id always holds the id of the lookup last attempted, so after a break it names the missing
    // view. For example, if order_orderNumber_tv is absent, id is R.id.order_orderNumber_tv and
    // order_status_tv is never searched.
    missingId: {
      id = R.id.order_content_layout;
      LinearLayout orderContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderContentLayout == null) {
        break missingId;
      }

      id = R.id.order_orderNumber_tv;
      TextView orderOrderNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (orderOrderNumberTv == null) {
        break missingId;
      }

      id = R.id.order_status_tv;
      TextView orderStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTv == null) {
        break missingId;
      }

      return new ItemOrderFormLayoutBinding((LinearLayout) rootView, orderContentLayout,
          orderOrderNumberTv, orderStatusTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
