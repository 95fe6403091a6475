package com.lannoro.yp.activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.NestedScrollActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.dialog.RollerDialog;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanPromotion;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.PurchaseForm;
import com.lannoro.yp.model.ShoppingCartForm;
import com.lannoro.yp.util.JSONUtils;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

/**
 * Goods detail screen. It keeps the spec selection state and recomputes stock, inventory id and
 * displayed prices in getInventoryId.
 */
public class GoodsDetailsActivity extends NestedScrollActivity {

    @BindView(R.id.details_name_tv)
    TextView details_name_tv;
    @BindView(R.id.goods_description_layout)
    LinearLayout goods_description_layout;
    @BindView(R.id.goods_description_tv_)
    TextView goods_description_tv_;
    @BindView(R.id.goods_name_layout)
    LinearLayout goods_name_layout;

    private TextView goods_price;
    private TextView goods_addPrice;
    private TextView goods_select;
    /**
     * VIP pricing needs both this and shopsMemberBase to be non-null.
     */
    JSONObject shopsMember;
    JSONObject shopsMemberBase;
    private List<BeanPurchaseServices> goodsInventorys = new ArrayList<BeanPurchaseServices>();
    private List<BeanPorcelainsGroups> shoppingList = new ArrayList<BeanPorcelainsGroups>();
    private List<BeanPromotion> goodsDeliveryMethods = new ArrayList<BeanPromotion>();// 配送方式
    private ShoppingCartForm mShoppingCartForm = new ShoppingCartForm();
    private RollerDialog shoppingDialog;
    private int supCount = 0;// 顯示庫存數量
    private List<BeanPurchaseServices> goodsFeedings = new ArrayList<BeanPurchaseServices>();
    private List<BeanPurchaseServices> goodsIntegrationsGroups = new ArrayList<BeanPurchaseServices>();// 商品分類屬性
    /**
     * At most two decimals, with trailing zeros dropped.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.##");//格式化小数
    private String priceType;
    private PurchaseForm mPurchaseForm = new PurchaseForm();
    private boolean inventory;
    private double feedingsPrice = 0;// 飼料的總價格
    private double CountPrice = 0;// 選中規格的價格
    private double addPrice = 0;// 套餐加價
    private int supCount_Inventorys = 0;// 規格庫存數量
    private ResourceApi mResourceApi;
    private List<BeanPurchaseServices> addPrices = new ArrayList<BeanPurchaseServices>();
    /**
     * The size of this list against goodsSpecificationsVals decides whether the selection is
     * complete.
     */
    private List<Long> specificationsValIds = new ArrayList<>();//規格 取得id值
    private List<BeanPurchaseServices> goodsSpecificationsVals = new ArrayList<BeanPurchaseServices>();//取得規格
    private List<BeanPurchaseServices> inventorySupCount = new ArrayList<BeanPurchaseServices>();//存放規格庫存活多個相同的規格組合
    String name = "";

    /*商品限購數量*/
    public void getGoodsEventLimitquantity() {
        mResourceApi.getGoodsEventLimitquantity(token, mPurchaseForm, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("限购", "============" + response);
                JSONObject obj = response.optJSONObject("obj");

                // Without obj, neither the alert nor the order screen appears.
                if (obj != null) {
                    // A missing flag counts as not limited, so the order screen opens.
                    boolean isError = obj.optBoolean("isLimitQuantity", false);
                    if (isError) {
                        showAlertDialog("超過限購數量");
                    }else {
                        Intent intent = new Intent(GoodsDetailsActivity.this, MakeOrderActivity.class);
                        // The cast needs the list's runtime type to be Serializable, which the
                        // initial ArrayList is.
                        intent.putExtra("shoppingList", (Serializable) shoppingList);
                        intent.putExtra("ShopsPromotion", "SECKILLING");
                        // The extra is left out rather than sent empty when there are no delivery
                        // methods.
                        if (goodsDeliveryMethods.size() > 0)
                            intent.putExtra("goodsDeliveryMethods", (Serializable) goodsDeliveryMethods);
                        startActivity(intent);
                    }
                }
            }
            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /*商品規格*/
    public void getGoodsInventory(final int type) {

        mResourceApi.getGoodsInventory(
                getIntent().getStringExtra("ID"),
                new JSONObjectCallback() {
                    @Override
                    public void onResponse(JSONObject response) {

                        MyLog.e("商品规格", "==========" + response);
                        JSONObject obj = response.optJSONObject("obj");
                        if (obj != null) {
                            JSONObject goods = obj.optJSONObject("goods");
                            if (goods != null) {

                                // Type 2 rebuilds specs, stock combinations and feed, then opens
                                // the dialog. Any other type only fills the description area.
                                if (type == 2) {/*规格多个库存*/

                                    goodsSpecificationsVals.clear();
                                    if (goods.optJSONObject("goodsSpecifications") != null) {
                                        MyLog.e("goodsSpecifications", "==========" + goods.optJSONObject("goodsSpecifications"));
                                        BaseBean responseBean = JSONUtils.getJSONObject(goods.optString("goodsSpecifications"));
                                        BeanPurchaseServices beanPurchaseServices = new BeanPurchaseServices(responseBean);
                                        getSpecifications(beanPurchaseServices);
                                    }

                                    goodsInventorys.clear();
                                    inventorySupCount.clear();
                                    // inventory is set to true only here and is never cleared in
                                    // this file.
                                    if (goods.optJSONArray("goodsInventorys") != null && goods.optJSONArray("goodsInventorys").length() > 0) {
                                        MyLog.e("goodsInventorys", "==========" + goods.optJSONArray("goodsInventorys"));
                                        List<BaseBean> newsBeen = JSONUtils.getJSONArray(goods.optJSONArray("goodsInventorys"));
                                        for (BaseBean newBean : newsBeen) {
                                            BeanPurchaseServices beanPurchaseServices = new BeanPurchaseServices(newBean);
                                            goodsInventorys.add(beanPurchaseServices);
                                        }
                                        if (goodsInventorys.size() > 0) {
                                            inventory = true;
                                            for (int a = 0; a < goodsInventorys.size(); a++) {
                                                getSpecificationsInventoryPrice(goodsInventorys.get(a));
                                            }
                                            for (int b = 0; b < goodsInventorys.size(); b++) {
                                                SpecificationsInventoryView(goodsInventorys.get(b), "", "");
                                            }
                                            //排序
                                            if (inventorySupCount.size() > 0) {
                                                // Bubble sort by stock, ascending; equal counts keep
                                                // their order. getInventoryId relies on this,
                                                // because the last entry matching a value or name
                                                // overrides the earlier ones.
                                                for (int k = 0; k < inventorySupCount.size() - 1; k++) {
                                                    for (int i = 0; i < inventorySupCount.size() - k - 1; i++) {
                                                        if (inventorySupCount.get(i).getSupCount() > inventorySupCount.get(i + 1).getSupCount()) {
                                                            BeanPurchaseServices purchaseServices = inventorySupCount.get(i);
                                                            inventorySupCount.set(i, inventorySupCount.get(i + 1));
                                                            inventorySupCount.set(i + 1, purchaseServices);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    /**
                                     * 飼料
                                     */
                                    goodsFeedings.clear();
                                    MyLog.e("goodsFeeding", "==========" + goods.optJSONArray("goodsFeeding"));
                                    if (goods.optJSONArray("goodsFeeding") != null && goods.optJSONArray("goodsFeeding").length() > 0) {
                                        List<BaseBean> newsBeen = JSONUtils.getJSONArray(goods.optJSONArray("goodsFeeding"));
                                        for (BaseBean newBean : newsBeen) {
                                            BeanPurchaseServices purchaseServices = new BeanPurchaseServices(newBean);
                                            purchaseServices.viewType = 5;//飼料
                                            goodsFeedings.add(purchaseServices);

                                        }
                                    }

                                } else {

                                    if (goods.optJSONArray("goodsIntegrationsGroups") != null
                                            && goods.optJSONArray("goodsIntegrationsGroups").length() > 0) {// 商品分類屬性

                                        goods_description_layout.removeAllViews();
                                        goods_description_tv_.setVisibility(View.GONE);
                                        goods_name_layout.setVisibility(View.VISIBLE);
                                        details_name_tv.setText(goods.optString("fullName"));
                                        List<BaseBean> newsBeen = JSONUtils.getJSONArray(goods.optJSONArray("goodsIntegrationsGroups"));
                                        for (BaseBean newBean : newsBeen) {
                                            BeanPurchaseServices purchaseServices = new BeanPurchaseServices(newBean);
                                            goodsIntegrationsGroups.add(purchaseServices);
                                        }

                                        for (int i = 0; i < goodsIntegrationsGroups.size(); i++) {
                                            setDescription(goodsIntegrationsGroups.get(i), 1);
                                        }
                                    }

                                }

                                // The dialog opens after every list above has been refilled, so it
                                // shows this response's data.
                                if (type == 2)
                                    shoppingDialog();
                            }

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network error only shows a toast, and the lists keep their previous
                        // contents.
                        showToast(getString(R.string.message_network_error));
                    }
                });
    }

    /*規格选择完成后*/
    public void getInventoryId(String string, LinearLayout goods_specifications_) {
        name = string;

        supCount = 0;
        supCount_Inventorys = 0;
        // inventoryId states: 0 while selection is incomplete, -1 for a complete selection with no
        // matching combination, and the combination id otherwise.
        mShoppingCartForm.inventoryId = 0L;

        // supCount was zeroed just above, so this clears the price whenever the goods have no
        // package groups.
        if (goodsIntegrationsGroups.size() == 0 && supCount == 0)
            CountPrice = 0;

        if (inventorySupCount.size() > 0) {
            MyLog.e("inventorySupCount", "=====" + inventorySupCount.size());
            boolean boo = false; //存放控制过滤条件
            if (specificationsValIds.size() > 0) {
                for (int a = 0; a < goodsSpecificationsVals.size(); a++) {
                    if (goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().size() > 0) {
                        boolean boo_ = false; //存放控制过滤条件

                        // Complete means one chosen id per group. The check compares counts only,
                        // so a second id from the same group would also pass.
                        if (specificationsValIds.size() == goodsSpecificationsVals.size()) {//规格选择完毕
                            boo = true;
                            boo_ = false;
                        } else {//规格没选择完毕
                            // A group that already has a chosen value is reset to status 0 and
                            // left unfiltered, so its other values stay selectable. Only groups
                            // without a choice are filtered.
                            for (int b = 0; b < goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().size(); b++) {
                                if (goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().get(b).isSelect()) {
                                    boo = true;
                                    boo_ = true;
                                }
                                goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().get(b).status = 0;
                            }
                        }

                        // boo_ is false for unchosen groups while selection is partial, and for
                        // every group once selection is complete.
                        if (boo_ == false && inventorySupCount.size() > 0) {

                            List<BeanPurchaseServices> inventorySupCount_ = new ArrayList<BeanPurchaseServices>();
                            if (specificationsValIds.size() > 0) {
                                MyLog.e("specificationsValIds", "=========" + specificationsValIds);
                                for (int c = 0; c < inventorySupCount.size(); c++) {
                                    int posiong = 0;// 取得相同的個數
                                    for (int i = 0; i < specificationsValIds.size(); i++) {
                                        boolean values = false;

                                        for (int b = 0; b < inventorySupCount.get(c).getSpecificationsValIds().size(); b++) {
                                            long leng = inventorySupCount.get(c).getSpecificationsValIds().get(b);
                                            if (specificationsValIds.get(i) == leng) {
                                                values = true;
                                            }

                                        }
                                        if (values) {
                                            posiong++;
                                            // When every group has a value chosen, the exact match
                                            // is lowered by one so that it scores the same as
                                            // combinations differing in a single value. For
                                            // example, with colour and size and Red/M chosen:
                                            // Red/M scores 2-1=1, Red/L 1, Blue/M 1, Blue/L 0.
                                            // Every alternative one step away then survives the
                                            // filter below.
                                            if (specificationsValIds.size() == goodsSpecificationsVals.size() && posiong == specificationsValIds.size()) {
                                                posiong--;
                                            }
                                        }
                                    }
                                    MyLog.e("posiong", "=========" + posiong);
                                    inventorySupCount.get(c).number = posiong;
                                }

                                // This starts at 1, so combinations sharing no chosen value are
                                // never kept. If none scores at least 1, the list stays empty and
                                // no status in this group changes.
                                int dd = 1;// 最大相同個數
                                for (int e = 0; e < inventorySupCount.size(); e++) {
                                    if (dd < inventorySupCount.get(e).number) {
                                        dd = inventorySupCount.get(e).number;
                                    }
                                }

                                for (int d = 0; d < inventorySupCount.size(); d++) {
                                    if (dd == inventorySupCount.get(d).number) {
                                        MyLog.e("inventorySupCount3==" + inventorySupCount.get(d).getSupCount(), "=====getName====" + inventorySupCount.get(d).getName());
                                        inventorySupCount_.add(inventorySupCount.get(d));
                                    }
                                }
                            }
                            MyLog.e("inventorySupCount3", "=========" + inventorySupCount_.size());
                            if (inventorySupCount_.size() > 0) {
                                for (int c = 0; c < goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().size(); c++) {

                                    for (int i = 0; i < inventorySupCount_.size(); i++) {

                                        // This assumes each combination lists its value ids in the
                                        // same group order as goodsSpecificationsVals. The bound
                                        // check skips shorter combinations instead of throwing.
                                        if (inventorySupCount_.get(i).getSpecificationsValIds().size() > 0 && a < inventorySupCount_.get(i).getSpecificationsValIds().size()
                                                && inventorySupCount_.get(i).getSpecificationsValIds().get(a) == goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().get(c).getId()) {

                                            MyLog.e("getSpecificationsValIds", "=========" + String.valueOf(inventorySupCount_.get(i).getSpecificationsValIds().get(a)));

                                            // inventorySupCount_ keeps the ascending stock order,
                                            // so the last matching combination decides the status.
                                            // A value gets status 1 only when its best-stocked
                                            // matching combination has no stock.
                                            if (inventorySupCount_.get(i).getSupCount() <= 0) {
                                                goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().get(c).status = 1;
                                            } else {
                                                goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().get(c).status = 0;
                                            }

                                            boo = true;

                                        }

                                    }

                                }
                            }


                        }

                    }
                }

                boolean boolean_ = false;
                for (int a = 0; a < inventorySupCount.size(); a++) {

                    // There is no break, so the last match wins. After the ascending sort,
                    // duplicate combinations resolve to the one with the most stock.
                    if (name.equals(inventorySupCount.get(a).getName())) {

                        supCount = inventorySupCount.get(a).getSupCount();// 庫存數量
                        supCount_Inventorys = inventorySupCount.get(a).getSupCount();// 抓出規格數量
                        if (goodsIntegrationsGroups.size() == 0) {
                            // VIP price applies only when both member objects are present,
                            // discountType is 2 and the VIP price is positive. Otherwise the
                            // normal price applies.
                            CountPrice = shopsMemberBase == null || shopsMember == null ? inventorySupCount.get(a).getPrice_() : shopsMemberBase.optInt("discountType") == 2 ? inventorySupCount.get(a).getVipPrice() > 0 ? inventorySupCount.get(a).getVipPrice() : inventorySupCount.get(a).getPrice_() : inventorySupCount.get(a).getPrice_();
                        }
                        mShoppingCartForm.inventoryId = inventorySupCount.get(a).getId();
                        boolean_ = true;

                        MyLog.e("getId", "====" + inventorySupCount.get(a).getId());
                        MyLog.e("getName", "====" + inventorySupCount.get(a).getName());
                        MyLog.e("getSupCount", "====" + inventorySupCount.get(a).getSupCount());
                        MyLog.e("getVipPrice", "====" + inventorySupCount.get(a).getVipPrice());
                        MyLog.e("getPrice", "====" + inventorySupCount.get(a).getPrice_());
                    }
                }

                // 庫存出現-1的情況：1規格選擇完後，商品無法購買，出現-1；
                if (specificationsValIds.size() == goodsSpecificationsVals.size() && !boolean_) {
                    mShoppingCartForm.inventoryId = -1L;
                }

            }

            // The && binds first. Views are rebuilt when filtering ran with a container given, or
            // when the selection was cleared. A cleared selection first resets every value to
            // status 0.
            if (boo && goods_specifications_ != null || name.equals("")) {

                if (name.equals("")) {
                    for (int a = 0; a < goodsSpecificationsVals.size(); a++) {
                        if (goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().size() > 0) {
                            for (int b = 0; b < goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().size(); b++) {
                                goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().get(b).status = 0;
                            }
                        }
                    }
                }

                goods_specifications_.removeAllViews();
                for (int i = 0; i < goodsSpecificationsVals.size(); i++) {
                    InventoryView(goodsSpecificationsVals.get(i), goods_specifications_);
                }

            }
        } else {
            // 庫存不存在庫存界限，只有假定的且為-1：當規格選擇完後無法購買
            if (specificationsValIds.size() == goodsSpecificationsVals.size()) {
                mShoppingCartForm.inventoryId = -1L;
            }

        }

        // 套餐：加價
        if (goodsIntegrationsGroups.size() == 0) {// 無套餐：顯示規格與價格
            if (!TextUtils.isEmpty(name)) {
                goods_select.setText(name + "/ " + getString(R.string.Inventory_) + ":" + supCount);
            } else {
                goods_select.setText("");
            }

            // 選中規格的價格+飼料的價格
            double charges = feedingsPrice + CountPrice;
            // For example, 12.5 feed plus 30 for the spec shows 42.5; 40.00 shows 40.
            goods_price.setText(priceType + decimalFormat.format(charges));

        } else {

            if (addPrices.size() > 0) {// 當前選中有加價
                // 0 and -1 skip this block, so an incomplete or unbuyable choice leaves the
                // previous surcharge and its text as they were.
                if (mShoppingCartForm.inventoryId > 0 && goods_addPrice != null) {
                    double Price_ = 0;
                    for (int i = 0; i < addPrices.size(); i++) {
                        // The last entry with this id wins. No match gives 0, which blanks the
                        // surcharge text.
                        if (mShoppingCartForm.inventoryId == addPrices.get(i).getId()) {
                            Price_ = addPrices.get(i).getPrice_();
                        }
                    }

                    addPrice = Price_;
                    if (addPrice > 0) {
                        goods_addPrice.setText(priceType + decimalFormat.format(addPrice));

                    } else {
                        goods_addPrice.setText("");
                    }
                }

            }

        }


    }

    /*規格名字整合*/
    public void getName(BeanPurchaseServices beanGoodsSpecifications, List<BeanPurchaseServices> goodsSpecificationsVals) {
        // name is overwritten only when the root carries a value. Otherwise the new parts are
        // appended to whatever name already holds.
        if (beanGoodsSpecifications != null) {
            if (beanGoodsSpecifications.getGoodsSpecificationsVal() != null) {
                name = beanGoodsSpecifications.getGoodsSpecificationsVal().getName();
            }
            for (int k = 0; k < beanGoodsSpecifications.getGoodsInventorys().size(); k++) {
                // Pre-order walk. Each child's name is appended before its own children, so root
                // Red with children S (child A) and M gives "Red/S/A/M". The list argument is
                // ignored when a root is given.
                name = name.equals("") ? beanGoodsSpecifications.getGoodsInventorys().get(k).getGoodsSpecificationsVal().getName() : name + "/" + beanGoodsSpecifications.getGoodsInventorys().get(k).getGoodsSpecificationsVal().getName();
                getName(null, beanGoodsSpecifications.getGoodsInventorys().get(k).getGoodsInventorys());
            }
        } else {
            if (goodsSpecificationsVals.size() > 0) {
                for (int k = 0; k < goodsSpecificationsVals.size(); k++) {
                    name = name.equals("") ? goodsSpecificationsVals.get(k).getGoodsSpecificationsVal().getName() : name + "/" + goodsSpecificationsVals.get(k).getGoodsSpecificationsVal().getName();
                    getName(null, goodsSpecificationsVals.get(k).getGoodsInventorys());
                }
            }
        }
    }


}
