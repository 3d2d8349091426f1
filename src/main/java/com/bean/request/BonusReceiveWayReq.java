/*
 * Holds fifteen string fields keyed by a single policyCode, covering account, bank, certificate,
 * grade and operator values, each with a getter and setter that assign and return it unchanged.
 * There are no checks, defaults or toString override, so printing an instance shows only Object's
 * class name and hash. Unlike BonusReceiveReq it does not implement Serializable.
 */
package com.bean.request;

/**
 * 红利领取方式请求实体
 */
public class BonusReceiveWayReq {

    /**
     * accountGrade : B
     * authBankCode : 104
     * authCertiType : 01
     * authDraw : 1
     * authorizeMode : On+line
     * contractWayGrade : B
     * ecsOperAtor : vrt
     * eidentityGrade : B
     * issueBankName : zjccb
     * policyCode : FA04870850
     */

    private String accoName;
    private String accountGrade;
    /**
     * accoName, authBankAccount, authCertiCode, accountName and authorizeAccount are absent from
     * the sample above, which shows ten of the fifteen keys.
     */
    private String authBankAccount;
    private String authBankCode;
    private String authCertiCode;
    private String authCertiType;

    /**
     * authDraw is a single digit in the sample but stays a String; no code here maps it to a
     * meaning.
     */
    private String authDraw;

    /**
     * 开户行名称
     */
    private String issueBankName;
    /**
     * accoName and accountName are separate fields with separate accessors; setting one leaves the
     * other null.
     */
    private String accountName;

    /**
     * 指定领取账户
     */
    private String authorizeAccount;

    /**
     * 指定领取方式
     */
    private String authorizeMode;

    private String contractWayGrade;
    /**
     * ecsOperAtor keeps its capital A in both the field and accessor names, so its JavaBeans
     * property name is ecsOperAtor.
     */
    private String ecsOperAtor;
    private String eidentityGrade;
    /**
     * policyCode is a single value, so one instance covers one policy code, unlike the list in
     * BonusReceiveReq.
     */
    private String policyCode;

    public String getAccoName() {
        return accoName;
    }

    public void setAccoName(String accoName) {
        this.accoName = accoName;
    }

    public String getAccountGrade() {
        return accountGrade;
    }

    public void setAccountGrade(String accountGrade) {
        this.accountGrade = accountGrade;
    }

    public String getAuthBankAccount() {
        return authBankAccount;
    }

    public void setAuthBankAccount(String authBankAccount) {
        this.authBankAccount = authBankAccount;
    }

    public String getAuthBankCode() {
        return authBankCode;
    }

    public void setAuthBankCode(String authBankCode) {
        this.authBankCode = authBankCode;
    }

    public String getAuthCertiCode() {
        return authCertiCode;
    }

    public void setAuthCertiCode(String authCertiCode) {
        this.authCertiCode = authCertiCode;
    }

    public String getAuthCertiType() {
        return authCertiType;
    }

    public void setAuthCertiType(String authCertiType) {
        this.authCertiType = authCertiType;
    }

    public String getAuthDraw() {
        return authDraw;
    }

    public void setAuthDraw(String authDraw) {
        this.authDraw = authDraw;
    }


    public String getContractWayGrade() {
        return contractWayGrade;
    }

    public void setContractWayGrade(String contractWayGrade) {
        this.contractWayGrade = contractWayGrade;
    }

    public String getEcsOperAtor() {
        return ecsOperAtor;
    }

    public void setEcsOperAtor(String ecsOperAtor) {
        this.ecsOperAtor = ecsOperAtor;
    }

    public String getEidentityGrade() {
        return eidentityGrade;
    }

    public void setEidentityGrade(String eidentityGrade) {
        this.eidentityGrade = eidentityGrade;
    }

    public String getIssueBankName() {
        return issueBankName;
    }

    public void setIssueBankName(String issueBankName) {
        this.issueBankName = issueBankName;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    /**
    * 指定领取账户
    */
    public String getAuthorizeAccount() {
        return authorizeAccount;
    }

    public void setAuthorizeAccount(String authorizeAccount) {
        this.authorizeAccount = authorizeAccount;
    }

    /**
    * 指定领取方式
    */
    public String getAuthorizeMode() {
        return authorizeMode;
    }

    /**
     * Stores the value as given; the plus sign in the sample's authorizeMode is not decoded or
     * altered here.
     */
    public void setAuthorizeMode(String authorizeMode) {
        this.authorizeMode = authorizeMode;
    }

    public String getPolicyCode() {
        return policyCode;
    }

    public void setPolicyCode(String policyCode) {
        this.policyCode = policyCode;
    }
}
