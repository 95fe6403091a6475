/*
 * Shows a merchant's financial records, loaded page by page through
 * ResourceApi.getPurhaseFinanceType into the shared financials list that FinancialAdapter
 * displays. The intent's "type" extra picks the mode: 1 is an income and expenditure list with
 * type and time drop-down filters and scroll paging, 2 is a bill view with yearly data, expandable
 * rows whose children come from getPurhaseFinanceDetail, and settlement confirmed through
 * hours_dialog and then PurchaseSettlement. Every filter, refresh, settlement or returned result
 * writes into mPurchaseForm, clears financials and resets page before it reloads. initDropDownMenu
 * uses mLayoutInflater, which initViews sets, so initViews must run before initData reaches it.
 */
package com.lannoro.yp.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.FinancialAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.dialog.RollerDialog;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.map.util.DisplayUtil;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanFinancial;
import com.lannoro.yp.model.PurchaseForm;
import com.lannoro.yp.ui.DropDownMenu;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.TimeUtils;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Paging counters, the filter form and the row list are fields shared by every request callback,
 * so each callback reads whatever state the last user action left.
 */
public class FinancialIncomDetailActivity extends CustomActivity {
    @BindView(R.id.incom_rv_content)
    RecyclerView incom_rv_content;
    @BindView(R.id.incom_sr_)
    SwipeRefreshLayout incom_sr_;
    /**
     * Error view that showError makes visible in place of the refresh layout when no rows have
     * loaded.
     */
    @BindView(R.id.incom_rl_)
    RelativeLayout incom_rl_;
    /**
     * Footer spinner made visible before a scroll-triggered page load and hidden again in
     * initViewData's onFinish.
     */
    @BindView(R.id.incom_rl_progress)
    RelativeLayout incom_rl_progress;
    /**
     * In bill mode initData replaces this layout's params to give it a 10dp top margin.
     */
    @BindView(R.id.financial_layout)
    LinearLayout financial_layout;
    private FinancialAdapter mFinancialAdapter;
    /**
     * Single row list behind the adapter; every response appends to it, so each fresh load must
     * clear it first or new rows would follow the old ones.
     */
    private List<BeanFinancial> financials = new ArrayList<>();
    private LayoutInflater mLayoutInflater;
    @BindView(R.id.incom_dropDownMenu)
    DropDownMenu mDropDownMenu;
    private ResourceApi mResourceApi;
    /**
     * Zero-based page index sent with each list request; filters, refresh, settlement and activity
     * results reset it to 0, and only type-1 scroll paging increments it.
     */
    private int page = 0;
    /**
     * Filter state sent with every list request; the filter listeners, bill-row clicks and
     * getPurhaseFinanceDetail all write into this one object.
     */
    private PurchaseForm mPurchaseForm = new PurchaseForm();
    /**
     * Once showError sets this to 1, nothing in this class sets it back, so the scroll listener
     * stops requesting further pages.
     */
    private int DataStatus = 0; // 1表示报错
    /**
     * Taken from the latest list response; scroll paging stops once financials holds this many
     * rows.
     */
    private int totalElements = 0;// 总条目数
    private List<View> popupViews = new ArrayList<>();
    //1 收支明细 2 账单
    private int type = 1;
    /**
     * Page size sent with list requests: 20 in type 1 and 24 in type 2.
     */
    private int size = 20;
    /**
     * Customer-service number filled in by getAppInfo; it stays empty until that response arrives,
     * and the dialog's dial handler then does nothing.
     */
    private String phone = "";
    /**
     * Holds the settlement dialog; hours_dialog returns early while it is showing, so at most one
     * is open.
     */
    private RollerDialog rollerDialog;

    /**
     * 初始化下拉框数据
     */

    private void addDateView() {
        // The order of these labels must match the switch positions below: 0 all, 1 week, 2 month,
        // 3 months, 4 year.
        final List<String> list2 = new ArrayList<>();
        list2.add(getString(R.string.All));
        list2.add(getString(R.string.Within_week));
        list2.add(getString(R.string.Within_month));
        list2.add(getString(R.string.Within_months));
        list2.add(getString(R.string.Within_year));
        final ListDropDownAdapter typeAdapter2 = new ListDropDownAdapter(this, list2);
        final ListView typeView2 = new ListView(this);
        typeView2.setBackgroundResource(R.color.white);
        typeView2.setAdapter(typeAdapter2);
        typeView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                typeAdapter2.setCheckItem(position);
                // Picking position 0 puts the generic time label back on the tab rather than the
                // word for "all".
                mDropDownMenu.setTabText(position == 0 ? FinancialIncomDetailActivity.this.getString(R.string.time) : list2.get(position));
                mDropDownMenu.closeMenu();
                // Formatting now as "yyyy-MM-dd HH:mm" and parsing it back with TimeUtils cuts
                // endTime to the minute; case 0 then sets both bounds to 0.
                DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                Date date = new Date(System.currentTimeMillis());
                mPurchaseForm.endTime = TimeUtils.getStringToDate_(df.format(date));

                // Positions 2 to 4 set startTime 1, 3 and 6 months before now through
                // TimeUtils.getMonth_; position 1 uses TimeUtils.getCurrentTime_Yesterday_7_.
                switch (position) {
                    case 0:
                        mPurchaseForm.startTime = 0L;
                        mPurchaseForm.endTime = 0L;
                        break;
                    case 1:
                        mPurchaseForm.startTime = TimeUtils.getStringToDate_(TimeUtils.getCurrentTime_Yesterday_7_());
                        break;
                    case 2:
                        mPurchaseForm.startTime = TimeUtils.getStringToDate_(TimeUtils.getMonth_(date, -1));
                        break;
                    case 3:
                        mPurchaseForm.startTime = TimeUtils.getStringToDate_(TimeUtils.getMonth_(date, -3));
                        break;
                    case 4:
                        mPurchaseForm.startTime = TimeUtils.getStringToDate_(TimeUtils.getMonth_(date, -6));
                        break;
                }
                // initViewData(false) appends to financials and builds a new adapter, so the list
                // is emptied and paging restarted before the filtered reload.
                financials.clear();
                page = 0;
                showProgressDialog();
                initViewData(false);
            }
        });
        // addTypeView runs before this one in initDropDownMenu, so index 0 of popupViews is the
        // type list and index 1 the time list, matching the tab titles.
        popupViews.add(typeView2);
    }

    /**
     * The options depend on type, so this runs only after initData has read the type extra.
     */
    private void addTypeView() {
        final List<String> list = new ArrayList<>();
        list.add(getString(R.string.All));
        if (type == 1) {
            list.add(getString(R.string.Income));
            list.add(getString(R.string.Expenditure));
        } else {
            list.add(getString(R.string.Groupon_Coupon));
            list.add(getString(R.string.Order_Refund));
        }
        final ListDropDownAdapter typeAdapter = new ListDropDownAdapter(this, list);
        final ListView typeView = new ListView(this);
        typeView.setBackgroundResource(R.color.white);
        typeView.setAdapter(typeAdapter);
        typeView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                typeAdapter.setCheckItem(position);
                mDropDownMenu.setTabText(position == 0 ? FinancialIncomDetailActivity.this.getString(R.string.Type_trad) : list.get(position));
                mDropDownMenu.closeMenu();
                // In type 1 both fields are cleared first, then position 1 sets
                // incomeSpendingStatus to "INCOME" and position 2 sets accountType to "BANK"; for
                // example, moving from position 1 to 2 leaves incomeSpendingStatus "" and
                // accountType "BANK".
                if (type == 1) {
                    mPurchaseForm.accountType = "";
                    mPurchaseForm.incomeSpendingStatus = "";
                    switch (position) {
                        case 0:
                            mPurchaseForm.incomeSpendingStatus = "";
                            break;
                        case 1:
                            mPurchaseForm.incomeSpendingStatus = "INCOME";
                            break;
                        case 2:
                            mPurchaseForm.accountType = "BANK";
                            break;
                    }
                } else {
                    // In type 2 positions 1 and 2 set detailType to "PROMOTION" or "REFUND";
                    // position 0 clears incomeSpendingStatus.
                    switch (position) {
                        case 0:
                            mPurchaseForm.incomeSpendingStatus = "";
                            break;
                        case 1:
                            mPurchaseForm.detailType = "PROMOTION";
                            break;
                        case 2:
                            mPurchaseForm.detailType = "REFUND";
                            break;
                    }
                }
                financials.clear();
                page = 0;
                showProgressDialog();
                initViewData(false);
            }
        });
        popupViews.add(typeView);
    }

    /**
     * The tab titles are added in the same order as the popup views addTypeView and addDateView
     * append, which DropDownMenu pairs up by index.
     */
    private void initDropDownMenu() {
        List<String> list = new ArrayList<>();
        addTypeView();
        addDateView();
        list.add(getString(R.string.Type_trad));
        list.add(getString(R.string.time));
        View contentView = mLayoutInflater.inflate(R.layout.fragment_recycler, null, false);
        mDropDownMenu.setDropDownMenu(list, false, popupViews, contentView);
        mDropDownMenu.setOnHandoverListener(new DropDownMenu.OnHandoverListener() {
            @Override
            public void onGridView() {

            }

            @Override
            public void onListView() {

            }

            @Override
            public void onClose(int position) {

            }
        });
    }

    /**
     * 结算
     */
    public void PurchaseSettlement(PurchaseForm mPurchaseForm) {

        // Sends a settlement for the given period with the login token; success with resultCode 0
        // reloads the list from page 0, and any other outcome shows an alert. onFinish hides the
        // progress dialog in every case.
        showProgressDialog();
        mResourceApi.PurchaseSettlement(token, mPurchaseForm, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                MyLog.e("jsonObject", "========" + jsonObject);
                AlertDialog dialog;
                if (jsonObject.optBoolean("success")) {
                    if (jsonObject.optInt("resultCode") == 0) {
                        // The adapter gets the emptied list at once so the settled rows vanish
                        // before the reload returns.
                        page = 0;
                        financials.clear();
                        if (mFinancialAdapter != null) {
                            mFinancialAdapter.initDatas(financials);
                        }
                        initViewData(false);
                    } else {
                        // The alert cannot be cancelled, so the user must press confirm, and that
                        // closes this activity.
                        dialog = new AlertDialog.Builder(FinancialIncomDetailActivity.this, R.style.CustomAlertDialogStyle).setMessage("提交失敗!").setCancelable(false).setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                FinancialIncomDetailActivity.this.finish();
                                dialog.dismiss();
                            }
                        }).create();
                        dialog.show();
                        dialog.getButton(-2).setTextColor(getResources()
                                .getColor(R.color.diablo_general));
                    }


                } else {
                    dialog = new AlertDialog.Builder(FinancialIncomDetailActivity.this, R.style.CustomAlertDialogStyle).setMessage("提交失敗!").setCancelable(false).setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            FinancialIncomDetailActivity.this.finish();
                            dialog.dismiss();
                        }
                    }).create();
                    dialog.show();
                    dialog.getButton(-2).setTextColor(getResources()
                            .getColor(R.color.diablo_general));
                }
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }

            @Override
            public void onError(Throwable t) {

            }
        });
    }

    public void getAppInfo() {
        // Asks for the "settlement" info and keeps the "val" of the first entry of "infos" as the
        // service phone.
        mResourceApi.getAppInfo("settlement", new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                MyLog.e("response", "========" + jsonObject);
                if (jsonObject.optBoolean("success", false)) {
                    JSONArray mJSONArray = jsonObject.optJSONArray("infos");
                    JSONObject mJSON = mJSONArray.optJSONObject(0);
                    phone = mJSON.optString("val");
                }

            }

            @Override
            public void onError(Throwable t) {

            }
        });
    }

    /**
     * Loads the child rows of bill row father for the period that the row click just wrote into
     * mPurchaseForm.
     */
    public void getPurhaseFinanceDetail(final int father) {

        // This local aliases the field, so setting dataType to MONTH also changes the form that
        // later list requests send.
        PurchaseForm mPurchaseForm = this.mPurchaseForm;
        mPurchaseForm.dataType = "MONTH";
        // Uses a fixed page size of 31 together with the current page value.
        mResourceApi.getPurhaseFinanceType(page, 31, token, mPurchaseForm, type, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                if (jsonObject.optBoolean("success", false)) {
                    if (jsonObject.optJSONArray("serials") != null) {
                        List<BaseBean> mArrayList = JSONUtils.<BaseBean>getJSONArray(jsonObject.optString("serials"));
                        if (mArrayList != null && mArrayList.size() > 0) {
                            List<BeanFinancial> list = new ArrayList<>();
                            for (BaseBean mBaseBean : mArrayList) {
                                BeanFinancial mBeanFinancial = new BeanFinancial(mBaseBean);
                                // Children are marked view type 2; top-level bill rows from
                                // initViewData are marked 1.
                                mBeanFinancial.setTypeView(2);
                                list.add(mBeanFinancial);
                            }

                            if (list.size() > 0) {


                                // Details are set on both the adapter's row and financials' row,
                                // because the row-click handler checks the adapter's copy before
                                // refetching.
                                mFinancialAdapter.list.get(father).setDetails(list);
                                financials.get(father).setDetails(list);
                                mFinancialAdapter.notifyDataSetChanged();
                            }

                        }
                    }
                }

            }

            @Override
            public void onError(Throwable t) {
            }
        });
    }

    /*结算确认弹出框，可拨打客服电话*/
    public void hours_dialog(final PurchaseForm purchases) {
        // Builds the settlement confirmation view and wires its dial, cancel and confirm actions,
        // then shows it unless a dialog is already open.
        View hs_view = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
        TextView txt_ok = (TextView) hs_view.findViewById(R.id.txt_ok);
        TextView txt_cancel = (TextView) hs_view.findViewById(R.id.txt_cancel);

        TextView viewPhone = (TextView) hs_view.findViewById(R.id.view_phone);
        TextPaint tp = viewPhone.getPaint();
        // setFlags replaces all of the paint's flags with the underline flag alone, so the number
        // is drawn underlined as a link.
        tp.setFlags(Paint.UNDERLINE_TEXT_FLAG);
        viewPhone.setText(phone);

        /*拨号*/
        viewPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(phone)) {
                    return;
                }
                IntentBuilder.callPhone(mContext, phone);
            }
        });

        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rollerDialog.dismiss();
            }
        });

        txt_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The settlement request starts before the dialog closes; its progress dialog and
                // reload follow from PurchaseSettlement.
                PurchaseSettlement(purchases);
                rollerDialog.dismiss();
            }
        });
        // The listeners are bound to the new view before this check, so when a dialog is already
        // showing, that view is dropped and the open dialog stays.
        if (rollerDialog != null && rollerDialog.isShowing())
            return;
        rollerDialog = new RollerDialog(this, R.style.ActionSheetDialogStyle, 1);
        rollerDialog.setContentView(hs_view);
        rollerDialog.show();
    }


    @Override
    protected void setContentView() {
        // mResourceApi is created here and every request method uses it; onDestroy cancels it and
        // sets it to null.
        setContentView(R.layout.activity_financial_incom_detail);
        supportToolbar();
        setToolbarTitle(getString(R.string.Expenses_receipts));
        mResourceApi = new ResourceApi(LOG_TAG);
        initLogin();
    }

    @Override
    protected void initData() {
        super.initData();
        // All setup depends on the businessAdminId extra; without it no menu is built and nothing
        // loads.
        if (getIntent().getStringExtra("businessAdminId") != null) {
            mPurchaseForm.businessAdminId = getIntent().getStringExtra("businessAdminId");
            // The mode defaults to 1 when the extra is absent.
            type = getIntent().getIntExtra("type", 1);
            if (type == 1) {
                mPurchaseForm.purchaseType = "PROMOTION";
            } else {
                // Bill mode hides the filter menu and gives financial_layout full-size params with
                // a 10dp top margin.
                mDropDownMenu.setVisibility(View.GONE);
                ViewGroup.MarginLayoutParams layoutParams = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                layoutParams.setMargins(0, DisplayUtil.dip2px(this, 10), 0, 0);
                financial_layout.setLayoutParams(layoutParams);
                // Bill mode asks for pages of 24 with dataType YEAR.
                size = 24;
                mPurchaseForm.dataType = "YEAR";
                setToolbarTitle(getString(R.string.Bill_details));
            }
            // Called after type is set so addTypeView builds the options for the current mode.
            initDropDownMenu();
            showProgressDialog();
            initViewData(false);

        }

    }

    /**
     * The error view replaces the list only when no rows exist, so a failed later page keeps the
     * rows already shown.
     */
    public void showError() {
        DataStatus = 1;
        if (financials.size() == 0) {
            incom_rl_.setVisibility(View.VISIBLE);
            incom_sr_.setVisibility(View.GONE);
        }

    }

    /**
     * Requests the current page and appends the parsed rows to financials; isClean true, used by
     * scroll paging, reuses an existing adapter through initDatas, while false always builds and
     * sets a new adapter. It returns early once financials has rows and otherwise calls showError.
     */
    public void initViewData(final boolean isClean) {

        mResourceApi.getPurhaseFinanceType(page, size, token, mPurchaseForm, type, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                MyLog.e("response", "=========" + jsonObject);
                if (jsonObject.optBoolean("success", false)) {
                    JSONObject mJSONObject1Spending = null;
                    // Type 1 reads rows from "content" inside "incomeSpendings"; type 2 reads the
                    // top-level "serials" array.
                    if (type != 2) {
                        mJSONObject1Spending = jsonObject.optJSONObject("incomeSpendings");
                    }
                    totalElements = jsonObject.optInt("totalElements");
                    List<BaseBean> mArrayList = JSONUtils.<BaseBean>getJSONArray(type == 2 ? jsonObject.optString("serials") : mJSONObject1Spending.optString("content"));
                    if (mArrayList != null) {
                        for (BaseBean mBaseBean : mArrayList) {
                            BeanFinancial mBeanFinancial = new BeanFinancial(mBaseBean);
                            if (type == 2) {
                                mBeanFinancial.setTypeView(1);
                            }
                            financials.add(mBeanFinancial);
                        }

                        // The check is on the whole list, not this page, so an empty later page
                        // still returns without the error view when earlier rows exist.
                        if (financials.size() > 0) {
                            incom_sr_.setVisibility(View.VISIBLE);
                            if (isClean) {
                                if (mFinancialAdapter != null) {
                                    mFinancialAdapter.initDatas(financials);
                                } else {
                                    mFinancialAdapter = new FinancialAdapter(FinancialIncomDetailActivity.this, financials);
                                    incom_rv_content.setAdapter(mFinancialAdapter);
                                }
                            } else {
                                mFinancialAdapter = new FinancialAdapter(FinancialIncomDetailActivity.this, financials);
                                incom_rv_content.setAdapter(mFinancialAdapter);
                            }

                            /*初始化点击事件*/
                            if (type == 2) {
                                mFinancialAdapter.setOnItemFatherLitener(new FinancialAdapter.OnItemClickChildLitener() {
                                    @Override
                                    public void onItemClick(View view, int position, int children) {
                                        Intent intent = new Intent(FinancialIncomDetailActivity.this, BillDetailActivity.class);
                                        // Opens the clicked child's bill with request code 9998;
                                        // onActivityResult acts on result code 1 without checking
                                        // the request code.
                                        intent.putExtra("financial", (Serializable) financials.get(position).getDetails().get(children));
                                        intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                                        startActivityForResult(intent, 9998);
                                    }
                                });

                                mFinancialAdapter.setOnItemFatherLitenerConfirm(new FinancialAdapter.OnItemClickLitener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        // Confirming a parent row settles that row's period: a new
                                        // form carries businessAdminId and the row's start and end
                                        // dates.
                                        PurchaseForm purchases = new PurchaseForm();
                                        purchases.businessAdminId = getIntent().getStringExtra("businessAdminId");
                                        purchases.startTime = financials.get(position).getDateStrart();
                                        purchases.endTime = financials.get(position).getDateEnd();
                                        hours_dialog(purchases);
                                    }
                                });

                                mFinancialAdapter.setOnItemClickChildLitenerConfirm(new FinancialAdapter.OnItemClickChildLitener() {
                                    @Override
                                    public void onItemClick(View view, int position, int children) {
                                        // Confirming a child uses the dates of its parent row at
                                        // position, not the child's own.
                                        PurchaseForm purchases = new PurchaseForm();
                                        purchases.businessAdminId = getIntent().getStringExtra("businessAdminId");
                                        purchases.startTime = financials.get(position).getDateStrart();
                                        purchases.endTime = financials.get(position).getDateEnd();
                                        hours_dialog(purchases);
                                    }
                                });

                                mFinancialAdapter.setOnItemFatherClickLitener(new FinancialAdapter.OnItemClickLitener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        // Only rows with money above 0 respond; the selected flag
                                        // is flipped on both the adapter's row and financials'
                                        // row.
                                        if (mFinancialAdapter.list.get(position).getMoney() > 0) {
                                            if (financials.get(position).isSelect()) {
                                                mFinancialAdapter.list.get(position).setSelect(false);
                                                financials.get(position).setSelect(false);
                                            } else {
                                                mFinancialAdapter.list.get(position).setSelect(true);
                                                financials.get(position).setSelect(true);
                                            }

                                            // The row's dates go into the shared form, so they
                                            // feed the detail request and any later list reload.
                                            mPurchaseForm.startTime = mFinancialAdapter.list.get(position).getDateStrart();
                                            mPurchaseForm.endTime = mFinancialAdapter.list.get(position).getDateEnd();

                                            // Details are fetched once per row; later taps only
                                            // redraw the row.
                                            if (mFinancialAdapter.list.get(position).getDetails().size() > 0) {
                                                mFinancialAdapter.notifyDataSetChanged();
                                            } else {
                                                getPurhaseFinanceDetail(position);
                                            }
                                        }


                                    }
                                });
                            }
                            // Returning here skips the showError call below, which every other
                            // path reaches.
                            return;
                        }
                    }

                }
                showError();
            }

            @Override
            public void onError(Throwable t) {
            }

            @Override
            public void onFinish() {
                // Runs whatever the outcome, clearing the progress dialog, the footer spinner and
                // the pull-to-refresh animation.
                super.onFinish();
                hideProgressDialog();
                incom_rl_progress.setVisibility(View.GONE);
                incom_sr_.setRefreshing(false);
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Requests the service phone early so it is usually ready before the settlement dialog
        // opens.
        getAppInfo();
        // initDropDownMenu inflates its content with this inflater, so it must be set before
        // initData calls it.
        mLayoutInflater = LayoutInflater.from(mContext);
        // 初始化RecyclerView
        incom_rv_content.setLayoutManager(new LinearLayoutManager(this));
        incom_rv_content.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                                 @Override
                                                 public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                                                     super.onScrollStateChanged(recyclerView, newState);
                                                     if (type == 1) {
                                                         // Paging runs only in type 1, with at least one full
                                                         // page of 20 loaded, fewer rows than totalElements,
                                                         // no earlier error and the list at the bottom; for
                                                         // example, with 45 total, pages 1 and 2 raise it to
                                                         // 40 and then 45, and paging stops.
                                                         if (financials.size() > 0 && financials.size() >= 20 && financials.size() < totalElements && DataStatus == 0 && isSlideToBottom(recyclerView)) {
                                                             if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                                                 incom_rl_progress.setVisibility(View.VISIBLE);
                                                                 // Loading waits until the scroll settles to idle;
                                                                 // page rises before the request, and isClean true
                                                                 // appends through the existing adapter.
                                                                 page++;
                                                                 initViewData(true);
                                                             }
                                                         }
                                                     }

                                                 }
                                             }
        );
        incom_sr_.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts from page 0 and empties the adapter at once so old rows
                // are not shown while the request runs.
                page = 0;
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
        // Result code 1 from any launched screen switches to bill mode with dataType YEAR and
        // reloads from page 0.
        if (resultCode == 1) {
            financials.clear();
            type = 2;
            mPurchaseForm.dataType = "YEAR";
            showProgressDialog();
            page = 0;
            initViewData(false);

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mResourceApi != null) {
            // Pending requests are cancelled and the API set to null when the activity is
            // destroyed.
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
    }
}
