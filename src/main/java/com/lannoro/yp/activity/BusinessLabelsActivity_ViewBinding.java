/*
 * Binds the business-labels screen's two row layouts and label text field to the activity's fields
 * by resource id, and sets those fields back to null on unbind.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;

public class BusinessLabelsActivity_ViewBinding implements Unbinder {
  private BusinessLabelsActivity target;

  @UiThread
  public BusinessLabelsActivity_ViewBinding(BusinessLabelsActivity target) {
    // Looks the views up under the window's decor view, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessLabelsActivity_ViewBinding(BusinessLabelsActivity target, View source) {
    this.target = target;

    target.rowLayout1 = Utils.findRequiredViewAsType(source, R.id.rowlayout1, "field 'rowLayout1'", RowLayout.class);
    target.labelEdittext = Utils.findRequiredViewAsType(source, R.id.label_edittext, "field 'labelEdittext'", EditText.class);
    target.rowlayout2 = Utils.findRequiredViewAsType(source, R.id.rowlayout2, "field 'rowlayout2'", RowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessLabelsActivity target = this.target;
    // Bindings can be cleared only once; a second unbind call throws instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rowLayout1 = null;
    target.labelEdittext = null;
    target.rowlayout2 = null;
  }
}
