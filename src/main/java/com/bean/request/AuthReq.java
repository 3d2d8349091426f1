/*
 * Carries identity details: birthday, gender, idNo, idType and realName, along with email, mobile,
 * source, userId, cusCifID and respSystem. It can be built empty and then filled by setters, or
 * filled in one step by the nine-argument constructor. Only the five identity fields have getters;
 * the rest can be set but not read back here. Because it implements Serializable, every field
 * takes part in default Java serialization.
 */
package com.bean.request;

import java.io.Serializable;

public class AuthReq implements Serializable {
    private String birthday;
    private String gender;
    private String idNo;
    private String idType;
    private String realName;
    private String email;
    private String mobile;
    private String source;
    private String userId;
    private String cusCifID;
    private String respSystem;

    public AuthReq() {
    }

    /**
     * The parameter order differs from the field order: email comes second and mobile sixth, so
     * positional arguments must follow this signature. cusCifID and respSystem are not set here
     * and stay null until their setters are called.
     */
    public AuthReq(String birthday, String email, String gender, String idNo, String idType, String mobile, String realName, String source, String userId) {
        this.birthday = birthday;
        this.email = email;
        this.gender = gender;
        this.idNo = idNo;
        this.idType = idType;
        this.mobile = mobile;
        this.realName = realName;
        this.source = source;
        this.userId = userId;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public String getIdType() {
        return idType;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCusCifID(String cusCifID) {
        this.cusCifID = cusCifID;
    }

    public void setRespSystem(String respSystem) {
        this.respSystem = respSystem;
    }
}
