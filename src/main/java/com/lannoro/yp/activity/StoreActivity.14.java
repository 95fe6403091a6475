package com.lannoro.yp.activity;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.widget.TextView;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.activity.lib.CustomActivity;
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

/**
 * Screen state for configuring one store item before it goes into the cart: integration groups and
 * their picked items, feedings, and inventory specifications. The displayed price is feedingsPrice
 * + CountPrice, with additionPrice added only when that sum is positive.
 */
public class StoreActivity extends CustomActivity {
    private TextView goods_price;
    private TextView goods_select_tv;
    private boolean isActiveGoodsFeedingGroup;
    private ResourceApi mResourceApi;
    private boolean posActivePackge2;
    private ShoppingCartForm mShoppingCartForm = new ShoppingCartForm();
    private List<BeanPurchaseServices> goodsSpecificationsVals = new ArrayList<>();
    private List<BeanPurchaseServices> goodsIntegrationsGroups = new ArrayList<>();
    private List<BeanPurchaseServices> goodsFeedings = new ArrayList<>();
    private boolean isSelect = true;

    /**
     * Shows at most two decimals and drops trailing zeros. For example, 17.0 shows as "17", 12.5
     * as "12.5", and 3.456 as "3.46".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.##");

    /**
     * Keyed by goods id. The tap handler scans every entry and acts only on the one whose key
     * equals the tapped goods id. A goods id without an entry shows no dialog, and the tap falls
     * through to the plain select and toggle logic.
     */
    private Map<Integer, BeanPurchaseServices> interationsMaps = new ArrayMap<>();

    /**
     * Keys are dash-separated. The tap handler reads part 1 as a goods id and parses part 2 with
     * Long.valueOf, so every key with a non-null price needs at least three parts and a numeric
     * third part. Example: key "p-12-34" with price 2.5 adds service id 34 at 2.5 when the tapped
     * goods id is 12.
     */
    private Map<String, Double> goodsIntegrationsAddPriceMap = new ArrayMap<>();

    private List<Long> specificationsValIds = new ArrayList<>();

    private int supCount = 0;

    private String Currency = "$";

    /**
     * Recomputed only when goodsFeedings is non-empty. Otherwise it keeps the value from an
     * earlier tap.
     */
    private double feedingsPrice = 0.0;
    /**
     * Base amount included in every displayed total.
     */
    private double CountPrice = 0.0;

    private List<BeanPurchaseServices> goodsInventorys = new ArrayList<>();

    private List<BeanPurchaseServices> goodsFeedingsGroup = new ArrayList<>();

    double additionPrice = 0.0;

    private List<BeanPurchaseServices> Remarks2 = new ArrayList<>();

    private List<BeanPurchaseServices> addPrices = new ArrayList<>();

    private double addPrice = 0.0;

    /**
     * Sorted ascending by getSupCount after each inventory rebuild in the tap handler.
     */
    private List<BeanPurchaseServices> inventorySupCount = new ArrayList<>();

    String name = "";

    /**
     * Handles a tap on the integration at childPos inside group position. childPos indexes both
     * mPrivilegeAdapter.list and goodsIntegrationsGroups.get(position).getGoodsIntegrations(), so
     * those two lists must stay the same length and order. item is the group that owns the tap and
     * supplies the group type and the select limits. goodId is only sent with the remarks request.
     * Nothing changes on screen until one of the callbacks runs.
     */
    public void ShopsAdminGoodsRemark(int position, int childPos, BeanPurchaseServices item, long goodId, PrivilegeAdapter mPrivilegeAdapter) {
        // Cleared once per tap, before the request is sent. The callback only appends to this
        // list.
        addPrices.clear();

        // Both callbacks rebuild the selection state; only a response also reloads the remarks.
        mResourceApi.ShopsAdminGoodsRemark(0, token,
                getIntent().getStringExtra("businessAdminId"), goodId, 0L, new JSONObjectCallback() {

            @Override
            public void onError(Throwable e) {

                boolean appear = false;
                // On failure the remarks list is emptied, so no remarks from an earlier item
                // remain.
                Remarks2.clear();
                List<BeanPurchaseServices> integrationFeedings = new ArrayList<>();

                if (mPrivilegeAdapter.list.get(childPos).getGoods() != null) {
                    if (interationsMaps.size() > 0) {
                        Iterator<Map.Entry<Integer, BeanPurchaseServices>> iterator = interationsMaps.entrySet().iterator();
                        while (iterator.hasNext()) {

                            Map.Entry<Integer, BeanPurchaseServices> mapEntry = iterator.next();
                            int key = mapEntry.getKey();
                            MyLog.e("id", "==========" + key);
                            MyLog.e("getGoodsid", "==========" + mPrivilegeAdapter.list.get(childPos).getGoods().getId());
                            if (key == mPrivilegeAdapter.list.get(childPos).getGoods().getId()) {
                                BeanPurchaseServices value = mapEntry.getValue();
                                if (value != null) {
                                    integrationFeedings = value.getGoodsFeeding();
                                    // These shared lists are cleared before being reloaded from
                                    // the matched entry, so nothing from a previously tapped item
                                    // carries over.
                                    goodsInventorys.clear();
                                    inventorySupCount.clear();
                                    goodsSpecificationsVals.clear();
                                    if (value.getGoodsInventorys() != null && value.getGoodsInventorys().size() > 0) {
                                        goodsInventorys.addAll(value.getGoodsInventorys());
                                        for (int i = 0; i < goodsInventorys.size(); i++) {
                                            SpecificationsInventoryView(goodsInventorys.get(i), "", "");
                                        }
                                        // bubble sort by supCount, ascending
                                        if (inventorySupCount.size() > 0) {
                                            // Entries are swapped only when strictly greater, so
                                            // entries with equal supCount keep their original
                                            // order. n entries take up to n(n-1)/2 comparisons,
                                            // for example 10 for 5 entries.
                                            for (int z = 0; z < inventorySupCount.size() - 1; z++) {
                                                for (int x = 0; x < inventorySupCount.size() - z - 1; x++) {
                                                    if (inventorySupCount.get(x).getSupCount() > inventorySupCount.get(x + 1).getSupCount()) {
                                                        BeanPurchaseServices mBeanSpecificationsValTemporary = inventorySupCount.get(x);
                                                        inventorySupCount.set(x, inventorySupCount.get(x + 1));
                                                        inventorySupCount.set(x + 1, mBeanSpecificationsValTemporary);
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    if (value.getGoodsSpecifications() != null) {
                                        getSpecifications(value.getGoodsSpecifications());
                                    }
                                }

                                if (goodsIntegrationsAddPriceMap.size() > 0) {
                                    for (Map.Entry<String, Double> entry : goodsIntegrationsAddPriceMap.entrySet()) {
                                        String keys = entry.getKey();
                                        Double price = entry.getValue();

                                        if (price != null) {
                                            // key parts: [1] goods id, [2] service id
                                            String[] keysList = keys.split("-");
                                            if (keysList.length > 0
                                                    && keysList[1].equals("" + mPrivilegeAdapter.list.get(childPos).getGoods().getId())) {
                                                BeanPurchaseServices mBeanPurchaseServices = new BeanPurchaseServices();
                                                mBeanPurchaseServices.setId(Long.valueOf(keysList[2]));
                                                mBeanPurchaseServices.setPrice_(price);
                                                addPrices.add(mBeanPurchaseServices);
                                            }
                                        }
                                    }
                                }

                                int TotalSelected = 0;
                                // Selected rows are counted only for AUTO groups with a positive
                                // selectNumber. Everywhere else TotalSelected stays 0.
                                if (item.getGoodsIntegrationGroupType().equals("AUTO") && item.getSelectNumber() > 0) {
                                    for (int x = 0; x < mPrivilegeAdapter.list.size(); x++) {
                                        if (mPrivilegeAdapter.list.get(x).isSelect()) {
                                            TotalSelected++;
                                        }
                                    }
                                }

                                // In an AUTO group with no upper limit, once more rows are
                                // selected than selectNumber this entry is skipped entirely. There
                                // is no specification reset and no dialog, so the tap falls
                                // through to the select and toggle logic below.
                                if (TotalSelected > item.getSelectNumber() && item.getSelectMaxNumber() <= 0) {
                                    continue;
                                }

                                boolean state = false;
                                // state is true when the group's quota is already met and the
                                // tapped item has no specification values chosen yet. The quota
                                // counts as met when the count equals selectNumber or
                                // selectMaxNumber. For non-AUTO groups the count stays 0, so state
                                // becomes true whenever selectNumber or selectMaxNumber is 0.
                                if (TotalSelected == item.getSelectNumber()
                                        && goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(childPos).getSpecificationsValIds().size() == 0) {
                                    state = true;
                                }

                                if (TotalSelected == item.getSelectMaxNumber()
                                        && goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(childPos).getSpecificationsValIds().size() == 0) {
                                    state = true;
                                }

                                // An item that has feedings or inventories always gets its dialog,
                                // even when the quota is met. getGoodsFeeding() must not return
                                // null here.
                                if (state && value != null) {
                                    if (value.getGoodsFeeding().size() > 0) {
                                        state = false;
                                    }
                                    if (value.getGoodsInventorys() != null && value.getGoodsInventorys().size() > 0) {
                                        state = false;
                                    }
                                }

                                MyLog.e("getGoodsIntegrationGroupType", "========" + item.getGoodsIntegrationGroupType());
                                MyLog.e("state", "========" + (state ? 1 : 0));

                                // name, specificationsValIds and inventoryId are cleared before
                                // showInventorys, so the dialog opens with no specification
                                // picked. The dialog opens only when there is something to choose
                                // (inventories or feedings). Otherwise appear stays false and the
                                // tap falls through.
                                if (!state && value != null) {
                                    MyLog.e("mBeanGoodsSpecifications", "========");

                                    name = "";
                                    specificationsValIds.clear();
                                    mShoppingCartForm.inventoryId = 0L;
                                    if (goodsInventorys.size() > 0 || integrationFeedings.size() > 0) {
                                        // The dialog title uses signName. fullName is used instead
                                        // when signName is null or empty.
                                        String fullName = mPrivilegeAdapter.list.get(childPos).getGoods().getSignName();
                                        if (TextUtils.isEmpty(fullName)) {
                                            fullName = mPrivilegeAdapter.list.get(childPos).getGoods().getFullName();
                                        }

                                        showInventorys(position, childPos, item, fullName, mPrivilegeAdapter, value.getGoodsFeeding());

                                        appear = true;
                                    }
                                }
                            }
                        }
                    }
                }
                // no inventory dialog was shown for the tapped item
                if (!appear) {
                    // Tapping an already selected item never deselects it. The dialog is reopened
                    // instead, so its specification, feedings and remark can be edited. This path
                    // passes the feedings found in interationsMaps, or an empty list when no entry
                    // matched.
                    if (goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(childPos).isSelect()) {

                        String fullName = mPrivilegeAdapter.list.get(childPos).getGoods().getSignName();
                        if (TextUtils.isEmpty(fullName)) {
                            fullName = mPrivilegeAdapter.list.get(childPos).getGoods().getFullName();
                        }

                        showInventorys(position, childPos, item, fullName, mPrivilegeAdapter, integrationFeedings);

                    } else {
                        additionPrice = 0.0;
                        // only when no specification is chosen
                        if (goodsSpecificationsVals.size() <= 0) {

                            mShoppingCartForm.inventoryId = 0L;

                            goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(childPos).setSpecificationsValName("");
                            goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(childPos).setGoodsInventoryId(0L);
                            goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(childPos).getSpecificationsValIds().clear();

                            // Multi-select AUTO group. TotalSelected counts adapter rows, not
                            // group integrations. Example with selectNumber 3: with 2 selected,
                            // the tapped row toggles. With 3 selected, tapping an unselected row
                            // shows an alert, and the summary is still rebuilt. With 4 selected,
                            // an alert shows and the method returns.
                            if (item.getGoodsIntegrationGroupType().equals("AUTO") && item.getSelectNumber() > 1) {
                                MyLog.e("多選", "============" + item.getSelectNumber());
                                int TotalSelected = 0;
                                for (int x = 0; x < mPrivilegeAdapter.list.size(); x++) {
                                    if (mPrivilegeAdapter.list.get(x).isSelect()) {
                                        TotalSelected++;
                                    }
                                }

                                MyLog.e("多選", "===22=========" + integrationFeedings.size());

                                // An item that has feedings is forced to selected, whatever the
                                // count.
                                if (integrationFeedings.size() > 0) {
                                    mPrivilegeAdapter.list.get(childPos).setSelect(true);
                                    mPrivilegeAdapter.notifyItemChanged(childPos, mPrivilegeAdapter.list.get(childPos));
                                    goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(childPos).setSelect(true);
                                } else if (TotalSelected < item.getSelectNumber()) {
                                    if (mPrivilegeAdapter.list.get(childPos).isSelect()) {
                                        mPrivilegeAdapter.list.get(childPos).setSelect(false);
                                    } else {
                                        mPrivilegeAdapter.list.get(childPos).setSelect(true);
                                    }
                                    mPrivilegeAdapter.notifyItemChanged(childPos, mPrivilegeAdapter.list.get(childPos));
                                } else if (TotalSelected != item.getSelectNumber()) {
                                    showAlertDialog("已選" + item.getSelectNumber());
                                    // Returning here skips the price and summary refresh and the
                                    // scratch-state reset at the end.
                                    return;
                                } else if (!mPrivilegeAdapter.list.get(childPos).isSelect()) {
                                    showAlertDialog("已選" + item.getSelectNumber());
                                } else {
                                    mPrivilegeAdapter.list.get(childPos).setSelect(false);
                                    mPrivilegeAdapter.notifyItemChanged(childPos, mPrivilegeAdapter.list.get(childPos));
                                    goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(childPos).setSelect(true);
                                }

                            } else if ((!item.getGoodsIntegrationGroupType().equals("AUTO") || item.getSelectNumber() != 0)
                                    && item.getSelectMaxNumber() <= 0) {
                                // single choice: select the tapped item, clear the others
                                for (int i = 0; i < mPrivilegeAdapter.list.size(); i++) {
                                    if (childPos == i) {
                                        goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(childPos).setSelect(true);
                                        mPrivilegeAdapter.list.get(i).setSelect(true);
                                    } else {
                                        if (!mPrivilegeAdapter.list.get(i).isSelect()) {
                                            // Unselected rows are skipped without
                                            // notifyItemChanged. Only the tapped row and the rows
                                            // that were selected get redrawn.
                                            continue;
                                        }
                                        goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(i).setSelect(false);
                                        mPrivilegeAdapter.list.get(i).setSelect(false);
                                    }
                                    mPrivilegeAdapter.notifyItemChanged(i, mPrivilegeAdapter.list.get(i));
                                }
                            } else if (mPrivilegeAdapter.list.get(childPos).isSelect()) {
                                mPrivilegeAdapter.list.get(childPos).setSelect(false);
                                mPrivilegeAdapter.notifyItemChanged(childPos, mPrivilegeAdapter.list.get(childPos));
                                goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(childPos).setSelect(false);
                            } else {
                                mPrivilegeAdapter.list.get(childPos).setSelect(true);
                                mPrivilegeAdapter.notifyItemChanged(childPos, mPrivilegeAdapter.list.get(childPos));
                                goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(childPos).setSelect(true);
                            }

                        }

                        // The tapped item's price and packing flag are reset, and its feedings are
                        // replaced by integrationFeedings, before the totals are summed below.
                        addPrice = 0.0;
                        posActivePackge2 = false;
                        goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(childPos).setPrice_(addPrice);
                        goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(childPos).setGoodsFeeding(integrationFeedings);
                        goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(childPos).setPosActivePackge(posActivePackge2);

                        boolean b22 = false;
                        String s = "";

                        // build the summary text and add up the prices of the selected integrations
                        for (int i = 0; i < goodsIntegrationsGroups.size(); i++) {
                            // Each selected integration adds getAdditionPrice() + getPrice_() +
                            // the prices of its selected feedings. Example: addition 2.0, price_
                            // 0.0 and selected feedings of 1.5 and 0.5 raise additionPrice by 4.0.
                            if (goodsIntegrationsGroups.get(i).getGoodsIntegrations().size() > 0) {
                                String as = "";
                                boolean b = false;

                                for (int m = 0; m < goodsIntegrationsGroups.get(i).getGoodsIntegrations().size(); m++) {
                                    if (goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(m).isSelect()) {
                                        additionPrice += goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(m).getAdditionPrice();
                                        additionPrice += goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(m).getPrice_();
                                        for (int k = 0; k < goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(m).getGoodsFeeding().size(); k++) {
                                            if (goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(m).getGoodsFeeding().get(k).isSelect()) {
                                                additionPrice += goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(m).getGoodsFeeding().get(k).getPrice_();
                                            }
                                        }
                                        // Item text is the name followed by optional parts
                                        // "-規格:<spec>", "-加料:<feedings>", "-備注:<remark>" and
                                        // "-打包", and every item ends with ",". Example:
                                        // "A-規格:L-加料:x,y-打包,". A group adds "<group name>:" plus
                                        // its items, and groups are joined by " | ".
                                        String asg = "";
                                        if (!TextUtils.isEmpty(goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(m).getSpecificationsValName())) {
                                            asg = "-規格:" + goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(m).getSpecificationsValName();
                                        }
                                        if (goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(m).getGoodsFeeding().size() > 0) {
                                            boolean a = false;

                                            for (int d = 0; d < goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(m).getGoodsFeeding().size(); d++) {
                                                if (goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(m).getGoodsFeeding().get(d).isSelect()) {
                                                    if (!a) {
                                                        asg = asg + "-加料:";
                                                        a = true;
                                                    }
                                                    // The separator depends on the feeding's list
                                                    // position, not on whether it is the last selected
                                                    // feeding.
                                                    if (d == goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(m).getGoodsFeeding().size() - 1) {
                                                        if (!TextUtils.isEmpty(goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(m).getGoodsFeeding().get(d).getName())) {
                                                            asg = asg + goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(m).getGoodsFeeding().get(d).getName();
                                                        } else {
                                                            asg = asg + goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(m).getGoodsFeeding().get(d).getName();
                                                        }
                                                    } else {
                                                        if (!TextUtils.isEmpty(goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(m).getGoodsFeeding().get(d).getName())) {
                                                            asg = asg + goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(m).getGoodsFeeding().get(d).getName() + ",";
                                                        } else {
                                                            asg = asg + goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(m).getGoodsFeeding().get(d).getName() + ",";
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        if (!TextUtils.isEmpty(goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(m).getRemark())) {
                                            asg = asg + "-備注:" + goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(m).getRemark();
                                        }
                                        if (goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(m).isPosActivePackge()) {
                                            asg = asg + "-打包";
                                        }

                                        if (TextUtils.isEmpty(goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(m).getGoods().getSignName())) {
                                            as = as + goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(m).getGoods().getFullName() + asg + ",";
                                        } else {
                                            as = as + goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(m).getGoods().getSignName() + asg + ",";
                                        }

                                        b = true;
                                        b22 = true;
                                    } else {
                                        // An unselected integration loses its price, packing flag,
                                        // remark, specification, inventory id and feedings here,
                                        // so selecting it again later starts from defaults.
                                        goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(m).setPrice_(0.0);
                                        goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(m).setPosActivePackge(false);
                                        goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(m).setRemark("");
                                        goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(m).setSpecificationsValName("");
                                        goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(m).setGoodsInventoryId(0L);
                                        goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(m).getSpecificationsValIds().clear();
                                        goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(m).getGoodsFeeding().clear();
                                    }
                                }

                                if (b) {
                                    if (s.equals("")) {
                                        s = goodsIntegrationsGroups.get(i).getName() + ":" + as;
                                    } else {
                                        s = s + " | " + goodsIntegrationsGroups.get(i).getName() + ":" + as;
                                    }
                                }
                            }
                        }
                        // If no integration is selected in any group, the summary is empty.
                        if (!b22) {
                            s = "";
                        }

                        // Feedings are recomputed only when the item has feedings. Otherwise
                        // feedingsPrice keeps its earlier value and the summary gets no feeding
                        // part. When isActiveGoodsFeedingGroup is set, selections are read from
                        // goodsFeedingsGroup and not from goodsFeedings.
                        if (goodsFeedings.size() > 0) {
                            feedingsPrice = 0.0;
                            String feedingNames = "";
                            if (isActiveGoodsFeedingGroup) {
                                if (goodsFeedingsGroup.size() > 0) {
                                    for (int i = 0; i < goodsFeedingsGroup.size(); i++) {
                                        if (goodsFeedingsGroup.get(i).getGoodsFeeding().size() > 0) {
                                            for (int k = 0; k < goodsFeedingsGroup.get(i).getGoodsFeeding().size(); k++) {
                                                if (goodsFeedingsGroup.get(i).getGoodsFeeding().get(k).isSelect()) {
                                                    if (feedingNames.equals("")) {
                                                        feedingNames = feedingNames + goodsFeedingsGroup.get(i).getGoodsFeeding().get(k).getName();
                                                    } else {
                                                        feedingNames = feedingNames + "," + goodsFeedingsGroup.get(i).getGoodsFeeding().get(k).getName();
                                                    }
                                                    feedingsPrice += goodsFeedingsGroup.get(i).getGoodsFeeding().get(k).getPrice_();
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                for (int i = 0; i < goodsFeedings.size(); i++) {
                                    if (goodsFeedings.get(i).isSelect()) {
                                        if (feedingNames.equals("")) {
                                            feedingNames = feedingNames + goodsFeedings.get(i).getName();
                                        } else {
                                            feedingNames = feedingNames + "," + goodsFeedings.get(i).getName();
                                        }
                                        feedingsPrice += goodsFeedings.get(i).getPrice_();
                                    }
                                }
                            }
                            if (!TextUtils.isEmpty(feedingNames)) {
                                feedingNames = "加料:" + feedingNames;
                            }
                            // The integration summary and the feeding text are joined by "|" with
                            // no spaces, as in "Set:A,|加料:x,y". If integrations are selected but
                            // no feeding is, the text ends with "|".
                            s = (b22 ? s + "|" : "") + feedingNames;
                        }

                        goods_select_tv.setText(s);
                        double total;
                        // A zero or negative additionPrice is ignored. Example: feedings 3,
                        // CountPrice 10 and additionPrice 4 show "$17". With additionPrice -2 it
                        // shows "$13".
                        if (additionPrice > 0.0) {
                            total = feedingsPrice + CountPrice + additionPrice;
                        } else {
                            total = feedingsPrice + CountPrice;
                        }
                        goods_price.setText(Currency + decimalFormat.format(total));
                        // Clears the specification scratch state, so the next tap starts with no
                        // specification chosen.
                        name = "";
                        goodsSpecificationsVals.clear();
                        goodsInventorys.clear();
                        specificationsValIds.clear();
                        mShoppingCartForm.inventoryId = 0L;
                    }
                }
            }

            @Override
            public void onResponse(JSONObject object) {
                MyLog.e("套餐單品備注", "===========" + object);
                JSONObject obj = object.optJSONObject("obj");
                // Remarks2 is rebuilt from obj.goodsRemarks.content. It stays empty if obj,
                // goodsRemarks or content is missing, or if content has no entries.
                Remarks2.clear();
                if (obj != null && obj.optJSONObject("goodsRemarks") != null) {
                    JSONObject goodsRemarks = obj.optJSONObject("goodsRemarks");
                    if (goodsRemarks.optJSONArray("content") != null && goodsRemarks.optJSONArray("content").length() > 0) {
                        for (BaseBean bean : JSONUtils.getJSONArray(goodsRemarks.optJSONArray("content"))) {
                            BeanPurchaseServices services = new BeanPurchaseServices(bean);
                            services.viewType = 5;
                            Remarks2.add(services);
                        }
                    }
                }

                // From here on the response path repeats the error path step for step. The only
                // difference is the feedings list passed when an already selected item is tapped.
                boolean appear = false;
                List<BeanPurchaseServices> integrationFeedings = new ArrayList<>();

                if (mPrivilegeAdapter.list.get(childPos).getGoods() != null) {
                    if (interationsMaps.size() > 0) {
                        Iterator<Map.Entry<Integer, BeanPurchaseServices>> iterator = interationsMaps.entrySet().iterator();
                        while (iterator.hasNext()) {

                            Map.Entry<Integer, BeanPurchaseServices> mapEntry = iterator.next();
                            int key = mapEntry.getKey();
                            MyLog.e("id", "==========" + key);
                            MyLog.e("getGoodsid", "==========" + mPrivilegeAdapter.list.get(childPos).getGoods().getId());
                            if (key == mPrivilegeAdapter.list.get(childPos).getGoods().getId()) {
                                BeanPurchaseServices value = mapEntry.getValue();
                                if (value != null) {
                                    integrationFeedings = value.getGoodsFeeding();
                                    goodsInventorys.clear();
                                    goodsSpecificationsVals.clear();
                                    inventorySupCount.clear();
                                    if (value.getGoodsInventorys() != null && value.getGoodsInventorys().size() > 0) {
                                        goodsInventorys.addAll(value.getGoodsInventorys());
                                        for (int i = 0; i < goodsInventorys.size(); i++) {
                                            SpecificationsInventoryView(goodsInventorys.get(i), "", "");
                                        }
                                        // bubble sort by supCount, ascending
                                        if (inventorySupCount.size() > 0) {
                                            for (int z = 0; z < inventorySupCount.size() - 1; z++) {
                                                for (int x = 0; x < inventorySupCount.size() - z - 1; x++) {
                                                    if (inventorySupCount.get(x).getSupCount() > inventorySupCount.get(x + 1).getSupCount()) {
                                                        BeanPurchaseServices mBeanSpecificationsValTemporary = inventorySupCount.get(x);
                                                        inventorySupCount.set(x, inventorySupCount.get(x + 1));
                                                        inventorySupCount.set(x + 1, mBeanSpecificationsValTemporary);
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    if (value.getGoodsSpecifications() != null) {
                                        getSpecifications(value.getGoodsSpecifications());
                                    }
                                }

                                if (goodsIntegrationsAddPriceMap.size() > 0) {
                                    for (Map.Entry<String, Double> entry : goodsIntegrationsAddPriceMap.entrySet()) {
                                        String keys = entry.getKey();
                                        Double price = entry.getValue();

                                        if (price != null) {
                                            // key parts: [1] goods id, [2] service id
                                            String[] keysList = keys.split("-");
                                            if (keysList.length > 0
                                                    && keysList[1].equals("" + mPrivilegeAdapter.list.get(childPos).getGoods().getId())) {
                                                BeanPurchaseServices mBeanPurchaseServices = new BeanPurchaseServices();
                                                mBeanPurchaseServices.setId(Long.valueOf(keysList[2]));
                                                mBeanPurchaseServices.setPrice_(price);
                                                addPrices.add(mBeanPurchaseServices);
                                            }
                                        }
                                    }
                                }

                                int TotalSelected = 0;
                                if (item.getGoodsIntegrationGroupType().equals("AUTO") && item.getSelectNumber() > 0) {
                                    for (int x = 0; x < mPrivilegeAdapter.list.size(); x++) {
                                        if (mPrivilegeAdapter.list.get(x).isSelect()) {
                                            TotalSelected++;
                                        }
                                    }
                                }

                                // Same rule as in onError. An AUTO group over its count with no
                                // upper limit skips this entry and falls through to the toggle
                                // logic.
                                if (TotalSelected > item.getSelectNumber() && item.getSelectMaxNumber() <= 0) {
                                    continue;
                                }

                                boolean state = false;
                                // Same quota test as in onError. For non-AUTO groups the count is
                                // 0, so a 0 limit counts as met.
                                if (TotalSelected == item.getSelectNumber()
                                        && goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(childPos).getSpecificationsValIds().size() == 0) {
                                    state = true;
                                }

                                if (TotalSelected == item.getSelectMaxNumber()
                                        && goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(childPos).getSpecificationsValIds().size() == 0) {
                                    state = true;
                                }

                                if (state && value != null) {
                                    if (value.getGoodsFeeding().size() > 0) {
                                        state = false;
                                    }
                                    if (value.getGoodsInventorys() != null && value.getGoodsInventorys().size() > 0) {
                                        state = false;
                                    }
                                }

                                MyLog.e("getGoodsIntegrationGroupType", "========" + item.getGoodsIntegrationGroupType());
                                MyLog.e("state", "========" + (state ? 1 : 0));

                                // Same as in onError. The dialog opens only when inventories or
                                // feedings exist, with the specification pick cleared first.
                                if (!state && value != null) {
                                    MyLog.e("mBeanGoodsSpecifications", "========");

                                    name = "";
                                    specificationsValIds.clear();
                                    mShoppingCartForm.inventoryId = 0L;
                                    if (goodsInventorys.size() > 0 || integrationFeedings.size() > 0) {
                                        String fullName = mPrivilegeAdapter.list.get(childPos).getGoods().getSignName();
                                        if (TextUtils.isEmpty(fullName)) {
                                            fullName = mPrivilegeAdapter.list.get(childPos).getGoods().getFullName();
                                        }

                                        showInventorys(position, childPos, item, fullName, mPrivilegeAdapter, value.getGoodsFeeding());

                                        appear = true;
                                    }
                                }
                            }
                        }
                    }
                }
                // no inventory dialog was shown for the tapped item
                if (!appear) {
                    if (goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(childPos).isSelect()) {

                        String fullName = mPrivilegeAdapter.list.get(childPos).getGoods().getSignName();
                        if (TextUtils.isEmpty(fullName)) {
                            fullName = mPrivilegeAdapter.list.get(childPos).getGoods().getFullName();
                        }

                        // The response path always opens the dialog with a new empty feedings
                        // list. The error path passes the feedings found in interationsMaps
                        // instead.
                        showInventorys(position, childPos, item, fullName, mPrivilegeAdapter, new ArrayList<>());

                    } else {
                        additionPrice = 0.0;
                        // only when no specification is chosen
                        if (goodsSpecificationsVals.size() <= 0) {

                            mShoppingCartForm.inventoryId = 0L;

                            goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(childPos).setSpecificationsValName("");
                            goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(childPos).setGoodsInventoryId(0L);
                            goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(childPos).getSpecificationsValIds().clear();

                            // Same multi-select rules as in onError, based on adapter rows and
                            // selectNumber.
                            if (item.getGoodsIntegrationGroupType().equals("AUTO") && item.getSelectNumber() > 1) {
                                MyLog.e("多選", "============" + item.getSelectNumber());
                                int TotalSelected = 0;
                                for (int x = 0; x < mPrivilegeAdapter.list.size(); x++) {
                                    if (mPrivilegeAdapter.list.get(x).isSelect()) {
                                        TotalSelected++;
                                    }
                                }

                                MyLog.e("多選", "===22=========" + integrationFeedings.size());

                                if (integrationFeedings.size() > 0) {
                                    mPrivilegeAdapter.list.get(childPos).setSelect(true);
                                    mPrivilegeAdapter.notifyItemChanged(childPos, mPrivilegeAdapter.list.get(childPos));
                                    goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(childPos).setSelect(true);
                                } else if (TotalSelected < item.getSelectNumber()) {
                                    if (mPrivilegeAdapter.list.get(childPos).isSelect()) {
                                        mPrivilegeAdapter.list.get(childPos).setSelect(false);
                                    } else {
                                        mPrivilegeAdapter.list.get(childPos).setSelect(true);
                                    }
                                    mPrivilegeAdapter.notifyItemChanged(childPos, mPrivilegeAdapter.list.get(childPos));
                                } else if (TotalSelected != item.getSelectNumber()) {
                                    showAlertDialog("已選" + item.getSelectNumber());
                                    // Returning here skips the price and summary refresh and the
                                    // scratch-state reset at the end.
                                    return;
                                } else if (!mPrivilegeAdapter.list.get(childPos).isSelect()) {
                                    showAlertDialog("已選" + item.getSelectNumber());
                                } else {
                                    mPrivilegeAdapter.list.get(childPos).setSelect(false);
                                    mPrivilegeAdapter.notifyItemChanged(childPos, mPrivilegeAdapter.list.get(childPos));
                                    goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(childPos).setSelect(true);
                                }

                            } else if ((!item.getGoodsIntegrationGroupType().equals("AUTO") || item.getSelectNumber() != 0)
                                    && item.getSelectMaxNumber() <= 0) {
                                // single choice: select the tapped item, clear the others
                                for (int i = 0; i < mPrivilegeAdapter.list.size(); i++) {
                                    if (childPos == i) {
                                        goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(childPos).setSelect(true);
                                        mPrivilegeAdapter.list.get(i).setSelect(true);
                                    } else {
                                        if (!mPrivilegeAdapter.list.get(i).isSelect()) {
                                            continue;
                                        }
                                        goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(i).setSelect(false);
                                        mPrivilegeAdapter.list.get(i).setSelect(false);
                                    }
                                    mPrivilegeAdapter.notifyItemChanged(i, mPrivilegeAdapter.list.get(i));
                                }
                            } else if (mPrivilegeAdapter.list.get(childPos).isSelect()) {
                                mPrivilegeAdapter.list.get(childPos).setSelect(false);
                                mPrivilegeAdapter.notifyItemChanged(childPos, mPrivilegeAdapter.list.get(childPos));
                                goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(childPos).setSelect(false);
                            } else {
                                mPrivilegeAdapter.list.get(childPos).setSelect(true);
                                mPrivilegeAdapter.notifyItemChanged(childPos, mPrivilegeAdapter.list.get(childPos));
                                goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(childPos).setSelect(true);
                            }

                        }

                        addPrice = 0.0;
                        posActivePackge2 = false;
                        goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(childPos).setPrice_(addPrice);
                        goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(childPos).setGoodsFeeding(integrationFeedings);
                        goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(childPos).setPosActivePackge(posActivePackge2);

                        boolean b22 = false;
                        String s = "";

                        // build the summary text and add up the prices of the selected integrations
                        for (int i = 0; i < goodsIntegrationsGroups.size(); i++) {
                            // Same summation and summary format as in onError, with the same reset
                            // of unselected integrations.
                            if (goodsIntegrationsGroups.get(i).getGoodsIntegrations().size() > 0) {
                                String as = "";
                                boolean b = false;

                                for (int m = 0; m < goodsIntegrationsGroups.get(i).getGoodsIntegrations().size(); m++) {
                                    if (goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(m).isSelect()) {
                                        additionPrice += goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(m).getAdditionPrice();
                                        additionPrice += goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(m).getPrice_();
                                        for (int k = 0; k < goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(m).getGoodsFeeding().size(); k++) {
                                            if (goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(m).getGoodsFeeding().get(k).isSelect()) {
                                                additionPrice += goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(m).getGoodsFeeding().get(k).getPrice_();
                                            }
                                        }
                                        String asg = "";
                                        if (!TextUtils.isEmpty(goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(m).getSpecificationsValName())) {
                                            asg = "-規格:" + goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(m).getSpecificationsValName();
                                        }
                                        if (goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(m).getGoodsFeeding().size() > 0) {
                                            boolean a = false;

                                            for (int d = 0; d < goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(m).getGoodsFeeding().size(); d++) {
                                                if (goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(m).getGoodsFeeding().get(d).isSelect()) {
                                                    if (!a) {
                                                        asg = asg + "-加料:";
                                                        a = true;
                                                    }
                                                    if (d == goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(m).getGoodsFeeding().size() - 1) {
                                                        if (!TextUtils.isEmpty(goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(m).getGoodsFeeding().get(d).getName())) {
                                                            asg = asg + goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(m).getGoodsFeeding().get(d).getName();
                                                        } else {
                                                            asg = asg + goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(m).getGoodsFeeding().get(d).getName();
                                                        }
                                                    } else {
                                                        if (!TextUtils.isEmpty(goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(m).getGoodsFeeding().get(d).getName())) {
                                                            asg = asg + goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(m).getGoodsFeeding().get(d).getName() + ",";
                                                        } else {
                                                            asg = asg + goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(m).getGoodsFeeding().get(d).getName() + ",";
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        if (!TextUtils.isEmpty(goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(m).getRemark())) {
                                            asg = asg + "-備注:" + goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(m).getRemark();
                                        }
                                        if (goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(m).isPosActivePackge()) {
                                            asg = asg + "-打包";
                                        }

                                        if (TextUtils.isEmpty(goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(m).getGoods().getSignName())) {
                                            as = as + goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(m).getGoods().getFullName() + asg + ",";
                                        } else {
                                            as = as + goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(m).getGoods().getSignName() + asg + ",";
                                        }

                                        b = true;
                                        b22 = true;
                                    } else {
                                        goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(m).setPrice_(0.0);
                                        goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(m).setPosActivePackge(false);
                                        goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(m).setRemark("");
                                        goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(m).setSpecificationsValName("");
                                        goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(m).setGoodsInventoryId(0L);
                                        goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(m).getSpecificationsValIds().clear();
                                        goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(m).getGoodsFeeding().clear();
                                    }
                                }

                                if (b) {
                                    if (s.equals("")) {
                                        s = goodsIntegrationsGroups.get(i).getName() + ":" + as;
                                    } else {
                                        s = s + " | " + goodsIntegrationsGroups.get(i).getName() + ":" + as;
                                    }
                                }
                            }
                        }
                        if (!b22) {
                            s = "";
                        }

                        // Same feeding rules as in onError. feedingsPrice keeps its old value when
                        // the item has no feedings.
                        if (goodsFeedings.size() > 0) {
                            feedingsPrice = 0.0;
                            String feedingNames = "";
                            if (isActiveGoodsFeedingGroup) {
                                if (goodsFeedingsGroup.size() > 0) {
                                    for (int i = 0; i < goodsFeedingsGroup.size(); i++) {
                                        if (goodsFeedingsGroup.get(i).getGoodsFeeding().size() > 0) {
                                            for (int k = 0; k < goodsFeedingsGroup.get(i).getGoodsFeeding().size(); k++) {
                                                if (goodsFeedingsGroup.get(i).getGoodsFeeding().get(k).isSelect()) {
                                                    if (feedingNames.equals("")) {
                                                        feedingNames = feedingNames + goodsFeedingsGroup.get(i).getGoodsFeeding().get(k).getName();
                                                    } else {
                                                        feedingNames = feedingNames + "," + goodsFeedingsGroup.get(i).getGoodsFeeding().get(k).getName();
                                                    }
                                                    feedingsPrice += goodsFeedingsGroup.get(i).getGoodsFeeding().get(k).getPrice_();
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                for (int i = 0; i < goodsFeedings.size(); i++) {
                                    if (goodsFeedings.get(i).isSelect()) {
                                        if (feedingNames.equals("")) {
                                            feedingNames = feedingNames + goodsFeedings.get(i).getName();
                                        } else {
                                            feedingNames = feedingNames + "," + goodsFeedings.get(i).getName();
                                        }
                                        feedingsPrice += goodsFeedings.get(i).getPrice_();
                                    }
                                }
                            }
                            if (!TextUtils.isEmpty(feedingNames)) {
                                feedingNames = "加料:" + feedingNames;
                            }
                            s = (b22 ? s + "|" : "") + feedingNames;
                        }

                        goods_select_tv.setText(s);
                        double total;
                        // A zero or negative additionPrice is ignored, as in onError.
                        if (additionPrice > 0.0) {
                            total = feedingsPrice + CountPrice + additionPrice;
                        } else {
                            total = feedingsPrice + CountPrice;
                        }
                        goods_price.setText(Currency + decimalFormat.format(total));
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
}
