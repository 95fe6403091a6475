/*
 * Shows a venue's introduction screen. A booth object passed in the launching intent supplies the
 * logo, title, address and details, and a small map with gestures turned off marks the venue above
 * a grid of nearby transport shortcuts. initInstance creates the map view and the shared aMap
 * instance. initViews reads the "item" extra and calls initDataView, which fills the views and,
 * for positive coordinates, calls addMarker and updateQuickcheckGrid. addMarker dereferences aMap,
 * so the map must be set up before data is shown, and onDestroy cancels pending requests and
 * destroys the map view.
 */
package com.lannoro.yp.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.bumptech.glide.Glide;
import com.lannoro.lib.util.ScreenUtils;
import com.lannoro.view.adapter.CustomAdapter;
import com.lannoro.view.adapter.ViewHolder;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.consts.GlobalConsts;
import com.lannoro.yp.map.Consts;
import com.lannoro.yp.map.CustomMapActivity;
import com.lannoro.yp.map.util.MapUtils;
import com.lannoro.yp.model.BeanBooths;
import com.lannoro.yp.model.Location;
import com.lannoro.yp.model.MyLocation;
import com.lannoro.yp.model.QuickQueryCriteria;
import com.lannoro.yp.model.QuickcheckItem;
import com.lannoro.yp.ui.GlideImageGeter;
import com.lannoro.yp.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlTextView;
import org.sufficientlysecure.htmltextview.OnClickATagListener;

public class ConventionIntroduceActivity extends CustomMapActivity {
    @BindView(R.id.introduce_logo)
    ImageView introduce_logo;
    @BindView(R.id.introduce_title)
    TextView introduce_title;
    @BindView(R.id.introduce_name)
    TextView introduce_name;
    @BindView(R.id.introduce_address)
    TextView introduce_address;
    @BindView(R.id.introduce_description)
    HtmlTextView introduce_description;
    @BindView(R.id.around_layout)
    View aroundLayout;
    private ResourceApi mResourceApi;
    /**
     * Booth data taken from the "item" intent extra; it stays null when the extra is absent, which
     * layout_location checks before use.
     */
    private BeanBooths item;
    /**
     * Kept as a field so the grid's click listener can look up the tapped entry by position.
     */
    private CustomAdapter<QuickcheckItem> gridAdapter;
    private GlideImageGeter mGlideImageGeter;
    private GridView quickcheckGridView;
    /**
     * Set in initInstance; null when the layout lacks convention_map, in which case map setup and
     * the map teardown in onDestroy are both skipped.
     */
    TextureMapView mMapView;
    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_convention_introduce);
        supportToolbar();
        setToolbarTitle(getString(R.string.Venue_introduction));
        // The request API created here is cancelled and released in onDestroy.
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        initLogin();
    }
    /**
     * Recentres the camera on the point while keeping the current zoom, then adds a checkmark
     * marker with its info window disabled; a z-index of 200 draws it over overlays with a lower
     * z-index.
     */
    private void addMarker(double lat,double lng){
        LatLng latLng = new LatLng(lat, lng);
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        Marker marker = aMap.addMarker(new MarkerOptions().position(latLng)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_checkmark)));
        marker.setInfoWindowEnable(false);
        marker.setZIndex(200);
    }
    public void initDataView(){
        // With no venue view, nothing on the screen is filled in and neither the marker nor the
        // grid is shown.
        if(item.getBoothVenueView()==null)return;
        // An empty logo URL skips loading, so the image view keeps whatever the layout gives it.
        if(!TextUtils.isEmpty(item.getBoothVenueView().getLogo())){
            Glide.with(this).load(item.getBoothVenueView().getLogo()).asBitmap().centerCrop().placeholder(
                    R.drawable.ic_image_logo_).into(introduce_logo);
        }
        // The logo height is half the screen width whether or not a logo loaded; for example, a
        // 1080 px wide screen gives a 540 px tall logo. The cast requires the logo's parent to be
        // a LinearLayout.
        int height=(int)(ScreenUtils.getScreenWidth(this)*0.5);
        LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) introduce_logo.getLayoutParams();
        layoutParams.height=height;
        introduce_logo.setLayoutParams(layoutParams);
        introduce_title.setText(item.getBoothVenueView().getTitle());
        introduce_name.setText(item.getBoothVenueView().getTitle());
        introduce_address.setText(item.getBoothVenueView().getAddress());
        // Details are rendered as HTML, with inline images fetched by the Glide image getter, only
        // when StringUtils accepts them as valid HTML; anything else is shown as plain text.
        if(StringUtils.isValidHtml(item.getBoothVenueView().getDetails())){
            introduce_description.setHtml(item.getBoothVenueView().getDetails(),mGlideImageGeter);
        }else{
            introduce_description.setText(item.getBoothVenueView().getDetails());
        }
        introduce_description.setOnClickATagListener(new OnClickATagListener() {
            @Override
            public boolean onClick(View widget, String spannedText, @Nullable String href) {
                // Returns false, reporting each link tap as not handled by this listener.
                return false;
            }
        });
        // Both coordinates must be strictly positive. A zero or negative value in either leaves
        // the map on its default point and builds no grid, while the around section keeps its
        // layout visibility.
        if(item.getBoothVenueView().getLatitude()>0&&item.getBoothVenueView().getLongitude()>0){
            addMarker(item.getBoothVenueView().getLatitude(),item.getBoothVenueView().getLongitude());
            Location location=new Location();
            location.latitude = item.getBoothVenueView().getLatitude();
            location.longitude = item.getBoothVenueView().getLongitude();
            updateQuickcheckGrid(location);
        }
    }
    @Override
    protected void initInstance(Bundle savedInstanceState) {
        mMapView =  findViewById(R.id.convention_map);
        if(mMapView == null) return;
        // The map view needs onCreate with the saved state before getMap can be used.
        mMapView.onCreate(savedInstanceState);
        // aMap is created and configured only while it is null, so the camera and UI settings
        // below are applied once.
        if (aMap == null) {
            aMap = mMapView.getMap();
            // Starts at zoom 15 over the default point; addMarker later moves the centre but keeps
            // this zoom.
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(MapUtils.convertToLatLng(Consts.DEFAULT_POINT), 15));
            //设置地图属性
            UiSettings settings = aMap.getUiSettings();
            settings.setZoomControlsEnabled(false);
            settings.setScaleControlsEnabled(false);
            settings.setCompassEnabled(false);
            // With all gestures off the user cannot pan or zoom, so the map acts as a fixed
            // preview.
            settings.setAllGesturesEnabled(false);
            aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
                @Override
                public void onMapLoaded() {
                    // Once the map has loaded, the application's stored location, if any, is drawn
                    // with its accuracy; with none stored, no location marker appears.
                    MyLocation myLocation = CustomApplication.getLocation();
                    if (null != myLocation) {
                        LatLng latLng = new LatLng(myLocation.latitude, myLocation.longitude);
                        //更新定位图层,添加自定义“精度”
                        setLocationMarker(latLng, myLocation.accuracy);
                    }
                }
            });
        }
    }
    @Override
    protected void initViews() {
        super.initViews();

        // Created before initDataView runs, so setHtml receives an image getter bound to the
        // description view.
        mGlideImageGeter = new GlideImageGeter(this,introduce_description);
        if(getIntent().getSerializableExtra("item")!=null) {
            item=(BeanBooths) getIntent().getSerializableExtra("item");
            initDataView();
        }
    }

    /**
     * Opens the route screen from getStartLocation to the venue, titled with its name. This check
     * only needs both coordinates to be non-zero, so unlike initDataView it accepts negative
     * values.
     */
    @OnClick(R.id.layout_location)
    public void layout_location(){
        if(item==null||item.getBoothVenueView()==null)return;
        if(item.getBoothVenueView().getLatitude()!=0&&item.getBoothVenueView().getLongitude()!=0){
            IntentBuilder.startRouteActivity(mContext,item.getBoothVenueView().getTitle(),getStartLocation(),new Location(item.getBoothVenueView().getLatitude(),item.getBoothVenueView().getLongitude()),true);
        }
    }
    @Override
    protected void onDestroy() {
        // Cancels outstanding requests and nulls the field, so a repeated call skips the cancel.
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        super.onDestroy();
    }
    /**
     * 周边快照
     */
    protected void updateQuickcheckGrid(final Location location) {
        // Fills the nearby grid for a location, or hides the around section when given null. The
        // grid always gets the same four entries (bus station, car park, shuttle and taxi), each
        // tagged with a GlobalConsts.Station value.
        if (null == location) {
            aroundLayout.setVisibility(View.GONE);
            return;
        }
        List<QuickcheckItem> quickcheckItems = new ArrayList<>();
        quickcheckItems.add(new QuickcheckItem(mContext.getString(R.string.quick_check_bus_station), GlobalConsts.Station.BUS));
        quickcheckItems.add(new QuickcheckItem(mContext.getString(R.string.quick_check_park), GlobalConsts.Station.CAR_PARK));
        quickcheckItems.add(new QuickcheckItem(mContext.getString(R.string.quick_check_shuttle), GlobalConsts.Station.SHUTTLE));
        quickcheckItems.add(new QuickcheckItem(mContext.getString(R.string.quick_check_taxi), GlobalConsts.Station.TAXI));
        // Looked up on every call, and each call installs a new adapter and click listener over
        // any earlier ones.
        quickcheckGridView = findViewById(R.id.quickcheck_gridview);
        quickcheckGridView.setFocusable(false);
        gridAdapter = new CustomAdapter<QuickcheckItem>(mContext, R.layout.quick_check_item, quickcheckItems) {
            @Override
            public void convert(ViewHolder holder, int position, QuickcheckItem item) {
                TextView textView = holder.getView(R.id.textview);
                textView.setText(item.name);
            }
        };
        quickcheckGridView.setAdapter(gridAdapter);
        quickcheckGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap builds a QuickQueryCriteria from the captured location's coordinates and
                // the tapped entry's station and station type; a null entry at that position is
                // ignored.
                QuickcheckItem item = gridAdapter.getItem(position);
                if (null != item) {
                    IntentBuilder.startQuickCheckActivity(mContext, new QuickQueryCriteria(location.latitude, location.longitude, item.station, item.stationType));
                }
            }
        });
    }
}
