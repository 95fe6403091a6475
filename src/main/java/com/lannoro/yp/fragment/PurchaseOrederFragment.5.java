package com.lannoro.yp.fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.ApplyRefundActivity;
import com.lannoro.yp.activity.CodeCouponsActivity;
import com.lannoro.yp.activity.IntentBuilder;
import com.lannoro.yp.activity.MakeOrderActivity;
import com.lannoro.yp.activity.StoreActivity;
import com.lannoro.yp.activity.UserDiscussActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanOrders;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.PurchaseForm;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.SunmiPrintHelper;
import java.util.List;
import org.json.JSONObject;

public class PurchaseOrederFragment extends CustomRecyclerFragment<BeanOrders> {
    private String Viptoken;
    private BeanOrders mBeanOrders;
  
    private ResourceApi mResourceApi;
    private String businessAdminId = "";
    private String businessAdminName = "";
    private PurchaseForm mPurchaseForm = new PurchaseForm();
    private int number = 0;
    PurchaseForm mPurchaseForm_Refund = new PurchaseForm();
    int batchNumber = 0;

    // Loads the order's details, then runs the action chosen by index.
    public void getOrderDetail(String orderId, String type, int index){

        // The dialog opened here is closed in onFinish.
        showProgressDialog();
        // Viptoken is cleared on every load; the request itself uses token.
        Viptoken = "";
        mResourceApi.getOrderDetail(token,orderId, new JSONObjectCallback() {
            @Override
            public void onError(Throwable error) {

            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("訂單詳情",type+"=============" + index + response);
                // A failed response or a missing order object leaves everything unchanged and
                // shows no message.
                if (response.optBoolean("success", false)) {
                    if (response.optJSONObject("order")!=null) {
                        BaseBean baseBean = JSONUtils.getJSONObject(response.optString("order"));
                        // Each response replaces this field, and the dialog, refund and print
                        // branches all read it afterwards.
                        mBeanOrders = new BeanOrders(baseBean);
                        // index picks the action: 1 is a call or a per-status action, 2 a second
                        // per-status action, 3 the refund screen, 4 the store screen, 5 a direct
                        // full refund and 6 printing on the device. Other values do nothing.
                        if (index == 1) {

                            // A non-empty type under index 1 means a call request, which returns
                            // before the per-status switch. If no phone is found, nothing happens.
                            if (!TextUtils.isEmpty(type)) {
                                String phone = "";
                                if(TextUtils.isEmpty(businessAdminId)) {

                                    // On the customer side (empty businessAdminId) the shop phone
                                    // wins. If shops is present but its phone is empty, the
                                    // business phone is not tried, because that check runs only
                                    // when shops is null.
                                    if (mBeanOrders.getProductView().getShops() != null) {
                                        if (!TextUtils.isEmpty(mBeanOrders.getProductView().getShops().getPhone())) {
                                            phone = mBeanOrders.getProductView().getShops().getPhone();
                                        }
                                    } else if(mBeanOrders.getBusinessView() != null) {
                                        if (!TextUtils.isEmpty(mBeanOrders.getBusinessView().getPhone())) {
                                            phone = mBeanOrders.getBusinessView().getPhone();
                                        }
                                    }
                                    if (TextUtils.isEmpty(phone))
                                        return;

                                }else{

                                    // On the admin side contact information comes first, then the
                                    // receiving address phone.
                                    if(!TextUtils.isEmpty(mBeanOrders.getProductView().getContactInformation())){
                                        phone = mBeanOrders.getProductView().getContactInformation();
                                    }else if (mBeanOrders.getProductView().getReceivingAddressView() != null) {
                                        if (!TextUtils.isEmpty(mBeanOrders.getProductView().getReceivingAddressView().getPhone())) {
                                            phone = mBeanOrders.getProductView().getReceivingAddressView().getPhone();
                                        }
                                    }
                                    if (TextUtils.isEmpty(phone))
                                        return;
                                }
                                //撥打電話
                                IntentBuilder.callPhone(getActivity(),phone);
                                return;
                            }
                            // Statuses other than the three listed do nothing under index 1.
                            switch (mBeanOrders.getType()) {
                                case "YCOMPLETE":
                                    String phone = "";
                                    if(TextUtils.isEmpty(businessAdminId)) {

                                        // This order is the reverse of the call request above: the
                                        // business phone comes first, and the shop phone is used
                                        // only when there is no business view.
                                        if (mBeanOrders.getBusinessView() != null) {
                                            if (!TextUtils.isEmpty(mBeanOrders.getBusinessView().getPhone())) {
                                                phone = mBeanOrders.getBusinessView().getPhone();
                                            }
                                        } else if (mBeanOrders.getProductView().getShops() != null) {
                                            if (!TextUtils.isEmpty(mBeanOrders.getProductView().getShops().getPhone())) {
                                                phone = mBeanOrders.getProductView().getShops().getPhone();
                                            }
                                        }
                                        if (!TextUtils.isEmpty(phone)) IntentBuilder.callPhone(getActivity(), phone);

                                    }else{

                                       // On the admin side the receiving address phone wins here,
                                       // while the call request above prefers contact information.
                                       // Without a receiving address, contact information is used
                                       // even if it is empty, and the empty check below then skips
                                       // the call.
                                       if( mBeanOrders.getProductView().getReceivingAddressView() != null){
                                           if (!TextUtils.isEmpty(mBeanOrders.getProductView().getReceivingAddressView().getPhone())) {
                                               phone = mBeanOrders.getProductView().getReceivingAddressView().getPhone();
                                           }
                                       }else{
                                           phone = mBeanOrders.getProductView().getContactInformation();
                                       }
                                        if (!TextUtils.isEmpty(phone)) IntentBuilder.callPhone(getActivity(), phone);
                                    }
                                    break;
                                case "SUCCESS":
                                    // Reorder goes by the goods first and falls back to the
                                    // promotion order screen only when the goods list is empty.
                                    if (mBeanOrders.getProductView().getProductGoods().size() > 0) {
                                        setAnotherList();
                                    } else if (mBeanOrders.getProductView().getPromotion() != null) {
                                        Intent intent = new Intent(getActivity(), MakeOrderActivity.class);
                                        intent.putExtra("promotions", mBeanOrders.getProductView().getPromotion());
                                        startActivity(intent);
                                    }
                                    break;
                                case "NAPLY":
                                    // The dialog cannot be dismissed by back or by an outside
                                    // touch. The positive button is labelled cancel and only
                                    // closes the dialog. The negative button is labelled confirm
                                    // and cancels the order.
                                    new AlertDialog.Builder(getActivity(), R.style.CustomAlertDialogStyle)
                                            .setMessage("確認取消訂單？").setCancelable(false)
                                            .setPositiveButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {

                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            }).setNegativeButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {

                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // The click reads mBeanOrders when pressed, not when
                                            // the dialog opened. A detail response arriving in
                                            // between changes which order is cancelled.
                                            getOrderApply(""+mBeanOrders.getId());
                                            dialog.dismiss();
                                        }
                                    }).create().show();
                                    break;
                            }
                        } else if (index == 2) {
                            switch (mBeanOrders.getType()) {
                                case "YCOMPLETE":
                                    // Coupons take precedence. With none, the goods reorder list
                                    // comes next, then the promotion order screen. getProductGoods
                                    // must return a list, since size is called without a null
                                    // check.
                                    if( mBeanOrders.getProductView().getCoupons()!=null&&mBeanOrders.getProductView().getCoupons().size() > 0) {
                                        Intent intent = new Intent(getActivity(), CodeCouponsActivity.class);
                                        intent.putExtra("mBeanOrders", mBeanOrders);
                                        startActivity(intent);
                                    }else if (mBeanOrders.getProductView().getProductGoods().size() > 0) {
                                        setAnotherList();
                                    } else if (mBeanOrders.getProductView().getPromotion() != null) {
                                        Intent intent = new Intent(getActivity(), MakeOrderActivity.class);
                                        intent.putExtra("promotions", mBeanOrders.getProductView().getPromotion());
                                        startActivity(intent);
                                    }
                                    break;
                                case "SUCCESS":
                                    // Under index 2 a SUCCESS order needs a non-null type, since
                                    // equals is called on it. Any type other than the two discuss
                                    // values does nothing.
                                    if (type.equals("ADDDISCUSS")||type.equals("DISCUSS")) {
                                        Intent intent = new Intent(getActivity(), UserDiscussActivity.class);
                                        intent.putExtra("mBeanOrders", mBeanOrders);
                                        // Only ADDDISCUSS adds this extra; DISCUSS opens the same
                                        // screen without it.
                                        if(type.equals("ADDDISCUSS"))
                                            intent.putExtra("ADDDISCUSS", "ADDDISCUSS");
                                        startActivity(intent);
                                    }
                                    break;
                                case "NAPLY":
                                    // An admin with a shop member phone on the order logs in as
                                    // that member first. In every other case payment starts
                                    // directly.
                                    if(!TextUtils.isEmpty(businessAdminId)&&!TextUtils.isEmpty(mBeanOrders.getProductView().getShopsMemberPhone())){
                                        ShopsAdminMemberLogin(mBeanOrders.getProductView().getShopsMemberPhone(),"");
                                    }else {
                                        getPay();
                                    }
                                    break;
                                default:
                                    if (mBeanOrders.getProductView().getProductGoods().size() > 0) {
                                        setAnotherList();
                                    } else if (mBeanOrders.getProductView().getPromotion() != null) {
                                        Intent intent = new Intent(getActivity(), MakeOrderActivity.class);
                                        intent.putExtra("promotions", mBeanOrders.getProductView().getPromotion());
                                        startActivity(intent);
                                    }
                                    break;
                            }
                        }  else if (index == 3) {
                            Intent intent = new Intent(getActivity(), ApplyRefundActivity.class);
                            intent.putExtra("purchaseOrderFragment", "1");
                            // getRefund must not be null here. An empty refund delivery status
                            // skips both the form update and the auto-delivery extra.
                            if (!TextUtils.isEmpty(mBeanOrders.getProductView().getRefund().getRefundDeliveryStatus())) {
                                MyLog.e("getDeliveryStatus", "==========" + mBeanOrders.getProductView().getRefund().getRefundDeliveryStatus());
                                mPurchaseForm.refundDeliveryStatus = mBeanOrders.getProductView().getRefund().getRefundDeliveryStatus();
                                // Orders with a group member never get the auto-delivery extra.
                                // For the rest, only NDELIVER, DELIVERYING and YELIVERYING add it.
                                if(mBeanOrders.getProductView().getPromotionAssembleMember()==null)
                                    switch (mBeanOrders.getProductView().getRefund().getRefundDeliveryStatus()) {
                                        case "NDELIVER":
                                        case "DELIVERYING":
                                        case "YELIVERYING":
                                            intent.putExtra("getAutoDeliveryBusinessView", "getAutoDeliveryBusinessView");
                                            break;
                                    }
                            }

                            intent.putExtra("bean", mBeanOrders);
                            startActivity(intent);
                        } else if (index == 4) {
                            Intent intent = new Intent(getActivity(), StoreActivity.class);
                            intent.putExtra("OrderCompleteActivity", "OrderCompleteActivity");
                            intent.putExtra("orderId", mBeanOrders.getId());
                            // batchNumber comes from this fragment's field, not from the order.
                            intent.putExtra("batchNumber", batchNumber);
                            intent.putExtra("ChairName", mBeanOrders.getProductView().getChairName());
                            intent.putExtra("ChairId", mBeanOrders.getProductView().getChairId());
                            intent.putExtra("personCount", mBeanOrders.getProductView().getPersonCount());
                            // The chair code is added only when non-empty; the other chair extras
                            // are passed as they are.
                            if (!TextUtils.isEmpty(mBeanOrders.getProductView().getChairCode())) {
                                intent.putExtra("code", mBeanOrders.getProductView().getChairCode());
                            }
                            // The member phone is passed only together with businessAdminId.
                            if(!TextUtils.isEmpty(businessAdminId)) {
                                if(!TextUtils.isEmpty(mBeanOrders.getProductView().getShopsMemberPhone())){
                                    intent.putExtra("ShopsMemberPhone", mBeanOrders.getProductView().getShopsMemberPhone());
                                }
                                intent.putExtra("businessAdminId", businessAdminId);
                            }

                            if( !TextUtils.isEmpty(businessAdminName)){
                                intent.putExtra("businessAdminName", businessAdminName);
                            }
                            startActivity(intent);

                        } else if (index == 5) {
                            // Index 5 files a full money refund directly, without the refund
                            // screen. Every item is selected at its full count, and the refund
                            // money is the order's whole amount.
                            mPurchaseForm_Refund.orderId=mBeanOrders.getId();
                            if(mBeanOrders.getBusinessView()!=null){
                                mPurchaseForm_Refund.businessAdminId_ =mBeanOrders.getBusinessView().getId();
                                mPurchaseForm_Refund.businessId = mBeanOrders.getBusinessView().getId();
                            }

                            if(mBeanOrders.getProductView().isChair())
                                mPurchaseForm_Refund.chairId = mBeanOrders.getProductView().getChairId();

                            mPurchaseForm_Refund.ProductGoods =mBeanOrders.getProductView().getProductGoods();
                            if(mPurchaseForm_Refund.ProductGoods.size()>0) {
                                for (int i = 0; i < mPurchaseForm_Refund.ProductGoods.size(); i++) {
                                    // number takes the item's full count, so an item with count 3
                                    // is refunded as 3.
                                    mPurchaseForm_Refund.ProductGoods.get(i).number = mPurchaseForm_Refund.ProductGoods.get(i).getCount();
                                    mPurchaseForm_Refund.ProductGoods.get(i).setSelect(true);
                                }
                            }
                            //退款
                            mPurchaseForm_Refund.refundType = "MONEY";
                            mPurchaseForm_Refund.refundDeliveryStatus = "NOTELIVERYING";
                            //全部退款
                            mPurchaseForm_Refund.partRefund =false;
                            //当前退款金额
                            mPurchaseForm_Refund.refundMoney =mBeanOrders.getMoney_();

                            //添加操作人
                            if(CustomApplication.getInstance().UserInfos.size()>0&&mPurchaseForm_Refund.content.indexOf("操作人")==-1)
                                mPurchaseForm_Refund.content = mPurchaseForm_Refund.content +";操作人:"+CustomApplication.getInstance().UserInfos.get(0).getNickName();
                            // The form is a field kept across calls, so the 操作人 check above stops
                            // the operator name from being appended a second time on a later
                            // refund. With no user infos the content is left as it was.
                            getBsOrderRefund();
                        }else if (index == 6) {

                            // Printing runs only when Build.BRAND is exactly "SUNMI". The
                            // comparison is case sensitive, and other devices do nothing for index
                            // 6.
                            if(Build.BRAND.equals("SUNMI")) {
                                boolean mNotLinking_=false;
                                if (mBeanOrders.getBusinessView() != null) {
                                    if (mBeanOrders.getBusinessView().getBusinessEquipments().size() > 0) {
                                        // Every item is marked selected before any slip is built,
                                        // so the slips are built with all items selected.
                                        if(mBeanOrders.getProductView().getProductGoods().size()>0){

                                            for(int i=0; i < mBeanOrders.getProductView().getProductGoods().size();i++)
                                                mBeanOrders.getProductView().getProductGoods().get(i).setSelect(true);
                                        }
                                        MyLog.e("設備數量","==========" + mBeanOrders.getBusinessView().getBusinessEquipments().size());
                                        for (int p = 0; p < mBeanOrders.getBusinessView().getBusinessEquipments().size(); p++) {
                                            // Only the equipment whose serial equals this device's
                                            // serial from SunmiPrintHelper takes part. Equipment
                                            // with an empty serial is passed over.
                                            if (!TextUtils.isEmpty(mBeanOrders.getBusinessView().getBusinessEquipments().get(p).getEquipment())
                                                    && mBeanOrders.getBusinessView().getBusinessEquipments().get(p).getEquipment().equals(SunmiPrintHelper.getInstance().getSN(getActivity())
                                            )) {
                                                if (mBeanOrders.getBusinessView().getBusinessEquipments().get(p).getBusinessEquipmentPrintings().size() > 0) {
                                                    MyLog.e("設備數量", p + "==========" + mBeanOrders.getBusinessView().getBusinessEquipments().get(p).getBusinessEquipmentPrintings().size());
                                                    for (int i = 0; i < mBeanOrders.getBusinessView().getBusinessEquipments().get(p).getBusinessEquipmentPrintings().size(); i++) {
                                                        // A setting prints only when both its printing type
                                                        // and its link type are POS.
                                                        if (mBeanOrders.getBusinessView().getBusinessEquipments().get(p).getBusinessEquipmentPrintings().get(i).getPrintingType().equals("POS")) {
                                                            MyLog.e("小票打印", p + "==========" + i);
                                                            if (mBeanOrders.getBusinessView().getBusinessEquipments().get(p).getBusinessEquipmentPrintings().get(i).getPrintinglinkType().equals("POS")) {
                                                                List<BeanPorcelainsGroups> mEquipmentCouplets = mBeanOrders.getBusinessView().getBusinessEquipments().get(p).getBusinessEquipmentPrintings().get(i).getEquipmentCouplets();
                                                                BeanPorcelainsGroups mEquipmentCoupletPrint = mBeanOrders.getBusinessView().getBusinessEquipments().get(p).getBusinessEquipmentPrintings().get(i).getEquipmentCoupletPrint();
                                                                // Each couplet entry prints one slip: BUSINESS is
                                                                // slip 1, DISTRIBUTION slip 2 and CUSTOMERS slip 3,
                                                                // while DEFAULT prints nothing. A repeated alias
                                                                // prints that slip again. For example, couplets
                                                                // BUSINESS and CUSTOMERS with a null couplet print
                                                                // setting print slips 1 and 3 through setData and
                                                                // skip slip 2. The default print after the loops
                                                                // then does not run.
                                                                if (mEquipmentCouplets.size() > 0) {
                                                                    for (int j = 0; j < mEquipmentCouplets.size(); j++) {
                                                                        if (mEquipmentCouplets.get(j).getAlias().equals("BUSINESS")) {
                                                                            // A couplet print setting that is present and not
                                                                            // DEFAULT switches to setDataChair. A null or
                                                                            // DEFAULT setting keeps setData.
                                                                            if (mEquipmentCoupletPrint != null && !mEquipmentCoupletPrint.getAlias().equals("DEFAULT")) {
                                                                                SunmiPrintHelper.getInstance().setDataChair(getActivity(), 1, mBeanOrders, "");
                                                                            } else {
                                                                                SunmiPrintHelper.getInstance().setData(getActivity(), 1, mBeanOrders, "");
                                                                            }
                                                                            // Once any slip has printed, the default print of
                                                                            // all three slips is skipped. Matching devices or
                                                                            // POS settings are not merged, so each match prints
                                                                            // its own slips.
                                                                            mNotLinking_=true;
                                                                        } else if (mEquipmentCouplets.get(j).getAlias().equals("DISTRIBUTION")) {
                                                                            MyLog.e("配送聯", "==========");
                                                                            if (mEquipmentCoupletPrint != null) {
                                                                                if (!mEquipmentCoupletPrint.getAlias().equals("DEFAULT")) {
                                                                                    MyLog.e("配送聯", "===非默認=======");
                                                                                    SunmiPrintHelper.getInstance().setDataChair(getActivity(), 2, mBeanOrders, "");
                                                                                } else {
                                                                                    MyLog.e("配送聯", "===默認=======");
                                                                                    SunmiPrintHelper.getInstance().setData(getActivity(), 2, mBeanOrders, "");
                                                                                }
                                                                            } else
                                                                                SunmiPrintHelper.getInstance().setData(getActivity(), 2, mBeanOrders, "");
                                                                            mNotLinking_=true;
                                                                        } else if (mEquipmentCouplets.get(j).getAlias().equals("DEFAULT")) {

                                                                        } else if (mEquipmentCouplets.get(j).getAlias().equals("CUSTOMERS")) {
                                                                            if (mEquipmentCoupletPrint != null && !mEquipmentCoupletPrint.getAlias().equals("DEFAULT")) {
                                                                                SunmiPrintHelper.getInstance().setDataChair(getActivity(), 3, mBeanOrders, "");
                                                                            } else
                                                                                SunmiPrintHelper.getInstance().setData(getActivity(), 3, mBeanOrders, "");
                                                                            mNotLinking_=true;
                                                                        }
                                                                    }

                                                                } else {

                                                                    // With no couplets, slips 1 to 3 print here only
                                                                    // under a non-DEFAULT couplet print setting. A null
                                                                    // or DEFAULT setting prints nothing and leaves the
                                                                    // flag false, so the three default slips print after
                                                                    // the loops.
                                                                    if (mEquipmentCoupletPrint != null && !mEquipmentCoupletPrint.getAlias().equals("DEFAULT")) {
                                                                        SunmiPrintHelper.getInstance().setDataChair(getActivity(), 1, mBeanOrders, "");
                                                                        SunmiPrintHelper.getInstance().setDataChair(getActivity(), 2, mBeanOrders, "");
                                                                        SunmiPrintHelper.getInstance().setDataChair(getActivity(), 3, mBeanOrders, "");
                                                                        mNotLinking_=true;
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
                                // Nothing was printed through a configured device: print all three slips by default
                                if(!mNotLinking_){
                                    SunmiPrintHelper.getInstance().setData(getActivity(), 1, mBeanOrders, "");
                                    SunmiPrintHelper.getInstance().setData(getActivity(), 2, mBeanOrders, "");
                                    SunmiPrintHelper.getInstance().setData(getActivity(), 3, mBeanOrders, "");
                                }
                            }

                        }
                    }

                }
            }


        });
    }

}
