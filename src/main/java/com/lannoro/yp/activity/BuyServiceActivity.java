/*
 * Shows the screen reached after a purchase and, for advertising orders, a form for setting up the
 * ad. initViews picks the mode from Intent extras such as orderId, id, code, status and price. On
 * the payment-success path the screen shows the price, queries welfare offers and chains
 * promotion, coupon and share dialogs. Their state lives in fields such as promotion_dialog, type,
 * numberVal, bgFontColor and mType, and onResume finishes a share once the app comes back. On the
 * form path initViewData loads the options, the pickers and the hours wheel dialog fill
 * mPurchaseForm, and getPurchaseGoogle sends it once every field passes validation. Payment
 * results cached under "OrderPay" are replayed by the return and view-order buttons, and
 * returnStatus decides whether a reply moves on to the order screens.
 */
package com.lannoro.yp.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.kyleduo.switchbutton.SwitchButton;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.util.KeyBoardUtils;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.cache.DiskCacheHelper;
import com.lannoro.yp.cache.RxSubscriber;
import com.lannoro.yp.consts.GlobalConsts;
import com.lannoro.yp.dialog.RollerDialog;
import com.lannoro.yp.dialog.SharePopupWindow;
import com.lannoro.yp.imageloader.GlideCircleTransform;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanCoupon;
import com.lannoro.yp.model.BeanMerchants;
import com.lannoro.yp.model.BeanOrders;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.BeanWelfare;
import com.lannoro.yp.model.PurchaseForm;
import com.lannoro.yp.ui.ActionSheetDialog;
import com.lannoro.yp.ui.wheelview.WheelView;
import com.lannoro.yp.util.DialogUtils;
import com.lannoro.yp.util.GAUtils;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.StringUtils;
import com.lannoro.yp.util.TimeUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BuyServiceActivity extends CustomActivity {

    @BindView(R.id.buy_complete_layout)
    RelativeLayout buy_complete_layout;
    @BindView(R.id.buy_info_layout)
    LinearLayout buy_info_layout;
    @BindView(R.id.buy_icon)
    ImageView buy_icon;
    @BindView(R.id.buy_content)
    TextView buy_content;
    @BindView(R.id.buy_price)
    TextView buy_price;
    @BindView(R.id.buy_business)
    Button buy_business;
    @BindView(R.id.buy_return)
    Button buy_return;
    @BindView(R.id.buy_coupon)
    Button buy_coupon;
    @BindView(R.id.buy_layout)
    LinearLayout buy_layout;
    @BindView(R.id.buy_tel)
    TextView buy_tel;
    @BindView(R.id.btn_nav_save)
    FancyButton btn_nav_save;
    @BindView(R.id.buy_address)
    TextView buy_address;
    @BindView(R.id.buy_age_tv)
    TextView buy_age_tv;
    @BindView(R.id.buy_area_tv)
    TextView buy_area_tv;
    @BindView(R.id.buy_businessName_tv)
    TextView buy_businessName_tv;
    @BindView(R.id.buy_content_tv)
    EditText buy_content_tv;
    @BindView(R.id.buy_customer_tv)
    TextView buy_customer_tv;
    @BindView(R.id.buy_format_tv)
    TextView buy_format_tv;
    @BindView(R.id.buy_phone)
    TextView buy_phone;
    @BindView(R.id.buy_slogan_tv)
    EditText buy_slogan_tv;
    @BindView(R.id.buy_submit)
    Button buy_submit;
    @BindView(R.id.buy_switchbtn)
    SwitchButton buy_switchbtn;
    /**
     * Label of the daily time range; hours_dialog writes it as "HH:MM - HH:MM", and buy_tiem_bg
     * parses it back through gethours to preselect the wheels.
     */
    @BindView(R.id.buy_tiem_tv)
    TextView buy_tiem_tv;
    @BindView(R.id.buy_website)
    TextView buy_website;
    @BindView(R.id.content_number_tv)
    TextView content_number_tv;
    @BindView(R.id.slogan_number_tv)
    TextView slogan_number_tv;
    /**
     * Alert shown when the area or format picker rejects a choice; either of its buttons resets
     * this field to null before dismissing.
     */
    private AlertDialog builder;
    /**
     * Request client created in setContentView; every server call in this class goes through it.
     */
    private ResourceApi mResourceApi;
    /**
     * Option lists from the settingInfo part of the initViewData reply; while this is null the
     * age, area, format and customer pickers do nothing when tapped.
     */
    private BeanPurchaseServices mBeanPurchaseServices;
    /**
     * Form sent by getPurchaseGoogle. The pickers and the hours dialog write into it as choices
     * are made, and the two text fields are copied in at submit time. orderId is set from the
     * orderId or id extra before initViewData reads it.
     */
    private PurchaseForm mPurchaseForm = new PurchaseForm();
    /**
     * Business details from the business part of the initViewData reply; passed to the preview
     * screen and used in an analytics label when present.
     */
    private BeanPurchaseServices businessDetailView;
    /**
     * Order passed in the mBeanOrders extra on the payment-success path; the share popup returns
     * without sharing while this is null.
     */
    private BeanOrders mBeanOrders;
    /**
     * Share target chosen in the share popup; onResume treats 0 and 1 one way and 2 and 3 another,
     * and the initial -1 matches neither.
     */
    private int mType = -1;
    /**
     * Reward dialog built by the three-argument Promotion_dialog; getPteampurchase and getWelfare
     * dismiss and replace it, onPause hides it and onDestroy dismisses and clears it.
     */
    public Dialog promotion_dialog;
    /**
     * Dialog built by the list-taking Promotion_dialog; its close icon dismisses it and resets
     * this field to null.
     */
    public Dialog promotion_dialog_;
    /**
     * Reward type, amount and text colour from the last welfare reply. getWelfare or onResume
     * store them just before Promotion_dialog(null, url) reads them in its null-list branch.
     */
    private String type = "";
    private String numberVal = "";
    private String bgFontColor = "";
    /**
     * Business prompt dialog. Prompt_dialog builds a new one only when this is absent or hidden,
     * and its button listeners read this field at click time.
     */
    Dialog dialog = null;
    /**
     * At 0, a replayed payment result goes on to startPurchaseOrderActivity when its reply or
     * error arrives; buy_return sets 1 so the replay only updates the server.
     */
    private int returnStatus = 0;
    private RollerDialog rollerDialog;
    /**
     * Initial wheel positions that gethours fills and hours_dialog receives in this argument
     * order. They stay 0 until a range label has been set, so the first wheel dialog opens with
     * every wheel on its first label.
     */
    public int startwhen=0;
    public int startpoints=0;
    public int endwhen=0;
    public int endpoints=0;

    /**
     * Hour labels 0 to 23 and minute labels 0 to 59, built in initViews. Each label's position
     * equals its number, so a parsed value can be used directly as a wheel index.
     */
    private List<String> when = new ArrayList<>();
    private List<String> points = new ArrayList<>();

    private String StartHour = "0", StartMinute = "0", EndHour = "0", EndMinute = "0";


    /**
     * Checks whether the business in the BusinessId extra is among the admin list returned by the
     * server. The whole reply is cached under a key made of the current language and
     * "_BusinessData". The check only runs when the list has more than 9 entries; with 9 or fewer
     * no prompt appears. initViews calls it when neither an orderId nor a price extra is present.
     */
    public void BusinessAdminr_list(){
        mResourceApi.BusinessAdminr_list(token, 0, 50, 0, new JSONObjectCallback() {

            @Override
            public void onError(final Throwable e) {
                // A network failure only shows a toast and no prompt appears.
                DialogUtils.showToast(BuyServiceActivity.this, getString(R.string.message_network_error));
            }

            @Override
            public void onResponse(final JSONObject jsonObject) {
                if (jsonObject.optBoolean("success", false)) {
                    //缓存商家条目
                    DiskCacheHelper.putJSONObject(BuyServiceActivity.this, CustomApplication.getLanguage() + "_BusinessData", jsonObject);

                    // The merchants arrive as a JSON array in string form under
                    // businessAdmins.content; a missing object or an empty string skips the check
                    // entirely.
                    JSONObject businessAdmins = jsonObject.optJSONObject("businessAdmins");
                    if (businessAdmins != null && !businessAdmins.optString("content").equals("")) {
                        List<BaseBean> vipMerchants = JSONUtils.getJSONArray(businessAdmins.optString("content"));
                        List<BeanMerchants> mVipMerchants = new ArrayList<>();
                        boolean isbusiness = false;

                        if (vipMerchants != null) {
                            for (BaseBean baseBean : vipMerchants) {
                                mVipMerchants.add(new BeanMerchants(baseBean));
                            }
                            // Example: with 12 merchants and a BusinessId that matches none of
                            // them, isbusiness stays false and Prompt_dialog opens. A missing
                            // BusinessId extra also leaves it false, so the prompt opens then too.
                            if (mVipMerchants.size() > 9) {
                                for (int i = 0; i < mVipMerchants.size(); i++) {
                                    if (getIntent().getStringExtra("BusinessId")!=null
                                            &&mVipMerchants.get(i).getBusinessId().equals(getIntent().getStringExtra("BusinessId"))){
                                        isbusiness = true;
                                    }
                                }
                                if (isbusiness == false) {
                                    Prompt_dialog();
                                }
                            }
                        }
                    }

                }
            }
        });
    }

    /**
     * Shows the coupon dialog that Welfare_query builds for a qualifying EXTRACT offer. promotions
     * holds the joined coupon titles, dayCount the per-day count appended to the title, and date
     * the period text from getPromotionTime. The get button either claims the offer or sends a
     * guest to login.
     */
    public void CouponDialog(List<BeanWelfare> welfare, String promotions, int dayCount, String date) {
        final Dialog dialog = new Dialog(BuyServiceActivity.this, R.style.Welfare_query_Dialog);

        View layout = LayoutInflater.from(BuyServiceActivity.this).inflate(R.layout.welfare_query_coupon_dialog, null);
        ImageView promotion_iv_icon = (ImageView) layout.findViewById(R.id.promotion_iv_icon);
        TextView promotion_iv_get = (TextView) layout.findViewById(R.id.promotion_iv_get);
        TextView promotion_tv_coupon = (TextView) layout.findViewById(R.id.promotion_tv_coupon);
        TextView promotion_tv_title = (TextView) layout.findViewById(R.id.promotion_tv_title);
        TextView promotion_tv_date = (TextView) layout.findViewById(R.id.promotion_tv_date);


        promotion_iv_icon.setImageResource(R.drawable.welfare_coupon_bg2);
        // A count of 0 or less shows the title without a number, so a reply without dayCount,
        // which optInt reads as 0, shows no number.
        if (dayCount > 0) {
            promotion_tv_title.setText("每日每人可抽奖" + dayCount + "次");
        } else {
            promotion_tv_title.setText("每日每人可抽奖");
        }

        promotion_tv_date.setText(date);

        promotion_tv_coupon.setText(promotions);


        if (welfare.size() > 0) {
            if (welfare.get(0).getBgImage().size() > 0) {
                // Every image URL is loaded into the same view, and Glide replaces an earlier
                // request on that view, so the last URL is the one shown; an empty list keeps the
                // bundled background set above.
                for (int k = 0; k < welfare.get(0).getBgImage().size(); k++) {
                    Glide.with(this).load(welfare.get(0).getBgImage().get(k)).asBitmap().into(promotion_iv_icon);
                }
            }
        }
        promotion_iv_get.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-empty UserInfos list counts as logged in. getWelfare(dialog) then closes
                // this dialog only when the claim succeeds, while a guest gets the dialog closed,
                // a toast and the login screen.
                if (CustomApplication.getInstance().UserInfos.size() > 0) {
                    getWelfare(dialog);
                } else {
                    dialog.dismiss();
                    showToast(getString(R.string.Please_login));
                    IntentBuilder.startLoginActivity(BuyServiceActivity.this);
                }
            }
        });
        dialog.setContentView(layout);
        // Not cancelable, so back presses leave it open and the get button is the only way out.
        dialog.setCancelable(false);
        dialog.show();
    }


    /**
     * Shows the result of a successful pteampurchase request from getWelfare(Dialog). A reply with
     * a coupon object fills the coupon card; without one, a participation background with a single
     * OK button is shown instead.
     */
    public void CouponTipDialog(final JSONObject jsonObject) {
        String logo = jsonObject.optString("logo");
        String type = jsonObject.optString("type");
        String numberVal = jsonObject.optString("numberVal");
        String bgFontColor = jsonObject.optString("bgFontColor");

        final Dialog dialog = new Dialog(this, R.style.Welfare_query_Dialog);

        View layout = LayoutInflater.from(this).inflate(R.layout.coupon_tip_dialog, null);
        ImageView promotion_iv_icon = layout.findViewById(R.id.promotion_iv_icon);
        ImageView promotion_iv_dismiss = layout.findViewById(R.id.promotion_iv_dismiss);
        TextView promotion_tv_content = layout.findViewById(R.id.promotion_tv_content);
        TextView promotion_tv_Pricetype = layout.findViewById(R.id.promotion_tv_Pricetype);
        TextView promotion_tv_ = layout.findViewById(R.id.promotion_tv_);
        TextView promotion_tv_query = layout.findViewById(R.id.promotion_tv_query);
        TextView promotion_tv_ok = layout.findViewById(R.id.promotion_tv_ok);
        CardView introducingLayout = layout.findViewById(R.id.introducing_layout);
        LinearLayout promotion_content_layout = layout.findViewById(R.id.promotion_content_layout);
        ImageView introducingIvLogo = layout.findViewById(R.id.introducing_iv_logo);
        TextView introducingTvFullTitle = layout.findViewById(R.id.introducing_tv_fullTitle);
        TextView introducingTvFaceDesc = layout.findViewById(R.id.introducing_tv_faceDesc);
        TextView introducingTvMinimum = layout.findViewById(R.id.introducing_tv_minimum);
        TextView introducingTvType = layout.findViewById(R.id.introducing_tv_type);
        TextView introducingTvCode = layout.findViewById(R.id.introducing_tv_code);
        TextView introducingTvDate = layout.findViewById(R.id.introducing_tv_Date);

        JSONObject couponObject = jsonObject.optJSONObject("coupon");
        if (couponObject != null) {
            promotion_content_layout.setVisibility(View.GONE);
            // The coupon is read again from its string form into a BeanCoupon, which supplies
            // every value shown on the card.
            BeanCoupon bean = new BeanCoupon(JSONUtils.getJSONObject(jsonObject.optString("coupon")));
            introducingTvCode.setText("(" + bean.getCode() + ")");
            introducingTvType.setText(getString(R.string.red_coupon));
            // Face text: an empty faceDesc gives faceValue alone, and faceValue "0" gives faceDesc
            // alone. Otherwise both are joined by a space, so desc "Drink" with value "10" gives
            // "Drink 10".
            introducingTvFaceDesc.setText(TextUtils.isEmpty(bean.getFaceDesc()) ? bean.getFaceValue() : (bean.getFaceValue().equals("0") ? bean.getFaceDesc() : bean.getFaceDesc() + " " + bean.getFaceValue()));
            // validEndDate holds epoch milliseconds as a string and must parse as a long. With no
            // start date, getPromotionTime uses the promotion_time3 form with the end date only.
            introducingTvDate.setText(getPromotionTime(null, TimeUtils.parseTime(Long.parseLong(bean.getValidEndDate()))));
            // The minimum line is filled only when minimum parses to a number above 0; "0" or an
            // empty value leaves it blank.
            if (!TextUtils.isEmpty(bean.getMinimum()) && Double.valueOf(bean.getMinimum()) > 0) {
                introducingTvMinimum.setText(getString(R.string.purchases, bean.getMinimum()));
            }
            introducingTvFullTitle.setText(TextUtils.isEmpty(bean.getShortTitle()) ? bean.getFullTitle() : bean.getShortTitle());
            // Logo preference: the promotion logo first, then the business logo, each cropped to a
            // circle with a placeholder while loading, then the bundled logo image.
            if (!TextUtils.isEmpty(bean.getPromotionLogo())) {
                Glide.with(this).load(bean.getPromotionLogo()).asBitmap().placeholder(R.drawable.introducing_logo).centerCrop().transform(new GlideCircleTransform(this)).into(introducingIvLogo);
            } else if (!TextUtils.isEmpty(bean.getBusinessLogo())) {
                Glide.with(this).load(bean.getBusinessLogo()).asBitmap().placeholder(R.drawable.introducing_logo).centerCrop().transform(new GlideCircleTransform(this)).into(introducingIvLogo);
            } else {
                introducingIvLogo.setImageResource(R.drawable.introducing_logo);
            }
        } else {
            // Without a coupon the card, the content block and the query link are hidden, so OK
            // and the close icon are the only actions left.
            promotion_iv_icon.setImageResource(R.drawable.coupon_participation_bg);
            introducingLayout.setVisibility(View.GONE);
            promotion_content_layout.setVisibility(View.GONE);
            promotion_tv_query.setVisibility(View.GONE);
            promotion_tv_ok.setVisibility(View.VISIBLE);
        }

        promotion_tv_query.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The query link acts only when the reply carried a coupon; it opens the coupon
                // list and records a page view.
                if (jsonObject.optJSONObject("coupon") != null) {
                    IntentBuilder.startActivity(BuyServiceActivity.this, CouponsActivity.class);
                    GAUtils.trackPage("優惠卡券");
                }
            }
        });

        promotion_iv_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        promotion_tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        if (dialog.isShowing()) {
            return;
        }

        // Not cancelable, so back presses leave it open; the close icon and OK dismiss it.
        dialog.setContentView(layout);
        dialog.setCancelable(false);
        dialog.show();

    }


    /**
     * Hides the soft keyboard for both ad text fields, using each field's own window token.
     */
    public void Inputhide() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        imm.hideSoftInputFromWindow(buy_slogan_tv.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        imm.hideSoftInputFromWindow(buy_content_tv.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

    }

    /**
     * Builds the reward dialog from a pteampurchase reply in getPteampurchase. type picks the
     * label and the click action, numberVal is shown as the amount and url is the image. For type
     * "score" the amount is labelled as points, and tapping the image opens the points mall and
     * finishes this screen; other types have no image action.
     */
    public void Promotion_dialog(String type, String numberVal, String url) {
        promotion_dialog = new Dialog(this, R.style.Welfare_query_Dialog);
        //填充对话框的布局
        View dialog_view = LayoutInflater.from(BuyServiceActivity.this).inflate(R.layout.promotion_dialog, null);
        //初始化控件
        LinearLayout promotion_layout = (LinearLayout) dialog_view.findViewById(R.id.promotion_layout);
        LinearLayout promotion_content_layout = (LinearLayout) dialog_view.findViewById(R.id.topic_content_layout);
        TextView promotion_ = (TextView) dialog_view.findViewById(R.id.promotion_tv_);
        TextView promotion_tv_content = (TextView) dialog_view.findViewById(R.id.promotion_tv_content);
        TextView promotion_tv_Pricetype = (TextView) dialog_view.findViewById(R.id.promotion_tv_Pricetype);
        ImageView promotion_iv_dismiss = (ImageView) dialog_view.findViewById(R.id.promotion_iv_dismiss);
        ImageView promotion_iv_icon = (ImageView) dialog_view.findViewById(R.id.promotion_iv_icon);
        LinearLayout promotion_content_layout2 = (LinearLayout) dialog_view.findViewById(R.id.promotion_content_layout);//优惠卡
        // The coupon-card block is hidden and the amount block shown over the image, with a fully
        // transparent container background.
        promotion_content_layout2.setVisibility(View.GONE);
        promotion_iv_icon.setImageResource(R.drawable.giving_score_bg);
        promotion_layout.setBackgroundColor(Color.parseColor("#00000000"));
        promotion_content_layout.setVisibility(View.VISIBLE);

        if (type.equals("score")) {
            promotion_.setVisibility(View.GONE);
            promotion_tv_Pricetype.setText(getString(R.string.Point));
        }
        promotion_tv_content.setText(numberVal);
        // Any exception raised while starting the image request is only logged, so the dialog
        // still shows with the bundled background.
        try {
            Glide.with(BuyServiceActivity.this).load(url).asBitmap().into(promotion_iv_icon);
        } catch (Exception e) {
            e.printStackTrace();
        }

        promotion_iv_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type.equals("score")) {
                    IntentBuilder.startActivity(BuyServiceActivity.this, IntegralMallActivity.class);
                    GAUtils.point(getString(R.string.integral_Details));
                    finish();
                }
            }
        });
        promotion_iv_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing also clears the field, so getPteampurchase, getWelfare and the lifecycle
                // methods find no dialog to dismiss.
                promotion_dialog.dismiss();
                promotion_dialog = null;
            }
        });


        if (null != promotion_dialog && promotion_dialog.isShowing()) {
            return;
        }

        promotion_dialog.setContentView(dialog_view);
        promotion_dialog.setCancelable(false);
        promotion_dialog.show();
    }

    /**
     * Shows the welfare dialog in one of two modes. With a welfare list from Welfare_query, which
     * passes only non-empty lists because welfare.get(0) needs an element, the first offer's
     * background is shown and tapping it opens the share popup. With null, as getWelfare and
     * onResume call it after a share, it shows the reward stored in the type, numberVal and
     * bgFontColor fields, using url as the image.
     */
    public void Promotion_dialog(List<BeanWelfare> welfare, String url) {
        promotion_dialog_ = new Dialog(BuyServiceActivity.this, R.style.Welfare_query_Dialog);
        //填充对话框的布局
        View dialog_view = LayoutInflater.from(BuyServiceActivity.this).inflate(R.layout.promotion_dialog, null);
        //初始化控件
        LinearLayout promotion_layout = (LinearLayout) dialog_view.findViewById(R.id.promotion_layout);
        LinearLayout promotion_content_layout = (LinearLayout) dialog_view.findViewById(R.id.topic_content_layout);
        TextView promotion_ = (TextView) dialog_view.findViewById(R.id.promotion_tv_);
        TextView promotion_tv_content = (TextView) dialog_view.findViewById(R.id.promotion_tv_content);
        TextView promotion_tv_Pricetype = (TextView) dialog_view.findViewById(R.id.promotion_tv_Pricetype);
        ImageView promotion_iv_dismiss = (ImageView) dialog_view.findViewById(R.id.promotion_iv_dismiss);
        ImageView promotion_iv_icon = (ImageView) dialog_view.findViewById(R.id.promotion_iv_icon);
        LinearLayout promotion_content_layout2 = (LinearLayout) dialog_view.findViewById(R.id.promotion_content_layout);//优惠卡
        promotion_content_layout2.setVisibility(View.GONE);
        promotion_iv_icon.setImageResource(R.drawable.giving_score_bg);
        promotion_layout.setBackgroundColor(Color.parseColor("#00000000"));
        if (welfare != null) {
            if (welfare.get(0).getBgImage() != null) {
                for (int k = 0; k < welfare.get(0).getBgImage().size(); k++) {
                    Glide.with(this).load(welfare.get(0).getBgImage().get(k)).asBitmap().into(promotion_iv_icon);
                }
            }
            promotion_iv_icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //在线分享
                    final SharePopupWindow sharePopupWindow = new SharePopupWindow(mContext);
                    sharePopupWindow.setOnItemListener(new SharePopupWindow.OnItemListener() {
                        @Override
                        public void onClickedItem(int type) {
                            // Remembers the chosen target for onResume, then shares the order
                            // page; nothing is shared while mBeanOrders is null.
                            mType = type;
                            if (mBeanOrders == null) {
                                return;
                            }
                            String image = "";
                            // The promotion image is used only when a promotion exists and its
                            // image is non-empty; otherwise the share goes out with an empty image
                            // string.
                            if (mBeanOrders.getProductView().getPromotion() != null &&
                                    !TextUtils.isEmpty(mBeanOrders.getProductView().getPromotion().getImage())) {
                                image = mBeanOrders.getProductView().getPromotion().getImage();
                            }
                            // The description follows the app language: "TC" uses the Cn text and
                            // any other language the En text.
                            String desc = mBeanOrders.getProductView().getmBeanPromotion().getDescriptionCn();
                            if (!CustomApplication.getLanguage().equals("TC")) {
                                desc = mBeanOrders.getProductView().getmBeanPromotion().getDescriptionEn();
                            }
                            // Setting firstpurchase makes the next onResume handle the share
                            // result once, using mType.
                            CustomApplication.getInstance().firstpurchase = true;
                            // Share link example: for order id 42 the path
                            // "/attractions/42.html?from=singlemessage" is appended to the
                            // configured share URL, with the order name as title.
                            doShare(type, GlobalConsts.getShareUrl() + "/attractions/" + mBeanOrders.getId() + ".html?from=singlemessage",
                                    mBeanOrders.getName(), desc, image);
                        }
                    });
                    sharePopupWindow.showAtLocation(dialog_view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
            });
        } else {
            promotion_content_layout.setVisibility(View.VISIBLE);
            if (type.equals("score")) {
                promotion_.setVisibility(View.GONE);
                promotion_tv_Pricetype.setText(getString(R.string.Point));
            }
            // The colour is applied to all three labels only when bgFontColor is non-empty and not
            // the text "null"; any other value must be a colour string parseColor accepts, such as
            // "#FF0000", or parseColor throws.
            if (!bgFontColor.equals("") && bgFontColor != null && !bgFontColor.equals("null")) {
                promotion_tv_content.setTextColor(Color.parseColor(bgFontColor));
                promotion_tv_Pricetype.setTextColor(Color.parseColor(bgFontColor));
                promotion_.setTextColor(Color.parseColor(bgFontColor));
            }
            promotion_tv_content.setText(numberVal);
            Glide.with(BuyServiceActivity.this).load(url).asBitmap().into(promotion_iv_icon);
            promotion_iv_icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (type.equals("score")) {
                        IntentBuilder.startActivity(BuyServiceActivity.this, IntegralMallActivity.class);
                        GAUtils.point(getString(R.string.integral_Details));
                        finish();
                    }
                }
            });
        }
        promotion_iv_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing resets the field to null so no stale dialog is referenced afterwards.
                promotion_dialog_.dismiss();
                promotion_dialog_ = null;
            }
        });


        if (null != promotion_dialog_ && promotion_dialog_.isShowing()) {
            return;
        }

        promotion_dialog_.setContentView(dialog_view);
        promotion_dialog_.setCancelable(false);
        promotion_dialog_.show();
    }


    /**
     * Asks the user to register a business, with the bracketed part of the message shown in grey.
     * Confirm leads to the qualification screen when a status extra exists, or else switches this
     * screen to the ad form in place. The close icon only dismisses.
     */
    public void Prompt_dialog() {
        //填充对话框的布局
        View layout = LayoutInflater.from(BuyServiceActivity.this).inflate(R.layout.prompt_dialog, null);
        //初始化控件
        RelativeLayout prompt_confirm = (RelativeLayout) layout.findViewById(R.id.prompt_confirm);
        ImageView prompt_iv_dismiss = (ImageView) layout.findViewById(R.id.prompt_iv_dismiss);
        TextView prompt_content = (TextView) layout.findViewById(R.id.prompt_content);
        TextView prompt_tel = (TextView) layout.findViewById(R.id.prompt_tel);
        prompt_content.setText(getString(R.string.Please_business) + "（" + getString(R.string.my_business_register) + "）");
        prompt_tel.setVisibility(View.INVISIBLE);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The grey span runs from the full-width opening bracket to the end of the text, so in
        // "A（B）" it covers "（B）".
        String str1 = getString(R.string.Please_business) + "（" + getString(R.string.my_business_register) + "）";
        builder.append(getString(R.string.Please_business) + "（" + getString(R.string.my_business_register) + "）");
        ForegroundColorSpan africanGreenSpan = new ForegroundColorSpan(Color.parseColor("#999999"));
// 括号内的文字显示为灰色
        builder.setSpan(africanGreenSpan, str1.indexOf("（"), str1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
// 设置给TextView
        prompt_content.setMovementMethod(LinkMovementMethod.getInstance());
        prompt_content.setText(builder);


        prompt_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dialog is the field assigned at the end of this method before the dialog is
                // shown, so it is set by the time either button can be clicked.
                dialog.dismiss();
                if (getIntent().getStringExtra("status") != null) {
                    Intent intent = new Intent(BuyServiceActivity.this, Merchants_QualificationActivity.class);
                    intent.putExtra("id", getIntent().getStringExtra("BusinessId"));
                    startActivity(intent);
                    finish();
                    // Finishes each business-flow screen recorded in its static context field,
                    // then logs a service event named after the business when one is loaded.
                    if (MyBusinessActivity.context != null) {
                        ((Activity) MyBusinessActivity.context).finish();
                    }
                    if (MerchantsChooseActivity.context != null) {
                        ((Activity) MerchantsChooseActivity.context).finish();
                    }
                    if (MyCooperation.context != null) {
                        ((Activity) MyCooperation.context).finish();
                    }
                    if (PurchaseServiceActivity.context != null) {
                        ((Activity) PurchaseServiceActivity.context).finish();
                    }
                    GAUtils.ServiceOnline(businessDetailView != null ? businessDetailView.getSignName() + "-" + getString(R.string.Business_qualification) : getString(R.string.Business_qualification));
                } else {
                    // The id extra must parse as a long, or Long.valueOf throws; it becomes the
                    // order whose ad form initViewData loads.
                    mPurchaseForm.orderId = Long.valueOf(getIntent().getStringExtra("id"));
                    btn_nav_save.setVisibility(View.VISIBLE);
                    btn_nav_save.setText(getString(R.string.Preview));
                    buy_complete_layout.setVisibility(View.GONE);
                    buy_info_layout.setVisibility(View.VISIBLE);
                    initViewData();
                }
            }
        });
        prompt_iv_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Keeps a single prompt on screen: when one is already showing, this newly inflated layout
        // is dropped.
        if (null != dialog && dialog.isShowing()) {
            return;
        }
        //设置对话框布局
        dialog = new Dialog(BuyServiceActivity.this, R.style.Bus_Ann_Dialog);
        dialog.setContentView(layout);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Re-sends a cached payment result for the "taifung" channel, with the parts split from the
     * OrderPay value by buy_return or buy_business. A successful result clears the cache to an
     * empty string, so the next check finds nothing to replay. After the reply or an error, it
     * navigates to the order screens only while returnStatus is 0.
     */
    public void ServiceOrder(String orderId,String transactionResult,String orderInfo){
        mResourceApi.ServiceOrder(orderId,"00",transactionResult,orderInfo, new JSONObjectCallback() {

            @Override
            public void onError(final Throwable e) {
                MyLog.e_("支付完成页面大丰银行调用失败","=======================");
                if(returnStatus==0){
                    startPurchaseOrderActivity();
                }
            }

            @Override
            public void onResponse(final JSONObject jsonObject) {
                // The reply is read as having a result object; success is taken from it, not from
                // the top level.
                JSONObject result = jsonObject.optJSONObject("result");
                boolean success = result.optBoolean("success");
                if (success){
                    DiskCacheHelper.putString(BuyServiceActivity.this,"OrderPay", "");
                }
                if(returnStatus==0){
                    startPurchaseOrderActivity();
                }
                MyLog.e_("支付完成页面大丰银行","======ServiceOrder======="+jsonObject);
            }
        });
    }

    /**
     * Same replay as ServiceOrder for every channel other than "taifung", sent through
     * ServiceOrderMapay with the same cache clearing and returnStatus rule; here the log is
     * written before navigating.
     */
    public void ServiceOrderMapay(String orderId,String transactionResult,String orderInfo){
        mResourceApi.ServiceOrderMapay(orderId,"00",transactionResult,orderInfo, new JSONObjectCallback() {

            @Override
            public void onError(final Throwable e) {
                MyLog.e_("支付完成页面微信、支付宝、澳门通调用失败","=======================");
                if(returnStatus==0){
                    startPurchaseOrderActivity();
                }
            }

            @Override
            public void onResponse(final JSONObject jsonObject) {
                JSONObject result = jsonObject.optJSONObject("result");
                boolean success = result.optBoolean("success");
                if (success){
                    DiskCacheHelper.putString(BuyServiceActivity.this,"OrderPay","");
                }
                MyLog.e_("支付完成页面微信、支付宝、澳门","======ServiceOrderMapay======="+jsonObject);
                if(returnStatus==0){
                    startPurchaseOrderActivity();
                }
            }
        });
    }

    /**
     * Asks the server which welfare offers apply for type and picks a dialog. For "pteampurchase"
     * it looks for an EXTRACT offer and shows CouponDialog when the paid price reaches that
     * offer's full money. If there is no EXTRACT offer it falls back to getPteampurchase. Any
     * other type, such as "firstpurchase" from initViews, goes to the share dialog. A failed
     * request is ignored.
     */
    public void Welfare_query(String type) {
        mResourceApi.Welfare_query(token, type, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onResponse(JSONObject jsonObject) {
                MyLog.e("福利接口", type + "==============" + jsonObject);
                // welfareResult is a JSON array in string form; a null result or an empty list
                // means no dialog at all.
                List<BaseBean> welfares = JSONUtils.getJSONArray(jsonObject.optString("welfareResult"));
                if (welfares != null) {
                    List<BeanWelfare> mWelfares = new ArrayList<>();
                    for (BaseBean baseBean : welfares) {
                        mWelfares.add(new BeanWelfare(baseBean));
                    }
                    if (mWelfares.size() > 0) {
                        if (type.equals("pteampurchase")) {
                            boolean isExtract = false;
                            double money = 0;
                            // When several offers are EXTRACT, the last one's fullMoney becomes
                            // the threshold.
                            for (int i = 0; i < mWelfares.size(); i++) {
                                if (!TextUtils.isEmpty(mWelfares.get(i).getReceiveType()) && mWelfares.get(i).getReceiveType().equals("EXTRACT")) {
                                    money = mWelfares.get(i).getFullMoney();
                                    isExtract = true;
                                }
                            }
                            if (isExtract) {
                                // Example: a price of 120.5 from the price extra against fullMoney
                                // 100 passes; against fullMoney 150 nothing is shown.
                                if (price >= money) {
                                    // promotions must be a non-empty JSON array; a missing or
                                    // non-array value skips the dialog.
                                    if (jsonObject.optJSONArray("promotions") != null && jsonObject.optString("promotions").length() > 0) {

                                        List<BaseBean> baseBeanList = JSONUtils.getJSONArray(jsonObject.optString("promotions"));
                                        String promotions = "";
                                        // Titles are joined with a blank line between them,
                                        // preferring fullTitle and falling back to shortTitle, so
                                        // coupons titled "A" and "B" give "A\n\nB".
                                        for (BaseBean baseBean : baseBeanList) {
                                            BeanCoupon bean = new BeanCoupon(baseBean);
                                            if (!TextUtils.isEmpty(bean.getFullTitle())) {
                                                if (promotions.equals("")) {
                                                    promotions = bean.getFullTitle();
                                                } else {
                                                    promotions = promotions + "\n\n" + bean.getFullTitle();
                                                }
                                            } else {
                                                if (promotions.equals("")) {
                                                    promotions = bean.getShortTitle();
                                                } else {
                                                    promotions = promotions + "\n\n" + bean.getShortTitle();
                                                }
                                            }
                                        }

                                        // startDate and endDate are epoch milliseconds; a missing
                                        // one reads as 0 and is still passed on as a date.
                                        Date start = new Date();
                                        start.setTime(jsonObject.optLong("startDate"));

                                        Date end = new Date();
                                        end.setTime(jsonObject.optLong("endDate"));
                                        CouponDialog(mWelfares, promotions, jsonObject.optInt("dayCount"), getPromotionTime(start, end));
                                    }
                                }
                            } else {
                                //判断自购
                                if (getIntent().getStringExtra("VipStoredInfoActivity") == null) {
                                    // Requested only when the VipStoredInfoActivity extra is
                                    // absent; with it present, nothing more happens.
                                    getPteampurchase();
                                }
                            }
                        } else {
                            Promotion_dialog(mWelfares, "");
                        }
                    }
                }
            }
        });
    }

    /**
     * 预览
     */
    @OnClick(R.id.btn_nav_save)
    public void btn_nav_save() {
        // Opens the preview with the current slogan and content text and, once initViewData has
        // loaded them, the business details.
        Intent intent = new Intent(BuyServiceActivity.this, BuyPreviewActivity.class);
        intent.putExtra("slogan", buy_slogan_tv.getText().toString());
        intent.putExtra("content", buy_content_tv.getText().toString());
        if (businessDetailView != null) {
            intent.putExtra("businessDetailView", businessDetailView);
        }
        startActivity(intent);
    }

    /**
     * 目标年龄
     */
    @OnClick(R.id.buy_age_bg)
    public void buy_age_bg() {
        // The pickers do nothing until initViewData has loaded mBeanPurchaseServices.
        if (mBeanPurchaseServices != null) {
            new ActionSheetDialog(this).builder().setCancelable(false).setCanceledOnTouchOutside(false).addSheetItem_Purchase(mBeanPurchaseServices.getAges(), ActionSheetDialog.SheetItemColor.Black,
                    new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            // Sheet items are numbered from 1, so item which maps to list entry
                            // which - 1; tapping the first age stores getAges().get(0).getCode().
                            mPurchaseForm.age = mBeanPurchaseServices.getAges().get(which - 1).getCode();
                            buy_age_tv.setText(mBeanPurchaseServices.getAges().get(which - 1).getTitle());
                        }
                    }).show();
        }
    }

    /**
     * 所在国家/地区
     */
    @OnClick(R.id.buy_area_bg)
    public void buy_area_bg() {
        if (mBeanPurchaseServices != null) {
            new ActionSheetDialog(this).builder().setCancelable(false).setCanceledOnTouchOutside(false).addSheetItemArea(mBeanPurchaseServices.getArea(), ActionSheetDialog.SheetItemColor.Black,
                    new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            mPurchaseForm.areaId = mBeanPurchaseServices.getArea().get(which - 1).getId();
                            buy_area_tv.setText(mBeanPurchaseServices.getArea().get(which - 1).getName());
                            // When an existing order is being edited (orderId extra), only the
                            // area named "澳門" is accepted. Any other choice is undone: areaId
                            // becomes -1 and the label is cleared, so getPurchaseGoogle's
                            // empty-label check blocks submission until an accepted area is
                            // picked.
                            if(getIntent().getStringExtra("orderId")!=null
                                    &&!mBeanPurchaseServices.getArea().get(which - 1).getName().equals("澳門")){
                                mPurchaseForm.areaId=-1L;
                                buy_area_tv.setText("");
                                // The alert offers the contact screen or cancel; both buttons
                                // clear builder before dismissing.
                                builder = new AlertDialog.Builder(BuyServiceActivity.this, R.style.CustomAlertDialogStyle).setMessage(getString(R.string.advertisement))
                                        .setCancelable(false).setPositiveButton(getString(R.string.Contact_us), new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                IntentBuilder.startActivity(BuyServiceActivity.this, ContactActivity.class);
                                                builder = null;
                                                dialog.dismiss();
                                            }
                                        }).setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                builder = null;
                                                dialog.dismiss();
                                            }
                                        }).create();
                                builder.show();
                                // The cancel button's text colour is set only after show, since an
                                // AlertDialog's buttons exist only once it is shown.
                                builder.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.diablo_general));
                            }
                        }
                    }).show();
        }
    }

    /**
     * 类型
     */
    @OnClick(R.id.buy_format_bg)
    public void buy_format_bg() {
        if (mBeanPurchaseServices != null) {
            new ActionSheetDialog(this).builder().setCancelable(false).setCanceledOnTouchOutside(false).addSheetItem_Purchase(mBeanPurchaseServices.getFormat(), ActionSheetDialog.SheetItemColor.Black,
                    new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            mPurchaseForm.format = mBeanPurchaseServices.getFormat().get(which - 1).getCode();
                            buy_format_tv.setText(mBeanPurchaseServices.getFormat().get(which - 1).getTitle());
                            // In orderId mode only the format whose code is "SEARCH_AD" is
                            // accepted; any other choice is cleared with the same alert as the
                            // area picker.
                            if(getIntent().getStringExtra("orderId")!=null
                                    &&!mBeanPurchaseServices.getFormat().get(which - 1).getCode().equals("SEARCH_AD")){
                                mPurchaseForm.format="";
                                buy_format_tv.setText("");
                                builder = new AlertDialog.Builder(BuyServiceActivity.this, R.style.CustomAlertDialogStyle).setMessage(getString(R.string.advertisement))
                                        .setCancelable(false).setPositiveButton(getString(R.string.Contact_us), new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                IntentBuilder.startActivity(BuyServiceActivity.this, ContactActivity.class);
                                                builder = null;
                                                dialog.dismiss();
                                            }
                                        }).setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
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
     * 目标客户
     */
    @OnClick(R.id.buy_customer_bg)
    public void buy_customer_bg() {
        if (mBeanPurchaseServices != null) {
            new ActionSheetDialog(this).builder().setCancelable(false).setCanceledOnTouchOutside(false).addSheetItem_Purchase(mBeanPurchaseServices.getTargetCustomer(), ActionSheetDialog.SheetItemColor.Black,
                    new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            // Same 1-based mapping as the age picker; no choice is rejected here.
                            mPurchaseForm.targetCustomer = mBeanPurchaseServices.getTargetCustomer().get(which - 1).getCode();
                            buy_customer_tv.setText(mBeanPurchaseServices.getTargetCustomer().get(which - 1).getTitle());
                        }
                    }).show();
        }
    }


    /**
     * 设定时间 - TimeStatus
     */
    @OnClick(R.id.buy_tiem_bg)
    public void buy_tiem_bg() {
        // Offers Unlimited or Set time after hiding the keyboard for both text fields.
        List<String> timeStatus = new ArrayList<>();
        timeStatus.add(getString(R.string.Unlimited));
        timeStatus.add(getString(R.string.Set_time));
        KeyBoardUtils.hideSoftInput(this, buy_slogan_tv);
        KeyBoardUtils.hideSoftInput(this, buy_content_tv);
        new ActionSheetDialog(this).builder().setCancelable(false).setCanceledOnTouchOutside(false).addSheetItem(timeStatus, ActionSheetDialog.SheetItemColor.Black,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // Item 1 is Unlimited, which turns timeStatus off and zeroes all four
                        // times; item 2 turns it on and opens the wheel dialog.
                        if (which == 1) {
                            buy_tiem_tv.setText(getString(R.string.Unlimited));
                            mPurchaseForm.timeStatus = false;
                            mPurchaseForm.startHour = 0;
                            mPurchaseForm.startMinute = 0;
                            mPurchaseForm.endHour = 0;
                            mPurchaseForm.endMinute = 0;
                        } else {
                            mPurchaseForm.timeStatus = true;
                            // A label containing "-" was written by hours_dialog, so it is parsed
                            // back to preselect the wheels; otherwise the last parsed positions,
                            // initially 0, are reused.
                            if (buy_tiem_tv.getText().toString().indexOf("-") != -1) {
                                gethours(buy_tiem_tv.getText().toString().split("-"));
                            }
                            hours_dialog(startwhen,startpoints, endwhen,endpoints);
                        }

                    }
                }).show();

    }

    /**
     * 返回
     */
    @OnClick(R.id.buy_return)
    public void buy_return() {
        // With a status extra, any pending OrderPay result is replayed with returnStatus at 1, so
        // no order screen opens from the reply. For status MakeOrderActivity the order-making and
        // group screens and this one are finished without waiting for the reply. Without a status,
        // a fresh OrderDetailActivity opens for the id extra after the old one and the
        // business-flow screens are finished.
        if (getIntent().getStringExtra("status") != null) {
            returnStatus=1;
            DiskCacheHelper.getString(this, "OrderPay", new RxSubscriber<String>() {
                @Override
                public void onValue(String value) {
                    if(!TextUtils.isEmpty(value)){
                        MyLog.e_("支付完成页面检查有订单未完成","==========返回首页按钮=============");
                        // The cached value has the form
                        // channel&orderId&transactionResult&orderInfo, so "taifung&123&R&I" calls
                        // ServiceOrder("123", "R", "I"); any other first part uses
                        // ServiceOrderMapay. At least four parts are read.
                        String[] orderId = value.split("&");
                        if(orderId[0].equals("taifung")) {
                            ServiceOrder(orderId[1], orderId[2], orderId[3]);
                        }else {
                            ServiceOrderMapay(orderId[1], orderId[2], orderId[3]);
                        }
                    }
                }
                @Override
                public void onComplete() {

                }
            });
            if (getIntent().getStringExtra("status").equals("MakeOrderActivity")) {
                if (MakeOrderActivity.mContext!=null){
                    ((Activity)(MakeOrderActivity.mContext)).finish();
                }
                if (SpellGroupActivity.context!=null){
                    ((Activity) SpellGroupActivity.context).finish();
                }
                finish();
            }
        } else {
            if (OrderDetailActivity.mContext!=null){
                ((Activity)(OrderDetailActivity.mContext)).finish();
            }
            Intent intent=new Intent(BuyServiceActivity.this,OrderDetailActivity.class);
            intent.putExtra("id",getIntent().getStringExtra("id"));
            startActivity(intent);
            finish();
            if (MyBusinessActivity.context != null) {
                ((Activity) MyBusinessActivity.context).finish();
            }
            if (MerchantsChooseActivity.context != null) {
                ((Activity) MerchantsChooseActivity.context).finish();
            }
            if (MyCooperation.context != null) {
                ((Activity) MyCooperation.context).finish();
            }
            if (PurchaseServiceActivity.context != null) {
                ((Activity) PurchaseServiceActivity.context).finish();
            }
            if (SpellGroupActivity.context != null) {
                ((Activity) SpellGroupActivity.context).finish();
            }
            GAUtils.ServiceOnline(getString(R.string.Order_details) + "-" + getString(R.string.confirm));
        }
    }

    /**
     * 优惠券
     */
    @OnClick(R.id.buy_coupon)
    public void buy_coupon() {
        // Opens the coupon list, then finishes the stored-value, order, order-record and group
        // screens recorded in static fields, and this one last.
        IntentBuilder.startActivity(this, CouponsActivity.class);
        GAUtils.trackPage("優惠券");
        if (VipStoredInfoActivity.context != null) {
            ((Activity) VipStoredInfoActivity.context).finish();
        }
        if (PurchaseOrderActivity.context != null) {
            ((Activity) PurchaseOrderActivity.context).finish();
        }
        if (OrderRecordDetailActivity.context != null) {
            ((Activity) OrderRecordDetailActivity.context).finish();
        }
        if (SpellGroupActivity.context!=null){
            ((Activity) SpellGroupActivity.context).finish();
        }
        finish();
    }

    /**
     * 开启谷歌付费
     */
    @OnClick(R.id.buy_submit)
    public void buy_submit() {
        getPurchaseGoogle();
    }

    @OnClick(R.id.buy_business)
    public void buy_business() {
        // For status MakeOrderActivity, a pending OrderPay result is replayed with returnStatus
        // still 0, so the reply itself opens the order screens; with nothing pending they open at
        // once. Any other status leads to the qualification screen. Without a status, the ad form
        // is shown in place for the id extra.
        if (getIntent().getStringExtra("status") != null) {
            if (getIntent().getStringExtra("status").equals("MakeOrderActivity")) {
                //判断订单支付未处理
                DiskCacheHelper.getString(this, "OrderPay", new RxSubscriber<String>() {
                    @Override
                    public void onValue(String value) {
                        if(!TextUtils.isEmpty(value)){
                            MyLog.e_("支付完成页面检查有订单未完成","==========返回去查看订单=============");
                            String[] orderId = value.split("&");
                            if(orderId[0].equals("taifung")) {
                                ServiceOrder(orderId[1], orderId[2], orderId[3]);
                            }else {
                                ServiceOrderMapay(orderId[1], orderId[2], orderId[3]);
                            }

                        }else {
                            startPurchaseOrderActivity();
                        }
                    }
                    @Override
                    public void onComplete() {

                    }
                });
            } else {
                Intent intent = new Intent(BuyServiceActivity.this, Merchants_QualificationActivity.class);
                intent.putExtra("id", getIntent().getStringExtra("BusinessId"));
                startActivity(intent);
                finish();
                if (MyBusinessActivity.context != null) {
                    ((Activity) MyBusinessActivity.context).finish();
                }
                if (MerchantsChooseActivity.context != null) {
                    ((Activity) MerchantsChooseActivity.context).finish();
                }
                if (MyCooperation.context != null) {
                    ((Activity) MyCooperation.context).finish();
                }
                if (PurchaseServiceActivity.context != null) {
                    ((Activity) PurchaseServiceActivity.context).finish();
                }
                if (SpellGroupActivity.context != null) {
                    ((Activity) SpellGroupActivity.context).finish();
                }
                GAUtils.ServiceOnline(getString(R.string.Business_qualification) + "-" + getString(R.string.confirm));
            }
        } else {
            mPurchaseForm.orderId = Long.valueOf(getIntent().getStringExtra("id"));
            btn_nav_save.setVisibility(View.VISIBLE);
            btn_nav_save.setText(getString(R.string.Preview));
            buy_complete_layout.setVisibility(View.GONE);
            buy_info_layout.setVisibility(View.VISIBLE);
            initViewData();
            // Once the id extra is removed, onKeyDown no longer finishes the business-flow screens
            // on back.
            getIntent().removeExtra("id");
        }
    }

    /**
     * Shows four wheels for a daily time range and writes the chosen values into mPurchaseForm
     * when Complete is tapped. By the lists and form fields they feed, StartWeeks holds the start
     * hour, EndWeeks the start minute, StartTime the end hour and EndTime the end minute. The four
     * arguments are their initial positions in that order.
     */
    public void hours_dialog(int startwhen, int startpoints, int endwhen, int endpoints) {
        View layout = LayoutInflater.from(BuyServiceActivity.this).inflate(R.layout.dialog_qualification_hours, null);
        final RecyclerView rv_day = layout.findViewById(R.id.mq_rv_day);
        final LinearLayout rv_when = layout.findViewById(R.id.mq_rv_when);
        TextView tv_title = (TextView) layout.findViewById(R.id.tv_title);
        TextView tv_ok = layout.findViewById(R.id.tv_next_ok);
        final WheelView dialog_wv_StartWeeks = layout.findViewById(R.id.dialog_wv_StartWeeks);
        final WheelView dialog_wv_EndWeeks = layout.findViewById(R.id.dialog_wv_EndWeeks);
        final WheelView dialog_wv_StartTime = layout.findViewById(R.id.dialog_wv_StartTime);
        final WheelView dialog_wv_EndTime = layout.findViewById(R.id.dialog_wv_EndTime);


        tv_title.setText(getString(R.string.Set_time));
        tv_ok.setText(getString(R.string.complete));
        tv_ok.setTextColor(getResources().getColor(R.color.black_important));
        // The day list is hidden and only the time wheels are used.
        rv_day.setVisibility(View.GONE);
        rv_when.setVisibility(View.VISIBLE);


        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // rollerDialog is assigned at the end of this method, so it is set by the time
                // Complete can be tapped.
                rollerDialog.dismiss();
                // Labels parse straight to numbers, so "08" gives 8 and "30" gives 30.
                mPurchaseForm.startHour = Integer.valueOf(dialog_wv_StartWeeks.getSelectedItem());
                mPurchaseForm.startMinute = Integer.valueOf(dialog_wv_EndWeeks.getSelectedItem());
                mPurchaseForm.endHour = Integer.valueOf(dialog_wv_StartTime.getSelectedItem());
                mPurchaseForm.endMinute = Integer.valueOf(dialog_wv_EndTime.getSelectedItem());
                // The label has the form "HH:MM - HH:MM", such as "08:30 - 17:45", which gethours
                // later splits on "-" and ":".
                buy_tiem_tv.setText(dialog_wv_StartWeeks.getSelectedItem() + ":" + dialog_wv_EndWeeks.getSelectedItem() + " - " + dialog_wv_StartTime.getSelectedItem() + ":" + dialog_wv_EndTime.getSelectedItem());
            }
        });

        // Each label's position equals its value, so positions parsed from an earlier label select
        // the same values again.
        dialog_wv_StartWeeks.setItems(when, startwhen);
        dialog_wv_EndWeeks.setItems(points, endwhen);
        dialog_wv_StartTime.setItems(when, startpoints);
        dialog_wv_EndTime.setItems(points, endpoints);

        //判断Dialog对象是否存在
        if (null != rollerDialog && rollerDialog.isShowing()) {
            // A wheel dialog that is already showing is kept, and the layout inflated above is
            // dropped.
            return;
        }
        rollerDialog = new RollerDialog(BuyServiceActivity.this, R.style.ActionSheetDialogStyle);
        rollerDialog.setContentView(layout);
        rollerDialog.show();
    }

    @OnClick(R.id.contact_layout)
    public void contact_layout() {
        IntentBuilder.startActivity(this, ContactActivity.class);
        GAUtils.trackPage(getString(R.string.setting_feedback));
    }

    /**
     * Formats a validity period with the promotion_format pattern. Both dates on the same day, or
     * only an end date, use promotion_time3 with the end date. Two different days use
     * promotion_time2 with both, only a start date uses promotion_time1, and no dates give an
     * empty string.
     */
    @SuppressLint("StringFormatInvalid")
    public String getPromotionTime(Date start, Date end) {
        if (start != null && end != null) {
            if (TimeUtils.isSameDay(start, end)) {
                return getString(R.string.promotion_time3, TimeUtils.formatDate(end, getString(R.string.promotion_format)));
            } else {
                return getString(R.string.promotion_time2, TimeUtils.formatDate(start, getString(R.string.promotion_format)), TimeUtils.formatDate(end, getString(R.string.promotion_format)));
            }
        } else if (start != null) {
            return getString(R.string.promotion_time1, TimeUtils.formatDate(start, getString(R.string.promotion_format)));
        } else if (end != null) {
            return getString(R.string.promotion_time3, TimeUtils.formatDate(end, getString(R.string.promotion_format)));
        } else {
            return "";
        }
    }

    /**
     * Requests the pteampurchase welfare and, when the reply succeeds with errorCode 0, replaces
     * any open reward dialog with one built from type, numberVal and logo. After a payment it runs
     * from initViews, Welfare_query and getWelfare(Dialog), each time only when the
     * VipStoredInfoActivity extra is absent.
     */
    public void getPteampurchase() {
        mResourceApi.getWelfare(token, "pteampurchase", new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onResponse(JSONObject jsonObject) {
                MyLog.e("jsonObject", "===pteampurchase=====" + jsonObject);
                if (jsonObject.optBoolean("success") && jsonObject.optInt("errorCode") == 0) {
                    // The old dialog is dismissed and cleared first, so only the new one stays
                    // referenced.
                    if (promotion_dialog != null) {
                        promotion_dialog.dismiss();
                        promotion_dialog = null;
                    }
                    String url = jsonObject.optString("logo");
                    Promotion_dialog(jsonObject.optString("type"), jsonObject.optString("numberVal"), url);
                    jsonObject.optString("type");
                }
            }
        });
    }

    /**
     * Checks the form in a fixed order (area, format, customer, age, slogan, content) and stops at
     * the first empty label with its alert. An area or format cleared by the orderId rules fails
     * here.
     */
    public void getPurchaseGoogle() {

        if (TextUtils.isEmpty(buy_area_tv.getText().toString())) {
            showAlertDialog(getString(R.string.Please_area));
            return;
        }
        if (TextUtils.isEmpty(buy_format_tv.getText().toString())) {
            showAlertDialog(getString(R.string.Please_advertising));
            return;
        }

        if (TextUtils.isEmpty(buy_customer_tv.getText().toString())) {
            showAlertDialog(getString(R.string.Please_time));
            return;
        }
        if (TextUtils.isEmpty(buy_age_tv.getText().toString())) {
            showAlertDialog(getString(R.string.Please_age));
            return;
        }
        if (TextUtils.isEmpty(buy_slogan_tv.getText().toString())) {
            showAlertDialog(getString(R.string.Please_advertising_slogan));
            return;
        }
        if (TextUtils.isEmpty(buy_content_tv.getText().toString())) {
            showAlertDialog(getString(R.string.Please_advertising_content));
            return;
        }

        // Only the two text fields are copied here; the picker and time values were written into
        // mPurchaseForm when chosen.
        mPurchaseForm.slogan = buy_slogan_tv.getText().toString();
        mPurchaseForm.content = buy_content_tv.getText().toString();
        // onFinish hides the progress dialog. A success reply with errorCode 0 shows a
        // confirmation whose button finishes this screen, while a failed request or a non-zero
        // errorCode shows nothing further.
        showProgressDialog();

        mResourceApi.getPurchaseGoogle(token, mPurchaseForm, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onResponse(JSONObject jsonObject) {
                MyLog.e("response", "==========" + jsonObject);
                if (jsonObject.optBoolean("success", false) && jsonObject.optInt("errorCode") == 0) {

                    AlertDialog builder = new AlertDialog.Builder(BuyServiceActivity.this, R.style.CustomAlertDialogStyle).setMessage("提交成功!")
                            .setCancelable(false).setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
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
    }

    /**
     * Requests the firstpurchase reward after a share; onResume calls it for share types 2 and 3.
     * On success it stores type, numberVal and bgFontColor, calls Promotion_dialog(null, url),
     * which reads those fields, and shows a toast with the amount. The toast shows a currency
     * amount for type "promotion" and points for any other type.
     */
    public void getWelfare() {
        mResourceApi.getWelfare(token, "firstpurchase", new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onResponse(JSONObject jsonObject) {
                MyLog.e("jsonObject", "========" + jsonObject);
                if (jsonObject.optBoolean("success")) {
                    if (promotion_dialog != null) {
                        promotion_dialog.dismiss();
                        promotion_dialog = null;
                    }

                    String url = jsonObject.optString("logo");
                    // These fields must be set before Promotion_dialog(null, url) runs, since its
                    // null branch reads them.
                    type = jsonObject.optString("type");
                    numberVal = jsonObject.optString("numberVal");
                    bgFontColor = jsonObject.optString("bgFontColor");
                    Promotion_dialog(null, url);
                    if (type.equals("promotion")) {
                        showToast("分享成功獲得," + jsonObject.optString("numberVal") + "元");
                    } else {
                        showToast("分享成功獲得," + jsonObject.optString("numberVal") + getString(R.string.Point));
                    }

                }
            }
        });
    }

    /**
     * Requests the pteampurchase welfare when the coupon dialog's get button is pressed. On
     * success the coupon dialog passed in is dismissed, CouponTipDialog shows the reply, and
     * getPteampurchase follows unless the VipStoredInfoActivity extra is set. On failure the
     * coupon dialog stays open.
     */
    public void getWelfare(final Dialog Cdialog) {
        mResourceApi.getWelfare(token, "pteampurchase", new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onResponse(JSONObject jsonObject) {
                MyLog.e("getWelfare", "===startappgivecoupon=====" + jsonObject);
                boolean success = jsonObject.optBoolean("success");
                jsonObject.optInt("errorCode", 99999);
                if (success) {
                    if (Cdialog != null) {
                        Cdialog.dismiss();
                    }
                    CouponTipDialog(jsonObject);
                    //判断自购
                    if (getIntent().getStringExtra("VipStoredInfoActivity") == null) {
                        getPteampurchase();
                    }
                }
            }
        });
    }

    /**
     * Turns the range label written by hours_dialog, "HH:MM - HH:MM", back into wheel positions.
     * times holds the two halves split on "-". Each half is split on ":" and trimmed. For "08:30 -
     * 17:45" this gives startwhen 8, endwhen 30, startpoints 17 and endpoints 45. So endwhen holds
     * the start minute and startpoints holds the end hour, which matches the argument order of
     * hours_dialog.
     */
    public void gethours(String[] times) {
        // Each half must contain ":" with numeric parts on both sides, or parsing throws.
        String[] str1 = times[0].split(":");
        String[] str2 = times[1].split(":");

        startwhen = Integer.valueOf(str1[0].trim());
        // A value below 9 is parsed again without its first character, which drops the padding
        // zero that hours_dialog labels carry for 0 to 8; "08" gives 8 either way.
        if (startwhen < 9) {
            startwhen = Integer.valueOf(str1[0].trim().substring(1));
        }
        endwhen = Integer.valueOf(str1[1].trim());
        if (endwhen < 9) {
            endwhen = Integer.valueOf(str1[1].trim().substring(1));
        }
        startpoints = Integer.valueOf(str2[0].trim());
        if (startpoints < 9) {
            startpoints = Integer.valueOf(str2[0].trim().substring(1));
        }
        endpoints = Integer.valueOf(str2[1].trim());
        if (endpoints < 9) {
            endpoints = Integer.valueOf(str2[1].trim().substring(1));
        }
    }

    /**
     * Loads the ad form for mPurchaseForm.orderId, so orderId must be set first, and separately
     * loads the advertising hotline. settingInfo supplies the picker lists that enable the picker
     * handlers; without it nothing is filled. A business object fills name, address, phone and
     * website, using the Cn address for language "TC" and the En address otherwise.
     */
    public void initViewData() {
        // The progress dialog covers only the form request; onFinish hides it whatever the
        // outcome.
        showProgressDialog();
        mResourceApi.getGoogleData(token, String.valueOf(mPurchaseForm.orderId), new JSONObjectCallback() {

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onResponse(JSONObject jsonObject) {
                MyLog.e("response", "==========" + jsonObject);
                BaseBean form = JSONUtils.getJSONObject(jsonObject.optString("settingInfo"));
                if (form != null) {
                    mBeanPurchaseServices = new BeanPurchaseServices(form);
                    if (jsonObject.optJSONObject("business")!=null){
                        BaseBean view = JSONUtils.getJSONObject(jsonObject.optString("business"));
                        businessDetailView = new BeanPurchaseServices(view);
                        if (businessDetailView != null) {
                            buy_businessName_tv.setText(businessDetailView.getSignName());
                            if (CustomApplication.getLanguage().equals("TC")) {
                                buy_address.setText(businessDetailView.getAddressCn());
                            } else {
                                buy_address.setText(businessDetailView.getAddressEn());
                            }
                            buy_phone.setText(businessDetailView.getPhone());
                            buy_website.setText(businessDetailView.getWebsite());
                        }
                    }

                }

            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }

        });

        // The hotline number is the val of the first entry in infos, so a success reply is read as
        // having at least one entry.
        mResourceApi.getAppInfo("phone", new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onResponse(JSONObject jsonObject) {
                if (jsonObject.optBoolean("success", false)) {
                    JSONArray infos = jsonObject.optJSONArray("infos");
                    buy_tel.setText(getString(R.string.Ad_hotline) + "：" + infos.optJSONObject(0).optString("val") + "  " + getString(R.string.Welcome_enquiries));
                }


            }
        });
    }

    /**
     * Amount parsed from the price extra on the payment-success path; it stays 0 otherwise.
     * Welfare_query compares it with the EXTRACT offer's full money.
     */
    private double price;

    /**
     * Chooses the mode from the Intent extras. An orderId extra means the ad form for an existing
     * order, editable with a submit button only when SetGoogleInfo is true. Without it the
     * completion layout is used: a missing price extra triggers the business list check, and an id
     * extra sets the button labels by code and status. Status MakeOrderActivity turns the screen
     * into a payment-success page that starts the welfare queries. The wheel lists and text
     * counters are set up in every mode.
     */
    @Override
    protected void initViews() {
        super.initViews();
        if (getIntent().getStringExtra("orderId") != null) {
            // The orderId extra must parse as a long, or Long.valueOf throws.
            mPurchaseForm.orderId = Long.valueOf(getIntent().getStringExtra("orderId"));
            btn_nav_save.setVisibility(View.VISIBLE);
            btn_nav_save.setText(getString(R.string.Preview));
            buy_complete_layout.setVisibility(View.GONE);
            buy_info_layout.setVisibility(View.VISIBLE);
            initViewData();

            if (getIntent().getBooleanExtra("SetGoogleInfo",false)){
                buy_submit.setVisibility(View.VISIBLE);
            }else {
                buy_slogan_tv.setEnabled(false);
                buy_content_tv.setEnabled(false);
                buy_submit.setVisibility(View.GONE);
            }
        } else {
            if (getIntent().getStringExtra("price") == null) {
                BusinessAdminr_list();
            }else {
                setToolbarTitle(getString(R.string.Payment_successfully));
            }
            // The nav logo is hidden and the back arrow made invisible on the completion layout,
            // leaving the screen's own buttons and the back key in onKeyDown.
            navLogo.setVisibility(View.GONE);
            backButton.setVisibility(View.INVISIBLE);

            if (getIntent().getStringExtra("id") != null) {
                if (getIntent().getStringExtra("code") != null) {
                    // Code MEMBERPURCHASE hides the business button; any other code relabels it
                    // for setting ad information, but only when there is no status.
                    if (getIntent().getStringExtra("code").equals("MEMBERPURCHASE")) {
                        buy_business.setVisibility(View.GONE);
                    } else {
                        if (getIntent().getStringExtra("status") == null) {
                            buy_business.setText(getString(R.string.Set_GoogleInformation));
                        }
                    }

                } else {
                    if (getIntent().getStringExtra("status") != null) {
                        if (getIntent().getStringExtra("status").equals("MakeOrderActivity")) {
                            if (getIntent().getSerializableExtra("mBeanOrders") != null) {
                                mBeanOrders = (BeanOrders) getIntent().getSerializableExtra("mBeanOrders");
                            }
                            buy_icon.setImageResource(R.drawable.complete_pay_icon);
                            buy_content.setText(getString(R.string.Payment_successfully));
                            if (getIntent().getStringExtra("price") != null) {
                                // The price text is stripped of "$", "MOP" and spaces before
                                // parsing, so "MOP 120.50" gives 120.5; any other text left over
                                // makes parsing throw.
                                price = Double.valueOf(getIntent().getStringExtra("price").replace("$", "").replace("MOP", "").replace(" ", ""));
                                buy_price.setText(getIntent().getStringExtra("price"));
                            }
                            buy_return.setText(getString(R.string.Return_homepage));
                            buy_business.setText(getString(R.string.View_order));
                            if (getIntent().getStringExtra("CouponGoods") != null) {
                                buy_coupon.setVisibility(View.VISIBLE);
                            }
                            // firstpurchase takes the share-dialog branch of Welfare_query;
                            // getPteampurchase is requested alongside it unless the
                            // VipStoredInfoActivity extra is set.
                            Welfare_query("firstpurchase");
                            if (getIntent().getStringExtra("VipStoredInfoActivity") == null) {
                                getPteampurchase();
                            }
                        }
                    } else {
                        buy_business.setText(getString(R.string.Set_GoogleInformation));
                    }
                }



            }
        }
        // Labels for 0 to 8 get a leading zero ("00" to "08") and the rest are plain numbers;
        // gethours' below-9 re-parse expects exactly these labels.
        for (int i = 0; i < 24; i++) {
            when.add(i<9?"0"+String.valueOf(i):String.valueOf(i));
        }
        for (int i = 0; i < 60; i++) {
            points.add(i<9?"0"+String.valueOf(i):String.valueOf(i));
        }
        buy_slogan_tv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Once StringUtils.getLength reaches 30, the input cap becomes that length minus
                // half of getLength_ch, so 30 and 10 give a cap of 25. Below 30 the cap is 30
                // characters, and the counter shows getLength out of 30.
                if (StringUtils.getLength(s.toString()) >= 30) {
                    int a = StringUtils.getLength_ch(s.toString()) / 2;
                    int b = StringUtils.getLength(s.toString()) - a;
                    buy_slogan_tv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(b)});
                } else {
                    buy_slogan_tv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
                }
                slogan_number_tv.setText(StringUtils.getLength(s.toString()) + "/30");

            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
        buy_content_tv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule with a limit of 80: getLength 80 and getLength_ch 20 give a cap of 70,
                // and the counter shows getLength out of 80.
                if (StringUtils.getLength(s.toString()) >= 80) {
                    int a = StringUtils.getLength_ch(s.toString()) / 2;
                    int b = StringUtils.getLength(s.toString()) - a;
                    buy_content_tv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(b)});
                } else {
                    buy_content_tv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(80)});
                }
                content_number_tv.setText(StringUtils.getLength(s.toString()) + "/80");
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });

    }

    /**
     * Dismisses and clears the reward dialog when the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (promotion_dialog != null) {
            promotion_dialog.dismiss();
            promotion_dialog = null;
        }
    }

    /**
     * Back finishes this screen and, while the id extra is still present, the business-flow
     * screens too; buy_business removes that extra when it opens the form in place. Returns false,
     * reporting the key as not handled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {

            String id=getIntent().getStringExtra("id");
            finish();
            if (id!=null) {
                if (MyBusinessActivity.context != null) {
                    ((Activity) MyBusinessActivity.context).finish();
                }
                if (MerchantsChooseActivity.context != null) {
                    ((Activity) MerchantsChooseActivity.context).finish();
                }
                if (MyCooperation.context != null) {
                    ((Activity) MyCooperation.context).finish();
                }
                if (PurchaseServiceActivity.context != null) {
                    ((Activity) PurchaseServiceActivity.context).finish();
                }
            }
        }
        return false;
    }

    /**
     * Hides the reward dialog but keeps the reference, so getPteampurchase, getWelfare or onResume
     * can still dismiss and replace it.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (promotion_dialog != null) {
            promotion_dialog.dismiss();
        }
    }

    /**
     * Completes a share started from the welfare dialog; the firstpurchase flag set there makes
     * this run once. For mType 0 or 1 the reward reply held in wxReturn is parsed into the type
     * fields and shown; for 2 or 3 the reward is requested through getWelfare. The flag is then
     * cleared for every type.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //分享成功
        if (CustomApplication.getInstance().firstpurchase) {
            if (mType == 0 || mType == 1) {
                // An empty wxReturn shows nothing, and malformed JSON is only logged.
                if (!CustomApplication.getInstance().wxReturn.equals("")) {
                    if (promotion_dialog != null) {
                        promotion_dialog.dismiss();
                        promotion_dialog = null;
                    }
                    String url = "";
                    try {
                        JSONObject object = new JSONObject(CustomApplication.getInstance().wxReturn);
                        url = object.optString("logo");
                        type = object.optString("type");
                        numberVal = object.optString("numberVal");
                        bgFontColor = object.optString("bgFontColor");
                        Promotion_dialog(null, url);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            } else if (mType == 2 || mType == 3) {
                //分享网络
                getWelfare();
            }
            CustomApplication.getInstance().firstpurchase = false;
        }
    }

    /**
     * Sets the layout and toolbar title, creates the request client that every server call here
     * uses, and calls initLogin.
     */
    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_buy_service);
        supportToolbar();
        setToolbarTitle(getString(R.string.Purchase_service));
        mResourceApi = new ResourceApi(LOG_TAG);
        initLogin();
    }
    /**
     * Opens the order list with a detail screen on top. The detail is StoredOrderDetailActivity
     * when the VipStoredInfoActivity extra is present, otherwise OrderRecordDetailActivity with
     * BuyServiceActivity set to "1", and either gets the id extra when one exists. Screens
     * recorded in the static context fields are then finished, and this one last.
     */
    public void startPurchaseOrderActivity() {
        IntentBuilder.startActivity(this, PurchaseOrderActivity.class);
        Intent intent;
        if (getIntent().getStringExtra("VipStoredInfoActivity") != null) {
            intent = new Intent(BuyServiceActivity.this, StoredOrderDetailActivity.class);
            if (getIntent().getStringExtra("id") != null) {
                intent.putExtra("id", getIntent().getStringExtra("id"));
            }
        } else {
            intent = new Intent(BuyServiceActivity.this, OrderRecordDetailActivity.class);
            if (getIntent().getStringExtra("id") != null) {
                intent.putExtra("id", getIntent().getStringExtra("id"));
            }
            intent.putExtra("BuyServiceActivity", "1");
        }
        startActivity(intent);
        if (VipStoredInfoActivity.context != null) {
            ((Activity) VipStoredInfoActivity.context).finish();
        }
        if (PurchaseOrderActivity.context != null) {
            ((Activity) PurchaseOrderActivity.context).finish();
        }
        if (OrderRecordDetailActivity.context != null) {
            ((Activity) OrderRecordDetailActivity.context).finish();
        }
        if (SpellGroupActivity.context!=null){
            ((Activity) SpellGroupActivity.context).finish();
        }
        finish();
    }
}
