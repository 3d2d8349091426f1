/*
 * Carries a list of site entries whose element type is the AppointmentlistSiteBean nested in
 * AppointmentSiteListRsp; the list is null until setDtos runs.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

import java.util.List;

public class SiteInfoByRangeRsp extends BaseResponse<SiteInfoByRangeRsp> {

    private List<AppointmentSiteListRsp.AppointmentlistSiteBean> dtos;

    public List<AppointmentSiteListRsp.AppointmentlistSiteBean> getDtos() {
        return dtos;
    }

    public void setDtos(List<AppointmentSiteListRsp.AppointmentlistSiteBean> dtos) {
        this.dtos = dtos;
    }
}
