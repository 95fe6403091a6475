package com.lannoro.yp.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.GoodModulePatternAdapter;
import com.lannoro.yp.adapter.LinearRecyclerAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.ShoppingCartForm;
import com.lannoro.yp.util.JSONUtils;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

public class StoreActivity extends   CustomActivity {



    @BindView(R.id.store_content_layout)
    LinearLayout store_content_layout;
    @BindView(R.id.store_original_layout)
    RelativeLayout store_original_layout;
    @BindView(R.id.store_shopping_layout)
    LinearLayout store_shopping_layout;//购物车父控件
    private LinearRecyclerAdapter mShoppingMallAdapter_content; //分类商品适配器
    private GoodModulePatternAdapter mGoodModulePatternAdapter;

    private ResourceApi mResourceApi;

    private String ID="";//该店铺的id

    private BeanPorcelainsGroups shops;

    private List<BeanPorcelainsGroups> shoppingList = new ArrayList<>();
    private int number = 0;
    private int shoppingPage = 0;

    public void getShopsIndex(){
        mResourceApi. getShopsIndex(token,ID,new JSONObjectCallback(){
            @Override
            public void onError(Throwable e) {
                showToast(getString(R.string.message_network_error));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "======商品分類======" + response);
                boolean success = response.optBoolean("success", false);
                if (success) {
                    // The default of -1 keeps a missing resultCode from being read as success.
                    int code = response.optInt("resultCode", -1);
                    if (code == 0) {
                        JSONObject obj = response.optJSONObject("obj");
                        if (obj != null) {
                            setData(obj);
                            /**
                             * 判断是否属于vip商家或者授权店铺
                             */
                            if (vip_status!=0){
                                return;
                            }
                            /**
                             * 从originalHome或OrderCompleteActivity跳入时不设置商城组件
                             */
                            if (getIntent().getStringExtra("originalHome")!=null||getIntent().getStringExtra("OrderCompleteActivity")!=null){

                            }else{
                                // Without either extra, the mall components are built and the
                                // method returns. The goods request and layout visibility below
                                // are skipped.
                                setMallAssembly(obj);
                                return;
                            }

                        }
                    }
                    // This is also reached when resultCode is non-zero or obj is missing, as long
                    // as success is true. The plain goods list then loads anyway.
                    getShopsGoods(false,false);
                    store_original_layout.setVisibility(View.VISIBLE);
                    store_content_layout.setVisibility(View.VISIBLE);
                    store_shopping_layout.setVisibility(View.VISIBLE);
                }
            }
        });

    }
    /**
     * 判断地图位置在不在授权区域内
     */
   private List<String > areaPath =new ArrayList();
    private List<Long> DistributionsId= new ArrayList<>();
    public void getShopsPoint(){ //area_path 配送区域
        // Both lists are rebuilt on every call and must stay index-aligned. Stale entries would
        // shift the pairing with the returned points.
        areaPath.clear();
        DistributionsId.clear();
        for(int j =0;j<shops.getShopsDistributions().size();j++){
            if (!TextUtils.isEmpty(shops.getShopsDistributions().get(j).getAreaMapPath())){
                DistributionsId.add(shops.getShopsDistributions().get(j).getId());
                areaPath.add(shops.getShopsDistributions().get(j).getAreaMapPath());
            }

        }
        mResourceApi.getShopsPoint(CustomApplication.getLocation().latitude,CustomApplication.getLocation().longitude,areaPath,new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {

            }
            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response","==========="+response);
                boolean  success = response.optBoolean("success");
                JSONObject obj = response.optJSONObject("obj");
                if (success){
                    if (obj==null)return;
                    if (obj.optJSONArray("points")==null)return;
                    List<Boolean> areaResult = JSONUtils.decodingBooleanList(obj.optJSONArray("points"));
                    // The server flags must line up one-to-one with the paths that were sent. If
                    // the counts differ, no distribution gets a selection.
                    if (DistributionsId.size()==areaResult.size()){
                        for(int i =0;i<DistributionsId.size();i++){
                            for(int j =0;j<shops.getShopsDistributions().size();j++){
                                // Items are matched by id, because `areaResult` lines up with the
                                // filtered `DistributionsId`, not with the full distribution list.
                                // Distributions without a map path are skipped, the same as when
                                // the request was built.
                                if (!TextUtils.isEmpty(shops.getShopsDistributions().get(j).getAreaMapPath())&&shops.getShopsDistributions().get(j).getId()==DistributionsId.get(i)){
                                    MyLog.e("匹配","======");
                                    shops.getShopsDistributions().get(j).setSelect(areaResult.get(i));
                                }
                            }

                        }
                    }
                }
            }
        });

    }


    private ShoppingCartForm mShoppingCartForm= new ShoppingCartForm();
    private boolean isSelect=true;//购物车只能加减点一次
    private int vip_status=0;//商家的vip身份
    private List<BeanPorcelainsGroups> goods = new ArrayList<>();
    private int limitQuantity=0 ;//每人限购
    private int orderLimitQuantity=0 ; //每单限购
    private String Viptoken="";//设置后代替token使用
    /**
     * When goods is non-null, position must be a valid index, because it is read before the
     * request without a bounds check. opertionType must be set, since it is compared with equals
     * in the callback. The goods parameter shadows the field of the same name.
     */
    public void getShosShoppingCart(int types, List<BeanPorcelainsGroups> goods,int position){
        String storeToKen=token;
        // A non-empty Viptoken replaces the session token for this request. Free-price fields are
        // then cleared unless the item is free-price.
        if (!TextUtils.isEmpty(Viptoken)){
            storeToKen=Viptoken;
            /**
             * 判断是不是自由价格  是的话传递带修改的businessAdminId
             */
            if (goods!=null) {
                if (goods.get(position).isFreePrice()) {
                    if (getIntent().getStringExtra("businessAdminId") != null)
                        mShoppingCartForm.businessAdminId = getIntent().getStringExtra("businessAdminId");

                } else {
                    mShoppingCartForm.freePrice = "";
                    mShoppingCartForm.businessAdminId = "";
                }
            }else {
                mShoppingCartForm.freePrice = "";
                mShoppingCartForm.businessAdminId = "";
            }
        }else {
            if (goods!=null) {
                if (!goods.get(position).isFreePrice()) {
                    /**
                     * 如果加入购物车的商品不是自由价格 则清空对应的字段
                     */
                    mShoppingCartForm.freePrice = "";
                }
            }
            // Without a Viptoken, any businessAdminId from the intent is applied whatever the
            // item's price type.
            if (getIntent().getStringExtra("businessAdminId")!=null)  mShoppingCartForm.businessAdminId = getIntent().getStringExtra("businessAdminId");

        }
        mResourceApi.getShosShoppingCart(storeToKen,mShoppingCartForm,new JSONObjectCallback(){
            @Override
            public void onError(Throwable e) {
                // isSelect gates cart taps, so it is reopened on every failure path. After a
                // success it is reopened only for type 10. Other types leave it unchanged here.
                isSelect = true;
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "=====购物车=======" + response);
                boolean success = response.optBoolean("success");
                // The default of 99999 matches no handled code, so a missing resultCode ends in
                // the generic branch.
                int resultCode = response.optInt("resultCode",99999);
                MyLog.e("type", "=======购物车========" + types);
                if (success) {
                    if (resultCode ==0 ){
                        // Only type 0 adjusts the local item count and clears the feeding and
                        // integration ids on the shared form.
                        if (types==0) {
                            if (goods!=null){
                                if (mShoppingCartForm.opertionType.equals("ADD")) {
                                    number = goods.get(position).number++;
                                    if (mShoppingMallAdapter_content!=null)  mShoppingMallAdapter_content.notifyChanged(goods);
                                }else if (mShoppingCartForm.opertionType.equals("SUBTRACT")){
                                    number = goods.get(position).number--;
                                    if (mShoppingMallAdapter_content!=null)  mShoppingMallAdapter_content.notifyChanged(goods);
                                }
                            }
                            mShoppingCartForm.goodsFeedingIds.clear();
                            mShoppingCartForm.goodsIntegrationIds.clear();
                            if (mShoppingCartForm.opertionType.equals("ADD")) {

                            } else if (mShoppingCartForm.opertionType.equals("DELETE")) {
                                showToast(R.string.Delete_successfully);
                            }
                        }
                        if (mGoodModulePatternAdapter!=null)  mGoodModulePatternAdapter.notifyDataSetChanged();
                        // Every type except 10 reloads the cart list from the first page. Type 10
                        // skips the reload.
                        if (types != 10) {
                            shoppingList.clear();
                            shoppingPage=0;
                            getShosShoppingCartList(false); //请求购物车的列表
                        }else {
                            isSelect=true;
                        }
                    }else if (resultCode==200001){
                        isSelect=true;
                        if (mGoodModulePatternAdapter!=null){
                            showAlertDialog("您已超出限購數量");
                        }else if (goods!=null&&position<goods.size()) {
                            showAlertDialog("本商品每人限購" + goods.get(position).getLimitQuantity() + "份,您已超出限購數量");
                        }else {
                            showAlertDialog("本商品每人限購"+limitQuantity+"份,您已超出限購數量");
                        }
                    }else if (resultCode==200065){
                        isSelect=true;
                        if (mGoodModulePatternAdapter!=null){
                            showAlertDialog("您已超出限購數量");
                        }else if (goods!=null&&position<goods.size()) {
                            showAlertDialog("本商品每人限購" + goods.get(position).getLimitQuantity() + "份,您已超出限購數量");
                        }else {
                            showAlertDialog("本商品每人限購"+limitQuantity+"份,您已超出限購數量");
                        }
                    } else if (resultCode==200094){
                        isSelect=true;
                        if (mGoodModulePatternAdapter!=null){
                            showAlertDialog("您已超出限購數量");
                        }else if (goods!=null&&position<goods.size()) {
                            showAlertDialog("本商品每單限購" + goods.get(position).getOrderLimitQuantity() + "份,您已超出限購數量");
                        }else {
                            showAlertDialog("本商品每單限購"+orderLimitQuantity+"份,您已超出限購數量");
                        }
                    }else if (resultCode==200002){

                    }else if (resultCode == 200016) {//库存不足
                        isSelect=true;
                        showAlertDialog("庫存不足");
                    } else if (resultCode == 100003) {//该账号已在别的地方登陆 code=100003
                        isSelect=true;
                        showToast(getString(R.string.account_login_device));
                        startLoginActivity();
                    } else {
                        isSelect=true;
                        // Generic code messages are shown only for ADD. Failures of other
                        // operations stay silent apart from reopening isSelect.
                        if(mShoppingCartForm.opertionType.equals("ADD"))showCodeMessing(resultCode);
                    }
                } else {
                    if (resultCode==100003){
                        isSelect=true;
                        showToast(getString(R.string.account_login_device));
                        startLoginActivity();
                    }else{
                        isSelect=true;
                        // When success is false, the limit and stock dialogs appear only for ADD.
                        // 100003 is handled first for every operation.
                        if (mShoppingCartForm.opertionType.equals("ADD")) {
                            if (resultCode == 200001) {
                                isSelect = true;
                                if (mGoodModulePatternAdapter != null) {
                                    showAlertDialog("您已超出限購數量");
                                } else if (goods != null&&position<goods.size()) {
                                    showAlertDialog("本商品每人限購" + goods.get(position).getLimitQuantity() + "份,您已超出限購數量");
                                } else {
                                    showAlertDialog("本商品每人限購" + limitQuantity + "份,您已超出限購數量");
                                }
                            } else if (resultCode == 200016) {//库存不足
                                showAlertDialog("庫存不足");
                            } else if (resultCode == 200065) {
                                if (mGoodModulePatternAdapter != null) {
                                    showAlertDialog("您已超出限購數量");
                                } else if (goods != null&&position<goods.size()) {
                                    showAlertDialog("本商品每人限購" + goods.get(position).getLimitQuantity() + "份,您已超出限購數量");
                                } else {
                                    showAlertDialog("本商品每人限購" + limitQuantity + "份,您已超出限購數量");
                                }
                            } else if (resultCode == 200094) {
                                if (mGoodModulePatternAdapter != null) {
                                    showAlertDialog("您已超出限購數量");
                                } else if (goods != null&&position<goods.size()) {
                                    showAlertDialog("本商品每單限購" + goods.get(position).getOrderLimitQuantity() + "份,您已超出限購數量");
                                } else {
                                    showAlertDialog("本商品每單限購" + orderLimitQuantity + "份,您已超出限購數量");
                                }
                            } else {
                                showCodeMessing(resultCode);
                            }
                        }
                    }
                }
            }
        });
    }

}
