/*
 * Binds the four view fields of UserMessgeGroupActivity to views in its layout and clears them
 * again. Each lookup uses ButterKnife's findRequiredViewAsType, which fails with the quoted field
 * name if an id is missing or the view has another type. The one-argument constructor searches the
 * activity's window decor view, and unbind nulls the fields and may run only once.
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

public class UserMessgeGroupActivity_ViewBinding implements Unbinder {
  private UserMessgeGroupActivity target;

  @UiThread
  public UserMessgeGroupActivity_ViewBinding(UserMessgeGroupActivity target) {
    // The decor view is the root of the activity window, so every view in the content layout can
    // be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserMessgeGroupActivity_ViewBinding(UserMessgeGroupActivity target, View source) {
    this.target = target;

    target.messge_rv_content = Utils.findRequiredViewAsType(source, R.id.messge_rv_content, "field 'messge_rv_content'", RecyclerView.class);
    target.messge_sr_ = Utils.findRequiredViewAsType(source, R.id.messge_sr_, "field 'messge_sr_'", SwipeRefreshLayout.class);
    target.messge_rl_progress = Utils.findRequiredViewAsType(source, R.id.messge_rl_progress, "field 'messge_rl_progress'", RelativeLayout.class);
    target.messge_rl_ = Utils.findRequiredViewAsType(source, R.id.messge_rl_, "field 'messge_rl_'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserMessgeGroupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the check above instead of running twice.
    this.target = null;

    target.messge_rv_content = null;
    target.messge_sr_ = null;
    target.messge_rl_progress = null;
    target.messge_rl_ = null;
  }
}
