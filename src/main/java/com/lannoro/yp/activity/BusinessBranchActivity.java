/*
 * Shows one of several store or promotion lists, chosen by which string extra the launching intent
 * carries: theme promotions fetched by an "ID", a paged list of nearby shops, a list of shops
 * passed in the intent, or the application-wide business list. setContentView picks the toolbar
 * title from similar extra checks, and initData then wires the recycler views and starts the
 * matching load. In the nearby-shops mode the fields page, totalElements and receivings are shared
 * by the scroll listener, the pull-to-refresh listener and the network callback, so each of them
 * must keep the others' view of paging consistent. In the business-list mode a tap selects one
 * branch and builds mPromotion, which the confirm button hands back to the caller with result code
 * 10002.
 */
package com.lannoro.yp.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannoro.lib.imageloader.ImageLoader;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.view.recyclerview.adapter.CustomRecyclerAdapter;
import com.lannoro.view.recyclerview.adapter.RecyclerViewHolder;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.BusinessAdapter;
import com.lannoro.yp.adapter.MerchantsAdapter;
import com.lannoro.yp.adapter.ShippingAddressAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanReceivings;
import com.lannoro.yp.model.Business;
import com.lannoro.yp.model.Location;
import com.lannoro.yp.model.Promotion;
import com.lannoro.yp.model.ResourceBundle;
import com.lannoro.yp.util.GAUtils;
import com.lannoro.yp.util.JSONUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

// 商家分店列表
public class BusinessBranchActivity extends CustomActivity {
    /**
     * Shown only when the intent carries the "MakeOrderActivity" extra; tapping it returns the
     * selected branch to the caller.
     */
    @BindView(R.id.business_btn_branch)
    Button business_btn_branch;
    /**
     * Created in initData and cancelled and cleared in onDestroy; every network load in this
     * screen goes through it.
     */
    private ResourceApi mResourceApi;

    /**
     * Filled by the theme-promotion response; the adapter's click handlers index into it by row
     * position, so it must stay in step with the adapter's data.
     */
    private ArrayList<Promotion> promotions;
    /**
     * Built from the business tapped in the list and returned by the confirm button under the
     * "item" key.
     */
    Promotion mPromotion;
    /**
     * Last business tapped; while it is still null the confirm button returns an intent without
     * the "item" extra.
     */
    private Business item;

    @BindView(R.id.store_sr_)
    SwipeRefreshLayout store_sr_;
    @BindView(R.id.branch_rv_)
    RecyclerView branch_rv_;
    @BindView(R.id.store_rv_)
    RecyclerView store_rv_;
    @BindView(R.id.branch_rl_)
    RelativeLayout branch_rl_;
    @BindView(R.id.branch_rl_progress)
    RelativeLayout branch_rl_progress;
    private BusinessAdapter mAdapter;
    private AdsManager mAdsManager;

    private ShippingAddressAdapter mShippingAddressAdapter;

    /**
     * Zero-based page index for the nearby-shops query: raised by one before each load-more,
     * lowered again if that load fails, and reset to 0 on pull-to-refresh.
     */
    private int page = 0;
    /**
     * Total shop count reported by the server; paging stops once the loaded list reaches it.
     */
    private int totalElements = 0;
    /**
     * Accumulated nearby shops across pages; in the voucher mode it is replaced by the list passed
     * in the intent.
     */
    private List<BeanReceivings> receivings = new ArrayList<>();

    @OnClick(R.id.business_btn_branch)
    public void business_btn_branch() {
        Intent intent = new Intent(BusinessBranchActivity.this, MakeOrderActivity.class);
        if (item != null) {
            intent.putExtra("item", mPromotion);
        }
        // The caller tells this reply apart from others by the code 10002.
        setResult(10002, intent);
        finish();
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_business_branch);
        supportToolbar();
        // The title follows the first matching extra, so an intent with several of these extras
        // gets the earliest branch's title.
        if (getIntent().getStringExtra("ID") != null) {
            setToolbarTitle("主題優惠", "", true);
        } else if (getIntent().getStringExtra("PromotionDetailActivity") != null || getIntent().getStringExtra("ShopsVoucherDetailActivity") != null) {
            setToolbarTitle(getString(R.string.Applicable_stores), "", true);
        } else if (getIntent().getStringExtra("MakeOrderActivity") != null) {
            setToolbarTitle(getString(R.string.Store_pickup_address), "", true);
        } else if (getIntent().getStringExtra("VipShopsActivity") != null) {
            setToolbarTitle("附近門店");
        } else
            setToolbarTitle(getString(R.string.business_branch_info), "", true);
    }


    @Override
    protected void initData() {
        initLogin();
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);

        store_rv_.setLayoutManager(new LinearLayoutManager(this));

        branch_rv_.setLayoutManager(new LinearLayoutManager(this));

        // Chooses the data source; the branches are exclusive, and the final else shows the
        // application-wide business list.
        if (getIntent().getStringExtra("ID") != null) {
            ThemePromotion();
        } else if (getIntent().getStringExtra("VipShopsActivity") != null) {
            // Nearby mode uses the swipe-refresh list of stores and hides the business list.
            store_sr_.setVisibility(View.VISIBLE);
            branch_rv_.setVisibility(View.GONE);
            showProgressDialog();
            ShopsnNearbyList(false);
            store_rv_.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Load-more runs only after at least one full page of 10 and while fewer than
                    // totalElements are held. Example: totalElements 25 gives page 1 at 10 rows
                    // and page 2 at 20 rows, then stops at 25; a first page shorter than 10 never
                    // pages further.
                    if (receivings.size() > 0 && receivings.size() >= 10 && receivings.size() < totalElements) {
                        // Waiting for the idle state keeps one scroll gesture from firing several
                        // page loads.
                        if (isSlideToBottom(recyclerView) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                            branch_rl_progress.setVisibility(View.VISIBLE);
                            page = page + 1;
                            ShopsnNearbyList(true);
                        }
                    }
                }
            });
            store_sr_.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Clearing the list and pushing it to the adapter first removes stale rows
                    // before page 0 is requested again.
                    page = 0;
                    receivings.clear();
                    if (mShippingAddressAdapter != null) {
                        mShippingAddressAdapter.updateData(receivings);
                    }
                    ShopsnNearbyList(false);
                }
            });
        } else if (getIntent().getStringExtra("ShopsVoucherDetailActivity") != null) {
            // The shops in this mode arrive in the intent, so there is nothing to reload and the
            // refresh only stops the spinner.
            store_sr_.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    store_sr_.setRefreshing(false);
                }
            });
            store_sr_.setVisibility(View.VISIBLE);
            branch_rv_.setVisibility(View.GONE);
            // Unchecked cast of the serializable extra; no network request is made in this mode.
            receivings = (List<BeanReceivings>) getIntent().getSerializableExtra("receivings");
            mShippingAddressAdapter = new ShippingAddressAdapter(BusinessBranchActivity.this, receivings);
            store_rv_.setAdapter(mShippingAddressAdapter);
            // A row tap opens StoreActivity with that shop's id, passed as a string.
            mShippingAddressAdapter.setOnItemClickLitener(new ShippingAddressAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = new Intent(mContext, StoreActivity.class);
                    intent.putExtra("TargetLocation", receivings.get(position).getId() + "");
                    startActivity(intent);
                }
            });

            // The second tap target opens the route screen towards the shop's stored coordinates
            // and address.
            mShippingAddressAdapter.setOnItemClickLitenerEdit(new ShippingAddressAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position) {
                    // 起点
                    Location startLocation = new Location();
                    if (CustomApplication.getLocation() != null) {
                        startLocation.latitude = CustomApplication.getLocation().latitude;
                        startLocation.longitude = CustomApplication.getLocation().longitude;
                    }
                    // 终点
                    Location targetLocationBaidu = new Location();
                    targetLocationBaidu.latitude = receivings.get(position).getLatitude();
                    targetLocationBaidu.longitude = receivings.get(position).getLongitude();
                    IntentBuilder.startRouteActivity(mContext, receivings.get(position).getAddress(), targetLocationBaidu, targetLocationBaidu, true);
                }
            });
        } else {
            // Default mode: in the order flow the confirm button is revealed so the user can pick
            // a pickup branch.
            if (getIntent().getStringExtra("MakeOrderActivity") != null) {
                business_btn_branch.setVisibility(View.VISIBLE);
            }

            mImageLoader = new ImageLoader(this, R.drawable.ic_image_logo_);
            mAdsManager = new AdsManager(mResourceApi);

            // dp10 is converted once when the decoration is created. Only row 0 gets a top margin,
            // so rows are spaced by one 10dp bottom margin each: row 0 has 10dp above and below,
            // row 1 has 0dp above and 10dp below.
            branch_rv_.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL) {
                int dp10 = DensityUtils.dip2px(mContext, 10);

                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                           RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    if (parent.getChildAdapterPosition(view) == 0)// 第一项设置顶边距10dp
                        outRect.top = dp10;
                    outRect.bottom = dp10;// 每一项都设置底边距10dp
                }

            });

            branch_rv_.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }
            });

            // The adapter is built only when the application already holds businesses; otherwise
            // the list stays without an adapter.
            if (CustomApplication.getInstance().business.size() > 0) {
                initData(CustomApplication.getInstance().business);
            }
        }
    }

    /**
     * Builds the business adapter over the given list and a click handler that keeps exactly one
     * row selected.
     */
    public void initData(final List<Business> list) {
        // 数据
        mAdapter = new BusinessAdapter(mContext, mImageLoader, list);

        // 条目的点击事件
        mAdapter.setOnItemClickListener(new CustomRecyclerAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(RecyclerViewHolder holder, int position) {
                // Kept in the field so the confirm button knows whether a selection was made.
                item = mAdapter.getItem(position);

                if (item == null) return;

                // Single selection: the tapped row is flagged and turned into mPromotion, and
                // every other row is unflagged, with each row notified. Example: with 3 rows and a
                // tap on row 1, rows 0 and 2 become unselected and row 1 selected.
                for (int i = 0; i < list.size(); i++) {
                    if (i == position) {
                        mPromotion = new Promotion();
                        mPromotion.businessId = item.id;
                        mPromotion.businessPhone = item.phone;
                        mPromotion.businessLocation = new Location();
                        // Reads item.location without a null check, so every business in this list
                        // is expected to carry a location.
                        mPromotion.businessLocation.address = item.location.address;
                        mPromotion.businessLocation.district = item.location.district;
                        mPromotion.businessSignName = item.signName;
                        item.selection = true;
                        mAdapter.notifyItemChanged(position, item);
                    } else {
                        Business mBusiness = mAdapter.getItem(i);
                        mBusiness.selection = false;
                        mAdapter.notifyItemChanged(i, mBusiness);
                    }
                }

                // In the order flow a tap only changes the selection; the confirm button finishes
                // the screen.
                if (getIntent().getStringExtra("MakeOrderActivity") != null) {
                    return;
                }

                // 这里处理跳转
                if (item.hasAds()) {
                    // 广告点击
                    mAdsManager.clickAdvertise(BusinessBranchActivity.this, item.advertise, "0");
                } else {
                    IntentBuilder.startBusinessDetailActivity(mContext, new ResourceBundle(item), "0");
                    GAUtils.trackClickListBusiness(item.signName);
                }
            }

        });

        // 加载adapter
        branch_rv_.setAdapter(mAdapter);
    }

    @Override
    protected void onDestroy() {
        // Outstanding requests are cancelled before the activity is torn down, and the reference
        // is dropped.
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        super.onDestroy();
    }

    /**
     * isRefresh true means "append the next page" (load-more); false means a first load or
     * pull-to-refresh into an emptied list. The shop id comes from the "shopsID" long extra,
     * defaulting to 0.
     */
    public void ShopsnNearbyList(final boolean isRefresh) {
        mResourceApi.ShopsnNearbyList(page, token, getIntent().getLongExtra("shopsID", 0), new JSONObjectCallback() {
                    // A failed further page steps the page number back so it is requested again;
                    // onFinish still clears every loading indicator.
                    @Override
                    public void onError(Throwable e) {
                        if (isRefresh) {
                            page = page - 1;
                        }
                        // Only switches to the error view when nothing has been loaded yet, so a
                        // failed later page keeps the rows already shown.
                        showError2();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideProgressDialog();
                        store_sr_.setRefreshing(false);
                        branch_rl_progress.setVisibility(View.GONE);
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        MyLog.e("附近店铺", "======" + response);
                        // totalElements is overwritten on every successful page, so the paging
                        // limit follows the latest server count.
                        if (response.optJSONObject("obj") != null) {
                            JSONObject mJSONObject = response.optJSONObject("obj");
                            if (mJSONObject.optJSONObject("shopses") != null) {
                                JSONObject data = mJSONObject.optJSONObject("shopses");
                                totalElements = data.optInt("totalElements");

                                // A non-empty page hides the error view and shows the list again;
                                // this matters after an earlier empty or failed load.
                                if (data.optJSONArray("content") != null && data.optJSONArray("content").length() > 0) {
                                    branch_rl_.setVisibility(View.GONE);
                                    store_sr_.setVisibility(View.VISIBLE);
                                    List<BaseBean> mReceivings = JSONUtils.getJSONArray(data.optJSONArray("content"));
                                    // Each raw item is wrapped with ViewType 6 and appended;
                                    // earlier pages stay, because only pull-to-refresh clears the
                                    // list.
                                    for (BaseBean baseBean : mReceivings) {
                                        BeanReceivings beanReceivings = new BeanReceivings(baseBean);
                                        beanReceivings.ViewType = 6;
                                        receivings.add(beanReceivings);
                                    }
                                    // Load-more reuses the existing adapter through updateData,
                                    // creating one only if none exists yet; a first load or
                                    // refresh always installs a fresh adapter.
                                    if (isRefresh) {
                                        if (mShippingAddressAdapter != null) {
                                            mShippingAddressAdapter.updateData(receivings);
                                        } else {
                                            mShippingAddressAdapter = new ShippingAddressAdapter(BusinessBranchActivity.this, receivings);
                                            store_rv_.setAdapter(mShippingAddressAdapter);
                                        }
                                    } else {
                                        mShippingAddressAdapter = new ShippingAddressAdapter(BusinessBranchActivity.this, receivings);
                                        store_rv_.setAdapter(mShippingAddressAdapter);
                                    }
                                    // Listeners are attached again on every response because the
                                    // adapter may have just been replaced.
                                    mShippingAddressAdapter.setOnItemClickLitener(new ShippingAddressAdapter.OnItemClickLitener() {
                                        @Override
                                        public void onItemClick(View view, int position) {
                                            Intent intent = new Intent(mContext, StoreActivity.class);
                                            intent.putExtra("TargetLocation", receivings.get(position).getId() + "");
                                            startActivity(intent);
                                        }
                                    });

                                    mShippingAddressAdapter.setOnItemClickLitenerEdit(new ShippingAddressAdapter.OnItemClickLitener() {
                                        @Override
                                        public void onItemClick(View view, int position) {
                                            // 起点
                                            Location startLocation = new Location();
                                            if (CustomApplication.getLocation() != null) {
                                                startLocation.latitude = CustomApplication.getLocation().latitude;
                                                startLocation.longitude = CustomApplication.getLocation().longitude;
                                            }
                                            // 终点
                                            Location targetLocationBaidu = new Location();
                                            targetLocationBaidu.latitude = receivings.get(position).getLatitude();
                                            targetLocationBaidu.longitude = receivings.get(position).getLongitude();
                                            IntentBuilder.startRouteActivity(mContext, receivings.get(position).getAddress(), targetLocationBaidu, targetLocationBaidu, true);
                                        }
                                    });
                                } else {
                                    // An empty page shows the error view only if no shops are
                                    // held, via showError2.
                                    showError2();
                                }
                            }

                        }
                    }
                }
        );
    }

    /**
     * True when the visible extent plus the scrolled offset covers the whole scroll range.
     * Example: extent 800 plus offset 1200 is 2000, which equals a range of 2000, so the list is
     * at the bottom. A null view counts as not at the bottom.
     */
    public static boolean isSlideToBottom(RecyclerView recyclerView) {
        if (recyclerView == null) return false;
        if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() >= recyclerView.computeVerticalScrollRange())
            return true;
        return false;
    }

    /**
     * Loads the promotions for the "ID" extra into the business list; a network error, success
     * false, a missing or empty array, or an empty decoded list all show the error view.
     */
    public void ThemePromotion() {
        showProgressDialog();
        mResourceApi.ThemePromotion(getIntent().getStringExtra("ID"), new JSONObjectCallback() {
                    @Override
                    public void onError(Throwable e) {
                        showError();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        Log.e("主題優惠", "=======" + response);
                        if (response.optBoolean("success", false)) {
                            JSONArray arr = response.optJSONArray("promotions");
                            if (arr != null && arr.length() > 0) {
                                promotions = Promotion.decoding(arr);
                                if (!promotions.isEmpty()) {
                                    final MerchantsAdapter adapter = new MerchantsAdapter(BusinessBranchActivity.this, promotions);
                                    branch_rv_.setAdapter(adapter);
                                    adapter.setmOnItemClickLitenerPurchase(new MerchantsAdapter.OnItemClickLitener() {
                                        @Override
                                        public void onItemClick(View view, int position) {
                                            Intent intent;
                                            // A non-empty UserInfos list counts as logged in;
                                            // otherwise the user is sent to login with the
                                            // promotion attached under "Resource" plus a status of
                                            // "MakeOrderActivity".
                                            if (CustomApplication.getInstance().UserInfos.size() > 0) {
                                                intent = new Intent(mContext, MakeOrderActivity.class);
                                                intent.putExtra("promotions", (Serializable) promotions.get(position));
                                            } else {
                                                showToast(getString(R.string.Please_login));
                                                intent = new Intent(mContext, LoginActivity.class);
                                                intent.putExtra("Resource", (Serializable) promotions.get(position));
                                                intent.putExtra("status", "MakeOrderActivity");
                                            }
                                            startActivity(intent);
                                        }
                                    });
                                    adapter.setOnItemClickLitener(new MerchantsAdapter.OnItemClickLitener() {
                                        @Override
                                        public void onItemClick(View view, int position) {
                                            // Group-buy promotions open their own detail screen
                                            // keyed by the id as a string; every other type opens
                                            // the generic promotion detail.
                                            if (promotions.get(position).promotionType.equals("GROUPON")) {
                                                Intent intent = new Intent(mContext, GroupPurchaseDetailActivity.class);
                                                intent.putExtra("PurchaseId", String.valueOf(promotions.get(position).id));
                                                startActivity(intent);
                                            } else {
                                                IntentBuilder.startPromotionDetailActivity(mContext, new ResourceBundle(promotions.get(position)));
                                            }
                                        }
                                    });

                                    adapter.setOnItemClickLitener_get(new MerchantsAdapter.OnItemClickLitener() {
                                        @Override
                                        public void onItemClick(View view, int position) {
                                            // Promotions whose first coupon type is anything but
                                            // "INFO" open the coupon detail; "INFO" ones open the
                                            // promotion detail.
                                            if (!promotions.get(position).coupon1.getType().equals("INFO")) {
                                                IntentBuilder.startCouponsDetailActivity(mContext, promotions.get(position));
                                            } else {
                                                IntentBuilder.startPromotionDetailActivity(mContext, new ResourceBundle(promotions.get(position)));
                                            }
                                        }
                                    });

                                    // Same routing as the get button, keyed on the first coupon's
                                    // type.
                                    adapter.setOnItemClickLitener_save(new MerchantsAdapter.OnItemClickLitener() {
                                        @Override
                                        public void onItemClick(View view, int position) {
                                            if (!promotions.get(position).coupon1.getType().equals("INFO")) {
                                                IntentBuilder.startCouponsDetailActivity(mContext, promotions.get(position));
                                            } else {
                                                IntentBuilder.startPromotionDetailActivity(mContext, new ResourceBundle(promotions.get(position)));
                                            }
                                        }
                                    });
                                } else {
                                    showError();
                                }
                            } else {
                                showError();
                            }
                        } else {
                            showError();
                        }
                    }
                }
        );
    }

    /**
     * Used by the theme-promotion load: swaps the business list for the error view
     * unconditionally.
     */
    public void showError() {
        branch_rl_.setVisibility(View.VISIBLE);
        branch_rv_.setVisibility(View.GONE);
    }

    /**
     * Used by the nearby-shops load: the error view replaces the store list only while no shops
     * are held.
     */
    public void showError2() {
        if (receivings.size() == 0) {
            branch_rl_.setVisibility(View.VISIBLE);
            store_sr_.setVisibility(View.GONE);
        }
    }
}
