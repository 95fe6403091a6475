package com.lannoro.yp.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.pelsaro.pay.sdk.interfaces.MPaySdkInterfaces;
import com.pelsaro.pay.sdk.interfaces.OpenSdkInterfaces;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.BeanReceivings;
import com.lannoro.yp.model.PurchaseForm;
import com.lannoro.yp.model.TimeRange;
import com.lannoro.yp.util.JSONUtils;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

//訂單付款頁
public class MakeOrderActivity extends CustomActivity implements MPaySdkInterfaces, OpenSdkInterfaces {

    private boolean isAuto;
    private double mPrice;
    private ResourceApi mResourceApi;
    @BindView(R.id.makeOrder_auto_date_tv)
    TextView makeOrder_auto_date_tv;
    @BindView(R.id.makeOrder_deliveryMethod_date_tv)
    TextView makeOrder_deliveryMethod_date_tv;
    private int moneyPointCount;
    private String moneyPointType;
    @BindView(R.id.order_BoxPrice_layout)
    RelativeLayout order_BoxPrice_layout;
    @BindView(R.id.order_address_tv)
    TextView order_address_tv;
    @BindView(R.id.order_benefit_layout)
    LinearLayout order_benefit_layout;
    @BindView(R.id.order_cost_layout)
    LinearLayout order_cost_layout;
    @BindView(R.id.order_plasticBagsMoney_layout)
    RelativeLayout order_plasticBagsMoney_layout;
    @BindView(R.id.order_rl_CouponCode)
    RelativeLayout order_rl_CouponCode;
    @BindView(R.id.order_rl_certificate)
    RelativeLayout order_rl_certificate;
    @BindView(R.id.order_rl_freight)
    RelativeLayout order_rl_freight;
    @BindView(R.id.order_rl_integral)
    RelativeLayout order_rl_integral;
    @BindView(R.id.order_rl_promotion)
    RelativeLayout order_rl_promotion;
    @BindView(R.id.order_switch_tv)
    TextView order_switch_tv;
    @BindView(R.id.pay_tv_price)
    TextView pay_tv_price;
    private BeanPurchaseServices shops;
    private double shopsMemberDiscount;
    private int number = 1;
    private List<BeanPurchaseServices> paymentOptions = new ArrayList<>();
    private PurchaseForm mPurchaseForm = new PurchaseForm();
    private PurchaseForm mPurchaseForm_ = new PurchaseForm();
    private String PaymentName = "";
    private String orderId = "";
    private String priceType = "";
    private double totalPrice = 0.0;
    private String adderss = "";
    private int PayStatus = 0;
    private DecimalFormat decimalFormat = new DecimalFormat("0.##");
    private List<BeanReceivings> receivings = new ArrayList<>();
    private String Currency = "";
    private long shopsId = 0L;
    private String deliveryMethodInterval = "";
    private double discPrice = 0.0;
    private double mPrice2 = 0.0;
    private String HourName = "";
    private int minute = 0;

    public void getPurhaseServiceUpdatePayment() {
        // orderId starts as "" and Long.valueOf throws on an empty or non-numeric string, so it
        // must already hold a numeric order id before this is called.
        mPurchaseForm.orderId = Long.valueOf(orderId);

        // businessAdminId is copied only when the page was opened from a shopping list or shopping
        // activity and an id was passed. Otherwise the form keeps whatever value it already had.
        if ((getIntent().getSerializableExtra("shoppingList")!=null
                ||getIntent().getStringExtra("shoppingActivity")!=null)&&
                getIntent().getStringExtra("businessAdminId")!=null){
            mPurchaseForm.businessAdminId =
                    getIntent().getStringExtra("businessAdminId");
        }

        // A Viptoken extra replaces the session token, so the update is sent with the member's
        // token instead.
        String mToken = token;

        if (getIntent().getStringExtra("Viptoken") != null) {
            mToken = getIntent().getStringExtra("Viptoken");
        }
        MyLog.e("businessAdminId","========="+mPurchaseForm.businessAdminId);
        MyLog.e("businessAdminOperatorName","========="+mPurchaseForm.businessAdminOperatorName);
        mResourceApi.getPurhaseServiceUpdatePayment(mToken, mPurchaseForm, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                // Every failure path sets PayStatus back to 0. Only the success paths leave it as
                // it was.
                PayStatus = 0;
            }

            @Override
            public void onResponse(JSONObject jsonObject) {
                MyLog.e("jsonObject","========="+jsonObject);
                boolean success = jsonObject.optBoolean("success");
                int errorCode = jsonObject.optInt("errorCode");
                String errorMsg = jsonObject.optString("errorMsg");
                if (success) {
                    if (errorCode == 0) {
                        // Only CASH and CUSTOM finish here. Any other payment name goes on to
                        // getPurhaseEncryService and this page stays open.
                        if (PaymentName.equals("CASH")||PaymentName.equals("CUSTOM")) {
                            hideProgressDialog();

                            Intent intent = new Intent(MakeOrderActivity.this, OrderRecordDetailActivity.class);
                            intent.putExtra("id",String.valueOf(orderId));

                            if(getIntent().getStringExtra("businessAdminId")!=null){
                                intent.putExtra("businessAdminId"
                                        ,getIntent().getStringExtra("businessAdminId"));
                            }

                            if(getIntent().getStringExtra("businessAdminName")!=null) {
                                intent.putExtra("businessAdminName"
                                        , getIntent().getStringExtra("businessAdminName"));
                            }
                            startActivity(intent);
                            // This page is closed along with every earlier screen of the purchase
                            // flow that still has a static context, so going back from the order
                            // detail does not return to them. Each field is null-checked because
                            // any of those screens may never have been opened.
                            finish();
                            if (ChairActivity.context!=null){
                                ((Activity)(ChairActivity.context)).finish();
                            }
                            if(ShoppingCartActivity.context!=null)
                                ((Activity)(ShoppingCartActivity.context)).finish();
                            if(StoreActivity.context!=null)
                                ((Activity)(StoreActivity.context)).finish();
                            if(GoodsDetailsActivity.context!=null)
                                ((Activity)(GoodsDetailsActivity.context)).finish();

                            if (OrderRecordDetailActivity.context!=null)
                                ((Activity)(OrderRecordDetailActivity.context)).finish();

                        } else {

                            getPurhaseEncryService();

                        }
                    } else {
                        showToast(errorMsg);
                        PayStatus = 0;
                    }
                } else {
                    showToast(errorMsg);
                    PayStatus = 0;
                }
            }
        });
    }

    //查詢商店資料
    public void getShopsAdmin(){
        mResourceApi.getShopsIndex(token
                , shopsId + "", new JSONObjectCallback() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        // This runs before the success check, so it is called for every response,
                        // including failed ones, but not when onError fires.
                        getGoodsAdminAdditionalCal();
                        MyLog.e("getShopsAdmin","============"+jsonObject);
                        if (jsonObject.optBoolean("success", false)) {
                            // The default of -1 makes a missing resultCode count as a failure.
                            if (jsonObject.optInt("resultCode", -1) == 0) {
                                JSONObject obj = jsonObject.optJSONObject("obj");
                                if (obj != null) {
                                    BaseBean baseBean3 = JSONUtils.getJSONObject(obj.optString("shops"));
                                    BeanPorcelainsGroups itemContent3 = new BeanPorcelainsGroups(baseBean3);
                                    moneyPointType = itemContent3.getMoneyPointType();
                                    moneyPointCount = itemContent3.getMoneyPointCount();
                                    MyLog.e("getMoneyPointType","====="+moneyPointType);
                                    MyLog.e("moneyPointCount","====="+moneyPointCount);
                                    // Points are set only when the shop returns a point type. An
                                    // empty type leaves the point display untouched.
                                    if (!TextUtils.isEmpty(moneyPointType)){
                                        setPoint();
                                    }
                                }
                            }
                        }
                    }
                });
    }

    //獲取商店所有配送數據接口
    public void getShopsAutoDeliveryAllList(){

        //無定位時使用預設座標
        double lat;
        double lng;
        if (CustomApplication.getLocation()!=null)
        {
            lat = CustomApplication.getLocation().latitude;
            lng = CustomApplication.getLocation().longitude;
        }
        else
        {
            lat = 22.1868788367;
            lng = 113.5429377833;
        }

        // A missing shopsID extra is sent as 0.
        mResourceApi.getShopsAutoDeliveryAllList(getIntent().getLongExtra("shopsID",0),lat,lng
                , new JSONObjectCallback() {
            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject json) {
                if (json.optBoolean("success"))
                {
                    if(json.optJSONObject("obj")!=null){
                        JSONObject object = json.optJSONObject("obj");
                        //買貨自取
                        if(object.optJSONArray("other")!=null
                                &&object.optJSONArray("other").length()>0)
                        {
                            List<BaseBean> otherList = JSONUtils.getJSONArray(object.optJSONArray("other"));
                            // The switch is only ever made visible here, when either list has
                            // entries. It is never hidden again.
                            order_switch_tv.setVisibility(View.VISIBLE);
                            for (BaseBean item : otherList){
                                BeanReceivings event = new BeanReceivings(item);
                                // Every default entry overwrites adderss, so if several are marked
                                // default the last one wins.
                                if(event.isDefaultAddress())
                                {
                                    //預設地址
                                    adderss = event.getDetail();
                                    order_address_tv.setText(getString(R.string.Store_pickup_address)+":"+adderss);
                                }
                            }
                        }



                        //送貨到府地址列表
                        if(object.optJSONArray("groups")!=null
                                &&object.optJSONArray("groups").length()>0)
                        {
                            MyLog.e("groups","======="+object.optJSONArray("groups"));
                            List<BaseBean> groupsList = JSONUtils.getJSONArray(object.optJSONArray("groups"));
                            for (BaseBean item : groupsList){
                                BeanReceivings event = new BeanReceivings(item);
                                // The groups are processed after the pickup list, so a default
                                // delivery address here replaces a default pickup address. The
                                // text shown is the group's detail; the matching delivery address
                                // only decides whether it is written.
                                if(event.getDeliveryAddresses().size()>0)
                                {
                                    order_switch_tv.setVisibility(View.VISIBLE);
                                    //預設地址
                                    for(int i=0;i<event.getDeliveryAddresses().size();i++){
                                        if(event.getDeliveryAddresses().get(i).isDefaultAddress()){
                                            adderss = event.getDetail();
                                            order_address_tv.setText(getString(R.string.Store_pickup_address)+":"+adderss);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    //查詢會員儲值設定與儲值資訊
    public void getShopsMemberStoredAllRuesCal() {
        String mToken = token;
        String orderMoney="";
        if (getIntent().getStringExtra("Viptoken") != null) {
            MyLog.e("是會員","======getShopsMemberStoredAllRuesCal======");
            mToken = getIntent().getStringExtra("Viptoken");
        }
        //無訂單編號時從顯示的支付金額取得金額
        if(TextUtils.isEmpty(orderId)){
            if(!TextUtils.isEmpty(Currency)){
                orderMoney = pay_tv_price.getText().toString().replace(Currency,"").replaceAll(" ","");
            }else if(!TextUtils.isEmpty(priceType)){
                orderMoney = pay_tv_price.getText().toString().replace(priceType,"").replaceAll(" ","");
            }
        }
        double first = mPrice2;
        //會員折扣=原價金額 - 原價金額 * 會員百分比
        double shopsMemberPr = first - (first * shopsMemberDiscount);
        //訂單金額=總額-優惠折扣-會員折扣
        double value = totalPrice - discPrice - shopsMemberPr;
        String orderMoneyString2 =(String.valueOf(decimalFormat.format(value)));


        //支付金額
        String requestMoney;
        // An orderMoney extra always wins over the amount computed above.
        if (getIntent().getStringExtra("orderMoney") != null) {
            requestMoney = getIntent().getStringExtra("orderMoney");
        }else {
            requestMoney = orderMoneyString2;
        }
        final String finalOrderMoney = orderMoney;

        mResourceApi.getShopsMemberStoredAllRuesCal(mToken
                , mPurchaseForm_.shopsId, orderId, requestMoney, new JSONObjectCallback() {
                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onResponse(JSONObject json) {
                        MyLog.e("計算可用的餘額金額", "=======" + json);
                        if (json.optInt("resultCode") == 0) {
                            JSONObject obj = json.optJSONObject("obj");
                            if (obj != null) {
                                JSONObject storedRule = obj.optJSONObject("storedRule");

                                if (storedRule != null && !storedRule.toString().equals("") && !storedRule.toString().equals("{}") &&
                                        !storedRule.toString().equals("null")) {
                                    storedRule.optInt("errorCode");
                                    storedRule.optDouble("giftStoredVal");
                                    int activeDeductionRule = storedRule.optInt("activeDeductionRule");
                                    double canDucMoney = storedRule.optDouble("canDucMoney");
                                    // Formatting and parsing again rounds the deduction to at most
                                    // two decimals.
                                    canDucMoney = Double.valueOf(decimalFormat.format(canDucMoney));

                                    // Payment options are changed only when activeDeductionRule is
                                    // not 1.
                                    if(activeDeductionRule!=1){
                                        if(paymentOptions.size()>0){
                                            for(int i=0;i<paymentOptions.size();i++){

                                                if(paymentOptions.get(i).getAlias().equals("StoredValueAPP")){

                                                    // The deduction is capped at the stored balance. For
                                                    // example, canDucMoney 80 with a balance of 50
                                                    // becomes 50.
                                                    if(canDucMoney>paymentOptions.get(i).getStoredValue()){
                                                        canDucMoney =paymentOptions.get(i).getStoredValue();
                                                    }
                                                    paymentOptions.get(i).setCanDucMoney(canDucMoney);
                                                    // The balance must be read into actualMoney before
                                                    // storedValue is zeroed. Because storedValue becomes
                                                    // 0 here, a later pass over the same list caps
                                                    // canDucMoney at 0.
                                                    paymentOptions.get(i).setActualMoney(paymentOptions.get(i).getStoredValue());
                                                    paymentOptions.get(i).setStoredValue(0);
                                                    // payMoney is set only when the amount was taken
                                                    // from the displayed price, which happens only when
                                                    // there is no order id.
                                                    if (!TextUtils.isEmpty(finalOrderMoney)){
                                                        double payMoney = Double.valueOf(finalOrderMoney);
                                                        paymentOptions.get(i).setPayMoney(payMoney);
                                                    }

                                                }
                                            }
                                            setPaymentOptionsAdapter();
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
    }

    //查詢優惠券設定
    public void getShopsShoppingGet() {
        // The dialog is hidden in onFinish, which also covers errors.
        showProgressDialog();
        mResourceApi.getShopsShoppingGet(new JSONObjectCallback() {
            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject json) {
                MyLog.e("查詢優惠券", "=======" + json);
                if (json.optBoolean("success")) {
                    JSONObject obj = json.optJSONObject("obj");
                    if (obj != null) {
                        JSONObject setting = obj.optJSONObject("setting");
                        if (setting != null) {
                            String status = setting.optString("status");
                            String detail = setting.optString("detail");
                            String webUrl = setting.optString("webUrl");

                            Intent intent = new Intent(MakeOrderActivity.this, CouponCodeActivity.class);
                            intent.putExtra("mPrice", mPrice);
                            intent.putExtra("status", status);
                            // optString returns the text "null" for a JSON null, so that value is
                            // treated the same as an empty detail and is not passed on.
                            if(!TextUtils.isEmpty(detail)&&!detail.equals("null")){
                                intent.putExtra("detail", detail);
                            }

                            intent.putExtra("webUrl", webUrl);
                            // Request code 10001 identifies the coupon screen's result.
                            startActivityForResult(intent, 10001);
                        }
                    } else {
                        // The alert appears only when obj is missing or success is false. A
                        // missing setting shows nothing at all.
                        showAlertDialog("兌換信息過期");

                    }
                } else {
                    showAlertDialog("兌換信息過期");

                }
            }
        });

    }


    private int This_hour = -1;
    //判斷選取時間有無過時
    public boolean getTimeOut(TimeRange range) {
        // A range picked for a non-auto ONEDAY delivery never times out.
        if(!isAuto && deliveryMethodInterval.equals("ONEDAY"))
        {
            return false;
        }
        // While This_hour is still -1, no range is ever judged expired. In the same hour, the
        // start minute plus one is compared with the current minute. For example, a 14:30 start is
        // expired at 14:32 (31 < 32) but still valid at 14:31.
        if (This_hour == range.startTime.hour) {
            int minute2 = range.startTime.minute + 1;
            MyLog.e("選擇時間","======"+minute2);
            MyLog.e("當前時間","======"+minute);
            if (minute2 < minute)
            {
                showAlertDialog("由於長時間未支付，請重新選擇");
                // Both branches clear the chosen time and return true. Auto delivery also resets
                // autoTime to 0, and the other case clears HourName.
                if(isAuto){
                    makeOrder_auto_date_tv.setText("");
                    mPurchaseForm.autoTime = 0;
                    return true;
                }
                HourName="";
                makeOrder_deliveryMethod_date_tv.setText("");
                return true;
            }
        }
        else if (This_hour > range.startTime.hour)
        {
            showAlertDialog("由於長時間未支付，請重新選擇");
            if(isAuto){
                makeOrder_auto_date_tv.setText("");
                mPurchaseForm.autoTime = 0;
                return true;
            }
            HourName="";
            makeOrder_deliveryMethod_date_tv.setText("");
            return true;
        }

        return false;
    }

    private int GoodsCount = 0;
    //抓取狀態等於塑膠袋加入購物車的數量
    public void getisPlasticBagsPriceCount(List<BeanPorcelainsGroups> goods){
        // The count is reset first so that repeated calls do not add onto the previous total.
        GoodsCount =0 ;
        //取出哪一個購物車
        for(int a=0; a<goods.size(); a++){

            // Inventory items take precedence. A group that has any inventory items never has its
            // goods contents counted.
            if (goods.get(a).getGoodsInventorys().size() > 0) {
                //取出購物車選到的商品是第幾個
                for (int i = 0; i < shops.getSelfCategoryPlasticBages().size(); i++) {
                    //取出購物車裡面所有商品是哪一個選到
                    for (int j = 0; j < goods.get(a).getGoodsInventorys().size(); j++) {
                        long selfCategoryId = goods.get(a).getGoodsInventorys().get(j).getGoods().getSelfCategoryID();
                        // A positive sub-category id replaces the category id in the match.
                        if (goods.get(a).getGoodsInventorys().get(j).getGoods().getSelfSubCategoryId() > 0){
                            selfCategoryId = goods.get(a).getGoodsInventorys().get(j).getGoods().getSelfSubCategoryId();
                        }

                        //比對是否相等
                        if (selfCategoryId == shops.getSelfCategoryPlasticBages().get(i)) {
                            // The number field is used when it is positive. Otherwise the item's
                            // count is used instead.
                            if(goods.get(a).getGoodsInventorys().get(j).number > 0){
                                GoodsCount +=  goods.get(a).getGoodsInventorys().get(j).number;
                            }else {
                                GoodsCount +=  goods.get(a).getGoodsInventorys().get(j).getCount_();
                            }
                            MyLog.e("匹配成功","=========="+GoodsCount);
                        }

                    }
                }
            }
            else if (goods.get(a).getGoods_contents().size() > 0)
            {
                //取出購物車選到的商品是第幾個
                for (int b = 0; b < shops.getSelfCategoryPlasticBages().size(); b++) {
                    //取出購物車裡面所有商品是哪一個選到
                    for (int j = 0; j < goods.get(a).getGoods_contents().size(); j++) {
                        long selfCategoryId = goods.get(a).getGoods_contents().get(j).getGoods().getSelfCategoryID();
                        if (goods.get(a).getGoods_contents().get(j).getGoods().getSelfSubCategoryId() > 0){
                            selfCategoryId = goods.get(a).getGoods_contents().get(j).getGoods().getSelfSubCategoryId();
                        }

                        //比對是否相等
                        if (selfCategoryId == shops.getSelfCategoryPlasticBages().get(b)) {
                            MyLog.e("匹配成功","=========="+GoodsCount);
                            if(goods.get(a).getGoods_contents().get(j).number > 0){
                                GoodsCount +=  goods.get(a).getGoods_contents().get(j).number;
                            }else {
                                GoodsCount +=  goods.get(a).getGoods_contents().get(j).getCount();
                            }
                        }

                    }
                }
            }



        }
    }

    //隱藏成本
    public void hideCost(){
        // Each wrapper is visible only while at least one of its rows is visible, so this must be
        // called after those rows' visibility has been set.
        if (order_rl_promotion.getVisibility()==View.VISIBLE
            ||order_rl_CouponCode.getVisibility()==View.VISIBLE
            ||order_rl_integral.getVisibility()==View.VISIBLE
            ||order_rl_certificate.getVisibility()==View.VISIBLE){
            order_benefit_layout.setVisibility(View.VISIBLE);
        }else {order_benefit_layout.setVisibility(View.GONE);}

        if (order_rl_freight.getVisibility()==View.VISIBLE
                ||order_plasticBagsMoney_layout.getVisibility()==View.VISIBLE
                ||order_BoxPrice_layout.getVisibility()==View.VISIBLE){
            order_cost_layout.setVisibility(View.VISIBLE);
        }else {order_cost_layout.setVisibility(View.GONE);}
    }
}
