/*
 * Connects MyBusinessActivity's annotated fields to views found by id, and sends clicks on the
 * business_other view to the activity's business_other method. The constructor looks up each
 * required view in the given source and keeps the click view, so unbind can later detach its
 * listener. unbind nulls every bound field and may be called only once.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.yp.R;

public class MyBusinessActivity_ViewBinding implements Unbinder {
  private MyBusinessActivity target;

  private View businessOtherView;

  @UiThread
  public MyBusinessActivity_ViewBinding(MyBusinessActivity target) {
    // Without an explicit source, views are looked up under the activity window's decor view, so
    // the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBusinessActivity_ViewBinding(final MyBusinessActivity target, View source) {
    this.target = target;

    target.business_sr_ = Utils.findRequiredViewAsType(source, R.id.business_sr_, "field 'business_sr_'", SwipeRefreshLayout.class);
    target.business_rv_content = Utils.findRequiredViewAsType(source, R.id.business_rv_content, "field 'business_rv_content'", RecyclerView.class);
    target.business_rl_progress = Utils.findRequiredViewAsType(source, R.id.business_rl_progress, "field 'business_rl_progress'", RelativeLayout.class);
    target.business_rl_ = Utils.findRequiredViewAsType(source, R.id.business_rl_, "field 'business_rl_'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.business_other, "method 'business_other'");
    businessOtherView = view;
    // The debouncing listener drops clicks that arrive right after one was handled, so a double
    // tap opens the chooser once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.business_other();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBusinessActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.business_sr_ = null;
    target.business_rv_content = null;
    target.business_rl_progress = null;
    target.business_rl_ = null;

    businessOtherView.setOnClickListener(null);
    businessOtherView = null;
  }
}
