package com.lannoro.yp.activity;
import android.content.Intent;
import android.text.TextUtils;
import butterknife.OnClick;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.adapter.ShoppingMallAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.ShoppingCartForm;
import com.lannoro.yp.util.JSONUtils;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 商品搜索
 */

public class GoodsSearchActivity extends BusinessBaseActivity {
    private boolean isActiveGoodsFeedingGroup;
    private ResourceApi mResourceApi;
    private ShoppingMallAdapter mShoppingMallAdapter;
    /**
     * Taken from the "totalElements" of the most recently loaded cart page.
     */
    private int shoppingTotalElements;
    private ShoppingCartForm mShoppingCartForm = new ShoppingCartForm();
    private List<BeanPurchaseServices> goodsSpecificationsVals = new ArrayList<>();
    private List<BeanPurchaseServices> goodsFeedings = new ArrayList<>();//加料列表
    /**
     * Holds the JSON text of the last non-empty feeding-group array from the server.
     */
    private String goodsFeedingGroups_str;//既有加料分類
    /**
     * Starts true and is set back to true whenever a cart request ends.
     */
    private boolean isSelect = true;
    private int number = 0;


    public void getNewGoodsDetail(List<BeanPorcelainsGroups> item, int position, int type) {
        mResourceApi.getNewGoodsDetail(token, item.get(position).getId() + "", new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                // The isEmpty check keeps a null subtype away from equals. Only the exact
                // "INTEGRATION" subtype goes to the points-exchange detail.
                if (!TextUtils.isEmpty(item.get(position).getGoodsSubType()) && item.get(position).getGoodsSubType().equals("INTEGRATION")) {
                    GoodsIntegrationDetail(item, position);//查阅积分兑换详情
                } else {
                    getGoodsDetail(item, position);
                }

            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject object) {
                MyLog.e("商品詳情", "======222======" + object);
                JSONObject jsonObject = object.optJSONObject("obj");
                if (jsonObject != null) {

                    JSONObject obj = jsonObject.optJSONObject("goods");
                    if (obj != null) {
                        // Types 1 and 2 return early. Only other types fall through to read the
                        // shop's isActiveGoodsFeedingGroup flag and then open a detail screen.
                        if (type == 1) {//预约
                            Intent intent = new Intent(GoodsSearchActivity.this, MakeAppointmentActivity.class);
                            intent.putExtra("goodsId", obj.optLong("id"));
                            intent.putExtra("ShopsId", obj.optLong("shopsId"));
                            intent.putExtra("getShopsChairDetail", "getShopsChairDetail");
                            startActivity(intent);
                            return;
                        } else if (type == 2) {

                            String shopsName = "";
                            JSONObject shops = obj.optJSONObject("shops");
                            if (shops != null) {
                                shopsName = shops.optString("name");
                            }
                            TipDialog(shopsName, obj.optLong("shopsId"));
                            return;
                        }
                        BaseBean baseBean = JSONUtils.getJSONObject(jsonObject.optString("goods"));
                        BeanPurchaseServices service = new BeanPurchaseServices(baseBean);
                        JSONObject shops = obj.optJSONObject("shops");
                        if (shops != null) {
                            MyLog.e("商品詳情", "=====shops======" + shops);
                            // Kept only when the reply includes "shops". Otherwise the value from
                            // an earlier lookup stays in place.
                            isActiveGoodsFeedingGroup = shops.optBoolean("isActiveGoodsFeedingGroup");
                        }

                    }
                }
                // Reached when the reply has no "obj" or "goods", or when type is neither 1 nor 2.
                // The detail screen still opens, so a parse miss never leaves the user without
                // one.
                if (!TextUtils.isEmpty(item.get(position).getGoodsSubType()) && item.get(position).getGoodsSubType().equals("INTEGRATION")) {
                    GoodsIntegrationDetail(item, position);//查阅积分兑换详情
                } else {
                    getGoodsDetail(item, position);
                }


            }
        });
    }

    public void getShopsAdminGoodsFeedingList(final int type, final List<BeanPurchaseServices> goodsFeedings) {
        // Returns with no request and no callback, so the progress dialog is not hidden here.
        if (mResourceApi == null) {
            return;
        }

        // Stays 0 when the intent has no "ShopsId". A present value must be a decimal number
        // string, or Long.valueOf throws NumberFormatException.
        long shopsId = 0;

        if (getIntent().getStringExtra("ShopsId") != null) {
            shopsId = Long.valueOf(getIntent().getStringExtra("ShopsId")).longValue();
        }
        mResourceApi.getShopsAdminGoodsFeedingList(token, getIntent().getStringExtra("businessAdminId"), shopsId, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject object) {
                MyLog.e("response", "======加料分類========" + object);
                JSONObject jsonObject = object.optJSONObject("obj");
                if (jsonObject != null) {
                    JSONArray shopsFeedingGroups = jsonObject.optJSONArray("goodsFeedingGroups");
                    if (shopsFeedingGroups != null && shopsFeedingGroups.length() > 0) {

                        // The raw JSON text of the group array is stored, and only when it is
                        // non-empty.
                        goodsFeedingGroups_str = jsonObject.optString("goodsFeedingGroups");
                        getAllGoodsFeeding(type, goodsFeedings);
                    } else {
                        // Only type 2 tells the user there is nothing to add. Other types end
                        // silently when no groups exist.
                        if (type == 2) {
                            showAlertDialog("無加料數據");
                        }
                    }
                }
            }
        });
    }

    public void getShosShoppingCart(final int types, final List<BeanPorcelainsGroups> item, final int position) {
        mResourceApi.getShosShoppingCart(token, mShoppingCartForm, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                // isSelect goes back to true on error, finish and response, so it is never left
                // false once a request ends.
                isSelect = true;
            }

            @Override
            public void onFinish() {
                super.onFinish();
                isSelect = true;

            }

            @Override
            public void onResponse(JSONObject object) {
                isSelect = true;

                MyLog.e("response", "============" + object);

                boolean success = object.optBoolean("success");
                // A missing resultCode becomes 99999. After a success flag, that falls to the
                // generic branch, which only shows a message for ADD.
                int resultCode = object.optInt("resultCode", 99999);
                if (success) {
                    if (resultCode == 0) {

                        if (types == 0) {
                            // The feeding and integration ids are cleared only after a confirmed
                            // change, so a failed request keeps them for a retry.
                            mShoppingCartForm.goodsFeedingIds.clear();
                            mShoppingCartForm.goodsIntegrationIds.clear();
                            // opertionType must be non-null here, because equals is called on it.
                            // The local count moves by one before the cart list reloads from the
                            // server.
                            if (mShoppingCartForm.opertionType.equals("ADD")) {
                                item.get(position).number = item.get(position).number + 1;
                                mShoppingMallAdapter.notifyChanged(item);
                            } else if (mShoppingCartForm.opertionType.equals("SUBTRACT")) {
                                item.get(position).number = item.get(position).number - 1;
                                mShoppingMallAdapter.notifyChanged(item);
                            } else if (mShoppingCartForm.opertionType.equals("DELETE")) {
                                showToast("刪除成功！");

                            }

                            // Resetting to page 0 with refresh false makes the reload replace the
                            // cart rather than append to it.
                            shoppingList.clear();
                            shoppingPage = 0;
                            getShosShoppingCartList(false);


                        }
                        // Only this branch and the login-expired branches return. The limit and
                        // stock alerts simply end the callback.
                        return;
                    } else if (resultCode == 200001) {
                        showAlertDialog("本商品每人限購" + item.get(position).getLimitQuantity() + "份,您已超出限購數量");
                    } else if (resultCode == 200016) {
                        showAlertDialog("庫存不足");
                    } else if (resultCode == 200065) {
                        showAlertDialog("本商品每人限購" + item.get(position).getLimitQuantity() + "份,您已超出限購數量");

                    } else if (resultCode == 200094) {
                        showAlertDialog("本商品每單限購" + item.get(position).getOrderLimitQuantity() + "份,您已超出限購數量");

                    } else if (resultCode == 100003) {

                        // An expired session sends the user to login instead of showing the error
                        // code.
                        showToast("登陸失效");
                        startLoginActivity();
                        return;
                    } else {
                        if (mShoppingCartForm.opertionType.equals("ADD")) {
                            showCodeMessing(resultCode);
                        }


                    }

                } else {
                    if (mShoppingCartForm.opertionType.equals("ADD")) {
                        if (resultCode == 200001) {
                            showAlertDialog("本商品每人限購" + item.get(position).getLimitQuantity() + "份,您已超出限購數量");
                        } else if (resultCode == 200016) {
                            showAlertDialog("庫存不足");
                        } else if (resultCode == 200065) {
                            showAlertDialog("本商品每人限購" + item.get(position).getLimitQuantity() + "份,您已超出限購數量");

                        } else if (resultCode == 200094) {
                            showAlertDialog("本商品每單限購" + item.get(position).getOrderLimitQuantity() + "份,您已超出限購數量");

                        } else if (resultCode == 100003) {
                            showToast("登陸失效");
                            startLoginActivity();
                            return;
                        } else {
                            showCodeMessing(resultCode);

                        }
                    }
                }
            }
        });
    }

    /**
     * Collects cart rows across all pages during one load. groups is built from it once the last
     * page has arrived.
     */
    private List<BeanPorcelainsGroups> shoppingList = new ArrayList<>();
    private int shoppingPage = 0;
    String name = "";
    private List<BeanPorcelainsGroups> groups = new ArrayList<>();

    public void getShosShoppingCartList(final boolean refresh) {

        ShoppingCartForm cartForm = new ShoppingCartForm();

        mResourceApi.getShosShoppingCartList(shoppingPage, token, cartForm, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onResponse(JSONObject object) {
                MyLog.e("response", "=====购物车列表=======" + object);

                // Only the first call clears the list. The recursive calls pass true so later
                // pages are appended to it.
                if (!refresh) {

                    shoppingList.clear();
                }
                isSelect = true;

                boolean success = object.optBoolean("success", false);
                if (success) {
                    int resultCode = object.optInt("resultCode", -1);
                    if (resultCode == 0) {
                        JSONObject jsonObject = object.optJSONObject("obj");
                        if (jsonObject != null) {
                            JSONObject shoppingCartGoodses = jsonObject.optJSONObject("shoppingCartGoodses");
                            if (shoppingCartGoodses != null) {
                                shoppingTotalElements = shoppingCartGoodses.optInt("totalElements");
                                int totalPage = shoppingCartGoodses.optInt("totalPages");
                                MyLog.e("totalPage", "==========" + totalPage);
                                JSONArray content = shoppingCartGoodses.optJSONArray("content");
                                // An empty page ends the chain without rebuilding groups or
                                // calling setCount, so the previous groups stay on screen.
                                if (content != null && content.length() > 0) {
                                    List<BaseBean> cuponsChairs = JSONUtils.getJSONArray(shoppingCartGoodses.optJSONArray("content"));
                                    for (int i = 0; i < cuponsChairs.size(); i++) {
                                        BeanPorcelainsGroups beanApi = new BeanPorcelainsGroups(cuponsChairs.get(i));
                                        // Every row gets the cart id from the outer "obj", not an
                                        // id of its own.
                                        beanApi.setId(jsonObject.optLong("shoppingCartId"));
                                        beanApi.viewType = 6;
                                        shoppingList.add(beanApi);
                                    }
                                    if (shoppingList.size() > 0) {
                                        shoppingPage += 1;

                                        // Pages load one after another, each call starting after
                                        // the previous reply. With totalPages = 3, pages 0, 1 and
                                        // 2 are fetched, and groups is built once shoppingPage
                                        // reaches 3.
                                        if (shoppingPage < totalPage) {
                                            getShosShoppingCartList(true);
                                        } else {
                                            // Rebuilt from every loaded page, with one row per
                                            // inventory entry, so a shop row with three
                                            // inventories gives three rows.
                                            groups.clear();
                                            for (int i = 0; i < shoppingList.size(); i++) {
                                                for (int j = 0; j < shoppingList.get(i).getGoodsInventorys().size(); j++) {

                                                    BeanPorcelainsGroups porcelainsGroups1 = new BeanPorcelainsGroups();
                                                    porcelainsGroups1.viewType = 6;
                                                    porcelainsGroups1.setStatus("購物車");

                                                    porcelainsGroups1.setGoodsType(shoppingList.get(i).getGoodsInventorys().get(j).getGoods().getGoodsType());
                                                    porcelainsGroups1.setId(shoppingList.get(i).getGoodsInventorys().get(j).getId());
                                                    porcelainsGroups1.setGoodsId(shoppingList.get(i).getGoodsInventorys().get(j).getGoods().getId());
                                                    porcelainsGroups1.setFullName(shoppingList.get(i).getGoodsInventorys().get(j).getGoods().getFullName());//商品名稱
                                                    porcelainsGroups1.setSignName(shoppingList.get(i).getGoodsInventorys().get(j).getGoods().getSignName());//标签
                                                    porcelainsGroups1.setPhotos(shoppingList.get(i).getGoodsInventorys().get(j).getGoods().getPhotos());//图片
                                                    porcelainsGroups1.setSupCount(shoppingList.get(i).getGoodsInventorys().get(j).getGoods().getSupCount());


                                                    // inventory price when set, otherwise the goods' own price
                                                    if (shoppingList.get(i).getGoodsInventorys().get(j).getPrice_() > 0) {
                                                        porcelainsGroups1.setPrice(shoppingList.get(i).getGoodsInventorys().get(j).getPrice_());
                                                        porcelainsGroups1.setOldPrice(shoppingList.get(i).getGoodsInventorys().get(j).getOldPrice_());
                                                    } else {
                                                        porcelainsGroups1.setPrice(shoppingList.get(i).getGoodsInventorys().get(j).getGoods().getPrice_());
                                                        porcelainsGroups1.setOldPrice(shoppingList.get(i).getGoodsInventorys().get(j).getGoods().getOldPrice_());
                                                    }
                                                    // The server count is copied into both the source
                                                    // inventory and the new row, so both report the same
                                                    // quantity.
                                                    shoppingList.get(i).getGoodsInventorys().get(j).number = shoppingList.get(i).getGoodsInventorys().get(j).getCount_();
                                                    porcelainsGroups1.number = shoppingList.get(i).getGoodsInventorys().get(j).getCount_();

                                                    // getName builds its text in the name field, so the
                                                    // field must be reset before each inventory or
                                                    // descriptions would run together.
                                                    name = "";
                                                    getName(shoppingList.get(i).getGoodsInventorys().get(j).getGoodsInventory(), new ArrayList<BeanPurchaseServices>());

                                                    porcelainsGroups1.setDescription(name);
                                                    porcelainsGroups1.setInventoryId(shoppingList.get(i).getGoodsInventorys().get(j).getGoodsInventoryId());
                                                    porcelainsGroups1.setCount(shoppingList.get(i).getGoodsInventorys().get(j).getCount_());
                                                    porcelainsGroups1.setCurrency(shoppingList.get(i).getGoodsInventorys().get(j).getGoods().getCurrency());
                                                    if (shoppingList.get(i).getGoodsInventorys().get(j).getGoodsFeedings().size() > 0) {
                                                        porcelainsGroups1.setGoodsFeedings(shoppingList.get(i).getGoodsInventorys().get(j).getGoodsFeedings());
                                                        for (int k = 0; k < shoppingList.get(i).getGoodsInventorys().get(j).getGoodsFeedings().size(); k++) {
                                                            shoppingList.get(i).getGoodsInventorys().get(j).getGoodsFeedings().get(k).getPrice();
                                                            shoppingList.get(i).getGoodsInventorys().get(j).getCount_();
                                                        }
                                                    }

                                                    if (shoppingList.get(i).getGoodsInventorys().get(j).getGoodsIntegrationsGroups().size() > 0) {
                                                        MyLog.e("getGoodsIntegrationsGroups", "============" + shoppingList.get(i).getGoodsInventorys().get(j).getGoodsIntegrationsGroups().size());
                                                        porcelainsGroups1.setGoodsIntegrationsGroups(shoppingList.get(i).getGoodsInventorys().get(j).getGoodsIntegrationsGroups());
                                                    }
                                                    groups.add(porcelainsGroups1);

                                                }

                                            }

                                            setCount();


                                        }
                                    }

                                }
                            }
                        }
                    }
                }

            }
        });
    }

    /**
     * Flattens the nested chain of specifications into goodsSpecificationsVals, parent first. A
     * chain A → B → C appends A, B, C. Each entry is a new object holding only the id, name and
     * values. The list is not cleared here, so repeated calls keep adding to it.
     */
    public void getSpecifications(BeanPurchaseServices service) {
        BeanPurchaseServices services = new BeanPurchaseServices();
        services.setId(service.getId());
        services.setName(service.getName());
        services.setGoodsSpecificationsVals(service.getGoodsSpecificationsVals());
        goodsSpecificationsVals.add(services);
        if (service.getSpecifications() != null) {
            getSpecifications(service.getSpecifications());
        }

    }

    @OnClick(R.id.goods_back_layout)
    public void goods_back_layout() {
        finish();
    }


}
