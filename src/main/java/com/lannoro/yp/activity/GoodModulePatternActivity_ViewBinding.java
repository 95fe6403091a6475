/*
 * Binds a GoodModulePatternActivity's save button, a RecyclerView and a bottom LinearLayout from
 * its window into the activity's fields. It also wires six views to debounced click handlers on
 * the activity. Only btn_nav_save is both a field and a click source; the other five clickable
 * views are held only in this binding. unbind releases everything once and throws if called again,
 * so the binding must be unbound exactly once per construction.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.yp.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class GoodModulePatternActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind; null means the bindings are gone.
   */
  private GoodModulePatternActivity target;
  
  /**
   * These six fields keep the clickable views so unbind can remove their listeners; the activity
   * never sees the five method-only views.
   */
  private View view7f0a01cd;
  
  private View view7f0a0b21;
  
  private View view7f0a0b1d;
  
  private View view7f0a0b1a;
  
  private View view7f0a0b20;
  
  private View view7f0a0b2a;
  
  @UiThread
  public GoodModulePatternActivity_ViewBinding(GoodModulePatternActivity activity) {
    // Searches the whole window from the decor view; the layout must already be inflated, or the
    // first required lookup throws IllegalStateException.
    this(activity, activity.getWindow().getDecorView());
  }
  
  @UiThread
  public GoodModulePatternActivity_ViewBinding(final GoodModulePatternActivity target, View source) {
    this.target = target;
    // Fetched once as a View and cast to FancyButton for the field, so the same instance receives
    // the listener; a different view type makes castView throw.
    View view = Utils.findRequiredView(source, R.id.btn_nav_save, "field 'btn_nav_save' and method 'btn_nav_save'");
    target.btn_nav_save = Utils.castView(view, R.id.btn_nav_save, "field 'btn_nav_save'", FancyButton.class);
    this.view7f0a01cd = view;
    // The debounced listener ignores a second tap until its posted re-enable runs on the main
    // thread, so the handler is not called twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View v) {
            target.btn_nav_save();
          }
        });
    target.module_rv_top = Utils.findRequiredViewAsType(source, R.id.module_rv_top, "field 'module_rv_top'", RecyclerView.class);
    target.module_bottom_layout = Utils.findRequiredViewAsType(source, R.id.module_bottom_layout, "field 'module_bottom_layout'", LinearLayout.class);
    // The next five views are looked up only to attach handlers; a missing id still throws because
    // the lookup is required.
    view = Utils.findRequiredView(source, R.id.module_shelves, "method 'module_shelves'");
    this.view7f0a0b21 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View v) {
            target.module_shelves();
          }
        });
    view = Utils.findRequiredView(source, R.id.module_publish, "method 'module_publish'");
    this.view7f0a0b1d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View v) {
            target.module_publish();
          }
        });
    view = Utils.findRequiredView(source, R.id.module_industry, "method 'module_industry'");
    this.view7f0a0b1a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View v) {
            target.module_industry();
          }
        });
    view = Utils.findRequiredView(source, R.id.module_save, "method 'module_save'");
    this.view7f0a0b20 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View v) {
            target.module_save();
          }
        });
    view = Utils.findRequiredView(source, R.id.module_view, "method 'module_view'");
    this.view7f0a0b2a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View v) {
            target.module_view();
          }
        });
  }
  
  @CallSuper
  public void unbind() {
    GoodModulePatternActivity goodModulePatternActivity = this.target;
    // A null target means unbind already ran, and the method throws instead of touching the views
    // again.
    if (goodModulePatternActivity != null) {
      this.target = null;
      goodModulePatternActivity.btn_nav_save = null;
      goodModulePatternActivity.module_rv_top = null;
      goodModulePatternActivity.module_bottom_layout = null;
      // Removing each listener breaks the view-to-binding-to-activity reference held by the
      // anonymous listener.
      this.view7f0a01cd.setOnClickListener(null);
      this.view7f0a01cd = null;
      this.view7f0a0b21.setOnClickListener(null);
      this.view7f0a0b21 = null;
      this.view7f0a0b1d.setOnClickListener(null);
      this.view7f0a0b1d = null;
      this.view7f0a0b1a.setOnClickListener(null);
      this.view7f0a0b1a = null;
      this.view7f0a0b20.setOnClickListener(null);
      this.view7f0a0b20 = null;
      this.view7f0a0b2a.setOnClickListener(null);
      this.view7f0a0b2a = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
