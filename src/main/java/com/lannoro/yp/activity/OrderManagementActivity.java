/*
 * Shows one of two screens, chosen by whether the "type" intent extra is present. Without it, the
 * screen is a paged order list filtered by pay or delivery day and an optional time window, with
 * totals fetched by a second request. With it, the screen is a collection report grouped by
 * payment method plus other money lines, which can also be printed on the built-in printer.
 * Pickers write hours and minutes into shared int fields, and order_tv_ok turns them into an
 * OrderExportForm or a report request whose ResourceApi callback fills the views. The last report
 * JSON stays in fields so printing can reuse it.
 */
package com.lannoro.yp.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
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
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.MyOrderAdapter;
import com.lannoro.yp.adapter.StatementAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.dialog.RollerDialog;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanOrders;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanStatement;
import com.lannoro.yp.model.OrderExportForm;
import com.lannoro.yp.ui.wheelview.WheelView;
import com.lannoro.yp.util.DateTimeUtils;
import com.lannoro.yp.util.DialogUtils;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.SunmiPrintHelper;
import com.lannoro.yp.util.TimeUtils;
import com.sunmi.peripheral.printer.InnerPrinterException;
import com.sunmi.peripheral.printer.InnerPrinterManager;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uses token, the progress dialog helpers, showToast and showAlertDialog without declaring them
 * here. mResourceApi is created in setContentView, so every request method below depends on that
 * having run first.
 */
public class OrderManagementActivity extends CustomActivity {

    private ResourceApi mResourceApi;
    /**
     * Order-mode summary views. Each count label is rebuilt as a localized caption, a colon, the
     * count and the order suffix. Each price view receives the server string unchanged.
     */
    @BindView(R.id.order_pay_Number)
    TextView order_pay_Number;
    @BindView(R.id.order_pay_price)
    TextView order_pay_price;
    @BindView(R.id.order_paid_number)
    TextView order_paid_number;
    @BindView(R.id.order_paid_price)
    TextView order_paid_price;
    /**
     * Start and end day of the order filter, held as TimeUtils.formatDate text. order_tv_ok parses
     * both, and the handler clears the end day when it falls before the start day.
     */
    @BindView(R.id.order_tv_StartTime)
    TextView order_tv_StartTime;
    @BindView(R.id.order_tv_EndTime)
    TextView order_tv_EndTime;
    /**
     * Holds the picked window as HH:mm~HH:mm, or nothing. order_tv_ok writes interval strings into
     * the form only while this text is non-empty.
     */
    @BindView(R.id.order_tv_time)
    TextView order_tv_time;
    /**
     * Footer spinner shown by the scroll listener while another page loads; getOrderList's
     * onFinish hides it again.
     */
    @BindView(R.id.order_rl_progress)
    RelativeLayout order_rl_progress;
    /**
     * Pull-to-refresh wrapper around the order list. It is hidden whenever a reply leaves
     * OrderList empty and shown again once rows exist.
     */
    @BindView(R.id.order_sr_)
    SwipeRefreshLayout order_sr_;
    @BindView(R.id.order_rc_layout)
    RecyclerView order_rc_layout;
    @BindView(R.id.order_layout)
    LinearLayout order_layout;
    @BindView(R.id.order_pay_date)
    TextView order_pay_date;
    @BindView(R.id.order_delivery_date)
    TextView order_delivery_date;
    @BindView(R.id.order_back_number)
    TextView order_back_number;
    @BindView(R.id.order_back_price)
    TextView order_back_price;
    @BindView(R.id.order_content_layout)
    RelativeLayout order_content_layout;
    @BindView(R.id.order_back_totalExternPromotionCount)
    TextView order_back_totalExternPromotionCount;
    @BindView(R.id.order_back_totalExternPromotionMoney)
    TextView order_back_totalExternPromotionMoney;
    @BindView(R.id.order_paid_totalDiscountBeforeMoney)
    TextView order_paid_totalDiscountBeforeMoney;
    /**
     * Print button, made visible only in report mode and only when Build.BRAND equals "SUNMI".
     */
    @BindView(R.id.order_tv_print)
    TextView order_tv_print;


    //收款报表
    @BindView(R.id.statement_cashCount_tv)
    TextView statement_cashCount_tv;
    /**
     * Report header values, filled from changeShifts orderCount and money on each successful
     * report reply.
     */
    @BindView(R.id.statement_orderCount_tv)
    TextView statement_orderCount_tv;
    /**
     * Period-mode inputs: receivingReport_date_tv and receivingReport_date2_tv give the days,
     * while receivingReport_time_tv and receivingReport_time2_tv give the daily HH:mm window.
     */
    @BindView(R.id.receivingReport_date2_tv)
    TextView receivingReport_date2_tv;
    @BindView(R.id.receivingReport_time2_tv)
    TextView receivingReport_time2_tv;
    @BindView(R.id.receivingReport_rc_layout)
    RecyclerView receivingReport_rc_layout;
    @BindView(R.id.order_receivingReport_layout)
    LinearLayout order_receivingReport_layout;

    @BindView(R.id.receivingReport_title_layout)
    LinearLayout receivingReport_title_layout;
    /**
     * Date-mode range. Start and end each pair a day view with an HH:mm view; the two are joined
     * with a space and parsed by TimeUtils.parseTime.
     */
    @BindView(R.id.receivingReport_startDate_tv)
    TextView receivingReport_startDate_tv;
    @BindView(R.id.receivingReport_startTime_tv)
    TextView receivingReport_startTime_tv;
    @BindView(R.id.receivingReport_endDate_tv)
    TextView receivingReport_endDate_tv;
    @BindView(R.id.receivingReport_endTime_tv)
    TextView receivingReport_endTime_tv;
    @BindView(R.id.receivingReport_date_tv)
    TextView receivingReport_date_tv;
    @BindView(R.id.receivingReport_time_tv)
    TextView receivingReport_time_tv;
    /**
     * Filter panels toggled per mode. initViews hides order_date_layout in report mode, and the
     * two tab handlers swap the date and time panels.
     */
    @BindView(R.id.order_date_layout)
    LinearLayout order_date_layout;
    @BindView(R.id.receivingReport_date_layout)
    LinearLayout receivingReport_date_layout;
    @BindView(R.id.receivingReport_time_layout)
    LinearLayout receivingReport_time_layout;


    /**
     * when holds "00" to "23" and points holds "00" to "59", zero-padded in initViews. Because
     * each index equals its value, an hour or minute field can be passed straight to
     * WheelView.setItems as the selected index, and Integer.valueOf turns the selected text back
     * into the same number.
     */
    private List<String> when = new ArrayList();
    private List<String> points = new ArrayList();
    /**
     * A single form object reused for every order query. order_tv_ok overwrites its time fields
     * and order_tv_reset blanks them.
     */
    private OrderExportForm mOrderExportForm = new OrderExportForm();
    /**
     * Zero-based page index sent to both getOrderList3 and OrderExport. Scrolling raises it,
     * refresh, confirm and reset set it to 0, and a failed load-more steps it back.
     */
    private int page = 0;
    /**
     * Total number of orders reported by the latest reply. The scroll listener stops loading more
     * once OrderList holds this many rows.
     */
    private int totalElements = 0;
    /**
     * Set to 1 while an order request is running and to 0 when a reply or error arrives. The
     * scroll listener only starts a request at 0, so at most one page request from scrolling is in
     * flight at a time.
     */
    private int DataStatus = 0;
    /**
     * Accumulates the rows of every loaded page. The same list instance is handed to
     * MyOrderAdapter, and refresh, confirm and reset clear it in place.
     */
    private List<BeanOrders> OrderList = new ArrayList<>();
    /**
     * Suffix appended after every order count. initViews empties it unless
     * CustomApplication.getLanguage() returns "TC".
     */
    String order = "單";
    private MyOrderAdapter mMyOrderAdapter;
    /**
     * Stays 0 until the getShopsAdmin reply stores the first shop's id. A report requested before
     * that reply sends 0.
     */
    long ShopsId = 0;

    /**
     * Sent with each report request: "TIME_DATE" for the date query and "PERIOD_TIME" for the
     * period query. The two tab handlers keep it in step with selectDateType.
     */
    private String activeTimeType = "TIME_DATE";
    private StatementAdapter mStatementAdapter;
    /**
     * Rows shown by StatementAdapter. They are rebuilt from scratch on every successful report
     * reply.
     */
    private List<BeanStatement> statementList = new ArrayList<>();
    /**
     * Objects from the last report reply, read again by printMultiCode. The printed amounts
     * therefore come from the last query, while the printed time line is rebuilt from the current
     * picker text.
     */
    private JSONObject changeShifts;
    private JSONObject otherMoneys;
    /**
     * Keys read from otherMoneys, matched by index with the labels in other, so both arrays must
     * keep the same order. The keys from discMoneyYH through goodsGiftMoney are treated as
     * deductions on screen and on paper.
     */
    private String[] other_type = {
            "productPrice",//商品原价
            "discMoneyYH",//客户优惠
            "discMoneyZK",//全单折扣
            "discMoneyZR",//折让
            "redPack",//红包
            "externPromotionMoney",//公共节假日优惠金额
            "pointDeductionMoney",// "积分抵扣金额"
            "goodsGiftMoney",// "赠送金额"
            "freight",//"送餐费(运费)"
            "additonal",//"服务费"
            "boxCostPrice",//"包(盒)费"
            "plasticBagsMoney",//"塑胶袋费"
            "productStoredValueMoney",// "充值金额(会员充值)"
            "countSubNew",// "盈亏"
            "productStoredGitfMoney",// "充值(会员充值)赠送"
            "shopsYogoMoney",// "兌換券優惠金額"
    };
    /**
     * Time of day for the date-mode range: the start fields default to 00:00 and the end fields to
     * 23:59. Only hours_dialog(2), hours_dialog(3) and order_tv_reset change them.
     */
    private int StartHour2 = 0;
    private int StartMinute2 = 0;
    private int StartHour3 = 23;
    private int StartMinute3 = 59;
    /**
     * 0 selects the date query and 1 the period query. Both ShopsAdminCashChangeDetail and
     * printMultiCode branch on it.
     */
    public int selectDateType = 0;
    /**
     * Prints at most two decimals and drops trailing zeros, so 12.50 prints as "12.5", 8.0 as "8"
     * and 3.456 as "3.46".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.##");

    // 结束日期早于开始日期时提示并清空结束日期
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Reached after a day is picked through DateTimeUtils.showDate with this handler. The
            // check runs only when both days are set, and only the end day is cleared, so the
            // start choice is kept.
            if (!TextUtils.isEmpty(order_tv_StartTime.getText().toString()) && !TextUtils.isEmpty(order_tv_EndTime.getText().toString())) {
                Date start = TimeUtils.parseDate(order_tv_StartTime.getText().toString());
                if (TimeUtils.parseDate(order_tv_EndTime.getText().toString()).getTime() < start.getTime()) {
                    DialogUtils.showAlertDialog(OrderManagementActivity.this, getString(R.string.earlier_time));
                    order_tv_EndTime.setText("");
                }
            }
        }
    };

    /**
     * Requests the collection report for the chosen range and rebuilds statementList from the
     * reply. posMode is passed to the API unchanged; order_tv_ok passes "NOPOS". Date mode sends
     * the full start and end instants with empty window strings, while period mode sends whole
     * days plus the HH:mm window strings.
     */
    public void ShopsAdminCashChangeDetail(String posMode) {
        // 获取收款报表

        showProgressDialog();

        String StartTimes = receivingReport_time_tv.getText().toString();
        String EndTimes = receivingReport_time2_tv.getText().toString();
        // Date mode carries its times inside the start and end instants, so the window strings are
        // blanked before the request.
        if (selectDateType == 0) {
            StartTimes = "";
            EndTimes = "";
        }

        Date start = new Date(System.currentTimeMillis());
        Date end = new Date(System.currentTimeMillis());

        // The day text and the HH:mm text are joined with a space, for example the start day
        // followed by " 08:30", before TimeUtils.parseTime reads them.
        if (selectDateType == 0) {
            end = TimeUtils.parseTime(receivingReport_endDate_tv.getText().toString() + " " + receivingReport_endTime_tv.getText().toString());
            start = TimeUtils.parseTime(receivingReport_startDate_tv.getText().toString() + " " + receivingReport_startTime_tv.getText().toString());
        } else {
            // Period mode parses day text only. The end day then goes through
            // TimeUtils.getEndTime, and the daily window travels separately as StartTimes and
            // EndTimes.
            end = TimeUtils.parseDate(receivingReport_date2_tv.getText().toString());
            start = TimeUtils.parseDate(receivingReport_date_tv.getText().toString());
            end = TimeUtils.getEndTime(end);
        }
        // Besides the range, the request carries the businessAdminId intent extra, the current
        // ShopsId and activeTimeType. onFinish hides the progress dialog shown at the top of this
        // method.
        mResourceApi.ShopsAdminCashChangeDetail(token, getIntent().getStringExtra("businessAdminId"), ShopsId, 0L, posMode, activeTimeType, start.getTime(), end.getTime(), StartTimes, EndTimes, new JSONObjectCallback() {
            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                // The list is emptied and pushed to an existing adapter before the reply is
                // inspected. A reply without usable data therefore shows an empty report instead
                // of the previous one.
                statementList.clear();
                if (mStatementAdapter != null) {
                    mStatementAdapter.Update(statementList);
                }
                MyLog.e("response", "====收款方式=====" + response);
                if (response.optBoolean("success")) {

                    JSONObject obj = response.optJSONObject("obj");
                    if (obj != null) {
                        // Both objects are stored in fields rather than locals, because
                        // printMultiCode prints from them later.
                        changeShifts = obj.optJSONObject("changeShifts");
                        otherMoneys = obj.optJSONObject("otherMoneys");

                        if (changeShifts != null) {
                            statement_orderCount_tv.setText(changeShifts.optString("orderCount"));
                            statement_cashCount_tv.setText(changeShifts.optString("money"));

                            //其他


                            List<BeanStatement> list2 = new ArrayList<>();
                            // list2 gathers the other-money section separately, so it can be
                            // placed after the payment-method rows that are added to statementList
                            // further down.
                            if (otherMoneys != null) {
                                // t1 sums the added amounts and t2 the deducted ones. s hands id 2
                                // to the first non-empty entry only: after s++ it is 3, so the
                                // test never passes again.
                                double t1 = 0;
                                double t2 = 0;
                                int s = 2;
                                for (int i = 0; i < other_type.length; i++) {
                                    // optString returns an empty string for a missing key, so only
                                    // keys present in the reply produce rows.
                                    if (!TextUtils.isEmpty(otherMoneys.optString(other_type[i]))) {
                                        BeanStatement mBeanStatement = new BeanStatement();
                                        if (s == 2) {
                                            mBeanStatement.setId(s++);
                                        }
                                        // productStoredGitfMoney always gets id 2, wherever it
                                        // falls in the order.
                                        if (other_type[i].equals("productStoredGitfMoney")) {//会员充值赠送
                                            mBeanStatement.setId(2);
                                        }
                                        // Deduction keys are marked with "-" and summed into t2.
                                        // For example, productPrice 100, discMoneyZK 10 and
                                        // freight 5 give t1 = 105 and t2 = 10.
                                        if (other_type[i].equals("discMoneyYH") || other_type[i].equals("discMoneyZK") || other_type[i].equals("discMoneyZR")
                                                || other_type[i].equals("redPack") || other_type[i].equals("externPromotionMoney")
                                                || other_type[i].equals("pointDeductionMoney") || other_type[i].equals("goodsGiftMoney")) {

                                            mBeanStatement.setOrderNumber("-");
                                            t2 = t2 + otherMoneys.optDouble(other_type[i]);
                                        } else {
                                            t1 = t1 + otherMoneys.optDouble(other_type[i]);
                                        }

                                        // The label is taken from other at the same index. other
                                        // is filled only in report mode, and this method is only
                                        // reached from the report branch of order_tv_ok.
                                        mBeanStatement.setEbc(other.get(i));
                                        mBeanStatement.setNumber(otherMoneys.optDouble(other_type[i]));
                                        mBeanStatement.viewType = 4;
                                        list2.add(mBeanStatement);
                                    }
                                }
                                // Net total row with id 1. In the example above it holds 105 − 10
                                // = 95.
                                BeanStatement mBeanStatement2 = new BeanStatement();
                                mBeanStatement2.setId(1);
                                mBeanStatement2.setEbc("總數");
                                mBeanStatement2.setNumber(t1 - t2);
                                mBeanStatement2.viewType = 4;
                                list2.add(mBeanStatement2);

                                // Everything in this block, including the customer and table
                                // counts, appears only when otherMoneyList has entries.
                                JSONArray otherMoneyList = changeShifts.optJSONArray("otherMoneyList");
                                if (otherMoneyList != null && otherMoneyList.length() > 0) {

                                    // Section heading row, given id 2 and number -1.
                                    BeanStatement mBeanStatement3 = new BeanStatement();
                                    mBeanStatement3.setId(2);
                                    mBeanStatement3.setEbc("營業額市別統計:");
                                    mBeanStatement3.setNumber(-1);
                                    mBeanStatement3.viewType = 4;
                                    list2.add(mBeanStatement3);
                                    List<BaseBean> mList = JSONUtils.getJSONArray(otherMoneyList);
                                    List<BeanStatement> mList2 = new ArrayList<>();
                                    List<BeanStatement> mList3 = new ArrayList<>();
                                    List<BeanStatement> mList4 = new ArrayList<>();
                                    // Sorts each entry by its ebc code: ZAO, ZHONG and WU go to
                                    // mList2, refundGoods to mList3 and refund to mList4. Entries
                                    // with any other code are dropped.
                                    for (BaseBean mBaseBean : mList) {
                                        BeanStatement mBeanStatement4 = new BeanStatement(mBaseBean);
                                        if (mBeanStatement4.getEbc().equals("ZAO") || mBeanStatement4.getEbc().equals("ZHONG") || mBeanStatement4.getEbc().equals("WU")) {
                                            mList2.add(mBeanStatement4);
                                        }
                                        if (mBeanStatement4.getEbc().equals("refundGoods")) {
                                            mList3.add(mBeanStatement4);
                                        }
                                        if (mBeanStatement4.getEbc().equals("refund")) {
                                            mList4.add(mBeanStatement4);
                                        }
                                    }
                                    // Session rows are appended in the order the reply lists them,
                                    // re-tagged with viewType 4.
                                    if (mList2.size() > 0) {
                                        for (BeanStatement mBeanStatement : mList2) {
                                            mBeanStatement.viewType = 4;
                                            list2.add(mBeanStatement);
                                        }
                                    }

                                    // The row is added whenever the key is present, even with
                                    // value 0. The printed report instead requires a count above
                                    // zero.
                                    if (!TextUtils.isEmpty(otherMoneys.optString("customersCount"))) {
                                        BeanStatement mBeanStatement7 = new BeanStatement();
                                        mBeanStatement7.setId(2);
                                        mBeanStatement7.setEbc("顧客人數:");//顧客
                                        mBeanStatement7.setNumber(otherMoneys.optInt("customersCount"));
                                        mBeanStatement7.viewType = 4;
                                        list2.add(mBeanStatement7);
                                    }
                                    if (!TextUtils.isEmpty(otherMoneys.optString("chairCount"))) {
                                        BeanStatement mBeanStatement7 = new BeanStatement();
                                        mBeanStatement7.setId(3);
                                        mBeanStatement7.setEbc("桌臺數:");//桌台
                                        mBeanStatement7.setNumber(otherMoneys.optInt("chairCount"));
                                        mBeanStatement7.viewType = 4;
                                        list2.add(mBeanStatement7);
                                    }

                                    //退菜
                                    if (mList3.size() > 0) {
                                        BeanStatement mBeanStatement6 = new BeanStatement();
                                        mBeanStatement6.setId(2);
                                        mBeanStatement6.setEbc("退品統計:");
                                        mBeanStatement6.setNumber(-1);
                                        mBeanStatement6.viewType = 4;
                                        list2.add(mBeanStatement6);

                                        BeanStatement mBeanStatement77 = new BeanStatement();
                                        mBeanStatement77.setEbc("退品數量");
                                        mBeanStatement77.setNumber(mList3.get(0).getOrderCount());
                                        mBeanStatement77.viewType = 4;
                                        list2.add(mBeanStatement77);

                                        BeanStatement mBeanStatement8 = new BeanStatement();
                                        mBeanStatement8.setEbc("退品金額");
                                        mBeanStatement8.setNumber(mList3.get(0).getNumber());
                                        mBeanStatement8.viewType = 4;
                                        list2.add(mBeanStatement8);
                                    }

                                    //退单
                                    if (mList4.size() > 0) {
                                        BeanStatement mBeanStatement6 = new BeanStatement();
                                        mBeanStatement6.setId(2);
                                        mBeanStatement6.setEbc("退單(反結賬)統計:");
                                        mBeanStatement6.setNumber(-1);
                                        mBeanStatement6.viewType = 4;
                                        list2.add(mBeanStatement6);

                                        BeanStatement mBeanStatement77 = new BeanStatement();
                                        mBeanStatement77.setEbc("退單數量");
                                        mBeanStatement77.setNumber(mList4.get(0).getOrderCount());
                                        mBeanStatement77.viewType = 4;
                                        list2.add(mBeanStatement77);

                                        BeanStatement mBeanStatement8 = new BeanStatement();
                                        mBeanStatement8.setEbc(getString(R.string.Refund_amount));
                                        mBeanStatement8.setNumber(mList4.get(0).getNumber());
                                        mBeanStatement8.viewType = 4;
                                        list2.add(mBeanStatement8);
                                    }
                                }

                            }
                            // One viewType 2 row per payment method, with counts and amounts
                            // summed into the "收款合計" total row. For example, 3 orders for 120.5
                            // plus 2 orders for 80 give 5 orders and 200.5.
                            JSONArray strategyList = changeShifts.optJSONArray("moneyList");//收款方式
                            if (strategyList != null && strategyList.length() > 0) {
                                List<BaseBean> mList = JSONUtils.getJSONArray(strategyList);
                                if (mList != null) {
                                    int t = 0;
                                    double m = 0;
                                    for (BaseBean mBaseBean : mList) {
                                        BeanStatement mBeanStatement = new BeanStatement(mBaseBean);
                                        mBeanStatement.viewType = 2;
                                        t = t + mBeanStatement.getOrderCount();
                                        m = m + mBeanStatement.getNumber();
                                        statementList.add(mBeanStatement);
                                    }
                                    BeanStatement mBeanStatement = new BeanStatement();
                                    mBeanStatement.setId(1);
                                    mBeanStatement.setEbc("收款合計");
                                    mBeanStatement.setOrderCount(t);
                                    mBeanStatement.setNumber(m);
                                    mBeanStatement.viewType = 4;
                                    statementList.add(mBeanStatement);
                                }
                            }


                            // Final order of the list: payment rows, the payment total, then the
                            // other-money section.
                            if (list2.size() > 0) {
                                statementList.addAll(list2);
                            }


                            // The adapter is created on the first non-empty result; later results
                            // go through Update. An empty result leaves the emptied list in place.
                            if (statementList.size() > 0) {
                                if (mStatementAdapter != null) {
                                    mStatementAdapter.Update(statementList);
                                } else {
                                    mStatementAdapter = new StatementAdapter(OrderManagementActivity.this, statementList);
                                    receivingReport_rc_layout.setAdapter(mStatementAdapter);
                                }
                            }
                        }
                    }
                }
            }


            // Errors are ignored. Because the list is cleared only inside onResponse, a failed
            // request leaves the previous report on screen.
            @Override
            public void onError(Throwable ex) {

            }
        });
    }

    /**
     * In both modes, status 0 makes order_tv_ok filter by pay time. In report mode this tab also
     * switches to the date query and shows the start and end day-plus-time pickers.
     */
    @OnClick(R.id.order_pay_date)
    public void order_pay_date() {//付款日期
        status = 0;
        order_pay_date.setBackgroundResource(R.drawable.boder_order_pay_bg);
        order_delivery_date.setBackgroundResource(R.drawable.boder_order_bg);

        if (getIntent().getStringExtra("type") != null) {
            selectDateType = 0;
            activeTimeType = "TIME_DATE";
            order_date_layout.setVisibility(View.GONE);
            receivingReport_date_layout.setVisibility(View.VISIBLE);
            receivingReport_time_layout.setVisibility(View.GONE);
            // 日期查詢
        }
    }

    /**
     * In both modes, status 1 makes order_tv_ok filter by delivery time. In report mode this tab
     * also switches to the period query and shows the day range with a daily window.
     */
    @OnClick(R.id.order_delivery_date)
    public void order_delivery_date() {//送餐日期
        status = 1;
        order_pay_date.setBackgroundResource(R.drawable.boder_order_bg);
        order_delivery_date.setBackgroundResource(R.drawable.boder_order_pay_bg);

        if (getIntent().getStringExtra("type") != null) {
            selectDateType = 1;
            activeTimeType = "PERIOD_TIME";
            order_date_layout.setVisibility(View.GONE);
            receivingReport_date_layout.setVisibility(View.GONE);
            receivingReport_time_layout.setVisibility(View.VISIBLE);
            // 時段查詢
        }
    }

    /**
     * Fetches the current page and appends its rows to OrderList; each successful reply also calls
     * initDateView for the totals. With isupdate true (load more), an existing adapter is
     * refreshed through initDatas. With false, a new adapter is built, so callers reset page and
     * clear OrderList first.
     */
    public void getOrderList(final boolean isupdate) {
        // 获取订单
        DataStatus = 1;
        mResourceApi.getOrderList3(page, token, mOrderExportForm, new JSONObjectCallback() {
            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
                // Hides all three loading indicators: the progress dialog from order_tv_ok, the
                // footer spinner and the pull-to-refresh spinner.
                order_rl_progress.setVisibility(View.GONE);
                order_sr_.setRefreshing(false);
            }

            @Override
            public void onResponse(JSONObject response) {
                // DataStatus is reset here and in onError rather than in onFinish, so the scroll
                // listener is released as soon as the outcome is known.
                DataStatus = 0;
                MyLog.e("订单列表", "==========" + response);
                if (response.optBoolean("success", false)) {

                    JSONObject orders = response.optJSONObject("orders");
                    if (orders != null) {

                        // totalElements is updated before the rows are appended. initDateView runs
                        // on every page reply, so the statistics are fetched again on each
                        // load-more.
                        totalElements = orders.optInt("totalElements");
                        initDateView();

                        MyLog.e("totalElements", "==========" + totalElements);
                        if (orders.optJSONArray("content") != null && orders.optJSONArray("content").length() > 0) {
                            // The content array is parsed from its string form through
                            // JSONUtils.getJSONArray.
                            List<BaseBean> list = JSONUtils.getJSONArray(orders.optString("content"));
                            for (BaseBean mBaseBean : list) {
                                BeanOrders mBeanOrders = new BeanOrders(mBaseBean);
                                // Tags each row with the status that was active when it arrived,
                                // "0" for pay date and "1" for delivery date.
                                mBeanOrders.setAlias(status + "");
                                mBeanOrders.viewType = 11;
                                OrderList.add(mBeanOrders);
                            }

                            if (OrderList.size() > 0) {
                                order_sr_.setVisibility(View.VISIBLE);
                                if (isupdate) {
                                    if (mMyOrderAdapter != null) {
                                        mMyOrderAdapter.initDatas(OrderList);
                                    } else {
                                        mMyOrderAdapter = new MyOrderAdapter(OrderManagementActivity.this, OrderList);
                                        order_rc_layout.setAdapter(mMyOrderAdapter);
                                    }
                                } else {
                                    mMyOrderAdapter = new MyOrderAdapter(OrderManagementActivity.this, OrderList);
                                    order_rc_layout.setAdapter(mMyOrderAdapter);
                                }
                                // The click listener is attached again after every reply, because
                                // a new adapter may have replaced the old one. A click opens
                                // OrderRecordDetailActivity with the businessAdminId extra and the
                                // order id as a string.
                                mMyOrderAdapter.setOnItemClickLitener(new MyOrderAdapter.OnItemClickLitener() {
                                    @Override
                                    public void onItemClick(View view, final int position) {
                                        // Guards against a click arriving after the list was
                                        // cleared by refresh, confirm or reset.
                                        if (OrderList.size() == 0) {
                                            return;
                                        }

                                        Intent it = new Intent(OrderManagementActivity.this, OrderRecordDetailActivity.class);
                                        it.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                                        it.putExtra("id", String.valueOf(OrderList.get(position).getId()));
                                        startActivity(it);
                                    }
                                });

                            } else {
                                // With no rows accumulated across all pages so far, the list view
                                // is hidden.
                                order_sr_.setVisibility(View.GONE);
                            }
                        } else {
                            order_sr_.setVisibility(View.GONE);
                        }
                    } else {
                        order_sr_.setVisibility(View.GONE);
                    }

                } else {
                    order_sr_.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable ex) {
                DataStatus = 0;
                // A failed load-more undoes the page++ done by the scroll listener, so the next
                // scroll asks for the same page again. For example, if page 2 fails, page goes
                // back to 1, and the next scroll raises it to 2.
                if (isupdate) {
                    page--;
                }
                showToast(R.string.message_network_error);
            }
        });
    }


    /**
     * Looks up the shop of the businessAdminId extra and stores the id of the first listed shop in
     * ShopsId. The reply must have success true and resultCode 0; it is called once from initViews
     * in report mode.
     */
    public void getShopsAdmin() {
        mResourceApi.getShopsAdmin(token, getIntent().getStringExtra("businessAdminId"), new JSONObjectCallback() {
            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("店铺", "=================" + response);
                if (response.optBoolean("success", false) && response.optInt("resultCode", -1) == 0) {

                    JSONObject obj = response.optJSONObject("obj");

                    if (obj != null) {
                        JSONObject shopses = obj.optJSONObject("shopses");
                        if (shopses != null) {

                            if (shopses.optJSONArray("content") != null && shopses.optJSONArray("content").length() > 0) {
                                List<BaseBean> beanPorcelainsGroups = JSONUtils.getJSONArray(shopses.optJSONArray("content"));

                                // t counts the loop passes, so only the entry at t == 0 is
                                // converted and the rest pass through unused.
                                int t = 0;
                                MyLog.e("content", "==" + shopses.optJSONArray("content"));
                                for (BaseBean mBaseBean : beanPorcelainsGroups) {
                                    if (t == 0) {
                                        BeanPorcelainsGroups mBeanPorcelainsGroups = new BeanPorcelainsGroups(mBaseBean);
                                        ShopsId = mBeanPorcelainsGroups.getId();
                                    }
                                    t++;
                                }
                            }
                        }
                    }
                }
            }

            // On error ShopsId stays 0, and later report requests send that value.
            @Override
            public void onError(Throwable ex) {

            }
        });
    }


    /**
     * Report labels that run in parallel with other_type, filled only in report mode by initViews.
     * ShopsAdminCashChangeDetail and printMultiCode index into it with the other_type index.
     */
    private List<String> other = new ArrayList<>();

    /**
     * Sets up the views for whichever mode the "type" extra selects. It also fills the hour and
     * minute lists and wires the load-more and pull-to-refresh listeners that getOrderList relies
     * on.
     */
    @Override
    protected void initViews() {
        super.initViews();

        // Only the "TC" language keeps the order suffix. Every other language shows bare counts,
        // such as ":0" instead of ":0單".
        if (!CustomApplication.getLanguage().equals("TC")) {
            order = "";
        }
        // Placeholder counts of zero, shown until initDateView replaces them with real values.
        order_back_totalExternPromotionCount.setText(getString(R.string.menu_group_promotion) + ":0" + order);
        order_pay_Number.setText(getString(R.string.Payment_Total) + ":0" + order);
        order_paid_number.setText(getString(R.string.Received) + ":0" + order);
        order_back_number.setText(getString(R.string.Refund) + ":0" + order);


        order_rc_layout.setLayoutManager(new LinearLayoutManager(this));

        // The businessAdminId extra is copied into the form once; order_tv_ok and order_tv_reset
        // never change it.
        mOrderExportForm.businessAdminId = getIntent().getStringExtra("businessAdminId");
        // Pads single digits so the wheel items sort and read as two-digit text: i = 7 gives "07"
        // and i = 12 gives "12".
        for (int i = 0; i < 24; i++) {
            String mStrings = "";
            if (i < 10) {
                mStrings = "0" + i;
            } else {
                mStrings = String.valueOf(i);
            }
            when.add(mStrings + "");
        }
        for (int i = 0; i < 60; i++) {
            String mStrings = "";
            if (i < 10) {
                mStrings = "0" + i;
            } else {
                mStrings = String.valueOf(i);
            }
            points.add(mStrings + "");
        }

        // Both order days default to today, so confirming without picking queries today only.
        order_tv_StartTime.setText(TimeUtils.formatDate(new Date()));
        order_tv_EndTime.setText(TimeUtils.formatDate(new Date()));

        //======================加载更多====================================//
        order_rc_layout.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (OrderList.size() > 0) {
                    if (OrderList.size() >= 20 && OrderList.size() < totalElements && DataStatus == 0) {
                        if (isSlideToBottom(recyclerView)) {
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                // DataStatus is raised before the request starts, so a second idle
                                // event at the bottom cannot start a duplicate request.
                                DataStatus = 1;
                                order_rl_progress.setVisibility(View.VISIBLE);
                                page++;
                                getOrderList(true);
                            }
                        }
                    }
                }
            }
        });
        //下拉
        order_sr_.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 0;
                OrderList.clear();
                if (mMyOrderAdapter != null) {
                    mMyOrderAdapter.initDatas(OrderList);
                }
                DataStatus = 0;
                getOrderList(false);
            }
        });


        // Report mode: hides the order list and summary, shows the report list and title, and
        // relabels the two tabs as the date query and the period query.
        if (getIntent().getStringExtra("type") != null) {
            order_content_layout.setVisibility(View.GONE);//点餐
            receivingReport_rc_layout.setVisibility(View.VISIBLE);
            receivingReport_rc_layout.setLayoutManager(new LinearLayoutManager(OrderManagementActivity.this));

            order_layout.setVisibility(View.GONE);
            order_receivingReport_layout.setVisibility(View.VISIBLE);

            receivingReport_title_layout.setVisibility(View.VISIBLE);

            order_date_layout.setVisibility(View.GONE);
            receivingReport_date_layout.setVisibility(View.VISIBLE);

            order_pay_date.setText("日期查詢");
            order_delivery_date.setText("時段查詢");

            // ShopsId is filled asynchronously by this request. A report confirmed before the
            // reply arrives is sent with ShopsId 0.
            getShopsAdmin();

            // Every report day picker defaults to today, and no report is requested until
            // order_tv_ok is pressed.
            receivingReport_startDate_tv.setText(TimeUtils.formatDate(new Date()));
            receivingReport_endDate_tv.setText(TimeUtils.formatDate(new Date()));

            receivingReport_date_tv.setText(TimeUtils.formatDate(new Date()));
            receivingReport_date2_tv.setText(TimeUtils.formatDate(new Date()));

            if (Build.BRAND.equals("SUNMI")) {//?判斷手機型號
                //是商米
                order_tv_print.setVisibility(View.VISIBLE);
            }




            // The order of these additions must match other_type index for index; for example
            // index 7 pairs "goodsGiftMoney" with "贈送金額".
            other.add(getString(R.string.Turnover));
            other.add(getString(R.string.Favorable_Price));
            other.add(getString(R.string.Discount2));
            other.add(getString(R.string.Discounts_Allowances));
            other.add(getString(R.string.Lucky_money));
            other.add(getString(R.string.commerce_Festival));
            other.add(getString(R.string.Point_deduction));
            other.add("贈送金額");
            other.add(getString(R.string.Delivery_fee));
            other.add(getString(R.string.Service_charge));
            other.add(getString(R.string.Packaging_fee));
            other.add(getString(R.string.Plastic_bag_fee));
            other.add(getString(R.string.Member_recharge));
            other.add(getString(R.string.Profit_and_loss));
            other.add(getString(R.string.Member_Recharge_gift));
            other.add("兌換券優惠金額");
        }
    }

    /**
     * 0 filters orders by pay time and 1 by delivery time. getOrderList also copies it into each
     * row's alias.
     */
    private int status = 0;

    //日期
    @OnClick(R.id.order_tv_StartTime)
    public void order_tv_StartTime() {

        // The handler is passed so the end-before-start check runs after each pick of an order
        // day.
        DateTimeUtils dateUtil = new DateTimeUtils();
        dateUtil.showDate(this, order_tv_StartTime, handler);
    }

    //日期
    @OnClick(R.id.order_tv_EndTime)
    public void order_tv_EndTime() {

        DateTimeUtils dateUtil = new DateTimeUtils();
        dateUtil.showDate(this, order_tv_EndTime, handler);
    }

    @OnClick(R.id.order_tv_time)
    public void order_tv_time() {
        // Opens the two-sided dialog that sets the order time window in StartHour, StartMinute,
        // EndHour and EndMinute.
        hours_dialog();
    }


    @OnClick(R.id.receivingReport_date2_tv)//收款报表  日期---终
    public void receivingReport_date2_tv() {
        DateTimeUtils dateUtil = new DateTimeUtils();
        // No handler is passed, so report days are not checked against each other after a pick.
        dateUtil.showDate(this, receivingReport_date2_tv);

    }

    @OnClick(R.id.receivingReport_date_tv)//收款报表  日期
    public void receivingReport_date_tv() {


        DateTimeUtils dateUtil = new DateTimeUtils();
        dateUtil.showDate(this, receivingReport_date_tv);

    }

    @OnClick(R.id.receivingReport_time_tv)//收款报表  时段
    public void receivingReport_time_tv() {
        // Type 1 opens the two-sided window dialog, which writes both receivingReport_time_tv and
        // receivingReport_time2_tv.
        hours_dialog(1);
    }

    @OnClick(R.id.receivingReport_time2_tv)//收款报表  时段-终
    public void receivingReport_time2_tv() {
        // Either end of the period window opens the same type 1 dialog, so editing one end can
        // also change the other.
        hours_dialog(1);
    }

    @OnClick(R.id.receivingReport_startDate_tv)//收款报表  时间段
    public void receivingReport_startDate_tv() {
        DateTimeUtils dateUtil = new DateTimeUtils();
        dateUtil.showDate(this, receivingReport_startDate_tv);

    }

    @OnClick(R.id.receivingReport_endDate_tv)//收款报表  时间段-终
    public void receivingReport_endDate_tv() {
        DateTimeUtils dateUtil = new DateTimeUtils();
        dateUtil.showDate(this, receivingReport_endDate_tv);

    }

    @OnClick(R.id.receivingReport_startTime_tv)//收款报表   时间段
    public void receivingReport_startTime_tv() {
        // Type 2 shows one hour wheel and one minute wheel and edits only the date-mode start
        // time.
        hours_dialog(2);
    }

    @OnClick(R.id.receivingReport_endTime_tv)//收款报表   时间段-终
    public void receivingReport_endTime_tv() {
        // Type 3 edits only the date-mode end time, using StartHour3 and StartMinute3.
        hours_dialog(3);
    }


    /**
     * In order mode, validates both days, fills the form for the chosen status and reloads the
     * list from page 0. In report mode, requests the collection report instead.
     */
    @OnClick(R.id.order_tv_ok)
    public void order_tv_ok() {


        if (getIntent().getStringExtra("type") == null) {
            if (TextUtils.isEmpty(order_tv_StartTime.getText().toString())) {
                showAlertDialog("請選擇開始日期");
                return;
            }
            if (TextUtils.isEmpty(order_tv_EndTime.getText().toString())) {
                showAlertDialog("請選擇結束日期");
                return;
            }
            // The range runs from 00:00 on the start day to 23:59:59 on the end day, so the whole
            // end day is included.
            Date date = TimeUtils.parseTime(order_tv_StartTime.getText().toString() + " 00:00");
            Date date2 = TimeUtils.parseTime(order_tv_EndTime.getText().toString() + " 23:59:59");


            String StartHour234 = "";
            String StartMinute234 = "";
            String EndHour234 = "";
            String EndMinute234 = "";
            // Each part is padded to two digits, so 9 and 5 become "09" and "05", giving an
            // interval string of "09:05:00".
            if (StartHour < 10) {
                StartHour234 = "0" + StartHour;
            } else {
                StartHour234 = StartHour + "";
            }
            if (StartMinute < 10) {
                StartMinute234 = "0" + StartMinute;
            } else {
                StartMinute234 = StartMinute + "";
            }
            if (EndHour < 10) {
                EndHour234 = "0" + EndHour;
            } else {
                EndHour234 = EndHour + "";
            }
            if (EndMinute < 10) {
                EndMinute234 = "0" + EndMinute;
            } else {
                EndMinute234 = EndMinute + "";
            }

            // Status 0 fills the pay fields and zeroes the delivery ones, and status 1 does the
            // opposite. Interval strings are written only when order_tv_time is non-empty.
            if (status == 0) {//付款
                if (!TextUtils.isEmpty(order_tv_time.getText().toString())) {
                    mOrderExportForm.payIntervalStartTime = StartHour234 + ":" + StartMinute234 + ":" + "00";
                    mOrderExportForm.payIntervalEndTime = EndHour234 + ":" + EndMinute234 + ":" + "00";

                }
                mOrderExportForm.deliveryIntervalStartTime = "";
                mOrderExportForm.deliveryIntervalEndTime = "";
                mOrderExportForm.payOrderStartTime = date.getTime();
                mOrderExportForm.payOrderEndTime = date2.getTime();
                mOrderExportForm.deliveryStartTime = 0;
                mOrderExportForm.deliveryEndTime = 0;
            } else {
                if (!TextUtils.isEmpty(order_tv_time.getText().toString())) {
                    mOrderExportForm.deliveryIntervalStartTime = StartHour234 + ":" + StartMinute234 + ":" + "00";
                    mOrderExportForm.deliveryIntervalEndTime = EndHour234 + ":" + EndMinute234 + ":" + "00";

                }
                mOrderExportForm.payIntervalStartTime = "";
                mOrderExportForm.payIntervalEndTime = "";
                mOrderExportForm.payOrderStartTime = 0;
                mOrderExportForm.payOrderEndTime = 0;

                mOrderExportForm.deliveryStartTime = date.getTime();
                mOrderExportForm.deliveryEndTime = date2.getTime();
            }
            // Resets paging and empties the list before the new query. The progress dialog shown
            // here is hidden in getOrderList's onFinish.
            page = 0;
            showProgressDialog();
            OrderList.clear();
            if (mMyOrderAdapter != null) {
                mMyOrderAdapter.initDatas(OrderList);
            }
            getOrderList(false);
        } else {
            // Report mode ignores the order form entirely; the report request reads the report
            // pickers directly.
            ShopsAdminCashChangeDetail("NOPOS");

        }
    }


    /**
     * Restores every filter to its defaults and empties the order list without starting a new
     * request. The on-screen report rows are left as they are.
     */
    @OnClick(R.id.order_tv_reset)
    public void order_tv_reset() {


        order_tv_StartTime.setText("");
        order_tv_EndTime.setText("");
        order_tv_time.setText("");


        page = 0;
        mOrderExportForm.payOrderStartTime = 0;
        mOrderExportForm.payOrderEndTime = 0;
        mOrderExportForm.deliveryStartTime = 0;
        mOrderExportForm.deliveryEndTime = 0;

        mOrderExportForm.payIntervalStartTime = "";
        mOrderExportForm.payIntervalEndTime = "";
        mOrderExportForm.deliveryIntervalStartTime = "";
        mOrderExportForm.deliveryIntervalEndTime = "";
        OrderList.clear();
        if (mMyOrderAdapter != null) {
            mMyOrderAdapter.initDatas(OrderList);
        }

        receivingReport_time_tv.setText("");
        receivingReport_time2_tv.setText("");
        receivingReport_date_tv.setText("");
        receivingReport_date2_tv.setText("");
        receivingReport_startDate_tv.setText("");
        receivingReport_endDate_tv.setText("");
        receivingReport_startTime_tv.setText("");
        receivingReport_endTime_tv.setText("");
        // Restores the shared window to its initial 00:00 to 23:59 range, matching the field
        // initializers.
        StartHour = 0;
        StartMinute = 0;
        EndHour = 23;
        EndMinute = 59;

        StartHour2 = 0;
        StartMinute2 = 0;
        StartHour3 = 23;
        StartMinute3 = 59;
        // The texts blanked above are refilled here, so the final state is today's date with a
        // full-day window in both modes.
        order_tv_StartTime.setText(TimeUtils.formatDate(new Date()));
        order_tv_EndTime.setText(TimeUtils.formatDate(new Date()));
        receivingReport_startDate_tv.setText(TimeUtils.formatDate(new Date()));
        receivingReport_endDate_tv.setText(TimeUtils.formatDate(new Date()));


        receivingReport_date_tv.setText(TimeUtils.formatDate(new Date()));
        receivingReport_date2_tv.setText(TimeUtils.formatDate(new Date()));
        receivingReport_time_tv.setText("00:00");
        receivingReport_time2_tv.setText("23:59");
        receivingReport_startTime_tv.setText("00:00");
        receivingReport_endTime_tv.setText("23:59");

    }


    /**
     * A single dialog reference shared by both hours_dialog overloads. Each Complete handler
     * dismisses whatever dialog it currently refers to.
     */
    private RollerDialog rollerDialog;

    /**
     * Fetches the statistics for the same form and page as the order list and writes them into the
     * summary views. Its onFinish also hides the progress dialog.
     */
    public void initDateView() {
        mResourceApi.OrderExport(page, token, mOrderExportForm, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("订单统计", "==========" + response);
                if (response.optBoolean("success")) {
                    JSONObject obj = response.optJSONObject("obj");
                    if (obj != null) {
                        JSONObject strategyObj = obj.optJSONObject("statisticsTipsObj");
                        if (strategyObj != null) {


                            // Each count is shown as caption, colon, number and suffix; for
                            // example a totalCount of 12 in TC ends in ":12單".
                            order_pay_Number.setText(getString(R.string.Payment_Total) + ":" + strategyObj.optInt("totalCount") + order);
                            order_pay_price.setText(strategyObj.optString("totalMoney"));

                            order_paid_number.setText(getString(R.string.Received) + ":" + strategyObj.optInt("realCount") + order);
                            order_paid_price.setText(strategyObj.optString("realMoney"));


                            order_back_number.setText(getString(R.string.Refund) + ":" + strategyObj.optInt("totalReturnCount") + order);
                            order_back_price.setText(strategyObj.optString("totalReturnMoney"));

                            //公共节假日优惠
                            order_back_totalExternPromotionCount.setText(getString(R.string.menu_group_promotion) + ":" + strategyObj.optInt("totalExternPromotionCount") + order);
                            order_back_totalExternPromotionMoney.setText(strategyObj.optString("totalExternPromotionMoney"));

                            // Shows the pre-discount total followed by the original-price label in
                            // parentheses.
                            order_paid_totalDiscountBeforeMoney.setText(strategyObj.optString("totalDiscountBeforeMoney") + "(" + getString(R.string.Goods_Original_price) + ")");
                        }

                    }


                }
            }


            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }


            @Override
            public void onError(Throwable ex) {
            }
        });
    }

    /**
     * Two-sided picker for the order time window. dialog_wv_StartWeeks holds the start hour,
     * dialog_wv_EndWeeks the start minute, dialog_wv_StartTime the end hour and dialog_wv_EndTime
     * the end minute, and all four write straight into the shared fields. Complete validates the
     * order and writes order_tv_time.
     */
    public void hours_dialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_qualification_hours, null);
        RecyclerView mq_rv_day = (RecyclerView) view.findViewById(R.id.mq_rv_day);
        LinearLayout mq_rv_when = (LinearLayout) view.findViewById(R.id.mq_rv_when);
        final TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        final TextView tv_next_ok = (TextView) view.findViewById(R.id.tv_next_ok);

        final WheelView dialog_wv_StartWeeks = (WheelView) view.findViewById(R.id.dialog_wv_StartWeeks);
        final WheelView dialog_wv_EndWeeks = (WheelView) view.findViewById(R.id.dialog_wv_EndWeeks);
        final WheelView dialog_wv_StartTime = (WheelView) view.findViewById(R.id.dialog_wv_StartTime);
        final WheelView dialog_wv_EndTime = (WheelView) view.findViewById(R.id.dialog_wv_EndTime);
        tv_title.setText(getString(R.string.Choose_Time));
        tv_next_ok.setText(getString(R.string.complete));
        mq_rv_day.setVisibility(View.GONE);
        mq_rv_when.setVisibility(View.VISIBLE);
        tv_next_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Minutes are compared only when the end hour is the same as the start hour.
                if (Integer.valueOf(EndHour) < Integer.valueOf(StartHour) || (EndHour == StartHour && EndMinute < StartMinute)) {
                    showAlertDialog("結束時間不能小於開始時間");
                    return;
                }

                // A 00:00 to 00:00 choice clears the window text, which makes order_tv_ok skip the
                // interval strings.
                if (StartHour == 0 && StartMinute == 0 && EndHour == 0 && EndMinute == 0) {
                    order_tv_time.setText("");
                } else {
                    String StartHour234 = "";
                    String StartMinute234 = "";
                    String EndHour234 = "";
                    String EndMinute234 = "";
                    if (StartHour < 10) {
                        StartHour234 = "0" + StartHour;
                    } else {
                        StartHour234 = StartHour + "";
                    }
                    if (StartMinute < 10) {
                        StartMinute234 = "0" + StartMinute;
                    } else {
                        StartMinute234 = StartMinute + "";
                    }
                    if (EndHour < 10) {
                        EndHour234 = "0" + EndHour;
                    } else {
                        EndHour234 = EndHour + "";
                    }
                    if (EndMinute < 10) {
                        EndMinute234 = "0" + EndMinute;
                    } else {
                        EndMinute234 = EndMinute + "";
                    }
                    // Written as start~end, for example "09:05~17:30".
                    order_tv_time.setText(StartHour234 + ":" + StartMinute234 + "~" + EndHour234 + ":" + EndMinute234);
                }

                rollerDialog.dismiss();
            }
        });
        // Passes the field values as selected indexes, which works because each index in when and
        // points equals its value.
        dialog_wv_StartWeeks.setItems(when, StartHour);
        dialog_wv_EndWeeks.setItems(points, StartMinute);
        dialog_wv_StartTime.setItems(when, EndHour);
        dialog_wv_EndTime.setItems(points, EndMinute);


        // Reads back what the wheels show, so the fields match the wheels before any scrolling.
        if (!TextUtils.isEmpty(dialog_wv_StartWeeks.getSelectedItem())) {
            StartHour = Integer.valueOf(dialog_wv_StartWeeks.getSelectedItem());
        }
        if (!TextUtils.isEmpty(dialog_wv_EndWeeks.getSelectedItem())) {
            StartMinute = Integer.valueOf(dialog_wv_EndWeeks.getSelectedItem());
        }
        if (!TextUtils.isEmpty(dialog_wv_StartTime.getSelectedItem())) {
            EndHour = Integer.valueOf(dialog_wv_StartTime.getSelectedItem());
        }
        if (!TextUtils.isEmpty(dialog_wv_EndTime.getSelectedItem())) {
            EndMinute = Integer.valueOf(dialog_wv_EndTime.getSelectedItem());
        }
        // The listeners update the fields as the wheels move, so a change persists even if the
        // dialog is closed without Complete. The next opening starts from those values.
        dialog_wv_StartWeeks.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int selectedIndex, String item) {
                Log.e("dialog_wv_StartWeeks", "=============" + dialog_wv_StartWeeks.getSelectedItem());
                StartHour = Integer.valueOf(dialog_wv_StartWeeks.getSelectedItem());
            }
        });

        dialog_wv_EndWeeks.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int selectedIndex, String item) {
                Log.e("dialog_wv_EndWeeks", "=============" + dialog_wv_EndWeeks.getSelectedItem());
                StartMinute = Integer.valueOf(dialog_wv_EndWeeks.getSelectedItem());
            }
        });

        dialog_wv_StartTime.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int selectedIndex, String item) {
                Log.e("dialog_wv_StartTime", "=============" + dialog_wv_StartTime.getSelectedItem());
                EndHour = Integer.valueOf(dialog_wv_StartTime.getSelectedItem());
            }
        });

        dialog_wv_EndTime.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int selectedIndex, String item) {
                Log.e("dialog_wv_EndTime", "=============" + dialog_wv_EndTime.getSelectedItem());
                EndMinute = Integer.valueOf(dialog_wv_EndTime.getSelectedItem());
            }
        });

        // If a dialog is already showing, the newly built view is never shown and the open dialog
        // stays.
        if (rollerDialog != null && rollerDialog.isShowing())
            return;

        rollerDialog = new RollerDialog(this, R.style.ActionSheetDialogStyle);
        rollerDialog.setContentView(view);
        rollerDialog.show();
    }

    /**
     * type 1 edits the period window through the shared StartHour, StartMinute, EndHour and
     * EndMinute fields. Type 2 edits the date-mode start time in StartHour2 and StartMinute2, and
     * type 3 the end time in StartHour3 and StartMinute3. The Complete handler writes the matching
     * text views.
     */
    public void hours_dialog(final int type) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_qualification_hours, null);
        RecyclerView mq_rv_day = (RecyclerView) view.findViewById(R.id.mq_rv_day);
        LinearLayout mq_rv_when = (LinearLayout) view.findViewById(R.id.mq_rv_when);
        final TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        final TextView tv_next_ok = (TextView) view.findViewById(R.id.tv_next_ok);

        final WheelView dialog_wv_StartWeeks = (WheelView) view.findViewById(R.id.dialog_wv_StartWeeks);
        final WheelView dialog_wv_EndWeeks = (WheelView) view.findViewById(R.id.dialog_wv_EndWeeks);
        final WheelView dialog_wv_StartTime = (WheelView) view.findViewById(R.id.dialog_wv_StartTime);
        final WheelView dialog_wv_EndTime = (WheelView) view.findViewById(R.id.dialog_wv_EndTime);
        tv_title.setText(getString(R.string.Choose_Time));


        // For types 2 and 3 the end-time half of the layout is hidden, leaving only the first hour
        // and minute wheels.
        if (type == 2 || type == 3) {
            LinearLayout end_layout = (LinearLayout) view.findViewById(R.id.end_layout);
            end_layout.setVisibility(View.GONE);
            tv_title.setText("選擇時間");
        }


        tv_next_ok.setText(getString(R.string.complete));
        mq_rv_day.setVisibility(View.GONE);
        mq_rv_when.setVisibility(View.VISIBLE);
        tv_next_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == 2 || type == 3) {
                    if (type == 2) {
                        // A 00:00 choice falls into the else branch, which writes the same "00:00"
                        // text.
                        if (StartHour2 != 0 || StartMinute2 != 0) {
                            String StartHour23 = "";
                            String StartMinute23 = "";
                            if (StartHour2 < 10) {
                                StartHour23 = "0" + StartHour2;
                            } else {
                                StartHour23 = StartHour2 + "";
                            }
                            if (StartMinute2 < 10) {
                                StartMinute23 = "0" + StartMinute2;
                            } else {
                                StartMinute23 = StartMinute2 + "";
                            }
                            receivingReport_startTime_tv.setText(StartHour23 + ":" + StartMinute23);

                        } else {
                            receivingReport_startTime_tv.setText("00:00");
                        }

                    } else {
                        // The end time is written without any comparison to the date-mode start
                        // time.
                        if (StartHour3 != 0 || StartMinute3 != 0) {
                            String StartHour23 = "";
                            String StartMinute23 = "";
                            if (StartHour3 < 10) {
                                StartHour23 = "0" + StartHour3;
                            } else {
                                StartHour23 = StartHour3 + "";
                            }
                            if (StartMinute3 < 10) {
                                StartMinute23 = "0" + StartMinute3;
                            } else {
                                StartMinute23 = StartMinute3 + "";
                            }
                            receivingReport_endTime_tv.setText(StartHour23 + ":" + StartMinute23);
                        } else {
                            receivingReport_endTime_tv.setText("00:00");
                        }

                    }
                } else {
                    // Minutes are compared only when the hours are the same, so 09:50~10:10 is
                    // accepted.
                    if (Integer.valueOf(EndHour) < Integer.valueOf(StartHour)) {
                        showAlertDialog("結束時間不能小於開始時間");
                        return;
                    }
                    if (EndHour == StartHour && Integer.valueOf(EndMinute) < Integer.valueOf(StartMinute)) {
                        showAlertDialog("結束時間不能小於開始時間");
                        return;
                    }

                    // A 00:00 to 00:00 choice clears both window texts, which period mode then
                    // sends as empty strings.
                    if (StartHour == 0 && StartMinute == 0 && EndHour == 0 && EndMinute == 0) {
                        receivingReport_time_tv.setText("");
                        receivingReport_time2_tv.setText("");
                    } else {
                        String StartHour234 = "";
                        String StartMinute234 = "";
                        String EndHour234 = "";
                        String EndMinute234 = "";
                        if (StartHour < 10) {
                            StartHour234 = "0" + StartHour;
                        } else {
                            StartHour234 = StartHour + "";
                        }
                        if (StartMinute < 10) {
                            StartMinute234 = "0" + StartMinute;
                        } else {
                            StartMinute234 = StartMinute + "";
                        }
                        if (EndHour < 10) {
                            EndHour234 = "0" + EndHour;
                        } else {
                            EndHour234 = EndHour + "";
                        }
                        if (EndMinute < 10) {
                            EndMinute234 = "0" + EndMinute;
                        } else {
                            EndMinute234 = EndMinute + "";
                        }
                        receivingReport_time_tv.setText(StartHour234 + ":" + StartMinute234);
                        receivingReport_time2_tv.setText(EndHour234 + ":" + EndMinute234);
                    }
                }


                rollerDialog.dismiss();
            }
        });
        // Types 2 and 3 load the wheels from their own field pairs, so picking a start time never
        // changes the end time and vice versa.
        if (type == 2 || type == 3) {
            if (type == 2) {
                dialog_wv_StartWeeks.setItems(when, StartHour2);
                dialog_wv_EndWeeks.setItems(points, StartMinute2);
            } else {
                dialog_wv_StartWeeks.setItems(when, StartHour3);
                dialog_wv_EndWeeks.setItems(points, StartMinute3);
            }

            if (!TextUtils.isEmpty(dialog_wv_StartWeeks.getSelectedItem())) {
                if (type == 2) {
                    StartHour2 = Integer.valueOf(dialog_wv_StartWeeks.getSelectedItem());
                } else {
                    StartHour3 = Integer.valueOf(dialog_wv_StartWeeks.getSelectedItem());
                }


            }
            if (!TextUtils.isEmpty(dialog_wv_EndWeeks.getSelectedItem())) {
                if (type == 2) {
                    StartMinute2 = Integer.valueOf(dialog_wv_EndWeeks.getSelectedItem());
                } else {
                    StartMinute3 = Integer.valueOf(dialog_wv_EndWeeks.getSelectedItem());
                }
            }


            dialog_wv_StartWeeks.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int selectedIndex, String item) {
                    Log.e("dialog_wv_StartWeeks", "=============" + dialog_wv_StartWeeks.getSelectedItem());
                    if (type == 2) {
                        StartHour2 = Integer.valueOf(dialog_wv_StartWeeks.getSelectedItem());
                    } else {
                        StartHour3 = Integer.valueOf(dialog_wv_StartWeeks.getSelectedItem());
                    }
                }
            });

            dialog_wv_EndWeeks.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int selectedIndex, String item) {
                    Log.e("dialog_wv_EndWeeks", "=============" + dialog_wv_EndWeeks.getSelectedItem());
                    if (type == 2) {
                        StartMinute2 = Integer.valueOf(dialog_wv_EndWeeks.getSelectedItem());
                    } else {
                        StartMinute3 = Integer.valueOf(dialog_wv_EndWeeks.getSelectedItem());
                    }
                }
            });
        } else {
            // Type 1 uses the same four fields as the order window dialog, so a window picked in
            // one dialog becomes the starting point of the other.
            dialog_wv_StartWeeks.setItems(when, StartHour);
            dialog_wv_EndWeeks.setItems(points, StartMinute);
            dialog_wv_StartTime.setItems(when, EndHour);
            dialog_wv_EndTime.setItems(points, EndMinute);


            if (!TextUtils.isEmpty(dialog_wv_StartWeeks.getSelectedItem())) {
                StartHour = Integer.valueOf(dialog_wv_StartWeeks.getSelectedItem());
            }
            if (!TextUtils.isEmpty(dialog_wv_EndWeeks.getSelectedItem())) {
                StartMinute = Integer.valueOf(dialog_wv_EndWeeks.getSelectedItem());
            }
            if (!TextUtils.isEmpty(dialog_wv_StartTime.getSelectedItem())) {
                EndHour = Integer.valueOf(dialog_wv_StartTime.getSelectedItem());
            }
            if (!TextUtils.isEmpty(dialog_wv_EndTime.getSelectedItem())) {
                EndMinute = Integer.valueOf(dialog_wv_EndTime.getSelectedItem());
            }
            dialog_wv_StartWeeks.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int selectedIndex, String item) {
                    Log.e("dialog_wv_StartWeeks", "=============" + dialog_wv_StartWeeks.getSelectedItem());
                    StartHour = Integer.valueOf(dialog_wv_StartWeeks.getSelectedItem());
                }
            });

            dialog_wv_EndWeeks.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int selectedIndex, String item) {
                    Log.e("dialog_wv_EndWeeks", "=============" + dialog_wv_EndWeeks.getSelectedItem());
                    StartMinute = Integer.valueOf(dialog_wv_EndWeeks.getSelectedItem());
                }
            });

            dialog_wv_StartTime.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int selectedIndex, String item) {
                    Log.e("dialog_wv_StartTime", "=============" + dialog_wv_StartTime.getSelectedItem());
                    EndHour = Integer.valueOf(dialog_wv_StartTime.getSelectedItem());
                }
            });

            dialog_wv_EndTime.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int selectedIndex, String item) {
                    Log.e("dialog_wv_EndTime", "=============" + dialog_wv_EndTime.getSelectedItem());
                    EndMinute = Integer.valueOf(dialog_wv_EndTime.getSelectedItem());
                }
            });
        }

        if (rollerDialog != null && rollerDialog.isShowing())
            return;

        rollerDialog = new RollerDialog(this, R.style.ActionSheetDialogStyle);
        rollerDialog.setContentView(view);
        rollerDialog.show();
    }

    /**
     * Hours and minutes shared by hours_dialog() and hours_dialog(1). They default to 00:00
     * through 23:59, and order_tv_reset restores those defaults.
     */
    private int StartHour = 0;
    private int StartMinute = 0;
    private int EndHour = 23;
    private int EndMinute = 59;

    /**
     * Sets the layout and toolbar title from the "name" extra, then creates the ResourceApi used
     * by every request in this class.
     */
    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_order_management);

        supportToolbar();
        setToolbarTitle(getIntent().getStringExtra("name"));


        mResourceApi = new ResourceApi(LOG_TAG);
        initLogin();
    }


    /**
     * Prints the collection report from the data held in changeShifts and otherMoneys.
     */
    @OnClick(R.id.order_tv_print)
    public void order_tv_print() {
        printMultiCode();

    }


    /**
     * Checks for the built-in printer, then prints a header, the time range, the payment-method
     * table, other money lines and session statistics, and finally feeds and cuts the paper. With
     * no printer found, or with no report loaded, a toast explains why nothing was printed.
     */
    public void printMultiCode() {
        //         打印
        boolean isPrinter = false;
        String msg = "";
        // isPrinter becomes true when no usable printer is found: a null service, hasPrinter
        // returning false, or an InnerPrinterException.
        SunmiPrintHelper.getInstance().initPrinter();
        if (SunmiPrintHelper.getInstance().sunmiPrinterService == null) {//?判断打印机是否存在
            isPrinter = true;
            msg = getString(R.string.Currently_printing);
        } else {
            try {
                if (!InnerPrinterManager.getInstance().hasPrinter(SunmiPrintHelper.getInstance().sunmiPrinterService)) {
                   // 打印机不存在
                    isPrinter = true;
                    msg = getString(R.string.Currently_printing);
                }
            } catch (InnerPrinterException e) {
                isPrinter = true;
                msg = getString(R.string.Currently_printing);
                e.printStackTrace();
            }
        }

        // With a printer present but no report loaded yet, msg becomes "當前無數據" and is shown as a
        // toast.
        if (!isPrinter) {

            if (changeShifts != null) {
                SunmiPrintHelper.getInstance().setAlign(1);// 0居左 1居中 2居右
                SunmiPrintHelper.getInstance().printText(getIntent().getStringExtra("name") + "\n", 30, true, false);
                SunmiPrintHelper.getInstance().printText(getString(R.string.Payment_method_Report) + "\n", 30, true, false);

                // The operator line is printed only when UserInfos has an entry, and it uses the
                // first user's nickname.
                if (CustomApplication.getInstance().UserInfos.size() > 0) {
                    SunmiPrintHelper.getInstance().setAlign(0);// 0居左 1居中 2居右
                    SunmiPrintHelper.getInstance().printText(getString(R.string.Operator) + ":" + CustomApplication.getInstance().UserInfos.get(0).getNickName() + "\n", 24, false, false);
                }


                String StartTimes = receivingReport_time_tv.getText().toString();
                String EndTimes = receivingReport_time2_tv.getText().toString();
                // The time line mirrors the request range. Date mode prints start day and time,
                // "至", end day and time; period mode prints the day range followed by the daily
                // window.
                if (selectDateType == 0) {
                    StartTimes = "";
                    EndTimes = "";
                }
                String ___ = "";
                if (selectDateType == 0) {
                    ___ = receivingReport_startDate_tv.getText().toString() + " " + receivingReport_startTime_tv.getText().toString() + "至" + receivingReport_endDate_tv.getText().toString() + " " + receivingReport_endTime_tv.getText().toString();
                } else {
                    ___ = receivingReport_date_tv.getText().toString() + "至" + receivingReport_date2_tv.getText().toString() + " " + StartTimes + "至" + EndTimes;
                }
                SunmiPrintHelper.getInstance().printText(getString(R.string.time) + ":" + ___ + "\n", 24, false, false);
                SunmiPrintHelper.getInstance().setAlign(0);// 0居左 1居中 2居右
                // Total order count and total sales share one line, separated by a fixed run of
                // spaces.
                SunmiPrintHelper.getInstance().printText(getString(R.string.Total_singular) + ":" + changeShifts.optString("orderCount") + "               " + getString(R.string.Total_sales) + ":" + changeShifts.optString("money") + "\n", 24, false, false);

                JSONArray strategyList3 = changeShifts.optJSONArray("moneyList");//收款方式
                if (strategyList3 != null && strategyList3.length() > 0) {
                    SunmiPrintHelper.getInstance().printText("--------------------------------\n", 24, false, false);
                    SunmiPrintHelper.getInstance().printTextSize(30);
                    SunmiPrintHelper.getInstance().printTextBold(true);
                    // A three-column header: method left-aligned, count centred and amount
                    // right-aligned.
                    String[] txts = {getString(R.string.Payment_method_), getString(R.string.Number_receipts), getString(R.string.Receipt_amount)};
                    int[] width = {30, 30, 30};
                    int[] aligns = {0, 1, 2};
                    SunmiPrintHelper.getInstance().printTable(txts, width, aligns);
                    int t = 0;
                    double m = 0;
                    // A JSONException from get skips that entry, leaving it out of both the table
                    // and the totals.
                    for (int i = 0; i < strategyList3.length(); i++) {
                        try {
                            JSONObject strategyObj = (JSONObject) strategyList3.get(i);

                            t = t + strategyObj.optInt("orderCount");
                            m += strategyObj.optDouble("number");

                            // The count is printed exactly as the server sent it, while the amount
                            // is passed through decimalFormat.
                            String[] txts2 = {strategyObj.optString("ebc"), "" + strategyObj.optString("orderCount"), decimalFormat.format(strategyObj.optDouble("number"))};
                            int[] width2 = {30, 30, 30};
                            int[] aligns2 = {0, 1, 2};
                            SunmiPrintHelper.getInstance().printTable(txts2, width2, aligns2);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                    SunmiPrintHelper.getInstance().printText("--------------------------------\n", 24, false, false);
                    // Same sums as the on-screen total: 3 orders for 120.5 plus 2 for 80 print as
                    // 5 and 200.5.
                    String[] txts2 = {getString(R.string.Total_collections), "" + t, decimalFormat.format(m)};
                    int[] width2 = {30, 30, 30};
                    int[] aligns2 = {0, 1, 2};
                    SunmiPrintHelper.getInstance().printTable(txts2, width2, aligns2);
                    SunmiPrintHelper.getInstance().printText("--------------------------------\n", 24, false, false);
                }

                JSONArray otherMoneyList = changeShifts.optJSONArray("otherMoneyList");
                //其他


                if (otherMoneys != null) {

                    SunmiPrintHelper.getInstance().printText("--------------------------------\n", 24, false, false);
                    double t1 = 0;
                    double t2 = 0;
                    // Missing keys are skipped, and productStoredGitfMoney is held back for its
                    // own line below. Unlike the on-screen total, this sum therefore leaves that
                    // key out of t1.
                    for (int i = 0; i < other_type.length; i++) {
                        if (TextUtils.isEmpty(otherMoneys.optString(other_type[i]))) {
                            continue;
                        }
                        if (other_type[i].equals("productStoredGitfMoney")) {
                            continue;
                        }
                        String wDate = "";

                        if (other_type[i].equals("discMoneyYH") || other_type[i].equals("discMoneyZK") || other_type[i].equals("discMoneyZR")
                                || other_type[i].equals("redPack") || other_type[i].equals("externPromotionMoney")
                                || other_type[i].equals("pointDeductionMoney") || other_type[i].equals("goodsGiftMoney")) {

                            wDate = "-";
                            t2 = t2 + otherMoneys.optDouble(other_type[i]);
                        } else {
                            wDate = "";
                            t1 = t1 + otherMoneys.optDouble(other_type[i]);

                        }

                        int[] width3 = {30, 30, 30};
                        int[] aligns3 = {0, 1, 2};
                        // A zero amount prints without the "-" mark, so a discount of 0 reads "0"
                        // rather than "-0".
                        if (otherMoneys.optDouble(other_type[i]) == 0) {
                            String[] txts3 = {other.get(i) + ":", "", "" + decimalFormat.format(otherMoneys.optDouble(other_type[i]))};
                            SunmiPrintHelper.getInstance().printTable(txts3, width3, aligns3);
                        } else {
                            String[] txts3 = {other.get(i) + ":", "", wDate + decimalFormat.format(otherMoneys.optDouble(other_type[i]))};
                            SunmiPrintHelper.getInstance().printTable(txts3, width3, aligns3);
                        }

                    }
                    SunmiPrintHelper.getInstance().printText("--------------------------------\n", 24, false, false);
                    int[] width34 = {30, 30, 30};
                    int[] aligns34 = {0, 1, 2};
                    // Net total of the lines above, t1 minus t2, formatted with decimalFormat.
                    String[] txts34 = {getString(R.string.Quantity2), "", "" + decimalFormat.format(t1-t2)};
                    SunmiPrintHelper.getInstance().printTable(txts34, width34, aligns34);

                    SunmiPrintHelper.getInstance().printText("--------------------------------\n", 24, false, false);

                    // Second pass over the keys that prints only productStoredGitfMoney, after the
                    // total.
                    for (int i = 0; i < other_type.length; i++) {
                        if (TextUtils.isEmpty(otherMoneys.optString(other_type[i]))) {
                            continue;
                        }
                        if (other_type[i].equals("productStoredGitfMoney")) {
                            String[] txts2_1 = {other.get(i), "", "" + decimalFormat.format(otherMoneys.optDouble(other_type[i]))};
                            int[] width3_ = {30, 30, 30};
                            int[] aligns3_ = {0, 1, 2};
                            SunmiPrintHelper.getInstance().printTable(txts2_1, width3_, aligns3_);
                        }


                    }
                    SunmiPrintHelper.getInstance().printText("--------------------------------\n", 24, false, false);

                    // Session statistics are printed only when otherMoneyList has entries, the
                    // same condition the screen uses.
                    if (otherMoneyList != null && otherMoneyList.length() > 0) {
                        SunmiPrintHelper.getInstance().printText(getString(R.string.Turnover_Statistics) + "\n", 30, false, false);
                        SunmiPrintHelper.getInstance().printText("--------------------------------\n", 24, false, false);
                        List<BaseBean> mList = JSONUtils.getJSONArray(otherMoneyList);
                        if (mList != null) {
                            List<BeanStatement> mList2 = new ArrayList<>();
                            List<BeanStatement> mList3 = new ArrayList<>();
                            List<BeanStatement> mList4 = new ArrayList<>();
                            for (BaseBean mBaseBean : mList) {
                                BeanStatement mBeanStatement4 = new BeanStatement(mBaseBean);
                                if (mBeanStatement4.getEbc().equals("ZAO") || mBeanStatement4.getEbc().equals("ZHONG") || mBeanStatement4.getEbc().equals("WU")) {
                                    mList2.add(mBeanStatement4);
                                }
                                //退菜
                                if (mBeanStatement4.getEbc().equals("refundGoods")) {
                                    mList3.add(mBeanStatement4);
                                }
                                //退單
                                if (mBeanStatement4.getEbc().equals("refund")) {
                                    mList4.add(mBeanStatement4);
                                }
                            }
                            if (mList2.size() > 0) {
                                for (BeanStatement mBeanStatement : mList2) {

                                    int[] width3_ = {30, 30, 30};
                                    int[] aligns3_ = {0, 1, 2};
                                    String ebc = mBeanStatement.getEbc();
                                    // Every code placed in mList2 is ZAO, ZHONG or WU, so each is
                                    // printed as the Breakfast, Lunch or Dinner string.
                                    if (mBeanStatement.getEbc().equals("ZAO")) {
                                        ebc = getString(R.string.Breakfast);
                                    } else if (mBeanStatement.getEbc().equals("ZHONG")) {
                                        ebc = getString(R.string.Lunch);
                                    } else if (mBeanStatement.getEbc().equals("WU")) {
                                        ebc = getString(R.string.Dinner);
                                    }
                                    String[] txts_ = {ebc + ":", "", "" + decimalFormat.format(mBeanStatement.getNumber())};
                                    SunmiPrintHelper.getInstance().printTable(txts_, width3_, aligns3_);
                                }
                            }
                            // Customer and table counts are printed only when above zero, whereas
                            // the screen shows any value present in the reply.
                            if (otherMoneys.optInt("customersCount") > 0) {
                                SunmiPrintHelper.getInstance().printText("------------------------------------------------\n", 24, false, false);
                                SunmiPrintHelper.getInstance().printTextSize(30);
                                SunmiPrintHelper.getInstance().printTextBold(true);
                                // The middle column of these rows is given width 1 instead of 30.
                                int[] width3_ = {30, 1, 30};
                                int[] aligns3_ = {0, 1, 2};
                                String[] txts_ = {"顧客人數", "", "" + otherMoneys.optInt("customersCount")};
                                SunmiPrintHelper.getInstance().printTable(txts_, width3_, aligns3_);
                            }
                            if (otherMoneys.optInt("chairCount") > 0) {
                                int[] width3_ = {30, 1, 30};
                                int[] aligns3_ = {0, 1, 2};
                                String[] txts_ = {"桌臺數", "", otherMoneys.optInt("chairCount") + ""};
                                SunmiPrintHelper.getInstance().printTable(txts_, width3_, aligns3_);
                            }
                            // Only the first refundGoods entry is printed, as on screen.
                            if (mList3.size() > 0) {
                                SunmiPrintHelper.getInstance().printText("--------------------------------\n", 24, false, false);

                                SunmiPrintHelper.getInstance().printText(getString(R.string.Cancel_the_order) + "\n", 30, false, false);
                                SunmiPrintHelper.getInstance().printText("--------------------------------\n", 24, false, false);

                                int[] width3_ = {30, 30, 30};
                                int[] aligns3_ = {0, 1, 2};
                                int[] width3__ = {30, 30, 30};
                                int[] aligns3__ = {0, 1, 2};
                                String[] txts_ = {getString(R.string.Cancel_Quantity), "", "" + mList3.get(0).getOrderCount()};
                                SunmiPrintHelper.getInstance().printTable(txts_, width3_, aligns3_);
                                String[] txts__ = {getString(R.string.Cancel_Amount), "", "" + decimalFormat.format(mList3.get(0).getNumber())};
                                SunmiPrintHelper.getInstance().printTable(txts__, width3__, aligns3__);

                            }
                            // Refund section, printed from the first refund entry only, as on
                            // screen.
                            if (mList4.size() > 0) {
                                SunmiPrintHelper.getInstance().printText("--------------------------------\n", 24, false, false);

                                SunmiPrintHelper.getInstance().printText(getString(R.string.Cancel_the_bill) + "\n", 30, false, false);
                                SunmiPrintHelper.getInstance().printText("--------------------------------\n", 24, false, false);

                                int[] width3_ = {30, 30, 30};
                                int[] aligns3_ = {0, 1, 2};
                                int[] width3__ = {30, 30, 30};
                                int[] aligns3__ = {0, 1, 2};
                                String[] txts_ = {getString(R.string.Cancel_Order_Quantity), "", "" + mList4.get(0).getOrderCount()};
                                SunmiPrintHelper.getInstance().printTable(txts_, width3_, aligns3_);
                                String[] txts__ = {getString(R.string.Refund_amount), "", "" + decimalFormat.format(mList4.get(0).getNumber())};
                                SunmiPrintHelper.getInstance().printTable(txts__, width3__, aligns3__);

                            }
                        }
                        SunmiPrintHelper.getInstance().printText("--------------------------------\n", 24, false, false);
                    }
                }

                // Prints the current time, feeds and cuts the paper, then returns so the toast
                // below is skipped.
                Date date = new Date();
                date.setTime(System.currentTimeMillis());
                SunmiPrintHelper.getInstance().setAlign(0);// 0居左 1居中 2居右
                SunmiPrintHelper.getInstance().printText(getString(R.string.Print_time) + ":" + TimeUtils.formatTime_(date) + "\n", 24, true, false);
                SunmiPrintHelper.getInstance().feedPaper();
                SunmiPrintHelper.getInstance().cutPaper();
                return;
            }
            msg = "當前無數據";
        }

        // Reached only when nothing was printed; msg explains whether the printer or the report
        // data was missing.
        showToast(msg);
    }
}
