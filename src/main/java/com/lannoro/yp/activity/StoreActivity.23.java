package com.lannoro.yp.activity;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.GoodModulePatternAdapter;
import com.lannoro.yp.adapter.ShoppingMallAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.ShoppingCartForm;
import com.lannoro.yp.ui.BadgeView;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.StringUtils;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

/**
 * Store screen that shows one shop's cart lines with the total price, currency and a count badge
 * on the settlement button.
 */
public class StoreActivity extends CustomActivity {

    @BindView(R.id.store_settlement_tv)
    TextView store_settlement_tv;

    @BindView(R.id.store_tv_price)
    TextView store_tv_price;
    @BindView(R.id.store_tv_priceType)
    TextView store_tv_priceType;

    private RelativeLayout shopping_rl_progress;

    private ResourceApi mResourceApi;
    private BadgeView badge;
    private GoodModulePatternAdapter menu;
    private int shoppingTotalElements;
    /**
     * Shop id as text. It must be numeric for any cart group to be kept.
     */
    private String ID = "";
    private List<BeanPorcelainsGroups> shoppingList = new ArrayList<>();
    private int number = 0;

    /**
     * Zero-based index of the next cart page to request.
     */
    private int shoppingPage = 0;
    private List<BeanPorcelainsGroups> groups = new ArrayList<>();
    private boolean isSelect = true;

    private JSONObject shopsChair = null;
    /**
     * Formats the total with at most two decimals and no trailing zeros.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.##");

    private boolean activePosCompulsorySales = false;
    /**
     * When non-empty, this is sent instead of the session token.
     */
    private String Viptoken = "";
    private ShoppingMallAdapter mShoppingMallAdapter = null;
    private ShoppingCartForm mShoppingCartForm_ = new ShoppingCartForm();
    private boolean isFirst_Difference = true;
    String name = "";
    private boolean isEnabled = false;
    /**
     * Sum of freight times count over the first group's lines. It is computed only while
     * shopsChair is null.
     */
    private double FreightTotal = 0.0;
    private String Alias = "";


    /**
     * Loads the cart for the shop in ID one page at a time, starting at shoppingPage. When all
     * pages are in, it builds the display rows, the total price, the item count and the badge.
     */
    public void getShosShoppingCartList(final boolean isRefresh) {
        String token_ = token;
        // A VIP token replaces the session token and sends an empty businessAdminId. Otherwise the
        // businessAdminId intent extra is used when present.
        if (!TextUtils.isEmpty(Viptoken)) {
            token_ = Viptoken;
            mShoppingCartForm_.businessAdminId="";
        } else {
            if (getIntent().getStringExtra("businessAdminId") != null) {
                mShoppingCartForm_.businessAdminId=getIntent().getStringExtra("businessAdminId");
            }
        }
        mResourceApi.getShosShoppingCartList(shoppingPage, token_, mShoppingCartForm_, new JSONObjectCallback() {


            // A failed request shows the fallback content, and the page counter is left as it was.
            @Override
            public void onError(Throwable e) {
                setContent();
            }


            // Each page is its own request, so the progress view is hidden as soon as the first
            // page finishes, even while later pages are still loading.
            @Override
            public void onFinish() {
                super.onFinish();
                if (shopping_rl_progress != null) {
                    shopping_rl_progress.setVisibility(View.GONE);

                }
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "=====购物车列表=======" + response);
                // The first call (isRefresh false) starts a fresh list. The recursive calls for
                // later pages pass true, so groups collected from earlier pages are kept.
                if (!isRefresh) {
                    shoppingList.clear();
                }
                isSelect = true;
                // Any response without both success true and resultCode 0 falls back to
                // setContent.
                if (response.optBoolean("success", false)) {
                    if (response.optInt("resultCode", -1) == 0) {
                        JSONObject obj = response.optJSONObject("obj");
                        if (obj != null) {
                            if (obj.optJSONObject("shoppingCartGoodses") != null) {
                                JSONObject stores = obj.optJSONObject("shoppingCartGoodses");
                                // totalElements gates whether any content is read, and totalPages
                                // bounds the recursive paging below.
                                shoppingTotalElements = stores.optInt("totalElements");
                                int size = stores.optInt("totalPages");
                                MyLog.e("shoppingTotalElements", "==========" + shoppingTotalElements);

                                // When there are no elements or the content array is empty,
                                // nothing is shown from this response. Only setOpenHour below
                                // still runs.
                                if (shoppingTotalElements > 0) {
                                    if (stores.optJSONArray("content") != null && stores.optJSONArray("content").length() > 0) {
                                        for (BaseBean bean : JSONUtils.getJSONArray(stores.optJSONArray("content"))) {
                                            BeanPorcelainsGroups porcelainsGroups = new BeanPorcelainsGroups(bean);

                                            porcelainsGroups.setShoppingCartId(obj.optLong("shoppingCartId"));
                                            porcelainsGroups.viewType = 6;
                                            if (porcelainsGroups.getShops() != null) {
                                                // Groups are kept only when their shop id equals ID.
                                                // An empty or non-numeric ID keeps nothing, which
                                                // leads to setContent below.
                                                if (!TextUtils.isEmpty(ID) && StringUtils.isNumeric(ID)) {
                                                    if (porcelainsGroups.getShops().getId() == Long.valueOf(ID).longValue()) {
                                                        shoppingList.add(porcelainsGroups);
                                                    }
                                                }
                                            }

                                        }
                                        // The page counter advances only when this shop has lines.
                                        // Further pages are fetched recursively until shoppingPage
                                        // reaches totalPages, and the totals below are computed
                                        // once, on the last page.
                                        if (shoppingList.size() > 0) {
                                            shoppingPage = shoppingPage + 1;
                                            if (shoppingPage < size) {
                                                getShosShoppingCartList(true);
                                            } else {
                                                setSettlementBg(true);


                                                // Alias is cleared only on the first completed load
                                                // of this screen.
                                                if (isFirst_Difference) {
                                                    isFirst_Difference = false;
                                                    Alias = "";

                                                }


                                                // Freight is recomputed from zero on every completed
                                                // load, but only when there is no shopsChair, so
                                                // repeated loads don't accumulate.
                                                if (shopsChair == null) {
                                                    FreightTotal = 0;
                                                }
                                                groups.clear();
                                                int count = 0;
                                                double price = 0;
                                                List<BeanPorcelainsGroups> groups2 = new ArrayList<>();
                                                // Only the first kept group is expanded into display
                                                // rows and totals, so its goods inventories drive
                                                // everything below.
                                                for (int j = 0; j < shoppingList.get(0).getGoodsInventorys().size(); j++) {
                                                    BeanPorcelainsGroups groupsInventory = new BeanPorcelainsGroups();
                                                    groupsInventory.viewType = 6;
                                                    groupsInventory.isShoppingCart = true;
                                                    groupsInventory.setStatus(shoppingList.get(0).getGoodsInventorys().get(j).getGoods().getStatus_());
                                                    groupsInventory.setGoodsType(shoppingList.get(0).getGoodsInventorys().get(j).getGoods().getGoodsType());
                                                    groupsInventory.setId(shoppingList.get(0).getGoodsInventorys().get(j).getId());
                                                    groupsInventory.setGoodsId(shoppingList.get(0).getGoodsInventorys().get(j).getGoods().getId());
                                                    groupsInventory.setFullName(shoppingList.get(0).getGoodsInventorys().get(j).getGoods().getFullName());
                                                    groupsInventory.setSignName(shoppingList.get(0).getGoodsInventorys().get(j).getGoods().getSignName());
                                                    groupsInventory.setPhotos(shoppingList.get(0).getGoodsInventorys().get(j).getGoods().getPhotos());
                                                    groupsInventory.setSupCount(shoppingList.get(0).getGoodsInventorys().get(j).getSupCount());
                                                    groupsInventory.setPurchase(shoppingList.get(0).getGoodsInventorys().get(j).getGoods().isPurchase());
                                                    groupsInventory.setInventory(shoppingList.get(0).getGoodsInventorys().get(j).getGoods().isInventory());
                                                    groupsInventory.setInfiniteInventory(shoppingList.get(0).getGoodsInventorys().get(j).getGoods().isInfiniteInventory());
                                                    groupsInventory.setInventoryId(shoppingList.get(0).getGoodsInventorys().get(j).getGoodsInventoryId());
                                                    groupsInventory.setCount(shoppingList.get(0).getGoodsInventorys().get(j).getCount_());
                                                    groupsInventory.setCurrency(shoppingList.get(0).getGoodsInventorys().get(j).getGoods().getCurrency());
                                                    groupsInventory.setInsufficientInventory(shoppingList.get(0).getGoodsInventorys().get(j).isInsufficientInventory());
                                                    groupsInventory.setDiscountRules(shoppingList.get(0).getGoodsInventorys().get(j).getShowDiscountRules());
                                                    groupsInventory.setShopsMember(shoppingList.get(0).isShopsMember());
                                                    groupsInventory.setShopsMemberDiscountType(shoppingList.get(0).getShopsMemberDiscountType());
                                                    groupsInventory.setVipPrice(shoppingList.get(0).getGoodsInventorys().get(j).getGoods().getVipPrice());
                                                    groupsInventory.setPurchaseOpenHours(shoppingList.get(0).getGoodsInventorys().get(j).getGoods().isPurchaseOpenHours());
                                                    groupsInventory.setPurchaseOpenHours(shoppingList.get(0).getGoodsInventorys().get(j).getGoods().getPurchaseOpenHours());
                                                    groupsInventory.setPurchaseTime(shoppingList.get(0).getGoodsInventorys().get(j).getGoods().getPurchaseTime());
                                                    groupsInventory.setWeek(shoppingList.get(0).getGoodsInventorys().get(j).getGoods().getWeek());
                                                    groupsInventory.setLimitQuantity(shoppingList.get(0).getGoodsInventorys().get(j).getGoods().getLimitQuantity());
                                                    groupsInventory.setOrderLimitQuantity(shoppingList.get(0).getGoodsInventorys().get(j).getGoods().getOrderLimitQuantity());
                                                    groupsInventory.setFreePrice(shoppingList.get(0).getGoodsInventorys().get(j).getGoods().isFreePrice());
                                                    groupsInventory.setActiveSpecialOffer(shoppingList.get(0).getGoodsInventorys().get(j).getGoods().isActiveSpecialOffer());
                                                    groupsInventory.setWaitTime(shoppingList.get(0).getGoodsInventorys().get(j).getGoods().getWaitTime());


                                                    // The package flag and remark are copied only in POS
                                                    // mode.
                                                    if (getIntent().getStringExtra("businessAdminId") != null) {
                                                        groupsInventory.setPosActivePackge(shoppingList.get(0).getGoodsInventorys().get(j).isPosActivePackge());
                                                        groupsInventory.setRemark(shoppingList.get(0).getGoodsInventorys().get(j).getRemark());
                                                    }


                                                    // In POS mode (businessAdminId extra present) a
                                                    // free-price item is marked freePriceType. The
                                                    // freePriceType branches then skip the isFreePrice
                                                    // test, so such items can still be totalled and
                                                    // listed as purchasable.
                                                    if (groupsInventory.isFreePrice() && getIntent().getStringExtra("businessAdminId") != null) {
                                                        groupsInventory.setFreePriceType(true);

                                                    }

                                                    MyLog.e("getFreePrice", "========" + shoppingList.get(0).getGoodsInventorys().get(j).getFreePrice());
                                                    MyLog.e("getVipPrice", "========" + shoppingList.get(0).getGoodsInventorys().get(j).getGoods().getVipPrice());
                                                    MyLog.e("setShopsMember", "========" + groupsInventory.isShopsMember());
                                                    MyLog.e("購物車SupCount", "========" + groupsInventory.getSupCount());


                                                    if (shopsChair == null) {
                                                        // Freight is per unit. For example, a freight of 2.5
                                                        // on a count of 3 adds 7.5.
                                                        FreightTotal=FreightTotal+(shoppingList.get(0).getGoodsInventorys().get(j).getGoods().getFreight() * shoppingList.get(0).getGoodsInventorys().get(j).getCount_());
                                                    }

                                                    // set when a bundled item can no longer be bought
                                                    boolean bl = false;
                                                    MyLog.e("getGoodsIntegrationsGroups", "============" + shoppingList.get(0).getGoodsInventorys().get(j).getGoodsIntegrationsGroups().size());
                                                    if (shoppingList.get(0).getGoodsInventorys().get(j).getGoodsIntegrationsGroups().size() > 0) {
                                                        groupsInventory.setGoodsIntegrationsGroups(shoppingList.get(0).getGoodsInventorys().get(j).getGoodsIntegrationsGroups());
                                                        for (int i = 0; i < shoppingList.get(0).getGoodsInventorys().get(j).getGoodsIntegrationsGroups().size(); i++) {

                                                            // A group with goodsIntegrations is judged on those
                                                            // alone. Its selectGoodsIntegrations are examined
                                                            // only when goodsIntegrations is empty, and there a
                                                            // selected item with no stock left also sets bl.
                                                            if (shoppingList.get(0).getGoodsInventorys().get(j).getGoodsIntegrationsGroups().get(i).getGoodsIntegrations().size() > 0) {

                                                                for (int k = 0; k < shoppingList.get(0).getGoodsInventorys().get(j).getGoodsIntegrationsGroups().get(i).getGoodsIntegrations().size(); k++) {

                                                                    if (shoppingList.get(0).getGoodsInventorys().get(j).getGoodsIntegrationsGroups().get(i).getGoodsIntegrations().get(k).getGoods().isPurchase()) {
                                                                        bl = true;
                                                                    }
                                                                }
                                                            } else if (shoppingList.get(0).getGoodsInventorys().get(j).getGoodsIntegrationsGroups().get(i).getSelectGoodsIntegrations().size() > 0) {
                                                                for (int k = 0; k < shoppingList.get(0).getGoodsInventorys().get(j).getGoodsIntegrationsGroups().get(i).getSelectGoodsIntegrations().size(); k++) {

                                                                    if (shoppingList.get(0).getGoodsInventorys().get(j).getGoodsIntegrationsGroups().get(i).getSelectGoodsIntegrations().get(k).getGoodsIntegration().getGoods().isPurchase() || shoppingList.get(0).getGoodsInventorys().get(j).getGoodsIntegrationsGroups().get(i).getSelectGoodsIntegrations().get(k).getGoodsIntegration().getGoods().getSupCount() <= 0) {
                                                                        bl = true;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }

                                                    // A positive cart line price takes precedence.
                                                    // Otherwise the goods' own price is used, both for
                                                    // the total and for the price shown on the row.
                                                    if (shoppingList.get(0).getGoodsInventorys().get(j).getPrice_() > 0) {
                                                        if (groupsInventory.isFreePriceType()) {
                                                            if (groupsInventory.getStatus().equals("PUBLISHED") && !groupsInventory.isPurchase() && !groupsInventory.isPurchaseOpenHours() && !bl) {

                                                                // An item counts toward the total only if it has
                                                                // infinite inventory, or if it has stock left
                                                                // (supCount above zero), the quantity does not
                                                                // exceed that stock and it is not flagged
                                                                // insufficient. For example, with supCount 5 and
                                                                // count 6 a finite item is left out, while an
                                                                // infinite one is counted whatever the numbers.
                                                                if ((groupsInventory.getSupCount() > 0 || groupsInventory.isInfiniteInventory()) && !(!groupsInventory.isInfiniteInventory() && (groupsInventory.getCount() > groupsInventory.getSupCount() || groupsInventory.isInsufficientInventory()))) {
                                                                    price += shoppingList.get(0).getGoodsInventorys().get(j).getPrice_() * shoppingList.get(0).getGoodsInventorys().get(j).getCount_();
                                                                }

                                                            } else if (getIntent().getStringExtra("businessAdminId") != null && groupsInventory.isPurchaseOpenHours() && activePosCompulsorySales) {
                                                                // A POS session with compulsory sales active still
                                                                // totals items restricted by opening hours, without
                                                                // the stock check.
                                                                price += shoppingList.get(0).getGoodsInventorys().get(j).getPrice_() * shoppingList.get(0).getGoodsInventorys().get(j).getCount_();
                                                            }
                                                        } else {
                                                            if (groupsInventory.getStatus().equals("PUBLISHED") && !groupsInventory.isPurchase() && !groupsInventory.isFreePrice() && !groupsInventory.isPurchaseOpenHours() && !bl) {

                                                                if ((groupsInventory.getSupCount() > 0 || groupsInventory.isInfiniteInventory()) && !(!groupsInventory.isInfiniteInventory() && (groupsInventory.getCount() > groupsInventory.getSupCount() || groupsInventory.isInsufficientInventory()))) {
                                                                    price += shoppingList.get(0).getGoodsInventorys().get(j).getPrice_() * shoppingList.get(0).getGoodsInventorys().get(j).getCount_();
                                                                }
                                                            } else if (getIntent().getStringExtra("businessAdminId") != null && groupsInventory.isPurchaseOpenHours() && activePosCompulsorySales) {
                                                                price += shoppingList.get(0).getGoodsInventorys().get(j).getPrice_() * shoppingList.get(0).getGoodsInventorys().get(j).getCount_();
                                                            }
                                                        }
                                                        groupsInventory.setPrice(shoppingList.get(0).getGoodsInventorys().get(j).getPrice_());
                                                        groupsInventory.setOldPrice(shoppingList.get(0).getGoodsInventorys().get(j).getOldPrice_());
                                                    } else {

                                                        if (groupsInventory.isFreePriceType()) {
                                                            if (groupsInventory.getStatus().equals("PUBLISHED") && !groupsInventory.isPurchase() && !groupsInventory.isPurchaseOpenHours()) {
                                                                if ((groupsInventory.getSupCount() > 0 || groupsInventory.isInfiniteInventory()) && !(!groupsInventory.isInfiniteInventory() && (groupsInventory.getCount() > groupsInventory.getSupCount() || groupsInventory.isInsufficientInventory()))) {
                                                                    price += shoppingList.get(0).getGoodsInventorys().get(j).getGoods().getPrice_() * shoppingList.get(0).getGoodsInventorys().get(j).getCount_();
                                                                }
                                                            } else if (getIntent().getStringExtra("businessAdminId") != null && groupsInventory.isPurchaseOpenHours() && activePosCompulsorySales) {
                                                                price += shoppingList.get(0).getGoodsInventorys().get(j).getGoods().getPrice_() * shoppingList.get(0).getGoodsInventorys().get(j).getCount_();
                                                            }
                                                        } else {
                                                            if (groupsInventory.getStatus().equals("PUBLISHED") && !groupsInventory.isPurchase() && !groupsInventory.isPurchaseOpenHours() && !groupsInventory.isFreePrice()) {
                                                                if ((groupsInventory.getSupCount() > 0 || groupsInventory.isInfiniteInventory()) && !(!groupsInventory.isInfiniteInventory() && (groupsInventory.getCount() > groupsInventory.getSupCount() || groupsInventory.isInsufficientInventory()))) {
                                                                    price += shoppingList.get(0).getGoodsInventorys().get(j).getGoods().getPrice_() * shoppingList.get(0).getGoodsInventorys().get(j).getCount_();
                                                                }
                                                            } else if (getIntent().getStringExtra("businessAdminId") != null && groupsInventory.isPurchaseOpenHours() && activePosCompulsorySales) {
                                                                price += shoppingList.get(0).getGoodsInventorys().get(j).getGoods().getPrice_() * shoppingList.get(0).getGoodsInventorys().get(j).getCount_();
                                                            }
                                                        }
                                                        groupsInventory.setPrice(shoppingList.get(0).getGoodsInventorys().get(j).getGoods().getPrice_());
                                                        groupsInventory.setOldPrice(shoppingList.get(0).getGoodsInventorys().get(j).getGoods().getOldPrice_());
                                                    }


                                                    // number mirrors the cart count on both the source
                                                    // inventory and the new row.
                                                    shoppingList.get(0).getGoodsInventorys().get(j).number = shoppingList.get(0).getGoodsInventorys().get(j).getCount_();
                                                    groupsInventory.number = shoppingList.get(0).getGoodsInventorys().get(j).getCount_();
                                                    count += shoppingList.get(0).getGoodsInventorys().get(j).getCount_();

                                                    // name is the field read back after getName, so it
                                                    // is cleared first to keep the previous row's text
                                                    // out of this description.
                                                    name = "";
                                                    getName(shoppingList.get(0).getGoodsInventorys().get(j).getGoodsInventory(), new ArrayList<BeanPurchaseServices>());
                                                    groupsInventory.setDescription(name);

                                                    MyLog.e("getGoodsFeedingsBinds", "============" + shoppingList.get(0).getGoodsInventorys().get(j).getGoodsFeedingsBinds().size());

                                                    groupsInventory.setGoodsFeedingsBinds(shoppingList.get(0).getGoodsInventorys().get(j).getGoodsFeedingsBinds());


                                                    // Feedings add their unit price times the line
                                                    // count. For example, feedings of 1 and 0.5 on a
                                                    // count of 3 add 4.5. Only the stock and status
                                                    // checks apply here, not bl.
                                                    if (shoppingList.get(0).getGoodsInventorys().get(j).getGoodsFeedings().size() > 0) {
                                                        groupsInventory.setGoodsFeedings(shoppingList.get(0).getGoodsInventorys().get(j).getGoodsFeedings());
                                                        if (groupsInventory.isFreePriceType()) {
                                                            if (groupsInventory.getStatus().equals("PUBLISHED") && !groupsInventory.isPurchase() && !groupsInventory.isPurchaseOpenHours()) {
                                                                if ((groupsInventory.getSupCount() > 0 || groupsInventory.isInfiniteInventory()) && !(!groupsInventory.isInfiniteInventory() && (groupsInventory.getCount() > groupsInventory.getSupCount() || groupsInventory.isInsufficientInventory()))) {
                                                                    for (int k = 0; k < shoppingList.get(0).getGoodsInventorys().get(j).getGoodsFeedings().size(); k++) {
                                                                        price += shoppingList.get(0).getGoodsInventorys().get(j).getGoodsFeedings().get(k).getPrice() * shoppingList.get(0).getGoodsInventorys().get(j).getCount_();
                                                                    }
                                                                }
                                                            }
                                                        } else {
                                                            if (groupsInventory.getStatus().equals("PUBLISHED") && !groupsInventory.isPurchase() && !groupsInventory.isFreePriceType() && !groupsInventory.isPurchaseOpenHours()) {
                                                                if ((groupsInventory.getSupCount() > 0 || groupsInventory.isInfiniteInventory()) && !(!groupsInventory.isInfiniteInventory() && (groupsInventory.getCount() > groupsInventory.getSupCount() || groupsInventory.isInsufficientInventory()))) {
                                                                    for (int k = 0; k < shoppingList.get(0).getGoodsInventorys().get(j).getGoodsFeedings().size(); k++) {
                                                                        price += shoppingList.get(0).getGoodsInventorys().get(j).getGoodsFeedings().get(k).getPrice() * shoppingList.get(0).getGoodsInventorys().get(j).getCount_();
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }


                                                    // Rows are split by availability. Purchasable ones
                                                    // go to groups, and the rest are collected in
                                                    // groups2 and appended afterwards, so unavailable
                                                    // rows always list after available ones. isInventory
                                                    // also qualifies a row here, which the price check
                                                    // does not consider.
                                                    if (groupsInventory.isFreePriceType()) {
                                                        if (groupsInventory.getStatus().equals("PUBLISHED") && !groupsInventory.isPurchase() && !groupsInventory.isPurchaseOpenHours() && !bl && (groupsInventory.isInventory() || groupsInventory.getSupCount() > 0 || groupsInventory.isInfiniteInventory())) {
                                                            groups.add(groupsInventory);
                                                        } else {
                                                            groups2.add(groupsInventory);
                                                        }
                                                    } else {
                                                        if (groupsInventory.getStatus().equals("PUBLISHED") && !groupsInventory.isPurchase() && !groupsInventory.isFreePrice() && !groupsInventory.isPurchaseOpenHours() && !bl && (groupsInventory.isInventory() || groupsInventory.getSupCount() > 0 || groupsInventory.isInfiniteInventory())) {
                                                            groups.add(groupsInventory);
                                                        } else {
                                                            groups2.add(groupsInventory);
                                                        }
                                                    }

                                                }
                                                if (groups2.size() > 0) {
                                                    groups.addAll(groups2);

                                                }

                                                // Without a shopsChair, setDifference decides the
                                                // settlement state, except when the screen was
                                                // opened with the OrderCompleteActivity or
                                                // payordershops extra. With a shopsChair, settlement
                                                // is enabled only when the computed price is above
                                                // zero.
                                                if (shopsChair == null) {
                                                    if (getIntent().getStringExtra("OrderCompleteActivity") == null && getIntent().getStringExtra("payordershops") == null) {

                                                        setDifference();
                                                    }
                                                } else {
                                                    if (price > 0) {
                                                        isEnabled = true;
                                                        setSettlementBg(true);
                                                    } else {
                                                        isEnabled = false;

                                                        setSettlementBg(false);
                                                    }
                                                }


                                                setCount();
                                                // The currency label comes from the first inventory,
                                                // so the first kept group is expected to hold at
                                                // least one inventory.
                                                store_tv_priceType.setText(shoppingList.get(0).getGoodsInventorys().get(0).getGoods().getCurrency());
                                                // The "0.##" pattern drops trailing zeros and keeps
                                                // at most two decimals. For example, 25.0 shows as
                                                // "25" and 7.456 shows as "7.46".
                                                store_tv_price.setText("" + decimalFormat.format(price));

                                                badge.setTargetView(store_settlement_tv);
                                                badge.setBadgeGravity(Gravity.RIGHT);
                                                badge.setBadgeMargin(10, 0, 0, 5);
                                                badge.setBadgeCount(count);

                                                // Menu entries jumping to the shopping cart show the
                                                // item count, so they stay in step with the badge.
                                                if (menu != null && menu.list.size() > 0) {
                                                    for (int i = 0; i < menu.list.size(); i++) {

                                                        if (menu.list.get(i).getJump().equals("jump_shoppingCar")) {
                                                            menu.list.get(i).setIndex(count);
                                                        }
                                                    }
                                                    menu.notifyDataSetChanged();
                                                }
                                                if (mShoppingMallAdapter != null) {
                                                    // The compulsory-sales flag reaches the adapter only
                                                    // in POS mode, where the total logic above also uses
                                                    // it.
                                                    if (getIntent().getStringExtra("businessAdminId") != null) {
                                                        MyLog.e("activePosCompulsorySales", "=======" + activePosCompulsorySales);
                                                        mShoppingMallAdapter.activePosCompulsorySales = activePosCompulsorySales;

                                                    }
                                                    mShoppingMallAdapter.notifyChanged(groups);
                                                }

                                            }
                                        } else {
                                            // Reached when no group on this page belongs to the
                                            // shop in ID.
                                            setContent();
                                        }
                                    }
                                }

                                // Outside POS mode, opening hours are refreshed after every
                                // response that carries shoppingCartGoodses. That includes the
                                // intermediate pages of a multi-page load.
                                if (getIntent().getStringExtra("businessAdminId") == null) {
                                    setOpenHour();
                                }


                            } else {
                                setContent();
                            }
                        } else {
                            setContent();
                        }
                    } else {
                        setContent();
                    }

                } else {
                    setContent();
                }
            }
        });


    }

}
