/*
 * Binds the views of R.layout.activity_goods to typed final fields so callers reach each one
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up every required id in a fixed order and wraps the toolbar in its own
 * CommonToolbarBinding. Only then does it call the private constructor. All fields are set once
 * there and never change, so a binding always reflects the one tree it was made from. A missing id
 * stops bind before any object is built and ends in a NullPointerException naming that id.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.ui.roundedimageview.CustomRoundAngleImageView;

/**
 * Implements ViewBinding through getRoot, so generic code that accepts any ViewBinding receives
 * this layout's LinearLayout root.
 */
public final class ActivityGoodsBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is kept private and exposed only through getRoot, which narrows the
   * return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a View. It is built by CommonToolbarBinding.bind from the
   * view with id common_toolbar, so the toolbar's own children are reached through this object.
   */
  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final LinearLayout goodsBottomLayout;

  /**
   * One of three RecyclerView fields, with goodsSubCategories and goodsTypes. Nothing here sets an
   * adapter or layout manager, so the caller supplies both before any rows appear.
   */
  @NonNull
  public final RecyclerView goodsContent;

  @NonNull
  public final LinearLayout goodsEditLayout;

  @NonNull
  public final LinearLayout goodsInfoLayout;

  @NonNull
  public final CustomRoundAngleImageView goodsIvIcon;

  @NonNull
  public final LinearLayout goodsLayout;

  @NonNull
  public final LinearLayout goodsLlAnnouncement;

  @NonNull
  public final RelativeLayout goodsRlAll;

  @NonNull
  public final RelativeLayout goodsRlNoPhoto;

  @NonNull
  public final RelativeLayout goodsRlProgress;

  @NonNull
  public final RelativeLayout goodsRlShelves;

  @NonNull
  public final RelativeLayout goodsRlSoldOut;

  @NonNull
  public final RelativeLayout goodsRlUnShelves;

  @NonNull
  public final RowLayout goodsRowLayout;

  @NonNull
  public final RowLayout goodsRwPreferential;

  @NonNull
  public final RecyclerView goodsSubCategories;

  @NonNull
  public final TextView goodsTvAdd;

  @NonNull
  public final TextView goodsTvAll;

  @NonNull
  public final TextView goodsTvAnnouncement;

  @NonNull
  public final TextView goodsTvCharging;

  @NonNull
  public final TextView goodsTvClass;

  @NonNull
  public final TextView goodsTvInfo;

  @NonNull
  public final TextView goodsTvLabel;

  @NonNull
  public final TextView goodsTvLayout;

  @NonNull
  public final TextView goodsTvName;

  @NonNull
  public final TextView goodsTvNoPhoto;

  @NonNull
  public final TextView goodsTvPackage;

  @NonNull
  public final TextView goodsTvShelves;

  @NonNull
  public final TextView goodsTvSoldOut;

  @NonNull
  public final TextView goodsTvUnShelves;

  @NonNull
  public final RecyclerView goodsTypes;

  /**
   * The goodsV fields are typed as plain View, so any view class at these ids satisfies them; only
   * their presence is required.
   */
  @NonNull
  public final View goodsVAll;

  @NonNull
  public final View goodsVNoPhoto;

  @NonNull
  public final View goodsVShelves;

  @NonNull
  public final View goodsVSoldOut;

  @NonNull
  public final View goodsVUnShelves;

  @NonNull
  public final ImageView searchGoodsIv;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The parameter
   * order must match the argument list in bind exactly. Many parameters share a type, so a swap
   * would still compile but wire the wrong view into a field.
   */
  private ActivityGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbarBinding commonToolbar, @NonNull LinearLayout goodsBottomLayout,
      @NonNull RecyclerView goodsContent, @NonNull LinearLayout goodsEditLayout,
      @NonNull LinearLayout goodsInfoLayout, @NonNull CustomRoundAngleImageView goodsIvIcon,
      @NonNull LinearLayout goodsLayout, @NonNull LinearLayout goodsLlAnnouncement,
      @NonNull RelativeLayout goodsRlAll, @NonNull RelativeLayout goodsRlNoPhoto,
      @NonNull RelativeLayout goodsRlProgress, @NonNull RelativeLayout goodsRlShelves,
      @NonNull RelativeLayout goodsRlSoldOut, @NonNull RelativeLayout goodsRlUnShelves,
      @NonNull RowLayout goodsRowLayout, @NonNull RowLayout goodsRwPreferential,
      @NonNull RecyclerView goodsSubCategories, @NonNull TextView goodsTvAdd,
      @NonNull TextView goodsTvAll, @NonNull TextView goodsTvAnnouncement,
      @NonNull TextView goodsTvCharging, @NonNull TextView goodsTvClass,
      @NonNull TextView goodsTvInfo, @NonNull TextView goodsTvLabel, @NonNull TextView goodsTvLayout,
      @NonNull TextView goodsTvName, @NonNull TextView goodsTvNoPhoto,
      @NonNull TextView goodsTvPackage, @NonNull TextView goodsTvShelves,
      @NonNull TextView goodsTvSoldOut, @NonNull TextView goodsTvUnShelves,
      @NonNull RecyclerView goodsTypes, @NonNull View goodsVAll, @NonNull View goodsVNoPhoto,
      @NonNull View goodsVShelves, @NonNull View goodsVSoldOut, @NonNull View goodsVUnShelves,
      @NonNull ImageView searchGoodsIv) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.goodsBottomLayout = goodsBottomLayout;
    this.goodsContent = goodsContent;
    this.goodsEditLayout = goodsEditLayout;
    this.goodsInfoLayout = goodsInfoLayout;
    this.goodsIvIcon = goodsIvIcon;
    this.goodsLayout = goodsLayout;
    this.goodsLlAnnouncement = goodsLlAnnouncement;
    this.goodsRlAll = goodsRlAll;
    this.goodsRlNoPhoto = goodsRlNoPhoto;
    this.goodsRlProgress = goodsRlProgress;
    this.goodsRlShelves = goodsRlShelves;
    this.goodsRlSoldOut = goodsRlSoldOut;
    this.goodsRlUnShelves = goodsRlUnShelves;
    this.goodsRowLayout = goodsRowLayout;
    this.goodsRwPreferential = goodsRwPreferential;
    this.goodsSubCategories = goodsSubCategories;
    this.goodsTvAdd = goodsTvAdd;
    this.goodsTvAll = goodsTvAll;
    this.goodsTvAnnouncement = goodsTvAnnouncement;
    this.goodsTvCharging = goodsTvCharging;
    this.goodsTvClass = goodsTvClass;
    this.goodsTvInfo = goodsTvInfo;
    this.goodsTvLabel = goodsTvLabel;
    this.goodsTvLayout = goodsTvLayout;
    this.goodsTvName = goodsTvName;
    this.goodsTvNoPhoto = goodsTvNoPhoto;
    this.goodsTvPackage = goodsTvPackage;
    this.goodsTvShelves = goodsTvShelves;
    this.goodsTvSoldOut = goodsTvSoldOut;
    this.goodsTvUnShelves = goodsTvUnShelves;
    this.goodsTypes = goodsTypes;
    this.goodsVAll = goodsVAll;
    this.goodsVNoPhoto = goodsVNoPhoto;
    this.goodsVShelves = goodsVShelves;
    this.goodsVSoldOut = goodsVSoldOut;
    this.goodsVUnShelves = goodsVUnShelves;
    this.searchGoodsIv = searchGoodsIv;
  }

  /**
   * Returns the same root that was passed to bind. For inflate results with attachToParent false,
   * the caller still has to place it on screen, for example with setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false). With no parent, LayoutInflater creates no
   * LayoutParams for the root, so its XML layout_ attributes are not applied until it is added
   * somewhere.
   */
  @NonNull
  public static ActivityGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true, so nothing is
    // attached during inflation. A non-null parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_goods, parent, false);
    // Attachment happens here instead. parent must be non-null whenever attachToParent is true, or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so when a required view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere from this layout. The root must be a LinearLayout
   * because the constructor call casts it, and every id looked up below must exist beneath it.
   */
  @NonNull
  public static ActivityGoodsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id, which names it in the error.
    int id;
    // Because id is assigned before each search, a break leaves it holding the failing id.
    // Reaching the return is the only way out of this block without throwing.
    missingId: {
      id = R.id.common_toolbar;
      // Found as a plain View and only then handed to CommonToolbarBinding.bind. Any checks that
      // binding makes on its own children run at this point, before any later lookup here.
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.goods_bottom_layout;
      LinearLayout goodsBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsBottomLayout == null) {
        break missingId;
      }

      id = R.id.goods_content;
      RecyclerView goodsContent = ViewBindings.findChildViewById(rootView, id);
      if (goodsContent == null) {
        break missingId;
      }

      id = R.id.goods_Edit_layout;
      LinearLayout goodsEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsEditLayout == null) {
        break missingId;
      }

      id = R.id.goods_info_layout;
      LinearLayout goodsInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsInfoLayout == null) {
        break missingId;
      }

      id = R.id.goods_iv_icon;
      // The generic lookup result is cast on assignment. If the view at goods_iv_icon is not a
      // CustomRoundAngleImageView, a ClassCastException is thrown here instead of the missing-view
      // error.
      CustomRoundAngleImageView goodsIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (goodsIvIcon == null) {
        break missingId;
      }

      id = R.id.goods_layout;
      LinearLayout goodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsLayout == null) {
        break missingId;
      }

      id = R.id.goods_ll_announcement;
      LinearLayout goodsLlAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (goodsLlAnnouncement == null) {
        break missingId;
      }

      id = R.id.goods_rl_all;
      RelativeLayout goodsRlAll = ViewBindings.findChildViewById(rootView, id);
      if (goodsRlAll == null) {
        break missingId;
      }

      id = R.id.goods_rl_noPhoto;
      RelativeLayout goodsRlNoPhoto = ViewBindings.findChildViewById(rootView, id);
      if (goodsRlNoPhoto == null) {
        break missingId;
      }

      id = R.id.goods_rl_progress;
      RelativeLayout goodsRlProgress = ViewBindings.findChildViewById(rootView, id);
      if (goodsRlProgress == null) {
        break missingId;
      }

      id = R.id.goods_rl_shelves;
      RelativeLayout goodsRlShelves = ViewBindings.findChildViewById(rootView, id);
      if (goodsRlShelves == null) {
        break missingId;
      }

      id = R.id.goods_rl_soldOut;
      RelativeLayout goodsRlSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (goodsRlSoldOut == null) {
        break missingId;
      }

      id = R.id.goods_rl_un_shelves;
      RelativeLayout goodsRlUnShelves = ViewBindings.findChildViewById(rootView, id);
      if (goodsRlUnShelves == null) {
        break missingId;
      }

      id = R.id.goods_row_layout;
      // Same cast rule as the icon: the view at goods_row_layout, and at goods_rw_preferential
      // below, must be a RowLayout or a subclass.
      RowLayout goodsRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsRowLayout == null) {
        break missingId;
      }

      id = R.id.goods_rw_preferential;
      RowLayout goodsRwPreferential = ViewBindings.findChildViewById(rootView, id);
      if (goodsRwPreferential == null) {
        break missingId;
      }

      id = R.id.goods_subCategories;
      RecyclerView goodsSubCategories = ViewBindings.findChildViewById(rootView, id);
      if (goodsSubCategories == null) {
        break missingId;
      }

      id = R.id.goods_tv_add;
      TextView goodsTvAdd = ViewBindings.findChildViewById(rootView, id);
      if (goodsTvAdd == null) {
        break missingId;
      }

      id = R.id.goods_tv_all;
      TextView goodsTvAll = ViewBindings.findChildViewById(rootView, id);
      if (goodsTvAll == null) {
        break missingId;
      }

      id = R.id.goods_tv_announcement;
      TextView goodsTvAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (goodsTvAnnouncement == null) {
        break missingId;
      }

      id = R.id.goods_tv_charging;
      TextView goodsTvCharging = ViewBindings.findChildViewById(rootView, id);
      if (goodsTvCharging == null) {
        break missingId;
      }

      id = R.id.goods_tv_class;
      TextView goodsTvClass = ViewBindings.findChildViewById(rootView, id);
      if (goodsTvClass == null) {
        break missingId;
      }

      id = R.id.goods_tv_info;
      TextView goodsTvInfo = ViewBindings.findChildViewById(rootView, id);
      if (goodsTvInfo == null) {
        break missingId;
      }

      id = R.id.goods_tv_label;
      TextView goodsTvLabel = ViewBindings.findChildViewById(rootView, id);
      if (goodsTvLabel == null) {
        break missingId;
      }

      id = R.id.goods_tv_layout;
      TextView goodsTvLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsTvLayout == null) {
        break missingId;
      }

      id = R.id.goods_tv_name;
      TextView goodsTvName = ViewBindings.findChildViewById(rootView, id);
      if (goodsTvName == null) {
        break missingId;
      }

      id = R.id.goods_tv_noPhoto;
      TextView goodsTvNoPhoto = ViewBindings.findChildViewById(rootView, id);
      if (goodsTvNoPhoto == null) {
        break missingId;
      }

      id = R.id.goods_tv_package;
      TextView goodsTvPackage = ViewBindings.findChildViewById(rootView, id);
      if (goodsTvPackage == null) {
        break missingId;
      }

      id = R.id.goods_tv_shelves;
      TextView goodsTvShelves = ViewBindings.findChildViewById(rootView, id);
      if (goodsTvShelves == null) {
        break missingId;
      }

      id = R.id.goods_tv_soldOut;
      TextView goodsTvSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (goodsTvSoldOut == null) {
        break missingId;
      }

      id = R.id.goods_tv_un_shelves;
      TextView goodsTvUnShelves = ViewBindings.findChildViewById(rootView, id);
      if (goodsTvUnShelves == null) {
        break missingId;
      }

      id = R.id.goods_types;
      RecyclerView goodsTypes = ViewBindings.findChildViewById(rootView, id);
      if (goodsTypes == null) {
        break missingId;
      }

      id = R.id.goods_v_all;
      // Declared as plain View, so no type check applies; only presence is checked.
      View goodsVAll = ViewBindings.findChildViewById(rootView, id);
      if (goodsVAll == null) {
        break missingId;
      }

      id = R.id.goods_v_noPhoto;
      View goodsVNoPhoto = ViewBindings.findChildViewById(rootView, id);
      if (goodsVNoPhoto == null) {
        break missingId;
      }

      id = R.id.goods_v_shelves;
      View goodsVShelves = ViewBindings.findChildViewById(rootView, id);
      if (goodsVShelves == null) {
        break missingId;
      }

      id = R.id.goods_v_soldOut;
      View goodsVSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (goodsVSoldOut == null) {
        break missingId;
      }

      id = R.id.goods_v_un_shelves;
      View goodsVUnShelves = ViewBindings.findChildViewById(rootView, id);
      if (goodsVUnShelves == null) {
        break missingId;
      }

      id = R.id.search_goods_iv;
      ImageView searchGoodsIv = ViewBindings.findChildViewById(rootView, id);
      if (searchGoodsIv == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every lookup has succeeded. A root of another class
      // therefore passes all lookups and then fails here with ClassCastException.
      return new ActivityGoodsBinding((LinearLayout) rootView, binding_commonToolbar,
          goodsBottomLayout, goodsContent, goodsEditLayout, goodsInfoLayout, goodsIvIcon,
          goodsLayout, goodsLlAnnouncement, goodsRlAll, goodsRlNoPhoto, goodsRlProgress,
          goodsRlShelves, goodsRlSoldOut, goodsRlUnShelves, goodsRowLayout, goodsRwPreferential,
          goodsSubCategories, goodsTvAdd, goodsTvAll, goodsTvAnnouncement, goodsTvCharging,
          goodsTvClass, goodsTvInfo, goodsTvLabel, goodsTvLayout, goodsTvName, goodsTvNoPhoto,
          goodsTvPackage, goodsTvShelves, goodsTvSoldOut, goodsTvUnShelves, goodsTypes, goodsVAll,
          goodsVNoPhoto, goodsVShelves, goodsVSoldOut, goodsVUnShelves, searchGoodsIv);
    }
    // Runs only after a break, when id is the first absent id in lookup order. If goods_tv_add and
    // goods_types were both missing, the message would name goods_tv_add alone. getResourceName
    // turns the int into the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
