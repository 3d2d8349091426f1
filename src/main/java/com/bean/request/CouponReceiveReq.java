/*
 * Holds a couponCode and a couponId, each set separately and never read here.
 */
package com.bean.request;

public class CouponReceiveReq {
    private String couponCode;
    private String couponId;

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }
}
