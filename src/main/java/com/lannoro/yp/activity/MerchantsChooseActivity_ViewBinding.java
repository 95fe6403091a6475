/*
 * Connects MerchantsChooseActivity's annotated fields and click methods to the views of its
 * layout. The constructor finds each required view, stores it on the target, and attaches
 * debounced listeners that call nav_save and choose_ll_. unbind clears those fields and listeners
 * and may run only once per binding.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.ClearEditText;

public class MerchantsChooseActivity_ViewBinding implements Unbinder {
  private MerchantsChooseActivity target;

  private View btnNavSaveView;
  private View toolbarView;

  @UiThread
  public MerchantsChooseActivity_ViewBinding(MerchantsChooseActivity target) {
    // Uses the window's decor view as the root, so all ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantsChooseActivity_ViewBinding(final MerchantsChooseActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the field if the id is missing or its view
    // has a different type.
    target.choose_edtx_keyword = Utils.findRequiredViewAsType(source, R.id.choose_edtx_keyword, "field 'choose_edtx_keyword'", ClearEditText.class);
    target.choose_ll_title = Utils.findRequiredViewAsType(source, R.id.choose_ll_title, "field 'choose_ll_title'", LinearLayout.class);
    target.choose_sr_ = Utils.findRequiredViewAsType(source, R.id.choose_sr_, "field 'choose_sr_'", SwipeRefreshLayout.class);
    target.choose_rv_ = Utils.findRequiredViewAsType(source, R.id.choose_rv_, "field 'choose_rv_'", RecyclerView.class);
    target.choose_rl_progress = Utils.findRequiredViewAsType(source, R.id.choose_rl_progress, "field 'choose_rl_progress'", RelativeLayout.class);
    target.choose_rl_ = Utils.findRequiredViewAsType(source, R.id.choose_rl_, "field 'choose_rl_'", RelativeLayout.class);
    // The two clickable views are kept so unbind can remove their listeners later.
    view = Utils.findRequiredView(source, R.id.btn_nav_save, "method 'nav_save'");
    btnNavSaveView = view;
    // A debouncing listener drops rapid repeat clicks, so a double tap opens the new-business
    // screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nav_save();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar, "method 'choose_ll_'");
    toolbarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choose_ll_();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantsChooseActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.choose_edtx_keyword = null;
    target.choose_ll_title = null;
    target.choose_sr_ = null;
    target.choose_rv_ = null;
    target.choose_rl_progress = null;
    target.choose_rl_ = null;

    // Removing the listeners ensures the views stop calling into the target once it is released.
    btnNavSaveView.setOnClickListener(null);
    btnNavSaveView = null;
    toolbarView.setOnClickListener(null);
    toolbarView = null;
  }
}
