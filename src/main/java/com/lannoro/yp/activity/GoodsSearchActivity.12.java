package com.lannoro.yp.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.util.ScreenUtils;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.ShoppingMallAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.dao.GoodsKeyworkDao;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.map.util.DisplayUtil;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.PromotionSorting;
import com.lannoro.yp.model.ShoppingCartForm;
import com.lannoro.yp.util.JSONUtils;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

public class GoodsSearchActivity extends BusinessBaseActivity {
    @BindView(R.id.goods_iv_black)
    ImageView goods_iv_black;
    @BindView(R.id.goods_scanType_tv)
    TextView goods_scanType_tv;
    @BindView(R.id.goods_edittext)
    EditText goods_edittext;
    @BindView(R.id.goods_title_bg)
    LinearLayout goods_title_bg;
    @BindView(R.id.goods_v_bg)
    View goods_v_bg;
    @BindView(R.id.goods_suggest_layout)
    LinearLayout goods_suggest_layout;
    @BindView(R.id.keyword_clear)
    ImageView keyword_clear;
    private GoodsKeyworkDao mGoodsKeyworkDao;
    @BindView(R.id.goods_dropDownMenu_layout)
    LinearLayout goods_dropDownMenu_layout;
    @BindView(R.id.goods_tv_type)
    TextView goods_tv_type;
    @BindView(R.id.goods_rl_layout)
    RelativeLayout goods_rl_layout;
    @BindView(R.id.goods_rl_data)
    RelativeLayout goods_rl_data;
    @BindView(R.id.goods_rv_content)
    RecyclerView goods_rv_content;
    @BindView(R.id.goods_rl_progress)
    RelativeLayout goods_rl_progress;
    @BindView(R.id.goods_sr_)
    SwipeRefreshLayout goods_sr_;
    @BindView(R.id.shopping_cart_iv)
    ImageView shopping_cart_iv;
    private LayoutInflater mLayoutInflater;
    private List<String> scanTypeList = new ArrayList<>();
    private List<BeanPorcelainsGroups> PorcelainsGroups = new ArrayList<>();
    private ResourceApi mResourceApi;
    private ShoppingMallAdapter mShoppingMallAdapter;
    private ShoppingCartForm mShoppingCartForm = new ShoppingCartForm();
    private PromotionSorting mPromotionSorting = new PromotionSorting();
    private int TotalElements = 0;
    private int page = 0;
    private int DataStatus = 0;
    private int shoppingPage = 0;
    private List<BeanPorcelainsGroups> shoppingList = new ArrayList<>();
    private List<BeanPorcelainsGroups> groups = new ArrayList<>();
    private int task_status = 0;

    /**
     * Requests page number page using the current form and sorting, and appends the results to
     * PorcelainsGroups. isRefresh is passed through to the adapter.
     */
    public void initViewData(final boolean isRefresh) {
        mResourceApi.getGoodsSearch(page, mShoppingCartForm, mPromotionSorting, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                goods_sr_.setRefreshing(false);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                goods_sr_.setRefreshing(false);

                goods_rl_progress.setVisibility(View.GONE);
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("附近商家", "============"+response);
                // Without success nothing changes, and the current list and empty state stay as
                // they are.
                if (response.optBoolean("success", false)) {
                    JSONObject jsonObj = response.optJSONObject("obj");

                    if (jsonObj != null) {
                        JSONObject goods = jsonObj.optJSONObject("goods");
                        if (goods != null) {
                            // This is re-read on every page. The scroll listener compares the
                            // loaded count against it.
                            TotalElements = goods.optInt("totalElements");
                            MyLog.e("PorcelainsGroups", "===========" + PorcelainsGroups.size());
                            MyLog.e("TotalElements", "===========" + TotalElements);
                            // Items are appended, so callers clear PorcelainsGroups and reset page
                            // before a fresh search. An empty page shows the empty view only when
                            // nothing was loaded before, so a short last page keeps earlier
                            // results.
                            if (goods.optJSONArray("content")!= null && goods.optJSONArray("content").length() > 0){
                                goods_rl_layout.setVisibility(View.VISIBLE);
                                goods_rl_data.setVisibility(View.GONE);
                                // The loop variable shadows the field groups; here it is one raw
                                // item from content.
                                for (BaseBean groups : JSONUtils.getJSONArray(goods.optJSONArray("content"))) {
                                    BeanPorcelainsGroups mClassRoomEntity = new BeanPorcelainsGroups(groups);
                                    // These flags come from the launching intent. isVip marks
                                    // every item VIP with discount type 2, and any businessAdminId
                                    // enables free pricing.
                                    if (getIntent().getBooleanExtra("isVip", false)) {
                                        mClassRoomEntity.setVip(true);
                                        mClassRoomEntity.setShopsMemberDiscountType(2);
                                    }
                                    if (getIntent().getStringExtra("businessAdminId") != null) {
                                        mClassRoomEntity.setFreePriceType(true);
                                    }
                                    if (!TextUtils.isEmpty(mClassRoomEntity.getGoodsType()) && mClassRoomEntity.getGoodsType().equals("COUPON")){
                                        mClassRoomEntity.setAllSpecifications(true);
                                    }
                                    mClassRoomEntity.viewType = 6;
                                    PorcelainsGroups.add(mClassRoomEntity);
                                }
                                setShoppingMallAdapterContent(PorcelainsGroups, isRefresh);
                                // setCount runs after the append so that new items pick up cart
                                // quantities.
                                setCount();
                            } else if (PorcelainsGroups.size() == 0){
                                goods_rl_layout.setVisibility(View.GONE);
                                goods_rl_data.setVisibility(View.VISIBLE);
                            }
                        } else if (PorcelainsGroups.size() == 0){
                            goods_rl_layout.setVisibility(View.GONE);
                            goods_rl_data.setVisibility(View.VISIBLE);
                        }
                    } else if (PorcelainsGroups.size() == 0){
                        goods_rl_layout.setVisibility(View.GONE);
                        goods_rl_data.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        mGoodsKeyworkDao = new GoodsKeyworkDao(this);
        showKeyHistory();
        mLayoutInflater = LayoutInflater.from(this);
        goods_rv_content.setLayoutManager(new LinearLayoutManager(this));
        goods_suggest_layout.setVisibility(View.GONE);
        goods_edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mShoppingCartForm.keyword = s.toString();
                if (TextUtils.isEmpty(mShoppingCartForm.keyword)) {
                    keyword_clear.setVisibility(View.GONE);
                } else {
                    keyword_clear.setVisibility(View.VISIBLE);
                }
                // Every keystroke resets to page 0, empties the list and issues a new request.
                if (getIntent().getStringExtra("search_goods") != null) {
                    page = 0;
                    PorcelainsGroups.clear();
                    if (mShoppingMallAdapter != null) {
                        mShoppingMallAdapter.notifyChanged(PorcelainsGroups);
                    }
                    getGoodsAdmin(false);
                } else {
                    // Outside a shop, an empty keyword still clears the list and reloads. Inside a
                    // shop (ShopsId set), an empty keyword leaves the current results on screen
                    // untouched.
                    if (getIntent().getStringExtra("ShopsId") == null) {
                        page = 0;
                        PorcelainsGroups.clear();
                        if (mShoppingMallAdapter != null) {
                            mShoppingMallAdapter.notifyChanged(PorcelainsGroups);
                        }
                    } else {
                        if (TextUtils.isEmpty(mShoppingCartForm.keyword)) {
                            // Shop search with an empty keyword loads nothing
                            return;
                        } else {
                            page = 0;
                            PorcelainsGroups.clear();
                            if (mShoppingMallAdapter != null) {
                                mShoppingMallAdapter.notifyChanged(PorcelainsGroups);
                            }
                        }
                    }
                    initViewData(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        goods_rv_content.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (getIntent().getStringExtra("businessAdminId") == null) {
                    // task_status makes this run only once. On the first scroll the cart icon is
                    // re-anchored bottom-right, 25dp up, with a -40dp right margin that shifts it
                    // past the right edge.
                    if (task_status == 0) {
                        task_status = 1;
                        FrameLayout.LayoutParams BusinessMainTaskExclamationImg_Layout = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                        BusinessMainTaskExclamationImg_Layout.setMargins(0, 0, DisplayUtil.dip2px(GoodsSearchActivity.this, -40), DisplayUtil.dip2px(GoodsSearchActivity.this, 25));
                        BusinessMainTaskExclamationImg_Layout.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                        shopping_cart_iv.setLayoutParams(BusinessMainTaskExclamationImg_Layout);
                    }
                }
                if (PorcelainsGroups.size() > 0) {
                    // The next page loads only when all of these hold: at least 20 items are
                    // shown, fewer than TotalElements have arrived, DataStatus is 0, and the list
                    // sits idle at the bottom. page is incremented before the request so that it
                    // asks for the following page.
                    if (PorcelainsGroups.size() >= 20) {
                        if (PorcelainsGroups.size() < TotalElements) {
                            if (DataStatus == 0) {
                                if (CustomActivity.isSlideToBottom(recyclerView) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                                    goods_rl_progress.setVisibility(View.VISIBLE);
                                    page++;
                                    if (getIntent().getStringExtra("search_goods") != null) {
                                        getGoodsAdmin(true);
                                    } else {
                                        initViewData(true);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
        goods_sr_.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh is disabled for in-shop search; it only stops the spinner.
                if (getIntent().getStringExtra("ShopsId") == null) {
                    page = 0;
                    PorcelainsGroups.clear();
                    if (mShoppingMallAdapter != null) {
                        mShoppingMallAdapter.notifyChanged(PorcelainsGroups);
                    }
                    initViewData(false);
                } else {
                    goods_sr_.setRefreshing(false);
                }
            }
        });
        // Scan type options are offered only in search_goods mode.
        if (getIntent().getStringExtra("search_goods") != null) {
            scanTypeList.add("名稱");
            scanTypeList.add("條碼");
            scanTypeList.add("編碼");
            scanTypeList.add("規格碼");
            goods_scanType_tv.setVisibility(View.VISIBLE);
        }
        goods_tv_type.setVisibility(View.VISIBLE);
        if (getIntent().getStringExtra("Name") != null) {
            goods_tv_type.setText(getIntent().getStringExtra("Name"));
        }
        // subCategoryId defaults to 0 when no ID extra was passed.
        mShoppingCartForm.subCategoryId = getIntent().getLongExtra("ID", 0);
        if (getIntent().getStringExtra("keyword") != null) {
            showProgressDialog();
            mShoppingCartForm.keyword = getIntent().getStringExtra("keyword");
            // Setting the text fires onTextChanged, which resets paging and starts the first
            // search, so no explicit load call is made here. On the initViewData path the progress
            // dialog shown above is dismissed in the request's onFinish.
            goods_edittext.setText(mShoppingCartForm.keyword);
        } else {
            if (getIntent().getStringExtra("ShopsId") != null) {
                goods_edittext.setHint("搜尋店內商品");
                goods_v_bg.setBackgroundResource(R.color.white);
                goods_title_bg.setBackgroundResource(R.color.white);
                goods_iv_black.setImageResource(R.drawable.ic_return_black);
                FrameLayout.LayoutParams BusinessMainTaskExclamationImg_Layout = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                BusinessMainTaskExclamationImg_Layout.topMargin = DisplayUtil.dip2px(GoodsSearchActivity.this, 10);
                goods_rl_layout.setLayoutParams(BusinessMainTaskExclamationImg_Layout);
                goods_dropDownMenu_layout.setVisibility(View.GONE);
                // ShopsId must be a decimal long string, or Long.valueOf throws
                // NumberFormatException. It is set before the Name-triggered load below so that
                // this request is limited to the shop.
                mShoppingCartForm.shopsId = Long.valueOf(getIntent().getStringExtra("ShopsId"));
            }
            if (getIntent().getStringExtra("Name") != null) {
                showProgressDialog();
                PorcelainsGroups.clear();
                if (mShoppingMallAdapter != null) {
                    mShoppingMallAdapter.notifyChanged(PorcelainsGroups);
                }
                initViewData(false);
            }
        }
        initDropDownMenu();
        // Thread() runs only when neither businessAdminId nor payordershops was passed. Otherwise
        // the cart icon is hidden.
        if (getIntent().getStringExtra("businessAdminId") == null && getIntent().getStringExtra("payordershops") == null) {
            Thread();
        } else {
            shopping_cart_iv.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.keyword_clear)
    public void keyword_clear() {
        // Clearing the text runs onTextChanged, which hides this button and, outside a shop,
        // reloads.
        goods_edittext.setText("");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This switches on resultCode, not requestCode. Any screen returning 1001 with "content"
        // puts that text in the box, and the watcher then starts a new search.
        switch (resultCode) {
            case 1001:
                if (data != null) {
                    goods_edittext.setText(data.getStringExtra("content"));
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The DAO is created in initViews; this check skips closing when it was never created.
        if (mGoodsKeyworkDao != null) {
            mGoodsKeyworkDao.closeDb();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches the cart from its first page on every resume. This happens only when UserInfos
        // is non-empty and not in search_goods mode.
        if (getIntent().getStringExtra("search_goods") == null) {
            if (CustomApplication.getInstance().UserInfos.size() > 0) {
                shoppingPage = 0;
                shoppingList.clear();
                getShosShoppingCartList(false);
            }
        }
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_goods_search, false);
        // mResourceApi must exist before any initViewData call, since that method uses it without
        // a check.
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        ScreenUtils.setStatusBarColor(this,R.color.transparent);
        initLogin();
    }
    /**
     * Rebuilds each item's number from the cart list groups. All counts are zeroed first. Then
     * every cart entry whose goodsId equals an item id adds its number, so duplicates sum: entries
     * for goods 7 with 2 and 3 give item 7 a count of 5. Cost grows with cart size times list
     * size.
     */
    public void setCount() {
        MyLog.e("顯示數量", "=======");
        if (groups.size() > 0) {
            if (PorcelainsGroups.size() > 0) {
                for (int k = 0; k < PorcelainsGroups.size(); k++) {
                    PorcelainsGroups.get(k).number = 0;
                }
                for (int i = 0; i < groups.size(); i++) {
                    for (int j = 0; j < PorcelainsGroups.size(); j++) {
                        if (groups.get(i).getGoodsId() == PorcelainsGroups.get(j).getId()) {
                            PorcelainsGroups.get(j).number = PorcelainsGroups.get(j).number + groups.get(i).number;
                        }
                    }
                }
            }
        } else {
            if (PorcelainsGroups.size() > 0) {
                for (int k = 0; k < PorcelainsGroups.size(); k++) {
                    PorcelainsGroups.get(k).number = 0;
                }
            }
        }
        if (PorcelainsGroups.size() > 0) {
            setShoppingMallAdapterContent(PorcelainsGroups, true);
        }
    }
}
