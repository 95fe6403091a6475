/*
 * Shows the signed-in user's saved items in one paged list, fetched with
 * ResourceApi.BusinessCollection and rebuilt or extended as pages arrive. With no "type" intent
 * extra, two tabs switch the requested category between "COLLECTION" and "OTHER". A "subscription"
 * extra fixes the category to "BUSINESS", and any other extra fixes it to "HOUSE", which uses the
 * housing adapter instead. initViewData appends each page to BusinessCollection_ and binds an
 * adapter whose click handlers open a detail screen chosen by item type, or remove the item
 * through BusinessCollectionDelet. Tab clicks, swipe refresh, the "COLLECTION_INFO" broadcast and
 * a successful delete all clear the list and reload from page 0, while scrolling to the bottom
 * loads the next page.
 */
package com.lannoro.yp.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.BusinessCollectionAdapter;
import com.lannoro.yp.adapter.HousingInformationAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanBusinessCollection;
import com.lannoro.yp.model.BeanHouses;
import com.lannoro.yp.model.Business;
import com.lannoro.yp.model.Promotion;
import com.lannoro.yp.model.ResourceBundle;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The screen runs in one of three modes, fixed in initViews from the launching intent's "type"
 * extra. Mode-dependent code re-reads that extra each time rather than storing the mode.
 */
public class BusinessCollectionActivity extends CustomActivity {
    @BindView(R.id.collection_layout)
    LinearLayout collection_layout;
    @BindView(R.id.collection_tv_business)
    TextView collection_tv_business;
    @BindView(R.id.collection_v_business)
    View collection_v_business;
    @BindView(R.id.collection_rl_business)
    RelativeLayout collection_rl_business;
    @BindView(R.id.collection_tv_Other)
    TextView collection_tv_Other;
    @BindView(R.id.collection_v_Other)
    View collection_v_Other;
    @BindView(R.id.collection_rl_Other)
    RelativeLayout collection_rl_Other;
    /*-------公用---------*/
    @BindView(R.id.collection_rv_content)
    RecyclerView collection_rv_content;
    @BindView(R.id.collection_sr_)
    SwipeRefreshLayout collection_sr_;
    @BindView(R.id.collection_rl_progress)
    RelativeLayout collection_rl_progress;
    @BindView(R.id.collection_rl_)
    RelativeLayout collection_rl_;
    @BindView(R.id.collection_iv)
    ImageView collection_iv;
    @BindView(R.id.collection_tv)
    TextView collection_tv;
    /**
     * Created in setContentView, and every fetch and delete goes through it, so it must exist
     * before initViewData first runs. onDestroy cancels its pending requests and nulls it.
     */
    private ResourceApi mResourceApi;
    /**
     * Used in the tabbed and subscription modes. Non-paging loads replace it with a new instance,
     * and paging loads reuse it.
     */
    private BusinessCollectionAdapter mBusinessCollectionAdapter;
    private HousingInformationAdapter mHousingInformationAdapter;
    /**
     * Category string sent to the server as the third argument of BusinessCollection. It is also
     * handed to each new BusinessCollectionAdapter and tested for "BUSINESS" when a row is
     * clicked.
     */
    private String dataStatus = "COLLECTION";
    /**
     * Server-reported total for the current category, taken from the last successful response.
     * Paging stops once the loaded list reaches this count, and a missing field reads as 0, which
     * also stops paging.
     */
    private int totalElements = 0;
    /**
     * Zero-based page index. It is reset to 0 whenever the list is cleared and only the scroll
     * listener increments it, so it always names the next page relative to what
     * BusinessCollection_ already holds.
     */
    private int page = 0;
    /**
     * Paging gate, separate from dataStatus: 0 after a response adds items, 1 after showError.
     * While it is 1, scrolling loads nothing more until a reload succeeds.
     */
    private int DataStatus = 0;

    /**
     * Tab 0 requests "COLLECTION" and tab 1 requests "OTHER". Any other value keeps the old
     * category but still clears the list and reloads.
     */
    private void SetSelect(int tab) {
        // onResponse appends to this list, so it must be emptied before the fetch, or the previous
        // tab's items would stay above the new ones.
        BusinessCollection_.clear();
        page = 0;
        switch (tab) {
            case 0:
                dataStatus = "COLLECTION";
                collection_tv_business.setTextColor(getResources().getColor(R.color.black_color));
                collection_tv_Other.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                collection_v_business.setVisibility(View.VISIBLE);
                collection_v_Other.setVisibility(View.GONE);
                break;
            case 1:
                dataStatus = "OTHER";
                collection_tv_business.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                collection_tv_Other.setTextColor(getResources().getColor(R.color.black_color));
                collection_v_business.setVisibility(View.GONE);
                collection_v_Other.setVisibility(View.VISIBLE);
                break;
        }
        // isRefresh false makes onResponse build a fresh adapter for the new category instead of
        // reusing the old one.
        showProgressDialog();
        initViewData(false);
    }

    /**
     * Tab row taps map straight to SetSelect. Tapping the already selected tab still reloads from
     * page 0.
     */
    @OnClick(R.id.collection_rl_business)
    public void collection_rl_business() {
        SetSelect(0);
    }

    @OnClick(R.id.collection_rl_Other)
    public void collection_rl_Other() {
        SetSelect(1);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // A null extra leaves the tab bar visible with the default "COLLECTION" category. Any
        // non-null value hides the tabs and fixes the category.
        if (getIntent().getStringExtra("type") != null) {
            collection_layout.setVisibility(View.GONE);
            if (getIntent().getStringExtra("type").equals("subscription")) {
                dataStatus = "BUSINESS";
                setToolbarTitle("訂閱商戶");
            } else {
                // Only the house mode shows the empty-state image and sets its text here. The
                // other modes keep whatever the layout defines.
                collection_iv.setVisibility(View.VISIBLE);
                collection_tv.setText("您暫未收藏過任何資訊");
                dataStatus = "HOUSE";
            }
        }
        collection_rv_content.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Load the next page once the list has stopped at the bottom
                if (BusinessCollection_.size() > 0) {
                    // Paging needs at least 15 items, fewer than totalElements, and no error since
                    // the last success. For example, with totalElements 40 and 15 rows, stopping
                    // at the bottom requests page 1. At 30 rows it requests page 2, and at 40 rows
                    // the size test fails and paging ends.
                    if (BusinessCollection_.size() >= 15 && (BusinessCollection_.size() < totalElements) && (DataStatus == 0)) {
                        boolean isSlideToBottom = isSlideToBottom(recyclerView);
                        if (isSlideToBottom && newState == RecyclerView.SCROLL_STATE_IDLE) {
                            // Shows the footer spinner for the next page. The request's onFinish
                            // hides it again.
                            collection_rl_progress.setVisibility(View.VISIBLE);
                            page += 1;
                            // isRefresh true here means "append": onResponse keeps the existing
                            // adapter and passes it the grown list.
                            initViewData(true);
                        }
                    }
                }
            }
        });
        collection_sr_.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh restarts from page 0 and passes false, so it builds a new
                // adapter just like a tab switch.
                page = 0;
                BusinessCollection_.clear();
                // Same mode test as in onResponse: null or "subscription" uses the business
                // adapter, and every other value uses the housing adapter. The emptied list goes
                // to whichever adapter is active while the first page reloads.
                if (getIntent().getStringExtra("type") == null || getIntent().getStringExtra("type").equals("subscription")) {
                    if (mBusinessCollectionAdapter != null) {
                        mBusinessCollectionAdapter.initDatas(BusinessCollection_);
                    }
                } else {
                    houses_list.clear();
                    if (mHousingInformationAdapter != null) {
                        mHousingInformationAdapter.update(houses_list);
                    }
                }
                initViewData(false);
            }
        });
        // The broadcast triggers the same clear-and-reload as a tab switch. On API 33 and later
        // the receiver is registered as not exported, so broadcasts from other apps are not
        // delivered to it.
        IntentFilter intentFilter = new IntentFilter("COLLECTION_INFO");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, intentFilter);
        }
        // The layout manager is set before the first load so that the adapter attached in
        // onResponse is laid out vertically.
        LinearLayoutManager layoutManager = new LinearLayoutManager(BusinessCollectionActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        collection_rv_content.setLayoutManager(layoutManager);
        // First load of page 0 for whatever category initViews settled on.
        showProgressDialog();
        initViewData(false);
    }

    @Override
    protected void onDestroy() {
        if (mResourceApi != null) {
            // Cancelling the in-flight request keeps its callbacks from reaching the views after
            // the activity is gone.
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        // Pairs with the registration in initViews.
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    /**
     * Every loaded page of the current category in arrival order. The same list object is handed
     * to BusinessCollectionAdapter, and row positions from the adapter callbacks index into it.
     */
    private List<BeanBusinessCollection> BusinessCollection_ = new ArrayList<>();
    /**
     * House-mode rows, rebuilt in onResponse from the HOUSE entries of BusinessCollection_. Row
     * positions from the housing adapter index into this list.
     */
    private List<BeanHouses> houses_list = new ArrayList<>();

    /**
     * Fetches page `page` of `dataStatus` and appends the parsed items. isRefresh true (paging)
     * reuses the existing adapter. false (initial load, tab switch, swipe, broadcast, delete)
     * replaces it with a new one.
     */
    private void initViewData(boolean isRefresh) {
        mResourceApi.BusinessCollection(token, page, dataStatus, new JSONObjectCallback() {

            @Override
            public void onError(Throwable e) {
                // A failed request only raises the paging gate. Rows already loaded stay on
                // screen.
                showError();
            }

            @Override
            public void onFinish() {
                // Clears all three loading indicators: the dialog, the paging footer and the swipe
                // spinner.
                hideProgressDialog();
                collection_rl_progress.setVisibility(View.GONE);
                collection_sr_.setRefreshing(false);
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "============" + response);
                // A missing "success" field counts as failure and falls through to showError.
                boolean success = response.optBoolean("success", false);
                if (success) {
                    JSONObject jsonObject = response.optJSONObject("collections");
                    if (jsonObject != null) {
                        totalElements = jsonObject.optInt("totalElements");
                        MyLog.e("totalElements", "============" + totalElements);
                        // The "content" array must exist and be non-empty. An empty later page
                        // therefore ends at showError, which sets DataStatus to 1 and keeps the
                        // earlier rows because the list is not empty.
                        if (jsonObject.optJSONArray("content") != null && jsonObject.optJSONArray("content").length() > 0) {
                            List<BaseBean> jsonObjects = JSONUtils.getJSONArray(jsonObject.optString("content"));
                            // A null parse returns without calling showError, so DataStatus and
                            // the visible state stay as they were.
                            if (jsonObjects == null) return;
                            for (BaseBean jsonObjec : jsonObjects) {
                                BeanBusinessCollection mBeanBusinessCollection = new BeanBusinessCollection(jsonObjec);
                                // Items are appended, so page n follows earlier pages and
                                // positions stay aligned with the adapter.
                                BusinessCollection_.add(mBeanBusinessCollection);
                            }
                            if (BusinessCollection_.size() > 0) {
                                // Reopens paging and swaps the empty-state view for the list.
                                DataStatus = 0;
                                collection_rl_.setVisibility(View.GONE);
                                collection_sr_.setVisibility(View.VISIBLE);
                                if (getIntent().getStringExtra("type") == null || getIntent().getStringExtra("type").equals("subscription")) {
                                    if (isRefresh) {
                                        if (mBusinessCollectionAdapter != null) {
                                            mBusinessCollectionAdapter.initDatas(BusinessCollection_);
                                        } else {
                                            mBusinessCollectionAdapter = new BusinessCollectionAdapter(BusinessCollectionActivity.this, BusinessCollection_, dataStatus);
                                            collection_rv_content.setAdapter(mBusinessCollectionAdapter);
                                        }
                                    } else {
                                        // dataStatus is fixed into this adapter when it is built.
                                        // Paging reuses the adapter and never changes the
                                        // category, so the two stay in step.
                                        mBusinessCollectionAdapter = new BusinessCollectionAdapter(BusinessCollectionActivity.this, BusinessCollection_, dataStatus);
                                        collection_rv_content.setAdapter(mBusinessCollectionAdapter);
                                    }
                                    // The click listener is set after every successful response,
                                    // whether the adapter is new or reused.
                                    mBusinessCollectionAdapter.setOnItemClickLitener(new BusinessCollectionAdapter.OnItemClickLitener() {
                                        @Override
                                        public void onItemClick(View view, int position) {
                                            Intent intent1;
                                            // Guards against a position outside the list, since
                                            // the list can be cleared by a reload while old rows
                                            // are still shown.
                                            if (position < BusinessCollection_.size()) {
                                                MyLog.e("obj", "=========" + BusinessCollection_.get(position).getObj());
                                                // In subscription mode, BUILDING and TRADINGAREA
                                                // items open the trading-area screen with their id,
                                                // sign name and a lower-camel type. Every other item
                                                // is treated as a business built from its business
                                                // view.
                                                if (dataStatus.equals("BUSINESS")) {
                                                    if (BusinessCollection_.get(position).getType().equals("BUILDING") || BusinessCollection_.get(position).getType().equals("TRADINGAREA")) {
                                                        String type = null;
                                                        BeanBusinessCollection mBeanTradingAreaDetails;
                                                        if (BusinessCollection_.get(position).getType().equals("BUILDING")) {
                                                            // The id, title and type for the trading-area screen
                                                            // come from the nested building view, not from the
                                                            // collection item itself.
                                                            mBeanTradingAreaDetails = new BeanBusinessCollection(JSONUtils.getJSONObject(BusinessCollection_.get(position).getBuildingView()));
                                                            type = "building";
                                                        } else {
                                                            mBeanTradingAreaDetails = new BeanBusinessCollection(JSONUtils.getJSONObject(BusinessCollection_.get(position).getTradingAreaView()));
                                                            type = "tradingArea";
                                                        }
                                                        Intent intent = new Intent(BusinessCollectionActivity.this, TradingAreaDetailActivity.class);
                                                        intent.putExtra("id", String.valueOf(mBeanTradingAreaDetails.getId()));
                                                        intent.putExtra("title", mBeanTradingAreaDetails.getSignName());
                                                        intent.putExtra("type", type);
                                                        startActivity(intent);
                                                    } else {
                                                        BeanBusinessCollection mBeanBusinessCollection = new BeanBusinessCollection(JSONUtils.getJSONObject(BusinessCollection_.get(position).getBusinessView()));
                                                        Business mBusiness = new Business();
                                                        mBusiness.id = mBeanBusinessCollection.getId();
                                                        mBusiness.signName = mBeanBusinessCollection.getSignName();
                                                        mBusiness.logo = mBeanBusinessCollection.getLogo();
                                                        // Only id, sign name and logo are copied into the
                                                        // Business passed on to the business detail screen.
                                                        IntentBuilder.startBusinessDetailActivity(mContext, new ResourceBundle(mBusiness));
                                                    }
                                                } else {
                                                    // In the other modes the item type chooses the
                                                    // screen. Most cases read the nested getObj JSON,
                                                    // while EVENT, PROMOTION and RECRUITMENT read their
                                                    // own detail views. BUSINESS and unknown types do
                                                    // nothing.
                                                    switch (BusinessCollection_.get(position).getType()) {
                                                        case "HOUSE":
                                                            BeanBusinessCollection mBeanHouses = new BeanBusinessCollection(JSONUtils.getJSONObject(BusinessCollection_.get(position).getObj()));
                                                            intent1 = new Intent(mContext, HousingDetailActivity.class);
                                                            intent1.putExtra("ID", String.valueOf(mBeanHouses.getId()));
                                                            startActivity(intent1);
                                                            break;
                                                        case "GOODS":
                                                            MyLog.e("getObj", "========" + BusinessCollection_.get(position).getObj());
                                                            BeanBusinessCollection mBeanProduct = new BeanBusinessCollection(JSONUtils.getJSONObject(BusinessCollection_.get(position).getObj()));
                                                            Intent intent = new Intent(BusinessCollectionActivity.this, GoodsDetailsActivity.class);
                                                            intent.putExtra("ID", String.valueOf(mBeanProduct.getId()));
                                                            startActivity(intent);
                                                            break;
                                                        case "BUSINESS":
                                                            break;
                                                        case "EVENT":
                                                            BeanBusinessCollection mBeanEventDetails = new BeanBusinessCollection(JSONUtils.getJSONObject(BusinessCollection_.get(position).getEventDetailView()));
                                                            IntentBuilder.startEventDetailActivity(mContext, new ResourceBundle(mBeanEventDetails.getId(), mBeanEventDetails.getLogo(), mBeanEventDetails.getTitle()));
                                                            break;
                                                        case "PROMOTION":
                                                            BeanBusinessCollection mBeanPromotion = new BeanBusinessCollection(JSONUtils.getJSONObject(BusinessCollection_.get(position).getPromotionDetailView()));
                                                            // GROUPON promotions open the group-purchase screen
                                                            // by id. Any other promotion type goes to the
                                                            // generic promotion detail with id, title and logo.
                                                            if (mBeanPromotion.getPromotionType().equals("GROUPON")) {
                                                                Intent intent2 = new Intent(mContext, GroupPurchaseDetailActivity.class);
                                                                intent2.putExtra("PurchaseId", String.valueOf(mBeanPromotion.getId()));//id
                                                                startActivity(intent2);
                                                            } else {
                                                                Promotion mPromotion = new Promotion();
                                                                mPromotion.id = mBeanPromotion.getId();
                                                                mPromotion.fullTitle = mBeanPromotion.getTitle();
                                                                mPromotion.logo = mBeanPromotion.getLogo();
                                                                IntentBuilder.startPromotionDetailActivity(mContext, new ResourceBundle(mPromotion));
                                                            }
                                                            break;
                                                        // Case labels are compared exactly with getType(),
                                                        // so this label must match the type string in the
                                                        // response. The delete switch below uses the same
                                                        // label.
                                                        case "SRATEGY":
                                                            BeanBusinessCollection mBeanStrategyDetail = new BeanBusinessCollection(JSONUtils.getJSONObject(BusinessCollection_.get(position).getObj()));
                                                            IntentBuilder.startStrategyDetailActivity(mContext, String.valueOf(mBeanStrategyDetail.getId()), mBeanStrategyDetail.getTitle());
                                                            break;
                                                        case "RECRUITMENT":
                                                            BeanBusinessCollection mBeanRecruitmentDetail = new BeanBusinessCollection(JSONUtils.getJSONObject(BusinessCollection_.get(position).getRecruitmentDetailView()));
                                                            intent1 = new Intent(mContext, RecruitmentDetailActivity.class);
                                                            intent1.putExtra("id", String.valueOf(mBeanRecruitmentDetail.getId()));
                                                            startActivity(intent1);
                                                            break;
                                                        case "MAPINFORMATION":
                                                            BeanBusinessCollection mBeanMapDetail = new BeanBusinessCollection(JSONUtils.getJSONObject(BusinessCollection_.get(position).getObj()));
                                                            intent1 = new Intent(BusinessCollectionActivity.this, BusDetailActivity.class);
                                                            intent1.putExtra("id", String.valueOf(mBeanMapDetail.getId()));
                                                            intent1.putExtra("name", mBeanMapDetail.getName());
                                                            // BusDetailActivity is told the source by its "type"
                                                            // extra. Here that extra is the item's own type,
                                                            // while the station and car-park cases below pass
                                                            // fixed values such as "0", "1", "wifiStation",
                                                            // "taxiStation" and "carPark".
                                                            intent1.putExtra("type", BusinessCollection_.get(position).getType());
                                                            startActivity(intent1);
                                                            break;
                                                        case "BUSROUTE":
                                                            BeanBusinessCollection mBeanBusRouteDetail = new BeanBusinessCollection(JSONUtils.getJSONObject(BusinessCollection_.get(position).getObj()));
                                                            // The web view title is the route code with HTML
                                                            // tags removed, and the page is the route's URL.
                                                            IntentBuilder.startWebViewActivity(BusinessCollectionActivity.this, StringUtils.delHTMLTag(mBeanBusRouteDetail.getCode()),
                                                                    mBeanBusRouteDetail.getUrl(), null, "", true, true);
                                                            break;
                                                        case "BUSSTATION":
                                                            BeanBusinessCollection mBeanstops = new BeanBusinessCollection(JSONUtils.getJSONObject(BusinessCollection_.get(position).getObj()));
                                                            intent1 = new Intent(BusinessCollectionActivity.this, BusDetailActivity.class);
                                                            intent1.putExtra("id", String.valueOf(mBeanstops.getId()));
                                                            intent1.putExtra("name", mBeanstops.getName());
                                                            intent1.putExtra("type", "0");
                                                            startActivity(intent1);
                                                            break;
                                                        case "REALTIMEPAVEMENT":
                                                            // Opens the road screen with no extras, so no data
                                                            // from the item is used.
                                                            IntentBuilder.startActivity(BusinessCollectionActivity.this, RoadActivity.class);
                                                            break;
                                                        case "SHUTTLESTATION":
                                                            BeanBusinessCollection mBeanShuttleStop = new BeanBusinessCollection(JSONUtils.getJSONObject(BusinessCollection_.get(position).getObj()));
                                                            intent1 = new Intent(BusinessCollectionActivity.this, BusDetailActivity.class);
                                                            intent1.putExtra("id", String.valueOf(mBeanShuttleStop.getId()));
                                                            intent1.putExtra("name", mBeanShuttleStop.getName());
                                                            intent1.putExtra("type", "1");
                                                            startActivity(intent1);
                                                            break;
                                                        case "WIFISTATION":
                                                            BeanBusinessCollection mBeanWifiStop = new BeanBusinessCollection(JSONUtils.getJSONObject(BusinessCollection_.get(position).getObj()));
                                                            intent1 = new Intent(BusinessCollectionActivity.this, BusDetailActivity.class);
                                                            intent1.putExtra("id", String.valueOf(mBeanWifiStop.getId()));
                                                            intent1.putExtra("name", mBeanWifiStop.getName());
                                                            intent1.putExtra("type", "wifiStation");
                                                            startActivity(intent1);
                                                            break;
                                                        case "TAXISTATION":
                                                            BeanBusinessCollection mBeanTaxiStop = new BeanBusinessCollection(JSONUtils.getJSONObject(BusinessCollection_.get(position).getObj()));
                                                            intent1 = new Intent(BusinessCollectionActivity.this, BusDetailActivity.class);
                                                            intent1.putExtra("id", String.valueOf(mBeanTaxiStop.getId()));
                                                            intent1.putExtra("name", mBeanTaxiStop.getName());
                                                            intent1.putExtra("type", "taxiStation");
                                                            startActivity(intent1);
                                                            break;
                                                        case "CARPARK":
                                                            BeanBusinessCollection mBeanCarPark = new BeanBusinessCollection(JSONUtils.getJSONObject(BusinessCollection_.get(position).getObj()));
                                                            intent1 = new Intent(BusinessCollectionActivity.this, BusDetailActivity.class);
                                                            intent1.putExtra("id", String.valueOf(mBeanCarPark.getId()));
                                                            intent1.putExtra("name", mBeanCarPark.getName());
                                                            intent1.putExtra("type", "carPark");
                                                            startActivity(intent1);
                                                            break;
                                                        case "SHOPS":
                                                            BeanBusinessCollection mBeanShopDetail = new BeanBusinessCollection(JSONUtils.getJSONObject(BusinessCollection_.get(position).getObj()));
                                                            Intent intent3 = new Intent(BusinessCollectionActivity.this, StoreActivity.class);
                                                            // The shop id is passed under "TargetLocation"
                                                            // rather than "ID".
                                                            intent3.putExtra("TargetLocation", String.valueOf(mBeanShopDetail.getId()));
                                                            startActivity(intent3);
                                                            break;
                                                        default:
                                                            break;
                                                    }
                                                }
                                            }
                                        }

                                        @Override
                                        public void onItemClickDelet(View view, int position) {
                                            if (position < BusinessCollection_.size()) {
                                                switch (BusinessCollection_.get(position).getType()) {
                                                    case "HOUSE":
                                                    case "GOODS":
                                                    case "SRATEGY":
                                                    case "MAPINFORMATION":
                                                    case "BUSROUTE":
                                                    case "BUSSTATION":
                                                    case "REALTIMEPAVEMENT":
                                                    case "SHUTTLESTATION":
                                                    case "WIFISTATION":
                                                    case "TAXISTATION":
                                                    case "CARPARK":
                                                    case "SHOPS":
                                                        // Only the getObj-based types check for an empty
                                                        // object before parsing.
                                                        if (!TextUtils.isEmpty(BusinessCollection_.get(position).getObj())) {
                                                            BeanBusinessCollection mBeanDelet = new BeanBusinessCollection(JSONUtils.getJSONObject(BusinessCollection_.get(position).getObj()));
                                                            BusinessCollectionDelet(String.valueOf(mBeanDelet.getId()), mBeanDelet.getTag(), BusinessCollection_.get(position).getType());
                                                        }
                                                        break;
                                                    case "RECRUITMENT":
                                                        BeanBusinessCollection mBeanDelet = new BeanBusinessCollection(JSONUtils.getJSONObject(BusinessCollection_.get(position).getRecruitmentDetailView()));
                                                        BusinessCollectionDelet(String.valueOf(mBeanDelet.getId()), mBeanDelet.getTag(), BusinessCollection_.get(position).getType());
                                                        break;
                                                    case "EVENT":
                                                        BeanBusinessCollection mBeanDelet2 = new BeanBusinessCollection(JSONUtils.getJSONObject(BusinessCollection_.get(position).getEventDetailView()));
                                                        BusinessCollectionDelet(String.valueOf(mBeanDelet2.getId()), mBeanDelet2.getTag(), BusinessCollection_.get(position).getType());
                                                        break;
                                                    case "PROMOTION":
                                                        BeanBusinessCollection mBeanDelet3 = new BeanBusinessCollection(JSONUtils.getJSONObject(BusinessCollection_.get(position).getPromotionDetailView()));
                                                        BusinessCollectionDelet(String.valueOf(mBeanDelet3.getId()), mBeanDelet3.getTag(), BusinessCollection_.get(position).getType());
                                                        break;
                                                    case "BUSINESS":
                                                        BeanBusinessCollection mBeanBusinessCollection = new BeanBusinessCollection(JSONUtils.getJSONObject(BusinessCollection_.get(position).getBusinessView()));
                                                        // Business items are removed with an empty tag.
                                                        BusinessCollectionDelet(String.valueOf(mBeanBusinessCollection.getId()), "", BusinessCollection_.get(position).getType());
                                                        break;
                                                }
                                            }
                                        }
                                    });
                                } else {
                                    // House mode rebuilds houses_list from the whole accumulated
                                    // list on every response, so a paging load re-derives all
                                    // earlier houses too. For example, 15 items of which 12 are
                                    // HOUSE give 12 rows, each marked with view type 1.
                                    houses_list.clear();
                                    for (int i = 0; i < BusinessCollection_.size(); i++) {
                                        if (BusinessCollection_.get(i).getType().equals("HOUSE")) {
                                            JSONUtils mJSONUtils1 = new JSONUtils();
                                            BeanHouses mBeanHouses = new BeanHouses(mJSONUtils1.getJSONObject(BusinessCollection_.get(i).getObj()));
                                            mBeanHouses.setViewType(1);
                                            houses_list.add(mBeanHouses);
                                        }
                                    }
                                    // When no item is a HOUSE, no adapter is created or updated,
                                    // and the previous housing adapter, if any, stays attached.
                                    if (houses_list.size() > 0) {
                                        if (isRefresh) {
                                            if (mHousingInformationAdapter != null) {
                                                mHousingInformationAdapter.update(houses_list);
                                            } else {
                                                mHousingInformationAdapter = new HousingInformationAdapter(BusinessCollectionActivity.this, houses_list);
                                                collection_rv_content.setAdapter(mHousingInformationAdapter);
                                            }
                                        } else {
                                            mHousingInformationAdapter = new HousingInformationAdapter(BusinessCollectionActivity.this, houses_list);
                                            collection_rv_content.setAdapter(mHousingInformationAdapter);
                                        }
                                        // Row taps open the housing detail by id. The separate
                                        // delete listener removes the house with its own tag and
                                        // the fixed type "HOUSE".
                                        mHousingInformationAdapter.setOnItemClickLitener(new HousingInformationAdapter.OnItemClickLitener() {
                                            @Override
                                            public void onItemClick(View view, int position) {
                                                if (position < houses_list.size()) {
                                                    Intent intent1 = new Intent(BusinessCollectionActivity.this, HousingDetailActivity.class);
                                                    intent1.putExtra("ID", String.valueOf(houses_list.get(position).getId()));//id
                                                    startActivity(intent1);
                                                }
                                            }
                                        });
                                        mHousingInformationAdapter.setOnItemClickLitener_delete(new HousingInformationAdapter.OnItemClickLitener() {
                                            @Override
                                            public void onItemClick(View view, int position) {
                                                if (position < houses_list.size()) {
                                                    BusinessCollectionDelet(String.valueOf(houses_list.get(position).getId()), houses_list.get(position).getTag(), "HOUSE");
                                                }
                                            }
                                        });
                                    }
                                }
                                // Returning here skips showError. This point is reached only when
                                // at least one item has been loaded.
                                return;
                            }
                        }
                    }
                }
                // Every other outcome ends here: a false success flag, no "collections" object, or
                // an empty "content" array.
                showError();
            }
        });
    }

    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only "COLLECTION_INFO" is handled. It restarts from page 0 with a new adapter, the
            // same as a tab switch.
            switch (intent.getAction()) {
                case "COLLECTION_INFO":
                    BusinessCollection_.clear();
                    page = 0;
                    initViewData(false);
                    break;
            }
        }
    };

    @Override
    protected void setContentView() {
        // Builds the layout and toolbar before initViews looks up views.
        setContentView(R.layout.activity_business_collection);
        supportToolbar();
        // The default title. initViews replaces it in subscription mode.
        setToolbarTitle(getString(R.string.setting_bookmark));
        // mResourceApi must be created here, before initViews calls initViewData, because the load
        // uses it without a null check.
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        initLogin();
    }

    /**
     * Sets the paging gate to 1 so scrolling stops requesting pages. The empty-state view replaces
     * the list only when nothing has loaded, so a failed later page keeps the existing rows.
     */
    public void showError() {
        DataStatus = 1;
        if (BusinessCollection_.size() == 0) {
            collection_rl_.setVisibility(View.VISIBLE);
            collection_sr_.setVisibility(View.GONE);
        }
    }

    /**
     * Sends BusinessCollectionApply for one item, passing its id, tag and type and an empty fifth
     * argument. On success it reloads the current category from page 0, and a failed request
     * leaves the list unchanged.
     */
    public void BusinessCollectionDelet(String objId, String tag, String type) {
        showProgressDialog();
        mResourceApi.BusinessCollectionApply(token, objId, tag, type, "", new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                Log.e("response", "==========" + response);
                boolean success = response.optBoolean("success", false);
                // optInt returns 0 for a missing errorCode, so when that field is absent only the
                // success flag decides.
                if (response.optInt("errorCode") == 0 && success) {
                    BusinessCollection_.clear();
                    page = 0;
                    // This is the inverse of the adapter mode test: a non-null type other than
                    // "subscription" means house mode, whose derived list is also cleared.
                    if (getIntent().getStringExtra("type") != null && !getIntent().getStringExtra("type").equals("subscription")) {
                        houses_list.clear();
                    }
                    showProgressDialog();
                    // isRefresh false builds a new adapter from the reloaded first page, and a
                    // confirmation dialog follows.
                    initViewData(false);
                    showAlertDialog("操縱成功!");
                }
            }
        });
    }
}
