/*
 * Binds the seven views of MessgeFragment's layout to the fragment's fields and releases them
 * again. The constructor fills every field from the inflated view tree, and unbind later clears
 * the same fields so that the fragment holds no views after its layout is gone.
 */
package com.lannoro.yp.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannoro.yp.R;

public class MessgeFragment_ViewBinding implements Unbinder {
  private MessgeFragment target;

  @UiThread
  public MessgeFragment_ViewBinding(MessgeFragment target, View source) {
    this.target = target;

    // Each lookup finds the view by id in source and casts it to the declared type. A required
    // view that is missing or of the wrong type throws at bind time, and the quoted field name is
    // used in that error message.
    target.btn_nav_right = Utils.findRequiredViewAsType(source, R.id.btn_nav_right, "field 'btn_nav_right'", FrameLayout.class);
    target.btn_nav_right_set = Utils.findRequiredViewAsType(source, R.id.btn_nav_right_set, "field 'btn_nav_right_set'", FrameLayout.class);
    target.back_tx_title = Utils.findRequiredViewAsType(source, R.id.back_tx_title, "field 'back_tx_title'", TextView.class);
    target.messge_rv_content = Utils.findRequiredViewAsType(source, R.id.messge_rv_content, "field 'messge_rv_content'", RecyclerView.class);
    target.messge_sr_ = Utils.findRequiredViewAsType(source, R.id.messge_sr_, "field 'messge_sr_'", SwipeRefreshLayout.class);
    target.messge_rl_progress = Utils.findRequiredViewAsType(source, R.id.messge_rl_progress, "field 'messge_rl_progress'", RelativeLayout.class);
    target.messge_rl_ = Utils.findRequiredViewAsType(source, R.id.messge_rl_, "field 'messge_rl_'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessgeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_nav_right = null;
    target.btn_nav_right_set = null;
    target.back_tx_title = null;
    target.messge_rv_content = null;
    target.messge_sr_ = null;
    target.messge_rl_progress = null;
    target.messge_rl_ = null;
  }
}
