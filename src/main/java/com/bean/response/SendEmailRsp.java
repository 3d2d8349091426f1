/*
 * Reports the outcome of a send as one primitive flag that reads false until setSendResult is
 * called.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

public class SendEmailRsp extends BaseResponse<SendEmailRsp> {
    private boolean sendResult;

    public boolean isSendResult() {
        return sendResult;
    }

    public void setSendResult(boolean sendResult) {
        this.sendResult = sendResult;
    }
}
