package com.lannoro.yp.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.ShoppingMallAdapter;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.OpenHour;
import com.lannoro.yp.util.JSONUtils;
import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * 购物车页面
 */
public class ShoppingCartActivity extends CustomActivity {
    @BindView(R.id.shopping_rl_progress)
    RelativeLayout shopping_rl_progress;

    private List<BeanPorcelainsGroups> shoppingList = new ArrayList<>();
    private ShoppingMallAdapter mShoppingMallAdapter;
    @BindView(R.id.btn_nav_save)
    FancyButton btn_nav_save;
    @BindView(R.id.shipping_cart_rv)
    RecyclerView shipping_cart_rv;
    @BindView(R.id.shipping_box_all)
    CheckBox shipping_box_all;

    public static Context context;

    /**
     * Zero-based page index, incremented once per load-more request.
     */
    private int page = 0;
    /**
     * Compared against the item count of the first group only, to decide whether more pages exist.
     */
    private int totalElements = 0;
    /**
     * Load-more runs only while this is 0.
     */
    private int DataStatus = 0;

    private View autoView;
    //周一到周日的时间
    private TextView content_hours;

    private OpenHour openHourMuiltes = new OpenHour();

    private OpenHour openHourMuiltes2 = new OpenHour();

    private Dialog goodsDialog = null;

    /**
     * Shows the opening hours dialog. Only the first two entries of the hours JSON are used: entry
     * 0 fills openHourMuiltes and entry 1 fills openHourMuiltes2. Any later entries are ignored.
     */
    public void goods_hour_dialog(String hours){
        View view = LayoutInflater.from(mContext).inflate(R.layout.goods_hour_dialog, null);

        LinearLayout hour_layout = view.findViewById(R.id.hour_layout);
        TextView goods_btn_ok = view.findViewById(R.id.goods_btn_ok);

        // When hours is empty, "[]" or "null", no rows are added, and both schedules keep whatever
        // an earlier call stored. With a single entry, openHourMuiltes2 also keeps its earlier
        // value.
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
               goodsDialog.dismiss();
            }
        });
        // If a dialog is already showing, the newly inflated view is dropped and the open dialog
        // stays as it is. The OK listener reads the goodsDialog field when clicked, so it
        // dismisses whichever dialog the field holds at that moment.
        if(null != goodsDialog && goodsDialog.isShowing()){
            return;
        }

        goodsDialog = new Dialog(mContext, R.style.Bus_Ann_Dialog);
        goodsDialog.setContentView(view);
        // Not cancelable, so the OK button is the only way to close the dialog.
        goodsDialog.setCancelable(false);
        goodsDialog.show();
    }

    /**
     * Adds one row per day, Sunday first through Saturday, for each day whose range in
     * openHourMuiltes is non-null. The label rules are the same for every day. If both start and
     * end hour are 0, the label is business_openhour_sell. If toString_2() is null, the label is
     * business_openhour_sell_. Otherwise the range text is shown.
     */
    public void initAutoHourData(LinearLayout hour_layout){

        //开始布局
        hour_layout.removeAllViews();

        if(openHourMuiltes.sunRange !=null) {
            String bt = getString(R.string.Sunday)+"    ";
            String ct;
            if(openHourMuiltes.sunRange.toString_2()!=null){
                if(openHourMuiltes.sunRange.startTime.hour == 0 && openHourMuiltes.sunRange.endTime.hour == 0){
                    ct = getString(R.string.business_openhour_sell);
                }else {
                    ct = openHourMuiltes.sunRange.toString_2();
                }
            }else {
                ct = getString(R.string.business_openhour_sell_);
            }
            String times ="";
            String timet;
            // The second schedule's range is appended after two spaces only when it has text and
            // is not 0 to 0. In that case a business_openhour_sell label from the first schedule
            // is cleared, so only the real range shows. Example: first range A and second range B
            // give "Sunday" + 4 spaces + A + 2 spaces + B. A first range of 0 to 0 with second
            // range B gives "Sunday" + 4 spaces + 2 spaces + B.
            if(openHourMuiltes2!=null && openHourMuiltes2.sunRange !=null){

                if(openHourMuiltes2.sunRange.toString_2()!=null && !(openHourMuiltes2.sunRange.startTime.hour == 0 && openHourMuiltes2.sunRange.endTime.hour == 0)){
                        if(ct.equals(getString(R.string.business_openhour_sell))){
                            ct ="";
                        }
                        times ="  "+ openHourMuiltes2.sunRange.toString_2();
                }

                timet = bt + ct + times;

                MyLog.e("text","====openHourMuiltes======" + timet);
            }else {
                timet = bt + ct;

                MyLog.e("text","==========" + timet);
            }
            // autoOuterView() runs before every row, and content_hours and autoView are used right
            // after it. A view can have only one parent, so each addView needs its own autoView.
            autoOuterView();
            content_hours.setText(timet);
            hour_layout.addView(autoView);
        }


        if(openHourMuiltes.monRange !=null){
            String bt = getString(R.string.Monday)+"    ";
            String ct;
            if(openHourMuiltes.monRange.toString_2()!=null){
                if(openHourMuiltes.monRange.startTime.hour == 0 && openHourMuiltes.monRange.endTime.hour == 0){
                    ct = getString(R.string.business_openhour_sell);
                }else {
                    ct = openHourMuiltes.monRange.toString_2();
                }
            }else {
                ct = getString(R.string.business_openhour_sell_);
            }
            String timet;
            if(openHourMuiltes2!=null && openHourMuiltes2.monRange !=null){

                if(openHourMuiltes2.monRange.toString_2()!=null && !(openHourMuiltes2.monRange.startTime.hour == 0 && openHourMuiltes2.monRange.endTime.hour == 0)){
                    if(ct.equals(getString(R.string.business_openhour_sell))){
                        ct ="";
                    }
                    timet = bt + ct +"  "+ openHourMuiltes2.monRange.toString_2();
                }else {
                    timet = bt + ct;
                }
            }else {
                timet = bt + ct;
            }
            autoOuterView();
            content_hours.setText(timet);
            hour_layout.addView(autoView);
        }

        if(openHourMuiltes.tueRange!=null){

            String bt = getString(R.string.Tuesday)+"    ";
            String ct;
            if(openHourMuiltes.tueRange.toString_2()!=null){
                if(openHourMuiltes.tueRange.startTime.hour == 0 && openHourMuiltes.tueRange.endTime.hour == 0){
                    ct = getString(R.string.business_openhour_sell);
                }else {
                    ct = openHourMuiltes.tueRange.toString_2();
                }
            }else {
                ct = getString(R.string.business_openhour_sell_);
            }
            String timet;
            if(openHourMuiltes2!=null && openHourMuiltes2.tueRange !=null){

                if(openHourMuiltes2.tueRange.toString_2()!=null && !(openHourMuiltes2.tueRange.startTime.hour == 0 && openHourMuiltes2.tueRange.endTime.hour == 0)){
                    if(ct.equals(getString(R.string.business_openhour_sell))){
                        ct ="";
                    }
                    timet = bt + ct +"  "+ openHourMuiltes2.tueRange.toString_2();
                }else {
                    timet = bt + ct;
                }
            }else {
                timet = bt + ct;
            }
            autoOuterView();
            content_hours.setText(timet);
            hour_layout.addView(autoView);

        }


        if(openHourMuiltes.wedRange !=null){
            String bt = getString(R.string.Wednesday)+"    ";
            String ct;
            if(openHourMuiltes.wedRange.toString_2()!=null){
                if(openHourMuiltes.wedRange.startTime.hour == 0 && openHourMuiltes.wedRange.endTime.hour == 0){
                    ct = getString(R.string.business_openhour_sell);
                }else {
                    ct = openHourMuiltes.wedRange.toString_2();
                }
            }else {
                ct = getString(R.string.business_openhour_sell_);
            }
            String timet;
            if(openHourMuiltes2!=null && openHourMuiltes2.wedRange !=null){

                if(openHourMuiltes2.wedRange.toString_2()!=null && !(openHourMuiltes2.wedRange.startTime.hour == 0 && openHourMuiltes2.wedRange.endTime.hour == 0)){
                    if(ct.equals(getString(R.string.business_openhour_sell))){
                        ct ="";
                    }
                    timet = bt + ct +"  "+ openHourMuiltes2.wedRange.toString_2();
                }else {
                    timet = bt + ct;
                }

            }else {
                timet = bt + ct;
            }
            autoOuterView();
            content_hours.setText(timet);
            hour_layout.addView(autoView);

        }

        if(openHourMuiltes.thuRange !=null){

            String bt = getString(R.string.Thursday)+"    ";
            String ct;
            if(openHourMuiltes.thuRange.toString_2()!=null){
                if(openHourMuiltes.thuRange.startTime.hour == 0 && openHourMuiltes.thuRange.endTime.hour == 0){
                    ct = getString(R.string.business_openhour_sell);
                }else {
                    ct = openHourMuiltes.thuRange.toString_2();
                }
            }else {
                ct = getString(R.string.business_openhour_sell_);
            }
            String timet;
            if(openHourMuiltes2!=null && openHourMuiltes2.thuRange !=null){

                if(openHourMuiltes2.thuRange.toString_2()!=null && !(openHourMuiltes2.thuRange.startTime.hour == 0 && openHourMuiltes2.thuRange.endTime.hour == 0)){
                    if(ct.equals(getString(R.string.business_openhour_sell))){
                        ct ="";
                    }
                    timet = bt + ct +"  "+ openHourMuiltes2.thuRange.toString_2();
                }else {
                    timet = bt + ct;
                }

            }else {
                timet = bt + ct;
            }
            autoOuterView();
            content_hours.setText(timet);
            hour_layout.addView(autoView);

        }

        if(openHourMuiltes.friRange !=null) {

            String bt = getString(R.string.Friday)+"    ";
            String ct;
            if(openHourMuiltes.friRange.toString_2()!=null){
                if(openHourMuiltes.friRange.startTime.hour == 0 && openHourMuiltes.friRange.endTime.hour == 0){
                    ct = getString(R.string.business_openhour_sell);
                }else {
                    ct = openHourMuiltes.friRange.toString_2();
                }
            }else {
                ct = getString(R.string.business_openhour_sell_);
            }
            String timet;
            if(openHourMuiltes2!=null && openHourMuiltes2.friRange !=null){

                if(openHourMuiltes2.friRange.toString_2()!=null && !(openHourMuiltes2.friRange.startTime.hour == 0 && openHourMuiltes2.friRange.endTime.hour == 0)){
                    if(ct.equals(getString(R.string.business_openhour_sell))){
                        ct ="";
                    }
                    timet = bt + ct +"  "+ openHourMuiltes2.friRange.toString_2();
                }else {
                    timet = bt + ct;
                }

            }else {
                timet = bt + ct;
            }

            autoOuterView();
            content_hours.setText(timet);
            hour_layout.addView(autoView);
        }

        if(openHourMuiltes.satRange !=null){
            String bt = getString(R.string.Saturday)+"    ";
            String ct;
            if(openHourMuiltes.satRange.toString_2()!=null){
                if(openHourMuiltes.satRange.startTime.hour == 0 && openHourMuiltes.satRange.endTime.hour == 0){
                    ct = getString(R.string.business_openhour_sell);
                }else {
                    ct = openHourMuiltes.satRange.toString_2();
                }
            }else {
                ct = getString(R.string.business_openhour_sell_);
            }
            String timet;
            if(openHourMuiltes2!=null && openHourMuiltes2.satRange !=null){
                String tsatt = "";
               if(openHourMuiltes2.satRange.toString_2()!=null && !(openHourMuiltes2.satRange.startTime.hour == 0 && openHourMuiltes2.satRange.endTime.hour == 0)){
                   if(ct.equals(getString(R.string.business_openhour_sell))){
                       ct ="";
                   }
                   tsatt+= "  "+openHourMuiltes2.satRange.toString_2();
               }

                timet = bt + ct + tsatt;
             }else {
                timet = bt + ct;
            }

            autoOuterView();
            content_hours.setText(timet);
            hour_layout.addView(autoView);
        }


    }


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
                // Load-more is allowed only when the first group has at least 10 items, fewer than
                // totalElements, and DataStatus is 0. The size() > 0 check is already covered by
                // the >= 10 check.
                if (shoppingList.size() > 0 &&  shoppingList.get(0).getGoodsInventorys().size()>0 && shoppingList.get(0).getGoodsInventorys().size() >=10  && shoppingList.get(0).getGoodsInventorys().size() < totalElements && DataStatus == 0) {
                    if (isSlideToBottom(recyclerView)) { // 滑到底部
                        // Requests fire only once the list has come to rest at the bottom, not on
                        // every scroll frame while dragging.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) { //停止状态

                            shopping_rl_progress.setVisibility(View.VISIBLE);
                            // page is advanced before the fetch. getShosShoppingCartList(true)
                            // marks this as a follow-up page, while the initial load below passes
                            // false.
                            page++;
                            getShosShoppingCartList(true);
                        }
                    }
                }
            }
        });
        shipping_box_all.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton view, boolean isCheck){
                // setChecked with the state it already has does not fire this listener again, so
                // there is no recursion.
                shipping_box_all.setChecked(isCheck);
                // Select-all pushes the state down to every group and to every inventory item
                // inside it.
                for (int i = 0; i <shoppingList.size() ; i++) {
                    shoppingList.get(i).setSelect(isCheck);
                    for (int i1 = 0; i1 <shoppingList.get(i).getGoodsInventorys().size() ; i1++) {
                        shoppingList.get(i).getGoodsInventorys().get(i1).setSelect(isCheck);
                    }
                }
                // The adapter may not exist before the first list load, so the selection is only
                // stored in the list until then.
                if (mShoppingMallAdapter != null) {
                    mShoppingMallAdapter.notifyChanged(shoppingList);
                }
            }
        });

        // The progress dialog covers the first load only; later pages use shopping_rl_progress.
        showProgressDialog();
        getShosShoppingCartList(false);
        IntentFilter intentFilter = new IntentFilter("UPDATE_SHOPPING_CART_INFO");
        // From API 33 an export flag can be passed. RECEIVER_NOT_EXPORTED limits
        // UPDATE_SHOPPING_CART_INFO delivery to broadcasts from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, intentFilter);
        }

    }

    public boolean isPurchaseOpenHours(BeanPurchaseServices beanPurchaseServices){

        return beanPurchaseServices.getGoods().isPurchaseOpenHours();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initViews. Unregistering a receiver that is not
        // registered throws IllegalArgumentException, so both calls must stay matched.
        unregisterReceiver(receiver);
    }
}
