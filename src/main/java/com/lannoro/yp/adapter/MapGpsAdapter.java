/*
 * Lists String entries with a single bus-row layout and forwards row clicks to an optional
 * listener. getItemViewType answers 1 for every position, so onCreateViewHolder always takes its
 * case 1 branch and inflates gps_bus_item; case 0 would inflate gps_walking_item instead. Both
 * branches wrap the inflated view in WalkingHolder. Binding attaches the click listener, which
 * reports the row view and the position it was bound at.
 */
package com.lannoro.yp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannoro.yp.R;

import java.util.List;

public class MapGpsAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<String> list;

    /**
     * Read only at bind time, so rows bound before it is set have no click handler until they
     * rebind.
     */
    private MapGpsAdapter.OnItemClickLitener mOnItemClickLitener;//设置监听事件

    public MapGpsAdapter(Context context ,List<String> list) {
        this.context = context;
        this.list = list;

    }

    /**
     * Because of its void return type this is an ordinary method, not a constructor. It swaps in a
     * new list and redraws every row.
     */
    public void MapGpsAdapter(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports type 1, which selects the bus layout in onCreateViewHolder.
        return 1;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(holder.itemView, position);
                }
            });
        }

        String bean = list.get(position);


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View v = null;
        // For a viewType other than 0 or 1 the holder stays null; given getItemViewType, only 1
        // arrives here.
        switch (viewType) {
            case 0:   // 步行
                v = LayoutInflater.from(context).inflate(R.layout.gps_walking_item, parent, false);
                holder = new WalkingHolder(v);
                break;
            case 1:   // 公交
                v = LayoutInflater.from(context).inflate(R.layout.gps_bus_item, parent, false);
                holder = new WalkingHolder(v);
                break;

        }
        return holder;
    }

    public class WalkingHolder extends RecyclerView.ViewHolder {
        public TextView announ_tv_Date;//日期
        public TextView announ_tv_content;//内容

        public WalkingHolder(View itemView) {
            super(itemView);
        }
    }

    public static interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    //点击事件
    public void setOnItemClickLitener(MapGpsAdapter.OnItemClickLitener onItemClickLitener) {
        this.mOnItemClickLitener = onItemClickLitener;
    }


}
