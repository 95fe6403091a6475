/*
 * Butter Knife binding for IntegralDetailActivity. The constructor finds each required view in
 * source and stores it in the activity's field. It then attaches debounced click listeners to the
 * three tab layouts, which call integral_all_layout, integral_income_layout and
 * integral_spending_layout. The clicked views are kept in fields so unbind() can detach their
 * listeners. unbind() nulls every bound field and listener; it can run once, and a second call
 * throws IllegalStateException.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.yp.R;

public class IntegralDetailActivity_ViewBinding implements Unbinder {
  private IntegralDetailActivity target;

  /**
   * Kept only so unbind() can remove this view's click listener; the next two fields serve the
   * same purpose for the other tabs.
   */
  private View view2131364095;

  private View view2131364100;

  private View view2131364109;

  @UiThread
  public IntegralDetailActivity_ViewBinding(IntegralDetailActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralDetailActivity_ViewBinding(final IntegralDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted string names the field in that error.
    target.integral_sr_ = Utils.findRequiredViewAsType(source, R.id.integral_sr_, "field 'integral_sr_'", SwipeRefreshLayout.class);
    target.integral_rv_content = Utils.findRequiredViewAsType(source, R.id.integral_rv_content, "field 'integral_rv_content'", RecyclerView.class);
    target.integral_rl_progress = Utils.findRequiredViewAsType(source, R.id.integral_rl_progress, "field 'integral_rl_progress'", RelativeLayout.class);
    target.integral_rl_ = Utils.findRequiredViewAsType(source, R.id.integral_rl_, "field 'integral_rl_'", RelativeLayout.class);
    target.integral_all_tv = Utils.findRequiredViewAsType(source, R.id.integral_all_tv, "field 'integral_all_tv'", TextView.class);
    target.integral_income_tv = Utils.findRequiredViewAsType(source, R.id.integral_income_tv, "field 'integral_income_tv'", TextView.class);
    target.integral_spending_tv = Utils.findRequiredViewAsType(source, R.id.integral_spending_tv, "field 'integral_spending_tv'", TextView.class);
    // The underline views are bound as plain View, so no type check is made for them.
    target.integral_all_v = Utils.findRequiredView(source, R.id.integral_all_v, "field 'integral_all_v'");
    target.integral_income_v = Utils.findRequiredView(source, R.id.integral_income_v, "field 'integral_income_v'");
    target.integral_spending_v = Utils.findRequiredView(source, R.id.integral_spending_v, "field 'integral_spending_v'");
    view = Utils.findRequiredView(source, R.id.integral_all_layout, "method 'integral_all_layout'");
    view2131364095 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // fast double tap runs the tab handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.integral_all_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.integral_income_layout, "method 'integral_income_layout'");
    view2131364100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.integral_income_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.integral_spending_layout, "method 'integral_spending_layout'");
    view2131364109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.integral_spending_layout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralDetailActivity target = this.target;
    // Because target is cleared right after this check, calling unbind() a second time fails here
    // instead of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.integral_sr_ = null;
    target.integral_rv_content = null;
    target.integral_rl_progress = null;
    target.integral_rl_ = null;
    target.integral_all_tv = null;
    target.integral_income_tv = null;
    target.integral_spending_tv = null;
    target.integral_all_v = null;
    target.integral_income_v = null;
    target.integral_spending_v = null;

    // Detaching the listeners removes the views' references to the activity, whose methods the
    // listeners call.
    view2131364095.setOnClickListener(null);
    view2131364095 = null;
    view2131364100.setOnClickListener(null);
    view2131364100 = null;
    view2131364109.setOnClickListener(null);
    view2131364109 = null;
  }
}
