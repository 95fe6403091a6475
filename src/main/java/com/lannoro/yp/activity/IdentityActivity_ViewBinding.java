/*
 * Butter Knife binding that finds the required RecyclerView in the given view (the window's decor
 * view by default) and stores it in IdentityActivity's field; unbind() clears the target and that
 * field, and a second unbind() throws.
 */
package com.lannoro.yp.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannoro.yp.R;

public class IdentityActivity_ViewBinding implements Unbinder {
  private IdentityActivity target;

  @UiThread
  public IdentityActivity_ViewBinding(IdentityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdentityActivity_ViewBinding(IdentityActivity target, View source) {
    this.target = target;

    // Fails at bind time if the id is absent from source or the view found is not a RecyclerView.
    target.identity_rv_content = Utils.findRequiredViewAsType(source, R.id.identity_rv_content, "field 'identity_rv_content'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IdentityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.identity_rv_content = null;
  }
}
