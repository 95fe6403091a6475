/*
 * Abstract base for business listing screens that turns location updates into filter refreshes and
 * supplies the drop-down adapters and filter state those screens use. LocationEvent posts become
 * doLocationFilter calls. startPositioning gets a device fix after the coarse-location permission
 * check, shows a cancelable progress dialog, saves the fix, and then calls doPositioningFilter.
 * Positioning is stopped in onPause and retried from onRequestPermissionsResult once the grant is
 * verified. The inner adapters track which drop-down row is checked; the distance adapter also
 * keeps the current radius. FilterCriteria holds the selected id lists.
 */
package com.lannoro.yp.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.amap.api.location.AMapLocation;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.lib.util.PermissionUtils;
import com.lannoro.view.adapter.CustomAdapter;
import com.lannoro.view.adapter.ViewHolder;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.ActivityOptions;
import com.lannoro.yp.activity.lib.DataProgressActivity;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.consts.GlobalConsts;
import com.lannoro.yp.event.LocationEvent;
import com.lannoro.yp.map.LocationManager;
import com.lannoro.yp.model.Area;
import com.lannoro.yp.model.Location;
import com.lannoro.yp.model.MyLocation;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public abstract class BusinessBaseActivity extends DataProgressActivity {
    /**
     * Created lazily on the first startPositioning call that passes the permission check and
     * reused after that; it stays null until then, which is why stopPositioning checks it.
     */
    private LocationManager mLocationManager;

    /**
     * Subclass hook that receives a Location built from the address, latitude and longitude of a
     * posted LocationEvent.
     */
    protected abstract void doLocationFilter(Location location);

    /**
     * Called only after positioning succeeds and the new MyLocation has been written to
     * SharedPreferencesManager and CustomApplication.
     */
    protected abstract void doPositioningFilter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Delegates to the DataProgressActivity overload with EventBus support turned on, so the
        // @Subscribe method below can receive LocationEvent posts.
        onCreate(savedInstanceState, ActivityOptions.build()
                .supportEventBus(true));
    }

    @Subscribe
    public void onEventMainThread(LocationEvent event) {
        // Null events are ignored, so doLocationFilter never gets a Location built from missing
        // data.
        if (event != null) {
            doLocationFilter(new Location(event.address, event.latitude, event.longitude));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any running positioning when the screen leaves the foreground; before the first
        // startPositioning the manager is null and nothing happens.
        stopPositioning();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // REQUEST_LOCATION must match the request code passed in startPositioning. Positioning is
        // retried only when PermissionUtils verifies the grant results.
        if (requestCode == GlobalConsts.Permissions.REQUEST_LOCATION) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                startPositioning();
            }
        }
    }

    /**
     * Appends three views to layout in this order: a title TextView with a top margin, rowLayout
     * with the margin above and below, and a 1 dp divider. Calling it once per filter group stacks
     * the groups. rowLayout must not already have a parent, because addView throws for a view that
     * is still attached elsewhere.
     */
    protected void addFilterItemViews(LinearLayout layout, RowLayout rowLayout, int margin, String title) {
        //添加 标题
        TextView text = new TextView(mContext);
        text.setTextAppearance(mContext, android.R.style.TextAppearance_Medium);
        text.setTextColor(ContextCompat.getColor(mContext, R.color.normal_textcolor));
        text.setText(title);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, margin, 0, 0);
        layout.addView(text, layoutParams);

        //added RowLayout;
        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, margin, 0, margin);
        layout.addView(rowLayout, layoutParams);

        // added line;
        View line = new View(mContext);
        line.setBackgroundColor(ContextCompat.getColor(mContext, R.color.lineColor));
        // The divider height is 1 dp converted to pixels, so its thickness follows screen density.
        layout.addView(line, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(mContext, 1)));
    }

    protected void startPositioning() {
        // Without the coarse-location permission this returns at once; REQUEST_LOCATION ties the
        // request to onRequestPermissionsResult, which calls this method again after a verified
        // grant.
        if (!PermissionUtils.checkSelfPermission(BusinessBaseActivity.this, GlobalConsts.Permissions.REQUEST_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            return;
        }

        // The listener is built only together with the manager, so repeated calls reuse one
        // manager and one set of callbacks.
        if (mLocationManager == null) {
            mLocationManager = new LocationManager(mContext, new LocationManager.onLocationListener() {

                @Override
                public void onFail() {
                    // Failure shows a toast and closes the progress dialog that onStart opened.
                    showToast(R.string.map_location_failure);
                    hideProgressDialog();
                }

                @Override
                public void onStart() {
                    // The dialog is cancelable. Cancelling it dismisses it and stops the manager,
                    // so the user can abort a slow fix.
                    showProgressDialog(getString(R.string.map_location_positioning),
                            new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialog) {
                                    dialog.dismiss();
                                    mLocationManager.stopPositioning();
                                }

                            });
                }

                @Override
                public void onStop() {

                }

                @Override
                public void onSuccess(AMapLocation aMapLocation) {
                    // Copies city, address, latitude, longitude and accuracy from the map SDK
                    // result.
                    MyLocation location = new MyLocation(aMapLocation.getCity(),
                            aMapLocation.getAddress(),
                            aMapLocation.getLatitude(),
                            aMapLocation.getLongitude(),
                            aMapLocation.getAccuracy());

                    // The fix is stored both persistently and application-wide before
                    // doPositioningFilter runs, so the subclass hook sees the new location;
                    // LocationRangeDropDownAdapter also checks CustomApplication.getLocation() for
                    // its default entry.
                    SharedPreferencesManager.setLocation(mContext, location);
                    CustomApplication.setLocation(location);
                    hideProgressDialog();
                    doPositioningFilter();
                }

            });
        }

        // Runs on every call, including when the manager already existed.
        mLocationManager.startPositioning();
    }

    private void stopPositioning() {
        if (mLocationManager != null) {
            mLocationManager.stopPositioning();
        }
    }

    /**
     * Drop-down over Area items with one checked position set at construction; convert shows the
     * check icon only on that row and sets it GONE on every other row.
     */
    class AreaDropDownAdapter extends CustomAdapter<Area> {
        private int checkItemPosition;

        public AreaDropDownAdapter(Context context, List<Area> datas,
                                   int checkItemPosition) {
            super(context, R.layout.business_dropdown_item, datas);

            this.checkItemPosition = checkItemPosition;
        }

        @Override
        public void convert(ViewHolder holder, int position, Area item) {
            holder.setText(R.id.textview, item.name);

            ImageView checkBox = holder.getView(R.id.icon_image);

            if (checkItemPosition == position) {
                checkBox.setVisibility(View.VISIBLE);
                checkBox.setImageResource(R.drawable.ic_item_selected);
            } else {
                checkBox.setVisibility(View.GONE);
            }
        }

        public Area getCheckItem() {
            return getItem(checkItemPosition);
        }

        public String getTabText() {
            Area area = getItem(checkItemPosition);

            // Returns an empty string when getItem yields null, otherwise the checked area's name.
            return area == null ? "" : area.name.toString();
        }

        public void setCheckItem(int position) {
            // Storing the new position and redrawing moves the check icon to that row.
            this.checkItemPosition = position;

            notifyDataSetChanged();
        }
    }

    /**
     * Drop-down over plain strings with row 0 checked at first. Unchecked rows keep their icon
     * view but show a transparent drawable instead of hiding it.
     */
    class ListDropDownAdapter extends CustomAdapter<String> {
        private int checkItemPosition = 0;

        public ListDropDownAdapter(Context context, List<String> datas) {
            super(context, R.layout.business_dropdown_item, datas);
        }

        @Override
        public void convert(ViewHolder holder, int position, String item) {
            holder.setText(R.id.textview, item);

            final ImageView checkBox = holder.getView(R.id.icon_image);

            checkBox.setImageResource(checkItemPosition == position ? R.drawable.ic_item_selected
                    : R.drawable.transparent_bg);
        }

        public void setCheckItem(int checkItemPosition) {
            this.checkItemPosition = checkItemPosition;

            notifyDataSetChanged();
        }

    }

    // 附近距离
    class LocationRange {
        /**
         * Entries with positive ids are fixed radii, with distance equal to the label number
         * divided by 1000, e.g. "100" gives 0.1; ids -10, -20 and -21 mark the special entries
         * tested below.
         */
        String name;
        double distance;

        boolean selected;
        long id;

        /**
         * Marks an entry that updateSetLocation should select once; that method clears it after
         * use.
         */
        boolean doPositionin;

        public LocationRange(long id, String name, double distance) {
            this(id, name, distance, false);
        }

        public LocationRange(long id, String name, double distance,
                             boolean selected) {
            this.id = id;
            this.name = name;
            this.distance = distance;
            this.selected = selected;
        }

        public boolean isDefault() {
            return id == -10;
        }

        public boolean isSelection() {
            return id == -20;
        }

        public boolean isRange() {
            return id == -21;
        }
    }

    /**
     * Drop-down holding a fixed list of eight LocationRange entries. Each on* method rewrites the
     * entries' selected flags and sets distance, the radius of the active choice, or 0 when no
     * fixed radius applies.
     */
    class LocationRangeDropDownAdapter extends CustomAdapter<LocationRange> {
        private double distance = 0;

        public LocationRangeDropDownAdapter(Context context) {
            super(context, R.layout.business_dropdown_item,
                    new ArrayList<LocationRange>());

            //  initial
            String m = context.getString(R.string.business_distance_m);

            // The default entry starts checked only when CustomApplication already holds a
            // location.
            mDatas.add(new LocationRange(-10, getString(R.string.category_default), 0, CustomApplication.getLocation() != null));
            mDatas.add(new LocationRange(1, "100" + m, 0.1));
            mDatas.add(new LocationRange(2, "200" + m, 0.2));
            mDatas.add(new LocationRange(3, "300" + m, 0.3));
            mDatas.add(new LocationRange(4, "500" + m, 0.5));
            mDatas.add(new LocationRange(5, "1000" + m, 1));
            // The two special entries carry distance -1 rather than a radius.
            mDatas.add(new LocationRange(-20, getString(R.string.business_appoint), -1));
            mDatas.add(new LocationRange(-21, getString(R.string.Set_range), -1));
        }

        public double getDistance() {
            return distance;
        }

        @Override
        public void convert(ViewHolder holder, int position,
                            LocationRange item) {
            holder.setText(R.id.textview, item.name);

            final ImageView checkBox = holder.getView(R.id.icon_image);

            // Checks are drawn from each entry's own flag rather than a single position, so more
            // than one row can show as checked, e.g. a fixed radius together with the entry with
            // id -20 after onSelection.
            checkBox.setImageResource(item.selected ? R.drawable.ic_item_selected
                    : R.drawable.transparent_bg);
        }

        /**
         * Sets the default entry's flag to the argument, clears every other entry and resets
         * distance to 0.
         */
        public void onDefault(boolean selected) {
            distance = 0;

            for (LocationRange range : getDatas()) {
                if (range.isDefault()) {
                    range.selected = selected;
                } else {
                    range.selected = false;
                }
            }

            notifyDataSetChanged();
        }

        /**
         * Same pattern as onDefault, but for the entry with id -21.
         */
        public void onDistance(boolean selected) {
            distance = 0;

            for (LocationRange range : getDatas()) {
                if (range.isRange()) {
                    range.selected = selected;
                } else {
                    range.selected = false;
                }
            }

            notifyDataSetChanged();
        }

        /**
         * Only positive-id entries change. Picking id 3 (0.3) sets distance to 0.3, checks id 3
         * and clears ids 1, 2, 4 and 5, while the flags of the three special entries stay as they
         * were. range must not be null.
         */
        public void onSelectRange(LocationRange range) {
            this.distance = range.distance;
            for (LocationRange e : getDatas()) {
                if (e.id > 0)
                    e.selected = (range.id == e.id);
            }

            notifyDataSetChanged();

        }

        /**
         * Clears the default and -21 entries and checks the -20 entry. Positive entries keep their
         * flags, and distance becomes that of the last one still checked, e.g. 0.5 if the 500
         * entry was checked, or 0 if none was.
         */
        public void onSelection() {
            distance = 0;

            for (LocationRange range : getDatas()) {
                if (range.isDefault()) {
                    range.selected = false;
                    continue;
                }

                if (range.isSelection()) {
                    range.selected = true;
                } else if (range.isRange()) {
                    range.selected = false;
                } else {
                    if (range.selected) {
                        distance = range.distance;
                    }
                }
            }

            notifyDataSetChanged();

        }

        /**
         * Checks only the first entry with doPositionin set, clears that flag and takes its
         * distance; other flags stay unchanged, and with no marked entry the list is only redrawn.
         */
        public void updateSetLocation() {
            for (LocationRange range : getDatas()) {
                if (range.doPositionin) {
                    range.selected = true;
                    range.doPositionin = false;
                    this.distance = range.distance;

                    break;
                }
            }

            notifyDataSetChanged();
        }
    }

    /**
     * The id lists are null until resetFilter runs, and every selectedX method returns false for a
     * null list. fullDayOpen and bookable are plain flags.
     */
    class FilterCriteria {
        public List<Long> areaIds;
        public List<Long> subCategoryIds;
        public List<Long> categoriesIds;
        public List<Long> districtIds;
        public List<Long> brandIds;
        public List<Long> paymentOptionIds;
        public List<Long> prizeIds;
        public List<Long> discountCardIds;
        public List<Long> serviceIds;

        public boolean fullDayOpen;
        public boolean bookable;


        /**
         * Replaces all nine id lists with new empty lists; fullDayOpen and bookable keep their
         * values.
         */
        public void resetFilter() {
            this.categoriesIds = new ArrayList<>();
            this.subCategoryIds = new ArrayList<>();
            this.areaIds = new ArrayList<>();
            this.districtIds = new ArrayList<>();
            this.brandIds = new ArrayList<>();
            this.paymentOptionIds = new ArrayList<>();
            this.prizeIds = new ArrayList<>();
            this.discountCardIds = new ArrayList<>();
            this.serviceIds = new ArrayList<>();
        }

        public boolean selectedArea(long id) {
            // The long argument is boxed to Long, so contains matches by value.
            return areaIds != null && areaIds.contains(id);
        }

        public boolean selectedBrand(long id) {
            return brandIds != null && brandIds.contains(id);
        }

        public boolean selectedCategoriesIds(long id) {
            return categoriesIds != null && categoriesIds.contains(id);
        }

        public boolean selectedDiscountCard(long id) {
            return discountCardIds != null && discountCardIds.contains(id);
        }

        public boolean selectedDistrictIds(long id) {
            return districtIds != null && districtIds.contains(id);
        }

        public boolean selectedPaymentOption(long id) {
            return paymentOptionIds != null && paymentOptionIds.contains(id);
        }

        public boolean selectedPrize(long id) {
            return prizeIds != null && prizeIds.contains(id);
        }

        public boolean selectedService(long id) {
            return serviceIds != null && serviceIds.contains(id);
        }

        public boolean selectedSubCategoryIds(long id) {
            return subCategoryIds != null && subCategoryIds.contains(id);
        }
    }
}
