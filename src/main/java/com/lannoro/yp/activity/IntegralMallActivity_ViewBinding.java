/*
 * Connects IntegralMallActivity's annotated view fields and click handlers to views found under a
 * root view, and unbind undoes that. The one-argument constructor uses the activity window's decor
 * view as the root. Every lookup is required, so a missing or wrongly typed view makes binding
 * fail. Each of the three click targets gets a debouncing listener that forwards to the matching
 * activity method, and those views are kept so unbind can detach them later.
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

public class IntegralMallActivity_ViewBinding implements Unbinder {
  private IntegralMallActivity target;

  private View mallScoreLayoutView;
  private View mallExchangeLayoutView;
  private View mallEarmLayoutView;

  @UiThread
  public IntegralMallActivity_ViewBinding(IntegralMallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralMallActivity_ViewBinding(final IntegralMallActivity target, View source) {
    this.target = target;

    View view;
    target.mall_tv_score = Utils.findRequiredViewAsType(source, R.id.mall_tv_score, "field 'mall_tv_score'", TextView.class);
    target.mall_sr_ = Utils.findRequiredViewAsType(source, R.id.mall_sr_, "field 'mall_sr_'", SwipeRefreshLayout.class);
    target.mall_rv_content = Utils.findRequiredViewAsType(source, R.id.mall_rv_content, "field 'mall_rv_content'", RecyclerView.class);
    target.mall_rl_progress = Utils.findRequiredViewAsType(source, R.id.mall_rl_progress, "field 'mall_rl_progress'", RelativeLayout.class);
    target.mall_rl_ = Utils.findRequiredViewAsType(source, R.id.mall_rl_, "field 'mall_rl_'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.mall_score_layout, "method 'mall_score_layout'");
    mallScoreLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mall_score_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.mall_exchange_layout, "method 'mall_exchange_layout'");
    mallExchangeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mall_exchange_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.mall_earm_layout, "method 'mall_earm_layout'");
    mallEarmLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mall_earm_layout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralMallActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mall_tv_score = null;
    target.mall_sr_ = null;
    target.mall_rv_content = null;
    target.mall_rl_progress = null;
    target.mall_rl_ = null;

    // Removing the listeners stops later clicks from calling into the released activity.
    mallScoreLayoutView.setOnClickListener(null);
    mallScoreLayoutView = null;
    mallExchangeLayoutView.setOnClickListener(null);
    mallExchangeLayoutView = null;
    mallEarmLayoutView.setOnClickListener(null);
    mallEarmLayoutView = null;
  }
}
