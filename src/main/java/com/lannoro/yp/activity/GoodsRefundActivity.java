/*
 * Lets a shop user build a goods-return order: choose a warehouse, choose a source order and goods
 * through AcceptanceCheckActivity, enter a return quantity for each item, then submit. Warehouse
 * choices load through ResourceApi at start, and picking a warehouse clears the chosen order and
 * goods. Goods come back through onActivityResult, are listed by StashManagementAdapter, and have
 * their counts edited in a dialog. On submit the goods are copied into a request list and sent
 * either as a new application or, when the launching intent carries an ID above zero, as an update
 * of that order. Success broadcasts a list refresh and shows a dialog that finishes the activity.
 */
package com.lannoro.yp.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.lannoro.yp.ui.ActionSheetDialog;
import com.lannoro.yp.ui.ClearEditText;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONObject;

public class GoodsRefundActivity extends CustomActivity {

    @BindView(R.id.form_warehouse_tv)
    TextView form_warehouse_tv;
    @BindView(R.id.form_order_tv)
    TextView form_order_tv;
    @BindView(R.id.form_remark_edit)
    ClearEditText form_remark_edit;
    @BindView(R.id.form_goods_rv)
    RecyclerView form_goods_rv;
    @BindView(R.id.btn_nav_save)
    FancyButton btn_nav_save;
    /**
     * Form for a new return order; warehouseId is set from the first loaded warehouse or from the
     * sheet choice, and the remaining fields are filled only in btn_nav_save just before the apply
     * request.
     */
    private WarehouseForm mWarehouseForm = new WarehouseForm();
    /**
     * Source order chosen in AcceptanceCheckActivity; while null, tapping the order row does
     * nothing, and choosing a new warehouse resets it to null.
     */
    private BeanStash mBeanStash_out;
    /**
     * Goods currently on the form; replaced wholesale by the list returned from
     * AcceptanceCheckActivity and edited in place by the count dialog and the delete handler.
     */
    private List<BeanStash> goodsList = new ArrayList<>();
    private ResourceApi mResourceApi;
    /**
     * Loaded warehouses; classList holds their titles at the same indexes, so a sheet position
     * maps to the same entry in both lists.
     */
    private List<BeanStash> warehouseList = new ArrayList<>();
    List<String> classList = new ArrayList<>();//仓库名称
    private Dialog FreePriceDialog;
    private Dialog tipDialog;
    /**
     * Request body used instead of mWarehouseForm when an existing order ID was passed in, so the
     * update request carries the ID and shop ID from the intent.
     */
    private WarehouseForm mWarehouseForm_Update = new WarehouseForm();
    private WarehouseForm mWarehouseForm_delete = new WarehouseForm();

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_goods_refund_form_add);
        supportToolbar();
        setToolbarTitle("新建退貨單");
        // The API object is created here, before initViews runs, because initViews immediately
        // issues requests through it.
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        initLogin();
    }

    @Override
    protected void initViews() {
        super.initViews();
        form_goods_rv.setLayoutManager(new LinearLayoutManager(this));
        // Called on every start so the warehouse row gets its default even when an existing order
        // is opened.
        ShopsAdminWarehouseWarehouseList();
        if (getIntent().getLongExtra("ID", 0) > 0) {
            //如果点击已有草稿退货单,就调取详情接口
            ShopsAdminWarehouseOrderCallRefundDetail();
        }


    }

    @OnClick(R.id.form_goods_add_goods_tv)
    public void form_add_goods_tv() {
        Intent intent = new Intent(this, AcceptanceCheckActivity.class);
        intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
        intent.putExtra("shopsId", getIntent().getLongExtra("shopsId", 0L));
        intent.putExtra("form_goods_layout", "form_goods_layout");
        intent.putExtra("form_add_goods_tv", "form_add_goods_tv");
        // warehouseId is still empty if the warehouse list has not loaded yet or came back empty.
        intent.putExtra("warehouseId", mWarehouseForm.warehouseId);
        startActivityForResult(intent, 1001);
    }

    @OnClick(R.id.form_warehouse_layout)
    public void form_warehouse_layout() {
        // Shows the warehouse titles as an action sheet; classList must already be filled by
        // ShopsAdminWarehouseWarehouseList for any items to appear.
        new ActionSheetDialog(this).builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem(classList, ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // The sheet index is taken as one-based here: choosing the first item
                        // (which = 1) reads warehouseList and classList at index 0.
                        mWarehouseForm.warehouseId = warehouseList.get(which - 1).getId();
                        form_warehouse_tv.setText(classList.get(which - 1));
                        // Goods belong to one warehouse, so the previously chosen order and goods
                        // are dropped and the list and save button are redrawn empty.
                        mBeanStash_out = null;
                        form_order_tv.setText("");
                        goodsList.clear();
                        setSelectGoodsOut();
                    }
                })
                .show();
    }

    @OnClick(R.id.form_order_layout)
    public void form_order_layout() {
        // The order row only works after a source order has been picked, which ties the order
        // screen to the warehouse and order already chosen.
        if (mBeanStash_out != null) {
            Intent intent = new Intent(this, AcceptanceCheckActivity.class);
            intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
            intent.putExtra("shopsId", getIntent().getLongExtra("shopsId", 0L));
            intent.putExtra("form_goods_layout", "form_goods_layout");
            intent.putExtra("warehouseId", mWarehouseForm.warehouseId);
            if (mBeanStash_out != null) {
                intent.putExtra("mBeanStash_out", mBeanStash_out);
            }
            startActivityForResult(intent, 1001);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches on the result code 1001 sent back by AcceptanceCheckActivity, not on the request
        // code; data with neither extra still redraws the list.
        if (resultCode == 1001 && data != null) {
            if (data.getSerializableExtra("mBeanStash_out") != null) {
                // A returned order also updates the visible order number, which btn_nav_save later
                // sends as topOrderNumber.
                mBeanStash_out = (BeanStash) data.getSerializableExtra("mBeanStash_out");
                form_order_tv.setText(mBeanStash_out.getOrderNumber());
            }
            if (data.getSerializableExtra("goodsList") != null) {
                // The returned list replaces goodsList entirely, so counts entered earlier are
                // kept only if the picker sends them back.
                goodsList = (List<BeanStash>) data.getSerializableExtra("goodsList");
            }
            setSelectGoodsOut();
        }
    }


    @OnClick(R.id.btn_nav_save)
    public void btn_nav_save() {
        // Builds the request items from goodsList, mapping goods-stuff name and ID to goodsName
        // and goodsId, purchaseMoney to topPurchasePrice, and goodsInventoryId to inventoryId.
        List<BeanStash> list = new ArrayList<>();
        if (goodsList.size() > 0) {
            for (int i = 0; i < goodsList.size(); i++) {
                BeanStash beanStash = new BeanStash();
                beanStash.setGoodsName(goodsList.get(i).getGoodsStuffName());
                beanStash.setPurchaseCount(goodsList.get(i).getPurchaseCount());
                beanStash.setTopPurchasePrice(goodsList.get(i).getPurchaseMoney());
                beanStash.setGoodsId(goodsList.get(i).getGoodsStuffId());
                beanStash.setInventoryId(goodsList.get(i).getGoodsInventoryId());
                list.add(beanStash);
            }
        }
        // Stays empty on a successful submit, so the alert at the end shows only for validation
        // failures.
        String messing = "";
        if (list.size() > 0) {
            String name = "";
            for (int j = 0; j < list.size(); j++) {

                // Collects every item whose return count is still zero, comma-joined; for items A
                // (0), B (2), C (0) the message becomes "A,C:請輸入退貨數量" and nothing is sent.
                if (list.get(j).getPurchaseCount() == 0) {
                    if (name.equals("")) {
                        name = list.get(j).getGoodsName();
                    } else {
                        name = name + "," + list.get(j).getGoodsName();
                    }
                }
            }
            if (TextUtils.isEmpty(name)) {//如果是空,说明所有数量都录入完毕
                // An ID above zero means an existing order is being edited, so the update request
                // is used; otherwise a new application is made.
                if (getIntent().getLongExtra("ID", 0) > 0) {
                    mWarehouseForm_Update.id = getIntent().getLongExtra("ID", 0);
                    mWarehouseForm_Update.purchaseShopsId = getIntent().getLongExtra("shopsId", 0L);
                    mWarehouseForm_Update.purchaseOrderGoods = list;
                    mWarehouseForm_Update.status = "OUTORDERSUCCESS";
                    mWarehouseForm_Update.purchaseOrderType = "CALLREFUND";
                    // The order number is read from the label, so it is an empty string when no
                    // source order was picked.
                    mWarehouseForm_Update.topOrderNumber = form_order_tv.getText().toString();

                    // An empty remark is not sent, leaving whatever remark the form already held.
                    if (!TextUtils.isEmpty(form_remark_edit.getText().toString())) {
                        mWarehouseForm_Update.remark = form_remark_edit.getText().toString();
                    }

                    ShopsAdminWarehouseOrderCallRefundUpdate();

                } else {
                    mWarehouseForm.purchaseShopsId = getIntent().getLongExtra("shopsId", 0L);
                    mWarehouseForm.purchaseOrderGoods = list;
                    mWarehouseForm.status = "OUTORDERSUCCESS";
                    mWarehouseForm.purchaseOrderType = "CALLREFUND";
                    mWarehouseForm.topOrderNumber = form_order_tv.getText().toString();

                    if (!TextUtils.isEmpty(form_remark_edit.getText().toString())) {
                        mWarehouseForm.remark = form_remark_edit.getText().toString();
                    }

                    ShopsAdminWarehouseOrderCallRefundApply();
                }
            } else {
                messing = name + ":請輸入退貨數量";
            }
        } else {
            // Reached when goodsList is empty, which can only happen if the save button is still
            // visible.
            messing = "請選擇商品";
        }

        if (!TextUtils.isEmpty(messing)) {
            showAlertDialog(messing);
        }
    }

    /**
     * Redraws the goods list with a fresh adapter on each call, and shows the save button only
     * when at least one item is present.
     */
    public void setSelectGoodsOut() {
        if (goodsList.size() > 0) {
            btn_nav_save.setVisibility(View.VISIBLE);
            btn_nav_save.setText(getString(R.string.Submit));
        } else {
            btn_nav_save.setVisibility(View.GONE);
        }
        final StashManagementAdapter mStashManagementAdapter = new StashManagementAdapter(this, goodsList);
        mStashManagementAdapter.setOnItemFatherClickLitener(new StashManagementAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping an item opens the count dialog for that position; the type argument is
                // not read by FreePriceDialog.
                FreePriceDialog(1, position);
            }
        });
        mStashManagementAdapter.setOnItemClickLitenerDelete(new StashManagementAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Removes the item from goodsList itself, which the adapter was built on, then
                // hands the same list back to the adapter to refresh.
                goodsList.remove(position);
                mStashManagementAdapter.initDatas(goodsList);

            }
        });
        form_goods_rv.setAdapter(mStashManagementAdapter);
    }


    /**
     * Builds a dialog for entering the return quantity of goodsList[position], prefilled with its
     * current count and labelled with its purchase unit.
     */
    public void FreePriceDialog(int type, final int position) {
        LayoutInflater inflater = LayoutInflater.from(this);
        View InStashView = inflater.inflate(R.layout.dialog_free_price, null);
        ImageView free_dismiss = (ImageView) InStashView.findViewById(R.id.free_dismiss);
        TextView free_goods = (TextView) InStashView.findViewById(R.id.free_goods);
        TextView free_title = (TextView) InStashView.findViewById(R.id.free_title);
        final ClearEditText free_edt = (ClearEditText) InStashView
                .findViewById(R.id.free_edt);
        TextView free_submit = (TextView) InStashView.findViewById(R.id.free_submit);
        TextView InventoryPurchaseUnitName_tv = (TextView) InStashView.findViewById(R.id.InventoryPurchaseUnitName_tv);
        InventoryPurchaseUnitName_tv.setText(goodsList.get(position).getPurchaseUnit());
        free_goods.setVisibility(View.GONE);

        free_edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Warns with a toast when the typed number exceeds the item's inputPurchaseCount;
                // for a count of 5, typing 7 shows "不能大於入庫數:5". This only warns and does not block
                // the submit below.
                if (TextUtils.isEmpty(s.toString())) {
                } else {
                    int number = Integer.valueOf(s.toString());
                    if (number > goodsList.get(position).getInputPurchaseCount()) {
                        // 不能大于入库数
                        showToast("不能大於入庫數:" + goodsList.get(position).getInputPurchaseCount());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Set after the watcher is attached, so the prefilled value passes through the same check.
        free_edt.setText(goodsList.get(position).getPurchaseCount() + "");
        free_title.setText("輸入退貨數量");
        free_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(free_edt.getText().toString())) {
                    showAlertDialog("請填寫數量");
                } else {
                    // Writes the typed count straight into the goodsList item, then rebuilds the
                    // list so the new count is shown and used by btn_nav_save.
                    goodsList.get(position).setPurchaseCount(Integer.valueOf(free_edt.getText().toString()));
                    setSelectGoodsOut();
                    FreePriceDialog.dismiss();
                }

            }
        });
        free_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FreePriceDialog.dismiss();
            }
        });
        // If a count dialog is already open, the view just built is dropped and the open dialog
        // stays.
        if (FreePriceDialog != null && FreePriceDialog.isShowing()) {
            return;
        }
        FreePriceDialog = new Dialog(this, R.style.Bus_Ann_Dialog);

        FreePriceDialog.setContentView(InStashView);
        FreePriceDialog.show();
    }

    /**
     * 获取仓库列表
     */
    public void ShopsAdminWarehouseWarehouseList() {
        // Loads the shop's warehouses; on a non-empty result it rebuilds classList and selects the
        // first warehouse as the default for the form and the label.
        mResourceApi.ShopsAdminWarehouseList(0, token, getIntent().getStringExtra("businessAdminId"),
                getIntent().getLongExtra("shopsId", 0), new JSONObjectCallback() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(JSONObject object) {
                        MyLog.e("倉庫", "=========" + object);
                        JSONObject obj = object.optJSONObject("obj");
                        if (obj != null) {
                            JSONObject warehouseLists = obj.optJSONObject("warehouseLists");
                            // An absent or empty content array leaves warehouseList, classList and
                            // the selected warehouse unchanged.
                            if (warehouseLists != null && warehouseLists.optJSONArray("content") != null
                                    && warehouseLists.optJSONArray("content").length() > 0) {
                                Type type = new TypeReference<List<BeanStash>>() {
                                }.getType();
                                // fastjson parses the array text into BeanStash objects using the
                                // generic list type captured by the TypeReference.
                                warehouseList = JSON.parseObject(warehouseLists.optString("content"), type);
                                classList.clear();
                                for (int i = 0; i < warehouseList.size(); i++) {
                                    classList.add(warehouseList.get(i).getTitle());
                                }
                                mWarehouseForm.warehouseId = warehouseList.get(0).getId();

                                form_warehouse_tv.setText(classList.get(0));
                            }
                        }
                    }
                });
    }


    /**
     * 申请发起退货
     */
    public void ShopsAdminWarehouseOrderCallRefundApply() {
        // Sends mWarehouseForm as a new return order, which btn_nav_save filled just before
        // calling this.
        showProgressDialog();
        mResourceApi.ShopsAdminWarehouseOrderCallRefundApply(token, getIntent().getStringExtra("businessAdminId"), mWarehouseForm, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject object) {
                MyLog.e("提交接口", "=========" + object);
                // A response with no resultCode falls back to 99999 and is treated as a failure.
                int resultCode = object.optInt("resultCode", 99999);
                String messing = object.optString("messing");
                if (resultCode == 0) {
                    // Broadcasts a refresh for screens listening for this action, then shows the
                    // success dialog that closes this screen.
                    Intent intentOne = new Intent("UPDATE_WAREHOUSE_ORDER_LIST");
                    sendBroadcast(intentOne);

                    TipDialog(1);
                } else {
                    showCodeMessing(resultCode, messing);
                }
            }
        });
    }

    /**
     * 修改退货
     */
    public void ShopsAdminWarehouseOrderCallRefundUpdate() {
        // Sends mWarehouseForm_Update, filled by btn_nav_save with the intent's ID, to change an
        // existing return order.
        showProgressDialog();
        mResourceApi.ShopsAdminWarehouseOrderCallRefundUpdate(token, getIntent().getStringExtra("businessAdminId"), mWarehouseForm_Update, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject object) {
                MyLog.e("修改接口", "=========" + object);
                int resultCode = object.optInt("resultCode", 99999);
                String messing = object.optString("messing");
                if (resultCode == 0) {

                    Intent intentOne = new Intent("UPDATE_WAREHOUSE_ORDER_LIST");
                    sendBroadcast(intentOne);

                    // Type 2 selects the modification wording in TipDialog.
                    TipDialog(2);
                } else {
                    showCodeMessing(resultCode, messing);
                }
            }
        });
    }

    /**
     * Requests the return order named by the intent's ID, together with the shop ID and business
     * admin ID from the same intent.
     */
    public void ShopsAdminWarehouseOrderCallRefundDetail() {
        mResourceApi.ShopsAdminWarehouseOrderCallRefundDetail(token, getIntent().getStringExtra("businessAdminId")
                , getIntent().getLongExtra("shopsId", 0), getIntent().getLongExtra("ID", 0), new JSONObjectCallback() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onResponse(JSONObject object) {
                        MyLog.e("退貨單詳情", "=========" + object);
                        JSONObject obj = object.optJSONObject("obj");
                        if (obj != null && obj.optJSONObject("content") != null) {
                            Type type = new TypeReference<BeanStash>() {
                            }.getType();
                            // fastjson maps the content object onto a single BeanStash.
                            BeanStash mBeanStash = JSON.parseObject(obj.optString("content"), type);
                        }
                    }
                });
    }

    /**
     * 删除退货单中的商品
     */
    public void ShopsAdminWarehouseOrderCallRefundDelete() {

        showProgressDialog();
        // Sends mWarehouseForm_delete as the request body for removing goods from a return order.
        mResourceApi.ShopsAdminWarehouseOrderCallRefundDelete(token, getIntent().getStringExtra("businessAdminId"), mWarehouseForm_delete, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject object) {
                MyLog.e("删除退貨單中的商品", "=======" + object);
                int resultCode = object.optInt("resultCode", 99999);
                String messing = object.optString("messing");
                // A zero result code counts as success; any other code, including the 99999
                // fallback, is passed with the server message to showCodeMessing.
                if (resultCode == 0) {
                    //删除成功后重新请求退货单详情
                    ShopsAdminWarehouseOrderCallRefundDetail();
                } else {
                    showCodeMessing(resultCode, messing);
                }
            }
        });
    }

    /**
     * 提示框
     */
    public void TipDialog(final int type) {
        // Shows a success message that closes the activity when dismissed; type 1 gives the
        // "added" text and any other type the "modified" text.
        LayoutInflater inflater = LayoutInflater.from(this);
        View InStashView = inflater.inflate(R.layout.dialog_view, null);
        TextView view_content = (TextView) InStashView.findViewById(R.id.view_content);
        TextView view_title = (TextView) InStashView.findViewById(R.id.view_title);
        TextView txt_cancel = (TextView) InStashView
                .findViewById(R.id.txt_cancel);
        TextView txt_ok = (TextView) InStashView.findViewById(R.id.txt_ok);
        view_content.setText(type == 1 ? "新增操作成功" : "修改操作成功");
        view_title.setText("");
        // The cancel button is hidden, so OK is the only visible way out, and it finishes the
        // activity as well as closing the dialog.
        txt_cancel.setVisibility(View.GONE);
        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipDialog.dismiss();
                finish();
            }
        });
        txt_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipDialog.dismiss();
                finish();
            }
        });
        // If a tip dialog is already showing, no second one is created.
        if (tipDialog != null && tipDialog.isShowing()) {
            return;
        }
        tipDialog = new Dialog(this, R.style.Bus_Ann_Dialog);

        tipDialog.setContentView(InStashView);
        tipDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending requests are cancelled and the API is cleared when the activity is destroyed.
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
    }


}
