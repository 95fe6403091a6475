/*
 * Runs an inbound-stock screen in one of two modes, chosen by intent extras. Without
 * "form_goods_layout" it is the order form. With it, the screen is a goods picker that this same
 * activity launches, and the picker hands its selection back through setResult and
 * onActivityResult with result code 1001. In form mode, an "ID" extra above zero loads an existing
 * inbound order through ShopsAdminWarehouseInpOrderDetail so it can be confirmed, printed or
 * cancelled; otherwise the user picks order type, warehouse and goods and submits a new
 * application. The confirm, apply and cancel requests go through mResourceApi, broadcast
 * UPDATE_WAREHOUSE_ORDER_LIST on success and end in TipDialog.
 */
package com.lannoro.yp.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.util.PermissionUtils;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.StashManagementAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.dialog.RollerDialog;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanStash;
import com.lannoro.yp.model.WarehouseForm;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.util.DateTimeUtils;
import com.lannoro.yp.util.SunmiPrintHelper;
import com.lannoro.yp.util.TimeUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONObject;

public class AcceptanceCheckActivity extends CustomActivity {

    /**
     * Views bound from activity_acceptance_check. The form_* and acceptance_* views belong to the
     * order form, while goods_rv, goods_rl_progress, order_select_goods_tv and
     * acceptance_goods_layout belong to picker mode, which initViews shows by hiding
     * acceptance_check_layout.
     */
    @BindView(R.id.form_goods_number_tv)
    TextView form_goods_number_tv;
    @BindView(R.id.form_goods_rv)
    RecyclerView form_goods_rv;
    @BindView(R.id.acceptance_date_layout)
    LinearLayout acceptance_date_layout;
    @BindView(R.id.form_add_tv)
    TextView form_add_tv;
    @BindView(R.id.acceptance_date_tv)
    TextView acceptance_date_tv;
    @BindView(R.id.acceptance_check_top_layout)
    LinearLayout acceptance_check_top_layout;
    @BindView(R.id.acceptance_check_layout)
    LinearLayout acceptance_check_layout;
    @BindView(R.id.btn_nav_save)
    FancyButton btn_nav_save;
    @BindView(R.id.form_storage_tv)
    TextView form_storage_tv;
    @BindView(R.id.form_warehouseName_tv)
    TextView form_warehouseName_tv;
    @BindView(R.id.goods_rv)
    RecyclerView goods_rv;
    @BindView(R.id.goods_rl_progress)
    RelativeLayout goods_rl_progress;
    @BindView(R.id.acceptance_goods_layout)
    LinearLayout acceptance_goods_layout;
    @BindView(R.id.order_select_goods_tv)
    TextView order_select_goods_tv;

    /**
     * Both dialogs are rebuilt on each call, but a new one is not shown while the previous one is
     * still showing.
     */
    private Dialog tipDialog, FreePriceDialog;
    /**
     * Picker dialogs for order type or warehouse and for the source order; opening one is skipped
     * while it is already showing.
     */
    private RollerDialog typeDialog, orderGoodsDialog;

    /**
     * Zero-based page index for the order lists in picker mode. The scroll listener in
     * OrderGoodsDialog increments it before asking for the next page, and
     * ShopsAdminWarehousePurchaseOrderList clamps a negative value to zero.
     */
    private int page = 0;

    /**
     * Adapter currently on form_goods_rv. When an existing order is confirmed, form_add_tv reads
     * its list, so setSelectGoodsOut and the detail callback both reassign it whenever they
     * rebuild the rows.
     */
    private StashManagementAdapter mStashManagementAdapter;
    /**
     * Order-type rows for TypeDialog. initViews fills it with two entries whose positions 0 and 1
     * map to PURCHASE and CALL.
     */
    private List<BeanStash> typeList = new ArrayList<>();
    /**
     * Warehouse rows loaded by ShopsAdminWarehouseWarehouseList; the list is empty until that
     * response arrives, so TypeDialog shows no warehouses before then.
     */
    private List<BeanStash> warehouseList = new ArrayList<>();


    private ResourceApi mResourceApi;
    /**
     * 0 while the order's date can still be edited; it is set to 1 when the detail reports status
     * WAREHOUSING, which stops acceptance_date_layout from opening the date picker.
     */
    private int Order_status = 0;
    /**
     * Request body for confirming or cancelling an existing order; the detail response and the
     * intent supply its ids, and form_add_tv adds the goods and transDate.
     */
    private WarehouseForm mWarehouseForm_inp = new WarehouseForm();
    /**
     * Detail of the order named by the "ID" extra; it stays null until
     * ShopsAdminWarehouseInpOrderDetail parses a response, and form_add_tv and
     * ShopsAdminWarehouseInpOrder read it without a null check.
     */
    private BeanStash mBeanStash;

    /**
     * Request body for removing a single row from an existing order through
     * ShopsAdminWarehouseOrderGoodsStuffDelete.
     */
    private WarehouseForm mWarehouseForm_delete = new WarehouseForm();
    private WarehouseForm mWarehouseForm_cancel_inp = new WarehouseForm();
    /**
     * Request body for a new application. TypeDialog and the warehouse list set its
     * purchaseOrderType and warehouseId, and form_add_tv fills in the rest before
     * ShopsAdminWarehouseInpOrderApply.
     */
    private WarehouseForm mWarehouseForm = new WarehouseForm();
    /**
     * Goods rows chosen for the form; in picker mode it starts as the caller's selection and goes
     * back to the caller with the new picks added.
     */
    private List<BeanStash> goodsList = new ArrayList<>();
    /**
     * Source orders of the rows in goodsList, distinct from orderGoodsList, which holds every
     * order loaded into the picker.
     */
    private List<BeanStash> OrderGoodsList = new ArrayList<>();
    /**
     * Order whose goods are currently listed in picker mode; goods_ok_tv tags new rows with its
     * id.
     */
    private BeanStash mBeanStash_out = new BeanStash();
    /**
     * One label row per loaded order, appended in step with orderGoodsList so that a position in
     * the order picker names the same order in both lists.
     */
    private List<BeanStash> orderList = new ArrayList<>();
    private List<BeanStash> orderGoodsList = new ArrayList<>();
    /**
     * Total order count from the last order-list response; paging stops once orderGoodsList
     * reaches it.
     */
    private int totalElements_out;
    /**
     * Set to 1 when ShopsAdminWarehousePurchaseOutOrderList sends a request and back to 0 when a
     * response arrives; while it is 1, the scroll listener asks for no further page.
     */
    private int DataStatus = 0;
    /**
     * True when every goods item of the shown order is ticked; goods_select_tv flips it and then
     * ticks or unticks all items to match.
     */
    private boolean AllGoods = false;
    /**
     * Goods of mBeanStash_out, held as the same objects as in that order, so the isSelect flags
     * set on them are what goods_ok_tv reads.
     */
    private List<BeanStash> outGoods = new ArrayList<>();

    //输入损坏数量(1)或入库数量(2)
    public void FreePriceDialog(int freeState, int position) {

        // freeState 1 edits the damaged count (AcceptPurchaseCount) and freeState 2 edits the
        // accepted count (PurchaseCount) of the goodsList row at position; the dialog view and its
        // listeners are built fresh on every call.
        LayoutInflater inflater = LayoutInflater.from(AcceptanceCheckActivity.this);
        View layout = inflater.inflate(R.layout.dialog_free_price, null);

        ImageView free_dismiss = layout.findViewById(R.id.free_dismiss);
        TextView free_goods = layout.findViewById(R.id.free_goods);

        TextView free_title = layout.findViewById(R.id.free_title);
        ClearEditText free_edt = layout.findViewById(R.id.free_edt);
        TextView free_submit = layout.findViewById(R.id.free_submit);
        TextView InventoryPurchaseUnitName_tv = layout.findViewById(R.id.InventoryPurchaseUnitName_tv);
        // position must index goodsList, which holds because every adapter that calls this method
        // is built on goodsList.
        InventoryPurchaseUnitName_tv.setText(goodsList.get(position).getPurchaseUnit());
        free_goods.setVisibility(View.GONE);

        // The watcher only warns. It shows a toast when the typed value plus the row's other count
        // exceeds TopPurchaseCount, but submit still stores the value, and the check is skipped
        // when the "stash_other_acceptance_layout" extra is present.
        free_edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!TextUtils.isEmpty(charSequence.toString())) {
                    // Example: TopPurchaseCount 10 and PurchaseCount 7, typing 4 as the damaged
                    // count, gives 4 + 7 = 11 > 10, so the toast appears. Integer.valueOf needs a
                    // plain integer within int range.
                    int maxNumber = Integer.valueOf(charSequence.toString()) +
                            ((freeState == 1) ? goodsList.get(position).getPurchaseCount() : goodsList.get(position).getAcceptPurchaseCount());
                    if ( getIntent().getStringExtra("stash_other_acceptance_layout") == null && maxNumber > goodsList.get(position).getTopPurchaseCount()) {
                        showToast("不能大於訂貨數:" + goodsList.get(position).getTopPurchaseCount());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // The prefill runs after addTextChangedListener, so the watcher already checks the stored
        // counts as the dialog opens and may show the toast immediately.
        if (freeState == 1) {
            free_edt.setText("" + goodsList.get(position).getAcceptPurchaseCount());
            free_title.setText("輸入損壞數量");
        } else {
            free_edt.setText("" + goodsList.get(position).getPurchaseCount());
            free_title.setText("輸入入庫數量");
        }
        free_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty input gets an alert and leaves the row and the dialog as they were.
                if (TextUtils.isEmpty(free_edt.getText().toString())) {
                    showAlertDialog("請填寫數量");
                } else {
                    if (freeState == 1) {
                        goodsList.get(position).setAcceptPurchaseCount(Integer.valueOf(free_edt.getText().toString()));
                    } else {
                        goodsList.get(position).setPurchaseCount(Integer.valueOf(free_edt.getText().toString()));
                    }
                    // Rebuilds the form list from goodsList so the new count shows; this also
                    // replaces mStashManagementAdapter and its row listeners.
                    setSelectGoodsOut();
                    FreePriceDialog.dismiss();
                }
            }
        });
        free_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FreePriceDialog.dismiss();
            }
        });
        // If a dialog is still showing, the view and listeners built above are dropped and the
        // open dialog stays.
        if (FreePriceDialog != null && FreePriceDialog.isShowing()) {
            return;
        }
        FreePriceDialog = new Dialog(this, R.style.Bus_Ann_Dialog);
        FreePriceDialog.setContentView(layout);
        FreePriceDialog.show();

    }

    private RecyclerView choose_content_layout;

    //選擇訂貨單
    public void OrderGoodsDialog() {
        // A second tap while the picker is open does nothing.
        if (orderGoodsDialog != null && orderGoodsDialog.isShowing()) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(AcceptanceCheckActivity.this);
        View mView = inflater.inflate(R.layout.item_choose_layout, null);
        RelativeLayout choose_confirm_layout = mView.findViewById(R.id.choose_confirm_layout);
        // Kept in a field because setStashManagementAdapter, which also runs after each extra page
        // loads, sets its adapter here; that method needs this dialog to have been built first.
        choose_content_layout = mView.findViewById(R.id.choose_content_layout);
        TextView choose_confirm_tv = mView.findViewById(R.id.choose_confirm_tv);
        choose_content_layout.setLayoutManager(new LinearLayoutManager(this));
        choose_confirm_tv.setText(getString(R.string.cancel));

        LinearLayout title_layout = mView.findViewById(R.id.title_layout);
        TextView title_tv = mView.findViewById(R.id.title_tv);
        ImageView delete_iv = mView.findViewById(R.id.delete_iv);
        title_tv.setText("選擇訂貨單");
        delete_iv.setVisibility(View.GONE);
        title_layout.setVisibility(View.VISIBLE);

        // Fills the dialog with the orderList label rows.
        setStashManagementAdapter();

        choose_content_layout.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //下滑加载更多
                if (orderGoodsList.size() > 0 && orderGoodsList.size() >= 20 && orderGoodsList.size() < totalElements_out && DataStatus == 0 &&
                        CustomActivity.isSlideToBottom(recyclerView) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Loads another page only when at least 20 orders are loaded, fewer than
                    // totalElements_out, DataStatus is 0, and the list has come to rest at the
                    // bottom. Example: with 20 of 45 loaded, page becomes 1; at 40 of 45 it
                    // becomes 2; at 45 the check fails, and a first page of 12 orders never pages.
                    // The response appends, because refresh is true.
                    goods_rl_progress.setVisibility(View.VISIBLE);
                    page++;
                    // Chooses the same list request that initViews used, so the new page has the
                    // same filter as the loaded pages.
                    if(getIntent().getStringExtra("form_add_goods_tv") != null) {
                        ShopsAdminWarehousePurchaseOrderList(true);
                    }else {
                        ShopsAdminWarehousePurchaseOutOrderList(true);
                    }
                }
            }
        });

        choose_confirm_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                orderGoodsDialog.dismiss();
            }
        });
        orderGoodsDialog = new RollerDialog(AcceptanceCheckActivity.this, R.style.ActionSheetDialogStyle, false);
        orderGoodsDialog.setContentView(mView);
        orderGoodsDialog.show();
    }

    //取消入库
    public void ShopsAdminWarehouseCancelInput() {
        mWarehouseForm_cancel_inp.id = getIntent().getLongExtra("ID", 0);
        showProgressDialog();
        // Posts mWarehouseForm_inp, whose id and warehouse the detail response filled in; this
        // runs only from the OK button of TipDialog(4).
        mResourceApi.ShopsAdminWarehouseCancelInput(token, getIntent().getStringExtra("businessAdminId"), mWarehouseForm_inp,
                new JSONObjectCallback() {

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        MyLog.e("操作取消入庫", "=========" + jsonObject);
                        // A reply without resultCode falls back to 99999 and is reported through
                        // showCodeMessing like any other failure.
                        int resultCode = jsonObject.optInt("resultCode", 99999);
                        String messing = jsonObject.optString("messing");
                        if (resultCode == 0) {
                            // Any receiver registered for UPDATE_WAREHOUSE_ORDER_LIST can reload
                            // its list; TipDialog(3) then closes this screen when OK is tapped.
                            Intent intent = new Intent("UPDATE_WAREHOUSE_ORDER_LIST");
                            sendBroadcast(intent);
                            TipDialog(3);
                        } else {
                            showCodeMessing(resultCode, messing);
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideProgressDialog();
                    }
                });
    }

    @OnClick(R.id.acceptance_date_layout)
    public void acceptance_date_layout() {
        // Once the order is stocked (Order_status 1) the date stays fixed. DateTimeUtils receives
        // acceptance_date_tv, whose text form_add_tv later parses with TimeUtils.getStringToDate.
        if (Order_status == 0) {
            DateTimeUtils dateTimeUtils = new DateTimeUtils();
            dateTimeUtils.showDate(this, acceptance_date_tv);
        }
    }

    //提交入库
    public void ShopsAdminWarehouseInpOrder() {
        // OTHER orders use InpOrderType 2 and every other type uses 1. mBeanStash and its
        // purchaseOrderType must be non-null here, or the equals call throws.
        int InpOrderType = (mBeanStash.getPurchaseOrderType().equals("OTHER")) ? 2 : 1;
        showProgressDialog();
        mResourceApi.ShopsAdminWarehouseInpOrder(InpOrderType, token, getIntent().getStringExtra("businessAdminId"), mWarehouseForm_inp,
                new JSONObjectCallback() {

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        MyLog.e("提交接口", "=========" + jsonObject);
                        int resultCode = jsonObject.optInt("resultCode", 99999);
                        String messing = jsonObject.optString("messing");
                        // On success the list broadcast is sent and TipDialog(2) closes this
                        // screen when OK is tapped; a failure leaves the screen open with the
                        // server message.
                        if (resultCode == 0) {
                            Intent intent = new Intent("UPDATE_WAREHOUSE_ORDER_LIST");
                            sendBroadcast(intent);
                            TipDialog(2);
                        } else {
                            showCodeMessing(resultCode, messing);
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideProgressDialog();
                    }
                });
    }

    //采购入库单申請
    public void ShopsAdminWarehouseInpOrderApply() {
        // Sends mWarehouseForm as form_add_tv assembled it; on success TipDialog(1) closes the
        // screen when OK is tapped.
        showProgressDialog();
        mResourceApi.ShopsAdminWarehouseInpOrderApply(token, getIntent().getStringExtra("businessAdminId"), mWarehouseForm,
                new JSONObjectCallback() {

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        MyLog.e("提交接口", "=========" + jsonObject);
                        int resultCode = jsonObject.optInt("resultCode", 99999);
                        String messing = jsonObject.optString("messing");
                        if (resultCode == 0) {
                            Intent intent = new Intent("UPDATE_WAREHOUSE_ORDER_LIST");
                            sendBroadcast(intent);
                            TipDialog(1);


                        } else {
                            showCodeMessing(resultCode, messing);
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideProgressDialog();
                    }
                });
    }

    /**
     * 入库单详情
     */
    public void ShopsAdminWarehouseInpOrderDetail() {
        // Reads the "shopsId" and "ID" extras, which default to 0 when absent. initViews calls
        // this only when ID is above zero, and the delete callback calls it again to reload after
        // a row is removed.
        showProgressDialog();
        mResourceApi.ShopsAdminWarehouseInpOrderDetail(token, getIntent().getStringExtra("businessAdminId"),
                getIntent().getLongExtra("shopsId", 0),
                getIntent().getLongExtra("ID", 0),
                new JSONObjectCallback() {

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        MyLog.e("入庫詳情", "=========" + jsonObject);
                        JSONObject obj = jsonObject.optJSONObject("obj");
                        // Without obj.content nothing is updated, so mBeanStash stays as it was,
                        // which is null on the first load.
                        if (obj != null && obj.optJSONObject("content") != null) {
                            mBeanStash = JSON.parseObject(obj.optString("content"), new TypeReference<BeanStash>() {
                            }.getType());
                            // Stores the ids that the later confirm and cancel requests need.
                            mWarehouseForm_inp.purchaseShopsId = getIntent().getLongExtra("shopsId", 0);
                            mWarehouseForm_inp.warehouseId = mBeanStash.getWarehouseId();
                            mWarehouseForm_inp.id = getIntent().getLongExtra("ID", 0);

                            acceptance_date_layout.setVisibility(View.VISIBLE);
                            // A transDate of 0 or less leaves the label with whatever initViews
                            // wrote, which is today's date.
                            if (mBeanStash.getTransDate() > 0) {
                                Date date = new Date();
                                date.setTime(mBeanStash.getTransDate());
                                acceptance_date_tv.setText(TimeUtils.formatDate(date));
                            }
                            String title = "";
                            if (!TextUtils.isEmpty(mBeanStash.getPurchaseOrderType())) {
                                // The type is also copied into mWarehouseForm.
                                mWarehouseForm.purchaseOrderType = mBeanStash.getPurchaseOrderType();
                                String purchaseOrderTypeName = "";
                                if (mBeanStash.getPurchaseOrderType().equals("PURCHASE")) {
                                    purchaseOrderTypeName = "采購入庫";
                                } else if (mBeanStash.getPurchaseOrderType().equals("CALL")) {
                                    purchaseOrderTypeName = "訂貨入庫";
                                } else if (mBeanStash.getPurchaseOrderType().equals("OTHER")) {
                                    // OTHER orders show no type name. Instead they may get a print
                                    // button and, once stocked, a cancel button.
                                    purchaseOrderTypeName = "";
                                    boolean isSunMiDevices = false;
                                    // The print button appears only on SUNMI-branded devices that
                                    // run Android R or later, run below O, or have
                                    // READ_PHONE_STATE granted according to
                                    // PermissionUtils.checkSelfPermission.
                                    if (Build.BRAND.equals("SUNMI")) {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                                            isSunMiDevices = true;
                                        }else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || PermissionUtils.checkSelfPermission(AcceptanceCheckActivity.this, 1006, Manifest.permission.READ_PHONE_STATE)) {
                                            isSunMiDevices = true;
                                        }
                                    }


                                    if (isSunMiDevices) {
                                        btn_nav_save.setVisibility(View.VISIBLE);
                                        btn_nav_save.setText("打印");
                                        btn_nav_save.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // Passes the whole loaded order to SunmiPrintHelper
                                                // for printing.
                                                SunmiPrintHelper.getInstance().setDataChair2(AcceptanceCheckActivity.this, mBeanStash);
                                            }
                                        });
                                    }
                                    // On a stocked OTHER order form_add_tv becomes the cancel
                                    // button, and form_add_tv then opens TipDialog(4) instead of
                                    // submitting.
                                    if (!TextUtils.isEmpty(mBeanStash.getStatus())) {
                                        if (mBeanStash.getStatus().equals("WAREHOUSING")) {
                                            form_add_tv.setText("取消入庫");
                                            form_add_tv.setVisibility(View.VISIBLE);

                                        }
                                    }
                                }
                                form_storage_tv.setText(purchaseOrderTypeName);
                            }

                            form_warehouseName_tv.setText(mBeanStash.getWarehouseName());

                            if (!TextUtils.isEmpty(mBeanStash.getStatus())) {
                                // WAREHOUSINGLONG titles the screen as pending, and WAREHOUSING
                                // titles it as stocked and locks the date; any other status leaves
                                // the title empty.
                                if (mBeanStash.getStatus().equals("WAREHOUSINGLONG")) { // 待入库
                                    title = "待入庫";
                                } else if (mBeanStash.getStatus().equals("WAREHOUSING")) {
                                    Order_status = 1;
                                    title = "已入庫";
                                }
                            }
                            setToolbarTitle(title);

                            // goodsList is refilled from scratch, so a reload after a delete does
                            // not duplicate rows.
                            goodsList.clear();
                            if (mBeanStash.getPurchaseOrderGoods().size() > 0) {
                                for (int i = 0; i < mBeanStash.getPurchaseOrderGoods().size(); i++) {
                                    // OTHER rows get viewType 17 and the order's status. Other
                                    // rows get viewType 8, and on orders that are not pending,
                                    // PurchaseCount is replaced by InputPurchaseCount so the list
                                    // shows the stocked quantity. For non-OTHER orders getStatus
                                    // must not be null here.
                                    if (!TextUtils.isEmpty(mBeanStash.getPurchaseOrderType()) && mBeanStash.getPurchaseOrderType().equals("OTHER")) {
                                        mBeanStash.getPurchaseOrderGoods().get(i).viewType = 17;
                                        mBeanStash.getPurchaseOrderGoods().get(i).setStatus(mBeanStash.getStatus());
                                    } else {
                                        if (mBeanStash.getStatus().equals("WAREHOUSINGLONG")) {
                                            mBeanStash.getPurchaseOrderGoods().get(i).setStatus("WAREHOUSINGLONG");
                                        } else {
                                            mBeanStash.getPurchaseOrderGoods().get(i).setPurchaseCount(mBeanStash.getPurchaseOrderGoods().get(i).getInputPurchaseCount());
                                        }
                                        mBeanStash.getPurchaseOrderGoods().get(i).viewType = 8;
                                    }

                                    // Each row also carries the order's type.
                                    mBeanStash.getPurchaseOrderGoods().get(i).setPurchaseOrderType(mBeanStash.getPurchaseOrderType());
                                    goodsList.add(mBeanStash.getPurchaseOrderGoods().get(i));
                                }


                                // The label and adapter are only updated when the response has
                                // goods.
                                form_goods_number_tv.setText("入庫商品:" + goodsList.size() + "款");

                                mStashManagementAdapter = new StashManagementAdapter(AcceptanceCheckActivity.this, goodsList);
                                // The edit and delete handlers below are attached only to pending
                                // (WAREHOUSINGLONG) orders; stocked orders get none of them.
                                if (!TextUtils.isEmpty(mBeanStash.getStatus())) {
                                    if (mBeanStash.getStatus().equals("WAREHOUSINGLONG")) { // 待入库
                                        // The confirm button is shown only when there are rows to
                                        // confirm.
                                        if (goodsList.size() > 0) {
                                            form_add_tv.setVisibility(View.VISIBLE);
                                        } else {
                                            form_add_tv.setVisibility(View.GONE);
                                        }


                                        //删除商品
                                        mStashManagementAdapter.setOnItemClickLitenerDelete(new StashManagementAdapter.OnItemClickLitener() {
                                            @Override
                                            public void onItemClick(View view, int position) {
                                                // A row delete acts only with the
                                                // "stash_other_acceptance_layout" extra. The server
                                                // removes the tapped row, and
                                                // ShopsAdminWarehouseInpOrderDetail then reloads the
                                                // whole order.
                                                if (getIntent().getStringExtra("stash_other_acceptance_layout") != null) {
                                                    mWarehouseForm_delete.purchaseShopsId = getIntent().getLongExtra("shopsId", 0);
                                                    mWarehouseForm_delete.id = mBeanStash.getId();
                                                    // Each request carries only the tapped row, not the
                                                    // rows of earlier deletes.
                                                    mWarehouseForm_delete.purchaseOrderGoods.clear();
                                                    mWarehouseForm_delete.purchaseOrderGoods.add(goodsList.get(position));
                                                    ShopsAdminWarehouseOrderGoodsStuffDelete();
                                                }
                                            }
                                        });
                                        // Plain row taps do nothing on an existing order.
                                        mStashManagementAdapter.setOnItemClickLitener(new StashManagementAdapter.OnItemClickLitener() {
                                            @Override
                                            public void onItemClick(View view, int position) {

                                            }
                                        });
                                        //实到
                                        mStashManagementAdapter.setOnItemFatherClickLitener(new StashManagementAdapter.OnItemClickLitener() {
                                            @Override
                                            public void onItemClick(View view, int position) {
                                                // The accepted-count control opens the dialog with
                                                // freeState 2.
                                                FreePriceDialog(2, position);
                                            }
                                        });
                                        //损坏
                                        mStashManagementAdapter.setOnItemClickLitener2(new StashManagementAdapter.OnItemClickLitener() {
                                            @Override
                                            public void onItemClick(View view, int position) {
                                                // The damaged-count control opens the dialog with
                                                // freeState 1.
                                                FreePriceDialog(1, position);
                                            }
                                        });
                                    }
                                }
                                // With no goods in the response this line is not reached, so
                                // form_goods_rv keeps its previous adapter.
                                form_goods_rv.setAdapter(mStashManagementAdapter);
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideProgressDialog();
                    }
                });
    }

    //其他入库删除商品
    public void ShopsAdminWarehouseOrderGoodsStuffDelete() {
        // Sends mWarehouseForm_delete, which the delete handler in
        // ShopsAdminWarehouseInpOrderDetail prepares with one row. On success the detail is
        // reloaded rather than the row being removed locally.
        showProgressDialog();
        mResourceApi.ShopsAdminWarehouseOrderGoodsStuffDelete(token, getIntent().getStringExtra("businessAdminId"), mWarehouseForm_delete,
                new JSONObjectCallback() {

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        MyLog.e("删除已经其他入庫單中的商品", "=======" + jsonObject);
                        int resultCode = jsonObject.optInt("resultCode", 99999);
                        String messing = jsonObject.optString("messing");
                        if (resultCode == 0) {
                            ShopsAdminWarehouseInpOrderDetail();
                        } else {
                            showCodeMessing(resultCode, messing);
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideProgressDialog();
                    }
                });
    }

    //查询订货/退货出库单列表
    public void ShopsAdminWarehousePurchaseOrderList(boolean refresh) {
        // Always filters on type CALL and status WAREHOUSING for the intent's shop and warehouse.
        // refresh false replaces the loaded orders and shows the first one; refresh true appends a
        // page and refreshes the open order picker.
        showProgressDialog();
        // Keeps the page index from going below zero before it is sent.
        if (page < 0) {
            page = 0;
        }
        mResourceApi.ShopsAdminWarehousePurchaseOrderList(page, token, getIntent().getStringExtra("businessAdminId"),
                getIntent().getLongExtra("shopsId", 0),
                getIntent().getLongExtra("warehouseId", 0),
                "CALL",
                "WAREHOUSING",
                new JSONObjectCallback() {

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        MyLog.e("退貨出庫列表", "=========" + jsonObject);
                        // Clears the paging guard that ShopsAdminWarehousePurchaseOutOrderList
                        // sets.
                        DataStatus = 0;
                        // A first load starts orderGoodsList over; a page load appends to it.
                        if (!refresh) {
                            orderGoodsList.clear();
                        }
                        JSONObject obj = jsonObject.optJSONObject("obj");
                        if (obj != null) {
                            JSONObject orders = obj.optJSONObject("orders");
                            if (orders != null) {
                                totalElements_out = orders.optInt("totalElements");
                                if (orders.optJSONArray("content") != null && orders.optJSONArray("content").length() > 0) {
                                    List<BeanStash> list = JSON.parseObject(orders.optString("content"), new TypeReference<List<BeanStash>>() {
                                    }.getType());
                                    // For each order, a label row with viewType 7 named by the
                                    // order number goes to orderList, the order's goods are marked
                                    // viewType 6, and the order goes to orderGoodsList at the
                                    // matching index.
                                    for (int i = 0; i < list.size(); i++) {
                                        BeanStash mBeanStash = new BeanStash();
                                        mBeanStash.viewType = 7;
                                        mBeanStash.setName(list.get(i).getOrderNumber());
                                        orderList.add(mBeanStash);
                                        if (list.get(i).getPurchaseOrderGoods().size() > 0) {
                                            for (int j = 0; j < list.get(i).getPurchaseOrderGoods().size(); j++) {
                                                list.get(i).getPurchaseOrderGoods().get(j).viewType = 6;
                                            }
                                        }
                                        orderGoodsList.add(list.get(i));
                                    }
                                    // A first load shows the first order's goods right away, while
                                    // later pages only refresh the picker rows. An empty content
                                    // array skips both, and nothing is shown.
                                    if (!refresh) {
                                        order_select_goods_tv.setText(orderList.get(0).getName());
                                        outGoods = orderGoodsList.get(0).getPurchaseOrderGoods();
                                        mBeanStash_out = orderGoodsList.get(0);
                                        setOrderGoodsOut();

                                    } else {
                                        setStashManagementAdapter();
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideProgressDialog();
                    }
                });
    }

    public void ShopsAdminWarehousePurchaseOutOrderList(boolean refresh) {
        // Sets the paging guard before the request. The type comes from the "purchaseOrderType"
        // extra that form_goods_layout passes, with no status filter, unless "form_add_goods_tv"
        // forces CALL and WAREHOUSING. Unlike the other list request it shows no progress dialog
        // itself; initViews shows one before calling it.
        DataStatus = 1;
        String PurchaseOrderType = getIntent().getStringExtra("purchaseOrderType");
        String PurchaseOrderStatus = "";
        if (getIntent().getStringExtra("form_add_goods_tv") != null) {//新增退货
            PurchaseOrderType = "CALL";
            PurchaseOrderStatus = "WAREHOUSING";
        }
        mResourceApi.ShopsAdminWarehousePurchaseOutOrderList(page, token, getIntent().getStringExtra("businessAdminId"),
                getIntent().getLongExtra("shopsId", 0),
                getIntent().getLongExtra("warehouseId", 0),
                PurchaseOrderType,
                PurchaseOrderStatus,
                new JSONObjectCallback() {

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        MyLog.e("出庫單列表", "=========" + jsonObject);
                        DataStatus = 0;
                        if (!refresh) {
                            orderGoodsList.clear();
                        }
                        // Parsing, the first-load handling and the append handling follow
                        // ShopsAdminWarehousePurchaseOrderList, keeping orderList and
                        // orderGoodsList at matching indexes.
                        JSONObject obj = jsonObject.optJSONObject("obj");
                        if (obj != null) {
                            JSONObject orders = obj.optJSONObject("orders");
                            if (orders != null) {
                                totalElements_out = orders.optInt("totalElements");
                                if (orders.optJSONArray("content") != null && orders.optJSONArray("content").length() > 0) {
                                    List<BeanStash> list = JSON.parseObject(orders.optString("content"), new TypeReference<List<BeanStash>>() {
                                    }.getType());
                                    for (int i = 0; i < list.size(); i++) {
                                        BeanStash mBeanStash = new BeanStash();
                                        mBeanStash.viewType = 7;
                                        mBeanStash.setName(list.get(i).getOrderNumber());
                                        orderList.add(mBeanStash);
                                        if (list.get(i).getPurchaseOrderGoods().size() > 0) {
                                            for (int j = 0; j < list.get(i).getPurchaseOrderGoods().size(); j++) {
                                                list.get(i).getPurchaseOrderGoods().get(j).viewType = 6;
                                            }
                                        }
                                        orderGoodsList.add(list.get(i));
                                    }
                                    // On a first load the first order becomes mBeanStash_out and
                                    // its goods become outGoods, so goods_ok_tv works without
                                    // opening the order picker.
                                    if (!refresh) {
                                        order_select_goods_tv.setText(orderList.get(0).getName());
                                        outGoods = orderGoodsList.get(0).getPurchaseOrderGoods();
                                        mBeanStash_out = orderGoodsList.get(0);
                                        setOrderGoodsOut();
                                    } else {
                                        setStashManagementAdapter();
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideProgressDialog();
                    }
                });
    }

    public void ShopsAdminWarehouseWarehouseList() {
        // Requests page 0 of the shop's warehouses only; later pages are never loaded here.
        mResourceApi.ShopsAdminWarehouseList(0, token,
                getIntent().getStringExtra("businessAdminId"),
                getIntent().getLongExtra("shopsId", 0),
                new JSONObjectCallback() {

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        MyLog.e("倉庫", "=========" + jsonObject);
                        JSONObject obj = jsonObject.optJSONObject("obj");
                        if (obj != null) {
                            JSONObject warehouseLists = obj.optJSONObject("warehouseLists");
                            if (warehouseLists != null) {
                                if (warehouseLists.optJSONArray("content") != null && warehouseLists.optJSONArray("content").length() > 0) {
                                    warehouseList = JSON.parseObject(warehouseLists.optString("content"), new TypeReference<List<BeanStash>>() {
                                    }.getType());
                                    // Each warehouse becomes a row with viewType 7, named by its
                                    // title, so TypeDialog can list it.
                                    for (int i = 0; i < warehouseList.size(); i++) {
                                        warehouseList.get(i).viewType = 7;
                                        warehouseList.get(i).setName(warehouseList.get(i).getTitle());
                                    }
                                    // The first warehouse becomes the default for the new
                                    // application and its label.
                                    mWarehouseForm.warehouseId = warehouseList.get(0).getId();
                                    form_warehouseName_tv.setText(warehouseList.get(0).getTitle());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideProgressDialog();
                    }
                });
    }


    //提示
    public void TipDialog(int statue) {
        // statue 1 to 3 report success and close the screen on OK. statue 4 asks the user to
        // confirm a cancel: it shows the cancel button, and OK calls
        // ShopsAdminWarehouseCancelInput. Any other value shows empty content.
        LayoutInflater inflater = LayoutInflater.from(AcceptanceCheckActivity.this);
        View mView = inflater.inflate(R.layout.dialog_view, null);
        TextView view_content = mView.findViewById(R.id.view_content);
        TextView view_title = mView.findViewById(R.id.view_title);
        TextView txt_cancel = mView.findViewById(R.id.txt_cancel);
        TextView txt_ok = mView.findViewById(R.id.txt_ok);
        txt_cancel.setVisibility(View.GONE);

        if (statue == 1) {
            view_content.setText("新增操作成功");
        } else if (statue == 2) {
            view_content.setText("入庫操作成功");
        } else if (statue == 3) {
            view_content.setText("取消入庫操作成功");
        }else if (statue == 4) {
            view_content.setText("是否確認取消入庫？");
            txt_cancel.setVisibility(View.VISIBLE);
        }
        view_title.setText("");


        // The cancel button is visible only for statue 4, where it just dismisses; the finish
        // branch applies to the other values.
        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipDialog.dismiss();
                if(statue != 4){
                    finish();
                }
            }
        });
        txt_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipDialog.dismiss();
                if(statue == 4){
                    ShopsAdminWarehouseCancelInput();
                }else {
                    finish();
                }
            }
        });
        // If a tip is already showing, the listeners built above are dropped and the open dialog
        // keeps its own.
        if (tipDialog != null && tipDialog.isShowing()) {
            return;
        }

        tipDialog = new Dialog(AcceptanceCheckActivity.this, R.style.Bus_Ann_Dialog);
        tipDialog.setContentView(mView);
        tipDialog.show();
    }

    //种类
    public void TypeDialog(String name, List<BeanStash> typeList) {
        // One dialog serves both order type and warehouse. The title string decides which field a
        // tap sets, so it must equal the text that form_storage_layout passes exactly.
        if (typeDialog != null && typeDialog.isShowing()) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(AcceptanceCheckActivity.this);
        View mView = inflater.inflate(R.layout.item_choose_layout, null);
        RelativeLayout choose_confirm_layout = mView.findViewById(R.id.choose_confirm_layout);
        RecyclerView choose_content_layout = mView.findViewById(R.id.choose_content_layout);
        TextView choose_confirm_tv = mView.findViewById(R.id.choose_confirm_tv);
        choose_content_layout.setLayoutManager(new LinearLayoutManager(this));
        choose_confirm_tv.setText(getString(R.string.cancel));

        LinearLayout title_layout = mView.findViewById(R.id.title_layout);
        TextView title_tv = mView.findViewById(R.id.title_tv);
        ImageView delete_iv = mView.findViewById(R.id.delete_iv);
        title_tv.setText(name);
        delete_iv.setVisibility(View.GONE);
        title_layout.setVisibility(View.VISIBLE);

        StashManagementAdapter mStashManagementAdapter = new StashManagementAdapter(AcceptanceCheckActivity.this, typeList);
        mStashManagementAdapter.setOnItemClickLitener(new StashManagementAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions map to fixed type codes. typeList holds two entries, so only PURCHASE
                // and CALL can be picked from the rows shown.
                if (name.equals("選擇單據類型")) {
                    if (position == 0) {
                        mWarehouseForm.purchaseOrderType = "PURCHASE";
                    } else if (position == 1) {
                        mWarehouseForm.purchaseOrderType = "CALL";
                    } else if (position == 2) {
                        mWarehouseForm.purchaseOrderType = "CALLREFUND";
                    } else if (position == 3) {
                        mWarehouseForm.purchaseOrderType = "OTHER";
                    }
                    form_storage_tv.setText(typeList.get(position).getName());

                } else {
                    // Warehouse rows carry the id from the warehouse list, which becomes the
                    // target of the new application.
                    mWarehouseForm.warehouseId = typeList.get(position).getId();
                    form_warehouseName_tv.setText(typeList.get(position).getTitle());
                }
                // Changing the type or warehouse drops the chosen orders and goods and rebuilds
                // the empty form list, which hides form_add_tv.
                OrderGoodsList.clear();
                goodsList.clear();
                setSelectGoodsOut();

                if (typeDialog != null && typeDialog.isShowing()) {
                    typeDialog.dismiss();
                }
            }
        });
        choose_content_layout.setAdapter(mStashManagementAdapter);

        choose_confirm_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                typeDialog.dismiss();
            }
        });
        typeDialog = new RollerDialog(AcceptanceCheckActivity.this, R.style.ActionSheetDialogStyle, false);
        typeDialog.setContentView(mView);
        typeDialog.show();
    }

    @OnClick({R.id.form_add_tv})
    // 提交入库或申請入庫
    public void form_add_tv() {
        // An "ID" above zero confirms or cancels an existing order through mWarehouseForm_inp;
        // otherwise goodsList is packed into mWarehouseForm as a new application.
        String GoodsName = "";
        if (getIntent().getLongExtra("ID", 0) > 0) { // 入库操作
            boolean getStatus = false;
            // A stocked OTHER order turns this button into a cancel request that TipDialog(4) must
            // confirm first.
            if (mBeanStash.getPurchaseOrderType().equals("OTHER")) {//其他入库
                if (!TextUtils.isEmpty(mBeanStash.getStatus())) {
                    if (mBeanStash.getStatus().equals("WAREHOUSING")) {//取消入库
                        getStatus = true;
                    }
                }
            }

            if (getStatus) {
                TipDialog(4);
                return;
            }


            // Rows where both the accepted and the damaged count are 0 are collected by name and
            // block the submit. Example: rows A (5, 0), B (0, 0) and C (0, 2) give "B" followed by
            // the prompt.
            if (mStashManagementAdapter != null && mStashManagementAdapter.list.size() > 0) {
                for (int i = 0; i < mStashManagementAdapter.list.size(); i++) {
                    if (mStashManagementAdapter.list.get(i).getPurchaseCount() == 0 && mStashManagementAdapter.list.get(i).getAcceptPurchaseCount() == 0) {
                        if (GoodsName.equals("")) {
                            GoodsName = mStashManagementAdapter.list.get(i).getGoodsStuffName();
                        } else {
                            GoodsName = GoodsName + "," + mStashManagementAdapter.list.get(i).getGoodsStuffName();
                        }
                    }
                }
                if (TextUtils.isEmpty(GoodsName)) {
                    // Submits the adapter's own list, which holds the counts edited through
                    // FreePriceDialog.
                    mWarehouseForm_inp.purchaseOrderGoods = mStashManagementAdapter.list;
                    // An empty date label sends no transDate, so the request keeps whatever value
                    // it held before.
                    if (!TextUtils.isEmpty(acceptance_date_tv.getText().toString())) {
                        mWarehouseForm_inp.transDate = TimeUtils.getStringToDate(acceptance_date_tv.getText().toString());
                    }
                    ShopsAdminWarehouseInpOrder();
                } else {
                    GoodsName += "請輸入驗收庫存數量&損壞數量";
                    showAlertDialog(GoodsName);
                }
            } else {
                // With no rows, an OTHER order can still be confirmed with an empty goods list;
                // other types get an alert.
                if (mBeanStash.getPurchaseOrderType().equals("OTHER")) {//其他入库
                    mWarehouseForm_inp.purchaseOrderGoods = new ArrayList<>();
                    if (!TextUtils.isEmpty(acceptance_date_tv.getText().toString())) {
                        mWarehouseForm_inp.transDate = TimeUtils.getStringToDate(acceptance_date_tv.getText().toString());
                    }
                    ShopsAdminWarehouseInpOrder();
                } else {
                    showAlertDialog("請選擇要入庫商品");
                }
            }
        } else { //申請入庫
            // New application: goodsList must be non-empty and pass the same zero-count check.
            if (goodsList.size() > 0) {
                for (int i = 0; i < goodsList.size(); i++) {
                    if (goodsList.get(i).getPurchaseCount() == 0 && goodsList.get(i).getAcceptPurchaseCount() == 0) {
                        if (GoodsName.equals("")) {
                            GoodsName = goodsList.get(i).getGoodsStuffName();
                        } else {
                            GoodsName = GoodsName + "," + goodsList.get(i).getGoodsStuffName();
                        }
                    }
                }
                if (TextUtils.isEmpty(GoodsName)) {
                    if (!TextUtils.isEmpty(acceptance_date_tv.getText().toString())) {
                        mWarehouseForm.transDate = TimeUtils.getStringToDate(acceptance_date_tv.getText().toString());
                    }
                    mWarehouseForm.purchaseShopsId = getIntent().getLongExtra("shopsId", 0);
                    List<BeanStash> purchaseOrderGoods = new ArrayList<>();
                    // The order number and the supplier ids come from the first source order only.
                    if (OrderGoodsList.size() > 0) {
                        mWarehouseForm.topOrderNumber = OrderGoodsList.get(0).getOrderNumber();
                        // Clearing first means a second submit does not append duplicate supplier
                        // ids.
                        mWarehouseForm.suppliersIds.clear();
                        if (OrderGoodsList.get(0).getSuppliers().size() > 0) {
                            for (int i = 0; i < OrderGoodsList.get(0).getSuppliers().size(); i++) {
                                mWarehouseForm.suppliersIds.add(OrderGoodsList.get(0).getSuppliers().get(i).getId());
                            }
                        }
                        // One entry per source order, with its id and its matching rows. "PART"
                        // marks that the order's goods count differs from the size of the whole
                        // goodsList, and "" that the two are equal. Example: order 11 has 3 goods
                        // and 2 rows are picked, so it goes as PART with 2 rows; picking all 3
                        // gives "". Orders with no matching row are left out.
                        for (int n = 0; n < OrderGoodsList.size(); n++) {
                            BeanStash warehouseFormlist = new BeanStash();
                            warehouseFormlist.setId(OrderGoodsList.get(n).getId());
                            if (OrderGoodsList.get(n).getPurchaseOrderGoods().size() == goodsList.size()) {
                                warehouseFormlist.setPurchaseOrderType("");
                            } else {
                                warehouseFormlist.setPurchaseOrderType("PART");
                            }
                            List<BeanStash> IdGoodsList = new ArrayList<>();
                            for (int m = 0; m < goodsList.size(); m++) {
                                if (OrderGoodsList.get(n).getId() == goodsList.get(m).getOrderId()) {
                                    IdGoodsList.add(goodsList.get(m));
                                }
                            }
                            if (IdGoodsList.size() > 0) {
                                warehouseFormlist.setPurchaseOrderGoods(IdGoodsList);
                                purchaseOrderGoods.add(warehouseFormlist);
                            }
                        }
                    }
                    // When OrderGoodsList is empty, an empty goods list is sent.
                    mWarehouseForm.purchaseOrderGoods = purchaseOrderGoods;
                    ShopsAdminWarehouseInpOrderApply();
                } else {
                    GoodsName += ":請輸入入庫數量&損壞數量";
                    showAlertDialog(GoodsName);
                }
            } else {
                showAlertDialog("請選取商品");
            }
        }

    }

    @OnClick({R.id.form_goods_layout})
    // 选择入库商品
    public void form_goods_layout() {
        // Opens this activity again in picker mode and passes the current warehouse, type and
        // selection so that new picks merge into it; the result comes back through
        // onActivityResult.
        Intent intent = new Intent(AcceptanceCheckActivity.this, AcceptanceCheckActivity.class);
        intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
        intent.putExtra("shopsId", getIntent().getLongExtra("shopsId", 0));
        intent.putExtra("form_goods_layout", "form_goods_layout");
        intent.putExtra("warehouseId", mWarehouseForm.warehouseId);
        intent.putExtra("purchaseOrderType", mWarehouseForm.purchaseOrderType);
        // Lists are only put when non-empty; otherwise the picker starts with its own empty lists.
        if (OrderGoodsList.size() > 0) {
            intent.putExtra("OrderGoodsList", (Serializable) OrderGoodsList);
        }
        if (goodsList.size() > 0) {
            intent.putExtra("goodsList", (Serializable) goodsList);
        }
        startActivityForResult(intent, 1001);

    }

    @OnClick({R.id.form_delete_layout})
    public void form_delete_layout() {
        // Clears the whole selection and rebuilds the empty form, which hides form_add_tv.
        OrderGoodsList.clear();
        goodsList.clear();
        setSelectGoodsOut();
    }

    @OnClick({R.id.form_storage_layout})
    public void form_storage_layout() {
        // This title string is what TypeDialog matches to treat taps as order-type picks.
        TypeDialog("選擇單據類型", typeList);
    }

    @OnClick({R.id.form_warehouse_layout})
    public void form_warehouse_layout() {
        // Any other title makes TypeDialog treat taps as warehouse picks.
        TypeDialog("選擇入庫倉", warehouseList);
    }

    @OnClick({R.id.goods_ok_tv})
    public void goods_ok_tv() {
        // Nothing happens when the shown order has no goods.
        if (outGoods.size() > 0) {
            boolean checkGoods = false;
            // If the shown order is not already a source order, earlier picks are discarded and
            // this order becomes the only source order.
            if (OrderGoodsList.size() > 0) {
                for (int i = 0; i < OrderGoodsList.size(); i++) {
                    if (OrderGoodsList.get(i).getId() == mBeanStash_out.getId()) {
                        checkGoods = true;
                    }
                }
            }
            if (!checkGoods) {
                goodsList.clear();
                OrderGoodsList.clear();
                OrderGoodsList.add(mBeanStash_out);
            }
            for (int i = 0; i < outGoods.size(); i++) {
                // Ticked goods not yet in goodsList (matched by id) are copied as new rows;
                // unticking an item does not remove a row that is already there.
                if (outGoods.get(i).isSelect()) {
                    boolean check = false;
                    if (goodsList.size() > 0) {
                        for (int j = 0; j < goodsList.size(); j++) {
                            if (goodsList.get(j).getId() == outGoods.get(i).getId()) {
                                check = true;
                            }
                        }
                    }
                    if (!check) {
                        // The new row copies the goods fields, tags itself with the order id that
                        // form_add_tv groups by, and takes the order's count as TopPurchaseCount,
                        // the ceiling FreePriceDialog warns about.
                        BeanStash beanStash = new BeanStash();
                        beanStash.viewType = 8;
                        beanStash.setOrderId(mBeanStash_out.getId());
                        beanStash.setGoodsStuffCategoryName(outGoods.get(i).getGoodsStuffCategoryName());
                        beanStash.setGoodsStuffName(outGoods.get(i).getGoodsStuffName());
                        beanStash.setNumberIndex(outGoods.get(i).getNumberIndex());
                        beanStash.setGoodsStuffBarCodes(outGoods.get(i).getGoodsStuffBarCodes());
                        beanStash.setGoodsInventoryName(outGoods.get(i).getGoodsInventoryName());
                        beanStash.setPurchaseUnit(outGoods.get(i).getPurchaseUnit());
                        beanStash.setPurchaseCount(outGoods.get(i).getPurchaseCount());
                        beanStash.setTopPurchaseCount(outGoods.get(i).getPurchaseCount());
                        beanStash.setPurchasePrice(outGoods.get(i).getPurchasePrice());
                        beanStash.setPurchaseMoney(outGoods.get(i).getPurchaseMoney());
                        beanStash.setGoodsStuffId(outGoods.get(i).getGoodsStuffId());
                        beanStash.setGoodsInventoryId(outGoods.get(i).getGoodsInventoryId());
                        beanStash.setPurchaseOrderType(outGoods.get(i).getPurchaseOrderType());
                        beanStash.setInputPurchaseCount(outGoods.get(i).getInputPurchaseCount());
                        // When the "form_add_goods_tv" extra is set, the row uses viewType 9 and
                        // starts from the stocked count InputPurchaseCount.
                        if (getIntent().getStringExtra("form_add_goods_tv") != null) {//新增退货
                            beanStash.viewType = 9;
                            beanStash.setPurchaseCount(outGoods.get(i).getInputPurchaseCount());
                        }
                        beanStash.setId(outGoods.get(i).getId());
                        goodsList.add(beanStash);
                    }
                }
            }
            // The picker returns only when at least one row is selected. Result code 1001 is the
            // value onActivityResult checks, and the lists travel back as extras.
            if (goodsList.size() > 0) {

                Intent intent;
                if (getIntent().getStringExtra("form_add_goods_tv") != null) {//新增退货
                    intent = new Intent(AcceptanceCheckActivity.this, GoodsRefundActivity.class);
                    if (mBeanStash_out != null) {
                        // initViews reads mBeanStash_out from its extras to show this order
                        // without reloading the order list.
                        intent.putExtra("mBeanStash_out", (Serializable) mBeanStash_out);
                    }
                } else {
                    intent = new Intent(AcceptanceCheckActivity.this, AcceptanceCheckActivity.class);
                    if (OrderGoodsList.size() > 0) {
                        intent.putExtra("OrderGoodsList", (Serializable) OrderGoodsList);
                    }
                }
                if (goodsList.size() > 0) {
                    intent.putExtra("goodsList", (Serializable) goodsList);
                }
                setResult(1001, intent);
                finish();

            } else {
                if (getIntent().getStringExtra("form_add_goods_tv") != null) {//新增退货
                    showAlertDialog("請選擇退貨商品");
                } else {
                    showAlertDialog("請選擇入庫商品");
                }
            }
        }

    }

    @OnClick({R.id.goods_select_layout})
    public void goods_select_layout() {
        // The order picker opens only once at least one order has loaded.
        if (orderList.size() > 0) {
            OrderGoodsDialog();
        }
    }


    @OnClick({R.id.goods_select_tv})
    public void goods_select_tv() {
        if (outGoods.size() > 0) {
            // Flips AllGoods and then applies it to every item, so a partly ticked order becomes
            // all ticked on the first tap.
            if (AllGoods) {
                AllGoods = false;
            } else {
                AllGoods = true;
            }
            for (int i = 0; i < outGoods.size(); i++) {
                outGoods.get(i).setSelect(AllGoods);
            }
            // Rebuilds goods_rv so the new ticks show.
            setOrderGoodsOut();
        }
    }

    @Override
    protected void setContentView() {
        // The title set here is for a new order; the detail response and picker mode replace it.
        setContentView(R.layout.activity_acceptance_check);
        supportToolbar();
        setToolbarTitle("新增入庫單");
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        initLogin();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // No "form_goods_layout" extra means form mode; the else branch sets up picker mode.
        if (getIntent().getStringExtra("form_goods_layout") == null) {
            acceptance_date_layout.setVisibility(View.VISIBLE);
            // Today's date is the default acceptance date, and form_add_tv sends it unless the
            // user changes it.
            acceptance_date_tv.setText(TimeUtils.formatDate(new Date(System.currentTimeMillis())));

            // The insertion order matters because TypeDialog maps positions 0 and 1 to PURCHASE
            // and CALL.
            BeanStash beanStash = new BeanStash();
            beanStash.viewType = 7;
            beanStash.setName("采購入庫");
            typeList.add(beanStash);

            beanStash = new BeanStash();
            beanStash.viewType = 7;
            beanStash.setName("訂貨入庫");
            typeList.add(beanStash);

            // The default type matches the label set below.
            mWarehouseForm.purchaseOrderType = "PURCHASE";
            form_storage_tv.setText("采購入庫");

            // form_goods_rv needs its layout manager before any adapter from the detail response
            // or setSelectGoodsOut is set.
            form_goods_rv.setLayoutManager(new LinearLayoutManager(this));

            // The warehouse list loads for both new and existing orders.
            ShopsAdminWarehouseWarehouseList();

            // For an existing order the date and type/warehouse pickers are hidden, the button is
            // relabelled, and the detail is loaded.
            if (getIntent().getLongExtra("ID", 0) > 0) {
                acceptance_date_layout.setVisibility(View.GONE);
                form_add_tv.setText("確認入庫");
                acceptance_check_top_layout.setVisibility(View.GONE);
                ShopsAdminWarehouseInpOrderDetail();
            }
        } else {
            setToolbarTitle(getIntent().getStringExtra("form_add_goods_tv") != null ? "選擇退貨商品" : "選擇入庫商品");
            acceptance_check_layout.setVisibility(View.GONE);
            acceptance_goods_layout.setVisibility(View.VISIBLE);
            goods_rv.setLayoutManager(new LinearLayoutManager(this));
            // Restores the caller's selection so new picks are merged into it by goods_ok_tv.
            if (getIntent().getSerializableExtra("OrderGoodsList") != null) {
                OrderGoodsList = (List<BeanStash>) getIntent().getSerializableExtra("OrderGoodsList");
            }
            if (getIntent().getSerializableExtra("goodsList") != null) {
                goodsList = (List<BeanStash>) getIntent().getSerializableExtra("goodsList");
            }
            // With a given order, its goods show directly, and AllGoods is true only when every
            // item is ticked. Example: three items with one unticked give false.
            if (getIntent().getSerializableExtra("mBeanStash_out") != null) {
                mBeanStash_out = (BeanStash) getIntent().getSerializableExtra("mBeanStash_out");
                boolean ChoseGoods = false;
                if (mBeanStash_out.getPurchaseOrderGoods().size() > 0) {
                    for (int j = 0; j < mBeanStash_out.getPurchaseOrderGoods().size(); j++) {
                        if (!mBeanStash_out.getPurchaseOrderGoods().get(j).isSelect()) {
                            ChoseGoods = true;
                        }
                    }
                    if (ChoseGoods) {
                        AllGoods = false;
                    } else {
                        AllGoods = true;
                    }
                }
                order_select_goods_tv.setText(mBeanStash_out.getWarehouseName() + "-" + mBeanStash_out.getOrderNumber());
                outGoods = mBeanStash_out.getPurchaseOrderGoods();
                setOrderGoodsOut();
            } else {
                // Otherwise the first page of orders is loaded, and its first order is shown when
                // it arrives.
                showProgressDialog();
                if (getIntent().getStringExtra("form_add_goods_tv") != null) {//新增退货
                    ShopsAdminWarehousePurchaseOrderList(false);
                } else {
                    ShopsAdminWarehousePurchaseOutOrderList(false);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the requests this screen still has running.
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checks resultCode 1001 rather than the request code. Each list is replaced only when the
        // result carries it, and the form is then rebuilt.
        if (resultCode == 1001 && data != null) {
            if (data.getSerializableExtra("OrderGoodsList") != null) {
                OrderGoodsList = (List<BeanStash>) data.getSerializableExtra("OrderGoodsList");
            }
            if (data.getSerializableExtra("goodsList") != null) {
                goodsList = (List<BeanStash>) data.getSerializableExtra("goodsList");
            }
            setSelectGoodsOut();
        }
    }

    //设置StashManagementAdapter
    public void setOrderGoodsOut() {
        // Builds a new adapter over outGoods for goods_rv on each call. A tap toggles one item's
        // tick and recomputes AllGoods: ticking the last unticked item of three makes it true, and
        // unticking any item makes it false.
        StashManagementAdapter mStashManagementAdapter = new StashManagementAdapter(AcceptanceCheckActivity.this, outGoods);
        mStashManagementAdapter.setOnItemClickLitener(new StashManagementAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                if(outGoods.get(position).isSelect()){
                    outGoods.get(position).setSelect(false);
                }else {
                    outGoods.get(position).setSelect(true);
                }

                if (outGoods.size() > 0) {
                    boolean AllGoodsFirst = false;
                    for (int j = 0; j < outGoods.size(); j++) {
                        if (!outGoods.get(j).isSelect()) {
                            AllGoodsFirst = true;
                        }
                    }
                    if (AllGoodsFirst) {
                        AllGoods = false;
                    } else {
                        AllGoods = true;
                    }
                }
                // Reloads the adapter with the same outGoods list so the changed tick shows.
                mStashManagementAdapter.initDatas(outGoods);
            }
        });
        goods_rv.setAdapter(mStashManagementAdapter);
    }

    //设置StashManagementAdapter
    public void setSelectGoodsOut() {
        // The submit button shows only when there are rows; the adapter and its listeners are
        // rebuilt on every call.
        if (goodsList.size() > 0) {
            form_add_tv.setVisibility(View.VISIBLE);
        } else {
            form_add_tv.setVisibility(View.GONE);
        }
        form_goods_number_tv.setText("入庫商品:" + goodsList.size() + "款");
        mStashManagementAdapter = new StashManagementAdapter(AcceptanceCheckActivity.this, goodsList);
        //损坏
        mStashManagementAdapter.setOnItemClickLitener(new StashManagementAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // A plain tap edits the damaged count (freeState 1).
                FreePriceDialog(1, position);
            }
        });

        //实到
        mStashManagementAdapter.setOnItemFatherClickLitener(new StashManagementAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // The accepted-count control edits PurchaseCount (freeState 2).
                FreePriceDialog(2, position);
            }
        });

        mStashManagementAdapter.setOnItemClickLitenerDelete(new StashManagementAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // The row is removed locally only; nothing is sent to the server.
                goodsList.remove(position);


                // Afterwards OrderGoodsList keeps only the orders that still own a row. Example:
                // with orders 11 and 12 and all remaining rows from 11, it becomes [11]. An empty
                // goodsList empties it.
                if (goodsList.size() > 0) {
                    if (OrderGoodsList.size() > 0) {
                        List<BeanStash> filterOrderList = new ArrayList<>();
                        for (int i = 0; i < OrderGoodsList.size(); i++) {
                            boolean GoodsOrder = false;
                            for (int j = 0; j < goodsList.size(); j++) {
                                if (OrderGoodsList.get(i).getId() == goodsList.get(j).getOrderId()) {
                                    GoodsOrder = true;
                                }
                            }
                            if (GoodsOrder) {
                                filterOrderList.add(OrderGoodsList.get(i));
                            }
                        }
                        OrderGoodsList.clear();
                        // The filtered list replaces the field as a new list object.
                        OrderGoodsList = filterOrderList;
                    }
                } else {
                    OrderGoodsList.clear();
                }

                if(goodsList.size() == 0){
                    form_add_tv.setVisibility(View.GONE);
                    form_goods_number_tv.setText("入庫商品:" + goodsList.size() + "款");
                }

                // Reloads the same adapter with goodsList so the removed row disappears.
                mStashManagementAdapter.initDatas(goodsList);
            }
        });
        form_goods_rv.setAdapter(mStashManagementAdapter);
    }

    public void setStashManagementAdapter() {
        // Sets an adapter over orderList on choose_content_layout, so OrderGoodsDialog must have
        // assigned that view first.
        StashManagementAdapter mStashManagementAdapter = new StashManagementAdapter(AcceptanceCheckActivity.this, orderList);
        mStashManagementAdapter.setOnItemClickLitener(new StashManagementAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // A tap selects orderGoodsList at the same position, unticks all its goods, shows
                // them and closes the dialog. An order without goods gets an alert but still
                // becomes the shown order.
                outGoods = orderGoodsList.get(position).getPurchaseOrderGoods();
                mBeanStash_out = orderGoodsList.get(position);
                order_select_goods_tv.setText(orderList.get(position).getName());
                AllGoods = false;
                if (outGoods.size() > 0) {
                    for (int i = 0; i < outGoods.size(); i++) {
                        outGoods.get(i).setSelect(AllGoods);
                    }
                } else {
                    showAlertDialog("無可入庫商品");
                }

                setOrderGoodsOut();
                if (orderGoodsDialog != null && orderGoodsDialog.isShowing()) {
                    orderGoodsDialog.dismiss();
                }
            }
        });
        choose_content_layout.setAdapter(mStashManagementAdapter);
    }


}
