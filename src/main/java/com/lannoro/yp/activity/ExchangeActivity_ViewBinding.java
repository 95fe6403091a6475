/*
 * Fills the four view fields of an ExchangeActivity from its layout using ButterKnife, each looked
 * up by id and type, and nulls them again in unbind. No click listeners are involved, so unbind
 * only clears fields and the stored target.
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

public class ExchangeActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind then throws.
   */
  private ExchangeActivity target;

  @UiThread
  public ExchangeActivity_ViewBinding(ExchangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeActivity_ViewBinding(ExchangeActivity target, View source) {
    this.target = target;

    target.exchange_sr_ = Utils.findRequiredViewAsType(source, R.id.exchange_sr_, "field 'exchange_sr_'", SwipeRefreshLayout.class);
    target.exchange_rv_content = Utils.findRequiredViewAsType(source, R.id.exchange_rv_content, "field 'exchange_rv_content'", RecyclerView.class);
    target.exchange_rl_progress = Utils.findRequiredViewAsType(source, R.id.exchange_rl_progress, "field 'exchange_rl_progress'", RelativeLayout.class);
    target.exchange_rl_ = Utils.findRequiredViewAsType(source, R.id.exchange_rl_, "field 'exchange_rl_'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeActivity target = this.target;
    // Clearing target first makes any later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exchange_sr_ = null;
    target.exchange_rv_content = null;
    target.exchange_rl_progress = null;
    target.exchange_rl_ = null;
  }
}
