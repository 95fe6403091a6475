/*
 * Wires MyRecruitmentListActivity's view fields and click handlers to views found under a root
 * view, and undoes that wiring on unbind. The constructor looks up each required view by id,
 * casting where the activity field has a specific type, and stores it in the activity. For the
 * four clickable views it also keeps a reference in this object so unbind can detach their
 * listeners later. Each click goes through a DebouncingOnClickListener that forwards to the
 * matching activity method. unbind clears the activity fields and removes the listeners, and it
 * may run only once because a second call throws.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.yp.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class MyRecruitmentListActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private MyRecruitmentListActivity target;

  /**
   * Kept only so unbind can detach the listener set on the nav_iv_add view; the other numbered
   * view fields below serve the same purpose for their click targets.
   */
  private View view2131362056;

  private View view2131361834;

  private View view2131361838;

  private View view2131361840;

  @UiThread
  public MyRecruitmentListActivity_ViewBinding(MyRecruitmentListActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set;
    // Utils.findRequiredView throws when an id is absent.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyRecruitmentListActivity_ViewBinding(final MyRecruitmentListActivity target,
      View source) {
    this.target = target;

    View view;
    // nav_iv_add is both a bound field and a click target, so it is found once as a plain View,
    // cast to FancyButton for the field, and that same reference gets the listener.
    view = Utils.findRequiredView(source, R.id.nav_iv_add, "field 'nav_iv_add' and method 'nav_iv_add'");
    target.nav_iv_add = Utils.castView(view, R.id.nav_iv_add, "field 'nav_iv_add'", FancyButton.class);
    view2131362056 = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap calls nav_iv_add once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nav_iv_add();
      }
    });
    target.my_recruitment_sr_ = Utils.findRequiredViewAsType(source, R.id.my_recruitment_sr_, "field 'my_recruitment_sr_'", SwipeRefreshLayout.class);
    target.my_rv_content = Utils.findRequiredViewAsType(source, R.id.my_rv_content, "field 'my_rv_content'", RecyclerView.class);
    target.recruitment_rl_progress = Utils.findRequiredViewAsType(source, R.id.recruitment_rl_progress, "field 'recruitment_rl_progress'", RelativeLayout.class);
    target.recruitment_rl_ = Utils.findRequiredViewAsType(source, R.id.recruitment_rl_, "field 'recruitment_rl_'", RelativeLayout.class);
    target.my_tv_recruitment = Utils.findRequiredViewAsType(source, R.id.my_tv_recruitment, "field 'my_tv_recruitment'", TextView.class);
    target.my_tv_AuditeEditor = Utils.findRequiredViewAsType(source, R.id.my_tv_AuditeEditor, "field 'my_tv_AuditeEditor'", TextView.class);
    target.my_tv_ended = Utils.findRequiredViewAsType(source, R.id.my_tv_ended, "field 'my_tv_ended'", TextView.class);
    // These three are bound as plain View, so no type check happens for them.
    target.my_v_recruitment = Utils.findRequiredView(source, R.id.my_v_recruitment, "field 'my_v_recruitment'");
    target.my_v_AuditeEditor = Utils.findRequiredView(source, R.id.my_v_AuditeEditor, "field 'my_v_AuditeEditor'");
    target.my_v_ended = Utils.findRequiredView(source, R.id.my_v_ended, "field 'my_v_ended'");
    // The three my_rv_ views are click targets only; no activity field holds them, so this
    // object's view fields are the only references unbind can use to unhook them.
    view = Utils.findRequiredView(source, R.id.my_rv_recruitment, "method 'my_rv_recruitment'");
    view2131361840 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.my_rv_recruitment();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_rv_AuditeEditor, "method 'my_rv_AuditeEditor'");
    view2131361834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.my_rv_AuditeEditor();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_rv_ended, "method 'my_rv_ended'");
    view2131361838 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.my_rv_ended();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRecruitmentListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nav_iv_add = null;
    target.my_recruitment_sr_ = null;
    target.my_rv_content = null;
    target.recruitment_rl_progress = null;
    target.recruitment_rl_ = null;
    target.my_tv_recruitment = null;
    target.my_tv_AuditeEditor = null;
    target.my_tv_ended = null;
    target.my_v_recruitment = null;
    target.my_v_AuditeEditor = null;
    target.my_v_ended = null;

    // Removing the listeners stops each view from holding, through the anonymous listener, a
    // reference back to the activity.
    view2131362056.setOnClickListener(null);
    view2131362056 = null;
    view2131361840.setOnClickListener(null);
    view2131361840 = null;
    view2131361834.setOnClickListener(null);
    view2131361834 = null;
    view2131361838.setOnClickListener(null);
    view2131361838 = null;
  }
}
