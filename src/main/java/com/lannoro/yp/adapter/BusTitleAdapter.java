/*
 * Shows one title per bus route step in a RecyclerView, taken from the first bus line of each
 * BusStep. The line name is simplified through MapUtils and cut before the first "路", and an image
 * view beside it stays hidden on the first row. Clicks are reported through OnItemClickLitener
 * with the row's view and adapter position. The handler is only attached while binding, so the
 * listener must be set before rows are bound, or the data rebound, for those rows to report
 * clicks.
 */
package com.lannoro.yp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;
import com.lannoro.yp.R;
import com.lannoro.yp.map.util.MapUtils;

import java.util.List;

public class BusTitleAdapter extends RecyclerView.Adapter<BusTitleAdapter.MyHolder> {

    private Context  context;

    /**
     * Steps to display, held by reference; its size is the item count, so outside changes need a
     * notify call before the view reflects them.
     */
    private List<BusStep> list;

    // 声明自定义的监听接口
    private OnItemClickLitener mOnItemClickLitener;

    public  BusTitleAdapter(Context context, List<BusStep> list) {
        this.context=context;
        this.list=list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {

        // Rows bound while no listener is set get no click handler until they are bound again.
        if(mOnItemClickLitener != null) {
            // 为ItemView添加点击事件
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured when this row was bound.
                    mOnItemClickLitener.onItemClick(holder.itemView, position);

                }
            });
        }
        BusStep step = list.get(position);
        // A step with an empty bus line list hides both the title and the image; every branch sets
        // both visibilities because a recycled holder keeps whatever its previous row set.
        if (step.getBusLines().size() > 0) {
            RouteBusLineItem item = step.getBusLines().get(0);
            if (item != null && position<list.size()) {
                int indexOf = MapUtils.getSimpleBusLineName(item.getBusLineName()).indexOf("路");
                String title = MapUtils.getSimpleBusLineName(item.getBusLineName());
                // For example, a simplified name of "5路" becomes "5", while a name without "路" is
                // kept whole.
                if (indexOf!= -1){
                    title = title.split("路")[0];
                }
                if (!TextUtils.isEmpty(title)){
                    holder.bus_path_title.setVisibility(View.VISIBLE);
                    // Only rows after the first show the image, so it never appears on the first
                    // title.
                    if (position > 0){
                        holder.image.setVisibility(View.VISIBLE);
                    }else {
                        holder.image.setVisibility(View.GONE);
                    }

                    holder.bus_path_title.setText(title);
                }else {
                    holder.bus_path_title.setVisibility(View.GONE);
                    holder.image.setVisibility(View.GONE);
                }
            }else {
                holder.bus_path_title.setVisibility(View.GONE);
                holder.image.setVisibility(View.GONE);
            }
        }else {
            holder.bus_path_title.setVisibility(View.GONE);
            holder.image.setVisibility(View.GONE);
        }
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.map_item_bus_title,parent,false);
        return new MyHolder(view);
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        public TextView bus_path_title;
        public ImageView image;

        public MyHolder(View view) {
            super(view);

            bus_path_title = (TextView) view.findViewById(R.id.bus_path_title);
            image = (ImageView) view.findViewById(R.id.image);
        }
    }


    /**
     * 点击的回调接口
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

}
