/*
 * Connects a StashManagementActivity to its layout. The back button is stored in the activity's
 * vip_back_bg field. That button and six menu entries get debounced click listeners, each calling
 * the activity handler of the same name. Each clickable view is also kept in a field here, so
 * unbind can remove its listener; unbind may run only once.
 */
package com.lannoro.yp.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.yp.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class StashManagementActivity_ViewBinding implements Unbinder {
  private StashManagementActivity target;

  private View view7f0a13c8;

  private View view7f0a116c;

  private View view7f0a116a;

  private View view7f0a116f;

  private View view7f0a116d;

  private View view7f0a116e;

  private View view7f0a116b;

  @UiThread
  public StashManagementActivity_ViewBinding(StashManagementActivity target) {
    // The decor view is the search root, so all seven ids must be found in the activity's window
    // or construction throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StashManagementActivity_ViewBinding(final StashManagementActivity target, View source) {
    this.target = target;

    View view;
    // The view is found once and used twice. castView throws if it is not a FancyButton, and the
    // same view then gets the click listener.
    view = Utils.findRequiredView(source, R.id.vip_back_bg, "field 'vip_back_bg' and method 'vip_back_bg'");
    target.vip_back_bg = Utils.castView(view, R.id.vip_back_bg, "field 'vip_back_bg'", FancyButton.class);
    view7f0a13c8 = view;
    // Debouncing drops a click that follows another too closely, so a quick double tap on back
    // calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vip_back_bg();
      }
    });
    // Taps arriving before shopsId is set still reach the handler; the shopsId check inside the
    // handler is what ignores them.
    view = Utils.findRequiredView(source, R.id.stash_order_goods_layout, "method 'stash_order_goods_layout'");
    view7f0a116c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stash_order_goods_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.stash_acceptance_check_layout, "method 'stash_acceptance_check_layout'");
    view7f0a116a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stash_acceptance_check_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.stash_other_acceptance_layout, "method 'stash_other_acceptance_layout'");
    view7f0a116f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stash_other_acceptance_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.stash_order_refund_layout, "method 'stash_order_refund_layout'");
    view7f0a116d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stash_order_refund_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.stash_order_report_damage_layout, "method 'stash_order_report_damage_layout'");
    view7f0a116e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stash_order_report_damage_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.stash_goods_supCount_layout, "method 'stash_goods_supCount_layout'");
    view7f0a116b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stash_goods_supCount_layout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StashManagementActivity target = this.target;
    // A second call fails here instead of dereferencing the view fields that were already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the back button was stored in the activity, so it is the only activity field to clear.
    target.vip_back_bg = null;

    // Each anonymous listener refers to the activity through target, so removing it releases that
    // reference.
    view7f0a13c8.setOnClickListener(null);
    view7f0a13c8 = null;
    view7f0a116c.setOnClickListener(null);
    view7f0a116c = null;
    view7f0a116a.setOnClickListener(null);
    view7f0a116a = null;
    view7f0a116f.setOnClickListener(null);
    view7f0a116f = null;
    view7f0a116d.setOnClickListener(null);
    view7f0a116d = null;
    view7f0a116e.setOnClickListener(null);
    view7f0a116e = null;
    view7f0a116b.setOnClickListener(null);
    view7f0a116b = null;
  }
}
