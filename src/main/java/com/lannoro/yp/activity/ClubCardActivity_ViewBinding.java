/*
 * Connects ClubCardActivity to its layout: four required views are stored in the activity's
 * fields, and club_rl_add gets a click listener that calls the activity's club_rl_add, which opens
 * ClubCardAddActivity. unbind nulls those fields and removes the listener, and it may run only
 * once.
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

public class ClubCardActivity_ViewBinding implements Unbinder {
  private ClubCardActivity target;

  private View view7f0a0360;

  @UiThread
  public ClubCardActivity_ViewBinding(ClubCardActivity target) {
    // The decor view is searched, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClubCardActivity_ViewBinding(final ClubCardActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another class, so layout mismatches
    // surface at bind time.
    target.club_rv_content = Utils.findRequiredViewAsType(source, R.id.club_rv_content, "field 'club_rv_content'", RecyclerView.class);
    target.club_sr_ = Utils.findRequiredViewAsType(source, R.id.club_sr_, "field 'club_sr_'", SwipeRefreshLayout.class);
    target.club_rl_progress = Utils.findRequiredViewAsType(source, R.id.club_rl_progress, "field 'club_rl_progress'", RelativeLayout.class);
    target.club_rl_ = Utils.findRequiredViewAsType(source, R.id.club_rl_, "field 'club_rl_'", RelativeLayout.class);
    // club_rl_add has no field on the activity; this class keeps the only reference to it so that
    // unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.club_rl_add, "method 'club_rl_add'");
    view7f0a0360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.club_rl_add();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.club_rv_content = null;
    target.club_sr_ = null;
    target.club_rl_progress = null;
    target.club_rl_ = null;

    // The listener captures the activity, so it is removed before the reference is dropped.
    view7f0a0360.setOnClickListener(null);
    view7f0a0360 = null;
  }
}
