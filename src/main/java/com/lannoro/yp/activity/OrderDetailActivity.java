/*
 * Shows one order's details and drives its payment. initViewData loads the order named by the "id"
 * extra, fills the views, picks a status label and sets a step progress bar (five steps for the
 * GOOGLESERVICE group, four otherwise). For an unpaid order, the buy button fetches a salt, builds
 * a signature, then either opens a payment web page or posts a form whose reply goes through
 * mHandler into the pay SDK. The SDK callbacks report the result through ServiceOrderMapay, which
 * opens BuyServiceActivity and closes this screen. orderNumber, orderDate, orderId, t1, sign and
 * PaymentName are shared across these steps and are only valid after the order has loaded.
 */
package com.lannoro.yp.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.pelsaro.pay.sdk.OpenSdk;
import com.pelsaro.pay.sdk.base.PayResult;
import com.pelsaro.pay.sdk.interfaces.MPaySdkInterfaces;
import com.pelsaro.pay.sdk.interfaces.OpenSdkInterfaces;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.api.API;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.cache.DiskCacheHelper;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanOrders;
import com.lannoro.yp.model.SigninBean;
import com.lannoro.yp.ui.ProgressView;
import com.lannoro.yp.util.DESUtil;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.MD5;
import com.lannoro.yp.util.TimeUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements both pay-SDK callback interfaces; all four callback methods feed the result into
 * ServiceOrderMapay using the shared orderNumber.
 */
public class OrderDetailActivity extends CustomActivity implements MPaySdkInterfaces, OpenSdkInterfaces {

    /**
     * Created in setContentView and read by every request method; onDestroy cancels its requests
     * and sets it to null.
     */
    private ResourceApi mResourceApi;

    @BindView(R.id.order_logo)
    ImageView order_logo;//企业
    @BindView(R.id.order_signName)
    TextView order_signName;
    @BindView(R.id.order_ServiceType)
    TextView order_ServiceType;//服务类别
    @BindView(R.id.order_buy_tv)
    TextView order_buy_tv;//再次认购
    @BindView(R.id.order_projectName)
    TextView order_projectName;//服务名称
    @BindView(R.id.order_money)
    TextView order_money;//项目价格
    @BindView(R.id.order_Price)
    TextView order_Price;//小计
    @BindView(R.id.order_total)
    TextView order_total;//合计
    @BindView(R.id.order_count)
    TextView order_count;//商品个数
    @BindView(R.id.order_orderNumber)
    TextView order_orderNumber;//订单编号
    @BindView(R.id.order_orderDate)
    TextView order_orderDate;//下单时间
    @BindView(R.id.order_paymentOption)
    TextView order_paymentOption;//支付方式
    @BindView(R.id.order_paymentDate)
    TextView order_paymentDate;//付款时间
    @BindView(R.id.order_progress)
    ProgressView order_progress;//进度条
    @BindView(R.id.order_oldPrice)
    TextView order_oldPrice;//原价
    @BindView(R.id.order_deduction)
    TextView order_deduction;//抵扣减免
    @BindView(R.id.order_deduction_bg)
    LinearLayout order_deduction_bg;
    /**
     * Step list shown by order_progress. The indexes matter: the progress listener and
     * initViewData address steps by position (0 pay, 1 register, 2 fill information, 3 audit, 4
     * down for the five-step layout).
     */
    private ArrayList<SigninBean> signinBen = new ArrayList<>();
    @BindView(R.id.order_type)
    TextView order_type;//订单状态
    @BindView(R.id.order_refund_tv)
    TextView order_refund_tv;
    @BindView(R.id.order_bottom_layout)
    RelativeLayout order_bottom_layout;

    /**
     * Stays null until initViewData gets a successful reply with an "order" object; both button
     * handlers do nothing while it is null.
     */
    private BeanOrders mBeanOrders;
    /**
     * Reset to 0 in onResume, so returning from a screen opened by the progress bar makes the
     * steps tappable again.
     */
    private int status=0;//0:未点击;1:已点击,不再响应

    /**
     * Set from the product's payment option alias when the order loads; getPurhaseEncryService
     * compares it with fixed names to choose the payment path.
     */
    private String PaymentName="";

    @Override
    protected void initViews() {
        super.initViews();

        // Static reference to the current instance; onDestroy clears it only if it still points to
        // this instance, so a newer instance's reference survives an older one's destruction.
        mContext=this;

        // Seeds five undone steps so the bar has content before the order loads; initViewData
        // later overwrites entries by index or rebuilds the list.
        signinBen.add(new SigninBean(SigninBean.STEP_UNDO, getString(R.string.Pay)));
        signinBen.add(new SigninBean(SigninBean.STEP_UNDO, getString(R.string.Register_business)));
        signinBen.add(new SigninBean(SigninBean.STEP_UNDO, getString(R.string.Business_fill_information)));
        signinBen.add(new SigninBean(SigninBean.STEP_UNDO, getString(R.string.Audit)));
        signinBen.add(new SigninBean(SigninBean.STEP_UNDO, getString(R.string.Down)));

        order_progress.setStepNum(signinBen);
        order_progress.setOnItemSelectListener(new ProgressView.OnItemSelectListener() {
            @Override
            public void onItemSelect(int index,String indexString) {
                MyLog.e("indexString==="+index,"===name====="+indexString);
                // A tap only acts when the earlier step is done and the tapped one is not. For
                // example, an order whose status is YCLAIMED has steps 0 and 1 marked, so tapping
                // index 1 does nothing and tapping index 2 opens BuyServiceActivity in its
                // set-information mode. Setting status to 1 blocks repeated launches until
                // onResume.
                switch (index) {
                    case 1:
                        //跳转登记商家
                        if (signinBen.get(0).getState()==SigninBean.YCOMPLETE&&signinBen.get(1).getState()!=SigninBean.YCLAIMED&&status==0){
                            status=1;
                            IntentBuilder.startActivity(OrderDetailActivity.this, BusinessClaimActivity.class);
                        }
                        break;
                    case 2:
                        //跳转填写谷歌信息
                        if (signinBen.get(1).getState()==SigninBean.YCLAIMED&&signinBen.get(2).getState()!=SigninBean.YSESSING&&status==0){
                            status=1;
                            Intent intent = new Intent(OrderDetailActivity.this,BuyServiceActivity.class);
                            intent.putExtra("SetGoogleInfo",true);
                            // Passes this screen's own "id" extra as the order id, not the loaded
                            // orderId field.
                            intent.putExtra("orderId",getIntent().getStringExtra("id"));
                            startActivity(intent);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        // Runs last so the step list and listener exist before the load reply starts changing
        // them.
        initViewData();
    }

    /**
     * Holds the dialog shown for a YCLAIMED order; both of its buttons set it back to null.
     */
    private AlertDialog builder;
    /**
     * Timestamp taken when the salt arrives. The same value goes into the signed string, the web
     * URL and the MPay form, so all three must use this one value for the signature to match.
     */
    private long t1;
    @Override
    public void MPayInterfaces(PayResult payResult) {
        // Re-enables the pay button, then maps the SDK status: "9000" reports "00" for
        // orderNumber, "6001" does nothing, and any other code reports "0" and shows the SDK's
        // message.
        PayStatus=0;
        if (payResult.getResultStatus().equals("9000"))
            ServiceOrderMapay(orderNumber, "00");
        else {
            if (!payResult.getResultStatus().equals("6001"))//  用户取消不走接口
            {
                ServiceOrderMapay(orderNumber, "0");
                showToast(payResult.getResult());
            }
        }
    }

    @Override
    public void WeChatPayInterfaces(PayResult payResult) {
        // Same status handling as MPayInterfaces.
        PayStatus=0;
        if (payResult.getResultStatus().equals("9000"))
            ServiceOrderMapay(orderNumber, "00");
        else {
            if (!payResult.getResultStatus().equals("6001"))//  用户取消不走接口
            {
                ServiceOrderMapay(orderNumber, "0");
                showToast(payResult.getResult());
            }
        }
    }

    @Override
    public void AliPayInterfaces(PayResult payResult) {
        // Same status handling as MPayInterfaces.
        PayStatus=0;
        if (payResult.getResultStatus().equals("9000"))
            ServiceOrderMapay(orderNumber, "00");
        else {
            if (!payResult.getResultStatus().equals("6001"))//  用户取消不走接口
            {
                ServiceOrderMapay(orderNumber, "0");
                showToast(payResult.getResult());
            }
        }
    }

    /**
     * 0 means a pay tap is accepted; set to 1 when the pay chain starts, and set back to 0 by the
     * SDK callbacks, mHandler, request failures, an empty salt and the web-page path.
     */
    private int PayStatus=0;//0、可以点击,1:正在支付
    @OnClick(R.id.order_buy_tv)
    public void order_buy_tv() {
        if (mBeanOrders != null) {
            if (mBeanOrders.getType().equals("NAPLY")) {
                if (PayStatus==0) {
                    PayStatus=1;
                    getPurhaseEncryService();
                }
            } else {
                Intent intent = new Intent(this, PurchaseServiceActivity.class);
                intent.putExtra("BusinessId", String.valueOf(mBeanOrders.getBusinessView().getId()));
                intent.putExtra("groupId", String.valueOf(mBeanOrders.getProductView().getGroup().getId()));
                startActivity(intent);
            }
        }
    }


    @OnClick(R.id.order_refund_tv)
    public void order_refund_tv() {
        // A YCOMPLETE order opens the refund form with the whole order bean; any other type
        // cancels the order through getOrderApply. initViewData only makes this button visible for
        // YCOMPLETE, NOTSESSING and NAPLY orders.
        if (mBeanOrders != null)
            if (mBeanOrders.getType().equals("YCOMPLETE")) {
                Intent intent = new Intent(this, RefundApplication.class);
                intent.putExtra("bean", mBeanOrders);
                startActivity(intent);
            } else
                getOrderApply();
    }

    public static Context mContext;

    @Override
    protected void setContentView() {
        // mResourceApi is created here, and initViewData dereferences it, so this setup must run
        // before initViews.
        setContentView(R.layout.activity_order_detail);
        supportToolbar();

        setToolbarTitle(getString(R.string.Order_details));

        mResourceApi = new ResourceApi(LOG_TAG);
        initLogin();
    }

    @Override
    protected void onDestroy() {
        // After this, mResourceApi is null; its requests are cancelled first so their callbacks do
        // not reach the torn-down screen.
        super.onDestroy();
        if (mContext == this)
            mContext = null;
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-arms the progress-bar taps that onItemSelect disabled.
        status=0;
    }

    /**
     * Cancels the order named by the "id" extra. Only a reply with success true gives feedback: a
     * dialog that cannot be dismissed and whose confirm button closes this screen. A failed reply
     * or an error only hides the progress dialog.
     */
    public void getOrderApply() {
        showProgressDialog();
        mResourceApi.getOrderApply(token, getIntent().getStringExtra("id"), new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                if (response.optBoolean("success", false)) {
                    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(OrderDetailActivity.this, R.style.CustomAlertDialogStyle);
                    AlertDialog dialog = alertBuilder.setMessage(getString(R.string.Cancel_order_successfully))
                            .setCancelable(false)
                            .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                    dialog.dismiss();
                                }
                            }).create();
                    dialog.show();
                    dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.diablo_general));
                }
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }

            @Override
            public void onError(Throwable error) {

            }
        });



    }

    /**
     * Builds the payment signature. For example, with language L, order number N, date D and time
     * T, the plain string is "language=L&orderNumber=N&orderDate=D&t1=T". The server salt is
     * MD5-hashed to form the DES key, that string is DES-encrypted with it, and the MD5 of the
     * ciphertext becomes sign.
     */
    public void getPurhaseEncryService() {
        showProgressDialog();
        mResourceApi.getPurhaseEncryService(new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                t1= System.currentTimeMillis();
                String odListstr = "language=" + CustomApplication.getLanguage() + "&orderNumber=" + orderNumber + "&orderDate=" + orderDate + "&t1=" + t1;
                String salt = response.optString("salt");
                // An empty or missing salt ends the chain here and re-enables the pay button.
                if (!TextUtils.isEmpty(salt)) {
                    salt = MD5.getMD5(salt);
                    try {
                        // From here the variable salt holds the DES ciphertext, not the salt.
                        salt = DESUtil.encryption(odListstr, salt);
                        sign = MD5.getMD5(salt);
                        // Chooses the payment path by alias: "TFB" only shows an alert; "MPAY",
                        // "Alipay" and "WeChat" call MPay with types 1, 2 and 3; any other alias,
                        // including an empty one, opens a payment web page.
                        if (PaymentName.equals("TFB"))
                            showAlertDialog("請使用其他支付");
                        else
                            if (PaymentName.equals("MPAY"))
                             MPay(orderNumber, orderDate, 1);
                        else if (PaymentName.equals("Alipay"))
                            MPay(orderNumber, orderDate, 2);
                        else if (PaymentName.equals("WeChat"))
                            MPay(orderNumber, orderDate, 3);
                        else {
                            // The web page carries the rest of the payment, so the button is
                            // re-enabled at once.
                            PayStatus=0;
                            Intent intent = new Intent(OrderDetailActivity.this, YpWebViewActivity.class);
                            intent.putExtra("com.lannoro.yp.WebTitle", getString(R.string.Pay));
                            String url=API.URL_WEBSITE + "/order/googleService/apply.html?language=" + CustomApplication.getLanguage() + "&orderNumber=" + orderNumber + "&orderDate=" + orderDate + "&t1=" + t1 + "&sign=" + sign;
                            // "Cybersource" keeps the same signed query but swaps the page path.
                            if (PaymentName.equals("Cybersource"))
                                url=API.URL_WEBSITE + "/order/googleService/cybersourcePay.html?language=" + CustomApplication.getLanguage() + "&orderNumber=" + orderNumber + "&orderDate=" + orderDate + "&t1=" + t1 + "&sign=" + sign;
                            intent.putExtra("com.lannoro.yp.WebUrl", url);
                            intent.putExtra("com.lannoro.yp.WebContent", "");
                            intent.putExtra("com.lannoro.yp.WebImage", "");
                            intent.putExtra("com.lannoro.yp.WebJavaScriptEnabled", true);
                            intent.putExtra("com.lannoro.yp.SetLogo", false);
                            intent.putExtra("orderId", orderId);
                            intent.putExtra("BusinessId", mBeanOrders.getBusinessView().getId()+"");
                            intent.putExtra("orderNumber", orderNumber);
                            // Forwards the caller's "status" extra only when it was given.
                            if (getIntent().getStringExtra("status") != null)
                                intent.putExtra("status", getIntent().getStringExtra("status"));
                            startActivity(intent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else
                    PayStatus=0;

            }

            @Override
            public void onFinish() {
                // Runs after both a reply and an error, so the progress dialog shown at the start
                // is always hidden.
                super.onFinish();

                hideProgressDialog();
            }

            @Override
            public void onError(Throwable error) {
                // A failed salt request re-enables the pay button.
                PayStatus=0;
            }
        });

    }


    public void initViewData() {
        showProgressDialog();
        // Loads the order by the "id" extra. Nothing changes on a failed reply, a missing "order"
        // or an error, apart from hiding the progress dialog.
        mResourceApi.getOrderDetail(token, getIntent().getStringExtra("id"), new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "=============" + response);
                if (response.optBoolean("success", false)) {
                    if (response.optJSONObject("order") != null) {
                            // The "order" object is read back as a string and parsed again into
                            // the bean.
                            mBeanOrders = new BeanOrders(JSONUtils.getJSONObject(response.optString("order")));
                            // Caches the id, number and order date (epoch milliseconds as text)
                            // for signing and payment; orderDate is sent as this raw number, not
                            // the formatted date.
                            orderId = mBeanOrders.getId() + "";
                            orderNumber = mBeanOrders.getOrderNumber();
                            orderDate = mBeanOrders.getOrderDate() + "";
                            PaymentName = mBeanOrders.getProductView().getPaymentOptionAlias();
                            order_signName.setText(mBeanOrders.getBusinessView().getSignName());
                            order_ServiceType.setText(mBeanOrders.getProductView().getServiceType());
                            order_projectName.setText(mBeanOrders.getProductView().getProjectName());
                            order_count.setText("X" + mBeanOrders.getProductView().getCount());
                            order_orderNumber.setText(mBeanOrders.getOrderNumber());
                            Date date = new Date();
                            date.setTime(mBeanOrders.getOrderDate());
                            order_orderDate.setText(TimeUtils.formatTime_(date));
                            order_paymentOption.setText(mBeanOrders.getProductView().getPaymentOptionName());
                            if (mBeanOrders.getPaymentDate() > 0) {//付款时间为零时不显示
                                date = new Date();
                                date.setTime(mBeanOrders.getPaymentDate());
                                order_paymentDate.setText(TimeUtils.formatTime_(date));
                            }
                            // Total is unit price times count from the product. For example, a
                            // price of "12.5" with count "3" gives 37.5, shown in order_total.
                            // order_money instead shows the server's own money field.
                            double money=Double.valueOf(mBeanOrders.getProductView().getPrice())*Integer.valueOf(mBeanOrders.getProductView().getCount());
                            // 没有抵扣减免时隐藏整行
                            if(TextUtils.isEmpty(mBeanOrders.getDeductions()))
                            {
                                order_deduction_bg.setVisibility(View.GONE);
                            }
                            else
                                order_deduction.setText(mBeanOrders.getDeductions());


                            // Every amount is prefixed with the product's price type and a space.
                            order_Price.setText(mBeanOrders.getProductView().getPriceType() + " " + mBeanOrders.getProductView().getPrice());
                            order_oldPrice.setText(mBeanOrders.getProductView().getPriceType() + " " + mBeanOrders.getProductView().getOldPrice());
                            order_money.setText(mBeanOrders.getProductView().getPriceType()+" "+mBeanOrders.getMoney());
                            order_total.setText(mBeanOrders.getProductView().getPriceType() + " " + money);
                            // Draws the original price with a strike-through.
                            order_oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                            // An empty logo URL hides the image; otherwise Glide loads it into the
                            // view.
                            if (TextUtils.isEmpty(mBeanOrders.getBusinessView().getLogo()))
                                order_logo.setVisibility(View.GONE);
                            else
                                Glide.with(OrderDetailActivity.this).load(mBeanOrders.getBusinessView().getLogo()).into(order_logo);
                            // Sets the status label by order type. Only YCOMPLETE, NOTSESSING and
                            // NAPLY reveal the refund button, and INEFFECT and NOEFFECT share one
                            // label. An unlisted type leaves the label and buttons as laid out.
                            switch (mBeanOrders.getType()){
                                case "REFUNDING":
                                    order_type.setText(getString(R.string.Refunding));
                                    break;
                                case "REFUND":
                                    order_type.setText("已退款");
                                    break;
                                case "YCOMPLETE":
                                    order_refund_tv.setVisibility(View.VISIBLE);
                                    order_type.setText(getString(R.string.Payment_successfully));
                                    break;
                                case "ORDERAUDIT_FAIL"://审核失败
                                    order_type.setText(getString(R.string.Audit_unsuccessfully));
                                    break;
                                case "SUCCESS":
                                    order_type.setText("訂單完成");
                                    break;
                                case "REFUNDAUDIT_FAIL":
                                    order_type.setText(getString(R.string.Refund_auditing_unsuccessfully));
                                    break;
                                case "YCANCEL":
                                    order_type.setText(getString(R.string.Canceled));
                                    break;
                                case "NOTSESSING":
                                    order_type.setText(getString(R.string.Set_Google_information));
                                    order_refund_tv.setVisibility(View.VISIBLE);
                                    break;
                                case "EAPLY":
                                    order_type.setText(getString(R.string.Payment_unsuccessfully));
                                    break;
                                case "UNCLAIMED":
                                    order_type.setText(getString(R.string.To_registered));
                                    // does not share the NAPLY display
                                    break;
                                case "NAPLY":
                                    // For an unpaid order, the buy button becomes a bold pay label
                                    // on the pay background, and the refund button is relabelled
                                    // to cancel the order.
                                    SpannableString msp = new SpannableString(getString(R.string.Pay_service));
                                    // Bold covers the whole string, from 0 to its length.
                                    msp.setSpan(new StyleSpan(Typeface.BOLD), 0, msp.length(), Spanned.SPAN_COMPOSING); //粗体
                                    order_refund_tv.setVisibility(View.VISIBLE);
                                    order_type.setText(getString(R.string.To_paid));
                                    order_buy_tv.setTextColor(getResources().getColor(R.color.white));
                                    order_buy_tv.setBackgroundResource(R.drawable.pay_tone_bg);
                                    order_buy_tv.setText(msp);
                                    order_refund_tv.setText(getString(R.string.Cancel_order));
                                    break;
                                case "ORDERAUDIT_SUCESS":
                                    order_type.setText(getString(R.string.Audit_successfully));
                                    break;
                                case "ENDEFFECT":
                                    order_type.setText(getString(R.string.Finished));
                                    break;
                                case "REFUNDAUDIT":
                                    order_type.setText(getString(R.string.Refund_auditing));
                                    break;
                                case "INEFFECT":
                                case "NOEFFECT":
                                    order_type.setText(getString(R.string.To_effective));
                                    break;
                                case "NCOMPLETE":
                                    order_type.setText(getString(R.string.Payment_overtime));
                                    break;
                                case "REFUNDAUDIT_SUCESS":
                                    order_type.setText(getString(R.string.Refund_auditing_successfully));
                                    break;
                                case "ORDERAUDIT":
                                    order_type.setText(getString(R.string.Auditing_Order));
                                    break;
                                default:
                                    break;
                            }
                            // The progress bar only changes when the order has an orderStatus; the
                            // product group code then selects the five-step or four-step layout.
                            if (mBeanOrders.getOrderStatus() != null) {
                                if (mBeanOrders.getProductView().getGroup().getCode().equals("GOOGLESERVICE")){
                                    // Each status marks its own step and all earlier ones. For
                                    // example, ORDERAUDIT sets indexes 0 to 3 and leaves step 4
                                    // undone. An unlisted status leaves all five steps undone.
                                    switch (mBeanOrders.getOrderStatus().getType()) {
                                        case "YCOMPLETE"://已完成
                                            signinBen.set(0, new SigninBean(SigninBean.YCOMPLETE, mBeanOrders.getOrderStatus().getType(), getString(R.string.Pay)));
                                            break;
                                        case "YCLAIMED"://已認領
                                            // A YCLAIMED order also prompts, with a dialog that
                                            // cannot be dismissed, for the information step; its
                                            // confirm button opens BuyServiceActivity with this
                                            // screen's "id" extra.
                                            builder = new AlertDialog.Builder(OrderDetailActivity.this, R.style.CustomAlertDialogStyle)
                                                    .setMessage(getString(R.string.Please_Google_information))
                                                    .setCancelable(false)
                                                    .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            Intent intent = new Intent(OrderDetailActivity.this, BuyServiceActivity.class);
                                                            intent.putExtra("orderId", getIntent().getStringExtra("id"));
                                                            startActivity(intent);
                                                            builder = null;
                                                            dialog.dismiss();
                                                        }
                                                    })
                                                    .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            builder = null;
                                                            dialog.dismiss();
                                                        }
                                                    }).create();
                                            builder.show();
                                            // Recolours the cancel button after show(); the button
                                            // only exists once the dialog is showing.
                                            builder.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.diablo_general));
                                            signinBen.set(0, new SigninBean(SigninBean.YCOMPLETE, mBeanOrders.getOrderStatus().getType(), getString(R.string.Pay)));
                                            signinBen.set(1, new SigninBean(SigninBean.YCLAIMED, mBeanOrders.getOrderStatus().getType(), getString(R.string.Register_business)));
                                            break;
                                        case "YSESSING"://已登入
                                            signinBen.set(0, new SigninBean(SigninBean.YCOMPLETE, mBeanOrders.getOrderStatus().getType(), getString(R.string.Pay)));
                                            signinBen.set(1, new SigninBean(SigninBean.YCLAIMED, mBeanOrders.getOrderStatus().getType(), getString(R.string.Register_business)));
                                            signinBen.set(2, new SigninBean(SigninBean.YSESSING, mBeanOrders.getOrderStatus().getType(), getString(R.string.Business_fill_information)));
                                            break;
                                        case "ORDERAUDIT"://待審核
                                            signinBen.set(0, new SigninBean(SigninBean.YCOMPLETE, mBeanOrders.getOrderStatus().getType(), getString(R.string.Pay)));
                                            signinBen.set(1, new SigninBean(SigninBean.YCLAIMED, mBeanOrders.getOrderStatus().getType(), getString(R.string.Register_business)));
                                            signinBen.set(2, new SigninBean(SigninBean.YSESSING, mBeanOrders.getOrderStatus().getType(), getString(R.string.Business_fill_information)));
                                            signinBen.set(3, new SigninBean(SigninBean.ORDERAUDIT, mBeanOrders.getOrderStatus().getType(), getString(R.string.Audit)));
                                            break;
                                        case "SUCCESS"://已上線
                                            signinBen.set(0, new SigninBean(SigninBean.YCOMPLETE, mBeanOrders.getOrderStatus().getType(), getString(R.string.Pay)));
                                            signinBen.set(1, new SigninBean(SigninBean.YCLAIMED, mBeanOrders.getOrderStatus().getType(), getString(R.string.Register_business)));
                                            signinBen.set(2, new SigninBean(SigninBean.YSESSING, mBeanOrders.getOrderStatus().getType(), getString(R.string.Business_fill_information)));
                                            signinBen.set(3, new SigninBean(SigninBean.ORDERAUDIT, mBeanOrders.getOrderStatus().getType(), getString(R.string.Audit)));
                                            signinBen.set(4, new SigninBean(SigninBean.SUCESS, mBeanOrders.getOrderStatus().getType(), getString(R.string.Down)));
                                            break;

                                        default:
                                            break;
                                    }
                                } else {
                                    // Other groups have no fill-information step, so the list is
                                    // rebuilt with four steps and later steps shift down by one.
                                    // For example, ORDERAUDIT marks indexes 0 to 2. YSESSING has
                                    // no case here and leaves all four steps undone.
                                    signinBen.clear();
                                    signinBen.add(new SigninBean(SigninBean.STEP_UNDO, getString(R.string.Pay)));
                                    signinBen.add(new SigninBean(SigninBean.STEP_UNDO, getString(R.string.Register_business)));
                                    signinBen.add(new SigninBean(SigninBean.STEP_UNDO, getString(R.string.Audit)));
                                    signinBen.add(new SigninBean(SigninBean.STEP_UNDO, getString(R.string.Down)));
                                    // Gives the bar the four-step list right away; setStepNum is
                                    // called again after the switch to show the marked steps.
                                    order_progress.setStepNum(signinBen);
                                    switch (mBeanOrders.getOrderStatus().getType()) {
                                        case "YCOMPLETE"://已完成
                                            signinBen.set(0, new SigninBean(SigninBean.YCOMPLETE, mBeanOrders.getOrderStatus().getType(), getString(R.string.Pay)));
                                            break;
                                        case "YCLAIMED"://已認領
                                            signinBen.set(0, new SigninBean(SigninBean.YCOMPLETE, mBeanOrders.getOrderStatus().getType(), getString(R.string.Pay)));
                                            signinBen.set(1, new SigninBean(SigninBean.YCLAIMED, mBeanOrders.getOrderStatus().getType(), getString(R.string.Register_business)));
                                            break;
                                        case "ORDERAUDIT"://待審核
                                            signinBen.set(0, new SigninBean(SigninBean.YCOMPLETE, mBeanOrders.getOrderStatus().getType(), getString(R.string.Pay)));
                                            signinBen.set(1, new SigninBean(SigninBean.YCLAIMED, mBeanOrders.getOrderStatus().getType(), getString(R.string.Register_business)));
                                            signinBen.set(2, new SigninBean(SigninBean.ORDERAUDIT, mBeanOrders.getOrderStatus().getType(), getString(R.string.Audit)));
                                            break;
                                        case "SUCCESS"://已上線
                                            signinBen.set(0, new SigninBean(SigninBean.YCOMPLETE, mBeanOrders.getOrderStatus().getType(), getString(R.string.Pay)));
                                            signinBen.set(1, new SigninBean(SigninBean.YCLAIMED, mBeanOrders.getOrderStatus().getType(), getString(R.string.Register_business)));
                                            signinBen.set(2, new SigninBean(SigninBean.ORDERAUDIT, mBeanOrders.getOrderStatus().getType(), getString(R.string.Audit)));
                                            signinBen.set(3, new SigninBean(SigninBean.SUCESS, mBeanOrders.getOrderStatus().getType(), getString(R.string.Down)));
                                            break;

                                        default:
                                            break;
                                    }
                                }
                                // Pushes the changed step states to the bar; the list entries were
                                // replaced by index, so the bar must be given the list again.
                                order_progress.setStepNum(signinBen);
                            }
                    }
                }
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }

            @Override
            public void onError(Throwable error) {
            }
        });
    }

    /**
     * Filled by initViewData and reassigned in MPay's reply handler. The pay callbacks report
     * against this value, so it must be set before any SDK result arrives.
     */
    private String orderNumber = "";
    private String orderId = "";
    private String orderDate = "";
    /**
     * Result of the last signing in getPurhaseEncryService; MPay posts it together with t1.
     */
    private String sign="";

    /**
     * Type 1, 2 or 3 selects the mpayApply, mpayAlipay or mpayWeChat endpoint; any other type
     * falls back to mpayApply. The form repeats the fields of the signed string plus sign, so
     * language, order number, date and t1 must match what was signed.
     */
    public void MPay( final String trade_no, String orderDate, final int type) {
        String url = API.URL_WEBSITE + "/order/googleService/mpayApply.html";
        if (type==2)
            url = API.URL_WEBSITE + "/order/googleService/mpayAlipay.html";
        else if (type==3)
            url = API.URL_WEBSITE + "/order/googleService/mpayWeChat.html";
        // A new client is built for each call.
        OkHttpClient mOkHttpClient = new OkHttpClient();
        FormBody formBody = new FormBody.Builder()
                .add("language", CustomApplication.getLanguage())
                .add("orderNumber", trade_no)
                .add("orderDate", orderDate)
                .add("t1", t1+"")
                .add("sign", sign)
                .build();
        Request request = new Request.Builder()
                .url(url)
                .post(formBody)
                .build();
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            // Built together with the callback object, so it binds to the looper of the thread
            // that called MPay. Failures then reach the UI through it, because OkHttp calls these
            // methods off that thread.
            Handler mMainHandler = new Handler();
            @Override
            public void onFailure(Call call, final IOException e) {
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A network failure re-enables the pay button and shows the exception
                        // message.
                        PayStatus=0;
                        showToast(e.getMessage());
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // The body is read on OkHttp's thread, then handed to mHandler as msg.obj.
                    String response1 = response.body().string();
                    Message msg = mHandler.obtainMessage();
                    orderNumber = trade_no;
                    // msg.what copies the payment type; any other type leaves it at 0, which
                    // mHandler ignores.
                    switch (type) {
                        case 1:
                            msg.what = 1;
                            break;
                        case 2:
                            msg.what = 2;
                            break;
                        case 3:
                            msg.what = 3;
                            break;
                        default:
                            break;
                    }
                    msg.obj = response1;
                    mHandler.sendMessage(msg);
                } catch (final Exception e) {
                    e.printStackTrace();
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            PayStatus=0;
                            showToast(e.getMessage());
                        }
                    });
                }
            }
        });
    }

    /**
     * Built while the activity is constructed, so it runs on that thread's looper. It parses the
     * MPay reply, reads the JSON string in obj.pay_info, tags it with pay_channel by message type,
     * and passes it to OpenSdk.newPayAll with this activity as the result callback.
     */
    Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                case 2:
                case 3:
                    String content = (String) msg.obj;
                    JSONObject object = null;
                    try {
                        object = new JSONObject(content);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Re-enabled before the pay_info check, so a reply that is not JSON or has no
                    // "obj" still frees the button.
                    PayStatus=0;
                    JSONObject mObjMobile = object != null ? object.optJSONObject("obj") : null;
                    if (mObjMobile != null) {

                        JSONObject mObjLa = null;
                        try {
                            mObjLa = new JSONObject(mObjMobile.optString("pay_info"));
                            if (msg.what == 1)
                                mObjLa.put("pay_channel", "mpay");
                            else if (msg.what == 2)
                                mObjLa.put("pay_channel", "alipay");
                            else if (msg.what == 3)
                                mObjLa.put("pay_channel", "wechat");
                            MyLog.e("obj", "======" + mObjLa);
                            // The SDK result comes back through one of the interface callbacks
                            // above.
                            OpenSdk.newPayAll(OrderDetailActivity.this, mObjLa.toString(), OrderDetailActivity.this);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                default:
                    break;
            }

        }
    };
    @Override
    public void OpenSDKInterfaces(PayResult payResult) {
        // Same mapping as MPayInterfaces, plus log lines for success, user cancel and failure.
        PayStatus=0;
        MyLog.e_("OpenSDKInterfaces", "====内容====" + payResult);
        if (payResult.getResultStatus().equals("9000")){
            MyLog.e_("OpenSDKInterfaces", "====支付成功====");
            ServiceOrderMapay(orderNumber, "00");
        }else {
            if (payResult.getResultStatus().equals("6001")) //  用户取消不走接口
                MyLog.e_("OpenSDKInterfaces", "====用户取消====");
            else {
                MyLog.e_("OpenSDKInterfaces", "====支付失败====");
                ServiceOrderMapay(orderNumber, "0");
                showToast(payResult.getResult());
            }
        }

    }

    /**
     * Reports the payment status, sending the current time formatted twice. Only a "00" report
     * acts on the reply. When the result succeeds, it opens BuyServiceActivity, and it also stores
     * an "OrderPay" record "MPay&id&time&time" if errorMsg is non-empty or orderType is not
     * SUCCESS. A failed result or a request error also stores the record and opens the screen. A
     * "0" report is only logged.
     */
    public void ServiceOrderMapay(final String merOrderId, final String txStatus){
        mResourceApi.ServiceOrderMapay(merOrderId, txStatus,
                TimeUtils.formatTime_1(new Date(System.currentTimeMillis())),
                TimeUtils.formatTime_1(new Date(System.currentTimeMillis())),
                new JSONObjectCallback() {
                    @Override
                    public void onResponse(JSONObject object) {
                        if (txStatus.equals("00")) {
                            JSONObject result = object.optJSONObject("result");
                            boolean success = result != null && result.optBoolean("success");
                            String errorMsg = object.optString("errorMsg");
                            String orderType = object.optString("orderType");
                            if (success) {
                                // finish() inside IntentServiceActivity does not stop this method,
                                // so the record below is still written after the screen switch.
                                IntentServiceActivity();
                                if (!TextUtils.isEmpty(errorMsg))
                                    DiskCacheHelper.putString(OrderDetailActivity.this, "OrderPay", "MPay&" + merOrderId + "&" + TimeUtils.formatTime_1(new Date(System.currentTimeMillis()))
                                            + "&" + TimeUtils.formatTime_1(new Date(System.currentTimeMillis())));
                                else if (!orderType.equals("SUCCESS"))
                                    DiskCacheHelper.putString(OrderDetailActivity.this, "OrderPay", "MPay&" + merOrderId + "&" + TimeUtils.formatTime_1(new Date(System.currentTimeMillis()))
                                            + "&" + TimeUtils.formatTime_1(new Date(System.currentTimeMillis())));
                            } else {
                                DiskCacheHelper.putString(OrderDetailActivity.this, "OrderPay", "MPay&" + merOrderId + "&" + TimeUtils.formatTime_1(new Date(System.currentTimeMillis()))
                                        + "&" + TimeUtils.formatTime_1(new Date(System.currentTimeMillis())));
                                IntentServiceActivity();
                            }
                        }
                        MyLog.e("response", "======ServiceOrderMapay=======" + object);
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (txStatus.equals("00")) {
                            DiskCacheHelper.putString(OrderDetailActivity.this, "OrderPay", "MPay&" + merOrderId + "&" + TimeUtils.formatTime_1(new Date(System.currentTimeMillis()))
                                    + "&" + TimeUtils.formatTime_1(new Date(System.currentTimeMillis())));
                            IntentServiceActivity();
                        }
                    }
                });
    }
    /**
     * Same flow as ServiceOrderMapay, but it calls ServiceOrder and the stored "OrderPay" record
     * starts with "taifung&".
     */
    public void ServiceOrder(String merOrderId, String txStatus){
        mResourceApi.ServiceOrder(merOrderId, txStatus,
                TimeUtils.formatTime_1(new Date(System.currentTimeMillis())),
                TimeUtils.formatTime_1(new Date(System.currentTimeMillis())),
                new JSONObjectCallback() {
                    @Override
                    public void onResponse(JSONObject object) {
                        if (txStatus.equals("00")) {
                            JSONObject result = object.optJSONObject("result");
                            boolean success = result != null && result.optBoolean("success");
                            String errorMsg = object.optString("errorMsg");
                            String orderType = object.optString("orderType");
                            if (success) {
                                IntentServiceActivity();
                                if (!TextUtils.isEmpty(errorMsg))
                                    DiskCacheHelper.putString(OrderDetailActivity.this, "OrderPay", "taifung&" + merOrderId + "&" + TimeUtils.formatTime_1(new Date(System.currentTimeMillis()))
                                            + "&" + TimeUtils.formatTime_1(new Date(System.currentTimeMillis())));
                                else if (!orderType.equals("SUCCESS"))
                                    DiskCacheHelper.putString(OrderDetailActivity.this, "OrderPay", "taifung&" + merOrderId + "&" + TimeUtils.formatTime_1(new Date(System.currentTimeMillis()))
                                            + "&" + TimeUtils.formatTime_1(new Date(System.currentTimeMillis())));
                            } else {
                                DiskCacheHelper.putString(OrderDetailActivity.this, "OrderPay", "taifung&" + merOrderId + "&" + TimeUtils.formatTime_1(new Date(System.currentTimeMillis()))
                                        + "&" + TimeUtils.formatTime_1(new Date(System.currentTimeMillis())));
                                IntentServiceActivity();
                            }
                        }
                        MyLog.e("response", "======ServiceOrder=======" + object);
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (txStatus.equals("00")) {
                            DiskCacheHelper.putString(OrderDetailActivity.this, "OrderPay", "taifung&" + merOrderId + "&" + TimeUtils.formatTime_1(new Date(System.currentTimeMillis()))
                                    + "&" + TimeUtils.formatTime_1(new Date(System.currentTimeMillis())));
                            IntentServiceActivity();
                        }
                    }
                });
    }

    /**
     * Opens BuyServiceActivity for the loaded order, with orderId passed as "id". It forwards this
     * screen's "BusinessId" and, if present, "status" extras, then finishes this screen so it
     * leaves the back stack.
     */
    public void IntentServiceActivity() {
        Intent intent = new Intent(OrderDetailActivity.this, BuyServiceActivity.class);
        intent.putExtra("id", orderId);
        intent.putExtra("BusinessId", getIntent().getStringExtra("BusinessId"));
        if (getIntent().getStringExtra("status") != null)
            intent.putExtra("status", getIntent().getStringExtra("status"));
        OrderDetailActivity.this.startActivity(intent);
        finish();
    }
}
