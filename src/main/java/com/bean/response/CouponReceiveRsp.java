/*
 * Response carrying a single activationCode string, the same field name
 * CouponDetailsRsp.CouponInfoBean exposes.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

public class CouponReceiveRsp extends BaseResponse<CouponReceiveRsp> {
    private String activationCode;

    public String getActivationCode() {
        return activationCode;
    }
}
