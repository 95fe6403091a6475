/*
 * Holds the views of the recruitment_info layout, whose root is a SwipeMenuLayout. The layout
 * shows one recruitment entry with text fields, a logo, a tag row, review and status buttons, and
 * a delete control. inflate builds the tree and hands its root to bind, which looks up fifteen
 * children by id and reuses the root itself as recruitmentSm. bind constructs the holder only if
 * every child is found. Otherwise it throws, naming the first missing id.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.ui.SwipeMenuLayout;

public final class RecruitmentInfoBinding implements ViewBinding {
  /**
   * getRoot and recruitmentSm refer to the same SwipeMenuLayout object, because bind takes both
   * from its single argument.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final LinearLayout asdadad;

  @NonNull
  public final RelativeLayout deleteBtn;

  /**
   * recruintmentView is typed as plain View, so bind accepts any view class at that id. Callers
   * have only View methods on it without a cast.
   */
  @NonNull
  public final View recruintmentView;

  @NonNull
  public final Button recruitmentBtnReview;

  @NonNull
  public final Button recruitmentBtnStatus;

  @NonNull
  public final ImageView recruitmentIvLogo;

  @NonNull
  public final ImageView recruitmentIvNotThrough;

  @NonNull
  public final LinearLayout recruitmentLlContent;

  @NonNull
  public final LinearLayout recruitmentLvAddress;

  @NonNull
  public final RelativeLayout recruitmentRvRelease;

  /**
   * Unlike every other field, recruitmentSm is not found by id. bind casts the root into it.
   */
  @NonNull
  public final SwipeMenuLayout recruitmentSm;

  @NonNull
  public final TextView recruitmentTvAddress;

  @NonNull
  public final TextView recruitmentTvLimit;

  @NonNull
  public final TextView recruitmentTvSignName;

  @NonNull
  public final TextView recruitmentTvTitle;

  /**
   * tagRvRe is a RowLayout. This holder only stores it and adds no children, so filling it with
   * tags is left to the caller.
   */
  @NonNull
  public final RowLayout tagRvRe;

  /**
   * Takes recruitmentSm separately from rootView, although bind passes the same object for both.
   */
  private RecruitmentInfoBinding(@NonNull SwipeMenuLayout rootView, @NonNull LinearLayout asdadad,
      @NonNull RelativeLayout deleteBtn, @NonNull View recruintmentView,
      @NonNull Button recruitmentBtnReview, @NonNull Button recruitmentBtnStatus,
      @NonNull ImageView recruitmentIvLogo, @NonNull ImageView recruitmentIvNotThrough,
      @NonNull LinearLayout recruitmentLlContent, @NonNull LinearLayout recruitmentLvAddress,
      @NonNull RelativeLayout recruitmentRvRelease, @NonNull SwipeMenuLayout recruitmentSm,
      @NonNull TextView recruitmentTvAddress, @NonNull TextView recruitmentTvLimit,
      @NonNull TextView recruitmentTvSignName, @NonNull TextView recruitmentTvTitle,
      @NonNull RowLayout tagRvRe) {
    this.rootView = rootView;
    this.asdadad = asdadad;
    this.deleteBtn = deleteBtn;
    this.recruintmentView = recruintmentView;
    this.recruitmentBtnReview = recruitmentBtnReview;
    this.recruitmentBtnStatus = recruitmentBtnStatus;
    this.recruitmentIvLogo = recruitmentIvLogo;
    this.recruitmentIvNotThrough = recruitmentIvNotThrough;
    this.recruitmentLlContent = recruitmentLlContent;
    this.recruitmentLvAddress = recruitmentLvAddress;
    this.recruitmentRvRelease = recruitmentRvRelease;
    this.recruitmentSm = recruitmentSm;
    this.recruitmentTvAddress = recruitmentTvAddress;
    this.recruitmentTvLimit = recruitmentTvLimit;
    this.recruitmentTvSignName = recruitmentTvSignName;
    this.recruitmentTvTitle = recruitmentTvTitle;
    this.tagRvRe = tagRvRe;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecruitmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecruitmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets LayoutInflater build the root's layout
    // params from it. The addView below attaches the root only when attachToParent is true.
    View root = inflater.inflate(R.layout.recruitment_info, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecruitmentInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block to the throw, with id still set to the id that was
    // not found.
    missingId: {
      id = R.id.asdadad;
      LinearLayout asdadad = ViewBindings.findChildViewById(rootView, id);
      if (asdadad == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      RelativeLayout deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.recruintment_view;
      View recruintmentView = ViewBindings.findChildViewById(rootView, id);
      if (recruintmentView == null) {
        break missingId;
      }

      id = R.id.recruitment_btn_review;
      Button recruitmentBtnReview = ViewBindings.findChildViewById(rootView, id);
      if (recruitmentBtnReview == null) {
        break missingId;
      }

      id = R.id.recruitment_btn_status;
      Button recruitmentBtnStatus = ViewBindings.findChildViewById(rootView, id);
      if (recruitmentBtnStatus == null) {
        break missingId;
      }

      id = R.id.recruitment_iv_logo;
      ImageView recruitmentIvLogo = ViewBindings.findChildViewById(rootView, id);
      if (recruitmentIvLogo == null) {
        break missingId;
      }

      id = R.id.recruitment_iv_NotThrough;
      ImageView recruitmentIvNotThrough = ViewBindings.findChildViewById(rootView, id);
      if (recruitmentIvNotThrough == null) {
        break missingId;
      }

      id = R.id.recruitment_ll_content;
      LinearLayout recruitmentLlContent = ViewBindings.findChildViewById(rootView, id);
      if (recruitmentLlContent == null) {
        break missingId;
      }

      id = R.id.recruitment_lv_address;
      LinearLayout recruitmentLvAddress = ViewBindings.findChildViewById(rootView, id);
      if (recruitmentLvAddress == null) {
        break missingId;
      }

      id = R.id.recruitment_rv_release;
      RelativeLayout recruitmentRvRelease = ViewBindings.findChildViewById(rootView, id);
      if (recruitmentRvRelease == null) {
        break missingId;
      }

      // No null check is needed, because casting a non-null root cannot give null. If the root is
      // another type, this cast throws ClassCastException here, before the remaining lookups. id
      // still holds recruitment_rv_release at this point, but it is read only after a break, and
      // this step never takes one.
      SwipeMenuLayout recruitmentSm = (SwipeMenuLayout) rootView;

      id = R.id.recruitment_tv_address;
      TextView recruitmentTvAddress = ViewBindings.findChildViewById(rootView, id);
      if (recruitmentTvAddress == null) {
        break missingId;
      }

      id = R.id.recruitment_tv_Limit;
      TextView recruitmentTvLimit = ViewBindings.findChildViewById(rootView, id);
      if (recruitmentTvLimit == null) {
        break missingId;
      }

      id = R.id.recruitment_tv_signName;
      TextView recruitmentTvSignName = ViewBindings.findChildViewById(rootView, id);
      if (recruitmentTvSignName == null) {
        break missingId;
      }

      id = R.id.recruitment_tv_title;
      TextView recruitmentTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (recruitmentTvTitle == null) {
        break missingId;
      }

      // Checks stop at the first failure. If both recruitment_tv_title and tag_rv_re are absent,
      // the message names recruitment_tv_title only.
      id = R.id.tag_rv_re;
      RowLayout tagRvRe = ViewBindings.findChildViewById(rootView, id);
      if (tagRvRe == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups found a view. The root is cast again for the
      // rootView argument.
      return new RecruitmentInfoBinding((SwipeMenuLayout) rootView, asdadad, deleteBtn,
          recruintmentView, recruitmentBtnReview, recruitmentBtnStatus, recruitmentIvLogo,
          recruitmentIvNotThrough, recruitmentLlContent, recruitmentLvAddress,
          recruitmentRvRelease, recruitmentSm, recruitmentTvAddress, recruitmentTvLimit,
          recruitmentTvSignName, recruitmentTvTitle, tagRvRe);
    }
    // getResourceName gives the full name of the failing id for the message, for example one
    // ending in id/tag_rv_re.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
