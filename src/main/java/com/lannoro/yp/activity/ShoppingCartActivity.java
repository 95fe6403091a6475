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

public class ShoppingCartActivity extends CustomActivity {
    public static Context context;
    @BindView(R.id.btn_nav_save)
    FancyButton btn_nav_save;
    private View autoView;
    private TextView content_hours;
    @BindView(R.id.shipping_cart_rv)
    RecyclerView shipping_cart_rv;
    private ShoppingMallAdapter mShoppingMallAdapter;
    private List<BeanPorcelainsGroups> shoppingList = new ArrayList<>();
    private List<BeanPorcelainsGroups> shoppingList_ = new ArrayList<>();
    private int page = 0;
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
    private int DataStatus = 0;
    private ShoppingCartForm mShoppingCartForm = new ShoppingCartForm();
    private ShoppingCartForm mShoppingCartForm_ = new ShoppingCartForm();
    private ShoppingCartForm mShoppingCartForm_opertionType = new ShoppingCartForm();
    private boolean isDelete=false;
    private DecimalFormat decimalFormat = new DecimalFormat("0.##");
    private boolean isAuto=false;
    private String ShopsDeliveryStatus;
    private int Node_index=-1;
    private OpenHour mOpenHourMuiltes=null;
    private int MuiltesS_Sttaus=0;
    Dialog dialog_supCount = null;
    private int Calculate=1;
    private String Alias="";
    private OpenHour openHourMuiltes=new OpenHour();
    private OpenHour openHourMuiltes2=new OpenHour();
    private Dialog goodsDialog = null;
    private double FreightTotal=0;
    private List<String> areaPath=new ArrayList<>();
    private List<Long> DistributionsId=new ArrayList<>();
    private ResourceApi mResourceApi;
    // Reloads the cart from the first page when the cart contents change elsewhere
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("UPDATE_SHOPPING_CART_INFO")) {
                page=0;
                shoppingList.clear();
                getShosShoppingCartList(false);
            }
        }
    };
    /**
     * Builds the opening-hours content view with no parent, hiding its delete icon since this view
     * only displays hours.
     */
    public void autoOuterView() {
        autoView = LayoutInflater.from(this).inflate(R.layout.content_hours, null);
        content_hours = (TextView) autoView.findViewById(R.id.content_hours);
        ImageView hours_iv_delete = (ImageView) autoView.findViewById(R.id.hours_iv_delete);
        hours_iv_delete.setVisibility(View.GONE);
    }

    /**
     * Toggles between delete mode and settlement mode. Every selection is cleared, and each
     * inventory's delete flag is set to the mode being entered.
     */
    @OnClick(R.id.btn_nav_save)
    public void btn_nav_save(){
            shipping_box_all.setChecked(false);
        if (shoppingList.size()>0){
            for (int i=0;i<shoppingList.size();i++){
                    shoppingList.get(i).setSelect(false);
                for (int j=0;j<shoppingList.get(i).getGoodsInventorys().size();j++){
                    // isDelete still holds the mode being left here; it is flipped further down.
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
        // Leaving delete mode restores the settlement button and total area and resets Alias.
        if (isDelete){
            btn_nav_save.setText(getString(R.string.Management));
            isDelete=false;
            shipping_tv_name.setText(getString(R.string.Settlement_));
            shipping_box_all.setVisibility(View.GONE);
            shopping_layout.setVisibility(View.VISIBLE);
            setSelectAll();
            Alias="";
            setDifference();
        }else {
            // Entering delete mode re-enables the order button and hides the auto-delivery row,
            // whatever state settlement left them in.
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
  * Sums the price of the selected, purchasable inventories across all shops and returns it as a
  * formatted string.
  */
 public String getPrice(){
        double price=0;
        for (int i=0;i<shoppingList.size();i++){
            for (int j=0;j<shoppingList.get(i).getGoodsInventorys().size();j++){
                if (shoppingList.get(i).getGoodsInventorys().get(j).isSelect()){
                    // bl excludes this inventory from the total when any bundled goods is flagged
                    // isPurchase, or when a selected bundle option is flagged isPurchase or has
                    // supCount at or below zero.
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
                    // An inventory counts only when its quantity is within supCount, it is not
                    // flagged as short of stock, and isPurchaseOpenHours returns false for it.
                    if (shoppingList.get(i).getGoodsInventorys().get(j).number<= shoppingList.get(i).getGoodsInventorys().get(j).getSupCount()){
                        if (!shoppingList.get(i).getGoodsInventorys().get(j).isInsufficientInventory()){
                            if (!isPurchaseOpenHours(shoppingList.get(i).getGoodsInventorys().get(j))){
                                if (!bl){
                                    // The inventory's own price_ is used when positive, otherwise
                                    // its goods' price_; each feeding's price is then added per
                                    // unit. Example: goods price_ 12.5, number 2 and one feeding
                                    // at 1.5 give 12.5*2 + 1.5*2 = 28.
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
     // "0.##" drops trailing zeros and keeps at most two decimals, so 28.0 becomes "28" and 28.456
     // becomes "28.46". getSelect parses this string back with Double.valueOf.
     return decimalFormat.format(price);
 }
    /**
     * Recomputes FreightTotal and the freight label, and marks the select-all box selected only
     * when every inventory in the cart is selected; an empty cart leaves it selected.
     */
    public void getSelect() {
     FreightTotal=0;
        boolean bl=false;
        // Set once a shop's freight has been added; later unselected shops add none
        boolean Freight=false;
        if (shoppingList.size()>0){
            for (int i=0;i<shoppingList.size();i++){
                for (int j=0;j<shoppingList.get(i).getGoodsInventorys().size();j++){
                    if (!shoppingList.get(i).getGoodsInventorys().get(j).isSelect()){
                        bl=true;
                    }else {
                        // Each selected inventory adds its goods' per-unit freight times its
                        // quantity, e.g. freight 3 and number 2 add 6.
                        FreightTotal=FreightTotal+shoppingList.get(i).getGoodsInventorys().get(j).getGoods().getFreight()* shoppingList.get(i).getGoodsInventorys().get(j).number;
                     }

                }
                // With a "shopsChair" extra, shop-level delivery fees are never added, and the
                // label below shows a freight of 0.
                if (getIntent().getStringExtra("shopsChair") == null) {
                    if (shoppingList.get(i).isSelect()){
                        if (shoppingList.get(i).getShops().getShopsDistributions().size()>0){
                            if (shoppingList.get(i).getShops().getLatitude()>0 &&
                                    shoppingList.get(i).getShops().getLongitude()>0 ){
                                MyLog.e("district","=========="+( CustomApplication.getLocation()!=null? MapUtils.calculateLineDistance(CustomApplication.getLocation().latitude,CustomApplication.getLocation().longitude,shoppingList.get(i).getShops().getLatitude(),shoppingList.get(i).getShops().getLongitude()):0));
                                }
                            double PurchaseMoney=0;
                            boolean pm=false;
                            for (int k=0;k<shoppingList.get(i).getShops().getShopsDistributions().size();k++){
                                // The threshold is compared against getPrice(), the total of all
                                // selected items in the whole cart rather than this shop alone.
                                // Every tier that is met overwrites PurchaseMoney, so the last
                                // qualifying tier in list order decides the fee.
                                if (Double.valueOf(getPrice())>=shoppingList.get(i).getShops().getShopsDistributions().get(k).getPurchaseMoney()){
                                    MyLog.e("getPurchaseMoney","=="+"滿足"+"====="+shoppingList.get(i).getShops().getShopsDistributions().get(k).getPurchaseMoney());
                                    PurchaseMoney=shoppingList.get(i).getShops().getShopsDistributions().get(k).getDistribution();
                                    pm=true;
                                }
                            }
                            // If no tier threshold is met, or the shop has no tiers, the shop's
                            // basic freight applies.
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
                        // Once any shop's fee has been added, unselected shops further down the
                        // list add nothing.
                        if (Freight){
                            continue;
                        }else {
                            // An unselected shop reached before any fee has been added is charged
                            // only if item freight already made the total positive.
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
                // The currency symbol comes from the first inventory of the first shop, so this
                // line needs a non-empty first group.
                shopping_preferential.setText(getString(R.string.Freight) + ":" + shoppingList.get(0).getGoodsInventorys().get(0).getGoods().getCurrency() + decimalFormat.format(FreightTotal));
            }
        }else {
            shopping_preferential.setText(getString(R.string.Freight) + ":" + "0");
        }

        shipping_box_all.setSelected(!bl);
    }    public void getShopsPoint() {
        areaPath.clear();
        DistributionsId.clear();
        for (int i=0;i<shoppingList.size();i++){
            for (int j=0;j<shoppingList.get(i).getShops().getShopsDistributions().size();j++){
                // Only distributions with an area map path are sent. DistributionsId and areaPath
                // are filled in step, so index c in both refers to the same distribution.
                if (!TextUtils.isEmpty(shoppingList.get(i).getShops().getShopsDistributions().get(j).getAreaMapPath())){
                    DistributionsId.add(shoppingList.get(i).getShops().getShopsDistributions().get(j).getId());
                    areaPath.add(shoppingList.get(i).getShops().getShopsDistributions().get(j).getAreaMapPath());
                }
            }
        }
        // No request is made when no shop has an area path or the location is unknown, so the
        // select flags keep their previous values.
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
                                // The answer is matched to distributions by position, so it is
                                // applied only when it has exactly one flag per id sent.
                                if (DistributionsId.size()==points.size()){
                                    for (int c=0;c<DistributionsId.size();c++){
                                        for (int i=0;i<shoppingList.size();i++){
                                            for (int j=0;j<shoppingList.get(i).getShops().getShopsDistributions().size();j++){
                                                if (!TextUtils.isEmpty(shoppingList.get(i).getShops().getShopsDistributions().get(j).getAreaMapPath())){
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
     * Submits mShoppingCartForm_ and, when the server reports resultCode 0, reloads the cart from
     * the first page.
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
                                    // The list is cleared and page reset before reloading so the
                                    // response replaces the cart rather than appending to stale
                                    // rows.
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
}
