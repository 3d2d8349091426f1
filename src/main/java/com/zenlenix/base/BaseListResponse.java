package com.zenlenix.base;

import java.io.Serializable;

/**
 * Envelope of a reply that reaches the view whole: code, msg and desc.
 */
public class BaseListResponse<T> implements Serializable {
    public String code;
    public String msg;
    public String desc;
}
