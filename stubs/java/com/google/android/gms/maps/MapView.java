// Stand-in for the Google Maps SDK (play-services-maps): a view holding a map. It draws no base
// map, only a plain ground with what was put on its GoogleMap (ground overlays, lines, markers;
// a marker without an image as a plain round pin) under its child views. It takes the
// activity's lifecycle calls, hands its map to getMapAsync's callback on the main looper once it
// has been laid out, and turns a tap into a marker click near a marker, else into a map click at
// the tapped place.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the SDK's MapView, it draws no map tiles, keeps no map state across onSaveInstanceState,
 * and moves its camera by no gesture.
 */
public class MapView extends FrameLayout {
    private final GoogleMap map = new GoogleMap(this);
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final int touchSlop;
    private float downX, downY;
    private boolean tapping;
    private Bitmap pin;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setWillNotDraw(false);
        setClickable(true);
    }

    /**
     * This body is empty, as are those of the other lifecycle methods except onDestroy. The SDK's
     * MapView needs these calls forwarded to start, stop and save its map.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        waiting.clear();
        main.removeCallbacksAndMessages(null);
    }

    public void onLowMemory() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void getMapAsync(final OnMapReadyCallback callback) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (getWidth() > 0 && getHeight() > 0) {
                    callback.onMapReady(map);
                } else {
                    waiting.add(callback); // until the view has a size to project onto
                }
            }
        });
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (right > left && bottom > top && !waiting.isEmpty()) {
            final List<OnMapReadyCallback> ready = new ArrayList<>(waiting);
            waiting.clear();
            main.post(new Runnable() {
                @Override
                public void run() {
                    for (OnMapReadyCallback callback : ready) {
                        callback.onMapReady(map);
                    }
                }
            });
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                tapping = true;
                return true;
            // A move only ends a possible tap, so the view never pans, whereas the SDK's map
            // scrolls, zooms and rotates with drags and pinches.
            case MotionEvent.ACTION_MOVE:
                tapping &= Math.hypot(event.getX() - downX, event.getY() - downY) <= touchSlop;
                return true;
            case MotionEvent.ACTION_UP:
                if (tapping && Math.hypot(event.getX() - downX, event.getY() - downY) <= touchSlop) {
                    map.tap(Math.round(event.getX()), Math.round(event.getY()), touchSlop);
                }
                tapping = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                tapping = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.rgb(0xEE, 0xEC, 0xE6));
        Projection projection = map.getProjection();
        for (GroundOverlay overlay : new ArrayList<>(map.overlays)) {
            Bitmap image = overlay.image();
            if (image != null && overlay.getBounds() != null) {
                Point sw = projection.toScreenLocation(overlay.getBounds().southwest);
                Point ne = projection.toScreenLocation(overlay.getBounds().northeast);
                Point nw = projection.toScreenLocation(new LatLng(overlay.getBounds().northeast.latitude, overlay.getBounds().southwest.longitude));
                // the image's corners: top-left at north-west, top-right at north-east, bottom-left at south-west
                Matrix matrix = new Matrix();
                matrix.setPolyToPoly(new float[]{0, 0, image.getWidth(), 0, 0, image.getHeight()}, 0,
                        new float[]{nw.x, nw.y, ne.x, ne.y, sw.x, sw.y}, 0, 3);
                canvas.drawBitmap(image, matrix, paint);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        for (Polyline line : new ArrayList<>(map.lines)) {
            paint.setColor(line.getColor());
            Point last = null;
            for (LatLng point : line.getPoints()) {
                Point at = projection.toScreenLocation(point);
                if (last != null) {
                    canvas.drawLine(last.x, last.y, at.x, at.y, paint);
                }
                last = at;
            }
        }
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.FILL);
        List<Marker> markers = map.markersFromTop();
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            Bitmap image = markerImage(marker);
            Point at = projection.toScreenLocation(marker.getPosition());
            float left = at.x - marker.anchorU() * image.getWidth();
            float top = at.y - marker.anchorV() * image.getHeight();
            canvas.save();
            canvas.rotate(marker.getRotation(), at.x, at.y);
            canvas.drawBitmap(image, null, new RectF(left, top, left + image.getWidth(), top + image.getHeight()), paint);
            canvas.restore();
        }
    }

    /** The marker's image, or the plain pin when it has none. */
    Bitmap markerImage(Marker marker) {
        Bitmap image = marker.image();
        if (image != null) {
            return image;
        }
        if (pin == null) {
            int size = Math.round(24 * getResources().getDisplayMetrics().density);
            pin = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(pin);
            Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
            fill.setColor(Color.WHITE);
            canvas.drawCircle(size / 2f, size / 2f, size / 2f, fill);
            fill.setColor(Color.rgb(0xE5, 0x39, 0x35));
            canvas.drawCircle(size / 2f, size / 2f, size / 2f - size / 8f, fill);
        }
        return pin;
    }
}
