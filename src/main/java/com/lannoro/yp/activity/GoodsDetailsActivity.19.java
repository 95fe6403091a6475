package com.lannoro.yp.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.NestedScrollActivity;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanPromotion;
import com.lannoro.yp.model.BeanPurchaseServices;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Goods detail activity whose bottom bar shows either an enabled settlement button or how much
 * more must be selected to reach a shop's minimum, together with an auto-delivery toggle.
 */
public class GoodsDetailsActivity extends NestedScrollActivity {

    /**
     * 已选商品列表
     */
    private List<BeanPorcelainsGroups> shoppingList = new ArrayList<>();
    private List<BeanPromotion> goodsDeliveryMethods = new ArrayList<>();

    /**
     * At most two decimals, with trailing zeros dropped: 8.5 prints as "8.5" and 8.0 as "8".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.##");
    /**
     * Fallback group whose delivery methods set up the toggle when nothing is priced or selected.
     */
    private BeanPorcelainsGroups shops;
    /**
     * True while auto delivery is the selected method; it decides which minimum is applied after
     * the first set-up.
     */
    private boolean isAuto = false;
    /**
     * Mirrors whether the settlement button was last enabled.
     */
    private boolean isEnabled = false;
    /**
     * Set once the auto-delivery toggle has been offered for the current choice.
     */
    private boolean isShowAuto = false;
    /**
     * Empty until the delivery choice is first set up, then always "AUTO" whatever method was
     * chosen.
     */
    private String Alias = "";
    @BindView(R.id.goods_auto_iv)
    ImageView goods_auto_iv;
    @BindView(R.id.goods_auto_layout)
    LinearLayout goods_auto_layout;
    @BindView(R.id.goods_tv_settlement_name)
    TextView goods_tv_settlement_name;

    /**
     * Recomputes the selected total from shoppingList and, from it and the shop minimums, sets the
     * settlement button, the shortfall text and the auto-delivery toggle. It reads shops and the
     * intent extras and writes isAuto, isEnabled, isShowAuto and Alias.
     */
    public void setDifference() {
        MyLog.e("store_status", "======" + getIntent().getIntExtra("store_status", 0));
        // A store_status extra of 2 leaves all state untouched. An absent extra reads as 0 and
        // processing continues.
        if (getIntent().getIntExtra("store_status", 0) == 2) {
            return;
        }
        // All work is skipped when a shopsChair extra is present.
        if (getIntent().getStringExtra("shopsChair") == null) {
            if (shoppingList.size() > 0) {
                int j = 0;
                int s = 0;
                //选择商品price
                double price = 0;
                // price is never reset per group, so it holds the running total of all selected
                // goods so far. Each group's check below sees that total, not the group's own
                // amount.
                for (int i = 0; i < shoppingList.size(); i++) {
                    if (shoppingList.get(i).getGoodsInventorys().size() > 0) {
                        for (int k = 0; k < shoppingList.get(i).getGoodsInventorys().size(); k++) {//商品规格
                            //计算商品库存和金额
                            int Message = 0;
                            //判断组合是否有不可加入购物车选项
                            if (shoppingList.get(i).getGoodsInventorys().get(k).getGoodsIntegrationsGroups().size() > 0) {//商品组合

                                for (int m = 0; m < shoppingList.get(i).getGoodsInventorys().get(k).getGoodsIntegrationsGroups().size(); m++) {//商品组合组
                                    if (shoppingList.get(i).getGoodsInventorys().get(k).getGoodsIntegrationsGroups().get(m).getSelectGoodsIntegrations().size() > 0) {//商品组合子选项
                                        for (int n = 0; n < shoppingList.get(i).getGoodsInventorys().get(k).getGoodsIntegrationsGroups().get(m).getSelectGoodsIntegrations().size(); n++) {
                                            if (shoppingList.get(i).getGoodsInventorys().get(k).getGoodsIntegrationsGroups().get(m).getSelectGoodsIntegrations().get(n).getGoodsIntegration().getGoods().isPurchase()
                                                    || shoppingList.get(i).getGoodsInventorys().get(k).getGoodsIntegrationsGroups().get(m).getSelectGoodsIntegrations().get(n).getGoodsIntegration().getGoods().getSupCount() <= 0) {//库存不足
                                                // One combination sub-option that is flagged for
                                                // purchase or has no stock excludes the whole
                                                // inventory from the total.
                                                Message = 1;
                                            }
                                        }
                                    }
                                }
                            }
                            // Flagged, free-price or non-PUBLISHED goods are excluded. The
                            // opening-hours check runs only when these pass, and a true result
                            // from it also excludes the inventory.
                            if (shoppingList.get(i).getGoodsInventorys().get(k).getGoods().isPurchase() || shoppingList.get(i).getGoodsInventorys().get(k).getGoods().isFreePrice()
                                    || !shoppingList.get(i).getGoodsInventorys().get(k).getGoods().getStatus_().equals("PUBLISHED")) {// 不可购买
                                Message = 1;
                            } else if (isPurchaseOpenHours(shoppingList.get(i).getGoodsInventorys().get(k))) {//不在供货时间

                                Message = 1;
                            }
                            // Message stays 0 only when every check passed. Excluded inventories
                            // add nothing to price but stay in shoppingList.
                            if (Message != 1) {//是否可以加入购物车

                                // With infinite inventory only the earlier checks matter.
                                // Otherwise supCount must be positive, number must not exceed
                                // supCount, and the inventory must not be flagged insufficient.
                                if ((shoppingList.get(i).getGoodsInventorys().get(k).getSupCount() > 0 || shoppingList.get(i).getGoodsInventorys().get(k).getGoods().isInfiniteInventory())
                                        && !(!shoppingList.get(i).getGoodsInventorys().get(k).getGoods().isInfiniteInventory() && (shoppingList.get(i).getGoodsInventorys().get(k).number > shoppingList.get(i).getGoodsInventorys().get(k).getSupCount() || shoppingList.get(i).getGoodsInventorys().get(k).isInsufficientInventory()))) {//库存充足
                                    // 规格价格大于0时用规格价格，否则用商品价格
                                    if (shoppingList.get(i).getGoodsInventorys().get(k).getPrice_() > 0) {
                                        price = price + (shoppingList.get(i).getGoodsInventorys().get(k).getPrice_() * shoppingList.get(i).getGoodsInventorys().get(k).number);
                                    } else {
                                        // Worked example: spec price 0, goods price 12.5 and
                                        // number 2 add 25 here.
                                        price = price + (shoppingList.get(i).getGoodsInventorys().get(k).getGoods().getPrice_() * shoppingList.get(i).getGoodsInventorys().get(k).number);
                                    }

                                    if (shoppingList.get(i).getGoodsInventorys().get(k).getGoodsFeedings().size() > 0) {//是否有加料
                                        for (int n = 0; n < shoppingList.get(i).getGoodsInventorys().get(k).getGoodsFeedings().size(); n++) {
                                            // Feedings are charged per unit as well: a feeding of
                                            // 1.5 with number 2 adds 3, so the example above
                                            // totals 28.
                                            price = price + (shoppingList.get(i).getGoodsInventorys().get(k).getGoodsFeedings().get(n).getPrice() * shoppingList.get(i).getGoodsInventorys().get(k).number);
                                        }
                                    }

                                }
                            }

                        }
                        // s records that some group left a positive total. It is tested after the
                        // loop to disable settlement when nothing purchasable was selected.
                        if (price > 0) {
                            s = 1;
                        }
                    }
                    MyLog.e("選擇商品price", "============" + price);
                    // j makes the delivery block run only once, for the first group at which the
                    // running total turns positive. Later groups only add to price.
                    if (price > 0 && j == 0) {
                        if (shoppingList.get(i).getShops().getGoodsDeliveryMethods() != null && shoppingList.get(i).getShops().getGoodsDeliveryMethods().size() > 0) {
                            List<BeanPromotion> goodsDeliveryMethodss = shoppingList.get(i).getShops().getGoodsDeliveryMethods();
                            if (goodsDeliveryMethodss.size() > 0) {
                                int type = 0;// 0:隐藏自动配送 1:已选自动配送 2:不改变
                                MyLog.e(isAuto + "goodsDeliveryMethods", Alias + "============" + goodsDeliveryMethodss.size());
                                // An empty Alias means the delivery choice has not been set up
                                // yet. It is set to "AUTO" as a marker whichever method is chosen,
                                // so later calls take the else branch and keep the current isAuto.
                                if (TextUtils.isEmpty(Alias)) {
                                    Alias = "AUTO";
                                    for (int l = 0; l < goodsDeliveryMethodss.size(); l++) {

                                        MyLog.e("選擇getAlias", "============" + goodsDeliveryMethodss.get(l).getDeliveryMethodView().getAlias());
                                        if (l == 0) {
                                            int isJumpHomeHali = 0;
                                            // An intent extra overrides the first method. When
                                            // both extras are present the auto one wins because it
                                            // is checked last.
                                            if (getIntent().getStringExtra("jump_home_business") != null) {

                                                isJumpHomeHali = 2;
                                            }
                                            if (getIntent().getStringExtra("jump_home_auto") != null) {

                                                isJumpHomeHali = 3;
                                            }
                                            //未指定配送方式时按第一个配送方式
                                            if (isJumpHomeHali == 0) {
                                                // An alias other than BUSINESS or AUTO leaves
                                                // isJumpHomeHali at 0, so no case of the switch runs
                                                // and the button state is left as it was.
                                                if (goodsDeliveryMethodss.get(l).getDeliveryMethodView().getAlias().equals("BUSINESS")) {
                                                    isJumpHomeHali = 2;
                                                } else if (goodsDeliveryMethodss.get(l).getDeliveryMethodView().getAlias().equals("AUTO")) {
                                                    isJumpHomeHali = 3;
                                                }
                                            }

                                            switch (isJumpHomeHali) {
                                                case 2:  //商家配送
                                                    //判断起送价
                                                    double GoodsPrice1 = 0;
                                                    // The business minimum is the larger of the two shop
                                                    // minimums, and the label says 起送 only when
                                                    // startGivebution is the larger or equal one.
                                                    // Example: startGivebution 30, startDistribution 20
                                                    // and price 22 give a shortfall of 8, shown as 差,
                                                    // the currency, 8 and 起送.
                                                    if (shoppingList.get(i).getShops().getStartGivebution() >= shoppingList.get(i).getShops().getStartDistribution()) {
                                                        if (price < shoppingList.get(i).getShops().getStartGivebution()) {
                                                            GoodsPrice1 = shoppingList.get(i).getShops().getStartGivebution() - price;
                                                        }
                                                        if (GoodsPrice1 > 0) {
                                                            isEnabled = false;
                                                            setSettlementBg(false);
                                                            // The currency is always read from the first
                                                            // inventory of the first group, whichever group i
                                                            // is. That inventory must exist.
                                                            goods_tv_settlement_name.setText("差" + shoppingList.get(0).getGoodsInventorys().get(0).getGoods().getCurrency() + decimalFormat.format(GoodsPrice1) + "起送");
                                                        } else {
                                                            isEnabled = true;
                                                            setSettlementBg(true);
                                                        }
                                                    } else {
                                                        if (price < shoppingList.get(i).getShops().getStartDistribution()) {
                                                            GoodsPrice1 = shoppingList.get(i).getShops().getStartDistribution() - price;
                                                        }
                                                        if (GoodsPrice1 > 0) {
                                                            isEnabled = false;
                                                            setSettlementBg(false);
                                                            goods_tv_settlement_name.setText("差" + shoppingList.get(0).getGoodsInventorys().get(0).getGoods().getCurrency() + decimalFormat.format(GoodsPrice1) + "起售");
                                                        } else {
                                                            isEnabled = true;
                                                            setSettlementBg(true);
                                                        }

                                                    }
                                                    // Choosing business delivery clears auto delivery
                                                    // and shows the unselected icon.
                                                    isAuto = false;
                                                    goods_auto_iv.setImageResource(R.drawable.service_unselect_icon);
                                                    break;
                                                case 3:  //自动配送
                                                    // Auto delivery checks only startDistribution and
                                                    // always labels the shortfall 起售.
                                                    if (price < shoppingList.get(i).getShops().getStartDistribution()) {
                                                        double GoodsPrice = shoppingList.get(i).getShops().getStartDistribution() - price;
                                                        isEnabled = false;
                                                        setSettlementBg(false);
                                                        goods_tv_settlement_name.setText("差" + shoppingList.get(0).getGoodsInventorys().get(0).getGoods().getCurrency() + decimalFormat.format(GoodsPrice) + "起售");
                                                    } else {
                                                        isEnabled = true;
                                                        setSettlementBg(true);
                                                    }
                                                    goods_auto_layout.setVisibility(View.VISIBLE);
                                                    // Choosing auto delivery shows and selects the
                                                    // toggle.
                                                    isAuto = true;
                                                    goods_auto_iv.setImageResource(R.drawable.service_select_icon);
                                                    isShowAuto = true;
                                                    type = 1;

                                                    break;
                                            }


                                        } else {

                                            // A later AUTO entry only makes the toggle visible.
                                            // Type 2 keeps the current choice.
                                            if (goodsDeliveryMethodss.get(l).getDeliveryMethodView().getAlias().equals("AUTO")) {
                                                goods_auto_layout.setVisibility(View.VISIBLE);
                                                isShowAuto = true;
                                                type = 2;
                                            } else if (goodsDeliveryMethodss.get(l).getDeliveryMethodView().getAlias().equals("BUSINESS")) {
                                                // This is skipped when the first method already
                                                // selected auto delivery, so the auto minimum set
                                                // above stays in force.
                                                if (!isAuto) {
                                                    //商家配送判断起送价
                                                    double GoodsPrice1 = 0;
                                                    if (shoppingList.get(i).getShops().getStartGivebution() >= shoppingList.get(i).getShops().getStartDistribution()) {
                                                        if (price < shoppingList.get(i).getShops().getStartGivebution()) {
                                                            GoodsPrice1 = shoppingList.get(i).getShops().getStartGivebution() - price;
                                                        }
                                                        if (GoodsPrice1 > 0) {
                                                            setSettlementBg(false);
                                                            isEnabled = false;
                                                            goods_tv_settlement_name.setText("差" + shoppingList.get(0).getGoodsInventorys().get(0).getGoods().getCurrency() + decimalFormat.format(GoodsPrice1) + "起送");
                                                        } else {
                                                            isEnabled = true;
                                                            setSettlementBg(true);
                                                        }
                                                    } else {
                                                        if (price < shoppingList.get(i).getShops().getStartDistribution()) {
                                                            GoodsPrice1 = shoppingList.get(i).getShops().getStartDistribution() - price;
                                                        }
                                                        if (GoodsPrice1 > 0) {
                                                            setSettlementBg(false);
                                                            isEnabled = false;
                                                            goods_tv_settlement_name.setText("差" + shoppingList.get(0).getGoodsInventorys().get(0).getGoods().getCurrency() + decimalFormat.format(GoodsPrice1) + "起售");
                                                        } else {
                                                            isEnabled = true;
                                                            setSettlementBg(true);
                                                        }

                                                    }

                                                    isAuto = false;
                                                    goods_auto_iv.setImageResource(R.drawable.service_unselect_icon);
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // Once set up, the current isAuto decides which minimum
                                    // applies, so the toggle state survives each recalculation.
                                    if (isAuto) {
                                        if (price < shoppingList.get(i).getShops().getStartDistribution()) {
                                            isEnabled = false;
                                            double GoodsPrice = shoppingList.get(i).getShops().getStartDistribution() - price;
                                            setSettlementBg(false);
                                            goods_tv_settlement_name.setText("差" + shoppingList.get(0).getGoodsInventorys().get(0).getGoods().getCurrency() + decimalFormat.format(GoodsPrice) + "起售");
                                        } else {
                                            isEnabled = true;
                                            setSettlementBg(true);
                                        }
                                        goods_auto_layout.setVisibility(View.VISIBLE);
                                        isAuto = true;
                                        goods_auto_iv.setImageResource(R.drawable.service_select_icon);

                                        isShowAuto = true;
                                        type = 1;
                                    } else {
                                        //商家配送判断起送价
                                        double GoodsPrice1 = 0;
                                        String unit = "起售";
                                        if (shoppingList.get(i).getShops().getStartGivebution() >= shoppingList.get(i).getShops().getStartDistribution()) {
                                            unit = "起送";
                                            if (price < shoppingList.get(i).getShops().getStartGivebution()) {
                                                GoodsPrice1 = shoppingList.get(i).getShops().getStartGivebution() - price;
                                            }

                                        } else {

                                            if (price < shoppingList.get(i).getShops().getStartDistribution()) {
                                                GoodsPrice1 = shoppingList.get(i).getShops().getStartDistribution() - price;
                                            }

                                        }
                                        if (GoodsPrice1 > 0) {
                                            setSettlementBg(false);
                                            isEnabled = false;
                                            goods_tv_settlement_name.setText("差" + shoppingList.get(0).getGoodsInventorys().get(0).getGoods().getCurrency() + decimalFormat.format(GoodsPrice1) + unit);
                                        } else {
                                            isEnabled = true;
                                            setSettlementBg(true);
                                        }
                                        isAuto = false;
                                        goods_auto_iv.setImageResource(R.drawable.service_unselect_icon);
                                        isShowAuto = false;
                                        type = 2;

                                    }
                                }
                                // Type 0 hides the toggle and type 2 leaves its visibility as set
                                // above. Type 1 hides it when there is only one method, since
                                // there is nothing to switch to. INVISIBLE keeps the layout space,
                                // unlike GONE.
                                if (type == 0 || type == 2) {
                                    if (type == 0) {
                                        goods_auto_layout.setVisibility(View.INVISIBLE);
                                    }
                                } else if (type == 1) {
                                    if (goodsDeliveryMethodss.size() == 1) {
                                        goods_auto_layout.setVisibility(View.INVISIBLE);
                                    } else {
                                        goods_auto_layout.setVisibility(View.VISIBLE);
                                    }
                                }

                            } else {

                                // A shop without delivery methods cannot settle, so the button is
                                // disabled and reset.
                                isEnabled = false;
                                setSettlementBg(false);
                                initSettlementUI();
                            }

                        }
                        j = 1;
                    }

                }
                // This is called with the running total even when it is 0.
                setDistributions(price);

                // With nothing priced, the toggle is set from the fallback shops group using its
                // methods only; the intent extras are not read here. Alias is reset to the marker
                // on every call, and this branch does not touch the settlement button.
                if (price == 0) {
                    //选择商品金额为0
                    if (shops != null) {
                        if (shops.getGoodsDeliveryMethods() != null && shops.getGoodsDeliveryMethods().size() > 0) {
                            List<BeanPromotion> goodsDeliveryMethodss = shops.getGoodsDeliveryMethods();
                            if (goodsDeliveryMethodss.size() > 0) {
                                int type = 0;// 0:隐藏自动配送 1:有自动配送
                                Alias = "AUTO";
                                for (int l = 0; l < goodsDeliveryMethodss.size(); l++) {
                                    if (l == 0) {
                                        MyLog.e("getDeliveryMethodView", "====" + goodsDeliveryMethodss.get(l).getDeliveryMethodView().getAlias());
                                        if (goodsDeliveryMethodss.get(l).getDeliveryMethodView().getAlias().equals("BUSINESS")) {
                                            isAuto = false;
                                            goods_auto_iv.setImageResource(R.drawable.service_unselect_icon);
                                        } else if (goodsDeliveryMethodss.get(l).getDeliveryMethodView().getAlias().equals("AUTO")) {
                                            goods_auto_layout.setVisibility(View.VISIBLE);
                                            isAuto = true;
                                            goods_auto_iv.setImageResource(R.drawable.service_select_icon);
                                            type = 1;
                                        }
                                    } else {
                                        if (goodsDeliveryMethodss.get(l).getDeliveryMethodView().getAlias().equals("AUTO")) {
                                            goods_auto_layout.setVisibility(View.VISIBLE);
                                            type = 1;
                                        }
                                    }
                                }
                                if (type == 0 || type == 2) {
                                    if (type == 0) {
                                        goods_auto_layout.setVisibility(View.INVISIBLE);
                                    }
                                } else if (type == 1) {
                                    if (goodsDeliveryMethodss.size() == 1) {
                                        goods_auto_layout.setVisibility(View.INVISIBLE);
                                    } else {
                                        goods_auto_layout.setVisibility(View.VISIBLE);
                                    }
                                }


                            } else {
                                isAuto = false;
                                goods_auto_layout.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            MyLog.e("getGoodsDeliveryMethods", "===null===");
                            isAuto = false;
                            goods_auto_layout.setVisibility(View.INVISIBLE);
                        }
                    }


                }
                // No group left a positive total, so settlement is disabled and reset whatever the
                // branches above did.
                if (s == 0) {

                    isEnabled = false;
                    setSettlementBg(false);
                    initSettlementUI();
                }

            } else {

                // With an empty selection the toggle is set up only once, using the same intent
                // overrides as above.
                if (TextUtils.isEmpty(Alias)) {
                    if (shops != null) {

                        if (shops.getGoodsDeliveryMethods() != null && shops.getGoodsDeliveryMethods().size() > 0) {
                            List<BeanPromotion> goodsDeliveryMethodss = shops.getGoodsDeliveryMethods();
                            if (goodsDeliveryMethodss.size() > 0) {
                                int type = 0;// 0:隐藏自动配送 1:有自动配送
                                Alias = "AUTO";
                                for (int l = 0; l < goodsDeliveryMethodss.size(); l++) {
                                    if (l == 0) {
                                        int isJumpHomeHali = 0;
                                        if (getIntent().getStringExtra("jump_home_business") != null) {

                                            isJumpHomeHali = 2;
                                        }
                                        if (getIntent().getStringExtra("jump_home_auto") != null) {

                                            isJumpHomeHali = 3;
                                        }
                                        //未指定配送方式时按第一个配送方式
                                        if (isJumpHomeHali == 0) {
                                            if (goodsDeliveryMethodss.get(l).getDeliveryMethodView().getAlias().equals("BUSINESS")) {
                                                isJumpHomeHali = 2;
                                            } else if (goodsDeliveryMethodss.get(l).getDeliveryMethodView().getAlias().equals("AUTO")) {
                                                isJumpHomeHali = 3;
                                            }
                                        }


                                        MyLog.e("getDeliveryMethodView", "====" + goodsDeliveryMethodss.get(l).getDeliveryMethodView().getAlias());
                                        if (isJumpHomeHali == 2) {
                                            isAuto = false;
                                            goods_auto_iv.setImageResource(R.drawable.service_unselect_icon);
                                        } else if (isJumpHomeHali == 3) {
                                            goods_auto_layout.setVisibility(View.VISIBLE);
                                            isAuto = true;
                                            goods_auto_iv.setImageResource(R.drawable.service_select_icon);
                                            type = 1;
                                        }
                                    } else {
                                        if (goodsDeliveryMethodss.get(l).getDeliveryMethodView().getAlias().equals("AUTO")) {
                                            goods_auto_layout.setVisibility(View.VISIBLE);
                                            type = 1;
                                        }
                                    }
                                }
                                if (type == 0 || type == 2) {
                                    if (type == 0) {
                                        goods_auto_layout.setVisibility(View.INVISIBLE);
                                    }
                                } else if (type == 1) {
                                    if (goodsDeliveryMethodss.size() == 1) {
                                        goods_auto_layout.setVisibility(View.INVISIBLE);
                                    } else {
                                        goods_auto_layout.setVisibility(View.VISIBLE);
                                    }
                                }


                            } else {
                                isAuto = false;
                                goods_auto_layout.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            MyLog.e("getGoodsDeliveryMethods", "===null===");
                            isAuto = false;
                            goods_auto_layout.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        MyLog.e("shops", "===null===");
                        isAuto = false;
                        goods_auto_layout.setVisibility(View.INVISIBLE);
                    }

                }




                // Settlement is always disabled and distributions reset to 0 when nothing is
                // selected, whether or not the set-up above ran.
                setSettlementBg(false);
                initSettlementUI();
                isEnabled = false;

                setDistributions(0);
            }
        }

    }
}
