/*
 * Binds the views of the activity_housing_detail layout to typed final fields, so callers reach
 * each one without repeated lookups. A caller either inflates the layout through one of the
 * inflate overloads, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up every required child id in a fixed order, stops at the first one that is absent
 * and throws, so a returned object always holds a non-null reference in every field. An instance
 * never changes after construction, and every field refers to a view inside the one inflated
 * hierarchy.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.view.custom.RowLayout;
import com.lannoro.view.slide.SlideShowView;
import com.lannoro.yp.R;
import com.lannoro.yp.ui.StickyScrollView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Implements ViewBinding so code that works with any binding can get the root through getRoot.
 * Each public field is one view from the layout, fixed once in the private constructor.
 */
public final class ActivityHousingDetailBinding implements ViewBinding {
  /**
   * Top-level view of the layout. bind casts the view it receives to LinearLayout, so the root of
   * the layout must be a LinearLayout or bind fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by R.id.Rental_information_layout, so the field keeps the leading capital of that
   * id.
   */
  @NonNull
  public final LinearLayout RentalInformationLayout;

  /**
   * Only the reference is held here. This class sets no adapter or layout manager, so code using
   * the binding must attach them before any rows show.
   */
  @NonNull
  public final RecyclerView RentalInformationRv;

  @NonNull
  public final LinearLayout commercialLayout;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Typed as HtmlTextView from the htmltextview library rather than a plain TextView, so the
   * layout must declare that class for this id.
   */
  @NonNull
  public final HtmlTextView descriptionTextview;

  /**
   * Looked up by R.id.hounsing_rl_Phone. The layout id must keep exactly that spelling, or bind
   * throws when it reaches this view.
   */
  @NonNull
  public final RelativeLayout hounsingRlPhone;

  @NonNull
  public final TextView hounsingTvPhone;

  @NonNull
  public final LinearLayout housingBuildingNameLayout;

  @NonNull
  public final RelativeLayout housingBusinessLayout;

  @NonNull
  public final TextView housingContentSellingPrice;

  @NonNull
  public final ImageView housingIvLiaisonsIcon;

  @NonNull
  public final ImageView housingIvLogo;

  @NonNull
  public final LinearLayout housingLayout;

  @NonNull
  public final LinearLayout housingLiaisonsLayout;

  @NonNull
  public final RelativeLayout housingLikeLayout;

  @NonNull
  public final LinearLayout housingLocationLayout;

  @NonNull
  public final TextView housingPriceType;

  @NonNull
  public final RecyclerView housingRvContent;

  /**
   * RowLayout is a project view class, and the lookup casts to it. A different view type under
   * housing_rw_lab fails at that cast.
   */
  @NonNull
  public final RowLayout housingRwLab;

  @NonNull
  public final TextView housingTvBuildingName;

  @NonNull
  public final TextView housingTvBusinessName;

  @NonNull
  public final TextView housingTvCreateYear;

  @NonNull
  public final TextView housingTvDate;

  @NonNull
  public final TextView housingTvDeposit;

  @NonNull
  public final TextView housingTvElevator;

  /**
   * Bound to R.id.housing_tv_Floor, with a capital F.
   */
  @NonNull
  public final TextView housingTvFloor;

  /**
   * Bound to R.id.housing_tv_floor. That id differs from housing_tv_Floor only in case, and both
   * would give the same field name, so this field carries the 1 suffix. Swapping the two would
   * fill the wrong view without any error.
   */
  @NonNull
  public final TextView housingTvFloor1;

  @NonNull
  public final TextView housingTvFullTitle;

  @NonNull
  public final TextView housingTvHouseProperty;

  @NonNull
  public final TextView housingTvInfo;

  @NonNull
  public final TextView housingTvLiaisonsName;

  @NonNull
  public final TextView housingTvLocation;

  @NonNull
  public final TextView housingTvMeasureArea;

  @NonNull
  public final TextView housingTvOrientation;

  @NonNull
  public final TextView housingTvPeople;

  @NonNull
  public final TextView housingTvPrice;

  @NonNull
  public final TextView housingTvPrices;

  @NonNull
  public final TextView housingTvPublishTime;

  /**
   * Bound to R.id.housing_tv_publishTime_2, a separate view from housing_tv_publishTime.
   */
  @NonNull
  public final TextView housingTvPublishTime2;

  @NonNull
  public final TextView housingTvRenovationType;

  @NonNull
  public final TextView housingTvReport;

  @NonNull
  public final TextView housingTvRoom;

  @NonNull
  public final TextView housingTvSellingPrice;

  @NonNull
  public final TextView housingTvType;

  @NonNull
  public final LinearLayout housingTypeLayout;

  @NonNull
  public final TextView housingTypeTv;

  /**
   * Declared as Button, so the view under rd_btn_status must be a Button or a subclass.
   */
  @NonNull
  public final Button rdBtnStatus;

  /**
   * StickyScrollView is the project's own scroll view class from the ui package, and it is looked
   * up and cast like the other views.
   */
  @NonNull
  public final StickyScrollView scrollLayout;

  @NonNull
  public final FrameLayout slideLayout;

  @NonNull
  public final SlideShowView slideView;

  @NonNull
  public final TextView titleTextview;

  /**
   * Private, so the only way to get an instance is bind, which passes only non-null views. Many
   * parameters share the type TextView, so the argument order in bind must match this list
   * exactly. Swapping two of them still compiles but binds the wrong views.
   */
  private ActivityHousingDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout RentalInformationLayout, @NonNull RecyclerView RentalInformationRv,
      @NonNull LinearLayout commercialLayout, @NonNull LinearLayout contentLayout,
      @NonNull HtmlTextView descriptionTextview, @NonNull RelativeLayout hounsingRlPhone,
      @NonNull TextView hounsingTvPhone, @NonNull LinearLayout housingBuildingNameLayout,
      @NonNull RelativeLayout housingBusinessLayout, @NonNull TextView housingContentSellingPrice,
      @NonNull ImageView housingIvLiaisonsIcon, @NonNull ImageView housingIvLogo,
      @NonNull LinearLayout housingLayout, @NonNull LinearLayout housingLiaisonsLayout,
      @NonNull RelativeLayout housingLikeLayout, @NonNull LinearLayout housingLocationLayout,
      @NonNull TextView housingPriceType, @NonNull RecyclerView housingRvContent,
      @NonNull RowLayout housingRwLab, @NonNull TextView housingTvBuildingName,
      @NonNull TextView housingTvBusinessName, @NonNull TextView housingTvCreateYear,
      @NonNull TextView housingTvDate, @NonNull TextView housingTvDeposit,
      @NonNull TextView housingTvElevator, @NonNull TextView housingTvFloor,
      @NonNull TextView housingTvFloor1, @NonNull TextView housingTvFullTitle,
      @NonNull TextView housingTvHouseProperty, @NonNull TextView housingTvInfo,
      @NonNull TextView housingTvLiaisonsName, @NonNull TextView housingTvLocation,
      @NonNull TextView housingTvMeasureArea, @NonNull TextView housingTvOrientation,
      @NonNull TextView housingTvPeople, @NonNull TextView housingTvPrice,
      @NonNull TextView housingTvPrices, @NonNull TextView housingTvPublishTime,
      @NonNull TextView housingTvPublishTime2, @NonNull TextView housingTvRenovationType,
      @NonNull TextView housingTvReport, @NonNull TextView housingTvRoom,
      @NonNull TextView housingTvSellingPrice, @NonNull TextView housingTvType,
      @NonNull LinearLayout housingTypeLayout, @NonNull TextView housingTypeTv,
      @NonNull Button rdBtnStatus, @NonNull StickyScrollView scrollLayout,
      @NonNull FrameLayout slideLayout, @NonNull SlideShowView slideView,
      @NonNull TextView titleTextview) {
    // Each parameter is stored one-to-one. No view is looked up or changed here.
    this.rootView = rootView;
    this.RentalInformationLayout = RentalInformationLayout;
    this.RentalInformationRv = RentalInformationRv;
    this.commercialLayout = commercialLayout;
    this.contentLayout = contentLayout;
    this.descriptionTextview = descriptionTextview;
    this.hounsingRlPhone = hounsingRlPhone;
    this.hounsingTvPhone = hounsingTvPhone;
    this.housingBuildingNameLayout = housingBuildingNameLayout;
    this.housingBusinessLayout = housingBusinessLayout;
    this.housingContentSellingPrice = housingContentSellingPrice;
    this.housingIvLiaisonsIcon = housingIvLiaisonsIcon;
    this.housingIvLogo = housingIvLogo;
    this.housingLayout = housingLayout;
    this.housingLiaisonsLayout = housingLiaisonsLayout;
    this.housingLikeLayout = housingLikeLayout;
    this.housingLocationLayout = housingLocationLayout;
    this.housingPriceType = housingPriceType;
    this.housingRvContent = housingRvContent;
    this.housingRwLab = housingRwLab;
    this.housingTvBuildingName = housingTvBuildingName;
    this.housingTvBusinessName = housingTvBusinessName;
    this.housingTvCreateYear = housingTvCreateYear;
    this.housingTvDate = housingTvDate;
    this.housingTvDeposit = housingTvDeposit;
    this.housingTvElevator = housingTvElevator;
    this.housingTvFloor = housingTvFloor;
    this.housingTvFloor1 = housingTvFloor1;
    this.housingTvFullTitle = housingTvFullTitle;
    this.housingTvHouseProperty = housingTvHouseProperty;
    this.housingTvInfo = housingTvInfo;
    this.housingTvLiaisonsName = housingTvLiaisonsName;
    this.housingTvLocation = housingTvLocation;
    this.housingTvMeasureArea = housingTvMeasureArea;
    this.housingTvOrientation = housingTvOrientation;
    this.housingTvPeople = housingTvPeople;
    this.housingTvPrice = housingTvPrice;
    this.housingTvPrices = housingTvPrices;
    this.housingTvPublishTime = housingTvPublishTime;
    this.housingTvPublishTime2 = housingTvPublishTime2;
    this.housingTvRenovationType = housingTvRenovationType;
    this.housingTvReport = housingTvReport;
    this.housingTvRoom = housingTvRoom;
    this.housingTvSellingPrice = housingTvSellingPrice;
    this.housingTvType = housingTvType;
    this.housingTypeLayout = housingTypeLayout;
    this.housingTypeTv = housingTypeTv;
    this.rdBtnStatus = rdBtnStatus;
    this.scrollLayout = scrollLayout;
    this.slideLayout = slideLayout;
    this.slideView = slideView;
    this.titleTextview = titleTextview;
  }

  /**
   * Satisfies the ViewBinding contract with the typed root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view object that was passed to bind, so changes made through it act on the
    // live hierarchy.
    return rootView;
  }

  /**
   * Same as calling inflate(inflater, null, false). With a null parent, LayoutInflater ignores the
   * layout_ attributes on the root element of the layout, and the root is not attached anywhere.
   */
  @NonNull
  public static ActivityHousingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly for addView.
   * When it is false, parent only supplies the layout params for the inflated root.
   */
  @NonNull
  public static ActivityHousingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false. LayoutInflater.inflate with true would return parent instead of
    // the layout's own root, and bind needs that root for its LinearLayout cast and its lookups.
    View root = inflater.inflate(R.layout.activity_housing_detail, parent, false);
    // Attaching after inflation gives the same result as inflating with true. addView with no
    // index appends the root as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path ends in bind, so a layout with a missing view throws here, and after addView when
    // attaching, which leaves root already inside parent.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, not only on the output of inflate. It
   * checks the 51 child ids in declaration order and builds the binding only when all are found.
   * For example, if the layout lacked slide_view, the first 49 lookups would succeed, id would
   * become R.id.slide_view, that lookup would return null, and the method would throw, naming that
   * id.
   */
  @NonNull
  public static ActivityHousingDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception.
    int id;
    // The labeled block lets any failed lookup skip the single return. Only a full pass, with all
    // 51 views present, reaches the constructor call.
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id that failed, and
      // the message can report it.
      id = R.id.Rental_information_layout;
      // findChildViewById returns null when no view with the id exists. The result is assigned to
      // the declared type, so a view of an incompatible class fails with a ClassCastException
      // instead of a null.
      LinearLayout RentalInformationLayout = ViewBindings.findChildViewById(rootView, id);
      if (RentalInformationLayout == null) {
        break missingId;
      }

      id = R.id.Rental_information_rv;
      RecyclerView RentalInformationRv = ViewBindings.findChildViewById(rootView, id);
      if (RentalInformationRv == null) {
        break missingId;
      }

      id = R.id.commercial_layout;
      LinearLayout commercialLayout = ViewBindings.findChildViewById(rootView, id);
      if (commercialLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.description_textview;
      HtmlTextView descriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextview == null) {
        break missingId;
      }

      id = R.id.hounsing_rl_Phone;
      RelativeLayout hounsingRlPhone = ViewBindings.findChildViewById(rootView, id);
      if (hounsingRlPhone == null) {
        break missingId;
      }

      id = R.id.hounsing_tv_Phone;
      TextView hounsingTvPhone = ViewBindings.findChildViewById(rootView, id);
      if (hounsingTvPhone == null) {
        break missingId;
      }

      id = R.id.housing_buildingName_layout;
      LinearLayout housingBuildingNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (housingBuildingNameLayout == null) {
        break missingId;
      }

      id = R.id.housing_business_layout;
      RelativeLayout housingBusinessLayout = ViewBindings.findChildViewById(rootView, id);
      if (housingBusinessLayout == null) {
        break missingId;
      }

      id = R.id.housing_content_sellingPrice;
      TextView housingContentSellingPrice = ViewBindings.findChildViewById(rootView, id);
      if (housingContentSellingPrice == null) {
        break missingId;
      }

      id = R.id.housing_iv_liaisonsIcon;
      ImageView housingIvLiaisonsIcon = ViewBindings.findChildViewById(rootView, id);
      if (housingIvLiaisonsIcon == null) {
        break missingId;
      }

      id = R.id.housing_iv_logo;
      ImageView housingIvLogo = ViewBindings.findChildViewById(rootView, id);
      if (housingIvLogo == null) {
        break missingId;
      }

      id = R.id.housing_layout;
      LinearLayout housingLayout = ViewBindings.findChildViewById(rootView, id);
      if (housingLayout == null) {
        break missingId;
      }

      id = R.id.housing_liaisons_layout;
      LinearLayout housingLiaisonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (housingLiaisonsLayout == null) {
        break missingId;
      }

      id = R.id.housing_like_layout;
      RelativeLayout housingLikeLayout = ViewBindings.findChildViewById(rootView, id);
      if (housingLikeLayout == null) {
        break missingId;
      }

      id = R.id.housing_location_layout;
      LinearLayout housingLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (housingLocationLayout == null) {
        break missingId;
      }

      id = R.id.housing_price_type;
      TextView housingPriceType = ViewBindings.findChildViewById(rootView, id);
      if (housingPriceType == null) {
        break missingId;
      }

      id = R.id.housing_rv_content;
      RecyclerView housingRvContent = ViewBindings.findChildViewById(rootView, id);
      if (housingRvContent == null) {
        break missingId;
      }

      id = R.id.housing_rw_lab;
      RowLayout housingRwLab = ViewBindings.findChildViewById(rootView, id);
      if (housingRwLab == null) {
        break missingId;
      }

      id = R.id.housing_tv_buildingName;
      TextView housingTvBuildingName = ViewBindings.findChildViewById(rootView, id);
      if (housingTvBuildingName == null) {
        break missingId;
      }

      id = R.id.housing_tv_businessName;
      TextView housingTvBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (housingTvBusinessName == null) {
        break missingId;
      }

      id = R.id.housing_tv_createYear;
      TextView housingTvCreateYear = ViewBindings.findChildViewById(rootView, id);
      if (housingTvCreateYear == null) {
        break missingId;
      }

      id = R.id.housing_tv_date;
      TextView housingTvDate = ViewBindings.findChildViewById(rootView, id);
      if (housingTvDate == null) {
        break missingId;
      }

      id = R.id.housing_tv_deposit;
      TextView housingTvDeposit = ViewBindings.findChildViewById(rootView, id);
      if (housingTvDeposit == null) {
        break missingId;
      }

      id = R.id.housing_tv_elevator;
      TextView housingTvElevator = ViewBindings.findChildViewById(rootView, id);
      if (housingTvElevator == null) {
        break missingId;
      }

      // Upper-case F in the id. This result goes to housingTvFloor.
      id = R.id.housing_tv_Floor;
      TextView housingTvFloor = ViewBindings.findChildViewById(rootView, id);
      if (housingTvFloor == null) {
        break missingId;
      }

      // Lower-case f in the id. This result goes to housingTvFloor1, and both lookups must
      // succeed.
      id = R.id.housing_tv_floor;
      TextView housingTvFloor1 = ViewBindings.findChildViewById(rootView, id);
      if (housingTvFloor1 == null) {
        break missingId;
      }

      id = R.id.housing_tv_fullTitle;
      TextView housingTvFullTitle = ViewBindings.findChildViewById(rootView, id);
      if (housingTvFullTitle == null) {
        break missingId;
      }

      id = R.id.housing_tv_houseProperty;
      TextView housingTvHouseProperty = ViewBindings.findChildViewById(rootView, id);
      if (housingTvHouseProperty == null) {
        break missingId;
      }

      id = R.id.housing_tv_info;
      TextView housingTvInfo = ViewBindings.findChildViewById(rootView, id);
      if (housingTvInfo == null) {
        break missingId;
      }

      id = R.id.housing_tv_liaisonsName;
      TextView housingTvLiaisonsName = ViewBindings.findChildViewById(rootView, id);
      if (housingTvLiaisonsName == null) {
        break missingId;
      }

      id = R.id.housing_tv_location;
      TextView housingTvLocation = ViewBindings.findChildViewById(rootView, id);
      if (housingTvLocation == null) {
        break missingId;
      }

      id = R.id.housing_tv_measureArea;
      TextView housingTvMeasureArea = ViewBindings.findChildViewById(rootView, id);
      if (housingTvMeasureArea == null) {
        break missingId;
      }

      id = R.id.housing_tv_orientation;
      TextView housingTvOrientation = ViewBindings.findChildViewById(rootView, id);
      if (housingTvOrientation == null) {
        break missingId;
      }

      id = R.id.housing_tv_people;
      TextView housingTvPeople = ViewBindings.findChildViewById(rootView, id);
      if (housingTvPeople == null) {
        break missingId;
      }

      id = R.id.housing_tv_price;
      TextView housingTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (housingTvPrice == null) {
        break missingId;
      }

      id = R.id.housing_tv_prices;
      TextView housingTvPrices = ViewBindings.findChildViewById(rootView, id);
      if (housingTvPrices == null) {
        break missingId;
      }

      id = R.id.housing_tv_publishTime;
      TextView housingTvPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (housingTvPublishTime == null) {
        break missingId;
      }

      id = R.id.housing_tv_publishTime_2;
      TextView housingTvPublishTime2 = ViewBindings.findChildViewById(rootView, id);
      if (housingTvPublishTime2 == null) {
        break missingId;
      }

      id = R.id.housing_tv_renovationType;
      TextView housingTvRenovationType = ViewBindings.findChildViewById(rootView, id);
      if (housingTvRenovationType == null) {
        break missingId;
      }

      id = R.id.housing_tv_report;
      TextView housingTvReport = ViewBindings.findChildViewById(rootView, id);
      if (housingTvReport == null) {
        break missingId;
      }

      id = R.id.housing_tv_room;
      TextView housingTvRoom = ViewBindings.findChildViewById(rootView, id);
      if (housingTvRoom == null) {
        break missingId;
      }

      id = R.id.housing_tv_sellingPrice;
      TextView housingTvSellingPrice = ViewBindings.findChildViewById(rootView, id);
      if (housingTvSellingPrice == null) {
        break missingId;
      }

      id = R.id.housing_tv_type;
      TextView housingTvType = ViewBindings.findChildViewById(rootView, id);
      if (housingTvType == null) {
        break missingId;
      }

      id = R.id.housing_type_layout;
      LinearLayout housingTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (housingTypeLayout == null) {
        break missingId;
      }

      id = R.id.housing_type_tv;
      TextView housingTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (housingTypeTv == null) {
        break missingId;
      }

      id = R.id.rd_btn_status;
      Button rdBtnStatus = ViewBindings.findChildViewById(rootView, id);
      if (rdBtnStatus == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      StickyScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.slide_layout;
      FrameLayout slideLayout = ViewBindings.findChildViewById(rootView, id);
      if (slideLayout == null) {
        break missingId;
      }

      id = R.id.slide_view;
      SlideShowView slideView = ViewBindings.findChildViewById(rootView, id);
      if (slideView == null) {
        break missingId;
      }

      // Last check. A null here still reaches the throw with title_textview as the id.
      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every child is found, so a root of the wrong
      // type surfaces only when all ids are present. The argument order must mirror the
      // constructor's parameter list.
      return new ActivityHousingDetailBinding((LinearLayout) rootView, RentalInformationLayout,
          RentalInformationRv, commercialLayout, contentLayout, descriptionTextview,
          hounsingRlPhone, hounsingTvPhone, housingBuildingNameLayout, housingBusinessLayout,
          housingContentSellingPrice, housingIvLiaisonsIcon, housingIvLogo, housingLayout,
          housingLiaisonsLayout, housingLikeLayout, housingLocationLayout, housingPriceType,
          housingRvContent, housingRwLab, housingTvBuildingName, housingTvBusinessName,
          housingTvCreateYear, housingTvDate, housingTvDeposit, housingTvElevator, housingTvFloor,
          housingTvFloor1, housingTvFullTitle, housingTvHouseProperty, housingTvInfo,
          housingTvLiaisonsName, housingTvLocation, housingTvMeasureArea, housingTvOrientation,
          housingTvPeople, housingTvPrice, housingTvPrices, housingTvPublishTime,
          housingTvPublishTime2, housingTvRenovationType, housingTvReport, housingTvRoom,
          housingTvSellingPrice, housingTvType, housingTypeLayout, housingTypeTv, rdBtnStatus,
          scrollLayout, slideLayout, slideView, titleTextview);
    }
    // Reached only by a break. getResourceName gives the full name in package:type/entry form, so
    // the message shows the id by name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always surfaces as a NullPointerException with this message, so code that
    // wants to handle a layout mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
