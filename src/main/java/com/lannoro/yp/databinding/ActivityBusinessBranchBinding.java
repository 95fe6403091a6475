/*
 * Gives typed access to the views of the activity_business_branch layout, using the same
 * inflate-then-bind path. inflate builds the tree and optionally adds it to a parent. bind
 * resolves eight children in order, wraps the included toolbar in CommonToolbarBinding and
 * constructs the instance. An absent id stops binding with a NullPointerException naming it, so a
 * returned binding never holds a null reference.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lannoro.yp.R;

public final class ActivityBusinessBranchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RelativeLayout branchRl;

  @NonNull
  public final RelativeLayout branchRlProgress;

  @NonNull
  public final RecyclerView branchRv;

  @NonNull
  public final Button businessBtnBranch;

  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final RecyclerView storeRv;

  /**
   * No refresh listener is set here; storeSr only holds the reference found during bind.
   */
  @NonNull
  public final SwipeRefreshLayout storeSr;

  /**
   * Private, so bind is the sole caller and every field arrives non-null.
   */
  private ActivityBusinessBranchBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull RelativeLayout branchRl,
      @NonNull RelativeLayout branchRlProgress, @NonNull RecyclerView branchRv,
      @NonNull Button businessBtnBranch, @NonNull CommonToolbarBinding commonToolbar,
      @NonNull RecyclerView storeRv, @NonNull SwipeRefreshLayout storeSr) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.branchRl = branchRl;
    this.branchRlProgress = branchRlProgress;
    this.branchRv = branchRv;
    this.businessBtnBranch = businessBtnBranch;
    this.commonToolbar = commonToolbar;
    this.storeRv = storeRv;
    this.storeSr = storeSr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessBranchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams; attaching is done by hand and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_business_branch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessBranchBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The resource id keeps its trailing underscore while the field name drops it. Search the
      // layout for branch_rl_, not branch_rl; the same holds for branch_rv_, store_rv_ and
      // store_sr_.
      id = R.id.branch_rl_;
      RelativeLayout branchRl = ViewBindings.findChildViewById(rootView, id);
      if (branchRl == null) {
        break missingId;
      }

      id = R.id.branch_rl_progress;
      RelativeLayout branchRlProgress = ViewBindings.findChildViewById(rootView, id);
      if (branchRlProgress == null) {
        break missingId;
      }

      id = R.id.branch_rv_;
      RecyclerView branchRv = ViewBindings.findChildViewById(rootView, id);
      if (branchRv == null) {
        break missingId;
      }

      id = R.id.business_btn_branch;
      Button businessBtnBranch = ViewBindings.findChildViewById(rootView, id);
      if (businessBtnBranch == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // The toolbar include is wrapped in its own binding, exactly as in
      // ActivityBusInformationBinding.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.store_rv_;
      RecyclerView storeRv = ViewBindings.findChildViewById(rootView, id);
      if (storeRv == null) {
        break missingId;
      }

      id = R.id.store_sr_;
      SwipeRefreshLayout storeSr = ViewBindings.findChildViewById(rootView, id);
      if (storeSr == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout. Arguments are
      // matched by position, and branchRl and branchRlProgress, and branchRv and storeRv, share
      // types, so a swap would still compile.
      return new ActivityBusinessBranchBinding((LinearLayout) rootView, appBar, branchRl,
          branchRlProgress, branchRv, businessBtnBranch, binding_commonToolbar, storeRv, storeSr);
    }
    // Reached only when a lookup broke out. id still holds that lookup's value, for example
    // store_sr_ when only the swipe layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
