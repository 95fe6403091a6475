/*
 * Lists BusRoute items as single text rows that show each route's code, inflated from
 * bus_route_list_item. The caller's list is kept by reference and read on every bind and count.
 * When a listener has been set through setOnItemClickLitener, each bind attaches a click handler
 * that reports the row view and its bind-time position.
 */
package com.lannoro.yp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannoro.yp.R;
import com.lannoro.yp.model.BusRoute;

import java.util.List;

public class BusRoutesdapter extends RecyclerView.Adapter<BusRoutesdapter.MyHolder>  {
    /**
     * Stored by reference, so caller changes appear after the adapter is notified; it must not be
     * null.
     */
    private List<BusRoute> list;
    private OnItemClickLitener mOnItemClickLitener;
    private Context context;

    public BusRoutesdapter(Context context, List<BusRoute>  list) {
        this.context = context;
        this.list = list;
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        public TextView textview;

        public MyHolder(View itemView) {
            super(itemView);
            textview=itemView.findViewById(R.id.textview);

        }
    }

    //创建ViewHolder，返回每一项的布局
    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false: the RecyclerView attaches the row itself, while the parent still
        // supplies its layout params.
        View view_list = LayoutInflater.from(context).inflate(R.layout.bus_route_list_item, parent, false);
        MyHolder holder = new MyHolder(view_list);

        return holder;
    }

    //绑定 ViewHolder，例如 TextView、ImageView 的赋值
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        // 如果有传递 OnItemClickLitener 实例过来
        if (mOnItemClickLitener != null) {
            // Rebinding a holder replaces its listener, and the reported position is the one
            // captured at this bind.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(holder.itemView,position);
                }
            });
        }
        BusRoute busRoute= list.get(position);
        // Only the route code is shown, with no suffix added.
        holder.textview.setText(busRoute.code);
    }

    //定义 RecyclerView 的数据数量
    @Override
    public int getItemCount() {
        return list.size();
    }

    // 点击事件回调接口
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    //设置recyclerview监听器
    public void setOnItemClickLitener(BusRoutesdapter.OnItemClickLitener mOnItemClickLitener) {
        // Null clears nothing already attached; it only stops new binds from attaching a listener.
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

}
