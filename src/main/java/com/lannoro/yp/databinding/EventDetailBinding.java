/*
 * Holds typed references to the views of the event_detail layout, so callers can reach them
 * without their own id lookups. Instances come only from bind. Callers either use bind on an
 * existing view tree or use inflate, which inflates the layout first and then calls bind. The
 * private constructor just stores what bind found. bind checks every required child in a fixed
 * order and fails fast with the name of the first id it cannot find, so a layout edit that drops
 * an id surfaces here rather than at a later use. The scroll container at the root is exposed both
 * through getRoot and as nestedScrollview.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.view.custom.ForegroundLinearLayout;
import com.lannoro.view.custom.PressedImageView;
import com.lannoro.yp.R;
import com.lannoro.yp.ui.StickyScrollView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Every public field is final and non-null once construction succeeds, because bind returns an
 * instance only after all its lookups have found a view.
 */
public final class EventDetailBinding implements ViewBinding {
  /**
   * The top of the inflated tree. It must be a StickyScrollView, because bind casts the root to
   * that type both for this field and for nestedScrollview.
   */
  @NonNull
  private final StickyScrollView rootView;

  @NonNull
  public final TextView addressTextview;

  @NonNull
  public final TextView aroundTab;

  @NonNull
  public final PressedImageView btnAddress;

  @NonNull
  public final PressedImageView btnPhone;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * A ViewStub placeholder. Once the stub is inflated it leaves the hierarchy, so this field still
   * points at the stub and not at the content that replaced it.
   */
  @NonNull
  public final ViewStub customNestedSlideview;

  @NonNull
  public final HtmlTextView descriptionTextview;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final TextView detailTab;

  @NonNull
  public final ForegroundLinearLayout emailLayout;

  @NonNull
  public final TextView emailTextview;

  /**
   * Typed as plain View, so only View members are available without a cast; bind requires only
   * that the id exists somewhere below the root.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final TextView eventTimeTextview;

  @NonNull
  public final ForegroundLinearLayout facebookLayout;

  @NonNull
  public final TextView facebookTextview;

  @NonNull
  public final ForegroundLinearLayout faxLayout;

  @NonNull
  public final TextView faxTextview;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView infoTab;

  @NonNull
  public final TextView largeView;

  @NonNull
  public final LinearLayout layoutLocation;

  /**
   * Same object as rootView: bind assigns the cast root here instead of searching for it, since
   * the child search does not match the root itself.
   */
  @NonNull
  public final StickyScrollView nestedScrollview;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final TextView phoneTextview;

  /**
   * Also a ViewStub, with the same rule: the reference stays on the stub after inflation, and a
   * stub can be inflated only once.
   */
  @NonNull
  public final ViewStub quickCheckContent;

  @NonNull
  public final TextView smallView;

  @NonNull
  public final View tabStatusBar;

  @NonNull
  public final LinearLayout tabs;

  @NonNull
  public final ForegroundLinearLayout venueLayout;

  @NonNull
  public final TextView venueTextview;

  @NonNull
  public final ForegroundLinearLayout videoLayout;

  @NonNull
  public final TextView videoTextview;

  @NonNull
  public final ForegroundLinearLayout websiteLayout;

  @NonNull
  public final TextView websiteTextview;

  /**
   * Private, so bind is the only way to build an instance. The arguments follow the field order
   * and are stored as given, with no checks here.
   */
  private EventDetailBinding(@NonNull StickyScrollView rootView,
      @NonNull TextView addressTextview, @NonNull TextView aroundTab,
      @NonNull PressedImageView btnAddress, @NonNull PressedImageView btnPhone,
      @NonNull LinearLayout contentLayout, @NonNull ViewStub customNestedSlideview,
      @NonNull HtmlTextView descriptionTextview, @NonNull LinearLayout detailLayout,
      @NonNull TextView detailTab, @NonNull ForegroundLinearLayout emailLayout,
      @NonNull TextView emailTextview, @NonNull View emptyView, @NonNull TextView eventTimeTextview,
      @NonNull ForegroundLinearLayout facebookLayout, @NonNull TextView facebookTextview,
      @NonNull ForegroundLinearLayout faxLayout, @NonNull TextView faxTextview,
      @NonNull LinearLayout infoLayout, @NonNull TextView infoTab, @NonNull TextView largeView,
      @NonNull LinearLayout layoutLocation, @NonNull StickyScrollView nestedScrollview,
      @NonNull LinearLayout phoneLayout, @NonNull TextView phoneTextview,
      @NonNull ViewStub quickCheckContent, @NonNull TextView smallView,
      @NonNull View tabStatusBar, @NonNull LinearLayout tabs,
      @NonNull ForegroundLinearLayout venueLayout, @NonNull TextView venueTextview,
      @NonNull ForegroundLinearLayout videoLayout, @NonNull TextView videoTextview,
      @NonNull ForegroundLinearLayout websiteLayout, @NonNull TextView websiteTextview) {
    this.rootView = rootView;
    this.addressTextview = addressTextview;
    this.aroundTab = aroundTab;
    this.btnAddress = btnAddress;
    this.btnPhone = btnPhone;
    this.contentLayout = contentLayout;
    this.customNestedSlideview = customNestedSlideview;
    this.descriptionTextview = descriptionTextview;
    this.detailLayout = detailLayout;
    this.detailTab = detailTab;
    this.emailLayout = emailLayout;
    this.emailTextview = emailTextview;
    this.emptyView = emptyView;
    this.eventTimeTextview = eventTimeTextview;
    this.facebookLayout = facebookLayout;
    this.facebookTextview = facebookTextview;
    this.faxLayout = faxLayout;
    this.faxTextview = faxTextview;
    this.infoLayout = infoLayout;
    this.infoTab = infoTab;
    this.largeView = largeView;
    this.layoutLocation = layoutLocation;
    this.nestedScrollview = nestedScrollview;
    this.phoneLayout = phoneLayout;
    this.phoneTextview = phoneTextview;
    this.quickCheckContent = quickCheckContent;
    this.smallView = smallView;
    this.tabStatusBar = tabStatusBar;
    this.tabs = tabs;
    this.venueLayout = venueLayout;
    this.venueTextview = venueTextview;
    this.videoLayout = videoLayout;
    this.videoTextview = videoTextview;
    this.websiteLayout = websiteLayout;
    this.websiteTextview = websiteTextview;
  }

  /**
   * Returns the top view typed as StickyScrollView rather than View, so callers need no cast; it
   * is the same object that nestedScrollview holds.
   */
  @Override
  @NonNull
  public StickyScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the inflated tree is left unattached and gets no layout
   * parameters from a container.
   */
  @NonNull
  public static EventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates event_detail and binds it. When attachToParent is true, parent must be non-null,
   * because the view is added with parent.addView after inflation.
   */
  @NonNull
  public static EventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new layout root instead of the
    // parent. Passing parent still lets the layout's own layout parameters be built for that
    // container.
    View root = inflater.inflate(R.layout.event_detail, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's top view, which bind
    // needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child of rootView by id, in field order, and builds the binding only
   * when all are found. rootView must be a StickyScrollView, or the casts below throw
   * ClassCastException. A missing id ends the search at once and turns into a NullPointerException
   * naming that id.
   */
  @NonNull
  public static EventDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block turns each lookup into a guard: break jumps past the return to the throw,
    // with id still holding the id that failed. For example, if address_textview is found but
    // around_tab is not, id equals R.id.around_tab at the break and the message names around_tab.
    missingId: {
      // findChildViewById searches only the descendants of rootView and returns null when none has
      // the id; the null checks turn that into the failure path.
      id = R.id.address_textview;
      TextView addressTextview = ViewBindings.findChildViewById(rootView, id);
      if (addressTextview == null) {
        break missingId;
      }

      id = R.id.around_tab;
      TextView aroundTab = ViewBindings.findChildViewById(rootView, id);
      if (aroundTab == null) {
        break missingId;
      }

      id = R.id.btn_address;
      PressedImageView btnAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddress == null) {
        break missingId;
      }

      id = R.id.btn_phone;
      PressedImageView btnPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnPhone == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.custom_nested_slideview;
      ViewStub customNestedSlideview = ViewBindings.findChildViewById(rootView, id);
      if (customNestedSlideview == null) {
        break missingId;
      }

      id = R.id.description_textview;
      HtmlTextView descriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextview == null) {
        break missingId;
      }

      id = R.id.detail_layout;
      LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.detail_tab;
      TextView detailTab = ViewBindings.findChildViewById(rootView, id);
      if (detailTab == null) {
        break missingId;
      }

      id = R.id.email_layout;
      ForegroundLinearLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.email_textview;
      TextView emailTextview = ViewBindings.findChildViewById(rootView, id);
      if (emailTextview == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.eventTime_textview;
      TextView eventTimeTextview = ViewBindings.findChildViewById(rootView, id);
      if (eventTimeTextview == null) {
        break missingId;
      }

      id = R.id.facebook_layout;
      ForegroundLinearLayout facebookLayout = ViewBindings.findChildViewById(rootView, id);
      if (facebookLayout == null) {
        break missingId;
      }

      id = R.id.facebook_textview;
      TextView facebookTextview = ViewBindings.findChildViewById(rootView, id);
      if (facebookTextview == null) {
        break missingId;
      }

      id = R.id.fax_layout;
      ForegroundLinearLayout faxLayout = ViewBindings.findChildViewById(rootView, id);
      if (faxLayout == null) {
        break missingId;
      }

      id = R.id.fax_textview;
      TextView faxTextview = ViewBindings.findChildViewById(rootView, id);
      if (faxTextview == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.info_tab;
      TextView infoTab = ViewBindings.findChildViewById(rootView, id);
      if (infoTab == null) {
        break missingId;
      }

      id = R.id.large_view;
      TextView largeView = ViewBindings.findChildViewById(rootView, id);
      if (largeView == null) {
        break missingId;
      }

      id = R.id.layout_location;
      LinearLayout layoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocation == null) {
        break missingId;
      }

      // The scroll view is the root, not a child, so it is taken by cast rather than looked up and
      // can never be the reported missing id.
      StickyScrollView nestedScrollview = (StickyScrollView) rootView;

      id = R.id.phone_layout;
      LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.phone_textview;
      TextView phoneTextview = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextview == null) {
        break missingId;
      }

      id = R.id.quick_check_content;
      ViewStub quickCheckContent = ViewBindings.findChildViewById(rootView, id);
      if (quickCheckContent == null) {
        break missingId;
      }

      id = R.id.small_view;
      TextView smallView = ViewBindings.findChildViewById(rootView, id);
      if (smallView == null) {
        break missingId;
      }

      id = R.id.tab_status_bar;
      View tabStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (tabStatusBar == null) {
        break missingId;
      }

      id = R.id.tabs;
      LinearLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.venue_layout;
      ForegroundLinearLayout venueLayout = ViewBindings.findChildViewById(rootView, id);
      if (venueLayout == null) {
        break missingId;
      }

      id = R.id.venue_textview;
      TextView venueTextview = ViewBindings.findChildViewById(rootView, id);
      if (venueTextview == null) {
        break missingId;
      }

      id = R.id.video_layout;
      ForegroundLinearLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.video_textview;
      TextView videoTextview = ViewBindings.findChildViewById(rootView, id);
      if (videoTextview == null) {
        break missingId;
      }

      id = R.id.website_layout;
      ForegroundLinearLayout websiteLayout = ViewBindings.findChildViewById(rootView, id);
      if (websiteLayout == null) {
        break missingId;
      }

      id = R.id.website_textview;
      TextView websiteTextview = ViewBindings.findChildViewById(rootView, id);
      if (websiteTextview == null) {
        break missingId;
      }

      // Reached only after every lookup above succeeded, so all arguments are non-null; rootView
      // is passed twice, as the root and as nestedScrollview.
      return new EventDetailBinding((StickyScrollView) rootView, addressTextview, aroundTab,
          btnAddress, btnPhone, contentLayout, customNestedSlideview, descriptionTextview,
          detailLayout, detailTab, emailLayout, emailTextview, emptyView, eventTimeTextview,
          facebookLayout, facebookTextview, faxLayout, faxTextview, infoLayout, infoTab, largeView,
          layoutLocation, nestedScrollview, phoneLayout, phoneTextview, quickCheckContent,
          smallView, tabStatusBar, tabs, venueLayout, venueTextview, videoLayout, videoTextview,
          websiteLayout, websiteTextview);
    }
    // getResourceName gives the full name in package:type/entry form, such as
    // com.lannoro.yp:id/around_tab, so the message shows a readable id instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
