/*
 * Binds the views of the item_goods_module_pattern_layout layout resource to typed fields, so
 * callers can reach each child without calling findViewById themselves. A caller either inflates
 * the layout through one of the inflate overloads or passes an already inflated tree to bind. Both
 * routes end in bind, which looks up every required child ID under the root and passes the results
 * to the private constructor. The resulting object holds only final references, so it is a fixed
 * snapshot of one view tree with no other state. If any ID is absent, bind throws instead of
 * returning a partly filled binding.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.view.custom.RowLayout;
import com.lannoro.view.slide.SlideShowView;
import com.lannoro.yp.R;
import com.lannoro.yp.ui.ChildRecyclerView;
import com.lannoro.yp.ui.roundedimageview.CustomRoundAngleImageView;

import mehdi.sakout.fancybuttons.FancyButton;

public final class ItemGoodsModulePatternLayoutBinding implements ViewBinding {
  /**
   * Outer LinearLayout of the layout, kept private and returned by getRoot. bind casts the view it
   * is given to this type, so binding a tree whose root is some other class fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is filled from the child view whose resource ID it was named after,
   * for example this one from R.id.addressView_name. The declared type must be the view class used
   * for that ID in the layout, or a superclass of it.
   */
  @NonNull
  public final TextView addressViewName;

  @NonNull
  public final CustomRoundAngleImageView discountViewIcon;

  @NonNull
  public final TextView discountViewName;

  @NonNull
  public final LinearLayout goodsAddressView;

  /**
   * Typed as Button, so the view under R.id.goods_btn_layout must be a Button or a subclass of it;
   * otherwise bind fails with a ClassCastException at the lookup.
   */
  @NonNull
  public final Button goodsBtnLayout;

  /**
   * A plain RecyclerView, unlike goodsChildContent and goodsTypeContent, which use the app's
   * ChildRecyclerView type. Changing the class in the layout means changing the type here and in
   * bind together.
   */
  @NonNull
  public final RecyclerView goodsChildBottom;

  @NonNull
  public final RecyclerView goodsChildCategoriesView;

  /**
   * Declared as ChildRecyclerView, so a plain RecyclerView under R.id.goods_child_content would
   * not satisfy this field and would fail the cast in bind.
   */
  @NonNull
  public final ChildRecyclerView goodsChildContent;

  @NonNull
  public final RecyclerView goodsChildDiscountListView;

  @NonNull
  public final RecyclerView goodsChildDiscountView;

  @NonNull
  public final RecyclerView goodsChildRecommendView;

  @NonNull
  public final RecyclerView goodsChildTwoTypeView;

  @NonNull
  public final LinearLayout goodsContentLayout;

  @NonNull
  public final RelativeLayout goodsDeleteLayout;

  @NonNull
  public final FrameLayout goodsDiscountView;

  @NonNull
  public final LinearLayout goodsGoodsListView;

  @NonNull
  public final RelativeLayout goodsIvAdd;

  @NonNull
  public final RelativeLayout goodsIvMinus;

  /**
   * Comes from R.id.goodsListView_btn_, whose trailing underscore is dropped from the field name;
   * renaming the ID means renaming it in bind as well. It is typed only as TextView.
   */
  @NonNull
  public final TextView goodsListViewBtn;

  @NonNull
  public final TextView goodsListViewDescription;

  @NonNull
  public final TextView goodsListViewDiscount;

  @NonNull
  public final ImageView goodsListViewIcon;

  /**
   * Typed only as View, so any view class under R.id.goodsListView_line satisfies it, and callers
   * get no widget-specific methods without a cast.
   */
  @NonNull
  public final View goodsListViewLine;

  @NonNull
  public final TextView goodsListViewName;

  @NonNull
  public final TextView goodsListViewNumber;

  @NonNull
  public final TextView goodsListViewOldPrice;

  @NonNull
  public final TextView goodsListViewPrice;

  /**
   * ProgressBar bound from R.id.goodsListView_progress. Like every field here it is only a
   * reference, and the binding never sets a progress value itself.
   */
  @NonNull
  public final ProgressBar goodsListViewProgress;

  @NonNull
  public final LinearLayout goodsNumberLayout;

  @NonNull
  public final FrameLayout goodsOperationLayout;

  @NonNull
  public final LinearLayout goodsPicView;

  @NonNull
  public final LinearLayout goodsRecommendView;

  @NonNull
  public final LinearLayout goodsSearchLayout;

  @NonNull
  public final TextView goodsTvInventory;

  @NonNull
  public final TextView goodsTvNumber;

  @NonNull
  public final LinearLayout goodsTwoTypeView;

  /**
   * Second ChildRecyclerView field, taken from R.id.goods_type_content; the layout must use that
   * class here too.
   */
  @NonNull
  public final ChildRecyclerView goodsTypeContent;

  @NonNull
  public final LinearLayout inventoryLayout;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final TextView numberTextview;

  @NonNull
  public final TextView orderTvCount;

  @NonNull
  public final CustomRoundAngleImageView recommendViewIcon;

  @NonNull
  public final TextView recommendViewName;

  @NonNull
  public final TextView recommendViewOldPrice;

  @NonNull
  public final TextView recommendViewPrice;

  /**
   * slideLayout, slidePhoto, slideVideo and slideView are four independent lookups. bind searches
   * the whole subtree for each ID and does not require one to sit inside another.
   */
  @NonNull
  public final FrameLayout slideLayout;

  @NonNull
  public final TextView slidePhoto;

  @NonNull
  public final TextView slideVideo;

  /**
   * SlideShowView comes from com.lannoro.view.slide; the layout must declare that exact class,
   * or a subclass, under R.id.slide_view.
   */
  @NonNull
  public final SlideShowView slideView;

  /**
   * FancyButton from the mehdi.sakout.fancybuttons library, looked up from R.id.store_back_bg.
   */
  @NonNull
  public final FancyButton storeBackBg;

  @NonNull
  public final LinearLayout storeBackLayout;

  @NonNull
  public final ImageView storeIvBg;

  @NonNull
  public final ImageView storeIvCollect;

  /**
   * Third CustomRoundAngleImageView field, alongside discountViewIcon and recommendViewIcon; all
   * three IDs must use that class in the layout.
   */
  @NonNull
  public final CustomRoundAngleImageView storeIvLogo;

  @NonNull
  public final ImageView storeIvMore;

  @NonNull
  public final LinearLayout storeLlAnnouncement;

  @NonNull
  public final RelativeLayout storeOriginalLayout;

  @NonNull
  public final RelativeLayout storeRlInfo;

  /**
   * RowLayout from com.lannoro.view.custom, looked up from R.id.store_rw_preferential.
   */
  @NonNull
  public final RowLayout storeRwPreferential;

  @NonNull
  public final TextView storeTitleTv;

  @NonNull
  public final TextView storeTvAnnouncement;

  @NonNull
  public final TextView storeTvInfo;

  @NonNull
  public final TextView storeTvName;

  /**
   * Bound from R.id.store_tv_Range, another ID with a capital letter that the field name
   * lowercases.
   */
  @NonNull
  public final TextView storeTvRange;

  @NonNull
  public final TextView storeTvStatus;

  /**
   * templateBtnAdd and templateBtnDelete are TextView fields despite their names, so only TextView
   * methods are available on them without a cast.
   */
  @NonNull
  public final TextView templateBtnAdd;

  @NonNull
  public final TextView templateBtnDelete;

  @NonNull
  public final RelativeLayout templateBtnLayout;

  @NonNull
  public final TextView templateContent;

  @NonNull
  public final TextView templateName;

  @NonNull
  public final TextView titleTextview;

  @NonNull
  public final ImageView twoTypeViewIcon;

  @NonNull
  public final TextView twoTypeViewName;

  /**
   * Last field, and the last lookup in bind. Adding a view to the binding takes a field here, a
   * constructor parameter and assignment, a lookup in bind and an argument in the constructor
   * call, all kept in the same order.
   */
  @NonNull
  public final LinearLayout typeViewLayout;

  /**
   * Only bind calls this constructor. Its parameters are positional and many share a type, so the
   * argument list in bind must follow exactly the same order. Swapping two TextView arguments
   * would still compile and would silently wire the wrong views to fields.
   */
  private ItemGoodsModulePatternLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressViewName, @NonNull CustomRoundAngleImageView discountViewIcon,
      @NonNull TextView discountViewName, @NonNull LinearLayout goodsAddressView,
      @NonNull Button goodsBtnLayout, @NonNull RecyclerView goodsChildBottom,
      @NonNull RecyclerView goodsChildCategoriesView, @NonNull ChildRecyclerView goodsChildContent,
      @NonNull RecyclerView goodsChildDiscountListView, @NonNull RecyclerView goodsChildDiscountView,
      @NonNull RecyclerView goodsChildRecommendView, @NonNull RecyclerView goodsChildTwoTypeView,
      @NonNull LinearLayout goodsContentLayout, @NonNull RelativeLayout goodsDeleteLayout,
      @NonNull FrameLayout goodsDiscountView, @NonNull LinearLayout goodsGoodsListView,
      @NonNull RelativeLayout goodsIvAdd, @NonNull RelativeLayout goodsIvMinus,
      @NonNull TextView goodsListViewBtn, @NonNull TextView goodsListViewDescription,
      @NonNull TextView goodsListViewDiscount, @NonNull ImageView goodsListViewIcon,
      @NonNull View goodsListViewLine, @NonNull TextView goodsListViewName,
      @NonNull TextView goodsListViewNumber, @NonNull TextView goodsListViewOldPrice,
      @NonNull TextView goodsListViewPrice, @NonNull ProgressBar goodsListViewProgress,
      @NonNull LinearLayout goodsNumberLayout, @NonNull FrameLayout goodsOperationLayout,
      @NonNull LinearLayout goodsPicView, @NonNull LinearLayout goodsRecommendView,
      @NonNull LinearLayout goodsSearchLayout, @NonNull TextView goodsTvInventory,
      @NonNull TextView goodsTvNumber, @NonNull LinearLayout goodsTwoTypeView,
      @NonNull ChildRecyclerView goodsTypeContent, @NonNull LinearLayout inventoryLayout,
      @NonNull ImageView ivAdd, @NonNull ImageView ivMinus, @NonNull TextView numberTextview,
      @NonNull TextView orderTvCount, @NonNull CustomRoundAngleImageView recommendViewIcon,
      @NonNull TextView recommendViewName, @NonNull TextView recommendViewOldPrice,
      @NonNull TextView recommendViewPrice, @NonNull FrameLayout slideLayout,
      @NonNull TextView slidePhoto, @NonNull TextView slideVideo, @NonNull SlideShowView slideView,
      @NonNull FancyButton storeBackBg, @NonNull LinearLayout storeBackLayout,
      @NonNull ImageView storeIvBg, @NonNull ImageView storeIvCollect,
      @NonNull CustomRoundAngleImageView storeIvLogo, @NonNull ImageView storeIvMore,
      @NonNull LinearLayout storeLlAnnouncement, @NonNull RelativeLayout storeOriginalLayout,
      @NonNull RelativeLayout storeRlInfo, @NonNull RowLayout storeRwPreferential,
      @NonNull TextView storeTitleTv, @NonNull TextView storeTvAnnouncement,
      @NonNull TextView storeTvInfo, @NonNull TextView storeTvName, @NonNull TextView storeTvRange,
      @NonNull TextView storeTvStatus, @NonNull TextView templateBtnAdd,
      @NonNull TextView templateBtnDelete, @NonNull RelativeLayout templateBtnLayout,
      @NonNull TextView templateContent, @NonNull TextView templateName,
      @NonNull TextView titleTextview, @NonNull ImageView twoTypeViewIcon,
      @NonNull TextView twoTypeViewName, @NonNull LinearLayout typeViewLayout) {
    // These are plain reference stores with no checks. The non-null values are guaranteed by bind,
    // which throws before reaching the constructor if any lookup returned null.
    this.rootView = rootView;
    this.addressViewName = addressViewName;
    this.discountViewIcon = discountViewIcon;
    this.discountViewName = discountViewName;
    this.goodsAddressView = goodsAddressView;
    this.goodsBtnLayout = goodsBtnLayout;
    this.goodsChildBottom = goodsChildBottom;
    this.goodsChildCategoriesView = goodsChildCategoriesView;
    this.goodsChildContent = goodsChildContent;
    this.goodsChildDiscountListView = goodsChildDiscountListView;
    this.goodsChildDiscountView = goodsChildDiscountView;
    this.goodsChildRecommendView = goodsChildRecommendView;
    this.goodsChildTwoTypeView = goodsChildTwoTypeView;
    this.goodsContentLayout = goodsContentLayout;
    this.goodsDeleteLayout = goodsDeleteLayout;
    this.goodsDiscountView = goodsDiscountView;
    this.goodsGoodsListView = goodsGoodsListView;
    this.goodsIvAdd = goodsIvAdd;
    this.goodsIvMinus = goodsIvMinus;
    this.goodsListViewBtn = goodsListViewBtn;
    this.goodsListViewDescription = goodsListViewDescription;
    this.goodsListViewDiscount = goodsListViewDiscount;
    this.goodsListViewIcon = goodsListViewIcon;
    this.goodsListViewLine = goodsListViewLine;
    this.goodsListViewName = goodsListViewName;
    this.goodsListViewNumber = goodsListViewNumber;
    this.goodsListViewOldPrice = goodsListViewOldPrice;
    this.goodsListViewPrice = goodsListViewPrice;
    this.goodsListViewProgress = goodsListViewProgress;
    this.goodsNumberLayout = goodsNumberLayout;
    this.goodsOperationLayout = goodsOperationLayout;
    this.goodsPicView = goodsPicView;
    this.goodsRecommendView = goodsRecommendView;
    this.goodsSearchLayout = goodsSearchLayout;
    this.goodsTvInventory = goodsTvInventory;
    this.goodsTvNumber = goodsTvNumber;
    this.goodsTwoTypeView = goodsTwoTypeView;
    this.goodsTypeContent = goodsTypeContent;
    this.inventoryLayout = inventoryLayout;
    this.ivAdd = ivAdd;
    this.ivMinus = ivMinus;
    this.numberTextview = numberTextview;
    this.orderTvCount = orderTvCount;
    this.recommendViewIcon = recommendViewIcon;
    this.recommendViewName = recommendViewName;
    this.recommendViewOldPrice = recommendViewOldPrice;
    this.recommendViewPrice = recommendViewPrice;
    this.slideLayout = slideLayout;
    this.slidePhoto = slidePhoto;
    this.slideVideo = slideVideo;
    this.slideView = slideView;
    this.storeBackBg = storeBackBg;
    this.storeBackLayout = storeBackLayout;
    this.storeIvBg = storeIvBg;
    this.storeIvCollect = storeIvCollect;
    this.storeIvLogo = storeIvLogo;
    this.storeIvMore = storeIvMore;
    this.storeLlAnnouncement = storeLlAnnouncement;
    this.storeOriginalLayout = storeOriginalLayout;
    this.storeRlInfo = storeRlInfo;
    this.storeRwPreferential = storeRwPreferential;
    this.storeTitleTv = storeTitleTv;
    this.storeTvAnnouncement = storeTvAnnouncement;
    this.storeTvInfo = storeTvInfo;
    this.storeTvName = storeTvName;
    this.storeTvRange = storeTvRange;
    this.storeTvStatus = storeTvStatus;
    this.templateBtnAdd = templateBtnAdd;
    this.templateBtnDelete = templateBtnDelete;
    this.templateBtnLayout = templateBtnLayout;
    this.templateContent = templateContent;
    this.templateName = templateName;
    this.titleTextview = titleTextview;
    this.twoTypeViewIcon = twoTypeViewIcon;
    this.twoTypeViewName = twoTypeViewName;
    // After this last assignment every final field is set, so the binding is complete and never
    // changes afterwards.
    this.typeViewLayout = typeViewLayout;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, which is the freshly inflated root when
   * inflate was used.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root element's layout attributes are not
   * turned into LayoutParams. The caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ItemGoodsModulePatternLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the addView
   * call below throws NullPointerException.
   */
  @NonNull
  public static ItemGoodsModulePatternLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachment is requested. The parent, if any,
    // is used only to build the root's LayoutParams, and the inflater then returns the layout's
    // own root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_goods_module_pattern_layout, parent, false);
    // Attachment is done by hand after inflation, so root stays the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws only once the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree of this layout, such as one inflated elsewhere or a recycled item view.
   * It searches only the descendants of rootView and returns a binding only when every one of the
   * IDs below is found.
   */
  @NonNull
  public static ItemGoodsModulePatternLayoutBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first one missing is reported.
    int id;
    // The labeled block acts as a forward jump. Every failed lookup breaks out of it, skipping the
    // return and landing on the throw, while id keeps the ID that was just tried.
    missingId: {
      id = R.id.addressView_name;
      // findChildViewById searches rootView's children and their subtrees, not rootView itself,
      // and returns null when nothing has the ID. Its generic result is cast on assignment, so a
      // view of the wrong class throws ClassCastException here rather than taking the missing-view
      // path.
      TextView addressViewName = ViewBindings.findChildViewById(rootView, id);
      if (addressViewName == null) {
        break missingId;
      }

      id = R.id.discountView_icon;
      CustomRoundAngleImageView discountViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (discountViewIcon == null) {
        break missingId;
      }

      id = R.id.discountView_name;
      TextView discountViewName = ViewBindings.findChildViewById(rootView, id);
      if (discountViewName == null) {
        break missingId;
      }

      id = R.id.goods_addressView;
      LinearLayout goodsAddressView = ViewBindings.findChildViewById(rootView, id);
      if (goodsAddressView == null) {
        break missingId;
      }

      id = R.id.goods_btn_layout;
      Button goodsBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsBtnLayout == null) {
        break missingId;
      }

      // Worked failure path: if the layout lacked R.id.goods_child_bottom, the five lookups above
      // would succeed, id would be set here, and the null check would break out. The exception
      // would then name goods_child_bottom rather than any later ID.
      id = R.id.goods_child_bottom;
      RecyclerView goodsChildBottom = ViewBindings.findChildViewById(rootView, id);
      if (goodsChildBottom == null) {
        break missingId;
      }

      id = R.id.goods_child_categoriesView;
      RecyclerView goodsChildCategoriesView = ViewBindings.findChildViewById(rootView, id);
      if (goodsChildCategoriesView == null) {
        break missingId;
      }

      id = R.id.goods_child_content;
      ChildRecyclerView goodsChildContent = ViewBindings.findChildViewById(rootView, id);
      if (goodsChildContent == null) {
        break missingId;
      }

      id = R.id.goods_child_discountListView;
      RecyclerView goodsChildDiscountListView = ViewBindings.findChildViewById(rootView, id);
      if (goodsChildDiscountListView == null) {
        break missingId;
      }

      id = R.id.goods_child_discountView;
      RecyclerView goodsChildDiscountView = ViewBindings.findChildViewById(rootView, id);
      if (goodsChildDiscountView == null) {
        break missingId;
      }

      id = R.id.goods_child_recommendView;
      RecyclerView goodsChildRecommendView = ViewBindings.findChildViewById(rootView, id);
      if (goodsChildRecommendView == null) {
        break missingId;
      }

      id = R.id.goods_child_twoTypeView;
      RecyclerView goodsChildTwoTypeView = ViewBindings.findChildViewById(rootView, id);
      if (goodsChildTwoTypeView == null) {
        break missingId;
      }

      id = R.id.goods_content_layout;
      LinearLayout goodsContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsContentLayout == null) {
        break missingId;
      }

      id = R.id.goods_delete_layout;
      RelativeLayout goodsDeleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsDeleteLayout == null) {
        break missingId;
      }

      id = R.id.goods_discountView;
      FrameLayout goodsDiscountView = ViewBindings.findChildViewById(rootView, id);
      if (goodsDiscountView == null) {
        break missingId;
      }

      id = R.id.goods_goodsListView;
      LinearLayout goodsGoodsListView = ViewBindings.findChildViewById(rootView, id);
      if (goodsGoodsListView == null) {
        break missingId;
      }

      id = R.id.goods_iv_add;
      RelativeLayout goodsIvAdd = ViewBindings.findChildViewById(rootView, id);
      if (goodsIvAdd == null) {
        break missingId;
      }

      id = R.id.goods_iv_minus;
      RelativeLayout goodsIvMinus = ViewBindings.findChildViewById(rootView, id);
      if (goodsIvMinus == null) {
        break missingId;
      }

      // The ID really ends with an underscore; this reference must match the layout's name
      // exactly, or R.id has no such field and the build fails.
      id = R.id.goodsListView_btn_;
      TextView goodsListViewBtn = ViewBindings.findChildViewById(rootView, id);
      if (goodsListViewBtn == null) {
        break missingId;
      }

      id = R.id.goodsListView_description;
      TextView goodsListViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (goodsListViewDescription == null) {
        break missingId;
      }

      id = R.id.goodsListView_discount;
      TextView goodsListViewDiscount = ViewBindings.findChildViewById(rootView, id);
      if (goodsListViewDiscount == null) {
        break missingId;
      }

      id = R.id.goodsListView_icon;
      ImageView goodsListViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (goodsListViewIcon == null) {
        break missingId;
      }

      // Assigned to a plain View, so this lookup can never fail for class reasons; only absence of
      // the ID stops the bind.
      id = R.id.goodsListView_line;
      View goodsListViewLine = ViewBindings.findChildViewById(rootView, id);
      if (goodsListViewLine == null) {
        break missingId;
      }

      id = R.id.goodsListView_name;
      TextView goodsListViewName = ViewBindings.findChildViewById(rootView, id);
      if (goodsListViewName == null) {
        break missingId;
      }

      id = R.id.goodsListView_number;
      TextView goodsListViewNumber = ViewBindings.findChildViewById(rootView, id);
      if (goodsListViewNumber == null) {
        break missingId;
      }

      id = R.id.goodsListView_oldPrice;
      TextView goodsListViewOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsListViewOldPrice == null) {
        break missingId;
      }

      id = R.id.goodsListView_price;
      TextView goodsListViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsListViewPrice == null) {
        break missingId;
      }

      id = R.id.goodsListView_progress;
      ProgressBar goodsListViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (goodsListViewProgress == null) {
        break missingId;
      }

      id = R.id.goods_number_layout;
      LinearLayout goodsNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsNumberLayout == null) {
        break missingId;
      }

      id = R.id.goods_operation_layout;
      FrameLayout goodsOperationLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsOperationLayout == null) {
        break missingId;
      }

      id = R.id.goods_picView;
      LinearLayout goodsPicView = ViewBindings.findChildViewById(rootView, id);
      if (goodsPicView == null) {
        break missingId;
      }

      id = R.id.goods_recommendView;
      LinearLayout goodsRecommendView = ViewBindings.findChildViewById(rootView, id);
      if (goodsRecommendView == null) {
        break missingId;
      }

      id = R.id.goods_search_layout;
      LinearLayout goodsSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsSearchLayout == null) {
        break missingId;
      }

      id = R.id.goods_tv_Inventory;
      TextView goodsTvInventory = ViewBindings.findChildViewById(rootView, id);
      if (goodsTvInventory == null) {
        break missingId;
      }

      id = R.id.goods_tv_number;
      TextView goodsTvNumber = ViewBindings.findChildViewById(rootView, id);
      if (goodsTvNumber == null) {
        break missingId;
      }

      id = R.id.goods_twoTypeView;
      LinearLayout goodsTwoTypeView = ViewBindings.findChildViewById(rootView, id);
      if (goodsTwoTypeView == null) {
        break missingId;
      }

      id = R.id.goods_type_content;
      ChildRecyclerView goodsTypeContent = ViewBindings.findChildViewById(rootView, id);
      if (goodsTypeContent == null) {
        break missingId;
      }

      id = R.id.inventory_layout;
      LinearLayout inventoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (inventoryLayout == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_minus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.number_textview;
      TextView numberTextview = ViewBindings.findChildViewById(rootView, id);
      if (numberTextview == null) {
        break missingId;
      }

      id = R.id.order_tv_count;
      TextView orderTvCount = ViewBindings.findChildViewById(rootView, id);
      if (orderTvCount == null) {
        break missingId;
      }

      id = R.id.recommendView_icon;
      CustomRoundAngleImageView recommendViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (recommendViewIcon == null) {
        break missingId;
      }

      id = R.id.recommendView_name;
      TextView recommendViewName = ViewBindings.findChildViewById(rootView, id);
      if (recommendViewName == null) {
        break missingId;
      }

      id = R.id.recommendView_oldPrice;
      TextView recommendViewOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (recommendViewOldPrice == null) {
        break missingId;
      }

      id = R.id.recommendView_price;
      TextView recommendViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (recommendViewPrice == null) {
        break missingId;
      }

      id = R.id.slide_layout;
      FrameLayout slideLayout = ViewBindings.findChildViewById(rootView, id);
      if (slideLayout == null) {
        break missingId;
      }

      id = R.id.slide_photo;
      TextView slidePhoto = ViewBindings.findChildViewById(rootView, id);
      if (slidePhoto == null) {
        break missingId;
      }

      id = R.id.slide_video;
      TextView slideVideo = ViewBindings.findChildViewById(rootView, id);
      if (slideVideo == null) {
        break missingId;
      }

      id = R.id.slide_view;
      SlideShowView slideView = ViewBindings.findChildViewById(rootView, id);
      if (slideView == null) {
        break missingId;
      }

      id = R.id.store_back_bg;
      FancyButton storeBackBg = ViewBindings.findChildViewById(rootView, id);
      if (storeBackBg == null) {
        break missingId;
      }

      id = R.id.store_back_layout;
      LinearLayout storeBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeBackLayout == null) {
        break missingId;
      }

      id = R.id.store_iv_bg;
      ImageView storeIvBg = ViewBindings.findChildViewById(rootView, id);
      if (storeIvBg == null) {
        break missingId;
      }

      id = R.id.store_iv_collect;
      ImageView storeIvCollect = ViewBindings.findChildViewById(rootView, id);
      if (storeIvCollect == null) {
        break missingId;
      }

      id = R.id.store_iv_logo;
      CustomRoundAngleImageView storeIvLogo = ViewBindings.findChildViewById(rootView, id);
      if (storeIvLogo == null) {
        break missingId;
      }

      id = R.id.store_iv_more;
      ImageView storeIvMore = ViewBindings.findChildViewById(rootView, id);
      if (storeIvMore == null) {
        break missingId;
      }

      id = R.id.store_ll_announcement;
      LinearLayout storeLlAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (storeLlAnnouncement == null) {
        break missingId;
      }

      id = R.id.store_original_layout;
      RelativeLayout storeOriginalLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeOriginalLayout == null) {
        break missingId;
      }

      id = R.id.store_rl_info;
      RelativeLayout storeRlInfo = ViewBindings.findChildViewById(rootView, id);
      if (storeRlInfo == null) {
        break missingId;
      }

      id = R.id.store_rw_preferential;
      RowLayout storeRwPreferential = ViewBindings.findChildViewById(rootView, id);
      if (storeRwPreferential == null) {
        break missingId;
      }

      id = R.id.store_title_tv;
      TextView storeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (storeTitleTv == null) {
        break missingId;
      }

      id = R.id.store_tv_announcement;
      TextView storeTvAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (storeTvAnnouncement == null) {
        break missingId;
      }

      id = R.id.store_tv_info;
      TextView storeTvInfo = ViewBindings.findChildViewById(rootView, id);
      if (storeTvInfo == null) {
        break missingId;
      }

      id = R.id.store_tv_name;
      TextView storeTvName = ViewBindings.findChildViewById(rootView, id);
      if (storeTvName == null) {
        break missingId;
      }

      // Same case rule as goods_tv_Inventory: store_tv_Range must keep its capital R.
      id = R.id.store_tv_Range;
      TextView storeTvRange = ViewBindings.findChildViewById(rootView, id);
      if (storeTvRange == null) {
        break missingId;
      }

      id = R.id.store_tv_status;
      TextView storeTvStatus = ViewBindings.findChildViewById(rootView, id);
      if (storeTvStatus == null) {
        break missingId;
      }

      id = R.id.template_btn_add;
      TextView templateBtnAdd = ViewBindings.findChildViewById(rootView, id);
      if (templateBtnAdd == null) {
        break missingId;
      }

      id = R.id.template_btn_delete;
      TextView templateBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (templateBtnDelete == null) {
        break missingId;
      }

      id = R.id.template_btn_layout;
      RelativeLayout templateBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (templateBtnLayout == null) {
        break missingId;
      }

      id = R.id.template_content;
      TextView templateContent = ViewBindings.findChildViewById(rootView, id);
      if (templateContent == null) {
        break missingId;
      }

      id = R.id.template_name;
      TextView templateName = ViewBindings.findChildViewById(rootView, id);
      if (templateName == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      id = R.id.twoTypeView_icon;
      ImageView twoTypeViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (twoTypeViewIcon == null) {
        break missingId;
      }

      id = R.id.twoTypeView_name;
      TextView twoTypeViewName = ViewBindings.findChildViewById(rootView, id);
      if (twoTypeViewName == null) {
        break missingId;
      }

      // Last lookup. Passing this check means all required views were found, so the block returns
      // normally and the throw below is not reached.
      id = R.id.typeView_layout;
      LinearLayout typeViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeViewLayout == null) {
        break missingId;
      }

      // The cast of rootView happens only after all lookups succeed. A tree whose root is not a
      // LinearLayout but contains every ID therefore fails here with ClassCastException rather
      // than with the missing-view message.
      return new ItemGoodsModulePatternLayoutBinding((LinearLayout) rootView, addressViewName,
          discountViewIcon, discountViewName, goodsAddressView, goodsBtnLayout, goodsChildBottom,
          goodsChildCategoriesView, goodsChildContent, goodsChildDiscountListView,
          goodsChildDiscountView, goodsChildRecommendView, goodsChildTwoTypeView,
          goodsContentLayout, goodsDeleteLayout, goodsDiscountView, goodsGoodsListView, goodsIvAdd,
          goodsIvMinus, goodsListViewBtn, goodsListViewDescription, goodsListViewDiscount,
          goodsListViewIcon, goodsListViewLine, goodsListViewName, goodsListViewNumber,
          goodsListViewOldPrice, goodsListViewPrice, goodsListViewProgress, goodsNumberLayout,
          goodsOperationLayout, goodsPicView, goodsRecommendView, goodsSearchLayout, goodsTvInventory,
          goodsTvNumber, goodsTwoTypeView, goodsTypeContent, inventoryLayout, ivAdd, ivMinus,
          numberTextview, orderTvCount, recommendViewIcon, recommendViewName, recommendViewOldPrice,
          recommendViewPrice, slideLayout, slidePhoto, slideVideo, slideView, storeBackBg,
          storeBackLayout, storeIvBg, storeIvCollect, storeIvLogo, storeIvMore, storeLlAnnouncement,
          storeOriginalLayout, storeRlInfo, storeRwPreferential, storeTitleTv, storeTvAnnouncement,
          storeTvInfo, storeTvName, storeTvRange, storeTvStatus, templateBtnAdd, templateBtnDelete,
          templateBtnLayout, templateContent, templateName, titleTextview, twoTypeViewIcon,
          twoTypeViewName, typeViewLayout);
    }
    // Reached only through a break, with id holding the first ID whose lookup returned null.
    // getResourceName turns it into the full name in package:type/entry form; it would itself
    // throw Resources.NotFoundException if the ID were unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException to fit the non-null contract of the fields. The message ends
    // with the resolved name, such as the goods_child_bottom entry from the trace above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
