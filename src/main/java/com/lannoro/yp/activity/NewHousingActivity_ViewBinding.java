/*
 * Binds the views of a property-listing entry screen onto fields of NewHousingActivity and routes
 * clicks on many of them to the activity's handler methods, using ButterKnife's Unbinder contract.
 * The constructor looks up every id under a root view and fails fast if any is absent. It casts
 * each view to its declared widget type and attaches a debouncing click listener wherever a
 * handler exists. Each clickable view is also kept in a private field here so that unbind can
 * later detach its listener. Construction must follow the activity setting its content view, and
 * unbind may run only once, after which every bound activity field is null.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;

/**
 * Holds the one activity it wires plus a reference to every view that received a click listener.
 * The activity owns the widget fields, while this object owns only the listener views, so unbind
 * must clear both sets to drop all references into the activity's view tree.
 */
public class NewHousingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as its marker that bindings
   * were already cleared.
   */
  private NewHousingActivity target;

  /**
   * Like each View field below, it exists so unbind can reach the view again and remove the
   * anonymous listener. That listener captures the activity, so without this field the view would
   * keep the activity reachable after unbinding.
   */
  private View housingPhotoLayoutView;

  private View photoThumbnailIvView;

  private View housingEtxAddressView;

  private View housingBtnStorageView;

  private View housingBtnAuditView;

  private View newSellAddView;

  private View newWholeAddView;

  private View newRoommatesAddView;

  private View newOfficeAddView;

  private View newShopsAddView;

  private View housingAreaLayoutView;

  private View housingNameLayoutView;

  private View housingAddressLayoutView;

  private View housingLiaisonsLayoutView;

  private View housingRlLayoutView;

  private View housingBusinessTypeView;

  private View housingApartmentLayoutView;

  private View housingFloorLayoutView;

  private View housingFloorLayoutUnderscoreView;

  private View housingRenovationLayoutView;

  private View housingOrientationLayoutView;

  private View housingElevatorLayoutView;

  private View housingTypeLayoutView;

  private View housingCreateYearLayoutView;

  private View housingPriceLayoutView;

  private View housingShopsOfficeLayoutView;

  private View housingDepositLayoutView;

  private View housingCreateYearLayoutUnderscoreView;

  private View housingCreateYearLayoutTowView;

  private View housingRlLabelView;

  private View housingRlContactView;

  /**
   * Convenience entry point for an activity: it searches the whole window, so the ids can sit
   * anywhere in the content the activity set.
   */
  @UiThread
  public NewHousingActivity_ViewBinding(NewHousingActivity target) {
    // The decor view contains the layout set through setContentView. Calling this before that
    // layout is inflated makes the first required lookup fail, because none of the ids exist yet.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below is required, so a layout that lacks any one id, or holds it under a
   * different widget class, stops construction with an exception whose text names the field or
   * method from the description string. No partially bound state survives such a failure for the
   * caller to use.
   */
  @UiThread
  public NewHousingActivity_ViewBinding(final NewHousingActivity target, View source) {
    // Stored first so unbind has its target; the later steps write straight into the activity's
    // fields through the final parameter, which the anonymous listeners also capture.
    this.target = target;

    // Scratch variable reused for each view that needs both a lookup and a listener; its value is
    // copied into a dedicated field before the next lookup overwrites it.
    View view;
    // findRequiredViewAsType combines the lookup with a checked cast, so a wrong widget class in
    // the layout shows up here, with the field's name, rather than later as a ClassCastException
    // inside the activity.
    target.housing_add_layout = Utils.findRequiredViewAsType(source, R.id.housing_add_layout, "field 'housing_add_layout'", LinearLayout.class);
    target.housing_content_layout = Utils.findRequiredViewAsType(source, R.id.housing_content_layout, "field 'housing_content_layout'", ScrollView.class);
    target.photo_thumbnail_content = Utils.findRequiredViewAsType(source, R.id.photo_thumbnail_content, "field 'photo_thumbnail_content'", RowLayout.class);
    target.house_content_layout = Utils.findRequiredViewAsType(source, R.id.house_content_layout, "field 'house_content_layout'", LinearLayout.class);
    target.business_content_layout = Utils.findRequiredViewAsType(source, R.id.business_content_layout, "field 'business_content_layout'", LinearLayout.class);
    target.housing_deal_layout = Utils.findRequiredViewAsType(source, R.id.housing_deal_layout, "field 'housing_deal_layout'", LinearLayout.class);
    target.housing_rent_layout = Utils.findRequiredViewAsType(source, R.id.housing_rent_layout, "field 'housing_rent_layout'", LinearLayout.class);
    target.housing_info_layout = Utils.findRequiredViewAsType(source, R.id.housing_info_layout, "field 'housing_info_layout'", LinearLayout.class);
    target.housing_rv_content = Utils.findRequiredViewAsType(source, R.id.housing_rv_content, "field 'housing_rv_content'", LinearLayout.class);
    target.housing_business_sell = Utils.findRequiredViewAsType(source, R.id.housing_business_sell, "field 'housing_business_sell'", LinearLayout.class);
    target.housing_property_layour = Utils.findRequiredViewAsType(source, R.id.housing_property_layour, "field 'housing_property_layour'", LinearLayout.class);
    target.contact_content_layout = Utils.findRequiredViewAsType(source, R.id.contact_content_layout, "field 'contact_content_layout'", LinearLayout.class);
    target.liaisons_content_layout = Utils.findRequiredViewAsType(source, R.id.liaisons_content_layout, "field 'liaisons_content_layout'", LinearLayout.class);
    target.housing_tv_name = Utils.findRequiredViewAsType(source, R.id.housing_tv_name, "field 'housing_tv_name'", TextView.class);
    target.housing_tv_address = Utils.findRequiredViewAsType(source, R.id.housing_tv_address, "field 'housing_tv_address'", TextView.class);
    target.housing_tv_area = Utils.findRequiredViewAsType(source, R.id.housing_tv_area, "field 'housing_tv_area'", TextView.class);
    target.business_type_tv = Utils.findRequiredViewAsType(source, R.id.business_type_tv, "field 'business_type_tv'", TextView.class);
    target.housing_tv_HouseType = Utils.findRequiredViewAsType(source, R.id.housing_tv_HouseType, "field 'housing_tv_HouseType'", TextView.class);
    target.housing_tv_priceType = Utils.findRequiredViewAsType(source, R.id.housing_tv_priceType, "field 'housing_tv_priceType'", TextView.class);
    // Views that both fill a field and trigger a handler are looked up once untyped. The same
    // instance is then cast for the activity's field and also kept as a plain View for listener
    // cleanup. The description mentions both uses so that a missing id reports the field and the
    // method together.
    view = Utils.findRequiredView(source, R.id.housing_photo_layout, "field 'housing_photo_layout' and method 'housing_photo_layout'");
    // castView checks the found view against FrameLayout and names the field in its error if the
    // layout declares another class under this id.
    target.housing_photo_layout = Utils.castView(view, R.id.housing_photo_layout, "field 'housing_photo_layout'", FrameLayout.class);
    housingPhotoLayoutView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before its guard is re-enabled, so
    // a fast double tap on this area calls the handler once. The handler runs on the main thread,
    // where the click is delivered.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls through the captured final target, which is why unbind must remove this listener
        // to stop the view from retaining the activity.
        target.housing_photo_layout();
      }
    });
    target.photo_thumbnail_layout = Utils.findRequiredViewAsType(source, R.id.photo_thumbnail_layout, "field 'photo_thumbnail_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.photo_thumbnail_iv, "field 'photo_thumbnail_iv' and method 'photo_thumbnail_iv'");
    target.photo_thumbnail_iv = Utils.castView(view, R.id.photo_thumbnail_iv, "field 'photo_thumbnail_iv'", ImageView.class);
    // Kept apart from the activity's ImageView field because unbind nulls that field first and
    // still needs this view afterwards to clear its listener.
    photoThumbnailIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.photo_thumbnail_iv();
      }
    });
    target.housing_apartment_tv = Utils.findRequiredViewAsType(source, R.id.housing_apartment_tv, "field 'housing_apartment_tv'", TextView.class);
    target.housing_floor_tv = Utils.findRequiredViewAsType(source, R.id.housing_floor_tv, "field 'housing_floor_tv'", TextView.class);
    target.housing_floor_tv_ = Utils.findRequiredViewAsType(source, R.id.housing_floor_tv_, "field 'housing_floor_tv_'", TextView.class);
    target.housing_renovation_tv = Utils.findRequiredViewAsType(source, R.id.housing_renovation_tv, "field 'housing_renovation_tv'", TextView.class);
    target.housing_orientation_tv = Utils.findRequiredViewAsType(source, R.id.housing_orientation_tv, "field 'housing_orientation_tv'", TextView.class);
    target.housing_elevator_tv = Utils.findRequiredViewAsType(source, R.id.housing_elevator_tv, "field 'housing_elevator_tv'", TextView.class);
    target.housing_type_tv = Utils.findRequiredViewAsType(source, R.id.housing_type_tv, "field 'housing_type_tv'", TextView.class);
    target.housing_createYear_tv = Utils.findRequiredViewAsType(source, R.id.housing_createYear_tv, "field 'housing_createYear_tv'", TextView.class);
    target.housing_createYear_tv_ = Utils.findRequiredViewAsType(source, R.id.housing_createYear_tv_, "field 'housing_createYear_tv_'", TextView.class);
    target.housing_price_etv = Utils.findRequiredViewAsType(source, R.id.housing_price_etv, "field 'housing_price_etv'", TextView.class);
    target.housing_shops_office_tv = Utils.findRequiredViewAsType(source, R.id.housing_shops_office_tv, "field 'housing_shops_office_tv'", TextView.class);
    target.housing_deposit_tv = Utils.findRequiredViewAsType(source, R.id.housing_deposit_tv, "field 'housing_deposit_tv'", TextView.class);
    target.housing_createYear_tv_tow = Utils.findRequiredViewAsType(source, R.id.housing_createYear_tv_tow, "field 'housing_createYear_tv_tow'", TextView.class);
    target.housing_tv_contact = Utils.findRequiredViewAsType(source, R.id.housing_tv_contact, "field 'housing_tv_contact'", TextView.class);
    target.housing_name_tv = Utils.findRequiredViewAsType(source, R.id.housing_name_tv, "field 'housing_name_tv'", TextView.class);
    target.housing_tv_liaisons = Utils.findRequiredViewAsType(source, R.id.housing_tv_liaisons, "field 'housing_tv_liaisons'", TextView.class);
    target.housing_measureArea_etx = Utils.findRequiredViewAsType(source, R.id.housing_measureArea_etx, "field 'housing_measureArea_etx'", EditText.class);
    target.housing_measureArea_etx_ = Utils.findRequiredViewAsType(source, R.id.housing_measureArea_etx_, "field 'housing_measureArea_etx_'", EditText.class);
    target.housing_price_etx = Utils.findRequiredViewAsType(source, R.id.housing_price_etx, "field 'housing_price_etx'", EditText.class);
    target.housing_deposit_etx = Utils.findRequiredViewAsType(source, R.id.housing_deposit_etx, "field 'housing_deposit_etx'", EditText.class);
    target.shops_office_price_etx = Utils.findRequiredViewAsType(source, R.id.shops_office_price_etx, "field 'shops_office_price_etx'", EditText.class);
    target.housing_tv_fullTitle = Utils.findRequiredViewAsType(source, R.id.housing_tv_fullTitle, "field 'housing_tv_fullTitle'", EditText.class);
    target.housing_survey_etx = Utils.findRequiredViewAsType(source, R.id.housing_survey_etx, "field 'housing_survey_etx'", EditText.class);
    // The address entry box is both a field and a click target, so tapping it invokes the
    // activity's address handler through the listener attached below.
    view = Utils.findRequiredView(source, R.id.housing_etx_address, "field 'housing_etx_address' and method 'housing_etx_address'");
    target.housing_etx_address = Utils.castView(view, R.id.housing_etx_address, "field 'housing_etx_address'", EditText.class);
    housingEtxAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.housing_etx_address();
      }
    });
    target.housing_etx_liaisonsName = Utils.findRequiredViewAsType(source, R.id.housing_etx_liaisonsName, "field 'housing_etx_liaisonsName'", EditText.class);
    target.housing_etx_phone = Utils.findRequiredViewAsType(source, R.id.housing_etx_phone, "field 'housing_etx_phone'", EditText.class);
    target.housing_rv_label = Utils.findRequiredViewAsType(source, R.id.housing_rv_label, "field 'housing_rv_label'", RowLayout.class);
    // Method-only binding: the description names only the method, and no activity field receives
    // this view. The private field here is therefore the sole reference kept to it and the only
    // way unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.housing_btn_storage, "method 'housing_btn_storage'");
    housingBtnStorageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.housing_btn_storage();
      }
    });
    // The storage and audit buttons both follow the method-only pattern: their handlers take no
    // arguments, and neither button is exposed to the activity as a field.
    view = Utils.findRequiredView(source, R.id.housing_btn_audit, "method 'housing_btn_audit'");
    housingBtnAuditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.housing_btn_audit();
      }
    });
    // From here to the shops entry, each add button maps one view id to one no-argument handler.
    // Adding another takes four steps: look the view up, remember it in a field, attach the
    // listener, and add the matching pair of lines in unbind.
    view = Utils.findRequiredView(source, R.id.new_sell_add, "method 'new_sell_add'");
    newSellAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.new_sell_add();
      }
    });
    view = Utils.findRequiredView(source, R.id.new_whole_add, "method 'new_whole_add'");
    newWholeAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.new_whole_add();
      }
    });
    view = Utils.findRequiredView(source, R.id.new_roommates_add, "method 'new_roommates_add'");
    newRoommatesAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.new_roommates_add();
      }
    });
    view = Utils.findRequiredView(source, R.id.new_office_add, "method 'new_office_add'");
    newOfficeAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.new_office_add();
      }
    });
    view = Utils.findRequiredView(source, R.id.new_shops_add, "method 'new_shops_add'");
    newShopsAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.new_shops_add();
      }
    });
    // Each layout row from here onward is clickable only as a whole; its text widgets were bound
    // earlier as plain fields without listeners, so taps land on the row and reach the handler
    // named after it.
    view = Utils.findRequiredView(source, R.id.housing_area_layout, "method 'housing_area_layout'");
    housingAreaLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.housing_area_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.housing_name_layout, "method 'housing_name_layout'");
    housingNameLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.housing_name_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.housing_address_layout, "method 'housing_address_layout'");
    housingAddressLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.housing_address_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.housing_liaisons_layout, "method 'housing_liaisons_layout'");
    housingLiaisonsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.housing_liaisons_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.housing_rl_layout, "method 'housing_rl_layout'");
    housingRlLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.housing_rl_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.housing_business_type, "method 'housing_business_type'");
    housingBusinessTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.housing_business_type();
      }
    });
    view = Utils.findRequiredView(source, R.id.housing_apartment_layout, "method 'housing_apartment_layout'");
    housingApartmentLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.housing_apartment_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.housing_floor_layout, "method 'housing_floor_layout'");
    housingFloorLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike most handlers, this one and the handler for the floor layout with the trailing
        // underscore receive the clicked View, so the activity is handed the exact view that
        // fired.
        target.housing_floor_layout(v);
      }
    });
    // A separate id from the floor layout above, with its own listener field and handler; both
    // floor handlers take the clicked view as their argument.
    view = Utils.findRequiredView(source, R.id.housing_floor_layout_, "method 'housing_floor_layout_'");
    housingFloorLayoutUnderscoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.housing_floor_layout_(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.housing_renovation_layout, "method 'housing_renovation_layout'");
    housingRenovationLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.housing_renovation_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.housing_orientation_layout, "method 'housing_orientation_layout'");
    housingOrientationLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.housing_orientation_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.housing_elevator_layout, "method 'housing_elevator_layout'");
    housingElevatorLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.housing_elevator_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.housing_type_layout, "method 'housing_type_layout'");
    housingTypeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.housing_type_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.housing_createYear_layout, "method 'housing_createYear_layout'");
    housingCreateYearLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.housing_createYear_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.housing_price_layout, "method 'housing_price_layout'");
    housingPriceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.housing_price_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.housing_shops_office_layout, "method 'housing_shops_office_layout'");
    housingShopsOfficeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.housing_shops_office_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.housing_deposit_layout, "method 'housing_deposit_layout'");
    housingDepositLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.housing_deposit_layout();
      }
    });
    // The three createYear rows (plain id, trailing underscore, and the one ending in tow) each
    // have their own id, listener field and handler, so clicks on one never reach another's
    // handler.
    view = Utils.findRequiredView(source, R.id.housing_createYear_layout_, "method 'housing_createYear_layout_'");
    housingCreateYearLayoutUnderscoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.housing_createYear_layout_();
      }
    });
    view = Utils.findRequiredView(source, R.id.housing_createYear_layout_tow, "method 'housing_createYear_layout_tow'");
    housingCreateYearLayoutTowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.housing_createYear_layout_tow();
      }
    });
    view = Utils.findRequiredView(source, R.id.housing_rl_label, "method 'housing_rl_label'");
    housingRlLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.housing_rl_label();
      }
    });
    // Last listener attached; because every earlier lookup is required, this step runs only when
    // all preceding views were found and cast.
    view = Utils.findRequiredView(source, R.id.housing_rl_contact, "method 'housing_rl_contact'");
    housingRlContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.housing_rl_contact();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewHousingActivity target = this.target;
    // A second call fails loudly here. Without this check it would go on to call
    // setOnClickListener on listener fields that the first call already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the object counts as unbound even if a later step
    // throws.
    this.target = null;

    // The field resets follow the binding order in the constructor. After this block the activity
    // must not read any bound widget, since each one is now null.
    target.housing_add_layout = null;
    target.housing_content_layout = null;
    target.photo_thumbnail_content = null;
    target.house_content_layout = null;
    target.business_content_layout = null;
    target.housing_deal_layout = null;
    target.housing_rent_layout = null;
    target.housing_info_layout = null;
    target.housing_rv_content = null;
    target.housing_business_sell = null;
    target.housing_property_layour = null;
    target.contact_content_layout = null;
    target.liaisons_content_layout = null;
    target.housing_tv_name = null;
    target.housing_tv_address = null;
    target.housing_tv_area = null;
    target.business_type_tv = null;
    target.housing_tv_HouseType = null;
    target.housing_tv_priceType = null;
    target.housing_photo_layout = null;
    target.photo_thumbnail_layout = null;
    target.photo_thumbnail_iv = null;
    target.housing_apartment_tv = null;
    target.housing_floor_tv = null;
    target.housing_floor_tv_ = null;
    target.housing_renovation_tv = null;
    target.housing_orientation_tv = null;
    target.housing_elevator_tv = null;
    target.housing_type_tv = null;
    target.housing_createYear_tv = null;
    target.housing_createYear_tv_ = null;
    target.housing_price_etv = null;
    target.housing_shops_office_tv = null;
    target.housing_deposit_tv = null;
    target.housing_createYear_tv_tow = null;
    target.housing_tv_contact = null;
    target.housing_name_tv = null;
    target.housing_tv_liaisons = null;
    target.housing_measureArea_etx = null;
    target.housing_measureArea_etx_ = null;
    target.housing_price_etx = null;
    target.housing_deposit_etx = null;
    target.shops_office_price_etx = null;
    target.housing_tv_fullTitle = null;
    target.housing_survey_etx = null;
    target.housing_etx_address = null;
    target.housing_etx_liaisonsName = null;
    target.housing_etx_phone = null;
    target.housing_rv_label = null;

    // Each listener is removed before its reference is dropped. Removing the listener breaks the
    // link from the view to the activity held by the anonymous class, and nulling the field drops
    // this object's own hold on the view. The photo layout, thumbnail and address views are also
    // activity fields, so they are cleared in both blocks.
    housingPhotoLayoutView.setOnClickListener(null);
    housingPhotoLayoutView = null;
    photoThumbnailIvView.setOnClickListener(null);
    photoThumbnailIvView = null;
    housingEtxAddressView.setOnClickListener(null);
    housingEtxAddressView = null;
    housingBtnStorageView.setOnClickListener(null);
    housingBtnStorageView = null;
    housingBtnAuditView.setOnClickListener(null);
    housingBtnAuditView = null;
    newSellAddView.setOnClickListener(null);
    newSellAddView = null;
    newWholeAddView.setOnClickListener(null);
    newWholeAddView = null;
    newRoommatesAddView.setOnClickListener(null);
    newRoommatesAddView = null;
    newOfficeAddView.setOnClickListener(null);
    newOfficeAddView = null;
    newShopsAddView.setOnClickListener(null);
    newShopsAddView = null;
    housingAreaLayoutView.setOnClickListener(null);
    housingAreaLayoutView = null;
    housingNameLayoutView.setOnClickListener(null);
    housingNameLayoutView = null;
    housingAddressLayoutView.setOnClickListener(null);
    housingAddressLayoutView = null;
    housingLiaisonsLayoutView.setOnClickListener(null);
    housingLiaisonsLayoutView = null;
    housingRlLayoutView.setOnClickListener(null);
    housingRlLayoutView = null;
    housingBusinessTypeView.setOnClickListener(null);
    housingBusinessTypeView = null;
    housingApartmentLayoutView.setOnClickListener(null);
    housingApartmentLayoutView = null;
    housingFloorLayoutView.setOnClickListener(null);
    housingFloorLayoutView = null;
    housingFloorLayoutUnderscoreView.setOnClickListener(null);
    housingFloorLayoutUnderscoreView = null;
    housingRenovationLayoutView.setOnClickListener(null);
    housingRenovationLayoutView = null;
    housingOrientationLayoutView.setOnClickListener(null);
    housingOrientationLayoutView = null;
    housingElevatorLayoutView.setOnClickListener(null);
    housingElevatorLayoutView = null;
    housingTypeLayoutView.setOnClickListener(null);
    housingTypeLayoutView = null;
    housingCreateYearLayoutView.setOnClickListener(null);
    housingCreateYearLayoutView = null;
    housingPriceLayoutView.setOnClickListener(null);
    housingPriceLayoutView = null;
    housingShopsOfficeLayoutView.setOnClickListener(null);
    housingShopsOfficeLayoutView = null;
    housingDepositLayoutView.setOnClickListener(null);
    housingDepositLayoutView = null;
    housingCreateYearLayoutUnderscoreView.setOnClickListener(null);
    housingCreateYearLayoutUnderscoreView = null;
    housingCreateYearLayoutTowView.setOnClickListener(null);
    housingCreateYearLayoutTowView = null;
    housingRlLabelView.setOnClickListener(null);
    housingRlLabelView = null;
    housingRlContactView.setOnClickListener(null);
    housingRlContactView = null;
  }
}
