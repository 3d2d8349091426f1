/*
 * Carries one int value, shortmsgVerycodeTimeout, alongside what BaseResponse provides; it reads 0
 * until set.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

public class CodeRsp extends BaseResponse<CodeRsp> {
    private int shortmsgVerycodeTimeout;

    public int getShortmsgVerycodeTimeout() {
        return shortmsgVerycodeTimeout;
    }

    public void setShortmsgVerycodeTimeout(int shortmsgVerycodeTimeout) {
        this.shortmsgVerycodeTimeout = shortmsgVerycodeTimeout;
    }
}
