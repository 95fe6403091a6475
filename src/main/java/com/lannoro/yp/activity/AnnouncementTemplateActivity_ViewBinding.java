/*
 * Connects AnnouncementTemplateActivity's fields and click handlers to views looked up by id under
 * a root view, and releases them again in unbind. The one-argument constructor uses the activity
 * window's decor view as that root. Each of the three clickable views gets a debouncing listener
 * that forwards to the matching activity method, and the view is kept so that unbind can detach
 * its listener. unbind can succeed only once.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.LinearLayout;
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

public class AnnouncementTemplateActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private AnnouncementTemplateActivity target;

  /**
   * These three fields keep the clickable views so that unbind can remove their listeners.
   */
  private View view7f0a0109;

  private View view7f0a0108;

  private View view7f0a12d6;

  @UiThread
  public AnnouncementTemplateActivity_ViewBinding(AnnouncementTemplateActivity target) {
    // The decor view is the root, so any id in the activity's content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnnouncementTemplateActivity_ViewBinding(final AnnouncementTemplateActivity target,
      View source) {
    this.target = target;

    View view;
    // The required lookups fail if an id is absent from the layout or has the wrong type, and the
    // quoted text names the field in that error.
    target.announ_tv_template = Utils.findRequiredViewAsType(source, R.id.announ_tv_template, "field 'announ_tv_template'", TextView.class);
    target.announ_tv_published = Utils.findRequiredViewAsType(source, R.id.announ_tv_published, "field 'announ_tv_published'", TextView.class);
    target.announ_v_template = Utils.findRequiredView(source, R.id.announ_v_template, "field 'announ_v_template'");
    target.announ_v_published = Utils.findRequiredView(source, R.id.announ_v_published, "field 'announ_v_published'");
    target.announ_sr_ = Utils.findRequiredViewAsType(source, R.id.announ_sr_, "field 'announ_sr_'", SwipeRefreshLayout.class);
    target.announ_rl_progress = Utils.findRequiredViewAsType(source, R.id.announ_rl_progress, "field 'announ_rl_progress'", RelativeLayout.class);
    target.announ_rl_ = Utils.findRequiredViewAsType(source, R.id.announ_rl_, "field 'announ_rl_'", RelativeLayout.class);
    target.template_guide = Utils.findRequiredViewAsType(source, R.id.template_guide, "field 'template_guide'", LinearLayout.class);
    target.announ_rv_content = Utils.findRequiredViewAsType(source, R.id.announ_rv_content, "field 'announ_rv_content'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.announ_rv_template, "method 'announ_rv_template'");
    view7f0a0109 = view;
    // Butter Knife's debouncing listener drops rapid repeat taps, so one tap on a tab triggers
    // only one reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.announ_rv_template();
      }
    });
    view = Utils.findRequiredView(source, R.id.announ_rv_published, "method 'announ_rv_published'");
    view7f0a0108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.announ_rv_published();
      }
    });
    view = Utils.findRequiredView(source, R.id.template_btn_ok, "method 'template_btn_ok'");
    view7f0a12d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.template_btn_ok();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnouncementTemplateActivity target = this.target;
    // A second unbind call throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.announ_tv_template = null;
    target.announ_tv_published = null;
    target.announ_v_template = null;
    target.announ_v_published = null;
    target.announ_sr_ = null;
    target.announ_rl_progress = null;
    target.announ_rl_ = null;
    target.template_guide = null;
    target.announ_rv_content = null;

    // Removing the listeners drops their references to the activity.
    view7f0a0109.setOnClickListener(null);
    view7f0a0109 = null;
    view7f0a0108.setOnClickListener(null);
    view7f0a0108 = null;
    view7f0a12d6.setOnClickListener(null);
    view7f0a12d6 = null;
  }
}
