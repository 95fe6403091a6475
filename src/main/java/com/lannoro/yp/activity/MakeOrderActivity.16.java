package com.lannoro.yp.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import com.pelsaro.pay.sdk.interfaces.MPaySdkInterfaces;
import com.pelsaro.pay.sdk.interfaces.OpenSdkInterfaces;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.Promotion;
import com.lannoro.yp.model.PurchaseForm;

public class MakeOrderActivity extends CustomActivity implements MPaySdkInterfaces, OpenSdkInterfaces{
    @BindView(R.id.makeOrder_Address)
    TextView makeOrder_Address;
    @BindView(R.id.makeOrder_Address_iv)
    ImageView makeOrder_Address_iv;
    @BindView(R.id.makeOrder_Address_layout)
    LinearLayout makeOrder_Address_layout;
    @BindView(R.id.makeOrder_rl_deliveryMethod_date)
    RelativeLayout makeOrder_rl_deliveryMethod_date;
    /*生鲜需求*/
    @BindView(R.id.order_Since_layout)
    LinearLayout order_Since_layout;
    @BindView(R.id.order_address_tv)
    TextView order_address_tv;
    @BindView(R.id.order_phone_tv)
    TextView order_phone_tv;
    @BindView(R.id.order_rl_freight)
    RelativeLayout order_rl_freight;
    @BindView(R.id.makeOrder_contact)
    TextView makeOrder_contact;
    private long businessId;
    private String businessPhone;
    private long select_AddressID;
    private PurchaseForm mPurchaseForm = new PurchaseForm();
    private Promotion mPromotion, business;
    private String adderss = "";
    public AlertDialog builder;  //订单退出弹框


    /**
     * Only the "AUTO" alias (self pickup) changes anything here; any other alias leaves the form
     * and views untouched.
     */
    public void setAutoAddess(BeanPurchaseServices item) {
        //选择的是自提
        if (item.getAlias().equals("AUTO")) {
            makeOrder_rl_deliveryMethod_date.setVisibility(View.GONE);
            // With a "shoppingList" extra, pickup is stored as an address id; without it, as a
            // pickup business id taken from business when set, else from businessId.
            if (getIntent().getSerializableExtra("shoppingList") != null) {
                makeOrder_Address_layout.setVisibility(View.GONE);
                order_Since_layout.setVisibility(View.VISIBLE);
                order_rl_freight.setVisibility(View.GONE);
                // Clears the express choice so the form carries only the pickup selection.
                mPurchaseForm.expressDeliveryId = 0;
                MyLog.e("选择了", "=============" + select_AddressID);
                mPurchaseForm.autoDeliveryAddress = (select_AddressID);
                // Runs after the form fields are updated, so the price is worked out with freight
                // hidden and express delivery cleared.
                setPrice();
            } else {
                mPurchaseForm.expressDeliveryId = 0;
                mPurchaseForm.autoDeliveryBusinessId = (business != null ? business.businessId : businessId);
            }
            makeOrder_Address_iv.setImageResource(R.drawable.makeorder_adderss_icon);
            //地址
            if (mPromotion != null ){
                if (mPromotion.businessLocation != null){
                    makeOrder_Address.setText(getString(R.string.Store_pickup_address) + ":" + mPromotion.businessLocation.address);
                    order_address_tv.setText(getString(R.string.Store_pickup_address) + ":" + mPromotion.businessLocation.address);
                }
            } else {
                makeOrder_Address.setText(getString(R.string.Store_pickup_address) + ":" + adderss);
                order_address_tv.setText(getString(R.string.Store_pickup_address) + ":" + adderss);
            }
            //联系人
            makeOrder_contact.setVisibility(View.VISIBLE);
            // Contact phone comes from business, then mPromotion, then businessPhone; an empty
            // phone falls back to the text already shown in order_phone_tv.
            if (business != null){//有商家信息并判断电话是否存在
                if (TextUtils.isEmpty(business.businessPhone)){
                    makeOrder_contact.setText(getString(R.string.Consignee_Contact_number) + ":" + order_phone_tv.getText().toString());
                }else {
                    makeOrder_contact.setText(getString(R.string.Consignee_Contact_number) + ":" + business.businessPhone);
                }
            }else if (mPromotion != null){
                if (TextUtils.isEmpty(mPromotion.businessPhone)){
                    makeOrder_contact.setText(getString(R.string.Consignee_Contact_number) + ":" + order_phone_tv.getText().toString());
                }else {
                    makeOrder_contact.setText(getString(R.string.Consignee_Contact_number) + ":" + mPromotion.businessPhone);
                }
            }else {
                if (TextUtils.isEmpty(businessPhone)){
                    makeOrder_contact.setText(getString(R.string.Consignee_Contact_number) + ":" + order_phone_tv.getText().toString());
                }else{
                    makeOrder_contact.setText(getString(R.string.Consignee_Contact_number) + ":" + businessPhone);
                }
            }
        }

    }
}
