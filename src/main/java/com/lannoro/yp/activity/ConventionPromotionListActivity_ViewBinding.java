/*
 * Wires a ConventionPromotionListActivity to its views. The constructor finds each required view
 * under a root view, stores typed references in the activity's fields, and gives six views
 * debounced click listeners that call the activity methods of the same name. Those six clicked
 * views are also kept in this object's own fields so unbind can detach their listeners later. Call
 * unbind once, after construction: it clears the activity's view fields and every listener, and a
 * second call throws.
 */
package com.lannoro.yp.activity;

import android.view.View;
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

public class ConventionPromotionListActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private ConventionPromotionListActivity target;

  /**
   * Kept only so unbind can remove this view's click listener. The other view-holding fields below
   * serve the same purpose.
   */
  private View view7f090389;

  private View view7f0902aa;

  private View view7f0902ab;

  private View view7f090302;

  private View view7f090301;

  private View view7f090300;

  @UiThread
  public ConventionPromotionListActivity_ViewBinding(ConventionPromotionListActivity target) {
    // Searches from the window's decor view, so the activity's content layout must already be set
    // or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConventionPromotionListActivity_ViewBinding(final ConventionPromotionListActivity target,
      View source) {
    this.target = target;

    View view;
    // nav_iv_add is both a field and a click target, so it is found once as a plain View and then
    // cast to FancyButton. The description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.nav_iv_add, "field 'nav_iv_add' and method 'nav_iv_add'");
    target.nav_iv_add = Utils.castView(view, R.id.nav_iv_add, "field 'nav_iv_add'", FancyButton.class);
    view7f090389 = view;
    // The debouncing listener filters rapid repeated taps before it forwards to the activity
    // method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nav_iv_add();
      }
    });
    // These views are only stored on the activity and get no listeners, so this class keeps no
    // reference to them.
    target.promotion_tv_published = Utils.findRequiredViewAsType(source, R.id.promotion_tv_published, "field 'promotion_tv_published'", TextView.class);
    target.promotion_tv_expired = Utils.findRequiredViewAsType(source, R.id.promotion_tv_expired, "field 'promotion_tv_expired'", TextView.class);
    target.promotion_v_published = Utils.findRequiredView(source, R.id.promotion_v_published, "field 'promotion_v_published'");
    target.promotion_v_expired = Utils.findRequiredView(source, R.id.promotion_v_expired, "field 'promotion_v_expired'");
    target.promotion_content_layout = Utils.findRequiredViewAsType(source, R.id.promotion_content_layout, "field 'promotion_content_layout'", RelativeLayout.class);
    target.promotion_sr_ = Utils.findRequiredViewAsType(source, R.id.promotion_sr_, "field 'promotion_sr_'", SwipeRefreshLayout.class);
    target.promotion_rl_progress = Utils.findRequiredViewAsType(source, R.id.promotion_rl_progress, "field 'promotion_rl_progress'", RelativeLayout.class);
    target.promotion_rl_ = Utils.findRequiredViewAsType(source, R.id.promotion_rl_, "field 'promotion_rl_'", RelativeLayout.class);
    target.promotion_rv_content = Utils.findRequiredViewAsType(source, R.id.promotion_rv_content, "field 'promotion_rv_content'", RecyclerView.class);
    // From here on, views only get click handlers and the activity holds no field for them, so the
    // local view is saved here for unbind.
    view = Utils.findRequiredView(source, R.id.conention_merchants, "method 'conention_merchants'");
    view7f0902aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.conention_merchants();
      }
    });
    view = Utils.findRequiredView(source, R.id.promotion_btn_switch, "method 'promotion_btn_switch'");
    view7f0902ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.promotion_btn_switch();
      }
    });
    view = Utils.findRequiredView(source, R.id.promotion_btn_phone, "method 'promotion_btn_phone'");
    view7f090302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.promotion_btn_phone();
      }
    });
    view = Utils.findRequiredView(source, R.id.promotion_rv_published, "method 'promotion_rv_published'");
    view7f090301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.promotion_rv_published();
      }
    });
    view = Utils.findRequiredView(source, R.id.promotion_rv_expired, "method 'promotion_rv_expired'");
    view7f090300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.promotion_rv_expired();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local before the field is nulled, so the activity's fields can
    // still be cleared below.
    ConventionPromotionListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the field first makes any later unbind throw instead of acting on references that
    // were already cleared.
    this.target = null;

    // Clearing the activity's view fields lets the views be released even while the activity
    // object is still referenced.
    target.nav_iv_add = null;
    target.promotion_tv_published = null;
    target.promotion_tv_expired = null;
    target.promotion_v_published = null;
    target.promotion_v_expired = null;
    target.promotion_content_layout = null;
    target.promotion_sr_ = null;
    target.promotion_rl_progress = null;
    target.promotion_rl_ = null;
    target.promotion_rv_content = null;

    // Listeners can only be removed through the saved views. Each saved view is nulled afterwards
    // so this object holds no view either.
    view7f090389.setOnClickListener(null);
    view7f090389 = null;
    view7f0902aa.setOnClickListener(null);
    view7f0902aa = null;
    view7f0902ab.setOnClickListener(null);
    view7f0902ab = null;
    view7f090302.setOnClickListener(null);
    view7f090302 = null;
    view7f090301.setOnClickListener(null);
    view7f090301 = null;
    view7f090300.setOnClickListener(null);
    view7f090300 = null;
  }
}
