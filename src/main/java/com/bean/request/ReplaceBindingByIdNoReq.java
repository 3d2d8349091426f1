/*
 * Holds birthday, gender, idNo, idType and realName, the same five identity fields AuthReq
 * carries, plus userId and userType. All seven are strings set only through setters, so a caller
 * fills what applies and the rest stay null.
 */
package com.bean.request;

public class ReplaceBindingByIdNoReq {
    private String birthday;
    private String gender;
    private String idNo;
    private String idType;
    private String realName;
    private String userId;
    private String userType;

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
