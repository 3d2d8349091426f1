/*
 * Public int fields for page index, page size and two status values; all read as 0 until assigned.
 */
package com.bean.request;

public class InsuranceListReq {
    public int pageIndex;
    public int status;
    public int pageSize;
    public int policyStatus;
}
