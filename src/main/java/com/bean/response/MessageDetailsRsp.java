/*
 * Response with one message's content, createDate and templateSign, all read-only strings.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

public class MessageDetailsRsp extends BaseResponse<MessageDetailsRsp> {
    private String content;
    /**
     * The date stays a string here, so any formatting or comparison needs parsing outside this
     * class.
     */
    private String createDate;
    private String templateSign;

    public String getContent() {
        return content;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getTemplateSign() {
        return templateSign;
    }
}
