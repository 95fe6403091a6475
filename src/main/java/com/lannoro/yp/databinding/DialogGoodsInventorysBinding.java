/*
 * Wraps the dialog_goods_inventorys layout so callers reach its sixteen required child views
 * through typed final fields instead of repeated lookups. Control enters through either inflate
 * overload or directly through bind. inflate builds the view tree, optionally attaches it, then
 * hands the root to bind. bind resolves every id in a fixed order and passes the results to the
 * private constructor. The object never changes after construction, and getRoot returns the same
 * LinearLayout that bind received, so when attachToParent was false the caller must attach that
 * root itself.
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

public final class DialogGoodsInventorysBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind fills it by casting the inflated root, so
   * it is the outermost LinearLayout of the layout rather than one of the child views below it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activePackgeLayout;

  @NonNull
  public final ImageView activePackgeSwitch;

  @NonNull
  public final TextView goodsAddPrice;

  @NonNull
  public final ImageView goodsDismiss;

  @NonNull
  public final RecyclerView goodsFeedingContent;

  @NonNull
  public final LinearLayout goodsFeedingLayout;

  @NonNull
  public final TextView goodsFeedingMoreLayout;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final Button goodsOk;

  @NonNull
  public final TextView goodsRemark;

  @NonNull
  public final RecyclerView goodsRemarkRv;

  @NonNull
  public final TextView goodsSelectTv2;

  @NonNull
  public final LinearLayout goodsSpecifications;

  /**
   * Typed as ClearEditText, so the view carrying goods_tv_remark must be that class or a subclass;
   * a plain edit field under that id makes the assignment in bind throw ClassCastException instead
   * of reaching the missing-id path.
   */
  @NonNull
  public final ClearEditText goodsTvRemark;

  @NonNull
  public final TextView goodsTvSize;

  @NonNull
  public final LinearLayout remarkLayout;

  private DialogGoodsInventorysBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activePackgeLayout, @NonNull ImageView activePackgeSwitch,
      @NonNull TextView goodsAddPrice, @NonNull ImageView goodsDismiss,
      @NonNull RecyclerView goodsFeedingContent, @NonNull LinearLayout goodsFeedingLayout,
      @NonNull TextView goodsFeedingMoreLayout, @NonNull TextView goodsName,
      @NonNull Button goodsOk, @NonNull TextView goodsRemark, @NonNull RecyclerView goodsRemarkRv,
      @NonNull TextView goodsSelectTv2, @NonNull LinearLayout goodsSpecifications,
      @NonNull ClearEditText goodsTvRemark, @NonNull TextView goodsTvSize,
      @NonNull LinearLayout remarkLayout) {
    this.rootView = rootView;
    this.activePackgeLayout = activePackgeLayout;
    this.activePackgeSwitch = activePackgeSwitch;
    this.goodsAddPrice = goodsAddPrice;
    this.goodsDismiss = goodsDismiss;
    this.goodsFeedingContent = goodsFeedingContent;
    this.goodsFeedingLayout = goodsFeedingLayout;
    this.goodsFeedingMoreLayout = goodsFeedingMoreLayout;
    this.goodsName = goodsName;
    this.goodsOk = goodsOk;
    this.goodsRemark = goodsRemark;
    this.goodsRemarkRv = goodsRemarkRv;
    this.goodsSelectTv2 = goodsSelectTv2;
    this.goodsSpecifications = goodsSpecifications;
    this.goodsTvRemark = goodsTvRemark;
    this.goodsTvSize = goodsTvSize;
    this.remarkLayout = remarkLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsInventorysBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and stays
    // detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsInventorysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asked to attach, so the
    // inflater returns this layout's own root rather than parent; parent is still passed so the
    // root's layout params are generated for it.
    View root = inflater.inflate(R.layout.dialog_goods_inventorys, parent, false);
    // Attaching requires a non-null parent; with attachToParent true and parent null, addView
    // throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsInventorysBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id in id before searching, so when a lookup returns null the break
    // leaves id equal to that view's id. For example, with goods_name and goods_ok both absent,
    // goods_name is reported because it is checked first, and later ids are never searched.
    missingId: {
      id = R.id.activePackge_layout;
      // findChildViewById searches below rootView and returns null when nothing carries the id;
      // the result is cast to the declared type on assignment, so a view of another class under
      // the same id throws ClassCastException.
      LinearLayout activePackgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (activePackgeLayout == null) {
        break missingId;
      }

      id = R.id.activePackge_switch;
      ImageView activePackgeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (activePackgeSwitch == null) {
        break missingId;
      }

      id = R.id.goods_addPrice;
      TextView goodsAddPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsAddPrice == null) {
        break missingId;
      }

      id = R.id.goods_dismiss;
      ImageView goodsDismiss = ViewBindings.findChildViewById(rootView, id);
      if (goodsDismiss == null) {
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

      id = R.id.goods_name;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goods_ok;
      Button goodsOk = ViewBindings.findChildViewById(rootView, id);
      if (goodsOk == null) {
        break missingId;
      }

      id = R.id.goods_remark_;
      TextView goodsRemark = ViewBindings.findChildViewById(rootView, id);
      if (goodsRemark == null) {
        break missingId;
      }

      id = R.id.goods_remark_rv;
      RecyclerView goodsRemarkRv = ViewBindings.findChildViewById(rootView, id);
      if (goodsRemarkRv == null) {
        break missingId;
      }

      id = R.id.goods_select_tv2;
      TextView goodsSelectTv2 = ViewBindings.findChildViewById(rootView, id);
      if (goodsSelectTv2 == null) {
        break missingId;
      }

      id = R.id.goods_specifications;
      LinearLayout goodsSpecifications = ViewBindings.findChildViewById(rootView, id);
      if (goodsSpecifications == null) {
        break missingId;
      }

      id = R.id.goods_tv_remark;
      ClearEditText goodsTvRemark = ViewBindings.findChildViewById(rootView, id);
      if (goodsTvRemark == null) {
        break missingId;
      }

      id = R.id.goods_tv_size;
      TextView goodsTvSize = ViewBindings.findChildViewById(rootView, id);
      if (goodsTvSize == null) {
        break missingId;
      }

      id = R.id.remark_layout;
      LinearLayout remarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (remarkLayout == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast requires the layout's outermost
      // view to be a LinearLayout, otherwise ClassCastException is thrown even though every child
      // was found.
      return new DialogGoodsInventorysBinding((LinearLayout) rootView, activePackgeLayout,
          activePackgeSwitch, goodsAddPrice, goodsDismiss, goodsFeedingContent, goodsFeedingLayout,
          goodsFeedingMoreLayout, goodsName, goodsOk, goodsRemark, goodsRemarkRv, goodsSelectTv2,
          goodsSpecifications, goodsTvRemark, goodsTvSize, remarkLayout);
    }
    // Turns the numeric id into its full resource name, so the message names the view rather than
    // printing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException that nothing here catches,
    // so bind and both inflate overloads pass it straight to their caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
