/*
 * Holds typed references to every required view in the activity_goods_add layout so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree from
 * R.layout.activity_goods_add and passes its root to bind. A caller can also pass an already
 * inflated root to bind directly. bind looks up each child id in a fixed order, casts it to its
 * declared widget type, and stops at the first id it cannot find, throwing a NullPointerException
 * that names that id. The private constructor stores the views in public final fields only after
 * every lookup succeeds, so a returned instance never carries a null looked-up view.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.ui.xrichtext.RichTextView;

/**
 * Instances come only from bind, because the constructor is private. All fields are final, so a
 * binding keeps pointing at the exact view objects it found at bind time for as long as it lives.
 */
public final class ActivityGoodsAddBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed through getRoot. bind casts whatever root it was
   * given to LinearLayout, so the layout's top element must be a LinearLayout or binding fails
   * with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.ada. Like every field below, it is required, so bind rejects any layout in
   * which this id is absent.
   */
  @NonNull
  public final LinearLayout ada;

  /**
   * Bound from R.id.box_edit_, whose id has a trailing underscore. The field name drops it, so
   * searching for the field name will not find the resource id.
   */
  @NonNull
  public final EditText boxEdit;

  /**
   * Bound from R.id.box_edit_2. It is a plain EditText, unlike the goods and store input fields,
   * which are ClearEditText.
   */
  @NonNull
  public final EditText boxEdit2;

  /**
   * A SwitchButton from R.id.box_switch. Its checked state is neither read nor set in this class.
   */
  @NonNull
  public final SwitchButton boxSwitch;

  /**
   * Not a view but a nested binding. bind finds the R.id.common_toolbar subtree as a plain View
   * and wraps it with CommonToolbarBinding.bind, so toolbar children are reached through this
   * object rather than through fields here.
   */
  @NonNull
  public final CommonToolbarBinding commonToolbar;

  /**
   * The weighing-extend pair uses different container types. This one is a LinearLayout, while
   * goodsActiveGoodsWeighingExtendLayout2 is a RelativeLayout, so code that changes their
   * children's layout params must use the matching params class for each.
   */
  @NonNull
  public final LinearLayout goodsActiveGoodsWeighingExtendLayout;

  @NonNull
  public final RelativeLayout goodsActiveGoodsWeighingExtendLayout2;

  @NonNull
  public final RelativeLayout goodsActiveSpecialOfferLayout;

  @NonNull
  public final LinearLayout goodsAppointmentLayout;

  @NonNull
  public final RelativeLayout goodsAttributeLayout;

  @NonNull
  public final RelativeLayout goodsBingLayout;

  @NonNull
  public final LinearLayout goodsBoxLayout;

  @NonNull
  public final TextView goodsBoxTv;

  @NonNull
  public final TextView goodsBoxTv2;

  @NonNull
  public final Button goodsBtnIntroduce;

  @NonNull
  public final TextView goodsCashCouponAddTv;

  @NonNull
  public final LinearLayout goodsCashCouponLayout;

  /**
   * Despite the rv suffix, this is a RowLayout, not a RecyclerView. bind casts
   * R.id.goods_CashCoupon_rv to RowLayout, so switching the widget in the layout without changing
   * this type makes bind throw ClassCastException.
   */
  @NonNull
  public final RowLayout goodsCashCouponRv;

  @NonNull
  public final RelativeLayout goodsCategoryLayout;

  @NonNull
  public final ImageView goodsChannelShowIv;

  @NonNull
  public final RelativeLayout goodsChannelShowLayout;

  @NonNull
  public final RelativeLayout goodsChargingBingLayout;

  @NonNull
  public final RelativeLayout goodsClassificationLayout;

  @NonNull
  public final LinearLayout goodsCountLayout;

  @NonNull
  public final LinearLayout goodsDeliveryHourContent;

  @NonNull
  public final LinearLayout goodsDistributionLayout;

  @NonNull
  public final TextView goodsDistributionTv;

  /**
   * The ClearEditText fields from here through goodsEtxFreight are only located by bind. Input
   * type, parsing and checks on their text are not handled in this class.
   */
  @NonNull
  public final ClearEditText goodsEdtxBasicPrice;

  @NonNull
  public final ClearEditText goodsEdtxCount;

  @NonNull
  public final ClearEditText goodsEdtxLimitQuantity;

  @NonNull
  public final ClearEditText goodsEdtxOldPrice;

  @NonNull
  public final ClearEditText goodsEdtxOrderLimitQuantityCount;

  @NonNull
  public final ClearEditText goodsEdtxPrice;

  @NonNull
  public final ClearEditText goodsEtvName;

  @NonNull
  public final ClearEditText goodsEtxFreight;

  @NonNull
  public final LinearLayout goodsFreightLayout;

  @NonNull
  public final LinearLayout goodsGoodsSpecifications;

  /**
   * Another RowLayout. The three RowLayout fields (this one, goodsCashCouponRv and
   * goodsPhotoFileListLayout) are all cast to that custom type, so each of their ids must point at
   * a RowLayout in the layout.
   */
  @NonNull
  public final RowLayout goodsGoodsSpecificationsLayout;

  @NonNull
  public final RelativeLayout goodsHotTagLayout;

  @NonNull
  public final TextView goodsHotTagTv;

  @NonNull
  public final RelativeLayout goodsIsFreePriceLayout;

  /**
   * Typed as TextView even though its name contains iv. bind casts R.id.goods_iv_pickupEndDate to
   * TextView, and the same holds for goodsIvPickupStartDate below, so neither is an ImageView.
   */
  @NonNull
  public final TextView goodsIvPickupEndDate;

  @NonNull
  public final TextView goodsIvPickupStartDate;

  @NonNull
  public final LinearLayout goodsLimitQuantityLayout;

  @NonNull
  public final RelativeLayout goodsMakeappointmentLayout;

  @NonNull
  public final TextView goodsMakeappointmentTv;

  @NonNull
  public final LinearLayout goodsOrderLimitQuantityLayout;

  @NonNull
  public final RowLayout goodsPhotoFileListLayout;

  /**
   * One of two RecyclerViews, the other being goodsRvService. Neither gets an adapter or a layout
   * manager in this class, so the owner of the binding must set both before any rows can appear.
   */
  @NonNull
  public final RecyclerView goodsRvDistribution;

  @NonNull
  public final RecyclerView goodsRvService;

  @NonNull
  public final Button goodsSave;

  @NonNull
  public final RelativeLayout goodsSpecificationsLayout;

  @NonNull
  public final RelativeLayout goodsSubTypeLayout;

  /**
   * The SwitchButton fields from here through goodsSwitchPurchasing are only looked up. Their
   * state and listeners are left to the code that holds the binding.
   */
  @NonNull
  public final SwitchButton goodsSubTypeSwitchBtn;

  @NonNull
  public final SwitchButton goodsSwitchActiveGoodsWeighingExtend;

  @NonNull
  public final SwitchButton goodsSwitchActiveSpecialOffer;

  @NonNull
  public final SwitchButton goodsSwitchBtn;

  @NonNull
  public final SwitchButton goodsSwitchIsFreePrice;

  @NonNull
  public final SwitchButton goodsSwitchOrderLimitQuantity;

  @NonNull
  public final SwitchButton goodsSwitchPurchase;

  @NonNull
  public final SwitchButton goodsSwitchPurchaseOpenHourMuiltes;

  @NonNull
  public final SwitchButton goodsSwitchPurchasing;

  @NonNull
  public final TextView goodsTvAttribute;

  @NonNull
  public final TextView goodsTvCategory;

  @NonNull
  public final TextView goodsTvChannelShow;

  @NonNull
  public final TextView goodsTvClassification;

  /**
   * A LinearLayout despite the Tv in its name, cast from R.id.goods_tv_deliveryHour_layout. Treat
   * it as a container, not as a TextView.
   */
  @NonNull
  public final LinearLayout goodsTvDeliveryHourLayout;

  @NonNull
  public final TextView goodsTvFreight;

  @NonNull
  public final TextView goodsTvGoodsSpecifications;

  @NonNull
  public final TextView goodsTvHotTag;

  @NonNull
  public final TextView goodsTvIntroduce;

  @NonNull
  public final TextView goodsTvName;

  @NonNull
  public final TextView goodsTxGoodsStuffInventoryUnit;

  /**
   * Cast to RichTextView rather than TextView. It is a separate view from goodsTvIntroduce, which
   * bind finds under R.id.goods_tv_introduce.
   */
  @NonNull
  public final RichTextView goodsTxIntroduce;

  @NonNull
  public final TextView goodsTxPickupEndDate;

  @NonNull
  public final TextView goodsTxPickupStartDate;

  /**
   * Bound from R.id.goods_UP. This is a third Button alongside goodsSave and goodsBtnIntroduce,
   * and each is looked up on its own id.
   */
  @NonNull
  public final Button goodsUP;

  @NonNull
  public final LinearLayout goodsWaitDayLayout;

  @NonNull
  public final ImageView goodsWaitHourIv;

  @NonNull
  public final LinearLayout goodsWaitHourLayout;

  @NonNull
  public final ImageView goodsWaitIv;

  @NonNull
  public final LinearLayout goodsWaitLayout;

  /**
   * A ClearEditText even though its name ends in Tv. R.id.goods_wait_tv must point at a
   * ClearEditText, or bind throws ClassCastException.
   */
  @NonNull
  public final ClearEditText goodsWaitTv;

  /**
   * The store-prefixed fields come from ids starting with store_. They sit in the same layout and
   * follow the same required-view rule as the goods fields.
   */
  @NonNull
  public final ClearEditText storeEtxGoodsPurchasePrice;

  @NonNull
  public final ClearEditText storeEtxIndex;

  @NonNull
  public final ClearEditText storeEtxNumberIndex;

  @NonNull
  public final ClearEditText storeEtxStuffBarCodes;

  @NonNull
  public final ClearEditText storeEtxVipPrice;

  @NonNull
  public final LinearLayout storeGoodsPurchasePriceLayout;

  @NonNull
  public final LinearLayout storeVipPriceLayout;

  /**
   * Private and called only from bind, which supplies every argument after its null checks.
   * Arguments are positional and many share a type. Adding a view therefore means adding it here,
   * in the assignments, and in the bind call at the same position, or two views of the same type
   * could silently swap.
   */
  private ActivityGoodsAddBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ada,
      @NonNull EditText boxEdit, @NonNull EditText boxEdit2, @NonNull SwitchButton boxSwitch,
      @NonNull CommonToolbarBinding commonToolbar,
      @NonNull LinearLayout goodsActiveGoodsWeighingExtendLayout,
      @NonNull RelativeLayout goodsActiveGoodsWeighingExtendLayout2,
      @NonNull RelativeLayout goodsActiveSpecialOfferLayout,
      @NonNull LinearLayout goodsAppointmentLayout, @NonNull RelativeLayout goodsAttributeLayout,
      @NonNull RelativeLayout goodsBingLayout, @NonNull LinearLayout goodsBoxLayout,
      @NonNull TextView goodsBoxTv, @NonNull TextView goodsBoxTv2,
      @NonNull Button goodsBtnIntroduce, @NonNull TextView goodsCashCouponAddTv,
      @NonNull LinearLayout goodsCashCouponLayout, @NonNull RowLayout goodsCashCouponRv,
      @NonNull RelativeLayout goodsCategoryLayout, @NonNull ImageView goodsChannelShowIv,
      @NonNull RelativeLayout goodsChannelShowLayout,
      @NonNull RelativeLayout goodsChargingBingLayout,
      @NonNull RelativeLayout goodsClassificationLayout, @NonNull LinearLayout goodsCountLayout,
      @NonNull LinearLayout goodsDeliveryHourContent,
      @NonNull LinearLayout goodsDistributionLayout, @NonNull TextView goodsDistributionTv,
      @NonNull ClearEditText goodsEdtxBasicPrice, @NonNull ClearEditText goodsEdtxCount,
      @NonNull ClearEditText goodsEdtxLimitQuantity,
      @NonNull ClearEditText goodsEdtxOldPrice,
      @NonNull ClearEditText goodsEdtxOrderLimitQuantityCount,
      @NonNull ClearEditText goodsEdtxPrice, @NonNull ClearEditText goodsEtvName,
      @NonNull ClearEditText goodsEtxFreight, @NonNull LinearLayout goodsFreightLayout,
      @NonNull LinearLayout goodsGoodsSpecifications,
      @NonNull RowLayout goodsGoodsSpecificationsLayout,
      @NonNull RelativeLayout goodsHotTagLayout, @NonNull TextView goodsHotTagTv,
      @NonNull RelativeLayout goodsIsFreePriceLayout,
      @NonNull TextView goodsIvPickupEndDate, @NonNull TextView goodsIvPickupStartDate,
      @NonNull LinearLayout goodsLimitQuantityLayout,
      @NonNull RelativeLayout goodsMakeappointmentLayout,
      @NonNull TextView goodsMakeappointmentTv,
      @NonNull LinearLayout goodsOrderLimitQuantityLayout,
      @NonNull RowLayout goodsPhotoFileListLayout, @NonNull RecyclerView goodsRvDistribution,
      @NonNull RecyclerView goodsRvService, @NonNull Button goodsSave,
      @NonNull RelativeLayout goodsSpecificationsLayout,
      @NonNull RelativeLayout goodsSubTypeLayout, @NonNull SwitchButton goodsSubTypeSwitchBtn,
      @NonNull SwitchButton goodsSwitchActiveGoodsWeighingExtend,
      @NonNull SwitchButton goodsSwitchActiveSpecialOffer, @NonNull SwitchButton goodsSwitchBtn,
      @NonNull SwitchButton goodsSwitchIsFreePrice,
      @NonNull SwitchButton goodsSwitchOrderLimitQuantity,
      @NonNull SwitchButton goodsSwitchPurchase,
      @NonNull SwitchButton goodsSwitchPurchaseOpenHourMuiltes,
      @NonNull SwitchButton goodsSwitchPurchasing, @NonNull TextView goodsTvAttribute,
      @NonNull TextView goodsTvCategory, @NonNull TextView goodsTvChannelShow,
      @NonNull TextView goodsTvClassification,
      @NonNull LinearLayout goodsTvDeliveryHourLayout, @NonNull TextView goodsTvFreight,
      @NonNull TextView goodsTvGoodsSpecifications, @NonNull TextView goodsTvHotTag,
      @NonNull TextView goodsTvIntroduce, @NonNull TextView goodsTvName,
      @NonNull TextView goodsTxGoodsStuffInventoryUnit, @NonNull RichTextView goodsTxIntroduce,
      @NonNull TextView goodsTxPickupEndDate, @NonNull TextView goodsTxPickupStartDate,
      @NonNull Button goodsUP, @NonNull LinearLayout goodsWaitDayLayout,
      @NonNull ImageView goodsWaitHourIv, @NonNull LinearLayout goodsWaitHourLayout,
      @NonNull ImageView goodsWaitIv, @NonNull LinearLayout goodsWaitLayout,
      @NonNull ClearEditText goodsWaitTv,
      @NonNull ClearEditText storeEtxGoodsPurchasePrice,
      @NonNull ClearEditText storeEtxIndex, @NonNull ClearEditText storeEtxNumberIndex,
      @NonNull ClearEditText storeEtxStuffBarCodes, @NonNull ClearEditText storeEtxVipPrice,
      @NonNull LinearLayout storeGoodsPurchasePriceLayout,
      @NonNull LinearLayout storeVipPriceLayout) {
    // Plain assignments with no checks. The non-null guarantee rests entirely on bind having
    // rejected missing views before calling this constructor.
    this.rootView = rootView;
    this.ada = ada;
    this.boxEdit = boxEdit;
    this.boxEdit2 = boxEdit2;
    this.boxSwitch = boxSwitch;
    // Stores the toolbar's nested binding object, not the raw View that bind located.
    this.commonToolbar = commonToolbar;
    this.goodsActiveGoodsWeighingExtendLayout = goodsActiveGoodsWeighingExtendLayout;
    this.goodsActiveGoodsWeighingExtendLayout2 = goodsActiveGoodsWeighingExtendLayout2;
    this.goodsActiveSpecialOfferLayout = goodsActiveSpecialOfferLayout;
    this.goodsAppointmentLayout = goodsAppointmentLayout;
    this.goodsAttributeLayout = goodsAttributeLayout;
    this.goodsBingLayout = goodsBingLayout;
    this.goodsBoxLayout = goodsBoxLayout;
    this.goodsBoxTv = goodsBoxTv;
    this.goodsBoxTv2 = goodsBoxTv2;
    this.goodsBtnIntroduce = goodsBtnIntroduce;
    this.goodsCashCouponAddTv = goodsCashCouponAddTv;
    this.goodsCashCouponLayout = goodsCashCouponLayout;
    this.goodsCashCouponRv = goodsCashCouponRv;
    this.goodsCategoryLayout = goodsCategoryLayout;
    this.goodsChannelShowIv = goodsChannelShowIv;
    this.goodsChannelShowLayout = goodsChannelShowLayout;
    this.goodsChargingBingLayout = goodsChargingBingLayout;
    this.goodsClassificationLayout = goodsClassificationLayout;
    this.goodsCountLayout = goodsCountLayout;
    this.goodsDeliveryHourContent = goodsDeliveryHourContent;
    this.goodsDistributionLayout = goodsDistributionLayout;
    this.goodsDistributionTv = goodsDistributionTv;
    this.goodsEdtxBasicPrice = goodsEdtxBasicPrice;
    this.goodsEdtxCount = goodsEdtxCount;
    this.goodsEdtxLimitQuantity = goodsEdtxLimitQuantity;
    this.goodsEdtxOldPrice = goodsEdtxOldPrice;
    this.goodsEdtxOrderLimitQuantityCount = goodsEdtxOrderLimitQuantityCount;
    this.goodsEdtxPrice = goodsEdtxPrice;
    this.goodsEtvName = goodsEtvName;
    this.goodsEtxFreight = goodsEtxFreight;
    this.goodsFreightLayout = goodsFreightLayout;
    this.goodsGoodsSpecifications = goodsGoodsSpecifications;
    this.goodsGoodsSpecificationsLayout = goodsGoodsSpecificationsLayout;
    this.goodsHotTagLayout = goodsHotTagLayout;
    this.goodsHotTagTv = goodsHotTagTv;
    this.goodsIsFreePriceLayout = goodsIsFreePriceLayout;
    this.goodsIvPickupEndDate = goodsIvPickupEndDate;
    this.goodsIvPickupStartDate = goodsIvPickupStartDate;
    this.goodsLimitQuantityLayout = goodsLimitQuantityLayout;
    this.goodsMakeappointmentLayout = goodsMakeappointmentLayout;
    this.goodsMakeappointmentTv = goodsMakeappointmentTv;
    this.goodsOrderLimitQuantityLayout = goodsOrderLimitQuantityLayout;
    this.goodsPhotoFileListLayout = goodsPhotoFileListLayout;
    this.goodsRvDistribution = goodsRvDistribution;
    this.goodsRvService = goodsRvService;
    this.goodsSave = goodsSave;
    this.goodsSpecificationsLayout = goodsSpecificationsLayout;
    this.goodsSubTypeLayout = goodsSubTypeLayout;
    this.goodsSubTypeSwitchBtn = goodsSubTypeSwitchBtn;
    this.goodsSwitchActiveGoodsWeighingExtend = goodsSwitchActiveGoodsWeighingExtend;
    this.goodsSwitchActiveSpecialOffer = goodsSwitchActiveSpecialOffer;
    this.goodsSwitchBtn = goodsSwitchBtn;
    this.goodsSwitchIsFreePrice = goodsSwitchIsFreePrice;
    this.goodsSwitchOrderLimitQuantity = goodsSwitchOrderLimitQuantity;
    this.goodsSwitchPurchase = goodsSwitchPurchase;
    this.goodsSwitchPurchaseOpenHourMuiltes = goodsSwitchPurchaseOpenHourMuiltes;
    this.goodsSwitchPurchasing = goodsSwitchPurchasing;
    this.goodsTvAttribute = goodsTvAttribute;
    this.goodsTvCategory = goodsTvCategory;
    this.goodsTvChannelShow = goodsTvChannelShow;
    this.goodsTvClassification = goodsTvClassification;
    this.goodsTvDeliveryHourLayout = goodsTvDeliveryHourLayout;
    this.goodsTvFreight = goodsTvFreight;
    this.goodsTvGoodsSpecifications = goodsTvGoodsSpecifications;
    this.goodsTvHotTag = goodsTvHotTag;
    this.goodsTvIntroduce = goodsTvIntroduce;
    this.goodsTvName = goodsTvName;
    this.goodsTxGoodsStuffInventoryUnit = goodsTxGoodsStuffInventoryUnit;
    this.goodsTxIntroduce = goodsTxIntroduce;
    this.goodsTxPickupEndDate = goodsTxPickupEndDate;
    this.goodsTxPickupStartDate = goodsTxPickupStartDate;
    this.goodsUP = goodsUP;
    this.goodsWaitDayLayout = goodsWaitDayLayout;
    this.goodsWaitHourIv = goodsWaitHourIv;
    this.goodsWaitHourLayout = goodsWaitHourLayout;
    this.goodsWaitIv = goodsWaitIv;
    this.goodsWaitLayout = goodsWaitLayout;
    this.goodsWaitTv = goodsWaitTv;
    this.storeEtxGoodsPurchasePrice = storeEtxGoodsPurchasePrice;
    this.storeEtxIndex = storeEtxIndex;
    this.storeEtxNumberIndex = storeEtxNumberIndex;
    this.storeEtxStuffBarCodes = storeEtxStuffBarCodes;
    this.storeEtxVipPrice = storeEtxVipPrice;
    this.storeGoodsPurchasePriceLayout = storeGoodsPurchasePriceLayout;
    this.storeVipPriceLayout = storeVipPriceLayout;
  }

  /**
   * Returns the LinearLayout that was given to bind, unchanged. The return type narrows the View
   * required by ViewBinding to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attaching. Without a parent, the inflater has
   * nothing to build layout params from, so the root element's layout_ attributes are not applied
   * until the caller attaches the root somewhere.
   */
  @NonNull
  public static ActivityGoodsAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach branch calls addView
   * on it directly.
   */
  @NonNull
  public static ActivityGoodsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false, so the call returns the layout's own root
    // rather than the parent. A non-null parent is still used by the inflater to build the root's
    // layout params, and attaching is done afterwards by hand.
    View root = inflater.inflate(R.layout.activity_goods_add, parent, false);
    // Attaches only on request. The root is added at the end of the parent's children before any
    // lookup runs, so bind works on a view that is already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Uses the same bind path as outside callers. An inflated layout missing a required id
    // therefore fails here with bind's NullPointerException, after the view may already have been
    // added to the parent.
    return bind(root);
  }

  /**
   * Checks every required id in a fixed order and either returns a fully populated binding or
   * throws. Example: if the layout lacks goods_save but has every earlier id, the lookups through
   * goods_rv_service succeed, id becomes R.id.goods_save, the null check breaks out, and the
   * exception names goods_save. Later ids such as goods_Specifications_layout are never examined.
   */
  @NonNull
  public static ActivityGoodsAddBinding bind(@NonNull View rootView) {
    // Shared by all lookups and updated just before each one, so after a break it still holds the
    // id that failed. It is declared outside the labeled block so the code after the block can
    // read it.
    int id;
    // A labeled block, not a loop. Each break missingId jumps to the first statement after the
    // block and skips the return. The label and the String local of the same name further down do
    // not clash, because Java keeps labels in a separate namespace.
    missingId: {
      // Lookups run in the alphabetical order of the field names, not the visual order of the
      // layout, so the reported id is the first missing one by that ordering. Each step records
      // the id, searches under rootView with ViewBindings.findChildViewById, and breaks out on
      // null.
      id = R.id.ada;
      // The cast comes before the null check, which works because casting null yields null. A view
      // that exists but has a different class makes the cast throw ClassCastException, and that
      // exception does not go through the missing-id message.
      LinearLayout ada = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ada == null) {
        break missingId;
      }

      id = R.id.box_edit_;
      EditText boxEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (boxEdit == null) {
        break missingId;
      }

      id = R.id.box_edit_2;
      EditText boxEdit2 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (boxEdit2 == null) {
        break missingId;
      }

      id = R.id.box_switch;
      SwitchButton boxSwitch = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
      if (boxSwitch == null) {
        break missingId;
      }

      // The toolbar id is fetched as a plain View with no cast, because it is passed to another
      // binding rather than stored directly.
      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // The toolbar is bound right after its null check and before the remaining lookups. Anything
      // CommonToolbarBinding.bind throws therefore surfaces ahead of checks for every later id.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.goods_activeGoodsWeighingExtend_layout;
      LinearLayout goodsActiveGoodsWeighingExtendLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (goodsActiveGoodsWeighingExtendLayout == null) {
        break missingId;
      }

      id = R.id.goods_activeGoodsWeighingExtend_layout2;
      RelativeLayout goodsActiveGoodsWeighingExtendLayout2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (goodsActiveGoodsWeighingExtendLayout2 == null) {
        break missingId;
      }

      id = R.id.goods_activeSpecialOffer_layout;
      RelativeLayout goodsActiveSpecialOfferLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (goodsActiveSpecialOfferLayout == null) {
        break missingId;
      }

      id = R.id.goods_appointment_layout;
      LinearLayout goodsAppointmentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (goodsAppointmentLayout == null) {
        break missingId;
      }

      id = R.id.goods_Attribute_layout;
      RelativeLayout goodsAttributeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (goodsAttributeLayout == null) {
        break missingId;
      }

      id = R.id.goods_bing_layout;
      RelativeLayout goodsBingLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (goodsBingLayout == null) {
        break missingId;
      }

      id = R.id.goods_box_layout;
      LinearLayout goodsBoxLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (goodsBoxLayout == null) {
        break missingId;
      }

      id = R.id.goods_box_tv;
      TextView goodsBoxTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (goodsBoxTv == null) {
        break missingId;
      }

      id = R.id.goods_box_tv2;
      TextView goodsBoxTv2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (goodsBoxTv2 == null) {
        break missingId;
      }

      id = R.id.goods_btn_introduce;
      Button goodsBtnIntroduce = (Button) ViewBindings.findChildViewById(rootView, id);
      if (goodsBtnIntroduce == null) {
        break missingId;
      }

      id = R.id.goods_CashCoupon_add_tv;
      TextView goodsCashCouponAddTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (goodsCashCouponAddTv == null) {
        break missingId;
      }

      id = R.id.goods_CashCoupon_layout;
      LinearLayout goodsCashCouponLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (goodsCashCouponLayout == null) {
        break missingId;
      }

      // The id carries an rv suffix, but the cast is to RowLayout, matching the field type.
      id = R.id.goods_CashCoupon_rv;
      RowLayout goodsCashCouponRv = (RowLayout) ViewBindings.findChildViewById(rootView, id);
      if (goodsCashCouponRv == null) {
        break missingId;
      }

      id = R.id.goods_category_layout;
      RelativeLayout goodsCategoryLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (goodsCategoryLayout == null) {
        break missingId;
      }

      id = R.id.goods_channelShow_iv;
      ImageView goodsChannelShowIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (goodsChannelShowIv == null) {
        break missingId;
      }

      id = R.id.goods_channelShow_layout;
      RelativeLayout goodsChannelShowLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (goodsChannelShowLayout == null) {
        break missingId;
      }

      id = R.id.goods_charging_bing_layout;
      RelativeLayout goodsChargingBingLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (goodsChargingBingLayout == null) {
        break missingId;
      }

      id = R.id.goods_classification_layout;
      RelativeLayout goodsClassificationLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (goodsClassificationLayout == null) {
        break missingId;
      }

      id = R.id.goods_count_layout;
      LinearLayout goodsCountLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (goodsCountLayout == null) {
        break missingId;
      }

      id = R.id.goods_deliveryHour_content;
      LinearLayout goodsDeliveryHourContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (goodsDeliveryHourContent == null) {
        break missingId;
      }

      id = R.id.goods_distribution_layout;
      LinearLayout goodsDistributionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (goodsDistributionLayout == null) {
        break missingId;
      }

      id = R.id.goods_distribution_tv;
      TextView goodsDistributionTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (goodsDistributionTv == null) {
        break missingId;
      }

      id = R.id.goods_edtx_basicPrice;
      ClearEditText goodsEdtxBasicPrice = (ClearEditText) ViewBindings.findChildViewById(rootView, id);
      if (goodsEdtxBasicPrice == null) {
        break missingId;
      }

      id = R.id.goods_edtx_count;
      ClearEditText goodsEdtxCount = (ClearEditText) ViewBindings.findChildViewById(rootView, id);
      if (goodsEdtxCount == null) {
        break missingId;
      }

      id = R.id.goods_edtx_limitQuantity;
      ClearEditText goodsEdtxLimitQuantity = (ClearEditText) ViewBindings.findChildViewById(rootView, id);
      if (goodsEdtxLimitQuantity == null) {
        break missingId;
      }

      id = R.id.goods_edtx_oldPrice;
      ClearEditText goodsEdtxOldPrice = (ClearEditText) ViewBindings.findChildViewById(rootView, id);
      if (goodsEdtxOldPrice == null) {
        break missingId;
      }

      id = R.id.goods_edtx_orderLimitQuantityCount;
      ClearEditText goodsEdtxOrderLimitQuantityCount = (ClearEditText) ViewBindings.findChildViewById(rootView, id);
      if (goodsEdtxOrderLimitQuantityCount == null) {
        break missingId;
      }

      id = R.id.goods_edtx_price;
      ClearEditText goodsEdtxPrice = (ClearEditText) ViewBindings.findChildViewById(rootView, id);
      if (goodsEdtxPrice == null) {
        break missingId;
      }

      id = R.id.goods_etv_name;
      ClearEditText goodsEtvName = (ClearEditText) ViewBindings.findChildViewById(rootView, id);
      if (goodsEtvName == null) {
        break missingId;
      }

      id = R.id.goods_etx_freight;
      ClearEditText goodsEtxFreight = (ClearEditText) ViewBindings.findChildViewById(rootView, id);
      if (goodsEtxFreight == null) {
        break missingId;
      }

      id = R.id.goods_freight_layout;
      LinearLayout goodsFreightLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (goodsFreightLayout == null) {
        break missingId;
      }

      id = R.id.goods_goodsSpecifications;
      LinearLayout goodsGoodsSpecifications = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (goodsGoodsSpecifications == null) {
        break missingId;
      }

      id = R.id.goods_goodsSpecifications_layout;
      RowLayout goodsGoodsSpecificationsLayout = (RowLayout) ViewBindings.findChildViewById(rootView, id);
      if (goodsGoodsSpecificationsLayout == null) {
        break missingId;
      }

      id = R.id.goods_hotTag_layout;
      RelativeLayout goodsHotTagLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (goodsHotTagLayout == null) {
        break missingId;
      }

      id = R.id.goods_hotTag_tv;
      TextView goodsHotTagTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (goodsHotTagTv == null) {
        break missingId;
      }

      id = R.id.goods_isFreePrice_layout;
      RelativeLayout goodsIsFreePriceLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (goodsIsFreePriceLayout == null) {
        break missingId;
      }

      // Both pickup-date ids that contain iv are cast to TextView, matching their fields.
      id = R.id.goods_iv_pickupEndDate;
      TextView goodsIvPickupEndDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (goodsIvPickupEndDate == null) {
        break missingId;
      }

      id = R.id.goods_iv_pickupStartDate;
      TextView goodsIvPickupStartDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (goodsIvPickupStartDate == null) {
        break missingId;
      }

      id = R.id.goods_limitQuantity_layout;
      LinearLayout goodsLimitQuantityLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (goodsLimitQuantityLayout == null) {
        break missingId;
      }

      id = R.id.goods_Makeappointment_layout;
      RelativeLayout goodsMakeappointmentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (goodsMakeappointmentLayout == null) {
        break missingId;
      }

      id = R.id.goods_Makeappointment_tv;
      TextView goodsMakeappointmentTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (goodsMakeappointmentTv == null) {
        break missingId;
      }

      id = R.id.goods_OrderLimitQuantity_layout;
      LinearLayout goodsOrderLimitQuantityLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (goodsOrderLimitQuantityLayout == null) {
        break missingId;
      }

      id = R.id.goods_photoFileList_layout;
      RowLayout goodsPhotoFileListLayout = (RowLayout) ViewBindings.findChildViewById(rootView, id);
      if (goodsPhotoFileListLayout == null) {
        break missingId;
      }

      id = R.id.goods_rv_distribution;
      RecyclerView goodsRvDistribution = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (goodsRvDistribution == null) {
        break missingId;
      }

      id = R.id.goods_rv_service;
      RecyclerView goodsRvService = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (goodsRvService == null) {
        break missingId;
      }

      id = R.id.goods_save;
      Button goodsSave = (Button) ViewBindings.findChildViewById(rootView, id);
      if (goodsSave == null) {
        break missingId;
      }

      id = R.id.goods_Specifications_layout;
      RelativeLayout goodsSpecificationsLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (goodsSpecificationsLayout == null) {
        break missingId;
      }

      // This id and R.id.goodsSubType_switch_btn have no underscore after goods, unlike their
      // neighbours. Both must match the layout exactly, since a misspelled id surfaces only at
      // runtime.
      id = R.id.goodsSubType_layout;
      RelativeLayout goodsSubTypeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (goodsSubTypeLayout == null) {
        break missingId;
      }

      id = R.id.goodsSubType_switch_btn;
      SwitchButton goodsSubTypeSwitchBtn = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
      if (goodsSubTypeSwitchBtn == null) {
        break missingId;
      }

      id = R.id.goods_switch_activeGoodsWeighingExtend;
      SwitchButton goodsSwitchActiveGoodsWeighingExtend = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
      if (goodsSwitchActiveGoodsWeighingExtend == null) {
        break missingId;
      }

      id = R.id.goods_switch_activeSpecialOffer;
      SwitchButton goodsSwitchActiveSpecialOffer = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
      if (goodsSwitchActiveSpecialOffer == null) {
        break missingId;
      }

      id = R.id.goods_switch_btn;
      SwitchButton goodsSwitchBtn = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
      if (goodsSwitchBtn == null) {
        break missingId;
      }

      id = R.id.goods_switch_isFreePrice;
      SwitchButton goodsSwitchIsFreePrice = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
      if (goodsSwitchIsFreePrice == null) {
        break missingId;
      }

      id = R.id.goods_switch_OrderLimitQuantity;
      SwitchButton goodsSwitchOrderLimitQuantity = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
      if (goodsSwitchOrderLimitQuantity == null) {
        break missingId;
      }

      id = R.id.goods_switch_Purchase;
      SwitchButton goodsSwitchPurchase = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
      if (goodsSwitchPurchase == null) {
        break missingId;
      }

      id = R.id.goods_switch_purchaseOpenHourMuiltes;
      SwitchButton goodsSwitchPurchaseOpenHourMuiltes = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
      if (goodsSwitchPurchaseOpenHourMuiltes == null) {
        break missingId;
      }

      id = R.id.goods_switch_purchasing;
      SwitchButton goodsSwitchPurchasing = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
      if (goodsSwitchPurchasing == null) {
        break missingId;
      }

      id = R.id.goods_tv_Attribute;
      TextView goodsTvAttribute = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (goodsTvAttribute == null) {
        break missingId;
      }

      id = R.id.goods_tv_category;
      TextView goodsTvCategory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (goodsTvCategory == null) {
        break missingId;
      }

      id = R.id.goods_tv_channelShow;
      TextView goodsTvChannelShow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (goodsTvChannelShow == null) {
        break missingId;
      }

      id = R.id.goods_tv_classification;
      TextView goodsTvClassification = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (goodsTvClassification == null) {
        break missingId;
      }

      id = R.id.goods_tv_deliveryHour_layout;
      LinearLayout goodsTvDeliveryHourLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (goodsTvDeliveryHourLayout == null) {
        break missingId;
      }

      id = R.id.goods_tv_freight;
      TextView goodsTvFreight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (goodsTvFreight == null) {
        break missingId;
      }

      id = R.id.goods_tv_goodsSpecifications;
      TextView goodsTvGoodsSpecifications = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (goodsTvGoodsSpecifications == null) {
        break missingId;
      }

      id = R.id.goods_tv_hotTag;
      TextView goodsTvHotTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (goodsTvHotTag == null) {
        break missingId;
      }

      id = R.id.goods_tv_introduce;
      TextView goodsTvIntroduce = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (goodsTvIntroduce == null) {
        break missingId;
      }

      id = R.id.goods_tv_name;
      TextView goodsTvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (goodsTvName == null) {
        break missingId;
      }

      id = R.id.goods_tx_goodsStuffInventoryUnit;
      TextView goodsTxGoodsStuffInventoryUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (goodsTxGoodsStuffInventoryUnit == null) {
        break missingId;
      }

      // Found under R.id.goods_tx_introduce and cast to RichTextView. A plain TextView at that id
      // would make this cast throw.
      id = R.id.goods_tx_introduce;
      RichTextView goodsTxIntroduce = (RichTextView) ViewBindings.findChildViewById(rootView, id);
      if (goodsTxIntroduce == null) {
        break missingId;
      }

      id = R.id.goods_tx_pickupEndDate;
      TextView goodsTxPickupEndDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (goodsTxPickupEndDate == null) {
        break missingId;
      }

      id = R.id.goods_tx_pickupStartDate;
      TextView goodsTxPickupStartDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (goodsTxPickupStartDate == null) {
        break missingId;
      }

      id = R.id.goods_UP;
      Button goodsUP = (Button) ViewBindings.findChildViewById(rootView, id);
      if (goodsUP == null) {
        break missingId;
      }

      id = R.id.goods_wait_day_layout;
      LinearLayout goodsWaitDayLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (goodsWaitDayLayout == null) {
        break missingId;
      }

      id = R.id.goods_wait_hour_iv;
      ImageView goodsWaitHourIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (goodsWaitHourIv == null) {
        break missingId;
      }

      id = R.id.goods_wait_hour_layout;
      LinearLayout goodsWaitHourLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (goodsWaitHourLayout == null) {
        break missingId;
      }

      id = R.id.goods_wait_iv;
      ImageView goodsWaitIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (goodsWaitIv == null) {
        break missingId;
      }

      id = R.id.goods_wait_layout;
      LinearLayout goodsWaitLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (goodsWaitLayout == null) {
        break missingId;
      }

      // The wait_tv id is cast to ClearEditText, so the layout must declare an editable
      // ClearEditText here despite the tv in the name.
      id = R.id.goods_wait_tv;
      ClearEditText goodsWaitTv = (ClearEditText) ViewBindings.findChildViewById(rootView, id);
      if (goodsWaitTv == null) {
        break missingId;
      }

      id = R.id.store_etx_goodsPurchasePrice;
      ClearEditText storeEtxGoodsPurchasePrice = (ClearEditText) ViewBindings.findChildViewById(rootView, id);
      if (storeEtxGoodsPurchasePrice == null) {
        break missingId;
      }

      id = R.id.store_etx_index;
      ClearEditText storeEtxIndex = (ClearEditText) ViewBindings.findChildViewById(rootView, id);
      if (storeEtxIndex == null) {
        break missingId;
      }

      id = R.id.store_etx_numberIndex;
      ClearEditText storeEtxNumberIndex = (ClearEditText) ViewBindings.findChildViewById(rootView, id);
      if (storeEtxNumberIndex == null) {
        break missingId;
      }

      id = R.id.store_etx_stuffBarCodes;
      ClearEditText storeEtxStuffBarCodes = (ClearEditText) ViewBindings.findChildViewById(rootView, id);
      if (storeEtxStuffBarCodes == null) {
        break missingId;
      }

      id = R.id.store_etx_vipPrice;
      ClearEditText storeEtxVipPrice = (ClearEditText) ViewBindings.findChildViewById(rootView, id);
      if (storeEtxVipPrice == null) {
        break missingId;
      }

      id = R.id.store_goodsPurchasePrice_layout;
      LinearLayout storeGoodsPurchasePriceLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (storeGoodsPurchasePriceLayout == null) {
        break missingId;
      }

      // The last required lookup. Reaching the return below means every listed id was found and
      // cast.
      id = R.id.store_vipPrice_layout;
      LinearLayout storeVipPriceLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (storeVipPriceLayout == null) {
        break missingId;
      }

      // This is the only place rootView is cast to LinearLayout. A root of another type therefore
      // passes every lookup and then throws ClassCastException instead of the missing-id error.
      // Arguments follow the constructor's parameter order exactly.
      return new ActivityGoodsAddBinding((LinearLayout) rootView, ada, boxEdit, boxEdit2, boxSwitch,
          binding_commonToolbar, goodsActiveGoodsWeighingExtendLayout,
          goodsActiveGoodsWeighingExtendLayout2, goodsActiveSpecialOfferLayout,
          goodsAppointmentLayout, goodsAttributeLayout, goodsBingLayout, goodsBoxLayout,
          goodsBoxTv, goodsBoxTv2, goodsBtnIntroduce, goodsCashCouponAddTv, goodsCashCouponLayout,
          goodsCashCouponRv, goodsCategoryLayout, goodsChannelShowIv, goodsChannelShowLayout,
          goodsChargingBingLayout, goodsClassificationLayout, goodsCountLayout,
          goodsDeliveryHourContent, goodsDistributionLayout, goodsDistributionTv,
          goodsEdtxBasicPrice, goodsEdtxCount, goodsEdtxLimitQuantity, goodsEdtxOldPrice,
          goodsEdtxOrderLimitQuantityCount, goodsEdtxPrice, goodsEtvName, goodsEtxFreight,
          goodsFreightLayout, goodsGoodsSpecifications, goodsGoodsSpecificationsLayout,
          goodsHotTagLayout, goodsHotTagTv, goodsIsFreePriceLayout, goodsIvPickupEndDate,
          goodsIvPickupStartDate, goodsLimitQuantityLayout, goodsMakeappointmentLayout,
          goodsMakeappointmentTv, goodsOrderLimitQuantityLayout, goodsPhotoFileListLayout,
          goodsRvDistribution, goodsRvService, goodsSave, goodsSpecificationsLayout,
          goodsSubTypeLayout, goodsSubTypeSwitchBtn, goodsSwitchActiveGoodsWeighingExtend,
          goodsSwitchActiveSpecialOffer, goodsSwitchBtn, goodsSwitchIsFreePrice,
          goodsSwitchOrderLimitQuantity, goodsSwitchPurchase, goodsSwitchPurchaseOpenHourMuiltes,
          goodsSwitchPurchasing, goodsTvAttribute, goodsTvCategory, goodsTvChannelShow,
          goodsTvClassification, goodsTvDeliveryHourLayout, goodsTvFreight,
          goodsTvGoodsSpecifications, goodsTvHotTag, goodsTvIntroduce, goodsTvName,
          goodsTxGoodsStuffInventoryUnit, goodsTxIntroduce, goodsTxPickupEndDate,
          goodsTxPickupStartDate, goodsUP, goodsWaitDayLayout, goodsWaitHourIv,
          goodsWaitHourLayout, goodsWaitIv, goodsWaitLayout, goodsWaitTv,
          storeEtxGoodsPurchasePrice, storeEtxIndex, storeEtxNumberIndex, storeEtxStuffBarCodes,
          storeEtxVipPrice, storeGoodsPurchasePriceLayout, storeVipPriceLayout);
    }
    // Runs only after a break leaves the block. getResourceName turns the stored int id into a
    // readable name of the form package:id/entry, for example one ending in id/goods_save when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException. concat joins the fixed prefix
    // and the resolved resource name into the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
