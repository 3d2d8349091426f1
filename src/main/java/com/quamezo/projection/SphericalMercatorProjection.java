/*
 * Converts latitude and longitude to spherical Mercator coordinates on a square world of side
 * mWorldWidth, and converts back.
 */
package com.quamezo.projection;

import com.baidu.mapapi.model.LatLng;

public class SphericalMercatorProjection {


    final double mWorldWidth;


    public SphericalMercatorProjection(double worldWidth) {
        this.mWorldWidth = worldWidth;
    }


    public Point toPoint(LatLng latLng) {
        // Longitude 0 maps to x = 0.5, the world's horizontal centre.
        double x = latLng.longitude / 360.0 + .5;
        double siny = Math.sin(Math.toRadians(latLng.latitude));
        // The equator gives y = 0.5, and northern latitudes give smaller y, so y grows southward.
        double y = 0.5 * Math.log((1 + siny) / (1 - siny)) / -(2 * Math.PI) + .5;
        return new Point(x * mWorldWidth, y * mWorldWidth);
    }


    public LatLng toLatLng(Point point) {
        double x = point.x / mWorldWidth - 0.5;
        double lng = x * 360;
        double y = 0.5 - (point.y / mWorldWidth);
        // This inverts toPoint's y, so the equator at y = 0.5 returns latitude 0.
        double lat = 90 - 360 * Math.atan(Math.exp(-y * 2 * Math.PI)) / Math.PI;
        return new LatLng(lat, lng);
    }
}
