/*
 * Carries one phoneno string, set through its single setter method.
 */
package com.bean.request;

public class CreateVerifyCodeReq {
    private String phoneno;

    public void setPhoneno(String phoneno) {
        this.phoneno = phoneno;
    }
}
