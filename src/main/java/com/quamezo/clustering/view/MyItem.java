/*
 * A map cluster item for the clustering code: it holds a fixed position and optional site info,
 * and every instance returns the same pin icon.
 */
package com.quamezo.clustering.view;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.model.LatLng;
import com.zenlenix.R;
import com.bean.response.AppointmentSiteListRsp;
import com.quamezo.clustering.ClusterItem;

import java.io.Serializable;

public class MyItem implements ClusterItem, Serializable {
    private final LatLng mPosition;
    /**
     * Stays null until setInfo is called.
     */
    private AppointmentSiteListRsp.AppointmentlistSiteBean info ;

    public AppointmentSiteListRsp.AppointmentlistSiteBean getInfo() {
        return info;
    }

    public void setInfo(AppointmentSiteListRsp.AppointmentlistSiteBean info) {
        this.info = info;
    }

    public MyItem(LatLng mPosition) {
        this.mPosition = mPosition;
    }

    @Override
    public LatLng getPosition() {
        return mPosition;
    }

    @Override
    public BitmapDescriptor getBitmapDescriptor() {
        // A new descriptor is created from the resource on every call.
        return  BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_mappin);
    }
}
