/*
 * Assigns the four view fields of UserMessgeActivity by looking up each layout id in a view tree
 * and casting it to the field's type. The one-argument constructor searches the window's decor
 * view. unbind sets the fields back to null, and a second call throws IllegalStateException
 * because target has already been cleared.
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

public class UserMessgeActivity_ViewBinding implements Unbinder {
  private UserMessgeActivity target;

  @UiThread
  public UserMessgeActivity_ViewBinding(UserMessgeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserMessgeActivity_ViewBinding(UserMessgeActivity target, View source) {
    this.target = target;

    target.messge_rv_content = Utils.findRequiredViewAsType(source, R.id.messge_rv_content, "field 'messge_rv_content'", RecyclerView.class);
    target.messge_sr_ = Utils.findRequiredViewAsType(source, R.id.messge_sr_, "field 'messge_sr_'", SwipeRefreshLayout.class);
    target.messge_rl_progress = Utils.findRequiredViewAsType(source, R.id.messge_rl_progress, "field 'messge_rl_progress'", RelativeLayout.class);
    target.messge_rl_ = Utils.findRequiredViewAsType(source, R.id.messge_rl_, "field 'messge_rl_'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserMessgeActivity target = this.target;
    // Guards against a second unbind: target is nulled below, so a repeat call reaches this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messge_rv_content = null;
    target.messge_sr_ = null;
    target.messge_rl_progress = null;
    target.messge_rl_ = null;
  }
}
