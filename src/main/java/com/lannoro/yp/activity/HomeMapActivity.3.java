package com.lannoro.yp.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.route.RouteSearch;
import com.lannoro.view.custom.PressedImageView;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.map.CustomMapActivity;
import com.lannoro.yp.map.cluster.ClusterClickListener;
import com.lannoro.yp.map.marker.CustomMarkerView;
import com.lannoro.yp.model.Area;
import com.lannoro.yp.model.BusinessCriteria;
import com.lannoro.yp.model.Location;
import com.lannoro.yp.ui.DropDownMenu;
import java.util.ArrayList;
import java.util.List;

/**
 * 首页地图
 */
public class HomeMapActivity extends CustomMapActivity implements ClusterClickListener, RouteSearch.OnRouteSearchListener {


    private BusinessCriteria mBusinessCriteria = new BusinessCriteria();
    private boolean selected = true;
    private int position = 0;
    private List<View> popupViews = new ArrayList<>();
    int minDistance = 1;
    int maxDistance = 1000;
    private int sortIndex = 0;
    @BindView(R.id.map_dropDownMenu)
    DropDownMenu mDropDownMenu;
    private Location index_location;
    public Location mSelectionLocation;
    @BindView(R.id.map_edtx_layout)
    LinearLayout map_edtx_layout;
    @BindView(R.id.map_screening_layout)
    FrameLayout map_screening_layout;
    @BindView(R.id.map_ar)
    PressedImageView map_ar;
    /**
     * GONE rather than INVISIBLE, so the hidden search bar, filter bar and AR button give up their
     * layout space while a bus route is shown.
     */
    private void BusRouteHideView(boolean isHide){
        int visible = View.VISIBLE;
        if (isHide){
            visible = View.GONE;
        }
        map_edtx_layout.setVisibility(visible);
        map_screening_layout.setVisibility(visible);

        map_ar.setVisibility(visible);

    }

    private CustomActivity.AreaDropDownAdapter subAreaAdapter;
    private List<Area> subAreas;

    private CustomActivity.AreaDropDownAdapter areaAdapter;
    private CustomMapActivity.LocationRangeDropDownAdapter rangeAdapter;
    private LayoutInflater mLayoutInflater;

    /**
     * Builds the area drop-down. An "all" entry with id 0 is always put at index 0, so position 0
     * in either list means no filter at that level.
     */
    private void addAreaView() {

        // Two-level list only when at least one area has districts
        boolean hasSub = false;
        // One area with a non-empty district list is enough to switch to the two-level layout, so
        // the loop stops at the first one.
        for (int i = 0, size = getAreas().size(); i < size; i++) {
            if (getAreas().get(i).districts != null && !getAreas().get(i).districts.isEmpty()) {
                hasSub = true;
                break;
            }
        }


        List<Area> areas = new ArrayList<>();


        areas.add(new Area(0L, getString(R.string.category_all)));
        areas.addAll(getAreas());

        View containerView;
        if (!hasSub) {
            areaAdapter = new CustomActivity.AreaDropDownAdapter(mContext, areas, 0);

            ListView listViewspinner = new ListView(mContext);
            containerView = listViewspinner;
            containerView.setBackgroundResource(R.color.white);
            listViewspinner.setAdapter(areaAdapter);


            listViewspinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    areaAdapter.setCheckItem(position);

                    mDropDownMenu.setTabText(position == 0 ? mContext.getString(R.string.category_area) : areaAdapter.getTabText());
                    mDropDownMenu.closeMenu();

                    Area area = areaAdapter.getCheckItem();
                    // The filter runs again only when the picked id differs from the current one,
                    // so tapping the same area twice does not reload.
                    if (area != null && area.id != mBusinessCriteria.areaId) {
                        mBusinessCriteria.areaId = area.id;
                        doFilter(false);
                    }
                }
            });
        } else {
            containerView = mLayoutInflater.inflate(R.layout.category_dropdown_listviews, null);

            ListView listViewQuyu = (ListView) containerView.findViewById(R.id.parentListView);
            listViewQuyu.setBackgroundResource(R.color.white);
            ListView listViewspinner = (ListView) containerView.findViewById(R.id.childListView);
            listViewQuyu.setBackgroundResource(R.color.white);


            areaAdapter = new CustomActivity.AreaDropDownAdapter(mContext, areas, 0);
            listViewQuyu.setAdapter(areaAdapter);
            listViewQuyu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    areaAdapter.setCheckItem(position);
                    // "All" clears both area and district and closes the menu. Any other area only
                    // fills the child list and leaves the menu open; nothing is filtered until a
                    // district is picked.
                    if (position == 0) {
                        if (mBusinessCriteria.areaId != 0) {
                            mBusinessCriteria.areaId = 0;
                            mBusinessCriteria.districtId = 0;
                            doFilter(false);
                        }
                        mDropDownMenu.setTabText(mContext.getString(R.string.category_area));
                        mDropDownMenu.closeMenu();

                        subAreas.clear();

                        subAreaAdapter.notifyDataSetChanged();

                    } else {
                        Area area = (Area) areaAdapter.getItem(position);

                        subAreas.clear();
                        // If the area's districts are null, the child list stays empty, not even
                        // holding an "all" entry.
                        if (area.districts != null) {
                            subAreas.add(new Area(0L, mContext.getString(R.string.category_all)));
                            subAreas.addAll(area.districts);
                        }

                        // -1 unchecks the child list, so no district from the previous area stays
                        // highlighted.
                        subAreaAdapter.setCheckItem(-1);
                    }
                }
            });


            // These are created after the parent listener that uses them. That works because the
            // listener can only fire on a click, after this method has returned.
            subAreas = new ArrayList<>();

            subAreaAdapter = new CustomActivity.AreaDropDownAdapter(mContext, subAreas, -1);
            listViewspinner.setAdapter(subAreaAdapter);
            listViewspinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    subAreaAdapter.setCheckItem(position);

                    // Child "all" shows the parent's name on the tab, since it means the whole
                    // area.
                    mDropDownMenu.setTabText((position == 0 ? areaAdapter : subAreaAdapter).getTabText());
                    mDropDownMenu.closeMenu();


                    Area area = areaAdapter.getCheckItem();

                    if (area != null) {
                        // If "all" is picked for the area already in use, this falls to the else
                        // branch. The checked child there is the id-0 entry, so a set district is
                        // cleared to 0 and the filter runs again.
                        if (position == 0 && area.id != mBusinessCriteria.areaId) {
                            mBusinessCriteria.areaId = area.id;
                            mBusinessCriteria.districtId = 0;
                            doFilter(false);
                        } else {
                            Area district = subAreaAdapter.getCheckItem();
                            if (district != null && district.id != mBusinessCriteria.districtId) {
                                // The area id is written with the district, because the parent
                                // list may have been switched without a filter run.
                                mBusinessCriteria.areaId = area.id;
                                mBusinessCriteria.districtId = district.id;
                                doFilter(false);
                            }
                        }
                    }
                }
            });
        }

        popupViews.add(containerView);
    }

    private void addLocationRangeView() {

        View containerView = mLayoutInflater.inflate(R.layout.business_dropdown_listviews, null);
        ListView listView = (ListView) containerView.findViewById(R.id.menu_listview);

        rangeAdapter = new CustomMapActivity.LocationRangeDropDownAdapter(this);

        // Seeds the criteria with the last known position and a distance of 0, if a fix exists.
        if (CustomApplication.getLocation() != null) {
            mBusinessCriteria.setLocation(CustomApplication.getLocation().latitude, CustomApplication.getLocation().longitude, 0);
        }


        listView.setAdapter(rangeAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                final CustomMapActivity.LocationRange range = (CustomMapActivity.LocationRange) rangeAdapter.getItem(position);
                if (range == null) {
                    return;
                }
                // The default entry toggles. Unselecting sets cancelLocation. Selecting needs a
                // fix; without one, the entry is flagged, positioning starts, and the method
                // returns before filtering.
                if (range.isDefault()) {


                    // -1 clears any custom min/max range. The local fields go back to their
                    // starting values of 1 and 1000.
                    mBusinessCriteria.minDistance = -1;
                    mBusinessCriteria.maxDistance = -1;
                    minDistance = 1;
                    maxDistance = 1000;

                    if (range.selected) {
                        rangeAdapter.onDefault(false);
                        mBusinessCriteria.cancelLocation = true;
                    } else {
                        if (CustomApplication.getLocation() == null) {
                            range.doPositionin = true;
                            startPositioning();
                            mDropDownMenu.closeMenu();
                            return;
                        }
                        double latitude = CustomApplication.getLocation().latitude;
                        double longitude = CustomApplication.getLocation().longitude;
                        rangeAdapter.onDefault(true);
                        mBusinessCriteria.setLocation(latitude, longitude, rangeAdapter.getDistance());
                    }
                    doFilter(false);
                } else if (range.isSelection()) {

                    IntentBuilder.startSelectionPositionActivity(HomeMapActivity.this,mSelectionLocation);
                } else if (range.isRange()) {
                    dialog_Limit();
                } else {


                    mBusinessCriteria.minDistance = -1;
                    mBusinessCriteria.maxDistance = -1;

                    minDistance = 1;
                    maxDistance = 1000;

                    // A fixed distance deselects the default entry before selecting this one.
                    rangeAdapter.onDefault(false);
                    rangeAdapter.onSelectRange(range);

                    if (mSelectionLocation != null || CustomApplication.getLocation() != null) {
                        // The last adapter item is checked. If it is the selection entry, it is
                        // selected, and a chosen point exists, that point is used instead of the
                        // device position.
                        CustomMapActivity.LocationRange lrange = (CustomMapActivity.LocationRange) rangeAdapter.getItem(rangeAdapter.getCount() - 1);


                        double latitude, longitude;

                        if (lrange != null && lrange.isSelection() && lrange.selected && mSelectionLocation != null) {
                            Location location = mSelectionLocation;

                            latitude = location.latitude;
                            longitude = location.longitude;
                        } else {
                            if (CustomApplication.getLocation() == null) {
                                // Returns without updating the tab text or closing the menu.
                                startPositioning();
                                return;
                            }
                            latitude = CustomApplication.getLocation() != null ? CustomApplication.getLocation().latitude : 0;
                            longitude = CustomApplication.getLocation() != null ? CustomApplication.getLocation().longitude : 0;
                        }

                        MyLog.e("latitude", "============" + latitude);
                        MyLog.e("longitude", "============" + longitude);
                        mBusinessCriteria.setLocation(latitude, longitude, rangeAdapter.getDistance());
                        doFilter(false);
                    } else {
                        range.doPositionin = true;
                        startPositioning();
                        mDropDownMenu.closeMenu();
                        return;
                    }
                }
                updateRangeTabText();
                mDropDownMenu.closeMenu();
            }
        });


        popupViews.add(containerView);
    }

    /**
     * index_location must be set before this is called. Z-index 200 draws the marker above
     * ordinary markers, and a tap on it opens no info window.
     */
    private void addMarker() {
        LatLng latLng = new LatLng(index_location.latitude, index_location.longitude);
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        Marker marker = aMap.addMarker(new MarkerOptions().position(latLng)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.claim_map_checkmark)));

        marker.setInfoWindowEnable(false);
        marker.setZIndex(200f);
    }

    private void addMarker(String cName) {

        LatLng latLng = new LatLng(index_location.latitude, index_location.longitude);
        // The marker is added only when the view callback runs. The camera move below does not
        // wait for it, so the map can move before the marker appears.
        CustomMarkerView.loadIconView(this, false, "", "", cName, new CustomMarkerView.OnMarkerListener() {
            @Override
            public void onCreatedView(View view) {
                Marker marker = aMap.addMarker(new MarkerOptions().position(latLng)
                        .icon(BitmapDescriptorFactory.fromView(view)));
                marker.setZIndex(200f);
                marker.setInfoWindowEnable(false);
            }
        });
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));

    }
}
