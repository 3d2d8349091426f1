/*
 * Holds the fields for requesting an SMS verification code: the service type code, the mobile
 * number and international code, the language, and the policy, premium and bank details tied to
 * that service. All eleven fields are strings with plain getters and setters. None is required,
 * checked or converted here. Which fields must be set for a given service type is decided by the
 * caller.
 */
package com.bean.request;

public class VerifyCodeSmsReq {
    /**
     * serviceType : 服务类型(“01”:保险费试算
     "02":现金价值试算
     "03":提前领取生存金试算
     "04":续期缴费)
     * actualPrem : 续期缴费需要传 实收保费
     * accoName : 账户名字
     * bankAccount : 银行账号
     * dueTime : 应缴日期
     * internatCode : 国际代码
     * language : 语言状态 中文传CN 香港传HK
     * mobil : 手机号
     * periodPrem : 期缴保费
     * policyCode : 保单号
     * strutaName : 银行名
     */

    private String serviceType;
    /**
     * Kept as a string, so the amount travels in whatever format the caller writes, with no
     * rounding or parsing.
     */
    private String actualPrem;
    private String accoName;
    private String bankAccount;
    private String dueTime;
    private String internatCode;
    /**
     * Free text; nothing in this bean restricts it to the values named in the field comment.
     */
    private String language;
    /**
     * Paired with internatCode, but the two are stored separately and never joined here.
     */
    private String mobil;
    private String periodPrem;
    private String policyCode;
    private String strutaName;

    public String getActualPrem() {
        return actualPrem;
    }

    public void setActualPrem(String actualPrem) {
        this.actualPrem = actualPrem;
    }

    public String getAccoName() {
        return accoName;
    }

    public void setAccoName(String accoName) {
        this.accoName = accoName;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getDueTime() {
        return dueTime;
    }

    public void setDueTime(String dueTime) {
        this.dueTime = dueTime;
    }

    public String getInternatCode() {
        return internatCode;
    }

    public void setInternatCode(String internatCode) {
        this.internatCode = internatCode;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getMobil() {
        return mobil;
    }

    public void setMobil(String mobil) {
        this.mobil = mobil;
    }

    public String getPeriodPrem() {
        return periodPrem;
    }

    public void setPeriodPrem(String periodPrem) {
        this.periodPrem = periodPrem;
    }

    public String getPolicyCode() {
        return policyCode;
    }

    public void setPolicyCode(String policyCode) {
        this.policyCode = policyCode;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getStrutaName() {
        return strutaName;
    }

    public void setStrutaName(String strutaName) {
        this.strutaName = strutaName;
    }
}
