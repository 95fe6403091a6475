/*
 * Shows a paged list of coupons filtered by one of three status tabs, in one of two modes chosen
 * by the launching intent: with a "businessAdminId" extra it lists coupons through AdminCouponList
 * and lets each item be consumed by code after a confirm dialog, otherwise it lists coupons
 * through ResourceApi.CouponList for the "shopsMemberId" extra, where 0 means the user's own
 * coupons. Every load path (first open, pull-to-refresh, tab switch, scroll to bottom, consume
 * result, the UPDATE_COUPONS_LIST broadcast) resets or advances the shared page counter, then
 * appends the parsed page to promotions_ and hands that list to a CouponsAdapter. The DataStatus
 * flag, totalElements and the count already loaded together decide whether reaching the bottom
 * fetches another page. An empty first page switches the screen to a per-tab empty state in
 * showError. The broadcast receiver is registered in initViews and released in onDestroy, which
 * also cancels pending requests.
 */
package com.lannoro.yp.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.CouponsAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanCoupon;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.MessageUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONObject;

public class CouponsActivity extends CustomActivity {

    @BindView(R.id.coupons_rv_)
    RecyclerView coupons_rv_;//優惠券

    @BindView(R.id.coupons_rl_progress)
    RelativeLayout coupons_rl_progress;

    @BindView(R.id.coupons_sr_)
    SwipeRefreshLayout coupons_sr_;

    @BindView(R.id.coupons_rl_)
    RelativeLayout coupons_rl_;//優惠券

    @BindView(R.id.coupons_ll_no)
    LinearLayout coupons_ll_no;//無資料

    @BindView(R.id.coupon_tv_canuse)
    TextView coupon_tv_canuse;//可使用

    @BindView(R.id.coupon_v_canuse)
    View coupon_v_canuse;//可使用 v

    @BindView(R.id.coupon_tv_BeenUsed)
    TextView coupon_tv_BeenUsed;//已使用

    @BindView(R.id.coupon_v_BeenUsed)
    View coupon_v_BeenUsed;//已使用 v

    @BindView(R.id.coupon_tv_expired)
    TextView coupon_tv_expired;//已過期

    @BindView(R.id.coupon_v_expired)
    View coupon_v_expired;//已過期 v

    @BindView(R.id.coupon_btn_more)
    Button coupon_btn_more;//新增優惠券

    @BindView(R.id.coupon_btn_get)
    Button coupon_btn_get;//獲取優惠券

    @BindView(R.id.nav_iv_more)
    FancyButton nav_iv_more;//新增優惠券

    @BindView(R.id.coupon_tx_content)
    TextView coupon_tx_content;

    /**
     * Holds every coupon loaded so far across pages for the current tab; it is passed to the
     * adapter, item clicks index into it by position, and each reset path clears it before page 0
     * is requested again.
     */
    private List<BeanCoupon> promotions_ =new ArrayList();

    /**
     * Only the most recent page parsed by initCoupon, rebuilt on each response before its items
     * are appended to promotions_.
     */
    private List<BeanCoupon> promotions;

    private CouponsAdapter couponsAdapter;//優惠券

    private ResourceApi mResourceApi;

    /**
     * Page index sent to both list APIs; starts at 0, is incremented by the scroll listener and is
     * reset to 0 by refresh, tab switch and a consume result.
     */
    private int page = 0;//頁面加載
    /**
     * The scroll listener requests the next page only while this is 0. CouponList and a member
     * scroll load set it to 1 for the time they are in flight, and showError sets it to 1 until a
     * later load succeeds.
     */
    private int DataStatus;//0是加載完成，1加載中

    /**
     * One of "AVAILABLE", "USED" or "OVERDUE" as set by SetSelect; it is sent with every list
     * request, picks the empty-state text in showError, and item taps open the detail screen only
     * while it is "AVAILABLE".
     */
    public String CouponStatus ="AVAILABLE";//初始值

    public int index = 0;

    /**
     * When another component has set this, coupon and more post message 115 to it as they close
     * this screen; with null nothing is sent.
     */
    static public Handler handler;

    /**
     * Total coupon count reported by the server for the current tab; the scroll listener stops
     * fetching pages once promotions_ holds this many.
     */
    public int  totalElements = 0;

    /**
     * Inflates the layout and sets a default toolbar title; initViews may later replace the title
     * according to the mode.
     */
    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_setting_coupons);
        supportToolbar();
        setToolbarTitle(getString(R.string.Coupon), getString(R.string.back), "");
    }

    /**
     * Builds the API helper, wires infinite scrolling and pull-to-refresh, then starts the first
     * page load for the active mode behind a progress dialog.
     */
    @Override
    protected void initData() {
        super.initData();
        mResourceApi = new ResourceApi(LOG_TAG);

        coupons_rv_.setLayoutManager(new LinearLayoutManager(this));
        //監聽是否上拉刷新
        coupons_rv_.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Page size the listener expects: 10 in member mode and 20 in admin mode, so a
                // first page shorter than that means there is nothing more to fetch.
                int size = 10;
                //判斷是什麼頁面
                if (getIntent().getStringExtra("businessAdminId") != null) {
                    size = 20;
                }
                //加載下一頁
                if (promotions_.size() > 0 && promotions_.size() >= size) {
                    if (promotions_.size() < totalElements && DataStatus == 0) {
                        if (isSlideToBottom(recyclerView)) {
                            // Waiting for SCROLL_STATE_IDLE keeps one fling from firing several
                            // page requests while the list is still moving.
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                coupons_rl_progress.setVisibility(View.VISIBLE);
                                page++;
                                if (getIntent().getStringExtra("businessAdminId") != null) {
                                    CouponList(true);
                                } else {
                                    // The member path sets the busy flag here, while CouponList
                                    // sets it itself in admin mode.
                                    DataStatus = 1;
                                    initCoupon(page,CouponStatus,true);
                                }
                            }
                        }
                    }
                }
            }
        });

        coupons_sr_.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh throws away the loaded pages and reloads from page 0; in member mode the
                // existing adapter is first given the emptied list so stale rows disappear while
                // the request runs.
                page = 0;
                promotions_.clear();
                //判断是 核销 还是 优惠券
                if (getIntent().getStringExtra("businessAdminId") != null) {
                    coupons_rv_.setAdapter(null);
                    CouponList(false);
                } else {
                    if (couponsAdapter != null) {
                        couponsAdapter.initDatas(promotions_);
                        couponsAdapter.notifyDataSetChanged();
                    }
                    initCoupon(page,CouponStatus,false);
                }
            }
        });

        //判断 是否显示隐藏 按钮
        if (getIntent().getStringExtra("businessAdminId") != null) {
            page = 0;
            //核销优惠券
            showProgressDialog();
            CouponList(false);
        } else {
            //会员获取优惠券
            promotions_.clear();
            showProgressDialog();
            initCoupon(page,CouponStatus,false);
        }
    }

    /**
     * Loads one page of the current tab in member mode; with more true the rows are appended to
     * the existing adapter, otherwise a new adapter replaces the list, and any failure to get rows
     * falls through to showError.
     */
    private void initCoupon(int page,String status,boolean more) {
        // A missing "shopsMemberId" extra is sent as 0, which the rest of the class treats as the
        // user's own coupons.
        mResourceApi.CouponList(page,status, token, getIntent().getLongExtra("shopsMemberId", 0), new JSONObjectCallback() {
            @Override
            public void onFinish() {
                // Runs for every outcome, so the dialog, the bottom progress row and the refresh
                // spinner are all cleared whether the request succeeds or fails.
                hideProgressDialog();
                coupons_rl_progress.setVisibility(View.GONE);
                coupons_sr_.setRefreshing(false);
            }

            @Override
            public void onResponse(JSONObject response) {
                Log.e("response", "============" + response);
                boolean success = response.optBoolean("success", false);
                if (success) {
                    JSONObject jsonObject = response.optJSONObject("coupons");
                    if (jsonObject != null) {
                        totalElements =  jsonObject.optInt("totalElements");
                        String couponsArr = jsonObject.optString("content");
                        // The payload is read both as a string for JSONUtils and as an array to
                        // test for emptiness; a missing or empty "content" array ends in
                        // showError.
                        if (jsonObject.optJSONArray("content") != null && jsonObject.optJSONArray("content").length() > 0) {
                            List<BaseBean> promotion = JSONUtils.getJSONArray(couponsArr);
                            // An unparsable array returns here without touching the empty state or
                            // DataStatus.
                            if (promotion== null) {
                                return;
                            }
                            promotions = new ArrayList<>();
                            for (BaseBean baseBean:promotion) {
                                BeanCoupon couponBean= new BeanCoupon(baseBean);
                                promotions.add(couponBean);
                            }
                            if (promotions.size() > 0 ) {
                                //會員
                                if (getIntent().getLongExtra("shopsMemberId", 0) == 0) {
                                    if (CouponStatus.equals("AVAILABLE")) {
                                        coupon_btn_more.setVisibility(View.VISIBLE);
                                    } else {
                                        coupon_btn_more.setVisibility(View.GONE);
                                    }
                                }
                                // Clearing the busy flag after a successful page lets the scroll
                                // listener request the next one.
                                DataStatus = 0;
                                for (int i=0; i <promotions.size();i++) {
                                    promotions_.add(promotions.get(i));
                                }

                                coupons_rl_.setVisibility(View.GONE);
                                coupons_sr_.setVisibility(View.VISIBLE);
                                //刷新 重新加载 下标从0开始
                                if (more) {
                                    if (couponsAdapter != null) {
                                        couponsAdapter.initDatas(promotions_);
                                    } else {
                                        couponsAdapter = new CouponsAdapter(CouponsActivity.this,promotions_);
                                        coupons_rv_.setAdapter(couponsAdapter);
                                    }
                                } else {
                                    couponsAdapter = new CouponsAdapter(CouponsActivity.this,promotions_);
                                    coupons_rv_.setAdapter(couponsAdapter);
                                }
                                // The listener is set again after every load because a load with
                                // more false replaces the adapter.
                                couponsAdapter.setOnItemClickLitener(new CouponsAdapter.OnItemClickLitener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        if (CouponStatus.equals("AVAILABLE")) {
                                            //跳转Detail
                                            IntentBuilder.startCouponsDetailActivity(CouponsActivity.this,promotions_.get(position));
                                        }
                                    }
                                });
                                // Returning here skips showError, which is reached only when no
                                // rows were added.
                                return;
                            }
                        }
                    }
                }
                //失败
                showError();
            }

            @Override
            public void onError(Throwable e) {
                // Rolls back the increment made by the scroll listener so the next scroll retries
                // the same page, e.g. a failed page 2 leaves page at 1 and the next bottom reach
                // asks for 2 again.
                if (more) {
                    CouponsActivity.this.page--;
                }
                DataStatus = 0;
                showAlertDialog(getString(R.string.System_exception));
            }
        });

    }


    /**
     * 解析是否滑动到底部
     */
    public static boolean isSlideToBottom(RecyclerView recyclerView) {
        // Compares the visible extent plus the scroll offset with the full content range; with
        // range 2000, extent 800 and offset 1200 the list counts as at the bottom.
        if (recyclerView == null) {
            return false;
        }
        if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() >= recyclerView.computeVerticalScrollRange()) {
            return true;
        }
        return false;
    }


    /**
     * 已使用
     */
    @OnClick(R.id.coupon_tv_BeenUsed)
    public void BeenUsed() {
        SetSelect(1);
    }
    /**
     * 可使用
     */
    @OnClick(R.id.coupon_tv_canuse)
    public void Canuse() {
        SetSelect(0);
    }
    /**
     * 已過期
     */
    @OnClick(R.id.coupon_tv_expired)
    public void Expired() {
        SetSelect(2);
    }

    /**
     *  選中狀態
     */
    private void SetSelect(int view){
        // Clearing before the request makes the new tab's first page replace the old rows instead
        // of being appended to them.
        promotions_.clear();
        page = 0;
        switch (view){
            case 0:
                CouponStatus = "AVAILABLE";
                coupon_tv_canuse.setTextColor(getResources().getColor(R.color.black_color));
                coupon_tv_BeenUsed.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                coupon_tv_expired.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                coupon_v_canuse.setVisibility(View.VISIBLE);
                coupon_v_BeenUsed.setVisibility(View.GONE);
                coupon_v_expired.setVisibility(View.GONE);
                // The separate no-data layout is hidden for AVAILABLE and USED here; for OVERDUE
                // it is left as is, because showError shows it only for that tab.
                coupons_ll_no.setVisibility(View.GONE);
                break;
            case 1:
                CouponStatus = "USED";
                coupon_tv_canuse.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                coupon_tv_BeenUsed.setTextColor(getResources().getColor(R.color.black_color));
                coupon_tv_expired.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                coupon_v_canuse.setVisibility(View.GONE);
                coupon_v_BeenUsed.setVisibility(View.VISIBLE);
                coupon_v_expired.setVisibility(View.GONE);
                // The "more" button is hidden for USED and OVERDUE; on AVAILABLE initCoupon shows
                // it again once rows arrive.
                coupon_btn_more.setVisibility(View.GONE);
                coupons_ll_no.setVisibility(View.GONE);
                break;
            case 2:
                CouponStatus = "OVERDUE";
                coupon_tv_canuse.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                coupon_tv_BeenUsed.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                coupon_tv_expired.setTextColor(getResources().getColor(R.color.black_color));
                coupon_v_canuse.setVisibility(View.GONE);
                coupon_v_BeenUsed.setVisibility(View.GONE);
                coupon_v_expired.setVisibility(View.VISIBLE);
                coupon_btn_more.setVisibility(View.GONE);
                break;
        }
        // Admin mode always reloads without keeping rows, and member mode builds a new adapter on
        // success, so the old tab's list is replaced either way.
        showProgressDialog();
        if (getIntent().getStringExtra("businessAdminId") != null) {
            CouponList(false);
        } else {
            initCoupon(page,CouponStatus,false);
        }
    }

    /**
     * 優惠券
     */
    @OnClick(R.id.coupon_btn_get)
    public void coupon() {
        // finish only schedules the close, so the handler message below is still sent from this
        // call.
        index =1;
        finish();
        if (handler != null) {
            Bundle data = new Bundle();
            data.putString("CouponsActivity", "1");
            MessageUtil.SendMessage(handler, 115, data);
        }

    }

    /**
     * 更多
     */
    @OnClick(R.id.coupon_btn_more)
    public void more() {
        // Does the same as coupon: close this screen and, when a handler is set, post message 115
        // with the same bundle.
        index =1;
        finish();
        if (handler != null) {
            Bundle data = new Bundle();
            data.putString("CouponsActivity", "1");
            MessageUtil.SendMessage(handler, 115, data);
        }
    }

    /**
     * 掃描添加
     */
    @OnClick(R.id.nav_iv_more)
    public void nav_iv_more() {
        // Opens the scanner with an extra naming this screen as the caller.
        Intent intent = new Intent(CouponsActivity.this, ScanActivity.class);
        intent.putExtra("CouponsActivity", "CouponsActivity");
        startActivity(intent);
    }


    /**
     * Sets the toolbar title and buttons according to the mode, then registers the receiver that
     * onDestroy unregisters.
     */
    @Override
    protected void initViews() {
        super.initViews();
        initLogin();

        if (getIntent().getStringExtra("businessAdminId") != null) {
            setToolbarTitle(getString(R.string.Coupon));//核销
        } else {
            //検查是會員還是後台
            if (getIntent().getLongExtra("shopsMemberId", 0) > 0) {
                coupon_btn_get.setVisibility(View.GONE);
                //优惠券
                setToolbarTitle("紅包券");
                coupon_tx_content.setText("沒有可用紅包券");
            } else {
                nav_iv_more.setVisibility(View.VISIBLE);
                nav_iv_more.setIconResource(R.drawable.coupons_write_icon);
            }
        }

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("UPDATE_COUPONS_LIST");
        // From Android 13 a receiver registered at runtime must declare whether it is exported;
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver,  intentFilter,Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver,  intentFilter);
        }
    }

    /**
     * On UPDATE_COUPONS_LIST it switches to the USED tab, which also reloads the list.
     */
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "UPDATE_COUPONS_LIST":
                    SetSelect(1);
                    break;
            }
        }
    };


    /**
     * 核销
     * @param code 优惠券编码
     */

    public void BusinessAdmin_couponConsume(String code) {
        showProgressDialog();
        mResourceApi.BusinessAdmin_couponConsume(token, getIntent().getStringExtra("businessAdminId"),code, new JSONObjectCallback() {
            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("优惠券核销", "===============" + response);
                boolean success = response.optBoolean("success", false);
                if (success){
                    // A missing errorCode reads as -1 and so lands in the default branch with the
                    // generic system message.
                    int errorCode = response.optInt("errorCode", -1);
                    switch (errorCode) {
                        case 0:
                            // A consumed coupon changes the current tab's contents, so paging
                            // restarts from page 0 with rows replaced.
                            page = 0;
                            showProgressDialog();
                            CouponList(false);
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
                    // The server answered with success false, so no error code is inspected.
                    showAlertDialog("銷券失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                // Even after a network error the list is reloaded from page 0, so the screen
                // matches the server's current state.
                showAlertDialog("銷券失败");
                page = 0;
                showProgressDialog();
                CouponList(false);
            }

        });
    }



    /**
     * 优惠券列表
     * @param more 是否保留已加载的数据
     */

    public void CouponList(boolean more) {
        // Marks a load in flight so the scroll listener cannot request the same page twice before
        // this one answers.
        DataStatus = 1;
        // Sends the page, admin id, tab status, an empty string, and the "shopsId" and
        // "shopsMemberId" extras, each 0 when absent.
        mResourceApi.AdminCouponList(page,token,getIntent().getStringExtra("businessAdminId"),CouponStatus,"",
                getIntent().getLongExtra("shopsId", 0),getIntent().getLongExtra("shopsMemberId", 0), new JSONObjectCallback() {
                    @Override
                    public void onFinish() {
                        hideProgressDialog();
                        coupons_rl_progress.setVisibility(View.GONE);
                        coupons_sr_.setRefreshing(false);
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        MyLog.e("優惠券", "============" + response);
                        // Any response clears the busy flag; showError may set it again below if
                        // no rows came back.
                        DataStatus = 0;
                        // Clearing here rather than before the request keeps the old rows visible
                        // until the new page arrives.
                        if (!more) {
                            promotions_.clear();
                            coupons_rv_.setAdapter(null);
                        }
                        boolean success = response.optBoolean("success", false);
                        if (success) {
                            JSONObject obj = response.optJSONObject("coupons");
                            if (obj != null) {
                                totalElements = obj.optInt("totalElements",0);
                                if (obj.optJSONArray("content") != null && obj.optJSONArray("content").length() > 0) {
                                    coupons_rl_.setVisibility(View.GONE);
                                    coupons_sr_.setVisibility(View.VISIBLE);
                                    List<BaseBean> baseBeans = JSONUtils.getJSONArray(obj.optString("content"));
                                    // An unparsable array returns here without reaching showError.
                                    if (baseBeans == null) {
                                        return;
                                    }
                                    for (BaseBean baseBean : baseBeans) {
                                        BeanCoupon coupon = new BeanCoupon(baseBean);
                                        promotions_.add(coupon);
                                    }

                                    //刷新 重新加载 下标从0开始
                                    if (more) {
                                        if (couponsAdapter != null) {
                                            couponsAdapter.initDatas(promotions_);
                                        } else {
                                            couponsAdapter = new CouponsAdapter(CouponsActivity.this,promotions_);
                                            coupons_rv_.setAdapter(couponsAdapter);
                                        }
                                    } else {
                                        couponsAdapter = new CouponsAdapter(CouponsActivity.this,promotions_);
                                        coupons_rv_.setAdapter(couponsAdapter);
                                    }
                                    couponsAdapter.setOnItemClickLitener(new CouponsAdapter.OnItemClickLitener() {
                                        @Override
                                        public void onItemClick(View view, int position) {
                                            if (CouponStatus.equals("AVAILABLE")) {
                                                Intent intent = new Intent(CouponsActivity.this, CouponsDetailActivity.class);
                                                // The tapped coupon goes to the detail screen as a
                                                // Serializable extra together with the admin id, so
                                                // that screen can act for the same admin.
                                                intent.putExtra("com.lannoro.yp.BusinessCriteria", (Serializable) promotions_.get(position));
                                                intent.putExtra("businessAdminId",getIntent().getStringExtra("businessAdminId"));
                                                startActivity(intent);
                                            }
                                        }
                                    });

                                    // Each row's consume action asks for confirmation first: the
                                    // button labelled cancel is the positive one and only
                                    // dismisses, while the one labelled confirm is the negative
                                    // button and runs the consume.
                                    couponsAdapter.setOnItemClickAddLitener(new CouponsAdapter.OnItemClickLitener() {
                                        @Override
                                        public void onItemClick(View view, int position) {
                                            new AlertDialog.Builder(CouponsActivity.this, R.style.CustomAlertDialogStyle)
                                                    .setMessage("是否確定核銷").setCancelable(false)
                                                    .setPositiveButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();// 销毁dialog
                                                        }
                                                    }).setNegativeButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // The code is read from promotions_ at the tapped
                                                    // position when confirm is pressed, so it refers to
                                                    // whatever row holds that position at that moment.
                                                    BusinessAdmin_couponConsume(promotions_.get(position).getCode());
                                                    dialog.dismiss();
                                                }
                                            }).create().show();

                                        }
                                    });
                                    return;
                                }
                            }
                        }
                        // Reached for success false, a missing "coupons" object or an empty
                        // "content" array.
                        showError();
                    }
                    @Override
                    public void onError(Throwable e) {
                        // A failed request shows no message; it only reopens paging and, for a
                        // fresh load, clears the list.
                        DataStatus = 0;
                        if (!more) {
                            promotions_.clear();
                            coupons_rv_.setAdapter(null);
                        }
                    }
                });
    }


    /**
     * 判断显示页面
     */

    public void showError() {
        DataStatus = 1;
        // When earlier pages are already shown, an empty later page leaves them in place and only
        // stops further paging.
        if (promotions_.size() == 0) {
            coupons_rl_.setVisibility(View.VISIBLE);
            coupons_sr_.setVisibility(View.GONE);
            coupon_tx_content.setVisibility(View.VISIBLE);
            switch (CouponStatus) {
                case "AVAILABLE":
                    //会员，核销
                    if (getIntent().getStringExtra("businessAdminId") == null) {
                        //会员
                        if (getIntent().getLongExtra("shopsMemberId", 0) > 0) {
                            coupon_tx_content.setText("沒有可用紅包券");
                            coupon_btn_get.setVisibility(View.GONE);
                            coupons_ll_no.setVisibility(View.GONE);
                        } else {
                            coupon_tx_content.setText(getString(R.string.available_coupons));
                            coupon_btn_get.setVisibility(View.VISIBLE);
                            coupons_ll_no.setVisibility(View.GONE);
                        }
                    } else {
                        coupon_tx_content.setText(getString(R.string.available_coupons));
                        coupons_ll_no.setVisibility(View.GONE);
                    }
                    break;
                // OVERDUE uses the separate no-data layout instead of the text line.
                case "OVERDUE":
                    coupon_tx_content.setVisibility(View.GONE);
                    coupons_ll_no.setVisibility(View.VISIBLE);
                    coupon_btn_get.setVisibility(View.GONE);
                    break;
                case "USED":
                    coupon_tx_content.setText(getString(R.string.no_record));
                    coupon_btn_get.setVisibility(View.GONE);
                    coupons_ll_no.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling first keeps late callbacks from touching views of a destroyed screen, and
        // nulling the helper marks it as released.
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        // Pairs with the registration in initViews, so the receiver stops reloading tabs once the
        // screen is gone.
        unregisterReceiver(receiver);
        super.onDestroy();
    }
}
