/*
 * Shows the detail of one warehouse document (an order, a return or a damage report), chosen by
 * which Intent extra opened the screen. initViews picks one of three detail requests. Each
 * response callback parses "obj.content" into a BeanStash, turns its status into a label and
 * colour, fills the header views, and rebuilds stayGoodsList as one row object per goods line for
 * StashManagementAdapter. Only the damage-report path can send anything back: under status
 * AUDITLONG it wires the bottom buttons, which fill the shared mWarehouseForm_Audit and post it
 * through ShopsAdminWarehouseReportingOrderAudit. A successful audit broadcasts a list refresh and
 * closes the screen.
 */
package com.lannoro.yp.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.StashManagementAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanStash;
import com.lannoro.yp.model.WarehouseForm;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.util.DateTimeUtils;
import com.lannoro.yp.util.TimeUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

/**
 * Overrides the setContentView and initViews hooks of CustomActivity. The fields below are view
 * handles declared for ButterKnife binding against ids in the activity's layout.
 */
public class OrderFormDetailActivty extends CustomActivity {

    /**
     * Gets the same label as the toolbar title, plus a colour chosen per status. An empty server
     * status leaves it untouched. A non-empty status that matches no branch sets its text to an
     * empty string.
     */
    @BindView(R.id.detail_status_tv)
    TextView detail_status_tv;
    /**
     * Made visible for BACK in all three paths and for SUCCESS in the return and damage paths. It
     * holds the joined rejection remarks or, for a shipped return, the outbound date text.
     */
    @BindView(R.id.detail_auditProcess_layout)
    LinearLayout detail_auditProcess_layout;
    @BindView(R.id.detail_auditProcess_tv)//出庫日期或出貨備註
    TextView detail_auditProcess_tv;
    /**
     * Caption of the warehouse row. The damage path relabels it so the same row shows the damage
     * warehouse instead of the supply warehouse.
     */
    @BindView(R.id.detail_warehouseName_tv2)
    TextView detail_warehouseName_tv2;
    @BindView(R.id.detail_warehouseName_tv)//供應倉
    TextView detail_warehouseName_tv;
    /**
     * The order and damage paths write the warehouse name into this row. initViews hides it for
     * returns and shows the refund-warehouse row instead.
     */
    @BindView(R.id.detail_warehouseName_layout)
    LinearLayout detail_warehouseName_layout;
    @BindView(R.id.detail_refund_warehouseName_layout2)
    LinearLayout detail_refund_warehouseName_layout2;
    @BindView(R.id.detail_refund_warehouseName_layout)
    LinearLayout detail_refund_warehouseName_layout;
    @BindView(R.id.detail_refund_warehouseName_tv)//退貨倉
    TextView detail_refund_warehouseName_tv;
    @BindView(R.id.detail_purchaseShopsName_tv)
    TextView detail_purchaseShopsName_tv;
    @BindView(R.id.detail_remark_tv)
    TextView detail_remark_tv;
    @BindView(R.id.detail_createTime_tv2)
    TextView detail_createTime_tv2;
    @BindView(R.id.detail_createTime_tv)
    TextView detail_createTime_tv;
    /**
     * Caption paired with detail_auditProcess_tv. Only the OUTORDER return branch changes it, to
     * the outbound-date caption.
     */
    @BindView(R.id.detail_auditProcess_tv2)
    TextView detail_auditProcess_tv2;
    @BindView(R.id.detail_orderNumber_tv)
    TextView detail_orderNumber_tv;
    @BindView(R.id.detail_goods_rv)
    RecyclerView detail_goods_rv;
    /**
     * Made visible only in the damage path, where detail_purchasePrice_tv receives the sum of
     * price times count over all lines.
     */
    @BindView(R.id.detail_purchasePrice_layout)
    LinearLayout detail_purchasePrice_layout;
    @BindView(R.id.detail_purchasePrice_tv)//報損總金額
    TextView detail_purchasePrice_tv;
    /**
     * Visible for damage reports in AUDIT, AUDITLONG and SUCCESS. Only under AUDITLONG does it get
     * a click listener for choosing a new date.
     */
    @BindView(R.id.reporting_date_layout)
    LinearLayout reporting_date_layout;
    @BindView(R.id.reporting_date_tv)
    TextView reporting_date_tv;
    /**
     * Holds the button that opens the rejection dialog and the approve button. Both are shown and
     * wired only in the AUDITLONG damage branch.
     */
    @BindView(R.id.bottom_layout)
    RelativeLayout bottom_layout;
    @BindView(R.id.order_draft_goods_tv)
    TextView order_draft_goods_tv;
    @BindView(R.id.order_submit_goods_tv)
    TextView order_submit_goods_tv;

    /**
     * Row list behind detail_goods_rv. Each detail response clears it, refills it and hands it to
     * a new adapter. The approve handler assigns this same list object to
     * mWarehouseForm_Audit.purchaseOrderGoods, so the approval carries the rows exactly as built
     * here.
     */
    private List<BeanStash> stayGoodsList = new ArrayList<>();
    /**
     * Audit request body shared across callbacks. The damage detail response sets id and
     * warehouseId, and the approve or reject handler sets the rest. Both handlers are wired inside
     * that response after id is set, so the id is in place before any audit can be sent.
     */
    private WarehouseForm mWarehouseForm_Audit = new WarehouseForm();

    /**
     * Created in setContentView, used by all four requests, and cancelled and cleared in
     * onDestroy.
     */
    private ResourceApi mResourceApi;
    /**
     * Rejection dialog built by FreePriceDialog. It is kept so a second open is refused while one
     * is showing, and so the audit response can dismiss it.
     */
    private Dialog FreePriceDialog;

    @Override
    protected void setContentView() {
        super.setContentView(R.layout.activity_order_form_detail);
        this.supportToolbar();
        // Blank at first. Each path later replaces it with the status label, and it stays blank
        // when the status is empty or matches no branch.
        this.setToolbarTitle("");
        // One client serves every request on this screen; it is built with the shared LOG_TAG from
        // BaseActivity.
        this.mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        this.initLogin();
    }

    @Override
    protected void initViews() {
        super.initViews();

        // Vertical list for goods rows. No adapter is attached until a detail response arrives.
        detail_goods_rv.setLayoutManager(new LinearLayoutManager(this));

        // Only the presence of the extra matters; its value is ignored. The refund extra is tested
        // first, so an Intent carrying both refund and damage extras opens as a return. Example:
        // an Intent with only stash_order_report_damage_layout skips this branch and loads the
        // damage report.
        if (null != this.getIntent().getStringExtra("stash_order_refund_layout")) {//退貨
            detail_warehouseName_layout.setVisibility(View.GONE);
            detail_refund_warehouseName_layout.setVisibility(View.VISIBLE);

            this.ShopsAdminWarehouseOrderCallRefundDetail();
        } else if (null != this.getIntent().getStringExtra("stash_order_report_damage_layout")) {//報損
            // Damage reports reuse the warehouse row and the create-time row under new captions,
            // and also show the total-price row.
            detail_purchasePrice_layout.setVisibility(View.VISIBLE);
            detail_warehouseName_tv2.setText("報損倉:");
            detail_createTime_tv2.setText("申報日期:");
            this.ShopsAdminWarehouseReportingOrderDetail();
        } else {//訂貨
            // Any Intent that has neither extra is treated as an order.
            this.ShopsAdminWarehouseOrderDetail();
        }
    }


    /**
     * 訂貨單詳情
     */
    public void ShopsAdminWarehouseOrderDetail() {
        // Loads an order by the businessAdminId, shopsId and ID extras; a missing long extra is
        // sent as 0. The progress dialog shown here is hidden in the onFinish override below.
        showProgressDialog();

        mResourceApi.ShopsAdminWarehouseOrderDetail(token, getIntent().getStringExtra("businessAdminId"), getIntent().getLongExtra("shopsId", 0L), getIntent().getLongExtra("ID", 0L),
                new JSONObjectCallback() {
                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        MyLog.e("訂貨單詳情", "=========" + response);

                        // The expected shape is {obj: {content: {...}}}. If obj or content is
                        // missing or is not an object, nothing on screen changes.
                        JSONObject obj = response.optJSONObject("obj");
                        if (obj != null) {
                            if (obj.optJSONObject("content") != null) {
                                // TypeReference captures BeanStash as a Type for fastjson. The
                                // content object is turned back into text with optString and
                                // parsed again into the model.
                                Type type = new TypeReference<BeanStash>() {
                                }.getType();
                                BeanStash mBeanStash = JSON.parseObject(obj.optString("content"), type);

                                // Order statuses map as follows: DRAFT and DISTRIBUTIONLONG get
                                // dark green, BACK gets red plus the rejection remarks, and
                                // DISTRIBUTION gets black. Whatever the branch, the two lines
                                // after the chain write detailStatus to the title and the label.
                                if (!TextUtils.isEmpty(mBeanStash.getStatus())) {
                                    String detailStatus = "";
                                    if (mBeanStash.getStatus().equals("DRAFT")) {
                                        detailStatus = "暫存草稿";
                                        detail_status_tv.setTextColor(OrderFormDetailActivty.this.getResources().getColor(R.color.Dark_green));
                                    } else if (mBeanStash.getStatus().equals("DISTRIBUTIONLONG")) {
                                        detailStatus = "待配貨";
                                        detail_status_tv.setTextColor(OrderFormDetailActivty.this.getResources().getColor(R.color.Dark_green));
                                    } else if (mBeanStash.getStatus().equals("BACK")) {
                                        detail_auditProcess_layout.setVisibility(View.VISIBLE);
                                        detailStatus = "拒絕配貨";
                                        detail_status_tv.setTextColor(OrderFormDetailActivty.this.getResources().getColor(R.color.red_textcolor));
                                        if (mBeanStash.getAuditProcess() != null && mBeanStash.getAuditProcess().size() > 0) {
                                            String auditProcess = "";
                                            // Joins the remark of every audit step whose status is
                                            // BACK, separated by ';'. Example: steps [BACK "no
                                            // stock", other "x", BACK "late"] give "no
                                            // stock;late". If the first BACK remark is empty, the
                                            // text stays empty, so the next remark is assigned
                                            // without a leading ';'.
                                            for (int i = 0; i < mBeanStash.getAuditProcess().size(); i++) {
                                                if (!TextUtils.isEmpty(mBeanStash.getAuditProcess().get(i).getStatus()) && mBeanStash.getAuditProcess().get(i).getStatus().equals("BACK")) {
                                                    if (!TextUtils.isEmpty(auditProcess))
                                                        auditProcess += ";" + mBeanStash.getAuditProcess().get(i).getRemark();
                                                    else
                                                        auditProcess = mBeanStash.getAuditProcess().get(i).getRemark();
                                                }
                                            }
                                            detail_auditProcess_tv.setText(auditProcess);
                                        }
                                    } else if (mBeanStash.getStatus().equals("DISTRIBUTION")) {
                                        detailStatus = "已配貨";
                                        detail_status_tv.setTextColor(OrderFormDetailActivty.this.getResources().getColor(R.color.black_important));
                                    }

                                    OrderFormDetailActivty.this.setToolbarTitle(detailStatus);
                                    detail_status_tv.setText(detailStatus);
                                }

                                detail_warehouseName_tv.setText(mBeanStash.getWarehouseName());
                                // The shop-name view is given the creator operator text from the
                                // model.
                                detail_purchaseShopsName_tv.setText(mBeanStash.getCreateOperator());
                                detail_remark_tv.setText(mBeanStash.getRemarks());

                                // A create time of zero or less leaves the view's existing text. A
                                // positive value is read as epoch milliseconds through
                                // Date.setTime and formatted by TimeUtils.formatTime_4.
                                if (mBeanStash.getCreateTime() > 0) {
                                    Date netDate = new Date();
                                    netDate.setTime(mBeanStash.getCreateTime());
                                    detail_createTime_tv.setText(TimeUtils.formatTime_4(netDate));
                                }
                                detail_orderNumber_tv.setText(mBeanStash.getOrderNumber());

                                // The list is cleared before refilling so that a repeated response
                                // does not append a second copy of the rows.
                                stayGoodsList.clear();
                                // Each server goods line is copied field by field into a fresh
                                // BeanStash row. Every row carries the Intent's ID as orderId and
                                // the parent's status. Supplier count becomes invCount and
                                // purchase money becomes topPurchasePrice.
                                if (mBeanStash.getPurchaseOrderGoods().size() > 0) {
                                    for (int i = 0; i < mBeanStash.getPurchaseOrderGoods().size(); i++) {
                                        BeanStash stash = new BeanStash();

                                        stash.setOrderId(OrderFormDetailActivty.this.getIntent().getLongExtra("ID", 0));
                                        stash.setId(mBeanStash.getPurchaseOrderGoods().get(i).getId());
                                        stash.setSelfCategoryName(mBeanStash.getPurchaseOrderGoods().get(i).getGoodsStuffCategoryName());
                                        stash.setGoodsName(mBeanStash.getPurchaseOrderGoods().get(i).getGoodsStuffName());
                                        stash.setBarCodes(mBeanStash.getPurchaseOrderGoods().get(i).getGoodsStuffBarCodes());
                                        stash.setNumberIndex(mBeanStash.getPurchaseOrderGoods().get(i).getNumberIndex());
                                        stash.setInventoryName(mBeanStash.getPurchaseOrderGoods().get(i).getGoodsInventoryName());
                                        stash.setInventoryUnitName(mBeanStash.getPurchaseOrderGoods().get(i).getInventoryUnit());
                                        stash.setInvCount(mBeanStash.getPurchaseOrderGoods().get(i).getSupCount());
                                        stash.setInventoryId(mBeanStash.getPurchaseOrderGoods().get(i).getGoodsInventoryId());
                                        stash.setGoodsId(mBeanStash.getPurchaseOrderGoods().get(i).getGoodsStuffId());
                                        stash.setPurchaseCount(mBeanStash.getPurchaseOrderGoods().get(i).getPurchaseCount());
                                        stash.setTopPurchasePrice(mBeanStash.getPurchaseOrderGoods().get(i).getPurchaseMoney());
                                        stash.setInventoryPurchaseUnitName(mBeanStash.getPurchaseOrderGoods().get(i).getPurchaseUnit());
                                        stash.setStatus(mBeanStash.getStatus());
                                        // Every row built here gets viewType 4. The return path
                                        // uses 10 and the damage path 14, so the three detail
                                        // kinds tag their rows differently for the shared adapter.
                                        stash.viewType = 4;
                                        stayGoodsList.add(stash);
                                    }
                                }
                                // A new adapter is created on each response instead of notifying
                                // an existing one.
                                StashManagementAdapter adapter = new StashManagementAdapter(OrderFormDetailActivty.this, stayGoodsList);
                                detail_goods_rv.setAdapter(adapter);
                            }
                        }
                    }
                });
    }


    /**
     * 退貨單詳情
     */
    public void ShopsAdminWarehouseOrderCallRefundDetail() {

        // Loads a return document using the same three Intent extras as the order request. This
        // request shows no progress dialog and defines no onFinish.
        mResourceApi.ShopsAdminWarehouseOrderCallRefundDetail(token, getIntent().getStringExtra("businessAdminId"),
                getIntent().getLongExtra("shopsId", 0L), getIntent().getLongExtra("ID", 0L),
                new JSONObjectCallback() {
                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        MyLog.e("退貨單詳情", "=========" + response);

                        JSONObject obj = response.optJSONObject("obj");
                        if (obj != null) {
                            if (obj.optJSONObject("content") != null) {
                                Type type = new TypeReference<BeanStash>() {
                                }.getType();
                                BeanStash mBeanStash = JSON.parseObject(obj.optString("content"), type);
                                // Return statuses map as follows: DRAFT, OUTORDERLONG and BACK get
                                // red, while OUTORDER and SUCCESS get dark green. BACK joins the
                                // rejection remarks the same way the order path does.
                                if (!TextUtils.isEmpty(mBeanStash.getStatus())) {
                                    String detailStatus = "";
                                    if (mBeanStash.getStatus().equals("DRAFT")) {
                                        detailStatus = "暫存草稿";
                                        detail_status_tv.setTextColor(OrderFormDetailActivty.this.getResources().getColor(R.color.red_textcolor));
                                    } else if (mBeanStash.getStatus().equals("OUTORDERLONG")) {
                                        detailStatus = "待審核";
                                        detail_status_tv.setTextColor(OrderFormDetailActivty.this.getResources().getColor(R.color.red_textcolor));
                                    } else if (mBeanStash.getStatus().equals("BACK")) {
                                        detailStatus = "駁回";
                                        detail_status_tv.setTextColor(OrderFormDetailActivty.this.getResources().getColor(R.color.red_textcolor));
                                        detail_auditProcess_layout.setVisibility(View.VISIBLE);
                                        if (mBeanStash.getAuditProcess() != null && mBeanStash.getAuditProcess().size() > 0) {
                                            String auditProcess = "";
                                            for (int i = 0; i < mBeanStash.getAuditProcess().size(); i++) {
                                                if (!TextUtils.isEmpty(mBeanStash.getAuditProcess().get(i).getStatus()) && mBeanStash.getAuditProcess().get(i).getStatus().equals("BACK")) {
                                                    if (!TextUtils.isEmpty(auditProcess))
                                                        auditProcess += ";" + mBeanStash.getAuditProcess().get(i).getRemark();
                                                    else
                                                        auditProcess = mBeanStash.getAuditProcess().get(i).getRemark();
                                                }
                                            }
                                            detail_auditProcess_tv.setText(auditProcess);
                                        }
                                    } else if (mBeanStash.getStatus().equals("OUTORDER")) {
                                        detailStatus = "已出庫";
                                        detail_status_tv.setTextColor(OrderFormDetailActivty.this.getResources().getColor(R.color.Dark_green));
                                        // A shipped return reuses the audit row for its outbound
                                        // date. The caption changes, and the value is filled only
                                        // when operationOrderTime is positive. This branch does
                                        // not change the row's visibility.
                                        detail_auditProcess_tv2.setText("出庫日期");
                                        /** 出庫日期處理*/
                                        if (mBeanStash.getOperationOrderTime() > 0) {
                                            Date netDate = new Date();
                                            netDate.setTime(mBeanStash.getOperationOrderTime());
                                            detail_auditProcess_tv.setText(TimeUtils.formatTime_4(netDate));
                                        }
                                    } else if (mBeanStash.getStatus().equals("SUCCESS")) {
                                        detail_auditProcess_layout.setVisibility(View.VISIBLE);
                                        detailStatus = "已完成";
                                        detail_status_tv.setTextColor(OrderFormDetailActivty.this.getResources().getColor(R.color.Dark_green));
                                    }

                                    OrderFormDetailActivty.this.setToolbarTitle(detailStatus);
                                    detail_status_tv.setText(detailStatus);
                                }

                                // The warehouse name goes into the refund row, which initViews
                                // made visible for this path.
                                detail_refund_warehouseName_tv.setText(mBeanStash.getWarehouseName());
                                detail_purchaseShopsName_tv.setText(mBeanStash.getCreateOperator());
                                detail_remark_tv.setText(mBeanStash.getRemarks());

                                // Returns show topOrderNumber, whereas orders and damage reports
                                // show orderNumber.
                                detail_orderNumber_tv.setText(mBeanStash.getTopOrderNumber());
                                if (mBeanStash.getCreateTime() > 0) {
                                    Date netDate = new Date();
                                    netDate.setTime(mBeanStash.getCreateTime());
                                    detail_createTime_tv.setText(TimeUtils.formatTime_4(netDate));
                                }


                                stayGoodsList.clear();
                                if (mBeanStash.getPurchaseOrderGoods().size() > 0) {
                                    // Besides purchaseCount, return rows also carry the input,
                                    // operation and top purchase counts, and they get viewType 10.
                                    for (int i = 0; i < mBeanStash.getPurchaseOrderGoods().size(); i++) {
                                        BeanStash stash = new BeanStash();

                                        stash.setOrderId(OrderFormDetailActivty.this.getIntent().getLongExtra("ID", 0));
                                        stash.setId(mBeanStash.getPurchaseOrderGoods().get(i).getId());
                                        stash.setSelfCategoryName(mBeanStash.getPurchaseOrderGoods().get(i).getGoodsStuffCategoryName());
                                        stash.setGoodsName(mBeanStash.getPurchaseOrderGoods().get(i).getGoodsStuffName());
                                        stash.setBarCodes(mBeanStash.getPurchaseOrderGoods().get(i).getGoodsStuffBarCodes());
                                        stash.setNumberIndex(mBeanStash.getPurchaseOrderGoods().get(i).getNumberIndex());
                                        stash.setInventoryName(mBeanStash.getPurchaseOrderGoods().get(i).getGoodsInventoryName());
                                        stash.setInventoryUnitName(mBeanStash.getPurchaseOrderGoods().get(i).getInventoryUnit());
                                        stash.setInvCount(mBeanStash.getPurchaseOrderGoods().get(i).getSupCount());
                                        stash.setInventoryId(mBeanStash.getPurchaseOrderGoods().get(i).getGoodsInventoryId());
                                        stash.setGoodsId(mBeanStash.getPurchaseOrderGoods().get(i).getGoodsStuffId());
                                        stash.setPurchaseCount(mBeanStash.getPurchaseOrderGoods().get(i).getPurchaseCount());
                                        stash.setInputPurchaseCount(mBeanStash.getPurchaseOrderGoods().get(i).getInputPurchaseCount());
                                        stash.setOperationPurchaseCount(mBeanStash.getPurchaseOrderGoods().get(i).getOperationPurchaseCount());
                                        stash.setTopPurchasePrice(mBeanStash.getPurchaseOrderGoods().get(i).getPurchaseMoney());
                                        stash.setTopPurchaseCount(mBeanStash.getPurchaseOrderGoods().get(i).getTopPurchaseCount());
                                        stash.setInventoryPurchaseUnitName(mBeanStash.getPurchaseOrderGoods().get(i).getPurchaseUnit());
                                        stash.setStatus(mBeanStash.getStatus());

                                        stash.viewType = 10;
                                        stayGoodsList.add(stash);
                                    }
                                }
                                StashManagementAdapter adapter = new StashManagementAdapter(OrderFormDetailActivty.this, stayGoodsList);
                                detail_goods_rv.setAdapter(adapter);
                            }
                        }
                    }
                });
    }


    /**
     * 報損單詳情
     */
    public void ShopsAdminWarehouseReportingOrderDetail() {

        // Loads a damage report. The same response also sets up mWarehouseForm_Audit and, when the
        // status is AUDITLONG, enables date editing and the audit buttons.
        mResourceApi.ShopsAdminWarehouseReportingOrderDetail(token, getIntent().getStringExtra("businessAdminId"), getIntent().getLongExtra("shopsId", 0L), getIntent().getLongExtra("ID", 0L),
                new JSONObjectCallback() {
                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        MyLog.e("報損詳情", "=========" + response);

                        JSONObject obj = response.optJSONObject("obj");
                        if (obj != null) {
                            if (obj.optJSONObject("content") != null) {
                                Type type = new TypeReference<BeanStash>() {
                                }.getType();
                                BeanStash mBeanStash = JSON.parseObject(obj.optString("content"), type);

                                // id and warehouseId are copied before any status check, so the
                                // form identifies this report whichever branch follows.
                                mWarehouseForm_Audit.id = mBeanStash.getId();
                                mWarehouseForm_Audit.warehouseId = mBeanStash.getWarehouseId();
                                detail_orderNumber_tv.setText(mBeanStash.getOrderNumber());

                                if (!TextUtils.isEmpty(mBeanStash.getStatus())) {
                                    String detailStatus = "";
                                    // Damage statuses map as follows: AUDIT gets black, DRAFT,
                                    // BACK and AUDITLONG get red, and SUCCESS gets dark green.
                                    // AUDIT, AUDITLONG and SUCCESS also show the reporting-date
                                    // row.
                                    if (mBeanStash.getStatus().equals("AUDIT")) {
                                        detailStatus = "已審核";
                                        reporting_date_layout.setVisibility(View.VISIBLE);
                                        detail_status_tv.setTextColor(OrderFormDetailActivty.this.getResources().getColor(R.color.black_important));
                                    } else if (mBeanStash.getStatus().equals("DRAFT")) {
                                        detailStatus = "暫存草稿";
                                        detail_status_tv.setTextColor(OrderFormDetailActivty.this.getResources().getColor(R.color.red_textcolor));
                                    } else if (mBeanStash.getStatus().equals("BACK")) {
                                        detailStatus = "駁回";
                                        detail_status_tv.setTextColor(OrderFormDetailActivty.this.getResources().getColor(R.color.red_textcolor));
                                        detail_auditProcess_layout.setVisibility(View.VISIBLE);
                                        if (mBeanStash.getAuditProcess() != null && mBeanStash.getAuditProcess().size() > 0) {
                                            String auditProcess = "";
                                            for (int i = 0; i < mBeanStash.getAuditProcess().size(); i++) {
                                                if (!TextUtils.isEmpty(mBeanStash.getAuditProcess().get(i).getStatus()) && mBeanStash.getAuditProcess().get(i).getStatus().equals("BACK")) {
                                                    if (!TextUtils.isEmpty(auditProcess))
                                                        auditProcess += ";" + mBeanStash.getAuditProcess().get(i).getRemark();
                                                    else
                                                        auditProcess = mBeanStash.getAuditProcess().get(i).getRemark();
                                                }
                                            }
                                            detail_auditProcess_tv.setText(auditProcess);
                                        }
                                    } else if (mBeanStash.getStatus().equals("AUDITLONG")) {//待审核
                                        reporting_date_layout.setVisibility(View.VISIBLE);
                                        detailStatus = "待審核";
                                        // Sets the date to today by default. If the report already
                                        // has a positive transDate, the block after the status
                                        // chain overwrites this text, because it runs later in the
                                        // same callback.
                                        reporting_date_tv.setText(TimeUtils.formatDate(new Date(System.currentTimeMillis())));
                                        reporting_date_layout.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                DateTimeUtils utils = new DateTimeUtils();
                                                // showDate is given reporting_date_tv, whose current
                                                // text both audit handlers parse into transDate when
                                                // pressed.
                                                utils.showDate(OrderFormDetailActivty.this, reporting_date_tv);
                                            }
                                        });
                                        //bottom layout
                                        bottom_layout.setVisibility(View.VISIBLE);
                                        order_draft_goods_tv.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Only opens the rejection dialog; the rejection
                                                // itself is sent from that dialog's submit button.
                                                FreePriceDialog();
                                            }
                                        });
                                        order_submit_goods_tv.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Approval clears any remark left by an earlier
                                                // rejection attempt, parses the date text as it is
                                                // at press time, and attaches the displayed rows as
                                                // the goods list before sending.
                                                mWarehouseForm_Audit.remark = "";
                                                mWarehouseForm_Audit.transDate = TimeUtils.getStringToDate(reporting_date_tv.getText().toString());
                                                mWarehouseForm_Audit.status = "AUDITSUCCESS";
                                                mWarehouseForm_Audit.purchaseShopsId = OrderFormDetailActivty.this.getIntent().getLongExtra("shopsId", 0);

                                                mWarehouseForm_Audit.purchaseOrderGoods = stayGoodsList;
                                                ShopsAdminWarehouseReportingOrderAudit();
                                            }
                                        });

                                        detail_status_tv.setTextColor(OrderFormDetailActivty.this.getResources().getColor(R.color.red_textcolor));
                                    } else if (mBeanStash.getStatus().equals("SUCCESS")) {
                                        reporting_date_layout.setVisibility(View.VISIBLE);
                                        detailStatus = "已完成";
                                        detail_auditProcess_layout.setVisibility(View.VISIBLE);
                                        detail_status_tv.setTextColor(OrderFormDetailActivty.this.getResources().getColor(R.color.Dark_green));
                                    }

                                    OrderFormDetailActivty.this.setToolbarTitle(detailStatus);
                                    detail_status_tv.setText(detailStatus);
                                }

                                if (mBeanStash.getCreateTime() > 0) {
                                    Date netDate = new Date();
                                    netDate.setTime(mBeanStash.getCreateTime());
                                    detail_createTime_tv.setText(TimeUtils.formatTime_4(netDate));
                                }
                                detail_warehouseName_tv.setText(mBeanStash.getWarehouseName());
                                detail_purchaseShopsName_tv.setText(mBeanStash.getCreateOperator());
                                detail_remark_tv.setText(mBeanStash.getRemarks());
                                // A positive transDate from the server replaces the date text,
                                // including the today default set for AUDITLONG.
                                if (mBeanStash.getTransDate() > 0) {
                                    Date netDate = new Date();
                                    netDate.setTime(mBeanStash.getTransDate());
                                    reporting_date_tv.setText(TimeUtils.formatDate(netDate));
                                }


                                stayGoodsList.clear();
                                double purchasePrice = 0;
                                if (mBeanStash.getPurchaseOrderGoods().size() > 0) {
                                    for (int i = 0; i < mBeanStash.getPurchaseOrderGoods().size(); i++) {
                                        BeanStash stash = new BeanStash();

                                        stash.setOrderId(OrderFormDetailActivty.this.getIntent().getLongExtra("ID", 0));
                                        stash.setId(mBeanStash.getPurchaseOrderGoods().get(i).getId());
                                        stash.setSelfCategoryName(mBeanStash.getPurchaseOrderGoods().get(i).getGoodsStuffCategoryName());
                                        stash.setGoodsName(mBeanStash.getPurchaseOrderGoods().get(i).getGoodsStuffName());
                                        stash.setBarCodes(mBeanStash.getPurchaseOrderGoods().get(i).getNumberIndex());
                                        stash.setNumberIndex(mBeanStash.getPurchaseOrderGoods().get(i).getNumberIndex());
                                        stash.setInventoryName(mBeanStash.getPurchaseOrderGoods().get(i).getGoodsInventoryName());
                                        stash.setInventoryUnitName(mBeanStash.getPurchaseOrderGoods().get(i).getInventoryUnit());
                                        stash.setInvCount(mBeanStash.getPurchaseOrderGoods().get(i).getSupCount());
                                        stash.setInventoryId(mBeanStash.getPurchaseOrderGoods().get(i).getGoodsInventoryId());
                                        stash.setGoodsId(mBeanStash.getPurchaseOrderGoods().get(i).getGoodsStuffId());
                                        stash.setPurchaseCount(mBeanStash.getPurchaseOrderGoods().get(i).getPurchaseCount());
                                        stash.setPurchaseMoney(mBeanStash.getPurchaseOrderGoods().get(i).getPurchaseMoney());
                                        // Damage rows carry purchaseMoney and purchasePrice
                                        // separately, and use the inventory unit as their purchase
                                        // unit name.
                                        stash.setInventoryPurchaseUnitName(mBeanStash.getPurchaseOrderGoods().get(i).getInventoryUnit());
                                        stash.setPurchasePrice(mBeanStash.getPurchaseOrderGoods().get(i).getPurchasePrice());
                                        stash.setStatus(mBeanStash.getStatus());

                                        purchasePrice += (mBeanStash.getPurchaseOrderGoods().get(i).getPurchasePrice() * mBeanStash.getPurchaseOrderGoods().get(i).getPurchaseCount());
                                        stash.viewType = 14;
                                        stayGoodsList.add(stash);
                                    }
                                }
                                detail_purchasePrice_tv.setText(purchasePrice + "");

                                StashManagementAdapter adapter = new StashManagementAdapter(OrderFormDetailActivty.this, stayGoodsList);
                                detail_goods_rv.setAdapter(adapter);
                            }
                        }
                    }
                });
    }


    /**
     * 報損審核
     */
    public void ShopsAdminWarehouseReportingOrderAudit() {
        // Posts mWarehouseForm_Audit as filled by whichever button called this method. The
        // progress dialog is hidden again in onFinish.
        showProgressDialog();

        mResourceApi.ShopsAdminWarehouseReportingOrderAudit(token, getIntent().getStringExtra("businessAdminId"),
                mWarehouseForm_Audit,
                new JSONObjectCallback() {
                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        MyLog.e("報損審核", "=========" + response);

                        // A response without resultCode falls back to 99999 and takes the failure
                        // branch; only 0 counts as success. A missing messing field reads as an
                        // empty string.
                        int RESULT_CODE = response.optInt("resultCode", 99999);
                        String messing = response.optString("messing");

                        // The rejection dialog is closed on every response, successful or not, so
                        // after a failed rejection the dialog has to be opened again to retry.
                        if (FreePriceDialog != null && FreePriceDialog.isShowing()) {
                            FreePriceDialog.dismiss();
                        }

                        if (RESULT_CODE == 0) {
                            OrderFormDetailActivty.this.showToast("操作成功!");

                            // On success it sends the UPDATE_WAREHOUSE_ORDER_LIST broadcast before
                            // finishing, so any receiver registered for that action can reload its
                            // list.
                            Intent intent = new Intent("UPDATE_WAREHOUSE_ORDER_LIST");
                            OrderFormDetailActivty.this.sendBroadcast(intent);
                            OrderFormDetailActivty.this.finish();
                        } else {
                            OrderFormDetailActivty.this.showCodeMessing(RESULT_CODE, messing);
                        }
                    }
                });
    }


    /**
     * 審核駁回
     * Free Price Layout
     */
    public void FreePriceDialog() {
        // Reuses the dialog_free_price layout: its goods line is hidden, the title is set to the
        // rejection reason, and the field takes plain text. A new view is inflated and given
        // listeners on every call.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_free_price, null);

        ImageView free_dismiss = (ImageView) view.findViewById(R.id.free_dismiss);
        TextView free_title = (TextView) view.findViewById(R.id.free_title);
        TextView free_goods = (TextView) view.findViewById(R.id.free_goods);
        final ClearEditText free_edt = (ClearEditText) view.findViewById(R.id.free_edt);
        TextView free_submit = (TextView) view.findViewById(R.id.free_submit);

        free_goods.setVisibility(View.GONE);
        free_title.setText("駁回原因");
        free_edt.setInputType(InputType.TYPE_CLASS_TEXT);

        free_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty reason shows an alert and sends nothing. Otherwise the form gets status
                // BACK, the reason as its remark, the current date text as transDate and the shop
                // id, and this handler does not touch the goods list.
                if (TextUtils.isEmpty(free_edt.getText().toString())) {
                    OrderFormDetailActivty.this.showAlertDialog("請填寫駁回原因");
                } else {
                    mWarehouseForm_Audit.transDate = TimeUtils.getStringToDate(reporting_date_tv.getText().toString());
                    mWarehouseForm_Audit.remark = free_edt.getText().toString();
                    mWarehouseForm_Audit.status = "BACK";
                    mWarehouseForm_Audit.purchaseShopsId = OrderFormDetailActivty.this.getIntent().getLongExtra("shopsId", 0);
                    ShopsAdminWarehouseReportingOrderAudit();
                }
            }
        });
        free_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the field when clicked, and by then it holds the dialog created below,
                // since the button can only be clicked after show.
                FreePriceDialog.dismiss();
            }
        });

        // If a dialog is already showing, the freshly inflated view is dropped, so at most one
        // rejection dialog is on screen.
        if (FreePriceDialog != null && FreePriceDialog.isShowing()) {
            return;
        }
        // Uses the Bus_Ann_Dialog style, and the new dialog replaces any earlier, already
        // dismissed instance in the field.
        FreePriceDialog = new Dialog(this, R.style.Bus_Ann_Dialog);
        FreePriceDialog.setContentView(view);
        FreePriceDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Calls cancelRequest on the client and then drops the reference; the null check skips
        // this when no client exists.
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
    }
}
