// Stand-in for the Baidu map SDK BaiduMap: keeps the map status it is moved to; until it has one there is no
// projection.
package com.baidu.mapapi.map;

public class BaiduMap {
    private final MapView view;
    private MapStatus status;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public void animateMapStatus(MapStatusUpdate update) {
        status = update.status;
    }

    public Projection getProjection() {
        return status == null || status.target == null ? null : new Projection(view, status);
    }
}
