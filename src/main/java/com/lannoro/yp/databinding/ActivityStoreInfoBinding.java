/*
 * Binds the activity_store_info layout to typed fields. Each inflate overload creates the view
 * tree and passes its root to bind. bind looks up every id-bearing widget in a fixed order and,
 * only when all are found, hands them to the private constructor. The object never changes after
 * that: each public final field points at a live widget inside the tree returned by getRoot, and
 * the include with id common_toolbar is exposed as its own CommonToolbarBinding. The first lookup
 * that finds nothing stops bind and throws NullPointerException naming that id, so a partly filled
 * binding is never returned.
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

/**
 * Implements ViewBinding so code that only knows the interface can still reach the inflated tree
 * through getRoot. Every other member is a fixed reference collected once by bind. Nothing here
 * holds state that changes after construction.
 */
public final class ActivityStoreInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reachable only through getRoot. bind casts the
   * view it receives to LinearLayout when it calls the constructor, so a layout whose top element
   * is another class fails with ClassCastException, and only after every child lookup has passed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every field from here down is set once by the constructor from the view bind found under the
   * matching R.id. The name comes from the id by dropping underscores and capitalising the letter
   * after each one, so ActiveShopsMember_switch_btn becomes ActiveShopsMemberSwitchBtn. The id's
   * leading capital is kept, which is why a few fields start upper-case.
   */
  @NonNull
  public final SwitchButton ActiveShopsMemberSwitchBtn;

  @NonNull
  public final SwitchButton ActiveTablewareSwitchBtn;

  @NonNull
  public final SwitchButton AutoReceivingOrderSwitchBtn;

  @NonNull
  public final SwitchButton PaymentReceivingSwitchBtn;

  /**
   * From the id Sms_switch_btn. Like the three fields above, it keeps the capital its id starts
   * with, so it sorts apart from the lower-case active fields in lists and searches.
   */
  @NonNull
  public final SwitchButton SmsSwitchBtn;

  /**
   * A SwitchButton field gets its type from the assignment in bind. The lookup is generic and
   * casts to whatever the local variable declares, so a view with this id that is not a
   * SwitchButton throws ClassCastException there rather than producing null.
   */
  @NonNull
  public final SwitchButton activeArrangeTimeSwitchBtn;

  @NonNull
  public final SwitchButton activeBusinessClosingSwitchBtn;

  @NonNull
  public final SwitchButton activeGoodsArrangementSwitchBtn;

  @NonNull
  public final SwitchButton activeGoodsNegativeStockSwitchBtn;

  @NonNull
  public final SwitchButton activeIntegrationMergeOrdersSwitchBtn;

  @NonNull
  public final SwitchButton activeMemberSmsNoticeSwitchBtn;

  @NonNull
  public final SwitchButton activePointShoppingEventSwitchBtn;

  @NonNull
  public final SwitchButton activePosAutoPrintSwitchBtn;

  @NonNull
  public final SwitchButton activePosCompulsorySalesSwitchBtn;

  @NonNull
  public final SwitchButton activePosCustomDiscountSwitchBtn;

  @NonNull
  public final SwitchButton activePosGoodsPicSwitchBtn;

  @NonNull
  public final SwitchButton activePosHideReturnsSwitchBtn;

  @NonNull
  public final SwitchButton activePosNegativeStockSwitchBtn;

  @NonNull
  public final SwitchButton activePosSafeCashPaymentSwitchBtn;

  @NonNull
  public final SwitchButton activePosShowStockSwitchBtn;

  @NonNull
  public final SwitchButton activeSendLogRecordSwitchBtn;

  @NonNull
  public final SwitchButton activeShiftGoodsCategoryStatSwitchBtn;

  @NonNull
  public final SwitchButton activeShiftGoodsDetailStatSwitchBtn;

  @NonNull
  public final SwitchButton activeShiftZeroNoPrintSwitchBtn;

  @NonNull
  public final SwitchButton activeSyncPosOrderSwitchBtn;

  /**
   * The spelling actvice matches the id constant R.id.actviceOrderApplyPeopleNumber_switch_btn
   * character for character. A search for this switch by the other spelling will not find it in
   * this class or in bind.
   */
  @NonNull
  public final SwitchButton actviceOrderApplyPeopleNumberSwitchBtn;

  /**
   * Bound from R.id.ada the same way as the other LinearLayout fields. This class only stores the
   * reference and never reads it.
   */
  @NonNull
  public final LinearLayout ada;

  /**
   * Required like every field: if add_distributions_layout is absent from the layout, bind throws
   * instead of leaving this null, even when the screen would not show it.
   */
  @NonNull
  public final LinearLayout addDistributionsLayout;

  /**
   * Declared as RelativeLayout, unlike most neighbouring containers. The element with id
   * autoHours_layout in the layout must be a RelativeLayout or a subclass, or the lookup in bind
   * fails its cast.
   */
  @NonNull
  public final RelativeLayout autoHoursLayout;

  @NonNull
  public final LinearLayout autoIsCutOffTimeLayout;

  @NonNull
  public final SwitchButton autoIsCutOffTimeSwitchBtn;

  @NonNull
  public final LinearLayout autoLayout;

  @NonNull
  public final SwitchButton autoNotScanQrcodeSwitchBtn;

  /**
   * Holds a binding, not a widget. bind finds the view with id common_toolbar and wraps it with
   * CommonToolbarBinding.bind, so the toolbar's own children are reached through this object's
   * fields rather than through this class.
   */
  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final RelativeLayout deliveryHoursLayout;

  @NonNull
  public final LinearLayout deliveryIsCutOffTimeLayout;

  @NonNull
  public final SwitchButton deliveryIsCutOffTimeSwitchBtn;

  @NonNull
  public final LinearLayout distributionLayout;

  /**
   * A Button field is only a reference: this class sets no listener on it. Any click handling has
   * to be attached by the caller after bind returns.
   */
  @NonNull
  public final Button distributionsBtnChange;

  /**
   * Typed as RecyclerView even though its name ends in Layout. This class gives it no adapter or
   * layout manager, and a RecyclerView without them shows no items.
   */
  @NonNull
  public final RecyclerView distributionsContentLayout;

  /**
   * Bound from immediately_switch_btn. It sits alphabetically between the distribution views and
   * the is-prefixed switches because fields follow the sorted field names, not the order of
   * widgets on screen.
   */
  @NonNull
  public final SwitchButton immediatelySwitchBtn;

  @NonNull
  public final SwitchButton isActiveCombinedPaymentSwitchBtn;

  @NonNull
  public final SwitchButton isActiveGoodsFeedingGroupSwitchBtn;

  @NonNull
  public final SwitchButton isActiveOnlinePaymentSwitchBtn;

  @NonNull
  public final SwitchButton isPosDisplayModeSwitchBtn;

  @NonNull
  public final SwitchButton isShiftsDataSettingSwitchBtn;

  @NonNull
  public final SwitchButton isShowQRCODESwitchBtn;

  @NonNull
  public final SwitchButton isShowUPCSwitchBtn;

  /**
   * The mq fields come from ids starting mq_, which mix upper and lower case: mq_ll_OpenHour gives
   * mqLlOpenHour, and mq_OpenHour_content gives mqOpenHourContent. Capitals inside the id survive
   * into the field name.
   */
  @NonNull
  public final LinearLayout mqAutoHourContent;

  /**
   * One of three Buttons from mq_btn_ ids. Each is looked up separately in bind and needs no
   * particular nesting in the layout.
   */
  @NonNull
  public final Button mqBtnAutoHours;

  @NonNull
  public final Button mqBtnDeliveryHours;

  @NonNull
  public final Button mqBtnHours;

  @NonNull
  public final LinearLayout mqDeliveryHourContent;

  /**
   * The only ImageView in the mq group, from mq_iv_hours. A plain ImageView is expected, so a
   * layout that swaps in an unrelated View subclass under this id fails in bind.
   */
  @NonNull
  public final ImageView mqIvHours;

  @NonNull
  public final LinearLayout mqLlOpenHour;

  @NonNull
  public final LinearLayout mqLlTime;

  @NonNull
  public final LinearLayout mqOpenHourContent;

  /**
   * Bound from mq_switch_btn. The SwitchButton type comes from com.kyleduo.switchbutton and is
   * checked by the cast in bind.
   */
  @NonNull
  public final SwitchButton mqSwitchBtn;

  /**
   * From mq_tv_autoHour. The three mq_tv_ TextViews carry the same words as the three mq_btn_
   * Buttons and the mq_ content layouts, but bind pairs none of them up; each is an independent
   * lookup.
   */
  @NonNull
  public final TextView mqTvAutoHour;

  @NonNull
  public final TextView mqTvDeliveryHour;

  @NonNull
  public final TextView mqTvOpenHour;

  /**
   * Its id is orderApplyPeopleNumber_etx_, with a trailing underscore that adds nothing to the
   * field name. Typed as ClearEditText from com.lannoro.yp.ui.
   */
  @NonNull
  public final ClearEditText orderApplyPeopleNumberEtx;

  /**
   * A plain EditText, unlike the ClearEditText fields. The ids plasticBagFee_edit_ and
   * plasticBagFee_edit_2 give plasticBagFeeEdit and plasticBagFeeEdit2, so only the suffix 2 tells
   * the two apart.
   */
  @NonNull
  public final EditText plasticBagFeeEdit;

  @NonNull
  public final EditText plasticBagFeeEdit2;

  /**
   * Separate from storePlasticBagFeeLayout further down: that one comes from
   * store_plasticBagFee_layout, this one from plasticBagFee_layout. They are two distinct required
   * views.
   */
  @NonNull
  public final LinearLayout plasticBagFeeLayout;

  /**
   * Ends in Switch rather than SwitchBtn because its id, plasticBagFee_switch, has no _btn part.
   * Its type is still SwitchButton.
   */
  @NonNull
  public final SwitchButton plasticBagFeeSwitch;

  @NonNull
  public final TextView plasticBagFeeTv;

  @NonNull
  public final SwitchButton showPosOrderPeopleSwitchBtn;

  /**
   * Each stair ImageView is looked up on its own id from the root of the tree, not found inside
   * the RelativeLayout next to it. How the two are nested in the layout therefore makes no
   * difference to this class.
   */
  @NonNull
  public final ImageView stairAreaIv;

  @NonNull
  public final RelativeLayout stairAreaLayout;

  @NonNull
  public final ImageView stairMoneyIv;

  @NonNull
  public final RelativeLayout stairMoneyLayout;

  /**
   * From store_activeAdvertisings_switch. Like plasticBagFeeSwitch, the name ends in Switch
   * because the id has no _btn.
   */
  @NonNull
  public final SwitchButton storeActiveAdvertisingsSwitch;

  @NonNull
  public final LinearLayout storeAddressLayout;

  /**
   * A TextView reference only. This class never sets text, so whatever the layout declares is what
   * shows until the caller writes to it.
   */
  @NonNull
  public final TextView storeAddressTv;

  @NonNull
  public final ImageView storeAreaIv;

  @NonNull
  public final LinearLayout storeAreaLayout;

  @NonNull
  public final TextView storeAreaTv;

  /**
   * From store_area_tv_2. The id's _2 becomes the suffix 2, keeping it distinct from storeAreaTv.
   */
  @NonNull
  public final TextView storeAreaTv2;

  /**
   * Holds the container for the arrange-time description, while the editable field itself is
   * storeEtxArrangeTimeDesc. Both are required separately by bind.
   */
  @NonNull
  public final LinearLayout storeArrangeTimeDescLayout;

  @NonNull
  public final LinearLayout storeAutoAddressLayout;

  /**
   * The store_auto_cutOffTime and store_delivery_cutOffTime groups have the same members: a layout
   * and a text view for the day, a day-title text view, a layout and text view for the rule, and
   * the overall layout and text view. bind looks up every one, so both sets must be present in the
   * layout.
   */
  @NonNull
  public final LinearLayout storeAutoCutOffTimeDayLayout;

  @NonNull
  public final TextView storeAutoCutOffTimeDayTitleTv;

  @NonNull
  public final TextView storeAutoCutOffTimeDayTv;

  @NonNull
  public final LinearLayout storeAutoCutOffTimeLayout;

  @NonNull
  public final LinearLayout storeAutoCutOffTimeRuleLayout;

  @NonNull
  public final TextView storeAutoCutOffTimeRuleTv;

  @NonNull
  public final TextView storeAutoCutOffTimeTv;

  @NonNull
  public final LinearLayout storeAutoHoursLayout;

  @NonNull
  public final LinearLayout storeAutoModelLayout;

  @NonNull
  public final TextView storeAutoModelTv;

  @NonNull
  public final TextView storeAutoTv;

  /**
   * From store_btn_clauses. Like storeBtnSubmit below, it is stored with no listener attached.
   */
  @NonNull
  public final Button storeBtnClauses;

  @NonNull
  public final Button storeBtnSubmit;

  /**
   * Its id, store_Carry_way_layout, has a capital C, which is kept in the field name
   * storeCarryWayLayout.
   */
  @NonNull
  public final LinearLayout storeCarryWayLayout;

  @NonNull
  public final TextView storeCarryWayTv;

  /**
   * RowLayout comes from com.lannoro.view.custom. bind treats it like any other View subtype,
   * requiring it and checking its class through the cast.
   */
  @NonNull
  public final RowLayout storeChairContent;

  @NonNull
  public final RowLayout storeChairGroupContent;

  @NonNull
  public final RelativeLayout storeChairGroupLayout;

  @NonNull
  public final RelativeLayout storeChairLayout;

  @NonNull
  public final RelativeLayout storeChairManagementLayout;

  /**
   * From store_Decimal_layout. The capital D in the id becomes the capital D in the field name,
   * the same rule as store_Carry_way.
   */
  @NonNull
  public final LinearLayout storeDecimalLayout;

  @NonNull
  public final TextView storeDecimalTv;

  @NonNull
  public final LinearLayout storeDeliveryCutOffTimeDayLayout;

  @NonNull
  public final TextView storeDeliveryCutOffTimeDayTitleTv;

  @NonNull
  public final TextView storeDeliveryCutOffTimeDayTv;

  @NonNull
  public final LinearLayout storeDeliveryCutOffTimeLayout;

  @NonNull
  public final LinearLayout storeDeliveryCutOffTimeRuleLayout;

  @NonNull
  public final TextView storeDeliveryCutOffTimeRuleTv;

  @NonNull
  public final TextView storeDeliveryCutOffTimeTv;

  @NonNull
  public final LinearLayout storeDeliveryHoursLayout;

  @NonNull
  public final LinearLayout storeDeliveryStandbyLayout;

  @NonNull
  public final TextView storeDeliveryStandbyTv;

  /**
   * One of the few store TextViews with no matching layout field. bind requires only this view for
   * store_distance_tv.
   */
  @NonNull
  public final TextView storeDistanceTv;

  @NonNull
  public final RelativeLayout storeDistributionLayout;

  @NonNull
  public final LinearLayout storeDistributionModelLayout;

  @NonNull
  public final TextView storeDistributionModelTv;

  @NonNull
  public final TextView storeDistributionTv;

  /**
   * The storeEtx fields all come from store_etx_ ids and are typed as ClearEditText. A plain
   * EditText placed under one of these ids fails the cast in bind, because it is not that
   * subclass.
   */
  @NonNull
  public final ClearEditText storeEtxArrangeTimeDesc;

  @NonNull
  public final ClearEditText storeEtxConsumerCouncilPhone;

  @NonNull
  public final ClearEditText storeEtxFreight;

  @NonNull
  public final ClearEditText storeEtxMatch;

  @NonNull
  public final ClearEditText storeEtxPhone;

  @NonNull
  public final ClearEditText storeEtxPlasticBagFee;

  @NonNull
  public final ClearEditText storeEtxRegisterNumber;

  @NonNull
  public final ClearEditText storeEtxShippingFee;

  @NonNull
  public final ClearEditText storeEtxStartGivebution;

  @NonNull
  public final ClearEditText storeEtxTaxpayerNumber;

  @NonNull
  public final LinearLayout storeFreightLayout;

  @NonNull
  public final LinearLayout storeIsDefaultLayout;

  /**
   * From store_iv_logo. It sits inside whatever the layout places under store_rl_logo, but bind
   * finds it directly from the root.
   */
  @NonNull
  public final ImageView storeIvLogo;

  @NonNull
  public final LinearLayout storeLongsettledbillOutTimeLayout;

  @NonNull
  public final TextView storeLongsettledbillOutTimeTv;

  /**
   * From store_name_tv. The name ends in Tv like every TextView field whose id ends in _tv.
   */
  @NonNull
  public final TextView storeNameTv;

  @NonNull
  public final ClearEditText storeNoticeEtx;

  /**
   * Also a RowLayout, like the two chair content fields. The name ends in Layout because the id
   * does, not because of its class.
   */
  @NonNull
  public final RowLayout storePhotoFileListLayout;

  @NonNull
  public final LinearLayout storePlasticBagFeeLayout;

  @NonNull
  public final LinearLayout storePointLayout;

  @NonNull
  public final TextView storePointTv;

  @NonNull
  public final RelativeLayout storeRlLogo;

  /**
   * The three store_rv_ RecyclerViews, like distributionsContentLayout, get no adapter or layout
   * manager from this class.
   */
  @NonNull
  public final RecyclerView storeRvClauses;

  @NonNull
  public final RecyclerView storeRvDistribution;

  @NonNull
  public final RecyclerView storeRvIsDefault;

  @NonNull
  public final ImageView storeScopeIv;

  @NonNull
  public final LinearLayout storeScopeLayout;

  @NonNull
  public final TextView storeScopeTv;

  @NonNull
  public final LinearLayout storeSelfCategoryLayout;

  @NonNull
  public final TextView storeSelfCategoryTv;

  @NonNull
  public final LinearLayout storeShopsAdvertisingsLayout;

  /**
   * From store_shopsDelivery_tv. The related container's id is store_shopsDeliveryt_layout, with
   * an extra t, so the two field names differ by that letter.
   */
  @NonNull
  public final TextView storeShopsDeliveryTv;

  @NonNull
  public final LinearLayout storeShopsDeliverytLayout;

  @NonNull
  public final LinearLayout storeStandbyLayout;

  @NonNull
  public final TextView storeStandbyTv;

  @NonNull
  public final LinearLayout storeStartAutoDayLayout;

  @NonNull
  public final TextView storeStartAutoDayTv;

  @NonNull
  public final LinearLayout storeStartDayLayout;

  @NonNull
  public final TextView storeStartDayTv;

  @NonNull
  public final LinearLayout storeUseDeliveryTimeAutoLayout;

  /**
   * From store_useDeliveryTimeAuto_tv. The names differ from storeUseDeliveryTimeTv only by the
   * word Auto, so pick the field by its full name.
   */
  @NonNull
  public final TextView storeUseDeliveryTimeAutoTv;

  @NonNull
  public final LinearLayout storeUseDeliveryTimeLayout;

  @NonNull
  public final TextView storeUseDeliveryTimeTv;

  private ActivityStoreInfoBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton ActiveShopsMemberSwitchBtn,
      @NonNull SwitchButton ActiveTablewareSwitchBtn,
      @NonNull SwitchButton AutoReceivingOrderSwitchBtn,
      @NonNull SwitchButton PaymentReceivingSwitchBtn, @NonNull SwitchButton SmsSwitchBtn,
      @NonNull SwitchButton activeArrangeTimeSwitchBtn,
      @NonNull SwitchButton activeBusinessClosingSwitchBtn,
      @NonNull SwitchButton activeGoodsArrangementSwitchBtn,
      @NonNull SwitchButton activeGoodsNegativeStockSwitchBtn,
      @NonNull SwitchButton activeIntegrationMergeOrdersSwitchBtn,
      @NonNull SwitchButton activeMemberSmsNoticeSwitchBtn,
      @NonNull SwitchButton activePointShoppingEventSwitchBtn,
      @NonNull SwitchButton activePosAutoPrintSwitchBtn,
      @NonNull SwitchButton activePosCompulsorySalesSwitchBtn,
      @NonNull SwitchButton activePosCustomDiscountSwitchBtn,
      @NonNull SwitchButton activePosGoodsPicSwitchBtn,
      @NonNull SwitchButton activePosHideReturnsSwitchBtn,
      @NonNull SwitchButton activePosNegativeStockSwitchBtn,
      @NonNull SwitchButton activePosSafeCashPaymentSwitchBtn,
      @NonNull SwitchButton activePosShowStockSwitchBtn,
      @NonNull SwitchButton activeSendLogRecordSwitchBtn,
      @NonNull SwitchButton activeShiftGoodsCategoryStatSwitchBtn,
      @NonNull SwitchButton activeShiftGoodsDetailStatSwitchBtn,
      @NonNull SwitchButton activeShiftZeroNoPrintSwitchBtn,
      @NonNull SwitchButton activeSyncPosOrderSwitchBtn,
      @NonNull SwitchButton actviceOrderApplyPeopleNumberSwitchBtn, @NonNull LinearLayout ada,
      @NonNull LinearLayout addDistributionsLayout, @NonNull RelativeLayout autoHoursLayout,
      @NonNull LinearLayout autoIsCutOffTimeLayout,
      @NonNull SwitchButton autoIsCutOffTimeSwitchBtn, @NonNull LinearLayout autoLayout,
      @NonNull SwitchButton autoNotScanQrcodeSwitchBtn, @NonNull CommonToolbarBinding commonToolbar,
      @NonNull RelativeLayout deliveryHoursLayout,
      @NonNull LinearLayout deliveryIsCutOffTimeLayout,
      @NonNull SwitchButton deliveryIsCutOffTimeSwitchBtn,
      @NonNull LinearLayout distributionLayout, @NonNull Button distributionsBtnChange,
      @NonNull RecyclerView distributionsContentLayout,
      @NonNull SwitchButton immediatelySwitchBtn,
      @NonNull SwitchButton isActiveCombinedPaymentSwitchBtn,
      @NonNull SwitchButton isActiveGoodsFeedingGroupSwitchBtn,
      @NonNull SwitchButton isActiveOnlinePaymentSwitchBtn,
      @NonNull SwitchButton isPosDisplayModeSwitchBtn,
      @NonNull SwitchButton isShiftsDataSettingSwitchBtn,
      @NonNull SwitchButton isShowQRCODESwitchBtn, @NonNull SwitchButton isShowUPCSwitchBtn,
      @NonNull LinearLayout mqAutoHourContent, @NonNull Button mqBtnAutoHours,
      @NonNull Button mqBtnDeliveryHours, @NonNull Button mqBtnHours,
      @NonNull LinearLayout mqDeliveryHourContent, @NonNull ImageView mqIvHours,
      @NonNull LinearLayout mqLlOpenHour, @NonNull LinearLayout mqLlTime,
      @NonNull LinearLayout mqOpenHourContent, @NonNull SwitchButton mqSwitchBtn,
      @NonNull TextView mqTvAutoHour, @NonNull TextView mqTvDeliveryHour,
      @NonNull TextView mqTvOpenHour, @NonNull ClearEditText orderApplyPeopleNumberEtx,
      @NonNull EditText plasticBagFeeEdit, @NonNull EditText plasticBagFeeEdit2,
      @NonNull LinearLayout plasticBagFeeLayout, @NonNull SwitchButton plasticBagFeeSwitch,
      @NonNull TextView plasticBagFeeTv, @NonNull SwitchButton showPosOrderPeopleSwitchBtn,
      @NonNull ImageView stairAreaIv, @NonNull RelativeLayout stairAreaLayout,
      @NonNull ImageView stairMoneyIv, @NonNull RelativeLayout stairMoneyLayout,
      @NonNull SwitchButton storeActiveAdvertisingsSwitch,
      @NonNull LinearLayout storeAddressLayout, @NonNull TextView storeAddressTv,
      @NonNull ImageView storeAreaIv, @NonNull LinearLayout storeAreaLayout,
      @NonNull TextView storeAreaTv, @NonNull TextView storeAreaTv2,
      @NonNull LinearLayout storeArrangeTimeDescLayout,
      @NonNull LinearLayout storeAutoAddressLayout,
      @NonNull LinearLayout storeAutoCutOffTimeDayLayout,
      @NonNull TextView storeAutoCutOffTimeDayTitleTv, @NonNull TextView storeAutoCutOffTimeDayTv,
      @NonNull LinearLayout storeAutoCutOffTimeLayout,
      @NonNull LinearLayout storeAutoCutOffTimeRuleLayout,
      @NonNull TextView storeAutoCutOffTimeRuleTv, @NonNull TextView storeAutoCutOffTimeTv,
      @NonNull LinearLayout storeAutoHoursLayout, @NonNull LinearLayout storeAutoModelLayout,
      @NonNull TextView storeAutoModelTv, @NonNull TextView storeAutoTv,
      @NonNull Button storeBtnClauses, @NonNull Button storeBtnSubmit,
      @NonNull LinearLayout storeCarryWayLayout, @NonNull TextView storeCarryWayTv,
      @NonNull RowLayout storeChairContent, @NonNull RowLayout storeChairGroupContent,
      @NonNull RelativeLayout storeChairGroupLayout, @NonNull RelativeLayout storeChairLayout,
      @NonNull RelativeLayout storeChairManagementLayout,
      @NonNull LinearLayout storeDecimalLayout, @NonNull TextView storeDecimalTv,
      @NonNull LinearLayout storeDeliveryCutOffTimeDayLayout,
      @NonNull TextView storeDeliveryCutOffTimeDayTitleTv,
      @NonNull TextView storeDeliveryCutOffTimeDayTv,
      @NonNull LinearLayout storeDeliveryCutOffTimeLayout,
      @NonNull LinearLayout storeDeliveryCutOffTimeRuleLayout,
      @NonNull TextView storeDeliveryCutOffTimeRuleTv,
      @NonNull TextView storeDeliveryCutOffTimeTv,
      @NonNull LinearLayout storeDeliveryHoursLayout,
      @NonNull LinearLayout storeDeliveryStandbyLayout, @NonNull TextView storeDeliveryStandbyTv,
      @NonNull TextView storeDistanceTv, @NonNull RelativeLayout storeDistributionLayout,
      @NonNull LinearLayout storeDistributionModelLayout,
      @NonNull TextView storeDistributionModelTv, @NonNull TextView storeDistributionTv,
      @NonNull ClearEditText storeEtxArrangeTimeDesc,
      @NonNull ClearEditText storeEtxConsumerCouncilPhone, @NonNull ClearEditText storeEtxFreight,
      @NonNull ClearEditText storeEtxMatch, @NonNull ClearEditText storeEtxPhone,
      @NonNull ClearEditText storeEtxPlasticBagFee,
      @NonNull ClearEditText storeEtxRegisterNumber,
      @NonNull ClearEditText storeEtxShippingFee,
      @NonNull ClearEditText storeEtxStartGivebution,
      @NonNull ClearEditText storeEtxTaxpayerNumber, @NonNull LinearLayout storeFreightLayout,
      @NonNull LinearLayout storeIsDefaultLayout, @NonNull ImageView storeIvLogo,
      @NonNull LinearLayout storeLongsettledbillOutTimeLayout,
      @NonNull TextView storeLongsettledbillOutTimeTv, @NonNull TextView storeNameTv,
      @NonNull ClearEditText storeNoticeEtx, @NonNull RowLayout storePhotoFileListLayout,
      @NonNull LinearLayout storePlasticBagFeeLayout, @NonNull LinearLayout storePointLayout,
      @NonNull TextView storePointTv, @NonNull RelativeLayout storeRlLogo,
      @NonNull RecyclerView storeRvClauses, @NonNull RecyclerView storeRvDistribution,
      @NonNull RecyclerView storeRvIsDefault, @NonNull ImageView storeScopeIv,
      @NonNull LinearLayout storeScopeLayout, @NonNull TextView storeScopeTv,
      @NonNull LinearLayout storeSelfCategoryLayout, @NonNull TextView storeSelfCategoryTv,
      @NonNull LinearLayout storeShopsAdvertisingsLayout, @NonNull TextView storeShopsDeliveryTv,
      @NonNull LinearLayout storeShopsDeliverytLayout, @NonNull LinearLayout storeStandbyLayout,
      @NonNull TextView storeStandbyTv, @NonNull LinearLayout storeStartAutoDayLayout,
      @NonNull TextView storeStartAutoDayTv, @NonNull LinearLayout storeStartDayLayout,
      @NonNull TextView storeStartDayTv, @NonNull LinearLayout storeUseDeliveryTimeAutoLayout,
      @NonNull TextView storeUseDeliveryTimeAutoTv,
      @NonNull LinearLayout storeUseDeliveryTimeLayout,
      @NonNull TextView storeUseDeliveryTimeTv) {
    // Each argument is stored as given, in parameter order. No view is created or moved here, so
    // every field points at a widget that stays in the tree under rootView.
    this.rootView = rootView;
    this.ActiveShopsMemberSwitchBtn = ActiveShopsMemberSwitchBtn;
    this.ActiveTablewareSwitchBtn = ActiveTablewareSwitchBtn;
    this.AutoReceivingOrderSwitchBtn = AutoReceivingOrderSwitchBtn;
    this.PaymentReceivingSwitchBtn = PaymentReceivingSwitchBtn;
    this.SmsSwitchBtn = SmsSwitchBtn;
    this.activeArrangeTimeSwitchBtn = activeArrangeTimeSwitchBtn;
    this.activeBusinessClosingSwitchBtn = activeBusinessClosingSwitchBtn;
    this.activeGoodsArrangementSwitchBtn = activeGoodsArrangementSwitchBtn;
    this.activeGoodsNegativeStockSwitchBtn = activeGoodsNegativeStockSwitchBtn;
    this.activeIntegrationMergeOrdersSwitchBtn = activeIntegrationMergeOrdersSwitchBtn;
    this.activeMemberSmsNoticeSwitchBtn = activeMemberSmsNoticeSwitchBtn;
    this.activePointShoppingEventSwitchBtn = activePointShoppingEventSwitchBtn;
    this.activePosAutoPrintSwitchBtn = activePosAutoPrintSwitchBtn;
    this.activePosCompulsorySalesSwitchBtn = activePosCompulsorySalesSwitchBtn;
    this.activePosCustomDiscountSwitchBtn = activePosCustomDiscountSwitchBtn;
    this.activePosGoodsPicSwitchBtn = activePosGoodsPicSwitchBtn;
    this.activePosHideReturnsSwitchBtn = activePosHideReturnsSwitchBtn;
    this.activePosNegativeStockSwitchBtn = activePosNegativeStockSwitchBtn;
    this.activePosSafeCashPaymentSwitchBtn = activePosSafeCashPaymentSwitchBtn;
    this.activePosShowStockSwitchBtn = activePosShowStockSwitchBtn;
    this.activeSendLogRecordSwitchBtn = activeSendLogRecordSwitchBtn;
    this.activeShiftGoodsCategoryStatSwitchBtn = activeShiftGoodsCategoryStatSwitchBtn;
    this.activeShiftGoodsDetailStatSwitchBtn = activeShiftGoodsDetailStatSwitchBtn;
    this.activeShiftZeroNoPrintSwitchBtn = activeShiftZeroNoPrintSwitchBtn;
    this.activeSyncPosOrderSwitchBtn = activeSyncPosOrderSwitchBtn;
    this.actviceOrderApplyPeopleNumberSwitchBtn = actviceOrderApplyPeopleNumberSwitchBtn;
    this.ada = ada;
    this.addDistributionsLayout = addDistributionsLayout;
    this.autoHoursLayout = autoHoursLayout;
    this.autoIsCutOffTimeLayout = autoIsCutOffTimeLayout;
    this.autoIsCutOffTimeSwitchBtn = autoIsCutOffTimeSwitchBtn;
    this.autoLayout = autoLayout;
    this.autoNotScanQrcodeSwitchBtn = autoNotScanQrcodeSwitchBtn;
    // Stores the CommonToolbarBinding that bind built from the included view, not the raw View
    // itself.
    this.commonToolbar = commonToolbar;
    this.deliveryHoursLayout = deliveryHoursLayout;
    this.deliveryIsCutOffTimeLayout = deliveryIsCutOffTimeLayout;
    this.deliveryIsCutOffTimeSwitchBtn = deliveryIsCutOffTimeSwitchBtn;
    this.distributionLayout = distributionLayout;
    this.distributionsBtnChange = distributionsBtnChange;
    this.distributionsContentLayout = distributionsContentLayout;
    this.immediatelySwitchBtn = immediatelySwitchBtn;
    this.isActiveCombinedPaymentSwitchBtn = isActiveCombinedPaymentSwitchBtn;
    this.isActiveGoodsFeedingGroupSwitchBtn = isActiveGoodsFeedingGroupSwitchBtn;
    this.isActiveOnlinePaymentSwitchBtn = isActiveOnlinePaymentSwitchBtn;
    this.isPosDisplayModeSwitchBtn = isPosDisplayModeSwitchBtn;
    this.isShiftsDataSettingSwitchBtn = isShiftsDataSettingSwitchBtn;
    this.isShowQRCODESwitchBtn = isShowQRCODESwitchBtn;
    this.isShowUPCSwitchBtn = isShowUPCSwitchBtn;
    this.mqAutoHourContent = mqAutoHourContent;
    this.mqBtnAutoHours = mqBtnAutoHours;
    this.mqBtnDeliveryHours = mqBtnDeliveryHours;
    this.mqBtnHours = mqBtnHours;
    this.mqDeliveryHourContent = mqDeliveryHourContent;
    this.mqIvHours = mqIvHours;
    this.mqLlOpenHour = mqLlOpenHour;
    this.mqLlTime = mqLlTime;
    this.mqOpenHourContent = mqOpenHourContent;
    this.mqSwitchBtn = mqSwitchBtn;
    this.mqTvAutoHour = mqTvAutoHour;
    this.mqTvDeliveryHour = mqTvDeliveryHour;
    this.mqTvOpenHour = mqTvOpenHour;
    this.orderApplyPeopleNumberEtx = orderApplyPeopleNumberEtx;
    this.plasticBagFeeEdit = plasticBagFeeEdit;
    this.plasticBagFeeEdit2 = plasticBagFeeEdit2;
    this.plasticBagFeeLayout = plasticBagFeeLayout;
    this.plasticBagFeeSwitch = plasticBagFeeSwitch;
    this.plasticBagFeeTv = plasticBagFeeTv;
    this.showPosOrderPeopleSwitchBtn = showPosOrderPeopleSwitchBtn;
    this.stairAreaIv = stairAreaIv;
    this.stairAreaLayout = stairAreaLayout;
    this.stairMoneyIv = stairMoneyIv;
    this.stairMoneyLayout = stairMoneyLayout;
    this.storeActiveAdvertisingsSwitch = storeActiveAdvertisingsSwitch;
    this.storeAddressLayout = storeAddressLayout;
    this.storeAddressTv = storeAddressTv;
    this.storeAreaIv = storeAreaIv;
    this.storeAreaLayout = storeAreaLayout;
    this.storeAreaTv = storeAreaTv;
    this.storeAreaTv2 = storeAreaTv2;
    this.storeArrangeTimeDescLayout = storeArrangeTimeDescLayout;
    this.storeAutoAddressLayout = storeAutoAddressLayout;
    this.storeAutoCutOffTimeDayLayout = storeAutoCutOffTimeDayLayout;
    this.storeAutoCutOffTimeDayTitleTv = storeAutoCutOffTimeDayTitleTv;
    this.storeAutoCutOffTimeDayTv = storeAutoCutOffTimeDayTv;
    this.storeAutoCutOffTimeLayout = storeAutoCutOffTimeLayout;
    this.storeAutoCutOffTimeRuleLayout = storeAutoCutOffTimeRuleLayout;
    this.storeAutoCutOffTimeRuleTv = storeAutoCutOffTimeRuleTv;
    this.storeAutoCutOffTimeTv = storeAutoCutOffTimeTv;
    this.storeAutoHoursLayout = storeAutoHoursLayout;
    this.storeAutoModelLayout = storeAutoModelLayout;
    this.storeAutoModelTv = storeAutoModelTv;
    this.storeAutoTv = storeAutoTv;
    this.storeBtnClauses = storeBtnClauses;
    this.storeBtnSubmit = storeBtnSubmit;
    this.storeCarryWayLayout = storeCarryWayLayout;
    this.storeCarryWayTv = storeCarryWayTv;
    this.storeChairContent = storeChairContent;
    this.storeChairGroupContent = storeChairGroupContent;
    this.storeChairGroupLayout = storeChairGroupLayout;
    this.storeChairLayout = storeChairLayout;
    this.storeChairManagementLayout = storeChairManagementLayout;
    this.storeDecimalLayout = storeDecimalLayout;
    this.storeDecimalTv = storeDecimalTv;
    this.storeDeliveryCutOffTimeDayLayout = storeDeliveryCutOffTimeDayLayout;
    this.storeDeliveryCutOffTimeDayTitleTv = storeDeliveryCutOffTimeDayTitleTv;
    this.storeDeliveryCutOffTimeDayTv = storeDeliveryCutOffTimeDayTv;
    this.storeDeliveryCutOffTimeLayout = storeDeliveryCutOffTimeLayout;
    this.storeDeliveryCutOffTimeRuleLayout = storeDeliveryCutOffTimeRuleLayout;
    this.storeDeliveryCutOffTimeRuleTv = storeDeliveryCutOffTimeRuleTv;
    this.storeDeliveryCutOffTimeTv = storeDeliveryCutOffTimeTv;
    this.storeDeliveryHoursLayout = storeDeliveryHoursLayout;
    this.storeDeliveryStandbyLayout = storeDeliveryStandbyLayout;
    this.storeDeliveryStandbyTv = storeDeliveryStandbyTv;
    this.storeDistanceTv = storeDistanceTv;
    this.storeDistributionLayout = storeDistributionLayout;
    this.storeDistributionModelLayout = storeDistributionModelLayout;
    this.storeDistributionModelTv = storeDistributionModelTv;
    this.storeDistributionTv = storeDistributionTv;
    this.storeEtxArrangeTimeDesc = storeEtxArrangeTimeDesc;
    this.storeEtxConsumerCouncilPhone = storeEtxConsumerCouncilPhone;
    this.storeEtxFreight = storeEtxFreight;
    this.storeEtxMatch = storeEtxMatch;
    this.storeEtxPhone = storeEtxPhone;
    this.storeEtxPlasticBagFee = storeEtxPlasticBagFee;
    this.storeEtxRegisterNumber = storeEtxRegisterNumber;
    this.storeEtxShippingFee = storeEtxShippingFee;
    this.storeEtxStartGivebution = storeEtxStartGivebution;
    this.storeEtxTaxpayerNumber = storeEtxTaxpayerNumber;
    this.storeFreightLayout = storeFreightLayout;
    this.storeIsDefaultLayout = storeIsDefaultLayout;
    this.storeIvLogo = storeIvLogo;
    this.storeLongsettledbillOutTimeLayout = storeLongsettledbillOutTimeLayout;
    this.storeLongsettledbillOutTimeTv = storeLongsettledbillOutTimeTv;
    this.storeNameTv = storeNameTv;
    this.storeNoticeEtx = storeNoticeEtx;
    this.storePhotoFileListLayout = storePhotoFileListLayout;
    this.storePlasticBagFeeLayout = storePlasticBagFeeLayout;
    this.storePointLayout = storePointLayout;
    this.storePointTv = storePointTv;
    this.storeRlLogo = storeRlLogo;
    this.storeRvClauses = storeRvClauses;
    this.storeRvDistribution = storeRvDistribution;
    this.storeRvIsDefault = storeRvIsDefault;
    this.storeScopeIv = storeScopeIv;
    this.storeScopeLayout = storeScopeLayout;
    this.storeScopeTv = storeScopeTv;
    this.storeSelfCategoryLayout = storeSelfCategoryLayout;
    this.storeSelfCategoryTv = storeSelfCategoryTv;
    this.storeShopsAdvertisingsLayout = storeShopsAdvertisingsLayout;
    this.storeShopsDeliveryTv = storeShopsDeliveryTv;
    this.storeShopsDeliverytLayout = storeShopsDeliverytLayout;
    this.storeStandbyLayout = storeStandbyLayout;
    this.storeStandbyTv = storeStandbyTv;
    this.storeStartAutoDayLayout = storeStartAutoDayLayout;
    this.storeStartAutoDayTv = storeStartAutoDayTv;
    this.storeStartDayLayout = storeStartDayLayout;
    this.storeStartDayTv = storeStartDayTv;
    this.storeUseDeliveryTimeAutoLayout = storeUseDeliveryTimeAutoLayout;
    this.storeUseDeliveryTimeAutoTv = storeUseDeliveryTimeAutoTv;
    this.storeUseDeliveryTimeLayout = storeUseDeliveryTimeLayout;
    this.storeUseDeliveryTimeTv = storeUseDeliveryTimeTv;
  }

  /**
   * Satisfies ViewBinding. The declared return type is narrowed to LinearLayout, so callers can
   * use layout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root every time. All the public fields point at descendants of this view,
    // so adding or replacing it moves the whole bound tree together.
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment. With no parent, LayoutInflater builds
   * no LayoutParams for the root from the layout's layout_ attributes; whatever container later
   * receives the root decides them.
   */
  @NonNull
  public static ActivityStoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form, which reaches the same bind path.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally adds the root to parent. A non-null parent lets
   * LayoutInflater build LayoutParams for the root from the layout's attributes, even when nothing
   * is attached.
   */
  @NonNull
  public static ActivityStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return the parent instead
    // of the layout's root, and bind needs the root itself; attachment is done by hand on the next
    // lines.
    View root = inflater.inflate(R.layout.activity_store_info, parent, false);
    // With attachToParent true and parent null, addView is called on null and throws
    // NullPointerException. A caller asking for attachment must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a required view is missing, the exception is thrown while the
    // root is already a child of parent.
    return bind(root);
  }

  /**
   * Builds a binding from any already inflated tree whose root is a LinearLayout containing every
   * required id, so it also works on a view inflated elsewhere. Each lookup searches the tree, so
   * call this once per inflation and keep the result.
   */
  @NonNull
  public static ActivityStoreInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the exception.
    int id;
    // Labelled block: any failed lookup breaks out of it, skipping the constructor call, and
    // execution falls through to the error code after the block. The only normal exit is the
    // return at its end.
    missingId: {
      // The order in which id is assigned is the order of the checks, and that decides which id
      // gets reported. If Sms_switch_btn and mq_btn_hours are both missing, only Sms_switch_btn is
      // named, because it is checked first.
      id = R.id.ActiveShopsMember_switch_btn;
      // findChildViewById returns null when no descendant of rootView carries the id; the root's
      // own id is not matched. A view with the id but the wrong class does not give null; it fails
      // the implicit cast with ClassCastException.
      SwitchButton ActiveShopsMemberSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      // Null means the layout lacks this id. break leaves id set to this constant so the error
      // message can name it.
      if (ActiveShopsMemberSwitchBtn == null) {
        break missingId;
      }

      id = R.id.ActiveTableware_switch_btn;
      SwitchButton ActiveTablewareSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (ActiveTablewareSwitchBtn == null) {
        break missingId;
      }

      id = R.id.AutoReceivingOrder_switch_btn;
      SwitchButton AutoReceivingOrderSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (AutoReceivingOrderSwitchBtn == null) {
        break missingId;
      }

      id = R.id.PaymentReceiving_switch_btn;
      SwitchButton PaymentReceivingSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (PaymentReceivingSwitchBtn == null) {
        break missingId;
      }

      // Same pattern as above. A missing Sms_switch_btn breaks here, and none of the later lookups
      // run.
      id = R.id.Sms_switch_btn;
      SwitchButton SmsSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (SmsSwitchBtn == null) {
        break missingId;
      }

      id = R.id.activeArrangeTime_switch_btn;
      SwitchButton activeArrangeTimeSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (activeArrangeTimeSwitchBtn == null) {
        break missingId;
      }

      id = R.id.activeBusinessClosing_switch_btn;
      SwitchButton activeBusinessClosingSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (activeBusinessClosingSwitchBtn == null) {
        break missingId;
      }

      id = R.id.activeGoodsArrangement_switch_btn;
      SwitchButton activeGoodsArrangementSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (activeGoodsArrangementSwitchBtn == null) {
        break missingId;
      }

      id = R.id.activeGoodsNegativeStock_switch_btn;
      SwitchButton activeGoodsNegativeStockSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (activeGoodsNegativeStockSwitchBtn == null) {
        break missingId;
      }

      id = R.id.activeIntegrationMergeOrders_switch_btn;
      SwitchButton activeIntegrationMergeOrdersSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (activeIntegrationMergeOrdersSwitchBtn == null) {
        break missingId;
      }

      id = R.id.activeMemberSmsNotice_switch_btn;
      SwitchButton activeMemberSmsNoticeSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (activeMemberSmsNoticeSwitchBtn == null) {
        break missingId;
      }

      id = R.id.activePointShoppingEvent_switch_btn;
      SwitchButton activePointShoppingEventSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (activePointShoppingEventSwitchBtn == null) {
        break missingId;
      }

      id = R.id.activePosAutoPrint_switch_btn;
      SwitchButton activePosAutoPrintSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (activePosAutoPrintSwitchBtn == null) {
        break missingId;
      }

      id = R.id.activePosCompulsorySales_switch_btn;
      SwitchButton activePosCompulsorySalesSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (activePosCompulsorySalesSwitchBtn == null) {
        break missingId;
      }

      id = R.id.activePosCustomDiscount_switch_btn;
      SwitchButton activePosCustomDiscountSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (activePosCustomDiscountSwitchBtn == null) {
        break missingId;
      }

      id = R.id.activePosGoodsPic_switch_btn;
      SwitchButton activePosGoodsPicSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (activePosGoodsPicSwitchBtn == null) {
        break missingId;
      }

      id = R.id.activePosHideReturns_switch_btn;
      SwitchButton activePosHideReturnsSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (activePosHideReturnsSwitchBtn == null) {
        break missingId;
      }

      id = R.id.activePosNegativeStock_switch_btn;
      SwitchButton activePosNegativeStockSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (activePosNegativeStockSwitchBtn == null) {
        break missingId;
      }

      id = R.id.activePosSafeCashPayment_switch_btn;
      SwitchButton activePosSafeCashPaymentSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (activePosSafeCashPaymentSwitchBtn == null) {
        break missingId;
      }

      id = R.id.activePosShowStock_switch_btn;
      SwitchButton activePosShowStockSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (activePosShowStockSwitchBtn == null) {
        break missingId;
      }

      id = R.id.activeSendLogRecord_switch_btn;
      SwitchButton activeSendLogRecordSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (activeSendLogRecordSwitchBtn == null) {
        break missingId;
      }

      id = R.id.activeShiftGoodsCategoryStat_switch_btn;
      SwitchButton activeShiftGoodsCategoryStatSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (activeShiftGoodsCategoryStatSwitchBtn == null) {
        break missingId;
      }

      id = R.id.activeShiftGoodsDetailStat_switch_btn;
      SwitchButton activeShiftGoodsDetailStatSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (activeShiftGoodsDetailStatSwitchBtn == null) {
        break missingId;
      }

      id = R.id.activeShiftZeroNoPrint_switch_btn;
      SwitchButton activeShiftZeroNoPrintSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (activeShiftZeroNoPrintSwitchBtn == null) {
        break missingId;
      }

      id = R.id.activeSyncPosOrder_switch_btn;
      SwitchButton activeSyncPosOrderSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (activeSyncPosOrderSwitchBtn == null) {
        break missingId;
      }

      // The constant keeps the actvice spelling, so this lookup and the field it fills both use
      // it.
      id = R.id.actviceOrderApplyPeopleNumber_switch_btn;
      SwitchButton actviceOrderApplyPeopleNumberSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (actviceOrderApplyPeopleNumberSwitchBtn == null) {
        break missingId;
      }

      // A LinearLayout lookup. If the layout ever changes this element to another container class,
      // the declared type here must change with it or the cast throws.
      id = R.id.ada;
      LinearLayout ada = ViewBindings.findChildViewById(rootView, id);
      if (ada == null) {
        break missingId;
      }

      id = R.id.add_distributions_layout;
      LinearLayout addDistributionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (addDistributionsLayout == null) {
        break missingId;
      }

      // Declared as RelativeLayout. A LinearLayout under autoHours_layout would throw
      // ClassCastException at this assignment rather than break to the missing-id path.
      id = R.id.autoHours_layout;
      RelativeLayout autoHoursLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoHoursLayout == null) {
        break missingId;
      }

      id = R.id.auto_isCutOffTime_layout;
      LinearLayout autoIsCutOffTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoIsCutOffTimeLayout == null) {
        break missingId;
      }

      id = R.id.auto_isCutOffTime_switch_btn;
      SwitchButton autoIsCutOffTimeSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (autoIsCutOffTimeSwitchBtn == null) {
        break missingId;
      }

      id = R.id.auto_layout;
      LinearLayout autoLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoLayout == null) {
        break missingId;
      }

      // Switch lookups keep the same shape whatever the id's casing. autoNotScanQrcode_switch_btn
      // gives autoNotScanQrcodeSwitchBtn by the underscore rule.
      id = R.id.autoNotScanQrcode_switch_btn;
      SwitchButton autoNotScanQrcodeSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (autoNotScanQrcodeSwitchBtn == null) {
        break missingId;
      }

      // Looked up as a plain View because only the included layout's root is needed to build the
      // nested binding. Its concrete class is not checked here.
      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      // An absent include is reported like any missing widget, with common_toolbar in the message.
      if (commonToolbar == null) {
        break missingId;
      }
      // The nested binding is built straight away, inside the same labelled block, so it is ready
      // when the constructor is called at the end. Only the wrapped binding is kept.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.deliveryHours_layout;
      RelativeLayout deliveryHoursLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryHoursLayout == null) {
        break missingId;
      }

      id = R.id.delivery_isCutOffTime_layout;
      LinearLayout deliveryIsCutOffTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryIsCutOffTimeLayout == null) {
        break missingId;
      }

      // Parallels auto_isCutOffTime_switch_btn above. Both switches are required, independent of
      // which one the screen shows.
      id = R.id.delivery_isCutOffTime_switch_btn;
      SwitchButton deliveryIsCutOffTimeSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (deliveryIsCutOffTimeSwitchBtn == null) {
        break missingId;
      }

      id = R.id.distribution_layout;
      LinearLayout distributionLayout = ViewBindings.findChildViewById(rootView, id);
      if (distributionLayout == null) {
        break missingId;
      }

      // Button lookups expect android.widget.Button or a subclass, so a view of another class
      // under this id throws ClassCastException here.
      id = R.id.distributions_btn_change;
      Button distributionsBtnChange = ViewBindings.findChildViewById(rootView, id);
      if (distributionsBtnChange == null) {
        break missingId;
      }

      // Expected to be a RecyclerView despite the layout-style id, distributions_content_layout.
      id = R.id.distributions_content_layout;
      RecyclerView distributionsContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (distributionsContentLayout == null) {
        break missingId;
      }

      id = R.id.immediately_switch_btn;
      SwitchButton immediatelySwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (immediatelySwitchBtn == null) {
        break missingId;
      }

      id = R.id.isActiveCombinedPayment_switch_btn;
      SwitchButton isActiveCombinedPaymentSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (isActiveCombinedPaymentSwitchBtn == null) {
        break missingId;
      }

      id = R.id.isActiveGoodsFeedingGroup_switch_btn;
      SwitchButton isActiveGoodsFeedingGroupSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (isActiveGoodsFeedingGroupSwitchBtn == null) {
        break missingId;
      }

      id = R.id.isActiveOnlinePayment_switch_btn;
      SwitchButton isActiveOnlinePaymentSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (isActiveOnlinePaymentSwitchBtn == null) {
        break missingId;
      }

      id = R.id.isPosDisplayMode_switch_btn;
      SwitchButton isPosDisplayModeSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (isPosDisplayModeSwitchBtn == null) {
        break missingId;
      }

      id = R.id.isShiftsDataSetting_switch_btn;
      SwitchButton isShiftsDataSettingSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (isShiftsDataSettingSwitchBtn == null) {
        break missingId;
      }

      // The id isShowQRCODE_switch_btn keeps its capitals, giving isShowQRCODESwitchBtn.
      // Lower-casing either side breaks the match to the R.id constant.
      id = R.id.isShowQRCODE_switch_btn;
      SwitchButton isShowQRCODESwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (isShowQRCODESwitchBtn == null) {
        break missingId;
      }

      id = R.id.isShowUPC_switch_btn;
      SwitchButton isShowUPCSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (isShowUPCSwitchBtn == null) {
        break missingId;
      }

      // Start of the mq_ lookups. They run in the sorted order of their field names, not in their
      // order on screen.
      id = R.id.mq_autoHour_content;
      LinearLayout mqAutoHourContent = ViewBindings.findChildViewById(rootView, id);
      if (mqAutoHourContent == null) {
        break missingId;
      }

      id = R.id.mq_btn_autoHours;
      Button mqBtnAutoHours = ViewBindings.findChildViewById(rootView, id);
      if (mqBtnAutoHours == null) {
        break missingId;
      }

      id = R.id.mq_btn_deliveryHours;
      Button mqBtnDeliveryHours = ViewBindings.findChildViewById(rootView, id);
      if (mqBtnDeliveryHours == null) {
        break missingId;
      }

      id = R.id.mq_btn_hours;
      Button mqBtnHours = ViewBindings.findChildViewById(rootView, id);
      if (mqBtnHours == null) {
        break missingId;
      }

      id = R.id.mq_deliveryHour_content;
      LinearLayout mqDeliveryHourContent = ViewBindings.findChildViewById(rootView, id);
      if (mqDeliveryHourContent == null) {
        break missingId;
      }

      id = R.id.mq_iv_hours;
      ImageView mqIvHours = ViewBindings.findChildViewById(rootView, id);
      if (mqIvHours == null) {
        break missingId;
      }

      // mq_ll_OpenHour keeps its mid-word capitals, which carry into mqLlOpenHour.
      id = R.id.mq_ll_OpenHour;
      LinearLayout mqLlOpenHour = ViewBindings.findChildViewById(rootView, id);
      if (mqLlOpenHour == null) {
        break missingId;
      }

      id = R.id.mq_ll_time;
      LinearLayout mqLlTime = ViewBindings.findChildViewById(rootView, id);
      if (mqLlTime == null) {
        break missingId;
      }

      id = R.id.mq_OpenHour_content;
      LinearLayout mqOpenHourContent = ViewBindings.findChildViewById(rootView, id);
      if (mqOpenHourContent == null) {
        break missingId;
      }

      id = R.id.mq_switch_btn;
      SwitchButton mqSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (mqSwitchBtn == null) {
        break missingId;
      }

      id = R.id.mq_tv_autoHour;
      TextView mqTvAutoHour = ViewBindings.findChildViewById(rootView, id);
      if (mqTvAutoHour == null) {
        break missingId;
      }

      id = R.id.mq_tv_deliveryHour;
      TextView mqTvDeliveryHour = ViewBindings.findChildViewById(rootView, id);
      if (mqTvDeliveryHour == null) {
        break missingId;
      }

      id = R.id.mq_tv_OpenHour;
      TextView mqTvOpenHour = ViewBindings.findChildViewById(rootView, id);
      if (mqTvOpenHour == null) {
        break missingId;
      }

      // The trailing underscore is part of the constant's name, R.id.orderApplyPeopleNumber_etx_.
      id = R.id.orderApplyPeopleNumber_etx_;
      ClearEditText orderApplyPeopleNumberEtx = ViewBindings.findChildViewById(rootView, id);
      if (orderApplyPeopleNumberEtx == null) {
        break missingId;
      }

      // An EditText lookup, less specific than the ClearEditText ones. A ClearEditText here would
      // also pass the cast if it subclasses EditText, while a plain EditText under a store_etx_ id
      // would not.
      id = R.id.plasticBagFee_edit_;
      EditText plasticBagFeeEdit = ViewBindings.findChildViewById(rootView, id);
      if (plasticBagFeeEdit == null) {
        break missingId;
      }

      // Differs from the previous lookup only by the 2 at the end of the id. Each is checked
      // separately, so each can be reported missing on its own.
      id = R.id.plasticBagFee_edit_2;
      EditText plasticBagFeeEdit2 = ViewBindings.findChildViewById(rootView, id);
      if (plasticBagFeeEdit2 == null) {
        break missingId;
      }

      id = R.id.plasticBagFee_layout;
      LinearLayout plasticBagFeeLayout = ViewBindings.findChildViewById(rootView, id);
      if (plasticBagFeeLayout == null) {
        break missingId;
      }

      // Expects a SwitchButton even though the id ends in _switch rather than _switch_btn.
      id = R.id.plasticBagFee_switch;
      SwitchButton plasticBagFeeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (plasticBagFeeSwitch == null) {
        break missingId;
      }

      id = R.id.plasticBagFee_tv;
      TextView plasticBagFeeTv = ViewBindings.findChildViewById(rootView, id);
      if (plasticBagFeeTv == null) {
        break missingId;
      }

      id = R.id.showPosOrderPeople_switch_btn;
      SwitchButton showPosOrderPeopleSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (showPosOrderPeopleSwitchBtn == null) {
        break missingId;
      }

      // Searched from the root like every lookup, so this ImageView is found wherever it sits,
      // even if it is nested inside stair_area_layout.
      id = R.id.stair_area_iv;
      ImageView stairAreaIv = ViewBindings.findChildViewById(rootView, id);
      if (stairAreaIv == null) {
        break missingId;
      }

      id = R.id.stair_area_layout;
      RelativeLayout stairAreaLayout = ViewBindings.findChildViewById(rootView, id);
      if (stairAreaLayout == null) {
        break missingId;
      }

      id = R.id.stair_money_iv;
      ImageView stairMoneyIv = ViewBindings.findChildViewById(rootView, id);
      if (stairMoneyIv == null) {
        break missingId;
      }

      id = R.id.stair_money_layout;
      RelativeLayout stairMoneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (stairMoneyLayout == null) {
        break missingId;
      }

      id = R.id.store_activeAdvertisings_switch;
      SwitchButton storeActiveAdvertisingsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (storeActiveAdvertisingsSwitch == null) {
        break missingId;
      }

      // Store lookups begin here and make up most of the sequence. A missing store_ id is reported
      // only after every earlier check has passed.
      id = R.id.store_address_layout;
      LinearLayout storeAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeAddressLayout == null) {
        break missingId;
      }

      id = R.id.store_address_tv;
      TextView storeAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (storeAddressTv == null) {
        break missingId;
      }

      id = R.id.store_area_iv;
      ImageView storeAreaIv = ViewBindings.findChildViewById(rootView, id);
      if (storeAreaIv == null) {
        break missingId;
      }

      id = R.id.store_area_layout;
      LinearLayout storeAreaLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeAreaLayout == null) {
        break missingId;
      }

      id = R.id.store_area_tv;
      TextView storeAreaTv = ViewBindings.findChildViewById(rootView, id);
      if (storeAreaTv == null) {
        break missingId;
      }

      // The _2 id is a separate resource from store_area_tv. Removing either from the layout makes
      // bind fail.
      id = R.id.store_area_tv_2;
      TextView storeAreaTv2 = ViewBindings.findChildViewById(rootView, id);
      if (storeAreaTv2 == null) {
        break missingId;
      }

      id = R.id.store_arrangeTimeDesc_layout;
      LinearLayout storeArrangeTimeDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeArrangeTimeDescLayout == null) {
        break missingId;
      }

      id = R.id.store_autoAddress_layout;
      LinearLayout storeAutoAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeAutoAddressLayout == null) {
        break missingId;
      }

      // Start of the auto cut-off-time group. Its order here, day layout, day title, day text,
      // layout, rule layout, rule text, time text, follows the sorted field names.
      id = R.id.store_auto_cutOffTimeDay_layout;
      LinearLayout storeAutoCutOffTimeDayLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeAutoCutOffTimeDayLayout == null) {
        break missingId;
      }

      id = R.id.store_auto_cutOffTimeDayTitle_tv;
      TextView storeAutoCutOffTimeDayTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (storeAutoCutOffTimeDayTitleTv == null) {
        break missingId;
      }

      id = R.id.store_auto_cutOffTimeDay_tv;
      TextView storeAutoCutOffTimeDayTv = ViewBindings.findChildViewById(rootView, id);
      if (storeAutoCutOffTimeDayTv == null) {
        break missingId;
      }

      id = R.id.store_auto_cutOffTime_layout;
      LinearLayout storeAutoCutOffTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeAutoCutOffTimeLayout == null) {
        break missingId;
      }

      id = R.id.store_auto_cutOffTimeRule_layout;
      LinearLayout storeAutoCutOffTimeRuleLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeAutoCutOffTimeRuleLayout == null) {
        break missingId;
      }

      id = R.id.store_auto_cutOffTimeRule_tv;
      TextView storeAutoCutOffTimeRuleTv = ViewBindings.findChildViewById(rootView, id);
      if (storeAutoCutOffTimeRuleTv == null) {
        break missingId;
      }

      id = R.id.store_auto_cutOffTime_tv;
      TextView storeAutoCutOffTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (storeAutoCutOffTimeTv == null) {
        break missingId;
      }

      id = R.id.store_autoHours_layout;
      LinearLayout storeAutoHoursLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeAutoHoursLayout == null) {
        break missingId;
      }

      id = R.id.store_autoModel_layout;
      LinearLayout storeAutoModelLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeAutoModelLayout == null) {
        break missingId;
      }

      id = R.id.store_autoModel_tv;
      TextView storeAutoModelTv = ViewBindings.findChildViewById(rootView, id);
      if (storeAutoModelTv == null) {
        break missingId;
      }

      id = R.id.store_auto_tv;
      TextView storeAutoTv = ViewBindings.findChildViewById(rootView, id);
      if (storeAutoTv == null) {
        break missingId;
      }

      // Both store buttons are required. The submit button below is checked right after this one.
      id = R.id.store_btn_clauses;
      Button storeBtnClauses = ViewBindings.findChildViewById(rootView, id);
      if (storeBtnClauses == null) {
        break missingId;
      }

      id = R.id.store_btn_submit;
      Button storeBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (storeBtnSubmit == null) {
        break missingId;
      }

      id = R.id.store_Carry_way_layout;
      LinearLayout storeCarryWayLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeCarryWayLayout == null) {
        break missingId;
      }

      id = R.id.store_Carry_way_tv;
      TextView storeCarryWayTv = ViewBindings.findChildViewById(rootView, id);
      if (storeCarryWayTv == null) {
        break missingId;
      }

      // RowLayout lookups follow the same rule: the view found must be a
      // com.lannoro.view.custom.RowLayout.
      id = R.id.store_chair_content;
      RowLayout storeChairContent = ViewBindings.findChildViewById(rootView, id);
      if (storeChairContent == null) {
        break missingId;
      }

      id = R.id.store_chair_group_content;
      RowLayout storeChairGroupContent = ViewBindings.findChildViewById(rootView, id);
      if (storeChairGroupContent == null) {
        break missingId;
      }

      id = R.id.store_chair_group_layout;
      RelativeLayout storeChairGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeChairGroupLayout == null) {
        break missingId;
      }

      id = R.id.store_chair_layout;
      RelativeLayout storeChairLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeChairLayout == null) {
        break missingId;
      }

      // The id store_chair_Management_layout keeps its capital M, giving
      // storeChairManagementLayout.
      id = R.id.store_chair_Management_layout;
      RelativeLayout storeChairManagementLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeChairManagementLayout == null) {
        break missingId;
      }

      id = R.id.store_Decimal_layout;
      LinearLayout storeDecimalLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeDecimalLayout == null) {
        break missingId;
      }

      id = R.id.store_Decimal_tv;
      TextView storeDecimalTv = ViewBindings.findChildViewById(rootView, id);
      if (storeDecimalTv == null) {
        break missingId;
      }

      // Start of the delivery cut-off-time group, the counterpart of the auto group. It keeps the
      // same member order.
      id = R.id.store_delivery_cutOffTimeDay_layout;
      LinearLayout storeDeliveryCutOffTimeDayLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeDeliveryCutOffTimeDayLayout == null) {
        break missingId;
      }

      id = R.id.store_delivery_cutOffTimeDayTitle_tv;
      TextView storeDeliveryCutOffTimeDayTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (storeDeliveryCutOffTimeDayTitleTv == null) {
        break missingId;
      }

      id = R.id.store_delivery_cutOffTimeDay_tv;
      TextView storeDeliveryCutOffTimeDayTv = ViewBindings.findChildViewById(rootView, id);
      if (storeDeliveryCutOffTimeDayTv == null) {
        break missingId;
      }

      id = R.id.store_delivery_cutOffTime_layout;
      LinearLayout storeDeliveryCutOffTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeDeliveryCutOffTimeLayout == null) {
        break missingId;
      }

      id = R.id.store_delivery_cutOffTimeRule_layout;
      LinearLayout storeDeliveryCutOffTimeRuleLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeDeliveryCutOffTimeRuleLayout == null) {
        break missingId;
      }

      id = R.id.store_delivery_cutOffTimeRule_tv;
      TextView storeDeliveryCutOffTimeRuleTv = ViewBindings.findChildViewById(rootView, id);
      if (storeDeliveryCutOffTimeRuleTv == null) {
        break missingId;
      }

      id = R.id.store_delivery_cutOffTime_tv;
      TextView storeDeliveryCutOffTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (storeDeliveryCutOffTimeTv == null) {
        break missingId;
      }

      id = R.id.store_deliveryHours_layout;
      LinearLayout storeDeliveryHoursLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeDeliveryHoursLayout == null) {
        break missingId;
      }

      // Ids store_DeliveryStandby_layout and _tv keep the capital D. Compare store_standby_layout
      // further down, a separate pair with its own fields.
      id = R.id.store_DeliveryStandby_layout;
      LinearLayout storeDeliveryStandbyLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeDeliveryStandbyLayout == null) {
        break missingId;
      }

      id = R.id.store_DeliveryStandby_tv;
      TextView storeDeliveryStandbyTv = ViewBindings.findChildViewById(rootView, id);
      if (storeDeliveryStandbyTv == null) {
        break missingId;
      }

      id = R.id.store_distance_tv;
      TextView storeDistanceTv = ViewBindings.findChildViewById(rootView, id);
      if (storeDistanceTv == null) {
        break missingId;
      }

      id = R.id.store_distribution_layout;
      RelativeLayout storeDistributionLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeDistributionLayout == null) {
        break missingId;
      }

      id = R.id.store_distribution_model_layout;
      LinearLayout storeDistributionModelLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeDistributionModelLayout == null) {
        break missingId;
      }

      id = R.id.store_distribution_model_tv;
      TextView storeDistributionModelTv = ViewBindings.findChildViewById(rootView, id);
      if (storeDistributionModelTv == null) {
        break missingId;
      }

      id = R.id.store_distribution_tv;
      TextView storeDistributionTv = ViewBindings.findChildViewById(rootView, id);
      if (storeDistributionTv == null) {
        break missingId;
      }

      // The store_etx_ lookups run back to back and all expect ClearEditText. The first one
      // missing or of the wrong class stops the rest.
      id = R.id.store_etx_arrangeTimeDesc;
      ClearEditText storeEtxArrangeTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (storeEtxArrangeTimeDesc == null) {
        break missingId;
      }

      id = R.id.store_etx_consumerCouncilPhone;
      ClearEditText storeEtxConsumerCouncilPhone = ViewBindings.findChildViewById(rootView, id);
      if (storeEtxConsumerCouncilPhone == null) {
        break missingId;
      }

      id = R.id.store_etx_freight;
      ClearEditText storeEtxFreight = ViewBindings.findChildViewById(rootView, id);
      if (storeEtxFreight == null) {
        break missingId;
      }

      id = R.id.store_etx_match;
      ClearEditText storeEtxMatch = ViewBindings.findChildViewById(rootView, id);
      if (storeEtxMatch == null) {
        break missingId;
      }

      id = R.id.store_etx_phone;
      ClearEditText storeEtxPhone = ViewBindings.findChildViewById(rootView, id);
      if (storeEtxPhone == null) {
        break missingId;
      }

      id = R.id.store_etx_plasticBagFee;
      ClearEditText storeEtxPlasticBagFee = ViewBindings.findChildViewById(rootView, id);
      if (storeEtxPlasticBagFee == null) {
        break missingId;
      }

      id = R.id.store_etx_registerNumber;
      ClearEditText storeEtxRegisterNumber = ViewBindings.findChildViewById(rootView, id);
      if (storeEtxRegisterNumber == null) {
        break missingId;
      }

      id = R.id.store_etx_shippingFee;
      ClearEditText storeEtxShippingFee = ViewBindings.findChildViewById(rootView, id);
      if (storeEtxShippingFee == null) {
        break missingId;
      }

      // Spelled startGivebution in both the id and the field. Search by that spelling.
      id = R.id.store_etx_startGivebution;
      ClearEditText storeEtxStartGivebution = ViewBindings.findChildViewById(rootView, id);
      if (storeEtxStartGivebution == null) {
        break missingId;
      }

      id = R.id.store_etx_taxpayerNumber;
      ClearEditText storeEtxTaxpayerNumber = ViewBindings.findChildViewById(rootView, id);
      if (storeEtxTaxpayerNumber == null) {
        break missingId;
      }

      id = R.id.store_freight_layout;
      LinearLayout storeFreightLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeFreightLayout == null) {
        break missingId;
      }

      id = R.id.store_isDefault_layout;
      LinearLayout storeIsDefaultLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeIsDefaultLayout == null) {
        break missingId;
      }

      id = R.id.store_iv_logo;
      ImageView storeIvLogo = ViewBindings.findChildViewById(rootView, id);
      if (storeIvLogo == null) {
        break missingId;
      }

      // The id has a lower-case run, longsettledbill, which the underscore rule leaves unchanged
      // in storeLongsettledbillOutTimeLayout.
      id = R.id.store_longsettledbillOutTime_layout;
      LinearLayout storeLongsettledbillOutTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeLongsettledbillOutTimeLayout == null) {
        break missingId;
      }

      id = R.id.store_longsettledbillOutTime_tv;
      TextView storeLongsettledbillOutTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (storeLongsettledbillOutTimeTv == null) {
        break missingId;
      }

      id = R.id.store_name_tv;
      TextView storeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (storeNameTv == null) {
        break missingId;
      }

      id = R.id.store_notice_etx;
      ClearEditText storeNoticeEtx = ViewBindings.findChildViewById(rootView, id);
      if (storeNoticeEtx == null) {
        break missingId;
      }

      // A RowLayout despite the Layout-style id store_photoFileList_layout.
      id = R.id.store_photoFileList_layout;
      RowLayout storePhotoFileListLayout = ViewBindings.findChildViewById(rootView, id);
      if (storePhotoFileListLayout == null) {
        break missingId;
      }

      id = R.id.store_plasticBagFee_layout;
      LinearLayout storePlasticBagFeeLayout = ViewBindings.findChildViewById(rootView, id);
      if (storePlasticBagFeeLayout == null) {
        break missingId;
      }

      id = R.id.store_point_layout;
      LinearLayout storePointLayout = ViewBindings.findChildViewById(rootView, id);
      if (storePointLayout == null) {
        break missingId;
      }

      id = R.id.store_point_tv;
      TextView storePointTv = ViewBindings.findChildViewById(rootView, id);
      if (storePointTv == null) {
        break missingId;
      }

      id = R.id.store_rl_logo;
      RelativeLayout storeRlLogo = ViewBindings.findChildViewById(rootView, id);
      if (storeRlLogo == null) {
        break missingId;
      }

      // The three store_rv_ lookups expect RecyclerView from androidx.recyclerview. A RecyclerView
      // class from another package would not pass.
      id = R.id.store_rv_clauses;
      RecyclerView storeRvClauses = ViewBindings.findChildViewById(rootView, id);
      if (storeRvClauses == null) {
        break missingId;
      }

      id = R.id.store_rv_distribution;
      RecyclerView storeRvDistribution = ViewBindings.findChildViewById(rootView, id);
      if (storeRvDistribution == null) {
        break missingId;
      }

      id = R.id.store_rv_isDefault;
      RecyclerView storeRvIsDefault = ViewBindings.findChildViewById(rootView, id);
      if (storeRvIsDefault == null) {
        break missingId;
      }

      id = R.id.store_scope_iv;
      ImageView storeScopeIv = ViewBindings.findChildViewById(rootView, id);
      if (storeScopeIv == null) {
        break missingId;
      }

      id = R.id.store_scope_layout;
      LinearLayout storeScopeLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeScopeLayout == null) {
        break missingId;
      }

      id = R.id.store_scope_tv;
      TextView storeScopeTv = ViewBindings.findChildViewById(rootView, id);
      if (storeScopeTv == null) {
        break missingId;
      }

      id = R.id.store_selfCategory_layout;
      LinearLayout storeSelfCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeSelfCategoryLayout == null) {
        break missingId;
      }

      id = R.id.store_selfCategory_tv;
      TextView storeSelfCategoryTv = ViewBindings.findChildViewById(rootView, id);
      if (storeSelfCategoryTv == null) {
        break missingId;
      }

      id = R.id.store_shopsAdvertisings_layout;
      LinearLayout storeShopsAdvertisingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeShopsAdvertisingsLayout == null) {
        break missingId;
      }

      id = R.id.store_shopsDelivery_tv;
      TextView storeShopsDeliveryTv = ViewBindings.findChildViewById(rootView, id);
      if (storeShopsDeliveryTv == null) {
        break missingId;
      }

      // The id store_shopsDeliveryt_layout has a t that store_shopsDelivery_tv lacks. Both
      // constants must exist for this to compile.
      id = R.id.store_shopsDeliveryt_layout;
      LinearLayout storeShopsDeliverytLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeShopsDeliverytLayout == null) {
        break missingId;
      }

      id = R.id.store_standby_layout;
      LinearLayout storeStandbyLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeStandbyLayout == null) {
        break missingId;
      }

      id = R.id.store_standby_tv;
      TextView storeStandbyTv = ViewBindings.findChildViewById(rootView, id);
      if (storeStandbyTv == null) {
        break missingId;
      }

      id = R.id.store_startAutoDay_layout;
      LinearLayout storeStartAutoDayLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeStartAutoDayLayout == null) {
        break missingId;
      }

      id = R.id.store_startAutoDay_tv;
      TextView storeStartAutoDayTv = ViewBindings.findChildViewById(rootView, id);
      if (storeStartAutoDayTv == null) {
        break missingId;
      }

      id = R.id.store_startDay_layout;
      LinearLayout storeStartDayLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeStartDayLayout == null) {
        break missingId;
      }

      id = R.id.store_startDay_tv;
      TextView storeStartDayTv = ViewBindings.findChildViewById(rootView, id);
      if (storeStartDayTv == null) {
        break missingId;
      }

      // The last two pairs are the use-delivery-time views, with and without Auto. All four are
      // required.
      id = R.id.store_useDeliveryTimeAuto_layout;
      LinearLayout storeUseDeliveryTimeAutoLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeUseDeliveryTimeAutoLayout == null) {
        break missingId;
      }

      id = R.id.store_useDeliveryTimeAuto_tv;
      TextView storeUseDeliveryTimeAutoTv = ViewBindings.findChildViewById(rootView, id);
      if (storeUseDeliveryTimeAutoTv == null) {
        break missingId;
      }

      id = R.id.store_useDeliveryTime_layout;
      LinearLayout storeUseDeliveryTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeUseDeliveryTimeLayout == null) {
        break missingId;
      }

      // Final lookup. Reaching the return below means every required view was found with the
      // expected class.
      id = R.id.store_useDeliveryTime_tv;
      TextView storeUseDeliveryTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (storeUseDeliveryTimeTv == null) {
        break missingId;
      }

      // Casts the root to LinearLayout and passes every local, with binding_commonToolbar in place
      // of the raw toolbar View, in the constructor's parameter order. Many parameters share a
      // type, so swapping two arguments would compile and quietly store each widget in the other's
      // field.
      return new ActivityStoreInfoBinding((LinearLayout) rootView, ActiveShopsMemberSwitchBtn,
          ActiveTablewareSwitchBtn, AutoReceivingOrderSwitchBtn, PaymentReceivingSwitchBtn,
          SmsSwitchBtn, activeArrangeTimeSwitchBtn, activeBusinessClosingSwitchBtn,
          activeGoodsArrangementSwitchBtn, activeGoodsNegativeStockSwitchBtn,
          activeIntegrationMergeOrdersSwitchBtn, activeMemberSmsNoticeSwitchBtn,
          activePointShoppingEventSwitchBtn, activePosAutoPrintSwitchBtn,
          activePosCompulsorySalesSwitchBtn, activePosCustomDiscountSwitchBtn,
          activePosGoodsPicSwitchBtn, activePosHideReturnsSwitchBtn,
          activePosNegativeStockSwitchBtn, activePosSafeCashPaymentSwitchBtn,
          activePosShowStockSwitchBtn, activeSendLogRecordSwitchBtn,
          activeShiftGoodsCategoryStatSwitchBtn, activeShiftGoodsDetailStatSwitchBtn,
          activeShiftZeroNoPrintSwitchBtn, activeSyncPosOrderSwitchBtn,
          actviceOrderApplyPeopleNumberSwitchBtn, ada, addDistributionsLayout, autoHoursLayout,
          autoIsCutOffTimeLayout, autoIsCutOffTimeSwitchBtn, autoLayout, autoNotScanQrcodeSwitchBtn,
          binding_commonToolbar, deliveryHoursLayout, deliveryIsCutOffTimeLayout,
          deliveryIsCutOffTimeSwitchBtn, distributionLayout, distributionsBtnChange,
          distributionsContentLayout, immediatelySwitchBtn, isActiveCombinedPaymentSwitchBtn,
          isActiveGoodsFeedingGroupSwitchBtn, isActiveOnlinePaymentSwitchBtn,
          isPosDisplayModeSwitchBtn, isShiftsDataSettingSwitchBtn, isShowQRCODESwitchBtn,
          isShowUPCSwitchBtn, mqAutoHourContent, mqBtnAutoHours, mqBtnDeliveryHours, mqBtnHours,
          mqDeliveryHourContent, mqIvHours, mqLlOpenHour, mqLlTime, mqOpenHourContent, mqSwitchBtn,
          mqTvAutoHour, mqTvDeliveryHour, mqTvOpenHour, orderApplyPeopleNumberEtx, plasticBagFeeEdit,
          plasticBagFeeEdit2, plasticBagFeeLayout, plasticBagFeeSwitch, plasticBagFeeTv,
          showPosOrderPeopleSwitchBtn, stairAreaIv, stairAreaLayout, stairMoneyIv, stairMoneyLayout,
          storeActiveAdvertisingsSwitch, storeAddressLayout, storeAddressTv, storeAreaIv,
          storeAreaLayout, storeAreaTv, storeAreaTv2, storeArrangeTimeDescLayout,
          storeAutoAddressLayout, storeAutoCutOffTimeDayLayout, storeAutoCutOffTimeDayTitleTv,
          storeAutoCutOffTimeDayTv, storeAutoCutOffTimeLayout, storeAutoCutOffTimeRuleLayout,
          storeAutoCutOffTimeRuleTv, storeAutoCutOffTimeTv, storeAutoHoursLayout,
          storeAutoModelLayout, storeAutoModelTv, storeAutoTv, storeBtnClauses, storeBtnSubmit,
          storeCarryWayLayout, storeCarryWayTv, storeChairContent, storeChairGroupContent,
          storeChairGroupLayout, storeChairLayout, storeChairManagementLayout, storeDecimalLayout,
          storeDecimalTv, storeDeliveryCutOffTimeDayLayout, storeDeliveryCutOffTimeDayTitleTv,
          storeDeliveryCutOffTimeDayTv, storeDeliveryCutOffTimeLayout,
          storeDeliveryCutOffTimeRuleLayout, storeDeliveryCutOffTimeRuleTv,
          storeDeliveryCutOffTimeTv, storeDeliveryHoursLayout, storeDeliveryStandbyLayout,
          storeDeliveryStandbyTv, storeDistanceTv, storeDistributionLayout,
          storeDistributionModelLayout, storeDistributionModelTv, storeDistributionTv,
          storeEtxArrangeTimeDesc, storeEtxConsumerCouncilPhone, storeEtxFreight, storeEtxMatch,
          storeEtxPhone, storeEtxPlasticBagFee, storeEtxRegisterNumber, storeEtxShippingFee,
          storeEtxStartGivebution, storeEtxTaxpayerNumber, storeFreightLayout, storeIsDefaultLayout,
          storeIvLogo, storeLongsettledbillOutTimeLayout, storeLongsettledbillOutTimeTv,
          storeNameTv, storeNoticeEtx, storePhotoFileListLayout, storePlasticBagFeeLayout,
          storePointLayout, storePointTv, storeRlLogo, storeRvClauses, storeRvDistribution,
          storeRvIsDefault, storeScopeIv, storeScopeLayout, storeScopeTv, storeSelfCategoryLayout,
          storeSelfCategoryTv, storeShopsAdvertisingsLayout, storeShopsDeliveryTv,
          storeShopsDeliverytLayout, storeStandbyLayout, storeStandbyTv, storeStartAutoDayLayout,
          storeStartAutoDayTv, storeStartDayLayout, storeStartDayTv, storeUseDeliveryTimeAutoLayout,
          storeUseDeliveryTimeAutoTv, storeUseDeliveryTimeLayout, storeUseDeliveryTimeTv);
    }
    // Reached only through break missingId, with id still holding the constant of the failed
    // lookup. getResourceName formats it as package:type/entry, so a missing mq_btn_hours gives a
    // name ending in id/mq_btn_hours.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing view, not all of them. After adding that view to the layout,
    // a second run can name the next one missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
