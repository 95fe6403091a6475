/*
 * Shows purchase orders in a RecyclerView, one row per order, with service type, business, order
 * date, project, play type, validity range and a status label. UpdateDatas replaces the whole list
 * and calls notifyDataSetChanged, so every visible row rebinds from the new list. Binding turns
 * millisecond timestamps into text through TimeUtils.formatTime_ and maps each status code to a
 * string resource or to fixed text. A click listener set before binding is attached to each row
 * and reports the row's bound position.
 */
package com.lannoro.yp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannoro.yp.R;
import com.lannoro.yp.model.BeanOrders;
import com.lannoro.yp.util.TimeUtils;

import java.util.Date;
import java.util.List;

public class PurchaseRecordAdapter extends RecyclerView.Adapter<PurchaseRecordAdapter.ViewHolderItem> {

    /**
     * Not final, because UpdateDatas swaps it. A null list makes getItemCount throw
     * NullPointerException.
     */
    private List<BeanOrders> list;
    private final LayoutInflater inflater;
    private OnItemClickLitener mOnItemClickLitener;
    private Context context;

    public PurchaseRecordAdapter(Context context, List<BeanOrders> list) {
        inflater = LayoutInflater.from(context);
        this.list = list;
        this.context = context;
    }

    /**
     * Swaps the reference rather than copying, so later changes to the passed list are visible
     * here but are not shown until the adapter is notified again.
     */
    public void UpdateDatas(List<BeanOrders> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Caches the seven text views of one row so that each bind sets text without looking the views
     * up again.
     */
    static class ViewHolderItem extends RecyclerView.ViewHolder {

        TextView record_tv_serviceTypeName;
        TextView record_tv_Status;
        TextView record_tv_businessName;
        TextView record_tv_orderDate;
        TextView record_tv_projectName;
        TextView record_tv_playType;
        TextView record_tv_Validtime;

        ViewHolderItem(View itemView) {
            super(itemView);
            record_tv_serviceTypeName = itemView.findViewById(R.id.record_tv_serviceTypeName);
            record_tv_Status = itemView.findViewById(R.id.record_tv_Status);
            record_tv_businessName = itemView.findViewById(R.id.record_tv_businessName);
            record_tv_orderDate = itemView.findViewById(R.id.record_tv_orderDate);
            record_tv_projectName = itemView.findViewById(R.id.record_tv_projectName);
            record_tv_playType = itemView.findViewById(R.id.record_tv_playType);
            record_tv_Validtime = itemView.findViewById(R.id.record_tv_Validtime);
        }
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolderItem holder, final int position) {
        final BeanOrders mBeanOrders = list.get(position);
        // The listener receives the position captured when this row was bound.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(holder.itemView, position);
                }
            });
        }

        holder.record_tv_serviceTypeName.setText(mBeanOrders.getServiceType());
        holder.record_tv_businessName.setText(mBeanOrders.getBusinessName());
        // The order date is a millisecond timestamp, applied to a fresh Date before formatting.
        Date date = new Date();
        date.setTime(mBeanOrders.getOrderDate());
        holder.record_tv_orderDate.setText(TimeUtils.formatTime_(date));
        holder.record_tv_projectName.setText(mBeanOrders.getProjectName());
        holder.record_tv_playType.setText(mBeanOrders.getPlayName());

        // The validity range is shown only when both start and end are positive. A zero or
        // negative value on either side clears the text.
        if (mBeanOrders.getEffectiveStartTime() > 0 && mBeanOrders.getEffectiveEndTime() > 0) {
            Date mDate1 = new Date();
            mDate1.setTime(mBeanOrders.getEffectiveStartTime());
            Date mDate2 = new Date();
            mDate2.setTime(mBeanOrders.getEffectiveEndTime());
            // Both ends go through the same formatter and are joined as "start - end".
            holder.record_tv_Validtime.setText(TimeUtils.formatTime_(mDate1) + " - " + TimeUtils.formatTime_(mDate2));
        } else {
            holder.record_tv_Validtime.setText("");
        }
        // Status codes are matched exactly and case-sensitively, as written in these cases. A code
        // that differs by even one character falls to default, which clears the status text. A null
        // status throws NullPointerException, because a String switch calls hashCode on it.
        switch (mBeanOrders.getStatus()) {
            case "UNCLAIMED": //未领取
                holder.record_tv_Status.setText(context.getString(R.string.To_registered));
                break;
            case "NCOMPLETE"://支付超时
                holder.record_tv_Status.setText(context.getString(R.string.Payment_overtime));
                break;
            case "EAPLY"://支付失败
                holder.record_tv_Status.setText(context.getString(R.string.Payment_unsuccessfully));
                break;
            // This code is spelled "SUCESS" and is shown as fixed text rather than a string
            // resource, so it reads the same in every language.
            case "SUCESS":
                holder.record_tv_Status.setText("訂單完成");
                break;
            case "ORDERAUDIT"://审核中
                holder.record_tv_Status.setText(context.getString(R.string.Auditing_Order));
                break;
            case "ORDERAUDIT_SUCESS"://审核通过
                holder.record_tv_Status.setText(context.getString(R.string.Audit_successfully));
                break;
            case "ORDERAUDIT_FAIL"://审核失败
                holder.record_tv_Status.setText(context.getString(R.string.Audit_unsuccessfully));
                break;
            case "REFUNDING": //退款中
                holder.record_tv_Status.setText(context.getString(R.string.Refunding));
                break;
            case "REFUNDAUDIT"://退款审核中
                holder.record_tv_Status.setText(context.getString(R.string.Refund_auditing));
                break;
            case "REFUNDAUDIT_SUCESS": //退款审核成功
                holder.record_tv_Status.setText(context.getString(R.string.Refund_auditing_successfully));
                break;
            case "REFUNDAUDIT_FAIL"://退款审核失败
                holder.record_tv_Status.setText(context.getString(R.string.Refund_auditing_unsuccessfully));
                break;
            // Like "SUCESS", the refunded and ended cases use fixed text that does not change with
            // the app language.
            case "REFUND":
                holder.record_tv_Status.setText("已退款");
                break;
            case "YCOMPLETE":
                holder.record_tv_Status.setText(context.getString(R.string.Payment_successfully));
                break;
            case "YCANCEL"://已取消
                holder.record_tv_Status.setText(context.getString(R.string.Canceled));
                break;
            case "INEFFECT": //生效中
                holder.record_tv_Status.setText(context.getString(R.string.Eeffective));
                break;
            case "NOEFFECT": //(未生效)
                holder.record_tv_Status.setText(context.getString(R.string.To_effective));
                break;
            case "ENDEFFECT"://(已结束)
                holder.record_tv_Status.setText("已结束");
                break;
            case "NAPLY": //待支付
                holder.record_tv_Status.setText(context.getString(R.string.To_paid));
                break;
            // Each case that uses a resource resolves it through context, so the label follows the
            // current locale of that context.
            case "NOTSESSING": //待设置谷歌信息
                holder.record_tv_Status.setText(context.getString(R.string.Set_Google_information));
                break;
            default:
                holder.record_tv_Status.setText("");
                break;
        }


    }

    @Override
    public ViewHolderItem onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row layout is inflated without attaching it, and RecyclerView adds it to the parent.
        return new ViewHolderItem(inflater.inflate(R.layout.purchase_record_item, parent, false));
    }

    /**
     * A listener set after rows are bound reaches only the rows bound from then on.
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }


}
