/*
 * Connects an EventDetailActivity to its layout with ButterKnife: the constructor looks up each
 * required view by id under a root view, assigns it to the matching activity field, and attaches
 * debounced click listeners that call four activity methods. The four clickable views are also
 * kept in private fields, because they have no activity field and unbind needs them to remove
 * their listeners. unbind reverses everything and works only once, since it clears the stored
 * target first. Both the constructor and unbind are marked to run on the UI thread.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.StickyScrollView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class EventDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set in the constructor and nulled by unbind, so null means
   * the bindings are already cleared.
   */
  private EventDetailActivity target;

  /**
   * The four view fields below hold the views wired to viewSmall, viewLarge, viewAddress and
   * callPhone, which unbind needs in order to detach their listeners.
   */
  private View view7f0a1130;

  private View view7f0a0974;

  private View view7f0a01bb;

  private View view7f0a01d0;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's whole layout
   * can be found.
   */
  @UiThread
  public EventDetailActivity_ViewBinding(EventDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EventDetailActivity_ViewBinding(final EventDetailActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text only names the field or method in the exception message when the lookup
    // fails.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.nested_scrollview, "field 'scrollView'", StickyScrollView.class);
    target.topStatusBar = Utils.findRequiredView(source, R.id.top_status_bar, "field 'topStatusBar'");
    target.tabStatusBar = Utils.findRequiredView(source, R.id.tab_status_bar, "field 'tabStatusBar'");
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.tabsLayout = Utils.findRequiredView(source, R.id.tabs, "field 'tabsLayout'");
    target.infoTab = Utils.findRequiredViewAsType(source, R.id.info_tab, "field 'infoTab'", TextView.class);
    target.detailTab = Utils.findRequiredViewAsType(source, R.id.detail_tab, "field 'detailTab'", TextView.class);
    target.aroundTab = Utils.findRequiredViewAsType(source, R.id.around_tab, "field 'aroundTab'", TextView.class);
    target.detailLayout = Utils.findRequiredView(source, R.id.detail_layout, "field 'detailLayout'");
    target.aroundLayout = Utils.findRequiredView(source, R.id.around_layout, "field 'aroundLayout'");
    target.slideLayout = Utils.findRequiredView(source, R.id.slide_layout, "field 'slideLayout'");
    target.eventTimeTextview = Utils.findRequiredViewAsType(source, R.id.eventTime_textview, "field 'eventTimeTextview'", TextView.class);
    target.descriptionTextview = Utils.findRequiredViewAsType(source, R.id.description_textview, "field 'descriptionTextview'", HtmlTextView.class);
    target.venueLayout = Utils.findRequiredView(source, R.id.venue_layout, "field 'venueLayout'");
    target.venueTextview = Utils.findRequiredViewAsType(source, R.id.venue_textview, "field 'venueTextview'", TextView.class);
    target.locationLayout = Utils.findRequiredView(source, R.id.layout_location, "field 'locationLayout'");
    target.addressTextview = Utils.findRequiredViewAsType(source, R.id.address_textview, "field 'addressTextview'", TextView.class);
    target.faxLayout = Utils.findRequiredView(source, R.id.fax_layout, "field 'faxLayout'");
    target.faxTextview = Utils.findRequiredViewAsType(source, R.id.fax_textview, "field 'faxTextview'", TextView.class);
    target.phoneLayout = Utils.findRequiredView(source, R.id.phone_layout, "field 'phoneLayout'");
    target.phoneTextview = Utils.findRequiredViewAsType(source, R.id.phone_textview, "field 'phoneTextview'", TextView.class);
    target.emailLayout = Utils.findRequiredView(source, R.id.email_layout, "field 'emailLayout'");
    target.emailTextview = Utils.findRequiredViewAsType(source, R.id.email_textview, "field 'emailTextview'", TextView.class);
    target.facebookLayout = Utils.findRequiredView(source, R.id.facebook_layout, "field 'facebookLayout'");
    target.facebookTextview = Utils.findRequiredViewAsType(source, R.id.facebook_textview, "field 'facebookTextview'", TextView.class);
    target.websiteLayout = Utils.findRequiredView(source, R.id.website_layout, "field 'websiteLayout'");
    target.websiteTextview = Utils.findRequiredViewAsType(source, R.id.website_textview, "field 'websiteTextview'", TextView.class);
    target.videoLayout = Utils.findRequiredView(source, R.id.video_layout, "field 'videoLayout'");
    target.videoTextview = Utils.findRequiredViewAsType(source, R.id.video_textview, "field 'videoTextview'", TextView.class);
    // This view is bound only for its click handler, so it is held in a private field and never
    // assigned to the activity.
    view = Utils.findRequiredView(source, R.id.small_view, "method 'viewSmall'");
    view7f0a1130 = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread has
    // processed the first one, so a fast double tap calls viewSmall only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewSmall();
      }
    });
    view = Utils.findRequiredView(source, R.id.large_view, "method 'viewLarge'");
    view7f0a0974 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewLarge();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_address, "method 'viewAddress'");
    view7f0a01bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_phone, "method 'callPhone'");
    view7f0a01d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callPhone();
      }
    });
  }

  /**
   * Undoes the constructor: nulls every activity field and removes every click listener. A
   * subclass overriding it must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    EventDetailActivity target = this.target;
    // A second unbind, or any unbind after the first, fails loudly here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.topStatusBar = null;
    target.tabStatusBar = null;
    target.emptyView = null;
    target.tabsLayout = null;
    target.infoTab = null;
    target.detailTab = null;
    target.aroundTab = null;
    target.detailLayout = null;
    target.aroundLayout = null;
    target.slideLayout = null;
    target.eventTimeTextview = null;
    target.descriptionTextview = null;
    target.venueLayout = null;
    target.venueTextview = null;
    target.locationLayout = null;
    target.addressTextview = null;
    target.faxLayout = null;
    target.faxTextview = null;
    target.phoneLayout = null;
    target.phoneTextview = null;
    target.emailLayout = null;
    target.emailTextview = null;
    target.facebookLayout = null;
    target.facebookTextview = null;
    target.websiteLayout = null;
    target.websiteTextview = null;
    target.videoLayout = null;
    target.videoTextview = null;

    // Removing the listeners drops the anonymous listeners, which each hold a reference to the
    // activity.
    view7f0a1130.setOnClickListener(null);
    view7f0a1130 = null;
    view7f0a0974.setOnClickListener(null);
    view7f0a0974 = null;
    view7f0a01bb.setOnClickListener(null);
    view7f0a01bb = null;
    view7f0a01d0.setOnClickListener(null);
    view7f0a01d0 = null;
  }
}
