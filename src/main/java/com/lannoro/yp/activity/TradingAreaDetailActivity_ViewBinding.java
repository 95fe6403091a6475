/*
 * Binds the views of TradingAreaDetailActivity's detail layout to its fields and routes clicks on
 * seven views to handler methods, and unbind reverses both. The constructor looks each id up under
 * a root view. Many layouts are stored as plain View fields, and the others are cast to a concrete
 * class such as StickyScrollView, HtmlTextView or DropDownMenu. Every clickable view is also kept
 * in a private field. Three of them have no activity field at all, and the rest have their
 * activity fields cleared before listeners are removed. unbind clears fields in the same order
 * they were bound and may run only once.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.DropDownMenu;
import com.lannoro.yp.ui.StickyScrollView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * A null target means the bindings were cleared, and unbind checks this before doing anything
 * else.
 */
public class TradingAreaDetailActivity_ViewBinding implements Unbinder {
  private TradingAreaDetailActivity target;

  /**
   * Listener owners are kept apart from the activity's fields, seven in all, one per bound
   * handler, so unbind can detach them.
   */
  private View locationLayoutView;

  private View addressTextviewView;

  private View phoneLayoutView;

  private View preferentialTextviewView;

  /**
   * small_view, large_view and tradingarea_rl_preferential are reachable only through this field
   * and the next two, since the activity has no fields for them.
   */
  private View smallViewView;

  private View largeViewView;

  private View tradingareaRlPreferentialView;

  /**
   * Looks up under the window's decor view, so the content view must already be set when this
   * runs.
   */
  @UiThread
  public TradingAreaDetailActivity_ViewBinding(TradingAreaDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binding against an explicit source lets a caller supply another root that holds the same ids.
   * target is final because the listeners capture it.
   */
  @UiThread
  public TradingAreaDetailActivity_ViewBinding(final TradingAreaDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException when the id is missing or the view has the
    // wrong class, and that aborts the rest of the binding.
    target.scroll_layout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'scroll_layout'", StickyScrollView.class);
    // No cast is done because the field takes any View, so only a missing id can fail here.
    target.tab_status_bar = Utils.findRequiredView(source, R.id.tab_status_bar, "field 'tab_status_bar'");
    target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", LinearLayout.class);
    target.name_textview = Utils.findRequiredViewAsType(source, R.id.name_textview, "field 'name_textview'", TextView.class);
    // The id, the field and the handler have different names here. The description carries the
    // field and method names, so a failure is reported against them.
    view = Utils.findRequiredView(source, R.id.layout_location, "field 'locationLayout' and method 'Viewlocation'");
    // Stored uncast because the field is a plain View. The same object receives the listener
    // below.
    target.locationLayout = view;
    locationLayoutView = view;
    // The listener captures target, so the activity stays reachable from this view until unbind
    // detaches it. Repeat clicks that arrive before the debouncer re-enables itself are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Viewlocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.address_textview, "field 'address_textview' and method 'address_textview'");
    target.address_textview = Utils.castView(view, R.id.address_textview, "field 'address_textview'", TextView.class);
    addressTextviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.address_textview();
      }
    });
    // A click on phone_layout calls callPhone. phone_textview, bound next, gets no listener of its
    // own.
    view = Utils.findRequiredView(source, R.id.phone_layout, "field 'phoneLayout' and method 'callPhone'");
    target.phoneLayout = view;
    phoneLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.callPhone();
      }
    });
    target.phoneTextview = Utils.findRequiredViewAsType(source, R.id.phone_textview, "field 'phoneTextview'", TextView.class);
    target.faxLayout = Utils.findRequiredView(source, R.id.fax_layout, "field 'faxLayout'");
    target.faxTextview = Utils.findRequiredViewAsType(source, R.id.fax_textview, "field 'faxTextview'", TextView.class);
    target.emailLayout = Utils.findRequiredView(source, R.id.email_layout, "field 'emailLayout'");
    target.emailTextview = Utils.findRequiredViewAsType(source, R.id.email_textview, "field 'emailTextview'", TextView.class);
    target.facebookLayout = Utils.findRequiredView(source, R.id.facebook_layout, "field 'facebookLayout'");
    target.facebookTextview = Utils.findRequiredViewAsType(source, R.id.facebook_textview, "field 'facebookTextview'", TextView.class);
    target.wechatLayout = Utils.findRequiredView(source, R.id.wechat_layout, "field 'wechatLayout'");
    target.wechatTextview = Utils.findRequiredViewAsType(source, R.id.wechat_textview, "field 'wechatTextview'", TextView.class);
    target.websiteLayout = Utils.findRequiredView(source, R.id.website_layout, "field 'websiteLayout'");
    target.websiteTextview = Utils.findRequiredViewAsType(source, R.id.website_textview, "field 'websiteTextview'", TextView.class);
    target.videoLayout = Utils.findRequiredView(source, R.id.video_layout, "field 'videoLayout'");
    target.videoTextview = Utils.findRequiredViewAsType(source, R.id.video_textview, "field 'videoTextview'", TextView.class);
    target.introLayout = Utils.findRequiredView(source, R.id.intro_layout, "field 'introLayout'");
    // The cast here requires an HtmlTextView, so a plain TextView under this id would fail and
    // stop binding.
    target.descriptionTextview = Utils.findRequiredViewAsType(source, R.id.description_textview, "field 'descriptionTextview'", HtmlTextView.class);
    target.openhourLayout = Utils.findRequiredView(source, R.id.openhour_layout, "field 'openhourLayout'");
    target.openhourTextview = Utils.findRequiredViewAsType(source, R.id.openhour_textview, "field 'openhourTextview'", TextView.class);
    target.topStatusBar = Utils.findRequiredView(source, R.id.top_status_bar, "field 'topStatusBar'");
    target.navLogo = Utils.findRequiredView(source, R.id.nav_logo, "field 'navLogo'");
    target.slideLayout = Utils.findRequiredView(source, R.id.slide_layout, "field 'slideLayout'");
    // The field and the handler share the name preferential_textview. The cast result goes to the
    // field, and the raw view gets the listener.
    view = Utils.findRequiredView(source, R.id.preferential_textview, "field 'preferential_textview' and method 'preferential_textview'");
    target.preferential_textview = Utils.castView(view, R.id.preferential_textview, "field 'preferential_textview'", TextView.class);
    preferentialTextviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.preferential_textview();
      }
    });
    target.businessName_ll_poto = Utils.findRequiredViewAsType(source, R.id.businessName_ll_poto, "field 'businessName_ll_poto'", LinearLayout.class);
    target.business_poto_num = Utils.findRequiredViewAsType(source, R.id.business_poto_num, "field 'business_poto_num'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.category_list_content = Utils.findRequiredViewAsType(source, R.id.category_list_content, "field 'category_list_content'", RecyclerView.class);
    target.business_list_content = Utils.findRequiredViewAsType(source, R.id.business_list_content, "field 'business_list_content'", RecyclerView.class);
    target.business_rl_progress = Utils.findRequiredViewAsType(source, R.id.business_rl_progress, "field 'business_rl_progress'", RelativeLayout.class);
    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
    target.aroundLayout = Utils.findRequiredView(source, R.id.around_layout, "field 'aroundLayout'");
    // This is a method-only binding, so nothing is written to the activity. smallViewView is the
    // only reference unbind will use.
    view = Utils.findRequiredView(source, R.id.small_view, "method 'viewSmall'");
    smallViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewSmall();
      }
    });
    view = Utils.findRequiredView(source, R.id.large_view, "method 'viewLarge'");
    largeViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewLarge();
      }
    });
    // Like small_view and large_view, this view is bound only for its click handler and has no
    // activity field.
    view = Utils.findRequiredView(source, R.id.tradingarea_rl_preferential, "method 'tradingarea_rl_preferential'");
    tradingareaRlPreferentialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tradingarea_rl_preferential();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TradingAreaDetailActivity target = this.target;
    // Calling unbind a second time throws, because the target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binder drops the activity first and works from the local copy afterward.
    this.target = null;

    // Nulls all 36 view fields in the order the constructor set them, so the activity holds no
    // views after unbinding.
    target.scroll_layout = null;
    target.tab_status_bar = null;
    target.content_layout = null;
    target.name_textview = null;
    target.locationLayout = null;
    target.address_textview = null;
    target.phoneLayout = null;
    target.phoneTextview = null;
    target.faxLayout = null;
    target.faxTextview = null;
    target.emailLayout = null;
    target.emailTextview = null;
    target.facebookLayout = null;
    target.facebookTextview = null;
    target.wechatLayout = null;
    target.wechatTextview = null;
    target.websiteLayout = null;
    target.websiteTextview = null;
    target.videoLayout = null;
    target.videoTextview = null;
    target.introLayout = null;
    target.descriptionTextview = null;
    target.openhourLayout = null;
    target.openhourTextview = null;
    target.topStatusBar = null;
    target.navLogo = null;
    target.slideLayout = null;
    target.preferential_textview = null;
    target.businessName_ll_poto = null;
    target.business_poto_num = null;
    target.mRecyclerView = null;
    target.category_list_content = null;
    target.business_list_content = null;
    target.business_rl_progress = null;
    target.mDropDownMenu = null;
    target.aroundLayout = null;

    // Detaching goes through the binder's copies because the activity fields are now null. This
    // removes each listener's captured reference to the activity.
    locationLayoutView.setOnClickListener(null);
    locationLayoutView = null;
    addressTextviewView.setOnClickListener(null);
    addressTextviewView = null;
    phoneLayoutView.setOnClickListener(null);
    phoneLayoutView = null;
    preferentialTextviewView.setOnClickListener(null);
    preferentialTextviewView = null;
    smallViewView.setOnClickListener(null);
    smallViewView = null;
    largeViewView.setOnClickListener(null);
    largeViewView = null;
    tradingareaRlPreferentialView.setOnClickListener(null);
    tradingareaRlPreferentialView = null;
  }
}
