/*
 * Renders a list of BeanStationDetail items in a RecyclerView, where each item's own view type
 * picks one of four row forms: 0 a bus row with time and stop count, 1 a block of shuttle routes,
 * 2 a bus list row with grey trip icons, 3 a route row with coloured trip icons and time.
 * getItemViewType reads the type from the item, onCreateViewHolder inflates the matching layout
 * and holder, and onBindViewHolder reads the type again and casts the holder to fill it. Shuttle
 * blocks are rebuilt on each bind from rows made by createRouteView, with 1dp divider lines
 * between them. An optional click callback, set through setOnItemClickLitener, is attached to each
 * row as it is bound.
 */
package com.lannoro.yp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lannoro.lib.util.DensityUtils;
import com.lannoro.yp.R;
import com.lannoro.yp.model.BeanStationDetail;
import com.lannoro.yp.model.BusRoute;
import com.lannoro.yp.model.ShuttleRoute;

import java.util.List;

/**
 * The adapter is raw (untyped), so onCreateViewHolder can return four different holder classes and
 * onBindViewHolder must cast by view type.
 */
public class BusAdapter extends RecyclerView.Adapter  {
    /**
     * The caller's list is stored by reference, so changes to it show up only after the caller
     * notifies the adapter; it must not be null, because getItemCount and every bind read it.
     */
    private List<BeanStationDetail> list;
    /**
     * Stays null until setOnItemClickLitener is called; while null, onBindViewHolder attaches no
     * click listener.
     */
    private OnItemClickLitener mOnItemClickLitener;
    private Context context;

    public BusAdapter(Context context, List<BeanStationDetail>  list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // The item's value drives both holder creation and binding, so it must stay the same for
        // an item between the two calls; the types handled are 0 to 3.
        int mViewType;
        mViewType=list.get(position).getViewType();
        return mViewType;
    }

    ///////////////////////////////////////////////////////////////////////////
    // 穿梭巴士
    ///////////////////////////////////////////////////////////////////////////
    public class ShuttleHolder extends RecyclerView.ViewHolder {
        /**
         * Container that onBindViewHolder empties and refills with one row per shuttle route plus
         * divider lines.
         */
        public LinearLayout shuttle_layout;


        public ShuttleHolder(View itemView) {
            super(itemView);
            shuttle_layout = itemView.findViewById(R.id.shuttle_layout);

        }
    }


    /**
     * Builds one shuttle route row. It is inflated with a null parent, so the caller supplies the
     * layout params when it adds the row to shuttle_layout.
     */
    private View createRouteView(final Context context, final ShuttleRoute shuttleRoute) {
        final View view = LayoutInflater.from(context).inflate(R.layout.map_category_bottom_shuttle_station, null);
        final TextView title = (TextView) view.findViewById(R.id.shuttlestation_content);
        //line_time
        TextView line_time=(TextView) view.findViewById(R.id.shuttle_content);

        //判断shuttleRoute.duration  是否为空 为空只加载shuttleRoute.getTimeLable()  不为空加上
        if(TextUtils.isEmpty(shuttleRoute.duration)){
            // With an empty or null duration only the formatted time label is shown; otherwise the
            // duration is appended in brackets, e.g. duration "20 min" gives the driving-time text
            // followed by "(20 min)".
            line_time.setText(context.getString(R.string.shuttle_driving_time,shuttleRoute.getTimeLable()));
        }else{
            line_time.setText(context.getString(R.string.shuttle_driving_time,shuttleRoute.getTimeLable())+"("+shuttleRoute.duration+")");
        }

        // The title is made visible on every row this method builds.
        title.setVisibility(View.VISIBLE);

        final String promotion = context.getString(R.string.promotion_to);
        // Title reads source station, the promotion string and target station, each joined by two
        // spaces.
        title.setText(shuttleRoute.sourceStation + "  " + promotion + "  " + shuttleRoute.targetStation);
        return view;
    }

    // 按公交公司设置背景的线路编号视图
    private TextView createRouteView(final Context context, final BusRoute busRoute) {
        TextView view = new TextView(context);
        view.setText(busRoute.code);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(ContextCompat.getColor(context, R.color.white));
        int background;
        if (busRoute.company.equals("TRANSMAC")) {
            background = R.drawable.bus_transmac_bg;
        } else if (busRoute.company.equals("NEW_ERA")) {
            background = R.drawable.bus_newera_bg;
        } else if (busRoute.company.equals("TCM")) {
            background = R.drawable.bus_tcm_bg;
        } else {
            return view;
        }
        view.setBackgroundResource(background);
        return view;
    }

    ///////////////////////////////////////////////////////////////////////////
    // 普通巴士
    ///////////////////////////////////////////////////////////////////////////
    public class BusHolder extends RecyclerView.ViewHolder {
        /**
         * Views of the layout_bus_item row (type 0), looked up once when the holder is created.
         */
        public TextView bus_tv_code;
        public TextView bus_tv_sourceStation;
        public TextView bus_tv_targetStation;
        public TextView bus_tv_Time;
        public ImageView bus_icon_trip;
        public TextView bus_tv_stopcounts;

        public BusHolder(View itemView) {
            super(itemView);
            bus_tv_code=itemView.findViewById(R.id.bus_tv_code);
            bus_tv_sourceStation=itemView.findViewById(R.id.bus_tv_sourceStation);
            bus_tv_targetStation=itemView.findViewById(R.id.bus_tv_targetStation);
            bus_tv_Time=itemView.findViewById(R.id.bus_tv_Time);
            bus_icon_trip=itemView.findViewById(R.id.bus_icon_trip);
            bus_tv_stopcounts = itemView.findViewById(R.id.bus_tv_stopcounts);

        }
    }
    ///////////////////////////////////////////////////////////////////////////
    // 普通巴士路线
    ///////////////////////////////////////////////////////////////////////////
    public class BuslistHolder extends RecyclerView.ViewHolder {
        /**
         * Views of the layout_bus_list_item row (type 2); this row has no time view, so binding
         * sets no time for it.
         */
        public TextView bus_tv_code;
        public TextView bus_tv_sourceStation;
        public TextView bus_tv_targetStation;
        public ImageView bus_icon_trip;
        public TextView bus_tv_stopcounts;
        public BuslistHolder(View itemView) {
            super(itemView);
            bus_tv_code=itemView.findViewById(R.id.bus_tv_code);
            bus_tv_sourceStation=itemView.findViewById(R.id.bus_tv_sourceStation);
            bus_tv_targetStation=itemView.findViewById(R.id.bus_tv_targetStation);
            bus_icon_trip=itemView.findViewById(R.id.bus_icon_trip);
            bus_tv_stopcounts = itemView.findViewById(R.id.bus_tv_stopcounts);

        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // 路线巴士
    ///////////////////////////////////////////////////////////////////////////
    public class BusRouteHolder extends RecyclerView.ViewHolder {
        /**
         * Views of the route row (type 3), which shows time and stop count like type 0 but with
         * the trip icon in its own ImageView.
         */
        public TextView bus_tv_code;
        public TextView bus_tv_sourceStation;
        public TextView bus_tv_targetStation;
        public ImageView bus_icon_trip;
        public TextView bus_tv_Time;
        public TextView bus_tv_stopcounts;

        public BusRouteHolder(View itemView) {
            super(itemView);

            bus_icon_trip=itemView.findViewById(R.id.bus_icon_trip);
            bus_tv_code=itemView.findViewById(R.id.bus_tv_code);
            bus_tv_sourceStation=itemView.findViewById(R.id.bus_tv_sourceStation);
            bus_tv_targetStation=itemView.findViewById(R.id.bus_tv_targetStation);
            bus_tv_Time=itemView.findViewById(R.id.bus_tv_Time);
            bus_tv_stopcounts = itemView.findViewById(R.id.bus_tv_stopcounts);

        }
    }


    //创建ViewHolder，返回每一项的布局
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each handled view type replaces this with the holder built for its layout.
        RecyclerView.ViewHolder holder = null;
        //创建viewholder
            switch (viewType) {
                case 0:
                    // Inflating against parent with attachToRoot false gives the row the parent's
                    // layout params while leaving it to the RecyclerView to attach it.
                    View view_bus = LayoutInflater.from(context).inflate(R.layout.layout_bus_item, parent, false);
                    holder = new BusHolder(view_bus);
                    break;

                case 1:
                    View view_shuttle = LayoutInflater.from(context).inflate(R.layout.layout_shuttle_item, parent, false);
                    holder = new ShuttleHolder(view_shuttle);
                    break;
                case 2:
                    View view_list = LayoutInflater.from(context).inflate(R.layout.layout_bus_list_item, parent, false);
                    holder = new BuslistHolder(view_list);
                    break;
                case 3:
                    View view_routebus = LayoutInflater.from(context).inflate(R.layout.map_themtaic_bus_route_item, parent, false);
                    holder = new BusRouteHolder(view_routebus);
                    break;

            }

        return holder;
    }

    //绑定 ViewHolder，例如 TextView、ImageView 的赋值
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // 如果有传递 OnItemClickLitener 实例过来
        if (mOnItemClickLitener != null) {
            // A new listener replaces the previous one on each bind; it reports the position
            // captured at bind time, not the holder's current position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickLitener.onItemClick(holder.itemView,position);
                    }
                    });
                }
        BeanStationDetail beanStationDetail= list.get(position);
        // The type is read again from the same item, so each cast below matches the holder that
        // onCreateViewHolder built for that type.
        int type = getItemViewType(position);
        switch (type) {
            case 0:
                BusHolder holderBus = (BusHolder) holder;
                holderBus.bus_tv_code.setText(beanStationDetail.getCode());
                holderBus.bus_tv_sourceStation.setText(beanStationDetail.getSourceStation());
                holderBus.bus_tv_targetStation.setText(beanStationDetail.getTargetStation());
                // Holders are reused, so the icon from an earlier item is cleared first; otherwise
                // it would remain when the trip route is empty or unmatched.
                holderBus.bus_tv_targetStation.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                // ONEWAY, LOOP and REPEATEDLY each put their icon to the left of the target
                // station; any other value leaves no icon.
                if(!TextUtils.isEmpty(beanStationDetail.getTripRoute())){
                    switch (beanStationDetail.getTripRoute()){
                        case "ONEWAY":
                            holderBus.bus_tv_targetStation.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bus_one_way_icon,
                                    0,
                                    0, 0);
                            break;
                        case"LOOP":
                            holderBus.bus_tv_targetStation.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bus_cycle_icon,
                                    0,
                                    0, 0);
                            break;
                        case"REPEATEDLY":
                            holderBus.bus_tv_targetStation.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bus_back_forth_icon,
                                    0,
                                    0, 0);
                            break;
                            default:break;
                    }
                }
                // Same time text rule as createRouteView: the duration is added in brackets only
                // when it is not empty.
                if(TextUtils.isEmpty(beanStationDetail.getDuration())){
                    holderBus.bus_tv_Time.setText(context.getString(R.string.shuttle_driving_time,beanStationDetail.getTimeLable()));
                }else{
                    holderBus.bus_tv_Time.setText( context.getString(R.string.shuttle_driving_time,beanStationDetail.getTimeLable())+"("+beanStationDetail.getDuration()+")");
                }

                //stopcounts 为空不设置
                if (TextUtils.isEmpty(beanStationDetail.getStopcounts())){
                    // Visibility is set in both branches because a reused holder may still carry
                    // the state of an earlier item.
                    holderBus. bus_tv_stopcounts.setVisibility(View.GONE);
                }else {
                    holderBus. bus_tv_stopcounts.setVisibility(View.VISIBLE);
                    //x 表示即到站
                    if (beanStationDetail.getStopcounts().equals("x")){
                        holderBus.bus_tv_stopcounts.setText(context.getString(R.string.Soon_arrive));
                    }else  if (beanStationDetail.getStopcounts().equals("n")){       //n 表示没有发车
                        holderBus.bus_tv_stopcounts.setText(context.getString(R.string.Hasn_departure));
                    }else  if (beanStationDetail.getStopcounts().equals("0")){         //0 表示已到站
                        holderBus.bus_tv_stopcounts.setText(context.getString(R.string.Arrived));
                    }else{
                        // Any other value is shown as the count with the "站" suffix, e.g. "3"
                        // gives "3站".
                        holderBus.bus_tv_stopcounts.setText(beanStationDetail.getStopcounts()+"站");
                    }
                }
                break;
            case 1:
                ShuttleHolder holderShuttle = (ShuttleHolder) holder;
                // A reused holder still contains the rows of an earlier item, so they are removed
                // before adding; without this, routes would pile up on each rebind.
                holderShuttle.shuttle_layout.removeAllViews();
                // With no route list the block stays empty.
                if (beanStationDetail.getSourceRoutes() != null) {
                    final int count = beanStationDetail.getSourceRoutes().size();
                    for (int i = 0; i < count; ++i) {
                       final ShuttleRoute shuttleRoute = beanStationDetail.getSourceRoutes().get(i);
                        //add view
                        View view = createRouteView(context, shuttleRoute);
                        holderShuttle.shuttle_layout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        // A divider goes only between rows: 3 routes give row, line, row, line,
                        // row, five children in all.
                        if (i < count - 1) {
                            //add line
                            View line = new View(context);
                            line.setBackgroundColor(ContextCompat.getColor(context, R.color.lineColor));
                            // The divider height is 1dp, converted to pixels by
                            // DensityUtils.dip2px.
                            holderShuttle.shuttle_layout.addView(line, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(context, 1.0F)));
                            }
                    }

                }
                break;
            case 2:
                BuslistHolder holderList = (BuslistHolder) holder;
                // Unlike type 0, the code here gets the "路" suffix, e.g. "33" becomes "33路".
                holderList.bus_tv_code.setText(beanStationDetail.getCode()+"路");
                holderList.bus_tv_sourceStation.setText(beanStationDetail.getSourceStation());
                holderList.bus_tv_targetStation.setText(beanStationDetail.getTargetStation());
                // Cleared first so a recycled row with an empty or unmatched trip route shows no
                // icon from an earlier item.
                holderList.bus_icon_trip.setImageDrawable(null);
                if(!TextUtils.isEmpty(beanStationDetail.getTripRoute())){
                    switch (beanStationDetail.getTripRoute()){
                        case "ONEWAY":
                            holderList.bus_icon_trip.setImageResource(R.drawable.bus_one_way_grey_icon);
                            break;
                        case"LOOP":
                            holderList.bus_icon_trip.setImageResource(R.drawable.bus_cycle_grey_icon);
                            break;
                        case"REPEATEDLY":
                            holderList.bus_icon_trip.setImageResource(R.drawable.bus_back_forth_igrey_con);
                            break;
                            default:break;
                    }
                }

                //stopcounts 为空不设置
                if (TextUtils.isEmpty(beanStationDetail.getStopcounts())){
                    holderList. bus_tv_stopcounts.setVisibility(View.GONE);
                }else {
                    holderList. bus_tv_stopcounts.setVisibility(View.VISIBLE);
                    //x 表示即到站
                    if (beanStationDetail.getStopcounts().equals("x")){
                        holderList.bus_tv_stopcounts.setText(context.getString(R.string.Soon_arrive));
                        //n 表示没有发车
                    }else  if (beanStationDetail.getStopcounts().equals("n")){
                        holderList.bus_tv_stopcounts.setText(context.getString(R.string.Hasn_departure));
                        //0 表示已到站
                    }else  if (beanStationDetail.getStopcounts().equals("0")){
                        holderList.bus_tv_stopcounts.setText(context.getString(R.string.Arrived));
                    }else{
                        holderList.bus_tv_stopcounts.setText(beanStationDetail.getStopcounts()+"站");
                    }
                }
                break;
            // Same steps as type 2, except for coloured trip icons and the time line added as in
            // type 0.
            case 3:
                BusRouteHolder holderRouteBus = (BusRouteHolder) holder;
                holderRouteBus.bus_tv_code.setText(beanStationDetail.getCode()+"路");
                holderRouteBus.bus_tv_sourceStation.setText(beanStationDetail.getSourceStation());
                holderRouteBus.bus_tv_targetStation.setText(beanStationDetail.getTargetStation());
                holderRouteBus.bus_icon_trip.setImageDrawable(null);
                if(!TextUtils.isEmpty(beanStationDetail.getTripRoute())){
                    switch (beanStationDetail.getTripRoute()){
                        case "ONEWAY":
                            holderRouteBus.bus_icon_trip.setImageResource(R.drawable.bus_one_way_icon);
                            break;
                        case"LOOP":
                            holderRouteBus.bus_icon_trip.setImageResource(R.drawable.bus_cycle_icon);
                            break;
                        case"REPEATEDLY":
                            holderRouteBus.bus_icon_trip.setImageResource(R.drawable.bus_back_forth_icon);
                            break;
                        default:break;
                    }
                }

                if(TextUtils.isEmpty(beanStationDetail.getDuration())){
                    holderRouteBus.bus_tv_Time.setText(context.getString(R.string.shuttle_driving_time,beanStationDetail.getTimeLable()));
                }else{
                    holderRouteBus.bus_tv_Time.setText( context.getString(R.string.shuttle_driving_time,beanStationDetail.getTimeLable())+"("+beanStationDetail.getDuration()+")");
                }

                //stopcounts 为空不设置
                if (TextUtils.isEmpty(beanStationDetail.getStopcounts())){
                    holderRouteBus. bus_tv_stopcounts.setVisibility(View.GONE);
                }else {
                    holderRouteBus. bus_tv_stopcounts.setVisibility(View.VISIBLE);
                    //x 表示即到站
                    if (beanStationDetail.getStopcounts().equals("x")){
                        holderRouteBus.bus_tv_stopcounts.setText(context.getString(R.string.Soon_arrive));
                        //n 表示没有发车
                    }else  if (beanStationDetail.getStopcounts().equals("n")){
                        holderRouteBus.bus_tv_stopcounts.setText(context.getString(R.string.Hasn_departure));
                        //0 表示已到站
                    }else  if (beanStationDetail.getStopcounts().equals("0")){
                        holderRouteBus.bus_tv_stopcounts.setText(context.getString(R.string.Arrived));
                    }else{
                        holderRouteBus.bus_tv_stopcounts.setText(beanStationDetail.getStopcounts()+"站");
                    }
                }
                break;
        }
    }



    //定义 RecyclerView 的数据数量
    @Override
    public int getItemCount() {
        // Counts every item in the stored list, whatever its view type.
        return list.size();
    }



    // 点击事件回调接口
    public interface OnItemClickLitener {
        /**
         * Receives the clicked row's view and the position it had when it was bound.
         */
        void onItemClick(View view, int position);
    }

    //设置recyclerview监听器
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        // Only rows bound after this call get the listener; rows already shown keep none until
        // they are bound again.
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

}
