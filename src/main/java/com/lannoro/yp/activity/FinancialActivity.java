/*
 * Drives the purchase finance screen for the business admin id passed in the launching intent. The
 * screen has a summary block with today, this-week and this-month figures, and a list that
 * switches between running-water entries (type 1) and billing periods (type 2). initData copies
 * the id into both request forms, fetches the summary into mBeanFinancial (which setData later
 * reads to switch tabs), and loads the first list page. Each tab's parsed rows are cached in
 * serials or incomeSpendings and appended to financials, the list the adapter shows. Billing rows
 * expand by fetching their details, and settling a period goes through a confirm dialog to
 * PurchaseSettlement, which reloads the billing list when the server accepts it.
 */
package com.lannoro.yp.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.FinancialAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.dialog.RollerDialog;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanFinancial;
import com.lannoro.yp.model.PurchaseForm;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.TimeUtils;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 财务
 */
public class FinancialActivity extends CustomActivity {
    //结算金额
    @BindView(R.id.financial_settlementMoney_tv)
    TextView financial_settlementMoney_tv;
    //订单数量管理-当天
    @BindView(R.id.financial_toDayManager_tv)
    TextView financial_toDayManager_tv;
    //收入明细
    @BindView(R.id.financial_incom_detail_layout)
    RelativeLayout financial_incom_detail_layout;
    //本周-管理
    @BindView(R.id.financial_thisWeekManager_tv)
    TextView financial_thisWeekManager_tv;
    //本月-管理
    @BindView(R.id.financial_thisMonthManager_tv)
    TextView financial_thisMonthManager_tv;
    //当天日期说明
    @BindView(R.id.financial_toDay_tv)
    TextView financial_toDay_tv;
    //营业额
    @BindView(R.id.financial_money_tv)
    TextView financial_money_tv;
    //订单量
    @BindView(R.id.financial_orderCount_tv)
    TextView financial_orderCount_tv;
    //营业额类型
    @BindView(R.id.financial_moneyCountType_tv)
    TextView financial_moneyCountType_tv;
    //营业额对比
    @BindView(R.id.financial_compareMoney)
    TextView financial_compareMoney;
    //订单量类型
    @BindView(R.id.financial_orderCountType_tv)
    TextView financial_orderCountType_tv;
    //营业额对比类型
    @BindView(R.id.financial_compareMoneyType_tv)
    TextView financial_compareMoneyType_tv;
    //营业额对比值 compareMoney
    @BindView(R.id.financial_compareMoney_tv)
    TextView financial_compareMoney_tv;
    //订单量对比值
    @BindView(R.id.financial_compareOrder_tv)
    TextView financial_compareOrder_tv;
    //订单量对比
    @BindView(R.id.financial_compareOrderType)
    TextView financial_compareOrderType;
    //订单量对比类型
    @BindView(R.id.financial_compareOrderType_tv)
    TextView financial_compareOrderType_tv;
    //等待确认金额
    @BindView(R.id.financial_waitMoney_tv)
    TextView financial_waitMoney_tv;
    //当天净收入（营业额-退单-佣金）
    @BindView(R.id.financial_toDayOrderMoney_tv_)
    TextView financial_toDayOrderMoney_tv_;
    //当天营业额
    @BindView(R.id.financial_toDayOrderMoney_tv)
    TextView financial_toDayOrderMoney_tv;
    //当天订单数量
    @BindView(R.id.financial_toDayOrderCount_tv)
    TextView financial_toDayOrderCount_tv;
    //当天退单金额
    @BindView(R.id.financial_toDayOrderRefundMoney_tv)
    TextView financial_toDayOrderRefundMoney_tv;
    //当天退单金额数量
    @BindView(R.id.financial_toDayOrderRefundCount_tv)
    TextView financial_toDayOrderRefundCount_tv;
    //佣金 brokerageMoney
    @BindView(R.id.financial_brokerageMoney_tv)
    TextView financial_brokerageMoney_tv;

    //账单明细tv
    @BindView(R.id.financial_BillingDetails_tv)
    TextView financial_BillingDetails_tv;
    //账单明细tv下划线
    @BindView(R.id.financial_BillingDetails_v)
    View financial_BillingDetails_v;
    //流水显示tv
    @BindView(R.id.financial_RunningWater_tv)
    TextView financial_RunningWater_tv;
    //流水显示tv下划线
    @BindView(R.id.financial_RunningWater_v)
    View financial_RunningWater_v;
    //财务详情列表
    @BindView(R.id.financial_content_layout)
    RecyclerView financial_content_layout;
    //流水显示
    @BindView(R.id.financial_RunningWater_content_layout)
    LinearLayout financial_RunningWater_content_layout;
    //查看详情按钮所有
    @BindView(R.id.financial_DetailsAll_layout)
    RelativeLayout financial_DetailsAll_layout;
    //详情list数据
    private List<BeanFinancial> financials = new ArrayList<>();
    /**
     * Cache of the last billing-period page (type 2). initViewData clears it before refilling it,
     * and setSelect reuses it when switching back to that tab instead of requesting again.
     */
    private List<BeanFinancial> serials = new ArrayList<>();
    /**
     * Cache of the last running-water page (type 1), filled from the content of incomeSpendings.
     * Like serials, it is cleared only on a successful response of its own type.
     */
    private List<BeanFinancial> incomeSpendings = new ArrayList<>();
    //接口
    private ResourceApi mResourceApi;
    /**
     * Summary parsed by getPurhaseFinance. It stays null until that response arrives, and setData
     * does nothing while it is null.
     */
    private BeanFinancial mBeanFinancial;
    /**
     * Request form for the summary call; only businessAdminId is set on it in this class. The
     * PurchaseSettlement and hours_dialog parameters of the same name shadow this field.
     */
    private PurchaseForm mPurchaseForm = new PurchaseForm();
    /**
     * Shared form for every list and detail request. setSelect, getPurhaseFinanceDetail, the row
     * click handler and the reload paths all overwrite its dataType, startTime and endTime, so
     * whatever was set last goes out with the next request.
     */
    private PurchaseForm mPurchaseSerialForm = new PurchaseForm();
    /**
     * Created on the first setViewData call, or whenever isFinish is false, and reused afterwards
     * through initDatas.
     */
    private FinancialAdapter mFinancialAdapter;
    /**
     * Page index sent with list and detail requests. Every reload here sets it to 0 first, and
     * nothing in this class advances it.
     */
    private int page = 0;
    //无数据显示
    @BindView(R.id.financial_data_layout)
    RelativeLayout financial_data_layout;
    //客服电话
    private String phone = "";
    /**
     * Drops trailing zeros and keeps at most two decimals: 10.0 gives "10", 12.5 gives "12.5" and
     * 3.456 gives "3.46".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.##");
    //1 流水 2 账单明细
    private int type = 1;
    /**
     * Settlement confirm dialog. It is kept so the button handlers can dismiss it and so
     * hours_dialog does not open a second one while it is showing.
     */
    private RollerDialog rollerDialog;


    /**
     * Submits a settlement for the period in the given form, which the confirm handlers build with
     * a billing row's start and end times. The progress dialog is shown while the request runs.
     */
    public void PurchaseSettlement(final PurchaseForm mPurchaseForm) {

        showProgressDialog();
        mResourceApi.PurchaseSettlement(token, mPurchaseForm, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                MyLog.e("jsonObject", "========" + jsonObject);
                // Only success true together with resultCode 0 counts as accepted. Every other
                // combination falls to the same non-cancelable dialog, whose button closes the
                // screen.
                if (jsonObject.optBoolean("success")) {
                    if (jsonObject.optInt("resultCode") == 0) {
                        // Accepted: reload the billing list from page 0. financials is cleared
                        // first because initViewData appends to it. dataType goes back to YEAR
                        // because getPurhaseFinanceDetail may have left MONTH on the shared form.
                        financials.clear();
                        type = 2;
                        mPurchaseSerialForm.dataType = "YEAR";
                        showProgressDialog();
                        page = 0;
                        initViewData(false);
                    } else {
                        // Fixed-message dialog; setCancelable(false) leaves the positive button as
                        // the only way out.
                        AlertDialog adb = new AlertDialog.Builder(FinancialActivity.this, R.style.CustomAlertDialogStyle).setMessage("\u63d0\u4ea4\u5931\u6557!").setCancelable(false).setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Closes this activity rather than returning to the list.
                                finish();
                                dialog.dismiss();
                            }
                        }).create();
                        adb.show();
                        adb.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.diablo_general));

                    }
                } else {
                    AlertDialog adb = new AlertDialog.Builder(FinancialActivity.this, R.style.CustomAlertDialogStyle).setMessage("\u63d0\u4ea4\u5931\u6557!").setCancelable(false).setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                            dialog.dismiss();
                        }
                    }).create();
                    adb.show();
                    adb.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.diablo_general));
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onFinish() {
                // Hides the progress dialog shown at the top of this method.
                hideProgressDialog();
            }
        });
    }

    @Override
    protected void setContentView() {
        // Inflates the layout and sets the toolbar, then creates mResourceApi. initData and every
        // request method dereference this instance, so it must exist before they run.
        setContentView(R.layout.activity_financial);
        supportToolbar();
        setToolbarTitle(getString(R.string.Financial_management));
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        initLogin();


    }

    @Override
    protected void initData() {
        super.initData();
        //联系我们
        getAppInfo();

        // The list uses a vertical LinearLayoutManager; setViewData attaches the adapter later.
        financial_content_layout.setLayoutManager(new LinearLayoutManager(this));
        // Without a businessAdminId extra nothing loads: the summary stays at its layout defaults
        // and the list is never requested.
        if (getIntent().getStringExtra("businessAdminId") != null) {
            mPurchaseForm.businessAdminId = getIntent().getStringExtra("businessAdminId");
            // Both forms carry the id: mPurchaseForm for the summary, mPurchaseSerialForm for the
            // list and detail requests.
            mPurchaseSerialForm.businessAdminId = getIntent().getStringExtra("businessAdminId");
            getPurhaseFinance();
            // The first list load runs with the field defaults, type 1 and page 0, so the screen
            // opens on running-water entries.
            initViewData(false);

        }


    }

    /**
     * 获取客服联系方式
     */
    public void getAppInfo() {
        // Asks for the "settlement" app info and keeps the val of the first infos entry as the
        // phone number shown in the settlement dialog. Until that answer arrives, phone stays
        // empty and the dialog's phone link does nothing.
        mResourceApi.getAppInfo("settlement", new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "========" + response);
                // On an unsuccessful response, phone keeps its previous value.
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
     * 获取采购综合
     */
    public void getPurhaseFinance() {
        // This callback's onFinish does not hide the progress dialog. The list request that
        // initData starts right after calls hideProgressDialog in its own onFinish.
        showProgressDialog();
        mResourceApi.getPurhaseFinance(token, mPurchaseForm, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject jsonObject) {

                MyLog.e("response", "==========" + jsonObject);


                if (jsonObject.optBoolean("success", false)) {
                    // Views are filled only when a finance object is present; otherwise they keep
                    // their previous text.
                    if (jsonObject.optJSONObject("finance") != null) {
                        BaseBean baseBean = JSONUtils.getJSONObject(jsonObject.optString("finance"));
                        mBeanFinancial = new BeanFinancial(baseBean);

                        // Amounts are shown as the currency string followed by the decimalFormat
                        // output, so 1234.50 appears as the prefix plus "1234.5".
                        financial_settlementMoney_tv.setText(mBeanFinancial.getCurrency() + decimalFormat.format(mBeanFinancial.getSettlementMoney()));
                        financial_waitMoney_tv.setText(mBeanFinancial.getCurrency() + decimalFormat.format(mBeanFinancial.getWaitMoney()));
                        // Fills the comparison block from the today figures at first, the same
                        // values setData(1) writes.
                        financial_orderCount_tv.setText("" + mBeanFinancial.getToDayManager().getOrderCount());
                        financial_compareOrder_tv.setText(mBeanFinancial.getToDayManager().getCompareOrder() + "%");
                        // The arrow and both colors follow the comparison flag: true gives a green
                        // up arrow, false a red down arrow. The percentage is shown as received,
                        // with "%" appended.
                        if (mBeanFinancial.getToDayManager().isCompareOrderType()) {
                            financial_compareOrderType.setText("▲");
                            financial_compareOrderType.setTextColor(getResources().getColor(R.color.Dark_green));
                            financial_compareOrder_tv.setTextColor(getResources().getColor(R.color.Dark_green));
                        } else {
                            financial_compareOrderType.setText("▼");
                            financial_compareOrderType.setTextColor(getResources().getColor(R.color.red_textcolor_));
                            financial_compareOrder_tv.setTextColor(getResources().getColor(R.color.red_textcolor_));
                        }

                        financial_money_tv.setText(mBeanFinancial.getCurrency()+ decimalFormat.format(mBeanFinancial.getToDayManager().getMoney()));
                        financial_compareMoney_tv.setText(mBeanFinancial.getToDayManager().getCompareMoney() + "%");
                        if (mBeanFinancial.getToDayManager().isCompareMoneyType()) {
                            financial_compareMoney.setText("▲");
                            financial_compareMoney.setTextColor(getResources().getColor(R.color.Dark_green));
                            financial_compareMoney_tv.setTextColor(getResources().getColor(R.color.Dark_green));
                        } else {
                            financial_compareMoney.setText("▼");
                            financial_compareMoney.setTextColor(getResources().getColor(R.color.red_textcolor_));
                            financial_compareMoney_tv.setTextColor(getResources().getColor(R.color.red_textcolor_));
                        }
                        // getToDay is read as epoch milliseconds. Zero or a negative value leaves
                        // the date label as it was.
                        if (mBeanFinancial.getToDay() > 0) {
                            Date date = new Date();
                            date.setTime(mBeanFinancial.getToDay());
                            financial_toDay_tv.setText(getString(R.string.FinancialToday) + "(" + TimeUtils.formatTimePoint(date) + ")");
                        }
                        // Net income is turnover minus refunds minus brokerage: 500 - 50 - 25 =
                        // 425, shown as the currency plus "425". A negative result keeps its minus
                        // sign.
                        double f = mBeanFinancial.getToDayOrderMoney() - mBeanFinancial.getToDayOrderRefundMoney() - mBeanFinancial.getBrokerageMoney();
                        financial_toDayOrderMoney_tv_.setText(mBeanFinancial.getCurrency() + decimalFormat.format(f));
                        // Counts get the order_ string appended as their unit.
                        financial_toDayOrderCount_tv.setText(mBeanFinancial.getToDayOrderCount() + getString(R.string.order_));
                        financial_toDayOrderMoney_tv.setText(mBeanFinancial.getCurrency() + decimalFormat.format(mBeanFinancial.getToDayOrderMoney()));
                        financial_toDayOrderRefundCount_tv.setText(mBeanFinancial.getToDayOrderRefundCount() + getString(R.string.order_));
                        financial_toDayOrderRefundMoney_tv.setText(mBeanFinancial.getCurrency() + decimalFormat.format(mBeanFinancial.getToDayOrderRefundMoney()));
                        financial_brokerageMoney_tv.setText(mBeanFinancial.getCurrency() + decimalFormat.format(mBeanFinancial.getBrokerageMoney()));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onFinish() {
                super.onFinish();

            }
        });
    }

    /**
     * 获取采购综合详情
     */
    public void getPurhaseFinanceDetail(final int position) {
        // Fetches the detail rows of one billing period and attaches them to the row at position.
        // MONTH stays on the shared form afterwards, which is why the billing reload paths reset
        // it to YEAR. The start and end times were already set by the row click handler.
        mPurchaseSerialForm.dataType = "MONTH";
        // Asks for up to 31 rows, passing the current page and type.
        mResourceApi.getPurhaseFinanceType(page, 31, token, mPurchaseSerialForm, type, new JSONObjectCallback() {
            @Override
            public void onResponse(final JSONObject jsonObject) {

                MyLog.e("response", "==============" + jsonObject);

                if (jsonObject.optBoolean("success", false)) {
                    if (jsonObject.optJSONArray("serials") != null) {
                        List<BaseBean> baseBeans = JSONUtils.getJSONArray(jsonObject.optString("serials"));
                        // An empty or unparsable array leaves the row unchanged, so a later click
                        // on it requests the details again.
                        if (baseBeans != null && baseBeans.size() > 0) {
                            List<BeanFinancial> beanFinancial = new ArrayList<BeanFinancial>();
                            for (BaseBean baseBean : baseBeans) {
                                BeanFinancial bean = new BeanFinancial(baseBean);
                                // These rows get typeView 2, while the period rows built in
                                // initViewData get 1.
                                bean.setTypeView(2);
                                beanFinancial.add(bean);
                            }
                            if (beanFinancial.size() > 0) {
                                // Details are set on both the adapter's list entry and the
                                // financials entry, so the details-size check in the row click
                                // handler sees them through either list.
                                mFinancialAdapter.list.get(position).setDetails(beanFinancial);
                                financials.get(position).setDetails(beanFinancial);
                                mFinancialAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending requests are cancelled through the api's cancelRequest, and the reference is
        // cleared.
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }

    }


    @OnClick(R.id.financial_toDay_layout)
    public void financial_toDay_layout() {
        // Opens the purchase order list for the same business admin id and adds a
        // FinancialActivity extra of "1".
        Intent intent = new Intent(this, PurchaseOrderActivity.class);
        intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
        intent.putExtra("FinancialActivity", "1");
        startActivity(intent);
    }

    @OnClick(R.id.financial_incom_detail_layout)
    public void financial_incom_detail_layout() {
        // Opens the income detail screen for the same id, without a type extra.
        Intent intent = new Intent(this, FinancialIncomDetailActivity.class);
        intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
        startActivity(intent);
    }

    @OnClick(R.id.financial_toDayManager_tv)
    public void financial_toDayManager_tv() {
        // Tab indexes for setData: 1 today, 2 this week, 3 this month.
        setData(1);
    }

    @OnClick(R.id.financial_thisWeekManager_tv)
    public void financial_thisWeekManager_tv() {
        setData(2);
    }

    @OnClick(R.id.financial_thisMonthManager_tv)
    public void financial_thisMonthManager_tv() {
        setData(3);
    }


    /**
     * 切换当天/本周/本月数据
     */
    public void setData(int type) {
        // The parameter type is a tab index and shadows the field that selects the list kind.
        // Until the summary has arrived, tab clicks change nothing, not even colors.
        if (mBeanFinancial == null) {
            return;
        }
        // Each case greys the other two tabs, relabels the four captions, and copies that period's
        // counts, amount and comparison arrows into the shared views. The inner null checks always
        // pass after the guard above.
        switch (type) {
            case 1:
                financial_toDayManager_tv.setTextColor(getResources().getColor(R.color.black_color));
                financial_thisWeekManager_tv.setTextColor(getResources().getColor(R.color.grey_general));
                financial_thisMonthManager_tv.setTextColor(getResources().getColor(R.color.grey_general));
                financial_orderCountType_tv.setText(getString(R.string.Today_order));
                financial_moneyCountType_tv.setText(getString(R.string.Sales_today));
                financial_compareOrderType_tv.setText(getString(R.string.Compared_yesterday));
                financial_compareMoneyType_tv.setText(getString(R.string.Compared_yesterday));
                if (mBeanFinancial != null) {
                    financial_orderCount_tv.setText("" + mBeanFinancial.getToDayManager().getOrderCount());
                    financial_compareOrder_tv.setText(mBeanFinancial.getToDayManager().getCompareOrder() + "%");
                    if (mBeanFinancial.getToDayManager().isCompareOrderType()) {
                        financial_compareOrderType.setText("▲");
                        financial_compareOrderType.setTextColor(getResources().getColor(R.color.Dark_green));
                        financial_compareOrder_tv.setTextColor(getResources().getColor(R.color.Dark_green));
                    } else {
                        financial_compareOrderType.setText("▼");
                        financial_compareOrderType.setTextColor(getResources().getColor(R.color.red_textcolor_));
                        financial_compareOrder_tv.setTextColor(getResources().getColor(R.color.red_textcolor_));
                    }
                    financial_money_tv.setText(mBeanFinancial.getCurrency()+ decimalFormat.format(mBeanFinancial.getToDayManager().getMoney()));
                    financial_compareMoney_tv.setText(mBeanFinancial.getToDayManager().getCompareMoney() + "%");
                    if (mBeanFinancial.getToDayManager().isCompareMoneyType()) {
                        financial_compareMoney.setText("▲");
                        financial_compareMoney.setTextColor(getResources().getColor(R.color.Dark_green));
                        financial_compareMoney_tv.setTextColor(getResources().getColor(R.color.Dark_green));
                    } else {
                        financial_compareMoney.setText("▼");
                        financial_compareMoney.setTextColor(getResources().getColor(R.color.red_textcolor_));
                        financial_compareMoney_tv.setTextColor(getResources().getColor(R.color.red_textcolor_));
                    }
                }

                // Cases 1 and 2 break so the month tab gets its unselected background after the
                // switch; case 3 sets its own selected background and returns.
                financial_toDayManager_tv.setBackgroundResource(R.drawable.financial_btn_bg);
                financial_thisWeekManager_tv.setBackgroundResource(R.drawable.financial_btn_in_bg);
                break;
            case 2:
                financial_toDayManager_tv.setTextColor(getResources().getColor(R.color.grey_general));
                financial_thisWeekManager_tv.setTextColor(getResources().getColor(R.color.black_color));
                financial_thisMonthManager_tv.setTextColor(getResources().getColor(R.color.grey_general));
                financial_orderCountType_tv.setText(getString(R.string.This_week_order));
                financial_moneyCountType_tv.setText(getString(R.string.Sales_this_week));
                financial_compareOrderType_tv.setText(getString(R.string.Compared_last_week));
                financial_compareMoneyType_tv.setText(getString(R.string.Compared_last_week));
                if (mBeanFinancial != null) {
                    financial_orderCount_tv.setText("" + mBeanFinancial.getThisWeekManager().getOrderCount());
                    financial_compareOrder_tv.setText(mBeanFinancial.getThisWeekManager().getCompareOrder() + "%");
                    if (mBeanFinancial.getThisWeekManager().isCompareOrderType()) {
                        financial_compareOrderType.setText("▲");
                        financial_compareOrderType.setTextColor(getResources().getColor(R.color.Dark_green));
                        financial_compareOrder_tv.setTextColor(getResources().getColor(R.color.Dark_green));
                    } else {
                        financial_compareOrderType.setText("▼");
                        financial_compareOrderType.setTextColor(getResources().getColor(R.color.red_textcolor_));
                        financial_compareOrder_tv.setTextColor(getResources().getColor(R.color.red_textcolor_));
                    }
                    financial_money_tv.setText(mBeanFinancial.getCurrency()+decimalFormat.format(mBeanFinancial.getThisWeekManager().getMoney()));
                    financial_compareMoney_tv.setText(mBeanFinancial.getThisWeekManager().getCompareMoney() + "%");
                    if (mBeanFinancial.getThisWeekManager().isCompareMoneyType()) {
                        financial_compareMoney.setText("▲");
                        financial_compareMoney.setTextColor(getResources().getColor(R.color.Dark_green));
                        financial_compareMoney_tv.setTextColor(getResources().getColor(R.color.Dark_green));
                    } else {
                        financial_compareMoney.setText("▼");
                        financial_compareMoney.setTextColor(getResources().getColor(R.color.red_textcolor_));
                        financial_compareMoney_tv.setTextColor(getResources().getColor(R.color.red_textcolor_));
                    }
                }
                // Week selected: today gets its alternate background and week its selected one.
                financial_toDayManager_tv.setBackgroundResource(R.drawable.financial_btn_bg_);
                financial_thisWeekManager_tv.setBackgroundResource(R.drawable.financial_btn_in_select_bg);
                break;
            case 3:
                financial_toDayManager_tv.setTextColor(getResources().getColor(R.color.grey_general));
                financial_thisWeekManager_tv.setTextColor(getResources().getColor(R.color.grey_general));
                financial_thisMonthManager_tv.setTextColor(getResources().getColor(R.color.black_color));
                financial_orderCountType_tv.setText(getString(R.string.Sales_month_order));
                financial_moneyCountType_tv.setText(getString(R.string.Sales_this_month));
                financial_compareOrderType_tv.setText(getString(R.string.Compared_last_month));
                financial_compareMoneyType_tv.setText(getString(R.string.Compared_last_month));
                if (mBeanFinancial != null) {
                    financial_orderCount_tv.setText("" + mBeanFinancial.getThisMonthManager().getOrderCount());
                    financial_compareOrder_tv.setText(mBeanFinancial.getThisMonthManager().getCompareOrder() + "%");
                    if (mBeanFinancial.getThisMonthManager().isCompareOrderType()) {
                        financial_compareOrderType.setText("▲");
                        financial_compareOrderType.setTextColor(getResources().getColor(R.color.Dark_green));
                        financial_compareOrder_tv.setTextColor(getResources().getColor(R.color.Dark_green));
                    } else {
                        financial_compareOrderType.setText("▼");
                        financial_compareOrderType.setTextColor(getResources().getColor(R.color.red_textcolor_));
                        financial_compareOrder_tv.setTextColor(getResources().getColor(R.color.red_textcolor_));
                    }
                    financial_money_tv.setText(mBeanFinancial.getCurrency()+ decimalFormat.format(mBeanFinancial.getThisMonthManager().getMoney()));
                    financial_compareMoney_tv.setText(mBeanFinancial.getThisMonthManager().getCompareMoney() + "%");
                    if (mBeanFinancial.getThisMonthManager().isCompareMoneyType()) {
                        financial_compareMoney.setText("▲");
                        financial_compareMoney.setTextColor(getResources().getColor(R.color.Dark_green));
                        financial_compareMoney_tv.setTextColor(getResources().getColor(R.color.Dark_green));
                    } else {
                        financial_compareMoney.setText("▼");
                        financial_compareMoney.setTextColor(getResources().getColor(R.color.red_textcolor_));
                        financial_compareMoney_tv.setTextColor(getResources().getColor(R.color.red_textcolor_));
                    }
                }
                financial_toDayManager_tv.setBackgroundResource(R.drawable.financial_btn_bg_);
                financial_thisWeekManager_tv.setBackgroundResource(R.drawable.financial_btn_in_bg);
                financial_thisMonthManager_tv.setBackgroundResource(R.drawable.financial_btn_after_select_bg);
                return;
            // Any other index returns without touching the views.
            default:
                return;
        }
        // Only reached from cases 1 and 2.
        financial_thisMonthManager_tv.setBackgroundResource(R.drawable.financial_btn_after_bg);
    }


    @OnClick(R.id.map_BillingDetails_layout)
    public void map_BillingDetails_layout() {
        // The billing-detail tab maps to setSelect(1) and running water to setSelect(0).
        setSelect(1);
    }

    @OnClick(R.id.financi_RunningWater_layout)
    public void financi_RunningWater_layout() {
        setSelect(0);
    }

    @OnClick(R.id.financial_DetailsAll_layout)
    public void financial_DetailsAll_layout() {
        Intent intent;
        intent = new Intent(this, FinancialIncomDetailActivity.class);
        intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
        // Passes the current list type (1 or 2) along with the business admin id. setSelect and
        // setViewData only make this button visible when type is 2.
        intent.putExtra("type", type);
        startActivity(intent);
    }

    public void setSelect(int type) {
        // The index here (0 running water, 1 billing details) becomes the field type (1 or 2).
        // financials is cleared first because both branches below refill it by appending.
        financials.clear();
        switch (type) {
            case 0:
                this.type = 1;
                // Running water goes out with no dataType and zero start and end times, which
                // clears any range left by a billing row click.
                mPurchaseSerialForm.dataType = "";
                mPurchaseSerialForm.startTime = 0;
                mPurchaseSerialForm.endTime = 0;
                financial_BillingDetails_tv.setTextSize(13);
                financial_RunningWater_tv.setTextSize(18);
                financial_RunningWater_v.setVisibility(View.VISIBLE);
                financial_BillingDetails_v.setVisibility(View.GONE);
                financial_RunningWater_content_layout.setVisibility(View.VISIBLE);
                financial_DetailsAll_layout.setVisibility(View.GONE);
                break;
            case 1:
                this.type = 2;
                // Billing details are requested by YEAR; startTime and endTime are left as the
                // last row click set them.
                mPurchaseSerialForm.dataType = "YEAR";
                financial_BillingDetails_tv.setTextSize(18);
                financial_RunningWater_tv.setTextSize(13);
                financial_RunningWater_v.setVisibility(View.GONE);
                financial_BillingDetails_v.setVisibility(View.VISIBLE);
                financial_RunningWater_content_layout.setVisibility(View.GONE);
                financial_DetailsAll_layout.setVisibility(View.VISIBLE);
                break;
        }

        // A non-empty cache is shown again through setViewData(true), reusing the adapter, with no
        // request. An empty cache triggers a fresh page-0 load with the progress dialog.
        if (this.type == 2) {
            if (serials.size() > 0) {
                financials.addAll(serials);
                setViewData(true);
            } else {
                showProgressDialog();
                page = 0;
                initViewData(false);
            }
        } else {
            if (incomeSpendings.size() > 0) {
                financials.addAll(incomeSpendings);
                setViewData(true);
            } else {
                showProgressDialog();
                page = 0;
                initViewData(false);
            }
        }

    }

    /**
     * 加载数据
     */
    public void initViewData(final boolean isFinish) {
        // Requests up to 10 rows for the current page and type. The response is read by the same
        // type: type 2 reads the serials array, and any other type reads the content of the
        // incomeSpendings object.
        mResourceApi.getPurhaseFinanceType(page, 10, token, mPurchaseSerialForm, type, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject jsonObject) {

                MyLog.e("response", "=========" + jsonObject);
                if (jsonObject.optBoolean("success", false)) {
                    JSONObject incomeSpending = null;
                    if (type != 2) {
                        incomeSpending = jsonObject.optJSONObject("incomeSpendings");
                    }
                    String data = "";
                    if (type == 2) {
                        // Each tab's cache is cleared only when its own response succeeds, so a
                        // failed request keeps the previous rows.
                        serials.clear();
                        data = jsonObject.optString("serials");
                    } else {
                        incomeSpendings.clear();
                        data = incomeSpending.optString("content");
                    }

                    List<BaseBean> baseBeans = JSONUtils.getJSONArray(data);
                    // An empty or unparsable list returns here, before the no-data branch, so the
                    // list and no-data views stay as they were.
                    if (baseBeans == null || baseBeans.size() <= 0) {
                        return;
                    }
                    for (BaseBean baseBean : baseBeans) {
                        BeanFinancial bean = new BeanFinancial(baseBean);
                        if (type == 2) {
                            // Billing periods are marked typeView 1; running-water rows keep
                            // whatever BeanFinancial sets.
                            bean.setTypeView(1);
                            serials.add(bean);
                        } else {
                            incomeSpendings.add(bean);
                        }
                    }
                    // Rows are appended to financials, so callers clear it before a reload;
                    // otherwise the new page would follow the old rows.
                    if (type == 2) {
                        financials.addAll(serials);

                    } else {
                        financials.addAll(incomeSpendings);

                    }

                    // With rows present, the adapter is refreshed. Otherwise, and on an
                    // unsuccessful response, the no-data layout replaces the list, and for type 2
                    // the details-all button is hidden.
                    if (financials.size() > 0) {
                        setViewData(isFinish);
                        return;
                    } else {
                        if (type == 2) {
                            financial_DetailsAll_layout.setVisibility(View.GONE);
                        }
                    }
                } else {
                    if (type == 2) {
                        financial_DetailsAll_layout.setVisibility(View.GONE);
                    }
                }
                financial_data_layout.setVisibility(View.VISIBLE);
                financial_content_layout.setVisibility(View.GONE);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Hides the progress dialog raised by setSelect, the reload paths or
                // getPurhaseFinance.
                hideProgressDialog();
            }
        });

    }

    /**
     * 重置detail集合数据
     */
    public void setViewData(boolean isFinish) {
        // Shows the list and hides the no-data layout; the details-all button is only shown for
        // type 2.
        financial_content_layout.setVisibility(View.VISIBLE);
        if (type == 2) {
            financial_DetailsAll_layout.setVisibility(View.VISIBLE);
        }
        financial_data_layout.setVisibility(View.GONE);
        // isFinish true with an existing adapter reuses it through initDatas. false, or no adapter
        // yet, builds a new adapter over financials and attaches it.
        if (isFinish && mFinancialAdapter != null) {
            mFinancialAdapter.initDatas(financials);
        } else {
            mFinancialAdapter = new FinancialAdapter(FinancialActivity.this, financials);
            financial_content_layout.setAdapter(mFinancialAdapter);
        }

        // Only billing periods (type 2) register click handlers here.
        if (type == 2) {
            mFinancialAdapter.setOnItemFatherLitener(new FinancialAdapter.OnItemClickChildLitener() {
                @Override
                public void onItemClick(View view, int position, int childPosition) {
                    //跳转到账单详情
                    Intent intent = new Intent(FinancialActivity.this, BillDetailActivity.class);
                    // Opens the chosen child detail with request code 9999; onActivityResult
                    // reloads the list when the result code is 1.
                    intent.putExtra("financial", (Serializable) financials.get(position).getDetails().get(childPosition));
                    intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                    startActivityForResult(intent, 9999);
                }
            });

            // Confirming a period builds a fresh form with the id and the row's start and end
            // times, so the shared list form is not touched.
            mFinancialAdapter.setOnItemFatherLitenerConfirm(new FinancialAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position) {
                    //确定结算
                    PurchaseForm mPurchaseSerialForms = new PurchaseForm();
                    mPurchaseSerialForms.businessAdminId = getIntent().getStringExtra("businessAdminId");
                    mPurchaseSerialForms.startTime = financials.get(position).getDateStrart();
                    mPurchaseSerialForms.endTime = financials.get(position).getDateEnd();
                    hours_dialog(mPurchaseSerialForms);

                }
            });

            // The child confirm also takes the time range from the parent row at positions;
            // childPosition is not read.
            mFinancialAdapter.setOnItemClickChildLitenerConfirm(new FinancialAdapter.OnItemClickChildLitener() {
                @Override
                public void onItemClick(View view, int positions, int childPosition) {
                    //确定结算
                    PurchaseForm mPurchaseSerialForms = new PurchaseForm();
                    mPurchaseSerialForms.businessAdminId = getIntent().getStringExtra("businessAdminId");
                    mPurchaseSerialForms.startTime = financials.get(positions).getDateStrart();
                    mPurchaseSerialForms.endTime = financials.get(positions).getDateEnd();
                    hours_dialog(mPurchaseSerialForms);

                }
            });


            // Tapping a period with a positive money value toggles its select flag and stores its
            // range on the shared form; rows with zero or negative money ignore the tap.
            mFinancialAdapter.setOnItemFatherClickLitener(new FinancialAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position) {
                    //查询详情
                    if (mFinancialAdapter.list.get(position).getMoney() > 0) {
                        boolean select = !financials.get(position).isSelect();
                        mFinancialAdapter.list.get(position).setSelect(select);
                        financials.get(position).setSelect(select);
                        mPurchaseSerialForm.startTime = mFinancialAdapter.list.get(position).getDateStrart();
                        mPurchaseSerialForm.endTime = mFinancialAdapter.list.get(position).getDateEnd();
                        // Details already loaded only need a redraw. Otherwise they are fetched,
                        // and that request uses the range just stored.
                        if (mFinancialAdapter.list.get(position).getDetails().size() > 0) {
                            mFinancialAdapter.notifyDataSetChanged();
                        } else {
                            getPurhaseFinanceDetail(position);
                        }
                    }
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked, not the request code. On 1 the billing list reloads from
        // page 0 with YEAR, as after an accepted settlement.
        if (resultCode == 1) {
            financials.clear();
            type = 2;
            mPurchaseSerialForm.dataType = "YEAR";
            showProgressDialog();
            page = 0;
            initViewData(false);
        }
    }

    /**
     * 确定结算弹出框
     */
    public void hours_dialog(final PurchaseForm mPurchaseForm) {

        // Builds the settlement confirm view: an underlined phone link, a cancel button, and an OK
        // button that submits the given form and then dismisses.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
        TextView btn_cancel = (TextView) view.findViewById(R.id.txt_cancel);
        TextView btn_ok = (TextView) view.findViewById(R.id.txt_ok);
        TextView Phone = (TextView) view.findViewById(R.id.view_phone);
        Phone.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        Phone.setText(phone);
        Phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty phone, before getAppInfo answers or after an unsuccessful answer, makes
                // the link do nothing.
                if (TextUtils.isEmpty(phone)) {
                    return;
                }
                IntentBuilder.callPhone(mContext, phone);
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rollerDialog.dismiss();
            }
        });
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submits first, then dismisses; PurchaseSettlement shows its own progress dialog.
                PurchaseSettlement(mPurchaseForm);
                rollerDialog.dismiss();
            }
        });
        // A new dialog is created only when none is showing. If one is already showing, this view
        // and the form passed in go unused, and the open dialog keeps its earlier form.
        if (rollerDialog == null || !rollerDialog.isShowing()) {
            rollerDialog = new RollerDialog(this, R.style.ActionSheetDialogStyle, 1);
            rollerDialog.setContentView(view);
            rollerDialog.show();
        }
    }


}
