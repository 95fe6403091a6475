package com.lannoro.yp.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.amap.api.services.route.RouteSearch;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.cache.DiskCacheHelper;
import com.lannoro.yp.cache.RxSubscriber;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.map.CustomMapActivity;
import com.lannoro.yp.map.cluster.ClusterClickListener;
import com.lannoro.yp.model.BeanSignin;
import com.lannoro.yp.model.Location;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.lang.reflect.Type;
import java.util.List;
import org.json.JSONObject;

/**
 * Map screen; builds the navigation panel in the bottom layout, wires its
 * route-mode and start buttons, and checks for pending map-navigation tasks.
 */
public class HomeMapActivity extends CustomMapActivity
        implements ClusterClickListener, RouteSearch.OnRouteSearchListener {

    private LayoutInflater mLayoutInflater;
    RelativeLayout navi_content_layout;
    TextView navi_tv_dur,navi_tv_dis;
    // For the bottom panel layout
    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout mSlidingUpPanelLayout;

    // For the bus result panel
    @BindView(R.id.bottom_layout)
    FrameLayout mBottomLayout;
    RecyclerView mBusResultList;

    private RouteSearch mRouteSearch;

    RouteSearch.FromAndTo fromAndTo;
    private int selectedPos = -1;
    @BindView(R.id.navi_iv_go)
    ImageView navi_iv_go;

    private Location startLocation, endLocation;
    // 1 公交 0 行走
    private int Gpstype = 1;
    private ResourceApi mResourceApi;
    private Location endLocation_ = new Location();

    /**
     * Builds the navigation panel for a route from StartName to EndName. i selects the mode: 0 is
     * walking and any other value is bus. The panel replaces whatever the bottom layout held
     * before.
     */
    public void initNavi(String StartName,String EndName, int i)
    {
        Gpstype = i;

        // Clears the previous route and stops the timer before the new panel is shown.
        clearMap();
        stopTimer();

        mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
        // Emptied first so repeated calls never stack panels.
        mBottomLayout.removeAllViews();
        mBottomLayout.setVisibility(View.VISIBLE);
        hideBottomPanel();

        @SuppressLint("InflateParams") View customView = mLayoutInflater.inflate(R.layout.home_map_navi, null);
        TextView navi_tv_since = customView.findViewById(R.id.navi_tv_since);
        TextView navi_tv_destination = customView.findViewById(R.id.navi_tv_destination);
        navi_tv_dur = customView.findViewById(R.id.navi_tv_dur);
        navi_tv_dis =  customView.findViewById(R.id.navi_tv_dis);
        navi_content_layout =  customView.findViewById(R.id.navi_content_layout);

        final LinearLayout navi_ll_walking = customView.findViewById(R.id.navi_ll_walking);
        final LinearLayout navi_ll_bus = customView.findViewById(R.id.navi_ll_bus);
        final LinearLayout navi_layot_since = customView.findViewById(R.id.navi_layot_since);

        final ImageView navi_iv_walking = customView.findViewById(R.id.navi_iv_walking);
        final ImageView navi_iv_bus = customView.findViewById(R.id.navi_iv_bus);
        // This local, not the bound field, is the button inside the inflated panel, and the
        // listener below is attached to it.
        final ImageView navi_iv_go = customView.findViewById(R.id.navi_iv_go);
        // The underline marks the start name as tappable.
        navi_tv_since.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        navi_tv_since.setText(StartName);
        navi_tv_destination.setText(EndName);

        navi_iv_go.setImageResource(CustomApplication.isEN() ? R.drawable.home_map_off_en : R.drawable.home_map_off_tc);

        mBusResultList = customView.findViewById(R.id.bus_result_list);
        mBottomLayout.addView(customView);
        navi_iv_go.setVisibility(View.VISIBLE);

        // Any nonzero mode shows the bus result list; 0 shows the walking duration and distance.
        if(i != 0) {
            navi_content_layout.setVisibility(View.GONE);
            mBusResultList.setVisibility(View.VISIBLE);
            navi_iv_walking.setImageResource(R.drawable.navi_walking_icon_nor);
            navi_iv_bus.setImageResource(R.drawable.navi_bus_icon_focused);

        }else {
            navi_content_layout.setVisibility(View.VISIBLE);
            mBusResultList.setVisibility(View.GONE);

            navi_iv_walking.setImageResource(R.drawable.navi_walking_icon_focused);
            navi_iv_bus.setImageResource(R.drawable.navi_bus_icon_nor);
        }

        // Zero coordinates mark endLocation_ as unset, so the go button passes endLocation
        // instead.
        endLocation_.latitude = 0;
        endLocation_.longitude = 0;
        navi_ll_walking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks do nothing until mRouteSearch has been assigned.
                if(mRouteSearch != null) {
                    selectedPos = -1;
                    Gpstype = 0;
                    // Switching to walking resets endLocation_ to unset and selectedPos to -1, its
                    // starting value.
                    endLocation_.latitude = 0;
                    endLocation_.longitude = 0;

                    RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo, 0);
                    mRouteSearch.calculateWalkRouteAsyn(query);
                    navi_iv_walking.setImageResource(R.drawable.navi_walking_icon_focused);
                    navi_iv_bus.setImageResource(R.drawable.navi_bus_icon_nor);

                    navi_iv_go.setVisibility(View.VISIBLE);

                    navi_content_layout.setVisibility(View.VISIBLE);
                    mBusResultList.setVisibility(View.GONE);
                }
            }
        });

        navi_ll_bus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mRouteSearch != null) {
                    Gpstype = 1;
                    // Bus routes are queried within the city passed here.
                    RouteSearch.BusRouteQuery query = new RouteSearch.BusRouteQuery(fromAndTo, 0, "澳门", 0);
                    mRouteSearch.calculateBusRouteAsyn(query);
                    navi_iv_walking.setImageResource(R.drawable.navi_walking_icon_nor);
                    navi_iv_bus.setImageResource(R.drawable.navi_bus_icon_focused);
                    navi_iv_go.setVisibility(View.VISIBLE);

                    navi_content_layout.setVisibility(View.GONE);
                    mBusResultList.setVisibility(View.VISIBLE);
                }
            }
        });

        navi_iv_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button does nothing unless both start and end locations are set.
                if(startLocation != null && endLocation != null) {
                    Intent intent = new Intent(HomeMapActivity.this, MapActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("com.lannoro.yp.StartPoint", startLocation);
                    bundle.putSerializable("com.lannoro.yp.EndPoint", endLocation);
                    bundle.putSerializable("com.lannoro.yp.EndPoint", endLocation_.longitude > 0 && endLocation.latitude > 0 ? endLocation_ : endLocation);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });

        navi_layot_since.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HomeMapActivity.this, MapGpsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("com.lannoro.yp.StartPoint", startLocation);
                bundle.putSerializable("com.lannoro.yp.EndPoint", endLocation);
                // Both start views open the same screen with the current mode, so it matches the
                // selected walking or bus tab.
                bundle.putString("StartName", StartName);
                bundle.putString("EndName", EndName);
                bundle.putInt("type", Gpstype);
                intent.putExtras(bundle);
                // The result comes back through onActivityResult with request code 101.
                startActivityForResult(intent, 101);
            }
        });

        navi_tv_since.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HomeMapActivity.this, MapGpsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("com.lannoro.yp.StartPoint", startLocation);
                bundle.putSerializable("com.lannoro.yp.EndPoint", endLocation);
                bundle.putString("StartName", StartName);
                bundle.putString("EndName", EndName);
                bundle.putInt("type", Gpstype);
                intent.putExtras(bundle);
                startActivityForResult(intent, 101);
            }
        });

        // Runs only when UserInfos has at least one entry; the cache key is tied to the first
        // user's member id.
        if(CustomApplication.getInstance().UserInfos.size() > 0){
            DiskCacheHelper.getString(HomeMapActivity.this, "task_apply"+CustomApplication.getInstance().UserInfos.get(0).getMemberId(), new RxSubscriber<String>() {
                @Override
                public void onComplete() {

                }

                @Override
                public void onValue(String value) {
                    if (!TextUtils.isEmpty(value)) {
                        // The cached string holds a JSON list of BeanSignin before the first "&"
                        // and a second part after it; only the first part is parsed, and the
                        // second is written back unchanged.
                        final String[] volues = value.split("&");
                        final Gson gson = new Gson();
                        Type type = new TypeToken<List<BeanSignin>>() {
                        }.getType();
                        final List<BeanSignin> list = gson.fromJson(volues[0], type);
                        if(list != null) {
                            MyLog.e("有任务", "=========");
                            if (list.size() > 0) {
                                for (int i = 0; i < list.size(); i++) {
                                    if (list.get(i).getCode().equals("MAPNAVIGATION")) {
                                        final int finalI = i;
                                        // Sends one apply request for each MAPNAVIGATION entry in
                                        // the cached list.
                                        mResourceApi.getTaskApply(token,list.get(i).getCode(),String.valueOf(1), new JSONObjectCallback() {
                                            @Override
                                            public void onError(Throwable e) {

                                            }

                                            @Override
                                            public void onResponse(JSONObject response) {
                                                MyLog.e("response", "====积分======" + response);
                                                // Counts as applied only when success is true and
                                                // errorCode is 0; a missing errorCode reads as 0.
                                                if (response.optBoolean("success", false) && response.optInt("errorCode") == 0) {
                                                    // Tasks with taskType 1 stay in the cache, so they
                                                    // are applied again on every later call; any other
                                                    // type is removed once the server accepts it.
                                                    if(list.get(finalI).taskType != 1) {
                                                        list.remove(finalI);
                                                        String astr = gson.toJson(list);
                                                        // Rewrites the cache in the same "list&rest" shape
                                                        // that onValue splits.
                                                        DiskCacheHelper.putString(HomeMapActivity.this, "task_apply"+CustomApplication.getInstance().UserInfos.get(0).getMemberId(), astr+"&"+volues[1]);
                                                    }
                                                }
                                            }
                                        });
                                    }
                                }
                            }
                        }
                    }
                }
            });
        }
    }



}
