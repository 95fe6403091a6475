package com.lannoro.yp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.ShoppingCartForm;
import com.lannoro.yp.util.DESUtil;
import com.lannoro.yp.util.MD5;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class StoreActivity extends CustomActivity {

    private ResourceApi mResourceApi;
    private BeanPorcelainsGroups shops;
    private List<BeanPorcelainsGroups> shoppingList = new ArrayList<>();
    private ShoppingCartForm mShoppingCartForm = new ShoppingCartForm();
    private List<BeanPurchaseServices> goodsSpecificationsVals = new ArrayList<>();
    private List<BeanPurchaseServices> goodsIntegrationsGroups = new ArrayList<>();
    private List<BeanPurchaseServices> goodsFeedings = new ArrayList<>();
    private String goodsFeedingGroups_str;
    private DecimalFormat decimalFormat = new DecimalFormat("0.##");
    private String Viptoken = "";
    private List<Long> specificationsValIds = new ArrayList<>();
    private int supCount = 0;
    private String Currency = "$";
    private double feedingsPrice = 0.0;
    private double CountPrice = 0.0;
    private List<BeanPurchaseServices> addPrices = new ArrayList<>();
    private double addPrice = 0;
    private int supCount_Inventorys = 0;
    private List<BeanPurchaseServices> inventorySupCount = new ArrayList<>();
    private List<Long> ids = new ArrayList<>();
    String name = "";
    private JSONObject shopsMember;
    private JSONObject obj_vip;
    private JSONObject shopsMemberBase;
    private String shopsMemberNumber;
    private TextView goods_addPrice;
    private TextView goods_price;
    private TextView goods_select;
    public static Context context;
    public ShoppingCartForm shoppingCartForm = new ShoppingCartForm();

    public void getInventoryId(String name, LinearLayout goods_specifications) {
        this.name = name;
        supCount = 0;
        supCount_Inventorys = 0;
        mShoppingCartForm.inventoryId = 0L;
        if (goodsIntegrationsGroups.size() == 0) {
            CountPrice = 0;
        }
        if (inventorySupCount.size() > 0) {
            boolean key = false;
            MyLog.e("inventorySupCount", "=====" + inventorySupCount.size());
            if (specificationsValIds.size() > 0) {
                for (int i = 0; i < goodsSpecificationsVals.size(); i++) {
                    //說明是有規格的
                    if (goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().size() > 0) {
                        boolean b = false;
                        if (specificationsValIds.size() == goodsSpecificationsVals.size()) {
                            key = true;
                        } else {
                            for (int j = 0; j < goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().size(); j++) {
                                if (goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(j).isSelect()) {
                                    b = true;
                                    //需要預設辨別仍然有選中的項目
                                    key = true;
                                }
                                goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(j).status = 0;
                            }
                        }
                        if (!b) {
                            MyLog.e("inventorySupCount", "=========" + inventorySupCount.size());
                            List<BeanPurchaseServices> inventorySupCount2 = new ArrayList<>();
                            if (inventorySupCount.size() > 0) {
                                if (specificationsValIds.size() > 0) {
                                    //參選狀態刷新
                                    MyLog.e("specificationsValIds", "=========" + specificationsValIds);
                                    for (int p = 0; p < inventorySupCount.size(); p++) {
                                        int posiong = 0;
                                        for (int j = 0; j < specificationsValIds.size(); j++) {
                                            boolean key2 = false;
                                            for (int q = 0; q < inventorySupCount.get(p).getSpecificationsValIds().size(); q++) {
                                                long getSpecificationsValId = inventorySupCount.get(p).getSpecificationsValIds().get(q);
                                                if (specificationsValIds.get(j) == getSpecificationsValId) {
                                                    key2 = true;
                                                }
                                            }
                                            if (key2) {
                                                posiong = posiong + 1;
                                                //判斷是否選出最後一個選項,就是是否正好是當前最後一個
                                                if (specificationsValIds.size() == goodsSpecificationsVals.size()) {
                                                    if (posiong == specificationsValIds.size()) {
                                                        posiong = posiong - 1;
                                                    }
                                                }
                                            }
                                        }
                                        MyLog.e("posiong", "=========" + posiong);
                                        //記下匹配數
                                        inventorySupCount.get(p).number = posiong;
                                    }
                                    //判斷最大一種
                                    int number = 1;
                                    for (int t = 0; t < inventorySupCount.size(); t++) {
                                        if (number < inventorySupCount.get(t).number) {
                                            number = inventorySupCount.get(t).number;
                                        }
                                    }
                                    //匹配所有最佳選項
                                    for (int t = 0; t < inventorySupCount.size(); t++) {
                                        if (number == inventorySupCount.get(t).number) {
                                            MyLog.e("inventorySupCount3==" + inventorySupCount.get(t).getSupCount(), "=====getName====" + inventorySupCount.get(t).getName());
                                            inventorySupCount2.add(inventorySupCount.get(t));
                                        }
                                    }
                                }
                                MyLog.e("inventorySupCount3", "=========" + inventorySupCount2.size());
                                if (inventorySupCount2.size() > 0) {
                                    for (int j = 0; j < goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().size(); j++) {
                                        for (int k = 0; k < inventorySupCount2.size(); k++) {
                                            //參選後按最大的查詢庫存是否存在
                                            if (inventorySupCount2.get(k).getSpecificationsValIds().size() > 0 && i < inventorySupCount2.get(k).getSpecificationsValIds().size() && inventorySupCount2.get(k).getSpecificationsValIds().get(i) == goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(j).getId()) {
                                                MyLog.e("getSpecificationsValIds", "=========" + inventorySupCount2.get(k).getSpecificationsValIds().get(i));
                                                if (inventorySupCount2.get(k).getSupCount() <= 0) {
                                                    //無庫存
                                                    goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(j).status = 1;
                                                } else {
                                                    goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(j).status = 0;
                                                }
                                                key = true;
                                            }
                                        }
                                    }
                                }
                            }
                        }

                    }
                }
                boolean key3 = false;
                for (int i = 0; i < inventorySupCount.size(); i++) {
                    if (name.equals(inventorySupCount.get(i).getName())) {
                        //庫存數量
                        supCount = inventorySupCount.get(i).getSupCount();
                        supCount_Inventorys = inventorySupCount.get(i).getSupCount();
                        if (goodsIntegrationsGroups.size() == 0) {
                            if (shopsMemberBase != null && shopsMember != null && shopsMemberBase.optInt("discountType") == 2 && inventorySupCount.get(i).getVipPrice() > 0) {
                                CountPrice = inventorySupCount.get(i).getVipPrice();
                            } else {
                                CountPrice = inventorySupCount.get(i).getPrice_();
                            }
                        }
                        mShoppingCartForm.inventoryId = inventorySupCount.get(i).getId();
                        MyLog.e("getId", "====" + inventorySupCount.get(i).getId());
                        MyLog.e("getName", "====" + inventorySupCount.get(i).getName());
                        MyLog.e("getSupCount", "====" + inventorySupCount.get(i).getSupCount());
                        MyLog.e("getVipPrice", "====" + inventorySupCount.get(i).getVipPrice());
                        MyLog.e("getPrice", "====" + inventorySupCount.get(i).getPrice_());
                        key3 = true;
                    }
                }
                if (specificationsValIds.size() == goodsSpecificationsVals.size() && !key3) {
                    //規格全選但查無對應庫存
                    mShoppingCartForm.inventoryId = -1L;
                }
            }
            //控制顯示
            if (key && goods_specifications != null || name.equals("")) {
                //重置時
                if (name.equals("")) {
                    for (int i = 0; i < goodsSpecificationsVals.size(); i++) {
                        if (goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().size() > 0) {
                            for (int j = 0; j < goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().size(); j++) {
                                goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(j).status = 0;
                            }
                        }
                    }
                }
                goods_specifications.removeAllViews();
                for (int j = 0; j < goodsSpecificationsVals.size(); j++) {
                    InventoryView(goodsSpecificationsVals.get(j), goods_specifications);
                }
            }
        } else {
            if (specificationsValIds.size() == goodsSpecificationsVals.size()) {
                mShoppingCartForm.inventoryId = -1L;
            }
        }
        if (goodsIntegrationsGroups.size() == 0) {
            if (!TextUtils.isEmpty(name)) {
                goods_select.setText(name + "/ " + getString(com.lannoro.yp.R.string.Inventory_) + ":" + supCount);
            } else {
                goods_select.setText("");
            }
            double countPrice2 = feedingsPrice + CountPrice;
            goods_price.setText(Currency + decimalFormat.format(countPrice2));
        } else if (addPrices.size() > 0 && mShoppingCartForm.inventoryId > 0 && goods_addPrice != null) {
            double countPrice2 = 0;
            for (int j = 0; j < addPrices.size(); j++) {
                if (mShoppingCartForm.inventoryId == addPrices.get(j).getId()) {
                    countPrice2 = addPrices.get(j).getPrice_();
                }
            }
            addPrice = countPrice2;
            if (countPrice2 > 0) {
                goods_addPrice.setText(Currency + decimalFormat.format(countPrice2));
            } else {
                goods_addPrice.setText("");
            }
        }

    }

    public void getName(BeanPurchaseServices goodsSpecificationsVals_, List<BeanPurchaseServices> inventorys) {
        if (goodsSpecificationsVals_ != null) {
            if (goodsSpecificationsVals_.getGoodsSpecificationsVal() != null) {
                name = goodsSpecificationsVals_.getGoodsSpecificationsVal().getName();
            }

            for (int i = 0; i < goodsSpecificationsVals_.getGoodsInventorys().size(); i++) {
                name = name.equals("") ? goodsSpecificationsVals_.getGoodsInventorys().get(i).getGoodsSpecificationsVal().getName() : name + "/" + goodsSpecificationsVals_.getGoodsInventorys().get(i).getGoodsSpecificationsVal().getName();
                getName(null, goodsSpecificationsVals_.getGoodsInventorys().get(i).getGoodsInventorys());
            }
        } else {
            if (inventorys.size() > 0) {
                for (int i = 0; i < inventorys.size(); i++) {
                    name = name.equals("") ? inventorys.get(i).getGoodsSpecificationsVal().getName() : name + "/" + inventorys.get(i).getGoodsSpecificationsVal().getName();
                    getName(null, inventorys.get(i).getGoodsInventorys());
                }
            }
        }
    }

    public void getPurchaseGoodsUpdate() {
        showProgressDialog();
        String businessAdminId = getIntent().getStringExtra("businessAdminId") != null ? getIntent().getStringExtra("businessAdminId") : "0";
        String token = this.token;
        if (!TextUtils.isEmpty(Viptoken)) {
            if (obj_vip != null && obj_vip.optJSONObject("shopsMember") != null) {
                shoppingCartForm.shopsMemberNumber = obj_vip.optJSONObject("shopsMember").optString("numberIndex");
            }
            token = Viptoken;
        }
        mResourceApi.getPurchaseGoodsUpdate(token, businessAdminId, shoppingCartForm, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "=======\u4fee\u6539\u5546\u54c1======" + response);
                boolean success = response.optBoolean("success");
                int errorCode = response.optInt("errorCode", -1);
                if (success) {
                    if (errorCode == 0) {
                        showToast("\u4e0b\u55ae\u6210\u529f!");
                        mShoppingCartForm.id = 0L;
                        mShoppingCartForm.opertionType = "DELETE";
                        mShoppingCartForm.ids.clear();
                        if (shoppingList.size() > 0) {
                            for (int i = 0; i < shoppingList.size(); i++) {
                                for (int j = 0; j < shoppingList.get(i).getGoodsInventorys().size(); j++) {
                                    mShoppingCartForm.ids.add(shoppingList.get(i).getGoodsInventorys().get(j).getId());
                                }
                            }
                        }
                        getShosShoppingCart(1, null, 0);
                        Intent intent = new Intent(StoreActivity.this, OrderCompleteActivity.class);
                        intent.putExtra("orderId", "" + shoppingCartForm.orderId);
                        if (getIntent().getStringExtra("businessAdminId") != null) {
                            intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                        }
                        if (getIntent().getStringExtra("businessAdminName") != null) {
                            intent.putExtra("businessAdminName", getIntent().getStringExtra("businessAdminName"));
                        }
                        startActivity(intent);
                        finish();
                        if (ChairActivity.context != null) {
                            ((Activity) ChairActivity.context).finish();
                        }
                        if (StoreActivity.context != null) {
                            ((Activity) StoreActivity.context).finish();
                        }
                        if (GoodsDetailsActivity.context != null) {
                            ((Activity) GoodsDetailsActivity.context).finish();
                        }
                        if (OrderRecordDetailActivity.context != null) {
                            ((Activity) OrderRecordDetailActivity.context).finish();
                        }
                    } else {
                        showToast("\u4e0b\u55ae\u5931\u6557!");
                    }
                } else {
                    showToast("\u7cfb\u7d71\u932f\u8aa4!");
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }
        });
    }

    public void getPurhaseEncryService(String content) {
        mResourceApi.getPurhaseEncryService(new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                ShopsAdminMemberLogin("", content);
            }

            @Override
            public void onResponse(JSONObject response) {
                String salt = response.optString("salt");
                if (!TextUtils.isEmpty(salt)) {
                    String key = MD5.getMD5(salt);
                    try {
                        String str = DESUtil.decryption(content.replace("\n", ""), key);
                        MyLog.e("str", "===not null=======" + str);
                        if (!TextUtils.isEmpty(str)) {
                            JSONObject jsonObject = new JSONObject(str);
                            MyLog.e("jsonObject", "===not null=======");
                            String numberIndex = jsonObject.optString("numberIndex");
                            ShopsAdminMemberLogin("", numberIndex);
                        }
                    } catch (Exception e) {
                        ShopsAdminMemberLogin("", content);
                        e.printStackTrace();
                    }
                } else {
                    ShopsAdminMemberLogin("", content);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    public void getShopsAdminGoodsFeedingList(int key, List<BeanPurchaseServices> allgoodsFeedings) {
        if (mResourceApi == null) {
            return;
        }
        mResourceApi.getShopsAdminGoodsFeedingList(token, getIntent().getStringExtra("businessAdminId"), shops.getId(), new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "======\u52a0\u6599\u5206\u985e========" + response);
                JSONObject obj = response.optJSONObject("obj");
                if (obj != null) {
                    JSONArray jsonArray = obj.optJSONArray("goodsFeedingGroups");
                    if (jsonArray != null && jsonArray.length() > 0) {
                        goodsFeedingGroups_str = obj.optString("goodsFeedingGroups");
                        getAllGoodsFeeding(key, allgoodsFeedings);
                    } else if (key == 2) {
                        showAlertDialog("\u7121\u52a0\u6599\u6578\u64da");
                    }
                }

            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }
        });
    }

}
