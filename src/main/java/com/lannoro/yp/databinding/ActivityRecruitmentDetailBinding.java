/*
 * Turns the activity_recruitment_detail layout into a typed holder of its views, so calling code
 * reads fields instead of looking up ids by hand. A caller either inflates the layout through one
 * of the inflate overloads, which both end in bind, or hands an already inflated view tree to bind
 * directly. bind resolves each required id under the root in a fixed order and wraps the toolbar
 * subtree in its own CommonToolbarBinding. It then passes every result to the private constructor.
 * The object keeps no other state, and every field is final and fixed once construction returns.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;

/**
 * Instances come only from bind, so every field refers to a view that was found under the root
 * when bind ran, and none of them is ever null.
 */
public final class ActivityRecruitmentDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it receives to
   * LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included toolbar. It is built from the view with id common_toolbar and
   * does not hold that view itself.
   */
  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final Button rdBtnStatus;

  @NonNull
  public final ImageView recruitmentIvLogo;

  @NonNull
  public final LinearLayout recruitmentLlContact;

  @NonNull
  public final TextureMapView recruitmentMap;

  @NonNull
  public final RelativeLayout recruitmentMapRoute;

  @NonNull
  public final RelativeLayout recruitmentRlBusiness;

  @NonNull
  public final RelativeLayout recruitmentRlEmail;

  @NonNull
  public final RelativeLayout recruitmentRlPhone;

  @NonNull
  public final ScrollView recruitmentScrollLayout;

  @NonNull
  public final TextView recruitmentTvAddress;

  @NonNull
  public final TextView recruitmentTvBusinessSignName;

  @NonNull
  public final TextView recruitmentTvDistrict;

  @NonNull
  public final TextView recruitmentTvEmail;

  /**
   * Backed by id recruitment_tv_Email, which differs from recruitment_tv_email behind
   * recruitmentTvEmail only by case. Resource ids are case-sensitive, so these are two distinct
   * views, and the numeric suffix keeps the field names apart.
   */
  @NonNull
  public final TextView recruitmentTvEmail1;

  /**
   * Backed by recruitment_tv_Email_2, a third email view separate from the two above.
   */
  @NonNull
  public final TextView recruitmentTvEmail2;

  @NonNull
  public final TextView recruitmentTvLiaisons;

  @NonNull
  public final TextView recruitmentTvLimit;

  @NonNull
  public final TextView recruitmentTvPhone;

  /**
   * Same case-only split as the email fields: this field uses recruitment_tv_Phone, while
   * recruitmentTvPhone uses recruitment_tv_phone.
   */
  @NonNull
  public final TextView recruitmentTvPhone1;

  /**
   * Backed by recruitment_tv_phone_2, distinct from both phone ids above.
   */
  @NonNull
  public final TextView recruitmentTvPhone2;

  @NonNull
  public final TextView recruitmentTvPositionType;

  @NonNull
  public final TextView recruitmentTvPostRequirement;

  @NonNull
  public final TextView recruitmentTvPostionTitle;

  @NonNull
  public final TextView recruitmentTvPublishTime;

  @NonNull
  public final TextView recruitmentTvSubCategories;

  @NonNull
  public final TextView recruitmentTvTitle;

  @NonNull
  public final TextView recruitmentTvWelfare;

  @NonNull
  public final RowLayout tagRvTags;

  /**
   * Private, so bind, after checking that each view is present, is the one path that can create an
   * instance; the constructor only stores its arguments.
   */
  private ActivityRecruitmentDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbarBinding commonToolbar, @NonNull Button rdBtnStatus,
      @NonNull ImageView recruitmentIvLogo, @NonNull LinearLayout recruitmentLlContact,
      @NonNull TextureMapView recruitmentMap, @NonNull RelativeLayout recruitmentMapRoute,
      @NonNull RelativeLayout recruitmentRlBusiness, @NonNull RelativeLayout recruitmentRlEmail,
      @NonNull RelativeLayout recruitmentRlPhone, @NonNull ScrollView recruitmentScrollLayout,
      @NonNull TextView recruitmentTvAddress, @NonNull TextView recruitmentTvBusinessSignName,
      @NonNull TextView recruitmentTvDistrict, @NonNull TextView recruitmentTvEmail,
      @NonNull TextView recruitmentTvEmail1, @NonNull TextView recruitmentTvEmail2,
      @NonNull TextView recruitmentTvLiaisons, @NonNull TextView recruitmentTvLimit,
      @NonNull TextView recruitmentTvPhone, @NonNull TextView recruitmentTvPhone1,
      @NonNull TextView recruitmentTvPhone2, @NonNull TextView recruitmentTvPositionType,
      @NonNull TextView recruitmentTvPostRequirement, @NonNull TextView recruitmentTvPostionTitle,
      @NonNull TextView recruitmentTvPublishTime, @NonNull TextView recruitmentTvSubCategories,
      @NonNull TextView recruitmentTvTitle, @NonNull TextView recruitmentTvWelfare,
      @NonNull RowLayout tagRvTags) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.rdBtnStatus = rdBtnStatus;
    this.recruitmentIvLogo = recruitmentIvLogo;
    this.recruitmentLlContact = recruitmentLlContact;
    this.recruitmentMap = recruitmentMap;
    this.recruitmentMapRoute = recruitmentMapRoute;
    this.recruitmentRlBusiness = recruitmentRlBusiness;
    this.recruitmentRlEmail = recruitmentRlEmail;
    this.recruitmentRlPhone = recruitmentRlPhone;
    this.recruitmentScrollLayout = recruitmentScrollLayout;
    this.recruitmentTvAddress = recruitmentTvAddress;
    this.recruitmentTvBusinessSignName = recruitmentTvBusinessSignName;
    this.recruitmentTvDistrict = recruitmentTvDistrict;
    this.recruitmentTvEmail = recruitmentTvEmail;
    this.recruitmentTvEmail1 = recruitmentTvEmail1;
    this.recruitmentTvEmail2 = recruitmentTvEmail2;
    this.recruitmentTvLiaisons = recruitmentTvLiaisons;
    this.recruitmentTvLimit = recruitmentTvLimit;
    this.recruitmentTvPhone = recruitmentTvPhone;
    this.recruitmentTvPhone1 = recruitmentTvPhone1;
    this.recruitmentTvPhone2 = recruitmentTvPhone2;
    this.recruitmentTvPositionType = recruitmentTvPositionType;
    this.recruitmentTvPostRequirement = recruitmentTvPostRequirement;
    this.recruitmentTvPostionTitle = recruitmentTvPostionTitle;
    this.recruitmentTvPublishTime = recruitmentTvPublishTime;
    this.recruitmentTvSubCategories = recruitmentTvSubCategories;
    this.recruitmentTvTitle = recruitmentTvTitle;
    this.recruitmentTvWelfare = recruitmentTvWelfare;
    this.tagRvTags = tagRvTags;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecruitmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecruitmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recruitment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecruitmentDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id" for the error message.
    int id;
    // Leaving this block by break skips the constructor call, so the lines after the block run
    // only when a view was not found.
    missingId: {
      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and handed to CommonToolbarBinding.bind, which
      // resolves the toolbar's own child views; that binding, not the raw view, goes to the
      // constructor.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.rd_btn_status;
      Button rdBtnStatus = ViewBindings.findChildViewById(rootView, id);
      if (rdBtnStatus == null) {
        break missingId;
      }

      id = R.id.recruitment_iv_logo;
      ImageView recruitmentIvLogo = ViewBindings.findChildViewById(rootView, id);
      if (recruitmentIvLogo == null) {
        break missingId;
      }

      id = R.id.recruitment_ll_contact;
      LinearLayout recruitmentLlContact = ViewBindings.findChildViewById(rootView, id);
      if (recruitmentLlContact == null) {
        break missingId;
      }

      id = R.id.recruitment_map;
      TextureMapView recruitmentMap = ViewBindings.findChildViewById(rootView, id);
      if (recruitmentMap == null) {
        break missingId;
      }

      id = R.id.recruitment_map_Route;
      RelativeLayout recruitmentMapRoute = ViewBindings.findChildViewById(rootView, id);
      if (recruitmentMapRoute == null) {
        break missingId;
      }

      id = R.id.recruitment_rl_business;
      RelativeLayout recruitmentRlBusiness = ViewBindings.findChildViewById(rootView, id);
      if (recruitmentRlBusiness == null) {
        break missingId;
      }

      id = R.id.recruitment_rl_Email;
      RelativeLayout recruitmentRlEmail = ViewBindings.findChildViewById(rootView, id);
      if (recruitmentRlEmail == null) {
        break missingId;
      }

      id = R.id.recruitment_rl_Phone;
      RelativeLayout recruitmentRlPhone = ViewBindings.findChildViewById(rootView, id);
      if (recruitmentRlPhone == null) {
        break missingId;
      }

      id = R.id.recruitment_scroll_layout;
      ScrollView recruitmentScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (recruitmentScrollLayout == null) {
        break missingId;
      }

      id = R.id.recruitment_tv_Address;
      TextView recruitmentTvAddress = ViewBindings.findChildViewById(rootView, id);
      if (recruitmentTvAddress == null) {
        break missingId;
      }

      id = R.id.recruitment_tv_businessSignName;
      TextView recruitmentTvBusinessSignName = ViewBindings.findChildViewById(rootView, id);
      if (recruitmentTvBusinessSignName == null) {
        break missingId;
      }

      id = R.id.recruitment_tv_district;
      TextView recruitmentTvDistrict = ViewBindings.findChildViewById(rootView, id);
      if (recruitmentTvDistrict == null) {
        break missingId;
      }

      id = R.id.recruitment_tv_email;
      TextView recruitmentTvEmail = ViewBindings.findChildViewById(rootView, id);
      if (recruitmentTvEmail == null) {
        break missingId;
      }

      // Looks up recruitment_tv_Email, not the recruitment_tv_email from the step above. Swapping
      // the two ids would bind the fields to each other's views without any error, since both are
      // TextViews.
      id = R.id.recruitment_tv_Email;
      TextView recruitmentTvEmail1 = ViewBindings.findChildViewById(rootView, id);
      if (recruitmentTvEmail1 == null) {
        break missingId;
      }

      id = R.id.recruitment_tv_Email_2;
      TextView recruitmentTvEmail2 = ViewBindings.findChildViewById(rootView, id);
      if (recruitmentTvEmail2 == null) {
        break missingId;
      }

      id = R.id.recruitment_tv_liaisons;
      TextView recruitmentTvLiaisons = ViewBindings.findChildViewById(rootView, id);
      if (recruitmentTvLiaisons == null) {
        break missingId;
      }

      id = R.id.recruitment_tv_Limit;
      TextView recruitmentTvLimit = ViewBindings.findChildViewById(rootView, id);
      if (recruitmentTvLimit == null) {
        break missingId;
      }

      id = R.id.recruitment_tv_phone;
      TextView recruitmentTvPhone = ViewBindings.findChildViewById(rootView, id);
      if (recruitmentTvPhone == null) {
        break missingId;
      }

      // Capital P, so this is a different view from recruitment_tv_phone two steps up.
      id = R.id.recruitment_tv_Phone;
      TextView recruitmentTvPhone1 = ViewBindings.findChildViewById(rootView, id);
      if (recruitmentTvPhone1 == null) {
        break missingId;
      }

      id = R.id.recruitment_tv_phone_2;
      TextView recruitmentTvPhone2 = ViewBindings.findChildViewById(rootView, id);
      if (recruitmentTvPhone2 == null) {
        break missingId;
      }

      id = R.id.recruitment_tv_positionType;
      TextView recruitmentTvPositionType = ViewBindings.findChildViewById(rootView, id);
      if (recruitmentTvPositionType == null) {
        break missingId;
      }

      id = R.id.recruitment_tv_postRequirement;
      TextView recruitmentTvPostRequirement = ViewBindings.findChildViewById(rootView, id);
      if (recruitmentTvPostRequirement == null) {
        break missingId;
      }

      id = R.id.recruitment_tv_postionTitle;
      TextView recruitmentTvPostionTitle = ViewBindings.findChildViewById(rootView, id);
      if (recruitmentTvPostionTitle == null) {
        break missingId;
      }

      id = R.id.recruitment_tv_publishTime;
      TextView recruitmentTvPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (recruitmentTvPublishTime == null) {
        break missingId;
      }

      id = R.id.recruitment_tv_subCategories;
      TextView recruitmentTvSubCategories = ViewBindings.findChildViewById(rootView, id);
      if (recruitmentTvSubCategories == null) {
        break missingId;
      }

      id = R.id.recruitment_tv_title;
      TextView recruitmentTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (recruitmentTvTitle == null) {
        break missingId;
      }

      id = R.id.recruitment_tv_welfare;
      TextView recruitmentTvWelfare = ViewBindings.findChildViewById(rootView, id);
      if (recruitmentTvWelfare == null) {
        break missingId;
      }

      id = R.id.tag_rv_tags;
      RowLayout tagRvTags = ViewBindings.findChildViewById(rootView, id);
      if (tagRvTags == null) {
        break missingId;
      }

      // Every lookup succeeded. The cast of rootView to LinearLayout still throws
      // ClassCastException if the root is another view type, even though every child was found.
      return new ActivityRecruitmentDetailBinding((LinearLayout) rootView, binding_commonToolbar,
          rdBtnStatus, recruitmentIvLogo, recruitmentLlContact, recruitmentMap, recruitmentMapRoute,
          recruitmentRlBusiness, recruitmentRlEmail, recruitmentRlPhone, recruitmentScrollLayout,
          recruitmentTvAddress, recruitmentTvBusinessSignName, recruitmentTvDistrict,
          recruitmentTvEmail, recruitmentTvEmail1, recruitmentTvEmail2, recruitmentTvLiaisons,
          recruitmentTvLimit, recruitmentTvPhone, recruitmentTvPhone1, recruitmentTvPhone2,
          recruitmentTvPositionType, recruitmentTvPostRequirement, recruitmentTvPostionTitle,
          recruitmentTvPublishTime, recruitmentTvSubCategories, recruitmentTvTitle,
          recruitmentTvWelfare, tagRvTags);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name rather than left as
    // a null field, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
