/*
 * A RecyclerView adapter that lists strings, each paired by index with a boolean from a second
 * list that marks it as selected. The type given at construction decides how the selected state is
 * drawn: with type 0, a selected row shows a status image and black text. With any other type, a
 * selected row shows the select icon and blue text. initData replaces the flags and redraws;
 * clicks go to the listener set by setOnItemClickLitener.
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

import java.util.List;

public class HoursAdapter extends RecyclerView.Adapter<HoursAdapter.MyHolder> {
    private Context context;
    private List<String> list;
    /**
     * Flags are read by position, so this list must be at least as long as list, or binding throws
     * IndexOutOfBoundsException.
     */
    private List<Boolean> status_li;
    /**
     * 0 uses the layout's own status image; any other value uses the select icon and blue
     * highlight.
     */
    private int type;
    //每个Item上的点击事件
    private OnItemClickLitener mOnItemClickLitener;

    public HoursAdapter(Context context,List<String> list,List<Boolean> status_li,int type){
        this.context = context;
        this.list = list;
        this.status_li = status_li;
        this.type = type;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Only the flags are replaced, so the new list must still cover every row of list.
     */
    public void initData(List<Boolean> status_li){
        this.status_li = status_li;
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        //给每个Item项设置点击事件
        if (mOnItemClickLitener != null){
            // Attached only when a listener exists at bind time, and it reports the position
            // captured then.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(holder.itemView, position);
                }
            });
        }

        String content = list.get(position);
        boolean status = status_li.get(position);
        holder.hours_tv_content.setText(content);
        if (type == 0){
            // Visibility and color are set in both branches because a recycled holder may still
            // show the previous row's state.
            if (status){
                holder.hours_iv_status.setVisibility(View.VISIBLE);
                holder.hours_tv_content.setTextColor(context.getResources().getColor(R.color.black_color));
            }else{
                holder.hours_iv_status.setVisibility(View.GONE);
                holder.hours_tv_content.setTextColor(context.getResources().getColor(R.color.hours_tx));
            }
        }else{
            // The image is set on every bind so that each type other than 0 always shows the
            // select icon, whatever the inflated layout holds.
            holder.hours_iv_status.setImageResource(R.drawable.report_select_icon);
            if (!status){
                holder.hours_iv_status.setVisibility(View.GONE);
                holder.hours_tv_content.setTextColor(context.getResources().getColor(R.color.black_color));
            }else{
                holder.hours_iv_status.setVisibility(View.VISIBLE);
                holder.hours_tv_content.setTextColor(context.getResources().getColor(R.color.blue_tint));
            }
        }

    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //创建出ViewHolder
        View view = LayoutInflater.from(context).inflate(R.layout.hours_info,parent,false);
        return new MyHolder(view);
    }


    public class MyHolder extends RecyclerView.ViewHolder {

        public ImageView hours_iv_status;
        public TextView hours_tv_content;

        public MyHolder(View itemView) {
            super(itemView);
            hours_tv_content = (TextView) itemView.findViewById(R.id.hours_tv_content);
            hours_iv_status = (ImageView) itemView.findViewById(R.id.hours_iv_status);
        }
    }

    /**
     * 设置条目点击事件的方法
     */
    public interface OnItemClickLitener{
        /**
         * 设置条目的点击事件
         */
        public void onItemClick(View view,int position);
    }

    /**
     * 这是点击条目的事件,放在RecyclerView的设配器中
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener){
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

}
