/*
 * Feedback screen that combines a contact form with a small static map. initInstance sets up the
 * map with a fixed marker and, once the map is loaded, the user's last known location. initData
 * creates the API client and prefills name, email and phone from the first stored user info. The
 * done menu action runs onDone, which validates the fields and passes them to doSend; a successful
 * submission closes the screen. Lifecycle calls are forwarded to the map view and sensor helper,
 * each guarded against a layout without the map.
 */
package com.lannoro.yp.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import butterknife.BindView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.map.Consts;
import com.lannoro.yp.map.util.MapUtils;
import com.lannoro.yp.map.util.SensorEventHelper;
import com.lannoro.yp.model.ContactForm;
import com.lannoro.yp.model.Location;
import com.lannoro.yp.model.MyLocation;
import com.lannoro.yp.model.ResourceBundle;
import com.lannoro.yp.util.StringUtils;

import org.json.JSONObject;

public class ContactActivity extends CustomActivity {
    /**
     * Current-location marker and accuracy circle, created on the first setLocationMarker call and
     * moved on later calls.
     */
    protected Marker mLocationMarker;
    protected Circle mCircle;
    protected AMap aMap;
    /**
     * Created along with the location marker and given that marker; onDestroy unregisters it.
     */
    protected SensorEventHelper mSensorHelper;

    @BindView(R.id.name) EditText nameEdittext;
    @BindView(R.id.email) EditText emailEdittext;
    @BindView(R.id.phone) EditText phoneEdittext;
    @BindView(R.id.title) EditText titleEdittext;
    @BindView(R.id.message) EditText messageEdittext;
    /**
     * Looked up by hand in initInstance rather than bound. It stays null when the layout lacks
     * R.id.contact_map.
     */
    TextureMapView mMapView;

    private ResourceApi mResourceApi;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_contact, true);
        setToolbarTitle(getString(R.string.setting_feedback));
    }

    @Override
    protected void initInstance(Bundle savedInstanceState) {
        mMapView = (TextureMapView) findViewById(R.id.contact_map);
        // Without the map view no map state is created, and the resume, pause and destroy methods
        // skip the map.
        if (mMapView == null) {
            return;
        }
        // The map view must receive onCreate with the saved state before getMap is used.
        mMapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mMapView.getMap();
            // Starts the camera at the default point with zoom 15; addMarker then recentres it on
            // the fixed location without changing the zoom.
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(MapUtils.convertToLatLng(Consts.DEFAULT_POINT), 15));
            UiSettings mapSettings = aMap.getUiSettings();
            mapSettings.setZoomControlsEnabled(false);//设置是否允许显示缩放按钮
            mapSettings.setScaleControlsEnabled(false);//设置比例尺
            mapSettings.setCompassEnabled(false);
            // With all gestures off the map cannot be panned or zoomed, so a tap opens the full
            // map screen instead.
            mapSettings.setAllGesturesEnabled(false);//設置全部手势操作
            aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
                @Override
                public void onMapLoaded() {
                    // Drawn only after the map has loaded, and only if the application already
                    // holds a location; otherwise no location marker appears.
                    MyLocation myLocation = CustomApplication.getLocation();
                    if (myLocation != null) {
                        setLocationMarker(new LatLng(myLocation.latitude, myLocation.longitude), myLocation.accuracy);
                    }
                }
            });
            aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
                @Override
                public void onMapClick(LatLng latLng) {
                    Location location = new Location(22.207304, 113.557702);
                    location.address = "示例街1號示例大廈";
                    // Opens HomeMapActivity for the same coordinates as the fixed marker. It also
                    // passes the distance from the current location, computed by
                    // CustomApplication.getDistance.
                    Intent intent = new Intent(ContactActivity.this, HomeMapActivity.class);
                    intent.putExtra("BusinessDetailActivity", "BusinessDetailActivity");
                    intent.putExtra("com.lannoro.yp.ResourceBundle", new ResourceBundle(1294, "http://img.example/business/logo.png", "示例公司", location, CustomApplication.getDistance(22.207304, 113.557702)));
                    startActivity(intent);
                }
            });
        }
        addMarker();
    }

    /**
     * 添加marker
     */
    private void addMarker() {
        LatLng latLng = new LatLng(22.207304, 113.557702);
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        // Draws the fixed checkmark marker at the same coordinates the map click uses.
        Marker marker = aMap.addMarker(new MarkerOptions().position(latLng)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_checkmark)));
        marker.setInfoWindowEnable(false);
        // A high z-index keeps this marker drawn above others, such as the location marker.
        marker.setZIndex(200);
    }

    protected BitmapDescriptor getGPSBitmapDescriptor(){
        return BitmapDescriptorFactory.fromResource(R.drawable.navi_map_gps_locked);
    }

    /**
     * 设置自定Marker
     * @param latLng
     * @param accuracy
     */
    protected void setLocationMarker(LatLng latLng, float accuracy) {
        // Later calls only move the existing marker and circle, so this method adds at most one of
        // each.
        if (mLocationMarker != null) {
            if (mCircle != null) {
                mCircle.setCenter(latLng);
                mCircle.setRadius(accuracy);
            }
            mLocationMarker.setPosition(latLng);
            return;
        }

        // The sensor helper is registered once, when the first location marker is created.
        if (mSensorHelper == null) {
            mSensorHelper = new SensorEventHelper(this);
            mSensorHelper.registerSensorListener();
        }
        addCircle(latLng, accuracy);

        MarkerOptions options = new MarkerOptions();
        // Anchor 0.5, 0.5 centres the icon on the position rather than placing its bottom edge
        // there.
        options.icon(getGPSBitmapDescriptor())
                .anchor(0.5f, 0.5f)
                .position(latLng)
                .infoWindowEnable(false);
        mLocationMarker = aMap.addMarker(options);
        mLocationMarker.setTitle(getString(R.string.map_my_location));
        mSensorHelper.setCurrentMarker(mLocationMarker);
    }

    /**
     * The radius is in metres, as AMap circles use; here it comes from the location accuracy.
     */
    protected void addCircle(LatLng latlng, double radius) {
        CircleOptions options = new CircleOptions();
        options.strokeWidth(1.5f);
        options.fillColor(Consts.FILL_COLOR);
        options.strokeColor(Consts.STROKE_COLOR);
        options.center(latlng);
        options.radius(radius);
        mCircle = aMap.addCircle(options);
    }

    @Override
    protected void initData() {
        // Created here, so doSend relies on initData having run before the done action is used.
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        // Prefill uses only the first entry and is skipped when no user info is stored.
        if (CustomApplication.getInstance().UserInfos.size() > 0) {
            nameEdittext.setText(CustomApplication.getInstance().UserInfos.get(0).getNickName());
            emailEdittext.setText(CustomApplication.getInstance().UserInfos.get(0).getEmail());
            phoneEdittext.setText(CustomApplication.getInstance().UserInfos.get(0).getPhone());
        }
    }

    /**
     * call api.
     */
    private void doSend(ContactForm form) {
        // Cancelling the dialog only dismisses it; the request keeps running and its callbacks
        // still fire.
        showProgressDialog("", new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
            }
        });
        mResourceApi.submitContact(form, new JSONObjectCallback() {
            @Override
            public void onError(Throwable t) {
                showAlertDialog(R.string.message_network_error);
            }

            @Override
            public void onResponse(JSONObject object) {

                // A response without a success field counts as failure.
                if (object.optBoolean("success", false)) {
                    showToast(R.string.contact_submit_success);
                    finish();
                } else {
                    showAlertDialog(R.string.message_submit_error);
                }
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }
        });
    }

    /**
     * checks form values and sends them.
     */
    private void onDone() {
        //一定要先清除
        nameEdittext.setError(null);
        // Clearing the error before each check removes a message left from an earlier attempt once
        // that field is valid. Checks run in order: name, email, title, message. The first failure
        // focuses its field and stops, so each attempt shows at most one error.
        String name = nameEdittext.getText().toString().trim();
        if (TextUtils.isEmpty(name)){
            nameEdittext.setError(getString(R.string.contact_name_required));
            nameEdittext.requestFocus();
            return;
        }

        emailEdittext.setError(null);
        String email = emailEdittext.getText().toString().trim();
        if (TextUtils.isEmpty(email)){
            emailEdittext.setError(getString(R.string.contact_email_required));
            emailEdittext.requestFocus();
            return;
        } else if(!StringUtils.isEmail(email)) {
            emailEdittext.setError(getString(R.string.email_invalid));
            emailEdittext.requestFocus();
            return;
        }

        titleEdittext.setError(null);
        String title = titleEdittext.getText().toString().trim();
        if (TextUtils.isEmpty(title)){
            titleEdittext.setError(getString(R.string.contact_title_required));
            titleEdittext.requestFocus();
            return;
        }

        messageEdittext.setError(null);
        String message = messageEdittext.getText().toString().trim();
        if (TextUtils.isEmpty(message)){
            messageEdittext.setError(getString(R.string.contact_message_required));
            messageEdittext.requestFocus();
            return;
        }

        // Phone is optional and sent as typed, possibly empty.
        String phone = phoneEdittext.getText().toString().trim();
        ContactForm form = new ContactForm(name, email, phone, title, message);
        doSend(form);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.done_menu, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle presses on the action bar.
        if (item.getItemId() == R.id.action_done) {
            // Returning true marks the done press as handled, so the base class never sees it.
            onDone();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view needs the activity's resume and pause calls to run its rendering.
        if (mMapView != null) {
            mMapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mMapView != null) {
            mMapView.onPause();
        }
    }

    /**
     * 释放资源
     */
    @Override
    protected void onDestroy() {
        // Pending requests are cancelled and the sensor unregistered before the map view is
        // destroyed and super.onDestroy runs.
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        if (mSensorHelper != null) {
            mSensorHelper.unRegisterSensorListener();
        }
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        super.onDestroy();
    }
}
