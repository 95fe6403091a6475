package com.lannoro.yp.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.ShoppingMallAdapter;
import com.lannoro.yp.dialog.RollerDialog;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.ShoppingCartForm;
import java.util.ArrayList;
import java.util.List;

/**
 * Store screen. The cart panel is inflated into shoping_content_layout and sends add, subtract and
 * delete requests through the shared ShoppingCartForm.
 */
public class StoreActivity extends CustomActivity {

    @BindView(R.id.shoping_content_layout)
    FrameLayout shoping_content_layout;
    private RollerDialog shoppingListDialog;

    /**
     * Source of the inventory ids for the clear-all delete.
     */
    private List<BeanPorcelainsGroups> shoppingList = new ArrayList<>();
    private int number = 0;
    private RecyclerView shopping_content_layout;
    private RelativeLayout shopping_rl_progress;
    /**
     * This single form is reused for every cart request, so each handler must reset any field it
     * does not set itself, or the previous tap's values are sent again.
     */
    private ShoppingCartForm mShoppingCartForm = new ShoppingCartForm();
    /**
     * The list backing the adapter; click positions index into it.
     */
    private List<BeanPorcelainsGroups> groups = new ArrayList<>();

    private boolean activePosCompulsorySales = false;
    /**
     * Copied from the tapped item before each add or subtract request.
     */
    private int limitQuantity = 0;
    private int orderLimitQuantity = 0;

    private ShoppingMallAdapter mShoppingMallAdapter = null;
    private int count = 0;
    private List<Long> ids = new ArrayList<>();

    /**
     * 购物车
     */
    private void shoppingListDialog() {
        // Clear the container first so that opening the cart again replaces the panel instead of
        // stacking a second one.
        shoping_content_layout.removeAllViews();
        // Inflated without a parent and added to the container at the end.
        @SuppressLint("InflateParams") View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_shopping, null);
        LinearLayout shopping_layout = contentView.findViewById(R.id.shopping_layout);
        TextView shopping_delete = contentView.findViewById(R.id.shopping_delete);
        FrameLayout shoping_close_layout = contentView.findViewById(R.id.shopping_close_layout);
        shopping_rl_progress = contentView.findViewById(R.id.shopping_rl_progress);
        shopping_content_layout = contentView.findViewById(R.id.shopping_content_layout);
        shopping_content_layout.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built once and kept across openings, so it keeps a reference to the same
        // groups list; the listeners below are set again on every opening.
        if (mShoppingMallAdapter == null) {
            mShoppingMallAdapter = new ShoppingMallAdapter(this, groups);
            // activePosCompulsorySales reaches the adapter only when the businessAdminId extra is
            // present. On first creation notifyChanged runs only in that case, but on reuse it
            // always runs.
            if (null != getIntent().getStringExtra("businessAdminId")) {
                MyLog.e("activePosCompulsorySales", "===222====" + activePosCompulsorySales);
                mShoppingMallAdapter.activePosCompulsorySales = activePosCompulsorySales;
                mShoppingMallAdapter.notifyChanged(groups);
            }
        } else {
            if (null != getIntent().getStringExtra("businessAdminId")) {
                MyLog.e("activePosCompulsorySales", "===333====" + activePosCompulsorySales);
                mShoppingMallAdapter.activePosCompulsorySales = activePosCompulsorySales;
            }
            mShoppingMallAdapter.notifyChanged(groups);
        }
        mShoppingMallAdapter.setOnItemDeleteClickLitener(new ShoppingMallAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                showProgressDialog();
                // ids is cleared so a list left by clear-all is not sent along with this single
                // delete.
                mShoppingCartForm.ids.clear();
                mShoppingCartForm.id = groups.get(position).getId();
                mShoppingCartForm.inventoryId = 0;
                // Removes one cart row; the progress dialog is shown before the request starts.
                mShoppingCartForm.opertionType = "DELETE";
                getShosShoppingCart(0, null, 0);
            }
        });
        mShoppingMallAdapter.setOnItemClickLitenerMinus(new ShoppingMallAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                mShoppingCartForm.ids.clear();
                // The position must still index into groups, because the list can change between
                // binding and the tap.
                if (position < groups.size() && groups.size() > 0) {
                    if (groups.get(position).isFreePriceType()) {//按照自由价格售卖
                        // Only PUBLISHED items with isPurchase false can be changed; any other tap
                        // returns without sending a request.
                        if (groups.get(position).getStatus().equals("PUBLISHED") && !groups.get(position).isPurchase()) {
                            // Stock must be positive unless inventory is infinite; at zero stock
                            // the tap is ignored.
                            if (groups.get(position).getSupCount() > 0 || groups.get(position).isInfiniteInventory()) {
                                // Add and subtract name the item by goodsId plus inventoryId with
                                // id 0, while single delete uses the row id with inventoryId 0.
                                mShoppingCartForm.id = 0;
                                mShoppingCartForm.goodsId = groups.get(position).getGoodsId();
                                mShoppingCartForm.inventoryId = groups.get(position).getInventoryId();
                                mShoppingCartForm.opertionType = "SUBTRACT";
                                // Clear the extra lists before refilling so the previous item's
                                // feedings and integrations are not sent again.
                                mShoppingCartForm.goodsFeedingIds.clear();
                                mShoppingCartForm.goodsIntegrationIds.clear();
                                if (groups.get(position).getGoodsFeedings().size() > 0) {
                                    for (int i = 0; i < groups.get(position).getGoodsFeedings().size(); i++) {
                                        mShoppingCartForm.goodsFeedingIds.add(groups.get(position).getGoodsFeedings().get(i).getId());
                                    }
                                }
                                if (groups.get(position).getGoodsIntegrationsGroups().size() > 0) {
                                    for (int i = 0; i < groups.get(position).getGoodsIntegrationsGroups().size(); i++) {
                                        if (groups.get(position).getGoodsIntegrationsGroups().get(i).getGoodsIntegrations().size() > 0) {
                                            for (int j = 0; j < groups.get(position).getGoodsIntegrationsGroups().get(i).getGoodsIntegrations().size(); j++) {
                                                mShoppingCartForm.goodsIntegrationIds.add(groups.get(position).getGoodsIntegrationsGroups().get(i).getGoodsIntegrations().get(j).getId());
                                            }
                                        }
                                    }
                                }
                                // Each tap changes the quantity by exactly one unit.
                                mShoppingCartForm.count = 1;
                                limitQuantity = groups.get(position).getLimitQuantity();
                                orderLimitQuantity = groups.get(position).getOrderLimitQuantity();
                                // When the item's number is 0, the request goes out with a first
                                // argument of 0 and returns early, skipping setCount(); otherwise
                                // the call after the branches runs.
                                if (groups.get(position).number == 0) {
                                    getShosShoppingCart(0, null, 0);
                                    return;
                                }
                            } else {
                                return;
                            }
                        } else {
                            return;
                        }
                    } else {
                        // Outside free-price-type selling, items flagged isFreePrice are also
                        // rejected.
                        if (groups.get(position).getStatus().equals("PUBLISHED") && !groups.get(position).isPurchase() && !groups.get(position).isFreePrice()) {
                            if (groups.get(position).getSupCount() > 0 || groups.get(position).isInfiniteInventory()) {
                                mShoppingCartForm.id = 0;
                                mShoppingCartForm.goodsId = groups.get(position).getGoodsId();
                                mShoppingCartForm.inventoryId = groups.get(position).getInventoryId();
                                mShoppingCartForm.opertionType = "SUBTRACT";
                                mShoppingCartForm.goodsFeedingIds.clear();
                                mShoppingCartForm.goodsIntegrationIds.clear();
                                mShoppingCartForm.integrationForm.clear();
                                // The remark is reset first and copied only when the item's remark
                                // is non-empty, so a blank remark never keeps the last one.
                                mShoppingCartForm.remark = "";
                                if (!TextUtils.isEmpty(groups.get(position).getRemark())) {
                                    mShoppingCartForm.remark = groups.get(position).getRemark();
                                }
                                if (groups.get(position).getGoodsFeedings().size() > 0) {
                                    for (int i = 0; i < groups.get(position).getGoodsFeedings().size(); i++) {
                                        mShoppingCartForm.goodsFeedingIds.add(groups.get(position).getGoodsFeedings().get(i).getId());
                                    }
                                }
                                if (groups.get(position).getGoodsIntegrationsGroups().size() > 0) {
                                    for (int i = 0; i < groups.get(position).getGoodsIntegrationsGroups().size(); i++) {
                                        if (groups.get(position).getGoodsIntegrationsGroups().get(i).getGoodsIntegrations().size() > 0) {
                                            for (int j = 0; j < groups.get(position).getGoodsIntegrationsGroups().get(i).getGoodsIntegrations().size(); j++) {
                                                mShoppingCartForm.goodsIntegrationIds.add(groups.get(position).getGoodsIntegrationsGroups().get(i).getGoodsIntegrations().get(j).getId());
                                            }
                                        } else {
                                            // A group with fixed integrations sends only their
                                            // ids; a group without them sends the chosen
                                            // selections as new BeanPurchaseServices objects,
                                            // using the nested goodsIntegration id rather than the
                                            // selection's own id.
                                            if (groups.get(position).getGoodsIntegrationsGroups().get(i).getSelectGoodsIntegrations().size() > 0) {
                                                for (int k = 0; k < groups.get(position).getGoodsIntegrationsGroups().get(i).getSelectGoodsIntegrations().size(); k++) {
                                                    BeanPurchaseServices goodsIntegrationsvice = groups.get(position).getGoodsIntegrationsGroups().get(i).getSelectGoodsIntegrations().get(k);
                                                    BeanPurchaseServices bps = new BeanPurchaseServices();
                                                    bps.setId(goodsIntegrationsvice.getGoodsIntegration().getId());
                                                    bps.setGoodsInventoryId(goodsIntegrationsvice.getInventoryId());
                                                    bps.setRemark(goodsIntegrationsvice.getRemark());
                                                    bps.setPosActivePackge(goodsIntegrationsvice.isPosActivePackge());
                                                    if (bps.getGoodsFeedings().size() > 0) {
                                                        bps.setGoodsFeedings(goodsIntegrationsvice.getGoodsFeedings());
                                                    }
                                                    mShoppingCartForm.integrationForm.add(bps);
                                                }
                                            }
                                        }
                                    }
                                }
                                mShoppingCartForm.count = 1;
                                limitQuantity = groups.get(position).getLimitQuantity();
                                orderLimitQuantity = groups.get(position).getOrderLimitQuantity();
                                if (groups.get(position).number == 0) {
                                    getShosShoppingCart(0, null, 0);
                                    return;
                                }
                            } else {
                                return;
                            }
                        } else {
                            return;
                        }
                    }
                    // Reached only when every check passed and the item's number is not 0.
                    getShosShoppingCart(1, null, 0);
                    setCount();
                }
            }
        });
        mShoppingMallAdapter.setOnItemClickLitenerAdd(new ShoppingMallAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                mShoppingCartForm.ids.clear();
                if (position < groups.size() && groups.size() > 0) {
                    if (groups.get(position).isFreePriceType()) {//按照自由价格售卖
                        if (groups.get(position).getStatus().equals("PUBLISHED") && !groups.get(position).isPurchase()) {
                            if (groups.get(position).getSupCount() > 0 || groups.get(position).isInfiniteInventory()) {
                                mShoppingCartForm.id = 0;
                                mShoppingCartForm.goodsId = groups.get(position).getGoodsId();
                                mShoppingCartForm.inventoryId = groups.get(position).getInventoryId();
                                mShoppingCartForm.opertionType = "ADD";
                                mShoppingCartForm.goodsFeedingIds.clear();
                                mShoppingCartForm.goodsIntegrationIds.clear();
                                mShoppingCartForm.integrationForm.clear();
                                mShoppingCartForm.remark = "";
                                if (!TextUtils.isEmpty(groups.get(position).getRemark())) {
                                    mShoppingCartForm.remark = groups.get(position).getRemark();
                                }
                                if (groups.get(position).getGoodsFeedings().size() > 0) {
                                    for (int i = 0; i < groups.get(position).getGoodsFeedings().size(); i++) {
                                        mShoppingCartForm.goodsFeedingIds.add(groups.get(position).getGoodsFeedings().get(i).getId());
                                    }
                                }
                                if (groups.get(position).getGoodsIntegrationsGroups().size() > 0) {
                                    for (int i = 0; i < groups.get(position).getGoodsIntegrationsGroups().size(); i++) {
                                        if (groups.get(position).getGoodsIntegrationsGroups().get(i).getGoodsIntegrations().size() > 0) {
                                            for (int j = 0; j < groups.get(position).getGoodsIntegrationsGroups().get(i).getGoodsIntegrations().size(); j++) {
                                                mShoppingCartForm.goodsIntegrationIds.add(groups.get(position).getGoodsIntegrationsGroups().get(i).getGoodsIntegrations().get(j).getId());
                                            }
                                        } else {
                                            if (groups.get(position).getGoodsIntegrationsGroups().get(i).getSelectGoodsIntegrations().size() > 0) {
                                                for (int k = 0; k < groups.get(position).getGoodsIntegrationsGroups().get(i).getSelectGoodsIntegrations().size(); k++) {
                                                    BeanPurchaseServices goodsIntegrationsvice = groups.get(position).getGoodsIntegrationsGroups().get(i).getSelectGoodsIntegrations().get(k);
                                                    BeanPurchaseServices bps = new BeanPurchaseServices();
                                                    MyLog.e("goodsIntegrationsID", "=======" + goodsIntegrationsvice.getId());
                                                    bps.setId(goodsIntegrationsvice.getGoodsIntegration().getId());
                                                    bps.setGoodsInventoryId(goodsIntegrationsvice.getInventoryId());
                                                    bps.setRemark(goodsIntegrationsvice.getRemark());
                                                    bps.setPosActivePackge(goodsIntegrationsvice.isPosActivePackge());
                                                    if (bps.getGoodsFeedings().size() > 0) {
                                                        bps.setGoodsFeedings(goodsIntegrationsvice.getGoodsFeedings());
                                                    }
                                                    mShoppingCartForm.integrationForm.add(bps);
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                return;
                            }
                        } else {
                            return;
                        }
                    } else {//正常的商品
                        if (groups.get(position).getStatus().equals("PUBLISHED") && !groups.get(position).isPurchase() && !groups.get(position).isFreePrice()) {
                            if (groups.get(position).getSupCount() > 0 || groups.get(position).isInfiniteInventory()) {
                                mShoppingCartForm.id = 0;
                                mShoppingCartForm.goodsId = groups.get(position).getGoodsId();
                                mShoppingCartForm.inventoryId = groups.get(position).getInventoryId();
                                mShoppingCartForm.opertionType = "ADD";
                                mShoppingCartForm.goodsFeedingIds.clear();
                                mShoppingCartForm.goodsIntegrationIds.clear();
                                mShoppingCartForm.integrationForm.clear();
                                mShoppingCartForm.remark = "";
                                if (!TextUtils.isEmpty(groups.get(position).getRemark())) {
                                    mShoppingCartForm.remark = groups.get(position).getRemark();
                                }
                                if (groups.get(position).getGoodsFeedings().size() > 0) {
                                    for (int i = 0; i < groups.get(position).getGoodsFeedings().size(); i++) {
                                        mShoppingCartForm.goodsFeedingIds.add(groups.get(position).getGoodsFeedings().get(i).getId());
                                    }
                                }
                                if (groups.get(position).getGoodsIntegrationsGroups().size() > 0) {
                                    for (int i = 0; i < groups.get(position).getGoodsIntegrationsGroups().size(); i++) {
                                        if (groups.get(position).getGoodsIntegrationsGroups().get(i).getGoodsIntegrations().size() > 0) {
                                            for (int j = 0; j < groups.get(position).getGoodsIntegrationsGroups().get(i).getGoodsIntegrations().size(); j++) {
                                                mShoppingCartForm.goodsIntegrationIds.add(groups.get(position).getGoodsIntegrationsGroups().get(i).getGoodsIntegrations().get(j).getId());
                                            }
                                        } else {
                                            if (groups.get(position).getGoodsIntegrationsGroups().get(i).getSelectGoodsIntegrations().size() > 0) {
                                                for (int k = 0; k < groups.get(position).getGoodsIntegrationsGroups().get(i).getSelectGoodsIntegrations().size(); k++) {
                                                    BeanPurchaseServices goodsIntegrationsvice = groups.get(position).getGoodsIntegrationsGroups().get(i).getSelectGoodsIntegrations().get(k);
                                                    MyLog.e("goodsIntegrationsID", "===222====" + goodsIntegrationsvice.getId());
                                                    BeanPurchaseServices bps = new BeanPurchaseServices();
                                                    bps.setId(goodsIntegrationsvice.getGoodsIntegration().getId());
                                                    bps.setGoodsInventoryId(goodsIntegrationsvice.getInventoryId());
                                                    bps.setRemark(goodsIntegrationsvice.getRemark());
                                                    bps.setPosActivePackge(goodsIntegrationsvice.isPosActivePackge());
                                                    if (bps.getGoodsFeedings().size() > 0) {
                                                        bps.setGoodsFeedings(goodsIntegrationsvice.getGoodsFeedings());
                                                    }
                                                    mShoppingCartForm.integrationForm.add(bps);
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                return;
                            }
                        } else {
                            return;
                        }
                    }
                    // Limits are taken from the tapped item after the branch checks pass, just
                    // before the request.
                    limitQuantity = groups.get(position).getLimitQuantity();
                    orderLimitQuantity = groups.get(position).getOrderLimitQuantity();
                    mShoppingCartForm.count = 1;
                    getShosShoppingCart(1, null, 0);
                    setCount();
                }
            }
        });
        mShoppingMallAdapter.setOnItemHourClickLitener(new ShoppingMallAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // The literal strings "[]" and "null" count as having no hours, the same as an
                // empty value, so no dialog opens for them.
                if (!TextUtils.isEmpty(groups.get(position).getPurchaseOpenHours()) && !groups.get(position).getPurchaseOpenHours().equals("[]") && !groups.get(position).getPurchaseOpenHours().equals("null")) {
                    goods_hour_dialog(groups.get(position).getPurchaseOpenHours());
                }
            }
        });
        shopping_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mShoppingCartForm.id = 0;
                mShoppingCartForm.opertionType = "DELETE";
                mShoppingCartForm.ids.clear();
                // With an empty shoppingList the ids list stays empty and the delete request is
                // still sent.
                if (shoppingList.size() > 0) {
                    for (int i = 0; i < shoppingList.size(); i++) {
                        // Every inventory entry of every group is collected, so the whole cart is
                        // deleted in one request.
                        for (int j = 0; j < shoppingList.get(i).getGoodsInventorys().size(); j++) {
                            mShoppingCartForm.ids.add(shoppingList.get(i).getGoodsInventorys().get(j).getId());
                        }
                    }
                }
                showProgressDialog();
                getShosShoppingCart(1, null, 0);
                // The panel is removed as soon as the request starts, without waiting for its
                // result.
                shoping_content_layout.removeAllViews();
            }
        });
        shoping_close_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing only removes the panel; the cart is left unchanged.
                shoping_content_layout.removeAllViews();
            }
        });
        shopping_content_layout.setAdapter(mShoppingMallAdapter);
        // The animation is set on the container, so it plays when contentView is added below.
        shoping_content_layout.setAnimation(AnimationUtils.loadAnimation(this, R.anim.actionsheet_dialog_in));
        // The panel fills the width and is pushed down by half the screen height. For a 2400 px
        // tall screen the top margin is 1200 px, so the panel covers the lower half.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        //设置边距
        params.topMargin = ScreenUtils.getScreenHeight(this) / 2;
        shopping_layout.setLayoutParams(params);
        shoping_content_layout.addView(contentView);
    }

}
