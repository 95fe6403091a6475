/*
 * Connects ReportActivity's three annotated view fields to the views in its layout and routes taps
 * on the submit button to report_complete. Construction looks up each view by id and fails if one
 * is missing or of the wrong type. unbind reverses this and may be called only once.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.ClearEditText;

public class ReportActivity_ViewBinding implements Unbinder {
  private ReportActivity target;

  private View reportCompleteView;

  @UiThread
  public ReportActivity_ViewBinding(ReportActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    target.report_rv_content = Utils.findRequiredViewAsType(source, R.id.report_rv_content, "field 'report_rv_content'", RecyclerView.class);
    target.report_describe = Utils.findRequiredViewAsType(source, R.id.report_describe, "field 'report_describe'", ClearEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.report_complete, "field 'report_complete' and method 'report_complete'");
    target.report_complete = Utils.castView(view, R.id.report_complete, "field 'report_complete'", Button.class);
    reportCompleteView = view;
    // The debouncing listener keeps a burst of rapid taps from calling report_complete several
    // times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.report_complete();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.report_rv_content = null;
    target.report_describe = null;
    target.report_complete = null;

    // Detaches the click listener so the button no longer calls back into the activity.
    reportCompleteView.setOnClickListener(null);
    reportCompleteView = null;
  }
}
