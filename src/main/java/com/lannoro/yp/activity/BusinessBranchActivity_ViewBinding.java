/*
 * Connects BusinessBranchActivity's annotated view fields and its confirm-button handler to the
 * views found by id under a root view. Construction looks up each required view and assigns it;
 * unbind clears those fields and the click listener, and may be called only once.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.yp.R;

public class BusinessBranchActivity_ViewBinding implements Unbinder {
  private BusinessBranchActivity target;

  private View businessBtnBranchView;

  @UiThread
  public BusinessBranchActivity_ViewBinding(BusinessBranchActivity target) {
    // With no root given, lookups start from the activity window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessBranchActivity_ViewBinding(final BusinessBranchActivity target, View source) {
    this.target = target;

    View view;
    // A missing view fails with the given description instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.business_btn_branch, "field 'business_btn_branch' and method 'business_btn_branch'");
    target.business_btn_branch = Utils.castView(view, R.id.business_btn_branch, "field 'business_btn_branch'", Button.class);
    // Kept so unbind can detach the click listener later.
    businessBtnBranchView = view;
    // The debouncing listener drops rapid repeat taps and forwards one click to the activity's
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.business_btn_branch();
      }
    });
    target.store_sr_ = Utils.findRequiredViewAsType(source, R.id.store_sr_, "field 'store_sr_'", SwipeRefreshLayout.class);
    target.branch_rv_ = Utils.findRequiredViewAsType(source, R.id.branch_rv_, "field 'branch_rv_'", RecyclerView.class);
    target.store_rv_ = Utils.findRequiredViewAsType(source, R.id.store_rv_, "field 'store_rv_'", RecyclerView.class);
    target.branch_rl_ = Utils.findRequiredViewAsType(source, R.id.branch_rl_, "field 'branch_rl_'", RelativeLayout.class);
    target.branch_rl_progress = Utils.findRequiredViewAsType(source, R.id.branch_rl_progress, "field 'branch_rl_progress'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessBranchActivity target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.business_btn_branch = null;
    target.store_sr_ = null;
    target.branch_rv_ = null;
    target.store_rv_ = null;
    target.branch_rl_ = null;
    target.branch_rl_progress = null;

    // Detaching the listener stops the button from holding a reference back to the activity.
    businessBtnBranchView.setOnClickListener(null);
    businessBtnBranchView = null;
  }
}
