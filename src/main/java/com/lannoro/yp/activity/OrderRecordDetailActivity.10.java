package com.lannoro.yp.activity;

import android.text.TextUtils;

import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanOrders;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.util.Pos;
import com.lannoro.yp.util.SunmiPrintHelper;
import com.lannoro.yp.util.TimeUtils;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OrderRecordDetailActivity extends CustomActivity
{
    private List<BeanPurchaseServices> distributionDatelist = new ArrayList<>();

/**設置送貨時間*/
    public String setDistributionTime(String alias)
    {
        String distributionDate = "";
        for(int i=0; i<distributionDatelist.size(); i++)
        {
            if(distributionDatelist.get(i).getAlias().equals(alias))
            {

                // The day checks are not exclusive. Each non-null range replaces the earlier text,
                // so the last set day in Monday-to-Sunday order wins. For example, with both
                // Monday and Sunday set, only Sunday's range is returned.
                if(distributionDatelist.get(0).getOpenHour().monRange != null)
                {
                    distributionDate = distributionDatelist.get(0).getOpenHour().monRange.startTime.toString_();
                    // The end time is appended only when both its hour and minute are present,
                    // giving "start-end". Otherwise the text is just the start time.
                    if(distributionDatelist.get(0).getOpenHour().monRange.endTime.hour != null
                            && distributionDatelist.get(0).getOpenHour().monRange.endTime.minute != null)
                        distributionDate = distributionDate+"-"+distributionDatelist.get(0).getOpenHour().monRange.endTime.toString_();
                }
                if(distributionDatelist.get(0).getOpenHour().tueRange != null)
                {
                    distributionDate = distributionDatelist.get(0).getOpenHour().tueRange.startTime.toString_();
                    if(distributionDatelist.get(0).getOpenHour().tueRange.endTime.hour != null
                            && distributionDatelist.get(0).getOpenHour().tueRange.endTime.minute != null)
                        distributionDate = distributionDate+"-"+distributionDatelist.get(0).getOpenHour().tueRange.endTime.toString_();
                }
                if(distributionDatelist.get(0).getOpenHour().wedRange != null)
                {
                    distributionDate = distributionDatelist.get(0).getOpenHour().wedRange.startTime.toString_();
                    if(distributionDatelist.get(0).getOpenHour().wedRange.endTime.hour != null
                            && distributionDatelist.get(0).getOpenHour().wedRange.endTime.minute != null)
                        distributionDate = distributionDate+"-"+distributionDatelist.get(0).getOpenHour().wedRange.endTime.toString_();
                }
                if(distributionDatelist.get(0).getOpenHour().thuRange != null)
                {
                    distributionDate = distributionDatelist.get(0).getOpenHour().thuRange.startTime.toString_();
                    if(distributionDatelist.get(0).getOpenHour().thuRange.endTime.hour != null
                            && distributionDatelist.get(0).getOpenHour().thuRange.endTime.minute != null)
                        distributionDate = distributionDate+"-"+distributionDatelist.get(0).getOpenHour().thuRange.endTime.toString_();
                }
                if(distributionDatelist.get(0).getOpenHour().friRange != null)
                {
                    distributionDate = distributionDatelist.get(0).getOpenHour().friRange.startTime.toString_();
                    if(distributionDatelist.get(0).getOpenHour().friRange.endTime.hour != null
                            && distributionDatelist.get(0).getOpenHour().friRange.endTime.minute != null)
                        distributionDate = distributionDate+"-"+distributionDatelist.get(0).getOpenHour().friRange.endTime.toString_();
                }
                if(distributionDatelist.get(0).getOpenHour().satRange != null)
                {
                    distributionDate = distributionDatelist.get(0).getOpenHour().satRange.startTime.toString_();
                    if(distributionDatelist.get(0).getOpenHour().satRange.endTime.hour != null
                            && distributionDatelist.get(0).getOpenHour().satRange.endTime.minute != null)
                        distributionDate = distributionDate+"-"+distributionDatelist.get(0).getOpenHour().satRange.endTime.toString_();
                }
                if(distributionDatelist.get(0).getOpenHour().sunRange != null)
                {
                    distributionDate = distributionDatelist.get(0).getOpenHour().sunRange.startTime.toString_();
                    if(distributionDatelist.get(0).getOpenHour().sunRange.endTime.hour != null
                            && distributionDatelist.get(0).getOpenHour().sunRange.endTime.minute != null)
                        distributionDate = distributionDate+"-"+distributionDatelist.get(0).getOpenHour().sunRange.endTime.toString_();
                }
            }
        }
        return distributionDate;
    }
    /***********************************************************************************************
     * 打印小票
     **********************************************************************************************/

    private Pos pos;
    // 起一个线程用来和硬件进行通信
    public void setPos(final BeanOrders model) {
        new Thread() {
            @Override
            public void run() {
                try {
                    // The printer connection is created lazily. It is set back to null after each
                    // completed print, so the next call opens a new socket.
                    if (pos == null) {
                        pos = new Pos("192.168.18.87", 9100, "GBK");
                    }

                    // Printer state is reset before any formatting commands, so alignment and bold
                    // settings from earlier jobs do not carry over.
                    pos.initPos();
                    pos.printLocation(0);
                    pos.printText("<後廚聯>");
                    pos.bold(true);
                    pos.printLocation(1);
                    // When the order has no shop, the header falls back to the dine-in label.
                    pos.printTextNewLine(model.getProductView().getShops() != null ? model.getProductView().getShops().getName() : "堂食");
                    pos.printLocation(0);
                    pos.printTextNewLine("----------------------------------------------");
                    pos.bold(true);
                    //打印会员名
                    pos.printTextNewLine(model .getMemberName());
                    // Dine-in orders print only the seat name. Every other order prints the
                    // delivery method, contact phone and address block.
                    if (model.getProductView().isChair()) {
                        pos.printLocation(0);
                        pos.printTextNewLine("堂食：" + model.getProductView().getChairName());
                    }else {
                        pos.printLocation(1);
                        pos.bold(true);
                        pos.printTextNewLine(getString(R.string.Shipping_method) + ":" + model.getProductView().getPurchaseDeliveryMethodView().getDeliveryMethodView().getDeliveryName());
                        if(model.getProductView().getPurchaseDeliveryMethodView() != null)
                        {
                            String body = "";
                            String phone = "";
                            // The "AUTO" alias marks self-pickup. Those orders show the pickup
                            // business's address and phone instead of the receiving address.
                            if(model.getProductView().getPurchaseDeliveryMethodView().getDeliveryMethodView().getAlias().equals("AUTO"))
                            {
                                if(model.getProductView().getAutoDeliveryBusinessView() != null)
                                {
                                    body = "自提點："+model.getProductView().getAutoDeliveryBusinessView().getBusinessAddress();
                                    phone = model.getProductView().getAutoDeliveryBusinessView().getBusinessPhone();
                                }
                            }
                            else if(model.getProductView().getReceivingAddressView() != null)
                            {
                                body = "配送地址："+model.getProductView().getReceivingAddressView().getAddress();
                                phone = model.getProductView().getReceivingAddressView().getPhone();
                                pos.bold(false);
                                pos.printTextNewLine(model.getProductView().getReceivingAddressView().getReceivingName());
                            }
                            // This check comes after the branches above, so a pickup address
                            // overrides whatever body they set. The phone is replaced only when
                            // the business phone is non-empty.
                            if(model.getProductView().getAutoDeliveryAddress() != null)
                            {
                                body = "自提點："+model.getProductView().getAutoDeliveryAddress().getAddressCn();
                                if(model.getBusinessView() != null && !TextUtils.isEmpty(model.getBusinessView().getPhone()))
                                    phone = model.getBusinessView().getPhone();
                            }
                            // The phone line is printed before the address, and both are bold.
                            // When no branch matched, they print with empty values.
                            pos.bold(true);
                            pos.printTextNewLine("聯繫電話："+phone);
                            pos.printTextNewLine(body);
                        }
                    }
                    if(!TextUtils.isEmpty(model.getProductView().getRemark()))
                        pos.printTextNewLine(getString(R.string.Red_Note_) + model.getProductView().getRemark());
                    pos.bold(false);
                        String paymentMethod = "";
                        final Date date = new Date();
                        date.setTime(model.getOrderDate());
                        //打印操作员，订单号，下单时间，支付方式，支付时间
                        SunmiPrintHelper.getInstance().setAlign(0);
                            if(!TextUtils.isEmpty(model.getProductView().getPaymentOptionName()))
                                paymentMethod = model.getProductView().getPaymentOptionName();
                        // The operator line is printed only when a user is logged in. It uses the
                        // first entry in UserInfos.
                        if (CustomApplication.getInstance().UserInfos.size() > 0)
                            pos.printTextNewLine("操作人：" + CustomApplication.getInstance().UserInfos.get(0).getNickName());
                            pos.printTextNewLine(getString(R.string.Order_number)+"：" + model.getOrderNumber() );
                            pos.printTextNewLine(getString(R.string.Order_time) + "：" + TimeUtils.formatTime_(date));
                            if(!TextUtils.isEmpty(paymentMethod))
                                pos.printTextNewLine(getString(R.string.Payment_method) + "：" + paymentMethod);
                        // A payment date of 0 or less is treated as unpaid, and a bold "未支付" line
                        // is printed instead of a payment time.
                        if(model.getPaymentDate()>0){
                            Date p_date = new Date();
                            p_date.setTime(model.getPaymentDate());
                            pos.printTextNewLine(getString(R.string.Payment_time) + "：" + TimeUtils.formatTime_(p_date));
                        }else{
                            pos.bold(true);
                            pos.printTextNewLine("未支付");
                        }
                    pos.bold(false);
                        pos.printTextNewLine("----------------------------------------------");
                        //打印商品列表
                        if (model.getProductView().getProductGoods().size() > 0) {
                            pos.printTextNewLine(getString(R.string.Commodity_name) );
                            // The header and each item row use the same column positions for
                            // quantity and amount, so the values line up under their headings.
                            // Change both places together.
                            pos.printLocation(20,1);
                            pos.printText(getString(R.string.Quantity_number));
                            pos.printLocation(99,1);
                            pos.printWordSpace(3);
                            pos.printText("金額");
                            for (int j = 0; j < model.getProductView().getProductGoods().size(); j++) {
                                BeanPorcelainsGroups bean2 = model.getProductView().getProductGoods().get(j);
                                String finalKey = "";
                                String money = "";
                                if (bean2.getGoodsInventory() != null) {
                                    if(bean2.getGoodsInventory().getGoodsSpecificationsVal() != null)
                                        finalKey = bean2.getGoodsInventory().getGoodsSpecificationsVal().getName();
                                    // The inventory price is used only when it is positive.
                                    // Otherwise the goods price is used, or "" when there are no
                                    // goods.
                                    money = bean2.getGoodsInventory().getPrice_() > 0 ? bean2.getGoodsInventory().getPrice() : (bean2.getGoods() == null ? "" : bean2.getGoods().getPrice());
                                } else money = bean2.getGoods() != null ? bean2.getGoods().getPrice() : "";
                                //打印商品名（规格）
                                String signName = "";
                                // The sign name is preferred over the full name. The specification
                                // name, when present, is added in parentheses, as in "Name(Spec)".
                                if(!TextUtils.isEmpty(bean2.getGoods().getSignName()))
                                    signName = bean2.getGoods().getSignName();
                                else signName = bean2.getGoods().getFullName();
                                if (TextUtils.isEmpty(finalKey)) pos.printTextNewLine(signName);
                                else pos.printTextNewLine(signName + "(" + finalKey + ")");

                                pos.printLocation(20,1);
                                pos.printText(bean2.getCount()+"");
                                pos.printLocation(99,1);
                                pos.printWordSpace(3);
                                // Each amount is prefixed with the order's price type, the same
                                // prefix used on the total line.
                                pos.printText(model.getProductView().getPriceType() + money);
                            }
                        }
                        //打印合计
                        pos.printTextNewLine("----------------------------------------------");
                        pos.printTextNewLine("合計："+model.getProductView().getPriceType() + model.getMoney());
                        pos.printLocation(1);
                        pos.printLine(2);
                        // The order matters: feed and cut before closing the socket, then drop the
                        // reference so the next print reconnects.
                        pos.feedAndCut();
                        pos.closeIOAndSocket();
                        pos = null;
                } catch (UnknownHostException e) {
                    showToast("打印失敗");
                    MyLog.e("錯誤","====UnknownHostException====="+e.getMessage());
                    e.printStackTrace();
                } catch (IOException e) {
                    showToast("打印失敗");
                    MyLog.e("錯誤","=====IOException===="+e.getMessage());
                    e.printStackTrace();
                }
            }
        }.start();
    }

}
