/*
 * Fixes its userId at construction; there is no setter or getter.
 */
package com.bean.request;

public class UserIdReq {
    private String userId;

    public UserIdReq(String userId) {
        this.userId = userId;
    }
}
