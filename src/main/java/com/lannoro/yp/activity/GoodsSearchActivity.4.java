package com.lannoro.yp.activity;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.lannoro.yp.adapter.PrivilegeAdapter;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanGoodsFeeding;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.ShoppingCartForm;
import com.lannoro.yp.ui.ClearEditText;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

//查询产品
public class GoodsSearchActivity extends BusinessBaseActivity {
    private TextView goods_price;
    private TextView goods_select_tv2;
    /**
     * Formats with up to two decimals and drops trailing zeros: 12.5 prints "12.5" and 12.0 prints
     * "12".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.##");
    private List<BeanPurchaseServices> goodsSpecificationsVals = new ArrayList<>();
    private TextView goods_addPrice;
    private Dialog InventorysDialog;
    private LinearLayout goods_specifications;
    private TextView goods_select_tv;
    private List<Long> specificationsValIds = new ArrayList<>();
    private String Currency = "$";
    private List<BeanGoodsFeeding> goodsFeedingGroups = new ArrayList<>();//獲取的全部配料
    private boolean isActiveGoodsFeedingGroup;
    /**
     * Rebuilt from scratch on restore and on confirm, and added to the total only when positive.
     */
    double additionPrice = 0;
    private double feedingsPrice = 0;
    private List<BeanPurchaseServices> Remarks2 = new ArrayList<>();
    private double addPrice = 0;
    private boolean posActivePackge2;
    private ImageView activePackge_switch;
    /**
     * Reset to 0 each time showInventorys runs. A complete spec is confirmed only while this is
     * above 0.
     */
    private int supCount_Inventorys =0;//庫存
    /**
     * Saved feedings not offered in the dialog list (status 1), which are re-added to the item on
     * confirm.
     */
    private List<BeanPurchaseServices> goodsFeedings_Inventorys = new ArrayList<>();
    private ShoppingCartForm mShoppingCartForm = new ShoppingCartForm();
    private List<BeanPurchaseServices> goodsInventorys = new ArrayList<>();
    private List<BeanPurchaseServices> goodsIntegrationsGroups = new ArrayList<>();
    private List<BeanPurchaseServices> goodsFeedings = new ArrayList<>();
    private boolean isSelect = true;
    private int supCount = 0;
    private int number = 0;
    private double CountPrice = 0;
    private int index = -1;
    String name = "";


    private void showInventorys(int index2, int index3, BeanPurchaseServices beans, String mSecondName, PrivilegeAdapter mPrivilegeAdapter, List<BeanPurchaseServices> feedingList) {//庫存
        // Carried-over feedings and the stock count start empty on every open.
        goodsFeedings_Inventorys.clear();
        MyLog.e("showInventorys", "=====supCount=====" + supCount);
        supCount_Inventorys = 0;
        // The item's price and package flag are edited on copies and written back only on confirm.
        // Closing discards them.
        addPrice = goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).getPrice_();
        posActivePackge2 = goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).isPosActivePackge();
        View view2 = LayoutInflater.from(GoodsSearchActivity.this).inflate(R.layout.dialog_goods_inventorys, null);
        // Only one inventory dialog is kept. A previous one still showing is closed before the
        // field is replaced.
        if (InventorysDialog != null && InventorysDialog.isShowing()) {
            InventorysDialog.dismiss();
        }
        InventorysDialog = new Dialog(GoodsSearchActivity.this, R.style.Bus_Ann_Dialog);
        // The dialog is not cancelable, so it closes only through goods_ok or goods_dismiss, which
        // both clear the spec state.
        InventorysDialog.setCancelable(false);
        InventorysDialog.setContentView(view2);
        TextView goods_name = (TextView) view2.findViewById(R.id.goods_name);
        goods_addPrice = (TextView) view2.findViewById(R.id.goods_addPrice);
        ImageView goods_dismiss = (ImageView) view2.findViewById(R.id.goods_dismiss);
        LinearLayout goods_specifications = (LinearLayout) view2.findViewById(R.id.goods_specifications);
        Button goods_ok = (Button) view2.findViewById(R.id.goods_ok);
        goods_name.setText(mSecondName);
        final LinearLayout activePackge_layout = (LinearLayout) view2.findViewById(R.id.activePackge_layout);
        final ImageView activePackge_switch = (ImageView) view2.findViewById(R.id.activePackge_switch);
        activePackge_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (posActivePackge2) {
                    posActivePackge2 = false;
                    activePackge_switch.setImageResource(R.drawable.checkbox_selected_not);
                } else {
                    posActivePackge2 = true;
                    activePackge_switch.setImageResource(R.drawable.checkbox_selected);
                }
            }
        });
        // The initial checkbox image must match posActivePackge2, which the click listener above
        // flips.
        activePackge_switch.setImageResource(posActivePackge2 ? R.drawable.checkbox_selected : R.drawable.checkbox_selected_not);
        final LinearLayout remark_layout = (LinearLayout) view2.findViewById(R.id.remark_layout);
        final RecyclerView goods_remark_rv = (RecyclerView) view2.findViewById(R.id.goods_remark_rv);
        final TextView goods_remark_ = (TextView) view2.findViewById(R.id.goods_remark_);
        goods_remark_rv.setLayoutManager(new GridLayoutManager(GoodsSearchActivity.this, 2));
        final ClearEditText goods_tv_remark = (ClearEditText) view2.findViewById(R.id.goods_tv_remark);
        final TextView goods_tv_size = (TextView) view2.findViewById(R.id.goods_tv_size);
        goods_tv_remark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the counter text changes; this watcher does not truncate the input.
                goods_tv_size.setText("輸入" + s.length() + "/50");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The remark, package toggle and extra feedings are offered only when the intent carries
        // businessAdminId.
        if (getIntent().getStringExtra("businessAdminId") != null) {
            goods_tv_remark.setText(goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).getRemark());
            activePackge_layout.setVisibility(View.VISIBLE);
            remark_layout.setVisibility(View.VISIBLE);
            if (Remarks2.size() > 0) {
                goods_remark_.setVisibility(View.VISIBLE);
                MyLog.e("Remarks", "===========" + Remarks2.size());
                PrivilegeAdapter mGoodsAdapter = new PrivilegeAdapter(GoodsSearchActivity.this, Remarks2);
                mGoodsAdapter.setOnItemClickLitener(new PrivilegeAdapter.OnItemClickLitener() {
                    @Override
                    public void onItemClick(View view, int pos) {
                        // Preset remarks are appended with ";". For example, "Less ice" then "No
                        // sugar" gives "Less ice;No sugar". Picking the same preset twice appends
                        // it twice.
                        if (TextUtils.isEmpty(goods_tv_remark.getText().toString())) {
                            goods_tv_remark.setText(Remarks2.get(pos).getRemark());
                        } else {
                            goods_tv_remark.setText(goods_tv_remark.getText().toString() + ";" + Remarks2.get(pos).getRemark());
                        }
                    }
                });
                goods_remark_rv.setAdapter(mGoodsAdapter);
            }
        }
        final LinearLayout goodsFeeding_layout = (LinearLayout) view2.findViewById(R.id.goodsFeeding_layout);
        final RecyclerView goodsFeeding_content = (RecyclerView) view2.findViewById(R.id.goodsFeeding_content);
        final TextView goodsFeeding_more_layout = (TextView) view2.findViewById(R.id.goodsFeeding_more_layout);
        goods_select_tv2 = (TextView) view2.findViewById(R.id.goods_select_tv2);

        final List<BeanPurchaseServices> goodsFeedingsGroup = new ArrayList<>();
        if (feedingList.size() > 0) {
            // In grouped mode, each feeding's select flag is first restored from the item's saved
            // feedings, matching on same id and still selected. A copy of the feeding is then
            // filed under its group.
            if (isActiveGoodsFeedingGroup) {//獲取分组配料
                for (int j = 0; j < feedingList.size(); j++) {
                    if (goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).getGoodsFeeding().size() > 0) {
                        MyLog.e("getGoodsFeeding", "==========" + goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).getGoodsFeeding().size());
                        boolean bool = false;
                        for (int i = 0; i < goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).getGoodsFeeding().size(); i++) {
                            if (goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).getGoodsFeeding().get(i).isSelect() && goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).getGoodsFeeding().get(i).getId() == feedingList.get(j).getId()) {
                                bool = true;
                            }
                        }
                        if (bool == true) {
                            feedingList.get(j).setSelect(true);
                        } else {
                            feedingList.get(j).setSelect(false);
                        }
                    } else {
                        feedingList.get(j).setSelect(false);
                    }

                    // flag stays true when no group with this feeding's group id exists yet. A new
                    // group bean (viewType 6, id set to the group id) is then created, so each
                    // group id appears once, in first-seen order.
                    boolean flag = true;
                    if (goodsFeedingsGroup.size() > 0) {
                        for (int i = 0; i < goodsFeedingsGroup.size(); i++) {
                            if (goodsFeedingsGroup.get(i).getId() == feedingList.get(j).getGoodsFeedingGroupId()) {
                                flag = false;
                                // Children are copies with viewType 5, so toggling them in the
                                // dialog does not change the feedingList beans.
                                BeanPurchaseServices bean2 = new BeanPurchaseServices();
                                bean2.setId(feedingList.get(j).getId());
                                bean2.setName(feedingList.get(j).getName());
                                bean2.setPrice_(feedingList.get(j).getPrice_());
                                bean2.setCurrency(Currency);
                                bean2.setSelect(feedingList.get(j).isSelect());
                                bean2.setType(feedingList.get(j).getType());
                                bean2.viewType = 5;
                                goodsFeedingsGroup.get(i).getGoodsFeeding().add(bean2);
                            }
                        }
                    }
                    if (flag == true) {
                        BeanPurchaseServices bean = new BeanPurchaseServices();
                        bean.viewType = 6;
                        bean.setId(feedingList.get(j).getGoodsFeedingGroupId());
                        bean.setName(feedingList.get(j).getGroupName());
                        bean.setGroupIndex(feedingList.get(j).getGroupIndex());
                        List<BeanPurchaseServices> beans3 = new ArrayList<>();
                        BeanPurchaseServices bean2 = new BeanPurchaseServices();
                        bean2.setId(feedingList.get(j).getId());
                        bean2.setName(feedingList.get(j).getName());
                        bean2.setPrice_(feedingList.get(j).getPrice_());
                        bean2.setCurrency(Currency);
                        bean2.viewType = 5;
                        bean2.setSelect(feedingList.get(j).isSelect());
                        bean2.setType(feedingList.get(j).getType());
                        beans3.add(bean2);
                        bean.setGoodsFeeding(beans3);
                        goodsFeedingsGroup.add(bean);
                    }
                }
                if (goodsFeedingsGroup.size() > 0) {
                    // The bubble sort swaps only on a strictly greater groupIndex, so groups with
                    // equal indices keep first-seen order. For example, indices 2, 1, 2 become 1,
                    // 2, 2.
                    int n = goodsFeedingsGroup.size();//按 groupIndex 冒泡排序
                    for (int i = 0; i < n - 1; i++) {
                        for (int j = 0; j < n - i - 1; j++) {
                            if (goodsFeedingsGroup.get(j).getGroupIndex() > goodsFeedingsGroup.get(j + 1).getGroupIndex()) {
                                BeanPurchaseServices tmp = goodsFeedingsGroup.get(j);//交换数据
                                goodsFeedingsGroup.set(j, goodsFeedingsGroup.get(j + 1));
                                goodsFeedingsGroup.set(j + 1, tmp);
                            }
                        }
                    }

                    goodsFeeding_content.setLayoutManager(new LinearLayoutManager(GoodsSearchActivity.this));
                    goodsFeeding_layout.setVisibility(View.VISIBLE);
                    final PrivilegeAdapter mGoodsAdapter = new PrivilegeAdapter(GoodsSearchActivity.this, goodsFeedingsGroup);
                    goodsFeeding_content.setAdapter(mGoodsAdapter);
                    mGoodsAdapter.setOnItemSelectNodeClickLitener(new PrivilegeAdapter.OnItemOpertionClickLitener() {
                        @Override
                        public void onItemClick(View view, int p1, int p2) {
                            if (goodsFeedingsGroup.get(p1).getGoodsFeeding().get(p2).isSelect()) {
                                goodsFeedingsGroup.get(p1).getGoodsFeeding().get(p2).setSelect(false);
                            } else {
                                goodsFeedingsGroup.get(p1).getGoodsFeeding().get(p2).setSelect(true);
                            }
                            // Group rows hold nested children, so the whole list is refreshed
                            // rather than a single position.
                            mGoodsAdapter.notifyChanged(goodsFeedingsGroup);
                        }
                    });
                }

            } else {//一般配料
                // The column count is the feeding count capped at 5. For example, 3 feedings give
                // 3 columns and 8 give 5.
                if (feedingList.size() > 5) {
                    goodsFeeding_content.setLayoutManager(new GridLayoutManager(GoodsSearchActivity.this, 5));
                } else if (feedingList.size() > 0) {
                    goodsFeeding_content.setLayoutManager(new GridLayoutManager(GoodsSearchActivity.this, feedingList.size()));
                }
                for (int i2 = 0; i2 < feedingList.size(); i2++) {
                    // In ungrouped mode the feedingList beans themselves are shown and toggled, so
                    // selections change the caller's objects. On confirm, these same objects go
                    // into the item's feeding list.
                    feedingList.get(i2).viewType = 5;
                    feedingList.get(i2).setCurrency(Currency);
                    if (goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).getGoodsFeeding().size() > 0) {
                        MyLog.e("getGoodsFeeding", "==========" + goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).getGoodsFeeding().size());
                        boolean bool = false;
                        for (int i = 0; i < goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).getGoodsFeeding().size(); i++) {
                            if (goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).getGoodsFeeding().get(i).isSelect() && goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).getGoodsFeeding().get(i).getId() == feedingList.get(i2).getId()) {
                                bool = true;
                            }
                        }
                        if (bool == true) {
                            feedingList.get(i2).setSelect(true);
                        } else {
                            feedingList.get(i2).setSelect(false);
                        }
                    } else {
                        feedingList.get(i2).setSelect(false);
                    }
                }
                goodsFeeding_layout.setVisibility(View.VISIBLE);
                final PrivilegeAdapter mGoodsAdapter = new PrivilegeAdapter(GoodsSearchActivity.this, feedingList);
                goodsFeeding_content.setAdapter(mGoodsAdapter);
                mGoodsAdapter.setOnItemClickLitener(new PrivilegeAdapter.OnItemClickLitener() {
                    @Override
                    public void onItemClick(View view, int pos) {
                        if (feedingList.get(pos).isSelect()) {
                            feedingList.get(pos).setSelect(false);
                        } else {
                            feedingList.get(pos).setSelect(true);
                        }
                        mGoodsAdapter.notifyItemChanged(pos, feedingList.get(pos));
                    }
                });
            }
        }
        if (getIntent().getStringExtra("businessAdminId") != null) {
            goodsFeeding_layout.setVisibility(View.VISIBLE);
            goodsFeeding_more_layout.setVisibility(View.VISIBLE);
            goodsFeeding_more_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Which loader runs depends only on whether goodsFeedingGroups is still empty.
                    if (goodsFeedingGroups.size() == 0) {
                        getShopsAdminGoodsFeedingList(2, feedingList);
                    } else {
                        getAllGoodsFeeding(2, feedingList);
                    }
                }
            });
        }
        // 加載已選
        if (getIntent().getStringExtra("businessAdminId") != null && goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).getGoodsFeeding().size() > 0) {
            for (int j = 0; j < goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).getGoodsFeeding().size(); j++) {
                boolean bool = false;
                if (isActiveGoodsFeedingGroup) {
                    if (goodsFeedingsGroup.size() > 0) {
                        for (int k = 0; k < goodsFeedingsGroup.size(); k++) {
                            for (int i = 0; i < goodsFeedingsGroup.get(k).getGoodsFeeding().size(); i++) {
                                if (goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).getGoodsFeeding().get(j).getId() == goodsFeedingsGroup.get(k).getGoodsFeeding().get(i).getId()) {
                                    bool = true;
                                }
                            }
                        }
                    }
                } else {
                    if (feedingList.size() > 0) {
                        for (int i = 0; i < feedingList.size(); i++) {
                            if (goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).getGoodsFeeding().get(j).getId() == feedingList.get(i).getId()) {
                                bool = true;
                            }
                        }
                    }

                }
                if (bool == false) {
                    goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).getGoodsFeeding().get(j).status = 1;
                }
            }
            // Status 1 feedings are listed in goods_select_tv2 and kept in
            // goodsFeedings_Inventorys. Confirming then adds them back, even though the dialog
            // list does not show them. For example, A with number 1 and B with number 2 give
            // "已選更多加料:A,BX2".
            String content = "";
            for (int j = 0; j < goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).getGoodsFeeding().size(); j++) {
                if (goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).getGoodsFeeding().get(j).status == 1) {
                    String number = goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).getGoodsFeeding().get(j).number > 1 ? "X" + goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).getGoodsFeeding().get(j).number : "";
                    if (TextUtils.isEmpty(content)) {
                        content = goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).getGoodsFeeding().get(j).getName() + number;
                    } else {
                        content = content + "," + goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).getGoodsFeeding().get(j).getName() + number;
                    }
                    goodsFeedings_Inventorys.add(goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).getGoodsFeeding().get(j));
                }
            }
            if (!TextUtils.isEmpty(content)) {
                goods_select_tv2.setText("已選更多加料:" + content);
            }

        }
        // When a spec was saved, the item's inventory id and value ids are reloaded. Every value
        // is then reset and re-marked from those ids.
        specificationsValIds.clear();
        if (goodsSpecificationsVals.size() > 0) {
            name = "";
            mShoppingCartForm.inventoryId = 0;
            specificationsValIds.clear();
            if (goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).getSpecificationsValIds().size() > 0) {
                mShoppingCartForm.inventoryId =goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).getGoodsInventoryId();
                specificationsValIds.addAll(goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).getSpecificationsValIds());
                // The name built here is local to this block and is only handed to getInventoryId.
                // The field name keeps the "" set above.
                String name = "";
                for (int a = 0; a < goodsSpecificationsVals.size(); a++) {
                    if (goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().size() > 0) {
                        for (int i = 0; i < goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().size(); i++) {
                            // Each value, and then its group, record the group position before
                            // InventoryView builds the row.
                            goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().get(i).index = a;
                            goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().get(i).setSelect(false);
                        }
                        goodsSpecificationsVals.get(a).index = a;
                        if (specificationsValIds.size() > 0) {
                            for (int x = 0; x < specificationsValIds.size(); x++) {
                                for (int i = 0; i < goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().size(); i++) {
                                    if (goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().get(i).getId() == specificationsValIds.get(x).longValue()) {
                                        // Names are joined with "/" in group order, then in the
                                        // order of the saved ids. For example, "Large" in group 0
                                        // and "Hot" in group 1 give "Large/Hot".
                                        if (name.equals("")) {
                                            name = goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().get(i).getName();
                                        } else {
                                            name = name + "/" + goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().get(i).getName();
                                        }
                                        goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().get(i).setSelect(true);
                                    }
                                }
                            }
                            // getInventoryId is called once, while handling the last group, and
                            // only if that group has values. If the last group is empty, it is not
                            // called here.
                            if (a + 1 == goodsSpecificationsVals.size()) {
                                getInventoryId(name, null);
                            }
                        }

                        InventoryView(goodsSpecificationsVals.get(a), goods_specifications);
                    }
                }
                // The shown total is recomputed from all selected items only when a saved spec is
                // restored. The other branch leaves goods_price unchanged.
                additionPrice = 0;
                for (int a = 0; a < goodsIntegrationsGroups.size(); a++) {
                    if (goodsIntegrationsGroups.get(a).getGoodsIntegrations().size() > 0) {
                        for (int i = 0; i < goodsIntegrationsGroups.get(a).getGoodsIntegrations().size(); i++) {
                            if (goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).isSelect()) {
                                additionPrice = additionPrice + goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getAdditionPrice() + goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getPrice_();
                                if (goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getGoodsFeeding().size() > 0) {
                                    for (int k = 0; k < goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getGoodsFeeding().size(); k++) {
                                        if (goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getGoodsFeeding().get(k).isSelect()) {
                                            additionPrice = additionPrice + goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(i).getGoodsFeeding().get(k).getPrice_();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                if (additionPrice > 0) {
                    goods_price.setText(Currency + decimalFormat.format((feedingsPrice + CountPrice + additionPrice)) + "");
                } else {
                    goods_price.setText(Currency + decimalFormat.format((feedingsPrice + CountPrice)) + "");
                }
            } else {
                for (int a = 0; a < goodsSpecificationsVals.size(); a++) {//全部選項
                    if (goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().size() > 0) {
                        for (int i = 0; i < goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().size(); i++) {
                            goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().get(i).index = a;
                            goodsSpecificationsVals.get(a).getGoodsSpecificationsVals().get(i).setSelect(false);
                        }
                        goodsSpecificationsVals.get(a).index = a;
                        InventoryView(goodsSpecificationsVals.get(a), goods_specifications);
                    }
                }
            }
        }
        goods_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//確認選擇
                additionPrice = 0;
                List<BeanPurchaseServices> beans2 = new ArrayList<>();

                if (goodsSpecificationsVals.size() > 0) {
                    // A spec counts as incomplete when no value ids are held or no inventory is
                    // resolved (inventoryId 0). An inventoryId of -1 is rejected in both branches
                    // before anything is written.
                    if (specificationsValIds.size() == 0 || mShoppingCartForm.inventoryId == 0) {
                        if (mShoppingCartForm.inventoryId == -1) {
                            showAlertDialog("規格未設置組合");
                            return;
                        }
                        // With an incomplete spec, confirming only acts on an item that is already
                        // selected. An unselected item must get a complete spec first.
                        if (!goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).isSelect()) {
                            showAlertDialog("請選擇規格");
                            return;
                        }
                        // getGoodsIntegrationGroupType() must be non-null, since equals is called
                        // on it. In multi-select AUTO groups an incomplete spec deselects the item
                        // and drops its spec, inventory and feedings instead of keeping the
                        // earlier choice.
                        if (beans.getGoodsIntegrationGroupType().equals("AUTO") && beans.getSelectNumber() > 1) {
                            mShoppingCartForm.inventoryId = 0;
                            goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).setSpecificationsValName("");
                            goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).setGoodsInventoryId( 0);
                            goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).getSpecificationsValIds().clear();
                            goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).setGoodsFeeding(new ArrayList<BeanPurchaseServices>());
                            mPrivilegeAdapter.list.get(index3).setSelect(false);
                            mPrivilegeAdapter.notifyItemChanged(index3, mPrivilegeAdapter.list.get(index3));
                            goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).setSelect(false);
                        } else {
                            if (isActiveGoodsFeedingGroup) {
                                if (goodsFeedingsGroup.size() > 0) {
                                    for (int i = 0; i < goodsFeedingsGroup.size(); i++) {
                                        if (goodsFeedingsGroup.get(i).getGoodsFeeding().size() > 0) {
                                            for (int j = 0; j < goodsFeedingsGroup.get(i).getGoodsFeeding().size(); j++) {
                                                if (goodsFeedingsGroup.get(i).getGoodsFeeding().get(j).isSelect()) {
                                                    beans2.add(goodsFeedingsGroup.get(i).getGoodsFeeding().get(j));
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                if (feedingList.size() > 0) {
                                    for (int i = 0; i < feedingList.size(); i++) {
                                        if (feedingList.get(i).isSelect()) {
                                            beans2.add(feedingList.get(i));
                                        }
                                    }
                                }
                            }
                            if (goodsFeedings_Inventorys.size() > 0) {
                                beans2.addAll(goodsFeedings_Inventorys);
                            }
                        }
                    } else {
                        if (mShoppingCartForm.inventoryId == -1) {
                            showAlertDialog("規格未設置組合");
                            return;
                        }
                        // supCount_Inventorys is reset to 0 every time the dialog opens. A
                        // complete spec is therefore accepted only if the count was raised after
                        // opening; otherwise "庫存不足" is shown and nothing is stored.
                        if (supCount_Inventorys <= 0) {
                            showAlertDialog("庫存不足");
                            return;
                        }
                        MyLog.e("mShoppingCartForm.inventoryId", "=====" + mShoppingCartForm.inventoryId);
                        MyLog.e("specificationsValIds", "=====" + specificationsValIds.size());
                        MyLog.e("SpecificationsValName", "=====" + name);
                        goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).setSpecificationsValName(name);
                        goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).setGoodsInventoryId(mShoppingCartForm.inventoryId);
                        // Ids are copied element by element into the item's own list, so the item
                        // keeps them after specificationsValIds is cleared on close.
                        if (specificationsValIds.size() > 0) {
                            goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).getSpecificationsValIds().clear();
                            for (int i = 0; i < specificationsValIds.size(); i++) {
                                Long id = new Long(specificationsValIds.get(i).longValue());
                                goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).getSpecificationsValIds().add(id);
                            }
                        }
                        if (isActiveGoodsFeedingGroup) {
                            if (goodsFeedingsGroup.size() > 0) {
                                for (int i = 0; i < goodsFeedingsGroup.size(); i++) {
                                    if (goodsFeedingsGroup.get(i).getGoodsFeeding().size() > 0) {
                                        for (int j = 0; j < goodsFeedingsGroup.get(i).getGoodsFeeding().size(); j++) {
                                            if (goodsFeedingsGroup.get(i).getGoodsFeeding().get(j).isSelect()) {
                                                beans2.add(goodsFeedingsGroup.get(i).getGoodsFeeding().get(j));
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            if (feedingList.size() > 0) {
                                for (int i = 0; i < feedingList.size(); i++) {
                                    if (feedingList.get(i).isSelect()) {
                                        beans2.add(feedingList.get(i));
                                    }
                                }
                            }
                        }
                        if (goodsFeedings_Inventorys.size() > 0) {
                            beans2.addAll(goodsFeedings_Inventorys);
                        }
                        // Three selection modes follow. Multi-select applies to AUTO groups with
                        // selectNumber above 1. Single-select applies to a non-AUTO group, or an
                        // AUTO group whose selectNumber is not 0, when selectMaxNumber is 0 or
                        // less. Every other case is a plain toggle.
                        if (beans.getGoodsIntegrationGroupType().equals("AUTO") && beans.getSelectNumber() > 1) {
                            int supcount = 0;
                            for (int i = 0; i < mPrivilegeAdapter.list.size(); i++) {
                                if (mPrivilegeAdapter.list.get(i).isSelect()) {
                                    supcount++;
                                }
                            }
                            // This is multi-select up to getSelectNumber() items. Below the quota
                            // the current item is forced on rather than toggled. Above the quota
                            // the click is refused and nothing is stored. At exactly the quota, a
                            // selected item is switched off. For example, with a quota of 3 and 2
                            // already selected, confirming selects this item.
                            if (supcount < beans.getSelectNumber()) {
                                goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).setSelect(true);
                                mPrivilegeAdapter.list.get(index3).setSelect(true);
                                mPrivilegeAdapter.notifyItemChanged(index3, mPrivilegeAdapter.list.get(index3));
                            } else if (supcount != beans.getSelectNumber()) {
                                showAlertDialog("已選" + beans.getSelectNumber());
                                return;
                            } else if (!mPrivilegeAdapter.list.get(index3).isSelect()) {
                                // There is no return here, so the spec, ids and feedings written
                                // above land on an unselected item. The summary loop below then
                                // wipes them, because it resets every unselected item.
                                showAlertDialog("已選" + beans.getSelectNumber());
                            } else {
                                mPrivilegeAdapter.list.get(index3).setSelect(false);
                                mPrivilegeAdapter.notifyItemChanged(index3, mPrivilegeAdapter.list.get(index3));
                                goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).setSelect(false);
                            }
                        } else if ((!beans.getGoodsIntegrationGroupType().equals("AUTO") || beans.getSelectNumber() != 0) && beans.getSelectMaxNumber() <= 0) {
                            // 單選：只保留當前項
                            for (int i = 0; i < mPrivilegeAdapter.list.size(); i++) {
                                // mPrivilegeAdapter.list and the integrations of group index2 are
                                // indexed alike. Position i must be the same item in both lists,
                                // and the lists must be equally long; otherwise the wrong item
                                // changes or get(i) throws.
                                if (index3 == i) {
                                    goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).setSelect(true);
                                    mPrivilegeAdapter.list.get(i).setSelect(true);
                                } else if (mPrivilegeAdapter.list.get(i).isSelect()) {
                                    goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(i).setSelect(false);
                                    mPrivilegeAdapter.list.get(i).setSelect(false);
                                } else {
                                    // Items already off are skipped without a notify, so only rows
                                    // whose state changes are redrawn.
                                    continue;
                                }
                                mPrivilegeAdapter.notifyItemChanged(i, mPrivilegeAdapter.list.get(i));
                            }
                        } else if (mPrivilegeAdapter.list.get(index3).isSelect()) {
                            mPrivilegeAdapter.list.get(index3).setSelect(false);
                            mPrivilegeAdapter.notifyItemChanged(index3, mPrivilegeAdapter.list.get(index3));
                            goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).setSelect(false);
                        } else {
                            mPrivilegeAdapter.list.get(index3).setSelect(true);
                            mPrivilegeAdapter.notifyItemChanged(index3, mPrivilegeAdapter.list.get(index3));
                            goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).setSelect(true);
                        }
                    }
                } else {//沒有選項，單規格
                    // Without spec groups, the item's spec name, inventory id and value ids are
                    // always cleared.
                    mShoppingCartForm.inventoryId = 0;
                    goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).setSpecificationsValName("");
                    goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).setGoodsInventoryId( 0);
                    goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).getSpecificationsValIds().clear();

                    if (isActiveGoodsFeedingGroup) {
                        if (goodsFeedingsGroup.size() > 0) {
                            for (int i = 0; i < goodsFeedingsGroup.size(); i++) {
                                if (goodsFeedingsGroup.get(i).getGoodsFeeding().size() > 0) {
                                    for (int j = 0; j < goodsFeedingsGroup.get(i).getGoodsFeeding().size(); j++) {
                                        if (goodsFeedingsGroup.get(i).getGoodsFeeding().get(j).isSelect()) {
                                            beans2.add(goodsFeedingsGroup.get(i).getGoodsFeeding().get(j));
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        if (feedingList.size() > 0) {
                            for (int i = 0; i < feedingList.size(); i++) {
                                if (feedingList.get(i).isSelect()) {
                                    beans2.add(feedingList.get(i));
                                }
                            }
                        }
                    }
                    if (goodsFeedings_Inventorys.size() > 0) {
                        beans2.addAll(goodsFeedings_Inventorys);
                    }
                    boolean IsRed = false;
                    // IsRed means a feeding is picked, the package flag is on, or the remark is
                    // non-empty. Any of these forces the item on, so with such extras the item
                    // always ends selected. In that case the quota check in the multi-select
                    // branch is skipped.
                    if (beans2.size() <= 0 && !posActivePackge2 && TextUtils.isEmpty(goods_tv_remark.getText().toString())) {
                    } else {
                        mPrivilegeAdapter.list.get(index3).setSelect(true);
                        mPrivilegeAdapter.notifyItemChanged(index3, mPrivilegeAdapter.list.get(index3));
                        goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).setSelect(true);
                        IsRed = true;
                    }
                    if (beans.getGoodsIntegrationGroupType().equals("AUTO") && beans.getSelectNumber() > 1) {
                        MyLog.e("多選", "============" + beans.getSelectNumber());
                        int supcount = 0;
                        for (int i = 0; i < mPrivilegeAdapter.list.size(); i++) {
                            if (mPrivilegeAdapter.list.get(i).isSelect()) {
                                supcount++;
                            }
                        }
                        MyLog.e("多選", "===22=========" + beans2.size());
                        // With extras the item is already on, and the quota is not checked.
                        // Without extras, the row is toggled below the quota and a selected item
                        // is switched off at the quota. Above the quota the click is refused and
                        // nothing is stored.
                        if (IsRed == true) {
                        } else if (supcount < beans.getSelectNumber()) {
                            if (mPrivilegeAdapter.list.get(index3).isSelect()) {
                                mPrivilegeAdapter.list.get(index3).setSelect(false);
                            } else {
                                mPrivilegeAdapter.list.get(index3).setSelect(true);
                            }
                            mPrivilegeAdapter.notifyItemChanged(index3, mPrivilegeAdapter.list.get(index3));
                        } else if (supcount == beans.getSelectNumber()) {
                            if (mPrivilegeAdapter.list.get(index3).isSelect()) {
                                mPrivilegeAdapter.list.get(index3).setSelect(false);
                                mPrivilegeAdapter.notifyItemChanged(index3, mPrivilegeAdapter.list.get(index3));
                                goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).setSelect(false);
                            } else {
                                showAlertDialog("已選" + beans.getSelectNumber());
                            }
                        } else {
                            showAlertDialog("已選" + beans.getSelectNumber());
                            return;
                        }
                    } else if ((!beans.getGoodsIntegrationGroupType().equals("AUTO") || beans.getSelectNumber() != 0) && beans.getSelectMaxNumber() <= 0) {
                        // 單選：只保留當前項
                        for (int i = 0; i < mPrivilegeAdapter.list.size(); i++) {
                            if (index3 == i) {
                                goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).setSelect(true);
                                mPrivilegeAdapter.list.get(i).setSelect(true);
                            } else if (mPrivilegeAdapter.list.get(i).isSelect()) {
                                goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(i).setSelect(false);
                                mPrivilegeAdapter.list.get(i).setSelect(false);
                            } else {
                                continue;
                            }
                            mPrivilegeAdapter.notifyItemChanged(i, mPrivilegeAdapter.list.get(i));
                        }
                    } else if (IsRed == false) {
                        if (mPrivilegeAdapter.list.get(index3).isSelect()) {
                            mPrivilegeAdapter.list.get(index3).setSelect(false);
                            mPrivilegeAdapter.notifyItemChanged(index3, mPrivilegeAdapter.list.get(index3));
                            goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).setSelect(false);
                        } else {
                            mPrivilegeAdapter.list.get(index3).setSelect(true);
                            mPrivilegeAdapter.notifyItemChanged(index3, mPrivilegeAdapter.list.get(index3));
                            goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).setSelect(true);
                        }
                    }
                }
                // These write-backs run on every path that reaches here, including for a
                // deselected item. Such an item's values are cleared again by the loop below.
                goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).setPrice_(addPrice);
                goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).setGoodsFeeding(beans2);
                goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).setPosActivePackge(posActivePackge2);
                if (!TextUtils.isEmpty(goods_tv_remark.getText().toString())) {
                    goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).setRemark(goods_tv_remark.getText().toString());
                } else {
                    goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).setRemark("");
                }
                MyLog.e("mShoppingCartForm.inventoryId", "==V2===" + goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).getGoodsInventoryId());
                MyLog.e("specificationsValIds", "==V2===" + goodsIntegrationsGroups.get(index2).getGoodsIntegrations().get(index3).getSpecificationsValIds().size());
                int supCount = 0;//選中數量
                String content = "";
                // This rebuilds additionPrice and the summary from every selected item in every
                // group, not only the edited one. That is why additionPrice was zeroed at the
                // start of the click.
                for (int i = 0; i < goodsIntegrationsGroups.size(); i++) {
                    if (goodsIntegrationsGroups.get(i).getGoodsIntegrations().size() > 0) {
                        boolean bool = false;
                        String content2 = "";
                        for (int j = 0; j < goodsIntegrationsGroups.get(i).getGoodsIntegrations().size(); j++) {
                            if (goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).isSelect()) {
                                // Each selected item adds its additionPrice, its stored price_,
                                // and the price of each selected feeding. For example, 2 + 3 + 1 +
                                // 0.5 gives 6.5.
                                additionPrice = additionPrice + goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getAdditionPrice();
                                additionPrice = additionPrice + goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getPrice_();
                                for (int k = 0; k < goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoodsFeeding().size(); k++) {
                                    if (goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoodsFeeding().get(k).isSelect()) {
                                        additionPrice = additionPrice + goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoodsFeeding().get(k).getPrice_();
                                    }
                                }
                                // Item text is the name, then "-規格:" spec, "-加料:" feedings, "-備注:"
                                // remark and "-打包" when packed, each part only when present,
                                // followed by ",". For example: "Tea-規格:Large-加料:Pearl-打包,".
                                String specificationsValName = !TextUtils.isEmpty(goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getSpecificationsValName()) ? "-規格:" + goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getSpecificationsValName() : "";
                                if (goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoodsFeeding().size() > 0) {
                                    boolean bool2 = false;
                                    for (int k = 0; k < goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoodsFeeding().size(); k++) {
                                        if (goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoodsFeeding().get(k).isSelect()) {
                                            if (bool2 == false) {
                                                specificationsValName = specificationsValName + "-加料:";
                                                bool2 = true;
                                            }
                                            // A comma follows each selected feeding except the one
                                            // at the last position of the list. For example, A and
                                            // C selected out of A, B, C gives "A,C".
                                            if (k == goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoodsFeeding().size() - 1) {
                                                specificationsValName = !TextUtils.isEmpty(goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoodsFeeding().get(k).getName()) ? specificationsValName + goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoodsFeeding().get(k).getName() : specificationsValName + goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoodsFeeding().get(k).getName();
                                            } else {
                                                specificationsValName = !TextUtils.isEmpty(goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoodsFeeding().get(k).getName()) ? specificationsValName + goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoodsFeeding().get(k).getName() + "," : specificationsValName + goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoodsFeeding().get(k).getName() + ",";
                                            }
                                        }
                                    }
                                }
                                if (!TextUtils.isEmpty(goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getRemark())) {
                                    specificationsValName = specificationsValName + "-備注:" + goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getRemark();
                                }
                                if (goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).isPosActivePackge()) {
                                    specificationsValName = specificationsValName + "-打包";
                                }
                                // Selected items must have a non-null getGoods(). The sign name is
                                // used when present, and the full name when it is empty.
                                if (TextUtils.isEmpty(goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoods().getSignName())) {
                                    content2 = content2 + goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoods().getFullName() + specificationsValName + ",";
                                } else {
                                    content2 = content2 + goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoods().getSignName() + specificationsValName + ",";
                                }
                                bool = true;
                                supCount++;
                            } else {
                                // Unselected items lose their price, package flag, remark, spec,
                                // inventory and feedings here, so a deselected item never keeps
                                // its customisation.
                                goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).setPrice_(0);
                                goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).setPosActivePackge( false);
                                goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).setRemark("");
                                goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).setSpecificationsValName("");
                                goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).setGoodsInventoryId( 0);
                                goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getSpecificationsValIds().clear();
                                goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(j).getGoodsFeeding().clear();
                            }
                        }
                        if (bool == true) {
                            // Groups are joined with " | ", and only groups with at least one
                            // selected item appear. For example: "Drinks:Tea, | Snacks:Fries,".
                            if (content.equals("")) {
                                content = goodsIntegrationsGroups.get(i).getName() + ":" + content2;
                            } else {
                                content = content + " | " + goodsIntegrationsGroups.get(i).getName() + ":" + content2;
                            }
                        }

                    }
                }
                if (supCount == 0) {
                    content = "";
                }
                // Product-level feedings are recomputed only when goodsFeedings is non-empty;
                // otherwise feedingsPrice keeps its previous value. In grouped mode the names and
                // prices come from this dialog's goodsFeedingsGroup, not from goodsFeedings.
                if (goodsFeedings.size() > 0) {
                    feedingsPrice = 0;
                    String content3 = "";
                    if (isActiveGoodsFeedingGroup) {
                        if (goodsFeedingsGroup.size() > 0) {
                            for (int i = 0; i < goodsFeedingsGroup.size(); i++) {
                                if (goodsFeedingsGroup.get(i).getGoodsFeeding().size() > 0) {
                                    for (int j = 0; j < goodsFeedingsGroup.get(i).getGoodsFeeding().size(); j++) {
                                        if (goodsFeedingsGroup.get(i).getGoodsFeeding().get(j).isSelect()) {
                                            if (content3.equals("")) {
                                                content3 = content3 + goodsFeedingsGroup.get(i).getGoodsFeeding().get(j).getName();
                                            } else {
                                                content3 = content3 + "," + goodsFeedingsGroup.get(i).getGoodsFeeding().get(j).getName();
                                            }
                                            feedingsPrice = feedingsPrice + goodsFeedingsGroup.get(i).getGoodsFeeding().get(j).getPrice_();
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        for (int i = 0; i < goodsFeedings.size(); i++) {
                            if (goodsFeedings.get(i).isSelect()) {
                                if (content3.equals("")) {
                                    content3 = content3 + goodsFeedings.get(i).getName();
                                } else {
                                    content3 = content3 + "," + goodsFeedings.get(i).getName();
                                }
                                feedingsPrice = feedingsPrice + goodsFeedings.get(i).getPrice_();
                            }
                        }
                    }
                    if (!TextUtils.isEmpty(content3)) {
                        content3 = "加料:" + content3;
                    }
                    // The feeding part follows the items after "|" with no spaces, or stands alone
                    // when no item is selected.
                    if (supCount == 0) {
                        content = content + content3;
                    } else {
                        content = content + "|" + content3;
                    }

                }
                goods_select_tv.setText(content);
                // The total is feedingsPrice + CountPrice, plus additionPrice only when it is
                // positive. A zero or negative addition leaves the base total. For example, 5 + 30
                // + 6.5 shows "$41.5".
                if (additionPrice > 0) {
                    goods_price.setText(Currency + decimalFormat.format((feedingsPrice + CountPrice + additionPrice)) + "");
                } else {
                    goods_price.setText(Currency + decimalFormat.format((feedingsPrice + CountPrice)) + "");
                }
                // Spec state for the dialog is cleared on close. goodsSpecificationsVals and
                // goodsInventorys must be filled again before the next showInventorys; while they
                // are empty, the dialog takes the single-spec path.
                name = "";
                goodsSpecificationsVals.clear();
                goodsInventorys.clear();
                specificationsValIds.clear();
                mShoppingCartForm.inventoryId = 0;
                InventorysDialog.dismiss();
            }
        });
        goods_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing without confirming clears the same state but writes nothing back to the
                // item. Select flags already changed on feedingList beans stay as they are, and so
                // do status marks on the saved feedings.
                goodsSpecificationsVals.clear();
                goodsInventorys.clear();
                specificationsValIds.clear();
                mShoppingCartForm.inventoryId = 0;
                InventorysDialog.dismiss();
            }
        });
        // Showing a dialog for a finishing activity can throw BadTokenException, so the dialog is
        // not shown in that case.
        if (!isFinishing()) {
            InventorysDialog.show();
        }
    }

}
