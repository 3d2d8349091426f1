/*
 * Wraps a single order DTO, reusing the DtosBean type nested in HandleOrderRsp, so its fields are
 * defined there.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

public class UpdateOrderRsq extends BaseResponse<UpdateOrderRsq> {

    private HandleOrderRsp.DtosBean dto;

    public HandleOrderRsp.DtosBean getDto() {
        return dto;
    }

    public void setDto(HandleOrderRsp.DtosBean dto) {
        this.dto = dto;
    }


}
