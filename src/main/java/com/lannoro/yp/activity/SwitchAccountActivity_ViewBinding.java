/*
 * Connects SwitchAccountActivity's list field to its RecyclerView and sends clicks on the
 * other_account view to the other_account method through a DebouncingOnClickListener. The clicked
 * view is kept in view7f0a0d03 so unbind can remove its listener. unbind clears the activity
 * reference first and throws IllegalStateException if it is called again.
 */
package com.lannoro.yp.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.yp.R;

public class SwitchAccountActivity_ViewBinding implements Unbinder {
  private SwitchAccountActivity target;

  private View view7f0a0d03;

  @UiThread
  public SwitchAccountActivity_ViewBinding(SwitchAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SwitchAccountActivity_ViewBinding(final SwitchAccountActivity target, View source) {
    this.target = target;

    target.account_content = Utils.findRequiredViewAsType(source, R.id.account_content, "field 'account_content'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.other_account, "method 'other_account'");
    view7f0a0d03 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.other_account();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SwitchAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.account_content = null;

    // Removing the listener stops a later click from reaching the released activity.
    view7f0a0d03.setOnClickListener(null);
    view7f0a0d03 = null;
  }
}
