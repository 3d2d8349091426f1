/*
 * Takes the couponId only through its constructor; there is no setter.
 */
package com.bean.request;

public class CouponDetailsReq {
    private String couponId;

    public CouponDetailsReq(String couponId) {
        this.couponId = couponId;
    }
}
