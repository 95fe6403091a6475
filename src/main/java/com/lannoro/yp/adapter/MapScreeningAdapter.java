/*
 * Binds a mixed list of map search results to a RecyclerView, choosing one of eleven row layouts
 * from each result's type string. getItemViewType turns the type string into a view-type number,
 * onCreateViewHolder inflates the layout and holder for that number, and onBindViewHolder fills
 * the holder. Most values come from the nested bean returned by getmBeanSearch; the themed route
 * and fallback rows read the result's own fields when that bean is null. Bus station rows build a
 * nested route-detail list on every bind, and some rows start a web view or the home map
 * themselves. Row, navigation and selection clicks go out through three listener interfaces, each
 * called with the position the row was bound at.
 */
package com.lannoro.yp.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.HomeMapActivity;
import com.lannoro.yp.activity.IntentBuilder;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanSearch;
import com.lannoro.yp.model.BeanStationDetail;
import com.lannoro.yp.model.BusRoute;
import com.lannoro.yp.model.ShuttleRoute;
import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * One adapter serves every search result type, so the number returned by getItemViewType, the
 * layout inflated in onCreateViewHolder and the holder cast in onBindViewHolder must all agree for
 * each type.
 */
public class MapScreeningAdapter extends RecyclerView.Adapter {

    /**
     * Whole-row click callback. It is read during binding, so only rows bound after it is set get
     * a click handler.
     */
    private OnItemClickLitener mOnItemClickLitener;

    /**
     * Callback for the navigation area of a row: the navi layout or button, depending on the
     * holder.
     */
    private OnItemNaviClickLitener mOnItemNaviClickLitener;

    /**
     * Callback used in three places: the expand area of bus and themed bus station rows, and the
     * select toggle of real-time pavement rows in the fallback layout.
     */
    private OnItemSelecedClickLitener mOnItemSelecedClickLitener;

    /**
     * Used to inflate layouts, load images with Glide, read string resources and start activities
     * from click handlers.
     */
    private Context context;

    /**
     * The adapter keeps this list reference and does not copy it, so changes the caller makes to
     * the list show up on the next bind or refresh.
     */
    private List<BeanSearch> list;

    /**
     * Stores both arguments. Listeners are attached separately through the setters and are read at
     * bind time.
     */
    public MapScreeningAdapter(Context context, List<BeanSearch> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Maps the result's type string to the view types handled in onCreateViewHolder and
     * onBindViewHolder. Matching is exact and case-sensitive, so "busStation" gives 2 while
     * "BusStation" gives 99. Any type not listed, such as "tradingArea", "building" or
     * "realTimePavement", falls to 99 and uses the fallback layout. That layout then separates
     * these types again by their string.
     */
    @Override
    public int getItemViewType(int position) {
        BeanSearch mBeanSearch = list.get(position);
        switch (mBeanSearch.getType()) {
            case "wifiStation":
                return 0;
            case "shuttleStation":
                return 1;
            case "busStation":
                return 2;
            case "promotion":
                return 3;
            case "carPark":
                return 4;
            case "busRoute":
                return 5;
            case "even":
                return 6;
            case "ThemtaicbusStation":
                return 7;
            case "ThemtaicbusRoute":
                return 8;
            case "SugbusRoute":
                return 9;
            // 99 is the catch-all. It must stay a case in onCreateViewHolder, or rows with unknown
            // types would get no holder.
            default:
                return 99;
        }
    }

    /**
     * Replaces the list reference and redraws every row. notifyDataSetChanged is used because no
     * diff of the old and new lists is made.
     */
    public void initDatas(List<BeanSearch> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Fills one row. The view type is taken again from the same list entry, so the cast on each
     * case matches the holder made in onCreateViewHolder. Each branch sets text, visibility and
     * images from the result. Where a branch returns early, the rest of the holder is left
     * untouched. Click handlers close over the position passed in and report that position to the
     * listeners.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The row handler is only attached when a listener exists at bind time. With no listener,
        // a recycled row keeps whatever handler it already had.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(holder.itemView, position);
                }
            });
        }

        // The entry is final because the anonymous click handlers below read it, for example the
        // map launch in the themed bus station branch.
        final BeanSearch mBeanSearch = list.get(position);

        switch (getItemViewType(position)) {
            case 0:
                // Wifi station row.
                final WifiHolder wifiHolder = (WifiHolder) holder;

                // Without a nested bean there is nothing to show, so the row is left as it is.
                if (mBeanSearch.getmBeanSearch() == null) {
                    return;
                }

                // A non-null photo list shows the first photo. A null list hides the icon, so a
                // recycled row does not keep an old image.
                if (mBeanSearch.getmBeanSearch().getPhotos() != null) {
                    wifiHolder.wifi_iv_icon.setVisibility(View.VISIBLE);
                    Glide.with(context).load(mBeanSearch.getmBeanSearch().getPhotos().get(0)).asBitmap().into(wifiHolder.wifi_iv_icon);
                } else {
                    wifiHolder.wifi_iv_icon.setVisibility(View.GONE);
                }

                // The type label is wrapped in full-width parentheses, for example a type name of
                // Wifi becomes "（Wifi）".
                wifiHolder.wifi_tv_type.setText("（" + mBeanSearch.getTypeName() + "）");
                // Names are numbered from one. At position 0 with name "Central", the text is
                // "1.Central".
                wifiHolder.wifi_tv_name.setText((position + 1) + "." + mBeanSearch.getmBeanSearch().getName());
                wifiHolder.wifi_tv_address.setText(mBeanSearch.getmBeanSearch().getAddress());
                // The distance text and the navigation area appear or disappear together. An empty
                // distance hides both, which removes the way to navigate from this row.
                if (!TextUtils.isEmpty(mBeanSearch.getmBeanSearch().distance)) {
                    wifiHolder.wifi_tv_distance.setVisibility(View.VISIBLE);
                    wifiHolder.wifi_ll_navi.setVisibility(View.VISIBLE);
                    wifiHolder.wifi_tv_distance.setText(mBeanSearch.getmBeanSearch().distance);
                } else {
                    wifiHolder.wifi_ll_navi.setVisibility(View.GONE);
                    wifiHolder.wifi_tv_distance.setVisibility(View.GONE);
                }

                // The navi callback gets the navi layout as its view, not the whole row, so the
                // caller can tell it apart from a row click.
                if (mOnItemNaviClickLitener != null) {
                    wifiHolder.wifi_ll_navi.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnItemNaviClickLitener.onItemClick(wifiHolder.wifi_ll_navi, position);
                        }
                    });
                }

                break;
            case 1:
                // Shuttle station row.
                final ShuttleHolder shuttleHolder = (ShuttleHolder) holder;

                if (mBeanSearch.getmBeanSearch() == null) {
                    return;
                }

                // Image order for this row: a non-empty logo first, then the first photo, and
                // otherwise the icon is hidden.
                if (!TextUtils.isEmpty(mBeanSearch.getmBeanSearch().getLogo())) {
                    shuttleHolder.shuttle_iv_icon.setVisibility(View.VISIBLE);
                    Glide.with(context).load(mBeanSearch.getmBeanSearch().getLogo()).asBitmap().into(shuttleHolder.shuttle_iv_icon);
                } else if (mBeanSearch.getmBeanSearch().getPhotos() != null) {
                    shuttleHolder.shuttle_iv_icon.setVisibility(View.VISIBLE);
                    Glide.with(context).load(mBeanSearch.getmBeanSearch().getPhotos().get(0)).asBitmap().into(shuttleHolder.shuttle_iv_icon);
                } else {
                    shuttleHolder.shuttle_iv_icon.setVisibility(View.GONE);
                }

                // Numbered name, as in the wifi row.
                shuttleHolder.shuttle_tv_name.setText((position + 1) + "." + mBeanSearch.getmBeanSearch().getName());
                if (!TextUtils.isEmpty(mBeanSearch.getmBeanSearch().distance)) {
                    shuttleHolder.shuttle_tv_distance.setVisibility(View.VISIBLE);
                    shuttleHolder.shuttle_ll_navi.setVisibility(View.VISIBLE);
                    shuttleHolder.shuttle_tv_distance.setText(mBeanSearch.getmBeanSearch().distance);
                } else {
                    shuttleHolder.shuttle_ll_navi.setVisibility(View.GONE);
                    shuttleHolder.shuttle_tv_distance.setVisibility(View.GONE);
                }
                // The station container is cleared before routes are added, so a recycled row does
                // not pile up lines from an earlier item.
                shuttleHolder.shuttle_station_layout.removeAllViews();
                // A null route list leaves the container empty.
                if (mBeanSearch.getmBeanSearch().sourceRoutes != null) {
                    int size = mBeanSearch.getmBeanSearch().sourceRoutes.size();
                    for (int i = 0; i < size; i++) {
                        // Only the first two routes are shown. With five routes, indexes 0 and 1
                        // are inflated and the loop skips 2 to 4.
                        if (i < 2) {
                            ShuttleRoute mShuttleRoute = mBeanSearch.getmBeanSearch().sourceRoutes.get(i);
                            View view = createRouteView(context, mShuttleRoute);
                            shuttleHolder.shuttle_station_layout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        }
                    }
                }

                if (mOnItemNaviClickLitener != null) {
                    shuttleHolder.shuttle_ll_navi.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnItemNaviClickLitener.onItemClick(shuttleHolder.shuttle_ll_navi, position);
                        }
                    });
                }

                break;
            case 2:
                // Bus station row. It shows route chips, a collapsible list of route details, and
                // a navigation area.
                final BusHolder busHolder = (BusHolder) holder;

                if (mBeanSearch.getmBeanSearch() == null) {
                    return;
                }

                // Same image order as the shuttle row: logo, then first photo, then hidden.
                if (!TextUtils.isEmpty(mBeanSearch.getmBeanSearch().getLogo())) {
                    busHolder.bus_iv_icon.setVisibility(View.VISIBLE);
                    Glide.with(context).load(mBeanSearch.getmBeanSearch().getLogo()).asBitmap().into(busHolder.bus_iv_icon);
                } else if (mBeanSearch.getmBeanSearch().getPhotos() != null) {
                    busHolder.bus_iv_icon.setVisibility(View.VISIBLE);
                    Glide.with(context).load(mBeanSearch.getmBeanSearch().getPhotos().get(0)).asBitmap().into(busHolder.bus_iv_icon);
                } else {
                    busHolder.bus_iv_icon.setVisibility(View.GONE);
                }

                // Title is position, code and name. At position 2 with code "A1" and name "Plaza",
                // it reads "3.A1/Plaza".
                busHolder.bus_tv_name.setText((position + 1) + "." + mBeanSearch.getmBeanSearch().getCode() + "/" + mBeanSearch.getmBeanSearch().getName());

                if (!TextUtils.isEmpty(mBeanSearch.getmBeanSearch().distance)) {
                    busHolder.bus_tv_distance.setVisibility(View.VISIBLE);
                    busHolder.bus_navi_layout.setVisibility(View.VISIBLE);
                    busHolder.bus_tv_distance.setText(mBeanSearch.getmBeanSearch().distance);
                } else {
                    busHolder.bus_navi_layout.setVisibility(View.GONE);
                    busHolder.bus_tv_distance.setVisibility(View.GONE);
                }

                // The chip row is cleared each bind, so chips do not pile up when a holder is
                // reused.
                busHolder.bus_route_layout.removeAllViews();
                // With a null route list, no chips are added and the details list keeps any
                // adapter from an earlier bind.
                if (mBeanSearch.getmBeanSearch().routes != null) {
                    // Detail entries built from the routes. It is final because the nested
                    // adapter's click handler looks entries up by position.
                    final List<BeanStationDetail> bus_li = new ArrayList<>();
                    // Each route adds one chip to the chip row and one entry to the detail list,
                    // in the same order, so chip i and detail entry i describe the same route.
                    for (final BusRoute route : mBeanSearch.getmBeanSearch().routes) {
                        View view = createRouteView(context, route);
                        // A chip click opens a web view titled with the route code at the route's
                        // own url. This does not go through the adapter's listeners.
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                IntentBuilder.startWebViewActivity(context, route.code, route.url, null, "", true, true);
                            }
                        });
                        // Each chip is 50dp wide, converted to pixels for the device, and as tall
                        // as its text.
                        busHolder.bus_route_layout.addView(view, new ViewGroup.LayoutParams(DensityUtils.dip2px(context, 50), ViewGroup.LayoutParams.WRAP_CONTENT));

                        // Copies the route's fields into a detail bean for the nested BusAdapter.
                        BeanStationDetail beanStationDetail = new BeanStationDetail();
                        // View type 2 is given to entries from a bus station. The themed bus
                        // station branch uses 3 for the same kind of entry.
                        beanStationDetail.setViewType(2);
                        beanStationDetail.setCode(route.code);
                        beanStationDetail.setFirstTime(route.firstTime);
                        beanStationDetail.setLastTime(route.lastTime);
                        beanStationDetail.setTripRoute(route.tripRoute);
                        beanStationDetail.setStopcounts(route.stopcounts);
                        // A source station string that parses as a JSON object gives its name and
                        // url to the entry. Any other non-empty string is used as the name as it
                        // is, and the url is left alone.
                        if (!TextUtils.isEmpty(route.sourceStation)) {
                            BaseBean baseBean = JSONUtils.getJSONObject(route.sourceStation);
                            if (baseBean != null) {
                                BeanStationDetail stationDetail = new BeanStationDetail(baseBean);
                                beanStationDetail.setSourceStation(stationDetail.getName());
                                beanStationDetail.setUrl(stationDetail.getUrl());
                            } else {
                                beanStationDetail.setSourceStation(route.sourceStation);
                            }
                        }
                        // The target is read after the source, so its url wins. For example, if
                        // both parse, the target's url replaces the source's. If the target does
                        // not parse, route.url replaces any url taken from the source. If the
                        // target is empty, the url from the source, if any, stays.
                        if (!TextUtils.isEmpty(route.targetStation)) {
                            BaseBean baseBean = JSONUtils.getJSONObject(route.targetStation);
                            if (baseBean != null) {
                                BeanStationDetail stationDetail = new BeanStationDetail(baseBean);
                                beanStationDetail.setTargetStation(stationDetail.getName());
                                beanStationDetail.setUrl(stationDetail.getUrl());
                            } else {
                                beanStationDetail.setUrl(route.url);
                                beanStationDetail.setTargetStation(route.targetStation);
                            }
                        }

                        // Duration is copied as it is, after both stations are resolved.
                        beanStationDetail.setDuration(route.duration);
                        bus_li.add(beanStationDetail);
                    }

                    // A new layout manager and adapter are set on every bind, so the nested list
                    // always shows this row's routes.
                    busHolder.bus_details_content.setLayoutManager(new LinearLayoutManager(context));
                    // The nested adapter gets the list built above, and the click handler below
                    // reads the same list.
                    BusAdapter busAdapter = new BusAdapter(context, bus_li);
                    busHolder.bus_details_content.setAdapter(busAdapter);
                    // A detail click opens the url chosen above, titled with the Bus string.
                    // Entries with an empty url do nothing when tapped.
                    busAdapter.setOnItemClickLitener(new BusAdapter.OnItemClickLitener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // This position is the nested list's own position. It hides the outer
                            // row position and indexes bus_li.
                            if (!TextUtils.isEmpty(bus_li.get(position).getUrl())) {
                                IntentBuilder.startWebViewActivity(context, context.getString(R.string.Bus), bus_li.get(position).getUrl(), null, "", true, true);
                            }
                        }
                    });
                }

                // selection 为 true 时展开线路详情，否则收起
                if (mBeanSearch.selection) {
                    busHolder.bus_iv.setImageResource(R.drawable.bus_an_icon);
                    busHolder.bus_details_content.setVisibility(View.VISIBLE);
                } else {
                    busHolder.bus_iv.setImageResource(R.drawable.bus_up_icon);
                    busHolder.bus_details_content.setVisibility(View.GONE);
                }

                // Navigation for this row is on bus_navi_layout, which is shown or hidden with the
                // distance above.
                if (mOnItemNaviClickLitener != null) {
                    busHolder.bus_navi_layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnItemNaviClickLitener.onItemClick(busHolder.bus_navi_layout, position);
                        }
                    });
                }

                // The expand area only reports the click. The caller is expected to flip selection
                // and rebind, since this method only reads that flag.
                if (mOnItemSelecedClickLitener != null) {
                    busHolder.bus_details_layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnItemSelecedClickLitener.onItemClick(busHolder.bus_details_layout, position);
                        }
                    });
                }
                break;
            case 3:
                // Promotion row.
                PromotionHolder promotionHolder = (PromotionHolder) holder;
                promotionHolder.promotion_tv_businessSignName.setText((position + 1) + "." + mBeanSearch.getmBeanSearch().getBusinessSignName());
                // The promotion type picks the title image. "INFO" and "GROUPON" have their own
                // image, and any other value gets the third one. The match is exact.
                if (mBeanSearch.getmBeanSearch().getPromotionType().equals("INFO")) {
                    promotionHolder.title_iv.setImageResource(R.drawable.promotion_info);
                } else if (mBeanSearch.getmBeanSearch().getPromotionType().equals("GROUPON")) {
                    promotionHolder.title_iv.setImageResource(R.drawable.promotion_purchase);
                } else {
                    promotionHolder.title_iv.setImageResource(R.drawable.promotion_info_arch);
                }

                // Image order for this row: a non-empty logo, then the business logo, and
                // otherwise the icon is hidden.
                if (!TextUtils.isEmpty(mBeanSearch.getmBeanSearch().getLogo())) {
                    promotionHolder.promotion_iv_icon.setVisibility(View.VISIBLE);
                    Glide.with(context).load(mBeanSearch.getmBeanSearch().getLogo()).asBitmap().into(promotionHolder.promotion_iv_icon);
                } else if (!TextUtils.isEmpty(mBeanSearch.getmBeanSearch().getBusinessLogo())) {
                    promotionHolder.promotion_iv_icon.setVisibility(View.VISIBLE);
                    Glide.with(context).load(mBeanSearch.getmBeanSearch().getBusinessLogo()).asBitmap().into(promotionHolder.promotion_iv_icon);
                } else {
                    promotionHolder.promotion_iv_icon.setVisibility(View.GONE);
                }

                // Language "TC" reads the Cn title and address fields. Any other language reads
                // the En fields.
                if (CustomApplication.getLanguage().equals("TC")) {
                    // The full title is shown whenever it is not empty. The short title is used
                    // only when the full one is empty. For example, short "Sale" with an empty
                    // full title shows "Sale", and short "Sale" with full "Summer Sale" shows
                    // "Summer Sale".
                    if (TextUtils.isEmpty(mBeanSearch.getmBeanSearch().getShortTitleCn())) {
                        promotionHolder.promotion_tv_name.setText(mBeanSearch.getmBeanSearch().getFullTitleCn());
                    } else if (TextUtils.isEmpty(mBeanSearch.getmBeanSearch().getFullTitleCn())) {
                        promotionHolder.promotion_tv_name.setText(mBeanSearch.getmBeanSearch().getShortTitleCn());
                    } else {
                        promotionHolder.promotion_tv_name.setText(mBeanSearch.getmBeanSearch().getFullTitleCn());
                    }

                    // The address follows the same language choice as the title.
                    promotionHolder.promotion_tv_address.setText(mBeanSearch.getmBeanSearch().getBusinessAddressCn());
                } else {
                    if (TextUtils.isEmpty(mBeanSearch.getmBeanSearch().getShortTitleEn())) {
                        promotionHolder.promotion_tv_name.setText(mBeanSearch.getmBeanSearch().getFullTitleEn());
                    } else if (TextUtils.isEmpty(mBeanSearch.getmBeanSearch().getFullTitleEn())) {
                        promotionHolder.promotion_tv_name.setText(mBeanSearch.getmBeanSearch().getShortTitleEn());
                    } else {
                        promotionHolder.promotion_tv_name.setText(mBeanSearch.getmBeanSearch().getFullTitleEn());
                    }

                    promotionHolder.promotion_tv_address.setText(mBeanSearch.getmBeanSearch().getBusinessAddressEn());
                }

                // Distance and navigation area are shown or hidden together, as in the other rows.
                if (!TextUtils.isEmpty(mBeanSearch.getmBeanSearch().distance)) {
                    promotionHolder.promotion_tv_distance.setVisibility(View.VISIBLE);
                    promotionHolder.promotion_navi_layout.setVisibility(View.VISIBLE);
                    promotionHolder.promotion_tv_distance.setText(mBeanSearch.getmBeanSearch().distance);
                } else {
                    promotionHolder.promotion_navi_layout.setVisibility(View.GONE);
                    promotionHolder.promotion_tv_distance.setVisibility(View.GONE);
                }

                if (mOnItemNaviClickLitener != null) {
                    promotionHolder.promotion_navi_layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnItemNaviClickLitener.onItemClick(promotionHolder.promotion_navi_layout, position);
                        }
                    });
                }

                break;
            case 4:
                // Car park row. It has no image, and navigation is a button instead of a layout.
                final ParkHolder parkHolder = (ParkHolder) holder;
                parkHolder.title_textview.setText((position + 1) + "." + mBeanSearch.getmBeanSearch().getName());
                parkHolder.address_textview.setText(mBeanSearch.getmBeanSearch().getAddress());
                // Empty car or motorbike counts show "--", so the field is never blank. A count of
                // "12" is shown as is.
                parkHolder.car_textview.setText(TextUtils.isEmpty(mBeanSearch.getmBeanSearch().carCount) ? "--" : mBeanSearch.getmBeanSearch().carCount);
                parkHolder.autobike_textview.setText(TextUtils.isEmpty(mBeanSearch.getmBeanSearch().autobikeCount) ? "--" : mBeanSearch.getmBeanSearch().autobikeCount);

                // The navigation button is hidden with the distance, so parks without a distance
                // cannot be navigated from the list.
                if (!TextUtils.isEmpty(mBeanSearch.getmBeanSearch().distance)) {
                    parkHolder.distance_textview.setVisibility(View.VISIBLE);
                    parkHolder.btn_navigation.setVisibility(View.VISIBLE);
                    parkHolder.distance_textview.setText(mBeanSearch.getmBeanSearch().distance);
                } else {
                    parkHolder.distance_textview.setVisibility(View.GONE);
                    parkHolder.btn_navigation.setVisibility(View.GONE);
                }

                if (mOnItemNaviClickLitener != null) {
                    parkHolder.btn_navigation.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnItemNaviClickLitener.onItemClick(parkHolder.btn_navigation, position);
                        }
                    });
                }
                break;
            case 5:
                // Bus route search result row.
                BusRouteHolder busRouteHolder = (BusRouteHolder) holder;
                // The trip row, address and navi area are hidden before anything else, so even the
                // early return below leaves them hidden.
                busRouteHolder.search_bus.setVisibility(View.GONE);
                busRouteHolder.search_address.setVisibility(View.GONE);
                busRouteHolder.suggert_ll_navi.setVisibility(View.GONE);
                // The type label is always the localised Bus string in full-width parentheses,
                // whatever the entry's type name is.
                busRouteHolder.search_type.setText("（" + context.getString(R.string.Bus) + "）");
                busRouteHolder.search_icon.setVisibility(View.VISIBLE);
                busRouteHolder.search_icon.setImageResource(R.drawable.search_bus_icon);

                // Hiding search_bus again here has no effect beyond the reset above. The return
                // skips the rest of the binding.
                if (mBeanSearch.getmBeanSearch() == null) {
                    busRouteHolder.search_bus.setVisibility(View.GONE);
                    return;
                }

                // A non-empty route code is shown in preference to the name.
                if (!TextUtils.isEmpty(mBeanSearch.getmBeanSearch().getCode())) {
                    busRouteHolder.search_name.setText(mBeanSearch.getmBeanSearch().getCode());
                } else {
                    busRouteHolder.search_name.setText(mBeanSearch.getmBeanSearch().getName());
                }
                // Station names are resolved the same way as in the bus station details: a parsed
                // JSON object gives its name, and anything else is shown as it is. An empty
                // station leaves the old text.
                if (!TextUtils.isEmpty(mBeanSearch.getmBeanSearch().sourceStation)) {
                    BaseBean baseBean = JSONUtils.getJSONObject(mBeanSearch.getmBeanSearch().sourceStation);
                    if (baseBean != null) {
                        BeanStationDetail stationDetail = new BeanStationDetail(baseBean);
                        busRouteHolder.search_source.setText(stationDetail.getName());
                    } else {
                        busRouteHolder.search_source.setText(mBeanSearch.getmBeanSearch().sourceStation);
                    }
                }

                if (!TextUtils.isEmpty(mBeanSearch.getmBeanSearch().targetStation)) {
                    BaseBean baseBean = JSONUtils.getJSONObject(mBeanSearch.getmBeanSearch().targetStation);
                    if (baseBean != null) {
                        BeanStationDetail stationDetail = new BeanStationDetail(baseBean);
                        busRouteHolder.search_target.setText(stationDetail.getName());
                    } else {
                        busRouteHolder.search_target.setText(mBeanSearch.getmBeanSearch().targetStation);
                    }
                }

                // Times are only written when firstTime is not null. For first "06:00" and last
                // "23:00" the text is " | 06:00 - 23:00". A null lastTime shows as "null".
                if (mBeanSearch.getmBeanSearch().firstTime != null) {
                    busRouteHolder.search_time.setText(" | " + mBeanSearch.getmBeanSearch().firstTime + " - " + mBeanSearch.getmBeanSearch().lastTime);
                }

                // The trip row is shown only when a trip type exists.
                if (!TextUtils.isEmpty(mBeanSearch.getmBeanSearch().tripRoute)) {
                    busRouteHolder.search_bus.setVisibility(View.VISIBLE);
                    // Each known trip type has its own icon. An unknown value keeps whatever
                    // search_way last showed.
                    switch (mBeanSearch.getmBeanSearch().tripRoute) {
                        case "ONEWAY":
                            busRouteHolder.search_way.setImageResource(R.drawable.bus_one_way_icon);
                            break;
                        case "REPEATEDLY":
                            busRouteHolder.search_way.setImageResource(R.drawable.bus_back_forth_icon);
                            break;
                        case "LOOP":
                            busRouteHolder.search_way.setImageResource(R.drawable.bus_cycle_icon);
                            break;
                        default:
                            break;
                    }
                } else {
                    busRouteHolder.search_bus.setVisibility(View.GONE);
                }

                break;
            case 6:
                // Event row.
                EvenHolder evenHolder = (EvenHolder) holder;

                // With no nested bean, only the navi listener below is attached and every field
                // keeps its previous content.
                if (mBeanSearch.getmBeanSearch() != null) {
                    evenHolder.title_textview.setVisibility(View.VISIBLE);

                    evenHolder.title_textview.setText(mBeanSearch.getmBeanSearch().getTitle());

                    // The placeholder logo is shown while the image loads, and also in place of an
                    // image that cannot be loaded.
                    Glide.with(context).load(mBeanSearch.getmBeanSearch().getLogo()).asBitmap().placeholder(R.drawable.ic_image_logo_).into(evenHolder.image);

                    // Types are a JSON array string. Each parsed element is wrapped in a
                    // BeanSearch to read its name.
                    if (!TextUtils.isEmpty(mBeanSearch.getmBeanSearch().getTypes())) {
                        List<BaseBean> mTypes = JSONUtils.getJSONArray(mBeanSearch.getmBeanSearch().getTypes());
                        if (mTypes != null) {
                            // Every element overwrites the same text view, so the last type in the
                            // array is the one shown. With types A then B, the view shows B.
                            for (BaseBean mBaseBean : mTypes) {
                                BeanSearch mType = new BeanSearch(mBaseBean);
                                evenHolder.type_textview.setText(mType.getName());
                            }
                        }
                    }

                    // The venue label row appears only when a venue exists. The venue text itself
                    // is only written when shown.
                    if (!TextUtils.isEmpty(mBeanSearch.getmBeanSearch().getVenue())) {
                        evenHolder.venue_tv.setVisibility(View.VISIBLE);
                        evenHolder.venue_textview.setText(mBeanSearch.getmBeanSearch().getVenue());
                    } else {
                        evenHolder.venue_tv.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(mBeanSearch.getmBeanSearch().distance)) {
                        evenHolder.event_navi_layout.setVisibility(View.VISIBLE);
                        evenHolder.event_tv_distance.setVisibility(View.VISIBLE);
                        evenHolder.event_tv_distance.setText(mBeanSearch.getmBeanSearch().distance);
                    } else {
                        evenHolder.event_navi_layout.setVisibility(View.GONE);
                        evenHolder.event_tv_distance.setVisibility(View.GONE);
                    }
                }

                // Unlike most rows, the navi listener here is attached even when the nested bean
                // is null.
                if (mOnItemNaviClickLitener != null) {
                    evenHolder.event_navi_layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnItemNaviClickLitener.onItemClick(evenHolder.event_navi_layout, position);
                        }
                    });
                }

                break;
            case 7:
                // Themed bus station row. It works like the bus station row, adds a map shortcut
                // and drops the image.
                final ThemtaicBusHolder mThemtaicBusHolder = (ThemtaicBusHolder) holder;
                if (mBeanSearch.getmBeanSearch() == null) {
                    return;
                }

                // Distance goes into the title after a bar, not into its own view. At position 0
                // with code "T2", name "Park" and distance "300m", the title is "1.T2/Park|300m".
                if (!TextUtils.isEmpty(mBeanSearch.getmBeanSearch().distance)) {
                    mThemtaicBusHolder.bus_title_tv.setText((position + 1) + "." + mBeanSearch.getmBeanSearch().getCode() + "/" + mBeanSearch.getmBeanSearch().getName() + "|" + mBeanSearch.getmBeanSearch().distance);
                } else {
                    mThemtaicBusHolder.bus_title_tv.setText((position + 1) + "." + mBeanSearch.getmBeanSearch().getCode() + "/" + mBeanSearch.getmBeanSearch().getName());
                }

                // The chip row is cleared before the routes are added again.
                mThemtaicBusHolder.bus_route_layout.removeAllViews();

                if (mBeanSearch.getmBeanSearch().routes != null) {
                    // Chips and detail entries are built in step, as in the bus station branch.
                    final List<BeanStationDetail> bus_li = new ArrayList<>();
                    for (final BusRoute route : mBeanSearch.getmBeanSearch().routes) {
                        View view = createRouteView(context, route);
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                IntentBuilder.startWebViewActivity(context, route.code, route.url, null, "", true, true);
                            }
                        });
                        mThemtaicBusHolder.bus_route_layout.addView(view, new ViewGroup.LayoutParams(DensityUtils.dip2px(context, 50), ViewGroup.LayoutParams.WRAP_CONTENT));

                        BeanStationDetail beanStationDetail = new BeanStationDetail();
                        // This branch uses view type 3 for its detail entries. Otherwise the url
                        // and station rules match the bus station branch.
                        beanStationDetail.setViewType(3);
                        beanStationDetail.setCode(route.code);
                        beanStationDetail.setFirstTime(route.firstTime);
                        beanStationDetail.setLastTime(route.lastTime);
                        beanStationDetail.setTripRoute(route.tripRoute);
                        beanStationDetail.setStopcounts(route.stopcounts);
                        // A parsed source gives name and url. A raw source string is used only as
                        // the name.
                        if (!TextUtils.isEmpty(route.sourceStation)) {
                            BaseBean baseBean = JSONUtils.getJSONObject(route.sourceStation);
                            if (baseBean != null) {
                                BeanStationDetail stationDetail = new BeanStationDetail(baseBean);
                                beanStationDetail.setSourceStation(stationDetail.getName());
                                beanStationDetail.setUrl(stationDetail.getUrl());
                            } else {
                                beanStationDetail.setSourceStation(route.sourceStation);
                            }
                        }
                        // The target's url, or route.url if the target does not parse, replaces
                        // any url from the source.
                        if (!TextUtils.isEmpty(route.targetStation)) {
                            BaseBean baseBean = JSONUtils.getJSONObject(route.targetStation);
                            if (baseBean != null) {
                                BeanStationDetail stationDetail = new BeanStationDetail(baseBean);
                                beanStationDetail.setTargetStation(stationDetail.getName());
                                beanStationDetail.setUrl(stationDetail.getUrl());
                            } else {
                                beanStationDetail.setUrl(route.url);
                                beanStationDetail.setTargetStation(route.targetStation);
                            }
                        }

                        beanStationDetail.setDuration(route.duration);
                        bus_li.add(beanStationDetail);
                    }

                    // The nested list is rebuilt on each bind with this station's routes.
                    mThemtaicBusHolder.bus_details_content.setLayoutManager(new LinearLayoutManager(context));
                    BusAdapter busAdapter = new BusAdapter(context, bus_li);
                    mThemtaicBusHolder.bus_details_content.setAdapter(busAdapter);
                    busAdapter.setOnItemClickLitener(new BusAdapter.OnItemClickLitener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            if (!TextUtils.isEmpty(bus_li.get(position).getUrl())) {
                                IntentBuilder.startWebViewActivity(context, context.getString(R.string.Bus), bus_li.get(position).getUrl(), null, "", true, true);
                            }
                        }
                    });
                }

                // selection 为 true 时展开线路详情并隐藏线路列表，否则相反
                if (mBeanSearch.selection) {
                    mThemtaicBusHolder.bus_iv.setImageResource(R.drawable.bus_an_icon);
                    mThemtaicBusHolder.bus_details_content.setVisibility(View.VISIBLE);
                    mThemtaicBusHolder.bus_route_layout.setVisibility(View.GONE);
                } else {
                    mThemtaicBusHolder.bus_iv.setImageResource(R.drawable.bus_up_icon);
                    mThemtaicBusHolder.bus_details_content.setVisibility(View.GONE);
                    mThemtaicBusHolder.bus_route_layout.setVisibility(View.VISIBLE);
                }

                // Only the expand area reports to the selection listener. The flag is read above,
                // so the caller must change selection and rebind for the row to toggle.
                if (mOnItemSelecedClickLitener != null) {
                    mThemtaicBusHolder.bus_details_layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnItemSelecedClickLitener.onItemClick(mThemtaicBusHolder.bus_details_layout, position);
                        }
                    });
                }

                // The GPS area always gets a handler, whatever listeners are set. It starts
                // HomeMapActivity straight from the adapter's context.
                mThemtaicBusHolder.bus_gps_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, HomeMapActivity.class);
                        Bundle mBundle = new Bundle();
                        // The station's location is passed as a Serializable under the
                        // "com.lannoro.yp.EndPoint" key, and its name as the end name.
                        mBundle.putSerializable("com.lannoro.yp.EndPoint", mBeanSearch.getmBeanSearch().location);
                        mBundle.putString("EndName", mBeanSearch.getmBeanSearch().getName());
                        mBundle.putString("StartName", context.getString(R.string.map_my_location));
                        mBundle.putInt("type", 1);
                        mBundle.putInt("position", 0);
                        intent.putExtras(mBundle);
                        // The "HOME" extra goes on the intent itself, not in the bundle, so the
                        // receiver reads it with getStringExtra.
                        intent.putExtra("HOME", "HOME");
                        context.startActivity(intent);
                    }
                });
                break;

            case 8:
                // Themed bus route row. It reads from the nested bean when present, and otherwise
                // from the result's own fields.
                final ThemtaicBusRouteHolder mThemtaicBusRouteHolder = (ThemtaicBusRouteHolder) holder;

                // Both branches below do the same steps. They differ only in whether the values
                // come from the nested bean or from the result.
                if (mBeanSearch.getmBeanSearch() != null) {
                    // Code with the route suffix, for example "15" becomes "15路".
                    mThemtaicBusRouteHolder.bus_tv_code.setText(mBeanSearch.getmBeanSearch().getCode() + "路");

                    if (!TextUtils.isEmpty(mBeanSearch.getmBeanSearch().sourceStation)) {
                        BaseBean baseBean = JSONUtils.getJSONObject(mBeanSearch.getmBeanSearch().sourceStation);
                        if (baseBean != null) {
                            BeanStationDetail stationDetail = new BeanStationDetail(baseBean);
                            mThemtaicBusRouteHolder.bus_tv_sourceStation.setText(stationDetail.getName());
                        } else {
                            mThemtaicBusRouteHolder.bus_tv_sourceStation.setText(mBeanSearch.getmBeanSearch().sourceStation);
                        }
                    }

                    if (!TextUtils.isEmpty(mBeanSearch.getmBeanSearch().targetStation)) {
                        BaseBean baseBean = JSONUtils.getJSONObject(mBeanSearch.getmBeanSearch().targetStation);
                        if (baseBean != null) {
                            BeanStationDetail stationDetail = new BeanStationDetail(baseBean);
                            mThemtaicBusRouteHolder.bus_tv_targetStation.setText(stationDetail.getName());
                        } else {
                            mThemtaicBusRouteHolder.bus_tv_targetStation.setText(mBeanSearch.getmBeanSearch().targetStation);
                        }
                    }

                    if (mBeanSearch.getmBeanSearch().firstTime != null) {
                        mThemtaicBusRouteHolder.bus_tv_Time.setText(mBeanSearch.getmBeanSearch().firstTime + "- " + mBeanSearch.getmBeanSearch().lastTime);
                    }

                    // The trip icon is cleared first, so an unknown or empty trip type shows no
                    // icon instead of one left from a reused row.
                    mThemtaicBusRouteHolder.bus_icon_trip.setImageDrawable(null);
                    if (!TextUtils.isEmpty(mBeanSearch.getmBeanSearch().tripRoute)) {
                        switch (mBeanSearch.getmBeanSearch().tripRoute) {
                            case "ONEWAY":
                                mThemtaicBusRouteHolder.bus_icon_trip.setImageResource(R.drawable.bus_one_way_icon);
                                break;
                            case "REPEATEDLY":
                                mThemtaicBusRouteHolder.bus_icon_trip.setImageResource(R.drawable.bus_back_forth_icon);
                                break;
                            case "LOOP":
                                mThemtaicBusRouteHolder.bus_icon_trip.setImageResource(R.drawable.bus_cycle_icon);
                                break;
                            default:
                                break;
                        }
                    }

                    // An empty stop count hides the view. Otherwise the special codes get fixed
                    // strings.
                    if (TextUtils.isEmpty(mBeanSearch.getmBeanSearch().stopcounts)) {
                        mThemtaicBusRouteHolder.bus_tv_stopcounts.setVisibility(View.GONE);
                    } else {
                        mThemtaicBusRouteHolder.bus_tv_stopcounts.setVisibility(View.VISIBLE);
                        // 状态 x 即将到达; n 未发车; 0 到站中; 其它为剩余站台数
                        if (mBeanSearch.getmBeanSearch().stopcounts.equals("x")) {
                            mThemtaicBusRouteHolder.bus_tv_stopcounts.setText(context.getString(R.string.Soon_arrive));
                        } else if (mBeanSearch.getmBeanSearch().stopcounts.equals("n")) {
                            mThemtaicBusRouteHolder.bus_tv_stopcounts.setText(context.getString(R.string.Hasn_departure));
                        } else if (mBeanSearch.getmBeanSearch().stopcounts.equals("0")) {
                            mThemtaicBusRouteHolder.bus_tv_stopcounts.setText(context.getString(R.string.Arrived));
                        } else {
                            // Any other value is treated as a stop count and suffixed, for example
                            // "3" shows "3站".
                            mThemtaicBusRouteHolder.bus_tv_stopcounts.setText(mBeanSearch.getmBeanSearch().stopcounts + "站");
                        }
                    }
                } else {
                    // Fallback when there is no nested bean. The same code, station, time, trip
                    // and stop-count steps run on the result's own fields.
                    mThemtaicBusRouteHolder.bus_tv_code.setText(mBeanSearch.getCode() + "路");

                    if (!TextUtils.isEmpty(mBeanSearch.sourceStation)) {
                        BaseBean baseBean = JSONUtils.getJSONObject(mBeanSearch.sourceStation);
                        if (baseBean != null) {
                            BeanStationDetail stationDetail = new BeanStationDetail(baseBean);
                            mThemtaicBusRouteHolder.bus_tv_sourceStation.setText(stationDetail.getName());
                        } else {
                            mThemtaicBusRouteHolder.bus_tv_sourceStation.setText(mBeanSearch.sourceStation);
                        }
                    }

                    if (!TextUtils.isEmpty(mBeanSearch.targetStation)) {
                        BaseBean baseBean = JSONUtils.getJSONObject(mBeanSearch.targetStation);
                        if (baseBean != null) {
                            BeanStationDetail stationDetail = new BeanStationDetail(baseBean);
                            mThemtaicBusRouteHolder.bus_tv_targetStation.setText(stationDetail.getName());
                        } else {
                            mThemtaicBusRouteHolder.bus_tv_targetStation.setText(mBeanSearch.targetStation);
                        }
                    }

                    if (mBeanSearch.firstTime != null) {
                        mThemtaicBusRouteHolder.bus_tv_Time.setText(mBeanSearch.firstTime + "- " + mBeanSearch.lastTime);
                    }

                    // Cleared here too, so the fallback path handles unknown trip types the same
                    // way.
                    mThemtaicBusRouteHolder.bus_icon_trip.setImageDrawable(null);
                    if (!TextUtils.isEmpty(mBeanSearch.tripRoute)) {
                        switch (mBeanSearch.tripRoute) {
                            case "ONEWAY":
                                mThemtaicBusRouteHolder.bus_icon_trip.setImageResource(R.drawable.bus_one_way_icon);
                                break;
                            case "REPEATEDLY":
                                mThemtaicBusRouteHolder.bus_icon_trip.setImageResource(R.drawable.bus_back_forth_icon);
                                break;
                            case "LOOP":
                                mThemtaicBusRouteHolder.bus_icon_trip.setImageResource(R.drawable.bus_cycle_icon);
                                break;
                            default:
                                break;
                        }
                    }

                    if (TextUtils.isEmpty(mBeanSearch.stopcounts)) {
                        mThemtaicBusRouteHolder.bus_tv_stopcounts.setVisibility(View.GONE);
                    } else {
                        mThemtaicBusRouteHolder.bus_tv_stopcounts.setVisibility(View.VISIBLE);
                        // 状态 x 即将到达; n 未发车; 0 到站中; 其它为剩余站台数
                        if (mBeanSearch.stopcounts.equals("x")) {
                            mThemtaicBusRouteHolder.bus_tv_stopcounts.setText(context.getString(R.string.Soon_arrive));
                        } else if (mBeanSearch.stopcounts.equals("n")) {
                            mThemtaicBusRouteHolder.bus_tv_stopcounts.setText(context.getString(R.string.Hasn_departure));
                        } else if (mBeanSearch.stopcounts.equals("0")) {
                            mThemtaicBusRouteHolder.bus_tv_stopcounts.setText(context.getString(R.string.Arrived));
                        } else {
                            mThemtaicBusRouteHolder.bus_tv_stopcounts.setText(mBeanSearch.stopcounts + "站");
                        }
                    }
                }
                break;
            case 9:
                // Bus route suggestion row. It is like the bus route row but uses grey trip icons
                // and has no navi area.
                final ThemtaicBusRouteSugHolder mThemtaicBusRouteSugHolder = (ThemtaicBusRouteSugHolder) holder;

                if (mBeanSearch.getmBeanSearch() == null) {
                    return;
                }

                // Code is preferred to name, as in the bus route row.
                if (!TextUtils.isEmpty(mBeanSearch.getmBeanSearch().getCode())) {
                    mThemtaicBusRouteSugHolder.search_name.setText(mBeanSearch.getmBeanSearch().getCode());
                } else {
                    mThemtaicBusRouteSugHolder.search_name.setText(mBeanSearch.getmBeanSearch().getName());
                }
                mThemtaicBusRouteSugHolder.search_type.setText("（" + context.getString(R.string.Bus) + "）");
                if (!TextUtils.isEmpty(mBeanSearch.getmBeanSearch().sourceStation)) {
                    BaseBean baseBean = JSONUtils.getJSONObject(mBeanSearch.getmBeanSearch().sourceStation);
                    if (baseBean != null) {
                        BeanStationDetail stationDetail = new BeanStationDetail(baseBean);
                        mThemtaicBusRouteSugHolder.search_source.setText(stationDetail.getName());
                    } else {
                        mThemtaicBusRouteSugHolder.search_source.setText(mBeanSearch.getmBeanSearch().sourceStation);
                    }
                }

                if (!TextUtils.isEmpty(mBeanSearch.getmBeanSearch().targetStation)) {
                    BaseBean baseBean = JSONUtils.getJSONObject(mBeanSearch.getmBeanSearch().targetStation);
                    if (baseBean != null) {
                        BeanStationDetail stationDetail = new BeanStationDetail(baseBean);
                        mThemtaicBusRouteSugHolder.search_target.setText(stationDetail.getName());
                    } else {
                        mThemtaicBusRouteSugHolder.search_target.setText(mBeanSearch.getmBeanSearch().targetStation);
                    }
                }

                // The time has no leading bar here. For "06:00" and "23:00" it reads "06:00 -
                // 23:00".
                if (mBeanSearch.getmBeanSearch().firstTime != null) {
                    mThemtaicBusRouteSugHolder.search_time.setText(mBeanSearch.getmBeanSearch().firstTime + " - " + mBeanSearch.getmBeanSearch().lastTime);
                }

                // An unknown trip type keeps the previous icon, because search_way is not cleared
                // first.
                if (!TextUtils.isEmpty(mBeanSearch.getmBeanSearch().tripRoute)) {
                    switch (mBeanSearch.getmBeanSearch().tripRoute) {
                        case "ONEWAY":
                            mThemtaicBusRouteSugHolder.search_way.setImageResource(R.drawable.bus_one_way_grey_icon);
                            break;
                        case "REPEATEDLY":
                            mThemtaicBusRouteSugHolder.search_way.setImageResource(R.drawable.bus_back_forth_igrey_con);
                            break;
                        case "LOOP":
                            mThemtaicBusRouteSugHolder.search_way.setImageResource(R.drawable.bus_cycle_grey_icon);
                            break;
                        default:
                            break;
                    }
                }
                break;
            case 99:
                // Fallback row for every type without its own layout. It reads from the nested
                // bean when present, and otherwise from the result itself.
                OtherHolder otherHolder = (OtherHolder) holder;
                if (mBeanSearch.getmBeanSearch() != null) {
                    // Image order here is the reverse of the station rows: first photo, then logo,
                    // then hidden.
                    if (mBeanSearch.getmBeanSearch().getPhotos() != null) {
                        otherHolder.promotion_iv_icon.setVisibility(View.VISIBLE);
                        Glide.with(context).load(mBeanSearch.getmBeanSearch().getPhotos().get(0)).asBitmap().into(otherHolder.promotion_iv_icon);
                    } else if (!TextUtils.isEmpty(mBeanSearch.getmBeanSearch().getLogo())) {
                        otherHolder.promotion_iv_icon.setVisibility(View.VISIBLE);
                        Glide.with(context).load(mBeanSearch.getmBeanSearch().getLogo()).asBitmap().into(otherHolder.promotion_iv_icon);
                    } else {
                        otherHolder.promotion_iv_icon.setVisibility(View.GONE);
                    }

                    // Name order: sign name, then title, then name, each numbered from one.
                    if (!TextUtils.isEmpty(mBeanSearch.getmBeanSearch().getSignName())) {
                        otherHolder.promotion_tv_name.setText((position + 1) + "." + mBeanSearch.getmBeanSearch().getSignName());
                    } else if (!TextUtils.isEmpty(mBeanSearch.getmBeanSearch().getTitle())) {
                        otherHolder.promotion_tv_name.setText((position + 1) + "." + mBeanSearch.getmBeanSearch().getTitle());
                    } else {
                        otherHolder.promotion_tv_name.setText((position + 1) + "." + mBeanSearch.getmBeanSearch().getName());
                    }

                    if (!TextUtils.isEmpty(mBeanSearch.getmBeanSearch().distance)) {
                        otherHolder.other_navi_layout.setVisibility(View.VISIBLE);
                        otherHolder.promotion_tv_distance.setVisibility(View.VISIBLE);
                        otherHolder.promotion_tv_distance.setText(mBeanSearch.getmBeanSearch().distance);
                    } else {
                        otherHolder.other_navi_layout.setVisibility(View.GONE);
                        otherHolder.promotion_tv_distance.setVisibility(View.GONE);
                    }

                    // The two fixed type labels are set first. Because a non-empty type name is
                    // applied after them, it replaces either label.
                    if (mBeanSearch.getType().equals("tradingArea")) {
                        otherHolder.promotion_tv_type.setText("（" + context.getString(R.string.Commercial_circle) + "）");
                    }
                    if (mBeanSearch.getType().equals("building")) {
                        otherHolder.promotion_tv_type.setText("（" + context.getString(R.string.Building) + "）");
                    }
                    // For a "building" result with type name "Office", the label ends as
                    // "（Office）".
                    if (!TextUtils.isEmpty(mBeanSearch.getTypeName())) {
                        otherHolder.promotion_tv_type.setText("（" + mBeanSearch.getTypeName() + "）");
                    }
                    // A non-empty plain address is preferred. Otherwise the language picks the Cn
                    // or En address.
                    if (!TextUtils.isEmpty(mBeanSearch.getmBeanSearch().getAddress())) {
                        otherHolder.promotion_tv_address.setText(mBeanSearch.getmBeanSearch().getAddress());
                    } else {
                        if (CustomApplication.getLanguage().equals("TC")) {
                            otherHolder.promotion_tv_address.setText(mBeanSearch.getmBeanSearch().getAddressCn());
                        } else {
                            otherHolder.promotion_tv_address.setText(mBeanSearch.getmBeanSearch().getAddressEn());
                        }
                    }
                } else {
                    // Without a nested bean, only the logo can supply the image.
                    if (!TextUtils.isEmpty(mBeanSearch.getLogo())) {
                        otherHolder.promotion_iv_icon.setVisibility(View.VISIBLE);
                        Glide.with(context).load(mBeanSearch.getLogo()).asBitmap().into(otherHolder.promotion_iv_icon);
                    } else {
                        otherHolder.promotion_iv_icon.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(mBeanSearch.getSignName())) {
                        otherHolder.promotion_tv_name.setText((position + 1) + "." + mBeanSearch.getSignName());
                    } else if (!TextUtils.isEmpty(mBeanSearch.getTitle())) {
                        otherHolder.promotion_tv_name.setText((position + 1) + "." + mBeanSearch.getTitle());
                    } else {
                        otherHolder.promotion_tv_name.setText((position + 1) + "." + mBeanSearch.getName());
                    }

                    if (!TextUtils.isEmpty(mBeanSearch.distance)) {
                        otherHolder.promotion_tv_distance.setVisibility(View.VISIBLE);
                        otherHolder.other_navi_layout.setVisibility(View.VISIBLE);
                        otherHolder.promotion_tv_distance.setText(mBeanSearch.distance);
                    } else {
                        otherHolder.other_navi_layout.setVisibility(View.GONE);
                        otherHolder.promotion_tv_distance.setVisibility(View.GONE);
                    }

                    // On this path the address is always set from the result, even when it is
                    // empty.
                    otherHolder.promotion_tv_address.setText(mBeanSearch.getAddress());
                }

                if (mOnItemNaviClickLitener != null) {
                    otherHolder.other_navi_layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnItemNaviClickLitener.onItemClick(otherHolder.other_navi_layout, position);
                        }
                    });
                }

                // Only real-time pavement results show the select toggle. Every other fallback
                // type hides it.
                if (mBeanSearch.getType().equals("realTimePavement")) {
                    otherHolder.promotion_select_tv.setVisibility(View.VISIBLE);
                    boolean selected = false;
                    // The collection flag comes from the nested bean when present, and otherwise
                    // from the result.
                    if (mBeanSearch.getmBeanSearch() != null) {
                        selected = mBeanSearch.getmBeanSearch().collection;
                    } else {
                        selected = mBeanSearch.collection;
                    }
                    // The toggle shows its state with a left drawable: the chosen or not-chosen
                    // image.
                    if (selected) {
                        otherHolder.promotion_select_tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.nai_choose, 0, 0, 0);
                    } else {
                        otherHolder.promotion_select_tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.nai_no_choose, 0, 0, 0);
                    }
                    // The toggle passes itself as the view, so the selection listener gets the
                    // toggle, not the row.
                    if (mOnItemSelecedClickLitener != null) {
                        otherHolder.promotion_select_tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mOnItemSelecedClickLitener.onItemClick(v, position);
                            }
                        });
                    }
                } else {
                    otherHolder.promotion_select_tv.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Row count is the current list size. It changes only through the list reference or initDatas.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Creates the holder for a view type from getItemViewType. Each layout is inflated against the
     * parent without attaching it, so the parent's layout params apply and the RecyclerView can
     * add the view itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any view type not listed below.
        RecyclerView.ViewHolder holder = null;
        View view = null;
        // These cases must match the numbers in getItemViewType. A type returned there but missing
        // here would give a null holder.
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(context).inflate(R.layout.map_wifi_item, parent, false);
                holder = new WifiHolder(view);
                break;
            case 1:
                view = LayoutInflater.from(context).inflate(R.layout.map_shuttle_item, parent, false);
                holder = new ShuttleHolder(view);
                break;
            case 2:
                view = LayoutInflater.from(context).inflate(R.layout.map_bus_item, parent, false);
                holder = new BusHolder(view);
                break;
            case 3:
                view = LayoutInflater.from(context).inflate(R.layout.map_promotion_item, parent, false);
                holder = new PromotionHolder(view);
                break;
            case 4:
                view = LayoutInflater.from(context).inflate(R.layout.map_car_park_item, parent, false);
                holder = new ParkHolder(view);
                break;
            case 5:
                view = LayoutInflater.from(context).inflate(R.layout.map_bus_route_item, parent, false);
                holder = new BusRouteHolder(view);
                break;
            case 6:
                view = LayoutInflater.from(context).inflate(R.layout.map_event_item, parent, false);
                holder = new EvenHolder(view);
                break;
            case 7:
                view = LayoutInflater.from(context).inflate(R.layout.map_themtaic_bus_item, parent, false);
                holder = new ThemtaicBusHolder(view);
                break;
            case 8:
                view = LayoutInflater.from(context).inflate(R.layout.map_themtaic_bus_route_item, parent, false);
                holder = new ThemtaicBusRouteHolder(view);
                break;
            case 9:
                view = LayoutInflater.from(context).inflate(R.layout.map_themtaic_bus_route_sug_item, parent, false);
                holder = new ThemtaicBusRouteSugHolder(view);
                break;
            case 99:
                view = LayoutInflater.from(context).inflate(R.layout.map_other_item, parent, false);
                holder = new OtherHolder(view);
                break;
            // No current view type reaches this branch, since getItemViewType only returns 0 to 9
            // or 99.
            default:
                break;
        }
        return holder;
    }

    /**
     * Builds one shuttle route line. The caller adds it with match-parent width, and the line's
     * text joins the route's time label and a formatted target string.
     */
    private View createRouteView(Context context, ShuttleRoute mShuttleRoute) {
        // Inflated with no parent, so the layout params passed to addView in the shuttle branch
        // decide its size.
        View rowView = LayoutInflater.from(context).inflate(R.layout.map_category_bottom_shuttle_station, null);
        ((TextView) rowView.findViewById(R.id.shuttle_content)).setText(mShuttleRoute.getTimeLable() + " | " + context.getString(R.string.shuttle_target, mShuttleRoute.targetStation));
        return rowView;
    }

    /**
     * Builds a route chip as a bare TextView showing the route code. Size comes from the 50dp
     * layout params the caller passes to addView.
     */
    private TextView createRouteView(Context context, BusRoute route) {
        TextView routeView = new TextView(context);
        routeView.setText(route.code);
        routeView.setGravity(Gravity.CENTER);
        // Fixed grey text on a drawable background, the same for every chip whatever its route.
        routeView.setTextColor(Color.parseColor("#ACADAF"));
        routeView.setBackgroundResource(R.drawable.bus_black_bg);
        return routeView;
    }

    /**
     * Views of the wifi station layout, looked up once when the holder is made.
     */
    public class WifiHolder extends RecyclerView.ViewHolder {

        public ImageView wifi_iv_icon;

        public TextView wifi_tv_name;

        public TextView wifi_tv_distance;

        public TextView wifi_tv_address;

        public TextView wifi_tv_type;

        LinearLayout wifi_ll_navi;


        public WifiHolder(View itemView) {
            super(itemView);
            wifi_iv_icon = (ImageView) itemView.findViewById(R.id.wifi_iv_icon);
            wifi_tv_name = (TextView) itemView.findViewById(R.id.wifi_tv_name);
            wifi_tv_distance = (TextView) itemView.findViewById(R.id.wifi_tv_distance);
            wifi_tv_address = (TextView) itemView.findViewById(R.id.wifi_tv_address);
            wifi_tv_type = (TextView) itemView.findViewById(R.id.wifi_tv_type);
            wifi_ll_navi = (LinearLayout) itemView.findViewById(R.id.wifi_ll_navi);
        }
    }

    /**
     * Views of the shuttle station layout. shuttle_station_layout holds at most two route lines
     * per bind.
     */
    public class ShuttleHolder extends RecyclerView.ViewHolder {

        public ImageView shuttle_iv_icon;

        public TextView shuttle_tv_name;

        public TextView shuttle_tv_distance;

        public LinearLayout shuttle_ll_navi;

        public LinearLayout shuttle_station_layout;


        public ShuttleHolder(View itemView) {
            super(itemView);
            shuttle_iv_icon = (ImageView) itemView.findViewById(R.id.shuttle_iv_icon);
            shuttle_tv_name = (TextView) itemView.findViewById(R.id.shuttle_tv_name);
            shuttle_tv_distance = (TextView) itemView.findViewById(R.id.shuttle_tv_distance);
            shuttle_ll_navi = (LinearLayout) itemView.findViewById(R.id.shuttle_ll_navi);
            shuttle_station_layout = (LinearLayout) itemView.findViewById(R.id.shuttle_station_layout);
        }
    }

    /**
     * Views of the bus station layout, including the chip row and the nested details list.
     */
    public class BusHolder extends RecyclerView.ViewHolder {

        public ImageView bus_iv_icon;

        public ImageView bus_iv;

        public TextView bus_tv_name;

        public TextView bus_tv_distance;

        /**
         * RowLayout holding the 50dp route chips added in the bus station branch.
         */
        public RowLayout bus_route_layout;

        public LinearLayout bus_navi_layout;

        public RelativeLayout bus_details_layout;

        /**
         * Nested list whose adapter is replaced on every bind and which is shown or hidden by
         * selection.
         */
        public RecyclerView bus_details_content;


        public BusHolder(View itemView) {
            super(itemView);
            bus_iv_icon = (ImageView) itemView.findViewById(R.id.bus_iv_icon);
            bus_iv = (ImageView) itemView.findViewById(R.id.bus_iv);
            bus_tv_name = (TextView) itemView.findViewById(R.id.bus_tv_name);
            bus_tv_distance = (TextView) itemView.findViewById(R.id.bus_tv_distance);
            bus_route_layout = (RowLayout) itemView.findViewById(R.id.bus_route_layout);
            bus_navi_layout = (LinearLayout) itemView.findViewById(R.id.bus_navi_layout);
            bus_details_layout = (RelativeLayout) itemView.findViewById(R.id.bus_details_layout);
            bus_details_content = (RecyclerView) itemView.findViewById(R.id.bus_details_content);
        }
    }

    /**
     * Views of the promotion layout.
     */
    public class PromotionHolder extends RecyclerView.ViewHolder {

        public ImageView promotion_iv_icon;

        public TextView promotion_tv_name;

        public TextView promotion_tv_distance;

        public TextView promotion_tv_address;

        public ImageView title_iv;

        public TextView promotion_tv_businessSignName;

        public LinearLayout promotion_navi_layout;

        public PromotionHolder(View itemView) {
            super(itemView);
            promotion_iv_icon = (ImageView) itemView.findViewById(R.id.promotion_iv_icon);
            promotion_tv_name = (TextView) itemView.findViewById(R.id.promotion_tv_name);
            promotion_tv_distance = (TextView) itemView.findViewById(R.id.promotion_tv_distance);
            promotion_tv_address = (TextView) itemView.findViewById(R.id.promotion_tv_address);
            title_iv = (ImageView) itemView.findViewById(R.id.title_iv);
            promotion_tv_businessSignName = (TextView) itemView.findViewById(R.id.promotion_tv_businessSignName);
            promotion_navi_layout = (LinearLayout) itemView.findViewById(R.id.promotion_navi_layout);
        }
    }

    /**
     * Views of the car park layout.
     */
    public class ParkHolder extends RecyclerView.ViewHolder {

        public TextView title_textview;
        public TextView address_textview;
        public TextView car_textview;
        public TextView autobike_textview;
        public TextView distance_textview;
        /**
         * Navigation button from the fancybuttons library. It is shown only when a distance
         * exists.
         */
        public FancyButton btn_navigation;

        public ParkHolder(View itemView) {
            super(itemView);
            title_textview = (TextView) itemView.findViewById(R.id.title_textview);
            address_textview = (TextView) itemView.findViewById(R.id.address_textview);
            car_textview = (TextView) itemView.findViewById(R.id.car_textview);
            autobike_textview = (TextView) itemView.findViewById(R.id.autobike_textview);
            distance_textview = (TextView) itemView.findViewById(R.id.distance_textview);
            btn_navigation = (FancyButton) itemView.findViewById(R.id.btn_navigation);
        }
    }

    /**
     * Views of the bus route search layout.
     */
    public class BusRouteHolder extends RecyclerView.ViewHolder {

        public ImageView search_icon;
        public TextView search_name;
        public TextView search_type;
        public TextView search_address;
        public TextView search_source;
        public TextView search_target;
        public TextView search_time;
        public ImageView search_way;
        public LinearLayout search_bus;
        /**
         * This navi layout is always hidden by the bus route branch.
         */
        public LinearLayout suggert_ll_navi;

        public BusRouteHolder(View itemView) {
            super(itemView);
            search_icon = (ImageView) itemView.findViewById(R.id.search_icon);
            search_name = (TextView) itemView.findViewById(R.id.search_name);
            search_type = (TextView) itemView.findViewById(R.id.search_type);
            search_address = (TextView) itemView.findViewById(R.id.search_address);
            search_source = (TextView) itemView.findViewById(R.id.search_source);
            search_target = (TextView) itemView.findViewById(R.id.search_target);
            search_time = (TextView) itemView.findViewById(R.id.search_time);
            search_way = (ImageView) itemView.findViewById(R.id.search_way);
            search_bus = (LinearLayout) itemView.findViewById(R.id.search_bus);
            suggert_ll_navi = (LinearLayout) itemView.findViewById(R.id.suggert_ll_navi);
        }
    }

    /**
     * Views of the event layout.
     */
    public class EvenHolder extends RecyclerView.ViewHolder {

        public TextView title_textview;
        public TextView type_textview;
        public TextView venue_textview;
        public TextView startDate_textview;
        public TextView endDate_textview;
        public TextView venue_tv;
        public TextView event_tv_distance;
        public LinearLayout event_navi_layout;

        public ImageView image;

        public EvenHolder(View itemView) {
            super(itemView);
            title_textview = (TextView) itemView.findViewById(R.id.title_textview);
            type_textview = (TextView) itemView.findViewById(R.id.type_textview);
            venue_textview = (TextView) itemView.findViewById(R.id.venue_textview);
            startDate_textview = (TextView) itemView.findViewById(R.id.startDate_textview);
            endDate_textview = (TextView) itemView.findViewById(R.id.endDate_textview);
            venue_tv = (TextView) itemView.findViewById(R.id.venue_tv);
            event_tv_distance = (TextView) itemView.findViewById(R.id.event_tv_distance);
            event_navi_layout = (LinearLayout) itemView.findViewById(R.id.event_navi_layout);
            image = (ImageView) itemView.findViewById(R.id.image);
        }
    }

    /**
     * Views of the themed bus station layout. It has a GPS area in place of an image and a
     * distance view.
     */
    public class ThemtaicBusHolder extends RecyclerView.ViewHolder {

        public ImageView bus_iv;

        public TextView bus_title_tv;

        public RelativeLayout bus_details_layout;

        /**
         * Area whose click opens HomeMapActivity with this station as the end point.
         */
        public RelativeLayout bus_gps_layout;

        public RecyclerView bus_details_content;

        /**
         * Route chips. They are hidden while the details list is expanded.
         */
        public RowLayout bus_route_layout;


        public ThemtaicBusHolder(View itemView) {
            super(itemView);
            bus_iv = (ImageView) itemView.findViewById(R.id.bus_iv);
            bus_title_tv = (TextView) itemView.findViewById(R.id.bus_title_tv);
            bus_details_layout = (RelativeLayout) itemView.findViewById(R.id.bus_details_layout);
            bus_gps_layout = (RelativeLayout) itemView.findViewById(R.id.bus_gps_layout);
            bus_details_content = (RecyclerView) itemView.findViewById(R.id.bus_details_content);
            bus_route_layout = (RowLayout) itemView.findViewById(R.id.bus_route_layout);
        }
    }

    /**
     * Views of the themed bus route layout.
     */
    public class ThemtaicBusRouteHolder extends RecyclerView.ViewHolder {
        public TextView bus_tv_code;
        public TextView bus_tv_sourceStation;
        public TextView bus_tv_targetStation;
        public TextView bus_tv_Time;
        //         tripRoute
        public ImageView bus_icon_trip;
        // 状态 x 即将到达; n 未发车; 0 到站中; 其它为剩余站台数
        public TextView bus_tv_stopcounts;

        public ThemtaicBusRouteHolder(View itemView) {
            super(itemView);
            bus_icon_trip = (ImageView) itemView.findViewById(R.id.bus_icon_trip);
            bus_tv_code = (TextView) itemView.findViewById(R.id.bus_tv_code);
            bus_tv_sourceStation = (TextView) itemView.findViewById(R.id.bus_tv_sourceStation);
            bus_tv_targetStation = (TextView) itemView.findViewById(R.id.bus_tv_targetStation);
            bus_tv_Time = (TextView) itemView.findViewById(R.id.bus_tv_Time);
            bus_tv_stopcounts = (TextView) itemView.findViewById(R.id.bus_tv_stopcounts);
        }
    }

    /**
     * Views of the bus route suggestion layout.
     */
    public class ThemtaicBusRouteSugHolder extends RecyclerView.ViewHolder {

        public TextView search_name;
        public TextView search_type;
        public TextView search_source;
        public TextView search_target;
        public TextView search_time;
        public ImageView search_way;

        public ThemtaicBusRouteSugHolder(View itemView) {
            super(itemView);
            search_name = (TextView) itemView.findViewById(R.id.search_name);
            search_type = (TextView) itemView.findViewById(R.id.search_type);
            search_source = (TextView) itemView.findViewById(R.id.search_source);
            search_target = (TextView) itemView.findViewById(R.id.search_target);
            search_time = (TextView) itemView.findViewById(R.id.search_time);
            search_way = (ImageView) itemView.findViewById(R.id.search_way);
        }
    }

    /**
     * Views of the fallback layout used for view type 99.
     */
    public class OtherHolder extends RecyclerView.ViewHolder {

        public ImageView promotion_iv_icon;

        public TextView promotion_tv_name;

        public TextView promotion_tv_distance;

        public TextView promotion_tv_address;

        public TextView promotion_tv_type;

        public ImageView title_iv;

        /**
         * Select toggle shown only for real-time pavement results.
         */
        public TextView promotion_select_tv;

        public LinearLayout other_navi_layout;

        public TextView venue_tv;

        public TextView venue_textview;

        public OtherHolder(View itemView) {
            super(itemView);
            promotion_iv_icon = (ImageView) itemView.findViewById(R.id.promotion_iv_icon);
            promotion_tv_name = (TextView) itemView.findViewById(R.id.promotion_tv_name);
            promotion_tv_distance = (TextView) itemView.findViewById(R.id.promotion_tv_distance);
            promotion_tv_address = (TextView) itemView.findViewById(R.id.promotion_tv_address);
            promotion_tv_type = (TextView) itemView.findViewById(R.id.promotion_tv_type);
            promotion_select_tv = (TextView) itemView.findViewById(R.id.promotion_select_tv);
            title_iv = (ImageView) itemView.findViewById(R.id.title_iv);
            other_navi_layout = (LinearLayout) itemView.findViewById(R.id.other_navi_layout);
            venue_tv = (TextView) itemView.findViewById(R.id.venue_tv);
            venue_textview = (TextView) itemView.findViewById(R.id.venue_textview);
        }
    }

    /**
     * Read during binding. Rows bound before this call keep their old handlers until they are
     * bound again.
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * Same timing as the row listener. Navi handlers are attached only if this is set before the
     * row binds.
     */
    public void setOnItemNaviClickLitener(OnItemNaviClickLitener mOnItemNaviClickLitener) {
        this.mOnItemNaviClickLitener = mOnItemNaviClickLitener;
    }

    /**
     * Used by the expand areas of the bus and themed bus rows and by the pavement select toggle.
     * It is read during binding like the other listeners.
     */
    public void setOnItemSelecedClickLitener(OnItemSelecedClickLitener mOnItemSelecedClickLitener) {
        this.mOnItemSelecedClickLitener = mOnItemSelecedClickLitener;
    }

    /**
     * Gets the whole item view and its bound position.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    /**
     * Gets the navigation view that was tapped and its row's bound position.
     */
    public interface OnItemNaviClickLitener {
        void onItemClick(View view, int position);
    }

    /**
     * Gets the expand area or select toggle that was tapped and its row's bound position.
     */
    public interface OnItemSelecedClickLitener {
        void onItemClick(View view, int position);
    }
}
