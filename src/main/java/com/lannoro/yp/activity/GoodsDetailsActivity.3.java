package com.lannoro.yp.activity;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.NestedScrollActivity;
import com.lannoro.yp.adapter.PrivilegeAdapter;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.ShoppingCartForm;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Goods detail screen. Each integration group is shown as a titled grid of options, and tapping an
 * option updates the selection, the summary text in goods_select_tv and the price in goods_price.
 */
public class GoodsDetailsActivity extends NestedScrollActivity {
    private LinearLayout goods_specifications;
    private TextView goods_select_tv, goods_price;
    private boolean isActiveGoodsFeedingGroup;
    /**
     * 支付货币符号
     */
    private String priceType;
    private List<BeanPurchaseServices> goodsInventorys = new ArrayList<>();
    /**
     * 購物車對象
     */
    private ShoppingCartForm mShoppingCartForm = new ShoppingCartForm();

    private int supCount = 0;
    private List<BeanPurchaseServices> goodsFeedings = new ArrayList<>();

    private List<BeanPurchaseServices> goodsIntegrationsGroups = new ArrayList<>();
    /**
     * Drops trailing zeros and keeps at most two decimals, so 12.0 shows as "12" and 12.30 as
     * "12.3".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.##");
    /**
     * Keyed by goods id. A tap looks up the tapped option's goods here to find the mapping whose
     * inventories, feedings and specifications drive the picker.
     */
    private Map<Integer, BeanPurchaseServices> interationsMaps = new ArrayMap<>();
    /**
     * Keys are split on "-". The second part is compared with a goods id and the third is parsed
     * as a long id, so a key of the form "x-12-34" targets goods 12 with id 34.
     */
    private Map<String, Double> goodsIntegrationsAddPriceMap = new ArrayMap<>();
    /**
     * 加料组
     */
    private List<BeanPurchaseServices> goodsFeedingsGroup = new ArrayList<>();
    /**
     * The displayed price is feedingsPrice + CountPrice, plus additionPrice only when
     * additionPrice is positive.
     */
    private double feedingsPrice = 0, CountPrice = 0;

    /**
     * Builds one group row and appends it to goods_specifications. grouPosition must index this
     * same group in goodsIntegrationsGroups, because the click handler reads and writes
     * goodsIntegrationsGroups.get(grouPosition). The group type must be non-null, since equals is
     * called on it.
     */
    private void goodsIntegrationsGroupsView(final int grouPosition, final BeanPurchaseServices mBeanPurchaseServicesGroup) {
        final View view = LayoutInflater.from(this).inflate(R.layout.item_goods_specitications, null);
        TextView specifications_name = (TextView) view.findViewById(R.id.specifications_name);
        RecyclerView specifications_content = (RecyclerView) view.findViewById(R.id.specifications_content);

        // For AUTO groups the title shows the range when a max is set, e.g. 4 options, min 1, max
        // 3 gives "Name:4選(1-3)"; without a max it gives "Name(4選1)". Other groups show
        // groupNumber portions, or the option count when groupNumber is 0 or less.
        if (mBeanPurchaseServicesGroup.getGoodsIntegrationGroupType().equals("AUTO")) {
            specifications_name.setText(mBeanPurchaseServicesGroup.getSelectMaxNumber() > 0 ? mBeanPurchaseServicesGroup.getName() + ":" + mBeanPurchaseServicesGroup.getGoodsIntegrations().size() + "選(" + mBeanPurchaseServicesGroup.getSelectNumber() + "-" + mBeanPurchaseServicesGroup.getSelectMaxNumber() + ")" : mBeanPurchaseServicesGroup.getName() + "(" + mBeanPurchaseServicesGroup.getGoodsIntegrations().size() + "選" + mBeanPurchaseServicesGroup.getSelectNumber() + ")");
        } else {
            specifications_name.setText(mBeanPurchaseServicesGroup.getGroupNumber() > 0 ? mBeanPurchaseServicesGroup.getName() + "(" + mBeanPurchaseServicesGroup.getGroupNumber() + "份)" : mBeanPurchaseServicesGroup.getName() + "(" + mBeanPurchaseServicesGroup.getGoodsIntegrations().size() + "份)");
        }
        // 设置管理器
        specifications_content.setLayoutManager(mBeanPurchaseServicesGroup.getGoodsIntegrations().size() > 5 ? new GridLayoutManager(this, 5) : mBeanPurchaseServicesGroup.getGoodsIntegrations().size() > 1 ? new GridLayoutManager(this, mBeanPurchaseServicesGroup.getGoodsIntegrations().size()) : new GridLayoutManager(this, 3));
        // 设置适配器
        final PrivilegeAdapter mPrivilegeAdapter = new PrivilegeAdapter(this, mBeanPurchaseServicesGroup.getGoodsIntegrations());
        specifications_content.setAdapter(mPrivilegeAdapter);
        mPrivilegeAdapter.setOnItemClickLitener(new PrivilegeAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View v, int position) {
                // Limit check for AUTO groups with selectNumber above 1. When the selected count
                // has reached selectNumber and no max is set, tapping an unselected option is
                // refused. When a max is set, a tap is refused only if the count equals the max
                // and the option is unselected, or the count exceeds the max. Deselecting an
                // already selected option falls through.
                if (mBeanPurchaseServicesGroup.getGoodsIntegrationGroupType().equals("AUTO") && mBeanPurchaseServicesGroup.getSelectNumber() > 1) {
                    int s = 0;
                    for (int i = 0; i < mPrivilegeAdapter.list.size(); i++) {
                        if (mPrivilegeAdapter.list.get(i).isSelect()) {
                            s++;
                        }
                    }
                    if (s >= mBeanPurchaseServicesGroup.getSelectNumber()) {
                        if (s == mBeanPurchaseServicesGroup.getSelectNumber()) {
                            if (!mPrivilegeAdapter.list.get(position).isSelect()) {
                                if (mBeanPurchaseServicesGroup.getSelectMaxNumber() <= 0) {
                                    showAlertDialog("已選" + mBeanPurchaseServicesGroup.getSelectNumber());
                                    return;
                                } else if (s >= mBeanPurchaseServicesGroup.getSelectMaxNumber()) {
                                    if (s == mBeanPurchaseServicesGroup.getSelectMaxNumber()) {
                                        if (!mPrivilegeAdapter.list.get(position).isSelect()) {
                                            showAlertDialog("最多可選" + mBeanPurchaseServicesGroup.getSelectMaxNumber());
                                            return;
                                        }
                                    } else {
                                        showAlertDialog("最多可選" + mBeanPurchaseServicesGroup.getSelectMaxNumber());
                                        return;
                                    }


                                }
                            }

                        } else {

                            if (mBeanPurchaseServicesGroup.getSelectMaxNumber() <= 0) {
                                showAlertDialog("已選" + mBeanPurchaseServicesGroup.getSelectNumber());
                                return;
                            } else if (s >= mBeanPurchaseServicesGroup.getSelectMaxNumber()) {
                                if (s == mBeanPurchaseServicesGroup.getSelectMaxNumber()) {
                                    if (!mPrivilegeAdapter.list.get(position).isSelect()) {
                                        showAlertDialog("最多可選" + mBeanPurchaseServicesGroup.getSelectMaxNumber());
                                        return;
                                    }
                                } else {
                                    showAlertDialog("最多可選" + mBeanPurchaseServicesGroup.getSelectMaxNumber());
                                    return;
                                }


                            }
                        }
                    }
                }
                // Same max check for AUTO groups whose selectNumber is 0 or 1, where the block
                // above does not run.
                if (mBeanPurchaseServicesGroup.getGoodsIntegrationGroupType().equals("AUTO") && mBeanPurchaseServicesGroup.getSelectMaxNumber() > 0 && (mBeanPurchaseServicesGroup.getSelectNumber() == 0 || mBeanPurchaseServicesGroup.getSelectNumber() == 1)) {
                    int s = 0;
                    for (int i = 0; i < mPrivilegeAdapter.list.size(); i++) {
                        if (mPrivilegeAdapter.list.get(i).isSelect()) {
                            s++;
                        }
                    }
                    if (s >= mBeanPurchaseServicesGroup.getSelectMaxNumber()) {
                        if (s == mBeanPurchaseServicesGroup.getSelectMaxNumber()) {
                            if (!mPrivilegeAdapter.list.get(position).isSelect()) {
                                showAlertDialog("最多可選" + mBeanPurchaseServicesGroup.getSelectMaxNumber());
                                return;
                            }
                        } else {
                            showAlertDialog("最多可選" + mBeanPurchaseServicesGroup.getSelectMaxNumber());
                            return;
                        }

                    }
                }
                // When state ends up true, the whole tap is ignored. That happens when the tapped
                // option (selectNumber above 1) or the group (otherwise) has a productGoodsId
                // above 0. AUTO groups with selectNumber 0 always leave state false.
                boolean state = false;

                if (mBeanPurchaseServicesGroup.getGoodsIntegrationGroupType().equals("AUTO")) {

                    if (mBeanPurchaseServicesGroup.getSelectNumber() > 1) {
                        state = mPrivilegeAdapter.list.get(position).getProductGoodsId() > 0;
                    } else if (mBeanPurchaseServicesGroup.getSelectNumber() == 1) {
                        state = mBeanPurchaseServicesGroup.getProductGoodsId() > 0;
                    }

                } else {
                    state = mBeanPurchaseServicesGroup.getProductGoodsId() > 0;

                }
                if (!state) {
                    boolean inventoryShown = false;
                    // An option whose goods has a mapping in interationsMaps may open the
                    // specification picker instead of toggling directly.
                    if (mPrivilegeAdapter.list.get(position).getGoods() != null) {
                        if (interationsMaps.size() > 0) {
                            for (Iterator<Map.Entry<Integer, BeanPurchaseServices>> it = interationsMaps.entrySet().iterator(); it.hasNext(); ) {
                                Map.Entry<Integer, BeanPurchaseServices> item = it.next();
                                int key = item.getKey();
                                MyLog.e("id", "==========" + key);
                                MyLog.e("getGoodsid", "==========" + mPrivilegeAdapter.list.get(position).getGoods().getId());
                                if (key == mPrivilegeAdapter.list.get(position).getGoods().getId()) {
                                    BeanPurchaseServices mapping = item.getValue();
                                    // Add-price entries for this goods are appended to addPrices.
                                    // This method does not clear addPrices.
                                    if (goodsIntegrationsAddPriceMap.size() > 0) {
                                        for (Iterator<Map.Entry<String, Double>> its = goodsIntegrationsAddPriceMap.entrySet().iterator(); its.hasNext(); ) {
                                            Map.Entry<String, Double> itt = its.next();
                                            String keys = itt.getKey();
                                            if (itt.getValue() != null) {
                                                double values = itt.getValue();
                                                String[] ssfgd = keys.split("-");
                                                if (ssfgd.length > 0) {
                                                    if (ssfgd[1].equals(mPrivilegeAdapter.list.get(position).getGoods().getId() + "")) {
                                                        BeanPurchaseServices serv = new BeanPurchaseServices();
                                                        serv.setId(Long.valueOf(ssfgd[2]));
                                                        serv.setPrice_(values);
                                                        addPrices.add(serv);
                                                    }

                                                }
                                            }
                                        }
                                    }
                                    // s counts selected options only for AUTO groups with
                                    // selectNumber above 0; otherwise it stays 0.
                                    int s = 0;
                                    if (mBeanPurchaseServicesGroup.getGoodsIntegrationGroupType().equals("AUTO") && mBeanPurchaseServicesGroup.getSelectNumber() > 0) {
                                        for (int i = 0; i < mPrivilegeAdapter.list.size(); i++) {
                                            if (mPrivilegeAdapter.list.get(i).isSelect()) {
                                                s++;
                                            }
                                        }
                                    }
                                    // mState true means toggle directly, false means open the
                                    // picker. With no max and more than selectNumber selected, the
                                    // inner block is skipped and the option toggles directly.
                                    boolean mState = true;
                                    if (s <= mBeanPurchaseServicesGroup.getSelectNumber() || mBeanPurchaseServicesGroup.getSelectMaxNumber() > 0) {
                                        mState = false;

                                        if (s == mBeanPurchaseServicesGroup.getSelectNumber() && goodsIntegrationsGroups.get(grouPosition).getGoodsIntegrations().get(position).getSpecificationsValIds().size() == 0) {
                                            mState = true;
                                        }
                                        if (s == mBeanPurchaseServicesGroup.getSelectMaxNumber() && goodsIntegrationsGroups.get(grouPosition).getGoodsIntegrations().get(position).getSpecificationsValIds().size() == 0) {
                                            mState = true;

                                        }

                                        if (mState == true && mapping != null) {
                                            if (mapping.getGoodsFeeding().size() > 0) {
                                                mState = false;
                                            }
                                            if (mapping.getGoodsInventorys() != null) {
                                                if (mapping.getGoodsInventorys().size() > 0) {
                                                    mState = false;
                                                }
                                            }
                                        }
                                        MyLog.e("getGoodsIntegrationGroupType", "========" + mBeanPurchaseServicesGroup.getGoodsIntegrationGroupType());
                                        MyLog.e("state", "========" + (mState ? 1 : 0));
                                        if (mState == false && mapping != null) {
                                            MyLog.e("mBeanGoodsSpecifications", "========");

                                            // Clears the picker state before it is refilled. This
                                            // assignment targets the field, because the local name
                                            // declared below is not yet in scope.
                                            name = "";
                                            specificationsValIds.clear();
                                            mShoppingCartForm.inventoryId = 0L;

                                            goodsInventorys.clear();
                                            goodsSpecificationsVals.clear();

                                            if (mapping.getGoodsInventorys() != null) {
                                                if (mapping.getGoodsInventorys().size() > 0) {
                                                    goodsInventorys.addAll(mapping.getGoodsInventorys());
                                                    for (int gri = 0; gri < goodsInventorys.size(); gri++) {
                                                        // Each inventory is passed to
                                                        // SpecificationsInventoryView before
                                                        // inventorySupCount is sorted.
                                                        SpecificationsInventoryView(goodsInventorys.get(gri), "", "");
                                                    }

                                                    // 按 supCount 升序排序
                                                    if (inventorySupCount.size() > 0) {
                                                        // Bubble sort that swaps only on strictly greater,
                                                        // so entries with equal supCount keep their order;
                                                        // e.g. [3,1,2] becomes [1,2,3]. inventorySupCount is
                                                        // not cleared in this method.
                                                        for (int s2 = 0; s2 < inventorySupCount.size() - 1; s2++) {
                                                            for (int j = 0; j < inventorySupCount.size() - s2 - 1; j++) {
                                                                if (inventorySupCount.get(j).getSupCount() > inventorySupCount.get(j + 1).getSupCount()) {
                                                                    BeanPurchaseServices temp = inventorySupCount.get(j);
                                                                    inventorySupCount.set(j, inventorySupCount.get(j + 1));
                                                                    inventorySupCount.set(j + 1, temp);
                                                                }
                                                            }
                                                        }
                                                    }


                                                }
                                            }
                                            if (mapping.getGoodsSpecifications() != null) {
                                                getSpecifications(mapping.getGoodsSpecifications());
                                            }
                                            // The label prefers signName and falls back to
                                            // fullName when signName is empty.
                                            String name = mPrivilegeAdapter.list.get(position).getGoods().getSignName();
                                            if (TextUtils.isEmpty(name)) {
                                                name = mPrivilegeAdapter.list.get(position).getGoods().getFullName();
                                            }
                                            showInventorys(grouPosition, position, mBeanPurchaseServicesGroup, name, mPrivilegeAdapter, mapping.getGoodsFeeding());


                                            inventoryShown = true;

                                        }


                                    }
                                }
                            }
                            // 已打開規格選擇,不再直接切換選中狀態
                            if (inventoryShown) {
                                return;
                            }
                        }


                    }

                    // additionPrice is rebuilt from scratch over all groups below, so it must be
                    // zeroed before the loop.
                    additionPrice = 0;

                    // Toggle rules for AUTO groups with selectNumber above 1. Below the limit the
                    // tap toggles. At the limit only deselecting works; selecting shows an alert
                    // but the summary is still refreshed. Above the limit the tap alerts and
                    // returns without refreshing.
                    if (mBeanPurchaseServicesGroup.getGoodsIntegrationGroupType().equals("AUTO") && mBeanPurchaseServicesGroup.getSelectNumber() > 1) {
                        int s = 0;
                        for (int i = 0; i < mPrivilegeAdapter.list.size(); i++) {
                            if (mPrivilegeAdapter.list.get(i).isSelect()) {
                                s++;
                            }
                        }
                        if (s < mBeanPurchaseServicesGroup.getSelectNumber()) {
                            if (!mPrivilegeAdapter.list.get(position).isSelect()) {
                                mPrivilegeAdapter.list.get(position).setSelect(true);
                            } else {
                                mPrivilegeAdapter.list.get(position).setSelect(false);
                            }
                            mPrivilegeAdapter.notifyItemChanged(position, mPrivilegeAdapter.list.get(position));

                        } else {
                            if (s == mBeanPurchaseServicesGroup.getSelectNumber()) {
                                if (!mPrivilegeAdapter.list.get(position).isSelect()) {
                                    showAlertDialog("已選" + mBeanPurchaseServicesGroup.getSelectNumber());
                                } else {
                                    mPrivilegeAdapter.list.get(position).setSelect(false);
                                    mPrivilegeAdapter.notifyItemChanged(position, mPrivilegeAdapter.list.get(position));
                                }


                            } else {
                                showAlertDialog("已選" + mBeanPurchaseServicesGroup.getSelectNumber());
                                return;
                            }


                        }
                    } else if ((mBeanPurchaseServicesGroup.getGoodsIntegrationGroupType().equals("AUTO") && mBeanPurchaseServicesGroup.getSelectNumber() == 0) || mBeanPurchaseServicesGroup.getSelectMaxNumber() > 0) {

                        if (!mPrivilegeAdapter.list.get(position).isSelect()) {
                            mPrivilegeAdapter.list.get(position).setSelect(true);
                        } else {
                            mPrivilegeAdapter.list.get(position).setSelect(false);
                        }
                        mPrivilegeAdapter.notifyItemChanged(position, mPrivilegeAdapter.list.get(position));

                    } else {
                        for (int i = 0; i < mPrivilegeAdapter.list.size(); i++) {
                            BeanPurchaseServices integrations = mPrivilegeAdapter.list.get(i);
                            if (position == i) {
                                integrations.setSelect(true);
                            } else if (integrations.isSelect()) {
                                mPrivilegeAdapter.list.get(i).setSelect(false);
                            } else {
                                continue;
                            }
                            mPrivilegeAdapter.notifyItemChanged(i, mPrivilegeAdapter.list.get(i));
                        }


                    }

                    // Stores the adapter's list back on the group so the summary loop below reads
                    // the current selection.
                    goodsIntegrationsGroups.get(grouPosition).setGoodsIntegrations(mPrivilegeAdapter.list);

                    String textSum = "";
                    int amount = 0;


                    // Builds the summary over all groups. Each selected option becomes label +
                    // "-規格:spec" + "-加料:a,b" + "-備注:remark" + "-打包", followed by a comma, e.g.
                    // "主食:飯-規格:大-加料:蛋,". Groups are joined with " | ".
                    for (int g = 0; g < goodsIntegrationsGroups.size(); g++) {
                        if (goodsIntegrationsGroups.get(g).getGoodsIntegrations().size() > 0) {
                            String name = "";
                            boolean ss = false;
                            for (int p = 0; p < goodsIntegrationsGroups.get(g).getGoodsIntegrations().size(); p++) {
                                if (goodsIntegrationsGroups.get(g).getGoodsIntegrations().get(p).isSelect()) {
                                    ss = true;
                                    amount = 1;
                                    // Each selected option adds its additionPrice, its price_ and
                                    // the price_ of each selected feeding.
                                    additionPrice = additionPrice + goodsIntegrationsGroups.get(g).getGoodsIntegrations().get(p).getAdditionPrice();
                                    additionPrice = additionPrice + goodsIntegrationsGroups.get(g).getGoodsIntegrations().get(p).getPrice_();
                                    for (int ia = 0; ia < goodsIntegrationsGroups.get(g).getGoodsIntegrations().get(p).getGoodsFeeding().size(); ia++) {
                                        if (goodsIntegrationsGroups.get(g).getGoodsIntegrations().get(p).getGoodsFeeding().get(ia).isSelect()) {
                                            additionPrice = additionPrice + goodsIntegrationsGroups.get(g).getGoodsIntegrations().get(p).getGoodsFeeding().get(ia).getPrice_();
                                        }
                                    }
                                    String name2 = "";
                                    if (!TextUtils.isEmpty(goodsIntegrationsGroups.get(g).getGoodsIntegrations().get(p).getSpecificationsValName())) {
                                        name2 = "-規格:" + goodsIntegrationsGroups.get(g).getGoodsIntegrations().get(p).getSpecificationsValName();
                                    }
                                    if (goodsIntegrationsGroups.get(g).getGoodsIntegrations().get(p).getGoodsFeeding().size() > 0) {
                                        boolean ss2 = false;
                                        for (int pa = 0; pa < goodsIntegrationsGroups.get(g).getGoodsIntegrations().get(p).getGoodsFeeding().size(); pa++) {
                                            if (goodsIntegrationsGroups.get(g).getGoodsIntegrations().get(p).getGoodsFeeding().get(pa).isSelect()) {
                                                if (!ss2) {
                                                    name2 = name2 + "-加料:";
                                                    ss2 = true;
                                                }
                                                if (pa == goodsIntegrationsGroups.get(g).getGoodsIntegrations().get(p).getGoodsFeeding().size() - 1) {
                                                    name2 = (TextUtils.isEmpty(goodsIntegrationsGroups.get(g).getGoodsIntegrations().get(p).getGoodsFeeding().get(pa).getName()) ? "" : "") + name2 + goodsIntegrationsGroups.get(g).getGoodsIntegrations().get(p).getGoodsFeeding().get(pa).getName();
                                                } else {
                                                    name2 = (TextUtils.isEmpty(goodsIntegrationsGroups.get(g).getGoodsIntegrations().get(p).getGoodsFeeding().get(pa).getName()) ? "" : "") + name2 + goodsIntegrationsGroups.get(g).getGoodsIntegrations().get(p).getGoodsFeeding().get(pa).getName() + ",";
                                                }
                                            }
                                        }
                                    }

                                    if (!TextUtils.isEmpty(goodsIntegrationsGroups.get(g).getGoodsIntegrations().get(p).getRemark())) {
                                        name2 = name2 + "-備注:" + goodsIntegrationsGroups.get(g).getGoodsIntegrations().get(p).getRemark();
                                    }
                                    if (goodsIntegrationsGroups.get(g).getGoodsIntegrations().get(p).isPosActivePackge()) {
                                        name2 = name2 + "-打包";
                                    }
                                    name = name + (TextUtils.isEmpty(goodsIntegrationsGroups.get(g).getGoodsIntegrations().get(p).getGoods().getSignName()) ? goodsIntegrationsGroups.get(g).getGoodsIntegrations().get(p).getGoods().getFullName() : goodsIntegrationsGroups.get(g).getGoodsIntegrations().get(p).getGoods().getSignName()) + name2 + ",";


                                } else {
                                    // Unselected options lose their price, packaging flag, remark,
                                    // specification name and ids, inventory id and feedings, so
                                    // they add nothing to the price and start blank when chosen
                                    // again.
                                    goodsIntegrationsGroups.get(g).getGoodsIntegrations().get(p).setPrice_(0);
                                    goodsIntegrationsGroups.get(g).getGoodsIntegrations().get(p).setPosActivePackge(false);
                                    goodsIntegrationsGroups.get(g).getGoodsIntegrations().get(p).setRemark("");
                                    goodsIntegrationsGroups.get(g).getGoodsIntegrations().get(p).setSpecificationsValName("");
                                    goodsIntegrationsGroups.get(g).getGoodsIntegrations().get(p).setGoodsInventoryId(0L);
                                    goodsIntegrationsGroups.get(g).getGoodsIntegrations().get(p).getSpecificationsValIds().clear();
                                    goodsIntegrationsGroups.get(g).getGoodsIntegrations().get(p).getGoodsFeeding().clear();

                                }
                            }
                            if (ss) {
                                if (textSum.equals("")) {
                                    textSum = goodsIntegrationsGroups.get(g).getName() + ":" + name;
                                } else {
                                    textSum = textSum + " | " + goodsIntegrationsGroups.get(g).getName() + ":" + name;
                                }

                            }

                        }
                    }
                    // amount stays 0 only when no option in any group is selected, and then the
                    // summary is blanked.
                    if (amount == 0) {
                        textSum = "";

                    }


                    // Goods-level feedings are summarised only when goodsFeedings is non-empty.
                    // feedingsPrice is recomputed each time, read from goodsFeedingsGroup when
                    // isActiveGoodsFeedingGroup is set and from the flat goodsFeedings list
                    // otherwise.
                    if (goodsFeedings.size() > 0) {
                        feedingsPrice = 0;
                        String feeding = "";
                        if (isActiveGoodsFeedingGroup) {
                            if (goodsFeedingsGroup.size() > 0) {
                                for (int g = 0; g < goodsFeedingsGroup.size(); g++) {
                                    if (goodsFeedingsGroup.get(g).getGoodsFeeding().size() > 0) {
                                        for (int p = 0; p < goodsFeedingsGroup.get(g).getGoodsFeeding().size(); p++) {
                                            if (goodsFeedingsGroup.get(g).getGoodsFeeding().get(p).isSelect()) {
                                                if (feeding.equals("")) {
                                                    feeding = feeding + goodsFeedingsGroup.get(g).getGoodsFeeding().get(p).getName();
                                                } else {
                                                    feeding = feeding + "," + goodsFeedingsGroup.get(g).getGoodsFeeding().get(p).getName();
                                                }
                                                feedingsPrice = feedingsPrice + goodsFeedingsGroup.get(g).getGoodsFeeding().get(p).getPrice_();
                                            }
                                        }


                                    }


                                }
                            }
                        } else {

                            for (int a = 0; a < goodsFeedings.size(); a++) {
                                if (goodsFeedings.get(a).isSelect()) {
                                    if (feeding.equals("")) {
                                        feeding = feeding + goodsFeedings.get(a).getName();
                                    } else {
                                        feeding = feeding + "," + goodsFeedings.get(a).getName();
                                    }
                                    feedingsPrice = feedingsPrice + goodsFeedings.get(a).getPrice_();
                                }
                            }
                        }

                        if (!TextUtils.isEmpty(feeding)) {
                            feeding = "加料:" + feeding;
                        }
                        // With no option selected the feeding text replaces the summary; otherwise
                        // it is appended after "|", with no spaces.
                        if (amount == 0) {
                            textSum = "" + feeding;
                        } else {
                            textSum = textSum + "|" + feeding;
                        }

                    }

                    goods_select_tv.setText(textSum);
                    // A negative or zero additionPrice is left out. With feedings 5, CountPrice 30
                    // and addition 8, the text is priceType + "43".
                    if (additionPrice > 0) {
                        goods_price.setText(priceType + decimalFormat.format(feedingsPrice + CountPrice + additionPrice) + "");
                    } else {
                        goods_price.setText(priceType + decimalFormat.format(feedingsPrice + CountPrice) + "");

                    }
                }


            }

        });
        // Rows appear in the order this method is called.
        goods_specifications.addView(view);
    }

    /**
     * specificationsValIds and goodsSpecificationsVals are cleared whenever the specification
     * picker is opened from a tap.
     */
    private List<Long> specificationsValIds = new ArrayList<>();
    private List<BeanPurchaseServices> goodsSpecificationsVals = new ArrayList<>();
    private List<BeanPurchaseServices> inventorySupCount = new ArrayList<>();
    double additionPrice = 0;
    String name = "";
    private List<BeanPurchaseServices> addPrices = new ArrayList<>();

    /**
     * Removes later elements that are equal to an earlier one, keeping first occurrences in order;
     * e.g. [a,b,a,c,b] becomes [a,b,c]. The inner loop runs backwards, so removing index j never
     * shifts an index still to be visited. An empty or one-element list is left as is. The list
     * must support remove. Cost is O(n²).
     */
    public static void removeDuplicate(List list) {
        for (int i = 0; i < list.size() - 1; i++) {
            for (int j = list.size() - 1; j > i; j--) {
                if (list.get(j).equals(list.get(i))) {
                    list.remove(j);
                }
            }
        }
    }
}
