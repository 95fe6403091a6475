/*
 * Connects StrategyListActivity's three view fields to views in its layout and clears them again.
 * The one-argument constructor searches under the window's decor view, while the other accepts any
 * root view. unbind drops the activity reference first, so a second call throws
 * IllegalStateException.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannoro.yp.R;

public class StrategyListActivity_ViewBinding implements Unbinder {
  private StrategyListActivity target;

  @UiThread
  public StrategyListActivity_ViewBinding(StrategyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StrategyListActivity_ViewBinding(StrategyListActivity target, View source) {
    this.target = target;

    // Each lookup fails if the ID is absent or the view is not of the given class, and the quoted
    // field name appears in the error message.
    target.strategy_rv_content = Utils.findRequiredViewAsType(source, R.id.strategy_rv_content, "field 'strategy_rv_content'", RecyclerView.class);
    target.strategy_sr_ = Utils.findRequiredViewAsType(source, R.id.strategy_sr_, "field 'strategy_sr_'", SwipeRefreshLayout.class);
    target.strategy_rl_progress = Utils.findRequiredViewAsType(source, R.id.strategy_rl_progress, "field 'strategy_rl_progress'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StrategyListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.strategy_rv_content = null;
    target.strategy_sr_ = null;
    target.strategy_rl_progress = null;
  }
}
