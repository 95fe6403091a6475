/*
 * Connects BusinessClaimActivity to its layout by finding six required views in a root view,
 * storing them in the activity's fields and attaching click listeners that call its five click
 * handler methods. The views that receive listeners are kept in fields of this class so unbind can
 * detach them later. The one-argument constructor searches the window's decor view, so it only
 * finds the views once the content view has been set. unbind clears the activity's fields and
 * every listener, and a second call throws.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.yp.R;

public class BusinessClaimActivity_ViewBinding implements Unbinder {
  private BusinessClaimActivity target;

  /**
   * Click targets are held here only so unbind can remove their listeners; the three buttons have
   * no activity field of their own.
   */
  private View claimLlEnClickView;

  private View claimLlTcClickView;

  private View claimBtnClaimView;

  private View claimBtnHomeView;

  private View claimBtnOkView;

  @UiThread
  public BusinessClaimActivity_ViewBinding(BusinessClaimActivity target) {
    // Uses the whole window as the search root, so the layout must already be inflated into it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessClaimActivity_ViewBinding(final BusinessClaimActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception rather than leaving the field null when the id is
    // absent or has the wrong type.
    target.caim_lv_ = Utils.findRequiredViewAsType(source, R.id.caim_lv_, "field 'caim_lv_'", LinearLayout.class);
    target.caim_rv_ = Utils.findRequiredViewAsType(source, R.id.caim_rv_, "field 'caim_rv_'", RelativeLayout.class);
    target.claim_ll_calim = Utils.findRequiredViewAsType(source, R.id.claim_ll_calim, "field 'claim_ll_calim'", RelativeLayout.class);
    target.claim_rl_accredit = Utils.findRequiredViewAsType(source, R.id.claim_rl_accredit, "field 'claim_rl_accredit'", RelativeLayout.class);
    // This view is both a bound field and a click target, so it is found once and then cast for
    // the field.
    view = Utils.findRequiredView(source, R.id.claim_ll_EN, "field 'claim_ll_EN' and method 'claim_ll_EN'");
    target.claim_ll_EN = Utils.castView(view, R.id.claim_ll_EN, "field 'claim_ll_EN'", LinearLayout.class);
    claimLlEnClickView = view;
    // The debouncing listener drops a second tap that arrives before the first has finished, so a
    // double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.claim_ll_EN();
      }
    });
    view = Utils.findRequiredView(source, R.id.claim_ll_TC, "field 'claim_ll_TC' and method 'claim_ll_TC'");
    target.claim_ll_TC = Utils.castView(view, R.id.claim_ll_TC, "field 'claim_ll_TC'", LinearLayout.class);
    claimLlTcClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.claim_ll_TC();
      }
    });
    // Buttons are bound by method only: the view is kept for unbinding but not stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.claim_btn_claim, "method 'claim_btn_claim'");
    claimBtnClaimView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.claim_btn_claim();
      }
    });
    view = Utils.findRequiredView(source, R.id.claim_btn_home, "method 'claim_btn_home'");
    claimBtnHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.claim_btn_home();
      }
    });
    view = Utils.findRequiredView(source, R.id.claim_btn_ok, "method 'claim_btn_ok'");
    claimBtnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.claim_btn_ok();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessClaimActivity target = this.target;
    // Clearing target before the rest of the work makes the method usable once; a repeated call
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.caim_lv_ = null;
    target.caim_rv_ = null;
    target.claim_ll_calim = null;
    target.claim_rl_accredit = null;
    target.claim_ll_EN = null;
    target.claim_ll_TC = null;

    // Removing each listener drops the anonymous listener's reference to the activity, so the
    // views no longer keep it reachable.
    claimLlEnClickView.setOnClickListener(null);
    claimLlEnClickView = null;
    claimLlTcClickView.setOnClickListener(null);
    claimLlTcClickView = null;
    claimBtnClaimView.setOnClickListener(null);
    claimBtnClaimView = null;
    claimBtnHomeView.setOnClickListener(null);
    claimBtnHomeView = null;
    claimBtnOkView.setOnClickListener(null);
    claimBtnOkView = null;
  }
}
