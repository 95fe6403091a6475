/*
 * Connects GroupPurchaseActivity to its inflated layout. The constructor looks up each required
 * view by id, stores it in the activity's fields, and attaches click listeners that forward to the
 * activity's handler methods; unbind undoes all of this. The state is shared through the
 * activity's fields and four cached clickable views. An instance must be built after the layout
 * exists and unbound once.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.LinearLayout;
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

import mehdi.sakout.fancybuttons.FancyButton;

public class GroupPurchaseActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value marks the binding as already released.
   */
  private GroupPurchaseActivity target;

  /**
   * Each cached view keeps a view that received a click listener. The three tab rows have no field
   * on the activity, so unbind needs these references to remove their listeners.
   */
  private View view2131755731;

  private View view2131756115;

  private View view2131756118;

  private View view2131756121;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set or
   * every required lookup fails.
   */
  @UiThread
  public GroupPurchaseActivity_ViewBinding(GroupPurchaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or wrong view type throws IllegalStateException carrying the description string.
   * The layout and the activity must agree on every id listed here.
   */
  @UiThread
  public GroupPurchaseActivity_ViewBinding(final GroupPurchaseActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, and castView checks that the view is
    // a FancyButton.
    view = Utils.findRequiredView(source, R.id.nav_iv_add, "field 'nav_iv_add' and method 'nav_iv_add'");
    target.nav_iv_add = Utils.castView(view, R.id.nav_iv_add, "field 'nav_iv_add'", FancyButton.class);
    view2131755731 = view;
    // The debouncing listener drops a click that arrives before the previous debounced click has
    // been cleared on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nav_iv_add();
      }
    });
    target.purchase_tv_published = Utils.findRequiredViewAsType(source, R.id.purchase_tv_published, "field 'purchase_tv_published'", TextView.class);
    target.purchase_tv_AuditeEditor = Utils.findRequiredViewAsType(source, R.id.purchase_tv_AuditeEditor, "field 'purchase_tv_AuditeEditor'", TextView.class);
    target.purchase_tv_expired = Utils.findRequiredViewAsType(source, R.id.purchase_tv_expired, "field 'purchase_tv_expired'", TextView.class);
    // These three are bound as plain View, so no type is checked.
    target.purchase_v_published = Utils.findRequiredView(source, R.id.purchase_v_published, "field 'purchase_v_published'");
    target.purchase_v_AuditeEditor = Utils.findRequiredView(source, R.id.purchase_v_AuditeEditor, "field 'purchase_v_AuditeEditor'");
    target.purchase_v_expired = Utils.findRequiredView(source, R.id.purchase_v_expired, "field 'purchase_v_expired'");
    target.purchase_sr_ = Utils.findRequiredViewAsType(source, R.id.purchase_sr_, "field 'purchase_sr_'", SwipeRefreshLayout.class);
    target.purchase_rl_progress = Utils.findRequiredViewAsType(source, R.id.purchase_rl_progress, "field 'purchase_rl_progress'", RelativeLayout.class);
    target.purchase_rl_ = Utils.findRequiredViewAsType(source, R.id.purchase_rl_, "field 'purchase_rl_'", RelativeLayout.class);
    target.purchase_rv_content = Utils.findRequiredViewAsType(source, R.id.purchase_rv_content, "field 'purchase_rv_content'", RecyclerView.class);
    target.purchase_top_layout = Utils.findRequiredViewAsType(source, R.id.purchase_top_layout, "field 'purchase_top_layout'", LinearLayout.class);
    // The tab rows below are click targets only, so the cached field is the binding's only
    // reference to them.
    view = Utils.findRequiredView(source, R.id.purchase_rv_published, "method 'purchasel_rv_published'");
    view2131756115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.purchasel_rv_published();
      }
    });
    view = Utils.findRequiredView(source, R.id.purchase_rv_AuditeEditor, "method 'preferential_rv_AuditeEditor'");
    view2131756118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.preferential_rv_AuditeEditor();
      }
    });
    view = Utils.findRequiredView(source, R.id.purchase_rv_expired, "method 'preferential_rv_expired'");
    view2131756121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.preferential_rv_expired();
      }
    });
  }

  /**
   * Overrides must call super so that the fields and listeners are still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    GroupPurchaseActivity target = this.target;
    // A second call throws here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nav_iv_add = null;
    target.purchase_tv_published = null;
    target.purchase_tv_AuditeEditor = null;
    target.purchase_tv_expired = null;
    target.purchase_v_published = null;
    target.purchase_v_AuditeEditor = null;
    target.purchase_v_expired = null;
    target.purchase_sr_ = null;
    target.purchase_rl_progress = null;
    target.purchase_rl_ = null;
    target.purchase_rv_content = null;
    target.purchase_top_layout = null;

    // Removing each listener drops the anonymous class that captures the activity, so a view that
    // outlives the activity does not keep it reachable.
    view2131755731.setOnClickListener(null);
    view2131755731 = null;
    view2131756115.setOnClickListener(null);
    view2131756115 = null;
    view2131756118.setOnClickListener(null);
    view2131756118 = null;
    view2131756121.setOnClickListener(null);
    view2131756121 = null;
  }
}
