/*
 * Collects typed references to thirty-two named children of the promotion_detail layout, whose
 * root is a LinearLayout, covering tabs, address, phone, opening-hours and business sections,
 * description views, a status button, two ViewStubs and a StickyScrollView. The static inflate
 * overloads create the view tree and pass its root to bind, which resolves each id in turn and
 * constructs the binding only once all thirty-two lookups succeed. A binding therefore never holds
 * a null field; a layout lacking any of these ids instead makes bind throw NullPointerException
 * with the first absent resource name.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.view.custom.ForegroundLinearLayout;
import com.lannoro.view.custom.PressedImageView;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.ui.StickyScrollView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class PromotionDetailBinding implements ViewBinding {
  /**
   * The view passed to bind and returned by getRoot; every other field is a view found beneath it
   * by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTextview;

  @NonNull
  public final TextView aroundTab;

  @NonNull
  public final PressedImageView btnAddress;

  @NonNull
  public final PressedImageView btnPhone;

  @NonNull
  public final LinearLayout businessLayout;

  @NonNull
  public final ForegroundLinearLayout businessMoreLayout;

  @NonNull
  public final TextView businessTab;

  @NonNull
  public final TextView businessTextview;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RowLayout conventionTab;

  /**
   * Refers to the ViewStub itself. Inflating a stub removes it from the hierarchy, so the inflated
   * content has to be taken from the stub's inflate() return value rather than read through this
   * field.
   */
  @NonNull
  public final ViewStub customNestedSlideview;

  @NonNull
  public final HtmlTextView descriptionTextview;

  /**
   * Typed as WebView, so content for this description view goes through WebView calls, not
   * TextView setters as with descriptionTextview.
   */
  @NonNull
  public final WebView descriptionTextview2;

  /**
   * Typed only as View, so only base View calls such as visibility changes are available on it
   * without a cast.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView infoTab;

  @NonNull
  public final TextView largeView;

  @NonNull
  public final LinearLayout layoutLocation;

  @NonNull
  public final StickyScrollView nestedScrollview;

  @NonNull
  public final LinearLayout openhourLayout;

  @NonNull
  public final TextView openhourTextview;

  @NonNull
  public final LinearLayout otherInfoLayout;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final TextView phoneTextview;

  @NonNull
  public final Button promotionBtnStatus;

  @NonNull
  public final LinearLayout promotionContainer;

  @NonNull
  public final LinearLayout promotionStoresLayout;

  @NonNull
  public final TextView promotionTimeTextview;

  /**
   * A second stub reference that, like customNestedSlideview, stops being part of the hierarchy
   * once inflated.
   */
  @NonNull
  public final ViewStub quickCheckContent;

  @NonNull
  public final TextView smallView;

  /**
   * Also a plain View, so any view class placed under tab_status_bar is accepted.
   */
  @NonNull
  public final View tabStatusBar;

  @NonNull
  public final LinearLayout tabs;

  /**
   * Private and called only from bind after every lookup succeeded. Argument order must match the
   * parameter list exactly: many parameters share a type, so swapping, for example, aroundTab and
   * businessTab would still compile.
   */
  private PromotionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressTextview, @NonNull TextView aroundTab,
      @NonNull PressedImageView btnAddress, @NonNull PressedImageView btnPhone,
      @NonNull LinearLayout businessLayout, @NonNull ForegroundLinearLayout businessMoreLayout,
      @NonNull TextView businessTab, @NonNull TextView businessTextview,
      @NonNull LinearLayout contentLayout, @NonNull RowLayout conventionTab,
      @NonNull ViewStub customNestedSlideview, @NonNull HtmlTextView descriptionTextview,
      @NonNull WebView descriptionTextview2, @NonNull View emptyView,
      @NonNull LinearLayout infoLayout, @NonNull TextView infoTab, @NonNull TextView largeView,
      @NonNull LinearLayout layoutLocation, @NonNull StickyScrollView nestedScrollview,
      @NonNull LinearLayout openhourLayout, @NonNull TextView openhourTextview,
      @NonNull LinearLayout otherInfoLayout, @NonNull LinearLayout phoneLayout,
      @NonNull TextView phoneTextview, @NonNull Button promotionBtnStatus,
      @NonNull LinearLayout promotionContainer, @NonNull LinearLayout promotionStoresLayout,
      @NonNull TextView promotionTimeTextview, @NonNull ViewStub quickCheckContent,
      @NonNull TextView smallView, @NonNull View tabStatusBar, @NonNull LinearLayout tabs) {
    this.rootView = rootView;
    this.addressTextview = addressTextview;
    this.aroundTab = aroundTab;
    this.btnAddress = btnAddress;
    this.btnPhone = btnPhone;
    this.businessLayout = businessLayout;
    this.businessMoreLayout = businessMoreLayout;
    this.businessTab = businessTab;
    this.businessTextview = businessTextview;
    this.contentLayout = contentLayout;
    this.conventionTab = conventionTab;
    this.customNestedSlideview = customNestedSlideview;
    this.descriptionTextview = descriptionTextview;
    this.descriptionTextview2 = descriptionTextview2;
    this.emptyView = emptyView;
    this.infoLayout = infoLayout;
    this.infoTab = infoTab;
    this.largeView = largeView;
    this.layoutLocation = layoutLocation;
    this.nestedScrollview = nestedScrollview;
    this.openhourLayout = openhourLayout;
    this.openhourTextview = openhourTextview;
    this.otherInfoLayout = otherInfoLayout;
    this.phoneLayout = phoneLayout;
    this.phoneTextview = phoneTextview;
    this.promotionBtnStatus = promotionBtnStatus;
    this.promotionContainer = promotionContainer;
    this.promotionStoresLayout = promotionStoresLayout;
    this.promotionTimeTextview = promotionTimeTextview;
    this.quickCheckContent = quickCheckContent;
    this.smallView = smallView;
    this.tabStatusBar = tabStatusBar;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the root gets no layout params from a container and is returned
    // detached, to be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the inflated LinearLayout, which
    // bind needs; with true it would return parent instead. parent still supplies the type of
    // layout params, and a true attachToParent requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.promotion_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Thirty-two ids are looked up in the fixed order below, each beneath rootView, and the first
    // null stops the search. For example, if phone_layout and tabs were both absent, the block is
    // left right after the phone_layout lookup with id equal to R.id.phone_layout, so only that
    // name is reported and tabs is never looked up.
    missingId: {
      id = R.id.address_textview;
      // findChildViewById is generic, so a view under this id that is not a TextView fails with
      // ClassCastException at this assignment rather than at the null check; the same holds for
      // every typed lookup below.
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

      id = R.id.business_layout;
      LinearLayout businessLayout = ViewBindings.findChildViewById(rootView, id);
      if (businessLayout == null) {
        break missingId;
      }

      id = R.id.business_more_layout;
      ForegroundLinearLayout businessMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (businessMoreLayout == null) {
        break missingId;
      }

      id = R.id.business_tab;
      TextView businessTab = ViewBindings.findChildViewById(rootView, id);
      if (businessTab == null) {
        break missingId;
      }

      id = R.id.business_textview;
      TextView businessTextview = ViewBindings.findChildViewById(rootView, id);
      if (businessTextview == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.convention_tab;
      RowLayout conventionTab = ViewBindings.findChildViewById(rootView, id);
      if (conventionTab == null) {
        break missingId;
      }

      id = R.id.custom_nested_slideview;
      // bind must run before this stub is inflated; afterwards the ViewStub is no longer under
      // rootView and this lookup cannot return it, so bind throws.
      ViewStub customNestedSlideview = ViewBindings.findChildViewById(rootView, id);
      if (customNestedSlideview == null) {
        break missingId;
      }

      id = R.id.description_textview;
      HtmlTextView descriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextview == null) {
        break missingId;
      }

      id = R.id.description_textview_2;
      WebView descriptionTextview2 = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextview2 == null) {
        break missingId;
      }

      id = R.id.empty_view;
      // Assigning to View accepts any class, so for empty_view, as for tab_status_bar, only the
      // presence of the id is checked.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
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

      id = R.id.nested_scrollview;
      StickyScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.openhour_layout;
      LinearLayout openhourLayout = ViewBindings.findChildViewById(rootView, id);
      if (openhourLayout == null) {
        break missingId;
      }

      id = R.id.openhour_textview;
      TextView openhourTextview = ViewBindings.findChildViewById(rootView, id);
      if (openhourTextview == null) {
        break missingId;
      }

      id = R.id.other_info_layout;
      LinearLayout otherInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherInfoLayout == null) {
        break missingId;
      }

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

      id = R.id.promotion_btn_status;
      Button promotionBtnStatus = ViewBindings.findChildViewById(rootView, id);
      if (promotionBtnStatus == null) {
        break missingId;
      }

      id = R.id.promotion_container;
      LinearLayout promotionContainer = ViewBindings.findChildViewById(rootView, id);
      if (promotionContainer == null) {
        break missingId;
      }

      id = R.id.promotion_stores_layout;
      LinearLayout promotionStoresLayout = ViewBindings.findChildViewById(rootView, id);
      if (promotionStoresLayout == null) {
        break missingId;
      }

      // R.id.promotionTime_textview is the same constant PromotionContentBinding looks up, since
      // ids are shared across layouts; here a match comes only from beneath this rootView.
      id = R.id.promotionTime_textview;
      TextView promotionTimeTextview = ViewBindings.findChildViewById(rootView, id);
      if (promotionTimeTextview == null) {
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

      // The cast requires the root to be a LinearLayout, and the arguments must line up one for
      // one with the constructor's parameter list.
      return new PromotionDetailBinding((LinearLayout) rootView, addressTextview, aroundTab,
          btnAddress, btnPhone, businessLayout, businessMoreLayout, businessTab, businessTextview,
          contentLayout, conventionTab, customNestedSlideview, descriptionTextview,
          descriptionTextview2, emptyView, infoLayout, infoTab, largeView, layoutLocation,
          nestedScrollview, openhourLayout, openhourTextview, otherInfoLayout, phoneLayout,
          phoneTextview, promotionBtnStatus, promotionContainer, promotionStoresLayout,
          promotionTimeTextview, quickCheckContent, smallView, tabStatusBar, tabs);
    }
    // Reached only through a break, so id is the first id whose lookup returned null; its
    // package:type/entry name goes into the exception message, which identifies which of the
    // thirty-two views the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
