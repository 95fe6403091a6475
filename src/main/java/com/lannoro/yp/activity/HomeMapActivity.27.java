package com.lannoro.yp.activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RouteSearch;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.map.CustomMapActivity;
import com.lannoro.yp.map.cluster.ClusterClickListener;
import com.lannoro.yp.model.BusRoute;
import com.lannoro.yp.model.BusStation;
import com.lannoro.yp.model.Business;
import com.lannoro.yp.model.CarPark;
import com.lannoro.yp.model.Location;
import com.lannoro.yp.model.Promotion;
import com.lannoro.yp.model.ResourceBundle;
import com.lannoro.yp.model.ShuttleRoute;
import com.lannoro.yp.model.ShuttleStation;
import com.lannoro.yp.model.TaxiStation;
import com.lannoro.yp.util.GAUtils;
import java.util.List;

/**
 * Map screen that shows businesses and stations as markers. Their details appear in a bottom
 * panel, and a route can be searched from the current location to a selected place.
 */
public class HomeMapActivity extends CustomMapActivity implements
        ClusterClickListener, RouteSearch.OnRouteSearchListener {
    /**
     * statusView starts at 0 and is set to 1 by some navigation taps in the bottom panels.
     */
    private String type = "";
    private int statusView = 0;
    private Location endLocation;

    @BindView(R.id.image)
    ImageView image;

    private Location index_location;
    private LatLonPoint mEndPoint;
    private LayoutInflater mLayoutInflater;
    private LatLonPoint mStartPoint;
    private Business rimBusiness;
    private Location startLocation;

    /**
     * Reset to 0 whenever navigation is started from a bottom panel.
     */
    private int seletFromMap = 0;

    /**
     * Bottom panel for a single business. It inflates its own content into the given parent, and
     * show() refills it for each business.
     */
    class BusinessBottomPanel {
        View infoView;
        ImageView imageView;
        TextView titleTextview;
        TextView distanceTextview;
        View distanceLine;
        TextView addressTextview;
        View quickCheckBtn;
        View navigationBtn;

        public BusinessBottomPanel(FrameLayout parentLayout) {
            LayoutInflater inflater = LayoutInflater.from(HomeMapActivity.this);
            View contentView = inflater.inflate(R.layout.category_bottom_content, null);

            infoView = contentView.findViewById(R.id.info_view);
            infoView.setClickable(false);
            imageView = (ImageView) contentView.findViewById(R.id.image);
            titleTextview = (TextView) contentView.findViewById(R.id.title_textview);
            distanceTextview = (TextView) contentView.findViewById(R.id.distance_textview);
            distanceLine = contentView.findViewById(R.id.distance_line);
            addressTextview = (TextView) contentView.findViewById(R.id.address_textview);
            quickCheckBtn = contentView.findViewById(R.id.btn_quick_check);
            navigationBtn = contentView.findViewById(R.id.btn_navigation);

            parentLayout.addView(contentView);
        }

        private void updateButtons(final Business business) {
            // Both buttons need a location, so they are hidden for a business without one.
            quickCheckBtn.setVisibility((business.location == null ? View.GONE : View.VISIBLE));
            navigationBtn.setVisibility((business.location == null ? View.GONE : View.VISIBLE));

            quickCheckBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // index_location and rimBusiness are recorded only when the screen was not
                    // opened with the "BusinessDetailActivity" extra. Otherwise the earlier values
                    // stay for the CircumActivity result, which comes back under request code 100.
                    if (getIntent().getStringExtra("BusinessDetailActivity") == null) {
                        index_location = business.location;
                        rimBusiness = business;
                    }
                    Intent intent = new Intent(HomeMapActivity.this, CircumActivity.class);
                    startActivityForResult(intent, 100);
                }
            });

            navigationBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every navigation started from a panel resets seletFromMap to 0.
                    seletFromMap = 0;

                    // In this panel statusView becomes 1 only when the screen was opened with the
                    // "BusinessDetailActivity" extra. The station panel sets it whenever the
                    // target is valid.
                    if (getIntent().getStringExtra("BusinessDetailActivity") != null) {
                        statusView = 1;
                    }

                    endLocation = business.location;

                    // Navigation stops silently if the target or the current device location is
                    // missing or invalid. No positioning request is made in that case.
                    if (endLocation == null || !endLocation.validPoint() == true
                            || CustomApplication.getLocation() == null || !CustomApplication.getLocation().validPoint() == true) {
                        return;
                    } else {
                        // A new Location is built from the current coordinates, and its latitude
                        // and longitude feed both the start point and the start marker.
                        startLocation = new Location(CustomApplication.getLocation().latitude, CustomApplication.getLocation().longitude);
                    }
                    if (startLocation != null && startLocation.validPoint() == true) {
                        mStartPoint = new LatLonPoint(startLocation.latitude, startLocation.longitude);

                        setLocationMarker(new LatLng(startLocation.latitude, startLocation.longitude), 0);
                    }

                    String endName = null;
                    endName = business.signName;
                    if (getIntent().getStringExtra("BusinessDetailActivity") == null) {
                        // The map click listener is registered only when the screen was not opened
                        // from a business detail.
                        aMap.setOnMapClickListener(mMapClickListener);
                    }

                    mEndPoint = new LatLonPoint(endLocation.latitude, endLocation.longitude);
                    // mEndPoint is always set just above, so this branch depends only on whether a
                    // start point has been recorded.
                    if (mStartPoint != null && mEndPoint != null) {
                        Navigation(endName);
                    } else {
                        startPositioning();
                    }

                    // This is reached only when navigation was not aborted above, so it tracks
                    // only taps that had both points valid.
                    Location location = business.location;
                    if (location != null) {
                        GAUtils.trackTourMapBusinessGPS(business.signName, location.address, location.latitude, location.longitude);
                    }
                }

            });
        }

        /**
         * A null business leaves the panel showing its previous content. Each call replaces the
         * click listener, so only the latest business is opened.
         */
        public void show(final Business business) {
            if (business == null) return;

            infoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Switching on a String throws if stationType is null, so every business shown
                    // here needs a type.
                    switch (business.stationType) {
                        case "business": {
                            IntentBuilder.startBusinessDetailActivityType(HomeMapActivity.this, new ResourceBundle(business), "HomeMapActivity");

                            Location location = business.location;
                            if (location != null) {
                                GAUtils.trackTourMapBusinessDetail(business.signName);
                            }
                            break;
                        }
                        case "tradingArea":
                        case "building": {
                            Intent intent = new Intent(HomeMapActivity.this, TradingAreaDetailActivity.class);
                            intent.putExtra("id", String.valueOf(business.id));
                            intent.putExtra("title", business.signName);
                            intent.putExtra("type", business.stationType);
                            startActivity(intent);
                            break;
                        }
                        // Bus routes have no detail screen from this panel, so tapping does
                        // nothing.
                        case "busRoute": {
                            break;
                        }
                        case "even": {
                            IntentBuilder.startEventDetailActivity(HomeMapActivity.this, new ResourceBundle(business.id, business.getImage(), business.signName));
                            break;
                        }
                        case "promotion": {
                            //The jump to the group activity
                            if (business.PromotionType.equals("GROUPON")) {
                                Intent intent = new Intent(HomeMapActivity.this, GroupPurchaseDetailActivity.class);
                                intent.putExtra("PurchaseId", String.valueOf(business.id));
                                startActivity(intent);
                            } else {

                                Promotion promotion = new Promotion();
                                promotion.id = business.id;
                                IntentBuilder.startPromotionDetailActivity(HomeMapActivity.this, new ResourceBundle(promotion));
                            }

                            break;
                        }
                        // "realTimePavement" entries open nothing. Every other unlisted type opens
                        // BusDetailActivity with its stationType as the type extra.
                        default: {
                            if (business.stationType.equals("realTimePavement")) {
                                return;
                            }
                            Intent intent = new Intent(HomeMapActivity.this, BusDetailActivity.class);
                            intent.putExtra("id", String.valueOf(business.id));
                            intent.putExtra("name", business.signName);
                            intent.putExtra("type", business.stationType);
                            startActivity(intent);
                        }
                    }
                }
            });

            // An empty image URL hides the image view, so no blank space is left.
            if (TextUtils.isEmpty(business.getImage())) {
                imageView.setVisibility(View.GONE);
            } else {
                imageView.setVisibility(View.VISIBLE);
                mImageLoader.loadImage(business.getImage(), imageView);
            }

            titleTextview.setText(business.signName);
            Location location = business.location;
            if (location != null) {
                addressTextview.setText(location.address);
            } else {
                addressTextview.setText("");
            }
            // The distance text and its separator line are shown or hidden together.
            if (!TextUtils.isEmpty(business.distance)) {
                distanceTextview.setText(business.distance);
                distanceTextview.setVisibility(View.VISIBLE);
                distanceLine.setVisibility(View.VISIBLE);
            } else {
                distanceTextview.setText("");
                distanceTextview.setVisibility(View.GONE);
                distanceLine.setVisibility(View.GONE);
            }

            updateButtons(business);

            GAUtils.trackTourMapBusiness(business.signName);
        }
    }

    /**
     * Bottom panel for station-like markers (bus, shuttle, taxi, car park). One panel instance is
     * reused and refilled by the show overloads.
     */
    class StationBottomPanel {
        LinearLayout stationLayout;
        Marker currentMarker;
        TextView titleTextview;
        View quickCheckBtn;
        View navigationBtn;
        ImageView image;
        LinearLayout station_content_layout;

        public StationBottomPanel(FrameLayout parentLayout, boolean canUpdate) {
            LayoutInflater inflater = mLayoutInflater;
            View contentView = inflater.inflate(R.layout.category_bottom_content_station, null);

            titleTextview = (TextView) contentView.findViewById(R.id.title_textview);
            image = (ImageView) contentView.findViewById(R.id.image);
            stationLayout = (LinearLayout) contentView.findViewById(R.id.station_layout);
            station_content_layout = (LinearLayout) contentView.findViewById(R.id.station_content_layout);
            // With canUpdate false, the static content of stationLayout is dropped right after
            // inflation.
            if (!canUpdate)
                stationLayout.removeAllViews();
            quickCheckBtn = contentView.findViewById(R.id.btn_quick_check);
            navigationBtn = contentView.findViewById(R.id.btn_navigation);
            parentLayout.addView(contentView);
        }

        /**
         * Builds one shuttle route row with time, optional duration and source and target
         * stations. A duration of "15min" shows as "(15min)", and an empty one shows nothing.
         */
        private View createRouteView(Context context, ShuttleRoute shuttleRoute) {
            View layout = mLayoutInflater.inflate(R.layout.category_bottom_shuttle_station, null);
            TextView timeTextview = (TextView) layout.findViewById(R.id.time_textview);
            TextView durationTextview = (TextView) layout.findViewById(R.id.duration_textview);
            TextView sourceTextview = (TextView) layout.findViewById(R.id.source_textview);
            timeTextview.setText(context.getString(R.string.shuttle_driving_time, shuttleRoute.getTimeLable()));
            durationTextview.setText(TextUtils.isEmpty(shuttleRoute.duration) ? "" : "(" + shuttleRoute.duration + ")");
            sourceTextview.setText(context.getString(R.string.shuttle_source, shuttleRoute.sourceStation) + "      "
                    + context.getString(R.string.shuttle_target, shuttleRoute.targetStation));
            return layout;
        }

        /**
         * Builds a route chip whose background depends on the operator. An unlisted company keeps
         * the default background. company must be non-null because equals is called on it.
         */
        private TextView createRouteView(Context context, BusRoute busRoute) {
            TextView textView = new TextView(context);
            textView.setText(busRoute.code);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(ContextCompat.getColor(context, R.color.white));
            if (busRoute.company.equals("TRANSMAC")) {
                textView.setBackgroundResource(R.drawable.bus_transmac_bg);
            } else if (busRoute.company.equals("NEW_ERA")) {
                textView.setBackgroundResource(R.drawable.bus_newera_bg);
            } else if (busRoute.company.equals("TCM")) {
                textView.setBackgroundResource(R.drawable.bus_tcm_bg);
            }
            return textView;
        }

        private void updateButtons(final Business business, final String type, final long id, final String name, final Location location) {
            quickCheckBtn.setVisibility((location == null ? View.GONE : View.VISIBLE));
            navigationBtn.setVisibility((location == null ? View.GONE : View.VISIBLE));


            if (TextUtils.isEmpty(business.getImage())) {
                image.setVisibility(View.GONE);
            } else {
                image.setVisibility(View.VISIBLE);
                mImageLoader.loadImage(business.getImage(), image);
            }
            station_content_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent;
                    // Bus stations send type "0" and shuttle stations send "1" to
                    // BusDetailActivity. Any other station kind passes its type string through
                    // unchanged. The stationLayout handler below repeats this mapping, so the two
                    // must be changed together.
                    switch (type) {
                        case "busStation":
                            intent = new Intent(HomeMapActivity.this, BusDetailActivity.class);
                            intent.putExtra("id", String.valueOf(id));
                            intent.putExtra("name", name);
                            intent.putExtra("type", "0");
                            startActivity(intent);
                            break;
                        case "shuttleStation":
                            intent = new Intent(HomeMapActivity.this, BusDetailActivity.class);
                            intent.putExtra("id", String.valueOf(id));
                            intent.putExtra("name", name);
                            intent.putExtra("type", "1");
                            startActivity(intent);
                            break;
                        default:
                            if (business.stationType.equals("realTimePavement")) {
                                return;
                            }
                            intent = new Intent(HomeMapActivity.this, BusDetailActivity.class);
                            intent.putExtra("id", String.valueOf(id));
                            intent.putExtra("name", name);
                            intent.putExtra("type", type);
                            startActivity(intent);
                    }
                }
            });

            stationLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent;
                    switch (type) {
                        case "busStation":
                            intent = new Intent(HomeMapActivity.this, BusDetailActivity.class);
                            intent.putExtra("id", String.valueOf(id));
                            intent.putExtra("name", name);
                            intent.putExtra("type", "0");
                            startActivity(intent);
                            break;
                        case "shuttleStation":
                            intent = new Intent(HomeMapActivity.this, BusDetailActivity.class);
                            intent.putExtra("id", String.valueOf(id));
                            intent.putExtra("name", name);
                            intent.putExtra("type", "1");
                            startActivity(intent);
                            break;
                        default:
                            if (business.stationType.equals("realTimePavement")) {
                                return;
                            }
                            intent = new Intent(HomeMapActivity.this, BusDetailActivity.class);
                            intent.putExtra("id", String.valueOf(id));
                            intent.putExtra("name", name);
                            intent.putExtra("type", type);
                            startActivity(intent);
                    }
                }
            });


            quickCheckBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getIntent().getStringExtra("BusinessDetailActivity") == null) {
                        index_location = location;
                        rimBusiness = business;
                    }
                    Intent intent = new Intent(HomeMapActivity.this, CircumActivity.class);
                    startActivityForResult(intent, 100);
                }
            });

            navigationBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    seletFromMap = 0;
                    endLocation = location;

                    // Unlike the business panel, statusView is set to 1 here as soon as the target
                    // location is valid, whatever extra the screen was opened with.
                    if (endLocation == null || !endLocation.validPoint() == true) {
                        return;
                    } else {
                        statusView = 1;
                    }

                    if (CustomApplication.getLocation() == null || !CustomApplication.getLocation().validPoint() == true) {
                        return;
                    } else {
                        startLocation = new Location(CustomApplication.getLocation().latitude, CustomApplication.getLocation().longitude);
                    }
                    if (startLocation != null && startLocation.validPoint() == true) {
                        mStartPoint = new LatLonPoint(startLocation.latitude, startLocation.longitude);

                        setLocationMarker(new LatLng(startLocation.latitude, startLocation.longitude), 0);
                    }

                    // The localized "my location" text is overwritten at once, and the station
                    // name becomes the route target's name.
                    String endName = HomeMapActivity.this.getString(R.string.My_location);
                    endName = name;
                    if (getIntent().getStringExtra("BusinessDetailActivity") == null) {
                        aMap.setOnMapClickListener(mMapClickListener);
                    }

                    mEndPoint = new LatLonPoint(endLocation.latitude, endLocation.longitude);
                    if (mStartPoint != null && mEndPoint != null) {
                        Navigation(endName);
                    } else {
                        startPositioning();
                    }
                }
            });
        }

        /**
         * Remembers the marker so hide() can close its info window later, and marks it as the
         * selected station.
         */
        private void updateMarker(Marker currentMarker) {
            this.currentMarker = currentMarker;
            clickStationMarker(currentMarker);
        }

        /**
         * Closes the last marker's info window and clears the station selection. currentMarker
         * itself is kept.
         */
        public void hide() {
            if (currentMarker != null) {
                currentMarker.hideInfoWindow();
            }

            clickStationMarker(null);
        }

        public void show(final Business business, final BusStation busStation, Marker marker) {
            updateMarker(marker);

            titleTextview.setText(busStation.name);
            // Earlier content is removed first, so switching stations does not stack rows from the
            // previous one.
            stationLayout.removeAllViews();

            View layout = mLayoutInflater.inflate(R.layout.category_bottom_bus_station, null);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            stationLayout.addView(layout, layoutParams);

            RowLayout routeLayout = (RowLayout) layout.findViewById(R.id.route_layout);
            routeLayout.removeAllViews();
            if (busStation.routes != null) {
                // Each route chip gets a fixed width of 50 dp converted to pixels, and RowLayout
                // wraps the chips into rows.
                int width = DensityUtils.dip2px(HomeMapActivity.this, 50);
                for (final BusRoute route : busStation.routes) {
                    View routeView = createRouteView(HomeMapActivity.this, route);
                    final BusRoute FinalRoute = route;
                    routeView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            IntentBuilder.startWebViewActivity(HomeMapActivity.this, FinalRoute.code, FinalRoute.url, null, "", true, true);
                        }
                    });
                    ViewGroup.LayoutParams layoutParams1 = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                    routeLayout.addView(routeView, layoutParams1);
                }
            }

            updateButtons(business, "busStation", busStation.id, busStation.name, busStation.location);
        }


        public void show(Business business, ShuttleStation shuttleStation, Marker marker) {
            updateMarker(marker);

            titleTextview.setText(shuttleStation.name);
            stationLayout.removeAllViews();
            if (shuttleStation.routes != null) {
                int count = shuttleStation.routes.size();
                for (int i = 0; i < count; i++) {
                    // Only the first three routes are rendered, and a 1 dp divider goes before
                    // every route except the first, so five routes give three rows and two
                    // dividers. Counting still runs over the whole list.
                    if (i < 3) {
                        ShuttleRoute route = shuttleStation.routes.get(i);
                        if (i != 0) {
                            View lineView = new View(HomeMapActivity.this);
                            lineView.setBackgroundColor(ContextCompat.getColor(HomeMapActivity.this, R.color.lineColor));
                            ViewGroup.LayoutParams layoutParams3 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(HomeMapActivity.this, 1));
                            stationLayout.addView(lineView, layoutParams3);
                        }

                        View layout = createRouteView(HomeMapActivity.this, route);
                        ViewGroup.LayoutParams layoutParams4 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        stationLayout.addView(layout, layoutParams4);
                    }
                }
            }
            updateButtons(business, "shuttleStation", shuttleStation.id, shuttleStation.name, shuttleStation.location);
        }

        public void show(Business business, TaxiStation taxiStation, Marker marker) {
            updateMarker(marker);

            titleTextview.setText(taxiStation.name);

            updateButtons(business, "taxiStation", taxiStation.id, taxiStation.name, taxiStation.location);
        }

        public void show(Business business, CarPark carPark, Marker marker) {
            updateMarker(marker);

            titleTextview.setText(carPark.name);
            stationLayout.removeAllViews();

            View layout = mLayoutInflater.inflate(R.layout.category_bottom_car_park, null);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            stationLayout.addView(layout, layoutParams);

            TextView addressTextview = (TextView) layout.findViewById(R.id.address_textview);
            TextView carTextview = (TextView) layout.findViewById(R.id.car_textview);
            TextView autoBikeTextview = (TextView) layout.findViewById(R.id.autobike_textview);

            // The layout is inflated anew on every call, so hiding the address here does not carry
            // over to the next car park.
            if (carPark.location != null) {
                addressTextview.setText(carPark.location.address);
            } else {
                addressTextview.setVisibility(View.GONE);
            }
            // Empty counts show "--" instead of a blank field.
            carTextview.setText(TextUtils.isEmpty(carPark.carCount) ? "--" : carPark.carCount);
            autoBikeTextview.setText(TextUtils.isEmpty(carPark.autobikeCount) ? "--" : carPark.autobikeCount);
            updateButtons(business, "carPark", carPark.id, carPark.name, carPark.location);
        }
    }

}
