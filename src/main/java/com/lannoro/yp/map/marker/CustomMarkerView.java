/*
 * Groups nearby map markers into one drawable marker and builds the Android views used as their
 * icons. A CustomMarkerView starts from one CustomMarkerOptions, turns a square of screen pixels
 * around it into LatLngBounds, and keeps a copy of that marker as its representative while
 * addMarker gathers more members. setPositionAndIcon then moves the representative to the single
 * member or to the members' average position and updates its icon or selection flag. The static
 * helpers inflate number, station and icon layouts, render a view to a Bitmap, and load remote
 * icons with Glide, handing finished views to an OnMarkerListener.
 */
package com.lannoro.yp.map.marker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.Projection;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.bumptech.glide.GenericRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.lannoro.yp.R;
import com.lannoro.yp.consts.GlobalConsts;
import com.lannoro.yp.imageloader.GlideCircleTransform;
import com.lannoro.yp.model.Business;
import com.lannoro.yp.model.CarPark;
import com.lannoro.yp.util.AndroidUtils;

import java.util.ArrayList;

public class CustomMarkerView {
    private LatLngBounds bounds;
    private CustomMarkerOptions options;
    /**
     * Every member of this group, starting with the marker given to the constructor; its size
     * decides whether this is a cluster.
     */
    private ArrayList<CustomMarkerOptions> includeMarkers;
    private Context mContext;

    /**
     * Converts the marker position to screen pixels and offsets it by d both ways. For centre
     * (100, 200) and d = 30, the corners are (70, 230) below-left and (130, 170) above-right,
     * turned back into LatLng as the southwest and northeast of the bounds. The bounds are
     * computed once here, from the camera state of the projection passed in.
     */
    public CustomMarkerView(Context context, CustomMarkerOptions options, Projection projection, int d) {
        this.mContext = context;
        Point center = projection.toScreenLocation(options.options.getPosition());
        Point northEastPoint = new Point(center.x - d, center.y + d);
        Point emptyPoint = new Point(center.x + d, center.y - d);
        bounds = new LatLngBounds(projection.fromScreenLocation(northEastPoint), projection.fromScreenLocation(emptyPoint));
        // Keeps a centred copy as the representative while the original object goes into
        // includeMarkers, so repositioning the representative leaves that member's own options
        // untouched.
        this.options = new CustomMarkerOptions(options);

        this.includeMarkers = new ArrayList<>();
        this.includeMarkers.add(options);
    }

    public static View getNumberView(Context mContext, int index,
                                     boolean isClusters, int clutersCount, boolean selection, boolean iTest) {
        // Background priority is selection first, then cluster, then plain number. When iTest is
        // true only the background is set and the text is left as inflated.
        View markerView = LayoutInflater.from(mContext).inflate(R.layout.map_marker_number, null);
        markerView.setBackgroundResource(selection ? R.drawable.marker_selection
                : (isClusters ? R.drawable.marker_clusters : R.drawable.marker_number));
        if (!iTest) {
            TextView titleTextView = (TextView) markerView.findViewById(R.id.title_textview);
            String titleText = "";
            // Clusters show the member count, for example ×5 at 10sp. Single markers show index +
            // 1, so index 0 shows 1, index 98 shows 99 at 12sp, and index 99 shows 100 at 10sp.
            if (isClusters) {
                titleText = "×" + clutersCount;
                titleTextView.setTextSize(10);
            } else {
                titleText = "" + (index + 1);
                titleTextView.setTextSize(index < 99 ? 12 : 10);
            }
            titleTextView.setText(titleText);
        }
        return markerView;
    }

    public static View getStationView(Context mContext, int stationType,
                                      Object data, int index, boolean isClusters, int clutersCount) {
        // Convenience overload that draws the unselected state.
        return getStationView(mContext, stationType, data, index, isClusters, clutersCount, false);
    }

    public static View getStationView(Context mContext, int stationType,
                                      Object data, int index, boolean isClusters, int clutersCount, boolean selection) {
        TextView stationView = null;
        View stationMarkerView = null;
        // Only NUMBER and CAR_PARK fill stationMarkerView. The other cases build a bare TextView,
        // with a top drawable except for an unknown type, and the final return picks whichever was
        // set.
        switch (stationType) {
            case GlobalConsts.Station.NUMBER: // 数字标记
                stationMarkerView = getNumberView(mContext, index, isClusters, clutersCount, selection, false);
                break;
            case GlobalConsts.Station.CAR_PARK: // 停车场
                stationMarkerView = LayoutInflater.from(mContext).inflate(R.layout.map_marker_car_park, null);
                TextView carTextView = null;
                TextView bikeTextView = null;
                // Car and bike counts come from either a CarPark or a Business, and an empty value
                // shows "--". Any other data type, or null, leaves the layout's own text.
                if (data != null && data instanceof CarPark) {
                    carTextView = (TextView) stationMarkerView.findViewById(R.id.car_textview);
                    bikeTextView = (TextView) stationMarkerView.findViewById(R.id.bike_textview);
                    carTextView.setTextSize(12);
                    bikeTextView.setTextSize(12);
                    CarPark carPark = (CarPark) data;
                    carTextView.setText(TextUtils.isEmpty(carPark.carCount) ? "--" : carPark.carCount);
                    bikeTextView.setText(TextUtils.isEmpty(carPark.autobikeCount) ? "--" : carPark.autobikeCount);
                } else if (data != null && data instanceof Business) {
                    carTextView = (TextView) stationMarkerView.findViewById(R.id.car_textview);
                    bikeTextView = (TextView) stationMarkerView.findViewById(R.id.bike_textview);
                    carTextView.setTextSize(12);
                    bikeTextView.setTextSize(12);
                    Business business = (Business) data;
                    carTextView.setText(TextUtils.isEmpty(business.carCount) ? "--" : business.carCount);
                    bikeTextView.setText(TextUtils.isEmpty(business.autobikeCount) ? "--" : business.autobikeCount);
                }
                break;
            case GlobalConsts.Station.BUS: // 公交站
                stationView = new TextView(mContext);
                AndroidUtils.setTopDrawable(mContext, stationView, R.drawable.marker_bus);
                break;
            case GlobalConsts.Station.SHUTTLE: // 班车站
                stationView = new TextView(mContext);
                AndroidUtils.setTopDrawable(mContext, stationView, R.drawable.marker_shuttle);
                break;
            case GlobalConsts.Station.TAXI: // 出租车站
                stationView = new TextView(mContext);
                AndroidUtils.setTopDrawable(mContext, stationView, R.drawable.marker_taxi);
                break;
            default:
                stationView = new TextView(mContext);
                break;
        }
        return stationMarkerView != null ? stationMarkerView : stationView;
    }


    /**
     * UNSPECIFIED specs let the view measure to its own content size, and layout then uses that
     * size so the drawing cache matches it. Any exception during measure, layout or caching
     * returns null, so callers must handle a missing bitmap.
     */
    public static Bitmap getViewBitmap(View view) {
        try {
            int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(widthMeasureSpec, heightMeasureSpec);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.buildDrawingCache();
            return view.getDrawingCache();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Builds the label as the name, a separator, the number and a fixed suffix, for example name A
     * with 3 gives "A | 3" plus the suffix. It hands the view to the listener synchronously before
     * returning it.
     */
    public static View loadIconView(Context mContext, boolean selection, String iconName, int iconID, OnMarkerListener markerListener) {
        View markerView = LayoutInflater.from(mContext).inflate(R.layout.housing_marker_icon, null);
        FrameLayout iconBg = (FrameLayout) markerView.findViewById(R.id.housing_bg);
        TextView textContent = (TextView) markerView.findViewById(R.id.text_content);

        // Selected markers get the highlighted background with white text; others get the normal
        // background with black_important text.
        if (selection) {
            iconBg.setBackgroundResource(R.drawable.housing_marker_icon_bg_ed);
            textContent.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            iconBg.setBackgroundResource(R.drawable.housing_marker_icon_bg);
            textContent.setTextColor(mContext.getResources().getColor(R.color.black_important));
        }
        String content = iconName + " | " + iconID + "套";
        textContent.setText(content);
        markerListener.onCreatedView(markerView);
        return markerView;
    }


    /**
     * Returns nothing; the finished view arrives through markerListener, usually from a Glide
     * callback after the image loads or fails. Without a marker URL it loads iconUrl into a framed
     * icon; with one it shows the URL image directly, either as a GIF or as a circle-cropped
     * bitmap.
     */
    public static void loadIconView(final Context mContext, boolean selection, String markerIconUrl, String stationType, String iconUrl, final OnMarkerListener markerListener) {
        final View markerView = LayoutInflater.from(mContext).inflate(R.layout.map_marker_icon, null);
        FrameLayout iconBg = (FrameLayout) markerView.findViewById(R.id.icon_bg);
        final ImageView markerIcon = (ImageView) markerView.findViewById(R.id.markerIcon);
        GenericRequestBuilder requestBuilder = null;
        SimpleTarget target = null;
        if (!TextUtils.isEmpty(markerIconUrl)) {
            iconBg.setVisibility(View.GONE);
            markerIcon.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(stationType)) {
                // Any URL containing gif anywhere is loaded as an animated GIF straight into the
                // ImageView. The listener is called at once, before the image has arrived.
                if (markerIconUrl.indexOf("gif") != -1) {
                    Glide.with(mContext).load(markerIconUrl).asGif().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(markerIcon);
                    markerListener.onCreatedView(markerView);
                    return;
                } else {
                    if (TextUtils.isEmpty(markerIconUrl)) {
                        markerListener.onCreatedView(markerView);
                        return;
                    }
                    // Placeholder and error both use the transparent background. The listener
                    // fires on success or on failure, so the caller receives the view either way.
                    requestBuilder = Glide.with(mContext).load(markerIconUrl).asBitmap()
                            .transform(new GlideCircleTransform(mContext))
                            .placeholder(R.drawable.transparent_bg)
                            .error(R.drawable.transparent_bg);
                    target = new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            markerIcon.setImageBitmap(resource);
                            markerListener.onCreatedView(markerView);
                        }

                        @Override
                        public void onLoadFailed(Exception e, Drawable errorDrawable) {
                            super.onLoadFailed(e, errorDrawable);
                            markerListener.onCreatedView(markerView);
                        }
                    };
                }
            } else if (stationType.equals("shuttleStation")
                    || stationType.equals("busStation")
                    || stationType.equals("taxiStation")
                    || stationType.equals("carPark")) {
                // For these four station types the method returns without loading anything and
                // without calling the listener, so no view is delivered.
                return;
            } else {
                // Any other station type loads the URL centre-cropped and circle-transformed, with
                // no placeholder or error image.
                requestBuilder = Glide.with(mContext).load(markerIconUrl).asBitmap()
                        .centerCrop()
                        .transform(new GlideCircleTransform(mContext));
                target = new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        markerIcon.setImageBitmap(resource);
                        markerListener.onCreatedView(markerView);
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        super.onLoadFailed(e, errorDrawable);
                        markerListener.onCreatedView(markerView);
                    }
                };
            }
        } else {
            // With no marker URL, it shows the framed background chosen by selection and puts the
            // circle-cropped iconUrl into the inner icon view, which is looked up inside the
            // callback.
            iconBg.setVisibility(View.VISIBLE);
            markerIcon.setVisibility(View.GONE);
            iconBg.setBackgroundResource(selection ? R.drawable.ic_marker_pre : R.drawable.ic_marker_bg);
            requestBuilder = Glide.with(mContext).load(iconUrl).asBitmap()
                    .centerCrop()
                    .transform(new GlideCircleTransform(mContext));
            target = new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    ImageView icon = (ImageView) markerView.findViewById(R.id.icon);
                    icon.setImageBitmap(resource);
                    markerListener.onCreatedView(markerView);
                }

                @Override
                public void onLoadFailed(Exception e, Drawable errorDrawable) {
                    super.onLoadFailed(e, errorDrawable);
                    markerListener.onCreatedView(markerView);
                }
            };
        }
        // Starts the load. Every path reaching here has set both requestBuilder and target,
        // because the GIF and station-type paths returned earlier.
        requestBuilder.into(target);


    }

    public void addMarker(CustomMarkerOptions markerOptions) {
        this.includeMarkers.add(markerOptions);
    }

    /**
     * Adds the member, and if it is a selected Business, replaces the representative with a
     * centred copy of it. The cluster then takes on the selected member's data, title and icon
     * fields.
     */
    public void addMarker(CustomMarkerOptions markerOptions, boolean isFirst) {
        this.includeMarkers.add(markerOptions);
        if (markerOptions.data instanceof Business
                && ((Business) markerOptions.data).selection) {
            this.options = new CustomMarkerOptions(markerOptions);
        }
    }

    public LatLngBounds getBounds() {
        return bounds;
    }

    public ArrayList<CustomMarkerOptions> getIncludeMarkers() {
        return includeMarkers;
    }

    public CustomMarkerOptions getOptions() {
        return options;
    }

    /**
     * One member means a plain marker; two or more mean a cluster.
     */
    public boolean isClusters() {
        return includeMarkers.size() > 1;
    }

    public void setOptions(CustomMarkerOptions options) {
        this.options = options;
    }

    /**
     * setPositionAndIcon:(设置marker的位置 和 图标). <br/>
     *
     * @param isSelection
     */
    public void setPositionAndIcon(boolean isSelection) {
        // Passes iTest false and stationType 0, so only the position, copied fields and selection
        // flags change and the icon is left alone.
        setPositionAndIcon(isSelection, false, 0);
    }

    /**
     * setPositionAndIcon:(设置marker的位置 和 图标). <br/>
     *
     * @param isSelection
     */
    public void setPositionAndIcon(boolean isSelection, boolean iTest, int stationType) {
        // Rebuilds the representative from the members. Its position always moves, and the icon is
        // redrawn from getStationView with stationType only when iTest is true.
        int clutersCount = this.includeMarkers.size();
        if (clutersCount == 1) {
            CustomMarkerOptions itemOptions = this.includeMarkers.get(0);
            // A new LatLng copies the member's coordinates into the representative's options.
            this.options.options.position(new LatLng(itemOptions.options.getPosition().latitude, itemOptions.options.getPosition().longitude));
            if (iTest) {
                View bitmapView = getStationView(mContext, stationType,
                        this.options.data, this.options.index, false, clutersCount);
                this.options.options.icon(BitmapDescriptorFactory.fromView(bitmapView));
            } else {
                // Reads the selection from the representative's data before line-by-line copying
                // below replaces that data with the member's. It stores the flag on the member's
                // options, not on the representative.
                itemOptions.selection = (this.options.data instanceof Business) ? ((Business) this.options.data).selection : false;
            }
            // The member's data, title, promotion text and icon resource overwrite the
            // representative's.
            this.options.data = itemOptions.data;
            this.options.title = itemOptions.title;
            this.options.promotionText = itemOptions.promotionText;
            this.options.markerIcon = itemOptions.markerIcon;
        } else {
            double sumLatitude = 0;
            double sumLongitude = 0;
            // 中心策略，取所有Marker的平均值。
            for (CustomMarkerOptions options : this.includeMarkers) {
                sumLatitude += options.options.getPosition().latitude;
                sumLongitude += options.options.getPosition().longitude;
            }
            // The position is the plain mean. For example, members at latitudes 30.0 and 30.2 and
            // longitudes 120.0 and 120.4 put the cluster at 30.1, 120.2.
            this.options.options.position(new LatLng(sumLatitude / clutersCount, sumLongitude / clutersCount));
            // The cluster icon passes isClusters true, so a NUMBER station shows the member count
            // instead of an index.
            if (iTest) {
                View bitmapView = getStationView(mContext, stationType,
                        this.options.data, this.options.index, true, clutersCount);
                this.options.options.icon(BitmapDescriptorFactory.fromView(bitmapView));
            } else {
                // Here the flag is set on the representative itself, from whichever Business it
                // currently holds.
                this.options.selection = (this.options.data instanceof Business) ? ((Business) this.options.data).selection : false;
            }
        }
    }


    /**
     * Receives the finished marker view; the icon loaders call it synchronously or from a Glide
     * callback.
     */
    public interface OnMarkerListener {
        void onCreatedView(View view);
    }
}
