package com.lannoro.yp.activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.pelsaro.pay.sdk.interfaces.MPaySdkInterfaces;
import com.pelsaro.pay.sdk.interfaces.OpenSdkInterfaces;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.ShoppingMallAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.Promotion;
import com.lannoro.yp.util.JSONUtils;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Order screen that prices the cart with shop promotions and implements the pay SDK callback
 * interfaces.
 */
public class MakeOrderActivity extends CustomActivity implements MPaySdkInterfaces, OpenSdkInterfaces{
    private Promotion mPromotion;
    /**
     * Saving computed by the full promotion pass, displayed in the discount row and reused by
     * choice 3.
     */
    private double discPrice = 0;
    private ResourceApi mResourceApi;
    private double mPrice2 = 0;
    @BindView(com.lannoro.yp.R.id.order_discountRules_layout)
    RelativeLayout order_discountRules_layout;
    @BindView(com.lannoro.yp.R.id.order_discountRules_tv)
    TextView order_discountRules_tv;
    @BindView(com.lannoro.yp.R.id.order_goods_content)
    RecyclerView order_goods_content;
    private int number = 1;
    private double totalPrice = 0;
    /**
     * At most two fraction digits with no trailing zeros, so 3.0 formats as "3" and 12.50 formats
     * as "12.5".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.##");
    private String Currency = "";
    /**
     * Current delivery code, compared against the rule codes 1 to 3 and the pairs 4 to 6. The
     * initial value 0 matches no restricted rule.
     */
    private int deliveryMethod = 0;
    private double youGouMoney = 0;

    /**
     * Computes the payable amount for the order. porcelainsGroups must be non-empty, because group
     * 0 is always read. The goods lists and feeding lists of each group must be non-null. Choice 3
     * only re-sums group 0 and touches no views. Any other choice runs the full promotion pass: it
     * sets discPrice, marks the items of group 0, rebuilds the list and the discount row, and
     * returns a total rounded to two decimals. Choices 1 and 2 additionally exclude promotions by
     * their promotionAdds code.
     */
    public double getPrice_(List<BeanPorcelainsGroups> porcelainsGroups, int choice) {
        double mPrice = 0;
        List<BeanPurchaseServices> my_list = new ArrayList<>();
        List<BeanPorcelainsGroups> my_list2 = new ArrayList<>();

        if (choice == 3) {
            mPrice2 = 0;

            // Only group 0 is summed here. Its goodsInventorys list takes precedence, and
            // goods_contents is used only when that list is empty.
            if (porcelainsGroups.get(0).getGoodsInventorys().size() > 0) {
                for (int i = 0; i < porcelainsGroups.get(0).getGoodsInventorys().size(); i++) {
                    BeanPurchaseServices o = porcelainsGroups.get(0).getGoodsInventorys().get(i);
                    if (o.getGoods() != null && !o.getGoods().isActiveSpecialOffer()) {
                        // A positive number overrides the stored count.
                        int goodsNum = o.number > 0 ? o.number : o.getCount_();
                        double mMoney = o.getFaceValue();

                        // In this path, overlay rules 2 and 3 drop one unit and ignore the face
                        // value. The promotion paths below use rules 1 and 3 instead. For example,
                        // price 20 × number 3 with face value 5 gives 55, but gives 20 × 2 = 40
                        // under rule 2.
                        if (o.getOverlayRule() == 2 || o.getOverlayRule() == 3) {
                            mMoney = 0;
                            goodsNum = goodsNum - 1;
                        }

                        // If neither the item price nor the inventory price is positive, the goods
                        // price is used even when it is 0.
                        if (o.getPrice_() > 0) {
                            mPrice = mPrice + o.getPrice_() * goodsNum - mMoney;
                        } else if (o.getGoodsInventory() != null && o.getGoodsInventory().getPrice_() > 0) {
                            mPrice = mPrice + o.getGoodsInventory().getPrice_() * goodsNum - mMoney;
                        } else if (o.getGoods() != null) {
                            mPrice = mPrice + o.getGoods().getPrice_() * goodsNum - mMoney;
                        }

                        // Feeding prices are charged per unit, using the possibly reduced
                        // goodsNum.
                        if (o.getGoodsFeedings().size() > 0) {
                            for (int j = 0; j < o.getGoodsFeedings().size(); j++) {
                                mPrice = mPrice + o.getGoodsFeedings().get(j).getPrice() * goodsNum;
                            }
                        }
                    }
                }
            } else if (porcelainsGroups.get(0).getGoods_contents().size() > 0) {
                for (int i = 0; i < porcelainsGroups.get(0).getGoods_contents().size(); i++) {
                    BeanPorcelainsGroups o = porcelainsGroups.get(0).getGoods_contents().get(i);
                    if (o.getGoods() != null && !o.getGoods().isActiveSpecialOffer()) {
                        int goodsNum = o.number > 0 ? o.number : o.getCount();
                        double mMoney = o.getFaceValue();

                        if (o.getOverlayRule() == 2 || o.getOverlayRule() == 3) {
                            mMoney = 0;
                            goodsNum = goodsNum - 1;
                        }

                        if (o.getPrice() > 0) {
                            mPrice = mPrice + o.getPrice() * goodsNum - mMoney;
                        } else if (o.getGoodsInventory() != null && o.getGoodsInventory().getPrice_() > 0) {
                            mPrice = mPrice + o.getGoodsInventory().getPrice_() * goodsNum - mMoney;
                        } else if (o.getGoods() != null) {
                            mPrice = mPrice + o.getGoods().getPrice_() * goodsNum - mMoney;
                        }

                        if (o.getGoodsFeedings().size() > 0) {
                            for (int j = 0; j < o.getGoodsFeedings().size(); j++) {
                                mPrice = mPrice + o.getGoodsFeedings().get(j).getPrice() * goodsNum;
                            }
                        }
                    }
                }
            }
            // The choice 3 path reuses the discPrice left by the most recent non-3 call and does
            // not recompute it. That call must therefore run first. Before any such call,
            // discPrice is still its initial 0.
            mPrice = mPrice - discPrice;
            MyLog.e("count", "========mPrice2========" + mPrice);
        } else {
            // Reset before the passes below, because the per-item savings are added to discPrice
            // with +=.
            discPrice = 0;

            for (int i = 0; i < porcelainsGroups.size(); i++) {
                List<BeanPurchaseServices> goodsInventorys = new ArrayList<>();
                List<BeanPorcelainsGroups> porcelainsGroups2 = new ArrayList<>();
                // A null value, "[]", "" and "null" all mean that the group has no promotion
                // rules. The null check must come first so that equals is never called on null.
                if (porcelainsGroups.get(i).getDiscountRules() != null && !porcelainsGroups.get(i).getDiscountRules().equals("[]") && !porcelainsGroups.get(i).getDiscountRules().equals("") && !porcelainsGroups.get(i).getDiscountRules().equals("null")) {

                    MyLog.e("促銷", "===getDiscountRules==========" + porcelainsGroups.get(i).getDiscountRules());
                    List<BaseBean> jsonArray = JSONUtils.getJSONArray(porcelainsGroups.get(i).getDiscountRules());
                    List<Integer> discounts = new ArrayList<>();
                    if (jsonArray.size() > 0) {
                        for (BaseBean jsonObject : jsonArray) {
                            BeanPorcelainsGroups o = new BeanPorcelainsGroups(jsonObject);

                            // Builds the distinct shopsDiscountId values in the order they are
                            // first seen. Entries whose inner discountRules is blank contribute no
                            // id.
                            if (discounts.size() > 0) {
                                boolean mbb = false;
                                for (int j = 0; j < discounts.size(); j++) {
                                    if (o.getDiscountRules() != null && !o.getDiscountRules().equals("") && !o.getDiscountRules().equals("null")) {
                                        BaseBean jsonObject2 = JSONUtils.getJSONObject(o.getDiscountRules());
                                        BeanPorcelainsGroups o2 = new BeanPorcelainsGroups(jsonObject2);
                                        if (discounts.get(j) == o2.getShopsDiscountId()) {
                                            mbb = true;
                                        }
                                    }
                                }

                                if (!mbb) {
                                    if (o.getDiscountRules() != null && !o.getDiscountRules().equals("") && !o.getDiscountRules().equals("null")) {
                                        BaseBean jsonObject2 = JSONUtils.getJSONObject(o.getDiscountRules());
                                        BeanPorcelainsGroups o2 = new BeanPorcelainsGroups(jsonObject2);
                                        discounts.add(o2.getShopsDiscountId());
                                    }
                                }
                            } else {
                                if (o.getDiscountRules() != null && !o.getDiscountRules().equals("") && !o.getDiscountRules().equals("null")) {
                                    BaseBean jsonObject2 = JSONUtils.getJSONObject(o.getDiscountRules());
                                    BeanPorcelainsGroups o2 = new BeanPorcelainsGroups(jsonObject2);
                                    discounts.add(o2.getShopsDiscountId());
                                }
                            }
                        }
                        MyLog.e("discounts", "========" + discounts.size());
                        List<BeanPorcelainsGroups> maps = new ArrayList<>();
                        if (discounts.size() > 0) {
                            // One map is built per distinct discount id. Each map holds the item
                            // ids it covers and all rule objects that carry that id.
                            for (int j = 0; j < discounts.size(); j++) {
                                List<BeanPorcelainsGroups> porcelainsGroups1 = new ArrayList<>();
                                ArrayList<Long> ids = new ArrayList<>();
                                for (BaseBean jsonObject : jsonArray) {
                                    BeanPorcelainsGroups o = new BeanPorcelainsGroups(jsonObject);
                                    if (o.getDiscountRules() != null && !o.getDiscountRules().equals("") && !o.getDiscountRules().equals("null")) {
                                        BaseBean jsonObject2 = JSONUtils.getJSONObject(o.getDiscountRules());
                                        BeanPorcelainsGroups o2 = new BeanPorcelainsGroups(jsonObject2);
                                        if (discounts.get(j) == o2.getShopsDiscountId()) {
                                            // When several rule entries share this discount id,
                                            // ids is overwritten each time. Only the ids of the
                                            // last matching entry decide which items the map
                                            // covers.
                                            ids = o.getIds();
                                            porcelainsGroups1.add(o2);
                                        }
                                    }
                                }
                                MyLog.e("ids", "=======" + ids);
                                BeanPorcelainsGroups o = new BeanPorcelainsGroups();
                                o.setIds(ids);
                                o.setChargesSubs(porcelainsGroups1);
                                maps.add(o);
                            }
                        }
                        MyLog.e("map", "========" + maps.size());
                        if (maps.size() > 0) {
                            double count = 0;

                            for (int k = 0; k < maps.size(); k++) {
                                // price and totalCount start again for each map. goodsInventorys
                                // is shared by all maps of the group and collects every matched
                                // item once.
                                double price = 0;
                                int totalCount = 0;

                                BeanPorcelainsGroups o1 = maps.get(k);
                                List<BeanPurchaseServices> my_list_sub = new ArrayList<>();
                                List<BeanPorcelainsGroups> my_list2_sub = new ArrayList<>();

                                if (porcelainsGroups.get(i).getGoodsInventorys().size() > 0) {
                                    for (int goodIndex = 0; goodIndex < porcelainsGroups.get(i).getGoodsInventorys().size(); goodIndex++) {
                                        // Items with null goods are filtered out here. The
                                        // unguarded getGoods() call in the price fallback below
                                        // relies on this filter.
                                        if (porcelainsGroups.get(i).getGoodsInventorys().get(goodIndex).getGoods() != null && !porcelainsGroups.get(i).getGoodsInventorys().get(goodIndex).getGoods().isActiveSpecialOffer()) {
                                            my_list_sub.add(porcelainsGroups.get(i).getGoodsInventorys().get(goodIndex));
                                        }
                                    }

                                    for (int goodIndex = 0; goodIndex < my_list_sub.size(); goodIndex++) {
                                        for (int idIndex = 0; idIndex < o1.getIds().size(); idIndex++) {
                                            if (my_list_sub.get(goodIndex).getId() == o1.getIds().get(idIndex)) {
                                                // An item matched by several maps is stored once in
                                                // goodsInventorys. Its price still counts toward
                                                // every map that lists its id.
                                                if (goodsInventorys.size() > 0) {
                                                    boolean mbb2 = false;
                                                    for (int k2 = 0; k2 < goodsInventorys.size(); k2++) {
                                                        if (goodsInventorys.get(k2).getId() == my_list_sub.get(goodIndex).getId()) {
                                                            mbb2 = true;
                                                        }
                                                    }
                                                    if (!mbb2) {
                                                        goodsInventorys.add(my_list_sub.get(goodIndex));
                                                    }
                                                } else {
                                                    goodsInventorys.add(my_list_sub.get(goodIndex));
                                                }

                                                int goodsNum;
                                                if (my_list_sub.get(goodIndex).number > 0) {
                                                    totalCount += my_list_sub.get(goodIndex).number;
                                                    goodsNum = my_list_sub.get(goodIndex).number;
                                                } else {
                                                    totalCount = totalCount + my_list_sub.get(goodIndex).getCount_();
                                                    goodsNum = my_list_sub.get(goodIndex).getCount_();
                                                }

                                                double mMoney = my_list_sub.get(goodIndex).getFaceValue();

                                                // Overlay rule 1 or 3 takes one unit out of both
                                                // goodsNum and totalCount, and skips the face value.
                                                // The count thresholds below therefore see the
                                                // reduced quantity.
                                                if (my_list_sub.get(goodIndex).getOverlayRule() == 1 || my_list_sub.get(goodIndex).getOverlayRule() == 3) {
                                                    mMoney = 0;
                                                    totalCount = totalCount - 1;
                                                    goodsNum = goodsNum - 1;
                                                }

                                                if (my_list_sub.get(goodIndex).getPrice_() > 0) {
                                                    price = price + my_list_sub.get(goodIndex).getPrice_() * goodsNum - mMoney;
                                                } else if (my_list_sub.get(goodIndex).getGoodsInventory() != null && my_list_sub.get(goodIndex).getGoodsInventory().getPrice_() > 0) {
                                                    price = price + my_list_sub.get(goodIndex).getGoodsInventory().getPrice_() * goodsNum - mMoney;
                                                } else {
                                                    price = price + my_list_sub.get(goodIndex).getGoods().getPrice_() * goodsNum - mMoney;
                                                }

                                                if (my_list_sub.get(goodIndex).getGoodsFeedings().size() > 0) {
                                                    for (int j = 0; j < my_list_sub.get(goodIndex).getGoodsFeedings().size(); j++) {
                                                        price = price + my_list_sub.get(goodIndex).getGoodsFeedings().get(j).getPrice() * goodsNum;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else if (porcelainsGroups.get(i).getGoods_contents().size() > 0) {
                                    if (goodsInventorys.size() > 0) {
                                        my_list2_sub.addAll(porcelainsGroups2);
                                    } else {
                                        for (int goodIndex = 0; goodIndex < porcelainsGroups.get(i).getGoods_contents().size(); goodIndex++) {
                                            if (porcelainsGroups.get(i).getGoods_contents().get(goodIndex).getGoods() != null && !porcelainsGroups.get(i).getGoods_contents().get(goodIndex).getGoods().isActiveSpecialOffer()) {
                                                my_list2_sub.add(porcelainsGroups.get(i).getGoods_contents().get(goodIndex));
                                            }
                                        }
                                    }

                                    for (int goodIndex = 0; goodIndex < my_list2_sub.size(); goodIndex++) {
                                        boolean mbb = false;
                                        for (int idIndex = 0; idIndex < o1.getIds().size(); idIndex++) {
                                            if (my_list2_sub.get(goodIndex).getId() == o1.getIds().get(idIndex)) {
                                                int goodsNum;
                                                if (my_list2_sub.get(goodIndex).number > 0) {
                                                    totalCount = totalCount + my_list2_sub.get(goodIndex).number;
                                                    goodsNum = my_list2_sub.get(goodIndex).number;
                                                } else {
                                                    totalCount = totalCount + my_list2_sub.get(goodIndex).getCount();
                                                    goodsNum = my_list2_sub.get(goodIndex).getCount();
                                                }

                                                double mMoney = my_list2_sub.get(goodIndex).getFaceValue();

                                                if (my_list2_sub.get(goodIndex).getOverlayRule() == 1 || my_list2_sub.get(goodIndex).getOverlayRule() == 3) {
                                                    goodsNum = goodsNum - 1;
                                                    totalCount = totalCount - 1;
                                                    mMoney = 0;
                                                }

                                                if (my_list2_sub.get(goodIndex).getPrice() > 0) {
                                                    price = price + my_list2_sub.get(goodIndex).getPrice() * goodsNum - mMoney;
                                                } else if (my_list2_sub.get(goodIndex).getGoodsInventory() != null && my_list2_sub.get(goodIndex).getGoodsInventory().getPrice_() > 0) {
                                                    price = price + my_list2_sub.get(goodIndex).getGoodsInventory().getPrice_() * goodsNum - mMoney;
                                                } else if (my_list2_sub.get(goodIndex).getGoods() != null) {
                                                    price = price + my_list2_sub.get(goodIndex).getGoods().getPrice_() * goodsNum - mMoney;
                                                }

                                                if (my_list2_sub.get(goodIndex).getGoodsFeedings().size() > 0) {
                                                    for (int j = 0; j < my_list2_sub.get(goodIndex).getGoodsFeedings().size(); j++) {
                                                        price = price + my_list2_sub.get(goodIndex).getGoodsFeedings().get(j).getPrice() * goodsNum;
                                                    }
                                                }
                                                mbb = true;
                                            }
                                        }

                                        // porcelainsGroups2 is shared by every map of this group.
                                        // An item left out by several maps is appended once for
                                        // each of them, and an item matched by one map but missed
                                        // by another is appended as well.
                                        if (!mbb) {
                                            porcelainsGroups2.add(my_list2_sub.get(goodIndex));
                                        }
                                    }
                                }
                                MyLog.e("unitPrice", "================" + price);
                                MyLog.e("totalCount", "================" + totalCount);
                                // A map earns a discount only when its covered items have a
                                // positive total and it carries at least one rule.
                                if (price > 0 && o1.getChargesSubs().size() > 0) {
                                    double count2 = 0;
                                    double price2 = 0;
                                    int promotion = 0;
                                    int deliveryMethod2 = 0;
                                    for (int j = 0; j < o1.getChargesSubs().size(); j++) {
                                        BeanPorcelainsGroups o = o1.getChargesSubs().get(j);
                                        // Mapping of promotionAdds: empty becomes 0, "1" becomes
                                        // 1, "2" becomes 2, and any other non-empty text becomes
                                        // 3. Code 3 passes the choice 1 and choice 2 gates below
                                        // and is never excluded by them.
                                        if (TextUtils.isEmpty(o.getPromotionAdds())) {
                                            promotion = 0;
                                        } else if (!TextUtils.isEmpty(o.getPromotionAdds()) && o.getPromotionAdds().equals("1")) {
                                            promotion = 1;
                                        } else if (!TextUtils.isEmpty(o.getPromotionAdds()) && o.getPromotionAdds().equals("2")) {
                                            promotion = 2;
                                        } else {
                                            promotion = 3;
                                        }

                                        // Only the exact strings "1", "2", "3", "1,2", "1,3" and
                                        // "2,3" are recognised. Anything else, such as "2,1" or
                                        // "1,2,3", becomes 0, which applies no delivery
                                        // restriction.
                                        if (!TextUtils.isEmpty(o.getDeliveryMethod())) {
                                            if (!TextUtils.isEmpty(o.getDeliveryMethod()) && o.getDeliveryMethod().equals("1")) {
                                                deliveryMethod2 = 1;
                                            } else if (!TextUtils.isEmpty(o.getDeliveryMethod()) && o.getDeliveryMethod().equals("2")) {
                                                deliveryMethod2 = 2;
                                            } else if (!TextUtils.isEmpty(o.getDeliveryMethod()) && o.getDeliveryMethod().equals("3")) {
                                                deliveryMethod2 = 3;
                                            } else if (!TextUtils.isEmpty(o.getDeliveryMethod()) && o.getDeliveryMethod().equals("1,2")) {
                                                deliveryMethod2 = 4;
                                            } else if (!TextUtils.isEmpty(o.getDeliveryMethod()) && o.getDeliveryMethod().equals("1,3")) {
                                                deliveryMethod2 = 5;
                                            } else if (!TextUtils.isEmpty(o.getDeliveryMethod()) && o.getDeliveryMethod().equals("2,3")) {
                                                deliveryMethod2 = 6;
                                            } else {
                                                deliveryMethod2 = 0;
                                            }
                                        } else {
                                            deliveryMethod2 = 0;
                                        }

                                        if (o.getDiscountRulesType() == 1) {
                                            if (o.getDiscountRulesMethodType() == 1) {
                                                // The discount is expressed in tenths of the price.
                                                // For example, discount 8 on a price of 200 gives
                                                // 160. The check that the discount is at most 10
                                                // keeps the discounted amount from exceeding the
                                                // price.
                                                if (o.getFullMoney() <= price && o.getDiscount() <= 10) {
                                                    price2 = o.getDiscount() / 10.0 * price;
                                                }
                                            } else if (o.getDiscountRulesMethodType() == 2) {
                                                if (o.getFullCount() <= totalCount && o.getDiscount() <= 10) {
                                                    price2 = o.getDiscount() / 10.0 * price;
                                                }
                                            }
                                        } else if (o.getDiscountRulesType() == 2) {
                                            if (o.getDiscountRulesMethodType() == 1) {
                                                if (o.getFullMoney() <= price) {
                                                    price2 = price - o.getSubMoney();
                                                }
                                            } else if (o.getDiscountRulesMethodType() == 2) {
                                                // This rule is applied once per full multiple of
                                                // fullMoney and has no threshold check. For example,
                                                // price 250, fullMoney 100 and subMoney 15 give 250
                                                // - 2 * 15 = 220. A price below fullMoney gives back
                                                // the price unchanged.
                                                price2 = price - Math.floor(price / o.getFullMoney()) * o.getSubMoney();
                                            } else if (o.getDiscountRulesMethodType() == 3) {
                                                if (o.getFullCount() <= totalCount) {
                                                    price2 = price - o.getSubMoney();
                                                }
                                            }
                                        }
                                        MyLog.e("price", "================" + price2);
                                        // price2 is not reset between rules. A rule whose
                                        // threshold is not met therefore leaves the previous
                                        // rule's result in place. count2 keeps the lowest positive
                                        // result seen across all the rules of this map.
                                        if (price2 > 0) {
                                            if (count2 == 0 || price2 <= count2) {
                                                count2 = price2;
                                            }
                                        }
                                    }

                                    // The gates use the code of the last rule in chargesSubs only.
                                    // Under choice 1, codes 0 and 2 are excluded. Under choice 2,
                                    // codes 0 and 1 are excluded. Excluded items go into my_list
                                    // or my_list2 and lose the discount.
                                    if (choice == 1 || choice == 2) {
                                        if (choice == 1) {
                                            if (promotion == 0 || promotion == 2) {
                                                if (porcelainsGroups.get(i).getGoodsInventorys().size() > 0) {
                                                    my_list.addAll(goodsInventorys);
                                                } else if (porcelainsGroups.get(i).getGoods_contents().size() > 0) {
                                                    my_list2.addAll(porcelainsGroups2);
                                                }
                                                count2 = 0;
                                            }

                                            // The member check always reads group 0, whichever
                                            // group i is being priced. Members whose discount type
                                            // is 1 also lose promotions coded 1.
                                            if (porcelainsGroups.get(0).isShopsMember()) {
                                                if (porcelainsGroups.get(0).getShopsMemberDiscountType() == 1 && promotion == 1) {
                                                    my_list2.addAll(porcelainsGroups2);
                                                    count2 = 0;
                                                }
                                            }
                                        } else if (choice == 2) {
                                            if (promotion == 0 || promotion == 1) {
                                                if (porcelainsGroups.get(i).getGoodsInventorys().size() > 0) {
                                                    my_list.addAll(goodsInventorys);
                                                } else if (porcelainsGroups.get(i).getGoods_contents().size() > 0) {
                                                    my_list2.addAll(porcelainsGroups2);
                                                }
                                                count2 = 0;
                                            }
                                        }
                                    }

                                    // 優惠限定的配送方式與當前配送方式不符時，不享受優惠
                                    if (count2 > 0 && deliveryMethod2 != 0) {
                                        boolean disable = false;
                                        // Codes 1 to 3 require deliveryMethod to equal the rule's
                                        // code exactly. Code 4 accepts 1 or 2, code 5 accepts 1 or
                                        // 3, and code 6 accepts 2 or 3. While deliveryMethod is
                                        // still its initial 0, every rule restricted to a delivery
                                        // method is disabled.
                                        if (deliveryMethod2 <= 3) {
                                            if (deliveryMethod != deliveryMethod2) {
                                                disable = true;
                                            } else {
                                                disable = false;
                                            }
                                        } else {
                                            if (deliveryMethod2 < 4) {
                                                disable = false;
                                            } else if (deliveryMethod2 == 4) {
                                                if (deliveryMethod == 1 || deliveryMethod == 2) {
                                                    disable = false;
                                                } else {
                                                    disable = true;
                                                }
                                            } else if (deliveryMethod2 == 5) {
                                                if (deliveryMethod == 1 || deliveryMethod == 3) {
                                                    disable = false;
                                                } else {
                                                    disable = true;
                                                }
                                            } else if (deliveryMethod2 == 6) {
                                                if (deliveryMethod == 2 || deliveryMethod == 3) {
                                                    disable = false;
                                                } else {
                                                    disable = true;
                                                }
                                            }
                                        }

                                        // Disabled items are added to the exclusion lists, so they
                                        // end up flagged promotionAdds false.
                                        if (disable) {
                                            if (porcelainsGroups.get(i).getGoodsInventorys().size() > 0) {
                                                my_list.addAll(goodsInventorys);
                                            } else if (porcelainsGroups.get(i).getGoods_contents().size() > 0) {
                                                my_list2.addAll(porcelainsGroups2);
                                            }
                                            count2 = 0;
                                        }
                                    }

                                    MyLog.e("totle", "================" + count2);
                                    // Across the promotion maps of one group, this keeps the map
                                    // whose discounted amount is lowest. It is not necessarily the
                                    // map with the largest saving. Because discPrice is assigned
                                    // here rather than added to, it replaces any saving
                                    // accumulated so far, including per-item savings added for
                                    // earlier groups.
                                    if (count2 > 0) {
                                        if (count == 0 || count2 <= count) {
                                            discPrice = price - count2;
                                            count = count2;
                                        }
                                    }
                                }
                            }
                            if (count > 0) {
                                // Only the chosen map's discounted amount is added. Items covered
                                // only by the other maps are not added here.
                                mPrice = mPrice + count;
                            }
                        }
                    }
                }

                MyLog.e("count", "========總數========" + mPrice);

                MyLog.e("goodsInventorys", "======總數==========" + goodsInventorys.size());
                List<BeanPurchaseServices> goodsInventorys2 = new ArrayList<>();
                List<BeanPorcelainsGroups> porcelainsGroups3 = new ArrayList<>();
                // mPrice is a running total over all groups handled so far. For any group after
                // the first, this test is true as soon as an earlier group added an amount, not
                // only when this group's promotion applied.
                if (mPrice > 0) {
                    if (goodsInventorys.size() > 0) {
                        // Items already covered by this group's promotion are left out by id.
                        // Special-offer items are still kept at this step and are only skipped by
                        // the check in the loop below.
                        for (int m = 0; m < porcelainsGroups.get(i).getGoodsInventorys().size(); m++) {
                            boolean mbb = false;
                            for (int n = 0; n < goodsInventorys.size(); n++) {
                                if (goodsInventorys.get(n).getId() == porcelainsGroups.get(i).getGoodsInventorys().get(m).getId()) {
                                    mbb = true;
                                }
                            }

                            if (!mbb) {
                                goodsInventorys2.add(porcelainsGroups.get(i).getGoodsInventorys().get(m));
                            }
                        }
                    } else if (porcelainsGroups2.size() > 0) {
                        porcelainsGroups3.addAll(porcelainsGroups2);
                    }
                    MyLog.e("list", "=====count===========" + goodsInventorys2.size());
                    MyLog.e("list2", "=====count===========" + porcelainsGroups3.size());
                } else {
                    // With no running total, every item of the group goes through the per-item
                    // rules.
                    if (porcelainsGroups.get(i).getGoodsInventorys().size() > 0) {
                        goodsInventorys2.addAll(porcelainsGroups.get(i).getGoodsInventorys());
                    } else if (porcelainsGroups.get(i).getGoods_contents().size() > 0) {
                        porcelainsGroups3.addAll(porcelainsGroups.get(i).getGoods_contents());
                    }
                }

                if (goodsInventorys2.size() > 0) {
                    for (int k = 0; k < goodsInventorys2.size(); k++) {
                        int count2 = 0;
                        if (goodsInventorys2.get(k).number > 0) {
                            count2 = goodsInventorys2.get(k).number;
                        } else {
                            count2 = goodsInventorys2.get(k).getCount_();
                        }

                        // Items with null goods or an active special offer add nothing to mPrice
                        // or discPrice in this pass.
                        if (goodsInventorys2.get(k).getGoods() != null && !goodsInventorys2.get(k).getGoods().isActiveSpecialOffer()) {
                            double price2;
                            if (goodsInventorys2.get(k).getDiscountRules() != null && !goodsInventorys2.get(k).getDiscountRules().equals("[]") && !goodsInventorys2.get(k).getDiscountRules().equals("") && !goodsInventorys2.get(k).getDiscountRules().equals("null")) {
                                double mMoney = goodsInventorys2.get(k).getFaceValue();

                                // Here overlay rule 1 or 3 reduces count2 itself. The fallback
                                // line total further down then uses that reduced count as well.
                                if (goodsInventorys2.get(k).getOverlayRule() == 1 || goodsInventorys2.get(k).getOverlayRule() == 3) {
                                    mMoney = 0;
                                    count2 = count2 - 1;
                                }

                                MyLog.e("促銷", "=============" + goodsInventorys2.get(k).getDiscountRules());
                                double price = 0;
                                if (goodsInventorys2.get(k).getPrice_() > 0) {
                                    price = goodsInventorys2.get(k).getPrice_() * count2 - mMoney;
                                } else if (goodsInventorys2.get(k).getGoodsInventory() != null && goodsInventorys2.get(k).getGoodsInventory().getPrice_() > 0) {
                                    price = goodsInventorys2.get(k).getGoodsInventory().getPrice_() * count2 - mMoney;
                                } else {
                                    price = goodsInventorys2.get(k).getGoods().getPrice_() * count2 - mMoney;
                                }

                                if (goodsInventorys2.get(k).getGoodsFeedings().size() > 0) {
                                    for (int j = 0; j < goodsInventorys2.get(k).getGoodsFeedings().size(); j++) {
                                        price = price + goodsInventorys2.get(k).getGoodsFeedings().get(j).getPrice() * count2;
                                    }
                                }
                                List<BaseBean> jsonArray = JSONUtils.getJSONArray(goodsInventorys2.get(k).getDiscountRules());
                                if (jsonArray.size() > 0) {
                                    price2 = 0;
                                    int promotion = 0;
                                    int deliveryMethod2 = 0;
                                    // In this per-item loop, price2 ends up as the result of the
                                    // last qualifying rule, not the lowest one. The promotion and
                                    // delivery codes also come from the last rule in the array.
                                    for (BaseBean jsonObject : jsonArray) {
                                        BeanPorcelainsGroups o = new BeanPorcelainsGroups(jsonObject);

                                        if (TextUtils.isEmpty(o.getPromotionAdds())) {
                                            promotion = 0;
                                        } else if (!TextUtils.isEmpty(o.getPromotionAdds()) && o.getPromotionAdds().equals("1")) {
                                            promotion = 1;
                                        } else if (!TextUtils.isEmpty(o.getPromotionAdds()) && o.getPromotionAdds().equals("2")) {
                                            promotion = 2;
                                        } else {
                                            promotion = 3;
                                        }

                                        if (!TextUtils.isEmpty(o.getDeliveryMethod())) {
                                            if (!TextUtils.isEmpty(o.getDeliveryMethod()) && o.getDeliveryMethod().equals("1")) {
                                                deliveryMethod2 = 1;
                                            } else if (!TextUtils.isEmpty(o.getDeliveryMethod()) && o.getDeliveryMethod().equals("2")) {
                                                deliveryMethod2 = 2;
                                            } else if (!TextUtils.isEmpty(o.getDeliveryMethod()) && o.getDeliveryMethod().equals("3")) {
                                                deliveryMethod2 = 3;
                                            } else if (!TextUtils.isEmpty(o.getDeliveryMethod()) && o.getDeliveryMethod().equals("1,2")) {
                                                deliveryMethod2 = 4;
                                            } else if (!TextUtils.isEmpty(o.getDeliveryMethod()) && o.getDeliveryMethod().equals("1,3")) {
                                                deliveryMethod2 = 5;
                                            } else if (!TextUtils.isEmpty(o.getDeliveryMethod()) && o.getDeliveryMethod().equals("2,3")) {
                                                deliveryMethod2 = 6;
                                            } else {
                                                deliveryMethod2 = 0;
                                            }
                                        } else {
                                            deliveryMethod2 = 0;
                                        }

                                        if (o.getDiscountRulesType() == 1) {
                                            if (o.getDiscountRulesMethodType() == 1) {
                                                if (o.getFullMoney() <= price && o.getDiscount() <= 10) {
                                                    price2 = o.getDiscount() / 10.0 * price;
                                                }
                                            } else if (o.getDiscountRulesMethodType() == 2) {
                                                if (o.getFullCount() <= count2 && o.getDiscount() <= 10) {
                                                    price2 = o.getDiscount() / 10.0 * price;
                                                }
                                            }
                                        } else if (o.getDiscountRulesType() == 2) {
                                            if (o.getDiscountRulesMethodType() == 1) {
                                                if (o.getFullMoney() <= price) {
                                                    price2 = price - o.getSubMoney();
                                                }
                                            } else if (o.getDiscountRulesMethodType() == 2) {
                                                price2 = price - Math.floor(price / o.getFullMoney()) * o.getSubMoney();
                                            } else if (o.getDiscountRulesMethodType() == 3) {
                                                if (o.getFullCount() <= count2) {
                                                    price2 = price - o.getSubMoney();
                                                }
                                            }
                                        }
                                    }
                                    if (choice == 1 || choice == 2) {
                                        if (choice == 1) {
                                            if (promotion == 0 || promotion == 2) {
                                                my_list.add(goodsInventorys2.get(k));
                                                price2 = 0;
                                            }

                                            // Same member rule as in the group pass. The
                                            // goods_contents pass below has no member check.
                                            if (porcelainsGroups.get(0).isShopsMember()) {
                                                if (porcelainsGroups.get(0).getShopsMemberDiscountType() == 1 && promotion == 1) {
                                                    my_list.add(goodsInventorys2.get(k));
                                                    price2 = 0;
                                                }
                                            }
                                        } else if (choice == 2) {
                                            if (promotion == 0 || promotion == 1) {
                                                my_list.add(goodsInventorys2.get(k));
                                                price2 = 0;
                                            }
                                        }
                                    }

                                    MyLog.e("price", "=======單優惠=========" + price2);
                                    MyLog.e("deliveryMethod" + deliveryMethod, "=======deliveryMethod2=========" + deliveryMethod2);

                                    // 優惠限定的配送方式與當前配送方式不符時，不享受優惠
                                    if (price2 > 0 && deliveryMethod2 != 0) {
                                        boolean disable = false;
                                        // Same delivery matching as in the group pass.
                                        if (deliveryMethod2 <= 3) {
                                            if (deliveryMethod != deliveryMethod2) {
                                                disable = true;
                                            } else {
                                                disable = false;
                                            }
                                        } else {
                                            if (deliveryMethod2 < 4) {
                                                disable = false;
                                            } else if (deliveryMethod2 == 4) {
                                                if (deliveryMethod != 1 && deliveryMethod != 2) {
                                                    disable = true;
                                                } else {
                                                    disable = false;
                                                }
                                            } else if (deliveryMethod2 == 5) {
                                                if (deliveryMethod == 1 || deliveryMethod == 3) {
                                                    disable = false;
                                                } else {
                                                    disable = true;
                                                }
                                            } else if (deliveryMethod2 == 6) {
                                                if (deliveryMethod == 2 || deliveryMethod == 3) {
                                                    disable = false;
                                                } else {
                                                    disable = true;
                                                }
                                            }
                                        }

                                        if (disable) {
                                            my_list.add(goodsInventorys2.get(k));
                                            price2 = 0;
                                        }
                                    }
                                } else {
                                    price2 = 0;
                                }
                                MyLog.e("price", "=======單優惠1=========" + price2);

                                // Per-item savings accumulate. They can still be replaced by the
                                // assignment in the group pass for a later group.
                                if (price2 > 0) {
                                    discPrice += price - price2;
                                }
                            } else {
                                price2 = 0;
                            }
                            MyLog.e("price", "=======單優惠2=========" + price2);
                            // Without a per-item discount, the full line total is used. For
                            // example, unit price 30, count2 2, face value 5 and one feeding of 3
                            // give 30 × 2 - 5 + 3 × 2 = 61.
                            if (price2 > 0) {
                                mPrice = mPrice + price2;
                            } else {
                                // Price source order: the item's own price if positive, then its
                                // inventory price if positive, then the goods price.
                                BeanPurchaseServices goodsInventory;
                                if (goodsInventorys2.get(k).getPrice_() > 0) {
                                    goodsInventory = goodsInventorys2.get(k);
                                } else if (goodsInventorys2.get(k).getGoodsInventory() != null && goodsInventorys2.get(k).getGoodsInventory().getPrice_() > 0) {
                                    goodsInventory = goodsInventorys2.get(k).getGoodsInventory();
                                } else {
                                    goodsInventory = goodsInventorys2.get(k).getGoods();
                                }

                                mPrice = mPrice + goodsInventory.getPrice_() * count2 - goodsInventorys2.get(k).getFaceValue();

                                if (goodsInventorys2.get(k).getGoodsFeedings().size() > 0) {
                                    for (int j = 0; j < goodsInventorys2.get(k).getGoodsFeedings().size(); j++) {
                                        mPrice = mPrice + goodsInventorys2.get(k).getGoodsFeedings().get(j).getPrice() * count2;
                                    }
                                }
                            }
                        }
                    }
                } else {
                    if (porcelainsGroups3.size() > 0) {
                        for (int j = 0; j < porcelainsGroups3.size(); j++) {
                            int count2 = 0;
                            if (porcelainsGroups3.get(j).number > 0) {
                                count2 = porcelainsGroups3.get(j).number;
                            } else {
                                count2 = porcelainsGroups3.get(j).getCount();
                            }

                            if (porcelainsGroups3.get(j).getGoods() != null && !porcelainsGroups3.get(j).getGoods().isActiveSpecialOffer()) {
                                double price2;
                                if (porcelainsGroups3.get(j).getDiscountRules() != null && !porcelainsGroups3.get(j).getDiscountRules().equals("[]") && !porcelainsGroups3.get(j).getDiscountRules().equals("") && !porcelainsGroups3.get(j).getDiscountRules().equals("null")) {
                                    double mMoney = porcelainsGroups3.get(j).getFaceValue();

                                    if (porcelainsGroups3.get(j).getOverlayRule() == 1 || porcelainsGroups3.get(j).getOverlayRule() == 3) {
                                        count2 = count2 - 1;
                                        mMoney = 0;
                                    }

                                    MyLog.e("促銷", "=============" + porcelainsGroups3.get(j).getDiscountRules());
                                    double price = 0;
                                    if (porcelainsGroups3.get(j).getPrice() > 0) {
                                        price = porcelainsGroups3.get(j).getPrice() * count2 - mMoney;
                                    } else if (porcelainsGroups3.get(j).getGoodsInventory() != null && porcelainsGroups3.get(j).getGoodsInventory().getPrice_() > 0) {
                                        price = porcelainsGroups3.get(j).getGoodsInventory().getPrice_() * count2 - mMoney;
                                    } else if (porcelainsGroups3.get(j).getGoods() != null) {
                                        price = porcelainsGroups3.get(j).getGoods().getPrice_() * count2 - mMoney;
                                    }

                                    if (porcelainsGroups3.get(j).getGoodsFeedings().size() > 0) {
                                        for (int k = 0; k < porcelainsGroups3.get(j).getGoodsFeedings().size(); k++) {
                                            price = price + porcelainsGroups3.get(j).getGoodsFeedings().get(k).getPrice() * count2;
                                        }
                                    }
                                    List<BaseBean> jsonArray = JSONUtils.getJSONArray(porcelainsGroups3.get(j).getDiscountRules());
                                    if (jsonArray.size() > 0) {
                                        price2 = 0;
                                        int promotion = 0;
                                        int deliveryMethod2 = 0;
                                        for (BaseBean jsonObject : jsonArray) {
                                            BeanPorcelainsGroups o = new BeanPorcelainsGroups(jsonObject);
                                            if (TextUtils.isEmpty(o.getPromotionAdds())) {
                                                promotion = 0;
                                            } else if (!TextUtils.isEmpty(o.getPromotionAdds()) && o.getPromotionAdds().equals("1")) {
                                                promotion = 1;
                                            } else if (!TextUtils.isEmpty(o.getPromotionAdds()) && o.getPromotionAdds().equals("2")) {
                                                promotion = 2;
                                            } else {
                                                promotion = 3;
                                            }

                                            if (!TextUtils.isEmpty(o.getDeliveryMethod())) {
                                                if (!TextUtils.isEmpty(o.getDeliveryMethod()) && o.getDeliveryMethod().equals("1")) {
                                                    deliveryMethod2 = 1;
                                                } else if (!TextUtils.isEmpty(o.getDeliveryMethod()) && o.getDeliveryMethod().equals("2")) {
                                                    deliveryMethod2 = 2;
                                                } else if (!TextUtils.isEmpty(o.getDeliveryMethod()) && o.getDeliveryMethod().equals("3")) {
                                                    deliveryMethod2 = 3;
                                                } else if (!TextUtils.isEmpty(o.getDeliveryMethod()) && o.getDeliveryMethod().equals("1,2")) {
                                                    deliveryMethod2 = 4;
                                                } else if (!TextUtils.isEmpty(o.getDeliveryMethod()) && o.getDeliveryMethod().equals("1,3")) {
                                                    deliveryMethod2 = 5;
                                                } else if (!TextUtils.isEmpty(o.getDeliveryMethod()) && o.getDeliveryMethod().equals("2,3")) {
                                                    deliveryMethod2 = 6;
                                                } else {
                                                    deliveryMethod2 = 0;
                                                }
                                            } else {
                                                deliveryMethod2 = 0;
                                            }

                                            if (o.getDiscountRulesType() == 1) {
                                                if (o.getDiscountRulesMethodType() == 1) {
                                                    if (o.getFullMoney() <= price && o.getDiscount() <= 10) {
                                                        price2 = o.getDiscount() / 10.0 * price;
                                                    }
                                                } else if (o.getDiscountRulesMethodType() == 2) {
                                                    if (o.getFullCount() <= count2 && o.getDiscount() <= 10) {
                                                        price2 = o.getDiscount() / 10.0 * price;
                                                    }
                                                }
                                            } else if (o.getDiscountRulesType() == 2) {
                                                if (o.getDiscountRulesMethodType() == 1) {
                                                    if (o.getFullMoney() <= price) {
                                                        price2 = price - o.getSubMoney();
                                                    }
                                                } else if (o.getDiscountRulesMethodType() == 2) {
                                                    price2 = price - Math.floor(price / o.getFullMoney()) * o.getSubMoney();
                                                } else if (o.getDiscountRulesMethodType() == 3) {
                                                    if (o.getFullCount() <= count2) {
                                                        price2 = price - o.getSubMoney();
                                                    }
                                                }
                                            }
                                        }

                                        // Same choice gates as in the inventory pass, applied to
                                        // goods_contents items, which are collected in my_list2.
                                        if (choice == 1 || choice == 2) {
                                            if (choice == 1) {
                                                if (promotion == 0 || promotion == 2) {
                                                    my_list2.add(porcelainsGroups3.get(j));
                                                    price2 = 0;
                                                }
                                            } else if (choice == 2) {
                                                if (promotion == 0 || promotion == 1) {
                                                    my_list2.add(porcelainsGroups3.get(j));
                                                    price2 = 0;
                                                }
                                            }
                                        }

                                        // 優惠限定的配送方式與當前配送方式不符時，不享受優惠
                                        if (price2 > 0 && deliveryMethod2 != 0) {
                                            boolean disable = false;
                                            // Same delivery matching as in the group pass.
                                            if (deliveryMethod2 <= 3) {
                                                if (deliveryMethod != deliveryMethod2) {
                                                    disable = true;
                                                } else {
                                                    disable = false;
                                                }
                                            } else {
                                                if (deliveryMethod2 < 4) {
                                                    disable = false;
                                                } else if (deliveryMethod2 == 4) {
                                                    if (deliveryMethod != 1 && deliveryMethod != 2) {
                                                        disable = true;
                                                    } else {
                                                        disable = false;
                                                    }
                                                } else if (deliveryMethod2 == 5) {
                                                    if (deliveryMethod == 1 || deliveryMethod == 3) {
                                                        disable = false;
                                                    } else {
                                                        disable = true;
                                                    }
                                                } else if (deliveryMethod2 == 6) {
                                                    if (deliveryMethod == 2 || deliveryMethod == 3) {
                                                        disable = false;
                                                    } else {
                                                        disable = true;
                                                    }
                                                }
                                            }

                                            if (disable) {
                                                my_list2.add(porcelainsGroups3.get(j));
                                                price2 = 0;
                                            }
                                        }
                                    } else {
                                        price2 = 0;
                                    }

                                    if (price2 > 0) {
                                        discPrice += price - price2;
                                    }
                                } else {
                                    price2 = 0;
                                }

                                if (price2 > 0) {
                                    mPrice = mPrice + price2;
                                } else {
                                    // If no price source applies, price3 stays 0 and the line adds
                                    // only the feedings minus the face value.
                                    double price3 = 0;
                                    if (porcelainsGroups3.get(j).getPrice() > 0) {
                                        price3 = porcelainsGroups3.get(j).getPrice();
                                    } else if (porcelainsGroups3.get(j).getGoodsInventory() != null && porcelainsGroups3.get(j).getGoodsInventory().getPrice_() > 0) {
                                        price3 = porcelainsGroups3.get(j).getGoodsInventory().getPrice_();
                                    } else {
                                        if (porcelainsGroups3.get(j).getGoods() != null) {
                                            price3 = porcelainsGroups3.get(j).getGoods().getPrice_();
                                        }
                                    }

                                    mPrice = mPrice + price3 * count2 - porcelainsGroups3.get(j).getFaceValue();

                                    if (porcelainsGroups3.get(j).getGoodsFeedings().size() > 0) {
                                        for (int k = 0; k < porcelainsGroups3.get(j).getGoodsFeedings().size(); k++) {
                                            mPrice = mPrice + porcelainsGroups3.get(j).getGoodsFeedings().get(k).getPrice() * count2;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            MyLog.e("goodsInventorys2", "================" + my_list.size());
            MyLog.e("porcelainsGroups2", "================" + my_list2.size());

            // Only one of the two lists is applied, and only to the items of group 0. Items that
            // are not listed keep whatever promotionAdds flag they had from an earlier call. They
            // are not reset to true.
            if (my_list.size() > 0) {
                for (int o = 0; o < my_list.size(); o++) {
                    for (int k = 0; k < porcelainsGroups.get(0).getGoodsInventorys().size(); k++) {
                        if (porcelainsGroups.get(0).getGoodsInventorys().get(k).getId() == my_list.get(o).getId()) {
                            porcelainsGroups.get(0).getGoodsInventorys().get(k).setPromotionAdds(false);
                        }
                    }
                }
            } else if (my_list2.size() > 0) {
                for (int o = 0; o < my_list2.size(); o++) {
                    for (int k = 0; k < porcelainsGroups.get(0).getGoods_contents().size(); k++) {
                        if (porcelainsGroups.get(0).getGoods_contents().get(k).getId() == my_list2.get(o).getId()) {
                            porcelainsGroups.get(0).getGoods_contents().get(k).setPromotionAdds(false);
                        }
                    }
                }
            } else {
                if (porcelainsGroups.get(0).getGoodsInventorys().size() > 0) {
                    for (int k = 0; k < porcelainsGroups.get(0).getGoodsInventorys().size(); k++) {
                        porcelainsGroups.get(0).getGoodsInventorys().get(k).setPromotionAdds(true);
                    }
                } else if (porcelainsGroups.get(0).getGoods_contents().size() > 0) {
                    for (int k = 0; k < porcelainsGroups.get(0).getGoods_contents().size(); k++) {
                        porcelainsGroups.get(0).getGoods_contents().get(k).setPromotionAdds(true);
                    }
                }
            }

            // A new adapter is set on each call so that the list shows the updated promotionAdds
            // flags.
            ShoppingMallAdapter shoppingMallAdapter = new ShoppingMallAdapter(this, porcelainsGroups);
            order_goods_content.setAdapter(shoppingMallAdapter);

            if (discPrice > 0) {
                order_discountRules_layout.setVisibility(View.VISIBLE);
                // For example, a discPrice of 12.5 shows as "-" + Currency + " 12.5".
                order_discountRules_tv.setText("-" + Currency + " " + decimalFormat.format(discPrice));
            } else {
                order_discountRules_layout.setVisibility(View.GONE);
            }

            // The value returned for any choice other than 3 is totalPrice minus discPrice minus
            // youGouMoney. The per-item sums built into mPrice above are discarded here. Their
            // only effect is to steer the branch at the "mPrice > 0" test and to feed the logs.
            // For example, totalPrice 300, discPrice 40 and youGouMoney 10 return 250.
            mPrice = totalPrice - discPrice - youGouMoney;
            MyLog.e("count", "=======\u4fc3\u92b7\u6700\u7ec8\u6570=========" + mPrice);
        }

        // Rounds through the formatter to at most two decimals. For example, 7.456 becomes "7.46",
        // which becomes 7.46.
        return Double.valueOf(decimalFormat.format(mPrice));
    }



    /************************************************************* 真实的网络请求区 ************************************************************/

    /**
     * 获取优惠券的详情
     */
    public void getPromotionDetail() {
        // mPromotion must already be set, because its id is sent with the request.
        mResourceApi.getPromotionDetail(token, mPromotion.id + "", new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response","=============="+response);
                boolean success = response.optBoolean("success",false);

                // optString returns "" when the key is missing, so a response without promotions
                // leaves mPromotion unchanged.
                if(success && (!response.optString("promotions").equals(""))){
                    JSONArray promotions = response.optJSONArray("promotions");

                    if(success && promotions != null && promotions.length() > 0){
                        // Only the first promotion is used. That entry must be a JSON object for
                        // the cast to succeed. It replaces mPromotion with a freshly decoded
                        // instance.
                        JSONObject jsonObject = (JSONObject)promotions.opt(0);
                        mPromotion = new Promotion();
                        mPromotion.decoding(jsonObject);
                    }
                }
            }

            // Errors are ignored, so mPromotion keeps its previous value.
            @Override
            public void onError(Throwable error) {

            }
        });
    }
}
