/*
 * Shows a driving route as ListView rows. The constructor surrounds the given steps with two
 * placeholder DriveStep objects. getView draws the first as a start row, the last as an end row,
 * and each one between as a step with its instruction text. The row layout is the bus segment
 * layout, so every bind hides that layout's station count and expand views.
 */
package com.lannoro.yp.map.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.services.route.DriveStep;
import com.lannoro.yp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 驾车路线详情适配器: the steps of a driving route, each with its instruction.
 */
public class DriveSegmentListAdapter extends BaseAdapter {

    private Context mContext;
    private List<DriveStep> mItemList = new ArrayList<DriveStep>();

    /**
     * The rows are a start row, one row per step and an end row; a null list still gives the
     * start and end rows.
     */
    public DriveSegmentListAdapter(Context context, List<DriveStep> steps) {
        mContext = context;
        // getView never reads the placeholders; they only fill positions 0 and size-1. Example: 3
        // steps give 5 rows, with row 0 the start, rows 1 to 3 the steps in the given order, and
        // row 4 the end.
        mItemList.add(new DriveStep());
        if (steps != null) {
            mItemList.addAll(steps);
        }
        mItemList.add(new DriveStep());
    }

    @Override
    public int getCount() {
        return mItemList.size();
    }

    @Override
    public Object getItem(int position) {
        return mItemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.map_item_bus_segment, null);
            holder.lineName = (TextView) convertView.findViewById(R.id.bus_line_name);
            holder.dirIcon = (ImageView) convertView.findViewById(R.id.bus_dir_icon);
            holder.dirUp = (ImageView) convertView.findViewById(R.id.bus_dir_icon_up);
            holder.dirDown = (ImageView) convertView.findViewById(R.id.bus_dir_icon_down);
            holder.splitLine = (ImageView) convertView.findViewById(R.id.bus_seg_split_line);
            holder.stationNum = (TextView) convertView.findViewById(R.id.bus_station_num);
            holder.expandImage = (ImageView) convertView.findViewById(R.id.bus_expand_image);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Reset on every bind, because a recycled view could otherwise keep these views in
        // whatever state they were last left.
        holder.stationNum.setVisibility(View.GONE);
        holder.expandImage.setVisibility(View.GONE);
        // Position 0 and the last position are the start and end rows added by the constructor.
        if (position == 0) {
            holder.dirIcon.setImageResource(R.drawable.dir_start);
            holder.lineName.setText(mContext.getString(R.string.Gps_start));
            // The start row hides the upper direction icon and the split line, and the end row
            // hides the lower icon. Every branch sets all three views, so a recycled row never
            // keeps another row's state.
            holder.dirUp.setVisibility(View.INVISIBLE);
            holder.dirDown.setVisibility(View.VISIBLE);
            holder.splitLine.setVisibility(View.GONE);
        } else if (position == mItemList.size() - 1) {
            holder.dirIcon.setImageResource(R.drawable.dir_end);
            holder.lineName.setText(mContext.getString(R.string.Gps_End));
            holder.dirUp.setVisibility(View.VISIBLE);
            holder.dirDown.setVisibility(View.INVISIBLE);
            holder.splitLine.setVisibility(View.VISIBLE);
        } else {
            // Steps sit at positions 1 to size-2, so position p shows the step that was at index
            // p-1 in the constructor's list.
            DriveStep step = mItemList.get(position);
            holder.dirIcon.setImageResource(R.drawable.dir14);
            holder.lineName.setText(step.getInstruction());
            holder.dirUp.setVisibility(View.VISIBLE);
            holder.dirDown.setVisibility(View.VISIBLE);
            holder.splitLine.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    private static class ViewHolder {
        TextView lineName;
        TextView stationNum;
        ImageView dirIcon;
        ImageView dirUp;
        ImageView dirDown;
        ImageView splitLine;
        ImageView expandImage;
    }
}
