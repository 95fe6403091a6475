/*
 * Gives typed access to the housing-selection screen: a keyword field, a list with swipe refresh,
 * a progress area, a title row and an included common toolbar. inflate builds the layout and hands
 * its root to bind, which checks each required child before building the object, so a returned
 * instance never holds null. One field, chooseLl, is the root itself rather than a looked-up
 * child.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.ClearEditText;

public final class ActivityHousingSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText chooseEdtxKeyword;

  @NonNull
  public final LinearLayout chooseLl;

  @NonNull
  public final LinearLayout chooseLlTitle;

  @NonNull
  public final RelativeLayout chooseRl;

  @NonNull
  public final RelativeLayout chooseRlProgress;

  @NonNull
  public final RecyclerView chooseRv;

  @NonNull
  public final SwipeRefreshLayout chooseSr;

  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final TextView couponTxContent;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private ActivityHousingSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText chooseEdtxKeyword, @NonNull LinearLayout chooseLl,
      @NonNull LinearLayout chooseLlTitle, @NonNull RelativeLayout chooseRl,
      @NonNull RelativeLayout chooseRlProgress, @NonNull RecyclerView chooseRv,
      @NonNull SwipeRefreshLayout chooseSr, @NonNull CommonToolbarBinding commonToolbar,
      @NonNull TextView couponTxContent) {
    this.rootView = rootView;
    this.chooseEdtxKeyword = chooseEdtxKeyword;
    this.chooseLl = chooseLl;
    this.chooseLlTitle = chooseLlTitle;
    this.chooseRl = chooseRl;
    this.chooseRlProgress = chooseRlProgress;
    this.chooseRv = chooseRv;
    this.chooseSr = chooseSr;
    this.commonToolbar = commonToolbar;
    this.couponTxContent = couponTxContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHousingSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHousingSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachment happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_housing_select, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHousingSelectBinding bind(@NonNull View rootView) {
    // On a missing view, control leaves the block with id holding the id that was not found.
    int id;
    // Checks stop at the first missing id. For example, if choose_edtx_keyword is absent, the
    // message names it, and the cast of the root below never runs.
    missingId: {
      id = R.id.choose_edtx_keyword;
      ClearEditText chooseEdtxKeyword = ViewBindings.findChildViewById(rootView, id);
      if (chooseEdtxKeyword == null) {
        break missingId;
      }

      // Not looked up: chooseLl is the root itself, so chooseLl and getRoot() return the same
      // object. No null check is needed, but a root that is not a LinearLayout fails here with
      // ClassCastException before any later lookup.
      LinearLayout chooseLl = (LinearLayout) rootView;

      id = R.id.choose_ll_title;
      LinearLayout chooseLlTitle = ViewBindings.findChildViewById(rootView, id);
      if (chooseLlTitle == null) {
        break missingId;
      }

      id = R.id.choose_rl_;
      RelativeLayout chooseRl = ViewBindings.findChildViewById(rootView, id);
      if (chooseRl == null) {
        break missingId;
      }

      id = R.id.choose_rl_progress;
      RelativeLayout chooseRlProgress = ViewBindings.findChildViewById(rootView, id);
      if (chooseRlProgress == null) {
        break missingId;
      }

      id = R.id.choose_rv_;
      RecyclerView chooseRv = ViewBindings.findChildViewById(rootView, id);
      if (chooseRv == null) {
        break missingId;
      }

      id = R.id.choose_sr_;
      SwipeRefreshLayout chooseSr = ViewBindings.findChildViewById(rootView, id);
      if (chooseSr == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // The toolbar's bind runs before coupon_tx_content is looked up, so any exception it throws
      // comes first.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.coupon_tx_content;
      TextView couponTxContent = ViewBindings.findChildViewById(rootView, id);
      if (couponTxContent == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as chooseLl, through two casts of the same
      // object.
      return new ActivityHousingSelectBinding((LinearLayout) rootView, chooseEdtxKeyword, chooseLl,
          chooseLlTitle, chooseRl, chooseRlProgress, chooseRv, chooseSr, binding_commonToolbar,
          couponTxContent);
    }
    // Reached only through a break, with id holding the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
