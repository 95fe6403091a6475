/*
 * Holds a direct reference to every view in the activity_bus_detail layout, so callers can reach
 * them without repeated id lookups. A caller gets an instance either from inflate, which builds
 * the layout and then hands its root to bind, or from bind on a root that is already inflated.
 * bind looks up each required child by id in a fixed order and wraps the three included
 * sub-layouts in their own binding classes. It constructs the object only after every lookup has
 * succeeded; otherwise it throws, naming the first id it could not find. All fields are final and
 * set once, so an instance always reflects one inflated tree.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.lannoro.yp.R;
import com.lannoro.yp.ui.StickyScrollView;

import mehdi.sakout.fancybuttons.FancyButton;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Every public field is a child view or nested binding found under rootView; the binding does not
 * itself own or change any of them.
 */
public final class ActivityBusDetailBinding implements ViewBinding {
  /**
   * The same view that was passed to bind. The constructor call casts it, so binding a root that
   * is not a FrameLayout fails with a ClassCastException instead of the missing-view error.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addressTextview;

  @NonNull
  public final LinearLayout btnAddress;

  @NonNull
  public final LinearLayout busAddressLayout;

  @NonNull
  public final FancyButton busCollection;

  @NonNull
  public final TextureMapView busMap;

  @NonNull
  public final RelativeLayout busRvCheck;

  @NonNull
  public final RecyclerView busRvContent;

  @NonNull
  public final RelativeLayout busRvDetail;

  @NonNull
  public final LinearLayout busTitleLayout;

  @NonNull
  public final TextView busTvCheck;

  @NonNull
  public final TextView busTvDetail;

  @NonNull
  public final View busVCheck;

  @NonNull
  public final View busVDetail;

  @NonNull
  public final LinearLayout businessNameLlPoto;

  @NonNull
  public final RelativeLayout businessNameRlPoto;

  @NonNull
  public final TextView businessPotoNum;

  /**
   * A nested binding rather than a view: the toolbar's own children are reached through this
   * object, which was built from the included layout's root.
   */
  @NonNull
  public final CommonToolbarBinding commonToolbar;

  /**
   * Also a nested binding, built the same way as commonToolbar from the included slide view's
   * root.
   */
  @NonNull
  public final CustomNestedSlideviewBinding customNestedSlideview;

  @NonNull
  public final HtmlTextView descriptionTextview;

  @NonNull
  public final LinearLayout detailTitleLayout;

  @NonNull
  public final LinearLayout introLayout;

  @NonNull
  public final LinearLayout layoutLocation;

  @NonNull
  public final FancyButton navBack;

  /**
   * Also a nested binding, so the quick-check views come from its own fields rather than from
   * findViewById on this tree.
   */
  @NonNull
  public final QuickCheckContentBinding quickCheckContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StickyScrollView scrollLayout;

  @NonNull
  public final View tabStatusBar;

  private ActivityBusDetailBinding(@NonNull FrameLayout rootView,
      @NonNull TextView addressTextview, @NonNull LinearLayout btnAddress,
      @NonNull LinearLayout busAddressLayout, @NonNull FancyButton busCollection,
      @NonNull TextureMapView busMap, @NonNull RelativeLayout busRvCheck,
      @NonNull RecyclerView busRvContent, @NonNull RelativeLayout busRvDetail,
      @NonNull LinearLayout busTitleLayout, @NonNull TextView busTvCheck,
      @NonNull TextView busTvDetail, @NonNull View busVCheck, @NonNull View busVDetail,
      @NonNull LinearLayout businessNameLlPoto, @NonNull RelativeLayout businessNameRlPoto,
      @NonNull TextView businessPotoNum, @NonNull CommonToolbarBinding commonToolbar,
      @NonNull CustomNestedSlideviewBinding customNestedSlideview,
      @NonNull HtmlTextView descriptionTextview, @NonNull LinearLayout detailTitleLayout,
      @NonNull LinearLayout introLayout, @NonNull LinearLayout layoutLocation,
      @NonNull FancyButton navBack, @NonNull QuickCheckContentBinding quickCheckContent,
      @NonNull RecyclerView recyclerView, @NonNull StickyScrollView scrollLayout,
      @NonNull View tabStatusBar) {
    this.rootView = rootView;
    this.addressTextview = addressTextview;
    this.btnAddress = btnAddress;
    this.busAddressLayout = busAddressLayout;
    this.busCollection = busCollection;
    this.busMap = busMap;
    this.busRvCheck = busRvCheck;
    this.busRvContent = busRvContent;
    this.busRvDetail = busRvDetail;
    this.busTitleLayout = busTitleLayout;
    this.busTvCheck = busTvCheck;
    this.busTvDetail = busTvDetail;
    this.busVCheck = busVCheck;
    this.busVDetail = busVDetail;
    this.businessNameLlPoto = businessNameLlPoto;
    this.businessNameRlPoto = businessNameRlPoto;
    this.businessPotoNum = businessPotoNum;
    this.commonToolbar = commonToolbar;
    this.customNestedSlideview = customNestedSlideview;
    this.descriptionTextview = descriptionTextview;
    this.detailTitleLayout = detailTitleLayout;
    this.introLayout = introLayout;
    this.layoutLocation = layoutLocation;
    this.navBack = navBack;
    this.quickCheckContent = quickCheckContent;
    this.recyclerView = recyclerView;
    this.scrollLayout = scrollLayout;
    this.tabStatusBar = tabStatusBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout given to bind, which is the view a caller adds to the screen or
    // hands to the activity.
    return rootView;
  }

  @NonNull
  public static ActivityBusDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent and no attachment, so the inflated tree stands alone until the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root rather
    // than parent, which is what bind needs. Passing parent still lets LayoutInflater generate the
    // root's layout params from it. If attachToParent is true and parent is null, the addView call
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_bus_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Shares the lookup and validation logic with callers that inflated the layout themselves.
    return bind(root);
  }

  @NonNull
  public static ActivityBusDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds the one that was not found.
    int id;
    // A labelled block acts as a single failure exit. Each break jumps past the return to the code
    // that builds the error. For example, if bus_map is absent, id still holds R.id.bus_map when
    // the break runs, and the message names that id. The order of lookups decides which id is
    // reported when several are missing.
    missingId: {
      id = R.id.address_textview;
      // The generic return type is inferred from the variable, so a child that has this id but is
      // a different view class fails with a ClassCastException at this assignment, not with the
      // missing-view error.
      TextView addressTextview = ViewBindings.findChildViewById(rootView, id);
      if (addressTextview == null) {
        break missingId;
      }

      id = R.id.btn_address;
      LinearLayout btnAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddress == null) {
        break missingId;
      }

      id = R.id.bus_address_layout;
      LinearLayout busAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (busAddressLayout == null) {
        break missingId;
      }

      id = R.id.bus_Collection;
      FancyButton busCollection = ViewBindings.findChildViewById(rootView, id);
      if (busCollection == null) {
        break missingId;
      }

      id = R.id.bus_map;
      TextureMapView busMap = ViewBindings.findChildViewById(rootView, id);
      if (busMap == null) {
        break missingId;
      }

      id = R.id.bus_rv_check;
      RelativeLayout busRvCheck = ViewBindings.findChildViewById(rootView, id);
      if (busRvCheck == null) {
        break missingId;
      }

      id = R.id.bus_rv_content;
      RecyclerView busRvContent = ViewBindings.findChildViewById(rootView, id);
      if (busRvContent == null) {
        break missingId;
      }

      id = R.id.bus_rv_detail;
      RelativeLayout busRvDetail = ViewBindings.findChildViewById(rootView, id);
      if (busRvDetail == null) {
        break missingId;
      }

      id = R.id.bus_title_layout;
      LinearLayout busTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (busTitleLayout == null) {
        break missingId;
      }

      id = R.id.bus_tv_check;
      TextView busTvCheck = ViewBindings.findChildViewById(rootView, id);
      if (busTvCheck == null) {
        break missingId;
      }

      id = R.id.bus_tv_detail;
      TextView busTvDetail = ViewBindings.findChildViewById(rootView, id);
      if (busTvDetail == null) {
        break missingId;
      }

      id = R.id.bus_v_check;
      View busVCheck = ViewBindings.findChildViewById(rootView, id);
      if (busVCheck == null) {
        break missingId;
      }

      id = R.id.bus_v_detail;
      View busVDetail = ViewBindings.findChildViewById(rootView, id);
      if (busVDetail == null) {
        break missingId;
      }

      id = R.id.businessName_ll_poto;
      LinearLayout businessNameLlPoto = ViewBindings.findChildViewById(rootView, id);
      if (businessNameLlPoto == null) {
        break missingId;
      }

      id = R.id.businessName_rl_poto;
      RelativeLayout businessNameRlPoto = ViewBindings.findChildViewById(rootView, id);
      if (businessNameRlPoto == null) {
        break missingId;
      }

      id = R.id.business_poto_num;
      TextView businessPotoNum = ViewBindings.findChildViewById(rootView, id);
      if (businessPotoNum == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      // An included layout is fetched as a plain View, because only its root carries the id. It is
      // then handed to that layout's own bind.
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // The nested bind runs its own required-view checks and can throw for a child missing inside
      // the toolbar layout, before the remaining ids here are checked.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.custom_nested_slideview;
      View customNestedSlideview = ViewBindings.findChildViewById(rootView, id);
      if (customNestedSlideview == null) {
        break missingId;
      }
      // As with the toolbar, a failure inside the nested layout surfaces from this call rather
      // than through the missingId exit.
      CustomNestedSlideviewBinding binding_customNestedSlideview = CustomNestedSlideviewBinding.bind(customNestedSlideview);

      id = R.id.description_textview;
      HtmlTextView descriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextview == null) {
        break missingId;
      }

      id = R.id.detail_title_layout;
      LinearLayout detailTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailTitleLayout == null) {
        break missingId;
      }

      id = R.id.intro_layout;
      LinearLayout introLayout = ViewBindings.findChildViewById(rootView, id);
      if (introLayout == null) {
        break missingId;
      }

      id = R.id.layout_location;
      LinearLayout layoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocation == null) {
        break missingId;
      }

      id = R.id.nav_back;
      FancyButton navBack = ViewBindings.findChildViewById(rootView, id);
      if (navBack == null) {
        break missingId;
      }

      id = R.id.quick_check_content;
      View quickCheckContent = ViewBindings.findChildViewById(rootView, id);
      if (quickCheckContent == null) {
        break missingId;
      }
      // The third and last nested binding; the lookups after it check plain views only.
      QuickCheckContentBinding binding_quickCheckContent = QuickCheckContentBinding.bind(quickCheckContent);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      StickyScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.tab_status_bar;
      View tabStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (tabStatusBar == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The nested bindings, not their root views, go
      // into the constructor, so each field has the type it is declared with.
      return new ActivityBusDetailBinding((FrameLayout) rootView, addressTextview, btnAddress,
          busAddressLayout, busCollection, busMap, busRvCheck, busRvContent, busRvDetail,
          busTitleLayout, busTvCheck, busTvDetail, busVCheck, busVDetail, businessNameLlPoto,
          businessNameRlPoto, businessPotoNum, binding_commonToolbar, binding_customNestedSlideview,
          descriptionTextview, detailTitleLayout, introLayout, layoutLocation, navBack,
          binding_quickCheckContent, recyclerView, scrollLayout, tabStatusBar);
    }
    // Converts the numeric id into its readable package:type/entry resource name, so the exception
    // points at the layout id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
