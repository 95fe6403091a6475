/*
 * Binds CircumActivity's views from a layout root and wires three clickable RelativeLayouts to
 * handler methods on the activity; unbind undoes both. The constructor looks up each view by id,
 * throws when a required view is missing or has the wrong type, and stores it in the activity's
 * field. The three clickable views are also kept here, so that unbind can detach their listeners
 * after it has nulled the activity's fields.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.yp.R;

public class CircumActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first thing in unbind; a null value marks the bindings as
   * already cleared.
   */
  private CircumActivity target;

  /**
   * Kept only so that unbind can remove the click listeners from the promotion, event and
   * recruitment containers.
   */
  private View promotionView;
  private View eventView;
  private View recruitmentView;

  @UiThread
  public CircumActivity_ViewBinding(CircumActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CircumActivity_ViewBinding(final CircumActivity target, View source) {
    this.target = target;

    View view;
    target.circum_rv_hot = Utils.findRequiredViewAsType(source, R.id.circum_rv_hot, "field 'circum_rv_hot'", RecyclerView.class);
    target.circm_rv_nearby = Utils.findRequiredViewAsType(source, R.id.circm_rv_nearby, "field 'circm_rv_nearby'", RecyclerView.class);
    target.circum_promote_content = Utils.findRequiredViewAsType(source, R.id.circum_promote_content, "field 'circum_promote_content'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.circum_rv_promotion, "field 'circum_rv_promotion' and method 'circum_rv_promotion'");
    target.circum_rv_promotion = Utils.castView(view, R.id.circum_rv_promotion, "field 'circum_rv_promotion'", RelativeLayout.class);
    promotionView = view;
    // Debounced listener: after one debounced click, further clicks are ignored until a reset
    // posted to the main thread runs, so a rapid double tap reaches the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.circum_rv_promotion();
      }
    });
    // A click on the event container calls circum_tv_event, not a method named after the
    // container.
    view = Utils.findRequiredView(source, R.id.circum_rv_event, "field 'circum_rv_event' and method 'circum_tv_event'");
    target.circum_rv_event = Utils.castView(view, R.id.circum_rv_event, "field 'circum_rv_event'", RelativeLayout.class);
    eventView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.circum_tv_event();
      }
    });
    view = Utils.findRequiredView(source, R.id.circum_rv_recruitment, "field 'circum_rv_recruitment' and method 'circum_rv_recruitment'");
    target.circum_rv_recruitment = Utils.castView(view, R.id.circum_rv_recruitment, "field 'circum_rv_recruitment'", RelativeLayout.class);
    recruitmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.circum_rv_recruitment();
      }
    });
    target.circum_tv_promotion = Utils.findRequiredViewAsType(source, R.id.circum_tv_promotion, "field 'circum_tv_promotion'", TextView.class);
    target.circum_tv_event = Utils.findRequiredViewAsType(source, R.id.circum_tv_event, "field 'circum_tv_event'", TextView.class);
    target.circum_tv_recruitment = Utils.findRequiredViewAsType(source, R.id.circum_tv_recruitment, "field 'circum_tv_recruitment'", TextView.class);
    target.circum_v_promotion = Utils.findRequiredView(source, R.id.circum_v_promotion, "field 'circum_v_promotion'");
    target.circum_v_event = Utils.findRequiredView(source, R.id.circum_v_event, "field 'circum_v_event'");
    target.circum_v_recruitment = Utils.findRequiredView(source, R.id.circum_v_recruitment, "field 'circum_v_recruitment'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CircumActivity target = this.target;
    // A second call throws, because the first call nulls target before it clears anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circum_rv_hot = null;
    target.circm_rv_nearby = null;
    target.circum_promote_content = null;
    target.circum_rv_promotion = null;
    target.circum_rv_event = null;
    target.circum_rv_recruitment = null;
    target.circum_tv_promotion = null;
    target.circum_tv_event = null;
    target.circum_tv_recruitment = null;
    target.circum_v_promotion = null;
    target.circum_v_event = null;
    target.circum_v_recruitment = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so the views
    // no longer keep it reachable.
    promotionView.setOnClickListener(null);
    promotionView = null;
    eventView.setOnClickListener(null);
    eventView = null;
    recruitmentView.setOnClickListener(null);
    recruitmentView = null;
  }
}
