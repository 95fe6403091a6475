/*
 * Binds the consumption-record layout to typed fields. These are the toolbar's binding, five
 * TextViews, a RecyclerView, a RelativeLayout and a trailing TextView. inflate creates the view
 * tree and hands its root to bind. bind checks the views one at a time in a fixed order and builds
 * the instance only after every lookup succeeds. The first absent id ends binding with a
 * NullPointerException that carries that id's resource name.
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

import com.lannoro.yp.R;

public final class ActivityConsumptionRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding built from the included toolbar view, not the view itself; reach the
   * toolbar's children through it.
   */
  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final TextView orderChannelLastTimeTv;

  @NonNull
  public final TextView orderConsumeLastStoreTimeTv;

  @NonNull
  public final TextView orderConsumeLastTimeTv;

  @NonNull
  public final TextView orderOfflineUseNumTv;

  @NonNull
  public final TextView orderOnlineUseNumTv;

  @NonNull
  public final RecyclerView orderOrderListRv;

  @NonNull
  public final RelativeLayout orderRlProgress;

  @NonNull
  public final TextView orderTvLayout;

  /**
   * Only bind calls this constructor, after every lookup succeeded. That is why all nine
   * references are non-null and never change afterwards.
   */
  private ActivityConsumptionRecordBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbarBinding commonToolbar, @NonNull TextView orderChannelLastTimeTv,
      @NonNull TextView orderConsumeLastStoreTimeTv, @NonNull TextView orderConsumeLastTimeTv,
      @NonNull TextView orderOfflineUseNumTv, @NonNull TextView orderOnlineUseNumTv,
      @NonNull RecyclerView orderOrderListRv, @NonNull RelativeLayout orderRlProgress,
      @NonNull TextView orderTvLayout) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.orderChannelLastTimeTv = orderChannelLastTimeTv;
    this.orderConsumeLastStoreTimeTv = orderConsumeLastStoreTimeTv;
    this.orderConsumeLastTimeTv = orderConsumeLastTimeTv;
    this.orderOfflineUseNumTv = orderOfflineUseNumTv;
    this.orderOnlineUseNumTv = orderOnlineUseNumTv;
    this.orderOrderListRv = orderOrderListRv;
    this.orderRlProgress = orderRlProgress;
    this.orderTvLayout = orderTvLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsumptionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsumptionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is held back from the inflater, which with true would return parent rather
    // than the inflated root that bind expects. Layout params are still taken from parent.
    View root = inflater.inflate(R.layout.activity_consumption_record, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; inflate(inflater) avoids this path by passing null with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsumptionRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Example: if order_offlineUseNum_tv is absent, the toolbar and the first three TextViews are
    // found. id is left at R.id.order_offlineUseNum_tv when the break runs. The exception then
    // ends with that id's name in the form package:id/order_offlineUseNum_tv.
    missingId: {
      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped as soon as it is found, before the remaining lookups. If
      // CommonToolbarBinding.bind throws, the later views are never checked.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.order_channelLastTime_tv;
      TextView orderChannelLastTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (orderChannelLastTimeTv == null) {
        break missingId;
      }

      id = R.id.order_consumeLastStoreTime_tv;
      TextView orderConsumeLastStoreTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (orderConsumeLastStoreTimeTv == null) {
        break missingId;
      }

      id = R.id.order_consumeLastTime_tv;
      TextView orderConsumeLastTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (orderConsumeLastTimeTv == null) {
        break missingId;
      }

      id = R.id.order_offlineUseNum_tv;
      TextView orderOfflineUseNumTv = ViewBindings.findChildViewById(rootView, id);
      if (orderOfflineUseNumTv == null) {
        break missingId;
      }

      id = R.id.order_onlineUseNum_tv;
      TextView orderOnlineUseNumTv = ViewBindings.findChildViewById(rootView, id);
      if (orderOnlineUseNumTv == null) {
        break missingId;
      }

      id = R.id.order_orderList_rv;
      RecyclerView orderOrderListRv = ViewBindings.findChildViewById(rootView, id);
      if (orderOrderListRv == null) {
        break missingId;
      }

      id = R.id.order_rl_progress;
      RelativeLayout orderRlProgress = ViewBindings.findChildViewById(rootView, id);
      if (orderRlProgress == null) {
        break missingId;
      }

      id = R.id.order_tv_layout;
      TextView orderTvLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderTvLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityConsumptionRecordBinding((LinearLayout) rootView, binding_commonToolbar,
          orderChannelLastTimeTv, orderConsumeLastStoreTimeTv, orderConsumeLastTimeTv,
          orderOfflineUseNumTv, orderOnlineUseNumTv, orderOrderListRv, orderRlProgress,
          orderTvLayout);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message. An
    // id with no name would raise Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
