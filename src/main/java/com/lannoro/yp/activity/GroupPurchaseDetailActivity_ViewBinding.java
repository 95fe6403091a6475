/*
 * Looks up every view of the group purchase detail screen in a source view, assigns each one to
 * its field on the activity, and attaches click listeners that forward to the activity's handler
 * methods. Construction does all of the lookups at once, so the layout must already be inflated
 * and must contain every id used here. unbind later reverses this work by nulling the activity's
 * fields and detaching each listener. Views that carry a listener are also kept in this object's
 * own fields, because unbind needs them after the activity's references are cleared.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class GroupPurchaseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private GroupPurchaseDetailActivity target;

  /**
   * Each of these nine fields holds a view that was given a click listener, and is kept only so
   * unbind can remove that listener. Three of them (the rules, other-businesses and businesses
   * layouts) are never assigned to the activity, so this is their only retained reference.
   */
  private View purchaseOtherBusinessesIvView;

  private View purchasePhoneTvView;

  private View purchaseTypeLayoutView;

  private View purchaseBtnStatusView;

  private View singleLayoutView;

  private View groupLayoutView;

  private View purchaseRulesLayoutView;

  private View purchaseOtherBusinessesLayoutView;

  private View purchaseBusinessesLayoutView;

  /**
   * Binds against the activity's window decor view, so it must run after the content view is set.
   * If it runs earlier, the required lookups do not find their ids and throw.
   */
  @UiThread
  public GroupPurchaseDetailActivity_ViewBinding(GroupPurchaseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any root view can serve as the source, as long as every id below sits under it. The first
   * missing id or wrong view class throws, and the activity fields assigned before that point stay
   * set.
   */
  @UiThread
  public GroupPurchaseDetailActivity_ViewBinding(final GroupPurchaseDetailActivity target,
      View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field and a click listener, so one
    // lookup can be cast, stored and wired in turn.
    View view;
    // Untyped lookup with no cast. The quoted text is used only in the exception message when the
    // id is absent.
    target.topStatusBar = Utils.findRequiredView(source, R.id.top_status_bar, "field 'topStatusBar'");
    target.slideLayout = Utils.findRequiredView(source, R.id.slide_layout, "field 'slideLayout'");
    // Looks up and casts in one step, so a view of another class under this id fails here rather
    // than later, when the activity uses the field.
    target.purchase_fullTitle_tv = Utils.findRequiredViewAsType(source, R.id.purchase_fullTitle_tv, "field 'purchase_fullTitle_tv'", TextView.class);
    target.purchase_row_layout = Utils.findRequiredViewAsType(source, R.id.purchase_row_layout, "field 'purchase_row_layout'", RowLayout.class);
    target.purchase_tv_soldOut = Utils.findRequiredViewAsType(source, R.id.purchase_tv_soldOut, "field 'purchase_tv_soldOut'", TextView.class);
    target.purchase_description_tv_ = Utils.findRequiredViewAsType(source, R.id.purchase_description_tv_, "field 'purchase_description_tv_'", TextView.class);
    target.purchase_description_tv = Utils.findRequiredViewAsType(source, R.id.purchase_description_tv, "field 'purchase_description_tv'", HtmlTextView.class);
    target.purchase_attentionNumber_tv = Utils.findRequiredViewAsType(source, R.id.purchase_attentionNumber_tv, "field 'purchase_attentionNumber_tv'", TextView.class);
    target.purchase_price_tv = Utils.findRequiredViewAsType(source, R.id.purchase_price_tv, "field 'purchase_price_tv'", TextView.class);
    target.purchase_date_tv = Utils.findRequiredViewAsType(source, R.id.purchase_date_tv, "field 'purchase_date_tv'", TextView.class);
    target.purchase_Advance_tv = Utils.findRequiredViewAsType(source, R.id.purchase_Advance_tv, "field 'purchase_Advance_tv'", TextView.class);
    target.purchase_limitQuantity_tv = Utils.findRequiredViewAsType(source, R.id.purchase_limitQuantity_tv, "field 'purchase_limitQuantity_tv'", TextView.class);
    target.purchase_couponDescription_tv = Utils.findRequiredViewAsType(source, R.id.purchase_couponDescription_tv, "field 'purchase_couponDescription_tv'", TextView.class);
    target.purchase_distribution_tv = Utils.findRequiredViewAsType(source, R.id.purchase_distribution_tv, "field 'purchase_distribution_tv'", TextView.class);
    target.purchase_couponDescription_layout = Utils.findRequiredViewAsType(source, R.id.purchase_couponDescription_layout, "field 'purchase_couponDescription_layout'", LinearLayout.class);
    target.purchase_distribution_layout = Utils.findRequiredViewAsType(source, R.id.purchase_distribution_layout, "field 'purchase_distribution_layout'", LinearLayout.class);
    target.purchase_businessesLogo_tv = Utils.findRequiredViewAsType(source, R.id.purchase_businessesLogo_tv, "field 'purchase_businessesLogo_tv'", ImageView.class);
    // Looked up untyped first because the same view serves both a field and a click method. The
    // message names both uses, so a missing id reports each of them.
    view = Utils.findRequiredView(source, R.id.purchase_otherBusinesses_iv, "field 'purchase_otherBusinesses_iv' and method 'purchase_otherBusinesses_iv'");
    // Cast to TextView here, so the layout element for this id must be a TextView or a subclass of
    // it.
    target.purchase_otherBusinesses_iv = Utils.castView(view, R.id.purchase_otherBusinesses_iv, "field 'purchase_otherBusinesses_iv'", TextView.class);
    purchaseOtherBusinessesIvView = view;
    // The debouncing base class drops clicks that arrive before its posted re-enable runs, so a
    // fast double tap reaches the handler only once. The same pattern repeats below for each
    // clickable view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards the click to the activity's handler with no argument; the clicked view p0 is
        // not passed on.
        target.purchase_otherBusinesses_iv();
      }
    });
    target.purchase_businessesName_tv = Utils.findRequiredViewAsType(source, R.id.purchase_businessesName_tv, "field 'purchase_businessesName_tv'", TextView.class);
    target.purchase_distance_tv = Utils.findRequiredViewAsType(source, R.id.purchase_distance_tv, "field 'purchase_distance_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.purchase_phone_tv, "field 'purchase_phone_tv' and method 'purchase_phone_tv'");
    // Cast to ImageView, so this id must name an ImageView (or subclass) in the layout.
    target.purchase_phone_tv = Utils.castView(view, R.id.purchase_phone_tv, "field 'purchase_phone_tv'", ImageView.class);
    purchasePhoneTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.purchase_phone_tv();
      }
    });
    target.purchase_recommended_layout = Utils.findRequiredViewAsType(source, R.id.purchase_recommended_layout, "field 'purchase_recommended_layout'", LinearLayout.class);
    target.purchase_recommended_rv = Utils.findRequiredViewAsType(source, R.id.purchase_recommended_rv, "field 'purchase_recommended_rv'", RecyclerView.class);
    target.distribution_layout = Utils.findRequiredViewAsType(source, R.id.distribution_layout, "field 'distribution_layout'", RelativeLayout.class);
    target.purchase_status_layout = Utils.findRequiredViewAsType(source, R.id.purchase_status_layout, "field 'purchase_status_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.purchase_type_layout, "field 'purchase_type_layout' and method 'purchase_type_layout'");
    target.purchase_type_layout = Utils.castView(view, R.id.purchase_type_layout, "field 'purchase_type_layout'", RelativeLayout.class);
    purchaseTypeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.purchase_type_layout();
      }
    });
    // Cast to Button for the field, and the same view is also the click source for the handler of
    // the same name.
    view = Utils.findRequiredView(source, R.id.purchase_btn_status, "field 'purchase_btn_status' and method 'purchase_btn_status'");
    target.purchase_btn_status = Utils.castView(view, R.id.purchase_btn_status, "field 'purchase_btn_status'", Button.class);
    purchaseBtnStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.purchase_btn_status();
      }
    });
    view = Utils.findRequiredView(source, R.id.single_layout, "field 'single_layout' and method 'single_layout'");
    target.single_layout = Utils.castView(view, R.id.single_layout, "field 'single_layout'", RelativeLayout.class);
    singleLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.single_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.group_layout, "field 'group_layout' and method 'group_layout'");
    target.group_layout = Utils.castView(view, R.id.group_layout, "field 'group_layout'", RelativeLayout.class);
    groupLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.group_layout();
      }
    });
    target.purchase_spell_layout = Utils.findRequiredViewAsType(source, R.id.purchase_spell_layout, "field 'purchase_spell_layout'", LinearLayout.class);
    target.spell_group_layout = Utils.findRequiredViewAsType(source, R.id.spell_group_layout, "field 'spell_group_layout'", LinearLayout.class);
    target.purchase_group_layout = Utils.findRequiredViewAsType(source, R.id.purchase_group_layout, "field 'purchase_group_layout'", LinearLayout.class);
    target.purchase_spell_Price_tv = Utils.findRequiredViewAsType(source, R.id.purchase_spell_Price_tv, "field 'purchase_spell_Price_tv'", TextView.class);
    target.purchase_spell_oldePrice_tv = Utils.findRequiredViewAsType(source, R.id.purchase_spell_oldePrice_tv, "field 'purchase_spell_oldePrice_tv'", TextView.class);
    target.purchase_tv_eventCount = Utils.findRequiredViewAsType(source, R.id.purchase_tv_eventCount, "field 'purchase_tv_eventCount'", TextView.class);
    target.single_tv_price = Utils.findRequiredViewAsType(source, R.id.single_tv_price, "field 'single_tv_price'", TextView.class);
    target.group_tv_price = Utils.findRequiredViewAsType(source, R.id.group_tv_price, "field 'group_tv_price'", TextView.class);
    target.purchase_Price_tv = Utils.findRequiredViewAsType(source, R.id.purchase_Price_tv, "field 'purchase_Price_tv'", TextView.class);
    target.purchase_oldePrice_tv = Utils.findRequiredViewAsType(source, R.id.purchase_oldePrice_tv, "field 'purchase_oldePrice_tv'", TextView.class);
    target.purchase_info_tv = Utils.findRequiredViewAsType(source, R.id.purchase_info_tv, "field 'purchase_info_tv'", TextView.class);
    target.purchase_SpellGroup_tv = Utils.findRequiredViewAsType(source, R.id.purchase_SpellGroup_tv, "field 'purchase_SpellGroup_tv'", TextView.class);
    target.purchase_SpellGroup_layout = Utils.findRequiredViewAsType(source, R.id.purchase_SpellGroup_layout, "field 'purchase_SpellGroup_layout'", LinearLayout.class);
    target.group_discuss_layout = Utils.findRequiredViewAsType(source, R.id.group_discuss_layout, "field 'group_discuss_layout'", LinearLayout.class);
    // Method-only binding: the view receives a listener but is not stored on the activity, so this
    // class's field is the only reference kept here.
    view = Utils.findRequiredView(source, R.id.purchase_rules_layout, "method 'purchase_rules_layout'");
    purchaseRulesLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.purchase_rules_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.purchase_otherBusinesses_layout, "method 'purchase_otherBusinesses_layout'");
    purchaseOtherBusinessesLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.purchase_otherBusinesses_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.purchase_Businesses_layout, "method 'purchase_Businesses_layout'");
    purchaseBusinessesLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.purchase_Businesses_layout();
      }
    });
  }

  /**
   * Clears everything the constructor set. A subclass that overrides this must call super, which
   * the CallSuper annotation asks tools to check.
   */
  @Override
  @CallSuper
  public void unbind() {
    GroupPurchaseDetailActivity target = this.target;
    // Guards against a double unbind: the first call nulls target, so a second call throws instead
    // of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the activity's fields, so the binding already counts as released even if a
    // later step throws.
    this.target = null;

    // Drops every view reference the constructor assigned, in the same order, so the activity no
    // longer holds the view tree through these fields.
    target.topStatusBar = null;
    target.slideLayout = null;
    target.purchase_fullTitle_tv = null;
    target.purchase_row_layout = null;
    target.purchase_tv_soldOut = null;
    target.purchase_description_tv_ = null;
    target.purchase_description_tv = null;
    target.purchase_attentionNumber_tv = null;
    target.purchase_price_tv = null;
    target.purchase_date_tv = null;
    target.purchase_Advance_tv = null;
    target.purchase_limitQuantity_tv = null;
    target.purchase_couponDescription_tv = null;
    target.purchase_distribution_tv = null;
    target.purchase_couponDescription_layout = null;
    target.purchase_distribution_layout = null;
    target.purchase_businessesLogo_tv = null;
    target.purchase_otherBusinesses_iv = null;
    target.purchase_businessesName_tv = null;
    target.purchase_distance_tv = null;
    target.purchase_phone_tv = null;
    target.purchase_recommended_layout = null;
    target.purchase_recommended_rv = null;
    target.distribution_layout = null;
    target.purchase_status_layout = null;
    target.purchase_type_layout = null;
    target.purchase_btn_status = null;
    target.single_layout = null;
    target.group_layout = null;
    target.purchase_spell_layout = null;
    target.spell_group_layout = null;
    target.purchase_group_layout = null;
    target.purchase_spell_Price_tv = null;
    target.purchase_spell_oldePrice_tv = null;
    target.purchase_tv_eventCount = null;
    target.single_tv_price = null;
    target.group_tv_price = null;
    target.purchase_Price_tv = null;
    target.purchase_oldePrice_tv = null;
    target.purchase_info_tv = null;
    target.purchase_SpellGroup_tv = null;
    target.purchase_SpellGroup_layout = null;
    target.group_discuss_layout = null;

    // Listeners are removed from the views themselves because each anonymous listener captures
    // target, the activity. A view kept alive elsewhere would otherwise still reach it.
    purchaseOtherBusinessesIvView.setOnClickListener(null);
    purchaseOtherBusinessesIvView = null;
    purchasePhoneTvView.setOnClickListener(null);
    purchasePhoneTvView = null;
    purchaseTypeLayoutView.setOnClickListener(null);
    purchaseTypeLayoutView = null;
    purchaseBtnStatusView.setOnClickListener(null);
    purchaseBtnStatusView = null;
    singleLayoutView.setOnClickListener(null);
    singleLayoutView = null;
    groupLayoutView.setOnClickListener(null);
    groupLayoutView = null;
    purchaseRulesLayoutView.setOnClickListener(null);
    purchaseRulesLayoutView = null;
    purchaseOtherBusinessesLayoutView.setOnClickListener(null);
    purchaseOtherBusinessesLayoutView = null;
    purchaseBusinessesLayoutView.setOnClickListener(null);
    purchaseBusinessesLayoutView = null;
  }
}
