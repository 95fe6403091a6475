/*
 * Runs one screen in two roles chosen by string extras on the launching intent. One role is a form
 * that builds a purchase order, a loss report or an inbound record. The other is a goods picker
 * that this same class starts for result. The form keeps its lines in stayGoodsList and shows them
 * through setStayGoodsAdapter. The picker pages goods from one of three queries into goodsList,
 * hides goods already in the form, and hands the ticked ones back with result code 1001, which
 * onActivityResult appends. Scanned codes arrive by broadcast or by result code 1002, and either
 * filter the picker or go straight into the form. save fills a WarehouseForm and calls an apply or
 * update request, and each success of those broadcasts UPDATE_WAREHOUSE_ORDER_LIST.
 */
package com.lannoro.yp.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.StashManagementAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanStash;
import com.lannoro.yp.model.Category;
import com.lannoro.yp.model.WarehouseForm;
import com.lannoro.yp.ui.ActionSheetDialog;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.util.GAUtils;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.zxing.activity.CaptureActivity;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Mode is re-read from the intent at each use rather than stored. form_add_goods_tv or
 * stash_goods_supCount_layout gives the picker layout; the latter hides select-all and the bottom
 * bar and shows a warehouse chooser instead. Any other launch gives the form layout. In either
 * layout, stash_order_report_damage_layout means loss report, stash_other_acceptance_layout means
 * inbound record, and neither means purchase order. A long extra ID above 0 means an existing
 * record is being edited, which changes both the detail load at start and the request save sends.
 */
public class OrderFormAddActivity extends CustomActivity {
    private ResourceApi mResourceApi;
    @BindView(R.id.form_goods_rv)
    RecyclerView form_goods_rv;
    /**
     * Dialog last opened by TipDialog. TipDialog only builds a new one when this is null or not
     * showing, so callers that need a fresh message dismiss it first.
     */
    private Dialog tipDialog;
    /**
     * Entry dialog for one cart line's quantity or unit price, opened by the method of the same
     * name under the same null-or-not-showing guard as tipDialog.
     */
    private Dialog FreePriceDialog;
    /**
     * The form's cart. In the picker it starts as the cart the form passed in, and is used only to
     * hide goods that are already added; on confirm it is rebuilt from the ticked rows. Lines
     * whose orderId is above 0 belong to a saved record and are deleted on the server; lines with
     * orderId 0 were added on this screen.
     */
    private List<BeanStash> stayGoodsList = new ArrayList<BeanStash>();
    /**
     * Holds three code-type labels added in initViews. The sheets report a 1-based choice, so
     * choice n shows entry n - 1 and is also the scanType value sent to the queries.
     */
    private List<String> scanTypeList = new ArrayList<>();
    /**
     * Filled only in inbound form mode, with two labels; the 1-based choice is kept in subType and
     * turned into 0 or 1 by save.
     */
    private List<String> purchaseOrderTypeList = new ArrayList<>();
    @BindView(R.id.form_goods_type)
    RecyclerView form_goods_type;
    /**
     * Rows of the category list: an All row with id -1 first, then each category followed directly
     * by its subcategories, flattened into one level.
     */
    private List<BeanStash> typeList = new ArrayList<>();
    /**
     * Stays 0 until a category row is tapped; tapping the All row sets it to -1, and that value is
     * what the inventory query then sends.
     */
    private long shopsSelfCategoryId;
    private StashManagementAdapter mOrderGoodsAdapter;
    @BindView(R.id.form_add_layout)
    LinearLayout form_add_layout;
    @BindView(R.id.form_warehouse_tv)
    TextView form_warehouse_tv;
    @BindView(R.id.form_remark_edit)
    ClearEditText form_remark_edit;
    @BindView(R.id.form_purchaseOrderType_tv)
    TextView form_purchaseOrderType_tv;
    @BindView(R.id.form_purchaseOrderType_layout)
    LinearLayout form_purchaseOrderType_layout;
    @BindView(R.id.form_bottom_layout)
    LinearLayout form_bottom_layout;
    @BindView(R.id.btn_nav_save)
    FancyButton btn_nav_save;
    @BindView(R.id.form_goods_layout)
    LinearLayout form_goods_layout;
    @BindView(R.id.form_forewarning_layout)
    LinearLayout form_forewarning_layout;
    @BindView(R.id.form_forewarning_iv)
    ImageView form_forewarning_iv;
    @BindView(R.id.form_select_all_iv)
    ImageView form_select_all_iv;
    @BindView(R.id.form_select_all_layout)
    LinearLayout form_select_all_layout;
    @BindView(R.id.form_goods_rv2)
    RecyclerView form_goods_rv2;
    /**
     * Zero-based page index shared by all three goods queries. Every filter change sets it back to
     * 0, and the scroll listener adds 1 for the next page.
     */
    private int page_goods = 0;
    /**
     * Total count reported by the last goods response, read as 0 when absent; the scroll listener
     * stops paging once goodsList reaches it.
     */
    private int totalElements_goods = 0;
    /**
     * Query body for the two goods requests that take a form, so filter changes must be copied
     * into it as well as into the plain fields that the inventory request reads.
     */
    private WarehouseForm mWarehouseForm_goods = new WarehouseForm();
    /**
     * Set to 1 when a goods request starts and back to 0 on its response or error; the scroll
     * listener only asks for another page while it is 0.
     */
    private int DataStatus = 0;
    /**
     * Rows shown in the picker list. A first-page load clears it, while a paged load appends to
     * it.
     */
    private List<BeanStash> goodsList = new ArrayList<BeanStash>();
    @BindView(R.id.form_goods_code_edit)
    ClearEditText form_goods_code_edit;
    /**
     * Current search or scanned code, sent directly by the inventory request; an empty string
     * means no code filter.
     */
    private String goodsCode = "";
    @BindView(R.id.form_scanType_tv)
    TextView form_scanType_tv;
    @BindView(R.id.form_sr_)
    SwipeRefreshLayout form_sr_;
    @BindView(R.id.form_rl_progress)
    RelativeLayout form_rl_progress;
    private StashManagementAdapter mWarehouseGoodsAdapter;
    /**
     * True only while every row in goodsList is ticked. Any filter change resets it, and
     * single-row taps recompute it.
     */
    private boolean AllGoods = false;
    /**
     * Warehouse rows from the last warehouse-list reply. classList holds their titles at the same
     * indexes, so a sheet choice n maps to row n - 1 in both lists.
     */
    private List<BeanStash> warehouseList = new ArrayList<BeanStash>();
    List<String> classList = new ArrayList<>();
    /**
     * 1-based choice from the inbound type sheet, where 1 is the first label. save sends subType 1
     * only when this is 2, and 0 otherwise.
     */
    private int subType = 1;
    /**
     * Request body used only when saving an edit to an existing purchase order; its warehouseId
     * comes from the order detail.
     */
    private WarehouseForm mWarehouseForm_Update = new WarehouseForm();
    /**
     * Request body for new records and for inbound edits. Its warehouseId must be non-zero for a
     * non-draft save to proceed.
     */
    private WarehouseForm mWarehouseForm = new WarehouseForm();
    /**
     * Warning filter toggled by form_forewarning_layout and mirrored into mWarehouseForm_goods,
     * since the three goods queries read it from different places.
     */
    private boolean activeWarning = false;
    /**
     * Warehouse sent by the inventory query and passed on to the picker. It is set by the
     * warehouse lists, by the sheets, or by a loaded detail.
     */
    private long warehouseId;
    /**
     * Code type 1 to 3, matching scanTypeList entries 0 to 2; it defaults to the first entry.
     */
    private int scanType = 1;
    @BindView(R.id.form_warehouseName_tv2)
    TextView form_warehouseName_tv2;
    /**
     * Formats with at most two decimals and no trailing zeros: 12.50 prints as 12.5, 3.0 as 3, and
     * 2.456 rounds to 2.46.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.##");
    /**
     * Request body reused for each single-line delete; its goods list is cleared and refilled with
     * the one line being removed.
     */
    private WarehouseForm mWarehouseForm_delete = new WarehouseForm();
    /**
     * Shop id of the chosen warehouse, taken from the warehouse rows. It is sent as the input shop
     * on submit and passed to the picker.
     */
    private long shopsID;
    private Handler mHandler = new Handler(Looper.getMainLooper());

    //商米掃碼廣播 | 掃到的碼用於查找商品
    private BroadcastReceiver br = new BroadcastReceiver() {
        // Routes each scanned code by mode. In the picker the code is typed into the search box,
        // and its watcher runs the search. In the form modes the matching query runs with type 2,
        // which puts the found goods straight into the cart instead of listing them.
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED")) {
                String data = intent.getStringExtra("data");
                goodsCode = data;
                page_goods = 0;
                // setText fires the TextWatcher below, which clears paging and reloads with type
                // 1; the progress dialog is shown here because the watcher does not show one.
                if (getIntent().getStringExtra("form_add_goods_tv") != null || getIntent().getStringExtra("stash_goods_supCount_layout") != null) {
                    showProgressDialog();
                    form_goods_code_edit.setText(goodsCode);
                } else if (getIntent().getStringExtra("stash_order_report_damage_layout") != null) {
                    // The inventory query reads goodsCode and warehouseId from fields, so no form
                    // needs filling before this call.
                    ShopsAdminWarehouseGoodsInventoryList(false, 2);
                } else if (getIntent().getStringExtra("stash_other_acceptance_layout") != null) {
                    // The other two queries read from mWarehouseForm_goods, so the code and the
                    // shop of the chosen warehouse are copied into it first.
                    mWarehouseForm_goods.purchaseShopsId = shopsID;
                    mWarehouseForm_goods.goodsCode = data;
                    ShopsAdminWarehouseGoodsList2(false, 2);
                } else {
                    mWarehouseForm_goods.purchaseShopsId = shopsID;
                    mWarehouseForm_goods.goodsCode = data;
                    ShopsAdminWarehouseGoodsList(false, 2);
                }
            }
        }
    };

    /**
     * Builds the layout and toolbar and creates the request helper tagged with LOG_TAG. The title
     * set here is replaced in initViews for every mode except a new purchase order.
     */
    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_order_form_add);
        supportToolbar();
        setToolbarTitle("新建訂貨單");
        mResourceApi = new ResourceApi(LOG_TAG);
        initLogin();
    }

    /**
     * Sets up whichever layout the mode needs and starts its first loads. The picker branch wires
     * refresh, paging, search and categories around goodsList; the form branch loads warehouses
     * and, when ID is above 0, the stored record.
     */
    @Override
    protected void initViews() {
        super.initViews();
        scanTypeList.add("條碼");
        scanTypeList.add("編碼");
        scanTypeList.add("規格碼");
        // Picker branch. The supCount stock view keeps its own title and does not take a cart; the
        // add-goods picker takes the form's cart, so goods already added can be hidden from the
        // list.
        if (getIntent().getStringExtra("form_add_goods_tv") != null || getIntent().getStringExtra("stash_goods_supCount_layout") != null) {
            setToolbarTitle("商品");
            if (getIntent().getStringExtra("stash_goods_supCount_layout") != null) {
                setToolbarTitle("庫存餘量");
            } else {
                if (getIntent().getSerializableExtra("stayGoodsList") != null) {
                    stayGoodsList = (List<BeanStash>) getIntent().getSerializableExtra("stayGoodsList");
                }
            }
            form_add_layout.setVisibility(View.GONE);
            form_goods_layout.setVisibility(View.VISIBLE);
            form_goods_type.setLayoutManager(new LinearLayoutManager(this));
            form_goods_rv2.setLayoutManager(new LinearLayoutManager(OrderFormAddActivity.this));
            // Pull to refresh reloads page 0 with the query for this mode, replacing the list
            // because isPage is false.
            form_sr_.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    page_goods = 0;
                    if (getIntent().getStringExtra("stash_order_report_damage_layout") != null || getIntent().getStringExtra("stash_goods_supCount_layout") != null) {
                        ShopsAdminWarehouseGoodsInventoryList(false, 1);
                    } else {
                        if (getIntent().getStringExtra("stash_other_acceptance_layout") != null) {
                            ShopsAdminWarehouseGoodsList2(false, 1);
                        } else {
                            ShopsAdminWarehouseGoodsList(false, 1);
                        }
                    }
                }
            });

            // Loads the next page only when the list has at least 20 rows, fewer than the reported
            // total, no request in flight, and has come to rest at the bottom. Example with a
            // total of 45: page 0 gives 20 rows, the next stop loads page 1 for 40, then page 2
            // gives 45, and paging stops.
            form_goods_rv2.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (goodsList.size() > 0) {
                        if (goodsList.size() >= 20) {
                            if (goodsList.size() < totalElements_goods) {
                                if (DataStatus == 0) {
                                    if (isSlideToBottom(recyclerView)) {
                                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                            form_rl_progress.setVisibility(View.VISIBLE);
                                            page_goods += 1;
                                            if (getIntent().getStringExtra("stash_order_report_damage_layout") != null || getIntent().getStringExtra("stash_goods_supCount_layout") != null) {
                                                ShopsAdminWarehouseGoodsInventoryList(true, 1);
                                            } else {
                                                if (getIntent().getStringExtra("stash_other_acceptance_layout") != null) {
                                                    ShopsAdminWarehouseGoodsList2(true, 1);
                                                } else {
                                                    ShopsAdminWarehouseGoodsList(true, 1);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            });
            // Every picker query is scoped to the shop passed in as shopsId, defaulting to 0 when
            // the extra is missing.
            mWarehouseForm_goods.purchaseShopsId = getIntent().getLongExtra("shopsId", 0);
            // The loss-report picker queries inventory of the form's warehouse at once. The stock
            // view first needs the warehouse list, whose reply starts the inventory load. The
            // order and inbound pickers copy the warehouse into the query form before loading.
            if (getIntent().getStringExtra("stash_order_report_damage_layout") != null) {
                form_forewarning_layout.setVisibility(View.GONE);
                warehouseId = getIntent().getLongExtra("warehouseId", 0);
                ShopsAdminWarehouseGoodsInventoryList(false, 1);
            } else {
                if (getIntent().getStringExtra("stash_goods_supCount_layout") != null) {
                    form_warehouseName_tv2.setVisibility(View.VISIBLE);
                    form_select_all_layout.setVisibility(View.GONE);
                    form_bottom_layout.setVisibility(View.GONE);
                    ShopsAdminWarehouseList();
                } else {
                    warehouseId = getIntent().getLongExtra("warehouseId", 0);
                    mWarehouseForm_goods.warehouseId = getIntent().getLongExtra("warehouseId", 0);
                    if (getIntent().getStringExtra("stash_other_acceptance_layout") != null) {
                        ShopsAdminWarehouseGoodsList2(false, 1);
                    } else {
                        ShopsAdminWarehouseGoodsList(false, 1);
                    }
                }
            }
            // Each keystroke resets select-all and reloads page 0 with the text as the code
            // filter. Clearing the box sends an empty code, which drops the filter.
            form_goods_code_edit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    AllGoods = false;
                    form_select_all_iv.setImageResource(R.drawable.check_choose_selected_not);
                    if (!TextUtils.isEmpty(s.toString())) {
                        goodsCode = s.toString();
                        mWarehouseForm_goods.goodsCode = s.toString();
                    } else {
                        mWarehouseForm_goods.goodsCode = "";
                        goodsCode = "";
                    }
                    page_goods = 0;
                    if (getIntent().getStringExtra("stash_order_report_damage_layout") != null || getIntent().getStringExtra("stash_goods_supCount_layout") != null) {
                        //已報損 - 選擇商品 調用庫存查詢接口
                        ShopsAdminWarehouseGoodsInventoryList(false, 1);
                    } else {
                        if (getIntent().getStringExtra("stash_other_acceptance_layout") != null) {
                            ShopsAdminWarehouseGoodsList2(false, 1);
                        } else {
                            ShopsAdminWarehouseGoodsList(false, 1);
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            // Loads the category list for the left-hand column; picking a category then reloads
            // the goods through the same mode switch used above.
            getShopsIndex();
        } else {
            // Form branch. The save button reads 提交 and routes through btn_nav_save.
            form_goods_rv.setLayoutManager(new LinearLayoutManager(this));
            btn_nav_save.setVisibility(View.VISIBLE);
            btn_nav_save.setText("提交");
            // Loss and inbound forms use the shop's warehouse list. The inbound form also shows
            // its type chooser and, when ID is above 0, loads the stored inbound record to edit.
            if (getIntent().getStringExtra("stash_order_report_damage_layout") != null || getIntent().getStringExtra("stash_other_acceptance_layout") != null) {
                ShopsAdminWarehouseList();
                if (getIntent().getStringExtra("stash_other_acceptance_layout") != null) {
                    purchaseOrderTypeList.add("其他入庫");
                    purchaseOrderTypeList.add("生產入庫");
                    form_purchaseOrderType_layout.setVisibility(View.VISIBLE);
                    form_purchaseOrderType_tv.setText("其他入庫");
                    setToolbarTitle("新建入庫單");
                    mWarehouseForm_goods.purchaseShopsId = getIntent().getLongExtra("shopsId", 0);
                    if (getIntent().getLongExtra("ID", 0) > 0) {
                        setToolbarTitle("編輯入庫單");
                        ShopsAdminWarehouseInpOrderDetail();
                    }
                } else {
                    setToolbarTitle("新建報損單");
                }
            } else {
                // Purchase orders use the other warehouse list. An ID above 0 loads the stored
                // order, and both replies call setShopsID, so whichever arrives second can match
                // the warehouse to its shop.
                ShopsAdminWarehouseWarehouseList();
                mWarehouseForm_goods.purchaseShopsId = getIntent().getLongExtra("shopsId", 0);

                if (getIntent().getLongExtra("ID", 0) > 0) {
                    ShopsAdminWarehouseOrderDetail();
                }
                // The toolbar logo acts like back, so it also asks about saving a draft.
                navLogo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onDown();
                    }
                });
            }
        }
    }

    /**
     * Results are told apart by result code, not request code: 1001 carries goods picked in the
     * child picker, 1002 carries a scanned code in content.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //商品 | 從輸入商品確認回來 加入操作
        if (resultCode == 1001 && data != null) {
            List<BeanStash> stayGoodsList2 = (List<BeanStash>) data.getSerializableExtra("stayGoodsList");
            stayGoodsList.addAll(stayGoodsList2);
            setStayGoodsAdapter();
        } else {
            if (resultCode == 1002 && data != null) {
                goodsCode = data.getStringExtra("content");
                page_goods = 0;
                // A scan started from the picker's own scan button returns that extra, and is
                // typed into the search box like a manual entry. Any other scan runs the mode's
                // query with type 2, which adds matches to the cart.
                if (data.getStringExtra("form_scan_tv") != null) {
                    form_goods_code_edit.setText(goodsCode);
                } else {
                    if (getIntent().getStringExtra("stash_order_report_damage_layout") != null) {
                        //已報損 - 選擇商品 調用庫存查詢接口
                        ShopsAdminWarehouseGoodsInventoryList(false, 2);
                    } else {
                        if (getIntent().getStringExtra("stash_other_acceptance_layout") != null) {
                            mWarehouseForm_goods.purchaseShopsId = shopsID;
                            mWarehouseForm_goods.goodsCode = data.getStringExtra("content");
                            ShopsAdminWarehouseGoodsList2(false, 2);
                        } else {
                            mWarehouseForm_goods.purchaseShopsId = shopsID;
                            mWarehouseForm_goods.goodsCode = data.getStringExtra("content");
                            ShopsAdminWarehouseGoodsList(false, 2);
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the screen in front takes the scanner's codes, so a form under its own goods picker
        // does not act on them too. The scanner is another app, so the receiver is exported.
        IntentFilter filter = new IntentFilter("com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED");
        // RECEIVER_EXPORTED is only defined from API 33, so older versions fall back to the
        // two-argument registerReceiver call.
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            registerReceiver(br, filter, RECEIVER_EXPORTED);
        } else {
            registerReceiver(br, filter);
        }
    }

    @Override
    protected void onPause() {
        // Pairs with registerReceiver in onResume.
        unregisterReceiver(br);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Cancels pending requests and drops the helper; the request methods call it without a
        // null check, so none may run after this.
        super.onDestroy();
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
    }

    //返回
    public void onDown() {
        // Picker and stock screens, loss reports and inbound forms close at once; only the
        // purchase-order form asks whether to keep a draft.
        if (getIntent().getStringExtra("form_add_goods_tv") != null || getIntent().getStringExtra("stash_order_report_damage_layout") != null || getIntent().getStringExtra("stash_other_acceptance_layout") != null || getIntent().getStringExtra("stash_goods_supCount_layout") != null) {
            finish();
        } else {
            TipDialog(1);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every back press goes through onDown, so the draft prompt for purchase orders cannot be
        // skipped with the hardware key.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                onDown();
                break;
        }
        return false;
    }

    //保持草稿 提示框
    public void TipDialog(int tag) {
        // One dialog layout serves four messages. Tag 1 asks about keeping a draft, tag 2 confirms
        // a submit, tag 3 confirms an edit, and tag 4 asks for confirmation with an extra draft
        // button. The texts for tags 2 and 3 name the record type for the current mode.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
        TextView view_content = view.findViewById(R.id.view_content);
        TextView view_title = view.findViewById(R.id.view_title);
        TextView txt_cancel = view.findViewById(R.id.txt_cancel);
        TextView txt_ok = view.findViewById(R.id.txt_ok);
        TextView draft_ok = view.findViewById(R.id.draft_ok);
        if (tag == 1) {
            view_content.setText("是否需要保持草稿?");
            view_title.setText("");
            txt_ok.setText(getString(R.string.save2));
        } else if (tag == 2) {
            if (getIntent().getStringExtra("stash_order_report_damage_layout") != null) {
                view_content.setText("報損單提交成功");
            } else if (getIntent().getStringExtra("stash_other_acceptance_layout") != null) {
                view_content.setText("入庫單提交成功");
            } else {
                view_content.setText("訂貨單提交成功");
            }
            view_title.setText("");
            txt_cancel.setVisibility(View.GONE);
        } else if (tag == 3) {
            if (getIntent().getStringExtra("stash_order_report_damage_layout") != null) {
                view_content.setText("報損單修改成功");
            } else if (getIntent().getStringExtra("stash_other_acceptance_layout") != null) {
                view_content.setText("入庫單修改成功");
            } else {
                view_content.setText("訂貨單修改成功");
            }
            view_title.setText("");
            txt_cancel.setVisibility(View.GONE);
        } else if (tag == 4) {
            view_title.setText("");
            draft_ok.setVisibility(View.VISIBLE);
            view_content.setText("確認提交？");
        }
        // Cancel closes the screen, except in inbound mode, where it only closes the dialog.
        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipDialog.dismiss();
                if (getIntent().getStringExtra("stash_other_acceptance_layout") == null) {
                    finish();
                }
            }
        });
        // Visible only for tag 4; it saves the inbound edit as a draft instead of submitting it.
        draft_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipDialog.dismiss();
                save("DRAFT");
            }
        });
        // Tag 1 saves a draft and leaves this dialog up until the success callback dismisses it
        // and shows tag 2. Tags 2 and 3 close the screen. Tag 4 submits with status DISTRIBUTION.
        txt_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tag == 1) {
                    save("DRAFT");
                } else if (tag == 2 || tag == 3) {
                    tipDialog.dismiss();
                    finish();
                } else if (tag == 4) {
                    save("DISTRIBUTION");
                    tipDialog.dismiss();
                }
            }
        });

        // If a dialog is already showing, the view and listeners built above are dropped and the
        // old dialog stays.
        if (tipDialog == null || !tipDialog.isShowing()) {
            tipDialog = new Dialog(this, R.style.Bus_Ann_Dialog);
            tipDialog.setContentView(view);
            tipDialog.show();
        }
    }

    //免費贈送價格 | 掛單數量 數量決定
    public void FreePriceDialog(int type, int position) {
        // Edits one cart line. type 1 comes from a row click, type 2 from the parent click, and
        // type 3 from the second click listener. In loss and inbound modes type 1 edits the unit
        // price, type 3 edits the damaged count, and any other type edits the purchase count. In
        // purchase-order mode the purchase count is prefilled for every type.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_free_price, null);
        ImageView free_dismiss = view.findViewById(R.id.free_dismiss);
        TextView free_goods = view.findViewById(R.id.free_goods);
        ClearEditText free_edt = view.findViewById(R.id.free_edt);
        ClearEditText free_edt2 = view.findViewById(R.id.free_edt2);
        TextView free_title = view.findViewById(R.id.free_title);
        TextView free_submit = view.findViewById(R.id.free_submit);
        TextView InventoryPurchaseUnitName_tv = view.findViewById(R.id.InventoryPurchaseUnitName_tv);
        //0 輸入數量   1 輸入單價
        int status = 0;
        if (getIntent().getStringExtra("stash_order_report_damage_layout") != null || getIntent().getStringExtra("stash_other_acceptance_layout") != null) {
            status = 1;
            String title = "輸入報損價值單價";
            String hint = "輸入報損價值單價";
            if (getIntent().getStringExtra("stash_other_acceptance_layout") != null) {
                title = "輸入入庫價值單價";
                hint = "輸入入庫數量";
            }
            // Price entry hides the count box and its unit label, and prefills the price with at
            // most two decimals, so 2.456 shows as 2.46.
            if (type == 1) {
                free_title.setText(title);
                free_edt.setVisibility(View.GONE);
                free_edt2.setVisibility(View.VISIBLE);
                InventoryPurchaseUnitName_tv.setVisibility(View.GONE);
                double purchasePrice = stayGoodsList.get(position).getPurchasePrice();
                free_edt2.setText(decimalFormat.format(purchasePrice) + "");
            } else {
                if (type == 3) {
                    free_title.setText("輸入損壞數量");
                    free_edt.setText(stayGoodsList.get(position).getAcceptPurchaseCount() + "");
                } else {
                    free_title.setText(hint);
                    free_edt.setText(stayGoodsList.get(position).getPurchaseCount() + "");

                    // In inbound mode a positive stored count is prefilled as 1, not as the stored
                    // number.
                    if (getIntent().getStringExtra("stash_other_acceptance_layout") != null) {
                        if (stayGoodsList.get(position).getPurchaseCount() > 0) {
                            free_edt.setText("1");
                        }
                    }
                }
                status = 0;
            }
        } else {
            free_edt.setText(stayGoodsList.get(position).getPurchaseCount() + "");
        }
        InventoryPurchaseUnitName_tv.setText(stayGoodsList.get(position).getInventoryPurchaseUnitName());
        free_goods.setVisibility(View.GONE);
        int finalStatus = status;
        free_edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Outside inbound mode, the entry plus the line's other count may not exceed
                // invCount. Example: invCount 10 and acceptPurchaseCount 3; typing 8 as type 2
                // gives 11, so the box is cleared and the limit is shown. Type 3 adds
                // purchaseCount instead, and type 1 checks the entry alone.
                if (finalStatus == 0) {
                    if (getIntent().getStringExtra("stash_other_acceptance_layout") == null) {
                        if (!TextUtils.isEmpty(s.toString())) {
                            int invCount = 0;
                            if (type == 2) {
                                invCount = Integer.valueOf(s.toString()) + stayGoodsList.get(position).getAcceptPurchaseCount();
                            } else if (type == 3) {
                                invCount = Integer.valueOf(s.toString()) + stayGoodsList.get(position).getPurchaseCount();
                            } else {
                                invCount = Integer.valueOf(s.toString());
                            }
                            if (invCount > stayGoodsList.get(position).getInvCount()) {
                                free_edt.setText("");
                                showToast("不能大於庫存數:" + stayGoodsList.get(position).getInvCount());
                            }
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        free_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty box keeps the dialog open with a prompt. Otherwise the value goes into
                // acceptPurchaseCount for type 3, purchaseCount for other count edits, or
                // purchasePrice for price edits; the cart adapter is then rebuilt so the row shows
                // it.
                if (finalStatus == 0) {
                    if (TextUtils.isEmpty(free_edt.getText().toString())) {
                        showAlertDialog("請填寫數量");
                        return;
                    } else {
                        if (type == 3) {
                            stayGoodsList.get(position).setAcceptPurchaseCount(Integer.valueOf(free_edt.getText().toString()));
                        } else {
                            stayGoodsList.get(position).setPurchaseCount(Integer.valueOf(free_edt.getText().toString()));

                        }
                    }
                } else {
                    if (TextUtils.isEmpty(free_edt2.getText().toString())) {
                        showAlertDialog("請填寫單價");
                        return;
                    } else {
                        stayGoodsList.get(position).setPurchasePrice(Double.valueOf(free_edt2.getText().toString()));
                    }
                }
                setStayGoodsAdapter();
                FreePriceDialog.dismiss();
            }
        });
        free_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FreePriceDialog.dismiss();
            }
        });
        if (FreePriceDialog == null || !FreePriceDialog.isShowing()) {
            FreePriceDialog = new Dialog(this, R.style.Bus_Ann_Dialog);
            FreePriceDialog.setContentView(view);
            FreePriceDialog.show();
        }
    }

    // *****************************************************   //按鈕監聽   *****************************************************

    //商品 | 沒添加一個商品 點按鈕 跳入藍單商品選擇
    @OnClick(R.id.form_add_goods_tv)
    public void form_add_goods_tv() {
        // Opens this same class as the add-goods picker. It passes the shop, warehouse and mode
        // extras so the child runs the same query as this form, plus the current cart so its goods
        // are hidden there.
        Intent intent = new Intent(this, OrderFormAddActivity.class);
        intent.putExtra("form_add_goods_tv", "form_add_goods_tv");
        intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
        intent.putExtra("shopsId", shopsID);
        intent.putExtra("warehouseId", warehouseId);
        if (stayGoodsList.size() > 0) {
            intent.putExtra("stayGoodsList", (Serializable) stayGoodsList);
        }
        if (getIntent().getStringExtra("stash_order_report_damage_layout") != null) {
            intent.putExtra("stash_order_report_damage_layout", "stash_order_report_damage_layout");
        }
        if (getIntent().getStringExtra("stash_other_acceptance_layout") != null) {
            intent.putExtra("stash_other_acceptance_layout", "stash_other_acceptance_layout");
        }
        startActivityForResult(intent, 1001);
    }

    //商品 | 選擇掃碼類型後進入掃一掃
    @OnClick(R.id.form_add_goods_tv2)
    public void form_add_goods_tv2() {
        // Stores the chosen code type for both query styles. Only devices whose BRAND differs from
        // the string checked below open the camera scanner; on that brand the code arrives through
        // the broadcast receiver instead.
        new ActionSheetDialog(OrderFormAddActivity.this).builder().setCancelable(true).setCanceledOnTouchOutside(true).addSheetItem(scanTypeList, ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                scanType = which;
                mWarehouseForm_goods.scanType = which;
                if (!android.os.Build.BRAND.equals("SUNMI")) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                    int currentapiVersion = android.os.Build.VERSION.SDK_INT;
                    // checkSelfPermission reads the state at the moment of the call, so the
                    // scanner opens only once camera access was already granted; otherwise the
                    // request for the API level is made again.
                    if (ContextCompat.checkSelfPermission(OrderFormAddActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        Intent intent1 = new Intent(OrderFormAddActivity.this, CaptureActivity.class);
                        intent1.putExtra("OrderFormAddActivity", "OrderFormAddActivity");
                        startActivityForResult(intent1, 1001);
                        GAUtils.trackPage("扫一扫");
                    } else if (currentapiVersion >= 33) {
                        requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                    } else {
                        requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                    }
                }
            }
        }).show();
    }

    //確認 | 回到上一頁
    @OnClick(R.id.form_add_tv)
    public void form_add_tv() {
        // Rebuilds the cart as exactly the ticked rows and returns them with result code 1001; the
        // form appends them to its own cart. With nothing ticked the screen stays open with a
        // prompt.
        stayGoodsList.clear();
        if (goodsList.size() > 0) {
            for (int i = 0; i < goodsList.size(); i++) {
                if (goodsList.get(i).isSelect()) {
                    BeanStash beanStash = goodsList.get(i);
                    if (getIntent().getStringExtra("stash_order_report_damage_layout") != null || getIntent().getStringExtra("stash_other_acceptance_layout") != null) {
                        if (goodsList.get(i).getGoodsWarehouseExtendView() != null) {
                            if (goodsList.get(i).getGoodsWarehouseExtendView().getInventoryConversion() > 0) {
                                // Loss and inbound lines are priced per inventory unit and rounded
                                // to two decimals. Example: price 10 with conversion 3 gives
                                // 3.333…, formatted as 3.33 and parsed back.
                                beanStash.setPurchasePrice(Double.valueOf(decimalFormat.format(beanStash.getPurchasePrice() / beanStash.getGoodsWarehouseExtendView().getInventoryConversion())));
                            }
                        }
                        if (getIntent().getStringExtra("stash_other_acceptance_layout") != null) {
                            // The viewType values are row types for StashManagementAdapter: 17 for
                            // inbound lines, which also start at count 1, 13 for loss lines, and 1
                            // for purchase-order lines.
                            beanStash.viewType = 17;
                            beanStash.setPurchaseCount(1);
                        } else {
                            beanStash.viewType = 13;
                        }
                    } else {
                        beanStash.viewType = 1;
                    }
                    stayGoodsList.add(beanStash);
                }
            }
        }
        if (stayGoodsList.size() > 0) {
            Intent intent = new Intent(OrderFormAddActivity.this, OrderFormAddActivity.class);
            intent.putExtra("stayGoodsList", (Serializable) stayGoodsList);
            setResult(1001, intent);   //设置返回数据
            finish();
        } else {
            showAlertDialog("請選擇商品");
        }
    }

    //取消 | 關閉頁面
    @OnClick(R.id.form_cancel_tv)
    public void form_cancel_tv() {
        // Closes the picker without setting a result, so the form's cart stays as it was.
        finish();
    }

    //已報損 | 預警 ？
    @OnClick(R.id.form_forewarning_layout)
    public void form_forewarning_layout() {
        // Toggles the warning filter, updates its icon, and reloads page 0 through the query for
        // this mode, clearing select-all because the rows will change.
        AllGoods = false;
        form_select_all_iv.setImageResource(R.drawable.check_choose_selected_not);
        if (activeWarning == true) {
            activeWarning = false;
            mWarehouseForm_goods.activeWarning = false;
            form_forewarning_iv.setImageResource(R.drawable.check_choose_selected_not);
        } else {
            activeWarning = true;
            mWarehouseForm_goods.activeWarning = true;
            form_forewarning_iv.setImageResource(R.drawable.check_choose_selected);
        }
        page_goods = 0;
        if (getIntent().getStringExtra("stash_goods_supCount_layout") != null) {
            ShopsAdminWarehouseGoodsInventoryList(false, 1);
        } else if (getIntent().getStringExtra("stash_other_acceptance_layout") != null) {
            ShopsAdminWarehouseGoodsList2(false, 1);
        } else {
            ShopsAdminWarehouseGoodsList(false, 1);
        }
    }

    //已報損 | 选择种类
    @OnClick(R.id.form_scanType_tv)
    public void form_scanType_tv() {
        // Sets the code type for the search box hint and both query styles, then reloads page 0
        // with the existing search text under the new type.
        new ActionSheetDialog(OrderFormAddActivity.this).builder().setCancelable(true).setCanceledOnTouchOutside(true).addSheetItem(scanTypeList, ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                scanType = which;
                mWarehouseForm_goods.scanType = which;
                form_scanType_tv.setText(scanTypeList.get(which - 1));
                if (which == 1) {
                    form_goods_code_edit.setHint("輸入條碼查找");
                } else if (which == 2) {
                    form_goods_code_edit.setHint("輸入編碼查找");
                } else if (which == 3) {
                    form_goods_code_edit.setHint("輸入規格碼查找");
                }
                showProgressDialog();
                page_goods = 0;
                if (getIntent().getStringExtra("stash_order_report_damage_layout") != null || getIntent().getStringExtra("stash_goods_supCount_layout") != null) {
                    ShopsAdminWarehouseGoodsInventoryList(false, 1);
                } else {
                    if (getIntent().getStringExtra("stash_other_acceptance_layout") != null) {
                        ShopsAdminWarehouseGoodsList2(false, 1);
                    } else {
                        ShopsAdminWarehouseGoodsList(false, 1);
                    }
                }
            }
        }).show();
    }

    //已報損 | 進入掃一掃
    @OnClick(R.id.form_scan_tv)
    public void form_scan_tv() {
        // The picker's own scan button. Its capture result carries the form_scan_tv marker, so
        // onActivityResult types the code into the search box.
        int currentapiVersion = android.os.Build.VERSION.SDK_INT;
        if (ContextCompat.checkSelfPermission(OrderFormAddActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(OrderFormAddActivity.this, CaptureActivity.class);
            intent.putExtra("OrderFormAddActivity", "form_scan_tv");
            startActivityForResult(intent, 1001);
            GAUtils.trackPage("扫一扫");
        } else if (currentapiVersion >= 33) {
            requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        } else {
            requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        }
    }

    //已報損 | 全選 ？
    @OnClick(R.id.form_select_all_layout)
    public void form_select_all_layout() {
        // Flips select-all and applies it to every loaded row. Rows on pages not yet loaded are
        // not affected, because only goodsList is walked.
        if (AllGoods) {
            AllGoods = false;
            form_select_all_iv.setImageResource(R.drawable.check_choose_selected_not);
        } else {
            AllGoods = true;
            form_select_all_iv.setImageResource(R.drawable.check_choose_selected);
        }
        if (goodsList.size() > 0) {
            for (int i = 0; i < goodsList.size(); i++) {
                goodsList.get(i).setSelect(AllGoods);
            }
            setWarehouseGoodsAdapter(true);
        }
    }

    //已報損 | 選擇倉庫 | 調用商品接口
    @OnClick(R.id.form_warehouseName_tv2)
    public void form_warehouseName_tv2() {
        // Stock view only: picking a warehouse sets both its id and its shop and reloads inventory
        // from page 0.
        new ActionSheetDialog(OrderFormAddActivity.this).builder().setCancelable(true).setCanceledOnTouchOutside(true).addSheetItem(classList, ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                showProgressDialog();
                shopsID = warehouseList.get(which - 1).getShopsId();
                warehouseId = warehouseList.get(which - 1).getId();
                form_warehouseName_tv2.setText(classList.get(which - 1));
                page_goods = 0;
                ShopsAdminWarehouseGoodsInventoryList(false, 1);
            }
        }).show();
    }

    //新建報損 | 選擇倉庫
    @OnClick(R.id.form_warehouse_layout)
    public void form_warehouse_layout() {
        // The sheet opens unless an existing inbound record is being edited, because its warehouse
        // is fixed by the loaded detail.
        if (getIntent().getLongExtra("ID", 0) <= 0 || getIntent().getStringExtra("stash_other_acceptance_layout") == null) {
            new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true).addSheetItem(classList, ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                    mWarehouseForm.warehouseId = warehouseList.get(which - 1).getId();
                    mWarehouseForm_goods.warehouseId = warehouseList.get(which - 1).getId();
                    warehouseId = warehouseList.get(which - 1).getId();
                    shopsID = warehouseList.get(which - 1).getShopsId();
                    form_warehouse_tv.setText(classList.get(which - 1));
                    //選擇商品前 | 清除購物車
                    if (getIntent().getStringExtra("stash_order_report_damage_layout") != null || getIntent().getStringExtra("stash_other_acceptance_layout") != null) {
                        stayGoodsList.clear();
                        setStayGoodsAdapter();
                    }
                }
            }).show();
        }
    }

    //入損退倉庫 | 出入庫選擇
    @OnClick(R.id.form_purchaseOrderType_layout)
    public void form_purchaseOrderType_layout() {
        // Same guard as the warehouse sheet: the inbound type can only be chosen for a new record.
        if (getIntent().getLongExtra("ID", 0) <= 0 || getIntent().getStringExtra("stash_other_acceptance_layout") == null) {
            new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true).addSheetItem(purchaseOrderTypeList, ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                    subType = which;
                    form_purchaseOrderType_tv.setText(purchaseOrderTypeList.get(which - 1));
                }
            }).show();
        }
    }

    //按鈕提交 | 掛單、提交
    @OnClick(R.id.btn_nav_save)
    public void btn_nav_save() {
        // Editing an inbound record asks first, offering draft or submit; an empty cart is refused
        // before the dialog opens. Every other case submits with status DISTRIBUTION, and save
        // validates it.
        if (getIntent().getStringExtra("stash_other_acceptance_layout") != null && getIntent().getLongExtra("ID", 0) > 0) {
            if (stayGoodsList.size() > 0) {
                TipDialog(4);
            } else {
                showAlertDialog("請選擇入庫商品");
            }
        } else {
            save("DISTRIBUTION");
        }
    }

    // *****************************************************   //Adapter   *****************************************************
    public void setStayGoodsAdapter() {
        // Rebuilds the cart list with a new adapter each time, wiring the row-click listeners to
        // the three FreePriceDialog types and to delete. Any change to stayGoodsList must be
        // followed by this call to show up.
        mOrderGoodsAdapter = new StashManagementAdapter(this, stayGoodsList);
        mOrderGoodsAdapter.setOnItemClickLitener(new StashManagementAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                FreePriceDialog(1, position);
            }
        });
        mOrderGoodsAdapter.setOnItemFatherClickLitener(new StashManagementAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                FreePriceDialog(2, position);
            }
        });

        mOrderGoodsAdapter.setOnItemClickLitenerDelete(new StashManagementAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // A line from a saved record is removed on the server, and the record is then
                // reloaded, which rebuilds the cart. A line added on this screen is simply removed
                // locally.
                if (stayGoodsList.get(position).getOrderId() > 0) {
                    mWarehouseForm_delete.purchaseShopsId = getIntent().getLongExtra("shopsId", 0);
                    mWarehouseForm_delete.id = stayGoodsList.get(position).getOrderId();
                    mWarehouseForm_delete.purchaseOrderGoods.clear();
                    mWarehouseForm_delete.purchaseOrderGoods.add(stayGoodsList.get(position));
                    if (getIntent().getStringExtra("stash_other_acceptance_layout") != null) {
                        ShopsAdminWarehouseOrderGoodsStuffDelete();
                    } else {
                        ShopsAdminWarehouseOrderGoodsDelete();
                    }
                } else {
                    stayGoodsList.remove(position);
                    setStayGoodsAdapter();
                }
            }
        });
        mOrderGoodsAdapter.setOnItemClickLitener2(new StashManagementAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                FreePriceDialog(3, position);
            }
        });
        form_goods_rv.setAdapter(mOrderGoodsAdapter);
    }

    /**
     * A paged load passes true, which keeps the attached adapter and hands it the longer list. A
     * first-page load passes false for a new adapter. The click listener is attached again in both
     * cases.
     */
    public void setWarehouseGoodsAdapter(boolean Refresh) {
        if (Refresh) {
            if (mWarehouseGoodsAdapter != null) {
                mWarehouseGoodsAdapter.initDatas(goodsList);
            } else {
                mWarehouseGoodsAdapter = new StashManagementAdapter(this, goodsList);
                form_goods_rv2.setAdapter(mWarehouseGoodsAdapter);
            }
        } else {
            mWarehouseGoodsAdapter = new StashManagementAdapter(this, goodsList);
            form_goods_rv2.setAdapter(mWarehouseGoodsAdapter);
        }

        mWarehouseGoodsAdapter.setOnItemClickLitener(new StashManagementAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                if (goodsList.get(position).isSelect()) {
                    goodsList.get(position).setSelect(false);
                } else {
                    goodsList.get(position).setSelect(true);
                }
                // Select-all is true only when no row is unticked. Example: 3 rows with 2 ticked
                // leaves it false; ticking the third sets it and its icon.
                if (goodsList.size() > 0) {
                    int whether = 0;
                    for (int i = 0; i < goodsList.size(); i++) {
                        if (!goodsList.get(i).isSelect()) {
                            whether = 1;
                        }
                    }
                    if (whether == 1) {
                        AllGoods = false;
                    } else {
                        AllGoods = true;
                    }
                    if (AllGoods) {
                        form_select_all_iv.setImageResource(R.drawable.check_choose_selected);
                    } else {
                        form_select_all_iv.setImageResource(R.drawable.check_choose_selected_not);
                    }
                }
                mWarehouseGoodsAdapter.initDatas(goodsList);
            }
        });
    }

    // *****************************************************   //接口   *****************************************************

    //商品 | 獲取左邊分類
    public void getShopsIndex() {
        // Requires success true and resultCode 0 before building the category list; on error only
        // a toast is shown, and onFinish hides the progress either way.
        mResourceApi.getShopsIndex(token, getIntent().getLongExtra("shopsId", 0) + "", new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "======" + "商品分類" + "======" + response);
                if (response.optBoolean("success", false)) {
                    int resultCode = response.optInt("resultCode", -1);
                    if (resultCode == 0) {
                        JSONObject jsonObject = response.optJSONObject("obj");
                        if (jsonObject != null) {
                            typeList.clear();
                            BeanStash beanStash = new BeanStash();
                            beanStash.setId(-1);
                            beanStash.setName(getString(R.string.All));
                            beanStash.viewType = 3;
                            beanStash.setSelect(true);
                            typeList.add(beanStash);
                            BaseBean mBaseBean = JSONUtils.getJSONObject(jsonObject.optString("shops"));
                            BeanPorcelainsGroups mBeanPorcelainsGroups = new BeanPorcelainsGroups(mBaseBean);
                            JSONArray shopsSelfCategorys = mBeanPorcelainsGroups.getShopsSelfCategorys();
                            // Each category row is followed directly by its subcategories, one
                            // level deep. Example: categories A with A1 and A2, then B, give rows
                            // All, A, A1, A2, B.
                            if (shopsSelfCategorys != null && shopsSelfCategorys.length() > 0) {
                                ArrayList<Category> categories = Category.decoding(shopsSelfCategorys);
                                for (int i = 0; i < categories.size(); i++) {
                                    BeanStash beanStash1 = new BeanStash();
                                    beanStash1.viewType = 3;
                                    beanStash1.setSelect(false);
                                    beanStash1.setId(categories.get(i).id);
                                    beanStash1.setName(categories.get(i).name);
                                    typeList.add(beanStash1);
                                    MyLog.e("Categories", "===" + "id" + "==" + categories.get(i).id);
                                    MyLog.e("Categories", "===" + "name" + "==" + categories.get(i).name);
                                    if (categories.get(i).subCategories != null && categories.get(i).subCategories.size() > 0) {
                                        MyLog.e("subCategories", "=====" + categories.get(i).subCategories.size());
                                        for (int l = 0; l < categories.get(i).subCategories.size(); l++) {
                                            BeanStash beanStash2 = new BeanStash();
                                            beanStash2.viewType = 3;
                                            beanStash2.setSelect(false);
                                            beanStash2.setId(categories.get(i).subCategories.get(l).id);
                                            beanStash2.setName(categories.get(i).subCategories.get(l).name);
                                            typeList.add(beanStash2);
                                        }
                                    }
                                }
                            }
                            StashManagementAdapter adapter = new StashManagementAdapter(OrderFormAddActivity.this, typeList);
                            adapter.setOnItemClickLitener(new StashManagementAdapter.OnItemClickLitener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    AllGoods = false;
                                    form_select_all_iv.setImageResource(R.drawable.check_choose_selected_not);
                                    // Single selection: only the tapped row stays selected. Its id
                                    // becomes the category filter for both query styles before
                                    // page 0 reloads.
                                    for (int i = 0; i < typeList.size(); i++) {
                                        BeanStash beanStash = typeList.get(i);
                                        if (position == i) {
                                            beanStash.setSelect(true);
                                        } else {
                                            beanStash.setSelect(false);
                                        }
                                    }
                                    shopsSelfCategoryId = typeList.get(position).getId();
                                    mWarehouseForm_goods.shopsSelfCategoryId = typeList.get(position).getId();
                                    page_goods = 0;
                                    showProgressDialog();
                                    if (getIntent().getStringExtra("stash_order_report_damage_layout") != null || getIntent().getStringExtra("stash_goods_supCount_layout") != null) {
                                        ShopsAdminWarehouseGoodsInventoryList(false, 1);
                                    } else {
                                        if (getIntent().getStringExtra("stash_other_acceptance_layout") != null) {
                                            ShopsAdminWarehouseGoodsList2(false, 1);
                                        } else {
                                            ShopsAdminWarehouseGoodsList(false, 1);
                                        }
                                    }
                                    adapter.initDatas(typeList);
                                }
                            });
                            form_goods_type.setAdapter(adapter);
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable error) {
                showToast(getString(R.string.message_network_error));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }
        });
    }

    //采购 | 倉庫列表
    public void ShopsAdminWarehouseWarehouseList() {
        // Purchase-order warehouse list. A new order defaults to the first warehouse in the list
        // and its shop; an edit keeps the warehouse from the order detail and only matches its
        // shop through setShopsID.
        mResourceApi.ShopsAdminWarehouseWarehouseList(0, token, getIntent().getStringExtra("businessAdminId"), getIntent().getLongExtra("shopsId", 0), new JSONObjectCallback() {
            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject object) {
                MyLog.e("倉庫", "=========" + object);
                // The reply is read as obj.warehouses.content. Missing or empty content leaves
                // warehouseList and classList unchanged, and the defaults unset.
                JSONObject obj = object.optJSONObject("obj");
                if (obj != null) {
                    JSONObject warehouses = obj.optJSONObject("warehouses");
                    if (warehouses != null && warehouses.optJSONArray("content") != null && warehouses.optJSONArray("content").length() > 0) {
                        Type listType = new TypeReference<List<BeanStash>>() {
                        }.getType();
                        warehouseList = JSON.parseObject(warehouses.optString("content"), listType);
                        classList.clear();
                        for (int i = 0; i < warehouseList.size(); i++) {
                            classList.add(warehouseList.get(i).getTitle());
                        }
                        if (getIntent().getLongExtra("ID", 0) > 0) {
                            setShopsID();
                        } else {
                            warehouseId = warehouseList.get(0).getId();
                            shopsID = warehouseList.get(0).getShopsId();
                            mWarehouseForm_goods.warehouseId = warehouseList.get(0).getId();
                            form_warehouse_tv.setText(classList.get(0));
                            mWarehouseForm.warehouseId = warehouseList.get(0).getId();
                            mWarehouseForm.inputShopsId = shopsID;
                        }
                        if (getIntent().getStringExtra("stash_order_report_damage_layout") != null || getIntent().getStringExtra("stash_other_acceptance_layout") != null || getIntent().getStringExtra("stash_goods_supCount_layout") != null) {
                            form_warehouseName_tv2.setText(classList.get(0));
                            if (getIntent().getStringExtra("stash_goods_supCount_layout") != null) {
                                ShopsAdminWarehouseGoodsInventoryList(false, 1);
                            }
                        }
                    }
                }
            }
        });
    }

    //入損退倉庫 | 倉庫列表
    public void ShopsAdminWarehouseList() {
        // Warehouse list for loss, inbound and stock screens, read from
        // obj.warehouseLists.content. The stock view gets a leading All row, and a successful
        // reply starts its first inventory load.
        mResourceApi.ShopsAdminWarehouseList(0, token, getIntent().getStringExtra("businessAdminId"), getIntent().getLongExtra("shopsId", 0), new JSONObjectCallback() {
            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject object) {
                MyLog.e("入损退倉庫", "=========" + object);
                JSONObject obj = object.optJSONObject("obj");
                if (obj != null) {
                    JSONObject warehouses = obj.optJSONObject("warehouseLists");
                    if (warehouses != null && warehouses.optJSONArray("content") != null && warehouses.optJSONArray("content").length() > 0) {
                        Type listType = new TypeReference<List<BeanStash>>() {
                        }.getType();
                        warehouseList = JSON.parseObject(warehouses.optString("content"), listType);
                        // The added All row has only a title, so choosing it later sends whatever
                        // id and shop a new BeanStash carries.
                        if (getIntent().getStringExtra("stash_goods_supCount_layout") != null) {
                            BeanStash beanStash = new BeanStash();
                            beanStash.setTitle(getString(R.string.All));
                            warehouseList.add(0, beanStash);
                        }
                        classList.clear();
                        for (int i = 0; i < warehouseList.size(); i++) {
                            classList.add(warehouseList.get(i).getTitle());
                        }
                        // shopsID and the query warehouse come from the first row, which in the
                        // stock view is the added All row.
                        shopsID = warehouseList.get(0).getShopsId();
                        mWarehouseForm_goods.warehouseId = warehouseList.get(0).getId();
                        // An edited inbound order keeps the warehouse its detail sets, whichever
                        // of the two replies comes first; only a new form defaults to the first.
                        if (getIntent().getLongExtra("ID", 0) <= 0) {
                            warehouseId = warehouseList.get(0).getId();
                            form_warehouse_tv.setText(classList.get(0));
                            mWarehouseForm.warehouseId = warehouseList.get(0).getId();
                        }
                        if (getIntent().getStringExtra("stash_order_report_damage_layout") != null || getIntent().getStringExtra("stash_other_acceptance_layout") != null || getIntent().getStringExtra("stash_goods_supCount_layout") != null) {
                            form_warehouseName_tv2.setText(classList.get(0));
                            if (getIntent().getStringExtra("stash_goods_supCount_layout") != null) {
                                ShopsAdminWarehouseGoodsInventoryList(false, 1);
                            }
                        }
                    }
                }
            }
        });
    }

    //已報損 || 入損退庫 | 商品接口 | 采購庫存查詢
    public void ShopsAdminWarehouseGoodsInventoryList(boolean isPage, int type) {
        // Inventory query driven by plain fields rather than a form. isPage false replaces the
        // list and true appends a page. type 1 shows results in the picker; any other type adds
        // them directly to the cart.
        DataStatus = 1;
        mResourceApi.ShopsAdminWarehouseGoodsInventoryList(page_goods, scanType, token, getIntent().getStringExtra("businessAdminId"), getIntent().getLongExtra("shopsId", 0), activeWarning, warehouseId, shopsSelfCategoryId, goodsCode, new JSONObjectCallback() {
            @Override
            public void onError(Throwable throwable) {
                DataStatus = 0;
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
                form_sr_.setRefreshing(false);
                form_rl_progress.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(JSONObject object) {
                DataStatus = 0;
                MyLog.e("商品庫存", "=========" + object);
                // A first page detaches the adapter, so an empty reply leaves a blank list instead
                // of stale rows.
                if (!isPage) {
                    goodsList.clear();
                    form_goods_rv2.setAdapter(null);
                }
                JSONObject obj = object.optJSONObject("obj");
                if (obj != null) {
                    JSONObject warehouseGoodses = obj.optJSONObject("warehouseGoodses");
                    if (warehouseGoodses != null) {
                        totalElements_goods = warehouseGoodses.optInt("totalElements");
                        if (warehouseGoodses.optJSONArray("content") != null && warehouseGoodses.optJSONArray("content").length() > 0) {
                            Type listType = new TypeReference<List<BeanStash>>() {
                            }.getType();
                            List<BeanStash> list = JSON.parseObject(warehouseGoodses.optString("content"), listType);
                            for (int i = 0; i < list.size(); i++) {
                                // The stock view uses row type 15 and every other mode uses 2. The
                                // server's count becomes invCount, the cap that the count dialog
                                // checks against, and the inventory unit becomes the displayed
                                // purchase unit.
                                if (getIntent().getStringExtra("stash_goods_supCount_layout") != null) {
                                    list.get(i).viewType = 15;
                                } else {
                                    list.get(i).viewType = 2;
                                }
                                list.get(i).setNumberIndex(list.get(i).getGoodsNumberIndex());
                                list.get(i).setInvCount(list.get(i).getPurchaseCount());
                                list.get(i).setInventoryPurchaseUnitName(list.get(i).getInventoryUnitName());
                                boolean abate = false;
                                int abatePosition = 0;
                                // A row is hidden when the cart has the same goodsId, and either
                                // the cart line has no goodsInventoryId or that id matches the
                                // row's goodsInventoryId or inventoryId. Example: cart line goods
                                // 7 with inventory id 3 hides a row with goods 7 and inventoryId
                                // 3, but keeps one with inventoryId 4.
                                if (stayGoodsList.size() > 0) {
                                    if (stayGoodsList.size() > 0) {
                                        for (int l = 0; l < stayGoodsList.size(); l++) {
                                            if (stayGoodsList.get(l).getGoodsId() == list.get(i).getGoodsId()) {
                                                if (stayGoodsList.get(l).getGoodsInventoryId() > 0) {
                                                    if (stayGoodsList.get(l).getGoodsInventoryId() == list.get(i).getGoodsInventoryId()) {
                                                        abate = true;
                                                        abatePosition = l;
                                                    }
                                                    if (stayGoodsList.get(l).getGoodsInventoryId() == list.get(i).getInventoryId()) {
                                                        abate = true;
                                                        abatePosition = l;
                                                    }
                                                } else {
                                                    abate = true;
                                                    abatePosition = l;
                                                }
                                            }
                                        }
                                        // On a scan, an already carted match sitting below the top
                                        // is moved to position 0, so the scanned item shows first.
                                        // A match already at 0 is left in place.
                                        if (type == 2) {
                                            //搜尋 | 刪除一个到购物车里然后添加到0位置
                                            if (abatePosition > 0) {
                                                if (abate == true) {
                                                    BeanStash beanStash = stayGoodsList.get(abatePosition);
                                                    stayGoodsList.remove(abatePosition);
                                                    stayGoodsList.add(0, beanStash);
                                                    setStayGoodsAdapter();
                                                }
                                            }
                                        }
                                    }
                                    if (!abate) {
                                        goodsList.add(list.get(i));
                                    }
                                } else {
                                    goodsList.add(list.get(i));
                                }
                            }
                            // Scan path: every row that was not already carted is added to the
                            // cart. Prices are divided by the inventory conversion, so price 24
                            // with conversion 12 becomes 2. Inbound lines with a positive count
                            // start at 1.
                            if (type != 1) {
                                if (goodsList.size() > 0) {
                                    for (int i = 0; i < goodsList.size(); i++) {
                                        BeanStash beanStash = goodsList.get(i);
                                        if (beanStash.getGoodsWarehouseExtendView() != null) {
                                            if (beanStash.getGoodsWarehouseExtendView().getInventoryConversion() > 0) {
                                                beanStash.setPurchasePrice(beanStash.getPurchasePrice() / beanStash.getGoodsWarehouseExtendView().getInventoryConversion());
                                            }
                                        }
                                        if (getIntent().getStringExtra("stash_other_acceptance_layout") != null) {
                                            if (beanStash.getPurchaseCount() > 0) {
                                                beanStash.setPurchaseCount(1);
                                            }
                                            beanStash.viewType = 17;
                                        } else {
                                            beanStash.viewType = 13;
                                        }
                                        stayGoodsList.add(beanStash);
                                    }
                                    setStayGoodsAdapter();
                                }
                            } else {
                                //添加商品列表
                                setWarehouseGoodsAdapter(isPage);
                            }
                        }
                    }
                }
            }
        });
    }

    //商品 || 入損退庫 | 商品接口 | 采购商品查詢
    public void ShopsAdminWarehouseGoodsList(boolean isPage, int type) {
        DataStatus = 1;
        // Purchase-goods query that sends mWarehouseForm_goods and reads obj.warehouseGoodses. It
        // uses the same hiding rule and scan move-to-top as the inventory query.
        mResourceApi.ShopsAdminWarehouseGoodsInventoryList(page_goods, token, getIntent().getStringExtra("businessAdminId"), mWarehouseForm_goods, new JSONObjectCallback() {
            @Override
            public void onError(Throwable throwable) {
                DataStatus = 0;
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
                form_sr_.setRefreshing(false);
                form_rl_progress.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(JSONObject object) {
                DataStatus = 0;
                MyLog.e("商品庫存1", "=========" + object);
                if (!isPage) {
                    goodsList.clear();
                    form_goods_rv2.setAdapter(null);
                }
                JSONObject obj = object.optJSONObject("obj");
                if (obj != null) {
                    JSONObject warehouseGoodses = obj.optJSONObject("warehouseGoodses");
                    if (warehouseGoodses != null) {
                        totalElements_goods = warehouseGoodses.optInt("totalElements");
                        if (warehouseGoodses.optJSONArray("content") != null && warehouseGoodses.optJSONArray("content").length() > 0) {
                            Type listType = new TypeReference<List<BeanStash>>() {
                            }.getType();
                            List<BeanStash> list = JSON.parseObject(warehouseGoodses.optString("content"), listType);
                            for (int i = 0; i < list.size(); i++) {
                                list.get(i).viewType = 2;
                                list.get(i).setNumberIndex(list.get(i).getGoodsNumberIndex());
                                list.get(i).setInvCount(list.get(i).getPurchaseCount());
                                list.get(i).setInventoryPurchaseUnitName(list.get(i).getInventoryUnitName());
                                boolean abate = false;
                                int abatePosition = 0;
                                if (stayGoodsList.size() > 0) {
                                    if (stayGoodsList.size() > 0) {
                                        for (int l = 0; l < stayGoodsList.size(); l++) {
                                            if (stayGoodsList.get(l).getGoodsId() == list.get(i).getGoodsId()) {
                                                if (stayGoodsList.get(l).getGoodsInventoryId() > 0) {
                                                    if (stayGoodsList.get(l).getGoodsInventoryId() == list.get(i).getGoodsInventoryId()) {
                                                        abate = true;
                                                        abatePosition = l;
                                                    }
                                                    if (stayGoodsList.get(l).getGoodsInventoryId() == list.get(i).getInventoryId()) {
                                                        abate = true;
                                                        abatePosition = l;
                                                    }
                                                } else {
                                                    abate = true;
                                                    abatePosition = l;
                                                }
                                            }
                                        }
                                        if (type == 2) {
                                            //搜尋 | 刪除一个到购物车里然后添加到0位置
                                            if (abatePosition > 0) {
                                                if (abate == true) {
                                                    BeanStash beanStash = stayGoodsList.get(abatePosition);
                                                    stayGoodsList.remove(abatePosition);
                                                    stayGoodsList.add(0, beanStash);
                                                    setStayGoodsAdapter();
                                                }
                                            }
                                        }
                                    }
                                    if (!abate) {
                                        goodsList.add(list.get(i));
                                    }
                                } else {
                                    goodsList.add(list.get(i));
                                }
                            }
                            // Purchase-order scans add rows as type 1 lines with no price
                            // conversion and their count unchanged.
                            if (type != 1) {
                                if (goodsList.size() > 0) {
                                    for (int i = 0; i < goodsList.size(); i++) {
                                        BeanStash beanStash = goodsList.get(i);
                                        beanStash.viewType = 1;
                                        stayGoodsList.add(beanStash);
                                    }
                                    setStayGoodsAdapter();
                                }
                            } else {
                                //添加商品列表
                                setWarehouseGoodsAdapter(isPage);
                            }
                        }
                    }
                }
            }
        });
    }

    //入庫 | 采购商品查詢
    public void ShopsAdminWarehouseGoodsList2(boolean isPage, int type) {
        DataStatus = 1;
        // Inbound goods query that sends mWarehouseForm_goods and reads obj.lists. Its rows keep
        // their own count and unit, without the invCount mapping used by the other two queries.
        mResourceApi.ShopsAdminWarehouseGoodsList(page_goods, token, getIntent().getStringExtra("businessAdminId"), mWarehouseForm_goods, new JSONObjectCallback() {
            @Override
            public void onError(Throwable throwable) {
                DataStatus = 0;
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
                form_sr_.setRefreshing(false);
                form_rl_progress.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(JSONObject object) {
                DataStatus = 0;
                MyLog.e("采購商品列表", "=========" + object);
                if (!isPage) {
                    goodsList.clear();
                    form_goods_rv2.setAdapter(null);
                }
                JSONObject obj = object.optJSONObject("obj");
                if (obj != null) {
                    JSONObject lists = obj.optJSONObject("lists");
                    if (lists != null) {
                        totalElements_goods = lists.optInt("totalElements");
                        if (lists.optJSONArray("content") != null && lists.optJSONArray("content").length() > 0) {
                            Type listType = new TypeReference<List<BeanStash>>() {
                            }.getType();
                            List<BeanStash> list = JSON.parseObject(lists.optString("content"), listType);
                            for (int i = 0; i < list.size(); i++) {
                                list.get(i).viewType = 2;
                                boolean abate = false;
                                int abatePosition = 0;
                                if (stayGoodsList.size() > 0) {
                                    if (stayGoodsList.size() > 0) {
                                        for (int l = 0; l < stayGoodsList.size(); l++) {
                                            if (stayGoodsList.get(l).getGoodsId() == list.get(i).getGoodsId()) {
                                                if (stayGoodsList.get(l).getGoodsInventoryId() > 0) {
                                                    if (stayGoodsList.get(l).getGoodsInventoryId() == list.get(i).getGoodsInventoryId()) {
                                                        abate = true;
                                                        abatePosition = l;
                                                    }
                                                    if (stayGoodsList.get(l).getGoodsInventoryId() == list.get(i).getInventoryId()) {
                                                        abate = true;
                                                        abatePosition = l;
                                                    }
                                                } else {
                                                    abate = true;
                                                    abatePosition = l;
                                                }
                                            }
                                        }
                                        if (type == 2) {
                                            //搜尋 | 刪除一个到购物车里然后添加到0位置
                                            if (abatePosition > 0) {
                                                if (abate == true) {
                                                    BeanStash beanStash = stayGoodsList.get(abatePosition);
                                                    stayGoodsList.remove(abatePosition);
                                                    stayGoodsList.add(0, beanStash);
                                                    setStayGoodsAdapter();
                                                }
                                            }
                                        }
                                    }
                                    if (!abate) {
                                        goodsList.add(list.get(i));
                                    }
                                } else {
                                    goodsList.add(list.get(i));
                                }
                            }
                            MyLog.e("goodsList", "=========" + goodsList.size());
                            if (type != 1) {
                                if (goodsList.size() > 0) {
                                    for (int i = 0; i < goodsList.size(); i++) {
                                        BeanStash beanStash = goodsList.get(i);
                                        if (beanStash.getGoodsWarehouseExtendView() != null) {
                                            if (beanStash.getGoodsWarehouseExtendView().getInventoryConversion() > 0) {
                                                beanStash.setPurchasePrice(beanStash.getPurchasePrice() / beanStash.getGoodsWarehouseExtendView().getInventoryConversion());
                                            }
                                        }
                                        // Scanned inbound lines are priced per inventory unit, and
                                        // always start at count 1, even when the server count was
                                        // 0.
                                        beanStash.setPurchaseCount(1);
                                        beanStash.viewType = 17;
                                        stayGoodsList.add(beanStash);
                                    }
                                    setStayGoodsAdapter();
                                }
                            } else {
                                //添加商品列表
                                setWarehouseGoodsAdapter(isPage);
                            }
                        }
                    }
                }
            }
        });
    }

    //提交升级接口，修改接口
    public void ShopsAdminWarehouseOrderGoodsUpdate() {
        // Saves an edited purchase order from mWarehouseForm_Update. A missing resultCode is read
        // as 99999, so only an explicit 0 counts as success.
        showProgressDialog();
        mResourceApi.ShopsAdminWarehouseOrderGoodsUpdate(token, getIntent().getStringExtra("businessAdminId"), mWarehouseForm_Update, new JSONObjectCallback() {
            @Override
            public void onError(Throwable throwable) {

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
                String messing = object.optString("messing", "");
                if (resultCode == 0) {
                    // Tells any receiver registered for this action that the record list changed.
                    // The open tip dialog is dismissed first so TipDialog can show the edited
                    // message.
                    Intent intent = new Intent("UPDATE_WAREHOUSE_ORDER_LIST");
                    sendBroadcast(intent);
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                    TipDialog(3);
                } else {
                    showCodeMessing(resultCode, messing);
                }
            }
        });
    }

    //提交審核接口，申请升级接口
    public void ShopsAdminWarehouseOrderApply() {
        // Creates a purchase order from mWarehouseForm, as a draft or for distribution according
        // to its status. Success broadcasts the list update and shows the submitted message.
        showProgressDialog();
        mResourceApi.ShopsAdminWarehouseOrderApply(token, getIntent().getStringExtra("businessAdminId"), mWarehouseForm, new JSONObjectCallback() {
            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject object) {
                MyLog.e("提交接口", "=========" + object);
                int resultCode = object.optInt("resultCode", 99999);
                String messing = object.optString("messing", "");
                if (resultCode == 0) {
                    Intent intent = new Intent("UPDATE_WAREHOUSE_ORDER_LIST");
                    sendBroadcast(intent);
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                    TipDialog(2);
                } else {
                    showCodeMessing(resultCode, messing);
                }
            }
        });
    }

    //報損提交审核接口
    public void ShopsAdminWarehouseReportingOrderApply() {
        // Creates a loss report from mWarehouseForm, which save marks with type REPORTINGLOSSES
        // and status AUDIT. Success and error handling match the order apply.
        showProgressDialog();
        mResourceApi.ShopsAdminWarehouseReportingOrderApply(token, getIntent().getStringExtra("businessAdminId"), mWarehouseForm, new JSONObjectCallback() {
            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject object) {
                MyLog.e("報損提交接口", "=========" + object);
                int resultCode = object.optInt("resultCode", 99999);
                String messing = object.optString("messing", "");
                if (resultCode == 0) {
                    Intent intent = new Intent("UPDATE_WAREHOUSE_ORDER_LIST");
                    sendBroadcast(intent);
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                    TipDialog(2);
                } else {
                    showCodeMessing(resultCode, messing);
                }
            }
        });
    }

    //入庫單新建
    public void ShopsAdminWarehouseInpOrderApply() {
        // Creates an inbound record from mWarehouseForm. This success path shows the submitted
        // message without dismissing tipDialog first.
        showProgressDialog();
        mResourceApi.ShopsAdminWarehouseInpOrderApply(token, getIntent().getStringExtra("businessAdminId"), mWarehouseForm, new com.lannoro.lib.okhttp.callback.JSONObjectCallback() {
            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject object) {
                MyLog.e("入庫單提交" , "=========" + object);
                int resultCode = object.optInt("resultCode", 99999);
                String messing = object.optString("messing", "");
                if (resultCode == 0) {
                    Intent intent = new Intent("UPDATE_WAREHOUSE_ORDER_LIST");
                    sendBroadcast(intent);
                    TipDialog(2);
                } else {
                    showCodeMessing(resultCode, messing);
                }
            }
        });
    }

    //入庫單修改
    public void ShopsAdminWarehouseInpOrderUpdae() {
        // Saves an existing inbound record from mWarehouseForm, whether as a draft or as
        // WAREHOUSINGLONG. Success also shows the submitted message, not the edited one.
        showProgressDialog();
        mResourceApi.ShopsAdminWarehouseInpOrderUpdae(token, getIntent().getStringExtra("businessAdminId"), mWarehouseForm, new com.lannoro.lib.okhttp.callback.JSONObjectCallback() {
            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject object) {
                MyLog.e("入庫單修改" , "=========" + object);
                int resultCode = object.optInt("resultCode", 99999);
                String messing = object.optString("messing", "");
                if (resultCode == 0) {
                    Intent intent = new Intent("UPDATE_WAREHOUSE_ORDER_LIST");
                    sendBroadcast(intent);
                    TipDialog(2);
                } else {
                    showCodeMessing(resultCode, messing);
                }
            }
        });
    }

    //订货单详情接口
    public void ShopsAdminWarehouseOrderDetail() {
        // Loads a stored purchase order. It sets the warehouse for updates, matches that
        // warehouse's shop, fills the warehouse and remarks, and rebuilds the cart from its goods.
        mResourceApi.ShopsAdminWarehouseOrderDetail(token, getIntent().getStringExtra("businessAdminId"), getIntent().getLongExtra("shopsId", 0), getIntent().getLongExtra("ID", 0), new JSONObjectCallback() {
            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onResponse(JSONObject object) {
                MyLog.e("訂貨單詳情", "=========" + object);
                JSONObject jsonObject = object.optJSONObject("obj");
                if (jsonObject != null) {
                    if (jsonObject.optJSONObject("content") != null) {
                        Type type = new TypeReference<BeanStash>() {
                        }.getType();
                        BeanStash beanStash = JSON.parseObject(jsonObject.optString("content"), type);
                        warehouseId = beanStash.getWarehouseId();
                        mWarehouseForm_Update.warehouseId = beanStash.getWarehouseId();
                        setShopsID();
                        form_warehouse_tv.setText(beanStash.getWarehouseName());
                        form_remark_edit.setText(beanStash.getRemarks());
                        List<BeanStash> goods = new ArrayList<>();
                        // Keeps cart lines that were added here but not saved, and drops the saved
                        // ones, which are added back from the reply. After a server-side delete,
                        // this reload therefore removes the deleted line and keeps unsaved lines.
                        if (stayGoodsList.size() > 0) {
                            for (int i = 0; i < stayGoodsList.size(); i++) {
                                if (stayGoodsList.get(i).getOrderId() == 0) {
                                    goods.add(stayGoodsList.get(i));
                                }
                            }
                            stayGoodsList.clear();
                            if (goods.size() > 0) {
                                stayGoodsList.addAll(goods);
                            }
                        }
                        // Order goods are copied field by field into new cart lines, mapping the
                        // stuff names, barcodes and ids to the cart's own fields; supCount becomes
                        // invCount. Each line is tagged with the order's ID so that deleting it
                        // goes to the server.
                        if (beanStash.getPurchaseOrderGoods().size() > 0) {
                            for (int i = 0; i < beanStash.getPurchaseOrderGoods().size(); i++) {
                                BeanStash beanStash1 = new BeanStash();
                                beanStash1.setOrderId(getIntent().getLongExtra("ID", 0));
                                beanStash1.setId(beanStash.getPurchaseOrderGoods().get(i).getId());
                                beanStash1.setSelfCategoryName(beanStash.getPurchaseOrderGoods().get(i).getGoodsStuffCategoryName());
                                beanStash1.setGoodsName(beanStash.getPurchaseOrderGoods().get(i).getGoodsStuffName());
                                beanStash1.setBarCodes(beanStash.getPurchaseOrderGoods().get(i).getGoodsStuffBarCodes());
                                beanStash1.setInventoryName(beanStash.getPurchaseOrderGoods().get(i).getGoodsInventoryName());
                                beanStash1.setInventoryUnitName(beanStash.getPurchaseOrderGoods().get(i).getInventoryUnit());
                                beanStash1.setInvCount(beanStash.getPurchaseOrderGoods().get(i).getSupCount());
                                beanStash1.setInventoryId(beanStash.getPurchaseOrderGoods().get(i).getGoodsInventoryId());
                                beanStash1.setGoodsId(beanStash.getPurchaseOrderGoods().get(i).getGoodsStuffId());
                                beanStash1.setPurchaseCount(beanStash.getPurchaseOrderGoods().get(i).getPurchaseCount());
                                beanStash1.setTopPurchasePrice(beanStash.getPurchaseOrderGoods().get(i).getPurchaseMoney());
                                beanStash1.setInventoryPurchaseUnitName(beanStash.getPurchaseOrderGoods().get(i).getPurchaseUnit());
                                beanStash1.setStatus(beanStash.getStatus());
                                beanStash1.viewType = 1;
                                stayGoodsList.add(beanStash1);
                            }
                        }
                        setStayGoodsAdapter();
                    }
                }
            }
        });
    }

    //入庫單詳情接口
    public void ShopsAdminWarehouseInpOrderDetail()
    {
        // Loads a stored inbound record into mWarehouseForm with its ID, shop and warehouse, so a
        // later save updates that record. The cart is rebuilt with the same keep-unsaved rule as
        // the order detail.
        showProgressDialog();
        mResourceApi.ShopsAdminWarehouseInpOrderDetail(token, getIntent().getStringExtra("businessAdminId"), getIntent().getLongExtra("shopsId", 0), getIntent().getLongExtra("ID", 0), new com.lannoro.lib.okhttp.callback.JSONObjectCallback() {
            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject object) {
                MyLog.e("入庫詳情", "=========" + object);
                JSONObject jsonObject = object.optJSONObject("obj");
                if (jsonObject != null)
                {
                    if (jsonObject.optJSONObject("content") != null)
                    {
                        Type type = new TypeReference<BeanStash>() {}.getType();
                        BeanStash beanStash = JSON.parseObject(jsonObject.optString("content"), type);
                        warehouseId = beanStash.getWarehouseId();
                        mWarehouseForm.purchaseShopsId = getIntent().getLongExtra("shopsId", 0);
                        mWarehouseForm.warehouseId = beanStash.getWarehouseId();
                        mWarehouseForm.id = getIntent().getLongExtra("ID", 0);
                        form_warehouse_tv.setText(beanStash.getWarehouseName());
                        form_remark_edit.setText(beanStash.getRemarks());
                        // A subType above 0 shows the second inbound label; otherwise the label
                        // set in initViews stays.
                        if (beanStash.getSubType() > 0)
                        {
                            form_purchaseOrderType_tv.setText("生產入庫");
                        }
                        // Drops the side drawables from both choosers, since their sheets stay
                        // closed while an existing inbound record is edited.
                        form_purchaseOrderType_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        form_warehouse_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        List<BeanStash> goods = new ArrayList<>();
                        if (stayGoodsList.size() > 0)
                        {
                            for (int i=0;i<stayGoodsList.size();i++)
                            {
                                if (stayGoodsList.get(i).getOrderId() == 0)
                                {
                                    goods.add(stayGoodsList.get(i));
                                }
                            }
                            stayGoodsList.clear();
                            if (goods.size() > 0)
                            {
                                stayGoodsList.addAll(goods);
                            }
                        }
                        if (beanStash.getPurchaseOrderGoods().size() > 0)
                        {
                            for (int i=0;i<beanStash.getPurchaseOrderGoods().size();i++)
                            {
                                // Inbound lines reuse the returned goods objects directly, tagged
                                // with the record ID and row type 17.
                                BeanStash beanStash1 = beanStash.getPurchaseOrderGoods().get(i);
                                beanStash1.setOrderId(getIntent().getLongExtra("ID", 0));
                                beanStash1.viewType = 17;
                                stayGoodsList.add(beanStash1);
                            }
                        }
                        setStayGoodsAdapter();
                    }
                }
            }
        });
    }

    //订货单删除商品接口
    public void ShopsAdminWarehouseOrderGoodsDelete() {
        // Removes one line from a saved purchase order. Success reloads the whole order rather
        // than editing the cart locally.
        showProgressDialog();
        mResourceApi.ShopsAdminWarehouseOrderGoodsDelete(token, getIntent().getStringExtra("businessAdminId"), mWarehouseForm_delete, new JSONObjectCallback() {
            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject object) {
                MyLog.e("删除采购商品", "=======" + object);
                int resultCode = object.optInt("resultCode", 99999);
                String messing = object.optString("messing", "");
                if (resultCode == 0) {
                    ShopsAdminWarehouseOrderDetail();
                } else {
                    showCodeMessing(resultCode, messing);
                }
            }
        });
    }

    //入庫單删除商品接口
    public void ShopsAdminWarehouseOrderGoodsStuffDelete()
    {
        // Removes one line from a saved inbound record, then reloads that record on success.
        showProgressDialog();
        mResourceApi.ShopsAdminWarehouseOrderGoodsStuffDelete(token, getIntent().getStringExtra("businessAdminId"), mWarehouseForm_delete, new com.lannoro.lib.okhttp.callback.JSONObjectCallback() {
            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject object) {
                MyLog.e("删除已经其他入庫單中的商品" , "=======" + object);
                int resultCode = object.optInt("resultCode", 99999);
                String messing = object.optString("messing", "");
                if (resultCode == 0) {
                    ShopsAdminWarehouseInpOrderDetail();
                } else {
                    showCodeMessing(resultCode, messing);
                }
            }
        });
    }

    // *****************************************************   //功能   *****************************************************
    public void setShopsID() {
        // Finds the shop of the warehouse being edited and stores it as the input shop. Both the
        // warehouse list and the order detail call this, so whichever reply comes second has both
        // the list and the id; the first call finds one missing and changes nothing.
        if (warehouseList.size() > 0) {
            if (mWarehouseForm_Update.warehouseId > 0) {
                for (int i = 0; i < warehouseList.size(); i++) {
                    if (warehouseList.get(i).getId() == mWarehouseForm_Update.warehouseId) {
                        shopsID = warehouseList.get(i).getShopsId();
                        mWarehouseForm_Update.inputShopsId = shopsID;
                    }
                }
            }
        }
    }

    /**
     * Builds the request for the current mode and tag and sends it. DRAFT skips most checks. Any
     * other tag requires a warehouse and a non-empty cart with no zero counts. The zero-count
     * check lists the offending names in one alert.
     */
    public void save(String tag) {
        String message = "";
        if (tag.equals("DRAFT")) {
            if (getIntent().getLongExtra("ID", 0) > 0) {
                // Draft of an existing order: only a non-empty remark is copied in, and the whole
                // cart is sent with type CALL.
                if (getIntent().getStringExtra("stash_other_acceptance_layout") == null) {
                    //編輯
                    if (!TextUtils.isEmpty(form_remark_edit.getText().toString())) {
                        mWarehouseForm_Update.remark = form_remark_edit.getText().toString();
                    }
                    mWarehouseForm_Update.id = getIntent().getLongExtra("ID", 0);
                    mWarehouseForm_Update.purchaseShopsId = getIntent().getLongExtra("shopsId", 0);
                    mWarehouseForm_Update.purchaseOrderType = "CALL";
                    mWarehouseForm_Update.status = tag;
                    mWarehouseForm_Update.purchaseOrderGoods = stayGoodsList;
                    ShopsAdminWarehouseOrderGoodsUpdate();
                } else {
                    //入庫 - 未填入數量
                    String names = "";
                    // An inbound draft still needs counts: lines with count 0 are named using
                    // getGoodsStuffName, skipping empty names, before anything is sent.
                    if (mOrderGoodsAdapter != null) {
                        if (mOrderGoodsAdapter.list.size() > 0) {
                            for (int i = 0; i < mOrderGoodsAdapter.list.size(); i++) {
                                if (mOrderGoodsAdapter.list.get(i).getPurchaseCount() == 0) {
                                    if (names.equals("")) {
                                        if (!TextUtils.isEmpty(mOrderGoodsAdapter.list.get(i).getGoodsStuffName())) {
                                            names = mOrderGoodsAdapter.list.get(i).getGoodsStuffName();
                                        }
                                    } else {
                                        if (!TextUtils.isEmpty(mOrderGoodsAdapter.list.get(i).getGoodsStuffName())) {
                                            names = names + "," + mOrderGoodsAdapter.list.get(i).getGoodsStuffName();
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if (TextUtils.isEmpty(names)) {
                        if (!TextUtils.isEmpty(form_remark_edit.getText().toString())) {
                            mWarehouseForm.remark = form_remark_edit.getText().toString();
                        }
                        mWarehouseForm.id = getIntent().getLongExtra("ID", 0);
                        mWarehouseForm.purchaseShopsId = getIntent().getLongExtra("shopsId", 0);
                        mWarehouseForm.purchaseOrderType = "OTHER";
                        mWarehouseForm.status = "DRAFT";
                        mWarehouseForm.purchaseOrderGoods = mOrderGoodsAdapter.list;
                        ShopsAdminWarehouseInpOrderUpdae();
                    } else {
                        message = names + ":" + "請輸入庫數量";
                        showAlertDialog(message);
                    }
                }
            } else {
                //新建
                if (!TextUtils.isEmpty(form_remark_edit.getText().toString())) {
                    // A new record saved as a draft always goes through the purchase-order apply
                    // with type CALL, including the case where the loss or inbound extras are set.
                    mWarehouseForm.remark = form_remark_edit.getText().toString();
                }
                mWarehouseForm.purchaseShopsId = getIntent().getLongExtra("shopsId", 0);
                mWarehouseForm.purchaseOrderType = "CALL";
                mWarehouseForm.inputShopsId = shopsID;
                mWarehouseForm.status = tag;
                mWarehouseForm.purchaseOrderGoods = stayGoodsList;
                ShopsAdminWarehouseOrderApply();
            }
        } else {
            if (!TextUtils.isEmpty(form_remark_edit.getText().toString())) {
                mWarehouseForm.remark = form_remark_edit.getText().toString();
            }
            // Checks run in order and only the first failure is shown: first the warehouse, then
            // an empty cart, then zero counts.
            if (mWarehouseForm.warehouseId == 0) {
                message = "請選擇配貨倉庫";
            } else if (stayGoodsList.size() <= 0) {
                message = "請選擇商品";
            } else {
                String names = "";
                //入庫商品數量為0遍歷 提示框
                if (getIntent().getStringExtra("stash_other_acceptance_layout") != null) {
                    if (mOrderGoodsAdapter != null) {
                        if (mOrderGoodsAdapter.list.size() > 0) {
                            for (int i = 0; i < mOrderGoodsAdapter.list.size(); i++) {
                                if (mOrderGoodsAdapter.list.get(i).getPurchaseCount() == 0) {
                                    if (names.equals("")) {
                                        names = mOrderGoodsAdapter.list.get(i).getGoodsName();
                                    } else {
                                        names = names + "," + mOrderGoodsAdapter.list.get(i).getGoodsName();
                                    }
                                }
                            }
                        }
                    }
                } else {
                    for (int i = 0; i < stayGoodsList.size(); i++) {
                        if (stayGoodsList.get(i).getPurchaseCount() == 0) {
                            if (names.equals("")) {
                                names = stayGoodsList.get(i).getGoodsName();
                            } else {
                                names = names + "," + stayGoodsList.get(i).getGoodsName();
                            }
                        }
                    }
                }
                if (TextUtils.isEmpty(names)) {
                    // With no zero counts: an inbound edit is sent as WAREHOUSINGLONG, and a
                    // purchase-order edit is sent with the given tag and the chosen warehouse's
                    // shop.
                    if (getIntent().getLongExtra("ID", 0) > 0) {
                        if (getIntent().getStringExtra("stash_other_acceptance_layout") != null) {
                            mWarehouseForm.id = getIntent().getLongExtra("ID", 0);
                            mWarehouseForm.purchaseShopsId = getIntent().getLongExtra("shopsId", 0);
                            mWarehouseForm.purchaseOrderType = "OTHER";
                            mWarehouseForm.status = "WAREHOUSINGLONG";
                            mWarehouseForm.purchaseOrderGoods = mOrderGoodsAdapter.list;
                            ShopsAdminWarehouseInpOrderUpdae();
                        } else {
                            //編輯
                            mWarehouseForm_Update.id = getIntent().getLongExtra("ID", 0);
                            mWarehouseForm_Update.purchaseShopsId = getIntent().getLongExtra("shopsId", 0);
                            mWarehouseForm_Update.purchaseOrderType = "CALL";
                            mWarehouseForm_Update.status = tag;
                            mWarehouseForm_Update.purchaseOrderGoods = stayGoodsList;
                            //入庫 | 店鋪Id
                            mWarehouseForm_Update.inputShopsId = shopsID;
                            ShopsAdminWarehouseOrderGoodsUpdate();
                        }
                    } else {
                        //新建
                        mWarehouseForm.purchaseShopsId = getIntent().getLongExtra("shopsId", 0);
                        mWarehouseForm.purchaseOrderType = "CALL";
                        mWarehouseForm.status = tag;
                        mWarehouseForm.purchaseOrderGoods = stayGoodsList;
                        //報損
                        if (getIntent().getStringExtra("stash_order_report_damage_layout") != null) {
                            // A new loss report always goes for audit, whatever tag was passed.
                            mWarehouseForm.purchaseOrderType = "REPORTINGLOSSES";
                            mWarehouseForm.status = "AUDIT";
                            ShopsAdminWarehouseReportingOrderApply();
                        }
                        else
                        {
                            //入庫
                            if (getIntent().getStringExtra("stash_other_acceptance_layout") != null)
                            {
                                // A new inbound record is sent as WAREHOUSINGLONG with subType 1
                                // for the second label and 0 otherwise.
                                mWarehouseForm.purchaseOrderType = "OTHER";
                                mWarehouseForm.status = "WAREHOUSINGLONG";
                                mWarehouseForm.subType = 0;
                                if (subType == 2)
                                {
                                    mWarehouseForm.subType = 1;
                                }
                                mWarehouseForm.purchaseOrderGoods = mOrderGoodsAdapter.list;
                                ShopsAdminWarehouseInpOrderApply();
                            }
                            else
                            {
                                //入庫 | 店鋪Id
                                mWarehouseForm.inputShopsId = shopsID;
                                ShopsAdminWarehouseOrderApply();
                            }
                        }
                    }
                    // The return after a request is sent skips the alert below, which only runs
                    // when a check failed.
                    return;
                } else {
                    // Zero-count failures prefix the joined names to a prompt for the mode, for
                    // example P,Q:請輸入訂貨數量 for a purchase order.
                    if (getIntent().getStringExtra("stash_order_report_damage_layout") != null) {
                        message = names + ":" + "請輸入報損數量";
                    }
                    else if (getIntent().getStringExtra("stash_other_acceptance_layout") != null)
                    {
                        message = names + ":" +"請輸入庫數量";
                    }
                    else
                    {
                        message = names + ":" + "請輸入訂貨數量";
                    }
                }
            }
            showAlertDialog(message);
        }
    }
}
