/*
 * Exposes the twenty-four views of the activity_position form: editable text fields,
 * RelativeLayout rows paired by name with TextView labels, a SwitchButton, a RowLayout for tags
 * with its add button, and two more buttons, plus the included toolbar. inflate creates the layout
 * and passes its root to bind. bind checks each id in the order the fields are declared, and
 * either returns a fully populated binding or throws naming the first id it could not find. All
 * fields are final and non-null once the binding is built, so code holding a binding needs no null
 * checks on these views.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.ui.ClearEditText;

public final class ActivityPositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a wrapper binding for the included toolbar, created from the view found under
   * R.id.common_toolbar.
   */
  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final Button positionBtnAddTag;

  /**
   * This field and positionEdtxPhone are typed TextView, unlike the other edtx fields, so only the
   * TextView API is reachable through them without a cast.
   */
  @NonNull
  public final TextView positionEdtxEmail;

  @NonNull
  public final TextView positionEdtxPhone;

  @NonNull
  public final ClearEditText positionEdtxPostRequirement;

  /**
   * The tag input, positionBtnAddTag and tagsRow are independent references; the binding itself
   * adds nothing to tagsRow and sets no listeners.
   */
  @NonNull
  public final ClearEditText positionEdtxTags;

  @NonNull
  public final ClearEditText positionEdtxTitle;

  @NonNull
  public final ClearEditText positionEdtxWelfare;

  @NonNull
  public final LinearLayout positionLlContent;

  /**
   * Each Rl field from here on shares a suffix with a Tv field, for example positionRlLimit and
   * positionTvLimit. The binding keeps each one as a separate view.
   */
  @NonNull
  public final RelativeLayout positionRlContact;

  @NonNull
  public final RelativeLayout positionRlExpiryDate;

  @NonNull
  public final RelativeLayout positionRlLimit;

  @NonNull
  public final RelativeLayout positionRlPositionType;

  @NonNull
  public final RelativeLayout positionRlWork;

  /**
   * This field is found under the id position_sv_, trailing underscore included.
   */
  @NonNull
  public final ScrollView positionSv;

  /**
   * This switch comes from the com.kyleduo library; this class neither reads nor sets its checked
   * state.
   */
  @NonNull
  public final SwitchButton positionSwitchBtn;

  @NonNull
  public final TextView positionTvContact;

  @NonNull
  public final TextView positionTvExpiryDate;

  @NonNull
  public final TextView positionTvLimit;

  @NonNull
  public final TextView positionTvPositionType;

  @NonNull
  public final TextView positionTvWork;

  /**
   * The field names psitionBtnAudit and psitionBtnStorage follow the ids psition_btn_audit and
   * psition_btn_storage, so renaming a field means changing its layout id.
   */
  @NonNull
  public final Button psitionBtnAudit;

  @NonNull
  public final Button psitionBtnStorage;

  @NonNull
  public final RowLayout tagsRow;

  /**
   * The constructor is private, so instances come only from bind, which has already confirmed that
   * all twenty-four views exist.
   */
  private ActivityPositionBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbarBinding commonToolbar, @NonNull Button positionBtnAddTag,
      @NonNull TextView positionEdtxEmail, @NonNull TextView positionEdtxPhone,
      @NonNull ClearEditText positionEdtxPostRequirement, @NonNull ClearEditText positionEdtxTags,
      @NonNull ClearEditText positionEdtxTitle, @NonNull ClearEditText positionEdtxWelfare,
      @NonNull LinearLayout positionLlContent, @NonNull RelativeLayout positionRlContact,
      @NonNull RelativeLayout positionRlExpiryDate, @NonNull RelativeLayout positionRlLimit,
      @NonNull RelativeLayout positionRlPositionType, @NonNull RelativeLayout positionRlWork,
      @NonNull ScrollView positionSv, @NonNull SwitchButton positionSwitchBtn,
      @NonNull TextView positionTvContact, @NonNull TextView positionTvExpiryDate,
      @NonNull TextView positionTvLimit, @NonNull TextView positionTvPositionType,
      @NonNull TextView positionTvWork, @NonNull Button psitionBtnAudit,
      @NonNull Button psitionBtnStorage, @NonNull RowLayout tagsRow) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.positionBtnAddTag = positionBtnAddTag;
    this.positionEdtxEmail = positionEdtxEmail;
    this.positionEdtxPhone = positionEdtxPhone;
    this.positionEdtxPostRequirement = positionEdtxPostRequirement;
    this.positionEdtxTags = positionEdtxTags;
    this.positionEdtxTitle = positionEdtxTitle;
    this.positionEdtxWelfare = positionEdtxWelfare;
    this.positionLlContent = positionLlContent;
    this.positionRlContact = positionRlContact;
    this.positionRlExpiryDate = positionRlExpiryDate;
    this.positionRlLimit = positionRlLimit;
    this.positionRlPositionType = positionRlPositionType;
    this.positionRlWork = positionRlWork;
    this.positionSv = positionSv;
    this.positionSwitchBtn = positionSwitchBtn;
    this.positionTvContact = positionTvContact;
    this.positionTvExpiryDate = positionTvExpiryDate;
    this.positionTvLimit = positionTvLimit;
    this.positionTvPositionType = positionTvPositionType;
    this.positionTvWork = positionTvWork;
    this.psitionBtnAudit = psitionBtnAudit;
    this.psitionBtnStorage = psitionBtnStorage;
    this.tagsRow = tagsRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false for attaching, so parent only provides layout parameters. The
   * root is added to parent by hand afterwards, which needs a non-null parent when the flag is
   * true.
   */
  @NonNull
  public static ActivityPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind is public, so it also binds a tree inflated elsewhere, provided the root is a
   * LinearLayout that holds all the ids below.
   */
  @NonNull
  public static ActivityPositionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If position_edtx_email and tags_row are both missing, the break happens at
    // position_edtx_email, the third check, and tags_row is never searched.
    missingId: {
      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // The wrapper is created right after the toolbar view is found and before the other
      // twenty-three lookups, so it is built even when a later lookup fails.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.position_btn_addTag;
      Button positionBtnAddTag = ViewBindings.findChildViewById(rootView, id);
      if (positionBtnAddTag == null) {
        break missingId;
      }

      id = R.id.position_edtx_email;
      TextView positionEdtxEmail = ViewBindings.findChildViewById(rootView, id);
      if (positionEdtxEmail == null) {
        break missingId;
      }

      id = R.id.position_edtx_phone;
      TextView positionEdtxPhone = ViewBindings.findChildViewById(rootView, id);
      if (positionEdtxPhone == null) {
        break missingId;
      }

      id = R.id.position_edtx_postRequirement;
      // findChildViewById is generic, so the result is cast to ClearEditText on assignment. A view
      // of another class under this id throws ClassCastException rather than the missing-view
      // exception.
      ClearEditText positionEdtxPostRequirement = ViewBindings.findChildViewById(rootView, id);
      if (positionEdtxPostRequirement == null) {
        break missingId;
      }

      id = R.id.position_edtx_tags;
      ClearEditText positionEdtxTags = ViewBindings.findChildViewById(rootView, id);
      if (positionEdtxTags == null) {
        break missingId;
      }

      id = R.id.position_edtx_title;
      ClearEditText positionEdtxTitle = ViewBindings.findChildViewById(rootView, id);
      if (positionEdtxTitle == null) {
        break missingId;
      }

      id = R.id.position_edtx_welfare;
      ClearEditText positionEdtxWelfare = ViewBindings.findChildViewById(rootView, id);
      if (positionEdtxWelfare == null) {
        break missingId;
      }

      id = R.id.position_ll_content;
      LinearLayout positionLlContent = ViewBindings.findChildViewById(rootView, id);
      if (positionLlContent == null) {
        break missingId;
      }

      id = R.id.position_rl_contact;
      RelativeLayout positionRlContact = ViewBindings.findChildViewById(rootView, id);
      if (positionRlContact == null) {
        break missingId;
      }

      id = R.id.position_rl_expiryDate;
      RelativeLayout positionRlExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (positionRlExpiryDate == null) {
        break missingId;
      }

      // These ids mix case, such as position_rl_Limit and position_tv_Limit, and must match the
      // layout exactly.
      id = R.id.position_rl_Limit;
      RelativeLayout positionRlLimit = ViewBindings.findChildViewById(rootView, id);
      if (positionRlLimit == null) {
        break missingId;
      }

      id = R.id.position_rl_positionType;
      RelativeLayout positionRlPositionType = ViewBindings.findChildViewById(rootView, id);
      if (positionRlPositionType == null) {
        break missingId;
      }

      id = R.id.position_rl_work;
      RelativeLayout positionRlWork = ViewBindings.findChildViewById(rootView, id);
      if (positionRlWork == null) {
        break missingId;
      }

      id = R.id.position_sv_;
      ScrollView positionSv = ViewBindings.findChildViewById(rootView, id);
      if (positionSv == null) {
        break missingId;
      }

      id = R.id.position_switch_btn;
      SwitchButton positionSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (positionSwitchBtn == null) {
        break missingId;
      }

      id = R.id.position_tv_contact;
      TextView positionTvContact = ViewBindings.findChildViewById(rootView, id);
      if (positionTvContact == null) {
        break missingId;
      }

      id = R.id.position_tv_expiryDate;
      TextView positionTvExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (positionTvExpiryDate == null) {
        break missingId;
      }

      id = R.id.position_tv_Limit;
      TextView positionTvLimit = ViewBindings.findChildViewById(rootView, id);
      if (positionTvLimit == null) {
        break missingId;
      }

      id = R.id.position_tv_positionType;
      TextView positionTvPositionType = ViewBindings.findChildViewById(rootView, id);
      if (positionTvPositionType == null) {
        break missingId;
      }

      id = R.id.position_tv_work;
      TextView positionTvWork = ViewBindings.findChildViewById(rootView, id);
      if (positionTvWork == null) {
        break missingId;
      }

      id = R.id.psition_btn_audit;
      Button psitionBtnAudit = ViewBindings.findChildViewById(rootView, id);
      if (psitionBtnAudit == null) {
        break missingId;
      }

      id = R.id.psition_btn_storage;
      Button psitionBtnStorage = ViewBindings.findChildViewById(rootView, id);
      if (psitionBtnStorage == null) {
        break missingId;
      }

      id = R.id.tags_row;
      RowLayout tagsRow = ViewBindings.findChildViewById(rootView, id);
      if (tagsRow == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Neighbouring parameters share
      // types, such as five RelativeLayouts and five TextView labels in a row, so a swapped pair
      // would still compile.
      return new ActivityPositionBinding((LinearLayout) rootView, binding_commonToolbar,
          positionBtnAddTag, positionEdtxEmail, positionEdtxPhone, positionEdtxPostRequirement,
          positionEdtxTags, positionEdtxTitle, positionEdtxWelfare, positionLlContent,
          positionRlContact, positionRlExpiryDate, positionRlLimit, positionRlPositionType,
          positionRlWork, positionSv, positionSwitchBtn, positionTvContact, positionTvExpiryDate,
          positionTvLimit, positionTvPositionType, positionTvWork, psitionBtnAudit,
          psitionBtnStorage, tagsRow);
    }
    // The message uses the full resource name, so with only position_switch_btn missing it ends in
    // id/position_switch_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
