package com.bean.response;

import java.io.Serializable;

/**
 * Read whole by the pages that ask for a face check, which check code themselves, so it does not
 * extend BaseResponse.
 */
public class FaceCountRsp implements Serializable {
    private String code;
    private String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
