/*
 * Looks up the four views named by the activity's annotated fields and stores them in those
 * fields, then clears them on unbind. Utils.findRequiredViewAsType throws if a view is missing or
 * has the wrong type.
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

public class MessgeActivity_ViewBinding implements Unbinder {
  private MessgeActivity target;

  @UiThread
  public MessgeActivity_ViewBinding(MessgeActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessgeActivity_ViewBinding(MessgeActivity target, View source) {
    this.target = target;

    target.messge_rv_content = Utils.findRequiredViewAsType(source, R.id.messge_rv_content, "field 'messge_rv_content'", RecyclerView.class);
    target.messge_sr_ = Utils.findRequiredViewAsType(source, R.id.messge_sr_, "field 'messge_sr_'", SwipeRefreshLayout.class);
    target.messge_rl_progress = Utils.findRequiredViewAsType(source, R.id.messge_rl_progress, "field 'messge_rl_progress'", RelativeLayout.class);
    target.messge_rl_ = Utils.findRequiredViewAsType(source, R.id.messge_rl_, "field 'messge_rl_'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessgeActivity target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messge_rv_content = null;
    target.messge_sr_ = null;
    target.messge_rl_progress = null;
    target.messge_rl_ = null;
  }
}
