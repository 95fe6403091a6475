/*
 * Binds the package_goods_dialog layout: a LinearLayout root with three LinearLayout containers,
 * three EditText inputs, a Button, a RecyclerView, an ImageView and four TextViews. inflate builds
 * the tree and hands it to bind, which resolves the thirteen children by ID in field order. Only
 * then does bind call the private constructor, so every instance holds every view. If any ID is
 * absent, bind throws a NullPointerException naming that ID instead of returning a partial
 * binding.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class PackageGoodsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.asdad; bind fails if the layout has no view with that ID.
   */
  @NonNull
  public final LinearLayout asdad;

  @NonNull
  public final LinearLayout contentContact;

  @NonNull
  public final LinearLayout contentContact2;

  /**
   * goodsAdditionPrice, goodsIndex and goodsIndex2 are EditText fields, so unlike the TextView
   * fields they hold user-entered text, which may be empty when read.
   */
  @NonNull
  public final EditText goodsAdditionPrice;

  @NonNull
  public final Button goodsBtnEdit;

  @NonNull
  public final EditText goodsIndex;

  @NonNull
  public final EditText goodsIndex2;

  /**
   * This field is a RecyclerView despite the Tv suffix. bind looks it up under
   * R.id.goods_integrationAddtion_tv and assigns it as a RecyclerView, so a view of another class
   * at that ID throws ClassCastException.
   */
  @NonNull
  public final RecyclerView goodsIntegrationAddtionTv;

  @NonNull
  public final ImageView goodsIvDelete;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsName2;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextView goodsSupCount;

  /**
   * Only bind calls this, after checking each argument for null, so none of the thirteen public
   * fields is ever null.
   */
  private PackageGoodsDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout asdad,
      @NonNull LinearLayout contentContact, @NonNull LinearLayout contentContact2,
      @NonNull EditText goodsAdditionPrice, @NonNull Button goodsBtnEdit,
      @NonNull EditText goodsIndex, @NonNull EditText goodsIndex2,
      @NonNull RecyclerView goodsIntegrationAddtionTv, @NonNull ImageView goodsIvDelete,
      @NonNull TextView goodsName, @NonNull TextView goodsName2, @NonNull TextView goodsPrice,
      @NonNull TextView goodsSupCount) {
    this.rootView = rootView;
    this.asdad = asdad;
    this.contentContact = contentContact;
    this.contentContact2 = contentContact2;
    this.goodsAdditionPrice = goodsAdditionPrice;
    this.goodsBtnEdit = goodsBtnEdit;
    this.goodsIndex = goodsIndex;
    this.goodsIndex2 = goodsIndex2;
    this.goodsIntegrationAddtionTv = goodsIntegrationAddtionTv;
    this.goodsIvDelete = goodsIvDelete;
    this.goodsName = goodsName;
    this.goodsName2 = goodsName2;
    this.goodsPrice = goodsPrice;
    this.goodsSupCount = goodsSupCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is built without parent LayoutParams and returned
   * unattached.
   */
  @NonNull
  public static PackageGoodsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackageGoodsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent only shapes the root's
    // LayoutParams, and the returned view is always the inflated root that bind expects.
    View root = inflater.inflate(R.layout.package_goods_dialog, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackageGoodsDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so breaking out leaves id at the failing lookup. With
    // asdad, content_contact and content_contact2 present but goods_additionPrice missing, the
    // block exits after four lookups and the message names goods_additionPrice.
    missingId: {
      id = R.id.asdad;
      LinearLayout asdad = ViewBindings.findChildViewById(rootView, id);
      if (asdad == null) {
        break missingId;
      }

      id = R.id.content_contact;
      LinearLayout contentContact = ViewBindings.findChildViewById(rootView, id);
      if (contentContact == null) {
        break missingId;
      }

      id = R.id.content_contact2;
      LinearLayout contentContact2 = ViewBindings.findChildViewById(rootView, id);
      if (contentContact2 == null) {
        break missingId;
      }

      id = R.id.goods_additionPrice;
      EditText goodsAdditionPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsAdditionPrice == null) {
        break missingId;
      }

      id = R.id.goods_btn_edit;
      Button goodsBtnEdit = ViewBindings.findChildViewById(rootView, id);
      if (goodsBtnEdit == null) {
        break missingId;
      }

      id = R.id.goods_index;
      EditText goodsIndex = ViewBindings.findChildViewById(rootView, id);
      if (goodsIndex == null) {
        break missingId;
      }

      id = R.id.goods_index2;
      EditText goodsIndex2 = ViewBindings.findChildViewById(rootView, id);
      if (goodsIndex2 == null) {
        break missingId;
      }

      id = R.id.goods_integrationAddtion_tv;
      RecyclerView goodsIntegrationAddtionTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsIntegrationAddtionTv == null) {
        break missingId;
      }

      id = R.id.goods_iv_delete;
      ImageView goodsIvDelete = ViewBindings.findChildViewById(rootView, id);
      if (goodsIvDelete == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goods_name2;
      TextView goodsName2 = ViewBindings.findChildViewById(rootView, id);
      if (goodsName2 == null) {
        break missingId;
      }

      id = R.id.goods_price;
      TextView goodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.goods_supCount;
      TextView goodsSupCount = ViewBindings.findChildViewById(rootView, id);
      if (goodsSupCount == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a root of another type throws ClassCastException
      // here even when every child was found.
      return new PackageGoodsDialogBinding((LinearLayout) rootView, asdad, contentContact,
          contentContact2, goodsAdditionPrice, goodsBtnEdit, goodsIndex, goodsIndex2,
          goodsIntegrationAddtionTv, goodsIvDelete, goodsName, goodsName2, goodsPrice,
          goodsSupCount);
    }
    // Converts the failing integer ID into its package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
