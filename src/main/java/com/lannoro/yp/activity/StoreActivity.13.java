package com.lannoro.yp.activity;

import android.text.TextUtils;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.ShoppingCartForm;
import com.lannoro.yp.util.JSONUtils;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

public class StoreActivity extends CustomActivity {
    private ResourceApi mResourceApi;
    private BeanPorcelainsGroups shops;
    private List<BeanPorcelainsGroups> shoppingList = new ArrayList<>();
    private int shoppingPage = 0;
    private ShoppingCartForm mShoppingCartForm = new ShoppingCartForm();
    private List<BeanPurchaseServices> goodsSpecificationsVals = new ArrayList<>();
    private List<BeanPurchaseServices> goodsIntegrationsGroups = new ArrayList<>();
    private List<BeanPurchaseServices> goodsFeedings = new ArrayList<>();
    private List<BeanPorcelainsGroups> groups = new ArrayList<>();
    private boolean isSelect = true;
    private boolean activePosCompulsorySales = false;
    private String	Viptoken = "";
    private int supCount = 0;
    private int count = 0;
    private List<Long> ids = new ArrayList<>();

    /**
     * Looks up the goods by number in the current shop, checks whether they can be bought, and
     * then starts the matching cart step. The progress dialog is hidden in onFinish.
     */
    public void PosGoodsDetail(final String number) {
        showProgressDialog();
        if (mResourceApi == null) return;
        MyLog.e("numberIndex","========"+number);
        mResourceApi.PosGoodsDetail(shops.getId(), number, new JSONObjectCallback() {
            @Override
            public void onError(Throwable throwable) {
                showToast(throwable.getMessage());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("PosGoodsDetail","========"+response);
                if (response.optBoolean("success")) {
                    JSONObject object = response.optJSONObject("obj");
                    if (object != null) {
                        if (object.optJSONObject("goods") != null) {
                            BaseBean goods = JSONUtils.getJSONObject(object.optString("goods"));
                            BeanPorcelainsGroups beanPorcelainsGroups = new BeanPorcelainsGroups(goods);
                            // True means the purchase is blocked. Every branch below assigns it
                            // before it is read.
                            boolean isBuyOpenHours;
                            // Reset so that a count left over from earlier goods never starts a
                            // cart add for these goods.
                            supCount = 0;
                            mShoppingCartForm.id = 0l;
                            // isPurchase true leads to the sold-out alert, so only goods where it
                            // is false go on to the time and status checks.
                            if (!beanPorcelainsGroups.isPurchase()) {
                                if (beanPorcelainsGroups.isBuyOpenHours()) {
                                    // When activePosCompulsorySales is set, goods outside their
                                    // sale hours can still be bought.
                                    if(!activePosCompulsorySales){
                                        showAlertDialog("非售時間");
                                        isBuyOpenHours = true;
                                    }else{
                                        isBuyOpenHours = false;
                                    }
                                } else {
                                    MyLog.e("getStatus","==getStatus===="+beanPorcelainsGroups.getStatus());
                                    // An empty or null status counts as sellable. Only a non-empty
                                    // status other than "PUBLISHED" blocks the purchase.
                                    if(!TextUtils.isEmpty(beanPorcelainsGroups.getStatus()) && !beanPorcelainsGroups.getStatus().equals("PUBLISHED")){
                                        isBuyOpenHours = true;
                                        showAlertDialog("已下架");
                                    }else{
                                        isBuyOpenHours = false;
                                    }
                                }
                             } else {
                                isBuyOpenHours = true;
                                showAlertDialog("已售罄");
                            }
                            if (!isBuyOpenHours) {
                                // Without any stored user info, nothing is added and the login
                                // screen opens instead.
                                if (CustomApplication.getInstance().UserInfos.size() > 0) {
                                    mShoppingCartForm.id = 0l;
                                    mShoppingCartForm.goodsId = beanPorcelainsGroups.getId();
                                    // isSelect stops a second lookup from starting another cart
                                    // step. It is cleared here and set back to true below only
                                    // when there is nothing to add.
                                    if (isSelect) {
                                        List<BeanPorcelainsGroups> porcelainsGroupses1 = new ArrayList<>();
                                        porcelainsGroupses1.add(beanPorcelainsGroups);
                                        isSelect = false;

                                        if (beanPorcelainsGroups.isAllSpecifications())
                                            GoodsDetail(porcelainsGroupses1, 0, 0);
                                        else {
                                            // When a businessAdminId extra is present, the three
                                            // selection lists are emptied first so that the remark
                                            // step starts clean. The return exits only this
                                            // callback.
                                            if (getIntent().getStringExtra("businessAdminId") != null) {
                                                goodsFeedings.clear();
                                                goodsIntegrationsGroups.clear();
                                                goodsSpecificationsVals.clear();
                                                ShopsAdminGoodsRemark(porcelainsGroupses1, 0, 0);
                                                return;
                                            } else {
                                                // A non-positive count from the goods leaves
                                                // supCount at 0, which skips the cart add.
                                                if (beanPorcelainsGroups.getSupCount() > 0)
                                                    supCount = beanPorcelainsGroups.getSupCount();
                                                if (supCount > 0) {
                                                    mShoppingCartForm.opertionType = "ADD";
                                                    mShoppingCartForm.count = 1;
                                                    getShosShoppingCart(0, porcelainsGroupses1, 0);
                                                } else
                                                    isSelect = true;
                                            }
                                        }
                                    }
                                } else {
                                   startLoginActivity();
                                }
                            }
                        } else
                            showAlertDialog("無商品信息");
                    } else
                        showAlertDialog("無商品信息");
                } else
                    showAlertDialog("無商品信息");
            }
        });

    }
    /**
     * 轉移購物車後重新載入購物車列表
     */
    public void PurchaseShoppingCart() {
        mShoppingCartForm.id = 0l;
        mShoppingCartForm.opertionType = "DELETE";
        // Cleared so that ids from an earlier operation are not sent with this delete.
        mShoppingCartForm.ids.clear();
        if (shoppingList.size() > 0) {
            for (int i = 0; i < shoppingList.size(); i++) {
                // Collects every inventory id of every loaded group. For example, two groups with
                // 3 and 2 inventories give 5 ids.
                for (int j = 0; j < shoppingList.get(i).getGoodsInventorys().size(); j++) {
                    mShoppingCartForm.ids.add(shoppingList.get(i).getGoodsInventorys().get(j).getId());
                }
            }
        }
        // Runs with the ids gathered above, before the transfer request is sent.
        getShosShoppingCart(10, null, 0);
        mResourceApi.PurchaseShoppingCart(token, Viptoken, getIntent().getStringExtra("businessAdminId"), shops.getId(), new JSONObjectCallback() {
            @Override
            public void onError(Throwable throwable) {
                // The outcome is ignored. Both error and success reset paging and reload the cart
                // list from the first page.
                shoppingPage = 0;
                groups.clear();
                shoppingList.clear();
                getShosShoppingCartList(false);
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("购物车转移","======"+response);
                shoppingPage = 0;
                groups.clear();
                shoppingList.clear();
                 getShosShoppingCartList(false);
            }
        });
    }
}
