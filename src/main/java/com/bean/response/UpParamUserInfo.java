/*
 * Write-only holder of user facts: account type, auth token, email, face and identification
 * statuses, image URL, internatCode, phone, real name, user id, user name and uuId. It has setters
 * but no getters, so only code that reads fields directly can get the values out. Each setter
 * stores its argument unchanged, null included.
 */
package com.bean.response;

public class UpParamUserInfo {
    private String accountType;
    private String authToken;
    private String email;
    private String faceStatus;
    private String identificationStatus;
    private String imgUrl;
    private String internatCode;
    private String phone;
    private String realName;
    private String userId;
    private String userName;
    /**
     * Kept separately from userId; no code here derives one value from the other.
     */
    private String uuId;

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFaceStatus(String faceStatus) {
        this.faceStatus = faceStatus;
    }

    public void setIdentificationStatus(String identificationStatus) {
        this.identificationStatus = identificationStatus;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setInternatCode(String internatCode) {
        this.internatCode = internatCode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUuId(String uuId) {
        this.uuId = uuId;
    }
}
