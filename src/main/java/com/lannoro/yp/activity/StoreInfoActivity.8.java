package com.lannoro.yp.activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import com.bumptech.glide.Glide;
import com.kyleduo.switchbutton.SwitchButton;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.ShopsClausesAdapter;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanFileUrl;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.Category;
import com.lannoro.yp.ui.PhotoView;
import com.lannoro.yp.util.JSONUtils;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This screen shows a store's settings. getShopsAdmin loads them from the server and fills the
 * views together with the shopping-cart and promotion forms.
 */
public class StoreInfoActivity extends CustomActivity {

    @BindView(R.id.ActiveShopsMember_switch_btn)
    SwitchButton ActiveShopsMember_switch_btn;
    @BindView(R.id.ActiveTableware_switch_btn)
    SwitchButton ActiveTableware_switch_btn;
    @BindView(R.id.AutoReceivingOrder_switch_btn)
    SwitchButton AutoReceivingOrder_switch_btn;
    @BindView(R.id.PaymentReceiving_switch_btn)
    SwitchButton PaymentReceiving_switch_btn;
    @BindView(R.id.Sms_switch_btn)
    SwitchButton Sms_switch_btn;
    @BindView(R.id.activeArrangeTime_switch_btn)
    SwitchButton activeArrangeTime_switch_btn;
    @BindView(R.id.activeGoodsArrangement_switch_btn)
    SwitchButton activeGoodsArrangement_switch_btn;
    @BindView(R.id.activeGoodsNegativeStock_switch_btn)
    SwitchButton activeGoodsNegativeStock_switch_btn;
    @BindView(R.id.activeIntegrationMergeOrders_switch_btn)
    SwitchButton activeIntegrationMergeOrders_switch_btn;
    @BindView(R.id.activeMemberSmsNotice_switch_btn)
    SwitchButton activeMemberSmsNotice_switch_btn;
    @BindView(R.id.activePointShoppingEvent_switch_btn)
    SwitchButton activePointShoppingEvent_switch_btn;
    @BindView(R.id.activePosAutoPrint_switch_btn)
    SwitchButton activePosAutoPrint_switch_btn;
    @BindView(R.id.activePosCompulsorySales_switch_btn)
    SwitchButton activePosCompulsorySales_switch_btn;
    @BindView(R.id.activePosCustomDiscount_switch_btn)
    SwitchButton activePosCustomDiscount_switch_btn;
    @BindView(R.id.activePosGoodsPic_switch_btn)
    SwitchButton activePosGoodsPic_switch_btn;
    @BindView(R.id.activePosHideReturns_switch_btn)
    SwitchButton activePosHideReturns_switch_btn;
    @BindView(R.id.activePosNegativeStock_switch_btn)
    SwitchButton activePosNegativeStock_switch_btn;
    @BindView(R.id.activePosSafeCashPayment_switch_btn)
    SwitchButton activePosSafeCashPayment_switch_btn;
    @BindView(R.id.activePosShowStock_switch_btn)
    SwitchButton activePosShowStock_switch_btn;
    @BindView(R.id.activeSendLogRecord_switch_btn)
    SwitchButton activeSendLogRecord_switch_btn;
    @BindView(R.id.activeSyncPosOrder_switch_btn)
    SwitchButton activeSyncPosOrder_switch_btn;
    @BindView(R.id.actviceOrderApplyPeopleNumber_switch_btn)
    SwitchButton actviceOrderApplyPeopleNumber_switch_btn;
    @BindView(R.id.autoNotScanQrcode_switch_btn)
    SwitchButton autoNotScanQrcode_switch_btn;
    @BindView(R.id.auto_isCutOffTime_switch_btn)
    SwitchButton auto_isCutOffTime_switch_btn;
    @BindView(R.id.auto_layout)
    LinearLayout auto_layout;
    /**
     * This is not bound by ButterKnife, so it may be null when the response arrives.
     */
    private RowLayout class_rw_select;
    @BindView(R.id.deliveryHours_layout)
    RelativeLayout deliveryHours_layout;
    @BindView(R.id.delivery_isCutOffTime_switch_btn)
    SwitchButton delivery_isCutOffTime_switch_btn;
    @BindView(R.id.distribution_layout)
    LinearLayout distribution_layout;
    @BindView(R.id.distributions_btn_change)
    Button distributions_btn_change;
    @BindView(R.id.immediately_switch_btn)
    SwitchButton immediately_switch_btn;
    @BindView(R.id.isActiveCombinedPayment_switch_btn)
    SwitchButton isActiveCombinedPayment_switch_btn;
    @BindView(R.id.isActiveGoodsFeedingGroup_switch_btn)
    SwitchButton isActiveGoodsFeedingGroup_switch_btn;
    /**
     * These are copied from the loaded store and then into the shopping-cart form.
     */
    private double latitude;
    private double longitude;
    /**
     * This field is shadowed by the counter inside onResponse.
     */
    int i = 0;

    /**
     * 取得商行資訊
     */
    public void getShopsAdmin() {
        // The list is cleared before the request starts, so it stays empty if the request fails or
        // returns no store.
        shops_types.clear();

        // The store is looked up by the "businessAdminId" extra of the intent that started this
        // screen.
        mResourceApi.getShopsAdmin(token,getIntent().getStringExtra("businessAdminId")
                 , new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                // Only a toast is shown here. The progress dialog is closed in onFinish.
                showToast("網絡異常");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {

                // Both conditions are required. A missing "success" counts as false, and a missing
                // "resultCode" counts as -1, so such a response is dropped without a toast.
                if (response.optBoolean("success", false) && response.optInt("resultCode", -1) == 0) {
                    JSONObject mobj = response.optJSONObject("obj");
                    if (mobj != null) {
                        JSONObject status = mobj.optJSONObject("shopses");
                        if(status != null){
                            if(status.optJSONArray("content") != null && status.optJSONArray("content").length() > 0){
                                List<BaseBean> List_UnTreated = JSONUtils.getJSONArray(status.optJSONArray("content"));
                                MyLog.e("content","=="+status.optJSONArray("content"));
                                    // This local counter shadows the field of the same name, so
                                    // the field is never read or changed here. Only the item at
                                    // index 0 is processed; the loop still walks the whole list,
                                    // but later items are skipped.
                                    int i = 0;
                                    for (BaseBean item : List_UnTreated) {
                                        // only the first store in the list is shown
                                        if (i == 0) {

                                            mDetail = new BeanPorcelainsGroups(item);

                                            if (mDetail!= null) {
                                                if(mDetail.getShops_types().size() > 0){

                                                    MyLog.e("分類","==========");
                                                    // The loop starts at index 1, so the first shops
                                                    // type is never added to shops_types. For example,
                                                    // three types from the server produce two entries,
                                                    // each with viewType 17. shops_types was cleared
                                                    // before the request, so nothing from an earlier
                                                    // load remains.
                                                    for(int i2 = 1; i2 < mDetail.getShops_types().size() ;  i2++){
                                                        BeanPorcelainsGroups mBeanPorcelainsGroups = new BeanPorcelainsGroups();
                                                        mBeanPorcelainsGroups.viewType = 17;
                                                        mBeanPorcelainsGroups.setId(mDetail.getShops_types().get(i2).getId());
                                                        mBeanPorcelainsGroups.setName(mDetail.getShops_types().get(i2).getName());
                                                        shops_types.add(mBeanPorcelainsGroups);
                                                    }
                                                }


                                                // The bag ids in the form are replaced only when the
                                                // store has some. An empty list leaves the previous
                                                // ids in place.
                                                if(mDetail.getSelfCategoryPlasticBages().size() > 0){
                                                    mShoppingCartForm.selfCategoryPlasticBageIds.clear();
                                                    mShoppingCartForm.selfCategoryPlasticBageIds.addAll(mDetail.getSelfCategoryPlasticBages());
                                                }

                                                //取的商店子分類資料
                                                getShopsAdminSubcategory();

                                                //營業時間
                                                if(mDetail.getOpenHourMuiltes().size() > 0){
                                                    // Only the first entry of the store's multi-hour
                                                    // list is used.
                                                    openHourMuiltes = mDetail.getOpenHourMuiltes().get(0).getOpenHour();
                                                    mShoppingCartForm.openHourMuiltes = mDetail.getOpenHourMuiltes().get(0).getOpenHour().HourMuiltesEncoding();
                                                }
                                                // This value is copied even when it is empty.
                                                // setDeliveryType is called further down only when
                                                // it is non-empty.
                                                mShoppingCartForm.goodsDeliveryRange = mDetail.getGoodsDeliveryRange();
                                                distributions_btn_change.setText(getString(R.string.Change));
                                                isChage = false;
                                                if(mDetail.getShopsDistributions().size() > 0){
                                                    // methodType and the two icons are overwritten on
                                                    // every pass, so the last distribution in the list
                                                    // decides them. "FULLHEIGHT" selects the money icon,
                                                    // and any other value selects the area icon. A null
                                                    // method type throws here.
                                                    for(int i2 = 0; i2< mDetail.getShopsDistributions().size() ; i2++){
                                                        methodType = mDetail.getShopsDistributions().get(i2).getMethodType();
                                                        if(mDetail.getShopsDistributions().get(i2).getMethodType().equals("FULLHEIGHT")){
                                                            stair_money_iv.setImageResource(R.drawable.service_select_icon);
                                                            stair_area_iv.setImageResource(R.drawable.service_unselect_icon);
                                                        }else{
                                                            stair_money_iv.setImageResource(R.drawable.service_unselect_icon);
                                                            stair_area_iv.setImageResource(R.drawable.service_select_icon);
                                                        }
                                                    }
                                                    // The form's distribution list is replaced before
                                                    // setDistributions_Content is called.
                                                    mShoppingCartForm.distributions_list.clear();
                                                    mShoppingCartForm.distributions_list.addAll(mDetail.getShopsDistributions());
                                                    setDistributions_Content();
                                                }

                                                if(mDetail.getOpenHour() != null){

                                                    // An empty text hides the hours row and shows the
                                                    // icon instead of the button.
                                                    if(!mDetail.getOpenHour().getText_(StoreInfoActivity.this).equals("")){
                                                        mq_ll_OpenHour.setVisibility(View.VISIBLE);
                                                        mq_tv_OpenHour.setText(getHourText_(StoreInfoActivity.this));
                                                        mq_iv_hours.setVisibility(View.GONE);
                                                        mq_btn_hours.setVisibility(View.VISIBLE);
                                                    }
                                                    else{
                                                        mq_iv_hours.setVisibility(View.VISIBLE);
                                                        mq_btn_hours.setVisibility(View.GONE);
                                                    }
                                                    // A full-day store hides the delivery-status row.
                                                    mq_switch_btn.setChecked(mDetail.getOpenHour().fullDay);
                                                    if(mDetail.getOpenHour().fullDay){
                                                        store_shopsDeliveryt_layout.setVisibility(View.GONE);
                                                    }
                                                    else{
                                                        store_shopsDeliveryt_layout.setVisibility(View.VISIBLE);
                                                    }
                                                    // The encoded hours are stored only when the store
                                                    // has hours. Otherwise the form keeps its earlier
                                                    // value.
                                                    mShoppingCartForm.openHour = mDetail.getOpenHour().encoding();
                                                }
                                                // The same store id goes into both forms.
                                                mShoppingCartForm.id = mDetail.getId();
                                                mShoppingCartChairForm.shopsId = mDetail.getId();
                                                latitude = mDetail.getLatitude();
                                                longitude = mDetail.getLongitude();
                                                mShoppingCartForm.longitude = longitude;
                                                mShoppingCartForm.latitude = latitude;

                                                MyLog.e("latitude","==========="+latitude);
                                                MyLog.e("longitude","==========="+longitude);

                                                store_name_tv.setText(mDetail.getName());
                                                store_etx_phone.setText(mDetail.getPhone());
                                                store_address_tv.setText(mDetail.getAddress());

                                                store_notice_etx.setText(mDetail.getNotice());
                                                // The numbers are concatenated into strings because
                                                // TextView.setText(int) would treat an int as a
                                                // string resource id.
                                                store_etx_shippingFee.setText(""+mDetail.getDistribution());
                                                store_etx_match.setText(""+mDetail.getStartDistribution());

                                                store_etx_startGivebution.setText(""+mDetail.getStartGivebution());
                                                store_etx_freight.setText(""+mDetail.getBasicFreight());
                                                store_etx_plasticBagFee.setText(""+mDetail.getPlasticBagsPrice());
                                                AutoReceivingOrder_switch_btn.setChecked(mDetail.isAutoReceivingOrder());
                                                PaymentReceiving_switch_btn.setChecked(mDetail.isPaymentReceiving());
                                                isActiveGoodsFeedingGroup_switch_btn.setChecked(mDetail.isActiveGoodsFeedingGroup());
                                                activeGoodsArrangement_switch_btn.setChecked(mDetail.isActiveGoodsArrangement());

                                                isActiveOnlinePayment_switch_btn.setChecked(mDetail.isActiveOnlinePayment());
                                                isActiveCombinedPayment_switch_btn.setChecked(mDetail.isActiveCombinedPayment());
                                                activeGoodsNegativeStock_switch_btn.setChecked(mDetail.isActiveGoodsNegativeStock());
                                                isShiftsDataSetting_switch_btn.setChecked(mDetail.isShiftsDataSetting());
                                                isPosDisplayMode_switch_btn.setChecked(mDetail.isPosDisplayMode());
                                                activePosNegativeStock_switch_btn.setChecked(mDetail.isActivePosNegativeStock());
                                                showPosOrderPeople_switch_btn.setChecked(mDetail.isShowPosOrderPeople());
                                                activePosCustomDiscount_switch_btn.setChecked(mDetail.isActivePosCustomDiscount());
                                                activePosAutoPrint_switch_btn.setChecked(mDetail.isActivePosAutoPrint());
                                                activePosSafeCashPayment_switch_btn.setChecked(mDetail.isActivePosSafeCashPayment());
                                                activeSyncPosOrder_switch_btn.setChecked(mDetail.isActiveSyncPosOrder());
                                                activePosCompulsorySales_switch_btn.setChecked(mDetail.isActivePosCompulsorySales());
                                                activePosShowStock_switch_btn.setChecked(mDetail.isActivePosShowStock());
                                                activePosGoodsPic_switch_btn.setChecked(mDetail.isActivePosGoodsPic());
                                                activeSendLogRecord_switch_btn.setChecked(mDetail.isActiveSendLogRecord());
                                                activePosHideReturns_switch_btn.setChecked(mDetail.isActivePosHideReturns());
                                                activeIntegrationMergeOrders_switch_btn.setChecked(mDetail.isActiveIntegrationMergeOrders());
                                                actviceOrderApplyPeopleNumber_switch_btn.setChecked(mDetail.isActviceOrderApplyPeopleNumber());
                                                activeArrangeTime_switch_btn.setChecked(mDetail.isActiveArrangeTime());
                                                store_etx_arrangeTimeDesc.setText(mDetail.getArrangeTimeDesc());
                                                // A people count of 0 or less is displayed as "1".
                                                // For example, 3 shows "3" and 0 shows "1". The form
                                                // is not changed here.
                                                orderApplyPeopleNumber_etx_.setText(mDetail.getOrderApplyPeopleNumber() > 0?""+mDetail.getOrderApplyPeopleNumber():"1");
                                                isShowUPC_switch_btn.setChecked(mDetail.isShowUPC());
                                                isShowQRCODE_switch_btn.setChecked(mDetail.isShowQRCODE());

                                                Sms_switch_btn.setChecked(mDetail.isSendSms());
                                                activeMemberSmsNotice_switch_btn.setChecked(mDetail.isActiveMemberSmsNotice());

                                                ActiveTableware_switch_btn.setChecked(mDetail.isActiveTableware());
                                                ActiveShopsMember_switch_btn.setChecked(mDetail.isActiveShopsMember());

                                                activePointShoppingEvent_switch_btn.setChecked(mDetail.isActivePointShoppingEvent());
                                                autoNotScanQrcode_switch_btn.setChecked(mDetail.isAutoDistributionOrderNotScanQrcode());

                                                store_activeAdvertisings_switch.setChecked(mDetail.isActiveAdvertisings());


                                                // The container is emptied, then ShopsAdvertisings
                                                // is called once with null before being called once
                                                // per advertisement.
                                                store_shopsAdvertisings_layout.removeAllViews();
                                                ShopsAdvertisings(null);

                                                mShoppingCartForm.shopsAdvertisings = mDetail.getShopsAdvertisings();

                                                if(mShoppingCartForm.shopsAdvertisings.size() > 0){
                                                    for(int m = 0 ; m < mShoppingCartForm.shopsAdvertisings.size(); m++){

                                                        // Advertisement ids are overwritten with their
                                                        // 1-based position, so three advertisements get ids
                                                        // 1, 2 and 3 whatever the server sent.
                                                        mShoppingCartForm.shopsAdvertisings.get(m).setId(m + 1);
                                                        String shopsSelfCategoryString = "";
                                                        if(mShoppingCartForm.shopsAdvertisings.get(m).getShopsSelfCategorys() != null &&
                                                                mShoppingCartForm.shopsAdvertisings.get(m).getShopsSelfCategorys().length() > 0){
                                                            ArrayList<Category> mSelfcategory =  Category.decoding(mShoppingCartForm.shopsAdvertisings.get(m).getShopsSelfCategorys());
                                                            for(int c = 0 ; c<mSelfcategory.size() ; c++){
                                                                mShoppingCartForm.shopsAdvertisings.get(m).getShopsSelfCategoryIds().add(mSelfcategory.get(c).id);
                                                                // The label joins category names with ";" and then
                                                                // appends the goods names. For example, categories A
                                                                // and B with goods C give "A;B;C".
                                                                shopsSelfCategoryString =  shopsSelfCategoryString.equals("")?mSelfcategory.get(c).name:shopsSelfCategoryString+";"+mSelfcategory.get(c).name;
                                                            }
                                                        }

                                                        if(mShoppingCartForm.shopsAdvertisings.get(m).getGoodses() != null && mShoppingCartForm.shopsAdvertisings.get(m).getGoodses().size() > 0){
                                                            for(int g = 0 ;  g<mShoppingCartForm.shopsAdvertisings.get(m).getGoodses().size() ; g++){
                                                                mShoppingCartForm.shopsAdvertisings.get(m).getChargesGoodsesIds().add(mShoppingCartForm.shopsAdvertisings.get(m).getGoodses().get(g).getId());

                                                                if (!TextUtils.isEmpty(mShoppingCartForm.shopsAdvertisings.get(m).getGoodses().get(g).getFullName())){
                                                                    // For each goods item, the full name is used when it
                                                                    // is not empty. Otherwise the sign name is used.
                                                                    shopsSelfCategoryString =  shopsSelfCategoryString.equals("")?mShoppingCartForm.shopsAdvertisings.get(m).getGoodses().get(g).getFullName():shopsSelfCategoryString+";"+mShoppingCartForm.shopsAdvertisings.get(m).getGoodses().get(g).getFullName();
                                                                }
                                                                else{
                                                                    shopsSelfCategoryString =  shopsSelfCategoryString.equals("")?mShoppingCartForm.shopsAdvertisings.get(m).getGoodses().get(g).getSignName():shopsSelfCategoryString+";"+mShoppingCartForm.shopsAdvertisings.get(m).getGoodses().get(g).getSignName();
                                                                }
                                                            }
                                                        }


                                                        // The advertisement name is replaced by the joined
                                                        // label. It becomes an empty string when there are
                                                        // no categories and no goods.
                                                        mShoppingCartForm.shopsAdvertisings.get(m).setName(shopsSelfCategoryString);
                                                        if(mShoppingCartForm.shopsAdvertisings.get(m).getShopsAdvertisingsPhotos() != null){
                                                            try {
                                                                // The photos value is parsed as a JSON array, and
                                                                // only its first element is used. An empty array, or
                                                                // a string that is not a JSON array, makes this
                                                                // throw JSONException. That exception is rethrown
                                                                // unchecked and ends the whole callback.
                                                                JSONArray shopsAdvertisingsPhotos = new JSONArray(mShoppingCartForm.shopsAdvertisings.get(m).getShopsAdvertisingsPhotos());
                                                                JSONObject Photos = (JSONObject)shopsAdvertisingsPhotos.get(0);
                                                                mShoppingCartForm.shopsAdvertisings.get(m).setBackgroundUrl(Photos.optString("url"));

                                                                BeanFileUrl mBeanFileUrl = new BeanFileUrl();
                                                                mBeanFileUrl.setFilename(Photos.optString("filename"));
                                                                mBeanFileUrl.setKey(Photos.optString("key"));
                                                                mBeanFileUrl.setName(Photos.optString("name"));
                                                                mBeanFileUrl.setDescription(Photos.optString("description"));
                                                                mShoppingCartForm.shopsAdvertisings.get(m).setLogosFile(mBeanFileUrl);
                                                            } catch (JSONException e) {
                                                                throw new RuntimeException(e);
                                                            }
                                                        }
                                                        ShopsAdvertisings(mShoppingCartForm.shopsAdvertisings.get(m));
                                                    }
                                                }
                                                mShoppingCartForm.isAddProvidePlasticBage = mDetail.isAddProvidePlasticBage();
                                                // When the extra-bag option is on, the fee fields
                                                // are shown and the plain text is hidden. When it is
                                                // off, the reverse applies.
                                                if(mShoppingCartForm.isAddProvidePlasticBage){
                                                    plasticBagFee_tv.setVisibility(View.GONE);
                                                    plasticBagFee_layout.setVisibility(View.VISIBLE);
                                                }else{
                                                    plasticBagFee_tv.setVisibility(View.VISIBLE);
                                                    plasticBagFee_layout.setVisibility(View.GONE);
                                                }
                                                plasticBagFee_switch.setChecked(mDetail.isAddProvidePlasticBage());
                                                plasticBagFee_edit_.setText(""+mDetail.getProvidePlasticBageGoodsCount());
                                                plasticBagFee_edit_2.setText(""+mDetail.getProvidePlasticBageCount());

                                                store_etx_registerNumber.setText(mDetail.getRegisterNumber());
                                                store_etx_taxpayerNumber.setText(mDetail.getTaxpayerNumber());

                                                store_etx_consumerCouncilPhone.setText(mDetail.getConsumerCouncilPhone());
                                                // An index at or beyond the end of autoStandbyList
                                                // is ignored, and both the form value and the text
                                                // keep what they had.
                                                if(mDetail.getStartAutoDistributionTime() < autoStandbyList.size()){
                                                    mShoppingCartForm.startAutoDistributionTime = mDetail.getStartAutoDistributionTime();
                                                    store_standby_tv.setText(autoStandbyList.get(mDetail.getStartAutoDistributionTime()));
                                                }

                                                if(mDetail.getStartDeliveryDistributionTime() < autoStandbyList.size()){
                                                    mShoppingCartForm.startDeliveryDistributionTime = mDetail.getStartDeliveryDistributionTime();
                                                    store_DeliveryStandby_tv.setText(autoStandbyList.get(mDetail.getStartDeliveryDistributionTime()));
                                                }

                                                if(mDetail.getAutoDeliveryMethodInterval() < autoModelList.size()){
                                                    mShoppingCartForm.autoDeliveryMethodInterval = mDetail.getAutoDeliveryMethodInterval();
                                                    store_autoModel_tv.setText(autoModelList.get(mDetail.getAutoDeliveryMethodInterval()));
                                                }
                                                // The area range is copied and drawn only when it is
                                                // non-empty. Otherwise the earlier value stays.
                                                if(!TextUtils.isEmpty(mDetail.getAreaRangeLaLo())){
                                                    mShoppingCartForm.areaRangeLaLo = mDetail.getAreaRangeLaLo();
                                                    setAreaRangeLaLo(mDetail.getAreaRangeLaLo());

                                                }
                                                
                                                MyLog.e("areaRangeLaLo","==========="+mDetail.getAreaRangeLaLo());
                                                MyLog.e("goodsDeliveryRange","==========="+mDetail.getGoodsDeliveryRange());
                                                if(!TextUtils.isEmpty(mDetail.getGoodsDeliveryRange())){
                                                    setDeliveryType();
                                                }

                                                MyLog.e("getStartDistributionTime","==========="+mDetail.getStartDistributionTime());
                                                MyLog.e("getDeliveryMethodInterval","==========="+mDetail.getDeliveryMethodInterval());
                                                mShoppingCartForm.startDistributionTime = mDetail.getStartDistributionTime();

                                                // The text comes from startDayList when the value is
                                                // a valid index. The fixed labels below are used
                                                // only when the list is shorter. For example, if the
                                                // list has three entries, a value of 4 shows the
                                                // fixed fifth-day label. Values above 6 leave the
                                                // text unchanged. The form value above is stored
                                                // either way.
                                                if(mDetail.getStartDistributionTime() < startDayList.size()){
                                                    store_startDay_tv.setText(startDayList.get(mDetail.getStartDistributionTime()));
                                                }
                                                else{

                                                    switch (mDetail.getStartDistributionTime()){
                                                        case 0:
                                                            store_startDay_tv.setText("當日");
                                                            break;
                                                        case 1:
                                                            store_startDay_tv.setText("次日");
                                                            break;
                                                        case 2:
                                                            store_startDay_tv.setText("第三日");
                                                            break;
                                                        case 3:
                                                            store_startDay_tv.setText("第四日");
                                                            break;
                                                        case 4:
                                                            store_startDay_tv.setText("第五日");
                                                            break;
                                                        case 5:
                                                            store_startDay_tv.setText("第六日");
                                                            break;
                                                        case 6:
                                                            store_startDay_tv.setText("第七日");
                                                            break;
                                                    }
                                                }

                                                mShoppingCartForm.startAutoDeliveryTime = mDetail.getStartAutoDeliveryTime();
                                                // This follows the same rule as the delivery start
                                                // day: use startDayList when it is long enough, fall
                                                // back to fixed labels for 0–6, and leave the text
                                                // unchanged above 6.
                                                if(mDetail.getStartAutoDeliveryTime() < startDayList.size()){
                                                    store_startAutoDay_tv.setText(startDayList.get(mDetail.getStartAutoDeliveryTime()));
                                                }
                                                else{

                                                    switch (mDetail.getStartAutoDeliveryTime()){
                                                        case 0:
                                                            store_startAutoDay_tv.setText("當日");
                                                            break;
                                                        case 1:
                                                            store_startAutoDay_tv.setText("次日");
                                                            break;
                                                        case 2:
                                                            store_startAutoDay_tv.setText("第三日");
                                                            break;
                                                        case 3:
                                                            store_startAutoDay_tv.setText("第四日");
                                                            break;
                                                        case 4:
                                                            store_startAutoDay_tv.setText("第五日");
                                                            break;
                                                        case 5:
                                                            store_startAutoDay_tv.setText("第六日");
                                                            break;
                                                        case 6:
                                                            store_startAutoDay_tv.setText("第七日");
                                                            break;
                                                    }
                                                }

                                                if(!TextUtils.isEmpty(mDetail.getDeliveryMethodInterval())){
                                                    mShoppingCartForm.deliveryMethodInterval = mDetail.getDeliveryMethodInterval();
                                                    // The server code maps to a distributionList index
                                                    // that does not follow the order of the cases:
                                                    // ONEDAY→0, DISTRIBUTION→1, FIFTEEN→2, THIRTY→3,
                                                    // ONEH→4. The form keeps any code. An unknown code
                                                    // leaves the label as it was.
                                                    switch (mDetail.getDeliveryMethodInterval()){

                                                        case "ONEDAY":
                                                            store_distribution_model_tv.setText(distributionList.get(0));
                                                            break;
                                                        case "ONEH":
                                                            store_distribution_model_tv.setText(distributionList.get(4));
                                                            break;
                                                        case "FIFTEEN":
                                                            store_distribution_model_tv.setText(distributionList.get(2));
                                                            break;
                                                        case "THIRTY":
                                                            store_distribution_model_tv.setText(distributionList.get(3));
                                                            break;
                                                        case "DISTRIBUTION":
                                                            store_distribution_model_tv.setText(distributionList.get(1));
                                                            break;
                                                        default:
                                                            break;
                                                    }
                                                }

                                                mShoppingCartForm.longsettledbillOutTime = mDetail.getLongsettledbillOutTime();
                                                // A value of 0 shows the no-timeout label. Any other
                                                // value is shown as minutes, so 30 shows "30分鐘".
                                                if(mShoppingCartForm.longsettledbillOutTime == 0){
                                                    store_longsettledbillOutTime_tv.setText("不超時");
                                                }
                                                else{
                                                    store_longsettledbillOutTime_tv.setText(mShoppingCartForm.longsettledbillOutTime+"分鐘");
                                                }

                                                // Without a rounding type, the decimal row is hidden
                                                // and the form's rounding fields are not touched.
                                                // Only POINT, ROUNDING4 and ROUNDINGINT set a label.
                                                // An unknown type leaves the previous label.
                                                if(!TextUtils.isEmpty(mDetail.getMoneyPointType())){
                                                    mShoppingCartForm.moneyPointType = mDetail.getMoneyPointType();
                                                    mShoppingCartForm.moneyPointCount = mDetail.getMoneyPointCount();

                                                    store_Decimal_tv.setText(""+mDetail.getMoneyPointCount());
                                                    store_Decimal_layout.setVisibility(View.VISIBLE);
                                                    switch (mDetail.getMoneyPointType()){
                                                        case "POINT":
                                                            store_Carry_way_tv.setText("截取");
                                                            break;
                                                        case "ROUNDING4":
                                                            store_Carry_way_tv.setText("四捨五入");
                                                            break;
                                                        case "ROUNDINGINT":
                                                            store_Carry_way_tv.setText("進1");
                                                            break;
                                                    }
                                                }
                                                else{
                                                    store_Carry_way_tv.setText("無");
                                                    store_Decimal_layout.setVisibility(View.GONE);
                                                }


                                                if(!TextUtils.isEmpty(mDetail.getShopsDeliveryStatus())){
                                                    mShoppingCartForm.shopsDeliveryStatus = mDetail.getShopsDeliveryStatus();
                                                    String shopsDeliveryText = "";
                                                    // Only OPENHOUR and OTHER have text. Any other
                                                    // status shows an empty string, though the form
                                                    // still keeps the code.
                                                    switch (mShoppingCartForm.shopsDeliveryStatus){
                                                        case "OPENHOUR":
                                                            shopsDeliveryText = "營業時間外，不可以下單";
                                                            break;
                                                        case "OTHER":
                                                            shopsDeliveryText = "打烊后可以下單，但衹能預約配送";
                                                            break;
                                                    }
                                                    store_shopsDelivery_tv.setText(shopsDeliveryText);
                                                }

                                                if(!TextUtils.isEmpty(mDetail.getLogo())){
                                                    // Glide.with rejects an activity that is already
                                                    // destroyed, and this runs after a network round
                                                    // trip. Any exception is only printed, and the logo
                                                    // view keeps its previous image.
                                                    try{
                                                        Glide.with(StoreInfoActivity.this)
                                                                .load(mDetail.getLogo())
                                                                .asBitmap()
                                                                .into(store_iv_logo);
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                                // The photo list and its views are rebuilt from
                                                // empty on both branches, and initPhoto runs before
                                                // the logo view is added.
                                                if(mDetail.getLogosFile() != null){
                                                    photoFile_url_list.clear();
                                                    store_photoFileList_layout.removeAllViews();
                                                    initPhoto();

                                                    BeanFileUrl mBeanFileUrl = mDetail.getLogosFile();
                                                    // The logo file is tagged as "logoFile" and shared
                                                    // by the form and photo_url_list, so deleting it
                                                    // must clear both.
                                                    mBeanFileUrl.setType("logoFile");
                                                    mShoppingCartForm.mBeanFileUrl = mBeanFileUrl;
                                                    photoFile_url_list.add(mBeanFileUrl);
                                                    MyLog.e("photoFile_url_list","========="+photoFile_url_list.size());
                                                    final PhotoView photoView = createPhotoView(mContext,mDetail.getLogosFile().getUrl());
                                                    photoView.photo_iv_delete.setTag(mDetail.getLogosFile());
                                                    photoView.photo_iv_delete.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            // The delete button's tag is the logo file. Removing
                                                            // it clears the form reference, drops it from the
                                                            // list through equals, and removes this view.
                                                            BeanFileUrl mBeanFileUrl = (BeanFileUrl) v.getTag();
                                                            if(mBeanFileUrl == null) return;
                                                            mShoppingCartForm.mBeanFileUrl = null;
                                                            photoFile_url_list.remove(mBeanFileUrl);
                                                            store_photoFileList_layout.removeView(photoView);
                                                        }
                                                    });
                                                    store_photoFileList_layout.addView(photoView, new ViewGroup.LayoutParams(
                                                            ViewGroup.LayoutParams.WRAP_CONTENT,
                                                            ViewGroup.LayoutParams.WRAP_CONTENT));
                                                }else{
                                                    photoFile_url_list.clear();
                                                    store_photoFileList_layout.removeAllViews();
                                                    initPhoto();
                                                }

                                                // Chair views are rebuilt only when there is at
                                                // least one chair group. With none, the views from
                                                // the previous load remain.
                                                if(mDetail.getShopsChairGroups().size() > 0){
                                                    store_chair_group_content.removeAllViews();
                                                    store_chair_content.removeAllViews();

                                                    setChairs(1,store_chair_group_content);
                                                    setChairs(2,store_chair_content);

                                                    // class_rw_select is not bound by ButterKnife and
                                                    // may be null, so the chair rows are added to it
                                                    // only after it exists.
                                                    if(class_rw_select != null){
                                                        class_rw_select.removeAllViews();
                                                        setChairs(2,class_rw_select);
                                                    }
                                                }


                                                if(mDetail.getGoodsDeliveryMethods().size() > 0){
                                                    if(mPromotionForm.distributionlist.size() > 0){
                                                        // Every known method is deselected first, so only
                                                        // the methods returned now end up selected.
                                                        for(int j = 0 ; j< mPromotionForm.distributionlist.size() ; j++){
                                                            mPromotionForm.distributionlist.get(j).setSelect(false);
                                                        }
                                                    }

                                                    for(int j = 0 ; j< mDetail.getGoodsDeliveryMethods().size() ; j++){

                                                        BeanPurchaseServices mBeanPurchaseServices = null;
                                                        int position = -1;
                                                        if(mPromotionForm.distributionlist.size() > 0){
                                                            for(int k = 0 ; k< mPromotionForm.distributionlist.size() ; k++){
                                                                // When several list entries share the same id, each
                                                                // one is marked selected, but only the last match is
                                                                // kept as mBeanPurchaseServices and position.
                                                                if(mPromotionForm.distributionlist.get(k).getId() == mDetail.getGoodsDeliveryMethods().get(j).getDeliveryMethodView().getId()){
                                                                    MyLog.e("isDefault","======"+mDetail.getGoodsDeliveryMethods().get(j).isDefault());
                                                                    mPromotionForm.distributionlist.get(k).setSelect(true);
                                                                    mPromotionForm.distributionlist.get(k).setDefault(mDetail.getGoodsDeliveryMethods().get(j).isDefault());
                                                                    mBeanPurchaseServices = mPromotionForm.distributionlist.get(k);
                                                                    position = k;
                                                                }
                                                            }
                                                        }
                                                        // A method is handled only if it matched a list
                                                        // entry and that entry has an alias. The branches
                                                        // below recognise only BUSINESS and AUTO.
                                                        if(mBeanPurchaseServices != null && !TextUtils.isEmpty(mBeanPurchaseServices.getAlias())){
                                                            if(position !=-1) {
                                                                mBeanPurchaseServices.setSelect(true);
                                                                mPromotionForm.distributionlist.set(position,mBeanPurchaseServices);

                                                                if(mBeanPurchaseServices.getAlias().equals("BUSINESS")){
                                                                    store_distribution_layout.setVisibility(View.VISIBLE);
                                                                    store_distribution_tv.setText("");
                                                                }
                                                            }else{

                                                                if(mBeanPurchaseServices.getAlias().equals("BUSINESS")){
                                                                    store_distribution_layout.setVisibility(View.GONE);
                                                                }
                                                            }

                                                            if (mBeanPurchaseServices.getAlias().equals("BUSINESS")) {
                                                                distribution_layout.setVisibility(View.VISIBLE);
                                                                if(mDetail.getGoodsDeliveryMethods().get(j).getOpenHourMuiltes().size() > 0){
                                                                    // This runs after the store-level hours were copied,
                                                                    // so when a BUSINESS method has hour entries, its
                                                                    // first entry replaces
                                                                    // mShoppingCartForm.openHourMuiltes.
                                                                    openHourMuiltes_Delivery = mDetail.getGoodsDeliveryMethods().get(j).getOpenHourMuiltes().get(0).getOpenHour();
                                                                    mShoppingCartForm.openHourMuiltes = mDetail.getGoodsDeliveryMethods().get(j).getOpenHourMuiltes().get(0).getOpenHour().HourMuiltesEncoding();
                                                                }
                                                                if(mDetail.getGoodsDeliveryMethods().get(j).getOpenHour() != null){
                                                                    openHour = mDetail.getGoodsDeliveryMethods().get(j).getOpenHour();
                                                                    deliveryHours_layout.setVisibility(View.VISIBLE);
                                                                    if(mDetail.getGoodsDeliveryMethods().get(j).getOpenHour().fullDay){
                                                                        openHour.fullDay = false;
                                                                        mq_btn_deliveryHours.setVisibility(View.GONE);
                                                                    }
                                                                    else{
                                                                        mq_btn_deliveryHours.setVisibility(View.VISIBLE);
                                                                    }
                                                                    mq_tv_deliveryHour.setText(getDeliveryHourText_(StoreInfoActivity.this));

                                                                    // The entries in distributionDatelist are in weekday
                                                                    // order, with Monday at index 0 and Sunday at index
                                                                    // 6. The list needs at least seven entries. Entries
                                                                    // are only ever set to selected here, never cleared,
                                                                    // so days selected by an earlier load stay selected.
                                                                    if(mDetail.getGoodsDeliveryMethods().get(j).getOpenHour().monRange != null){
                                                                        distributionDatelist.get(0).setSelect(true);
                                                                    }
                                                                    if(mDetail.getGoodsDeliveryMethods().get(j).getOpenHour().tueRange != null){
                                                                        distributionDatelist.get(1).setSelect(true);
                                                                    }
                                                                    if(mDetail.getGoodsDeliveryMethods().get(j).getOpenHour().wedRange != null){
                                                                        distributionDatelist.get(2).setSelect(true);
                                                                    }
                                                                    if(mDetail.getGoodsDeliveryMethods().get(j).getOpenHour().thuRange != null){
                                                                        distributionDatelist.get(3).setSelect(true);
                                                                    }
                                                                    if(mDetail.getGoodsDeliveryMethods().get(j).getOpenHour().friRange != null){
                                                                        distributionDatelist.get(4).setSelect(true);
                                                                    }
                                                                    if(mDetail.getGoodsDeliveryMethods().get(j).getOpenHour().satRange != null){
                                                                        distributionDatelist.get(5).setSelect(true);
                                                                    }
                                                                    if(mDetail.getGoodsDeliveryMethods().get(j).getOpenHour().sunRange != null){
                                                                        distributionDatelist.get(6).setSelect(true);
                                                                    }

                                                                    mPromotionForm.immediately = mDetail.getGoodsDeliveryMethods().get(j).isImmediately();
                                                                    immediately_switch_btn.setChecked(mDetail.getGoodsDeliveryMethods().get(j).isImmediately());

                                                                    mPromotionForm.openHour = mDetail.getGoodsDeliveryMethods().get(j).getOpenHour().GroupEncoding();
                                                                    MyLog.e("openHour","====="+"222"+"========"+mPromotionForm.openHour);
                                                                    HourName = "";
                                                                    // HourName joins the selected day names with commas.
                                                                    // While only one day has been joined and its alias
                                                                    // is "7", the hours row is hidden. Once a comma
                                                                    // appears, the row is shown. The visibility set here
                                                                    // is always overwritten by the check that follows,
                                                                    // which depends only on whether openHour has text.
                                                                    for(int k = 0 ; k< distributionDatelist.size() ; k++){
                                                                        if(distributionDatelist.get(k).isSelect()){
                                                                            HourName = HourName.equals("")?distributionDatelist.get(k).getName():HourName+","+distributionDatelist.get(k).getName();
                                                                            if(HourName.indexOf(",") == -1){
                                                                                if(distributionDatelist.get(k).getAlias().equals("7")){
                                                                                    store_deliveryHours_layout.setVisibility(View.GONE);
                                                                                }
                                                                            }else{
                                                                                store_deliveryHours_layout.setVisibility(View.VISIBLE);
                                                                            }
                                                                        }
                                                                    }
                                                                    store_distribution_tv.setText(HourName);

                                                                    if(!TextUtils.isEmpty(openHour.getText_(StoreInfoActivity.this))){
                                                                        store_deliveryHours_layout.setVisibility(View.VISIBLE);
                                                                    }else{
                                                                        store_deliveryHours_layout.setVisibility(View.GONE);
                                                                    }
                                                                }else{
                                                                    deliveryHours_layout.setVisibility(View.GONE);
                                                                }

                                                                // A useDeliveryTime of 0 shows the no-reservation
                                                                // label. Otherwise it is shown in days, so 2 shows
                                                                // "2天".
                                                                if(mDetail.getGoodsDeliveryMethods().get(j).getUseDeliveryTime() == 0){
                                                                    store_useDeliveryTime_tv.setText("無預約");
                                                                }
                                                                else store_useDeliveryTime_tv.setText(mDetail.getGoodsDeliveryMethods().get(j).getUseDeliveryTime()+"天");
                                                                mPromotionForm.useDeliveryTime = mDetail.getGoodsDeliveryMethods().get(j).getUseDeliveryTime();

                                                                mPromotionForm.delivery_isCutOffTime = mDetail.getGoodsDeliveryMethods().get(j).isCutOffTime();

                                                                mPromotionForm.delivery_cutOffTimeDay = mDetail.getGoodsDeliveryMethods().get(j).getCutOffTimeDay();
                                                                mPromotionForm.delivery_cutOffTimeRule = mDetail.getGoodsDeliveryMethods().get(j).getCutOffTimeRule();
                                                                mPromotionForm.delivery_weekDay = mDetail.getGoodsDeliveryMethods().get(j).getWeekDay();

                                                                delivery_isCutOffTime_switch_btn.setChecked(mPromotionForm.delivery_isCutOffTime);

                                                                if(mDetail.getGoodsDeliveryMethods().get(j).isCutOffTime()){

                                                                    mPromotionForm.delivery_cutOffTime = mDetail.getGoodsDeliveryMethods().get(j).getCutOffTime();

                                                                    // cutOffTimeRule and the day and week values are
                                                                    // 1-based indexes into their lists, and 0 means no
                                                                    // selection, which leaves the text unset. Rule 1
                                                                    // uses weeksList and cutOffTimeDayList. Rule 2 uses
                                                                    // cutOffTimeDayList2. Rule 3 puts the
                                                                    // cutOffTimeDayList3 entry into the time field and
                                                                    // fixes the day field to one month. For example,
                                                                    // rule 2 with day 3 reads cutOffTimeDayList2.get(2).
                                                                    if(mPromotionForm.delivery_cutOffTimeRule > 0) store_delivery_cutOffTimeRule_tv.setText(cutOffTimeRuleList.get(mPromotionForm.delivery_cutOffTimeRule-1));

                                                                    if(mPromotionForm.delivery_cutOffTimeRule == 1){


                                                                        if(mPromotionForm.delivery_weekDay > 0)
                                                                            store_delivery_cutOffTime_tv.setText(weeksList.get(mPromotionForm.delivery_weekDay-1)+" "+mPromotionForm.delivery_cutOffTime.toString());


                                                                        if(mPromotionForm.delivery_cutOffTimeDay > 0) store_delivery_cutOffTimeDay_tv.setText(cutOffTimeDayList.get(mPromotionForm.delivery_cutOffTimeDay-1));
                                                                        store_delivery_cutOffTimeDayTitle_tv.setText("截單後預約週數");
                                                                    }
                                                                    if(mPromotionForm.delivery_cutOffTimeRule == 2){
                                                                        store_delivery_cutOffTime_tv.setText("每天 "+mPromotionForm.delivery_cutOffTime.toString());
                                                                        if(mPromotionForm.delivery_cutOffTimeDay > 0) store_delivery_cutOffTimeDay_tv.setText(cutOffTimeDayList2.get(mPromotionForm.delivery_cutOffTimeDay-1));
                                                                        store_delivery_cutOffTimeDayTitle_tv.setText("截單後預約天數");
                                                                    }

                                                                    if(mPromotionForm.delivery_cutOffTimeRule == 3){
                                                                        if(mPromotionForm.delivery_cutOffTimeDay > 0) store_delivery_cutOffTime_tv.setText(cutOffTimeDayList3.get(mPromotionForm.delivery_cutOffTimeDay-1));
                                                                        store_delivery_cutOffTimeDay_tv.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
                                                                        store_delivery_cutOffTimeDay_tv.setText("1個月");
                                                                        store_delivery_cutOffTimeDayTitle_tv.setText("截單後預約月數");
                                                                    }
                                                                }

                                                                // maxRange is multiplied by 1000 and shown with a
                                                                // meter suffix. For example, 1.25 shows as "1250米".
                                                                // The cast truncates, so 0.0004 shows as "0米". A
                                                                // value of exactly 0 shows the unlimited text
                                                                // instead, and then minRange and maxRange are not
                                                                // copied into mPromotionForm.
                                                                if((mDetail.getGoodsDeliveryMethods().get(j).getMaxRange()*1000) == 0.0){
                                                                    store_scope_tv.setText(getString(R.string.unlimited));

                                                                }else{

                                                                    store_scope_tv.setText(""+(int)(mDetail.getGoodsDeliveryMethods().get(j).getMaxRange()*1000)+"米");
                                                                    mPromotionForm.minRange = mDetail.getGoodsDeliveryMethods().get(j).getMinRange();
                                                                    mPromotionForm.maxRange = mDetail.getGoodsDeliveryMethods().get(j).getMaxRange();
                                                                }
                                                            }else if(mBeanPurchaseServices.getAlias().equals("AUTO")){

                                                                if(mDetail.getGoodsDeliveryMethods().get(j).getUseDeliveryTime() == 0){
                                                                    store_useDeliveryTimeAuto_tv.setText("無預約");
                                                                }
                                                                else store_useDeliveryTimeAuto_tv.setText(mDetail.getGoodsDeliveryMethods().get(j).getUseDeliveryTime()+"天");
                                                                mPromotionForm.useDeliveryTime_auto = mDetail.getGoodsDeliveryMethods().get(j).getUseDeliveryTime();

                                                                mPromotionForm.auto_isCutOffTime = mDetail.getGoodsDeliveryMethods().get(j).isCutOffTime();

                                                                mPromotionForm.auto_cutOffTimeDay = mDetail.getGoodsDeliveryMethods().get(j).getCutOffTimeDay();
                                                                mPromotionForm.auto_cutOffTimeRule = mDetail.getGoodsDeliveryMethods().get(j).getCutOffTimeRule();
                                                                mPromotionForm.auto_weekDay = mDetail.getGoodsDeliveryMethods().get(j).getWeekDay();

                                                                auto_isCutOffTime_switch_btn.setChecked(mPromotionForm.auto_isCutOffTime);

                                                                if(mDetail.getGoodsDeliveryMethods().get(j).isCutOffTime()){

                                                                    mPromotionForm.auto_cutOffTime = mDetail.getGoodsDeliveryMethods().get(j).getCutOffTime();

                                                                    // This uses the same 1-based rule and day mapping as
                                                                    // the BUSINESS branch, written to the auto views and
                                                                    // the auto fields of mPromotionForm.
                                                                    if(mPromotionForm.auto_cutOffTimeRule > 0) store_auto_cutOffTimeRule_tv.setText(cutOffTimeRuleList.get(mPromotionForm.auto_cutOffTimeRule-1));

                                                                    if(mPromotionForm.auto_cutOffTimeRule == 1){


                                                                        if(mPromotionForm.auto_weekDay > 0)
                                                                            store_auto_cutOffTime_tv.setText(weeksList.get(mPromotionForm.auto_weekDay-1)+" "+mPromotionForm.auto_cutOffTime.toString());


                                                                        if(mPromotionForm.auto_cutOffTimeDay > 0) store_auto_cutOffTimeDay_tv.setText(cutOffTimeDayList.get(mPromotionForm.auto_cutOffTimeDay-1));
                                                                        store_auto_cutOffTimeDayTitle_tv.setText("截單後預約週數");
                                                                    }
                                                                    if(mPromotionForm.auto_cutOffTimeRule == 2){
                                                                        store_auto_cutOffTime_tv.setText("每天 "+mPromotionForm.auto_cutOffTime.toString());
                                                                        if(mPromotionForm.auto_cutOffTimeDay > 0) store_auto_cutOffTimeDay_tv.setText(cutOffTimeDayList2.get(mPromotionForm.auto_cutOffTimeDay-1));
                                                                        store_auto_cutOffTimeDayTitle_tv.setText("截單後預約天數");
                                                                    }

                                                                    if(mPromotionForm.auto_cutOffTimeRule == 3){
                                                                        if(mPromotionForm.auto_cutOffTimeDay > 0) store_auto_cutOffTime_tv.setText(cutOffTimeDayList3.get(mPromotionForm.auto_cutOffTimeDay-1));
                                                                        store_auto_cutOffTimeDay_tv.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
                                                                        store_auto_cutOffTimeDay_tv.setText("1個月");
                                                                        store_auto_cutOffTimeDayTitle_tv.setText("截單後預約月數");
                                                                    }
                                                                }

                                                                auto_layout.setVisibility(View.VISIBLE);
                                                                // The first entry becomes AutoOpenHour, with type 1,
                                                                // and the second entry, if there is one, fills
                                                                // openHourMuiltes_Auto. Any further entries are
                                                                // ignored. When the first entry has no hours, the
                                                                // second entry is skipped as well.
                                                                if(mDetail.getGoodsDeliveryMethods().get(j).getAutoOpenHourMuiltes().size() > 0 && mDetail.getGoodsDeliveryMethods().get(j).getAutoOpenHourMuiltes().get(0).getAutoOpenHour() != null){
                                                                    AutoOpenHour = mDetail.getGoodsDeliveryMethods().get(j).getAutoOpenHourMuiltes().get(0).getAutoOpenHour();
                                                                    if(mDetail.getGoodsDeliveryMethods().get(j).getAutoOpenHourMuiltes().size() > 1) {
                                                                        openHourMuiltes_Auto = mDetail.getGoodsDeliveryMethods().get(j).getAutoOpenHourMuiltes().get(1).getAutoOpenHour();
                                                                        mPromotionForm.openHourMuiltes_Auto = mDetail.getGoodsDeliveryMethods().get(j).getAutoOpenHourMuiltes().get(1).getAutoOpenHour().GroupEncoding();
                                                                    }
                                                                    AutoOpenHour.type = 1;
                                                                    mq_tv_autoHour.setText(getAutoHourText(StoreInfoActivity.this));
                                                                    mPromotionForm.autoOpenHourMuiltes = mDetail.getGoodsDeliveryMethods().get(j).getAutoOpenHourMuiltes().get(0).getAutoOpenHour().GroupEncoding();
                                                                    MyLog.e("autoOpenHourMuiltes","============="+mPromotionForm.autoOpenHourMuiltes);
                                                                }
                                                            }
                                                        }
                                                    }
                                                    // These run only when the store has at least one
                                                    // delivery method, and only after every matching
                                                    // entry in distributionlist has been updated.
                                                    initPrivilegeAdapter();
                                                    setDefault();
                                                }

                                                // The clause list adapter is set only when there are
                                                // clauses. With none, any earlier adapter stays
                                                // attached.
                                                if(mDetail.getShopsClauses().size() > 0){
                                                    ShopsClausesAdapter mShopsClausesAdapter = new ShopsClausesAdapter(StoreInfoActivity.this, mDetail.getShopsClauses());
                                                    mShopsClausesAdapter.setOnItemClickLitener(new ShopsClausesAdapter.OnItemClickLitener() {
                                                        @Override
                                                        public void onItemClick(View view, int position) {
                                                            Intent intent = new Intent(StoreInfoActivity.this, ShopsClausesActivity.class);
                                                            intent.putExtra("shopsId", mDetail.getId());
                                                            // The same businessAdminId extra this screen
                                                            // received is passed on.
                                                            intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                                                            // The clause is cast to Serializable for the intent
                                                            // extra. A clause type that does not implement it
                                                            // throws ClassCastException on click.
                                                            intent.putExtra("item", (Serializable) mDetail.getShopsClauses().get(position));
                                                            startActivity(intent);
                                                        }
                                                    });
                                                    store_rv_clauses.setAdapter(mShopsClausesAdapter);
                                                }

                                            }

                                        }
                                        // The counter advances for every item, so only the first
                                        // one passes the check.
                                        i++;
                                    }
                            }
                            else{
                                // This is reached only when "shopses" exists but its content is
                                // missing or empty. If "obj" or "shopses" is absent, the screen
                                // stays open without a message.
                                showToast("無商鋪信息");
                                finish();
                            }
                        }
                    }
                }
            }
        });
    }
}
