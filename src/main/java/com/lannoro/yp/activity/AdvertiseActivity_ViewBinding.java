/*
 * Binds AdvertiseActivity's five EditText fields to the views with ids name, company, phone, email
 * and notice, and clears them in unbind. Each lookup throws when its id is missing or the view is
 * not an EditText.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannoro.yp.R;

public class AdvertiseActivity_ViewBinding implements Unbinder {
  private AdvertiseActivity target;

  @UiThread
  public AdvertiseActivity_ViewBinding(AdvertiseActivity target) {
    // Binds against the activity's decor view, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvertiseActivity_ViewBinding(AdvertiseActivity target, View source) {
    this.target = target;

    target.nameEdittext = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameEdittext'", EditText.class);
    target.companyEdittext = Utils.findRequiredViewAsType(source, R.id.company, "field 'companyEdittext'", EditText.class);
    target.phoneEdittext = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneEdittext'", EditText.class);
    target.emailEdittext = Utils.findRequiredViewAsType(source, R.id.email, "field 'emailEdittext'", EditText.class);
    target.noticeEdittext = Utils.findRequiredViewAsType(source, R.id.notice, "field 'noticeEdittext'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvertiseActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to the form's EditText views.
    target.nameEdittext = null;
    target.companyEdittext = null;
    target.phoneEdittext = null;
    target.emailEdittext = null;
    target.noticeEdittext = null;
  }
}
