package com.lannoro.yp.activity;

import android.text.TextUtils;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.model.BeanOrders;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.util.SunmiPrintHelper;
import com.lannoro.yp.util.TimeUtils;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Prints one order ticket through SunmiPrintHelper. setData sends each line in turn, so the order
 * of the printText calls is the order on paper. Alignment codes used here are 0 left, 1 centre and
 * 2 right.
 */
public class OrderRecordDetailActivity extends CustomActivity {
    /**
     * Drops trailing zeros and keeps at most two decimals: 12.0 prints "12", 12.5 prints "12.5",
     * 3.456 prints "3.46".
     */
    private DecimalFormat decimalFormat=new DecimalFormat("0.##");//格式化小数，

    /**
     * Holds the delivery-day entries built in setData. It is cleared before each rebuild, so
     * repeated prints do not pile up entries.
     */
    private List<BeanPurchaseServices> distributionDatelist = new ArrayList<>();

    /**
     * type picks the copy: 2 delivery, 3 customer, 4 kitchen, anything else merchant. Type 4 hides
     * amounts and totals and adds the change log. Only types 1 and 2 can show UPC ids. mode
     * "BACKKITCHEN" prints item rows without prices. mode, orders and orders.getProductView() must
     * be non-null.
     */
    public void setData(int  type, BeanOrders orders, String mode) {

            SunmiPrintHelper.getInstance().initPrinter();
            SunmiPrintHelper.getInstance().setAlign(1);
            // With no shop, the eat-in label takes the shop name's place as the header.
            if(orders.getProductView().getShops()!=null){
                SunmiPrintHelper.getInstance().printText(orders.getProductView().getShops().getName()+"\n", 30,true,false);
            }
            else{
                SunmiPrintHelper.getInstance().printText("堂食"+"\n", 30,true,false);
            }
        String  type_="";
        if(type==2){
            type_="配送聯";
        }
        else if(type==3){
            type_="顧客聯";
        }
        else if(type==4){
            type_="后厨聯";
        }
        else{
            type_="商家聯";
        }

        SunmiPrintHelper.getInstance().setAlign(0);
        // The daily sequence number is shown only when positive. Zero or less prints just the copy
        // label.
        if(orders.getTodayIndex()>0){
            SunmiPrintHelper.getInstance().printText("<"+type_+">"+"        #"+orders.getTodayIndex() +"\n", 30, false,false);
        }
        else{
            SunmiPrintHelper.getInstance().printText("<"+type_+">"+"\n", 30, false,false);
        }

        // A chair order prints the eat-in line with the seat name. Otherwise, alias "AUTO" means
        // pick-up and any other alias means delivery. With no delivery method view, no mode line
        // is printed.
        if(orders.getProductView().isChair()){
            SunmiPrintHelper.getInstance().setAlign(1);
            SunmiPrintHelper.getInstance().printText("堂食/Eat-in"+":"+orders.getProductView().getChairName()+"\n", 40, true,false);
        }
        else{
            if(orders.getProductView().getPurchaseDeliveryMethodView()!=null&&orders.getProductView().getPurchaseDeliveryMethodView().getDeliveryMethodView()!=null){
                SunmiPrintHelper.getInstance().setAlign(1);
                if(orders.getProductView().getPurchaseDeliveryMethodView().getDeliveryMethodView().getAlias().equals("AUTO")){
                    SunmiPrintHelper.getInstance().printText("自提/Pick up"+"\n", 40, true,false);
                }
                else{
                    SunmiPrintHelper.getInstance().printText("配送/Delivery"+"\n", 40, true,false);
                }
            }
        }
        if(!TextUtils.isEmpty(orders.getMemberName())){
            SunmiPrintHelper.getInstance().printText(orders.getMemberName()+"\n", 24, true,false);
        }

        // Runs only for non-chair orders with a purchase delivery method view. Here
        // getDeliveryMethodView() is assumed non-null whenever that view exists.
        if(!orders.getProductView().isChair()){
            if(orders.getProductView().getPurchaseDeliveryMethodView()!=null) {
                SunmiPrintHelper.getInstance().setAlign(1);
                SunmiPrintHelper.getInstance().printText(getString(R.string.Shipping_method) + ":" + orders.getProductView().getPurchaseDeliveryMethodView().getDeliveryMethodView().getDeliveryName() + "\n", 35, true, false);
                String remarkadress = "";
                String phone = "";
                if (orders.getProductView().getPurchaseDeliveryMethodView().getDeliveryMethodView().getAlias().equals("AUTO")) {
                    if (orders.getProductView().getAutoDeliveryBusinessView() != null) {
                        // When an auto delivery address exists, it replaces the business address.
                        // The phone is filled only from non-empty contact information.
                        remarkadress = "自提點:" + orders.getProductView().getAutoDeliveryBusinessView().getBusinessAddress();
                        if (orders.getProductView().getAutoDeliveryAddress() != null) {
                            remarkadress = "自提點:" + orders.getProductView().getAutoDeliveryAddress().getAddressCn();
                        }
                        if (!TextUtils.isEmpty(orders.getProductView().getContactInformation())) {
                            phone = orders.getProductView().getContactInformation();
                        }
                    }
                } else {
                    // With no receiving address view, the address and phone stay empty and no
                    // customer line is printed.
                    if (orders.getProductView().getReceivingAddressView() != null) {
                        remarkadress = "配送地址:" + orders.getProductView().getReceivingAddressView().getAddress();
                        phone = orders.getProductView().getReceivingAddressView().getPhone();
                        SunmiPrintHelper.getInstance().printText("客戶:" + orders.getProductView().getReceivingAddressView().getReceivingName() + "\n", 35, true, false);
                    }
                    // Immediate delivery prints fixed text. Otherwise a time line appears only
                    // when an open hour is set, and fullDay prints the no-time-limit text instead
                    // of days.
                    if (orders.getProductView().getPurchaseDeliveryMethodView().isImmediately()) {
                        SunmiPrintHelper.getInstance().printText("配送時間:即刻配送" + "\n", 35, true, false);

                    } else {
                        if (orders.getProductView().getPurchaseDeliveryMethodView().getOpenHour() != null) {
                            if(!orders.getProductView().getPurchaseDeliveryMethodView().getOpenHour().fullDay) {
                                // Today's date string comes first, followed by six more from
                                // getCurrentTime_Yesterday_1 with offsets 1 to 6. Index 0 is
                                // relied on below as today.
                                List<String> day1 = new ArrayList<>();
                                Date currentDate = new Date();
                                currentDate.setTime(System.currentTimeMillis());
                                day1.add(TimeUtils.formatDate(currentDate));
                                day1.add(TimeUtils.getCurrentTime_Yesterday_1(currentDate, 1));
                                day1.add(TimeUtils.getCurrentTime_Yesterday_1(currentDate, 2));
                                day1.add(TimeUtils.getCurrentTime_Yesterday_1(currentDate, 3));
                                day1.add(TimeUtils.getCurrentTime_Yesterday_1(currentDate, 4));
                                day1.add(TimeUtils.getCurrentTime_Yesterday_1(currentDate, 5));
                                day1.add(TimeUtils.getCurrentTime_Yesterday_1(currentDate, 6));

                                // Always true, since seven strings were just added.
                                if (day1.size() > 0) {
                                    distributionDatelist.clear();
                                    for (int i = 0; i < day1.size(); i++) {
                                        Date ldate = new Date();
                                        ldate.setTime(TimeUtils.getStringToDate(day1.get(i)));
                                        // getDayWeek_ numbers days 1 = Sunday to 7 = Saturday. The
                                        // alias switches to a Monday-first scheme, "1" = Monday to
                                        // "7" = Sunday, matching the keys passed to
                                        // setdistributionDate below. Example: a Sunday gives case
                                        // 1 and alias "7". A value outside 1 to 7 adds no entry.
                                        switch (TimeUtils.getDayWeek_(this, day1.get(i))) {
                                            case 1:

                                                BeanPurchaseServices distributionDate_ = new BeanPurchaseServices();
                                                distributionDate_.setName(TimeUtils.formatTime_2(ldate) + "(" + getString(R.string.Sunday) + ")");
                                                distributionDate_.setAlias("7");
                                                distributionDate_.viewType = 2;
                                                distributionDatelist.add(distributionDate_);
                                                break;
                                            case 2:
                                                BeanPurchaseServices distributionDate_1 = new BeanPurchaseServices();
                                                distributionDate_1.setName(TimeUtils.formatTime_2(ldate) + "(" + getString(R.string.Monday) + ")");
                                                distributionDate_1.setAlias("1");
                                                distributionDate_1.viewType = 2;
                                                distributionDatelist.add(distributionDate_1);
                                                break;
                                            case 3:
                                                BeanPurchaseServices distributionDate_2 = new BeanPurchaseServices();
                                                distributionDate_2.setName(TimeUtils.formatTime_2(ldate) + "(" + getString(R.string.Tuesday) + ")");
                                                distributionDate_2.setAlias("2");
                                                distributionDate_2.viewType = 2;
                                                distributionDatelist.add(distributionDate_2);
                                                break;
                                            case 4:
                                                BeanPurchaseServices distributionDate_3 = new BeanPurchaseServices();
                                                distributionDate_3.setName(TimeUtils.formatTime_2(ldate) + "(" + getString(R.string.Wednesday) + ")");
                                                distributionDate_3.setAlias("3");
                                                distributionDate_3.viewType = 2;
                                                distributionDatelist.add(distributionDate_3);
                                                break;
                                            case 5:
                                                BeanPurchaseServices distributionDate_4 = new BeanPurchaseServices();
                                                distributionDate_4.setName(TimeUtils.formatTime_2(ldate) + "(" + getString(R.string.Thursday) + ")");
                                                distributionDate_4.setAlias("4");
                                                distributionDate_4.viewType = 2;
                                                distributionDatelist.add(distributionDate_4);
                                                break;
                                            case 6:
                                                BeanPurchaseServices distributionDate_5 = new BeanPurchaseServices();
                                                distributionDate_5.setName(TimeUtils.formatTime_2(ldate) + "(" + getString(R.string.Friday) + ")");
                                                distributionDate_5.setAlias("5");
                                                distributionDate_5.viewType = 2;
                                                distributionDatelist.add(distributionDate_5);
                                                break;
                                            case 7:
                                                BeanPurchaseServices distributionDate_6 = new BeanPurchaseServices();
                                                distributionDate_6.setName(TimeUtils.formatTime_2(ldate) + "(" + getString(R.string.Saturday) + ")");
                                                distributionDate_6.setAlias("6");
                                                distributionDate_6.viewType = 2;
                                                distributionDatelist.add(distributionDate_6);
                                                break;
                                        }
                                    }
                                }
                                // The list must not be empty, or get(0) throws. The open-hour
                                // settings are attached to the first entry only.
                                BeanPurchaseServices distributionDate = distributionDatelist.get(0);
                                distributionDate.setOpenHour(orders.getProductView().getPurchaseDeliveryMethodView().getOpenHour());
                                distributionDatelist.set(0, distributionDate);
                                // setdistributionDate is called once for each weekday with a
                                // range, using the same Monday-first alias as the entries.
                                if (orders.getProductView().getPurchaseDeliveryMethodView().getOpenHour().monRange != null) {
                                    setdistributionDate("1");
                                }
                                if (orders.getProductView().getPurchaseDeliveryMethodView().getOpenHour().tueRange != null) {
                                    setdistributionDate("2");
                                }
                                if (orders.getProductView().getPurchaseDeliveryMethodView().getOpenHour().wedRange != null) {
                                    setdistributionDate("3");
                                }
                                if (orders.getProductView().getPurchaseDeliveryMethodView().getOpenHour().thuRange != null) {
                                    setdistributionDate("4");
                                }
                                if (orders.getProductView().getPurchaseDeliveryMethodView().getOpenHour().friRange != null) {
                                    setdistributionDate("5");
                                }
                                if (orders.getProductView().getPurchaseDeliveryMethodView().getOpenHour().satRange != null) {
                                    setdistributionDate("6");
                                }
                                if (orders.getProductView().getPurchaseDeliveryMethodView().getOpenHour().sunRange != null) {
                                    setdistributionDate("7");
                                }

                                // Joins every selected entry, comma-separated, as its name
                                // followed by setDistributionTime for its alias. If none is
                                // selected, the line prints with an empty time.
                                String distributionTimeName = "";
                                for (int i = 0; i < distributionDatelist.size(); i++) {
                                    if (distributionDatelist.get(i).isSelect()) {
                                        if (distributionTimeName.equals("")) {
                                            distributionTimeName = distributionDatelist.get(i).getName() + setDistributionTime(distributionDatelist.get(i).getAlias());
                                        } else {
                                            distributionTimeName = distributionTimeName + "," + distributionDatelist.get(i).getName() + setDistributionTime(distributionDatelist.get(i).getAlias());
                                        }
                                    }
                                }
                                SunmiPrintHelper.getInstance().printText("配送時間:" + distributionTimeName + "\n", 35, true, false);
                            }else{
                                SunmiPrintHelper.getInstance().printText("配送時間:" +getString(R.string.No_time_limit)+ "\n", 35, true, false);
                            }
                        }
                    }
                }
                // Printed for both pick-up and delivery, even when phone or address stayed empty,
                // in which case only the label appears.
                SunmiPrintHelper.getInstance().setAlign(1);
                SunmiPrintHelper.getInstance().printText("客户聯繫電話:" + phone + "\n", 35, true, false);
                SunmiPrintHelper.getInstance().printText(remarkadress + "\n", 35, true, false);
            }
        }
        if(!TextUtils.isEmpty(orders.getProductView().getRemark())){
            SunmiPrintHelper.getInstance().setAlign(0);
            SunmiPrintHelper.getInstance().printText(getString(R.string.Red_Note_) +orders.getProductView().getRemark()+"\n", 35, true,false);
        }

        // orderDate is taken as epoch milliseconds, as are the other times below.
        Date dateorder=new Date();
        dateorder.setTime(orders.getOrderDate());
        String paymentMod="";

        SunmiPrintHelper.getInstance().setAlign(0);
        if(!TextUtils.isEmpty(orders.getProductView().getPaymentOptionName())) {
            paymentMod=orders.getProductView().getPaymentOptionName();
        }
        // The operator is the first entry of UserInfos. The line is skipped when the list is
        // empty.
        if(CustomApplication.getInstance().UserInfos.size()>0) {
            SunmiPrintHelper.getInstance().printText("操作人:" + CustomApplication.getInstance().UserInfos.get(0).getNickName() + "\n", 24, false,false);
        }
        if(orders.getProductView().getShops()!=null) {
            if (!TextUtils.isEmpty(orders.getProductView().getShops().getPhone())) {
                SunmiPrintHelper.getInstance().printText("商家電話:" + orders.getProductView().getShops().getPhone() + "\n", 24, false,false);
            }
        }
        Date dateprint=new Date();
        dateprint.setTime(System.currentTimeMillis());
        // Print time is the clock at printing, separate from the order time below.
        SunmiPrintHelper.getInstance().printText("列印時間:" + TimeUtils.formatTime_(dateprint) + "\n", 30, true,false);
        SunmiPrintHelper.getInstance().printText(getString(R.string.Order_number)+":" +orders.getOrderNumber()+ "\n", 24, false,false);
        SunmiPrintHelper.getInstance().printText(getString(R.string.Order_time) + ":" + TimeUtils.formatTime_(dateorder) + "\n", 24, false,false);
        if(orders.getProductView().getPurchaseDeliveryMethodView()!=null) {
            // Pick-up time prints only when positive; zero means none was set.
            if (orders.getProductView().getPurchaseDeliveryMethodView().getAutoTime() > 0) {
                Date DeliveryMethodViewdate = new Date();
                DeliveryMethodViewdate.setTime(orders.getProductView().getPurchaseDeliveryMethodView().getAutoTime());
                SunmiPrintHelper.getInstance().printText("自提時間:" + TimeUtils.formatTime_(DeliveryMethodViewdate) + "\n", 24, true,false);
            }
        }
        // A payment option name that is the text "null" is skipped, just like an empty one.
        if(!TextUtils.isEmpty(paymentMod)&&!paymentMod.equals("null")) {
            SunmiPrintHelper.getInstance().printText(getString(R.string.Payment_method)+":" + paymentMod + "\n", 24, false,false);
        }
        // Paid or unpaid is decided only by a positive payment date.
        if (orders.getPaymentDate() > 0) {
            Date orderPaymentDate = new Date();
            orderPaymentDate.setTime(orders.getPaymentDate());
            SunmiPrintHelper.getInstance().printText(getString(R.string.Payment_time)+":" + TimeUtils.formatTime_(orderPaymentDate) + "\n", 24, false,false);
            SunmiPrintHelper.getInstance().printText("已支付/Paid" + "\n", 30, true,false);
        } else {
            SunmiPrintHelper.getInstance().printText("未支付/Unpaid" + "\n", 30, true,false);
        }
        SunmiPrintHelper.getInstance().printText("--------------------------------" + "\n", 24, false,false);
        // count adds quantities of every row, gifts included. totalMoney adds only priced,
        // non-gift rows outside BACKKITCHEN mode. In BACKKITCHEN mode it stays 0.
        int count=0;
        double totalMoney=0.00;
        // The header is printed only when there are rows. Its columns are chosen by type, while
        // the rows below choose theirs by mode. Widths 30/15 and 30/10/10 line up only when type 4
        // comes with mode BACKKITCHEN.
        if(orders.getProductView().getProductGoods().size()>0){

            SunmiPrintHelper.getInstance().printTextSize(30);
            SunmiPrintHelper.getInstance().printTextBold(true);
            if(type==4){
                // 标题
                String[] text1 = new String[]{getString(R.string.Commodity_name), getString(R.string.Quantity_number)};
                int[] width1 = new int[]{30, 15};
                int[] align1 = new int[]{0, 1};
                SunmiPrintHelper.getInstance().printTable(text1, width1, align1);
            }
            else {
                // 标题
                String[] text1 = new String[]{getString(R.string.Commodity_name), getString(R.string.Quantity_number), "金額"};
                int[] width1 = new int[]{30, 10, 10};
                int[] align1 = new int[]{0, 1, 2};
                SunmiPrintHelper.getInstance().printTable(text1, width1, align1);
            }
            for (int i=0;i<orders.getProductView().getProductGoods().size();i++){
                // Every element of getProductGoods() must be a BeanPorcelainsGroups, or the cast
                // throws.
                BeanPorcelainsGroups porcelainsGroups= (BeanPorcelainsGroups) orders.getProductView().getProductGoods().get(i);

                count=count+ porcelainsGroups.getCount();
                if(mode.equals("BACKKITCHEN")){
                    // 数据

                    String text2[] ;
                    String price="";
                    String gift="";
                    if(porcelainsGroups.isGift()){
                        gift=" 赠送";
                    }
                    String UPCID="";
                    // An id is added only on copies 1 and 2, when the shop has showUPC and the
                    // goods number index is non-empty.
                    if(type==1||type==2){
                        if(orders.getProductView().getShops()!=null) {
                            if (orders.getProductView().getShops().isShowUPC()) {
                                if (porcelainsGroups.getGoods() != null) {
                                    if (!TextUtils.isEmpty(porcelainsGroups.getGoods().getNumberIndex())) {
                                        UPCID = "ID:" + porcelainsGroups.getGoods().getNumberIndex();
                                    }
                                }
                            }
                        }
                    }
                    String Name="";
                    // getGoods() is dereferenced here without a check, so every row needs goods.
                    if (!TextUtils.isEmpty(porcelainsGroups.getGoods().getSignName())) {
                        Name = porcelainsGroups.getGoods().getSignName();
                    } else {
                        Name = porcelainsGroups.getGoods().getFullName();
                    }
                        if (TextUtils.isEmpty(price)) {
                            text2 = new String[]{Name + gift + UPCID, "" + porcelainsGroups.getCount()};
                        } else {
                            text2 = new String[]{Name + "()" + gift + UPCID, "" + porcelainsGroups.getCount()};
                        }
                    int[] width2 = new int[]{30, 15};
                    int[] align2 = new int[]{0, 1};
                    SunmiPrintHelper.getInstance().printTable(text2, width2, align2);
                }
                else {
                    String text2[] ;
                    String price="";
                    // unit price of this line, including feedings
                    double itemPrice=0.0;
                    String gift="";
                    if(porcelainsGroups.isGift()){
                        gift=" 赠送";
                    }
                    else {
                        // Unit price order: gifts add nothing. With no event type, the inventory
                        // price is used if positive, else the goods price. With an event type, the
                        // event price is used. price holds the specification name, shown in
                        // brackets, not a number.
                        if (TextUtils.isEmpty(porcelainsGroups.getGoodsEventType())) {
                            if (porcelainsGroups.getGoodsInventory() != null) {
                                if (porcelainsGroups.getGoodsInventory().getGoodsSpecificationsVal() != null) {
                                    price = porcelainsGroups.getGoodsInventory().getGoodsSpecificationsVal().getName();
                                }
                                if (porcelainsGroups.getGoodsInventory().getPrice_() > 0) {
                                    itemPrice = porcelainsGroups.getGoodsInventory().getPrice_();
                                    totalMoney = totalMoney + porcelainsGroups.getGoodsInventory().getPrice_() * porcelainsGroups.getCount();
                                } else {
                                    if(porcelainsGroups.getGoods()!=null){
                                        itemPrice = porcelainsGroups.getGoods().getPrice_();
                                        totalMoney = totalMoney + porcelainsGroups.getGoods().getPrice_() * porcelainsGroups.getCount();
                                    }
                                }
                            } else {
                                if(porcelainsGroups.getGoods()!=null){
                                    itemPrice = porcelainsGroups.getGoods().getPrice_();
                                    totalMoney = totalMoney + porcelainsGroups.getGoods().getPrice_() * porcelainsGroups.getCount();
                                }
                            }
                        } else {
                            if(porcelainsGroups.getGoodsEvent()!=null){
                                itemPrice = porcelainsGroups.getGoodsEvent().getPrice();
                                totalMoney = totalMoney + porcelainsGroups.getGoodsEvent().getPrice() * porcelainsGroups.getCount();
                            }
                        }
                        // Feedings add to the unit price, and to the total once per unit. Example:
                        // goods 20, feedings 3 and 2, count 2 gives itemPrice 25 and adds 50 to
                        // totalMoney.
                        if(porcelainsGroups.getGoodsFeedings().size()>0){
                            for (int j=0;j<porcelainsGroups.getGoodsFeedings().size();j++) {
                                itemPrice = itemPrice + porcelainsGroups.getGoodsFeedings().get(j).getPrice();
                                totalMoney = totalMoney + porcelainsGroups.getGoodsFeedings().get(j).getPrice() * porcelainsGroups.getCount();
                            }
                        }
                    }

                        String UPCID="";
                        if(type==1||type==2){
                            if(orders.getProductView().getShops()!=null) {
                                if (orders.getProductView().getShops().isShowUPC()) {
                                    if (porcelainsGroups.getGoods() != null) {
                                        if (!TextUtils.isEmpty(porcelainsGroups.getGoods().getNumberIndex())) {
                                            UPCID = "ID:" + porcelainsGroups.getGoods().getNumberIndex();
                                        }
                                    }
                                }
                            }
                        }
                        String Name="";
                        if (!TextUtils.isEmpty(porcelainsGroups.getGoods().getSignName())) {
                            Name = porcelainsGroups.getGoods().getSignName();
                        } else {
                            Name = porcelainsGroups.getGoods().getFullName();
                        }
                        if (TextUtils.isEmpty(price)) {
                            // The amount column shows the unit price, not price times count. Gift
                            // rows show 0.
                            text2 = new String[]{Name + gift + UPCID, "" + porcelainsGroups.getCount(), "" + decimalFormat.format(itemPrice)};
                        } else {
                            text2 = new String[]{Name + "(" + price + ")" + gift + UPCID, "" + porcelainsGroups.getCount(), "" + decimalFormat.format(itemPrice)};
                        }
                    int[] width2 = new int[]{30, 10, 10};
                    int[] align2 = new int[]{0, 1, 2};
                    SunmiPrintHelper.getInstance().printTable(text2, width2, align2);
                }
            }
        }

        SunmiPrintHelper.getInstance().printText("--------------------------------" + "\n", 24, false,false);
        // The change log appears only on the kitchen copy. Its elements must also be
        // BeanPorcelainsGroups.
        if(type==4&&orders.getProductView().getGoodsUpdatelog().size()>0){
            SunmiPrintHelper.getInstance().printText("修改" + "\n", 30, true,false);
            for (int i=0;i<orders.getProductView().getGoodsUpdatelog().size();i++){
                BeanPorcelainsGroups porcelainsGroups= (BeanPorcelainsGroups) orders.getProductView().getGoodsUpdatelog().get(i);
                String num="";
                String date="";
                String gFoodings="";
                String gintegration="";
                // logType "ADD" prints an add count. Any other value prints a return count.
                if(porcelainsGroups.getLogType().equals("ADD")){
                    num="加"+porcelainsGroups.getCount();
                }
                else{
                    num="退"+porcelainsGroups.getCount();
                }
                // The operation time is added only when positive.
                if(porcelainsGroups.getUpdateTime()>0){
                    Date updateDate=new Date();
                    updateDate.setTime(porcelainsGroups.getUpdateTime());
                    date=" 操作時間:"+TimeUtils.formatTime_(updateDate);
                }
                if(porcelainsGroups.getGoodsFeedings().size()>0) {
                    for (int j = 0; j < porcelainsGroups.getGoodsFeedings().size(); j++) {
                        if (gFoodings.equals("")) {
                            gFoodings = " 加料:" + porcelainsGroups.getGoodsFeedings().get(j).getName();
                        } else {
                            gFoodings = gFoodings + "," + porcelainsGroups.getGoodsFeedings().get(j).getName();
                        }
                    }
                }

                    // Each integration must have goods, since getGoods() is called without a
                    // check.
                    if(porcelainsGroups.getGoodsIntegrationsGroups().size()>0){
                        for (int j=0;j<porcelainsGroups.getGoodsIntegrationsGroups().size();j++){
                            if(porcelainsGroups.getGoodsIntegrationsGroups().get(j).getGoodsIntegrations().size()>0){
                                for (int k=0;k<porcelainsGroups.getGoodsIntegrationsGroups().get(j).getGoodsIntegrations().size();k++){
                                    if(gintegration.equals("")){
                                        gintegration=" 套餐:"+porcelainsGroups.getGoodsIntegrationsGroups().get(j).getGoodsIntegrations().get(k).getGoods().getSimpleDescription();
                                    }
                                    else{
                                        gintegration=gintegration+","+porcelainsGroups.getGoodsIntegrationsGroups().get(j).getGoodsIntegrations().get(k).getGoods().getSimpleDescription();
                                    }
                                }
                            }

                        }
                    }

                SunmiPrintHelper.getInstance().printText(porcelainsGroups.getGoodsName()+date+"  "+num+gFoodings+gintegration+ "\n", 30, true,false);
            }
        }
        // The item count prints on every copy, the kitchen copy included.
        SunmiPrintHelper.getInstance().printText("總數:" + count + "\n", 30, true,false);

        if(type!=4) {

            SunmiPrintHelper.getInstance().setAlign(0);
            // This total is the sum built from the rows, prefixed by priceType. It is not
            // orders.getTotalMoney().
            SunmiPrintHelper.getInstance().printText("總價:" + orders.getProductView().getPriceType() + decimalFormat.format(totalMoney) + "\n", 30, true,false);
            // Freight shows only when there is no auto delivery address and it is positive.
            if(orders.getProductView().getAutoDeliveryAddress()==null) {
                if (orders.getProductView().getFreight() > 0) {
                    SunmiPrintHelper.getInstance().printText("運費:" + decimalFormat.format(orders.getProductView().getFreight()) + "\n", 30, true,false);
                }
            }
            // The bag fee shows only when bags are not automatic and the fee is positive.
            if(!orders.getProductView().isAutoPlasticBags()) {
                if (orders.getProductView().getPlasticBagsMoney() > 0) {
                    SunmiPrintHelper.getInstance().printText("膠袋費:" + decimalFormat.format(orders.getProductView().getPlasticBagsMoney()) + "\n", 30, true,false);
                }
            }

            // Discount and surcharge are order strings, printed as given.
            if(!TextUtils.isEmpty(orders.getDiscount())) {
                SunmiPrintHelper.getInstance().printText("原價:" + orders.getTotalMoney()+ "\n", 30, true,false);
                SunmiPrintHelper.getInstance().printText("優惠:-" + orders.getDiscount() + "\n", 30, true,false);
            }
            // With a surcharge string set, the computed surcharge and promotion lines below are
            // skipped. The original total prints here only when the discount branch has not
            // already printed it.
            if(!TextUtils.isEmpty(orders.getSurcharge())) {
                if(TextUtils.isEmpty(orders.getDiscount())) {
                    SunmiPrintHelper.getInstance().printText("總價:" + orders.getTotalMoney()+ "\n", 30, true,false);
                }
                SunmiPrintHelper.getInstance().printText("附加費:" + orders.getSurcharge() + "\n", 30, true,false);
            }
            else{
                if(orders.getProductView().getPurchaseServiceProductCosts().size()>0){
                    // Only "POSADDITONAL" costs are summed, and they may be negative. Example: +5
                    // and -2 print 3. A sum of exactly 0 is not printed.
                    double surcharge = 0;
                    for (int j=0;j<orders.getProductView().getPurchaseServiceProductCosts().size();j++){
                        BeanOrders beanOrders=orders.getProductView().getPurchaseServiceProductCosts().get(j);
                        if(beanOrders.getProductCostPayType().equals("POSADDITONAL")) {
                            surcharge = surcharge + beanOrders.getMoney_();
                        }
                        else if(beanOrders.getProductCostPayType().equals("POSPRODUCTCOST")) {
                            beanOrders.getMoney_();
                        }
                    }
                    if(surcharge>0||surcharge<0) {
                        SunmiPrintHelper.getInstance().printText("附加費:" + decimalFormat.format(surcharge) + "\n", 30, true,false);
                    }
                }
                if(orders.getPromotionMoney()>0) {
                    SunmiPrintHelper.getInstance().printText("優惠:-" + decimalFormat.format(orders.getPromotionMoney()) + "\n", 30, true,false);
                }
                if(orders.getProductView().getExternPromotionMoney()>0) {
                    SunmiPrintHelper.getInstance().printText("電商節優惠:-" + decimalFormat.format(orders.getProductView().getExternPromotionMoney()) + "\n", 30, true,false);
                }
            }
            // The grand total is orders.getMoney() as given, not recomputed, so it can differ from
            // the row sum above.
            SunmiPrintHelper.getInstance().printText("合計:" + orders.getProductView().getPriceType() + orders.getMoney() + "\n", 30, true,false);
        }
            // Feeds blank lines before the cut so the last line clears the cutter.
            SunmiPrintHelper.getInstance().lineWrap(5);
            SunmiPrintHelper.getInstance().feedPaper();
            SunmiPrintHelper.getInstance().cutPaper();
    }
}
