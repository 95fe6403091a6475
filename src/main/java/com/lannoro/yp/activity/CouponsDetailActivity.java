/*
 * Shows the detail of a coupon or promotion in one of several modes, chosen in initData by which
 * launch-intent extras are present. The modes are: a promotion passed in or fetched by id, the
 * user's own claimed coupon fetched through Coupon_Detail, a business admin's view of a coupon
 * with manual redemption, and a points-exchange item. The coupons click handler dispatches on the
 * same extras to claim, consume, admin-consume or exchange. Once a non-REDENVE coupon's detail
 * loads, Thread and the handler poll BusinessAdmin_queryCouponConsume every two seconds until the
 * server reports redemption. VIP and shop state comes from the launch intent and from
 * UPDATE_VIP_INFO broadcasts; the receiver is registered in initData and unregistered in
 * onDestroy.
 */
package com.lannoro.yp.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.lib.util.ScreenUtils;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.imageloader.GlideCircleTransform;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanCoupon;
import com.lannoro.yp.model.Promotion;
import com.lannoro.yp.model.ResourceBundle;
import com.lannoro.yp.ui.CouponsView;
import com.lannoro.yp.ui.GlideImageGeter;
import com.lannoro.yp.util.DESCoder;
import com.lannoro.yp.util.GAUtils;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.StringUtils;
import com.lannoro.yp.util.TimeUtils;
import com.lannoro.yp.util.ZXingUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlTextView;
import org.sufficientlysecure.htmltextview.OnClickATagListener;

public class CouponsDetailActivity extends CustomActivity {
    @BindView(R.id.introducing_tv_type)
    TextView introducing_tv_type;
    @BindView(R.id.introducing_tv_faceDesc)
    TextView introducing_tv_faceDesc;
    @BindView(R.id.introducing_tv_Date)
    TextView introducing_tv_Date;
    @BindView(R.id.introducing_tv_minimum)
    TextView introducing_tv_minimum;
    @BindView(R.id.coupon_tv_descripiton)
    HtmlTextView coupon_tv_descripiton;
    @BindView(R.id.coupons_tv_describe)
    HtmlTextView coupons_tv_describe;
    @BindView(R.id.coupons_tv_code)
    TextView coupons_tv_code;
    @BindView(R.id.coupons_iv_QR)
    ImageView coupons_iv_QR;
    @BindView(R.id.introducing_tv_fullTitle)
    TextView introducing_tv_fullTitle;
    @BindView(R.id.introducing_iv_logo)
    ImageView introducing_iv_logo;
    @BindView(R.id.introducing_cv_bg)
    CouponsView introducing_cv_bg;
    @BindView(R.id.introducing_ll_bg)
    LinearLayout introducing_ll_bg;
    @BindView(R.id.introducing_ll_get)
    RelativeLayout introducing_ll_get;
    @BindView(R.id.introducing_iv_)
    ImageView introducing_iv_;
    @BindView(R.id.introducing_tv_code)
    TextView introducing_tv_code;
    @BindView(R.id.coupons_btn_get)
    Button coupons_btn_get;
    @BindView(R.id.coupons_ll_QR)
    LinearLayout coupons_ll_QR;
    /**
     * Coupons from the last successful Coupon_Detail response; only element 0 is ever read. It
     * stays null until then, so nav_save, the consume branch of coupons and the polling query all
     * depend on that response having arrived.
     */
    private List<BeanCoupon> coupon_list;
    /**
     * Promotion shown by initDataView; set from the ResourceBundle extra or replaced by
     * getPromotionDetail, and read again by coupons when claiming.
     */
    private Promotion promotion;
    /**
     * Ids sent to Coupon_Detail; Coupon clears it before adding a newly claimed id, so the detail
     * request covers only that coupon.
     */
    private List<Long> couponIds = new ArrayList<>();
    private ResourceApi mResourceApi;
    private GlideImageGeter mGlideImageGeter;
    private GlideImageGeter mGlideImageGeter2;
    /**
     * Coupon passed in the BusinessCriteria extra; null when that extra is absent, and used for
     * display only in the admin branch.
     */
    private BeanCoupon item;
    private Dialog vipTipDialog;
    /**
     * Created on the main thread, so messages posted by the sleeping background thread in Thread
     * are handled on the UI thread. Any message, whatever its what value, triggers one redemption
     * query.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            BusinessAdmin_queryCouponConsume();
        }
    };
    /**
     * Refreshes VIP and shop fields while the screen is open. This lets a claim after joining a
     * shop's membership use the new status without relaunching the activity.
     */
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "UPDATE_VIP_INFO":
                    getVipInfo(intent);
                    break;
            }
        }
    };
    /**
     * VIP and shop state filled by getVipInfo. shopsId 0 means no shop, which changes what Coupon
     * shows after a successful claim; the strings become null when an intent lacks them.
     */
    private boolean IsVip = false;
    private long shopsId = 0, shopsMemberId = 0;
    private String shopsName = "";
    private String shopsMemberAgreement = "";
    private String openCardInformation = "";

    @Override
    @SuppressLint({"StringFormatInvalid", "WrongConstant"})
    protected void initData() {
        super.initData();
        // Width for images inside the two HTML views is the screen width minus 20dp of padding on
        // each side; for example, a 1080px screen at density 3 gives 1080 - 60*2 = 960px.
        int sw = ScreenUtils.getScreenWidth(this);
        int pl = DensityUtils.dip2px(this, 20f);
        mGlideImageGeter = new GlideImageGeter(mContext, coupons_tv_describe, false, sw - pl * 2);
        mGlideImageGeter2 = new GlideImageGeter(mContext, coupon_tv_descripiton, false, sw - pl * 2);
        mResourceApi = new ResourceApi(LOG_TAG);
        initLogin();
        introducing_iv_.setVisibility(View.GONE);
        introducing_ll_get.setVisibility(View.GONE);
        // Promotion mode: render the passed promotion at once and read VIP and shop fields from
        // this same launch intent.
        if (getIntent().getSerializableExtra("com.lannoro.yp.ResourceBundle") != null) {
            promotion = (Promotion) getIntent().getSerializableExtra("com.lannoro.yp.ResourceBundle");
            initDataView();
            getVipInfo(null);
        }
        // Lower-case "id" loads the promotion from the server; it is a different key from the
        // upper-case "ID" checked further down.
        if (getIntent().getStringExtra("id") != null) {
            getPromotionDetail(getIntent().getStringExtra("id"));
        }
        // Coupon mode: the QR block is shown and the action button starts hidden.
        if (getIntent().getSerializableExtra("com.lannoro.yp.BusinessCriteria") != null) {
            coupons_btn_get.setVisibility(View.GONE);
            item = (BeanCoupon) getIntent().getSerializableExtra("com.lannoro.yp.BusinessCriteria");
            coupons_ll_QR.setVisibility(View.VISIBLE);
            // Admin mode: the button reappears only for status AVAILABLE, relabelled for manual
            // redemption, and the view is filled straight from item with no server round trip.
            if (getIntent().getStringExtra("businessAdminId") != null) {
                if (!TextUtils.isEmpty(item.getStatus())) {
                    if (item.getStatus().equals("AVAILABLE")) {
                        coupons_btn_get.setVisibility(View.VISIBLE);
                    }
                }
                coupons_btn_get.setText("手動核銷");
                setToolbarTitle(getString(R.string.Coupon), getString(R.string.back), "");
                initDataView2();

            } else {
                // User mode: the id must parse as a long or NumberFormatException is thrown; the
                // detail response then fills the view and starts the redemption poll.
                couponIds.add(Long.parseLong(item.getId()));
                Coupon_Detail(token, couponIds);
                // Replaces the toolbar that setContentView gave a right-hand promotion-detail
                // title, dropping that title when the coupon is not marked for display.
                if (!item.isDisplay()) {
                    setToolbarTitle(getString(R.string.Coupon), getString(R.string.back), "");
                }
            }
        }
        // Points-exchange mode: the button becomes an exchange action, the QR block is hidden and
        // the promotion is loaded by this id.
        if (getIntent().getStringExtra("ID") != null) {
            coupons_btn_get.setText(getString(R.string.Exchange_now));
            coupons_ll_QR.setVisibility(View.GONE);
            getPromotionDetail(getIntent().getStringExtra("ID"));
        }
        IntentFilter filter = new IntentFilter("UPDATE_VIP_INFO");
        // From API 33 the export flag is passed so the receiver does not take broadcasts from
        // other apps; older versions use the plain overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }

    /**
     * Fetches one promotion by id and renders the first entry of "promotions" through
     * initDataView. A network error, success false, or a missing or empty array closes the
     * activity instead. VIP fields are not read here.
     */
    private void getPromotionDetail(String ID) {
        showProgressDialog();
        mResourceApi.getPromotionDetail(token, ID, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                finish();
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.i(LOG_TAG, "get detail");
                boolean isSuccess = response.optBoolean("success", false);
                JSONArray jsonArray = response.optJSONArray("promotions");
                if (isSuccess && jsonArray != null && jsonArray.length() > 0) {
                    JSONObject json = (JSONObject) jsonArray.opt(0);
                    Promotion item = new Promotion();
                    item.decoding(json);
                    promotion = item;
                    initDataView();
                } else {
                    finish();
                }

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling requests and nulling the API also ends the redemption poll, because
        // BusinessAdmin_queryCouponConsume returns without a request when mResourceApi is null.
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        if (mGlideImageGeter != null) {
            mGlideImageGeter.clear();
        }
        // Pairs with the registration at the end of initData.
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_coupons_detail);
        supportToolbar();
        String title = "", leftTitle = "", rightTitle = "";
        // Only coupon mode gets the right-hand promotion-detail title, whose click is handled by
        // nav_save.
        if (getIntent().getSerializableExtra("com.lannoro.yp.BusinessCriteria") != null) {
            title = getString(R.string.Coupon);
            leftTitle = getString(R.string.back);
            rightTitle = getString(R.string.promotion_detail);
        } else {
            title = getString(R.string.Coupon);
            leftTitle = getString(R.string.back);
        }
        setToolbarTitle(title, leftTitle, rightTitle);
    }

    @OnClick(R.id.nav_save)
    public void nav_save() {
        // Does nothing until Coupon_Detail has filled coupon_list; admin mode never fills it, so
        // the click is ignored there.
        if (coupon_list != null) {
            IntentBuilder.startPromotionDetailActivity(this, new ResourceBundle(coupon_list.get(0)));
        }
    }

    /**
     * 初始化展示優惠活動數據
     */
    @SuppressLint("StringFormatInvalid")
    public void initDataView() {
        if (promotion.coupon1 != null) {
            if (promotion.coupon1.getColor() != null && !promotion.coupon1.getColor().equals("")) {
                // The cast requires the layout's background to be a GradientDrawable.
                // Color.parseColor throws IllegalArgumentException for an unrecognised colour
                // string such as a missing leading '#'.
                GradientDrawable colordrawable = (GradientDrawable) introducing_ll_bg.getBackground();
                colordrawable.setColor(Color.parseColor(promotion.coupon1.getColor()));
                introducing_cv_bg.setBackgroundColor(Color.parseColor(promotion.coupon1.getColor()));
            }
            // A switch on a null String throws NullPointerException, so coupon1 must have a type.
            switch (promotion.coupon1.getType()) {
                case "CASH":
                    introducing_tv_type.setText(getString(R.string.Voucher));
                    // CASH joins description and value with a space, e.g. "HK$" and "50" give "HK$
                    // 50". A value of "0" shows the description alone, and if either is empty the
                    // view keeps its layout text.
                    if (promotion.coupon1.getFaceDesc() != null && !promotion.coupon1.getFaceDesc().equals("") && promotion.coupon1.getFaceValue() != null && !promotion.coupon1.getFaceValue().equals("")) {
                        if (!promotion.coupon1.getFaceValue().equals("0")) {
                            introducing_tv_faceDesc.setText(promotion.coupon1.getFaceDesc() + " " + promotion.coupon1.getFaceValue());
                        } else {
                            introducing_tv_faceDesc.setText(promotion.coupon1.getFaceDesc());
                        }
                    }
                    break;

                case "DISCOUNT":
                    // Outside TC the value is shown with "off", e.g. "20" gives "20off". TC shows
                    // the remaining fraction in tenths: (100.0 - 20) / 10.0 = 8.0, giving "8.0折".
                    // Double.valueOf throws on a non-numeric value.
                    if (!CustomApplication.getLanguage().equals("TC")) {
                        introducing_tv_faceDesc.setText(promotion.coupon1.getFaceValue() + "off");
                    } else {
                        introducing_tv_faceDesc.setText((100.0 - Double.valueOf(promotion.coupon1.getFaceValue())) / 10.0 + "折");
                    }
                    introducing_tv_type.setText(getString(R.string.Discount_voucher));
                    break;
                case "GIFT":
                    introducing_tv_type.setText(getString(R.string.Gift_voucher));
                    introducing_tv_faceDesc.setText(promotion.coupon1.getFaceValue());
                    break;
                case "REDENVE":
                    // Red-envelope coupons have no scannable code, so the QR block is hidden.
                    coupons_ll_QR.setVisibility(View.GONE);
                    introducing_tv_type.setText(getString(R.string.red_coupon));
                    introducing_tv_faceDesc.setText(promotion.coupon1.getFaceValue());
                    break;
                default:
                    break;
            }

            // A validity period in days wins unless it is empty or "0"; otherwise the promotion's
            // own time range is shown.
            if (promotion.coupon1.getValidDay() != null && !promotion.coupon1.getValidDay().equals("") && !promotion.coupon1.getValidDay().equals("0")) {
                introducing_tv_Date.setText(getString(R.string.validity, promotion.coupon1.getValidDay()));
            } else {
                introducing_tv_Date.setText(promotion.getPromotionTime(mContext));
            }

            introducing_tv_code.setText(promotion.coupon1.getCode());


            // Valid HTML goes through the image getter so embedded images load at the width
            // computed in initData; anything else is set without one.
            if (StringUtils.isValidHtml(promotion.coupon1.getDescripiton())) {
                coupon_tv_descripiton.setHtml(promotion.coupon1.getDescripiton(), mGlideImageGeter2);
            } else {
                coupon_tv_descripiton.setHtml(promotion.coupon1.getDescripiton());
            }
            introducing_tv_minimum.setText(getString(R.string.purchases, promotion.coupon1.getMinimum()));
        }

        if (StringUtils.isValidHtml(promotion.description)) {
            coupons_tv_describe.setHtml(promotion.description, mGlideImageGeter);
        } else {
            coupons_tv_describe.setHtml(promotion.description);
        }
        // The listener returns false for every anchor tap and does no work of its own.
        coupons_tv_describe.setOnClickATagListener(new OnClickATagListener() {

            @Override
            public boolean onClick(View widget, String spannedText, @Nullable String href) {
                return false;
            }
        });
        // The short title is preferred, and the full title is used when it is empty.
        if (TextUtils.isEmpty(promotion.shortTitle)) {
            introducing_tv_fullTitle.setText(promotion.fullTitle);
        } else {
            introducing_tv_fullTitle.setText(promotion.shortTitle);
        }

        // Logo order: red envelopes use promotion.logo; other types try businessLogo, then the
        // promotion image, then the bundled drawable. The early returns are harmless because the
        // logo is the last thing set.
        if (promotion.coupon1 != null && promotion.coupon1.getType().equals("REDENVE")) {
            if (TextUtils.isEmpty(promotion.logo)) {
                introducing_iv_logo.setImageResource(R.drawable.introducing_logo);
                return;
            }
            Glide.with(this).load(promotion.logo).asBitmap()
                    .placeholder(R.drawable.ic_image_logo_)
                    .centerCrop()
                    .transform(new GlideCircleTransform(this)).into(introducing_iv_logo);
        } else {
            if (!TextUtils.isEmpty(promotion.businessLogo)) {
                Glide.with(this).load(promotion.businessLogo).asBitmap()
                        .placeholder(R.drawable.introducing_logo)
                        .centerCrop()
                        .transform(new GlideCircleTransform(this)).into(introducing_iv_logo);
            } else {
                if (TextUtils.isEmpty(promotion.getImage())) {
                    introducing_iv_logo.setImageResource(R.drawable.introducing_logo);
                    return;
                }
                Glide.with(this).load(promotion.getImage()).asBitmap()
                        .placeholder(R.drawable.introducing_logo)
                        .centerCrop()
                        .transform(new GlideCircleTransform(this)).into(introducing_iv_logo);
            }
        }
    }

    /**
     * Admin-mode rendering from item; it mirrors initDataView, but also hides the button for red
     * envelopes and builds the QR code locally.
     */
    public void initDataView2() {
        if (item.getColor() != null && !item.getColor().equals("")) {
            GradientDrawable colordrawable = (GradientDrawable) introducing_ll_bg.getBackground();
            colordrawable.setColor(Color.parseColor(item.getColor()));
            introducing_cv_bg.setBackgroundColor(Color.parseColor(item.getColor()));
        }
        switch (item.getType()) {
            case "CASH":
                introducing_tv_type.setText(getString(R.string.Voucher));
                if (item.getFaceDesc() != null && !item.getFaceDesc().equals("") && item.getFaceValue() != null && !item.getFaceValue().equals("")) {
                    if (!item.getFaceValue().equals("0")) {
                        introducing_tv_faceDesc.setText(item.getFaceDesc() + " " + item.getFaceValue());
                    } else {
                        introducing_tv_faceDesc.setText(item.getFaceDesc());
                    }
                }
                break;
            case "DISCOUNT":
                if (!CustomApplication.getLanguage().equals("TC")) {
                    introducing_tv_faceDesc.setText(item.getFaceValue() + "off");
                } else {
                    introducing_tv_faceDesc.setText((100.0 - Double.valueOf(item.getFaceValue())) / 10.0 + "折");
                }
                introducing_tv_type.setText(getString(R.string.Discount_voucher));
                break;
            case "GIFT":
                introducing_tv_type.setText(getString(R.string.Gift_voucher));
                introducing_tv_faceDesc.setText(item.getFaceValue());
                break;
            case "REDENVE":
                coupons_btn_get.setVisibility(View.GONE);
                coupons_ll_QR.setVisibility(View.GONE);
                introducing_tv_type.setText(getString(R.string.red_coupon));
                introducing_tv_faceDesc.setText(item.getFaceValue());
                break;
            default:
                break;
        }
        if (item.getValidDay() != null && !item.getValidDay().equals("") && !item.getValidDay().equals("0")) {
            introducing_tv_Date.setText(getString(R.string.validity, item.getValidDay()));
        } else {
            // Start and end are parsed by TimeUtils; getPromotionTime tolerates either being null
            // and returns "" when both are.
            introducing_tv_Date.setText(getPromotionTime(TimeUtils.parseTime(item.getStartDate()), TimeUtils.parseTime(item.getEndDate())));
        }
        coupons_tv_code.setText(item.getCode());
        introducing_tv_code.setText(item.getCode());
        // QR payload is {"coupon":{"code":<code>,"mode":"CONSUME"}}; put only throws JSONException
        // for invalid values, which are logged and leave a partial object.
        JSONObject jsonObject = new JSONObject();
        JSONObject json = new JSONObject();
        try {
            json.put("code", item.getCode());
            json.put("mode", "CONSUME");
            jsonObject.put("coupon", json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            MyLog.e("生成二維碼", "===========" + jsonObject);
            // The JSON text is encrypted with DESCoder before being encoded as a 200x200 bitmap;
            // any failure is logged and leaves the QR image empty.
            Bitmap qrImage = ZXingUtils.createQRImage(DESCoder.encrypt(jsonObject.toString()), 200, 200);
            coupons_iv_QR.setImageBitmap(qrImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (StringUtils.isValidHtml(item.getDescripiton())) {
            coupon_tv_descripiton.setHtml(item.getDescripiton(), mGlideImageGeter2);
        } else {
            coupon_tv_descripiton.setHtml(item.getDescripiton());
        }

        introducing_tv_minimum.setText(getString(R.string.purchases, item.getMinimum()));
        if (StringUtils.isValidHtml(item.getDescription())) {
            coupons_tv_describe.setHtml(item.getDescription(), mGlideImageGeter);
        } else {
            coupons_tv_describe.setHtml(item.getDescription());
        }
        coupons_tv_describe.setOnClickATagListener(new OnClickATagListener() {

            @Override
            public boolean onClick(View widget, String spannedText, @Nullable String href) {
                return false;
            }
        });
        if (TextUtils.isEmpty(item.getShortTitle())) {
            introducing_tv_fullTitle.setText(item.getFullTitle());
        } else {
            introducing_tv_fullTitle.setText(item.getShortTitle());
        }


        // Logo order: red envelopes use the coupon logo; other types try the business logo, then
        // the coupon logo, then the bundled drawable.
        if (item.getType() != null && item.getType().equals("REDENVE")) {
            if (TextUtils.isEmpty(item.getLogo())) {
                introducing_iv_logo.setImageResource(R.drawable.introducing_logo);
                return;
            }
            Glide.with(this).load(item.getLogo()).asBitmap()
                    .placeholder(R.drawable.ic_image_logo_)
                    .centerCrop()
                    .transform(new GlideCircleTransform(this)).into(introducing_iv_logo);
        } else {
            if (!TextUtils.isEmpty(item.getBusinessLogo())) {
                Glide.with(this).load(item.getBusinessLogo()).asBitmap()
                        .placeholder(R.drawable.introducing_logo)
                        .centerCrop()
                        .transform(new GlideCircleTransform(this)).into(introducing_iv_logo);
            } else {
                if (TextUtils.isEmpty(item.getLogo())) {
                    introducing_iv_logo.setImageResource(R.drawable.introducing_logo);
                    return;
                }
                Glide.with(this).load(item.getLogo()).asBitmap()
                        .placeholder(R.drawable.introducing_logo)
                        .centerCrop()
                        .transform(new GlideCircleTransform(this)).into(introducing_iv_logo);
            }
        }
    }

    @OnClick(R.id.coupons)
    public void coupons() {
        // Dispatch mirrors the modes chosen in initData: admin redemption, points exchange, then
        // the signed-in user's consume-or-claim path.
        if (getIntent().getStringExtra("businessAdminId") != null) {
            // The positive button carries the cancel label and only dismisses; the negative button
            // carries the confirm label and sends the redemption.
            new AlertDialog.Builder(this, R.style.CustomAlertDialogStyle).setMessage("是否確定核銷").setCancelable(false).setPositiveButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).setNegativeButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    BusinessAdmin_couponConsume( item.getCode());
                    dialog.dismiss();
                }
            }).create().show();

        } else if (getIntent().getStringExtra("ID") != null) {
            // When a "score" extra is present the tap only shows the balance_points message and no
            // exchange is requested.
            if (getIntent().getStringExtra("score") != null) {
                AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.CustomAlertDialogStyle).setMessage(getString(R.string.balance_points)).setCancelable(false).setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create();
                alertDialog.show();
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.diablo_general));
            } else {
                getScoreExchange(getIntent().getStringExtra("ID"));
            }
        } else {
            // A non-empty UserInfos list counts as signed in; otherwise the user is sent to login
            // with the promotion attached.
            if (CustomApplication.getInstance().UserInfos.size() > 0) {
                // With a loaded coupon the tap consumes coupon_list's first entry; when only item
                // is set the tap does nothing.
                if (coupon_list != null || item != null) {
                    if (coupon_list != null) {
                        Coupon_Consume(token, coupon_list.get(0).getId(), coupon_list.get(0).getCode(), coupon_list.get(0).getConsumeMode());
                    }
                } else {
                    if (promotion == null) {
                        return;
                    }
                    // Both counts must parse as integers or parseInt throws. Equal quantity and
                    // total, e.g. "100" and "100", shows the Sorry_given message instead of
                    // claiming.
                    if (promotion.coupon1 != null && promotion.coupon1.getQuantity() != null && promotion.coupon1.getTotalQuantity() != null && Integer.parseInt(promotion.coupon1.getQuantity()) == Integer.parseInt(promotion.coupon1.getTotalQuantity())) {
                        showAlertDialog(getString(R.string.Sorry_given));
                    } else {
                        // Analytics only record claims opened from a passed promotion, using the
                        // full title and falling back to the short title.
                        if (getIntent().getSerializableExtra("com.lannoro.yp.ResourceBundle") != null) {
                            GAUtils.trackGetPromotion(!TextUtils.isEmpty(promotion.fullTitle) ? promotion.fullTitle : promotion.shortTitle);
                        }
                        // useTarget 1 limits the claim to shop members, so non-VIP users get the
                        // join prompt instead of the request.
                        if (promotion.useTarget == 1 && !IsVip) {
                            TipDialog(1);
                        } else {
                            Coupon(token, String.valueOf(promotion.id));
                        }

                    }
                }

            } else {
                showToast(getString(R.string.Please_login));
                Intent intent = new Intent(this, LoginActivity.class);
                intent.putExtra("status", "CouponsDetail_");
                intent.putExtra("Resource", promotion);
                startActivity(intent);
            }
        }
    }

    /**
     * Redeems the coupon with the given code on behalf of the business admin id from the launch
     * intent. errorCode 0 broadcasts UPDATE_COUPONS_LIST so coupon lists refresh, then closes; a
     * missing errorCode defaults to -1 and shows System_exception.
     */
    public void BusinessAdmin_couponConsume( String code) {
        showProgressDialog();
        mResourceApi.BusinessAdmin_couponConsume(token, getIntent().getStringExtra("businessAdminId"), code, new JSONObjectCallback() {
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
                MyLog.e("优惠券核销", "===============" + response);
                boolean isSuccess = response.optBoolean("success", false);
                if (isSuccess) {
                    int errorCode = response.optInt("errorCode", -1);
                    switch (errorCode) {
                        case 0:
                            Intent mIntent = new Intent("UPDATE_COUPONS_LIST");
                            sendBroadcast(mIntent);
                            showToast("核銷成功");
                            finish();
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
                        case 170401:
                            showAlertDialog(getString(R.string.account_login_device));
                            break;
                        default:
                            showAlertDialog(getString(R.string.System_exception));
                            break;
                    }
                } else {
                    showAlertDialog("銷券失败");
                }
            }
        });
    }


    /**
     * One step of the redemption poll; it requires coupon_list to hold at least one coupon. A
     * network error or any errorCode other than 0 or 170401 schedules the next step through
     * Thread. A missing errorCode falls to the default and also re-arms the loop.
     */
    public void BusinessAdmin_queryCouponConsume() {
        if (mResourceApi!=null){
            mResourceApi.BusinessAdmin_queryCouponConsume(token, coupon_list.get(0).getCode(), new JSONObjectCallback() {
                @Override
                public void onError(Throwable e) {
                    Thread();
                }

                @Override
                public void onResponse(JSONObject response) {
                    Log.e("response", "==============" + response);
                    boolean isSuccess = response.optBoolean("success", false);
                    if (isSuccess) {
                        int errorCode = response.optInt("errorCode", 11111321);
                        switch (errorCode) {
                            case 0:
                                Intent mIntent = new Intent("UPDATE_COUPONS_LIST");
                                sendBroadcast(mIntent);
                                // On redemption the list is refreshed, the handler field is
                                // cleared and the screen moves to StampsActivity.
                                handler = null;
                                IntentBuilder.startActivity(CouponsDetailActivity.this, StampsActivity.class);
                                finish();
                                break;

                            // A login-elsewhere result sends the user to login and, like success
                            // false, ends the poll because nothing re-arms it.
                            case 170401:
                                showToast(getString(R.string.account_login_device));
                                IntentBuilder.startLoginActivity(CouponsDetailActivity.this);
                                break;
                            default:
                                Thread();
                        }
                    }

                }
            });
        }
    }

    /**
     * 延時查詢是否被核销
     */
    public void Thread() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(2000);
                    handler.sendEmptyMessage(1);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();

    }

    /**
     * Builds the member prompt: type 1 asks a non-member to join the shop and type 2 confirms a
     * claimed red envelope. Other types leave the inflated layout text unchanged.
     */
    public void TipDialog(int type) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.vip_prompt_layout, null);
        RelativeLayout prompt_ok = (RelativeLayout) inflate.findViewById(R.id.prompt_ok);
        ImageView prompt_icon = (ImageView) inflate.findViewById(R.id.prompt_icon);
        TextView prompt_ok_tv = (TextView) inflate.findViewById(R.id.prompt_ok_tv);
        TextView prompt_title = (TextView) inflate.findViewById(R.id.prompt_title);
        TextView prompt_content = (TextView) inflate.findViewById(R.id.prompt_content);
        if (type == 1) {
            prompt_icon.setImageResource(R.drawable.vip_cry_icon);
            prompt_title.setText("僅店鋪會員可領");
            prompt_content.setText("即刻注冊成為店鋪會員即可領取優惠");
            prompt_content.setTextSize(12);
            prompt_content.setTextColor(getResources().getColor(R.color.grey_general));
            prompt_ok_tv.setText("前往注冊");
        } else if (type == 2) {
            prompt_icon.setImageResource(R.drawable.vip_success_icon);
            prompt_title.setTextColor(getResources().getColor(R.color.Dark_green));
            prompt_title.setText("領取成功");
            prompt_content.setText("紅包券已保存在會員中心-紅包券");
            prompt_content.setTextSize(12);
            prompt_content.setTextColor(getResources().getColor(R.color.grey_general));
            prompt_ok_tv.setText("立即查看");
        }
        prompt_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Type 1 opens the join screen with the shop fields from getVipInfo, adding the
                // agreement and card information only when non-empty; signed-out users go to login
                // instead.
                if (type == 1) {
                    Intent intent = null;
                    if (CustomApplication.getInstance().UserInfos.size() > 0) {
                        intent = new Intent(CouponsDetailActivity.this, VipShopsJoinActivity.class);
                        intent.putExtra("shopsName", shopsName);
                        intent.putExtra("shopsId", shopsId);
                        if (!TextUtils.isEmpty(shopsMemberAgreement)) {
                            intent.putExtra("shopsMemberAgreement", shopsMemberAgreement);
                        }
                        if (!TextUtils.isEmpty(openCardInformation)) {
                            intent.putExtra("openCardInformation", openCardInformation);
                        }
                    } else {
                        showToast(getString(R.string.Please_login));
                        intent = new Intent(CouponsDetailActivity.this, LoginActivity.class);
                        intent.putExtra("status", "CouponsDetail_");
                        intent.putExtra("Resource", promotion);
                    }
                    startActivity(intent);
                } else if (type == 2) {
                    // Type 2 opens the coupon list for the member id and closes this screen.
                    Intent intent = new Intent(CouponsDetailActivity.this, CouponsActivity.class);
                    intent.putExtra("shopsMemberId", shopsMemberId);
                    startActivity(intent);
                    finish();
                }
                // Dismisses whichever dialog the field holds when the button is tapped.
                vipTipDialog.dismiss();
            }
        });
        // A new dialog is created only when none is showing; if one is already visible, the view
        // inflated by this call is discarded.
        if (vipTipDialog == null || !vipTipDialog.isShowing()) {
            vipTipDialog = new Dialog(this, R.style.Bus_Ann_Dialog);
            vipTipDialog.setContentView(inflate);
            vipTipDialog.show();
        }
    }

    /**
     * 領取優惠券  API
     */
    private void Coupon(String token, String id) {
        showProgressDialog();
        mResourceApi.Coupon(token, id, shopsId, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                showToast(getString(R.string.System_exception));
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                boolean isSuccess = response.optBoolean("success", false);
                if (isSuccess) {
                    int errorCode = response.optInt("errorCode");
                    switch (errorCode) {
                        case 0:
                            // The claimed coupon arrives under data.coupon. Its id must parse as a
                            // long, and only that id is kept in couponIds for the detail request.
                            JSONObject data = response.optJSONObject("data");
                            if ((data.optJSONObject("coupon") != null) && (!data.optJSONObject("coupon").equals(""))) {
                                BaseBean couponJSONObject = JSONUtils.getJSONObject(data.optString("coupon"));
                                if (couponJSONObject != null) {
                                    BeanCoupon couponBean = new BeanCoupon(couponJSONObject);

                                    couponIds.clear();
                                    coupons_btn_get.setVisibility(View.GONE);
                                    couponIds.add(Long.parseLong(couponBean.getId()));

                                    // With no shop the QR block is shown in place; with a shop the
                                    // red-envelope success prompt appears.
                                    if (shopsId == 0) {
                                        coupons_ll_QR.setVisibility(View.VISIBLE);
                                    } else {
                                        TipDialog(2);
                                    }
                                    Coupon_Detail(token, couponIds);
                                }
                            }
                            break;
                        // Each known errorCode maps to its own message; codes not listed fall to
                        // the generic failed toast.
                        case 110103:
                            showAlertDialog(getString(R.string.Sorry_before));
                            break;
                        case 110101:
                            showAlertDialog(getString(R.string.Sorry_given));
                            break;
                        case 110104:
                            showAlertDialog(getString(R.string.expired));
                            break;
                        case 110105:
                            showAlertDialog("非優惠卷類型");
                            break;

                        case 110106:
                            showAlertDialog("非店鋪會員");
                            break;
                        case 170401:
                            showToast(getString(R.string.account_login_device));
                            IntentBuilder.startLoginActivity(CouponsDetailActivity.this);
                            break;
                        default:
                            showToast(getString(R.string.failed));
                    }
                } else {
                    showToast(getString(R.string.System_exception));
                }
            }
        });
    }

    /**
     * 兌換優惠  API
     */
    private void Coupon_Consume(String token, String couponId, String code, String mode) {
        showProgressDialog();
        mResourceApi.Coupon_Consume(token, couponId, code, mode, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                Log.e("response", "=============" + response);
                boolean isSuccess = response.optBoolean("success", false);
                if (isSuccess) {
                    int errorCode = response.optInt("errorCode");
                    switch (errorCode) {
                        case 0:
                            Intent mIntent = new Intent("UPDATE_COUPONS_LIST");
                            sendBroadcast(mIntent);
                            new AlertDialog.Builder(CouponsDetailActivity.this,R.style.CustomAlertDialogStyle).setMessage(getString(R.string.coupon_successfully)).setCancelable(false).setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    IntentBuilder.startActivity(CouponsDetailActivity.this, StampsActivity.class);
                                    finish();
                                    dialog.dismiss();
                                }
                            }).show();


                            break;

                        case 110201:
                            showAlertDialog(getString(R.string.coupon_used));
                            break;

                        case 110202:
                            showAlertDialog(getString(R.string.coupon_has));
                            break;
                        case 170401:
                            showToast(getString(R.string.account_login_device));
                            IntentBuilder.startLoginActivity(CouponsDetailActivity.this);
                            break;
                        default:
                            showToast(getString(R.string.System_exception));
                            break;

                    }
                } else {
                    showToast(getString(R.string.System_exception));
                }
            }
        });
    }

    /**
     * 優惠券詳情  API
     */
    private void Coupon_Detail(String token, List<Long> couponIds) {
        showProgressDialog();
        mResourceApi.Coupon_Detail(couponIds, token, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                hideProgressDialog();
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("优惠券详情", "=============" + response);
                boolean isSuccess = response.optBoolean("success", false);
                if (isSuccess) {
                    MyLog.e("coupons", "=============" + response.optJSONArray("coupons"));
                    if ((response.optJSONArray("coupons") != null) && (response.optJSONArray("coupons").length() > 0)) {
                        List<BaseBean> jsonArray = JSONUtils.getJSONArray(response.optString("coupons"));
                        if (jsonArray != null) {
                            // A fresh list replaces any earlier one, so nav_save, consume and the
                            // poll always use the latest response.
                            coupon_list = new ArrayList<>();
                            for (BaseBean json : jsonArray
                            ) {
                                BeanCoupon couponBean = new BeanCoupon(json);
                                coupon_list.add(couponBean);

                            }
                            if (coupon_list.size() > 0) {
                                // Red envelopes are not redeemed by scanning, so only other types
                                // start the two-second redemption poll.
                                if (!coupon_list.get(0).getType().equals("REDENVE")) {
                                    Thread();
                                }

                                if (coupon_list.get(0).getColor() != null && !coupon_list.get(0).getColor().equals("")) {
                                    GradientDrawable colordrawable = (GradientDrawable) introducing_ll_bg.getBackground();
                                    colordrawable.setColor(Color.parseColor(coupon_list.get(0).getColor()));
                                    introducing_cv_bg.setBackgroundColor(Color.parseColor(coupon_list.get(0).getColor()));
                                }
                                switch (coupon_list.get(0).getType()) {
                                    case "CASH":
                                        introducing_tv_type.setText(getString(R.string.Voucher));
                                        if (coupon_list.get(0).getFaceDesc() != null && !coupon_list.get(0).getFaceDesc().equals("") && coupon_list.get(0).getFaceValue() != null && !coupon_list.get(0).getFaceValue().equals("")) {
                                            if (!coupon_list.get(0).getFaceValue().equals("0")) {
                                                introducing_tv_faceDesc.setText(coupon_list.get(0).getFaceDesc() + " " + coupon_list.get(0).getFaceValue());
                                            } else {
                                                introducing_tv_faceDesc.setText(coupon_list.get(0).getFaceDesc());
                                            }
                                        }

                                        break;
                                    case "DISCOUNT":
                                        if (!CustomApplication.getLanguage().equals("TC")) {
                                            introducing_tv_faceDesc.setText(coupon_list.get(0).getFaceValue() + "off");
                                        } else {
                                            introducing_tv_faceDesc.setText((100.0 - Double.valueOf(coupon_list.get(0).getFaceValue())) / 10.0 + "折");
                                        }
                                        introducing_tv_type.setText(getString(R.string.Discount_voucher));
                                        break;
                                    case "GIFT":
                                        introducing_tv_type.setText(getString(R.string.Gift_voucher));
                                        // In this response GIFT shows the face description, while
                                        // other types show the face value.
                                        introducing_tv_faceDesc.setText(coupon_list.get(0).getFaceDesc());
                                        break;
                                    case "REDENVE":
                                        coupons_ll_QR.setVisibility(View.GONE);
                                        introducing_tv_type.setText(getString(R.string.red_coupon));
                                        introducing_tv_faceDesc.setText(coupon_list.get(0).getFaceValue());
                                        break;
                                    default:
                                        // Unknown types still show the face value, unlike the
                                        // other two renderers, which leave the view unchanged.
                                        introducing_tv_faceDesc.setText(coupon_list.get(0).getFaceValue());
                                        break;
                                }

                                if (coupon_list.get(0).getValidDay() != null && !coupon_list.get(0).getValidDay().equals("") && !coupon_list.get(0).getValidDay().equals("0")) {
                                    introducing_tv_Date.setText(getString(R.string.validity, coupon_list.get(0).getValidDay()));
                                } else {
                                    // Start and end arrive as epoch-millisecond strings;
                                    // Long.parseLong throws on null or non-numeric values.
                                    introducing_tv_Date.setText(getPromotionTime(TimeUtils.parseTime(Long.parseLong(coupon_list.get(0).getValidStartDate())), TimeUtils.parseTime(Long.parseLong(coupon_list.get(0).getValidEndDate()))));
                                }


                                if (StringUtils.isValidHtml(coupon_list.get(0).getDescripiton())) {
                                    coupon_tv_descripiton.setHtml(coupon_list.get(0).getDescripiton(), mGlideImageGeter2);
                                } else {
                                    coupon_tv_descripiton.setHtml(coupon_list.get(0).getDescripiton());
                                }
                                introducing_tv_minimum.setText(getString(R.string.purchases, coupon_list.get(0).getMinimum()));
                                if (StringUtils.isValidHtml(coupon_list.get(0).getPromotionDescripiton())) {
                                    coupons_tv_describe.setHtml(coupon_list.get(0).getPromotionDescripiton(), mGlideImageGeter);
                                } else {
                                    coupons_tv_describe.setHtml(coupon_list.get(0).getPromotionDescripiton());
                                }
                                coupons_tv_describe.setOnClickATagListener(new OnClickATagListener() {

                                    @Override
                                    public boolean onClick(View widget, String spannedText, @Nullable String href) {
                                        return false;
                                    }
                                });
                                if (!TextUtils.isEmpty(coupon_list.get(0).getShortTitle())) {
                                    introducing_tv_fullTitle.setText(coupon_list.get(0).getShortTitle());
                                } else {
                                    introducing_tv_fullTitle.setText(coupon_list.get(0).getFullTitle());
                                }
                                introducing_tv_code.setText(coupon_list.get(0).getCode());
                                coupons_tv_code.setText(coupon_list.get(0).getCode());

                                JSONObject jsonObject = new JSONObject();
                                JSONObject json = new JSONObject();
                                try {
                                    json.put("code", coupon_list.get(0).getCode());
                                    json.put("mode", "CONSUME");
                                    jsonObject.put("coupon", json);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                try {
                                    Log.e("jsonObject", "===========" + jsonObject);
                                    // The bitmap is sized to the image view's current dimensions;
                                    // a failure is caught and logged, leaving the QR image empty.
                                    Bitmap qrImage = ZXingUtils.createQRImage(DESCoder.encrypt(jsonObject.toString()), coupons_iv_QR.getWidth(), coupons_iv_QR.getHeight());
                                    coupons_iv_QR.setImageBitmap(qrImage);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // Logo order: red envelopes use the coupon logo; other types try
                                // the promotion logo, then the business logo, then the bundled
                                // drawable.
                                if (coupon_list.get(0).getType().equals("REDENVE")) {
                                    if (TextUtils.isEmpty(coupon_list.get(0).getLogo())) {
                                        introducing_iv_logo.setImageResource(R.drawable.introducing_logo);
                                        return;
                                    }
                                    Glide.with(CouponsDetailActivity.this).load(coupon_list.get(0).getLogo()).asBitmap()
                                            .placeholder(R.drawable.introducing_logo)
                                            .centerCrop()
                                            .transform(new GlideCircleTransform(CouponsDetailActivity.this)).into(introducing_iv_logo);
                                } else {
                                    if (!TextUtils.isEmpty(coupon_list.get(0).getPromotionLogo())) {
                                        Glide.with(CouponsDetailActivity.this).load(coupon_list.get(0).getPromotionLogo()).asBitmap()
                                                .placeholder(R.drawable.introducing_logo)
                                                .centerCrop()
                                                .transform(new GlideCircleTransform(CouponsDetailActivity.this)).into(introducing_iv_logo);
                                    } else {
                                        if (TextUtils.isEmpty(coupon_list.get(0).getBusinessLogo())) {
                                            introducing_iv_logo.setImageResource(R.drawable.introducing_logo);
                                            return;
                                        }
                                        Glide.with(CouponsDetailActivity.this).load(coupon_list.get(0).getBusinessLogo()).asBitmap()
                                                .placeholder(R.drawable.introducing_logo)
                                                .centerCrop()
                                                .transform(new GlideCircleTransform(CouponsDetailActivity.this)).into(introducing_iv_logo);
                                    }
                                }
                            }
                        }
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
            }
        });
    }


    /**
     * Builds the period text with promotion_format. Both dates on the same day use promotion_time3
     * with the end date, and different days use promotion_time2 with both. Only a start uses
     * promotion_time1 and only an end uses promotion_time3; with neither the result is "".
     */
    public String getPromotionTime(Date start, Date end) {
        String time = "";
        if (start != null && end != null) {
            if (TimeUtils.isSameDay(start, end)) {
                time = getString(R.string.promotion_time3, TimeUtils.formatDate(end, getString(R.string.promotion_format)));
            } else {
                time = getString(R.string.promotion_time2, TimeUtils.formatDate(start, getString(R.string.promotion_format)), TimeUtils.formatDate(end, getString(R.string.promotion_format)));
            }
        } else {
            if (start != null) {
                time = getString(R.string.promotion_time1, TimeUtils.formatDate(start, getString(R.string.promotion_format)));
            } else if (end != null) {
                time = getString(R.string.promotion_time3, TimeUtils.formatDate(end, getString(R.string.promotion_format)));
            }
        }
        return time;
    }

    /**
     * Exchanges points for the item with the given id. errorCode 0 broadcasts UPDATE_COUPONS_LIST
     * and shows a dialog that closes the screen; 110103 shows a fixed message, and any other code
     * a fixed toast.
     */
    public void getScoreExchange(String id) {
        showProgressDialog();
        mResourceApi.getScoreExchange(token, id, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                Log.e("response", "===========" + response);
                boolean isSuccess = response.optBoolean("success", false);
                if (isSuccess) {
                    int errorCode = response.optInt("errorCode");
                    switch (errorCode) {
                        case 0:
                            Intent mIntent = new Intent("UPDATE_COUPONS_LIST");
                            sendBroadcast(mIntent);
                            AlertDialog alertDialog = new AlertDialog.Builder(CouponsDetailActivity.this, R.style.CustomAlertDialogStyle).setMessage(getString(R.string.Exchange_succeed)).setCancelable(false).setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                    dialog.dismiss();
                                }
                            }).create();
                            alertDialog.show();
                            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.diablo_general));
                            break;

                        case 110103:
                            AlertDialog alertDialog2 = new AlertDialog.Builder(CouponsDetailActivity.this,R.style.CustomAlertDialogStyle).setMessage("已達到最大數量!").setCancelable(false).setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).create();
                            alertDialog2.show();
                            alertDialog2.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.diablo_general));
                            break;

                        default:
                            showToast("兌換失败");
                            break;

                    }
                } else {
                    showToast(getString(R.string.System_exception));
                }
            }
        });
    }

    /**
     * A null intent reads the launch intent; a non-null one comes from the UPDATE_VIP_INFO
     * broadcast. Only the broadcast supplies shopsMemberId. Missing longs become 0 and missing
     * strings null.
     */
    public void getVipInfo(Intent intent) {
        if (intent != null) {
            IsVip = intent.getBooleanExtra("IsVip", false);
            shopsName = intent.getStringExtra("shopsName");
            shopsId = intent.getLongExtra("shopsId", 0);
            shopsMemberAgreement = intent.getStringExtra("shopsMemberAgreement");
            openCardInformation = intent.getStringExtra("openCardInformation");
            shopsMemberId = intent.getLongExtra("shopsMemberId", 0);
        } else {
            IsVip = getIntent().getBooleanExtra("IsVip", false);
            shopsName = getIntent().getStringExtra("shopsName");
            shopsId = getIntent().getLongExtra("shopsId", 0);
            shopsMemberAgreement = getIntent().getStringExtra("shopsMemberAgreement");
            openCardInformation = getIntent().getStringExtra("openCardInformation");
        }

    }

}
