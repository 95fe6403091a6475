/*
 * Shows one shop member's stored-value account in one of four modes picked by the "ViewType"
 * intent extra: balance records when it is absent, deposit records for "2", point records for "3",
 * and a recharge-amount picker for any other value. Each mode's loader asks ResourceApi for JSON,
 * wraps every entry of the returned array in a BeanVipStored appended to the shared storedList,
 * and shows that list through VipStoredInfoAdapter; clicks on record rows open a detail dialog
 * built by code_dialog. The fields page, totalElements and DataStatus are shared by the loaders,
 * the bottom-scroll listener and the pull-to-refresh listener to drive paging. When a "balance"
 * extra is passed, initViews registers a receiver for "UPDATE_BALANCE_INFO" and onDestroy
 * unregisters it under the same test; the receiver reloads the list or only the balance text.
 */
package com.lannoro.yp.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.VipStoredInfoAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.map.util.DisplayUtil;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanVipStored;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.TimeUtils;
import com.lannoro.yp.util.ZXingUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Buttons on this screen start new instances of this same activity in other modes, so several
 * instances can be on the back stack at once, each reading its own intent extras.
 */
public class VipStoredInfoActivity extends CustomActivity {

    /**
     * Created in setContentView and set to null in onDestroy after its requests are cancelled;
     * every loader and updateBalanceText call through it.
     */
    private ResourceApi mResourceApi;

    @BindView(R.id.stored_tv)
    TextView stored_tv;

    @BindView(R.id.stored_btn)
    TextView stored_btn;

    @BindView(R.id.stored_giftStoredValue_tv)
    TextView stored_giftStoredValue_tv;

    @BindView(R.id.stored_money_tv)
    TextView stored_money_tv;

    @BindView(R.id.stored_announcement_tv)
    TextView stored_announcement_tv;

    @BindView(R.id.stored_top_layout)
    FrameLayout stored_top_layout;

    @BindView(R.id.stored_money_layout)
    LinearLayout stored_money_layout;

    /**
     * Static handle set to the newest instance in initViews; onDestroy clears it only when it
     * still points at that instance, because stored_btn and stored_depositRecords_tv start further
     * instances that overwrite it.
     */
    public static Context context;
    /**
     * List for balance, deposit and point records; the recharge picker uses stored_money_rv
     * instead. The paging scroll listener is attached to this view in every mode.
     */
    @BindView(R.id.stored_consumption_layout)
    RecyclerView stored_consumption_layout;

    @BindView(R.id.stored_sr_)
    SwipeRefreshLayout stored_sr_;

    @BindView(R.id.stored_rl_)
    RelativeLayout stored_rl_;

    @BindView(R.id.stored_rl_progress)
    RelativeLayout stored_rl_progress;

    @BindView(R.id.stored_rl_layout)
    RelativeLayout stored_rl_layout;

    @BindView(R.id.stored_vip_code)
    LinearLayout stored_vip_code;

    @BindView(R.id.stored_content_layout)
    LinearLayout stored_content_layout;
    @BindView(R.id.vip_recharge_layout)
    LinearLayout vip_recharge_layout;

    /**
     * Two-column grid of recharge amounts, given a layout manager only in the recharge mode.
     */
    @BindView(R.id.stored_money_rv)
    RecyclerView stored_money_rv;
    /**
     * Replaced by a new adapter on first loads and refreshes, and reused through Update when a
     * further page is appended.
     */
    private VipStoredInfoAdapter mVipStoredInfoAdapter;
    /**
     * Drops trailing zeros and keeps at most two decimals: 12.0 prints as "12" and 3.456 as
     * "3.46".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.##");
    /**
     * Holds every loaded row across pages; loaders only append, so refresh and the receiver clear
     * it before loading page 0 again. Adapters and click handlers index into this same list.
     */
    private List<BeanVipStored> storedList = new ArrayList<>();
    /**
     * Row count reported by the last list response; paging stops once storedList.size() reaches
     * it.
     */
    private int totalElements = 0;
    /**
     * Zero-based page index sent with each list request. The scroll listener increments it before
     * loading, and a failed appending load decrements it so the same page is requested on the next
     * scroll.
     */
    private int page = 0;
    /**
     * 0 lets the scroll listener load more; showError sets it to 1 after an empty page, and only a
     * refresh or the receiver sets it back to 0.
     */
    private int DataStatus = 0;
    /**
     * Recharge option last found selected by vip_recharge_btn; it keeps its earlier value when no
     * row is selected.
     */
    private BeanVipStored mBeanVipStored;
    /**
     * Parsed from the "shopsMember" extra in initViews; its "numberIndex" feeds the member-code
     * dialog, which stored_vip_code opens only while this is non-null.
     */
    public JSONObject shopsMember;

    // 法律聲明
    private String rechargeLegalNotices;

    /**
     * Runs before initViews, so mResourceApi exists before any loader is called.
     */
    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_vip_stored_info);
        supportToolbar();
        setToolbarTitle("餘額明細");
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        initLogin();
    }

    // 某会员余额明细
    public void ShopsMemberBalanceDetail(boolean b) {
        // Balance-mode loader. Passing true appends the next page to the current adapter; false
        // binds a fresh adapter over storedList. The progress dialog shown here is hidden in
        // onFinish.
        showProgressDialog();
        // Shop and member ids come from the intent extras and default to 0 when absent.
        mResourceApi.ShopsMemberBalanceDetail(page, token, getIntent().getLongExtra("shopsId", 0), getIntent().getLongExtra("shopsMemberId", 0), new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject jsonBody) {
                MyLog.e("餘額明細", "=======" + jsonBody);
                JSONObject obj = jsonBody.optJSONObject("obj");
                if (obj != null) {
                    JSONObject balanceRecords = obj.optJSONObject("balanceRecords");
                    if (balanceRecords != null) {
                        // Stored even when the page is empty, so the scroll listener always
                        // compares against the latest server total.
                        totalElements = balanceRecords.optInt("totalElements");
                        // optJSONArray returns null when "content" is missing or not an array, so
                        // both checks send missing and empty pages to showError.
                        if (balanceRecords.optJSONArray("content") != null && balanceRecords.optJSONArray("content").length() > 0) {
                            // Hides the empty-state view and shows the list as soon as any row
                            // arrives.
                            stored_rl_.setVisibility(View.GONE);
                            stored_rl_layout.setVisibility(View.VISIBLE);
                            List<BaseBean> contentArr = JSONUtils.getJSONArray(balanceRecords.optJSONArray("content"));
                            for (BaseBean baseBean : contentArr) {
                                BeanVipStored beanVipStored = new BeanVipStored(baseBean);
                                storedList.add(beanVipStored);
                            }

                            // Appending keeps the existing adapter so the list updates in place;
                            // if none exists yet, one is created as on a first load.
                            if (b) {
                                if (mVipStoredInfoAdapter != null) {
                                    mVipStoredInfoAdapter.Update(storedList);
                                } else {
                                    mVipStoredInfoAdapter = new VipStoredInfoAdapter(VipStoredInfoActivity.this, storedList);
                                    stored_consumption_layout.setAdapter(mVipStoredInfoAdapter);
                                }
                            } else {
                                // A first load or a refresh always binds a new adapter over the
                                // shared list.
                                mVipStoredInfoAdapter = new VipStoredInfoAdapter(VipStoredInfoActivity.this, storedList);
                                stored_consumption_layout.setAdapter(mVipStoredInfoAdapter);
                            }
                            // The listener is set again after every response because the adapter
                            // may have just been replaced; the clicked position indexes storedList
                            // directly.
                            mVipStoredInfoAdapter.setOnItemClickLitener(new VipStoredInfoAdapter.OnItemClickLitener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    code_dialog(storedList.get(position));
                                }
                            });
                        } else {
                            // Reached with an empty or missing array; on an appending load this
                            // stops further paging while keeping the rows already shown.
                            showError();
                        }
                    }
                    // Runs whenever "obj" exists, even with no records, so the balance text is
                    // refreshed on every response that carries it.
                    showBalance(obj);
                }
            }

            // Runs after success or error: hides the footer spinner shown by the scroll listener,
            // ends the pull-to-refresh animation and hides the progress dialog.
            @Override
            public void onFinish() {
                super.onFinish();
                stored_rl_progress.setVisibility(View.GONE);
                stored_sr_.setRefreshing(false);
                hideProgressDialog();
            }

            // Undoes the page++ from the scroll listener so the failed page is requested again;
            // first loads leave page unchanged.
            @Override
            public void onError(Throwable error) {
                if (b) {
                    page--;
                }
            }
        });
    }

    // 某店铺会员基础信息（法律声明）
    public void ShopsMemberBaseDetail() {
        // Legal-notice loader for the recharge mode; it changes only rechargeLegalNotices and
        // touches no views.
        mResourceApi.ShopsMemberBaseDetail(getIntent().getLongExtra("shopsId", 0), new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject jsonBody) {
                MyLog.e("會員基礎信息", "=========" + jsonBody);
                JSONObject obj = jsonBody.optJSONObject("obj");
                if (obj != null) {
                    JSONObject shopsMemberBase = obj.optJSONObject("shopsMemberBase");
                    if (shopsMemberBase != null) {
                        // A JSON null reads back from optString as the text "null", so that text
                        // is skipped and the field keeps its previous value.
                        if (shopsMemberBase.optString("rechargeLegalNotices") != null && !shopsMemberBase.optString("rechargeLegalNotices").equals("null")) {
                            rechargeLegalNotices = shopsMemberBase.optString("rechargeLegalNotices");
                        }
                    }
                }
            }

            // Failures leave rechargeLegalNotices as it was.
            @Override
            public void onError(Throwable error) {

            }
        });
    }

    // 充值记录
    public void ShopsMemberDepositRecords(boolean b) {
        // Deposit-records loader for mode "2"; true appends a page, false binds a new adapter. It
        // shows no progress dialog, so its onFinish only hides the footer spinner and the refresh
        // indicator.
        mResourceApi.ShopsMemberDepositRecords(page, token, getIntent().getLongExtra("shopsId", 0), getIntent().getLongExtra("shopsMemberId", 0), new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject jsonBody) {
                MyLog.e("充值記錄", "=======" + jsonBody);
                JSONObject obj = jsonBody.optJSONObject("obj");
                // A missing "obj" is treated like a missing "deposits" block, and this loader
                // writes no balance text.
                JSONObject deposits = obj != null ? obj.optJSONObject("deposits") : null;
                if (deposits != null) {
                    totalElements = deposits.optInt("totalElements");
                    if (deposits.optJSONArray("content") != null && deposits.optJSONArray("content").length() > 0) {
                        stored_rl_.setVisibility(View.GONE);
                        stored_rl_layout.setVisibility(View.VISIBLE);
                        List<BaseBean> contentArr = JSONUtils.getJSONArray(deposits.optJSONArray("content"));
                        for (BaseBean baseBean : contentArr) {
                            BeanVipStored beanVipStored = new BeanVipStored(baseBean);
                            storedList.add(beanVipStored);
                        }

                        if (b) {
                            if (mVipStoredInfoAdapter != null) {
                                mVipStoredInfoAdapter.Update(storedList);
                            } else {
                                mVipStoredInfoAdapter = new VipStoredInfoAdapter(VipStoredInfoActivity.this, storedList);
                                stored_consumption_layout.setAdapter(mVipStoredInfoAdapter);
                            }
                        } else {
                            mVipStoredInfoAdapter = new VipStoredInfoAdapter(VipStoredInfoActivity.this, storedList);
                            stored_consumption_layout.setAdapter(mVipStoredInfoAdapter);
                        }
                        mVipStoredInfoAdapter.setOnItemClickLitener(new VipStoredInfoAdapter.OnItemClickLitener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                code_dialog(storedList.get(position));
                            }
                        });
                    } else {
                        // Empty deposit page: blocks paging and shows the empty view only if
                        // nothing is loaded.
                        showError();
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                stored_rl_progress.setVisibility(View.GONE);
                stored_sr_.setRefreshing(false);
            }

            // Same page rollback as the balance loader.
            @Override
            public void onError(Throwable error) {
                if (b) {
                    page--;
                }
            }
        });
    }

    /**
     * Point-records loader for mode "3". Unlike the other two record loaders it passes the member
     * id before the shop id, and it writes the point total rather than the money balance into
     * stored_money_tv.
     */
    public void ShopsMemberPointRecordDetail(boolean b) {
        mResourceApi.ShopsMemberPointRecordDetail(page, token, getIntent().getLongExtra("shopsMemberId", 0), getIntent().getLongExtra("shopsId", 0), new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject jsonBody) {
                MyLog.e("積分", "=======" + jsonBody);
                JSONObject obj = jsonBody.optJSONObject("obj");
                if (obj != null) {
                    JSONObject pointRecords = obj.optJSONObject("pointRecords");
                    if (pointRecords != null) {
                        totalElements = pointRecords.optInt("totalElements");
                        if (pointRecords.optJSONArray("content") != null && pointRecords.optJSONArray("content").length() > 0) {
                            stored_rl_.setVisibility(View.GONE);
                            stored_rl_layout.setVisibility(View.VISIBLE);
                            List<BaseBean> contentArr = JSONUtils.getJSONArray(pointRecords.optJSONArray("content"));
                            for (BaseBean baseBean : contentArr) {
                                BeanVipStored beanVipStored = new BeanVipStored(baseBean);
                                // viewType 2 marks point rows for the adapter; balance and deposit
                                // rows keep whatever viewType the bean sets, and recharge options
                                // use 1.
                                beanVipStored.viewType = 2;
                                storedList.add(beanVipStored);
                            }

                            if (b) {
                                if (mVipStoredInfoAdapter != null) {
                                    mVipStoredInfoAdapter.Update(storedList);
                                } else {
                                    mVipStoredInfoAdapter = new VipStoredInfoAdapter(VipStoredInfoActivity.this, storedList);
                                    stored_consumption_layout.setAdapter(mVipStoredInfoAdapter);
                                }
                            } else {
                                mVipStoredInfoAdapter = new VipStoredInfoAdapter(VipStoredInfoActivity.this, storedList);
                                stored_consumption_layout.setAdapter(mVipStoredInfoAdapter);
                            }
                            mVipStoredInfoAdapter.setOnItemClickLitener(new VipStoredInfoAdapter.OnItemClickLitener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    code_dialog(storedList.get(position));
                                }
                            });
                        } else {
                            showError();
                        }
                    }
                    // The expiry notice appears only for a positive timestamp; optLong gives 0 for
                    // a missing key, which keeps it hidden. With effectivePoint 120.0 the text is
                    // the formatted date followed by " 到期積分:120.0", since these points are not
                    // passed through decimalFormat.
                    if (obj.optLong("effectiveEndTime") > 0) {
                        stored_announcement_tv.setVisibility(View.VISIBLE);
                        Date date = new Date();
                        date.setTime(obj.optLong("effectiveEndTime"));
                        stored_announcement_tv.setText(TimeUtils.formatDate(date) + " 到期積分:" + obj.optDouble("effectivePoint"));
                    }
                    // Point total in the header, e.g. 250.0 shows as "250".
                    stored_money_tv.setText("" + decimalFormat.format(obj.optDouble("point")));
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                stored_rl_progress.setVisibility(View.GONE);
                stored_sr_.setRefreshing(false);
            }

            @Override
            public void onError(Throwable error) {
                if (b) {
                    page--;
                }
            }
        });
    }

    // 获取店铺的充值充值列表
    public void ShopsMemberRechargeList() {
        // Recharge-mode loader: fills stored_money_rv with selectable amounts in one unpaged
        // request and marks the first one as chosen.
        showProgressDialog();
        mResourceApi.ShopsMemberRechargeList(token, getIntent().getLongExtra("shopsId", 0), getIntent().getLongExtra("shopsMemberId", 0), new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject jsonBody) {
                MyLog.e("金額", "=======" + jsonBody);
                JSONObject obj = jsonBody.optJSONObject("obj");
                if (obj != null) {
                    if (obj.optJSONArray("recharges") != null && obj.optJSONArray("recharges").length() > 0) {
                        // Counter that lets only the first option of the response start selected.
                        int selected = 0;
                        List<BaseBean> contentArr = JSONUtils.getJSONArray(obj.optJSONArray("recharges"));
                        for (BaseBean baseBean : contentArr) {
                            BeanVipStored beanVipStored = new BeanVipStored(baseBean);
                            beanVipStored.viewType = 1;
                            // 預設選中第一項
                            if (selected == 0) {
                                beanVipStored.setSelect(true);
                                selected++;
                            }
                            storedList.add(beanVipStored);
                        }
                        // The grid adapter wraps the same storedList that vip_recharge_btn later
                        // scans for the selected option.
                        mVipStoredInfoAdapter = new VipStoredInfoAdapter(VipStoredInfoActivity.this, storedList);
                        stored_money_rv.setAdapter(mVipStoredInfoAdapter);
                        mVipStoredInfoAdapter.setOnItemClickLitener(new VipStoredInfoAdapter.OnItemClickLitener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                // Radio-style selection: only the clicked position ends up
                                // selected and every other row is cleared, then the grid is
                                // redrawn. Example: with three options and a click on position 2,
                                // rows 0 and 1 become unselected and row 2 selected.
                                if (storedList.size() > 0) {
                                    for (int stored = 0; stored < storedList.size(); stored++) {
                                        BeanVipStored beanVipStored2 = storedList.get(stored);
                                        if (stored == position) {
                                            beanVipStored2.setSelect(true);
                                        } else {
                                            beanVipStored2.setSelect(false);
                                        }
                                    }
                                    mVipStoredInfoAdapter.Update(storedList);
                                }
                            }
                        });
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                stored_rl_progress.setVisibility(View.GONE);
                stored_sr_.setRefreshing(false);
                hideProgressDialog();
            }

            // Failures leave the grid empty; onFinish still hides the progress indicators.
            @Override
            public void onError(Throwable error) {

            }
        });
    }

    /**
     * Detail and member-code dialogs; each is kept so a second open request is ignored while one
     * is still showing.
     */
    Dialog dialog_detail = null;
    Dialog dialog_code = null;

    /**
     * Builds the member-code dialog: a barcode and a 150dp square QR code, both encoding
     * shopsMember's "numberIndex", with the same value printed after "ID:". Callers must make sure
     * shopsMember is non-null, as stored_vip_code does.
     */
    public void code_dialog() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View Layout = inflater.inflate(R.layout.vip_prompt_layout, null);
        RelativeLayout prompt_ok = (RelativeLayout) Layout.findViewById(R.id.prompt_ok);
        TextView prompt_content = (TextView) Layout.findViewById(R.id.prompt_content);
        TextView prompt_title = (TextView) Layout.findViewById(R.id.prompt_title);
        LinearLayout vip_coed_layout = (LinearLayout) Layout.findViewById(R.id.vip_coed_layout);
        ImageView vip_UPC_iv = (ImageView) Layout.findViewById(R.id.vip_UPC_iv);
        TextView vip_QRCODE_tv = (TextView) Layout.findViewById(R.id.vip_QRCODE_tv);
        ImageView vip_QRCODE_iv = (ImageView) Layout.findViewById(R.id.vip_QRCODE_iv);

        TextView prompt_ok_tv = (TextView) Layout.findViewById(R.id.prompt_ok_tv);
        prompt_ok_tv.setText("關閉");

        // Switches the shared prompt layout from its text body to the code area.
        vip_coed_layout.setVisibility(View.VISIBLE);
        prompt_content.setVisibility(View.GONE);

        prompt_title.setText(getIntent().getStringExtra("shopsName") + "會員碼");

        vip_QRCODE_tv.setText("ID:" + shopsMember.optString("numberIndex"));
        Bitmap bitmap = null;
        // A generation failure is only logged and leaves the bitmap null, so the image view shows
        // no image while the dialog still opens.
        try {
            bitmap = ZXingUtils.creatBarcode(shopsMember.optString("numberIndex"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        vip_UPC_iv.setImageBitmap(bitmap);

        Bitmap qrBitmap = null;
        try {
            // dip2px converts 150dp to pixels for this screen's density so the QR code keeps the
            // same physical size on any device.
            qrBitmap = ZXingUtils.createQRImage(shopsMember.optString("numberIndex"), DisplayUtil.dip2px(this, 150), DisplayUtil.dip2px(this, 150));
        } catch (Exception e) {
            e.printStackTrace();
        }
        vip_QRCODE_iv.setImageBitmap(qrBitmap);

        // The close button dismisses whatever dialog_code holds when clicked, which is the dialog
        // created below.
        prompt_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_code.dismiss();
            }
        });
        // If a code dialog is already on screen, the freshly inflated layout is dropped and
        // nothing else happens.
        if (dialog_code != null) {
            if (dialog_code.isShowing()) {
                return;
            }
        }
        dialog_code = new Dialog(this, R.style.Bus_Ann_Dialog);
        dialog_code.setContentView(Layout);
        // Not cancelable, so only the close button dismisses it; back presses and outside taps are
        // ignored.
        dialog_code.setCancelable(false);
        dialog_code.show();
    }

    /**
     * Builds the detail dialog for one record. The record's source type picks a branch that
     * relabels up to four label/value rows (vip_tv to vip_tv4 with vip_tv_1 to vip_tv_4), sets the
     * headline amount with a sign, and may link the order number to OrderRecordDetailActivity.
     * Source types that match no branch keep the layout's defaults with only the close button
     * wired.
     */
    public void code_dialog(final BeanVipStored beanVipStored) {
        LayoutInflater inflater = LayoutInflater.from(this);
        View Layout = inflater.inflate(R.layout.vip_stored_detail_layout, null);
        LinearLayout vip_tv4_layout = (LinearLayout) Layout.findViewById(R.id.vip_tv4_layout);
        TextView vip_money_tv = (TextView) Layout.findViewById(R.id.vip_money_tv);
        TextView vip_tv = (TextView) Layout.findViewById(R.id.vip_tv);
        TextView vip_tv2 = (TextView) Layout.findViewById(R.id.vip_tv2);
        TextView vip_tv3 = (TextView) Layout.findViewById(R.id.vip_tv3);
        TextView vip_tv4 = (TextView) Layout.findViewById(R.id.vip_tv4);
        TextView vip_tv_1 = (TextView) Layout.findViewById(R.id.vip_tv_1);
        TextView vip_tv_2 = (TextView) Layout.findViewById(R.id.vip_tv_2);
        TextView vip_tv_3 = (TextView) Layout.findViewById(R.id.vip_tv_3);
        TextView vip_tv_4 = (TextView) Layout.findViewById(R.id.vip_tv_4);
        TextView prompt_title = (TextView) Layout.findViewById(R.id.prompt_title);

        TextView prompt_ok_tv = (TextView) Layout.findViewById(R.id.prompt_ok_tv);

        LinearLayout vip_goods_layout = (LinearLayout) Layout.findViewById(R.id.vip_goods_layout);
        TextView vip_tv_goods = (TextView) Layout.findViewById(R.id.vip_tv_goods);

        double money;

        // sb is the sign prefix: "-" for SUB, "+" for ADD, and empty for any other type.
        String storeValueSourceType = beanVipStored.getStoreValueSourceType(), sb = "";
        if (beanVipStored.getStoredValueType().equals("SUB")) sb = "-";
        else if (beanVipStored.getStoredValueType().equals("ADD")) sb = "+";

        // In points mode both the source type and the sign come from the point fields, so the same
        // branches below render point records.
        if (getIntent().getStringExtra("ViewType") != null) {
            if (getIntent().getStringExtra("ViewType").equals("3")) {
                storeValueSourceType = beanVipStored.getPointSourceType();
                if (beanVipStored.getPointType().equals("SUB")) sb = "-";
                else if (beanVipStored.getPointType().equals("ADD")) sb = "+";
            }
        }

        // PAYMENT and ADJUST share one layout; ADJUST hides the first two rows, so only the time
        // row and the amount remain.
        if (storeValueSourceType.equals("PAYMENT") || storeValueSourceType.equals("ADJUST")) {
            if (storeValueSourceType.equals("ADJUST")) {
                prompt_title.setText("餘額調整");
                vip_tv.setVisibility(View.GONE);
                vip_tv2.setVisibility(View.GONE);
                vip_tv_1.setVisibility(View.GONE);
                vip_tv_2.setVisibility(View.GONE);
            } else {
                prompt_title.setText("消費詳情");
            }
            vip_tv.setText("訂單編號");
            vip_tv2.setText("支付方式");
            vip_tv3.setText("支付時間");

            vip_tv.setTextColor(getResources().getColor(R.color.grey_general));
            vip_tv2.setTextColor(getResources().getColor(R.color.grey_general));
            vip_tv3.setTextColor(getResources().getColor(R.color.grey_general));
            vip_tv4.setTextColor(getResources().getColor(R.color.grey_general));

            vip_money_tv.setVisibility(View.VISIBLE);
            vip_tv4_layout.setVisibility(View.GONE);
            vip_tv_1.setText(beanVipStored.getOrderNumber() + "");
            vip_tv_1.setTextColor(getResources().getColor(R.color.login_tx));
            vip_tv_2.setText("" + beanVipStored.getPaymentOptionAlias());
            // The headline adds the gift part to the paid part. Example: money 50 and giftRecharge
            // 10 with type SUB show "-60".
            money = beanVipStored.getMoney() + beanVipStored.getGiftRecharge();
            vip_money_tv.setText(sb + decimalFormat.format(money));
            // Only PAYMENT makes the goods row visible; ADJUST still sets its text but leaves its
            // visibility as the layout defines it.
            if (storeValueSourceType.equals("PAYMENT")) {
                vip_goods_layout.setVisibility(View.VISIBLE);
            }
            vip_tv_goods.setText(beanVipStored.getGoodsNames());
            // Tapping the order number opens that order, passing its id as a string extra.
            vip_tv_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(VipStoredInfoActivity.this, OrderRecordDetailActivity.class);
                    intent.putExtra("id", "" + beanVipStored.getOrderId());
                    startActivity(intent);
                }
            });
            // A zero or negative time leaves the layout's default text in the time row.
            if (beanVipStored.getStored_time() > 0) {
                Date date = new Date();
                date.setTime(beanVipStored.getStored_time());
                vip_tv_3.setText(TimeUtils.formatTime(date));
            }

            // In points mode the headline becomes the point amount and the fourth row shows the
            // method text, overriding the money values set above.
            if (getIntent().getStringExtra("ViewType") != null) {
                if (getIntent().getStringExtra("ViewType").equals("3")) {
                    vip_money_tv.setVisibility(View.VISIBLE);
                    vip_tv4_layout.setVisibility(View.VISIBLE);
                    vip_tv4.setText("方式:");
                    prompt_title.setText("詳情");
                    vip_money_tv.setText(sb + decimalFormat.format(beanVipStored.getPoint()));
                    vip_tv_4.setText("消費獲贈");
                }
            }
            // 持有者充值
        } else if (storeValueSourceType.equals("DEPOSIT")) {
            // Outside points mode the four values are paid amount, gift amount, points and payment
            // method, shown under the layout's own labels.
            prompt_title.setText("充值詳情");
            vip_tv_1.setText(decimalFormat.format(beanVipStored.getMoney()) + "");
            vip_tv_2.setText(beanVipStored.getGiftRecharge() + "");
            vip_tv_3.setText(beanVipStored.getPoint() + "");
            vip_tv_4.setText(beanVipStored.getPaymentOptionAlias());
            // In points mode the rows are relabelled as order number, payment method, time and
            // method, and the headline shows the points. Example: money 100 and point 10 give a
            // fourth row of "充值100送10".
            if (getIntent().getStringExtra("ViewType") != null) {
                if (getIntent().getStringExtra("ViewType").equals("3")) {
                    vip_tv.setText("訂單編號");
                    vip_tv2.setText("支付方式");
                    vip_tv3.setText("支付時間");
                    vip_tv4.setText("贈送方案");

                    vip_tv_1.setText(beanVipStored.getOrderNumber() + "");
                    vip_tv_2.setText("" + beanVipStored.getPaymentOptionAlias());
                    if (beanVipStored.getStored_time() > 0) {
                        Date date = new Date();
                        date.setTime(beanVipStored.getStored_time());
                        vip_tv_3.setText(TimeUtils.formatTime(date));
                    }

                    vip_money_tv.setVisibility(View.VISIBLE);
                    vip_tv4.setText("方式:");
                    prompt_title.setText("詳情");
                    vip_money_tv.setText(sb + decimalFormat.format(beanVipStored.getPoint()));
                    vip_tv_4.setText("充值" + decimalFormat.format(beanVipStored.getMoney()) + "送" + decimalFormat.format(beanVipStored.getPoint()));
                }
            }
            // 退款
        } else if (storeValueSourceType.equals("REFUND")) {
            // The headline shows getRecharge unless the refund adds value, in which case getMoney
            // is shown. Example: type ADD with money 30 shows "+30".
            vip_money_tv.setVisibility(View.VISIBLE);
            prompt_title.setText("退款詳情");
            // Logs the three amounts the headline is chosen from.
            MyLog.e("getMoney","======="+beanVipStored.getMoney());
            MyLog.e("getGiftRecharge","======="+beanVipStored.getGiftRecharge());
            MyLog.e("getRecharge","======="+beanVipStored.getRecharge());

            double recharge = beanVipStored.getRecharge();
            if (beanVipStored.getStoredValueType().equals("ADD")) {
                recharge = beanVipStored.getMoney();
            }
            vip_money_tv.setText(sb + decimalFormat.format(recharge));

            vip_tv.setText("訂單編號");
            vip_tv2.setText("支付方式");
            vip_tv3.setText("支付時間");
            vip_tv4.setText("退款時間");

            vip_tv.setTextColor(getResources().getColor(R.color.grey_general));
            vip_tv2.setTextColor(getResources().getColor(R.color.grey_general));
            vip_tv3.setTextColor(getResources().getColor(R.color.grey_general));
            vip_tv4.setTextColor(getResources().getColor(R.color.grey_general));

            vip_tv_1.setText(beanVipStored.getOrderNumber() + "");
            vip_tv_2.setText("" + beanVipStored.getPaymentOptionAlias());
            if (beanVipStored.getStored_time() > 0) {
                Date date = new Date();
                date.setTime(beanVipStored.getStored_time());
                vip_tv_3.setText(TimeUtils.formatTime(date));
            }
            // The refund time goes in the fourth row only when it is positive.
            if (beanVipStored.getRefundTime() > 0) {
                Date date = new Date();
                date.setTime(beanVipStored.getRefundTime());
                vip_tv_4.setText(TimeUtils.formatTime(date));
            }

            // In points mode the order number stays plain text; otherwise it links to the order,
            // takes the link colour, and the goods row is shown.
            if (getIntent().getStringExtra("ViewType") != null) {
                if (getIntent().getStringExtra("ViewType").equals("3")) {
                    vip_money_tv.setVisibility(View.VISIBLE);
                    vip_tv4.setText("方式:");
                    prompt_title.setText("詳情");
                    vip_money_tv.setText(sb + decimalFormat.format(beanVipStored.getPoint()));
                    vip_tv_4.setText("退款");
                }
            } else {
                vip_tv_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(VipStoredInfoActivity.this, OrderRecordDetailActivity.class);
                        intent.putExtra("id", "" + beanVipStored.getOrderId());
                        startActivity(intent);
                    }
                });
                vip_tv_1.setTextColor(getResources().getColor(R.color.login_tx));

                vip_goods_layout.setVisibility(View.VISIBLE);
                vip_tv_goods.setText(beanVipStored.getGoodsNames());
            }
            // 消费抵扣
        } else if (storeValueSourceType.equals("DEDUCTION")) {
            // Points used against an order: the headline is the point amount, the order number
            // links to the order and the goods are listed.
            vip_money_tv.setVisibility(View.VISIBLE);
            prompt_title.setText("詳情");
            vip_money_tv.setText(sb + decimalFormat.format(beanVipStored.getPoint()));

            vip_tv.setText("訂單編號");
            vip_tv2.setText("支付方式");
            vip_tv3.setText("支付時間");
            vip_tv4.setText("方式:");

            vip_tv.setTextColor(getResources().getColor(R.color.grey_general));
            vip_tv2.setTextColor(getResources().getColor(R.color.grey_general));
            vip_tv3.setTextColor(getResources().getColor(R.color.grey_general));
            vip_tv4.setTextColor(getResources().getColor(R.color.grey_general));

            vip_tv_1.setText(beanVipStored.getOrderNumber() + "");
            vip_tv_2.setText("" + beanVipStored.getPaymentOptionAlias());
            if (beanVipStored.getStored_time() > 0) {
                Date date = new Date();
                date.setTime(beanVipStored.getStored_time());
                vip_tv_3.setText(TimeUtils.formatTime(date));
            }
            vip_tv_4.setText("積分抵現");

            vip_tv_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(VipStoredInfoActivity.this, OrderRecordDetailActivity.class);
                    intent.putExtra("id", "" + beanVipStored.getOrderId());
                    startActivity(intent);
                }
            });

            vip_goods_layout.setVisibility(View.VISIBLE);
            vip_tv_1.setTextColor(getResources().getColor(R.color.login_tx));
            vip_tv_goods.setText(beanVipStored.getGoodsNames());
            // 消费获赠（退款）
        } else if (storeValueSourceType.equals("REFUNDPAYMENT")) {
            // This branch and the next differ only in the fourth-row text; both put the refund
            // time in the third row where other branches show the payment time.
            vip_money_tv.setVisibility(View.VISIBLE);
            prompt_title.setText("詳情");
            vip_money_tv.setText(sb + decimalFormat.format(beanVipStored.getPoint()));

            vip_tv.setText("訂單編號");
            vip_tv2.setText("支付方式");
            vip_tv3.setText("退款時間");
            vip_tv4.setText("方式:");

            vip_tv.setTextColor(getResources().getColor(R.color.grey_general));
            vip_tv2.setTextColor(getResources().getColor(R.color.grey_general));
            vip_tv3.setTextColor(getResources().getColor(R.color.grey_general));
            vip_tv4.setTextColor(getResources().getColor(R.color.grey_general));

            vip_tv_1.setText(beanVipStored.getOrderNumber() + "");
            vip_tv_2.setText("" + beanVipStored.getPaymentOptionAlias());
            if (beanVipStored.getRefundTime() > 0) {
                Date date = new Date();
                date.setTime(beanVipStored.getRefundTime());
                vip_tv_3.setText(TimeUtils.formatTime(date));
            }
            vip_tv_4.setText("消費獲贈(退款)");

            vip_tv_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(VipStoredInfoActivity.this, OrderRecordDetailActivity.class);
                    intent.putExtra("id", "" + beanVipStored.getOrderId());
                    startActivity(intent);
                }
            });

            vip_tv_1.setTextColor(getResources().getColor(R.color.login_tx));

            vip_goods_layout.setVisibility(View.VISIBLE);
            vip_tv_goods.setText(beanVipStored.getGoodsNames());
            // 抵扣退款
        } else if (storeValueSourceType.equals("REFUNDDEDUCTION")) {
            // Same layout as the branch above, with a different fourth-row text.
            vip_money_tv.setVisibility(View.VISIBLE);
            prompt_title.setText("詳情");
            vip_money_tv.setText(sb + decimalFormat.format(beanVipStored.getPoint()));

            vip_tv.setText("訂單編號");
            vip_tv2.setText("支付方式");
            vip_tv3.setText("退款時間");
            vip_tv4.setText("方式:");

            vip_tv.setTextColor(getResources().getColor(R.color.grey_general));
            vip_tv2.setTextColor(getResources().getColor(R.color.grey_general));
            vip_tv3.setTextColor(getResources().getColor(R.color.grey_general));
            vip_tv4.setTextColor(getResources().getColor(R.color.grey_general));

            vip_tv_1.setText(beanVipStored.getOrderNumber() + "");
            vip_tv_2.setText("" + beanVipStored.getPaymentOptionAlias());
            if (beanVipStored.getRefundTime() > 0) {
                Date date = new Date();
                date.setTime(beanVipStored.getRefundTime());
                vip_tv_3.setText(TimeUtils.formatTime(date));
            }
            vip_tv_4.setText("積分抵現(退款)");

            vip_tv_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(VipStoredInfoActivity.this, OrderRecordDetailActivity.class);
                    intent.putExtra("id", "" + beanVipStored.getOrderId());
                    startActivity(intent);
                }
            });

            vip_tv_1.setTextColor(getResources().getColor(R.color.login_tx));
            vip_goods_layout.setVisibility(View.VISIBLE);
            vip_tv_goods.setText(beanVipStored.getGoodsNames());
            // 网页管理员修改
        } else if (storeValueSourceType.equals("WEBCHANGE")) {
            // Three rows (method, time, remark) with the fourth row hidden and no order link.
            vip_money_tv.setVisibility(View.VISIBLE);
            prompt_title.setText("詳情");
            vip_money_tv.setText(sb + decimalFormat.format(beanVipStored.getPoint()));

            vip_tv.setText("操作方式");
            vip_tv2.setText("操作時間");
            vip_tv3.setText("備注");

            vip_tv.setTextColor(getResources().getColor(R.color.grey_general));
            vip_tv2.setTextColor(getResources().getColor(R.color.grey_general));
            vip_tv3.setTextColor(getResources().getColor(R.color.grey_general));
            vip_tv4.setTextColor(getResources().getColor(R.color.grey_general));

            vip_tv4.setVisibility(View.GONE);
            vip_tv_4.setVisibility(View.GONE);

            vip_tv_1.setText("管理員修改");
            if (beanVipStored.getStored_time() > 0) {
                Date date = new Date();
                date.setTime(beanVipStored.getStored_time());
                vip_tv_2.setText(TimeUtils.formatTime(date));
            }
            vip_tv_3.setText(beanVipStored.getRemark());
            // 积分兑换
        } else if (storeValueSourceType.equals("EXCHANGEPOINT")) {
            // Exchange time, the shop where points were exchanged, and a fixed method text; the
            // fourth row is hidden.
            vip_money_tv.setVisibility(View.VISIBLE);
            prompt_title.setText("詳情");
            vip_money_tv.setText(sb + decimalFormat.format(beanVipStored.getPoint()));

            vip_tv.setText("兌換時間");
            vip_tv2.setText("兌換店鋪");
            vip_tv3.setText("方式");

            vip_tv.setTextColor(getResources().getColor(R.color.grey_general));
            vip_tv2.setTextColor(getResources().getColor(R.color.grey_general));
            vip_tv3.setTextColor(getResources().getColor(R.color.grey_general));
            vip_tv4.setTextColor(getResources().getColor(R.color.grey_general));

            vip_tv4.setVisibility(View.GONE);
            vip_tv_4.setVisibility(View.GONE);

            if (beanVipStored.getStored_time() > 0) {
                Date date = new Date();
                date.setTime(beanVipStored.getStored_time());
                vip_tv_1.setText(TimeUtils.formatTime(date));
            }
            vip_tv_2.setText(beanVipStored.getSaleShopsName());
            vip_tv_3.setText("積分兌換");
        } else if (storeValueSourceType.equals("REGISTER") || storeValueSourceType.equals("DISSCOUNT") || storeValueSourceType.equals("BIRTHDAYGIFT")) {
            // These three types show only two rows: the time and a fixed text naming the gift.
            vip_money_tv.setVisibility(View.VISIBLE);
            prompt_title.setText("詳情");
            vip_money_tv.setText(sb + decimalFormat.format(beanVipStored.getPoint()));

            if (storeValueSourceType.equals("DISSCOUNT")) {
                vip_tv.setText("評價時間");
                vip_tv_2.setText("評價獲贈");
            } else if (storeValueSourceType.equals("REGISTER")) {
                vip_tv.setText("注冊時間");
                vip_tv_2.setText("注冊獲贈");
            } else if (storeValueSourceType.equals("BIRTHDAYGIFT")) {
                vip_tv.setText("獲贈時間");
                vip_tv_2.setText("生日獲贈");

                // Birthday gifts show the gift amount instead of points in the headline.
                vip_money_tv.setText(sb + decimalFormat.format(beanVipStored.getGiftRecharge()));
            }

            vip_tv2.setText("方式");

            vip_tv.setTextColor(getResources().getColor(R.color.grey_general));
            vip_tv2.setTextColor(getResources().getColor(R.color.grey_general));
            vip_tv3.setTextColor(getResources().getColor(R.color.grey_general));
            vip_tv4.setTextColor(getResources().getColor(R.color.grey_general));

            vip_tv3.setVisibility(View.GONE);
            vip_tv_3.setVisibility(View.GONE);
            vip_tv4.setVisibility(View.GONE);
            vip_tv_4.setVisibility(View.GONE);

            if (beanVipStored.getStored_time() > 0) {
                Date date = new Date();
                date.setTime(beanVipStored.getStored_time());
                vip_tv_1.setText(TimeUtils.formatTime(date));
            }
        }
        // The close button dismisses dialog_detail as it is at click time.
        prompt_ok_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_detail.dismiss();
            }
        });
        // Same guard as the code dialog: another row tap while a detail is showing does nothing.
        if (dialog_detail != null) {
            if (dialog_detail.isShowing()) {
                return;
            }
        }
        dialog_detail = new Dialog(this, R.style.Bus_Ann_Dialog);
        dialog_detail.setContentView(Layout);
        dialog_detail.setCancelable(false);
        dialog_detail.show();
    }

    /**
     * Called on an empty or missing page. Setting DataStatus to 1 stops the scroll listener from
     * asking for more; the empty-state view replaces the list only when no rows are loaded, so an
     * empty later page keeps the existing rows.
     */
    public void showError() {
        DataStatus = 1;
        if (storedList.size() == 0) {
            stored_rl_layout.setVisibility(View.GONE);
            stored_rl_.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initViews() {
        // Runs after views are bound; each ViewType branch sets its list's layout manager before
        // its first load.
        super.initViews();
        context = this;
        if (getIntent().getStringExtra("ViewType") != null) {
            if (getIntent().getStringExtra("ViewType").equals("2")) {
                setToolbarTitle("充值記錄");
                stored_consumption_layout.setLayoutManager(new LinearLayoutManager(this));
                ShopsMemberDepositRecords(false);
                // Deposit mode hides the balance header.
                stored_top_layout.setVisibility(View.GONE);
            } else if (getIntent().getStringExtra("ViewType").equals("3")) {
                setToolbarTitle("積分詳情");
                stored_consumption_layout.setLayoutManager(new LinearLayoutManager(this));
                stored_tv.setText("我的積分");
                stored_btn.setVisibility(View.GONE);
                ShopsMemberPointRecordDetail(false);
            } else {
                // Any other ViewType value, such as the "1" sent by stored_btn, opens the recharge
                // picker and starts the option and legal-notice requests one after the other
                // without waiting.
                setToolbarTitle("充值");
                stored_btn.setVisibility(View.GONE);
                vip_recharge_layout.setVisibility(View.VISIBLE);
                stored_money_layout.setVisibility(View.VISIBLE);
                stored_money_rv.setLayoutManager(new GridLayoutManager(this, 2));
                stored_content_layout.setVisibility(View.GONE);
                ShopsMemberRechargeList();
                ShopsMemberBaseDetail();
            }
        } else {
            // Without ViewType the screen is in balance mode and shows the member-code button.
            stored_vip_code.setVisibility(View.VISIBLE);
            stored_consumption_layout.setLayoutManager(new LinearLayoutManager(this));
            ShopsMemberBalanceDetail(false);
        }
        // The "balance" extra seeds the header text before any response and enables the update
        // broadcast; onDestroy unregisters under the same test, so the two must stay in step.
        if (getIntent().getStringExtra("balance") != null) {
            stored_money_tv.setText(getIntent().getStringExtra("balance"));

            IntentFilter filter = new IntentFilter("UPDATE_BALANCE_INFO");
            // On API 33 and later the receiver is registered with RECEIVER_NOT_EXPORTED so other
            // apps cannot deliver broadcasts to it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(receiver, filter, RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(receiver, filter);
            }
        }

        // An unparsable "shopsMember" string is only logged, leaving shopsMember null so the
        // member-code button does nothing.
        if (getIntent().getStringExtra("shopsMember") != null) {
            try {
                shopsMember = new JSONObject(getIntent().getStringExtra("shopsMember"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Loads the next page only when every check passes: at least 10 rows loaded, fewer rows
        // than totalElements, DataStatus 0, list at its bottom and scrolling idle. Example:
        // totalElements 25 with 10 rows loaded requests page 1; at 20 rows page 2; at 25 rows it
        // stops.
        stored_consumption_layout.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (storedList.size() > 0) {
                    if (storedList.size() >= 10) {
                        if (storedList.size() < totalElements) {
                            if (DataStatus == 0) {
                                if (isSlideToBottom(recyclerView)) {
                                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                        stored_rl_progress.setVisibility(View.VISIBLE);
                                        // Incremented before the request; the loader's onError
                                        // rolls it back.
                                        page++;

                                        // Non-null ViewType values other than "3" page through
                                        // deposit records, and a missing ViewType pages through
                                        // balance records.
                                        if (getIntent().getStringExtra("ViewType") != null) {
                                            if (getIntent().getStringExtra("ViewType").equals("3")) {
                                                ShopsMemberPointRecordDetail(true);
                                            } else {
                                                ShopsMemberDepositRecords(true);
                                            }
                                        } else {
                                            ShopsMemberBalanceDetail(true);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });

        // Pull-to-refresh restarts from page 0: paging is re-enabled, rows are cleared and the
        // adapter is emptied before the mode's loader runs with false to bind a new adapter.
        stored_sr_.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 0;
                DataStatus = 0;
                storedList.clear();
                if (mVipStoredInfoAdapter != null) {
                    mVipStoredInfoAdapter.Update(storedList);
                }
                if (getIntent().getStringExtra("ViewType") != null) {
                    if (getIntent().getStringExtra("ViewType").equals("3")) {
                        ShopsMemberPointRecordDetail(false);
                    } else {
                        ShopsMemberDepositRecords(false);
                    }
                } else {
                    ShopsMemberBalanceDetail(false);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (context == this) {
            context = null;
        }
        // Pairs with the registration in initViews; unregisterReceiver throws for a receiver that
        // was never registered, so this test must match that one.
        if (getIntent().getStringExtra("balance") != null) {
            unregisterReceiver(receiver);
        }
        // Cancels this screen's pending requests through ResourceApi before releasing it.
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
    }

    /**
     * Registered only when the "balance" extra is present.
     */
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // In balance mode this reloads from page 0 through the balance loader; other modes keep
            // their own list and only refresh the balance text. Both responses rewrite
            // stored_money_tv.
            switch (intent.getAction()) {
                case "UPDATE_BALANCE_INFO":
                    // Points mode shows the point total in stored_money_tv, so it reloads points.
                    if ("3".equals(getIntent().getStringExtra("ViewType"))) {
                        // Resets paging so the point list restarts from page 0 with loading more
                        // re-enabled.
                        page = 0;
                        DataStatus = 0;
                        storedList.clear();
                        ShopsMemberPointRecordDetail(false);
                        break;
                    }
                    if (getIntent().getStringExtra("ViewType") != null) {
                        updateBalanceText();
                        break;
                    }
                    // Balance mode clears its rows and reloads page 0; the adapter is rebuilt
                    // because the loader gets false.
                    page = 0;
                    DataStatus = 0;
                    storedList.clear();
                    ShopsMemberBalanceDetail(false);
                    break;
            }
        }
    };

    /**
     * Requests page 0 of balance records only for its totals and hands "obj" to showBalance; the
     * records are ignored and errors leave the text as it was.
     */
    private void updateBalanceText() {
        mResourceApi.ShopsMemberBalanceDetail(0, token, getIntent().getLongExtra("shopsId", 0), getIntent().getLongExtra("shopsMemberId", 0), new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject jsonBody) {
                JSONObject obj = jsonBody.optJSONObject("obj");
                if (obj != null) {
                    showBalance(obj);
                }
            }

            @Override
            public void onError(Throwable error) {

            }
        });
    }

    /**
     * Writes the money balance into the header and, only when the gift part is positive, a note of
     * how much of it was gifted. Example: money 80.5 and giftStoredValue 20 show "80.5" and
     * "(含贈送金額20)". A zero gift leaves the note's earlier text in place.
     */
    private void showBalance(JSONObject obj) {
        if (obj.optDouble("giftStoredValue") > 0) {
            stored_giftStoredValue_tv.setText("(含贈送金額" + decimalFormat.format(obj.optDouble("giftStoredValue")) + ")");
        }
        stored_money_tv.setText("" + decimalFormat.format(obj.optDouble("money")));
    }

    /**
     * Opens this activity again in recharge mode with ViewType "1", forwarding the ids and the
     * balance text now shown; the balance extra also makes the new screen listen for balance
     * updates.
     */
    @OnClick(R.id.stored_btn)
    public void stored_btn() {
        Intent intent = new Intent(VipStoredInfoActivity.this, VipStoredInfoActivity.class);
        intent.putExtra("ViewType", "1");
        intent.putExtra("shopsId", getIntent().getLongExtra("shopsId", 0));
        intent.putExtra("shopsMemberId", getIntent().getLongExtra("shopsMemberId", 0));
        intent.putExtra("balance", stored_money_tv.getText().toString());
        startActivity(intent);
    }

    /**
     * Opens deposit-records mode; no balance extra is sent, so that screen registers no receiver.
     */
    @OnClick(R.id.stored_depositRecords_tv)
    public void stored_depositRecords_tv() {
        Intent intent = new Intent(VipStoredInfoActivity.this, VipStoredInfoActivity.class);
        intent.putExtra("ViewType", "2");
        intent.putExtra("shopsId", getIntent().getLongExtra("shopsId", 0));
        intent.putExtra("shopsMemberId", getIntent().getLongExtra("shopsMemberId", 0));
        startActivity(intent);
    }

    @OnClick(R.id.stored_vip_code)
    public void stored_vip_code() {
        if (shopsMember != null) {
            code_dialog();
        }
    }

    /**
     * Opens MakeOrderActivity for the chosen recharge option; the marker extra carries this
     * activity's name.
     */
    @OnClick(R.id.vip_recharge_btn)
    public void vip_recharge_btn() {
        Intent intent = new Intent(this, MakeOrderActivity.class);
        intent.putExtra("VipStoredInfoActivity", "VipStoredInfoActivity");
        intent.putExtra("shopsId", getIntent().getLongExtra("shopsId", 0));
        intent.putExtra("shopsMemberId", getIntent().getLongExtra("shopsMemberId", 0));
        // Scans the whole list; with radio selection at most one row is selected, and if none is,
        // mBeanVipStored keeps its previous value or stays null, in which case no option extra is
        // sent.
        for (int i = 0; i < storedList.size(); i++) {
            if (storedList.get(i).isSelect()) {
                mBeanVipStored = storedList.get(i);
            }
        }
        if (mBeanVipStored != null) {
            // Passed as an intent extra, so BeanVipStored must be Serializable or Parcelable.
            intent.putExtra("mBeanVipStored", mBeanVipStored);
        }
        startActivity(intent);
    }

    /**
     * Opens the web view with rechargeLegalNotices only when the "openCardInformation" extra was
     * supplied; if the notice has not loaded yet the field is still null.
     */
    @OnClick(R.id.vip_legal_notices)
    public void vip_legal_notices() {
        if (getIntent().getStringExtra("openCardInformation") != null) {
            IntentBuilder.startWebViewActivity(VipStoredInfoActivity.this, "法律聲明", null, rechargeLegalNotices);
        }
    }
}
