/*
 * Shows one refund_detail_item row per BeanOrders in a RecyclerView, with each order's name, its
 * creation time and either a completed or a not-completed look. onCreateViewHolder inflates a row,
 * and ViewHolderItem looks up its four views once. onBindViewHolder then fills those views from
 * the list element at that position. A click listener is attached only if one was set before the
 * row is bound, and updateDatas swaps in a whole new list and redraws every row.
 */
package com.lannoro.yp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannoro.yp.R;
import com.lannoro.yp.model.BeanOrders;
import com.lannoro.yp.util.TimeUtils;

import java.util.Date;
import java.util.List;

/**
 * 未完成、已完结 订单 当前状态
 */
public class RefundDetailsAdapter extends RecyclerView.Adapter<RefundDetailsAdapter.ViewHolderItem> {

    private final LayoutInflater inflater;
    /**
     * Not final, because updateDatas replaces it; getItemCount and onBindViewHolder always read
     * whichever list is current.
     */
    private List<BeanOrders> list;
    private Context context;

    public RefundDetailsAdapter(Context context, List<BeanOrders> list) {
        this.inflater = LayoutInflater.from(context);
        this.list = list;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolderItem holder, final int position) {
        BeanOrders beanOrders = list.get(position);
        // The listener is read at bind time, so one set later only reaches rows bound after that;
        // the position handed to it is the one captured here.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(holder.itemView, position);
                }
            });
        }

        Date dt = new Date();

        // Only a positive createTime is formatted; for zero or less the time view keeps whatever
        // text it already had.
        if (beanOrders.getCreateTime() > 0) {
            dt.setTime(beanOrders.getCreateTime());
            holder.refund_createTime_tv.setText(TimeUtils.formatTime_(dt));
        }


        holder.refund_conten_tv.setText(beanOrders.getName());
        // Both branches set all three views (text colour, line colour and icon), so a recycled row
        // never keeps the previous order's status look.
        if (beanOrders.statusType) {
            holder.refund_conten_tv.setTextColor(context.getResources().getColor(R.color.black_important));
            holder.refund_lines.setBackgroundResource(R.color.blue_tint);
            holder.refund_status_iv.setImageResource(R.drawable.complete_icon);
        } else {
            holder.refund_conten_tv.setTextColor(context.getResources().getColor(R.color.grey_general));
            holder.refund_lines.setBackgroundResource(R.color.lineColor);
            holder.refund_status_iv.setImageResource(R.drawable.not_complete_icon);
        }
        // The connecting line is hidden only on the last row; e.g. with 3 orders, positions 0 and
        // 1 show it and position 2 does not.
        if (position + 1 == list.size()) {
            holder.refund_lines.setVisibility(View.GONE);
        } else {
            holder.refund_lines.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public ViewHolderItem onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing attachToRoot as false lets RecyclerView add the row itself while the row still
        // gets layout params from parent.
        return new ViewHolderItem(inflater.inflate(R.layout.refund_detail_item, parent, false));
    }

    // 自已的ViewHolder
    static class ViewHolderItem extends RecyclerView.ViewHolder {
        ImageView refund_status_iv;

        TextView refund_conten_tv;
        TextView refund_createTime_tv;

        View refund_lines;


        ViewHolderItem(View view) {
            super(view);

            refund_status_iv = (ImageView) view.findViewById(R.id.refund_status_iv);
            refund_conten_tv = (TextView) view.findViewById(R.id.refund_conten_tv);
            refund_createTime_tv = (TextView) view.findViewById(R.id.refund_createTime_tv);
            refund_lines = view.findViewById(R.id.refund_lines);
        }
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * 更新列表
     * @param list
     */
    public void updateDatas(List<BeanOrders> list) {
        // Stores the given reference as is and redraws all rows; a null list would make
        // getItemCount throw a NullPointerException.
        this.list = list;
        notifyDataSetChanged();
    }
}
