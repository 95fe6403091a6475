/*
 * Binds the activity's four layout views to its fields and clears them again. Each view is looked
 * up by id under a root view and checked for its expected type before assignment. unbind nulls the
 * stored target first, then the fields.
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

public class MerchantsHistoricalRecordActivity_ViewBinding implements Unbinder {
  private MerchantsHistoricalRecordActivity target;

  @UiThread
  public MerchantsHistoricalRecordActivity_ViewBinding(MerchantsHistoricalRecordActivity target) {
    // Uses the window's decor view as the root, so all four ids are searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantsHistoricalRecordActivity_ViewBinding(MerchantsHistoricalRecordActivity target,
      View source) {
    this.target = target;

    // Fails at bind time if the id is absent or the view is of another type, rather than leaving a
    // null field.
    target.merchants_sr_ = Utils.findRequiredViewAsType(source, R.id.merchants_sr_, "field 'merchants_sr_'", SwipeRefreshLayout.class);
    target.merchants_rv_content = Utils.findRequiredViewAsType(source, R.id.merchants_rv_content, "field 'merchants_rv_content'", RecyclerView.class);
    target.merchants_rl_progress = Utils.findRequiredViewAsType(source, R.id.merchants_rl_progress, "field 'merchants_rl_progress'", RelativeLayout.class);
    target.merchants_rl_ = Utils.findRequiredViewAsType(source, R.id.merchants_rl_, "field 'merchants_rl_'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantsHistoricalRecordActivity target = this.target;
    // A second unbind call throws, because the target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.merchants_sr_ = null;
    target.merchants_rv_content = null;
    target.merchants_rl_progress = null;
    target.merchants_rl_ = null;
  }
}
