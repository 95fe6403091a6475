/*
 * Binds a list of member account records to a RecyclerView, rendering either ledger rows
 * (stored-value, points or card-record entries) or selectable recharge-package tiles. Each bean's
 * own viewType picks both the row layout created in onCreateViewHolder and the branch
 * onBindViewHolder follows, so the two methods must agree on the type codes 0 to 3. Ledger rows
 * get a label from the bean's source type, a sign from its add/subtract type and an amount
 * formatted with at most two decimals. An optional click listener, set through
 * setOnItemClickLitener, is attached to each row as it is bound.
 */
package com.lannoro.yp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lannoro.yp.R;
import com.lannoro.yp.model.BeanVipStored;
import com.lannoro.yp.util.TimeUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Uses the raw RecyclerView.Adapter, so each bind branch casts the holder to the class that
 * onCreateViewHolder made for that view type.
 */
public class VipStoredInfoAdapter extends RecyclerView.Adapter {
    /**
     * Holds the caller's list by reference; the constructor and Update both swap in the passed
     * list rather than adding to it.
     */
    private List<BeanVipStored> data = new ArrayList<>();
    /**
     * Formats amounts with no grouping and up to two decimals, trimming trailing zeros: 12.0 shows
     * as "12", 12.5 as "12.5" and 3.456 as "3.46".
     */
    DecimalFormat decimalFormat =new DecimalFormat("0.##");
    private LayoutInflater inflater;
    private Context context;
    /**
     * Replaces the whole list and redraws every row with notifyDataSetChanged, since no item-level
     * change is worked out.
     */
    public void Update(List<BeanVipStored> data){
        this.data = data;
        notifyDataSetChanged();
    }
    public VipStoredInfoAdapter(Context context,@NonNull List<BeanVipStored> data) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.data = data;
    }
    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The bean carries its own layout code, so one list can mix ledger rows and recharge
        // tiles.
        return data.get(position).viewType;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final BeanVipStored bean = data.get(position);
        // The listener is read at bind time, so a listener set later only reaches rows bound after
        // that; the click reports the position passed to this bind.
        if (mOnItemClickLitener!=null){
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickLitener.onItemClick(viewHolder.itemView,position);
                }
            });
        }
        // Types 0 (stored value), 2 (points) and 3 (card record) share the consumption row layout
        // and differ only in how the label and amount are filled.
        if (getItemViewType(position) == 2 ||
                getItemViewType(position) == 0 ||
                getItemViewType(position) == 3) {
            VipConsumptionViewHolder myViewHolder = (VipConsumptionViewHolder)viewHolder;
            // Starts as a minus sign; only an "ADD" type turns it into a plus, so any other type
            // value, including an unknown one, shows as a deduction.
            String money = "-";
            if (getItemViewType(position) == 2){
                if (bean.getPointType().equals("SUB")) {
                    money = "-";
                } else if (bean.getPointType().equals("ADD")) {
                    money = "+";
                }
                // Maps the points source code to a fixed label; a code that matches none of these
                // sets no label, so the view keeps whatever text it already had.
                if (bean.getPointSourceType().equals("DEPOSIT")) {
                    myViewHolder.consumption_type_tv.setText("充值獲贈");
                } else if (bean.getPointSourceType().equals("PAYMENT")) {
                    myViewHolder.consumption_type_tv.setText("消費獲贈");
                } else if (bean.getPointSourceType().equals("ADJUST")) {
                    myViewHolder.consumption_type_tv.setText("餘額調整");
                } else if (bean.getPointSourceType().equals("REFUND")) {
                    myViewHolder.consumption_type_tv.setText("退款");
                }else if (bean.getPointSourceType().equals("DEDUCTION")){
                    myViewHolder.consumption_type_tv.setText("積分抵現");
                }else if (bean.getPointSourceType().equals("REFUNDDEDUCTION")){
                    myViewHolder.consumption_type_tv.setText("積分抵現(退款)");
                }else if (bean.getPointSourceType().equals("REFUNDPAYMENT")){
                    myViewHolder.consumption_type_tv.setText("消費獲贈(退款)");
                }else if (bean.getPointSourceType().equals("WEBCHANGE")){
                    myViewHolder.consumption_type_tv.setText("積分修改");
                }else if (bean.getPointSourceType().equals("EXCHANGEPOINT")){
                    myViewHolder.consumption_type_tv.setText("積分兌換");
                }else if (bean.getPointSourceType().equals("REGISTER")){
                    myViewHolder.consumption_type_tv.setText("注冊獲贈");
                }else if(bean.getPointSourceType().equals("DISSCOUNT")){
                    myViewHolder.consumption_type_tv.setText("評價獲贈");
                }else if (bean.getPointSourceType().equals("BIRTHDAYGIFT")){
                    myViewHolder.consumption_type_tv.setText("生日獲贈");
                }
            }//会员积分
            else if (getItemViewType(position) == 3){
                myViewHolder.consumption_type_tv.setText(bean.getProjectName());
                // A zero or negative order date leaves the date view as it was.
                if (bean.getOrderDate()>0){
                    Date mDate = new Date();
                    mDate.setTime(bean.getOrderDate());
                    myViewHolder.consumption_date_tv.setText(TimeUtils.formatTime(mDate));
                }
                myViewHolder.consumption_money_tv.setText(bean.getCurrency()+decimalFormat.format(bean.getMoney()));
                return;
            }

            else {
                // For stored value, "SUB" keeps the minus sign and "ADD" switches to plus; any
                // other value also keeps the minus sign.
                if (!bean.getStoredValueType().equals("SUB")) {
                    if (bean.getStoredValueType().equals("ADD")) {
                        money = "+";
                    }

                }
                if (bean.getStoreValueSourceType().equals("DEPOSIT")) {
                    // A deposit that came with a positive gifted amount gets the "includes gift"
                    // variant of the recharge label.
                    if (bean.getGiftRecharge()>0){
                        myViewHolder.consumption_type_tv.setText("充值(含贈送)");
                    }else {
                        myViewHolder.consumption_type_tv.setText("充值");
                    }
                } else if (bean.getStoreValueSourceType().equals("PAYMENT")) {
                    myViewHolder.consumption_type_tv.setText("消費");
                } else if (bean.getStoreValueSourceType().equals("ADJUST")) {
                    myViewHolder.consumption_type_tv.setText("餘額調整");
                } else if (bean.getStoreValueSourceType().equals("REFUND")){
                    myViewHolder.consumption_type_tv.setText("退款");
                }else if (bean.getStoreValueSourceType().equals("BIRTHDAYGIFT")){
                    myViewHolder.consumption_type_tv.setText("生日獲贈");
                }
            }//储值

            if (getItemViewType(position) == 3) return;

            // The stored time is only shown when positive, the same way the order date is guarded
            // for card records.
            if (bean.getStored_time()>0){
                Date mDate = new Date();
                mDate.setTime(bean.getStored_time());
                myViewHolder.consumption_date_tv.setText(TimeUtils.formatTime(mDate));
            }
            if (getItemViewType(position) == 2){
                // Points rows show the sign and the point count, e.g. an "ADD" entry with 25.0
                // points shows "+25".
                myViewHolder.consumption_money_tv.setText(money+decimalFormat.format(bean.getPoint()));
            }else {
                // Stored-value amounts come from a different field for each source: recharge for
                // deposits, the gifted amount for birthday gifts, and the sum of money and gift
                // for adjustments and payments.
                if (bean.getStoreValueSourceType().equals("DEPOSIT")){
                    myViewHolder.consumption_money_tv.setText(money+decimalFormat.format(bean.getRecharge()));
                }else if (bean.getStoreValueSourceType().equals("BIRTHDAYGIFT")){
                    myViewHolder.consumption_money_tv.setText(money+decimalFormat.format(bean.getGiftRecharge()));
                }else if (bean.getStoreValueSourceType().equals(("ADJUST"))
                        ||bean.getStoreValueSourceType().equals("PAYMENT")){
                    // For example, a "SUB" payment with money 80 and gift 20 shows "-100".
                    double charges = bean.getMoney()+bean.getGiftRecharge();
                    myViewHolder.consumption_money_tv.setText(money+decimalFormat.format(charges));
                }else if (bean.getStoreValueSourceType().equals(("REFUND"))){
                    // Refunds show the recharge field, except when the type is "ADD", where the
                    // money field is shown instead.
                    double charges = bean.getRecharge();
                    if (bean.getStoredValueType().equals("ADD")) {
                        charges = bean.getMoney();
                    }
                    myViewHolder.consumption_money_tv.setText(money+decimalFormat.format(charges));
                }
                else {
                    // Any other source code falls back to the recharge field with the computed
                    // sign.
                    myViewHolder.consumption_money_tv.setText(money+decimalFormat.format(bean.getRecharge()));
                }
            }
        }else if (getItemViewType(position) == 1) {
            // Recharge tiles show a package amount and a gift summary, with the background chosen
            // by the bean's selection flag.
            VipRechargesViewHolder myViewHolder = (VipRechargesViewHolder) viewHolder;
            if (bean.isSelect()){
                myViewHolder.recharges_layout.setBackgroundResource(R.drawable.vip_recharges_bg);
            }else
                myViewHolder.recharges_layout.setBackgroundResource(R.drawable.vip_recharges_no_bg);
            // The title is a fixed prefix followed by the formatted amount, e.g. money 100.0 gives
            // the prefix plus "100".
            myViewHolder.recharges_title_tv.setText("充"+decimalFormat.format(bean.getMoney()));
            // Despite its name, this holds the coupon suffix, a comma followed by the coupon
            // names, or an empty string when there are none.
            String money = "";
            if (!TextUtils.isEmpty(bean.getCouponNames())){
                money = ","+bean.getCouponNames();
            }
            String explain = "";
            // Builds the detail from whichever of gift value, gift points and coupons are present;
            // with none of them the detail text is cleared.
            if (bean.getGiftStoredValue()>0){
                if (bean.getGiftPoint()>0){
                    // With a gift value of 50, 10 gift points and coupons "A", the detail reads
                    // the gift prefix, "50", the currency unit, a comma, "10", the points unit,
                    // then ",A".
                    explain = "贈"+decimalFormat.format(bean.getGiftStoredValue())+"元，"+decimalFormat.format(bean.getGiftPoint())+"積分"+money;
                }else {
                    explain = "贈"+decimalFormat.format(bean.getGiftStoredValue())+"元"+money;
                }
                myViewHolder.recharges_detail_tv.setText(explain);
            }else if (bean.getGiftPoint()>0){
                myViewHolder.recharges_detail_tv.setText("贈"+decimalFormat.format(bean.getGiftPoint())+"積分"+money);
            }
            else if (!TextUtils.isEmpty(bean.getCouponNames())){
                myViewHolder.recharges_detail_tv.setText(money);
            }
            else {
                // Cleared explicitly so a recycled tile does not keep the previous package's
                // detail.
                myViewHolder.recharges_detail_tv.setText("");
            }
        }
    }

    /**
     * Types 0, 2 and 3 inflate the consumption row and type 1 inflates the recharge tile; no
     * holder is made for any other code.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 0: 储值, 2: 会员积分, 3: 会员卡记录, 1: 充值套餐
        if (viewType == 0 || viewType == 2
                || viewType == 3) {
            return new VipConsumptionViewHolder(inflater.inflate(R.layout.layout_consumption_item,parent, false));
        }else if (1 == viewType){
            return new VipRechargesViewHolder(inflater.inflate(R.layout.layout_recharges_item,parent, false));
        }
        return null;
    }
    /**
     * Caches the label, date and amount views of a ledger row so binding avoids repeated lookups.
     */
    private class VipConsumptionViewHolder extends RecyclerView.ViewHolder {
        private TextView consumption_type_tv,consumption_date_tv,consumption_money_tv;
        public VipConsumptionViewHolder(View v) {
            super(v);
            consumption_type_tv = (TextView)v.findViewById(R.id.consumption_type_tv);
            consumption_date_tv = (TextView)v.findViewById(R.id.consumption_date_tv);
            consumption_money_tv = (TextView)v.findViewById(R.id.consumption_money_tv);
        }
    }
    /**
     * Caches the tile container, whose background marks selection, and the title and detail texts
     * of a recharge package.
     */
    private class VipRechargesViewHolder extends RecyclerView.ViewHolder {
        private FrameLayout recharges_layout;
        private TextView recharges_title_tv,recharges_detail_tv;
        public VipRechargesViewHolder(View v) {
            super(v);
            recharges_layout = (FrameLayout)v.findViewById(R.id.recharges_layout);
            recharges_title_tv = (TextView)v.findViewById(R.id.recharges_title_tv);
            recharges_detail_tv = (TextView)v.findViewById(R.id.recharges_detail_tv);
        }
    }

    /**
     * Null until setOnItemClickLitener is called; while it stays null, bound rows get no click
     * handler from this adapter.
     */
    private OnItemClickLitener mOnItemClickLitener;

    public interface OnItemClickLitener
    {
        void onItemClick(View view, int position);
    }

    /**
     * Takes effect only for rows bound afterwards; rows already on screen keep their earlier
     * handler until they are bound again.
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener)
    {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
}
