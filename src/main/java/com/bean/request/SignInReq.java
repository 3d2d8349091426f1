/*
 * Wraps one user flag; the declared constructor removes Java's default one, so the flag must be
 * supplied at creation.
 */
package com.bean.request;

public class SignInReq {
    public SignInReq(String userFlag) {
        this.userFlag = userFlag;
    }

    private String userFlag;

    public String getUserFlag() {
        return userFlag;
    }

    public void setUserFlag(String userFlag) {
        this.userFlag = userFlag;
    }
}
