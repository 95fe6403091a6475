package com.lannoro.yp.activity;

import android.content.DialogInterface;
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
import com.bumptech.glide.Glide;
import com.lannoro.yp.R;
import com.lannoro.yp.adapter.PrivilegeAdapter;
import com.lannoro.yp.dialog.RollerDialog;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanGoodsFeeding;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.ShoppingCartForm;
import com.lannoro.yp.ui.ClearEditText;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds the goods option dialog and sends the chosen configuration to the cart. The fields below
 * hold the state of the dialog that is currently open.
 */
public class GoodsSearchActivity extends BusinessBaseActivity {
    private int count;

    private boolean posActivePackge;//是否打包
    private ImageView activePackge_switch;
    private boolean isVip;//是否VIP

    private List<BeanPurchaseServices> goodsIntegrationsGroups = new ArrayList<>();

    private List<BeanPurchaseServices> goodsFeedings = new ArrayList<>();//加料列表
    private TextView goods_select;
    private TextView goods_price;
    private TextView goods_select_tv;
    private int number;
    private String Currency = "$";
    private double feedingsPrice;//加料價格
    private double CountPrice;//不含加料的價格
    private int index = -1;//索引
    private RollerDialog shoppingDialog;
    private DecimalFormat decimalFormat = new DecimalFormat("0.##");
    /**
     * 加料分组
     **/
    private List<BeanPurchaseServices> goodsFeedingsGroup = new ArrayList<>();
    private List<BeanGoodsFeeding> goodsFeedingGroups = new ArrayList<>();//加料分组
    private boolean isActiveGoodsFeedingGroup;//是否激活加料分组模式
    private List<BeanGoodsFeeding> goodsFeedings_goods = new ArrayList<>();
    private List<BeanPurchaseServices> goodsSpecificationsVals = new ArrayList<>();
    private LinearLayout goods_specifications;
    /**
     * This is the sum over selected integrations, as computed at 290.
     */
    double additionPrice = 0;//附加加料+附加內容價格+商品加請
    private List<BeanPurchaseServices> Remarks = new ArrayList<>();
    private int supCount;//商品庫存
    private List<Long> specificationsValIds = new ArrayList<>();//選中規格
    String SpecificationsValIDs = "";
    String InventoryID = "";
    String InventorySupCount = "";
    String InventoryPrice = "";
    private ShoppingCartForm mShoppingCartForm = new ShoppingCartForm();

    private boolean isSelect = true;

    /**
     * Builds and shows the option dialog for adaptertList.get(position), covering packing, free
     * price, remarks, feedings, set-meal integrations, specifications, quantity and add-to-cart.
     * The fields reset below are shared by every dialog, so each call starts from zero.
     */
    private void shoppingDialog(List<BeanPorcelainsGroups> adaptertList, final int position) {
        isSelect = true;
        // If a dialog is already showing, the call returns without building anything, so repeated
        // taps never stack dialogs.
        if (shoppingDialog != null) {
            if (shoppingDialog.isShowing()) {
                return;
            }
        }
        // The grouped feedings and extras are rebuilt for every dialog. Without the clear, groups
        // from the previous goods would stay in the list.
        goodsFeedingsGroup.clear();
        goodsFeedings_goods.clear();
        additionPrice = 0;
        feedingsPrice = 0;//重置加料價格
        CountPrice = 0;//重置不含加料的價格
        count = 0;//計算彈出框的層數
        /**商品VIP**/
        isVip = adaptertList.get(position).isVip();
        View goodsInfoView = LayoutInflater.from(this).inflate(R.layout.dialog_goods_info, null);
        ImageView goods_logo = (ImageView) goodsInfoView.findViewById(R.id.goods_logo);
        TextView goods_name_tv = (TextView) goodsInfoView.findViewById(R.id.goods_name);
        goods_select = (TextView) goodsInfoView.findViewById(R.id.goods_select);
        goods_price = (TextView) goodsInfoView.findViewById(R.id.goods_price);
        goods_select_tv = (TextView) goodsInfoView.findViewById(R.id.goods_select_tv);
        goods_specifications = (LinearLayout) goodsInfoView.findViewById(R.id.goods_specifications);
        /**打包**/
        LinearLayout activePackge_layout = (LinearLayout) goodsInfoView.findViewById(R.id.activePackge_layout);
        /**自由定價**/
        LinearLayout freePrice_layout = (LinearLayout) goodsInfoView.findViewById(R.id.freePrice_layout);
        ClearEditText free_edt = (ClearEditText) goodsInfoView.findViewById(R.id.free_edt);
        /**加料**/
        TextView goodsFeeding_more_layout = (TextView) goodsInfoView.findViewById(R.id.goodsFeeding_more_layout);
        /**备注**/
        LinearLayout goods_remark_layout = (LinearLayout) goodsInfoView.findViewById(R.id.goods_remark_layout);
        RecyclerView goods_remark_rv = (RecyclerView) goodsInfoView.findViewById(R.id.goods_remark_rv);
        TextView goods_remark_ = (TextView) goodsInfoView.findViewById(R.id.goods_remark_);
        TextView goods_tv_remark2 = (TextView) goodsInfoView.findViewById(R.id.goods_tv_remark2);
        goods_remark_rv.setLayoutManager(new GridLayoutManager(this, 2));
        ClearEditText goods_tv_remark = (ClearEditText) goodsInfoView.findViewById(R.id.goods_tv_remark);
        final TextView goods_tv_size = (TextView) goodsInfoView.findViewById(R.id.goods_tv_size);
        goods_tv_remark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The counter shows the current length against 50. Nothing here stops input beyond
                // 50.
                goods_tv_size.setText("輸入" + charSequence.length() + "/50");
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        //商品打包，加料只有後台下單才會有
        if (getIntent().getStringExtra("businessAdminId") != null) {
            activePackge_switch = (ImageView) goodsInfoView.findViewById(R.id.activePackge_switch);
            activePackge_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (posActivePackge) {
                        posActivePackge = false;
                        activePackge_switch.setImageResource(R.drawable.checkbox_selected_not);
                    } else {
                        posActivePackge = true;
                        activePackge_switch.setImageResource(R.drawable.checkbox_selected);
                    }
                }
            });
            // For free-price goods in admin mode, the fixed price is hidden in favour of an input.
            // The confirmation at 662 then requires that input.
            if (adaptertList.get(position).isFreePrice()) {
                goods_price.setVisibility(View.GONE);
                freePrice_layout.setVisibility(View.VISIBLE);
            }
        }
        //備注選項，點擊後追加到備注
        if (getIntent().getStringExtra("businessAdminId") != null) {
            goods_remark_layout.setVisibility(View.VISIBLE);
            // Remark shortcuts appear only when Remarks has entries. Tapping one appends its text
            // to the remark field.
            if (Remarks.size() > 0) {
                goods_remark_.setVisibility(View.VISIBLE);
                MyLog.e("Remarks", "===========" + Remarks.size());
                PrivilegeAdapter remarkAdapter = new PrivilegeAdapter(this, Remarks);
                remarkAdapter.setOnItemClickLitener(new PrivilegeAdapter.OnItemClickLitener() {
                    @Override
                    public void onItemClick(View view, int remarkIndex) {
                        // The first shortcut fills an empty field, and later ones are joined with
                        // ";". For example, "A" then "B" gives "A;B".
                        if (TextUtils.isEmpty(goods_tv_remark.getText().toString())) {
                            goods_tv_remark.setText(Remarks.get(remarkIndex).getRemark());
                        } else {
                            goods_tv_remark.setText(goods_tv_remark.getText().toString() + ";" + Remarks.get(remarkIndex).getRemark());
                        }
                    }
                });
                goods_remark_rv.setAdapter(remarkAdapter);
            }
        }
        LinearLayout goodsFeeding_layout = (LinearLayout) goodsInfoView.findViewById(R.id.goodsFeeding_layout);
        RecyclerView goodsFeeding_content = (RecyclerView) goodsInfoView.findViewById(R.id.goodsFeeding_content);
        if (getIntent().getStringExtra("businessAdminId") != null) {
            goodsFeeding_layout.setVisibility(View.VISIBLE);
            goodsFeeding_more_layout.setVisibility(View.VISIBLE);
            goodsFeeding_more_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Which loader runs depends on whether any feeding groups have been loaded
                    // yet.
                    if (goodsFeedingGroups.size() == 0) {
                        getShopsAdminGoodsFeedingList(1, goodsFeedings);
                    } else {
                        getAllGoodsFeeding(1, goodsFeedings);
                    }
                }
            });
        }

        MyLog.e("goodsFeedings", "==只設置列表的第一條==" + goodsFeedings.size());

        // The feedings section counts as one layer toward the total at 577.
        if (goodsFeedings.size() > 0) {
            count++;
            // In grouped mode, each distinct group id becomes one header (viewType 6) holding its
            // feedings as children (viewType 5).
            if (isActiveGoodsFeedingGroup) {
                goodsFeeding_content.setLayoutManager(new LinearLayoutManager(this));
                for (int i = 0; i < goodsFeedings.size(); i++) {
                    // Selections are cleared on every opening so choices from the previous dialog
                    // do not carry over.
                    goodsFeedings.get(i).setSelect(false);
                    boolean isTrue = true;
                    if (goodsFeedingsGroup.size() > 0) {
                        for (int j = 0; j < goodsFeedingsGroup.size(); j++) {
                            // The loop has no break, but group ids stay unique because a new group
                            // is created only when no id matched. So each feeding lands in exactly
                            // one group.
                            if (goodsFeedingsGroup.get(j).getId() == goodsFeedings.get(i).getGoodsFeedingGroupId()) {

                                BeanPurchaseServices goods = new BeanPurchaseServices();
                                goods.setId(goodsFeedings.get(i).getId());
                                goods.setName(goodsFeedings.get(i).getName());
                                goods.setPrice_(goodsFeedings.get(i).getPrice_());
                                goods.setCurrency(Currency);//幣種
                                goods.setType(goodsFeedings.get(i).getType());
                                goods.viewType = 5;
                                goodsFeedingsGroup.get(j).getGoodsFeeding().add(goods);
                                isTrue = false;
                            }
                        }
                    }
                    // isTrue is still true when no existing group matched. A header is created
                    // with this feeding as its first child.
                    if (isTrue) {
                        BeanPurchaseServices group = new BeanPurchaseServices();
                        group.viewType = 6;
                        group.setId(goodsFeedings.get(i).getGoodsFeedingGroupId());
                        group.setName(goodsFeedings.get(i).getGroupName());
                        group.setGroupIndex(goodsFeedings.get(i).getGroupIndex());
                        List<BeanPurchaseServices> goodsFeeding = new ArrayList<>();
                        BeanPurchaseServices goods = new BeanPurchaseServices();
                        goods.setId(goodsFeedings.get(i).getId());
                        goods.setName(goodsFeedings.get(i).getName());
                        goods.setPrice_(goodsFeedings.get(i).getPrice_());
                        goods.setCurrency(Currency);
                        goods.setType(goodsFeedings.get(i).getType());
                        // This always copies false, because 187 has just cleared the flag.
                        // Children appended at 193 therefore start unselected as well.
                        goods.setSelect(goodsFeedings.get(i).isSelect());
                        goods.viewType = 5;
                        goodsFeeding.add(goods);
                        group.setGoodsFeeding(goodsFeeding);
                        goodsFeedingsGroup.add(group);
                    }
                }

                if (goodsFeedingsGroup.size() > 0) {
                    //先排序
                    for (int i = 0; i < goodsFeedingsGroup.size() - 1; i++) {
                        for (int j = 0; j < goodsFeedingsGroup.size() - i - 1; j++) {
                            if (goodsFeedingsGroup.get(j).getGroupIndex() > goodsFeedingsGroup.get(j + 1).getGroupIndex()) {
                                BeanPurchaseServices temp = goodsFeedingsGroup.get(j);
                                goodsFeedingsGroup.set(j, goodsFeedingsGroup.get(j + 1));
                                goodsFeedingsGroup.set(j + 1, temp);
                            }
                        }
                    }
                    goodsFeeding_layout.setVisibility(View.VISIBLE);
                    final PrivilegeAdapter privilegeAdapter = new PrivilegeAdapter(GoodsSearchActivity.this, goodsFeedingsGroup);
                    goodsFeeding_content.setAdapter(privilegeAdapter);
                    //開始算錢
                    privilegeAdapter.setOnItemSelectNodeClickLitener(new PrivilegeAdapter.OnItemOpertionClickLitener() {
                        @Override
                        public void onItemClick(View view, int groupIndex, int childIndex) {
                            // The feeding price is recomputed from scratch on each tap rather than
                            // adjusted by the tapped item alone.
                            feedingsPrice = 0;//加料的價格
                            // The ids are cleared here and collected again only when the user
                            // confirms, at 675.
                            mShoppingCartForm.goodsFeedingIds.clear();//每次按 都要重新獲取id
                            String feedingNames = "";
                            if (goodsFeedingsGroup.get(groupIndex).getGoodsFeeding().size() > 0) {
                                for (int j = 0; j < goodsFeedingsGroup.get(groupIndex).getGoodsFeeding().size(); j++) {
                                    // Only the tapped child changes state. Tapping it again
                                    // deselects it.
                                    if (childIndex == j) {
                                        if (goodsFeedingsGroup.get(groupIndex).getGoodsFeeding().get(j).isSelect()) {
                                            goodsFeedingsGroup.get(groupIndex).getGoodsFeeding().get(j).setSelect(false);
                                        } else {
                                            goodsFeedingsGroup.get(groupIndex).getGoodsFeeding().get(j).setSelect(true);
                                        }
                                    }
                                    if (goodsFeedingsGroup.get(groupIndex).getGoodsFeeding().get(j).isSelect()) {
                                        feedingsPrice = feedingsPrice + goodsFeedingsGroup.get(groupIndex).getGoodsFeeding().get(j).getPrice_();
                                        if (feedingNames.equals("")) {
                                            feedingNames = feedingNames + goodsFeedingsGroup.get(groupIndex).getGoodsFeeding().get(j).getName();
                                        } else {
                                            feedingNames = feedingNames + "," + goodsFeedingsGroup.get(groupIndex).getGoodsFeeding().get(j).getName();
                                        }
                                    }
                                }
                            }
                            // The "more feedings" extras are added on every tap as price × number.
                            // For example, price 2.5 with number 2 adds 5. Their names are
                            // appended after the selected feedings.
                            if (goodsFeedings_goods.size() > 0) {
                                for (int i = 0; i < goodsFeedings_goods.size(); i++) {
                                    if (feedingNames.equals("")) {
                                        feedingNames = feedingNames + goodsFeedings_goods.get(i).getName() + "";
                                    } else {
                                        feedingNames = feedingNames + "," + goodsFeedings_goods.get(i).getName();
                                    }
                                    feedingsPrice = feedingsPrice + goodsFeedings_goods.get(i).getPrice() * goodsFeedings_goods.get(i).number;
                                }
                                // This label is overwritten at 362 whenever integration groups
                                // exist.
                                goods_select_tv.setText("更多加料:" + feedingNames);
                            }
                            if (!TextUtils.isEmpty(feedingNames)) {
                                feedingNames = "加料:" + feedingNames;
                            }
                            // additionPrice is rebuilt from the integrations' current state on
                            // every feeding tap.
                            if (goodsIntegrationsGroups.size() > 0) {
                                additionPrice = 0;//附加價格
                                String goodsIntegrationsName = "";//已选中附加
                                boolean goodsIntegrationsIsTrue = false;
                                for (int x = 0; x < goodsIntegrationsGroups.size(); x++) {
                                    if (goodsIntegrationsGroups.get(x).getGoodsIntegrations().size() > 0) {
                                        boolean selectIntegrations = false;
                                        String integrationName = "";
                                        for (int integrationIndex = 0; integrationIndex < goodsIntegrationsGroups.get(x).getGoodsIntegrations().size(); integrationIndex++) {
                                            if (goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).isSelect()) {
                                                // The price for each selected integration is its
                                                // additionPrice, plus its price_, plus the price of
                                                // each of its selected feedings. For example, 3 + 0
                                                // + 1.5 + 1 gives 5.5.
                                                additionPrice += goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getAdditionPrice();
                                                additionPrice += goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getPrice_();
                                                for (int i = 0; i < goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getGoodsFeedings().size(); i++) {
                                                    if (goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getGoodsFeedings().get(i).isSelect()) {
                                                        additionPrice += goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getGoodsFeedings().get(i).getPrice();
                                                    }
                                                }
                                                selectIntegrations = true;
                                                String goodsFeedingsAddName = "";
                                                if (!TextUtils.isEmpty(goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getSpecificationsValName())) {
                                                    goodsFeedingsAddName = "-規格:" + goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getSpecificationsValName();
                                                }
                                                if (goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getGoodsFeedings().size() > 0) {
                                                    boolean isBreeding = false;

                                                    for (int i = 0; i < goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getGoodsFeedings().size(); i++) {
                                                        if (goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getGoodsFeedings().get(i).isSelect()) {
                                                            if (!isBreeding) {
                                                                isBreeding = true;
                                                                goodsFeedingsAddName = goodsFeedingsAddName + "-加料:";
                                                            }
                                                            // The last feeding in the list is written without a
                                                            // trailing comma, and earlier ones are followed by
                                                            // ",".
                                                            if (i == goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getGoodsFeedings().size() - 1) {
                                                                if (!TextUtils.isEmpty(goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getGoodsFeedings().get(i).getName())) {
                                                                    goodsFeedingsAddName = goodsFeedingsAddName + goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getGoodsFeedings().get(i).getName();
                                                                } else {
                                                                    goodsFeedingsAddName = goodsFeedingsAddName + goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getGoodsFeedings().get(i).getName();
                                                                }
                                                            } else {
                                                                if (!TextUtils.isEmpty(goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getGoodsFeedings().get(i).getName())) {
                                                                    goodsFeedingsAddName = goodsFeedingsAddName + goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getGoodsFeedings().get(i).getName() + ",";
                                                                } else {
                                                                    goodsFeedingsAddName = goodsFeedingsAddName + goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getGoodsFeedings().get(i).getName() + ",";
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                if (!TextUtils.isEmpty(goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getRemark())) {
                                                    goodsFeedingsAddName = goodsFeedingsAddName + "-備注:" + goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getRemark();
                                                }
                                                if (goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).isPosActivePackge()) {
                                                    goodsFeedingsAddName = goodsFeedingsAddName + "-打包";
                                                }
                                                // The sign name is preferred over the full name, the
                                                // same rule the title uses at 520.
                                                if (TextUtils.isEmpty(goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getGoods().getSignName())) {
                                                    integrationName = integrationName + goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getGoods().getFullName() + goodsFeedingsAddName + ",";
                                                } else {
                                                    integrationName = integrationName + goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getGoods().getSignName() + goodsFeedingsAddName + ",";
                                                }
                                            } else {
                                                // Every unselected integration is wiped here:
                                                // packing, price_, remark, specification name,
                                                // inventory id (0) and its specification ids and
                                                // feedings. Because of this, a deselected item adds
                                                // nothing to additionPrice and its old details do
                                                // not reappear if it is selected again.
                                                goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).setPosActivePackge(false);
                                                goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).setPrice_(0.0);
                                                goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).setRemark("");
                                                goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).setSpecificationsValName("");
                                                goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).setGoodsInventoryId(0L);
                                                goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getSpecificationsValIds().clear();
                                                goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getGoodsFeedings().clear();
                                            }
                                        }
                                        if (selectIntegrations == true) {
                                            goodsIntegrationsIsTrue = true;
                                            // Each group is written as "name:items,", and groups
                                            // are joined with " | ".
                                            if (goodsIntegrationsName.equals("")) {
                                                goodsIntegrationsName = "" + goodsIntegrationsGroups.get(x).getName() + ":" + integrationName;
                                            } else {
                                                goodsIntegrationsName = goodsIntegrationsName + " | " + goodsIntegrationsGroups.get(x).getName() + ":" + integrationName;
                                            }
                                        }
                                    }
                                }
                                String contsatName = "";
                                if (goodsIntegrationsIsTrue) {
                                    // A trailing "|" separates the set-meal text from the feeding
                                    // names.
                                    contsatName = goodsIntegrationsName + "|";
                                }
                                goods_select_tv.setText(contsatName + feedingNames);
                            }
                            // The total shown is the base price plus feedings plus integration
                            // additions, and it is never multiplied by the quantity. DecimalFormat
                            // "0.##" drops trailing zeros, so 12.50 shows as "12.5" and 12 shows
                            // as "12".
                            double price = feedingsPrice + CountPrice;
                            price = price + additionPrice;
                            goods_price.setText(Currency + decimalFormat.format(price));

                            // The adapter is handed the same list object so the toggled states are
                            // redrawn.
                            privilegeAdapter.notifyChanged(goodsFeedingsGroup);
                        }
                    });
                }
            } else {
                // Ungrouped mode shows the flat feedings list in a 5-column grid.
                goodsFeeding_content.setLayoutManager(new GridLayoutManager(this, 5));
                for (int i = 0; i < goodsFeedings.size(); i++) {
                    goodsFeedings.get(i).setSelect(false);
                }
                goodsFeeding_layout.setVisibility(View.VISIBLE);
                final PrivilegeAdapter privilegeAdapter = new PrivilegeAdapter(this, goodsFeedings);
                goodsFeeding_content.setAdapter(privilegeAdapter);
                //開始算錢
                privilegeAdapter.setOnItemClickLitener(new PrivilegeAdapter.OnItemClickLitener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        feedingsPrice = 0;//加料的價格
                        mShoppingCartForm.goodsFeedingIds.clear();//每次按 都要重新獲取id

                        String feedingNames = "";
                        for (int i = 0; i < goodsFeedings.size(); i++) {
                            if (position == i) {
                                if (goodsFeedings.get(i).isSelect()) {
                                    goodsFeedings.get(i).setSelect(false);
                                } else {
                                    goodsFeedings.get(i).setSelect(true);
                                }
                            }
                            if (goodsFeedings.get(i).isSelect()) {
                                feedingsPrice = feedingsPrice + goodsFeedings.get(i).getPrice_();
                                if (feedingNames.equals("")) {
                                    feedingNames = feedingNames + goodsFeedings.get(i).getName() + "";
                                } else {
                                    feedingNames = feedingNames + "," + goodsFeedings.get(i).getName();
                                }
                            }
                        }
                        if (goodsFeedings_goods.size() > 0) {
                            for (int i = 0; i < goodsFeedings_goods.size(); i++) {
                                if (feedingNames.equals("")) {
                                    feedingNames = feedingNames + goodsFeedings_goods.get(i).getName() + "";
                                } else {
                                    feedingNames = feedingNames + "," + goodsFeedings_goods.get(i).getName();
                                }
                                feedingsPrice = feedingsPrice + goodsFeedings_goods.get(i).getPrice() * goodsFeedings_goods.get(i).number;
                            }
                            goods_select_tv.setText("更多加料:" + feedingNames);
                        }
                        if (!TextUtils.isEmpty(feedingNames)) {
                            feedingNames = "加料:" + feedingNames;
                        }

                        if (goodsIntegrationsGroups.size() > 0) {
                            additionPrice = 0;//附加價格
                            String goodsIntegrationsName = "";//已选中附加
                            boolean goodsIntegrationsIsTrue = false;
                            for (int x = 0; x < goodsIntegrationsGroups.size(); x++) {
                                if (goodsIntegrationsGroups.get(x).getGoodsIntegrations().size() > 0) {
                                    boolean selectIntegrations = false;
                                    String integrationName = "";
                                    for (int integrationIndex = 0; integrationIndex < goodsIntegrationsGroups.get(x).getGoodsIntegrations().size(); integrationIndex++) {
                                        if (goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).isSelect()) {
                                            additionPrice += goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getAdditionPrice();
                                            additionPrice += goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getPrice_();
                                            for (int i = 0; i < goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getGoodsFeedings().size(); i++) {
                                                if (goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getGoodsFeedings().get(i).isSelect()) {
                                                    additionPrice += goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getGoodsFeedings().get(i).getPrice();
                                                }
                                            }
                                            selectIntegrations = true;
                                            String goodsFeedingsAddName = "";
                                            if (!TextUtils.isEmpty(goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getSpecificationsValName())) {
                                                goodsFeedingsAddName = "-規格:" + goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getSpecificationsValName();
                                            }
                                            if (goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getGoodsFeedings().size() > 0) {
                                                boolean isBreeding = false;

                                                for (int i = 0; i < goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getGoodsFeedings().size(); i++) {
                                                    if (goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getGoodsFeedings().get(i).isSelect()) {
                                                        if (!isBreeding) {
                                                            isBreeding = true;
                                                            goodsFeedingsAddName = goodsFeedingsAddName + "-加料:";
                                                        }
                                                        if (i == goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getGoodsFeedings().size() - 1) {
                                                            if (!TextUtils.isEmpty(goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getGoodsFeedings().get(i).getName())) {
                                                                goodsFeedingsAddName = goodsFeedingsAddName + goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getGoodsFeedings().get(i).getName();
                                                            } else {
                                                                goodsFeedingsAddName = goodsFeedingsAddName + goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getGoodsFeedings().get(i).getName();
                                                            }
                                                        } else {
                                                            if (!TextUtils.isEmpty(goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getGoodsFeedings().get(i).getName())) {
                                                                goodsFeedingsAddName = goodsFeedingsAddName + goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getGoodsFeedings().get(i).getName() + ",";
                                                            } else {
                                                                goodsFeedingsAddName = goodsFeedingsAddName + goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getGoodsFeedings().get(i).getName() + ",";
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            if (!TextUtils.isEmpty(goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getRemark())) {
                                                goodsFeedingsAddName = goodsFeedingsAddName + "-備注:" + goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getRemark();
                                            }
                                            if (goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).isPosActivePackge()) {
                                                goodsFeedingsAddName = goodsFeedingsAddName + "-打包";
                                            }
                                            if (TextUtils.isEmpty(goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getGoods().getSignName())) {
                                                integrationName = integrationName + goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getGoods().getFullName() + goodsFeedingsAddName + ",";
                                            } else {
                                                integrationName = integrationName + goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getGoods().getSignName() + goodsFeedingsAddName + ",";
                                            }
                                        } else {
                                            goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).setPosActivePackge(false);
                                            goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).setPrice_(0.0);
                                            goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).setRemark("");
                                            goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).setSpecificationsValName("");
                                            goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).setGoodsInventoryId(0L);
                                            goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getSpecificationsValIds().clear();
                                            goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getGoodsFeedings().clear();
                                        }
                                    }
                                    if (selectIntegrations == true) {
                                        goodsIntegrationsIsTrue = true;
                                        if (goodsIntegrationsName.equals("")) {
                                            goodsIntegrationsName = "" + goodsIntegrationsGroups.get(x).getName() + ":" + integrationName;
                                        } else {
                                            goodsIntegrationsName = goodsIntegrationsName + " | " + goodsIntegrationsGroups.get(x).getName() + ":" + integrationName;
                                        }
                                    }
                                }
                            }
                            String contsatName = "";
                            if (goodsIntegrationsIsTrue) {
                                contsatName = goodsIntegrationsName + "|";
                            }
                            goods_select_tv.setText(contsatName + feedingNames);
                        }

                        // This is the same total as in grouped mode: CountPrice + feedingsPrice +
                        // additionPrice, shown per unit and formatted with "0.##".
                        double price = feedingsPrice + CountPrice;
                        price = price + additionPrice;
                        goods_price.setText(Currency + decimalFormat.format(price));

                        privilegeAdapter.notifyChanged(goodsFeedings);
                    }
                });
            }
        }

        /**商品數量和添加進購物車**/
        ImageView goods_iv_minus = (ImageView) goodsInfoView.findViewById(R.id.goods_iv_minus);
        final TextView goods_tv_number = (TextView) goodsInfoView.findViewById(R.id.goods_tv_number);
        ImageView goods_iv_add = (ImageView) goodsInfoView.findViewById(R.id.goods_iv_add);
        Button goods_ok = (Button) goodsInfoView.findViewById(R.id.goods_ok);
        goods_name_tv.setText(TextUtils.isEmpty(adaptertList.get(position).getSignName()) ? adaptertList.get(position).getFullName() : adaptertList.get(position).getSignName());

        // Currency is assigned only here, so the grouped children built at 197 and 216 carry the
        // value Currency had before this call.
        Currency = adaptertList.get(position).getCurrency();
        boolean isTrue = false;
        // The VIP price replaces the regular price only when the goods is VIP, the intent's
        // discountType is 2 and vipPrice is above 0. In every other case the regular price is
        // used. CountPrice is the base that every later total builds on.
        if (isVip && getIntent().getIntExtra("discountType", 0) == 2) {//VIP折扣需要設置開關
            if (adaptertList.get(position).getVipPrice() > 0) {
                CountPrice = adaptertList.get(position).getVipPrice();//价格
                goods_price.setText(adaptertList.get(position).getCurrency() + decimalFormat.format(adaptertList.get(position).getVipPrice()));
                isTrue = true;
            }
        }
        if (!isTrue) {
            CountPrice = adaptertList.get(position).getPrice();//价格
            goods_price.setText(adaptertList.get(position).getCurrency() + decimalFormat.format(adaptertList.get(position).getPrice()));
        }
        // Only the first photo is loaded. A null or empty list leaves the layout's default image.
        if (adaptertList.get(position).getPhotos() != null) {
            if (adaptertList.get(position).getPhotos().size() > 0) {
                Glide.with(this).load(adaptertList.get(position).getPhotos().get(0)).asBitmap().into(goods_logo);
            }
        }
        // The inventory id and quantity are reset because mShoppingCartForm is reused across
        // dialogs.
        mShoppingCartForm.inventoryId = 0L;//重置InventoryId
        number = 1;//初始數字
        supCount = adaptertList.get(position).getSupCount();//初始庫存
        mShoppingCartForm.count = number;//初始数量
        goods_tv_number.setText(mShoppingCartForm.count == 0 ? "1" : "" + number);

        goods_specifications.removeAllViews();//有 避免重複加入
        // A set meal replaces the plain feedings. The list is emptied and hidden, so the
        // confirmation at 690 collects no ids from it.
        if (goodsIntegrationsGroups.size() > 0) {//附加
            goods_tv_remark2.setText("套餐備注");
            //清除更多加料
            goodsFeedings.clear();
            goodsFeeding_layout.setVisibility(View.GONE);
            MyLog.e("套餐數量", "====" + goodsIntegrationsGroups.size());
            for (int i = 0; i < goodsIntegrationsGroups.size(); i++) {
                goodsIntegrationsGroupsView(i, goodsIntegrationsGroups.get(i));
            }
        } else {
            getIntent().getStringExtra("businessAdminId");
        }

        // Specification choices from a previous dialog are dropped, so confirmation at 606 fails
        // until the user picks again.
        specificationsValIds.clear();
        if (goodsSpecificationsVals.size() > 0) {
            SpecificationsValIDs = "";
            InventorySupCount = "";
            InventoryPrice = "";
            InventoryID = "";
            mShoppingCartForm.inventoryId = 0L;//重置InventoryId
            for (int i = 0; i < goodsSpecificationsVals.size(); i++) {
                if (goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().size() > 0) {
                    for (int j = 0; j < goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().size(); j++) {
                        // Each specification value, and its group, is tagged with the group's
                        // position i in goodsSpecificationsVals.
                        goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(j).index = i;
                    }
                }
                goodsSpecificationsVals.get(i).index = i;
                InventoryView(goodsSpecificationsVals.get(i), goods_specifications);
            }
        }
        // count ends up as the number of option sections in the dialog: 1 if there is a feedings
        // section, plus one per integration group, plus one per specification group. For example,
        // feedings plus 2 integration groups plus 1 specification group gives 1 + 2 + 1 = 4, so
        // the dialog at 719 is built with the false flag.
        count = count + goodsIntegrationsGroups.size() + goodsSpecificationsVals.size();
        /**-**/
        goods_iv_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The quantity never drops below 1.
                if (number > 1) {
                    number--;
                    mShoppingCartForm.count = number;
                    goods_tv_number.setText("" + number);
                }
            }
        });
        /**+**/
        goods_iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The quantity cannot go above supCount. With supCount 0 or less, every tap shows
                // the alert instead.
                if (number < supCount) {
                    number++;
                    goods_tv_number.setText("" + number);
                    mShoppingCartForm.count = number;
                } else {
                    showAlertDialog("庫存不足");
                }
            }
        });
        goods_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the goods has specifications, confirmation needs a selected value and a
                // nonzero inventoryId. An inventoryId of -1 means the chosen values have no
                // combination, and supCount must still be positive.
                if (goodsSpecificationsVals.size() > 0) {
                    if (specificationsValIds.size() == 0 || mShoppingCartForm.inventoryId == 0) {
                        showAlertDialog("請選擇規格");
                        return;
                    }
                    // Checked after the zero test, so -1 reaches here only when a selection
                    // exists.
                    if (mShoppingCartForm.inventoryId == -1) {
                        showAlertDialog("規格未設置組合");
                        return;
                    }
                    if (supCount <= 0) {
                        showAlertDialog("庫存不足");
                        return;
                    }

                } else {//如果没有规格，就要判断商品的库存
                    // Without specifications, the quantity text is checked directly against
                    // supCount. The text is only ever set from number, so Integer.valueOf parses
                    // digits.
                    if (!TextUtils.isEmpty(goods_tv_number.getText().toString())) {
                        if (supCount < Integer.valueOf(goods_tv_number.getText().toString())) {
                            showAlertDialog("庫存不足");
                            return;
                        }
                    }
                }
                /**附加**/
                mShoppingCartForm.integrationForm.clear();
                if (goodsIntegrationsGroups.size() > 0) {
                    for (int x = 0; x < goodsIntegrationsGroups.size(); x++) {
                        if (goodsIntegrationsGroups.get(x).getGoodsIntegrations().size() > 0) {
                            //规则选择数量
                            int selectNumber = 0;
                            for (int integrationIndex = 0; integrationIndex < goodsIntegrationsGroups.get(x).getGoodsIntegrations().size(); integrationIndex++) {
                                if (goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).isSelect()) {
                                    ++selectNumber;
                                    BeanPurchaseServices goods = new BeanPurchaseServices();
                                    goods.setId(goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getId());
                                    goods.setGoodsInventoryId(goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getGoodsInventoryId());
                                    goods.setRemark(goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getRemark());
                                    goods.setPosActivePackge(goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).isPosActivePackge());
                                    if (goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getGoodsFeeding().size() > 0) {
                                        goods.setGoodsFeeding(goodsIntegrationsGroups.get(x).getGoodsIntegrations().get(integrationIndex).getGoodsFeeding());
                                    }
                                    mShoppingCartForm.integrationForm.add(goods);
                                }
                            }
                            // A positive selectNumber is the minimum number of picks for that
                            // group. Fewer picks cancel the confirmation, and more are accepted.
                            // For example, a requirement of 2 with 1 pick shows the alert.
                            if (goodsIntegrationsGroups.get(x).getSelectNumber() > 0) {
                                if (selectNumber < goodsIntegrationsGroups.get(x).getSelectNumber()) {
                                    showAlertDialog("請選擇完整套餐");
                                    return;
                                }
                            }
                        }
                    }
                    // Apart from the per-group minimums, a set meal needs at least one selected
                    // integration across all groups.
                    if (mShoppingCartForm.integrationForm.size() == 0) {
                        showAlertDialog("請選擇套餐");
                        return;
                    }
                }
                //自由定價
                if (adaptertList.get(position).isFreePrice()) {
                    if (getIntent().getStringExtra("businessAdminId") != null) {
                        if (TextUtils.isEmpty(free_edt.getText().toString())) {
                            showAlertDialog("請輸入時價");
                            return;
                        }
                    }
                }

                // The remark and packing flag are written only in admin mode.
                if (getIntent().getStringExtra("businessAdminId") != null) {
                    mShoppingCartForm.remark = goods_tv_remark.getText().toString();//备注
                    mShoppingCartForm.activePackge = posActivePackge;//是否打包
                }
                // Feeding ids are gathered at confirmation from whichever mode is active. Each
                // "more feedings" extra contributes its id once, whatever its number.
                mShoppingCartForm.goodsFeedingIds.clear();//清空id的集合
                if (isActiveGoodsFeedingGroup) {
                    if (goodsFeedingsGroup.size() > 0) {
                        for (int j = 0; j < goodsFeedingsGroup.size(); j++) {
                            if (goodsFeedingsGroup.get(j).getGoodsFeeding().size() > 0) {
                                for (int i = 0; i < goodsFeedingsGroup.get(j).getGoodsFeeding().size(); i++) {
                                    if (goodsFeedingsGroup.get(j).getGoodsFeeding().get(i).isSelect()) {
                                        MyLog.e("goodsFeedingIds", "=======" + goodsFeedingsGroup.get(j).getGoodsFeeding().get(i).getId());
                                        mShoppingCartForm.goodsFeedingIds.add(goodsFeedingsGroup.get(j).getGoodsFeeding().get(i).getId());
                                    }
                                }
                            }
                        }
                    }
                } else {
                    if (goodsFeedings.size() > 0) {
                        for (int i = 0; i < goodsFeedings.size(); i++) {
                            if (goodsFeedings.get(i).isSelect()) {
                                MyLog.e("goodsFeedingIds", "=======" + goodsFeedings.get(i).getId());
                                mShoppingCartForm.goodsFeedingIds.add(goodsFeedings.get(i).getId());
                            }
                        }
                    }
                }
                if (goodsFeedings_goods.size() > 0) {
                    for (int i = 0; i < goodsFeedings_goods.size(); i++) {
                        mShoppingCartForm.goodsFeedingIds.add(goodsFeedings_goods.get(i).getId());
                    }
                }
                MyLog.e("integrationForm", "=======" + mShoppingCartForm.integrationForm.size());
                // An id of 0 together with opertionType "ADD" sends this line as a new cart entry.
                mShoppingCartForm.id = 0L;
                number = Integer.valueOf(goods_tv_number.getText().toString());
                mShoppingCartForm.count = number;
                mShoppingCartForm.opertionType = "ADD";
                if (adaptertList.get(position).isFreePrice()) {
                    if (getIntent().getStringExtra("businessAdminId") != null) {
                        mShoppingCartForm.freePrice = free_edt.getText().toString();
                    }
                }
                // The field is nulled after dismissing so the early return at 74 does not see a
                // stale dialog on the next call.
                getShosShoppingCart(0, adaptertList, position);//添加到購物車
                shoppingDialog.dismiss();
                shoppingDialog = null;
            }
        });
        // The only thing that decides between the two RollerDialog constructions is whether the
        // section total from 577 is above 3.
        shoppingDialog = count > 3 ? new RollerDialog(this, R.style.ActionSheetDialogStyle, false) : new RollerDialog(this, R.style.ActionSheetDialogStyle, true);
        // Both dismiss and cancel set isSelect back to true, as the start of this method does.
        shoppingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                MyLog.e("setOnDismissListener", "=========");
                isSelect = true;
            }
        });

        shoppingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                MyLog.e("setOnCancelListener", "=========");
                isSelect = true;
            }
        });
        shoppingDialog.setContentView(goodsInfoView);
        shoppingDialog.show();
    }

}
