package com.lannoro.yp.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.adapter.ShoppingMallAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.dialog.RollerDialog;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanGoodsFeeding;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.BusinessMapSorting;
import com.lannoro.yp.model.Location;
import com.lannoro.yp.model.ShoppingCartForm;
import com.lannoro.yp.util.JSONUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

/**
 * Lists one shop's goods page by page. It also resolves specification trees into inventory entries
 * and feeding choices for the purchase dialogs. The shop comes from the "ShopsId" and
 * "businessAdminId" intent extras.
 */
public class GoodsSearchActivity extends BusinessBaseActivity {
    @BindView(R.id.goods_rl_layout)
    RelativeLayout goods_rl_layout;

    @BindView(R.id.goods_rl_data)
    RelativeLayout goods_rl_data;
    @BindView(R.id.goods_rl_progress)
    RelativeLayout goods_rl_progress;

    @BindView(R.id.goods_sr_)
    SwipeRefreshLayout goods_sr_;

    private List<BeanPorcelainsGroups> PorcelainsGroups = new ArrayList<>();
    private ShoppingMallAdapter mShoppingMallAdapter;
    private ShoppingCartForm mShoppingCartForm = new ShoppingCartForm();
    private int TotalElements = 0;
    private int page = 0;
    private int DataStatus = 0;
    private int scanType = 1;
    private boolean isSelect = true;
    private Dialog vipTipDialog;
    private List<BeanGoodsFeeding> goodsFeedingGroups = new ArrayList<>();
    private String goodsFeedingGroups_str;
    private List<BeanPurchaseServices> Remarks = new ArrayList<>();
    /**
     * Value ids that a leaf must match in the first walk. When this list is empty, the walk
     * matches against its SpecificationsID argument instead.
     */
    private List<Long> specificationsValIds = new ArrayList<>();
    private List<BeanGoodsFeeding> goodsFeedings_goods = new ArrayList<>();
    private List<BeanPurchaseServices> goodsFeedings_Inventorys = new ArrayList<>();
    private List<BeanPurchaseServices> inventorySupCount = new ArrayList<>();

    private View autoView;
    private TextView content_hours;

    String SpecificationsValID = "";
    String SpecificationsValName = "";
    String SpecificationsValIDs = "";//选中的库存集合
    String InventoryID = "";//库存ID集合
    String InventorySupCount = "";//库存数量集合
    String InventoryPrice = "";//库存价格集合
    private int InventoryStatus = 0;

    private ResourceApi mResourceApi;

    private List<BeanPorcelainsGroups> groups = new ArrayList<>();
    private RollerDialog shoppingDialog;


    /**
     * Loads the common remarks for the goods at position, then opens the shopping dialog for it
     * whether or not the request succeeds.
     */
    public void ShopsAdminGoodsRemark(final List<BeanPorcelainsGroups> item, final int position) {
        mResourceApi.ShopsAdminGoodsRemark(0, token, getIntent().getStringExtra("businessAdminId"), item.get(position).getId(), 0L, new JSONObjectCallback() {

            @Override
            public void onError(Throwable e) {
                // On failure the dialog still opens. isSelect goes back to true, and Remarks keeps
                // whatever the previous load left in it.
                isSelect = true;
                shoppingDialog(item, position);
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("常用備注", "===========" + response);
                JSONObject obj = response.optJSONObject("obj");
                // Remarks is cleared before parsing, so a reply without obj, goodsRemarks or
                // content opens the dialog with no remarks.
                Remarks.clear();
                if (obj != null) {
                    if (obj.optJSONObject("goodsRemarks") != null) {
                        JSONObject goodsRemarks = obj.optJSONObject("goodsRemarks");
                        if (goodsRemarks.optJSONArray("content") != null && goodsRemarks.optJSONArray("content").length() > 0) {
                            for (BaseBean baseBean : JSONUtils.getJSONArray(goodsRemarks.optJSONArray("content"))) {
                                BeanPurchaseServices beanPurchaseServices = new BeanPurchaseServices(baseBean);
                                beanPurchaseServices.viewType = 5;
                                Remarks.add(beanPurchaseServices);
                            }
                        }
                    }
                }

                //获取数据后在窗口显示数据
                shoppingDialog(item, position);
            }
        });

    }

    //遍历库存
    public void SpecificationsInventoryView(BeanPurchaseServices item, long SpecificationsID) {
        // Depth-first walk of the specification tree. The current path is kept in the
        // SpecificationsValID and SpecificationsValName fields, not in parameters, so both must be
        // empty before the top-level call and are trimmed back after every leaf. Values within one
        // path are joined with ",".
        if (SpecificationsValID.equals("")) {
            SpecificationsValName = item.getGoodsSpecificationsVal().getName();
            SpecificationsValID = item.getGoodsSpecificationsVal().getId() + "";
        } else {
            SpecificationsValName = SpecificationsValName + "," + item.getGoodsSpecificationsVal().getName();
            SpecificationsValID = SpecificationsValID + "," + item.getGoodsSpecificationsVal().getId() + "";
        }
        MyLog.e("SpecificationsID", "=======" + SpecificationsID);

        if (item.getGoodsInventorys().size() > 0) {
            for (int i = 0; i < item.getGoodsInventorys().size(); i++) {
                // InventoryStatus is shared state that the leaf reads to decide how far to back up
                // the path. 1 marks the child about to be visited as the last of its siblings. It
                // is set again before every recursive call because deeper calls overwrite it.
                if (i + 1 == item.getGoodsInventorys().size()) {
                    InventoryStatus = 1;
                } else {
                    InventoryStatus = 0;
                }
                SpecificationsInventoryView(item.getGoodsInventorys().get(i), SpecificationsID);

            }
        } else {
            MyLog.e("SpecificationsValName", "======最後======" + SpecificationsValName);
            MyLog.e("SpecificationsValID", "===最後=========" + SpecificationsValID);
            //打开最后一级规格所显示的价格和名称
            int status = 0;
            // A leaf matches when any id on its path equals an id in specificationsValIds, or
            // equals SpecificationsID when that list is empty. The two branches make the same test
            // for a path of several ids or of one.
            if (!TextUtils.isEmpty(SpecificationsValID)) {
                if (SpecificationsValID.indexOf(",") != -1) {
                    String[] specificationsValIDs = SpecificationsValID.split(",");
                    for (int i = 0; i < specificationsValIDs.length; i++) {
                        if (specificationsValIds.size() > 0) {
                            for (int j = 0; j < specificationsValIds.size(); j++) {
                                if (specificationsValIDs[i].equals(specificationsValIds.get(j) + "")) {
                                    status = 1;
                                }
                            }
                        } else {
                            if (specificationsValIDs[i].equals(SpecificationsID + "")) {
                                status = 1;
                            }
                        }

                    }
                } else {
                    if (specificationsValIds.size() > 0) {
                        for (int i = 0; i < specificationsValIds.size(); i++) {
                            if (SpecificationsValID.equals(specificationsValIds.get(i) + "")) {
                                status = 1;
                            }
                        }
                    } else {
                        if (SpecificationsValID.equals(SpecificationsID + "")) {
                            status = 1;
                        }
                    }
                }
                MyLog.e("status", "===========" + status);
                // Matched leaves are appended with "-" between them, so InventorySupCount,
                // InventoryPrice, InventoryID and SpecificationsValIDs stay parallel. Example:
                // leaves 101 (path 3,7) and 102 (path 3,8) give InventoryID "101-102" and
                // SpecificationsValIDs "3,7-3,8". The VIP price replaces the normal price when the
                // "isVip" extra is true.
                if (status == 1) {
                    if (InventorySupCount.equals("")) {
                        InventorySupCount = item.getSupCount() + "";
                        if (getIntent().getBooleanExtra("isVip", false)) {
                            InventoryPrice = item.getVipPrice() + "";
                        } else {
                            InventoryPrice = item.getPrice();
                        }
                        InventoryID = item.getId() + "";
                    } else {
                        InventorySupCount = InventorySupCount + "-" + item.getSupCount();
                        if (getIntent().getBooleanExtra("isVip", false)) {
                            InventoryPrice = InventoryPrice + "-" + item.getVipPrice() + "";
                        } else {
                            InventoryPrice = InventoryPrice + "-" + item.getPrice();
                        }
                        InventoryID = InventoryID + "-" + item.getId();
                    }
                    if (SpecificationsValIDs.equals("")) {
                        SpecificationsValIDs = SpecificationsValID;
                    } else {
                        SpecificationsValIDs = SpecificationsValIDs + "-" + SpecificationsValID;
                    }
                }

                String[] specificationsValIDs = SpecificationsValID.split(",");
                String[] specificationsValNames = SpecificationsValName.split(",");

                if (specificationsValIDs.length > 0) {
                    String id = "";
                    String name = "";
                    for (int i = 0; i < specificationsValIDs.length; i++) {
                        // After each leaf the path is trimmed so the next sibling can append its
                        // own value. A leaf that is the last of its siblings drops two segments
                        // (itself and its parent), and any other leaf drops one. Example: "3,7"
                        // (not last) becomes "3", then "3,8" (last) becomes "".
                        if (InventoryStatus == 1) {
                            if (i < specificationsValIDs.length - 2) {
                                if (id.equals("")) {
                                    id = specificationsValIDs[i];
                                } else {
                                    id = id + "," + specificationsValIDs[i];
                                }
                                if (name.equals("")) {
                                    name = specificationsValNames[i];
                                } else {
                                    name = name + "," + specificationsValNames[i];
                                }
                            }
                        } else {
                            if (i < specificationsValIDs.length - 1) {
                                if (id.equals("")) {
                                    id = specificationsValIDs[i];
                                } else {
                                    id = id + "," + specificationsValIDs[i];
                                }
                                if (name.equals("")) {
                                    name = specificationsValNames[i];
                                } else {
                                    name = name + "," + specificationsValNames[i];
                                }
                            }
                        }

                    }
                    SpecificationsValID = id;
                    SpecificationsValName = name;
                }

            }

        }
    }

    //遍历库存
    public void SpecificationsInventoryView(BeanPurchaseServices item, String SpecificationsName, String inventoryIds) {
        // Unlike the overload above, the path travels in parameters, so no shared state has to be
        // trimmed afterwards. Names are joined with "/" and ids with ",".
        String MSpecificationsName = "";
        String MInventoryIds = "";
        if (SpecificationsName.equals("")) {
            MSpecificationsName = item.getGoodsSpecificationsVal().getName();
            MInventoryIds = "" + item.getGoodsSpecificationsVal().getId();
        } else {
            MSpecificationsName = SpecificationsName + "/" + item.getGoodsSpecificationsVal().getName();
            MInventoryIds = inventoryIds + "," + item.getGoodsSpecificationsVal().getId();
        }

        if (item.getGoodsInventorys().size() > 0) {
            for (int i = 0; i < item.getGoodsInventorys().size(); i++) {
                SpecificationsInventoryView(item.getGoodsInventorys().get(i), MSpecificationsName, MInventoryIds);
            }
        } else {
            // Every leaf becomes one entry in inventorySupCount with its full path name, its value
            // ids, its stock and its prices. The list is only appended to here, so a new walk adds
            // to earlier entries unless the caller clears it first.
            BeanPurchaseServices beanPurchaseServices = new BeanPurchaseServices();
            beanPurchaseServices.setName(MSpecificationsName);
            MyLog.e("inventoryIds", "===SpecificationsInventoryView====" + MInventoryIds);
            if (!TextUtils.isEmpty(MInventoryIds)) {
                if (MInventoryIds.indexOf(",") != -1) {
                    String[] SpecificationsValIds = MInventoryIds.split(",");
                    if (SpecificationsValIds.length > 0) {
                        for (int i = 0; i < SpecificationsValIds.length; i++) {
                            // Long.valueOf throws NumberFormatException on any segment that is not
                            // a number. The segments come from the getId() values joined above.
                            beanPurchaseServices.getSpecificationsValIds().add(Long.valueOf(SpecificationsValIds[i]));
                        }
                    }
                } else {
                    beanPurchaseServices.getSpecificationsValIds().add(Long.valueOf(MInventoryIds));
                }
            }

            beanPurchaseServices.setId(item.getId());
            beanPurchaseServices.setSupCount(item.getSupCount());
            beanPurchaseServices.setVipPrice(item.getVipPrice());
            beanPurchaseServices.setPrice_(item.getPrice_());
            inventorySupCount.add(beanPurchaseServices);

        }
    }

    //開啟线程
    public void Thread() {
        // Waits 5 seconds off the main thread, then sends message 1 to taskHandler. An interrupt
        // during the wait means no message is sent, and a null handler skips the send.
        new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    Thread.sleep(5000);
                    if (taskHandler != null) {
                        taskHandler.sendEmptyMessage(1);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }
        }).start();
    }

    public void TipDialog(final String shopsName, final long ShopsId) {

        // Returns early so a second call cannot stack another prompt over one already showing.
        if (vipTipDialog != null && vipTipDialog.isShowing()) {
            return;
        }

        View layout = LayoutInflater.from(this).inflate(R.layout.vip_prompt_layout, null);
        RelativeLayout buttonYes = (RelativeLayout) layout.findViewById(R.id.prompt_ok);
        ImageView prompt_icon = (ImageView) layout.findViewById(R.id.prompt_icon);
        TextView prompt_ok_tv = (TextView) layout.findViewById(R.id.prompt_ok_tv);
        TextView prompt_title = (TextView) layout.findViewById(R.id.prompt_title);
        TextView prompt_content = (TextView) layout.findViewById(R.id.prompt_content);
        prompt_icon.setImageResource(R.drawable.vip_smile_icon);
        prompt_content.setVisibility(View.GONE);
        prompt_title.setText("注冊會員即享會員優惠價");
        prompt_ok_tv.setText("前往注冊");
        buttonYes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A non-empty UserInfos leads to the VIP join screen, otherwise to login. The
                // agreement and card-information extras are forwarded only when the launching
                // intent has them.
                if (CustomApplication.getInstance().UserInfos.size() > 0) {
                    Intent businessEditorIntent = new Intent(GoodsSearchActivity.this, VipShopsJoinActivity.class);
                    businessEditorIntent.putExtra("shopsName", shopsName);
                    businessEditorIntent.putExtra("shopsId", ShopsId);
                    if (getIntent().getStringExtra("shopsMemberAgreement") != null) {
                        businessEditorIntent.putExtra("shopsMemberAgreement", getIntent().getStringExtra("shopsMemberAgreement"));
                    }
                    if (getIntent().getStringExtra("openCardInformation") != null) {
                        businessEditorIntent.putExtra("openCardInformation", getIntent().getStringExtra("openCardInformation"));
                    }
                    startActivity(businessEditorIntent);
                } else {
                    startLoginActivity();
                }
                // Dismissed in both branches. vipTipDialog is assigned below before the dialog is
                // shown, so it is set by the time of a click.
                vipTipDialog.dismiss();
            }
        });
        vipTipDialog = new Dialog(this, R.style.Bus_Ann_Dialog);
        vipTipDialog.setContentView(layout);
        vipTipDialog.show();
    }

    public void autoOuterView() {
        autoView = LayoutInflater.from(this).inflate(R.layout.content_hours, null);
        content_hours = (TextView) autoView.findViewById(R.id.content_hours);
        ImageView house_iv_delete = (ImageView) autoView.findViewById(R.id.hours_iv_delete);
        // The delete icon is hidden in this view.
        house_iv_delete.setVisibility(View.GONE);
    }

    /**
     * Starts the search over, with the list emptied and page reset to 0 before reloading.
     */
    public void doFilter() {
        PorcelainsGroups.clear();
        page = 0;
        showProgressDialog();
        initViewData(true);
    }

    /**
     * Empty, so a location change does not reload this screen.
     */
    @Override
    protected void doLocationFilter(Location location) {

    }

    /**
     * Empty, so positioning does not reload this screen.
     */
    @Override
    protected void doPositioningFilter() {

    }

    /**
     * 筛选后返回商家可开据
     */
    public void getAllGoodsFeeding(final int InventoryStatus, final List<BeanPurchaseServices> beanPurchaseServices) {
        Type ONE = new TypeReference<List<BeanGoodsFeeding>>() {
        }.getType();
        // Parsing the stored JSON again on every call gives fresh objects, so the number and
        // selection changes below never carry over into goodsFeedingGroups_str.
        List<BeanGoodsFeeding> mGoodsFeedingGroups = JSON.parseObject(goodsFeedingGroups_str, ONE);
        goodsFeedingGroups.clear();
        for (BeanGoodsFeeding bean : mGoodsFeedingGroups) {
            bean.viewType = 1;
            // A group without feedings is never added to goodsFeedingGroups, so the dialog only
            // lists groups that have something to pick.
            if (bean.getGoodsFeedings().size() > 0) {
                for (int j = 0; j < bean.getGoodsFeedings().size(); j++) {
                    // Every feeding starts at quantity 1 before saved choices overwrite it.
                    bean.getGoodsFeedings().get(j).number = 1;
                }
                // Feedings whose id is already in beanPurchaseServices are left out. A group with
                // none left is skipped by the continue below. Example: feedings 1, 2 and 3 with 2
                // already chosen leave 1 and 3.
                if (beanPurchaseServices.size() > 0) {
                    List<BeanGoodsFeeding> goodsFeedings = new ArrayList<>();
                    for (int j = 0; j < bean.getGoodsFeedings().size(); j++) {
                        bean.getGoodsFeedings().get(j).number = 1;
                        MyLog.e("mBeanPorcelainsGroups", "====id====" + bean.getGoodsFeedings().get(j).getId());
                        boolean status = false;
                        for (int m = 0; m < beanPurchaseServices.size(); m++) {
                            if (bean.getGoodsFeedings().get(j).getId() == beanPurchaseServices.get(m).getId()) {
                                bean.getGoodsFeedings().get(j).number = beanPurchaseServices.get(m).number;
                                status = true;
                            }
                        }
                        if (!status) {
                            goodsFeedings.add(bean.getGoodsFeedings().get(j));
                        }
                    }

                    if (goodsFeedings.size() > 0) {
                        MyLog.e("getGoodsFeedings", "===新===" + goodsFeedings.size());
                        bean.setGoodsFeedings(goodsFeedings);
                        // Earlier choices are restored from goodsFeedings_Inventorys when
                        // InventoryStatus is 2, and from goodsFeedings_goods otherwise. Each
                        // matching feeding gets its saved number and is marked selected.
                        if (InventoryStatus == 2) {
                            if (goodsFeedings_Inventorys.size() > 0) {
                                for (int j = 0; j < goodsFeedings_Inventorys.size(); j++) {
                                    for (int k = 0; k < bean.getGoodsFeedings().size(); k++) {
                                        if (bean.getGoodsFeedings().get(k).getId() == goodsFeedings_Inventorys.get(j).getId()) {
                                            bean.getGoodsFeedings().get(k).number = goodsFeedings_Inventorys.get(j).number;
                                            bean.getGoodsFeedings().get(k).setSelect(true);
                                        }
                                    }
                                }

                            }
                        } else {
                            if (goodsFeedings_goods.size() > 0) {
                                for (int j = 0; j < goodsFeedings_goods.size(); j++) {
                                    for (int k = 0; k < bean.getGoodsFeedings().size(); k++) {
                                        if (bean.getGoodsFeedings().get(k).getId() == goodsFeedings_goods.get(j).getId()) {
                                            MyLog.e("goodsFeedingIds", "====number====" + goodsFeedings_goods.get(j).number);
                                            bean.getGoodsFeedings().get(k).number = goodsFeedings_goods.get(j).number;
                                            bean.getGoodsFeedings().get(k).setSelect(true);
                                        }
                                    }
                                }

                            }
                        }
                    } else {
                        continue;
                    }
                } else {
                    if (InventoryStatus == 2) {
                        if (goodsFeedings_Inventorys.size() > 0) {
                            for (int j = 0; j < goodsFeedings_Inventorys.size(); j++) {
                                for (int k = 0; k < bean.getGoodsFeedings().size(); k++) {
                                    if (bean.getGoodsFeedings().get(k).getId() == goodsFeedings_Inventorys.get(j).getId()) {
                                        bean.getGoodsFeedings().get(k).number = goodsFeedings_Inventorys.get(j).number;
                                        bean.getGoodsFeedings().get(k).setSelect(true);
                                    }
                                }
                            }

                        }
                    } else {
                        if (goodsFeedings_goods.size() > 0) {
                            for (int j = 0; j < goodsFeedings_goods.size(); j++) {
                                for (int k = 0; k < bean.getGoodsFeedings().size(); k++) {
                                    if (bean.getGoodsFeedings().get(k).getId() == goodsFeedings_goods.get(j).getId()) {
                                        MyLog.e("goodsFeedingIds", "====number====" + goodsFeedings_goods.get(j).number);
                                        bean.getGoodsFeedings().get(k).number = goodsFeedings_goods.get(j).number;
                                        bean.getGoodsFeedings().get(k).setSelect(true);
                                    }
                                }
                            }

                        }
                    }
                }
                goodsFeedingGroups.add(bean);
            }
        }

        GoodsFeedingDialog(InventoryStatus);
    }

    //获取购物车数据
    public void getGoodsAdmin(final boolean isRefresh) {
        // DataStatus stays 1 while the request is outstanding and goes back to 0 only in
        // onResponse.
        DataStatus = 1;
        // Pages hold 20 goods. page is zero-based and doFilter resets it to 0.
        mResourceApi.getGoodsAdmin(page, 20, scanType, mShoppingCartForm.keyword,
                token, getIntent().getStringExtra("businessAdminId"), "",
                getIntent().getStringExtra("ShopsId"), 0, "",
                new ArrayList<>(), new ArrayList<>(), new BusinessMapSorting(),
                new JSONObjectCallback() {

                    @Override
                    public void onError(Throwable e) {
                        goods_sr_.setRefreshing(false);
                        showError();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideProgressDialog();
                        goods_sr_.setRefreshing(false);
                        goods_rl_progress.setVisibility(View.GONE);
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        DataStatus = 0;
                        MyLog.e("getGoodsAdmin", "============" + response);
                        // With isRefresh false the list is replaced. It is cleared and the adapter
                        // notified before the reply is read, so an empty or failed reply leaves an
                        // empty list. With isRefresh true the new page is added to the goods
                        // already loaded.
                        if (!isRefresh) {
                            PorcelainsGroups.clear();
                            if (mShoppingMallAdapter != null) {
                                mShoppingMallAdapter.notifyChanged(PorcelainsGroups);
                            }
                        }
                        if (response.optBoolean("success", false)) {
                            if (response.optInt("resultCode", -1) == 0) {
                                JSONObject obj = response.optJSONObject("obj");
                                if (obj != null) {
                                    JSONObject goods = obj.optJSONObject("goods");
                                    if (goods != null) {
                                        // This is the total number of matching goods, not the size
                                        // of this page.
                                        TotalElements = goods.optInt("totalElements");
                                        MyLog.e("totalElements", "==========" + TotalElements);
                                        if (goods.optJSONArray("content") != null && goods.optJSONArray("content").length() > 0) {
                                            goods_rl_layout.setVisibility(View.VISIBLE);
                                            goods_rl_data.setVisibility(View.GONE);
                                            for (BaseBean beanBase : JSONUtils.getJSONArray(goods.optJSONArray("content"))) {
                                                BeanPorcelainsGroups bean = new BeanPorcelainsGroups(beanBase);
                                                // Each item carries the discount type and admin id
                                                // from the launching intent.
                                                bean.setShopsMemberDiscountType(getIntent().getIntExtra("discountType", 0));
                                                bean.setBusinessAdminId(getIntent().getStringExtra("businessAdminId"));
                                                bean.viewType = 6;
                                                PorcelainsGroups.add(bean);
                                            }
                                            //顯示商品分類
                                            setShoppingMallAdapterContent2(PorcelainsGroups, isRefresh);
                                        } else {
                                            showError();
                                        }
                                    } else {
                                        showError();
                                    }
                                } else {
                                    showError();
                                }
                            } else {
                                showError();
                            }
                        }
                    }
                });
    }

}
