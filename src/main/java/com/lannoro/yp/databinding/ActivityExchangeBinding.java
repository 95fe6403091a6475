/*
 * Binds the views of the activity_exchange layout to final fields: a toolbar include, a
 * RecyclerView inside a SwipeRefreshLayout container, and two RelativeLayouts. inflate creates the
 * tree and defers to bind. bind checks five ids in a fixed order and either builds the binding or
 * throws with the name of the first id it could not find.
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

public final class ActivityExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included toolbar rather than a View; the toolbar's children are
   * reached through it.
   */
  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final RelativeLayout exchangeRl;

  @NonNull
  public final RelativeLayout exchangeRlProgress;

  @NonNull
  public final RecyclerView exchangeRvContent;

  @NonNull
  public final SwipeRefreshLayout exchangeSr;

  private ActivityExchangeBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbarBinding commonToolbar, @NonNull RelativeLayout exchangeRl,
      @NonNull RelativeLayout exchangeRlProgress, @NonNull RecyclerView exchangeRvContent,
      @NonNull SwipeRefreshLayout exchangeSr) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.exchangeRl = exchangeRl;
    this.exchangeRlProgress = exchangeRlProgress;
    this.exchangeRvContent = exchangeRvContent;
    this.exchangeSr = exchangeSr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attachToRoot to false keeps the returned view as the layout root, which bind needs,
    // while parent still shapes its layout params.
    View root = inflater.inflate(R.layout.activity_exchange, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order of the checks decides which id the exception names when several are absent;
    // common_toolbar is checked first here.
    missingId: {
      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.exchange_rl_;
      RelativeLayout exchangeRl = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRl == null) {
        break missingId;
      }

      id = R.id.exchange_rl_progress;
      RelativeLayout exchangeRlProgress = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRlProgress == null) {
        break missingId;
      }

      id = R.id.exchange_rv_content;
      RecyclerView exchangeRvContent = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRvContent == null) {
        break missingId;
      }

      id = R.id.exchange_sr_;
      SwipeRefreshLayout exchangeSr = ViewBindings.findChildViewById(rootView, id);
      if (exchangeSr == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityExchangeBinding((LinearLayout) rootView, binding_commonToolbar,
          exchangeRl, exchangeRlProgress, exchangeRvContent, exchangeSr);
    }
    // Only a break reaches this line, and id then holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
