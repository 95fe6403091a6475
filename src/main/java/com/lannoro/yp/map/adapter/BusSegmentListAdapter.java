/*
 * Flattens a list of AMap BusStep objects into display rows bracketed by a start row and an end
 * row, and renders them in a list. Each BusStep can add up to four rows in the order walk, bus,
 * railway, taxi, and each of those rows wraps the same step with one flag set. getView reuses
 * views through ViewHolder, resets their shared state, then picks the layout by position (first is
 * start, last is end) and by the row's flag. An ArrowClick attached to a row or its walk label
 * reads the tapped position from the view tag. It then sends a shortened bus line name to
 * OnItemClickLitener, toggles the railway station list, or passes the walk row to the navigation
 * listener.
 */
package com.lannoro.yp.map.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RailwayStationItem;
import com.lannoro.yp.R;
import com.lannoro.yp.map.util.MapUtils;
import com.lannoro.yp.map.util.SchemeBusStep;

import java.util.ArrayList;
import java.util.List;

/**
 * 公交详情适配器
 */
public class BusSegmentListAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Rows in display order: index 0 is always the start sentinel and the last index the end
     * sentinel, and getView relies on both positions.
     */
    public List<SchemeBusStep> mBusStepList = new ArrayList<SchemeBusStep>();
    private OnItemClickLitener mOnItemClickLitener;
    private OnItemClickLitener_ mOnItemNaviClickLitener;

    /**
     * busSegs must not be null; an empty list still yields two rows (start, end). Example: one
     * BusStep with a 300 m walk and a bus line gives start, walk, bus, end.
     */
    public BusSegmentListAdapter(Context context, List<BusStep> busSegs) {
        mContext = context;

        // Sentinel rows carry a null step; getView recognises them only by position, not by their
        // flags.
        SchemeBusStep startSeg = new SchemeBusStep(null);
        startSeg.setStart(true);
        mBusStepList.add(startSeg);

        for (BusStep seg : busSegs) {
            // Walks of zero distance get no row, so a step that is only a bus ride does not
            // produce an empty walk entry.
            if (seg.getWalk() != null && seg.getWalk().getDistance() > 0) {
                SchemeBusStep lastSeg = new SchemeBusStep(seg);
                lastSeg.setWalk(true);
                mBusStepList.add(lastSeg);
            }
            // The checks are independent, so a step with both walk and bus data produces two rows
            // that wrap the same BusStep.
            if (seg.getBusLine() != null) {
                SchemeBusStep lastSeg = new SchemeBusStep(seg);
                lastSeg.setBus(true);
                mBusStepList.add(lastSeg);
            }

            if (seg.getRailway() != null) {
                SchemeBusStep lastSeg = new SchemeBusStep(seg);
                lastSeg.setRailway(true);
                mBusStepList.add(lastSeg);
            }

            if (seg.getTaxi() != null) {
                SchemeBusStep lastSeg = new SchemeBusStep(seg);
                lastSeg.setTaxi(true);
                mBusStepList.add(lastSeg);
            }
        }
        SchemeBusStep endSeg = new SchemeBusStep(null);
        endSeg.setEnd(true);
        mBusStepList.add(endSeg);
    }

    @Override
    public int getCount() {
        return mBusStepList.size();
    }

    @Override
    public Object getItem(int position) {
        return mBusStepList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the row's index in mBusStepList.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        View view = null;
        // A recycled view brings back the holder stored in its tag when it was first inflated.
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
            view = convertView;
        } else {
            viewHolder = new ViewHolder();
            view = View.inflate(mContext, R.layout.map_item_bus_segment, null);
            viewHolder.parent = (RelativeLayout) view.findViewById(R.id.bus_item);
            viewHolder.busLineName = (TextView) view.findViewById(R.id.bus_line_name);
            viewHolder.busDirIcon = (ImageView) view.findViewById(R.id.bus_dir_icon);
            viewHolder.busStationNum = (TextView) view.findViewById(R.id.bus_station_num);
            viewHolder.bus_station_btn = (TextView) view.findViewById(R.id.bus_station_btn);
            viewHolder.bus_gps_tv = (TextView) view.findViewById(R.id.bus_gps_tv);
            viewHolder.busExpandImage = (ImageView) view.findViewById(R.id.bus_expand_image);
            viewHolder.busDirUp = (ImageView) view.findViewById(R.id.bus_dir_icon_up);
            viewHolder.busDirDown = (ImageView) view.findViewById(R.id.bus_dir_icon_down);
            viewHolder.splitLine = (ImageView) view.findViewById(R.id.bus_seg_split_line);
            viewHolder.expandContent = (LinearLayout) view.findViewById(R.id.expand_content);
            view.setTag(viewHolder);
        }
        SchemeBusStep item = mBusStepList.get(position);
        // These resets undo visibility and the click listener left by whatever row type last used
        // this recycled view.
        viewHolder.splitLine.setVisibility(View.VISIBLE);
        viewHolder.bus_gps_tv.setVisibility(View.GONE);
        viewHolder.bus_station_btn.setVisibility(View.GONE);
        viewHolder.parent.setOnClickListener(null);
        // The expanded flag belongs to the view, not the item, so a recycled view that was showing
        // railway stations is collapsed before it is rebound.
        if (viewHolder.arrowExpend) {
            viewHolder.arrowExpend = false;
            viewHolder.busExpandImage.setImageResource(R.drawable.down);
            viewHolder.expandContent.removeAllViews();
        }
        if (position == 0) {
            viewHolder.busDirIcon.setImageResource(R.drawable.dir_start);
            viewHolder.busLineName.setText(mContext.getString(R.string.Gps_start));
            viewHolder.busDirUp.setVisibility(View.INVISIBLE);
            viewHolder.busDirDown.setVisibility(View.VISIBLE);
            viewHolder.splitLine.setVisibility(View.GONE);
            viewHolder.busStationNum.setVisibility(View.GONE);
            viewHolder.busExpandImage.setVisibility(View.GONE);
            return view;
        } else if (position == mBusStepList.size() - 1) {
            viewHolder.busDirIcon.setImageResource(R.drawable.dir_end);
            viewHolder.busLineName.setText(mContext.getString(R.string.Gps_End));
            viewHolder.busDirUp.setVisibility(View.VISIBLE);
            viewHolder.busDirDown.setVisibility(View.INVISIBLE);
            viewHolder.busStationNum.setVisibility(View.INVISIBLE);
            viewHolder.busExpandImage.setVisibility(View.INVISIBLE);
            return view;
        } else {
            // Clears the walking icon that a recycled walk row may have left on the label.
            viewHolder.busLineName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            if (item.isWalk() && item.getWalk() != null && item.getWalk().getDistance() > 0) {
                viewHolder.busDirIcon.setImageResource(R.drawable.dir13);
                viewHolder.busDirUp.setVisibility(View.VISIBLE);
                viewHolder.busDirDown.setVisibility(View.VISIBLE);
                viewHolder.busLineName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.gps_walk_icon, 0, 0, 0);
                // The distance is truncated to whole metres, e.g. 352.7 shows as "352" followed by
                // the unit string.
                viewHolder.busLineName
                        .setText((int) item.getWalk().getDistance() + mContext.getString(R.string.business_distance_m));
                viewHolder.busStationNum.setVisibility(View.GONE);
                viewHolder.busExpandImage.setVisibility(View.GONE);
                viewHolder.bus_gps_tv.setVisibility(View.VISIBLE);
                ArrowClick arrowclick = new ArrowClick(viewHolder, item);
                // Only the walk label is clickable here; its tag holds the position that
                // ArrowClick parses back.
                viewHolder.bus_gps_tv.setTag(position);
                viewHolder.bus_gps_tv.setOnClickListener(arrowclick);
                return view;
            } else if (item.isBus() && item.getBusLines().size() > 0) {
                viewHolder.busDirIcon.setImageResource(R.drawable.dir14);
                viewHolder.busDirUp.setVisibility(View.VISIBLE);
                viewHolder.busDirDown.setVisibility(View.VISIBLE);
                // Only the first bus line of the step is shown, and the whole row becomes
                // clickable.
                viewHolder.busLineName.setText(item.getBusLines().get(0).getBusLineName());
                viewHolder.busStationNum.setVisibility(View.GONE);
                viewHolder.busExpandImage.setVisibility(View.GONE);
                viewHolder.bus_station_btn.setVisibility(View.VISIBLE);
                ArrowClick arrowclick = new ArrowClick(viewHolder, item);
                viewHolder.parent.setTag(position);
                viewHolder.parent.setOnClickListener(arrowclick);
                return view;
            } else if (item.isRailway() && item.getRailway() != null) {
                viewHolder.busDirIcon.setImageResource(R.drawable.dir16);
                viewHolder.busDirUp.setVisibility(View.VISIBLE);
                viewHolder.busDirDown.setVisibility(View.VISIBLE);
                viewHolder.busLineName.setText(item.getRailway().getName());
                viewHolder.busStationNum.setVisibility(View.VISIBLE);
                // The count is via stops plus one, e.g. 3 via stops shows "4站".
                viewHolder.busStationNum.setText((item.getRailway().getViastops().size() + 1) + "站");
                viewHolder.busExpandImage.setVisibility(View.VISIBLE);
                ArrowClick arrowclick = new ArrowClick(viewHolder, item);
                viewHolder.parent.setTag(position);
                viewHolder.parent.setOnClickListener(arrowclick);
                return view;
            } else if (item.isTaxi() && item.getTaxi() != null) {
                // Taxi rows get no click listener; the reset above leaves the row with none.
                viewHolder.busDirIcon.setImageResource(R.drawable.dir14);
                viewHolder.busDirUp.setVisibility(View.VISIBLE);
                viewHolder.busDirDown.setVisibility(View.VISIBLE);
                viewHolder.busLineName.setText(mContext.getString(R.string.Taxi_End));
                viewHolder.busStationNum.setVisibility(View.GONE);
                viewHolder.busExpandImage.setVisibility(View.GONE);
                return view;
            }
        }
        // Rows whose flag has no matching data fall through with only the resets applied.
        return view;
    }

    /**
     * Caches the row's child views; arrowExpend records whether expandContent currently holds
     * station rows.
     */
    private class ViewHolder {
        public RelativeLayout parent;
        TextView busLineName;
        TextView busStationNum;
        TextView bus_station_btn;
        TextView bus_gps_tv;
        ImageView busDirIcon;
        ImageView busExpandImage;
        ImageView busDirUp;
        ImageView busDirDown;
        ImageView splitLine;
        LinearLayout expandContent;
        boolean arrowExpend = false;
    }

    public interface OnItemClickLitener {
        void onItemClick(String text);
    }

    public interface OnItemClickLitener_ {
        void onItemClick(SchemeBusStep item, int position);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public void setOnItemNaviClickLitener(OnItemClickLitener_ mOnItemNaviClickLitener) {
        this.mOnItemNaviClickLitener = mOnItemNaviClickLitener;
    }

    /**
     * Tap handler for walk, bus and railway rows. The holder it keeps is the one whose
     * expandContent receives the station rows.
     */
    private class ArrowClick implements View.OnClickListener {

        private ViewHolder mHolder;
        private SchemeBusStep mItem;

        public ArrowClick(ViewHolder holder, SchemeBusStep item) {
            this.mHolder = holder;
            this.mItem = item;
        }

        /**
         * Inflates one station row showing the bus station name and appends it to the expanded
         * area.
         */
        private void addBusStation(BusStationItem item) {
            LinearLayout ll = (LinearLayout) View.inflate(mContext, R.layout.map_item_bus_segment_ex, null);
            TextView busStationName = (TextView) ll.findViewById(R.id.bus_line_station_name);
            busStationName.setText(item.getBusStationName());
            mHolder.expandContent.addView(ll);
        }

        /**
         * Appends a row with the station name followed by its time formatted by getRailwayTime.
         */
        private void addRailwayStation(RailwayStationItem item) {
            LinearLayout ll = (LinearLayout) View.inflate(mContext, R.layout.map_item_bus_segment_ex, null);
            TextView busStationName = (TextView) ll.findViewById(R.id.bus_line_station_name);
            busStationName.setText(item.getName() + " " + getRailwayTime(item.getTime()));
            mHolder.expandContent.addView(ll);
        }

        @Override
        public void onClick(View v) {
            // The tag is the Integer set in getView; the item is re-read by that position so it
            // matches the row that was tapped.
            int position = Integer.parseInt(String.valueOf(v.getTag()));
            mItem = mBusStepList.get(position);
            if (mItem.isBus()) {
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onItemClick(MapUtils.getSimpleBusLineName(mItem.getBusLines().get(0).getBusLineName()));
                }
            } else if (mItem.isRailway()) {
                // Expanding adds the departure stop, each via stop in order, then the arrival
                // stop; collapsing removes them all.
                if (!mHolder.arrowExpend) {
                    mHolder.arrowExpend = true;
                    mHolder.busExpandImage.setImageResource(R.drawable.up);
                    addRailwayStation(mItem.getRailway().getDeparturestop());
                    for (RailwayStationItem stationItem : mItem.getRailway().getViastops()) {
                        addRailwayStation(stationItem);
                    }
                    addRailwayStation(mItem.getRailway().getArrivalstop());
                } else {
                    mHolder.arrowExpend = false;
                    mHolder.busExpandImage.setImageResource(R.drawable.down);
                    mHolder.expandContent.removeAllViews();
                }
            } else if (mItem.isWalk()) {
                if (mOnItemNaviClickLitener != null) {
                    mOnItemNaviClickLitener.onItemClick(mItem, position);
                }
            }
        }
    }

    /**
     * e.g. 1535 -> 15:35
     */
    public static String getRailwayTime(String time) {
        // The input needs at least two characters: the first two become the hour and the rest the
        // minutes. A shorter string throws StringIndexOutOfBoundsException.
        return time.substring(0, 2) + ":" + time.substring(2, time.length());
    }

}
