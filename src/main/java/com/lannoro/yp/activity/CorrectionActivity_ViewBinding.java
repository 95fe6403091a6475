/*
 * Finds CorrectionActivity's email, phone and description EditTexts by id and assigns them to its
 * fields. The constructor throws if any id is missing or is not an EditText. There are no click
 * handlers, so only the target is kept. unbind sets the three fields to null and throws if it is
 * called again.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannoro.yp.R;

public class CorrectionActivity_ViewBinding implements Unbinder {
  private CorrectionActivity target;

  @UiThread
  public CorrectionActivity_ViewBinding(CorrectionActivity activity) {
    // The decor view root searches the whole window, so the activity's layout must already be set.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public CorrectionActivity_ViewBinding(CorrectionActivity target, View source) {
    this.target = target;

    target.emailEdittext = Utils.findRequiredViewAsType(source, R.id.email, "field 'emailEdittext'", EditText.class);
    target.phoneEdittext = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneEdittext'", EditText.class);
    target.descriptionEdittext = Utils.findRequiredViewAsType(source, R.id.description, "field 'descriptionEdittext'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CorrectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailEdittext = null;
    target.phoneEdittext = null;
    target.descriptionEdittext = null;
  }
}
