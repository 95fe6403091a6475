/*
 * Connects AccreditAddActivity's annotated fields to the views with matching ids under a source
 * view, and routes clicks on the back button to btn_nav_back. The one-argument constructor uses
 * the window's decor view as that source. unbind reverses this: it nulls each field, detaches the
 * click listener, and throws if called a second time.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.yp.R;

public class AccreditAddActivity_ViewBinding implements Unbinder {
  private AccreditAddActivity target;

  /**
   * Kept only so unbind can remove the back button's listener.
   */
  private View view2131362248;

  @UiThread
  public AccreditAddActivity_ViewBinding(AccreditAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccreditAddActivity_ViewBinding(final AccreditAddActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at bind time if the id is missing or the view has another type, naming the
    // field in the error message.
    target.keyword_edittext = Utils.findRequiredViewAsType(source, R.id.keyword_edittext, "field 'keyword_edittext'", EditText.class);
    target.accredit_tv_title = Utils.findRequiredViewAsType(source, R.id.accredit_tv_title, "field 'accredit_tv_title'", TextView.class);
    target.accredit_sr_ = Utils.findRequiredViewAsType(source, R.id.accredit_sr_, "field 'accredit_sr_'", SwipeRefreshLayout.class);
    target.accredit_rl_progress = Utils.findRequiredViewAsType(source, R.id.accredit_rl_progress, "field 'accredit_rl_progress'", RelativeLayout.class);
    target.accredit_rl_ = Utils.findRequiredViewAsType(source, R.id.accredit_rl_, "field 'accredit_rl_'", RelativeLayout.class);
    target.accredit_rv_user = Utils.findRequiredViewAsType(source, R.id.accredit_rv_user, "field 'accredit_rv_user'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_nav_back, "method 'btn_nav_back'");
    view2131362248 = view;
    // The debouncing listener drops rapid repeat taps, so a burst of taps calls btn_nav_back once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_nav_back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccreditAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the exception above.
    this.target = null;

    target.keyword_edittext = null;
    target.accredit_tv_title = null;
    target.accredit_sr_ = null;
    target.accredit_rl_progress = null;
    target.accredit_rl_ = null;
    target.accredit_rv_user = null;

    view2131362248.setOnClickListener(null);
    view2131362248 = null;
  }
}
