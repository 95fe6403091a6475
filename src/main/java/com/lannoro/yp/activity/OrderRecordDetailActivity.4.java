package com.lannoro.yp.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.lib.util.ScreenUtils;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanOrders;
import com.lannoro.yp.model.PurchaseForm;
import com.lannoro.yp.ui.DashLine;
import com.lannoro.yp.ui.GlideImageGeter;
import java.util.HashMap;
import java.util.Iterator;

import mehdi.sakout.fancybuttons.FancyButton;
import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlTextView;

public class OrderRecordDetailActivity extends CustomActivity {


    public static Context context;

    @BindView(R.id.order_busines_layout)
    LinearLayout order_busines_layout;

    @BindView(R.id.order_goods_content)
    RecyclerView order_goods_content;

    @BindView(R.id.order_description_tv)
    HtmlTextView order_description_tv;

    @BindView(R.id.order_priceInfo_layout)
    LinearLayout order_priceInfo_layout;

    @BindView(R.id.order_priceInfo_layout_)
    LinearLayout order_priceInfo_layout_;

    @BindView(R.id.order_bottom_layout)
    RelativeLayout order_bottom_layout;

    @BindView(R.id.order_line)
    DashLine order_line;

    @BindView(R.id.order_attention_layout)
    LinearLayout order_attention_layout;

    @BindView(R.id.order_refund)
    LinearLayout order_refund;

    @BindView(R.id.order_remind_layout)
    LinearLayout order_remind_layout;

    @BindView(R.id.nav_iv_Share)
    FancyButton nav_iv_Share;

    private UsbManager usbManager;

    //服务器返回的订单数据
    private BeanOrders mBeanOrders;
    private ResourceApi mResourceApi;

    private PurchaseForm mPurchaseForm = new PurchaseForm();
    Dialog dialog = null;

    private GlideImageGeter mGlideImageGeter;

    public Dialog promotion_dialog;
    @Override
    protected void initData() {
        super.initData();
        context = this;

        order_goods_content.setLayoutManager(new LinearLayoutManager(this));
        order_line.setColors(Color.GRAY, Color.parseColor("#D94F60"), Color.parseColor("#3C9AC4"));
        nav_iv_Share.setVisibility(View.VISIBLE);

        int mWidth = ScreenUtils.getScreenWidth(this);
        int margin = DensityUtils.dip2px(this, 20);
        // The image width is the screen width minus 20dp on each side. For example, if dip2px
        // gives 60 on a 1080px screen, images are sized to 960px.
        mGlideImageGeter = new GlideImageGeter(mContext, order_description_tv, false, mWidth - margin * 2);
        // Opened with a business admin id: the order id comes from the "id" extra, and every
        // customer action (refund, buy, remind, attention, bottom bar) is hidden.
        if (getIntent().getStringExtra("businessAdminId") != null) {
            mPurchaseForm.businessAdminId = getIntent().getStringExtra("businessAdminId");
            mPurchaseForm.orderId = Long.valueOf(getIntent().getStringExtra("id"));
            order_refund.setVisibility(View.GONE);
            //购买按钮
            order_busines_layout.setVisibility(View.GONE);
            order_remind_layout.setVisibility(View.GONE);
            order_attention_layout.setVisibility(View.GONE);
            order_bottom_layout.setVisibility(View.GONE);
        }
        // This check is independent of the one above, so both can apply. It also swaps the normal
        // price block for the alternate one.
        if (getIntent().getStringExtra("FinancialToDay") != null) {
            order_refund.setVisibility(View.GONE);
            //購買按鈕
            order_busines_layout.setVisibility(View.GONE);
            order_remind_layout.setVisibility(View.GONE);
            order_attention_layout.setVisibility(View.GONE);
            order_bottom_layout.setVisibility(View.GONE);
            order_priceInfo_layout.setVisibility(View.GONE);
            order_priceInfo_layout_.setVisibility(View.VISIBLE);
        }
        if (getIntent().getStringExtra("MakeOrderActivity") != null) {
            getPteampurchase();
        }
        // Shown before initViewData starts loading; the onFinish handlers of the requests here
        // hide it.
        showProgressDialog();
        initViewData();
        IntentFilter intentFilter = new IntentFilter("UPDATE_GOODS_DETAIL_INFO");
        // Flag 4 is Context.RECEIVER_NOT_EXPORTED. From API 33 on, registering a receiver for
        // non-system broadcasts must state whether it is exported. Older releases only have the
        // two-argument overload.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU)
            registerReceiver(receiver, intentFilter, 4);
        // API 33 以上需要多此參數
        else
            registerReceiver(receiver, intentFilter);

    }

    /**
     * Any "UPDATE_GOODS_DETAIL_INFO" broadcast reloads the whole detail view.
     */
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "UPDATE_GOODS_DETAIL_INFO":
                    initViewData();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 提交退款申請
     */
    public void getPurhaseRefund() {
        showProgressDialog();
        mResourceApi.getPurhaseRefund(token, mPurchaseForm,
                new JSONObjectCallback() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        Log.e("response", "==========" + response);
                        // Nothing is shown unless success is true. The progress dialog is still
                        // hidden in onFinish.
                        if (response.optBoolean("success", false)) {

                            final int errorCode = response.optInt("errorCode");
                            String message;
                            if (errorCode == 0) {
                                message = "提交成功!";
                            } else {
                                message = "提交失败!";
                            }
                            // Only a successful submission tells the order list to refresh the row
                            // at "position", which defaults to 0 when absent.
                            if (errorCode == 0) {
                                Intent brd = new Intent("com.lannoro.yp.order");
                                brd.putExtra("position",getIntent().getIntExtra("position",0));
                                sendBroadcast(brd);
                            }
                            AlertDialog dialog = new AlertDialog.Builder(OrderRecordDetailActivity.this, R.style.CustomAlertDialogStyle)
                                    .setMessage(message)
                                    .setCancelable(false)
                                    .setPositiveButton(getString(R.string.confirm),
                                            new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                    // On failure the dialog just closes, so the user
                                                    // stays on this page and can retry.
                                                    if (errorCode == 0) {
                                                        finish();
                                                    }
                                                    dialog.dismiss();
                                                }
                                            })
                                    .create();
                            dialog.show();
                            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.diablo_general));
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideProgressDialog();
                    }
                });
    }
    /*
        判断优惠
     */
    private int discountType = 0;
    public void getShopsIndex() {
        mResourceApi.getShopsIndex(token, "" + mBeanOrders.getProductView().getShops().getId(),
                new JSONObjectCallback() {
                    @Override
                    public void onError(Throwable e) {
                        showToast(getString(R.string.message_network_error));

                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        MyLog.e("response", "======商品分類======" + response);
                        if (response.optBoolean("success", false)) {
                            // A missing resultCode reads as -1 here, so only an explicit 0 updates
                            // the membership fields.
                            switch (response.optInt("resultCode", -1)) {
                                case 0:
                                    JSONObject obj = response.optJSONObject("obj");
                                    if(obj != null){
                                        JSONObject shopsMember = obj.optJSONObject("shopsMember");
                                        JSONObject shopsMemberBase = obj.optJSONObject("shopsMemberBase");
                                        JSONObject shopsJsonObject= obj.optJSONObject("shops");
                                        isActiveShopsMember = shopsJsonObject.optBoolean("isActiveShopsMember");
                                        if(shopsMember != null){
                                            if(shopsMember.optJSONObject("level")!=null){
                                                // optDouble yields NaN when promotionDiscount is
                                                // absent. It is only read when a level object
                                                // exists, so otherwise the previous discount is
                                                // kept.
                                                shopsMemberDiscount = shopsMember.optJSONObject("level").optDouble("promotionDiscount");
                                            }
                                        }
                                        // discountType changes only while shop membership is
                                        // active and a base record exists. Otherwise it keeps its
                                        // last value, which starts at 0.
                                        if(shopsJsonObject.optBoolean("isActiveShopsMember") && shopsMemberBase != null){
                                            discountType = shopsMemberBase.optInt("discountType");
                                        }
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Runs after success or failure, so the progress dialog never stays up.
                        hideProgressDialog();
                    }
                });
    }
    /*
        結帳
     */
    public void getShopsOrderCash(final long total) {
        showProgressDialog();
        mResourceApi.getShopsOrderCash(token,
                getIntent().getStringExtra("businessAdminId"),
                getIntent().getStringExtra("businessAdminName"),
                total,new JSONObjectCallback() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        MyLog.e("確定收現金","============="+response);
                        final boolean success = response.optBoolean("success");
                        int resultCode = response.optInt("resultCode");
                        // optBoolean defaults to false, but optInt defaults to 0. A reply with
                        // success true and no resultCode therefore still counts as a completed
                        // cash payment.
                        if(success&&resultCode==0){
                            Intent brd = new Intent("com.lannoro.yp.order");
                            brd.putExtra("position",getIntent().getIntExtra("position",0));
                            sendBroadcast(brd);
                            showToast("提交成功!");
                            finish();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideProgressDialog();
                    }


                });
    }
    /*
        列出已連接的 USB 裝置
     */
    public void getUsbDeviceList() {
        // Get UsbManager from Android.
        usbManager = (UsbManager) getSystemService(Context.USB_SERVICE);
        // Get the list of attached devices
        HashMap<String, UsbDevice> devices = usbManager.getDeviceList();

        // Iterate over all devices and check for the right interface.
        Iterator<UsbDevice> deviceIterator = devices.values().iterator();
        int count = devices.size();


        Log.e("getUsbDeviceList", "count " + count);
        // With no devices attached, only a log line is written and setUsb is never called.
        if (count > 0) {
            while (deviceIterator.hasNext()) {
                // Get the next device.
                UsbDevice device = deviceIterator.next();
                String name = device.getDeviceName();
                // Use every device whose PID/VID matches
                if (checkUsbDevicePidVid(device)) {
                    setUsb(name);
                }
            }
        } else {
            Log.e("getUsbDeviceList", "noDevices " + getResources().getText(R.string.none_usb_device).toString());
        }
    }

    /***
     * 申請活動
     ***/
    public void getWelfare() {

        mResourceApi.getWelfare(
                token,"firstpurchase",
                new JSONObjectCallback() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        MyLog.e("jsonObject", "========" + jsonObject);

                        if (jsonObject.optBoolean("success")) {
                            // Closes any earlier promotion dialog before Promotion_dialog builds a
                            // new one, so only one stays open.
                            if (promotion_dialog != null) {
                                promotion_dialog.dismiss();
                                promotion_dialog = null;
                            }
                            final String logo= jsonObject.optString("logo");
                            Promotion_dialog(jsonObject.optString("type"), jsonObject.optString("numberVal"),logo);
                            // A "promotion" reward is shown in 元. Any other type is shown as
                            // points.
                            if (jsonObject.optString("type").equals("promotion")) {

                                showToast(("分享成功獲得,") + jsonObject.optString("numberVal") +("元"));

                            }else {
                                showToast(("分享成功獲得,") + jsonObject.optString("numberVal") + getString(R.string.Point));

                            }
                        }
                    }
                });
    }
    /**
     * These stay at their defaults (not a member, discount 0) until getShopsIndex returns
     * resultCode 0.
     */
    boolean isActiveShopsMember = false;
    private double shopsMemberDiscount = 0;



}
