package com.lannoro.yp.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.map.util.DisplayUtil;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanOrders;
import com.lannoro.yp.model.PurchaseForm;
import com.lannoro.yp.model.RemarkInfoForm;
import com.lannoro.yp.model.ShoppingCartForm;
import com.lannoro.yp.util.DeviceConnFactoryManager;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.PrinterCommand;
import com.lannoro.yp.util.ThreadPool;
import java.util.List;
import java.util.Vector;
import org.json.JSONObject;

public class OrderRecordDetailActivity extends CustomActivity {
    private Dialog RemarkInfoDialog;
    private String Viptoken;
    private BeanOrders mBeanOrders;
    private BeanOrders mBeanOrdersRemarkInfo;

    private ResourceApi mResourceApi;
    public Dialog promotion_dialog;

    private RemarkInfoForm mRemarkInfoForm = new RemarkInfoForm();
    private ShoppingCartForm mPurchaseForm_order = new ShoppingCartForm();
    PurchaseForm mPurchaseForm_Refund = new PurchaseForm();
    Dialog dialog=null;

    /**
     * Status-query bytes, one array per printer command language. btnPrinterState sends the one
     * matching the printer's current language.
     */
    private byte[] esc = {0x10, 0x04, 0x02};
    private byte[] cpcl = {0x1b, 0x68};
    private byte[] tsc = {0x1b, 0x21, 0x3f};
    /**
     * Member pricing state, filled only by ShopsMemberLogin. These defaults hold until a
     * successful login.
     */
    private int discountType = 0;
    private double shopsMemberDiscount = 0;
    boolean isActiveShopsMember = false;
    private String pointRules = "";

    /**
     * Logs in the shop member on behalf of the admin given by the businessAdminId extra. Viptoken
     * changes only when success is true and obj is present; otherwise, and on error, it keeps its
     * earlier value. mBeanOrders, its product view and its shop must be non-null.
     */
    public void ShopsAdminMemberLogin(String region, String number) {
        mResourceApi.ShopsAdminMemberLogin(token, getIntent().getStringExtra("businessAdminId"),
                mBeanOrders.getProductView().getShops().getId(), region, number, new JSONObjectCallback() {
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        MyLog.e("會員登陸", "=======" + jsonObject);
                        boolean success = jsonObject.optBoolean("success");
                        jsonObject.optInt("resultCode");
                        jsonObject.optString("messing");
                        if (success) {
                            JSONObject obj = jsonObject.optJSONObject("obj");
                            if (obj != null) {
                                Viptoken = obj.optString("shopsMemberToken");
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }

    /**
     * Loads the member's point rules, discount and discount type for this order's shop. Errors
     * appear as a toast with the exception message.
     */
    public void ShopsMemberLogin(String region, String number) {
        mResourceApi.ShopsMemberLogin(token,
                mBeanOrders.getProductView().getShops().getId(), region, number, new JSONObjectCallback() {
                    @Override
                    public void onError(Throwable e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        MyLog.e("會員登陸", "=======" + jsonObject);
                        boolean success = jsonObject.optBoolean("success");
                        jsonObject.optInt("resultCode");
                        jsonObject.optString("messing");
                        if (success) {
                            JSONObject obj = jsonObject.optJSONObject("obj");
                            if (obj != null) {
                                // pointRules is taken only when the key holds a JSON object, and
                                // optString then stores that object's JSON text. A string or
                                // missing value leaves the earlier rules.
                                if (obj.optJSONObject("pointRules") != null) {
                                    pointRules = obj.optString("pointRules");
                                }
                                JSONObject shopsMember = obj.optJSONObject("shopsMember");
                                JSONObject shopsMemberBase = obj.optJSONObject("shopsMemberBase");
                                // isActiveShopsMember turns true as soon as obj is present, even
                                // when level or shopsMemberBase is missing. In that case the
                                // discount fields keep their earlier values.
                                isActiveShopsMember = true;
                                if (shopsMember != null && shopsMember.optJSONObject("level") != null) {
                                    // optDouble yields NaN when promotionDiscount is missing, so
                                    // the discount can become NaN rather than 0.
                                    shopsMemberDiscount = shopsMember.optJSONObject("level").optDouble("promotionDiscount");
                                }
                                if (shopsMemberBase != null) {
                                    discountType = shopsMemberBase.optInt("discountType");
                                }
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }

    /**
     * Closes the port of connection manager slot 0. When that slot is empty or not connected, only
     * a toast is shown.
     */
    public void btnDisConn() {
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] == null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getConnState()) {
            showToast(getString(R.string.str_cann_printer));
            return;
        }
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getConnState()) {
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].closePort(0);
            showToast(getString(R.string.str_disconnect_success));
        }
    }

    /**
     * Queries printer status through connection manager slot 0. The connection check runs on the
     * caller's thread, and the bytes are sent from a ThreadPool task.
     */
    public void btnPrinterState(View view) {
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] == null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getConnState()) {
            showToast(getString(R.string.str_cann_printer));
            return;
        }
        DeviceConnFactoryManager.whichFlag = true;
        ThreadPool.getInstantiation().addTask(new Runnable() {
            @Override
            public void run() {
                // The capacity only sizes the initial buffer and the vector grows as needed, so
                // the 3-byte tsc and 2-byte cpcl arrays fit as well.
                Vector<Byte> datas = new Vector<>(esc.length);
                // Exactly one array is sent. A command language other than ESC, TSC or CPCL sends
                // nothing.
                if(DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getCurrentPrinterCommand()== PrinterCommand.ESC) {
                    for (int i = 0; i < esc.length; i++) {
                        datas.add(esc[i]);
                    }
                    DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].sendDataImmediately(datas);
                }else if(DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getCurrentPrinterCommand()== PrinterCommand.TSC){
                    for(int i=0;i<tsc.length;i++){
                        datas.add(tsc[i]);
                    }
                    DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].sendDataImmediately(datas);
                }else if(DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getCurrentPrinterCommand()== PrinterCommand.CPCL){
                    for(int i=0;i<cpcl.length;i++){
                        datas.add(cpcl[i]);
                    }
                    DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].sendDataImmediately(datas);
                }
            }
        });
    }
    /**
     * Accepts a USB device only when its vendor and product ids, compared as decimal ints, form
     * one of the listed pairs. Vendor 26728 accepts products 256 through 1536 in steps of 256, and
     * every other vendor has exactly one product.
     */
    boolean checkUsbDevicePidVid(UsbDevice dev) {
        int pid = dev.getProductId();
        int vid = dev.getVendorId();
        return (vid == 34918 && pid == 256) || (vid == 1137 && pid == 85)
                || (vid == 6790 && pid == 30084)
                || ((vid == 26728) && (pid == 256)) || ((vid == 26728) && (pid == 512))
                || ((vid == 26728) && (pid == 256)) || ((vid == 26728) && (pid == 768))
                || ((vid == 26728) && (pid == 1024)) || ((vid == 26728) && (pid == 1280))
                || ((vid == 26728) && (pid == 1536));
    }

    /**
     * Builds a 12sp label with the icon on its left. The 6dp gap to the text is turned into pixels
     * by dip2px.
     */
    public TextView createView(String getText) {
        TextView t = new TextView(this);
        t.setTextSize(12);
        t.setCompoundDrawablePadding(DisplayUtil.dip2px(mContext, 6));
        t.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ourchase_server_icon, 0, 0, 0);
        t.setTextColor(getResources().getColor(R.color.merchants_tag));
        t.setText(getText);
        return t;
    }

    /**
     * Submits mPurchaseForm_Refund, which must be filled before the call. Code 0 broadcasts the
     * refresh and closes the screen once the dialog is confirmed.
     */
    public void getBsOrderRefund() {
        showProgressDialog();
        mResourceApi.getBsOrderRefund(token, mPurchaseForm_Refund, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                showToast("網絡異常");
            }

            @Override
            public void onResponse(JSONObject jsonObject) {
                MyLog.e("拒絕接單", "========" + jsonObject);
                // errorCode falls back to -1, so a reply without it never matches 0 and goes to
                // showCodeMessing.
                int errorCode = jsonObject.optInt("errorCode", -1);
                String s = "";
                if (jsonObject.optBoolean("success")) {
                    if (errorCode == 0) {
                        // Tells listeners of com.lannoro.yp.order that the order at this list
                        // position changed. position falls back to 0 when the extra is missing.
                        Intent intent = new Intent("com.lannoro.yp.order");
                        intent.putExtra("position", getIntent().getIntExtra("position", 0));
                        sendBroadcast(intent);
                        s = "提交成功";
                    } else if (errorCode == 11248) {
                        s = "無部分退款服務";
                    } else {
                        showCodeMessing(errorCode);
                        return;
                    }

                    // The dialog cannot be cancelled, so on success the screen closes only through
                    // the confirm button.
                    AlertDialog builder = new AlertDialog.Builder(OrderRecordDetailActivity.this, R.style.CustomAlertDialogStyle)
                            .setMessage(s)
                            .setCancelable(false)
                            .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    if (errorCode == 0) {
                                        finish();
                                    }
                                    dialog.dismiss();
                                }
                            })
                            .create();

                    builder.show();

                    builder.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.diablo_general));
                } else {
                    showCodeMessing(errorCode);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();

            }
        });
    }


    /**
     * Cancels the order named by the id extra. When success is false nothing is shown and only the
     * progress dialog is hidden.
     */
    public void getOrderApply() {
        showProgressDialog();
        mResourceApi.getOrderApply(token, getIntent().getStringExtra("id"), new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onResponse(JSONObject jsonObject) {
                MyLog.e("response", "====取消=========" + jsonObject);
                if (jsonObject.optBoolean("success", false)) {
                    // optInt falls back to 0 when errorCode is absent, so a successful reply
                    // without that key counts as cancelled.
                    int errorCode = jsonObject.optInt("errorCode");
                    String s = getString(R.string.Cancel_successfully);
                    if (errorCode != 0) {
                        s = "取消失敗";
                    }
                    if (errorCode == 0) {
                        Intent intent = new Intent("com.lannoro.yp.order");
                        intent.putExtra("position", getIntent().getIntExtra("position", 0));
                        sendBroadcast(intent);
                    }

                    AlertDialog builder = new AlertDialog.Builder(OrderRecordDetailActivity.this, R.style.CustomAlertDialogStyle)
                            .setMessage(s)
                            .setCancelable(false)
                            .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    if (errorCode == 0) {
                                        finish();
                                    }
                                    dialog.dismiss();
                                }
                            })
                            .create();
                    builder.show();

                    builder.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.diablo_general));
                }
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }
        });
    }

    /**
     * Same flow as getOrderApply, but it withdraws the refund application for the id order.
     */
    public void getOrderRefundCancelApply() {
        showProgressDialog();
        mResourceApi.getOrderRefundCancelApply(token, getIntent().getStringExtra("id"), new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onResponse(JSONObject jsonObject) {
                MyLog.e("response", "====退款申請取消=========" + jsonObject);
                if (jsonObject.optBoolean("success", false)) {
                    // optInt falls back to 0 when errorCode is absent, so a successful reply
                    // without that key counts as cancelled.
                    int errorCode = jsonObject.optInt("errorCode");
                    String s = getString(R.string.Cancel_successfully);
                    if (errorCode != 0) {
                        s = "取消失敗";
                    }
                    if (errorCode == 0) {
                        Intent intent = new Intent("com.lannoro.yp.order");
                        intent.putExtra("position", getIntent().getIntExtra("position", 0));
                        sendBroadcast(intent);
                    }

                    AlertDialog builder = new AlertDialog.Builder(OrderRecordDetailActivity.this, R.style.CustomAlertDialogStyle)
                            .setMessage(s)
                            .setCancelable(false)
                            .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    if (errorCode == 0) {
                                        finish();
                                    }
                                    dialog.dismiss();
                                }
                            })
                            .create();
                    builder.show();

                    builder.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.diablo_general));
                }
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }
        });
    }

    /**
     * Only one promotion dialog is kept. Any open one is dismissed and dropped before a new one is
     * built from type, numberVal and logo.
     */
    public void getPteampurchase() {
        mResourceApi.getWelfare(token, "pteampurchase", new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onResponse(JSONObject jsonObject) {
                MyLog.e("jsonObject", "========" + jsonObject);
                if (jsonObject.optBoolean("success") && jsonObject.optInt("errorCode") == 0) {
                    if (promotion_dialog != null) {
                        promotion_dialog.dismiss();
                        promotion_dialog = null;
                    }
                    String logo = jsonObject.optString("logo");
                    Promotion_dialog(jsonObject.optString("type"), jsonObject.optString("numberVal"), logo);
                    jsonObject.optString("type");
                }
            }
        });
    }

    /**
     * 接單 or 取消接單
     */
    public void getPurchaseCanteenApply(int type) {
        // type only picks the message text. The request sends mPurchaseForm_order, which must
        // already describe the accept or the cancel.
        showProgressDialog();
        mResourceApi.getPurchaseCanteenApply(token, getIntent().getStringExtra("businessAdminId"), mPurchaseForm_order, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onResponse(JSONObject jsonObject) {
                MyLog.e("response", "=======接單======" + jsonObject);
                boolean success = jsonObject.optBoolean("success");
                int resultCode = jsonObject.optInt("resultCode");
                if (success) {
                    String s = "提交失败!";
                    if (resultCode == 0) {
                        s = "接單成功!";
                    } else {
                        s = "提交失败!";
                    }
                    // With type 2 the message is replaced. It shows the cancel text for resultCode
                    // 0 and the failure text otherwise.
                    if (type == 2) {
                        s = "提交失败!";
                        if (resultCode == 0) {
                            s = "取消成功!";
                        }
                    }
                    if (resultCode == 0) {
                        Intent intent = new Intent("com.lannoro.yp.order");
                        intent.putExtra("position", getIntent().getIntExtra("position", 0));
                        sendBroadcast(intent);
                    }

                    AlertDialog builder = new AlertDialog.Builder(OrderRecordDetailActivity.this, R.style.CustomAlertDialogStyle)
                            .setMessage(s)
                            .setCancelable(false)
                            .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    if (resultCode == 0) {
                                        finish();
                                    }
                                    dialog.dismiss();
                                }
                            })
                            .create();
                    builder.show();

                    builder.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.diablo_general));

                    // Printing runs whenever success is true and the product is a chair, whatever
                    // resultCode says. It runs right after the dialog is shown.
                    if (mBeanOrders.getProductView().isChair()) {
                        Printing();
                    }

                } else {
                    showToast("系統錯誤!");
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }
        });
    }

    /**
     * Submits the order for offline payment. Only success with resultCode 0 broadcasts, shows the
     * toast and closes the screen. Any other reply or an error only hides the progress dialog.
     */
    public void ShopsOrderOnline() {
        showProgressDialog();
        mResourceApi.ShopsOrderOnline(token, getIntent().getStringExtra("businessAdminId"), mBeanOrders.getId(), new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onResponse(JSONObject jsonObject) {
                MyLog.e("綫下支付", "=============" + jsonObject);
                boolean success = jsonObject.optBoolean("success");
                int resultCode = jsonObject.optInt("resultCode");
                if (success && resultCode == 0) {
                    Intent intent = new Intent("com.lannoro.yp.order");
                    intent.putExtra("position", getIntent().getIntExtra("position", 0));
                    sendBroadcast(intent);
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


    /**
     * shopsId stays 0 when the product has no shop, and shopsMemberId stays 0 unless it is
     * positive. mBeanOrders and its product view must be non-null.
     */
    public void getPurchaseOrderLastRemark() {
        long shopsId = 0;
        if (mBeanOrders.getProductView().getShops() != null) {
            shopsId = mBeanOrders.getProductView().getShops().getId();
        }
        long shopsMemberId = 0;
        if (mBeanOrders.getProductView().getShopsMemberId() > 0) {
            shopsMemberId = mBeanOrders.getProductView().getShopsMemberId();
        }
        mResourceApi.getPurchaseOrderLastRemark(token, shopsId, mBeanOrders.getMemberId(), shopsMemberId, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onResponse(JSONObject jsonObject) {
                MyLog.e("訂單備注", "====" + jsonObject);
                // Each remark overwrites mBeanOrdersRemarkInfo, so the last one wins: with three
                // remarks it ends up holding the third. An absent or empty array leaves the
                // earlier value in place.
                if (jsonObject.optJSONArray("orderRemarks") != null && jsonObject.optJSONArray("orderRemarks").length() > 0) {
                    List<BaseBean> baseBeen = JSONUtils.getJSONArray(jsonObject.optString("orderRemarks"));
                    if (baseBeen != null) {
                        for (BaseBean bean : baseBeen) {
                            mBeanOrdersRemarkInfo = new BeanOrders(bean);
                        }
                    }
                }
            }
        });
    }


    public void getPurchaseOrderLastRemarkApply() {
        showProgressDialog();
        mResourceApi.getPurchaseOrderLastRemarkApply(token, getIntent().getStringExtra("businessAdminId"), mRemarkInfoForm, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                showToast(R.string.message_network_error);
            }

            @Override
            public void onResponse(JSONObject jsonObject) {
                MyLog.e("編輯備注", "=========" + jsonObject);
                // A reply without resultCode falls back to 99999, so it is handled as a failure,
                // never as a success.
                int resultCode = jsonObject.optInt("resultCode", 99999);
                String messing = jsonObject.optString("messing");
                // Once the remark is saved, the remark dialog closes if it is showing and
                // initViewData reloads the screen.
                if (resultCode == 0) {
                    if (RemarkInfoDialog != null && RemarkInfoDialog.isShowing()) {
                        RemarkInfoDialog.dismiss();
                    }
                    initViewData();
                } else {
                    showCodeMessing(resultCode, messing);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }
        });
    }
}
