/*
 * Carries a change of contact details: the new email and phone with their internatCode, a
 * mailVerifyCode and a mobileVerifyCode, the old email and phone, and the userName. The new values
 * and both verify codes have getters and setters, while oldEmail, oldPhone and userName can only
 * be set. It implements Serializable, so all eight fields take part in default Java serialization.
 */
package com.bean.request;

import java.io.Serializable;

public class ModifyAccountReq implements Serializable {
    private String email;
    private String internatCode;
    private String mailVerifyCode;
    private String mobileVerifyCode;
    private String phone;
    /**
     * The old values are held apart from the new ones, and they stay null until set.
     */
    private String oldEmail;
    private String oldPhone;
    private String userName;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getInternatCode() {
        return internatCode;
    }

    public void setInternatCode(String internatCode) {
        this.internatCode = internatCode;
    }

    public String getMailVerifyCode() {
        return mailVerifyCode;
    }

    public void setMailVerifyCode(String mailVerifyCode) {
        this.mailVerifyCode = mailVerifyCode;
    }

    public String getMobileVerifyCode() {
        return mobileVerifyCode;
    }

    public void setMobileVerifyCode(String mobileVerifyCode) {
        this.mobileVerifyCode = mobileVerifyCode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setOldEmail(String oldEmail) {
        this.oldEmail = oldEmail;
    }

    public void setOldPhone(String oldPhone) {
        this.oldPhone = oldPhone;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
