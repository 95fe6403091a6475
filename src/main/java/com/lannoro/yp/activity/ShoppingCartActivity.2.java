package com.lannoro.yp.activity;

import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.ShoppingMallAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.ShoppingCartForm;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ShoppingCartActivity extends CustomActivity {

    private ResourceApi mResourceApi;

    //購物車
    private List<BeanPorcelainsGroups> shoppingList = new ArrayList<>();
    private int page = 0;//當前頁碼


    //購物車操作對象
    private ShoppingCartForm mShoppingCartForm_opertionType = new ShoppingCartForm();
    private boolean isDelete = false;

    private ShoppingMallAdapter mShoppingMallAdapter;

    // 購物車操作 ADD：加購物車  SUBTRACT:減購物車
    public void getShosShoppingCart(final int type, final int groupIndex, final int goodsIndex) {
        // The operation applied below is read from mShoppingCartForm_opertionType when the
        // response arrives. groupIndex and goodsIndex must still index shoppingList at that time,
        // or get() throws.
        mResourceApi.getShosShoppingCart(token, mShoppingCartForm_opertionType, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {


            }

            @Override
            public void onResponse(JSONObject response) {

                MyLog.e("購物車操作", "============" + response);

                boolean success = response.optBoolean("success");
                // A missing resultCode reads as 99999. No branch matches it, so it ends in the
                // full reload below.
                int resultCode = response.optInt("resultCode", 99999);

                if (success) {
                    //resultCode  0:成功
                    if (resultCode == 0) {

                        // Type 0 reloads the whole cart. Any other type only adjusts the one
                        // cached item, and only after the server reports success.
                        if (type != 0) {
                            if (mShoppingCartForm_opertionType.opertionType.equals("ADD")) {
                                BeanPurchaseServices beanPurchaseServices = shoppingList.get(groupIndex).getGoodsInventorys().get(goodsIndex);
                                beanPurchaseServices.number = beanPurchaseServices.number + 1;
                            } else if (mShoppingCartForm_opertionType.opertionType.equals("SUBTRACT")) {
                                BeanPurchaseServices beanPurchaseServices = shoppingList.get(groupIndex).getGoodsInventorys().get(goodsIndex);
                                // The local count never goes below zero.
                                if (beanPurchaseServices.number > 0) {
                                    beanPurchaseServices.number = beanPurchaseServices.number - 1;
                                }
                            }
                            mShoppingMallAdapter.notifyChanged(shoppingList);
                            //不刷新設置數量
                            setTotalInfo(groupIndex, goodsIndex);
                            // The difference is not recalculated while in delete mode.
                            if (!isDelete) {
                                setDifference();
                            }
                        } else {
                            // The page resets together with the list so the reload starts from the
                            // first page.
                            shoppingList.clear();
                            page = 0;
                            getShosShoppingCartList(false);
                        }
                    } else if (resultCode == 200001) {
                        // The limit shown comes from the cached item, so the indexes must be valid
                        // here too.
                        showAlertDialog("本商品每人限購" + shoppingList.get(groupIndex).getGoodsInventorys().get(goodsIndex).getGoods().getLimitQuantity() + "份,您已超出限購數量");
                    } else if (resultCode == 200002) {
                        shoppingList.clear();
                        page = 0;
                        getShosShoppingCartList(false);
                    } else if (resultCode == 200016) {
                        showAlertDialog("庫存不足");
                    } else if (resultCode == 200065) {
                        showAlertDialog("本商品每人限購" + shoppingList.get(groupIndex).getGoodsInventorys().get(goodsIndex).getGoods().getLimitQuantity() + "份,您已超出限購數量");
                    } else if (resultCode == 200094) {
                        showAlertDialog("本商品每單限購" + shoppingList.get(groupIndex).getGoodsInventorys().get(goodsIndex).getGoods().getOrderLimitQuantity() + "份,您已超出限購數量");
                    } else {
                        // Unknown codes reload the cart first, then show the message for the code.
                        shoppingList.clear();
                        page = 0;
                        getShosShoppingCartList(false);
                        showCodeMessing(resultCode);
                    }
                } else {
                    // A failed response handles the same codes as a successful one, but never
                    // changes a local count.
                    if (resultCode == 200001) {
                        showAlertDialog("本商品每人限購" + shoppingList.get(groupIndex).getGoodsInventorys().get(goodsIndex).getGoods().getLimitQuantity() + "份,您已超出限購數量");
                    } else if (resultCode == 200002) {
                        shoppingList.clear();
                        page = 0;
                        getShosShoppingCartList(false);
                    } else if (resultCode == 200016) {
                        showAlertDialog("庫存不足");
                    } else if (resultCode == 200065) {
                        showAlertDialog("本商品每人限購" + shoppingList.get(groupIndex).getGoodsInventorys().get(goodsIndex).getGoods().getLimitQuantity() + "份,您已超出限購數量");
                    } else if (resultCode == 200094) {
                        showAlertDialog("本商品每單限購" + shoppingList.get(groupIndex).getGoodsInventorys().get(goodsIndex).getGoods().getOrderLimitQuantity() + "份,您已超出限購數量");
                    } else {
                        shoppingList.clear();
                        page = 0;
                        getShosShoppingCartList(false);
                        showCodeMessing(resultCode);
                    }
                }
            }
        });
    }
}
