package com.lannoro.yp.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.NestedScrollActivity;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.dialog.RollerDialog;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.OpenHour;
import com.lannoro.yp.model.ShoppingCartForm;
import com.lannoro.yp.util.JSONUtils;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

public class GoodsDetailsActivity extends NestedScrollActivity{

    private boolean isPurchase;
    private String purchaseOpenHours;
    @BindView(R.id.goods_tv_shopping)
    TextView goods_tv_shopping;
    @BindView(R.id.goods_tv_shopping_)
    TextView goods_tv_shopping_;

    @BindView(R.id.goods_name_layout)
    LinearLayout goods_name_layout;
    private List<BeanPorcelainsGroups> groups=new ArrayList<>();

    private ShoppingCartForm mShoppingCartForm = new ShoppingCartForm();
    private String goodsType;
    private String ShopsID = "";
    private List<BeanPurchaseServices> goodsFeedings = new ArrayList<>();
    private boolean isActiveGovernWineLaw;
    private boolean isAllSpecifications;
    private RollerDialog shoppingDialog;
    @BindView(R.id.goods_tv_vip)
    TextView goods_tv_vip;
    private JSONObject goods;

    @BindView(R.id.goods_tv_Appointment)
    TextView goods_tv_Appointment;
    @BindView(R.id.goods_tv_hour2)
    TextView goods_tv_hour2;

    @BindView(R.id.goods_discount_click_tv)
    TextView goods_discount_click_tv;
    @BindView(R.id.goods_discount_layout)
    LinearLayout goods_discount_layout;
    @BindView(R.id.goods_auto_layout)
    LinearLayout goods_auto_layout;
    @BindView(R.id.goods_auto_iv)
    ImageView goods_auto_iv;

    private OpenHour openHourMuiltes = new OpenHour();
    private OpenHour openHourMuiltes2 = new OpenHour();
    private Dialog goodsDialog = null;

    private double priceMax=0;
    private double priceMin=0;

    private List<BeanPurchaseServices> goodsSpecificationsVals=new ArrayList<>();
    /**
     * Flattens a chain of nested specifications into goodsSpecificationsVals, one copied entry
     * (id, name and values) per level, until getSpecifications() returns null. The list is only
     * appended to, so calling this twice for the same goods adds duplicate entries.
     */
    public void getSpecifications(BeanPurchaseServices goodsSpecifications) {
        BeanPurchaseServices goodsSpecifications1 = new BeanPurchaseServices();
        goodsSpecifications1.setId(goodsSpecifications.getId());
        goodsSpecifications1.setName(goodsSpecifications.getName());
        goodsSpecifications1.setGoodsSpecificationsVals(goodsSpecifications.getGoodsSpecificationsVals());
        goodsSpecificationsVals.add(goodsSpecifications1);

        if (goodsSpecifications.getSpecifications() != null)
            getSpecifications(goodsSpecifications.getSpecifications());

    }

    /**
     * Walks the inventory tree depth-first and only leaves (no child inventories) update the price
     * range. A priceMax of 0 counts as "nothing seen yet", so a leaf seen while it is still 0 sets
     * both bounds. The fields are not reset here, so callers must zero them before a fresh walk.
     * Example: leaf prices 12, 8, 15 give priceMin 8 and priceMax 15.
     */
    public void getSpecificationsInventoryPrice(BeanPurchaseServices goodsSpecifications) {
        if (goodsSpecifications.getGoodsInventorys().size() > 0) {
            for (int i = 0; i < goodsSpecifications.getGoodsInventorys().size(); i++) {
                getSpecificationsInventoryPrice((BeanPurchaseServices) goodsSpecifications.getGoodsInventorys().get(i));
            }
        } else {
            if (priceMax == 0) {
                priceMax = goodsSpecifications.getPrice_();
                priceMin = goodsSpecifications.getPrice_();
            } else {
                if (priceMin > goodsSpecifications.getPrice_())
                    priceMin = goodsSpecifications.getPrice_();
                if (priceMax < goodsSpecifications.getPrice_())
                    priceMax = goodsSpecifications.getPrice_();
            }
        }
    }

    @OnClick(R.id.goods_name_layout)
    public void goods_name_layout() {
        showDescription();
    }

    @OnClick(R.id.goods_tv_shopping)
    public void goods_tv_shopping() {

        if (!TextUtils.isEmpty(goodsType) && goodsType.equals("COUPON")) {//优惠券

            if (CustomApplication.getInstance().UserInfos.size() > 0) {

                if (goods != null) {
                    Intent mIntent = new Intent(this, MakeOrderActivity.class);
                    mIntent.putExtra("CouponGoods", goods.toString());
                    startActivity(mIntent);
                }

            } else startLoginActivity();

        } else {
            // The order of checks matters: the wine-law dialog takes precedence over the sold-out
            // message, and both are shown before login is checked.
            if (isActiveGovernWineLaw) {
                GoodsTypeActiveGovernWineDialog();
            } else if (isPurchase) {
                showAlertDialog("已售罄");
            } else if (CustomApplication.getInstance().UserInfos.size() > 0) {
                // Clears selections left from an earlier attempt so they are not sent with this
                // request.
                mShoppingCartForm.ids.clear();
                mShoppingCartForm.goodsFeedingIds.clear();
                mShoppingCartForm.goodsIntegrationIds.clear();
                // With a ShopsPromotion extra, the specification checks are skipped and the dialog
                // opens directly.
                if (getIntent().getStringExtra("ShopsPromotion") == null) {

                    if (getIntent().getStringExtra("ID") != null)
                        mShoppingCartForm.goodsId = Long.valueOf(getIntent().getStringExtra("ID"));

                    // Goods without specifications are added straight to the cart with a count of
                    // 1, with no dialog.
                    if (!isAllSpecifications) {
                        mShoppingCartForm.opertionType = "ADD";
                        mShoppingCartForm.count = 1;
                        getShosShoppingCart(0);
                        return;
                    } else {
                        // Assumes goods has already been loaded; only INTEGRATION goods open the
                        // integration detail.
                        if (!goods.optString("goodsSubType").equals("") && !TextUtils.isEmpty(goods.optString("goodsSubType")) && goods.optString("goodsSubType").equals("INTEGRATION")) {
                            GoodsIntegrationDetail();
                            return;
                        } else {
                            // With no feedings and no specification values loaded yet, the
                            // inventory is fetched first instead of opening the dialog.
                            if (goodsFeedings.size() == 0 && goodsSpecificationsVals.size() == 0) {
                                getGoodsInventory(2);
                                return;
                            }
                        }
                    }
                }
                shoppingDialog();
            } else startLoginActivity();
        }
    }

    @OnClick(R.id.goods_tv_shopping_)
    public void goods_tv_shopping_() {
        if (CustomApplication.getInstance().UserInfos.size() > 0) {
            mShoppingCartForm.ids.clear();
            mShoppingCartForm.goodsFeedingIds.clear();
            mShoppingCartForm.goodsIntegrationIds.clear();
            if (getIntent().getStringExtra("ID") != null)
                mShoppingCartForm.goodsId = Long.valueOf(getIntent().getStringExtra("ID"));
            // Only ENTITY goods open the dialog; for other types the form is cleared and nothing
            // else happens.
            if (TextUtils.isEmpty(goodsType) || !goodsType.equals("ENTITY"))
                return;

            shoppingDialog();
        } else startLoginActivity();

    }

    @OnClick(R.id.goods_tv_vip)
    public void goods_tv_vip() {
        TipDialog();
    }

    @OnClick(R.id.goods_tv_Appointment)
    public void goods_tv_Appointment(){
        if(goods!=null){
            Intent appointmentIntent=new Intent(this, MakeAppointmentActivity.class);
            appointmentIntent.putExtra("goodsId",goods.optLong("id"));
            appointmentIntent.putExtra("ShopsId",goods.optLong("shopsId"));
            appointmentIntent.putExtra("getShopsChairDetail","getShopsChairDetail");
            startActivity(appointmentIntent);
        }
    }



    @OnClick(R.id.goods_tv_hour2)
    public void goods_tv_hour2() {

        MyLog.e("getPurchaseOpenHours","======"+purchaseOpenHours);
        if(!TextUtils.isEmpty(purchaseOpenHours)&&!purchaseOpenHours.equals("[]")&&!purchaseOpenHours.equals("null"))
        goods_hour_dialog(purchaseOpenHours);
    }

    @OnClick(R.id.goods_discount_layout)
    public void goods_discount_layout() {
        Discount_dialog();
    }

    @OnClick(R.id.goods_discount_click_tv)
    public void goods_discount_click_tv() {
        Discount_dialog();
    }

    @OnClick(R.id.goods_store_layout)
    public void goods_store_layout() {
        // When opened from the store screen, finishing returns to it instead of stacking another
        // store screen.
        if(getIntent().getStringExtra("StoreActivity")!=null)
        {
            finish();
        }else {
            Intent mIntent = new Intent(this, StoreActivity.class);
            mIntent.putExtra("TargetLocation", ShopsID);
            startActivity(mIntent);
        }
    }

    private boolean isAuto = false;

    @OnClick(R.id.goods_auto_layout)
    public void goods_auto_layout() {
        if (isAuto) {
            isAuto = false;
            goods_auto_iv.setImageResource(R.drawable.service_unselect_icon);
        } else {
            isAuto = true;
            goods_auto_iv.setImageResource(R.drawable.service_select_icon);
        }
        // The difference is recomputed after every toggle, so it always matches the icon state.
        setDifference();
    }
    public void goods_hour_dialog(String hours) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.goods_hour_dialog, null);
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.hour_layout);
        TextView btn_ok = (TextView) view.findViewById(R.id.goods_btn_ok);
        // Only the first two groups are kept, in openHourMuiltes and openHourMuiltes2; any further
        // groups are parsed but dropped. The strings "[]" and "null" count as no hours, the same
        // as in goods_tv_hour2.
        if (!TextUtils.isEmpty(hours) && !hours.equals("[]")&&!hours.equals("null")) {//营业时间
            List<BaseBean> baseBeans=JSONUtils.getJSONArray(hours);
            for (int i= 0; i <baseBeans.size(); i++) {
                BaseBean baseBean=baseBeans.get(i);
                BeanPorcelainsGroups porcelainsGroups=new BeanPorcelainsGroups(baseBean);
                if(i==0){
                    openHourMuiltes = porcelainsGroups.getOpenHour2();
                }else if(i==1){
                    openHourMuiltes2 = porcelainsGroups.getOpenHour2();
                }
            }

            initAutoHourData(layout, 0);//默认设置第一组
        }

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses whatever goodsDialog holds when tapped, which is the dialog created
                // below.
                goodsDialog.dismiss();
            }
        });
        // The hour fields above are already overwritten before this check, so a second tap while
        // the dialog is open still replaces them, but the freshly inflated view is discarded.
        if (goodsDialog != null && goodsDialog.isShowing()) {
            return;
        }
        goodsDialog = new Dialog(mContext, R.style.Bus_Ann_Dialog);
        goodsDialog.setContentView(view);
        // Not cancelable, so the OK button is the only way to close it.
        goodsDialog.setCancelable(false);
        goodsDialog.show();
    }

}
