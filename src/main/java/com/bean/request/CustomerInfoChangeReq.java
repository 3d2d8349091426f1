/*
 * Holds eleven string fields: a changeType, verifyType, verifyCode and verifyName, an
 * eidentityGrade, and two address groups, address1 with zip1 and tel1, and jobAddress with jobZip
 * and jobTel. Accessors assign and return fields unchanged; there is no constructor, toString or
 * validation, so unset fields stay null.
 */
package com.bean.request;

public class CustomerInfoChangeReq {

    /**
     * address1 : 北京市
     * changeType : 1
     * eidentityGrade : B
     * jobAddress : 北京市
     * verifyCode : 932663
     * verifyType : phone
     * zip1 : 100000
     */

    private String address1;
    /**
     * changeType is a single digit in the sample; nothing here ties it to which address fields
     * must be filled.
     */
    private String changeType;
    private String eidentityGrade;
    private String jobAddress;
    /**
     * tel1, verifyName, jobTel and jobZip have no entry in the sample above.
     */
    private String tel1;
    private String verifyCode;
    private String verifyName;
    /**
     * verifyType is a word in the sample rather than a code, and no constant here lists its
     * allowed values.
     */
    private String verifyType;
    private String zip1;
    private String jobTel;
    private String jobZip;

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getChangeType() {
        return changeType;
    }

    public void setChangeType(String changeType) {
        this.changeType = changeType;
    }

    public String getEidentityGrade() {
        return eidentityGrade;
    }

    public void setEidentityGrade(String eidentityGrade) {
        this.eidentityGrade = eidentityGrade;
    }

    public String getJobAddress() {
        return jobAddress;
    }

    public void setJobAddress(String jobAddress) {
        this.jobAddress = jobAddress;
    }

    public String getTel1() {
        return tel1;
    }

    public void setTel1(String tel1) {
        this.tel1 = tel1;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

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

    public String getZip1() {
        return zip1;
    }

    public void setZip1(String zip1) {
        this.zip1 = zip1;
    }

    public String getJobTel() {
        return jobTel;
    }

    public void setJobTel(String jobTel) {
        this.jobTel = jobTel;
    }

    public String getJobZip() {
        return jobZip;
    }

    public void setJobZip(String jobZip) {
        this.jobZip = jobZip;
    }
}
