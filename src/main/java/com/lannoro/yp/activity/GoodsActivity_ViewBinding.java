/*
 * Binds a GoodsActivity's header, list, filter and toolbar views from its window into its fields,
 * and forwards taps on fourteen views to same-named handler methods through debounced listeners.
 * Four of those views (nav_iv_add, goods_info_layout, btn_tv_name, search_goods_iv) are also
 * stored on the activity; the other ten are held only here. The constructor must run after the
 * layout is set, because every lookup is required and throws if the id is absent or the view has
 * the wrong type. unbind nulls all 28 fields on the activity, removes the fourteen listeners, and
 * throws if called again.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.ui.roundedimageview.CustomRoundAngleImageView;

import mehdi.sakout.fancybuttons.FancyButton;

public class GoodsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind; null is what makes a second unbind throw.
   */
  private GoodsActivity target;
  
  /**
   * This field and the thirteen after it hold each view that received a listener, only so unbind
   * can remove it.
   */
  private View view7f0a0b65;
  
  private View view7f0a073a;
  
  private View view7f0a01d6;
  
  private View view7f0a102c;
  
  private View view7f0a07b0;
  
  private View view7f0a07bb;
  
  private View view7f0a07a9;
  
  private View view7f0a07af;
  
  private View view7f0a07c0;
  
  private View view7f0a0775;
  
  private View view7f0a077b;
  
  private View view7f0a077c;
  
  private View view7f0a077a;
  
  private View view7f0a0778;
  
  @UiThread
  public GoodsActivity_ViewBinding(GoodsActivity activity) {
    // Uses the decor view as root, so the lookups search the whole window instead of a single
    // subtree.
    this(activity, activity.getWindow().getDecorView());
  }
  
  @UiThread
  public GoodsActivity_ViewBinding(final GoodsActivity target, View source) {
    this.target = target;
    // findRequiredViewAsType both checks presence and casts, so a layout that places a different
    // class at goods_iv_icon fails here with the quoted field name.
    target.goods_iv_icon = Utils.findRequiredViewAsType(source, R.id.goods_iv_icon, "field 'goods_iv_icon'", CustomRoundAngleImageView.class);
    target.goods_tv_name = Utils.findRequiredViewAsType(source, R.id.goods_tv_name, "field 'goods_tv_name'", TextView.class);
    target.goods_tv_info = Utils.findRequiredViewAsType(source, R.id.goods_tv_info, "field 'goods_tv_info'", TextView.class);
    target.goods_tv_announcement = Utils.findRequiredViewAsType(source, R.id.goods_tv_announcement, "field 'goods_tv_announcement'", TextView.class);
    // RowLayout is the project's own view class; the cast fails if the layout uses another class
    // at this id.
    target.goods_rw_preferential = Utils.findRequiredViewAsType(source, R.id.goods_rw_preferential, "field 'goods_rw_preferential'", RowLayout.class);
    target.goods_ll_announcement = Utils.findRequiredViewAsType(source, R.id.goods_ll_announcement, "field 'goods_ll_announcement'", LinearLayout.class);
    // Bound as field and click source together: fetched once as a View, then cast to FancyButton,
    // so the stored field and the listener share one instance.
    View view = Utils.findRequiredView(source, R.id.nav_iv_add, "field 'nav_iv_add' and method 'nav_iv_add'");
    target.nav_iv_add = Utils.castView(view, R.id.nav_iv_add, "field 'nav_iv_add'", FancyButton.class);
    this.view7f0a0b65 = view;
    // The debouncing listener drops a tap that arrives before its re-enable runnable has run on
    // the main thread, and that flag is shared by every debouncing listener, so a double tap calls
    // nav_iv_add once.
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View v) {
            target.nav_iv_add();
          }
        });
    target.goods_types = Utils.findRequiredViewAsType(source, R.id.goods_types, "field 'goods_types'", RecyclerView.class);
    target.goods_subCategories = Utils.findRequiredViewAsType(source, R.id.goods_subCategories, "field 'goods_subCategories'", RecyclerView.class);
    target.goods_content = Utils.findRequiredViewAsType(source, R.id.goods_content, "field 'goods_content'", RecyclerView.class);
    target.goods_rl_progress = Utils.findRequiredViewAsType(source, R.id.goods_rl_progress, "field 'goods_rl_progress'", RelativeLayout.class);
    target.goods_layout = Utils.findRequiredViewAsType(source, R.id.goods_layout, "field 'goods_layout'", LinearLayout.class);
    target.goods_tv_layout = Utils.findRequiredViewAsType(source, R.id.goods_tv_layout, "field 'goods_tv_layout'", TextView.class);
    target.goods_tv_all = Utils.findRequiredViewAsType(source, R.id.goods_tv_all, "field 'goods_tv_all'", TextView.class);
    target.goods_tv_soldOut = Utils.findRequiredViewAsType(source, R.id.goods_tv_soldOut, "field 'goods_tv_soldOut'", TextView.class);
    target.goods_tv_un_shelves = Utils.findRequiredViewAsType(source, R.id.goods_tv_un_shelves, "field 'goods_tv_un_shelves'", TextView.class);
    target.goods_tv_shelves = Utils.findRequiredViewAsType(source, R.id.goods_tv_shelves, "field 'goods_tv_shelves'", TextView.class);
    target.goods_tv_noPhoto = Utils.findRequiredViewAsType(source, R.id.goods_tv_noPhoto, "field 'goods_tv_noPhoto'", TextView.class);
    // These five fields come from findRequiredView without a type, so no cast check is made; any
    // view class at these ids is accepted.
    target.goods_v_all = Utils.findRequiredView(source, R.id.goods_v_all, "field 'goods_v_all'");
    target.goods_v_soldOut = Utils.findRequiredView(source, R.id.goods_v_soldOut, "field 'goods_v_soldOut'");
    target.goods_v_un_shelves = Utils.findRequiredView(source, R.id.goods_v_un_shelves, "field 'goods_v_un_shelves'");
    target.goods_v_shelves = Utils.findRequiredView(source, R.id.goods_v_shelves, "field 'goods_v_shelves'");
    // The field name and the id differ (goods_t_noPhoto against goods_v_noPhoto), and the
    // description uses the field name, so a lookup failure reports goods_t_noPhoto.
    target.goods_t_noPhoto = Utils.findRequiredView(source, R.id.goods_v_noPhoto, "field 'goods_t_noPhoto'");
    target.goods_row_layout = Utils.findRequiredViewAsType(source, R.id.goods_row_layout, "field 'goods_row_layout'", RowLayout.class);
    target.goods_bottom_layout = Utils.findRequiredViewAsType(source, R.id.goods_bottom_layout, "field 'goods_bottom_layout'", LinearLayout.class);
    // The layout is stored as a field and also made clickable, so taps anywhere on it reach
    // goods_info_layout.
    view = Utils.findRequiredView(source, R.id.goods_info_layout, "field 'goods_info_layout' and method 'goods_info_layout'");
    target.goods_info_layout = Utils.castView(view, R.id.goods_info_layout, "field 'goods_info_layout'", LinearLayout.class);
    this.view7f0a073a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View v) {
            target.goods_info_layout();
          }
        });
    // A TextView used as a button: castView checks only that the view is a TextView, so any
    // TextView subclass passes.
    view = Utils.findRequiredView(source, R.id.btn_tv_name, "field 'btn_tv_name' and method 'btn_tv_name'");
    target.btn_tv_name = Utils.castView(view, R.id.btn_tv_name, "field 'btn_tv_name'", TextView.class);
    this.view7f0a01d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View v) {
            target.btn_tv_name();
          }
        });
    // Stored as an ImageView field and wired to search_goods_iv; the cast fails if the layout
    // places another type here.
    view = Utils.findRequiredView(source, R.id.search_goods_iv, "field 'search_goods_iv' and method 'search_goods_iv'");
    target.search_goods_iv = Utils.castView(view, R.id.search_goods_iv, "field 'search_goods_iv'", ImageView.class);
    this.view7f0a102c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View v) {
            target.search_goods_iv();
          }
        });
    // From here on, each view is bound only for its click handler; none of these nine is written
    // to the activity, so the activity cannot reach them through fields.
    view = Utils.findRequiredView(source, R.id.goods_tv_class, "method 'goods_tv_class'");
    this.view7f0a07b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View v) {
            target.goods_tv_class();
          }
        });
    view = Utils.findRequiredView(source, R.id.goods_tv_label, "method 'goods_tv_label'");
    this.view7f0a07bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View v) {
            target.goods_tv_label();
          }
        });
    view = Utils.findRequiredView(source, R.id.goods_tv_add, "method 'goods_tv_add'");
    this.view7f0a07a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View v) {
            target.goods_tv_add();
          }
        });
    view = Utils.findRequiredView(source, R.id.goods_tv_charging, "method 'goods_tv_charging'");
    this.view7f0a07af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View v) {
            target.goods_tv_charging();
          }
        });
    view = Utils.findRequiredView(source, R.id.goods_tv_package, "method 'goods_tv_package'");
    this.view7f0a07c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View v) {
            target.goods_tv_package();
          }
        });
    // These five row views (all, soldOut, un_shelves, shelves, noPhoto) mirror the goods_tv_ and
    // goods_v_ fields bound above, but only the rows are clickable, each calling its own handler.
    view = Utils.findRequiredView(source, R.id.goods_rl_all, "method 'goods_rl_all'");
    this.view7f0a0775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View v) {
            target.goods_rl_all();
          }
        });
    view = Utils.findRequiredView(source, R.id.goods_rl_soldOut, "method 'goods_rl_soldOut'");
    this.view7f0a077b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View v) {
            target.goods_rl_soldOut();
          }
        });
    view = Utils.findRequiredView(source, R.id.goods_rl_un_shelves, "method 'goods_rl_un_shelves'");
    this.view7f0a077c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View v) {
            target.goods_rl_un_shelves();
          }
        });
    view = Utils.findRequiredView(source, R.id.goods_rl_shelves, "method 'goods_rl_shelves'");
    this.view7f0a077a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View v) {
            target.goods_rl_shelves();
          }
        });
    view = Utils.findRequiredView(source, R.id.goods_rl_noPhoto, "method 'goods_rl_noPhoto'");
    this.view7f0a0778 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View v) {
            target.goods_rl_noPhoto();
          }
        });
  }
  
  @CallSuper
  public void unbind() {
    GoodsActivity goodsActivity = this.target;
    // Unbinding twice is treated as a caller error, not ignored.
    if (goodsActivity != null) {
      this.target = null;
      // All 28 activity fields are nulled, including the four also held as click sources, so the
      // activity keeps no view references after unbind.
      goodsActivity.goods_iv_icon = null;
      goodsActivity.goods_tv_name = null;
      goodsActivity.goods_tv_info = null;
      goodsActivity.goods_tv_announcement = null;
      goodsActivity.goods_rw_preferential = null;
      goodsActivity.goods_ll_announcement = null;
      goodsActivity.nav_iv_add = null;
      goodsActivity.goods_types = null;
      goodsActivity.goods_subCategories = null;
      goodsActivity.goods_content = null;
      goodsActivity.goods_rl_progress = null;
      goodsActivity.goods_layout = null;
      goodsActivity.goods_tv_layout = null;
      goodsActivity.goods_tv_all = null;
      goodsActivity.goods_tv_soldOut = null;
      goodsActivity.goods_tv_un_shelves = null;
      goodsActivity.goods_tv_shelves = null;
      goodsActivity.goods_tv_noPhoto = null;
      goodsActivity.goods_v_all = null;
      goodsActivity.goods_v_soldOut = null;
      goodsActivity.goods_v_un_shelves = null;
      goodsActivity.goods_v_shelves = null;
      goodsActivity.goods_t_noPhoto = null;
      goodsActivity.goods_row_layout = null;
      goodsActivity.goods_bottom_layout = null;
      goodsActivity.goods_info_layout = null;
      goodsActivity.btn_tv_name = null;
      goodsActivity.search_goods_iv = null;
      // The anonymous listeners hold both the activity and this binding; removing them from all
      // fourteen views lets neither outlive the view tree.
      this.view7f0a0b65.setOnClickListener(null);
      this.view7f0a0b65 = null;
      this.view7f0a073a.setOnClickListener(null);
      this.view7f0a073a = null;
      this.view7f0a01d6.setOnClickListener(null);
      this.view7f0a01d6 = null;
      this.view7f0a102c.setOnClickListener(null);
      this.view7f0a102c = null;
      this.view7f0a07b0.setOnClickListener(null);
      this.view7f0a07b0 = null;
      this.view7f0a07bb.setOnClickListener(null);
      this.view7f0a07bb = null;
      this.view7f0a07a9.setOnClickListener(null);
      this.view7f0a07a9 = null;
      this.view7f0a07af.setOnClickListener(null);
      this.view7f0a07af = null;
      this.view7f0a07c0.setOnClickListener(null);
      this.view7f0a07c0 = null;
      this.view7f0a0775.setOnClickListener(null);
      this.view7f0a0775 = null;
      this.view7f0a077b.setOnClickListener(null);
      this.view7f0a077b = null;
      this.view7f0a077c.setOnClickListener(null);
      this.view7f0a077c = null;
      this.view7f0a077a.setOnClickListener(null);
      this.view7f0a077a = null;
      this.view7f0a0778.setOnClickListener(null);
      this.view7f0a0778 = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
