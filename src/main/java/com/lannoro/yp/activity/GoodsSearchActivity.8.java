package com.lannoro.yp.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.dialog.RollerDialog;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.ShoppingCartForm;
import com.lannoro.yp.util.JSONUtils;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;

public class GoodsSearchActivity extends BusinessBaseActivity {
    private RollerDialog shoppingDialog;
    private TextView goods_addPrice,goods_select,goods_price;

    private ShoppingCartForm mShoppingCartForm = new ShoppingCartForm();
    private int page = 0;
    private ResourceApi mResourceApi;
    /**
     * Prints at most two decimals and no trailing zeros: 12.50 prints as "12.5" and 12.0 as "12".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.##");
    private List<BeanPurchaseServices> goodsInventorys = new ArrayList<>();
    private List<BeanPurchaseServices> goodsSpecificationsVals = new ArrayList<>();
    private List<BeanPurchaseServices> goodsIntegrationsGroups = new ArrayList<>();
    private List<BeanPurchaseServices> goodsFeedings = new ArrayList<>();
    /**
     * Guards against overlapping item requests. getGoodsInfo clears it before starting one. It is
     * set again on error, when the item cannot be added, or at the end of the inventory response
     * unless that response returned early.
     */
    private boolean isSelect = true;
    private double CountPrice = 0.00;
    private int supCount = 0,number=0;
    private Map<Integer, BeanPurchaseServices> interationsMaps = new ArrayMap<>();
    private Map<String, Double> goodsIntegrationsAddPriceMap = new ArrayMap<>();
    private List<Long> specificationsValIds = new ArrayList<>();
    private String Currency = "$";
    private double feedingsPrice = 0.00;
    private int count = 0;
    private boolean isVip = false;
    private List<BeanPurchaseServices> addPrices = new ArrayList<>();
    private double addPrice = 0.00;
    private int supCount_Inventorys = 0;
    private List<BeanPurchaseServices> inventorySupCount = new ArrayList<>();
    /**
     * Holds the currently selected combination name, built by getName and compared with inventory
     * names in getInventoryId.
     */
    String name = "";

    public void getGoodsApply() {
        showProgressDialog();
        mResourceApi.getGoodsApply(1, token,getIntent().getStringExtra("businessAdminId"), mShoppingCartForm, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "=====提交========" + response);
                if (response.optBoolean("success")) {
                    int resultCode = response.optInt("resultCode");
                    if (resultCode == 0) {
                        // A successful apply reloads the list from the first page. A response
                        // without success, or a failure callback, shows nothing beyond hiding the
                        // progress dialog.
                        page = 0;
                        getGoodsAdmin(false);
                    } else {
                        showAlertDialog(getString(R.string.System_exception));
                    }
                }
            }
        });
    }

    public void getGoodsDetail(String goodsId) {
        showProgressDialog();
        mResourceApi.getNewGoodsDetail("", goodsId, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("商品詳情", "============" + response);
                JSONObject jsonObj = response.optJSONObject("obj");
                if (jsonObj != null) {
                    JSONObject goods = jsonObj.optJSONObject("goods");
                    // Only COUPON goods open MakeOrderActivity, with the goods JSON passed as the
                    // "CouponGoods" extra. Any other type does nothing here.
                    if (goods != null && !goods.optString("goodsType").equals("") && !goods.optString("goodsType").equals("null") && goods.optString("goodsType").equals("COUPON")) {
                        Intent intent = new Intent(GoodsSearchActivity.this, MakeOrderActivity.class);
                        intent.putExtra("CouponGoods", goods.toString());
                        startActivity(intent);
                    }
                }

            }
        });
    }

    public void getGoodsDetail(List<BeanPorcelainsGroups> list, int posing) {
        mResourceApi.getGoodsInventory(list.get(posing).getId() + "", new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                isSelect = true;
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("商品信息", "============" + response);
                JSONObject goodsObj = response.optJSONObject("obj");
                // Cleared even when the response has no obj, so the previous goods' add-on choices
                // never carry over.
                interationsMaps.clear();
                goodsIntegrationsAddPriceMap.clear();
                if (goodsObj != null) {
                    JSONObject goods = goodsObj.optJSONObject("goods");
                    // Cleared before parsing, so goods without specifications leave the list empty
                    // instead of holding the previous goods' values.
                    goodsSpecificationsVals.clear();
                    if (goods.optJSONObject("goodsSpecifications") != null) {
                        MyLog.e("goodsSpecifications", "==========" + goods.optJSONObject("goodsSpecifications"));
                        BeanPurchaseServices bean = new BeanPurchaseServices(JSONUtils.getJSONObject(goods.optString("goodsSpecifications")));
                        getSpecifications(bean);
                    }
                    goodsInventorys.clear();
                    inventorySupCount.clear();
                    if (goods.optJSONArray("goodsInventorys") != null && goods.optJSONArray("goodsInventorys").length() > 0) {
                        MyLog.e("goodsInventorys", "==========" + goods.optJSONArray("goodsInventorys"));
                        List<BaseBean> beans = JSONUtils.getJSONArray(goods.optJSONArray("goodsInventorys"));
                        for (BaseBean baseBean : beans) {
                            BeanPurchaseServices bean = new BeanPurchaseServices(baseBean);
                            goodsInventorys.add(bean);
                        }
                        for (int i = 0; i < goodsInventorys.size(); i++) {
                            SpecificationsInventoryView(goodsInventorys.get(i), "", "");
                        }
                        // sort inventories by stock count, ascending
                        if (inventorySupCount.size() > 0) {
                            // Swaps happen only when stock is strictly greater, so inventories
                            // with equal stock keep the order they were added in. getInventoryId
                            // relies on the last matching entry having the most stock.
                            for (int i = 0; i < inventorySupCount.size() - 1; i++) {
                                for (int j = 0; j < inventorySupCount.size() - i - 1; j++) {
                                    if (inventorySupCount.get(j).getSupCount() > inventorySupCount.get(j + 1).getSupCount()) {
                                        BeanPurchaseServices vo = inventorySupCount.get(j);
                                        inventorySupCount.set(j, inventorySupCount.get(j + 1));
                                        inventorySupCount.set(j + 1, vo);
                                    }
                                }

                            }
                        }
                    }
                    goodsIntegrationsGroups.clear();
                    if (goods.optJSONArray("goodsIntegrationsGroups") != null && goods.optJSONArray("goodsIntegrationsGroups").length() > 0) {
                        MyLog.e("goodsIntegrationsGroups", "=========" + goods.optJSONArray("goodsIntegrationsGroups"));
                        List<BaseBean> beans = JSONUtils.getJSONArray(goods.optJSONArray("goodsIntegrationsGroups"));
                        for (BaseBean baseBean : beans) {
                            BeanPurchaseServices bean = new BeanPurchaseServices(baseBean);
                            goodsIntegrationsGroups.add(bean);
                        }
                    }
                    // Cleared so that ids picked for the previous goods are not submitted with
                    // this one.
                    mShoppingCartForm.goodsFeedingIds.clear();
                    mShoppingCartForm.goodsIntegrationIds.clear();
                    goodsFeedings.clear();
                    // Any feeding sends the user to the dialog or the remark even without
                    // inventories. The businessAdminId extra picks the remark path.
                    if (goods.optJSONArray("goodsFeeding") != null && goods.optJSONArray("goodsFeeding").length() > 0) {
                        List<BaseBean> beans = JSONUtils.getJSONArray(goods.optJSONArray("goodsFeeding"));
                        for (BaseBean baseBean : beans) {
                            BeanPurchaseServices bean = new BeanPurchaseServices(baseBean);
                            bean.viewType = 5;
                            goodsFeedings.add(bean);
                        }
                        if(getIntent().getStringExtra("businessAdminId")!=null){
                            ShopsAdminGoodsRemark(list, posing);
                        }else{
                            shoppingDialog(list, posing);
                        }
                        return;
                    } else {
                        if(getIntent().getStringExtra("businessAdminId")!=null){
                            ShopsAdminGoodsRemark(list, posing);
                            return;
                        }else{
                            // A plain item with no options is added directly as one unit, provided
                            // the count already in the list is below stock. Otherwise an
                            // out-of-stock alert is shown.
                            if (goodsInventorys.size() > 0 || goodsIntegrationsGroups.size() > 0) {
                                shoppingDialog(list, posing);
                                return;
                            } else {
                                supCount = list.get(posing).getSupCount();
                                number=list.get(posing).number;
                                if(number<supCount){
                                    mShoppingCartForm.opertionType = "ADD";
                                    mShoppingCartForm.count = 1;
                                    getShosShoppingCart(0, list, posing);
                                }else{
                                    showAlertDialog("庫存不足");
                                }

                            }
                        }

                    }
                }
                // The returns above leave isSelect false.
                isSelect = true;

            }
        });
    }

    public void getGoodsInfo(List<BeanPorcelainsGroups> list, int posing) {
        // Sold-out goods are refused before the login check.
        if (list.get(posing).isPurchase()) {
            showAlertDialog("已售罄");
            return;
        }
        if (CustomApplication.getInstance().UserInfos.size() > 0) {
            if (!TextUtils.isEmpty(list.get(posing).getGoodsType()) && list.get(posing).getGoodsType().equals("COUPON")) {
                getGoodsDetail(list.get(posing).getId() + "");

            } else {
                mShoppingCartForm.id = 0;
                mShoppingCartForm.goodsId = list.get(posing).getId();
                // A second tap while a request is pending is ignored.
                if (isSelect) {
                    isSelect = false;
                    if (list.get(posing).isAllSpecifications()) {
                        getNewGoodsDetail(list, posing);
                    } else {
                        // Unlike the plain-item path in the inventory response, lack of stock here
                        // shows no alert; only the guard is released.
                        if (list.get(posing).getSupCount() > 0) {
                            supCount = list.get(posing).getSupCount();
                            if (list.get(posing).number < supCount) {
                                mShoppingCartForm.opertionType = "ADD";
                                mShoppingCartForm.count = 1;
                                if(getIntent().getStringExtra("businessAdminId")!=null){
                                    // The admin remark path starts from empty option state, so
                                    // selections from the previous goods do not appear in it.
                                    interationsMaps.clear();
                                    goodsIntegrationsAddPriceMap.clear();
                                    mShoppingCartForm.goodsFeedingIds.clear();
                                    mShoppingCartForm.goodsIntegrationIds.clear();
                                    goodsFeedings.clear();
                                    goodsIntegrationsGroups.clear();
                                    goodsInventorys.clear();
                                    goodsSpecificationsVals.clear();
                                    interationsMaps.clear();
                                    goodsIntegrationsAddPriceMap.clear();
                                    ShopsAdminGoodsRemark(list, posing);
                                }else{
                                    getShosShoppingCart(0, list, posing);
                                }
                            } else {
                                isSelect = true;
                            }
                        } else {
                            isSelect = true;
                        }
                    }
                }
            }
        } else {
            startLoginActivity();
        }
    }

    /**
     * Resolves the selected inventory from the chosen specification values,
     * updates the availability status of the values and the shown price.
     *
     * @param name
     * @param inventoryLayout
     */
    public void getInventoryId(String name, LinearLayout inventoryLayout) {
        this.name = name;
        // These are reset first, so a name that matches no inventory leaves stock at 0 and
        // inventoryId at 0.
        supCount = 0;
        supCount_Inventorys = 0;
        mShoppingCartForm.inventoryId = 0;
        // With integration groups, the base price is not recomputed here. That branch only updates
        // the add-on price below.
        if(goodsIntegrationsGroups.size()==0){
            CountPrice = 0;
        }
        if (inventorySupCount.size() > 0) {
            MyLog.e("inventorySupCount", "=====" + inventorySupCount.size());
            boolean isButton = false;
            if (specificationsValIds.size() > 0) {
                for (int i = 0; i < goodsSpecificationsVals.size(); i++) {
                    boolean isVal = false;
                    if (goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().size() > 0) {
                        // When every specification has a selection, statuses are not reset here
                        // and isVal stays false, so each group is rated again against the matching
                        // inventories. Otherwise all statuses drop to 0, and only groups with no
                        // selected value are rated again.
                        if (specificationsValIds.size() == goodsSpecificationsVals.size()) {
                            isButton = true;
                        } else {
                            for (int j = 0; j < goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().size(); j++) {
                                if (goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(j).isSelect()) {
                                    isVal = true;
                                    isButton = true;
                                }
                                goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(j).status = 0;
                            }
                        }
                        if (isVal == false) {
                            MyLog.e("inventorySupCount", "=========" + inventorySupCount.size());
                            if (inventorySupCount.size() > 0) {
                                List<BeanPurchaseServices> newBean = new ArrayList<>();
                                if (specificationsValIds.size() > 0) {
                                    MyLog.e("specificationsValIds", "=========" + specificationsValIds);
                                    // count how many selected values each inventory matches
                                    for (int j = 0; j < inventorySupCount.size(); j++) {
                                        int numbing = 0;
                                        boolean isValsk = false;
                                        for (int k = 0; k < specificationsValIds.size(); k++) {
                                            isValsk = false;
                                            for (int l = 0; l < inventorySupCount.get(j).getSpecificationsValIds().size(); l++) {
                                                long getValsgk = (long) inventorySupCount.get(j).getSpecificationsValIds().get(l);
                                                if (specificationsValIds.get(k) == getValsgk) {
                                                    isValsk = true;
                                                }
                                            }
                                            if (isValsk == true) {
                                                numbing++;
                                                // with every specification selected, a full match counts one less
                                                if (specificationsValIds.size() == goodsSpecificationsVals.size()) {
                                                    // Example with three specifications all chosen: an
                                                    // inventory matching all three scores 2, the same as
                                                    // one that differs in a single value. Both kinds
                                                    // therefore reach newBean, and every value of a
                                                    // fully selected group gets a status.
                                                    if (numbing == specificationsValIds.size()) {
                                                        numbing--;
                                                    }
                                                }
                                            }
                                        }
                                        MyLog.e("posiong", "=========" + numbing);
                                        inventorySupCount.get(j).number = numbing;
                                    }

                                    // posing starts at 1, so inventories that match none of the
                                    // selected values never enter newBean. If every score is 0,
                                    // newBean stays empty and the statuses in this group are left
                                    // as they were.
                                    int posing = 1;
                                    for (int j = 0; j < inventorySupCount.size(); j++) {
                                        if (posing < inventorySupCount.get(j).number) {
                                            posing = inventorySupCount.get(j).number;
                                        }
                                    }

                                    for (int k = 0; k < inventorySupCount.size(); k++) {
                                        if (posing == inventorySupCount.get(k).number) {
                                            MyLog.e("inventorySupCount3==" + inventorySupCount.get(k).getSupCount(), "=====getName====" + inventorySupCount.get(k).getName());
                                            newBean.add(inventorySupCount.get(k));

                                        }
                                    }


                                }
                                MyLog.e("inventorySupCount3", "=========" + newBean.size());
                                if (newBean.size() > 0) {
                                    for (int k = 0; k < goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().size(); k++) {
                                        for (int l = 0; l < newBean.size(); l++) {
                                            if (newBean.get(l).getSpecificationsValIds().size() > 0 && i < newBean.get(l).getSpecificationsValIds().size()) {
                                                // Index i is used both as the specification group
                                                // and as a position in the inventory's value ids.
                                                // This relies on each inventory listing its values
                                                // in the same order as goodsSpecificationsVals.
                                                // Inventories with shorter id lists are skipped by
                                                // the check above.
                                                long getValsId = (long) newBean.get(l).getSpecificationsValIds().get(i);
                                                if (getValsId == goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(k).getId()) {
                                                    MyLog.e("getSpecificationsValIds", "=========" + newBean.get(l).getSpecificationsValIds().get(i));
                                                    // Because inventorySupCount is sorted by ascending
                                                    // stock, the last inventory in newBean that carries
                                                    // this value has the most stock and decides the
                                                    // status. The status ends at 1 only when every
                                                    // best-matching inventory with the value has no
                                                    // stock left.
                                                    if (newBean.get(l).getSupCount() <= 0) {
                                                        goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(k).status = 1;
                                                    } else {
                                                        goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(k).status = 0;
                                                    }
                                                    isButton = true;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                boolean sernibuton = false;
                for (int l = 0; l < inventorySupCount.size(); l++) {
                    // The inventory is chosen by exact equality with the "/"-joined name from
                    // getName, so the separator and the value order have to match the inventory
                    // names.
                    if (name.equals(inventorySupCount.get(l).getName())) {
                        supCount = inventorySupCount.get(l).getSupCount();
                        supCount_Inventorys = inventorySupCount.get(l).getSupCount();
                        if(goodsIntegrationsGroups.size()==0){
                            // The VIP price applies only when isVip is set, the discountType extra
                            // equals 2 and the VIP price is positive. Otherwise the regular price
                            // is used.
                            CountPrice = isVip == true && getIntent().getIntExtra("discountType", 0) == 2 && inventorySupCount.get(l).getVipPrice() > 0 ? inventorySupCount.get(l).getVipPrice() : inventorySupCount.get(l).getPrice_();
                        }
                        mShoppingCartForm.inventoryId = inventorySupCount.get(l).getId();
                        MyLog.e("getId", "====" + inventorySupCount.get(l).getId());
                        MyLog.e("getName", "====" + inventorySupCount.get(l).getName());
                        MyLog.e("getSupCount", "====" + inventorySupCount.get(l).getSupCount());
                        MyLog.e("getVipPrice", "====" + inventorySupCount.get(l).getVipPrice());
                        MyLog.e("getPrice", "====" + inventorySupCount.get(l).getPrice_());
                        sernibuton = true;
                    }
                }
                // -1 marks a complete selection with no inventory of that name. 0 remains for an
                // incomplete selection.
                if (specificationsValIds.size() == goodsSpecificationsVals.size() && sernibuton == false) {
                    mShoppingCartForm.inventoryId = -1;
                }
            }
            // When name is empty, the layout is redrawn even if no value was selected, after every
            // status is put back to 0. In that case inventoryLayout must not be null.
            if ((isButton == true && inventoryLayout != null) || name.equals("")) {
                if (name.equals("")) {
                    for (int i = 0; i < goodsSpecificationsVals.size(); i++) {
                        if (goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().size() > 0) {
                            for (int j = 0; j < goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().size(); j++) {
                                goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(j).status = 0;
                            }
                        }
                    }
                }
                inventoryLayout.removeAllViews();
                for (int i = 0; i < goodsSpecificationsVals.size(); i++) {
                    InventoryView((goodsSpecificationsVals.get(i)), inventoryLayout);
                }
            }
        } else {
            if (specificationsValIds.size() == goodsSpecificationsVals.size()) {
                mShoppingCartForm.inventoryId = -1;
            }
        }
        if(goodsIntegrationsGroups.size()==0){
            if (!TextUtils.isEmpty(name)) {
                goods_select.setText(name + "/ " + getString(R.string.Inventory_) + ":" + supCount);
            } else {
                goods_select.setText("");
            }
            // Example: feedings 2 and a base price 10.5 show as "$12.5"; 10 and 0 show as "$10".
            double prices = feedingsPrice + CountPrice;
            goods_price.setText(Currency + decimalFormat.format(prices));
        }else {
            if (addPrices.size() > 0) {
                // addPrice and its label change only once an inventory is resolved. With
                // inventoryId 0 or -1, the previous add-on price stays. If several entries share
                // the id, the last one wins.
                if (mShoppingCartForm.inventoryId >0 && goods_addPrice != null) {
                    double getAddPrice=0.0;
                    for (int i = 0; i < addPrices.size(); i++) {
                        if(mShoppingCartForm.inventoryId ==addPrices.get(i).getId()){
                            getAddPrice=addPrices.get(i).getPrice_();
                        }
                    }
                    addPrice=getAddPrice;
                    if (addPrice > 0) {
                        goods_addPrice.setText(Currency + decimalFormat.format(addPrice));
                    }else{
                        goods_addPrice.setText("");
                    }
                }
            }
        }
    }

    /**
     * Builds the "/"-joined name of the specification values, walking the nested inventories.
     *
     * @param bean
     * @param list
     */
    public void getName(BeanPurchaseServices bean, List<BeanPurchaseServices> list) {
        // Builds the name depth first into the name field: a bean with value "Red" whose inventory
        // is "L", with a nested "Cotton", gives "Red/L/Cotton". When bean has no specification
        // value, the result is appended to whatever name already holds.
        if (bean != null) {
            if(bean.getGoodsSpecificationsVal()!=null){
                name = bean.getGoodsSpecificationsVal().getName();
            }
            for (int i = 0; i < bean.getGoodsInventorys().size(); i++) {
                name = name.equals("") ? bean.getGoodsInventorys().get(i).getGoodsSpecificationsVal().getName() : name + "/" + bean.getGoodsInventorys().get(i).getGoodsSpecificationsVal().getName();
                // The nested call passes null, so it walks only the list branch.
                getName(null, bean.getGoodsInventorys().get(i).getGoodsInventorys());
            }
        } else if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                name = name.equals("") ? list.get(i).getGoodsSpecificationsVal().getName() : name + "/" + list.get(i).getGoodsSpecificationsVal().getName();
                getName(null, list.get(i).getGoodsInventorys());
            }
        }

    }

    public void getNewGoodsDetail(List<BeanPorcelainsGroups> list, int posing) {
        getNewGoodsDetail(list, posing, 0);
    }
}
