/*
 * Connects a BusinessDetailActivity to the views of its layout. The constructor looks up each view
 * by resource id and stores it in a field of the activity. For tappable views it also installs a
 * click listener that forwards to a no-argument method of the activity. Every lookup is required,
 * so a layout missing any of these ids makes construction throw rather than leave a null field.
 * The binding keeps the activity and every view that received a listener. unbind later nulls the
 * activity's fields and then detaches those listeners, and it may run only once.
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
import com.lannoro.yp.ui.ScrollForeverTextView;
import com.lannoro.yp.ui.StickyScrollView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Implements Unbinder, so a caller holding this object can release all the bindings through its
 * single unbind method.
 */
public class BusinessDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value is how unbind detects a second call.
   */
  private BusinessDetailActivity target;

  /**
   * This field and the twelve below each hold a view that got a click listener in the constructor,
   * kept so unbind can detach it. Six of them are the same objects as activity fields: the address
   * text, phone layout, both announcement views, branch and store. The other seven have no
   * activity field, so these are their only references here.
   */
  private View addressClickView;

  private View phoneClickView;

  private View announcementLayoutClickView;

  private View announcementTextClickView;

  private View branchClickView;

  private View storeClickView;

  private View smallViewClickView;

  private View largeViewClickView;

  private View addressButtonClickView;

  private View potoClickView;

  private View moreClickView;

  private View goodsAllClickView;

  private View claimClickView;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * window. It only succeeds once the layout holding all these ids has been placed in that window.
   */
  @UiThread
  public BusinessDetailActivity_ViewBinding(BusinessDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source argument is the root searched for every id, so the same binding works on any view
   * tree that contains this layout. Each Utils lookup throws IllegalStateException, with the
   * quoted description in its message, when an id is absent. The AsType lookups also throw when
   * the view has the wrong class, for example if nested_scrollview resolved to something that is
   * not a StickyScrollView.
   */
  @UiThread
  public BusinessDetailActivity_ViewBinding(final BusinessDetailActivity target, View source) {
    // Stored first because unbind reads it back to reach the activity; the listeners below capture
    // the final parameter directly rather than this field.
    this.target = target;

    // Holds the current view while it is both assigned to a field and given a listener, and is
    // reused for each such pair.
    View view;
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.nested_scrollview, "field 'scrollView'", StickyScrollView.class);
    target.topStatusBar = Utils.findRequiredView(source, R.id.top_status_bar, "field 'topStatusBar'");
    target.tabStatusBar = Utils.findRequiredView(source, R.id.tab_status_bar, "field 'tabStatusBar'");
    target.navLogo = Utils.findRequiredView(source, R.id.nav_logo, "field 'navLogo'");
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.tabsLayout = Utils.findRequiredView(source, R.id.tabs, "field 'tabsLayout'");
    target.infoTab = Utils.findRequiredViewAsType(source, R.id.info_tab, "field 'infoTab'", TextView.class);
    target.couponTab = Utils.findRequiredViewAsType(source, R.id.coupon_tab, "field 'couponTab'", TextView.class);
    target.recruitment_tab = Utils.findRequiredViewAsType(source, R.id.recruitment_tab, "field 'recruitment_tab'", TextView.class);
    target.aroundTab = Utils.findRequiredViewAsType(source, R.id.around_tab, "field 'aroundTab'", TextView.class);
    target.couponLayout = Utils.findRequiredView(source, R.id.coupon_layout, "field 'couponLayout'");
    target.recruitment_layout = Utils.findRequiredView(source, R.id.recruitment_layout, "field 'recruitment_layout'");
    target.aroundLayout = Utils.findRequiredView(source, R.id.around_layout, "field 'aroundLayout'");
    target.recruitment_tv_more = Utils.findRequiredViewAsType(source, R.id.recruitment_tv_more, "field 'recruitment_tv_more'", TextView.class);
    target.recruitment_ll_more = Utils.findRequiredViewAsType(source, R.id.recruitment_ll_more, "field 'recruitment_ll_more'", LinearLayout.class);
    target.recruitment_rv_content = Utils.findRequiredViewAsType(source, R.id.recruitment_rv_content, "field 'recruitment_rv_content'", RecyclerView.class);
    target.slideLayout = Utils.findRequiredView(source, R.id.slide_layout, "field 'slideLayout'");
    target.signnameTextview = Utils.findRequiredViewAsType(source, R.id.signname_textview, "field 'signnameTextview'", TextView.class);
    target.fullnameTextview = Utils.findRequiredViewAsType(source, R.id.fullname_textview, "field 'fullnameTextview'", TextView.class);
    target.locationLayout = Utils.findRequiredView(source, R.id.layout_location, "field 'locationLayout'");
    target.businessNameTextview = Utils.findRequiredViewAsType(source, R.id.businessName_textview, "field 'businessNameTextview'", TextView.class);
    // Views that are both a field and a click target are fetched once as a plain View, and
    // castView then checks the type. The description names both the field and the method, so a
    // failure points at both bindings.
    view = Utils.findRequiredView(source, R.id.address_textview, "field 'addressTextview' and method 'address_textview'");
    target.addressTextview = Utils.castView(view, R.id.address_textview, "field 'addressTextview'", TextView.class);
    addressClickView = view;
    // ButterKnife's DebouncingOnClickListener drops a click while an earlier debounced click's
    // re-enable is still pending on the main thread. That state is shared by all such listeners,
    // so two quick taps, say on the address text and then the phone layout, give one handler call,
    // not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler receives no view argument. The listener keeps the activity reachable through
        // the captured target until unbind removes it.
        target.address_textview();
      }
    });
    target.introLayout = Utils.findRequiredView(source, R.id.intro_layout, "field 'introLayout'");
    target.descriptionTextview = Utils.findRequiredViewAsType(source, R.id.description_textview, "field 'descriptionTextview'", HtmlTextView.class);
    // phoneLayout accepts a plain View, so no cast is done here and only the presence of the id is
    // checked.
    view = Utils.findRequiredView(source, R.id.phone_layout, "field 'phoneLayout' and method 'callPhone'");
    target.phoneLayout = view;
    phoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    target.openhourLayout = Utils.findRequiredView(source, R.id.openhour_layout, "field 'openhourLayout'");
    target.openhourTextview = Utils.findRequiredViewAsType(source, R.id.openhour_textview, "field 'openhourTextview'", TextView.class);
    target.otherInfoLayout = Utils.findRequiredViewAsType(source, R.id.other_info_layout, "field 'otherInfoLayout'", LinearLayout.class);
    target.advertisement_info_layout = Utils.findRequiredViewAsType(source, R.id.advertisement_info_layout, "field 'advertisement_info_layout'", LinearLayout.class);
    target.attachmentLayout = Utils.findRequiredView(source, R.id.attachment_layout, "field 'attachmentLayout'");
    target.rowLayout = Utils.findRequiredViewAsType(source, R.id.attachment_rowlayout, "field 'rowLayout'", RowLayout.class);
    target.promotionContainer = Utils.findRequiredViewAsType(source, R.id.promotion_container, "field 'promotionContainer'", LinearLayout.class);
    // The announcement layout and the announcement text get separate handlers. Where the text lies
    // inside the layout, Android delivers a tap on it to the text's own listener only, so
    // bus_ll_announcement() runs for taps elsewhere on the layout.
    view = Utils.findRequiredView(source, R.id.bus_ll_announcement, "field 'bus_ll_announcement' and method 'bus_ll_announcement'");
    target.bus_ll_announcement = Utils.castView(view, R.id.bus_ll_announcement, "field 'bus_ll_announcement'", LinearLayout.class);
    announcementLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bus_ll_announcement();
      }
    });
    view = Utils.findRequiredView(source, R.id.bus_tv_announcement, "field 'bus_tv_announcement' and method 'bus_tv_announcement'");
    // The cast requires the view under bus_tv_announcement to be a ScrollForeverTextView; a plain
    // TextView there makes castView throw.
    target.bus_tv_announcement = Utils.castView(view, R.id.bus_tv_announcement, "field 'bus_tv_announcement'", ScrollForeverTextView.class);
    announcementTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bus_tv_announcement();
      }
    });
    target.bus_tv_number = Utils.findRequiredViewAsType(source, R.id.bus_tv_number, "field 'bus_tv_number'", TextView.class);
    target.businessName_ll_poto = Utils.findRequiredViewAsType(source, R.id.businessName_ll_poto, "field 'businessName_ll_poto'", LinearLayout.class);
    target.business_poto_num = Utils.findRequiredViewAsType(source, R.id.business_poto_num, "field 'business_poto_num'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.business_rl_branch, "field 'business_rl_branch' and method 'business_rl_branch'");
    target.business_rl_branch = Utils.castView(view, R.id.business_rl_branch, "field 'business_rl_branch'", RelativeLayout.class);
    branchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.business_rl_branch();
      }
    });
    target.business_tv_branch = Utils.findRequiredViewAsType(source, R.id.business_tv_branch, "field 'business_tv_branch'", TextView.class);
    target.business_tv_claim = Utils.findRequiredViewAsType(source, R.id.business_tv_claim, "field 'business_tv_claim'", TextView.class);
    target.business_iv_claim = Utils.findRequiredViewAsType(source, R.id.business_iv_claim, "field 'business_iv_claim'", ImageView.class);
    target.goods_layout = Utils.findRequiredViewAsType(source, R.id.goods_layout, "field 'goods_layout'", LinearLayout.class);
    target.business_goods_layout = Utils.findRequiredViewAsType(source, R.id.business_goods_layout, "field 'business_goods_layout'", RecyclerView.class);
    target.business_shops_layout = Utils.findRequiredViewAsType(source, R.id.business_shops_layout, "field 'business_shops_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.business_store, "field 'business_store' and method 'business_store'");
    target.business_store = Utils.castView(view, R.id.business_store, "field 'business_store'", TextView.class);
    storeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.business_store();
      }
    });
    target.business_shops = Utils.findRequiredViewAsType(source, R.id.business_shops, "field 'business_shops'", ImageView.class);
    target.business_distribution = Utils.findRequiredViewAsType(source, R.id.business_distribution, "field 'business_distribution'", TextView.class);
    target.business_autoMention = Utils.findRequiredViewAsType(source, R.id.business_autoMention, "field 'business_autoMention'", TextView.class);
    // From here on the views are click targets only. The description names just a method, nothing
    // is written to the activity, and the stored click field is the binding's sole handle for
    // detaching the listener.
    view = Utils.findRequiredView(source, R.id.small_view, "method 'viewSmall'");
    smallViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewSmall();
      }
    });
    view = Utils.findRequiredView(source, R.id.large_view, "method 'viewLarge'");
    largeViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewLarge();
      }
    });
    // btn_address triggers viewAddress(), a handler separate from the address_textview() bound to
    // the address text above, so changing one leaves the other untouched.
    view = Utils.findRequiredView(source, R.id.btn_address, "method 'viewAddress'");
    addressButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.businessName_rl_poto, "method 'businessName_rl_poto'");
    potoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.businessName_rl_poto();
      }
    });
    view = Utils.findRequiredView(source, R.id.recruitment_rl_more, "method 'recruitment_rl_more'");
    moreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recruitment_rl_more();
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_all_layout, "method 'goods_all_layout'");
    goodsAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goods_all_layout();
      }
    });
    // Only the claim layout gets a listener; business_tv_claim and business_iv_claim, bound
    // earlier, carry no click handler of their own.
    view = Utils.findRequiredView(source, R.id.business_ll_claim, "method 'business_ll_claim'");
    claimClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.business_ll_claim();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local and rejects a second call with IllegalStateException. It clears
    // the field before any other work, so a repeated unbind fails at the check instead of nulling
    // fields twice.
    BusinessDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field assigned in the constructor, including the six that share a view
    // with a click field; the seven click-only views have no activity field to clear.
    target.scrollView = null;
    target.topStatusBar = null;
    target.tabStatusBar = null;
    target.navLogo = null;
    target.emptyView = null;
    target.tabsLayout = null;
    target.infoTab = null;
    target.couponTab = null;
    target.recruitment_tab = null;
    target.aroundTab = null;
    target.couponLayout = null;
    target.recruitment_layout = null;
    target.aroundLayout = null;
    target.recruitment_tv_more = null;
    target.recruitment_ll_more = null;
    target.recruitment_rv_content = null;
    target.slideLayout = null;
    target.signnameTextview = null;
    target.fullnameTextview = null;
    target.locationLayout = null;
    target.businessNameTextview = null;
    target.addressTextview = null;
    target.introLayout = null;
    target.descriptionTextview = null;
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
    target.openhourLayout = null;
    target.openhourTextview = null;
    target.otherInfoLayout = null;
    target.advertisement_info_layout = null;
    target.attachmentLayout = null;
    target.rowLayout = null;
    target.promotionContainer = null;
    target.bus_ll_announcement = null;
    target.bus_tv_announcement = null;
    target.bus_tv_number = null;
    target.businessName_ll_poto = null;
    target.business_poto_num = null;
    target.mRecyclerView = null;
    target.business_rl_branch = null;
    target.business_tv_branch = null;
    target.business_tv_claim = null;
    target.business_iv_claim = null;
    target.goods_layout = null;
    target.business_goods_layout = null;
    target.business_shops_layout = null;
    target.business_store = null;
    target.business_shops = null;
    target.business_distribution = null;
    target.business_autoMention = null;

    // Detaching each listener drops the anonymous instance, and with it the captured activity,
    // from the view; the click field is then nulled so the binding keeps no view either. These
    // fields are non-null here because a successful constructor set all thirteen.
    addressClickView.setOnClickListener(null);
    addressClickView = null;
    phoneClickView.setOnClickListener(null);
    phoneClickView = null;
    announcementLayoutClickView.setOnClickListener(null);
    announcementLayoutClickView = null;
    announcementTextClickView.setOnClickListener(null);
    announcementTextClickView = null;
    branchClickView.setOnClickListener(null);
    branchClickView = null;
    storeClickView.setOnClickListener(null);
    storeClickView = null;
    smallViewClickView.setOnClickListener(null);
    smallViewClickView = null;
    largeViewClickView.setOnClickListener(null);
    largeViewClickView = null;
    addressButtonClickView.setOnClickListener(null);
    addressButtonClickView = null;
    potoClickView.setOnClickListener(null);
    potoClickView = null;
    moreClickView.setOnClickListener(null);
    moreClickView = null;
    goodsAllClickView.setOnClickListener(null);
    goodsAllClickView = null;
    claimClickView.setOnClickListener(null);
    claimClickView = null;
  }
}
