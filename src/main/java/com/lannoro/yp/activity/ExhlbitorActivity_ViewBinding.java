/*
 * Binds the activity's view fields. The constructor looks up each required id under the source
 * view (the window's decor view by default), casts it to the field's type and assigns it. unbind
 * nulls the same fields and drops the target, so calling unbind a second time throws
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
import com.lannoro.yp.ui.DropDownMenu;

public class ExhlbitorActivity_ViewBinding implements Unbinder {
  private ExhlbitorActivity target;

  @UiThread
  public ExhlbitorActivity_ViewBinding(ExhlbitorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExhlbitorActivity_ViewBinding(ExhlbitorActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.exhlbitor_dropDownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
    target.exhlbitor_content_layout = Utils.findRequiredViewAsType(source, R.id.exhlbitor_content_layout, "field 'exhlbitor_content_layout'", RelativeLayout.class);
    target.exhlbitor_sr_ = Utils.findRequiredViewAsType(source, R.id.exhlbitor_sr_, "field 'exhlbitor_sr_'", SwipeRefreshLayout.class);
    target.exhlbitor_rv_content = Utils.findRequiredViewAsType(source, R.id.exhlbitor_rv_content, "field 'exhlbitor_rv_content'", RecyclerView.class);
    target.exhlbitor_rl_progress = Utils.findRequiredViewAsType(source, R.id.exhlbitor_rl_progress, "field 'exhlbitor_rl_progress'", RelativeLayout.class);
    target.exhlbitor_rl_ = Utils.findRequiredViewAsType(source, R.id.exhlbitor_rl_, "field 'exhlbitor_rl_'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExhlbitorActivity target = this.target;
    // This guard makes unbind a one-time call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDropDownMenu = null;
    target.exhlbitor_content_layout = null;
    target.exhlbitor_sr_ = null;
    target.exhlbitor_rv_content = null;
    target.exhlbitor_rl_progress = null;
    target.exhlbitor_rl_ = null;
  }
}
