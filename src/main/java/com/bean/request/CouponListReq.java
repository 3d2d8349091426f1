/*
 * Holds three ints: pageNo, pageSize and status. Any of them left unset stays 0, since int fields
 * default to zero.
 */
package com.bean.request;

public class CouponListReq {
    private int pageNo;
    private int pageSize;
    private int status;

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
