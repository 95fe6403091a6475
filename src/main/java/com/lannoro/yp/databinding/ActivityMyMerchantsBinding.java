/*
 * Binds the activity_my_merchants layout to typed fields for its LinearLayout root, four
 * RelativeLayouts, two TextViews, two plain Views, a SwipeRefreshLayout, a RecyclerView and a
 * nested toolbar binding. Both inflate overloads end in bind, which also accepts a view that is
 * already inflated. bind looks up each id in a fixed order and either builds the complete object
 * or throws on the first id it cannot find.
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

public final class ActivityMyMerchantsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout MerchantsRl;

  @NonNull
  public final RelativeLayout MerchantsRlProgress;

  @NonNull
  public final SwipeRefreshLayout MerchantsSr;

  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final RelativeLayout merchantsRlApply;

  @NonNull
  public final RelativeLayout merchantsRlMy;

  @NonNull
  public final RecyclerView merchantsRvContent;

  @NonNull
  public final TextView merchantsTvApply;

  @NonNull
  public final TextView merchantsTvMy;

  @NonNull
  public final View merchantsVApply;

  @NonNull
  public final View merchantsVMy;

  private ActivityMyMerchantsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout MerchantsRl, @NonNull RelativeLayout MerchantsRlProgress,
      @NonNull SwipeRefreshLayout MerchantsSr, @NonNull CommonToolbarBinding commonToolbar,
      @NonNull RelativeLayout merchantsRlApply, @NonNull RelativeLayout merchantsRlMy,
      @NonNull RecyclerView merchantsRvContent, @NonNull TextView merchantsTvApply,
      @NonNull TextView merchantsTvMy, @NonNull View merchantsVApply, @NonNull View merchantsVMy) {
    this.rootView = rootView;
    this.MerchantsRl = MerchantsRl;
    this.MerchantsRlProgress = MerchantsRlProgress;
    this.MerchantsSr = MerchantsSr;
    this.commonToolbar = commonToolbar;
    this.merchantsRlApply = merchantsRlApply;
    this.merchantsRlMy = merchantsRlMy;
    this.merchantsRvContent = merchantsRvContent;
    this.merchantsTvApply = merchantsTvApply;
    this.merchantsTvMy = merchantsTvMy;
    this.merchantsVApply = merchantsVApply;
    this.merchantsVMy = merchantsVMy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMerchantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMerchantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout's own root and parent only
    // contributes layout params; with true it would return parent, and bind would then try to cast
    // parent.
    View root = inflater.inflate(R.layout.activity_my_merchants, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMerchantsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still names the view that was not found.
    int id;
    // A break from this labeled block skips the constructor and falls through to the exception
    // below; the return inside is reached only when all lookups succeed.
    missingId: {
      id = R.id.Merchants_rl_;
      RelativeLayout MerchantsRl = ViewBindings.findChildViewById(rootView, id);
      if (MerchantsRl == null) {
        break missingId;
      }

      id = R.id.Merchants_rl_progress;
      RelativeLayout MerchantsRlProgress = ViewBindings.findChildViewById(rootView, id);
      if (MerchantsRlProgress == null) {
        break missingId;
      }

      id = R.id.Merchants_sr_;
      SwipeRefreshLayout MerchantsSr = ViewBindings.findChildViewById(rootView, id);
      if (MerchantsSr == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      // Checked as a plain View and only then wrapped by CommonToolbarBinding.bind, so the field
      // keeps the toolbar's binding, and its inner views are resolved by that other bind.
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.merchants_rl_apply;
      RelativeLayout merchantsRlApply = ViewBindings.findChildViewById(rootView, id);
      if (merchantsRlApply == null) {
        break missingId;
      }

      id = R.id.merchants_rl_my;
      RelativeLayout merchantsRlMy = ViewBindings.findChildViewById(rootView, id);
      if (merchantsRlMy == null) {
        break missingId;
      }

      id = R.id.merchants_rv_content;
      RecyclerView merchantsRvContent = ViewBindings.findChildViewById(rootView, id);
      if (merchantsRvContent == null) {
        break missingId;
      }

      id = R.id.merchants_tv_apply;
      TextView merchantsTvApply = ViewBindings.findChildViewById(rootView, id);
      if (merchantsTvApply == null) {
        break missingId;
      }

      id = R.id.merchants_tv_my;
      TextView merchantsTvMy = ViewBindings.findChildViewById(rootView, id);
      if (merchantsTvMy == null) {
        break missingId;
      }

      id = R.id.merchants_v_apply;
      View merchantsVApply = ViewBindings.findChildViewById(rootView, id);
      if (merchantsVApply == null) {
        break missingId;
      }

      id = R.id.merchants_v_my;
      View merchantsVMy = ViewBindings.findChildViewById(rootView, id);
      if (merchantsVMy == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new ActivityMyMerchantsBinding((LinearLayout) rootView, MerchantsRl,
          MerchantsRlProgress, MerchantsSr, binding_commonToolbar, merchantsRlApply, merchantsRlMy,
          merchantsRvContent, merchantsTvApply, merchantsTvMy, merchantsVApply, merchantsVMy);
    }
    // Example: with merchants_rl_apply absent, the first four lookups succeed and id is left at
    // R.id.merchants_rl_apply. getResourceName then yields its full package:id/merchants_rl_apply
    // name for the message, and only that first missing id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
