package com.lannoro.yp.activity;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.ShoppingMallAdapter;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanPromotion;
import com.lannoro.yp.model.OpenHour;
import com.lannoro.yp.model.TimeRange;
import com.lannoro.yp.util.TimeUtils;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ShoppingCartActivity extends CustomActivity {
    private List<BeanPorcelainsGroups> shoppingList = new ArrayList<BeanPorcelainsGroups>();
    private List<BeanPorcelainsGroups> shoppingList_ = new ArrayList<BeanPorcelainsGroups>();
    Dialog dialog_supCount = null;
    private String ShopsDeliveryStatus;
    private OpenHour mOpenHourMuiltes = null ;
    /**
     * Starts at 1; the switch below reads it after each setCalculate call to decide whether the
     * extra schedule is tried.
     */
    private int Calculate = 1 ;


    /**
     * Shows the cart items in a non-cancelable dialog; its confirm button either opens the order
     * screen or first checks the shop's opening hours for today.
     */
    public void supCount_dialog(List<BeanPorcelainsGroups> beanpro, final List<BeanPorcelainsGroups> shopList, final double totalprice) {
        // Sets viewType 22 on the caller's own beans before the adapter reads them, so the objects
        // keep that value after the dialog closes.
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

                        // Hours are checked only when the launching intent carries no ShopsID;
                        // with one, the order screen opens directly.
                        if (getIntent().getStringExtra("ShopsID") == null) {


                            int UseDeliveryTime = 0;
                            if (shoppingList_.get(0).getShops().getGoodsDeliveryMethods() != null) {
                                if (shoppingList_.get(0).getShops().getGoodsDeliveryMethods().size() > 0) {
                                    List<BeanPromotion> _ls = shoppingList_.get(0).getShops().getGoodsDeliveryMethods();
                                    // There is no break, so the last BUSINESS method wins; if none
                                    // matches, UseDeliveryTime stays 0.
                                    for (int is = 0; is < _ls.size(); is++) {
                                        if (_ls.get(is).getDeliveryMethodView().getAlias().equals("BUSINESS")) {
                                            UseDeliveryTime = _ls.get(is).getUseDeliveryTime();

                                        }
                                    }
                                }
                            }

                            MyLog.e("UseDeliveryTime", "=========" + UseDeliveryTime);


                            // When the shop has no OpenHour, nothing is started and the click only
                            // closes the dialog.
                            if (shoppingList_.get(0).getShops().getOpenHour() != null) {


                               // Only the first entry of the extra schedules is used, and
                               // MuiltesS_Sttaus is raised to 1 to mark that one was found.
                               if (shoppingList_.get(0).getShops().getOpenHourMuiltes().size() > 0) {
                                    mOpenHourMuiltes = shoppingList_.get(0).getShops().getOpenHourMuiltes().get(0).getOpenHour();
                                    MuiltesS_Sttaus = 1 ;
                                    MyLog.e("mOpenHourMuiltes", "=========" + mOpenHourMuiltes.HourMuiltesEncoding());
                                }

                                ShopsDeliveryStatus = shoppingList_.get(0).getShops().getShopsDeliveryStatus();

                                OpenHour OpenHour = shoppingList_.get(0).getShops().getOpenHour();

                                // A full-day shop skips the time checks and goes straight to the
                                // order screen.
                                if (!OpenHour.fullDay) {
                                    Date dt = new Date();
                                    dt.setTime(System.currentTimeMillis());
                                    int DayWeek = TimeUtils.getDayWeek_(ShoppingCartActivity.this, TimeUtils.formatDate(dt));

                                    MyLog.e("DayWeek","============"+DayWeek);

                                    // Hour and minute come from Calendar on the device clock,
                                    // while the weekday comes from TimeUtils.
                                    Calendar cal = Calendar.getInstance();
                                    int thour = cal.get(Calendar.HOUR_OF_DAY);
                                    int minute = cal.get(Calendar.MINUTE);

                                    // DayWeek runs from 1 (Sunday) to 7 (Saturday)
                                    switch (DayWeek) {
                                        case 1:
                                            setCalculate(thour, minute, OpenHour.sunRange, UseDeliveryTime, totalprice);

                                            // The extra schedule is tried only when the first call
                                            // left Calculate at 1; the flag drops back to 0 before
                                            // that second call.
                                            if (mOpenHourMuiltes != null && Calculate == 1) {
                                                MuiltesS_Sttaus = 0 ;
                                                setCalculate(thour, minute, mOpenHourMuiltes.sunRange, UseDeliveryTime, totalprice);
                                            }


                                            break;
                                        case 2:
                                            setCalculate(thour, minute, OpenHour.monRange, UseDeliveryTime, totalprice);

                                            if (mOpenHourMuiltes != null && Calculate == 1) {
                                                MuiltesS_Sttaus = 0 ;
                                                setCalculate(thour, minute, mOpenHourMuiltes.monRange, UseDeliveryTime, totalprice);
                                            }
                                            break;
                                        case 3:
                                            setCalculate(thour, minute, OpenHour.tueRange, UseDeliveryTime, totalprice);

                                            if (mOpenHourMuiltes != null && Calculate == 1) {
                                                MuiltesS_Sttaus = 0 ;
                                                setCalculate(thour, minute, mOpenHourMuiltes.tueRange, UseDeliveryTime, totalprice);
                                            }
                                            break;
                                        case 4:
                                            setCalculate(thour, minute, OpenHour.wedRange, UseDeliveryTime, totalprice);
                                            if (mOpenHourMuiltes != null && Calculate == 1) {
                                                MuiltesS_Sttaus = 0 ;
                                                setCalculate(thour, minute, mOpenHourMuiltes.wedRange, UseDeliveryTime, totalprice);
                                            }
                                            break;
                                        case 5:
                                            setCalculate(thour, minute, OpenHour.thuRange, UseDeliveryTime, totalprice);

                                            if (mOpenHourMuiltes != null && Calculate == 1) {
                                                MuiltesS_Sttaus = 0 ;
                                                setCalculate(thour, minute, mOpenHourMuiltes.thuRange, UseDeliveryTime, totalprice);
                                            }
                                            break;
                                        case 6:
                                            setCalculate(thour, minute, OpenHour.friRange, UseDeliveryTime, totalprice);

                                            if (mOpenHourMuiltes != null && Calculate == 1) {
                                                MuiltesS_Sttaus = 0 ;
                                                setCalculate(thour, minute, mOpenHourMuiltes.friRange, UseDeliveryTime, totalprice);
                                            }
                                            break;
                                        case 7:
                                            setCalculate(thour, minute, OpenHour.satRange, UseDeliveryTime, totalprice);

                                            if (mOpenHourMuiltes != null && Calculate == 1) {
                                                MuiltesS_Sttaus = 0 ;
                                                setCalculate(thour, minute, mOpenHourMuiltes.satRange, UseDeliveryTime, totalprice);
                                            }
                                            break;
                                        // A weekday outside 1 to 7 starts nothing.
                                        default:
                                            break;
                                    }
                                } else {

                                    startMakeOrderActivity(totalprice);
                                }
                            }
                        } else {
                            startMakeOrderActivity(totalprice);
                        }

                    }
                }
                // Runs on every path, so the dialog closes even when no order screen is started,
                // for example when the list is empty or the shop has no opening hours.
                dialog_supCount.dismiss();

            }
        });
        // The listener reads this field only when clicked, which is after it is assigned here.
        dialog_supCount = new Dialog(this, R.style.Bus_Ann_Dialog);

        dialog_supCount.setContentView(Dialog_view);
        // Back and outside taps cannot close it, so the confirm button is the only way out.
        dialog_supCount.setCancelable(false);
        dialog_supCount.show();

    }

    private int MuiltesS_Sttaus = 0 ;


}
