package com.lannoro.yp.activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.amap.api.maps.model.LatLng;
import com.pelsaro.pay.sdk.interfaces.MPaySdkInterfaces;
import com.pelsaro.pay.sdk.interfaces.OpenSdkInterfaces;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.ShoppingMallAdapter;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.map.util.MapUtils;
import com.lannoro.yp.model.BeanCoupon;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.Location;
import com.lannoro.yp.model.Promotion;
import com.lannoro.yp.model.ResourceBundle;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 購物車
 */

public class MakeOrderActivity extends CustomActivity implements MPaySdkInterfaces, OpenSdkInterfaces {

    @BindView(R.id.order_type_layout)
    RelativeLayout order_type_layout;
    @BindView(R.id.order_shopsMemberDiscount_layout)
    RelativeLayout order_shopsMemberDiscount_layout;//會員優惠
    @BindView(R.id.order_type_tv)
    TextView order_type_tv;//商品type (外卖，自取，堂食) 或 提交訂單
    @BindView(R.id.order_shopsMemberDiscount_tv)
    TextView order_shopsMemberDiscount_tv;//會員優惠  value
    private List<BeanPorcelainsGroups> shoppingList;
    /**
     * The member discount is held as a multiplying factor on the price.
     */
    private double totalPrice = 0.00, shopsMemberDiscount;// 會員折扣
    /**
     * Drops trailing zeros, so 12.50 shows as "12.5" and 3.0 as "3".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.##");
    private String Currency = "";
    private BeanPurchaseServices shops;//商戶内容對象
    private long shopsId = 0;//商戶ID
    private String arrangeTimeDesc = "";//配送以商家的安排为准  商戶設置
    private Location autoLocation = new Location();//自動獲取位置
    /**
     * JSON array of minimum order amount rules. Empty means no rules are checked.
     */
    private String shopsGivebutions = "";  //商戶是否在設置 起送費
    /**
     * Payable amount after discounts, compared against the minimum order amount.
     */
    private double mPrice;  //優惠後  金額
    private Promotion business;//商圈内容对象
    /**
     * Chooses which target the map screen shows.
     */
    private int eBuy = 0;//0-商戶訂單  1-app業務訂單,购买业务
    public static Context mContext;
    private double discPrice = 0;//商品折扣
    private Location location;
    /**
     * Amount the member discount is applied to.
     */
    private double mPrice2 = 0;   //計算 會員優惠 用商品價格
    private Dialog dialog_tip = null;//配送以商家的安排为准
    /**
     * Coupon amount subtracted when mPrice is rebuilt.
     */
    private double youGouMoney = 0;//有购选中的
    private Dialog dialog_supCount = null;//商品補充   配送時間安排 较长  推荐使用  有购


    /**
     * Reads membership and discount settings from the first group only, so every group is priced
     * with the first group's member terms.
     */
    public void setVipDiscount() {
        MyLog.e("會員", "===========" + shoppingList.get(0).isShopsMember());
        MyLog.e("getShopsMemberDiscount", "====getShopsMemberDiscount=======" + shoppingList.get(0).getShopsMemberDiscount());
        MyLog.e("getShopsMemberDiscountType", "====getShopsMemberDiscount=======" + shoppingList.get(0).getShopsMemberDiscountType());
        mPrice2 = getPrice_(shoppingList, 3);
        // A positive mPrice is kept as the base. Only an unset or non-positive mPrice is rebuilt
        // from the total minus item discounts and the coupon amount.
        if (mPrice <= 0) {
            mPrice = totalPrice - discPrice - youGouMoney;
        }
        if (shoppingList.get(0).isShopsMember()) {
            // Only type 1 rescales the stored value, for example 8 becomes 0.8. Any other type
            // reuses whatever shopsMemberDiscount already holds.
            if (shoppingList.get(0).getShopsMemberDiscountType() == 1) {
                shopsMemberDiscount = shoppingList.get(0).getShopsMemberDiscount() / 10.0;
            }
            if (shopsMemberDiscount > 0 && shopsMemberDiscount <= 10 && mPrice2 > 0) {
                // Saving = base minus discounted base. For example, mPrice2 50 at factor 0.8 gives
                // a saving of 10.
                double shopsMember = mPrice2 - mPrice2 * shopsMemberDiscount;
                order_shopsMemberDiscount_layout.setVisibility(View.VISIBLE);
                order_shopsMemberDiscount_tv.setText("-" + Currency + " " + decimalFormat.format(shopsMember));
                // Rebuilt from totalPrice, not from the mPrice above, so the member saving is
                // subtracted once per call rather than accumulating.
                mPrice = totalPrice - discPrice - shopsMember - youGouMoney;
            } else {
                order_shopsMemberDiscount_layout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Finds the highest-priced eligible item and returns its price after the coupon face value.
     * Model 1 also marks that item with overlay rule and face value; model 2 only computes. A null
     * coupon returns 0.
     */
    public double setYouGouMoney(BeanCoupon beanCoupon, int model) {//model  1-数据迭代  2-金额计算
        double price = 0;
        double maxPrice = 0;
        if (beanCoupon != null) {
            for (int i = 0; i < shoppingList.size(); i++) {
                if (shoppingList.get(i).getGoodsInventorys().size() > 0) {
                    int index = -1;
                    for (int k = 0; k < shoppingList.get(i).getGoodsInventorys().size(); k++) {//商品
                        MyLog.e("isActiveSpecialOffer", "===getGoods===" + shoppingList.get(i).getGoodsInventorys().get(k).getGoods().isActiveSpecialOffer());
                        // Items with an active special offer never receive the coupon.
                        if (!shoppingList.get(i).getGoodsInventorys().get(k).getGoods().isActiveSpecialOffer()) {
                            boolean has = false;
                            // A coupon with no good ids and no category ids applies to every item.
                            // Otherwise an item qualifies by matching either its id or its own
                            // category id.
                            if (beanCoupon.getGoodIds().size() > 0 || beanCoupon.getCategoryIds().size() > 0) {
                                if (beanCoupon.getGoodIds().size() > 0) {
                                    for (int j = 0; j < beanCoupon.getGoodIds().size(); j++) {
                                        if (beanCoupon.getGoodIds().get(j).longValue() == shoppingList.get(i).getGoodsInventorys().get(k).getGoods().getId()) {
                                            has = true;
                                        }
                                    }
                                }
                                if (beanCoupon.getCategoryIds().size() > 0) {
                                    for (int j = 0; j < beanCoupon.getCategoryIds().size(); j++) {
                                        if (beanCoupon.getCategoryIds().get(j).longValue() == shoppingList.get(i).getGoodsInventorys().get(k).getGoods().getSelfCategoryID()) {
                                            has = true;
                                        }
                                    }
                                }

                            } else {
                                has = true;
                            }
                            if (has) {
                                double itemPrice;
                                // The inventory price wins when positive; otherwise the goods
                                // price is used.
                                if (shoppingList.get(i).getGoodsInventorys().get(k).getPrice_() > 0) {
                                    itemPrice = shoppingList.get(i).getGoodsInventorys().get(k).getPrice_();
                                } else {
                                    itemPrice = shoppingList.get(i).getGoodsInventorys().get(k).getGoods().getPrice_();
                                }
                                // "<=" lets a later item of equal price replace an earlier one.
                                // maxPrice is not reset between groups, so the search spans the
                                // whole list.
                                if (maxPrice <= itemPrice) {
                                    // The face value is deducted only when positive and not above
                                    // the item price. Item 30 with face 10 gives 20; with face 40
                                    // the price stays 30.
                                    if (beanCoupon.getFaceValue_() > 0 && !(beanCoupon.getFaceValue_() > itemPrice)) {
                                        price = itemPrice - beanCoupon.getFaceValue_();
                                    } else {
                                        price = itemPrice;
                                    }
                                    if (model == 1) {
                                        int rule = 0;
                                        // Overlay rule 2 builds a two-bit value: bit 1 when
                                        // overlayVal lacks "1", bit 2 when it lacks "4". Any other
                                        // rule yields 3.
                                        if (beanCoupon.getOverlayRule() == 2) {
                                            if (beanCoupon.getOverlayVal().indexOf("1") != -1) {
                                                rule += 0;
                                            } else {
                                                rule += 1;
                                            }
                                            if (beanCoupon.getOverlayVal().indexOf("4") != -1) {
                                                rule += 0;
                                            } else {
                                                rule += 2;
                                            }
                                        } else {
                                            rule = 3;
                                        }
                                        // When both "1" and "4" are present the rule is 0, and the
                                        // item's previous overlay rule is left untouched.
                                        if (rule != 0) {
                                            shoppingList.get(i).getGoodsInventorys().get(k).setOverlayRule(rule);
                                        }
                                        shoppingList.get(i).getGoodsInventorys().get(k).setFaceValue(price);
                                        // Clears the marks on the item chosen earlier, so at most
                                        // one item per group carries the coupon. index restarts
                                        // for each group, so a mark set in an earlier group is not
                                        // cleared here.
                                        if (index != -1) {
                                            shoppingList.get(i).getGoodsInventorys().get(index).setOverlayRule(0);
                                            shoppingList.get(i).getGoodsInventorys().get(index).setFaceValue(0);
                                        }
                                        index = k;
                                    }
                                    maxPrice = itemPrice;
                                }
                            }
                        }
                    }
                } else if (shoppingList.get(i).getGoods_contents().size() > 0) {
                    int index = -1;
                    for (int j = 0; j < shoppingList.get(i).getGoods_contents().size(); j++) {
                        if (!shoppingList.get(i).getGoods_contents().get(j).getGoods().isActiveSpecialOffer()) {
                            boolean has = false;
                            if (beanCoupon.getGoodIds().size() > 0 || beanCoupon.getCategoryIds().size() > 0) {
                                if (beanCoupon.getGoodIds().size() > 0) {
                                    for (int k = 0; k < beanCoupon.getGoodIds().size(); k++) {
                                        if (beanCoupon.getGoodIds().get(k).longValue() == shoppingList.get(i).getGoods_contents().get(j).getGoods().getId()) {
                                            has = true;
                                        }
                                    }
                                }
                                if (beanCoupon.getCategoryIds().size() > 0) {
                                    for (int k = 0; k < beanCoupon.getCategoryIds().size(); k++) {
                                        if (beanCoupon.getCategoryIds().get(k).longValue() == shoppingList.get(i).getGoods_contents().get(j).getGoods().getSelfCategoryID()) {
                                            has = true;
                                        }
                                    }
                                }

                            } else {
                                has = true;
                            }
                            if (has) {
                                // Stays 0 when neither an inventory nor a goods price is
                                // available.
                                double itemPrice = 0;
                                if (shoppingList.get(i).getGoods_contents().get(j).getGoodsInventory() != null) {
                                    if (shoppingList.get(i).getGoods_contents().get(j).getGoodsInventory().getPrice_() > 0) {
                                        itemPrice = shoppingList.get(i).getGoods_contents().get(j).getGoodsInventory().getPrice_();
                                    } else {
                                        if (shoppingList.get(i).getGoods_contents().get(j).getGoods() != null) {
                                            itemPrice = shoppingList.get(i).getGoods_contents().get(j).getGoods().getPrice_();
                                        }
                                    }
                                } else {
                                    if (shoppingList.get(i).getGoods_contents().get(j).getGoods() != null) {
                                        itemPrice = shoppingList.get(i).getGoods_contents().get(j).getGoods().getPrice_();
                                    }
                                }

                                if (maxPrice <= itemPrice) {
                                    if (beanCoupon.getFaceValue_() > 0 && !(beanCoupon.getFaceValue_() > itemPrice)) {
                                        price = itemPrice - beanCoupon.getFaceValue_();
                                    } else {
                                        price = itemPrice;
                                    }
                                    if (model == 1) {
                                        int rule = 0;
                                        if (beanCoupon.getOverlayRule() == 2) {
                                            if (beanCoupon.getOverlayVal().indexOf("1") != -1) {
                                                rule += 0;
                                            } else {
                                                rule += 1;
                                            }
                                            if (beanCoupon.getOverlayVal().indexOf("4") != -1) {
                                                rule += 0;
                                            } else {
                                                rule += 2;
                                            }
                                        } else {
                                            rule = 3;
                                        }
                                        if (rule != 0) {
                                            shoppingList.get(i).getGoods_contents().get(j).setOverlayRule(rule);
                                        }
                                        shoppingList.get(i).getGoods_contents().get(j).setFaceValue(price);
                                        if (index != -1) {
                                            shoppingList.get(i).getGoods_contents().get(index).setOverlayRule(0);
                                            shoppingList.get(i).getGoods_contents().get(index).setFaceValue(0);
                                        }
                                        index = j;
                                    }
                                    maxPrice = itemPrice;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Returns the price from the last item that won the comparison, across all groups.
        MyLog.e("setYouGouMoney", "======" + price);
        return price;
    }

    /**
     * Works out the minimum order amount for time h:m and position latLng as the highest
     * givebutionMoney among matching rules. It then enables or disables order submission by
     * comparing that amount to mPrice, so mPrice needs its discounts applied first.
     */
    public void shopsGivebutions(int h, int m, LatLng latLng) {
        if (!TextUtils.isEmpty(shopsGivebutions)) {
            MyLog.e("shopsGivebutions", "========" + shopsGivebutions);
            try {
                JSONArray jsonArray = new JSONArray(shopsGivebutions);
                if (jsonArray.length() > 0) {
                    double money = 0;
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = (JSONObject) jsonArray.get(i);
                        double value = object.optDouble("givebutionMoney");
                        if (object.optString("methodType").equals("PERIODTIME")) {
                            int hTime = 0, mTime = 0;
                            int eHTime = 0, eMTime = 0;
                            if (object.optJSONObject("timeRange") != null) {
                                if (object.optJSONObject("timeRange").optJSONObject("startTime") != null) {
                                    JSONObject startDate = object.optJSONObject("timeRange").optJSONObject("startTime");
                                    hTime = startDate.optInt("hour");
                                    mTime = startDate.optInt("minute");
                                }
                                if (object.optJSONObject("timeRange").optJSONObject("endTime") != null) {
                                    JSONObject endDate = object.optJSONObject("timeRange").optJSONObject("endTime");
                                    eHTime = endDate.optInt("hour");
                                    eMTime = endDate.optInt("minute");
                                }
                                // A time slot matches if the hour lies strictly inside the range,
                                // equals the start hour with minute at or after the start, or
                                // equals the end hour with minute at or before the end. For
                                // 10:30–14:15, 12:00, 10:45 and 14:10 match, but 10:15 does not. A
                                // missing start or end counts as 0:00.
                                if (h > hTime && h < eHTime) {
                                    if (money < value) {
                                        money = value;
                                    }
                                } else if (h == hTime && m >= mTime) {
                                    if (money < value) {
                                        money = value;
                                    }
                                } else if (h == eHTime && m <= eMTime) {
                                    if (money < value) {
                                        money = value;
                                    }
                                }
                            }
                        } else {//普通
                            // With "RANGE" delivery, a rule applies when the straight-line
                            // distance from the stored location is at least givebutionArea.
                            // Otherwise the rule's area polygon is tested.
                            if (!TextUtils.isEmpty(shops.getGoodsDeliveryRange()) && shops.getGoodsDeliveryRange().equals("RANGE")) {
                                double distance = MapUtils.calculateLineDistance(latLng.latitude, latLng.longitude, location.latitude, location.longitude);
                                if (distance >= object.optDouble("givebutionArea")) {
                                    if (money < value) {
                                        money = value;
                                    }
                                }
                            } else {
                                // optString gives "" for a missing key, and a literal "null"
                                // string is also skipped.
                                if (object.optString("areaMapPath") != null && !object.optString("areaMapPath").equals("") && !object.optString("areaMapPath").equals("null")) {
                                    List<LatLng> latLngList = new ArrayList<>();
                                    // The path is "lat:lng" pairs separated by commas. Each pair
                                    // becomes one polygon vertex.
                                    String[] mapPath = object.optString("areaMapPath").split(",");
                                    MyLog.e("areaMapPath", "=====" + object.optString("areaMapPath"));
                                    if (mapPath.length > 0) {
                                        for (int j = 0; j < mapPath.length; j++) {
                                            String[] item = mapPath[j].split(":");
                                            if (item.length > 0) {
                                                LatLng latLng1 = new LatLng(Double.valueOf(item[0]), Double.valueOf(item[1]));
                                                latLngList.add(latLng1);
                                            }
                                        }
                                    }
                                    MyLog.e("MAPolygonContainsPoint", "=====" + MAPolygonContainsPoint(latLng, latLngList, 1)+"");
                                    if (MAPolygonContainsPoint(latLng, latLngList, 1)) {
                                        if (money < value) {
                                            money = value;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    MyLog.e("起送費", "========" + money);
                    // Submission is blocked while the minimum exceeds the payable amount. For
                    // example, minimum 100 with mPrice 85 shows "還差15起送".
                    if (money > mPrice) {
                        showAlertDialog("起送費"+decimalFormat.format(money));
                        order_type_layout.setEnabled(false);
                        order_type_layout.setBackgroundResource(R.color.auxiliary_weak);
                        double s = money - mPrice;
                        order_type_tv.setText("還差" + decimalFormat.format(s) + "起送");
                    } else {
                        order_type_layout.setEnabled(true);
                        order_type_layout.setBackgroundResource(R.color.other_yellowColor);
                        order_type_tv.setText(getString(R.string.Submit_order));
                    }
                }
            } catch (Exception e) {
                // Any parse or number error is swallowed, and the button keeps its previous state.
                // An empty or blank rule list also leaves it unchanged.
                e.printStackTrace();
            }
        }
    }

    /**
     * Shop orders (eBuy 0) pass the shop logo and name. Business orders pass an empty logo and the
     * business sign name. Nothing opens when the location or the matching object is null.
     */
    public void startResourceMapActivity() {
        if (eBuy == 0) {
            if (autoLocation != null && shops != null) {
                IntentBuilder.startResourceMapActivity(mContext, new ResourceBundle(shopsId, shops.getLogo(),
                        shops.getName(),
                        autoLocation,
                        CustomApplication.getDistance(autoLocation.latitude, autoLocation.longitude)));
            }
        } else {
            if (autoLocation != null && business != null) {
                IntentBuilder.startResourceMapActivity(mContext, new ResourceBundle(shopsId,
                        "", business.businessSignName,
                        autoLocation,
                        CustomApplication.getDistance(autoLocation.latitude, autoLocation.longitude)));
            }
        }
    }

    /*
     * 配送時間安排 较长  推荐使用  有购
     * */
    public void supCount_dialog(List<BeanPorcelainsGroups> goodList) {
        // Prevents stacking a second dialog while one is visible.
        if (dialog_supCount != null && dialog_supCount.isShowing()) {
            return;
        }
        for (int i = 0; i < goodList.size(); i++) {
            // Changes the caller's groups in place so the adapter draws them in the dialog's row
            // layout.
            goodList.get(i).viewType = 22;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.order_sup_count_dialog_layout, null);

        RecyclerView goodRecyclerView = view.findViewById(R.id.order_goods_layout);
        goodRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        ShoppingMallAdapter goodAdapter = new ShoppingMallAdapter(this, goodList);
        goodRecyclerView.setAdapter(goodAdapter);

        RelativeLayout relativeLayout = view.findViewById(R.id.order_ok);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Not cancelable, so this button is the only way to close the dialog.
                dialog_supCount.dismiss();
            }
        });
        dialog_supCount = new Dialog(this, R.style.Bus_Ann_Dialog);
        dialog_supCount.setContentView(view);
        dialog_supCount.setCancelable(false);
        dialog_supCount.show();
    }

    /*
     * ----------配送以商家的安排为准 点击弹窗-------------
     * */
    public void tipDialog() {
        if (dialog_tip != null && dialog_tip.isShowing()) {
            return;
        }
        // Reuses the supplement dialog layout with the goods list hidden and the title and text
        // replaced.
        View view = LayoutInflater.from(this).inflate(R.layout.order_sup_count_dialog_layout, null);

        TextView title_tv = view.findViewById(R.id.title_tv);
        TextView content_tv = view.findViewById(R.id.content_tv);
        RecyclerView goodRecyclerView = view.findViewById(R.id.order_goods_layout);
        TextView ok_tv = view.findViewById(R.id.order_ok_tv);
        RelativeLayout relativeLayout = view.findViewById(R.id.order_ok);

        title_tv.setText("配送以商家安排的為准");
        title_tv.setTypeface(null, Typeface.BOLD);
        content_tv.setText(arrangeTimeDesc);
        goodRecyclerView.setVisibility(View.GONE);
        ok_tv.setText("知道了");
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_tip.dismiss();
            }
        });
        dialog_tip = new Dialog(this, R.style.Bus_Ann_Dialog);
        dialog_tip.setContentView(view);
        dialog_tip.setCancelable(false);
        dialog_tip.show();
    }

}
