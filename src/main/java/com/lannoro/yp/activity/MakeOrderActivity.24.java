package com.lannoro.yp.activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import com.amap.api.maps.model.LatLng;
import com.pelsaro.pay.sdk.interfaces.MPaySdkInterfaces;
import com.pelsaro.pay.sdk.interfaces.OpenSdkInterfaces;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.map.util.MapUtils;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.Location;
import com.lannoro.yp.model.PurchaseForm;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Order screen logic: picks a freight fee from the shop's delivery rules for a point, builds
 * half-hour delivery time slots, and blocks ordering when no delivery time is available.
 */
public class MakeOrderActivity extends CustomActivity implements MPaySdkInterfaces, OpenSdkInterfaces {

    @BindView(R.id.order_rl_freight)
    RelativeLayout order_rl_freight;
    @BindView(R.id.order_freight_tv)
    TextView order_freight_tv;
    @BindView(R.id.order_type_layout)
    RelativeLayout order_type_layout;
    @BindView(R.id.order_pay_layout)
    RelativeLayout order_pay_layout;

    @BindView(R.id.makeOrder_rl_deliveryMethod_date)
    RelativeLayout makeOrder_rl_deliveryMethod_date;
    @BindView(R.id.makeOrder_deliveryMethod_date_tv)
    TextView makeOrder_deliveryMethod_date_tv;

    private boolean isAuto;
    private double mPrice;
    private PurchaseForm mPurchaseForm = new PurchaseForm();
    private double freight=0,mFreight=0;
    /**
     * Up to two decimals with no trailing zeros: 12.0 shows as "12" and 3.456 as "3.46".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.##");
    private double ToTalFreight;
    private List<BeanPurchaseServices> distributionDatelist = new ArrayList<>();
    private String Currency="";
    /**
     * Lead time in quarter hours. setThirty adds 15, 30, 45 or 60 minutes for 1 to 4, and nothing
     * for any other value.
     */
    private int startDeliveryDistributionTime=0;
    private Location location;
    private List<BeanPorcelainsGroups> ShopsDistributions=new ArrayList<>();
    private String GoodsDeliveryRange="";
    private int StatusOther=0;
    private String HourName="";
    /**
     * Filled by setThirty by appending. It is never cleared there.
     */
    private List<Boolean> status_list=new ArrayList<>();
    private List<String> Range=new ArrayList<>();
    /**
     * endNumber is the last hour slots are made for, and endMinute caps the minute in that hour. A
     * This_hour of -1 turns off the minute-based handling in setThirty.
     */
    private int endNumber=24,startMinute=0,minute=0,This_hour=-1,endMinute=0;
    public AlertDialog builder;

    public void setPurchaseMoney(double lat,double lni){
        // With no rules, nothing is recomputed, and ToTalFreight, the freight row and the price
        // keep their old state. A GoodsDeliveryRange other than "RANGE" or "AREA" matches no rule
        // and leaves the total at mFreight.
        if(ShopsDistributions.size()>0) {

            // Threshold of the best rule matched so far. FULLHEIGHT rules must beat it.
            double getPurchaseMoney = 0;
            boolean freightvalid=false;
            LatLng polygonLatLng = new LatLng(lat, lni);//判断点的经纬度
            List<LatLng> polygonPointList = new ArrayList<>();//多边形顶点
            for (int i = 0; i < ShopsDistributions.size(); i++) {

                // Each rule builds its own polygon. Without this clear, points from earlier rules
                // would merge into this rule's area.
                polygonPointList.clear();

                if(GoodsDeliveryRange.equals("RANGE")){

                    //買滿多少方送  MENTHOD
                    if (ShopsDistributions.get(i).getMethodType().equals("FULLHEIGHT")) {
                        // FULLHEIGHT rules compete on threshold only. A rule is taken only if its
                        // threshold is above the best threshold matched so far, so the highest
                        // threshold the order reaches wins, whatever its fee. Because the test is
                        // strict, a threshold of 0 never passes it.
                        if (ShopsDistributions.get(i).getPurchaseMoney() > getPurchaseMoney) {
                            if(mPrice>=ShopsDistributions.get(i).getPurchaseMoney()){
                                //買滿多少方範圍 AREADistance
                                if (ShopsDistributions.get(i).getDistributionArea() > 0) {
                                    if(location!=null) {
                                        double distance = MapUtils.calculateLineDistance(lat, lni, location.latitude, location.longitude);
                                        MyLog.e("district", "==RANGE距離FULLHEIGHT=======" + distance);
                                        if (distance <= ShopsDistributions.get(i).getDistributionArea()) {
                                            MyLog.e("getDistributionArea", "==RANGE滿足FULLHEIGHT=====" + ShopsDistributions.get(i).getDistributionArea());
                                            freight = ShopsDistributions.get(i).getDistribution();
                                            getPurchaseMoney = ShopsDistributions.get(i).getPurchaseMoney();
                                            freightvalid=true;
                                        }
                                    }
                                } else {
                                    freight = ShopsDistributions.get(i).getDistribution();
                                    getPurchaseMoney = ShopsDistributions.get(i).getPurchaseMoney();
                                    freightvalid=true;
                                }
                            }
                        }
                    }
                    //到处地图选择    AREAMAP
                    else if (ShopsDistributions.get(i).getMethodType().equals("AREAMAP")) {
                        // An AREAMAP rule replaces the current pick only when nothing has matched
                        // yet or its fee is lower. A later FULLHEIGHT rule can still override it,
                        // because that branch never compares fees, so the result depends on list
                        // order.
                        if (!freightvalid||ShopsDistributions.get(i).getDistribution() < freight) {
                            //買滿多少方範圍 AREADistance
                            if (ShopsDistributions.get(i).getDistributionArea() > 0) {
                                if(location!=null) {
                                    double distance = MapUtils.calculateLineDistance(lat, lni, location.latitude, location.longitude);
                                    MyLog.e("district", "==距離=======" + distance);
                                    if (distance <= ShopsDistributions.get(i).getDistributionArea()) {
                                        MyLog.e("getDistributionArea", "==RANGE滿足AREAMAP=====" + ShopsDistributions.get(i).getDistributionArea());
                                        //買滿多少
                                        if (mPrice >= ShopsDistributions.get(i).getPurchaseMoney()) {
                                            freight = ShopsDistributions.get(i).getDistribution();
                                            getPurchaseMoney = ShopsDistributions.get(i).getPurchaseMoney();
                                            freightvalid=true;
                                        }
                                    }
                                }
                            } else {
                                //買滿多少
                                if (mPrice >= ShopsDistributions.get(i).getPurchaseMoney()) {
                                    freight = ShopsDistributions.get(i).getDistribution();
                                    getPurchaseMoney = ShopsDistributions.get(i).getPurchaseMoney();
                                    freightvalid=true;
                                }
                            }
                        }
                    }
                }else if(GoodsDeliveryRange.equals("AREA")){
                    //買滿多少方送  MENTHOD
                    if (ShopsDistributions.get(i).getMethodType().equals("FULLHEIGHT")) {
                        if (ShopsDistributions.get(i).getPurchaseMoney() > getPurchaseMoney) {
                            //選擇地點範圍 AREAMap
                            if (mPrice >= ShopsDistributions.get(i).getPurchaseMoney()) {
                                // An empty area path means the rule has no area limit and applies
                                // on price alone.
                                if (TextUtils.isEmpty(ShopsDistributions.get(i).getAreaMapPath())) {
                                    MyLog.e("getPurchaseMoney", "==AREA滿足FULLHEIGHT=====" + ShopsDistributions.get(i).getPurchaseMoney());
                                    freight = ShopsDistributions.get(i).getDistribution();
                                    getPurchaseMoney = ShopsDistributions.get(i).getPurchaseMoney();
                                    freightvalid=true;
                                } else {
                                    // The path is "lat:lng" pairs joined by commas. Every piece
                                    // must hold both numbers, or the indexing or Double.valueOf
                                    // throws. A path without a comma gives a one-point polygon.
                                    if (ShopsDistributions.get(i).getAreaMapPath().indexOf(",") != -1) {
                                        String[] mapAreas = ShopsDistributions.get(i).getAreaMapPath().split(",");
                                        String[] cut;
                                        if (mapAreas.length > 0) {
                                            for (int j = 0; j < mapAreas.length; j++) {
                                                cut = mapAreas[j].split(":");
                                                if (cut.length > 0) {
                                                    polygonPointList.add(new LatLng(Double.valueOf(cut[0]), Double.valueOf(cut[1])));
                                                }
                                            }
                                        }
                                    } else {
                                        String[] mapAreas = ShopsDistributions.get(i).getAreaMapPath().split(":");
                                        if (mapAreas.length > 0) {
                                            polygonPointList.add(new LatLng(Double.valueOf(mapAreas[0]), Double.valueOf(mapAreas[1])));
                                        }
                                    }
                                    // The third argument is 1 only for the last rule in the list,
                                    // and 0 for every other rule.
                                    boolean ContainsPoint = MAPolygonContainsPoint(polygonLatLng, polygonPointList, i + 1 == ShopsDistributions.size() ? 1 : 0);
                                    MyLog.e("isMAPolygonContainsPoint", "==AREA範圍FULLHEIGHT=====" + ContainsPoint);
                                    if (ContainsPoint) {
                                        MyLog.e("getPurchaseMoney", "==AREA滿足FULLHEIGHT=====" + ShopsDistributions.get(i).getPurchaseMoney());
                                        freight = ShopsDistributions.get(i).getDistribution();
                                        getPurchaseMoney = ShopsDistributions.get(i).getPurchaseMoney();
                                        freightvalid=true;
                                    }
                                }
                            }
                        }
                    }
                    //到处地图选择    AREAMAP
                    else if (ShopsDistributions.get(i).getMethodType().equals("AREAMAP")) {
                        if (!freightvalid||ShopsDistributions.get(i).getDistribution() < freight) {
                            //買滿多少
                            if (TextUtils.isEmpty(ShopsDistributions.get(i).getAreaMapPath())) {
                                if (mPrice >= ShopsDistributions.get(i).getPurchaseMoney()) {
                                    MyLog.e("getPurchaseMoney", "==AREA滿足AREAMAP=====" + ShopsDistributions.get(i).getPurchaseMoney());
                                    freight = ShopsDistributions.get(i).getDistribution();
                                    getPurchaseMoney = ShopsDistributions.get(i).getPurchaseMoney();
                                    freightvalid=true;
                                }
                            } else {
                                if (ShopsDistributions.get(i).getAreaMapPath().indexOf(",") != -1) {
                                    String[] mapAreas = ShopsDistributions.get(i).getAreaMapPath().split(",");
                                    String[] cut;
                                    if (mapAreas.length > 0) {
                                        for (int j = 0; j < mapAreas.length; j++) {
                                            cut = mapAreas[j].split(":");
                                            if (cut.length > 0) {
                                                polygonPointList.add(new LatLng(Double.valueOf(cut[0]), Double.valueOf(cut[1])));
                                            }
                                        }

                                    }
                                } else {
                                    String[] mapAreas = ShopsDistributions.get(i).getAreaMapPath().split(":");
                                    if (mapAreas.length > 0) {
                                        polygonPointList.add(new LatLng(Double.valueOf(mapAreas[0]), Double.valueOf(mapAreas[1])));
                                    }
                                }
                                boolean ContainsPoint = MAPolygonContainsPoint(polygonLatLng, polygonPointList, i + 1 == ShopsDistributions.size() ? 1 : 0);
                                MyLog.e("getAreaMapPath", "==AREA範圍=====" + ShopsDistributions.get(i).getAreaMapPath());
                                MyLog.e("isMAPolygonContainsPoint", "==AREA範圍=====" + ContainsPoint);
                                if (ContainsPoint) {
                                    //買滿多少
                                    if (mPrice >= ShopsDistributions.get(i).getPurchaseMoney()) {
                                        MyLog.e("getPurchaseMoney", "==AREA滿足AREAMAP=====" + ShopsDistributions.get(i).getPurchaseMoney());
                                        freight = ShopsDistributions.get(i).getDistribution();
                                        getPurchaseMoney = ShopsDistributions.get(i).getPurchaseMoney();
                                        freightvalid=true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            MyLog.e("freight", "===滿足的運費====" + freight);
            MyLog.e("state", "=======" + (freightvalid ? 1 : 0));
            // The freight field keeps the last matched fee across calls, so freightvalid, not
            // freight, decides whether a fee is added. Example: mFreight 10 and a matched rule
            // with Distribution 5 give 15, shown as Currency + " 15".
            if (freightvalid) {
                ToTalFreight = mFreight + freight;
            } else {
                ToTalFreight = mFreight;
            }
            // The freight row is hidden when the total is 0 or less.
            if (ToTalFreight > 0) {
                order_rl_freight.setVisibility(View.VISIBLE);
                order_freight_tv.setText(Currency + " " + decimalFormat.format(ToTalFreight));
            } else {
                order_rl_freight.setVisibility(View.GONE);
            }

            // Runs after ToTalFreight holds its new value.
            setPrice();
            hideCost();
        }
    }

    /**
     * 時間轉換三十分鐘 (每一個時間點切成兩個時間點)
     */
    public void setThirty(int hour){
        // Builds slots from hour through endNumber inclusive. An hour at or past endNumber adds
        // nothing, and hour 0 is treated as 1.
        if(hour<endNumber){
            if(hour==0){
                hour++;
            }
            for(int s=hour;s<endNumber+1;s++){
                if(s==hour){
                    // In the first hour, when This_hour is set, counting starts from minute.
                    // Otherwise startMinute keeps whatever the previous call left in it.
                    if (This_hour!=-1){
                        startMinute=minute;
                    }
                    switch (startDeliveryDistributionTime) {
                        case 1:
                            startMinute = startMinute + 15;
                            break;
                        case 2:
                            startMinute = startMinute + 30;
                            break;
                        case 3:
                            startMinute = startMinute + 45;
                            break;
                        case 4:
                            startMinute = startMinute + 60;
                            break;
                    }
                    MyLog.e("時間","======="+startMinute);
                    // An overflow moves the first slot into the next hour. Example: minute 40 with
                    // code 2 gives 70, so startMinute becomes 10 and this pass fills hour + 1.
                    if (startMinute>=60){
                        startMinute=startMinute-60;
                        s++;
                    }
                }
                // After that shift, s may no longer equal This_hour, so the plain branch below
                // handles it.
                if(This_hour!=-1&&This_hour==s){

                    if (startMinute==0){
                        // When s equals endNumber, this is the last hour, and it gets one slot
                        // capped at endMinute.
                        if ((s + 1) ==( endNumber + 1)){
                            if (minute<endMinute){
                                if(minute<10){
                                    Range.add(s + ":0" + minute);
                                }else{
                                    Range.add(s + ":" + minute);
                                }
                            }else{
                                if(endMinute<10){
                                    Range.add(s + ":0" + endMinute);
                                }else{
                                    Range.add(s + ":" + endMinute);
                                }
                            }

                        }else{
                            // Here a :30 slot is offered only if minute is before 30. Otherwise
                            // the hour is skipped by continue, which also skips the status_list
                            // entry.
                            if (minute<30){
                                Range.add(s + ":30");
                            }else {
                                continue;
                            }
                        }
                        status_list.add(false);
                    }else{
                        if((s+1)==(endNumber+1)){
                            if (minute<=endMinute){
                                if(minute<10){
                                    Range.add(s + ":0" + minute);
                                }else{
                                    Range.add(s + ":" + minute);
                                }
                            }else{
                                if(endMinute<10){
                                    Range.add(s + ":0" + endMinute);
                                }else{
                                    Range.add(s + ":" + endMinute);
                                }
                            }
                        }else {
                            if (startMinute < 60) {
                                if (minute< startMinute) {
                                    Range.add(s + ":" + startMinute);
                                }
                            } else {
                                startMinute = startMinute - 60;
                                if (minute < startMinute) {
                                    if(startMinute<10){
                                        Range.add(s + ":0" + startMinute);
                                    }else{
                                        Range.add(s + ":" + startMinute);
                                    }
                                }
                            }
                        }

                        // Each slot moves 30 minutes on. Passing 60 wraps by subtracting 60, so
                        // the next hour keeps the same offset. Example: startMinute 10 gives :10
                        // and :40, then 70 wraps to 10.
                        startMinute = startMinute + 30;
                        status_list.add(false);

                        if ((s+1)==(endNumber+1)){

                        }else {
                            if (startMinute < 60) {
                                Range.add(s + ":" + startMinute);
                                status_list.add(false);
                                startMinute = startMinute + 30;
                                if (startMinute < 60) {
                                    Range.add(s + ":" + startMinute);
                                    status_list.add(false);
                                    startMinute = startMinute + 30;
                                } else {
                                    startMinute = startMinute - 60;
                                }
                            } else {
                                startMinute = startMinute - 60;
                            }


                        }
                    }

                }else {

                    // A startMinute of 0 means the plain half-hour grid, so full hours get :00 and
                    // :30.
                    if (startMinute==0){
                        if ((s + 1) == (endNumber + 1)) {
                            // In the last hour, the slot is :30 if endMinute is later than 30,
                            // else a single slot at endMinute.
                            if (30< endMinute) {
                                Range.add(s + ":30");
                                status_list.add(false);
                            }else{
                                if(endMinute<10){
                                    Range.add(s + ":0" + endMinute);
                                }else{
                                    Range.add(s + ":" + endMinute);
                                }
                                status_list.add(false);
                            }

                        }else{
                            Range.add(s+":00");
                            status_list.add(false);
                            Range.add(s+":30");
                            status_list.add(false);
                        }
                    }else{
                        if((s+1)==(endNumber+1)){
                            // In the last hour with an offset, the slot is startMinute if it is
                            // not after endMinute, else endMinute.
                            if (startMinute<=endMinute) {
                                if(startMinute<10){
                                    Range.add(s + ":0" + startMinute);
                                }else{
                                    Range.add(s + ":" + startMinute);
                                }
                            }else{
                                if(endMinute<10){
                                    Range.add(s + ":0" + endMinute);
                                }else{
                                    Range.add(s + ":" + endMinute);
                                }
                            }
                        }else {
                            if (startMinute < 60) {
                                Range.add(s + ":" + startMinute);
                            } else {
                                startMinute = startMinute - 60;
                                if(startMinute<10){
                                    Range.add(s + ":0"+startMinute);
                                }else{
                                    Range.add(s + ":"+startMinute);
                                }
                            }
                        }
                        startMinute = startMinute + 30;
                        status_list.add(false);

                        if ((s+1)==(endNumber+1)){

                        }else {
                            if (startMinute < 60) {
                                Range.add(s + ":" + startMinute);
                                status_list.add(false);
                                startMinute = startMinute + 30;
                                if (startMinute < 60) {
                                    Range.add(s + ":" + startMinute);
                                    status_list.add(false);
                                    startMinute = startMinute + 30;
                                } else {
                                    startMinute = startMinute - 60;
                                }
                            } else {
                                startMinute = startMinute - 60;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * typeInt is only logged. Each early return means a delivery option is shown, and falling
     * through means no delivery time is available today.
     */
    public void setUseDeliveryTime(int typeInt, int is_support_in_days) {
        MyLog.e("setUseDeliveryTime","========="+typeInt);
        // With StatusOther 0, an immediate request plus is_support_in_days 1 switches to immediate
        // shipping. The picker is disabled, its icon removed and openHour cleared.
        // is_support_in_days is not read otherwise.
        if (StatusOther==0){
            //如果選擇「盡快」並且支援立即送，直接選擇立即送
            if (mPurchaseForm.immediately) {
                if (is_support_in_days == 1) {
                    HourName=getString(R.string.Shipping_immediately);
                    makeOrder_rl_deliveryMethod_date.setEnabled(false);
                    mPurchaseForm.immediately = true;
                    makeOrder_deliveryMethod_date_tv.setText(getString(R.string.Shipping_immediately));
                    makeOrder_deliveryMethod_date_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    mPurchaseForm.openHour = null;
                    return;
                }
            }

            // Existing slots leave the screen as it is.
            if (distributionDatelist.size() != 0) {
                return;
            }

        }else{
            // Here isAuto alone is also enough to skip the blocking path.
            if (isAuto || distributionDatelist.size() != 0) {
                return;
            }
        }

                // Reached only when no slot, auto mode or immediate option applies. The date row
                // is hidden, a no-delivery-today dialog is shown, and the type and payment rows
                // are disabled and greyed, which stops the order.
                makeOrder_rl_deliveryMethod_date.setVisibility(View.GONE);
                showAlertDialog("今日暫無配送時間");
                order_type_layout.setEnabled(false);
                order_type_layout.setBackgroundResource(R.color.auxiliary_weak);
                order_pay_layout.setBackgroundResource(R.color.auxiliary_weak);
                order_pay_layout.setEnabled(false);
    }

}
