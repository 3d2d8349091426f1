package com.bean.response;

import java.io.Serializable;

/**
 * Read whole by the pages that show the unread count, so it does not extend BaseResponse.
 */
public class MessageCountRsp implements Serializable {
    private int data;

    public int getData() {
        return data;
    }
}
