/*
 * Response carrying one returnMessage string, read-only through its getter with no setter.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

public class InsuranceMELifeChangeRsp extends BaseResponse<InsuranceMELifeChangeRsp> {
    private String returnMessage;

    public String getReturnMessage() {
        return returnMessage;
    }
}
