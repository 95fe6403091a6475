/*
 * Shows nearby places, or one booth, in a live camera AR view, on a compass radar and in a
 * toggleable list. setContentView creates the API client, initViews wires the views and tries to
 * open the AR session, and initData picks the places: either the booth from the intent, or a
 * distance-sorted business search around the stored location. showPlaces fills the shared places
 * list, then rebuilds the scene markers, the radar data and the list from it. It needs initViews
 * to have run first, since it uses locationScene, ar_peg and mAdapter. The lifecycle methods
 * pause, resume and release the session and the location scene.
 */
package com.lannoro.yp.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.ar.core.Frame;
import com.google.ar.core.Session;
import com.google.ar.sceneform.ArSceneView;
import com.google.ar.sceneform.FrameTime;
import com.google.ar.sceneform.Node;
import com.google.ar.sceneform.Scene;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.map.ar.LocationMarker;
import com.lannoro.yp.map.ar.LocationScene;
import com.lannoro.yp.map.ar.sensor.DeviceOrientation;
import com.lannoro.yp.map.util.MapUtils;
import com.lannoro.yp.model.BeanBooths;
import com.lannoro.yp.model.Business;
import com.lannoro.yp.model.BusinessCriteria;
import com.lannoro.yp.model.BusinessSorting;
import com.lannoro.yp.model.Location;
import com.lannoro.yp.model.MyLocation;
import com.lannoro.yp.ui.PegCicle;
import com.lannoro.yp.util.LocationUtils;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * AR實景: places around the user shown through the camera. Each place becomes a LocationMarker
 * that LocationScene puts in the AR scene in the place's direction; the radar (ar_peg) shows the
 * places' bearings and distances against the compass heading, and the list (housing_content)
 * names them with their distance.
 *
 * With "mBeanBooths" (a booth, also "boothId") the booth is the place. Otherwise the nearest
 * businesses within 1 km of the user are shown, narrowed to "com.lannoro.yp.CategoryId" /
 * "com.lannoro.yp.SubCategoryId" when given; "title" names the screen.
 */
public class ARActivity extends CustomActivity {

    /**
     * The AR screen on display, so a screen that opens another one can close it.
     */
    public static Context context;

    /**
     * Search radius, in metres (the 1 km of the nearby search), sent as criteria.distance.
     */
    private static final double NEARBY_DISTANCE = 1000D;
    /**
     * Page size of the search: page 0 with at most this many businesses.
     */
    private static final int NEARBY_SIZE = 20;

    private ArSceneView arSceneView;
    private PegCicle ar_peg;
    private TextView ar_title_textview;
    private RecyclerView housing_content;
    private Session session;
    private DeviceOrientation deviceOrientation;
    private LocationScene locationScene;
    private ResourceApi mResourceApi;
    /**
     * Shared by showPlaces and PlaceAdapter. The adapter reads it directly, so every change must
     * be followed by notifyDataSetChanged.
     */
    private final List<Place> places = new ArrayList<>();
    private PlaceAdapter mAdapter;
    /**
     * System.nanoTime of the previous processed frame. 0 means no frame yet, so the first delta
     * passed on is 0.
     */
    private long lastFrameNanos;

    private static class Place {
        final String name;
        final double latitude;
        final double longitude;

        Place(String name, double latitude, double longitude) {
            this.name = name;
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_ar);
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        initLogin();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Set here, not in onCreate, so other screens can close this one once its views exist.
        context = this;
        arSceneView = (ArSceneView) findViewById(R.id.ar_scene_view);
        ar_peg = (PegCicle) findViewById(R.id.ar_peg);
        ar_title_textview = (TextView) findViewById(R.id.ar_title_textview);
        housing_content = (RecyclerView) findViewById(R.id.housing_content);
        housing_content.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PlaceAdapter();
        housing_content.setAdapter(mAdapter);

        findViewById(R.id.nav_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both search buttons share this one toggle between VISIBLE and GONE.
        View.OnClickListener toggleList = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                housing_content.setVisibility(housing_content.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        };
        findViewById(R.id.search_btn).setOnClickListener(toggleList);
        findViewById(R.id.convention_search_btn).setOnClickListener(toggleList);

        // When no session can be made (an exception, or the native library is missing), session
        // stays null. The radar and list still work, but frame processing is skipped.
        try {
            session = new Session(this);
            arSceneView.setupSession(session);
        } catch (Exception | UnsatisfiedLinkError e) {
            MyLog.e(LOG_TAG, "ARCore session unavailable", e);
            showToast("手機不支持AR");
            session = null;
        }
        deviceOrientation = new DeviceOrientation(this);
        locationScene = new LocationScene(this, this, arSceneView, deviceOrientation);
        arSceneView.getScene().addOnUpdateListener(new Scene.OnUpdateListener() {
            @Override
            public void onUpdate(FrameTime frameTime) {
                // Runs before the session check, so the radar follows the compass even without AR.
                ar_peg.setDegree(deviceOrientation.degrees);
                if (session == null) {
                    return;
                }
                try {
                    Frame frame = session.update();
                    long now = System.nanoTime();
                    // The delta is in seconds. For example, frames 16,666,667 ns apart give
                    // 16666667 / 1e9 ≈ 0.0167 s.
                    float delta = lastFrameNanos == 0 ? 0f : (now - lastFrameNanos) / 1e9f;
                    lastFrameNanos = now;
                    locationScene.processFrame(frame, delta);
                } catch (Exception e) {
                    MyLog.e(LOG_TAG, "frame", e);
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        BeanBooths booth = (BeanBooths) getIntent().getSerializableExtra("mBeanBooths");
        String title = getIntent().getStringExtra("title");
        // A booth needs no network. Its own title is used when no "title" extra is given.
        if (booth != null) {
            ar_title_textview.setText(TextUtils.isEmpty(title) ? booth.getTitle() : title);
            List<Place> list = new ArrayList<>();
            list.add(new Place(booth.getTitle(), booth.getLatitude(), booth.getLongitude()));
            showPlaces(list);
        } else {
            ar_title_textview.setText(TextUtils.isEmpty(title) ? getString(R.string.Promotion_Nearby) : title);
            loadNearby();
        }
    }

    private void loadNearby() {
        MyLocation myLocation = CustomApplication.getLocation();
        // Without a stored location, nothing is searched and the list stays empty under the title.
        if (myLocation == null) {
            return;
        }
        BusinessCriteria criteria = new BusinessCriteria();
        criteria.location = new Location(myLocation.latitude, myLocation.longitude);
        criteria.distance = NEARBY_DISTANCE;
        // Both ids default to 0 when the extra is absent.
        criteria.categoryId = getIntent().getLongExtra("com.lannoro.yp.CategoryId", 0);
        criteria.subCategoryId = getIntent().getLongExtra("com.lannoro.yp.SubCategoryId", 0);
        BusinessSorting sorting = new BusinessSorting();
        sorting.sortBy = BusinessSorting.DISTANCE;
        showProgressDialog();
        mResourceApi.searchBusiness(criteria, sorting, 0, NEARBY_SIZE, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                showToast(R.string.System_exception);
            }

            @Override
            public void onResponse(JSONObject json) {
                // A failed or empty answer keeps the earlier places. onFinish still hides the
                // progress dialog.
                if (!json.optBoolean("success", false) || json.optJSONObject("businesses") == null) {
                    return;
                }
                List<Business> businesses = Business.decoding(json.optJSONObject("businesses").optJSONArray("content"), 0);
                List<Place> list = new ArrayList<>();
                if (businesses != null) {
                    for (Business business : businesses) {
                        // Businesses without a location are dropped, so the list can be shorter
                        // than the answer.
                        if (business.location != null) {
                            list.add(new Place(business.signName, business.location.latitude, business.location.longitude));
                        }
                    }
                }
                showPlaces(list);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }
        });
    }

    /**
     * Puts the places in the AR scene, on the radar and in the list.
     */
    private void showPlaces(List<Place> list) {
        // Replaces the places rather than appending. The markers are cleared too, so the scene and
        // the list show the same places.
        places.clear();
        places.addAll(list);
        locationScene.mLocationMarkers.clear();
        StringBuilder bearings = new StringBuilder();
        List<Integer> distances = new ArrayList<>();
        MyLocation myLocation = CustomApplication.getLocation();
        for (Place place : places) {
            Node node = new Node();
            // LocationMarker takes the longitude first, then the latitude.
            locationScene.mLocationMarkers.add(new LocationMarker(place.longitude, place.latitude, node));
            if (myLocation != null) {
                // Bearings become one comma-separated string of truncated degrees, e.g. 45.9 and
                // 270.2 give "45,270". The distances list keeps the same order.
                if (bearings.length() > 0) {
                    bearings.append(',');
                }
                bearings.append((int) LocationUtils.bearing(myLocation.latitude, myLocation.longitude, place.latitude, place.longitude));
                distances.add((int) MapUtils.calculateLineDistance(myLocation.latitude, myLocation.longitude, place.latitude, place.longitude));
            }
        }
        // Without a location the radar gets no new data and keeps what it showed before.
        if (!distances.isEmpty()) {
            ar_peg.setData(bearings.toString(), distances);
        }
        // Called after the marker list is rebuilt, so the scene picks up the new markers.
        locationScene.refreshAnchors();
        mAdapter.notifyDataSetChanged();
    }

    private class PlaceAdapter extends RecyclerView.Adapter<PlaceAdapter.Holder> {

        class Holder extends RecyclerView.ViewHolder {
            final TextView textView;

            Holder(TextView itemView) {
                super(itemView);
                textView = itemView;
            }
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView textView = new TextView(parent.getContext());
            // 12 dp turned into pixels. At density 2.0 that gives 24 px on each side.
            int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
            textView.setPadding(padding, padding, padding, padding);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setTextColor(getResources().getColor(R.color.white));
            textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new Holder(textView);
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            Place place = places.get(position);
            MyLocation myLocation = CustomApplication.getLocation();
            // The distance is worked out again on every bind from the current stored location, so
            // rebound rows show the latest distance.
            String distance = myLocation == null ? ""
                    : "  " + MapUtils.calculateLineDistanceFormat(myLocation.latitude, myLocation.longitude, place.latitude, place.longitude);
            holder.textView.setText(place.name + distance);
        }

        @Override
        public int getItemCount() {
            return places.size();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The location scene resumes even when there is no AR session. A camera resume failure is
        // only logged.
        locationScene.resume();
        if (session != null) {
            try {
                session.resume();
            } catch (Exception e) {
                MyLog.e(LOG_TAG, "camera", e);
            }
        }
    }

    @Override
    protected void onPause() {
        // Pausing runs before super.onPause, the reverse of the resume order.
        locationScene.pause();
        if (session != null) {
            session.pause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        locationScene.locationManager.removeUpdates();
        if (arSceneView != null) {
            arSceneView.destroy();
        }
        if (session != null) {
            session.close();
            session = null;
        }
        // Cleared only when it still points to this screen, so a newer AR screen keeps its
        // reference.
        if (context == this) {
            context = null;
        }
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
        }
        super.onDestroy();
    }
}
