/*
 * Response bean wrapping a list of service sites, with AppointmentSiteListRsp as the element type.
 * The list is null until set.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

import java.util.List;

/**
 * 获取所有服务网点结果
 */
public class AppointmentAllSiteListRsp extends BaseResponse<AppointmentAllSiteListRsp> {


    private List<AppointmentSiteListRsp> siteList;

    public List<AppointmentSiteListRsp> getSiteList() {
        return siteList;
    }

    public void setSiteList(List<AppointmentSiteListRsp> siteList) {
        this.siteList = siteList;
    }
}
