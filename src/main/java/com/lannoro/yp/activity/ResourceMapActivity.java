/*
 * Shows one resource on an AMap map, read as a ResourceBundle from the launching intent, and runs
 * in one of two modes chosen by whether the bundle's title is empty. With a title, a checkmark
 * marker and a business panel describe the resource. Tapping a station marker swaps in a station
 * panel, and tapping the map hides panels. Without a title, the screen picks a point: each map tap
 * moves the single pick marker and writes its coordinates back into the bundle, which the map_sb
 * button returns to the caller. Both panels share mBottomLayout, and navigation waits for a known
 * device location, prompting for GPS and polling until positioning succeeds.
 */
package com.lannoro.yp.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.bumptech.glide.Glide;
import com.lannoro.view.custom.PressedImageView;
import com.lannoro.yp.R;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.map.LocationManager;
import com.lannoro.yp.map.MapChangeListener;
import com.lannoro.yp.map.adapter.ThematicInfoWindowAdapter;
import com.lannoro.yp.model.BusStation;
import com.lannoro.yp.model.CarPark;
import com.lannoro.yp.model.Location;
import com.lannoro.yp.model.MyLocation;
import com.lannoro.yp.model.QuickQueryCriteria;
import com.lannoro.yp.model.ResourceBundle;
import com.lannoro.yp.model.ShuttleStation;
import com.lannoro.yp.model.TaxiStation;
import com.lannoro.yp.util.PermissionUtils;

import java.util.ArrayList;

public class ResourceMapActivity extends MapDataBaseActivity {

    @BindView(R.id.bottom_layout)
    FrameLayout mBottomLayout;

    @BindView(R.id.map_ll_bg)
    LinearLayout map_ll_bg;

    @BindView(R.id.map_station)
    PressedImageView map_station;

    /**
     * A null field means that panel is hidden; showBottomPanel hides one of these before showing
     * the other.
     */
    private BusinessBottomPanel mBusinessPanel;
    private StationBottomPanel mStationBottomPanel;

    private ResourceBundle resourceBundle;
    /**
     * Markers placed by addMarker_ in point-picking mode, kept so clearMarkers can remove them
     * before the next tap adds a new one.
     */
    private ArrayList<Marker> currentMarkers = new ArrayList<>();

    /**
     * The resource checkmark in titled mode; addMarker removes the previous one before adding, so
     * only one stays on the map.
     */
    private Marker resourceMarker;

    private LocationManager mLocationManager;

    /**
     * Set to 1 when the GPS prompt's positive button gets false from PermissionUtils.goGps;
     * onStart then resets it to 0 and retries positioning once.
     */
    private int status = 0;

    Handler mHandler_ = new Handler();
    /**
     * Polling task built in openGPS, kept so onSuccess and onDestroy can cancel it.
     */
    private Runnable runnable;

    /**
     * Centers the camera on the bundle's location without changing zoom and places the checkmark
     * with no info window and z-index 200, above other markers; does nothing when the location is
     * missing or validPoint() rejects it.
     */
    private void addMarker() {
        if (resourceBundle.location == null) {
            return;
        }

        if (!resourceBundle.location.validPoint()) {
            return;
        }

        LatLng latLng = new LatLng(resourceBundle.location.latitude, resourceBundle.location.longitude);
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        if (resourceMarker != null) {
            resourceMarker.remove();
        }
        Marker marker = aMap.addMarker(new MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_checkmark)));
        marker.setInfoWindowEnable(false);
        marker.setZIndex(200);
        resourceMarker = marker;
    }

    private void addMarker_(LatLng latLng) {
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.setInfoWindowOffset(0, 30).icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(mContext.getResources(),
                R.drawable.claim_map_checkmark)))
                .position(latLng);
        // The marker goes into currentMarkers, not resourceMarker, so clearMarkers and addMarker
        // manage separate markers.
        Marker marker = aMap.addMarker(markerOption);
        currentMarkers.add(marker);
    }

    /**
     * Removes each tracked marker from the map, then empties the list so a repeated call does
     * nothing.
     */
    private void clearMarkers() {
        int size = currentMarkers.size();
        for (int i = 0; i < size; i++) {
            currentMarkers.get(i).remove();
        }
        currentMarkers.clear();
    }

    /**
     * Both hides run before the results are combined, because with a direct || the station panel
     * would stay up whenever the business panel was hidden. Returns true if either panel was
     * showing, which onBackPressed uses to consume the press.
     */
    private boolean hideBottomPanel() {
        boolean hidBusinessPanel = hideBusinessPanel();
        boolean hidStationPanel = hideStationPanel();
        return hidBusinessPanel || hidStationPanel;
    }

    private boolean hideBusinessPanel() {
        if (mBusinessPanel != null) {
            // removeAllViews clears the whole shared bottom layout, not only the business view.
            mBottomLayout.removeAllViews();
            mBusinessPanel = null;
            return true;
        }
        return false;
    }

    /**
     * A marker carrying a BusStation, ShuttleStation, CarPark or TaxiStation swaps the business
     * panel for the station panel. A null marker, or one with no object, brings back the business
     * panel and resource marker. Other object types change nothing. Each branch hides before it
     * shows, because both hide methods empty the shared layout and would wipe a panel shown just
     * before.
     */
    private void showBottomPanel(Marker marker) {

        if (marker != null && marker.getObject() != null) {
            Object object = marker.getObject();
            if (object instanceof BusStation) {
                hideBusinessPanel();
                showStationPanel();
                mStationBottomPanel.show((BusStation) object, marker);
            } else if (object instanceof ShuttleStation) {
                hideBusinessPanel();
                showStationPanel();
                ShuttleStation shuttleStation = (ShuttleStation) object;

                // A shuttle station without routes still hides the business panel and creates the
                // station panel, but nothing is shown in it.
                if (shuttleStation.routes != null) {
                    mStationBottomPanel.show(shuttleStation, marker);
                }
            } else if (object instanceof CarPark) {
                hideBusinessPanel();
                showStationPanel();
                mStationBottomPanel.show((CarPark) object, marker);
            } else if (object instanceof TaxiStation) {
                hideBusinessPanel();
                showStationPanel();
                mStationBottomPanel.show((TaxiStation) object, marker);
            }
        } else {
            hideStationPanel();
            showBusinessPanel();
            addMarker();
        }
    }

    private void showBusinessPanel() {
        if (mBusinessPanel == null) {
            mBusinessPanel = new BusinessBottomPanel(mBottomLayout);
        }
        mBusinessPanel.show();
    }

    @Override
    protected boolean hideStationPanel() {
        // Clears the shared layout and calls hide() on the panel before dropping it; returns
        // whether a panel was showing.
        if (mStationBottomPanel != null) {
            mBottomLayout.removeAllViews();
            mStationBottomPanel.hide();
            mStationBottomPanel = null;
            return true;
        }
        return false;
    }

    @Override
    protected void initData() {
        // Returns before super.initData() when the intent carries no bundle. With a title it shows
        // the business panel and the resource marker. Without one it zooms to level 17 on the
        // stored point, drops a pick marker and shows map_ll_bg in place of map_station.
        resourceBundle = (ResourceBundle) getIntent().getSerializableExtra("com.lannoro.yp.ResourceBundle");
        if (resourceBundle == null) {
            return;
        }
        super.initData();
        if (!TextUtils.isEmpty(resourceBundle.title)) {
            showBottomPanel(null);
            addMarker();
        } else {
            LatLng latLng = new LatLng(resourceBundle.location.latitude, resourceBundle.location.longitude);
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17)); // 设置缩放级别
            addMarker_(latLng);
            map_ll_bg.setVisibility(View.VISIBLE);
            map_station.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initMap() {
        super.initMap();

        resourceBundle = (ResourceBundle) getIntent().getSerializableExtra("com.lannoro.yp.ResourceBundle");
        // The listeners below are set only when a bundle is present, since each of them reads
        // resourceBundle.
        if (resourceBundle == null) {
            return;
        }

        // Once the map has loaded, the last cached device location, if any, is drawn with its
        // accuracy.
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                MyLocation myLocation = CustomApplication.getLocation();
                if (myLocation != null) {
                    setLocationMarker(new LatLng(myLocation.latitude, myLocation.longitude), myLocation.accuracy);
                }
            }

        });

        if (!TextUtils.isEmpty(resourceBundle.title)) {
            // Marker taps open panels only in titled mode; returning false keeps AMap's default
            // marker-click handling.
            aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    showBottomPanel(marker);

                    return false;
                }
            });
        }

        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // Titled mode closes panels. Picking mode replaces the pick marker with one at the
                // tapped point and stores that point in the bundle's location, which map_sb later
                // returns.
                if (!TextUtils.isEmpty(resourceBundle.title)) {
                    hideBottomPanel();
                } else {
                    clearMarkers();
                    resourceBundle.location.latitude = latLng.latitude;
                    resourceBundle.location.longitude = latLng.longitude;
                    addMarker_(latLng);
                }
                MyLog.i(LOG_TAG, "onMapClick >> ");
            }
        });

        aMap.setInfoWindowAdapter(new ThematicInfoWindowAdapter(this));
        setMapChangeListener(new MapChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                MyLog.d(LOG_TAG, "onCameraChange .........");
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                MyLog.d(LOG_TAG, "onCameraChangeFinish .........");
                // Each finished camera move reloads the station list for the new view.
                loadStationList(true);
            }
        });
    }

    @Override
    protected boolean isStationPanelShow() {
        return mStationBottomPanel != null;
    }

    @OnClick(R.id.map_sb)
    public void map_sb() {

        // Result code 111111 carries the bundle, including any point picked by map taps, back to
        // the caller before the screen closes.
        Intent intent = new Intent(ResourceMapActivity.this,// 返回上一页面
                MerchantsPreferentialAddActivity.class);
        intent.putExtra("com.lannoro.yp.ResourceBundle", resourceBundle);
        setResult(111111, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // A back press first closes an open bottom panel; only with no panel open does it leave
        // the screen.
        if (hideBottomPanel()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onStart() {
        super.onStart();
        //返回app执行
        if (status == 1) {
            status = 0;
            startPositioning();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels the polling runnable so it cannot restart positioning after the screen is gone.
        mHandler_.removeCallbacks(runnable);
        super.onDestroy();
    }

    /**
     * Builds and shows the GPS prompt only while builder is null. The positive button starts
     * polling when PermissionUtils.goGps returns true; otherwise it sets status to 1, so onStart
     * retries once the user returns. The negative button only clears builder and dismisses.
     */
    public void openGPS(){
        if (builder == null) {

            //提示开启定位
            builder = new AlertDialog.Builder(this, R.style.CustomAlertDialogStyle)
                    .setMessage(getString(R.string.location_permission))
                    .setPositiveButton("開啟", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            boolean b = PermissionUtils.goGps(ResourceMapActivity.this);
                            if (b) {
                                // Polls every 2000 ms and starts positioning while no location is
                                // known. It stops once a location is known, when onSuccess removes
                                // it, or when the screen is destroyed.
                                mHandler_.removeCallbacks(runnable);
                                // The previous runnable was cancelled just above, so replacing the
                                // field leaves a single polling loop.
                                runnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        if (CustomApplication.getLocation() == null) {
                                            startPositioning();
                                            mHandler_.postDelayed(this, 2000);
                                        }
                                    }
                                };
                                mHandler_.postDelayed(runnable, 2000);
                            } else {
                                status = 1;
                            }
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton(getString(R.string.Cancel),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    builder = null;
                                    dialog.dismiss();
                                }
                            }).create();
            builder.show();
            builder = null;
        }
    }

    @Override
    protected void setContentView() {
        // Supplies the map layout and toolbar title to the base activity's content setup.
        setContentView(R.layout.activity_resource_map, true);
        setToolbarTitle(getString(R.string.map));

    }

    @Override
    protected void showStationPanel() {
        // Only creates the station panel when none exists; filling it is left to the caller's
        // show(...) call.
        if (mStationBottomPanel == null) {
            mStationBottomPanel = new StationBottomPanel(mBottomLayout, false);
        }
    }

    @Override
    public void startPositioning() {
        // The LocationManager and its listener are created once and reused on later calls. On
        // success it stops the polling task, saves the fix to SharedPreferences and
        // CustomApplication, and stops positioning. It then opens route planning from the start
        // location to the resource, so a navigation tap that needed the GPS prompt completes once
        // a fix arrives.
        if (mLocationManager == null) {
            mLocationManager = new LocationManager(this, new LocationManager.onLocationListener() {
                @Override
                public void onFail() {
                    MyLog.e("onFail", "======");
                }

                @Override
                public void onStart() {
                    MyLog.e("onStart", "======");
                }

                @Override
                public void onStop() {
                    MyLog.e("onStop", "======");
                }

                @Override
                public void onSuccess(AMapLocation aMapLocation) {
                    MyLog.e("onSuccess", "======");
                    mHandler_.removeCallbacks(runnable);
                    MyLocation myLocation = new MyLocation(aMapLocation.getCity(), aMapLocation.getAddress(), aMapLocation.getLatitude(), aMapLocation.getLongitude(), aMapLocation.getAccuracy());
                    SharedPreferencesManager.setLocation(ResourceMapActivity.this, myLocation);
                    CustomApplication.setLocation(myLocation);
                    stopPositioning();
                    IntentBuilder.startRouteActivity(mContext, resourceBundle.title, getStartLocation(), resourceBundle.location, true);
                }
            });
        }

        mLocationManager.startPositioning();
    }

    /**
     * Bottom panel for the resource itself. It inflates its view into the shared layout on
     * construction and fills that view from resourceBundle in show().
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

        public BusinessBottomPanel(FrameLayout rootLayout) {
            View content = mLayoutInflater.inflate(R.layout.category_bottom_content, null);
            infoView = content.findViewById(R.id.info_view);
            // The info area is made non-clickable so taps on it do nothing.
            infoView.setClickable(false);

            imageView = (ImageView) content.findViewById(R.id.image);
            titleTextview = (TextView) content.findViewById(R.id.title_textview);
            distanceTextview = (TextView) content.findViewById(R.id.distance_textview);
            distanceLine = content.findViewById(R.id.distance_line);
            addressTextview = (TextView) content.findViewById(R.id.address_textview);
            quickCheckBtn = content.findViewById(R.id.btn_quick_check);
            navigationBtn = content.findViewById(R.id.btn_navigation);
            updateButtons(resourceBundle.location);
            rootLayout.addView(content);
        }

        private void updateButtons(final Location location) {
            // Both buttons are hidden when there is no location. Navigation with no cached device
            // location opens the GPS prompt instead of route planning.
            int visibility = location == null ? View.GONE : View.VISIBLE;
            quickCheckBtn.setVisibility(visibility);
            navigationBtn.setVisibility(visibility);

            quickCheckBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentBuilder.startQuickQueryActivity(mContext, new QuickQueryCriteria(
                            location.latitude, location.longitude
                    ));
                }
            });
            navigationBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CustomApplication.getLocation() == null) {
                        openGPS();
                    } else {
                        IntentBuilder.startRouteActivity(mContext, resourceBundle.title, getStartLocation(), resourceBundle.location, true);
                    }
                }
            });
        }

        public void show() {
            // Hides the image when imageUrl is empty and otherwise loads it as a bitmap with a
            // placeholder. An empty distance hides both the distance text and its divider line.
            if (TextUtils.isEmpty(resourceBundle.imageUrl)) {
                imageView.setVisibility(View.GONE);
            } else {
                imageView.setVisibility(View.VISIBLE);
                Glide
                        .with(mContext)
                        .load(resourceBundle.imageUrl)
                        .asBitmap()
                        .placeholder(R.drawable.ic_image_logo_)
                        .into(imageView);
            }
            titleTextview.setText(resourceBundle.title);
            if (resourceBundle.location != null) {
                addressTextview.setText(resourceBundle.location.address);
            } else {
                addressTextview.setText("");
            }
            if (TextUtils.isEmpty(resourceBundle.distance)) {
                distanceTextview.setText("");
                distanceTextview.setVisibility(View.GONE);
                distanceLine.setVisibility(View.GONE);
            } else {
                distanceTextview.setText(resourceBundle.distance);
                distanceTextview.setVisibility(View.VISIBLE);
                distanceLine.setVisibility(View.VISIBLE);
            }
        }
    }

}
