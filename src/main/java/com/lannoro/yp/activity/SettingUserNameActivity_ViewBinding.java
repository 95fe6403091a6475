/*
 * Connects SettingUserNameActivity's annotated fields to views under a root view and routes clicks
 * on btn_nav_save through a DebouncingOnClickListener to target.btn_nav_save. The one-argument
 * constructor uses the activity's decor view as that root. unbind clears the fields and the
 * listener and may run only once.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.ClearEditText;

public class SettingUserNameActivity_ViewBinding implements Unbinder {
  private SettingUserNameActivity target;

  /**
   * Held only so unbind can detach the listener; the activity has no field for this button.
   */
  private View btnNavSaveView;

  @UiThread
  public SettingUserNameActivity_ViewBinding(SettingUserNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingUserNameActivity_ViewBinding(final SettingUserNameActivity target, View source) {
    this.target = target;

    target.note_tv = Utils.findRequiredViewAsType(source, R.id.note_tv, "field 'note_tv'", TextView.class);
    target.user_edtx_username = Utils.findRequiredViewAsType(source, R.id.user_edtx_username, "field 'user_edtx_username'", ClearEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_nav_save, "method 'btn_nav_save'");
    btnNavSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_nav_save();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingUserNameActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.note_tv = null;
    target.user_edtx_username = null;

    // Removing the listener drops the anonymous class that captures target, so the button no
    // longer references the activity.
    btnNavSaveView.setOnClickListener(null);
    btnNavSaveView = null;
  }
}
