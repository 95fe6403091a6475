/*
 * Connects ClassificationManagementAcitivty to its layout: the constructor finds each required
 * view by id, stores it in the activity's fields and sets click listeners that call the activity's
 * methods of the same names. btn_tv_name, class_add_layout and classification_save serve as both
 * fields and click targets. class2_add_layout is only clicked, and the remaining views are only
 * stored. unbind reverses the work once and throws on any later call.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.yp.R;

public class ClassificationManagementAcitivty_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses null to detect that the bindings
   * were already cleared.
   */
  private ClassificationManagementAcitivty target;

  /**
   * Clicked views are kept here only so unbind can remove the listeners set on them.
   */
  private View view7f0a01d6;

  private View view7f0a032e;

  private View view7f0a0351;

  private View view7f0a032b;

  @UiThread
  public ClassificationManagementAcitivty_ViewBinding(ClassificationManagementAcitivty target) {
    // Binds against the window's decor view, which requires the layout to be set first or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassificationManagementAcitivty_ViewBinding(final ClassificationManagementAcitivty target,
      View source) {
    this.target = target;

    View view;
    // The view is looked up once and then serves two purposes: it is cast to TextView for the
    // field and it receives the click listener.
    view = Utils.findRequiredView(source, R.id.btn_tv_name, "field 'btn_tv_name' and method 'btn_tv_name'");
    target.btn_tv_name = Utils.castView(view, R.id.btn_tv_name, "field 'btn_tv_name'", TextView.class);
    view7f0a01d6 = view;
    // Clicks go through ButterKnife's debouncing listener, so a second tap before the main loop
    // re-enables clicks does not call btn_tv_name again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_tv_name();
      }
    });
    view = Utils.findRequiredView(source, R.id.class_add_layout, "field 'class_add_layout' and method 'class_add_layout'");
    target.class_add_layout = Utils.castView(view, R.id.class_add_layout, "field 'class_add_layout'", RelativeLayout.class);
    view7f0a032e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.class_add_layout();
      }
    });
    // These views are stored without listeners; a missing id or a different view class fails here
    // rather than later in the activity.
    target.class_content_layout = Utils.findRequiredViewAsType(source, R.id.class_content_layout, "field 'class_content_layout'", RecyclerView.class);
    target.class_title_layout = Utils.findRequiredViewAsType(source, R.id.class_title_layout, "field 'class_title_layout'", RelativeLayout.class);
    target.class_title_tv = Utils.findRequiredViewAsType(source, R.id.class_title_tv, "field 'class_title_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.classification_save, "field 'classification_save' and method 'classification_save'");
    target.classification_save = Utils.castView(view, R.id.classification_save, "field 'classification_save'", Button.class);
    view7f0a0351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.classification_save();
      }
    });
    target.class_add_tv = Utils.findRequiredViewAsType(source, R.id.class_add_tv, "field 'class_add_tv'", TextView.class);
    // A click-only binding: the activity has no field for this view, so the only reference to it
    // is view7f0a032b.
    view = Utils.findRequiredView(source, R.id.class2_add_layout, "method 'class2_add_layout'");
    view7f0a032b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.class2_add_layout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassificationManagementAcitivty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so that a second unbind throws instead of trying to detach the listeners again.
    this.target = null;

    target.btn_tv_name = null;
    target.class_add_layout = null;
    target.class_content_layout = null;
    target.class_title_layout = null;
    target.class_title_tv = null;
    target.classification_save = null;
    target.class_add_tv = null;

    // Removing the listeners matters because each one captures the activity, which would otherwise
    // stay reachable from the views.
    view7f0a01d6.setOnClickListener(null);
    view7f0a01d6 = null;
    view7f0a032e.setOnClickListener(null);
    view7f0a032e = null;
    view7f0a0351.setOnClickListener(null);
    view7f0a0351 = null;
    view7f0a032b.setOnClickListener(null);
    view7f0a032b = null;
  }
}
