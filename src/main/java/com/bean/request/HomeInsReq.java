/*
 * Exposes pageNum and pageSize as public ints, which default to 0.
 */
package com.bean.request;

public class HomeInsReq {
    public int pageNum;
    public int pageSize;
}
