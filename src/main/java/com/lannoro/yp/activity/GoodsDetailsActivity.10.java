package com.lannoro.yp.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.util.ScreenUtils;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.NestedScrollActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanPromotion;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.PurchaseForm;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.PeterTimeCountRefresh;
import com.lannoro.yp.util.StringUtils;
import com.lannoro.yp.util.TimeUtils;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Product detail screen.
 */
public class GoodsDetailsActivity extends NestedScrollActivity {
    @BindView(R.id.top_status_bar)
    View topStatusBar;
    @BindView(R.id.slide_layout)
    View slideLayout;
    @BindView(R.id.goods_events_Price)
    TextView goods_events_Price;//價錢
    @BindView(R.id.goods_events_oldePrice)
    TextView goods_events_oldePrice;//原价
    @BindView(R.id.goods_tv_name)
    TextView goods_tv_name;
    @BindView(R.id.goods_description_tv)
    WebView goods_description_tv;
    @BindView(R.id.goods_description_tv_)
    TextView goods_description_tv_;
    @BindView(R.id.goods_row_layout_)
    RowLayout goods_row_layout_;

    @BindView(R.id.goods_freight_layout_)
    LinearLayout goods_freight_layout_;
    @BindView(R.id.goods_freight_tv_)
    TextView goods_freight_tv_;

    @BindView(R.id.goods_tv_LimitQuantity_)
    TextView goods_tv_LimitQuantity_;
    @BindView(R.id.goods_tv_shopping_)
    TextView goods_tv_shopping_;

    @BindView(R.id.goods_event_tiem)
    TextView goods_event_tiem;
    @BindView(R.id.goods_event_day)
    TextView goods_event_day;
    @BindView(R.id.goods_event_tiem_2)
    TextView goods_event_tiem_2;
    @BindView(R.id.goods_event_tiem_3)
    TextView goods_event_tiem_3;
    @BindView(R.id.goods_tv_before)
    TextView goods_tv_before;
    @BindView(R.id.goods_iv_sldOut)
    ImageView goods_iv_sldOut;//销售一空
    @BindView(R.id.goods_tv_priceType)
    TextView goods_tv_priceType;
    @BindView(R.id.goods_tv_price)
    TextView goods_tv_price;
    @BindView(R.id.goods_events_box)
    TextView goods_events_box;//包装费
    /**
     * Per-person limit. It stays 0 unless the event enables it with a positive value.
     */
    private int LimitQuantity;
    private String appletsPath;
    private String description;
    private JSONObject goods;
    private String h5Path;
    private String image;
    private boolean infiniteInventory;
    private boolean inventory;
    private boolean isAllSpecifications;
    private BeanPurchaseServices mBeanPurchaseServices;
    private ResourceApi mResourceApi;
    /**
     * Per-order limit. It stays 0 unless the event enables it with a positive value.
     */
    private int orderLimitQuantity;
    private String phone;
    private String priceType;

    private ArrayList<String> photos;
    private String goodsType;
    private List<BeanPurchaseServices> goodsInventorys = new ArrayList<>();
    private List<BeanPromotion> goodsDeliveryMethods = new ArrayList<>();
    private String businessId = "";
    private int supCount = 0;
    private String ShopsID = "";
    /**
     * The pattern drops trailing zeros and keeps at most two decimals. For example, 12.50 shows as
     * "12.5", 12.0 as "12", and 3.456 as "3.46".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.##");
    private boolean isLimitQuantity = false;
    private PurchaseForm mPurchaseForm = new PurchaseForm();
    private double priceMin = 0.0;
    private List<BeanPurchaseServices> goodsSpecificationsVals = new ArrayList<>();

    /**
     * Loads the event detail for the "ID" intent extra and fills the screen. Each entry in
     * goodsEvents overwrites the same fields, so the last entry decides what is shown. The
     * progress dialog is hidden on both error and finish.
     */
    public void getGoodsEventDetail() {
        showProgressDialog();
        mResourceApi.getGoodsEventDetail(getIntent().getStringExtra("ID"), new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                hideProgressDialog();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("秒殺詳情", "============" + response);
                JSONObject data = response.optJSONObject("obj");
                JSONArray goodsEvents = data.optJSONArray("goodsEvents");
                // When goodsEvents is missing or empty, the screen is left unchanged and only the
                // dialog is hidden.
                if (goodsEvents != null && goodsEvents.length() > 0) {
                    List<BaseBean> goods = JSONUtils.getJSONArray(goodsEvents);
                    if (goods != null) {
                        for (BaseBean data1 : goods) {
                            mBeanPurchaseServices = new BeanPurchaseServices(data1);
                            final BeanPurchaseServices goods1 = mBeanPurchaseServices.getGoods();
                            // Both dates must be positive to count as a flash sale. Otherwise the
                            // else branch disables buying.
                            if (mBeanPurchaseServices.getValidStartDate() > 0 && mBeanPurchaseServices.getValidEndDate() > 0) {
                                //开始时间和结束时间不为0,说明该商品中秒杀
                                goods_event_day.setVisibility(View.VISIBLE);
                                Date validEndDate = new Date();//結束時間
                                //秒殺結束時間
                                validEndDate.setTime(mBeanPurchaseServices.getValidEndDate());
                                // The current time goes through TimeUtils' format and parse, so
                                // every comparison below uses only the precision that format
                                // keeps.
                                Date date2 = new Date(System.currentTimeMillis());
                                String TimeNew = TimeUtils.formatTime(date2);
                                Date nowtime = TimeUtils.parseTime(TimeNew);//獲取當前時間
                                //當前時間大于秒殺開始時間時進入
                                if (nowtime.getTime() > mBeanPurchaseServices.getValidStartDate()) {
                                    // Remaining time until the end, in milliseconds. For example,
                                    // an end time of 1,000,000 and a current time of 940,000 give
                                    // 60,000, which is 60 ticks of the 1000 ms countdown.
                                    Long validTime = validEndDate.getTime() - nowtime.getTime();//時間差
                                    if (validTime <= 0) {
                                        //秒殺時間已過
                                        goods_tv_shopping_.setBackgroundResource(R.drawable.boder_good_shopping_bg);
                                        goods_tv_shopping_.setEnabled(false);
                                        setSettlementBg(false);
                                    } else {
                                        //打開秒殺
                                        if (mBeanPurchaseServices.getSupCount() == 0) {
                                            //显示销售一空
                                            goods_iv_sldOut.setVisibility(View.VISIBLE);
                                            goods_tv_shopping_.setBackgroundResource(R.drawable.boder_good_shopping_bg);
                                            goods_tv_shopping_.setEnabled(false);
                                            setSettlementBg(false);
                                        }
                                        //倒計時：剩餘時間，間隔，day，hours，min，sec textview,秒殺標誌
                                        PeterTimeCountRefresh prefresh = new PeterTimeCountRefresh(GoodsDetailsActivity.this, validTime, 1000L, goods_event_day, goods_event_tiem, goods_event_tiem_2, goods_event_tiem_3, 88);
                                        prefresh.setCountDownTimerLitener(new PeterTimeCountRefresh.CountDownTimerLitener() {
                                            @Override
                                            public void onFinish() {
                                                //秒殺時間已過
                                                goods_iv_sldOut.setVisibility(View.VISIBLE);
                                                goods_tv_shopping_.setBackgroundResource(R.drawable.boder_good_shopping_bg);
                                                goods_tv_shopping_.setEnabled(false);
                                                setSettlementBg(false);
                                            }
                                        });
                                        prefresh.start();
                                    }
                                } else {//還未開始
                                    setSettlementBg(false);
                                    goods_tv_shopping_.setBackgroundResource(R.drawable.boder_good_shopping_bg);
                                    goods_tv_shopping_.setEnabled(false);
                                    goods_event_day.setVisibility(View.VISIBLE);
                                    goods_tv_before.setText("距離開始還有");
                                    validEndDate.setTime(mBeanPurchaseServices.getValidStartDate());//改為秒殺開始時間
                                    Long smTime = validEndDate.getTime() - nowtime.getTime();//時間差
                                    if (smTime <= 0) {
                                        //秒殺時間已過
                                        goods_tv_shopping_.setBackgroundResource(R.drawable.boder_good_shopping_bg);
                                        goods_tv_shopping_.setEnabled(false);
                                        setSettlementBg(false);
                                    } else {
                                        // This counts down to the start. When it finishes, buying
                                        // is enabled and a second countdown to the end time is
                                        // started.
                                        PeterTimeCountRefresh prefresh2 = new PeterTimeCountRefresh(GoodsDetailsActivity.this, smTime, 1000L, goods_event_day, goods_event_tiem, goods_event_tiem_2, goods_event_tiem_3, 88);
                                        prefresh2.setCountDownTimerLitener(new PeterTimeCountRefresh.CountDownTimerLitener() {
                                            @Override
                                            public void onFinish() {
                                                goods_tv_before.setText(getString(R.string.before_the_end));
                                                goods_tv_shopping_.setBackgroundResource(R.drawable.boder_login_btn_radius);
                                                setSettlementBg(true);
                                                goods_tv_shopping_.setEnabled(true);
                                                // The current time is read again when the start
                                                // countdown ends, not taken from the outer nowtime,
                                                // because that value is stale by the length of the
                                                // wait. This local shadows the outer one.
                                                Date nowtime = TimeUtils.parseTime(TimeUtils.formatTime(new Date(System.currentTimeMillis())));//獲取當前時間
                                                //開始時間結束
                                                validEndDate.setTime(mBeanPurchaseServices.getValidEndDate());//改為秒殺結束時間
                                                long offTime = validEndDate.getTime() - nowtime.getTime();//時間差
                                                // An end countdown is started only when the end is
                                                // still ahead. When it runs out, buying is disabled.
                                                if (offTime > 0) {
                                                    // Unlike the other two countdowns, this one gets no
                                                    // day view and takes 2 as its last argument.
                                                    PeterTimeCountRefresh prefresh3 = new PeterTimeCountRefresh(GoodsDetailsActivity.this, offTime, 1000L, goods_event_tiem, goods_event_tiem_2, goods_event_tiem_3, 2);
                                                    prefresh3.setCountDownTimerLitener(new PeterTimeCountRefresh.CountDownTimerLitener() {
                                                        @Override
                                                        public void onFinish() {
                                                            goods_tv_shopping_.setBackgroundResource(R.drawable.boder_good_shopping_bg);
                                                            goods_tv_shopping_.setEnabled(false);
                                                            setSettlementBg(false);
                                                        }
                                                    });
                                                    prefresh3.start();
                                                }
                                                // This check must stay after the enabling lines
                                                // above so that a sold-out event disables the button
                                                // again once the start countdown ends.
                                                if (mBeanPurchaseServices.getSupCount() == 0) {
                                                    //显示销售一空
                                                    goods_iv_sldOut.setVisibility(View.VISIBLE);
                                                    goods_tv_shopping_.setBackgroundResource(R.drawable.boder_good_shopping_bg);
                                                    goods_tv_shopping_.setEnabled(false);
                                                    setSettlementBg(false);
                                                }
                                            }
                                        });
                                        prefresh2.start();
                                    }
                                }
                            } else {
                                //无秒殺時間 不可购买
                                goods_tv_shopping_.setBackgroundResource(R.drawable.boder_good_shopping_bg);
                                goods_tv_shopping_.setEnabled(false);
                                setSettlementBg(false);

                            }

                            // The freight row is shown only for a positive freight. Otherwise it
                            // keeps its layout visibility.
                            if (goods1.getFreight() > 0) {
                                goods_freight_layout_.setVisibility(View.VISIBLE);
                                goods_freight_tv_.setText(":" + decimalFormat.format(goods1.getFreight()));
                            }
                            // Both ids are kept as strings by concatenating with an empty string.
                            businessId = goods1.getShops().getBusinessId() + "";
                            ShopsID = goods1.getShopsId() + "";

                            mPurchaseForm.id = mBeanPurchaseServices.getId();
                            mPurchaseForm.shopsId = goods1.getShopsId();
                            mPurchaseForm.goodsId = goods1.getId();
                            goodsType = goods1.getGoodsType();
                            phone = goods1.getPhone();
                            priceType = goods1.getCurrency();
                            inventory = goods1.isInventory();
                            isAllSpecifications = goods1.isAllSpecifications();
                            infiniteInventory = goods1.isInfiniteInventory();
                            //限購
                            String LimitQuantity = "";
                            if (mBeanPurchaseServices.isLimitQuantity() && mBeanPurchaseServices.getLimitQuantity() > 0) {
                                LimitQuantity = "每人限"+mBeanPurchaseServices.getLimitQuantity()+"份";
                                GoodsDetailsActivity.this.LimitQuantity = mBeanPurchaseServices.getLimitQuantity();
                            }
                            if (mBeanPurchaseServices.isOrderLimitQuantity() && mBeanPurchaseServices.getOrderLimitQuantity() > 0) {
                                orderLimitQuantity =  mBeanPurchaseServices.getOrderLimitQuantity();
                                LimitQuantity = "每單限"+mBeanPurchaseServices.getOrderLimitQuantity()+"份";
                            }
                            if (!TextUtils.isEmpty(LimitQuantity)) {
                                goods_tv_LimitQuantity_.setVisibility(View.VISIBLE);
                                goods_tv_LimitQuantity_.setText(LimitQuantity);
                            }
                            MyLog.e("goodsType", "=========" + goodsType);

                            // Called once per event entry, after businessId and ShopsID are
                            // assigned above.
                            getBusinessDiscusslist();

                            if (!TextUtils.isEmpty(goods1.getFullName())) {
                                goods_tv_name.setText(goods1.getFullName());
                            } else {
                                // 繁體、英文
                                String language = CustomApplication.getLanguage();
                                // Only "TC" selects the Traditional Chinese name. Every other
                                // language falls back to the English name.
                                if (language.equals("TC")) {
                                    goods_tv_name.setText(goods1.getSignNameTC());
                                } else {
                                    goods_tv_name.setText(goods1.getSignNameEN());
                                }
                            }
                            // priceMin comes from getPrice_, while the labels below use the string
                            // from getPrice.
                            priceMin = mBeanPurchaseServices.getPrice_();//秒殺最小值
                            goods_events_Price.setText(goods1.getCurrency() + mBeanPurchaseServices.getPrice());
                            goods_tv_priceType.setText(goods1.getCurrency());
                            goods_tv_price.setText(mBeanPurchaseServices.getPrice());
                            // The original price is shown only when it is non-empty, parses to
                            // more than 0, and differs from the event price. The difference is
                            // compared on the strings exactly as received.
                            if (!TextUtils.isEmpty(goods1.getPrice()) && Double.valueOf(goods1.getPrice()) > 0 && !mBeanPurchaseServices.getPrice().equals(goods1.getPrice())) {
                                goods_events_oldePrice.setText(goods1.getCurrency() + goods1.getPrice());
                            }
                            if (!TextUtils.isEmpty(goods1.getDescription())) {
                                description = goods1.getDescription();
                                if (StringUtils.isValidHtml(goods1.getDescription())) {
                                    //富文本
                                    goods_description_tv.setVisibility(View.VISIBLE);
                                    goods_description_tv_.setVisibility(View.GONE);
                                    // An empty base URL is passed, and a null MIME type makes
                                    // WebView treat the data as text/html.
                                    goods_description_tv.loadDataWithBaseURL("", getHtmlData(goods1.getDescription()), null, "UTF-8", null);
                                } else {
                                    goods_description_tv.setVisibility(View.GONE);
                                    goods_description_tv_.setVisibility(View.VISIBLE);
                                    // Plain-text descriptions have "&nbsp;" entities replaced with
                                    // spaces before display.
                                    if (goods1.getDescription().indexOf("&nbsp;") != -1) {
                                        goods_description_tv_.setText(goods1.getDescription().replace("&nbsp;", " "));
                                    } else {
                                        goods_description_tv_.setText(goods1.getDescription());
                                    }
                                }
                            }
                            //图片
                            photos = goods1.getPhotos();
                            // With photos, the first one is kept as image, the header scrolls, and
                            // the status bar turns transparent over the slider. Without photos,
                            // the name becomes the top bar title, using the same language
                            // fallback.
                            if (photos != null && photos.size() > 0) {
                                //有图片时的滑动样式
                                image = photos.get(0);
                                supportScrollFlags(true);
                                topStatusBar.setVisibility(View.VISIBLE);
                                ScreenUtils.setStatusBarColor(GoodsDetailsActivity.this, R.color.transparent);
                                updateSlideView(slideLayout, photos);
                            } else {
                                if (!TextUtils.isEmpty(goods1.getFullName())) {
                                    setTopBarTitle(goods1.getFullName());
                                } else {
                                    // 繁體、英文
                                    String language = CustomApplication.getLanguage();
                                    if (language.equals("TC")) {
                                        setTopBarTitle(goods1.getSignNameTC());
                                    } else {
                                        setTopBarTitle(goods1.getSignNameEN());
                                    }
                                }
                            }
                            // Cleared on every pass. When the goods has no specifications, it
                            // stays empty.
                            goodsSpecificationsVals.clear();
                            //规格
                            if (goods1.getGoodsSpecifications() != null) {
                                BeanPurchaseServices specifications = goods1.getGoodsSpecifications();
                                //轉換級聯数据
                                getSpecifications(specifications);
                            }
                            //商品庫存
                            if (goods1.getGoodsInventorys().size() > 0) {
                                goodsInventorys = goods1.getGoodsInventorys();
                            }
                            supCount = mBeanPurchaseServices.getSupCount();
                            MyLog.e("supCount", "剩餘庫存====秒殺詳情======" + supCount);
                            //配送方式
                            if (goods1.getShops().getGoodsDeliveryMethods().size() > 0) {
                                goodsDeliveryMethods = goods1.getShops().getGoodsDeliveryMethods();
                            }
                            //H5链接
                            h5Path = mBeanPurchaseServices.getH5Path();
                            appletsPath = mBeanPurchaseServices.getAppletsPath();
                            //服務承諾
                            if (!TextUtils.isEmpty(goods1.getPurchaseServerPromises())) {
                                MyLog.e("getPurchaseServerPromises", "===========" + goods1.getPurchaseServerPromises());
                                // The promise row is emptied before re-adding so that a repeated
                                // response does not duplicate entries.
                                goods_row_layout_.removeAllViews();

                                List<BaseBean> mylist = JSONUtils.getJSONArray(goods1.getPurchaseServerPromises());
                                if (mylist != null && mylist.size() > 0) {
                                    for (BaseBean data2 : mylist) {
                                        BeanPurchaseServices data3 = new BeanPurchaseServices(data2);
                                        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width
                                        // and height.
                                        goods_row_layout_.addView(createView(data3.getServerTitle()), new ViewGroup.LayoutParams(-2, -2));
                                    }
                                }
                            }
                            boolean type = goods1.isBoxCostActiveMinModel();//是否按最小包裝單位收包裝費
                            double boxCost = goods1.getBoxCost();//包裝費用
                            if (type) {
                                if (boxCost > 0) {
                                    // Per-unit packing fee is the box cost divided by the box
                                    // count. For example, 5 / 2 gives "2.5" and 10 / 3 gives
                                    // "3.33" after decimalFormat.
                                    double i = goods1.getBoxCost() / goods1.getBoxCostCount(); //費用除包裝份數
                                    goods_events_box.setText("包裝費:" + priceType+ decimalFormat.format(i) + "/份");
                                }
                            } else {
                                if (boxCost > 0) {
                                    // Here the raw double is printed without decimalFormat, so a
                                    // cost of 5 shows as "5.0".
                                    goods_events_box.setText("包裝費:" + priceType + goods1.getBoxCost() + "/份");
                                }
                            }

                        }
                    }

                }
            }
        });
    }
}
