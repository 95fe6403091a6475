/*
 * Gives the dialog_goods_info screen typed access to twenty-three child views under its
 * LinearLayout root, among them two RecyclerViews, two ClearEditText inputs and a Button. inflate
 * builds the view tree and passes it to bind, and bind can also be used alone on a tree inflated
 * elsewhere. bind resolves every child before constructing, so callers can read any public field
 * without null checks, and each field keeps the same view for the binding's lifetime. No state is
 * shared between instances: each bind call walks its own root afresh.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.ClearEditText;

public final class DialogGoodsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activePackgeLayout;

  @NonNull
  public final ImageView activePackgeSwitch;

  /**
   * Uses R.id.free_edt, the same ID the free-price dialog binds. Each binding searches only under
   * its own root, so the two dialogs never pick up each other's field.
   */
  @NonNull
  public final ClearEditText freeEdt;

  @NonNull
  public final LinearLayout freePriceLayout;

  /**
   * This class sets no adapter or layout manager on either RecyclerView; callers must supply them
   * before any items can be shown.
   */
  @NonNull
  public final RecyclerView goodsFeedingContent;

  @NonNull
  public final LinearLayout goodsFeedingLayout;

  /**
   * Despite its name, this field is a TextView rather than a layout container, so code that needs
   * ViewGroup methods cannot use it.
   */
  @NonNull
  public final TextView goodsFeedingMoreLayout;

  @NonNull
  public final ImageView goodsIvAdd;

  @NonNull
  public final ImageView goodsIvMinus;

  @NonNull
  public final ImageView goodsLogo;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final Button goodsOk;

  @NonNull
  public final TextView goodsPrice;

  /**
   * Bound from R.id.goods_remark_ (trailing underscore). That ID is distinct from
   * goods_remark_layout, goods_remark_rv, goods_tv_remark and goods_tv_remark2.
   */
  @NonNull
  public final TextView goodsRemark;

  @NonNull
  public final LinearLayout goodsRemarkLayout;

  @NonNull
  public final RecyclerView goodsRemarkRv;

  @NonNull
  public final TextView goodsSelect;

  @NonNull
  public final TextView goodsSelectTv;

  @NonNull
  public final LinearLayout goodsSpecifications;

  @NonNull
  public final TextView goodsTvNumber;

  /**
   * goodsTvRemark is an editable ClearEditText, while goodsTvRemark2 below is a plain TextView;
   * the shared name stem does not mean the two widgets have the same type.
   */
  @NonNull
  public final ClearEditText goodsTvRemark;

  @NonNull
  public final TextView goodsTvRemark2;

  @NonNull
  public final TextView goodsTvSize;

  /**
   * Parameters follow the order bind looks the views up. Many share a type (five TextViews in a
   * row near the end, several LinearLayouts and ImageViews), so a swapped argument compiles but
   * binds the wrong view.
   */
  private DialogGoodsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activePackgeLayout, @NonNull ImageView activePackgeSwitch,
      @NonNull ClearEditText freeEdt, @NonNull LinearLayout freePriceLayout,
      @NonNull RecyclerView goodsFeedingContent, @NonNull LinearLayout goodsFeedingLayout,
      @NonNull TextView goodsFeedingMoreLayout, @NonNull ImageView goodsIvAdd,
      @NonNull ImageView goodsIvMinus, @NonNull ImageView goodsLogo, @NonNull TextView goodsName,
      @NonNull Button goodsOk, @NonNull TextView goodsPrice, @NonNull TextView goodsRemark,
      @NonNull LinearLayout goodsRemarkLayout, @NonNull RecyclerView goodsRemarkRv,
      @NonNull TextView goodsSelect, @NonNull TextView goodsSelectTv,
      @NonNull LinearLayout goodsSpecifications, @NonNull TextView goodsTvNumber,
      @NonNull ClearEditText goodsTvRemark, @NonNull TextView goodsTvRemark2,
      @NonNull TextView goodsTvSize) {
    this.rootView = rootView;
    this.activePackgeLayout = activePackgeLayout;
    this.activePackgeSwitch = activePackgeSwitch;
    this.freeEdt = freeEdt;
    this.freePriceLayout = freePriceLayout;
    this.goodsFeedingContent = goodsFeedingContent;
    this.goodsFeedingLayout = goodsFeedingLayout;
    this.goodsFeedingMoreLayout = goodsFeedingMoreLayout;
    this.goodsIvAdd = goodsIvAdd;
    this.goodsIvMinus = goodsIvMinus;
    this.goodsLogo = goodsLogo;
    this.goodsName = goodsName;
    this.goodsOk = goodsOk;
    this.goodsPrice = goodsPrice;
    this.goodsRemark = goodsRemark;
    this.goodsRemarkLayout = goodsRemarkLayout;
    this.goodsRemarkRv = goodsRemarkRv;
    this.goodsSelect = goodsSelect;
    this.goodsSelectTv = goodsSelectTv;
    this.goodsSpecifications = goodsSpecifications;
    this.goodsTvNumber = goodsTvNumber;
    this.goodsTvRemark = goodsTvRemark;
    this.goodsTvRemark2 = goodsTvRemark2;
    this.goodsTvSize = goodsTvSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes from XML are not turned into
    // LayoutParams until the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams while attach stays false, so the call returns the dialog's own
    // root. bind needs that root; with attach set to true, inflate would return parent instead.
    View root = inflater.inflate(R.layout.dialog_goods_info, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent fails here, since addView is called on
      // parent without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. For example, if both goods_ok and
      // goods_tv_size are absent, only goods_ok is reported, and the later one shows up only after
      // the first is restored.
      id = R.id.activePackge_layout;
      LinearLayout activePackgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (activePackgeLayout == null) {
        break missingId;
      }

      id = R.id.activePackge_switch;
      ImageView activePackgeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (activePackgeSwitch == null) {
        break missingId;
      }

      id = R.id.free_edt;
      ClearEditText freeEdt = ViewBindings.findChildViewById(rootView, id);
      if (freeEdt == null) {
        break missingId;
      }

      id = R.id.freePrice_layout;
      LinearLayout freePriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (freePriceLayout == null) {
        break missingId;
      }

      id = R.id.goodsFeeding_content;
      RecyclerView goodsFeedingContent = ViewBindings.findChildViewById(rootView, id);
      if (goodsFeedingContent == null) {
        break missingId;
      }

      id = R.id.goodsFeeding_layout;
      LinearLayout goodsFeedingLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsFeedingLayout == null) {
        break missingId;
      }

      id = R.id.goodsFeeding_more_layout;
      TextView goodsFeedingMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsFeedingMoreLayout == null) {
        break missingId;
      }

      id = R.id.goods_iv_add;
      ImageView goodsIvAdd = ViewBindings.findChildViewById(rootView, id);
      if (goodsIvAdd == null) {
        break missingId;
      }

      id = R.id.goods_iv_minus;
      ImageView goodsIvMinus = ViewBindings.findChildViewById(rootView, id);
      if (goodsIvMinus == null) {
        break missingId;
      }

      id = R.id.goods_logo;
      ImageView goodsLogo = ViewBindings.findChildViewById(rootView, id);
      if (goodsLogo == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goods_ok;
      // The declared type must match the widget in the XML. If the layout uses another class here,
      // this assignment throws ClassCastException, not the missing-view message.
      Button goodsOk = ViewBindings.findChildViewById(rootView, id);
      if (goodsOk == null) {
        break missingId;
      }

      id = R.id.goods_price;
      TextView goodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.goods_remark_;
      TextView goodsRemark = ViewBindings.findChildViewById(rootView, id);
      if (goodsRemark == null) {
        break missingId;
      }

      id = R.id.goods_remark_layout;
      LinearLayout goodsRemarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsRemarkLayout == null) {
        break missingId;
      }

      id = R.id.goods_remark_rv;
      RecyclerView goodsRemarkRv = ViewBindings.findChildViewById(rootView, id);
      if (goodsRemarkRv == null) {
        break missingId;
      }

      id = R.id.goods_select;
      TextView goodsSelect = ViewBindings.findChildViewById(rootView, id);
      if (goodsSelect == null) {
        break missingId;
      }

      id = R.id.goods_select_tv;
      TextView goodsSelectTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsSelectTv == null) {
        break missingId;
      }

      id = R.id.goods_specifications;
      LinearLayout goodsSpecifications = ViewBindings.findChildViewById(rootView, id);
      if (goodsSpecifications == null) {
        break missingId;
      }

      id = R.id.goods_tv_number;
      TextView goodsTvNumber = ViewBindings.findChildViewById(rootView, id);
      if (goodsTvNumber == null) {
        break missingId;
      }

      id = R.id.goods_tv_remark;
      ClearEditText goodsTvRemark = ViewBindings.findChildViewById(rootView, id);
      if (goodsTvRemark == null) {
        break missingId;
      }

      id = R.id.goods_tv_remark2;
      TextView goodsTvRemark2 = ViewBindings.findChildViewById(rootView, id);
      if (goodsTvRemark2 == null) {
        break missingId;
      }

      id = R.id.goods_tv_size;
      TextView goodsTvSize = ViewBindings.findChildViewById(rootView, id);
      if (goodsTvSize == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; a different root element fails
      // here after all twenty-three children were found.
      return new DialogGoodsInfoBinding((LinearLayout) rootView, activePackgeLayout,
          activePackgeSwitch, freeEdt, freePriceLayout, goodsFeedingContent, goodsFeedingLayout,
          goodsFeedingMoreLayout, goodsIvAdd, goodsIvMinus, goodsLogo, goodsName, goodsOk,
          goodsPrice, goodsRemark, goodsRemarkLayout, goodsRemarkRv, goodsSelect, goodsSelectTv,
          goodsSpecifications, goodsTvNumber, goodsTvRemark, goodsTvRemark2, goodsTvSize);
    }
    // id is whatever the last executed assignment set, which is always the lookup that broke out.
    // The resource's full name is therefore appended to the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
