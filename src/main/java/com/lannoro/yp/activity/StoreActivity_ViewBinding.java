// Generated code from Butter Knife. Do not modify!
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.ui.RecycleScrollView;
import com.lannoro.yp.ui.ScrollForeverTextView;
import com.lannoro.yp.ui.pinnedheader.PinnedHeaderRecyclerView;
import com.lannoro.yp.ui.roundedimageview.CustomRoundAngleImageView;
import java.lang.IllegalStateException;
import java.lang.Override;
import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Sets 84 view fields of StoreActivity from a root view and attaches debounced click handlers to
 * 26 views. Sixteen of these are also exposed as fields, and ten exist only as click targets.
 * Every clickable view is kept in one of the twenty-six View fields below, so unbind() can detach
 * its listener after the activity's fields are cleared. Lookups run top to bottom, and the first
 * missing id or wrong type aborts the constructor with IllegalStateException, leaving the fields
 * assigned before it set.
 */
public class StoreActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind(); null marks the binding as released and makes any further unbind()
   * throw.
   */
  private StoreActivity target;

  /**
   * Each of these fields holds one clickable view untyped, whether or not the activity also has a
   * field for it; unbind() relies on all twenty-six being non-null.
   */
  private View view7f0a17d2;

  private View view7f0a1b3d;

  private View view7f0a1b3a;

  private View view7f0a1b61;

  private View view7f0a1b6b;

  private View view7f0a1b6a;

  /**
   * Holds the btn_tv_name view; PointAddressActivity's binding uses the same field and id name,
   * but for a different activity and binding instance.
   */
  private View view7f0a12d4;

  private View view7f0a1b3f;

  private View view7f0a1b5c;

  private View view7f0a14f6;

  private View view7f0a14f5;

  private View view7f0a1506;

  private View view7f0a1b42;

  private View view7f0a1b18;

  private View view7f0a17d8;

  private View view7f0a1b20;

  private View view7f0a1b13;

  private View view7f0a1b1d;

  private View view7f0a1b2d;

  private View view7f0a1b32;

  private View view7f0a1b40;

  private View view7f0a17d3;

  private View view7f0a1b6c;

  private View view7f0a1505;

  private View view7f0a1507;

  private View view7f0a1b5e;

  @UiThread
  public StoreActivity_ViewBinding(StoreActivity target) {
    // Searches the decor view, so the content view must be set first, and every id below must
    // exist in that layout at the same time, including the duplicated back, more and collect
    // controls.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreActivity_ViewBinding(final StoreActivity target, View source) {
    this.target = target;

    View view;
    // The toolbar is bound as a typed Toolbar field with no click handler; PositionActivity's
    // binding, by contrast, binds the toolbar id only for a click.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.store_tv_name = Utils.findRequiredViewAsType(source, R.id.store_tv_name, "field 'store_tv_name'", TextView.class);
    target.store_tv_priceType = Utils.findRequiredViewAsType(source, R.id.store_tv_priceType, "field 'store_tv_priceType'", TextView.class);
    // store_iv_logo must be the app's CustomRoundAngleImageView or a subclass, or the cast check
    // throws.
    target.store_iv_logo = Utils.findRequiredViewAsType(source, R.id.store_iv_logo, "field 'store_iv_logo'", CustomRoundAngleImageView.class);
    // The untyped view is kept so it can go into view7f0a17d2 and receive the listener; castView
    // then checks it is a FancyButton.
    view = Utils.findRequiredView(source, R.id.store_back_bg, "field 'store_back_bg' and method 'store_back_bg'");
    target.store_back_bg = Utils.castView(view, R.id.store_back_bg, "field 'store_back_bg'", FancyButton.class);
    view7f0a17d2 = view;
    // Every listener below captures the final target, so each clickable view references the
    // activity until unbind() sets its listener to null. DebouncingOnClickListener shares one
    // enabled flag across all instances, so a tap on one of these views also blocks taps on the
    // others until the main thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.store_back_bg();
      }
    });
    view = Utils.findRequiredView(source, R.id.store_iv_more, "field 'store_iv_more' and method 'store_iv_more'");
    target.store_iv_more = Utils.castView(view, R.id.store_iv_more, "field 'store_iv_more'", ImageView.class);
    view7f0a1b3d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.store_iv_more();
      }
    });
    view = Utils.findRequiredView(source, R.id.store_iv_collect, "field 'store_iv_collect' and method 'store_iv_collect'");
    target.store_iv_collect = Utils.castView(view, R.id.store_iv_collect, "field 'store_iv_collect'", ImageView.class);
    view7f0a1b3a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.store_iv_collect();
      }
    });
    // store_back_bg_, store_iv_more_ and store_iv_collect_ are views separate from the unsuffixed
    // three, each with its own handler method, so both sets must be present in the layout.
    view = Utils.findRequiredView(source, R.id.store_back_bg_, "field 'store_back_bg_' and method 'store_back_bg_'");
    target.store_back_bg_ = Utils.castView(view, R.id.store_back_bg_, "field 'store_back_bg_'", FancyButton.class);
    view7f0a1b61 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.store_back_bg_();
      }
    });
    view = Utils.findRequiredView(source, R.id.store_iv_more_, "field 'store_iv_more_' and method 'store_iv_more_'");
    target.store_iv_more_ = Utils.castView(view, R.id.store_iv_more_, "field 'store_iv_more_'", ImageView.class);
    view7f0a1b6b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.store_iv_more_();
      }
    });
    view = Utils.findRequiredView(source, R.id.store_iv_collect_, "field 'store_iv_collect_' and method 'store_iv_collect_'");
    target.store_iv_collect_ = Utils.castView(view, R.id.store_iv_collect_, "field 'store_iv_collect_'", ImageView.class);
    view7f0a1b6a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.store_iv_collect_();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tv_name, "field 'btn_tv_name' and method 'btn_tv_name'");
    target.btn_tv_name = Utils.castView(view, R.id.btn_tv_name, "field 'btn_tv_name'", TextView.class);
    view7f0a12d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_tv_name();
      }
    });
    // store_iv_scan is an ImageView field with a click handler, whereas store_iv_search, bound
    // near the end, has a handler but no field.
    view = Utils.findRequiredView(source, R.id.store_iv_scan, "field 'store_iv_scan' and method 'store_iv_scan'");
    target.store_iv_scan = Utils.castView(view, R.id.store_iv_scan, "field 'store_iv_scan'", ImageView.class);
    view7f0a1b3f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.store_iv_scan();
      }
    });
    // vip_login_layout takes clicks, while the vip_* views bound right after it are fields only.
    view = Utils.findRequiredView(source, R.id.vip_login_layout, "field 'vip_login_layout' and method 'vip_login_layout'");
    target.vip_login_layout = Utils.castView(view, R.id.vip_login_layout, "field 'vip_login_layout'", LinearLayout.class);
    view7f0a1b5c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vip_login_layout();
      }
    });
    target.vip_info_layout = Utils.findRequiredViewAsType(source, R.id.vip_info_layout, "field 'vip_info_layout'", LinearLayout.class);
    target.vip_logo_iv = Utils.findRequiredViewAsType(source, R.id.vip_logo_iv, "field 'vip_logo_iv'", ImageView.class);
    target.vip_name_tv = Utils.findRequiredViewAsType(source, R.id.vip_name_tv, "field 'vip_name_tv'", TextView.class);
    target.vip_info_tv = Utils.findRequiredViewAsType(source, R.id.vip_info_tv, "field 'vip_info_tv'", TextView.class);
    target.vip_point_tv = Utils.findRequiredViewAsType(source, R.id.vip_point_tv, "field 'vip_point_tv'", TextView.class);
    target.vip_balance_tv = Utils.findRequiredViewAsType(source, R.id.vip_balance_tv, "field 'vip_balance_tv'", TextView.class);
    // store_vip_info must be declared as a FrameLayout or a subclass in the layout.
    target.store_vip_info = Utils.findRequiredViewAsType(source, R.id.store_vip_info, "field 'store_vip_info'", FrameLayout.class);
    // shops_vip_layout and shops_vip_join_layout are both clickable but have different types,
    // LinearLayout and RelativeLayout, which castView enforces.
    view = Utils.findRequiredView(source, R.id.shops_vip_layout, "field 'shops_vip_layout' and method 'shops_vip_layout'");
    target.shops_vip_layout = Utils.castView(view, R.id.shops_vip_layout, "field 'shops_vip_layout'", LinearLayout.class);
    view7f0a14f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shops_vip_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.shops_vip_join_layout, "field 'shops_vip_join_layout' and method 'shops_vip_join_layout'");
    target.shops_vip_join_layout = Utils.castView(view, R.id.shops_vip_join_layout, "field 'shops_vip_join_layout'", RelativeLayout.class);
    view7f0a14f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shops_vip_join_layout();
      }
    });
    // shops_vip_join_tv is a plain field; only its join layout takes clicks.
    target.shops_vip_join_tv = Utils.findRequiredViewAsType(source, R.id.shops_vip_join_tv, "field 'shops_vip_join_tv'", TextView.class);
    target.store_tv_status = Utils.findRequiredViewAsType(source, R.id.store_tv_status, "field 'store_tv_status'", TextView.class);
    target.store_tv_layout = Utils.findRequiredViewAsType(source, R.id.store_tv_layout, "field 'store_tv_layout'", TextView.class);
    target.store_tv_info = Utils.findRequiredViewAsType(source, R.id.store_tv_info, "field 'store_tv_info'", TextView.class);
    // The containers bound next have no click handlers here; only the activity's own code acts on
    // them through these fields.
    target.store_content_layout = Utils.findRequiredViewAsType(source, R.id.store_content_layout, "field 'store_content_layout'", LinearLayout.class);
    target.store_shops_layout = Utils.findRequiredViewAsType(source, R.id.store_shops_layout, "field 'store_shops_layout'", LinearLayout.class);
    target.store_custom_layout = Utils.findRequiredViewAsType(source, R.id.store_custom_layout, "field 'store_custom_layout'", RecyclerView.class);
    target.store_original_layout = Utils.findRequiredViewAsType(source, R.id.store_original_layout, "field 'store_original_layout'", RelativeLayout.class);
    target.store_custom_top_layout = Utils.findRequiredViewAsType(source, R.id.store_custom_top_layout, "field 'store_custom_top_layout'", RelativeLayout.class);
    target.store_progress = Utils.findRequiredViewAsType(source, R.id.store_progress, "field 'store_progress'", RelativeLayout.class);
    target.store_not_found_layout = Utils.findRequiredViewAsType(source, R.id.store_not_found_layout, "field 'store_not_found_layout'", RelativeLayout.class);
    target.store_difference_layout = Utils.findRequiredViewAsType(source, R.id.store_difference_layout, "field 'store_difference_layout'", RelativeLayout.class);
    // ScrollForeverTextView is the app's own text view type; store_tv_announcement further down
    // needs the same type and is also clickable.
    target.store_difference_tv = Utils.findRequiredViewAsType(source, R.id.store_difference_tv, "field 'store_difference_tv'", ScrollForeverTextView.class);
    target.store_custom_back_layout = Utils.findRequiredViewAsType(source, R.id.store_custom_back_layout, "field 'store_custom_back_layout'", LinearLayout.class);
    // store_ns_layout is typed as the app's RecycleScrollView and store_goods_content as
    // PinnedHeaderRecyclerView; a plain ScrollView or RecyclerView in the layout fails the cast.
    target.store_ns_layout = Utils.findRequiredViewAsType(source, R.id.store_ns_layout, "field 'store_ns_layout'", RecycleScrollView.class);
    target.store_rw_preferential = Utils.findRequiredViewAsType(source, R.id.store_rw_preferential, "field 'store_rw_preferential'", RowLayout.class);
    // This binding sets no adapter or layout manager on the RecyclerView fields, only the view
    // references.
    target.store_goods_subCategories = Utils.findRequiredViewAsType(source, R.id.store_goods_subCategories, "field 'store_goods_subCategories'", RecyclerView.class);
    target.store_goods_types = Utils.findRequiredViewAsType(source, R.id.store_goods_types, "field 'store_goods_types'", RecyclerView.class);
    target.store_goods_content = Utils.findRequiredViewAsType(source, R.id.store_goods_content, "field 'store_goods_content'", PinnedHeaderRecyclerView.class);
    target.store_shopping_layout = Utils.findRequiredViewAsType(source, R.id.store_shopping_layout, "field 'store_shopping_layout'", LinearLayout.class);
    target.store_ll_announcement = Utils.findRequiredViewAsType(source, R.id.store_ll_announcement, "field 'store_ll_announcement'", LinearLayout.class);
    target.store_iv_bg = Utils.findRequiredViewAsType(source, R.id.store_iv_bg, "field 'store_iv_bg'", ImageView.class);
    // The settlement container is both a field and a click target, kept in view7f0a1506.
    view = Utils.findRequiredView(source, R.id.store_settlement_layout, "field 'store_settlement_layout' and method 'store_settlement_layout'");
    target.store_settlement_layout = Utils.castView(view, R.id.store_settlement_layout, "field 'store_settlement_layout'", RelativeLayout.class);
    view7f0a1506 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.store_settlement_layout();
      }
    });
    // store_tv_price and the text fields after it are bound for display only.
    target.store_tv_price = Utils.findRequiredViewAsType(source, R.id.store_tv_price, "field 'store_tv_price'", TextView.class);
    target.store_settlement_tv = Utils.findRequiredViewAsType(source, R.id.store_settlement_tv, "field 'store_settlement_tv'", TextView.class);
    target.store_evaluation_tv = Utils.findRequiredViewAsType(source, R.id.store_evaluation_tv, "field 'store_evaluation_tv'", TextView.class);
    target.store_goods_tv = Utils.findRequiredViewAsType(source, R.id.store_goods_tv, "field 'store_goods_tv'", TextView.class);
    target.store_tv_level = Utils.findRequiredViewAsType(source, R.id.store_tv_level, "field 'store_tv_level'", TextView.class);
    target.store_tv_levelName = Utils.findRequiredViewAsType(source, R.id.store_tv_levelName, "field 'store_tv_levelName'", TextView.class);
    target.store_tv_levelAlias = Utils.findRequiredViewAsType(source, R.id.store_tv_levelAlias, "field 'store_tv_levelAlias'", TextView.class);
    target.store_tv_Range = Utils.findRequiredViewAsType(source, R.id.store_tv_Range, "field 'store_tv_Range'", TextView.class);
    target.store_bottom_layout = Utils.findRequiredViewAsType(source, R.id.store_bottom_layout, "field 'store_bottom_layout'", RecyclerView.class);
    target.store_rl_info = Utils.findRequiredViewAsType(source, R.id.store_rl_info, "field 'store_rl_info'", RelativeLayout.class);
    target.store_business_tv2 = Utils.findRequiredViewAsType(source, R.id.store_business_tv2, "field 'store_business_tv2'", TextView.class);
    // store_discount_layout1 binds the id store_discount_layout without the 1, while
    // store_discount_layout2 matches its id; keep this pairing when renaming.
    target.store_discount_layout1 = Utils.findRequiredViewAsType(source, R.id.store_discount_layout, "field 'store_discount_layout1'", LinearLayout.class);
    target.store_discount_layout2 = Utils.findRequiredViewAsType(source, R.id.store_discount_layout2, "field 'store_discount_layout2'", LinearLayout.class);
    target.store_discount_content2 = Utils.findRequiredViewAsType(source, R.id.store_discount_content2, "field 'store_discount_content2'", TextView.class);
    target.store_discount_type2 = Utils.findRequiredViewAsType(source, R.id.store_discount_type2, "field 'store_discount_type2'", TextView.class);
    // store_rl_progress and store_progress, bound earlier, are distinct RelativeLayout fields for
    // different ids.
    target.store_rl_progress = Utils.findRequiredViewAsType(source, R.id.store_rl_progress, "field 'store_rl_progress'", RelativeLayout.class);
    // These four fields use findRequiredView with no type, so any View subclass is accepted and no
    // cast check happens.
    target.store_business_v = Utils.findRequiredView(source, R.id.store_business_v, "field 'store_business_v'");
    target.store_goods_v = Utils.findRequiredView(source, R.id.store_goods_v, "field 'store_goods_v'");
    target.store_evaluation_v = Utils.findRequiredView(source, R.id.store_evaluation_v, "field 'store_evaluation_v'");
    target.store_bottom_v = Utils.findRequiredView(source, R.id.store_bottom_v, "field 'store_bottom_v'");
    target.goods_content_layout = Utils.findRequiredViewAsType(source, R.id.goods_content_layout, "field 'goods_content_layout'", LinearLayout.class);
    target.shoping_content_layout = Utils.findRequiredViewAsType(source, R.id.shoping_content_layout, "field 'shoping_content_layout'", FrameLayout.class);
    target.slide_layout = Utils.findRequiredViewAsType(source, R.id.slide_layout, "field 'slide_layout'", FrameLayout.class);
    target.store_index_layout = Utils.findRequiredViewAsType(source, R.id.store_index_layout, "field 'store_index_layout'", LinearLayout.class);
    target.store_function_layout = Utils.findRequiredViewAsType(source, R.id.store_function_layout, "field 'store_function_layout'", LinearLayout.class);
    // store_More, with a capital M, must match both the R.id name and the activity's method name
    // exactly.
    view = Utils.findRequiredView(source, R.id.store_More, "field 'store_More' and method 'store_More'");
    target.store_More = Utils.castView(view, R.id.store_More, "field 'store_More'", TextView.class);
    view7f0a1b42 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.store_More();
      }
    });
    view = Utils.findRequiredView(source, R.id.store_auto_layout, "field 'store_auto_layout' and method 'store_auto_layout'");
    target.store_auto_layout = Utils.castView(view, R.id.store_auto_layout, "field 'store_auto_layout'", LinearLayout.class);
    view7f0a1b18 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.store_auto_layout();
      }
    });
    target.store_auto_iv = Utils.findRequiredViewAsType(source, R.id.store_auto_iv, "field 'store_auto_iv'", ImageView.class);
    target.store_tv_status2 = Utils.findRequiredViewAsType(source, R.id.store_tv_status2, "field 'store_tv_status2'", TextView.class);
    target.store_discount_content = Utils.findRequiredViewAsType(source, R.id.store_discount_content, "field 'store_discount_content'", TextView.class);
    // Unlike the other ScrollForeverTextView field, store_tv_announcement also gets a click
    // handler, stored in view7f0a17d8.
    view = Utils.findRequiredView(source, R.id.store_tv_announcement, "field 'store_tv_announcement' and method 'store_tv_announcement'");
    target.store_tv_announcement = Utils.castView(view, R.id.store_tv_announcement, "field 'store_tv_announcement'", ScrollForeverTextView.class);
    view7f0a17d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.store_tv_announcement();
      }
    });
    target.store_cost_tv = Utils.findRequiredViewAsType(source, R.id.store_cost_tv, "field 'store_cost_tv'", TextView.class);
    target.store_discount_type = Utils.findRequiredViewAsType(source, R.id.store_discount_type, "field 'store_discount_type'", TextView.class);
    target.store_tv_settlement_name = Utils.findRequiredViewAsType(source, R.id.store_tv_settlement_name, "field 'store_tv_settlement_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.store_composing, "field 'store_composing' and method 'store_composing'");
    target.store_composing = Utils.castView(view, R.id.store_composing, "field 'store_composing'", ImageView.class);
    view7f0a1b20 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.store_composing();
      }
    });
    // discount_layout is typed HorizontalScrollView, while the clickable discount_content_layout
    // bound just after it is never stored on the activity.
    target.shops_layout = Utils.findRequiredViewAsType(source, R.id.shops_layout, "field 'shops_layout'", LinearLayout.class);
    target.discount_layout = Utils.findRequiredViewAsType(source, R.id.discount_layout, "field 'discount_layout'", HorizontalScrollView.class);
    target.store_title_tv = Utils.findRequiredViewAsType(source, R.id.store_title_tv, "field 'store_title_tv'", TextView.class);
    target.store_layout = Utils.findRequiredViewAsType(source, R.id.store_layout, "field 'store_layout'", LinearLayout.class);
    // The ten bindings from here on are click-only, so the description names only the method. Each
    // untyped view goes solely into its View field, and the activity has no field for any of them.
    view = Utils.findRequiredView(source, R.id.discount_content_layout, "method 'discount_content_layout'");
    view7f0a1b13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.discount_content_layout();
      }
    });
    // The business, evaluation and goods layouts each get a handler but are not fields, unlike
    // store_business_v, store_goods_v and store_evaluation_v, which were bound earlier as plain
    // views.
    view = Utils.findRequiredView(source, R.id.store_business_layout, "method 'store_business_layout'");
    view7f0a1b1d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.store_business_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.store_evaluation_layout, "method 'store_evaluation_layout'");
    view7f0a1b2d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.store_evaluation_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.store_goods_layout, "method 'store_goods_layout'");
    view7f0a1b32 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.store_goods_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.store_iv_search, "method 'store_iv_search'");
    view7f0a1b40 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.store_iv_search();
      }
    });
    // store_back_layout and store_back_layout_ are two distinct click targets with separate
    // handler methods.
    view = Utils.findRequiredView(source, R.id.store_back_layout, "method 'store_back_layout'");
    view7f0a17d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.store_back_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.store_back_layout_, "method 'store_back_layout_'");
    view7f0a1b6c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.store_back_layout_();
      }
    });
    // store_select_layout and store_tel_layout are click-only, so the activity cannot reach these
    // views through a field.
    view = Utils.findRequiredView(source, R.id.store_select_layout, "method 'store_select_layout'");
    view7f0a1505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.store_select_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.store_tel_layout, "method 'store_tel_layout'");
    view7f0a1507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.store_tel_layout();
      }
    });
    // vip_logout_iv is the last lookup, so a layout missing it fails only after every other field
    // and listener has been set up.
    view = Utils.findRequiredView(source, R.id.vip_logout_iv, "method 'vip_logout_iv'");
    view7f0a1b5e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vip_logout_iv();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the method null this.target first and still reach the activity's fields.
    StoreActivity target = this.target;
    // A second call finds target null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 84 fields assigned in the constructor are nulled in binding order, so the activity no
    // longer holds views of the released layout; code running after unbind() must expect nulls.
    target.toolbar = null;
    target.store_tv_name = null;
    target.store_tv_priceType = null;
    target.store_iv_logo = null;
    target.store_back_bg = null;
    target.store_iv_more = null;
    target.store_iv_collect = null;
    target.store_back_bg_ = null;
    target.store_iv_more_ = null;
    target.store_iv_collect_ = null;
    target.btn_tv_name = null;
    target.store_iv_scan = null;
    target.vip_login_layout = null;
    target.vip_info_layout = null;
    target.vip_logo_iv = null;
    target.vip_name_tv = null;
    target.vip_info_tv = null;
    target.vip_point_tv = null;
    target.vip_balance_tv = null;
    target.store_vip_info = null;
    target.shops_vip_layout = null;
    target.shops_vip_join_layout = null;
    target.shops_vip_join_tv = null;
    target.store_tv_status = null;
    target.store_tv_layout = null;
    target.store_tv_info = null;
    target.store_content_layout = null;
    target.store_shops_layout = null;
    target.store_custom_layout = null;
    target.store_original_layout = null;
    target.store_custom_top_layout = null;
    target.store_progress = null;
    target.store_not_found_layout = null;
    target.store_difference_layout = null;
    target.store_difference_tv = null;
    target.store_custom_back_layout = null;
    target.store_ns_layout = null;
    target.store_rw_preferential = null;
    target.store_goods_subCategories = null;
    target.store_goods_types = null;
    target.store_goods_content = null;
    target.store_shopping_layout = null;
    target.store_ll_announcement = null;
    target.store_iv_bg = null;
    target.store_settlement_layout = null;
    target.store_tv_price = null;
    target.store_settlement_tv = null;
    target.store_evaluation_tv = null;
    target.store_goods_tv = null;
    target.store_tv_level = null;
    target.store_tv_levelName = null;
    target.store_tv_levelAlias = null;
    target.store_tv_Range = null;
    target.store_bottom_layout = null;
    target.store_rl_info = null;
    target.store_business_tv2 = null;
    // store_discount_layout1 is cleared by field name; the id mismatch from binding plays no part
    // here.
    target.store_discount_layout1 = null;
    target.store_discount_layout2 = null;
    target.store_discount_content2 = null;
    target.store_discount_type2 = null;
    target.store_rl_progress = null;
    target.store_business_v = null;
    target.store_goods_v = null;
    target.store_evaluation_v = null;
    target.store_bottom_v = null;
    target.goods_content_layout = null;
    target.shoping_content_layout = null;
    target.slide_layout = null;
    target.store_index_layout = null;
    target.store_function_layout = null;
    target.store_More = null;
    target.store_auto_layout = null;
    target.store_auto_iv = null;
    target.store_tv_status2 = null;
    target.store_discount_content = null;
    target.store_tv_announcement = null;
    target.store_cost_tv = null;
    target.store_discount_type = null;
    target.store_tv_settlement_name = null;
    target.store_composing = null;
    target.shops_layout = null;
    target.discount_layout = null;
    target.store_title_tv = null;
    target.store_layout = null;

    // Each listener is removed before its field is nulled, breaking the reference from the view to
    // the activity that the captured target created.
    view7f0a17d2.setOnClickListener(null);
    view7f0a17d2 = null;
    view7f0a1b3d.setOnClickListener(null);
    view7f0a1b3d = null;
    view7f0a1b3a.setOnClickListener(null);
    view7f0a1b3a = null;
    view7f0a1b61.setOnClickListener(null);
    view7f0a1b61 = null;
    view7f0a1b6b.setOnClickListener(null);
    view7f0a1b6b = null;
    view7f0a1b6a.setOnClickListener(null);
    view7f0a1b6a = null;
    // The btn_tv_name listener is removed through view7f0a12d4, even though target.btn_tv_name was
    // already nulled above.
    view7f0a12d4.setOnClickListener(null);
    view7f0a12d4 = null;
    view7f0a1b3f.setOnClickListener(null);
    view7f0a1b3f = null;
    view7f0a1b5c.setOnClickListener(null);
    view7f0a1b5c = null;
    view7f0a14f6.setOnClickListener(null);
    view7f0a14f6 = null;
    view7f0a14f5.setOnClickListener(null);
    view7f0a14f5 = null;
    view7f0a1506.setOnClickListener(null);
    view7f0a1506 = null;
    view7f0a1b42.setOnClickListener(null);
    view7f0a1b42 = null;
    view7f0a1b18.setOnClickListener(null);
    view7f0a1b18 = null;
    view7f0a17d8.setOnClickListener(null);
    view7f0a17d8 = null;
    view7f0a1b20.setOnClickListener(null);
    view7f0a1b20 = null;
    // The ten click-only views are reachable only through these fields, so skipping them would
    // leave their listeners, and the activity those listeners capture, attached.
    view7f0a1b13.setOnClickListener(null);
    view7f0a1b13 = null;
    view7f0a1b1d.setOnClickListener(null);
    view7f0a1b1d = null;
    view7f0a1b2d.setOnClickListener(null);
    view7f0a1b2d = null;
    view7f0a1b32.setOnClickListener(null);
    view7f0a1b32 = null;
    view7f0a1b40.setOnClickListener(null);
    view7f0a1b40 = null;
    view7f0a17d3.setOnClickListener(null);
    view7f0a17d3 = null;
    view7f0a1b6c.setOnClickListener(null);
    view7f0a1b6c = null;
    view7f0a1505.setOnClickListener(null);
    view7f0a1505 = null;
    view7f0a1507.setOnClickListener(null);
    view7f0a1507 = null;
    // These calls assume every View field is non-null, which holds because the constructor returns
    // only after assigning all twenty-six.
    view7f0a1b5e.setOnClickListener(null);
    view7f0a1b5e = null;
  }
}
