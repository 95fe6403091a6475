package com.lannoro.yp.fragment;

import android.content.Intent;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.activity.MakeOrderActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanOrders;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.util.JSONUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Order list fragment whose rows are BeanOrders. Its member login and offline payment calls lead
 * on to MakeOrderActivity or to a list refresh.
 */
public class PurchaseOrederFragment extends CustomRecyclerFragment<BeanOrders> {

    private int index = 0;

    private String businessAdminId = "";
    private ResourceApi mResourceApi;

    private BeanOrders mBeanOrders;

    //   會員多態登陸
    public void ShopsMemberLogin(String mobile, String memberpay) {
        // Logs the member in for the shop of mBeanOrders, then opens MakeOrderActivity with the
        // order's goods. mBeanOrders, its product view and its shop must be set before calling,
        // because the shop id is read here. A failed request still opens the order screen, but
        // without member pricing (see onError).
        mResourceApi.ShopsMemberLogin(token, mBeanOrders.getProductView().getShops().getId(), mobile, memberpay,
                new JSONObjectCallback() {

                    @Override
                    public void onResponse(JSONObject jo) {
                        MyLog.e("會員登陸", "=======" + jo);
                        boolean success = jo.optBoolean("success");
                        int resultCode = jo.optInt("resultCode");
                        String messing = jo.optString("messing");
                        // This local shadows the field index, so setting it to 1 below does not
                        // change what Update checks.
                        int index = 0;
                        JSONObject shopsMember = null;
                        JSONObject shopsMemberBase = null;
                        String pointRules = "";
                        double promotionDiscount = 0.0;
                        int discountType = 0;
                        // When the login fails or obj is absent, these defaults stay. index
                        // remains 0, so no member fields are put on the order item.
                        if (success) {
                            JSONObject obj = jo.optJSONObject("obj");
                            if (obj != null) {
                                // pointRules is read only when it is a JSON object. optString then
                                // returns that object's JSON text, not a parsed object.
                                if (obj.optJSONObject("pointRules") != null) {
                                    pointRules = obj.optString("pointRules");
                                }
                                shopsMember = obj.optJSONObject("shopsMember");
                                shopsMemberBase = obj.optJSONObject("shopsMemberBase");
                                if (shopsMember != null) {
                                    if (shopsMember.optJSONObject("level") != null) {
                                        // org.json optDouble returns NaN when the level has no
                                        // promotionDiscount, so NaN can reach
                                        // setShopsMemberDiscount.
                                        promotionDiscount = shopsMember.optJSONObject("level").optDouble("promotionDiscount");
                                    }
                                }
                                if (shopsMemberBase != null) {
                                    discountType = shopsMemberBase.optInt("discountType");
                                }
                                // Marks that member data arrived. It stays 0 when success is true
                                // but obj is missing.
                                index = 1;
                            }
                        }
                        // With no goods, nothing happens: no toast and no screen.
                        if (mBeanOrders.getProductView().getProductGoods().size() > 0) {
                            // One person unless a chair is chosen. Only then is the product view's
                            // person count used.
                            int usePeople = 1;
                            if (mBeanOrders.getProductView().getChairId() > 0) {
                                usePeople = mBeanOrders.getProductView().getUsePersonCount();

                            }

                            List<BeanPorcelainsGroups> list1;
                            // Skips discount rules that are null, empty, or the literal texts "[]"
                            // and "null".
                            if (mBeanOrders.getProductView().getShowDiscountRules() != null && mBeanOrders.getProductView().getShowDiscountRules().length() > 0
                                    && !mBeanOrders.getProductView().getShowDiscountRules().equals("[]")
                                    && !mBeanOrders.getProductView().getShowDiscountRules().equals("")
                                    && !mBeanOrders.getProductView().getShowDiscountRules().equals("null")) {
                                MyLog.e("getShowDiscountRules", "======" + mBeanOrders.getProductView().getShowDiscountRules());
                                // Each element is a rule group. getIds lists the goods it covers,
                                // and getDiscountRules holds the rule as JSON text.
                                List<BaseBean> jaItem = (JSONUtils.getJSONArray(mBeanOrders.getProductView().getShowDiscountRules()));
                                if (jaItem.size() > 0) {
                                    list1 = new ArrayList<>();
                                    for (BaseBean jo1 : jaItem) {
                                        list1.add(new BeanPorcelainsGroups(jo1));
                                    }
                                    for (int i = 0; i < mBeanOrders.getProductView().getProductGoods().size(); i++) {
                                        BeanPorcelainsGroups item = mBeanOrders.getProductView().getProductGoods().get(i);
                                        if (list1.size() > 0) {
                                            // discount rules that apply to this goods item, at the index of their rule group
                                            JSONArray jaDiscount = new JSONArray();
                                            for (int k = 0; k < list1.size(); k++) {
                                                if (list1.get(k).getIds().size() > 0) {
                                                    for (int j = 0; j < list1.get(k).getIds().size(); j++) {
                                                        if (list1.get(k).getIds().get(j) == item.getId()) {

                                                            BaseBean josItem = JSONUtils.getJSONObject(list1.get(k).getDiscountRules());
                                                            BeanPorcelainsGroups item1 = new BeanPorcelainsGroups(josItem);
                                                            JSONObject jo1 = null;
                                                            try {
                                                                jo1 = new JSONObject();

                                                                jo1.put("discount", item1.getDiscount());

                                                                jo1.put("discountRulesType", item1.getDiscountRulesType());

                                                                jo1.put("promotionAdds", item1.getPromotionAdds());

                                                                jo1.put("discountRulesMethodType", item1.getDiscountRulesMethodType());

                                                                jo1.put("fullMoney", item1.getFullMoney());

                                                                jo1.put("fullCount", item1.getFullCount());

                                                                jo1.put("subMoney", item1.getSubMoney());

                                                                jo1.put("shopsDiscountId", item1.getShopsDiscountId());

                                                                jo1.put("id", item1.getId());
                                                                // put(k, …) writes at the group's index. org.json
                                                                // pads the gaps with null. If a goods item matches
                                                                // only group 2, the result is [null, null, {…}],
                                                                // with length 3. Several matching ids in one group
                                                                // overwrite the same slot.
                                                                jaDiscount.put(k, jo1);
                                                            } catch (JSONException e) {
                                                                e.printStackTrace();
                                                            }

                                                        }
                                                    }

                                                }

                                            }
                                            // True as soon as any group matched, even if earlier
                                            // slots are null padding.
                                            if (jaDiscount.length() > 0) {

                                                mBeanOrders.getProductView().getProductGoods().get(i).setShowDiscountRules(jaDiscount.toString());
                                                mBeanOrders.getProductView().getProductGoods().get(i).setDiscountRules(jaDiscount.toString());

                                            }
                                        }


                                    }

                                }

                            }
                            // goods that can be ordered, and goods whose count exceeds the stock
                            List<BeanPorcelainsGroups> goodStatus1 = new ArrayList<>();
                            List<BeanPorcelainsGroups> goodStatus2 = new ArrayList<>();
                            for (int i = 0; i < mBeanOrders.getProductView().getProductGoods().size(); i++) {

                                if (!mBeanOrders.getProductView().getProductGoods().get(i).getGoods().isPurchase() &&
                                        !mBeanOrders.getProductView().getProductGoods().get(i).getGoods().isFreePrice() &&
                                        mBeanOrders.getProductView().getProductGoods().get(i).getGoods().getStatus_().equals("PUBLISHED")) {

                                    MyLog.e("getSupCount", "=========" + mBeanOrders.getProductView().getProductGoods().get(i).getSupCount());
                                    if (mBeanOrders.getProductView().getProductGoods().get(i).getSupCount() > 0 || mBeanOrders.getProductView().getProductGoods().get(i).getGoods().isInfiniteInventory()) {
                                        // Example: supCount 3 with count 2 is orderable. supCount
                                        // 3 with count 5 goes to goodStatus2. Infinite inventory
                                        // is always orderable, whatever the count.
                                        if (mBeanOrders.getProductView().getProductGoods().get(i).getGoods().isInfiniteInventory() ||
                                                mBeanOrders.getProductView().getProductGoods().get(i).getCount() <= mBeanOrders.getProductView().getProductGoods().get(i).getSupCount()) {
                                            goodStatus1.add(mBeanOrders.getProductView().getProductGoods().get(i));

                                        } else {
                                            goodStatus2.add(mBeanOrders.getProductView().getProductGoods().get(i));

                                        }

                                    }

                                }

                            }
                            // The screen opens only if at least one goods item is orderable.
                            // Over-stock goods alone do not open it.
                            if (goodStatus1.size() == 0) {
                                showToast("商品已售罄或已下架");
                                return;
                            }


                            // All orderable goods are wrapped in one group item of viewType 2 for
                            // the shop. MakeOrderActivity receives a one-element list of it.
                            BeanPorcelainsGroups item = new BeanPorcelainsGroups();

                            item.viewType = 2;

                            item.setGoods_contents(goodStatus1);

                            item.setShops(mBeanOrders.getProductView().getShops());

                            item.setStatus("不顯示");

                            // Member discount type, discount and point rules are attached only
                            // after a login that returned obj.
                            if (index != 0) {
                                item.setShopsMember(true);

                                item.setShopsMemberDiscountType(discountType);
                                item.setShopsMemberDiscount(promotionDiscount);
                                item.setPointRules(pointRules);

                            }

                            ArrayList<BeanPorcelainsGroups> list = new ArrayList<>();
                            list.add(item);

                            Intent intent = new Intent(getActivity(), MakeOrderActivity.class);

                            intent.putExtra("shoppingList", list);

                            if (goodStatus2.size() > 0) {
                                // Sent only when some goods exceed stock, so the extra may be
                                // absent.
                                intent.putExtra("GoodsInventorys", goodStatus2);
                            }

                            if (mBeanOrders.getProductView().getShops() != null) {
                                if (mBeanOrders.getProductView().getShops().getGoodsDeliveryMethods().size() > 0) {
                                    // The cast picks putExtra(String, Serializable). The list
                                    // returned at runtime must implement Serializable, or a
                                    // ClassCastException is thrown here.
                                    intent.putExtra("goodsDeliveryMethods", (Serializable) mBeanOrders.getProductView().getShops().getGoodsDeliveryMethods());
                                }
                            }
                            // The chair, with its name and person count, is passed as JSON text.
                            // usePeople is the count worked out above.
                            if (mBeanOrders.getProductView().getChairId() > 0) {
                                JSONObject item_chair = new JSONObject();

                                try {
                                    item_chair.put("id", mBeanOrders.getProductView().getChairId());

                                    item_chair.put("name", mBeanOrders.getProductView().getChairName());

                                    item_chair.put("personCount", usePeople);

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                intent.putExtra("shopsChair", item_chair.toString());
                            }

                            // The key and the value are the same string.
                            intent.putExtra("OrderRecordDetailActivity", "OrderRecordDetailActivity");

                            startActivity(intent);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast(e.getMessage());

                        if (mBeanOrders.getProductView().getProductGoods().size() > 0) {
                            int usePeople = 1;
                            if (mBeanOrders.getProductView().getChairId() > 0) {
                                usePeople = mBeanOrders.getProductView().getUsePersonCount();

                            }

                            List<BeanPorcelainsGroups> list1;
                            if (mBeanOrders.getProductView().getShowDiscountRules() != null && mBeanOrders.getProductView().getShowDiscountRules().length() > 0
                                    && !mBeanOrders.getProductView().getShowDiscountRules().equals("[]")
                                    && !mBeanOrders.getProductView().getShowDiscountRules().equals("")
                                    && !mBeanOrders.getProductView().getShowDiscountRules().equals("null")) {
                                MyLog.e("getShowDiscountRules", "======" + mBeanOrders.getProductView().getShowDiscountRules());
                                List<BaseBean> jaItem = (JSONUtils.getJSONArray(mBeanOrders.getProductView().getShowDiscountRules()));
                                if (jaItem.size() > 0) {
                                    list1 = new ArrayList<>();
                                    for (BaseBean jo1 : jaItem) {
                                        list1.add(new BeanPorcelainsGroups(jo1));
                                    }

                                    for (int i = 0; i < mBeanOrders.getProductView().getProductGoods().size(); i++) {
                                        BeanPorcelainsGroups item = mBeanOrders.getProductView().getProductGoods().get(i);
                                        if (list1.size() > 0) {
                                            JSONArray jaDiscount = new JSONArray();
                                            for (int k = 0; k < list1.size(); k++) {
                                                if (list1.get(k).getIds().size() > 0) {
                                                    for (int j = 0; j < list1.get(k).getIds().size(); j++) {
                                                        if (list1.get(k).getIds().get(j) == item.getId()) {

                                                            BaseBean josItem = JSONUtils.getJSONObject(list1.get(k).getDiscountRules());
                                                            BeanPorcelainsGroups item1 = new BeanPorcelainsGroups(josItem);
                                                            JSONObject jo1 = null;
                                                            try {
                                                                jo1 = new JSONObject();

                                                                jo1.put("discount", item1.getDiscount());

                                                                jo1.put("discountRulesType", item1.getDiscountRulesType());

                                                                jo1.put("promotionAdds", item1.getPromotionAdds());

                                                                jo1.put("discountRulesMethodType", item1.getDiscountRulesMethodType());

                                                                jo1.put("fullMoney", item1.getFullMoney());

                                                                jo1.put("fullCount", item1.getFullCount());

                                                                jo1.put("subMoney", item1.getSubMoney());

                                                                jo1.put("shopsDiscountId", item1.getShopsDiscountId());

                                                                jo1.put("id", item1.getId());
                                                                jaDiscount.put(k, jo1);
                                                            } catch (JSONException e1) {
                                                                e1.printStackTrace();
                                                            }

                                                        }
                                                    }

                                                }

                                            }
                                            if (jaDiscount.length() > 0) {

                                                // Only discountRules is set on this path.
                                                // showDiscountRules keeps its earlier value.
                                                mBeanOrders.getProductView().getProductGoods().get(i).setDiscountRules(jaDiscount.toString());

                                            }
                                        }


                                    }

                                }

                            }

                            List<BeanPorcelainsGroups> goodStatus1 = new ArrayList<>();
                            List<BeanPorcelainsGroups> goodStatus2 = new ArrayList<>();
                            for (int i = 0; i < mBeanOrders.getProductView().getProductGoods().size(); i++) {
                                if (!mBeanOrders.getProductView().getProductGoods().get(i).getGoods().isPurchase() &&
                                        !mBeanOrders.getProductView().getProductGoods().get(i).getGoods().isFreePrice() &&
                                        mBeanOrders.getProductView().getProductGoods().get(i).getGoods().getStatus_().equals("PUBLISHED")) {
                                    MyLog.e("getSupCount", "=========" + mBeanOrders.getProductView().getProductGoods().get(i).getSupCount());
                                    if (mBeanOrders.getProductView().getProductGoods().get(i).getSupCount() > 0 || mBeanOrders.getProductView().getProductGoods().get(i).getGoods().isInfiniteInventory()) {
                                        if (mBeanOrders.getProductView().getProductGoods().get(i).getGoods().isInfiniteInventory() ||
                                                mBeanOrders.getProductView().getProductGoods().get(i).getCount() <= mBeanOrders.getProductView().getProductGoods().get(i).getSupCount()) {
                                            goodStatus1.add(mBeanOrders.getProductView().getProductGoods().get(i));

                                        } else {
                                            goodStatus2.add(mBeanOrders.getProductView().getProductGoods().get(i));

                                        }

                                    }

                                }

                            }
                            if (goodStatus1.size() == 0) {
                                showToast("商品已售罄或已下架");
                                return;
                            }


                            BeanPorcelainsGroups item = new BeanPorcelainsGroups();

                            item.viewType = 2;

                            item.setGoods_contents(goodStatus1);

                            item.setShops(mBeanOrders.getProductView().getShops());

                            item.setStatus("不顯示");

                            ArrayList<BeanPorcelainsGroups> list = new ArrayList<>();
                            list.add(item);

                            Intent intent = new Intent(getActivity(), MakeOrderActivity.class);

                            intent.putExtra("shoppingList", list);

                            if (goodStatus2.size() > 0) {
                                intent.putExtra("GoodsInventorys", goodStatus2);
                            }

                            if (mBeanOrders.getProductView().getShops() != null) {
                                if (mBeanOrders.getProductView().getShops().getGoodsDeliveryMethods().size() > 0) {
                                    intent.putExtra("goodsDeliveryMethods", (Serializable) mBeanOrders.getProductView().getShops().getGoodsDeliveryMethods());
                                }
                            }
                            if (mBeanOrders.getProductView().getChairId() > 0) {
                                JSONObject item_chair = new JSONObject();

                                try {
                                    item_chair.put("id", mBeanOrders.getProductView().getChairId());

                                    item_chair.put("name", mBeanOrders.getProductView().getChairName());

                                    item_chair.put("personCount", usePeople);

                                } catch (JSONException e1) {
                                    e1.printStackTrace();
                                }

                                intent.putExtra("shopsChair", item_chair.toString());
                            }
                            intent.putExtra("OrderRecordDetailActivity", "OrderRecordDetailActivity");

                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Nothing extra is done on finish. The login flow shows no progress dialog
                        // to hide.
                        super.onFinish();
                    }


                });
    }

    //   線下支付
    public void ShopsOrderOnline(long id) {
        // Marks order id as paid offline. The progress dialog shown here is hidden in onFinish,
        // whatever the outcome.
        showProgressDialog();
        mResourceApi.ShopsOrderOnline(token, businessAdminId, id,
                new JSONObjectCallback() {

                    @Override
                    public void onError(Throwable e) {


                    }

                    @Override
                    public void onResponse(JSONObject jo) {
                        MyLog.e("綫下支付", "=============" + jo);
                        boolean success = jo.optBoolean("success");
                        int resultCode = jo.optInt("resultCode");
                        // Both the success flag and resultCode 0 are required. Any other response
                        // shows no message and does not refresh.
                        if (success && resultCode == 0) {
                            showToast("提交成功!");
                            // Refreshes the list so the submitted order's new state can be shown.
                            Update();
                        }


                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideProgressDialog();
                    }
                }

        );
    }

    /**
     * Reloads the list only when the field index is 1. The local index in ShopsMemberLogin does
     * not affect this.
     */
    public void Update() {
        if (index == 1) {
            status = 1;
            // Integer division: position_page 25 gives page 2, and 9 gives page 0.
            currentPage = position_page / 10;
            refreshData_();
        }
    }

    /**
     * Both start at 0, so without other changes Update reloads page 0.
     */
    private int status = 0;
    private int position_page = 0;
}
