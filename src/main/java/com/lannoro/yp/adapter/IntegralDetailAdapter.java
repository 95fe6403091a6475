/*
 * Lists BeanSignin records as integral_detail_item rows, each showing a title, a formatted
 * creation time and a signed, coloured score. initDatas swaps the whole list and redraws it. The
 * optional click callback is attached to each row while it is bound, so it must be set before
 * binding to reach that row.
 */
package com.lannoro.yp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannoro.yp.R;
import com.lannoro.yp.model.BeanSignin;
import com.lannoro.yp.util.TimeUtils;

import java.util.Date;
import java.util.List;

public class IntegralDetailAdapter extends RecyclerView.Adapter<IntegralDetailAdapter.ViewHolderItem> {
    /**
     * Created once from the constructor's context and reused for every row that is inflated.
     */
    private final LayoutInflater inflater;
    private Context context;
    private List<BeanSignin> list;
    private OnItemClickLitener mOnItemClickLitener;

    public IntegralDetailAdapter(Context context, List<BeanSignin> list) {
        inflater = LayoutInflater.from(context);
        this.list = list;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    /**
     * Keeps list1 itself as the data, with nothing merged from the old list, and redraws every
     * row.
     */
    public void initDatas(List<BeanSignin> list1) {

        this.list = list1;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolderItem holder, final int position) {

        BeanSignin mBeanSignin = list.get(position);
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(holder.itemView, position);
                }
            });
        }

        holder.integral_title.setText(mBeanSignin.getTitle());
        // getCreateTime is taken as milliseconds since the epoch, which is what Date.setTime
        // expects.
        Date date = new Date();
        date.setTime(mBeanSignin.getCreateTime());
        holder.integral_operationTime.setText(TimeUtils.formatTime_(date));
        // Only the exact string EXPENDITURE counts as spending: a score of 10 then reads -10 in
        // grey_general, while any other score type reads +10 in blue_tint.
        if (mBeanSignin.getScoreType().equals("EXPENDITURE")) {
            holder.integral_score.setText("-" + mBeanSignin.getScore());
            holder.integral_score.setTextColor(context.getResources().getColor(R.color.grey_general));
        } else {
            holder.integral_score.setText("+" + mBeanSignin.getScore());
            holder.integral_score.setTextColor(context.getResources().getColor(R.color.blue_tint));
        }


    }

    @Override
    public ViewHolderItem onCreateViewHolder(ViewGroup parent, int viewType) {

        // Every view type shares integral_detail_item, inflated without attaching it to parent.
        return new ViewHolderItem(inflater.inflate(R.layout.integral_detail_item, parent, false));
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    static class ViewHolderItem extends RecyclerView.ViewHolder {
        TextView integral_title, integral_operationTime, integral_score;

        ViewHolderItem(View itemView) {
            super(itemView);

            integral_title = (TextView) itemView.findViewById(R.id.integral_title);

            integral_operationTime = (TextView) itemView.findViewById(R.id.integral_operationTime);
            integral_score = (TextView) itemView.findViewById(R.id.integral_score);

        }
    }
}
