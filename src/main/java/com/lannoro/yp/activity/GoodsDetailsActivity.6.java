package com.lannoro.yp.activity;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.NestedScrollActivity;
import com.lannoro.yp.adapter.PrivilegeAdapter;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.ShoppingCartForm;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class GoodsDetailsActivity extends NestedScrollActivity {
    private LinearLayout goods_specifications;

    private List<BeanPurchaseServices> goodsFeedings = new ArrayList<>();
    private List<BeanPurchaseServices> goodsIntegrationsGroups = new ArrayList<>();
    private DecimalFormat decimalFormat = new DecimalFormat("0.##");
    private double feedingsPrice = 0, CountPrice = 0;
    double additionPrice = 0;
    private double addPrice=0;//加購項目價格
    private int supCount_Inventorys = 0;
    private List<BeanPurchaseServices>  goodsSpecificationsVals = new ArrayList<>();
    private Dialog InventorysDialog;
    private TextView goods_select_tv, goods_price, goods_addPrice;
    private String priceType;
    private boolean isActiveGoodsFeedingGroup;


    /**
     * Opens the editor for one item of a combo group: the entry
     * goodsIntegrationsGroups[position].getGoodsIntegrations()[integrationIndex]. It restores that
     * entry's stored feedings and spec values into the dialog, and on OK writes the choices back
     * and rebuilds the summary text and total price. The spec part runs only when
     * goodsSpecificationsVals is non-empty. Both close paths clear that list, so it must be
     * refilled before each call.
     */
    private void showInventorys(int position, final int integrationIndex, final BeanPurchaseServices item, String goodsName, final PrivilegeAdapter mPrivilegeAdapter, final List<BeanPurchaseServices> feedings) {
        MyLog.e("showInventorys", "=====supCount=====" + supCount);
        // Reset on every open so a stock count left over from an earlier dialog cannot pass the
        // stock check on OK. Nothing in this method raises it.
        supCount_Inventorys = 0;

        // Captured before any change. On OK it is written back to the entry's price, which the
        // summary loop sets to 0 for unselected entries. That restores the price when the entry is
        // selected again.
        addPrice=goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(integrationIndex).getPrice_();
        View goodsInventorysCustomView = LayoutInflater.from(this).inflate(R.layout.dialog_goods_inventorys, null);
        // Only one spec dialog may be on screen; the field is overwritten just below.
        if (InventorysDialog != null && InventorysDialog.isShowing())
            InventorysDialog.dismiss();

        InventorysDialog = new Dialog(this, R.style.Bus_Ann_Dialog);
        // Not cancelable, so the dialog closes only through goods_ok or goods_dismiss. Both clear
        // the shared spec state: goodsSpecificationsVals, goodsInventorys, specificationsValIds
        // and inventoryId.
        InventorysDialog.setCancelable(false);
        InventorysDialog.setContentView(goodsInventorysCustomView);
        TextView goods_name = (TextView) goodsInventorysCustomView.findViewById(R.id.goods_name);
        goods_addPrice = (TextView) goodsInventorysCustomView.findViewById(R.id.goods_addPrice);
        ImageView goods_dismiss = (ImageView) goodsInventorysCustomView.findViewById(R.id.goods_dismiss);

        LinearLayout specificationsLayout = (LinearLayout) goodsInventorysCustomView.findViewById(R.id.goods_specifications);
        Button goods_ok = (Button) goodsInventorysCustomView.findViewById(R.id.goods_ok);

        goods_name.setText(goodsName);

        //加料
        LinearLayout goodsFeeding_layout = (LinearLayout) goodsInventorysCustomView.findViewById(R.id.goodsFeeding_layout);
        RecyclerView goodsFeeding_content = (RecyclerView) goodsInventorysCustomView.findViewById(R.id.goodsFeeding_content);
        // Per-dialog list of group headers (viewType 6), each holding copies of its feedings
        // (viewType 5). In grouped mode toggles change only these copies, never `feedings`, so OK
        // reads selection from here.
        final List<BeanPurchaseServices> goodsFeedingsGroup = new ArrayList<>();
        // With no feedings the feeding layout keeps its inflated visibility and no adapter is set.
        if (feedings.size() > 0) {
            if (isActiveGoodsFeedingGroup) {
                for (int i = 0; i < feedings.size(); i++) {
                    // A feeding shows as selected only if the entry's stored feeding list has a
                    // selected item with the same id. With an empty stored list every feeding
                    // starts unselected.
                    if (goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(integrationIndex).getGoodsFeeding().size() > 0) {

                        MyLog.e("getGoodsFeeding", "==========" + goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(integrationIndex).getGoodsFeeding().size());
                        boolean isActiceSelect = false;
                        for (int j = 0; j < goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(integrationIndex).getGoodsFeeding().size(); j++) {

                            if (goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(integrationIndex).getGoodsFeeding().get(j).isSelect() && goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(integrationIndex).getGoodsFeeding().get(j).getId() == feedings.get(i).getId()) {
                                isActiceSelect = true;
                            }
                        }
                        if (isActiceSelect) {

                            feedings.get(i).setSelect(true);
                        } else {
                            feedings.get(i).setSelect(false);

                        }
                    } else {
                        feedings.get(i).setSelect(false);

                    }
                    /** 加料分組 */
                    boolean GoodsFeedingAdd_G = true;
                    // Looks up an existing header whose id equals this feeding's group id. A
                    // header is created only when none matches, so each group id has exactly one
                    // header.
                    if (goodsFeedingsGroup.size() > 0) {

                        for (int j = 0; j < goodsFeedingsGroup.size(); j++) {


                            if (goodsFeedingsGroup.get(j).getId() == feedings.get(i).getGoodsFeedingGroupId()) {
                                GoodsFeedingAdd_G = false;
                                // A copy, not the shared feeding object, so in grouped mode
                                // toggling in the dialog leaves `feedings` untouched.
                                BeanPurchaseServices goodsFeeding = new BeanPurchaseServices();
                                goodsFeeding.setId(feedings.get(i).getId());
                                goodsFeeding.setName(feedings.get(i).getName());
                                goodsFeeding.setPrice_(feedings.get(i).getPrice_());
                                goodsFeeding.setCurrency(priceType);
                                goodsFeeding.setSelect(feedings.get(i).isSelect());
                                goodsFeeding.viewType = 5;
                                goodsFeeding.setType(feedings.get(i).getType());
                                goodsFeedingsGroup.get(j).getGoodsFeeding().add(goodsFeeding);
                            }
                        }
                    }
                    if (GoodsFeedingAdd_G) {
                        BeanPurchaseServices goodsFeedings_G = new BeanPurchaseServices();
                        goodsFeedings_G.viewType = 6;
                        // The header's id is the group id while its children carry feeding ids;
                        // the match at the lookup above depends on this.
                        goodsFeedings_G.setId(feedings.get(i).getGoodsFeedingGroupId());
                        goodsFeedings_G.setName(feedings.get(i).getGroupName());
                        goodsFeedings_G.setGroupIndex(feedings.get(i).getGroupIndex());

                        List<BeanPurchaseServices> goodsFeedingVals = new ArrayList<>();
                        BeanPurchaseServices goodsFeedings = new BeanPurchaseServices();
                        goodsFeedings.setId(feedings.get(i).getId());
                        goodsFeedings.setName(feedings.get(i).getName());
                        goodsFeedings.setPrice_(feedings.get(i).getPrice_());
                        goodsFeedings.setCurrency(priceType);
                        goodsFeedings.viewType = 5;
                        goodsFeedings.setSelect(feedings.get(i).isSelect());
                        goodsFeedings.setType(feedings.get(i).getType());

                        goodsFeedingVals.add(goodsFeedings);
                        goodsFeedings_G.setGoodsFeeding(goodsFeedingVals);
                        goodsFeedingsGroup.add(goodsFeedings_G);
                    }
                }
                /** 加料組別排序 */
                if (goodsFeedingsGroup.size() > 0) {
                    // Bubble sort ascending by groupIndex. It swaps only on strictly greater, so
                    // groups with equal groupIndex keep first-seen order. Example: groupIndex
                    // 3,1,2 becomes 1,2,3.
                    for (int i = 0; i < goodsFeedingsGroup.size() - 1; i++) {

                        for (int j = 0; j < goodsFeedingsGroup.size() - i - 1; j++) {

                            if (goodsFeedingsGroup.get(j).getGroupIndex() > goodsFeedingsGroup.get(j + 1).getGroupIndex()) {
                                BeanPurchaseServices temp = goodsFeedingsGroup.get(j);
                                goodsFeedingsGroup.set(j, goodsFeedingsGroup.get(j + 1));
                                goodsFeedingsGroup.set(j + 1, temp);

                            }
                        }
                    }
                    goodsFeeding_content.setLayoutManager(new LinearLayoutManager(this));
                    goodsFeeding_layout.setVisibility(View.VISIBLE);
                    final PrivilegeAdapter mGoodsAdapter = new PrivilegeAdapter(GoodsDetailsActivity.this, goodsFeedingsGroup);
                    goodsFeeding_content.setAdapter(mGoodsAdapter);
                    /** 加料複選事件 */
                    mGoodsAdapter.setOnItemSelectNodeClickLitener(new PrivilegeAdapter.OnItemOpertionClickLitener() {

                        @Override
                        public void onItemClick(View view, int position, int secPosition) {
                            // Toggles the copy inside the group; the adapter is then refreshed
                            // with the whole group list.
                            goodsFeedingsGroup.get(position).getGoodsFeeding().get(secPosition).setSelect(!goodsFeedingsGroup.get(position).getGoodsFeeding().get(secPosition).isSelect());
                            mGoodsAdapter.notifyChanged(goodsFeedingsGroup);

                        }
                    });
                }


            } else {
                // Column count is the feeding count capped at 5. Example: 3 feedings give 3
                // columns; 8 feedings give 5 columns over two rows.
                if (feedings.size() > 5) {
                    GridLayoutManager layoutManager = new GridLayoutManager(this, 5);
                    goodsFeeding_content.setLayoutManager(layoutManager);
                } else if (feedings.size() > 0) {
                    GridLayoutManager layoutManager = new GridLayoutManager(this, feedings.size());
                    goodsFeeding_content.setLayoutManager(layoutManager);
                }

                // Non-grouped mode edits the passed `feedings` objects in place, setting viewType,
                // currency and select. Flags left by a dismissed dialog are overwritten here on
                // the next open.
                for (int i = 0; i < feedings.size(); i++) {
                    feedings.get(i).viewType = 5;
                    feedings.get(i).setCurrency(priceType);
                    if (goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(integrationIndex).getGoodsFeeding().size() > 0) {
                        MyLog.e("getGoodsFeeding", "==========" + goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(integrationIndex).getGoodsFeeding().size());
                        boolean isActiceSelect = false;
                        for (int j = 0; j < goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(integrationIndex).getGoodsFeeding().size(); j++) {

                            if (goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(integrationIndex).getGoodsFeeding().get(j).isSelect() && goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(integrationIndex).getGoodsFeeding().get(j).getId() == feedings.get(i).getId()) {
                                isActiceSelect = true;
                            }
                        }
                        if (isActiceSelect) {
                            feedings.get(i).setSelect(true);
                        } else {
                            feedings.get(i).setSelect(false);
                        }
                    } else {
                        feedings.get(i).setSelect(false);

                    }
                }
                goodsFeeding_layout.setVisibility(View.VISIBLE);
                final PrivilegeAdapter mGoodsAdapter = new PrivilegeAdapter(this, feedings);
                goodsFeeding_content.setAdapter(mGoodsAdapter);
                // 點擊事件
                mGoodsAdapter.setOnItemClickLitener(new PrivilegeAdapter.OnItemClickLitener() {

                    @Override
                    public void onItemClick(View view, int position) {
                        // Toggles the shared feeding object itself; OK reads selection back from
                        // `feedings`.
                        feedings.get(position).setSelect(!feedings.get(position).isSelect());
                        mGoodsAdapter.notifyItemChanged(position, feedings.get(position));
                    }
                });
            }
        }


        specificationsValIds.clear();

        if (goodsSpecificationsVals.size() > 0) {

            String SpecificationsValName = "";
            name = "";

            // 0 means no inventory chosen. The OK handler treats -1 as a spec combination that is
            // not configured.
            mShoppingCartForm.inventoryId = 0;
            specificationsValIds.clear();
            // Restore path: the entry already has chosen spec values. Its inventory id and value
            // ids seed the dialog so the previous choice shows as selected.
            if (goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(integrationIndex).getSpecificationsValIds().size() > 0) {
                mShoppingCartForm.inventoryId = goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(integrationIndex).getGoodsInventoryId();
                specificationsValIds.addAll(goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(integrationIndex).getSpecificationsValIds());
                for (int i = 0; i < goodsSpecificationsVals.size(); i++) {

                    if (goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().size() > 0) {
                        for (int j = 0; j < goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().size(); j++) {
                            // Each value records the position of its spec group, and the group
                            // records its own position. All values are unselected first, so only
                            // the restored ids end up selected.
                            goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(j).index = i;
                            goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(j).setSelect(false);
                        }
                        goodsSpecificationsVals.get(i).index = i;
                        if (specificationsValIds.size() > 0) {
                            for (int j = 0; j < specificationsValIds.size(); j++) {

                                for (int k = 0; k < goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().size(); k++) {
                                    if (goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(k).getId() == specificationsValIds.get(j)) {
                                        // Names of restored values are joined with "/" in group
                                        // order, e.g. "Large/Hot".
                                        if (SpecificationsValName.equals("")) {

                                            SpecificationsValName = goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(k).getName();
                                        } else {
                                            SpecificationsValName += "/" + goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(k).getName();
                                        }
                                        goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(k).setSelect(true);
                                    }
                                }
                            }
                            // Called once, after the last group, with the full joined name.
                            if ((i+1)==goodsSpecificationsVals.size()){
                                getInventoryId(SpecificationsValName,null);
                            }


                        }
                        // Groups with no values get no view.
                        InventoryView(goodsSpecificationsVals.get(i), specificationsLayout);
                    }
                }

                // Sum over every group's selected entries of additionPrice + price_ + prices of
                // selected stored feedings. Example: 5 + 10 + a 3 feeding gives 18.
                additionPrice = 0;
                for (int i = 0; i < goodsIntegrationsGroups.size(); i++) {
                    if (goodsIntegrationsGroups.get(i).getGoodsIntegrations().size() > 0) {
                        for (int j = 0; j < goodsIntegrationsGroups.get(i).getGoodsIntegrations().size(); j++) {
                            if (goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).isSelect()) {

                                additionPrice += goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getAdditionPrice();
                                additionPrice += goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getPrice_();
                                if (goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoodsFeeding().size() > 0) {
                                    for (int k = 0; k < goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoodsFeeding().size(); k++) {
                                        if (goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoodsFeeding().get(k).isSelect()) {

                                            additionPrice += goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoodsFeeding().get(k).getPrice_();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // A sum of 0 or below is left out of the total. Example: feedingsPrice 2 +
                // CountPrice 30 + additionPrice 18 shows 50. "0.##" prints at most two decimals
                // and drops trailing zeros, so 50.0 shows "50".
                if (additionPrice>0){
                    double price=feedingsPrice+CountPrice+additionPrice;
                    goods_price.setText(priceType + decimalFormat.format(price) + "");
                }else{
                    double price=feedingsPrice+CountPrice;
                    goods_price.setText(priceType + decimalFormat.format(price) + "");
                }



            }else {
                // No stored spec values: every value starts unselected and the price label is left
                // as is.
                for (int i = 0; i < goodsSpecificationsVals.size(); i++) {

                    if (goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().size() > 0) {
                        for (int j = 0; j < goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().size(); j++) {
                            goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(j).index = i;
                            goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(j).setSelect(false);
                        }
                        goodsSpecificationsVals.get(i).index = i;

                        InventoryView(goodsSpecificationsVals.get(i), specificationsLayout);
                    }
                }
            }
        }


        goods_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared first because the summary loop below re-sums it from scratch over all
                // groups.
                additionPrice = 0;
                List<BeanPurchaseServices> feedingList = new ArrayList<>();

                if (goodsSpecificationsVals.size() > 0) {
                    // Reached when no spec value was picked or no inventory was resolved.
                    if (specificationsValIds.size() == 0||mShoppingCartForm.inventoryId ==0) {

                        if (mShoppingCartForm.inventoryId == -1) {
                            showAlertDialog("規格未設置組合");
                            return;
                        }

                        // An unselected entry cannot be confirmed without a full spec.
                        if (!goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(integrationIndex).isSelect()) {
                            showAlertDialog("請選擇規格");
                            return;
                        }


                        // For a selected entry in an AUTO group allowing more than one pick,
                        // confirming without a full spec removes it. Its spec, inventory and
                        // feedings are cleared and it is deselected in both the adapter and the
                        // model.
                        if (item.getGoodsIntegrationGroupType().equals("AUTO")&&item.getSelectNumber()>1) {
                            mShoppingCartForm.inventoryId = 0;
                            goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(integrationIndex).setSpecificationsValName("");
                            goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(integrationIndex).setGoodsInventoryId(0);
                            goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(integrationIndex).getSpecificationsValIds().clear();
                            goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(integrationIndex).setGoodsFeeding(new ArrayList<BeanPurchaseServices>());

                            mPrivilegeAdapter.list.get(integrationIndex).setSelect(false);
                            mPrivilegeAdapter.notifyItemChanged(integrationIndex, mPrivilegeAdapter.list.get(integrationIndex));
                            goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(integrationIndex).setSelect(false);
                        } else {

                            // Otherwise the entry's selection state is kept and only the selected
                            // feedings are collected.
                            if (feedings.size() > 0) {
                                if (isActiveGoodsFeedingGroup) {
                                    if (goodsFeedingsGroup.size() > 0) {
                                        for (int i = 0; i < goodsFeedingsGroup.size(); i++) {
                                            if (goodsFeedingsGroup.get(i).getGoodsFeeding().size() > 0) {
                                                for (int j = 0; j < goodsFeedingsGroup.get(i).getGoodsFeeding().size(); j++) {
                                                    if (goodsFeedingsGroup.get(i).getGoodsFeeding().get(j).isSelect()) {
                                                        feedingList.add(goodsFeedingsGroup.get(i).getGoodsFeeding().get(j));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    for (int i = 0; i < feedings.size(); i++) {
                                        if (feedings.get(i).isSelect()) {
                                            feedingList.add(feedings.get(i));
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        if (mShoppingCartForm.inventoryId == -1) {
                            showAlertDialog("規格未設置組合");
                            return;
                        }

                        // A full spec with no stock gets the "庫存不足" alert and nothing is written.
                        if (supCount_Inventorys > 0) {
                            MyLog.e("mShoppingCartForm.inventoryId", "=====" + mShoppingCartForm.inventoryId);
                            MyLog.e("specificationsValIds", "=====" + specificationsValIds.size());
                            MyLog.e("SpecificationsValName", "=====" + name);
                            // The name and inventory id chosen in the dialog are stored on the
                            // entry so the next open restores them.
                            goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(integrationIndex).setSpecificationsValName(name);
                            goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(integrationIndex).setGoodsInventoryId(mShoppingCartForm.inventoryId);
                            if (specificationsValIds.size() > 0) {
                                // The entry keeps its own list. It is refilled value by value
                                // because specificationsValIds is cleared when the dialog closes.
                                goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(integrationIndex).getSpecificationsValIds().clear();
                                for (int i = 0; i < specificationsValIds.size(); i++) {
                                    Long valId=new Long(specificationsValIds.get(i));
                                    goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(integrationIndex).getSpecificationsValIds().add(valId);
                                }
                            }
                            if (feedings.size() > 0) {
                                if (isActiveGoodsFeedingGroup) {
                                    if (goodsFeedingsGroup.size() > 0) {
                                        for (int i = 0; i < goodsFeedingsGroup.size(); i++) {
                                            if (goodsFeedingsGroup.get(i).getGoodsFeeding().size() > 0) {
                                                for (int j = 0; j < goodsFeedingsGroup.get(i).getGoodsFeeding().size(); j++) {
                                                    if (goodsFeedingsGroup.get(i).getGoodsFeeding().get(j).isSelect()) {
                                                        feedingList.add(goodsFeedingsGroup.get(i).getGoodsFeeding().get(j));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    for (int i = 0; i < feedings.size(); i++) {
                                        if (feedings.get(i).isSelect()) {
                                            feedingList.add(feedings.get(i));
                                        }
                                    }
                                }
                            }
                            // AUTO group with a pick limit above 1. The limit is checked against
                            // the number of selected rows in the adapter.
                            if (item.getGoodsIntegrationGroupType().equals("AUTO") && item.getSelectNumber() > 1) {
                                if (item.getSelectNumber() > 0) {
                                    int numberSize = 0;
                                    for (int i = 0; i < mPrivilegeAdapter.list.size(); i++) {
                                        if (mPrivilegeAdapter.list.get(i).isSelect()) {
                                            numberSize++;
                                        }
                                    }
                                    // Below the limit: this entry becomes selected; an already
                                    // selected entry stays selected.
                                    if (numberSize < item.getSelectNumber()) {
                                        goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(integrationIndex).setSelect(true);
                                        mPrivilegeAdapter.list.get(integrationIndex).setSelect(true);
                                        mPrivilegeAdapter.notifyItemChanged(integrationIndex, mPrivilegeAdapter.list.get(integrationIndex));

                                    } else if (numberSize == item.getSelectNumber()) {
                                        if (mPrivilegeAdapter.list.get(integrationIndex).isSelect()) {
                                            mPrivilegeAdapter.list.get(integrationIndex).setSelect(false);
                                            mPrivilegeAdapter.notifyItemChanged(integrationIndex, mPrivilegeAdapter.list.get(integrationIndex));
                                            goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(integrationIndex).setSelect(false);
                                        } else {
                                            showAlertDialog("已選" + item.getSelectNumber());
                                        }
                                    } else {
                                        showAlertDialog("已選" + item.getSelectNumber());
                                        return;
                                    }
                                }
                            } else if ((item.getGoodsIntegrationGroupType().equals("AUTO") && item.getSelectNumber() == 0) || item.getSelectMaxNumber() > 0) {
                                if (mPrivilegeAdapter.list.get(integrationIndex).isSelect()) {

                                    mPrivilegeAdapter.list.get(integrationIndex).setSelect(false);
                                    mPrivilegeAdapter.notifyItemChanged(integrationIndex, mPrivilegeAdapter.list.get(integrationIndex));
                                    goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(integrationIndex).setSelect(false);

                                } else {
                                    mPrivilegeAdapter.list.get(integrationIndex).setSelect(true);
                                    mPrivilegeAdapter.notifyItemChanged(integrationIndex, mPrivilegeAdapter.list.get(integrationIndex));
                                    goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(integrationIndex).setSelect(true);
                                }
                            } else {
                                // single choice: select this item and clear the others
                                for (int i = 0; i < mPrivilegeAdapter.list.size(); i++) {
                                    if (integrationIndex == i) {
                                        goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(integrationIndex).setSelect(true);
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
                            }
                        } else {
                            showAlertDialog("庫存不足");
                            return;
                        }
                    }
                } else {
                    // Goods without spec groups: any spec or inventory left on the entry is
                    // cleared.
                    mShoppingCartForm.inventoryId = 0;
                    goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(integrationIndex).setSpecificationsValName("");
                    goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(integrationIndex).setGoodsInventoryId(0);
                    goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(integrationIndex).getSpecificationsValIds().clear();
                    if (feedings.size() > 0) {
                        if (isActiveGoodsFeedingGroup) {
                            if (goodsFeedingsGroup.size() > 0) {
                                for (int i = 0; i < goodsFeedingsGroup.size(); i++) {
                                    if (goodsFeedingsGroup.get(i).getGoodsFeeding().size() > 0) {
                                        for (int j = 0; j < goodsFeedingsGroup.get(i).getGoodsFeeding().size(); j++) {
                                            if (goodsFeedingsGroup.get(i).getGoodsFeeding().get(j).isSelect()) {
                                                feedingList.add(goodsFeedingsGroup.get(i).getGoodsFeeding().get(j));
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            for (int i = 0; i < feedings.size(); i++) {
                                if (feedings.get(i).isSelect()) {
                                    feedingList.add(feedings.get(i));
                                }
                            }
                        }
                    }
                    // Multi-pick AUTO group without specs.
                    if (item.getGoodsIntegrationGroupType().equals("AUTO") && item.getSelectNumber() > 1) {
                        MyLog.e("多選", "============" + item.getSelectNumber());
                        int numberSize = 0;
                        for (int i = 0; i < mPrivilegeAdapter.list.size(); i++) {
                            if (mPrivilegeAdapter.list.get(i).isSelect()) {
                                numberSize++;
                            }
                        }
                        MyLog.e("多選", "===22=========" + feedingList.size());
                        // Picking at least one feeding always selects the entry, even at the pick
                        // limit.
                        if (feedingList.size() > 0) {
                            mPrivilegeAdapter.list.get(integrationIndex).setSelect(true);
                            mPrivilegeAdapter.notifyItemChanged(integrationIndex, mPrivilegeAdapter.list.get(integrationIndex));
                            goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(integrationIndex).setSelect(true);

                        } else if (numberSize < item.getSelectNumber()) {

                            if (mPrivilegeAdapter.list.get(integrationIndex).isSelect()) {
                                goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(integrationIndex).setSelect(false);
                                mPrivilegeAdapter.list.get(integrationIndex).setSelect(false);
                            } else {
                                goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(integrationIndex).setSelect(true);
                                mPrivilegeAdapter.list.get(integrationIndex).setSelect(true);
                            }
                            mPrivilegeAdapter.notifyItemChanged(integrationIndex, mPrivilegeAdapter.list.get(integrationIndex));

                        } else if (numberSize == item.getSelectNumber()) {
                            if (mPrivilegeAdapter.list.get(integrationIndex).isSelect()) {
                                goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(integrationIndex).setSelect(false);
                                mPrivilegeAdapter.list.get(integrationIndex).setSelect(false);
                                mPrivilegeAdapter.notifyItemChanged(integrationIndex, mPrivilegeAdapter.list.get(integrationIndex));
                            } else {
                                showAlertDialog("已選" + item.getSelectNumber());
                            }
                        } else {
                            showAlertDialog("已選" + item.getSelectNumber());
                            return;
                        }
                    } else if ((item.getGoodsIntegrationGroupType().equals("AUTO")&&item.getSelectNumber()==0)||item.getSelectMaxNumber()>0) {
                        if (mPrivilegeAdapter.list.get(integrationIndex).isSelect()) {

                            mPrivilegeAdapter.list.get(integrationIndex).setSelect(false);
                            mPrivilegeAdapter.notifyItemChanged(integrationIndex, mPrivilegeAdapter.list.get(integrationIndex));
                            goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(integrationIndex).setSelect(false);
                        } else {
                            mPrivilegeAdapter.list.get(integrationIndex).setSelect(true);
                            mPrivilegeAdapter.notifyItemChanged(integrationIndex, mPrivilegeAdapter.list.get(integrationIndex));
                            goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(integrationIndex).setSelect(true);
                        }
                    } else {
                        // single choice: select this item and clear the others
                        for (int i = 0; i < mPrivilegeAdapter.list.size(); i++) {
                            if (integrationIndex == i) {
                                goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(integrationIndex).setSelect(true);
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
                    }
                }


                // Restores the price captured when the dialog opened and replaces the entry's
                // feedings with only those picked in this dialog.
                goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(integrationIndex).setPrice_(addPrice);
                goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(integrationIndex).setGoodsFeeding(feedingList);
                MyLog.e("mShoppingCartForm.inventoryId", "==V2===" + goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(integrationIndex).getGoodsInventoryId());
                MyLog.e("specificationsValIds", "==V2===" + goodsIntegrationsGroups.get(position).getGoodsIntegrations().get(integrationIndex).getSpecificationsValIds().size());

                boolean isActiveSpecificationsValName = false;
                String SpecificationsValName = "";
                String groupSpecificationsName ="";
                // Rebuilds the summary from every group. Each group is written as
                // "Group:Item-規格:spec-加料:a,b-備注:remark-打包," and groups are joined by " | ", e.g.
                // "Drinks:Tea-規格:Large, | Sides:Fries,".
                for (int i = 0; i < goodsIntegrationsGroups.size(); i++) {
                    if (goodsIntegrationsGroups.get(i).getGoodsIntegrations().size() > 0) {
                        groupSpecificationsName ="";
                        boolean isActiveSpecifications = false;
                        for (int j = 0; j < goodsIntegrationsGroups.get(i).getGoodsIntegrations().size(); j++) {

                            if (goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).isSelect()) {

                                // Same sum as on open: additionPrice + price_ + selected feeding
                                // prices of each selected entry.
                                additionPrice +=  goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getAdditionPrice();
                                additionPrice += goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getPrice_();
                                for (int k = 0; k < goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoodsFeeding().size(); k++) {
                                     if (goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoodsFeeding().get(k).isSelect()) {
                                         additionPrice += goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoodsFeeding().get(k).getPrice_();
                                   }
                                 }
                                String itemSpecificationsName = "";
                                if (!TextUtils.isEmpty(goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getSpecificationsValName())){
                                    itemSpecificationsName = "-規格:" + goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getSpecificationsValName();
                                }

                                if (goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoodsFeeding().size() > 0) {
                                    boolean isActiveFeeding = false;
                                    for (int k = 0; k < goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoodsFeeding().size(); k++) {
                                        if (goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoodsFeeding().get(k).isSelect()) {

                                            if (!isActiveFeeding) {
                                                isActiveFeeding = true;
                                                itemSpecificationsName += "-加料:";
                                            }
                                            if (k==goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoodsFeeding().size()-1){
                                                itemSpecificationsName += goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoodsFeeding().get(k).getName();
                                            }else {
                                                itemSpecificationsName += goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoodsFeeding().get(k).getName() + ",";

                                            }

                                        }
                                    }

                                }
                                if (!TextUtils.isEmpty(goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getRemark())) {

                                    itemSpecificationsName += "-備注:" + goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getRemark();
                                }
                                if (goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).isPosActivePackge()){
                                    itemSpecificationsName += "-打包";
                                }
                                // The sign name is preferred; the full name is used when the sign
                                // name is empty.
                                groupSpecificationsName += (TextUtils.isEmpty(goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoods().getSignName()) ? goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoods().getFullName() : goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoods().getSignName()) + itemSpecificationsName + ",";
                                isActiveSpecificationsValName = true;
                                isActiveSpecifications = true;

                            }else {


                                // Unselected entries are wiped: price, pack flag, remark, spec,
                                // inventory and feedings. Reselecting one starts from scratch
                                // except for the price restored on OK.
                                goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).setPrice_(0);
                                goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).setPosActivePackge(false);
                                goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).setRemark("");
                                goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).setSpecificationsValName("");
                                goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).setGoodsInventoryId(0);
                                goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getSpecificationsValIds().clear();
                                goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoodsFeeding().clear();

                            }
                        }
                        if (isActiveSpecifications) {
                            if (SpecificationsValName.equals("")) {
                                SpecificationsValName = goodsIntegrationsGroups.get(i).getName()+":"+groupSpecificationsName;
                            } else {
                                SpecificationsValName += " | " + goodsIntegrationsGroups.get(i).getName()+":"+groupSpecificationsName;
                            }
                        }

                    }
                }
                if (!isActiveSpecificationsValName) {
                    SpecificationsValName = "";
                }
                // Product-level feedings. feedingsPrice is recomputed only when goodsFeedings is
                // non-empty; otherwise it keeps its earlier value.
                if (goodsFeedings.size() > 0) {
                    String SpecificationsValName2 = "";
                    feedingsPrice = 0;
                    // In grouped mode the selection is read from the dialog's group copies; the
                    // count check uses goodsFeedings.
                    if (isActiveGoodsFeedingGroup) {
                        if (goodsFeedingsGroup.size() > 0) {
                            for (int i = 0; i < goodsFeedingsGroup.size(); i++) {
                                if (goodsFeedingsGroup.get(i).getGoodsFeeding().size() > 0) {
                                    for (int j = 0; j < goodsFeedingsGroup.get(i).getGoodsFeeding().size(); j++) {
                                        if (goodsFeedingsGroup.get(i).getGoodsFeeding().get(j).isSelect()) {
                                            if (SpecificationsValName2.equals("")) {
                                                SpecificationsValName2 += goodsFeedingsGroup.get(i).getGoodsFeeding().get(j).getName();

                                            } else {
                                                SpecificationsValName2 += "," + goodsFeedingsGroup.get(i).getGoodsFeeding().get(j).getName();

                                            }
                                            feedingsPrice += goodsFeedingsGroup.get(i).getGoodsFeeding().get(j).getPrice_();

                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        for (int i = 0; i < goodsFeedings.size(); i++) {
                            if (goodsFeedings.get(i).isSelect()) {
                                if (SpecificationsValName2.equals("")) {
                                    SpecificationsValName2 += goodsFeedings.get(i).getName();

                                } else {
                                    SpecificationsValName2 += "," + goodsFeedings.get(i).getName();

                                }
                                feedingsPrice += goodsFeedings.get(i).getPrice_();

                            }
                        }
                    }
                    if (!TextUtils.isEmpty(SpecificationsValName2)) {
                        SpecificationsValName2 = "加料:" + SpecificationsValName2;
                    }
                    // Combo text and feeding text are joined by "|". With no combo selected only
                    // the feeding part is shown, e.g. "加料:Egg,Cheese".
                    SpecificationsValName = isActiveSpecificationsValName ? SpecificationsValName + "|" + SpecificationsValName2 : "" + SpecificationsValName2;


                }

                goods_select_tv.setText(SpecificationsValName);
                if (additionPrice>0){
                    double price=feedingsPrice+CountPrice+additionPrice;
                    goods_price.setText(priceType + decimalFormat.format(price) + "");
                }else {
                    double price=feedingsPrice+CountPrice;
                    goods_price.setText(priceType + decimalFormat.format(price) + "");
                }

                // Shared spec state is reset so the next open starts with nothing chosen. This is
                // also why goodsSpecificationsVals must be refilled before the next call.
                name="";
                goodsSpecificationsVals.clear();
                goodsInventorys.clear();
                specificationsValIds.clear();
                mShoppingCartForm.inventoryId = 0;

                InventorysDialog.dismiss();

            }
        });
        goods_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel clears the same shared spec state as OK but leaves the entry's selection,
                // price and feedings as they were.
                goodsSpecificationsVals.clear();
                goodsInventorys.clear();
                specificationsValIds.clear();
                mShoppingCartForm.inventoryId = 0;
                InventorysDialog.dismiss();
            }
        });


        // No dialog is shown once the activity is finishing, since showing a window for a
        // finishing activity can fail.
        if (!isFinishing()){
            InventorysDialog.show();
        }
    }

    /**
     * Cleared whenever a spec dialog closes.
     */
    private List<BeanPurchaseServices> goodsInventorys = new ArrayList<>();
    /**
     * Only inventoryId is used here. 0 means none chosen, -1 means the picked combination is not
     * configured, and any other value is the chosen inventory.
     */
    private ShoppingCartForm mShoppingCartForm = new ShoppingCartForm();
    private int supCount = 0;

    /**
     * Ids of the spec values chosen in the open dialog. Seeded from the entry on open and cleared
     * on close.
     */
    private List<Long> specificationsValIds = new ArrayList<Long>();

    private int index = -1;
    /**
     * Spec name stored on the entry when OK is pressed with a full spec. Reset to "" on open when
     * spec groups exist, and again on OK.
     */
    String name = "";
}
