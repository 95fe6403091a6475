/*
 * Drives a lookup screen with three areas: a five-column grid of nearby map labels plus a trailing
 * "All" entry, a two-column grid of hot items, and a tabbed list that switches between promotions,
 * events and recruitment. The two grids are filled from one map-area response. Picking a label, or
 * a category from the screen opened by "All", ends this screen and hands the choice back to its
 * caller with result code 1 or 2. Each tab first asks the disk cache under a per-language key and
 * only goes to the network when the cache hands back null, storing successful responses for later.
 * mResourceApi is created in setContentView, read by initViews and every loader, and cancelled in
 * onDestroy.
 */
package com.lannoro.yp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.CircumAdapter;
import com.lannoro.yp.adapter.EventsAdapter;
import com.lannoro.yp.adapter.MerchantsAdapter;
import com.lannoro.yp.adapter.PorcelainsAdapter;
import com.lannoro.yp.adapter.RecruitmentAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.cache.DiskCacheHelper;
import com.lannoro.yp.cache.RxSubscriber;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.Advertise;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanRecruitment;
import com.lannoro.yp.model.BeanSearch;
import com.lannoro.yp.model.BusinessCriteria;
import com.lannoro.yp.model.Event;
import com.lannoro.yp.model.PreferentialTypeSorting;
import com.lannoro.yp.model.Promotion;
import com.lannoro.yp.model.PromotionSorting;
import com.lannoro.yp.model.RecruitmentCriteria;
import com.lannoro.yp.model.ResourceBundle;
import com.lannoro.yp.ui.SpaceItemDecoration;
import com.lannoro.yp.util.GAUtils;
import com.lannoro.yp.util.JSONUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Lifecycle hooks set up the API objects, then start the map-area load and the default promotions
 * tab; every list click either finishes with a result, opens a detail screen or passes an
 * advertisement to mAdsManager.
 */
public class CircumActivity extends CustomActivity {
    /*附近搜索   start*/
    @BindView(R.id.circm_rv_nearby)
    RecyclerView circm_rv_nearby;

    /**
     * Rebuilt on every map-area response; its list ends with the synthetic "All" entry, which the
     * click handler finds by position.
     */
    private CircumAdapter mCircumAdapter;
    /*附近搜索    end*/


    @BindView(R.id.circum_rv_hot)
    RecyclerView circum_rv_hot;
    /**
     * Each of the three tabs uses a label TextView, an indicator View and a RelativeLayout click
     * target; selecting a tab turns its label black, shows its indicator and hides the other two.
     */
    @BindView(R.id.circum_tv_promotion)
    TextView circum_tv_promotion;
    @BindView(R.id.circum_v_promotion)
    View circum_v_promotion;
    @BindView(R.id.circum_rv_promotion)
    RelativeLayout circum_rv_promotion;
    @BindView(R.id.circum_tv_event)
    TextView circum_tv_event;
    @BindView(R.id.circum_v_event)
    View circum_v_event;
    @BindView(R.id.circum_rv_event)
    RelativeLayout circum_rv_event;
    @BindView(R.id.circum_tv_recruitment)
    TextView circum_tv_recruitment;
    @BindView(R.id.circum_v_recruitment)
    View circum_v_recruitment;
    @BindView(R.id.circum_rv_recruitment)
    RelativeLayout circum_rv_recruitment;
    /**
     * One RecyclerView shared by all three tabs: every loader replaces its layout manager and
     * adapter, so whichever loader delivers data last decides what the list shows.
     */
    @BindView(R.id.circum_promote_content)
    RecyclerView circum_promote_content;
    /**
     * Created in setContentView, used for every request on this screen, then cancelled and set to
     * null in onDestroy.
     */
    private ResourceApi mResourceApi;
    /**
     * Receives clicks on advertisement entries from the hot grid, the promotions list and the
     * events list.
     */
    private AdsManager mAdsManager;

    @Override
    protected void initViews() {
        super.initViews();

        // AdsManager is handed whatever mResourceApi holds at this point, so setContentView must
        // already have assigned it; otherwise the manager gets null.
        mAdsManager = new AdsManager(mResourceApi);

    }

    @Override
    protected void initData() {
        super.initData();
        // One request fills both the nearby grid and the hot grid; the promotions tab is then
        // loaded and styled as the selected tab.
        getNearbySearch();

        initPromotion();
    }

    @Override
    protected void setContentView() {

        // Sets the layout, the toolbar and its title, and builds the API object here, because
        // initViews reads mResourceApi.
        setContentView(R.layout.activity_map_circum);

        supportToolbar();
        setToolbarTitle(getString(R.string.business_quick_check));

        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);

        initLogin();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any returning child reaches this point; the intent
        // carries the choice back to this screen's own caller.
        Intent intent = new Intent(this, HomeMapActivity.class);
        // Without data (for example the child was backed out of) the method returns early, leaving
        // this screen open and setting no result.
        if (data == null) {
            return;
        }
        intent.putExtra("title", data.getStringExtra("title"));
        // Result code 1 forwards category and subcategory ids, each 0 when absent; any other code
        // forwards a "type" string and reports code 2, the same code a nearby-label click uses.
        if (resultCode == 1) {
            intent.putExtra("com.lannoro.yp.CategoryId", data.getLongExtra("com.lannoro.yp.CategoryId", 0));
            intent.putExtra("com.lannoro.yp.SubCategoryId", data.getLongExtra("com.lannoro.yp.SubCategoryId", 0));
            setResult(1, intent);
        } else {
            intent.putExtra("type", data.getStringExtra("type"));
            setResult(2, intent);
        }
        // Finishing after setResult is what delivers the forwarded choice to the caller.
        finish();
    }


    @Override
    protected void onDestroy() {

        // Cancels outstanding requests before super.onDestroy, and clearing the field releases the
        // API object.
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }

        super.onDestroy();
    }







    /**
     * Converts dp to whole pixels: density times dp, plus 0.5, truncated. With density 1.75 and 10
     * dp, 17.5 + 0.5 = 18.0 gives 18; with density 2.0, 20.5 gives 20.
     */
    public int dip2px(Context context, float paramFloat1) {
        //getDisplayMetrics().density 可以获取屏幕密度。
        float f = context.getResources().getDisplayMetrics().density;
        return (int) (f * paramFloat1 + 0.5F);
    }


    /*附近搜索*/
    public void getNearbySearch() {
        // The dialog opened here is closed in onFinish; onError does nothing, so on failure both
        // grids stay empty.
        showProgressDialog();
        mResourceApi.getMapArea(new JSONObjectCallback() {
            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("resonse", "================" + response);

                final List<BeanSearch> circumList = new ArrayList<>();
                // Each map label becomes a BeanSearch in server order; the "All" entry added next
                // always sits last, so with 9 labels it is at index 9.
                List<BaseBean> circumList1 = JSONUtils.getJSONArray(response.optString("mapLabels"));
                for (BaseBean baseBean : circumList1) {
                    BeanSearch beanCitySearch = new BeanSearch(baseBean);
                    circumList.add(beanCitySearch);
                }

                BeanSearch beanCitySearch = new BeanSearch();
                beanCitySearch.setTitle(getString(R.string.All_));
                circumList.add(beanCitySearch);

                // RecyclerView keeps every decoration added to it, so each time this response
                // handler runs another spacing decoration is stacked on the grid.
                SpaceItemDecoration space = new SpaceItemDecoration(4, dip2px(CircumActivity.this, 10));
                circm_rv_nearby.addItemDecoration(space);

                mCircumAdapter = new CircumAdapter(CircumActivity.this, circumList);

                // Five columns; with 9 labels plus "All", the grid shows two full rows.
                circm_rv_nearby.setLayoutManager(new GridLayoutManager(CircumActivity.this, 5));

                circm_rv_nearby.setAdapter(mCircumAdapter);

                mCircumAdapter.setOnItemClickLitener(new CircumAdapter.OnItemClickLitener() {

                    // A click on the last position (the "All" entry) opens the category picker,
                    // whose answer arrives in onActivityResult; any other position ends this
                    // screen at once with that label.
                    @Override
                    public void onItemClick(View view, int position) {
                        //点击 所有时跳转
                        if (position == circumList.size() - 1) {
                            Intent intent = new Intent(CircumActivity.this, CategoryActivity.class);
                            intent.putExtra("title", "所有");
                            // Request code 100 is passed to the picker, but onActivityResult
                            // handles every returning result the same way.
                            startActivityForResult(intent, 100);

                        } else {  //点击别的时跳转

                            // Records the chosen label's title for analytics before ending the
                            // screen.
                            GAUtils.trackCityMap(circumList.get(position).getTitle());

                            Intent intent = new Intent(CircumActivity.this, HomeMapActivity.class);
                            intent.putExtra("title", circumList.get(position).getTitle());
                            intent.putExtra("type", circumList.get(position).getType());
                            // Code 2 with "title" and "type" matches the non-category branch of
                            // onActivityResult, so the caller sees one format for both routes.
                            CircumActivity.this.setResult(2, intent);
                            CircumActivity.this.finish();
                        }

                    }

                });

                // The hot items sit one level down, in a "porcelains" array inside a "porcelains"
                // object.
                JSONObject porcelains = response.optJSONObject("porcelains");
                List<BaseBean> circumList2 = JSONUtils.getJSONArray(porcelains.optString("porcelains"));

                final List<BeanPorcelainsGroups> porcelains1 = new ArrayList<>();

                for (BaseBean baseBean : circumList2) {
                    BeanPorcelainsGroups baseBean1 = new BeanPorcelainsGroups(baseBean);
                    porcelains1.add(baseBean1);
                }
                //设置适配器
                PorcelainsAdapter porcelainsAdapter = new PorcelainsAdapter(CircumActivity.this, porcelains1);
                // Hot items are shown two per row.
                circum_rv_hot.setLayoutManager(new GridLayoutManager(CircumActivity.this, 2));
                circum_rv_hot.setAdapter(porcelainsAdapter);

                porcelainsAdapter.setOnItemClickLitener(new PorcelainsAdapter.OnItemClickLitener() {
                    // The adapter exposes two click overloads; only the position-only one below
                    // does anything.
                    @Override
                    public void onItemClick(View view, int position) {
                    }

                    @Override
                    public void onItemClick(int position) {
                        // Copies the item's name, group, description, target type and target
                        // location into a new Advertise so the ads manager can open it like any
                        // other advertisement.
                        Advertise advertise = new Advertise();
                        advertise.name = porcelains1.get(position).getName();
                        advertise.group = porcelains1.get(position).getGroup();
                        advertise.description = porcelains1.get(position).getDescription();
                        advertise.targetType = porcelains1.get(position).getTargetType();
                        advertise.targetLocation = porcelains1.get(position).getTargetLocation();

                        mAdsManager.clickAdvertise(CircumActivity.this, advertise);
                        // Analytics records the item name after the ads manager has handled the
                        // click.
                        GAUtils.trackHotRecommend(porcelains1.get(position).getName());
                    }

                });
            }

            @Override
            public void onFinish() {

                // Runs after the response or the error, so the dialog closes either way.
                hideProgressDialog();
            }

        });

    }

    @OnClick(R.id.circum_rv_promotion)
    public void circum_rv_promotion() {
        // Tab 0 does its own styling inside initPromotion, which is also the startup default.
        SetSelect(0);
    }

    @OnClick(R.id.circum_rv_event)
    public void circum_tv_event() {
        // Tab 1 loads events; the click target is the RelativeLayout, not the label TextView.
        SetSelect(1);
    }

    @OnClick(R.id.circum_rv_recruitment)
    public void circum_rv_recruitment() {
        SetSelect(2);
    }

    /**
     * 切换选中的列表
     */
    private void SetSelect(int select) {
        // Cases 1 and 2 style the tabs here, while case 0 leaves styling to initPromotion; any
        // other value does nothing.
        switch (select) {
            case 0:  //促销列表
                initPromotion();
                break;
            case 1:  //活动列表
                // The tab styling just below runs at once, while the event list may arrive later
                // from the network.
                initEvent();

                circum_tv_promotion.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                circum_tv_event.setTextColor(getResources().getColor(R.color.black_color));
                circum_tv_recruitment.setTextColor(getResources().getColor(R.color.coupons_tv_color));

                // Exactly one indicator is visible at a time: the one under the selected tab.
                circum_v_promotion.setVisibility(View.GONE);
                circum_v_event.setVisibility(View.VISIBLE);
                circum_v_recruitment.setVisibility(View.GONE);
                break;
            case 2:  //招聘列表
                initRecruitment();

                circum_tv_promotion.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                circum_tv_event.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                circum_tv_recruitment.setTextColor(getResources().getColor(R.color.black_color));

                circum_v_promotion.setVisibility(View.GONE);
                circum_v_event.setVisibility(View.GONE);
                circum_v_recruitment.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 促销列表
     */
    public void initPromotion() {
        //设置选项卡的默认样式
        circum_tv_promotion.setTextColor(getResources().getColor(R.color.black_color));
        circum_tv_event.setTextColor(getResources().getColor(R.color.coupons_tv_color));
        circum_tv_recruitment.setTextColor(getResources().getColor(R.color.coupons_tv_color));

        // Marks promotions as selected before any data arrives, so a click on this tab shows the
        // change at once.
        circum_v_promotion.setVisibility(View.VISIBLE);
        circum_v_event.setVisibility(View.GONE);
        circum_v_recruitment.setVisibility(View.GONE);

        // Cache key is the language plus "_initPromotion", so each language keeps its own copy;
        // when stored data exists no network request is made here.
        DiskCacheHelper.getJSONObject(this, CustomApplication.getLanguage() + "_initPromotion", new RxSubscriber<JSONObject>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onValue(JSONObject value) {
                MyLog.e("response", "=========" + value);

                // A null value means there is no cached copy to use, which sends the flow to the
                // network branch below.
                if (value != null) {
                    JSONObject promotions = value.optJSONObject("promotions");
                    JSONArray firstCityAdsList = promotions.optJSONArray("content");

                    // A missing "content" array shows the error view instead of the list.
                    if (firstCityAdsList != null) {

                        circum_promote_content.setVisibility(View.VISIBLE);
                        // promotionsList is captured by the click handlers, so positions they
                        // receive index straight into it.
                        final ArrayList<Promotion> promotionsList = Promotion.decoding(firstCityAdsList);

                        MerchantsAdapter adapter = new MerchantsAdapter(CircumActivity.this, promotionsList);
                        LinearLayoutManager managerRecruitment = new LinearLayoutManager(CircumActivity.this);
                        managerRecruitment.setOrientation(LinearLayoutManager.VERTICAL);
                        circum_promote_content.setLayoutManager(managerRecruitment);
                        circum_promote_content.setAdapter(adapter);

                        /**
                         * 点击进入促销详情
                         */
                        adapter.setOnItemClickLitener_save(new MerchantsAdapter.OnItemClickLitener() {
                            // The save and get handlers do the same thing: anything whose coupon
                            // type is not "INFO" opens coupon details; an "INFO" item opens as an
                            // advertisement, or otherwise as a promotion detail.
                            @Override
                            public void onItemClick(View view, int position) {
                                if (!promotionsList.get(position).coupon1.getType().equals("INFO")) {  //优惠券
                                    //进入优惠券详情
                                    IntentBuilder.startCouponsDetailActivity(CircumActivity.this, promotionsList.get(position));
                                } else {
                                    if (promotionsList.get(position).isAds()) {
                                        mAdsManager.clickAdvertise(CircumActivity.this, promotionsList.get(position).advertise);
                                    } else {
                                        IntentBuilder.startPromotionDetailActivity(CircumActivity.this, new ResourceBundle(promotionsList.get(position)));
                                        // Analytics uses fullTitle, falling back to shortTitle
                                        // when fullTitle is null or empty.
                                        GAUtils.trackPromotionRecommend(TextUtils.isEmpty(promotionsList.get(position).fullTitle) ? promotionsList.get(position).shortTitle : promotionsList.get(position).fullTitle);
                                    }
                                }
                            }
                        });

                        adapter.setOnItemClickLitener_get(new MerchantsAdapter.OnItemClickLitener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                if (!promotionsList.get(position).coupon1.getType().equals("INFO")) {  //优惠券
                                    //进入优惠券详情
                                    IntentBuilder.startCouponsDetailActivity(CircumActivity.this, promotionsList.get(position));
                                } else {
                                    if (promotionsList.get(position).isAds()) {
                                        mAdsManager.clickAdvertise(CircumActivity.this, promotionsList.get(position).advertise);
                                    } else {
                                        IntentBuilder.startPromotionDetailActivity(CircumActivity.this, new ResourceBundle(promotionsList.get(position)));
                                        GAUtils.trackPromotionRecommend(TextUtils.isEmpty(promotionsList.get(position).fullTitle) ? promotionsList.get(position).shortTitle : promotionsList.get(position).fullTitle);
                                    }
                                }
                            }
                        });

                        // Purchase needs a signed-in user, judged by a non-empty UserInfos list.
                        adapter.setmOnItemClickLitenerPurchase(new MerchantsAdapter.OnItemClickLitener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                Intent intent = null;
                                if (CustomApplication.getInstance().UserInfos.size() > 0) {
                                    intent = new Intent(CircumActivity.this, MakeOrderActivity.class);
                                    // The promotion travels as a Serializable extra, so Promotion
                                    // must implement Serializable for this cast to work.
                                    intent.putExtra("promotions", (Serializable) promotionsList.get(position));
                                } else {
                                    showToast(getString(R.string.Please_login));
                                    // When nobody is signed in, a toast is shown and the login
                                    // screen gets the promotion under "Resource" and
                                    // "MakeOrderActivity" under "status".
                                    intent = new Intent(CircumActivity.this, LoginActivity.class);
                                    intent.putExtra("Resource", (Serializable) promotionsList.get(position));
                                    intent.putExtra("status", "MakeOrderActivity");
                                }
                                startActivity(intent);
                            }
                        });

                        // Row taps route on promotionType: "GROUPON" opens the group-purchase
                        // screen; anything else opens as an advertisement or as a promotion
                        // detail.
                        adapter.setOnItemClickLitener(new MerchantsAdapter.OnItemClickLitener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                if (promotionsList.get(position).promotionType.equals("GROUPON")) {
                                    Intent intent = new Intent(CircumActivity.this, GroupPurchaseDetailActivity.class);
                                    // The id is sent as a String under "PurchaseId".
                                    intent.putExtra("PurchaseId", String.valueOf(promotionsList.get(position).id));
                                    CircumActivity.this.startActivity(intent);
                                } else {
                                    if (promotionsList.get(position).isAds()) {
                                        mAdsManager.clickAdvertise(CircumActivity.this, promotionsList.get(position).advertise);
                                    } else {
                                        IntentBuilder.startPromotionDetailActivity(CircumActivity.this, new ResourceBundle(promotionsList.get(position)));
                                        GAUtils.trackPromotionRecommend(TextUtils.isEmpty(promotionsList.get(position).fullTitle) ? promotionsList.get(position).shortTitle : promotionsList.get(position).fullTitle);
                                    }
                                }
                            }
                        });
                    } else {
                        showErrorView();
                    }
                } else {
                    // Default criteria, sorting and type objects with an empty keyword.
                    BusinessCriteria criteria = new BusinessCriteria();
                    PromotionSorting sorting = new PromotionSorting();
                    PreferentialTypeSorting type = new PreferentialTypeSorting();

                    mResourceApi.Search("", criteria, sorting, type, 0, 5, new JSONObjectCallback() {

                        @Override
                        public void onError(Throwable t) {
                            showErrorView();
                        }

                        @Override
                        public void onResponse(JSONObject response) {

                            // Only responses with "success" true are cached and shown; anything
                            // else shows the error view.
                            if (response.optBoolean("success", false)) {
                                // Writing the cache before rendering means later loads of this
                                // tab, in the same language, take the cached branch and skip the
                                // network.
                                DiskCacheHelper.putJSONObject(CircumActivity.this, CustomApplication.getLanguage() + "_initPromotion", response);

                                JSONObject promotions = response.optJSONObject("promotions");
                                JSONArray firstCityAdsList = promotions.optJSONArray("content");

                                if (firstCityAdsList != null) {

                                    circum_promote_content.setVisibility(View.VISIBLE);
                                    final ArrayList<Promotion> promotionsList = Promotion.decoding(firstCityAdsList);

                                    MerchantsAdapter adapter = new MerchantsAdapter(CircumActivity.this, promotionsList);
                                    LinearLayoutManager managerRecruitment = new LinearLayoutManager(CircumActivity.this);
                                    managerRecruitment.setOrientation(LinearLayoutManager.VERTICAL);
                                    circum_promote_content.setLayoutManager(managerRecruitment);
                                    circum_promote_content.setAdapter(adapter);

                                    /**
                                     * 点击进入促销详情
                                     */

                                    adapter.setOnItemClickLitener_save(new MerchantsAdapter.OnItemClickLitener() {
                                        @Override
                                        public void onItemClick(View view, int position) {
                                            if (!promotionsList.get(position).coupon1.getType().equals("INFO")) {  //优惠券
                                                //进入优惠券详情
                                                IntentBuilder.startCouponsDetailActivity(CircumActivity.this, promotionsList.get(position));
                                            } else {
                                                if (promotionsList.get(position).isAds()) {
                                                    mAdsManager.clickAdvertise(CircumActivity.this, promotionsList.get(position).advertise);
                                                } else {
                                                    IntentBuilder.startPromotionDetailActivity(CircumActivity.this, new ResourceBundle(promotionsList.get(position)));
                                                    GAUtils.trackPromotionRecommend(TextUtils.isEmpty(promotionsList.get(position).fullTitle) ? promotionsList.get(position).shortTitle : promotionsList.get(position).fullTitle);
                                                }
                                            }
                                        }
                                    });

                                    adapter.setOnItemClickLitener_get(new MerchantsAdapter.OnItemClickLitener() {
                                        @Override
                                        public void onItemClick(View view, int position) {
                                            if (!promotionsList.get(position).coupon1.getType().equals("INFO")) {  //优惠券
                                                //进入优惠券详情
                                                IntentBuilder.startCouponsDetailActivity(CircumActivity.this, promotionsList.get(position));
                                            } else {
                                                if (promotionsList.get(position).isAds()) {
                                                    mAdsManager.clickAdvertise(CircumActivity.this, promotionsList.get(position).advertise);
                                                } else {
                                                    IntentBuilder.startPromotionDetailActivity(CircumActivity.this, new ResourceBundle(promotionsList.get(position)));
                                                    GAUtils.trackPromotionRecommend(TextUtils.isEmpty(promotionsList.get(position).fullTitle) ? promotionsList.get(position).shortTitle : promotionsList.get(position).fullTitle);
                                                }
                                            }
                                        }
                                    });
                                    // Unlike the matching handler in the cached branch, this row
                                    // handler has no "GROUPON" branch and no purchase handler is
                                    // set, so rows behave differently depending on which branch
                                    // built the list.
                                    adapter.setOnItemClickLitener(new MerchantsAdapter.OnItemClickLitener() {
                                        @Override
                                        public void onItemClick(View view, int position) {
                                            if (promotionsList.get(position).isAds()) {
                                                mAdsManager.clickAdvertise(CircumActivity.this, promotionsList.get(position).advertise);
                                            } else {
                                                IntentBuilder.startPromotionDetailActivity(CircumActivity.this, new ResourceBundle(promotionsList.get(position)));
                                                GAUtils.trackPromotionRecommend(TextUtils.isEmpty(promotionsList.get(position).fullTitle) ? promotionsList.get(position).shortTitle : promotionsList.get(position).fullTitle);
                                            }
                                        }
                                    });
                                } else {
                                    showErrorView();
                                }
                            } else {
                                showErrorView();
                            }
                        }

                        @Override
                        public void onFinish() {
                            // This branch opens no progress dialog itself; hiding here closes
                            // whatever dialog is still showing.
                            hideProgressDialog();
                        }

                    });
                }
            }

        });


    }


    /**
     * 活动列表
     */
    public void initEvent() {

        // Same cache-then-network pattern as promotions, under the key language plus "_initEvent".
        DiskCacheHelper.getJSONObject(this, CustomApplication.getLanguage() + "_initEvent", new RxSubscriber<JSONObject>() {

            @Override
            public void onComplete() {
            }

            @Override
            public void onValue(JSONObject jsonObject) {
                if (jsonObject != null) {
                    JSONObject events = jsonObject.optJSONObject("events");
                    // A cached object without an "events" object shows the error view.
                    if (events != null) {
                        JSONArray eventsList = events.optJSONArray("content");
                        // Event.decoding receives the "content" array, which optJSONArray returns
                        // as null when that key is missing.
                        final ArrayList<Event> events_list = Event.decoding(eventsList);

                        circum_promote_content.setVisibility(View.VISIBLE);

                        LinearLayoutManager managerRecruitment = new LinearLayoutManager(CircumActivity.this);
                        managerRecruitment.setOrientation(LinearLayoutManager.VERTICAL);
                        circum_promote_content.setLayoutManager(managerRecruitment);
                        EventsAdapter eventsAdapter = new EventsAdapter(CircumActivity.this, events_list);
                        circum_promote_content.setAdapter(eventsAdapter);

                        eventsAdapter.setOnItemClickLitener(new EventsAdapter.OnItemClickLitener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                Event event = events_list.get(position);

                                // Advertisement events go to the ads manager; other events open
                                // their detail screen with id, image and title.
                                if (event.isAds()) {
                                    mAdsManager.clickAdvertise(CircumActivity.this, event.advertise);
                                } else {
                                    IntentBuilder.startEventDetailActivity(CircumActivity.this, new ResourceBundle(event.id, event.getImage(), event.title));
                                }
                                // Unlike promotions, every event click is tracked, advertisements
                                // included.
                                GAUtils.trackEventRecommend(event.title);
                            }
                        });
                    } else {
                        showErrorView();
                    }
                } else {
                    // The dialog is shown only on the network path and is closed in onFinish after
                    // the response or the error.
                    showProgressDialog();
                    mResourceApi.searchEvent(0L, 0, 5, true, 0L, 0L, new JSONObjectCallback() {

                        @Override
                        public void onError(Throwable t) {
                            showErrorView();
                        }

                        @Override
                        public void onResponse(JSONObject response) {
                            Log.e("respone", "============" + response);

                            // As with promotions, only responses with "success" true are cached
                            // and displayed.
                            if (response.optBoolean("success", false)) {
                                DiskCacheHelper.putJSONObject(CircumActivity.this, CustomApplication.getLanguage() + "_initEvent", response);
                                JSONObject events = response.optJSONObject("events");
                                if (events != null) {
                                    JSONArray eventsList = events.optJSONArray("content");

                                    final ArrayList<Event> events_list = Event.decoding(eventsList);

                                    circum_promote_content.setVisibility(View.VISIBLE);

                                    LinearLayoutManager managerRecruitment = new LinearLayoutManager(CircumActivity.this);
                                    managerRecruitment.setOrientation(LinearLayoutManager.VERTICAL);
                                    circum_promote_content.setLayoutManager(managerRecruitment);
                                    EventsAdapter eventsAdapter = new EventsAdapter(CircumActivity.this, events_list);
                                    circum_promote_content.setAdapter(eventsAdapter);

                                    eventsAdapter.setOnItemClickLitener(new EventsAdapter.OnItemClickLitener() {
                                        @Override
                                        public void onItemClick(View view, int position) {
                                            Event event = events_list.get(position);

                                            if (event.isAds()) {
                                                mAdsManager.clickAdvertise(CircumActivity.this, event.advertise);
                                            } else {
                                                IntentBuilder.startEventDetailActivity(CircumActivity.this, new ResourceBundle(event.id, event.getImage(), event.title));
                                            }
                                            GAUtils.trackEventRecommend(event.title);
                                        }
                                    });
                                } else {
                                    showErrorView();
                                }
                            } else {
                                showErrorView();
                            }
                        }

                        @Override
                        public void onFinish() {
                            hideProgressDialog();
                        }

                    });
                }
            }
        });


    }


    /**
     * 招聘列表
     */
    public void initRecruitment() {


        // Same cache-then-network pattern under the key language plus "_initRecruitment".
        DiskCacheHelper.getJSONObject(this, CustomApplication.getLanguage() + "_initRecruitment", new RxSubscriber<JSONObject>() {

            @Override
            public void onComplete() {
            }

            @Override
            public void onValue(JSONObject jsonObject) {
                if (jsonObject != null) {
                    JSONObject recruitments = jsonObject.optJSONObject("recruitments");
                    List<BaseBean> beans = JSONUtils.getJSONArray(recruitments.optString("content"));

                    // A null list from JSONUtils shows the error view; a non-null empty list shows
                    // an empty list instead.
                    if (beans != null) {
                        final List<BeanRecruitment> recruitment = new ArrayList<>();

                        // Each BaseBean is wrapped in a BeanRecruitment, in the same order, so
                        // adapter positions line up with this list.
                        for (BaseBean baseBean : beans) {
                            BeanRecruitment baseBean1 = new BeanRecruitment(baseBean);
                            recruitment.add(baseBean1);
                        }

                        circum_promote_content.setVisibility(View.VISIBLE);

                        LinearLayoutManager managerRecruitment = new LinearLayoutManager(CircumActivity.this);
                        managerRecruitment.setOrientation(LinearLayoutManager.VERTICAL);
                        circum_promote_content.setLayoutManager(managerRecruitment);

                        RecruitmentAdapter adapter = new RecruitmentAdapter(CircumActivity.this, recruitment);
                        circum_promote_content.setAdapter(adapter);

                        adapter.setOnItemClickLitener(new RecruitmentAdapter.OnItemClickLitener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                Intent intent = new Intent(CircumActivity.this, RecruitmentDetailActivity.class);
                                // The detail screen receives only the recruitment id, under "id".
                                intent.putExtra("id", recruitment.get(position).getId());
                                startActivity(intent);
                                // Analytics label is the business sign name, a hyphen, then the
                                // title: sign "Shop A" and title "Cashier" give "Shop A-Cashier".
                                GAUtils.trackRecrutRecommend(recruitment.get(position).getBusinessSignName() + "-"
                                        + recruitment.get(position).getTitle());
                            }

                        });
                    } else {
                        showErrorView();
                    }
                } else {
                    // A progress dialog is shown only when the cache has nothing, and is closed in
                    // onFinish.
                    showProgressDialog();

                    RecruitmentCriteria criteria = new RecruitmentCriteria();

                    mResourceApi.BusinessAdminr_search(0, 5, criteria, new JSONObjectCallback() {

                        @Override
                        public void onError(Throwable t) {
                            showErrorView();
                        }

                        @Override
                        public void onResponse(JSONObject response) {

                            // Failed or unsuccessful responses show the error view and are not
                            // cached.
                            if (response.optBoolean("success", false)) {

                                // Cached before rendering, so later visits to this tab in the same
                                // language use the cached branch and make no request.
                                DiskCacheHelper.putJSONObject(CircumActivity.this, CustomApplication.getLanguage() + "_initRecruitment", response);
                                JSONObject recruitments = response.optJSONObject("recruitments");


                                List<BaseBean> beans = JSONUtils.getJSONArray(recruitments.optString("content"));

                                if (beans != null) {
                                    final List<BeanRecruitment> recruitment = new ArrayList<>();

                                    for (BaseBean baseBean : beans) {
                                        BeanRecruitment baseBean1 = new BeanRecruitment(baseBean);
                                        recruitment.add(baseBean1);
                                    }

                                    circum_promote_content.setVisibility(View.VISIBLE);

                                    LinearLayoutManager managerRecruitment = new LinearLayoutManager(CircumActivity.this);
                                    managerRecruitment.setOrientation(LinearLayoutManager.VERTICAL);
                                    circum_promote_content.setLayoutManager(managerRecruitment);

                                    RecruitmentAdapter adapter = new RecruitmentAdapter(CircumActivity.this, recruitment);
                                    circum_promote_content.setAdapter(adapter);

                                    adapter.setOnItemClickLitener(new RecruitmentAdapter.OnItemClickLitener() {
                                        @Override
                                        public void onItemClick(View view, int position) {
                                            Intent intent = new Intent(CircumActivity.this, RecruitmentDetailActivity.class);
                                            intent.putExtra("id", recruitment.get(position).getId());
                                            startActivity(intent);
                                            GAUtils.trackRecrutRecommend(recruitment.get(position).getBusinessSignName() + "-"
                                                    + recruitment.get(position).getTitle());
                                        }
                                    });
                                } else {
                                    showErrorView();
                                }
                            } else {
                                showErrorView();
                            }
                        }

                        @Override
                        public void onFinish() {
                            // Closes the dialog after the response or the error.
                            hideProgressDialog();
                        }

                    });
                }
            }
        });


    }

}
