/*
 * Displays a list of BeanOrders in a RecyclerView and picks one of three row layouts from each
 * record's viewType: a service order row for 0, an order-management row for 11, and a shared goods
 * row for every other value. Type 3 uses the goods row but has its own bind branch.
 * onCreateViewHolder inflates the layout and wraps it in the matching holder, and onBindViewHolder
 * casts the holder back by the same type and writes text, colours, icons and visibility from the
 * record. Status codes from getType() become labels through a switch for each layout. Refund,
 * group-buy, chair, billing and appointment rules then overwrite the label in a fixed order, so
 * the last rule that applies wins. initDatas swaps in a new list and redraws all rows, and a
 * listener set through setOnItemClickLitener is attached to each row as it is bound.
 */
package com.lannoro.yp.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.bumptech.glide.Glide;
import com.lannoro.yp.R;
import com.lannoro.yp.model.BeanOrders;
import com.lannoro.yp.util.TimeUtils;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.List;

/**
 * The record's viewType drives two switches: the layout created in onCreateViewHolder and the
 * branch taken in onBindViewHolder. Both must agree on the numbers: 0 maps to ViewHolderItem, 11
 * to OrderViewHolderItem, and everything else, including 2 and 3, to GoodsViewHolderItem. A value
 * given its own layout in one switch needs a matching case in the other, or the cast in
 * onBindViewHolder throws ClassCastException.
 */
public class MyOrderAdapter extends RecyclerView.Adapter<ViewHolder> {
    private final LayoutInflater inflater;
    /**
     * Backing data, stored by reference. getItemCount, getItemViewType and onBindViewHolder read
     * it directly, so it must not be null, and changes to it need a notify call before the view
     * reflects them.
     */
    private List<BeanOrders> list;
    /**
     * Used to inflate layouts, read string and colour resources, and as the Glide request scope.
     */
    private Context context;
    /**
     * Optional row click callback. While it is null, onBindViewHolder attaches no listener. It
     * only reaches rows bound after it is set.
     */
    private OnItemClickLitener mOnItemClickLitener;
    /**
     * Pattern 0.## drops trailing zeros and keeps at most two decimals: 12.50 prints as 12.5, 12.0
     * as 12, and 3.456 as 3.46. It is used only for the price line in the default goods branch.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.##");

    /**
     * Keeps the caller's list as given, with no null check. A null list fails at the first
     * getItemCount call.
     */
    public MyOrderAdapter(Context context, List<BeanOrders> list) {
        this.inflater = LayoutInflater.from(context);
        this.list = list;
        this.context = context;
    }

    /**
     * Row count is the list size, so an empty list produces no rows and no bind calls.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The record's own viewType decides the layout. The value is not validated, and an unknown
     * number falls through to the goods layout in both switches.
     */
    @Override
    public int getItemViewType(int position) {
        return list.get(position).viewType;
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches item views itself. The
     * default case covers every value not matched above, so holder is always assigned before it is
     * returned.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = null;
        View view;
        switch (viewType) {

            // Type 0 is the service order row, with a shop logo, a service type, and an old price
            // shown struck through.
            case 0:
                view = LayoutInflater.from(context).inflate(R.layout.my_order_item, parent, false);
                holder = new ViewHolderItem(view);
                break;
            // Type 11 is the compact order-management row, with an order time, a delivery time and
            // a joined list of product names.
            case 11:
                view = LayoutInflater.from(context).inflate(R.layout.item_order_management_layout, parent, false);
                holder = new OrderViewHolderItem(view);
                break;
            // Every other type, 2 and 3 included, shares the goods layout. The bind step tells
            // them apart.
            default:
                view = LayoutInflater.from(context).inflate(R.layout.goods_order_item, parent, false);
                holder = new GoodsViewHolderItem(view);
                break;
        }
        return holder;
    }

    /**
     * Replaces the list reference and re-binds every visible row. A full rebind matters here
     * because holders keep the views, colours and drawables of their previous record until they
     * are bound again.
     */
    public void initDatas(List<BeanOrders> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Fills one recycled holder from the record at the given position. Holders are reused, so each
     * branch first resets what an earlier record may have changed (visibility, text colour,
     * compound drawable, text). It then applies the status label and the later overrides in order,
     * so the last write wins. getType() must be non-null in every branch, because switching on a
     * null String throws NullPointerException.
     */
    @Override
    public void onBindViewHolder(final ViewHolder viewholder, final int position) {
        final BeanOrders orders = list.get(position);
        // The listener is attached only when a callback exists. The position reported on click is
        // the one passed to this bind call.
        if (mOnItemClickLitener != null) {
            viewholder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickLitener.onItemClick(viewholder.itemView, position);
                }
            });
        }
        // Same value as orders.viewType, read through getItemViewType so this switch stays in step
        // with onCreateViewHolder.
        int viewType = getItemViewType(position);

        switch (viewType) {
            case 0:
                // An empty or null logo URL hides the image view, so a recycled row cannot show
                // the previous shop's logo. Otherwise Glide loads the URL asynchronously into the
                // view.
                if (TextUtils.isEmpty(orders.getBusinessLogo())) {
                    ((ViewHolderItem) viewholder).order_businessLogo.setVisibility(View.GONE);
                } else {
                    ((ViewHolderItem) viewholder).order_businessLogo.setVisibility(View.VISIBLE);
                    Glide.with(context).load(orders.getBusinessLogo()).into(((ViewHolderItem) viewholder).order_businessLogo);
                }
                ((ViewHolderItem) viewholder).order_oldPrice.setPaintFlags(((ViewHolderItem) viewholder).order_oldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                ((ViewHolderItem) viewholder).order_businessName.setText(orders.getBusinessName());
                ((ViewHolderItem) viewholder).order_serviceTypeName.setText(orders.getServiceType());
                ((ViewHolderItem) viewholder).order_projectName.setText(orders.getProjectName());
                ((ViewHolderItem) viewholder).order_count.setText("X" + orders.getCount());
                ((ViewHolderItem) viewholder).order_orderNumber.setText(context.getString(R.string.Order_number) + " : " + orders.getOrderNumber());
                ((ViewHolderItem) viewholder).order_money.setText(orders.getPlayType() + " " + orders.getMoney());
                ((ViewHolderItem) viewholder).order_price.setText(orders.getPlayType() + " " + orders.getPrice());
                // An empty old price clears the struck-through text so nothing stale remains.
                // Otherwise the old price is prefixed with getPlayType() and a space: an old price
                // of 120 shows as "<playType> 120".
                if (TextUtils.isEmpty(orders.getOldPrice())) {
                    ((ViewHolderItem) viewholder).order_oldPrice.setText("");
                } else {
                    ((ViewHolderItem) viewholder).order_oldPrice.setText(orders.getPlayType() + " " + orders.getOldPrice());
                }

                ((ViewHolderItem) viewholder).order_Type.setTextColor(((ViewHolderItem) viewholder).order_TypeColors);
                // The text colour was restored to the layout's default just above, because only
                // NAPLY, NOEFFECT and ORDERAUDIT switch to the Recruitment_textcolor_tag colour.
                // Without that reset, a recycled row would keep an earlier highlight. Codes not
                // listed in this switch leave order_Type's text unchanged.
                switch (orders.getType()) {

                    // Most labels come from string resources, but REFUND, SUCCESS and ENDEFFECT
                    // use fixed literals, so those three do not change with the resource locale.
                    case "ORDERAUDIT_FAIL"://订单审核失败
                        ((ViewHolderItem) viewholder).order_Type.setText(context.getString(R.string.Audit_unsuccessfully));
                        break;
                    case "YCOMPLETE": //支付完成
                        ((ViewHolderItem) viewholder).order_Type.setText(context.getString(R.string.Payment_successfully));
                        break;
                    case "REFUNDING": //退款中
                        ((ViewHolderItem) viewholder).order_Type.setText(context.getString(R.string.Refunding));
                        break;
                    case "REFUND": //退款成功
                        ((ViewHolderItem) viewholder).order_Type.setText("已退款");
                        break;
                    case "REFUNDAUDIT_FAIL": //退款审核失败
                        ((ViewHolderItem) viewholder).order_Type.setText(context.getString(R.string.Refund_auditing_unsuccessfully));
                        break;
                    case "YCANCEL": //取消
                        ((ViewHolderItem) viewholder).order_Type.setText(context.getString(R.string.Canceled));
                        break;
                    case "NOTSESSING":
                        ((ViewHolderItem) viewholder).order_Type.setText(context.getString(R.string.Set_Google_information));
                        break;
                    case "EAPLY":
                        ((ViewHolderItem) viewholder).order_Type.setText(context.getString(R.string.Payment_unsuccessfully));
                        break;
                    // NAPLY is one of the three codes in this branch that also change the colour.
                    // The colour reset before the switch is what undoes it on the next bind.
                    case "NAPLY":
                        ((ViewHolderItem) viewholder).order_Type.setText(context.getString(R.string.To_paid));
                        ((ViewHolderItem) viewholder).order_Type.setTextColor(context.getResources().getColor(R.color.Recruitment_textcolor_tag));
                        break;
                    case "ORDERAUDIT_SUCESS"://订单审核成功
                        ((ViewHolderItem) viewholder).order_Type.setText(context.getString(R.string.Audit_successfully));
                        break;
                    case "REFUNDAUDIT"://退款审核中
                        ((ViewHolderItem) viewholder).order_Type.setText(context.getString(R.string.Refund_auditing));
                        break;
                    case "REFUNDAUDIT_SUCESS"://退款审核成功
                        ((ViewHolderItem) viewholder).order_Type.setText(context.getString(R.string.Refund_auditing_successfully));
                        break;
                    case "SUCCESS"://已完成
                        ((ViewHolderItem) viewholder).order_Type.setText("訂單完成");
                        break;

                    case "NOEFFECT"://未生效
                        ((ViewHolderItem) viewholder).order_Type.setText(context.getString(R.string.To_effective));
                        ((ViewHolderItem) viewholder).order_Type.setTextColor(context.getResources().getColor(R.color.Recruitment_textcolor_tag));
                        break;
                    case "INEFFECT"://已生效
                        ((ViewHolderItem) viewholder).order_Type.setText(context.getString(R.string.Eeffective));
                        break;
                    case "ENDEFFECT"://已结束
                        ((ViewHolderItem) viewholder).order_Type.setText("已结束");
                        break;
                    case "NCOMPLETE"://支付超时
                        ((ViewHolderItem) viewholder).order_Type.setText(context.getString(R.string.Payment_overtime));
                        break;
                    case "UNCLAIMED":
                        ((ViewHolderItem) viewholder).order_Type.setText(context.getString(R.string.To_registered));
                        break;
                    case "ORDERAUDIT"://订单审核中
                        ((ViewHolderItem) viewholder).order_Type.setText(context.getString(R.string.Auditing_Order));
                        ((ViewHolderItem) viewholder).order_Type.setTextColor(context.getResources().getColor(R.color.Recruitment_textcolor_tag));
                        break;
                }
                break;
            // Type 11 writes only text: order number, money, order time, delivery time, status,
            // item count and product names. It makes no colour, drawable or visibility changes.
            case 11:
                ((OrderViewHolderItem) viewholder).order_tv_orderNumber.setText("訂單編號" + orders.getOrderNumber());
                ((OrderViewHolderItem) viewholder).order_tv_money.setText(orders.getPlayType() + " " + orders.getMoney());
                // Times are epoch milliseconds. Zero or below means there is no order time, and
                // the date view is blanked.
                if (orders.getOrderDate() > 0) {
                    Date date = new Date();
                    date.setTime(orders.getOrderDate());
                    ((OrderViewHolderItem) viewholder).order_tv_date.setText(context.getString(R.string.Order_Time) + ":" + TimeUtils.formatTime_(date));
                } else {
                    ((OrderViewHolderItem) viewholder).order_tv_date.setText("");
                }
                // equals is called on getDeliveryType(), so it must be non-null. BUSINESS shows
                // the immediate-delivery text when the delivery time is zero or below, and the
                // formatted delivery time otherwise. AUTO uses autoTime instead, and any other
                // delivery type clears the line.
                if (orders.getDeliveryType().equals("BUSINESS")) {
                    if (orders.getDeliveryTime() <= 0) {
                        ((OrderViewHolderItem) viewholder).order_tv_distributionDate.setText("(配送/自提)時間:立刻配送");
                    } else {
                        Date date = new Date();
                        date.setTime(orders.getDeliveryTime());
                        ((OrderViewHolderItem) viewholder).order_tv_distributionDate.setText("(配送/自提)時間:" + TimeUtils.formatTime_(date));
                    }
                } else if (orders.getDeliveryType().equals("AUTO")) {
                    // Only a positive autoTime writes the line. Zero or below leaves
                    // order_tv_distributionDate as it was.
                    if (orders.getAutoTime() > 0) {
                        Date date = new Date();
                        date.setTime(orders.getAutoTime());
                        ((OrderViewHolderItem) viewholder).order_tv_distributionDate.setText("(配送/自提)時間:" + TimeUtils.formatTime_(date));
                    }
                } else {
                    ((OrderViewHolderItem) viewholder).order_tv_distributionDate.setText("");
                }

                // Same code-to-label mapping as type 0, but written to order_tv_type, with
                // REFUND_FAIL added and no colour changes. Unlisted codes leave the text as it
                // was.
                switch (orders.getType()) {
                    case "ORDERAUDIT_FAIL"://订单审核失败
                        ((OrderViewHolderItem) viewholder).order_tv_type.setText(context.getString(R.string.Audit_unsuccessfully));
                        break;
                    case "YCOMPLETE": //支付完成
                        ((OrderViewHolderItem) viewholder).order_tv_type.setText(context.getString(R.string.Payment_successfully));
                        break;
                    case "REFUNDING": //退款中
                        ((OrderViewHolderItem) viewholder).order_tv_type.setText(context.getString(R.string.Refunding));
                        break;
                    case "ORDERAUDIT"://订单审核中
                        ((OrderViewHolderItem) viewholder).order_tv_type.setText(context.getString(R.string.Auditing_Order));
                        break;
                    case "REFUND": //退款成功
                        ((OrderViewHolderItem) viewholder).order_tv_type.setText("已退款");
                        break;
                    case "REFUNDAUDIT_FAIL": //退款审核失败
                        ((OrderViewHolderItem) viewholder).order_tv_type.setText(context.getString(R.string.Refund_auditing_unsuccessfully));
                        break;
                    case "YCANCEL": //取消
                        ((OrderViewHolderItem) viewholder).order_tv_type.setText(context.getString(R.string.Canceled));
                        break;
                    case "NOTSESSING":
                        ((OrderViewHolderItem) viewholder).order_tv_type.setText(context.getString(R.string.Set_Google_information));
                        break;
                    case "EAPLY":
                        ((OrderViewHolderItem) viewholder).order_tv_type.setText(context.getString(R.string.Payment_unsuccessfully));
                        break;
                    case "NAPLY":
                        ((OrderViewHolderItem) viewholder).order_tv_type.setText(context.getString(R.string.To_paid));
                        break;
                    case "ORDERAUDIT_SUCESS"://订单审核成功
                        ((OrderViewHolderItem) viewholder).order_tv_type.setText(context.getString(R.string.Audit_successfully));
                        break;
                    case "REFUNDAUDIT"://退款审核中
                        ((OrderViewHolderItem) viewholder).order_tv_type.setText(context.getString(R.string.Refund_auditing));
                        break;
                    case "REFUNDAUDIT_SUCESS"://退款审核成功
                        ((OrderViewHolderItem) viewholder).order_tv_type.setText(context.getString(R.string.Refund_auditing_successfully));
                        break;
                    case "REFUND_FAIL"://退款失败
                        ((OrderViewHolderItem) viewholder).order_tv_type.setText(context.getString(R.string.Refund_failed));
                        break;
                    case "INEFFECT"://已生效
                        ((OrderViewHolderItem) viewholder).order_tv_type.setText(context.getString(R.string.Eeffective));
                        break;
                    case "ENDEFFECT"://已结束
                        ((OrderViewHolderItem) viewholder).order_tv_type.setText("已结束");
                        break;
                    case "SUCCESS"://已完成
                        ((OrderViewHolderItem) viewholder).order_tv_type.setText("訂單完成");
                        break;
                    case "NCOMPLETE"://支付超时
                        ((OrderViewHolderItem) viewholder).order_tv_type.setText(context.getString(R.string.Payment_overtime));
                        break;
                    case "NOEFFECT"://未生效
                        ((OrderViewHolderItem) viewholder).order_tv_type.setText(context.getString(R.string.To_effective));
                        break;
                    case "UNCLAIMED":
                        ((OrderViewHolderItem) viewholder).order_tv_type.setText(context.getString(R.string.To_registered));
                        break;
                }
                ((OrderViewHolderItem) viewholder).order_tv_count.setText("共" + orders.getProductGoods().size() + "件");
                // order_tv_count above shows how many product entries there are, not their summed
                // quantities. This loop joins product names with commas, taking each goods item's
                // signName and falling back to fullName when signName is empty. For example,
                // signNames "A", "" (fullName "B") and "C" give "A,B,C".
                String good_name = "";
                for (int i = 0; i < orders.getProductGoods().size(); i++) {
                    // The comma is added only once good_name is non-empty. If the first resolved
                    // name is empty, the next name starts the string with no leading comma.
                    if (good_name.equals("")) {
                        if (!TextUtils.isEmpty(orders.getProductGoods().get(i).getGoods().getSignName())) {
                            good_name = orders.getProductGoods().get(i).getGoods().getSignName();
                        } else {
                            good_name = orders.getProductGoods().get(i).getGoods().getFullName();
                        }
                    } else {
                        if (!TextUtils.isEmpty(orders.getProductGoods().get(i).getGoods().getSignName())) {
                            good_name += "," + orders.getProductGoods().get(i).getGoods().getSignName();
                        } else {
                            good_name += "," + orders.getProductGoods().get(i).getGoods().getFullName();
                        }

                    }
                }
                ((OrderViewHolderItem) viewholder).order_tv_name.setText(good_name);
                break;
            // Covers every goods-layout type except 3, which has its own case further down; Java
            // matches switch labels by value, not by position. It first hides the second and third
            // name lines and the order_tv_no and order_tv_ok views, so no row shows leftovers from
            // the previous record bound to this holder.
            default:
                ((GoodsViewHolderItem) viewholder).order_ProjectName2.setVisibility(View.GONE);
                ((GoodsViewHolderItem) viewholder).order_ProjectName3.setVisibility(View.GONE);
                ((GoodsViewHolderItem) viewholder).order_tv_no.setVisibility(View.GONE);
                ((GoodsViewHolderItem) viewholder).order_tv_ok.setVisibility(View.GONE);
                // Type 2 rows replace the shop header with the order number and show the order
                // time in order_orderNumber. A non-positive order time leaves that view untouched.
                if (orders.viewType == 2) {
                    ((GoodsViewHolderItem) viewholder).order_businessLogo.setVisibility(View.GONE);
                    ((GoodsViewHolderItem) viewholder).order_businessName.setText("訂單編號:" + orders.getOrderNumber());
                    if (orders.getOrderDate() > 0) {
                        Date date = new Date();
                        date.setTime(orders.getOrderDate());
                        ((GoodsViewHolderItem) viewholder).order_orderNumber.setText(context.getString(R.string.Order_time) + ": " + TimeUtils.formatTime_(date));
                    }
                }
                // The promotion logo is loaded only when present; without one, order_photos keeps
                // its current image. For GOODS purchases the first product's photo is loaded into
                // the same view further down, and Glide's later request on a view replaces the
                // earlier one.
                if (!TextUtils.isEmpty(orders.getPromotionLogo())) {
                    Glide.with(context).load(orders.getPromotionLogo()).into(((GoodsViewHolderItem) viewholder).order_photos);
                }

                ((GoodsViewHolderItem) viewholder).order_ProjectName.setText(orders.getProjectName());

                ((GoodsViewHolderItem) viewholder).order_count.setText("共" + orders.getCount() + "件");
                ((GoodsViewHolderItem) viewholder).order_money.setText(orders.getPlayType() + " " + orders.getMoney());
                // The price arrives as a String and goes through Double.valueOf, which throws
                // NumberFormatException for non-numeric text, so a non-empty price must be
                // numeric. For example, "25.50" prints as "<playType> 25.5".
                if (!TextUtils.isEmpty(orders.getPrice())) {
                    ((GoodsViewHolderItem) viewholder).order_price.setText(orders.getPlayType() + " " + decimalFormat.format(Double.valueOf(orders.getPrice())));
                }
                ((GoodsViewHolderItem) viewholder).order_Type.setTextColor(context.getResources().getColor(R.color.grey_general));
                // Group-buy orders (isAsselmbe true or a positive promotionAssembleId) get the
                // group icon. When an orderStatus exists, its group outcome takes precedence over
                // the order type. With no orderStatus this path writes no status text. Non-group
                // orders clear the icon in the else branch, which recycled holders need.
                if (orders.isAsselmbe() == true || orders.getPromotionAssembleId() > 0) {
                    ((GoodsViewHolderItem) viewholder).order_Type.setCompoundDrawablesWithIntrinsicBounds(R.drawable.spell_group_order_icon, 0, 0, 0);
                    if (orders.getOrderStatus() != null) {
                        // EASSEMBLE, YESASSEMBLE and YASSEMBLE each set their own group label. Any
                        // other group status falls through to the ordinary order-type mapping
                        // below.
                        switch (orders.getOrderStatus().getType()) {
                            case "EASSEMBLE"://拼团失败
                                ((GoodsViewHolderItem) viewholder).order_Type.setText("拼團失敗");
                                break;
                            case "YESASSEMBLE"://拼团成功
                                ((GoodsViewHolderItem) viewholder).order_Type.setText("拼團成功");
                                break;
                            case "YASSEMBLE"://参与拼团
                                ((GoodsViewHolderItem) viewholder).order_Type.setText(context.getString(R.string.Waiting_others_attend));
                                break;
                            default:
                                // Ordinary mapping for group orders whose group status did not
                                // settle the label. YCOMPLETE, REFUNDING, NOTSESSING, REFUNDAUDIT
                                // and NOEFFECT switch to red_textcolor_, and ORDERAUDIT to
                                // Recruitment_textcolor_tag. Every other code keeps the grey set
                                // before the group check.
                                switch (orders.getType()) {
                                    case "ORDERAUDIT_FAIL"://订单审核失败
                                        ((GoodsViewHolderItem) viewholder).order_Type.setText(context.getString(R.string.Audit_unsuccessfully));
                                        break;
                                    case "YCOMPLETE": //支付完成
                                        ((GoodsViewHolderItem) viewholder).order_Type.setText(context.getString(R.string.Payment_successfully));
                                        ((GoodsViewHolderItem) viewholder).order_Type.setTextColor(context.getResources().getColor(R.color.red_textcolor_));
                                        break;
                                    case "REFUNDING": //退款中
                                        ((GoodsViewHolderItem) viewholder).order_Type.setText(context.getString(R.string.Refunding));
                                        ((GoodsViewHolderItem) viewholder).order_Type.setTextColor(context.getResources().getColor(R.color.red_textcolor_));
                                        break;
                                    case "REFUND": //退款成功
                                        ((GoodsViewHolderItem) viewholder).order_Type.setText("已退款");
                                        break;
                                    case "REFUNDAUDIT_FAIL": //退款审核失败
                                        ((GoodsViewHolderItem) viewholder).order_Type.setText(context.getString(R.string.Refund_auditing_unsuccessfully));
                                        break;
                                    case "YCANCEL": //取消
                                        ((GoodsViewHolderItem) viewholder).order_Type.setText(context.getString(R.string.Canceled));
                                        break;
                                    case "NOTSESSING":
                                        ((GoodsViewHolderItem) viewholder).order_Type.setText(context.getString(R.string.Set_Google_information));
                                        ((GoodsViewHolderItem) viewholder).order_Type.setTextColor(context.getResources().getColor(R.color.red_textcolor_));
                                        break;
                                    case "EAPLY":
                                        ((GoodsViewHolderItem) viewholder).order_Type.setText(context.getString(R.string.Payment_unsuccessfully));
                                        break;
                                    case "NAPLY":
                                        ((GoodsViewHolderItem) viewholder).order_Type.setText(context.getString(R.string.To_paid));
                                        break;
                                    case "ORDERAUDIT_SUCESS"://订单审核成功
                                        ((GoodsViewHolderItem) viewholder).order_Type.setText(context.getString(R.string.Audit_successfully));
                                        break;
                                    case "REFUNDAUDIT"://退款审核中
                                        ((GoodsViewHolderItem) viewholder).order_Type.setText(context.getString(R.string.Refund_auditing));
                                        ((GoodsViewHolderItem) viewholder).order_Type.setTextColor(context.getResources().getColor(R.color.red_textcolor_));
                                        break;
                                    case "REFUNDAUDIT_SUCESS"://退款审核成功
                                        ((GoodsViewHolderItem) viewholder).order_Type.setText(context.getString(R.string.Refund_auditing_successfully));
                                        break;
                                    case "REFUND_FAIL"://退款失败
                                        ((GoodsViewHolderItem) viewholder).order_Type.setText(context.getString(R.string.Refund_failed));
                                        break;
                                    case "INEFFECT"://已生效
                                        ((GoodsViewHolderItem) viewholder).order_Type.setText(context.getString(R.string.Eeffective));
                                        break;
                                    case "ENDEFFECT"://已结束
                                        ((GoodsViewHolderItem) viewholder).order_Type.setText("已结束");
                                        break;
                                    case "SUCCESS"://已完成
                                        ((GoodsViewHolderItem) viewholder).order_Type.setText("訂單完成");
                                        break;
                                    case "NCOMPLETE"://支付超时
                                        ((GoodsViewHolderItem) viewholder).order_Type.setText(context.getString(R.string.Payment_overtime));
                                        break;
                                    case "NOEFFECT"://未生效
                                        ((GoodsViewHolderItem) viewholder).order_Type.setText(context.getString(R.string.To_effective));
                                        ((GoodsViewHolderItem) viewholder).order_Type.setTextColor(context.getResources().getColor(R.color.red_textcolor_));
                                        break;
                                    case "UNCLAIMED":
                                        ((GoodsViewHolderItem) viewholder).order_Type.setText(context.getString(R.string.To_registered));
                                        break;
                                    case "ORDERAUDIT"://订单审核中
                                        ((GoodsViewHolderItem) viewholder).order_Type.setText(context.getString(R.string.Auditing_Order));
                                        ((GoodsViewHolderItem) viewholder).order_Type.setTextColor(context.getResources().getColor(R.color.Recruitment_textcolor_tag));
                                        break;
                                }
                                break;
                        }
                    }
                } else {
                    ((GoodsViewHolderItem) viewholder).order_Type.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    // Same labels and colours as the group mapping above, for orders outside group
                    // buying, after the group icon has been removed.
                    switch (orders.getType()) {
                        case "ORDERAUDIT_FAIL"://订单审核失败
                            ((GoodsViewHolderItem) viewholder).order_Type.setText(context.getString(R.string.Audit_unsuccessfully));
                            break;
                        case "YCOMPLETE": //支付完成
                            ((GoodsViewHolderItem) viewholder).order_Type.setText(context.getString(R.string.Payment_successfully));
                            ((GoodsViewHolderItem) viewholder).order_Type.setTextColor(context.getResources().getColor(R.color.red_textcolor_));
                            break;
                        case "REFUNDING": //退款中
                            ((GoodsViewHolderItem) viewholder).order_Type.setText(context.getString(R.string.Refunding));
                            ((GoodsViewHolderItem) viewholder).order_Type.setTextColor(context.getResources().getColor(R.color.red_textcolor_));
                            break;
                        case "REFUND": //退款成功
                            ((GoodsViewHolderItem) viewholder).order_Type.setText("已退款");
                            break;
                        case "REFUNDAUDIT_FAIL": //退款审核失败
                            ((GoodsViewHolderItem) viewholder).order_Type.setText(context.getString(R.string.Refund_auditing_unsuccessfully));
                            break;
                        case "YCANCEL": //取消
                            ((GoodsViewHolderItem) viewholder).order_Type.setText(context.getString(R.string.Canceled));
                            break;
                        case "NOTSESSING":
                            ((GoodsViewHolderItem) viewholder).order_Type.setText(context.getString(R.string.Set_Google_information));
                            ((GoodsViewHolderItem) viewholder).order_Type.setTextColor(context.getResources().getColor(R.color.red_textcolor_));
                            break;
                        case "EAPLY":
                            ((GoodsViewHolderItem) viewholder).order_Type.setText(context.getString(R.string.Payment_unsuccessfully));
                            break;
                        case "NAPLY":
                            ((GoodsViewHolderItem) viewholder).order_Type.setText(context.getString(R.string.To_paid));
                            break;
                        case "ORDERAUDIT_SUCESS"://订单审核成功
                            ((GoodsViewHolderItem) viewholder).order_Type.setText(context.getString(R.string.Audit_successfully));
                            break;
                        case "REFUNDAUDIT"://退款审核中
                            ((GoodsViewHolderItem) viewholder).order_Type.setText(context.getString(R.string.Refund_auditing));
                            ((GoodsViewHolderItem) viewholder).order_Type.setTextColor(context.getResources().getColor(R.color.red_textcolor_));
                            break;
                        case "REFUNDAUDIT_SUCESS"://退款审核成功
                            ((GoodsViewHolderItem) viewholder).order_Type.setText(context.getString(R.string.Refund_auditing_successfully));
                            break;
                        case "REFUND_FAIL"://退款失败
                            ((GoodsViewHolderItem) viewholder).order_Type.setText(context.getString(R.string.Refund_failed));
                            break;
                        case "INEFFECT"://已生效
                            ((GoodsViewHolderItem) viewholder).order_Type.setText(context.getString(R.string.Eeffective));
                            break;
                        case "ENDEFFECT"://已结束
                            ((GoodsViewHolderItem) viewholder).order_Type.setText("已结束");
                            break;
                        case "SUCCESS"://已完成
                            ((GoodsViewHolderItem) viewholder).order_Type.setText("訂單完成");
                            break;
                        case "NCOMPLETE"://支付超时
                            ((GoodsViewHolderItem) viewholder).order_Type.setText(context.getString(R.string.Payment_overtime));
                            break;
                        case "NOEFFECT"://未生效
                            ((GoodsViewHolderItem) viewholder).order_Type.setText(context.getString(R.string.To_effective));
                            ((GoodsViewHolderItem) viewholder).order_Type.setTextColor(context.getResources().getColor(R.color.red_textcolor_));
                            break;
                        case "UNCLAIMED":
                            ((GoodsViewHolderItem) viewholder).order_Type.setText(context.getString(R.string.To_registered));
                            break;
                        case "ORDERAUDIT"://订单审核中
                            ((GoodsViewHolderItem) viewholder).order_Type.setText(context.getString(R.string.Auditing_Order));
                            ((GoodsViewHolderItem) viewholder).order_Type.setTextColor(context.getResources().getColor(R.color.Recruitment_textcolor_tag));
                            break;
                    }

                }
                // Refund handling runs after the status label so it can overwrite it. A type that
                // is none of REFUNDING, REFUND, REFUNDAUDIT_SUCESS or REFUNDAUDIT_FAIL gets the
                // normal layout: status row shown, refund block hidden, count and price visible,
                // refund amount cleared.
                if (!orders.getType().equals("REFUNDING") && !orders.getType().equals("REFUND") && !orders.getType().equals("REFUNDAUDIT_SUCESS")
                        && !orders.getType().equals("REFUNDAUDIT_FAIL")) {
                    ((GoodsViewHolderItem) viewholder).order_type_layout.setVisibility(View.VISIBLE);
                    ((GoodsViewHolderItem) viewholder).order_refundMoney.setText("");
                    ((GoodsViewHolderItem) viewholder).order_count.setVisibility(View.VISIBLE);
                    ((GoodsViewHolderItem) viewholder).order_price.setVisibility(View.VISIBLE);
                    ((GoodsViewHolderItem) viewholder).order_Refund_layout.setVisibility(View.GONE);
                } else if (!TextUtils.isEmpty(orders.getRefundType())) //退款类型
                {
                    ((GoodsViewHolderItem) viewholder).order_price.setVisibility(View.INVISIBLE);
                    // A refund-type order with a refund type set hides the price with INVISIBLE,
                    // which keeps its space in the layout. It shows the money as the refund
                    // amount, for example "退款:<playType> 30"; empty money blanks that line.
                    if (!TextUtils.isEmpty(orders.getMoney())) {
                        ((GoodsViewHolderItem) viewholder).order_refundMoney.setText("退款:" + orders.getPlayType() + " " + orders.getMoney());
                    } else {
                        ((GoodsViewHolderItem) viewholder).order_refundMoney.setText("");
                    }
                    // For type 2 the header shows the refund number when there is one, and
                    // otherwise falls back to the order number written earlier.
                    if (orders.viewType == 2) {
                        if (!TextUtils.isEmpty(orders.getRefundNumber())) {
                            ((GoodsViewHolderItem) viewholder).order_businessName.setText("退款編號:" + orders.getRefundNumber());
                        } else {
                            ((GoodsViewHolderItem) viewholder).order_businessName.setText("訂單編號:" + orders.getOrderNumber());
                        }
                    }
                    ((GoodsViewHolderItem) viewholder).order_Type.setTextColor(context.getResources().getColor(R.color.red_textcolor_));
                    ((GoodsViewHolderItem) viewholder).order_Refund_layout.setVisibility(View.VISIBLE);
                    ((GoodsViewHolderItem) viewholder).order_Refund_tv.setText("");
                    // An audit status hides the status row and writes a refund progress line, and
                    // AUDITING shows the row again. order_Refund_tv was cleared just above, so
                    // AGREE on a type other than REFUNDAUDIT_SUCESS, REFUNDING or REFUND leaves
                    // the line blank, and unlisted audit values also leave it blank.
                    if (!TextUtils.isEmpty(orders.getRefundAutidStatus())) {
                        ((GoodsViewHolderItem) viewholder).order_type_layout.setVisibility(View.GONE);
                        switch (orders.getRefundAutidStatus()) {//审核状态

                            case "AGREE": //同意
                                // AGREE is split by order type: REFUNDAUDIT_SUCESS and REFUNDING
                                // show the waiting-for-bank text, and REFUND shows the success
                                // text with the pay type and money.
                                if (orders.getType().equals("REFUNDAUDIT_SUCESS") || orders.getType().equals("REFUNDING")) {
                                    ((GoodsViewHolderItem) viewholder).order_Refund_tv.setText("等待银行處理");
                                } else if (orders.getType().equals("REFUND")) {
                                    ((GoodsViewHolderItem) viewholder).order_Refund_tv.setText("退款成功,退款" + orders.getPlayType() + " " + orders.getMoney());
                                }
                                break;
                            case "DISAGREE": //不同意
                                ((GoodsViewHolderItem) viewholder).order_Refund_tv.setText("退款失败");
                                break;
                            case "AUDITING":  //审核中
                                ((GoodsViewHolderItem) viewholder).order_Refund_tv.setText("等待商戶處理申請");
                                ((GoodsViewHolderItem) viewholder).order_type_layout.setVisibility(View.VISIBLE);
                                break;
                        }
                    }
                    // The refund type sets the final label and icon: MONEY shows the refund label
                    // and refund icon, and any other non-empty value shows the goods-return label
                    // and its icon. This replaces the status text and any group-buy icon set
                    // earlier.
                    if (orders.getRefundType().equals("MONEY")) {
                        ((GoodsViewHolderItem) viewholder).order_Type.setText("退款");
                        ((GoodsViewHolderItem) viewholder).order_Type.setCompoundDrawablesWithIntrinsicBounds(R.drawable.purchase_order_refund_icon, 0, 0, 0);
                    } else {
                        ((GoodsViewHolderItem) viewholder).order_Type.setText("退貨");
                        ((GoodsViewHolderItem) viewholder).order_Type.setCompoundDrawablesWithIntrinsicBounds(R.drawable.purchase_order_refunds_icon, 0, 0, 0);
                    }
                } else {
                    ((GoodsViewHolderItem) viewholder).order_type_layout.setVisibility(View.VISIBLE);
                    ((GoodsViewHolderItem) viewholder).order_refundMoney.setText("");
                    ((GoodsViewHolderItem) viewholder).order_count.setVisibility(View.VISIBLE);
                    ((GoodsViewHolderItem) viewholder).order_price.setVisibility(View.VISIBLE);
                    ((GoodsViewHolderItem) viewholder).order_Refund_layout.setVisibility(View.GONE);
                    // Reached for a refund-type order with no refund type. The layout is first
                    // reset to normal, but an audit status still switches to the refund block,
                    // hides the price and hides the status row unless the status is AUDITING.
                    if (!TextUtils.isEmpty(orders.getRefundAutidStatus())) {
                        ((GoodsViewHolderItem) viewholder).order_price.setVisibility(View.INVISIBLE);
                        ((GoodsViewHolderItem) viewholder).order_type_layout.setVisibility(View.GONE);
                        ((GoodsViewHolderItem) viewholder).order_Refund_layout.setVisibility(View.VISIBLE);
                        switch (orders.getRefundAutidStatus()) {//审核状态

                            case "AGREE": //同意
                                if (orders.getType().equals("REFUNDAUDIT_SUCESS") || orders.getType().equals("REFUNDING")) {
                                    ((GoodsViewHolderItem) viewholder).order_Refund_tv.setText("等待银行處理");
                                } else if (orders.getType().equals("REFUND")) {
                                    ((GoodsViewHolderItem) viewholder).order_Refund_tv.setText("退款成功,退款" + orders.getPlayType() + " " + orders.getMoney());
                                }
                                break;
                            case "DISAGREE": //不同意
                                ((GoodsViewHolderItem) viewholder).order_Refund_tv.setText("退款失败");
                                break;
                            case "AUDITING":  //审核中
                                ((GoodsViewHolderItem) viewholder).order_Refund_tv.setText("等待商戶處理申請");
                                ((GoodsViewHolderItem) viewholder).order_type_layout.setVisibility(View.VISIBLE);
                                break;
                        }
                    }
                }
                // GOODS purchases rebuild the name lines, photo, price and count from
                // productGoods, overwriting the projectName, count and price set earlier in this
                // branch. A null or empty purchase type skips this block.
                if (!TextUtils.isEmpty(orders.getPurchaseType()) && orders.getPurchaseType().equals("GOODS")) {
                    ((GoodsViewHolderItem) viewholder).order_orderNumber.setVisibility(View.VISIBLE);
                    // The size check is needed because get(0) is used after the loop. An empty
                    // product list keeps the earlier project name, count and price.
                    if (orders.getProductGoods().size() > 0) {
                        String projectName = "";
                        String price = "0.0";
                        // count sums each entry's quantity, so entries with counts 2 and 3 give
                        // "共5件". The type 11 row, by contrast, counts entries.
                        int count = 0;
                        for (int i = 0; i < orders.getProductGoods().size(); i++) {
                            count += orders.getProductGoods().get(i).getCount();
                            if (orders.getProductGoods().get(i).getGoods().getGoodsType().equals("ENTITY")) {
                                if (orders.getProductGoods().get(i).getGoodsInventory() != null) {
                                    if (orders.getProductGoods().get(i).getGoodsInventory().getPrice_() > 0) {
                                        price = String.valueOf(orders.getProductGoods().get(i).getGoodsInventory().getPrice_());
                                    } else {
                                        if (orders.getProductGoods().get(i).getGoods() != null) {
                                            price = String.valueOf(orders.getProductGoods().get(i).getGoods().getPrice_());
                                        }
                                    }

                                } else {
                                    if (orders.getProductGoods().get(i).getGoods() != null) {
                                        price = String.valueOf(orders.getProductGoods().get(i).getGoods().getPrice_());
                                    }
                                }

                            } else {
                                if (orders.getProductGoods().get(i).getGoods() != null) {
                                    price = String.valueOf(orders.getProductGoods().get(i).getGoods().getPrice_());
                                }
                            }
                            // Each entry's name prefers signName over fullName. getGoods() is
                            // dereferenced here and for the goods type above, so every entry must
                            // carry non-null goods.
                            if (!TextUtils.isEmpty(orders.getProductGoods().get(i).getGoods().getSignName())) {
                                projectName = orders.getProductGoods().get(i).getGoods().getSignName();
                            } else {
                                projectName = orders.getProductGoods().get(i).getGoods().getFullName();
                            }
                            // Only the first three entries get a name line: index 0 goes to
                            // order_ProjectName, and 1 and 2 go to the second and third lines,
                            // which are made visible here. With four entries, the fourth name is
                            // computed but never shown, though its quantity still counts.
                            if (i == 2) {
                                ((GoodsViewHolderItem) viewholder).order_ProjectName3.setVisibility(View.VISIBLE);
                                ((GoodsViewHolderItem) viewholder).order_ProjectName3.setText(projectName);
                            } else if (i == 1) {
                                ((GoodsViewHolderItem) viewholder).order_ProjectName2.setVisibility(View.VISIBLE);
                                ((GoodsViewHolderItem) viewholder).order_ProjectName2.setText(projectName);
                            } else if (i == 0) {
                                ((GoodsViewHolderItem) viewholder).order_ProjectName.setText(projectName);
                            }
                        }
                        // The first entry's first photo replaces any promotion logo loaded
                        // earlier. A null or empty photo list leaves order_photos as it was.
                        if (orders.getProductGoods().get(0).getGoods().getPhotos() != null) {
                            if (orders.getProductGoods().get(0).getGoods().getPhotos().size() > 0) {
                                // The price line then switches to the order's total money, for
                                // example money 88 shows as "<playType> 88", in place of the
                                // decimal-formatted unit price.
                                Glide.with(context).load(orders.getProductGoods().get(0).getGoods().getPhotos().get(0)).into(((GoodsViewHolderItem) viewholder).order_photos);
                            }
                        }
                        ((GoodsViewHolderItem) viewholder).order_price.setText(orders.getPlayType() + " " + orders.getMoney());
                        ((GoodsViewHolderItem) viewholder).order_count.setText("共" + count + "件");
                    }
                }
                // Appends the chair name to whatever header text is currently shown: "訂單編號:A1"
                // with chair name T3 becomes "訂單編號:A1(T3)". Because it reads the current text, it
                // must stay after every other header write in this branch.
                if (!TextUtils.isEmpty(orders.getChairName())) {
                    ((GoodsViewHolderItem) viewholder).order_businessName.setText(((GoodsViewHolderItem) viewholder).order_businessName.getText().toString() + "(" + orders.getChairName() + ")");
                }
                break;
            // Type 3 uses the goods layout without images: logo and photo hidden, header set to
            // the bare order number, and the order time always written or cleared. Its status
            // mapping matches the default branch's labels but makes no colour changes until the
            // refund block, where refund types turn red.
            case 3:
                ((GoodsViewHolderItem) viewholder).order_businessLogo.setVisibility(View.GONE);
                ((GoodsViewHolderItem) viewholder).order_photos.setVisibility(View.GONE);

                ((GoodsViewHolderItem) viewholder).order_businessName.setText(orders.getOrderNumber());
                ((GoodsViewHolderItem) viewholder).order_count.setText("共" + orders.getCount() + "件");
                ((GoodsViewHolderItem) viewholder).order_price.setText(orders.getPlayType() + " " + orders.getPrice());
                ((GoodsViewHolderItem) viewholder).order_Type.setTextColor(context.getResources().getColor(R.color.grey_general));
                // Same group-buy precedence as the default branch: the group icon is shown, and a
                // group outcome from orderStatus takes precedence over the order type.
                if (orders.isAsselmbe() == true || orders.getPromotionAssembleId() > 0) {
                    ((GoodsViewHolderItem) viewholder).order_Type.setCompoundDrawablesWithIntrinsicBounds(R.drawable.spell_group_order_icon, 0, 0, 0);
                    if (orders.getOrderStatus() != null) {
                        switch (orders.getOrderStatus().getType()) {
                            case "EASSEMBLE"://拼团失败
                                ((GoodsViewHolderItem) viewholder).order_Type.setText("拼團失敗");
                                break;
                            case "YESASSEMBLE"://拼团成功
                                ((GoodsViewHolderItem) viewholder).order_Type.setText("拼團成功");
                                break;
                            case "YASSEMBLE"://参与拼团
                                ((GoodsViewHolderItem) viewholder).order_Type.setText(context.getString(R.string.Waiting_others_attend));
                                break;
                            default:
                                switch (orders.getType()) {
                                    case "ORDERAUDIT_FAIL"://订单审核失败
                                        ((GoodsViewHolderItem) viewholder).order_Type.setText(context.getString(R.string.Audit_unsuccessfully));
                                        break;
                                    case "YCOMPLETE": //支付完成
                                        ((GoodsViewHolderItem) viewholder).order_Type.setText(context.getString(R.string.Payment_successfully));
                                        break;
                                    case "REFUNDING": //退款中
                                        ((GoodsViewHolderItem) viewholder).order_Type.setText(context.getString(R.string.Refunding));
                                        break;
                                    case "REFUND": //退款成功
                                        ((GoodsViewHolderItem) viewholder).order_Type.setText("已退款");
                                        break;
                                    case "REFUNDAUDIT_FAIL": //退款审核失败
                                        ((GoodsViewHolderItem) viewholder).order_Type.setText(context.getString(R.string.Refund_auditing_unsuccessfully));
                                        break;
                                    case "YCANCEL": //取消
                                        ((GoodsViewHolderItem) viewholder).order_Type.setText(context.getString(R.string.Canceled));
                                        break;
                                    case "NOTSESSING":
                                        ((GoodsViewHolderItem) viewholder).order_Type.setText(context.getString(R.string.Set_Google_information));
                                        break;
                                    case "EAPLY":
                                        ((GoodsViewHolderItem) viewholder).order_Type.setText(context.getString(R.string.Payment_unsuccessfully));
                                        break;
                                    case "NAPLY":
                                        ((GoodsViewHolderItem) viewholder).order_Type.setText(context.getString(R.string.To_paid));
                                        break;
                                    case "ORDERAUDIT_SUCESS"://订单审核成功
                                        ((GoodsViewHolderItem) viewholder).order_Type.setText(context.getString(R.string.Audit_successfully));
                                        break;
                                    case "REFUNDAUDIT"://退款审核中
                                        ((GoodsViewHolderItem) viewholder).order_Type.setText(context.getString(R.string.Refund_auditing));
                                        break;
                                    case "REFUNDAUDIT_SUCESS"://退款审核成功
                                        ((GoodsViewHolderItem) viewholder).order_Type.setText(context.getString(R.string.Refund_auditing_successfully));
                                        break;
                                    case "REFUND_FAIL"://退款失败
                                        ((GoodsViewHolderItem) viewholder).order_Type.setText(context.getString(R.string.Refund_failed));
                                        break;
                                    case "INEFFECT"://已生效
                                        ((GoodsViewHolderItem) viewholder).order_Type.setText(context.getString(R.string.Eeffective));
                                        break;
                                    case "ENDEFFECT"://已结束
                                        ((GoodsViewHolderItem) viewholder).order_Type.setText("已结束");
                                        break;
                                    case "SUCCESS"://已完成
                                        ((GoodsViewHolderItem) viewholder).order_Type.setText("訂單完成");
                                        break;
                                    case "NCOMPLETE"://支付超时
                                        ((GoodsViewHolderItem) viewholder).order_Type.setText(context.getString(R.string.Payment_overtime));
                                        break;
                                    case "NOEFFECT"://未生效
                                        ((GoodsViewHolderItem) viewholder).order_Type.setText(context.getString(R.string.To_effective));
                                        break;
                                    case "UNCLAIMED":
                                        ((GoodsViewHolderItem) viewholder).order_Type.setText(context.getString(R.string.To_registered));
                                        break;
                                    case "ORDERAUDIT"://订单审核中
                                        ((GoodsViewHolderItem) viewholder).order_Type.setText(context.getString(R.string.Auditing_Order));
                                        break;
                                    // Unlike the default branch, an unknown type blanks the label
                                    // here, so a recycled row cannot keep the previous record's
                                    // status.
                                    default:
                                        ((GoodsViewHolderItem) viewholder).order_Type.setText("");
                                        break;
                                }
                                break;
                        }
                    }
                } else {
                    ((GoodsViewHolderItem) viewholder).order_Type.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    switch (orders.getType()) {
                        case "ORDERAUDIT_FAIL"://订单审核失败
                            ((GoodsViewHolderItem) viewholder).order_Type.setText(context.getString(R.string.Audit_unsuccessfully));
                            break;
                        case "YCOMPLETE": //支付完成
                            ((GoodsViewHolderItem) viewholder).order_Type.setText(context.getString(R.string.Payment_successfully));
                            break;
                        case "REFUNDING": //退款中
                            ((GoodsViewHolderItem) viewholder).order_Type.setText(context.getString(R.string.Refunding));
                            break;
                        case "REFUND": //退款成功
                            ((GoodsViewHolderItem) viewholder).order_Type.setText("已退款");
                            break;
                        case "REFUNDAUDIT_FAIL": //退款审核失败
                            ((GoodsViewHolderItem) viewholder).order_Type.setText(context.getString(R.string.Refund_auditing_unsuccessfully));
                            break;
                        case "YCANCEL": //取消
                            ((GoodsViewHolderItem) viewholder).order_Type.setText(context.getString(R.string.Canceled));
                            break;
                        case "NOTSESSING":
                            ((GoodsViewHolderItem) viewholder).order_Type.setText(context.getString(R.string.Set_Google_information));
                            break;
                        case "EAPLY":
                            ((GoodsViewHolderItem) viewholder).order_Type.setText(context.getString(R.string.Payment_unsuccessfully));
                            break;
                        case "NAPLY":
                            ((GoodsViewHolderItem) viewholder).order_Type.setText(context.getString(R.string.To_paid));
                            break;
                        case "ORDERAUDIT_SUCESS"://订单审核成功
                            ((GoodsViewHolderItem) viewholder).order_Type.setText(context.getString(R.string.Audit_successfully));
                            break;
                        case "REFUNDAUDIT"://退款审核中
                            ((GoodsViewHolderItem) viewholder).order_Type.setText(context.getString(R.string.Refund_auditing));
                            break;
                        case "REFUNDAUDIT_SUCESS"://退款审核成功
                            ((GoodsViewHolderItem) viewholder).order_Type.setText(context.getString(R.string.Refund_auditing_successfully));
                            break;
                        case "REFUND_FAIL"://退款失败
                            ((GoodsViewHolderItem) viewholder).order_Type.setText(context.getString(R.string.Refund_failed));
                            break;
                        case "INEFFECT"://已生效
                            ((GoodsViewHolderItem) viewholder).order_Type.setText(context.getString(R.string.Eeffective));
                            break;
                        case "ENDEFFECT"://已结束
                            ((GoodsViewHolderItem) viewholder).order_Type.setText("已结束");
                            break;
                        case "SUCCESS"://已完成
                            ((GoodsViewHolderItem) viewholder).order_Type.setText("訂單完成");
                            break;
                        case "NCOMPLETE"://支付超时
                            ((GoodsViewHolderItem) viewholder).order_Type.setText(context.getString(R.string.Payment_overtime));
                            break;
                        case "NOEFFECT"://未生效
                            ((GoodsViewHolderItem) viewholder).order_Type.setText(context.getString(R.string.To_effective));
                            break;
                        case "UNCLAIMED":
                            ((GoodsViewHolderItem) viewholder).order_Type.setText(context.getString(R.string.To_registered));
                            break;
                        case "ORDERAUDIT"://订单审核中
                            ((GoodsViewHolderItem) viewholder).order_Type.setText(context.getString(R.string.Auditing_Order));
                            break;
                        default:
                            ((GoodsViewHolderItem) viewholder).order_Type.setText("");
                            break;
                    }
                }
                // Refund types take the refund layout, and their status colour ends red for all
                // four types. The red is set after the inner branches, so it applies even when
                // refundType is empty.
                if (orders.getType().equals("REFUNDING") || orders.getType().equals("REFUND") || orders.getType().equals("REFUNDAUDIT_SUCESS")
                        || orders.getType().equals("REFUNDAUDIT_FAIL")) {
                    // With a refund type, the same rules as the default branch apply: price
                    // hidden, refund amount and progress line shown, and the MONEY label and icon
                    // versus the goods-return label and icon.
                    if (!TextUtils.isEmpty(orders.getRefundType())) //退款类型
                    {
                        ((GoodsViewHolderItem) viewholder).order_price.setVisibility(View.INVISIBLE);
                        if (!TextUtils.isEmpty(orders.getMoney())) {
                            ((GoodsViewHolderItem) viewholder).order_refundMoney.setText("退款:" + orders.getPlayType() + " " + orders.getMoney());
                        } else {
                            ((GoodsViewHolderItem) viewholder).order_refundMoney.setText("");
                        }
                        ((GoodsViewHolderItem) viewholder).order_Type.setTextColor(context.getResources().getColor(R.color.red_textcolor_));
                        ((GoodsViewHolderItem) viewholder).order_Refund_layout.setVisibility(View.VISIBLE);
                        ((GoodsViewHolderItem) viewholder).order_Refund_tv.setText("");
                        if (!TextUtils.isEmpty(orders.getRefundAutidStatus())) {
                            ((GoodsViewHolderItem) viewholder).order_type_layout.setVisibility(View.GONE);
                            switch (orders.getRefundAutidStatus()) {//审核状态

                                case "AGREE": //同意
                                    if (orders.getType().equals("REFUNDAUDIT_SUCESS") || orders.getType().equals("REFUNDING")) {
                                        ((GoodsViewHolderItem) viewholder).order_Refund_tv.setText("等待银行處理");
                                    } else if (orders.getType().equals("REFUND")) {
                                        ((GoodsViewHolderItem) viewholder).order_Refund_tv.setText("退款成功,退款" + orders.getPlayType() + " " + orders.getMoney());
                                    }
                                    break;
                                case "DISAGREE": //不同意
                                    ((GoodsViewHolderItem) viewholder).order_Refund_tv.setText("退款失败");
                                    break;
                                case "AUDITING":  //审核中
                                    ((GoodsViewHolderItem) viewholder).order_Refund_tv.setText("等待商戶處理申請");
                                    ((GoodsViewHolderItem) viewholder).order_type_layout.setVisibility(View.VISIBLE);
                                    break;
                            }
                        }
                        if (orders.getRefundType().equals("MONEY")) {
                            ((GoodsViewHolderItem) viewholder).order_Type.setText("退款");
                            ((GoodsViewHolderItem) viewholder).order_Type.setCompoundDrawablesWithIntrinsicBounds(R.drawable.purchase_order_refund_icon, 0, 0, 0);
                        } else {
                            ((GoodsViewHolderItem) viewholder).order_Type.setText("退貨");
                            ((GoodsViewHolderItem) viewholder).order_Type.setCompoundDrawablesWithIntrinsicBounds(R.drawable.purchase_order_refunds_icon, 0, 0, 0);
                        }
                    } else {
                        ((GoodsViewHolderItem) viewholder).order_type_layout.setVisibility(View.VISIBLE);
                        ((GoodsViewHolderItem) viewholder).order_refundMoney.setText("");
                        ((GoodsViewHolderItem) viewholder).order_count.setVisibility(View.VISIBLE);
                        ((GoodsViewHolderItem) viewholder).order_price.setVisibility(View.VISIBLE);
                        ((GoodsViewHolderItem) viewholder).order_Refund_layout.setVisibility(View.GONE);
                        // Without a refund type, the normal layout is restored first, and an audit
                        // status still switches to the refund block with the price hidden.
                        if (!TextUtils.isEmpty(orders.getRefundAutidStatus())) {
                            ((GoodsViewHolderItem) viewholder).order_price.setVisibility(View.INVISIBLE);
                            ((GoodsViewHolderItem) viewholder).order_type_layout.setVisibility(View.GONE);
                            ((GoodsViewHolderItem) viewholder).order_Refund_layout.setVisibility(View.VISIBLE);
                            switch (orders.getRefundAutidStatus()) {//审核状态

                                case "AGREE": //同意
                                    if (orders.getType().equals("REFUNDAUDIT_SUCESS") || orders.getType().equals("REFUNDING")) {
                                        ((GoodsViewHolderItem) viewholder).order_Refund_tv.setText("等待银行處理");
                                    } else if (orders.getType().equals("REFUND")) {
                                        ((GoodsViewHolderItem) viewholder).order_Refund_tv.setText("退款成功,退款" + orders.getPlayType() + " " + orders.getMoney());
                                    }
                                    break;
                                case "DISAGREE": //不同意
                                    ((GoodsViewHolderItem) viewholder).order_Refund_tv.setText("退款失败");
                                    break;
                                case "AUDITING":  //审核中
                                    ((GoodsViewHolderItem) viewholder).order_Refund_tv.setText("等待商戶處理申請");
                                    ((GoodsViewHolderItem) viewholder).order_type_layout.setVisibility(View.VISIBLE);
                                    break;
                            }
                        }
                    }
                    ((GoodsViewHolderItem) viewholder).order_Type.setTextColor(context.getResources().getColor(R.color.red_textcolor_));

                } else {
                    ((GoodsViewHolderItem) viewholder).order_type_layout.setVisibility(View.VISIBLE);
                    ((GoodsViewHolderItem) viewholder).order_refundMoney.setText("");
                    ((GoodsViewHolderItem) viewholder).order_count.setVisibility(View.VISIBLE);
                    ((GoodsViewHolderItem) viewholder).order_price.setVisibility(View.VISIBLE);
                    ((GoodsViewHolderItem) viewholder).order_Refund_layout.setVisibility(View.GONE);
                }
                ((GoodsViewHolderItem) viewholder).order_ProjectName2.setVisibility(View.GONE);
                ((GoodsViewHolderItem) viewholder).order_ProjectName3.setVisibility(View.GONE);
                // The second and third name lines were reset to GONE just above and are rebuilt
                // here for up to three entries. count sums the entries' quantities, and the price
                // line is replaced by the total money. The name lookup dereferences getGoods() for
                // each entry, so entries need goods.
                if (orders.getProductGoods().size() > 0) {
                    int count = 0;
                    for (int i = 0; i < orders.getProductGoods().size(); i++) {
                        count += orders.getProductGoods().get(i).getCount();
                        String projectName = "";
                        if (!TextUtils.isEmpty(orders.getProductGoods().get(i).getGoods().getSignName())) {
                            projectName = orders.getProductGoods().get(i).getGoods().getSignName();
                        } else {
                            projectName = orders.getProductGoods().get(i).getGoods().getFullName();
                        }
                        if (i == 2) {
                            ((GoodsViewHolderItem) viewholder).order_ProjectName3.setVisibility(View.VISIBLE);
                            ((GoodsViewHolderItem) viewholder).order_ProjectName3.setText(projectName);
                        } else if (i == 1) {
                            ((GoodsViewHolderItem) viewholder).order_ProjectName2.setVisibility(View.VISIBLE);
                            ((GoodsViewHolderItem) viewholder).order_ProjectName2.setText(projectName);
                        } else if (i == 0) {
                            ((GoodsViewHolderItem) viewholder).order_ProjectName.setText(projectName);
                        }
                    }
                    ((GoodsViewHolderItem) viewholder).order_price.setText(orders.getPlayType() + " " + orders.getMoney());
                    ((GoodsViewHolderItem) viewholder).order_count.setText("共" + count + "件");
                }
                // For this type the order time goes in order_orderNumber. Zero or below clears it,
                // so a recycled row never shows an older time.
                if (orders.getOrderDate() > 0) {
                    Date date = new Date();
                    date.setTime(orders.getOrderDate());
                    ((GoodsViewHolderItem) viewholder).order_orderNumber.setText(context.getString(R.string.Order_time) + ": " + TimeUtils.formatTime_(date));
                } else {
                    ((GoodsViewHolderItem) viewholder).order_orderNumber.setText("");
                }
                // For the four refund types, re-applies the refund or goods-return label and icon
                // when a refund type exists. When an audit status exists, it switches the header
                // to the refund number, or to the order number if there is none.
                if (!TextUtils.isEmpty(orders.getType()) && orders.getType().equals("REFUNDING") || orders.getType().equals("REFUND") ||
                        orders.getType().equals("REFUNDAUDIT_SUCESS") || orders.getType().equals("REFUNDAUDIT_FAIL")) {
                    if (!TextUtils.isEmpty(orders.getRefundType())) {

                        if (orders.getRefundType().equals("MONEY")) {
                            ((GoodsViewHolderItem) viewholder).order_Type.setText("退款");
                            ((GoodsViewHolderItem) viewholder).order_Type.setCompoundDrawablesWithIntrinsicBounds(R.drawable.purchase_order_refund_icon, 0, 0, 0);
                        } else {
                            ((GoodsViewHolderItem) viewholder).order_Type.setText("退貨");
                            ((GoodsViewHolderItem) viewholder).order_Type.setCompoundDrawablesWithIntrinsicBounds(R.drawable.purchase_order_refunds_icon, 0, 0, 0);
                        }
                    }
                    if (!TextUtils.isEmpty(orders.getRefundAutidStatus())) {
                        if (!TextUtils.isEmpty(orders.getRefundNumber())) {
                            ((GoodsViewHolderItem) viewholder).order_businessName.setText(orders.getRefundNumber());
                        } else {
                            ((GoodsViewHolderItem) viewholder).order_businessName.setText(orders.getOrderNumber());
                        }
                        switch (orders.getRefundAutidStatus()) {//退货审核状态
                            case "AGREE":
                                if (orders.getType().equals("REFUNDAUDIT_SUCESS") || orders.getType().equals("REFUNDING")) {
                                } else if (orders.getType().equals("REFUND")) {
                                }
                                break;
                        }
                    }
                }
                // Chair orders paid in cash, with a non-empty product type other than
                // LONGSETTLEDBILL, override the status with the paid label in black_important.
                // This replaces any refund or group label written above.
                if (orders.isChair() && !TextUtils.isEmpty(orders.getProductType()) && !orders.getProductType().equals("LONGSETTLEDBILL")) {
                    if (orders.isCash()) {
                        ((GoodsViewHolderItem) viewholder).order_Type.setTextColor(context.getResources().getColor(R.color.black_important));
                        ((GoodsViewHolderItem) viewholder).order_Type.setText("已付");
                    }
                }
                // UNSETTLEDBILL replaces whatever label is shown with the rejected-order text. It
                // runs after the cash check, so it wins when both apply.
                if (!TextUtils.isEmpty(orders.getProductType()) && orders.getProductType().equals("UNSETTLEDBILL")) {
                    ((GoodsViewHolderItem) viewholder).order_Type.setText("訂單已拒絕");
                }

                // Visibility is set in both branches so a recycled row never keeps another
                // record's member name.
                if (!TextUtils.isEmpty(orders.getShopsMemberName())) {
                    ((GoodsViewHolderItem) viewholder).order_vipName.setVisibility(View.VISIBLE);
                    ((GoodsViewHolderItem) viewholder).order_vipName.setText("會員名稱:" + orders.getShopsMemberName());
                } else {
                    ((GoodsViewHolderItem) viewholder).order_vipName.setVisibility(View.GONE);
                }
                // Appointment orders may override the label once more from each entry's
                // shopsAppointment. NAPLY with ACTIVATION, and SUCCESS, YCANCEL or NCOMPLETE with
                // OVERDUE, each set their own appointment text. Entries without an appointment are
                // skipped. The order type is the same for every entry, so any matching entry
                // writes the same text.
                if (orders.isAppointmentOrder() && orders.getProductGoods().size() > 0) {
                    for (int j = 0; j < orders.getProductGoods().size(); j++) {
                        if (orders.getProductGoods().get(j).getShopsAppointment() != null) {
                            if (!TextUtils.isEmpty(orders.getType()) && orders.getType().equals("NAPLY")) {
                                if (!TextUtils.isEmpty(orders.getProductGoods().get(j).getShopsAppointment().getAppointmentGoodsStatus())) {
                                    if (orders.getProductGoods().get(j).getShopsAppointment().getAppointmentGoodsStatus().equals("ACTIVATION")) {
                                        ((GoodsViewHolderItem) viewholder).order_Type.setText("預約成功");
                                    }
                                }
                            } else if (!TextUtils.isEmpty(orders.getType()) && orders.getType().equals("SUCCESS")) {
                                if (!TextUtils.isEmpty(orders.getProductGoods().get(j).getShopsAppointment().getAppointmentGoodsStatus())) {
                                    if (orders.getProductGoods().get(j).getShopsAppointment().getAppointmentGoodsStatus().equals("OVERDUE")) {
                                        ((GoodsViewHolderItem) viewholder).order_Type.setText("預約完成");
                                    }
                                }
                            } else if (!TextUtils.isEmpty(orders.getType()) && orders.getType().equals("YCANCEL")) {
                                if (!TextUtils.isEmpty(orders.getProductGoods().get(j).getShopsAppointment().getAppointmentGoodsStatus())) {
                                    if (orders.getProductGoods().get(j).getShopsAppointment().getAppointmentGoodsStatus().equals("OVERDUE")) {
                                        ((GoodsViewHolderItem) viewholder).order_Type.setText("預約已取消");
                                    }
                                }
                            } else if (!TextUtils.isEmpty(orders.getType()) && orders.getType().equals("NCOMPLETE")) {
                                if (!TextUtils.isEmpty(orders.getProductGoods().get(j).getShopsAppointment().getAppointmentGoodsStatus())) {
                                    if (orders.getProductGoods().get(j).getShopsAppointment().getAppointmentGoodsStatus().equals("OVERDUE")) {
                                        ((GoodsViewHolderItem) viewholder).order_Type.setText("預約超時");
                                    }
                                }
                            }
                        }
                    }
                }
                break;
        }


    }


    /**
     * Only rows bound after this call receive the new callback, because click listeners are
     * attached in onBindViewHolder.
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * Holder for the shared goods layout, used by every type except 0 and 11. It only caches view
     * references; all visible state is written in onBindViewHolder.
     */
    static class GoodsViewHolderItem extends ViewHolder {
        ImageView order_photos, order_businessLogo;
        /**
         * Text views written by the default and type 3 branches. order_tv_no and order_tv_ok are
         * only ever set to GONE, by the default branch.
         */
        TextView order_businessName, order_Type, order_ProjectName, order_ProjectName2, order_ProjectName3, order_price, order_money, order_orderNumber, order_count, order_tv_no, order_tv_ok, order_refundMoney, order_vipName;
        /**
         * Container of order_Refund_tv. The bind code shows it for refund progress and hides it
         * for normal rows.
         */
        LinearLayout order_Refund_layout;
        TextView order_Refund_tv;
        /**
         * Container of the status row. It is hidden while a refund audit status is shown, except
         * during AUDITING.
         */
        LinearLayout order_type_layout;

        /**
         * Every lookup assumes the goods layout contains the ID. A missing ID leaves the field
         * null and fails only when onBindViewHolder uses it.
         */
        GoodsViewHolderItem(View view) {
            super(view);
            order_photos = (ImageView) view.findViewById(R.id.order_photos);
            order_businessLogo = (ImageView) view.findViewById(R.id.order_businessLogo);
            order_businessName = (TextView) view.findViewById(R.id.order_businessName);
            order_Type = (TextView) view.findViewById(R.id.order_Type);
            order_ProjectName = (TextView) view.findViewById(R.id.order_ProjectName);
            order_ProjectName2 = (TextView) view.findViewById(R.id.order_ProjectName2);
            order_ProjectName3 = (TextView) view.findViewById(R.id.order_ProjectName3);
            order_price = (TextView) view.findViewById(R.id.order_price);
            order_money = (TextView) view.findViewById(R.id.order_money);
            order_orderNumber = (TextView) view.findViewById(R.id.order_orderNumber);
            order_count = (TextView) view.findViewById(R.id.order_count);
            order_tv_no = (TextView) view.findViewById(R.id.order_tv_no);
            order_tv_ok = (TextView) view.findViewById(R.id.order_tv_ok);
            order_refundMoney = (TextView) view.findViewById(R.id.order_refundMoney);
            order_vipName = (TextView) view.findViewById(R.id.order_vipName);
            order_Refund_layout = (LinearLayout) view.findViewById(R.id.order_Refund_layout);
            order_type_layout = (LinearLayout) view.findViewById(R.id.order_type_layout);
            order_Refund_tv = (TextView) view.findViewById(R.id.order_Refund_tv);
        }
    }


    /**
     * Holder for the type 11 order-management layout. It holds only text views, which the type 11
     * branch fills with text.
     */
    static class OrderViewHolderItem extends ViewHolder {
        TextView order_tv_orderNumber, order_tv_type, order_tv_name, order_tv_money, order_tv_date, order_tv_count, order_tv_distributionDate;

        OrderViewHolderItem(View view) {
            super(view);
            order_tv_orderNumber = (TextView) view.findViewById(R.id.order_tv_orderNumber);
            order_tv_type = (TextView) view.findViewById(R.id.order_tv_type);
            order_tv_name = (TextView) view.findViewById(R.id.order_tv_name);
            order_tv_money = (TextView) view.findViewById(R.id.order_tv_money);
            order_tv_date = (TextView) view.findViewById(R.id.order_tv_date);
            order_tv_count = (TextView) view.findViewById(R.id.order_tv_count);
            order_tv_distributionDate = (TextView) view.findViewById(R.id.order_tv_distributionDate);
        }
    }

    /**
     * Holder for the type 0 service order layout.
     */
    static class ViewHolderItem extends ViewHolder {
        ImageView order_businessLogo;
        TextView order_businessName, order_Type, order_serviceTypeName, order_price, order_oldPrice, order_projectName, order_money, order_orderNumber, order_count;
        /**
         * The layout's original status colours, kept so each bind can undo a highlight applied for
         * an earlier record.
         */
        ColorStateList order_TypeColors;

        ViewHolderItem(View view) {
            super(view);
            order_businessLogo = (ImageView) view.findViewById(R.id.order_businessLogo);
            order_businessName = (TextView) view.findViewById(R.id.order_businessName);
            order_Type = (TextView) view.findViewById(R.id.order_Type);
            // Read right after order_Type is found and before any bind touches it, so it holds the
            // colours from the inflated layout.
            order_TypeColors = order_Type.getTextColors();
            order_serviceTypeName = (TextView) view.findViewById(R.id.order_serviceTypeName);
            order_price = (TextView) view.findViewById(R.id.order_price);
            order_oldPrice = (TextView) view.findViewById(R.id.order_oldPrice);
            order_projectName = (TextView) view.findViewById(R.id.order_projectName);
            order_money = (TextView) view.findViewById(R.id.order_money);
            order_orderNumber = (TextView) view.findViewById(R.id.order_orderNumber);
            order_count = (TextView) view.findViewById(R.id.order_count);
        }
    }

    /**
     * Receives the row's item view and the position that was passed to the bind call that attached
     * the listener.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }
}
