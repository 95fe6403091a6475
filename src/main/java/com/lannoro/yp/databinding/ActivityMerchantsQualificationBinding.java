/*
 * Gives typed access to the thirty required views of the activity_merchants_qualification layout:
 * a map view, buttons, ClearEditText inputs, a switch, text labels, two scroll containers and four
 * RowLayout containers. The two inflate overloads build the tree and hand its root to bind. bind
 * looks up each id under that root, wraps the toolbar in a CommonToolbarBinding, and passes every
 * reference to the private constructor. All fields are final and set exactly once. A missing id
 * ends bind with a NullPointerException naming the first absent id, so a caller never receives a
 * binding with null fields.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.kyleduo.switchbutton.SwitchButton;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.ui.RecycleScrollView;

public final class ActivityMerchantsQualificationBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it receives to LinearLayout, so the layout's
   * outermost element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a plain view; the toolbar's children are reached through its
   * fields.
   */
  @NonNull
  public final CommonToolbarBinding commonToolbar;

  /**
   * Only the reference is held. This class never calls any method on the map view, so driving its
   * lifecycle is up to whoever owns the binding.
   */
  @NonNull
  public final TextureMapView infoMap;

  @NonNull
  public final LinearLayout merchantsLin;

  @NonNull
  public final Button mqBtnAddress;

  @NonNull
  public final Button mqBtnAudit;

  @NonNull
  public final Button mqBtnHours;

  @NonNull
  public final Button mqBtnNext;

  /**
   * The five ClearEditText fields are typed to that class. A plain EditText declared under one of
   * these ids would fail in bind with ClassCastException rather than the missing-id
   * NullPointerException.
   */
  @NonNull
  public final ClearEditText mqEtvContact;

  @NonNull
  public final ClearEditText mqEtvContactEmail;

  @NonNull
  public final ClearEditText mqEtvContactPhone;

  /**
   * Each address input has a TextView of matching suffix, mqTxAddress and mqTxAddressEN. bind
   * requires all four to be present.
   */
  @NonNull
  public final ClearEditText mqEtxAddress;

  @NonNull
  public final ClearEditText mqEtxAddressEN;

  @NonNull
  public final ImageView mqIvHours;

  @NonNull
  public final LinearLayout mqLl;

  @NonNull
  public final LinearLayout mqLlOpenHour;

  @NonNull
  public final LinearLayout mqLlTime;

  @NonNull
  public final Button mqMapAddress;

  @NonNull
  public final LinearLayout mqOpenHourContent;

  /**
   * Both scroll containers, this ScrollView and the RecycleScrollView below, are required. A view
   * marked gone in the layout still satisfies the lookup, so visibility has no effect on bind.
   */
  @NonNull
  public final ScrollView mqSvInfo;

  @NonNull
  public final RecycleScrollView mqSvQualification;

  @NonNull
  public final SwitchButton mqSwitchBtn;

  @NonNull
  public final TextView mqTvName;

  @NonNull
  public final TextView mqTvOpenHour;

  @NonNull
  public final TextView mqTvSubCategories;

  @NonNull
  public final TextView mqTxAddress;

  @NonNull
  public final TextView mqTxAddressEN;

  /**
   * Four RowLayout containers, one per photo group. Only the containers are bound; any children
   * added to them later are not tracked here.
   */
  @NonNull
  public final RowLayout photoCostContent;

  @NonNull
  public final RowLayout photoFacadeContent;

  @NonNull
  public final RowLayout photoLogoContent;

  @NonNull
  public final RowLayout photoMqContent;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null. The constructor just stores the thirty-one references in the same order as
   * its parameters.
   */
  private ActivityMerchantsQualificationBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbarBinding commonToolbar, @NonNull TextureMapView infoMap,
      @NonNull LinearLayout merchantsLin, @NonNull Button mqBtnAddress, @NonNull Button mqBtnAudit,
      @NonNull Button mqBtnHours, @NonNull Button mqBtnNext, @NonNull ClearEditText mqEtvContact,
      @NonNull ClearEditText mqEtvContactEmail, @NonNull ClearEditText mqEtvContactPhone,
      @NonNull ClearEditText mqEtxAddress, @NonNull ClearEditText mqEtxAddressEN,
      @NonNull ImageView mqIvHours, @NonNull LinearLayout mqLl, @NonNull LinearLayout mqLlOpenHour,
      @NonNull LinearLayout mqLlTime, @NonNull Button mqMapAddress,
      @NonNull LinearLayout mqOpenHourContent, @NonNull ScrollView mqSvInfo,
      @NonNull RecycleScrollView mqSvQualification, @NonNull SwitchButton mqSwitchBtn,
      @NonNull TextView mqTvName, @NonNull TextView mqTvOpenHour,
      @NonNull TextView mqTvSubCategories, @NonNull TextView mqTxAddress,
      @NonNull TextView mqTxAddressEN, @NonNull RowLayout photoCostContent,
      @NonNull RowLayout photoFacadeContent, @NonNull RowLayout photoLogoContent,
      @NonNull RowLayout photoMqContent) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.infoMap = infoMap;
    this.merchantsLin = merchantsLin;
    this.mqBtnAddress = mqBtnAddress;
    this.mqBtnAudit = mqBtnAudit;
    this.mqBtnHours = mqBtnHours;
    this.mqBtnNext = mqBtnNext;
    this.mqEtvContact = mqEtvContact;
    this.mqEtvContactEmail = mqEtvContactEmail;
    this.mqEtvContactPhone = mqEtvContactPhone;
    this.mqEtxAddress = mqEtxAddress;
    this.mqEtxAddressEN = mqEtxAddressEN;
    this.mqIvHours = mqIvHours;
    this.mqLl = mqLl;
    this.mqLlOpenHour = mqLlOpenHour;
    this.mqLlTime = mqLlTime;
    this.mqMapAddress = mqMapAddress;
    this.mqOpenHourContent = mqOpenHourContent;
    this.mqSvInfo = mqSvInfo;
    this.mqSvQualification = mqSvQualification;
    this.mqSwitchBtn = mqSwitchBtn;
    this.mqTvName = mqTvName;
    this.mqTvOpenHour = mqTvOpenHour;
    this.mqTvSubCategories = mqTvSubCategories;
    this.mqTxAddress = mqTxAddress;
    this.mqTxAddressEN = mqTxAddressEN;
    this.photoCostContent = photoCostContent;
    this.photoFacadeContent = photoFacadeContent;
    this.photoLogoContent = photoLogoContent;
    this.photoMqContent = photoMqContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view bind received, with no copy or fresh lookup.
    return rootView;
  }

  @NonNull
  public static ActivityMerchantsQualificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantsQualificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false; the parent is passed only so the root's layout
    // params are built against it.
    View root = inflater.inflate(R.layout.activity_merchants_qualification, parent, false);
    // Attaching happens manually, after inflation and before bind. A true flag with a null parent
    // throws a NullPointerException at addView, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantsQualificationBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so that, after a break, it still holds the id whose lookup
    // just failed.
    int id;
    // Every step assigns id, looks the view up and breaks on null, in field order. For example, if
    // both mq_btn_hours and photo_mq_content are absent, the error names mq_btn_hours, because its
    // lookup comes earlier.
    missingId: {
      id = R.id.common_toolbar;
      // findChildViewById searches beneath rootView. Its return type comes from the variable it is
      // assigned to, so each lookup also casts to that field's class.
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped before the next lookup runs.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.info_map;
      TextureMapView infoMap = ViewBindings.findChildViewById(rootView, id);
      if (infoMap == null) {
        break missingId;
      }

      id = R.id.merchants_lin_;
      LinearLayout merchantsLin = ViewBindings.findChildViewById(rootView, id);
      if (merchantsLin == null) {
        break missingId;
      }

      id = R.id.mq_btn_address;
      Button mqBtnAddress = ViewBindings.findChildViewById(rootView, id);
      if (mqBtnAddress == null) {
        break missingId;
      }

      id = R.id.mq_btn_audit;
      Button mqBtnAudit = ViewBindings.findChildViewById(rootView, id);
      if (mqBtnAudit == null) {
        break missingId;
      }

      id = R.id.mq_btn_hours;
      Button mqBtnHours = ViewBindings.findChildViewById(rootView, id);
      if (mqBtnHours == null) {
        break missingId;
      }

      id = R.id.mq_btn_next;
      Button mqBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (mqBtnNext == null) {
        break missingId;
      }

      id = R.id.mq_etv_contact;
      // This lookup casts to ClearEditText, so a mismatched class under this id fails here with
      // ClassCastException rather than by breaking out of the block.
      ClearEditText mqEtvContact = ViewBindings.findChildViewById(rootView, id);
      if (mqEtvContact == null) {
        break missingId;
      }

      id = R.id.mq_etv_contact_email;
      ClearEditText mqEtvContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (mqEtvContactEmail == null) {
        break missingId;
      }

      id = R.id.mq_etv_contact_phone;
      ClearEditText mqEtvContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (mqEtvContactPhone == null) {
        break missingId;
      }

      id = R.id.mq_etx_address;
      ClearEditText mqEtxAddress = ViewBindings.findChildViewById(rootView, id);
      if (mqEtxAddress == null) {
        break missingId;
      }

      id = R.id.mq_etx_addressEN;
      ClearEditText mqEtxAddressEN = ViewBindings.findChildViewById(rootView, id);
      if (mqEtxAddressEN == null) {
        break missingId;
      }

      id = R.id.mq_iv_hours;
      ImageView mqIvHours = ViewBindings.findChildViewById(rootView, id);
      if (mqIvHours == null) {
        break missingId;
      }

      id = R.id.mq_ll_;
      LinearLayout mqLl = ViewBindings.findChildViewById(rootView, id);
      if (mqLl == null) {
        break missingId;
      }

      id = R.id.mq_ll_OpenHour;
      LinearLayout mqLlOpenHour = ViewBindings.findChildViewById(rootView, id);
      if (mqLlOpenHour == null) {
        break missingId;
      }

      id = R.id.mq_ll_time;
      LinearLayout mqLlTime = ViewBindings.findChildViewById(rootView, id);
      if (mqLlTime == null) {
        break missingId;
      }

      id = R.id.mq_map_address;
      Button mqMapAddress = ViewBindings.findChildViewById(rootView, id);
      if (mqMapAddress == null) {
        break missingId;
      }

      id = R.id.mq_OpenHour_content;
      LinearLayout mqOpenHourContent = ViewBindings.findChildViewById(rootView, id);
      if (mqOpenHourContent == null) {
        break missingId;
      }

      id = R.id.mq_sv_info;
      ScrollView mqSvInfo = ViewBindings.findChildViewById(rootView, id);
      if (mqSvInfo == null) {
        break missingId;
      }

      id = R.id.mq_sv_qualification;
      RecycleScrollView mqSvQualification = ViewBindings.findChildViewById(rootView, id);
      if (mqSvQualification == null) {
        break missingId;
      }

      id = R.id.mq_switch_btn;
      // The switch must be a SwitchButton from the imported library. Any other class under this id
      // fails the cast in the same way.
      SwitchButton mqSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (mqSwitchBtn == null) {
        break missingId;
      }

      id = R.id.mq_tv_name;
      TextView mqTvName = ViewBindings.findChildViewById(rootView, id);
      if (mqTvName == null) {
        break missingId;
      }

      id = R.id.mq_tv_OpenHour;
      TextView mqTvOpenHour = ViewBindings.findChildViewById(rootView, id);
      if (mqTvOpenHour == null) {
        break missingId;
      }

      id = R.id.mq_tv_subCategories;
      TextView mqTvSubCategories = ViewBindings.findChildViewById(rootView, id);
      if (mqTvSubCategories == null) {
        break missingId;
      }

      id = R.id.mq_tx_address;
      TextView mqTxAddress = ViewBindings.findChildViewById(rootView, id);
      if (mqTxAddress == null) {
        break missingId;
      }

      id = R.id.mq_tx_addressEN;
      TextView mqTxAddressEN = ViewBindings.findChildViewById(rootView, id);
      if (mqTxAddressEN == null) {
        break missingId;
      }

      id = R.id.photo_cost_content;
      // The four photo containers are checked last. Their absence is reported only after every
      // other view was found.
      RowLayout photoCostContent = ViewBindings.findChildViewById(rootView, id);
      if (photoCostContent == null) {
        break missingId;
      }

      id = R.id.photo_facade_content;
      RowLayout photoFacadeContent = ViewBindings.findChildViewById(rootView, id);
      if (photoFacadeContent == null) {
        break missingId;
      }

      id = R.id.photo_logo_content;
      RowLayout photoLogoContent = ViewBindings.findChildViewById(rootView, id);
      if (photoLogoContent == null) {
        break missingId;
      }

      id = R.id.photo_mq_content;
      RowLayout photoMqContent = ViewBindings.findChildViewById(rootView, id);
      if (photoMqContent == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned non-null. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ActivityMerchantsQualificationBinding((LinearLayout) rootView,
          binding_commonToolbar, infoMap, merchantsLin, mqBtnAddress, mqBtnAudit, mqBtnHours,
          mqBtnNext, mqEtvContact, mqEtvContactEmail, mqEtvContactPhone, mqEtxAddress, mqEtxAddressEN,
          mqIvHours, mqLl, mqLlOpenHour, mqLlTime, mqMapAddress, mqOpenHourContent, mqSvInfo,
          mqSvQualification, mqSwitchBtn, mqTvName, mqTvOpenHour, mqTvSubCategories, mqTxAddress,
          mqTxAddressEN, photoCostContent, photoFacadeContent, photoLogoContent, photoMqContent);
    }
    // The failing id is turned into its package:type/name form, which ends up in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
