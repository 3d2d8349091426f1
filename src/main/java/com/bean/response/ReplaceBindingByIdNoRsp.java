/*
 * Response pairing a returnMessage string with a primitive returnFlag, which reads false when
 * unset.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

public class ReplaceBindingByIdNoRsp extends BaseResponse<ReplaceBindingByIdNoRsp> {
    private String returnMessage;
    private boolean returnFlag;

    public String getReturnMessage() {
        return returnMessage;
    }

    public boolean isReturnFlag() {
        return returnFlag;
    }
}
