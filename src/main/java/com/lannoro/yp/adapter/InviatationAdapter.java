/*
 * Shows one row per BeanInvitation in a RecyclerView, with the invited account, its creation time
 * and a reward label. The caller passes the list at construction or swaps it in through initDatas,
 * which triggers a full redraw. onCreateViewHolder inflates one layout, ViewHolderItem caches its
 * three text views, and onBindViewHolder fills them. An optional click listener, set through
 * setOnItemClickLitener, receives the row view and the position the row was bound at.
 */
package com.lannoro.yp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannoro.yp.R;
import com.lannoro.yp.model.BeanInvitation;
import com.lannoro.yp.util.TimeUtils;

import java.util.Date;
import java.util.List;

/**
 * 我的邀请榜
 */
public class InviatationAdapter extends RecyclerView.Adapter<InviatationAdapter.ViewHolderItem> {
    private final LayoutInflater inflater;
    private List<BeanInvitation> list;
    private Context context;
    /**
     * Read only at bind time, so rows bound before a listener is set get no click handler until
     * they are bound again.
     */
    private OnItemClickLitener mOnItemClickLitener;

    public InviatationAdapter(Context context, List<BeanInvitation> list) {
        inflater = LayoutInflater.from(context);
        this.list = list;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Replaces the list reference and redraws every row, since no per-item change is reported.
     */
    public void initDatas(List<BeanInvitation> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolderItem holder, final int position) {
        final BeanInvitation bean = list.get(position);
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(holder.itemView, position);
                }
            });
        }
        holder.inviatation_phone.setText(bean.getAccount());
        Date date = new Date();
        // createTime is treated as epoch milliseconds, the unit Date.setTime expects.
        date.setTime(bean.getCreateTime());
        holder.inviatation_createTime.setText(TimeUtils.formatTime_(date));
        // A SUCCESS status shows the reward in the emphasized black color. SCORE rewards read as
        // points, so facesVal 10 gives "+10積分", and any other reward type reads as a red packet,
        // "10元紅包". Every other status shows the grey pending-registration label instead.
        if (bean.getStatus().equals("SUCCESS")) {
            holder.integral_content.setTextColor(context.getResources().getColor(R.color.black_important));
            if (bean.getRewardType().equals("SCORE")) {
                holder.integral_content.setText("+" + bean.getFacesVal() + "積分");
            } else {
                holder.integral_content.setText(bean.getFacesVal() + "元紅包");
            }
        } else {
            holder.integral_content.setText("待注冊");
            holder.integral_content.setTextColor(context.getResources().getColor(R.color.grey_general));
        }
    }

    @Override
    public ViewHolderItem onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.inviatation_item, parent, false);
        return new ViewHolderItem(v);
    }

    static class ViewHolderItem extends RecyclerView.ViewHolder {
        TextView inviatation_phone;
        TextView inviatation_createTime;
        TextView integral_content;

        ViewHolderItem(View v) {
            super(v);
            inviatation_phone = (TextView) v.findViewById(R.id.inviatation_phone);
            inviatation_createTime = (TextView) v.findViewById(R.id.inviatation_createTime);
            integral_content = (TextView) v.findViewById(R.id.integral_content);
        }
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.mOnItemClickLitener = onItemClickLitener;
    }
}
