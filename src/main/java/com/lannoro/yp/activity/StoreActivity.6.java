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
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.PrivilegeAdapter;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanGoodsFeeding;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.ShoppingCartForm;
import com.lannoro.yp.ui.ClearEditText;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**商店*/
public class StoreActivity extends CustomActivity {
    /**
     * Only one item dialog exists at a time. showInventorys dismisses the previous one before
     * replacing this reference.
     */
    private Dialog InventorysDialog;
    private ImageView activePackge_switch;
    private TextView goods_price, goods_addPrice;
    private TextView goods_select_tv, goods_select_tv2;
    private LinearLayout goods_specifications;
    /**
     * Picks the feeding layout. True groups feedings under headers sorted by group index; false
     * shows one flat grid of at most 5 columns.
     */
    private boolean isActiveGoodsFeedingGroup;
    /**
     * Packing flag being edited in the open dialog. It is loaded from the item on open and written
     * back to the item only on confirm.
     */
    private boolean posActivePackge2;
    private int number = 0;
    /**
     * inventoryId 0 means no specification combination is chosen. Confirm treats -1 as a
     * combination that is not set up and refuses it in both branches.
     */
    private ShoppingCartForm mShoppingCartForm = new ShoppingCartForm();
    private List<BeanPurchaseServices> goodsSpecificationsVals = new ArrayList<BeanPurchaseServices>();
    private List<BeanPurchaseServices> goodsIntegrationsGroups = new ArrayList<BeanPurchaseServices>();
    private List<BeanPurchaseServices> goodsFeedings = new ArrayList<BeanPurchaseServices>();
    private boolean isSelect = true;
    private DecimalFormat decimalFormat = new DecimalFormat("0.##");
    private List<BeanGoodsFeeding> goodsFeedingGroups = new ArrayList<BeanGoodsFeeding>();
    /**
     * Ids of the chosen specification values. On confirm they are copied one by one into the
     * item's own list, because this list is cleared whenever the dialog closes.
     */
    private List<Long> specificationsValIds = new ArrayList<Long>();
    private int supCount = 0;
    /**
     * Prefix for every price shown and for the currency stored on feeding rows.
     */
    private String Currency = "$";
    /**
     * Price of goods-level feedings. It is recomputed on confirm only when goodsFeedings is not
     * empty. The shown total is feedingsPrice + CountPrice, plus additionPrice only when that is
     * above 0.
     */
    private double feedingsPrice = 0;
    private double CountPrice = 0;
    private List<BeanPurchaseServices> goodsInventorys = new ArrayList<BeanPurchaseServices>();
    /**
     * Sum, over every selected item in all groups, of its addition price, its item price and its
     * selected feeding prices. It is rebuilt from 0 each time it is used.
     */
    double additionPrice = 0;
    /**
     * Preset remarks offered as tap-to-append rows in admin mode.
     */
    private List<BeanPurchaseServices> Remarks2 = new ArrayList<BeanPurchaseServices>();
    /**
     * Item price loaded on open and written back on confirm. The dialog does not edit it, so the
     * item keeps the same price.
     */
    private double addPrice = 0;
    /**
     * Reset to 0 on every open. Confirming a chosen combination is refused unless it is above 0 by
     * then.
     */
    private int supCount_Inventorys = 0;
    /**
     * Saved feedings of the item that are not in the offered list. They are appended to the picked
     * feedings on confirm, so they are not lost when the item's feeding list is replaced.
     */
    private List<BeanPurchaseServices> goodsFeedings_Inventorys = new ArrayList<BeanPurchaseServices>();
    private int index = -1;

    /**
     * Specification name copied into the item on confirm. It is emptied on open when
     * specifications exist, and again after confirm.
     */
    String name = "";

    /**
     * Opens the editor for one item of a combination group, covering its specification, feedings,
     * packing and remark. Nothing is stored on the item until OK is pressed. Closing with the X
     * discards the edits, but like OK it clears the shared specification state. Bean supplies the
     * group's selection rules, and mSpecialAdapter is the group's row list that gets selected or
     * deselected here. goodsFeedingsInventorys is the offered feeding list; its select flags, and
     * in flat mode its viewType and currency, are overwritten. groupPosition and childPosition
     * must index an existing item, or the list lookups throw IndexOutOfBoundsException.
     */
    private void showInventorys(int groupPosition, int childPosition, BeanPurchaseServices Bean, String goodsIntegrationGroupName, PrivilegeAdapter mSpecialAdapter, List<BeanPurchaseServices> goodsFeedingsInventorys) {
        if (InventorysDialog != null && InventorysDialog.isShowing()) {
            InventorysDialog.dismiss();
        }
        // Per-open state. It must be cleared before the saved-feeding scan below refills it, or
        // feedings of a previously opened item would be added to this one.
        goodsFeedings_Inventorys.clear();
        MyLog.e("showInventorys", "=====supCount=====" + supCount);
        supCount_Inventorys = 0;
        // Item price read here is only written back at confirm, unchanged.
        addPrice = goodsIntegrationsGroups.get(groupPosition).getGoodsIntegrations().get(childPosition).getPrice_();
        posActivePackge2 = goodsIntegrationsGroups.get(groupPosition).getGoodsIntegrations().get(childPosition).isPosActivePackge();
        View view = LayoutInflater.from(StoreActivity.this).inflate(R.layout.dialog_goods_inventorys, null);
        InventorysDialog = new Dialog(StoreActivity.this, R.style.Bus_Ann_Dialog);
        // Back key and outside taps do not close the dialog. Closing always goes through the X or
        // OK handlers, which both clear the specification state.
        InventorysDialog.setCancelable(false);
        InventorysDialog.setContentView(view);

        TextView goodsName = view.findViewById(R.id.goods_name);
        // The field now points at this dialog's view, replacing any earlier reference.
        goods_addPrice = view.findViewById(R.id.goods_addPrice);
        ImageView goods_dismiss = view.findViewById(R.id.goods_dismiss);
        // This local shadows the field of the same name, so specification rows are built into the
        // dialog's container, not the activity's.
        LinearLayout goods_specifications = view.findViewById(R.id.goods_specifications);
        Button goods_ok = view.findViewById(R.id.goods_ok);
        goodsName.setText(goodsIntegrationGroupName);
        LinearLayout activePackge_layout = view.findViewById(R.id.activePackge_layout);
        ImageView activePackge_switch2 = view.findViewById(R.id.activePackge_switch);
        // Toggles only the dialog copy of the packing flag. The item changes on confirm.
        activePackge_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (posActivePackge2) {
                    posActivePackge2 = false;
                    activePackge_switch2.setImageResource(R.drawable.checkbox_selected_not);
                } else {
                    posActivePackge2 = true;
                    activePackge_switch2.setImageResource(R.drawable.checkbox_selected);
                }
            }
        });
        // Initial checkbox state mirrors the item's saved packing flag.
        if (posActivePackge2) {
            activePackge_switch2.setImageResource(R.drawable.checkbox_selected);
        } else {
            activePackge_switch2.setImageResource(R.drawable.checkbox_selected_not);
        }
        LinearLayout remark_layout = view.findViewById(R.id.remark_layout);
        RecyclerView goods_remark_rv = view.findViewById(R.id.goods_remark_rv);
        TextView goods_remark_ = view.findViewById(R.id.goods_remark_);
        goods_remark_rv.setLayoutManager(new GridLayoutManager(StoreActivity.this, 2));
        //備註
        ClearEditText goods_tv_remark = view.findViewById(R.id.goods_tv_remark);
        TextView goods_tv_size = view.findViewById(R.id.goods_tv_size);
        // Only updates the counter label with the current length against 50, e.g. "輸入12/50".
        goods_tv_remark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 输入后的监听
                goods_tv_size.setText("輸入" + s.length() + "/50");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The businessAdminId extra enables remark editing, the packing toggle, the more-feedings
        // button, and marking of saved feedings that are not offered.
        if (getIntent().getStringExtra("businessAdminId") != null) {
            goods_tv_remark.setText(goodsIntegrationsGroups.get(groupPosition).getGoodsIntegrations().get(childPosition).getRemark());
            activePackge_layout.setVisibility(View.VISIBLE);
            remark_layout.setVisibility(View.VISIBLE);
            if (Remarks2.size() > 0) {
                goods_remark_.setVisibility(View.VISIBLE);
                MyLog.e("Remarks", "===========" + Remarks2.size());
                PrivilegeAdapter Remarks_Adapter = new PrivilegeAdapter(StoreActivity.this, Remarks2);
                Remarks_Adapter.setOnItemClickLitener(new PrivilegeAdapter.OnItemClickLitener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Tapping a preset appends it with a ";" separator: a field holding "A"
                        // plus preset "B" gives "A;B". The same preset can be added more than
                        // once.
                        if (TextUtils.isEmpty(goods_tv_remark.getText().toString())) {
                            goods_tv_remark.setText(Remarks2.get(position).getRemark());
                        } else {
                            goods_tv_remark.setText(goods_tv_remark.getText().toString() + ";" + Remarks2.get(position).getRemark());
                        }
                    }
                });
                goods_remark_rv.setAdapter(Remarks_Adapter);
            }
        }

        View goodsFeedingLayout = view.findViewById(R.id.goodsFeeding_layout);
        RecyclerView goodsFeeding_content = view.findViewById(R.id.goodsFeeding_content);
        TextView goodsFeeding_more = view.findViewById(R.id.goodsFeeding_more_layout);
        goods_select_tv2 = view.findViewById(R.id.goods_select_tv2);
        List<BeanPurchaseServices> GoodsFeedingsGroup = new ArrayList<BeanPurchaseServices>();
        // With an empty offered list no feeding adapter is attached. Admin mode still shows the
        // section below for the more-feedings button.
        if (goodsFeedingsInventorys.size() > 0) {

            if (isActiveGoodsFeedingGroup) {
                // A feeding starts selected only when the item's saved feedings hold a selected
                // entry with the same id; all others are cleared. This way taps made on the shared
                // list for another item do not carry over.
                for (int y = 0; y < goodsFeedingsInventorys.size(); y++) {
                    if (goodsIntegrationsGroups.get(groupPosition).getGoodsIntegrations().get(childPosition).getGoodsFeeding().size() > 0) {
                        MyLog.e("getGoodsFeeding", "==========" + goodsIntegrationsGroups.get(groupPosition).getGoodsIntegrations().get(childPosition).getGoodsFeeding().size());
                        int k = 0;
                        for (int i = 0; i < goodsIntegrationsGroups.get(groupPosition).getGoodsIntegrations().get(childPosition).getGoodsFeeding().size(); i++) {
                            if (goodsIntegrationsGroups.get(groupPosition).getGoodsIntegrations().get(childPosition).getGoodsFeeding().get(i).isSelect()) {
                                if (goodsIntegrationsGroups.get(groupPosition).getGoodsIntegrations().get(childPosition).getGoodsFeeding().get(i).getId() == goodsFeedingsInventorys.get(y).getId()) {
                                    k = 1;
                                }
                            }
                        }
                        if (k == 1) {
                            goodsFeedingsInventorys.get(y).setSelect(true);
                        } else {
                            goodsFeedingsInventorys.get(y).setSelect(false);
                        }
                    } else {
                        goodsFeedingsInventorys.get(y).setSelect(false);
                    }
                    // m stays 1 when no header for this feeding's group exists yet. A new header
                    // (viewType 6) is then created with that group id, and this feeding becomes
                    // its first child.
                    int m = 1;
                    if (GoodsFeedingsGroup.size() > 0) {
                        for (int i = 0; i < GoodsFeedingsGroup.size(); i++) {
                            if (GoodsFeedingsGroup.get(i).getId() == goodsFeedingsInventorys.get(y).getGoodsFeedingGroupId()) {
                                // Children are copies (viewType 5). Taps in grouped mode change
                                // these copies, not goodsFeedingsInventorys, and confirm reads the
                                // copies.
                                BeanPurchaseServices Goodsinner = new BeanPurchaseServices();
                                Goodsinner.setId(goodsFeedingsInventorys.get(y).getId());
                                Goodsinner.setName(goodsFeedingsInventorys.get(y).getName());
                                Goodsinner.setPrice_(goodsFeedingsInventorys.get(y).getPrice_());
                                Goodsinner.setCurrency(Currency);
                                Goodsinner.setSelect(goodsFeedingsInventorys.get(y).isSelect());
                                Goodsinner.setType(goodsFeedingsInventorys.get(y).getType());
                                Goodsinner.viewType = 5;
                                GoodsFeedingsGroup.get(i).getGoodsFeeding().add(Goodsinner);
                                m = 0;
                            }

                        }
                    }
                    if (m == 1) {
                        BeanPurchaseServices mBeanGoodsGroup = new BeanPurchaseServices();
                        mBeanGoodsGroup.viewType = 6;
                        mBeanGoodsGroup.setId(goodsFeedingsInventorys.get(y).getGoodsFeedingGroupId());
                        mBeanGoodsGroup.setName(goodsFeedingsInventorys.get(y).getGroupName());
                        mBeanGoodsGroup.setGroupIndex(goodsFeedingsInventorys.get(y).getGroupIndex());
                        List<BeanPurchaseServices> purchaseServices = new ArrayList<BeanPurchaseServices>();
                        BeanPurchaseServices Goodsinner = new BeanPurchaseServices();
                        Goodsinner.setId(goodsFeedingsInventorys.get(y).getId());
                        Goodsinner.setName(goodsFeedingsInventorys.get(y).getName());
                        Goodsinner.setPrice_(goodsFeedingsInventorys.get(y).getPrice_());
                        Goodsinner.setCurrency(Currency);
                        Goodsinner.viewType = 5;
                        Goodsinner.setSelect(goodsFeedingsInventorys.get(y).isSelect());
                        Goodsinner.setType(goodsFeedingsInventorys.get(y).getType());
                        purchaseServices.add(Goodsinner);
                        mBeanGoodsGroup.setGoodsFeeding(purchaseServices);
                        GoodsFeedingsGroup.add(mBeanGoodsGroup);
                    }

                }
                // Strict > keeps headers with equal index in first-seen order. Example: indices
                // 3,1,2 become 1,2,3.
                if (GoodsFeedingsGroup.size() > 0) {
                    // 按 groupIndex 排序
                    for (int i = 0; i < GoodsFeedingsGroup.size() - 1; i++) {
                        for (int y = 0; y < GoodsFeedingsGroup.size() - i - 1; y++) {
                            if (GoodsFeedingsGroup.get(y).getGroupIndex() > GoodsFeedingsGroup.get(y + 1).getGroupIndex()) {
                                BeanPurchaseServices temp = GoodsFeedingsGroup.get(y);
                                GoodsFeedingsGroup.set(y, GoodsFeedingsGroup.get(y + 1));
                                GoodsFeedingsGroup.set((y + 1), temp);
                            }
                        }
                    }
                    goodsFeeding_content.setLayoutManager(new LinearLayoutManager(StoreActivity.this));
                    goodsFeedingLayout.setVisibility(View.VISIBLE);
                    PrivilegeAdapter feedingAdapter = new PrivilegeAdapter(StoreActivity.this, GoodsFeedingsGroup);
                    goodsFeeding_content.setAdapter(feedingAdapter);
                    // A child tap flips its flag and rebinds the whole grouped list.
                    feedingAdapter.setOnItemSelectNodeClickLitener(new PrivilegeAdapter.OnItemOpertionClickLitener() {
                        @Override
                        public void onItemClick(View view, int groupPosition, int childPosition) {
                            if (GoodsFeedingsGroup.get(groupPosition).getGoodsFeeding().get(childPosition).isSelect()) {
                                GoodsFeedingsGroup.get(groupPosition).getGoodsFeeding().get(childPosition).setSelect(false);
                            } else {
                                GoodsFeedingsGroup.get(groupPosition).getGoodsFeeding().get(childPosition).setSelect(true);
                            }
                            feedingAdapter.notifyChanged(GoodsFeedingsGroup);
                        }
                    });
                }

            } else {
                // Columns equal the feeding count capped at 5: 3 feedings give one row of 3, and 8
                // give rows of 5 and 3.
                if (goodsFeedingsInventorys.size() > 5) {
                    GridLayoutManager layoutManager = new GridLayoutManager(StoreActivity.this, 5);
                    goodsFeeding_content.setLayoutManager(layoutManager);
                } else if (goodsFeedingsInventorys.size() > 0) {
                    GridLayoutManager layoutManager = new GridLayoutManager(StoreActivity.this, goodsFeedingsInventorys.size());
                    goodsFeeding_content.setLayoutManager(layoutManager);
                }
                for (int p = 0; p < goodsFeedingsInventorys.size(); p++) {
                    // Flat mode marks the real beans, so their select flags are the state read on
                    // confirm.
                    goodsFeedingsInventorys.get(p).viewType = 5;
                    goodsFeedingsInventorys.get(p).setCurrency(Currency);
                    if (goodsIntegrationsGroups.get(groupPosition).getGoodsIntegrations().get(childPosition).getGoodsFeeding().size() > 0) {
                        MyLog.e("getGoodsFeeding", "==========" + goodsIntegrationsGroups.get(groupPosition).getGoodsIntegrations().get(childPosition).getGoodsFeeding().size());
                        int k = 0;
                        for (int i = 0; i < goodsIntegrationsGroups.get(groupPosition).getGoodsIntegrations().get(childPosition).getGoodsFeeding().size(); i++) {
                            if (goodsIntegrationsGroups.get(groupPosition).getGoodsIntegrations().get(childPosition).getGoodsFeeding().get(i).isSelect()) {
                                if (goodsIntegrationsGroups.get(groupPosition).getGoodsIntegrations().get(childPosition).getGoodsFeeding().get(i).getId() == goodsFeedingsInventorys.get(p).getId()) {
                                    k = 1;
                                }
                            }
                        }
                        if (k == 1) {
                            goodsFeedingsInventorys.get(p).setSelect(true);
                        } else {
                            goodsFeedingsInventorys.get(p).setSelect(false);
                        }
                    } else {
                        goodsFeedingsInventorys.get(p).setSelect(false);
                    }
                }
                goodsFeedingLayout.setVisibility(View.VISIBLE);
                PrivilegeAdapter feedingAdapter = new PrivilegeAdapter(StoreActivity.this, goodsFeedingsInventorys);
                goodsFeeding_content.setAdapter(feedingAdapter);
                // A tap flips the bean's flag and refreshes only that row.
                feedingAdapter.setOnItemClickLitener(new PrivilegeAdapter.OnItemClickLitener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        if (goodsFeedingsInventorys.get(position).isSelect()) {
                            goodsFeedingsInventorys.get(position).setSelect(false);
                        } else {
                            goodsFeedingsInventorys.get(position).setSelect(true);
                        }
                        feedingAdapter.notifyItemChanged(position, goodsFeedingsInventorys.get(position));
                    }
                });
            }
        }
        if (getIntent().getStringExtra("businessAdminId") != null) {
            goodsFeedingLayout.setVisibility(View.VISIBLE);
            goodsFeeding_more.setVisibility(View.VISIBLE);
            goodsFeeding_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Loads the feeding groups first when none are loaded, otherwise the full
                    // feeding list. Both calls receive the offered list.
                    if (goodsFeedingGroups.size() == 0) {
                        getShopsAdminGoodsFeedingList(2, goodsFeedingsInventorys);
                    } else {
                        getAllGoodsFeeding(2, goodsFeedingsInventorys);
                    }
                }
            });

        }
        if (getIntent().getStringExtra("businessAdminId") != null) {
            // status is only ever set to 1 here and never back to 0 in this method. A feeding
            // marked once therefore stays in the more-feedings set of this item.
            if (goodsIntegrationsGroups.get(groupPosition).getGoodsIntegrations().get(childPosition).getGoodsFeeding().size() > 0) {
                // 標記不在可選加料中的已選加料
                for (int p = 0; p < goodsIntegrationsGroups.get(groupPosition).getGoodsIntegrations().get(childPosition).getGoodsFeeding().size(); p++) {
                    boolean isHad = false;
                    if (isActiveGoodsFeedingGroup) {
                        if (GoodsFeedingsGroup.size() > 0) {
                            for (int i = 0; i < GoodsFeedingsGroup.size(); i++) {
                                for (int y = 0; y < GoodsFeedingsGroup.get(i).getGoodsFeeding().size(); y++) {
                                    if (goodsIntegrationsGroups.get(groupPosition).getGoodsIntegrations().get(childPosition).getGoodsFeeding().get(p).getId() == GoodsFeedingsGroup.get(i).getGoodsFeeding().get(y).getId()) {
                                        isHad = true;
                                    }
                                }
                            }
                        }
                    } else {
                        if (goodsFeedingsInventorys.size() > 0) {
                            for (int i = 0; i < goodsFeedingsInventorys.size(); i++) {
                                if (goodsIntegrationsGroups.get(groupPosition).getGoodsIntegrations().get(childPosition).getGoodsFeeding().get(p).getId() == goodsFeedingsInventorys.get(i).getId()) {
                                    isHad = true;
                                }
                            }
                        }
                    }

                    if (!isHad) {
                        goodsIntegrationsGroups.get(groupPosition).getGoodsIntegrations().get(childPosition).getGoodsFeeding().get(p).status = 1;
                    }
                }
                // Summary of the marked feedings, with a quantity suffix above 1: "A" with number
                // 2 and "B" with number 1 give "AX2,B". The same objects go into
                // goodsFeedings_Inventorys and are re-added on confirm, whether or not they are
                // selected.
                String GoodsFeedingName = "";
                for (int i = 0; i < goodsIntegrationsGroups.get(groupPosition).getGoodsIntegrations().get(childPosition).getGoodsFeeding().size(); i++) {
                    if (goodsIntegrationsGroups.get(groupPosition).getGoodsIntegrations().get(childPosition).getGoodsFeeding().get(i).status == 1) {
                        String number = "";
                        if (goodsIntegrationsGroups.get(groupPosition).getGoodsIntegrations().get(childPosition).getGoodsFeeding().get(i).number > 1) {
                            number = "X" + goodsIntegrationsGroups.get(groupPosition).getGoodsIntegrations().get(childPosition).getGoodsFeeding().get(i).number;
                        }
                        if (TextUtils.isEmpty(GoodsFeedingName)) {
                            GoodsFeedingName = goodsIntegrationsGroups.get(groupPosition).getGoodsIntegrations().get(childPosition).getGoodsFeeding().get(i).getName() + number;
                        } else {
                            GoodsFeedingName = GoodsFeedingName + "," + goodsIntegrationsGroups.get(groupPosition).getGoodsIntegrations().get(childPosition).getGoodsFeeding().get(i).getName() + number;
                        }
                        goodsFeedings_Inventorys.add(goodsIntegrationsGroups.get(groupPosition).getGoodsIntegrations().get(childPosition).getGoodsFeeding().get(i));
                    }

                }
                if (!TextUtils.isEmpty(GoodsFeedingName)) {
                    goods_select_tv2.setText("已選更多加料:" + GoodsFeedingName);
                }

            }
        }
        specificationsValIds.clear();
        if (goodsSpecificationsVals.size() > 0) {
            name = "";
            // Starts as unchosen. It is replaced by the item's stored inventory id only when the
            // item has saved value ids.
            mShoppingCartForm.inventoryId = 0;
            specificationsValIds.clear();
            if (goodsIntegrationsGroups.get(groupPosition).getGoodsIntegrations().get(childPosition).getSpecificationsValIds().size() > 0) {
                mShoppingCartForm.inventoryId = goodsIntegrationsGroups.get(groupPosition).getGoodsIntegrations().get(childPosition).getGoodsInventoryId();
                specificationsValIds.addAll(goodsIntegrationsGroups.get(groupPosition).getGoodsIntegrations().get(childPosition).getSpecificationsValIds());
                String n = "";
                // Every value is first deselected and tagged with its group position. Saved ids
                // are then reselected, and their names are joined with "/" in group order, e.g.
                // "L/Less ice".
                for (int i = 0; i < goodsSpecificationsVals.size(); i++) {
                    if (goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().size() > 0) {
                        for (int a = 0; a < goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().size(); a++) {
                            goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(a).index = i;

                            goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(a).setSelect(false);
                        }
                        goodsSpecificationsVals.get(i).index = i;
                        if (specificationsValIds.size() > 0) {
                            for (int m = 0; m < specificationsValIds.size(); m++) {
                                for (int p = 0; p < goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().size(); p++) {
                                    if (goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(p).getId() == specificationsValIds.get(m).longValue()) {
                                        if (n.equals("")) {
                                            n = goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(p).getName();
                                        } else {
                                            n = n + "/" + goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(p).getName();
                                        }
                                        goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(p).setSelect(true);
                                    }
                                }
                            }
                            // Runs once, after all names are collected, and only when the last
                            // group itself has values.
                            if (i + 1 == goodsSpecificationsVals.size()) {
                                getInventoryId(n, null);
                            }
                        }
                        InventoryView(goodsSpecificationsVals.get(i), goods_specifications);
                    }

                }
                // Rebuilds additionPrice across every group. Example: item price 10, addition
                // price 3 and one selected feeding at 2 add 15.
                additionPrice = 0;
                for (int i = 0; i < goodsIntegrationsGroups.size(); i++) {
                    if (goodsIntegrationsGroups.get(i).getGoodsIntegrations().size() > 0) {
                        for (int a = 0; a < goodsIntegrationsGroups.get(i).getGoodsIntegrations().size(); a++) {
                            if (goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(a).isSelect()) {
                                additionPrice = additionPrice + goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(a).getAdditionPrice() + goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(a).getPrice_();
                                if (goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(a).getGoodsFeeding().size() > 0) {
                                    for (int p = 0; p < goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(a).getGoodsFeeding().size(); p++) {
                                        if (goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(a).getGoodsFeeding().get(p).isSelect()) {
                                            additionPrice += goodsIntegrationsGroups.get(i).getGoodsIntegrations().get(a).getGoodsFeeding().get(p).getPrice_();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: feedings 5, base 30 and addition 8 show "$43". decimalFormat keeps at
                // most two decimals without trailing zeros, so 43.5 shows as "43.5" and 43.0 as
                // "43".
                if (additionPrice > 0) {
                    goods_price.setText(Currency + decimalFormat.format(feedingsPrice + CountPrice + additionPrice) + "");

                } else {
                    goods_price.setText(Currency + decimalFormat.format(feedingsPrice + CountPrice) + "");
                }
            } else {
                // No saved specification: all values are shown deselected and inventoryId stays 0.
                for (int i = 0; i < goodsSpecificationsVals.size(); i++) {
                    if (goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().size() > 0) {
                        for (int a = 0; a < goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().size(); a++) {
                            goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(a).index = i;

                            goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(a).setSelect(false);
                        }
                        goodsSpecificationsVals.get(i).index = i;
                        InventoryView(goodsSpecificationsVals.get(i), goods_specifications);
                    }

                }
            }
            MyLog.e("getSpecificationsValIds", "==========" + goodsIntegrationsGroups.get(groupPosition).getGoodsIntegrations().get(childPosition).getSpecificationsValIds().size());
            MyLog.e("getGoodsInventoryId", "==========" + goodsIntegrationsGroups.get(groupPosition).getGoodsIntegrations().get(childPosition).getGoodsInventoryId());
        }
        // OK validates the choice, stores the dialog edits on the item, applies the group's
        // selection rule, rebuilds the summary and price, then clears the specification state.
        goods_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset because the summary loop below sums into it again.
                additionPrice = 0;
                List<BeanPurchaseServices> goodsFeedings_temp = new ArrayList<BeanPurchaseServices>();
                if (goodsSpecificationsVals.size() > 0) {
                    // Reached when no specification combination is chosen.
                    if (specificationsValIds.size() == 0 || mShoppingCartForm.inventoryId == 0) {
                        if (mShoppingCartForm.inventoryId == -1) {
                            showAlertDialog("規格未設置組合");
                            return;
                        }
                        // Only an already selected item may be confirmed without choosing a
                        // specification.
                        if (!goodsIntegrationsGroups.get(groupPosition).getGoodsIntegrations().get(childPosition).isSelect()) {
                            showAlertDialog("請選擇規格");
                            return;
                        } else {
                            // Outside an AUTO group with selectNumber above 1, the item keeps its
                            // stored specification and its feedings are collected. In that AUTO
                            // case the item is deselected and its specification and feedings are
                            // cleared instead.
                            if (!Bean.getGoodsIntegrationGroupType().equals("AUTO") || Bean.getSelectNumber() <= 1) {
                                if (isActiveGoodsFeedingGroup) {
                                    if (GoodsFeedingsGroup.size() > 0) {

                                        for (int i = 0; i < GoodsFeedingsGroup.size(); i++) {
                                            if (GoodsFeedingsGroup.get(i).getGoodsFeeding().size() > 0) {
                                                for (int y = 0; y < GoodsFeedingsGroup.get(i).getGoodsFeeding().size(); y++) {
                                                    if (GoodsFeedingsGroup.get(i).getGoodsFeeding().get(y).isSelect()) {
                                                        goodsFeedings_temp.add(GoodsFeedingsGroup.get(i).getGoodsFeeding().get(y));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    if (goodsFeedingsInventorys.size() > 0) {
                                        for (int i = 0; i < goodsFeedingsInventorys.size(); i++) {
                                            if (goodsFeedingsInventorys.get(i).isSelect()) {
                                                goodsFeedings_temp.add(goodsFeedingsInventorys.get(i));
                                            }
                                        }
                                    }
                                }
                                if (goodsFeedings_Inventorys.size() > 0) {
                                    goodsFeedings_temp.addAll(goodsFeedings_Inventorys);
                                }
                            } else {
                                mShoppingCartForm.inventoryId = 0;
                                goodsIntegrationsGroups.get(groupPosition).getGoodsIntegrations().get(childPosition).setSpecificationsValName("");
                                goodsIntegrationsGroups.get(groupPosition).getGoodsIntegrations().get(childPosition).setGoodsInventoryId(0);
                                goodsIntegrationsGroups.get(groupPosition).getGoodsIntegrations().get(childPosition).getSpecificationsValIds().clear();
                                goodsIntegrationsGroups.get(groupPosition).getGoodsIntegrations().get(childPosition).setGoodsFeeding(new ArrayList<BeanPurchaseServices>());
                                mSpecialAdapter.list.get(childPosition).setSelect(false);
                                mSpecialAdapter.notifyItemChanged(childPosition, mSpecialAdapter.list.get(childPosition));
                                goodsIntegrationsGroups.get(groupPosition).getGoodsIntegrations().get(childPosition).setSelect(false);
                            }

                        }
                    } else {
                        if (mShoppingCartForm.inventoryId == -1) {
                            showAlertDialog("規格未設置組合");
                            return;
                        }
                        // A chosen combination is refused when its stock count is not above 0.
                        if (supCount_Inventorys <= 0) {
                            showAlertDialog("庫存不足");
                            return;
                        }
                        MyLog.e("mShoppingCartForm.inventoryId", "=====" + mShoppingCartForm.inventoryId);
                        MyLog.e("specificationsValIds", "=====" + specificationsValIds.size());
                        MyLog.e("SpecificationsValName", "=====" + name);
                        goodsIntegrationsGroups.get(groupPosition).getGoodsIntegrations().get(childPosition).setSpecificationsValName(name);
                        goodsIntegrationsGroups.get(groupPosition).getGoodsIntegrations().get(childPosition).setGoodsInventoryId(mShoppingCartForm.inventoryId);
                        // Values are copied into the item's own list, since specificationsValIds
                        // is cleared when the dialog closes.
                        if (specificationsValIds.size() > 0) {
                            goodsIntegrationsGroups.get(groupPosition).getGoodsIntegrations().get(childPosition).getSpecificationsValIds().clear();
                            for (int p = 0; p < specificationsValIds.size(); p++) {
                                Long specificationsValId = new Long(specificationsValIds.get(p));
                                goodsIntegrationsGroups.get(groupPosition).getGoodsIntegrations().get(childPosition).getSpecificationsValIds().add(specificationsValId);
                            }
                        }
                        // Picked feedings come from the grouped copies or from the flat beans,
                        // depending on mode. The saved feedings that are not offered are appended
                        // after them.
                        if (isActiveGoodsFeedingGroup) {
                            if (GoodsFeedingsGroup.size() > 0) {
                                for (int i = 0; i < GoodsFeedingsGroup.size(); i++) {
                                    if (GoodsFeedingsGroup.get(i).getGoodsFeeding().size() > 0) {
                                        for (int y = 0; y < GoodsFeedingsGroup.get(i).getGoodsFeeding().size(); y++) {
                                            if (GoodsFeedingsGroup.get(i).getGoodsFeeding().get(y).isSelect()) {
                                                goodsFeedings_temp.add(GoodsFeedingsGroup.get(i).getGoodsFeeding().get(y));
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            if (goodsFeedingsInventorys.size() > 0) {
                                for (int i = 0; i < goodsFeedingsInventorys.size(); i++) {
                                    if (goodsFeedingsInventorys.get(i).isSelect()) {
                                        goodsFeedings_temp.add(goodsFeedingsInventorys.get(i));
                                    }
                                }
                            }
                        }
                        if (goodsFeedings_Inventorys.size() > 0) {
                            goodsFeedings_temp.addAll(goodsFeedings_Inventorys);
                        }
                        // Selection rules. AUTO with selectNumber above 1 allows up to
                        // selectNumber rows. Otherwise, unless the group is AUTO with selectNumber
                        // 0, a selectMaxNumber of 0 or less makes the group single-choice, and
                        // this row replaces any other. In every remaining case the row toggles.
                        if (!Bean.getGoodsIntegrationGroupType().equals("AUTO") || Bean.getSelectNumber() <= 1) {
                            if ((!Bean.getGoodsIntegrationGroupType().equals("AUTO") || Bean.getSelectNumber() != 0) && Bean.getSelectMaxNumber() <= 0) {
                                // Single-choice: only rows already selected are cleared and
                                // refreshed.
                                for (int i = 0; i < mSpecialAdapter.list.size(); i++) {
                                    if (childPosition == i) {
                                        goodsIntegrationsGroups.get(groupPosition).getGoodsIntegrations().get(childPosition).setSelect(true);
                                        mSpecialAdapter.list.get(i).setSelect(true);
                                    } else {
                                        if (!mSpecialAdapter.list.get(i).isSelect()) {
                                            continue;
                                        }
                                        goodsIntegrationsGroups.get(groupPosition).getGoodsIntegrations().get(i).setSelect(false);
                                        mSpecialAdapter.list.get(i).setSelect(false);
                                    }
                                    mSpecialAdapter.notifyItemChanged(i, mSpecialAdapter.list.get(i));
                                }
                            } else {
                                if (mSpecialAdapter.list.get(childPosition).isSelect()) {
                                    mSpecialAdapter.list.get(childPosition).setSelect(false);
                                    mSpecialAdapter.notifyItemChanged(childPosition, mSpecialAdapter.list.get(childPosition));
                                    goodsIntegrationsGroups.get(groupPosition).getGoodsIntegrations().get(childPosition).setSelect(false);
                                } else {
                                    mSpecialAdapter.list.get(childPosition).setSelect(true);
                                    mSpecialAdapter.notifyItemChanged(childPosition, mSpecialAdapter.list.get(childPosition));
                                    goodsIntegrationsGroups.get(groupPosition).getGoodsIntegrations().get(childPosition).setSelect(true);
                                }
                            }
                        } else {
                            // m counts rows already selected. Below selectNumber this row is
                            // added. Above it, confirm aborts without storing anything. At the
                            // limit, a selected row is deselected and an unselected row gets an
                            // alert.
                            int m = 0;
                            for (int i = 0; i < mSpecialAdapter.list.size(); i++) {
                                if (mSpecialAdapter.list.get(i).isSelect()) {
                                    m = m + 1;
                                }
                            }
                            if (m < Bean.getSelectNumber()) {
                                goodsIntegrationsGroups.get(groupPosition).getGoodsIntegrations().get(childPosition).setSelect(true);
                                mSpecialAdapter.list.get(childPosition).setSelect(true);
                                mSpecialAdapter.notifyItemChanged(childPosition, mSpecialAdapter.list.get(childPosition));
                            } else if (m != Bean.getSelectNumber()) {
                                showAlertDialog("已選" + Bean.getSelectNumber());
                                return;
                            } else if (!mSpecialAdapter.list.get(childPosition).isSelect()) {
                                showAlertDialog("已選" + Bean.getSelectNumber());
                            } else {
                                mSpecialAdapter.list.get(childPosition).setSelect(false);
                                mSpecialAdapter.notifyItemChanged(childPosition, mSpecialAdapter.list.get(childPosition));
                                goodsIntegrationsGroups.get(groupPosition).getGoodsIntegrations().get(childPosition).setSelect(false);
                            }
                        }


                    }
                } else {
                    // No specifications: any stored combination is dropped from the item.
                    mShoppingCartForm.inventoryId = 0;
                    goodsIntegrationsGroups.get(groupPosition).getGoodsIntegrations().get(childPosition).setSpecificationsValName("");
                    goodsIntegrationsGroups.get(groupPosition).getGoodsIntegrations().get(childPosition).setGoodsInventoryId(0);
                    goodsIntegrationsGroups.get(groupPosition).getGoodsIntegrations().get(childPosition).getSpecificationsValIds().clear();
                    if (isActiveGoodsFeedingGroup) {
                        if (GoodsFeedingsGroup.size() > 0) {
                            for (int i = 0; i < GoodsFeedingsGroup.size(); i++) {
                                if (GoodsFeedingsGroup.get(i).getGoodsFeeding().size() > 0) {
                                    for (int y = 0; y < GoodsFeedingsGroup.get(i).getGoodsFeeding().size(); y++) {
                                        if (GoodsFeedingsGroup.get(i).getGoodsFeeding().get(y).isSelect()) {
                                            goodsFeedings_temp.add(GoodsFeedingsGroup.get(i).getGoodsFeeding().get(y));
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        if (goodsFeedingsInventorys.size() > 0) {
                            for (int i = 0; i < goodsFeedingsInventorys.size(); i++) {
                                if (goodsFeedingsInventorys.get(i).isSelect()) {
                                    goodsFeedings_temp.add(goodsFeedingsInventorys.get(i));
                                }
                            }
                        }
                    }
                    if (goodsFeedings_Inventorys.size() > 0) {
                        goodsFeedings_temp.addAll(goodsFeedings_Inventorys);
                    }
                    // 有加料、打包或備註時直接選中
                    boolean isChecked = false;
                    // A remark counts only when non-empty. When isChecked is set, the toggle
                    // branches below do not run, so this press cannot deselect the row.
                    if (goodsFeedings_temp.size() > 0 || posActivePackge2 || !TextUtils.isEmpty(goods_tv_remark.getText().toString())) {
                        mSpecialAdapter.list.get(childPosition).setSelect(true);
                        mSpecialAdapter.notifyItemChanged(childPosition, mSpecialAdapter.list.get(childPosition));
                        goodsIntegrationsGroups.get(groupPosition).getGoodsIntegrations().get(childPosition).setSelect(true);
                        isChecked = true;
                    }
                    // Same three rules as in the specification branch. The AUTO multi-choice case
                    // counts selected rows first.
                    if (Bean.getGoodsIntegrationGroupType().equals("AUTO") && Bean.getSelectNumber() > 1) {
                        MyLog.e("多選", "============" + Bean.getSelectNumber());
                        int m = 0;
                        for (int i = 0; i < mSpecialAdapter.list.size(); i++) {
                            if (mSpecialAdapter.list.get(i).isSelect()) {
                                m = m + 1;
                            }
                        }
                        if (!isChecked) {
                            if (m >= Bean.getSelectNumber()) {
                                if (m == Bean.getSelectNumber()) {
                                    if (mSpecialAdapter.list.get(childPosition).isSelect()) {
                                        mSpecialAdapter.list.get(childPosition).setSelect(false);
                                        mSpecialAdapter.notifyItemChanged(childPosition, mSpecialAdapter.list.get(childPosition));
                                        goodsIntegrationsGroups.get(groupPosition).getGoodsIntegrations().get(childPosition).setSelect(true);
                                    } else {
                                        showAlertDialog("已選" + Bean.getSelectNumber());
                                    }
                                } else {
                                    // More rows are selected than allowed, so confirm aborts
                                    // without storing anything.
                                    showAlertDialog("已選" + Bean.getSelectNumber());
                                    return;
                                }
                            } else {
                                if (mSpecialAdapter.list.get(childPosition).isSelect()) {
                                    mSpecialAdapter.list.get(childPosition).setSelect(false);
                                } else {
                                    mSpecialAdapter.list.get(childPosition).setSelect(true);
                                }
                                mSpecialAdapter.notifyItemChanged(childPosition, mSpecialAdapter.list.get(childPosition));
                            }
                        }
                    } else if ((!Bean.getGoodsIntegrationGroupType().equals("AUTO") || Bean.getSelectNumber() != 0) && Bean.getSelectMaxNumber() <= 0) {
                        for (int i = 0; i < mSpecialAdapter.list.size(); i++) {
                            if (childPosition == i) {
                                goodsIntegrationsGroups.get(groupPosition).getGoodsIntegrations().get(childPosition).setSelect(true);
                                mSpecialAdapter.list.get(i).setSelect(true);
                            } else {
                                if (!mSpecialAdapter.list.get(i).isSelect()) {
                                    continue;
                                }
                                goodsIntegrationsGroups.get(groupPosition).getGoodsIntegrations().get(i).setSelect(false);
                                mSpecialAdapter.list.get(i).setSelect(false);
                            }
                            mSpecialAdapter.notifyItemChanged(i, mSpecialAdapter.list.get(i));
                        }
                    } else if (!isChecked) {
                        if (mSpecialAdapter.list.get(childPosition).isSelect()) {
                            mSpecialAdapter.list.get(childPosition).setSelect(false);
                            mSpecialAdapter.notifyItemChanged(childPosition, mSpecialAdapter.list.get(childPosition));
                            goodsIntegrationsGroups.get(groupPosition).getGoodsIntegrations().get(childPosition).setSelect(false);
                        } else {
                            mSpecialAdapter.list.get(childPosition).setSelect(true);
                            mSpecialAdapter.notifyItemChanged(childPosition, mSpecialAdapter.list.get(childPosition));
                            goodsIntegrationsGroups.get(groupPosition).getGoodsIntegrations().get(childPosition).setSelect(true);
                        }
                    }
                }
                // Dialog edits are written even when the row ended up unselected. The loop below
                // then wipes unselected rows.
                goodsIntegrationsGroups.get(groupPosition).getGoodsIntegrations().get(childPosition).setPrice_(addPrice);
                goodsIntegrationsGroups.get(groupPosition).getGoodsIntegrations().get(childPosition).setGoodsFeeding(goodsFeedings_temp);
                goodsIntegrationsGroups.get(groupPosition).getGoodsIntegrations().get(childPosition).setPosActivePackge(posActivePackge2);
                if (!TextUtils.isEmpty(goods_tv_remark.getText().toString())) {
                    goodsIntegrationsGroups.get(groupPosition).getGoodsIntegrations().get(childPosition).setRemark(goods_tv_remark.getText().toString());
                } else {
                    goodsIntegrationsGroups.get(groupPosition).getGoodsIntegrations().get(childPosition).setRemark("");
                }
                MyLog.e("mShoppingCartForm.inventoryId", "==V2===" + goodsIntegrationsGroups.get(groupPosition).getGoodsIntegrations().get(childPosition).getGoodsInventoryId());
                MyLog.e("specificationsValIds", "==V2===" + goodsIntegrationsGroups.get(groupPosition).getGoodsIntegrations().get(childPosition).getSpecificationsValIds().size());
                // Summary text has one "Group:row," entry per group, with "-規格:", "-加料:", "-備注:"
                // and "-打包" parts, and groups are joined by " | ". Example:
                // "Main:Rice-規格:L-加料:Egg, | Drink:Tea,". The row label is signName, or fullName
                // when signName is empty.
                String Names = "";
                int k = 0;
                for (int a = 0; a < goodsIntegrationsGroups.size(); a++) {
                    if (goodsIntegrationsGroups.get(a).getGoodsIntegrations().size() > 0) {
                        String Name = "";
                        int z = 0;
                        for (int b = 0; b < goodsIntegrationsGroups.get(a).getGoodsIntegrations().size(); b++) {
                            if (goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(b).isSelect()) {
                                additionPrice += goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(b).getAdditionPrice();
                                additionPrice += goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(b).getPrice_();
                                for (int y = 0; y < goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(b).getGoodsFeeding().size(); y++) {
                                    if (goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(b).getGoodsFeeding().get(y).isSelect()) {
                                        additionPrice += goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(b).getGoodsFeeding().get(y).getPrice_();
                                    }
                                }
                                String SpecificationsValName = "";
                                if (!TextUtils.isEmpty(goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(b).getSpecificationsValName())) {
                                    SpecificationsValName = "-規格:" + goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(b).getSpecificationsValName();
                                }
                                String GoodsFeedingName = "";
                                if (goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(b).getGoodsFeeding().size() > 0) {
                                    for (int i = 0; i < goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(b).getGoodsFeeding().size(); i++) {
                                        if (goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(b).getGoodsFeeding().get(i).isSelect()) {
                                            if (TextUtils.isEmpty(GoodsFeedingName)) {
                                                GoodsFeedingName = "-加料:";
                                            }
                                            // A comma follows every selected feeding except the
                                            // one at the list's last position. If the last feeding
                                            // is unselected, a trailing comma stays: A picked and
                                            // B not gives "-加料:A,".
                                            if (i == goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(b).getGoodsFeeding().size() - 1) {
                                                if (TextUtils.isEmpty(goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(b).getGoodsFeeding().get(i).getName())) {
                                                    GoodsFeedingName = GoodsFeedingName + goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(b).getGoodsFeeding().get(i).getName();
                                                } else {
                                                    GoodsFeedingName = GoodsFeedingName + goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(b).getGoodsFeeding().get(i).getName();
                                                }
                                            } else {
                                                if (TextUtils.isEmpty(goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(b).getGoodsFeeding().get(i).getName())) {
                                                    GoodsFeedingName = GoodsFeedingName + goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(b).getGoodsFeeding().get(i).getName() + ",";
                                                } else {
                                                    GoodsFeedingName = GoodsFeedingName + goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(b).getGoodsFeeding().get(i).getName() + ",";
                                                }
                                            }
                                        }
                                    }
                                }
                                SpecificationsValName = SpecificationsValName + GoodsFeedingName;
                                if (!TextUtils.isEmpty(goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(b).getRemark())) {
                                    String Remark = "-備注:" + goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(b).getRemark();
                                    SpecificationsValName = SpecificationsValName + Remark;
                                }
                                if (goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(b).isPosActivePackge()) {
                                    String Remark = "-打包";
                                    SpecificationsValName = SpecificationsValName + Remark;
                                }
                                if (TextUtils.isEmpty(goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(b).getGoods().getSignName())) {
                                    Name = Name + goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(b).getGoods().getFullName() + SpecificationsValName + ",";
                                } else {
                                    Name = Name + goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(b).getGoods().getSignName() + SpecificationsValName + ",";
                                }
                                k = 1;
                                z = 1;
                            } else {
                                // Unselected rows lose price, packing, remark, specification and
                                // feedings here. This loop also resets rows of other groups.
                                goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(b).setPrice_(0);
                                goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(b).setPosActivePackge(false);
                                goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(b).setRemark("");
                                goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(b).setSpecificationsValName("");
                                goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(b).setGoodsInventoryId(0);
                                goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(b).getSpecificationsValIds().clear();
                                goodsIntegrationsGroups.get(a).getGoodsIntegrations().get(b).getGoodsFeeding().clear();
                            }
                        }
                        if (z == 1) {
                            if (Names.equals("")) {
                                Names = goodsIntegrationsGroups.get(a).getName() + ":" + Name;
                            } else {
                                Names = Names + " | " + goodsIntegrationsGroups.get(a).getName() + ":" + Name;
                            }
                        }
                    }
                }
                if (k == 0) {
                    Names = "";
                }
                // Goods-level feedings are summarised only when goodsFeedings is not empty. In
                // grouped mode the names and feedingsPrice come from this dialog's
                // GoodsFeedingsGroup; otherwise they come from goodsFeedings.
                if (goodsFeedings.size() > 0) {
                    feedingsPrice = 0;
                    String GoodsFeedingName = "";
                    if (isActiveGoodsFeedingGroup) {
                        if (GoodsFeedingsGroup.size() > 0) {
                            for (int i = 0; i < GoodsFeedingsGroup.size(); i++) {
                                for (int y = 0; y < GoodsFeedingsGroup.get(i).getGoodsFeeding().size(); y++) {
                                    if (GoodsFeedingsGroup.get(i).getGoodsFeeding().get(y).isSelect()) {
                                        if (GoodsFeedingName.equals("")) {
                                            GoodsFeedingName = GoodsFeedingName + GoodsFeedingsGroup.get(i).getGoodsFeeding().get(y).getName();
                                        } else {
                                            GoodsFeedingName = GoodsFeedingName + "," + GoodsFeedingsGroup.get(i).getGoodsFeeding().get(y).getName();
                                        }
                                        feedingsPrice += GoodsFeedingsGroup.get(i).getGoodsFeeding().get(y).getPrice_();
                                    }
                                }
                            }
                        }
                    } else {
                        for (int i = 0; i < goodsFeedings.size(); i++) {
                            if (goodsFeedings.get(i).isSelect()) {
                                if (GoodsFeedingName.equals("")) {
                                    GoodsFeedingName = GoodsFeedingName + goodsFeedings.get(i).getName();
                                } else {
                                    GoodsFeedingName = GoodsFeedingName + "," + goodsFeedings.get(i).getName();
                                }
                                feedingsPrice += goodsFeedings.get(i).getPrice_();
                            }
                        }
                    }
                    if (!TextUtils.isEmpty(GoodsFeedingName)) {
                        GoodsFeedingName = "加料:" + GoodsFeedingName;
                    }
                    // Joined with "|" without spaces. With no feeding picked the text ends in "|",
                    // e.g. "Main:Rice,|".
                    if (k == 0) {
                        Names = "" + GoodsFeedingName;
                    } else {
                        Names = Names + "|" + GoodsFeedingName;
                    }
                }
                goods_select_tv.setText(Names);
                if (additionPrice > 0) {
                    goods_price.setText(Currency + decimalFormat.format(feedingsPrice + CountPrice + additionPrice) + "");

                } else {
                    goods_price.setText(Currency + decimalFormat.format(feedingsPrice + CountPrice) + "");
                }

                // Shared specification state is cleared on every close. goodsSpecificationsVals
                // must be filled again before the next call, or the specification section is
                // skipped.
                name = "";
                goodsSpecificationsVals.clear();
                goodsInventorys.clear();
                specificationsValIds.clear();
                mShoppingCartForm.inventoryId = 0;
                InventorysDialog.dismiss();
            }
        });
        // Discards the dialog edits, so the item keeps its stored values. Only the shared
        // specification state is cleared.
        goods_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goodsSpecificationsVals.clear();
                goodsInventorys.clear();
                specificationsValIds.clear();
                mShoppingCartForm.inventoryId = 0;
                InventorysDialog.dismiss();
            }
        });
        // Showing a dialog for a finishing activity can fail with a window token error, so it is
        // skipped.
        if (!StoreActivity.this.isFinishing()) {
            InventorysDialog.show();
        }
    }



}
