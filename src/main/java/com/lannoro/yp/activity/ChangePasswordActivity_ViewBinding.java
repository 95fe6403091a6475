/*
 * Binds ChangePasswordActivity's view fields and its save handler to the views of its layout, and
 * releases them in unbind. Every lookup is required, so a missing id or wrong view type throws
 * while the binding is built. unbind sets all fields to null and detaches the click listener, and
 * it may run only once.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.ClearEditText;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  /**
   * The save button, kept so that unbind can remove its click listener.
   */
  private View view7f0a0ecc;

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    target.pw_ll_bg = Utils.findRequiredViewAsType(source, R.id.pw_ll_bg, "field 'pw_ll_bg'", LinearLayout.class);
    target.pw_ll_ = Utils.findRequiredViewAsType(source, R.id.pw_ll_, "field 'pw_ll_'", LinearLayout.class);
    target.pw_edtx_pass_layout = Utils.findRequiredViewAsType(source, R.id.pw_edtx_pass_layout, "field 'pw_edtx_pass_layout'", LinearLayout.class);
    target.pw_edtx_pass = Utils.findRequiredViewAsType(source, R.id.pw_edtx_pass, "field 'pw_edtx_pass'", ClearEditText.class);
    target.pw_edtx_newpw = Utils.findRequiredViewAsType(source, R.id.pw_edtx_newpw, "field 'pw_edtx_newpw'", ClearEditText.class);
    target.pw_edtx_newpw_ = Utils.findRequiredViewAsType(source, R.id.pw_edtx_newpw_, "field 'pw_edtx_newpw_'", ClearEditText.class);
    // One lookup serves both the pw_btn_save field and the click handler of the same name.
    view = Utils.findRequiredView(source, R.id.pw_btn_save, "field 'pw_btn_save' and method 'pw_btn_save'");
    target.pw_btn_save = Utils.castView(view, R.id.pw_btn_save, "field 'pw_btn_save'", Button.class);
    view7f0a0ecc = view;
    // The debouncing listener passes clicks to pw_btn_save and filters out rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pw_btn_save();
      }
    });
    target.password_tv = Utils.findRequiredViewAsType(source, R.id.password_tv, "field 'password_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // A second call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pw_ll_bg = null;
    target.pw_ll_ = null;
    target.pw_edtx_pass_layout = null;
    target.pw_edtx_pass = null;
    target.pw_edtx_newpw = null;
    target.pw_edtx_newpw_ = null;
    target.pw_btn_save = null;
    target.password_tv = null;

    view7f0a0ecc.setOnClickListener(null);
    view7f0a0ecc = null;
  }
}
