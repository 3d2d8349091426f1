/*
 * Response carrying a phone string together with a resultCode and resultMsg pair. All three are
 * strings, read-only through getters.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

public class JudgeConditionRsp extends BaseResponse<JudgeConditionRsp> {
    private String phone;
    private String resultCode;
    private String resultMsg;

    public String getPhone() {
        return phone;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }
}
