package com.lannoro.yp.activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanPromotion;
import com.lannoro.yp.model.BeanPurchaseServices;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

/**
 * Store screen holding the cart and the delivery-mode and settlement controls.
 */
public class StoreActivity extends CustomActivity {
    @BindView(R.id.store_auto_layout)
    LinearLayout store_auto_layout;
    @BindView(R.id.store_auto_iv)
    ImageView store_auto_iv;
    @BindView(R.id.store_tv_settlement_name)
    TextView store_tv_settlement_name;

    private List<BeanPorcelainsGroups> shoppingList = new ArrayList<>();
    private List<BeanPromotion> goodsDeliveryMethods = new ArrayList<>();
    private BeanPorcelainsGroups shops;
    private JSONObject shopsChair = null;
    /**
     * "0.##" keeps at most two decimals and drops trailing zeros, so 12.0 shows as "12" and 12.5
     * as "12.5".
     */
    private DecimalFormat    decimalFormat = new DecimalFormat("0.##");

    private int store_status = 0;
    /**
     * true when the auto delivery option is selected. It survives between calls, once Alias is
     * set.
     */
    private boolean isAuto = false;
    /**
     * Mirrors the state last passed to setSettlementBg.
     */
    private boolean isEnabled =false;
    /**
     * Empty until the first setDifference call initialises the delivery mode; after that it stays
     * "AUTO".
     */
    private String Alias = "";


    /**
     * Recomputes the cart total and, from the shop's delivery methods and minimum amounts, updates
     * the settlement button, the shortfall text and the auto delivery toggle.
     */
    public void setDifference() {
        // With no businessAdminId extra and a positive store_status, nothing on screen is updated.
        if(getIntent().getStringExtra("businessAdminId")==null && store_status>0){
                return;
        }

        // All recalculation happens only while shopsChair is null; otherwise the call changes
        // nothing.
        if (shopsChair == null) {
            if (shoppingList.size() > 0) {
                double   price = 0;
                boolean isNothing = false;
                boolean check = true;
                for (int i = 0; i < shoppingList.size(); i++) {
                    // price is never reset between shops, so it is a running total across the
                    // whole cart. Because of the isNothing guard, the delivery logic only runs at
                    // the first shop with a positive total, and earlier shops have added nothing
                    // by then, so the thresholds compare against that shop's items alone.
                    if (shoppingList.get(i).getGoodsInventorys().size() > 0) {
                        // 获取商品总价
                        for (int k = 0; k < shoppingList.get(i).getGoodsInventorys().size(); k++) {
                            boolean flagInteriorGoods = false;
                            if (shoppingList.get(i).getGoodsInventorys().get(k).getGoodsIntegrationsGroups().size() > 0) {
                                for (int r = 0; r < shoppingList.get(i).getGoodsInventorys().get(k).getGoodsIntegrationsGroups().size(); r++) {
                                    if (shoppingList.get(i).getGoodsInventorys().get(k).getGoodsIntegrationsGroups().get(r).getSelectGoodsIntegrations().size() > 0) {
                                        for (int s = 0; s < shoppingList.get(i).getGoodsInventorys().get(k).getGoodsIntegrationsGroups().get(r).getSelectGoodsIntegrations().size(); s++) {
                                            // One selected integration whose goods is a purchase
                                            // item or has no stock (supCount <= 0) excludes this
                                            // whole inventory entry from the total.
                                            if (shoppingList.get(i).getGoodsInventorys().get(k).getGoodsIntegrationsGroups().get(r).getSelectGoodsIntegrations().get(s).getGoodsIntegration().getGoods().isPurchase() || shoppingList.get(i).getGoodsInventorys().get(k).getGoodsIntegrationsGroups().get(r).getSelectGoodsIntegrations().get(s).getGoodsIntegration().getGoods().getSupCount() <= 0) {
                                                flagInteriorGoods = true;
                                            }
                                        }
                                    }
                                }
                            }
                            //状态为PUBLISHED且有库存的商品才计入总价
                            if (!shoppingList.get(i).getGoodsInventorys().get(k).getGoods().isPurchase() && !shoppingList.get(i).getGoodsInventorys().get(k).getGoods().isFreePrice() && shoppingList.get(i).getGoodsInventorys().get(k).getGoods().getStatus_().equals("PUBLISHED")) {
                                // The entry is counted only when isPurchaseOpenHours returns
                                // false.
                                if (!isPurchaseOpenHours(shoppingList.get(i).getGoodsInventorys().get(k))) {   //是否满足购买时间
                                    if (!flagInteriorGoods) {
                                        // Entries with no stock are skipped unless the goods has
                                        // infinite inventory.
                                        if (!(shoppingList.get(i).getGoodsInventorys().get(k).getSupCount() <= 0 && !shoppingList.get(i).getGoodsInventorys().get(k).getGoods().isInfiniteInventory())) {
                                            MyLog.e("isInsufficientInventory", "======" + shoppingList.get(i).getGoodsInventorys().get(k).isInsufficientInventory()+"");
                                            MyLog.e("isInfiniteInventory", "======" + shoppingList.get(i).getGoodsInventorys().get(k).getGoods().isInfiniteInventory()+"");
                                            // A finite-inventory entry is also skipped when the
                                            // quantity exceeds supCount or it is flagged
                                            // insufficient.
                                            boolean isNothingTry = !shoppingList.get(i).getGoodsInventorys().get(k).getGoods().isInfiniteInventory() && (shoppingList.get(i).getGoodsInventorys().get(k).number > shoppingList.get(i).getGoodsInventorys().get(k).getSupCount() || shoppingList.get(i).getGoodsInventorys().get(k).isInsufficientInventory());
                                            if (!isNothingTry) {
                                                // Unit price is the inventory's own price when
                                                // positive, otherwise the goods price, times the
                                                // quantity. Each feeding's price is also multiplied
                                                // by the quantity. Example: inventory price 0, goods
                                                // price 12.5, number 2, one feeding at 1.5 gives 25
                                                // + 3 = 28.
                                                price = price + (shoppingList.get(i).getGoodsInventorys().get(k).getPrice_() > 0 ? shoppingList.get(i).getGoodsInventorys().get(k) : shoppingList.get(i).getGoodsInventorys().get(k).getGoods()).getPrice_() * shoppingList.get(i).getGoodsInventorys().get(k).number;
                                                if (shoppingList.get(i).getGoodsInventorys().get(k).getGoodsFeedings().size() > 0) {
                                                    for (int r = 0; r < shoppingList.get(i).getGoodsInventorys().get(k).getGoodsFeedings().size(); r++) {
                                                        price = price + shoppingList.get(i).getGoodsInventorys().get(k).getGoodsFeedings().get(r).getPrice() * shoppingList.get(i).getGoodsInventorys().get(k).number;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Once the running total is positive, check stays false for the rest of
                        // the loop.
                        if (price > 0) {
                            check = false;
                        }
                    }
                    MyLog.e("選擇商品price", "============" + price);

                    if (price > 0) {
                        if (!isNothing) {
                            if (shoppingList.get(i).getShops().getGoodsDeliveryMethods() != null && shoppingList.get(i).getShops().getGoodsDeliveryMethods().size() > 0) {
                                List<BeanPromotion> goodsDeliveryMethods = shoppingList.get(i).getShops().getGoodsDeliveryMethods();
                                if (goodsDeliveryMethods.size() > 0) {
                                    MyLog.e("goodsDeliveryMethods", "============" + goodsDeliveryMethods.size());

                                    int flag = 0;
                                    // An empty Alias marks the first pass. It is set to "AUTO"
                                    // whatever mode gets chosen, so every later call takes the
                                    // else branch and reuses the remembered isAuto instead of
                                    // re-reading the intent extras.
                                    if(TextUtils.isEmpty(Alias)){
                                        MyLog.e("Alias", "======null======" );
                                        Alias="AUTO";
                                        for (int j = 0; j < goodsDeliveryMethods.size(); j++) {
                                            MyLog.e("選擇getAlias", "============" + goodsDeliveryMethods.get(j).getDeliveryMethodView().getAlias());
                                            // Only the first delivery method decides the initial
                                            // mode. Intent extras win over its alias, and
                                            // jump_home_auto is checked after jump_home_business,
                                            // so it takes precedence when both are present.
                                            if(j==0){
                                                int status = 0;
                                                if (getIntent().getStringExtra("jump_home_business") != null) {
                                                    status = 2;
                                                }
                                                if (getIntent().getStringExtra("jump_home_auto") != null) {
                                                    status = 3;
                                                }
                                                if (status == 0) {
                                                    if (goodsDeliveryMethods.get(j).getDeliveryMethodView().getAlias().equals("BUSINESS")) {
                                                        status = 2;
                                                    } else if (goodsDeliveryMethods.get(j).getDeliveryMethodView().getAlias().equals("AUTO")) {
                                                        status = 3;
                                                    }
                                                }
                                                if (status == 2) {
                                                    double y = 0;
                                                    String msg = "起售";
                                                    // Business delivery compares against the larger of
                                                    // the two minimums. When StartGivebution is at least
                                                    // StartDistribution the shortfall is labelled 起送,
                                                    // otherwise 起售. Example: StartGivebution 30,
                                                    // StartDistribution 20, price 18 gives y = 12 and
                                                    // the text "差" + currency + "12" + "起送".
                                                    if (shoppingList.get(i).getShops().getStartGivebution() >= shoppingList.get(i).getShops().getStartDistribution()) {
                                                        if (price < shoppingList.get(i).getShops().getStartGivebution()) {
                                                            y = shoppingList.get(i).getShops().getStartGivebution() - price;
                                                            msg = "起送";
                                                        }
                                                    } else {
                                                        if (price < shoppingList.get(i).getShops().getStartDistribution()) {
                                                            y = shoppingList.get(i).getShops().getStartDistribution() - price;
                                                            msg = "起售";
                                                        }
                                                    }


                                                    if (y > 0) {
                                                        isEnabled = false;
                                                        // The currency shown is taken from the first item of
                                                        // the first shop.
                                                        store_tv_settlement_name.setText("差" + shoppingList.get(0).getGoodsInventorys().get(0).getGoods().getCurrency() + decimalFormat.format(y) + msg);
                                                        setSettlementBg(isEnabled);
                                                    } else {
                                                        isEnabled = true;
                                                        setSettlementBg(isEnabled);
                                                    }
                                                    isAuto = false;
                                                    store_auto_iv.setImageResource(R.drawable.service_unselect_icon);
                                                } else if (status == 3) {
                                                    // Auto mode checks only StartDistribution and always
                                                    // labels the shortfall 起售.
                                                    if (price < shoppingList.get(i).getShops().getStartDistribution()) {
                                                        isEnabled = false;
                                                        double y = shoppingList.get(i).getShops().getStartDistribution() - price;
                                                        setSettlementBg(isEnabled);
                                                        store_tv_settlement_name.setText("差" + shoppingList.get(0).getGoodsInventorys().get(0).getGoods().getCurrency() + decimalFormat.format(y) + "起售");
                                                    }else {
                                                        isEnabled = true;
                                                        setSettlementBg(isEnabled);
                                                    }
                                                    store_auto_layout.setVisibility(View.VISIBLE);
                                                    flag = 1;
                                                    isAuto = true;
                                                    store_auto_iv.setImageResource(R.drawable.service_select_icon);
                                                }
                                            }else {
                                                if (goodsDeliveryMethods.get(j).getDeliveryMethodView().getAlias().equals("AUTO")) {
                                                    store_auto_layout.setVisibility(View.VISIBLE);
                                                    flag = 2;
                                                }else if(goodsDeliveryMethods.get(j).getDeliveryMethodView().getAlias().equals("BUSINESS")){

                                                    // A later BUSINESS entry recomputes the shortfall
                                                    // only if the first entry did not already select
                                                    // auto.
                                                    if(!isAuto){
                                                        double y = 0;
                                                        String msg = "起售";
                                                        if ( shoppingList.get(i).getShops().getStartGivebution() >= shoppingList.get(i).getShops().getStartDistribution()) {
                                                            if (price < shoppingList.get(i).getShops().getStartGivebution()) {
                                                                y = shoppingList.get(i).getShops().getStartGivebution() - price;
                                                                msg ="起送";
                                                            }
                                                        }else {

                                                            if (price < shoppingList.get(i).getShops().getStartDistribution()) {
                                                                y = shoppingList.get(i).getShops().getStartDistribution() - price;
                                                                msg = "起售";
                                                            }
                                                        }


                                                        if (y > 0) {
                                                            isEnabled = false;
                                                            store_tv_settlement_name.setText("差" + shoppingList.get(0).getGoodsInventorys().get(0).getGoods().getCurrency() + decimalFormat.format(y) + msg);
                                                            setSettlementBg(isEnabled);
                                                        } else {
                                                            isEnabled = true;
                                                            setSettlementBg(isEnabled);
                                                        }
                                                        isAuto = false;
                                                        store_auto_iv.setImageResource(R.drawable.service_unselect_icon);

                                                    }



                                                }
                                            }
                                        }
                                    }else{

                                        MyLog.e("Alias", "============" );

                                        // On later calls the remembered isAuto picks between the
                                        // auto check and the business check. The business case
                                        // sets flag 2 so the toggle's visibility is left as it is.
                                        if(isAuto){
                                            if (price < shoppingList.get(i).getShops().getStartDistribution()) {
                                                isEnabled = false;
                                                double y = shoppingList.get(i).getShops().getStartDistribution() - price;
                                                setSettlementBg(isEnabled);
                                                store_tv_settlement_name.setText("差" + shoppingList.get(0).getGoodsInventorys().get(0).getGoods().getCurrency() + decimalFormat.format(y) + "起售");
                                            }else {
                                                isEnabled = true;
                                                setSettlementBg(isEnabled);
                                            }
                                            store_auto_layout.setVisibility(View.VISIBLE);
                                            flag = 1;

                                            isAuto = true;
                                            store_auto_iv.setImageResource(R.drawable.service_select_icon);
                                        }else {

                                            double y = 0;
                                            String msg = "起售";
                                            if ( shoppingList.get(i).getShops().getStartGivebution() >= shoppingList.get(i).getShops().getStartDistribution()) {
                                                if (price < shoppingList.get(i).getShops().getStartGivebution()) {
                                                    y = shoppingList.get(i).getShops().getStartGivebution() - price;
                                                    msg ="起送";
                                                }
                                            }else {

                                                if (price < shoppingList.get(i).getShops().getStartDistribution()) {
                                                    y = shoppingList.get(i).getShops().getStartDistribution() - price;
                                                    msg = "起售";
                                                }
                                            }
                                            if (y > 0) {
                                                isEnabled = false;
                                                store_tv_settlement_name.setText("差" + shoppingList.get(0).getGoodsInventorys().get(0).getGoods().getCurrency() + decimalFormat.format(y) + msg);
                                                setSettlementBg(isEnabled);
                                            }else {
                                                isEnabled = true;
                                                setSettlementBg(isEnabled);
                                            }

                                            isAuto = false;
                                            store_auto_iv.setImageResource(R.drawable.service_unselect_icon);
                                            flag = 2;
                                        }
                                    }
                                    MyLog.e("status", "============" + flag);
                                    // flag 0 means no AUTO option, so the toggle is hidden. flag 2
                                    // leaves the visibility already set. flag 1 (auto chosen)
                                    // shows the toggle only when there is more than one method to
                                    // switch to.
                                    if (flag == 0 || flag == 2) {
                                        if (flag == 0) {
                                            store_auto_layout.setVisibility(View.INVISIBLE);
                                        }
                                    } else if (flag == 1) {
                                        if (goodsDeliveryMethods.size() == 1) {
                                            store_auto_layout.setVisibility(View.INVISIBLE);
                                        } else {
                                            store_auto_layout.setVisibility(View.VISIBLE);
                                        }
                                    }
                                } else {
                                    isEnabled = false;
                                    setSettlementBg(isEnabled);
                                    initSettlementUI();
                                }
                            }
                            // 只按第一个有金额的商店处理配送方式
                            isNothing = true;
                        }
                    }
                }
                setDistributions(price);

                MyLog.e("選擇商品price", "====2222222========" + price);

                // check turns false as soon as any priced goods were counted. In that case this
                // returns here, before the disable below and before initSettlementUI at the end,
                // so the settlement state set in the delivery branch is kept.
                if(!check){
                    return;
                }
                // Reached only when no cart item contributed a positive amount, so settlement is
                // disabled.
                isEnabled = false;
                setSettlementBg(isEnabled);


            } else {
                // Empty cart: settlement is always disabled. The delivery mode is still
                // initialised once from shops, so a choice exists before anything is added.
                setSettlementBg(false);
                isEnabled = false;

                MyLog.e("Alias", "======" +Alias);

                if(TextUtils.isEmpty(Alias)){
                    if(shops!=null){
                        if (shops.getGoodsDeliveryMethods() != null && shops.getGoodsDeliveryMethods().size() > 0) {
                            List<BeanPromotion> goodsDeliveryMethods = shops.getGoodsDeliveryMethods();
                            if (goodsDeliveryMethods.size() > 0) {

                                Alias = "AUTO";


                                int flag = 0;
                                for (int j = 0; j < goodsDeliveryMethods.size(); j++) {
                                    if(j==0){
                                        MyLog.e("getDeliveryMethodView", "====" + goodsDeliveryMethods.get(j).getDeliveryMethodView().getAlias());

                                        int status = 0;
                                        if (getIntent().getStringExtra("jump_home_business") != null) {
                                            status = 2;
                                        }
                                        if (getIntent().getStringExtra("jump_home_auto") != null) {
                                            status = 3;
                                        }
                                        if (status == 0) {
                                            if (goodsDeliveryMethods.get(j).getDeliveryMethodView().getAlias().equals("BUSINESS")) {
                                                status = 2;
                                            } else if (goodsDeliveryMethods.get(j).getDeliveryMethodView().getAlias().equals("AUTO")) {
                                                status = 3;
                                            }
                                        }

                                        if (status == 2) {
                                            isAuto = false;
                                            store_auto_iv.setImageResource(R.drawable.service_unselect_icon);
                                        }else if (status == 3) {
                                            store_auto_layout.setVisibility(View.VISIBLE);
                                            flag = 1;

                                            isAuto = true;
                                            store_auto_iv.setImageResource(R.drawable.service_select_icon);
                                        }

                                    }else{
                                        if (goodsDeliveryMethods.get(j).getDeliveryMethodView().getAlias().equals("AUTO")) {
                                            store_auto_layout.setVisibility(View.VISIBLE);
                                            // Here any later AUTO entry sets flag 1, so the toggle
                                            // is shown when more than one method exists even if
                                            // the first method was business.
                                            flag = 1;
                                        }
                                    }

                                }

                                if (flag == 0) {
                                    store_auto_layout.setVisibility(View.INVISIBLE);
                                } else if (flag == 1) {
                                    if (goodsDeliveryMethods.size() == 1) {
                                        store_auto_layout.setVisibility(View.INVISIBLE);
                                    } else {
                                        store_auto_layout.setVisibility(View.VISIBLE);
                                    }
                                }
                            }else {
                                isAuto = false;
                                store_auto_layout.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            MyLog.e("getGoodsDeliveryMethods", "===null===");
                            isAuto = false;
                            store_auto_layout.setVisibility(View.INVISIBLE);
                        }
                    }else {
                        MyLog.e("shops", "===null===");
                        isAuto = false;
                        store_auto_layout.setVisibility(View.INVISIBLE);

                    }
                }
                // With nothing in the cart, distributions are computed against a zero total.
                setDistributions(0);
                MyLog.e("isAuto", "======" +isAuto);
            }
            // Runs for both the empty-cart path and the no-priced-goods path, but not after the
            // early return above.
            initSettlementUI();
        }
    }

}
