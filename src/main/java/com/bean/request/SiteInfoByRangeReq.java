/*
 * Holds lat and lon as doubles; if they are never set, both stay 0.0.
 */
package com.bean.request;

public class SiteInfoByRangeReq {
    private double lat;
    private double lon;

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }
}
