/*
 * Carries a boolean result, which is false until setResult is called, plus userFlag and uuid
 * strings that stay null until set; isResult is the bean-style getter for the boolean.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

public class CheckCodeRsp extends BaseResponse<CheckCodeRsp>{

    private boolean result;
    private String userFlag;
    private String uuid;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getUserFlag() {
        return userFlag;
    }

    public void setUserFlag(String userFlag) {
        this.userFlag = userFlag;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
