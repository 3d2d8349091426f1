package com.bean.response;

import java.io.Serializable;

/**
 * Read whole by the help page, which checks code itself, so it does not extend BaseResponse.
 */
public class DoSendEmailRsp implements Serializable {
    private String code;

    public String getCode() {
        return code;
    }
}
