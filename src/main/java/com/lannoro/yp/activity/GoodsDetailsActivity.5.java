package com.lannoro.yp.activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.lannoro.lib.util.ScreenUtils;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.NestedScrollActivity;
import com.lannoro.yp.adapter.ShoppingMallAdapter;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.ShoppingCartForm;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情
 */
public class GoodsDetailsActivity extends NestedScrollActivity {

    private int LimitQuantity;
    private int orderLimitQuantity;
    private boolean isPurchase;

    @BindView(R.id.shoping_content_layout)
    FrameLayout shoping_content_layout;

    private List<BeanPorcelainsGroups> shoppingList = new ArrayList<>();
    private List<BeanPorcelainsGroups> groups = new ArrayList<>();
    private RecyclerView shopping_content_layout; //购物车商品列表
    private RelativeLayout shopping_rl_progress;

    private ShoppingMallAdapter mShoppingMallAdapter = null;


    private int limitQuantity = 0;
    private int number = 0;
    private int count = 0;

    /**
     * 购物车请求表单
     */
    private ShoppingCartForm mShoppingCartForm = new ShoppingCartForm();
    private List<Long> ids = new ArrayList<>();

    /**
     * Rebuilds the cart panel on every call and places it in shoping_content_layout. The adapter
     * object is kept between calls, but the views and click listeners are created again each time.
     */
    private void shoppingListDialog() { //弹出购物车dialog

        // Empties the container first so that calling this again leaves only one cart panel inside
        // it.
        shoping_content_layout.removeAllViews();
        View shopping_popView = LayoutInflater.from(GoodsDetailsActivity.this)
                .inflate(R.layout.dialog_shopping, null);
        LinearLayout shopping_layout = (LinearLayout) shopping_popView.findViewById(R.id.shopping_layout);
        TextView shopping_delete = (TextView) shopping_popView.findViewById(R.id.shopping_delete);
        FrameLayout shopping_close_layout = (FrameLayout) shopping_popView.findViewById(R.id.shopping_close_layout);
        shopping_rl_progress = (RelativeLayout) shopping_popView.findViewById(R.id.shopping_rl_progress);
        shopping_content_layout = (RecyclerView) shopping_popView.findViewById(R.id.shopping_content_layout);
        shopping_content_layout.setLayoutManager(new LinearLayoutManager(GoodsDetailsActivity.this));

        // On later calls the existing adapter is given the current groups instead of being
        // recreated, so the same adapter instance stays attached.
        if (mShoppingMallAdapter == null) {
            mShoppingMallAdapter = new ShoppingMallAdapter(this, groups);
        } else {
            mShoppingMallAdapter.notifyChanged(groups);
        }

        // Removes one cart line. Only id identifies the target: ids is emptied and inventoryId is
        // set to 0. Other form fields keep whatever the last add or subtract request left in them.
        mShoppingMallAdapter.setOnItemDeleteClickLitener(new ShoppingMallAdapter.OnItemClickLitener() {  //删除购物车单个商品
            @Override
            public void onItemClick(View view, int position) { //删除商品
                showProgressDialog();
                mShoppingCartForm.ids.clear();
                mShoppingCartForm.id = groups.get(position).getId();
                mShoppingCartForm.inventoryId = 0;
                mShoppingCartForm.opertionType = "DELETE";
                getShosShoppingCart(0);
            }
        });


        // Subtract one unit. Each guard below returns silently when it fails, so a tap on a line
        // that is unpublished, isPurchase, free-priced, or out of finite stock sends nothing.
        mShoppingMallAdapter.setOnItemClickLitenerMinus(new ShoppingMallAdapter.OnItemClickLitener() {

            @Override
            public void onItemClick(View view, int position) { //减少数量
                // Also covers an empty list, since position is never negative. The size check that
                // follows can therefore never fail.
                if (position < groups.size()) {
                    if (groups.size() > 0) {
                        if (groups.get(position).getStatus().equals("PUBLISHED")) { //商品可售
                            if (!groups.get(position).isPurchase()) {
                                if (!groups.get(position).isFreePrice()) {     //不是自由定价
                                    if (groups.get(position).getSupCount() > 0 || groups.get(position).isInfiniteInventory()) { //有库存
                                        // mShoppingCartForm is shared by every action on this
                                        // screen. All fields are reset here so that ids, remarks
                                        // or add-ons from the previous request are not sent again.
                                        mShoppingCartForm.goodsIntegrationIds.clear();
                                        mShoppingCartForm.ids.clear();
                                        mShoppingCartForm.id = 0;
                                        mShoppingCartForm.goodsId = groups.get(position).getGoodsId();
                                        mShoppingCartForm.inventoryId = groups.get(position).getInventoryId();
                                        mShoppingCartForm.goodsFeedingIds.clear();
                                        mShoppingCartForm.goodsIntegrationIds.clear();
                                        mShoppingCartForm.remark = "";
                                        mShoppingCartForm.integrationForm.clear();

                                        if (!TextUtils.isEmpty(groups.get(position).getRemark())) {
                                            mShoppingCartForm.remark = groups.get(position).getRemark();
                                        }
                                        if (groups.get(position).getGoodsFeedings().size() > 0) {
                                            for (int i = 0; i < groups.get(position).getGoodsFeedings().size(); i++) {
                                                mShoppingCartForm.goodsFeedingIds.add(groups.get(position).getGoodsFeedings().get(i).getId());
                                            }
                                        }

                                        // For each package group, its fixed goodsIntegrations are
                                        // sent as plain ids. Only when a group has none are the
                                        // user's selected add-ons sent instead, as full
                                        // BeanPurchaseServices entries.
                                        if (groups.get(position).getGoodsIntegrationsGroups().size() > 0) { //套餐包
                                            for (int i = 0; i < groups.get(position).getGoodsIntegrationsGroups().size(); i++) {
                                                if (groups.get(position).getGoodsIntegrationsGroups().get(i).getGoodsIntegrations().size() > 0) {
                                                    for (int j = 0; j < groups.get(position).getGoodsIntegrationsGroups().get(i).getGoodsIntegrations().size(); j++) {
                                                        mShoppingCartForm.goodsIntegrationIds.add(groups.get(position).getGoodsIntegrationsGroups().get(i).getGoodsIntegrations().get(j).getId());
                                                    }
                                                } else {

                                                    if (groups.get(position).getGoodsIntegrationsGroups().get(i).getSelectGoodsIntegrations().size() > 0) {

                                                        for (int j = 0; j < groups.get(position).getGoodsIntegrationsGroups().get(i).getSelectGoodsIntegrations().size(); j++) { //所有的加购
                                                            BeanPurchaseServices beanShoppingCartBuyServiceTemp = groups.get(position).getGoodsIntegrationsGroups().get(i).getSelectGoodsIntegrations().get(j);
                                                            // A new entry is built rather than sending the
                                                            // selected item itself. Its id comes from the nested
                                                            // goodsIntegration, not from the selected item.
                                                            BeanPurchaseServices beanShoppingCartBuyService = new BeanPurchaseServices();
                                                            beanShoppingCartBuyService.setId(beanShoppingCartBuyServiceTemp.getGoodsIntegration().getId());
                                                            beanShoppingCartBuyService.setGoodsInventoryId(beanShoppingCartBuyServiceTemp.getInventoryId());
                                                            beanShoppingCartBuyService.setRemark(beanShoppingCartBuyServiceTemp.getRemark());
                                                            beanShoppingCartBuyService.setPosActivePackge(beanShoppingCartBuyServiceTemp.isPosActivePackge());
                                                            // Feedings are copied only when the list is non-null
                                                            // and non-empty, so an add-on with no feedings
                                                            // leaves that field at its default.
                                                            if (beanShoppingCartBuyServiceTemp.getGoodsFeeding() != null
                                                                    && beanShoppingCartBuyServiceTemp.getGoodsFeeding().size() > 0) {
                                                                beanShoppingCartBuyService.setGoodsFeeding(beanShoppingCartBuyServiceTemp.getGoodsFeeding());
                                                            }
                                                            mShoppingCartForm.integrationForm.add(beanShoppingCartBuyService);
                                                        }
                                                    }
                                                }
                                            }
                                        }


                                        //商品数量，减1
                                        mShoppingCartForm.opertionType = "SUBTRACT";
                                        // count is the size of the step, not the new quantity.
                                        // Every tap moves the line by exactly one unit.
                                        mShoppingCartForm.count = 1;

                                        // The per-item limits are stored in fields before the
                                        // request is sent, so the values reflect the line that was
                                        // tapped last.
                                        LimitQuantity = groups.get(position).getLimitQuantity();
                                        orderLimitQuantity = groups.get(position).getOrderLimitQuantity();
                                        // A line whose number is 0 is sent with argument 0, and
                                        // every other line with 1. The subtract request is the
                                        // same in both cases.
                                        if (groups.get(position).number == 0) {
                                            getShosShoppingCart(0);
                                        } else {
                                            getShosShoppingCart(1);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });

        // Add one unit. It uses the same guards and the same form rebuilding as subtract,
        // differing only in opertionType and in always passing 1.
        mShoppingMallAdapter.setOnItemClickLitenerAdd(new ShoppingMallAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, final int position) { //增加数量


                if (position < groups.size()) {
                    if (groups.size() > 0) {
                        if (groups.get(position).getStatus().equals("PUBLISHED")) { //商品可售

                            if (!groups.get(position).isPurchase()) {
                                if (!groups.get(position).isFreePrice()) { //不是自由定价
                                    if (groups.get(position).getSupCount() > 0 || groups.get(position).isInfiniteInventory()) {

                                        mShoppingCartForm.id = 0;
                                        mShoppingCartForm.ids.clear();
                                        mShoppingCartForm.goodsId = groups.get(position).getGoodsId();
                                        mShoppingCartForm.inventoryId = groups.get(position).getInventoryId();
                                        mShoppingCartForm.goodsFeedingIds.clear();
                                        mShoppingCartForm.goodsIntegrationIds.clear();
                                        mShoppingCartForm.remark = "";
                                        mShoppingCartForm.integrationForm.clear();

                                        if (!TextUtils.isEmpty(groups.get(position).getRemark())) {
                                            mShoppingCartForm.remark = groups.get(position).getRemark();
                                        }
                                        if (groups.get(position).getGoodsFeedings().size() > 0) {
                                            for (int i = 0; i < groups.get(position).getGoodsFeedings().size(); i++) {
                                                mShoppingCartForm.goodsFeedingIds.add(groups.get(position).getGoodsFeedings().get(i).getId());
                                            }
                                        }

                                        if (groups.get(position).getGoodsIntegrationsGroups().size() > 0) { //套餐包
                                            for (int i = 0; i < groups.get(position).getGoodsIntegrationsGroups().size(); i++) {
                                                if (groups.get(position).getGoodsIntegrationsGroups().get(i).getGoodsIntegrations().size() > 0) {
                                                    for (int j = 0; j < groups.get(position).getGoodsIntegrationsGroups().get(i).getGoodsIntegrations().size(); j++) {
                                                        mShoppingCartForm.goodsIntegrationIds.add(groups.get(position).getGoodsIntegrationsGroups().get(i).getGoodsIntegrations().get(j).getId());
                                                    }
                                                } else {

                                                    if (groups.get(position).getGoodsIntegrationsGroups().get(i).getSelectGoodsIntegrations().size() > 0) {

                                                        for (int j = 0; j < groups.get(position).getGoodsIntegrationsGroups().get(i).getSelectGoodsIntegrations().size(); j++) { //所有的加购
                                                            BeanPurchaseServices beanShoppingCartBuyServiceTemp = groups.get(position).getGoodsIntegrationsGroups().get(i).getSelectGoodsIntegrations().get(j);
                                                            BeanPurchaseServices beanShoppingCartBuyService = new BeanPurchaseServices();
                                                            beanShoppingCartBuyService.setId(beanShoppingCartBuyServiceTemp.getGoodsIntegration().getId());
                                                            beanShoppingCartBuyService.setGoodsInventoryId(beanShoppingCartBuyServiceTemp.getInventoryId());
                                                            beanShoppingCartBuyService.setRemark(beanShoppingCartBuyServiceTemp.getRemark());
                                                            beanShoppingCartBuyService.setPosActivePackge(beanShoppingCartBuyServiceTemp.isPosActivePackge());
                                                            if (beanShoppingCartBuyServiceTemp.getGoodsFeeding() != null
                                                                    && beanShoppingCartBuyServiceTemp.getGoodsFeeding().size() > 0) {
                                                                beanShoppingCartBuyService.setGoodsFeeding(beanShoppingCartBuyServiceTemp.getGoodsFeeding());
                                                            }
                                                            mShoppingCartForm.integrationForm.add(beanShoppingCartBuyService);

                                                        }
                                                    }
                                                }
                                            }
                                        }

                                        //商品数量，加1
                                        mShoppingCartForm.opertionType = "ADD";
                                        mShoppingCartForm.count = 1;

                                        LimitQuantity = groups.get(position).getLimitQuantity();
                                        orderLimitQuantity = groups.get(position).getOrderLimitQuantity();

                                        MyLog.e("limitQuantity", "=======" + limitQuantity);
                                        MyLog.e("orderLimitQuantity", "=======" + orderLimitQuantity);

                                        getShosShoppingCart(1);

                                    }
                                }
                            }
                        }
                    }
                }
            }
        });


        mShoppingMallAdapter.setOnItemHourClickLitener(new ShoppingMallAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {  //查看营业时间，为空时并不显示
                // The hours dialog opens only when the value holds something. An empty string, the
                // text "[]" and the text "null" are all treated as having no hours.
                if (!TextUtils.isEmpty(groups.get(position).getPurchaseOpenHours())) {
                    if (!groups.get(position).getPurchaseOpenHours().equals("[]")) {
                        if (!groups.get(position).getPurchaseOpenHours().equals("null")) {
                            goods_hour_dialog(groups.get(position).getPurchaseOpenHours());
                        }
                    }
                }
            }

        });

        //清空购物车
        shopping_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgressDialog();
                mShoppingCartForm.id = 0;
                mShoppingCartForm.opertionType = "DELETE";
                mShoppingCartForm.ids.clear();
                // When shoppingList is empty, ids stays empty, but the DELETE request is still
                // sent.
                if (shoppingList.size() > 0) {
                    for (int i = 0; i < shoppingList.size(); i++) {
                        for (int j = 0; j < shoppingList.get(i).getGoodsInventorys().size(); j++) {
                            mShoppingCartForm.ids.add(shoppingList.get(i).getGoodsInventorys().get(j).getId());
                        }
                    }
                }
                // The panel is removed as soon as the request is started, without waiting for its
                // result.
                getShosShoppingCart(1);
                shoping_content_layout.removeAllViews();
            }
        });

        shopping_content_layout.setAdapter(mShoppingMallAdapter);

        shopping_close_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { //关闭购物车
                // Closing only detaches the panel. The adapter, groups and the form keep their
                // state for the next opening.
                shoping_content_layout.removeAllViews();
            }
        });

        FrameLayout.LayoutParams layout_params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        // The panel starts halfway down the screen. For example, on a screen 1920 px tall the top
        // margin is 960 px, so the list covers the lower 960 px.
        layout_params.topMargin = ScreenUtils.getScreenHeight(GoodsDetailsActivity.this) / 2;
        shopping_layout.setLayoutParams(layout_params);
        // The animation is set before addView so that it runs when the panel is attached.
        shoping_content_layout.setAnimation(AnimationUtils.loadAnimation(GoodsDetailsActivity.this,
                R.anim.actionsheet_dialog_in));
        shoping_content_layout.addView(shopping_popView);
    }

}
