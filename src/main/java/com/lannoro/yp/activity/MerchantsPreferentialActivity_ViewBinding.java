/*
 * Binds a MerchantsPreferentialActivity to its layout. The constructor finds each required view
 * below a source view and casts those that have a declared class. It attaches click listeners for
 * the add and name controls and for the published, AuditeEditor and expired rows, each calling the
 * activity's method of the same name. The five clicked views are also stored here so unbind can
 * remove their listeners after nulling the activity's fields. Binding happens once on the main
 * thread, and unbind is valid once afterwards.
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

public class MerchantsPreferentialActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which uses null as the already-cleared marker.
   */
  private MerchantsPreferentialActivity target;

  /**
   * The first two fields point to views that are also stored in the activity. The last three exist
   * only here, because the published, AuditeEditor and expired rows are bound to methods alone.
   */
  private View view2131624165;

  private View view2131624167;

  private View view2131624174;

  private View view2131624175;

  private View view2131624176;

  /**
   * Uses the decor view as the search root, so the content view must already be set or the first
   * lookup throws.
   */
  @UiThread
  public MerchantsPreferentialActivity_ViewBinding(MerchantsPreferentialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in the order written. The first missing or mistyped view throws
   * IllegalStateException and the later ones are never bound, so no binding object is returned
   * after a failure.
   */
  @UiThread
  public MerchantsPreferentialActivity_ViewBinding(final MerchantsPreferentialActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.nav_iv_add, "field 'nav_iv_add' and method 'nav_iv_add'");
    target.nav_iv_add = Utils.castView(view, R.id.nav_iv_add, "field 'nav_iv_add'", FancyButton.class);
    view2131624165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nav_iv_add();
      }
    });
    // btn_tv_name is cast to TextView but still gets a click listener, since any View can take
    // one.
    view = Utils.findRequiredView(source, R.id.btn_tv_name, "field 'btn_tv_name' and method 'btn_tv_name'");
    target.btn_tv_name = Utils.castView(view, R.id.btn_tv_name, "field 'btn_tv_name'", TextView.class);
    view2131624167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_tv_name();
      }
    });
    target.preferential_tv_published = Utils.findRequiredViewAsType(source, R.id.preferential_tv_published, "field 'preferential_tv_published'", TextView.class);
    target.preferential_tv_AuditeEditor = Utils.findRequiredViewAsType(source, R.id.preferential_tv_AuditeEditor, "field 'preferential_tv_AuditeEditor'", TextView.class);
    target.preferential_tv_expired = Utils.findRequiredViewAsType(source, R.id.preferential_tv_expired, "field 'preferential_tv_expired'", TextView.class);
    // The three preferential_v_ fields take the view as a plain View with no class check, unlike
    // the TextView labels above them.
    target.preferential_v_published = Utils.findRequiredView(source, R.id.preferential_v_published, "field 'preferential_v_published'");
    target.preferential_v_AuditeEditor = Utils.findRequiredView(source, R.id.preferential_v_AuditeEditor, "field 'preferential_v_AuditeEditor'");
    target.preferential_v_expired = Utils.findRequiredView(source, R.id.preferential_v_expired, "field 'preferential_v_expired'");
    target.preferential_sr_ = Utils.findRequiredViewAsType(source, R.id.preferential_sr_, "field 'preferential_sr_'", SwipeRefreshLayout.class);
    target.preferential_rl_progress = Utils.findRequiredViewAsType(source, R.id.preferential_rl_progress, "field 'preferential_rl_progress'", RelativeLayout.class);
    target.preferential_rl_ = Utils.findRequiredViewAsType(source, R.id.preferential_rl_, "field 'preferential_rl_'", RelativeLayout.class);
    target.preferential_rv_content = Utils.findRequiredViewAsType(source, R.id.preferential_rv_content, "field 'preferential_rv_content'", RecyclerView.class);
    target.preferential_top_layout = Utils.findRequiredViewAsType(source, R.id.preferential_top_layout, "field 'preferential_top_layout'", LinearLayout.class);
    // Each row calls its own handler. All three use the debouncing listener, so a second tap that
    // follows too closely on a row is dropped.
    view = Utils.findRequiredView(source, R.id.preferential_rv_published, "method 'preferential_rv_published'");
    view2131624174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.preferential_rv_published();
      }
    });
    view = Utils.findRequiredView(source, R.id.preferential_rv_AuditeEditor, "method 'preferential_rv_AuditeEditor'");
    view2131624175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.preferential_rv_AuditeEditor();
      }
    });
    view = Utils.findRequiredView(source, R.id.preferential_rv_expired, "method 'preferential_rv_expired'");
    view2131624176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.preferential_rv_expired();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy and the early null make unbind fail fast on a second call, instead of
    // dereferencing the already-nulled view fields below.
    MerchantsPreferentialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nav_iv_add = null;
    target.btn_tv_name = null;
    target.preferential_tv_published = null;
    target.preferential_tv_AuditeEditor = null;
    target.preferential_tv_expired = null;
    target.preferential_v_published = null;
    target.preferential_v_AuditeEditor = null;
    target.preferential_v_expired = null;
    target.preferential_sr_ = null;
    target.preferential_rl_progress = null;
    target.preferential_rl_ = null;
    target.preferential_rv_content = null;
    target.preferential_top_layout = null;

    // Detaching the listeners drops each view's reference to the captured activity and stops
    // clicks from reaching it once unbound.
    view2131624165.setOnClickListener(null);
    view2131624165 = null;
    view2131624167.setOnClickListener(null);
    view2131624167 = null;
    view2131624174.setOnClickListener(null);
    view2131624174 = null;
    view2131624175.setOnClickListener(null);
    view2131624175 = null;
    view2131624176.setOnClickListener(null);
    view2131624176 = null;
  }
}
