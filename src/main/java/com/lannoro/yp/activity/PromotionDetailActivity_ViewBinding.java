/*
 * Looks up the promotion detail screen's views inside a root view, stores them in the activity's
 * fields, and connects seven views to the activity's click handlers. Construct it only after the
 * activity's layout is in place. Every lookup is required, so a missing id or an unexpected widget
 * type fails at once. The binding keeps its own references to the clickable views so that unbind
 * can detach their listeners. unbind then clears every field it set, and it may run only once per
 * binding.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.ui.StickyScrollView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class PromotionDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private PromotionDetailActivity target;

  /**
   * Views that got a click listener are held here, apart from the activity fields. Five of them
   * (small, large, business-more, address and phone) are never stored on the activity, yet unbind
   * still has to remove their listeners.
   */
  private View boundPromotionStoresLayout;

  private View boundPromotionBtnStatus;

  private View boundSmallView;

  private View boundLargeView;

  private View boundBusinessMoreLayout;

  private View boundBtnAddress;

  private View boundBtnPhone;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set or
   * the required lookups throw.
   */
  @UiThread
  public PromotionDetailActivity_ViewBinding(PromotionDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view by searching source for each id. The quoted description strings
   * only feed the exception message when a view is missing or of the wrong type. target is final
   * because the anonymous listeners below capture it and call it after construction ends.
   */
  @UiThread
  public PromotionDetailActivity_ViewBinding(final PromotionDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call looks up the id and casts the result. A layout that reuses
    // an id for another widget class therefore fails here, not later when the field is used.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.nested_scrollview, "field 'scrollView'", StickyScrollView.class);
    target.topStatusBar = Utils.findRequiredView(source, R.id.top_status_bar, "field 'topStatusBar'");
    target.tabStatusBar = Utils.findRequiredView(source, R.id.tab_status_bar, "field 'tabStatusBar'");
    target.navLogo = Utils.findRequiredView(source, R.id.nav_logo, "field 'navLogo'");
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.tabsLayout = Utils.findRequiredView(source, R.id.tabs, "field 'tabsLayout'");
    target.infoTab = Utils.findRequiredViewAsType(source, R.id.info_tab, "field 'infoTab'", TextView.class);
    target.businessTab = Utils.findRequiredViewAsType(source, R.id.business_tab, "field 'businessTab'", TextView.class);
    target.aroundTab = Utils.findRequiredViewAsType(source, R.id.around_tab, "field 'aroundTab'", TextView.class);
    target.businessLayout = Utils.findRequiredView(source, R.id.business_layout, "field 'businessLayout'");
    target.aroundLayout = Utils.findRequiredView(source, R.id.around_layout, "field 'aroundLayout'");
    target.slideLayout = Utils.findRequiredView(source, R.id.slide_layout, "field 'slideLayout'");
    // A view that is both a field and a click target is looked up once as a plain View. It is then
    // cast for the field, and the same uncast reference is kept for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.promotion_stores_layout, "field 'promotion_stores_layout' and method 'promotion_stores_layout'");
    target.promotion_stores_layout = Utils.castView(view, R.id.promotion_stores_layout, "field 'promotion_stores_layout'", LinearLayout.class);
    boundPromotionStoresLayout = view;
    // Butter Knife's DebouncingOnClickListener ignores further clicks until a runnable posted to
    // the main thread re-enables it, so a rapid double tap reaches promotion_stores_layout once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.promotion_stores_layout();
      }
    });
    target.promotion_container = Utils.findRequiredViewAsType(source, R.id.promotion_container, "field 'promotion_container'", LinearLayout.class);
    target.otherInfoLayout = Utils.findRequiredViewAsType(source, R.id.other_info_layout, "field 'otherInfoLayout'", LinearLayout.class);
    target.promotionTimeTextview = Utils.findRequiredViewAsType(source, R.id.promotionTime_textview, "field 'promotionTimeTextview'", TextView.class);
    target.descriptionTextview = Utils.findRequiredViewAsType(source, R.id.description_textview, "field 'descriptionTextview'", HtmlTextView.class);
    // The description is bound twice, as the HtmlTextView above and as this WebView. Both ids must
    // exist in the layout because both lookups are required.
    target.description_textview_ = Utils.findRequiredViewAsType(source, R.id.description_textview_, "field 'description_textview_'", WebView.class);
    target.businessTextview = Utils.findRequiredViewAsType(source, R.id.business_textview, "field 'businessTextview'", TextView.class);
    target.convention_tab = Utils.findRequiredViewAsType(source, R.id.convention_tab, "field 'convention_tab'", RowLayout.class);
    target.locationLayout = Utils.findRequiredView(source, R.id.layout_location, "field 'locationLayout'");
    target.addressTextview = Utils.findRequiredViewAsType(source, R.id.address_textview, "field 'addressTextview'", TextView.class);
    target.phoneLayout = Utils.findRequiredView(source, R.id.phone_layout, "field 'phoneLayout'");
    target.phoneTextview = Utils.findRequiredViewAsType(source, R.id.phone_textview, "field 'phoneTextview'", TextView.class);
    target.openhourLayout = Utils.findRequiredView(source, R.id.openhour_layout, "field 'openhourLayout'");
    target.openhourTextview = Utils.findRequiredViewAsType(source, R.id.openhour_textview, "field 'openhourTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.promotion_btn_status, "field 'promotion_btn_status' and method 'promotion_btn_status'");
    target.promotion_btn_status = Utils.castView(view, R.id.promotion_btn_status, "field 'promotion_btn_status'", Button.class);
    boundPromotionBtnStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.promotion_btn_status();
      }
    });
    // The small, large, business-more, address and phone views get only a handler and no activity
    // field. After construction, the matching bound field is the only handle on each of them.
    view = Utils.findRequiredView(source, R.id.small_view, "method 'viewSmall'");
    boundSmallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewSmall();
      }
    });
    view = Utils.findRequiredView(source, R.id.large_view, "method 'viewLarge'");
    boundLargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewLarge();
      }
    });
    view = Utils.findRequiredView(source, R.id.business_more_layout, "method 'viewBusiness'");
    boundBusinessMoreLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewBusiness();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_address, "method 'viewAddress'");
    boundBtnAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_phone, "method 'callPhone'");
    boundBtnPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callPhone();
      }
    });
  }

  /**
   * Clears in a fixed order. First the target is detached so a repeat call throws. Then every
   * activity field is nulled. Finally each clicked view loses its listener, so the view no longer
   * reaches the activity through the anonymous class.
   */
  @Override
  @CallSuper
  public void unbind() {
    PromotionDetailActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException instead of clearing
    // anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, any activity code that reads these view fields gets null.
    target.scrollView = null;
    target.topStatusBar = null;
    target.tabStatusBar = null;
    target.navLogo = null;
    target.emptyView = null;
    target.tabsLayout = null;
    target.infoTab = null;
    target.businessTab = null;
    target.aroundTab = null;
    target.businessLayout = null;
    target.aroundLayout = null;
    target.slideLayout = null;
    target.promotion_stores_layout = null;
    target.promotion_container = null;
    target.otherInfoLayout = null;
    target.promotionTimeTextview = null;
    target.descriptionTextview = null;
    target.description_textview_ = null;
    target.businessTextview = null;
    target.convention_tab = null;
    target.locationLayout = null;
    target.addressTextview = null;
    target.phoneLayout = null;
    target.phoneTextview = null;
    target.openhourLayout = null;
    target.openhourTextview = null;
    target.promotion_btn_status = null;

    // Listeners are removed through the binding's own references, because the activity fields were
    // just cleared and five of these views never had one.
    boundPromotionStoresLayout.setOnClickListener(null);
    boundPromotionStoresLayout = null;
    boundPromotionBtnStatus.setOnClickListener(null);
    boundPromotionBtnStatus = null;
    boundSmallView.setOnClickListener(null);
    boundSmallView = null;
    boundLargeView.setOnClickListener(null);
    boundLargeView = null;
    boundBusinessMoreLayout.setOnClickListener(null);
    boundBusinessMoreLayout = null;
    boundBtnAddress.setOnClickListener(null);
    boundBtnAddress = null;
    boundBtnPhone.setOnClickListener(null);
    boundBtnPhone = null;
  }
}
