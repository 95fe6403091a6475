/*
 * Wires Audit_ResultsActivity's views and click handlers in the Butter Knife style. The
 * constructor finds each view under a root view, assigns the activity's three fields, and attaches
 * debouncing listeners that call its two handler methods; unbind undoes all of it.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.yp.R;

public class Audit_ResultsActivity_ViewBinding implements Unbinder {
  private Audit_ResultsActivity target;

  /**
   * Kept so that unbind can detach the listeners; the audit button has no field on the activity,
   * so this is its only reference.
   */
  private View cancelButtonView;
  private View auditButtonView;

  @UiThread
  public Audit_ResultsActivity_ViewBinding(Audit_ResultsActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Audit_ResultsActivity_ViewBinding(final Audit_ResultsActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing, so the layout must contain all four ids.
    view = Utils.findRequiredView(source, R.id.resultsn_btn_cancel, "field 'resultsn_btn_cancel' and method 'resultsn_btn_cancel'");
    target.resultsn_btn_cancel = Utils.castView(view, R.id.resultsn_btn_cancel, "field 'resultsn_btn_cancel'", Button.class);
    cancelButtonView = view;
    // A click arriving right after another is ignored, which keeps a double tap from sending two
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resultsn_btn_cancel();
      }
    });

    target.results_tv_title = Utils.findRequiredViewAsType(source, R.id.results_tv_title, "field 'results_tv_title'", TextView.class);

    target.results_tv_content = Utils.findRequiredViewAsType(source, R.id.results_tv_content, "field 'results_tv_content'", TextView.class);

    view = Utils.findRequiredView(source, R.id.results_btn_audit, "method 'results_btn_audit'");
    auditButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.results_btn_audit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Audit_ResultsActivity target = this.target;
    // A second call to unbind throws rather than clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.resultsn_btn_cancel = null;
    target.results_tv_title = null;
    target.results_tv_content = null;

    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    auditButtonView.setOnClickListener(null);
    auditButtonView = null;
  }
}
