/*
 * Binds the six view fields of DiscussManagementActivity by id and clears them again on unbind;
 * the binder holds the activity only between construction and unbind.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;

public class DiscussManagementActivity_ViewBinding implements Unbinder {
  private DiscussManagementActivity target;

  @UiThread
  public DiscussManagementActivity_ViewBinding(DiscussManagementActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscussManagementActivity_ViewBinding(DiscussManagementActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is absent or the
    // view is of another type.
    target.discuss_scope_layout = Utils.findRequiredViewAsType(source, R.id.discuss_scope_layout, "field 'discuss_scope_layout'", LinearLayout.class);
    target.discuss_scope_layout_ = Utils.findRequiredViewAsType(source, R.id.discuss_scope_layout_, "field 'discuss_scope_layout_'", LinearLayout.class);
    target.discuss_rv_content = Utils.findRequiredViewAsType(source, R.id.discuss_rv_content, "field 'discuss_rv_content'", RecyclerView.class);
    target.discuss_rl_progress = Utils.findRequiredViewAsType(source, R.id.discuss_rl_progress, "field 'discuss_rl_progress'", RelativeLayout.class);
    target.discuss_type_layout = Utils.findRequiredViewAsType(source, R.id.discuss_type_layout, "field 'discuss_type_layout'", RowLayout.class);
    target.discuss_countScope_tv = Utils.findRequiredViewAsType(source, R.id.discuss_countScope_tv, "field 'discuss_countScope_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscussManagementActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes a second unbind throw rather than run twice, and drops this
    // binder's reference to the activity.
    this.target = null;

    target.discuss_scope_layout = null;
    target.discuss_scope_layout_ = null;
    target.discuss_rv_content = null;
    target.discuss_rl_progress = null;
    target.discuss_type_layout = null;
    target.discuss_countScope_tv = null;
  }
}
