/*
 * Binds the announcement list screen's views into fields of an AnnouncementActivity and attaches
 * click handlers that forward to four of its methods, then reverses both in unbind. The
 * one-argument constructor binds against the activity window's decor view, so it must run after
 * the content view is set. The two-argument constructor accepts any root view. Views that carry
 * listeners are kept in private fields only so that unbind can detach them, and unbind may be
 * called once.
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

public class AnnouncementActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views; unbind nulls it, and that null also marks the binding
   * as already cleared.
   */
  private AnnouncementActivity target;

  /**
   * Views holding click listeners, kept only for unbind; the three announ_rv_* views get no field
   * on the activity.
   */
  private View navIvAddView;
  private View announRvPublishedView;
  private View announRvAuditeEditorView;
  private View announRvExpiredView;

  @UiThread
  public AnnouncementActivity_ViewBinding(AnnouncementActivity target) {
    // Uses the decor view as the lookup root, so the lookups only succeed once setContentView has
    // inflated the layout containing these ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnnouncementActivity_ViewBinding(final AnnouncementActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting this description when the id is
    // absent, so a layout missing any id fails here rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.nav_iv_add, "field 'nav_iv_add' and method 'nav_iv_add'");
    target.nav_iv_add = Utils.castView(view, R.id.nav_iv_add, "field 'nav_iv_add'", FancyButton.class);
    navIvAddView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // calls nav_iv_add once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.nav_iv_add();
      }
    });
    target.announ_tv_published = Utils.findRequiredViewAsType(source, R.id.announ_tv_published, "field 'announ_tv_published'", TextView.class);
    target.announ_tv_AuditeEditor = Utils.findRequiredViewAsType(source, R.id.announ_tv_AuditeEditor, "field 'announ_tv_AuditeEditor'", TextView.class);
    target.announ_tv_expired = Utils.findRequiredViewAsType(source, R.id.announ_tv_expired, "field 'announ_tv_expired'", TextView.class);
    target.announ_v_published = Utils.findRequiredView(source, R.id.announ_v_published, "field 'announ_v_published'");
    target.announ_v_AuditeEditor = Utils.findRequiredView(source, R.id.announ_v_AuditeEditor, "field 'announ_v_AuditeEditor'");
    target.announ_v_expired = Utils.findRequiredView(source, R.id.announ_v_expired, "field 'announ_v_expired'");
    target.announ_sr_ = Utils.findRequiredViewAsType(source, R.id.announ_sr_, "field 'announ_sr_'", SwipeRefreshLayout.class);
    target.announ_rl_progress = Utils.findRequiredViewAsType(source, R.id.announ_rl_progress, "field 'announ_rl_progress'", RelativeLayout.class);
    target.announ_rl_ = Utils.findRequiredViewAsType(source, R.id.announ_rl_, "field 'announ_rl_'", RelativeLayout.class);
    target.announ_rv_content = Utils.findRequiredViewAsType(source, R.id.announ_rv_content, "field 'announ_rv_content'", RecyclerView.class);
    // These three views are looked up only to attach click handlers; the activity gets no field
    // for them.
    view = Utils.findRequiredView(source, R.id.announ_rv_published, "method 'announ_rv_published'");
    announRvPublishedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.announ_rv_published();
      }
    });
    view = Utils.findRequiredView(source, R.id.announ_rv_AuditeEditor, "method 'announ_rv_AuditeEditor'");
    announRvAuditeEditorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.announ_rv_AuditeEditor();
      }
    });
    view = Utils.findRequiredView(source, R.id.announ_rv_expired, "method 'announ_rv_expired'");
    announRvExpiredView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.announ_rv_expired();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnouncementActivity target = this.target;
    // A second unbind throws here instead of calling setOnClickListener on view fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Null every view field so the activity no longer references the views of the layout being
    // released.
    target.nav_iv_add = null;
    target.announ_tv_published = null;
    target.announ_tv_AuditeEditor = null;
    target.announ_tv_expired = null;
    target.announ_v_published = null;
    target.announ_v_AuditeEditor = null;
    target.announ_v_expired = null;
    target.announ_sr_ = null;
    target.announ_rl_progress = null;
    target.announ_rl_ = null;
    target.announ_rv_content = null;

    // Removing the listeners drops their captured reference to target, since each anonymous
    // listener holds the final constructor argument.
    navIvAddView.setOnClickListener(null);
    navIvAddView = null;
    announRvPublishedView.setOnClickListener(null);
    announRvPublishedView = null;
    announRvAuditeEditorView.setOnClickListener(null);
    announRvAuditeEditorView = null;
    announRvExpiredView.setOnClickListener(null);
    announRvExpiredView = null;
  }
}
