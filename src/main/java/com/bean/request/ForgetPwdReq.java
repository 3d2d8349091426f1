/*
 * Holds a verifyCode given at construction, plus email, internatCode, password and phone set
 * afterwards. The verifyCode has no setter, so it cannot change once the object exists.
 */
package com.bean.request;

public class ForgetPwdReq {
    private String email;
    private String internatCode;
    private String password;
    private String phone;
    private String verifyCode;

    public ForgetPwdReq(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setInternatCode(String internatCode) {
        this.internatCode = internatCode;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
