/*
 * Connects a MarketingAddActivity to the views of its inflated layout and forwards their clicks to
 * the activity. The constructor finds each view by resource id, checks its type and stores it in a
 * field of the activity, then gives ten clickable views listeners that call the matching
 * no-argument method on the activity. It keeps its own references to those ten views so that
 * unbind can later detach the listeners and clear every field it filled. Construction must come
 * after the layout is in place, and unbind may run only once.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.ui.ClearEditText;

import mehdi.sakout.fancybuttons.FancyButton;

public class MarketingAddActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this binding fills; unbind sets it to null, and that null is what
   * marks the binding as spent.
   */
  private MarketingAddActivity target;

  /**
   * Each of these ten fields holds a view that got a click listener, so unbind can remove it
   * later. The two SEO date rows are kept only here and are never stored on the activity.
   */
  private View btnNavSaveView;
  private View marketingGoodsLayoutView;
  private View marketingGoodsLayoutUnderView;
  private View marketingStartDateLayoutView;
  private View marketingEndDateLayoutView;
  private View marketingNumberLayoutView;
  private View marketingTimeLimitLayoutView;
  private View marketingBtnAddView;
  private View marketingSeoStartDateLayoutView;
  private View marketingSeoEndDateLayoutView;

  @UiThread
  public MarketingAddActivity_ViewBinding(MarketingAddActivity target) {
    // Uses the window's decor view as the search root, so every id below must be somewhere in the
    // activity's content view before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketingAddActivity_ViewBinding(final MarketingAddActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener. The same reference is stored on
    // the activity and then kept in this binding's own field.
    View view;
    // Utils.findRequiredView throws IllegalStateException when the id is absent. The description
    // string is used only in that message, which is why it names both the field and the method.
    view = Utils.findRequiredView(source, R.id.btn_nav_save, "field 'btn_nav_save' and method 'btn_nav_save'");
    // castView casts the view to FancyButton and throws on a class mismatch, so changing the
    // widget type in the layout means changing the class here and the activity's field type.
    target.btn_nav_save = Utils.castView(view, R.id.btn_nav_save, "field 'btn_nav_save'", FancyButton.class);
    btnNavSaveView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself on the
    // main thread. A double tap on save calls btn_nav_save once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_nav_save();
      }
    });
    view = Utils.findRequiredView(source, R.id.marketing_goods_layout, "field 'marketing_goods_layout' and method 'marketing_goods_layout'");
    target.marketing_goods_layout = Utils.castView(view, R.id.marketing_goods_layout, "field 'marketing_goods_layout'", LinearLayout.class);
    marketingGoodsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.marketing_goods_layout();
      }
    });
    // The trailing underscore makes this a different id and a different handler from
    // marketing_goods_layout above. The two must stay paired correctly or clicks reach the wrong
    // method.
    view = Utils.findRequiredView(source, R.id.marketing_goods_layout_, "field 'marketing_goods_layout_' and method 'marketing_goods_layout_'");
    target.marketing_goods_layout_ = Utils.castView(view, R.id.marketing_goods_layout_, "field 'marketing_goods_layout_'", LinearLayout.class);
    marketingGoodsLayoutUnderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.marketing_goods_layout_();
      }
    });
    view = Utils.findRequiredView(source, R.id.marketing_startDate_layout, "field 'marketing_startDate_layout' and method 'marketing_startDate_layout'");
    target.marketing_startDate_layout = Utils.castView(view, R.id.marketing_startDate_layout, "field 'marketing_startDate_layout'", RelativeLayout.class);
    marketingStartDateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.marketing_startDate_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.marketing_endDate_layout, "field 'marketing_endDate_layout' and method 'marketing_endDate_layout'");
    target.marketing_endDate_layout = Utils.castView(view, R.id.marketing_endDate_layout, "field 'marketing_endDate_layout'", RelativeLayout.class);
    marketingEndDateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.marketing_endDate_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.marketing_number_layout, "field 'marketing_number_layout' and method 'marketing_number_layout'");
    target.marketing_number_layout = Utils.castView(view, R.id.marketing_number_layout, "field 'marketing_number_layout'", RelativeLayout.class);
    marketingNumberLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.marketing_number_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.marketing_TimeLimit_layout, "field 'marketing_TimeLimit_layout' and method 'marketing_TimeLimit_layout'");
    target.marketing_TimeLimit_layout = Utils.castView(view, R.id.marketing_TimeLimit_layout, "field 'marketing_TimeLimit_layout'", RelativeLayout.class);
    marketingTimeLimitLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.marketing_TimeLimit_layout();
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call. It is used for every
    // view that only needs a field and gets no listener.
    target.marketing_TimeLimit_layout_ = Utils.findRequiredViewAsType(source, R.id.marketing_TimeLimit_layout_, "field 'marketing_TimeLimit_layout_'", LinearLayout.class);
    target.marketing_goods_iv = Utils.findRequiredViewAsType(source, R.id.marketing_goods_iv, "field 'marketing_goods_iv'", ImageView.class);
    target.marketing_startDate_iv = Utils.findRequiredViewAsType(source, R.id.marketing_startDate_iv, "field 'marketing_startDate_iv'", ImageView.class);
    target.marketing_endDate_iv = Utils.findRequiredViewAsType(source, R.id.marketing_endDate_iv, "field 'marketing_endDate_iv'", ImageView.class);
    target.marketing_number_iv = Utils.findRequiredViewAsType(source, R.id.marketing_number_iv, "field 'marketing_number_iv'", ImageView.class);
    target.marketing_TimeLimit_iv = Utils.findRequiredViewAsType(source, R.id.marketing_TimeLimit_iv, "field 'marketing_TimeLimit_iv'", ImageView.class);
    target.marketing_iv_goodslogo = Utils.findRequiredViewAsType(source, R.id.marketing_iv_goodslogo, "field 'marketing_iv_goodslogo'", ImageView.class);
    target.marketing_tv_goodsName = Utils.findRequiredViewAsType(source, R.id.marketing_tv_goodsName, "field 'marketing_tv_goodsName'", TextView.class);
    target.marketing_row_goods = Utils.findRequiredViewAsType(source, R.id.marketing_row_goods, "field 'marketing_row_goods'", RowLayout.class);
    target.marketing_tv_originalPrice = Utils.findRequiredViewAsType(source, R.id.marketing_tv_originalPrice, "field 'marketing_tv_originalPrice'", TextView.class);
    target.marketing_tv_startDate = Utils.findRequiredViewAsType(source, R.id.marketing_tv_startDate, "field 'marketing_tv_startDate'", TextView.class);
    target.marketing_endDate_tv = Utils.findRequiredViewAsType(source, R.id.marketing_endDate_tv, "field 'marketing_endDate_tv'", TextView.class);
    target.marketing_tv_number = Utils.findRequiredViewAsType(source, R.id.marketing_tv_number, "field 'marketing_tv_number'", TextView.class);
    target.marketing_tv_TimeLimit = Utils.findRequiredViewAsType(source, R.id.marketing_tv_TimeLimit, "field 'marketing_tv_TimeLimit'", TextView.class);
    // Although the name contains tv, this field is bound as a ClearEditText, so the activity must
    // declare it with that type or a supertype.
    target.marketing_tv_price = Utils.findRequiredViewAsType(source, R.id.marketing_tv_price, "field 'marketing_tv_price'", ClearEditText.class);
    target.marketing_edtx_number = Utils.findRequiredViewAsType(source, R.id.marketing_edtx_number, "field 'marketing_edtx_number'", ClearEditText.class);
    target.marketing_sw_purchasing = Utils.findRequiredViewAsType(source, R.id.marketing_sw_purchasing, "field 'marketing_sw_purchasing'", SwitchButton.class);
    target.marketing_sw_superposition = Utils.findRequiredViewAsType(source, R.id.marketing_sw_superposition, "field 'marketing_sw_superposition'", SwitchButton.class);
    // The add button is bound like the clickable rows above. Its reference is kept so unbind can
    // clear its listener.
    view = Utils.findRequiredView(source, R.id.marketing_btn_add, "field 'marketing_btn_add' and method 'marketing_btn_add'");
    target.marketing_btn_add = Utils.castView(view, R.id.marketing_btn_add, "field 'marketing_btn_add'", Button.class);
    marketingBtnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.marketing_btn_add();
      }
    });
    target.marketing_tv_name = Utils.findRequiredViewAsType(source, R.id.marketing_tv_name, "field 'marketing_tv_name'", TextView.class);
    target.marketing_GoodsNumber_layout = Utils.findRequiredViewAsType(source, R.id.marketing_GoodsNumber_layout, "field 'marketing_GoodsNumber_layout'", RelativeLayout.class);
    target.marketing_tv_GoodsNumber = Utils.findRequiredViewAsType(source, R.id.marketing_tv_GoodsNumber, "field 'marketing_tv_GoodsNumber'", ClearEditText.class);
    target.marketing_price = Utils.findRequiredViewAsType(source, R.id.marketing_price, "field 'marketing_price'", TextView.class);
    // seoStartDate_layout is a different id from marketing_seoStartDate_layout further down. This
    // one is stored as a LinearLayout field with no listener; the other gets a listener but no
    // field.
    target.seoStartDate_layout = Utils.findRequiredViewAsType(source, R.id.seoStartDate_layout, "field 'seoStartDate_layout'", LinearLayout.class);
    target.marketing_tv_seoStartDate = Utils.findRequiredViewAsType(source, R.id.marketing_tv_seoStartDate, "field 'marketing_tv_seoStartDate'", TextView.class);
    target.marketing_tv_seoEndDate = Utils.findRequiredViewAsType(source, R.id.marketing_tv_seoEndDate, "field 'marketing_tv_seoEndDate'", TextView.class);
    target.marketing_name_tv = Utils.findRequiredViewAsType(source, R.id.marketing_name_tv, "field 'marketing_name_tv'", TextView.class);
    target.marketing_SupCount_layout = Utils.findRequiredViewAsType(source, R.id.marketing_SupCount_layout, "field 'marketing_SupCount_layout'", RelativeLayout.class);
    target.marketing_tv_SupCount = Utils.findRequiredViewAsType(source, R.id.marketing_tv_SupCount, "field 'marketing_tv_SupCount'", TextView.class);
    // Only a handler is bound here, so the view is not cast. Any View subclass with this id is
    // accepted, and the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.marketing_seoStartDate_layout, "method 'marketing_seoStartDate_layout'");
    marketingSeoStartDateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.marketing_seoStartDate_layout();
      }
    });
    // Like the start-date row above, the end-date row is bound for clicks only. Its reference
    // lives solely in this binding until unbind clears it.
    view = Utils.findRequiredView(source, R.id.marketing_seoEndDate_layout, "method 'marketing_seoEndDate_layout'");
    marketingSeoEndDateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.marketing_seoEndDate_layout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local so the fields can still be cleared after this.target has been
    // set to null on the next lines.
    MarketingAddActivity target = this.target;
    // A second call finds target already null and throws instead of running again. A double unbind
    // therefore fails loudly and never reaches the listener fields, which are null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so even if a later step throws, the binding counts as unbound.
    this.target = null;

    // Every field filled in the constructor is set back to null here. Any field added there needs
    // a matching line in this list, or the activity keeps that view after unbinding.
    target.btn_nav_save = null;
    target.marketing_goods_layout = null;
    target.marketing_goods_layout_ = null;
    target.marketing_startDate_layout = null;
    target.marketing_endDate_layout = null;
    target.marketing_number_layout = null;
    target.marketing_TimeLimit_layout = null;
    target.marketing_TimeLimit_layout_ = null;
    target.marketing_goods_iv = null;
    target.marketing_startDate_iv = null;
    target.marketing_endDate_iv = null;
    target.marketing_number_iv = null;
    target.marketing_TimeLimit_iv = null;
    target.marketing_iv_goodslogo = null;
    target.marketing_tv_goodsName = null;
    target.marketing_row_goods = null;
    target.marketing_tv_originalPrice = null;
    target.marketing_tv_startDate = null;
    target.marketing_endDate_tv = null;
    target.marketing_tv_number = null;
    target.marketing_tv_TimeLimit = null;
    target.marketing_tv_price = null;
    target.marketing_edtx_number = null;
    target.marketing_sw_purchasing = null;
    target.marketing_sw_superposition = null;
    target.marketing_btn_add = null;
    target.marketing_tv_name = null;
    target.marketing_GoodsNumber_layout = null;
    target.marketing_tv_GoodsNumber = null;
    target.marketing_price = null;
    target.seoStartDate_layout = null;
    target.marketing_tv_seoStartDate = null;
    target.marketing_tv_seoEndDate = null;
    target.marketing_name_tv = null;
    target.marketing_SupCount_layout = null;
    target.marketing_tv_SupCount = null;

    // Removing each listener drops the anonymous class, and with it the captured activity
    // reference, from the view. Clicks after unbind then no longer call the activity's handlers.
    btnNavSaveView.setOnClickListener(null);
    btnNavSaveView = null;
    marketingGoodsLayoutView.setOnClickListener(null);
    marketingGoodsLayoutView = null;
    marketingGoodsLayoutUnderView.setOnClickListener(null);
    marketingGoodsLayoutUnderView = null;
    marketingStartDateLayoutView.setOnClickListener(null);
    marketingStartDateLayoutView = null;
    marketingEndDateLayoutView.setOnClickListener(null);
    marketingEndDateLayoutView = null;
    marketingNumberLayoutView.setOnClickListener(null);
    marketingNumberLayoutView = null;
    marketingTimeLimitLayoutView.setOnClickListener(null);
    marketingTimeLimitLayoutView = null;
    marketingBtnAddView.setOnClickListener(null);
    marketingBtnAddView = null;
    // The SEO date rows have no field on the activity, so clearing their listeners here is the
    // only cleanup they get.
    marketingSeoStartDateLayoutView.setOnClickListener(null);
    marketingSeoStartDateLayoutView = null;
    marketingSeoEndDateLayoutView.setOnClickListener(null);
    marketingSeoEndDateLayoutView = null;
  }
}
