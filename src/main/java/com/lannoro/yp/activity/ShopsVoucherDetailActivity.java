/*
 * Shows one exchange voucher from a shop member-point event and lets it be redeemed. initViews
 * asks the server for the voucher and fills in the logo, validity date, event instructions,
 * applicable stores, contact shop and a QR code. When the intent carries "businessAdminId", the
 * page shows only a redeem button, and confirming it calls one of two redemption requests.
 * Otherwise, a background thread and handler2 poll the sale code's status every 2 seconds until
 * the server reports USED or the activity is destroyed. Network callbacks fill item, saleCode,
 * phone and receivings, and the click handlers and the polling loop read them.
 */
package com.lannoro.yp.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.util.ScreenUtils;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.map.util.DisplayUtil;
import com.lannoro.yp.map.util.MapUtils;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.BeanReceivings;
import com.lannoro.yp.ui.GlideImageGeter;
import com.lannoro.yp.ui.roundedimageview.CustomRoundAngleImageView;
import com.lannoro.yp.util.DESCoder;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.TimeUtils;
import com.lannoro.yp.util.ZXingUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * 兌換優惠劵的詳情
 *
 */
public class ShopsVoucherDetailActivity extends CustomActivity {

    @BindView(R.id.mall_shopsLogo_iv)
    ImageView mall_shopsLogo_iv;
    @BindView(R.id.mall_shopsName_tv)
    TextView mall_shopsName_tv;
    @BindView(R.id.mall_shopsNumber_tv)
    TextView mall_shopsNumber_tv;
    @BindView(R.id.mall_shopsAddress_tv)
    TextView mall_shopsAddress_tv;

    @BindView(R.id.mall_tv_logo)
    CustomRoundAngleImageView mall_tv_logo;
    @BindView(R.id.mall_tv_title)
    TextView mall_tv_title;
    @BindView(R.id.mall_tv_date)
    TextView mall_tv_date;
    @BindView(R.id.mallr_UPC_iv)
    ImageView mallr_UPC_iv;
    @BindView(R.id.mall_QRCODE_iv)
    ImageView mall_QRCODE_iv;
    @BindView(R.id.mall_QRCODE_tv)
    TextView mall_QRCODE_tv;

    @BindView(R.id.mall_EventDetail)
    HtmlTextView mall_EventDetail;

    @BindView(R.id.mall_code_layout)
    LinearLayout mall_code_layout;

    @BindView(R.id.voucher_content_layout)
    LinearLayout voucher_content_layout;
    @BindView(R.id.voucher_btn_sub)
    Button voucher_btn_sub;

    /**
     * Set from the contact shop in the detail response; while it is null or empty, tapping the
     * phone row does nothing.
     */
    private String phone;
    /**
     * Voucher parsed from the response's "events" object; stays null until a response with that
     * object arrives, which the redeem confirmation checks.
     */
    private BeanPorcelainsGroups item;
    private ResourceApi mResourceApi;

    /**
     * Applicable stores, each with ViewType 6, handed to BusinessBranchActivity; each detail
     * response appends to the list and never clears it.
     */
    private List<BeanReceivings> receivings = new ArrayList<>();
    private GlideImageGeter mGlideImageGeter;

    /**
     * QR code bitmap built in the detail response and reused by the enlarged-code dialog.
     */
    private Bitmap bitmap2 = null;
    private Bitmap bitmap = null;
    /**
     * Starts empty and is filled by the detail response; handler2 passes its current value to each
     * status check.
     */
    private String saleCode = "";

    /**
     * Creates the ResourceApi client that every request in this activity goes through.
     */
    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_shops_voucher_detail);
        supportToolbar();
        setToolbarTitle("兌換券");
        mResourceApi = new ResourceApi(LOG_TAG);
        initLogin();

    }

    /**
     * 分享二维码大图
     * @param bitmap
     */
    private Dialog codeDialog;
    /**
     * Inflates a fresh view on every call but returns before showing it if the earlier dialog is
     * still open, so repeated taps open at most one dialog.
     */
    private void showCode(Bitmap bitmap) {
        View view = LayoutInflater.from(this).inflate(
                R.layout.dialog_code, null);
        ImageView code_iv=(ImageView)view.findViewById(R.id.code_iv);
        code_iv.setImageBitmap(bitmap);


        if (codeDialog != null && codeDialog.isShowing())
        {
            return;
        }
        codeDialog = new Dialog(this, R.style.Bus_Ann_Dialog);
        codeDialog.setContentView(view);

        codeDialog.show();
    }

    /**
     * Redeems a voucher that carries coupons, on behalf of the business admin given in the intent
     * extra. Only success true with errorCode 0 counts as redeemed: it broadcasts a member-point
     * refresh and closes the page. Known error codes map to specific messages; for example,
     * success true with errorCode 111602 shows the expired-coupon message.
     */
    public void BusinessAdmin_couponConsume(String code) {
        showProgressDialog();
        mResourceApi.BusinessAdmin_couponConsume(token, getIntent().getStringExtra("businessAdminId"),
                code, new JSONObjectCallback() {
                    @Override
                    public void onResponse(JSONObject obj) {
                        MyLog.e("优惠券核销", "==============="+obj);
                        // A missing "success" reads as false, which shows the generic failure; a
                        // missing "errorCode" reads as -1 and falls into the default case.
                        if (obj.optBoolean("success", false)){
                            switch (obj.optInt("errorCode", -1)){
                                case 0:
                                    showToast("核銷成功");
                                    // Tells any receiver registered for this action to reload
                                    // member points before this page closes.
                                    Intent intent = new Intent("UPDATE_SHOPS_MEMBER_POINT");
                                    sendBroadcast(intent);
                                    ShopsVoucherDetailActivity.this.finish();
                                    break;
                                case 170401:
                                    showAlertDialog(getString(R.string.account_login_device));
                                    break;
                                case 111601:
                                    showAlertDialog(getString(R.string.Coupon_used));
                                    break;
                                case 111602:
                                    showAlertDialog(getString(R.string.Coupon_expired));
                                    break;
                                case 111603:
                                    showAlertDialog(getString(R.string.Coupon_under));
                                    break;
                                case 111604:
                                    showAlertDialog(getString(R.string.Coupon_belong_business));
                                    break;
                                case 111609:
                                    showAlertDialog(getString(R.string.unsuccessfully_exist));
                                    break;
                                default:
                                    showAlertDialog(getString(R.string.System_exception));
                                    break;
                            }
                        }else {
                            showAlertDialog("銷券失败");
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        showAlertDialog(getString(R.string.System_exception));
                    }

                    @Override
                    public void onFinish() {
                        // Runs after either a response or an error, so the progress dialog opened
                        // at the start of this method is always closed.
                        super.onFinish();
                        hideProgressDialog();
                    }
                });
    }

    /**
     * Loads the voucher for the "shopsId" and "exchangeEventId" intent extras; either one defaults
     * to 0 if absent. The response fills every part of the page and sets item, saleCode, phone and
     * receivings.
     */
    public void ShopsMemberPointMemberDetail() {
        mResourceApi.ShopsMemberPointMemberDetail(token, getIntent().getLongExtra("shopsId", 0), getIntent().getLongExtra("exchangeEventId", 0), new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject obj) {
                MyLog.e("兌換券詳情", "============" + obj);
                JSONObject object = obj.optJSONObject("obj");
                // Without obj.events nothing is rendered, but onFinish still closes the progress
                // dialog.
                if (object != null && object.optJSONObject("events") != null) {
                    BaseBean base = JSONUtils.getJSONObject(object.optString("events"));
                    item = new BeanPorcelainsGroups(base);
                    mall_tv_title.setText(item.getEventName());

                    // 集点活动优惠方法
                    MyLog.e("getShipsMemberPointEvent", "========" + item.getShopsMemberPointEvent());
                    // The nested point event's instructions are rendered as HTML, and their images
                    // load through the getter that initViews creates before this request is sent.
                    if (!TextUtils.isEmpty(item.getShopsMemberPointEvent())) {
                        BaseBean shopsMemberPointEvent = JSONUtils.getJSONObject(item.getShopsMemberPointEvent());
                        BeanPorcelainsGroups groups = new BeanPorcelainsGroups(shopsMemberPointEvent);

                        mall_EventDetail.setHtml(groups.getInstructions(), mGlideImageGeter);
                    }

                    // The string "[]" counts as no coupons. Otherwise only the first coupon in the
                    // array drives the code visibility, the date and the logo.
                    if (!TextUtils.isEmpty(item.getExchangeCoupons()) && !item.getExchangeCoupons().equals("[]")) {
                        // 優惠券
                        JSONObject jsonObject;
                        try {
                            // A JSONException from parsing the coupon array is rethrown unchecked
                            // instead of being logged.
                            jsonObject = (JSONObject) new JSONArray(item.getExchangeCoupons()).get(0);
                            // REDENVE coupons hide the whole code area, including the QR code and
                            // the sale code text.
                            if (!TextUtils.isEmpty(jsonObject.optString("type")) && jsonObject.optString("type").equals("REDENVE")) {// REDENVE 类型隐藏掉二维码
                                mall_code_layout.setVisibility(View.GONE);
                            }

                            // validEndDate is read as epoch milliseconds; 0 or a missing value
                            // leaves the date text as it is.
                            if (jsonObject.optLong("validEndDate") > 0L) {
                                mall_tv_date.setText("有效期至:" + TimeUtils.formatDate(new Date(jsonObject.optLong("validEndDate"))) );
                            }

                            // The promotion logo takes priority; if it is empty, the coupon's
                            // plain logo is loaded instead.
                            if (!TextUtils.isEmpty(jsonObject.optString("promotionLogo"))) {
                                Glide.with(ShopsVoucherDetailActivity.this)
                                        .load(jsonObject.optString("promotionLogo"))
                                        .asBitmap()
                                        .placeholder(R.drawable.vip_member_point_icon)
                                        .into(mall_tv_logo);
                            } else {
                                Glide.with(ShopsVoucherDetailActivity.this)
                                        .load(jsonObject.optString("logo"))
                                        .asBitmap()
                                        .placeholder(R.drawable.vip_member_point_icon)
                                        .into(mall_tv_logo);
                            }
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }
                    } else {
                        // Without coupons, the validity comes from the voucher itself: a positive
                        // overdueTime is formatted as the end date, and otherwise the voucher is
                        // shown as permanent.
                        if (item.getOverdueTime() > 0L) {
                            Date d = new Date();
                            d.setTime(item.getOverdueTime());
                            mall_tv_date.setText("有效期至:" + TimeUtils.formatDate(d));
                        } else {
                            mall_tv_date.setText("有效期:永久");
                        }
                    }


                        // 兌換商品logo
                        if (!TextUtils.isEmpty(item.getExchangeGoodses())) {
                            List<BaseBean> jsonArray = JSONUtils.getJSONArray(item.getExchangeGoodses());
                            for (BaseBean baseBean : jsonArray) {
                                BeanPorcelainsGroups xdItem = new BeanPorcelainsGroups((baseBean));
                                if (xdItem.getPhotos() != null && xdItem.getPhotos().size() > 0) {
                                    Glide.with(ShopsVoucherDetailActivity.this)
                                            .load(xdItem.getPhotos().get(0))
                                            .asBitmap()
                                            .into(mall_tv_logo);
                                }
                            }
                        }


                    // 适用门店信息
                    if (!TextUtils.isEmpty(item.getExchangeShopses())) {
                        List<BaseBean> jsonArray = JSONUtils.getJSONArray(item.getExchangeShopses());
                        for (BaseBean baseBean : jsonArray) {
                            BeanPorcelainsGroups xdItem = new BeanPorcelainsGroups((baseBean));
                            BeanReceivings receivings_item = new BeanReceivings();
                            receivings_item.ViewType = 6;
                            receivings_item.setId(xdItem.getId());
                            receivings_item.setName(xdItem.getName());
                            receivings_item.setLatitude(xdItem.getLatitude());
                            receivings_item.setLongitude(xdItem.getLongitude());
                            receivings_item.setAddress(xdItem.getAddress());

                            receivings.add(receivings_item);
                        }
                        mall_shopsNumber_tv.setText(jsonArray.size()+"間門店適用");
                    }

                    // 聯系門店信息
                    BeanPurchaseServices shops = item.getShops();
                    if (shops != null) {
                        MyLog.e("getShops", "==============");
                        mall_shopsName_tv.setText(shops.getName());
                        Glide.with(ShopsVoucherDetailActivity.this)
                                .load(shops.getLogo())
                                .asBitmap()
                                .into(mall_shopsLogo_iv);
                        phone = shops.getPhone();

                        // Coordinates are replaced by the shop's values below; the 0 values only
                        // matter if the shop reports none.
                        double lon = 0;
                        double lat = 0;
                        String shopName = shops.getAddressCn();

                        phone = shops.getPhone();

                        // In English mode the English address replaces the Chinese one.
                        if (CustomApplication.getLanguage().equals("EN")) {
                            shopName = shops.getAddressEn();
                        }

                        String km = "";
                        lon = shops.getLongitude();
                        lat = shops.getLatitude();

                        /**
                         * 直线距离
                         */
                        if (lon > 0 && lat > 0 && CustomApplication.getLocation() != null) {
                            km = MapUtils.calculateLineDistanceFormat(lat, lon, CustomApplication.getLocation().latitude, CustomApplication.getLocation().longitude);
                        }
                        mall_shopsAddress_tv.setText(km + "|" + shopName);
                    }


                    // 兌換碼
                    JSONObject mJSONObject;
                    mJSONObject = new JSONObject();
                    try {
                        JSONObject mJSONObject2;
                        mJSONObject2 = new JSONObject();
                        mJSONObject2.put("mode", "shops_voucher");
                        mJSONObject2.put("code", item.getSaleCode());
                        mJSONObject.put("coupon", mJSONObject2);
                    } catch (JSONException e) {
                        // A failure here leaves mJSONObject empty, and the QR code is still built
                        // from it.
                        e.printStackTrace();
                    }
                    saleCode = item.getSaleCode();

                    mall_QRCODE_tv.setText("券碼:" + item.getSaleCode());

                    try {
                        // If encryption or encoding throws, bitmap2 keeps its earlier value (null
                        // on the first load), and that value is what gets displayed.
                        bitmap2 = ZXingUtils.createQRImage(DESCoder.encrypt(mJSONObject.toString()), DisplayUtil.dip2px(ShopsVoucherDetailActivity.this, 150), DisplayUtil.dip2px(ShopsVoucherDetailActivity.this, 150));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    mall_QRCODE_iv.setImageBitmap(bitmap2);

                    // Tapping the small QR code opens the enlarged version in showCode.
                    mall_QRCODE_iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showCode(bitmap2);
                        }
                    });

                }
            }

            @Override
            public void onError(Throwable error) {

            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();

        int screenWidth = ScreenUtils.getScreenWidth(this);
        mGlideImageGeter = new GlideImageGeter(mContext, mall_EventDetail, false, screenWidth);
        showProgressDialog();
        ShopsMemberPointMemberDetail();

        // Admin mode hides the voucher content and shows the redeem button; member mode starts the
        // status polling instead.
        if (getIntent().getStringExtra("businessAdminId") != null) {
            voucher_btn_sub.setVisibility(View.VISIBLE);
            voucher_content_layout.setVisibility(View.GONE);
        } else {
            Thread2();
        }
    }

    @OnClick(R.id.mall_shopsPhone_tv)
    public void mall_shopsPhone_tv() {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        IntentBuilder.callPhone(mContext, phone);
    }

    @OnClick(R.id.mall_shops_layout)
    public void mall_shops_layout() {
        if (receivings.size() > 0) {
            Intent intent = new Intent(this, BusinessBranchActivity.class);
            intent.putExtra("receivings", (Serializable) receivings);
            intent.putExtra("ShopsVoucherDetailActivity", "ShopsVoucherDetailActivity");
            startActivity(intent);
        }
    }

    /**
     * Created on the thread that builds the activity, so handleMessage runs there. Every message,
     * whatever its "what" value, triggers one status check with the current saleCode.
     */
    Handler handler2 = new Handler(
    )
    {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ShopsVoucherDetailActivity.this.ShopsVerificationStatus(saleCode);
        }
    };

    /**
     * 根據券碼判斷優惠券是否使用
     *
     * @param saleCode
     */
    public void ShopsVerificationStatus(String saleCode) {
        mResourceApi.ShopsVerificationStatus(token, saleCode, new JSONObjectCallback() {
            @Override
            public void onError(Throwable error) {
                Thread2();
            }

            @Override
            public void onResponse(JSONObject obj) {
                MyLog.e("ShopsVerificationStatus", "=========" + obj);
                // optInt defaults to 0, so a response without resultCode is handled like a success
                // code.
                if (obj.optInt("resultCode") == 0) {
                    // The status is compared with "USED" exactly; a missing obj or status keeps
                    // the polling going.
                    if (obj.optJSONObject("obj") != null && obj.optJSONObject("obj").optString("status").equals("USED")) {// 判斷是否已核銷
                        Intent intent = new Intent("UPDATE_SHOPS_MEMBER_POINT");
                        sendBroadcast(intent);
                        isOpen = false;
                        VerificationStatus_dialog();
                    } else {
                        Thread2();
                    }
                } else {
                    Thread2();
                }
            }
        });
    }

    /**
     * Redeems a voucher without coupons using its sale code. resultCode 0 broadcasts a refresh and
     * closes the page; any other code shows the server's "messing" text. Errors show nothing, and
     * onFinish closes the progress dialog.
     */
    public void Shops_verification(String code) {
        showProgressDialog();
        mResourceApi.Shops_verification(token, getIntent().getStringExtra("businessAdminId"), code, new JSONObjectCallback() {
            @Override
            public void onError(Throwable error) {

            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject obj) {
                MyLog.e("obj", "===兌換券驗券=====" + obj);
                int resultCode = obj.optInt("resultCode");
                String messing = obj.optString("messing");
                if (resultCode == 0) {
                    showToast("核銷成功");
                    Intent intent = new Intent("UPDATE_SHOPS_MEMBER_POINT");
                    sendBroadcast(intent);
                    ShopsVoucherDetailActivity.this.finish();
                } else {
                    showAlertDialog(messing);
                }
            }
        });
    }

    /**
     * Starts a new thread that sleeps 2 seconds, then posts to handler2 only if isOpen is still
     * true. Together with ShopsVerificationStatus this forms a chain where each check schedules
     * the next. An interrupt during the sleep ends the chain without posting.
     */
    public void Thread2() {
        new Thread(new Runnable() {
            public void run() {
                try {
                    Thread.sleep(2000);
                    if (isOpen) {
                        if (handler2 != null) {
                            handler2.sendEmptyMessage(1001);
                        }
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Kept so that the success dialog is not stacked if USED is handled twice.
     */
    Dialog dialog_VerificationStatus = null;
    /**
     * True while polling may continue; cleared when the voucher is seen as used and in onDestroy.
     */
    private boolean isOpen = true;
    /**
     * Shows a non-cancelable "核銷成功" prompt whose OK button closes the activity. The view is
     * inflated before the check, and if a prompt is already showing it is simply dropped.
     */
    public void VerificationStatus_dialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.vip_prompt_layout, null);
        RelativeLayout prompt_ok = (RelativeLayout) view.findViewById(R.id.prompt_ok);

        TextView prompt_title = (TextView) view.findViewById(R.id.prompt_title);
        TextView prompt_content = (TextView) view.findViewById(R.id.prompt_content);
        prompt_title.setText("核銷操作");
        prompt_content.setText("核銷成功");

        prompt_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShopsVoucherDetailActivity.this.finish();
                dialog_VerificationStatus.dismiss();
            }
        });

        if (dialog_VerificationStatus != null && dialog_VerificationStatus.isShowing()) {
            return;
        }
        dialog_VerificationStatus = new Dialog(this, R.style.Bus_Ann_Dialog);
        dialog_VerificationStatus.setContentView(view);
        dialog_VerificationStatus.setCancelable(false);
        dialog_VerificationStatus.show();
    }

    /**
     * 确认后核销兌換券
     */
    @OnClick(R.id.voucher_btn_sub)
    public void voucher_btn_sub() {

        new AlertDialog.Builder(this, R.style.CustomAlertDialogStyle)
                .setMessage("是否確定核銷").setCancelable(false)
                .setPositiveButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();
                    }
                })
                .setNegativeButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // If the detail response has not arrived or had no events, there is
                        // nothing to redeem, so the dialog just closes.
                        if (item == null) {
                            dialog.dismiss();
                            return;
                        }
                        // No coupons, or "[]", means a plain sale-code verification through
                        // Shops_verification; otherwise the code goes to
                        // BusinessAdmin_couponConsume.
                        if (TextUtils.isEmpty(item.getExchangeCoupons()) || item.getExchangeCoupons().equals("[]")) {// 沒有優惠券則直接驗券
                            Shops_verification(item.getSaleCode());
                        }else {
                            BusinessAdmin_couponConsume(item.getSaleCode());
                        }
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isOpen = false;
    }
}
