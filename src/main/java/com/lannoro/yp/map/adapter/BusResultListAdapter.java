/*
 * Adapts a transit route search result to a ListView. The constructor wraps each BusPath of the
 * result in a BeanSearch, and getView binds one wrapper per row: a horizontal RecyclerView of the
 * path's steps through BusTitleAdapter, and a summary text from MapUtils.getBusPathDes. The
 * selection flag on each wrapper sets the row background, so code that changes the selection must
 * refresh the list to show it.
 */
package com.lannoro.yp.map.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.lannoro.yp.R;
import com.lannoro.yp.adapter.BusTitleAdapter;
import com.lannoro.yp.map.util.MapUtils;
import com.lannoro.yp.model.BeanSearch;

import java.util.ArrayList;
import java.util.List;

/**
 * 公交方案列表适配器: the transit plans of one BusRouteResult for a ListView. Each row shows the
 * plan's steps as a horizontal strip and a summary line; the selected row is highlighted.
 */
public class BusResultListAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Public so callers can read and toggle the selection flags. Row order follows the order of
     * the paths in the result, and a null result or null path list leaves it empty, so getCount
     * returns 0.
     */
    public List<BeanSearch> mBusPathList = new ArrayList<>();

    public BusResultListAdapter(Context context, BusRouteResult busRouteResult) {
        mContext = context;
        // Each path is wrapped in a BeanSearch so a row can carry its own selection flag.
        if (busRouteResult != null && busRouteResult.getPaths() != null) {
            for (BusPath path : busRouteResult.getPaths()) {
                BeanSearch beanSearch = new BeanSearch();
                beanSearch.mBusPath = path;
                mBusPathList.add(beanSearch);
            }
        }
    }

    @Override
    public int getCount() {
        return mBusPathList.size();
    }

    @Override
    public Object getItem(int position) {
        return mBusPathList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Rows are recycled: on first inflation the holder caches both child views, so later binds
        // skip findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.map_item_bus_result, null);
            holder.title = (RecyclerView) convertView.findViewById(R.id.bus_layout_title);
            holder.des = (TextView) convertView.findViewById(R.id.bus_path_des);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BeanSearch beanSearch = mBusPathList.get(position);
        // Set on every bind, not only on inflation, because a recycled view may still carry the
        // colour of a previously selected row.
        convertView.setBackgroundColor(ContextCompat.getColor(mContext,
                beanSearch.selection ? R.color.item_pre : R.color.white));
        BusPath busPath = beanSearch.mBusPath;
        if (busPath.getSteps() != null) {
            // A new horizontal layout manager and step adapter are attached on each bind, because
            // the recycled RecyclerView may have shown another path's steps.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.title.setLayoutManager(layoutManager);
            holder.title.setAdapter(new BusTitleAdapter(mContext, busPath.getSteps()));
        }
        holder.des.setText(MapUtils.getBusPathDes(mContext, busPath));
        return convertView;
    }

    private static class ViewHolder {
        RecyclerView title;
        TextView des;
    }
}
