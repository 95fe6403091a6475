// Stand-in for the Google Maps SDK (play-services-maps): turns places into points of the map view
// and back, in Web-Mercator for the camera of the moment: the camera's target at the middle of
// the view, a world 256 dp wide at zoom 0 and twice as wide at each zoom step, turned by the
// camera's bearing (tilt is not drawn).
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class Projection {
    private final CameraPosition camera;
    private final int width;
    private final int height;
    private final double scale;

    Projection(CameraPosition camera, int width, int height, float density) {
        this.camera = camera;
        this.width = width;
        this.height = height;
        this.scale = 256 * density * Math.pow(2, camera.zoom);
    }

    public Point toScreenLocation(LatLng location) {
        double dx = x(location.longitude) - x(camera.target.longitude);
        dx -= Math.rint(dx); // the shorter way round the world
        dx *= scale;
        double dy = (y(location.latitude) - y(camera.target.latitude)) * scale;
        double b = Math.toRadians(camera.bearing);
        double sx = dx * Math.cos(b) + dy * Math.sin(b);
        double sy = -dx * Math.sin(b) + dy * Math.cos(b);
        return new Point((int) Math.round(width / 2.0 + sx), (int) Math.round(height / 2.0 + sy));
    }

    public LatLng fromScreenLocation(Point point) {
        double sx = point.x - width / 2.0;
        double sy = point.y - height / 2.0;
        double b = Math.toRadians(camera.bearing);
        double dx = (sx * Math.cos(b) - sy * Math.sin(b)) / scale;
        double dy = (sx * Math.sin(b) + sy * Math.cos(b)) / scale;
        double wy = y(camera.target.latitude) + dy;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * wy))));
        return new LatLng(lat, (x(camera.target.longitude) + dx) * 360 - 180);
    }

    /** Share of the world's width west of the longitude. */
    private static double x(double longitude) {
        return (longitude + 180) / 360;
    }

    /** Share of the world's height north of the latitude. */
    private static double y(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05, Math.min(85.05, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
}
