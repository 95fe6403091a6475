package com.lannoro.yp.activity;

import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.NestedScrollActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.ShoppingCartForm;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

public class GoodsDetailsActivity extends NestedScrollActivity{

    @BindView(R.id.goods_tv_shopping)
    TextView goods_tv_shopping;

    private ResourceApi mResourceApi;

    private List<BeanPorcelainsGroups> shoppingList=new ArrayList<>();
    private ShoppingCartForm mShoppingCartForm=new ShoppingCartForm();

    /**
     * Cart list page index. It is reset to 0 along with shoppingList whenever the cart is
     * reloaded.
     */
    private int shoppingPage=0;
    private JSONObject goods;
    /**
     * Per-order purchase limit. It is shown in the 200094 message only when it is greater than 0.
     */
    private int orderLimitQuantity;
    /**
     * Per-person purchase limit. When it is 0 or less, the limit message leaves out the number.
     */
    private int LimitQuantity;


    /**
     * Sends mShoppingCartForm to the cart API. Only type 0 shows a success toast; any other type
     * refreshes the cart silently.
     */
    public void getShosShoppingCart(final int type) {

        mResourceApi.getShosShoppingCart(token, mShoppingCartForm, new JSONObjectCallback() {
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
                MyLog.e("response","============"+object);
                boolean success=object.optBoolean("success");
                // A missing resultCode becomes 99999, which matches no branch below and ends in
                // showCodeMessing.
                int resultCode=object.optInt("resultCode", 99999);
                if(success==true){
                    if (resultCode == 0) {
                        // The toast text depends on opertionType; types other than ADD or DELETE
                        // succeed without a toast.
                        if(type==0){
                        if(mShoppingCartForm.opertionType.equals("ADD")){
                            showToast("添加成功！在購物車等您哦~");
                        }else if(mShoppingCartForm.opertionType.equals("DELETE")){
                            showToast("刪除成功！");
                        }
                        }
                        // The list and page are reset together before reloading, so the cart is
                        // fetched again from the first page and old rows are not kept beside the
                        // new ones.
                        shoppingList.clear();
                        shoppingPage=0;
                        getShosShoppingCartList(false);
                        // Each handled code returns, so showCodeMessing only runs for codes not
                        // listed here.
                        return;
                    }else if(resultCode == 200001){
                        //有數量限制
                        if(LimitQuantity>0){
                            showAlertDialog("本商品每人限購"+LimitQuantity+"份,您已超出限購數量");
                        }else {
                            showAlertDialog("本商品每人限購,您已超出限購數量");
                        }
                        return;
                    }
                    else if (resultCode == 200002) {
                        shoppingList.clear();
                        shoppingPage=0;
                        getShosShoppingCartList(false);
                        return;
                    }else if(resultCode == 200016){
                        //库存不足
                        showAlertDialog("庫存不足!我們會盡快補充!");
                        if(goods!= null){
                            if(!goods.optBoolean("inventory")){

                                // True unless goodsSubType is exactly "INTEGRATION"; an empty or
                                // absent subtype still disables the button.
                                if (!(TextUtils.isEmpty(goods.optString("goodsSubType"))?false:goods.optString("goodsSubType").equals("INTEGRATION"))){
                                    goods_tv_shopping.setBackgroundResource(R.drawable.boder_good_shopping_bg);
                                    goods_tv_shopping.setEnabled(false);
                                    goods_tv_shopping.setText("庫存不足");
                                }
                            }
                        }
                        return;
                    }else if(resultCode == 100003){
                        showToast("登陸失效");
                        startLoginActivity();
                        return;
                    }else if(resultCode == 200065){
                        //有数量限制
                        if(LimitQuantity>0){
                            showAlertDialog("本商品每人限購"+LimitQuantity+"份,您已超出限購數量");
                        }else {
                            showAlertDialog("本商品每人限購,您已超出限購數量");
                        }
                        return;
                    }else if(resultCode == 200094){
                        //订单有数量限制
                        if(orderLimitQuantity>0){
                            showAlertDialog("本商品每單限購"+orderLimitQuantity+"份,您已超出限購數量");
                        }else {
                            showAlertDialog("本商品每人限購,您已超出限購數量");
                        }
                        return;
                    }
                }else {
                    //有数量限制
                    if(resultCode == 200001){
                        if(LimitQuantity>0){
                            showAlertDialog("本商品每人限購"+LimitQuantity+"份,您已超出限購數量");
                        }else {
                            showAlertDialog("本商品每人限購,您已超出限購數量");
                        }
                        return;
                    }else if(resultCode == 200002){
                        shoppingList.clear();
                        shoppingPage=0;
                        getShosShoppingCartList(false);
                        return;
                    }else if(resultCode == 200016){
                        //库存不足
                        showAlertDialog("庫存不足!我們會盡快補充!");
                        if(goods!= null){
                            if(!goods.optBoolean("inventory")){

                                if (!(TextUtils.isEmpty(goods.optString("goodsSubType"))?false:goods.optString("goodsSubType").equals("INTEGRATION"))){
                                    goods_tv_shopping.setBackgroundResource(R.drawable.boder_good_shopping_bg);
                                    goods_tv_shopping.setEnabled(false);
                                    goods_tv_shopping.setText("庫存不足");
                                }
                            }
                        }
                        return;
                    }else if(resultCode == 100003){
                        showToast("登陸失效");
                        startLoginActivity();
                        return;
                    }else if(resultCode == 200065){
                        //有数量限制
                        if(LimitQuantity>0){
                            showAlertDialog("本商品每人限購"+LimitQuantity+"份,您已超出限購數量");
                        }else {
                            showAlertDialog("本商品每人限購,您已超出限購數量");
                        }
                        return;
                    }else if(resultCode == 200094){
                        //订单有数量限制
                        if(orderLimitQuantity>0){
                            showAlertDialog("本商品每單限購"+orderLimitQuantity+"份,您已超出限購數量");
                        }else {
                            showAlertDialog("本商品每人限購,您已超出限購數量");
                        }
                        return;
                    }
                }
                // Reached for any unlisted code, whatever success says.
                showCodeMessing(resultCode);
            }
        });
    }

}
