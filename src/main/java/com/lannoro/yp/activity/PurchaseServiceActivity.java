/*
 * Runs a purchase screen for a business service. It loads a group's price tiers, payment options,
 * privileges and coupons, and lets the user pick a tier, coupons, a payment option and optional
 * promotion settings before submitting an order. Submission chains three asynchronous steps: an
 * apply request creates the order, a salt request lets the screen sign the order fields, and then
 * either a form post whose reply reaches OpenSdk through mHandler, or a web-view page that carries
 * the signature. SDK result callbacks report the outcome through ServiceOrderMapay, which for a
 * successful payment may cache the order under "OrderPay" and then opens BuyServiceActivity. The
 * fields Price, PriceType, PaymentName, t1, sign, orderId, orderNumber and PayStatus carry state
 * between these steps, and PayStatus blocks a second submission while one is running.
 */
package com.lannoro.yp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kyleduo.switchbutton.SwitchButton;
import com.pelsaro.pay.sdk.OpenSdk;
import com.pelsaro.pay.sdk.base.PayResult;
import com.pelsaro.pay.sdk.interfaces.MPaySdkInterfaces;
import com.pelsaro.pay.sdk.interfaces.OpenSdkInterfaces;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.util.KeyBoardUtils;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.PaymentOptionsAdapter;
import com.lannoro.yp.adapter.PrivilegeAdapter;
import com.lannoro.yp.adapter.ServiceBuyAdapter;
import com.lannoro.yp.api.API;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.cache.DiskCacheHelper;
import com.lannoro.yp.dialog.RollerDialog;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanCoupon;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.PurchaseForm;
import com.lannoro.yp.ui.ActionSheetDialog;
import com.lannoro.yp.ui.wheelview.WheelView;
import com.lannoro.yp.util.DESUtil;
import com.lannoro.yp.util.DateTimeUtils;
import com.lannoro.yp.util.GAUtils;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.MD5;
import com.lannoro.yp.util.StringUtils;
import com.lannoro.yp.util.TimeUtils;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements both SDK callback interfaces so that OpenSdk.newPayAll can take this activity as its
 * listener. Every callback first clears PayStatus, then maps the SDK result status to a report
 * sent to the server.
 */
public class PurchaseServiceActivity extends CustomActivity implements MPaySdkInterfaces, OpenSdkInterfaces {

    @BindView(R.id.btn_nav_save)
    FancyButton btn_nav_save;
    @BindView(R.id.claim_ll_TC)
    LinearLayout claim_ll_TC;
    @BindView(R.id.claim_ll_EN)
    LinearLayout claim_ll_EN;
    @BindView(R.id.purchase_sb_layout)
    RelativeLayout purchase_sb_layout;
    @BindView(R.id.pruchase_promote_content)
    LinearLayout pruchase_promote_content;
    @BindView(R.id.servie_pay_tv)
    TextView servie_pay_tv;
    @BindView(R.id.service_area_tv)
    TextView service_area_tv;
    @BindView(R.id.slogan_number_tv)
    TextView slogan_number_tv;
    @BindView(R.id.content_number_tv)
    TextView content_number_tv;
    @BindView(R.id.purchase_switchbtn)
    SwitchButton purchase_switchbtn;
    @BindView(R.id.purchase_purcPublishTime_tv)
    TextView purchase_purcPublishTime_tv;
    @BindView(R.id.privilege_tv)
    TextView privilege_tv;
    @BindView(R.id.privilege_v)
    View privilege_v;
    @BindView(R.id.service_coupons_tv)
    TextView service_coupons_tv;
    @BindView(R.id.service_customer_tv)
    TextView service_customer_tv;
    @BindView(R.id.service_age_tv)
    TextView service_age_tv;
    @BindView(R.id.service_tiem_tv)
    TextView service_tiem_tv;
    @BindView(R.id.service_content_tv)
    EditText service_content_tv;
    @BindView(R.id.service_format_tv)
    TextView service_format_tv;
    @BindView(R.id.privilege_rv_content)
    RecyclerView privilege_rv_content;
    @BindView(R.id.service_paymentOptions)
    RecyclerView service_paymentOptions;
    @BindView(R.id.service_buy_content)
    RecyclerView service_buy_content;
    @BindView(R.id.service_businessName_tv)
    TextView service_businessName_tv;
    @BindView(R.id.service_slogan_tv)
    EditText service_slogan_tv;
    @BindView(R.id.service_agreement)
    TextView service_agreement;

    /**
     * Created in setContentView, so every request helper below needs setContentView to have run
     * before it is called.
     */
    private ResourceApi mResourceApi;
    /**
     * One form object gathers every selection: price, payment, coupons, promotion fields and time
     * window. getPurchaseApply sends it as it stands, so a field the user never touched keeps its
     * initial or last assigned value.
     */
    private PurchaseForm mPurchaseForm = new PurchaseForm();
    /**
     * Null until initDateView's response arrives and parses. IntentServiceActivity,
     * service_Preview, service_coupons_bg and the click listeners use it without a null check, so
     * they assume the load succeeded.
     */
    private BeanPurchaseServices mBeanPurchaseServices;
    private ServiceBuyAdapter mServiceBuyAdapter;
    private PaymentOptionsAdapter mPaymentOptionsAdapter;
    private PrivilegeAdapter mHomeCategoryGridAdapter;
    /**
     * Mirrors the promotion switch. servie_pay uses it to decide whether to validate and send the
     * promotion fields or to blank them.
     */
    private boolean switchChecked = false;
    /**
     * Set to this instance in initViews. onDestroy clears it only while it still points to the
     * instance being destroyed, so destroying an older instance never wipes a newer one's value.
     */
    public static Context context;
    /**
     * Id of the area picked in the area sheet. It is set back to -1 when a rejected area is
     * picked, and servie_pay copies it into the form only when the switch is on.
     */
    private long areaId;
    private RollerDialog rollerDialog;
    /**
     * Millisecond timestamp taken while the signature is built. The same value goes into the
     * signed string and into MPay's form or the web URL, so those must use the t1 from the same
     * signing run.
     */
    private long t1;
    /**
     * Alias of the selected payment option. initDateView sets it to the first option's alias, and
     * getPurhaseEncryService branches on it.
     */
    private String PaymentName = "";
    /**
     * orderNumber is set in MPay's response callback and read later by the SDK callbacks. Price
     * and PriceType are the selected tier's strings; Price is parsed with Double.valueOf for
     * coupon counts and totals, so it has to be numeric.
     */
    private String orderNumber = "",Price,PriceType;
    /**
     * Order id taken from the apply response in getPurhaseEncryService and forwarded to
     * BuyServiceActivity and the web payment screen.
     */
    private String orderId = "";
    /**
     * MD5 of the DES-encrypted order string, computed in getPurhaseEncryService and sent with the
     * payment request.
     */
    private String sign = "";
    /**
     * Submission guard: 0 means idle and 1 means an order is in flight. servie_pay sets it to 1.
     * The error branches of the apply, salt and payment requests reset it, as do the handler, the
     * web-view branch and each SDK callback.
     */
    private int PayStatus = 0;
    /**
     * Non-overdue coupons collected once while the group loads. Price changes use it to count how
     * many coupons meet the new price's minimum.
     */
    private List<BeanCoupon> couponDetailViews = new ArrayList<>();
    /**
     * The contact dialog most recently shown for a rejected area or format. Either of its buttons
     * sets it back to null.
     */
    private AlertDialog builder;

    /**
     * Opens the purchase record screen, passing the "BusinessId" extra of this screen's intent on
     * as "businessId".
     */
    @OnClick(R.id.btn_nav_save)
    public void btn_nav_save() {
        Intent intent = new Intent(PurchaseServiceActivity.this, PurchaseRecordActivity.class);
        intent.putExtra("businessId", getIntent().getStringExtra("BusinessId"));
        startActivity(intent);
    }

    /**
     * Hour and minute values parsed by gethours from the time text. They stay 0 until the first
     * parse, so the time dialog first opens at index 0 on every wheel.
     */
    public int startwhen = 0;
    public int startpoints = 0;
    public int endwhen = 0;
    public int endpoints = 0;
    /**
     * when holds the 24 hour labels and points the 60 minute labels, both built in initViews. The
     * wheels show these strings and the chosen values are parsed back with Integer.valueOf, so the
     * labels must stay numeric.
     */
    private List<String> when = new ArrayList<>();
    private List<String> points = new ArrayList<>();
    /**
     * Built with the no-argument Handler constructor while the activity is being constructed, so
     * it runs on the main thread. MPay's OkHttp callback sends it the raw response body as obj and
     * the channel 1, 2 or 3 as what, and the SDK is started from here.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String result = (String) msg.obj;

            // A body that is not JSON leaves str null. The switch below then skips the SDK call
            // for channels 1 to 3 but still clears PayStatus.
            JSONObject str = null;
            try {
                str = new JSONObject(result);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            switch (msg.what) {
                case 1:
                case 2:
                case 3:
                    // Cleared before the SDK is launched, so a missing or malformed pay_info still
                    // leaves the pay button usable.
                    PayStatus = 0;
                    JSONObject s = str != null ? str.optJSONObject("obj") : null;
                    if (s != null) {
                        try {
                            // "pay_info" is itself a JSON string nested inside "obj", so it is
                            // parsed a second time. The added pay_channel key selects the channel
                            // from what, numbered in the same order as MPay's Status.
                            JSONObject header = new JSONObject(s.optString("pay_info"));
                            if (msg.what == 1) {
                                header.put("pay_channel", "mpay");
                            } else if (msg.what == 2) {
                                header.put("pay_channel", "alipay");
                            } else if (msg.what == 3) {
                                header.put("pay_channel", "wechat");
                            }
                            MyLog.e("obj", "======" + header);
                            // The SDK reports back through one of the four result callbacks on
                            // this activity, which all use the orderNumber stored before this
                            // message was sent.
                            OpenSdk.newPayAll(PurchaseServiceActivity.this, header.toString(), PurchaseServiceActivity.this);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
            }
        }
    };

    /**
     * Both agreement views open the same page with the protocol title. initViews shows only one of
     * them, chosen by the app language.
     */
    @OnClick(R.id.claim_ll_EN)
    public void claim_ll_EN() {
        IntentBuilder.startWebViewActivity(PurchaseServiceActivity.this,getString(R.string.protocol),"https://app.example/agreement.html" ,null);
    }
    @OnClick(R.id.claim_ll_TC)
    public void claim_ll_TC() {
        IntentBuilder.startWebViewActivity(PurchaseServiceActivity.this,getString(R.string.protocol),"https://app.example/agreement.html" ,null);
    }

    /**
     * Status "9000" reports "00" to the server. "6001" does nothing: no report and no toast. Any
     * other status reports "0" and shows the SDK's result text. For example, "4000" leads to
     * ServiceOrderMapay(orderNumber, "0") and a toast.
     */
    @Override
    public void MPayInterfaces(PayResult result) {
        PayStatus = 0;
        if (result.getResultStatus().equals("9000")) {
            ServiceOrderMapay(orderNumber, "00");
        } else if (!result.getResultStatus().equals("6001")) {
            ServiceOrderMapay(orderNumber, "0");
            showToast(result.getResult());
        }
    }

    /**
     * Uses the same three-way rule as MPayInterfaces, so the channel never changes what is
     * reported.
     */
    @Override
    public void AliPayInterfaces(PayResult result) {
        PayStatus = 0;
        if (result.getResultStatus().equals("9000")) {
            ServiceOrderMapay(orderNumber, "00");
        } else if (!result.getResultStatus().equals("6001")) {
            ServiceOrderMapay(orderNumber, "0");
            showToast(result.getResult());
        }
    }

    /**
     * Uses the same three-way rule as MPayInterfaces, so the channel never changes what is
     * reported.
     */
    @Override
    public void WeChatPayInterfaces(PayResult result) {
        PayStatus = 0;
        if (result.getResultStatus().equals("9000")) {
            ServiceOrderMapay(orderNumber, "00");
        } else if (!result.getResultStatus().equals("6001")) {
            ServiceOrderMapay(orderNumber, "0");
            showToast(result.getResult());
        }
    }

    /**
     * Uses the same three-way rule as the channel callbacks and logs each branch. Only "9000"
     * leads on to BuyServiceActivity, through ServiceOrderMapay.
     */
    @Override
    public void OpenSDKInterfaces(PayResult result) {
        PayStatus = 0;
        MyLog.e_("OpenSDKInterfaces", "====内容====" + result);
        if (result.getResultStatus().equals("9000")) {
            MyLog.e_("OpenSDKInterfaces", "====支付成功====");
            ServiceOrderMapay(orderNumber, "00");
        } else if (result.getResultStatus().equals("6001")) {
            MyLog.e_("OpenSDKInterfaces", "====用户取消====");
        } else {
            MyLog.e_("OpenSDKInterfaces", "====支付失败====");
            ServiceOrderMapay(orderNumber, "0");
            showToast(result.getResult());
        }
    }

    /**
     * Sends the order number, status and two copies of the current formatted time. Only status
     * "00" affects the screen. For that status, every outcome other than a reply with
     * result.success true, an empty errorMsg and orderType "SUCCESS" writes an "OrderPay" cache
     * entry of the form "MPay&" + order number + "&" + time + "&" + time. Every "00" outcome then
     * opens BuyServiceActivity. Status "0" only logs the reply.
     */
    public void ServiceOrderMapay(final String merOrderId, final String txStatus) {
        mResourceApi.ServiceOrderMapay(merOrderId, txStatus, TimeUtils.formatTime_1(new Date(System.currentTimeMillis())), TimeUtils.formatTime_1(new Date(System.currentTimeMillis())), new JSONObjectCallback() {
            @Override
            public void onError(Throwable error) {
                // A transport error on a paid order still writes the cache entry and leaves the
                // screen, so no "00" outcome ends without either a confirmed reply or a local
                // record.
                if (txStatus.equals("00")) {
                    DiskCacheHelper.putString(PurchaseServiceActivity.this, "OrderPay", "MPay&" + merOrderId + "&" +
                            TimeUtils.formatTime_1(new Date(System.currentTimeMillis())) + "&" +
                            TimeUtils.formatTime_1(new Date(System.currentTimeMillis())));
                    IntentServiceActivity();
                }
            }

            @Override
            public void onResponse(JSONObject jsobj) {
                if (txStatus.equals("00")) {
                    JSONObject result = jsobj.optJSONObject("result");
                    // success counts only when a nested "result" object exists and its success
                    // flag is true. A missing object is treated the same as false.
                    boolean success = result != null && result.optBoolean("success");
                    String errorMsg = jsobj.optString("errorMsg");
                    String orderType = jsobj.optString("orderType");
                    // Example: success true, errorMsg empty and orderType "SUCCESS" writes
                    // nothing. Success true with orderType "PENDING", or with any non-empty
                    // errorMsg, writes the entry. Both cases then navigate.
                    if (success) {
                        if (!TextUtils.isEmpty(errorMsg)) {
                            DiskCacheHelper.putString(PurchaseServiceActivity.this, "OrderPay", "MPay&" + merOrderId + "&" +
                                    TimeUtils.formatTime_1(new Date(System.currentTimeMillis())) + "&" +
                                    TimeUtils.formatTime_1(new Date(System.currentTimeMillis())));
                        }else {
                            if (!orderType.equals("SUCCESS")) {
                                DiskCacheHelper.putString(PurchaseServiceActivity.this, "OrderPay", "MPay&" + merOrderId + "&" +
                                        TimeUtils.formatTime_1(new Date(System.currentTimeMillis())) + "&" +
                                        TimeUtils.formatTime_1(new Date(System.currentTimeMillis())));
                            }
                        }
                        IntentServiceActivity();
                    }else {
                        IntentServiceActivity();
                        DiskCacheHelper.putString(PurchaseServiceActivity.this, "OrderPay", "MPay&" + merOrderId + "&" +
                                TimeUtils.formatTime_1(new Date(System.currentTimeMillis())) + "&" +
                                TimeUtils.formatTime_1(new Date(System.currentTimeMillis())));
                    }
                }
                // Logs every reply, whatever the status.
                MyLog.e("response", "======" + "ServiceOrderMapay" + "=======" + jsobj);
            }
        });
    }

    /**
     * Follows the same status and caching rules as ServiceOrderMapay, but calls
     * ResourceApi.ServiceOrder and prefixes the cached "OrderPay" entry with "taifung&" instead.
     */
    public void ServiceOrder(final String merOrderId, final String txStatus) {
        mResourceApi.ServiceOrder(merOrderId, txStatus, TimeUtils.formatTime_1(new Date(System.currentTimeMillis())), TimeUtils.formatTime_1(new Date(System.currentTimeMillis())), new JSONObjectCallback() {
            @Override
            public void onError(Throwable error) {
                if (txStatus.equals("00")) {
                    DiskCacheHelper.putString(PurchaseServiceActivity.this, "OrderPay", "taifung&" + merOrderId + "&" +
                            TimeUtils.formatTime_1(new Date(System.currentTimeMillis())) + "&" +
                            TimeUtils.formatTime_1(new Date(System.currentTimeMillis())));
                    IntentServiceActivity();
                }
            }

            @Override
            public void onResponse(JSONObject jsobj) {
                if (txStatus.equals("00")) {
                    JSONObject result = jsobj.optJSONObject("result");
                    boolean success = result != null && result.optBoolean("success");
                    String errorMsg = jsobj.optString("errorMsg");
                    String orderType = jsobj.optString("orderType");
                    if (success) {
                        if (!TextUtils.isEmpty(errorMsg)) {
                            DiskCacheHelper.putString(PurchaseServiceActivity.this, "OrderPay", "taifung&" + merOrderId + "&" +
                                    TimeUtils.formatTime_1(new Date(System.currentTimeMillis())) + "&" +
                                    TimeUtils.formatTime_1(new Date(System.currentTimeMillis())));
                        }else {
                            if (!orderType.equals("SUCCESS")) {
                                DiskCacheHelper.putString(PurchaseServiceActivity.this, "OrderPay", "taifung&" + merOrderId + "&" +
                                        TimeUtils.formatTime_1(new Date(System.currentTimeMillis())) + "&" +
                                        TimeUtils.formatTime_1(new Date(System.currentTimeMillis())));
                            }
                        }
                        IntentServiceActivity();
                    }else {
                        IntentServiceActivity();
                        DiskCacheHelper.putString(PurchaseServiceActivity.this, "OrderPay", "taifung&" + merOrderId + "&" +
                                TimeUtils.formatTime_1(new Date(System.currentTimeMillis())) + "&" +
                                TimeUtils.formatTime_1(new Date(System.currentTimeMillis())));
                    }
                }
                MyLog.e("response", "======" + "ServiceOrder" + "=======" + jsobj);
            }
        });
    }

    /**
     * Opens the purchase result screen with orderId, BusinessId, the group code and the incoming
     * status when present, then finishes this screen so it leaves the back stack.
     */
    public void IntentServiceActivity() {
        Intent intent = new Intent(PurchaseServiceActivity.this, BuyServiceActivity.class);
        intent.putExtra("id", orderId);
        intent.putExtra("BusinessId", getIntent().getStringExtra("BusinessId"));
        // Needs mBeanPurchaseServices and its group to be loaded. Only the code is tested for
        // null.
        if (mBeanPurchaseServices.getGroup().getCode() != null) {
            intent.putExtra("code", mBeanPurchaseServices.getGroup().getCode());
        }
        if (getIntent().getStringExtra("status") != null) {
            intent.putExtra("status", getIntent().getStringExtra("status"));
        }
        startActivity(intent);
        finish();
    }

    /**
     * Status 1, 2 or 3 selects one of three endpoints, and any other value keeps the first. The
     * form posts t1 and sign unchanged, so it must follow a getPurhaseEncryService run that set
     * both for this same order number and date.
     */
    public void MPay(final String orderNumber, String orderDate, final int Status) {
        String URL = API.URL_WEBSITE + "/order/googleService/mpayApply.html";
        if (Status == 2) {
            URL = API.URL_WEBSITE + "/order/googleService/mpayAlipay.html";
        } else if (Status == 3) {
            URL = API.URL_WEBSITE + "/order/googleService/mpayWeChat.html";
        }
        // A new client is built on each call, and the request is enqueued so it runs off the
        // calling thread.
        OkHttpClient client = new OkHttpClient();
        FormBody formBody = new FormBody.Builder()
                .add("language", CustomApplication.getLanguage())
                .add("orderNumber", orderNumber)
                .add("orderDate", orderDate)
                .add("t1", String.valueOf(t1))
                .add("sign", sign).build();

        Request request = new Request.Builder()
                .url(URL)
                .post(formBody)
                .build();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            // Created when this callback object is built, so it is bound to the looper of the
            // thread that calls MPay. The failure branch is posted there instead of running on
            // OkHttp's worker thread.
            final Handler mMainHandler = new Handler();

            @Override
            public void onFailure(Call call, final IOException e) {
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Clears the guard so the user can tap pay again after a network failure,
                        // then shows the exception message.
                        PayStatus = 0;
                        showToast(e.getMessage());
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // The body is read on OkHttp's thread and handed to mHandler as a message, so
                    // the SDK is started on the main thread.
                    final String result = response.body().string();
                    Message msg = mHandler.obtainMessage();
                    // Stored before the message is sent, so the SDK callbacks report this
                    // request's order number.
                    PurchaseServiceActivity.this.orderNumber = orderNumber;
                    MyLog.e("result","========="+result);
                    // A Status outside 1 to 3 leaves what at 0, which the handler's switch
                    // ignores.
                    if (Status == 1) {
                        msg.what = 1;
                    } else if (Status == 2) {
                        msg.what = 2;
                    } else if (Status == 3) {
                        msg.what = 3;
                    }
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Receives the apply response carrying orderNumber, orderDate and orderId, and fetches a salt
     * for signing. It builds "language=..&orderNumber=..&orderDate=..&t1=..", uses the MD5 of the
     * salt as the DES key, encrypts the string, and takes the MD5 of the ciphertext as sign. The
     * selected alias then decides how payment proceeds.
     */
    public void getPurhaseEncryService(final JSONObject jsonObject) {
        mResourceApi.getPurhaseEncryService(new JSONObjectCallback() {
            @Override
            public void onError(Throwable error) {
                PayStatus = 0;
            }

            @Override
            public void onResponse(JSONObject jobj) {
                MyLog.e("jsonObject", "============="+jobj);
                // Captured once here. The same t1 is placed in the signed string and, later, in
                // MPay's form or the web URL.
                t1 = System.currentTimeMillis();
                String str = "language=" + CustomApplication.getLanguage() + "&orderNumber=" + jsonObject.optString("orderNumber") + "&orderDate=" +
                        jsonObject.optString("orderDate") + "&t1=" + t1;
                String key = jobj.optString("salt");
                // An empty salt stops the flow: no signature is made and the guard is cleared.
                if (!TextUtils.isEmpty(key)) {
                    key = MD5.getMD5(key);
                    try {
                        orderId = jsonObject.optString("orderId");
                        str = DESUtil.encryption(str, key);
                        sign = MD5.getMD5(str);
                        // The "TFB" alias shows the same fixed notice that its option click shows.
                        if (PaymentName.equals("TFB")) {
                            showAlertDialog("請使用其他支付");
                        }
                        // The three SDK aliases map to MPay Status 1, 2 and 3. Any other non-empty
                        // alias opens a payment page in a web view.
                        if (PaymentName.equals("MPAY")){
                            MPay(jsonObject.optString("orderNumber"),jsonObject.optString("orderDate"),1);
                        }else if (PaymentName.equals("Alipay")){
                            MPay(jsonObject.optString("orderNumber"),jsonObject.optString("orderDate"),2);
                        }else if (PaymentName.equals("WeChat")){
                            MPay(jsonObject.optString("orderNumber"),jsonObject.optString("orderDate"),3);
                        }else if (!TextUtils.isEmpty(PaymentName)){
                            // The web payment screen takes over from here and no SDK callback will
                            // clear the guard, so it is cleared now.
                            PayStatus = 0;
                            Intent newIntent = new Intent(PurchaseServiceActivity.this, YpWebViewActivity.class);
                            newIntent.putExtra("com.lannoro.yp.WebTitle", getString(R.string.Pay));
                            // One specific alias switches the page path; every other alias uses
                            // apply.html. Both pages get the same query, which is the signed
                            // string's fields plus sign.
                            newIntent.putExtra("com.lannoro.yp.WebUrl", PaymentName.equals("Cybersource") ? (API.URL_WEBSITE + "/order/googleService/cybersourcePay.html?language=" + CustomApplication.getLanguage() + "&orderNumber=" + jsonObject.optString("orderNumber") + "&orderDate=" +
                                    jsonObject.optString("orderDate") + "&t1=" + t1 + "&sign=" + sign)
                                    : (API.URL_WEBSITE + "/order/googleService/apply.html?" + "language=" + CustomApplication.getLanguage() + "&orderNumber=" + jsonObject.optString("orderNumber") + "&orderDate=" +
                                    jsonObject.optString("orderDate") + "&t1=" + t1 + "&sign=" + sign));
                            newIntent.putExtra("com.lannoro.yp.WebContent", "");
                            newIntent.putExtra("com.lannoro.yp.WebImage", "");
                            newIntent.putExtra("com.lannoro.yp.WebJavaScriptEnabled", true);
                            newIntent.putExtra("com.lannoro.yp.SetLogo", false);
                            // Forwards the same identifiers that IntentServiceActivity passes on,
                            // plus orderNumber, taken from the apply response and this screen's
                            // intent.
                            newIntent.putExtra("orderId", jsonObject.optString("orderId"));
                            newIntent.putExtra("BusinessId", getIntent().getStringExtra("BusinessId"));
                            newIntent.putExtra("orderNumber", jsonObject.optString("orderNumber"));
                            newIntent.putExtra("code", mBeanPurchaseServices.getGroup().getCode());
                            if (getIntent().getStringExtra("status") != null) {
                                newIntent.putExtra("status", getIntent().getStringExtra("status"));
                            }
                            startActivity(newIntent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    PayStatus = 0;
                }
            }
        });
    }

    /**
     * Expects the two halves of "HH:mm - HH:mm" split at "-". It stores start hour, start minute,
     * end hour and end minute in startwhen, endwhen, startpoints and endpoints in that order.
     * Example: " 08:30 " and " 17:05" give startwhen 8, endwhen 30, startpoints 17, endpoints 5.
     */
    public void gethours(String dates[]) {
        String date1[];
        String date2[];
        date1 = dates[0].split(":");//开始时间
        date2 = dates[1].split(":");//结束时间
        // Each part is trimmed. A value below 9 has its first character dropped ("08" becomes
        // "8"), and larger values pass through unchanged, so Integer.valueOf gets the same number
        // either way.
        startwhen = Integer.valueOf(Integer.valueOf(date1[0].trim()) < 9 ? date1[0].trim().substring(1) : date1[0].trim());
        endwhen = Integer.valueOf(Integer.valueOf(date1[1].trim()) < 9 ? date1[1].trim().substring(1) : date1[1].trim());
        startpoints = Integer.valueOf(Integer.valueOf(date2[0].trim()) < 9 ? date2[0].trim().substring(1) : date2[0].trim());
        endpoints = Integer.valueOf(Integer.valueOf(date2[1].trim()) < 9 ? date2[1].trim().substring(1) : date2[1].trim());
    }

    /**
     * Hands the publish-time label to DateTimeUtils. servie_pay later reads the label back through
     * TimeUtils.getStringToDate, so the label's format must suit that parser.
     */
    @OnClick(R.id.purchase_rl_purcPublishTime)
    public void purchase_rl_purcPublishTime() {
        DateTimeUtils mDateTimeUtils = new DateTimeUtils();
        mDateTimeUtils.showThisDateMonth(PurchaseServiceActivity.this, purchase_purcPublishTime_tv);
    }

    /**
     * Builds a four-wheel dialog: the first and third wheels list hours and the second and fourth
     * list minutes, and each argument is a wheel's initial index. Complete writes the selections
     * into the form as ints and sets the time label to "HH:mm - HH:mm", the format gethours parses
     * on the next open.
     */
    public void hours_dialog(int startWeeks, int endWeeks, int startTime, int endTime) {
        View dialog = LayoutInflater.from(this).inflate(R.layout.dialog_qualification_hours, null);
        final RecyclerView mq_rv_day = (RecyclerView) dialog.findViewById(R.id.mq_rv_day);
        final LinearLayout mq_rv_when = (LinearLayout) dialog.findViewById(R.id.mq_rv_when);
        TextView tv_title = (TextView) dialog.findViewById(R.id.tv_title);
        TextView tv_next = (TextView) dialog.findViewById(R.id.tv_next_ok);
        final WheelView dialog_wv_StartWeeks = (WheelView) dialog.findViewById(R.id.dialog_wv_StartWeeks);
        final WheelView dialog_wv_EndWeeks = (WheelView) dialog.findViewById(R.id.dialog_wv_EndWeeks);
        final WheelView dialog_wv_StartTime = (WheelView) dialog.findViewById(R.id.dialog_wv_StartTime);
        final WheelView dialog_wv_EndTime = (WheelView) dialog.findViewById(R.id.dialog_wv_EndTime);
        tv_title.setText(getString(R.string.Set_time));
        tv_next.setText(getString(R.string.complete));
        tv_next.setTextColor(getResources().getColor(R.color.black_important));
        mq_rv_day.setVisibility(View.GONE);
        mq_rv_when.setVisibility(View.VISIBLE);
        tv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rollerDialog.dismiss();
                // Wheel labels come from when and points, so Integer.valueOf turns "08" into 8.
                mPurchaseForm.startHour = Integer.valueOf(dialog_wv_StartWeeks.getSelectedItem());
                mPurchaseForm.startMinute = Integer.valueOf(dialog_wv_EndWeeks.getSelectedItem());
                mPurchaseForm.endHour = Integer.valueOf(dialog_wv_StartTime.getSelectedItem());
                mPurchaseForm.endMinute = Integer.valueOf(dialog_wv_EndTime.getSelectedItem());
                service_tiem_tv.setText(dialog_wv_StartWeeks.getSelectedItem() + ":" + dialog_wv_EndWeeks.getSelectedItem() + " - " + dialog_wv_StartTime.getSelectedItem() + ":" + dialog_wv_EndTime.getSelectedItem());
            }
        });

        dialog_wv_StartWeeks.setItems(when, startWeeks);
        dialog_wv_EndWeeks.setItems(points, endWeeks);
        dialog_wv_StartTime.setItems(when, startTime);
        dialog_wv_EndTime.setItems(points, endTime);
        // While a roller dialog is showing, no second one is opened. Otherwise a new dialog
        // replaces the field's reference.
        if (rollerDialog != null && rollerDialog.isShowing()) {
            return;
        }
        rollerDialog = new RollerDialog(this, R.style.ActionSheetDialogStyle);
        rollerDialog.setContentView(dialog);
        rollerDialog.show();
    }

    /**
     * Inflates the layout before configuring the toolbar, and creates the ResourceApi used by
     * every request in this screen.
     */
    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_purchase_service);
        supportToolbar();
        setToolbarTitle(getString(R.string.Purchase_service));
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        initLogin();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Published through the static field until onDestroy clears it.
        context = this;
        // "EN" shows the English agreement view; any other language shows the other one.
        if (CustomApplication.getLanguage().equals("EN")){
            claim_ll_EN.setVisibility(View.VISIBLE);
            claim_ll_TC.setVisibility(View.GONE);
        }else {
            claim_ll_EN.setVisibility(View.GONE);
            claim_ll_TC.setVisibility(View.VISIBLE);
        }
        // Both extras arrive as strings. Long.valueOf throws NumberFormatException on a
        // non-numeric value, and a missing extra leaves the form's default.
        if (getIntent().getStringExtra("BusinessId") != null){
            mPurchaseForm.businessId = Long.valueOf(getIntent().getStringExtra("BusinessId"));
        }
        if (getIntent().getStringExtra("groupId") != null){
            mPurchaseForm.groupId = Long.valueOf(getIntent().getStringExtra("groupId"));
        }
        btn_nav_save.setVisibility(View.VISIBLE);
        btn_nav_save.setText(getString(R.string.Purchase_record));
        // Adds the underline flag to the agreement text's paint.
        service_agreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        // Keeps the field and the form flag in step with the switch, and shows or hides the
        // promotion inputs.
        purchase_switchbtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                switchChecked = isChecked;
                mPurchaseForm.switchChecked = switchChecked;
                pruchase_promote_content.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
        service_slogan_tv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // While getLength is below 30 the filter cap is 30. At 30 or more, the cap becomes
            // getLength minus half of getLength_ch. The counter shows getLength over 30. A new
            // filter limits later edits only.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (StringUtils.getLength(s.toString()) >= 30) {
                    int length = StringUtils.getLength(s.toString()) - StringUtils.getLength_ch(s.toString()) / 2;
                    service_slogan_tv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
                } else {
                    service_slogan_tv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
                }
                slogan_number_tv.setText(StringUtils.getLength(s.toString()) + "/30");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        service_content_tv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Applies the slogan rule to the content field with a limit of 80 and an "/80"
            // counter.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (StringUtils.getLength(s.toString()) >= 80) {
                    int length = StringUtils.getLength(s.toString()) - StringUtils.getLength_ch(s.toString()) / 2;
                    service_content_tv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
                } else {
                    service_content_tv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(80)});
                }
                content_number_tv.setText(StringUtils.getLength(s.toString()) + "/80");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Hour labels 0 to 23, with indices below 9 zero-padded, so 5 becomes "05".
        for (int j = 0; j < 24; j++) {
            when.add(j < 9 ? "0" + String.valueOf(j) : String.valueOf(j));
        }
        // Minute labels 0 to 59, padded by the same rule.
        for (int j = 0; j < 60; j++) {
            points.add(j < 9 ? "0" + String.valueOf(j) : String.valueOf(j));
        }
    }

    @Override
    protected void initData() {
        // Runs the base setup, then loads the group's purchase data.
        super.initData();
        initDateView();
    }

    /**
     * Shows progress and loads the group by the "groupId" extra and the form's businessId.
     * Everything on screen is built only from a successful response, and onFinish hides progress
     * either way.
     */
    public void initDateView() {
        showProgressDialog();
        mResourceApi.getPurchaseGroup(token, getIntent().getStringExtra("groupId"), String.valueOf(mPurchaseForm.businessId), new JSONObjectCallback() {
            @Override
            public void onError(Throwable error) {
            }

            @Override
            public void onResponse(JSONObject jobj) {
                Log.e("response", "=============" + jobj);
                // The response must have success true and a "purchaseServices" object; otherwise
                // nothing is filled in and the screen stays empty.
                if (jobj.optBoolean("success", false) && jobj.optJSONObject("purchaseServices") != null) {
                    BaseBean baseBean = JSONUtils.getJSONObject(jobj.optString("purchaseServices"));
                    if (baseBean != null) {
                        mBeanPurchaseServices = new BeanPurchaseServices(baseBean);
                        // The first price tier starts selected: its id goes to the form, and its
                        // type and amount go to the total label, Price and PriceType.
                        if (mBeanPurchaseServices.getPrices().size() > 0) {
                            mPurchaseForm.priceId = mBeanPurchaseServices.getPrices().get(0).getId();
                            servie_pay_tv.setText(getString(R.string.Total_) +" "+ mBeanPurchaseServices.getPrices().get(0).getPriceType() + mBeanPurchaseServices.getPrices().get(0).getPrice());
                            Price = mBeanPurchaseServices.getPrices().get(0).getPrice();
                            PriceType = mBeanPurchaseServices.getPrices().get(0).getPriceType();
                            mServiceBuyAdapter = new ServiceBuyAdapter(PurchaseServiceActivity.this, mBeanPurchaseServices.getPrices());
                            LinearLayoutManager groupLayoutManager = new LinearLayoutManager(PurchaseServiceActivity.this);
                            groupLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                            service_buy_content.setLayoutManager(groupLayoutManager);
                            service_buy_content.setAdapter(mServiceBuyAdapter);
                            // Picking a tier updates the price fields and the total, drops any
                            // chosen coupons, recounts usable coupons and moves the selection
                            // mark.
                            mServiceBuyAdapter.setOnItemClickLitener(new ServiceBuyAdapter.OnItemClickLitener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    // Coupon ids chosen for the old tier are cleared, and the
                                    // label goes back to a count instead of a discount.
                                    if (mPurchaseForm.couponIds != null){
                                        mPurchaseForm.couponIds.clear();
                                    }
                                    mPurchaseForm.priceId = mBeanPurchaseServices.getPrices().get(position).getId();
                                    Price = mBeanPurchaseServices.getPrices().get(position).getPrice();
                                    PriceType = mBeanPurchaseServices.getPrices().get(position).getPriceType();
                                    servie_pay_tv.setText(getString(R.string.Total_)+" "+mBeanPurchaseServices.getPrices().get(position).getPriceType() + mBeanPurchaseServices.getPrices().get(position).getPrice());
                                    // Counts coupons whose minimum is at most the new Price.
                                    // Example: Price "100" with minima 50 and 150 counts 1. The
                                    // list holds placeholders only for its size.
                                    if (couponDetailViews.size() > 0){
                                        List<BeanCoupon> strings = new ArrayList<>();
                                        for (int i = 0; i < couponDetailViews.size(); i++) {
                                            if (Double.valueOf(Price) >=couponDetailViews.get(i).getMinimum_()){
                                                strings.add(new BeanCoupon());
                                            }
                                        }
                                        service_coupons_tv.setText(getString(R.string.Ad_available, "" + strings.size()));
                                    }else {
                                        service_coupons_tv.setText(getString(R.string.Ad_available, "" + couponDetailViews.size()));
                                    }
                                    // Only the clicked entry in the adapter's list is marked
                                    // selected, then the whole list is redrawn.
                                    for (int i = 0; i < mBeanPurchaseServices.getPrices().size(); i++) {
                                        List<BeanPurchaseServices> list = mServiceBuyAdapter.list;
                                        if (i == position) {
                                            list.get(position).setSelect(true);
                                        } else {
                                            list.get(i).setSelect(false);
                                        }
                                    }
                                    mServiceBuyAdapter.notifyDataSetChanged();
                                }
                            });
                        }
                        // The first payment option starts selected, and its alias sets
                        // PaymentName.
                        if (mBeanPurchaseServices.getPaymentOptions().size() > 0) {
                            mPurchaseForm.paymentId = mBeanPurchaseServices.getPaymentOptions().get(0).getId();
                            PaymentName = mBeanPurchaseServices.getPaymentOptions().get(0).getAlias();
                            mPaymentOptionsAdapter = new PaymentOptionsAdapter(PurchaseServiceActivity.this, mBeanPurchaseServices.getPaymentOptions());
                            service_paymentOptions.setLayoutManager(new LinearLayoutManager(PurchaseServiceActivity.this));
                            service_paymentOptions.setAdapter(mPaymentOptionsAdapter);
                            // A "TFB" option cannot be selected: the fixed notice appears and the
                            // previous choice stays.
                            mPaymentOptionsAdapter.setOnItemClickLitener(new PaymentOptionsAdapter.OnItemClickLitener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    if (mBeanPurchaseServices.getPaymentOptions().get(position).getAlias().equals("TFB")) {
                                        showAlertDialog("請使用其他支付");
                                    } else {
                                        mPurchaseForm.paymentId = mBeanPurchaseServices.getPaymentOptions().get(position).getId();
                                        PaymentName = mBeanPurchaseServices.getPaymentOptions().get(position).getAlias();
                                        for (int i = 0; i < mBeanPurchaseServices.getPaymentOptions().size(); i++) {
                                            List<BeanPurchaseServices> list = mPaymentOptionsAdapter.list;
                                            if (i == position) {
                                                list.get(position).setSelect(true);
                                            } else {
                                                list.get(i).setSelect(false);
                                            }
                                        }
                                        mPaymentOptionsAdapter.notifyDataSetChanged();
                                    }
                                }
                            });
                            // The adapter's second click callback gets the same handling, so
                            // either callback selects an option the same way.
                            mPaymentOptionsAdapter.setOnItemClickLitener_(new PaymentOptionsAdapter.OnItemClickLitener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    if (mBeanPurchaseServices.getPaymentOptions().get(position).getAlias().equals("TFB")) {
                                        showAlertDialog("請使用其他支付");
                                    } else {
                                        mPurchaseForm.paymentId = mBeanPurchaseServices.getPaymentOptions().get(position).getId();
                                        PaymentName = mBeanPurchaseServices.getPaymentOptions().get(position).getAlias();
                                        for (int i = 0; i < mBeanPurchaseServices.getPaymentOptions().size(); i++) {
                                            List<BeanPurchaseServices> list = mPaymentOptionsAdapter.list;
                                            if (i == position) {
                                                list.get(position).setSelect(true);
                                            } else {
                                                list.get(i).setSelect(false);
                                            }
                                        }
                                        mPaymentOptionsAdapter.notifyDataSetChanged();
                                    }
                                }
                            });
                        }
                        // Privileges are listed when present; otherwise the section title and its
                        // divider are hidden.
                        if (mBeanPurchaseServices.getPrivilegeView().size() > 0) {
                            mHomeCategoryGridAdapter = new PrivilegeAdapter(PurchaseServiceActivity.this, mBeanPurchaseServices.getPrivilegeView());
                            privilege_rv_content.setLayoutManager(new LinearLayoutManager(PurchaseServiceActivity.this));
                            privilege_rv_content.setAdapter(mHomeCategoryGridAdapter);
                        } else {
                            privilege_tv.setVisibility(View.GONE);
                            privilege_v.setVisibility(View.GONE);
                        }
                        if (mBeanPurchaseServices.getBusinessDetailView() != null) {
                            service_businessName_tv.setText(mBeanPurchaseServices.getBusinessDetailView().getSignName());
                        }
                        // The "MEMBERPURCHASE" group code hides the promotion switch row, so the
                        // promotion fields cannot be turned on for that group.
                        if (mBeanPurchaseServices.getGroup().getCode().equals("MEMBERPURCHASE")) {
                            purchase_sb_layout.setVisibility(View.GONE);
                        }

                        // Coupons with status "OVERDUE" are skipped entirely. Others are kept in
                        // couponDetailViews whatever their minimum, but the label counts only
                        // those whose minimum is at most Price, which was set from the first tier
                        // above.
                        if (mBeanPurchaseServices.getCouponDetailViews().size()>0){
                            List<BeanCoupon> strings = new ArrayList<>();
                            for (int i = 0; i < mBeanPurchaseServices.getCouponDetailViews().size(); i++) {
                                BeanCoupon beanCoupon = mBeanPurchaseServices.getCouponDetailViews().get(i);
                                if (!beanCoupon.getStatus().equals("OVERDUE")){
                                    if (Double.valueOf(Price) >=beanCoupon.getMinimum_()){
                                        strings.add(new BeanCoupon());
                                    }
                                    service_coupons_tv.setText(getString(R.string.Ad_available, "" + strings.size()));
                                    couponDetailViews.add(mBeanPurchaseServices.getCouponDetailViews().get(i));
                                }
                            }

                        }else {
                            service_coupons_tv.setText(getString(R.string.Ad_available, "" + 0));
                        }


                    }
                }
            }

            // Runs after either success or error, so progress never stays on screen.
            @Override
            public void onFinish() {
                hideProgressDialog();
            }
        });
    }

    /**
     * With promotion on, the six inputs are checked in order, and the first empty one shows its
     * message and stops the submit. The publish time is parsed on every submit, and the guard lets
     * only one apply request run at a time.
     */
    @OnClick(R.id.servie_pay_tv)
    public void servie_pay() {
        if (switchChecked) {
            if (TextUtils.isEmpty(service_area_tv.getText().toString())) {
                showAlertDialog(getString(R.string.Please_area));
                return;
            }
            if (TextUtils.isEmpty(service_format_tv.getText().toString())) {
                showAlertDialog(getString(R.string.Please_advertising));
                return;
            }
            if (TextUtils.isEmpty(service_customer_tv.getText().toString())) {
                showAlertDialog(getString(R.string.Please_time));
                return;
            }
            if (TextUtils.isEmpty(service_age_tv.getText().toString())) {
                showAlertDialog(getString(R.string.Please_age));
                return;
            }
            if (TextUtils.isEmpty(service_slogan_tv.getText().toString())) {
                showAlertDialog(getString(R.string.Please_advertising_slogan));
                return;
            }
            if (TextUtils.isEmpty(service_content_tv.getText().toString())) {
                showAlertDialog(getString(R.string.Please_advertising_content));
                return;
            }
            // Only area, slogan and content are copied here. Format, target customer and age were
            // already written to the form by their sheets.
            mPurchaseForm.areaId = areaId;
            mPurchaseForm.slogan = service_slogan_tv.getText().toString();
            mPurchaseForm.content = service_content_tv.getText().toString();
        } else {
            // With promotion off, every promotion field is blanked and the area is set to -1, so
            // earlier picks are not sent.
            mPurchaseForm.areaId = -1;
            mPurchaseForm.format = "";
            mPurchaseForm.targetCustomer = "";
            mPurchaseForm.age = "";
            mPurchaseForm.slogan = "";
            mPurchaseForm.content = "";
        }
        mPurchaseForm.purcPublishTime = TimeUtils.getStringToDate(purchase_purcPublishTime_tv.getText().toString());
        // While PayStatus is 1, taps do nothing, including the analytics event below.
        if (PayStatus == 0) {
            PayStatus = 1;
            showProgressDialog();
            mResourceApi.getPurchaseApply(token, mPurchaseForm, 0, new JSONObjectCallback() {
                @Override
                public void onError(Throwable error) {
                    PayStatus = 0;
                }

                @Override
                public void onResponse(JSONObject jobj) {
                    MyLog.e("resonse","==========="+jobj);
                    if (jobj.optBoolean("success", false)) {
                        // The whole apply response is passed on, and getPurhaseEncryService reads
                        // orderNumber, orderDate and orderId from it.
                        getPurhaseEncryService(jobj);
                    } else {
                        // A failed apply clears the guard and shows a dialog that can only be
                        // closed with its confirm button.
                        PayStatus = 0;
                        final AlertDialog builder = new AlertDialog.Builder(PurchaseServiceActivity.this, R.style.CustomAlertDialogStyle)
                                .setMessage(getString(R.string.Submit_order_unsuccessfully))
                                .setCancelable(false)
                                .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                    }
                                }).create();
                        builder.show();
                        builder.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.diablo_general));
                    }
                }

                @Override
                public void onFinish() {
                    hideProgressDialog();

                }
            });
            // Logged once per submit that starts, labelled with the business sign name when one
            // was loaded.
            GAUtils.ServiceOnline(mBeanPurchaseServices.getBusinessDetailView() != null ? (mBeanPurchaseServices.getBusinessDetailView().getSignName() + "-" + getString(R.string.Pay_service)) : (getString(R.string.Pay_service)));
        }


    }

    /**
     * Passes the current slogan and content text and, when loaded, the business details to the
     * preview screen.
     */
    @OnClick(R.id.service_Preview)
    public void service_Preview() {
        Intent intent = new Intent(PurchaseServiceActivity.this, BuyPreviewActivity.class);
        intent.putExtra("slogan",service_slogan_tv.getText().toString());
        intent.putExtra("content",service_content_tv.getText().toString());
        if (mBeanPurchaseServices.getBusinessDetailView() != null) {
            intent.putExtra("businessDetailView",mBeanPurchaseServices.getBusinessDetailView());
        }
        startActivity(intent);
    }

    @OnClick(R.id.service_info_bg)
    public void service_info_bg() {
        // Does nothing until the business details have loaded.
        if (mBeanPurchaseServices != null && mBeanPurchaseServices.getBusinessDetailView() != null) {
            Intent intent = new Intent(PurchaseServiceActivity.this, BusinessBasicInfo.class);
            intent.putExtra("bean", mBeanPurchaseServices.getBusinessDetailView());
            startActivity(intent);
        }

    }

    /**
     * Handles only resultCode 10001 with data; requestCode is not checked. The returned "Ids" list
     * replaces the form's coupon ids. A non-empty list turns the label into a discount and
     * recomputes the total; an empty list restores the count and the base total.
     */
    @Override
    @SuppressLint("StringFormatMatches")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 10001) {
            if (data != null) {
                mPurchaseForm.couponIds = (List<Long>) data.getSerializableExtra("Ids");
                if (mPurchaseForm.couponIds.size() > 0) {
                    // Example: Price "100" with selected coupons worth 30 and 80 gives sum -10 and
                    // Count 110. The label shows "-110.0" and the total clamps to 0.0.
                    Double aDouble = 0.0;
                    Double Count = 0.0;
                    Double sum = Double.valueOf(Price);
                    for (int i = 0; i < mPurchaseForm.couponIds.size(); i++) {
                        for (int j = 0; j < mBeanPurchaseServices.getCouponDetailViews().size(); j++) {
                            // Ids are compared as Long against each coupon's id parsed with
                            // Long.valueOf. An id listed twice is subtracted twice.
                            if (mPurchaseForm.couponIds.get(i).equals(Long.valueOf(mBeanPurchaseServices.getCouponDetailViews().get(j).getId()))) {
                                sum = sum - Double.valueOf(mBeanPurchaseServices.getCouponDetailViews().get(j).getFaceValue());
                                Count = Count + Double.valueOf(mBeanPurchaseServices.getCouponDetailViews().get(j).getFaceValue());
                            }
                        }
                    }
                    service_coupons_tv.setText("-" + Count);
                    sum = sum < 0 ? aDouble : sum;
                    servie_pay_tv.setText(getString(R.string.Total_)+" "+PriceType + Double.valueOf(String.valueOf(sum)));
                }else {
                    // With no coupons chosen, the label uses the same minimum-price count as a
                    // tier change, and the total shows the base price.
                    if (couponDetailViews.size()>0) {
                        List<BeanCoupon> strings = new ArrayList<>();
                        for (int i = 0; i < couponDetailViews.size(); i++) {
                            if (Double.valueOf(Price) >=couponDetailViews.get(i).getMinimum_()){
                                strings.add(new BeanCoupon());
                            }
                        }
                        service_coupons_tv.setText(getString(R.string.Ad_available, "" + strings.size()));
                    }else {
                        service_coupons_tv.setText(getString(R.string.Ad_available, "" + couponDetailViews.size()));
                    }
                    servie_pay_tv.setText(getString(R.string.Total_) +" "+ PriceType + Price);
                }

            }
        }
    }

    /**
     * Lists the group's areas; the sheet's which is 1-based, hence which - 1. One specific area
     * name is accepted. Any other area clears the choice, sets areaId back to -1 and shows a
     * dialog that offers the contact screen.
     */
    @OnClick(R.id.service_area_bg)
    public void service_area_bg() {
        if (mBeanPurchaseServices != null && mBeanPurchaseServices.getGoogleExtensionSettingView() != null) {
            new ActionSheetDialog(this).builder()
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .addSheetItemArea(mBeanPurchaseServices.getGoogleExtensionSettingView().getArea(), ActionSheetDialog.SheetItemColor.Black,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    areaId = mBeanPurchaseServices.getGoogleExtensionSettingView().getArea().get(which - 1).getId();
                                    service_area_tv.setText(mBeanPurchaseServices.getGoogleExtensionSettingView().getArea().get(which - 1).getName());
                                    if (!mBeanPurchaseServices.getGoogleExtensionSettingView().getArea().get(which - 1).getName().equals("澳門")) {
                                        areaId = -1;
                                        service_area_tv.setText("");
                                        builder = new AlertDialog.Builder(PurchaseServiceActivity.this, R.style.CustomAlertDialogStyle)
                                                .setMessage(getString(R.string.advertisement))
                                                .setCancelable(false)
                                                .setPositiveButton(getString(R.string.Contact_us), new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int id) {
                                                        IntentBuilder.startActivity(PurchaseServiceActivity.this,ContactActivity.class);
                                                        builder = null;
                                                        dialog.dismiss();
                                                    }
                                                })
                                                .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int id) {
                                                        builder = null;
                                                        dialog.dismiss();
                                                    }
                                                }).create();
                                        builder.show();
                                        builder.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.diablo_general));
                                    }
                                }
                            }).show();
        }
    }

    /**
     * Opens the coupon chooser with request code 666, passing every coupon (overdue ones
     * included), Price and any earlier selection. The result arrives in onActivityResult under
     * resultCode 10001.
     */
    @OnClick(R.id.service_coupons_bg)
    public void service_coupons_bg() {
        if (mBeanPurchaseServices.getCouponDetailViews().size() > 0) {
            Intent intent = new Intent(PurchaseServiceActivity.this, DiscountCouponActivity.class);
            intent.putExtra("Coupon", (Serializable) mBeanPurchaseServices.getCouponDetailViews());
            intent.putExtra("Price",Price);
            if (mPurchaseForm.couponIds != null) {
                intent.putExtra("couponIds", (Serializable) mPurchaseForm.couponIds);
            }
            startActivityForResult(intent, 666);
        }
    }

    /**
     * Stores the picked target customer's code in the form and shows its title. which is 1-based.
     */
    @OnClick(R.id.service_customer_bg)
    public void service_customer_bg() {
        if (mBeanPurchaseServices != null && mBeanPurchaseServices.getGoogleExtensionSettingView() != null) {
            new ActionSheetDialog(this).builder()
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .addSheetItem_Purchase(mBeanPurchaseServices.getGoogleExtensionSettingView().getTargetCustomer(), ActionSheetDialog.SheetItemColor.Black,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    mPurchaseForm.targetCustomer = mBeanPurchaseServices.getGoogleExtensionSettingView().getTargetCustomer().get(which - 1).getCode();
                                    service_customer_tv.setText(mBeanPurchaseServices.getGoogleExtensionSettingView().getTargetCustomer().get(which - 1).getTitle());
                                }
                            }).show();
        }

    }

    /**
     * Only the "SEARCH_AD" format is kept. Any other pick clears the form value and the label and
     * shows the same contact dialog as the area sheet.
     */
    @OnClick(R.id.service_format_bg)
    public void service_format_bg() {
        if (mBeanPurchaseServices != null && mBeanPurchaseServices.getGoogleExtensionSettingView() != null) {
            new ActionSheetDialog(this).builder()
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .addSheetItem_Purchase(mBeanPurchaseServices.getGoogleExtensionSettingView().getFormat(), ActionSheetDialog.SheetItemColor.Black,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    mPurchaseForm.format = mBeanPurchaseServices.getGoogleExtensionSettingView().getFormat().get(which - 1).getCode();
                                    service_format_tv.setText(mBeanPurchaseServices.getGoogleExtensionSettingView().getFormat().get(which - 1).getTitle());
                                    if (!mBeanPurchaseServices.getGoogleExtensionSettingView().getFormat().get(which - 1).getCode().equals("SEARCH_AD")) {
                                        mPurchaseForm.format = "";
                                        service_format_tv.setText("");
                                        builder = new AlertDialog.Builder(PurchaseServiceActivity.this, R.style.CustomAlertDialogStyle)
                                                .setMessage(getString(R.string.advertisement))
                                                .setCancelable(false)
                                                .setPositiveButton(getString(R.string.Contact_us), new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int id) {
                                                        IntentBuilder.startActivity(PurchaseServiceActivity.this,ContactActivity.class);
                                                        builder = null;
                                                        dialog.dismiss();
                                                    }
                                                })
                                                .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int id) {
                                                        builder = null;
                                                        dialog.dismiss();
                                                    }
                                                }).create();
                                        builder.show();
                                        builder.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.diablo_general));
                                    }
                                }
                            }).show();
        }

    }

    /**
     * Stores the picked age range's code in the form and shows its title. which is 1-based.
     */
    @OnClick(R.id.service_age_bg)
    public void service_age_bg() {
        if (mBeanPurchaseServices != null && mBeanPurchaseServices.getGoogleExtensionSettingView() != null) {
            new ActionSheetDialog(this).builder()
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .addSheetItem_Purchase(mBeanPurchaseServices.getGoogleExtensionSettingView().getAges(), ActionSheetDialog.SheetItemColor.Black,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    mPurchaseForm.age = mBeanPurchaseServices.getGoogleExtensionSettingView().getAges().get(which - 1).getCode();
                                    service_age_tv.setText(mBeanPurchaseServices.getGoogleExtensionSettingView().getAges().get(which - 1).getTitle());
                                }
                            }).show();
        }
    }

    /**
     * Hides the keyboard for both text inputs first, then offers two choices. The first clears the
     * time window; the second opens the hour dialog.
     */
    @OnClick(R.id.service_tiem_bg)
    public void service_tiem_bg() {
        List<String> strList = new ArrayList<>();
        strList.add(getString(R.string.Unlimited));
        strList.add(getString(R.string.Set_time));
        KeyBoardUtils.hideSoftInput(PurchaseServiceActivity.this, service_slogan_tv);
        KeyBoardUtils.hideSoftInput(PurchaseServiceActivity.this, service_content_tv);
        new ActionSheetDialog(this).builder()
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .addSheetItem(strList, ActionSheetDialog.SheetItemColor.Black,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                // Item 1 is "Unlimited": timeStatus false and all four time fields
                                // set to 0.
                                if (which == 1) {
                                    service_tiem_tv.setText(getString(R.string.Unlimited));
                                    mPurchaseForm.timeStatus = false;
                                    mPurchaseForm.startHour = 0;
                                    mPurchaseForm.startMinute = 0;
                                    mPurchaseForm.endHour = 0;
                                    mPurchaseForm.endMinute = 0;
                                } else {
                                    mPurchaseForm.timeStatus = true;
                                    // The label contains "-" only after the hour dialog wrote a
                                    // range. Otherwise the dialog opens at the last parsed values,
                                    // or at 0 on every wheel.
                                    if (service_tiem_tv.getText().toString().indexOf("-") != -1) {
                                        gethours(service_tiem_tv.getText().toString().split("-"));
                                    }
                                    hours_dialog(startwhen, startpoints, endwhen, endpoints);
                                }
                            }
                        }).show();
    }

    @Override
    protected void onDestroy() {
        // Clears the static reference only if it still points to this instance.
        if (context == this) {
            context = null;
        }
        super.onDestroy();
    }
}
