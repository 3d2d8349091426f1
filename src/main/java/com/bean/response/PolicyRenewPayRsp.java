/*
 * Response holding a batchNum with a resultFlag and resultMsg, all strings. resultFlag is text,
 * not a boolean, so callers compare it.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

public class PolicyRenewPayRsp extends BaseResponse<PolicyRenewPayRsp> {
    private String batchNum;
    private String resultFlag;
    private String resultMsg;

    public String getBatchNum() {
        return batchNum;
    }

    public String getResultFlag() {
        return resultFlag;
    }

    public String getResultMsg() {
        return resultMsg;
    }
}
