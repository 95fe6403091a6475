/*
 * Binds the four views that PurchaseRecordActivity's layout must contain to its annotated fields,
 * looking each one up by ID and checking its type, and clears them again in unbind. After unbind
 * the binding holds no target, so a second call throws.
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

public class PurchaseRecordActivity_ViewBinding implements Unbinder {
  private PurchaseRecordActivity target;

  @UiThread
  public PurchaseRecordActivity_ViewBinding(PurchaseRecordActivity target) {
    // Uses the window's decor view as the search root, so the lookups cover the whole content that
    // the activity has set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseRecordActivity_ViewBinding(PurchaseRecordActivity target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing or the view has a different type; the string names
    // the field in that error.
    target.record_sr_ = Utils.findRequiredViewAsType(source, R.id.record_sr_, "field 'record_sr_'", SwipeRefreshLayout.class);
    target.record_rv_content = Utils.findRequiredViewAsType(source, R.id.record_rv_content, "field 'record_rv_content'", RecyclerView.class);
    target.record_rl_progress = Utils.findRequiredViewAsType(source, R.id.record_rl_progress, "field 'record_rl_progress'", RelativeLayout.class);
    target.record_rl_ = Utils.findRequiredViewAsType(source, R.id.record_rl_, "field 'record_rl_'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseRecordActivity target = this.target;
    // The null check makes a repeated unbind fail with a clear IllegalStateException instead of a
    // NullPointerException on the field writes below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.record_sr_ = null;
    target.record_rv_content = null;
    target.record_rl_progress = null;
    target.record_rl_ = null;
  }
}
