/*
 * Connects Sign_IntegralActivity's annotated fields and click methods to the views under a given
 * root. The constructor looks up seven views by id with a type check and makes the integral_mall
 * and integral_detail views call the matching activity methods through DebouncingOnClickListener.
 * unbind reverses all of this and throws if called a second time.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.SigninView;

public class Sign_IntegralActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it to detect a second call.
   */
  private Sign_IntegralActivity target;

  /**
   * Kept so unbind can remove the integral_mall click listener; the next field does the same for
   * integral_detail.
   */
  private View view7f0a0907;

  private View view7f0a0903;

  @UiThread
  public Sign_IntegralActivity_ViewBinding(Sign_IntegralActivity target) {
    // With no root given, the window's decor view is used, so the whole window is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Sign_IntegralActivity_ViewBinding(final Sign_IntegralActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws an exception that names the field in the
    // quoted text.
    target.sign_task_content = Utils.findRequiredViewAsType(source, R.id.sign_task_content, "field 'sign_task_content'", RecyclerView.class);
    target.senior_task_content = Utils.findRequiredViewAsType(source, R.id.senior_task_content, "field 'senior_task_content'", RecyclerView.class);
    target.singn_layout = Utils.findRequiredViewAsType(source, R.id.singn_layout, "field 'singn_layout'", SigninView.class);
    target.sign_number = Utils.findRequiredViewAsType(source, R.id.sign_number, "field 'sign_number'", TextView.class);
    target.sign_score = Utils.findRequiredViewAsType(source, R.id.sign_score, "field 'sign_score'", TextView.class);
    target.task_daily = Utils.findRequiredViewAsType(source, R.id.task_daily, "field 'task_daily'", TextView.class);
    target.task_senior = Utils.findRequiredViewAsType(source, R.id.task_senior, "field 'task_senior'", TextView.class);
    view = Utils.findRequiredView(source, R.id.integral_mall, "method 'integral_mall'");
    view7f0a0907 = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a fast double tap opens the screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.integral_mall();
      }
    });
    view = Utils.findRequiredView(source, R.id.integral_detail, "method 'integral_detail'");
    view7f0a0903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.integral_detail();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Sign_IntegralActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sign_task_content = null;
    target.senior_task_content = null;
    target.singn_layout = null;
    target.sign_number = null;
    target.sign_score = null;
    target.task_daily = null;
    target.task_senior = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // listeners.
    view7f0a0907.setOnClickListener(null);
    view7f0a0907 = null;
    view7f0a0903.setOnClickListener(null);
    view7f0a0903 = null;
  }
}
