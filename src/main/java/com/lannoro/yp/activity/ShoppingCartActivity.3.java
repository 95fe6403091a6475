package com.lannoro.yp.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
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

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONObject;

public class ShoppingCartActivity extends CustomActivity {
    @BindView(R.id.btn_nav_save)
    FancyButton btn_nav_save;
    @BindView(R.id.shipping_cart_rv)
    RecyclerView shipping_cart_rv;
    private ResourceApi mResourceApi;

    /**
     * Groups from every loaded page, in arrival order. The adapter and the click handlers index
     * into this list.
     */
    private List<BeanPorcelainsGroups> shoppingList = new ArrayList<>();
    private ShoppingMallAdapter mShoppingMallAdapter;

    /**
     * The first request uses page 0. The page number grows only while further pages are fetched.
     */
    private int page = 0;
    /**
     * Total reported by the server. Paging continues while shoppingList holds fewer groups than
     * this.
     */
    private int totalElements = 0;
    @BindView(R.id.shopping_rl_progress)
    RelativeLayout shopping_rl_progress;
    /**
     * Form sent with every list request. The quantity buttons also write the item remark into it.
     */
    private ShoppingCartForm mShoppingCartForm = new ShoppingCartForm();
    /**
     * Form used only for deleting a single cart entry.
     */
    private ShoppingCartForm mShoppingCartForm_ = new ShoppingCartForm();//删除购物车
    /**
     * Form shared by the add and subtract quantity buttons.
     */
    private ShoppingCartForm mShoppingCartForm_opertionType = new ShoppingCartForm();
    /**
     * Switches checkbox handling between purchase selection and delete selection.
     */
    private boolean isDelete = false;
    /**
     * Holds the group last touched by a checkbox, and starts at -1 so that the first click always
     * counts as a group change.
     */
    private int Node_index = -1;
    private String Alias = "";

    /**
     * Loads one page of the cart into shoppingList, which is appended to and not cleared here. It
     * calls itself with the next page until the list reaches totalElements. When isRefresh is
     * false, a new adapter is always created.
     */
    public void getShosShoppingCartList(boolean isRefresh) {

        mResourceApi.getShosShoppingCartList(page, token, mShoppingCartForm, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {

            }

            // onError is empty, so this is the only place the progress dialog and the progress
            // layout are hidden, whatever the outcome.
            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
                shopping_rl_progress.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "=====购物车列表=======" + response);
                boolean success = response.optBoolean("success", false);
                int resultCode = response.optInt("resultCode", -1);
                if (success) {
                    if (resultCode == 0) {
                        JSONObject obj = response.optJSONObject("obj");
                        if (obj != null) {
                            if (obj.optJSONObject("shoppingCartGoodses") != null) {
                                JSONObject shoppingCartGoodses = obj.optJSONObject("shoppingCartGoodses");
                                totalElements = shoppingCartGoodses.optInt("totalElements");
                                MyLog.e("totalElements", "==========" + totalElements);
                                // Only a non-empty content array is parsed. Anything else falls
                                // through to setOnError.
                                if (shoppingCartGoodses.optJSONArray("content") != null && shoppingCartGoodses.optJSONArray("content").length() > 0) {
                                    List<BaseBean> list = (List<BaseBean>) JSONUtils.getJSONArray(shoppingCartGoodses.optJSONArray("content"));
                                    for (BaseBean mBaseBean : list) {
                                        BeanPorcelainsGroups mBeanPorcelainsGroup = new BeanPorcelainsGroups(mBaseBean);
                                        // The same shoppingCartId, read from the top-level obj, is
                                        // stamped on every group in the page.
                                        mBeanPorcelainsGroup.setShoppingCartId(obj.optLong("shoppingCartId"));
                                        mBeanPorcelainsGroup.viewType = 2;
                                        mBeanPorcelainsGroup.isNumber = 1;
                                        mBeanPorcelainsGroup.isShoppingCart = true;
                                        // index is set to 1 when either the businessAdminId or the
                                        // shopsChair extra is present.
                                        if (getIntent().getStringExtra("businessAdminId") != null || getIntent().getStringExtra("shopsChair") != null) {
                                            mBeanPorcelainsGroup.index = 1;
                                        }
                                        // Stable partition: purchasable inventories go first and
                                        // the rest follow, each keeping its server order. For
                                        // example, [A ok, B sold out, C ok] becomes [A, C, B].
                                        if (mBeanPorcelainsGroup.getGoodsInventorys().size() > 0) {
                                            // 可购买的商品排在前面，不可购买的排在后面
                                            List<BeanPurchaseServices> mList = new ArrayList<>();
                                            List<BeanPurchaseServices> mList1 = new ArrayList<>();
                                            for (int c = 0; c < mBeanPorcelainsGroup.getGoodsInventorys().size(); c++) {
                                                // An inventory counts as blocked if any selected
                                                // component in any of its combination groups is
                                                // purchase-flagged or has a supCount of zero or
                                                // less. A blocked inventory is always moved to the
                                                // back, whatever its own status.
                                                boolean isIntegration = false;
                                                if (mBeanPorcelainsGroup.getGoodsInventorys().get(c).getGoodsIntegrationsGroups().size() > 0) {
                                                    for (int d = 0; d < mBeanPorcelainsGroup.getGoodsInventorys().get(c).getGoodsIntegrationsGroups().size(); d++) {
                                                        if (mBeanPorcelainsGroup.getGoodsInventorys().get(c).getGoodsIntegrationsGroups().get(d).getSelectGoodsIntegrations().size() > 0) {
                                                            for (int e = 0; e < mBeanPorcelainsGroup.getGoodsInventorys().get(c).getGoodsIntegrationsGroups().get(d).getSelectGoodsIntegrations().size(); e++) {
                                                                if (mBeanPorcelainsGroup.getGoodsInventorys().get(c).getGoodsIntegrationsGroups().get(d).getSelectGoodsIntegrations().get(e).getGoodsIntegration().getGoods().isPurchase()
                                                                        || mBeanPorcelainsGroup.getGoodsInventorys().get(c).getGoodsIntegrationsGroups().get(d).getSelectGoodsIntegrations().get(e).getGoodsIntegration().getGoods().getSupCount() <= 0) {
                                                                    isIntegration = true;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                if (!isIntegration) {
                                                    // Purchasable means PUBLISHED, not purchase-flagged,
                                                    // not free-priced, not limited to opening hours, and
                                                    // in stock through isInventory, a positive supCount
                                                    // or infinite inventory.
                                                    if (mBeanPorcelainsGroup.getGoodsInventorys().get(c).getGoods().getStatus_().equals("PUBLISHED") &&
                                                            !mBeanPorcelainsGroup.getGoodsInventorys().get(c).getGoods().isPurchase() &&
                                                            !mBeanPorcelainsGroup.getGoodsInventorys().get(c).getGoods().isFreePrice() &&
                                                            !mBeanPorcelainsGroup.getGoodsInventorys().get(c).getGoods().isPurchaseOpenHours() &&
                                                            (mBeanPorcelainsGroup.getGoodsInventorys().get(c).getGoods().isInventory() || mBeanPorcelainsGroup.getGoodsInventorys().get(c).getSupCount() > 0 || mBeanPorcelainsGroup.getGoodsInventorys().get(c).getGoods().isInfiniteInventory())) {
                                                        mList.add(mBeanPorcelainsGroup.getGoodsInventorys().get(c));
                                                    } else {
                                                        mList1.add(mBeanPorcelainsGroup.getGoodsInventorys().get(c));
                                                    }
                                                } else {
                                                    mList1.add(mBeanPorcelainsGroup.getGoodsInventorys().get(c));
                                                }

                                            }
                                            if (mList1.size() > 0)
                                                mList.addAll(mList1);
                                            mBeanPorcelainsGroup.setGoodsInventorys(mList);
                                        }
                                        // With a ShopsID extra, only the group whose shop id
                                        // matches that string is kept. Without it, every group is
                                        // kept.
                                        if (getIntent().getStringExtra("ShopsID") == null || getIntent().getStringExtra("ShopsID").equals(mBeanPorcelainsGroup.getShops().getId() + ""))
                                            shoppingList.add(mBeanPorcelainsGroup);
                                    }
                                    // Listeners are registered again after every page, on
                                    // whichever adapter is current.
                                    if (shoppingList.size() > 0) {
                                        btn_nav_save.setVisibility(View.VISIBLE);
                                        if (isRefresh) {
                                            if (mShoppingMallAdapter != null) {
                                                mShoppingMallAdapter.notifyChanged(shoppingList);//更新状态
                                            } else {
                                                mShoppingMallAdapter = new ShoppingMallAdapter(ShoppingCartActivity.this, shoppingList);
                                                shipping_cart_rv.setAdapter(mShoppingMallAdapter);
                                            }
                                        } else {
                                            mShoppingMallAdapter = new ShoppingMallAdapter(ShoppingCartActivity.this, shoppingList);
                                            shipping_cart_rv.setAdapter(mShoppingMallAdapter);
                                        }
                                        mShoppingMallAdapter.setOnItemClickLitener(new ShoppingMallAdapter.OnItemOpertionClickLitener() {
                                            @Override
                                            public void onItemClick(View view, int index, int position) {
                                                // The index and position come from the adapter and
                                                // are checked against the current list before use,
                                                // because the list can change between binding and
                                                // clicking.
                                                if (index < shoppingList.size() && position < shoppingList.get(index).getGoodsInventorys().size()) {
                                                    Intent intent = new Intent(ShoppingCartActivity.this, GoodsDetailsActivity.class);
                                                    intent.putExtra("ID", shoppingList.get(index).getGoodsInventorys().get(position).getGoods().getId() + "");
                                                    intent.putExtra("ShopsID", shoppingList.get(index).getShops().getId() + "");
                                                    startActivity(intent);
                                                }
                                            }
                                        });
                                        mShoppingMallAdapter.setOnItemSelectClickLitener(new ShoppingMallAdapter.OnItemSelectClickLitener() {

                                            @Override
                                            public void onItemClick(View view, int index, int position, boolean status) {//checkBox
                                                // Selection is limited to one shop group at a time.
                                                // Moving to a different group resets Alias and
                                                // records the new group before the other groups are
                                                // cleared below.
                                                if (Node_index != index) {
                                                    Alias = "";
                                                    Node_index = index;
                                                }
                                                MyLog.e("select====" + index, "===全部=======" + status);
                                                if (index < shoppingList.size() && position < shoppingList.get(index).getGoodsInventorys().size()) {
                                                    // The group flag is toggled from its own current
                                                    // value, and the status argument is not used for the
                                                    // decision.
                                                    if (shoppingList.get(index).isSelect()) {
                                                        shoppingList.get(index).setSelect(false);
                                                    } else {
                                                        shoppingList.get(index).setSelect(true);
                                                    }
                                                    shoppingList.get(index).setStatus("");
                                                    // Every other group and all its items are
                                                    // deselected, so totals never mix shops.
                                                    for (int i = 0; i < shoppingList.size(); i++) {
                                                        if (i != index) {
                                                            shoppingList.get(i).setSelect(false);
                                                            for (int j = 0; j < shoppingList.get(i).getGoodsInventorys().size(); j++)
                                                                shoppingList.get(i).getGoodsInventorys().get(j).setSelect(false);
                                                        } else {
                                                            if (shoppingList.get(index).isSelect()) {
                                                                for (int o = 0; o < shoppingList.get(index).getGoodsInventorys().size(); o++) {
                                                                    // Outside delete mode, the group checkbox skips
                                                                    // inventories that could not be bought, so only
                                                                    // purchasable items follow the group state. In
                                                                    // delete mode every item follows it, so
                                                                    // unpurchasable items can be picked for removal.
                                                                    if (!isDelete) {
                                                                        boolean isIntegration = false;
                                                                        if (shoppingList.get(index).getGoodsInventorys().get(o).getGoodsIntegrationsGroups().size() > 0) {
                                                                            for (int d = 0; d < shoppingList.get(index).getGoodsInventorys().get(o).getGoodsIntegrationsGroups().size(); d++) {
                                                                                if (shoppingList.get(index).getGoodsInventorys().get(o).getGoodsIntegrationsGroups().get(d).getSelectGoodsIntegrations().size() > 0) {
                                                                                    for (int e = 0; e < shoppingList.get(index).getGoodsInventorys().get(o).getGoodsIntegrationsGroups().get(d).getSelectGoodsIntegrations().size(); e++) {
                                                                                        if (shoppingList.get(index).getGoodsInventorys().get(o).getGoodsIntegrationsGroups().get(d).getSelectGoodsIntegrations().get(e).getGoodsIntegration().getGoods().isPurchase()
                                                                                                || shoppingList.get(index).getGoodsInventorys().get(o).getGoodsIntegrationsGroups().get(d).getSelectGoodsIntegrations().get(e).getGoodsIntegration().getGoods().getSupCount() <= 0) {
                                                                                            isIntegration = true;
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                        if (isIntegration || shoppingList.get(index).getGoodsInventorys().get(o).getGoods().isPurchase() ||
                                                                                shoppingList.get(index).getGoodsInventorys().get(o).getGoods().isFreePrice() || !shoppingList.get(index).getGoodsInventorys().get(o).getGoods().getStatus_().equals("PUBLISHED"))
                                                                            continue;

                                                                        // This step uses the isPurchaseOpenHours helper on
                                                                        // the inventory, not the goods flag used when
                                                                        // sorting. It also skips items with no stock source.
                                                                        if (isPurchaseOpenHours(shoppingList.get(index).getGoodsInventorys().get(o)) ||
                                                                                (!shoppingList.get(index).getGoodsInventorys().get(o).getGoods().isInventory() && shoppingList.get(index).getGoodsInventorys().get(o).getSupCount() <= 0 && !shoppingList.get(index).getGoodsInventorys().get(o).getGoods().isInfiniteInventory())
                                                                        )
                                                                            continue;
                                                                    }
                                                                    shoppingList.get(index).getGoodsInventorys().get(o).setSelect(shoppingList.get(index).isSelect());
                                                                }
                                                            } else {
                                                                // When the group was just deselected, all of its
                                                                // items are cleared, including ones skipped during
                                                                // selection.
                                                                shoppingList.get(i).setSelect(false);
                                                                for (int j = 0; j < shoppingList.get(i).getGoodsInventorys().size(); j++)
                                                                    shoppingList.get(i).getGoodsInventorys().get(j).setSelect(false);
                                                            }
                                                        }
                                                    }
                                                    setTotalInfo(index, position);
                                                    // The difference is recalculated only outside delete
                                                    // mode.
                                                    if (!isDelete) setDifference();
                                                }
                                            }
                                        });
                                        mShoppingMallAdapter.setOnItemSelectNodeClickLitener(new ShoppingMallAdapter.OnItemSelectClickLitener() {
                                            @Override
                                            public void onItemClick(View view, int index, int position, boolean status) {//checkBox
                                                // Same single-group rule as the group checkbox:
                                                // switching groups resets Alias first.
                                                if (Node_index != index) {
                                                    Alias = "";
                                                    Node_index = index;
                                                }
                                                MyLog.e("select====" + index, "=====" + position + "=====" + status);
                                                if (index < shoppingList.size() && position < shoppingList.get(index).getGoodsInventorys().size()) {
                                                    shoppingList.get(index).setStatus("");
                                                    for (int i = 0; i < shoppingList.size(); i++) {
                                                        if (i != index) {
                                                            shoppingList.get(i).setSelect(false);
                                                            for (int j = 0; j < shoppingList.get(i).getGoodsInventorys().size(); j++)
                                                                shoppingList.get(i).getGoodsInventorys().get(j).setSelect(false);
                                                        }
                                                    }
                                                    // The item ends up selected only when status is true
                                                    // and it was not already selected. Every other
                                                    // combination clears it.
                                                    if (status == shoppingList.get(index).getGoodsInventorys().get(position).isSelect())
                                                        shoppingList.get(index).getGoodsInventorys().get(position).setSelect(false);
                                                    else
                                                        shoppingList.get(index).getGoodsInventorys().get(position).setSelect(status);
                                                    // isSelect becomes true when at least one item is
                                                    // unselected. The group checkbox is therefore set
                                                    // only when every item is selected. The list is
                                                    // never empty here, because the bounds check needs
                                                    // position to be below its size.
                                                    boolean isSelect = false;
                                                    for (int o = 0; o < shoppingList.get(index).getGoodsInventorys().size(); o++) {
                                                        if (!shoppingList.get(index).getGoodsInventorys().get(o).isSelect())
                                                            isSelect = true;
                                                    }
                                                    if (!isSelect)
                                                        shoppingList.get(index).setSelect(true);
                                                    else shoppingList.get(index).setSelect(false);
                                                    setTotalInfo(index, position);
                                                    if (!isDelete) setDifference();
                                                }
                                            }
                                        });
                                        mShoppingMallAdapter.setOnItemSelectDeleteClickLitener(new ShoppingMallAdapter.OnItemSelectClickLitener() {
                                            @Override
                                            public void onItemClick(View view, int index, int position, boolean isDelete) {//删除购物车
                                                if (index < shoppingList.size() && position < shoppingList.get(index).getGoodsInventorys().size()) {
                                                    // ids is cleared so the request carries only the
                                                    // single id set below. The isDelete parameter hides
                                                    // the field of the same name inside this method.
                                                    mShoppingCartForm_.ids.clear();
                                                    mShoppingCartForm_.id = shoppingList.get(index).getGoodsInventorys().get(position).getId();
                                                    mShoppingCartForm_.opertionType = "DELETE";
                                                    getShosShoppingCart(index, position);//删除商品
                                                }
                                            }
                                        });
                                        mShoppingMallAdapter.setOnItemClickLitenerMinus_(new ShoppingMallAdapter.OnItemOpertionClickLitener() {

                                            @Override
                                            public void onItemClick(View view, int index, int position) {//减少商品数量
                                                if (index < shoppingList.size() && position < shoppingList.get(index).getGoodsInventorys().size()) {
                                                    // This form is reused for every add and subtract, so
                                                    // the id is reset and every list is cleared before
                                                    // being refilled from the clicked item.
                                                    mShoppingCartForm_opertionType.id = 0L;
                                                    mShoppingCartForm_opertionType.goodsId = shoppingList.get(index).getGoodsInventorys().get(position).getGoods().getId();
                                                    mShoppingCartForm_opertionType.inventoryId = shoppingList.get(index).getGoodsInventorys().get(position).getGoodsInventoryId();
                                                    mShoppingCartForm_opertionType.opertionType = "SUBTRACT";
                                                    mShoppingCartForm_opertionType.count = 1;
                                                    mShoppingCartForm_opertionType.goodsFeedingIds.clear();
                                                    mShoppingCartForm_opertionType.goodsIntegrationIds.clear();
                                                    mShoppingCartForm_opertionType.integrationForm.clear();
                                                    mShoppingCartForm.remark = "";
                                                    if (!TextUtils.isEmpty(shoppingList.get(index).getGoodsInventorys().get(position).getRemark()))
                                                        mShoppingCartForm.remark = shoppingList.get(index).getGoodsInventorys().get(position).getRemark();
                                                    if (shoppingList.get(index).getGoodsInventorys().get(position).getGoodsFeedings().size() > 0) {
                                                        for (int g = 0; g < shoppingList.get(index).getGoodsInventorys().get(position).getGoodsFeedings().size(); g++) {
                                                            mShoppingCartForm_opertionType.goodsFeedingIds.add(shoppingList.get(index).getGoodsInventorys().get(position).getGoodsFeedings().get(g).getId());
                                                        }
                                                    }
                                                    if (shoppingList.get(index).getGoodsInventorys().get(position).getGoodsIntegrationsGroups().size() > 0) {//组合商品
                                                        for (int gr = 0; gr < shoppingList.get(index).getGoodsInventorys().get(position).getGoodsIntegrationsGroups().size(); gr++) {
                                                            // An adjustable combination sends every
                                                            // goodsIntegration id. A fixed combination instead
                                                            // sends one rebuilt entry per selected component,
                                                            // carrying its integration id, inventory id, remark
                                                            // and package flag.
                                                            if (shoppingList.get(index).getGoodsInventorys().get(position).getGoodsIntegrationsGroups().get(gr).getGoodsIntegrations().size() > 0) {//可调整组合
                                                                for (int e = 0; e < shoppingList.get(index).getGoodsInventorys().get(position).getGoodsIntegrationsGroups().get(gr).getGoodsIntegrations().size(); e++) {
                                                                    mShoppingCartForm_opertionType.goodsIntegrationIds.add(shoppingList.get(index).getGoodsInventorys().get(position).getGoodsIntegrationsGroups().get(gr).getGoodsIntegrations().get(e).getId());
                                                                }
                                                            } else if (shoppingList.get(index).getGoodsInventorys().get(position).getGoodsIntegrationsGroups().get(gr).getSelectGoodsIntegrations().size() > 0) {//固定组合
                                                                for (int sg = 0; sg < shoppingList.get(index).getGoodsInventorys().get(position).getGoodsIntegrationsGroups().get(gr).getSelectGoodsIntegrations().size(); sg++) {
                                                                    BeanPurchaseServices mBeanPurchaseServices = shoppingList.get(index).getGoodsInventorys().get(position).getGoodsIntegrationsGroups().get(gr).getSelectGoodsIntegrations().get(sg);
                                                                    BeanPurchaseServices mBeanPurchaseServices_ = new BeanPurchaseServices();
                                                                    mBeanPurchaseServices_.setId(mBeanPurchaseServices.getGoodsIntegration().getId());
                                                                    mBeanPurchaseServices_.setGoodsInventoryId(mBeanPurchaseServices.getInventoryId());
                                                                    mBeanPurchaseServices_.setRemark(mBeanPurchaseServices.getRemark());
                                                                    mBeanPurchaseServices_.setPosActivePackge(mBeanPurchaseServices.isPosActivePackge());
                                                                    if (mBeanPurchaseServices_.getGoodsFeeding().size() > 0)
                                                                        mBeanPurchaseServices_.setGoodsFeeding(mBeanPurchaseServices.getGoodsFeeding());
                                                                    mShoppingCartForm_opertionType.integrationForm.add(mBeanPurchaseServices_);
                                                                }
                                                            }
                                                        }
                                                    }
                                                    // Reducing from a quantity of 1, or from a quantity
                                                    // equal to getSupCount(), goes through request type
                                                    // 0 (marked delete); any other quantity goes through
                                                    // type 1 (marked edit). For example, number 4 with
                                                    // supCount 6 edits, while number 1 deletes.
                                                    if (shoppingList.get(index).getGoodsInventorys().get(position).number == 1 || shoppingList.get(index).getGoodsInventorys().get(position).number == shoppingList.get(index).getGoodsInventorys().get(position).getSupCount())
                                                        getShosShoppingCart(0, index, position);//删除商品
                                                    else getShosShoppingCart(1, index, position);//编辑商品
                                                }
                                            }
                                        });
                                        mShoppingMallAdapter.setOnItemClickLitenerAdd_(new ShoppingMallAdapter.OnItemOpertionClickLitener() {
                                            @Override
                                            public void onItemClick(View view, int index, int position) {//增加商品数量
                                                if (index < shoppingList.size() && position < shoppingList.get(index).getGoodsInventorys().size()) {
                                                    mShoppingCartForm_opertionType.id = 0L;
                                                    mShoppingCartForm_opertionType.goodsId = shoppingList.get(index).getGoodsInventorys().get(position).getGoods().getId();
                                                    mShoppingCartForm_opertionType.inventoryId = shoppingList.get(index).getGoodsInventorys().get(position).getGoodsInventoryId();
                                                    mShoppingCartForm_opertionType.goodsFeedingIds.clear();
                                                    mShoppingCartForm_opertionType.goodsIntegrationIds.clear();
                                                    mShoppingCartForm.remark = "";
                                                    mShoppingCartForm_opertionType.integrationForm.clear();
                                                    if (!TextUtils.isEmpty(shoppingList.get(index).getGoodsInventorys().get(position).getRemark()))
                                                        mShoppingCartForm.remark = shoppingList.get(index).getGoodsInventorys().get(position).getRemark();
                                                    if (shoppingList.get(index).getGoodsInventorys().get(position).getGoodsFeedings().size() > 0) {
                                                        for (int g = 0; g < shoppingList.get(index).getGoodsInventorys().get(position).getGoodsFeedings().size(); g++) {
                                                            mShoppingCartForm_opertionType.goodsFeedingIds.add(shoppingList.get(index).getGoodsInventorys().get(position).getGoodsFeedings().get(g).getId());
                                                        }
                                                    }
                                                    if (shoppingList.get(index).getGoodsInventorys().get(position).getGoodsIntegrationsGroups().size() > 0) {//组合商品
                                                        for (int gr = 0; gr < shoppingList.get(index).getGoodsInventorys().get(position).getGoodsIntegrationsGroups().size(); gr++) {
                                                            // Same combination rule as for subtracting: all ids
                                                            // for an adjustable group, and rebuilt selected
                                                            // components for a fixed group.
                                                            if (shoppingList.get(index).getGoodsInventorys().get(position).getGoodsIntegrationsGroups().get(gr).getGoodsIntegrations().size() > 0) {//可调整组合
                                                                for (int e = 0; e < shoppingList.get(index).getGoodsInventorys().get(position).getGoodsIntegrationsGroups().get(gr).getGoodsIntegrations().size(); e++) {
                                                                    mShoppingCartForm_opertionType.goodsIntegrationIds.add(shoppingList.get(index).getGoodsInventorys().get(position).getGoodsIntegrationsGroups().get(gr).getGoodsIntegrations().get(e).getId());
                                                                }
                                                            } else if (shoppingList.get(index).getGoodsInventorys().get(position).getGoodsIntegrationsGroups().get(gr).getSelectGoodsIntegrations().size() > 0) {//固定组合
                                                                for (int sg = 0; sg < shoppingList.get(index).getGoodsInventorys().get(position).getGoodsIntegrationsGroups().get(gr).getSelectGoodsIntegrations().size(); sg++) {
                                                                    BeanPurchaseServices mBeanPurchaseServices = shoppingList.get(index).getGoodsInventorys().get(position).getGoodsIntegrationsGroups().get(gr).getSelectGoodsIntegrations().get(sg);
                                                                    BeanPurchaseServices mBeanPurchaseServices_ = new BeanPurchaseServices();
                                                                    mBeanPurchaseServices_.setId(mBeanPurchaseServices.getGoodsIntegration().getId());
                                                                    mBeanPurchaseServices_.setGoodsInventoryId(mBeanPurchaseServices.getInventoryId());
                                                                    mBeanPurchaseServices_.setRemark(mBeanPurchaseServices.getRemark());
                                                                    mBeanPurchaseServices_.setPosActivePackge(mBeanPurchaseServices.isPosActivePackge());
                                                                    if (mBeanPurchaseServices_.getGoodsFeeding().size() > 0)
                                                                        mBeanPurchaseServices_.setGoodsFeeding(mBeanPurchaseServices.getGoodsFeeding());
                                                                    mShoppingCartForm_opertionType.integrationForm.add(mBeanPurchaseServices_);
                                                                }
                                                            }
                                                        }
                                                    }

                                                    MyLog.e("getSupCount", "==========" + shoppingList.get(index).getGoodsInventorys().get(position).getSupCount());
                                                    // Adding is refused when stock is limited (neither
                                                    // isInventory nor infinite inventory) and the
                                                    // quantity already reaches getSupCount(), or the
                                                    // item is flagged as having insufficient inventory.
                                                    // For example, number 3 with supCount 3 shows the
                                                    // alert and sends no request.
                                                    if (!shoppingList.get(index).getGoodsInventorys().get(position).getGoods().isInventory() &&
                                                            !shoppingList.get(index).getGoodsInventorys().get(position).getGoods().isInfiniteInventory() &&
                                                            (shoppingList.get(index).getGoodsInventorys().get(position).number >= shoppingList.get(index).getGoodsInventorys().get(position).getSupCount() ||
                                                            shoppingList.get(index).getGoodsInventorys().get(position).isInsufficientInventory())) {
                                                        showAlertDialog("庫存不足");
                                                        return;
                                                    }
                                                    // The operation type and count are set only after
                                                    // the stock check passes, so a refused add leaves no
                                                    // ADD on the shared form.
                                                    mShoppingCartForm_opertionType.opertionType = "ADD";
                                                    mShoppingCartForm_opertionType.count = 1;
                                                    getShosShoppingCart(1, index, position);//编辑商品
                                                }
                                            }
                                        });
                                        mShoppingMallAdapter.setOnItemHourClickLitener(new ShoppingMallAdapter.OnItemOpertionClickLitener() {
                                            @Override
                                            public void onItemClick(View view, int index, int position) {
                                                goods_hour_dialog(shoppingList.get(index).getGoodsInventorys().get(position).getGoods().getPurchaseOpenHours());
                                            }
                                        });

                                    }
                                    // Paging continues only without a ShopsID extra. Each further
                                    // page is requested with isRefresh true, so the existing
                                    // adapter is notified rather than replaced. The early return
                                    // skips setSelectAll and setDifference until the last page has
                                    // arrived.
                                    if (shoppingList.size() < totalElements) {
                                        if (getIntent().getStringExtra("ShopsID") == null) {
                                            page++;
                                            getShosShoppingCartList(true);
                                            return;
                                        } else {
                                            setSelectAll();
                                            // In delete mode the method stops after setSelectAll,
                                            // so setDifference is not called.
                                            if (isDelete) return;
                                        }
                                    } else {
                                        setSelectAll();
                                        if (isDelete) return;
                                    }
                                    // Alias is cleared before setDifference runs on the fully
                                    // loaded list.
                                    Alias = "";
                                    setDifference();
                                    return;
                                }
                            }
                        }
                    } else if (resultCode == 100003) {
                        showToast("登陸失效");
                        startLoginActivity();
                        return;
                    }
                } else {
                    if (resultCode == 100003) {
                        showToast("登陸失效");
                        startLoginActivity();
                        return;
                    }
                }
                // Every path that does not return above ends here. That includes a failed
                // response, a result code other than 0 or 100003, a missing obj or
                // shoppingCartGoodses, and an empty or missing content array, so an empty cart is
                // also reported through setOnError.
                setOnError();
            }
        });
    }

}
