/*
 * Bundles an AMap MarkerOptions with the object it stands for and the details used to draw it:
 * list index, title, icon resource or URL, station type and promotion text. Constructors given a
 * Business also copy its id, while those given a plain Object leave id at 0. The copy constructor
 * builds a fresh, centred MarkerOptions and records the source position, so a grouping view can
 * move the copy without disturbing the original.
 */
package com.lannoro.yp.map.marker;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.lannoro.yp.model.Business;

public class CustomMarkerOptions {
    public MarkerOptions options;
    public Object data;//站点或者业主对象
    /**
     * Stays -1 unless a constructor taking an index sets it; number markers display index + 1.
     */
    public int index = -1;
    public boolean selection;
    public String title;
    public long id;
    public int markerIcon = 0;
    public String markerIconUrl;
    public int stationType;
    public String promotionText;
    /**
     * Filled only by the copy constructor, from the source options' position at the time of
     * copying.
     */
    public LatLng Position;//用来记录原始Marker的位置

    public CustomMarkerOptions(MarkerOptions options, Business data, int index, String title, String promotionText, int markerIcon) {
        this.options = options;
        this.index = index;
        // Reads data.id, so a null data argument throws a NullPointerException here.
        this.id = data.id;
        this.data = data;
        this.title = title;
        this.promotionText = promotionText;
        this.markerIcon = markerIcon;
    }

    public CustomMarkerOptions(MarkerOptions options, Business data, String title, int markerIcon) {
        this.options = options;
        this.id = data.id;
        this.data = data;
        this.title = title;
        this.markerIcon = markerIcon;
    }


    public CustomMarkerOptions(MarkerOptions options, Business data, String title, String markerIconUrl) {
        this.options = options;
        this.id = data.id;
        this.data = data;
        this.title = title;
        this.markerIconUrl = markerIconUrl;
    }

    public CustomMarkerOptions(MarkerOptions options, Object data, int index, String title, int stationType) {
        this.options = options;
        this.data = data;
        this.index = index;
        this.title = title;
        this.stationType = stationType;
    }

    public CustomMarkerOptions(MarkerOptions options, Object data, String title, int stationType) {
        this.options = options;
        this.data = data;
        this.title = title;
        this.stationType = stationType;
    }

    public CustomMarkerOptions(CustomMarkerOptions markerOptions) {
        options = new MarkerOptions();
        // Anchor 0.5, 0.5 centres the icon on the position; id, selection and stationType are not
        // copied and keep their defaults.
        options.anchor(0.5f, 0.5f)
                .title(markerOptions.options.getTitle())
                .position(markerOptions.options.getPosition())
                .icon(markerOptions.options.getIcon())
                .snippet(markerOptions.options.getSnippet());
        Position = markerOptions.options.getPosition();
        this.data = markerOptions.data;
        this.index = markerOptions.index;
        this.title = markerOptions.title;
        this.promotionText = markerOptions.promotionText;
        this.markerIcon = markerOptions.markerIcon;
        this.markerIconUrl = markerOptions.markerIconUrl;
    }


}
