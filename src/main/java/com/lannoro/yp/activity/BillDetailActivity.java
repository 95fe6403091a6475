/*
 * Shows one settlement bill and the paged list of its financial detail records, and lets the user
 * confirm the bill or call a contact number. initData reads the bill passed in the launching
 * intent, fills the header views and starts the first list request. initViewData builds the list
 * from server pages, and later pages are pulled in by scrolling, by pull-to-refresh or by picking
 * a type in the drop-down menu. page, DataStatus, financials and totalElements are shared by all
 * these paths. After a successful confirmation, status makes the back button and back key return
 * result code 1.
 */
package com.lannoro.yp.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.FinancialAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.dialog.RollerDialog;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanFinancial;
import com.lannoro.yp.model.PurchaseForm;
import com.lannoro.yp.ui.PopupMenu;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.TimeUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONArray;
import org.json.JSONObject;

public class BillDetailActivity extends CustomActivity {
    /**
     * Query for the detail list: start time, business id, day grouping and, once a menu choice is
     * made, the detail type.
     */
    private PurchaseForm mPurchaseForm = new PurchaseForm();
    /**
     * Body of the confirm request; only filled in initData when the businessAdminId extra is
     * present, with the bill's start and end times.
     */
    private PurchaseForm mPurchaseForm_ok = new PurchaseForm();
    private FinancialAdapter mFinancialAdapter;
    private BeanFinancial mBeanFinancial;
    private ResourceApi mResourceApi;
    /**
     * Flattened detail rows from every page loaded so far; the adapters are built on this same
     * list, and refresh or filtering clears it in place.
     */
    private List<BeanFinancial> financials = new ArrayList<>();
    /**
     * Zero-based page index sent with each request; each page asks for 20 rows.
     */
    private int page = 0;
    /**
     * Total count reported by the server; scroll loading stops once financials reaches it.
     */
    private int totalElements = 0;
    /**
     * 0 lets scroll loading ask for the next page; showError sets it to 1, and getData or a
     * pull-to-refresh sets it back to 0.
     */
    private int DataStatus = 0;
    private RollerDialog rollerDialog;
    /**
     * True only after a confirm call succeeds with resultCode 0; it decides whether leaving the
     * screen reports result code 1.
     */
    private boolean status = false;
    /**
     * Last request code seen in onActivityResult; 9999 makes the result intent target
     * FinancialActivity, any other value FinancialIncomDetailActivity.
     */
    private int requestCode;
    /**
     * Contact number filled by getAppInfo; until that reply arrives it stays empty, and the call
     * actions do nothing.
     */
    private String phone = "";
    @BindView(R.id.bill_typeTrad_layout)
    RelativeLayout bill_typeTrad_layout;//當前類型父布局
    @BindView(R.id.bill_typeTrad_tv)
    TextView bill_typeTrad_tv;//當前類型
    @BindView(R.id.btn_nav_save)
    FancyButton btn_nav_save;
    @BindView(R.id.bill_money_tv)
    TextView bill_money_tv;//金額
    @BindView(R.id.bill_date_tv)
    TextView bill_date_tv;//日期
    @BindView(R.id.bill_status_tv)
    TextView bill_status_tv;//確認狀態
    @BindView(R.id.bill_ok_layout)
    RelativeLayout bill_ok_layout;//確認按鈕父布局
    @BindView(R.id.bill_confirm_layout)
    LinearLayout bill_confirm_layout;//確認狀態以及日期布局
    @BindView(R.id.bill_date_confirm)
    TextView bill_date_confirm;

    @BindView(R.id.bill_rv_content)
    RecyclerView bill_rv_content;
    @BindView(R.id.bill_sr_)
    SwipeRefreshLayout bill_sr_;
    @BindView(R.id.bill_rl_progress)
    RelativeLayout bill_rl_progress;
    @BindView(R.id.bill_rl_)
    RelativeLayout bill_rl_;//沒有數據時候，或者失敗時顯示的布局
    /**
     * Type filter popup, built on first use and then reused, so the highlighted choice stays
     * between openings.
     */
    private MenuPopupWindow mPopupMenu;

    @OnClick(R.id.bill_ok_btn)
    public void bill_ok_btn() {//確認按鈕
        hours_dialog();
    }

    @OnClick(R.id.bill_typeTrad_layout)
    public void bill_typeTrad_layout() {

        // Built lazily so the popup's views are only inflated when the type selector is first
        // tapped.
        if (mPopupMenu == null) {
            mPopupMenu = new MenuPopupWindow(mContext);
        }
        mPopupMenu.showAsDropDown(bill_typeTrad_layout);
    }

    @OnClick(R.id.btn_nav_save)
    public void btn_nav_save() {
        // Returns early while getAppInfo has not yet supplied a number, or when the server
        // returned none.
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        IntentBuilder.callPhone(mContext, phone);
    }

    /**
     * Description: 顯示確認對話框
     */
    public void hours_dialog() {

        // A new content view and new listeners are built on every tap, even if the guard below
        // then drops them because a dialog is already open.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
        View btn_ok = view.findViewById(R.id.txt_ok);
        View btn_cancel = view.findViewById(R.id.txt_cancel);
        TextView textView = view.findViewById(R.id.view_phone);
        textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        textView.setText(phone);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (TextUtils.isEmpty(phone)) {
                    return;
                }

                IntentBuilder.callPhone(mContext, phone);
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the field when clicked, so it closes whichever dialog the line below
                // stored.
                rollerDialog.dismiss();//讓對話框消失
            }
        });
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request runs asynchronously, so the dialog closes at once and the outcome is
                // shown later by the callback.
                PurchaseSettlement();
                rollerDialog.dismiss();//讓對話框消失
            }
        });

        // Keeps repeated taps from stacking a second dialog over one that is still open.
        if (rollerDialog != null && rollerDialog.isShowing()) {
            return;
        }
        rollerDialog = new RollerDialog(this, R.style.ActionSheetDialogStyle, 1);
        rollerDialog.setContentView(view);
        rollerDialog.show();
    }

    /**
     * Description: 確認操作
     */
    public void PurchaseSettlement() {
        showProgressDialog();
        // Sends mPurchaseForm_ok; if initData got no businessAdminId, that form still has its
        // default fields.
        mResourceApi.PurchaseSettlement(token, mPurchaseForm_ok, new JSONObjectCallback() {
            @Override
            public void onFinish() {
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject jsonObject) {
                MyLog.e("jsonObject", "========" + jsonObject);
                // Both checks must pass to update the screen; when success is false, no message is
                // shown.
                if (jsonObject.optBoolean("success")) {
                    if (jsonObject.optInt("resultCode") == 0) {
                        // Records the confirmation so the back paths report result code 1 to the
                        // caller.
                        status = true;
                        bill_status_tv.setVisibility(View.VISIBLE);
                        bill_confirm_layout.setVisibility(View.VISIBLE);
                        bill_ok_layout.setVisibility(View.GONE);
                        // The confirm time shown is this device's current time, not a value from
                        // the server reply.
                        Date date = new Date();
                        date.setTime(System.currentTimeMillis());
                        bill_date_confirm.setText(getString(R.string.Confirm_time) + ":" + TimeUtils.formatTime_(date));
                    } else {
                        //操作失敗
                        AlertDialog dialog = new AlertDialog.Builder(BillDetailActivity.this, R.style.CustomAlertDialogStyle)
                                .setMessage("提交失敗!")
                                .setCancelable(false)
                                .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // On a failed submit, the dialog's only button closes the
                                        // whole detail screen.
                                        finish();
                                        dialog.dismiss();
                                    }
                                })
                                .create();
                        dialog.show();
                        // The positive button is only reachable after show() has created the
                        // dialog, so its color is set after showing.
                        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.diablo_general));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(BillDetailActivity.this, "提交失敗!", Toast.LENGTH_SHORT).show();
            }


        });
    }

    /**
     * Key sent to getAppInfo to pick which contact number the server returns.
     */
    private String phoneType = "settlement";

    /**
     * Takes the "val" of the first entry in "infos" as the phone number; errors are ignored and
     * phone keeps its old value.
     */
    public void getAppInfo() {
        mResourceApi.getAppInfo(phoneType, new JSONObjectCallback() {

            @Override
            public void onResponse(JSONObject response) {

                MyLog.e("response", "========" + response);
                if (response.optBoolean("success", false)) {
                    JSONArray infos = response.optJSONArray("infos");
                    phone = infos.optJSONObject(0).optString("val");
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * Restarts the list from page 0 with the current mPurchaseForm, used after a type is picked in
     * the menu; clearing financials first keeps old rows from mixing with the new filter.
     */
    public void getData() {
        showProgressDialog();
        page = 0;
        DataStatus = 0;
        financials.clear();
        initViewData(false);
    }

    @Override
    protected void initData() {
        super.initData();

        // Without a "financial" extra, the header stays unfilled and no list request is made.
        if (getIntent().getSerializableExtra("financial") != null) {
            mBeanFinancial = (BeanFinancial) getIntent().getSerializableExtra("financial");
            // The list query starts at the bill's start time; it is set here, before the
            // businessAdminId check, unlike the other form fields.
            mPurchaseForm.startTime = mBeanFinancial.getDateStrart();
            //結算日期
            if (mBeanFinancial.getDateEnd() > 0) {
                // Settlement date is shown only for a positive end time; otherwise the label keeps
                // its layout text.
                Date date = new Date();
                date.setTime(mBeanFinancial.getDateEnd());
                bill_date_tv.setText(TimeUtils.formatTimePoint(date));
            }
            //是否需要確認
            if (mBeanFinancial.getUserSettlementType().equals("YSETTLEMENT")) {
                //已經確認過
                bill_status_tv.setVisibility(View.VISIBLE);
                bill_confirm_layout.setVisibility(View.VISIBLE);
                // A confirmed bill shows its confirm time only when the stored settlement time is
                // positive.
                if (mBeanFinancial.getUserSettlementDate() > 0) {
                    Date date = new Date();
                    date.setTime(mBeanFinancial.getUserSettlementDate());
                    bill_date_confirm.setText(getString(R.string.Confirm_time) + ":" + TimeUtils.formatTime_(date));
                }
            } else {
                //沒有確認過
                bill_status_tv.setVisibility(View.GONE);
                // Unconfirmed bills show the confirm button; the check below may hide it again.
                bill_ok_layout.setVisibility(View.VISIBLE);
            }
            //結算日期是否生效，否則不能進行操作
            Date date = new Date();
            // If the shown settlement date equals today's date in the same format, the bill can't
            // be confirmed yet, so the confirm button is hidden.
            date.setTime(System.currentTimeMillis());
            if (bill_date_tv.getText().equals(TimeUtils.formatTimePoint(date))) {
                bill_ok_layout.setVisibility(View.GONE);
            }

            //賬單金額
            bill_money_tv.setText(mBeanFinancial.getCurrency() + mBeanFinancial.getMoney());

            //條件
            if (getIntent().getStringExtra("businessAdminId") != null) {
                // The list is only loaded when the launching intent carries a business id; both
                // forms get the same id.
                mPurchaseForm.businessAdminId = getIntent().getStringExtra("businessAdminId");
                mPurchaseForm_ok.businessAdminId = getIntent().getStringExtra("businessAdminId");
                mPurchaseForm_ok.startTime = mBeanFinancial.getDateStrart();
                mPurchaseForm_ok.endTime = mBeanFinancial.getDateEnd();
                mPurchaseForm.dataType = "DAY";
                // First load: isRefresh is false, so a new adapter is created when rows arrive.
                showProgressDialog();
                initViewData(false);
            }
        }
    }

    /**
     * Requests page `page` (20 rows) of details for mPurchaseForm. isRefresh is true only for
     * scroll loading: it reuses the adapter and rolls page back on error. With false, a new
     * adapter is always built over financials. Every outcome other than at least one row in
     * financials ends in showError.
     */
    public void initViewData(final boolean isRefresh) {
        mResourceApi.getPurhaseFinanceType(page, 20, token, mPurchaseForm, 2, new JSONObjectCallback() {
            @Override
            public void onFinish() {
                // Runs whatever the outcome, so the dialog, the bottom loading bar and the swipe
                // spinner are all cleared; the cleared loading bar lets the scroll listener ask
                // again.
                super.onFinish();
                hideProgressDialog();
                bill_rl_progress.setVisibility(View.GONE);
                bill_sr_.setRefreshing(false);
            }

            @Override
            public void onResponse(JSONObject jsonObject) {

                MyLog.e("賬單明細", "=========" + jsonObject);

                if (jsonObject.optBoolean("success", false)) {
                    if (jsonObject.optJSONArray("serials") != null) {
                        // Rows are read from "serials"; each serial holds its own list of detail
                        // rows.
                        List<BaseBean> baseBeans = JSONUtils.getJSONArray(jsonObject.optString("serials"));

                        if (baseBeans != null && baseBeans.size() > 0) {
                            BeanFinancial financialManage_Employees;
                            for (BaseBean baseBean : baseBeans) {
                                financialManage_Employees = new BeanFinancial(baseBean);
                                // Overwritten for each serial, so the count from the last serial
                                // in the reply is used.
                                totalElements = financialManage_Employees.getTotalElements();
                                if (financialManage_Employees.getDetails().size() > 0) {

                                    for (int i = 0; i < financialManage_Employees.getDetails().size(); i++) {
                                        BeanFinancial bean = financialManage_Employees.getDetails().get(i);
                                        // Detail rows take their currency from the serial they
                                        // belong to.
                                        bean.setCurrency(financialManage_Employees.getCurrency());
                                        financials.add(bean);
                                    }
                                }
                            }

                            if (financials.size() > 0) {
                                bill_sr_.setVisibility(View.VISIBLE);
                                bill_rl_.setVisibility(View.GONE);
                                // Scroll loading has already appended to financials, so the
                                // existing adapter is handed the same list again.
                                if (isRefresh) {
                                    if (mFinancialAdapter != null) {
                                        mFinancialAdapter.initDatas(financials);
                                    } else {
                                        mFinancialAdapter = new FinancialAdapter(BillDetailActivity.this, financials);
                                        bill_rv_content.setAdapter(mFinancialAdapter);
                                    }
                                } else {
                                    mFinancialAdapter = new FinancialAdapter(BillDetailActivity.this, financials);
                                    bill_rv_content.setAdapter(mFinancialAdapter);
                                }
                                // Set again after each load because the adapter may be a new
                                // instance.
                                mFinancialAdapter.setOnItemClickLitener(new FinancialAdapter.OnItemClickLitener() {
                                    @Override
                                    public void onItemClick(View view, int position) {

                                        // Stored-value rows open the stored order detail screen;
                                        // every other type opens the order record detail. Both
                                        // pass the row's order id and the business id on.
                                        if (financials.get(position).getType().equals("STOREDVALUE")) {
                                            Intent intent = new Intent(BillDetailActivity.this, StoredOrderDetailActivity.class);
                                            intent.putExtra("id", financials.get(position).getOrderId() + "");
                                            intent.putExtra("FinancialActivity", "FinancialActivity");
                                            intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                                            startActivity(intent);
                                        } else {

                                            Intent intent = new Intent(BillDetailActivity.this, OrderRecordDetailActivity.class);
                                            intent.putExtra("id", financials.get(position).getOrderId() + "");
                                            intent.putExtra("FinancialActivity", "FinancialActivity");
                                            intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                                            startActivity(intent);
                                        }
                                    }
                                });

                                // Returning here skips showError, which is only reached when no
                                // rows could be shown.
                                return;
                            }
                        }
                    }
                }
                // Also reached for a successful reply with no rows, so an empty last page sets
                // DataStatus to 1 and ends scroll loading.
                showError();
            }

            @Override
            public void onError(Throwable throwable) {
                if (isRefresh) {
                    // A failed scroll load undoes the page increment made before the request.
                    page = page - 1;
                }
                showError();
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();

        // The toolbar save button is reused as the contact button, and its number is fetched here.
        btn_nav_save.setVisibility(View.VISIBLE);
        btn_nav_save.setText(getString(R.string.Contact_us));
        getAppInfo();
        // Same result logic as onKeyDown, so the toolbar back button and the hardware back key
        // leave the screen the same way.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (status) {
                    Intent intent;
                    if (requestCode == 9999) {
                        intent = new Intent(BillDetailActivity.this, FinancialActivity.class);
                    } else {
                        intent = new Intent(BillDetailActivity.this, FinancialIncomDetailActivity.class);
                    }
                    // Result code 1 tells the caller the bill was confirmed; without a
                    // confirmation, no result is set.
                    setResult(1, intent);

                }
                finish();
            }
        });
        bill_rv_content.setLayoutManager(new LinearLayoutManager(this));
        bill_rv_content.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (financials.size() > 0) {
                    //判斷是否需要加載數據

                    if (financials.size() >= 20 && financials.size() < totalElements && DataStatus == 0 && bill_rl_progress.getVisibility() != View.VISIBLE && isSlideToBottom(recyclerView)) {
                        // Loads more only when the list is idle at the bottom. Example:
                        // totalElements 45 and 20 rows loaded; page becomes 1 and rows 21 to 40
                        // arrive. Another stop loads page 2, and once 45 rows are shown, 45 < 45
                        // fails and loading stops. The loading bar check blocks a second request
                        // while one is running.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            bill_rl_progress.setVisibility(View.VISIBLE);
                            page = page + 1;
                            initViewData(true);
                        }
                    }
                }
            }
        });

        bill_sr_.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets paging and error state and pushes the cleared list to the adapter, so old
                // rows disappear before page 0 reloads.
                page = 0;
                DataStatus = 0;
                financials.clear();
                if (mFinancialAdapter != null) {
                    mFinancialAdapter.initDatas(financials);
                }
                initViewData(false);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Stores the code of any result returned to this screen; the back paths read it later.
        this.requestCode = requestCode;

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending requests when the screen closes; the field is then null, so later calls
        // through it would fail.
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
    }

    /**
     * Descrip  : 返回鍵監聽
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Handles back the same way as the toolbar back button: sets result 1 only after a
        // confirmation, then finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (status) {
                Intent intent;
                if (requestCode == 9999) {
                    intent = new Intent(BillDetailActivity.this, FinancialActivity.class);
                } else {
                    intent = new Intent(BillDetailActivity.this, FinancialIncomDetailActivity.class);
                }
                setResult(1, intent);
            }


            finish();
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_bill_detail);
        supportToolbar();
        setToolbarTitle(getString(R.string.Bill_details));
        // The API client is created here; initViews and initData call it, so they rely on this
        // having run first.
        mResourceApi = new ResourceApi(LOG_TAG);
        initLogin();
    }

    /**
     * Drop-down under the type selector with three choices: all, group coupons and order refunds.
     * Each choice highlights itself, clears the other two, sets the detail type filter, reloads
     * from page 0 through getData and closes the popup.
     */
    public class MenuPopupWindow extends PopupMenu {
        private View mRootView;
        private TextView bill_all, bill_groupon, bill_refund;
        private Context context;

        public MenuPopupWindow(Context context) {
            // Fixed width of 120dp converted to pixels; the height wraps the content.
            super(context, DensityUtils.dip2px(context, 120), ViewGroup.LayoutParams.WRAP_CONTENT, 0);
            this.context = context;
            initView();
        }

        /**
         * Dereferences the views that onCreateView assigns, so it depends on onCreateView having
         * run before the constructor body reaches this call.
         */
        private void initView() {
            //全部
            bill_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showProgressDialog();
                    bill_typeTrad_tv.setText(getString(R.string.Type_trad));
                    bill_all.setBackgroundResource(R.color.car_park_textcolor);
                    bill_all.setTextColor(getResources().getColor(R.color.white));

                    bill_groupon.setBackgroundResource(0);
                    bill_groupon.setTextColor(getResources().getColor(R.color.black_color));

                    bill_refund.setBackgroundResource(0);
                    bill_refund.setTextColor(getResources().getColor(R.color.black_color));
                    // An empty detail type requests every type.
                    mPurchaseForm.detailType = "";
                    getData();
                    dismiss();
                }
            });
            //團購券
            bill_groupon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bill_typeTrad_tv.setText(getString(R.string.Groupon_Coupon));
                    bill_all.setBackgroundResource(0);
                    bill_all.setTextColor(getResources().getColor(R.color.black_color));

                    bill_groupon.setBackgroundResource(R.color.car_park_textcolor);
                    bill_groupon.setTextColor(getResources().getColor(R.color.white));

                    bill_refund.setBackgroundResource(0);
                    bill_refund.setTextColor(getResources().getColor(R.color.black_color));
                    mPurchaseForm.detailType = "PROMOTION";
                    getData();
                    dismiss();
                }
            });
            //訂單退款
            bill_refund.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bill_typeTrad_tv.setText(getString(R.string.Order_Refund));
                    bill_all.setBackgroundResource(0);
                    bill_all.setTextColor(getResources().getColor(R.color.black_color));

                    bill_groupon.setBackgroundResource(0);
                    bill_groupon.setTextColor(getResources().getColor(R.color.black_color));

                    bill_refund.setBackgroundResource(R.color.car_park_textcolor);
                    bill_refund.setTextColor(getResources().getColor(R.color.white));
                    mPurchaseForm.detailType = "REFUND";
                    getData();
                    dismiss();
                }
            });
            // Any touch on the popup's root closes it; returning false lets the touch keep going,
            // so a tap on a choice still reaches its click listener.
            mRootView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    dismiss();
                    // Not consuming the event keeps normal touch handling for the views below.
                    return false;
                }
            });
        }

        /**
         * Inflates the popup layout and keeps the three choice views for initView to wire up.
         */
        @Override
        protected View onCreateView(Context context) {
            //创建View
            mRootView = LayoutInflater.from(context).inflate(R.layout.bill_type_window, null);
            bill_all = (TextView) mRootView.findViewById(R.id.bill_all);
            bill_groupon = (TextView) mRootView.findViewById(R.id.bill_groupon);
            bill_refund = (TextView) mRootView.findViewById(R.id.bill_refund);

            return mRootView;
        }
    }

    /**
     * Called after any failed request or a reply with no rows; the empty/error layout replaces the
     * list only when no rows are loaded yet, so a failed later page keeps the rows already shown.
     */
    public void showError() {
        // After this, scroll loading stays off until a new filter or a refresh sets DataStatus
        // back to 0.
        DataStatus = 1;
        if (financials.size() == 0) {
            bill_rl_.setVisibility(View.VISIBLE);
            bill_sr_.setVisibility(View.GONE);
        }
    }
}
