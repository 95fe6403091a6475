/*
 * Wires the widgets of the activity_new_housing layout to typed final fields, so callers can reach
 * each widget directly instead of searching the view tree. Control enters through inflate, which
 * builds the view tree with a LayoutInflater, or through bind when the tree already exists. bind
 * looks up every required child by resource id in a fixed order and wraps the included toolbar in
 * its own CommonToolbarBinding. Only when every lookup succeeds does it call the private
 * constructor, which stores the references once; the first missing id aborts with a
 * NullPointerException naming that resource.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.ui.ClearEditText;

/**
 * Each instance belongs to exactly one inflated tree: every field points into the view hierarchy
 * under the root passed to bind, and no field is reassigned after construction. Holding a binding
 * therefore keeps that whole hierarchy alive, so it should not outlive the screen that shows it.
 */
public final class ActivityNewHousingBinding implements ViewBinding {
  /**
   * The top LinearLayout of the bound tree, kept private and exposed only through getRoot; it is
   * the very view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout businessContentLayout;

  @NonNull
  public final TextView businessTypeTv;

  /**
   * Not a View but a nested binding for the included toolbar layout; its own fields reach the
   * toolbar's widgets, and its root is the view found under R.id.common_toolbar.
   */
  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final LinearLayout contactContentLayout;

  @NonNull
  public final LinearLayout houseContentLayout;

  @NonNull
  public final LinearLayout housingAddLayout;

  @NonNull
  public final LinearLayout housingAddressLayout;

  @NonNull
  public final LinearLayout housingApartmentLayout;

  @NonNull
  public final TextView housingApartmentTv;

  @NonNull
  public final LinearLayout housingAreaLayout;

  /**
   * Both buttons are plain references found under housing_btn_audit and housing_btn_storage; this
   * binding sets no listeners, text or state on them, so any behaviour has to be attached by the
   * code that holds the binding.
   */
  @NonNull
  public final Button housingBtnAudit;

  @NonNull
  public final Button housingBtnStorage;

  @NonNull
  public final LinearLayout housingBusinessSell;

  @NonNull
  public final LinearLayout housingBusinessType;

  /**
   * The only ScrollView field; it is bound like any other child, and the lookup does not depend on
   * whether the other fields sit inside it, because findChildViewById searches the whole subtree
   * below the root.
   */
  @NonNull
  public final ScrollView housingContentLayout;

  @NonNull
  public final LinearLayout housingCreateYearLayout;

  /**
   * Three separate create-year layouts exist, bound to housing_createYear_layout,
   * housing_createYear_layout_2 and housing_createYear_layout_tow; each is a distinct required
   * view, and dropping any one from the XML makes bind fail.
   */
  @NonNull
  public final LinearLayout housingCreateYearLayout2;

  @NonNull
  public final LinearLayout housingCreateYearLayoutTow;

  @NonNull
  public final TextView housingCreateYearTv;

  /**
   * Bound to the id housing_createYear_tv_ (trailing underscore), not to an id ending in 1, so the
   * layout entry cannot be found by searching for the field's name.
   */
  @NonNull
  public final TextView housingCreateYearTv1;

  @NonNull
  public final TextView housingCreateYearTvTow;

  @NonNull
  public final LinearLayout housingDealLayout;

  @NonNull
  public final EditText housingDepositEtx;

  @NonNull
  public final LinearLayout housingDepositLayout;

  @NonNull
  public final TextView housingDepositTv;

  /**
   * Typed as TextView although it sits under the id housing_Edit; callers get only TextView
   * methods here, and changing its declared type in the XML means changing this field, the
   * constructor parameter and the lookup together.
   */
  @NonNull
  public final TextView housingEdit;

  @NonNull
  public final LinearLayout housingElevatorLayout;

  @NonNull
  public final TextView housingElevatorTv;

  @NonNull
  public final EditText housingEtxAddress;

  @NonNull
  public final EditText housingEtxLiaisonsName;

  @NonNull
  public final EditText housingEtxPhone;

  @NonNull
  public final LinearLayout housingFloorLayout;

  @NonNull
  public final LinearLayout housingFloorLayout2;

  @NonNull
  public final TextView housingFloorTv;

  @NonNull
  public final TextView housingFloorTv2;

  @NonNull
  public final LinearLayout housingInfoLayout;

  @NonNull
  public final LinearLayout housingLiaisonsLayout;

  @NonNull
  public final LinearLayout housingLiaisonsNameLayout;

  @NonNull
  public final EditText housingMeasureAreaEtx;

  /**
   * A second, independent area input under housing_measureArea_etx_2; it shares no text or
   * listener with housingMeasureAreaEtx through this class.
   */
  @NonNull
  public final EditText housingMeasureAreaEtx2;

  @NonNull
  public final LinearLayout housingNameLayout;

  @NonNull
  public final TextView housingNameTv;

  @NonNull
  public final LinearLayout housingOrientationLayout;

  @NonNull
  public final TextView housingOrientationTv;

  @NonNull
  public final LinearLayout housingPhoneLayout;

  @NonNull
  public final FrameLayout housingPhotoLayout;

  /**
   * A TextView under housing_price_etv, distinct from the EditText housingPriceEtx under
   * housing_price_etx; the two differ by one letter in both field and id, so they are easy to swap
   * by mistake.
   */
  @NonNull
  public final TextView housingPriceEtv;

  @NonNull
  public final EditText housingPriceEtx;

  @NonNull
  public final LinearLayout housingPriceLayout;

  /**
   * Field and id both use the spelling layour (housing_property_layour); renaming only one side
   * leaves bind looking up an id that no longer exists.
   */
  @NonNull
  public final LinearLayout housingPropertyLayour;

  @NonNull
  public final LinearLayout housingRenovationLayout;

  @NonNull
  public final TextView housingRenovationTv;

  @NonNull
  public final LinearLayout housingRentLayout;

  @NonNull
  public final RelativeLayout housingRlContact;

  @NonNull
  public final RelativeLayout housingRlLabel;

  @NonNull
  public final RelativeLayout housingRlLayout;

  @NonNull
  public final LinearLayout housingRvContent;

  /**
   * Typed as the project's RowLayout, from com.lannoro.view.custom, rather than a framework
   * layout, so the XML element under housing_rv_label must be that class or a subclass of it.
   */
  @NonNull
  public final RowLayout housingRvLabel;

  @NonNull
  public final LinearLayout housingShopsOfficeLayout;

  @NonNull
  public final TextView housingShopsOfficeTv;

  /**
   * Typed as ClearEditText from the ui package; the layout entry under housing_survey_etx must be
   * that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ClearEditText housingSurveyEtx;

  @NonNull
  public final TextView housingTvAddress;

  @NonNull
  public final TextView housingTvArea;

  @NonNull
  public final TextView housingTvContact;

  /**
   * An EditText despite the Tv in its name; it is found under housing_tv_fullTitle, and code that
   * reads it should treat it as editable input.
   */
  @NonNull
  public final EditText housingTvFullTitle;

  @NonNull
  public final TextView housingTvHouseType;

  @NonNull
  public final TextView housingTvLiaisons;

  @NonNull
  public final TextView housingTvName;

  @NonNull
  public final TextView housingTvPriceType;

  @NonNull
  public final LinearLayout housingTypeLayout;

  @NonNull
  public final TextView housingTypeTv;

  @NonNull
  public final LinearLayout liaisonsContentLayout;

  /**
   * Five LinearLayouts, each under its own new_*_add id, bound independently; this class sets none
   * of their visibility or click behaviour.
   */
  @NonNull
  public final LinearLayout newOfficeAdd;

  @NonNull
  public final LinearLayout newRoommatesAdd;

  @NonNull
  public final LinearLayout newSellAdd;

  @NonNull
  public final LinearLayout newShopsAdd;

  @NonNull
  public final LinearLayout newWholeAdd;

  /**
   * The second RowLayout, found under photo_thumbnail_content, alongside the ImageView
   * photoThumbnailIv and the LinearLayout photoThumbnailLayout.
   */
  @NonNull
  public final RowLayout photoThumbnailContent;

  @NonNull
  public final ImageView photoThumbnailIv;

  @NonNull
  public final LinearLayout photoThumbnailLayout;

  @NonNull
  public final EditText shopsOfficePriceEtx;

  /**
   * Private, so bind is the only way to obtain an instance; parameters arrive in the same order as
   * the lookups in bind, and the positional call there must be kept in step whenever a view is
   * added, removed or reordered, since many neighbouring parameters share a type and a swap would
   * still compile.
   */
  private ActivityNewHousingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout businessContentLayout, @NonNull TextView businessTypeTv,
      @NonNull CommonToolbarBinding commonToolbar, @NonNull LinearLayout contactContentLayout,
      @NonNull LinearLayout houseContentLayout, @NonNull LinearLayout housingAddLayout,
      @NonNull LinearLayout housingAddressLayout, @NonNull LinearLayout housingApartmentLayout,
      @NonNull TextView housingApartmentTv, @NonNull LinearLayout housingAreaLayout,
      @NonNull Button housingBtnAudit, @NonNull Button housingBtnStorage,
      @NonNull LinearLayout housingBusinessSell, @NonNull LinearLayout housingBusinessType,
      @NonNull ScrollView housingContentLayout, @NonNull LinearLayout housingCreateYearLayout,
      @NonNull LinearLayout housingCreateYearLayout2,
      @NonNull LinearLayout housingCreateYearLayoutTow, @NonNull TextView housingCreateYearTv,
      @NonNull TextView housingCreateYearTv1, @NonNull TextView housingCreateYearTvTow,
      @NonNull LinearLayout housingDealLayout, @NonNull EditText housingDepositEtx,
      @NonNull LinearLayout housingDepositLayout, @NonNull TextView housingDepositTv,
      @NonNull TextView housingEdit, @NonNull LinearLayout housingElevatorLayout,
      @NonNull TextView housingElevatorTv, @NonNull EditText housingEtxAddress,
      @NonNull EditText housingEtxLiaisonsName, @NonNull EditText housingEtxPhone,
      @NonNull LinearLayout housingFloorLayout, @NonNull LinearLayout housingFloorLayout2,
      @NonNull TextView housingFloorTv, @NonNull TextView housingFloorTv2,
      @NonNull LinearLayout housingInfoLayout, @NonNull LinearLayout housingLiaisonsLayout,
      @NonNull LinearLayout housingLiaisonsNameLayout, @NonNull EditText housingMeasureAreaEtx,
      @NonNull EditText housingMeasureAreaEtx2, @NonNull LinearLayout housingNameLayout,
      @NonNull TextView housingNameTv, @NonNull LinearLayout housingOrientationLayout,
      @NonNull TextView housingOrientationTv, @NonNull LinearLayout housingPhoneLayout,
      @NonNull FrameLayout housingPhotoLayout, @NonNull TextView housingPriceEtv,
      @NonNull EditText housingPriceEtx, @NonNull LinearLayout housingPriceLayout,
      @NonNull LinearLayout housingPropertyLayour,
      @NonNull LinearLayout housingRenovationLayout, @NonNull TextView housingRenovationTv,
      @NonNull LinearLayout housingRentLayout, @NonNull RelativeLayout housingRlContact,
      @NonNull RelativeLayout housingRlLabel, @NonNull RelativeLayout housingRlLayout,
      @NonNull LinearLayout housingRvContent, @NonNull RowLayout housingRvLabel,
      @NonNull LinearLayout housingShopsOfficeLayout, @NonNull TextView housingShopsOfficeTv,
      @NonNull ClearEditText housingSurveyEtx, @NonNull TextView housingTvAddress,
      @NonNull TextView housingTvArea, @NonNull TextView housingTvContact,
      @NonNull EditText housingTvFullTitle, @NonNull TextView housingTvHouseType,
      @NonNull TextView housingTvLiaisons, @NonNull TextView housingTvName,
      @NonNull TextView housingTvPriceType, @NonNull LinearLayout housingTypeLayout,
      @NonNull TextView housingTypeTv, @NonNull LinearLayout liaisonsContentLayout,
      @NonNull LinearLayout newOfficeAdd, @NonNull LinearLayout newRoommatesAdd,
      @NonNull LinearLayout newSellAdd, @NonNull LinearLayout newShopsAdd,
      @NonNull LinearLayout newWholeAdd, @NonNull RowLayout photoThumbnailContent,
      @NonNull ImageView photoThumbnailIv, @NonNull LinearLayout photoThumbnailLayout,
      @NonNull EditText shopsOfficePriceEtx) {
    // Plain assignments with no checks of their own; every argument is non-null because bind
    // returns before reaching the constructor whenever a lookup yields null.
    this.rootView = rootView;
    this.businessContentLayout = businessContentLayout;
    this.businessTypeTv = businessTypeTv;
    this.commonToolbar = commonToolbar;
    this.contactContentLayout = contactContentLayout;
    this.houseContentLayout = houseContentLayout;
    this.housingAddLayout = housingAddLayout;
    this.housingAddressLayout = housingAddressLayout;
    this.housingApartmentLayout = housingApartmentLayout;
    this.housingApartmentTv = housingApartmentTv;
    this.housingAreaLayout = housingAreaLayout;
    this.housingBtnAudit = housingBtnAudit;
    this.housingBtnStorage = housingBtnStorage;
    this.housingBusinessSell = housingBusinessSell;
    this.housingBusinessType = housingBusinessType;
    this.housingContentLayout = housingContentLayout;
    this.housingCreateYearLayout = housingCreateYearLayout;
    this.housingCreateYearLayout2 = housingCreateYearLayout2;
    this.housingCreateYearLayoutTow = housingCreateYearLayoutTow;
    this.housingCreateYearTv = housingCreateYearTv;
    this.housingCreateYearTv1 = housingCreateYearTv1;
    this.housingCreateYearTvTow = housingCreateYearTvTow;
    this.housingDealLayout = housingDealLayout;
    this.housingDepositEtx = housingDepositEtx;
    this.housingDepositLayout = housingDepositLayout;
    this.housingDepositTv = housingDepositTv;
    this.housingEdit = housingEdit;
    this.housingElevatorLayout = housingElevatorLayout;
    this.housingElevatorTv = housingElevatorTv;
    this.housingEtxAddress = housingEtxAddress;
    this.housingEtxLiaisonsName = housingEtxLiaisonsName;
    this.housingEtxPhone = housingEtxPhone;
    this.housingFloorLayout = housingFloorLayout;
    this.housingFloorLayout2 = housingFloorLayout2;
    this.housingFloorTv = housingFloorTv;
    this.housingFloorTv2 = housingFloorTv2;
    this.housingInfoLayout = housingInfoLayout;
    this.housingLiaisonsLayout = housingLiaisonsLayout;
    this.housingLiaisonsNameLayout = housingLiaisonsNameLayout;
    this.housingMeasureAreaEtx = housingMeasureAreaEtx;
    this.housingMeasureAreaEtx2 = housingMeasureAreaEtx2;
    this.housingNameLayout = housingNameLayout;
    this.housingNameTv = housingNameTv;
    this.housingOrientationLayout = housingOrientationLayout;
    this.housingOrientationTv = housingOrientationTv;
    this.housingPhoneLayout = housingPhoneLayout;
    this.housingPhotoLayout = housingPhotoLayout;
    this.housingPriceEtv = housingPriceEtv;
    this.housingPriceEtx = housingPriceEtx;
    this.housingPriceLayout = housingPriceLayout;
    this.housingPropertyLayour = housingPropertyLayour;
    this.housingRenovationLayout = housingRenovationLayout;
    this.housingRenovationTv = housingRenovationTv;
    this.housingRentLayout = housingRentLayout;
    this.housingRlContact = housingRlContact;
    this.housingRlLabel = housingRlLabel;
    this.housingRlLayout = housingRlLayout;
    this.housingRvContent = housingRvContent;
    this.housingRvLabel = housingRvLabel;
    this.housingShopsOfficeLayout = housingShopsOfficeLayout;
    this.housingShopsOfficeTv = housingShopsOfficeTv;
    this.housingSurveyEtx = housingSurveyEtx;
    this.housingTvAddress = housingTvAddress;
    this.housingTvArea = housingTvArea;
    this.housingTvContact = housingTvContact;
    this.housingTvFullTitle = housingTvFullTitle;
    this.housingTvHouseType = housingTvHouseType;
    this.housingTvLiaisons = housingTvLiaisons;
    this.housingTvName = housingTvName;
    this.housingTvPriceType = housingTvPriceType;
    this.housingTypeLayout = housingTypeLayout;
    this.housingTypeTv = housingTypeTv;
    this.liaisonsContentLayout = liaisonsContentLayout;
    this.newOfficeAdd = newOfficeAdd;
    this.newRoommatesAdd = newRoommatesAdd;
    this.newSellAdd = newSellAdd;
    this.newShopsAdd = newShopsAdd;
    this.newWholeAdd = newWholeAdd;
    this.photoThumbnailContent = photoThumbnailContent;
    this.photoThumbnailIv = photoThumbnailIv;
    this.photoThumbnailLayout = photoThumbnailLayout;
    this.shopsOfficePriceEtx = shopsOfficePriceEtx;
  }

  /**
   * Satisfies the ViewBinding contract by handing back the same LinearLayout that bind received,
   * for example to pass to setContentView or to add to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attachment; because the parent is
   * null, the inflater cannot derive layout params from a parent, and root-level layout_
   * attributes in the XML are dropped.
   */
  @NonNull
  public static ActivityNewHousingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the tree for R.layout.activity_new_housing and binds it; when attachToParent is true,
   * parent must be non-null, since parent.addView is called on it directly.
   */
  @NonNull
  public static ActivityNewHousingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attachment so that root is the layout's own top view and
    // not the parent; with true, the inflater would return the parent and bind would search and
    // cast the wrong view.
    View root = inflater.inflate(R.layout.activity_new_housing, parent, false);
    // Attaching is done by hand after inflation, so the view receives layout params generated from
    // parent during inflation and is then added with those params.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so the missing-id check and the exception below apply to
    // inflated trees as well.
    return bind(root);
  }

  /**
   * Accepts any view whose tree came from activity_new_housing, whether inflated here or
   * elsewhere; it performs one lookup per required child and either returns a full binding or
   * throws, never a partial one.
   */
  @NonNull
  public static ActivityNewHousingBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; when a lookup fails, control jumps past the block
    // with id still set to the failing resource, and the error message is built from it.
    int id;
    // A labelled block lets every failed lookup leave through the same exit with a single break,
    // instead of repeating the throw after each check.
    missingId: {
      id = R.id.business_content_layout;
      // ViewBindings.findChildViewById searches only the descendants of rootView, not rootView
      // itself, and returns null when nothing matches, which is the case every following null
      // check handles.
      LinearLayout businessContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (businessContentLayout == null) {
        break missingId;
      }

      id = R.id.business_type_tv;
      TextView businessTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (businessTypeTv == null) {
        break missingId;
      }

      // Fetched as a plain View because only its root is needed here; the nested
      // CommonToolbarBinding.bind call below resolves the toolbar's own children.
      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so if the included toolbar lacks one of its own
      // required views, CommonToolbarBinding.bind throws from here, even when later ids in this
      // layout are fine.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.contact_content_layout;
      LinearLayout contactContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactContentLayout == null) {
        break missingId;
      }

      id = R.id.house_content_layout;
      LinearLayout houseContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (houseContentLayout == null) {
        break missingId;
      }

      id = R.id.housing_add_layout;
      LinearLayout housingAddLayout = ViewBindings.findChildViewById(rootView, id);
      if (housingAddLayout == null) {
        break missingId;
      }

      id = R.id.housing_address_layout;
      LinearLayout housingAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (housingAddressLayout == null) {
        break missingId;
      }

      id = R.id.housing_apartment_layout;
      LinearLayout housingApartmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (housingApartmentLayout == null) {
        break missingId;
      }

      id = R.id.housing_apartment_tv;
      TextView housingApartmentTv = ViewBindings.findChildViewById(rootView, id);
      if (housingApartmentTv == null) {
        break missingId;
      }

      id = R.id.housing_area_layout;
      LinearLayout housingAreaLayout = ViewBindings.findChildViewById(rootView, id);
      if (housingAreaLayout == null) {
        break missingId;
      }

      // Example: if the XML has no view with id housing_btn_audit, this check breaks out with id
      // equal to R.id.housing_btn_audit, none of the later ids are searched, and the exception
      // message ends with that entry's resource name.
      id = R.id.housing_btn_audit;
      Button housingBtnAudit = ViewBindings.findChildViewById(rootView, id);
      if (housingBtnAudit == null) {
        break missingId;
      }

      id = R.id.housing_btn_storage;
      Button housingBtnStorage = ViewBindings.findChildViewById(rootView, id);
      if (housingBtnStorage == null) {
        break missingId;
      }

      id = R.id.housing_business_sell;
      LinearLayout housingBusinessSell = ViewBindings.findChildViewById(rootView, id);
      if (housingBusinessSell == null) {
        break missingId;
      }

      id = R.id.housing_business_type;
      LinearLayout housingBusinessType = ViewBindings.findChildViewById(rootView, id);
      if (housingBusinessType == null) {
        break missingId;
      }

      id = R.id.housing_content_layout;
      ScrollView housingContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (housingContentLayout == null) {
        break missingId;
      }

      id = R.id.housing_createYear_layout;
      LinearLayout housingCreateYearLayout = ViewBindings.findChildViewById(rootView, id);
      if (housingCreateYearLayout == null) {
        break missingId;
      }

      id = R.id.housing_createYear_layout_2;
      LinearLayout housingCreateYearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (housingCreateYearLayout2 == null) {
        break missingId;
      }

      id = R.id.housing_createYear_layout_tow;
      LinearLayout housingCreateYearLayoutTow = ViewBindings.findChildViewById(rootView, id);
      if (housingCreateYearLayoutTow == null) {
        break missingId;
      }

      id = R.id.housing_createYear_tv;
      TextView housingCreateYearTv = ViewBindings.findChildViewById(rootView, id);
      if (housingCreateYearTv == null) {
        break missingId;
      }

      // The id really ends in an underscore, and the result goes into housingCreateYearTv1; keep
      // both spellings in step if either changes.
      id = R.id.housing_createYear_tv_;
      TextView housingCreateYearTv1 = ViewBindings.findChildViewById(rootView, id);
      if (housingCreateYearTv1 == null) {
        break missingId;
      }

      id = R.id.housing_createYear_tv_tow;
      TextView housingCreateYearTvTow = ViewBindings.findChildViewById(rootView, id);
      if (housingCreateYearTvTow == null) {
        break missingId;
      }

      id = R.id.housing_deal_layout;
      LinearLayout housingDealLayout = ViewBindings.findChildViewById(rootView, id);
      if (housingDealLayout == null) {
        break missingId;
      }

      id = R.id.housing_deposit_etx;
      EditText housingDepositEtx = ViewBindings.findChildViewById(rootView, id);
      if (housingDepositEtx == null) {
        break missingId;
      }

      id = R.id.housing_deposit_layout;
      LinearLayout housingDepositLayout = ViewBindings.findChildViewById(rootView, id);
      if (housingDepositLayout == null) {
        break missingId;
      }

      id = R.id.housing_deposit_tv;
      TextView housingDepositTv = ViewBindings.findChildViewById(rootView, id);
      if (housingDepositTv == null) {
        break missingId;
      }

      // The id housing_Edit uses a capital E, and the resource lookup is case-sensitive, so the
      // XML must match it exactly.
      id = R.id.housing_Edit;
      TextView housingEdit = ViewBindings.findChildViewById(rootView, id);
      if (housingEdit == null) {
        break missingId;
      }

      id = R.id.housing_elevator_layout;
      LinearLayout housingElevatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (housingElevatorLayout == null) {
        break missingId;
      }

      id = R.id.housing_elevator_tv;
      TextView housingElevatorTv = ViewBindings.findChildViewById(rootView, id);
      if (housingElevatorTv == null) {
        break missingId;
      }

      id = R.id.housing_etx_address;
      EditText housingEtxAddress = ViewBindings.findChildViewById(rootView, id);
      if (housingEtxAddress == null) {
        break missingId;
      }

      id = R.id.housing_etx_liaisonsName;
      EditText housingEtxLiaisonsName = ViewBindings.findChildViewById(rootView, id);
      if (housingEtxLiaisonsName == null) {
        break missingId;
      }

      id = R.id.housing_etx_phone;
      EditText housingEtxPhone = ViewBindings.findChildViewById(rootView, id);
      if (housingEtxPhone == null) {
        break missingId;
      }

      id = R.id.housing_floor_layout;
      LinearLayout housingFloorLayout = ViewBindings.findChildViewById(rootView, id);
      if (housingFloorLayout == null) {
        break missingId;
      }

      id = R.id.housing_floor_layout_2;
      LinearLayout housingFloorLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (housingFloorLayout2 == null) {
        break missingId;
      }

      id = R.id.housing_floor_tv;
      TextView housingFloorTv = ViewBindings.findChildViewById(rootView, id);
      if (housingFloorTv == null) {
        break missingId;
      }

      id = R.id.housing_floor_tv_2;
      TextView housingFloorTv2 = ViewBindings.findChildViewById(rootView, id);
      if (housingFloorTv2 == null) {
        break missingId;
      }

      id = R.id.housing_info_layout;
      LinearLayout housingInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (housingInfoLayout == null) {
        break missingId;
      }

      id = R.id.housing_liaisons_layout;
      LinearLayout housingLiaisonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (housingLiaisonsLayout == null) {
        break missingId;
      }

      id = R.id.housing_liaisonsName_layout;
      LinearLayout housingLiaisonsNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (housingLiaisonsNameLayout == null) {
        break missingId;
      }

      id = R.id.housing_measureArea_etx;
      EditText housingMeasureAreaEtx = ViewBindings.findChildViewById(rootView, id);
      if (housingMeasureAreaEtx == null) {
        break missingId;
      }

      id = R.id.housing_measureArea_etx_2;
      EditText housingMeasureAreaEtx2 = ViewBindings.findChildViewById(rootView, id);
      if (housingMeasureAreaEtx2 == null) {
        break missingId;
      }

      id = R.id.housing_name_layout;
      LinearLayout housingNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (housingNameLayout == null) {
        break missingId;
      }

      id = R.id.housing_name_tv;
      TextView housingNameTv = ViewBindings.findChildViewById(rootView, id);
      if (housingNameTv == null) {
        break missingId;
      }

      id = R.id.housing_orientation_layout;
      LinearLayout housingOrientationLayout = ViewBindings.findChildViewById(rootView, id);
      if (housingOrientationLayout == null) {
        break missingId;
      }

      id = R.id.housing_orientation_tv;
      TextView housingOrientationTv = ViewBindings.findChildViewById(rootView, id);
      if (housingOrientationTv == null) {
        break missingId;
      }

      id = R.id.housing_phone_layout;
      LinearLayout housingPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (housingPhoneLayout == null) {
        break missingId;
      }

      id = R.id.housing_photo_layout;
      FrameLayout housingPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (housingPhotoLayout == null) {
        break missingId;
      }

      id = R.id.housing_price_etv;
      TextView housingPriceEtv = ViewBindings.findChildViewById(rootView, id);
      if (housingPriceEtv == null) {
        break missingId;
      }

      id = R.id.housing_price_etx;
      EditText housingPriceEtx = ViewBindings.findChildViewById(rootView, id);
      if (housingPriceEtx == null) {
        break missingId;
      }

      id = R.id.housing_price_layout;
      LinearLayout housingPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (housingPriceLayout == null) {
        break missingId;
      }

      // Resolves the layour-spelled id; renaming it in the XML without changing this line leaves
      // bind throwing at startup.
      id = R.id.housing_property_layour;
      LinearLayout housingPropertyLayour = ViewBindings.findChildViewById(rootView, id);
      if (housingPropertyLayour == null) {
        break missingId;
      }

      id = R.id.housing_renovation_layout;
      LinearLayout housingRenovationLayout = ViewBindings.findChildViewById(rootView, id);
      if (housingRenovationLayout == null) {
        break missingId;
      }

      id = R.id.housing_renovation_tv;
      TextView housingRenovationTv = ViewBindings.findChildViewById(rootView, id);
      if (housingRenovationTv == null) {
        break missingId;
      }

      id = R.id.housing_rent_layout;
      LinearLayout housingRentLayout = ViewBindings.findChildViewById(rootView, id);
      if (housingRentLayout == null) {
        break missingId;
      }

      id = R.id.housing_rl_contact;
      RelativeLayout housingRlContact = ViewBindings.findChildViewById(rootView, id);
      if (housingRlContact == null) {
        break missingId;
      }

      id = R.id.housing_rl_label;
      RelativeLayout housingRlLabel = ViewBindings.findChildViewById(rootView, id);
      if (housingRlLabel == null) {
        break missingId;
      }

      id = R.id.housing_rl_layout;
      RelativeLayout housingRlLayout = ViewBindings.findChildViewById(rootView, id);
      if (housingRlLayout == null) {
        break missingId;
      }

      id = R.id.housing_rv_content;
      LinearLayout housingRvContent = ViewBindings.findChildViewById(rootView, id);
      if (housingRvContent == null) {
        break missingId;
      }

      // The generic return type is inferred from the variable, so if the view under
      // housing_rv_label is not a RowLayout, the assignment throws ClassCastException rather than
      // returning null.
      id = R.id.housing_rv_label;
      RowLayout housingRvLabel = ViewBindings.findChildViewById(rootView, id);
      if (housingRvLabel == null) {
        break missingId;
      }

      id = R.id.housing_shops_office_layout;
      LinearLayout housingShopsOfficeLayout = ViewBindings.findChildViewById(rootView, id);
      if (housingShopsOfficeLayout == null) {
        break missingId;
      }

      id = R.id.housing_shops_office_tv;
      TextView housingShopsOfficeTv = ViewBindings.findChildViewById(rootView, id);
      if (housingShopsOfficeTv == null) {
        break missingId;
      }

      // Same type rule for ClearEditText: a plain EditText under housing_survey_etx passes the
      // null check only if it is a ClearEditText, and otherwise fails the cast on assignment.
      id = R.id.housing_survey_etx;
      ClearEditText housingSurveyEtx = ViewBindings.findChildViewById(rootView, id);
      if (housingSurveyEtx == null) {
        break missingId;
      }

      id = R.id.housing_tv_address;
      TextView housingTvAddress = ViewBindings.findChildViewById(rootView, id);
      if (housingTvAddress == null) {
        break missingId;
      }

      id = R.id.housing_tv_area;
      TextView housingTvArea = ViewBindings.findChildViewById(rootView, id);
      if (housingTvArea == null) {
        break missingId;
      }

      id = R.id.housing_tv_contact;
      TextView housingTvContact = ViewBindings.findChildViewById(rootView, id);
      if (housingTvContact == null) {
        break missingId;
      }

      id = R.id.housing_tv_fullTitle;
      EditText housingTvFullTitle = ViewBindings.findChildViewById(rootView, id);
      if (housingTvFullTitle == null) {
        break missingId;
      }

      id = R.id.housing_tv_HouseType;
      TextView housingTvHouseType = ViewBindings.findChildViewById(rootView, id);
      if (housingTvHouseType == null) {
        break missingId;
      }

      id = R.id.housing_tv_liaisons;
      TextView housingTvLiaisons = ViewBindings.findChildViewById(rootView, id);
      if (housingTvLiaisons == null) {
        break missingId;
      }

      id = R.id.housing_tv_name;
      TextView housingTvName = ViewBindings.findChildViewById(rootView, id);
      if (housingTvName == null) {
        break missingId;
      }

      id = R.id.housing_tv_priceType;
      TextView housingTvPriceType = ViewBindings.findChildViewById(rootView, id);
      if (housingTvPriceType == null) {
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

      id = R.id.liaisons_content_layout;
      LinearLayout liaisonsContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (liaisonsContentLayout == null) {
        break missingId;
      }

      id = R.id.new_office_add;
      LinearLayout newOfficeAdd = ViewBindings.findChildViewById(rootView, id);
      if (newOfficeAdd == null) {
        break missingId;
      }

      id = R.id.new_roommates_add;
      LinearLayout newRoommatesAdd = ViewBindings.findChildViewById(rootView, id);
      if (newRoommatesAdd == null) {
        break missingId;
      }

      id = R.id.new_sell_add;
      LinearLayout newSellAdd = ViewBindings.findChildViewById(rootView, id);
      if (newSellAdd == null) {
        break missingId;
      }

      id = R.id.new_shops_add;
      LinearLayout newShopsAdd = ViewBindings.findChildViewById(rootView, id);
      if (newShopsAdd == null) {
        break missingId;
      }

      id = R.id.new_whole_add;
      LinearLayout newWholeAdd = ViewBindings.findChildViewById(rootView, id);
      if (newWholeAdd == null) {
        break missingId;
      }

      id = R.id.photo_thumbnail_content;
      RowLayout photoThumbnailContent = ViewBindings.findChildViewById(rootView, id);
      if (photoThumbnailContent == null) {
        break missingId;
      }

      id = R.id.photo_thumbnail_iv;
      ImageView photoThumbnailIv = ViewBindings.findChildViewById(rootView, id);
      if (photoThumbnailIv == null) {
        break missingId;
      }

      id = R.id.photo_thumbnail_layout;
      LinearLayout photoThumbnailLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoThumbnailLayout == null) {
        break missingId;
      }

      // The last required lookup; only after it succeeds are all the locals known to be non-null,
      // and control reaches the constructor call.
      id = R.id.shops_office_price_etx;
      EditText shopsOfficePriceEtx = ViewBindings.findChildViewById(rootView, id);
      if (shopsOfficePriceEtx == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout requires the layout's top element to be a LinearLayout;
      // another root type would throw ClassCastException here, after all lookups had already
      // succeeded.
      return new ActivityNewHousingBinding((LinearLayout) rootView, businessContentLayout,
          businessTypeTv, binding_commonToolbar, contactContentLayout, houseContentLayout,
          housingAddLayout, housingAddressLayout, housingApartmentLayout, housingApartmentTv,
          housingAreaLayout, housingBtnAudit, housingBtnStorage, housingBusinessSell,
          housingBusinessType, housingContentLayout, housingCreateYearLayout,
          housingCreateYearLayout2, housingCreateYearLayoutTow, housingCreateYearTv,
          housingCreateYearTv1, housingCreateYearTvTow, housingDealLayout, housingDepositEtx,
          housingDepositLayout, housingDepositTv, housingEdit, housingElevatorLayout,
          housingElevatorTv, housingEtxAddress, housingEtxLiaisonsName, housingEtxPhone,
          housingFloorLayout, housingFloorLayout2, housingFloorTv, housingFloorTv2,
          housingInfoLayout, housingLiaisonsLayout, housingLiaisonsNameLayout,
          housingMeasureAreaEtx, housingMeasureAreaEtx2, housingNameLayout, housingNameTv,
          housingOrientationLayout, housingOrientationTv, housingPhoneLayout,
          housingPhotoLayout, housingPriceEtv, housingPriceEtx, housingPriceLayout,
          housingPropertyLayour, housingRenovationLayout, housingRenovationTv, housingRentLayout,
          housingRlContact, housingRlLabel, housingRlLayout, housingRvContent,
          housingRvLabel, housingShopsOfficeLayout, housingShopsOfficeTv, housingSurveyEtx,
          housingTvAddress, housingTvArea, housingTvContact, housingTvFullTitle,
          housingTvHouseType, housingTvLiaisons, housingTvName, housingTvPriceType,
          housingTypeLayout, housingTypeTv, liaisonsContentLayout, newOfficeAdd, newRoommatesAdd,
          newSellAdd, newShopsAdd, newWholeAdd, photoThumbnailContent, photoThumbnailIv,
          photoThumbnailLayout, shopsOfficePriceEtx);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name of
    // the form package:id/entry, for instance one ending in id/housing_btn_audit.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended, so a layout that lacks any
    // required view fails at bind time rather than at the first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
