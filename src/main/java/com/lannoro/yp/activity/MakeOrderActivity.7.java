package com.lannoro.yp.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.bumptech.glide.Glide;
import com.pelsaro.pay.sdk.interfaces.MPaySdkInterfaces;
import com.pelsaro.pay.sdk.interfaces.OpenSdkInterfaces;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanOrders;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.PurchaseForm;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.PeterTimeCountRefresh;
import com.lannoro.yp.util.TimeUtils;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import org.json.JSONObject;

/**
 * Payment screen for one order: loads the order, shows price and shop, counts down the payment
 * window and polls the payment status until the order completes.
 */
public class MakeOrderActivity extends CustomActivity implements MPaySdkInterfaces, OpenSdkInterfaces {
    @BindView(R.id.MakeOrder_price_tv)
    TextView MakeOrder_price_tv;
    @BindView(R.id.order_time_tv)
    TextView order_time_tv;
    @BindView(R.id.order_time_layout)
    LinearLayout order_time_layout;

    private String Currency = "";
    private String PaymentName = "";
    private PeterTimeCountRefresh timer;
    /**
     * Filled by getPrice: waitTimeType is the highest wait type seen, and waitTime the longest
     * wait kept for that type.
     */
    private int waitTime, waitTimeType;

    /**
     * Running item total added to by every getPrice call and never reset there.
     */
    private int GoodsCount = 0;
    @BindView(R.id.pay_iv_business)
    ImageView pay_iv_business;
    @BindView(R.id.pay_tv_price)
    TextView pay_tv_price;
    @BindView(R.id.pay_tv_name)
    TextView pay_tv_name;
    @BindView(R.id.makeOrder_businessLogo)
    ImageView order_businessLogo;
    @BindView(R.id.order_pay_layout)
    RelativeLayout order_pay_layout;
    private Bitmap bitmap = null;

    private long businessId;
    private String businessPhone;
    private Dialog codeDialog;
    private BeanOrders mBeanOrders;
    private ResourceApi mResourceApi;
    private int number = 1;
    private PurchaseForm mPurchaseForm = new PurchaseForm();
    private PurchaseForm mPurchaseForm_ = new PurchaseForm();
    private String orderNumber = "";
    private String orderDate = "";
    private String orderId = "";
    /**
     * Set to 1 once the order is reported complete; getOrderStatus then returns at once, which
     * stops further polling.
     */
    private int PayStatus = 0;
    private DecimalFormat decimalFormat = new DecimalFormat("0.##");
    private long shopsId = 0L;
    /**
     * Appended to by getPrice for each goods entry that has both pickup dates; never cleared
     * there.
     */
    private List<BeanPurchaseServices> pickupStartDates = new ArrayList<>();


    /**
     * 获取订单商家信息
     */
    public void getOrderDetail(String orderNo) {
        showProgressDialog();
        String token = this.token;
        // A "Viptoken" extra takes precedence over the activity's own token for this request.
        if(getIntent().getStringExtra("Viptoken")!=null){
            token=getIntent().getStringExtra("Viptoken");
        }
        mResourceApi.getOrderDetail(token, orderNo, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "=============" + response);
                if (response.optBoolean("success", false)) {
                    if (response.optJSONObject("order") != null) {
                        BaseBean order = JSONUtils.getJSONObject(response.optString("order"));
                        mBeanOrders = new BeanOrders(order);
                        orderNumber = mBeanOrders.getOrderNumber();
                        orderDate = String.valueOf(mBeanOrders.getOrderDate());
                        // The price, shop and countdown views are filled only when the activity
                        // was started with an "orderId" extra.
                        if (getIntent().getStringExtra("orderId") != null) {
                            pay_tv_price.setText(mBeanOrders.getProductView().getPriceType() + " " + mBeanOrders.getMoney());
                            MakeOrder_price_tv.setText(mBeanOrders.getProductView().getPriceType() + " " + mBeanOrders.getMoney());
                            if (mBeanOrders.getBusinessView() != null) {
                                mPurchaseForm.businessId = mBeanOrders.getBusinessView().getId();
                                businessId = mBeanOrders.getBusinessView().getId();
                                businessPhone = mBeanOrders.getBusinessView().getPhone();
                                if (TextUtils.isEmpty(mBeanOrders.getBusinessView().getLogo())) {
                                    order_businessLogo.setVisibility(View.GONE);
                                } else {
                                    Glide.with(MakeOrderActivity.this).load(mBeanOrders.getBusinessView().getLogo()).into(pay_iv_business);
                                }
                            }
                            // When the product has shops, their business id and phone replace the
                            // ones taken from the business view above.
                            if (mBeanOrders.getProductView().getShops() != null) {
                                businessId = mBeanOrders.getProductView().getShops().getBusinessId();
                                businessPhone = mBeanOrders.getProductView().getShops().getPhone();
                                getPurhaseServicePacket();
                                mPurchaseForm_.shopsId = mBeanOrders.getProductView().getShops().getId();
                                shopsId = mBeanOrders.getProductView().getShops().getId();
                                if (mBeanOrders.getProductView().getShops().photos != null && mBeanOrders.getProductView().getShops().photos.size() > 0) {
                                    // Loaded into the same image view as the business logo, so a
                                    // shop photo replaces the logo.
                                    Glide.with(MakeOrderActivity.this).load(mBeanOrders.getProductView().getShops().photos.get(0)).asBitmap().into(pay_iv_business);
                                }
                            }
                            pay_tv_name.setText("訂單編號:" + mBeanOrders.getOrderNumber());
                            if (getIntent().getStringExtra("shopsChair")!=null){
                                Currency = mBeanOrders.getProductView().getPriceType();
                                getShopsAdmin();
                            }
                            // Admin-side orders and chair products get no payment countdown; the
                            // layout stays INVISIBLE and keeps its space.
                            if (getIntent().getStringExtra("businessAdminId")!=null||mBeanOrders.getProductView().isChair()){
                                order_time_layout.setVisibility(View.INVISIBLE);
                            }else {
                                Date date = new Date();
                                date.setTime(mBeanOrders.getOrderDate());
                                // Milliseconds since the order date; an order placed 4 minutes ago
                                // gives 240000, leaving 660000 ms on the 15-minute countdown.
                                Long finalTime = TimeUtils.parseTime(TimeUtils.formatTime(new Date(System.currentTimeMillis()))).getTime() - date.getTime();
                                MyLog.e("time", "==========" + finalTime);
                                // 15-minute payment window counted from the order date
                                timer = new PeterTimeCountRefresh(Long.valueOf(15 * 60 * 1000) - finalTime, 1000, order_time_tv);
                                timer.setCountDownTimerLitener(new PeterTimeCountRefresh.CountDownTimerLitener() {
                                    @Override
                                    public void onFinish() {
                                        MyLog.e("计时完毕时触发", "=========");
                                        // When the window runs out the pay area is greyed but made
                                        // clickable.
                                        order_pay_layout.setBackgroundResource(R.color.auxiliary_weak);
                                        order_pay_layout.setClickable(true);
                                    }
                                });
                                timer.start();
                            }

                        }
                    }
                }
            }
        });
    }

    /**
     * 订单状态查询
     */
    public void getOrderStatus() {
        // Stops polling once completion has been handled.
        if(PayStatus==1) return;
        if(mResourceApi==null){return;}
        String token = this.token;
        if(getIntent().getStringExtra("Viptoken")!=null){
            token=getIntent().getStringExtra("Viptoken");
        }
        // orderNumber stays "" until getOrderDetail has succeeded.
        mResourceApi.getOrderStatus(token, orderNumber, new JSONObjectCallback() {
            @Override
            public void onError(Throwable throwable) {
                // A failed query retries only while the payment code dialog is showing; closing
                // the dialog ends the polling.
                if (codeDialog != null && codeDialog.isShowing()) {
                    StatusThread();
                }
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("支付狀態查詢", "=========" + response);
                String orderStatus = response.optString("order");
                switch (orderStatus) {
                    // Not paid yet: poll again while the code dialog is open, as for any unknown
                    // status below.
                    case "NAPLY":
                        if (codeDialog != null && codeDialog.isShowing()) {
                            StatusThread();
                        }
                        break;
                    case "YCOMPLETE":
                        // OrderOperator runs only for an admin-side chair order paid with the ICBC
                        // offline QR code app.
                        if(getIntent().getStringExtra("businessAdminId")!=null&&getIntent().getStringExtra("shopsChair")!=null&&PaymentName.equals("ICBCMOOfflineQRCodeApp")){
                            OrderOperator();
                        }
                        // Set before the dialog is closed and the screens finished, so later calls
                        // return at once.
                        PayStatus=1;
                        if (codeDialog != null && codeDialog.isShowing()) {
                            codeDialog.dismiss();
                            // The QR bitmap is recycled only when the dialog was still open.
                            if(bitmap!=null) {
                                bitmap.recycle();
                            }
                        }
                        Intent intent = new Intent(MakeOrderActivity.this, OrderRecordDetailActivity.class);
                        intent.putExtra("id", String.valueOf(orderId));
                        if(getIntent().getStringExtra("businessAdminId")!=null){
                            intent.putExtra("businessAdminId",getIntent().getStringExtra("businessAdminId"));
                        }
                        startActivity(intent);
                        finish();
                        // Closes the earlier screens of the purchase flow that are held in static
                        // context fields, so Back does not return to the paid order.
                        if (ChairActivity.context!=null) {
                            ((Activity)ChairActivity.context).finish();
                        }
                        if (ShoppingCartActivity.context!=null) {
                            ((Activity)ShoppingCartActivity.context).finish();
                        }
                        if (StoreActivity.context!=null) {
                            ((Activity)StoreActivity.context).finish();
                        }
                        if (GoodsDetailsActivity.context!=null) {
                            ((Activity)GoodsDetailsActivity.context).finish();
                        }
                        if (OrderRecordDetailActivity.context!=null) {
                            ((Activity)OrderRecordDetailActivity.context).finish();
                        }
                        break;
                    default:
                        if (codeDialog != null && codeDialog.isShowing()) {
                            StatusThread();
                        }
                        break;
                }
            }
        });
    }

    /**
     * Sums price times quantity over a list of goods groups and rounds the total to at most two
     * decimals. It also adds to GoodsCount, waitTime/waitTimeType and pickupStartDates as side
     * effects.
     */
    public double getPrice(List<BeanPorcelainsGroups> goodsList) {
        double count = 0;
        for (int i = 0; i < goodsList.size(); i++) {
            // Groups with inventory entries use them; other groups fall back to their goods
            // contents.
            if (goodsList.get(i).getGoodsInventorys().size() > 0) {
                for (int y = 0; y < goodsList.get(i).getGoodsInventorys().size(); y++) {
                    int num;
                    // An explicit number above 0 wins; otherwise the stored count is used.
                    if (goodsList.get(i).getGoodsInventorys().get(y).number > 0) {
                        num = goodsList.get(i).getGoodsInventorys().get(y).number;
                    } else
                        num = goodsList.get(i).getGoodsInventorys().get(y).getCount_();
                    GoodsCount += num;
                    // The unit price comes from the first source above 0: the item, then its
                    // inventory, then its goods. If none applies the item adds nothing, although
                    // it still counts toward GoodsCount.
                    if (goodsList.get(i).getGoodsInventorys().get(y).getPrice_() > 0) {
                        count += goodsList.get(i).getGoodsInventorys().get(y).getPrice_() * num;

                    } else if (goodsList.get(i).getGoodsInventorys().get(y).getGoodsInventory() != null && goodsList.get(i).getGoodsInventorys().get(y).getGoodsInventory().getPrice_() > 0) {
                        count += goodsList.get(i).getGoodsInventorys().get(y).getGoodsInventory().getPrice_() * num;
                    } else if (goodsList.get(i).getGoodsInventorys().get(y).getGoods() != null) {
                        count += goodsList.get(i).getGoodsInventorys().get(y).getGoods().getPrice_() * num;
                    }

                    // Each feeding's price is charged once per unit. For 2 units with feedings of
                    // 1.5 and 3, that adds 9.
                    if (goodsList.get(i).getGoodsInventorys().get(y).getGoodsFeedings().size() > 0) {
                        for (int t = 0; t < goodsList.get(i).getGoodsInventorys().get(y).getGoodsFeedings().size(); t++) {
                            count += goodsList.get(i).getGoodsInventorys().get(y).getGoodsFeedings().get(t).getPrice() * num;
                        }
                    }
                    if (goodsList.get(i).getGoodsInventorys().get(y).getGoods() != null) {
                        // A higher wait type resets waitTime to 0 before taking this goods' wait.
                        // An equal type keeps the larger of the two waits.
                        if (goodsList.get(i).getGoodsInventorys().get(y).getGoods().getWaitTimeType() >= waitTimeType) {
                            if (goodsList.get(i).getGoodsInventorys().get(y).getGoods().getWaitTimeType() != waitTimeType) {
                                waitTime = 0;
                            }
                            waitTimeType = goodsList.get(i).getGoodsInventorys().get(y).getGoods().getWaitTimeType();
                            if (goodsList.get(i).getGoodsInventorys().get(y).getGoods().getWaitTime() > waitTime) {
                                waitTime = goodsList.get(i).getGoodsInventorys().get(y).getGoods().getWaitTime();
                            }
                        }
                        if (goodsList.get(i).getGoodsInventorys().get(y).getGoods().getPickupStartDate() > 0 && goodsList.get(i).getGoodsInventorys().get(y).getGoods().getPickupEndDate() > 0) {
                            BeanPurchaseServices pickup = new BeanPurchaseServices();
                            pickup.setPickupStartDate(goodsList.get(i).getGoodsInventorys().get(y).getGoods().getPickupStartDate());
                            pickup.setPickupEndDate(goodsList.get(i).getGoodsInventorys().get(y).getGoods().getPickupEndDate());
                            pickupStartDates.add(pickup);
                        }
                    }
                    MyLog.e("count", "=======getPrice=========" + count);
                    MyLog.e("waitTimeType", "================" + waitTimeType);
                    MyLog.e("waitTime", "================" + waitTime);
                }
            } else {
                MyLog.e("在来一单", "================");
                if (goodsList.get(i).getGoods_contents().size() > 0) {
                    for (int y = 0; y < goodsList.get(i).getGoods_contents().size(); y++) {
                        int num;
                        if (goodsList.get(i).getGoods_contents().get(y).number > 0) {
                            num = goodsList.get(i).getGoods_contents().get(y).number;
                        } else
                            num = goodsList.get(i).getGoods_contents().get(y).getCount();
                        GoodsCount += num;
                        if (goodsList.get(i).getGoods_contents().get(y).getPrice() > 0) {
                            count += goodsList.get(i).getGoods_contents().get(y).getPrice() * num;

                        } else if (goodsList.get(i).getGoods_contents().get(y).getGoodsInventory() != null && goodsList.get(i).getGoods_contents().get(y).getGoodsInventory().getPrice_() > 0) {
                            count += goodsList.get(i).getGoods_contents().get(y).getGoodsInventory().getPrice_() * num;
                        } else if (goodsList.get(i).getGoods_contents().get(y).getGoods() != null) {
                            count += goodsList.get(i).getGoods_contents().get(y).getGoods().getPrice_() * num;
                        }

                        if (goodsList.get(i).getGoods_contents().get(y).getGoodsFeedings().size() > 0) {
                            for (int t = 0; t < goodsList.get(i).getGoods_contents().get(y).getGoodsFeedings().size(); t++) {
                                count += goodsList.get(i).getGoods_contents().get(y).getGoodsFeedings().get(t).getPrice() * num;
                            }
                        }

                        if (goodsList.get(i).getGoods_contents().get(y).getGoods() != null) {
                            // On this path only a strictly higher wait type is taken, and waitTime
                            // is not reset first.
                            if (goodsList.get(i).getGoods_contents().get(y).getGoods().getWaitTimeType() > waitTimeType) {
                                waitTimeType = goodsList.get(i).getGoods_contents().get(y).getGoods().getWaitTimeType();
                                if (goodsList.get(i).getGoods_contents().get(y).getGoods().getWaitTime() > waitTime) {
                                    waitTime = goodsList.get(i).getGoods_contents().get(y).getGoods().getWaitTime();
                                }
                            }
                            if (goodsList.get(i).getGoods_contents().get(y).getGoods().getPickupStartDate() > 0 && goodsList.get(i).getGoods_contents().get(y).getGoods().getPickupEndDate() > 0) {
                                BeanPurchaseServices pickup = new BeanPurchaseServices();
                                pickup.setPickupStartDate(goodsList.get(i).getGoods_contents().get(y).getGoods().getPickupStartDate());
                                pickup.setPickupEndDate(goodsList.get(i).getGoods_contents().get(y).getGoods().getPickupEndDate());
                                pickupStartDates.add(pickup);
                            }
                        }

                    }
                }
            }
        }
        // "0.##" keeps at most two decimals and drops trailing zeros: 3.456 becomes 3.46 and 10.0
        // becomes 10.
        return Double.valueOf(decimalFormat.format(count));
    }
}
