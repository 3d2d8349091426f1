// Stand-in for the Baidu map SDK Projection: screen pixels to positions on a spherical Mercator map of 256 * 2^zoom
// pixels, centred on the view's centre.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public class Projection {
    private final MapView view;
    private final MapStatus status;

    Projection(MapView view, MapStatus status) {
        this.view = view;
        this.status = status;
    }

    public LatLng fromScreenLocation(Point point) {
        double size = 256 * Math.pow(2, status.zoom);
        int[] origin = new int[2];
        view.getLocationOnScreen(origin);
        double siny = Math.sin(Math.toRadians(status.target.latitude));
        double x = status.target.longitude / 360 + 0.5
                + (point.x - origin[0] - view.getWidth() / 2.0) / size;
        double y = 0.5 - Math.log((1 + siny) / (1 - siny)) / (4 * Math.PI)
                + (point.y - origin[1] - view.getHeight() / 2.0) / size;
        double lng = (x - 0.5) * 360;
        double lat = 90 - Math.toDegrees(2 * Math.atan(Math.exp((y - 0.5) * 2 * Math.PI)));
        return new LatLng(lat, lng);
    }
}
