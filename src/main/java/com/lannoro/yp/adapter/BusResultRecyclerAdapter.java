/*
 * Shows each path of an AMap BusRouteResult as one row of a RecyclerView. The constructor wraps
 * every BusPath in a BeanSearch held in mBusPathList, and each bind paints the row by its
 * selection flag, fills a nested horizontal list of the path's steps through BusTitleAdapter and
 * sets a description from MapUtils.getBusPathDes. Two callbacks can be set: a row click that
 * reports the position, and a step click that reports the shortened name of that step's first bus
 * line.
 */
package com.lannoro.yp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.BusStep;
import com.lannoro.yp.R;
import com.lannoro.yp.map.util.MapUtils;
import com.lannoro.yp.model.BeanSearch;

import java.util.ArrayList;
import java.util.List;

public class BusResultRecyclerAdapter extends RecyclerView.Adapter<BusResultRecyclerAdapter.MyHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * One BeanSearch per path, in the order of the result; it is public, so outside code can set a
     * selection flag, and the new background appears only when that row is bound again.
     */
    public List<BeanSearch> mBusPathList = new ArrayList<>();
    private BusRouteResult mBusRouteResult;
    private OnItemClickLitener mOnItemClickLitener;
    private BusResultRecyclerAdapter.OnItemTitleClickLitener mOnItemTitleClickLitener;

    public BusResultRecyclerAdapter(Context context, BusRouteResult result) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
        mBusRouteResult = result;

        // result and its path list must not be null; getPaths() is called again on each pass of
        // the loop.
        for (int i = 0; i < mBusRouteResult.getPaths().size(); i++) {
            BeanSearch beanSearch = new BeanSearch();
            beanSearch.mBusPath = mBusRouteResult.getPaths().get(i);
            mBusPathList.add(beanSearch);
        }
    }


    public class MyHolder extends RecyclerView.ViewHolder {
        /**
         * Nested list of the path's steps; it gets a new adapter and layout manager on every bind.
         */
        RecyclerView bus_layout_title;
        LinearLayout bus_layout_details;
        LinearLayout info;
        TextView des;

        public MyHolder(View itemView) {
            super(itemView);
            bus_layout_title = itemView.findViewById(R.id.bus_layout_title);
            bus_layout_details = itemView.findViewById(R.id.bus_layout_details);
            info = itemView.findViewById(R.id.info);
            des = itemView.findViewById(R.id.bus_path_des);

        }
    }

    @Override
    public BusResultRecyclerAdapter.MyHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.map_item_bus_result, viewGroup, false);
        return new BusResultRecyclerAdapter.MyHolder(view);
    }


    //设置下方数据
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(BusResultRecyclerAdapter.MyHolder myHolder, final int position) {

        // 如果有传递 OnItemClickLitener 实例过来
        if (mOnItemClickLitener != null) {
            // A new listener replaces the old one on each bind and reports the position captured
            // at bind time.
            myHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(myHolder.itemView, position);
                }
            });
        }

        BeanSearch beanSearch = mBusPathList.get(position);

        // Both colours are set explicitly because a recycled row may still show the background of
        // a previously selected path.
        if (beanSearch.selection) {
            myHolder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.item_pre));
        } else {
            myHolder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        }

        bus_layout_title(myHolder.bus_layout_title, beanSearch.mBusPath);
        myHolder.des.setText(MapUtils.getBusPathDes(mContext, beanSearch.mBusPath));

    }

    /**
     * Fills the nested list with the steps of one path, one item per BusStep, scrolling
     * horizontally; it returns without touching rv when the path or its step list is null.
     */
    public void bus_layout_title(final RecyclerView rv, BusPath busPath) {
        if (busPath == null) {
            return;
        }

        final List<BusStep>  busSetps = busPath.getSteps();
        if (busSetps == null) {
            return;
        }

        // A new BusTitleAdapter and layout manager are made on each call, so nothing is shared
        // between rows.
        RecyclerView.Adapter mAdapter = new BusTitleAdapter(mContext, busSetps);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv.setLayoutManager(linearLayoutManager);
        rv.setAdapter(mAdapter);
        ((BusTitleAdapter) mAdapter).setOnItemClickLitener(new BusTitleAdapter.OnItemClickLitener() {      //自定义的公交每个细项点击事件 （比如步行，地铁，公交）
            @Override
            public void onItemClick(View view, int position) {
                //接口回调把点列表数据带出去
                if (mOnItemTitleClickLitener != null) {
                    // Takes the first bus line of the tapped step; a step without bus lines is
                    // ignored. The name is shortened by getSimpleBusLineName before it is
                    // passed out.
                    if (busSetps.get(position).getBusLines() == null || busSetps.get(position).getBusLines().isEmpty()) {
                        return;
                    }
                    final String lineName = MapUtils.getSimpleBusLineName(busSetps.get(position).getBusLines().get(0).getBusLineName());

                    mOnItemTitleClickLitener.onItemClick(view, lineName);
                }

            }

        });
    }


    @Override
    public int getItemCount() {
        return mBusPathList.size();
    }

    // 点击事件回调接口
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    //设置recyclerview监听器
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        // Only rows bound after this call get the row listener.
        this.mOnItemClickLitener = mOnItemClickLitener;
    }


    //马上带公交细项数据
    public interface OnItemTitleClickLitener {
        void onItemClick(View view, String lineName);
    }

    //设置公交每个小项recyclerview监听器
    public void setOnItemTitleClickLitener(BusResultRecyclerAdapter.OnItemTitleClickLitener mOnItemClickLitener) {
        // Read when a step is tapped, not when the row is bound, so setting it later still applies
        // to rows already shown.
        this.mOnItemTitleClickLitener = mOnItemClickLitener;
    }


}
