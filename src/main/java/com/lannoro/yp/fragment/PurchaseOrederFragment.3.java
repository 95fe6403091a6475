package com.lannoro.yp.fragment;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.lannoro.view.recyclerview.adapter.RecyclerViewHolder;
import com.lannoro.yp.R;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.map.util.DisplayUtil;
import com.lannoro.yp.model.BeanOrders;
import com.lannoro.yp.model.PurchaseForm;
import com.lannoro.yp.model.ShoppingCartForm;
import com.lannoro.yp.util.TimeUtils;
import java.text.DecimalFormat;
import java.util.Date;

/**
 * Binds one BeanOrders row of the order list. When businessAdminId is non-empty, the row offers
 * the side that ships and rules on refunds; when it is empty, it offers the buying side. Holders
 * are recycled, so every view that some branch changes has to be put back to a default on each
 * bind.
 */
public class PurchaseOrederFragment extends CustomRecyclerFragment<BeanOrders> {
    private String businessAdminId ="";   private PurchaseForm mPurchaseForm = new PurchaseForm();
    private ShoppingCartForm mPurchaseForm_order = new ShoppingCartForm();
    private DecimalFormat decimalFormat = new DecimalFormat("0.##");
    private int status=0;     int batchNumber = 0;
    /**
     * The method runs in fixed stages, and each later stage may overwrite the text, visibility and
     * click listener set by an earlier one. The stages are: defaults, status text by type, button
     * wiring by businessAdminId, refund overlay, GOODS details, chair handling, productType
     * overrides, appointment details, stored-value logo. The last stage to touch a view decides
     * what shows, so moving a block changes the result. item.getType() must be non-null: it drives
     * String switches and equals calls, and a switch on a null String throws NullPointerException.
     */
    @Override
    protected void convertHolder(RecyclerViewHolder holder, int i, BeanOrders item) {
        ImageView img_logo = holder.getView(R.id.order_photos);
        ImageView order_businessLogo = holder.getView(R.id.order_businessLogo);
        TextView tv_businessName = holder.getView(R.id.order_businessName);
        TextView tv_Type = holder.getView(R.id.order_Type);
        TextView tv_ProjectName = holder.getView(R.id.order_ProjectName);
        TextView tv_ProjectName2 = holder.getView(R.id.order_ProjectName2);
        TextView tv_ProjectName3 = holder.getView(R.id.order_ProjectName3);
        TextView tv_price = holder.getView(R.id.order_price);
        TextView order_money = holder.getView(R.id.order_money);
        TextView tv_orderNumber = holder.getView(R.id.order_orderNumber);
        TextView order_count = holder.getView(R.id.order_count);
        TextView tv_add = holder.getView(R.id.order_tv_add);
        TextView tv_no = holder.getView(R.id.order_tv_no);
        TextView tv_ok = holder.getView(R.id.order_tv_ok);
        TextView order_refundMoney = holder.getView(R.id.order_refundMoney);
        TextView order_vipName = holder.getView(R.id.order_vipName);
        LinearLayout order_Refund_layout = holder.getView(R.id.order_Refund_layout);
        LinearLayout order_type_layout = holder.getView(R.id.order_type_layout);
        TextView order_Refund_tv = holder.getView(R.id.order_Refund_tv);

        // These resets exist because the holder may still carry the previous row's state. The
        // extra name lines and the add button are only turned back on by the GOODS, appointment
        // and chair stages below.
        tv_ProjectName2.setVisibility(View.GONE);
        tv_ProjectName3.setVisibility(View.GONE);
        tv_add.setVisibility(View.GONE);
        tv_ok.setText(getString(R.string.One_more));

        // businessAdminId sets the button defaults here; the status and wiring stages below often
        // replace these labels.
        if (!TextUtils.isEmpty(businessAdminId)){
            tv_no.setVisibility(View.GONE);
            tv_ok.setVisibility(View.GONE);
            tv_no.setText("聯繫买家");
        }else{
            tv_no.setVisibility(View.VISIBLE);
            tv_ok.setVisibility(View.VISIBLE);
            tv_no.setText("聯繫賣家");
        }
        // Background is set before padding because setting a background drawable can replace the
        // view's padding with the drawable's own; the reverse order would lose these values. The
        // refund AUDITING stage swaps in a different background and reapplies the same padding
        // after it.
        tv_ok.setBackgroundResource(R.drawable.boder_order_pay_bg);
        tv_ok.setPadding(DisplayUtil.dip2px(getActivity(),10),DisplayUtil.dip2px(getActivity(),3),DisplayUtil.dip2px(getActivity(),10),DisplayUtil.dip2px(getActivity(),3));
        // viewType 2 puts the order number in the business-name slot and shows the order time;
        // other rows show the business name and the coupon end date. Dates are milliseconds since
        // the epoch, and a value of 0 or less leaves the line untouched.
        if (item.viewType == 2){
            order_businessLogo.setVisibility(View.GONE);
            tv_businessName.setText("訂單編號:" + item.getOrderNumber());
            if (item.getOrderDate() > 0){
                Date date = new Date();
                date.setTime(item.getOrderDate());
                tv_orderNumber.setText(getString(R.string.Order_time) + ": " + TimeUtils.formatTime_(date));
            }
        }else{
            if (item.getCouponEndDate() > 0){
                Date date = new Date();
                date.setTime(item.getCouponEndDate());
                tv_orderNumber.setText(getString(R.string.promotion_time3,TimeUtils.formatTimePoint(date)));
            }
            tv_businessName.setText(item.getBusinessName());
        }

        if (!TextUtils.isEmpty(item.getPromotionLogo())){
            Glide.with(getActivity()).load(item.getPromotionLogo()).into(img_logo);
        }else{
            // Resource id 0 clears the image so a recycled holder does not keep the previous row's
            // logo. The GOODS and stored-value stages may replace this image later.
            img_logo.setImageResource(0);
        }
        tv_ProjectName.setText(item.getProjectName());
        order_count.setText("共" + item.getCount() + "件");
        order_money.setText(item.getPlayType()+" "+item.getMoney());
        // decimalFormat "0.##" drops trailing zeros and keeps at most two decimals: "12.50" shows
        // as 12.5, "12.00" as 12, "3.456" as 3.46. A non-numeric price throws
        // NumberFormatException. This text survives only for GOODS orders with no product goods;
        // every other path overwrites tv_price from getMoney_() further down.
        if (!TextUtils.isEmpty(item.getPrice())){
            tv_price.setText(item.getPlayType() +" "+ decimalFormat.format(Double.valueOf(item.getPrice())));
        }
        // The status colour is reset to grey on every bind; only some cases below switch it to red
        // or the audit colour.
        tv_Type.setTextColor(getResources().getColor(R.color.grey_general));
        // A row counts as a group order when isAsselmbe() is true or promotionAssembleId is
        // positive. The group status from getOrderStatus() takes precedence. Only an unrecognised
        // group status falls through to the same per-type texts used for ordinary orders. When
        // getOrderStatus() is null, this branch sets the icon but no status text.
        if (item.isAsselmbe() || item.getPromotionAssembleId() > 0){
            tv_Type.setCompoundDrawablesWithIntrinsicBounds(R.drawable.spell_group_order_icon, 0, 0, 0);
            if(item.getOrderStatus() != null){
                switch (item.getOrderStatus().getType()) {
                    case "YASSEMBLE":
                        tv_Type.setText(getString(R.string.Waiting_others_attend));
                        if (item.viewType != 2){
                            tv_no.setVisibility(View.VISIBLE);
                            tv_no.setText("聯繫賣家");
                        }
                        break;
                    case "YESASSEMBLE":
                        tv_Type.setText("拼團成功");
                        break;
                    case "EASSEMBLE":
                        tv_Type.setText("拼團失敗");
                        break;
                    default:
                        // This inner switch mirrors the one for ordinary orders below; a change to
                        // one case usually needs the same change in the other.
                        switch (item.getType()) {
                            case "NAPLY":
                                //未啟用,待付款
                                tv_Type.setText(getString(R.string.To_paid));
                                if (item.viewType != 2){
                                    tv_no.setVisibility(View.VISIBLE);
                                    tv_ok.setVisibility(View.VISIBLE);
                                    tv_no.setText("取消訂單");
                                    tv_ok.setText("立即支付");
                                }
                                break;
                            case "ENDEFFECT":
                                //已失效
                                tv_Type.setText("已结束");
                                break;
                            case "INEFFECT":
                                tv_Type.setText(getString(R.string.Eeffective));
                                break;
                            case "EAPLY":
                                //支付失敗
                                tv_Type.setText(getString(R.string.Payment_unsuccessfully));
                                break;
                            case "NCOMPLETE":
                                //支付超時
                                tv_Type.setText(getString(R.string.Payment_overtime));
                                break;
                            case "YCOMPLETE":
                                //已完付款,待消費
                                tv_Type.setText(getString(R.string.Payment_successfully));
                                tv_Type.setTextColor(getResources().getColor(R.color.red_textcolor_));
                                if (item.viewType != 2){
                                    tv_no.setVisibility(View.VISIBLE);
                                    tv_ok.setVisibility(View.VISIBLE);
                                    tv_no.setText("聯繫賣家");
                                    tv_ok.setText("掃碼驗券");
                                }
                                // On the buying side, a paid order with any discussStatus is
                                // labelled as awaiting a review instead of showing the paid text.
                                if (TextUtils.isEmpty(businessAdminId) && !TextUtils.isEmpty(item.getDiscussStatus())) {
                                    tv_Type.setText("待評價");
                                }
                                break;
                            case "YCANCEL":
                                //已关闭订单
                                tv_Type.setText(getString(R.string.Canceled));
                                break;
                            case "NOTSESSING":
                                tv_Type.setText(getString(R.string.Set_Google_information));
                                tv_Type.setTextColor(getResources().getColor(R.color.red_textcolor_));
                                break;
                            case "ORDERAUDIT":
                                //申请下单,审核订单
                                tv_Type.setText(getString(R.string.Auditing_Order));
                                tv_Type.setTextColor(getResources().getColor(R.color.Recruitment_textcolor_tag));
                                break;
                            case "ORDERAUDIT_SUCESS":
                                //下單審核成功
                                tv_Type.setText(getString(R.string.Audit_successfully));
                                break;
                            case "ORDERAUDIT_FAIL":
                                //下單審核未成功
                                tv_Type.setText(getString(R.string.Audit_unsuccessfully));
                                break;
                            case "REFUNDING":
                                //待退款
                                tv_Type.setText(getString(R.string.Refunding));
                                tv_Type.setTextColor(getResources().getColor(R.color.red_textcolor_));
                                if (!TextUtils.isEmpty(businessAdminId)){
                                    tv_no.setText(getString(R.string.Disagree_refund));
                                    tv_ok.setText(getString(R.string.Agree_refund));
                                    tv_no.setVisibility(View.VISIBLE);
                                    tv_ok.setVisibility(View.VISIBLE);
                                }
                                break;
                            case "NOEFFECT":
                                //未生效,待審核
                                tv_Type.setText(getString(R.string.To_effective));
                                tv_Type.setTextColor(getResources().getColor(R.color.red_textcolor_));
                                break;
                            case "UNCLAIMED":
                                //未領用,待上線
                                tv_Type.setText(getString(R.string.To_registered));
                                break;
                            case "REFUND":
                                //已退款
                                tv_Type.setText("已退款");
                                if (!TextUtils.isEmpty(businessAdminId)){
                                    tv_no.setVisibility(View.GONE);
                                    tv_ok.setVisibility(View.GONE);
                                }
                                break;
                            case "REFUND_FAIL":
                                tv_Type.setText(getString(R.string.Refund_failed));
                                break;
                            case "REFUNDAUDIT":
                                //退款申核中
                                tv_Type.setText(getString(R.string.Refund_auditing));
                                tv_Type.setTextColor(getResources().getColor(R.color.red_textcolor_));
                                break;
                            case "REFUNDAUDIT_FAIL":
                                //退款申核未成功
                                tv_Type.setText(getString(R.string.Refund_auditing_unsuccessfully));
                                break;
                            case "REFUNDAUDIT_SUCESS":
                                //退款申核成功
                                tv_Type.setText(getString(R.string.Refund_auditing_successfully));
                                if (!TextUtils.isEmpty(businessAdminId)){
                                    tv_no.setVisibility(View.GONE);
                                    tv_ok.setVisibility(View.GONE);
                                }
                                break;
                            case "SUCCESS":
                                tv_Type.setText("訂單完成");
                                if (!TextUtils.isEmpty(businessAdminId)){
                                    tv_no.setVisibility(View.GONE);
                                    tv_ok.setVisibility(View.GONE);
                                }else{
                                    tv_no.setVisibility(View.VISIBLE);
                                    tv_ok.setVisibility(View.VISIBLE);
                                    // discussStatus picks the right button: DISCUSS and ADDDISCUSS
                                    // give the review and follow-up review labels, and any other
                                    // value, or none, hides it. The left button always becomes the
                                    // reorder action here.
                                    if (!TextUtils.isEmpty(item.getDiscussStatus())) {
                                        if (item.getDiscussStatus().equals("DISCUSS")){
                                            tv_ok.setText("評價");
                                        }else if(item.getDiscussStatus().equals("ADDDISCUSS")){
                                            tv_ok.setText("追加評價");
                                        }else{
                                            tv_ok.setVisibility(View.GONE);
                                        }
                                    }else{
                                        tv_ok.setVisibility(View.GONE);
                                    }
                                    tv_no.setText("再來一單");
                                    tv_ok.setPadding(DisplayUtil.dip2px(getActivity(),10),DisplayUtil.dip2px(getActivity(),3),DisplayUtil.dip2px(getActivity(),10),DisplayUtil.dip2px(getActivity(),3));
                                    tv_ok.setBackgroundResource(R.drawable.boder_order_pay_bg);
                                }
                                break;
                            default:
                                break;
                        }
                        break;
                }
            }
        }else{
            tv_Type.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            // Ordinary orders: the status text and default buttons follow getType(), and unlisted
            // types keep the grey colour.
            switch (item.getType()) {
                case "NAPLY":
                    //未啟用,待付款
                    tv_Type.setText(getString(R.string.To_paid));
                    if (item.viewType != 2){
                        tv_no.setVisibility(View.VISIBLE);
                        tv_ok.setVisibility(View.VISIBLE);
                        tv_no.setText("取消訂單");
                        tv_ok.setText("立即支付");
                    }
                    break;
                case "ENDEFFECT":
                    //已失效
                    tv_Type.setText("已结束");
                    break;
                case "INEFFECT":
                    tv_Type.setText(getString(R.string.Eeffective));
                    break;
                case "EAPLY":
                    //支付失敗
                    tv_Type.setText(getString(R.string.Payment_unsuccessfully));
                    break;
                case "NCOMPLETE":
                    //支付超時
                    tv_Type.setText(getString(R.string.Payment_overtime));
                    break;
                case "YCOMPLETE":
                    //已完付款,待消費
                    tv_Type.setText(getString(R.string.Payment_successfully));
                    tv_Type.setTextColor(getResources().getColor(R.color.red_textcolor_));
                    if (item.viewType != 2) {
                        tv_no.setVisibility(View.VISIBLE);
                        tv_ok.setVisibility(View.VISIBLE);
                        tv_no.setText("聯繫賣家");
                        tv_ok.setText("掃碼驗券");
                    }
                    if (TextUtils.isEmpty(businessAdminId) && !TextUtils.isEmpty(item.getDiscussStatus())) {
                        tv_Type.setText("待評價");
                    }
                    break;
                case "YCANCEL":
                    //已关闭订单
                    tv_Type.setText(getString(R.string.Canceled));
                    break;
                case "NOTSESSING":
                    tv_Type.setText(getString(R.string.Set_Google_information));
                    tv_Type.setTextColor(getResources().getColor(R.color.red_textcolor_));
                    break;
                case "ORDERAUDIT":
                    //申请下单,审核订单
                    tv_Type.setText(getString(R.string.Auditing_Order));
                    tv_Type.setTextColor(getResources().getColor(R.color.Recruitment_textcolor_tag));
                    break;
                case "ORDERAUDIT_SUCESS":
                    //下單審核成功
                    tv_Type.setText(getString(R.string.Audit_successfully));
                    break;
                case "ORDERAUDIT_FAIL":
                    //下單審核未成功
                    tv_Type.setText(getString(R.string.Audit_unsuccessfully));
                    break;
                case "REFUNDING":
                    //待退款
                    tv_Type.setText(getString(R.string.Refunding));
                    tv_Type.setTextColor(getResources().getColor(R.color.red_textcolor_));
                    if (!TextUtils.isEmpty(businessAdminId)) {
                        tv_no.setText(getString(R.string.Disagree_refund));
                        tv_ok.setText(getString(R.string.Agree_refund));
                        tv_no.setVisibility(View.VISIBLE);
                        tv_ok.setVisibility(View.VISIBLE);
                    }
                    break;
                case "NOEFFECT":
                    //未生效,待审核
                    tv_Type.setText(getString(R.string.To_effective));
                    tv_Type.setTextColor(getResources().getColor(R.color.red_textcolor_));
                    break;
                case "UNCLAIMED":
                    //未領用,待上線
                    tv_Type.setText(getString(R.string.To_registered));
                    break;
                case "REFUND":
                    //已退款
                    tv_Type.setText("已退款");
                    if (!TextUtils.isEmpty(businessAdminId)) {
                        tv_no.setVisibility(View.GONE);
                        tv_ok.setVisibility(View.GONE);
                    }
                    break;
                case "REFUND_FAIL":
                    tv_Type.setText(getString(R.string.Refund_failed));
                    break;
                case "REFUNDAUDIT":
                    //退款申核中
                    tv_Type.setText(getString(R.string.Refund_auditing));
                    tv_Type.setTextColor(getResources().getColor(R.color.red_textcolor_));
                    break;
                case "REFUNDAUDIT_FAIL":
                    //退款申核未成功
                    tv_Type.setText(getString(R.string.Refund_auditing_unsuccessfully));
                    break;
                case "REFUNDAUDIT_SUCESS":
                    //退款申核成功
                    tv_Type.setText(getString(R.string.Refund_auditing_successfully));
                    if (!TextUtils.isEmpty(businessAdminId)) {
                        tv_no.setVisibility(View.GONE);
                        tv_ok.setVisibility(View.GONE);
                    }
                    break;
                case "SUCCESS":
                    tv_Type.setText("訂單完成");
                    if (!TextUtils.isEmpty(businessAdminId)) {
                        tv_no.setVisibility(View.GONE);
                        tv_ok.setVisibility(View.GONE);
                    } else {
                        tv_no.setVisibility(View.VISIBLE);
                        tv_ok.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(item.getDiscussStatus())) {
                            if (item.getDiscussStatus().equals("DISCUSS")){
                                tv_ok.setText("評價");
                            } else if (item.getDiscussStatus().equals("ADDDISCUSS")) {
                                tv_ok.setText("追加評價");
                            } else {
                                tv_ok.setVisibility(View.GONE);
                            }
                        }else{
                            tv_ok.setVisibility(View.GONE);
                        }
                        tv_no.setText("再來一單");
                        tv_ok.setBackgroundResource(R.drawable.boder_order_pay_bg);
                        tv_ok.setPadding(DisplayUtil.dip2px(getActivity(), 10), DisplayUtil.dip2px(getActivity(), 3), DisplayUtil.dip2px(getActivity(), 10), DisplayUtil.dip2px(getActivity(), 3));
                    }
                    break;
                default:
                    break;
            }
        }
        tv_ProjectName.setText(tv_ProjectName.getText().toString());

        // From here the button wiring depends on the side. On the businessAdminId side the left
        // button always starts as contact-consignee, overriding the labels chosen by the status
        // switch. The right button is only rewired for paid orders that carry a delivery status,
        // and for REFUNDING below.
        if (!TextUtils.isEmpty(businessAdminId)){
            tv_no.setVisibility(View.VISIBLE);
            tv_no.setText(getString(R.string.Contact_consignee));
            MyLog.e("getDeliveryStatus" + item.getOrderNumber(),"=========" + item.getDeliveryStatus());
            // Delivery progresses NDELIVER, then DELIVERYING, then YELIVERYING. Any other delivery
            // status hides both buttons, though the chair stage may show the right one again.
            if (item.getType().equals("YCOMPLETE") && !TextUtils.isEmpty(item.getDeliveryStatus())){
                tv_ok.setVisibility(View.VISIBLE);
                if (item.getDeliveryStatus().equals("NDELIVER")) {
                    tv_ok.setText(getString(R.string.Start_shipping));
                }else if (item.getDeliveryStatus().equals("DELIVERYING")){
                    tv_ok.setText(getString(R.string.Confirm_delivered));
                }else{
                    tv_ok.setVisibility(View.GONE);
                    tv_no.setVisibility(View.GONE);
                }
                // The listener reads getDeliveryStatus() again at tap time instead of trusting the
                // label. The else branch is reached when a later stage made the button visible for
                // a row whose delivery status is neither value, as the cash-button case below
                // does.
                tv_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // mPurchaseForm is one instance shared by every row. Its fields are
                        // overwritten just before each request, so it holds only the values of the
                        // last tapped row.
                        mPurchaseForm.orderId = item.getId();
                        if (item.getDeliveryStatus().equals("NDELIVER")){
                            // Moving to DELIVERYING sends at once; moving to YELIVERYING goes
                            // through Prompt_dialog(3,"") first.
                            mPurchaseForm.deliveryStatus ="DELIVERYING";
                            PurchaseDeliveryApply();
                        }else if (item.getDeliveryStatus().equals("DELIVERYING")){
                            mPurchaseForm.deliveryStatus = "YELIVERYING";
                            Prompt_dialog(3,"");
                        }else{
                            if (item.isCashButton()){
                                // The positive slot carries the cancel label and only dismisses;
                                // the negative slot carries confirm and sends the request.
                                // setCancelable(false) means the user must pick one of the two.
                                // Every confirmation dialog in this method uses the same
                                // arrangement.
                                new AlertDialog.Builder(getActivity(),R.style.CustomAlertDialogStyle).setMessage("確認收取？")
                                        .setCancelable(false).setPositiveButton(PurchaseOrederFragment.this.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                    }
                                }).setNegativeButton(PurchaseOrederFragment.this.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        getShopsOrderCash(item.getId());
                                        dialogInterface.dismiss();
                                    }
                                }).create().show();
                            }else{
                                getOrderDetail(item.getId() + "",item.getDiscussStatus(),2);
                            }
                        }
                    }
                });
            }
            // On the businessAdminId side, an unpaid NAPLY order asks for confirmation before
            // calling getOrderDetail with 1 and an empty second argument. Every other type goes
            // straight to the call with 1.
            tv_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (item.getType().equals("NAPLY")){
                        new AlertDialog.Builder(getActivity(),R.style.CustomAlertDialogStyle).setMessage("確認取消訂單？")
                                .setCancelable(false).setPositiveButton(PurchaseOrederFragment.this.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        }).setNegativeButton(PurchaseOrederFragment.this.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                                getOrderDetail(item.getId() + "","",1);
                                dialogInterface.dismiss();
                            }
                        }).create().show();
                    }else{
                        getOrderDetail(item.getId() + "","聯繫收件人",1);
                    }

                }
            });
            // REFUNDING replaces both listeners set above with refund decisions. The status is
            // written into mPurchaseForm before Prompt_dialog, whose first argument differs per
            // decision: 2 to disagree, 1 to agree.
            if (item.getType().equals("REFUNDING")) {
                tv_no.setText(getString(R.string.Disagree_refund));
                tv_ok.setText(getString(R.string.Agree_refund));
                tv_no.setVisibility(View.VISIBLE);
                tv_ok.setVisibility(View.VISIBLE);
                tv_no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mPurchaseForm.status ="DISAGREE";
                        mPurchaseForm.businessAdminId = businessAdminId;
                        mPurchaseForm.orderId = item.getId();
                        Prompt_dialog(2,"");
                    }
                });
                tv_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mPurchaseForm.status ="AGREE";
                        mPurchaseForm.businessAdminId = businessAdminId;
                        mPurchaseForm.orderId = item.getId();
                        // The amount passed here is getPlayType() and getMoney() joined with no
                        // space, unlike the list text, which inserts one.
                        Prompt_dialog(1,item.getPlayType()+item.getMoney());
                    }
                });
            }
        }
        else {
            // Buying side, left button. For the four refund types, AUDITING asks to cancel the
            // refund application. Any other non-empty refundAutidStatus makes the tap do nothing.
            // An empty one opens the detail with the group status type if present, and otherwise
            // with the contact-seller text.
            tv_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (item.getType().equals("NAPLY") ){
                        getOrderDetail(item.getId() + "","",1);
                    }else if (item.getType().equals("REFUNDING") || item.getType().equals("REFUND") || item.getType().equals("REFUNDAUDIT_SUCESS") || item.getType().equals("REFUNDAUDIT_FAIL")){
                        if (!TextUtils.isEmpty(item.getRefundAutidStatus())){
                            if (item.getRefundAutidStatus().equals("AUDITING")) {
                                //取消申請退款
                                new AlertDialog.Builder(getActivity(),R.style.CustomAlertDialogStyle).setMessage("確認取消退款申請？")
                                        .setCancelable(false).setPositiveButton(PurchaseOrederFragment.this.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                    }
                                }).setNegativeButton(PurchaseOrederFragment.this.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        getOrderRefundCancelApply(item.getId() + "");
                                        dialogInterface.dismiss();
                                    }
                                }).create().show();
                            }
                        }else{
                            getOrderDetail(item.getId() + "",(item.getOrderStatus() != null)?item.getOrderStatus().getType():"聯繫賣家",1);
                        }
                    }else if (item.getType().equals("SUCCESS")){
                        getOrderDetail(item.getId() + "","",1);
                    }else {
                        getOrderDetail(item.getId() + "","聯繫賣家",1);
                    }
                }
            });

            // Buying side, right button. Refund types with an AUDITING refund open getOrderDetail
            // with 3. Refund types with another non-empty refundAutidStatus do nothing. Everything
            // else opens it with 2 and the discussStatus.
            tv_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (item.isChair()){
                        if (item.getType().equals("REFUNDING") || item.getType().equals("REFUND") || item.getType().equals("REFUNDAUDIT_SUCESS") || item.getType().equals("REFUNDAUDIT_FAIL")){
                            if (!TextUtils.isEmpty(item.getRefundAutidStatus())){
                                //修改申請退款
                                if(item.getRefundAutidStatus().equals("AUDITING")) {
                                    getOrderDetail(item.getId() + "","",3);
                                }
                            }else{
                                getOrderDetail(item.getId() + "",item.getDiscussStatus(),2);
                            }
                        }else{
                            getOrderDetail(item.getId() + "",item.getDiscussStatus(),2);
                        }
                    }else{
                        if (item.getType().equals("REFUNDING") || item.getType().equals("REFUND") || item.getType().equals("REFUNDAUDIT_SUCESS") || item.getType().equals("REFUNDAUDIT_FAIL")){
                            if (!TextUtils.isEmpty(item.getRefundAutidStatus())){
                                //修改申請退款
                                if(item.getRefundAutidStatus().equals("AUDITING")) {
                                    getOrderDetail(item.getId() + "","",3);
                                }
                            }else{
                                getOrderDetail(item.getId() + "",item.getDiscussStatus(),2);
                            }
                        }else{
                            getOrderDetail(item.getId() + "",item.getDiscussStatus(),2);
                        }
                    }
                }
            });
        }

        // Runs after the status logic, so this number line wins over the text set at the top. A
        // refund number, when present, is shown instead of the order number.
        if (item.viewType == 2){
            String number = "";
            if (!TextUtils.isEmpty(item.getRefundNumber())){
                number = "退款編號:" + item.getRefundNumber();
            }else{
                number = "訂單編號:" + item.getOrderNumber();
            }
            tv_businessName.setText(number);
        }

        // Refund overlay for the four refund types. With a refundType, the unit price is made
        // INVISIBLE so the row keeps its layout space, and the refund amount is shown. The status
        // reads as a money refund only for "MONEY"; any other refundType shows as a goods return.
        if (item.getType().equals("REFUNDING") || item.getType().equals("REFUND") || item.getType().equals("REFUNDAUDIT_SUCESS") || item.getType().equals("REFUNDAUDIT_FAIL")) {
            if (!TextUtils.isEmpty(item.getRefundType())) {
                tv_price.setVisibility(View.INVISIBLE);

                if (!TextUtils.isEmpty(item.getMoney())) {
                    order_refundMoney.setText("退款:"+item.getPlayType() + " " + item.getMoney());
                }else{
                    order_refundMoney.setText("");
                }
                tv_Type.setTextColor(getResources().getColor(R.color.red_textcolor_));
                order_Refund_layout.setVisibility(View.VISIBLE);
                // Cleared first so that an AGREE status with a type other than the three named
                // leaves the line empty instead of showing the previous row's text.
                order_Refund_tv.setText("");
                if (!TextUtils.isEmpty(item.getRefundAutidStatus())){
                    order_type_layout.setVisibility(View.GONE);
                    // A non-empty refundAutidStatus hides the status area. The exception is
                    // AUDITING, which brings it back, with the cancel and modify buttons on rows
                    // other than viewType 2.
                    switch (item.getRefundAutidStatus()) {
                        case "AGREE"://通過
                            if (item.getType().equals("REFUNDAUDIT_SUCESS") || item.getType().equals("REFUNDING")){
                                order_Refund_tv.setText("等待银行處理");
                            }else  if (item.getType().equals("REFUND")){
                                order_Refund_tv.setText("退款成功" + "," + "退款" + item.getPlayType() + " " + item.getMoney());
                            }
                            break;
                        case "DISAGREE"://不通過
                            order_Refund_tv.setText("退款失败");
                            break;
                        case "AUDITING"://申請中
                            order_Refund_tv.setText("等待商戶處理申請");
                            order_type_layout.setVisibility(View.VISIBLE);
                            if (item.viewType != 2){
                                tv_no.setVisibility(View.VISIBLE);
                                tv_ok.setVisibility(View.VISIBLE);
                                tv_ok.setBackgroundResource(R.drawable.boder_order_bg);
                                tv_ok.setPadding(DisplayUtil.dip2px(getActivity(),10),DisplayUtil.dip2px(getActivity(),3),DisplayUtil.dip2px(getActivity(),10),DisplayUtil.dip2px(getActivity(),3));
                                tv_no.setText("取消申請");
                                tv_ok.setText("修改申請");
                            }
                            break;
                    }
                }
                if (item.getRefundType().equals("MONEY")) {
                    tv_Type.setText("退款");
                    tv_Type.setCompoundDrawablesWithIntrinsicBounds(R.drawable.purchase_order_refund_icon, 0, 0, 0);
                } else {
                    tv_Type.setText("退貨");
                    tv_Type.setCompoundDrawablesWithIntrinsicBounds(R.drawable.purchase_order_refunds_icon, 0, 0, 0);
                }
            }else{
                order_type_layout.setVisibility(View.VISIBLE);
                order_refundMoney.setText("");
                order_count.setVisibility(View.VISIBLE);
                tv_price.setVisibility(View.VISIBLE);
                order_Refund_layout.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(item.getRefundAutidStatus())){
                    tv_price.setVisibility(View.INVISIBLE);
                    order_type_layout.setVisibility(View.GONE);
                    order_Refund_layout.setVisibility(View.VISIBLE);
                    if (item.viewType == 2){
                        tv_no.setVisibility(View.GONE);
                        tv_ok.setVisibility(View.GONE);
                    }
                    switch (item.getRefundAutidStatus()) {
                        case "AGREE"://通過
                            if (item.getType().equals("REFUNDAUDIT_SUCESS") || item.getType().equals("REFUNDING")){
                                order_Refund_tv.setText("等待银行處理");
                            }else  if (item.getType().equals("REFUND")){
                                order_Refund_tv.setText("退款成功" + "," + "退款" + item.getPlayType() + " " + item.getMoney());
                            }
                            break;
                        case "DISAGREE"://不通過
                            order_Refund_tv.setText("退款失败");
                            break;
                        case "AUDITING"://申請中
                            order_Refund_tv.setText("等待商戶處理申請");
                            order_type_layout.setVisibility(View.VISIBLE);
                            tv_no.setVisibility(View.VISIBLE);
                            tv_ok.setVisibility(View.VISIBLE);

                            if (item.viewType != 2){
                                tv_ok.setBackgroundResource(R.drawable.boder_order_bg);
                                tv_ok.setPadding(DisplayUtil.dip2px(getActivity(),10),DisplayUtil.dip2px(getActivity(),3),DisplayUtil.dip2px(getActivity(),10),DisplayUtil.dip2px(getActivity(),3));
                                tv_no.setText("取消申請");
                                tv_ok.setText("修改申請");
                            }
                            break;
                    }
                }
            }
        } else {
            // Non-refund types restore the views the refund overlay hides, because the holder may
            // come from a refund row. A DISAGREE refund status still shows the refund line.
            order_type_layout.setVisibility(View.VISIBLE);
            order_refundMoney.setText("");
            order_count.setVisibility(View.VISIBLE);
            tv_price.setVisibility(View.VISIBLE);
            order_Refund_layout.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(item.getRefundAutidStatus())){
                if (item.getRefundAutidStatus().equals("DISAGREE")) {
                    order_Refund_layout.setVisibility(View.VISIBLE);
                    order_Refund_tv.setText("拒絕退款");
                }
            }
        }

        // The isEmpty test comes before equals so a null purchase type is skipped. On the buying
        // side a GOODS order hides the order-number line, and a paid one gets only the One_more
        // label on the right button.
        if (!TextUtils.isEmpty(item.getPurchaseType()) && item.getPurchaseType().equals("GOODS")) {
            if (TextUtils.isEmpty(businessAdminId)) {
                tv_orderNumber.setVisibility(View.INVISIBLE);
                if (item.getType().equals("YCOMPLETE")){
                    tv_no.setVisibility(View.GONE);
                    tv_ok.setText(getString(R.string.One_more));
                }
            }else{
                tv_orderNumber.setVisibility(View.VISIBLE);
            }

            // Totals the quantity of all goods and shows up to three names, one per name line;
            // goods past the third are counted but not named. Counts 2, 1 and 4 give "共7件". Each
            // entry must have a non-null getGoods(), since its type and names are read from it
            // directly.
            if (item.getProductGoods().size() > 0) {
                int cou = 0;
                for (int s = 0; s < item.getProductGoods().size(); s++) {
                    cou = cou + item.getProductGoods().get(s).getCount();
                    double prices = 0;
                    String goodsType =item.getProductGoods().get(s).getGoods().getGoodsType();
                    if (goodsType.equals("ENTITY")) {
                        if (item.getProductGoods().get(s).getGoodsInventory() != null) {
                            if (item.getProductGoods().get(s).getGoodsInventory().getPrice_() > 0) {
                                prices = item.getProductGoods().get(s).getGoodsInventory().getPrice_();
                            } else if (item.getProductGoods().get(s).getGoods() != null) {
                                prices = item.getProductGoods().get(s).getGoods().getPrice_();
                            }
                        } else if (item.getProductGoods().get(s).getGoods() != null) {
                            prices = item.getProductGoods().get(s).getGoods().getPrice_();
                        }
                    } else if (item.getProductGoods().get(s).getGoods() != null) {
                        prices = item.getProductGoods().get(s).getGoods().getPrice_();
                    }

                    String name ="";
                    // The sign name is preferred; the full name is used only when the sign name is
                    // empty.
                    if (!TextUtils.isEmpty(item.getProductGoods().get(s).getGoods().getSignName())){
                        name = item.getProductGoods().get(s).getGoods().getSignName();
                    }else{
                        name = item.getProductGoods().get(s).getGoods().getFullName();
                    }

                    if (s == 2){
                        tv_ProjectName3.setVisibility(View.VISIBLE);
                        tv_ProjectName3.setText(name);
                    }else if(s == 1){
                        tv_ProjectName2.setVisibility(View.VISIBLE);
                        tv_ProjectName2.setText(name);
                    }else if (s == 0){
                        tv_ProjectName.setText(name);
                    }
                }

                // The first goods entry's first photo replaces the promotion logo; with no photos
                // the image is cleared.
                if (item.getProductGoods().get(0).getGoods().getPhotos() != null && item.getProductGoods().get(0).getGoods().getPhotos().size() > 0) {
                    Glide.with(getActivity()).load(item.getProductGoods().get(0).getGoods().getPhotos().get(0)).into(img_logo);
                }else{
                    img_logo.setImageResource(0);
                }

                tv_price.setText(item.getPlayType() +" "+ decimalFormat.format(item.getMoney_()));
                order_count.setText("共" + cou + "件");
            }

        } else {
            tv_price.setText(item.getPlayType() + " " + decimalFormat.format(item.getMoney_()));
        }

        // Chair orders. isCash hides both buttons and relabels a paid order. Otherwise, the
        // businessAdminId side offers confirm-receipt when isCashButton is set. The buying side
        // hides both buttons for any type that is not NAPLY and not a refund type, when it has no
        // discussStatus.
        if (item.isChair()){
            MyLog.e("isCashButton" + item.getChairName(), "==========" + item.isCashButton());


            if (item.isCash()) {
                tv_no.setVisibility(View.GONE);
                tv_ok.setVisibility(View.GONE);
                if(item.getType().equals("YCOMPLETE")){
                    tv_Type.setText("已付");
                }
            }else{
                if (!TextUtils.isEmpty(businessAdminId)){
                    if (item.isCashButton()){
                        tv_ok.setVisibility(View.VISIBLE);
                        tv_no.setText("取消訂單");
                        tv_ok.setText("確認收取");
                    }else{
                        if (item.getType().equals("NAPLY")) {
                            tv_no.setText("取消訂單");
                            tv_no.setVisibility(View.VISIBLE);
                            tv_ok.setVisibility(View.VISIBLE);
                            tv_ok.setText("立即支付");
                        }
                    }
                }else{
                    if (!item.getType().equals("NAPLY")) {
                        if (!item.getType().equals("REFUNDING") && !item.getType().equals("REFUND") && !item.getType().equals("REFUNDAUDIT_SUCESS") && !item.getType().equals("REFUNDAUDIT_FAIL")) {
                            if (TextUtils.isEmpty(item.getDiscussStatus())){
                                tv_no.setVisibility(View.GONE);
                                tv_ok.setVisibility(View.GONE);
                            }
                        }
                    }else{
                        //立即支付
                        tv_no.setVisibility(View.GONE);
                        tv_ok.setText("立即支付");
                    }
                }
            }
                // Set for every chair row, replacing any right-button listener set above. Only
                // NAPLY rows react: they either confirm receipt through getShopsOrderCash or open
                // the detail with 2. On any other type the tap does nothing.
                tv_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (item.getType().equals("NAPLY")){
                            if (item.isCashButton()){
                                new AlertDialog.Builder(getActivity(),R.style.CustomAlertDialogStyle).setMessage("確認收取？")
                                        .setCancelable(false).setPositiveButton(PurchaseOrederFragment.this.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                    }
                                }).setNegativeButton(PurchaseOrederFragment.this.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        getShopsOrderCash(item.getId());
                                        dialogInterface.dismiss();
                                    }
                                }).create().show();
                            }else{
                                    getOrderDetail(item.getId() + "",item.getDiscussStatus(),2);
                            }
                        }
                    }
                });

            // The add button appears only for a NAPLY order with isPaymentReceiving and no cash
            // button; otherwise it stays hidden, matching the reset at the top.
            if (item.isPaymentReceiving()){

                if (!item.isCashButton()){
                    if (item.getType().equals("NAPLY")){
                        tv_add.setVisibility(View.VISIBLE);
                        tv_add.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // batchNumber is stored in a field, not passed, so the assignment
                                // comes before the call with 4. With no product goods it keeps
                                // whatever an earlier tap left.
                                if (item.getProductGoods().size() > 0){
                                    batchNumber = item.getProductGoods().get(item.getProductGoods().size() -1).getBatchNumber();
                                }

                                getOrderDetail(item.getId() + "","",4);
                            }
                        });
                    }else{
                        tv_add.setVisibility(View.GONE);
                    }
                }else{
                    tv_add.setVisibility(View.GONE);
                }
            }

            if (!TextUtils.isEmpty(item.getChairName())){
                // Appends to whatever the business-name slot holds by now, so on viewType 2 rows
                // the chair name follows the order or refund number. "X" with chair name "Y"
                // becomes "X(Y)".
                tv_businessName.setText(tv_businessName.getText().toString() + "(" + item.getChairName() + ")");
            }
        }

        MyLog.e("getProductType","=======" + item.getProductType());
        // productType overrides. For a LONGSETTLEDBILL order that is NAPLY or YCOMPLETE, the
        // status becomes 待接單. The exception is a chair row with isPaymentReceiving on the
        // businessAdminId side, which keeps the earlier text. An isOnlinePayment NAPLY order is
        // relabelled once more at the end of this block.
        if(!TextUtils.isEmpty(item.getProductType()) && item.getProductType().equals("LONGSETTLEDBILL")){
            if (item.getType().equals("NAPLY") || item.getType().equals("YCOMPLETE")){
                tv_no.setVisibility(View.VISIBLE);
                if (item.isChair() && item.isPaymentReceiving() && !TextUtils.isEmpty(businessAdminId)){

                }else{
                    tv_Type.setText("待接單");
                }
                // Accept and decline replace every listener set above. Accept writes orderId and
                // productProductType "SETTLEDBILL" into the shared mPurchaseForm_order before
                // calling getPurchaseCanteenApply with isChair().
                if (!TextUtils.isEmpty(businessAdminId)){
                    tv_no.setVisibility(View.VISIBLE);
                    tv_ok.setVisibility(View.VISIBLE);
                    tv_no.setText("拒單/Decline");
                    tv_ok.setText("接單/Accept");
                    tv_no.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            refund_dialog(item);
                        }
                    });
                    tv_ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            new AlertDialog.Builder(getActivity(),R.style.CustomAlertDialogStyle).setMessage("確認接單？")
                                    .setCancelable(false).setPositiveButton(PurchaseOrederFragment.this.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            }).setNegativeButton(PurchaseOrederFragment.this.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    mPurchaseForm_order.orderId = item.getId();
                                    mPurchaseForm_order.productProductType = "SETTLEDBILL";
                                    getPurchaseCanteenApply(item.isChair());
                                    dialogInterface.dismiss();
                                }
                            }).create().show();
                        }
                    });
                }else{
                    if (item.getType().equals("NAPLY") && item.isOnlinePayment()){
                        tv_no.setVisibility(View.VISIBLE);
                        tv_no.setText("聯係賣家");
                        tv_no.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                getOrderDetail(item.getId() + "","聯係賣家",1);
                            }
                        });
                        tv_ok.setVisibility(View.GONE);
                    }
                }
                if (item.isOnlinePayment() && item.getType().equals("NAPLY")){
                    tv_Type.setText("線下待接單");
                }
            }
        }else if(!TextUtils.isEmpty(item.getProductType()) && item.getProductType().equals("SETTLEDBILL")){
            MyLog.e("SETTLEDBILL","=======");
            // For SETTLEDBILL only NAPLY rows change. On the businessAdminId side with
            // isOnlinePayment, the right button confirms receipt through ShopsOrderOnline. The
            // left button keeps the listener from the businessAdminId stage, whose NAPLY path
            // already asks to cancel the order.
            if (item.getType().equals("NAPLY")){
                MyLog.e("NAPLY","=======");
                tv_Type.setText("已接單");
                if (!TextUtils.isEmpty(businessAdminId)){
                    if (item.isOnlinePayment()){
                        tv_no.setText("取消訂單");
                        tv_ok.setVisibility(View.VISIBLE);
                        tv_ok.setText("確認收取");
                        tv_ok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                new AlertDialog.Builder(getActivity(),R.style.CustomAlertDialogStyle).setMessage("確認收取？")
                                        .setCancelable(false).setPositiveButton(PurchaseOrederFragment.this.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                    }
                                }).setNegativeButton(PurchaseOrederFragment.this.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        ShopsOrderOnline(item.getId());
                                        dialogInterface.dismiss();
                                    }
                                }).create().show();
                            }
                        });
                    }
                }else{
                    if (item.isOnlinePayment()){
                        tv_no.setVisibility(View.VISIBLE);
                        tv_no.setText("聯係賣家");
                        tv_no.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                getOrderDetail(item.getId() + "","聯係賣家",1);
                            }
                        });
                        tv_ok.setVisibility(View.GONE);
                    }
                }
                if (item.isOnlinePayment()){
                    tv_Type.setText("線下已接單");
                }
            }
        }else if(!TextUtils.isEmpty(item.getProductType()) && item.getProductType().equals("UNSETTLEDBILL")){
            tv_Type.setText("訂單已拒絕");
        }

        // Appointment orders use the two extra name lines for time and staff, and hide price,
        // count and the status area. The second line first shows the order time. It is then
        // overwritten by the appointment time of each goods entry that has one, so the last such
        // entry wins.
        if (item.isAppointmentOrder()){
            tv_ProjectName2.setVisibility(View.VISIBLE);
            tv_ProjectName3.setVisibility(View.VISIBLE);
            tv_ProjectName2.setTextColor(getResources().getColor(R.color.grey_general));
            tv_ProjectName3.setTextColor(getResources().getColor(R.color.grey_general));
            order_type_layout.setVisibility(View.GONE);
            order_count.setVisibility(View.GONE);
            tv_price.setVisibility(View.GONE);
            if (item.viewType == 2){
                if(item.getOrderDate() > 0){
                    Date date = new Date();
                    date.setTime(item.getOrderDate());
                    tv_ProjectName2.setText(getString(R.string.Order_time) + ": " + TimeUtils.formatTime_(date));
                }
            }else{
                if (item.getCouponEndDate() > 0){
                    Date date = new Date();
                    date.setTime(item.getCouponEndDate());
                    tv_ProjectName2.setText(getString(R.string.Order_time) + ": " + TimeUtils.formatTime_(date));
                }
            }
            if (item.getProductGoods().size() > 0){
                for (int s = 0; s < item.getProductGoods().size(); s++) {
                    if (item.getProductGoods().get(s).getShopsAppointment() != null){
                        Date date = new Date();
                        // getTime() is used as epoch milliseconds. The time range, when present,
                        // is appended after the date.
                        date.setTime(item.getProductGoods().get(s).getShopsAppointment().getTime());
                        if (item.getProductGoods().get(s).getShopsAppointment().getTimeRange() != null){
                            tv_ProjectName2.setText("預約時間: " + TimeUtils.formatDate(date) + " " + item.getProductGoods().get(s).getShopsAppointment().getTimeRange().toString());
                        }else{
                            tv_ProjectName2.setText("預約時間: " + TimeUtils.formatDate(date));
                        }

                        if ( item.getProductGoods().get(s).getShopsAppointment().getShopsAppointmentGoodsStaff() != null && item.getProductGoods().get(s).getShopsAppointment().getShopsAppointmentGoodsStaff().getAppointmentStaff() != null){
                            tv_ProjectName3.setText("預約技師:" + item.getProductGoods().get(s).getShopsAppointment().getShopsAppointmentGoodsStaff().getAppointmentStaff().getName());
                        }
                        // The status changes only for matching pairs: NAPLY with ACTIVATION, and
                        // SUCCESS, YCANCEL or NCOMPLETE with OVERDUE. getAppointmentGoodsStatus()
                        // must be non-null for those four types.
                        if (item.getType().equals("NAPLY")){
                            if (item.getProductGoods().get(s).getShopsAppointment().getAppointmentGoodsStatus().equals("ACTIVATION")){
                                tv_Type.setText("預約成功");
                            }
                        }else if(item.getType().equals("SUCCESS")){
                            if (item.getProductGoods().get(s).getShopsAppointment().getAppointmentGoodsStatus().equals("OVERDUE")){
                                tv_Type.setText("預約完成");
                            }
                        }else if(item.getType().equals("YCANCEL")){
                            if (item.getProductGoods().get(s).getShopsAppointment().getAppointmentGoodsStatus().equals("OVERDUE")){
                                tv_Type.setText("預約已取消");
                            }
                        }else if(item.getType().equals("NCOMPLETE")){
                            if (item.getProductGoods().get(s).getShopsAppointment().getAppointmentGoodsStatus().equals("OVERDUE")){
                                tv_Type.setText(getString(R.string.booking_expired));
                            }
                        }
                    }
                }
            }
        }else{
            // Restores the default colour on rows that are not appointments, since a recycled
            // holder may still have the grey set above.
            tv_ProjectName2.setTextColor(getResources().getColor(R.color.black_important));
            tv_ProjectName3.setTextColor(getResources().getColor(R.color.black_important));
        }
        // The stored-value icon replaces any logo chosen earlier, and the status area is hidden.
        if (!TextUtils.isEmpty(item.getPurchaseType())) {
            if(item.getPurchaseType().equals("STOREDVALUE")){
                img_logo.setImageResource(R.drawable.vip_stored_icon);
                order_type_layout.setVisibility(View.GONE);
            }
        }

        if (!TextUtils.isEmpty(item.getShopsMemberName())){
            order_vipName.setVisibility(View.VISIBLE);
            order_vipName.setText("會員名稱:" + item.getShopsMemberName());
        }

    }


}
