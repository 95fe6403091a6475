/*
 * Gives typed access to fifteen views of the recruitment_contact_dialog layout: two buttons, six
 * ClearEditText fields, an image, a title text, a content layout, and two pairs of text and layout
 * views. The inflate overloads build the view tree and pass it to bind, and bind alone can be used
 * on a view obtained another way. bind finds every child in the same order as the constructor
 * parameters. It refuses to build a holder when any view is missing, so code using the fields
 * never needs null checks.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.ClearEditText;

/**
 * Instances never change: every field is final and set once, and bind is the only way to get one.
 */
public final class RecruitmentContactDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button contactBtnDelete;

  @NonNull
  public final ClearEditText contactEtxEmail;

  @NonNull
  public final ClearEditText contactEtxIndex;

  @NonNull
  public final ClearEditText contactEtxLiaisons;

  @NonNull
  public final ClearEditText contactEtxLiaisons2;

  @NonNull
  public final ClearEditText contactEtxPhone;

  @NonNull
  public final ClearEditText contactEtxPrice;

  @NonNull
  public final ImageView contactIvDelete;

  @NonNull
  public final TextView contactTvTitle;

  @NonNull
  public final LinearLayout contentContact;

  @NonNull
  public final TextView goodsPackageGroupTv;

  @NonNull
  public final TextView goodsPackageGroupTv2;

  @NonNull
  public final LinearLayout goodsPackageLayout;

  @NonNull
  public final LinearLayout goodsPackageLayout2;

  @NonNull
  public final Button psitionBtnEdit;

  /**
   * The parameters follow field order, and bind passes its arguments in exactly this order.
   * Several parameters share a type, so swapping two ClearEditText or LinearLayout arguments would
   * still compile but would bind views to the wrong fields.
   */
  private RecruitmentContactDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button contactBtnDelete,
      @NonNull ClearEditText contactEtxEmail, @NonNull ClearEditText contactEtxIndex,
      @NonNull ClearEditText contactEtxLiaisons, @NonNull ClearEditText contactEtxLiaisons2,
      @NonNull ClearEditText contactEtxPhone, @NonNull ClearEditText contactEtxPrice,
      @NonNull ImageView contactIvDelete, @NonNull TextView contactTvTitle,
      @NonNull LinearLayout contentContact, @NonNull TextView goodsPackageGroupTv,
      @NonNull TextView goodsPackageGroupTv2, @NonNull LinearLayout goodsPackageLayout,
      @NonNull LinearLayout goodsPackageLayout2, @NonNull Button psitionBtnEdit) {
    this.rootView = rootView;
    this.contactBtnDelete = contactBtnDelete;
    this.contactEtxEmail = contactEtxEmail;
    this.contactEtxIndex = contactEtxIndex;
    this.contactEtxLiaisons = contactEtxLiaisons;
    this.contactEtxLiaisons2 = contactEtxLiaisons2;
    this.contactEtxPhone = contactEtxPhone;
    this.contactEtxPrice = contactEtxPrice;
    this.contactIvDelete = contactIvDelete;
    this.contactTvTitle = contactTvTitle;
    this.contentContact = contentContact;
    this.goodsPackageGroupTv = goodsPackageGroupTv;
    this.goodsPackageGroupTv2 = goodsPackageGroupTv2;
    this.goodsPackageLayout = goodsPackageLayout;
    this.goodsPackageLayout2 = goodsPackageLayout2;
    this.psitionBtnEdit = psitionBtnEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecruitmentContactDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecruitmentContactDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to give the root layout parameters. Attaching is a separate addView
    // call that runs only when attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.recruitment_contact_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecruitmentContactDialogBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its ID for the error message.
    int id;
    // The fifteen lookups run top to bottom, and the first null sets id and breaks, skipping every
    // later lookup. For example, a layout missing both contact_etx_phone and psition_btn_edit
    // reports only contact_etx_phone.
    missingId: {
      Button contactBtnDelete = ViewBindings.findChildViewById(rootView, R.id.contact_btn_delete);
      if (contactBtnDelete == null) {
        id = R.id.contact_btn_delete;
        break missingId;
      }

      // findChildViewById has a generic return type, so if a view with this ID has another class,
      // it fails with a ClassCastException at this assignment instead of being reported as
      // missing.
      ClearEditText contactEtxEmail = ViewBindings.findChildViewById(rootView, R.id.contact_etx_email);
      if (contactEtxEmail == null) {
        id = R.id.contact_etx_email;
        break missingId;
      }

      ClearEditText contactEtxIndex = ViewBindings.findChildViewById(rootView, R.id.contact_etx_index);
      if (contactEtxIndex == null) {
        id = R.id.contact_etx_index;
        break missingId;
      }

      ClearEditText contactEtxLiaisons = ViewBindings.findChildViewById(rootView, R.id.contact_etx_liaisons);
      if (contactEtxLiaisons == null) {
        id = R.id.contact_etx_liaisons;
        break missingId;
      }

      // contact_etx_liaisons2 and contact_etx_liaisons are separate IDs. Both must be present, so
      // a layout that has only the first one fails at this check.
      ClearEditText contactEtxLiaisons2 = ViewBindings.findChildViewById(rootView, R.id.contact_etx_liaisons2);
      if (contactEtxLiaisons2 == null) {
        id = R.id.contact_etx_liaisons2;
        break missingId;
      }

      ClearEditText contactEtxPhone = ViewBindings.findChildViewById(rootView, R.id.contact_etx_phone);
      if (contactEtxPhone == null) {
        id = R.id.contact_etx_phone;
        break missingId;
      }

      ClearEditText contactEtxPrice = ViewBindings.findChildViewById(rootView, R.id.contact_etx_price);
      if (contactEtxPrice == null) {
        id = R.id.contact_etx_price;
        break missingId;
      }

      ImageView contactIvDelete = ViewBindings.findChildViewById(rootView, R.id.contact_iv_delete);
      if (contactIvDelete == null) {
        id = R.id.contact_iv_delete;
        break missingId;
      }

      TextView contactTvTitle = ViewBindings.findChildViewById(rootView, R.id.contact_tv_title);
      if (contactTvTitle == null) {
        id = R.id.contact_tv_title;
        break missingId;
      }

      // content_contact is a LinearLayout below the root and a different view from it, so
      // contentContact and getRoot refer to different objects.
      LinearLayout contentContact = ViewBindings.findChildViewById(rootView, R.id.content_contact);
      if (contentContact == null) {
        id = R.id.content_contact;
        break missingId;
      }

      TextView goodsPackageGroupTv = ViewBindings.findChildViewById(rootView, R.id.goods_package_group_tv);
      if (goodsPackageGroupTv == null) {
        id = R.id.goods_package_group_tv;
        break missingId;
      }

      TextView goodsPackageGroupTv2 = ViewBindings.findChildViewById(rootView, R.id.goods_package_group_tv2);
      if (goodsPackageGroupTv2 == null) {
        id = R.id.goods_package_group_tv2;
        break missingId;
      }

      LinearLayout goodsPackageLayout = ViewBindings.findChildViewById(rootView, R.id.goods_package_layout);
      if (goodsPackageLayout == null) {
        id = R.id.goods_package_layout;
        break missingId;
      }

      LinearLayout goodsPackageLayout2 = ViewBindings.findChildViewById(rootView, R.id.goods_package_layout2);
      if (goodsPackageLayout2 == null) {
        id = R.id.goods_package_layout2;
        break missingId;
      }

      Button psitionBtnEdit = ViewBindings.findChildViewById(rootView, R.id.psition_btn_edit);
      if (psitionBtnEdit == null) {
        id = R.id.psition_btn_edit;
        break missingId;
      }

      // This line is reached only after all fifteen lookups succeed, and the root must itself be a
      // LinearLayout for the cast to pass.
      return new RecruitmentContactDialogBinding((LinearLayout) rootView,
          contactBtnDelete, contactEtxEmail, contactEtxIndex, contactEtxLiaisons,
          contactEtxLiaisons2, contactEtxPhone, contactEtxPrice, contactIvDelete, contactTvTitle,
          contentContact, goodsPackageGroupTv, goodsPackageGroupTv2, goodsPackageLayout,
          goodsPackageLayout2, psitionBtnEdit);
    }
    // Using the resource name instead of the raw integer ID lets the exception show which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
