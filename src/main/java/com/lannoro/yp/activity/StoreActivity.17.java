package com.lannoro.yp.activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.GoodModulePatternAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.dao.BusinessLabelDao;
import com.lannoro.yp.dialog.RollerDialog;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanGoodsFeeding;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.BusinessLabel;
import com.lannoro.yp.model.ShoppingCartForm;
import com.lannoro.yp.util.JSONUtils;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;

/**
 * Store screen that adds goods to the shopping cart. A businessAdminId extra switches it to
 * business-admin mode, where goods go to ShopsAdminGoodsRemark instead of the cart and coupon
 * goods need a member token.
 */
public class StoreActivity extends CustomActivity {

    private String goodsFeedingGroups_str;
    private List<BeanPorcelainsGroups> goods_contents = new ArrayList<>();
    private int number = 0;
    private ShoppingCartForm mShoppingCartForm = new ShoppingCartForm();
    private List<BeanPurchaseServices> goodsSpecificationsVals = new ArrayList<>();
    private RollerDialog shoppingDialog;
    private List<BeanPurchaseServices> goodsIntegrationsGroups = new ArrayList<>();
    private List<BeanPurchaseServices> goodsFeedings = new ArrayList<>();
    private List<BeanPorcelainsGroups> groups = new ArrayList<>();
    /**
     * Tap guard for adding goods. It is false while a goods request or add is in progress.
     */
    private boolean isSelect = true;
    private boolean isFacesActiveGovernWineLaw = true;
    private Map<Integer, BeanPurchaseServices> interationsMaps = new ArrayMap<>();
    private Map<String, Double> goodsIntegrationsAddPriceMap = new ArrayMap<>();

    private ResourceApi mResourceApi;
    private String Viptoken = "";
    private String shopsMemberNumber;
    private BusinessLabelDao mBusinessLabelDao;

    private GoodModulePatternAdapter mGoodModulePatternAdapter;

    private List<BeanGoodsFeeding> goodsFeedingGroups = new ArrayList<>();

    private int supCount = 0;
    private int count = 0;
    private List<BeanPurchaseServices> goodsInventorys = new ArrayList<>();
    private List<BeanGoodsFeeding> goodsFeedings_goods = new ArrayList<>();
    private List<BeanPurchaseServices> goodsFeedings_Inventorys = new ArrayList<>();
    private List<BeanPurchaseServices> inventorySupCount = new ArrayList<>();

    /**
     * Builds the groups for the feeding dialog from goodsFeedingGroups_str, restoring counts and
     * selection from the list chosen by i.
     */
    public void getAllGoodsFeeding(int i, List<BeanPurchaseServices> goodsFeedingGroups_stock) {
        Type collectionType = new TypeReference<List<BeanGoodsFeeding>>() {
        }.getType();
        List<BeanGoodsFeeding> selectitems = (List<BeanGoodsFeeding>) JSON.parseObject(goodsFeedingGroups_str, collectionType);
        // The list is rebuilt from goodsFeedingGroups_str on every call. Groups whose feeding list
        // is empty are never added.
        goodsFeedingGroups.clear();
        for (BeanGoodsFeeding mBeanPorcelainsGroups : selectitems) {
            mBeanPorcelainsGroups.viewType = 1;
            if (mBeanPorcelainsGroups.getGoodsFeedings().size() > 0) {
                // Every feeding starts at a count of one before any stored count is applied.
                for (int q = 0; q < mBeanPorcelainsGroups.getGoodsFeedings().size(); q++) {
                    mBeanPorcelainsGroups.getGoodsFeedings().get(q).number = 1;
                }
                // When stock entries exist, feedings whose id appears in goodsFeedingGroups_stock
                // are dropped from the group, and only the unmatched ones stay. Example: feedings
                // with ids 1, 2 and 3 and stock holding id 2 leave the group with 1 and 3.
                if (goodsFeedingGroups_stock.size() > 0) {
                    List<BeanGoodsFeeding> goodsFeedings_new = new ArrayList<>();
                    for (int q = 0; q < mBeanPorcelainsGroups.getGoodsFeedings().size(); q++) {
                        mBeanPorcelainsGroups.getGoodsFeedings().get(q).number = 1;
                        MyLog.e("mBeanPorcelainsGroups", "====id====" + mBeanPorcelainsGroups.getGoodsFeedings().get(q).getId());
                        boolean isNews = true;
                        for (int t = 0; t < goodsFeedingGroups_stock.size(); t++) {
                            if (mBeanPorcelainsGroups.getGoodsFeedings().get(q).getId() == goodsFeedingGroups_stock.get(t).getId()) {
                                mBeanPorcelainsGroups.getGoodsFeedings().get(q).number = goodsFeedingGroups_stock.get(t).number;
                                isNews = false;
                            }
                        }
                        if (isNews) {
                            goodsFeedings_new.add(mBeanPorcelainsGroups.getGoodsFeedings().get(q));
                        }
                    }
                    if (goodsFeedings_new.size() > 0) {
                        MyLog.e("getGoodsFeedings", "===新===" + goodsFeedings_new.size());
                        mBeanPorcelainsGroups.setGoodsFeedings(goodsFeedings_new);
                        // A value of 2 takes preselected counts from goodsFeedings_Inventorys, and
                        // any other value takes them from goodsFeedings_goods. Matching feedings
                        // get that count and are marked selected.
                        if (i == 2) {
                            if (goodsFeedings_Inventorys.size() > 0) {
                                for (int r = 0; r < goodsFeedings_Inventorys.size(); r++) {
                                    for (int y = 0; y < mBeanPorcelainsGroups.getGoodsFeedings().size(); y++) {
                                        if (mBeanPorcelainsGroups.getGoodsFeedings().get(y).getId() == goodsFeedings_Inventorys.get(r).getId()) {
                                            mBeanPorcelainsGroups.getGoodsFeedings().get(y).number = goodsFeedings_Inventorys.get(r).number;
                                            mBeanPorcelainsGroups.getGoodsFeedings().get(y).setSelect(true);
                                        }
                                    }
                                }
                            }
                        } else {
                            if (goodsFeedings_goods.size() > 0) {
                                for (int r = 0; r < goodsFeedings_goods.size(); r++) {
                                    for (int y = 0; y < mBeanPorcelainsGroups.getGoodsFeedings().size(); y++) {
                                        if (mBeanPorcelainsGroups.getGoodsFeedings().get(y).getId() == goodsFeedings_goods.get(r).getId()) {
                                            MyLog.e("goodsFeedingIds", "====number====" + goodsFeedings_goods.get(r).number);
                                            mBeanPorcelainsGroups.getGoodsFeedings().get(y).number = goodsFeedings_goods.get(r).number;
                                            mBeanPorcelainsGroups.getGoodsFeedings().get(y).setSelect(true);
                                        }
                                    }
                                }
                            }

                        }
                    } else {
                        // Every feeding matched the stock list, so this group is left out of
                        // goodsFeedingGroups entirely.
                        continue;
                    }
                } else {
                    // Same preselection as above, applied to the full feeding list because there
                    // is no stock to filter against.
                    if (i == 2) {
                        if (goodsFeedings_Inventorys.size() > 0) {
                            for (int r = 0; r < goodsFeedings_Inventorys.size(); r++) {
                                for (int y = 0; y < mBeanPorcelainsGroups.getGoodsFeedings().size(); y++) {
                                    if (mBeanPorcelainsGroups.getGoodsFeedings().get(y).getId() == goodsFeedings_Inventorys.get(r).getId()) {
                                        mBeanPorcelainsGroups.getGoodsFeedings().get(y).number = goodsFeedings_Inventorys.get(r).number;
                                        mBeanPorcelainsGroups.getGoodsFeedings().get(y).setSelect(true);
                                    }
                                }
                            }
                        }
                    } else {
                        if (goodsFeedings_goods.size() > 0) {
                            for (int r = 0; r < goodsFeedings_goods.size(); r++) {
                                for (int y = 0; y < mBeanPorcelainsGroups.getGoodsFeedings().size(); y++) {
                                    if (mBeanPorcelainsGroups.getGoodsFeedings().get(y).getId() == goodsFeedings_goods.get(r).getId()) {
                                        MyLog.e("goodsFeedingIds", "====number====" + goodsFeedings_goods.get(r).number);
                                        mBeanPorcelainsGroups.getGoodsFeedings().get(y).number = goodsFeedings_goods.get(r).number;
                                        mBeanPorcelainsGroups.getGoodsFeedings().get(y).setSelect(true);
                                    }
                                }
                            }
                        }
                    }
                }
                goodsFeedingGroups.add(mBeanPorcelainsGroups);
            }
        }
        // The dialog opens even when no group survived, and it gets the same mode value.
        GoodsFeedingDialog(i);

    }

    /**
     * 取商家标签
     */
    public void getBusinessCollectionLabels(String businessId) {
        mResourceApi.getBusinessCollectionLabels(token, "SHOPS", businessId, new JSONObjectCallback() {
            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onResponse(JSONObject jsonObject) {
                // Stored labels are removed on every response, before success is checked, so a
                // failed response also leaves the table empty. onError leaves the table untouched.
                mBusinessLabelDao.deleteAll();
                MyLog.e("標籤", "==========" + jsonObject);
                if (jsonObject.optBoolean("success", false)) {
                    JSONObject object = jsonObject.optJSONObject("collection");
                    if (object != null) {
                        String tag = object.optString("tag");
                        // Comma-separated tags are stored one by one, and empty pieces are
                        // skipped. Example: "a,,b" stores "a" and "b".
                        if (tag.indexOf(",") != -1) {
                            String[] listTag = tag.split(",");
                            if (listTag.length > 0) {
                                for (int i = 0; i < listTag.length; i++) {
                                    if (!TextUtils.isEmpty(listTag[i])) {
                                        BusinessLabel businessLabel = new BusinessLabel(listTag[i]);
                                        mBusinessLabelDao.insertOrReplace(businessLabel);
                                    }
                                }
                            }
                        } else {
                            // optString gives an empty string for a missing tag, which stores
                            // nothing.
                            if (!TextUtils.isEmpty(tag)) {
                                BusinessLabel businessLabel = new BusinessLabel(tag);
                                mBusinessLabelDao.insertOrReplace(businessLabel);
                            }
                        }
                    }
                }
            }
        });
    }

    public void getGoodsDetail(long id) {
        // In business-admin mode, set by the businessAdminId extra, coupon goods need a member
        // login. Without Viptoken the login dialog shows and no request is sent.
        if (getIntent().getStringExtra("businessAdminId") != null) {
            if (TextUtils.isEmpty(Viptoken)) {
                Logindialog();
                showToast("請先登入會員");
                return;
            }
        }
        showProgressDialog();
        mResourceApi.getNewGoodsDetail(token, id + "", new JSONObjectCallback() {
            @Override
            public void onError(Throwable throwable) {
                hideProgressDialog();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject jsonObject) {
                MyLog.e("response", "=====商品詳情=======" + jsonObject);
                JSONObject obj = jsonObject.optJSONObject("obj");
                // Nothing opens unless the response carries obj.goods. That goods object is passed
                // on as a JSON string.
                if (obj != null) {
                    JSONObject jsob = obj.optJSONObject("goods");
                    if (jsob != null) {
                        Intent intent = new Intent(StoreActivity.this, MakeOrderActivity.class);
                        intent.putExtra("CouponGoods", jsob.toString());
                        // Member token, member number and businessAdminId are forwarded only in
                        // business-admin mode. businessAdminName is forwarded whenever it is
                        // present.
                        if (getIntent().getStringExtra("businessAdminId") != null) {
                            if (!TextUtils.isEmpty(Viptoken)) {
                                intent.putExtra("Viptoken", Viptoken);
                            }
                            if (!TextUtils.isEmpty(shopsMemberNumber)) {
                                intent.putExtra("shopsMemberNumber", shopsMemberNumber);
                            }
                            intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                        }
                        if (getIntent().getStringExtra("businessAdminName") != null) {
                            intent.putExtra("businessAdminName", getIntent().getStringExtra("businessAdminName"));
                        }
                        startActivity(intent);
                    }
                }

            }
        });
    }

    /**
     * 取貨品詳情
     */
    public void getGoodsDetail(final List<BeanPorcelainsGroups> mBeanPorcelainsGroups, final int position, final int chilcPos) {
        // Loads specification, inventory, integration and feeding data for the goods, then opens
        // the matching dialog or adds plain goods to the cart directly. The progress dialog closes
        // in onFinish.
        mResourceApi.getGoodsInventory(mBeanPorcelainsGroups.get(position).getId() + "", new JSONObjectCallback() {
            @Override
            public void onError(Throwable throwable) {
                // Releases the tap guard set in getGoodsInfo, so the goods can be tapped again
                // after a failed request.
                isSelect = true;
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject jsonObject) {
                MyLog.e("商品規格", "============" + jsonObject);
                JSONObject object = jsonObject.optJSONObject("obj");
                // Selections and add-on prices from the previously opened goods are cleared before
                // the new response is read.
                interationsMaps.clear();
                goodsIntegrationsAddPriceMap.clear();
                if (object != null) {
                    JSONObject jsobs = object.optJSONObject("goods");
                    goodsSpecificationsVals.clear();
                    if (jsobs.optJSONObject("goodsSpecifications") != null) {
                        MyLog.e("goodsSpecifications", "==========" + jsobs.optJSONObject("goodsSpecifications"));
                        BaseBean goodsSpecifications = JSONUtils.getJSONObject(jsobs.optString("goodsSpecifications"));
                        BeanPurchaseServices mBeanPurchaseServices = new BeanPurchaseServices(goodsSpecifications);
                        getSpecifications(mBeanPurchaseServices);
                    }
                    goodsInventorys.clear();
                    inventorySupCount.clear();
                    if (jsobs.optJSONArray("goodsInventorys") != null && jsobs.optJSONArray("goodsInventorys").length() > 0) {
                        MyLog.e("goodsInventorys", "==========" + jsobs.optJSONArray("goodsInventorys"));
                        List<BaseBean> goodsInventorys = JSONUtils.getJSONArray(jsobs.optJSONArray("goodsInventorys"));
                        for (BaseBean goodsfds : goodsInventorys) {
                            BeanPurchaseServices mBeanPurchaseServices = new BeanPurchaseServices(goodsfds);
                            StoreActivity.this.goodsInventorys.add(mBeanPurchaseServices);
                        }
                        //將規格放入集合
                        if (StoreActivity.this.goodsInventorys.size() > 0) {
                            // All inventory prices are computed in one pass before any inventory
                            // view is built in the next.
                            for (int d = 0; d < StoreActivity.this.goodsInventorys.size(); d++) {
                                getSpecificationsInventoryPrice(StoreActivity.this.goodsInventorys.get(d));
                            }

                            for (int d = 0; d < StoreActivity.this.goodsInventorys.size(); d++) {
                                SpecificationsInventoryView(StoreActivity.this.goodsInventorys.get(d), "", "");
                            }


                            //升序排序
                            if (StoreActivity.this.inventorySupCount.size() > 0) {
                                // Bubble sort by getSupCount, ascending. The strict comparison
                                // keeps entries with equal counts in their order. Example: 5, 2, 3
                                // becomes 2, 3, 5.
                                for (int u = 0; u < StoreActivity.this.inventorySupCount.size() - 1; u++) {
                                    for (int t = 0; t < StoreActivity.this.inventorySupCount.size() - u - 1; t++) {
                                        if (StoreActivity.this.inventorySupCount.get(t).getSupCount() > StoreActivity.this.inventorySupCount.get(t + 1).getSupCount()) {
                                            BeanPurchaseServices pcg = StoreActivity.this.inventorySupCount.get(t);
                                            StoreActivity.this.inventorySupCount.set(t, StoreActivity.this.inventorySupCount.get(t + 1));
                                            StoreActivity.this.inventorySupCount.set(t + 1, pcg);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    goodsIntegrationsGroups.clear();
                    if (jsobs.optJSONArray("goodsIntegrationsGroups") != null && jsobs.optJSONArray("goodsIntegrationsGroups").length() > 0) {
                        MyLog.e("goodsIntegrationsGroups", "=========" + jsobs.optJSONArray("goodsIntegrationsGroups"));
                        List<BaseBean> goodsIntegrationsGroupss = JSONUtils.getJSONArray(jsobs.optJSONArray("goodsIntegrationsGroups"));
                        for (BaseBean goodsIntegrationsGroups_s : goodsIntegrationsGroupss) {
                            BeanPurchaseServices mBeanPurchaseServices = new BeanPurchaseServices(goodsIntegrationsGroups_s);
                            goodsIntegrationsGroups.add(mBeanPurchaseServices);
                        }
                    }
                    // The cart form's feeding and integration ids are cleared before any dialog
                    // opens for this goods.
                    mShoppingCartForm.goodsFeedingIds.clear();
                    mShoppingCartForm.goodsIntegrationIds.clear();
                    goodsFeedings.clear();
                    // The sold-out check comes after parsing, so the lists above already hold this
                    // goods' data when the alert shows.
                    if (mBeanPorcelainsGroups.get(position).isPurchase()) {
                        isSelect = true;
                        showAlertDialog("已售罄");
                    } else {
                        // Checked in order: feedings, then inventories, then integration groups.
                        // Any of them opens shoppingDialog, or ShopsAdminGoodsRemark when
                        // businessAdminId was passed.
                        if (jsobs.optJSONArray("goodsFeeding") != null && jsobs.optJSONArray("goodsFeeding").length() > 0) {
                            List<BaseBean> goodsFeedings_Add = JSONUtils.getJSONArray(jsobs.optJSONArray("goodsFeeding"));
                            for (BaseBean goodsfds : goodsFeedings_Add) {
                                BeanPurchaseServices mBeanPurchaseServices = new BeanPurchaseServices(goodsfds);
                                mBeanPurchaseServices.viewType = 5;
                                StoreActivity.this.goodsFeedings.add(mBeanPurchaseServices);
                            }
                            if (getIntent().getStringExtra("businessAdminId") == null) {
                                StoreActivity.this.shoppingDialog(mBeanPorcelainsGroups, position, chilcPos);
                                return;
                            } else {
                                ShopsAdminGoodsRemark(mBeanPorcelainsGroups, position, chilcPos);
                                return;
                            }

                        } else {
                            if (StoreActivity.this.goodsInventorys.size() > 0) {
                                if (getIntent().getStringExtra("businessAdminId") == null) {
                                    StoreActivity.this.shoppingDialog(mBeanPorcelainsGroups, position, chilcPos);
                                    return;
                                } else {
                                    ShopsAdminGoodsRemark(mBeanPorcelainsGroups, position, chilcPos);
                                    return;
                                }
                            } else {
                                if (StoreActivity.this.goodsIntegrationsGroups.size() > 0) {
                                    if (getIntent().getStringExtra("businessAdminId") == null) {
                                        StoreActivity.this.shoppingDialog(mBeanPorcelainsGroups, position, chilcPos);
                                        return;
                                    } else {
                                        ShopsAdminGoodsRemark(mBeanPorcelainsGroups, position, chilcPos);
                                        return;
                                    }
                                } else {
                                    MyLog.e("getGoodsInventory", "===getSupCount========+" + mBeanPorcelainsGroups.get(position).getSupCount());
                                    // Plain goods are added one at a time while number stays below
                                    // getSupCount. Example: with a count of 3 and number 2, one
                                    // more is added, and the next tap shows the stock alert.
                                    if (mBeanPorcelainsGroups.get(position).getSupCount() > 0) {
                                        supCount = mBeanPorcelainsGroups.get(position).getSupCount();
                                        number = mBeanPorcelainsGroups.get(position).number;
                                        if (number < supCount) {
                                            if (getIntent().getStringExtra("businessAdminId") != null) {
                                                ShopsAdminGoodsRemark(mBeanPorcelainsGroups, position, chilcPos);
                                                return;
                                            } else {
                                                mShoppingCartForm.opertionType = "ADD";
                                                mShoppingCartForm.count = 1;
                                                if (mGoodModulePatternAdapter != null) {
                                                    // The adapter item at chilcPos holds either
                                                    // goods_contents or uiData. position indexes
                                                    // whichever one is non-empty, so it must be valid
                                                    // there too, and that item's number is raised by one
                                                    // before the cart call.
                                                    if (mGoodModulePatternAdapter.list.get(chilcPos).getGoods_contents().size() > 0) {
                                                        number = mGoodModulePatternAdapter.list.get(chilcPos).getGoods_contents().get(position).number;
                                                        mGoodModulePatternAdapter.list.get(chilcPos).getGoods_contents().get(position).number = number + 1;
                                                    } else if (mGoodModulePatternAdapter.list.get(chilcPos).getUiData().size() > 0) {
                                                        number = mGoodModulePatternAdapter.list.get(chilcPos).getUiData().get(position).number;
                                                        mGoodModulePatternAdapter.list.get(chilcPos).getUiData().get(position).number = number + 1;
                                                    }
                                                    // The cart call gets no list and position here,
                                                    // because the count was already raised on the
                                                    // adapter item above.
                                                    getShosShoppingCart(0, null, 0);
                                                } else {
                                                    getShosShoppingCart(0, mBeanPorcelainsGroups, position);
                                                }
                                            }
                                        } else {
                                            showAlertDialog("庫存不足");
                                        }
                                    } else {
                                        showAlertDialog("庫存不足");
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only by paths that open no dialog. The branches that return above leave
                // isSelect false.
                isSelect = true;
            }
        });
    }

    public void getGoodsInfo(int position) {
        // Sold-out goods are rejected before the login check.
        if (goods_contents.get(position).isPurchase()) {
            showAlertDialog("已售罄");
        } else {
            // With no entry in UserInfos the login screen opens instead.
            if (CustomApplication.getInstance().UserInfos.size() > 0) {
                // COUPON goods go to the order screen through getGoodsDetail(long) and never touch
                // isSelect or the cart form.
                if (!TextUtils.isEmpty(goods_contents.get(position).getGoodsType()) && goods_contents.get(position).getGoodsType().equals("COUPON")) {
                    getGoodsDetail(goods_contents.get(position).getId());
                } else {
                    // Goods flagged by isActiveGovernWineLaw open their own dialog first and
                    // return before the cart form is touched. In business-admin mode they continue
                    // as ordinary goods.
                    if (isFacesActiveGovernWineLaw) {
                        if (goods_contents.get(position).isActiveGovernWineLaw()) {
                            if (getIntent().getStringExtra("businessAdminId") == null) {
                                GoodsTypeActiveGovernWineDialog(1, position, 0);
                                return;
                            }

                        }
                    }
                    // The cart form is reset to this goods before any request is made.
                    mShoppingCartForm.ids.clear();
                    mShoppingCartForm.id = 0;
                    mShoppingCartForm.goodsId = goods_contents.get(position).getId();

                    // isSelect blocks a second add while a request is in flight. It is set to
                    // false here and set back to true by the response handlers or the branches
                    // below.
                    if (isSelect) {
                        isSelect = false;
                        MyLog.e("isAllSpecifications", "===setOnItemClickLitenerAdd=====" + goods_contents.get(position).isAllSpecifications());
                        if (goods_contents.get(position).isAllSpecifications()) {
                            GoodsDetail(goods_contents, position, 0);
                        } else {
                            MyLog.e("getSupCount", "===setOnItemClickLitenerAdd=====" + goods_contents.get(position).getSupCount());
                            // In business-admin mode all selection state is cleared and
                            // ShopsAdminGoodsRemark is called directly. isSelect is not restored
                            // on this path here.
                            if (getIntent().getStringExtra("businessAdminId") != null) {
                                //將對象清除
                                interationsMaps.clear();
                                goodsIntegrationsAddPriceMap.clear();
                                mShoppingCartForm.goodsFeedingIds.clear();
                                mShoppingCartForm.goodsIntegrationIds.clear();
                                goodsFeedings.clear();
                                goodsIntegrationsGroups.clear();
                                goodsInventorys.clear();
                                goodsSpecificationsVals.clear();
                                interationsMaps.clear();
                                goodsIntegrationsAddPriceMap.clear();
                                ShopsAdminGoodsRemark(goods_contents, position, 0);
                            } else {
                                if (goods_contents.get(position).getSupCount() > 0) {
                                    supCount = goods_contents.get(position).getSupCount();
                                    if (goods_contents.get(position).number < supCount) {
                                        mShoppingCartForm.opertionType = "ADD";
                                        mShoppingCartForm.count = 1;
                                        getShosShoppingCart(0, goods_contents, position);
                                    } else {
                                        isSelect = true;
                                    }
                                } else {
                                    isSelect = true;
                                }
                            }
                        }
                    }
                }
            } else {
                startLoginActivity();
            }
        }
    }

}
