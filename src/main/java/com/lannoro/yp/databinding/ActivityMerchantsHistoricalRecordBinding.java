/*
 * Binds the activity_merchants_historical_record layout: a toolbar above a refreshable list, with
 * a progress container. The inflate overloads create the tree and hand its root to bind. bind
 * looks up five required views in turn, wraps the toolbar include in its own binding, and builds
 * the instance only when all are present. Any absent view stops the binding with a
 * NullPointerException naming its id.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class ActivityMerchantsHistoricalRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final RelativeLayout merchantsRl;

  @NonNull
  public final RelativeLayout merchantsRlProgress;

  @NonNull
  public final RecyclerView merchantsRvContent;

  @NonNull
  public final SwipeRefreshLayout merchantsSr;

  private ActivityMerchantsHistoricalRecordBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbarBinding commonToolbar, @NonNull RelativeLayout merchantsRl,
      @NonNull RelativeLayout merchantsRlProgress, @NonNull RecyclerView merchantsRvContent,
      @NonNull SwipeRefreshLayout merchantsSr) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.merchantsRl = merchantsRl;
    this.merchantsRlProgress = merchantsRlProgress;
    this.merchantsRvContent = merchantsRvContent;
    this.merchantsSr = merchantsSr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantsHistoricalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root carries no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantsHistoricalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // needs. Attaching happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_merchants_historical_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantsHistoricalRecordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept in "id".
    int id;
    // Checks run from common_toolbar first to merchants_sr_ last, so when several views are
    // missing only the earliest is reported.
    missingId: {
      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.merchants_rl_;
      RelativeLayout merchantsRl = ViewBindings.findChildViewById(rootView, id);
      if (merchantsRl == null) {
        break missingId;
      }

      id = R.id.merchants_rl_progress;
      RelativeLayout merchantsRlProgress = ViewBindings.findChildViewById(rootView, id);
      if (merchantsRlProgress == null) {
        break missingId;
      }

      id = R.id.merchants_rv_content;
      RecyclerView merchantsRvContent = ViewBindings.findChildViewById(rootView, id);
      if (merchantsRvContent == null) {
        break missingId;
      }

      id = R.id.merchants_sr_;
      SwipeRefreshLayout merchantsSr = ViewBindings.findChildViewById(rootView, id);
      if (merchantsSr == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityMerchantsHistoricalRecordBinding((LinearLayout) rootView,
          binding_commonToolbar, merchantsRl, merchantsRlProgress, merchantsRvContent, merchantsSr);
    }
    // id still holds the identifier whose lookup failed, and getResourceName turns it into a
    // readable resource name for the message. For example, a missing merchants_rv_content names
    // R.id.merchants_rv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
