/*
 * Binds ChargingActivity's view fields to the views of its layout and connects three clickable
 * rows to its handler methods: area management, type and goods. Every lookup is required, so a
 * missing id or wrong view type fails while the binding is built rather than later, when a field
 * is used. unbind sets every field to null, removes the three click listeners and may run only
 * once, since target is cleared on the first call.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.yp.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class ChargingActivity_ViewBinding implements Unbinder {
  private ChargingActivity target;

  /**
   * These three fields keep the clickable rows so that unbind can detach their listeners; each is
   * set where that row is bound.
   */
  private View view7f0a02c9;

  private View view7f0a02d4;

  private View view7f0a02d6;

  @UiThread
  public ChargingActivity_ViewBinding(ChargingActivity target) {
    // Uses the window's decor view as the root, so every id must be found in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChargingActivity_ViewBinding(final ChargingActivity target, View source) {
    this.target = target;

    View view;
    target.btn_nav_save = Utils.findRequiredViewAsType(source, R.id.btn_nav_save, "field 'btn_nav_save'", FancyButton.class);
    // The area management row is looked up once and used both as the field and as the source of
    // clicks for chair_areAmanagement.
    view = Utils.findRequiredView(source, R.id.chair_areAmanagement, "field 'chair_areAmanagement' and method 'chair_areAmanagement'");
    target.chair_areAmanagement = Utils.castView(view, R.id.chair_areAmanagement, "field 'chair_areAmanagement'", RelativeLayout.class);
    view7f0a02c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chair_areAmanagement();
      }
    });
    target.chair_rv_content = Utils.findRequiredViewAsType(source, R.id.chair_rv_content, "field 'chair_rv_content'", RecyclerView.class);
    target.chair_tv = Utils.findRequiredViewAsType(source, R.id.chair_tv, "field 'chair_tv'", TextView.class);
    target.chair_layout = Utils.findRequiredViewAsType(source, R.id.chair_layout, "field 'chair_layout'", LinearLayout.class);
    // The type row forwards debounced clicks to chair_rl_type and is kept in view7f0a02d6.
    view = Utils.findRequiredView(source, R.id.chair_rl_type, "field 'chair_rl_type' and method 'chair_rl_type'");
    target.chair_rl_type = Utils.castView(view, R.id.chair_rl_type, "field 'chair_rl_type'", RelativeLayout.class);
    view7f0a02d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chair_rl_type();
      }
    });
    target.chair_tv_type = Utils.findRequiredViewAsType(source, R.id.chair_tv_type, "field 'chair_tv_type'", TextView.class);
    // chair_rv_type is bound with findRequiredView alone, without the typed lookup the other
    // fields get; chair_rv_goods below is bound the same way.
    target.chair_rv_type = Utils.findRequiredView(source, R.id.chair_rv_type, "field 'chair_rv_type'");
    // The goods row forwards debounced clicks to chair_rl_goods and is kept in view7f0a02d4.
    view = Utils.findRequiredView(source, R.id.chair_rl_goods, "field 'chair_rl_goods' and method 'chair_rl_goods'");
    target.chair_rl_goods = Utils.castView(view, R.id.chair_rl_goods, "field 'chair_rl_goods'", RelativeLayout.class);
    view7f0a02d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chair_rl_goods();
      }
    });
    target.chair_tv_goods = Utils.findRequiredViewAsType(source, R.id.chair_tv_goods, "field 'chair_tv_goods'", TextView.class);
    target.chair_rv_goods = Utils.findRequiredView(source, R.id.chair_rv_goods, "field 'chair_rv_goods'");
    target.chair_loading_layout = Utils.findRequiredViewAsType(source, R.id.chair_loading_layout, "field 'chair_loading_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargingActivity target = this.target;
    // A second call throws because target was set to null by the first, which also stops the
    // listener views below from being cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_nav_save = null;
    target.chair_areAmanagement = null;
    target.chair_rv_content = null;
    target.chair_tv = null;
    target.chair_layout = null;
    target.chair_rl_type = null;
    target.chair_tv_type = null;
    target.chair_rv_type = null;
    target.chair_rl_goods = null;
    target.chair_tv_goods = null;
    target.chair_rv_goods = null;
    target.chair_loading_layout = null;

    // Each of the three stored rows loses its listener, so a later click no longer calls into the
    // released activity.
    view7f0a02c9.setOnClickListener(null);
    view7f0a02c9 = null;
    view7f0a02d6.setOnClickListener(null);
    view7f0a02d6 = null;
    view7f0a02d4.setOnClickListener(null);
    view7f0a02d4 = null;
  }
}
