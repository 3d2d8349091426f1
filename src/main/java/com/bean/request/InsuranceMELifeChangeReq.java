/*
 * Holds seven strings: celler, changeType, email, isFace, verifyCode, verifyName and verifyType.
 * Setters store their arguments unchanged, and toString prints all seven in declaration order,
 * each inside single quotes.
 */
package com.bean.request;

public class InsuranceMELifeChangeReq {
    private String celler;//	投保人
    private String changeType;//	变更 类型
    private String email ;// 	邮箱
    /**
     * Kept as a String rather than a boolean, so the accepted values are set by whatever reads it;
     * it is null when unset.
     */
    private String isFace ;// 	是否需要人脸识别
    private String verifyCode ;// 	手机验证码
    private String verifyName ;// 	短信验证码验证的证件姓名
    private String verifyType ;// 	短信验证码验证的证件类型

    public String getVerifyName() {
        return verifyName;
    }

    public void setVerifyName(String verifyName) {
        this.verifyName = verifyName;
    }

    public String getVerifyType() {
        return verifyType;
    }

    public void setVerifyType(String verifyType) {
        this.verifyType = verifyType;
    }

    public String getCeller() {
        return celler;
    }

    public void setCeller(String celler) {
        this.celler = celler;
    }

    public String getChangeType() {
        return changeType;
    }

    public void setChangeType(String changeType) {
        this.changeType = changeType;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getIsFace() {
        return isFace;
    }

    public void setIsFace(String isFace) {
        this.isFace = isFace;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    /**
     * The output includes verifyCode and email as stored, so those values appear wherever this
     * string is written. A null field prints as quoted text, for example isFace='null'.
     */
    @Override
    public String toString() {
        return "InsuranceMELifeChangeReq{" +
                "celler='" + celler + '\'' +
                ", changeType='" + changeType + '\'' +
                ", email='" + email + '\'' +
                ", isFace='" + isFace + '\'' +
                ", verifyCode='" + verifyCode + '\'' +
                ", verifyName='" + verifyName + '\'' +
                ", verifyType='" + verifyType + '\'' +
                '}';
    }
}
