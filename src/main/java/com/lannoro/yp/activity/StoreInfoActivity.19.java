package com.lannoro.yp.activity;

import android.content.Intent;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.OnClick;
import com.kyleduo.switchbutton.SwitchButton;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.model.BeanFileUrl;
import java.util.ArrayList;
import java.util.List;

public class StoreInfoActivity extends CustomActivity {

    @BindView(R.id.ActiveShopsMember_switch_btn)
    SwitchButton ActiveShopsMember_switch_btn;

    @BindView(R.id.ActiveTableware_switch_btn)
    SwitchButton ActiveTableware_switch_btn;

    @BindView(R.id.Sms_switch_btn)
    SwitchButton Sms_switch_btn;

    @BindView(R.id.activeMemberSmsNotice_switch_btn)
    SwitchButton activeMemberSmsNotice_switch_btn;

    @BindView(R.id.AutoReceivingOrder_switch_btn)
    SwitchButton AutoReceivingOrder_switch_btn;

    @BindView(R.id.PaymentReceiving_switch_btn)
    SwitchButton PaymentReceiving_switch_btn;

    @BindView(R.id.isShiftsDataSetting_switch_btn)
    SwitchButton isShiftsDataSetting_switch_btn;

    @BindView(R.id.autoNotScanQrcode_switch_btn)
    SwitchButton autoNotScanQrcode_switch_btn;

    @BindView(R.id.isPosDisplayMode_switch_btn)
    SwitchButton isPosDisplayMode_switch_btn;

    @BindView(R.id.activePosNegativeStock_switch_btn)
    SwitchButton activePosNegativeStock_switch_btn;

    @BindView(R.id.activePosCustomDiscount_switch_btn)
    SwitchButton activePosCustomDiscount_switch_btn;

    @BindView(R.id.activePosAutoPrint_switch_btn)
    SwitchButton activePosAutoPrint_switch_btn;

    @BindView(R.id.activePosSafeCashPayment_switch_btn)
    SwitchButton activePosSafeCashPayment_switch_btn;

    @BindView(R.id.activePosHideReturns_switch_btn)
    SwitchButton activePosHideReturns_switch_btn;

    @BindView(R.id.activeGoodsArrangement_switch_btn)
    SwitchButton activeGoodsArrangement_switch_btn;

    @BindView(R.id.isActiveGoodsFeedingGroup_switch_btn)
    SwitchButton  isActiveGoodsFeedingGroup_switch_btn;

    @BindView(R.id.isActiveOnlinePayment_switch_btn)
    SwitchButton  isActiveOnlinePayment_switch_btn;

    @BindView(R.id.isActiveCombinedPayment_switch_btn)
    SwitchButton  isActiveCombinedPayment_switch_btn;

    @BindView(R.id.activeGoodsNegativeStock_switch_btn)
    SwitchButton activeGoodsNegativeStock_switch_btn;

    @BindView(R.id.activePointShoppingEvent_switch_btn)
    SwitchButton activePointShoppingEvent_switch_btn;

    @BindView(R.id.activePosGoodsPic_switch_btn)
    SwitchButton activePosGoodsPic_switch_btn;

    @BindView(R.id.activePosShowStock_switch_btn)
    SwitchButton activePosShowStock_switch_btn;

    @BindView(R.id.activeArrangeTime_switch_btn)
    SwitchButton activeArrangeTime_switch_btn;

    @BindView(R.id.activeSendLogRecord_switch_btn)
    SwitchButton activeSendLogRecord_switch_btn;

    @BindView(R.id.activeIntegrationMergeOrders_switch_btn)
    SwitchButton activeIntegrationMergeOrders_switch_btn;

    @BindView(R.id.activeSyncPosOrder_switch_btn)
    SwitchButton activeSyncPosOrder_switch_btn;

    @BindView(R.id.activePosCompulsorySales_switch_btn)
    SwitchButton activePosCompulsorySales_switch_btn;

    @BindView(R.id.delivery_isCutOffTime_switch_btn)
    SwitchButton delivery_isCutOffTime_switch_btn;

    @BindView(R.id.auto_isCutOffTime_switch_btn)
    SwitchButton auto_isCutOffTime_switch_btn;

    @BindView(R.id.immediately_switch_btn)
    SwitchButton immediately_switch_btn;

    @BindView(R.id.actviceOrderApplyPeopleNumber_switch_btn)
    SwitchButton actviceOrderApplyPeopleNumber_switch_btn;

    ///////////////////////////////////////////////////////////
    // index of the file currently being uploaded
    int i = 0;
    private List<BeanFileUrl> fileUrls;//成立門店上傳圖片

    /**
     * Checks run in a fixed order and the first failure wins: its message is shown and nothing is
     * submitted. If every check passes, the form is filled in and either the file uploads or the
     * submit request is started.
     */
    @OnClick(R.id.store_btn_submit)
    public void store_btn_submit() {
        // A null value means no check has failed yet. Each later block runs only while it is still
        // null.
        String alertMsg = null;
        if (TextUtils.isEmpty(store_address_tv.getText().toString())) {
            alertMsg = "請選擇地址";
        } else if (actviceOrderApplyPeopleNumber_switch_btn.isChecked() && TextUtils.isEmpty(orderApplyPeopleNumber_etx_.getText().toString())) {
            alertMsg = "請輸入人數";
        } else if (plasticBagFee_switch.isChecked() && TextUtils.isEmpty(plasticBagFee_edit_.getText().toString())) {
            alertMsg = "請輸入商品份數";
        } else {
            // These writes happen before the cut-off and fee-tier checks below, so the form keeps
            // them even when submit stops with an alert.
            if (plasticBagFee_switch.isChecked()) {
                mShoppingCartForm.providePlasticBageGoodsCount = Integer.valueOf(plasticBagFee_edit_.getText().toString());
                mShoppingCartForm.providePlasticBageCount = Integer.valueOf(plasticBagFee_edit_2.getText().toString());
            }
            // A selected BUSINESS method with deliveryHour_status 1 means the delivery time edit
            // has not been confirmed. This check shows its own dialog and returns at once instead
            // of falling through to the shared alert.
            if (mPromotionForm.distributionlist.size() > 0) {
                for (int i = 0; i < mPromotionForm.distributionlist.size(); i++) {
                    if (mPromotionForm.distributionlist.get(i).getAlias().equals("BUSINESS") && mPromotionForm.distributionlist.get(i).isSelect() &&
                            deliveryHour_status == 1) {
                        alertMsg = "請點擊完成修改配送時間";
                        showAlertDialog(alertMsg);
                        return;
                    }
                }
            }
            mPromotionForm.immediately = immediately_switch_btn.isChecked();

            // Empty fee text becomes 0. Any other text goes to Double.valueOf, which throws
            // NumberFormatException if it is not a number.
            if (!TextUtils.isEmpty(store_etx_freight.getText().toString())) {
                mShoppingCartForm.basicFreight = Double.valueOf(store_etx_freight.getText().toString());
            } else {
                mShoppingCartForm.basicFreight = 0d;
            }

            if (!TextUtils.isEmpty(store_etx_plasticBagFee.getText().toString())) {
                mShoppingCartForm.plasticBagsPrice = Double.valueOf(store_etx_plasticBagFee.getText().toString());
            } else {
                mShoppingCartForm.plasticBagsPrice = 0d;
            }
            if (!TextUtils.isEmpty(store_etx_shippingFee.getText().toString())) {
                mShoppingCartForm.distribution = Double.valueOf(store_etx_shippingFee.getText().toString());
            } else {
                mShoppingCartForm.distribution = 0d;
            }
            if (!TextUtils.isEmpty(store_etx_match.getText().toString())) {
                mShoppingCartForm.startDistribution = Double.valueOf(store_etx_match.getText().toString());
            } else {
                mShoppingCartForm.startDistribution = 0d;
            }
            if (!TextUtils.isEmpty(store_etx_startGivebution.getText().toString())) {
                mShoppingCartForm.startGivebution = Double.valueOf(store_etx_startGivebution.getText().toString());
            } else {
                mShoppingCartForm.startGivebution = 0d;
            }
            // Delivery cut-off needs a rule, a time and a day, checked in that order. Only the
            // first missing one is reported.
            if (delivery_isCutOffTime_switch_btn.isChecked()) {
                if (TextUtils.isEmpty(store_delivery_cutOffTimeRule_tv.getText().toString())) {
                    alertMsg = "請選擇配送截單規則";
                } else if (TextUtils.isEmpty(store_delivery_cutOffTime_tv.getText().toString())) {
                    alertMsg = "請選擇配送截單時間";
                } else if (TextUtils.isEmpty(store_delivery_cutOffTimeDay_tv.getText().toString())) {
                    // The message reuses the on-screen day label, so its wording follows that
                    // label.
                    alertMsg = "請選擇配送" + store_delivery_cutOffTimeDayTitle_tv.getText().toString();
                }
            }
            // Pickup cut-off is checked only if the delivery checks passed.
            if (alertMsg == null && auto_isCutOffTime_switch_btn.isChecked()) {
                if (TextUtils.isEmpty(store_auto_cutOffTimeRule_tv.getText().toString())) {
                    alertMsg = "請選擇自提截單規則";
                } else if (TextUtils.isEmpty(store_auto_cutOffTime_tv.getText().toString())) {
                    alertMsg = "請選擇自提截單時間";
                } else if (TextUtils.isEmpty(store_auto_cutOffTimeDay_tv.getText().toString())) {
                    alertMsg = "請選擇自提" + store_auto_cutOffTimeDayTitle_tv.getText().toString();
                }
            }
            if (alertMsg == null) {
                if (mShoppingCartForm.distributions_list.size() > 0) {
                    boolean NoPrice = false;
                    // There is no early exit. One tier missing either its purchase amount or its
                    // fee is enough to block submit.
                    for (int i = 0; i < mShoppingCartForm.distributions_list.size(); i++) {
                        if (TextUtils.isEmpty(mShoppingCartForm.distributions_list.get(i).getPurchaseMoney_()) ||
                                TextUtils.isEmpty(mShoppingCartForm.distributions_list.get(i).getDistribution_())) {
                            NoPrice = true;
                        }
                    }
                    if (NoPrice == true) {
                        alertMsg = "請設置完整運費優惠";
                    }
                }
                if (alertMsg == null) {
                    mShoppingCartForm.phone = store_etx_phone.getText().toString();
                    mShoppingCartForm.textCn = store_address_tv.getText().toString();
                    mShoppingCartForm.noticeTC = store_notice_etx.getText().toString();

                    mShoppingCartForm.isActiveTableware = ActiveTableware_switch_btn.isChecked();
                    mShoppingCartForm.isActiveShopsMember = ActiveShopsMember_switch_btn.isChecked();
                    mShoppingCartForm.activePointShoppingEvent = activePointShoppingEvent_switch_btn.isChecked();
                    mShoppingCartForm.isSendSms = Sms_switch_btn.isChecked();
                    mShoppingCartForm.activeMemberSmsNotice = activeMemberSmsNotice_switch_btn.isChecked();
                    mShoppingCartForm.isAutoReceivingOrder = AutoReceivingOrder_switch_btn.isChecked();
                    mShoppingCartForm.isPaymentReceiving = PaymentReceiving_switch_btn.isChecked();
                    mShoppingCartForm.isActiveGoodsFeedingGroup = isActiveGoodsFeedingGroup_switch_btn.isChecked();
                    mShoppingCartForm.isActiveOnlinePayment = isActiveOnlinePayment_switch_btn.isChecked();
                    mShoppingCartForm.isActiveCombinedPayment = isActiveCombinedPayment_switch_btn.isChecked();
                    mShoppingCartForm.activeGoodsNegativeStock = activeGoodsNegativeStock_switch_btn.isChecked();
                    mShoppingCartForm.isShiftsDataSetting = isShiftsDataSetting_switch_btn.isChecked();
                    mShoppingCartForm.isPosDisplayMode = isPosDisplayMode_switch_btn.isChecked();
                    mShoppingCartForm.activePosNegativeStock = activePosNegativeStock_switch_btn.isChecked();
                    mShoppingCartForm.showPosOrderPeople = showPosOrderPeople_switch_btn.isChecked();
                    mShoppingCartForm.activePosCustomDiscount = activePosCustomDiscount_switch_btn.isChecked();
                    mShoppingCartForm.activePosAutoPrint = activePosAutoPrint_switch_btn.isChecked();
                    mShoppingCartForm.activePosSafeCashPayment = activePosSafeCashPayment_switch_btn.isChecked();
                    mShoppingCartForm.activeSyncPosOrder = activeSyncPosOrder_switch_btn.isChecked();
                    mShoppingCartForm.activePosCompulsorySales = activePosCompulsorySales_switch_btn.isChecked();

                    mShoppingCartForm.actviceOrderApplyPeopleNumber = actviceOrderApplyPeopleNumber_switch_btn.isChecked();
                    mShoppingCartForm.activePosShowStock = activePosShowStock_switch_btn.isChecked();

                    mShoppingCartForm.activePosGoodsPic = activePosGoodsPic_switch_btn.isChecked();
                    mShoppingCartForm.activeSendLogRecord = activeSendLogRecord_switch_btn.isChecked();
                    mShoppingCartForm.activePosHideReturns = activePosHideReturns_switch_btn.isChecked();
                    mShoppingCartForm.activeIntegrationMergeOrders = activeIntegrationMergeOrders_switch_btn.isChecked();
                    mShoppingCartForm.activeGoodsArrangement = activeGoodsArrangement_switch_btn.isChecked();
                    this.mShoppingCartForm.registerNumber = store_etx_registerNumber.getText().toString();
                    this.mShoppingCartForm.taxpayerNumber = store_etx_taxpayerNumber.getText().toString();
                    this.mShoppingCartForm.consumerCouncilPhone = store_etx_consumerCouncilPhone.getText().toString();
                    this.mShoppingCartForm.activeArrangeTime = activeArrangeTime_switch_btn.isChecked();
                    this.mShoppingCartForm.arrangeTimeDesc = store_etx_arrangeTimeDesc.getText().toString();
                    this.mShoppingCartForm.activeAdvertisings = store_activeAdvertisings_switch.isChecked();

                    if (actviceOrderApplyPeopleNumber_switch_btn.isChecked()) {
                        mShoppingCartForm.orderApplyPeopleNumber = Integer.valueOf(orderApplyPeopleNumber_etx_.getText().toString());
                    }
                    mShoppingCartForm.isShowUPC = isShowUPC_switch_btn.isChecked();
                    mShoppingCartForm.isShowQRCODE = isShowQRCODE_switch_btn.isChecked();
                    mShoppingCartForm.autoNotScanQrcode = autoNotScanQrcode_switch_btn.isChecked();
                    // fullDay has to be set before openHour.encoding() is called below, or the
                    // encoded hours would not reflect the switch.
                    mDetail.openHour.fullDay = mq_switch_btn.isChecked();
                    // Full-day opening clears shopsDeliveryStatus to an empty string.
                    if (mq_switch_btn.isChecked()) {
                        mShoppingCartForm.shopsDeliveryStatus = "";
                    }
                    mShoppingCartForm.openHour = mDetail.openHour.encoding();
                    if (openHourMuiltes != null) {
                        mShoppingCartForm.openHourMuiltes = openHourMuiltes.HourMuiltesEncoding();
                    } else {
                        mShoppingCartForm.openHourMuiltes = null;
                    }
                    if (openHour != null) {
                        mPromotionForm.openHour = openHour.GroupEncoding();
                    }
                    // Delivery hours are sent only when the delivery hour text is non-empty.
                    // Otherwise the field is sent as null.
                    if (openHourMuiltes_Delivery != null && !TextUtils.isEmpty(getDeliveryHourText_(this))) {
                        mPromotionForm.openHourMuiltes = openHourMuiltes_Delivery.HourMuiltesEncoding();
                    } else {
                        mPromotionForm.openHourMuiltes = null;
                    }

                    if (openHourMuiltes_Auto != null && !TextUtils.isEmpty(getDeliveryHourText_(this))) {
                        mPromotionForm.openHourMuiltes_Auto = openHourMuiltes_Auto.HourMuiltesEncoding();
                    } else {
                        mPromotionForm.openHourMuiltes_Auto = null;
                    }
                    // Both id lists are cleared before they are rebuilt. Without this, repeated
                    // submits would pile up ids from earlier attempts.
                    mPromotionForm.deliveryMethodId.clear();
                    mPromotionForm.PromotionDeliveryMethodViewsId.clear();
                    for (int i = 0; i < mPromotionForm.distributionlist.size(); i++) {
                        if (mPromotionForm.distributionlist.get(i).isSelect()) {
                            mPromotionForm.deliveryMethodId.add(mPromotionForm.distributionlist.get(i).getId());
                            // Every selected method assigns the same list from mDetail. It is
                            // assigned only when that list is non-empty.
                            if (mDetail.getGoodsDeliveryMethods().size() > 0) {
                                mPromotionForm.promotionDeliveryMethodViews = mDetail.getGoodsDeliveryMethods();
                            }

                        } else {
                            // An unselected BUSINESS method forces startGivebution to 0,
                            // overriding the value parsed from the text field above.
                            if (mPromotionForm.distributionlist.get(i).getAlias().equals("BUSINESS")) {
                                mShoppingCartForm.startGivebution = 0d;
                            }
                        }
                    }
                    mPromotionForm.autoOpenHourMuiltes = AutoOpenHour.GroupEncoding();

                    mShoppingCartForm.deliveryMethodForms = mPromotionForm.deliveryMethodForms();
                    // this.i is the index into fileUrls of the upload in progress, and it restarts
                    // at 0 on every submit. The loop variables named i below shadow it and do not
                    // touch it.
                    this.i = 0;
                    Photoes_list.clear();
                    // fileUrls is rebuilt on each submit. It holds only local files still waiting
                    // to be uploaded.
                    fileUrls = new ArrayList<>();
                    // the first entry of the photo list is skipped
                    for (int i = 1; i < photoFile_url_list.size(); i++) {
                        // An http or https URL is treated as already on the server and is not
                        // uploaded again. photoFileList entries go into the photo list. Any other
                        // remote entry becomes the single photo, and the last such entry wins.
                        if (photoFile_url_list.get(i).getUrl().startsWith("http://") || photoFile_url_list.get(i).getUrl().startsWith("https://")) {
                            if (photoFile_url_list.get(i).getType().equals("photoFileList")) {
                                photoFile_url_list_.add(photoFile_url_list.get(i));
                            } else {
                                //單張照片 處理

                                mShoppingCartForm.mBeanFileUrl = photoFile_url_list.get(i);

                            }
                        } else {
                            // Anything without an http or https prefix is a local path and is
                            // queued for upload.
                            fileUrls.add(photoFile_url_list.get(i));
                        }
                    }
                    if (mShoppingCartForm.shopsAdvertisings.size() > 0) {
                        for (int i = 0; i < mShoppingCartForm.shopsAdvertisings.size(); i++) {
                            // Remote backgrounds are left as they are. Only local ones are queued.
                            if (mShoppingCartForm.shopsAdvertisings.get(i).getBackgroundUrl().startsWith("http://") || mShoppingCartForm.shopsAdvertisings.get(i).getBackgroundUrl().startsWith("https://")) {

                            } else {
                                BeanFileUrl _mBeanFileUrl = new BeanFileUrl();
                                // The type carries the advertisement id; for example, id 7 gives
                                // "shopsAdvertisings-7".
                                _mBeanFileUrl.setType("shopsAdvertisings-" + mShoppingCartForm.shopsAdvertisings.get(i).getId());
                                _mBeanFileUrl.setUrl(mShoppingCartForm.shopsAdvertisings.get(i).getBackgroundUrl());
                                // Queued advertisement images carry a fixed size of 680 by 204.
                                _mBeanFileUrl.setWidth(680);
                                _mBeanFileUrl.setHeight(204);
                                fileUrls.add(_mBeanFileUrl);
                            }
                        }
                    }

                    // If there are pending files, the upload chain starts at index this.i, which
                    // is 0. Otherwise the progress dialog is shown, the kept remote photos are
                    // attached, and the submit request goes out directly.
                    if (fileUrls.size() > 0) {
                        Promotion_Upload(fileUrls.get(this.i).getUrl(), fileUrls.get(this.i).getType());
                    } else {
                        showProgressDialog();
                        mShoppingCartForm.photos = photoFile_url_list_;
                        geShopsAdminInfoApply();
                    }
                    // Returning here skips the alert below. Reaching that alert means some check
                    // set a message.
                    return;
                }
            }
        }
        showAlertDialog(alertMsg);
    }

    @OnClick(R.id.store_chair_Management_layout)
    public void store_chair_Management_layout() {

        Intent it = new Intent(StoreInfoActivity.this, ChairActivity.class);
        // businessAdminId is passed on from this screen's intent unchanged, and is null if it was
        // never supplied.
        it.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
        startActivity(it);
    }

    @OnClick(R.id.store_chair_group_layout)
    public void store_chair_group_layout() {
        // Mode 1 opens the dialog for table groups.
        GoodsClassificationDialog(1);
    }

    @OnClick(R.id.store_chair_layout)
    public void store_chair_layout() {
        // Mode 2 needs at least one table group to exist. Without one, the user is asked to add a
        // group first.
        if (mDetail.getShopsChairGroups().size() > 0) {
            GoodsClassificationDialog(2);
        } else {
            showAlertDialog("請新增餐桌分類");
        }
    }
}
