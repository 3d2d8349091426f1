/*
 * Holds orderdate and siteid strings through plain accessors; the date is free text, and no format
 * is enforced here.
 */
package com.bean.request;

public class ListOrderTimeSlotBySiteReq {
    private String orderdate;
    private String siteid;

    public String getOrderdate() {
        return orderdate;
    }

    public void setOrderdate(String orderdate) {
        this.orderdate = orderdate;
    }

    public String getSiteid() {
        return siteid;
    }

    public void setSiteid(String siteid) {
        this.siteid = siteid;
    }
}
