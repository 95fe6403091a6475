package com.lannoro.yp.map.cluster;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.lannoro.yp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Groups the given points into clusters of the visible map area and draws one marker per cluster.
 * Points closer than clusterSize pixels on screen share a cluster; the clusters are rebuilt each
 * time the camera stops moving. A tap on a cluster marker goes to the ClusterClickListener.
 */
public class ClusterOverlay implements AMap.OnCameraChangeListener, AMap.OnMarkerClickListener {

    private final AMap mAMap;
    private final Context mContext;
    private final List<ClusterItem> mClusterItems;
    private final List<Cluster> mClusters = new ArrayList<>();
    private final int mClusterSize;
    private ClusterClickListener mClusterClickListener;

    /** Markers currently on the map, one per cluster. */
    public List<Marker> mAddMarkers = new ArrayList<>();

    public ClusterOverlay(AMap amap, List<ClusterItem> clusterItems, int clusterSize, Context context) {
        mAMap = amap;
        mContext = context;
        mClusterItems = clusterItems == null ? new ArrayList<ClusterItem>() : clusterItems;
        mClusterSize = clusterSize;
        amap.addOnCameraChangeListener(this);
        amap.addOnMarkerClickListener(this);
        assignClusters();
    }

    public void setOnClusterClickListener(ClusterClickListener clusterClickListener) {
        mClusterClickListener = clusterClickListener;
    }

    /**
     * Removes the markers and stops following the camera.
     */
    public void onDestroy() {
        mAMap.removeOnCameraChangeListener(this);
        mAMap.removeOnMarkerClickListener(this);
        removeMarkers();
        mClusters.clear();
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        assignClusters();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        if (mClusterClickListener == null || !(marker.getObject() instanceof Cluster)) {
            return false;
        }
        Cluster cluster = (Cluster) marker.getObject();
        mClusterClickListener.onClick(marker, cluster.getClusterItems());
        return true;
    }

    private void removeMarkers() {
        for (Marker marker : mAddMarkers) {
            marker.remove();
        }
        mAddMarkers.clear();
    }

    /**
     * Puts every visible item into the first cluster within the cluster distance of it, or into a
     * new cluster, then redraws the markers.
     */
    private void assignClusters() {
        mClusters.clear();
        LatLngBounds visibleBounds = null;
        if (mAMap.getProjection() != null && mAMap.getProjection().getVisibleRegion() != null) {
            visibleBounds = mAMap.getProjection().getVisibleRegion().latLngBounds;
        }
        double clusterDistance = mAMap.getScalePerPixel() * mClusterSize;
        for (ClusterItem item : mClusterItems) {
            LatLng latLng = item.getPosition();
            if (latLng == null || (visibleBounds != null && !visibleBounds.contains(latLng))) {
                continue;
            }
            Cluster cluster = null;
            for (Cluster c : mClusters) {
                if (AMapUtils.calculateLineDistance(latLng, c.getCenterLatLng()) < clusterDistance) {
                    cluster = c;
                    break;
                }
            }
            if (cluster == null) {
                cluster = new Cluster(latLng);
                mClusters.add(cluster);
            }
            cluster.addClusterItem(item);
        }
        removeMarkers();
        for (Cluster cluster : mClusters) {
            MarkerOptions options = new MarkerOptions()
                    .anchor(0.5f, 0.5f)
                    .position(cluster.getCenterLatLng())
                    .icon(getBitmapDes(cluster));
            if (cluster.getClusterCount() == 1) {
                options.title(cluster.getClusterItems().get(0).getTitle());
            }
            Marker marker = mAMap.addMarker(options);
            marker.setObject(cluster);
            cluster.setMarker(marker);
            mAddMarkers.add(marker);
        }
    }

    /**
     * A single item keeps its own icon (the default marker when it has none); a group shows its
     * item count on the cluster background.
     */
    private BitmapDescriptor getBitmapDes(Cluster cluster) {
        if (cluster.getClusterCount() == 1) {
            BitmapDescriptor own = cluster.getClusterItems().get(0).getBitmapDescriptor();
            return own != null ? own : BitmapDescriptorFactory.defaultMarker();
        }
        TextView textView = new TextView(mContext);
        textView.setText(String.valueOf(cluster.getClusterCount()));
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setBackgroundResource(R.drawable.marker_clusters);
        return BitmapDescriptorFactory.fromView(textView);
    }
}
