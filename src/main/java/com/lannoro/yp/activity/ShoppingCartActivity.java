/*
 * Shows the user's shopping cart grouped by shop, lets the user change quantities, select or
 * delete items, and hands the chosen items to the order screen. Cart pages are fetched through
 * ResourceApi into shoppingList, and each group's items are reordered so purchasable ones come
 * first. Adapter callbacks change selection flags on that shared list, then recompute totals
 * through getPrice, getSelect and setDifference. Quantity changes and deletions go to the server
 * through the two getShosShoppingCart overloads, which either patch the local count or reload
 * every page from page 0. Checkout copies the orderable selected items into shoppingList_, warns
 * about items over stock, and checks today's opening range with setCalculate and setOpenHourStatus
 * before MakeOrderActivity starts.
 */
package com.lannoro.yp.activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.ShoppingMallAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.map.util.MapUtils;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.OpenHour;
import com.lannoro.yp.model.ShoppingCartForm;
import com.lannoro.yp.util.JSONUtils;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONObject;
import com.lannoro.yp.model.BaseBean;
import android.annotation.SuppressLint;
import android.content.IntentFilter;
import android.os.Build;
import android.widget.CompoundButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.model.BeanPromotion;
import com.lannoro.yp.model.TimeRange;
import com.lannoro.yp.util.TimeUtils;
import java.util.Calendar;
import java.util.Date;
import java.io.Serializable;

public class ShoppingCartActivity extends CustomActivity {

    /**
     * Set to the running instance in initViews and cleared in onDestroy only while it still points
     * to that instance, so destroying an older screen never wipes the reference held for a newer
     * one.
     */
    public static Context context;
    @BindView(R.id.btn_nav_save)
    FancyButton btn_nav_save;
    /**
     * Row view of the opening-hours dialog and its text view; autoOuterView replaces both on every
     * call, so they always refer to the row inflated last.
     */
    private View autoView;
    private TextView content_hours;
    @BindView(R.id.shipping_cart_rv)
    RecyclerView shipping_cart_rv;
    private ShoppingMallAdapter mShoppingMallAdapter;
    /**
     * Every cart group loaded so far, across all fetched pages, in the order handed to the
     * adapter; the adapter callbacks address it by their (index, position) pair, so clearing or
     * reordering it must be followed by a reload or notifyChanged.
     */
    private List<BeanPorcelainsGroups> shoppingList = new ArrayList<>();
    /**
     * Checkout copy built by order_type_layout: one new group per shop holding only the selected
     * items that may be ordered. startMakeOrderActivity and the stock dialog read its first
     * element.
     */
    private List<BeanPorcelainsGroups> shoppingList_ = new ArrayList<>();
    /**
     * Zero-based page for the next list request; each full reload clears shoppingList and sets
     * this back to 0 together, so the first page replaces the old contents rather than being
     * appended to them.
     */
    private int page = 0;
    /**
     * Total count reported with the last page; getShosShoppingCartList compares the number of
     * loaded groups with it to decide whether to fetch another page, and the scroll listener
     * compares the first group's item count with it.
     */
    private int totalElements = 0;
    @BindView(R.id.shipping_box_all)
    CheckBox shipping_box_all;
    @BindView(R.id.shopping_layout)
    LinearLayout shopping_layout;
    @BindView(R.id.shopping_rl_progress)
    RelativeLayout shopping_rl_progress;
    @BindView(R.id.shopping_total)
    TextView shopping_total;
    @BindView(R.id.shipping_tv_name)
    TextView shipping_tv_name;
    @BindView(R.id.order_type_layout)
    RelativeLayout order_type_layout;
    @BindView(R.id.shipping_auto_layout)
    LinearLayout shipping_auto_layout;
    @BindView(R.id.shipping_auto_iv)
    ImageView shipping_auto_iv;
    @BindView(R.id.shopping_total_amount)
    TextView shopping_total_amount;
    @BindView(R.id.shopping_preferential)
    TextView shopping_preferential;
    /**
     * The scroll listener only asks for another page while this is 0.
     */
    private int DataStatus = 0;
    /**
     * Form sent with every list request; the add and subtract handlers also write the tapped
     * item's remark into it, empty when the item has none.
     */
    private ShoppingCartForm mShoppingCartForm = new ShoppingCartForm();
    /**
     * Form for DELETE requests: the row delete button fills id with one item and clears ids, while
     * the bulk delete zeroes id and fills ids with every selected item.
     */
    private ShoppingCartForm mShoppingCartForm_ = new ShoppingCartForm();
    /**
     * Form for ADD and SUBTRACT requests. The same instance serves every tap, so each handler
     * clears its feeding, integration and integration-form lists before filling them again;
     * otherwise parts of an earlier item would be sent along.
     */
    private ShoppingCartForm mShoppingCartForm_opertionType = new ShoppingCartForm();
    /**
     * True while the cart is in manage mode: the bottom button then deletes instead of checking
     * out, selecting a shop selects all its items, and setDifference is not run so the delete
     * label stays.
     */
    private boolean isDelete=false;
    /**
     * Keeps at most two decimals and drops trailing zeros: 12.0 prints as 12, 12.5 as 12.5 and
     * 3.456 as 3.46. getPrice returns this text and callers parse it back with Double.valueOf.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.##");
    /**
     * True when self pickup is chosen. It makes setDifference use the startDistribution threshold
     * with zero freight, and is passed to MakeOrderActivity when there is no shopsChair extra.
     */
    private boolean isAuto=false;
    /**
     * Copied from the first checkout shop before the opening check; setOpenHourStatus refuses the
     * order outside the range only when this equals OPENHOUR.
     */
    private String ShopsDeliveryStatus;
    /**
     * Group the user last touched. A select callback for a different group clears Alias, so
     * setDifference chooses the delivery mode again for the new shop.
     */
    private int Node_index=-1;
    /**
     * Second opening schedule of the checkout shop, taken from the first entry of
     * getOpenHourMuiltes. While it is null, the checkout never tries a second range and
     * setOpenHourStatus shows the closed alert at once.
     */
    private OpenHour mOpenHourMuiltes=null;
    /**
     * Set to 1 when a second schedule is loaded and to 0 just before that schedule's range is
     * tried; setOpenHourStatus shows the closed alert only when it is 0 or no second schedule
     * exists, so the first failed range stays silent.
     */
    private int MuiltesS_Sttaus=0;
    /**
     * Stock warning dialog from supCount_dialog; its OK handler dismisses it through this field.
     */
    Dialog dialog_supCount = null;
    /**
     * Starts at 1. setCalculate sets it to 0 when it starts the order or shows the countdown, and
     * setOpenHourStatus when it starts the order; the checkout tries the second schedule only
     * while it is still 1.
     */
    private int Calculate=1;
    /**
     * Empty means setDifference must pick the delivery mode from the shop's method list. That pass
     * sets it to AUTO, after which setDifference follows the isAuto toggle until something clears
     * it again.
     */
    private String Alias="";
    /**
     * The two schedules shown in the goods hours dialog, filled from the first and second entries
     * of the hours JSON; a list with a single entry leaves openHourMuiltes2 holding whatever it
     * held before.
     */
    private OpenHour openHourMuiltes=new OpenHour();
    private OpenHour openHourMuiltes2=new OpenHour();
    private Dialog goodsDialog = null;
    /**
     * Freight computed by getSelect. Anything that adds it to the shown total must call getSelect
     * first, or it adds the freight of the previous selection.
     */
    private double FreightTotal=0;
    /**
     * Parallel lists filled together in getShopsPoint, so the boolean at index c of the server's
     * points answer belongs to the distribution id at index c.
     */
    private List<String> areaPath=new ArrayList<>();
    private List<Long> DistributionsId=new ArrayList<>();
    /**
     * Created in setContentView; every request method here goes through it, so none of them may
     * run before it exists.
     */
    private ResourceApi mResourceApi;
    // Reloads the cart from the first page when the cart contents change elsewhere
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("UPDATE_SHOPPING_CART_INFO")) {
                // Page and list are reset together so the first page replaces the stale list
                // instead of being appended to it.
                page=0;
                shoppingList.clear();
                getShosShoppingCartList(false);
            }
        }
    };
    /**
     * Inflates a fresh row on every call. initAutoHourData calls it before each addView because a
     * view that already has a parent cannot be added to hour_layout a second time; the row's
     * delete icon is hidden since the rows are read-only.
     */
    public void autoOuterView() {
        autoView = LayoutInflater.from(this).inflate(R.layout.content_hours, null);
        content_hours = (TextView) autoView.findViewById(R.id.content_hours);
        ImageView hours_iv_delete = (ImageView) autoView.findViewById(R.id.hours_iv_delete);
        hours_iv_delete.setVisibility(View.GONE);
    }

    /**
     * Toggles manage mode. Every group and item is unselected and each item's delete flag is set
     * to the mode being entered. Leaving manage mode restores the checkout bar, reselects the
     * default shop through setSelectAll and clears Alias so setDifference recomputes the delivery
     * hint. Entering it enables the bottom button for deletion, hides the pickup toggle and shows
     * the select-all box unchecked.
     */
    @OnClick(R.id.btn_nav_save)
    public void btn_nav_save(){
            shipping_box_all.setChecked(false);
        if (shoppingList.size()>0){
            for (int i=0;i<shoppingList.size();i++){
                    shoppingList.get(i).setSelect(false);
                for (int j=0;j<shoppingList.get(i).getGoodsInventorys().size();j++){
                    if (isDelete){
                        shoppingList.get(i).getGoodsInventorys().get(j).setDelete(false);
                    }else {
                        shoppingList.get(i).getGoodsInventorys().get(j).setDelete(true);
                    }
                    shoppingList.get(i).getGoodsInventorys().get(j).setSelect(false);
                }

            }
            if (mShoppingMallAdapter!=null){
                mShoppingMallAdapter.notifyChanged(shoppingList);
            }
        }
        if (isDelete){
            btn_nav_save.setText(getString(R.string.Management));
            isDelete=false;
            shipping_tv_name.setText(getString(R.string.Settlement_));
            shipping_box_all.setVisibility(View.GONE);
            shopping_layout.setVisibility(View.VISIBLE);
            // setSelectAll runs before setDifference so the selection, prices and FreightTotal it
            // reads belong to the freshly chosen default shop.
            setSelectAll();
            Alias="";
            setDifference();
        }else {
            order_type_layout.setEnabled(true);
            order_type_layout.setBackgroundResource(R.color.other_yellowColor);
            shipping_tv_name.setTextColor(getResources().getColor( R.color.black_important));
            shipping_auto_layout.setVisibility(View.GONE);
            btn_nav_save.setText(getString(R.string.complete));
            isDelete=true;
            shipping_tv_name.setText(getString(R.string.Delete));
            shipping_box_all.setVisibility(View.VISIBLE);
            shopping_layout.setVisibility(View.GONE);
            shipping_box_all.setChecked(false);
            shipping_box_all.setSelected(false);
        }
    }
 /**
  * Sums the selected items that can be bought: quantity within the item's getSupCount, not flagged
  * insufficient, not limited by purchase hours, and no blocked combo part. The unit price is the
  * item's getPrice_ when above 0, otherwise its goods' getPrice_, and each add-on in
  * getGoodsFeedings adds its own price per unit. For price_ 0, goods price_ 30, number 2 and one
  * add-on of 5 the sum is 30×2 + 5×2 = 70, returned as "70".
  */
 public String getPrice(){
        double price=0;
        for (int i=0;i<shoppingList.size();i++){
            for (int j=0;j<shoppingList.get(i).getGoodsInventorys().size();j++){
                if (shoppingList.get(i).getGoodsInventorys().get(j).isSelect()){
                    // Set when a combo part blocks the purchase. For an adjustable group
                    // (getGoodsIntegrations not empty) any part whose goods isPurchase counts; for
                    // a fixed group the chosen parts in getSelectGoodsIntegrations count when
                    // isPurchase or when their supCount is 0 or less.
                    boolean bl=false;
                    if (shoppingList.get(i).getGoodsInventorys().get(j).getGoodsIntegrationsGroups().size()>0){
                        for (int c=0;c<shoppingList.get(i).getGoodsInventorys().get(j).getGoodsIntegrationsGroups().size();c++){
                            if (shoppingList.get(i).getGoodsInventorys().get(j).getGoodsIntegrationsGroups().get(c).getGoodsIntegrations().size()>0){
                                for (int g=0;g<shoppingList.get(i).getGoodsInventorys().get(j).getGoodsIntegrationsGroups().get(c).getGoodsIntegrations().size();g++){
                                    if (shoppingList.get(i).getGoodsInventorys().get(j).getGoodsIntegrationsGroups().get(c).getGoodsIntegrations().get(g).getGoods().isPurchase()){
                                        bl=true;
                                    }
                                }
                            }else {
                                if (shoppingList.get(i).getGoodsInventorys().get(j).getGoodsIntegrationsGroups().get(c).getSelectGoodsIntegrations().size()>0){
                                    for (int g=0;g<shoppingList.get(i).getGoodsInventorys().get(j).getGoodsIntegrationsGroups().get(c).getSelectGoodsIntegrations().size();g++){
                                        if (shoppingList.get(i).getGoodsInventorys().get(j).getGoodsIntegrationsGroups().get(c).getSelectGoodsIntegrations().get(g).getGoodsIntegration().getGoods().isPurchase() ||  shoppingList.get(i).getGoodsInventorys().get(j).getGoodsIntegrationsGroups().get(c).getSelectGoodsIntegrations().get(g).getGoodsIntegration().getGoods().getSupCount()<=0){
                                            bl=true;
                                        }
                                    }
                                }
                            }

                        }
                    }
                    // All four checks must pass; an item failing any of them is left out of the
                    // sum but keeps its select flag.
                    if (shoppingList.get(i).getGoodsInventorys().get(j).number<= shoppingList.get(i).getGoodsInventorys().get(j).getSupCount()){
                        if (!shoppingList.get(i).getGoodsInventorys().get(j).isInsufficientInventory()){
                            if (!isPurchaseOpenHours(shoppingList.get(i).getGoodsInventorys().get(j))){
                                if (!bl){
                                    price=price+(shoppingList.get(i).getGoodsInventorys().get(j).getPrice_()>0?shoppingList.get(i).getGoodsInventorys().get(j):shoppingList.get(i).getGoodsInventorys().get(j).getGoods()).getPrice_()* shoppingList.get(i).getGoodsInventorys().get(j).number;
                                    if (shoppingList.get(i).getGoodsInventorys().get(j).getGoodsFeedings().size()>0){
                                        for (int c=0;c<shoppingList.get(i).getGoodsInventorys().get(j).getGoodsFeedings().size();c++){

                                            price=price+shoppingList.get(i).getGoodsInventorys().get(j).getGoodsFeedings().get(c).getPrice()* shoppingList.get(i).getGoodsInventorys().get(j).number;
                                        }
                                    }
                                }

                            }

                        }

                    }

                }
            }
        }
     return decimalFormat.format(price);
 }
    /**
     * Recomputes FreightTotal and the freight label, and marks the select-all box selected only
     * when every item in every group is selected. Each selected item adds its goods' freight times
     * its quantity. Outside shopsChair mode every selected shop also adds a shop fee from its
     * distribution tiers or its basic freight, and an unselected shop adds one only before any
     * shop fee was added and while FreightTotal is already above 0. The tiers are compared with
     * getPrice(), the whole selected total, not a per-shop subtotal.
     */
    public void getSelect() {
     FreightTotal=0;
        boolean anyUnselected=false;
        // Set once a shop's freight has been added; later unselected shops add none
        boolean Freight=false;
        if (shoppingList.size()>0){
            for (int i=0;i<shoppingList.size();i++){
                for (int j=0;j<shoppingList.get(i).getGoodsInventorys().size();j++){
                    if (!shoppingList.get(i).getGoodsInventorys().get(j).isSelect()){
                        anyUnselected=true;
                    }else {
                        FreightTotal=FreightTotal+shoppingList.get(i).getGoodsInventorys().get(j).getGoods().getFreight()* shoppingList.get(i).getGoodsInventorys().get(j).number;
                     }

                }
                // With a shopsChair extra no shop fee is added at all; only per-item freight is
                // summed, and the label below shows 0.
                if (getIntent().getStringExtra("shopsChair") == null) {
                    if (shoppingList.get(i).isSelect()){
                        if (shoppingList.get(i).getShops().getShopsDistributions().size()>0){
                            // The distance to the shop is only logged and has no effect on the
                            // fee.
                            if (shoppingList.get(i).getShops().getLatitude()>0 &&
                                    shoppingList.get(i).getShops().getLongitude()>0 ){
                                MyLog.e("district","=========="+( CustomApplication.getLocation()!=null? MapUtils.calculateLineDistance(CustomApplication.getLocation().latitude,CustomApplication.getLocation().longitude,shoppingList.get(i).getShops().getLatitude(),shoppingList.get(i).getShops().getLongitude()):0));
                                }
                            double PurchaseMoney=0;
                            boolean pm=false;
                            // Every tier whose getPurchaseMoney is at or below the selected total
                            // matches, and the last match in list order wins. With tiers (100
                            // gives 20) and (200 gives 10), a total of 150 yields 20, a total of
                            // 250 yields 10, and a total of 80 matches none and falls back to
                            // getBasicFreight.
                            for (int k=0;k<shoppingList.get(i).getShops().getShopsDistributions().size();k++){
                                if (Double.valueOf(getPrice())>=shoppingList.get(i).getShops().getShopsDistributions().get(k).getPurchaseMoney()){
                                    MyLog.e("getPurchaseMoney","=="+"滿足"+"====="+shoppingList.get(i).getShops().getShopsDistributions().get(k).getPurchaseMoney());
                                    PurchaseMoney=shoppingList.get(i).getShops().getShopsDistributions().get(k).getDistribution();
                                    pm=true;
                                }
                            }
                            if (pm){
                                FreightTotal=FreightTotal+PurchaseMoney;
                            }else {
                                FreightTotal = FreightTotal + shoppingList.get(i).getShops().getBasicFreight();
                            }
                        }else {
                            FreightTotal = FreightTotal + shoppingList.get(i).getShops().getBasicFreight();
                        }
                        Freight=true;
                    }else {
                        // Once a shop fee has been added, later unselected shops are skipped;
                        // before that, an unselected shop is charged only if its own selected
                        // items already pushed FreightTotal above 0, e.g. one selected item with
                        // freight 5 and quantity 2 gives 10 and then the shop fee.
                        if (Freight){
                            continue;
                        }else {
                            if (FreightTotal>0){
                                if (shoppingList.get(i).getShops().getShopsDistributions().size()>0){
                                    double PurchaseMoney=0;
                                    boolean pm=false;
                                    if (shoppingList.get(i).getShops().getLatitude()>0 &&
                                            shoppingList.get(i).getShops().getLongitude()>0 ){
                                        MyLog.e("district","=========="+( CustomApplication.getLocation()!=null? MapUtils.calculateLineDistance(CustomApplication.getLocation().latitude,CustomApplication.getLocation().longitude,shoppingList.get(i).getShops().getLatitude(),shoppingList.get(i).getShops().getLongitude()):0));
                                    }
                                    for (int k=0;k<shoppingList.get(i).getShops().getShopsDistributions().size();k++){
                                        if (Double.valueOf(getPrice())>=shoppingList.get(i).getShops().getShopsDistributions().get(k).getPurchaseMoney()){
                                            MyLog.e("getPurchaseMoney","=="+"滿足"+"====="+shoppingList.get(i).getShops().getShopsDistributions().get(k).getPurchaseMoney());
                                            PurchaseMoney=shoppingList.get(i).getShops().getShopsDistributions().get(k).getDistribution();
                                            pm=true;
                                        }
                                    }
                                    if (pm){
                                        FreightTotal=FreightTotal+PurchaseMoney;
                                    }else {
                                        FreightTotal = FreightTotal + shoppingList.get(i).getShops().getBasicFreight();
                                    }
                                }else {
                                    FreightTotal = FreightTotal + shoppingList.get(i).getShops().getBasicFreight();
                                }
                                Freight=true;
                            }
                        }
                    }
                }

            }
            if (getIntent().getStringExtra("shopsChair") != null) {
                shopping_preferential.setText(getString(R.string.Freight) + ":" + "0");
            }else {
                // The currency symbol is read from the first item of the first group, and the
                // freight is formatted with decimalFormat.
                shopping_preferential.setText(getString(R.string.Freight) + ":" + shoppingList.get(0).getGoodsInventorys().get(0).getGoods().getCurrency() + decimalFormat.format(FreightTotal));
            }
        }else {
            shopping_preferential.setText(getString(R.string.Freight) + ":" + "0");
        }

        // setSelected rather than setChecked, so the box's look follows the items without firing
        // its OnCheckedChangeListener and changing every selection.
        shipping_box_all.setSelected(!anyUnselected);
    }    public void getShopsPoint() {
        areaPath.clear();
        DistributionsId.clear();
        for (int i=0;i<shoppingList.size();i++){
            for (int j=0;j<shoppingList.get(i).getShops().getShopsDistributions().size();j++){
                if (!TextUtils.isEmpty(shoppingList.get(i).getShops().getShopsDistributions().get(j).getAreaMapPath())){
                    DistributionsId.add(shoppingList.get(i).getShops().getShopsDistributions().get(j).getId());
                    areaPath.add(shoppingList.get(i).getShops().getShopsDistributions().get(j).getAreaMapPath());
                }
            }
        }
        if (areaPath.size() > 0 && CustomApplication.getLocation() != null) {
            mResourceApi.getShopsPoint(CustomApplication.getLocation().latitude,CustomApplication.getLocation().longitude,areaPath,new JSONObjectCallback() {
                @Override
                public void onError(Throwable e) {

                }
                @Override
                public void onResponse(JSONObject response) {
                    MyLog.e("response", "===========" + response);
                    if (response.optBoolean("success")) {
                        if (response.optJSONObject("obj")!=null){
                            JSONObject obj=response.optJSONObject("obj");
                            if( obj.optJSONArray("points")!=null){
                                List<Boolean> points= JSONUtils.decodingBooleanList(obj.optJSONArray("points"));
                                if (DistributionsId.size()==points.size()){
                                    for (int c=0;c<DistributionsId.size();c++){
                                        for (int i=0;i<shoppingList.size();i++){
                                            for (int j=0;j<shoppingList.get(i).getShops().getShopsDistributions().size();j++){
                                                if (!TextUtils.isEmpty(shoppingList.get(i).getShops().getShopsDistributions().get(j).getAreaMapPath())){
                                                    // Each id is searched across all shops because the
                                                    // flat lists no longer record which shop a
                                                    // distribution came from.
                                                    if (shoppingList.get(i).getShops().getShopsDistributions().get(j).getId()==(DistributionsId.get(c))){
                                                        MyLog.e("匹配","======");
                                                        shoppingList.get(i).getShops().getShopsDistributions().get(j).setSelect(points.get(c));
                                                    }
                                                }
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
    }

    /**
     * Sends the DELETE prepared in mShoppingCartForm_. Result code 0 clears the list and reloads
     * every page from 0; another code with success true shows a delete-failed alert, and a
     * response with success false shows nothing. The progress dialog opened here is closed in
     * onFinish whatever the outcome.
     */
    public void getShosShoppingCart(int position, int type) {
        showProgressDialog();
        mResourceApi.getShosShoppingCart(token,mShoppingCartForm_,new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {

            }
            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "============" + response);
                if (response.optBoolean("success")) {
                    if (response.optInt("resultCode", -1) == 0) {
                                    shoppingList.clear();
                                    page=0;
                                    getShosShoppingCartList(false);
                    }else {
                        showAlertDialog("刪除失敗");
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }
        });
    }


    // 購物車操作 ADD：加購物車  SUBTRACT:減購物車
    public void getShosShoppingCart(final int type, final int groupIndex, final int goodsIndex) {
        mResourceApi.getShosShoppingCart(token, mShoppingCartForm_opertionType, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {


            }

            @Override
            public void onResponse(JSONObject response) {

                MyLog.e("購物車操作", "============" + response);

                boolean success = response.optBoolean("success");
                // A missing resultCode becomes 99999, which matches none of the known codes, so
                // the cart reloads and 99999 is passed to showCodeMessing.
                int resultCode = response.optInt("resultCode", 99999);

                if (success) {
                    //resultCode  0:成功
                    if (resultCode == 0) {

                        if (type != 0) {
                            if (mShoppingCartForm_opertionType.opertionType.equals("ADD")) {
                                BeanPurchaseServices beanPurchaseServices = shoppingList.get(groupIndex).getGoodsInventorys().get(goodsIndex);
                                beanPurchaseServices.number = beanPurchaseServices.number + 1;
                            } else if (mShoppingCartForm_opertionType.opertionType.equals("SUBTRACT")) {
                                BeanPurchaseServices beanPurchaseServices = shoppingList.get(groupIndex).getGoodsInventorys().get(goodsIndex);
                                // Keeps the local quantity from going below 0.
                                if (beanPurchaseServices.number > 0) {
                                    beanPurchaseServices.number = beanPurchaseServices.number - 1;
                                }
                            }
                            mShoppingMallAdapter.notifyChanged(shoppingList);
                            //不刷新設置數量
                            setTotalInfo(groupIndex, goodsIndex);
                            // In manage mode setDifference is skipped so it cannot replace the
                            // delete label on the bottom button with a checkout hint.
                            if (!isDelete) {
                                setDifference();
                            }
                        } else {
                            shoppingList.clear();
                            page = 0;
                            getShosShoppingCartList(false);
                        }
                    } else if (resultCode == 200001) {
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
                } else {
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


    /**
     * Fetches one page of the cart, appends its groups to shoppingList, then decides whether to
     * fetch the next page, select a default shop, or report an empty cart. Without a ShopsID extra
     * it calls itself with page + 1 and isRefresh true until the number of loaded groups reaches
     * totalElements, so selection and delivery hints are computed only after the last page. The
     * adapter listeners are set again after every page. Any response that misses all the returns
     * ends in setOnError, while code 100003 sends the user to login.
     */
    public void getShosShoppingCartList(boolean isRefresh) {

        mResourceApi.getShosShoppingCartList(page, token, mShoppingCartForm, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onFinish() {
                // Runs for every outcome, so both the first-load progress dialog and the load-more
                // spinner are always hidden.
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
                                if (shoppingCartGoodses.optJSONArray("content") != null && shoppingCartGoodses.optJSONArray("content").length() > 0) {
                                    List<BaseBean> list = (List<BaseBean>) JSONUtils.getJSONArray(shoppingCartGoodses.optJSONArray("content"));
                                    for (BaseBean mBaseBean : list) {
                                        BeanPorcelainsGroups mBeanPorcelainsGroup = new BeanPorcelainsGroups(mBaseBean);
                                        // Every group takes the cart id from the enclosing obj,
                                        // not from its own JSON.
                                        mBeanPorcelainsGroup.setShoppingCartId(obj.optLong("shoppingCartId"));
                                        // Display flags set on every group before it reaches the
                                        // adapter; index is set to 1 only when the screen was
                                        // opened with a businessAdminId or shopsChair extra.
                                        mBeanPorcelainsGroup.viewType = 2;
                                        mBeanPorcelainsGroup.isNumber = 1;
                                        mBeanPorcelainsGroup.isShoppingCart = true;
                                        if (getIntent().getStringExtra("businessAdminId") != null || getIntent().getStringExtra("shopsChair") != null) {
                                            mBeanPorcelainsGroup.index = 1;
                                        }
                                        if (mBeanPorcelainsGroup.getGoodsInventorys().size() > 0) {
                                            // 可购买的商品排在前面，不可购买的排在后面
                                            List<BeanPurchaseServices> mList = new ArrayList<>();
                                            List<BeanPurchaseServices> mList1 = new ArrayList<>();
                                            // Stable split: items keep their server order inside
                                            // the buyable part and inside the rest, e.g. [A
                                            // blocked, B ok, C ok] becomes [B, C, A]. An item is
                                            // buyable when no chosen combo part is isPurchase or
                                            // out of stock, its goods are PUBLISHED, not
                                            // isPurchase, not isFreePrice and not limited by
                                            // purchase hours, and it has inventory through
                                            // isInventory, a supCount above 0 or infinite
                                            // inventory.
                                            for (int c = 0; c < mBeanPorcelainsGroup.getGoodsInventorys().size(); c++) {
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
                                        // With a ShopsID extra only that shop's group is kept; the
                                        // id is compared as text.
                                        if (getIntent().getStringExtra("ShopsID") == null || getIntent().getStringExtra("ShopsID").equals(mBeanPorcelainsGroup.getShops().getId() + ""))
                                            shoppingList.add(mBeanPorcelainsGroup);
                                    }
                                    if (shoppingList.size() > 0) {
                                        btn_nav_save.setVisibility(View.VISIBLE);
                                        // A refresh with an existing adapter only notifies it; the
                                        // first page, or a reload with isRefresh false, builds a
                                        // new adapter over the same shoppingList.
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
                                                // Positions from the adapter are checked against the
                                                // current list before use, since the list may have
                                                // been cleared and refilled since the row was drawn.
                                                if (index < shoppingList.size() && position < shoppingList.get(index).getGoodsInventorys().size()) {
                                                    Intent intent = new Intent(ShoppingCartActivity.this, GoodsDetailsActivity.class);
                                                    intent.putExtra("ID", shoppingList.get(index).getGoodsInventorys().get(position).getGoods().getId() + "");
                                                    intent.putExtra("ShopsID", shoppingList.get(index).getShops().getId() + "");
                                                    startActivity(intent);
                                                }
                                            }
                                        });
                                        // Shop checkbox: toggles the shop and keeps one shop
                                        // selected by clearing every other group and its items.
                                        // When the shop becomes selected, outside manage mode only
                                        // items passing the tests below are selected, while in
                                        // manage mode all of them are; when it becomes unselected
                                        // all its items are cleared. The totals are then
                                        // recomputed, and the delivery hint too outside manage
                                        // mode.
                                        mShoppingMallAdapter.setOnItemSelectClickLitener(new ShoppingMallAdapter.OnItemSelectClickLitener() {

                                            @Override
                                            public void onItemClick(View view, int index, int position, boolean status) {//checkBox
                                                if (Node_index != index) {
                                                    Alias = "";
                                                    Node_index = index;
                                                }
                                                MyLog.e("select====" + index, "===全部=======" + status);
                                                if (index < shoppingList.size() && position < shoppingList.get(index).getGoodsInventorys().size()) {
                                                    if (shoppingList.get(index).isSelect()) {
                                                        shoppingList.get(index).setSelect(false);
                                                    } else {
                                                        shoppingList.get(index).setSelect(true);
                                                    }
                                                    shoppingList.get(index).setStatus("");
                                                    for (int i = 0; i < shoppingList.size(); i++) {
                                                        if (i != index) {
                                                            shoppingList.get(i).setSelect(false);
                                                            for (int j = 0; j < shoppingList.get(i).getGoodsInventorys().size(); j++)
                                                                shoppingList.get(i).getGoodsInventorys().get(j).setSelect(false);
                                                        } else {
                                                            if (shoppingList.get(index).isSelect()) {
                                                                for (int o = 0; o < shoppingList.get(index).getGoodsInventorys().size(); o++) {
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
                                                                        // Items failing either test are skipped and keep
                                                                        // whatever select flag they had before.
                                                                        if (isIntegration || shoppingList.get(index).getGoodsInventorys().get(o).getGoods().isPurchase() ||
                                                                                shoppingList.get(index).getGoodsInventorys().get(o).getGoods().isFreePrice() || !shoppingList.get(index).getGoodsInventorys().get(o).getGoods().getStatus_().equals("PUBLISHED"))
                                                                            continue;

                                                                        // Purchase-hour limited items are skipped, and so
                                                                        // are items with no inventory flag, no stock and no
                                                                        // infinite inventory; isPurchaseOpenHours reads only
                                                                        // the goods flag, so the current time plays no part.
                                                                        if (isPurchaseOpenHours(shoppingList.get(index).getGoodsInventorys().get(o)) ||
                                                                                (!shoppingList.get(index).getGoodsInventorys().get(o).getGoods().isInventory() && shoppingList.get(index).getGoodsInventorys().get(o).getSupCount() <= 0 && !shoppingList.get(index).getGoodsInventorys().get(o).getGoods().isInfiniteInventory())
                                                                        )
                                                                            continue;
                                                                    }
                                                                    shoppingList.get(index).getGoodsInventorys().get(o).setSelect(shoppingList.get(index).isSelect());
                                                                }
                                                            } else {
                                                                shoppingList.get(i).setSelect(false);
                                                                for (int j = 0; j < shoppingList.get(i).getGoodsInventorys().size(); j++)
                                                                    shoppingList.get(i).getGoodsInventorys().get(j).setSelect(false);
                                                            }
                                                        }
                                                    }
                                                    setTotalInfo(index, position);
                                                    if (!isDelete) setDifference();
                                                }
                                            }
                                        });
                                        // Item checkbox: clears every other group, then sets this
                                        // item from status. The item ends up selected only when
                                        // status is true and it was unselected; when status equals
                                        // its current flag, or status is false, it ends up
                                        // unselected. The shop is then selected only if all its
                                        // items are, so 3 of 3 selected selects it and 2 of 3 does
                                        // not.
                                        mShoppingMallAdapter.setOnItemSelectNodeClickLitener(new ShoppingMallAdapter.OnItemSelectClickLitener() {
                                            @Override
                                            public void onItemClick(View view, int index, int position, boolean status) {//checkBox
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
                                                    if (status == shoppingList.get(index).getGoodsInventorys().get(position).isSelect())
                                                        shoppingList.get(index).getGoodsInventorys().get(position).setSelect(false);
                                                    else
                                                        shoppingList.get(index).getGoodsInventorys().get(position).setSelect(status);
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
                                                    // Any bulk ids are cleared so only this single id is
                                                    // sent.
                                                    mShoppingCartForm_.ids.clear();
                                                    mShoppingCartForm_.id = shoppingList.get(index).getGoodsInventorys().get(position).getId();
                                                    mShoppingCartForm_.opertionType = "DELETE";
                                                    getShosShoppingCart(index, position);//删除商品
                                                }
                                            }
                                        });
                                        // Minus button: fills mShoppingCartForm_opertionType with
                                        // the item's goods id, inventory id, add-on ids and combo
                                        // parts so the request names the exact cart line, then
                                        // chooses between a full reload and a local decrement.
                                        mShoppingMallAdapter.setOnItemClickLitenerMinus_(new ShoppingMallAdapter.OnItemOpertionClickLitener() {

                                            @Override
                                            public void onItemClick(View view, int index, int position) {//减少商品数量
                                                if (index < shoppingList.size() && position < shoppingList.get(index).getGoodsInventorys().size()) {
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
                                                    // Adjustable combos send every part id; fixed combos
                                                    // send one new BeanPurchaseServices per chosen part,
                                                    // carrying the integration id, the part's inventory
                                                    // id, remark and package flag.
                                                    if (shoppingList.get(index).getGoodsInventorys().get(position).getGoodsIntegrationsGroups().size() > 0) {//组合商品
                                                        for (int gr = 0; gr < shoppingList.get(index).getGoodsInventorys().get(position).getGoodsIntegrationsGroups().size(); gr++) {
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
                                                    // A quantity of 1, or one equal to getSupCount, uses
                                                    // type 0 so the whole cart reloads after the server
                                                    // answers; any other quantity uses type 1 and is
                                                    // decremented locally. With number 3 and supCount 5
                                                    // the row shows 2 without a reload; with number 1
                                                    // the list is reloaded from page 0.
                                                    if (shoppingList.get(index).getGoodsInventorys().get(position).number == 1 || shoppingList.get(index).getGoodsInventorys().get(position).number == shoppingList.get(index).getGoodsInventorys().get(position).getSupCount())
                                                        getShosShoppingCart(0, index, position);//删除商品
                                                    else getShosShoppingCart(1, index, position);//编辑商品
                                                }
                                            }
                                        });
                                        // Plus button: builds the same identifying form as the
                                        // minus button, checks stock locally and then always sends
                                        // ADD with count 1 and type 1, so success only increments
                                        // the local quantity.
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
                                                    // The local stock check applies only to goods that
                                                    // are neither isInventory nor infinite. With number
                                                    // 5 and getSupCount 5 the alert shows and nothing is
                                                    // sent; with number 4 the request goes out and
                                                    // success makes it 5.
                                                    if (!shoppingList.get(index).getGoodsInventorys().get(position).getGoods().isInventory() &&
                                                            !shoppingList.get(index).getGoodsInventorys().get(position).getGoods().isInfiniteInventory() &&
                                                            (shoppingList.get(index).getGoodsInventorys().get(position).number >= shoppingList.get(index).getGoodsInventorys().get(position).getSupCount() ||
                                                            shoppingList.get(index).getGoodsInventorys().get(position).isInsufficientInventory())) {
                                                        showAlertDialog("庫存不足");
                                                        return;
                                                    }
                                                    mShoppingCartForm_opertionType.opertionType = "ADD";
                                                    mShoppingCartForm_opertionType.count = 1;
                                                    getShosShoppingCart(1, index, position);//编辑商品
                                                }
                                            }
                                        });
                                        mShoppingMallAdapter.setOnItemHourClickLitener(new ShoppingMallAdapter.OnItemOpertionClickLitener() {
                                            @Override
                                            public void onItemClick(View view, int index, int position) {
                                                // Passes the goods' raw purchase-hours JSON text to
                                                // goods_hour_dialog.
                                                goods_hour_dialog(shoppingList.get(index).getGoodsInventorys().get(position).getGoods().getPurchaseOpenHours());
                                            }
                                        });

                                    }
                                    // Paging compares the number of loaded groups with
                                    // totalElements. Without ShopsID the next page is requested
                                    // and this response stops here; with ShopsID no further page
                                    // is fetched. In manage mode setSelectAll only refreshes
                                    // totals, and the delivery hint is left untouched.
                                    if (shoppingList.size() < totalElements) {
                                        if (getIntent().getStringExtra("ShopsID") == null) {
                                            page++;
                                            getShosShoppingCartList(true);
                                            return;
                                        } else {
                                            setSelectAll();
                                            if (isDelete) return;
                                        }
                                    } else {
                                        setSelectAll();
                                        if (isDelete) return;
                                    }
                                    // Alias is cleared so setDifference picks the delivery mode
                                    // afresh for the shop just selected by setSelectAll.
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
                // Reached on a failed response, a missing obj or empty content, or a code other
                // than 0 and 100003; setOnError changes the screen only when no groups are loaded.
                setOnError();
            }
        });
    }


    /**
     * Builds a dialog listing a goods item's purchase hours. hours is JSON array text; empty text,
     * [] or the text null skip the rows. The first entry fills openHourMuiltes and the second
     * openHourMuiltes2, later entries are ignored, and initAutoHourData lays out one row per day.
     * If the dialog from an earlier call is still showing, the view built here is dropped and
     * nothing more happens.
     */
    public void goods_hour_dialog(String hours){
        View view = LayoutInflater.from(mContext).inflate(R.layout.goods_hour_dialog, null);

        LinearLayout hour_layout = view.findViewById(R.id.hour_layout);
        TextView goods_btn_ok = view.findViewById(R.id.goods_btn_ok);

        if (!TextUtils.isEmpty(hours) && !hours.equals("[]") && !hours.equals("null")) {
            List<BaseBean> hour2 = JSONUtils.getJSONArray(hours);
            for (int i1 = 0; i1 < hour2.size(); i1++) {
                BaseBean jsonObject = hour2.get(i1);
                BeanPorcelainsGroups BeanPorcelainsGroups = new BeanPorcelainsGroups(jsonObject);

                if(i1 ==0){
                    openHourMuiltes = BeanPorcelainsGroups.getOpenHour2();
                }else if (i1 ==1){
                    openHourMuiltes2 = BeanPorcelainsGroups.getOpenHour2();
                }
            }
            initAutoHourData(hour_layout);
        }

        goods_btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // Dismisses whichever dialog goodsDialog holds at the moment of the click.
               goodsDialog.dismiss();
            }
        });
        if(null != goodsDialog && goodsDialog.isShowing()){
            return;
        }

        goodsDialog = new Dialog(mContext, R.style.Bus_Ann_Dialog);
        goodsDialog.setContentView(view);
        // Back and outside taps cannot close it, so the OK button is the only way out.
        goodsDialog.setCancelable(false);
        goodsDialog.show();
    }

    /**
     * Fills hour_layout with one row per day, Sunday to Saturday, for each day where
     * openHourMuiltes has a range; a day with a range only in the second schedule gets no row. A
     * row is the day label, four spaces and the first range text, R.string.business_openhour_sell
     * when both hours are 0, or R.string.business_openhour_sell_ when the range has no text. A
     * usable second range is appended after two spaces, and then a first range shown as
     * business_openhour_sell is blanked.
     */
    public void initAutoHourData(LinearLayout hour_layout){

        //开始布局
        hour_layout.removeAllViews();

        if(openHourMuiltes.sunRange !=null) {
            String dayLabel = getString(R.string.Sunday)+"    ";
            String hoursText;
            // A null from toString_2 means the day has no range text and shows
            // business_openhour_sell_; a range from hour 0 to hour 0 shows business_openhour_sell.
            if(openHourMuiltes.sunRange.toString_2()!=null){
                if(openHourMuiltes.sunRange.startTime.hour == 0 && openHourMuiltes.sunRange.endTime.hour == 0){
                    hoursText = getString(R.string.business_openhour_sell);
                }else {
                    hoursText = openHourMuiltes.sunRange.toString_2();
                }
            }else {
                hoursText = getString(R.string.business_openhour_sell_);
            }
            String secondRange ="";
            String rowText;
            if(openHourMuiltes2!=null && openHourMuiltes2.sunRange !=null){

                // A second range is usable only when it has text and is not hour 0 to hour 0. With
                // a first range of 0 to 0 and a usable second range, the row reads the Sunday
                // label, an empty first part and the second range after two spaces.
                if(openHourMuiltes2.sunRange.toString_2()!=null && !(openHourMuiltes2.sunRange.startTime.hour == 0 && openHourMuiltes2.sunRange.endTime.hour == 0)){
                        if(hoursText.equals(getString(R.string.business_openhour_sell))){
                            hoursText ="";
                        }
                        secondRange ="  "+ openHourMuiltes2.sunRange.toString_2();
                }

                rowText = dayLabel + hoursText + secondRange;

                MyLog.e("text","====openHourMuiltes======" + rowText);
            }else {
                rowText = dayLabel + hoursText;

                MyLog.e("text","==========" + rowText);
            }
            autoOuterView();
            // content_hours was just repointed by autoOuterView, so the text lands on the row
            // about to be added.
            content_hours.setText(rowText);
            hour_layout.addView(autoView);
        }


        // Monday row: the same rule as Sunday, with the second range appended inline after two
        // spaces instead of through a separate variable.
        if(openHourMuiltes.monRange !=null){
            String dayLabel = getString(R.string.Monday)+"    ";
            String hoursText;
            if(openHourMuiltes.monRange.toString_2()!=null){
                if(openHourMuiltes.monRange.startTime.hour == 0 && openHourMuiltes.monRange.endTime.hour == 0){
                    hoursText = getString(R.string.business_openhour_sell);
                }else {
                    hoursText = openHourMuiltes.monRange.toString_2();
                }
            }else {
                hoursText = getString(R.string.business_openhour_sell_);
            }
            String rowText;
            if(openHourMuiltes2!=null && openHourMuiltes2.monRange !=null){

                if(openHourMuiltes2.monRange.toString_2()!=null && !(openHourMuiltes2.monRange.startTime.hour == 0 && openHourMuiltes2.monRange.endTime.hour == 0)){
                    if(hoursText.equals(getString(R.string.business_openhour_sell))){
                        hoursText ="";
                    }
                    rowText = dayLabel + hoursText +"  "+ openHourMuiltes2.monRange.toString_2();
                }else {
                    rowText = dayLabel + hoursText;
                }
            }else {
                rowText = dayLabel + hoursText;
            }
            autoOuterView();
            content_hours.setText(rowText);
            hour_layout.addView(autoView);
        }

        // Tuesday row, by the same rule; rows always appear Sunday first, whatever today is.
        if(openHourMuiltes.tueRange!=null){

            String dayLabel = getString(R.string.Tuesday)+"    ";
            String hoursText;
            if(openHourMuiltes.tueRange.toString_2()!=null){
                if(openHourMuiltes.tueRange.startTime.hour == 0 && openHourMuiltes.tueRange.endTime.hour == 0){
                    hoursText = getString(R.string.business_openhour_sell);
                }else {
                    hoursText = openHourMuiltes.tueRange.toString_2();
                }
            }else {
                hoursText = getString(R.string.business_openhour_sell_);
            }
            String rowText;
            if(openHourMuiltes2!=null && openHourMuiltes2.tueRange !=null){

                if(openHourMuiltes2.tueRange.toString_2()!=null && !(openHourMuiltes2.tueRange.startTime.hour == 0 && openHourMuiltes2.tueRange.endTime.hour == 0)){
                    if(hoursText.equals(getString(R.string.business_openhour_sell))){
                        hoursText ="";
                    }
                    rowText = dayLabel + hoursText +"  "+ openHourMuiltes2.tueRange.toString_2();
                }else {
                    rowText = dayLabel + hoursText;
                }
            }else {
                rowText = dayLabel + hoursText;
            }
            autoOuterView();
            content_hours.setText(rowText);
            hour_layout.addView(autoView);

        }


        // Wednesday row; a first range of 0 to 0 is blanked only when a usable second range
        // replaces it, otherwise business_openhour_sell stays.
        if(openHourMuiltes.wedRange !=null){
            String dayLabel = getString(R.string.Wednesday)+"    ";
            String hoursText;
            if(openHourMuiltes.wedRange.toString_2()!=null){
                if(openHourMuiltes.wedRange.startTime.hour == 0 && openHourMuiltes.wedRange.endTime.hour == 0){
                    hoursText = getString(R.string.business_openhour_sell);
                }else {
                    hoursText = openHourMuiltes.wedRange.toString_2();
                }
            }else {
                hoursText = getString(R.string.business_openhour_sell_);
            }
            String rowText;
            if(openHourMuiltes2!=null && openHourMuiltes2.wedRange !=null){

                if(openHourMuiltes2.wedRange.toString_2()!=null && !(openHourMuiltes2.wedRange.startTime.hour == 0 && openHourMuiltes2.wedRange.endTime.hour == 0)){
                    if(hoursText.equals(getString(R.string.business_openhour_sell))){
                        hoursText ="";
                    }
                    rowText = dayLabel + hoursText +"  "+ openHourMuiltes2.wedRange.toString_2();
                }else {
                    rowText = dayLabel + hoursText;
                }

            }else {
                rowText = dayLabel + hoursText;
            }
            autoOuterView();
            content_hours.setText(rowText);
            hour_layout.addView(autoView);

        }

        // Thursday row; when both schedules hold 0 to 0 the second is unusable, so
        // business_openhour_sell appears once.
        if(openHourMuiltes.thuRange !=null){

            String dayLabel = getString(R.string.Thursday)+"    ";
            String hoursText;
            if(openHourMuiltes.thuRange.toString_2()!=null){
                if(openHourMuiltes.thuRange.startTime.hour == 0 && openHourMuiltes.thuRange.endTime.hour == 0){
                    hoursText = getString(R.string.business_openhour_sell);
                }else {
                    hoursText = openHourMuiltes.thuRange.toString_2();
                }
            }else {
                hoursText = getString(R.string.business_openhour_sell_);
            }
            String rowText;
            if(openHourMuiltes2!=null && openHourMuiltes2.thuRange !=null){

                if(openHourMuiltes2.thuRange.toString_2()!=null && !(openHourMuiltes2.thuRange.startTime.hour == 0 && openHourMuiltes2.thuRange.endTime.hour == 0)){
                    if(hoursText.equals(getString(R.string.business_openhour_sell))){
                        hoursText ="";
                    }
                    rowText = dayLabel + hoursText +"  "+ openHourMuiltes2.thuRange.toString_2();
                }else {
                    rowText = dayLabel + hoursText;
                }

            }else {
                rowText = dayLabel + hoursText;
            }
            autoOuterView();
            content_hours.setText(rowText);
            hour_layout.addView(autoView);

        }

        // Friday row; a first range with text plus a usable second range shows both, the second
        // two spaces after the first.
        if(openHourMuiltes.friRange !=null) {

            String dayLabel = getString(R.string.Friday)+"    ";
            String hoursText;
            if(openHourMuiltes.friRange.toString_2()!=null){
                if(openHourMuiltes.friRange.startTime.hour == 0 && openHourMuiltes.friRange.endTime.hour == 0){
                    hoursText = getString(R.string.business_openhour_sell);
                }else {
                    hoursText = openHourMuiltes.friRange.toString_2();
                }
            }else {
                hoursText = getString(R.string.business_openhour_sell_);
            }
            String rowText;
            if(openHourMuiltes2!=null && openHourMuiltes2.friRange !=null){

                if(openHourMuiltes2.friRange.toString_2()!=null && !(openHourMuiltes2.friRange.startTime.hour == 0 && openHourMuiltes2.friRange.endTime.hour == 0)){
                    if(hoursText.equals(getString(R.string.business_openhour_sell))){
                        hoursText ="";
                    }
                    rowText = dayLabel + hoursText +"  "+ openHourMuiltes2.friRange.toString_2();
                }else {
                    rowText = dayLabel + hoursText;
                }

            }else {
                rowText = dayLabel + hoursText;
            }

            autoOuterView();
            content_hours.setText(rowText);
            hour_layout.addView(autoView);
        }

        // Saturday row, which like Sunday collects the second range in a separate string before
        // joining it to the label.
        if(openHourMuiltes.satRange !=null){
            String dayLabel = getString(R.string.Saturday)+"    ";
            String hoursText;
            if(openHourMuiltes.satRange.toString_2()!=null){
                if(openHourMuiltes.satRange.startTime.hour == 0 && openHourMuiltes.satRange.endTime.hour == 0){
                    hoursText = getString(R.string.business_openhour_sell);
                }else {
                    hoursText = openHourMuiltes.satRange.toString_2();
                }
            }else {
                hoursText = getString(R.string.business_openhour_sell_);
            }
            String rowText;
            if(openHourMuiltes2!=null && openHourMuiltes2.satRange !=null){
                String secondRange = "";
               if(openHourMuiltes2.satRange.toString_2()!=null && !(openHourMuiltes2.satRange.startTime.hour == 0 && openHourMuiltes2.satRange.endTime.hour == 0)){
                   if(hoursText.equals(getString(R.string.business_openhour_sell))){
                       hoursText ="";
                   }
                   secondRange+= "  "+openHourMuiltes2.satRange.toString_2();
               }

                rowText = dayLabel + hoursText + secondRange;
             }else {
                rowText = dayLabel + hoursText;
            }

            autoOuterView();
            content_hours.setText(rowText);
            hour_layout.addView(autoView);
        }


    }


    /**
     * Sets up the list, the load-more scroll listener and the select-all box, starts the first
     * page load with the progress dialog showing, and registers the cart-update receiver that
     * onDestroy unregisters.
     */
    @Override
    @SuppressLint("WrongConstant")
    protected void initViews() {
        super.initViews();
        context = this;
        btn_nav_save.setText(getString(R.string.Management));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        shipping_cart_rv.setLayoutManager(layoutManager);
        shipping_cart_rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads more only when the first group already holds at least 10 items but fewer
                // than totalElements, DataStatus is 0, the list is at its bottom and scrolling has
                // stopped.
                if (shoppingList.size() > 0 &&  shoppingList.get(0).getGoodsInventorys().size()>0 && shoppingList.get(0).getGoodsInventorys().size() >=10  && shoppingList.get(0).getGoodsInventorys().size() < totalElements && DataStatus == 0) {
                    if (isSlideToBottom(recyclerView)) { // 滑到底部
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) { //停止状态

                            shopping_rl_progress.setVisibility(View.VISIBLE);
                            page++;
                            getShosShoppingCartList(true);
                        }
                    }
                }
            }
        });
        // Applies isCheck to every group and item in all shops, unlike the shop checkbox, and then
        // only refreshes the adapter; no price or freight is recalculated here.
        shipping_box_all.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton view, boolean isCheck){
                // Setting the same state again does not fire the listener a second time, because
                // CompoundButton ignores an unchanged checked state.
                shipping_box_all.setChecked(isCheck);
                for (int i = 0; i <shoppingList.size() ; i++) {
                    shoppingList.get(i).setSelect(isCheck);
                    for (int i1 = 0; i1 <shoppingList.get(i).getGoodsInventorys().size() ; i1++) {
                        shoppingList.get(i).getGoodsInventorys().get(i1).setSelect(isCheck);
                    }
                }
                if (mShoppingMallAdapter != null) {
                    mShoppingMallAdapter.notifyChanged(shoppingList);
                }
            }
        });

        showProgressDialog();
        getShosShoppingCartList(false);
        IntentFilter intentFilter = new IntentFilter("UPDATE_SHOPPING_CART_INFO");
        // From API 33 the receiver is registered as not exported, so broadcasts from other apps
        // are not delivered to it; older versions have no such flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, intentFilter);
        }

    }

    /**
     * Reads only the goods' purchase-hours flag; it does not compare the current time with those
     * hours.
     */
    public boolean isPurchaseOpenHours(BeanPurchaseServices beanPurchaseServices){

        return beanPurchaseServices.getGoods().isPurchaseOpenHours();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in initViews; unregistering a receiver that was never
        // registered throws IllegalArgumentException.
        unregisterReceiver(receiver);
        if (context == this) {
            context = null;
        }
    }


	/**
	 * Inflates the layout, sets up the toolbar, title and login state, and creates mResourceApi,
	 * which every request method here depends on.
	 */
	@Override
	protected void setContentView() {
		setContentView(R.layout.activity_shipping_cart);
		supportToolbar();
		setToolbarTitle(getString(R.string.Shopping_Cart));
		initLogin();

		mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);

	}

	//送出訂單或刪除商品
	@OnClick(R.id.order_type_layout) public void order_type_layout(){
		if (shoppingList.size()==0){
			showAlertDialog("請添加商品");
			return;
		}

		if (isDelete){

			mShoppingCartForm_.ids.clear();
			// The single id left by an earlier row delete is cleared before the selected ids are
			// added.
			mShoppingCartForm_.id=0L;

			for (int i=0;i<shoppingList.size();i++){

				for (int j=0;j<shoppingList.get(i).getGoodsInventorys().size();j++){

					if (shoppingList.get(i).getGoodsInventorys().get(j).isSelect()){
						mShoppingCartForm_.ids.add(shoppingList.get(i).getGoodsInventorys().get(j).getId());
					}

				}


			}

			if (mShoppingCartForm_.ids.size()==0){
				showAlertDialog("請選擇刪除商品");
				return;
			}

			mShoppingCartForm_.opertionType = "DELETE";
			getShosShoppingCart(0, 0);

		}else {
			shoppingList_.clear();
			// Summary rows for items that pass every status check but whose quantity exceeds
			// stock; they are only shown in the warning dialog.
			List<BeanPorcelainsGroups> mDeleteList = new ArrayList<>();//庫存不足的商品

			// Unit price times quantity for every selected item, including ones later dropped for
			// stock or status, and without add-on prices; it is handed to the order screen.
			double  Price = 0;//購買商品總金額

			for (int i = 0; i < shoppingList.size(); i++) {

				//商家
				BeanPorcelainsGroups shopsInfo = new BeanPorcelainsGroups();//商家資訊
				shopsInfo.viewType=2;
				// Each shop gets a new group carrying its id, shop, member discount and rule data,
				// with only the items that may be ordered.
				shopsInfo.setId(shoppingList.get(i).getId());
				shopsInfo.setShops(shoppingList.get(i).getShops());
				shopsInfo.setShopsMemberDiscountType(shoppingList.get(i).getShopsMemberDiscountType());
				shopsInfo.setShopsMember(shoppingList.get(i).isShopsMember());
				shopsInfo.setShopsMemberDiscount(shoppingList.get(i).getShopsMemberDiscount());
				shopsInfo.setDiscountMoney(shoppingList.get(i).getDiscountMoney());
				shopsInfo.setDiscountRules(shoppingList.get(i).getDiscountRules());
				shopsInfo.setPointRules(shoppingList.get(i).getPointRules());
				shopsInfo.setStatus("不顯示");

				if (getIntent().getStringExtra("businessAdminId")!=null
						||getIntent().getStringExtra("shopsChair")!=null){
					shopsInfo.index=1;
				}


				// A selected shop is always added, even when none of its items qualify; an
				// unselected shop is added only when at least one of its selected items qualifies.
				if (shoppingList.get(i).isSelect()) {
					//商品
					List<BeanPurchaseServices> mProductList = new ArrayList<>();//購買商品

					for (int j = 0; j < shoppingList.get(i).getGoodsInventorys().size(); j++) {
						if (shoppingList.get(i).getGoodsInventorys().get(j).isSelect()) {
							// count_ is copied from the live quantity so the order screen sees the
							// number shown in the cart.
							shoppingList.get(i).getGoodsInventorys().get(j).setCount_(shoppingList.get(i).getGoodsInventorys().get(j).number);

							if (shoppingList.get(i).getGoodsInventorys().get(j).getPrice_()>0){
								Price = Price + (shoppingList.get(i).getGoodsInventorys().get(j).getPrice_()
										* (double) shoppingList.get(i).getGoodsInventorys().get(j).number);
							}else {
								Price = Price + (shoppingList.get(i).getGoodsInventorys().get(j).getGoods().getPrice_()
										* (double) shoppingList.get(i).getGoodsInventorys().get(j).number);
							}


							boolean isOutGoods = false;
							//下架商品偵測
							if (shoppingList.get(i).getGoodsInventorys().get(j).getGoodsIntegrationsGroups().size()>0){
								for (int k=0;k<shoppingList.get(i).getGoodsInventorys().get(j).getGoodsIntegrationsGroups().size();k++){
									if (shoppingList.get(i).getGoodsInventorys().get(j).getGoodsIntegrationsGroups().get(k).getSelectGoodsIntegrations().size()>0){
										for (int l=0;l<shoppingList.get(i).getGoodsInventorys().get(j).getGoodsIntegrationsGroups().get(k).getSelectGoodsIntegrations().size();l++){
											if (shoppingList.get(i).getGoodsInventorys().get(j).getGoodsIntegrationsGroups().get(k).getSelectGoodsIntegrations().get(l).getGoodsIntegration().getGoods().isPurchase()){
												isOutGoods = true;
											}else if (!shoppingList.get(i).getGoodsInventorys().get(j).getGoodsIntegrationsGroups().get(k).getSelectGoodsIntegrations().get(l).getGoodsIntegration().getGoods().getStatus_().equals("PUBLISHED")){
												isOutGoods = true;
											}

										}
									}
								}
							}

							// An item qualifies when its goods are not isPurchase, are PUBLISHED,
							// have no disqualified part, and it has a supCount above 0 or infinite
							// inventory; items failing this are dropped without any message.
							if (!(shoppingList.get(i).getGoodsInventorys().get(j).getGoods().isPurchase())
									&& shoppingList.get(i).getGoodsInventorys().get(j).getGoods().getStatus_().equals("PUBLISHED")
									&& !isOutGoods && (shoppingList.get(i).getGoodsInventorys().get(j).getSupCount() > 0 || shoppingList.get(i).getGoodsInventorys().get(j).getGoods().isInfiniteInventory())) {

								boolean isInventory = false;//庫存不足
								// Finite stock with a quantity above getSupCount, or the
								// insufficient flag, moves the item to mDeleteList; number 4 with
								// supCount 3 is listed there with its photos, name and supCount 3
								// and is left out of the order.
								if (!shoppingList.get(i).getGoodsInventorys().get(j).getGoods().isInfiniteInventory() &&(shoppingList.get(i).getGoodsInventorys().get(j).number>shoppingList.get(i).getGoodsInventorys().get(j).getSupCount()||shoppingList.get(i).getGoodsInventorys().get(j).isInsufficientInventory())) {
									isInventory = true;
									BeanPorcelainsGroups app = new BeanPorcelainsGroups();
									app.setPhotos(shoppingList.get(i).getGoodsInventorys().get(j).getGoods().getPhotos());
									app.setSignName(shoppingList.get(i).getGoodsInventorys().get(j).getGoods().getFullName());
									app.setFullName(shoppingList.get(i).getGoodsInventorys().get(j).getGoods().getFullName());
									app.setSupCount(shoppingList.get(i).getGoodsInventorys().get(j).getSupCount());
									mDeleteList.add(app);
								}

								if (!isInventory) {
									mProductList.add(shoppingList.get(i).getGoodsInventorys().get(j));
								}
							}

						}
					}

					shopsInfo.setGoodsInventorys(mProductList);

				}else {

					// Selected items inside an unselected shop go through the same filtering as
					// above.
					List<BeanPurchaseServices> mProductList = new ArrayList<>();//購買商品

					for (int j = 0; j < shoppingList.get(i).getGoodsInventorys().size(); j++) {
						if(shoppingList.get(i).getGoodsInventorys().get(j).isSelect()){
							shoppingList.get(i).getGoodsInventorys().get(j).setCount_(shoppingList.get(i).getGoodsInventorys().get(j).number);

							if (shoppingList.get(i).getGoodsInventorys().get(j).getPrice_()>0){
								Price = Price + (shoppingList.get(i).getGoodsInventorys().get(j).getPrice_()
										* (double) shoppingList.get(i).getGoodsInventorys().get(j).number);
							}else {
								Price = Price + (shoppingList.get(i).getGoodsInventorys().get(j).getGoods().getPrice_()
										* (double) shoppingList.get(i).getGoodsInventorys().get(j).number);
							}

							boolean isOutGoods = false;
							//下架商品偵測
							if (shoppingList.get(i).getGoodsInventorys().get(j).getGoodsIntegrationsGroups().size()>0){
								for (int k=0;k<shoppingList.get(i).getGoodsInventorys().get(j).getGoodsIntegrationsGroups().size();k++){
									if (shoppingList.get(i).getGoodsInventorys().get(j).getGoodsIntegrationsGroups().get(k).getSelectGoodsIntegrations().size()>0){
										for (int l=0;l<shoppingList.get(i).getGoodsInventorys().get(j).getGoodsIntegrationsGroups().get(k).getSelectGoodsIntegrations().size();l++){
											if (shoppingList.get(i).getGoodsInventorys().get(j).getGoodsIntegrationsGroups().get(k).getSelectGoodsIntegrations().get(l).getGoodsIntegration().getGoods().isPurchase()){
												isOutGoods = true;
											}else if (!shoppingList.get(i).getGoodsInventorys().get(j).getGoodsIntegrationsGroups().get(k).getSelectGoodsIntegrations().get(l).getGoodsIntegration().getGoods().getStatus_().equals("PUBLISHED")){
												isOutGoods = true;
											}

										}
									}
								}
							}

							if (!(shoppingList.get(i).getGoodsInventorys().get(j).getGoods().isPurchase())
									&& shoppingList.get(i).getGoodsInventorys().get(j).getGoods().getStatus_().equals("PUBLISHED")
									&& !isOutGoods && (shoppingList.get(i).getGoodsInventorys().get(j).getSupCount() > 0 || shoppingList.get(i).getGoodsInventorys().get(j).getGoods().isInfiniteInventory())) {

								boolean isInventory = false;//庫存不足
								if (!shoppingList.get(i).getGoodsInventorys().get(j).getGoods().isInfiniteInventory() &&(shoppingList.get(i).getGoodsInventorys().get(j).number>shoppingList.get(i).getGoodsInventorys().get(j).getSupCount()||shoppingList.get(i).getGoodsInventorys().get(j).isInfiniteInventory())) {
									isInventory = true;
									BeanPorcelainsGroups app = new BeanPorcelainsGroups();
									app.setPhotos(shoppingList.get(i).getGoodsInventorys().get(j).getGoods().getPhotos());
									app.setSignName(shoppingList.get(i).getGoodsInventorys().get(j).getGoods().getFullName());
									app.setFullName(shoppingList.get(i).getGoodsInventorys().get(j).getGoods().getFullName());
									app.setSupCount(shoppingList.get(i).getGoodsInventorys().get(j).getSupCount());
									mDeleteList.add(app);
								}

								if (!isInventory) {
									mProductList.add(shoppingList.get(i).getGoodsInventorys().get(j));
								}
							}

						}
					}

					if (mProductList.size()>0){
						shopsInfo.setGoodsInventorys(mProductList);
					}else {
						continue;
					}



				}

				shoppingList_.add(shopsInfo);


			}

			//提示購買數量大於庫存的商品
			if (mDeleteList.size()>0){
				supCount_dialog(mDeleteList,shoppingList_,Price);
				return;
			}


			// Reached only when no shop is selected and no selected item qualified anywhere.
			if (shoppingList_.size()==0){
				showAlertDialog("請選擇商品");
				return;
			}

			// A ShopsID extra skips the opening-hours check and goes straight to the order screen.
			if(getIntent().getStringExtra("ShopsID") == null) {

				// Taken from the last BUSINESS delivery method of the first checkout shop, 0 when
				// there is none; setCalculate forwards it to setOpenHourStatus.
				int UseDeliveryTime = 0;

				if (shoppingList_.get(0).getShops().getGoodsDeliveryMethods() != null && shoppingList_.get(0).getShops().getGoodsDeliveryMethods().size() > 0) {
					List<BeanPromotion> deliveryMethods = shoppingList_.get(0).getShops().getGoodsDeliveryMethods();
					for (int i = 0; i < deliveryMethods.size(); i++) {

						if (deliveryMethods.get(i).getDeliveryMethodView().getAlias().equals("BUSINESS")) {
							UseDeliveryTime = deliveryMethods.get(i).getUseDeliveryTime();
						}
					}
				}else {
					UseDeliveryTime = 0;
				}
				MyLog.e("UseDeliveryTime","========="+UseDeliveryTime);

				//判斷營業狀態
				if (shoppingList_.get(0).getShops().getOpenHour()==null){
					return;
				}

				// A second schedule sets MuiltesS_Sttaus to 1, so a first range that fails stays
				// silent and the second range still gets its chance.
				if (shoppingList_.get(0).getShops().getOpenHourMuiltes().size()>0){
					mOpenHourMuiltes = shoppingList_.get(0).getShops().getOpenHourMuiltes().get(0).getOpenHour();
					MuiltesS_Sttaus = 1;
					MyLog.e("mOpenHourMuiltes","========="+mOpenHourMuiltes.HourMuiltesEncoding());
				}

				ShopsDeliveryStatus = shoppingList_.get(0).getShops().getShopsDeliveryStatus();
				OpenHour shopsOpenHour = shoppingList_.get(0).getShops().getOpenHour();

				// A shop open all day skips the time check and falls through to
				// startMakeOrderActivity.
				if (!shopsOpenHour.fullDay) {

					Date date = new Date();
					date.setTime(System.currentTimeMillis());
					// The weekday number and the local 24-hour time h and m pick today's range
					// below.
					int WeekDay_ = TimeUtils.getDayWeek_(this, TimeUtils.formatDate(date));
					MyLog.e("DayWeek","============"+WeekDay_);
					Calendar calendar = Calendar.getInstance();//日曆物件
					int h = calendar.get(Calendar.HOUR_OF_DAY);  //HOUR_OF_DAY 指示一天中的小时
					int m = calendar.get(Calendar.MINUTE);   //MINUTE 指示小时中的分钟
					//24小時制

					//1 = 星期日 … 7 = 星期六
					if (WeekDay_== 1){

						// Today's first range is tried; only when Calculate is still 1 afterwards
						// and a second schedule exists is MuiltesS_Sttaus cleared and the second
						// range tried, so a failure there shows the closed alert. When the first
						// try settled the outcome, the branch returns.
						setCalculate(h,m,shopsOpenHour.sunRange,UseDeliveryTime,Price);

						if (mOpenHourMuiltes!=null&&Calculate==1){
							MuiltesS_Sttaus = 0;
							setCalculate(h,m,mOpenHourMuiltes.sunRange,UseDeliveryTime,Price);

						}else {
							return;
						}
					}else if (WeekDay_== 2){

						setCalculate(h,m,shopsOpenHour.monRange,UseDeliveryTime,Price);

						if (mOpenHourMuiltes!=null&&Calculate==1){
							MuiltesS_Sttaus = 0;
							setCalculate(h,m,mOpenHourMuiltes.monRange,UseDeliveryTime,Price);

						}else {
							return;
						}

					}else if (WeekDay_== 3){
						setCalculate(h,m,shopsOpenHour.tueRange,UseDeliveryTime,Price);

						if (mOpenHourMuiltes!=null&&Calculate==1){
							MuiltesS_Sttaus = 0;
							setCalculate(h,m,mOpenHourMuiltes.tueRange,UseDeliveryTime,Price);

						}else {
							return;
						}

					}else if (WeekDay_== 4){
						setCalculate(h,m,shopsOpenHour.wedRange,UseDeliveryTime,Price);

						if (mOpenHourMuiltes!=null&&Calculate==1){
							MuiltesS_Sttaus = 0;
							setCalculate(h,m,mOpenHourMuiltes.wedRange,UseDeliveryTime,Price);

						}else {
							return;
						}

					}else if (WeekDay_== 5){
						setCalculate(h,m,shopsOpenHour.thuRange,UseDeliveryTime,Price);

						if (mOpenHourMuiltes!=null&&Calculate==1){
							MuiltesS_Sttaus = 0;
							setCalculate(h,m,mOpenHourMuiltes.thuRange,UseDeliveryTime,Price);

						}else {
							return;
						}

					}else if (WeekDay_== 6){
						setCalculate(h,m,shopsOpenHour.friRange,UseDeliveryTime,Price);

						if (mOpenHourMuiltes!=null&&Calculate==1){
							MuiltesS_Sttaus = 0;
							setCalculate(h,m,mOpenHourMuiltes.friRange,UseDeliveryTime,Price);

						}else {
							return;
						}

					}else if (WeekDay_== 7){
						setCalculate(h,m,shopsOpenHour.satRange,UseDeliveryTime,Price);

						if (mOpenHourMuiltes!=null&&Calculate==1){
							MuiltesS_Sttaus = 0;
							setCalculate(h,m,mOpenHourMuiltes.satRange,UseDeliveryTime,Price);

						}else {
							return;
						}

					}


					// Any order screen on this path is started from inside setCalculate or
					// setOpenHourStatus, so the call below is never reached here.
					return;
				}

			}
			startMakeOrderActivity(Price);

		}

	}
	/**
	 * Decides for one opening range whether the order may start now. A missing range, one without
	 * start and end, one with all four fields null, or one set to 0:00 to 0:00 goes to
	 * setOpenHourStatus. In the start hour the order starts unless the minute is earlier, which
	 * shows a countdown; after the start hour and up to the end hour it starts unless it is the
	 * end hour past its minute. For 09:30 to 21:00: 09:10 shows 20 minutes, 14:00 starts the
	 * order, and 21:05 or 08:00 go to setOpenHourStatus.
	 */
	public void setCalculate(int h,int m,TimeRange mTime,int times, double priceMax){
		if (mTime==null||(mTime!=null&&mTime.startTime==null&&mTime.endTime==null)||(mTime!=null&&mTime.startTime.hour==null&&mTime.startTime.minute==null&&mTime.endTime.hour==null&&mTime.endTime.minute==null)){
			setOpenHourStatus(priceMax,times);
			return;
		}
		// Null fields are filled with 0 on the range object itself, so the shop's schedule is
		// changed in place for later checks.
		if (mTime.startTime.hour==null){
			mTime.startTime.hour=0;
		}
		if (mTime.startTime.minute==null){
			mTime.startTime.minute=0;
		}
		if (mTime.endTime.hour==null){
			mTime.endTime.hour=0;
		}
		if (mTime.endTime.minute==null){
			mTime.endTime.minute=0;
		}

		//開放時間
		if (mTime.startTime.hour.intValue()==0&&mTime.startTime.minute.intValue()==0&&mTime.endTime.hour.intValue()==0&&mTime.endTime.minute.intValue()==0){
			//未設定時段
		}else if (h>=mTime.startTime.hour.intValue()){


			if (h==mTime.startTime.hour.intValue()){

				if (m<mTime.startTime.minute.intValue()){
					int ms = (mTime.startTime.minute.intValue()-m);
					Calculate = 0;
					showAlertDialog("距離營業還有"+ms+"分鐘");
					return;
				}else {
					Calculate = 0;
					startMakeOrderActivity(priceMax);
					return;
				}
			}else if (h<=mTime.endTime.hour.intValue()){
				//判斷結束時間
				if (h==mTime.endTime.hour.intValue())
				{



					if (m>mTime.endTime.minute.intValue()){

						setOpenHourStatus(priceMax,times);

						return;
					}
				}

				Calculate = 0;
				startMakeOrderActivity(priceMax);
				return;

			}

		}

		setOpenHourStatus(priceMax,times);

	}


	/**
	 * Updates the bottom button and totals for the delivery mode, only when there is no shopsChair
	 * extra. It sums the buyable selected items, priced as in getPrice, into price, which keeps
	 * growing across groups, and acts on the first group at which that sum is above 0. Self pickup
	 * compares price with startDistribution; delivery with the larger of startGivebution and
	 * startDistribution. Below the threshold the button shows the shortfall and is disabled; with
	 * nothing buyable it is disabled with a plain label.
	 */
	public void setDifference(){


		if (getIntent().getStringExtra("shopsChair")==null) {
			double price=0.0;
			boolean isfirst=false;
			boolean isArrival=false;
			for (int j = 0; j < shoppingList.size(); j++) {
				// Selected shops check quantity against the goods' getSupCount, unselected ones
				// against the item's own getSupCount; both branches otherwise price items the same
				// way.
				if(shoppingList.get(j).isSelect()==true){
					if (shoppingList.get(j).getGoodsInventorys().size() > 0) {
						for (int r = 0; r < shoppingList.get(j).getGoodsInventorys().size(); r++) {
							if(shoppingList.get(j).getGoodsInventorys().get(r).isSelect()==true){
								//***判断积分产品是否不可购买***
								boolean isIntegration=false;
								if(shoppingList.get(j).getGoodsInventorys().get(r).getGoodsIntegrationsGroups().size()>0){
									for(int k=0;k<shoppingList.get(j).getGoodsInventorys().get(r).getGoodsIntegrationsGroups().size();k++){
										if(shoppingList.get(j).getGoodsInventorys().get(r).getGoodsIntegrationsGroups().get(k).getGoodsIntegrations().size()>0){
											for(int c=0;c<shoppingList.get(j).getGoodsInventorys().get(r).getGoodsIntegrationsGroups().get(k).getGoodsIntegrations().size();c++){
												if(shoppingList.get(j).getGoodsInventorys().get(r).getGoodsIntegrationsGroups().get(k).getGoodsIntegrations().get(c).getGoods().isPurchase()==true){
													isIntegration=true;
												}

											}
										}else if(shoppingList.get(j).getGoodsInventorys().get(r).getGoodsIntegrationsGroups().get(k).getSelectGoodsIntegrations().size()>0){
											for(int c=0;c<shoppingList.get(j).getGoodsInventorys().get(r).getGoodsIntegrationsGroups().get(k).getSelectGoodsIntegrations().size();c++){
												if(shoppingList.get(j).getGoodsInventorys().get(r).getGoodsIntegrationsGroups().get(k).getSelectGoodsIntegrations().get(c).getGoodsIntegration().getGoods().isPurchase()==true||
														shoppingList.get(j).getGoodsInventorys().get(r).getGoodsIntegrationsGroups().get(k).getSelectGoodsIntegrations().get(c).getGoodsIntegration().getGoods().getSupCount()<=0){
													isIntegration=true;
												}
											}
										}
									}
								}
								if(shoppingList.get(j).getGoodsInventorys().get(r).number<=shoppingList.get(j).getGoodsInventorys().get(r).getGoods().getSupCount() && shoppingList.get(j).getGoodsInventorys().get(r).isInsufficientInventory()==false && isPurchaseOpenHours(shoppingList.get(j).getGoodsInventorys().get(r))==false&&isIntegration!=true)  {
									if (shoppingList.get(j).getGoodsInventorys().get(r).getPrice_() > 0) {
										price += shoppingList.get(j).getGoodsInventorys().get(r).getPrice_() * shoppingList.get(j).getGoodsInventorys().get(r).number;
									} else {
										price += shoppingList.get(j).getGoodsInventorys().get(r).getGoods().getPrice_() * shoppingList.get(j).getGoodsInventorys().get(r).number;
									}
									 if(shoppingList.get(j).getGoodsInventorys().get(r).getGoodsFeedings().size()>0) {
										for (int i = 0; i < shoppingList.get(j).getGoodsInventorys().get(r).getGoodsFeedings().size(); i++) {
											price+=shoppingList.get(j).getGoodsInventorys().get(r).getGoodsFeedings().get(i).getPrice()* shoppingList.get(j).getGoodsInventorys().get(r).number;
										}
									}
								}
							}
						}
						if(price>0){
							isfirst=true;
						}
					}
				}else {
					if (shoppingList.get(j).getGoodsInventorys().size() > 0) {
						for (int r = 0; r < shoppingList.get(j).getGoodsInventorys().size(); r++) {

							if(shoppingList.get(j).getGoodsInventorys().get(r).isSelect()==true){

								//***判断积分产品是否不可购买***
								boolean isIntegration=false;
								if(shoppingList.get(j).getGoodsInventorys().get(r).getGoodsIntegrationsGroups().size()>0){
									for(int k=0;k<shoppingList.get(j).getGoodsInventorys().get(r).getGoodsIntegrationsGroups().size();k++){
										if(shoppingList.get(j).getGoodsInventorys().get(r).getGoodsIntegrationsGroups().get(k).getGoodsIntegrations().size()>0){
											for(int c=0;c<shoppingList.get(j).getGoodsInventorys().get(r).getGoodsIntegrationsGroups().get(k).getGoodsIntegrations().size();c++){
												if(shoppingList.get(j).getGoodsInventorys().get(r).getGoodsIntegrationsGroups().get(k).getGoodsIntegrations().get(c).getGoods().isPurchase()==true){
													isIntegration=true;
												}

											}
										}else if(shoppingList.get(j).getGoodsInventorys().get(r).getGoodsIntegrationsGroups().get(k).getSelectGoodsIntegrations().size()>0){
											for(int c=0;c<shoppingList.get(j).getGoodsInventorys().get(r).getGoodsIntegrationsGroups().get(k).getSelectGoodsIntegrations().size();c++){
												if(shoppingList.get(j).getGoodsInventorys().get(r).getGoodsIntegrationsGroups().get(k).getSelectGoodsIntegrations().get(c).getGoodsIntegration().getGoods().isPurchase()==true||
														shoppingList.get(j).getGoodsInventorys().get(r).getGoodsIntegrationsGroups().get(k).getSelectGoodsIntegrations().get(c).getGoodsIntegration().getGoods().getSupCount()<=0){
													isIntegration=true;
												}
											}
										}
									}
								}

								if(shoppingList.get(j).getGoodsInventorys().get(r).number<=shoppingList.get(j).getGoodsInventorys().get(r).getSupCount() && shoppingList.get(j).getGoodsInventorys().get(r).isInsufficientInventory()==false && isPurchaseOpenHours(shoppingList.get(j).getGoodsInventorys().get(r))==false&&isIntegration!=true) {

                                     price +=(shoppingList.get(j).getGoodsInventorys().get(r).getPrice_() > 0 ? shoppingList.get(j).getGoodsInventorys().get(r) : shoppingList.get(j).getGoodsInventorys().get(r).getGoods()).getPrice_() * shoppingList.get(j).getGoodsInventorys().get(r).number;
                                    if(shoppingList.get(j).getGoodsInventorys().get(r).getGoodsFeedings().size()>0){
                                        for(int i=0;i<shoppingList.get(j).getGoodsInventorys().get(r).getGoodsFeedings().size();i++){
                                            price+=shoppingList.get(j).getGoodsInventorys().get(r).getGoodsFeedings().get(i).getPrice()*shoppingList.get(j).getGoodsInventorys().get(r).number;
                                        }
                                    }
                                }

							}

						}
						if(price>0){
							isfirst=true;
						}

					}
				}
				MyLog.e("選擇商品price","============"+price);
				// isArrival lets only the first group with a positive sum drive the button and
				// totals.
				if (price>0&&isArrival==false){
					if (shoppingList.get(j).getShops().getGoodsDeliveryMethods() != null&&shoppingList.get(j).getShops().getGoodsDeliveryMethods().size()>0) {

								List<BeanPromotion> goodsDeliveryMethods=shoppingList.get(j).getShops().getGoodsDeliveryMethods();


								if (goodsDeliveryMethods.size() > 0) {
									MyLog.e("goodsDeliveryMethods","============"+goodsDeliveryMethods.size());
									double distriution;
									//"NEXT":自取, "":未选择配送方式, 其他:配送
									String moeny="";
									//是否已显示还差金额
									boolean retrunType=false;
									// Empty Alias: the mode comes from the method list, and Alias
									// becomes AUTO so later calls follow isAuto instead. The first
									// method decides: BUSINESS means delivery with freight, AUTO
									// means self pickup with zero freight. Later methods either
									// reveal the pickup toggle or, while isAuto is false,
									// recompute the delivery shortfall.
									if(TextUtils.isEmpty(Alias)){

											for(int e=0;e<goodsDeliveryMethods.size();e++){
												MyLog.e("選擇getAlias","============"+goodsDeliveryMethods.get(e).getDeliveryMethodView().getAlias());
												Alias="AUTO";
												 if(e==0){
													 if (goodsDeliveryMethods.get(e).getDeliveryMethodView().getAlias().equals("BUSINESS")) {
														 // With startGivebution 150, startDistribution 100
														 // and price 120 the threshold is 150 and the button
														 // shows a shortfall of 30 in the first item's
														 // currency; with price 160 nothing is short and the
														 // button is enabled.
														 if(shoppingList.get(j).getShops().getStartGivebution()>shoppingList.get(j).getShops().getStartDistribution()){
															 if (price < shoppingList.get(j).getShops().getStartGivebution()) {
																 distriution=shoppingList.get(j).getShops().getStartGivebution()-price;
																  retrunType=true;
															 }else {
																 distriution=0;
															 }
														 }else {
															 if (price < shoppingList.get(j).getShops().getStartDistribution()) {
																 distriution=shoppingList.get(j).getShops().getStartDistribution()-price;
																 retrunType=true;
															 }else {
																 distriution=0;

															 }
														 }
													 	if(distriution>0){
															shipping_tv_name.setText("還差"+shoppingList.get(0).getGoodsInventorys().get(0).getGoods().getCurrency()+decimalFormat.format(distriution));
															order_type_layout.setEnabled(false);
															shipping_tv_name.setTextColor(getResources().getColor(R.color.white));
															order_type_layout.setBackgroundResource(R.color.auxiliary_weak);
														}else {
													 		order_type_layout.setEnabled(true);
															shipping_tv_name.setTextColor(getResources().getColor(R.color.black_important));
															order_type_layout.setBackgroundResource(R.color.other_yellowColor);
														}
														isAuto = false;
														shipping_auto_iv.setImageResource(R.drawable.service_unselect_icon);
														shopping_preferential.setText(getString(R.string.Freight) + ":"+shoppingList.get(0).getGoodsInventorys().get(0).getGoods().getCurrency()+decimalFormat.format(FreightTotal));
														// The total adds FreightTotal, as last computed by
														// getSelect, to the current getPrice.
														double main=FreightTotal+Double.valueOf(getPrice());
														shopping_total.setText(shoppingList.get(0).getGoodsInventorys().get(0).getGoods().getCurrency()+decimalFormat.format(main));
														shopping_total_amount.setText(shoppingList.get(0).getGoodsInventorys().get(0).getGoods().getCurrency()+getPrice());
													} else if (goodsDeliveryMethods.get(e).getDeliveryMethodView().getAlias().equals("AUTO")) {


														// Self pickup uses startDistribution alone: price 80
														// against 100 shows a shortfall of 20 and disables
														// the button, price 120 enables it.
														if (price < shoppingList.get(j).getShops().getStartDistribution()) {
															distriution=shoppingList.get(j).getShops().getStartDistribution()-price;
															order_type_layout.setEnabled(false);
															order_type_layout.setBackgroundResource(R.color.auxiliary_weak);
															shipping_tv_name.setTextColor(getResources().getColor(R.color.white));
															shipping_tv_name.setText("還差"+shoppingList.get(0).getGoodsInventorys().get(0).getGoods().getCurrency()+decimalFormat.format(distriution));
															retrunType=true;
														}else {
															order_type_layout.setEnabled(true);
															shipping_tv_name.setTextColor(getResources().getColor(R.color.black_important));
															order_type_layout.setBackgroundResource(R.color.other_yellowColor);
														}
															shipping_auto_layout.setVisibility(View.VISIBLE);
														isAuto=true;
														shipping_auto_iv.setImageResource(R.drawable.service_select_icon);
														shopping_preferential.setText(getString(R.string.Freight) +":$0");
														shopping_total.setText(shoppingList.get(0).getGoodsInventorys().get(0).getGoods().getCurrency()+getPrice());
														shopping_total_amount.setText(shoppingList.get(0).getGoodsInventorys().get(0).getGoods().getCurrency()+getPrice());
														// NEXT later labels the button for pickup and keeps
														// the toggle visible only when the shop offers more
														// than one method.
														moeny="NEXT";
													}
												}else {
													 if (goodsDeliveryMethods.get(e).getDeliveryMethodView().getAlias().equals("AUTO")) {
														 shipping_auto_layout.setVisibility(View.VISIBLE);
														 moeny="AUTO";
													}else if (goodsDeliveryMethods.get(e).getDeliveryMethodView().getAlias().equals("BUSINESS")){
														 if(isAuto==false){
															 if(shoppingList.get(j).getShops().getStartGivebution()>shoppingList.get(j).getShops().getStartDistribution()){
																 if (price < shoppingList.get(j).getShops().getStartGivebution()) {
																	 distriution=shoppingList.get(j).getShops().getStartGivebution()-price;
																	 retrunType=true;
																 }else {


																	 distriution=0;
																 }
															 }else {
																 if (price < shoppingList.get(j).getShops().getStartDistribution()) {
																	 distriution=shoppingList.get(j).getShops().getStartDistribution()-price;
																	 retrunType=true;
																 }else {
																	 distriution=0;

																 }
															 }

															 if(distriution>0){
																 shipping_tv_name.setText("還差"+shoppingList.get(0).getGoodsInventorys().get(0).getGoods().getCurrency()+decimalFormat.format(distriution));
																 order_type_layout.setEnabled(false);
																 shipping_tv_name.setTextColor(getResources().getColor(R.color.white));
																 order_type_layout.setBackgroundResource(R.color.auxiliary_weak);
															 }else {
																 order_type_layout.setEnabled(true);
																 shipping_tv_name.setTextColor(getResources().getColor(R.color.black_important));
																 order_type_layout.setBackgroundResource(R.color.other_yellowColor);
															 }
															 isAuto = false;
															 shipping_auto_iv.setImageResource(R.drawable.service_unselect_icon);

														 }
													}
												 }

											}

									}else {
										// Alias already set: the isAuto toggle alone picks the
										// mode, so taps on shipping_auto_layout switch between
										// these two branches.
										if(isAuto==true ){
											if(price < shoppingList.get(j).getShops().getStartDistribution()){
												distriution=shoppingList.get(j).getShops().getStartDistribution()-price;
												order_type_layout.setEnabled(false);
												order_type_layout.setBackgroundResource(R.color.auxiliary_weak);
												shipping_tv_name.setTextColor(getResources().getColor(R.color.white));
												shipping_tv_name.setText("還差"+shoppingList.get(0).getGoodsInventorys().get(0).getGoods().getCurrency()+decimalFormat.format(distriution));
												retrunType=true;
											}else{

												shipping_tv_name.setTextColor(getResources().getColor(R.color.black_important));
												order_type_layout.setEnabled(true);
												order_type_layout.setBackgroundResource(R.color.other_yellowColor);
												retrunType=false;
											}

											shipping_auto_layout.setVisibility(View.VISIBLE);
											isAuto=true;
											shipping_auto_iv.setImageResource(R.drawable.service_select_icon);
											shopping_preferential.setText(getString(R.string.Freight) +":$0");
											shopping_total.setText(shoppingList.get(0).getGoodsInventorys().get(0).getGoods().getCurrency()+getPrice());
											shopping_total_amount.setText(shoppingList.get(0).getGoodsInventorys().get(0).getGoods().getCurrency()+getPrice());
											moeny="NEXT";
										}else{
											if(shoppingList.get(j).getShops().getStartGivebution()>shoppingList.get(j).getShops().getStartDistribution()){
												if (price < shoppingList.get(j).getShops().getStartGivebution()) {
													distriution=shoppingList.get(j).getShops().getStartGivebution()-price;
													retrunType=true;
												}else {
													distriution=0;
													retrunType=false;
												}
											}else {
												if (price < shoppingList.get(j).getShops().getStartDistribution()) {
													distriution=shoppingList.get(j).getShops().getStartDistribution()-price;
													retrunType=true;
												}else {
													distriution=0;
													retrunType=false;

												}
											}

											if (retrunType==false){
												shipping_tv_name.setTextColor(getResources().getColor(R.color.black_important));
												order_type_layout.setEnabled(true);
												order_type_layout.setBackgroundResource(R.color.other_yellowColor);
											}else {
												shipping_tv_name.setText("還差"+shoppingList.get(0).getGoodsInventorys().get(0).getGoods().getCurrency()+decimalFormat.format(distriution));
												order_type_layout.setEnabled(false);
												shipping_tv_name.setTextColor(getResources().getColor(R.color.white));
												order_type_layout.setBackgroundResource(R.color.auxiliary_weak);
											}

											isAuto = false;
											shipping_auto_iv.setImageResource(R.drawable.service_unselect_icon);

											shopping_preferential.setText(getString(R.string.Freight) + ":"+shoppingList.get(0).getGoodsInventorys().get(0).getGoods().getCurrency()+decimalFormat.format(FreightTotal));
											double main=FreightTotal+Double.valueOf(getPrice());
											shopping_total.setText(shoppingList.get(0).getGoodsInventorys().get(0).getGoods().getCurrency()+decimalFormat.format(main));
											shopping_total_amount.setText(shoppingList.get(0).getGoodsInventorys().get(0).getGoods().getCurrency()+getPrice());
											// USE, like AUTO, is neither NEXT nor empty, so below
											// only the label is reset when nothing is short and
											// the toggle's visibility is left as it is.
											moeny="USE";
										}
									}
									// The label is replaced only when nothing is short, so a
									// shortfall text set above stays visible.
									if(moeny.equals("NEXT")){
										if(retrunType==false){
											shipping_tv_name.setText("自取");
										}
										if(goodsDeliveryMethods.size()!=1){
											shipping_auto_layout.setVisibility(View.VISIBLE);
										}else {
											shipping_auto_layout.setVisibility(View.GONE);
										}
									}else {
										if(retrunType==false){
											shipping_tv_name.setText("結算");
										}
										if(moeny.equals("")){
											shipping_auto_layout.setVisibility(View.GONE);
										}
									}


								} else {
									// A shop without delivery methods gets the plain checkout
									// label and a disabled button.
									shipping_tv_name.setText("結算");
									order_type_layout.setEnabled(false);
									order_type_layout.setBackgroundResource(R.color.auxiliary_weak);

								}
							}
					isArrival=true;
					}
				}


			// No group had a positive buyable sum: checkout is disabled and labelled for pickup or
			// for checkout according to isAuto.
			if(isfirst==false){
				if(isAuto==true){
					shipping_tv_name.setText("自取");
				}else {
					shipping_tv_name.setText("結算");
				}

				order_type_layout.setEnabled(false);
				order_type_layout.setBackgroundResource(R.color.auxiliary_weak);
			}


		}
	}

	/**
	 * Resets the screen only when no groups are loaded: totals and freight go to 0 and the bar
	 * leaves manage mode; a failure after some groups loaded leaves everything as it is.
	 */
	public void setOnError() {
		if (shoppingList.size() == 0) {
			shopping_total.setText("0");
			shopping_total_amount.setText("0");
			shopping_total_amount.setText("0");
			shopping_preferential.setText(getString(R.string.Freight) + ":" + 0);
			btn_nav_save.setText(getString(R.string.Management));
			isDelete = false;
			shipping_tv_name.setText(getString(R.string.Settlement_));
			shipping_box_all.setVisibility(View.GONE);
			shopping_layout.setVisibility(View.VISIBLE);
			if (mShoppingMallAdapter != null) {
				mShoppingMallAdapter.notifyChanged(shoppingList);
			}
		}
	}
	/**
	 * Called when the current time is outside today's range or there is no usable range. Unless
	 * ShopsDeliveryStatus is OPENHOUR the order starts anyway. With OPENHOUR it shows the closed
	 * alert when there is no second schedule or MuiltesS_Sttaus is 0, and otherwise does nothing
	 * and leaves Calculate unchanged, so the caller can still try the second schedule.
	 */
	public void setOpenHourStatus(double PriceF, int Status){
		MyLog.e("ShopsDeliveryStatus","======" +ShopsDeliveryStatus);
		if ((!TextUtils.isEmpty(ShopsDeliveryStatus) && ShopsDeliveryStatus.equals("OTHER")) || TextUtils.isEmpty(ShopsDeliveryStatus) || !ShopsDeliveryStatus.equals("OPENHOUR")) {
			Calculate = 0;
			startMakeOrderActivity(PriceF);
		}else {
			if (mOpenHourMuiltes == null) {
				showAlertDialog("店鋪已打烊");
				return;
			} else {
				if (MuiltesS_Sttaus == 0) {
					showAlertDialog("店鋪已打烊");
					return;
				}
			}
		}
	}
	/**
	 * Selects a default shop and recomputes the totals. With a ShopsID extra the matching shop is
	 * selected, otherwise the first shop; only items passing the buyability tests are selected,
	 * and Node_index moves to that shop. In manage mode nothing is selected but the totals still
	 * refresh. getSelect runs before the total is built because the total reads FreightTotal.
	 */
	public void setSelectAll() {//全选
		if (getIntent().getStringExtra("ShopsID") != null) {
			if (shoppingList.size() > 0) {
				for (int i = 0; i < shoppingList.size(); i++) {
					// Long.valueOf throws NumberFormatException unless ShopsID is a decimal
					// number.
					if (Long.valueOf(getIntent().getStringExtra("ShopsID")) == shoppingList.get(i).getShops().getId()) {
						if (!isDelete) {
							Node_index = i;
							shoppingList.get(i).setSelect(true);
							for (int j = 0; j < shoppingList.get(i).getGoodsInventorys().size(); j++) {
								boolean IsBoolean = false;
								if (shoppingList.get(i).getGoodsInventorys().get(j).getGoodsIntegrationsGroups().size() > 0) {
									for (int k = 0; k < shoppingList.get(i).getGoodsInventorys().get(j).getGoodsIntegrationsGroups().size(); k++) {
										if (shoppingList.get(i).getGoodsInventorys().get(j).getGoodsIntegrationsGroups().get(k).getSelectGoodsIntegrations().size() > 0) {
											for (int l = 0; l < shoppingList.get(i).getGoodsInventorys().get(j).getGoodsIntegrationsGroups().get(k).getSelectGoodsIntegrations().size(); l++) {
												if (shoppingList.get(i).getGoodsInventorys().get(j).getGoodsIntegrationsGroups().get(k).getSelectGoodsIntegrations().get(l).getGoodsIntegration().getGoods().isPurchase() || shoppingList.get(i).getGoodsInventorys().get(j).getGoodsIntegrationsGroups().get(k).getSelectGoodsIntegrations().get(l).getGoodsIntegration().getGoods().getSupCount() <= 0) {
													IsBoolean = true;
												}
											}
										}
									}
								}
								if (shoppingList.get(i).getGoodsInventorys().get(j).getSupCount() > 0 && !shoppingList.get(i).getGoodsInventorys().get(j).getGoods().isPurchase() && !shoppingList.get(i).getGoodsInventorys().get(j).getGoods().isFreePrice() && shoppingList.get(i).getGoodsInventorys().get(j).getGoods().getStatus_().equals("PUBLISHED") && !isPurchaseOpenHours(shoppingList.get(i).getGoodsInventorys().get(j)) && !IsBoolean && (shoppingList.get(i).getGoodsInventorys().get(j).getSupCount() > 0 || shoppingList.get(i).getGoodsInventorys().get(j).getGoods().isInfiniteInventory())){
									shoppingList.get(i).getGoodsInventorys().get(j).setSelect(true);
								}
							}
						}
					}
				}
				shopping_total_amount.setText(shoppingList.get(0).getGoodsInventorys().get(0).getGoods().getCurrency() + getPrice()); //设置累计价格
			}
		}else{
			if (shoppingList.size() > 0) {
				if (!isDelete) {
					Node_index = 0;
					shoppingList.get(0).setSelect(true);
					for (int i = 0; i < shoppingList.get(0).getGoodsInventorys().size(); i++) {
						boolean IsBoolean = false;
						if (shoppingList.get(0).getGoodsInventorys().get(i).getGoodsIntegrationsGroups().size() > 0) {
							for (int j = 0; j < shoppingList.get(0).getGoodsInventorys().get(i).getGoodsIntegrationsGroups().size(); j++) {
								if (shoppingList.get(0).getGoodsInventorys().get(i).getGoodsIntegrationsGroups().get(j).getSelectGoodsIntegrations().size() > 0) {
									for (int k = 0; k < shoppingList.get(0).getGoodsInventorys().get(i).getGoodsIntegrationsGroups().get(j).getSelectGoodsIntegrations().size(); k++) {
										if (shoppingList.get(0).getGoodsInventorys().get(i).getGoodsIntegrationsGroups().get(j).getSelectGoodsIntegrations().get(k).getGoodsIntegration().getGoods().isPurchase() || shoppingList.get(0).getGoodsInventorys().get(i).getGoodsIntegrationsGroups().get(j).getSelectGoodsIntegrations().get(k).getGoodsIntegration().getGoods().getSupCount() <= 0) {
											IsBoolean = true;
										}
									}
								}
							}
						}
						if (!shoppingList.get(0).getGoodsInventorys().get(i).getGoods().isPurchase() && !shoppingList.get(0).getGoodsInventorys().get(i).getGoods().isFreePrice() && shoppingList.get(0).getGoodsInventorys().get(i).getGoods().getStatus_().equals("PUBLISHED") && !isPurchaseOpenHours(shoppingList.get(0).getGoodsInventorys().get(i)) && !IsBoolean && (shoppingList.get(0).getGoodsInventorys().get(i).getSupCount() > 0 || shoppingList.get(0).getGoodsInventorys().get(i).getGoods().isInfiniteInventory())) {
							shoppingList.get(0).getGoodsInventorys().get(i).setSelect(true);
						}
					}
				}
				shopping_total_amount.setText(shoppingList.get(0).getGoodsInventorys().get(0).getGoods().getCurrency() + getPrice()); //设置累计价格
			}
		}
		getSelect();
		double Price = 0;
		// With a shopsChair extra the total leaves freight out.
		if (getIntent().getStringExtra("shopsChair") != null) {
			Price = Double.valueOf(getPrice());
		}else {
			Price = FreightTotal + Double.valueOf(getPrice());
		}
		if (shoppingList.size() > 0) {
			if (shoppingList.get(0).getGoodsInventorys().size() > 0) {
				shopping_total.setText(shoppingList.get(0).getGoodsInventorys().get(0).getGoods().getCurrency() + decimalFormat.format(Price));
			} else {
				shopping_total.setText("0");
				shopping_total_amount.setText("0");
				shopping_preferential.setText(getString(R.string.Freight) + ":" + 0);
			}
		} else {
			shopping_total.setText("0");
			shopping_total_amount.setText("0");
			shopping_preferential.setText(getString(R.string.Freight) + ":" + 0);
		}
		if (mShoppingMallAdapter != null) {
			mShoppingMallAdapter.notifyChanged(shoppingList);
		}
	}
	/**
	 * Refreshes the totals after a change to one item, taking the currency from that item.
	 * getSelect must run before the total is computed because it rebuilds FreightTotal; for a
	 * price of 70 and FreightTotal 15 the total shows 85.
	 */
	public void setTotalInfo(int groupIndex, int childIndex) {
		shopping_total_amount.setText(shoppingList.get(groupIndex).getGoodsInventorys().get(childIndex).getGoods().getCurrency() + getPrice()); //设置累计价格
		mShoppingMallAdapter.notifyChanged(shoppingList);
		getSelect();
		double Price= Double.valueOf(getPrice()) + FreightTotal;
		shopping_total.setText(shoppingList.get(groupIndex).getGoodsInventorys().get(childIndex).getGoods().getCurrency() + decimalFormat.format(Price));
	}
	/**
	 * Flips self pickup and lets setDifference redraw; as Alias is set after the first pass, this
	 * toggle alone then decides the mode.
	 */
	@OnClick(R.id.shipping_auto_layout)
	public void shipping_auto_layout() {
		if (isAuto) {
			isAuto = false;
			shipping_auto_iv.setImageResource(R.drawable.service_unselect_icon);
		}else {
			isAuto = true;
			shipping_auto_iv.setImageResource(R.drawable.service_select_icon);
		}
		setDifference();
	}
	public void startLoginActivity(){
		Intent intent = new Intent(this, LoginActivity.class);
		// LoginActivity receives this screen's name in the status extra.
		intent.putExtra("status","ShoppingCartActivity");
		startActivity(intent);
	}
	/**
	 * Hands the checkout to MakeOrderActivity. shoppingList_ must hold at least one group, since
	 * its first shop supplies the delivery methods, which are attached only when non-empty.
	 * shopsChair is passed through when present, otherwise isAuto; businessAdminId is passed when
	 * present, and personCount defaults to 0. The Serializable cast works because shoppingList_ is
	 * an ArrayList.
	 */
	public void startMakeOrderActivity(double Price) {
		MyLog.e("getStartDistribution","=========" + shoppingList_.get(0).getShops().getStartDistribution());
		Intent intent = new Intent(this, MakeOrderActivity.class);
		intent.putExtra("shoppingList", (Serializable) shoppingList_);
		if (shoppingList_.get(0).getShops().getGoodsDeliveryMethods().size() > 0) {
			intent.putExtra("goodsDeliveryMethods",(Serializable)shoppingList_.get(0).getShops().getGoodsDeliveryMethods());
		}
		if (getIntent().getStringExtra("shopsChair") != null) {
			intent.putExtra("shopsChair", getIntent().getStringExtra("shopsChair"));
		}else {
			intent.putExtra("isAuto", isAuto);
		}
		if (getIntent().getStringExtra("businessAdminId") != null) {
			intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
		}
		intent.putExtra("personCount", getIntent().getIntExtra("personCount", 0));
		startActivity(intent);
	}



    /**
     * Lists the over-stock items and, on OK, continues checkout with the remaining items. The rows
     * are marked viewType 22 before the adapter sees them. When the first group of shopList has
     * items, OK repeats the opening-hours check from order_type_layout without a ShopsID extra, or
     * starts the order directly with one; the dialog closes in every case.
     */
    public void supCount_dialog(List<BeanPorcelainsGroups> beanpro, final List<BeanPorcelainsGroups> shopList, final double totalprice) {
        for (int sl = 0; sl < beanpro.size(); sl++) {
            beanpro.get(sl).viewType = 22;
        }
        View Dialog_view = LayoutInflater.from(this).inflate(R.layout.order_sup_count_dialog_layout, null);
        RecyclerView order_goods_layout = (RecyclerView) Dialog_view.findViewById(R.id.order_goods_layout);
        order_goods_layout.setLayoutManager(new LinearLayoutManager(this));
        ShoppingMallAdapter othersGoodsAdapter = new ShoppingMallAdapter(this, beanpro);
        order_goods_layout.setAdapter(othersGoodsAdapter);

        RelativeLayout order_ok = (RelativeLayout) Dialog_view.findViewById(R.id.order_ok);
        order_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shopList.size() > 0) {

                    if (shopList.get(0).getGoodsInventorys().size() > 0) {

                        if (getIntent().getStringExtra("ShopsID") == null) {


                            int UseDeliveryTime = 0;
                            // shopList is the shoppingList_ instance passed by order_type_layout,
                            // so reading either gives the same groups.
                            if (shoppingList_.get(0).getShops().getGoodsDeliveryMethods() != null) {
                                if (shoppingList_.get(0).getShops().getGoodsDeliveryMethods().size() > 0) {
                                    List<BeanPromotion> _ls = shoppingList_.get(0).getShops().getGoodsDeliveryMethods();
                                    for (int is = 0; is < _ls.size(); is++) {
                                        if (_ls.get(is).getDeliveryMethodView().getAlias().equals("BUSINESS")) {
                                            UseDeliveryTime = _ls.get(is).getUseDeliveryTime();

                                        }
                                    }
                                }
                            }

                            MyLog.e("UseDeliveryTime", "=========" + UseDeliveryTime);


                            // A shop without opening hours closes the dialog with no order and no
                            // message.
                            if (shoppingList_.get(0).getShops().getOpenHour() != null) {


                               if (shoppingList_.get(0).getShops().getOpenHourMuiltes().size() > 0) {
                                    mOpenHourMuiltes = shoppingList_.get(0).getShops().getOpenHourMuiltes().get(0).getOpenHour();
                                    MuiltesS_Sttaus = 1 ;
                                    MyLog.e("mOpenHourMuiltes", "=========" + mOpenHourMuiltes.HourMuiltesEncoding());
                                }

                                ShopsDeliveryStatus = shoppingList_.get(0).getShops().getShopsDeliveryStatus();

                                OpenHour OpenHour = shoppingList_.get(0).getShops().getOpenHour();

                                if (!OpenHour.fullDay) {
                                    Date dt = new Date();
                                    dt.setTime(System.currentTimeMillis());
                                    int DayWeek = TimeUtils.getDayWeek_(ShoppingCartActivity.this, TimeUtils.formatDate(dt));

                                    MyLog.e("DayWeek","============"+DayWeek);

                                    Calendar cal = Calendar.getInstance();
                                    int hour = cal.get(Calendar.HOUR_OF_DAY);
                                    int minute = cal.get(Calendar.MINUTE);

                                    // DayWeek runs from 1 (Sunday) to 7 (Saturday)
                                    switch (DayWeek) {
                                        case 1:
                                            setCalculate(hour, minute, OpenHour.sunRange, UseDeliveryTime, totalprice);

                                            // As at checkout, the second schedule is tried only
                                            // while Calculate is still 1 after the first range.
                                            if (mOpenHourMuiltes != null && Calculate == 1) {
                                                MuiltesS_Sttaus = 0 ;
                                                setCalculate(hour, minute, mOpenHourMuiltes.sunRange, UseDeliveryTime, totalprice);
                                            }


                                            break;
                                        case 2:
                                            setCalculate(hour, minute, OpenHour.monRange, UseDeliveryTime, totalprice);

                                            if (mOpenHourMuiltes != null && Calculate == 1) {
                                                MuiltesS_Sttaus = 0 ;
                                                setCalculate(hour, minute, mOpenHourMuiltes.monRange, UseDeliveryTime, totalprice);
                                            }
                                            break;
                                        case 3:
                                            setCalculate(hour, minute, OpenHour.tueRange, UseDeliveryTime, totalprice);

                                            if (mOpenHourMuiltes != null && Calculate == 1) {
                                                MuiltesS_Sttaus = 0 ;
                                                setCalculate(hour, minute, mOpenHourMuiltes.tueRange, UseDeliveryTime, totalprice);
                                            }
                                            break;
                                        case 4:
                                            setCalculate(hour, minute, OpenHour.wedRange, UseDeliveryTime, totalprice);
                                            if (mOpenHourMuiltes != null && Calculate == 1) {
                                                MuiltesS_Sttaus = 0 ;
                                                setCalculate(hour, minute, mOpenHourMuiltes.wedRange, UseDeliveryTime, totalprice);
                                            }
                                            break;
                                        case 5:
                                            setCalculate(hour, minute, OpenHour.thuRange, UseDeliveryTime, totalprice);

                                            if (mOpenHourMuiltes != null && Calculate == 1) {
                                                MuiltesS_Sttaus = 0 ;
                                                setCalculate(hour, minute, mOpenHourMuiltes.thuRange, UseDeliveryTime, totalprice);
                                            }
                                            break;
                                        case 6:
                                            setCalculate(hour, minute, OpenHour.friRange, UseDeliveryTime, totalprice);

                                            if (mOpenHourMuiltes != null && Calculate == 1) {
                                                MuiltesS_Sttaus = 0 ;
                                                setCalculate(hour, minute, mOpenHourMuiltes.friRange, UseDeliveryTime, totalprice);
                                            }
                                            break;
                                        case 7:
                                            setCalculate(hour, minute, OpenHour.satRange, UseDeliveryTime, totalprice);

                                            if (mOpenHourMuiltes != null && Calculate == 1) {
                                                MuiltesS_Sttaus = 0 ;
                                                setCalculate(hour, minute, mOpenHourMuiltes.satRange, UseDeliveryTime, totalprice);
                                            }
                                            break;
                                        default:
                                            break;
                                    }
                                } else {

                                    // A shop open all day starts the order at once.
                                    startMakeOrderActivity(totalprice);
                                }
                            }
                        } else {
                            startMakeOrderActivity(totalprice);
                        }

                    }
                }
                // Dismissed whatever the outcome, including when the order was refused or nothing
                // was done.
                dialog_supCount.dismiss();

            }
        });
        dialog_supCount = new Dialog(this, R.style.Bus_Ann_Dialog);

        dialog_supCount.setContentView(Dialog_view);
        // Not cancellable, so OK is the only way out and always runs the checkout logic above.
        dialog_supCount.setCancelable(false);
        dialog_supCount.show();

    }}
