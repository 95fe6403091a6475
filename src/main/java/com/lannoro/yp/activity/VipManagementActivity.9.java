package com.lannoro.yp.activity;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanVipStored;
import com.lannoro.yp.util.TimeUtils;
import java.text.DecimalFormat;
import java.util.Date;

public class VipManagementActivity extends CustomActivity {

    TextView vip_tv;
    TextView vip_tv2;
    /**
     * This format keeps at most two decimals and drops trailing zeros. For example, 12.50 shows as
     * "12.5", 12.0 as "12", and 3.456 as "3.46".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.##");
    public Dialog dialog_detail = null;

    // Builds the detail dialog for a VIP stored-value record and fills its labels and values
    // according to the kind of record.
    public void code_dialog(BeanVipStored data) {

        LayoutInflater mInflater = LayoutInflater.from(this);
        View inflate = mInflater.inflate(R.layout.vip_stored_detail_layout, null);
        LinearLayout vip_tv4_layout = (LinearLayout) inflate.findViewById(R.id.vip_tv4_layout);

        TextView money = (TextView) inflate.findViewById(R.id.vip_money_tv);
        // These locals hide the fields of the same name. The fields are never set by this method.
        TextView vip_tv = (TextView) inflate.findViewById(R.id.vip_tv);
        TextView vip_tv2 = (TextView) inflate.findViewById(R.id.vip_tv2);
        TextView vip_tv3 = (TextView) inflate.findViewById(R.id.vip_tv3);
        TextView vip_tv4 = (TextView) inflate.findViewById(R.id.vip_tv4);

        TextView vip_tv_1 = (TextView) inflate.findViewById(R.id.vip_tv_1);
        TextView vip_tv_2 = (TextView) inflate.findViewById(R.id.vip_tv_2);
        TextView vip_tv_3 = (TextView) inflate.findViewById(R.id.vip_tv_3);
        TextView vip_tv_4 = (TextView) inflate.findViewById(R.id.vip_tv_4);

        TextView title = (TextView) inflate.findViewById(R.id.prompt_title);
        TextView prompt_ok_tv = (TextView) inflate.findViewById(R.id.prompt_ok_tv);

        // Any non-null value of this extra, even an empty string, selects the order layout.
        // Without it, the record is shown as a stored-value or points entry.
        String vip_consumption_layout = this.getIntent().getStringExtra("vip_consumption_layout");
        if (vip_consumption_layout != null) {
            LinearLayout vip_tv5_layout = (LinearLayout) inflate.findViewById(R.id.vip_tv5_layout);
            LinearLayout vip_tv6_layout = (LinearLayout) inflate.findViewById(R.id.vip_tv6_layout);
            LinearLayout vip_tv7_layout = (LinearLayout) inflate.findViewById(R.id.vip_tv7_layout);

            TextView vip_tv_5 = (TextView) inflate.findViewById(R.id.vip_tv_5);
            TextView vip_tv_6 = (TextView) inflate.findViewById(R.id.vip_tv_6);
            TextView vip_tv_7 = (TextView) inflate.findViewById(R.id.vip_tv_7);
            vip_tv5_layout.setVisibility(View.VISIBLE);
            vip_tv6_layout.setVisibility(View.VISIBLE);
            vip_tv7_layout.setVisibility(View.VISIBLE);
            money.setVisibility(View.VISIBLE);
            title.setText("支付金額");
            money.setText(data.getCurrency() + decimalFormat.format(data.getMoney()));
            vip_tv.setText("商品名稱:");
            vip_tv2.setText("訂單編號:");
            vip_tv3.setText("下單時間:");
            vip_tv4.setText("訂單狀態:");
            String name = "";
            // Sign names are joined with no separator, and entries whose goods are null are
            // skipped. For example, "A" and "B" become "AB".
            if (data.getProductGoods().size() > 0) {
                for (int i = 0; i < data.getProductGoods().size(); i++) {
                    if (((BeanPorcelainsGroups) data.getProductGoods().get(i)).getGoods() != null) {
                        if (name.equals("")) {
                            name = ((BeanPorcelainsGroups) data.getProductGoods().get(i)).getGoods().getSignName();
                        } else {
                            name += ((BeanPorcelainsGroups) data.getProductGoods().get(i)).getGoods().getSignName();
                        }
                    }
                }
            }
            // When no goods gave a name, the project name is shown instead.
            if (!TextUtils.isEmpty(name)) {
                vip_tv_1.setText(name);
            } else {
                vip_tv_1.setText(data.getProjectName());
            }
            vip_tv_2.setText(data.getOrderNumber());
            // A non-positive time leaves the layout's own text in this field.
            if (data.getOrderDate() > 0) {
                Date date = new Date();
                date.setTime(data.getOrderDate());
                vip_tv_3.setText(TimeUtils.formatTime(date));
            }
            // order status label
            switch (data.getType()) {
                case "EAPLY":
                    vip_tv_4.setText(getString(R.string.Payment_unsuccessfully));
                    break;
                case "NAPLY":
                    vip_tv_4.setText(getString(R.string.To_paid));
                    break;
                case "REFUNDING":
                    vip_tv_4.setText(getString(R.string.Refunding));
                    break;
                case "REFUND":
                    vip_tv_4.setText("已退款");
                    break;
                case "YCANCEL":
                    vip_tv_4.setText(getString(R.string.Canceled));
                    break;
                case "YCOMPLETE":
                    vip_tv_4.setText(getString(R.string.Payment_successfully));
                    break;
                case "NCOMPLETE":
                    vip_tv_4.setText(getString(R.string.Payment_overtime));
                    break;
                case "ORDERAUDIT_FAIL":
                    vip_tv_4.setText(getString(R.string.Audit_unsuccessfully));
                    break;
                case "ORDERAUDIT":
                    vip_tv_4.setText(getString(R.string.Auditing_Order));
                    break;
                case "ORDERAUDIT_SUCESS":
                    vip_tv_4.setText(getString(R.string.Audit_successfully));
                    break;
                case "INEFFECT":
                    vip_tv_4.setText(getString(R.string.Eeffective));
                    break;
                case "NOEFFECT":
                    vip_tv_4.setText(getString(R.string.To_effective));
                    break;
                case "UNCLAIMED":
                    vip_tv_4.setText(getString(R.string.To_registered));
                    break;
                case "ENDEFFECT":
                    vip_tv_4.setText("已结束");
                    break;
                case "REFUNDAUDIT_FAIL":
                    vip_tv_4.setText(getString(R.string.Refund_auditing_unsuccessfully));
                    break;
                case "REFUND_FAIL":
                    vip_tv_4.setText(getString(R.string.Refund_failed));
                    break;
                case "REFUNDAUDIT":
                    vip_tv_4.setText(getString(R.string.Refund_auditing));
                    break;
                case "REFUNDAUDIT_SUCESS":
                    vip_tv_4.setText(getString(R.string.Refund_auditing_successfully));
                    break;
                case "SUCCESS":
                    vip_tv_4.setText("訂單完成");
                    break;
                case "NOTSESSING":
                    vip_tv_4.setText(getString(R.string.Set_Google_information));
                    break;
                // An unrecognised status shows an empty text rather than the raw code.
                default:
                    vip_tv_4.setText("");
                    break;
            }
            String payment_amethod = "";
            // The cash auto-payment text wins over the play name whenever it is non-empty.
            if (!TextUtils.isEmpty(data.getCashAutoPayment())) {
                payment_amethod = data.getCashAutoPayment();
            } else {
                payment_amethod = data.getPlayName();
            }
            vip_tv_5.setText(payment_amethod);
            if (data.getPaymentDate() > 0) {
                Date date = new Date();
                date.setTime(data.getPaymentDate());

                vip_tv_6.setText(TimeUtils.formatTime(date));
            }
            vip_tv_7.setText(data.getPaymentOptionPlatform());
            vip_tv.setTextColor(getResources().getColor(R.color.grey_general));
            vip_tv2.setTextColor(getResources().getColor(R.color.grey_general));
            vip_tv3.setTextColor(getResources().getColor(R.color.grey_general));
            vip_tv4.setTextColor(getResources().getColor(R.color.grey_general));
        } else {

            // In the non-order branch this extra switches from stored-value fields to point
            // fields. It also makes most branches below show points instead of money.
            String vip_point_stored_layout = this.getIntent().getStringExtra("vip_point_stored_layout");
            String type = data.getStoreValueSourceType();
            String sign = "";
            // getStoredValueType() must not be null, or equals throws. It is read even when the
            // points extra is present. Any value other than "SUB" or "ADD" leaves the sign empty,
            // so the amount shows unsigned.
            if (data.getStoredValueType().equals("SUB")) {
                sign = "-";
            } else if (data.getStoredValueType().equals("ADD")) {
                sign = "+";
            }
            if (vip_point_stored_layout != null) {
                // The points source type and point sign replace the stored-value ones chosen
                // above. Every later branch test uses this type, so it must not be null either.
                type = data.getPointSourceType();
                if (data.getPointType().equals("SUB")) {
                    sign = "-";
                } else if (data.getPointType().equals("ADD")) {
                    sign = "+";
                }
            }
            MyLog.e("type", "=========" + type);
            MyLog.e("getPaymentOptionAlias", "=========" + data.getPaymentOptionAlias());
            // A type matching none of the branches below gets no title or values from this method,
            // and the dialog shows the layout defaults.
            if (type.equals("PAYMENT") || type.equals("ADJUST")) {
                // An adjustment has no order, so the order number row is hidden.
                if (type.equals("ADJUST")) {
                    title.setText("餘額調整");
                    vip_tv.setVisibility(View.GONE);
                    vip_tv2.setVisibility(View.GONE);
                    vip_tv_1.setVisibility(View.GONE);
                    vip_tv_2.setVisibility(View.GONE);
                } else {
                    title.setText("消費詳情");
                }
                vip_tv.setText("訂單編號");
                vip_tv2.setText("支付方式");
                vip_tv3.setText("支付時間");
                vip_tv.setTextColor(getResources().getColor(R.color.grey_general));
                vip_tv2.setTextColor(getResources().getColor(R.color.grey_general));
                vip_tv3.setTextColor(getResources().getColor(R.color.grey_general));
                vip_tv4.setTextColor(getResources().getColor(R.color.grey_general));
                money.setVisibility(View.VISIBLE);
                vip_tv4_layout.setVisibility(View.GONE);
                vip_tv_1.setText(data.getOrderNumber() + "");
                vip_tv_2.setText(data.getPaymentOptionAlias() + "");
                double money1 = data.getMoney();
                double giftRecharge = data.getGiftRecharge();
                // The amount shown is the payment plus the gift recharge. For example, 100 plus 20
                // with sign "+" displays "+120".
                money1 = money1 + giftRecharge;
                money.setText(sign + decimalFormat.format(money1));
                if (data.getStored_time() > 0) {
                    Date date = new Date();
                    date.setTime(data.getStored_time());
                    vip_tv_3.setText(TimeUtils.formatTime(date));
                }
                // Under the points extra, the amount is replaced by the point count and the method
                // row is shown again. The amount above is then never seen.
                if (vip_point_stored_layout != null) {
                    money.setVisibility(View.VISIBLE);
                    vip_tv4_layout.setVisibility(View.VISIBLE);
                    vip_tv4.setText("方式:");
                    title.setText("詳情");
                    money.setText(sign + decimalFormat.format(data.getPoint()));
                    vip_tv_4.setText("消費獲贈");
                }
            } else if (type.equals("DEPOSIT")) {
                title.setText("充值詳情");
                vip_tv_1.setText(decimalFormat.format(data.getMoney()) + "");
                vip_tv_2.setText(data.getGiftRecharge() + "");
                vip_tv_3.setText(data.getPoint() + "");
                vip_tv_4.setText(data.getPaymentOptionAlias());
                if (vip_point_stored_layout != null) {
                    vip_tv.setText("訂單編號");
                    vip_tv2.setText("支付方式");
                    vip_tv3.setText("支付時間");
                    vip_tv4.setText("贈送方案");
                    vip_tv_1.setText(data.getOrderNumber() + "");
                    vip_tv_2.setText(data.getPaymentOptionAlias() + "");
                    if (data.getStored_time() > 0) {
                        Date date = new Date();
                        date.setTime(data.getStored_time());
                        vip_tv_3.setText(TimeUtils.formatTime(date));
                    }
                    money.setVisibility(View.VISIBLE);
                    vip_tv4.setText("方式:");
                    title.setText("詳情");
                    money.setText(sign + decimalFormat.format(data.getPoint()));
                    // This builds the rule text from money and points. For example, 100 and 50
                    // give "充值100元贈送50積分".
                    vip_tv_4.setText("充值" + decimalFormat.format(data.getMoney()) + "元贈送" + decimalFormat.format(data.getPoint()) + "積分");
                } else {
                    // The fifth row is looked up only here, for a deposit outside the points view.
                    // In the other non-order cases it keeps its layout visibility.
                    LinearLayout vip_tv5_layout = (LinearLayout) inflate.findViewById(R.id.vip_tv5_layout);
                    vip_tv5_layout.setVisibility(View.VISIBLE);
                    TextView vip_tv5 = (TextView) inflate.findViewById(R.id.vip_tv5);
                    TextView vip_tv_5 = (TextView) inflate.findViewById(R.id.vip_tv_5);
                    vip_tv5.setTextColor(getResources().getColor(R.color.black_important));
                    vip_tv4.setText("贈送優惠券:");
                    vip_tv_4.setText(data.getCouponNames());
                    vip_tv5.setText("充值方式:");
                    vip_tv_5.setText(data.getPaymentOptionAlias());
                }
            } else if (type.equals("REFUND")) {
                money.setVisibility(View.VISIBLE);
                title.setText("退款詳情");
                double recharge = data.getRecharge();
                // An "ADD" refund shows the money field; otherwise the recharge field is shown.
                if (data.getStoredValueType().equals("ADD")) {
                    recharge = data.getMoney();
                }
                money.setText(sign + decimalFormat.format(recharge));
                vip_tv.setText("訂單編號");
                vip_tv2.setText("支付方式");
                vip_tv3.setText("支付時間");
                vip_tv4.setText("退款時間");
                vip_tv.setTextColor(getResources().getColor(R.color.grey_general));
                vip_tv2.setTextColor(getResources().getColor(R.color.grey_general));
                vip_tv3.setTextColor(getResources().getColor(R.color.grey_general));
                vip_tv4.setTextColor(getResources().getColor(R.color.grey_general));

                vip_tv_1.setText(data.getOrderNumber() + "");
                vip_tv_2.setText(data.getPaymentOptionAlias() + "");
                if (data.getStored_time() > 0) {
                    Date date = new Date();
                    date.setTime(data.getStored_time());
                    vip_tv_3.setText(TimeUtils.formatTime(date));
                }
                // The refund time fills the fourth row. In the points view that row is overwritten
                // with a fixed label below.
                if (data.getRefundTime() > 0) {
                    Date date = new Date();
                    date.setTime(data.getRefundTime());

                    vip_tv_4.setText(TimeUtils.formatTime(date));
                }
                if (vip_point_stored_layout != null) {
                    money.setVisibility(View.VISIBLE);
                    vip_tv4.setText("方式:");
                    title.setText("詳情");
                    money.setText(sign + decimalFormat.format(data.getPoint()));
                    vip_tv_4.setText("退款");
                }
            } else if (type.equals("DEDUCTION")) {
                money.setVisibility(View.VISIBLE);
                title.setText("詳情");
                money.setText(sign + decimalFormat.format(data.getPoint()));
                vip_tv.setText("訂單編號");
                vip_tv2.setText("支付方式");
                vip_tv3.setText("支付時間");
                vip_tv4.setText("方式:");
                vip_tv.setTextColor(getResources().getColor(R.color.grey_general));
                vip_tv2.setTextColor(getResources().getColor(R.color.grey_general));
                vip_tv3.setTextColor(getResources().getColor(R.color.grey_general));
                vip_tv4.setTextColor(getResources().getColor(R.color.grey_general));

                vip_tv_1.setText(data.getOrderNumber() + "");
                vip_tv_2.setText(data.getPaymentOptionAlias() + "");
                if (data.getStored_time() > 0) {
                    Date date = new Date();
                    date.setTime(data.getStored_time());
                    vip_tv_3.setText(TimeUtils.formatTime(date));
                }
                vip_tv_4.setText("積分抵現");
            } else if (type.equals("REFUNDDEDUCTION")) {
                money.setVisibility(View.VISIBLE);
                title.setText("詳情");
                money.setText(sign + decimalFormat.format(data.getPoint()));
                vip_tv.setText("訂單編號");
                vip_tv2.setText("支付方式");
                vip_tv3.setText("退款時間");
                vip_tv4.setText("方式:");
                vip_tv.setTextColor(getResources().getColor(R.color.grey_general));
                vip_tv2.setTextColor(getResources().getColor(R.color.grey_general));
                vip_tv3.setTextColor(getResources().getColor(R.color.grey_general));
                vip_tv4.setTextColor(getResources().getColor(R.color.grey_general));

                vip_tv_1.setText(data.getOrderNumber() + "");
                vip_tv_2.setText(data.getPaymentOptionAlias() + "");
                // For point refunds the third row carries the refund time, not the stored time.
                if (data.getRefundTime() > 0) {
                    Date date = new Date();
                    date.setTime(data.getRefundTime());
                    vip_tv_3.setText(TimeUtils.formatTime(date));
                }
                vip_tv_4.setText("積分抵現(退款)");
            } else if (type.equals("REFUNDPAYMENT")) {
                money.setVisibility(View.VISIBLE);
                title.setText("詳情");
                money.setText(sign + decimalFormat.format(data.getPoint()));
                vip_tv.setText("訂單編號");
                vip_tv2.setText("支付方式");
                vip_tv3.setText("退款時間");
                vip_tv4.setText("方式:");
                vip_tv.setTextColor(getResources().getColor(R.color.grey_general));
                vip_tv2.setTextColor(getResources().getColor(R.color.grey_general));
                vip_tv3.setTextColor(getResources().getColor(R.color.grey_general));
                vip_tv4.setTextColor(getResources().getColor(R.color.grey_general));

                vip_tv_1.setText(data.getOrderNumber() + "");
                vip_tv_2.setText(data.getPaymentOptionAlias() + "");
                if (data.getRefundTime() > 0) {
                    Date date = new Date();
                    date.setTime(data.getRefundTime());
                    vip_tv_3.setText(TimeUtils.formatTime(date));
                }
                vip_tv_4.setText("消費獲贈(退款)");
            } else if (type.equals("WEBCHANGE")) {
                money.setVisibility(View.VISIBLE);
                title.setText("詳情");
                money.setText(sign + decimalFormat.format(data.getPoint()));
                vip_tv.setText("操作方式");
                vip_tv2.setText("操作時間");
                vip_tv3.setText("備注");
                vip_tv.setTextColor(getResources().getColor(R.color.grey_general));
                vip_tv2.setTextColor(getResources().getColor(R.color.grey_general));
                vip_tv3.setTextColor(getResources().getColor(R.color.grey_general));
                vip_tv4.setTextColor(getResources().getColor(R.color.grey_general));
                // This kind has only three rows, so the fourth label and value are hidden.
                vip_tv4.setVisibility(View.GONE);
                vip_tv_4.setVisibility(View.GONE);
                vip_tv_1.setText("管理員修改");
                if (data.getStored_time() > 0) {
                    Date date = new Date();
                    date.setTime(data.getStored_time());
                    vip_tv_2.setText(TimeUtils.formatTime(date));
                }
                vip_tv_3.setText(data.getRemark());
            } else if (type.equals("EXCHANGEPOINT")) {
                money.setVisibility(View.VISIBLE);
                title.setText("詳情");
                money.setText(sign + decimalFormat.format(data.getPoint()));
                vip_tv.setText("兌換時間");
                vip_tv2.setText("兌換店鋪");
                vip_tv3.setText("方式");
                vip_tv.setTextColor(getResources().getColor(R.color.grey_general));
                vip_tv2.setTextColor(getResources().getColor(R.color.grey_general));
                vip_tv3.setTextColor(getResources().getColor(R.color.grey_general));
                vip_tv4.setTextColor(getResources().getColor(R.color.grey_general));
                vip_tv4.setVisibility(View.GONE);
                vip_tv_4.setVisibility(View.GONE);
                if (data.getStored_time() > 0) {
                    Date date = new Date();
                    date.setTime(data.getStored_time());
                    vip_tv_1.setText(TimeUtils.formatTime(date));
                }
                vip_tv_2.setText(data.getSaleShopsName());
                vip_tv_3.setText("積分兌換");
            } else if (type.equals("REGISTER") || type.equals("DISSCOUNT") || type.equals("BIRTHDAYGIFT")) {
                money.setVisibility(View.VISIBLE);
                title.setText("詳情");
                money.setText(sign + decimalFormat.format(data.getPoint()));
                // Each kind sets its own time label and fixed method text. The second label below
                // is shared by all three.
                if (type.equals("DISSCOUNT")) {
                    vip_tv.setText("評價時間");
                    vip_tv_2.setText("評價獲贈");
                } else if (type.equals("REGISTER")) {
                    vip_tv.setText("注冊時間");
                    vip_tv_2.setText("注冊獲贈");
                } else if (type.equals("BIRTHDAYGIFT")) {
                    vip_tv.setText("獲贈時間");
                    vip_tv_2.setText("生日獲贈");
                    // A birthday gift shows the gift recharge amount, not the point count set
                    // above.
                    money.setText(sign + decimalFormat.format(data.getGiftRecharge()));
                }
                vip_tv2.setText("方式");
                vip_tv.setTextColor(getResources().getColor(R.color.grey_general));
                vip_tv2.setTextColor(getResources().getColor(R.color.grey_general));
                vip_tv3.setTextColor(getResources().getColor(R.color.grey_general));
                vip_tv4.setTextColor(getResources().getColor(R.color.grey_general));
                // Only two rows apply here, so the third and fourth rows are hidden.
                vip_tv3.setVisibility(View.GONE);
                vip_tv_3.setVisibility(View.GONE);
                vip_tv4.setVisibility(View.GONE);
                vip_tv_4.setVisibility(View.GONE);
                if (data.getStored_time() > 0) {
                    Date date = new Date();
                    date.setTime(data.getStored_time());
                    vip_tv_1.setText(TimeUtils.formatTime(date));
                }
            }
        }

        // The listener reads the field when clicked, not now. By then the field holds the dialog
        // created below, or the one already showing when the early return is taken.
        prompt_ok_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_detail.dismiss();
            }
        });

        // While a detail dialog is still showing, this call returns and the view built above is
        // dropped, so the visible dialog keeps its old content. The OK listener set just above
        // belongs to that dropped view; the showing dialog keeps its own. Only one detail dialog
        // is ever on screen from this field.
        if (dialog_detail != null && dialog_detail.isShowing()) {
            return;
        }
        dialog_detail = new Dialog(this, R.style.Bus_Ann_Dialog);
        dialog_detail.setContentView(inflate);
        // Back and outside touches do not close the dialog; only the OK button dismisses it.
        dialog_detail.setCancelable(false);
        dialog_detail.show();
    }

}
