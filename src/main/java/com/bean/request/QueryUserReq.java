/*
 * Exposes email, phone and userName as public strings with no accessor methods.
 */
package com.bean.request;

public class QueryUserReq {
    public String email;
    public String phone;
    public String userName;
}
