/*
 * Shows an order passed in the launching intent, either as pages of scannable coupon codes or,
 * when the order_distribution_layout extra is present, as a shipping log. initData fills the
 * product header and builds one page per coupon, each with a QR image of its encrypted code
 * payload, and in coupon mode starts polling. Thread waits two seconds on a background thread and
 * then posts to handler, whose handleMessage calls BusinessAdmin_queryCouponConsume with the code
 * of the page now shown. Errors and unrecognised error codes schedule another poll, while
 * errorCode 0 sends broadcasts, clears handler to stop polling and may open StampsActivity.
 */
package com.lannoro.yp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.ShoppingMallAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.map.util.DisplayUtil;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanCoupon;
import com.lannoro.yp.model.BeanOrders;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.ui.GlideImageGeter;
import com.lannoro.yp.ui.WrapContentHeightViewPager;
import com.lannoro.yp.util.DESCoder;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.TimeUtils;
import com.lannoro.yp.util.ZXingUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Each BindView field is assigned from its layout id by CodeCouponsActivity_ViewBinding and set
 * back to null by its unbind.
 */
public class CodeCouponsActivity extends CustomActivity {

    @BindView(R.id.coupons_code_layout)
    CardView coupons_code_layout;
    @BindView(R.id.coupon_distribution_layout)
    LinearLayout coupon_distribution_layout;
    @BindView(R.id.distribution_layout)
    LinearLayout distribution_layout;

    @BindView(R.id.coupon_promotionLogo)
    ImageView coupon_promotionLogo;
    @BindView(R.id.coupon_serviceTypeName)
    TextView coupon_serviceTypeName;
    @BindView(R.id.coupon_row_layout)
    RowLayout coupon_row_layout;
    @BindView(R.id.coupon_price)
    TextView coupon_price;
    @BindView(R.id.coupon_count)
    TextView coupon_count;
    @BindView(R.id.coupons_iv_photo)
    ImageView coupons_iv_photo;
    @BindView(R.id.coupons_viewPage)
    WrapContentHeightViewPager coupons_viewPage;
    @BindView(R.id.coupons_viewPage_count)
    TextView coupons_viewPage_count;
    @BindView(R.id.coupons_iv_name)
    TextView coupons_iv_name;
    @BindView(R.id.coupons_iv_price)
    TextView coupons_iv_price;
    @BindView(R.id.coupons_tv_count)
    TextView coupons_tv_count;
    @BindView(R.id.coupon_tv_descripiton)
    TextView coupon_tv_descripiton;
    @BindView(R.id.coupon_promotion_layout)
    LinearLayout coupon_promotion_layout;
    @BindView(R.id.coupon_rv_goods)
    RecyclerView coupon_rv_goods;
    private GlideImageGeter mGlideImageGeter;
    private BeanOrders mBeanOrders;
    /**
     * Coupon pages inflated up front, one per coupon in list order, so index i here matches coupon
     * i and pager position i.
     */
    public ArrayList<View> views = new ArrayList<>();
    /**
     * Code of the coupon on the page now shown, which is what each poll sends; it starts as the
     * first coupon's code and stays empty when the order has no coupons.
     */
    private String Code = "";
    /**
     * Created in setContentView and cancelled and cleared in onDestroy; once it is null,
     * BusinessAdmin_queryCouponConsume sends nothing.
     */
    private ResourceApi mResourceApi;
    /**
     * Static reference to the latest instance, cleared in onDestroy only while it still points at
     * this one, so a newer instance's value is kept.
     */
    public static Context mContext;

    /**
     * Runs one consume query each time Thread posts to it, on the thread that created the handler;
     * setting it to null on destroy or success makes any thread still sleeping post nothing.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            BusinessAdmin_queryCouponConsume();
        }
    };

    @Override
    protected void initData() {
        super.initData();
        mContext = this;
        // A non-null order_distribution_layout extra selects shipping mode: the code card is
        // hidden, the delivery log is shown, and further down no polling is started.
        if (getIntent().getStringExtra("order_distribution_layout") != null) {
            setToolbarTitle(getString(R.string.Shipping_details));
            coupons_code_layout.setVisibility(View.GONE);
            coupon_distribution_layout.setVisibility(View.VISIBLE);

        }
        // Everything below depends on the serialized order; without it the screen keeps only its
        // layout defaults.
        if (getIntent().getSerializableExtra("mBeanOrders") != null) {
            final LayoutInflater layoutInflater = LayoutInflater.from(mContext);
            mBeanOrders = (BeanOrders) getIntent().getSerializableExtra("mBeanOrders");
            if (mBeanOrders.getProductView().getPromotion() != null && !TextUtils.isEmpty(mBeanOrders.getProductView().getPromotion().getImage()))
                Glide.with(this).load(mBeanOrders.getProductView().getPromotion().getImage()).into(coupon_promotionLogo);
            coupon_serviceTypeName.setText(mBeanOrders.getProductView().getName());
            coupon_price.setText(mBeanOrders.getProductView().getPriceType() + mBeanOrders.getProductView().getPrice());
            coupon_count.setText("X" + mBeanOrders.getProductView().getCount());
            // Promotion branch: each purchase service promise becomes one tag in the row layout;
            // the goods list is used only when there is no promotion and at least one good.
            if (mBeanOrders.getProductView().getmBeanPromotion() != null) {
                if (mBeanOrders.getProductView().getmBeanPromotion().getPurchaseServerPromises() != null) {
                    // Cleared first so the tags are not appended to whatever the row layout
                    // already holds.
                    coupon_row_layout.removeAllViews();
                    List<BaseBean> purchaseServices = JSONUtils.getJSONArray(mBeanOrders.getProductView().getmBeanPromotion().getPurchaseServerPromises());
                    if (purchaseServices != null && purchaseServices.size() > 0) {
                        for (BaseBean baseBean : purchaseServices) {
                            BeanPurchaseServices beanPurchaseServices = new BeanPurchaseServices(baseBean);
                            coupon_row_layout.addView(createView(beanPurchaseServices.getServerTitle()),
                                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT));
                        }
                    }
                }
            } else if (mBeanOrders.getProductView().getProductGoods().size() > 0) {
                coupon_promotion_layout.setVisibility(View.GONE);
                coupon_rv_goods.setVisibility(View.VISIBLE);
                coupon_rv_goods.setLayoutManager(new LinearLayoutManager(this));
                // Each good's status is set to an empty string before the list is handed to the
                // adapter.
                for (int i = 0; i < mBeanOrders.getProductView().getProductGoods().size(); i++) {
                    mBeanOrders.getProductView().getProductGoods().get(i).setStatus("");
                }
                ShoppingMallAdapter mShoppingMallAdapter = new ShoppingMallAdapter(this, mBeanOrders.getProductView().getProductGoods());
                coupon_rv_goods.setAdapter(mShoppingMallAdapter);
            }
            coupons_iv_name.setText(mBeanOrders.getProductView().getName());
            coupons_iv_price.setText(mBeanOrders.getProductView().getPriceType() + " " + mBeanOrders.getProductView().getPrice());
            coupons_tv_count.setText("共" + mBeanOrders.getProductView().getCount() + "件");
            // Pages are built only with at least one coupon; otherwise the pager gets no adapter
            // and Code stays empty.
            if (mBeanOrders.getProductView().getCoupons() != null && mBeanOrders.getProductView().getCoupons().size() > 0) {
                Code = mBeanOrders.getProductView().getCoupons().get(0).getCode();
                // The counter starts at page one: with 3 coupons it reads (1/3), and
                // onPageSelected later rewrites it, e.g. (2/3) at position 1.
                coupons_viewPage_count.setText("(1/" + mBeanOrders.getProductView().getCoupons().size() + ")");
                for (int i = 0; i < mBeanOrders.getProductView().getCoupons().size(); i++) {
                    View view = layoutInflater.inflate(R.layout.code_coupons_layout, null);
                    ImageView coupons_iv_QR = (ImageView) view.findViewById(R.id.coupons_iv_QR);
                    TextView coupons_tv_code = (TextView) view.findViewById(R.id.coupons_tv_code);
                    HtmlTextView coupons_tv_describe = (HtmlTextView) view.findViewById(R.id.coupons_tv_describe);
                    coupons_tv_describe.setVisibility(View.GONE);
                    coupons_tv_code.setText(mBeanOrders.getProductView().getCoupons().get(i).getCode());
                    // The QR payload has the form {"coupon":{"code":...,"mode":"GROUPON_CONSUME"}}
                    // and is encrypted with DESCoder before encoding.
                    JSONObject jsonObject = new JSONObject();
                    JSONObject jsonInfo = new JSONObject();
                    try {
                        jsonInfo.put("code", mBeanOrders.getProductView().getCoupons().get(i).getCode());
                        jsonInfo.put("mode", "GROUPON_CONSUME");
                        jsonObject.put("coupon", jsonInfo);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Failures from encryption or QR creation are only printed; the page is still
                    // added, just without an image.
                    try {
                        MyLog.e("jsonObject", "===========" + jsonObject);
                        // The bitmap is 150 dp square, converted to pixels for the screen density.
                        Bitmap bitmap = ZXingUtils.createQRImage(DESCoder.encrypt(jsonObject.toString()), DisplayUtil.dip2px(this, 150), DisplayUtil.dip2px(this, 150));
                        coupons_iv_QR.setImageBitmap(bitmap);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    views.add(view);
                }
                // The adapter is set only after every page is in views, since getCount reads the
                // list size.
                coupons_viewPage.setAdapter(new Buss_Ann_Adapter());
                coupons_viewPage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Keeps the counter, the description and the polled Code in step with the
                        // page shown; position indexes the coupons and views alike.
                        coupons_viewPage_count.setText("(" + (position + 1) + "/" + mBeanOrders.getProductView().getCoupons().size() + ")");
                        coupon_tv_descripiton.setText(mBeanOrders.getProductView().getCoupons().get(position).getDescription());
                        Code = mBeanOrders.getProductView().getCoupons().get(position).getCode();
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                // The first description comes from the promotion: the Cn text when the app
                // language is "TC", the En text otherwise. onPageSelected is not fired for the
                // starting page, so the first page keeps this text until the user swipes.
                if (mBeanOrders.getProductView().getmBeanPromotion() != null) {
                if (CustomApplication.getLanguage().equals("TC")) {
                    coupon_tv_descripiton.setText(mBeanOrders.getProductView().getmBeanPromotion().getCouponDescriptionCn());
                } else {
                    coupon_tv_descripiton.setText(mBeanOrders.getProductView().getmBeanPromotion().getCouponDescriptionEn());
                }
                }

            }
            if (mBeanOrders.getProductView().getPromotion() != null && !TextUtils.isEmpty(mBeanOrders.getProductView().getPromotion().getImage()))
                Glide.with(this).load(mBeanOrders.getProductView().getPromotion().getImage()).into(coupons_iv_photo);
            // Coupon mode starts the first poll; shipping mode instead adds one row per delivery
            // record.
            if (getIntent().getStringExtra("order_distribution_layout") == null) {
                Thread();
            } else if (mBeanOrders.getProductView().getPurchaseExpressDeliveryViews().size() > 0) {
                for (int i = 0; i < mBeanOrders.getProductView().getPurchaseExpressDeliveryViews().size(); i++) {
                    View view = LayoutInflater.from(this).inflate(R.layout.item_distribution_details, null);
                    TextView distribution_name = (TextView) view.findViewById(R.id.distribution_name);
                    TextView distribution_logsTime = (TextView) view.findViewById(R.id.distribution_logsTime);
                    TextView distribution_title = (TextView) view.findViewById(R.id.distribution_title);
                    TextView distribution_phone = (TextView) view.findViewById(R.id.distribution_phone);
                    View distribution_round = (TextView) view.findViewById(R.id.distribution_round);
                    // The round marker is shown only on the last row, and only when there are two
                    // or more rows; with 3 records it appears at i == 2.
                    if (mBeanOrders.getProductView().getPurchaseExpressDeliveryViews().size() >= 2 && i + 1 == mBeanOrders.getProductView().getPurchaseExpressDeliveryViews().size()) {
                        distribution_round.setVisibility(View.VISIBLE);
                    }
                    distribution_phone.getPaint().setAntiAlias(true);
                    distribution_phone.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                    // A record without a phone shows only its log text; otherwise the phone is
                    // shown underlined, and tapping it calls that number.
                    if (TextUtils.isEmpty(mBeanOrders.getProductView().getPurchaseExpressDeliveryViews().get(i).getPhone()))
                        distribution_name.setText(mBeanOrders.getProductView().getPurchaseExpressDeliveryViews().get(i).getLogs());
                    else {
                        distribution_title.setText(getString(R.string.Consignee_Contact_number) + "：");
                        distribution_phone.setText(mBeanOrders.getProductView().getPurchaseExpressDeliveryViews().get(i).getPhone());
                        distribution_name.setText(mBeanOrders.getProductView().getPurchaseExpressDeliveryViews().get(i).getLogs());
                        distribution_phone.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                IntentBuilder.callPhone(mContext, distribution_phone.getText().toString());
                            }
                        });
                    }
                    // getLogsTime is taken as milliseconds since the epoch.
                    Date logDate = new Date();
                    logDate.setTime(mBeanOrders.getProductView().getPurchaseExpressDeliveryViews().get(i).getLogsTime());
                    distribution_logsTime.setText(TimeUtils.formatTime_(logDate));
                    distribution_layout.addView(view);
                }
            }
        }

    }

    /**
     * Builds one service tag for coupon_row_layout: 12 sp text with the service icon on its left
     * and a 6 dp gap between them.
     */
    public TextView createView(String tab) {
        TextView myTextView = new TextView(this);
        myTextView.setTextSize(12);
        myTextView.setCompoundDrawablePadding(DisplayUtil.dip2px(mContext, 6));
        myTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ourchase_server_icon, 0, 0, 0);
        myTextView.setTextColor(getResources().getColor(R.color.merchants_tag));
        myTextView.setText(tab);
        return myTextView;
    }

    /**
     * Once handler is null, a sleeping poll thread skips its post; once mResourceApi is null, any
     * later query call returns without sending a request.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler = null;
        if (mContext == this) {
            mContext = null;
        }
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
    }

    /**
     * Sets the layout and the default toolbar title, which shipping mode replaces in initData, and
     * creates the API client that every poll uses.
     */
    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_code_coupons);
        supportToolbar();
        setToolbarTitle(getString(R.string.Scan_order));
        initLogin();
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
    }

    /**
     * Each call starts a new background thread that sleeps 2000 ms and then posts message 1, whose
     * value handleMessage ignores. Polls retried from the error and default paths therefore run
     * about two seconds plus request time apart.
     */
    public void Thread() {
        new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    Thread.sleep(2000);
                    if (handler != null) {
                        handler.sendEmptyMessage(1);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Sends the token and the current Code. A response whose success is false schedules nothing,
     * so polling ends.
     */
    public void BusinessAdmin_queryCouponConsume() {
        if (mResourceApi != null) {
            mResourceApi.BusinessAdmin_queryCouponConsume(token, Code, new JSONObjectCallback() {
                @Override
                public void onError(Throwable e) {
                    Thread();
                }

                @Override
                public void onResponse(JSONObject response) {
                    MyLog.e("response", "==============" + response);
                    if (response.optBoolean("success", false)) {
                        // A missing errorCode defaults to 11111321, which goes to the default
                        // branch and is retried.
                        int errorCode = response.optInt("errorCode", 11111321);
                        switch (errorCode) {
                            // Consumed: sends two broadcasts, the second carrying the list
                            // position from the launch intent (0 if absent), and clears handler to
                            // stop polling.
                            case 0:
                                Intent intent = new Intent("UPDATE_GOODS_DETAIL_INFO");
                                sendBroadcast(intent);
                                Intent intent_type = new Intent("com.lannoro.yp.order");
                                intent_type.putExtra("position", getIntent().getIntExtra("position", 0));
                                sendBroadcast(intent_type);
                                handler = null;
                                // COUPON_CONSUME_SCAN is an application-wide flag. Only a success
                                // while it is false opens StampsActivity and finishes this screen;
                                // any later success only stops polling.
                                if (!CustomApplication.getInstance().COUPON_CONSUME_SCAN) {
                                    CustomApplication.getInstance().COUPON_CONSUME_SCAN = true;
                                    IntentBuilder.startActivity(CodeCouponsActivity.this, StampsActivity.class);
                                    finish();
                                }
                                break;
                            case 170401://用户已在其他设备登陆
                                // No retry is scheduled here; the login screen is opened instead.
                                showToast(getString(R.string.account_login_device));
                                IntentBuilder.startLoginActivity(CodeCouponsActivity.this);
                                break;
                            default:
                                Thread();
                                break;
                        }
                    }
                }
            });
        }
    }

    /**
     * Serves the prebuilt views list, so instantiateItem attaches an existing view instead of
     * inflating one. isViewFromObject can compare by identity because the view itself is returned
     * as the page key.
     */
    class Buss_Ann_Adapter extends PagerAdapter {

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the view; it stays in views and is reattached when that page comes
            // back.
            container.removeView(views.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View v = views.get(position);
            container.addView(v);
            return v;
        }

    }

}
