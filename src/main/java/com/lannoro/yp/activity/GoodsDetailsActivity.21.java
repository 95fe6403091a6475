package com.lannoro.yp.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.NestedScrollActivity;
import com.lannoro.yp.adapter.ShoppingMallAdapter;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.dialog.RollerDialog;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanPurchaseServices;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * description :  商品详情
 */
public class GoodsDetailsActivity extends NestedScrollActivity {

    @BindView(R.id.goods_tv_name)
    TextView goods_tv_name;

    private String phone;

    @BindView(R.id.shoping_content_layout)
    FrameLayout shoping_content_layout;

    private RollerDialog shoppingDialog;

    private List<BeanPurchaseServices> goodsIntegrationsGroups = new ArrayList<>();       //商品完整的商品集合
    private LinearLayout goods_content_layout;

    boolean select = false;

    String name = "";

    private boolean isAuto = false;

    public void showDescription() {
        // Re-entry guard: while the description dialog is already showing, a second tap must not
        // stack another dialog on top.
        if (null != shoppingDialog && shoppingDialog.isShowing()) {
            return;
        }

        View view = LayoutInflater.from(this).inflate(R.layout.goods_details_info_layout, null);

        RelativeLayout specification_layout = view.findViewById(R.id.details_head_layout);
        specification_layout.setVisibility(View.VISIBLE);
        ImageView details_back_iv = view.findViewById(R.id.details_back_iv);

        TextView textView = view.findViewById(R.id.details_title_tv);
        goods_content_layout = view.findViewById(R.id.goods_content_layout);
        goods_content_layout.setVisibility(View.VISIBLE);

        LinearLayout goods_content = view.findViewById(R.id.goods_content);
        textView.setText(goods_tv_name.getText().toString());
        goods_content.setVisibility(View.GONE);


        // Runs after goods_content_layout has been reassigned to this newly inflated view, once
        // per group in goodsIntegrationsGroups.
        for (int i = 0; i < goodsIntegrationsGroups.size(); i++) {
            setDescription(goodsIntegrationsGroups.get(i), 1);
        }

        details_back_iv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // shoppingDialog is reassigned below before show(), so by the time this can be
                // clicked it refers to the dialog that holds this view.
                shoppingDialog.dismiss();
            }
        });

        shoppingDialog = new RollerDialog(GoodsDetailsActivity.this, R.style.ActionSheetDialogStyle);
        shoppingDialog.setContentView(view);
        shoppingDialog.show();
    }

    private List<BeanPorcelainsGroups> shoppingList = new ArrayList<>();   //购物车集合

    private List<BeanPorcelainsGroups> groups = new ArrayList<>();

    private String ShopsID = "";

    //跳转登陆
    public void startLoginActivity() {

        Intent intent = new Intent(this, LoginActivity.class);
        // LoginActivity gets the source screen, the goods ID and ShopsID; the title extra is only
        // added when ShopsPromotion was passed in.
        intent.putExtra("status", "GoodsDetailsActivity");
        intent.putExtra("ID", getIntent().getStringExtra("ID"));
        intent.putExtra("targetId", ShopsID);
        if(getIntent().getStringExtra("ShopsPromotion")!=null){
            intent.putExtra("title",getIntent().getStringExtra("ShopsPromotion"));
        }
        startActivity(intent);
    }


    private int limitQuantity = 0;

    @OnClick(R.id.store_select_layout)
    public void store_select_layout() {
        // An empty UserInfos list means nobody is logged in, so both cart actions send the user to
        // login instead.
        if (CustomApplication.getInstance().UserInfos.size() > 0) {
            // With an empty cart nothing toggles. select records whether the cart panel is open;
            // closing it clears the container's views.
            if (shoppingList.size() > 0) {
                if (!select) {
                    select=true;
                    shoppingListDialog();
                } else {
                    shoping_content_layout.removeAllViews();
                    select=false;
                }
            }
        } else {
            startLoginActivity();
        }
    }

    //购物车结算
    @OnClick(R.id.store_settlement_layout)
    public void store_settlement_layout() {
        if(CustomApplication.getInstance().UserInfos.size()>0){
            // When a ShopsPromotion extra is present, settlement only opens shoppingDialog() and
            // skips all the cart checks below.
            if (getIntent().getStringExtra("ShopsPromotion")!=null) {     //点击结算
                shoppingDialog();
            } else {
                if (shoppingList.size() == 0) {
                    showAlertDialog("請添加商品");
                } else {
                    List<BeanPorcelainsGroups> beanGoodsGroupList = new ArrayList<>();      //选购的商品集合
                    List<BeanPorcelainsGroups> list = new ArrayList<>();                    //商品售罄
                    for (int i = 0; i < shoppingList.size(); i++) {
                        // These fields are written onto the cart items themselves, so they stay
                        // changed even if checkout is refused further down.
                        shoppingList.get(i).setStatus("不顯示");   //不显示增减布局
                        shoppingList.get(i).viewType = 2;                       //设置布局
                        if(getIntent().getStringExtra("shopsChair")!=null || getIntent().getStringExtra("businessAdminId")!=null){
                            shoppingList.get(i).index = 1;                           //堂食设置指定下单
                        }
                        MyLog.e("getShopsMemberDiscountType","========="+shoppingList.get(i).getShopsMemberDiscountType());
                        MyLog.e("getShopsMemberDiscount","========="+shoppingList.get(i).getShopsMemberDiscount());
                        MyLog.e("isShopsMember","========="+shoppingList.get(i).isShopsMember());
                        List<BeanPurchaseServices> beanPurchaseServices = new ArrayList<>();  //可选购的商品集合
                        for (int j = 0; j < shoppingList.get(i).getGoodsInventorys().size(); j++) {
                            // Set when any selected add-on in any integration group is marked
                            // purchase or has supCount <= 0; a single such add-on excludes the
                            // whole inventory line.
                            boolean flaggoodsIntegration = false;
                            if (shoppingList.get(i).getGoodsInventorys().get(j).getGoodsIntegrationsGroups().size() > 0) {
                                for (int g = 0; g < shoppingList.get(i).getGoodsInventorys().get(j).getGoodsIntegrationsGroups().size(); g++) {
                                    if(shoppingList.get(i).getGoodsInventorys().get(j).getGoodsIntegrationsGroups().get(g).getSelectGoodsIntegrations().size()>0){
                                        for (int h = 0; h <shoppingList.get(i).getGoodsInventorys().get(j).getGoodsIntegrationsGroups().get(g).getSelectGoodsIntegrations().size(); h++) {
                                            if ((shoppingList.get(i).getGoodsInventorys().get(j).getGoodsIntegrationsGroups().get(g).getSelectGoodsIntegrations().get(h).getGoodsIntegration().getGoods().isPurchase()) || (shoppingList.get(i).getGoodsInventorys().get(j).getGoodsIntegrationsGroups().get(g).getSelectGoodsIntegrations().get(h).getGoodsIntegration().getGoods().getSupCount()<=0)) {
                                                flaggoodsIntegration = true;
                                            }
                                        }
                                    }
                                }
                            }

                            // Count_ is refreshed from number before the checks, so the stock
                            // comparison below uses the quantity currently in the cart.
                            shoppingList.get(i).getGoodsInventorys().get(j).setCount_(shoppingList.get(i).getGoodsInventorys().get(j).number);
                            // A line that fails any of these checks lands in neither output list,
                            // so it is simply left out of the order.
                            if ((shoppingList.get(i).getGoodsInventorys().get(j).getGoods().isPurchase()) || (shoppingList.get(i).getGoodsInventorys().get(j).getGoods().isFreePrice()) || !(shoppingList.get(i).getGoodsInventorys().get(j).getGoods().getStatus_().equals("PUBLISHED")) || isPurchaseOpenHours(shoppingList.get(i).getGoodsInventorys().get(j)) || (flaggoodsIntegration) || (shoppingList.get(i).getGoodsInventorys().get(j).getSupCount() <=0 && !(shoppingList.get(i).getGoodsInventorys().get(j).getGoods().isInfiniteInventory()))) {

                                //不符合
                            } else {
                                boolean b = false;
                                // Infinite-inventory goods skip the stock check and are always
                                // purchasable once past the filter above.
                                if (!shoppingList.get(i).getGoodsInventorys().get(j).getGoods().isInfiniteInventory()) {
                                    MyLog.e("getSupCount","========="+shoppingList.get(i).getGoodsInventorys().get(j).getSupCount());
                                    // Example: Count_ 3 with supCount 2 puts the line on the
                                    // shortage list instead of the order.
                                    if (shoppingList.get(i).getGoodsInventorys().get(j).getCount_() > shoppingList.get(i).getGoodsInventorys().get(j).getSupCount()) {

                                        b = true;
                                    } else if (shoppingList.get(i).getGoodsInventorys().get(j).isInsufficientInventory()) {

                                        b = true;
                                    }
                                    if (b) {
                                        BeanPorcelainsGroups info = new BeanPorcelainsGroups();
                                        info.setPhotos(shoppingList.get(i).getGoodsInventorys().get(j).getGoods().getPhotos());
                                        info.setSignName(shoppingList.get(i).getGoodsInventorys().get(j).getGoods().getFullName());
                                        info.setFullName(shoppingList.get(i).getGoodsInventorys().get(j).getGoods().getFullName());
                                        info.setSupCount(shoppingList.get(i).getGoodsInventorys().get(j).getSupCount());
                                        info.setGoodsFeedings(shoppingList.get(i).getGoodsInventorys().get(j).getGoodsFeedings());
                                        info.setGoodsInventory(shoppingList.get(i).getGoodsInventorys().get(j).getGoodsInventory());
                                        info.setGoodsIntegrationsGroups(shoppingList.get(i).getGoodsInventorys().get(j).getGoodsIntegrationsGroups());

                                        // name is a field that is read after getName returns, so
                                        // it is cleared first to keep one line's description from
                                        // carrying into the next.
                                        name = "";
                                        getName(shoppingList.get(i).getGoodsInventorys().get(j).getGoodsInventory(), new ArrayList<>());
                                        info.setDescription(name);

                                        list.add(info);
                                        b=true;
                                    }

                                }

                                if (!b) {
                                    beanPurchaseServices.add(shoppingList.get(i).getGoodsInventorys().get(j));
                                }
                            }
                        }
                        // Shop groups left with no purchasable lines are dropped. info is the cart
                        // entry itself, so its inventory list is replaced by the filtered one.
                        if (beanPurchaseServices.size() > 0) {
                            BeanPorcelainsGroups info = shoppingList.get(i);
                            info.setShops(shoppingList.get(i).getShops());
                            info.setGoodsInventorys(beanPurchaseServices);
                            beanGoodsGroupList.add(info);
                        }
                    }
                    if (beanGoodsGroupList.size() != 0) {
                        boolean isPurchaseLimitQuantity = false;
                        // The limit is checked only against the first shop group, and only on
                        // lines whose goods id equals the ID extra. It compares number, so 3 units
                        // against a limit of 2 blocks checkout.
                        if(limitQuantity>0&&shoppingList.get(0).getGoodsInventorys().size()>0){

                            for (int i = 0; i < shoppingList.get(0).getGoodsInventorys().size(); i++) {
                                if(getIntent().getStringExtra("ID").equals(shoppingList.get(0).getGoodsInventorys().get(i).getGoods().getId()+"")&&shoppingList.get(0).getGoodsInventorys().get(i).number>limitQuantity){
                                    isPurchaseLimitQuantity = true;
                                    break;
                                }
                            }
                        }
                        if (isPurchaseLimitQuantity) {
                            showAlertDialog(goods_tv_name.getText().toString()+"限購"+limitQuantity);
                        }else {
                                Intent intent = new Intent(this, MakeOrderActivity.class);
                                intent.putExtra("shoppingList", (Serializable) beanGoodsGroupList);
                                // Shortage lines are passed on only when there are any.
                                if (list.size() > 0) {
                                    intent.putExtra("GoodsInventorys", (Serializable) list);
                                }
                                // Delivery methods are always taken from the first group's shop.
                                if (shoppingList.get(0).getShops().getGoodsDeliveryMethods().size() > 0)
                                    intent.putExtra("goodsDeliveryMethods", (Serializable) shoppingList.get(0).getShops().getGoodsDeliveryMethods());

                                // A shopsChair extra means an order at a table and carries
                                // personCount, which defaults to 0. Otherwise the isAuto flag is
                                // passed.
                                if (getIntent().getStringExtra("shopsChair")!=null) {
                                    intent.putExtra("shopsChair", getIntent().getStringExtra("shopsChair"));   //营业信息的id
                                    intent.putExtra("personCount", getIntent().getIntExtra("personCount", 0));  //就餐人数;

                                }else {
                                    intent.putExtra("isAuto", isAuto);  //扫码点餐(自动)
                                }

                                if (getIntent().getStringExtra("businessAdminId") != null) {
                                    intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                                }
                                if (getIntent().getStringExtra("businessAdminName") != null) {
                                    intent.putExtra("businessAdminName", getIntent().getStringExtra("businessAdminName"));
                                }
                                startActivity(intent);
                        }
                    } else {
                        // Shown when every line was filtered out or moved to the shortage list.
                        showAlertDialog("您選購的商品已售罄或已下架、時價商品");
                    }
                }
            }
        }else {
            startLoginActivity();
        }
    }

    /**
     * description ： 数量未够dialog
     */
    Dialog dialog_supCount=null;
    /**
     * Lists goods with too little stock and lets the user continue with shoppingList. viewType 22
     * is set on every item before the adapter is built.
     */
    public void supCount_dialog(List<BeanPorcelainsGroups> goodsInventorys,List<BeanPorcelainsGroups> shoppingList){

        for (int i = 0; i <goodsInventorys.size() ; i++) {
            goodsInventorys.get(i).viewType = 22;
        }
        View view = LayoutInflater.from(this).inflate(
                R.layout.order_sup_count_dialog_layout, null);
        RecyclerView goods_layout = view.findViewById(R.id.order_goods_layout);

        goods_layout.setLayoutManager(new LinearLayoutManager(this));
        goods_layout.setAdapter(new ShoppingMallAdapter(GoodsDetailsActivity.this,goodsInventorys));

        RelativeLayout order_ok = view.findViewById(R.id.order_ok);
        order_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With an empty shoppingList there is nothing to order, so confirming only closes
                // the dialog.
                if(shoppingList.size()>0){
                    Intent intent = new Intent(GoodsDetailsActivity.this, MakeOrderActivity.class);
                    intent.putExtra("shoppingList", (Serializable) shoppingList);
                    if (shoppingList.get(0).getShops().getGoodsDeliveryMethods().size()>0)
                        intent.putExtra("goodsDeliveryMethods", (Serializable) shoppingList.get(0).getShops().getGoodsDeliveryMethods());

                    if (getIntent().getStringExtra("shopsChair")!=null) {
                        intent.putExtra("shopsChair", getIntent().getStringExtra("shopsChair"));   //营业信息的id
                        intent.putExtra("personCount",  getIntent().getIntExtra("personCount", 0));  //就餐人数;
                    }else {
                        intent.putExtra("isAuto", isAuto);  //扫码点餐(自动)
                    }

                    if(getIntent().getStringExtra("businessAdminId")!=null) {
                        intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                    }
                    if(getIntent().getStringExtra("businessAdminName")!=null) {
                        intent.putExtra("businessAdminName", getIntent().getStringExtra("businessAdminName"));
                    }
                    startActivity(intent);
                }
                // dialog_supCount is assigned below before show(), so it is set whenever this
                // runs.
                dialog_supCount.dismiss();
            }
        });
        dialog_supCount=new Dialog(GoodsDetailsActivity.this,
                R.style.Bus_Ann_Dialog);

        dialog_supCount.setContentView(view);
        // The dialog is not cancelable, so it can only be closed through order_ok.
        dialog_supCount.setCancelable(false);
        dialog_supCount.show();
    }

    //打电话
    @OnClick(R.id.store_tel_layout)
    public void store_tel_layout() {
        // A null or empty phone makes the call button do nothing.
        if (TextUtils.isEmpty(phone))
            return;
        IntentBuilder.callPhone(mContext, phone);
    }
}
