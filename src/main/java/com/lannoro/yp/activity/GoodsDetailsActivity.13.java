package com.lannoro.yp.activity;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.activity.lib.NestedScrollActivity;
import com.lannoro.yp.adapter.ShoppingMallAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.ShoppingCartForm;
import com.lannoro.yp.ui.BadgeView;
import com.lannoro.yp.ui.ScrollForeverTextView;
import com.lannoro.yp.util.JSONUtils;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

public class GoodsDetailsActivity extends NestedScrollActivity {
    private BadgeView badge;
    @BindView(com.lannoro.yp.R.id.goods_settlement_tv)
    TextView goods_settlement_tv;
    @BindView(com.lannoro.yp.R.id.goods_tv_price)
    TextView goods_tv_price;
    @BindView(com.lannoro.yp.R.id.goods_tv_priceType)
    TextView goods_tv_priceType;
    private ResourceApi mResourceApi;
    private List<BeanPorcelainsGroups> shoppingList = new ArrayList<>();
    private boolean isPurchase;
    private List<BeanPorcelainsGroups> groups = new ArrayList<>();
    private int shoppingPage = 0, shoppingTotalElements;
    private String ShopsID = "";
    /**
     * Whole numbers show without ".00" and fractions keep at most two digits, for example 8.0
     * gives "8" and 8.125 gives "8.12" or "8.13" depending on rounding.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.##");//整数不带.00;小数不带.00 小数点只保留两位（0.##）
    private RelativeLayout shopping_rl_progress;
    @BindView(com.lannoro.yp.R.id.store_difference_layout)
    RelativeLayout store_difference_layout;
    @BindView(com.lannoro.yp.R.id.store_difference_tv)
    ScrollForeverTextView store_difference_tv;
    String name = "";
    private int number = 0;
    /**
     * Holds the price-difference text. The first render puts the delivery tier summary in front of
     * it.
     */
    private String difference = "";//差价
    private ShoppingMallAdapter mShoppingMallAdapter = null;
    /**
     * Keeps the delivery banner from being rebuilt on later reloads.
     */
    private boolean isFirst_Difference = true;
    private ShoppingCartForm mShoppingCartForm_ = new ShoppingCartForm();
    /**
     * Sum of per-unit freight times quantity for the current shop, rebuilt on each render.
     */
    private double FreightTotal = 0.00;
    private String Alias = "";

    /**
     * Loads the cart page by page and keeps only entries of the shop in ShopsID. Each further page
     * is fetched by calling itself with isLoadMore set to true, and only the last page renders
     * totals, badge and list.
     */
    public void getShosShoppingCartList(boolean isLoadMore) {
        mResourceApi.getShosShoppingCartList(shoppingPage, token, mShoppingCartForm_, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                // A failed request shows the same fallback as an empty result.
                setContent();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The progress view is not bound by @BindView, so it may still be null here.
                if (shopping_rl_progress != null)
                    shopping_rl_progress.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(JSONObject object) {
                // Clear only on the first request so that pages fetched by the recursive call add
                // to what is already collected.
                if (!isLoadMore)
                    shoppingList.clear();
                MyLog.e("response", "=====购物车列表=======" + object);
                if (object.optBoolean("success", false) && object.optInt("resultCode", -1) == 0) {
                    JSONObject jsonObject = object.optJSONObject("obj");
                    // A missing obj ends the callback without setContent, so the screen keeps its
                    // previous state.
                    if (jsonObject == null) return;
                    if (jsonObject.optJSONObject("shoppingCartGoodses") != null) {
                        JSONObject jsonObject1 = jsonObject.optJSONObject("shoppingCartGoodses");
                        shoppingTotalElements = jsonObject1.optInt("totalElements");
                        int totalPage = jsonObject1.optInt("totalPage");
                        MyLog.e("totalPage", "==========" + totalPage);
                        if (shoppingTotalElements > 0) {
                            // A positive totalElements with an empty content array also returns
                            // without setContent.
                            if (jsonObject1.optJSONArray("content") == null || jsonObject1.optJSONArray("content").length() <= 0) {
                                return;
                            }
                            for (BaseBean obj : JSONUtils.getJSONArray(jsonObject1.optJSONArray("content"))) {
                                BeanPorcelainsGroups bean = new BeanPorcelainsGroups(obj);
                                // The cart id is read from obj, not from the item, so every bean
                                // of the response gets the same id.
                                bean.setShoppingCartId(jsonObject.optLong("shoppingCartId"));
                                bean.viewType = 6;
                                // ShopsID is parsed with Long.valueOf, so it must hold a decimal
                                // number whenever a bean has a shop. Beans without a shop are
                                // dropped.
                                if (bean.getShops() != null && bean.getShops().getId() == Long.valueOf(ShopsID)) {
                                    shoppingList.add(bean);
                                }
                            }
                            // If no entry matches this shop, the page counter stays put and
                            // control falls through to setContent.
                            if (shoppingList.size() > 0) {
                                shoppingPage++;
                                // Return after the recursive call so that a page that is not the
                                // last one renders nothing. shoppingPage is zero-based: with
                                // totalPage 3, pages 0, 1 and 2 are fetched.
                                if (shoppingPage < totalPage) {
                                    getShosShoppingCartList(true);//加载更多
                                    return;
                                } else {
                                    // Only the first kept entry is rendered. The code assumes the
                                    // shop filter leaves a single cart group.
                                    if (shoppingList.get(0).getGoodsInventorys().size() > 0) {
                                        // The delivery text is built once per activity. Later
                                        // reloads keep the banner and the value already stored in
                                        // difference.
                                        if (isFirst_Difference) {
                                            isFirst_Difference = false;
                                            Alias = "";
                                            // Delivery tiers and extra freight apply only when no
                                            // shopsChair extra was passed in.
                                            if (getIntent().getStringExtra("shopsChair") == null) {
                                                String s = "";

                                                if (shoppingList.get(0).getShops().getShopsDistributions().size() > 0) {
                                                    for (int i = 0; i < shoppingList.get(0).getShops().getShopsDistributions().size(); i++) {
                                                        String puchaseMoney = "";
                                                        puchaseMoney = puchaseMoney + shoppingList.get(0).getShops().getShopsDistributions().get(i).getPurchaseMoney();
                                                        // A trailing ".0" or ".00" is cut off, so 100.0
                                                        // shows as "100" while 100.5 stays "100.5".
                                                        if (String.valueOf(shoppingList.get(0).getShops().getShopsDistributions().get(i).getPurchaseMoney()).indexOf(".") != -1) {
                                                            String[] argg = String.valueOf(shoppingList.get(0).getShops().getShopsDistributions().get(i).getPurchaseMoney()).split("\\.");
                                                            if (argg[1].equals("0") || argg[1].equals("00")) {
                                                                puchaseMoney = argg[0];
                                                            }
                                                        }
                                                        String Distribution = "";
                                                        Distribution = Distribution + shoppingList.get(0).getShops().getShopsDistributions().get(i).getDistribution();
                                                        if (String.valueOf(shoppingList.get(0).getShops().getShopsDistributions().get(i).getDistribution()).indexOf(".") != -1) {
                                                            String[] argg = String.valueOf(shoppingList.get(0).getShops().getShopsDistributions().get(i).getDistribution()).split("\\.");
                                                            if (argg[1].equals("0") || argg[1].equals("00")) {
                                                                Distribution = argg[0];
                                                            }
                                                        }
                                                        String areaMapName = "";
                                                        if (!TextUtils.isEmpty(shoppingList.get(0).getShops().getShopsDistributions().get(i).getAreaMapPathName()))
                                                            areaMapName = shoppingList.get(0).getShops().getShopsDistributions().get(i).getAreaMapPathName();

                                                        // Tiers are joined with three spaces. The first tier
                                                        // has no leading separator.
                                                        if (s.equals("")) {
                                                            s = areaMapName + "消費滿" + puchaseMoney + ",運費" + Distribution;
                                                        } else {
                                                            s = s + "   " + areaMapName + "消費滿" + puchaseMoney + ",運費" + Distribution;
                                                        }
                                                    }
                                                    store_difference_layout.setVisibility(View.VISIBLE);
                                                    store_difference_tv.setText(s + "    " + difference);
                                                }
                                                // When difference already has text, the tier summary
                                                // is put in front of it. With no tiers, difference
                                                // is shown on its own.
                                                if (!TextUtils.isEmpty(difference)) {
                                                    store_difference_layout.setVisibility(View.VISIBLE);
                                                    if (!TextUtils.isEmpty(s)) {
                                                        difference = s + "    " + difference;
                                                        store_difference_tv.setText(s + "    " + difference);
                                                    } else
                                                        store_difference_tv.setText(difference);
                                                } else if (!TextUtils.isEmpty(s)) {
                                                    difference = s;
                                                    store_difference_layout.setVisibility(View.VISIBLE);
                                                    store_difference_tv.setText(s);
                                                }
                                            }
                                        }
                                        // Totals are reset on every render because this block runs
                                        // again after each reload.
                                        FreightTotal = 0;
                                        double priceTotal = 0;
                                        int countTotal = 0;
                                        groups.clear();
                                        List<BeanPorcelainsGroups> beanPorcelainsGroups = new ArrayList<>();
                                        // Each cart line becomes a view bean. Usable lines go
                                        // straight into groups, and unusable ones are collected
                                        // separately and appended after the loop, so they always
                                        // follow the usable ones in their original order.
                                        for (int i = 0; i < shoppingList.get(0).getGoodsInventorys().size(); i++) {//用于判断是否失效
                                            BeanPorcelainsGroups goodsBean = new BeanPorcelainsGroups();
                                            goodsBean.viewType = 6;
                                            goodsBean.isShoppingCart = true;
                                            goodsBean.setStatus(shoppingList.get(0).getGoodsInventorys().get(i).getGoods().getStatus_());
                                            goodsBean.setId(shoppingList.get(0).getGoodsInventorys().get(i).getId());
                                            goodsBean.setGoodsId(shoppingList.get(0).getGoodsInventorys().get(i).getGoods().getId());
                                            goodsBean.setFullName(shoppingList.get(0).getGoodsInventorys().get(i).getGoods().getFullName());
                                            goodsBean.setSignName(shoppingList.get(0).getGoodsInventorys().get(i).getGoods().getSignName());
                                            goodsBean.setPhotos(shoppingList.get(0).getGoodsInventorys().get(i).getGoods().getPhotos());
                                            goodsBean.setSupCount(shoppingList.get(0).getGoodsInventorys().get(i).getSupCount());
                                            goodsBean.setPurchase(shoppingList.get(0).getGoodsInventorys().get(i).getGoods().isPurchase());
                                            goodsBean.setInventory(shoppingList.get(0).getGoodsInventorys().get(i).getGoods().isInventory());
                                            goodsBean.setInfiniteInventory(shoppingList.get(0).getGoodsInventorys().get(i).getGoods().isInfiniteInventory());
                                            goodsBean.setInsufficientInventory(shoppingList.get(0).getGoodsInventorys().get(i).isInsufficientInventory());
                                            goodsBean.setCount(shoppingList.get(0).getGoodsInventorys().get(i).getCount_());
                                            goodsBean.setDiscountRules(shoppingList.get(0).getGoodsInventorys().get(i).getShowDiscountRules());
                                            goodsBean.setShopsMember(shoppingList.get(0).isShopsMember());
                                            goodsBean.setShopsMemberDiscountType(shoppingList.get(0).getShopsMemberDiscountType());
                                            goodsBean.setVipPrice(shoppingList.get(0).getGoodsInventorys().get(i).getGoods().getVipPrice());
                                            goodsBean.setPurchaseOpenHours(shoppingList.get(0).getGoodsInventorys().get(i).getGoods().isPurchaseOpenHours());
                                            goodsBean.setPurchaseOpenHours(shoppingList.get(0).getGoodsInventorys().get(i).getGoods().getPurchaseOpenHours());
                                            goodsBean.setPurchaseTime(shoppingList.get(0).getGoodsInventorys().get(i).getGoods().getPurchaseTime());
                                            goodsBean.setWeek(shoppingList.get(0).getGoodsInventorys().get(i).getGoods().getWeek());
                                            goodsBean.setLimitQuantity(shoppingList.get(0).getGoodsInventorys().get(i).getGoods().getLimitQuantity());
                                            goodsBean.setOrderLimitQuantity(shoppingList.get(0).getGoodsInventorys().get(i).getGoods().getOrderLimitQuantity());
                                            goodsBean.setFreePrice(shoppingList.get(0).getGoodsInventorys().get(i).getGoods().isFreePrice());
                                            goodsBean.setActiveSpecialOffer(shoppingList.get(0).getGoodsInventorys().get(i).getGoods().isActiveSpecialOffer());
                                            goodsBean.setWaitTime(shoppingList.get(0).getGoodsInventorys().get(i).getGoods().getWaitTime());
                                            if (getIntent().getStringExtra("businessAdminId") != null) {//餐饮
                                                goodsBean.setPosActivePackge(shoppingList.get(0).getGoodsInventorys().get(i).isPosActivePackge());//套餐
                                                goodsBean.setRemark(shoppingList.get(0).getGoodsInventorys().get(i).getRemark());
                                            }
                                            //计算额外运费
                                            if (getIntent().getStringExtra("shopsChair") == null) {
                                                // Extra freight is the per-unit freight times the
                                                // quantity, summed over lines: freight 5 with count
                                                // 3 adds 15. The sum is in FreightTotal when
                                                // setDifference runs.
                                                FreightTotal = FreightTotal + shoppingList.get(0).getGoodsInventorys().get(i).getGoods().getFreight() * shoppingList.get(0).getGoodsInventorys().get(i).getCount_();
                                                MyLog.e("额外运费", "========" + FreightTotal);
                                            }
                                            boolean gintegration = false;//false没有积分
                                            // gintegration becomes true when any combo component
                                            // is stopped. For selected components it also becomes
                                            // true when stock is 0 or less. It then keeps the line
                                            // out of the total and out of the usable list.
                                            if (shoppingList.get(0).getGoodsInventorys().get(i).getGoodsIntegrationsGroups().size() > 0) {
                                                goodsBean.setGoodsIntegrationsGroups(shoppingList.get(0).getGoodsInventorys().get(i).getGoodsIntegrationsGroups());
                                                for (int ii = 0; ii < shoppingList.get(0).getGoodsInventorys().get(i).getGoodsIntegrationsGroups().size(); ii++) {
                                                    if (shoppingList.get(0).getGoodsInventorys().get(i).getGoodsIntegrationsGroups().get(ii).getGoodsIntegrations().size() > 0) {
                                                        for (int iii = 0; iii < shoppingList.get(0).getGoodsInventorys().get(i).getGoodsIntegrationsGroups().get(ii).getGoodsIntegrations().size(); iii++) {
                                                            //停购
                                                            if (shoppingList.get(0).getGoodsInventorys().get(i).getGoodsIntegrationsGroups().get(ii).getGoodsIntegrations().get(iii).getGoods().isPurchase()) {
                                                                gintegration = true;
                                                            }
                                                        }
                                                    } else if (shoppingList.get(0).getGoodsInventorys().get(i).getGoodsIntegrationsGroups().get(ii).getSelectGoodsIntegrations().size() > 0) {
                                                        for (int iii = 0; iii < shoppingList.get(0).getGoodsInventorys().get(i).getGoodsIntegrationsGroups().get(ii).getSelectGoodsIntegrations().size(); iii++) {
                                                            //停购 库存0
                                                            if (shoppingList.get(0).getGoodsInventorys().get(i).getGoodsIntegrationsGroups().get(ii).getSelectGoodsIntegrations().get(iii).getGoodsIntegration().getGoods().isPurchase() || shoppingList.get(0).getGoodsInventorys().get(i).getGoodsIntegrationsGroups().get(ii).getSelectGoodsIntegrations().get(iii).getGoodsIntegration().getGoods().getSupCount() <= 0) {
                                                                gintegration = true;
                                                            }
                                                        }

                                                    }
                                                }
                                            }
                                            // The line's own price is used when it is above 0.
                                            // Otherwise the goods price is used, for both the
                                            // total and the displayed price.
                                            if (shoppingList.get(0).getGoodsInventorys().get(i).getPrice_() > 0) {
                                                // A line counts toward the total only if it is
                                                // PUBLISHED, not stopped, not free-priced, not
                                                // restricted by open hours and without a blocked
                                                // component. It also needs stock above 0 or infinite
                                                // stock. With finite stock the quantity may not
                                                // exceed it: supCount 2 with count 3 is left out.
                                                if (goodsBean.getStatus().equals("PUBLISHED") && !goodsBean.isPurchase() && !goodsBean.isFreePrice() && !goodsBean.isPurchaseOpenHours() && !gintegration && (goodsBean.getSupCount() > 0 || goodsBean.isInfiniteInventory()) && !(!goodsBean.isInfiniteInventory() && (goodsBean.getCount() > goodsBean.getSupCount() || goodsBean.isInsufficientInventory()))) {
                                                    //总计
                                                    priceTotal = priceTotal + shoppingList.get(0).getGoodsInventorys().get(i).getPrice_() * shoppingList.get(0).getGoodsInventorys().get(i).getCount_();
                                                }
                                                goodsBean.setPrice(shoppingList.get(0).getGoodsInventorys().get(i).getPrice_());
                                                goodsBean.setOldPrice(shoppingList.get(0).getGoodsInventorys().get(i).getOldPrice_());
                                            } else {
                                                if (goodsBean.getStatus().equals("PUBLISHED") && !goodsBean.isPurchase() && !goodsBean.isFreePrice() && !goodsBean.isPurchaseOpenHours() && !gintegration && (goodsBean.getSupCount() > 0 || goodsBean.isInfiniteInventory()) && !(!goodsBean.isInfiniteInventory() && (goodsBean.getCount() > goodsBean.getSupCount() || goodsBean.isInsufficientInventory()))) {
                                                    //总计
                                                    priceTotal = priceTotal + shoppingList.get(0).getGoodsInventorys().get(i).getGoods().getPrice_() * shoppingList.get(0).getGoodsInventorys().get(i).getCount_();
                                                }
                                                goodsBean.setPrice(shoppingList.get(0).getGoodsInventorys().get(i).getGoods().getPrice_());
                                                goodsBean.setOldPrice(shoppingList.get(0).getGoodsInventorys().get(i).getGoods().getOldPrice_());
                                            }

                                            //已经选择的数量
                                            shoppingList.get(0).getGoodsInventorys().get(i).number = shoppingList.get(0).getGoodsInventorys().get(i).getCount_();//模拟数量
                                            goodsBean.number = shoppingList.get(0).getGoodsInventorys().get(i).getCount_();
                                            // getName leaves its result in the field name, which
                                            // is cleared first and read right after.
                                            name = "";
                                            getName(shoppingList.get(0).getGoodsInventorys().get(i).getGoodsInventory(), new ArrayList<>());
                                            goodsBean.setDescription(name);
                                            goodsBean.setInventoryId(shoppingList.get(0).getGoodsInventorys().get(i).getGoodsInventoryId());
                                            //总数
                                            countTotal = countTotal + shoppingList.get(0).getGoodsInventorys().get(i).getCount_();

                                            //币种
                                            goodsBean.setCurrency(shoppingList.get(0).getGoodsInventorys().get(i).getGoods().getCurrency());
                                            // Add-ons are priced per unit of the line: add-ons of
                                            // 2 and 3 with count 2 add 10. This check does not
                                            // look at gintegration, unlike the one for the base
                                            // price.
                                            if (shoppingList.get(0).getGoodsInventorys().get(i).getGoodsFeedings().size() > 0) {
                                                goodsBean.setGoodsFeedings(shoppingList.get(0).getGoodsInventorys().get(i).getGoodsFeedings());
                                                if (goodsBean.getStatus().equals("PUBLISHED") && !goodsBean.isPurchase() && !goodsBean.isFreePrice() && !goodsBean.isPurchaseOpenHours() && (goodsBean.getSupCount() > 0 || goodsBean.isInfiniteInventory()) && !(!goodsBean.isInfiniteInventory() && (goodsBean.getCount() > goodsBean.getSupCount() || goodsBean.isInsufficientInventory()))) {
                                                    //总计加价
                                                    for (int j = 0; j < shoppingList.get(0).getGoodsInventorys().get(i).getGoodsFeedings().size(); j++) {
                                                        priceTotal = priceTotal + goodsBean.getGoodsFeedings().get(j).getPrice() * shoppingList.get(0).getGoodsInventorys().get(i).getCount_();
                                                    }
                                                }
                                            }
                                            // Sorting into usable or not uses the
                                            // isPurchaseOpenHours helper and also accepts
                                            // isInventory. It does not compare quantity with
                                            // stock, so a line can be listed as usable and still
                                            // be left out of the total.
                                            if (!gintegration && (goodsBean.getStatus().equals("PUBLISHED") && !goodsBean.isPurchase()) && !goodsBean.isFreePrice() && !isPurchaseOpenHours(shoppingList.get(0).getGoodsInventorys().get(i)) && (goodsBean.isInventory() || goodsBean.getSupCount() > 0 || goodsBean.isInfiniteInventory())) {
                                                groups.add(goodsBean);
                                            } else {
                                                beanPorcelainsGroups.add(goodsBean);
                                            }
                                        }
                                        // Unusable lines go last so they show below the usable
                                        // ones.
                                        if (beanPorcelainsGroups.size() > 0) {//失效的处理
                                            groups.addAll(beanPorcelainsGroups);
                                        }
                                        //区分免运费或说明还差多少金额
                                        setDifference();
                                        // The currency label comes from the first line. The code
                                        // assumes every line of the shop uses it.
                                        goods_tv_priceType.setText(shoppingList.get(0).getGoodsInventorys().get(0).getGoods().getCurrency());
                                        // "0.##" drops a zero fraction and keeps at most two
                                        // decimals: 12.0 shows "12", 3.456 shows "3.46".
                                        goods_tv_price.setText(decimalFormat.format(priceTotal) + "");
                                        badge.setTargetView(goods_settlement_tv);
                                        //右上角红点
                                        badge.setBadgeGravity(Gravity.RIGHT);//右上角
                                        badge.setBadgeMargin(0, 0, 0, 5);//margin
                                        // The badge shows total units, not line count: lines of 3
                                        // and 1 show 4.
                                        badge.setBadgeCount(countTotal);
                                        // The adapter may not exist yet, in which case only totals
                                        // and badge are updated.
                                        if (mShoppingMallAdapter != null)
                                            mShoppingMallAdapter.notifyChanged(groups);
                                    }
                                }
                                // Reached once the last page has at least one entry for this shop.
                                // The return skips the setContent fallback below.
                                setStatus();
                                return;
                            }
                        }
                    }
                }
                // Fallback for an unsuccessful response, a resultCode other than 0, an empty cart
                // or no entry for this shop.
                setContent();
            }
        });
    }

}
