package com.zenlenix.base;

import java.io.Serializable;

/**
 * Envelope of a reply: code, msg and desc, and the payload in data.
 */
public class BaseResponse<T> implements Serializable {
    public String code;
    public String msg;
    public String desc;
    public T data;
}
