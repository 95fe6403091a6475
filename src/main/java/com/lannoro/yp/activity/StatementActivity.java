/*
 * Shows a paginated sales ranking report for a business admin, filtered by shop, product category,
 * date range, order type and an include-unpaid flag. initViews fills the default dates and option
 * lists, wires scroll paging and pull-to-refresh, then getShopsAdmin loads the first shop's id and
 * categories. initViewData sends all current filters with the page number and appends the parsed
 * rows to statementList, which the StatementAdapter displays. A request sequence number makes
 * callbacks from older requests do nothing, and DataStatus blocks further page requests while one
 * is pending. showError swaps the list for an empty-state layout, but only when no rows have been
 * loaded.
 */
package com.lannoro.yp.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.ShoppingMallAdapter;
import com.lannoro.yp.adapter.StatementAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.dialog.RollerDialog;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanStatement;
import com.lannoro.yp.ui.ActionSheetDialog;
import com.lannoro.yp.util.DateTimeUtils;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.TimeUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class StatementActivity extends CustomActivity {

    /**
     * Created in setContentView; onDestroy cancels its pending requests and drops the reference.
     */
    private ResourceApi mResourceApi;
    /**
     * Null until the first successful page arrives; showError sets it back to null when the list
     * is empty, so the next success builds a fresh adapter.
     */
    private StatementAdapter mStatementAdapter;

    // 页面
    private int page = 0;
    // 总条数
    private int totalElements = 0;
    // 请求数据状态  0 = 可请求
    private int DataStatus = 0;
    // Number of the latest ranking request; older responses are ignored.
    private int requestSeq = 0;


    //商品分类ID
    private long subCategoryIds = 0;

    /**
     * Sent with each ranking request and also selects the row handling: "business" adds summary
     * rows, "detail" uses viewType 3, and the empty string renames categories from goods_types. It
     * starts empty, so the renaming branch runs unless it is reassigned.
     */
    private String Report_type = "";
    /**
     * Order-type filter sent to the server, distinct from the DataStatus request lock. It holds
     * the raw 1-based index chosen in the order-type sheet and starts at 1.
     */
    private int dataStatus = 1;

    /**
     * Include-unpaid flag sent with each request; the first display option sets it to false and
     * any other option sets it to true.
     */
    private boolean display = false;


    /**
     * Rows accumulated across all loaded pages. The same list is handed to the adapter, and it is
     * cleared before every page-0 request so that results do not stack.
     */
    private List<BeanStatement> statementList = new ArrayList<>();
    //商品分类

    private  List<BeanPorcelainsGroups> goods_types =new ArrayList<>();
    /**
     * Both option lists are filled in initViews. The sheet callbacks read them at which - 1,
     * treating which as 1-based.
     */
    private  List<String> OrderTypeList =new ArrayList<>();
    private  List<String> typeList =new ArrayList<>();

    /**
     * Kept so that preferentialDialog does not open a second picker while one is showing, and so
     * that the item click can dismiss it.
     */
    private RollerDialog preferentialRollerDialog;

    // 开始时间
    @BindView(R.id.statement_tv_StartTime)
    TextView statement_tv_StartTime;
    // 结束时间
    @BindView(R.id.statement_tv_EndTime)
    TextView statement_tv_EndTime;
    // 刷新
    @BindView(R.id.statement_sr_)
    SwipeRefreshLayout statement_sr_;
    // 分页RecyclerView
    @BindView(R.id.statement_rv_layout)
    RecyclerView statement_rv_layout;
    // 分页页码 菊花
    @BindView(R.id.statement_rl_progress)
    RelativeLayout statement_rl_progress;
    // 类型 ：商品名/商品分類
    @BindView(R.id.statement_type_tv)
    TextView statement_type_tv;
    // 订单类型
    @BindView(R.id.statement_OrderType_tv)
    TextView statement_OrderType_tv;

    /**
     * Shows the label of the chosen include-unpaid option.
     */
    @BindView(R.id.statement_display_tv)
    TextView statement_display_tv;

    /**
     * Empty-state layout. showError shows it in place of the refresh layout, and a page containing
     * goods hides it again.
     */
    @BindView(R.id.statement_rl_)
    RelativeLayout statement_rl_;

    /**
     * Id of the first shop returned by getShopsAdmin. It stays 0 until that response arrives and
     * is sent with every ranking request.
     */
    long ShopsId=0;

    /**
     * Requests the shops for the businessAdminId intent extra and uses only the first one: it
     * records that shop's id, marks its first category selected, tags every category for
     * ShoppingMallAdapter, and appends them to goods_types. Errors and non-zero result codes are
     * ignored, which leaves goods_types empty. goods_types is never cleared here, so a second call
     * would append the categories again.
     */
    public void getShopsAdmin(){

        mResourceApi.getShopsAdmin(token,getIntent().getStringExtra("businessAdminId"), new JSONObjectCallback() {
            @Override
            public void onError(Throwable t) {
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs on success and on failure, so the progress dialog is always closed.
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("店鋪","================="+response);
                if (response.optBoolean("success", false)) {
                    switch (response.optInt("resultCode", -1)) {
                        case 0:
                            JSONObject data=response.optJSONObject("obj");
                            if (data!=null){
                                JSONObject list=data.optJSONObject("shopses");
                                if (list!=null&&list.optJSONArray("content")!=null&&list.optJSONArray("content").length()>0){
                                    List<BaseBean> baseBean = JSONUtils.getJSONArray(list.optJSONArray("content"));
                                    MyLog.e("content","=="+list.optJSONArray("content"));
                                    int position=0;
                                    for (BaseBean baseBeanBg : baseBean) {
                                        // The position counter limits processing to the first
                                        // shop; later shops are counted but skipped.
                                        if (position==0){
                                            BeanPorcelainsGroups porcelainGroop = new BeanPorcelainsGroups(baseBeanBg);
                                            ShopsId=porcelainGroop.getId();
                                            if (porcelainGroop.getShops_types().size()>0){
                                                porcelainGroop.getShops_types().get(0).setSelect(true);
                                                for (int i = 0; i <porcelainGroop.getShops_types().size() ; i++) {
                                                    porcelainGroop.getShops_types().get(i).viewType=17;
                                                    porcelainGroop.getShops_types().get(i).isNumber=1;
                                                }
                                            goods_types.addAll(porcelainGroop.getShops_types());

                                            }


                                        }
                                        position++;
                                    }
                                }
                            }

                            break;
                    }
                }

            }
        });
    }
    /**
     * Requests one page of the ranking. refresh is true for appending the next page (the scroll
     * listener increments page first) and false for a fresh load after the list was cleared. type
     * is sent to the server, but only type 1 responses are parsed into rows. DataStatus is set to
     * 1 here and goes back to 0 only when the latest request responds or fails.
     */
    public void initViewData(final boolean refresh, int type) {
        DataStatus = 1;
        // Each call claims a new number, and every callback compares it with requestSeq. For
        // example, if the user taps OK while request 3 (page 2) is loading, request 4 starts;
        // request 3's callbacks then return early, so they can neither undo page nor hide the
        // newer spinner.
        final int seq = ++requestSeq;
        mResourceApi.getGoodsSalesRanking(type, page, token, getIntent().getStringExtra("businessAdminId"), ShopsId, subCategoryIds, Report_type,dataStatus, statement_tv_StartTime.getText().toString(), statement_tv_EndTime.getText().toString(), display, new JSONObjectCallback() {

            @Override
            public void onError(Throwable t) {
                if (seq != requestSeq) {
                    return;
                }
                DataStatus = 0;
                if (refresh) {
                    // Undoes the increment made by the scroll listener, so the same page is
                    // requested again on the next scroll. For example, page goes from 1 to 2, the
                    // load fails, and page returns to 1.
                    page--;
                }
                showError();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (seq != requestSeq) {
                    return;
                }
                hideProgressDialog();
                statement_rl_progress.setVisibility(View.GONE);
                statement_sr_.setRefreshing(false);

            }

            @Override
            public void onResponse(JSONObject response) {
                if (seq != requestSeq) {
                    return;
                }
                // A received response or an error sets this back to 0, which reopens paging.
                DataStatus = 0;
                MyLog.e("報表","============"+response);
                if (response.optBoolean("success", false)) {
                        JSONObject data = response.optJSONObject("obj");
                        if (data != null) {

                            // Read for the scroll listener's stop condition; optInt yields 0 when
                            // the key is absent, which stops paging.
                            totalElements = data.optInt("totalElements");

                            // Only type 1 is handled; for any other type the response updates only
                            // totalElements and DataStatus.
                            switch (type) {
                                case 1:
                                    // A missing or empty goods array calls showError, which
                                    // changes the view only when no rows are loaded. An empty
                                    // later page therefore leaves the earlier rows on screen.
                                    if (data.optJSONArray("goods") != null && data.optJSONArray("goods").length() > 0) {
                                        statement_sr_.setVisibility(View.VISIBLE);
                                        statement_rl_.setVisibility(View.GONE);
                                        List<BaseBean> list = JSONUtils.getJSONArray(data.optString("goods"));
                                        if (list != null) {
                                            double total = 0.0;
                                            double dayMarket = 0.0;
                                            double noonMarket = 0.0;
                                            double eveningMarket = 0.0;

                                            for (BaseBean baseBean : list) {
                                                BeanStatement itemContent = new BeanStatement(baseBean);
                                                // In the business report every row is listed with
                                                // viewType 1, but only rows in the four named
                                                // categories add to the sums.
                                                if (Report_type.equals("business")) {
                                                    if (!TextUtils.isEmpty(itemContent.getSelfCategoryName())&&(itemContent.getSelfCategoryName().equals("堂食")
                                                        || itemContent.getSelfCategoryName().equals("外賣")
                                                        || itemContent.getSelfCategoryName().equals("CANTEEN")
                                                        || itemContent.getSelfCategoryName().equals("TAKEAWAY"))) {
                                                        total += itemContent.getTotal();
                                                        dayMarket += itemContent.getDayMarket();
                                                        noonMarket += itemContent.getNoonMarket();
                                                        eveningMarket += itemContent.getEveningMarket();
                                                    }
                                                    itemContent.viewType = 1;
                                                } else if (Report_type.equals("detail")) {
                                                    itemContent.viewType = 3;
                                                }

                                                statementList.add(itemContent);
                                            }
                                            // These two rows are appended after the rows of each
                                            // page. The totals start from zero for each response,
                                            // so each pair sums only that page's rows.
                                            if (Report_type.equals("business")) {

                                                BeanStatement titBeanStatement = new BeanStatement();

                                                // Marker row whose four amounts are all -1, placed
                                                // just before the totals row.
                                                titBeanStatement.setTotal(-1);
                                                titBeanStatement.setDayMarket(-1);
                                                titBeanStatement.setNoonMarket(-1);
                                                titBeanStatement.setEveningMarket(-1);
                                                titBeanStatement.viewType = 1;
                                                statementList.add(titBeanStatement);

                                                BeanStatement bean = new BeanStatement();

                                                bean.setTotal(total);
                                                bean.setDayMarket(dayMarket);
                                                bean.setNoonMarket(noonMarket);
                                                bean.setEveningMarket(eveningMarket);
                                                bean.setSelfCategoryName("營業合計:");
                                                bean.viewType = 1;
                                                statementList.add(bean);

                                            }

                                            // Replaces the category name of every row loaded so
                                            // far, not just this page's rows, with the name of the
                                            // goods_types entry whose id equals the row's
                                            // selfCategoryId. Rows with no match keep their name.
                                            // The step is skipped while goods_types is empty.
                                            if (Report_type.equals("")) {
                                                if (goods_types.size()>0)
                                                for (int i = 0; i <statementList.size() ; i++) {
                                                    for (int j = 0; j <goods_types.size() ; j++) {
                                                        if (goods_types.get(j).getId()==statementList.get(i).getSelfCategoryId()){

                                                            statementList.get(i).setSelfCategoryName(goods_types.get(j).getName());
                                                        }
                                                    }
                                                }
                                            }
                                            // When appending a page to an existing adapter, it
                                            // only pushes the updated list and returns, so
                                            // setAdapter is not called again. Every other path
                                            // creates a new adapter over statementList.
                                            if (refresh) {
                                                if (mStatementAdapter != null) {
                                                    mStatementAdapter.Update(statementList);
                                                    return;
                                                } else {
                                                    mStatementAdapter = new StatementAdapter(StatementActivity.this, statementList);
                                                }
                                            } else {
                                                mStatementAdapter = new StatementAdapter(StatementActivity.this, statementList);
                                            }
                                            statement_rv_layout.setAdapter(mStatementAdapter);
                                        }

                                    } else {
                                        showError();
                                    }
                                    break;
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


    @Override
    protected void initViews() {
        super.initViews();
        // Insertion order defines the sheet indices: which 1 is the first entry.
        OrderTypeList.add("不包含到付及到店未結賬");
        OrderTypeList.add("包含到付及到店未結賬");
        typeList.add("全部類型");
        typeList.add("到店");
        typeList.add("外賣");
        statement_rv_layout.setLayoutManager(new LinearLayoutManager(this));
        // Both dates default to today as formatted by TimeUtils; these texts are sent unchanged as
        // the date range.
        Date date = new Date(System.currentTimeMillis());
        statement_tv_StartTime.setText(TimeUtils.formatDate(date));
        statement_tv_EndTime.setText(TimeUtils.formatDate(date));
        statement_rv_layout.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Requests the next page only when all of these hold: at least 20 rows are loaded,
                // fewer rows than totalElements, no request pending, the list is at the bottom,
                // and scrolling has stopped. For example, with 20 rows and totalElements 45, page
                // becomes 1; once 45 or more rows are loaded, paging stops.
                if (statementList.size() > 0 && statementList.size() >= 20
                        && statementList.size() < totalElements && DataStatus == 0) {
                    if (isSlideToBottom(recyclerView)) {
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            statement_rl_progress.setVisibility(View.VISIBLE);
                            page++;
                            initViewData(true, 1);

                        }
                    }

                }
            }
        });

        statement_sr_.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets to page 0 and pushes the cleared list to the adapter before requesting,
                // so the old rows disappear at once. The request passes refresh false, so a
                // failure does not decrement page.
                page = 0;
                statementList.clear();
                if (mStatementAdapter != null) {
                    mStatementAdapter.Update(statementList);
                }
                initViewData(false, 1);
            }
        });
        // Only the shops are loaded here. The first ranking request comes from OK or
        // pull-to-refresh.
        getShopsAdmin();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
    }

    /**
     * Builds a single-choice picker over goods_types. It returns without showing anything when the
     * categories have not loaded. A pick updates the label, subCategoryIds and the selection flags
     * but does not reload; the change takes effect on the next OK or refresh.
     */
    public void preferentialDialog() {
        View preferentialDialog = LayoutInflater.from(this).inflate(R.layout.item_choose_layout, null);
        RelativeLayout confirmLayout = (RelativeLayout) preferentialDialog.findViewById(R.id.choose_confirm_layout);
        RecyclerView mRecyclerView_ = (RecyclerView) preferentialDialog.findViewById(R.id.choose_content_layout);
        mRecyclerView_.setLayoutManager(new LinearLayoutManager(this));
        if (goods_types.size() == 0) {
            return;
        }
        final ShoppingMallAdapter mShoppingMallAdapter;
        mShoppingMallAdapter=new ShoppingMallAdapter(this, goods_types);
        mShoppingMallAdapter
                .setOnItemClickLitener(new ShoppingMallAdapter.OnItemClickLitener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        statement_type_tv.setText(goods_types.get(position).getName());
                        subCategoryIds = goods_types.get(position).getId();
                        // Keeps exactly one category flagged as selected by clearing the flag on
                        // all the others.
                        goods_types.get(position).setSelect(true);
                        for (int i = 0; i < goods_types.size(); i++) {
                            if (i != position) {
                                goods_types.get(i).setSelect(false);
                            }
                        }

                        preferentialRollerDialog.dismiss();
                    }
                });

        mRecyclerView_.setAdapter(mShoppingMallAdapter);
        confirmLayout.setVisibility(View.GONE);

        // If a picker is already showing, the newly built view is discarded and nothing else is
        // shown.
        if (preferentialRollerDialog != null && preferentialRollerDialog.isShowing()) {
        } else {
            preferentialRollerDialog = new RollerDialog(this, R.style.ActionSheetDialogStyle, false);
            preferentialRollerDialog.setContentView(preferentialDialog);
            preferentialRollerDialog.show();
        }
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_statement);
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        supportToolbar();
        setToolbarTitle("銷售排行榜");
        initLogin();
    }

    // 开始时间
    @OnClick(R.id.statement_tv_StartTime)
    public void statement_tv_StartTime() {
        // The picked date is written into the TextView, whose text is read directly when building
        // requests.
        new DateTimeUtils().showDate(StatementActivity.this, statement_tv_StartTime);
    }

    // 结束时间
    @OnClick(R.id.statement_tv_EndTime)
    public void statement_tv_EndTime() {
        new DateTimeUtils().showDate(StatementActivity.this, statement_tv_EndTime);
    }

    // 重置
    @OnClick(R.id.statement_tv_reset)
    public void statement_tv_reset() {
        // Resets only the two dates; category, order type and display keep their values, and no
        // reload starts.
        Date date = new Date(System.currentTimeMillis());
        statement_tv_StartTime.setText(TimeUtils.formatDate(date));
        statement_tv_EndTime.setText(TimeUtils.formatDate(date));
    }

    // 确定
    @OnClick(R.id.statement_tv_ok)
    public void statement_tv_ok() {
        // Performs the same reset as pull-to-refresh and also shows a progress dialog, which the
        // latest request's onFinish hides.
        page = 0;
        statementList.clear();
        if (mStatementAdapter != null) {
            mStatementAdapter.Update(statementList);
        }
        showProgressDialog();
        initViewData(false, 1);
    }

    // 类型 ：商品名/商品分類
    @OnClick(R.id.statement_type_tv)
    public void statement_type_tv() {
        preferentialDialog();
    }

    // 订单类型
    @OnClick(R.id.statement_OrderType_tv)
    public void statement_OrderType_tv() {

        ActionSheetDialog dialog = new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true);
        dialog.addSheetItem(typeList, ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                // Stores the raw index and labels the view with the entry at which - 1. For
                // example, which 1 sets dataStatus to 1 and shows "全部類型".
                dataStatus = which;
                statement_OrderType_tv.setText(typeList.get(which - 1));

            }
        }).show();


    }

    // 是否包含訂單
    @OnClick(R.id.statement_display_tv)
    public void statement_display_tv() {
        ActionSheetDialog dialog = new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true);
        dialog.addSheetItem(OrderTypeList, ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                // which 1 (the first, "不包含…" option) sets display to false; which 2 sets it to
                // true.
                if (which == 1) {
                    display = false;
                } else {
                    display = true;
                }
                statement_display_tv.setText(OrderTypeList.get(which - 1));

            }
        }).show();


    }


    /**
     * Acts only when no rows are loaded: it drops the adapter and shows the empty-state layout.
     * Otherwise the existing rows stay visible.
     */
    public void showError() {
        if (statementList.size() == 0) {
            mStatementAdapter = null;
            statement_rv_layout.setAdapter(null);
            statement_sr_.setVisibility(View.GONE);
            statement_rl_.setVisibility(View.VISIBLE);
        }
    }
}
