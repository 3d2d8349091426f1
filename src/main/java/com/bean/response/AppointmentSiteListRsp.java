/*
 * Extends BaseResponse with itself as the type argument and nests an empty Serializable
 * AppointmentlistSiteBean.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

import java.io.Serializable;

public class AppointmentSiteListRsp extends BaseResponse<AppointmentSiteListRsp> {

    public static class AppointmentlistSiteBean implements Serializable {
    }
}
