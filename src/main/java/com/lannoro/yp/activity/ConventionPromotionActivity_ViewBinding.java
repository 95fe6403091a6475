/*
 * Binds the activity's six view fields to the views with matching ids, and clears them again on
 * unbind. The one-argument constructor searches the activity window's decor view, so the layout
 * must already be set when binding happens. unbind works once; a second call throws.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.DropDownMenu;

public class ConventionPromotionActivity_ViewBinding implements Unbinder {
  private ConventionPromotionActivity target;

  @UiThread
  public ConventionPromotionActivity_ViewBinding(ConventionPromotionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConventionPromotionActivity_ViewBinding(ConventionPromotionActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type; the string names
    // the field in that error message.
    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.promotion_dropDownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
    target.promotion_content_layout = Utils.findRequiredViewAsType(source, R.id.promotion_content_layout, "field 'promotion_content_layout'", RelativeLayout.class);
    target.promotion_sr_ = Utils.findRequiredViewAsType(source, R.id.promotion_sr_, "field 'promotion_sr_'", SwipeRefreshLayout.class);
    target.promotion_rv_content = Utils.findRequiredViewAsType(source, R.id.promotion_rv_content, "field 'promotion_rv_content'", RecyclerView.class);
    target.promotion_rl_progress = Utils.findRequiredViewAsType(source, R.id.promotion_rl_progress, "field 'promotion_rl_progress'", RelativeLayout.class);
    target.promotion_rl_ = Utils.findRequiredViewAsType(source, R.id.promotion_rl_, "field 'promotion_rl_'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConventionPromotionActivity target = this.target;
    // The target is cleared first, so a repeated unbind fails with IllegalStateException instead
    // of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDropDownMenu = null;
    target.promotion_content_layout = null;
    target.promotion_sr_ = null;
    target.promotion_rv_content = null;
    target.promotion_rl_progress = null;
    target.promotion_rl_ = null;
  }
}
