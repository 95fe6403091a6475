package com.lannoro.yp.activity;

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

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.NestedScrollActivity;
import com.lannoro.yp.adapter.PrivilegeAdapter;
import com.lannoro.yp.dialog.RollerDialog;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.PurchaseForm;
import com.lannoro.yp.model.ShoppingCartForm;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

/**
 * Product detail screen. shoppingDialog() builds the purchase-options sheet from the fields below:
 * add-ons, set-meal groups, specifications and quantity. On confirm it either starts a promotion
 * purchase or adds the item to the cart.
 */
public class GoodsDetailsActivity extends NestedScrollActivity {

    @BindView(R.id.goods_tv_name)
    TextView goods_tv_name;
    @BindView(R.id.goods_Price_tv)
    TextView goods_Price_tv;

    @BindView(R.id.goods_tv_price)
    TextView goods_tv_price;

    private TextView goods_select;
    private TextView goods_price;
    private TextView goods_select_tv;


    private List<BeanPorcelainsGroups> shoppingList = new ArrayList<>();
    private List<BeanPorcelainsGroups> groups = new ArrayList<>();

    private LinearLayout goods_specifications;


    private PurchaseForm mPurchaseForm = new PurchaseForm();

    /**
     * The quantity chosen in the dialog.
     */
    private int number = 0;


    private RollerDialog shoppingDialog;

    /**
     * The number of option sections in the current dialog.
     */
    private int count = 0;

    /**
     * Builds and shows a fresh options dialog and rebuilds all selection state from the goods
     * data, so nothing chosen in an earlier, dismissed dialog carries over. Does nothing while a
     * dialog is already on screen.
     */
    private void shoppingDialog() {

        // A dialog that is non-null but no longer showing is replaced, not reused.
        if (null != shoppingDialog && shoppingDialog.isShowing()) {
            // dialog already showing
        } else {

            // The grouped add-on list is rebuilt from goodsFeedings below. Without this clear,
            // every reopening would append a second copy of each group.
            goodsFeedingsGroup.clear();
            mShoppingCartForm.inventoryId = 0;
            additionPrice = 0;
            feedingsPrice = 0;
            CountPrice = 0;
            count = 0;
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_goods_info, null);


            ImageView goods_logo = (ImageView) view.findViewById(R.id.goods_logo);//商品图片
            TextView goods_name = (TextView) view.findViewById(R.id.goods_name);//商品名
            goods_select = (TextView) view.findViewById(R.id.goods_select);//已选格
            goods_price = (TextView) view.findViewById(R.id.goods_price);//已选价格
            goods_select_tv = (TextView) view.findViewById(R.id.goods_select_tv);//已选描述
            goods_specifications = (LinearLayout) view.findViewById(R.id.goods_specifications);
            LinearLayout goodsFeeding_layout = (LinearLayout) view.findViewById(R.id.goodsFeeding_layout);//加料layout
            RecyclerView goodsFeeding_content = (RecyclerView) view.findViewById(R.id.goodsFeeding_content);
            // count gets one for the add-on section here and later one per set-meal group and per
            // specification group. It decides which RollerDialog variant is built.
            if (goodsFeedings.size() > 0) {
                count++;
                // Grouped mode shows add-ons in a vertical list under group headers. Otherwise
                // they are shown flat in a five-column grid.
                if (isActiveGoodsFeedingGroup) {
                    goodsFeeding_content.setLayoutManager(new LinearLayoutManager(this));
                    for (int i = 0; i < goodsFeedings.size(); i++) {
                        // Source items are deselected first, so the copies made below start
                        // unselected. This includes the first member of each group, which copies
                        // isSelect.
                        goodsFeedings.get(i).setSelect(false);
                        boolean goodsFeedingsGroup_flag = true;
                        if (goodsFeedingsGroup.size() > 0) {
                            // Group ids are unique in goodsFeedingsGroup because a group is
                            // created only when no existing one matched, so each add-on lands in
                            // exactly one group.
                            for (int j = 0; j < goodsFeedingsGroup.size(); j++) {
                                if (goodsFeedingsGroup.get(j).getId() == goodsFeedings.get(i).getGoodsFeedingGroupId()) {
                                    goodsFeedingsGroup_flag = false;
                                    BeanPurchaseServices goodsFeeding = new BeanPurchaseServices();
                                    goodsFeeding.setId(goodsFeedings.get(i).getId());
                                    goodsFeeding.setName(goodsFeedings.get(i).getName());
                                    goodsFeeding.setPrice_(goodsFeedings.get(i).getPrice_());
                                    goodsFeeding.setCurrency(priceType);
                                    // 5 marks a member row and 6 (below) marks a group header row;
                                    // the adapter receives both kinds in one nested structure.
                                    goodsFeeding.viewType = 5;
                                    goodsFeeding.setType(goodsFeedings.get(i).getType());
                                    goodsFeedingsGroup.get(j).getGoodsFeeding().add(goodsFeeding);

                                }
                            }
                        }
                        // No group with this id exists yet, so create one with this add-on as its
                        // first member.
                        if (goodsFeedingsGroup_flag) {
                            BeanPurchaseServices goodsFeedingGroup = new BeanPurchaseServices();
                            goodsFeedingGroup.viewType = 6;
                            goodsFeedingGroup.setId(goodsFeedings.get(i).getGoodsFeedingGroupId());
                            goodsFeedingGroup.setName(goodsFeedings.get(i).getGroupName());
                            goodsFeedingGroup.setGroupIndex(goodsFeedings.get(i).getGroupIndex());
                            List<BeanPurchaseServices> goodsFeedingList = new ArrayList<>();
                            BeanPurchaseServices goodsFeeding = new BeanPurchaseServices();
                            goodsFeeding.setId(goodsFeedings.get(i).getId());
                            goodsFeeding.setName(goodsFeedings.get(i).getName());
                            goodsFeeding.setPrice_(goodsFeedings.get(i).getPrice_());
                            goodsFeeding.setCurrency(priceType);
                            goodsFeeding.viewType = 5;
                            goodsFeeding.setType(goodsFeedings.get(i).getType());
                            goodsFeeding.setSelect(goodsFeedings.get(i).isSelect());
                            goodsFeedingList.add(goodsFeeding);
                            goodsFeedingGroup.setGoodsFeeding(goodsFeedingList);
                            goodsFeedingsGroup.add(goodsFeedingGroup);

                        }
                    }
                    if (goodsFeedingsGroup.size() > 0) {
                        // Bubble sort by groupIndex, ascending. Swapping only on strict
                        // greater-than keeps groups with equal groupIndex in first-seen order,
                        // e.g. indices [2,1,2] become [1,2,2] with the two 2-groups in their
                        // original order.
                        for (int j = 0; j < goodsFeedingsGroup.size() - 1; j++) {
                            for (int k = 0; k < goodsFeedingsGroup.size() - j - 1; k++) {
                                if (goodsFeedingsGroup.get(k).getGroupIndex() > goodsFeedingsGroup.get(k + 1).getGroupIndex()) {
                                    BeanPurchaseServices sort = goodsFeedingsGroup.get(k);
                                    goodsFeedingsGroup.set(k, goodsFeedingsGroup.get(k + 1));
                                    goodsFeedingsGroup.set(k + 1, sort);
                                }
                            }
                        }

                        goodsFeeding_layout.setVisibility(View.VISIBLE);
                        PrivilegeAdapter mPrivilegeAdapter = new PrivilegeAdapter(this, goodsFeedingsGroup);
                        goodsFeeding_content.setAdapter(mPrivilegeAdapter);

                        mPrivilegeAdapter.setOnItemSelectNodeClickLitener(new PrivilegeAdapter.OnItemOpertionClickLitener() {
                            @Override
                            public void onItemClick(View view, int parentposition, int childposition) {
                                // feedingsPrice and the summary text are recomputed from the
                                // selection flags on every click, not adjusted by the change.
                                feedingsPrice = 0;
                                // This only clears the list. The ids are collected again from the
                                // selection flags when the order is confirmed.
                                mShoppingCartForm.goodsFeedingIds.clear();
                                String goodsFeedingNames = "";
                                if (goodsFeedingsGroup.get(parentposition).getGoodsFeeding().size() > 0) {
                                    for (int z = 0; z < goodsFeedingsGroup.get(parentposition).getGoodsFeeding().size(); z++) {
                                        if (childposition == z) {
                                            // Tapping toggles only the clicked child; other
                                            // children keep their state.
                                            if (goodsFeedingsGroup.get(parentposition).getGoodsFeeding().get(z).isSelect()) {
                                                goodsFeedingsGroup.get(parentposition).getGoodsFeeding().get(z).setSelect(false);
                                            } else {
                                                goodsFeedingsGroup.get(parentposition).getGoodsFeeding().get(z).setSelect(true);
                                            }
                                        }
                                        if (goodsFeedingsGroup.get(parentposition).getGoodsFeeding().get(z).isSelect()) {
                                            feedingsPrice += goodsFeedingsGroup.get(parentposition).getGoodsFeeding().get(z).getPrice_();
                                            if (goodsFeedingNames.equals("")) {
                                                goodsFeedingNames = goodsFeedingNames + goodsFeedingsGroup.get(parentposition).getGoodsFeeding().get(z).getName() + "";
                                            } else {
                                                goodsFeedingNames = goodsFeedingNames + goodsFeedingsGroup.get(parentposition).getGoodsFeeding().get(z).getName() + ",";
                                            }
                                        }

                                    }
                                }
                                if (!TextUtils.isEmpty(goodsFeedingNames)) {
                                    goodsFeedingNames = "加料:" + goodsFeedingNames;
                                }
                                // The summary text is rewritten only for set-meal goods. For other
                                // goods, goods_select_tv keeps whatever it already shows.
                                if (goodsIntegrationsGroups.size() > 0) {
                                    additionPrice = 0;
                                    boolean selectIntegrations = false;
                                    String integrationsnames = "";
                                    for (int j = 0; j < goodsIntegrationsGroups.size(); j++) {
                                        if (goodsIntegrationsGroups.get(j).getGoodsIntegrations().size() > 0) {
                                            boolean selectIntegrations_flag = false;
                                            String integrations_text = "";
                                            for (int k = 0; k < goodsIntegrationsGroups.get(j).getGoodsIntegrations().size(); k++) {
                                                if (goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).isSelect()) {
                                                    // Each selected set-meal item adds its
                                                    // additionPrice, its price_ and the prices of its
                                                    // selected inner add-ons. E.g. 2 + 5 + one add-on at
                                                    // 1 adds 8.
                                                    additionPrice += goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getAdditionPrice();
                                                    additionPrice += goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getPrice_();
                                                    selectIntegrations_flag = true;
                                                    for (int s = 0; s < goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getGoodsFeedings().size(); s++) {
                                                        if (goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getGoodsFeedings().get(s).isSelect()) {
                                                            additionPrice += goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getGoodsFeedings().get(s).getPrice();
                                                        }
                                                    }
                                                    String name = "";
                                                    // The item description is built as
                                                    // "-規格:spec-加料:a,b-備注:remark-打包", with each part
                                                    // added only when present.
                                                    if (!TextUtils.isEmpty(goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getSpecificationsValName())) {
                                                        name += "-規格:" + goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getSpecificationsValName();
                                                    }
                                                    if (goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getGoodsFeedings().size() > 0) {
                                                        boolean flag = false;
                                                        for (int s = 0; s < goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getGoodsFeedings().size(); s++) {
                                                            if (goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getGoodsFeedings().get(s).isSelect()) {
                                                                if (!flag) {
                                                                    flag = true;
                                                                    name += "-加料:";
                                                                }
                                                                if (s == goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getGoodsFeedings().size() - 1) {
                                                                    if (TextUtils.isEmpty(goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getGoodsFeedings().get(s).getName())) {
                                                                        name += "";
                                                                    }
                                                                    name += goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getGoodsFeedings().get(s).getName();
                                                                } else {
                                                                    if (TextUtils.isEmpty(goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getGoodsFeedings().get(s).getName())) {
                                                                        name += "";
                                                                    }
                                                                    name += goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getGoodsFeedings().get(s).getName() + ",";
                                                                }

                                                            }
                                                        }
                                                    }
                                                    if (!TextUtils.isEmpty(goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getRemark())) {
                                                        name += "-備注:" + goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getRemark();
                                                    }
                                                    if (goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).isPosActivePackge()) {
                                                        name += "-打包";
                                                    }
                                                    // The sign name is preferred; the full name is used
                                                    // only when the sign name is empty.
                                                    if (TextUtils.isEmpty(goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getGoods().getSignName())) {
                                                        integrations_text += goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getGoods().getFullName() + name + ",";
                                                    } else {
                                                        integrations_text += goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getGoods().getSignName() + name + ",";
                                                    }
                                                } else {
                                                    // Unselected items are reset so stale spec,
                                                    // inventory, remark, package and add-on choices
                                                    // cannot reach the cart form or the next total.
                                                    goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).setPosActivePackge(false);
                                                    goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).setPrice_(0);
                                                    goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).setRemark("");
                                                    goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).setSpecificationsValName("");
                                                    goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).setGoodsInventoryId(0);
                                                    goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getSpecificationsValIds().clear();
                                                    goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getGoodsFeedings().clear();
                                                }
                                            }

                                            // Groups are joined with " | ", e.g.
                                            // "GroupA:item1,item2, | GroupB:item3,".
                                            if (selectIntegrations_flag) {
                                                if (integrationsnames.equals("")) {
                                                    integrationsnames += goodsIntegrationsGroups.get(j).getName() + ":" + integrations_text;
                                                } else {
                                                    integrationsnames += " | " + goodsIntegrationsGroups.get(j).getName() + ":" + integrations_text;
                                                }
                                                selectIntegrations = true;
                                            }
                                        }

                                    }
                                    // A trailing "|" separates the set-meal part from the add-on
                                    // names that follow. With nothing selected, the add-on names
                                    // stand alone.
                                    if (!selectIntegrations) {
                                        integrationsnames += "";
                                    } else {
                                        integrationsnames += "|";
                                    }
                                    integrationsnames += goodsFeedingNames;
                                    goods_select_tv.setText(integrationsnames);
                                }

                                // The displayed total is for one unit: base price plus add-ons
                                // plus set-meal additions, not multiplied by the quantity. E.g. 30
                                // + 5 + 8 = 43 shows as "43", and 12.5 shows as "12.5" with the
                                // "0.##" format.
                                double price = feedingsPrice + CountPrice;
                                price += additionPrice;
                                goods_price.setText(priceType + decimalFormat.format(price));
                                // The same list instance is passed back so the adapter redraws the
                                // toggled flags.
                                mPrivilegeAdapter.notifyChanged(goodsFeedingsGroup);

                            }
                        });
                    }
                } else {
                    // In flat mode the adapter is bound directly to goodsFeedings, so toggling
                    // here changes those shared items themselves.
                    goodsFeeding_content.setLayoutManager(new GridLayoutManager(this, 5));

                    for (int i = 0; i < goodsFeedings.size(); i++) {
                        goodsFeedings.get(i).setSelect(false);
                    }
                    goodsFeeding_layout.setVisibility(View.VISIBLE);
                    PrivilegeAdapter mPrivilegeAdapter = new PrivilegeAdapter(this, goodsFeedings);
                    goodsFeeding_content.setAdapter(mPrivilegeAdapter);

                    mPrivilegeAdapter.setOnItemClickLitener(new PrivilegeAdapter.OnItemClickLitener() {
                        @Override
                        public void onItemClick(View view, int position1) {
                            feedingsPrice = 0;
                            mShoppingCartForm.goodsFeedingIds.clear();
                            String goodsFeedingNames = "";
                            for (int k = 0; k < goodsFeedings.size(); k++) {
                                if (position1 == k) {

                                    if (goodsFeedings.get(k).isSelect()) {
                                        goodsFeedings.get(k).setSelect(false);
                                    } else {
                                        goodsFeedings.get(k).setSelect(true);
                                    }
                                }
                                if (goodsFeedings.get(k).isSelect()) {
                                    feedingsPrice += goodsFeedings.get(k).getPrice_();
                                    if (goodsFeedingNames.equals("")) {
                                        goodsFeedingNames = goodsFeedingNames + goodsFeedings.get(k).getName() + "";
                                    } else {
                                        goodsFeedingNames = goodsFeedingNames + goodsFeedings.get(k).getName() + ",";
                                    }
                                }

                            }
                            if (!TextUtils.isEmpty(goodsFeedingNames)) {
                                goodsFeedingNames = "加料:" + goodsFeedingNames;
                            }

                            if (goodsIntegrationsGroups.size() > 0) {
                                additionPrice = 0;
                                boolean selectIntegrations = false;
                                String integrationsnames = "";
                                for (int j = 0; j < goodsIntegrationsGroups.size(); j++) {
                                    if (goodsIntegrationsGroups.get(j).getGoodsIntegrations().size() > 0) {
                                        boolean selectIntegrations_flag = false;
                                        String integrations_text = "";
                                        for (int k = 0; k < goodsIntegrationsGroups.get(j).getGoodsIntegrations().size(); k++) {
                                            // In this branch, a selected item contributes its
                                            // additionPrice plus the prices of its selected inner
                                            // add-ons.
                                            if (goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).isSelect()) {
                                                additionPrice += goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getAdditionPrice();
                                                selectIntegrations_flag = true;
                                                for (int s = 0; s < goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getGoodsFeedings().size(); s++) {
                                                    if (goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getGoodsFeedings().get(s).isSelect()) {
                                                        additionPrice += goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getGoodsFeedings().get(s).getPrice();
                                                    }
                                                }
                                                String name = "";
                                                if (!TextUtils.isEmpty(goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getSpecificationsValName())) {
                                                    name += "-規格:" + goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getSpecificationsValName();
                                                }
                                                if (goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getGoodsFeedings().size() > 0) {
                                                    boolean flag = false;
                                                    for (int s = 0; s < goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getGoodsFeedings().size(); s++) {
                                                        if (goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getGoodsFeedings().get(s).isSelect()) {
                                                            if (!flag) {
                                                                flag = true;
                                                                name += "-加料:";
                                                            }
                                                            if (s == goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getGoodsFeedings().size() - 1) {
                                                                if (TextUtils.isEmpty(goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getGoodsFeedings().get(s).getName())) {
                                                                    name += "";
                                                                }
                                                                name += goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getGoodsFeedings().get(s).getName();
                                                            } else {
                                                                if (TextUtils.isEmpty(goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getGoodsFeedings().get(s).getName())) {
                                                                    name += "";
                                                                }
                                                                name += goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getGoodsFeedings().get(s).getName() + ",";
                                                            }
                                                        }
                                                    }
                                                }
                                                if (TextUtils.isEmpty(goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getGoods().getSignName())) {
                                                    integrations_text += goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getGoods().getFullName() + name + ",";
                                                } else {
                                                    integrations_text += goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getGoods().getSignName() + name + ",";
                                                }
                                            } else {
                                                // Unselected items drop their spec, inventory and
                                                // add-on choices.
                                                goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).setSpecificationsValName("");
                                                goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).setGoodsInventoryId(0);
                                                goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getSpecificationsValIds().clear();
                                                goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getGoodsFeedings().clear();
                                            }
                                        }

                                        if (selectIntegrations_flag) {
                                            if (integrationsnames.equals("")) {
                                                integrationsnames += goodsIntegrationsGroups.get(j).getName() + ":" + integrations_text;
                                            } else {
                                                integrationsnames += " | " + goodsIntegrationsGroups.get(j).getName() + ":" + integrations_text;
                                            }
                                            selectIntegrations = true;
                                        }
                                    }

                                }
                                if (!selectIntegrations) {
                                    integrationsnames += "";
                                } else {
                                    integrationsnames += "|";
                                }
                                integrationsnames += goodsFeedingNames;
                                goods_select_tv.setText(integrationsnames);
                            }

                            // The same per-unit total as in grouped mode.
                            double price = feedingsPrice + CountPrice;
                            price += additionPrice;
                            goods_price.setText(priceType + decimalFormat.format(price));
                            mPrivilegeAdapter.notifyChanged(goodsFeedings);
                        }
                    });
                }
            }

            ImageView goods_iv_minus = (ImageView) view.findViewById(R.id.goods_iv_minus);
            TextView goods_tv_number = (TextView) view.findViewById(R.id.goods_tv_number);
            ImageView goods_iv_add = (ImageView) view.findViewById(R.id.goods_iv_add);
            Button goods_ok = (Button) view.findViewById(R.id.goods_ok);
            goods_name.setText(goods_tv_name.getText().toString());
            boolean discountFlag = false;
            // The VIP price is used only when the shop has member settings, the user has a
            // membership, discountType is 2 and vipPrice is positive. optInt gives 0 and optDouble
            // gives NaN for a missing key, and NaN > 0 is false, so a missing vipPrice falls back
            // to priceMin.
            if (shopsMemberBase != null) {
                if (shopsMember != null) {
                    if (shopsMemberBase.optInt("discountType") == 2) {
                        if (goods.optDouble("vipPrice") > 0) {
                            discountFlag = true;
                            CountPrice = goods.optDouble("vipPrice");
                            goods_price.setText(priceType + decimalFormat.format(goods.optDouble("vipPrice")));
                        }
                    }
                }
            }
            // Fallback: the base price is priceMin, and the shown text is copied from the page's
            // price label.
            if (!discountFlag) {
                CountPrice = priceMin;
                goods_price.setText(priceType + goods_Price_tv.getText().toString());
            }

            // Only the first photo is shown. A null or empty list leaves the image view as
            // inflated.
            if (null != photos) {
                if (photos.size() > 0) {
                    Glide.with(this).load(photos.get(0)).asBitmap().into(goods_logo);

                }
            }
            goods_specifications.removeAllViews();

            // Set-meal goods hide the standalone add-on section and empty goodsFeedings, so the
            // confirm step collects no goodsFeedingIds for them.
            if (goodsIntegrationsGroups.size() > 0) {
                goodsFeeding_layout.setVisibility(View.GONE);
                goodsFeedings.clear();
                for (int k = 0; k < goodsIntegrationsGroups.size(); k++) {
                    if (goodsIntegrationsGroups.get(k).getGoodsIntegrations().size() > 0) {
                        for (int i = 0; i < goodsIntegrationsGroups.get(k).getGoodsIntegrations().size(); i++) {
                            // Every open starts with no set-meal item selected and no spec,
                            // inventory or add-on attached.
                            goodsIntegrationsGroups.get(k).getGoodsIntegrations().get(i).setSelect(false);
                            goodsIntegrationsGroups.get(k).getGoodsIntegrations().get(i).setSpecificationsValName("");
                            goodsIntegrationsGroups.get(k).getGoodsIntegrations().get(i).setGoodsInventoryId(0);
                            goodsIntegrationsGroups.get(k).getGoodsIntegrations().get(i).getSpecificationsValIds().clear();
                            goodsIntegrationsGroups.get(k).getGoodsIntegrations().get(i).setGoodsFeeding(new ArrayList<BeanPurchaseServices>());
                        }

                    }
                    goodsIntegrationsGroupsView(k, goodsIntegrationsGroups.get(k));
                }
            }
            // inventoryId 0 means no specification combination has been chosen yet. Confirm
            // rejects 0, and -1 is reported as a combination that is not set up.
            specificationsValIds.clear();
            if (goodsSpecificationsVals.size() > 0) {
                SpecificationsValIDs = "";
                InventorySupCount = "";
                InventoryPrice = "";
                InventoryID = "";
                mShoppingCartForm.inventoryId = 0;
                for (int k = 0; k < goodsSpecificationsVals.size(); k++) {
                    // Each group and each of its values carry the group's position k, so a value
                    // can be traced back to its group.
                    goodsSpecificationsVals.get(k).index = k;
                    for (int s = 0; s < goodsSpecificationsVals.get(k).getGoodsSpecificationsVals().size(); s++) {
                        goodsSpecificationsVals.get(k).getGoodsSpecificationsVals().get(s).index = k;
                        goodsSpecificationsVals.get(k).getGoodsSpecificationsVals().get(s).setSelect(false);
                    }
                    InventoryView(goodsSpecificationsVals.get(k), goods_specifications);
                }
            }


            // E.g. add-ons present, two set-meal groups and one spec group give 1 + 2 + 1 = 4.
            // That exceeds 3 and picks the other RollerDialog variant.
            count += goodsIntegrationsGroups.size() + goodsSpecificationsVals.size();

            // The quantity always starts at 1 for a new dialog.
            number = 1;
            mShoppingCartForm.count = 1;
            goods_iv_minus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The quantity never goes below 1.
                    if (number > 1) {
                        number -= 1;
                        goods_tv_number.setText(number + "");
                        mShoppingCartForm.count = number;
                    }
                }
            });
            goods_iv_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // limitQuantity 0 means no purchase limit. With a limit, the limit is checked
                    // before stock: limit 3 and stock 10 stops at 3 with "限購3". Without a limit,
                    // stock 2 stops at 2 with "庫存不足".
                    if (limitQuantity > 0) {
                        if (number >= limitQuantity) {
                            showAlertDialog("限購" + limitQuantity);
                        } else {
                            if (number >= supCount) {
                                showAlertDialog("庫存不足");
                                return;
                            }

                            number += 1;
                            goods_tv_number.setText(number + "");
                            mShoppingCartForm.count = number;
                        }

                    } else {
                        if (number >= supCount) {
                            showAlertDialog("庫存不足");
                            return;
                        }
                        number += 1;
                        goods_tv_number.setText(number + "");
                        mShoppingCartForm.count = number;
                    }

                }
            });
            // Promotion mode is signalled by a non-null "ShopsPromotion" extra. The button label
            // changes, and the shown price becomes the page's promotional price text. This
            // replaces the price set above until an add-on click recomputes it.
            if (getIntent().getStringExtra("ShopsPromotion") != null) {
                goods_ok.setText("馬上搶購");
                goods_price.setText(goods_tv_price.getText().toString());
            }
            goods_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Goods with specifications need a chosen combination that has stock. Other
                    // goods are checked against the quantity shown.
                    if (goodsSpecificationsVals.size() > 0) {
                        if (specificationsValIds.size() == 0 || mShoppingCartForm.inventoryId == 0) {
                            showAlertDialog("請選擇規格");
                            return;
                        }
                        if (mShoppingCartForm.inventoryId == -1) {
                            showAlertDialog("規格未設置組合");
                            return;
                        }
                        if (supCount <= 0) {
                            showAlertDialog("庫存不足");
                            return;
                        }
                    } else {
                        if (!TextUtils.isEmpty(goods_tv_number.getText().toString())) {
                            if (supCount < Integer.valueOf(goods_tv_number.getText().toString())) {
                                showAlertDialog("庫存不足");
                                return;
                            }
                        }

                    }
                    // Rebuilt on every confirm. An early return below can leave it partly filled,
                    // and this clear removes those entries on the next attempt.
                    mShoppingCartForm.integrationForm.clear();
                    if (goodsIntegrationsGroups.size() > 0) {
                        for (int j = 0; j < goodsIntegrationsGroups.size(); j++) {
                            if (goodsIntegrationsGroups.get(j).getGoodsIntegrations().size() > 0) {
                                int group_count = 0;
                                for (int k = 0; k < goodsIntegrationsGroups.get(j).getGoodsIntegrations().size(); k++) {
                                    if (goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).isSelect()) {
                                        group_count++;
                                        BeanPurchaseServices integration = new BeanPurchaseServices();
                                        integration.setId(goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getId());
                                        integration.setGoodsInventoryId(goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getGoodsInventoryId());
                                        if (goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getGoodsFeeding().size() > 0) {
                                            integration.setGoodsFeeding(goodsIntegrationsGroups.get(j).getGoodsIntegrations().get(k).getGoodsFeeding());
                                        }
                                        mShoppingCartForm.integrationForm.add(integration);
                                    }
                                }
                                // A group with selectNumber n needs at least n selected items.
                                // E.g. selectNumber 2 with one item selected shows "請選擇完整套餐" and
                                // keeps the dialog open.
                                if (goodsIntegrationsGroups.get(j).getSelectNumber() > 0) {
                                    if (group_count < goodsIntegrationsGroups.get(j).getSelectNumber()) {
                                        showAlertDialog("請選擇完整套餐");
                                        return;
                                    }
                                }
                            }
                        }
                        // Set-meal goods need at least one selected item overall.
                        if (mShoppingCartForm.integrationForm.size() == 0) {
                            showAlertDialog("請選擇套餐");
                            return;
                        }
                    }
                    // Add-on ids are taken from the current selection flags; grouped and flat
                    // modes read different lists.
                    mShoppingCartForm.goodsFeedingIds.clear();
                    if (goodsFeedings.size() > 0) {
                        if (isActiveGoodsFeedingGroup) {
                            if (goodsFeedingsGroup.size() > 0) {
                                for (int j = 0; j < goodsFeedingsGroup.size(); j++) {
                                    if (goodsFeedingsGroup.get(j).getGoodsFeeding().size() > 0) {
                                        for (int k = 0; k < goodsFeedingsGroup.get(j).getGoodsFeeding().size(); k++) {
                                            if (goodsFeedingsGroup.get(j).getGoodsFeeding().get(k).isSelect()) {
                                                MyLog.e("goodsFeedingIds", "=======" + goodsFeedingsGroup.get(j).getGoodsFeeding().get(k).getId());
                                                mShoppingCartForm.goodsFeedingIds.add(Long.valueOf(goodsFeedingsGroup.get(j).getGoodsFeeding().get(k).getId()));
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            for (int k = 0; k < goodsFeedings.size(); k++) {
                                if (goodsFeedings.get(k).isSelect()) {
                                    mShoppingCartForm.goodsFeedingIds.add(Long.valueOf(goodsFeedings.get(k).getId()));
                                }
                            }
                        }
                    }
                    if (getIntent().getStringExtra("ShopsPromotion") != null) {
                        shoppingList.clear();
                        BeanPorcelainsGroups shoping = new BeanPorcelainsGroups();
                        shoping.setShops(mBeanPurchaseServices.getGoods().getShops());
                        List<BeanPurchaseServices> goodsInventorys = new ArrayList<>();
                        BeanPurchaseServices goodsInventory = new BeanPurchaseServices();
                        // This local shadows the JSONObject field goods for the rest of the block.
                        BeanPurchaseServices goods = mBeanPurchaseServices.getGoods();
                        // The old price is set equal to the current price, both for the goods and
                        // for the inventory entry below.
                        goods.setPrice(mBeanPurchaseServices.getPrice());
                        goods.setOldPrice(goods.getPrice());
                        goods.setPrice_(mBeanPurchaseServices.getPrice_());
                        goods.setOldPrice_(goods.getPrice_());
                        // The quantity is parsed from the displayed number text, not taken from
                        // number. Integer.valueOf throws NumberFormatException if that text is not
                        // an integer.
                        goods.number = Integer.valueOf(goods_tv_number.getText().toString());
                        goods.setCount_(goods.number);
                        goods.setCount(goods_tv_number.getText().toString());
                        goods.setGoodsInventoryId(mShoppingCartForm.inventoryId);
                        goodsInventory.number = Integer.valueOf(goods_tv_number.getText().toString());
                        goodsInventory.setCount_(goodsInventory.number);
                        goodsInventory.setCount(goods_tv_number.getText().toString());
                        goodsInventory.setPrice(mBeanPurchaseServices.getPrice());
                        goodsInventory.setOldPrice(goods.getPrice());
                        goodsInventory.setPrice_(mBeanPurchaseServices.getPrice_());
                        goodsInventory.setOldPrice_(goods.getPrice_());
                        goodsInventory.setCurrency(goods.getCurrency());
                        goodsInventory.setGoods(goods);
                        goodsInventory.setSupCount(supCount);
                        goodsInventory.setInfiniteInventory(infiniteInventory);
                        goodsInventory.setPurchase(goods.isPurchase());
                        goodsInventory.setGoodsInventoryId(mShoppingCartForm.inventoryId);
                        goodsInventory.setId(mBeanPurchaseServices.getId());
                        goodsInventorys.add(goodsInventory);
                        shoping.setGoodsInventorys(goodsInventorys);
                        shoppingList.add(shoping);
                        // The single shop entry gets status "不顯示" and viewType 2 before the
                        // limit-quantity request.
                        for (int k = 0; k < shoppingList.size(); k++) {
                            shoppingList.get(k).setStatus("不顯示");
                            shoppingList.get(k).viewType = 2;
                        }
                        mPurchaseForm.count = goods_tv_number.getText().toString();
                        getGoodsEventLimitquantity();
                    } else {
                        mShoppingCartForm.id = 0;
                        mShoppingCartForm.opertionType = "ADD";
                        getShosShoppingCart(0);
                    }

                    // Reached only when every check passed; any alert above returns early and
                    // leaves the dialog open with its selections. Nulling the field makes the next
                    // call build a fresh dialog.
                    shoppingDialog.dismiss();
                    shoppingDialog = null;
                }
            });


            // The third RollerDialog argument is false when more than three option sections were
            // built and true otherwise.
            if (count > 3) {
                shoppingDialog = new RollerDialog(this, R.style.ActionSheetDialogStyle, false);
            } else {
                shoppingDialog = new RollerDialog(this, R.style.ActionSheetDialogStyle, true);
            }
            shoppingDialog.setContentView(view);
            shoppingDialog.show();
        }
    }


    private JSONObject goods;
    private ArrayList<String> photos;
    private boolean infiniteInventory;
    private boolean isActiveGoodsFeedingGroup;
    private boolean isPurchase;
    /**
     * Prefixed to every displayed price and set as the currency of grouped add-on copies.
     */
    private String priceType;
    private BeanPurchaseServices mBeanPurchaseServices;
    JSONObject shopsMember;
    JSONObject shopsMemberBase;
    private ShoppingCartForm mShoppingCartForm = new ShoppingCartForm();
    /**
     * The stock that the quantity and confirm checks compare against.
     */
    private int supCount = 0;
    private List<BeanPurchaseServices> goodsFeedings = new ArrayList<>();
    private List<BeanPurchaseServices> goodsIntegrationsGroups = new ArrayList<>();
    /**
     * Up to two decimals, trailing zeros dropped.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.##");
    /**
     * 0 means no purchase limit.
     */
    private int limitQuantity = 0;
    private double priceMin = 0.0;
    /**
     * Rebuilt from goodsFeedings each time the dialog opens.
     */
    private List<BeanPurchaseServices> goodsFeedingsGroup = new ArrayList<>();
    private double feedingsPrice = 0.0;
    private double CountPrice = 0.0;
    double additionPrice = 0.0;
    private List<Long> specificationsValIds = new ArrayList<>();
    private List<BeanPurchaseServices> goodsSpecificationsVals = new ArrayList<>();
    private int index = -1;
    String SpecificationsValIDs = "";
    String InventoryID = "";
    String InventorySupCount = "";
    String InventoryPrice = "";
}
