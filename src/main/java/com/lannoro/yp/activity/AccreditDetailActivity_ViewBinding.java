/*
 * Connects AccreditDetailActivity's five RecyclerView fields, its Modify Button and its
 * FancyButton to views by id, and routes clicks on three views to the methods of the same names.
 * Two of those views, accredit_btn_Modify and nav_iv_add, are stored in a field and also given a
 * listener; nav_ll_add only gets a listener. unbind nulls every field, removes the three
 * listeners, and throws if the bindings were already cleared.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.yp.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class AccreditDetailActivity_ViewBinding implements Unbinder {
  private AccreditDetailActivity target;

  /**
   * One saved reference per clickable view, each held only so unbind can remove its listener.
   */
  private View view2131361903;

  private View view2131364709;

  private View view2131364716;

  @UiThread
  public AccreditDetailActivity_ViewBinding(AccreditDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccreditDetailActivity_ViewBinding(final AccreditDetailActivity target, View source) {
    this.target = target;

    View view;
    target.accredit_rv_announcement = Utils.findRequiredViewAsType(source, R.id.accredit_rv_announcement, "field 'accredit_rv_announcement'", RecyclerView.class);
    target.accredit_rv_recruitment = Utils.findRequiredViewAsType(source, R.id.accredit_rv_recruitment, "field 'accredit_rv_recruitment'", RecyclerView.class);
    target.accredit_rv_preferential = Utils.findRequiredViewAsType(source, R.id.accredit_rv_preferential, "field 'accredit_rv_preferential'", RecyclerView.class);
    target.accredit_rv_stamps = Utils.findRequiredViewAsType(source, R.id.accredit_rv_stamps, "field 'accredit_rv_stamps'", RecyclerView.class);
    target.accredit_rv_authorization = Utils.findRequiredViewAsType(source, R.id.accredit_rv_authorization, "field 'accredit_rv_authorization'", RecyclerView.class);
    // The view is looked up once, cast to Button for the field and reused for the listener, so a
    // wrong type fails before any listener is set.
    view = Utils.findRequiredView(source, R.id.accredit_btn_Modify, "field 'accredit_btn_Modify' and method 'accredit_btn_Modify'");
    target.accredit_btn_Modify = Utils.castView(view, R.id.accredit_btn_Modify, "field 'accredit_btn_Modify'", Button.class);
    view2131361903 = view;
    // Debouncing drops quick repeat taps, so accredit_btn_Modify runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accredit_btn_Modify();
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_iv_add, "field 'nav_iv_add' and method 'nav_iv_add'");
    target.nav_iv_add = Utils.castView(view, R.id.nav_iv_add, "field 'nav_iv_add'", FancyButton.class);
    view2131364709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nav_iv_add();
      }
    });
    // Looked up without a cast because no field holds this view.
    view = Utils.findRequiredView(source, R.id.nav_ll_add, "method 'nav_ll_add'");
    view2131364716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nav_ll_add();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccreditDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before clearing means a second unbind throws instead of clearing
    // again.
    this.target = null;

    target.accredit_rv_announcement = null;
    target.accredit_rv_recruitment = null;
    target.accredit_rv_preferential = null;
    target.accredit_rv_stamps = null;
    target.accredit_rv_authorization = null;
    target.accredit_btn_Modify = null;
    target.nav_iv_add = null;

    // Removing the listeners stops the views from reaching the activity through the anonymous
    // listeners after unbinding.
    view2131361903.setOnClickListener(null);
    view2131361903 = null;
    view2131364709.setOnClickListener(null);
    view2131364709 = null;
    view2131364716.setOnClickListener(null);
    view2131364716 = null;
  }
}
