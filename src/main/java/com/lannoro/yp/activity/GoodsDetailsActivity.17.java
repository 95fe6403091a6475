package com.lannoro.yp.activity;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.lib.util.ScreenUtils;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.NestedScrollActivity;
import com.lannoro.yp.adapter.ShoppingMallAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.dao.BusinessLabelDao;
import com.lannoro.yp.dao.GreenDaoManager;
import com.lannoro.yp.dialog.SharePopupWindow;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.ShoppingCartForm;
import com.lannoro.yp.model.TimeRange;
import com.lannoro.yp.ui.BadgeView;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class GoodsDetailsActivity extends NestedScrollActivity
{
    @BindView(R.id.goods_layout)
    LinearLayout goods_layout;
    @BindView(R.id.goods_auto_layout)
    LinearLayout goods_auto_layout;
    @BindView(R.id.goods_details_layout)
    LinearLayout goods_details_layout;
    @BindView(R.id.goods_select_layout)
    FrameLayout goods_select_layout;
    @BindView(R.id.goods_tiem_layout)
    FrameLayout goods_tiem_layout;
    @BindView(R.id.goods_shopping_layout)
    RelativeLayout goods_shopping_layout;
    @BindView(R.id.goods_tv_name)
    TextView goods_tv_name;
    @BindView(R.id.goods_tv_settlement_name)
    TextView goods_tv_settlement_name;
    @BindView(R.id.goods_tv_price)
    TextView goods_tv_price;
    @BindView(R.id.goods_tv_shopping)
    TextView goods_tv_shopping;
    @BindView(R.id.goods_tv_shopping_)
    TextView goods_tv_shopping_;
    @BindView(R.id.goods_description_tv)
    WebView goods_description_tv;
    @BindView(R.id.goods_oldePrice_tv)
    TextView goods_oldePrice_tv;
    @BindView(R.id.goods_events_oldePrice)
    TextView goods_events_oldePrice;
    @BindView(R.id.goods_settlement_tv)
    TextView goods_settlement_tv;

    private BusinessLabelDao mBusinessLabelDao;
    private BadgeView badge;

    private List<BeanPorcelainsGroups> shoppingList = new ArrayList<>();
    private ShoppingCartForm mShoppingCartForm = new ShoppingCartForm();
    private ResourceApi mResourceApi;
    private String ShopsID = "";
    private String image, description, appletsPath, h5Path; // 商品圖檔、描述、小程序网址、H5网址
    private boolean collection = false, isActiveGovernWineLaw;
    /**
     * Prints at most two decimals and drops trailing zeros, so 30.0 shows as "30" and 12.50 as
     * "12.5".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.##");
    private String ShopsName = "";
    private ShoppingMallAdapter mShoppingMallAdapter = null;
    public static Context context;
    private RecyclerView shopping_content_layout;
    private BeanPorcelainsGroups shops;
    private int Calculate = 1;
    private boolean isAuto = false;
    private boolean isEnabled = false;
    private boolean isShowAuto = false;
    private String Alias = "";
    private String priceType;
    /**
     * Sets the settlement button label from the first cart group's shop thresholds when
     * shoppingList has entries, otherwise from shops. When both thresholds are positive, the
     * larger one is shown and a tie goes to StartGivebution. For example, Givebution 50 and
     * Distribution 30 show 50 with "起送". With neither threshold positive the label is "結算", or
     * "下單自取" when isAuto is set.
     */
    public void initSettlementUI(){
        if(isAuto){
            if (shoppingList.size()>0) {
                if(shoppingList.get(0).getShops().getStartDistribution()>0){
                    goods_tv_settlement_name.setText(priceType+decimalFormat.format(shoppingList.get(0).getShops().getStartDistribution())+"起售");
                }
                else{
                    goods_tv_settlement_name.setText("下單自取");
                }
            } else {
                if (shops!=null&&(shops.getStartDistribution()>0)) {
                    goods_tv_settlement_name.setText(
                            "差"+priceType+decimalFormat.format(shops.getStartDistribution()) + "起售");
                }
                else{
                    goods_tv_settlement_name.setText("下單自取");
                }
            }
        }
        else{
            if (shoppingList.size()>0) {
                if((shoppingList.get(0).getShops().getStartGivebution()>0)||(shoppingList.get(0).getShops().getStartDistribution()>0)){
                    if(shoppingList.get(0).getShops().getStartGivebution()>=shoppingList.get(0).getShops().getStartDistribution()){
                        goods_tv_settlement_name.setText("差"+priceType+decimalFormat.format(shoppingList.get(0).getShops().getStartGivebution())+"起送");
                    }
                    else if(shoppingList.get(0).getShops().getStartDistribution()>0){
                        goods_tv_settlement_name.setText("差"+priceType+decimalFormat.format(shoppingList.get(0).getShops().getStartDistribution()));
                    }
                    else{
                        goods_tv_settlement_name.setText("結算");
                    }
                }
                else{
                    goods_tv_settlement_name.setText("結算");
                }
            } else {
                if (shops!=null
                        &&(shops.getStartGivebution()>0
                    ||shops.getStartDistribution()>0)) {
                    if(shops.getStartGivebution()>=shops.getStartDistribution()){
                        goods_tv_settlement_name.setText(priceType+decimalFormat.format(shops.getStartGivebution())+"起送");
                    }
                    else if(shops.getStartDistribution()>0){
                        goods_tv_settlement_name.setText(priceType+decimalFormat.format(shops.getStartDistribution())+"起售");
                    }
                    else{
                        goods_tv_settlement_name.setText("結算");
                    }
                }
                else{
                    goods_tv_settlement_name.setText("結算");
                }
            }
        }
    }
    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_goods_details);
        // The API object must exist before initLogin and the detail requests in initViews use it.
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        initLogin();
    }

    @Override
    protected void initViews() {
        super.initViews();
        mBusinessLabelDao = GreenDaoManager.getInstance().getSession().getBusinessLabelDao();
        context = this;
        setTopBarTitle("");
        changedTopBar();
        showOtherNavButtons();

        isActiveGovernWineLaw = getIntent().getBooleanExtra("isActiveGovernWineLaw", false);

        if (getIntent().getStringExtra("ShopsID") != null) {
            ShopsID = getIntent().getStringExtra("ShopsID");
        }

        // Any non-null GoodsActivity extra hides the details section and the add-to-cart text,
        // whatever its value.
        if(getIntent().getStringExtra("GoodsActivity") != null){
            goods_details_layout.setVisibility(View.GONE);
            goods_tv_shopping.setVisibility(View.GONE);
        }

        bookmarkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (collection) {
                    cancelFavorited();
                } else {
                    // Adding a favourite needs a logged-in user, meaning a non-empty UserInfos.
                    // Removing one does not check login.
                    if(CustomApplication.getInstance().UserInfos.size()>0){
                        addFavorited();
                    }
                    else{
                        startLoginActivity();
                    }
                }
            }
        });

        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyLog.e("h5Path", "============" + h5Path);
                MyLog.e("appletsPath", "============" + appletsPath);
                SharePopupWindow mSharePopupWindow = new SharePopupWindow(mContext, 1);
                mSharePopupWindow.setOnItemListener(new SharePopupWindow.OnItemListener() {
                    @Override
                    public void onClickedItem(int position) {
                        MyLog.e("ShopsName", "==========" + ShopsName);
                        // Share target 4 also gets appletsPath. It turns "&nbsp;" into spaces and
                        // then strips every space, so "a&nbsp;b c" becomes "abc". The other
                        // targets keep those spaces and give "a b c". They strip spaces only when
                        // no "&nbsp;" is present.
                        if (position == 4)
                        {
                            // A non-empty ShopsName is prepended directly to the goods name in the
                            // share title, with no separator.
                            if(TextUtils.isEmpty(ShopsName)){
                                if(!TextUtils.isEmpty(description)&&description.indexOf("&nbsp;")!=-1){
                                    doShare(4, h5Path,appletsPath
                                            , goods_tv_name.getText().toString(), description.replace("&nbsp;", " ").replace(" ", ""), image);
                                }else {
                                    doShare(4, h5Path,appletsPath
                                            , goods_tv_name.getText().toString(), description.replace(" ", ""), image);
                                }
                            }
                            else {
                                if(!TextUtils.isEmpty(description)&&description.indexOf("&nbsp;")!=-1){
                                    doShare(4, h5Path,appletsPath
                                            ,ShopsName + goods_tv_name.getText().toString(), description.replace("&nbsp;", " ").replace(" ", ""), image);
                                }else {
                                    doShare(4, h5Path,appletsPath
                                            , ShopsName+goods_tv_name.getText().toString(), description.replace(" ", ""), image);
                                }
                            }
                        }else {
                            if(TextUtils.isEmpty(ShopsName)){
                                if(!TextUtils.isEmpty(description)&&description.indexOf("&nbsp;")!=-1){
                                    doShare(position, h5Path, goods_tv_name.getText().toString()
                                            , description.replace("&nbsp;", " "), image);
                                }else {
                                    doShare(position, h5Path, goods_tv_name.getText().toString()
                                            , description.replace(" ",""), image);
                                }
                            }
                            else {
                                if(!TextUtils.isEmpty(description)&&description.indexOf("&nbsp;")!=-1){
                                    doShare(position, h5Path, ShopsName+goods_tv_name.getText().toString()
                                            , description.replace("&nbsp;", " "), image);
                                }else {
                                    doShare(position, h5Path, ShopsName+goods_tv_name.getText().toString()
                                            , description.replace(" ",""), image);
                                }
                            }
                        }
                    }
                });
                mSharePopupWindow.showAtLocation(goods_layout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });


        badge = new BadgeView(this);
        ScreenUtils.getScreenWidth(this);
        DensityUtils.dip2px(this, 20.0F);
        goods_description_tv.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); //设置 "自适应" 以适应 WebView
        goods_description_tv.getSettings().setDisplayZoomControls(false); //设置缩放栏无显示
        goods_description_tv.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE); //设置 WebView 不使用缓存
        goods_description_tv.getSettings().setJavaScriptEnabled(true); //设置启用 JavaScript
        goods_description_tv.getSettings().setLoadWithOverviewMode(true); //设置 WebView 自适应屏幕大小缩放

        goods_description_tv.setVerticalScrollBarEnabled(false); //垂直不显示
        goods_description_tv.setHorizontalScrollBarEnabled(false);//水平不显示

        goods_description_tv.setWebViewClient(new WebViewClient()); // 设置 WebViewClient
        //setStrike：中间加横线
        goods_oldePrice_tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        goods_events_oldePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // The promotion path loads only the event detail with no inventory request. It replaces
        // the settlement label with a fixed text instead of calling initSettlementUI.
        if (getIntent().getStringExtra("ShopsPromotion") != null) { //活动馆
            bookmarkButton.setVisibility(View.GONE);
            goods_tiem_layout.setVisibility(View.VISIBLE);
            goods_shopping_layout.setVisibility(View.GONE);
            goods_tv_shopping_.setVisibility(View.VISIBLE);

            if (getIntent().getStringExtra("ID") != null) {
                //商品詳情
                getGoodsEventDetail();
            }
            goods_select_layout.setVisibility(View.GONE);


            goods_tv_settlement_name.setText("馬上搶購");
        } else {
            if (getIntent().getStringExtra("ID") != null) {
                //商品詳情
                mShoppingCartForm.goodsId = Long.valueOf(getIntent().getStringExtra("ID"));
                getGoodsDetail();
                getGoodsInventory(1);
            }
        }

        setOpenHourStatus();

        getBusinessCollectionLabels("");
        IntentFilter intentFilter = new IntentFilter("UPDATE_SHOPPING_CART_INFO");
        intentFilter.addAction("UPDATE_STORE_INFO");
        // From Android 13 on, registering a receiver for non-system broadcasts needs an explicit
        // export flag. NOT_EXPORTED limits delivery to broadcasts sent from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, intentFilter,Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, intentFilter);
        }
    }

    /**
     * 判定時段
     */
    public boolean isPurchaseOpenHours(BeanPurchaseServices beanPurchaseServices){
        // The result depends only on the goods flag. No time-of-day check is made here.
        if(beanPurchaseServices.getGoods().isPurchaseOpenHours()){
            return true;
        }
        else {
            return  false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration at the end of initViews. If that registration never ran,
        // unregisterReceiver throws IllegalArgumentException.
        unregisterReceiver(receiver);
    }

    @Override
    protected void onRefreshData() {
    }

    /**
     * Checks the current hour and minute against the purchase window. Inside the window it sets
     * the field Calculate to 0 and returns early, so setOpenHourStatus is skipped. Outside the
     * window, or when no window is set, it falls through to setOpenHourStatus with the parameter
     * Calculate, which shadows the field of the same name.
     */
    public void setCalculate(int hour, int minute, TimeRange timeRange, int Calculate) {
        if (timeRange != null
                && (timeRange.startTime != null
                || timeRange.endTime != null)) {
            if (timeRange.startTime.hour != null
                    || timeRange.startTime.minute != null
                    || timeRange.endTime.hour != null
                    || timeRange.endTime.minute != null) {
                // Missing hour or minute parts are written back as 0 into the caller's TimeRange
                // object, so later reads of the same object see 0 instead of null.
                if (timeRange.startTime.hour == null) {
                    timeRange.startTime.hour = 0;
                }
                if (timeRange.startTime.minute == null) {
                    timeRange.startTime.minute = 0;
                }

                if (timeRange.endTime.hour == null) {
                    timeRange.endTime.hour = 0;
                }
                if (timeRange.endTime.minute == null) {
                    timeRange.endTime.minute = 0;
                }

                // A window of 00:00–00:00 counts as unset. It skips all checks and reaches
                // setOpenHourStatus with the passed value.
                if (timeRange.startTime.hour != 0 ||timeRange.startTime.minute != 0 ||timeRange.endTime.hour != 0 ||timeRange.endTime.minute != 0) {
                    if (hour >= timeRange.startTime.hour) {
                        if (hour == timeRange.startTime.hour) {
                            if (minute < timeRange.startTime.minute) {
                                goods_auto_layout.setVisibility(View.INVISIBLE);
                                this.Calculate = 0;
                                // Only minutes are compared here because the hour equals the start
                                // hour. For example, a window starting 10:45 checked at 10:30
                                // shows "距離營業還有15分鐘".
                                int inpatient = timeRange.startTime.minute - minute;
                                showAlertDialog("距離營業還有" + inpatient + "分鐘");
                                setSettlementBg(false);
                                return;
                            } else {
                                this.Calculate = 0;

                                if (isEnabled) {
                                    MyLog.e("可购买","=======");
                                    setSettlementBg(true);
                                }

                                if (!isShowAuto) {
                                    return;
                                }

                                goods_auto_layout.setVisibility(View.VISIBLE);
                                return;
                            }
                        } else if (hour <= timeRange.endTime.hour) {
                            if (hour == timeRange.endTime.hour) {
                                if (minute <= timeRange.endTime.minute) {
                                    this.Calculate = 0;

                                    if (isEnabled) {
                                        setSettlementBg(true);
                                    }

                                    return;
                                }
                            } else {
                                this.Calculate = 0;
                                if (isEnabled) {
                                    MyLog.e("可购买","=======");
                                    setSettlementBg(true);
                                }

                                if (!isShowAuto) {
                                    return;
                                }

                                goods_auto_layout.setVisibility(View.VISIBLE);
                                return;
                            }
                        }
                    }
                }
            }
        }
        setOpenHourStatus(Calculate);
    }

    /**
     * Resets the cart display to empty. The badge is bound to its target view before the count is
     * set to 0. The price is set to "0", the list is cleared and Alias is emptied. The adapter is
     * re-attached only if one already exists.
     */
    public void setContent() {
        badge.setTargetView(goods_settlement_tv);
        badge.setBadgeGravity(Gravity.TOP);
        badge.setBadgeMargin(30, 0, 0, 0);
        badge.setBadgeCount(0);
        goods_tv_price.setText("0");
        if (mShoppingMallAdapter != null) {
            mShoppingMallAdapter.notifyChanged(new ArrayList<BeanPorcelainsGroups>());
            shopping_content_layout.setAdapter(mShoppingMallAdapter);
        }
        Alias = "";

        // Settlement is disabled before setDifference runs, so it starts from the empty-cart
        // state.
        setSettlementBg(false);
        setDifference();
    }

}
