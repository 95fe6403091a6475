/*
 * Connects ManagementAccountActivity's view fields and its click handler to the views of a layout.
 * The constructor looks up each required view by id, casts it to the field's type and stores it on
 * the target, and it gives nav_iv_add a debounced click listener that calls target.nav_iv_add().
 * unbind undoes this by nulling the fields and removing the listener, and it may run only once.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.yp.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class ManagementAccountActivity_ViewBinding implements Unbinder {
  private ManagementAccountActivity target;

  private View navIvAddView;

  @UiThread
  public ManagementAccountActivity_ViewBinding(ManagementAccountActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementAccountActivity_ViewBinding(final ManagementAccountActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the message names the field and the method
    // for that error.
    view = Utils.findRequiredView(source, R.id.nav_iv_add, "field 'nav_iv_add' and method 'nav_iv_add'");
    target.nav_iv_add = Utils.castView(view, R.id.nav_iv_add, "field 'nav_iv_add'", FancyButton.class);
    // Kept so that unbind can remove its click listener later.
    navIvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nav_iv_add();
      }
    });
    target.account_sr_ = Utils.findRequiredViewAsType(source, R.id.account_sr_, "field 'account_sr_'", SwipeRefreshLayout.class);
    target.account_content_layout = Utils.findRequiredViewAsType(source, R.id.account_content_layout, "field 'account_content_layout'", RecyclerView.class);
    target.account_rl_progress = Utils.findRequiredViewAsType(source, R.id.account_rl_progress, "field 'account_rl_progress'", RelativeLayout.class);
    target.account_layout = Utils.findRequiredViewAsType(source, R.id.account_layout, "field 'account_layout'", RelativeLayout.class);
    target.management_rl_ = Utils.findRequiredViewAsType(source, R.id.management_rl_, "field 'management_rl_'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementAccountActivity target = this.target;
    // A second call finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nav_iv_add = null;
    target.account_sr_ = null;
    target.account_content_layout = null;
    target.account_rl_progress = null;
    target.account_layout = null;
    target.management_rl_ = null;

    navIvAddView.setOnClickListener(null);
    navIvAddView = null;
  }
}
