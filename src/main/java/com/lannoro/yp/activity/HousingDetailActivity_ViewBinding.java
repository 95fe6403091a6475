/*
 * Binds the housing detail screen's views to HousingDetailActivity's fields and sends taps on six
 * views to the activity's same-named methods, using Butter Knife. The constructor looks up every
 * view in the source hierarchy, type-checking most of them, and stores them on the activity. Two
 * clickable views, the report text and the status button, are also stored as typed activity fields
 * through castView. The other four clickable views exist only as click targets held here. unbind
 * may run only once: it nulls each activity field and detaches all six listeners, using the
 * private view references kept by the constructor.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.Button;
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

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class HousingDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind call is detected.
   */
  private HousingDetailActivity target;

  /**
   * Each of these six fields holds a view with a click listener, so unbind can clear the listener
   * even when the activity has no field for that view.
   */
  private View viewReport;

  private View viewStatus;

  private View viewBusiness;

  private View viewPhone;

  private View viewLocation;

  private View viewBuildingName;

  @UiThread
  public HousingDetailActivity_ViewBinding(HousingDetailActivity target) {
    // Defaults the lookup root to the window's decor view, so ids are resolved across the
    // activity's entire view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HousingDetailActivity_ViewBinding(HousingDetailActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw IllegalStateException with this description, so
    // the layout must contain every id bound here.
    target.topStatusBar = Utils.findRequiredView(source, R.id.top_status_bar, "field 'topStatusBar'");
    target.slideLayout = Utils.findRequiredView(source, R.id.slide_layout, "field 'slideLayout'");
    // The class check fails with the description if the layout places a different view type at
    // this id.
    target.housing_tv_fullTitle = Utils.findRequiredViewAsType(source, R.id.housing_tv_fullTitle, "field 'housing_tv_fullTitle'", TextView.class);
    target.housing_tv_prices = Utils.findRequiredViewAsType(source, R.id.housing_tv_prices, "field 'housing_tv_prices'", TextView.class);
    target.housing_tv_room = Utils.findRequiredViewAsType(source, R.id.housing_tv_room, "field 'housing_tv_room'", TextView.class);
    target.housing_tv_price = Utils.findRequiredViewAsType(source, R.id.housing_tv_price, "field 'housing_tv_price'", TextView.class);
    target.housing_tv_info = Utils.findRequiredViewAsType(source, R.id.housing_tv_info, "field 'housing_tv_info'", TextView.class);
    target.housing_tv_measureArea = Utils.findRequiredViewAsType(source, R.id.housing_tv_measureArea, "field 'housing_tv_measureArea'", TextView.class);
    target.housing_layout = Utils.findRequiredViewAsType(source, R.id.housing_layout, "field 'housing_layout'", LinearLayout.class);
    target.commercial_layout = Utils.findRequiredViewAsType(source, R.id.commercial_layout, "field 'commercial_layout'", LinearLayout.class);
    target.housing_tv_sellingPrice = Utils.findRequiredViewAsType(source, R.id.housing_tv_sellingPrice, "field 'housing_tv_sellingPrice'", TextView.class);
    target.housing_content_sellingPrice = Utils.findRequiredViewAsType(source, R.id.housing_content_sellingPrice, "field 'housing_content_sellingPrice'", TextView.class);
    target.housing_tv_publishTime = Utils.findRequiredViewAsType(source, R.id.housing_tv_publishTime, "field 'housing_tv_publishTime'", TextView.class);
    target.housing_tv_orientation = Utils.findRequiredViewAsType(source, R.id.housing_tv_orientation, "field 'housing_tv_orientation'", TextView.class);
    target.housing_tv_type = Utils.findRequiredViewAsType(source, R.id.housing_tv_type, "field 'housing_tv_type'", TextView.class);
    target.housing_tv_renovationType = Utils.findRequiredViewAsType(source, R.id.housing_tv_renovationType, "field 'housing_tv_renovationType'", TextView.class);
    target.housing_tv_elevator = Utils.findRequiredViewAsType(source, R.id.housing_tv_elevator, "field 'housing_tv_elevator'", TextView.class);
    target.housing_tv_date = Utils.findRequiredViewAsType(source, R.id.housing_tv_date, "field 'housing_tv_date'", TextView.class);
    // housing_tv_Floor and housing_tv_floor below are separate ids and fields that differ only in
    // case; each must exist in the layout.
    target.housing_tv_Floor = Utils.findRequiredViewAsType(source, R.id.housing_tv_Floor, "field 'housing_tv_Floor'", TextView.class);
    target.housing_tv_buildingName = Utils.findRequiredViewAsType(source, R.id.housing_tv_buildingName, "field 'housing_tv_buildingName'", TextView.class);
    target.housing_tv_deposit = Utils.findRequiredViewAsType(source, R.id.housing_tv_deposit, "field 'housing_tv_deposit'", TextView.class);
    target.housing_tv_publishTime_ = Utils.findRequiredViewAsType(source, R.id.housing_tv_publishTime_, "field 'housing_tv_publishTime_'", TextView.class);
    target.housing_tv_floor = Utils.findRequiredViewAsType(source, R.id.housing_tv_floor, "field 'housing_tv_floor'", TextView.class);
    target.housing_type_tv = Utils.findRequiredViewAsType(source, R.id.housing_type_tv, "field 'housing_type_tv'", TextView.class);
    target.housing_tv_houseProperty = Utils.findRequiredViewAsType(source, R.id.housing_tv_houseProperty, "field 'housing_tv_houseProperty'", TextView.class);
    target.housing_tv_createYear = Utils.findRequiredViewAsType(source, R.id.housing_tv_createYear, "field 'housing_tv_createYear'", TextView.class);
    target.housing_tv_location = Utils.findRequiredViewAsType(source, R.id.housing_tv_location, "field 'housing_tv_location'", TextView.class);
    // One lookup serves both roles: the untyped view gets the click listener, and the cast copy
    // goes to the activity field.
    view = Utils.findRequiredView(source, R.id.housing_tv_report, "field 'housing_tv_report' and method 'housing_tv_report'");
    // castView fails with the description if the view found is not a TextView, so the field and
    // the listener target are the same object.
    target.housing_tv_report = Utils.castView(view, R.id.housing_tv_report, "field 'housing_tv_report'", TextView.class);
    viewReport = view;
    // The listener captures the constructor parameter rather than this.target, so it would still
    // call the activity after unbind; unbind removes it for that reason.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.housing_tv_report();
      }
    });
    target.housing_price_type = Utils.findRequiredViewAsType(source, R.id.housing_price_type, "field 'housing_price_type'", TextView.class);
    target.housing_type_layout = Utils.findRequiredViewAsType(source, R.id.housing_type_layout, "field 'housing_type_layout'", LinearLayout.class);
    // The expected type here is the htmltextview library's HtmlTextView, so the layout must
    // declare that class at this id.
    target.description_textview = Utils.findRequiredViewAsType(source, R.id.description_textview, "field 'description_textview'", HtmlTextView.class);
    target.housing_iv_logo = Utils.findRequiredViewAsType(source, R.id.housing_iv_logo, "field 'housing_iv_logo'", ImageView.class);
    target.housing_tv_businessName = Utils.findRequiredViewAsType(source, R.id.housing_tv_businessName, "field 'housing_tv_businessName'", TextView.class);
    target.housing_iv_liaisonsIcon = Utils.findRequiredViewAsType(source, R.id.housing_iv_liaisonsIcon, "field 'housing_iv_liaisonsIcon'", ImageView.class);
    target.housing_tv_liaisonsName = Utils.findRequiredViewAsType(source, R.id.housing_tv_liaisonsName, "field 'housing_tv_liaisonsName'", TextView.class);
    target.housing_tv_people = Utils.findRequiredViewAsType(source, R.id.housing_tv_people, "field 'housing_tv_people'", TextView.class);
    target.housing_like_layout = Utils.findRequiredViewAsType(source, R.id.housing_like_layout, "field 'housing_like_layout'", RelativeLayout.class);
    target.housing_liaisons_layout = Utils.findRequiredViewAsType(source, R.id.housing_liaisons_layout, "field 'housing_liaisons_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rd_btn_status, "field 'rd_btn_status' and method 'rd_btn_status'");
    // Cast to Button, so the layout element at rd_btn_status must be a Button or a subclass of it.
    target.rd_btn_status = Utils.castView(view, R.id.rd_btn_status, "field 'rd_btn_status'", Button.class);
    viewStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rd_btn_status();
      }
    });
    target.Rental_information_layout = Utils.findRequiredViewAsType(source, R.id.Rental_information_layout, "field 'Rental_information_layout'", LinearLayout.class);
    target.Rental_information_rv = Utils.findRequiredViewAsType(source, R.id.Rental_information_rv, "field 'Rental_information_rv'", RecyclerView.class);
    target.housing_rv_content = Utils.findRequiredViewAsType(source, R.id.housing_rv_content, "field 'housing_rv_content'", RecyclerView.class);
    target.housing_rw_lab = Utils.findRequiredViewAsType(source, R.id.housing_rw_lab, "field 'housing_rw_lab'", RowLayout.class);
    // Bound only as a click target; the activity receives no field for this view.
    view = Utils.findRequiredView(source, R.id.housing_business_layout, "method 'housing_business_layout'");
    viewBusiness = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.housing_business_layout();
      }
    });
    // The id and method name are spelled hounsing here and must match the layout and the activity
    // exactly for the lookup and the call to resolve.
    view = Utils.findRequiredView(source, R.id.hounsing_rl_Phone, "method 'hounsing_rl_Phone'");
    viewPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hounsing_rl_Phone();
      }
    });
    view = Utils.findRequiredView(source, R.id.housing_location_layout, "method 'housing_location_layout'");
    viewLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.housing_location_layout();
      }
    });
    // The building-name row gets its own click handler, separate from the housing_tv_buildingName
    // text field bound above.
    view = Utils.findRequiredView(source, R.id.housing_buildingName_layout, "method 'housing_buildingName_layout'");
    viewBuildingName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.housing_buildingName_layout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HousingDetailActivity target = this.target;
    // Guards against a second unbind, which finds target already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled; the local variable keeps the activity reachable for
    // the rest of this method.
    this.target = null;

    target.topStatusBar = null;
    target.slideLayout = null;
    target.housing_tv_fullTitle = null;
    target.housing_tv_prices = null;
    target.housing_tv_room = null;
    target.housing_tv_price = null;
    target.housing_tv_info = null;
    target.housing_tv_measureArea = null;
    target.housing_layout = null;
    target.commercial_layout = null;
    target.housing_tv_sellingPrice = null;
    target.housing_content_sellingPrice = null;
    target.housing_tv_publishTime = null;
    target.housing_tv_orientation = null;
    target.housing_tv_type = null;
    target.housing_tv_renovationType = null;
    target.housing_tv_elevator = null;
    target.housing_tv_date = null;
    target.housing_tv_Floor = null;
    target.housing_tv_buildingName = null;
    target.housing_tv_deposit = null;
    target.housing_tv_publishTime_ = null;
    target.housing_tv_floor = null;
    target.housing_type_tv = null;
    target.housing_tv_houseProperty = null;
    target.housing_tv_createYear = null;
    target.housing_tv_location = null;
    // Only the activity's typed reference is dropped here; the listener on the same view is
    // removed further down through viewReport.
    target.housing_tv_report = null;
    target.housing_price_type = null;
    target.housing_type_layout = null;
    target.description_textview = null;
    target.housing_iv_logo = null;
    target.housing_tv_businessName = null;
    target.housing_iv_liaisonsIcon = null;
    target.housing_tv_liaisonsName = null;
    target.housing_tv_people = null;
    target.housing_like_layout = null;
    target.housing_liaisons_layout = null;
    target.rd_btn_status = null;
    target.Rental_information_layout = null;
    target.Rental_information_rv = null;
    target.housing_rv_content = null;
    target.housing_rw_lab = null;

    // Detaching each listener stops taps after unbind from reaching the activity through the
    // reference captured in the constructor.
    viewReport.setOnClickListener(null);
    viewReport = null;
    viewStatus.setOnClickListener(null);
    viewStatus = null;
    viewBusiness.setOnClickListener(null);
    viewBusiness = null;
    viewPhone.setOnClickListener(null);
    viewPhone = null;
    viewLocation.setOnClickListener(null);
    viewLocation = null;
    // After this, the binding holds no views or activity, and any further call to unbind throws.
    viewBuildingName.setOnClickListener(null);
    viewBuildingName = null;
  }
}
