/*
 * Shows one shop's points mall or its exchange-coupon list, and lets a business admin redeem
 * coupons; the intent extras pick the mode. Each list loader asks ResourceApi for a page and turns
 * the returned events.content array into BeanPorcelainsGroups rows in the shared promotions list.
 * It then hands that list to a ShoppingMallAdapter, whose click callbacks open detail screens,
 * show a redemption QR code or start redemption. The three list loaders share the paging state
 * (page, totalElements, DataStatus) and the coupon status filter, so swipe refresh, tab switches
 * and successful redemptions reset page to 0 before reloading. While a QR code is shown, a
 * background thread plus a main-thread Handler polls the server, and a broadcast receiver updates
 * the points balance or switches to the used tab.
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
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.ShoppingMallAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.map.util.DisplayUtil;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.util.DESCoder;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.ZXingUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The extras select three modes: without MYIntegralMall it is the points mall in a two-column
 * grid; with MYIntegralMall alone it is the member's own coupons with status tabs; with
 * MYIntegralMall and businessAdminId it is the admin view, whose rows can be redeemed.
 */
public class ShopsIntegralMallActivity extends CustomActivity {
    @BindView(R.id.mall_integral_layout)
    LinearLayout mall_integral_layout;
    @BindView(R.id.mall_coupon_layout)
    LinearLayout mall_coupon_layout;

    @BindView(R.id.mall_integral_tv)
    TextView mall_integral_tv;
    @BindView(R.id.mall_rv_content)
    RecyclerView mall_rv_content;//商品列表

    @BindView(R.id.mall_rl_progress)
    RelativeLayout mall_rl_progress;//加载中
    @BindView(R.id.mall_sr_)
    SwipeRefreshLayout mall_sr_;
    @BindView(R.id.mall_rl_)
    RelativeLayout mall_rl_;

    @BindView(R.id.coupon_tv_canuse)
    TextView coupon_tv_canuse;
    @BindView(R.id.coupon_v_canuse)
    View coupon_v_canuse;
    @BindView(R.id.coupon_tv_BeenUsed)
    TextView coupon_tv_BeenUsed;
    @BindView(R.id.coupon_v_BeenUsed)
    View coupon_v_BeenUsed;
    @BindView(R.id.coupon_tv_expired)
    TextView coupon_tv_expired;
    @BindView(R.id.coupon_v_expired)
    View coupon_v_expired;

    /**
     * Rebuilt over promotions on each first-page load and reused through notifyChanged when a
     * later page arrives; null until the first response that carries rows.
     */
    private ShoppingMallAdapter mShoppingMallAdapter;
    private ResourceApi mResourceApi;
    /**
     * Total row count from the last list response; the scroll listener stops requesting pages once
     * promotions holds this many rows.
     */
    private int totalElements = 0;
    /**
     * Gate for scroll paging: set to 1 when a page request starts and by showError, set back to 0
     * when a response or error arrives, and reset by swipe refresh.
     */
    private int DataStatus = 0;//0=可載入 1=載入中
    /**
     * Zero-based page index sent with every list request; raised before a scroll load and reset to
     * 0 by refresh, tab change and successful redemption.
     */
    private int page = 0;//页数
    /**
     * One list shared with the adapter, which item clicks read by position; the member and mall
     * loaders append to it, so their callers clear it before a first-page load, while the admin
     * loader clears it itself.
     */
    private List<BeanPorcelainsGroups> promotions = new ArrayList<>();
    /**
     * Filter sent by both coupon-list requests, one of AVAILABLE, USED or OVERDUE as set by
     * SetSelect; the admin row click acts only while it is AVAILABLE.
     */
    private String CouponStatus = "AVAILABLE";


    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_shops_integral_mall);
        supportToolbar();
        setToolbarTitle("積分商城");
        mResourceApi = new ResourceApi(LOG_TAG);
        initLogin();
        // The title set just above is replaced in the coupon modes: 兌換券 for the admin view, 我的兌換券
        // for a member's own coupons.
        if (getIntent().getStringExtra("MYIntegralMall") != null) {
            setToolbarTitle(getIntent().getStringExtra("businessAdminId") != null ? "兌換券" : "我的兌換券");
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void initViews() {
        super.initViews();
        // Coupon modes listen for UPDATE_SHOPS_MEMBER_POINT and use a single-column list with
        // status tabs, while the mall listens for UPDATE_USER_MEMBER_POINT. Exactly one
        // registration happens here, matching the single unregister in onDestroy.
        if (getIntent().getStringExtra("MYIntegralMall") != null) {
            IntentFilter mfilter = new IntentFilter("UPDATE_SHOPS_MEMBER_POINT");
            // From API 33 the flag argument exists; RECEIVER_NOT_EXPORTED keeps broadcasts from
            // other apps from reaching this receiver.
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU){ //Android 13
                registerReceiver(receiver, mfilter,RECEIVER_NOT_EXPORTED);
            }else {
                registerReceiver(receiver, mfilter);
            }
            mall_coupon_layout.setVisibility(View.VISIBLE);
            mall_rv_content.setLayoutManager(new LinearLayoutManager(this));
        } else {
            IntentFilter mfilter = new IntentFilter("UPDATE_USER_MEMBER_POINT");
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU){ //Android 13
                registerReceiver(receiver, mfilter,RECEIVER_NOT_EXPORTED);
            }else {
                registerReceiver(receiver, mfilter);
            }
            mall_rv_content.setLayoutManager(new GridLayoutManager(this, 2));
        }
        // Infinite scroll: the next page is requested only when isSlideToBottom holds, scrolling
        // has stopped, no request is pending, at least 10 rows are shown and fewer than
        // totalElements are loaded.
        mall_rv_content.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (promotions.size() > 0) {
                    // Example: with 10 rows loaded and totalElements 23, page 1 is loaded, then
                    // page 2 at 20 rows; at 23 rows the size equals the total and loading stops.
                    // With fewer than 10 rows, paging never starts.
                    if (promotions.size() >= 10 && promotions.size() < totalElements) {
                        if (DataStatus == 0) {
                            if (isSlideToBottom(recyclerView) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                                DataStatus = 1;
                                mall_rl_progress.setVisibility(View.VISIBLE);
                                // page is raised before the call; the member and mall loaders
                                // lower it again on error so the same page is retried, and passing
                                // true makes each append to the existing adapter.
                                page++;
                                if (getIntent().getStringExtra("MYIntegralMall") != null) {
                                    if (getIntent().getStringExtra("businessAdminId") != null) {
                                        ShopsAdminMemberPointList(true);
                                    } else {
                                        ShopsMemberPointList(true);
                                    }
                                } else {//積分商城
                                    ShopsMemberPointSearch(true);
                                }
                            }
                        }
                    }


                }
            }
        });
        // Pull-to-refresh empties the shared list, tells the adapter, reopens the paging gate and
        // reloads page 0 with IsRefresh false, so a new adapter is built.
        mall_sr_.setOnRefreshListener(() -> {
            page = 0;
            promotions.clear();
            if (mShoppingMallAdapter != null) {
                mShoppingMallAdapter.notifyChanged(promotions);
            }
            DataStatus = 0;
            if (getIntent().getStringExtra("MYIntegralMall") != null) {
                if (getIntent().getStringExtra("businessAdminId") != null) {
                    // Admin mode detaches the adapter first; its loader clears the list and the
                    // adapter again when the fresh page arrives.
                    mall_rv_content.setAdapter(null);
                    ShopsAdminMemberPointList(false);
                } else {
                    ShopsMemberPointList(false);
                }
            } else {
                ShopsMemberPointSearch(false);
            }

        });
        // A balance passed in by the caller is shown directly; otherwise ShopsMemberDetail fetches
        // it below.
        if (getIntent().getStringExtra("integral") != null) {
            mall_integral_tv.setText(getIntent().getStringExtra("integral"));
        }
        // One progress dialog covers the first load; the onFinish of each request started below
        // hides it.
        showProgressDialog();
        if (getIntent().getStringExtra("MYIntegralMall") != null) {
            // The balance header belongs to the mall only, so coupon modes hide it.
            mall_integral_layout.setVisibility(View.GONE);
            if (getIntent().getStringExtra("businessAdminId") != null) {
                ShopsAdminMemberPointList(false);
            } else {
                ShopsMemberPointList(false);
            }

        } else {
            if (getIntent().getStringExtra("integral") == null) {
                ShopsMemberDetail();
            }
            ShopsMemberPointSearch(false);
        }

    }

    /**
     * Opens this same screen in member-coupon mode for the current shop and member;
     * businessAdminId is not passed, so that screen loads through ShopsMemberPointList.
     */
    @OnClick(R.id.mall_integral_layout)
    public void mall_integral_layout() {
        Intent intent = new Intent(this, ShopsIntegralMallActivity.class);
        intent.putExtra("MYIntegralMall", "MYIntegralMall");
        intent.putExtra("shopsId", getIntent().getLongExtra("shopsId", 0));
        intent.putExtra("shopsMemberId", getIntent().getLongExtra("shopsMemberId", 0));
        startActivity(intent);
    }

    /**
     * Loads one page of the member's coupons filtered by CouponStatus. IsRefresh true marks a
     * scroll-triggered next page: rows are appended and the existing adapter is notified. False
     * builds a new adapter over promotions, so the caller must clear the list first.
     */
    public void ShopsMemberPointList(boolean IsRefresh) {//我的兌換券列表
        mResourceApi.ShopsMemberPointList(page, token, CouponStatus, getIntent().getLongExtra("shopsId", 0), getIntent().getLongExtra("shopsMemberId", 0), new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                DataStatus = 0;
                // Undo the scroll listener's page++ so the failed page is requested again next
                // time.
                if (IsRefresh) page--;
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success or error and hides all three loading indicators.
                mall_rl_progress.setVisibility(View.GONE);
                mall_sr_.setRefreshing(false);
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("兌換列表", "============" + response);
                JSONObject obj = response.optJSONObject("obj");
                // Paging reopens before parsing; showError below closes it again when the response
                // carries no rows.
                DataStatus = 0;
                // Rows come from obj.events.content and the total from obj.events.totalElements; a
                // missing obj, events or content, or an empty content array, ends in showError.
                if (obj != null && obj.optJSONObject("events") != null) {
                    JSONObject events = obj.optJSONObject("events");
                    totalElements = events.optInt("totalElements");
                    if (events.optJSONArray("content") != null) {
                        if (events.optJSONArray("content").length() > 0) {
                            JSONArray content_ary = events.optJSONArray("content");
                            List<BaseBean> content = JSONUtils.getJSONArray(content_ary);
                            for (BaseBean mbaseBean : content) {
                                BeanPorcelainsGroups mbeanPromotions = new BeanPorcelainsGroups(mbaseBean);
                                // Coupon rows carry viewType 25, mall rows 24.
                                mbeanPromotions.viewType = 25;
                                promotions.add(mbeanPromotions);
                            }
                            if (promotions.size() > 0) {
                                mall_sr_.setVisibility(View.VISIBLE);
                                mall_rl_.setVisibility(View.GONE);
                                if (IsRefresh) {
                                    if (mShoppingMallAdapter != null) {
                                        mShoppingMallAdapter.notifyChanged(promotions);
                                    } else {
                                        mShoppingMallAdapter = new ShoppingMallAdapter(ShopsIntegralMallActivity.this, promotions);
                                        mall_rv_content.setAdapter(mShoppingMallAdapter);
                                    }
                                } else {
                                    mShoppingMallAdapter = new ShoppingMallAdapter(ShopsIntegralMallActivity.this, promotions);
                                    mall_rv_content.setAdapter(mShoppingMallAdapter);
                                }

                                // Listeners are set again on every response because a new adapter
                                // may have been built; positions index straight into promotions.
                                mShoppingMallAdapter.setOnItemClickLitener(new ShoppingMallAdapter.OnItemClickLitener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        Intent intent = new Intent(ShopsIntegralMallActivity.this, ShopsVoucherDetailActivity.class);
                                        intent.putExtra("shopsId", getIntent().getLongExtra("shopsId", 0));
                                        intent.putExtra("exchangeEventId", promotions.get(position).getId());
                                        intent.putExtra("shopsMemberId", getIntent().getLongExtra("shopsMemberId", 0));
                                        startActivity(intent);
                                    }
                                });
                                // The second listener on a member row shows the redemption QR code
                                // and starts status polling.
                                mShoppingMallAdapter.setOnItemClickLitenerAdd(new ShoppingMallAdapter.OnItemClickLitener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        //核銷
                                        code_dialog(promotions.get(position));
                                    }
                                });

                            }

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
        });
    }
    /**
     * Redeems, for the admin in businessAdminId, a coupon whose row carries exchange coupons. A
     * network error only hides the progress dialog through onFinish.
     */
    public void BusinessAdmin_couponConsume(String code) {//核銷
        showProgressDialog();
        mResourceApi.BusinessAdmin_couponConsume(token, getIntent().getStringExtra("businessAdminId"),code, new JSONObjectCallback() {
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
                // errorCode is checked only when success is true; success false shows a fixed
                // failure text.
                if (response.optBoolean("success", false)) {
                    switch (response.optInt("errorCode", -1)) {
                        case 0:
                            // errorCode 0 means redeemed: reload page 0 of the admin list, which
                            // clears and rebuilds the rows itself.
                            page = 0;
                            showProgressDialog();
                            ShopsAdminMemberPointList(false);
                            break;
                        // Each listed errorCode maps to its own message resource; any other code,
                        // including the -1 used when errorCode is absent, falls to
                        // System_exception.
                        case 170401:
                            showAlertDialog(getString(R.string.account_login_device));//用戶已在其他設備登入
                            break;
                        case 111601:
                            showAlertDialog(getString(R.string.Coupon_used));//优惠券已被使用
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
                            showAlertDialog(getString(R.string.unsuccessfully_exist));//券不存在
                            break;
                        default:
                            showAlertDialog(getString(R.string.System_exception));//系统异常
                            break;
                    }
                } else {
                    showAlertDialog("銷券失败");
                }
            }
        });
    }

    @OnClick(R.id.coupon_tv_canuse)
    public void Canuse() {//可用
        showProgressDialog();
        SetSelect(0);
    }

    @OnClick(R.id.coupon_tv_BeenUsed)
    public void BeenUsed() {//已使用
        showProgressDialog();
        SetSelect(1);
    }

    @OnClick(R.id.coupon_tv_expired)
    public void Expired() {//已过期
        showProgressDialog();
        SetSelect(2);
    }

    /**
     * Switches the coupon tab: 0 AVAILABLE, 1 USED, 2 OVERDUE. It empties the list, resets page
     * and marks the chosen tab with black text and a visible underline. The other tabs get
     * coupons_tv_color and hidden underlines. It then reloads page 0 for the active coupon mode.
     * Any other index keeps the current status and styling but still clears and reloads.
     */
    private void SetSelect(int i) {
        promotions.clear();
        page = 0;
        switch (i) {
            case 0://可用
                CouponStatus = "AVAILABLE";
                coupon_tv_canuse.setTextColor(getResources().getColor(R.color.black_color));
                coupon_tv_BeenUsed.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                coupon_tv_expired.setTextColor(getResources().getColor(R.color.coupons_tv_color));

                coupon_v_canuse.setVisibility(View.VISIBLE);
                coupon_v_BeenUsed.setVisibility(View.GONE);
                coupon_v_expired.setVisibility(View.GONE);
                break;
            case 1://已使用
                CouponStatus = "USED";
                coupon_tv_canuse.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                coupon_tv_BeenUsed.setTextColor(getResources().getColor(R.color.black_color));
                coupon_tv_expired.setTextColor(getResources().getColor(R.color.coupons_tv_color));

                coupon_v_canuse.setVisibility(View.GONE);
                coupon_v_BeenUsed.setVisibility(View.VISIBLE);
                coupon_v_expired.setVisibility(View.GONE);
                break;
            case 2://已过期
                CouponStatus = "OVERDUE";
                coupon_tv_canuse.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                coupon_tv_BeenUsed.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                coupon_tv_expired.setTextColor(getResources().getColor(R.color.black_color));

                coupon_v_canuse.setVisibility(View.GONE);
                coupon_v_BeenUsed.setVisibility(View.GONE);
                coupon_v_expired.setVisibility(View.VISIBLE);
                break;
        }
        // The tab handlers have already shown the progress dialog; this call covers the receiver
        // and the polling code, which call SetSelect directly.
        showProgressDialog();
        // Admin mode is told apart by the businessAdminId extra alone.
        if (getIntent().getStringExtra("businessAdminId") != null) {
            ShopsAdminMemberPointList(false);
        } else {
            ShopsMemberPointList(false);
        }


    }

    /**
     * Loads one page of coupons for the admin, filtered by CouponStatus. Unlike the member loader,
     * it closes the paging gate itself. For a first-page load (IsRefresh false) it clears
     * promotions and detaches the adapter on both success and error, so callers only need to set
     * page.
     */
    public void ShopsAdminMemberPointList(boolean IsRefresh) {
        DataStatus = 1;
        mResourceApi.ShopsMemberPointEventList(page, token, getIntent().getStringExtra("businessAdminId"), CouponStatus, "", getIntent().getLongExtra("shopsId", 0), getIntent().getLongExtra("shopsMemberId", 0), new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                DataStatus = 0;
                // A failed first page leaves an empty list and no adapter; page stays as it was.
                if (!IsRefresh) {
                    promotions.clear();
                    mall_rv_content.setAdapter(null);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
                mall_rl_progress.setVisibility(View.GONE);
                mall_sr_.setRefreshing(false);
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("兌換列表", "============" + response);
                JSONObject obj = response.optJSONObject("obj");
                DataStatus = 0;
                // Clearing here lets redemption and tab changes reload just by setting page to 0.
                if (!IsRefresh) {
                    promotions.clear();
                    mall_rv_content.setAdapter(null);
                }
                if (obj != null && obj.optJSONObject("events") != null) {
                    JSONObject events = obj.optJSONObject("events");
                    totalElements = events.optInt("totalElements");
                    if (events.optJSONArray("content") != null) {
                        if (events.optJSONArray("content").length() > 0) {
                            // Once rows are present, the list is shown and the empty view hidden
                            // before the rows are added.
                            mall_sr_.setVisibility(View.VISIBLE);
                            mall_rl_.setVisibility(View.GONE);
                            JSONArray content_ary = events.optJSONArray("content");
                            List<BaseBean> content = JSONUtils.getJSONArray(content_ary);
                            for (BaseBean mbaseBean : content) {
                                BeanPorcelainsGroups mbeanPromotions = new BeanPorcelainsGroups(mbaseBean);
                                mbeanPromotions.setBusinessAdminId("231");
                                mbeanPromotions.viewType = 25;
                                promotions.add(mbeanPromotions);
                            }
                            if (IsRefresh) {
                                if (mShoppingMallAdapter != null) {
                                    mShoppingMallAdapter.notifyChanged(promotions);
                                } else {
                                    mShoppingMallAdapter = new ShoppingMallAdapter(ShopsIntegralMallActivity.this, promotions);
                                    mall_rv_content.setAdapter(mShoppingMallAdapter);
                                }
                            } else {
                                mShoppingMallAdapter = new ShoppingMallAdapter(ShopsIntegralMallActivity.this, promotions);
                                mall_rv_content.setAdapter(mShoppingMallAdapter);
                            }
                            // Tapping a row opens its voucher detail only under the AVAILABLE
                            // filter, and only when the first exchange coupon's type is not
                            // REDENVE.
                            mShoppingMallAdapter.setOnItemClickLitener(new ShoppingMallAdapter.OnItemClickLitener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    if (CouponStatus.equals("AVAILABLE")) {
                                        boolean is_redenve = false;
                                        // exchangeCoupons holds a JSON array as text, and only its
                                        // first element's type is checked. Example:
                                        // [{"type":"REDENVE"}] makes the tap do nothing, while an
                                        // empty string or [] opens the detail.
                                        if (!TextUtils.isEmpty(promotions.get(position).getExchangeCoupons()) && !promotions.get(position).getExchangeCoupons().equals("[]")) {
                                            try {
                                                String type = ((JSONObject) new JSONArray(promotions.get(position).getExchangeCoupons()).get(0)).optString("type");
                                                if (!TextUtils.isEmpty(type) && type.equals("REDENVE")) {
                                                    is_redenve = true;
                                                }
                                            } catch (JSONException e) {
                                                // Unparseable exchangeCoupons text is rethrown as a
                                                // RuntimeException out of the click handler.
                                                throw new RuntimeException(e);
                                            }
                                        }
                                        if (!is_redenve) {//不是紅包
                                            Intent intent = new Intent(ShopsIntegralMallActivity.this, ShopsVoucherDetailActivity.class);
                                            intent.putExtra("shopsId", getIntent().getLongExtra("shopsId", 0));
                                            intent.putExtra("exchangeEventId", promotions.get(position).getId());
                                            intent.putExtra("shopsMemberId", getIntent().getLongExtra("shopsMemberId", 0));
                                            intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                                            startActivity(intent);
                                        }

                                    }
                                }
                            });
                            mShoppingMallAdapter.setOnItemClickLitenerAdd(new ShoppingMallAdapter.OnItemClickLitener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    // Redemption is confirmed in a non-cancelable dialog: the
                                    // positive button carries the cancel label and only dismisses,
                                    // and the negative button carries the confirm label and
                                    // redeems.
                                    new AlertDialog.Builder(ShopsIntegralMallActivity.this, R.style.CustomAlertDialogStyle).setMessage("是否確定核銷").setCancelable(false).
                                            setPositiveButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                    dialog.dismiss();
                                                }
                                            }).setNegativeButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                    // Any non-empty exchangeCoupons other than [] sends
                                                    // the sale code to BusinessAdmin_couponConsume, and
                                                    // rows without exchange coupons use
                                                    // Shops_verification; both reload page 0 on success.
                                                    boolean is_redenve = false;
                                                    if (!TextUtils.isEmpty(promotions.get(position).getExchangeCoupons()) && !promotions.get(position).getExchangeCoupons().equals("[]")) {
                                                        is_redenve = true;
                                                    }
                                                    if (is_redenve) {
                                                        BusinessAdmin_couponConsume(promotions.get(position).getSaleCode());
                                                    } else {
                                                        Shops_verification(promotions.get(position).getSaleCode());
                                                    }
                                                    dialog.dismiss();
                                                }
                                            }).create().show();
                                }
                            });
                            // return skips the showError that handles every empty or malformed
                            // response.
                            return;
                        }
                    }
                }
                showError();
            }
        });
    }

    /**
     * Keeps the status poll running; code_dialog sets it true and a USED result sets it false, so
     * pending sleeps stop posting.
     */
    private boolean isOpen = true;
    /**
     * Created on the main thread with the default constructor, so its messages run there; each
     * carries the sale code that ShopsVerificationStatus checks next.
     */
    Handler handler2 = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            ShopsVerificationStatus((String) msg.obj);
        }
    };

    /**
     * One step of the redemption poll. A closed QR dialog ends the chain at the next reply. USED
     * ends it with a tab switch and a success prompt. Any other reply schedules another check
     * after two seconds through Thread2. A network error schedules nothing, so polling stops.
     */
    public void ShopsVerificationStatus(String SaleCode) {
        mResourceApi.ShopsVerificationStatus(token, SaleCode, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onResponse(org.json.JSONObject response) {
                MyLog.e("ShopsVerificationStatus", "=========" + response);
                // optInt yields 0 when resultCode is missing.
                int status = response.optInt("resultCode");//狀態
                // A dismissed QR dialog ends polling without rescheduling; a null dialog does not
                // stop it.
                if (dialog_code != null && !dialog_code.isShowing()) {
                    return;
                }
                if (status == 0 && response.optJSONObject("obj") != null && response.optJSONObject("obj").optString("status").equals("USED")) {
                    if (dialog_code != null && dialog_code.isShowing()) {
                        dialog_code.dismiss();
                    }
                    // Moves to the USED tab and reloads, so the redeemed coupon is listed there.
                    SetSelect(1);
                    isOpen = false;
                    VerificationStatus_dialog();
                } else {
                    Thread2(SaleCode);
                }
            }
        });
    }

    /**
     * The current QR dialog; whether it is showing decides whether polling continues.
     */
    Dialog dialog_code = null;

    /**
     * Shows a QR code for the row's sale code in a non-cancelable dialog and starts status
     * polling. The first poll fires two seconds after this call, by which time the dialog exists.
     * If a QR dialog is already showing, the new view is dropped but another poll chain still
     * starts.
     */
    public void code_dialog(BeanPorcelainsGroups beanPorcelainsGroups) {
        isOpen = true;
        Thread2(beanPorcelainsGroups.getSaleCode());
        View view = LayoutInflater.from(this).inflate(R.layout.shop_voucher_code_layout, null);
        ImageView upc_iv = view.findViewById(R.id.voucher_UPC_iv);
        TextView qrcode_tv = view.findViewById(R.id.voucher_QRCODE_tv);
        ImageView qrcode_iv = view.findViewById(R.id.voucher_QRCODE_iv);
        ImageView no_tv = view.findViewById(R.id.voucher_no_tv);//取消
        qrcode_tv.setText("券碼:" + beanPorcelainsGroups.getSaleCode());
        //QRCode
        Bitmap qrcode_bitmap = null;
        // The payload is {"coupon":{"mode":"shops_voucher","code":saleCode}}, encrypted with
        // DESCoder before QR encoding.
        JSONObject upc_obj = new JSONObject();
        try {
            JSONObject shops_voucher_rcode = new JSONObject();
            shops_voucher_rcode.put("mode", "shops_voucher");
            shops_voucher_rcode.put("code", beanPorcelainsGroups.getSaleCode());
            upc_obj.put("coupon", shops_voucher_rcode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            String encrypt = DESCoder.encrypt(upc_obj.toString());
            // 150 dp is converted to pixels for both sides, so the code is square.
            qrcode_bitmap = ZXingUtils.createQRImage(encrypt, DisplayUtil.dip2px(this, 150.0f), DisplayUtil.dip2px(this, 150.0f));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If encryption or QR creation throws, the bitmap stays null and the image is left empty.
        qrcode_iv.setImageBitmap(qrcode_bitmap);
        no_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing is enough to stop polling, since ShopsVerificationStatus checks
                // isShowing on its next reply.
                dialog_code.dismiss();
            }
        });
        if (dialog_code != null && dialog_code.isShowing()) {
            return;
        } else {
            dialog_code = new Dialog(this, R.style.Bus_Ann_Dialog);//代表是背景
            dialog_code.setContentView(view);//設定內容
            dialog_code.setCancelable(false);//點擊空白處,不能取消
            dialog_code.show();//显示
        }
    }

    /**
     * Waits two seconds on a new background thread; if polling is still on, it posts the sale code
     * to handler2, so the status request starts on the main thread. Each poll step creates its own
     * thread.
     */
    public void Thread2(String SaleCode) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(2000);
                    // isOpen is read after the sleep, so a USED result during the wait suppresses
                    // this post.
                    if (isOpen) {
                        if (handler2 != null) {
                            Message msg = new Message();
                            msg.obj = SaleCode;
                            handler2.sendMessage(msg);
                        }
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    Dialog dialog_VerificationStatus = null;

    /**
     * Shows the fixed success prompt once polling sees USED; the OK area dismisses it. A prompt
     * that is already showing is kept and the new view dropped.
     */
    public void VerificationStatus_dialog() {
        final View view = LayoutInflater.from(this).inflate(R.layout.vip_prompt_layout, null);
        RelativeLayout prompt_ok = (RelativeLayout) view.findViewById(R.id.prompt_ok);
        TextView prompt_title = (TextView) view.findViewById(R.id.prompt_title);
        TextView prompt_content = (TextView) view.findViewById(R.id.prompt_content);
        prompt_title.setText("核銷操作");
        prompt_content.setText("核銷成功");
        prompt_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_VerificationStatus.dismiss();
            }
        });
        if (dialog_VerificationStatus != null && dialog_VerificationStatus.isShowing()) {
            return;
        } else {
            dialog_VerificationStatus = new Dialog(this, R.style.Bus_Ann_Dialog);//代表是背景
            dialog_VerificationStatus.setContentView(view);//設定內容
            dialog_VerificationStatus.setCancelable(false);//點擊空白處,不能取消
            dialog_VerificationStatus.show();//显示
        }
    }

    /**
     * Redeems a coupon that has no exchange coupons. resultCode 0 reloads page 0 of the admin
     * list; any other code shows the response's messing text, which is empty when that key is
     * absent.
     */
    public void Shops_verification(String SaleCode) {//兌換券核銷
        showProgressDialog();
        mResourceApi.Shops_verification(token, getIntent().getStringExtra("businessAdminId"), SaleCode, new JSONObjectCallback() {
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
                MyLog.e("obj", "===兌換券驗券=====" + response);
                int status = response.optInt("resultCode");
                String msg = response.optString("messing");
                if (status == 0) {
                    page = 0;
                    showProgressDialog();
                    ShopsAdminMemberPointList(false);
                } else {
                    showAlertDialog(msg);
                }
            }
        });
    }

    /**
     * Loads one page of the shop's points-mall items; it follows ShopsMemberPointList in paging,
     * adapter handling and error handling, but sends no status filter and no member id.
     */
    public void ShopsMemberPointSearch(boolean IsRefresh) {//兌換券列表
        mResourceApi.ShopsMemberPointSearch(page, token, getIntent().getLongExtra("shopsId", 0), new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                DataStatus = 0;
                if (IsRefresh) page--;
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mall_rl_progress.setVisibility(View.GONE);
                mall_sr_.setRefreshing(false);
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("兌換列表", "============" + response);
                JSONObject obj = response.optJSONObject("obj");
                DataStatus = 0;
                if (obj != null && obj.optJSONObject("events") != null) {
                    JSONObject events = obj.optJSONObject("events");
                    totalElements = events.optInt("totalElements");
                    if (events.optJSONArray("content") != null) {
                        if (events.optJSONArray("content").length() > 0) {
                            for (BaseBean mbaseBean : JSONUtils.getJSONArray(events.optJSONArray("content"))) {
                                BeanPorcelainsGroups mbeanPromotions = new BeanPorcelainsGroups(mbaseBean);
                                // Mall rows get viewType 24, and tapping one opens
                                // ShopsIntegralMallDetailActivity with the event id.
                                mbeanPromotions.viewType = 24;
                                promotions.add(mbeanPromotions);
                            }
                            if (promotions.size() > 0) {
                                mall_sr_.setVisibility(View.VISIBLE);
                                mall_rl_.setVisibility(View.GONE);
                                if (IsRefresh) {
                                    if (mShoppingMallAdapter != null) {
                                        mShoppingMallAdapter.notifyChanged(promotions);
                                    } else {
                                        mShoppingMallAdapter = new ShoppingMallAdapter(ShopsIntegralMallActivity.this, promotions);
                                        mall_rv_content.setAdapter(mShoppingMallAdapter);
                                    }
                                } else {
                                    mShoppingMallAdapter = new ShoppingMallAdapter(ShopsIntegralMallActivity.this, promotions);
                                    mall_rv_content.setAdapter(mShoppingMallAdapter);
                                }
                                mShoppingMallAdapter.setOnItemClickLitener(new ShoppingMallAdapter.OnItemClickLitener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        Intent intent = new Intent(ShopsIntegralMallActivity.this, ShopsIntegralMallDetailActivity.class);
                                        intent.putExtra("shopsId", getIntent().getLongExtra("shopsId", 0));
                                        intent.putExtra("exchangeEventId", promotions.get(position).getId());
                                        intent.putExtra("shopsMemberId", getIntent().getLongExtra("shopsMemberId", 0));
                                        startActivity(intent);
                                    }
                                });
                            }
                            // return skips showError whenever content had at least one element.
                            return;
                        }
                    }
                }
                showError();
            }
        });
    }

    /**
     * Fetches the member's point balance when the caller passed no integral extra and shows it
     * through decimalFormat; e.g. 1520.0 shows as 1520 and 12.5 as 12.5.
     */
    public void ShopsMemberDetail() {
        mResourceApi.ShopsMemberDetail(token, getIntent().getLongExtra("shopsMemberId", 0), new JSONObjectCallback() {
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
                MyLog.e("ShopsMemberDetail", "==========" + response);
                // Nothing changes when success is false or obj is missing; onFinish still hides
                // the progress dialog.
                if (response.optBoolean("success")) {
                    JSONObject obj = response.optJSONObject("obj");
                    if (obj != null) {
                        mall_integral_tv.setText("" + decimalFormat.format(obj.optDouble("point")));
                    }
                }
            }
        });
    }

    /**
     * At most two decimals with trailing zeros dropped: 100.0 becomes 100, 99.5 stays 99.5.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.##");
    /**
     * UPDATE_USER_MEMBER_POINT subtracts the broadcast point value from the shown balance, and
     * UPDATE_SHOPS_MEMBER_POINT switches to the USED tab and reloads. Only the action registered
     * in initViews is delivered.
     */
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "UPDATE_USER_MEMBER_POINT":
                    // Skipped while the balance text is blank or the broadcast has no point extra.
                    // Example: a shown 120.5 with point "20" gives 100.5, and a shown 100 with
                    // point "100" gives 0. Double.valueOf throws NumberFormatException on
                    // non-numeric text.
                    if (!TextUtils.isEmpty(mall_integral_tv.getText().toString()) && intent.getStringExtra("point") != null) {
                        double point = Double.valueOf(intent.getStringExtra("point"));
                        double v = Double.valueOf(mall_integral_tv.getText().toString()) - point;
                        mall_integral_tv.setText("" + decimalFormat.format(v));
                    }
                    break;
                case "UPDATE_SHOPS_MEMBER_POINT":
                    SetSelect(1);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the single registerReceiver call made in initViews.
        unregisterReceiver(receiver);//解除廣播
    }

    /**
     * Called when a response carries no rows: closes the paging gate and shows the empty view only
     * if nothing is loaded, so a failed later page keeps the rows already shown.
     */
    public void showError() {
        DataStatus = 1;
        if (promotions.size() == 0) {
            mall_rl_.setVisibility(View.VISIBLE);
            mall_sr_.setVisibility(View.GONE);
        }
    }
}
