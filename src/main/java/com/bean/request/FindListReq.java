/*
 * Public pageNum, pageSize and type fields with no accessors; both ints read as 0 until assigned.
 */
package com.bean.request;

public class FindListReq {
    public int pageNum;
    public int pageSize;
    public String type;
}
