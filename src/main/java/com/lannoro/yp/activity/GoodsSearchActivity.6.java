package com.lannoro.yp.activity;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.widget.TextView;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.adapter.PrivilegeAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.ShoppingCartForm;
import com.lannoro.yp.util.JSONUtils;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;

public class GoodsSearchActivity extends BusinessBaseActivity {

    private ResourceApi mResourceApi;
    private TextView goods_select_tv;
    private TextView goods_price;
    private boolean posActivePackge2;
    /**
     * Keys are "-"-separated with the goods id as the second part and a numeric id as the third;
     * values may be null and are then skipped.
     */
    private Map<String, Double> goodsIntegrationsAddPriceMap = new ArrayMap<>();
    private List<Long> specificationsValIds = new ArrayList<>();
    /**
     * Prefixed directly to the formatted total with no space, e.g. "$15.5".
     */
    private String Currency = "$";
    private double feedingsPrice = 0.0;
    private double CountPrice = 0.0;
    private double addPrice = 0.0;
    /**
     * Cleared per matched goods and kept sorted ascending by supCount.
     */
    private List<BeanPurchaseServices> inventorySupCount = new ArrayList<>();

    public void ShopsAdminGoodsRemark(int position, int positionAdmin, BeanPurchaseServices bean, long getId, PrivilegeAdapter mPrivilegeAdapter) {
        // addPrices is emptied on each call and refilled only from goodsIntegrationsAddPriceMap
        // entries matching the tapped goods.
        addPrices.clear();
        // The remark fetch only refreshes Remarks2. onError and onResponse then run the same
        // selection logic, so a failed request still updates the selection, summary and price.
        mResourceApi.ShopsAdminGoodsRemark(0, token, getIntent().getStringExtra("businessAdminId"), getId, 0L, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                // On failure the remark list is left empty rather than holding the previous goods'
                // remarks.
                Remarks2.clear();
                boolean mbo = false;
                List<BeanPurchaseServices> goodsFeedings = new ArrayList<>();
                BeanPurchaseServices mBeanPurchaseServices;
                if (mPrivilegeAdapter.list.get(positionAdmin).getGoods() != null) {
                    if (interationsMaps.size() > 0) {
                        // Looks up the tapped goods in interationsMaps by id; see the matching
                        // rules below.
                        for (Map.Entry<Integer, BeanPurchaseServices> entry : interationsMaps.entrySet()) {
                            int islong = entry.getKey();
                            MyLog.e("id", "==========" + islong);
                            MyLog.e("getGoodsid", "==========" + mPrivilegeAdapter.list.get(positionAdmin).getGoods().getId());

                            if (islong == mPrivilegeAdapter.list.get(positionAdmin).getGoods().getId()) {

                                mBeanPurchaseServices = entry.getValue();
                                if (mBeanPurchaseServices != null) {
                                    goodsFeedings = mBeanPurchaseServices.getGoodsFeeding();
                                    // Inventory, specification and supCount lists are shared with
                                    // other code. They are reset per matched goods before being
                                    // refilled.
                                    goodsInventorys.clear();
                                    inventorySupCount.clear();
                                    goodsSpecificationsVals.clear();

                                    if ((mBeanPurchaseServices.getGoodsInventorys() != null) && (mBeanPurchaseServices.getGoodsInventorys().size() > 0)) {
                                        goodsInventorys.addAll(mBeanPurchaseServices.getGoodsInventorys());

                                        // Each inventory is passed to SpecificationsInventoryView
                                        // with empty strings, before the sort below.
                                        for (int b2 = 0; b2 < goodsInventorys.size(); b2++) {
                                            SpecificationsInventoryView(goodsInventorys.get(b2), "", "");
                                        }

                                        // In-place bubble sort by getSupCount, lowest first. Only
                                        // strictly greater neighbours swap, so entries with equal
                                        // counts keep their order. Example: supCounts 3,1,2 become
                                        // 1,2,3.
                                        if (inventorySupCount.size() > 0) {
                                            // sort ascending by supCount
                                            for (int i = 0; i < inventorySupCount.size() - 1; i++) {

                                                for (int j = 0; j < inventorySupCount.size() - i - 1; j++) {
                                                    if (inventorySupCount.get(j).getSupCount() > inventorySupCount.get(j + 1).getSupCount()) {
                                                        BeanPurchaseServices temp = inventorySupCount.get(j);
                                                        inventorySupCount.set(j, inventorySupCount.get(j + 1));
                                                        inventorySupCount.set(j + 1, temp);
                                                    }
                                                }

                                            }

                                        }
                                    }


                                    if ((mBeanPurchaseServices.getGoodsSpecifications() != null)) {
                                        getSpecifications(mBeanPurchaseServices.getGoodsSpecifications());
                                    }

                                }
                                // Map keys are split on "-". The second part must equal this goods
                                // id, and the third is parsed with Long.valueOf as the price entry
                                // id. Example: key "g-12-34" with value 1.5 for goods 12 adds an
                                // entry with id 34 and price 1.5. A non-numeric third part throws
                                // NumberFormatException.
                                if (goodsIntegrationsAddPriceMap.size() > 0) {
                                    for (Map.Entry<String, Double> entry2 : goodsIntegrationsAddPriceMap.entrySet()) {
                                        String getEntryKey = entry2.getKey();
                                        if (entry2.getValue() != null) {
                                            double getEntryValue = entry2.getValue();
                                            String[] subKey = getEntryKey.split("-");
                                            if ((subKey.length > 0) && (subKey[1].equals("" + mPrivilegeAdapter.list.get(positionAdmin).getGoods().getId()))) {
                                                BeanPurchaseServices mBeanPrice = new BeanPurchaseServices();
                                                mBeanPrice.setId(Long.valueOf(subKey[2]));
                                                mBeanPrice.setPrice_(getEntryValue);
                                                addPrices.add(mBeanPrice);
                                            }
                                        }
                                    }

                                }

                                boolean ismbo = true;
                                // Selected rows are counted only for AUTO groups with a positive
                                // selectNumber. For every other group TotalSize stays 0.
                                int TotalSize = 0;


                                if (bean.getGoodsIntegrationGroupType().equals("AUTO") && (bean.getSelectNumber() > 0)) {
                                    for (int i = 0; i < mPrivilegeAdapter.list.size(); i++) {

                                        if (mPrivilegeAdapter.list.get(i).isSelect()) {
                                            TotalSize = TotalSize + 1;
                                        }

                                    }
                                }

                                // With a fixed-count AUTO group already over its count and no max
                                // set, this skips to the next map entry. No popup is shown and mbo
                                // stays false for this entry.
                                if ((TotalSize > bean.getSelectNumber()) && (bean.getSelectMaxNumber() <= 0)) {
                                    continue;
                                } else {

                                    // The popup is skipped only when the selected count exactly
                                    // hits selectNumber or selectMaxNumber and this row has no
                                    // chosen specification values. Any other state needs the
                                    // popup.
                                    if ((TotalSize == bean.getSelectNumber()) && goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(positionAdmin).getSpecificationsValIds().size() == 0) {
                                        ismbo = true;
                                    } else {
                                        ismbo = false;
                                    }

                                    if ((TotalSize == bean.getSelectMaxNumber()) && goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(positionAdmin).getSpecificationsValIds().size() == 0) {
                                        ismbo = true;
                                    }


                                    // Even at the limit, goods that still have feedings or
                                    // inventories must go through the popup.
                                    if (ismbo == true && mBeanPurchaseServices != null) {

                                        if (mBeanPurchaseServices.getGoodsFeeding().size() > 0) {
                                            ismbo = false;
                                        }
                                        if (mBeanPurchaseServices.getGoodsInventorys() != null && mBeanPurchaseServices.getGoodsInventorys().size() > 0) {
                                            ismbo = false;
                                        }

                                    }

                                    MyLog.e("getGoodsIntegrationGroupType", "========" + bean.getGoodsIntegrationGroupType());
                                    MyLog.e("state", "========" + (ismbo ? 1 : 0));

                                    // Before opening the popup, the shared name, specification ids
                                    // and cart inventory id are reset so earlier picks do not leak
                                    // into it. With neither inventories nor feedings there is
                                    // nothing to choose, so the entry is skipped.
                                    if (ismbo == false && mBeanPurchaseServices != null) {

                                        MyLog.e("mBeanGoodsSpecifications", "========");

                                        name = "";
                                        specificationsValIds.clear();
                                        mShoppingCartForm.inventoryId = 0L;
                                        if ((goodsInventorys.size() <= 0) && (goodsFeedings.size() <= 0)) {
                                            continue;
                                        }

                                        String signName = mPrivilegeAdapter.list.get(positionAdmin).getGoods().getSignName();
                                        if (TextUtils.isEmpty(signName)) {
                                            signName = mPrivilegeAdapter.list.get(positionAdmin).getGoods().getFullName();
                                        }
                                        showInventorys(position, positionAdmin, bean, signName, mPrivilegeAdapter, mBeanPurchaseServices.getGoodsFeeding());
                                        // Once a popup is shown, the toggle and summary fallback
                                        // below is skipped.
                                        mbo = true;
                                    }


                                }

                            }
                        }


                    }


                }


                // Fallback when no popup was opened. An already selected row reopens the popup
                // with the feedings found above; an unselected row goes through the plain toggle
                // and summary rebuild.
                if (mbo == false) {

                    // The popup for a selected row receives the feedings taken from the matching
                    // interationsMaps entry, or an empty list if none matched.
                    if ((goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(positionAdmin).isSelect())) {
                        String signName = mPrivilegeAdapter.list.get(positionAdmin).getGoods().getSignName();
                        if (TextUtils.isEmpty(signName)) {
                            signName = mPrivilegeAdapter.list.get(positionAdmin).getGoods().getFullName();
                        }
                        showInventorys(position, positionAdmin, bean, signName, mPrivilegeAdapter, goodsFeedings);
                    } else {

                        // Reset before the re-summing loop below so the surcharge is not counted
                        // twice across taps.
                        additionPrice = 0;

                        // While specification values are loaded, selection state is left unchanged
                        // and only the summary and price are rebuilt.
                        if (goodsSpecificationsVals.size() > 0) {
                        } else {
                            mShoppingCartForm.inventoryId = 0L;
                            goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(positionAdmin).setSpecificationsValName("");
                            goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(positionAdmin).setGoodsInventoryId(0L);
                            goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(positionAdmin).getSpecificationsValIds().clear();

                            boolean maxMima = false;
                            int TotalSize = 0;

                            // Multi-select AUTO group. Goods with feedings are always forced to
                            // selected. Otherwise the row toggles while under selectNumber. At
                            // exactly selectNumber, a selected row is unselected and an unselected
                            // row only gets the alert. Above the count the alert is shown and the
                            // method returns before the summary and price refresh.
                            if ((bean.getGoodsIntegrationGroupType().equals("AUTO") && (bean.getSelectNumber() > 1))) {
                                MyLog.e("多選", "============" + bean.getSelectNumber());
                                for (int i = 0; i < mPrivilegeAdapter.list.size(); i++) {
                                    if (mPrivilegeAdapter.list.get(i).isSelect()) {
                                        TotalSize = TotalSize + 1;
                                    }
                                }
                                MyLog.e("多選", "===22=========" + goodsFeedings.size());
                                if (goodsFeedings.size() > 0) {
                                    // Goods with feedings are marked selected in both the adapter
                                    // list and the group model without checking the count.
                                    mPrivilegeAdapter.list.get(positionAdmin).setSelect(true);
                                    mPrivilegeAdapter.notifyItemChanged(positionAdmin, mPrivilegeAdapter.list.get(positionAdmin));
                                    maxMima = true;
                                    goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(positionAdmin).setSelect(true);
                                } else {
                                    maxMima = false;
                                }

                                if (maxMima == false) {

                                    if (TotalSize < bean.getSelectNumber()) {
                                        if (mPrivilegeAdapter.list.get(positionAdmin).isSelect()) {
                                            mPrivilegeAdapter.list.get(positionAdmin).setSelect(false);
                                        } else {
                                            mPrivilegeAdapter.list.get(positionAdmin).setSelect(true);
                                        }
                                        mPrivilegeAdapter.notifyItemChanged(positionAdmin, mPrivilegeAdapter.list.get(positionAdmin));

                                    } else {

                                        if (TotalSize == bean.getSelectNumber()) {

                                            if (mPrivilegeAdapter.list.get(positionAdmin).isSelect()) {
                                                mPrivilegeAdapter.list.get(positionAdmin).setSelect(false);
                                                mPrivilegeAdapter.notifyItemChanged(positionAdmin, mPrivilegeAdapter.list.get(positionAdmin));
                                                goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(positionAdmin).setSelect(true);
                                            } else {
                                                showAlertDialog("已選" + bean.getSelectNumber());

                                            }


                                        } else {
                                            showAlertDialog("已選" + bean.getSelectNumber());
                                            // Returning here skips the summary and price rebuild
                                            // below.
                                            return;
                                        }

                                    }
                                }

                            } else if (bean.getGoodsIntegrationGroupType().equals("AUTO") && (bean.getSelectNumber() == 0) || bean.getSelectMaxNumber() > 0) { //自動單選


                                boolean isSelect = mPrivilegeAdapter.list.get(positionAdmin).isSelect();
                                if (isSelect) {
                                    mPrivilegeAdapter.list.get(positionAdmin).setSelect(false);
                                    mPrivilegeAdapter.notifyItemChanged(positionAdmin, mPrivilegeAdapter.list.get(positionAdmin));
                                    goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(positionAdmin).setSelect(false);
                                } else {
                                    mPrivilegeAdapter.list.get(positionAdmin).setSelect(true);
                                    mPrivilegeAdapter.notifyItemChanged(positionAdmin, mPrivilegeAdapter.list.get(positionAdmin));
                                    goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(positionAdmin).setSelect(true);
                                }


                            } else {
                                for (int i = 0; i < mPrivilegeAdapter.list.size(); i++) {
                                    if (positionAdmin == i) {
                                        goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(positionAdmin).setSelect(true);
                                        mPrivilegeAdapter.list.get(i).setSelect(true);
                                    } else {
                                        if (mPrivilegeAdapter.list.get(i).isSelect()) {
                                            goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(i).setSelect(false);
                                            mPrivilegeAdapter.list.get(i).setSelect(false);
                                        } else {
                                            continue;
                                        }

                                    }
                                    mPrivilegeAdapter.notifyItemChanged(i, mPrivilegeAdapter.list.get(i));
                                }
                            }
                        }

                        // The tapped row's own price and package flag are reset, and the feedings
                        // found above are stored on it before the totals are recomputed.
                        addPrice = 0;
                        posActivePackge2 = false;
                        goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(positionAdmin).setPrice_(addPrice);
                        goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(positionAdmin).setGoodsFeeding(goodsFeedings);
                        goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(positionAdmin).setPosActivePackge(posActivePackge2);

                        boolean Select = false;
                        String name1 = "";

                        // The summary text and additionPrice are rebuilt from every group, not
                        // just the tapped one. Each selected row adds its additionPrice, its
                        // price_ and the price_ of each selected feeding. Unselected rows have
                        // their price, package flag, remark, specification and feedings wiped.
                        for (int a = 0; a < goodsIntegrationsGroups.size(); a++) {
                            if ((goodsIntegrationsGroups.get(a).getGoodsIntegrations().size() > 0)) {
                                boolean ismbo = false;
                                String name2 = "";
                                for (int i = 0; i < goodsIntegrationsGroups.get(a).getGoodsIntegrations().size(); i++) {

                                    if (goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).isSelect()) {
                                        ismbo = true;
                                        Select = true;
                                        additionPrice = additionPrice + (goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getAdditionPrice());
                                        additionPrice = additionPrice + (goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getPrice_());

                                        for (int u = 0; u < goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getGoodsFeeding().size(); u++) {
                                            if (goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getGoodsFeeding().get(u).isSelect()) {
                                                additionPrice = additionPrice + (goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getGoodsFeeding().get(u).getPrice_());
                                            }

                                        }
                                        String Specifications = "";
                                        if (!TextUtils.isEmpty(goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getSpecificationsValName())) {
                                            Specifications = "-規格:" + goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getSpecificationsValName();
                                        }
                                        if (goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getGoodsFeeding().size() > 0) {
                                            boolean isFeee = false;
                                            for (int q = 0; q < goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getGoodsFeeding().size(); q++) {


                                                if (goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getGoodsFeeding().get(q).isSelect()) {
                                                    if (isFeee == false) {
                                                        isFeee = true;
                                                        Specifications = Specifications + "-加料:";
                                                    }

                                                    // A comma is added after every selected feeding
                                                    // except the one at the last index. Both sides of
                                                    // the isEmpty check append the same text.
                                                    if ((q == (goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getGoodsFeeding().size()) - 1)) {
                                                        if (TextUtils.isEmpty(goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getGoodsFeeding().get(q).getName())) {
                                                            Specifications = Specifications + goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getGoodsFeeding().get(q).getName();
                                                        } else {
                                                            Specifications = Specifications + goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getGoodsFeeding().get(q).getName();
                                                        }
                                                    } else {
                                                        if (TextUtils.isEmpty(goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getGoodsFeeding().get(q).getName())) {
                                                            Specifications = Specifications + goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getGoodsFeeding().get(q).getName() + ",";
                                                        } else {
                                                            Specifications = Specifications + goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getGoodsFeeding().get(q).getName() + ",";
                                                        }


                                                    }
                                                }


                                            }
                                        }


                                        String Remark = "";
                                        if (!TextUtils.isEmpty(goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getRemark())) {
                                            Remark = "-備註:" + goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getRemark();
                                        }
                                        String Packge = "";
                                        if (goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).isPosActivePackge()) {
                                            Packge = "-打包";
                                        }

                                        String goodsName;
                                        if (TextUtils.isEmpty(goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getGoods().getSignName())) {
                                            goodsName = goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getGoods().getFullName() + Specifications + Remark + Packge + ",";
                                        } else {
                                            goodsName = goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getGoods().getSignName() + Specifications + Remark + Packge + ",";
                                        }
                                        name2 = name2 + goodsName;


                                    } else {
                                        goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).setPrice_(0.0);
                                        goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).setPosActivePackge(false);
                                        goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).setRemark("");
                                        goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).setSpecificationsValName("");
                                        goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).setGoodsInventoryId(0L);
                                        goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getSpecificationsValIds().clear();
                                        goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getGoodsFeeding().clear();
                                    }
                                }
                                if (ismbo) {
                                    if (name1.equals("")) {
                                        // Groups are joined with " | ". Example:
                                        // "Set:Cola-加料:ice-打包, | Side:Fries,". Each goods entry
                                        // ends with a comma.
                                        name1 = goodsIntegrationsGroups.get(a).getName() + ":" + name2;
                                    } else {
                                        name1 = name1 + " | " + goodsIntegrationsGroups.get(a).getName() + ":" + name2;
                                    }
                                }


                            }
                        }

                        // With no row selected in any group, the summary starts empty even if
                        // group names exist.
                        if (Select == false) {
                            name1 = "";
                        }


                        // This reads the activity field goodsFeedings, not the local list of the
                        // same name declared in this callback. feedingsPrice is reset only inside
                        // this block, so when the field list is empty the previous feedingsPrice
                        // still goes into the total below.
                        if (GoodsSearchActivity.this.goodsFeedings.size() > 0) {
                            feedingsPrice = 0;
                            //加料
                            String feedings = "";
                            // When feeding groups are active, feedings are collected across
                            // goodsFeedingsGroup. Otherwise the flat activity-level feeding list
                            // is used. Selected names are joined with "," and their prices are
                            // summed into feedingsPrice.
                            if (isActiveGoodsFeedingGroup) {
                                if (goodsFeedingsGroup.size() > 0) {
                                    for (int k = 0; k < goodsFeedingsGroup.size(); k++) {
                                        if (goodsFeedingsGroup.get(k).getGoodsFeeding().size() > 0) {
                                            for (int j = 0; j < goodsFeedingsGroup.get(k).getGoodsFeeding().size(); j++) {
                                                if (goodsFeedingsGroup.get(k).getGoodsFeeding().get(j).isSelect()) {
                                                    if (feedings.equals("")) {
                                                        feedings = feedings + goodsFeedingsGroup.get(k).getGoodsFeeding().get(j).getName();
                                                    } else {
                                                        feedings = feedings + "," + goodsFeedingsGroup.get(k).getGoodsFeeding().get(j).getName();
                                                    }
                                                    feedingsPrice = feedingsPrice + goodsFeedingsGroup.get(k).getGoodsFeeding().get(j).getPrice_();
                                                }
                                            }

                                        }

                                    }
                                }
                            } else {
                                for (int l = 0; l < GoodsSearchActivity.this.goodsFeedings.size(); l++) {
                                    if (GoodsSearchActivity.this.goodsFeedings.get(l).isSelect()) {
                                        if (feedings.equals("")) {
                                            feedings = feedings + GoodsSearchActivity.this.goodsFeedings.get(l).getName();
                                        } else {
                                            feedings = feedings + "," + GoodsSearchActivity.this.goodsFeedings.get(l).getName();
                                        }
                                        feedingsPrice = feedingsPrice + GoodsSearchActivity.this.goodsFeedings.get(l).getPrice_();
                                    }
                                }
                            }

                            if (!TextUtils.isEmpty(feedings)) {
                                feedings = "加料:" + feedings;
                            }
                            // The feedings part is joined to the goods summary with "|" (no
                            // spaces). It is appended even when no feeding is selected.
                            if (Select == false) {
                                name1 = "" + feedings;
                            } else {
                                name1 = name1 + "|" + feedings;
                            }

                        }
                        goods_select_tv.setText(name1);
                        // The item-level surcharge is added only when it is positive; a zero or
                        // negative sum leaves it out. Example: feedingsPrice 2.5, CountPrice 10,
                        // additionPrice 3 gives 15.5, shown as "$15.5".
                        if (additionPrice > 0) {
                            double amountCount = 0;
                            amountCount = feedingsPrice + CountPrice + additionPrice;
                            goods_price.setText(Currency + decimalFormat.format(amountCount) + "");
                        } else {
                            double amountCount = 0;
                            amountCount = feedingsPrice + CountPrice;
                            goods_price.setText(Currency + decimalFormat.format(amountCount) + "");
                        }
                        // Shared selection scratch state is cleared after each rebuild so the next
                        // tap starts from an empty specification and inventory state.
                        name = "";
                        goodsSpecificationsVals.clear();
                        goodsInventorys.clear();
                        specificationsValIds.clear();
                        mShoppingCartForm.inventoryId = 0L;
                    }

                }
            }


            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("套餐單品備註", "===========" + response);

                // A missing "obj", "goodsRemarks" or "content" leaves Remarks2 empty. Each remark
                // is wrapped with viewType 5.
                JSONObject obj = response.optJSONObject("obj");
                Remarks2.clear();
                if (obj != null && obj.optJSONObject("goodsRemarks") != null) {
                    JSONObject goodsRemarks = obj.optJSONObject("goodsRemarks");
                    if (goodsRemarks.optJSONArray("content") != null && goodsRemarks.optJSONArray("content").length() > 0) {
                        for (BaseBean baseBean : JSONUtils.getJSONArray(goodsRemarks.optJSONArray("content"))) {
                            BeanPurchaseServices beanPurchaseServices = new BeanPurchaseServices(baseBean);
                            beanPurchaseServices.viewType = 5;
                            Remarks2.add(beanPurchaseServices);
                        }

                    }
                }

                boolean mbo = false;
                List<BeanPurchaseServices> goodsFeedings = new ArrayList<>();
                BeanPurchaseServices mBeanPurchaseServices;
                if (mPrivilegeAdapter.list.get(positionAdmin).getGoods() != null) {
                    if (interationsMaps.size() > 0) {
                        // Entries are matched by comparing the Integer key with the tapped goods
                        // id. Every matching entry is processed, and a later one can overwrite
                        // state set by an earlier one.
                        for (Map.Entry<Integer, BeanPurchaseServices> entry : interationsMaps.entrySet()) {
                            int islong = entry.getKey();
                            MyLog.e("id", "==========" + islong);
                            MyLog.e("getGoodsid", "==========" + mPrivilegeAdapter.list.get(positionAdmin).getGoods().getId());

                            if (islong == mPrivilegeAdapter.list.get(positionAdmin).getGoods().getId()) {

                                mBeanPurchaseServices = entry.getValue();
                                if (mBeanPurchaseServices != null) {
                                    goodsFeedings = mBeanPurchaseServices.getGoodsFeeding();
                                    goodsInventorys.clear();
                                    goodsSpecificationsVals.clear();
                                    inventorySupCount.clear();
                                    if ((mBeanPurchaseServices.getGoodsInventorys() != null) && (mBeanPurchaseServices.getGoodsInventorys().size() > 0)) {
                                        goodsInventorys.addAll(mBeanPurchaseServices.getGoodsInventorys());

                                        for (int b2 = 0; b2 < goodsInventorys.size(); b2++) {
                                            SpecificationsInventoryView(goodsInventorys.get(b2), "", "");
                                        }

                                        // Same ascending sort by supCount as in onError; equal
                                        // counts keep their order.
                                        if (inventorySupCount.size() > 0) {
                                            // sort ascending by supCount
                                            for (int i = 0; i < inventorySupCount.size() - 1; i++) {
                                                for (int j = 0; j < inventorySupCount.size() - i - 1; j++) {
                                                    if (inventorySupCount.get(j).getSupCount() > inventorySupCount.get(j + 1).getSupCount()) {
                                                        BeanPurchaseServices temp = inventorySupCount.get(j);
                                                        inventorySupCount.set(j, inventorySupCount.get(j + 1));
                                                        inventorySupCount.set(j + 1, temp);
                                                    }
                                                }
                                            }

                                        }
                                    }


                                    if ((mBeanPurchaseServices.getGoodsSpecifications() != null)) {
                                        getSpecifications(mBeanPurchaseServices.getGoodsSpecifications());
                                    }

                                }
                                // Same key layout as in onError: part [1] is the goods id and part
                                // [2] becomes a Long id.
                                if (goodsIntegrationsAddPriceMap.size() > 0) {
                                    for (Map.Entry<String, Double> entry2 : goodsIntegrationsAddPriceMap.entrySet()) {
                                        String getEntryKey = entry2.getKey();
                                        if (entry2.getValue() != null) {
                                            double getEntryValue = entry2.getValue();
                                            String[] subKey = getEntryKey.split("-");
                                            if ((subKey.length > 0) && (subKey[1].equals("" + mPrivilegeAdapter.list.get(positionAdmin).getGoods().getId()))) {
                                                BeanPurchaseServices mBeanPrice = new BeanPurchaseServices();
                                                mBeanPrice.setId(Long.valueOf(subKey[2]));
                                                mBeanPrice.setPrice_(getEntryValue);
                                                addPrices.add(mBeanPrice);
                                            }
                                        }
                                    }

                                }

                                boolean ismbo = true;
                                // Counted only for AUTO groups with selectNumber > 0; otherwise 0.
                                int TotalSize = 0;


                                if (bean.getGoodsIntegrationGroupType().equals("AUTO") && (bean.getSelectNumber() > 0)) {
                                    for (int i = 0; i < mPrivilegeAdapter.list.size(); i++) {

                                        if (mPrivilegeAdapter.list.get(i).isSelect()) {
                                            TotalSize = TotalSize + 1;
                                        }

                                    }
                                }

                                // Over the fixed AUTO count with no max: move on to the next entry
                                // without showing a popup.
                                if ((TotalSize > bean.getSelectNumber()) && (bean.getSelectMaxNumber() <= 0)) {
                                    continue;
                                } else {

                                    // Same rule as in onError. The popup is skipped only at the
                                    // exact count or max, with no specification values chosen for
                                    // the row.
                                    if ((TotalSize == bean.getSelectNumber()) && goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(positionAdmin).getSpecificationsValIds().size() == 0) {
                                        ismbo = true;
                                    } else {
                                        ismbo = false;
                                    }

                                    if ((TotalSize == bean.getSelectMaxNumber()) && goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(positionAdmin).getSpecificationsValIds().size() == 0) {
                                        ismbo = true;
                                    }


                                    if (ismbo == true && mBeanPurchaseServices != null) {

                                        if (mBeanPurchaseServices.getGoodsFeeding().size() > 0) {
                                            ismbo = false;
                                        }
                                        if (mBeanPurchaseServices.getGoodsInventorys() != null && mBeanPurchaseServices.getGoodsInventorys().size() > 0) {
                                            ismbo = false;
                                        }

                                    }

                                    MyLog.e("getGoodsIntegrationGroupType", "========" + bean.getGoodsIntegrationGroupType());
                                    MyLog.e("state", "========" + (ismbo ? 1 : 0));

                                    if (ismbo == false && mBeanPurchaseServices != null) {

                                        MyLog.e("mBeanGoodsSpecifications", "========");

                                        name = "";
                                        specificationsValIds.clear();
                                        mShoppingCartForm.inventoryId = 0L;
                                        if ((goodsInventorys.size() <= 0) && (goodsFeedings.size() <= 0)) {
                                            continue;
                                        }

                                        String signName = mPrivilegeAdapter.list.get(positionAdmin).getGoods().getSignName();
                                        if (TextUtils.isEmpty(signName)) {
                                            signName = mPrivilegeAdapter.list.get(positionAdmin).getGoods().getFullName();
                                        }
                                        showInventorys(position, positionAdmin, bean, signName, mPrivilegeAdapter, mBeanPurchaseServices.getGoodsFeeding());
                                        mbo = true;
                                    }


                                }

                            }
                        }


                    }


                }


                // Same fallback as in onError, except that the selected-row popup here gets a new
                // empty feeding list.
                if (mbo == false) {

                    if ((goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(positionAdmin).isSelect())) {
                        String signName = mPrivilegeAdapter.list.get(positionAdmin).getGoods().getSignName();
                        if (TextUtils.isEmpty(signName)) {
                            signName = mPrivilegeAdapter.list.get(positionAdmin).getGoods().getFullName();
                        }
                        showInventorys(position, positionAdmin, bean, signName, mPrivilegeAdapter, new ArrayList<BeanPurchaseServices>());
                    } else {

                        // Reset before re-summing, as in onError.
                        additionPrice = 0;

                        if (goodsSpecificationsVals.size() > 0) {
                        } else {
                            mShoppingCartForm.inventoryId = 0L;
                            goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(positionAdmin).setSpecificationsValName("");
                            goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(positionAdmin).setGoodsInventoryId(0L);
                            goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(positionAdmin).getSpecificationsValIds().clear();

                            boolean maxMima = false;
                            int TotalSize = 0;

                            // Same multi-select rules as in onError, including the early return
                            // above the count, which leaves the summary and price unchanged.
                            if ((bean.getGoodsIntegrationGroupType().equals("AUTO") && (bean.getSelectNumber() > 1))) {
                                MyLog.e("多選", "============" + bean.getSelectNumber());
                                for (int i = 0; i < mPrivilegeAdapter.list.size(); i++) {
                                    if (mPrivilegeAdapter.list.get(i).isSelect()) {
                                        TotalSize = TotalSize + 1;
                                    }
                                }
                                MyLog.e("多選", "===22=========" + goodsFeedings.size());
                                if (goodsFeedings.size() > 0) {
                                    // Goods with feedings are forced to selected, as in onError.
                                    mPrivilegeAdapter.list.get(positionAdmin).setSelect(true);
                                    mPrivilegeAdapter.notifyItemChanged(positionAdmin, mPrivilegeAdapter.list.get(positionAdmin));
                                    maxMima = true;
                                    goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(positionAdmin).setSelect(true);
                                } else {
                                    maxMima = false;
                                }

                                if (maxMima == false) {

                                    if (TotalSize < bean.getSelectNumber()) {
                                        if (mPrivilegeAdapter.list.get(positionAdmin).isSelect()) {
                                            mPrivilegeAdapter.list.get(positionAdmin).setSelect(false);
                                        } else {
                                            mPrivilegeAdapter.list.get(positionAdmin).setSelect(true);
                                        }
                                        mPrivilegeAdapter.notifyItemChanged(positionAdmin, mPrivilegeAdapter.list.get(positionAdmin));

                                    } else {

                                        if (TotalSize == bean.getSelectNumber()) {

                                            if (mPrivilegeAdapter.list.get(positionAdmin).isSelect()) {
                                                mPrivilegeAdapter.list.get(positionAdmin).setSelect(false);
                                                mPrivilegeAdapter.notifyItemChanged(positionAdmin, mPrivilegeAdapter.list.get(positionAdmin));
                                                goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(positionAdmin).setSelect(true);
                                            } else {
                                                showAlertDialog("已選" + bean.getSelectNumber());

                                            }


                                        } else {
                                            showAlertDialog("已選" + bean.getSelectNumber());
                                            return;
                                        }

                                    }
                                }

                            } else if (bean.getGoodsIntegrationGroupType().equals("AUTO") && (bean.getSelectNumber() == 0) || bean.getSelectMaxNumber() > 0) { //自動單選


                                boolean isSelect = mPrivilegeAdapter.list.get(positionAdmin).isSelect();
                                if (isSelect) {
                                    mPrivilegeAdapter.list.get(positionAdmin).setSelect(false);
                                    mPrivilegeAdapter.notifyItemChanged(positionAdmin, mPrivilegeAdapter.list.get(positionAdmin));
                                    goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(positionAdmin).setSelect(false);
                                } else {
                                    mPrivilegeAdapter.list.get(positionAdmin).setSelect(true);
                                    mPrivilegeAdapter.notifyItemChanged(positionAdmin, mPrivilegeAdapter.list.get(positionAdmin));
                                    goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(positionAdmin).setSelect(true);
                                }


                            } else {
                                for (int i = 0; i < mPrivilegeAdapter.list.size(); i++) {
                                    if (positionAdmin == i) {
                                        goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(positionAdmin).setSelect(true);
                                        mPrivilegeAdapter.list.get(i).setSelect(true);
                                    } else {
                                        if (mPrivilegeAdapter.list.get(i).isSelect()) {
                                            goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(i).setSelect(false);
                                            mPrivilegeAdapter.list.get(i).setSelect(false);
                                        } else {
                                            continue;
                                        }

                                    }
                                    mPrivilegeAdapter.notifyItemChanged(i, mPrivilegeAdapter.list.get(i));
                                }
                            }
                        }

                        // Resets the tapped row's price and package flag and stores its feedings,
                        // as in onError.
                        addPrice = 0;
                        posActivePackge2 = false;
                        goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(positionAdmin).setPrice_(addPrice);
                        goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(positionAdmin).setGoodsFeeding(goodsFeedings);
                        goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(positionAdmin).setPosActivePackge(posActivePackge2);

                        boolean Select = false;
                        String name1 = "";


                        // Full rebuild across all groups, as in onError: sum the selected rows and
                        // wipe the unselected ones.
                        for (int a = 0; a < goodsIntegrationsGroups.size(); a++) {
                            if ((goodsIntegrationsGroups.get(a).getGoodsIntegrations().size() > 0)) {
                                boolean ismbo = false;
                                String name2 = "";
                                for (int i = 0; i < goodsIntegrationsGroups.get(a).getGoodsIntegrations().size(); i++) {

                                    if (goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).isSelect()) {
                                        ismbo = true;
                                        Select = true;
                                        additionPrice = additionPrice + (goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getAdditionPrice());
                                        additionPrice = additionPrice + (goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getPrice_());

                                        for (int u = 0; u < goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getGoodsFeeding().size(); u++) {
                                            if (goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getGoodsFeeding().get(u).isSelect()) {
                                                additionPrice = additionPrice + (goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getGoodsFeeding().get(u).getPrice_());
                                            }

                                        }
                                        String Specifications = "";
                                        if (!TextUtils.isEmpty(goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getSpecificationsValName())) {
                                            Specifications = "-規格:" + goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getSpecificationsValName();
                                        }
                                        if (goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getGoodsFeeding().size() > 0) {
                                            boolean isFeee = false;
                                            for (int q = 0; q < goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getGoodsFeeding().size(); q++) {


                                                if (goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getGoodsFeeding().get(q).isSelect()) {
                                                    if (isFeee == false) {
                                                        isFeee = true;
                                                        Specifications = Specifications + "-加料:";
                                                    }

                                                    if ((q == (goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getGoodsFeeding().size()) - 1)) {
                                                        if (TextUtils.isEmpty(goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getGoodsFeeding().get(q).getName())) {
                                                            Specifications = Specifications + goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getGoodsFeeding().get(q).getName();
                                                        } else {
                                                            Specifications = Specifications + goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getGoodsFeeding().get(q).getName();
                                                        }
                                                    } else {
                                                        if (TextUtils.isEmpty(goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getGoodsFeeding().get(q).getName())) {
                                                            Specifications = Specifications + goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getGoodsFeeding().get(q).getName() + ",";
                                                        } else {
                                                            Specifications = Specifications + goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getGoodsFeeding().get(q).getName() + ",";
                                                        }


                                                    }
                                                }


                                            }
                                        }


                                        String Remark = "";
                                        if (!TextUtils.isEmpty(goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getRemark())) {
                                            Remark = "-備註:" + goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getRemark();
                                        }
                                        String Packge = "";
                                        if (goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).isPosActivePackge()) {
                                            Packge = "-打包";
                                        }

                                        String goodsName;
                                        if (TextUtils.isEmpty(goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getGoods().getSignName())) {
                                            goodsName = goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getGoods().getFullName() + Specifications + Remark + Packge + ",";
                                        } else {
                                            goodsName = goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getGoods().getSignName() + Specifications + Remark + Packge + ",";
                                        }
                                        name2 = name2 + goodsName;


                                    } else {
                                        goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).setPrice_(0.0);
                                        goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).setPosActivePackge(false);
                                        goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).setRemark("");
                                        goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).setSpecificationsValName("");
                                        goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).setGoodsInventoryId(0L);
                                        goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getSpecificationsValIds().clear();
                                        goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getGoodsFeeding().clear();
                                    }
                                }
                                if (ismbo) {
                                    if (name1.equals("")) {
                                        name1 = goodsIntegrationsGroups.get(a).getName() + ":" + name2;
                                    } else {
                                        name1 = name1 + " | " + goodsIntegrationsGroups.get(a).getName() + ":" + name2;
                                    }
                                }


                            }
                        }


                        if (Select == false) {
                            name1 = "";
                        }


                        // As in onError, this is the activity field, not the local goodsFeedings.
                        // When it is empty, feedingsPrice keeps its last value.
                        if (GoodsSearchActivity.this.goodsFeedings.size() > 0) {
                            feedingsPrice = 0;
                            //加料
                            String feedings = "";
                            if (isActiveGoodsFeedingGroup) {
                                if (goodsFeedingsGroup.size() > 0) {
                                    for (int k = 0; k < goodsFeedingsGroup.size(); k++) {
                                        if (goodsFeedingsGroup.get(k).getGoodsFeeding().size() > 0) {
                                            for (int j = 0; j < goodsFeedingsGroup.get(k).getGoodsFeeding().size(); j++) {
                                                if (goodsFeedingsGroup.get(k).getGoodsFeeding().get(j).isSelect()) {
                                                    if (feedings.equals("")) {
                                                        feedings = feedings + goodsFeedingsGroup.get(k).getGoodsFeeding().get(j).getName();
                                                    } else {
                                                        feedings = feedings + "," + goodsFeedingsGroup.get(k).getGoodsFeeding().get(j).getName();
                                                    }
                                                    feedingsPrice = feedingsPrice + goodsFeedingsGroup.get(k).getGoodsFeeding().get(j).getPrice_();
                                                }
                                            }

                                        }

                                    }
                                }
                            } else {
                                for (int l = 0; l < GoodsSearchActivity.this.goodsFeedings.size(); l++) {
                                    if (GoodsSearchActivity.this.goodsFeedings.get(l).isSelect()) {
                                        if (feedings.equals("")) {
                                            feedings = feedings + GoodsSearchActivity.this.goodsFeedings.get(l).getName();
                                        } else {
                                            feedings = feedings + "," + GoodsSearchActivity.this.goodsFeedings.get(l).getName();
                                        }
                                        feedingsPrice = feedingsPrice + GoodsSearchActivity.this.goodsFeedings.get(l).getPrice_();
                                    }
                                }
                            }

                            if (!TextUtils.isEmpty(feedings)) {
                                feedings = "加料:" + feedings;
                            }
                            if (Select == false) {
                                name1 = "" + feedings;
                            } else {
                                name1 = name1 + "|" + feedings;
                            }

                        }
                        goods_select_tv.setText(name1);
                        // Same total as in onError: feedingsPrice + CountPrice, plus additionPrice
                        // only when it is above 0.
                        if (additionPrice > 0) {
                            double amountCount = 0;
                            amountCount = feedingsPrice + CountPrice + additionPrice;
                            goods_price.setText(Currency + decimalFormat.format(amountCount) + "");
                        } else {
                            double amountCount = 0;
                            amountCount = feedingsPrice + CountPrice;
                            goods_price.setText(Currency + decimalFormat.format(amountCount) + "");
                        }
                        // Clears the same scratch state as at the end of onError.
                        name = "";
                        goodsSpecificationsVals.clear();
                        goodsInventorys.clear();
                        specificationsValIds.clear();
                        mShoppingCartForm.inventoryId = 0L;
                    }

                }


            }


        });
    }




    /**
     * The pattern prints at most two fraction digits and drops trailing zeros. 12.50 prints as
     * "12.5" and 12.0 as "12"; extra digits round half-even.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.##");

    private List<BeanPurchaseServices> goodsInventorys = new ArrayList<>();

    private List<BeanPurchaseServices>   goodsSpecificationsVals = new ArrayList<>();

    private ShoppingCartForm mShoppingCartForm = new ShoppingCartForm();

    private List<BeanPurchaseServices> goodsIntegrationsGroups = new ArrayList<>();

    private List<BeanPurchaseServices> goodsFeedings = new ArrayList<>();

    private boolean isSelect = true;

    private int supCount = 0;


    /**
     * Remarks for the current goods. It is rebuilt on each response and emptied on error.
     */
    private List<BeanPurchaseServices> Remarks2  = new ArrayList<>();
    private List<BeanPurchaseServices> addPrices  = new ArrayList<>();

    String name = "";

    double additionPrice=0;
    private boolean isActiveGoodsFeedingGroup;

    private List<BeanPurchaseServices> goodsFeedingsGroup =  new ArrayList<>();

    /**
     * Keyed by goods id and compared against the tapped goods' getId().
     */
    private Map<Integer, BeanPurchaseServices> interationsMaps = new ArrayMap<>();

}
