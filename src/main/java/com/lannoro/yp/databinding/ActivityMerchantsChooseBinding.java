/*
 * Binds the activity_merchants_choose layout, which holds a keyword field, title row, list,
 * refresh and progress containers, a coupon text view and the shared toolbar. inflate builds the
 * tree, and bind collects these views into final fields. bind checks each view in order and throws
 * a NullPointerException naming the first absent id, so a returned instance always has every field
 * set. One field, chooseLl, is the root view itself rather than a looked-up child.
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

public final class ActivityMerchantsChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText chooseEdtxKeyword;

  /**
   * Refers to the same object as rootView, because choose_ll is the layout's top-level view.
   */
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

  private ActivityMerchantsChooseBinding(@NonNull LinearLayout rootView,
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
  public static ActivityMerchantsChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantsChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than parent, while
    // parent still supplies layout params. When attachToParent is true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.activity_merchants_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantsChooseBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept in "id".
    int id;
    // Each lookup first stores its id in id, so breaking out of this block leaves the failing id
    // for the message below.
    missingId: {
      id = R.id.choose_edtx_keyword;
      ClearEditText chooseEdtxKeyword = ViewBindings.findChildViewById(rootView, id);
      if (chooseEdtxKeyword == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root's own id could never be found
      // that way. It is therefore taken by cast with no null check, and a root that is not a
      // LinearLayout throws ClassCastException here.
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
      // The toolbar include is wrapped by CommonToolbarBinding.bind, so callers reach its children
      // through that nested binding.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.coupon_tx_content;
      TextView couponTxContent = ViewBindings.findChildViewById(rootView, id);
      if (couponTxContent == null) {
        break missingId;
      }

      // rootView is cast here a second time, so chooseLl and the stored root are the same object,
      // and getRoot and chooseLl return the same view.
      return new ActivityMerchantsChooseBinding((LinearLayout) rootView, chooseEdtxKeyword,
          chooseLl, chooseLlTitle, chooseRl, chooseRlProgress, chooseRv, chooseSr,
          binding_commonToolbar, couponTxContent);
    }
    // Example: a layout lacking coupon_tx_content passes every earlier check, breaks at the last
    // one, and the exception message carries the resource name of R.id.coupon_tx_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
